/*
 * Maps rows of GR_OBRAS_PROP, identified by the four-column GrObrasPropPK (company, contribuinte
 * code, obra code and exercicio). It also exposes two read-only associations that reuse those key
 * columns, one to GrObras and one to GrContribuintes. Because the join columns are marked
 * insertable=false and updatable=false, the stored values come only from the embedded id.
 * Assigning grObras or grContribuintes therefore does not change which row they point to on save.
 * Equality and hashing depend only on the id.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "GR_OBRAS_PROP")
public class GrObrasProp {

    @EmbeddedId
    private GrObrasPropPK id;

    /**
     * Joins on COD_EMP_OPP, COD_OBR_OPP and EXERCICIO_OPP against GrObras' key columns; these
     * columns are written through id, so set the key fields rather than this object to change the
     * link.
     */
    @OneToOne
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_OPP", referencedColumnName = "COD_EMP_OBR", insertable = false, updatable = false),
            @JoinColumn(name = "COD_OBR_OPP", referencedColumnName = "COD_OBR", insertable = false, updatable = false),
            @JoinColumn(name = "EXERCICIO_OPP", referencedColumnName = "EXERCICIO_OBR", insertable = false, updatable = false)
    })
    private GrObras grObras;

    /**
     * Shares COD_EMP_OPP with the grObras join and adds COD_CNT_OPP, both owned by the id, so this
     * association is read only as well.
     */
    @ManyToOne
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_OPP", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
            @JoinColumn(name = "COD_CNT_OPP", referencedColumnName = "COD_CNT", insertable = false, updatable = false),
    })
    private GrContribuintes grContribuintes;

    @Column(name = "QUANT_OPP")
    private Double quantOpp;

    @Column(name = "LOGIN_INC_OPP")
    private String loginIncOpp;

    /**
     * TIMESTAMP keeps both date and time of day when the row is written.
     */
    @Column(name = "DTA_INC_OPP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOpp;

    public GrObrasPropPK getId() {
        return id;
    }

    public void setId(GrObrasPropPK id) {
        this.id = id;
    }

    public GrObras getGrObras() {
        return grObras;
    }

    public void setGrObras(GrObras grObras) {
        this.grObras = grObras;
    }

    public Double getQuantOpp() {
        return quantOpp;
    }

    public void setQuantOpp(Double quantOpp) {
        this.quantOpp = quantOpp;
    }

    public String getLoginIncOpp() {
        return loginIncOpp;
    }

    public void setLoginIncOpp(String loginIncOpp) {
        this.loginIncOpp = loginIncOpp;
    }

    public Date getDtaIncOpp() {
        return dtaIncOpp;
    }

    public void setDtaIncOpp(Date dtaIncOpp) {
        this.dtaIncOpp = dtaIncOpp;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    /**
     * Compares only the embedded id, so two instances with different quantities but the same key
     * are equal, and two instances whose id is still null also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrObrasProp that = (GrObrasProp) o;
        return Objects.equals(id, that.id);
    }

    /**
     * Hashes only the id, matching equals; a null id hashes to the same fixed value for every
     * instance.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
