/*
 * Carries one sector's verdict on a request: the person responsible, the sector name, the entry
 * and exit dates, the verdict text, comments and the user behind the sector's last verdict. The
 * constructor assigns all seven values exactly as given, with no checks, and every getter and
 * setter is a plain field access.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import java.io.Serializable;
import java.util.Date;

public class LiEmpresasSolicParecerVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String responsavelSetor;
	private String nomeSetor;
	/**
	 * The Date objects are stored and returned by reference without copying, so mutating one that
	 * was passed in or returned changes this object's value too.
	 */
	private Date dataEntrada;
	private Date dataSaida;
	private String parecer;
	private String comentarios;
	private String usuarioUltimoParecerSetor;

	public LiEmpresasSolicParecerVO(String responsavelSetor, String nomeSetor,
			Date dataEntrada, Date dataSaida, String parecer,
			String comentarios, String usuarioUltimoParecerSetor) {
		this.responsavelSetor = responsavelSetor;
		this.nomeSetor = nomeSetor;
		this.dataEntrada = dataEntrada;
		this.dataSaida = dataSaida;
		this.parecer = parecer;
		this.comentarios = comentarios;
		this.usuarioUltimoParecerSetor = usuarioUltimoParecerSetor;
	}

	public String getResponsavelSetor() {
		return responsavelSetor;
	}

	public void setResponsavelSetor(String responsavelSetor) {
		this.responsavelSetor = responsavelSetor;
	}

	public String getNomeSetor() {
		return nomeSetor;
	}

	public void setNomeSetor(String nomeSetor) {
		this.nomeSetor = nomeSetor;
	}

	public Date getDataEntrada() {
		return dataEntrada;
	}

	public void setDataEntrada(Date dataEntrada) {
		this.dataEntrada = dataEntrada;
	}

	public Date getDataSaida() {
		return dataSaida;
	}

	public void setDataSaida(Date dataSaida) {
		this.dataSaida = dataSaida;
	}

	public String getParecer() {
		return parecer;
	}

	public void setParecer(String parecer) {
		this.parecer = parecer;
	}

	public String getComentarios() {
		return comentarios;
	}

	public void setComentarios(String comentarios) {
		this.comentarios = comentarios;
	}

	public String getUsuarioUltimoParecerSetor() {
		return usuarioUltimoParecerSetor;
	}

	public void setUsuarioUltimoParecerSetor(String usuarioUltimoParecerSetor) {
		this.usuarioUltimoParecerSetor = usuarioUltimoParecerSetor;
	}

}
