/*
 * Carries eight values as a plain serializable bean: four String codes and texts, then two login
 * Strings, each paired by name with a Date. Each getter returns exactly what its setter last
 * stored, with no checks, defaults or conversions, so every field starts as null and may stay
 * null.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

public class AgSetorEntregaDTO implements Serializable{
	
	
	private String codSetoreAse;
	
	private String codRotaeAse;
	
	private String descrAse;
	
	private String obsAse;
	
	private String loginIncAse;

	/**
	 * The setter and getter keep the same Date instance, so a caller that later changes that Date
	 * object also changes this field.
	 */
	private Date dtaIncAse;

	private String loginAltAse;

	private Date dtaAltAse;
	
	
	public String getCodSetoreAse() {
	    return this.codSetoreAse;
	}
	
	public void setCodSetoreAse(String codSetoreAse){
	    this.codSetoreAse = codSetoreAse;
	}
	
	public String getCodRotaeAse() {
	    return this.codRotaeAse;
	}
	
	public void setCodRotaeAse(String codRotaeAse){
	    this.codRotaeAse = codRotaeAse;
	}
	
	public String getDescrAse() {
	    return this.descrAse;
	}
	
	public void setDescrAse(String descrAse){
	    this.descrAse = descrAse;
	}
	
	public String getObsAse() {
	    return this.obsAse;
	}
	
	public void setObsAse(String obsAse){
	    this.obsAse = obsAse;
	}
	
	public String getLoginIncAse() {
	    return this.loginIncAse;
	}
	
	public void setLoginIncAse(String loginIncAse){
	    this.loginIncAse = loginIncAse;
	}
	
	public Date getDtaIncAse() {
	    return this.dtaIncAse;
	}
	
	public void setDtaIncAse(Date dtaIncAse){
	    this.dtaIncAse = dtaIncAse;
	}
	
	public String getLoginAltAse() {
	    return this.loginAltAse;
	}
	
	public void setLoginAltAse(String loginAltAse){
	    this.loginAltAse = loginAltAse;
	}
	
	public Date getDtaAltAse() {
	    return this.dtaAltAse;
	}
	
	public void setDtaAltAse(Date dtaAltAse){
	    this.dtaAltAse = dtaAltAse;
	}
	
	
}
