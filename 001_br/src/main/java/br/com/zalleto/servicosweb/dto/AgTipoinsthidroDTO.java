/*
 * Serializable bean with an int code, a descr String and two login/Date pairs, each exposed by a
 * plain getter and setter with no checks.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

public class AgTipoinsthidroDTO implements Serializable{
	
	
	/**
	 * Primitive int: it reads 0 until set and can never be null, so 0 cannot signal a missing
	 * code.
	 */
	private int codAih;
	
	private String descrAih;
	
	private String loginIncAih;

	private Date dtaIncAih;

	private String loginAltAih;

	private Date dtaAltAih;
	
	
	public int getCodAih() {
	    return this.codAih;
	}
	
	public void setCodAih(int codAih){
	    this.codAih = codAih;
	}
	
	public String getDescrAih() {
	    return this.descrAih;
	}
	
	public void setDescrAih(String descrAih){
	    this.descrAih = descrAih;
	}
	
	public String getLoginIncAih() {
	    return this.loginIncAih;
	}
	
	public void setLoginIncAih(String loginIncAih){
	    this.loginIncAih = loginIncAih;
	}
	
	public Date getDtaIncAih() {
	    return this.dtaIncAih;
	}
	
	public void setDtaIncAih(Date dtaIncAih){
	    this.dtaIncAih = dtaIncAih;
	}
	
	public String getLoginAltAih() {
	    return this.loginAltAih;
	}
	
	public void setLoginAltAih(String loginAltAih){
	    this.loginAltAih = loginAltAih;
	}
	
	public Date getDtaAltAih() {
	    return this.dtaAltAih;
	}
	
	public void setDtaAltAih(Date dtaAltAih){
	    this.dtaAltAih = dtaAltAih;
	}
	
	
}
