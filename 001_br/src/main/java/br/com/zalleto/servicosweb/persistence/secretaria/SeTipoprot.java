/*
 * Maps a SE_TIPOPROT row: a lookup entry with an integer code as its single id, a description of
 * up to 30 characters and a one-character active flag. Equality and hashing follow the code alone.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "SE_TIPOPROT")
public class SeTipoprot implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Assigned by the caller; no generation strategy is declared, so the code must be set before
	 * persisting.
	 */
	@Id
	@Basic(optional = false)
	@NotNull
	@Column(name = "CODIGO_PTT")
	private Integer codigoPtt;
	@Size(max = 30)
	@Column(name = "DESCRICAO_PTT")
	private String descricaoPtt;
	/**
	 * Stored as text of at most one character; no boolean accessor reads it here, unlike the "S"
	 * check in SeSetor.
	 */
	@Size(max = 1)
	@Column(name = "ATIVO_PTT")
	private String ativoPtt;

	public SeTipoprot() {
	}

	public SeTipoprot(Integer codigoPtt) {
		this.codigoPtt = codigoPtt;
	}

	public Integer getCodigoPtt() {
		return codigoPtt;
	}

	public void setCodigoPtt(Integer codigoPtt) {
		this.codigoPtt = codigoPtt;
	}

	public String getDescricaoPtt() {
		return descricaoPtt;
	}

	public void setDescricaoPtt(String descricaoPtt) {
		this.descricaoPtt = descricaoPtt;
	}

	public String getAtivoPtt() {
		return ativoPtt;
	}

	public void setAtivoPtt(String ativoPtt) {
		this.ativoPtt = ativoPtt;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		// A null code hashes to 0, and equals below treats two entries without a code as equal.
		hash += (codigoPtt != null ? codigoPtt.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof SeTipoprot)) {
			return false;
		}
		SeTipoprot other = (SeTipoprot) object;
		if ((this.codigoPtt == null && other.codigoPtt != null) || (this.codigoPtt != null && !this.codigoPtt.equals(other.codigoPtt))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.zalleto.servicosweb.persistence.secretaria.SeTipoprot[ codigoPtt=" + codigoPtt + " ]";
	}

}
