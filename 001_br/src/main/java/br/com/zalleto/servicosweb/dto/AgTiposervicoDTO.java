/*
 * Serializable bean of twelve fields: an int code, a descr String, six more single Strings named
 * imob, mobi, agua, rural, contr and exibirWeb, and two login/Date pairs. Getters return what
 * setters stored, with no validation.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

public class AgTiposervicoDTO implements Serializable{
	
	
	/**
	 * Primitive int, starting at 0 on a fresh bean, so an unset code and code 0 look the same.
	 */
	private int codTsv;
	
	private String descrTsv;
	
	/**
	 * These six Strings are separate fields with no shared type or enum. Each accepts any text,
	 * including null or an unexpected value, and the class ties none of them to another.
	 */
	private String imobTsv;
	
	private String mobiTsv;
	
	private String aguaTsv;
	
	private String ruralTsv;
	
	private String contrTsv;
	
	private String exibirWebTsv;
	
	private String loginIncTsv;

	private Date dtaIncTsv;

	private String loginAltTsv;

	/**
	 * The Date is stored by reference, so later changes to the caller's Date object alter what
	 * getDtaAltTsv returns.
	 */
	private Date dtaAltTsv;
	
	
	public int getCodTsv() {
	    return this.codTsv;
	}
	
	public void setCodTsv(int codTsv){
	    this.codTsv = codTsv;
	}
	
	public String getDescrTsv() {
	    return this.descrTsv;
	}
	
	public void setDescrTsv(String descrTsv){
	    this.descrTsv = descrTsv;
	}
	
	public String getImobTsv() {
	    return this.imobTsv;
	}
	
	public void setImobTsv(String imobTsv){
	    this.imobTsv = imobTsv;
	}
	
	public String getMobiTsv() {
	    return this.mobiTsv;
	}
	
	public void setMobiTsv(String mobiTsv){
	    this.mobiTsv = mobiTsv;
	}
	
	public String getAguaTsv() {
	    return this.aguaTsv;
	}
	
	public void setAguaTsv(String aguaTsv){
	    this.aguaTsv = aguaTsv;
	}
	
	public String getRuralTsv() {
	    return this.ruralTsv;
	}
	
	public void setRuralTsv(String ruralTsv){
	    this.ruralTsv = ruralTsv;
	}
	
	public String getContrTsv() {
	    return this.contrTsv;
	}
	
	public void setContrTsv(String contrTsv){
	    this.contrTsv = contrTsv;
	}
	
	public String getExibirWebTsv() {
	    return this.exibirWebTsv;
	}
	
	public void setExibirWebTsv(String exibirWebTsv){
	    this.exibirWebTsv = exibirWebTsv;
	}
	
	public String getLoginIncTsv() {
	    return this.loginIncTsv;
	}
	
	public void setLoginIncTsv(String loginIncTsv){
	    this.loginIncTsv = loginIncTsv;
	}
	
	public Date getDtaIncTsv() {
	    return this.dtaIncTsv;
	}
	
	public void setDtaIncTsv(Date dtaIncTsv){
	    this.dtaIncTsv = dtaIncTsv;
	}
	
	public String getLoginAltTsv() {
	    return this.loginAltTsv;
	}
	
	public void setLoginAltTsv(String loginAltTsv){
	    this.loginAltTsv = loginAltTsv;
	}
	
	public Date getDtaAltTsv() {
	    return this.dtaAltTsv;
	}
	
	public void setDtaAltTsv(Date dtaAltTsv){
	    this.dtaAltTsv = dtaAltTsv;
	}
	
	
}
