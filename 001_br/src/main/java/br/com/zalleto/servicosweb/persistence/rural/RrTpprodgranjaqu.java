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
 * Classe que representa a entidade Tipo Produto Granja de Aquicultura.
 */
@Entity
@Table(name = "RR_TPPRODGRANJAQU")
public class RrTpprodgranjaqu implements Serializable {

    /**
     * Changing this value makes instances serialized before the change unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Chave primária da entidade Tipo Produto Granja de Aquicultura.
     */
    @EmbeddedId
    protected RrTpprodgranjaquPK rrTpprodgranjaquPK;
    /**
     * The description, the note and the audit fields below never take part in equals or hashCode;
     * only the key does.
     */
    @Size(max = 70)
    @Column(name = "DESCR_RPG")
    private String descrRpg;
    /**
     * The bound is Integer.MAX_VALUE, so validation places no practical limit on the length of the
     * note.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_RPG")
    private String obsRpg;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RPG")
    private String loginIncRpg;
    /**
     * TIMESTAMP keeps the time of day as well as the date; the alteration date below is stored the
     * same way.
     */
    @Column(name = "DTA_INC_RPG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRpg;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RPG")
    private String loginAltRpg;
    @Column(name = "DTA_ALT_RPG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRpg;
    /**
     * mappedBy makes the rrTpprodgranjaqu field of each area the owning side. Adding to this list
     * alone does not link a row; the child's reference must be set. CascadeType.ALL carries every
     * operation, remove included, to the listed areas, so removing this type also removes them.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpprodgranjaqu")
    private List<RrCadrrAreagraj> rrCadrrAreagrajList;

    /**
     * Construtor da classe.
     */
    public RrTpprodgranjaqu() {
    }

    /**
     * Construtor da classe.
     * @param rrTpprodgranjaquPK Chave primária da entidade Tipo Produto Granja de Aquicultura.
     */
    public RrTpprodgranjaqu(RrTpprodgranjaquPK rrTpprodgranjaquPK) {
        // The key is kept by reference, so changing it later through its setters changes this
        // entity's identity.
        this.rrTpprodgranjaquPK = rrTpprodgranjaquPK;
    }

    /**
     * Método construtor que cria uma chave primária da entidade Tipo Produto Granja de Aquicultura.
     * @param codEmpRpg Código da empresa.
     * @param codRpg Código da entidade Tipo Produto Granja de Aquicultura.
     */
    public RrTpprodgranjaqu(int codEmpRpg, String codRpg) {
        // A fresh key object is created, so no other instance shares it.
        this.rrTpprodgranjaquPK = new RrTpprodgranjaquPK(codEmpRpg, codRpg);
    }

    /**
     * Método que retorna a chave primária da entidade Tipo Produto Granja de Aquicultura.
     * @return Chave primária da entidade Tipo Produto Granja de Aquicultura.
     */
    public RrTpprodgranjaquPK getRrTpprodgranjaquPK() {
        return rrTpprodgranjaquPK;
    }

    /**
     * Método que seta a chave primária da entidade Tipo Produto Granja de Aquicultura.
     * @param rrTpprodgranjaquPK Chave primária da entidade Tipo Produto Granja de Aquicultura.
     */
    public void setRrTpprodgranjaquPK(RrTpprodgranjaquPK rrTpprodgranjaquPK) {
        // Replacing the key changes hashCode, so an instance already held in a HashSet or as a
        // HashMap key can no longer be found there.
        this.rrTpprodgranjaquPK = rrTpprodgranjaquPK;
    }

    /**
     * Método que retorna a descrição do produto de granja de aquicultura.
     * @return Descrição do produto de granja de aquicultura.
     */
    public String getDescrRpg() {
        return descrRpg;
    }

    /**
     * Método que seta a descrição do produto de granja de aquicultura.
     * @param descrRpg Descrição do produto de granja de aquicultura.
     */
    public void setDescrRpg(String descrRpg) {
        this.descrRpg = descrRpg;
    }

    /**
     * Método que retorna a observação do produto de granja de aquicultura.
     * @return Observação do produto de granja de aquicultura.
     */
    public String getObsRpg() {
        return obsRpg;
    }

    /**
     * Método que seta a observação do produto de granja de aquicultura.
     * @param obsRpg Observação do produto de granja de aquicultura.
     */
    public void setObsRpg(String obsRpg) {
        this.obsRpg = obsRpg;
    }

    /**
     * Método que retorna o login de inclusão do produto de granja de aquicultura.
     * @return Login de inclusão do produto de granja de aquicultura.
     */
    public String getLoginIncRpg() {
        return loginIncRpg;
    }

    /**
     * Método que seta o login de inclusão do produto de granja de aquicultura.
     * @param loginIncRpg Login de inclusão do produto de granja de aquicultura.
     */
    public void setLoginIncRpg(String loginIncRpg) {
        this.loginIncRpg = loginIncRpg;
    }

    /**
     * Método que retorna a data de inclusão do produto de granja de aquicultura.
     * @return Data de inclusão do produto de granja de aquicultura.
     */
    public Date getDtaIncRpg() {
        return dtaIncRpg;
    }

    /**
     * Método que seta a data de inclusão do produto de granja de aquicultura.
     * @param dtaIncRpg Data de inclusão do produto de granja de aquicultura.
     */
    public void setDtaIncRpg(Date dtaIncRpg) {
        this.dtaIncRpg = dtaIncRpg;
    }

    /**
     * Método que retorna o login de alteração do produto de granja de aquicultura.
     * @return Login de alteração do produto de granja de aquicultura.
     */
    public String getLoginAltRpg() {
        return loginAltRpg;
    }

    /**
     * Método que seta o login de alteração do produto de granja de aquicultura.
     * @param loginAltRpg Login de alteração do produto de granja de aquicultura.
     */
    public void setLoginAltRpg(String loginAltRpg) {
        this.loginAltRpg = loginAltRpg;
    }

    /**
     * Método que retorna a data de alteração do produto de granja de aquicultura.
     * @return Data de alteração do produto de granja de aquicultura.
     */
    public Date getDtaAltRpg() {
        return dtaAltRpg;
    }

    /**
     * Método que seta a data de alteração do produto de granja de aquicultura.
     * @param dtaAltRpg Data de alteração do produto de granja de aquicultura.
     */
    public void setDtaAltRpg(Date dtaAltRpg) {
        this.dtaAltRpg = dtaAltRpg;
    }

    /**
     * Método que retorna uma lista da área da granja de aquicultura.
     * @return Um lista da área da granja de aquicultura.
     */
    @XmlTransient
    public List<RrCadrrAreagraj> getRrCadrrAreagrajList() {
        // This returns the field itself, not a copy, so changes made through it reach the entity.
        // It is null on a new instance until set. @XmlTransient leaves it out of JAXB XML output.
        return rrCadrrAreagrajList;
    }

    /**
     * Método que seta uma lista da área da granja de aquicultura.
     * @param rrCadrrAreagrajList Lista da área da granja de aquicultura.
     */
    public void setRrCadrrAreagrajList(List<RrCadrrAreagraj> rrCadrrAreagrajList) {
        this.rrCadrrAreagrajList = rrCadrrAreagrajList;
    }

    /**
     * Método que retorna o hashcode da classe.
     * @return Hashcode da classe.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // A missing key hashes to 0; otherwise the key's own hash is used unchanged.
        hash += (rrTpprodgranjaquPK != null ? rrTpprodgranjaquPK.hashCode() : 0);
        return hash;
    }

    /**
     * Método que verifica a equivalência do objeto.
     * @param object Objeto que será comparado.
     * @return True se os objetos forem equivalentes e False se não forem iguais.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrTpprodgranjaqu)) {
            return false;
        }
        RrTpprodgranjaqu other = (RrTpprodgranjaqu) object;
        // Two instances that both lack a key count as equal, and one without a key never equals
        // one that has a key. Null and other types fail the instanceof test, and the rest is left
        // to the key's equals.
        if ((this.rrTpprodgranjaquPK == null && other.rrTpprodgranjaquPK != null)
                || (this.rrTpprodgranjaquPK != null && !this.rrTpprodgranjaquPK.equals(other.rrTpprodgranjaquPK))) {
            return false;
        }
        return true;
    }

    /**
     * Método que retorna a String da classe.
     * @return String da classe.
     */
    @Override
    public String toString() {
        // This is fixed text rather than getClass(), so proxies and subclasses print the same
        // prefix.
        return "br.com.zalleto.servicosweb.persistence.RrTpprodgranjaqu[ rrTpprodgranjaquPK="
                + rrTpprodgranjaquPK + " ]";
    }

}
