/*
 * Maps one row of table LI_CADRECEITAS. The row holds two Double amounts (QTDE and VRINFORMADO), a
 * DATAISENCAO_CRA date, and two login strings with two timestamps, and it is keyed by the embedded
 * LiCadreceitasPK. The key's columns are also the foreign-key columns of the many-to-one links to
 * LiMobil and GrReceita, and all three links are read-only. As a result, the key values, not the
 * linked objects, decide what is written for them. Identity, equality and hashing all go through
 * the key, so two instances match exactly when their keys match.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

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
@Table(name = "LI_CADRECEITAS")

public class LiCadreceitas implements Serializable {

    /**
     * A fixed serialVersionUID means the serialized form does not depend on a default UID computed
     * from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The composite key. Its columns COD_EMP_CRA, COD_MBL_CRA and COD_REC_CRA are the same columns
     * the links below join on.
     */
    @EmbeddedId
    protected LiCadreceitasPK liCadreceitasPK;
    @Column(name = "QTDE")
    private Double qtde;
    @Column(name = "VRINFORMADO")
    private Double vrinformado;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CRA")
    private String loginIncCra;
    /**
     * TIMESTAMP keeps both the date and the time of day. dataisencaoCra uses DATE, which drops the
     * time.
     */
    @Column(name = "DTA_INC_CRA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCra;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CRA")
    private String loginAltCra;
    @Column(name = "DTA_ALT_CRA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCra;
    @Column(name = "DATAISENCAO_CRA")
    @Temporal(TemporalType.DATE)
    private Date dataisencaoCra;
    /**
     * With insertable and updatable set to false, this link is read-only. Assigning a different
     * LiMobil does not change COD_EMP_CRA or COD_MBL_CRA, which are written only from
     * liCadreceitasPK, so the key and this object must be kept pointing at the same row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CRA", referencedColumnName = "COD_EMP_MBL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MBL_CRA", referencedColumnName = "COD_MBL", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiMobil liMobil;
    /**
     * Shares COD_EMP_CRA with the key and with the other two links, so the LiCobranca parent's
     * COD_EMP_COB holds the same value as the key's codEmpCra. Like the other links, it is marked
     * read-only.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CRA", referencedColumnName = "COD_EMP_COB", insertable = false, updatable = false),
        @JoinColumn(name = "COD_COB_CRA", referencedColumnName = "COD_COB", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private LiCobranca liCobranca;
    /**
     * Joins on COD_EMP_CRA and COD_REC_CRA, which are both key columns. The GrReceita reached here
     * is therefore the one matching the key's codEmpCra and codRecCra.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CRA", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_CRA", referencedColumnName = "COD_REC", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrReceita grReceita;

    public LiCadreceitas() {
    }

    /**
     * Wraps an existing key. The links and value fields stay null until their setters are called.
     */
    public LiCadreceitas(LiCadreceitasPK liCadreceitasPK) {
        this.liCadreceitasPK = liCadreceitasPK;
    }

    /**
     * Builds a new key from its four parts, passed in the same order the key constructor takes
     * them.
     */
    public LiCadreceitas(int codEmpCra, String codMblCra, int codRecCra, String recdesdoCra) {
        this.liCadreceitasPK = new LiCadreceitasPK(codEmpCra, codMblCra, codRecCra, recdesdoCra);
    }

    public LiCadreceitasPK getLiCadreceitasPK() {
        return liCadreceitasPK;
    }

    public void setLiCadreceitasPK(LiCadreceitasPK liCadreceitasPK) {
        this.liCadreceitasPK = liCadreceitasPK;
    }

    public Double getQtde() {
        return qtde;
    }

    public void setQtde(Double qtde) {
        this.qtde = qtde;
    }

    public Double getVrinformado() {
        return vrinformado;
    }

    public void setVrinformado(Double vrinformado) {
        this.vrinformado = vrinformado;
    }

    public String getLoginIncCra() {
        return loginIncCra;
    }

    public void setLoginIncCra(String loginIncCra) {
        this.loginIncCra = loginIncCra;
    }

    public Date getDtaIncCra() {
        return dtaIncCra;
    }

    public void setDtaIncCra(Date dtaIncCra) {
        this.dtaIncCra = dtaIncCra;
    }

    public String getLoginAltCra() {
        return loginAltCra;
    }

    public void setLoginAltCra(String loginAltCra) {
        this.loginAltCra = loginAltCra;
    }

    public Date getDtaAltCra() {
        return dtaAltCra;
    }

    public void setDtaAltCra(Date dtaAltCra) {
        this.dtaAltCra = dtaAltCra;
    }

    public Date getDataisencaoCra() {
        return dataisencaoCra;
    }

    public void setDataisencaoCra(Date dataisencaoCra) {
        this.dataisencaoCra = dataisencaoCra;
    }

    public LiMobil getLiMobil() {
        return liMobil;
    }

    public void setLiMobil(LiMobil liMobil) {
        this.liMobil = liMobil;
    }

    public LiCobranca getLiCobranca() {
        return liCobranca;
    }

    public void setLiCobranca(LiCobranca liCobranca) {
        this.liCobranca = liCobranca;
    }

    public GrReceita getGrReceita() {
        return grReceita;
    }

    public void setGrReceita(GrReceita grReceita) {
        this.grReceita = grReceita;
    }

    @Override
    public int hashCode() {
        // Uses the key's hash, or 0 while no key is set.
        int hash = 0;
        hash += (liCadreceitasPK != null ? liCadreceitasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCadreceitas)) {
            return false;
        }
        LiCadreceitas other = (LiCadreceitas) object;
        // Instances without a key all compare equal to one another, and an instance without a key
        // never equals one that has a key.
        if ((this.liCadreceitasPK == null && other.liCadreceitasPK != null) || (this.liCadreceitasPK != null && !this.liCadreceitasPK.equals(other.liCadreceitasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiCadreceitas[ liCadreceitasPK=" + liCadreceitasPK + " ]";
    }
    
}
