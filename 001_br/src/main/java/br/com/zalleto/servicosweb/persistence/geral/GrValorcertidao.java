/*
 * Maps one row of table GR_VALORCERTIDAO to a JPA entity keyed by the embedded GrValorcertidaoPK.
 * Besides the key, a row holds two short text columns, a Double value, an Integer PRAZO_GVR value,
 * and two login strings with two timestamps. Each row points to one required GrReceita through two
 * read-only join columns. It also owns a list of GrCertidaocontrole rows that link back to it
 * through their grValorcertidao field. equals and hashCode look only at the embedded key, so two
 * instances with equal keys count as the same row whatever their other fields hold.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_VALORCERTIDAO")
public class GrValorcertidao implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The whole identity of the row: the constructors either take a ready key or build one from
     * the two int codes, and the no-argument constructor leaves it null until JPA or a setter
     * fills it.
     */
    @EmbeddedId
    protected GrValorcertidaoPK grValorcertidaoPK;
    @Size(max = 50)
    @Column(name = "TIPO_GVR")
    private String tipoGvr;
    @Size(max = 50)
    @Column(name = "DESCRICAO_GVR")
    private String descricaoGvr;
    @Column(name = "VALOR_GVR")
    private Double valorGvr;
    @Column(name = "PRAZO_GVR")
    private Integer prazoGvr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_GVR")
    private String loginIncGvr;
    @Column(name = "DTA_INC_GVR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncGvr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_GVR")
    private String loginAltGvr;
    @Column(name = "DTA_ALT_GVR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltGvr;
    /**
     * Both join columns are insertable = false and updatable = false, so JPA never writes
     * COD_EMP_GVR or COD_REC_GVR from this relation; setting grReceita changes only the object
     * graph, and COD_EMP_GVR is written through the embedded key instead.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_GVR", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_GVR", referencedColumnName = "COD_REC", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrReceita grReceita;
    /**
     * mappedBy makes GrCertidaocontrole the owning side, so the link is stored from each child's
     * grValorcertidao field and not from this list; CascadeType.ALL passes persist, merge, remove,
     * refresh and detach on to every child, so removing this row removes its children too.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grValorcertidao")
    private List<GrCertidaocontrole> grCertidaocontroleList;

    public GrValorcertidao() {
    }

    public GrValorcertidao(GrValorcertidaoPK grValorcertidaoPK) {
        this.grValorcertidaoPK = grValorcertidaoPK;
    }

    /**
     * Builds a fresh key from the two codes; every other column and both relations stay null.
     */
    public GrValorcertidao(int codEmpGvr, int codGvr) {
        this.grValorcertidaoPK = new GrValorcertidaoPK(codEmpGvr, codGvr);
    }

    public GrValorcertidao(int codEmpGvr, int codGvr, String tipoGvr) {
        this.grValorcertidaoPK = new GrValorcertidaoPK(codEmpGvr, codGvr);
        this.tipoGvr = tipoGvr;
    }

    public GrValorcertidaoPK getGrValorcertidaoPK() {
        return grValorcertidaoPK;
    }

    public void setGrValorcertidaoPK(GrValorcertidaoPK grValorcertidaoPK) {
        this.grValorcertidaoPK = grValorcertidaoPK;
    }

    public String getTipoGvr() {
        return tipoGvr;
    }

    public void setTipoGvr(String tipoGvr) {
        this.tipoGvr = tipoGvr;
    }

    public String getDescricaoGvr() {
        return descricaoGvr;
    }

    public void setDescricaoGvr(String descricaoGvr) {
        this.descricaoGvr = descricaoGvr;
    }

    public Double getValorGvr() {
        return valorGvr;
    }

    public void setValorGvr(Double valorGvr) {
        this.valorGvr = valorGvr;
    }

    public Integer getPrazoGvr() {
        return prazoGvr;
    }

    public void setPrazoGvr(Integer prazoGvr) {
        this.prazoGvr = prazoGvr;
    }

    public String getLoginIncGvr() {
        return loginIncGvr;
    }

    public void setLoginIncGvr(String loginIncGvr) {
        this.loginIncGvr = loginIncGvr;
    }

    public Date getDtaIncGvr() {
        return dtaIncGvr;
    }

    public void setDtaIncGvr(Date dtaIncGvr) {
        this.dtaIncGvr = dtaIncGvr;
    }

    public String getLoginAltGvr() {
        return loginAltGvr;
    }

    public void setLoginAltGvr(String loginAltGvr) {
        this.loginAltGvr = loginAltGvr;
    }

    public Date getDtaAltGvr() {
        return dtaAltGvr;
    }

    public void setDtaAltGvr(Date dtaAltGvr) {
        this.dtaAltGvr = dtaAltGvr;
    }

    public GrReceita getGrReceita() {
        return grReceita;
    }

    public void setGrReceita(GrReceita grReceita) {
        this.grReceita = grReceita;
    }

    public List<GrCertidaocontrole> getGrCertidaocontroleList() {
        return grCertidaocontroleList;
    }

    public void setGrCertidaocontroleList(List<GrCertidaocontrole> grCertidaocontroleList) {
        this.grCertidaocontroleList = grCertidaocontroleList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key yields 0, so every instance without a key lands in the same hash bucket.
        hash += (grValorcertidaoPK != null ? grValorcertidaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrValorcertidao)) {
            return false;
        }
        GrValorcertidao other = (GrValorcertidao) object;
        // Returns false when exactly one key is null or the keys differ; when both keys are null
        // it falls through to true, so two instances without keys compare equal.
        if ((this.grValorcertidaoPK == null && other.grValorcertidaoPK != null) || (this.grValorcertidaoPK != null && !this.grValorcertidaoPK.equals(other.grValorcertidaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key and does not read grReceita or the child list.
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.GrValorcertidao[ grValorcertidaoPK=" + grValorcertidaoPK + " ]";
    }
    
}
