/*
 * Calendar block of the Pix create request; CaixaPix.montarJson fills expiracao with a duration in
 * seconds.
 */
package br.com.zalleto.pix.caixa.model;

import java.util.Date;

public class Calendario {
	private int expiracao;
	private Date criacao;
	
	public int getExpiracao() {
		return expiracao;
	}
	
	public void setExpiracao(int expiracao) {
		this.expiracao = expiracao;
	}
	
	public Date getCriacao() {
		return criacao;
	}
	
	public void setCriacao(Date criacao) {
		this.criacao = criacao;
	}
}
