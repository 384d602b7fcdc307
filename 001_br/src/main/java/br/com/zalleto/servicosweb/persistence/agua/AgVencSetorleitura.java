/*
 * Maps rows of AG_VENC_SETORLEITURA, keyed by the five-column AgVencSetorleituraPK, to objects
 * holding three calendar dates, two Double values, an Integer code, a one-character status and a
 * message. Each row also carries an inclusion pair and an alteration pair, each a login with a
 * timestamp. @XmlRootElement additionally lets JAXB marshal an instance as a root XML element.
 * Hashing and equality rest only on the embedded key. The two-date constructor leaves that key
 * null, so instances built that way hash to 0 and all compare equal to one another.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "AG_VENC_SETORLEITURA")
@XmlRootElement
public class AgVencSetorleitura implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * This key supplies the five key columns of this same table. It is null after the no-argument
     * and two-date constructors until it is set.
     */
    @EmbeddedId
    protected AgVencSetorleituraPK agVencSetorleituraPK;
    /**
     * TemporalType.DATE stores only the calendar day, so any time of day on the Date is lost when
     * it is written. The audit columns below use TIMESTAMP and keep the time.
     */
    @Column(name = "DTA_VENC_AVS")
    @Temporal(TemporalType.DATE)
    private Date dtaVencAvs;
    @Column(name = "DTA_CORTE_AVS")
    @Temporal(TemporalType.DATE)
    private Date dtaCorteAvs;
    @Column(name = "DTA_PROXLEIT_AVS")
    @Temporal(TemporalType.DATE)
    private Date dtaProxleitAvs;
    /**
     * Wrapper types rather than primitives let a NULL column load as null instead of a number.
     */
    @Column(name = "DESCONTO_AVS")
    private Double descontoAvs;
    /**
     * A plain Integer column with no relation to another entity mapped here.
     */
    @Column(name = "COD_IND_AVS")
    private Integer codIndAvs;
    @Column(name = "EXPED_AVS")
    private Double expedAvs;
    /**
     * At most one character when Bean Validation runs.
     */
    @Size(max = 1)
    @Column(name = "STS_EXPED_AVS")
    private String stsExpedAvs;
    /**
     * The limit equals Integer.MAX_VALUE, so in practice the annotation sets no length bound on
     * the message.
     */
    @Size(max = 2147483647)
    @Column(name = "MENSAGEM_AVS")
    private String mensagemAvs;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AVS")
    private String loginIncAvs;
    @Column(name = "DTA_INC_AVS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAvs;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_AVS")
    private String loginAltAvs;
    @Column(name = "DTA_ALT_AVS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAvs;

    /**
     * JPA needs a no-argument constructor to create the objects it loads.
     */
    public AgVencSetorleitura() {
    }

    public AgVencSetorleitura(AgVencSetorleituraPK agVencSetorleituraPK) {
        this.agVencSetorleituraPK = agVencSetorleituraPK;
    }

    /**
     * Builds the key from the five values in the order the key's constructor takes them.
     */
    public AgVencSetorleitura(int codEmpAvs, int exercicioAvs, int referAvs, String codSetorAvs, String codRotaAvs) {
        this.agVencSetorleituraPK = new AgVencSetorleituraPK(codEmpAvs, exercicioAvs, referAvs, codSetorAvs, codRotaAvs);
    }

    /**
     * Sets only the two dates, taking dtaProxleitAvs first and dtaCorteAvs second, which is the
     * reverse of their declaration order. The key and every other field stay null.
     */
    public AgVencSetorleitura(Date dtaProxleitAvs, Date dtaCorteAvs) {
        this.dtaProxleitAvs = dtaProxleitAvs;
        this.dtaCorteAvs = dtaCorteAvs;
    }

    public AgVencSetorleituraPK getAgVencSetorleituraPK() {
        return agVencSetorleituraPK;
    }

    public void setAgVencSetorleituraPK(AgVencSetorleituraPK agVencSetorleituraPK) {
        this.agVencSetorleituraPK = agVencSetorleituraPK;
    }

    public Date getDtaVencAvs() {
        return dtaVencAvs;
    }

    public void setDtaVencAvs(Date dtaVencAvs) {
        this.dtaVencAvs = dtaVencAvs;
    }

    public Date getDtaCorteAvs() {
        return dtaCorteAvs;
    }

    public void setDtaCorteAvs(Date dtaCorteAvs) {
        this.dtaCorteAvs = dtaCorteAvs;
    }

    public Date getDtaProxleitAvs() {
        return dtaProxleitAvs;
    }

    public void setDtaProxleitAvs(Date dtaProxleitAvs) {
        this.dtaProxleitAvs = dtaProxleitAvs;
    }

    public Double getDescontoAvs() {
        return descontoAvs;
    }

    public void setDescontoAvs(Double descontoAvs) {
        this.descontoAvs = descontoAvs;
    }

    public Integer getCodIndAvs() {
        return codIndAvs;
    }

    public void setCodIndAvs(Integer codIndAvs) {
        this.codIndAvs = codIndAvs;
    }

    public Double getExpedAvs() {
        return expedAvs;
    }

    public void setExpedAvs(Double expedAvs) {
        this.expedAvs = expedAvs;
    }

    public String getStsExpedAvs() {
        return stsExpedAvs;
    }

    public void setStsExpedAvs(String stsExpedAvs) {
        this.stsExpedAvs = stsExpedAvs;
    }

    public String getMensagemAvs() {
        return mensagemAvs;
    }

    public void setMensagemAvs(String mensagemAvs) {
        this.mensagemAvs = mensagemAvs;
    }

    public String getLoginIncAvs() {
        return loginIncAvs;
    }

    public void setLoginIncAvs(String loginIncAvs) {
        this.loginIncAvs = loginIncAvs;
    }

    public Date getDtaIncAvs() {
        return dtaIncAvs;
    }

    public void setDtaIncAvs(Date dtaIncAvs) {
        this.dtaIncAvs = dtaIncAvs;
    }

    public String getLoginAltAvs() {
        return loginAltAvs;
    }

    public void setLoginAltAvs(String loginAltAvs) {
        this.loginAltAvs = loginAltAvs;
    }

    public Date getDtaAltAvs() {
        return dtaAltAvs;
    }

    public void setDtaAltAvs(Date dtaAltAvs) {
        this.dtaAltAvs = dtaAltAvs;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the key's hash, or 0 when there is no key, so it agrees with equals.
        hash += (agVencSetorleituraPK != null ? agVencSetorleituraPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgVencSetorleitura)) {
            return false;
        }
        AgVencSetorleitura other = (AgVencSetorleitura) object;
        // Only the keys are compared; dates, values and audit fields are ignored. Two keyless
        // instances count as equal.
        if ((this.agVencSetorleituraPK == null && other.agVencSetorleituraPK != null) || (this.agVencSetorleituraPK != null && !this.agVencSetorleituraPK.equals(other.agVencSetorleituraPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgVencSetorleitura[ agVencSetorleituraPK=" + agVencSetorleituraPK + " ]";
    }
    
}
