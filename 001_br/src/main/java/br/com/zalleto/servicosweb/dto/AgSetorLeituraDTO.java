/*
 * Holds eight fields shaped like AgSetorEntregaDTO: two cod Strings, descr and obs Strings, and
 * two login/Date pairs. No member validates or converts, and nothing ties one field to another, so
 * any combination, including all null, is accepted and returned unchanged.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

public class AgSetorLeituraDTO implements Serializable{
	
	
	private String codSetorAsl;
	
	private String codRotaAsl;
	
	private String descrAsl;
	
	private String obsAsl;
	
	private String loginIncAsl;

	private Date dtaIncAsl;

	private String loginAltAsl;

	/**
	 * Java serialization writes this Date along with the other fields. It is stored by reference,
	 * so changes made to the passed Date object after setDtaAltAsl show up in getDtaAltAsl.
	 */
	private Date dtaAltAsl;
	
	
	public String getCodSetorAsl() {
	    return this.codSetorAsl;
	}
	
	public void setCodSetorAsl(String codSetorAsl){
	    this.codSetorAsl = codSetorAsl;
	}
	
	public String getCodRotaAsl() {
	    return this.codRotaAsl;
	}
	
	public void setCodRotaAsl(String codRotaAsl){
	    this.codRotaAsl = codRotaAsl;
	}
	
	public String getDescrAsl() {
	    return this.descrAsl;
	}
	
	public void setDescrAsl(String descrAsl){
	    this.descrAsl = descrAsl;
	}
	
	public String getObsAsl() {
	    return this.obsAsl;
	}
	
	public void setObsAsl(String obsAsl){
	    this.obsAsl = obsAsl;
	}
	
	public String getLoginIncAsl() {
	    return this.loginIncAsl;
	}
	
	public void setLoginIncAsl(String loginIncAsl){
	    this.loginIncAsl = loginIncAsl;
	}
	
	public Date getDtaIncAsl() {
	    return this.dtaIncAsl;
	}
	
	public void setDtaIncAsl(Date dtaIncAsl){
	    this.dtaIncAsl = dtaIncAsl;
	}
	
	public String getLoginAltAsl() {
	    return this.loginAltAsl;
	}
	
	public void setLoginAltAsl(String loginAltAsl){
	    this.loginAltAsl = loginAltAsl;
	}
	
	public Date getDtaAltAsl() {
	    return this.dtaAltAsl;
	}
	
	public void setDtaAltAsl(Date dtaAltAsl){
	    this.dtaAltAsl = dtaAltAsl;
	}
	
	
}
