/*
 * Serializable bean of ten fields: an int code, sigla and descr Strings, three more Strings named
 * gconta, gleitura and gcontaconsumozero, and two login/Date pairs. Each getter hands back exactly
 * what its setter stored.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

public class AgSituacaoDTO implements Serializable{
	
	
	/**
	 * This is a primitive int, so a new instance reports 0 rather than null, and code reading the
	 * bean cannot tell an unset code from a real code 0.
	 */
	private int codAsi;
	
	private String siglaAsi;
	
	private String descrAsi;
	
	private String gcontaAsi;
	
	private String gleituraAsi;
	
	private String loginIncAsi;

	private Date dtaIncAsi;

	private String loginAltAsi;

	private Date dtaAltAsi;
	
	/**
	 * This field accepts any String, including null or empty, and is compared to nothing. It and
	 * the gconta and gleitura fields can therefore hold any values independently of each other.
	 */
	private String gcontaconsumozeroAsi;
	
	
	public int getCodAsi() {
	    return this.codAsi;
	}
	
	public void setCodAsi(int codAsi){
	    this.codAsi = codAsi;
	}
	
	public String getSiglaAsi() {
	    return this.siglaAsi;
	}
	
	public void setSiglaAsi(String siglaAsi){
	    this.siglaAsi = siglaAsi;
	}
	
	public String getDescrAsi() {
	    return this.descrAsi;
	}
	
	public void setDescrAsi(String descrAsi){
	    this.descrAsi = descrAsi;
	}
	
	public String getGcontaAsi() {
	    return this.gcontaAsi;
	}
	
	public void setGcontaAsi(String gcontaAsi){
	    this.gcontaAsi = gcontaAsi;
	}
	
	public String getGleituraAsi() {
	    return this.gleituraAsi;
	}
	
	public void setGleituraAsi(String gleituraAsi){
	    this.gleituraAsi = gleituraAsi;
	}
	
	public String getLoginIncAsi() {
	    return this.loginIncAsi;
	}
	
	public void setLoginIncAsi(String loginIncAsi){
	    this.loginIncAsi = loginIncAsi;
	}
	
	public Date getDtaIncAsi() {
	    return this.dtaIncAsi;
	}
	
	public void setDtaIncAsi(Date dtaIncAsi){
	    this.dtaIncAsi = dtaIncAsi;
	}
	
	public String getLoginAltAsi() {
	    return this.loginAltAsi;
	}
	
	public void setLoginAltAsi(String loginAltAsi){
	    this.loginAltAsi = loginAltAsi;
	}
	
	public Date getDtaAltAsi() {
	    return this.dtaAltAsi;
	}
	
	public void setDtaAltAsi(Date dtaAltAsi){
	    this.dtaAltAsi = dtaAltAsi;
	}
	
	public String getGcontaconsumozeroAsi() {
	    return this.gcontaconsumozeroAsi;
	}
	
	public void setGcontaconsumozeroAsi(String gcontaconsumozeroAsi){
	    this.gcontaconsumozeroAsi = gcontaconsumozeroAsi;
	}
	
	
}
