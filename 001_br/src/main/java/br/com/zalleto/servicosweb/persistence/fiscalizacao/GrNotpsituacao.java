/*
 * Maps table GR_NOTPSITUACAO as a JPA entity keyed by the two-Integer GrNotpsituacaoPK. It holds
 * the text columns DESCR_GNS and ACAO_GNS, a one-character GERAINFRACAO_GNS value, and
 * login/timestamp pairs for inclusion and alteration. The entity class does not implement
 * Serializable, though its key class does, so instances cannot go through Java serialization.
 */
package br.com.zalleto.servicosweb.persistence.fiscalizacao;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_NOTPSITUACAO")
public class GrNotpsituacao {
    @EmbeddedId
    private GrNotpsituacaoPK grNotpsituacaoPK;
    @Column(name = "DESCR_GNS")
    private String descrGns;
    @Column(name = "ACAO_GNS")
    private String acaoGns;
    @Column(name = "GERAINFRACAO_GNS")
    @Size(max = 1)
    private String gerainfracaoGns;
    @Column(name = "LOGIN_INC_GNS")
    private String loginIncGns;
    /**
     * Both audit timestamps keep the time of day. Nothing in this class fills them automatically;
     * they hold whatever the constructor or setters supply.
     */
    @Column(name = "DTA_INC_GNS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncGns;
    @Column(name = "LOGIN_ALT_GNS")
    private String loginAltGns;
    @Column(name = "DTA_ALT_GNS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltGns;

    /**
     * Used by JPA on load; the key and all columns stay null until set.
     */
    public GrNotpsituacao() {
    }

    /**
     * The first two arguments form the key, in the order codEmp, cod; the remaining seven fill the
     * columns in declaration order.
     */
    public GrNotpsituacao(Integer codEmpGns, Integer codGns, String descrGns, String acaoGns, String gerainfracaoGns, String loginIncGns, Date dtaIncGns, String loginAltGns, Date dtaAltGns) {
        this.grNotpsituacaoPK = new GrNotpsituacaoPK(codEmpGns, codGns);
        this.descrGns = descrGns;
        this.acaoGns = acaoGns;
        this.gerainfracaoGns = gerainfracaoGns;
        this.loginIncGns = loginIncGns;
        this.dtaIncGns = dtaIncGns;
        this.loginAltGns = loginAltGns;
        this.dtaAltGns = dtaAltGns;
    }

	public GrNotpsituacaoPK getGrNotpsituacaoPK() {
		return grNotpsituacaoPK;
	}

	public void setGrNotpsituacaoPK(GrNotpsituacaoPK grNotpsituacaoPK) {
		this.grNotpsituacaoPK = grNotpsituacaoPK;
	}

	public String getDescrGns() {
		return descrGns;
	}

	public void setDescrGns(String descrGns) {
		this.descrGns = descrGns;
	}

	public String getAcaoGns() {
		return acaoGns;
	}

	public void setAcaoGns(String acaoGns) {
		this.acaoGns = acaoGns;
	}

	public String getGerainfracaoGns() {
		return gerainfracaoGns;
	}

	public void setGerainfracaoGns(String gerainfracaoGns) {
		this.gerainfracaoGns = gerainfracaoGns;
	}

	public String getLoginIncGns() {
		return loginIncGns;
	}

	public void setLoginIncGns(String loginIncGns) {
		this.loginIncGns = loginIncGns;
	}

	public Date getDtaIncGns() {
		return dtaIncGns;
	}

	public void setDtaIncGns(Date dtaIncGns) {
		this.dtaIncGns = dtaIncGns;
	}

	public String getLoginAltGns() {
		return loginAltGns;
	}

	public void setLoginAltGns(String loginAltGns) {
		this.loginAltGns = loginAltGns;
	}

	public Date getDtaAltGns() {
		return dtaAltGns;
	}

	public void setDtaAltGns(Date dtaAltGns) {
		this.dtaAltGns = dtaAltGns;
	}

   
}
