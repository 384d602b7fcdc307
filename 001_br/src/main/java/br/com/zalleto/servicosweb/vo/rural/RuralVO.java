/*
 * Holds the data of a rural property record for display: identifiers, area figures, property and
 * mailing addresses, deed data, coded attributes as CodigoDescricao pairs, and the owner as a
 * nested ContribuinteVO. The overloaded constructors form a chain. The wider ones first delegate
 * to a narrower one that sets the shared fields, then fill their own extra fields. Code and
 * description pairs are created only when their code argument is non-null. Owner accessors read
 * and write through the nested ContribuinteVO rather than through fields of this class. Getters
 * ending in Mask or Mascarado return display forms built by Formatacao or by the owner object,
 * while the plain getters return the stored values.
 */
package br.com.zalleto.servicosweb.vo.rural;

import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.util.Formatacao;

import java.io.Serializable;
import java.util.Date;

/**
 * @description Essa classe é o vo do imóvel rural, para ser utilizada na camada
 * de gui do sistema.
 */
public class RuralVO implements Serializable {

	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * No constructor assigns this field; it is filled only through setNumeroConsultaRural.
	 */
	private String numeroConsultaRural;		// numero de consulta
	
	private String cadastro;				//Codigo do cadastro
	private String inscricao;				//incricao no sistema tributário 
	private Date dataCadastro;				//data do cadastro
	private String nome;					//nome no cadastro
	private String responsavelNome;			//nome do responsavel
	private String incra;					//numero do incra
	private String ccir;
	private String nirf;
	private String inscricaoProdutor;		//inscricao quando é produtor
	private Double propriedadeHectares;		//qtd de hectares
	private Double propriedadeAlqueires;	// alqueires
	private Double propriedadeArea;			//area da propriedade
	private Double propriedadeDistancia; 	//distancia
	private Double propriedadePontos;		// pontos
	private Double propriedadeValorVenal;	//valor venal geral
	/**
	 * No constructor assigns this field either; only setEnderecoBairro fills it.
	 */
	private String enderecoBairro;			// Bairro
	private String enderecoLograCep;		// CEP endereco
	private String enderecoLogradouroTipoNome;	//  tipo do logradouro
	private String enderecoLogradouroTituloNome;	//  titulo do logradouro
	/**
	 * Among the constructors, only the widest one sets this, and it gives the pair an empty
	 * description; the two-argument setClassificacao overload can set both parts.
	 */
	private CodigoDescricao classificacao;			// classificacao
	/**
	 * When a constructor builds it, its description is the tipo, titulo and nome joined by spaces,
	 * while tipo and titulo are also kept separately in the two fields above.
	 */
	private CodigoDescricao enderecoLogradouro; 	//  nome do logradouro
	private String enderecoComplemento;				//  complemento
	private String enderecoObservacoes;				//  Observacoes do endereco
	private CodigoDescricao destinacao;				// destinacao da area 
	private CodigoDescricao litigio;				// litigio existente
	private CodigoDescricao zonaEspecial;			// zona especial fiscal
	
	/**
	 * Built like enderecoLogradouro: its description joins the correspondencia tipo, titulo and
	 * nome, with the tipo and titulo also kept in the two fields below.
	 */
	private CodigoDescricao correspondenciaLogradouro; 	// nome do logradouro
	private String correspondenciaNumero;				// numero
	private String correspondenciaComplemento;			// complemento
	private String correspondenciaCep;					// CEP
	private String correspondenciaLogradouroTipoNome;	//  tipo do logradouro
	private String correspondenciaLogradouroTituloNome;	//  titulo do logradouro
	private String correspondenciaDescBairro;			//  bairro
	/**
	 * Plain-text counterparts of the coded logradouro and bairro pairs; among the constructors,
	 * only the one ending with escrituraMatricula fills them.
	 */
	private String correspondenciaDescLogradouro;		//  logradouro
	private CodigoDescricao correspondenciaBairro;		// bairro
	private CodigoDescricao correspondenciaCidade;		// cidade
	private String correspondenciaUF;					// uf

	private String observacoes;							// observacoes
	
	private String escrituraCartorioNome;				// cartorio da escritura
	private String escrituraCartorioUF;					// uf do cartorio da escritura
	private Date   escrituraDataRegistro;				// data de registro da escritura
	private String escrituraMatricula;					// matricula da escritura
	private CodigoDescricao cobranca;					// cobranca
	private String setorVencimentoCodigo;				// setor de vencimento
	/**
	 * Every proprietario getter and setter below dereferences this object, so it must be non-null
	 * before they are called; the no-argument constructor leaves it null.
	 */
	private ContribuinteVO proprietario;				// proprietario
	/**
	 * Among the constructors, only the one taking codTipCep, codTit and enderecoLograCep as its
	 * last three arguments sets these.
	 */
	private Integer codTipCep;							// codigo do tipo de cep
	private Integer codTit;								// codigo do titulo
	
	//----------------------------------------
	//Construtores
	//-----------------------------------------
	public RuralVO() {
	}

