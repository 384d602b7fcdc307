/*
 * Maps one GR_RECEITA row, keyed by the company-and-code pair in GrReceitaPK, holding description
 * fields, year and debt codes, audit logins with timestamps, and a classification string. Thirteen
 * one-to-many lists point at child entities in several packages. Each is mappedBy "grReceita", so
 * the child side owns the foreign key and these lists are the inverse view. Every list cascades
 * ALL, so persisting, merging or removing a receita carries over to whatever children sit in its
 * lists. Identity for equals and hashCode rests only on the key.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.financeiro.FiItensreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadreceitas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCalculo;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuCalcItbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuCalculo;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuIndices;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelItbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabmultas;
import br.com.zalleto.servicosweb.persistence.rural.RrCalculo;
import br.com.zalleto.servicosweb.persistence.rural.RrRelcobranca;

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
@Table(name = "GR_RECEITA")
public class GrReceita implements Serializable {

    /**
     * Kept at 1L so serialized instances stay readable across builds as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Protected rather than private, so subclasses and classes in this package can reach the key
     * directly; hashCode, equals and toString all read it.
     */
    @EmbeddedId
    protected GrReceitaPK grReceitaPK;
    @Size(max = 60)
    @Column(name = "DESCRI_REC")
    private String descriRec;
    @Size(max = 30)
    @Column(name = "ABREV_REC")
    private String abrevRec;
    @Size(max = 3)
    @Column(name = "SIGLA_REC")
    private String siglaRec;
    /**
     * This year column and the matching DIVIDA columns below are plain nullable Integers with no
     * association mapping here, stored exactly as set with no range check.
     */
    @Column(name = "ANORECEITA_REC")
    private Integer anoreceitaRec;
    @Column(name = "ANOCORRE_REC")
    private Integer anocorreRec;
    @Column(name = "ANOMULTA_REC")
    private Integer anomultaRec;
    @Column(name = "ANOJUROS_REC")
    private Integer anojurosRec;
    @Column(name = "DIVIDAREC_REC")
    private Integer dividarecRec;
    @Column(name = "DIVIDACORRE_REC")
    private Integer dividacorreRec;
    @Column(name = "DIVIDAMULTA_REC")
    private Integer dividamultaRec;
    @Column(name = "DIVIDAJUROS_REC")
    private Integer dividajurosRec;
    @Size(max = 60)
    @Column(name = "TIPO_REC")
    private String tipoRec;
    @Size(max = 30)
    @Column(name = "CODORCA_REC")
    private String codorcaRec;
    /**
     * Nothing in this class fills the inclusion and change logins or their timestamps, so callers
     * must set them before saving.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_REC")
    private String loginIncRec;
    /**
     * TIMESTAMP keeps both the date and the time of day, so two changes on the same day still
     * store distinct values.
     */
    @Column(name = "DTA_INC_REC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRec;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_REC")
    private String loginAltRec;
    @Column(name = "DTA_ALT_REC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRec;
    @Size(max = 50)
    @Column(name = "CLASSIFICATCEPR_REC")
    private String classificatceprRec;

    /**
     * Inverse side: adding a FiReceitas here does not link it in the database on its own, because
     * with mappedBy the child's own grReceita reference decides the stored key. Cascade ALL still
     * persists a new child found in this list when the receita is persisted or merged.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<FiReceitas> fiReceitasList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<OuCalcItbi> ouCalcItbiList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<FiItensreceitas> fiItensreceitasList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<GrRelReceitas> grRelReceitasList;

    /**
     * Follows the same inverse, cascade-all pattern. Removing the receita through the
     * EntityManager also removes every LiCalculo and LiCadreceitas currently held in these lists.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<LiCalculo> liCalculoList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<LiCadreceitas> liCadreceitasList;
    /**
     * Both join columns are insertable=false and updatable=false, and COD_EMP_REC is also a key
     * column. This link is therefore only read: setGrTjspassuntos changes the object graph but
     * never the stored COD_TJS_REC.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_REC", referencedColumnName = "COD_EMP_TJS", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TJS_REC", referencedColumnName = "COD_TJS", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrTjspassuntos grTjspassuntos;

    /**
     * The rural lists and the ones below keep the same rules: children own the foreign key, and a
     * cascade reaches only children held in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<RrCalculo> rrCalculoList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<RrRelcobranca> rrRelcobrancaList;

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<OuRelItbi> ouRelItbiList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<OuIndices> ouIndicesList;

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<GrValorcertidao> grValorcertidaoList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<OuCalculo> ouCalculoList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grReceita")
    private List<OuTabmultas> ouTabmultasList;

    /**
     * No-arg constructor the provider needs to instantiate rows; the key and every list start as
     * null.
     */
    public GrReceita() {
    }

    public GrReceita(GrReceitaPK grReceitaPK) {
        this.grReceitaPK = grReceitaPK;
    }

    /**
     * Convenience form: new GrReceita(1, 5) builds the key GrReceitaPK(1, 5), the same result as
     * passing that key to the constructor above.
     */
    public GrReceita(int codEmpRec, int codRec) {
        this.grReceitaPK = new GrReceitaPK(codEmpRec, codRec);
    }

    public GrReceitaPK getGrReceitaPK() {
        return grReceitaPK;
    }

    /**
     * Replacing the key of an instance already held in a HashSet or used as a HashMap key changes
     * its hashCode and leaves it stranded in the wrong bucket.
     */
    public void setGrReceitaPK(GrReceitaPK grReceitaPK) {
        this.grReceitaPK = grReceitaPK;
    }

    public String getDescriRec() {
        return descriRec;
    }

    public void setDescriRec(String descriRec) {
        this.descriRec = descriRec;
    }

    public String getAbrevRec() {
        return abrevRec;
    }

    public void setAbrevRec(String abrevRec) {
        this.abrevRec = abrevRec;
    }

    public String getSiglaRec() {
        return siglaRec;
    }

    public void setSiglaRec(String siglaRec) {
        this.siglaRec = siglaRec;
    }

    public Integer getAnoreceitaRec() {
        return anoreceitaRec;
    }

    public void setAnoreceitaRec(Integer anoreceitaRec) {
        this.anoreceitaRec = anoreceitaRec;
    }

    public Integer getAnocorreRec() {
        return anocorreRec;
    }

    public void setAnocorreRec(Integer anocorreRec) {
        this.anocorreRec = anocorreRec;
    }

    public Integer getAnomultaRec() {
        return anomultaRec;
    }

    public void setAnomultaRec(Integer anomultaRec) {
        this.anomultaRec = anomultaRec;
    }

    public Integer getAnojurosRec() {
        return anojurosRec;
    }

    public void setAnojurosRec(Integer anojurosRec) {
        this.anojurosRec = anojurosRec;
    }

    public Integer getDividarecRec() {
        return dividarecRec;
    }

    public void setDividarecRec(Integer dividarecRec) {
        this.dividarecRec = dividarecRec;
    }

    public Integer getDividacorreRec() {
        return dividacorreRec;
    }

    public void setDividacorreRec(Integer dividacorreRec) {
        this.dividacorreRec = dividacorreRec;
    }

    public Integer getDividamultaRec() {
        return dividamultaRec;
    }

    public void setDividamultaRec(Integer dividamultaRec) {
        this.dividamultaRec = dividamultaRec;
    }

    public Integer getDividajurosRec() {
        return dividajurosRec;
    }

    public void setDividajurosRec(Integer dividajurosRec) {
        this.dividajurosRec = dividajurosRec;
    }

    public String getTipoRec() {
        return tipoRec;
    }

    public void setTipoRec(String tipoRec) {
        this.tipoRec = tipoRec;
    }

    public String getCodorcaRec() {
        return codorcaRec;
    }

    public void setCodorcaRec(String codorcaRec) {
        this.codorcaRec = codorcaRec;
    }

    public String getLoginIncRec() {
        return loginIncRec;
    }

    public void setLoginIncRec(String loginIncRec) {
        this.loginIncRec = loginIncRec;
    }

    public Date getDtaIncRec() {
        return dtaIncRec;
    }

    public void setDtaIncRec(Date dtaIncRec) {
        this.dtaIncRec = dtaIncRec;
    }

    public String getLoginAltRec() {
        return loginAltRec;
    }

    public void setLoginAltRec(String loginAltRec) {
        this.loginAltRec = loginAltRec;
    }

    public Date getDtaAltRec() {
        return dtaAltRec;
    }

    public void setDtaAltRec(Date dtaAltRec) {
        this.dtaAltRec = dtaAltRec;
    }

    public String getClassificatceprRec() {
        return classificatceprRec;
    }

    public void setClassificatceprRec(String classificatceprRec) {
        this.classificatceprRec = classificatceprRec;
    }

    /**
     * Returns the field itself, not a copy, so callers that add or remove elements change the very
     * collection the cascade walks.
     */
    public List<FiReceitas> getFiReceitasList() {
        return fiReceitasList;
    }

    /**
     * Replaces the whole list reference. Children in the new list are cascaded, but dropping one
     * from the list does not delete it, since orphanRemoval is not set.
     */
    public void setFiReceitasList(List<FiReceitas> fiReceitasList) {
        this.fiReceitasList = fiReceitasList;
    }

    public List<OuCalcItbi> getOuCalcItbiList() {
        return ouCalcItbiList;
    }

    public void setOuCalcItbiList(List<OuCalcItbi> ouCalcItbiList) {
        this.ouCalcItbiList = ouCalcItbiList;
    }

    public List<FiItensreceitas> getFiItensreceitasList() {
        return fiItensreceitasList;
    }

    public void setFiItensreceitasList(List<FiItensreceitas> fiItensreceitasList) {
        this.fiItensreceitasList = fiItensreceitasList;
    }

    public List<GrRelReceitas> getGrRelReceitasList() {
        return grRelReceitasList;
    }

    public void setGrRelReceitasList(List<GrRelReceitas> grRelReceitasList) {
        this.grRelReceitasList = grRelReceitasList;
    }

    @Override
    public int hashCode() {
        // Gives the key's hash, or 0 when the key is null; with key (1, 5), GrReceitaPK.hashCode
        // gives 6, so this also returns 6.
        int hash = 0;
        hash += (grReceitaPK != null ? grReceitaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrReceita)) {
            return false;
        }
        GrReceita other = (GrReceita) object;
        // Returns false when this key is null but the other's is set, or when this key is set and
        // differs; otherwise GrReceitaPK.equals has already matched both ints.
        if ((this.grReceitaPK == null && other.grReceitaPK != null) || (this.grReceitaPK != null && !this.grReceitaPK.equals(other.grReceitaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints a class-name prefix and the key through GrReceitaPK.toString, e.g. key (1, 5)
        // gives "...[ grReceitaPK=...GrReceitaPK[ codEmpRec=1, codRec=5 ] ]". Lists are left out,
        // so printing never touches the children.
        return "br.com.zalleto.servicosweb.persistence.GrReceita[ grReceitaPK=" + grReceitaPK + " ]";
    }

    public List<LiCalculo> getLiCalculoList() {
        return liCalculoList;
    }

    public void setLiCalculoList(List<LiCalculo> liCalculoList) {
        this.liCalculoList = liCalculoList;
    }

    public List<LiCadreceitas> getLiCadreceitasList() {
        return liCadreceitasList;
    }

    public void setLiCadreceitasList(List<LiCadreceitas> liCadreceitasList) {
        this.liCadreceitasList = liCadreceitasList;
    }

    public GrTjspassuntos getGrTjspassuntos() {
        return grTjspassuntos;
    }

    public void setGrTjspassuntos(GrTjspassuntos grTjspassuntos) {
        this.grTjspassuntos = grTjspassuntos;
    }

    public List<RrCalculo> getRrCalculoList() {
        return rrCalculoList;
    }

    public void setRrCalculoList(List<RrCalculo> rrCalculoList) {
        this.rrCalculoList = rrCalculoList;
    }

    public List<RrRelcobranca> getRrRelcobrancaList() {
        return rrRelcobrancaList;
    }

    public void setRrRelcobrancaList(List<RrRelcobranca> rrRelcobrancaList) {
        this.rrRelcobrancaList = rrRelcobrancaList;
    }

    public List<OuRelItbi> getOuRelItbiList() {
        return ouRelItbiList;
    }

    public void setOuRelItbiList(List<OuRelItbi> ouRelItbiList) {
        this.ouRelItbiList = ouRelItbiList;
    }

    public List<OuIndices> getOuIndicesList() {
        return ouIndicesList;
    }

    public void setOuIndicesList(List<OuIndices> ouIndicesList) {
        this.ouIndicesList = ouIndicesList;
    }

    public List<GrValorcertidao> getGrValorcertidaoList() {
        return grValorcertidaoList;
    }

    public void setGrValorcertidaoList(List<GrValorcertidao> grValorcertidaoList) {
        this.grValorcertidaoList = grValorcertidaoList;
    }

    public List<OuCalculo> getOuCalculoList() {
        return ouCalculoList;
    }

    public void setOuCalculoList(List<OuCalculo> ouCalculoList) {
        this.ouCalculoList = ouCalculoList;
    }

    /**
     * Like the other list accessors, this hands back the stored reference unchanged; a receita
     * built by a constructor has null here until a list is set.
     */
    public List<OuTabmultas> getOuTabmultasList() {
        return ouTabmultasList;
    }

    public void setOuTabmultasList(List<OuTabmultas> ouTabmultasList) {
        this.ouTabmultasList = ouTabmultasList;
    }

}
