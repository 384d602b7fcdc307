/*
 * JPA entity for table VA_ATIVIDADESDAS, identified by the embedded VaAtividadesdasPK. It holds a
 * description of up to 1024 characters plus inclusion and alteration audit fields. It exposes a
 * one-to-many collection of VaDasitens whose foreign key is held on the VaDasitens side, and every
 * persistence operation cascades to those items. The named query VaAtividadesdas.findAll loads all
 * rows.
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

@Entity
@Table(name = "VA_ATIVIDADESDAS", catalog = "", schema = "")
@NamedQueries({
    // JPQL query with no parameters and no ORDER BY, so the order of results is left to the
    // database.
    @NamedQuery(name = "VaAtividadesdas.findAll", query = "SELECT v FROM VaAtividadesdas v")
})
public class VaAtividadesdas implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected VaAtividadesdasPK vaAtividadesdasPK;
    @Size(max = 1024)
    @Column(name = "DESCRICAO_ATD", length = 1024)
    private String descricaoAtd;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ATD", length = 30)
    private String loginIncAtd;
    @Column(name = "DTA_INC_ATD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAtd;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ATD", length = 30)
    private String loginAltAtd;
    @Column(name = "DTA_ALT_ATD")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAtd;
    // mappedBy makes VaDasitens.vaAtividadesdas the owning side. An item is linked in the database
    // only when that field is set; adding it to this list alone does not write the foreign key.
    // CascadeType.ALL propagates persist, merge, remove, refresh and detach to every listed item,
    // so removing this entity also removes its items.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaAtividadesdas")
    private List<VaDasitens> vaDasitensList;

    public VaAtividadesdas() {
    }

    // Sets only the key; the description, the audit fields and the item list stay null.
    public VaAtividadesdas(VaAtividadesdasPK vaAtividadesdasPK) {
        this.vaAtividadesdasPK = vaAtividadesdasPK;
    }

    public VaAtividadesdas(int codEmpAtd, int codAtd) {
        this.vaAtividadesdasPK = new VaAtividadesdasPK(codEmpAtd, codAtd);
    }

    public VaAtividadesdasPK getVaAtividadesdasPK() {
        return vaAtividadesdasPK;
    }

    public void setVaAtividadesdasPK(VaAtividadesdasPK vaAtividadesdasPK) {
        this.vaAtividadesdasPK = vaAtividadesdasPK;
    }

    public String getDescricaoAtd() {
        return descricaoAtd;
    }

    public void setDescricaoAtd(String descricaoAtd) {
        this.descricaoAtd = descricaoAtd;
    }

    public String getLoginIncAtd() {
        return loginIncAtd;
    }

    public void setLoginIncAtd(String loginIncAtd) {
        this.loginIncAtd = loginIncAtd;
    }

    public Date getDtaIncAtd() {
        return dtaIncAtd;
    }

    public void setDtaIncAtd(Date dtaIncAtd) {
        this.dtaIncAtd = dtaIncAtd;
    }

    public String getLoginAltAtd() {
        return loginAltAtd;
    }

    public void setLoginAltAtd(String loginAltAtd) {
        this.loginAltAtd = loginAltAtd;
    }

    public Date getDtaAltAtd() {
        return dtaAltAtd;
    }

    public void setDtaAltAtd(Date dtaAltAtd) {
        this.dtaAltAtd = dtaAltAtd;
    }

    // Returns the live list, which is null on an instance built with new until it is set.
    public List<VaDasitens> getVaDasitensList() {
        return vaDasitensList;
    }

    public void setVaDasitensList(List<VaDasitens> vaDasitensList) {
        this.vaDasitensList = vaDasitensList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash comes from the key only; a null key gives 0.
        hash += (vaAtividadesdasPK != null ? vaAtividadesdasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaAtividadesdas)) {
            return false;
        }
        VaAtividadesdas other = (VaAtividadesdas) object;
        // Equal when both keys are null or the keys are equal; the description, the audit fields
        // and the items are ignored.
        if ((this.vaAtividadesdasPK == null && other.vaAtividadesdasPK != null) || (this.vaAtividadesdasPK != null && !this.vaAtividadesdasPK.equals(other.vaAtividadesdasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaAtividadesdas[ vaAtividadesdasPK=" + vaAtividadesdasPK + " ]";
    }

}
