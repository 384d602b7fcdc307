/*
 * Maps a row of VA_DIPAMANF_OUTROMUN, a value tied to a municipality and to one VaDipamaNf row,
 * which holds these objects in its cascaded list and sums their valorDno. Its key is the embedded
 * VaDipamanfOutromunPK, and both relations read columns that the entity writes through plain
 * fields: codigoIbgeDno for the municipality, and codDpaDno plus the key's company code for the
 * parent. Equality and hashing depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.util.Formatacao;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_DIPAMANF_OUTROMUN")
public class VaDipamanfOutromun implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected VaDipamanfOutromunPK vaDipamanfOutromunPK;
    /**
     * Summed by VaDipamaNf.getRateioOutroMunicipio, which skips null values.
     */
    @Column(name = "VALOR_DNO")
    private Double valorDno;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DNO")
    private String loginIncDno;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_DNO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDno;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DNO")
    private String loginAltDno;
    @Column(name = "DTA_ALT_DNO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDno;
    /**
     * Supplies CODIGO_IBGE_DNO; the municipio relation shares that column read-only, so changing
     * only municipio does not change what is stored.
     */
    @Column(name = "CODIGO_IBGE_DNO")
    private Integer codigoIbgeDno;
    /**
     * Supplies COD_DAN_DNO; the row joins a parent only when this equals that parent's codDan and
     * the key's codEmpDno equals its codEmpDan.
     */
    @Column(name = "COD_DAN_DNO")
    private Integer codDpaDno;
    @JoinColumn(name = "CODIGO_IBGE_DNO", referencedColumnName = "CD_MUNICIPIO", insertable = false, updatable = false)
    @ManyToOne
    private Municipio municipio;
    /**
     * Non-optional read-only join named by the parent's mappedBy, so its two columns decide which
     * parent list this row belongs to.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DNO", referencedColumnName = "COD_EMP_DAN", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DAN_DNO", referencedColumnName = "COD_DAN", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaDipamaNf vaDipamaNf;

    public VaDipamanfOutromun() {
    }

    public VaDipamanfOutromun(VaDipamanfOutromunPK vaDipamanfOutromunPK) {
        this.vaDipamanfOutromunPK = vaDipamanfOutromunPK;
    }

    /**
     * Sets the key and the required insertion time together.
     */
    public VaDipamanfOutromun(VaDipamanfOutromunPK vaDipamanfOutromunPK, Date dtaIncDno) {
        this.vaDipamanfOutromunPK = vaDipamanfOutromunPK;
        this.dtaIncDno = dtaIncDno;
    }

    public VaDipamanfOutromun(int codEmpDno, int codDno) {
        this.vaDipamanfOutromunPK = new VaDipamanfOutromunPK(codEmpDno, codDno);
    }

    public VaDipamanfOutromunPK getVaDipamanfOutromunPK() {
        return vaDipamanfOutromunPK;
    }

    public void setVaDipamanfOutromunPK(VaDipamanfOutromunPK vaDipamanfOutromunPK) {
        this.vaDipamanfOutromunPK = vaDipamanfOutromunPK;
    }

    public Double getValorDno() {
        return valorDno;
    }

    public void setValorDno(Double valorDno) {
        this.valorDno = valorDno;
    }

    public String getLoginIncDno() {
        return loginIncDno;
    }

    public void setLoginIncDno(String loginIncDno) {
        this.loginIncDno = loginIncDno;
    }

    public Date getDtaIncDno() {
        return dtaIncDno;
    }

    public void setDtaIncDno(Date dtaIncDno) {
        this.dtaIncDno = dtaIncDno;
    }

    public String getLoginAltDno() {
        return loginAltDno;
    }

    public void setLoginAltDno(String loginAltDno) {
        this.loginAltDno = loginAltDno;
    }

    public Date getDtaAltDno() {
        return dtaAltDno;
    }

    public void setDtaAltDno(Date dtaAltDno) {
        this.dtaAltDno = dtaAltDno;
    }

    public Integer getCodDpaDno() {
        return codDpaDno;
    }

    public void setCodDpaDno(Integer codDpaDno) {
        this.codDpaDno = codDpaDno;
    }

    public Municipio getMunicipio() {
        return municipio;
    }

    public void setMunicipio(Municipio municipio) {
        this.municipio = municipio;
    }

    public VaDipamaNf getVaDipamaNf() {
        return vaDipamaNf;
    }

    public void setVaDipamaNf(VaDipamaNf vaDipamaNf) {
        this.vaDipamaNf = vaDipamaNf;
    }   
    
    /**
     * Prefixes "R$ " to the formatted value. A null value gives null.
     */
    public String getValorFormatado() {
        return valorDno != null ? "R$ ".concat(Formatacao.formataValor(valorDno, 2, 2)) : null;
    }
    
    public Integer getCodigoIbgeDno() {
        return codigoIbgeDno;
    }

    public void setCodigoIbgeDno(Integer codigoIbgeDno) {
        this.codigoIbgeDno = codigoIbgeDno;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (vaDipamanfOutromunPK != null ? vaDipamanfOutromunPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof VaDipamanfOutromun)) {
            return false;
        }
        VaDipamanfOutromun other = (VaDipamanfOutromun) object;
        // Both keys null count as equal; otherwise the key class's equals decides.
        if ((this.vaDipamanfOutromunPK == null && other.vaDipamanfOutromunPK != null) || (this.vaDipamanfOutromunPK != null && !this.vaDipamanfOutromunPK.equals(other.vaDipamanfOutromunPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDipamanfOutromun[ vaDipamanfOutromunPK=" + vaDipamanfOutromunPK + " ]";
    }
    
}
