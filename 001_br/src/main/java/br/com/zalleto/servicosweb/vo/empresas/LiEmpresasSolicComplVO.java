/*
 * Holds a request's company data: name, area, legal nature and an address object that the
 * constructor assembles from separate address strings; naturezaJuridica stays null until its
 * setter is called.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import java.io.Serializable;

public class LiEmpresasSolicComplVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nomeEmpresarial;
	private String naturezaJuridica;
	private Double areaEstabelecimento;
	private GrEnderecoVO grEnderecoVO;

	public LiEmpresasSolicComplVO(String nomeEmpresarial,
			Integer codTemEco, Double areaEstabelecimento, String logradouro,
			String numero, String bairro, String cep, String cidade) {
		this.nomeEmpresarial = nomeEmpresarial;
		this.areaEstabelecimento = areaEstabelecimento;
		// The address strings are not kept on this object; they go to GrEnderecoVO in the order
		// logradouro, numero, bairro, cep, cidade, and setGrEnderecoVO replaces the whole address
		// at once.
		this.grEnderecoVO = new GrEnderecoVO(logradouro, numero, bairro, cep,
				cidade);
	}

	public String getNomeEmpresarial() {
		return nomeEmpresarial;
	}

	public void setNomeEmpresarial(String nomeEmpresarial) {
		this.nomeEmpresarial = nomeEmpresarial;
	}

	public String getNaturezaJuridica() {
		return naturezaJuridica;
	}

	public void setNaturezaJuridica(String naturezaJuridica) {
		this.naturezaJuridica = naturezaJuridica;
	}

	public Double getAreaEstabelecimento() {
		return areaEstabelecimento;
	}

	public void setAreaEstabelecimento(Double areaEstabelecimento) {
		this.areaEstabelecimento = areaEstabelecimento;
	}

	public GrEnderecoVO getGrEnderecoVO() {
		return grEnderecoVO;
	}

	public void setGrEnderecoVO(GrEnderecoVO grEnderecoVO) {
		this.grEnderecoVO = grEnderecoVO;
	}

}
