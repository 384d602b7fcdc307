/*
 * Maps table GR_NOTPRELTIPOS as a JPA entity keyed by the four-Integer GrNotpreltiposPK, with
 * three ordinary columns: the Integer PRAZO_NRT, the inclusion login and the inclusion timestamp.
 * The full constructor builds the key from its first four arguments. The no-argument constructor,
 * needed by JPA, leaves all fields null.
 */
package br.com.zalleto.servicosweb.persistence.fiscalizacao;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "GR_NOTPRELTIPOS")
public class GrNotpreltipos implements Serializable {
    /**
     * Nothing generates this key, so it must be assigned, through the constructor or
     * setGrNotpreltiposPK, before the entity is persisted.
     */
    @EmbeddedId
    private GrNotpreltiposPK grNotpreltiposPK;
	private static final long serialVersionUID = 1L;
    
    @Column(name = "PRAZO_NRT")
    private Integer prazoNrt;
    @Column(name = "LOGIN_INC_NRT")
    private String loginIncNrt;
    /**
     * Keeps both the date and the time of the inclusion.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DTA_INC_NRT")
    private Date dtaIncNrt;

    public GrNotpreltipos() {
    }

    /**
     * Passes the key arguments to GrNotpreltiposPK in the order codEmp, codGnp, exercicio, codGni.
     * Swapping two of these Integers compiles but builds a different key.
     */
    public GrNotpreltipos(Integer codEmpNrt, Integer codGnpNrt, Integer exercicioNrt, Integer codGniNrt, Integer prazoNrt, String loginIncNrt, Date dtaIncNrt) {
        this.grNotpreltiposPK = new GrNotpreltiposPK(codEmpNrt, codGnpNrt, exercicioNrt, codGniNrt);
        this.prazoNrt = prazoNrt;
        this.loginIncNrt = loginIncNrt;
        this.dtaIncNrt = dtaIncNrt;
    }

	public GrNotpreltiposPK getGrNotpreltiposPK() {
		return grNotpreltiposPK;
	}

	public void setGrNotpreltiposPK(GrNotpreltiposPK grNotpreltiposPK) {
		this.grNotpreltiposPK = grNotpreltiposPK;
	}

	public Integer getPrazoNrt() {
        return prazoNrt;
    }

    public void setPrazoNrt(Integer prazoNrt) {
        this.prazoNrt = prazoNrt;
    }

    public String getLoginIncNrt() {
        return loginIncNrt;
    }

    public void setLoginIncNrt(String loginIncNrt) {
        this.loginIncNrt = loginIncNrt;
    }

    public Date getDtaIncNrt() {
        return dtaIncNrt;
    }

    public void setDtaIncNrt(Date dtaIncNrt) {
        this.dtaIncNrt = dtaIncNrt;
    }
}
