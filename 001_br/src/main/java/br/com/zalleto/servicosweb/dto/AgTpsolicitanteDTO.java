/*
 * Serializable bean of twelve fields shaped like AgTiposervicoDTO: an int code, a descri String,
 * Strings named imob, mobi, agua, rural, contr and ehempresa, and two login/Date pairs. Each
 * member is a direct getter or setter.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

public class AgTpsolicitanteDTO implements Serializable{
	
	
	/**
	 * As an int, this defaults to 0 and cannot hold null, and Java deserialization restores it as
	 * a number, never as absent.
	 */
	private int codAts;
	
	private String descriAts;
	
	private String imobAts;
	
	private String mobiAts;
	
	private String aguaAts;
	
	private String ruralAts;
	
	private String contrAts;
	
	/**
	 * Only this String differs in name from the matching set in AgTiposervicoDTO, which has
	 * exibirWeb in its place. Like the others, it takes any text unchecked.
	 */
	private String ehempresaAts;
	
	private String loginIncAts;

	/**
	 * Both Dates are kept as the exact objects passed in, so setDtaIncAts(d) followed by
	 * d.setTime(0) changes what getDtaIncAts returns.
	 */
	private Date dtaIncAts;

	private String loginAltAts;

	private Date dtaAltAts;
	
	
	public int getCodAts() {
	    return this.codAts;
	}
	
	public void setCodAts(int codAts){
	    this.codAts = codAts;
	}
	
	public String getDescriAts() {
	    return this.descriAts;
	}
	
	public void setDescriAts(String descriAts){
	    this.descriAts = descriAts;
	}
	
	public String getImobAts() {
	    return this.imobAts;
	}
	
	public void setImobAts(String imobAts){
	    this.imobAts = imobAts;
	}
	
	public String getMobiAts() {
	    return this.mobiAts;
	}
	
	public void setMobiAts(String mobiAts){
	    this.mobiAts = mobiAts;
	}
	
	public String getAguaAts() {
	    return this.aguaAts;
	}
	
	public void setAguaAts(String aguaAts){
	    this.aguaAts = aguaAts;
	}
	
	public String getRuralAts() {
	    return this.ruralAts;
	}
	
	public void setRuralAts(String ruralAts){
	    this.ruralAts = ruralAts;
	}
	
	public String getContrAts() {
	    return this.contrAts;
	}
	
	public void setContrAts(String contrAts){
	    this.contrAts = contrAts;
	}
	
	public String getEhempresaAts() {
	    return this.ehempresaAts;
	}
	
	public void setEhempresaAts(String ehempresaAts){
	    this.ehempresaAts = ehempresaAts;
	}
	
	public String getLoginIncAts() {
	    return this.loginIncAts;
	}
	
	public void setLoginIncAts(String loginIncAts){
	    this.loginIncAts = loginIncAts;
	}
	
	public Date getDtaIncAts() {
	    return this.dtaIncAts;
	}
	
	public void setDtaIncAts(Date dtaIncAts){
	    this.dtaIncAts = dtaIncAts;
	}
	
	public String getLoginAltAts() {
	    return this.loginAltAts;
	}
	
	public void setLoginAltAts(String loginAltAts){
	    this.loginAltAts = loginAltAts;
	}
	
	public Date getDtaAltAts() {
	    return this.dtaAltAts;
	}
	
	public void setDtaAltAts(Date dtaAltAts){
	    this.dtaAltAts = dtaAltAts;
	}
	
	
}
