/*
 * Maps one row of table FI_ITENSRECEITAS as a JPA entity whose identity is the eleven-column key
 * in FiItensreceitasPK. The other columns are nullable Double values and two String/timestamp
 * pairs, exposed through plain getters and setters with no logic between them. Two many-to-one
 * links, to GrReceita and FiItens, reuse key columns as read-only join columns, so the key object
 * alone decides what is written for those columns. Equality and hashing go only through the key,
 * so instances are compared by row identity and not by their values.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.servicosweb.persistence.geral.GrReceita;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_ITENSRECEITAS")
public class FiItensreceitas implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds every primary-key column. No value is generated for it, so it needs to be set through
     * a constructor or setFiItensreceitasPK before the entity is persisted; the join columns below
     * cannot supply these values.
     */
    @EmbeddedId
    protected FiItensreceitasPK fiItensreceitasPK;

    @Size(max = 1)
    @Column(name = "OUTRA_IRE")
    private String outraIre;

    /**
     * Double wrapper rather than double, so a NULL column reads back as null instead of 0.0; the
     * same holds for every Double field here, and callers doing arithmetic on these getters have
     * to handle null.
     */
    @Column(name = "LVRCORRE_IRE")
    private Double lvrcorreIre;

    @Column(name = "LVRMULTA_IRE")
    private Double lvrmultaIre;

    @Column(name = "LVRJUROS_IRE")
    private Double lvrjurosIre;

    @Column(name = "LDESCOR_IRE")
    private Double ldescorIre;

    @Column(name = "LDESCOC_IRE")
    private Double ldescocIre;

    @Column(name = "LDESCOM_IRE")
    private Double ldescomIre;

    @Column(name = "LDESCOJ_IRE")
    private Double ldescojIre;

    @Column(name = "LACRES_IRE")
    private Double lacresIre;

    /**
     * At most 30 characters under Bean Validation; nothing in this class fills it or DTA_INC_IRE
     * automatically, so callers set both, and likewise the ALT pair.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_IRE")
    private String loginIncIre;

    /**
     * TIMESTAMP keeps both the date and the time of day, unlike the DATE mapping used for the
     * required dates in FiJuros.
     */
    @Column(name = "DTA_INC_IRE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncIre;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_IRE")
    private String loginAltIre;

    @Column(name = "DTA_ALT_IRE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltIre;

    @Column(name = "LVALOR_IRE")
    private Double lvalorIre;

    @Column(name = "LISENTO_IRE")
    private Double lisentoIre;

    @Column(name = "LDESCOVENCI_IRE")
    private Double ldescovenciIre;

    /**
     * Both join columns are also mapped by the embedded key, so they are insertable = false and
     * updatable = false: the stored COD_EMP_IRE and COD_REC_IRE come from fiItensreceitasPK, and
     * calling setGrReceita alone does not change them. optional = false declares that a matching
     * GrReceita row is expected for every row here.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IRE", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_IRE", referencedColumnName = "COD_REC", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrReceita grReceita;

    /**
     * Six key columns, including COD_EMP_IRE shared with the GrReceita link, point at FiItens.
     * Because they are read-only here, attaching this row to a different FiItens means changing
     * codEmpIre, codDivIre, parcelaParIre, tpParIre, codLanIre and tpLanIre in the key, not only
     * calling setFiItens.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_IRE", referencedColumnName = "COD_EMP_ITS", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DIV_IRE", referencedColumnName = "COD_DIV_ITS", insertable = false, updatable = false),
        @JoinColumn(name = "PARCELA_PAR_IRE", referencedColumnName = "PARCELA_ITS", insertable = false, updatable = false),
        @JoinColumn(name = "TP_PAR_IRE", referencedColumnName = "TP_ITS", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LAN_IRE", referencedColumnName = "COD_LAN_ITS", insertable = false, updatable = false),
        @JoinColumn(name = "TP_LAN_IRE", referencedColumnName = "TP_LAN_ITS", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiItens fiItens;

    /**
     * No-argument constructor used by JPA when loading rows; it leaves the key null until the
     * provider fills it.
     */
    public FiItensreceitas() {
    }

    /**
     * Keeps a reference to the given key object instead of copying it, so later changes to that
     * object change this entity's identity.
     */
    public FiItensreceitas(FiItensreceitasPK fiItensreceitasPK) {
        this.fiItensreceitasPK = fiItensreceitasPK;
    }

    /**
     * Builds the key from its eleven parts in the same order as the FiItensreceitasPK constructor;
     * anoIre is the only String part, and the int parts can be swapped by mistake without a
     * compile error.
     */
    public FiItensreceitas(int codEmpIre, int codDivIre, int parcelaParIre, int tpParIre, int codRecIre, int codLanIre, int tpLanIre, String anoIre, int situacaoIre, int codorigemIre, int codultoriIre) {
        this.fiItensreceitasPK = new FiItensreceitasPK(codEmpIre, codDivIre, parcelaParIre, tpParIre, codRecIre, codLanIre, tpLanIre, anoIre, situacaoIre, codorigemIre, codultoriIre);
    }

    public FiItensreceitasPK getFiItensreceitasPK() {
        return fiItensreceitasPK;
    }

    public void setFiItensreceitasPK(FiItensreceitasPK fiItensreceitasPK) {
        this.fiItensreceitasPK = fiItensreceitasPK;
    }

    public String getOutraIre() {
        return outraIre;
    }

    public void setOutraIre(String outraIre) {
        this.outraIre = outraIre;
    }

    public Double getLvrcorreIre() {
        return lvrcorreIre;
    }

    public void setLvrcorreIre(Double lvrcorreIre) {
        this.lvrcorreIre = lvrcorreIre;
    }

    public Double getLvrmultaIre() {
        return lvrmultaIre;
    }

    public void setLvrmultaIre(Double lvrmultaIre) {
        this.lvrmultaIre = lvrmultaIre;
    }

    public Double getLvrjurosIre() {
        return lvrjurosIre;
    }

    public void setLvrjurosIre(Double lvrjurosIre) {
        this.lvrjurosIre = lvrjurosIre;
    }

    public Double getLdescorIre() {
        return ldescorIre;
    }

    public void setLdescorIre(Double ldescorIre) {
        this.ldescorIre = ldescorIre;
    }

    public Double getLdescocIre() {
        return ldescocIre;
    }

    public void setLdescocIre(Double ldescocIre) {
        this.ldescocIre = ldescocIre;
    }

    public Double getLdescomIre() {
        return ldescomIre;
    }

    public void setLdescomIre(Double ldescomIre) {
        this.ldescomIre = ldescomIre;
    }

    public Double getLdescojIre() {
        return ldescojIre;
    }

    public void setLdescojIre(Double ldescojIre) {
        this.ldescojIre = ldescojIre;
    }

    public Double getLacresIre() {
        return lacresIre;
    }

    public void setLacresIre(Double lacresIre) {
        this.lacresIre = lacresIre;
    }

    public String getLoginIncIre() {
        return loginIncIre;
    }

    public void setLoginIncIre(String loginIncIre) {
        this.loginIncIre = loginIncIre;
    }

    public Date getDtaIncIre() {
        return dtaIncIre;
    }

    public void setDtaIncIre(Date dtaIncIre) {
        this.dtaIncIre = dtaIncIre;
    }

    public String getLoginAltIre() {
        return loginAltIre;
    }

    public void setLoginAltIre(String loginAltIre) {
        this.loginAltIre = loginAltIre;
    }

    public Date getDtaAltIre() {
        return dtaAltIre;
    }

    public void setDtaAltIre(Date dtaAltIre) {
        this.dtaAltIre = dtaAltIre;
    }

    public Double getLvalorIre() {
        return lvalorIre;
    }

    public void setLvalorIre(Double lvalorIre) {
        this.lvalorIre = lvalorIre;
    }

    public Double getLisentoIre() {
        return lisentoIre;
    }

    public void setLisentoIre(Double lisentoIre) {
        this.lisentoIre = lisentoIre;
    }

    public Double getLdescovenciIre() {
        return ldescovenciIre;
    }

    public void setLdescovenciIre(Double ldescovenciIre) {
        this.ldescovenciIre = ldescovenciIre;
    }

    public GrReceita getGrReceita() {
        return grReceita;
    }

    public void setGrReceita(GrReceita grReceita) {
        this.grReceita = grReceita;
    }

    public FiItens getFiItens() {
        return fiItens;
    }

    public void setFiItens(FiItens fiItens) {
        this.fiItens = fiItens;
    }

    /**
     * Derived only from the key, matching equals; a null key hashes to 0. Changing the key after
     * the entity is placed in a HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiItensreceitasPK != null ? fiItensreceitasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(object instanceof FiItensreceitas)) {
            return false;
        }
        FiItensreceitas other = (FiItensreceitas) object;
        // Two entities are equal when their keys are equal or both keys are null, so two new
        // instances built with the no-argument constructor compare equal even if every other field
        // differs.
        if ((this.fiItensreceitasPK == null && other.fiItensreceitasPK != null) || (this.fiItensreceitasPK != null && !this.fiItensreceitasPK.equals(other.fiItensreceitasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key and does not touch grReceita or fiItens.
        return "br.com.zalleto.servicosweb.persistence.FiItensreceitas[ fiItensreceitasPK=" + fiItensreceitasPK + " ]";
    }

}
