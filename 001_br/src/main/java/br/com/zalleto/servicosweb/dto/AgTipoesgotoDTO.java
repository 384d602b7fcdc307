/*
 * Serializable bean with an int code, a descri String and two login/Date pairs. Setters store
 * values as given and getters return them unchanged.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

public class AgTipoesgotoDTO implements Serializable{
	
	
	/**
	 * As an int, this starts at 0 on a fresh instance and setCodTes cannot clear it, so zero is
	 * indistinguishable from an unset code.
	 */
	private int codTes;
	
	private String descriTes;
	
	private String loginIncTes;

	private Date dtaIncTes;

	private String loginAltTes;

	private Date dtaAltTes;
	
	
	public int getCodTes() {
	    return this.codTes;
	}
	
	public void setCodTes(int codTes){
	    this.codTes = codTes;
	}
	
	public String getDescriTes() {
	    return this.descriTes;
	}
	
	public void setDescriTes(String descriTes){
	    this.descriTes = descriTes;
	}
	
	public String getLoginIncTes() {
	    return this.loginIncTes;
	}
	
	public void setLoginIncTes(String loginIncTes){
	    this.loginIncTes = loginIncTes;
	}
	
	public Date getDtaIncTes() {
	    return this.dtaIncTes;
	}
	
	public void setDtaIncTes(Date dtaIncTes){
	    this.dtaIncTes = dtaIncTes;
	}
	
	public String getLoginAltTes() {
	    return this.loginAltTes;
	}
	
	public void setLoginAltTes(String loginAltTes){
	    this.loginAltTes = loginAltTes;
	}
	
	public Date getDtaAltTes() {
	    return this.dtaAltTes;
	}
	
	public void setDtaAltTes(Date dtaAltTes){
	    this.dtaAltTes = dtaAltTes;
	}
	
	
}