	/**
	 * Minimal constructor. It always creates the cobranca pair, even when cobrancaCodigo is null,
	 * and attaches an empty ContribuinteVO so that the owner accessors have an object to delegate
	 * to.
	 */
	public RuralVO(String cadastro, String inscricao, Integer cobrancaCodigo, String cobrancaNome) {
		this.cadastro = cadastro;
		this.inscricao = inscricao;
		this.cobranca = new CodigoDescricao(cobrancaCodigo, cobrancaNome);
		this.proprietario = new ContribuinteVO();
	}
	
	/**
	 * Base of the constructor chain: the wider constructors call this one first and then add their
	 * own fields. The owner is built from the four owner arguments in the order cadastro, nome,
	 * CPF, fisicaCnt.
	 */
	public RuralVO(String cadastro, String inscricao, Date dataCadastro,
			String nome, String responsavelNome, String incra, String ccir,
			String nirf, Double propriedadeArea, Double propriedadeValorVenal,
			String proprietarioCadastro, String proprietarioNome,
			String proprietarioCPF, String proprietarioFisicaCnt,
			String enderecoLogradouroTipoNome, String enderecoLogradouroTituloNome,
			Integer enderecoLogradouroCodigo, String enderecoLogradouroNome,
			String enderecoComplemento, String enderecoObservacoes,
			String setorVencimentoCodigo) {
		
		this.cadastro = cadastro;
		this.inscricao = inscricao;
		this.dataCadastro = dataCadastro;
		this.nome = nome;
		this.responsavelNome = responsavelNome;
		this.incra = incra;
		this.ccir = ccir;
		this.nirf = nirf;
		this.propriedadeArea = propriedadeArea;
		this.propriedadeValorVenal = propriedadeValorVenal;
		this.proprietario = new ContribuinteVO(proprietarioCadastro, proprietarioNome, proprietarioCPF, proprietarioFisicaCnt);
		// With a null code, enderecoLogradouro stays null and getEnderecoLogradouroMask returns
		// "". With code 10, tipo "RUA", titulo null and nome "DAS FLORES", the description is "RUA
		// DAS FLORES". With only tipo given, it becomes "RUA " with a trailing space.
		if (enderecoLogradouroCodigo != null) {
			this.enderecoLogradouro = new CodigoDescricao(enderecoLogradouroCodigo, 
					(enderecoLogradouroTipoNome != null? enderecoLogradouroTipoNome + " " : "") +
					(enderecoLogradouroTituloNome != null? enderecoLogradouroTituloNome + " " : "") +
					(enderecoLogradouroNome != null? enderecoLogradouroNome : ""));
		}
		// The tipo and titulo are stored as given, whether or not the coded logradouro was built.
		this.enderecoLogradouroTipoNome = enderecoLogradouroTipoNome;
		this.enderecoLogradouroTituloNome = enderecoLogradouroTituloNome;
		this.enderecoComplemento = enderecoComplemento;
		this.enderecoObservacoes = enderecoObservacoes;
		this.setorVencimentoCodigo = setorVencimentoCodigo;
	}	
	
	/**
	 * Passes every argument except the last three to the next constructor, then stores codTipCep,
	 * codTit and enderecoLograCep, which that constructor does not take.
	 */
	public RuralVO(String cadastro, String inscricao, Date dataCadastro,
			String nome, String responsavelNome, String incra, String ccir, String nirf, String inscricaoProdutor,
			Double propriedadeHectares, Double propriedadeAlqueires, Double propriedadeArea, Double propriedadeDistancia,
			Double propriedadeValorVenal, 
	
			String proprietarioCodigo, String proprietarioNome, 
			String proprietarioCPF, String proprietarioFisicaCnt, String proprietarioRG,
			String enderecoLogradouroTipoNome, String enderecoLogradouroTituloNome,
			Integer enderecoLogradouroCodigo, String enderecoLogradouroNome, String enderecoComplemento, 
			String enderecoObservacoes,
			String destinacaoCodigo, String destinacaoNome,
			String zonaEspecialCodigo, String zonaEspecialNome,
			String correspondenciaLogradouroTipo, String correspondenciaLogradouroTitulo,
			Integer correspondenciaLogradouroCodigo, String correspondenciaLogradouroNome,
			String correspondenciaNumero, String correspondenciaCep,
			Integer correspondenciaBairroCodigo, String correspondenciaBairroNome, 
			String correspondenciaComplemento, 
			String correspondenciaCidadeCodigo, String correspondenciaCidadeNome, String correspondenciaUF,
			String setorVencimentoCodigo,
			Integer codTipCep, Integer codTit, String enderecoLograCep) {
		
		// The delegating call must be the first statement, so the three extra fields can only be
		// assigned after the whole chain has run.
		this(cadastro, inscricao, dataCadastro, nome, responsavelNome, incra, ccir, nirf, inscricaoProdutor, propriedadeHectares, propriedadeAlqueires,
				propriedadeArea, propriedadeDistancia,
				propriedadeValorVenal, 
				proprietarioCodigo, proprietarioNome, proprietarioCPF, proprietarioFisicaCnt, proprietarioRG,
				enderecoLogradouroTipoNome, enderecoLogradouroTituloNome,
				enderecoLogradouroCodigo, enderecoLogradouroNome, enderecoComplemento, enderecoObservacoes,
				destinacaoCodigo, destinacaoNome,
				zonaEspecialCodigo, zonaEspecialNome, 
				correspondenciaLogradouroTipo, correspondenciaLogradouroTitulo,
				correspondenciaLogradouroCodigo, correspondenciaLogradouroNome,
				correspondenciaNumero, correspondenciaCep,
				correspondenciaBairroCodigo, correspondenciaBairroNome, correspondenciaComplemento,
				correspondenciaCidadeCodigo, correspondenciaCidadeNome, correspondenciaUF, 
				setorVencimentoCodigo);
		
		this.codTipCep   = codTipCep;
		this.codTit      = codTit;
		this.enderecoLograCep = enderecoLograCep;
	}	
	
