/*
 * Maps one row of GR_OBRAS_CONSTR to an entity keyed by GrObrasConstrPK. Each change category
 * pairs a Double area with two String codes, while the existing area has neither code. Column
 * values reach callers only through the getters. The key and the linked characteristics are filled
 * by the persistence provider when the row is loaded.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Construction of GR_OBRAS_CONSTR: the areas of an obra by category (new, addition, renovation,
 * demolition, existing), each with its occupation code (tpo...) and building type (tp...).
 */
@Entity
@Table(name = "GR_OBRAS_CONSTR")
public class GrObrasConstr implements Serializable {

    /**
     * The fixed serial version keeps serialized instances compatible as long as the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This key holds the four columns that the referencedColumnName values of the characteristics
     * join point to.
     */
    @EmbeddedId
    private GrObrasConstrPK id;

    /**
     * The area is a wrapper Double, so a null column loads as null rather than 0.0, and callers
     * must check it before unboxing or doing arithmetic.
     */
    @Column(name = "AREACONST_OCT")
    private Double areaconstOct;

    @Column(name = "TPCONS_OCT")
    private String tpconsOct;

    @Column(name = "TPOCONS_OCT")
    private String tpoconsOct;

    @Column(name = "AREACRES_OCT")
    private Double areacresOct;

    @Column(name = "TPACRESC_OCT")
    private String tpacrescOct;

    @Column(name = "TPOACRESC_OCT")
    private String tpoacrescOct;

    @Column(name = "AREAREFORMA_OCT")
    private Double areareformaOct;

    @Column(name = "TPREFORMA_OCT")
    private String tpreformaOct;

    @Column(name = "TPOREFORMA_OCT")
    private String tporeformaOct;

    @Column(name = "AREADEMOLICAO_OCT")
    private Double areademolicaoOct;

    @Column(name = "TPDEMOL_OCT")
    private String tpdemolOct;

    @Column(name = "TPODEMOL_OCT")
    private String tpodemolOct;

    /**
     * The existing area has no building-type or occupation pair, unlike the four change categories
     * above it.
     */
    @Column(name = "AREATUAL_OCT")
    private Double areatualOct;

    /**
     * The characteristics linked to this construction. Read-only: GrObrasRelConstr writes its own
     * key columns.
     */
    @OneToMany
    @JoinColumns({
        // Each join column pairs a GrObrasRelConstr column with one key column of this entity.
        // Only all four together pick one construction, so dropping COD_OCT_REL, for example,
        // would attach the characteristics of every construction of the same obra and exercise.
        @JoinColumn(name = "COD_EMP_REL", referencedColumnName = "COD_EMP_OCT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_OBR_REL", referencedColumnName = "COD_OBR_OCT", insertable = false, updatable = false),
        @JoinColumn(name = "EXERCICIO_OBR_REL", referencedColumnName = "EXERCICIO_OCT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_OCT_REL", referencedColumnName = "COD_OCT", insertable = false, updatable = false)})
    private Set<GrObrasRelConstr> grObrasRelConstr;

    public Double getAreaconstOct() {
        return areaconstOct;
    }

    public String getTpconsOct() {
        return tpconsOct;
    }

    public String getTpoconsOct() {
        return tpoconsOct;
    }

    public Double getAreacresOct() {
        return areacresOct;
    }

    public String getTpacrescOct() {
        return tpacrescOct;
    }

    public String getTpoacrescOct() {
        return tpoacrescOct;
    }

    public Double getAreareformaOct() {
        return areareformaOct;
    }

    public String getTpreformaOct() {
        return tpreformaOct;
    }

    public String getTporeformaOct() {
        return tporeformaOct;
    }

    public Double getAreademolicaoOct() {
        return areademolicaoOct;
    }

    public String getTpdemolOct() {
        return tpdemolOct;
    }

    public String getTpodemolOct() {
        return tpodemolOct;
    }

    public Double getAreatualOct() {
        return areatualOct;
    }
}
