/*
 * Maps one row of FI_ITENS as a JPA entity. Its six-part composite key, FiItensPK, also carries
 * the foreign-key values for its parent rows. Three many-to-one links reuse those key columns
 * read-only: FiParcela through COD_EMP_ITS, COD_DIV_ITS, PARCELA_ITS and TP_ITS; FiLancamento
 * through COD_EMP_ITS, COD_LAN_ITS and TP_LAN_ITS; and FiDivida through COD_EMP_ITS and
 * COD_DIV_ITS. The remaining columns are nullable Double and Integer values, login strings and
 * timestamps. A list of FiItensreceitas hangs off each item and follows it through every
 * persistence operation. Equality and hashing use only the key.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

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
@Table(name = "FI_ITENS")
public class FiItens implements Serializable {

    /**
     * FiItensreceitas owns this link through its fiItens field, so adding to this list alone
     * writes no foreign key. CascadeType.ALL makes persist, merge, remove, refresh and detach of
     * an item reach each listed entry. The field is null on a new instance until
     * setFiItensreceitasList is called.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiItens")
    private List<FiItensreceitas> fiItensreceitasList;

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected FiItensPK fiItensPK;
    /**
     * These are wrapper Doubles rather than primitives, so a missing value reads back as null, and
     * code that sums these columns has to handle null.
     */
    @Column(name = "VALOR_ITS")
    private Double valorIts;
    @Column(name = "CORRE_ITS")
    private Double correIts;
    @Column(name = "JUROS_ITS")
    private Double jurosIts;
    @Column(name = "MULTA_ITS")
    private Double multaIts;
    @Column(name = "DESCO_ITS")
    private Double descoIts;
    @Column(name = "ACRE_ITS")
    private Double acreIts;
    @Column(name = "HONORA_ITS")
    private Double honoraIts;
    @Column(name = "CUSTA_ITS")
    private Double custaIts;
    /**
     * Bean Validation rejects logins longer than 30 characters when it runs on this entity.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ITS")
    private String loginIncIts;
    @Column(name = "DTA_INC_ITS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncIts;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ITS")
    private String loginAltIts;
    @Column(name = "DTA_ALT_ITS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltIts;
    @Column(name = "TP_PAR_TS")
    private Integer tpParTs;
    @Column(name = "ANO_ITS")
    private Integer anoIts;
    @Column(name = "COD_MOD_ITS")
    private Integer codModIts;
    @Column(name = "SITUACAO_ITS")
    private Integer situacaoIts;
    @Column(name = "DESCOR_ITS")
    private Double descorIts;
    @Column(name = "DESCOC_ITS")
    private Double descocIts;
    @Column(name = "DESCOM_ITS")
    private Double descomIts;
    @Column(name = "DESCOJ_ITS")
    private Double descojIts;
    @Column(name = "COD_RFS_ITS")
    private Integer codRfsIts;
    /**
     * Every join column here is insertable=false and updatable=false because the same columns are
     * already written through fiItensPK. The stored parent reference therefore comes from the key
     * fields, and setting fiParcela alone does not change which FiParcela the row points to.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ITS", referencedColumnName = "COD_EMP_PAR", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_DIV_ITS", referencedColumnName = "COD_DIV_PAR", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "PARCELA_ITS", referencedColumnName = "PARCELA_PAR", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "TP_ITS", referencedColumnName = "TP_PAR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiParcela fiParcela;
    /**
     * COD_EMP_ITS is shared with the FiParcela and FiDivida joins, so all three parents of one
     * item carry the same company column value.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ITS", referencedColumnName = "COD_EMP_LAN", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_LAN_ITS", referencedColumnName = "COD_LAN", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "TP_LAN_ITS", referencedColumnName = "TP_LAN", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiLancamento fiLancamento;

    /**
     * Unlike the FiParcela and FiLancamento links, this one is not marked optional=false, so the
     * provider treats it as possibly absent.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ITS", referencedColumnName = "COD_EMP_DIV", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DIV_ITS", referencedColumnName = "COD_DIV", insertable = false, updatable = false)})
    @ManyToOne
    private FiDivida fiDivida;

    public FiItens() {
    }

    public FiItens(FiItensPK fiItensPK) {
        this.fiItensPK = fiItensPK;
    }

    /**
     * The arguments follow the FiItensPK constructor and the column order COD_EMP_ITS,
     * COD_DIV_ITS, PARCELA_ITS, TP_ITS, COD_LAN_ITS, TP_LAN_ITS. Swapping two ints still compiles
     * but builds a different key.
     */
    public FiItens(int codEmpIts, int codDivIts, int parcelaIts, int tpIts, int codLanIts, int tpLanIts) {
        this.fiItensPK = new FiItensPK(codEmpIts, codDivIts, parcelaIts, tpIts, codLanIts, tpLanIts);
    }

    public FiItensPK getFiItensPK() {
        return fiItensPK;
    }

    public void setFiItensPK(FiItensPK fiItensPK) {
        this.fiItensPK = fiItensPK;
    }

    public Double getValorIts() {
        return valorIts;
    }

    public void setValorIts(Double valorIts) {
        this.valorIts = valorIts;
    }

    public Double getCorreIts() {
        return correIts;
    }

    public void setCorreIts(Double correIts) {
        this.correIts = correIts;
    }

    public Double getJurosIts() {
        return jurosIts;
    }

    public void setJurosIts(Double jurosIts) {
        this.jurosIts = jurosIts;
    }

    public Double getMultaIts() {
        return multaIts;
    }

    public void setMultaIts(Double multaIts) {
        this.multaIts = multaIts;
    }

    public Double getDescoIts() {
        return descoIts;
    }

    public void setDescoIts(Double descoIts) {
        this.descoIts = descoIts;
    }

    public Double getAcreIts() {
        return acreIts;
    }

    public void setAcreIts(Double acreIts) {
        this.acreIts = acreIts;
    }

    public Double getHonoraIts() {
        return honoraIts;
    }

    public void setHonoraIts(Double honoraIts) {
        this.honoraIts = honoraIts;
    }

    public Double getCustaIts() {
        return custaIts;
    }

    public void setCustaIts(Double custaIts) {
        this.custaIts = custaIts;
    }

    public String getLoginIncIts() {
        return loginIncIts;
    }

    public void setLoginIncIts(String loginIncIts) {
        this.loginIncIts = loginIncIts;
    }

    public Date getDtaIncIts() {
        return dtaIncIts;
    }

    public void setDtaIncIts(Date dtaIncIts) {
        this.dtaIncIts = dtaIncIts;
    }

    public String getLoginAltIts() {
        return loginAltIts;
    }

    public void setLoginAltIts(String loginAltIts) {
        this.loginAltIts = loginAltIts;
    }

    public Date getDtaAltIts() {
        return dtaAltIts;
    }

    public void setDtaAltIts(Date dtaAltIts) {
        this.dtaAltIts = dtaAltIts;
    }

    public Integer getTpParTs() {
        return tpParTs;
    }

    public void setTpParTs(Integer tpParTs) {
        this.tpParTs = tpParTs;
    }

    public Integer getAnoIts() {
        return anoIts;
    }

    public void setAnoIts(Integer anoIts) {
        this.anoIts = anoIts;
    }

    public Integer getCodModIts() {
        return codModIts;
    }

    public void setCodModIts(Integer codModIts) {
        this.codModIts = codModIts;
    }

    public Integer getSituacaoIts() {
        return situacaoIts;
    }

    public void setSituacaoIts(Integer situacaoIts) {
        this.situacaoIts = situacaoIts;
    }

    public Double getDescorIts() {
        return descorIts;
    }

    public void setDescorIts(Double descorIts) {
        this.descorIts = descorIts;
    }

    public Double getDescocIts() {
        return descocIts;
    }

    public void setDescocIts(Double descocIts) {
        this.descocIts = descocIts;
    }

    public Double getDescomIts() {
        return descomIts;
    }

    public void setDescomIts(Double descomIts) {
        this.descomIts = descomIts;
    }

    public Double getDescojIts() {
        return descojIts;
    }

    public void setDescojIts(Double descojIts) {
        this.descojIts = descojIts;
    }

    public Integer getCodRfsIts() {
        return codRfsIts;
    }

    public void setCodRfsIts(Integer codRfsIts) {
        this.codRfsIts = codRfsIts;
    }

    public FiParcela getFiParcela() {
        return fiParcela;
    }

    /**
     * This only changes the in-memory reference; the stored link follows the key columns, so
     * fiItensPK must match the object set here.
     */
    public void setFiParcela(FiParcela fiParcela) {
        this.fiParcela = fiParcela;
    }

    public FiLancamento getFiLancamento() {
        return fiLancamento;
    }

    public void setFiLancamento(FiLancamento fiLancamento) {
        this.fiLancamento = fiLancamento;
    }

    public List<FiItensreceitas> getFiItensreceitasList() {
        return fiItensreceitasList;
    }

    public void setFiItensreceitasList(List<FiItensreceitas> fiItensreceitasList) {
        this.fiItensreceitasList = fiItensreceitasList;
    }

    public FiDivida getFiDivida() {
        return fiDivida;
    }

    public void setFiDivida(FiDivida fiDivida) {
        this.fiDivida = fiDivida;
    }

    /**
     * Uses only the key's hash, or 0 when the key is null, so items with equal keys hash alike.
     * Assigning a key after the item has gone into a HashSet changes its hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiItensPK != null ? fiItensPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiItens)) {
            return false;
        }
        FiItens other = (FiItens) object;
        // Returns false when exactly one key is null or the keys differ. Two items with null keys
        // count as equal, and null or non-FiItens objects fail the instanceof check.
        if ((this.fiItensPK == null && other.fiItensPK != null) || (this.fiItensPK != null && !this.fiItensPK.equals(other.fiItensPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiItens[ fiItensPK=" + fiItensPK + " ]";
    }

}
