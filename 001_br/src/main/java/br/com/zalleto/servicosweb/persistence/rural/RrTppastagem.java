package br.com.zalleto.servicosweb.persistence.rural;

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
import javax.xml.bind.annotation.XmlTransient;

/**
 * Classe que representa a entidade Tipo Pastagem.
 */
@Entity
@Table(name = "RR_TPPASTAGEM")
public class RrTppastagem implements Serializable {

    /**
     * Changing this value makes instances serialized before the change unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Equality and hash use this key only; the description, the audit fields and the pasture list
     * never take part.
     */
    @EmbeddedId
    protected RrTppastagemPK rrTppastagemPK;
    @Size(max = 70)
    @Column(name = "DESCR_RTS")
    private String descrRts;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RTS")
    private String loginIncRts;
    @Column(name = "DTA_INC_RTS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRts;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RTS")
    private String loginAltRts;
    @Column(name = "DTA_ALT_RTS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRts;
    /**
     * mappedBy makes the rrTppastagem field of each area the owning side. Adding to this list
     * alone does not link a row; the child's reference must be set. CascadeType.ALL carries
     * persist, merge, remove, refresh and detach to every listed area, so removing a pasture type
     * also removes its areas.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTppastagem")
    private List<RrCadrrAreapasto> rrCadrrAreapastoList;

    /**
     * Construtor da classe.
     */
    public RrTppastagem() {
    }

    /**
     * Construtor da classe.
     * 
     * @param rrTppastagemPK Chave primária da entidade Tipo Pastagem.
     */
    public RrTppastagem(RrTppastagemPK rrTppastagemPK) {
        // The key is kept by reference, so changing it later through its setters changes this
        // entity's identity.
        this.rrTppastagemPK = rrTppastagemPK;
    }

    /**
     * Construtor da classe.
     * 
     * @param codEmpRts Código da empresa.
     * @param codRts Código da pastagem.
     */
    public RrTppastagem(int codEmpRts, int codRts) {
        // Both codes are plain ints, so no length rule applies to this key.
        this.rrTppastagemPK = new RrTppastagemPK(codEmpRts, codRts);
    }

    /**
     * Método que retorna a chave primária da entidade Tipo Pastagem.
     * 
     * @return Chave primária da entidade Tipo Pastagem.
     */
    public RrTppastagemPK getRrTppastagemPK() {
        return rrTppastagemPK;
    }

    /**
     * Método que seta a chave primária da entidade Tipo Pastagem.
     * 
     * @param rrTppastagemPK Chave primária da entidade Tipo Pastagem.
     */
    public void setRrTppastagemPK(RrTppastagemPK rrTppastagemPK) {
        // Replacing the key changes hashCode, so an entity already held in a hash set or map is
        // lost there afterwards.
        this.rrTppastagemPK = rrTppastagemPK;
    }

    /**
     * Método que retorna a descrição da pastagem.
     * 
     * @return Descrição da pastagem.
     */
    public String getDescrRts() {
        return descrRts;
    }

    /**
     * Método que seta a descrição da pastagem.
     * 
     * @param descrRts Descrição da pastagem.
     */
    public void setDescrRts(String descrRts) {
        this.descrRts = descrRts;
    }

    /**
     * Método que retorna o login de inclusão da pastagem.
     * 
     * @return Login de inclusão da pastagem.
     */
    public String getLoginIncRts() {
        return loginIncRts;
    }

    /**
     * Método que seta o login de inclusão da pastagem.
     * 
     * @param loginIncRts Login de inclusão da pastagem.
     */
    public void setLoginIncRts(String loginIncRts) {
        this.loginIncRts = loginIncRts;
    }

    /**
     * Método que retorna a data de inclusão da pastagem.
     * 
     * @return Data de inclusão da pastagem.
     */
    public Date getDtaIncRts() {
        return dtaIncRts;
    }

    /**
     * Método que seta a data de inclusão da pastagem.
     * 
     * @param dtaIncRts Data de inclusão da pastagem.
     */
    public void setDtaIncRts(Date dtaIncRts) {
        this.dtaIncRts = dtaIncRts;
    }

    /**
     * Método que retorna o login de alteração da pastagem.
     * 
     * @return Login de alteração da pastagem.
     */
    public String getLoginAltRts() {
        return loginAltRts;
    }

    /**
     * Método que seta o login de alteração da pastagem.
     * 
     * @param loginAltRts Login de alteração da pastagem.
     */
    public void setLoginAltRts(String loginAltRts) {
        this.loginAltRts = loginAltRts;
    }

    /**
     * Método que retorna a data de alteração da pastagem.
     * 
     * @return Data de alteração da pastagem.
     */
    public Date getDtaAltRts() {
        return dtaAltRts;
    }

    /**
     * Método que seta a data de alteração da pastagem.
     * 
     * @param dtaAltRts Data de alteração da pastagem.
     */
    public void setDtaAltRts(Date dtaAltRts) {
        this.dtaAltRts = dtaAltRts;
    }

    /**
     * Método que retorna a lista de área de pastos.
     * 
     * @return Lista de área de pastos.
     */
    @XmlTransient
    public List<RrCadrrAreapasto> getRrCadrrAreapastoList() {
        // This returns the field itself, not a copy, so changes made through it reach the entity.
        // It is null on a new instance until set. @XmlTransient leaves it out of JAXB XML output.
        return rrCadrrAreapastoList;
    }

    /**
     * Método que seta a lista de área de pastos.
     * 
     * @param rrCadrrAreapastoList Lista de area de pastos.
     */
    public void setRrCadrrAreapastoList(List<RrCadrrAreapasto> rrCadrrAreapastoList) {
        this.rrCadrrAreapastoList = rrCadrrAreapastoList;
    }

    /**
     * Método que retorna o hashcode da classe.
     * 
     * @return Hashcode da classe.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // A missing key hashes to 0.
        hash += (rrTppastagemPK != null ? rrTppastagemPK.hashCode() : 0);
        return hash;
    }

    /**
     * Método que verifica a equivalência do objeto.
     * 
     * @param object Objeto que será comparado.
     * @return True se os objetos forem equivalentes e False se não forem iguais.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrTppastagem)) {
            return false;
        }
        RrTppastagem other = (RrTppastagem) object;
        // Two instances that both lack a key count as equal; null and other types fail the
        // instanceof test.
        if ((this.rrTppastagemPK == null && other.rrTppastagemPK != null)
                || (this.rrTppastagemPK != null && !this.rrTppastagemPK.equals(other.rrTppastagemPK))) {
            return false;
        }
        return true;
    }

    /**
     * Método que retorna a String da classe.
     * 
     * @return String da classe.
     */
    @Override
    public String toString() {
        // This is fixed text, so it prints the same for proxies and subclasses.
        return "br.com.zalleto.servicosweb.persistence.RrTppastagem[ rrTppastagemPK="
                + rrTppastagemPK + " ]";
    }

}
