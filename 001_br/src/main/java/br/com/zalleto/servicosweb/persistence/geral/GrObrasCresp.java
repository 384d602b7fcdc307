/*
 * Entity linking an obra to its responsible professional through two required many-to-one joins
 * that share COD_EMP_ORP. Both joins are mapped read-only, and the class exposes only the key and
 * the professional.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Responsible professional of an obra, from GR_OBRAS_CRESP. Both joins read key columns, so they
 * are read-only.
 */
@Entity
@Table(name = "GR_OBRAS_CRESP")
public class GrObrasCresp implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    private GrObrasCrespPK id;

    /**
     * These three columns find the obra by company, code and exercise. optional = false declares
     * that every row has one.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ORP", referencedColumnName = "COD_EMP_OBR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_OBR_ORP", referencedColumnName = "COD_OBR", insertable = false, updatable = false),
        @JoinColumn(name = "EXERCICIO_ORP", referencedColumnName = "EXERCICIO_OBR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrObras obra;

    /**
     * COD_EMP_ORP is reused here, so the professional is always looked up in the same company as
     * the obra. Changing that column would move both links at once.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ORP", referencedColumnName = "COD_EMP_ROB", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ROB_ORP", referencedColumnName = "COD_ROB", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrObrasResp responsavel;

    public GrObrasCrespPK getId() {
        return id;
    }

    public GrObrasResp getResponsavel() {
        return responsavel;
    }
}
