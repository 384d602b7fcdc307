/*
 * JPA entity for table FI_OUTRASRECEITAS, keyed by the embedded FiOutrasreceitasPK. Its plain
 * getters and setters carry the row's one-character flag columns, Double amounts, type-code
 * strings, login and timestamp columns, and two DATE columns. A few helper methods turn stored
 * strings into typed values. The boolean helpers test a flag column for exactly "S", and the enum
 * helpers look up a constant by the first two characters of a type column. equals and hashCode
 * rest only on the key, so two instances with the same key are equal whatever their other columns
 * hold.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.servicosweb.enums.financeiro.ClassificacaoCustasProcessuais;
import br.com.zalleto.servicosweb.enums.financeiro.TipoCalculoCustasProcessuais;
import br.com.zalleto.servicosweb.enums.financeiro.TipoCobrancaCustas;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "FI_OUTRASRECEITAS")
@XmlRootElement
public class FiOutrasreceitas implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite key that must be set, through a constructor or setFiOutrasreceitasPK, before
     * persisting. It is the only input to equals and hashCode, so changing it while the entity
     * sits in a HashSet or HashMap strands it there.
     */
    @EmbeddedId
    protected FiOutrasreceitasPK fiOutrasreceitasPK;
    @Size(max = 1)
    @Column(name = "INCMULTA_CUS")
    private String incmultaCus;
    @Size(max = 1)
    @Column(name = "INCJUROS_CUS")
    private String incjurosCus;
    @Size(max = 1)
    @Column(name = "INCCORRE_CUS")
    private String inccorreCus;
    /**
     * Boxed Double, so a NULL column maps to null instead of 0.0. Callers must null-check before
     * unboxing, and the same holds for minimoCus and maximoCus.
     */
    @Column(name = "VALOR_CUS")
    private Double valorCus;
    /**
     * getTipoCalculoEnum reads only the first two characters, although the column allows up to 40.
     */
    @Size(max = 40)
    @Column(name = "TPCALCULO_CUS")
    private String tpcalculoCus;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CUS")
    private String loginIncCus;
    /**
     * TIMESTAMP keeps both date and time, unlike the DATE-typed columns at the end, which keep
     * only the day.
     */
    @Column(name = "DTA_INC_CUS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCus;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CUS")
    private String loginAltCus;
    @Column(name = "DTA_ALT_CUS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCus;
    /**
     * getClassificacaoEnum reads the first two characters to pick a ClassificacaoCustasProcessuais
     * constant.
     */
    @Size(max = 40)
    @Column(name = "TP_CUS")
    private String tpCus;
    /**
     * getTipoCobrancaEnum reads the first two characters to pick a TipoCobrancaCustas constant.
     */
    @Size(max = 40)
    @Column(name = "TPCOBRANCA_CUS")
    private String tpcobrancaCus;
    @Size(max = 40)
    @Column(name = "ONDECOBRA_CUS")
    private String ondecobraCus;
    @Column(name = "MINIMO_CUS")
    private Double minimoCus;
    @Column(name = "MAXIMO_CUS")
    private Double maximoCus;
    /**
     * calcularAutomatico reads this flag.
     */
    @Size(max = 1)
    @Column(name = "AUTOMATICO_CUS")
    private String automaticoCus;
    @Size(max = 1)
    @Column(name = "VALORDESCONTADO_CUS")
    private String valordescontadoCus;
    /**
     * calcularNaWeb reads this flag.
     */
    @Size(max = 1)
    @Column(name = "CALCULAR_WEB_CUS")
    private String calcularWebCus;
    /**
     * isCobrarSomenteVencidas reads this flag.
     */
    @Size(max = 1)
    @Column(name = "COBRASEVENCIDA_CUS")
    private String cobrasevencidaCus;
    @Size(max = 1)
    @Column(name = "INCACRESPARC_CUS")
    private String incacresparcCus;
    /**
     * isSoAjuizado reads this flag.
     */
    @Size(max = 1)
    @Column(name = "COBRASEAJUIZADO_CUS")
    private String cobraseajuizadoCus;
    @Size(max = 1)
    @Column(name = "CONDPROTESTO_CUS")
    private String condprotestoCus;
    /**
     * With TemporalType.DATE, the time-of-day part of a Date set here is not kept in the column.
     * The same holds for datafimcustaCus.
     */
    @Column(name = "DATAINICUSTA_CUS")
    @Temporal(TemporalType.DATE)
    private Date datainicustaCus;
    @Column(name = "DATAFIMCUSTA_CUS")
    @Temporal(TemporalType.DATE)
    private Date datafimcustaCus;

    /**
     * JPA needs this no-argument constructor. It leaves the key null until it is set.
     */
    public FiOutrasreceitas() {
    }

    /**
     * Stores the given key object itself, so later changes made through that reference show up in
     * this entity.
     */
    public FiOutrasreceitas(FiOutrasreceitasPK fiOutrasreceitasPK) {
        this.fiOutrasreceitasPK = fiOutrasreceitasPK;
    }

    /**
     * Builds the key through FiOutrasreceitasPK's two-argument constructor, so codCus stays 0
     * until set on the key. For example, new FiOutrasreceitas(1, 5) gets key (1, 0, 5).
     */
    public FiOutrasreceitas(int codEmpCus, int codRecCus) {
        this.fiOutrasreceitasPK = new FiOutrasreceitasPK(codEmpCus, codRecCus);
    }

    public FiOutrasreceitasPK getFiOutrasreceitasPK() {
        return fiOutrasreceitasPK;
    }

    public void setFiOutrasreceitasPK(FiOutrasreceitasPK fiOutrasreceitasPK) {
        this.fiOutrasreceitasPK = fiOutrasreceitasPK;
    }

    public String getIncmultaCus() {
        return incmultaCus;
    }

    public void setIncmultaCus(String incmultaCus) {
        this.incmultaCus = incmultaCus;
    }

    public String getIncjurosCus() {
        return incjurosCus;
    }

    public void setIncjurosCus(String incjurosCus) {
        this.incjurosCus = incjurosCus;
    }

    public String getInccorreCus() {
        return inccorreCus;
    }

    public void setInccorreCus(String inccorreCus) {
        this.inccorreCus = inccorreCus;
    }

    public Double getValorCus() {
        return valorCus;
    }

    public void setValorCus(Double valorCus) {
        this.valorCus = valorCus;
    }

    public String getTpcalculoCus() {
        return tpcalculoCus;
    }

    public void setTpcalculoCus(String tpcalculoCus) {
        this.tpcalculoCus = tpcalculoCus;
    }

    public String getLoginIncCus() {
        return loginIncCus;
    }

    public void setLoginIncCus(String loginIncCus) {
        this.loginIncCus = loginIncCus;
    }

    public Date getDtaIncCus() {
        return dtaIncCus;
    }

    public void setDtaIncCus(Date dtaIncCus) {
        this.dtaIncCus = dtaIncCus;
    }

    public String getLoginAltCus() {
        return loginAltCus;
    }

    public void setLoginAltCus(String loginAltCus) {
        this.loginAltCus = loginAltCus;
    }

    public Date getDtaAltCus() {
        return dtaAltCus;
    }

    public void setDtaAltCus(Date dtaAltCus) {
        this.dtaAltCus = dtaAltCus;
    }

    public String getTpCus() {
        return tpCus;
    }

    public void setTpCus(String tpCus) {
        this.tpCus = tpCus;
    }

    public String getTpcobrancaCus() {
        return tpcobrancaCus;
    }

    public void setTpcobrancaCus(String tpcobrancaCus) {
        this.tpcobrancaCus = tpcobrancaCus;
    }

    public String getOndecobraCus() {
        return ondecobraCus;
    }

    public void setOndecobraCus(String ondecobraCus) {
        this.ondecobraCus = ondecobraCus;
    }

    public Double getMinimoCus() {
        return minimoCus;
    }

    public void setMinimoCus(Double minimoCus) {
        this.minimoCus = minimoCus;
    }

    public Double getMaximoCus() {
        return maximoCus;
    }

    public void setMaximoCus(Double maximoCus) {
        this.maximoCus = maximoCus;
    }

    public String getAutomaticoCus() {
        return automaticoCus;
    }

    public void setAutomaticoCus(String automaticoCus) {
        this.automaticoCus = automaticoCus;
    }

    public String getValordescontadoCus() {
        return valordescontadoCus;
    }

    public void setValordescontadoCus(String valordescontadoCus) {
        this.valordescontadoCus = valordescontadoCus;
    }

    public String getCalcularWebCus() {
        return calcularWebCus;
    }

    public void setCalcularWebCus(String calcularWebCus) {
        this.calcularWebCus = calcularWebCus;
    }

    public String getCobrasevencidaCus() {
        return cobrasevencidaCus;
    }

    public void setCobrasevencidaCus(String cobrasevencidaCus) {
        this.cobrasevencidaCus = cobrasevencidaCus;
    }

    public String getCondprotestoCus() {
        return condprotestoCus;
    }

    public void setCondprotestoCus(String condprotestoCus) {
        this.condprotestoCus = condprotestoCus;
    }

    @Override
    public int hashCode() {
        // Returns the key's hash, or 0 when the key is null, in line with equals, which also looks
        // only at the key.
        int hash = 0;
        hash += (fiOutrasreceitasPK != null ? fiOutrasreceitasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is also false for null, so equals(null) returns false here.
        if (!(object instanceof FiOutrasreceitas)) {
            return false;
        }
        FiOutrasreceitas other = (FiOutrasreceitas) object;
        // Two entities are equal when both keys are null or the keys are equal. Every field other
        // than the key is ignored.
        if ((this.fiOutrasreceitasPK == null && other.fiOutrasreceitasPK != null) || (this.fiOutrasreceitasPK != null && !this.fiOutrasreceitasPK.equals(other.fiOutrasreceitasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiOutrasreceitas[ fiOutrasreceitasPK=" + fiOutrasreceitasPK + " ]";
    } 

    /**
     * Only the first two characters select the constant. For example, a stored value
     * "AB-something" is looked up as "AB". If a value that passes the guard has fewer than two
     * characters, substring(0, 2) throws StringIndexOutOfBoundsException.
     */
    public ClassificacaoCustasProcessuais getClassificacaoEnum() {
        return !Utils.isNullOrEmpty(tpCus) ? ClassificacaoCustasProcessuais.get(tpCus.substring(0, 2)) : null;
    }

    /**
     * Returns true only when the field is exactly "S", case-sensitive, so null, empty, "N" or "s"
     * all give false. calcularNaWeb, isCobrarSomenteVencidas and isSoAjuizado use the same test on
     * their own columns.
     */
    public boolean calcularAutomatico() {
        return !Utils.isNullOrEmpty(automaticoCus) && "S".equals(automaticoCus);
    }

    public boolean calcularNaWeb() {
        return !Utils.isNullOrEmpty(calcularWebCus) && "S".equals(calcularWebCus);
    }

    /**
     * Same two-character lookup as getClassificacaoEnum, applied to tpcobrancaCus. It returns null
     * when the guard rejects the field.
     */
    public TipoCobrancaCustas getTipoCobrancaEnum() {
        return !Utils.isNullOrEmpty(tpcobrancaCus) ? TipoCobrancaCustas.get(tpcobrancaCus.substring(0, 2)) : null;
    }

    /**
     * Same two-character lookup, applied to tpcalculoCus and TipoCalculoCustasProcessuais.
     */
    public TipoCalculoCustasProcessuais getTipoCalculoEnum() {
        return !Utils.isNullOrEmpty(tpcalculoCus) ? TipoCalculoCustasProcessuais.get(tpcalculoCus.substring(0, 2)) : null;
    }

    /**
     * Returns true only when cobrasevencidaCus is exactly "S".
     */
    public boolean isCobrarSomenteVencidas() {
        return !Utils.isNullOrEmpty(cobrasevencidaCus) && "S".equals(cobrasevencidaCus);
    }

    public String getIncacresparcCus() {
        return incacresparcCus;
    }

    public void setIncacresparcCus(String incacresparcCus) {
        this.incacresparcCus = incacresparcCus;
    }

    public Date getDatainicustaCus() {
        return datainicustaCus;
    }

    public void setDatainicustaCus(Date datainicustaCus) {
        this.datainicustaCus = datainicustaCus;
    }

    public Date getDatafimcustaCus() {
        return datafimcustaCus;
    }

    public void setDatafimcustaCus(Date datafimcustaCus) {
        this.datafimcustaCus = datafimcustaCus;
    }

    public String getCobraseajuizadoCus() {
        return cobraseajuizadoCus;
    }

    public void setCobraseajuizadoCus(String cobraseajuizadoCus) {
        this.cobraseajuizadoCus = cobraseajuizadoCus;
    }

    /**
     * Returns true only when cobraseajuizadoCus is exactly "S".
     */
    public boolean isSoAjuizado() {
        return !Utils.isNullOrEmpty(cobraseajuizadoCus) && "S".equals(cobraseajuizadoCus);
    }
}