	/**
	 * Hands the base constructor the subset it accepts. Then it sets the owner RG, the producer
	 * registration, the extra area figures, the destinacao and zona especial pairs, and the
	 * mailing address fields.
	 */
	public RuralVO(String cadastro, String inscricao, Date dataCadastro,
			String nome, String responsavelNome, String incra, String ccir, String nirf, String inscricaoProdutor,
			Double propriedadeHectares, Double propriedadeAlqueires, Double propriedadeArea, Double propriedadeDistancia,
			Double propriedadeValorVenal, 
	
			String proprietarioCodigo, String proprietarioNome, 
			String proprietarioCPF, String proprietarioFisicaCnt, String proprietarioRG,
			String enderecoLogradouroTipoNome, String enderecoLogradouroTituloNome,
			Integer enderecoLogradouroCodigo, String enderecoLogradouroNome, String enderecoComplemento, 
			String enderecoObservacoes,
			String destinacaoCodigo, String destinacaoNome,
			String zonaEspecialCodigo, String zonaEspecialNome,
			String correspondenciaLogradouroTipo, String correspondenciaLogradouroTitulo,
			Integer correspondenciaLogradouroCodigo, String correspondenciaLogradouroNome,
			String correspondenciaNumero, String correspondenciaCep,
			Integer correspondenciaBairroCodigo, String correspondenciaBairroNome, 
			String correspondenciaComplemento, 
			String correspondenciaCidadeCodigo, String correspondenciaCidadeNome, String correspondenciaUF,
			String setorVencimentoCodigo) {
		
		this(cadastro, inscricao, dataCadastro, nome, responsavelNome, incra, ccir, nirf, propriedadeArea,
				propriedadeValorVenal, 
				proprietarioCodigo, proprietarioNome,
				proprietarioCPF, proprietarioFisicaCnt,
				enderecoLogradouroTipoNome, enderecoLogradouroTituloNome,
				enderecoLogradouroCodigo, enderecoLogradouroNome,
				enderecoComplemento, enderecoObservacoes,
				setorVencimentoCodigo);
		
		// The base constructor has no RG argument, so the RG is set on the owner object it
		// created.
		if(proprietario != null) {
			proprietario.setRg(proprietarioRG);
		}
		
		this.inscricaoProdutor = inscricaoProdutor;
		
		this.propriedadeHectares = propriedadeHectares;
		this.propriedadeAlqueires = propriedadeAlqueires;
		this.propriedadeDistancia = propriedadeDistancia;
		
		// Each pair is created only when its code is non-null. A name passed with a null code is
		// dropped, and the field stays null.
		if (destinacaoCodigo != null) {
			this.destinacao = new CodigoDescricao(destinacaoCodigo, destinacaoNome);
		}
		if (zonaEspecialCodigo!= null) {
			this.zonaEspecial = new CodigoDescricao(zonaEspecialCodigo, zonaEspecialNome);
		}
		
		// The mailing description is joined the same way as the property address. For example,
		// code 5, tipo "AV", titulo "DR" and nome "SILVA" give "AV DR SILVA".
		if (correspondenciaLogradouroCodigo != null) {
			this.correspondenciaLogradouro = 
					new CodigoDescricao(correspondenciaLogradouroCodigo, 
							(correspondenciaLogradouroTipo!=null? correspondenciaLogradouroTipo + " " : "") +
							(correspondenciaLogradouroTitulo!=null? correspondenciaLogradouroTitulo + " " : "") +
							(correspondenciaLogradouroNome!=null? correspondenciaLogradouroNome : ""));
		}
		
		// The tipo and titulo are also kept as given, so callers can read them without parsing the
		// joined description.
		this.correspondenciaLogradouroTipoNome   = correspondenciaLogradouroTipo;
		this.correspondenciaLogradouroTituloNome = correspondenciaLogradouroTitulo;
		
		this.correspondenciaNumero = correspondenciaNumero;
		this.correspondenciaCep = correspondenciaCep;
		// The bairro and cidade pairs also require a non-null code, and each keeps the name
		// exactly as passed.
		if (correspondenciaBairroCodigo != null) {
			this.correspondenciaBairro = 
					new CodigoDescricao(correspondenciaBairroCodigo, correspondenciaBairroNome);
		}
		
		this.correspondenciaComplemento = correspondenciaComplemento;
		if (correspondenciaCidadeCodigo != null) {
			this.correspondenciaCidade = 
					new CodigoDescricao(correspondenciaCidadeCodigo, correspondenciaCidadeNome);
		}
		
		this.correspondenciaUF = correspondenciaUF;
	}	
	
