/*
 * Maps one row of OU_REL_GUIAS as a JPA entity keyed by OuRelGuiasPK (COD_EMP_ORG, COD_GUIA_ORG),
 * with a date column and several numeric and text columns. It links read-only to FiDivida,
 * SePprotocolo and OuDiverso. Each of those joins reuses COD_EMP_ORG from the key, plus columns
 * such as COD_DIV_ORG, COD_PRT_ORG and COD_SEQ_ORG that this class also maps as plain fields. It
 * also holds a cascading list of the OuRelDiverso rows that point back at it. Equality and hashing
 * depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;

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
@Table(name = "OU_REL_GUIAS")
public class OuRelGuias implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Supplies COD_EMP_ORG, which every join below reuses. As a result, each linked row is looked
     * up under the same COD_EMP_ORG value as this row.
     */
    @EmbeddedId
    protected OuRelGuiasPK ouRelGuiasPK;
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day on the Date set here is
     * not stored.
     */
    @Column(name = "PRIVENC_ORG")
    @Temporal(TemporalType.DATE)
    private Date privencOrg;
    @Column(name = "NROPARC_ORG")
    private Integer nroparcOrg;
    @Column(name = "DESCON_ORG")
    private Double desconOrg;
    @Column(name = "ACRECI_ORG")
    private Double acreciOrg;
    @Size(max = 255)
    @Column(name = "OBS_ORG")
    private String obsOrg;
    @Column(name = "TOTAL_ORG")
    private Double totalOrg;
    @Column(name = "PARCELAS_ORG")
    private Integer parcelasOrg;
    @Size(max = 20)
    @Column(name = "PROCESSO_ORG")
    private String processoOrg;
    @Size(max = 7)
    @Column(name = "REFERAG_ORG")
    private String referagOrg;
    /**
     * Writable copy of COD_DIV_ORG. Together with the key's COD_EMP_ORG, it decides which FiDivida
     * row fiDivida resolves to. Being an Integer, it may hold null.
     */
    @Column(name = "COD_DIV_ORG")
    private Integer codDivOrg;
    /**
     * Writable copy of COD_PRT_ORG, which the sePprotocolo join reads. As a primitive int it
     * defaults to 0 and is never written as null.
     */
    @Column(name = "COD_PRT_ORG")
    private int codPrtOrg;
    /**
     * Read-only join, with insertable and updatable both false. Setting fiDivida does not change
     * stored columns; change codDivOrg to move the link.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ORG", referencedColumnName = "COD_EMP_DIV", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DIV_ORG", referencedColumnName = "COD_DIV", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private FiDivida fiDivida;
    /**
     * Inverse side, owned by OuRelDiverso.ouRelGuias. CascadeType.ALL passes persist, merge,
     * remove, refresh and detach on this entity to every item in the list. Adding an item here
     * does not set that item's codGuiaOdr, and that field is what stores the link.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouRelGuias")
    private List<OuRelDiverso> ouRelDiversoList;
    /**
     * Three-column join on COD_EMP_ORG, COD_PRT_ORG and EXERCICIO_ORG. All three are read-only, so
     * the stored link follows the column values rather than the sePprotocolo object.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ORG", referencedColumnName = "COD_EMP_PRT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_PRT_ORG", referencedColumnName = "CODIGO_PRT", insertable = false, updatable = false),
        @JoinColumn(name = "EXERCICIO_ORG", referencedColumnName = "EXERCICIO_PRT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private SePprotocolo sePprotocolo;
    /**
     * Writable copy of COD_SEQ_ORG, at most 8 characters. Together with COD_EMP_ORG, it picks the
     * OuDiverso row.
     */
    @Size(max = 8)
    @Column(name = "COD_SEQ_ORG")
    private String codSeqOrg;
    /**
     * Read-only join to OuDiverso on COD_EMP_ORG and COD_SEQ_ORG. Set codSeqOrg to change the
     * stored link.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ORG", referencedColumnName = "COD_EMP_ODV", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SEQ_ORG", referencedColumnName = "COD_SEQ_ODV", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private OuDiverso ouDiverso;

    public OuRelGuias() {
    }

    public OuRelGuias(OuRelGuiasPK ouRelGuiasPK) {
        this.ouRelGuiasPK = ouRelGuiasPK;
    }

    /**
     * Builds the key from the two key column values, e.g. (1, 7) gives codEmpOrg=1 and
     * codGuiaOrg=7.
     */
    public OuRelGuias(int codEmpOrg, int codGuiaOrg) {
        this.ouRelGuiasPK = new OuRelGuiasPK(codEmpOrg, codGuiaOrg);
    }

    public OuRelGuiasPK getOuRelGuiasPK() {
        return ouRelGuiasPK;
    }

    public void setOuRelGuiasPK(OuRelGuiasPK ouRelGuiasPK) {
        this.ouRelGuiasPK = ouRelGuiasPK;
    }

    public Date getPrivencOrg() {
        return privencOrg;
    }

    public void setPrivencOrg(Date privencOrg) {
        this.privencOrg = privencOrg;
    }

    public Integer getNroparcOrg() {
        return nroparcOrg;
    }

    public void setNroparcOrg(Integer nroparcOrg) {
        this.nroparcOrg = nroparcOrg;
    }

    public Double getDesconOrg() {
        return desconOrg;
    }

    public void setDesconOrg(Double desconOrg) {
        this.desconOrg = desconOrg;
    }

    public Double getAcreciOrg() {
        return acreciOrg;
    }

    public void setAcreciOrg(Double acreciOrg) {
        this.acreciOrg = acreciOrg;
    }

    public String getObsOrg() {
        return obsOrg;
    }

    public void setObsOrg(String obsOrg) {
        this.obsOrg = obsOrg;
    }

    public Double getTotalOrg() {
        return totalOrg;
    }

    public void setTotalOrg(Double totalOrg) {
        this.totalOrg = totalOrg;
    }

    public Integer getParcelasOrg() {
        return parcelasOrg;
    }

    public void setParcelasOrg(Integer parcelasOrg) {
        this.parcelasOrg = parcelasOrg;
    }

    public String getProcessoOrg() {
        return processoOrg;
    }

    public void setProcessoOrg(String processoOrg) {
        this.processoOrg = processoOrg;
    }

    public String getReferagOrg() {
        return referagOrg;
    }

    public void setReferagOrg(String referagOrg) {
        this.referagOrg = referagOrg;
    }

    public FiDivida getFiDivida() {
        return fiDivida;
    }

    public void setFiDivida(FiDivida fiDivida) {
        this.fiDivida = fiDivida;
    }

    public List<OuRelDiverso> getOuRelDiversoList() {
        return ouRelDiversoList;
    }

    public void setOuRelDiversoList(List<OuRelDiverso> ouRelDiversoList) {
        this.ouRelDiversoList = ouRelDiversoList;
    }

    public int getCodPrtOrg() {
        return codPrtOrg;
    }

    public void setCodPrtOrg(int codPrtOrg) {
        this.codPrtOrg = codPrtOrg;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0; otherwise the hash comes from OuRelGuiasPK.hashCode.
        hash += (ouRelGuiasPK != null ? ouRelGuiasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuRelGuias)) {
            return false;
        }
        OuRelGuias other = (OuRelGuias) object;
        // Returns false when only this key is null or when the keys differ. Two null keys compare
        // equal.
        if ((this.ouRelGuiasPK == null && other.ouRelGuiasPK != null) || (this.ouRelGuiasPK != null && !this.ouRelGuiasPK.equals(other.ouRelGuiasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuRelGuias[ ouRelGuiasPK=" + ouRelGuiasPK + " ]";
    }

    public SePprotocolo getSePprotocolo() {
        return sePprotocolo;
    }

    public void setSePprotocolo(SePprotocolo sePprotocolo) {
        this.sePprotocolo = sePprotocolo;
    }

    public String getCodSeqOrg() {
        return codSeqOrg;
    }

    public void setCodSeqOrg(String codSeqOrg) {
        this.codSeqOrg = codSeqOrg;
    }

    public Integer getCodDivOrg() {
        return codDivOrg;
    }

    public void setCodDivOrg(Integer codDivOrg) {
        this.codDivOrg = codDivOrg;
    }

    public OuDiverso getOuDiverso() {
        return ouDiverso;
    }

    public void setOuDiverso(OuDiverso ouDiverso) {
        this.ouDiverso = ouDiverso;
    }

}
