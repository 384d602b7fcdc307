/*
 * JPA entity linking a company's revenue to a role code and, optionally, to a property-cadastre
 * characteristic. Its key carries the company, revenue and role columns, and both joins reuse key
 * columns, so they only read what the key and codCrtRrc write.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.iptu.IpCadCrt;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Row of GR_REL_RECEITAS: which revenue plays a given role (tpRrc) for the company, optionally tied
 * to a characteristic of the property cadastre. Both joins are read-only; the key writes their
 * columns.
 */
@Entity
@Table(name = "GR_REL_RECEITAS")
public class GrRelReceitas implements Serializable {

    /**
     * Fixed stream version for Java serialization of the entity.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Holds COD_EMP_RRC and COD_REC_RRC, which the two joins also read, plus the role code.
     */
    @EmbeddedId
    protected GrRelReceitasPK grRelReceitasPK;
    /**
     * Only writer of COD_CRT_RRC; null leaves ipCadCrt without a match.
     */
    @Column(name = "COD_CRT_RRC")
    private String codCrtRrc;
    /**
     * optional = false makes the provider expect a revenue row for every relation.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RRC", referencedColumnName = "COD_EMP_REC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_RRC", referencedColumnName = "COD_REC", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrReceita grReceita;
    /**
     * Optional join: the characteristic may be absent.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_RRC", referencedColumnName = "COD_EMP_CRT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CRT_RRC", referencedColumnName = "COD_CRT", insertable = false, updatable = false)})
    @ManyToOne
    private IpCadCrt ipCadCrt;

    /**
     * Required by JPA; the key stays null until the provider fills it.
     */
    public GrRelReceitas() {
    }

    /**
     * Sets only the key; codCrtRrc and both joins stay null until loaded.
     */
    public GrRelReceitas(int codEmpRrc, int codRecRrc, String tpRrc) {
        this.grRelReceitasPK = new GrRelReceitasPK(codEmpRrc, codRecRrc, tpRrc);
    }

    public GrRelReceitasPK getGrRelReceitasPK() {
        return grRelReceitasPK;
    }
}
