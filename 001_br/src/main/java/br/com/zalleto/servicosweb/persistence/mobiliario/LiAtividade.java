/*
 * Maps rows of table LI_ATIVIDADE to a JPA entity whose identity is the two-part key held in the
 * embedded LiAtividadePK, plus optional text columns, insertion and alteration login and timestamp
 * columns, and a one-to-many collection of LiAtivdesdo rows. The three constructors differ only in
 * how the key is supplied: not at all, as a ready key object, or as the two key values from which
 * a new key is built. Because @EmbeddedId sits on a field, the JPA provider reads and writes
 * fields directly, so the getters and setters serve callers and not the mapping.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_ATIVIDADE")
public class LiAtividade implements Serializable {

    /**
     * mappedBy makes LiAtivdesdo the owning side, so each child's foreign key is written from its
     * own liAtividade field and not from membership in this list; CascadeType.ALL repeats persist,
     * merge, remove, refresh and detach of this entity on every element of the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liAtividade")
    private List<LiAtivdesdo> liAtivdesdoList;
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected LiAtividadePK liAtividadePK;
    @Size(max = 256)
    @Column(name = "ATIVIDADE_ATV")
    private String atividadeAtv;
    @Size(max = 15)
    @Column(name = "CODATIVIDADE_ATV")
    private String codatividadeAtv;
    @Size(max = 40)
    @Column(name = "TIPOATIVIDADE_ATV")
    private String tipoatividadeAtv;
    @Size(max = 1)
    @Column(name = "TITULO_ATV")
    private String tituloAtv;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ATV")
    private String loginIncAtv;
    /**
     * TIMESTAMP keeps both the day and the time of day; this class fills neither audit pair by
     * itself, so whatever callers set is what gets stored.
     */
    @Column(name = "DTA_INC_ATV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAtv;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ATV")
    private String loginAltAtv;
    @Column(name = "DTA_ALT_ATV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAtv;
    @Size(max = 15)
    @Column(name = "CODAUX_ATV")
    private String codauxAtv;

    public LiAtividade() {
    }

    public LiAtividade(LiAtividadePK liAtividadePK) {
        this.liAtividadePK = liAtividadePK;
    }

    /**
     * Builds a fresh key from the two values, so new LiAtividade(3, "AB") gets a key equal to new
     * LiAtividadePK(3, "AB").
     */
    public LiAtividade(int codEmpAtv, String codAtv) {
        this.liAtividadePK = new LiAtividadePK(codEmpAtv, codAtv);
    }

    public LiAtividadePK getLiAtividadePK() {
        return liAtividadePK;
    }

    public void setLiAtividadePK(LiAtividadePK liAtividadePK) {
        this.liAtividadePK = liAtividadePK;
    }

    public String getAtividadeAtv() {
        return atividadeAtv;
    }

    public void setAtividadeAtv(String atividadeAtv) {
        this.atividadeAtv = atividadeAtv;
    }

    public String getCodatividadeAtv() {
        return codatividadeAtv;
    }

    public void setCodatividadeAtv(String codatividadeAtv) {
        this.codatividadeAtv = codatividadeAtv;
    }

    public String getTipoatividadeAtv() {
        return tipoatividadeAtv;
    }

    public void setTipoatividadeAtv(String tipoatividadeAtv) {
        this.tipoatividadeAtv = tipoatividadeAtv;
    }

    public String getTituloAtv() {
        return tituloAtv;
    }

    public void setTituloAtv(String tituloAtv) {
        this.tituloAtv = tituloAtv;
    }

    public String getLoginIncAtv() {
        return loginIncAtv;
    }

    public void setLoginIncAtv(String loginIncAtv) {
        this.loginIncAtv = loginIncAtv;
    }

    public Date getDtaIncAtv() {
        return dtaIncAtv;
    }

    public void setDtaIncAtv(Date dtaIncAtv) {
        this.dtaIncAtv = dtaIncAtv;
    }

    public String getLoginAltAtv() {
        return loginAltAtv;
    }

    public void setLoginAltAtv(String loginAltAtv) {
        this.loginAltAtv = loginAltAtv;
    }

    public Date getDtaAltAtv() {
        return dtaAltAtv;
    }

    public void setDtaAltAtv(Date dtaAltAtv) {
        this.dtaAltAtv = dtaAltAtv;
    }

    public String getCodauxAtv() {
        return codauxAtv;
    }

    public void setCodauxAtv(String codauxAtv) {
        this.codauxAtv = codauxAtv;
    }

    @Override
    public int hashCode() {
        // The hash comes from the key alone, which keeps it consistent with equals; a null key
        // hashes to 0.
        int hash = 0;
        hash += (liAtividadePK != null ? liAtividadePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiAtividade)) {
            return false;
        }
        LiAtividade other = (LiAtividade) object;
        // Only the key is compared and the other columns play no part; two instances whose keys
        // are both null fall through to true and compare equal.
        if ((this.liAtividadePK == null && other.liAtividadePK != null) || (this.liAtividadePK != null && !this.liAtividadePK.equals(other.liAtividadePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiAtividade[ liAtividadePK=" + liAtividadePK + " ]";
    }

    public List<LiAtivdesdo> getLiAtivdesdoList() {
        return liAtivdesdoList;
    }

    public void setLiAtivdesdoList(List<LiAtivdesdo> liAtivdesdoList) {
        this.liAtivdesdoList = liAtivdesdoList;
    }
    
}
