/*
 * Maps one row of the GR_REL_ENDERECOS table through JPA, identified by the three-int embedded key
 * GrRelEnderecosPK. Plain code columns hold the foreign codes that are actually written to the
 * database. Five read-only many-to-one associations (CepTitulacao, CepTipologia, GrLogra,
 * GrBairro, GrCidade) are loaded over those same columns. The JPA lifecycle callbacks stamp the
 * inclusion timestamp before the first insert and the change timestamp before each update, so
 * callers fill only the login fields. Equality and hashing depend on the embedded key alone, so
 * the key must be set before instances go into hash-based collections.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_REL_ENDERECOS")
public class GrRelEnderecos implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite identifier. COD_EMP_GRE inside it is also the company column used by the GrLogra
     * and GrBairro joins below, so changing the key's company changes which of those rows load.
     */
    @EmbeddedId
    protected GrRelEnderecosPK grRelEnderecosPK;

    @Size(max = 20)
    @Column(name = "CEP_GRE")
    private String cepGre;
    @Size(max = 250)
    @Column(name = "DESCRI_GRE")
    private String descriGre;
    @Size(max = 50)
    @Column(name = "APLICACAO_GRE")
    private String aplicacaoGre;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_GRE")
    private String loginIncGre;
    /**
     * Overwritten by prePersit on insert, so any value the caller sets before the first persist is
     * replaced with the current time.
     */
    @Column(name = "DTA_INC_GRE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncGre;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_GRE")
    private String loginAltGre;
    /**
     * Filled by preUpdate when the provider flushes a change to an existing row. It stays null
     * after the insert until the first update.
     */
    @Column(name = "DTA_ALT_GRE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltGre;

    /**
     * These code fields are the writable owners of COD_LOG_GRE, COD_BAI_GRE, COD_CID_GRE,
     * COD_TIT_GRE and COD_TIP_GRE. To point the row at another related record, set the code here,
     * because the association fields below never write these columns.
     */
    @Column(name = "COD_LOG_GRE")
    private Integer codLogGre;
    @Column(name = "COD_BAI_GRE")
    private Integer codBaiGre;
    @Column(name = "COD_CID_GRE")
    private String codCidGre;
    @Column(name = "COD_TIT_GRE")
    private Integer codTitGre;
    @Column(name = "COD_TIP_GRE")
    private Integer codTipGre;

    /**
     * Read-only mapping of COD_TIT_GRE. Insertable and updatable are false so it does not clash
     * with codTitGre on the same column, which means calling setCepTitulacao changes nothing in
     * the database.
     */
    @JoinColumn(name = "COD_TIT_GRE", referencedColumnName = "COD_TIT", insertable = false, updatable = false)
    @ManyToOne
    private CepTitulacao cepTitulacao;
    @JoinColumn(name = "COD_TIP_GRE", referencedColumnName = "COD_TIP_CEP", insertable = false, updatable = false)
    @ManyToOne
    private CepTipologia cepTipologia;
    /**
     * Joined on two columns, the key's COD_EMP_GRE plus COD_LOG_GRE, matched to COD_EMP_LOG and
     * COD_LOG of GrLogra. When codLogGre is null there is no GrLogra row to load.
     */
    @JoinColumns(
            {
                @JoinColumn(name = "COD_EMP_GRE", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
                @JoinColumn(name = "COD_LOG_GRE", referencedColumnName = "COD_LOG", insertable = false, updatable = false)
            })
    @ManyToOne
    private GrLogra grLogra;
    /**
     * Same two-column pattern as grLogra, pairing the company column with COD_BAI_GRE against
     * COD_EMP_BAI and COD_BAI.
     */
    @JoinColumns(
            {
                @JoinColumn(name = "COD_EMP_GRE", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
                @JoinColumn(name = "COD_BAI_GRE", referencedColumnName = "COD_BAI", insertable = false, updatable = false)
            })
    @ManyToOne
    private GrBairro grBairro;

    /**
     * Unlike the two joins above, this one uses only COD_CID_GRE, a String column, so it is not
     * scoped to the key's company.
     */
    @JoinColumn(name = "COD_CID_GRE", referencedColumnName = "COD_CID", insertable = false, updatable = false)
    @ManyToOne
    private GrCidade grCidade;

    /**
     * No-argument constructor for JPA; the key stays null until setGrRelEnderecosPK is called.
     */
    public GrRelEnderecos() {
    }

    public GrRelEnderecos(GrRelEnderecosPK grRelEnderecosPK) {
        this.grRelEnderecosPK = grRelEnderecosPK;
    }

    public GrRelEnderecosPK getGrRelEnderecosPK() {
        return grRelEnderecosPK;
    }

    public void setGrRelEnderecosPK(GrRelEnderecosPK grRelEnderecosPK) {
        this.grRelEnderecosPK = grRelEnderecosPK;
    }

    public String getCepGre() {
        return cepGre;
    }

    public void setCepGre(String cepGre) {
        this.cepGre = cepGre;
    }

    public String getDescriGre() {
        return descriGre;
    }

    public void setDescriGre(String descriGre) {
        this.descriGre = descriGre;
    }

    public String getAplicacaoGre() {
        return aplicacaoGre;
    }

    public void setAplicacaoGre(String aplicacaoGre) {
        this.aplicacaoGre = aplicacaoGre;
    }

    public String getLoginIncGre() {
        return loginIncGre;
    }

    public void setLoginIncGre(String loginIncGre) {
        this.loginIncGre = loginIncGre;
    }

    public Date getDtaIncGre() {
        return dtaIncGre;
    }

    public void setDtaIncGre(Date dtaIncGre) {
        this.dtaIncGre = dtaIncGre;
    }

    public String getLoginAltGre() {
        return loginAltGre;
    }

    public void setLoginAltGre(String loginAltGre) {
        this.loginAltGre = loginAltGre;
    }

    public Date getDtaAltGre() {
        return dtaAltGre;
    }

    public void setDtaAltGre(Date dtaAltGre) {
        this.dtaAltGre = dtaAltGre;
    }

    public CepTitulacao getCepTitulacao() {
        return cepTitulacao;
    }

    public void setCepTitulacao(CepTitulacao cepTitulacao) {
        this.cepTitulacao = cepTitulacao;
    }

    public CepTipologia getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(CepTipologia cepTipologia) {
        this.cepTipologia = cepTipologia;
    }

    public GrLogra getGrLogra() {
        return grLogra;
    }

    public void setGrLogra(GrLogra grLogra) {
        this.grLogra = grLogra;
    }

    public GrBairro getGrBairro() {
        return grBairro;
    }

    public void setGrBairro(GrBairro grBairro) {
        this.grBairro = grBairro;
    }

    public GrCidade getGrCidade() {
        return grCidade;
    }

    public void setGrCidade(GrCidade grCidade) {
        this.grCidade = grCidade;
    }

    public Integer getCodLogGre() {
        return codLogGre;
    }

    public void setCodLogGre(Integer codLogGre) {
        this.codLogGre = codLogGre;
    }

    public Integer getCodBaiGre() {
        return codBaiGre;
    }

    public void setCodBaiGre(Integer codBaiGre) {
        this.codBaiGre = codBaiGre;
    }

    public String getCodCidGre() {
        return codCidGre;
    }

    public void setCodCidGre(String codCidGre) {
        this.codCidGre = codCidGre;
    }

    public Integer getCodTitGre() {
        return codTitGre;
    }

    public void setCodTitGre(Integer codTitGre) {
        this.codTitGre = codTitGre;
    }

    public Integer getCodTipGre() {
        return codTipGre;
    }

    public void setCodTipGre(Integer codTipGre) {
        this.codTipGre = codTipGre;
    }

    /**
     * Delegates to the key's sum-based hash. An instance with a null key hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grRelEnderecosPK != null ? grRelEnderecosPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares only the embedded keys. Two instances with different column values but the same
     * three key values are equal, and two instances whose keys are both null are also equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrRelEnderecos)) {
            return false;
        }
        GrRelEnderecos other = (GrRelEnderecos) object;
        if ((this.grRelEnderecosPK == null && other.grRelEnderecosPK != null) || (this.grRelEnderecosPK != null && !this.grRelEnderecosPK.equals(other.grRelEnderecosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.siaweb.persistence.geral.GrRelEnderecos[ grRelEnderecosPK=" + grRelEnderecosPK + " ]";
    }

    /**
     * Runs once before the entity is first inserted. The timestamp comes from the JVM clock, not
     * from the database.
     */
    @PrePersist
    public void prePersit() {
        this.setDtaIncGre(new Date());
    }

    /**
     * Runs before each flush that updates a changed row and refreshes dtaAltGre. dtaIncGre is left
     * as stored.
     */
    @PreUpdate
    public void preUpdate() {
        this.setDtaAltGre(new Date());
    }
}
