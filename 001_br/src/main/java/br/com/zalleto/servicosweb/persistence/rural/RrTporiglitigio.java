package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * Classe que representa a entidade Origem Litigio.
 */
@Entity
@Table(name = "RR_TPORIGLITIGIO")
public class RrTporiglitigio implements Serializable {

    /**
     * Changing this value makes instances serialized before the change unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identity rests only on this embedded key: equals and hashCode read nothing else, so two
     * instances with the same company and code compare equal even when their other fields differ.
     */
    @EmbeddedId
    protected RrTporiglitigioPK rrTporiglitigioPK;
    @Size(max = 70)
    @Column(name = "DESCR_ROL")
    private String descrRol;
    /**
     * The bound is Integer.MAX_VALUE, so validation places no practical limit on the length of the
     * note.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_ROL")
    private String obsRol;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ROL")
    private String loginIncRol;
    /**
     * TIMESTAMP keeps the time of day as well as the date; the alteration date below is stored the
     * same way.
     */
    @Column(name = "DTA_INC_ROL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRol;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ROL")
    private String loginAltRol;
    @Column(name = "DTA_ALT_ROL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRol;

    /**
     * Construtor da classe.
     */
    public RrTporiglitigio() {
    }

    /**
     * Construtor da classe.
     * 
     * @param rrTporiglitigioPK Chave primária da entidade Origem Litígio.
     */
    public RrTporiglitigio(RrTporiglitigioPK rrTporiglitigioPK) {
        // The key is stored by reference, not copied, so later calls to its setters change this
        // entity's identity too.
        this.rrTporiglitigioPK = rrTporiglitigioPK;
    }

    /**
     * Construtor da classe.
     * 
     * @param codEmpRol Código da empresa.
     * @param codRol Código da origem litígio.
     */
    public RrTporiglitigio(int codEmpRol, String codRol) {
        // A fresh key is built here; codRol must hold 1 or 2 characters to pass validation.
        this.rrTporiglitigioPK = new RrTporiglitigioPK(codEmpRol, codRol);
    }

    /**
     * Método que retorna a chave primária da entidade.
     * 
     * @return Chave primária do objeto.
     */
    public RrTporiglitigioPK getRrTporiglitigioPK() {
        return rrTporiglitigioPK;
    }

    /**
     * Método que seta a chave primária da entidade.
     * 
     * @param rrTporiglitigioPK Chave primária da entidade Origem Litigio.
     */
    public void setRrTporiglitigioPK(RrTporiglitigioPK rrTporiglitigioPK) {
        // Replacing the key changes hashCode, so an instance already held in a HashSet or as a
        // HashMap key can no longer be found there.
        this.rrTporiglitigioPK = rrTporiglitigioPK;
    }

    /**
     * Método que retorna a descrição da origem litígio.
     * 
     * @return Descrição da origem litígio.
     */
    public String getDescrRol() {
        return descrRol;
    }

    /**
     * Método que seta a descrição da origem litígio.
     * 
     * @param descrRol Descrição da origem litígio.
     */
    public void setDescrRol(String descrRol) {
        this.descrRol = descrRol;
    }

    /**
     * Método que retorna a observação da origem litígio.
     * 
     * @return Observação da origem litígio.
     */
    public String getObsRol() {
        return obsRol;
    }

    /**
     * Método que seta a observação da origem litígio.
     * 
     * @param obsRol Observação da origem litígio.
     */
    public void setObsRol(String obsRol) {
        this.obsRol = obsRol;
    }

    /**
     * Método que retorna o login de inclusão da origem litígio.
     * 
     * @return Login de inclusão da origem litígio.
     */
    public String getLoginIncRol() {
        return loginIncRol;
    }

    /**
     * Método que seta o login de inclusão da origem litígio.
     * 
     * @param loginIncRol Login de inclusão da origem litígio.
     */
    public void setLoginIncRol(String loginIncRol) {
        this.loginIncRol = loginIncRol;
    }

    /**
     * Método que retorna a data de inclusão da origem litígio.
     * 
     * @return Data de inclusão da origem litígio.
     */
    public Date getDtaIncRol() {
        return dtaIncRol;
    }

    /**
     * Método que seta a data de inclusão da origem litígio.
     * 
     * @param dtaIncRol Data de inclusão da origem litígio.
     */
    public void setDtaIncRol(Date dtaIncRol) {
        this.dtaIncRol = dtaIncRol;
    }

    /**
     * Método que retorna o login de alteração da origem litígio.
     * 
     * @return Login de alteração da origem litígio.
     */
    public String getLoginAltRol() {
        return loginAltRol;
    }

    /**
     * Método que seta o login de alteração da origem litígio.
     * 
     * @param loginAltRol Login de alteração da origem litígio.
     */
    public void setLoginAltRol(String loginAltRol) {
        this.loginAltRol = loginAltRol;
    }

    /**
     * Método que retorna a data de alteração da origem litígio.
     * 
     * @return Data de alteração da origem litígio.
     */
    public Date getDtaAltRol() {
        return dtaAltRol;
    }

    /**
     * Método que seta a data de alteração da origem litígio.
     * 
     * @param dtaAltRol Data de alteração da origem litígio.
     */
    public void setDtaAltRol(Date dtaAltRol) {
        this.dtaAltRol = dtaAltRol;
    }

    /**
     * Método que retorna o hashcode da classe.
     * 
     * @return Hashcode da classe.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0, the same as any other instance without a key.
        hash += (rrTporiglitigioPK != null ? rrTporiglitigioPK.hashCode() : 0);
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
        if (!(object instanceof RrTporiglitigio)) {
            return false;
        }
        RrTporiglitigio other = (RrTporiglitigio) object;
        // Two instances that both lack a key count as equal, and an instance without a key never
        // equals one that has a key. Null and other types fail the instanceof test above.
        if ((this.rrTporiglitigioPK == null && other.rrTporiglitigioPK != null)
                || (this.rrTporiglitigioPK != null && !this.rrTporiglitigioPK.equals(other.rrTporiglitigioPK))) {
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
        // This is fixed text rather than getClass(), so proxies and subclasses print the same
        // prefix.
        return "br.com.zalleto.servicosweb.persistence.RrTporiglitigio[ rrTporiglitigioPK="
                + rrTporiglitigioPK + " ]";
    }

}
