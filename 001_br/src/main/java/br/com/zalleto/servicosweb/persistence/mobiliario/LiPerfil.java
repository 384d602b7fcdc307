/*
 * Maps one LI_PERFIL row keyed by a single Integer code, with a one-character status, a short name
 * and a description, each required by its column and validation annotations. It is the inverse
 * side of a one-to-many link with LiUsuario: the liPerfil field on each user owns the foreign key,
 * and the list here only reflects it. Equality and hashing use only the code.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_PERFIL")
public class LiPerfil implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Boxed Integer key, so a profile built with the no-argument constructor has a null code until
     * set, and hashCode then returns 0.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_PER", nullable = false)
    private Integer codPer;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_PER", nullable = false, length = 1)
    private String statusPer;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "NOME_PER", nullable = false, length = 20)
    private String nomePer;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 250)
    @Column(name = "DESCRICAO_PER", nullable = false, length = 250)
    private String descricaoPer;
    /**
     * Because mappedBy points at LiUsuario.liPerfil, adding a user to this list without setting
     * that user's liPerfil does not change the stored link. The list is null on a newly built
     * instance until it is set or loaded.
     */
    @OneToMany(mappedBy = "liPerfil")
    private List<LiUsuario> liUsuarioList;

    public LiPerfil() {
    }

    public LiPerfil(Integer codPer) {
        this.codPer = codPer;
    }

    /**
     * Fills all four required columns at once; the user list stays null.
     */
    public LiPerfil(Integer codPer, String statusPer, String nomePer, String descricaoPer) {
        this.codPer = codPer;
        this.statusPer = statusPer;
        this.nomePer = nomePer;
        this.descricaoPer = descricaoPer;
    }

    public Integer getCodPer() {
        return codPer;
    }

    public void setCodPer(Integer codPer) {
        this.codPer = codPer;
    }

    public String getStatusPer() {
        return statusPer;
    }

    public void setStatusPer(String statusPer) {
        this.statusPer = statusPer;
    }

    public String getNomePer() {
        return nomePer;
    }

    public void setNomePer(String nomePer) {
        this.nomePer = nomePer;
    }

    public String getDescricaoPer() {
        return descricaoPer;
    }

    public void setDescricaoPer(String descricaoPer) {
        this.descricaoPer = descricaoPer;
    }

    public List<LiUsuario> getLiUsuarioList() {
        return liUsuarioList;
    }

    public void setLiUsuarioList(List<LiUsuario> liUsuarioList) {
        this.liUsuarioList = liUsuarioList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codPer != null ? codPer.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiPerfil)) {
            return false;
        }
        LiPerfil other = (LiPerfil) object;
        // Compares codes with Integer.equals, so two distinct boxed objects both holding 5 match.
        // If both codes are null it returns true.
        if ((this.codPer == null && other.codPer != null) || (this.codPer != null && !this.codPer.equals(other.codPer))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiPerfil[ codPer=" + codPer + " ]";
    }
    
}