	/**
	 * Repeats the previous constructor's work and adds the deed matricula plus plain-text mailing
	 * logradouro and bairro. Here correspondenciaLogradouroTipoNome and
	 * correspondenciaLogradouroTituloNome are left null; the tipo and titulo reach only the joined
	 * description.
	 */
	public RuralVO(String cadastro, String inscricao, Date dataCadastro,
			String nome, String responsavelNome, String incra, String ccir, String nirf, String inscricaoProdutor,
			Double propriedadeHectares, Double propriedadeAlqueires, Double propriedadeArea, Double propriedadeDistancia,
			Double propriedadeValorVenal, 
	
			String proprietarioCodigo, String proprietarioNome, 
			String proprietarioCPF, String proprietarioFisicaCnt, String proprietarioRG,
			String enderecoLogradouroTipoNome, String enderecoLogradouroTituloNome,
			Integer enderecoLogradouroCodigo, String enderecoLogradouroNome, String enderecoComplemento, 
			String enderecoObservacoes,
			String destinacaoCodigo, String destinacaoNome,
			String zonaEspecialCodigo, String zonaEspecialNome,
			String correspondenciaLogradouroTipo, String correspondenciaLogradouroTitulo,
			Integer correspondenciaLogradouroCodigo, String correspondenciaLogradouroNome,
			String correspondenciaNumero, String correspondenciaCep,
			Integer correspondenciaBairroCodigo, String correspondenciaBairroNome, 
			String correspondenciaComplemento, 
			String correspondenciaCidadeCodigo, String correspondenciaCidadeNome, String correspondenciaUF,
			String setorVencimentoCodigo, String escrituraMatricula, String correspondenciaDescLogradouro, String correspondenciaDescBairro) {
		
		// Delegates to the base constructor with the same subset of arguments that the previous
		// constructor uses.
		this(cadastro, inscricao, dataCadastro, nome, responsavelNome, incra, ccir, nirf, propriedadeArea,
				propriedadeValorVenal, 
				proprietarioCodigo, proprietarioNome,
				proprietarioCPF, proprietarioFisicaCnt,
				enderecoLogradouroTipoNome, enderecoLogradouroTituloNome,
				enderecoLogradouroCodigo, enderecoLogradouroNome,
				enderecoComplemento, enderecoObservacoes,
				setorVencimentoCodigo);
		
		// The RG is applied after delegation because the base constructor builds the owner without
		// it.
		if(proprietario != null) {
			proprietario.setRg(proprietarioRG);
		}
		
		this.inscricaoProdutor = inscricaoProdutor;
		
		this.propriedadeHectares = propriedadeHectares;
		this.propriedadeAlqueires = propriedadeAlqueires;
		this.propriedadeDistancia = propriedadeDistancia;
		
		if (destinacaoCodigo != null) {
			this.destinacao = new CodigoDescricao(destinacaoCodigo, destinacaoNome);
		}
		if (zonaEspecialCodigo!= null) {
			this.zonaEspecial = new CodigoDescricao(zonaEspecialCodigo, zonaEspecialNome);
		}
		
		// Same joining rule as the other logradouro pairs: null parts are skipped, and each
		// present tipo or titulo adds one trailing space.
		if (correspondenciaLogradouroCodigo != null) {
			this.correspondenciaLogradouro = 
					new CodigoDescricao(correspondenciaLogradouroCodigo, 
							(correspondenciaLogradouroTipo!=null? correspondenciaLogradouroTipo + " " : "") +
							(correspondenciaLogradouroTitulo!=null? correspondenciaLogradouroTitulo + " " : "") +
							(correspondenciaLogradouroNome!=null? correspondenciaLogradouroNome : ""));
		}
		
		this.correspondenciaNumero = correspondenciaNumero;
		this.correspondenciaCep = correspondenciaCep;
		if (correspondenciaBairroCodigo != null) {
			this.correspondenciaBairro = 
					new CodigoDescricao(correspondenciaBairroCodigo, correspondenciaBairroNome);
		}
		
		this.correspondenciaComplemento = correspondenciaComplemento;
		if (correspondenciaCidadeCodigo != null) {
			this.correspondenciaCidade = 
					new CodigoDescricao(correspondenciaCidadeCodigo, correspondenciaCidadeNome);
		}
		
		this.correspondenciaUF = correspondenciaUF;
		
		// These three fields are assigned only by this constructor or by their setters.
		this.escrituraMatricula = escrituraMatricula;
		this.correspondenciaDescLogradouro = correspondenciaDescLogradouro;
		this.correspondenciaDescBairro = correspondenciaDescBairro;
	}	

