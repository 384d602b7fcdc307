/*
 * Maps one row of the OU_NATOPERACAOITBI table through JPA, keyed by the embedded
 * OuNatoperacaoitbiPK pair of ints. Besides a description, a deduction percentage and two
 * one-character flag columns, it carries audit columns for who created or last changed the row and
 * when; the class stores these but never fills them itself. Identity in equals and hashCode rests
 * only on the key object, so two instances with the same key pair compare equal whatever their
 * other fields hold. The consideravrmercadoNoi flag is also exposed as a boolean through a pair of
 * accessors that translate to and from "S" and "N".
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * Entidade de Natoperacaoitbi
 */
@Entity
@Table(name = "OU_NATOPERACAOITBI")
public class OuNatoperacaoitbi
        implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected OuNatoperacaoitbiPK ouNatoperacaoitbiPK;

    @Size(max = 70)
    @Column(name = "DESCRICAO_NOI")
    private String descricaoNoi;

    /**
     * Holds a single character; the boolean accessors at the end of the class write "S" or "N"
     * here and read only "S" as true.
     */
    @Size(max = 1)
    @Column(name = "CONSIDERAVRMERCADO_NOI")
    private String consideravrmercadoNoi;

    /**
     * Boxed so a NULL column maps to null rather than 0; callers that unbox it must check for null
     * first.
     */
    @Column(name = "PORCENTAGEMDEDUCAO_NOI")
    private Double porcentagemdeducaoNoi;

    @Size(max = 1)
    @Column(name = "MOSTRARWEB_NOI")
    private String mostrarwebNoi;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_NOI")
    private String loginIncNoi;

    @Column(name = "DTA_INC_NOI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncNoi;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_NOI")
    private String loginAltNoi;

    @Column(name = "DTA_ALT_NOI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltNoi;

    /**
     * Inverse side: the ouNatoperacaoitbi field in OuItbi owns the foreign key, so adding to this
     * list alone writes nothing and the child's side must be set too. Every entity operation
     * cascades to the listed OuItbi rows, so removing this entity also removes them. Never
     * initialised here, so it is null on new instances.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouNatoperacaoitbi")
    private List<OuItbi> ouItbiList;

    public OuNatoperacaoitbi() {
    }

    public OuNatoperacaoitbi(OuNatoperacaoitbiPK ouNatoperacaoitbiPK) {
        this.ouNatoperacaoitbiPK = ouNatoperacaoitbiPK;
    }

    public OuNatoperacaoitbi(int codEmpNoi, int codNoi) {
        this.ouNatoperacaoitbiPK = new OuNatoperacaoitbiPK(codEmpNoi, codNoi);
    }

    public OuNatoperacaoitbiPK getOuNatoperacaoitbiPK() {
        return ouNatoperacaoitbiPK;
    }

    /**
     * Fills the key and three payload fields; the web flag, the audit fields and the child list
     * stay null.
     */
    public OuNatoperacaoitbi(int codEmpNoi, int codNoi, String descricaoNoi, String consideravrmercadoNoi, Double porcentagemdeducaoNoi) {
        this.ouNatoperacaoitbiPK = new OuNatoperacaoitbiPK(codEmpNoi, codNoi);
        this.descricaoNoi = descricaoNoi;
        this.consideravrmercadoNoi = consideravrmercadoNoi;
        this.porcentagemdeducaoNoi = porcentagemdeducaoNoi;
    }

    public void setOuNatoperacaoitbiPK(OuNatoperacaoitbiPK ouNatoperacaoitbiPK) {
        this.ouNatoperacaoitbiPK = ouNatoperacaoitbiPK;
    }

    public String getDescricaoNoi() {
        return descricaoNoi;
    }

    public void setDescricaoNoi(String descricaoNoi) {
        this.descricaoNoi = descricaoNoi;
    }

    public String getLoginIncNoi() {
        return loginIncNoi;
    }

    public void setLoginIncNoi(String loginIncNoi) {
        this.loginIncNoi = loginIncNoi;
    }

    public Date getDtaIncNoi() {
        return dtaIncNoi;
    }

    public void setDtaIncNoi(Date dtaIncNoi) {
        this.dtaIncNoi = dtaIncNoi;
    }

    public String getLoginAltNoi() {
        return loginAltNoi;
    }

    public void setLoginAltNoi(String loginAltNoi) {
        this.loginAltNoi = loginAltNoi;
    }

    public Date getDtaAltNoi() {
        return dtaAltNoi;
    }

    public void setDtaAltNoi(Date dtaAltNoi) {
        this.dtaAltNoi = dtaAltNoi;
    }

    public String getConsideravrmercadoNoi() {
        return consideravrmercadoNoi;
    }

    public void setConsideravrmercadoNoi(String consideravrmercadoNoi) {
        this.consideravrmercadoNoi = consideravrmercadoNoi;
    }

    public Double getPorcentagemdeducaoNoi() {
        return porcentagemdeducaoNoi;
    }

    public void setPorcentagemdeducaoNoi(Double porcentagemdeducaoNoi) {
        this.porcentagemdeducaoNoi = porcentagemdeducaoNoi;
    }

    public String getMostrarwebNoi() {
        return mostrarwebNoi;
    }

    public void setMostrarwebNoi(String mostrarwebNoi) {
        this.mostrarwebNoi = mostrarwebNoi;
    }

    @Override
    public int hashCode() {
        // Uses the key's hash alone, keeping it consistent with equals; a null key hashes to 0.
        int hash = 0;
        hash += (ouNatoperacaoitbiPK != null ? ouNatoperacaoitbiPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuNatoperacaoitbi)) {
            return false;
        }
        OuNatoperacaoitbi other = (OuNatoperacaoitbi) object;
        // A null key matches only another null key, while a non-null key defers to
        // OuNatoperacaoitbiPK.equals, which compares both ints.
        if ((this.ouNatoperacaoitbiPK == null && other.ouNatoperacaoitbiPK != null) || (this.ouNatoperacaoitbiPK != null && !this.ouNatoperacaoitbiPK.equals(other.ouNatoperacaoitbiPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuNatoperacaoitbi[ ouNatoperacaoitbiPK=" + ouNatoperacaoitbiPK + " ]";
    }

    public List<OuItbi> getOuItbiList() {
        return ouItbiList;
    }

    public void setOuItbiList(List<OuItbi> ouItbiList) {
        this.ouItbiList = ouItbiList;
    }

    public void setConsideravrmercadoNoiChecked(boolean consideravrmercadoNoiChecked) {
        // Maps true to "S" and false to "N", both within the one-character column limit.
        this.consideravrmercadoNoi = (consideravrmercadoNoiChecked ? "S" : "N");
    }

    public boolean isConsideravrmercadoNoiChecked() {
        // The "S".equals test itself yields false for null, so a null column reads as unchecked;
        // any value other than exactly "S", such as "N" or a lowercase "s", also reads as false.
        return !Utils.isNullOrEmpty(consideravrmercadoNoi) && "S".equals(consideravrmercadoNoi);
    }
}
