/*
 * Maps table GR_NOTPTIPO as a JPA entity keyed by GrNotptipoPK, with text and Integer columns,
 * inclusion and alteration audit pairs, and one transient field. The transient textoMotivo lives
 * only in memory and is never written to or read from the table. Neither constructor sets it, so
 * an entity loaded or built here has it null until setTextoMotivo is called.
 */
package br.com.zalleto.servicosweb.persistence.fiscalizacao;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "GR_NOTPTIPO")
public class GrNotptipo {
    @EmbeddedId
    private GrNotptipoPK grNotptipoPK;
    @Column(name = "DESCR_GNI")
    private String descrGni;
    @Column(name = "GAUTO_GNI")
    private String gautoGni;
    @Column(name = "LEI_GNI")
    private String leiGni;
    @Column(name = "PRAZO_GNI")
    private Integer prazoGni;
    @Column(name = "LOGIN_INC_GNI")
    private String loginIncGni;
    /**
     * Both audit dates are TIMESTAMP columns, so they keep the time of day; nothing here fills
     * them automatically.
     */
    @Column(name = "DTA_INC_GNI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncGni;
    @Column(name = "LOGIN_ALT_GNI")
    private String loginAltGni;
    @Column(name = "DTA_ALT_GNI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltGni;
    /**
     * Integer column COD_TGE_GNI, set last by the full constructor.
     */
    @Column(name = "COD_TGE_GNI")
    private Integer codTgeGni;
    @Transient
    private String textoMotivo;

    /**
     * Needed by JPA on load; leaves the key and every field null.
     */
    public GrNotptipo() {
    }

    /**
     * The first two arguments build the key, in the order codEmp, cod. The other nine fill the
     * mapped columns in declaration order, leaving textoMotivo null.
     */
    public GrNotptipo(Integer codEmpGni, Integer codGni, String descrGni, String gautoGni, String leiGni, Integer prazoGni, String loginIncGni, Date dtaIncGni, String loginAltGni, Date dtaAltGni, Integer codTgeGni) {
        this.grNotptipoPK = new GrNotptipoPK(codEmpGni, codGni);
        this.descrGni = descrGni;
        this.gautoGni = gautoGni;
        this.leiGni = leiGni;
        this.prazoGni = prazoGni;
        this.loginIncGni = loginIncGni;
        this.dtaIncGni = dtaIncGni;
        this.loginAltGni = loginAltGni;
        this.dtaAltGni = dtaAltGni;
        this.codTgeGni = codTgeGni;
    }

	public GrNotptipoPK getGrNotptipoPK() {
		return grNotptipoPK;
	}

	public void setGrNotptipoPK(GrNotptipoPK grNotptipoPK) {
		this.grNotptipoPK = grNotptipoPK;
	}

	public String getDescrGni() {
		return descrGni;
	}

	public void setDescrGni(String descrGni) {
		this.descrGni = descrGni;
	}

	public String getGautoGni() {
		return gautoGni;
	}

	public void setGautoGni(String gautoGni) {
		this.gautoGni = gautoGni;
	}

	public String getLeiGni() {
		return leiGni;
	}

	public void setLeiGni(String leiGni) {
		this.leiGni = leiGni;
	}

	public Integer getPrazoGni() {
		return prazoGni;
	}

	public void setPrazoGni(Integer prazoGni) {
		this.prazoGni = prazoGni;
	}

	public String getLoginIncGni() {
		return loginIncGni;
	}

	public void setLoginIncGni(String loginIncGni) {
		this.loginIncGni = loginIncGni;
	}

	public Date getDtaIncGni() {
		return dtaIncGni;
	}

	public void setDtaIncGni(Date dtaIncGni) {
		this.dtaIncGni = dtaIncGni;
	}

	public String getLoginAltGni() {
		return loginAltGni;
	}

	public void setLoginAltGni(String loginAltGni) {
		this.loginAltGni = loginAltGni;
	}

	public Date getDtaAltGni() {
		return dtaAltGni;
	}

	public void setDtaAltGni(Date dtaAltGni) {
		this.dtaAltGni = dtaAltGni;
	}

	public Integer getCodTgeGni() {
		return codTgeGni;
	}

	public void setCodTgeGni(Integer codTgeGni) {
		this.codTgeGni = codTgeGni;
	}

	public String getTextoMotivo() {
		return textoMotivo;
	}

	/**
	 * Because the field is not mapped, changing it does not make JPA see the entity as modified.
	 */
	public void setTextoMotivo(String textoMotivo) {
		this.textoMotivo = textoMotivo;
	}

   
}
