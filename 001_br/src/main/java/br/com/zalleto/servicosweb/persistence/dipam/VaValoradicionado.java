/*
 * Maps rows of VA_VALORADICIONADO to a JPA entity keyed by the four-int VaValoradicionadoPK. Each
 * row carries a nullable numeric valorAva, the text columns protocoloAva, codigodocumAva and
 * tipolancamentoAva, and login/timestamp audit pairs. Like VaSituacaogia, it links many-to-one to
 * VaContribuintes over two of its own key columns, leaving the key as the only writer of those
 * columns. The named query findAll loads the whole table, and equals, hashCode and toString depend
 * only on the key.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_VALORADICIONADO", catalog = "", schema = "")
@NamedQueries({
    // JPQL with no filter or ordering, so the result holds every row and the row order is left to
    // the database.
    @NamedQuery(name = "VaValoradicionado.findAll", query = "SELECT v FROM VaValoradicionado v")})
public class VaValoradicionado implements Serializable {

    private static final long serialVersionUID = 1L;
    // Key over COD_EMP_AVA, ANO_AVA, TIPO_AVA and COD_VCO_AVA; the first and last of these also
    // back the join below.
    @EmbeddedId
    protected VaValoradicionadoPK vaValoradicionadoPK;
    // A boxed Double, so a NULL column reads as null rather than 0.0 and callers must check for
    // null before unboxing; precision only affects generated DDL.
    @Column(name = "VALOR_AVA", precision = 15)
    private Double valorAva;
    @Size(max = 50)
    @Column(name = "PROTOCOLO_AVA", length = 50)
    private String protocoloAva;
    // Validation caps this at five characters, and length = 5 mirrors that cap in the column
    // definition.
    @Size(max = 5)
    @Column(name = "CODIGODOCUM_AVA", length = 5)
    private String codigodocumAva;
    @Size(max = 50)
    @Column(name = "TIPOLANCAMENTO_AVA", length = 50)
    private String tipolancamentoAva;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AVA", length = 30)
    private String loginIncAva;
    // TIMESTAMP keeps both date and time of day.
    @Column(name = "DTA_INC_AVA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAva;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_AVA", length = 30)
    private String loginAltAva;
    @Column(name = "DTA_ALT_AVA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAva;
    // The join columns are read-only, so changing vaContribuintes alone never rewrites COD_EMP_AVA
    // or COD_VCO_AVA. To point a row at another contributor, change codEmpAva and codVcoAva in the
    // key.
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AVA", referencedColumnName = "COD_EMP_VCO", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_VCO_AVA", referencedColumnName = "COD_VCO", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private VaContribuintes vaContribuintes;

    // Required by JPA; the key stays null until it is set.
    public VaValoradicionado() {
    }

    public VaValoradicionado(VaValoradicionadoPK vaValoradicionadoPK) {
        this.vaValoradicionadoPK = vaValoradicionadoPK;
    }

    // Four positional ints in the order codEmpAva, anoAva, tipoAva, codVcoAva. tipoAva sits
    // between anoAva and codVcoAva, so a misordered call still compiles and builds the wrong key.
    public VaValoradicionado(int codEmpAva, int anoAva, int tipoAva, int codVcoAva) {
        this.vaValoradicionadoPK = new VaValoradicionadoPK(codEmpAva, anoAva, tipoAva, codVcoAva);
    }

    public VaValoradicionadoPK getVaValoradicionadoPK() {
        return vaValoradicionadoPK;
    }

    public void setVaValoradicionadoPK(VaValoradicionadoPK vaValoradicionadoPK) {
        this.vaValoradicionadoPK = vaValoradicionadoPK;
    }

    public Double getValorAva() {
        return valorAva;
    }

    public void setValorAva(Double valorAva) {
        this.valorAva = valorAva;
    }

    public String getProtocoloAva() {
        return protocoloAva;
    }

    public void setProtocoloAva(String protocoloAva) {
        this.protocoloAva = protocoloAva;
    }

    public String getCodigodocumAva() {
        return codigodocumAva;
    }

    public void setCodigodocumAva(String codigodocumAva) {
        this.codigodocumAva = codigodocumAva;
    }

    public String getTipolancamentoAva() {
        return tipolancamentoAva;
    }

    public void setTipolancamentoAva(String tipolancamentoAva) {
        this.tipolancamentoAva = tipolancamentoAva;
    }

    public String getLoginIncAva() {
        return loginIncAva;
    }

    public void setLoginIncAva(String loginIncAva) {
        this.loginIncAva = loginIncAva;
    }

    public Date getDtaIncAva() {
        return dtaIncAva;
    }

    public void setDtaIncAva(Date dtaIncAva) {
        this.dtaIncAva = dtaIncAva;
    }

    public String getLoginAltAva() {
        return loginAltAva;
    }

    public void setLoginAltAva(String loginAltAva) {
        this.loginAltAva = loginAltAva;
    }

    public Date getDtaAltAva() {
        return dtaAltAva;
    }

    public void setDtaAltAva(Date dtaAltAva) {
        this.dtaAltAva = dtaAltAva;
    }

    public VaContribuintes getVaContribuintes() {
        return vaContribuintes;
    }

    public void setVaContribuintes(VaContribuintes vaContribuintes) {
        this.vaContribuintes = vaContribuintes;
    }

    @Override
    public int hashCode() {
        // Delegates to the key's sum-based hash, or returns 0 for a null key.
        int hash = 0;
        hash += (vaValoradicionadoPK != null ? vaValoradicionadoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaValoradicionado)) {
            return false;
        }
        VaValoradicionado other = (VaValoradicionado) object;
        // Returns false for a non-null key that differs, or for a null key compared with a
        // non-null one; two null keys compare equal.
        if ((this.vaValoradicionadoPK == null && other.vaValoradicionadoPK != null) || (this.vaValoradicionadoPK != null && !this.vaValoradicionadoPK.equals(other.vaValoradicionadoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, whose own toString lists all four parts.
        return "br.com.zalleto.servicosweb.persistence.dipam.VaValoradicionado[ vaValoradicionadoPK=" + vaValoradicionadoPK + " ]";
    }
    
}
