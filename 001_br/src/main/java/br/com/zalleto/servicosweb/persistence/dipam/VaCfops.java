/*
 * Maps one VA_CFOPS row as a JPA entity keyed by the two-part VaCfopsPK. The row holds a code, a
 * description, help text, two one-character flag columns, and who created or last changed it and
 * when. Two one-to-many collections link the row to its VaMovimentocfop and VaMovimentocfopuf
 * rows, and persistence operations on this entity cascade to both. Identity, hashing and equality
 * rest only on the embedded key. Two instances with the same company number and code therefore
 * count as the same row, whatever their other fields hold.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * The named query VaCfops.findAll returns every row of the table, with no filter or ordering.
 */
@Entity
@Table(name = "VA_CFOPS", catalog = "", schema = "")
@NamedQueries(
        @NamedQuery(name = "VaCfops.findAll", query = "SELECT v FROM VaCfops v")
)
public class VaCfops implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The key object is held by reference and never copied by the constructors or setter. Changing
     * its fields after this entity is placed in a hash-based collection changes this entity's
     * hashCode and equals result.
     */
    @EmbeddedId
    protected VaCfopsPK vaCfopsPK;

    @Size(max = 10)
    @Column(name = "CODSUP_CFO", length = 10)
    private String codsupCfo;

    @Size(max = 512)
    @Column(name = "DESCRICAO_CFO", length = 512)
    private String descricaoCfo;

    @Size(max = 1024)
    @Column(name = "HELP_CFO", length = 1024)
    private String helpCfo;

    @Size(max = 1)
    @Column(name = "COMPUTOVA_CFO", length = 1)
    private String computovaCfo;

    @Size(max = 1)
    @Column(name = "ENTRADASAIDAVA_CFO", length = 1)
    private String entradasaidavaCfo;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_CFO", length = 30)
    private String loginIncCfo;

    @Column(name = "DTA_INC_CFO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCfo;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CFO", length = 30)
    private String loginAltCfo;

    @Column(name = "DTA_ALT_CFO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCfo;

    /**
     * mappedBy points at a vaCfops field in VaMovimentocfop, so that side owns the foreign key.
     * With CascadeType.ALL, persist, merge, remove, refresh and detach on this row are applied to
     * each listed movement too. The list stays null on a newly constructed instance until it is
     * set or loaded.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaCfops")
    private List<VaMovimentocfop> vaMovimentocfopList;

    /**
     * Same ownership and cascading as the list above, for VaMovimentocfopuf rows.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaCfops")
    private List<VaMovimentocfopuf> vaMovimentocfopufList;

    public VaCfops() {
    }

    public VaCfops(VaCfopsPK vaCfopsPK) {
        this.vaCfopsPK = vaCfopsPK;
    }

    /**
     * Builds the key from its two parts; every other field stays null.
     */
    public VaCfops(int codEmpCfo, String codCfo) {
        this.vaCfopsPK = new VaCfopsPK(codEmpCfo, codCfo);
    }

    public VaCfopsPK getVaCfopsPK() {
        return vaCfopsPK;
    }

    public void setVaCfopsPK(VaCfopsPK vaCfopsPK) {
        this.vaCfopsPK = vaCfopsPK;
    }

    public String getCodsupCfo() {
        return codsupCfo;
    }

    public void setCodsupCfo(String codsupCfo) {
        this.codsupCfo = codsupCfo;
    }

    public String getDescricaoCfo() {
        return descricaoCfo;
    }

    public void setDescricaoCfo(String descricaoCfo) {
        this.descricaoCfo = descricaoCfo;
    }

    public String getHelpCfo() {
        return helpCfo;
    }

    public void setHelpCfo(String helpCfo) {
        this.helpCfo = helpCfo;
    }

    public String getComputovaCfo() {
        return computovaCfo;
    }

    public void setComputovaCfo(String computovaCfo) {
        this.computovaCfo = computovaCfo;
    }

    public String getEntradasaidavaCfo() {
        return entradasaidavaCfo;
    }

    public void setEntradasaidavaCfo(String entradasaidavaCfo) {
        this.entradasaidavaCfo = entradasaidavaCfo;
    }

    public String getLoginIncCfo() {
        return loginIncCfo;
    }

    public void setLoginIncCfo(String loginIncCfo) {
        this.loginIncCfo = loginIncCfo;
    }

    public Date getDtaIncCfo() {
        return dtaIncCfo;
    }

    public void setDtaIncCfo(Date dtaIncCfo) {
        this.dtaIncCfo = dtaIncCfo;
    }

    public String getLoginAltCfo() {
        return loginAltCfo;
    }

    public void setLoginAltCfo(String loginAltCfo) {
        this.loginAltCfo = loginAltCfo;
    }

    public Date getDtaAltCfo() {
        return dtaAltCfo;
    }

    public void setDtaAltCfo(Date dtaAltCfo) {
        this.dtaAltCfo = dtaAltCfo;
    }

    public List<VaMovimentocfop> getVaMovimentocfopList() {
        return vaMovimentocfopList;
    }

    public void setVaMovimentocfopList(List<VaMovimentocfop> vaMovimentocfopList) {
        this.vaMovimentocfopList = vaMovimentocfopList;
    }

    public List<VaMovimentocfopuf> getVaMovimentocfopufList() {
        return vaMovimentocfopufList;
    }

    public void setVaMovimentocfopufList(List<VaMovimentocfopuf> vaMovimentocfopufList) {
        this.vaMovimentocfopufList = vaMovimentocfopufList;
    }

    @Override
    public int hashCode() {
        // Yields the key's hash, or 0 when the key is null, which keeps it consistent with the
        // key-only equals below.
        int hash = 0;
        hash += (vaCfopsPK != null ? vaCfopsPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaCfops)) {
            return false;
        }
        VaCfops other = (VaCfops) object;
        // A null argument already failed the instanceof test above. Descriptions, flags, audit
        // columns and both lists are ignored here. Two instances with null keys are equal, and one
        // with a null key never equals one that has a key.
        if ((this.vaCfopsPK == null && other.vaCfopsPK != null) || (this.vaCfopsPK != null && !this.vaCfopsPK.equals(other.vaCfopsPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Embeds the key's own toString; codEmpCfo 1 with codCfo "A1" ends in
        // "vaCfopsPK=...VaCfopsPK[ codEmpCfo=1, codCfo=A1 ] ]".
        return "br.com.zalleto.servicosweb.persistence.dipam.VaCfops[ vaCfopsPK=" + vaCfopsPK + " ]";
    }

}