	/**
	 * Widest constructor. Its arguments come in a different order from the constructor it
	 * delegates to: cobranca follows dataCadastro, inscricaoProdutor comes before incra, and the
	 * owner fields sit near the end. The call below maps them into that order.
	 */
	public RuralVO(String cadastro, String inscricao, Date dataCadastro, Integer cobrancaCodigo, String cobrancaNome,
			String nome, String responsavelNome, String inscricaoProdutor, String incra, String ccir, String nirf,
			Double propriedadeHectares, Double propriedadeAlqueires, Double propriedadeArea, Double propriedadeDistancia,
			Double propriedadePontos, Double propriedadeValorVenal, 
			String enderecoLogradouroTipoNome, String enderecoLogradouroTituloNome,
			Integer enderecoLogradouroCodigo, String enderecoLogradouroNome, String enderecoComplemento, 
			String enderecoObservacoes, String destinacaoCodigo, String destinacaoNome,
			String litigioCodigo, String litigioNome,
			String zonaEspecialCodigo, String zonaEspecialNome,
			String correspondenciaLogradouroTipo, String correspondenciaLogradouroTitulo,
			Integer correspondenciaLogradouroCodigo, String correspondenciaLogradouroNome, String correspondenciaNumero, 
			String correspondenciaCep, Integer correspondenciaBairroCodigo, String correspondenciaBairroNome,
			String correspondenciaComplemento, String correspondenciaCidadeCodigo, String correspondenciaCidadeNome,
			String correspondenciaUF,
			String escrituraCartorioNome, String escrituraCartorioUF, Date escrituraDataRegistro,
			String escrituraMatricula,
			String proprietarioCodigo, String proprietarioNome, 
			String proprietarioRG,
			String proprietarioCPF, String proprietarioFisicaCnt, String proprietarioFone,
			String observacoes,
			Integer classificacaoCodigo,
			String setorVencimentoCodigo) {
		
		// Delegates everything the wider chain handles. Cobranca, litigio, pontos, escritura,
		// phone, observacoes and classificacao are left for the statements that follow.
		this(cadastro, inscricao, dataCadastro, nome, responsavelNome, incra, ccir, nirf, inscricaoProdutor, propriedadeHectares, propriedadeAlqueires,
				propriedadeArea, propriedadeDistancia,
				propriedadeValorVenal, 
				proprietarioCodigo, proprietarioNome, proprietarioCPF, proprietarioFisicaCnt, proprietarioRG,
				enderecoLogradouroTipoNome, enderecoLogradouroTituloNome,
				enderecoLogradouroCodigo, enderecoLogradouroNome, enderecoComplemento, enderecoObservacoes,
				destinacaoCodigo, destinacaoNome,
				zonaEspecialCodigo, zonaEspecialNome, 
				correspondenciaLogradouroTipo, correspondenciaLogradouroTitulo,
				correspondenciaLogradouroCodigo, correspondenciaLogradouroNome,
				correspondenciaNumero, correspondenciaCep,
				correspondenciaBairroCodigo, correspondenciaBairroNome, correspondenciaComplemento,
				correspondenciaCidadeCodigo, correspondenciaCidadeNome, correspondenciaUF, 
				setorVencimentoCodigo);
		
		// The phone is not part of any delegated constructor, so it is set here on the owner built
		// by the chain.
		this.proprietario.setFone(proprietarioFone);
		this.proprietario.setRg(proprietarioRG);
		
		// Fields that no narrower constructor assigns are filled here, after delegation.
		this.propriedadePontos = propriedadePontos;
		this.observacoes = observacoes;
		this.escrituraCartorioNome = escrituraCartorioNome;
		this.escrituraCartorioUF = escrituraCartorioUF;
		this.escrituraDataRegistro = escrituraDataRegistro;
		this.escrituraMatricula = escrituraMatricula;
		if (litigioCodigo!= null) {
			this.litigio = new CodigoDescricao(litigioCodigo, litigioNome);
		}
		// Unlike the minimal constructor, this one creates the cobranca pair only when a code is
		// given, so cobranca can stay null.
		if (cobrancaCodigo != null) {
			this.cobranca = new CodigoDescricao(cobrancaCodigo, cobrancaNome);
		}			
		// Only the classificacao code is available here, so the pair gets an empty description.
		if (classificacaoCodigo != null) {
			this.classificacao = new CodigoDescricao(classificacaoCodigo, "");
		}
	}	

	public String getNumeroConsultaRural() {
		return numeroConsultaRural;
	}

	public void setNumeroConsultaRural(String numeroConsultaRural) {
		this.numeroConsultaRural = numeroConsultaRural;
	}

	//--------------------------------------------------------------
	//Gets e setters
	//---------------------------------------------------------------
	
	public String getCadastro() {
		return cadastro;
	}

	public void setCadastro(String cadastro) {
		this.cadastro = cadastro;
	}

	public String getInscricao() {
		return inscricao;
	}

	public void setInscricao(String inscricao) {
		this.inscricao = inscricao;
	}
	
