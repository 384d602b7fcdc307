/*
 * Binds the dadosEstabelecimento complex type, which gathers decimal measurements, integer counts
 * and several repeating groups. JAXB reads and writes the fields directly and emits them in
 * propOrder sequence. Each property is an optional JAXBElement, so null means the element is
 * missing and isNil() marks an explicit nil. Each repeating group is held as one ArrayOf object
 * inside the JAXBElement rather than as a Java list. Reaching a group's contents therefore takes
 * two steps: unwrap the JAXBElement, then go through that object.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dadosEstabelecimento complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dadosEstabelecimento", propOrder = {
    "areaEstabelecimento",
    "areaImovel",
    "areaPublicidades",
    "areaTerreno",
    "atividadesAuxiliares",
    "atividadesEconomicas",
    "comprimentoTestada",
    "enderecos",
    "formasAtuacao",
    "horariosFuncionamento",
    "inscricoes",
    "numeroFuncionarios",
    "numeroInscricaoMunicipal",
    "tipoDeUnidade"
})
public class DadosEstabelecimento {

    // Areas are BigDecimal, so decimal text is parsed exactly with no binary rounding. For
    // example, 12.50 keeps its scale of two.
    @XmlElementRef(name = "areaEstabelecimento", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<BigDecimal> areaEstabelecimento;
    @XmlElementRef(name = "areaImovel", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<BigDecimal> areaImovel;
    // Holds the whole group as one ArrayOfareaPublicidade object. A null field means the group
    // element is absent, which is not the same as a wrapper that is present but has no entries.
    @XmlElementRef(name = "areaPublicidades", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfareaPublicidade> areaPublicidades;
    @XmlElementRef(name = "areaTerreno", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<BigDecimal> areaTerreno;
    @XmlElementRef(name = "atividadesAuxiliares", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfatividadeAuxiliar> atividadesAuxiliares;
    @XmlElementRef(name = "atividadesEconomicas", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfatividadeEconomica> atividadesEconomicas;
    @XmlElementRef(name = "comprimentoTestada", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<BigDecimal> comprimentoTestada;
    @XmlElementRef(name = "enderecos", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfendereco> enderecos;
    @XmlElementRef(name = "formasAtuacao", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfformaAtuacao> formasAtuacao;
    @XmlElementRef(name = "horariosFuncionamento", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfhorarioFuncionamento> horariosFuncionamento;
    @XmlElementRef(name = "inscricoes", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfinscricao> inscricoes;
    // A boxed Integer inside the wrapper. Unboxing getValue() into an int throws
    // NullPointerException when the wrapper holds a null value, as a nil element does.
    @XmlElementRef(name = "numeroFuncionarios", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Integer> numeroFuncionarios;
    @XmlElementRef(name = "numeroInscricaoMunicipal", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numeroInscricaoMunicipal;
    // Holds an Integer code whose meaning is not defined in this class; JAXB passes the number
    // through unchanged.
    @XmlElementRef(name = "tipoDeUnidade", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Integer> tipoDeUnidade;

    // Returns the stored wrapper itself, so setting a new BigDecimal through its setValue updates
    // this object without going through the setter.
    public JAXBElement<BigDecimal> getAreaEstabelecimento() {
        return areaEstabelecimento;
    }

    public void setAreaEstabelecimento(JAXBElement<BigDecimal> value) {
        this.areaEstabelecimento = value;
    }

    public JAXBElement<BigDecimal> getAreaImovel() {
        return areaImovel;
    }

    public void setAreaImovel(JAXBElement<BigDecimal> value) {
        this.areaImovel = value;
    }

    // A null return means there was no areaPublicidades element; otherwise getValue() yields the
    // ArrayOfareaPublicidade group.
    public JAXBElement<ArrayOfareaPublicidade> getAreaPublicidades() {
        return areaPublicidades;
    }

    public void setAreaPublicidades(JAXBElement<ArrayOfareaPublicidade> value) {
        this.areaPublicidades = value;
    }

    public JAXBElement<BigDecimal> getAreaTerreno() {
        return areaTerreno;
    }

    public void setAreaTerreno(JAXBElement<BigDecimal> value) {
        this.areaTerreno = value;
    }

    public JAXBElement<ArrayOfatividadeAuxiliar> getAtividadesAuxiliares() {
        return atividadesAuxiliares;
    }

    public void setAtividadesAuxiliares(JAXBElement<ArrayOfatividadeAuxiliar> value) {
        this.atividadesAuxiliares = value;
    }

    public JAXBElement<ArrayOfatividadeEconomica> getAtividadesEconomicas() {
        return atividadesEconomicas;
    }

    public void setAtividadesEconomicas(JAXBElement<ArrayOfatividadeEconomica> value) {
        this.atividadesEconomicas = value;
    }

    public JAXBElement<BigDecimal> getComprimentoTestada() {
        return comprimentoTestada;
    }

    public void setComprimentoTestada(JAXBElement<BigDecimal> value) {
        this.comprimentoTestada = value;
    }

    // Uses the same two-step access as the other groups: check the wrapper for null, then call
    // getValue() to get the ArrayOfendereco object.
    public JAXBElement<ArrayOfendereco> getEnderecos() {
        return enderecos;
    }

    public void setEnderecos(JAXBElement<ArrayOfendereco> value) {
        this.enderecos = value;
    }

    public JAXBElement<ArrayOfformaAtuacao> getFormasAtuacao() {
        return formasAtuacao;
    }

    public void setFormasAtuacao(JAXBElement<ArrayOfformaAtuacao> value) {
        this.formasAtuacao = value;
    }

    public JAXBElement<ArrayOfhorarioFuncionamento> getHorariosFuncionamento() {
        return horariosFuncionamento;
    }

    public void setHorariosFuncionamento(JAXBElement<ArrayOfhorarioFuncionamento> value) {
        this.horariosFuncionamento = value;
    }

    public JAXBElement<ArrayOfinscricao> getInscricoes() {
        return inscricoes;
    }

    public void setInscricoes(JAXBElement<ArrayOfinscricao> value) {
        this.inscricoes = value;
    }

    public JAXBElement<Integer> getNumeroFuncionarios() {
        return numeroFuncionarios;
    }

    public void setNumeroFuncionarios(JAXBElement<Integer> value) {
        this.numeroFuncionarios = value;
    }

    // The number is kept as text, so leading zeros survive a round trip; an Integer would drop
    // them.
    public JAXBElement<String> getNumeroInscricaoMunicipal() {
        return numeroInscricaoMunicipal;
    }

    public void setNumeroInscricaoMunicipal(JAXBElement<String> value) {
        this.numeroInscricaoMunicipal = value;
    }

    public JAXBElement<Integer> getTipoDeUnidade() {
        return tipoDeUnidade;
    }

    // Replaces the reference outright. Passing null drops the element on the next marshal, while a
    // nil wrapper keeps it as an xsi:nil element.
    public void setTipoDeUnidade(JAXBElement<Integer> value) {
        this.tipoDeUnidade = value;
    }

}
