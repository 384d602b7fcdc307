/*
 * Carries the reply to a licensing-request lookup: the company CNPJ, the establishment, the
 * requester, the viability protocol, the request's numeric id, the licences, the request's status
 * entries and the outcome. Seven of its eight elements are JAXBElement wrappers that separate an
 * absent element from a nil one, while IdSolicitacaoLicenca is a bare Long. The licence and status
 * arrays come from the data-contract package, while the other nested types come from the shared
 * jucesp data package.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.data.services.jucesp._01.Estabelecimento;
import br.com.zalleto.jucesp.data.services.jucesp._01.Pessoa;
import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;
import br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.ArrayOfLicencaEntity;
import br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.ArrayOfSituacaoSolicitacaoEntity;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConsultarSolicitacaoLicenciamentoOut complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsultarSolicitacaoLicenciamentoOut", propOrder = {
    "cnpj",
    "estabelecimento",
    "idSolicitacaoLicenca",
    "licencas",
    "protocoloViabilidade",
    "resultado",
    "situacoesSolicitacao",
    "solicitante"
})
public class ConsultarSolicitacaoLicenciamentoOut {

    // A string, so the CNPJ text is kept exactly as received.
    @XmlElementRef(name = "CNPJ", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cnpj;
    @XmlElementRef(name = "Estabelecimento", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Estabelecimento> estabelecimento;
    // A bare Long with no wrapper: an absent or nil element both read as null, and a null value is
    // left out on output.
    @XmlElement(name = "IdSolicitacaoLicenca")
    protected Long idSolicitacaoLicenca;
    // Null when the element is absent. A present wrapper still has to be checked with getValue()
    // before any licence is read.
    @XmlElementRef(name = "Licencas", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfLicencaEntity> licencas;
    @XmlElementRef(name = "ProtocoloViabilidade", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> protocoloViabilidade;
    @XmlElementRef(name = "Resultado", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<RequestResult> resultado;
    // Typed from the data-contract package, like Licencas and unlike Resultado or Solicitante.
    @XmlElementRef(name = "SituacoesSolicitacao", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfSituacaoSolicitacaoEntity> situacoesSolicitacao;
    @XmlElementRef(name = "Solicitante", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Pessoa> solicitante;

    public JAXBElement<String> getCNPJ() {
        return cnpj;
    }

    public void setCNPJ(JAXBElement<String> value) {
        this.cnpj = value;
    }

    public JAXBElement<Estabelecimento> getEstabelecimento() {
        return estabelecimento;
    }

    public void setEstabelecimento(JAXBElement<Estabelecimento> value) {
        this.estabelecimento = value;
    }

    // Unboxing this to long without a null check throws NullPointerException when the reply had no
    // id.
    public Long getIdSolicitacaoLicenca() {
        return idSolicitacaoLicenca;
    }

    public void setIdSolicitacaoLicenca(Long value) {
        this.idSolicitacaoLicenca = value;
    }

    public JAXBElement<ArrayOfLicencaEntity> getLicencas() {
        return licencas;
    }

    public void setLicencas(JAXBElement<ArrayOfLicencaEntity> value) {
        this.licencas = value;
    }

    public JAXBElement<String> getProtocoloViabilidade() {
        return protocoloViabilidade;
    }

    public void setProtocoloViabilidade(JAXBElement<String> value) {
        this.protocoloViabilidade = value;
    }

    // The Resultado element is the same one the other replies carry, so it can be checked before
    // the data fields are unwrapped.
    public JAXBElement<RequestResult> getResultado() {
        return resultado;
    }

    public void setResultado(JAXBElement<RequestResult> value) {
        this.resultado = value;
    }

    public JAXBElement<ArrayOfSituacaoSolicitacaoEntity> getSituacoesSolicitacao() {
        return situacoesSolicitacao;
    }

    public void setSituacoesSolicitacao(JAXBElement<ArrayOfSituacaoSolicitacaoEntity> value) {
        this.situacoesSolicitacao = value;
    }

    public JAXBElement<Pessoa> getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(JAXBElement<Pessoa> value) {
        this.solicitante = value;
    }

}
