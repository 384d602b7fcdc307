/*
 * Maps rows of AG_VENCIMENTOS, keyed by an embedded AgVencimentosPK built from three ints and a
 * string, to objects with three calendar dates, two Double values, a one-character status, a
 * message and a string of up to 40 characters. Each row also carries inclusion and alteration
 * audit pairs of login and timestamp. A required many-to-one link reaches a GrIndice through two
 * columns. That link is read-only for writing, so the stored columns are not changed through it.
 * Hashing and equality rest only on the key; the three-value constructor leaves the key null.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import br.com.zalleto.servicosweb.persistence.geral.GrIndice;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "AG_VENCIMENTOS")
public class AgVencimentos implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * This key supplies the key columns of this same table. It is null after the no-argument and
     * three-value constructors until it is set.
     */
    @EmbeddedId
    protected AgVencimentosPK agVencimentosPK;
    /**
     * TemporalType.DATE keeps only the calendar day, while the audit columns below use TIMESTAMP
     * and keep the time too.
     */
    @Column(name = "DTA_VENC_AVN")
    @Temporal(TemporalType.DATE)
    private Date dtaVencAvn;
    /**
     * Wrapper types let a NULL column load as null rather than as zero.
     */
    @Column(name = "DESCONTO_AVN")
    private Double descontoAvn;
    @Column(name = "EXPED_AVN")
    private Double expedAvn;
    @Size(max = 1)
    @Column(name = "STS_EXPED_AVN")
    private String stsExpedAvn;
    /**
     * The limit equals Integer.MAX_VALUE, so in practice the annotation sets no length bound on
     * the message.
     */
    @Size(max = 2147483647)
    @Column(name = "MENSAGEM_AVN")
    private String mensagemAvn;
    /**
     * At most 40 characters when Bean Validation runs.
     */
    @Size(max = 40)
    @Column(name = "RESPONSA_AVN")
    private String responsaAvn;
    @Column(name = "DTA_CORTE_AVN")
    @Temporal(TemporalType.DATE)
    private Date dtaCorteAvn;
    @Column(name = "DTA_PROXLEIT_AVN")
    @Temporal(TemporalType.DATE)
    private Date dtaProxleitAvn;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AVN")
    private String loginIncAvn;
    @Column(name = "DTA_INC_AVN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAvn;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_AVN")
    private String loginAltAvn;
    @Column(name = "DTA_ALT_AVN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAvn;
    /**
     * COD_EMP_AVN joins to COD_EMP_IND and COD_IND_AVN joins to COD_IND, so both columns must
     * match for a row to find its GrIndice. Both join columns are marked not insertable and not
     * updatable. JPA reads the association through them but never writes them from this field.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AVN", referencedColumnName = "COD_EMP_IND", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IND_AVN", referencedColumnName = "COD_IND", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrIndice grIndice;

    /**
     * JPA needs a no-argument constructor to create the objects it loads.
     */
    public AgVencimentos() {
    }

    public AgVencimentos(AgVencimentosPK agVencimentosPK) {
        this.agVencimentosPK = agVencimentosPK;
    }

    /**
     * Builds the key from four values, passed on in the order the key's constructor takes them.
     */
    public AgVencimentos(int codEmpAvn, int exercicioAvn, int referAvn, String codStrAvn) {
        this.agVencimentosPK = new AgVencimentosPK(codEmpAvn, exercicioAvn, referAvn, codStrAvn);
    }

    /**
     * Sets only dtaProxleitAvn, dtaCorteAvn and mensagemAvn, in that argument order. The key,
     * grIndice and all other fields stay null.
     */
    public AgVencimentos(Date dtaProxleitAvn, Date dtaCorteAvn, String mensagemAvn) {
        this.dtaProxleitAvn = dtaProxleitAvn;
        this.dtaCorteAvn = dtaCorteAvn;
        this.mensagemAvn = mensagemAvn;
    }

    public AgVencimentosPK getAgVencimentosPK() {
        return agVencimentosPK;
    }

    public void setAgVencimentosPK(AgVencimentosPK agVencimentosPK) {
        this.agVencimentosPK = agVencimentosPK;
    }

    public Date getDtaVencAvn() {
        return dtaVencAvn;
    }

    public void setDtaVencAvn(Date dtaVencAvn) {
        this.dtaVencAvn = dtaVencAvn;
    }

    public Double getDescontoAvn() {
        return descontoAvn;
    }

    public void setDescontoAvn(Double descontoAvn) {
        this.descontoAvn = descontoAvn;
    }

    public Double getExpedAvn() {
        return expedAvn;
    }

    public void setExpedAvn(Double expedAvn) {
        this.expedAvn = expedAvn;
    }

    public String getStsExpedAvn() {
        return stsExpedAvn;
    }

    public void setStsExpedAvn(String stsExpedAvn) {
        this.stsExpedAvn = stsExpedAvn;
    }

    public String getMensagemAvn() {
        return mensagemAvn;
    }

    public void setMensagemAvn(String mensagemAvn) {
        this.mensagemAvn = mensagemAvn;
    }

    public String getResponsaAvn() {
        return responsaAvn;
    }

    public void setResponsaAvn(String responsaAvn) {
        this.responsaAvn = responsaAvn;
    }

    public Date getDtaCorteAvn() {
        return dtaCorteAvn;
    }

    public void setDtaCorteAvn(Date dtaCorteAvn) {
        this.dtaCorteAvn = dtaCorteAvn;
    }

    public Date getDtaProxleitAvn() {
        return dtaProxleitAvn;
    }

    public void setDtaProxleitAvn(Date dtaProxleitAvn) {
        this.dtaProxleitAvn = dtaProxleitAvn;
    }

    public String getLoginIncAvn() {
        return loginIncAvn;
    }

    public void setLoginIncAvn(String loginIncAvn) {
        this.loginIncAvn = loginIncAvn;
    }

    public Date getDtaIncAvn() {
        return dtaIncAvn;
    }

    public void setDtaIncAvn(Date dtaIncAvn) {
        this.dtaIncAvn = dtaIncAvn;
    }

    public String getLoginAltAvn() {
        return loginAltAvn;
    }

    public void setLoginAltAvn(String loginAltAvn) {
        this.loginAltAvn = loginAltAvn;
    }

    public Date getDtaAltAvn() {
        return dtaAltAvn;
    }

    public void setDtaAltAvn(Date dtaAltAvn) {
        this.dtaAltAvn = dtaAltAvn;
    }

    public GrIndice getGrIndice() {
        return grIndice;
    }

    /**
     * Changes only the in-memory link. Because the join columns are neither insertable nor
     * updatable, saving does not alter COD_EMP_AVN or COD_IND_AVN in the row.
     */
    public void setGrIndice(GrIndice grIndice) {
        this.grIndice = grIndice;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the key's hash, or 0 when there is no key, so it agrees with equals.
        hash += (agVencimentosPK != null ? agVencimentosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgVencimentos)) {
            return false;
        }
        AgVencimentos other = (AgVencimentos) object;
        // Only the keys are compared, so grIndice, the dates and the audit fields play no part.
        // Two keyless instances count as equal.
        if ((this.agVencimentosPK == null && other.agVencimentosPK != null) || (this.agVencimentosPK != null && !this.agVencimentosPK.equals(other.agVencimentosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgVencimentos[ agVencimentosPK=" + agVencimentosPK + " ]";
    }
    
}
