/*
 * Maps one row of the FI_RECPRINCIPAL table to a JPA entity identified by the three-int composite
 * key held in FiRecprincipalPK. Besides its scalar columns, it links up to a FiModulo and a
 * GrIndice through read-only join columns, and down to several child collections whose foreign
 * keys the children own. Identity, hashing and equality depend only on the embedded key, so set
 * the key before the entity is placed in a hash-based collection or compared. The getters and
 * setters only store and return references, with no copying or checks.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.servicosweb.persistence.geral.GrIndice;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiVencimentos;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuClassific;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiverso;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelClassrecprincipal;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_RECPRINCIPAL")
public class FiRecprincipal implements Serializable {

    /**
     * Fixed serial version, so serialized instances keep deserializing while the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Composite key whose columns COD_EMP_REP, COD_MOD_REP and COD_REP are reused by the join
     * columns below. The key is the only place this entity writes them.
     */
    @EmbeddedId
    protected FiRecprincipalPK fiRecprincipalPK;
    @Column(name = "FUNANO_REP")
    private String funanoRep;
    @Column(name = "FUNFIVIDA_REP")
    private String funfividaRep;
    @Size(max = 60)
    @Column(name = "DESCRICAO_REP")
    private String descricaoRep;
    @Size(max = 10)
    @Column(name = "DESC_ABREV_REP")
    private String descricaoAbreviadaRep;
    @Size(max = 40)
    @Column(name = "AGRUPAMENTO_REP")
    private String agrupamentoRep;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_REP")
    private String loginIncRep;
    @Column(name = "DTA_INC_REP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRep;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_REP")
    private String loginAltRep;
    @Column(name = "DTA_ALT_REP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRep;
    @Size(max = 1)
    @Column(name = "VINCPARCELAMENTO_REP")
    private String vincparcelamentoRep;
    @Column(name = "CODPARCE_REP")
    private Integer codparceRep;
    /**
     * Starts as "S" on every instance built with new. An entity loaded from the database takes the
     * stored value instead, including null if the column holds null.
     */
    @Size(max = 1)
    @Column(name = "PERMITEEMITIRGUIAWEB_REP")
    private String permiteemitirguiawebRep = "S";
    /**
     * Inverse side: FiConfigatualizacoes holds the foreign key through its fiRecprincipal field,
     * so adding an element here without setting that field does not link it in the database.
     * CascadeType.ALL carries persist, merge, remove, refresh and detach to every element, so
     * removing this entity removes them too.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiRecprincipal")
    private List<FiConfigatualizacoes> fiConfigatualizacoesList;
    /**
     * COD_EMP_REP and COD_MOD_REP are both key columns marked insertable=false and
     * updatable=false. The module is therefore read from the key, and setFiModulo changes nothing
     * that is written; pointing at another module means changing the key itself.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_REP", referencedColumnName = "COD_EMP_MOD", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_MOD_REP", referencedColumnName = "COD_MOD", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiModulo fiModulo;
    /**
     * COD_EMP_REP again comes from the key, while COD_IND_REP is mapped only here and is also
     * read-only. This entity never writes COD_IND_REP, and setGrIndice affects only the in-memory
     * object.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_REP", referencedColumnName = "COD_EMP_IND", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_IND_REP", referencedColumnName = "COD_IND", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrIndice grIndice;
    /**
     * Same cascading inverse mapping as fiConfigatualizacoesList; the link is owned by each
     * FiDivida's fiRecprincipal field.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiRecprincipal")
    private List<FiDivida> fiDividaList;
    /**
     * Cascading inverse mapping owned by LiVencimentos.fiRecprincipal; elements are removed along
     * with this entity.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiRecprincipal")
    private List<LiVencimentos> liVencimentosList;
    /**
     * This side owns the many-to-many link. Join table rows pair the three key columns of this
     * entity with the two key columns of OuClassific and are rewritten from this list on flush.
     * There is no cascade, so each OuClassific must already be a persistent entity.
     */
    @JoinTable(name = "OU_REL_CLASSIFIC_RECPRINCIPAL", joinColumns = {
        @JoinColumn(name = "COD_EMP_REP", referencedColumnName = "COD_EMP_REP")
        ,
        @JoinColumn(name = "COD_MOD_REP", referencedColumnName = "COD_MOD_REP")
        ,
        @JoinColumn(name = "COD_REP", referencedColumnName = "COD_REP")}, inverseJoinColumns = {
        @JoinColumn(name = "COD_EMP_OCS", referencedColumnName = "COD_EMP_OCS")
        ,
        @JoinColumn(name = "COD_CLASS_OCS", referencedColumnName = "COD_CLASS_OCS")})
    @ManyToMany
    private List<OuClassific> ouClassificList;
    /**
     * Cascading inverse mapping owned by OuDiverso.fiRecprincipal.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiRecprincipal")
    private List<OuDiverso> ouDiversoList;
    /**
     * Cascading inverse mapping owned by OuRelClassrecprincipal.fiRecprincipal; adding here alone
     * does not set that field.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiRecprincipal")
    private List<OuRelClassrecprincipal> ouRelClassrecprincipalList;

    /**
     * No-argument constructor required by JPA to build instances from rows. It leaves the key and
     * every association null.
     */
    public FiRecprincipal() {
    }

    public FiRecprincipal(FiRecprincipalPK fiRecprincipalPK) {
        this.fiRecprincipalPK = fiRecprincipalPK;
    }

    /**
     * Builds the key from its three parts. Every other field stays null except
     * permiteemitirguiawebRep, which keeps "S".
     */
    public FiRecprincipal(int codEmpRep, int codModRep, int codRep) {
        this.fiRecprincipalPK = new FiRecprincipalPK(codEmpRep, codModRep, codRep);
    }

    /**
     * Same as the three-part constructor, plus the description, whose 60-character limit is not
     * checked here.
     */
    public FiRecprincipal(int codEmpRep, int codModRep, int codRep, String descricaoRep) {
        this.fiRecprincipalPK = new FiRecprincipalPK(codEmpRep, codModRep, codRep);
        this.descricaoRep = descricaoRep;
    }

    public FiRecprincipalPK getFiRecprincipalPK() {
        return fiRecprincipalPK;
    }

    public void setFiRecprincipalPK(FiRecprincipalPK fiRecprincipalPK) {
        this.fiRecprincipalPK = fiRecprincipalPK;
    }

    public String getFunanoRep() {
        return funanoRep;
    }

    public void setFunanoRep(String funanoRep) {
        this.funanoRep = funanoRep;
    }

    public String getFunfividaRep() {
        return funfividaRep;
    }

    public void setFunfividaRep(String funfividaRep) {
        this.funfividaRep = funfividaRep;
    }

    public String getDescricaoRep() {
        return descricaoRep;
    }

    public void setDescricaoRep(String descricaoRep) {
        this.descricaoRep = descricaoRep;
    }

    public String getDescricaoAbreviadaRep() {
        return descricaoAbreviadaRep;
    }

    public void setDescricaoAbreviadaRep(String descricaoAbreviadaRep) {
        this.descricaoAbreviadaRep = descricaoAbreviadaRep;
    }

    public String getAgrupamentoRep() {
        return agrupamentoRep;
    }

    public void setAgrupamentoRep(String agrupamentoRep) {
        this.agrupamentoRep = agrupamentoRep;
    }

    public String getLoginIncRep() {
        return loginIncRep;
    }

    public void setLoginIncRep(String loginIncRep) {
        this.loginIncRep = loginIncRep;
    }

    public Date getDtaIncRep() {
        return dtaIncRep;
    }

    public void setDtaIncRep(Date dtaIncRep) {
        this.dtaIncRep = dtaIncRep;
    }

    public String getLoginAltRep() {
        return loginAltRep;
    }

    public void setLoginAltRep(String loginAltRep) {
        this.loginAltRep = loginAltRep;
    }

    public Date getDtaAltRep() {
        return dtaAltRep;
    }

    public void setDtaAltRep(Date dtaAltRep) {
        this.dtaAltRep = dtaAltRep;
    }

    public String getVincparcelamentoRep() {
        return vincparcelamentoRep;
    }

    public void setVincparcelamentoRep(String vincparcelamentoRep) {
        this.vincparcelamentoRep = vincparcelamentoRep;
    }

    public Integer getCodparceRep() {
        return codparceRep;
    }

    public void setCodparceRep(Integer codparceRep) {
        this.codparceRep = codparceRep;
    }

    public GrIndice getGrIndice() {
        return grIndice;
    }

    public void setGrIndice(GrIndice grIndice) {
        this.grIndice = grIndice;
    }

    public List<FiDivida> getFiDividaList() {
        return fiDividaList;
    }

    public void setFiDividaList(List<FiDivida> fiDividaList) {
        this.fiDividaList = fiDividaList;
    }

    public List<LiVencimentos> getLiVencimentosList() {
        return liVencimentosList;
    }

    public void setLiVencimentosList(List<LiVencimentos> liVencimentosList) {
        this.liVencimentosList = liVencimentosList;
    }

    public List<FiConfigatualizacoes> getFiConfigatualizacoesList() {
        return fiConfigatualizacoesList;
    }

    public void setFiConfigatualizacoesList(List<FiConfigatualizacoes> fiConfigatualizacoesList) {
        this.fiConfigatualizacoesList = fiConfigatualizacoesList;
    }

    public FiModulo getFiModulo() {
        return fiModulo;
    }

    public void setFiModulo(FiModulo fiModulo) {
        this.fiModulo = fiModulo;
    }

    public List<OuClassific> getOuClassificList() {
        return ouClassificList;
    }

    public void setOuClassificList(List<OuClassific> ouClassificList) {
        this.ouClassificList = ouClassificList;
    }

    public List<OuDiverso> getOuDiversoList() {
        return ouDiversoList;
    }

    public void setOuDiversoList(List<OuDiverso> ouDiversoList) {
        this.ouDiversoList = ouDiversoList;
    }

    public String getPermiteemitirguiawebRep() {
        return permiteemitirguiawebRep;
    }

    public void setPermiteemitirguiawebRep(String permiteemitirguiawebRep) {
        this.permiteemitirguiawebRep = permiteemitirguiawebRep;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash comes from the key alone, or 0 while the key is null. Changing the key of an
        // entity already in a HashSet or HashMap leaves it stranded under its old bucket.
        hash += (fiRecprincipalPK != null ? fiRecprincipalPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also rejects null and accepts subclasses of FiRecprincipal.
        if (!(object instanceof FiRecprincipal)) {
            return false;
        }
        FiRecprincipal other = (FiRecprincipal) object;
        // Traced: both keys null gives (false||true)&&(true||…) = true, so two keyless entities
        // compare equal. This key null with the other set fails the first clause. This key set
        // with the other null reaches FiRecprincipalPK.equals(null), which returns false through
        // its instanceof check.
        return (this.fiRecprincipalPK != null || other.fiRecprincipalPK == null) && (this.fiRecprincipalPK == null || this.fiRecprincipalPK.equals(other.fiRecprincipalPK));
    }

    @Override
    public String toString() {
        // Shows only the key, through FiRecprincipalPK.toString, so logging an instance never
        // touches the related collections or associations.
        return "br.com.zalleto.servicosweb.persistence.FiRecprincipal[ fiRecprincipalPK=" + fiRecprincipalPK + " ]";
    }

    public List<OuRelClassrecprincipal> getOuRelClassrecprincipalList() {
        return ouRelClassrecprincipalList;
    }

    public void setOuRelClassrecprincipalList(List<OuRelClassrecprincipal> ouRelClassrecprincipalList) {
        this.ouRelClassrecprincipalList = ouRelClassrecprincipalList;
    }

}