	public Date getDataCadastro() {
		return dataCadastro;
	}
	
	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}	

	public String getNome() {
		return nome;
	}
	
	public void setNome(String nome) {
		this.nome = nome;
	}
	
	/**
	 * Returns the name as transformed by Formatacao.mascararNome; the raw value stays available
	 * from getNome.
	 */
	public String getNomeMask() {
		return Formatacao.mascararNome(nome);
	}	

	public String getResponsavelNome() {
		return responsavelNome;
	}
	
	public void setResponsavelNome(String responsavelNome) {
		this.responsavelNome = responsavelNome;
	}
	
	public String getResponsavelNomeMask() {
		return Formatacao.mascararNome(responsavelNome);
	}	

	public String getIncra() {
		return incra;
	}

	public void setIncra(String incra) {
		this.incra = incra;
	}
	
	/**
	 * A null incra yields "". A value of four characters or fewer is returned unchanged. A longer
	 * one is passed with its length minus four, so a 13-character value is sent with the number 9.
	 */
	public String getIncraMask() {
		if (incra != null) {
			if (incra.length()>4) {
				return Formatacao.mascararUltimosCaracteres(incra, incra.length()-4);
			}
			else {
				return incra;
			}
		}
		else {
			return "";
		}		
	}

	public String getInscricaoProdutor() {
		return inscricaoProdutor;
	}
	
	public void setInscricaoProdutor(String inscricaoProdutor) {
		this.inscricaoProdutor = inscricaoProdutor;
	}

	/**
	 * Same rule as getIncraMask. For example, a 10-character registration is passed to
	 * mascararUltimosCaracteres with 6, and "1234" comes back as is.
	 */
	public String getInscricaoProdutorMask() {
		if (inscricaoProdutor != null) {
			if (inscricaoProdutor.length()>4) {
				return Formatacao.mascararUltimosCaracteres(inscricaoProdutor, inscricaoProdutor.length()-4);
			}
			else {
				return inscricaoProdutor;
			}
		}
		else {
			return "";
		}		
	}	
	
	public Double getPropriedadeHectares() {
		return propriedadeHectares;
	}
	
	public void setPropriedadeHectares(Double propriedadeHectares) {
		this.propriedadeHectares = propriedadeHectares;
	}
	
	public Double getPropriedadeAlqueires() {
		return propriedadeAlqueires;
	}
	
	public void setPropriedadeAlqueires(Double propriedadeAlqueires) {
		this.propriedadeAlqueires = propriedadeAlqueires;
	}
	
	public Double getPropriedadeArea() {
		return propriedadeArea;
	}

	public void setPropriedadeArea(Double propriedadeArea) {
		this.propriedadeArea = propriedadeArea;
	}

	public Double getPropriedadeDistancia() {
		return propriedadeDistancia;
	}

	public void setPropriedadeDistancia(Double propriedadeDistancia) {
		this.propriedadeDistancia = propriedadeDistancia;
	}
	
	public Double getPropriedadePontos() {
		return propriedadePontos;
	}

	public void setPropriedadePontos(Double propriedadePontos) {
		this.propriedadePontos = propriedadePontos;
	}	
	
	public Double getPropriedadeValorVenal() {
		return propriedadeValorVenal;
	}

	public void setPropriedadeValorVenal(Double propriedadeValorVenal) {
		this.propriedadeValorVenal = propriedadeValorVenal;
	}
	
	/**
	 * Reads the owner's cadastro. This throws NullPointerException if proprietario is null, which
	 * is the case after the no-argument constructor until setProprietario is called.
	 */
	public String getProprietarioCodigo() {
		return proprietario.getCadastro();
	}
	
	/**
	 * Writes into the shared owner object, so the change is visible through getProprietario as
	 * well.
	 */
	public void setProprietarioCodigo(String proprietarioCadastro) {
		proprietario.setCadastro(proprietarioCadastro);
	}	

	public String getProprietarioNome() {
		return proprietario.getNome();
	}
	
	public void setProprietarioNome(String proprietarioNome) {
		proprietario.setNome(proprietarioNome);
	}

	/**
	 * The masked forms of the owner's name, RG, CPF and phone are all produced by ContribuinteVO,
	 * not by this class.
	 */
	public String getProprietarioNomeMask() {
		return proprietario.getNomeMask();
	}	
	
	public String getProprietarioRG() {
		return proprietario.getRg();
	}
	
	public void setProprietarioRG(String proprietarioRG) {
		proprietario.setRg(proprietarioRG);
	}

	public String getProprietarioRGMask() {
		return proprietario.getRgMask();
	}
	
	public String getProprietarioCPF() {
		return proprietario.getCpf();
	}

	public void setProprietarioCPF(String proprietarioCPF) {
		proprietario.setCpf(proprietarioCPF);
	}

	/**
	 * Returns the owner's formatted CPF, which is distinct from the masked form returned by
	 * getProprietarioCPFMask.
	 */
	public String getProprietarioCPFFormatado() {
		return proprietario.getCpfFormatado();
	}
	
	public String getProprietarioCPFMask() {
		return proprietario.getCpfMask();
	}
	
	public String getProprietarioFone() {
		return proprietario.getFone();
	}
	
	public void setProprietarioFone(String proprietarioFone) {
		proprietario.setFone(proprietarioFone);
	}
	
	public String getProprietarioFoneMask() {
		return proprietario.getFoneMask();
	}

	public CodigoDescricao getClassificacao() {
		return classificacao;
	}
	
	public void setClassificacao(CodigoDescricao classificacao) {
		this.classificacao = classificacao;
	}
	
	/**
	 * Always creates a new pair, even when both arguments are null, so classificacao is non-null
	 * after this call.
	 */
	public void setClassificacao(Integer classificacaoCodigo, String classificacaoDescricao) {
		this.classificacao = new CodigoDescricao(classificacaoCodigo, classificacaoDescricao);
	}

	public CodigoDescricao getEnderecoLogradouro() {
		return enderecoLogradouro;
	}
	
	public void setEnderecoLogradouro(CodigoDescricao enderecoLogradouro) {
		this.enderecoLogradouro = enderecoLogradouro;
	}
	
	/**
	 * Returns "" when no coded logradouro exists; otherwise it masks the joined tipo, titulo and
	 * nome description.
	 */
	public String getEnderecoLogradouroMask() {

		if (enderecoLogradouro != null) {
			return Formatacao.mascararLogradouro(enderecoLogradouro.getDescricao());			
		}
		else {
			return "";
		}
	}

	public String getEnderecoComplemento() {
		return enderecoComplemento;
	}
	
	public void setEnderecoComplemento(String enderecoComplemento) {
		this.enderecoComplemento = enderecoComplemento;
	}

	
	public String getEnderecoObservacoes() {
		return enderecoObservacoes;
	}
	
	public void setEnderecoObservacoes(String enderecoObservacoes) {
		this.enderecoObservacoes = enderecoObservacoes;
	}

	public CodigoDescricao getDestinacao() {
		return destinacao;
	}

	public void setDestinacao(CodigoDescricao destinacao) {
		this.destinacao = destinacao;
	}

	public CodigoDescricao getLitigio() {
		return litigio;
	}
	
	public void setLitigio(CodigoDescricao litigio) {
		this.litigio = litigio;
	}	

	public CodigoDescricao getZonaEspecial() {
		return zonaEspecial;
	}
	
	public void setZonaEspecial(CodigoDescricao zonaEspecial) {
		this.zonaEspecial = zonaEspecial;
	}	

	public CodigoDescricao getCorrespondenciaLogradouro() {
		return correspondenciaLogradouro;
	}
	
	public void setCorrespondenciaLogradouro(CodigoDescricao correspondenciaLogradouro) {
		this.correspondenciaLogradouro = correspondenciaLogradouro;
	}

	/**
	 * Same null-to-empty rule as getEnderecoLogradouroMask, applied to the mailing logradouro
	 * pair.
	 */
	public String getCorrespondenciaLogradouroMask() {
		
		if (correspondenciaLogradouro != null) {
			return Formatacao.mascararLogradouro(correspondenciaLogradouro.getDescricao());			
		}
		else {
			return "";
		}
	}
		
	public String getCorrespondenciaNumero() {
		return correspondenciaNumero;
	}
	
	public void setCorrespondenciaNumero(String correspondenciaNumero) {
		this.correspondenciaNumero = correspondenciaNumero;
	}

	public String getCorrespondenciaCep() {
		return correspondenciaCep;
	}
	
	public void setCorrespondenciaCep(String correspondenciaCep) {
		this.correspondenciaCep = correspondenciaCep;
	}

	public CodigoDescricao getCorrespondenciaBairro() {
		return correspondenciaBairro;
	}
	
	public void setCorrespondenciaBairro(CodigoDescricao correspondenciaBairro) {
		this.correspondenciaBairro = correspondenciaBairro;
	}

	public String getCorrespondenciaComplemento() {
		return correspondenciaComplemento;
	}
	
	public void setCorrespondenciaComplemento(String correspondenciaComplemento) {
		this.correspondenciaComplemento = correspondenciaComplemento;
	}

	public CodigoDescricao getCorrespondenciaCidade() {
		return correspondenciaCidade;
	}
	
	public void setCorrespondenciaCidade(CodigoDescricao correspondenciaCidade) {
		this.correspondenciaCidade = correspondenciaCidade;
	}

	public String getCorrespondenciaUF() {
		return correspondenciaUF;
	}
	
	public void setCorrespondenciaUF(String correspondenciaUF) {
		this.correspondenciaUF = correspondenciaUF;
	}
	
	public String getObservacoes() {
		return observacoes;
	}

	public void setObservacoes(String observacoes) {
		this.observacoes = observacoes;
	}	

	public String getEscrituraCartorioNome() {
		return escrituraCartorioNome;
	}	

	public void setEscrituraCartorioNome(String escrituraCartorioNome) {
		this.escrituraCartorioNome = escrituraCartorioNome;
	}
	
	public String getEscrituraCartorioUF() {
		return escrituraCartorioUF;
	}	

	public void setEscrituraCartorioUF(String escrituraCartorioUF) {
		this.escrituraCartorioUF = escrituraCartorioUF;
	}

	public Date getEscrituraDataRegistro() {
		return escrituraDataRegistro;
	}	

	public void setEscrituraDataRegistro(Date escrituraDataRegistro) {
		this.escrituraDataRegistro = escrituraDataRegistro;
	}
	
	public String getEscrituraMatricula() {
		return escrituraMatricula;
	}	

	public void setEscrituraMatricula(String escrituraMatricula) {
		this.escrituraMatricula = escrituraMatricula;
	}
	
	/**
	 * Same rule as getIncraMask: null gives "", four characters or fewer are returned unchanged,
	 * and longer values are passed with their length minus four.
	 */
	public String getEscrituraMatriculaMask() {
		if (escrituraMatricula != null) {
			if (escrituraMatricula.length()>4) {
				return Formatacao.mascararUltimosCaracteres(escrituraMatricula, escrituraMatricula.length()-4);
			}
			else {
				return escrituraMatricula;
			}
		}
		else {
			return "";
		}		
	}	

	
	public CodigoDescricao getCobranca() {
		return cobranca;
	}

	public void setCobranca(CodigoDescricao cobranca) {
		this.cobranca = cobranca;
	}

	public String getSetorVencimentoCodigo() {
		return setorVencimentoCodigo;
	}
	
	public void setSetorVencimentoCodigo(String setorVencimentoCodigo) {
		this.setorVencimentoCodigo = setorVencimentoCodigo;
	}

	public ContribuinteVO getProprietario() {
		return proprietario;
	}

	/**
	 * Replacing the owner changes the object that every proprietario getter and setter delegates
	 * to; passing null makes those accessors throw.
	 */
	public void setProprietario(ContribuinteVO proprietario) {
		this.proprietario = proprietario;
	}

	public String getCcir() {
		return ccir;
	}

	public void setCcir(String ccir) {
		this.ccir = ccir;
	}

	public String getNirf() {
		return nirf;
	}

	public void setNirf(String nirf) {
		this.nirf = nirf;
	}

	public String getEnderecoBairro() {
		return enderecoBairro;
	}

	public void setEnderecoBairro(String enderecoBairro) {
		this.enderecoBairro = enderecoBairro;
	}

	public Integer getCodTipCep() {
		return codTipCep;
	}

	public void setCodTipCep(Integer codTipCep) {
		this.codTipCep = codTipCep;
	}

	public Integer getCodTit() {
		return codTit;
	}

	public void setCodTit(Integer codTit) {
		this.codTit = codTit;
	}

	public String getEnderecoLograCep() {
		return enderecoLograCep;
	}

	public void setEnderecoLograCep(String enderecoLograCep) {
		this.enderecoLograCep = enderecoLograCep;
	}

	public String getEnderecoLogradouroTipoNome() {
		return enderecoLogradouroTipoNome;
	}

	public void setEnderecoLogradouroTipoNome(String enderecoLogradouroTipoNome) {
		this.enderecoLogradouroTipoNome = enderecoLogradouroTipoNome;
	}

	public String getEnderecoLogradouroTituloNome() {
		return enderecoLogradouroTituloNome;
	}

	public void setEnderecoLogradouroTituloNome(String enderecoLogradouroTituloNome) {
		this.enderecoLogradouroTituloNome = enderecoLogradouroTituloNome;
	}

	public String getCorrespondenciaLogradouroTipoNome() {
		return correspondenciaLogradouroTipoNome;
	}

	public void setCorrespondenciaLogradouroTipoNome(
			String correspondenciaLogradouroTipoNome) {
		this.correspondenciaLogradouroTipoNome = correspondenciaLogradouroTipoNome;
	}

	public String getCorrespondenciaLogradouroTituloNome() {
		return correspondenciaLogradouroTituloNome;
	}

	public void setCorrespondenciaLogradouroTituloNome(
			String correspondenciaLogradouroTituloNome) {
		this.correspondenciaLogradouroTituloNome = correspondenciaLogradouroTituloNome;
	}

	public String getCorrespondenciaDescBairro() {
		return correspondenciaDescBairro;
	}

	public void setCorrespondenciaDescBairro(String correspondenciaDescBairro) {
		this.correspondenciaDescBairro = correspondenciaDescBairro;
	}

	public String getCorrespondenciaDescLogradouro() {
		return correspondenciaDescLogradouro;
	}

	public void setCorrespondenciaDescLogradouro(
			String correspondenciaDescLogradouro) {
		this.correspondenciaDescLogradouro = correspondenciaDescLogradouro;
	}

	/**
	 * Masks the plain-text mailing logradouro and passes the field as stored, null included, with
	 * no empty-string fallback like the one in getCorrespondenciaLogradouroMask.
	 */
	public String getCorrespondenciaDescLogradouroMascarado() {
		return  Formatacao.mascararLogradouro(correspondenciaDescLogradouro);
	}

}
