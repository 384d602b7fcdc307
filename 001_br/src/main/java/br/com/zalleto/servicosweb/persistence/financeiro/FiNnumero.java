/*
 * JPA entity for table FI_NNUMERO, identified by the embedded FiNnumeroPK pair COD_EMP_NRO and
 * ID_NRO. Besides the key it stores nullable integer columns, two numeric columns declared with
 * precision 15 and mapped to Double, the length-capped strings CEDENTE_NRO and BANCO_NRO, and an
 * insertion timestamp, each reached through plain getters and setters. Equals and hashCode use
 * only the key, so instances sharing a key pair compare equal regardless of their other columns.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_NNUMERO", catalog = "", schema = "")
public class FiNnumero implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite id; no other column of the entity repeats the key values, so they are reached only
     * through this object.
     */
    @EmbeddedId
    protected FiNnumeroPK fiNnumeroPK;
    /**
     * Every non-key column is a wrapper type, so null stands for an empty column rather than a 0.
     */
    @Column(name = "COD_LAN_NRO")
    private Integer codLanNro;
    @Column(name = "TP_LAN_NRO")
    private Integer tpLanNro;
    @Column(name = "COD_DIV_NRO")
    private Integer codDivNro;
    @Column(name = "PARCELA_NRO")
    private Integer parcelaNro;
    @Column(name = "TP_PAR_NRO")
    private Integer tpParNro;
    /**
     * precision only affects the DDL a provider generates; at runtime the number is a Double,
     * which holds whole numbers exactly up to 2^53.
     */
    @Column(name = "NNUMERO_NRO", precision = 15)
    private Double nnumeroNro;
    @Column(name = "FAXANNUMERO_NRO")
    private Integer faxannumeroNro;
    @Column(name = "ANOGERACAO_NRO")
    private Integer anogeracaoNro;
    @Column(name = "TIPOSEQ_NRO")
    private Integer tiposeqNro;
    @Column(name = "SEQ_NRO", precision = 15)
    private Double seqNro;
    @Size(max = 25)
    @Column(name = "CEDENTE_NRO", length = 25)
    private String cedenteNro;
    /**
     * Capped at 3 characters in the same two ways.
     */
    @Size(max = 3)
    @Column(name = "BANCO_NRO", length = 3)
    private String bancoNro;
    /**
     * TIMESTAMP keeps both the date and the time of day.
     */
    @Column(name = "DTA_INC_NRO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncNro;

    public FiNnumero() {
    }

    public FiNnumero(FiNnumeroPK fiNnumeroPK) {
        this.fiNnumeroPK = fiNnumeroPK;
    }

    /**
     * Wraps the two ints in a new FiNnumeroPK; FiNnumero(1, 42) yields a key with codEmpNro 1 and
     * idNro 42.
     */
    public FiNnumero(int codEmpNro, int idNro) {
        this.fiNnumeroPK = new FiNnumeroPK(codEmpNro, idNro);
    }

    public FiNnumeroPK getFiNnumeroPK() {
        return fiNnumeroPK;
    }

    public void setFiNnumeroPK(FiNnumeroPK fiNnumeroPK) {
        this.fiNnumeroPK = fiNnumeroPK;
    }

    public Integer getCodLanNro() {
        return codLanNro;
    }

    public void setCodLanNro(Integer codLanNro) {
        this.codLanNro = codLanNro;
    }

    public Integer getTpLanNro() {
        return tpLanNro;
    }

    public void setTpLanNro(Integer tpLanNro) {
        this.tpLanNro = tpLanNro;
    }

    public Integer getCodDivNro() {
        return codDivNro;
    }

    public void setCodDivNro(Integer codDivNro) {
        this.codDivNro = codDivNro;
    }

    public Integer getParcelaNro() {
        return parcelaNro;
    }

    public void setParcelaNro(Integer parcelaNro) {
        this.parcelaNro = parcelaNro;
    }

    public Integer getTpParNro() {
        return tpParNro;
    }

    public void setTpParNro(Integer tpParNro) {
        this.tpParNro = tpParNro;
    }

    public Double getNnumeroNro() {
        return nnumeroNro;
    }

    public void setNnumeroNro(Double nnumeroNro) {
        this.nnumeroNro = nnumeroNro;
    }

    public Integer getFaxannumeroNro() {
        return faxannumeroNro;
    }

    public void setFaxannumeroNro(Integer faxannumeroNro) {
        this.faxannumeroNro = faxannumeroNro;
    }

    public Integer getAnogeracaoNro() {
        return anogeracaoNro;
    }

    public void setAnogeracaoNro(Integer anogeracaoNro) {
        this.anogeracaoNro = anogeracaoNro;
    }

    public Integer getTiposeqNro() {
        return tiposeqNro;
    }

    public void setTiposeqNro(Integer tiposeqNro) {
        this.tiposeqNro = tiposeqNro;
    }

    public Double getSeqNro() {
        return seqNro;
    }

    public void setSeqNro(Double seqNro) {
        this.seqNro = seqNro;
    }

    public String getCedenteNro() {
        return cedenteNro;
    }

    public void setCedenteNro(String cedenteNro) {
        this.cedenteNro = cedenteNro;
    }

    public String getBancoNro() {
        return bancoNro;
    }

    public void setBancoNro(String bancoNro) {
        this.bancoNro = bancoNro;
    }

    public Date getDtaIncNro() {
        return dtaIncNro;
    }

    public void setDtaIncNro(Date dtaIncNro) {
        this.dtaIncNro = dtaIncNro;
    }

    /**
     * Hash of the key, or 0 without one, consistent with equals below.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiNnumeroPK != null ? fiNnumeroPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances without an id compare as equal
        if (!(object instanceof FiNnumero)) {
            return false;
        }
        FiNnumero other = (FiNnumero) object;
        // Mismatch when only this key is null while the other's is set, or when this key's equals
        // rejects the other key; a null other key reaches FiNnumeroPK.equals(null), which returns
        // false.
        if ((this.fiNnumeroPK == null && other.fiNnumeroPK != null) || (this.fiNnumeroPK != null && !this.fiNnumeroPK.equals(other.fiNnumeroPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiNnumero[ fiNnumeroPK=" + fiNnumeroPK + " ]";
    }
    
}
