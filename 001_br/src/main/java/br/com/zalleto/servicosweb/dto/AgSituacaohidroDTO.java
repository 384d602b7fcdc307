/*
 * Serializable bean of six fields, a String code and descr plus two login/Date pairs, each exposed
 * through a getter that returns exactly what its setter stored.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

public class AgSituacaohidroDTO implements Serializable{
	
	
	/**
	 * The code is a String, not a number, so values such as "01" and "1" stay distinct and leading
	 * zeros survive.
	 */
	private String codAst;
	
	private String descrAst;
	
	private String loginIncAst;

	private Date dtaIncAst;

	private String loginAltAst;

	private Date dtaAltAst;
	
	
	public String getCodAst() {
	    return this.codAst;
	}
	
	public void setCodAst(String codAst){
	    this.codAst = codAst;
	}
	
	public String getDescrAst() {
	    return this.descrAst;
	}
	
	public void setDescrAst(String descrAst){
	    this.descrAst = descrAst;
	}
	
	public String getLoginIncAst() {
	    return this.loginIncAst;
	}
	
	public void setLoginIncAst(String loginIncAst){
	    this.loginIncAst = loginIncAst;
	}
	
	public Date getDtaIncAst() {
	    return this.dtaIncAst;
	}
	
	public void setDtaIncAst(Date dtaIncAst){
	    this.dtaIncAst = dtaIncAst;
	}
	
	public String getLoginAltAst() {
	    return this.loginAltAst;
	}
	
	public void setLoginAltAst(String loginAltAst){
	    this.loginAltAst = loginAltAst;
	}
	
	public Date getDtaAltAst() {
	    return this.dtaAltAst;
	}
	
	public void setDtaAltAst(Date dtaAltAst){
	    this.dtaAltAst = dtaAltAst;
	}
	
	
}
