/*
 * Binds the dadosEmpresa complex type to a Java object that JAXB fills from XML in the /01
 * namespace and writes back to it. JAXB works on the fields directly, so the accessors are only
 * for application code and perform no validation. Almost every property is an optional element
 * held in a JAXBElement, which separates a missing element from a nil one. dataInicioOperacao
 * alone is a bare calendar with no such wrapper. Elements are written in propOrder sequence, which
 * here happens to be alphabetical by field name, regardless of the order in which values were set.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for dadosEmpresa complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dadosEmpresa", propOrder = {
    "capitalSocial",
    "cnpj",
    "dataAlteracao",
    "dataInicioOperacao",
    "dataSolicitacao",
    "empresaTeraEstabelecimento",
    "enquadramento",
    "matriz",
    "naturezaJuridica",
    "nomeEmpresarial",
    "nomeFantasia",
    "numeroRegistro",
    "orgaoRegistro",
    "orgaoResponsavelDeferimento"
})
public class DadosEmpresa {

    // The value is carried as text rather than a number, so JAXB does no numeric parsing or
    // rounding; any formatting or arithmetic is left to the caller.
    @XmlElementRef(name = "capitalSocial", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> capitalSocial;
    @XmlElementRef(name = "cnpj", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cnpj;
    // This value travels as plain text, so JAXB neither parses nor validates it as a date, unlike
    // dataInicioOperacao and dataSolicitacao, which are calendars.
    @XmlElementRef(name = "dataAlteracao", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dataAlteracao;
    // Unlike its neighbours, this field has no element reference, so JAXB maps it to an element
    // named after the field and cannot express nil: a null value simply omits the element. The
    // @XmlSchemaType makes JAXB print the calendar in xs:dateTime lexical form rather than picking
    // a format from whichever calendar fields happen to be set.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataInicioOperacao;
    // A wrapped calendar, so a nil element, an absent element and a real timestamp stay distinct;
    // JAXB parses the element text into the calendar inside.
    @XmlElementRef(name = "dataSolicitacao", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<XMLGregorianCalendar> dataSolicitacao;
    @XmlElementRef(name = "empresaTeraEstabelecimento", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> empresaTeraEstabelecimento;
    @XmlElementRef(name = "enquadramento", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> enquadramento;
    @XmlElementRef(name = "matriz", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> matriz;
    @XmlElementRef(name = "naturezaJuridica", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> naturezaJuridica;
    @XmlElementRef(name = "nomeEmpresarial", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> nomeEmpresarial;
    @XmlElementRef(name = "nomeFantasia", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> nomeFantasia;
    @XmlElementRef(name = "numeroRegistro", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numeroRegistro;
    @XmlElementRef(name = "orgaoRegistro", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> orgaoRegistro;
    @XmlElementRef(name = "orgaoResponsavelDeferimento", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> orgaoResponsavelDeferimento;

    // Returns the stored wrapper itself. A null result means the element was absent from the
    // parsed XML or was never set.
    public JAXBElement<String> getCapitalSocial() {
        return capitalSocial;
    }

    public void setCapitalSocial(JAXBElement<String> value) {
        this.capitalSocial = value;
    }

    public JAXBElement<String> getCnpj() {
        return cnpj;
    }

    public void setCnpj(JAXBElement<String> value) {
        this.cnpj = value;
    }

    public JAXBElement<String> getDataAlteracao() {
        return dataAlteracao;
    }

    public void setDataAlteracao(JAXBElement<String> value) {
        this.dataAlteracao = value;
    }

    // Returns the bare calendar, which may be null. XMLGregorianCalendar is mutable, so changes
    // made through the returned object alter this field.
    public XMLGregorianCalendar getDataInicioOperacao() {
        return dataInicioOperacao;
    }

    // Passing null removes the element from the next marshal; this field offers no way to send a
    // nil element.
    public void setDataInicioOperacao(XMLGregorianCalendar value) {
        this.dataInicioOperacao = value;
    }

    // Callers unwrap the value with getValue(), after checking the wrapper for null and for
    // isNil().
    public JAXBElement<XMLGregorianCalendar> getDataSolicitacao() {
        return dataSolicitacao;
    }

    public void setDataSolicitacao(JAXBElement<XMLGregorianCalendar> value) {
        this.dataSolicitacao = value;
    }

    public JAXBElement<String> getEmpresaTeraEstabelecimento() {
        return empresaTeraEstabelecimento;
    }

    public void setEmpresaTeraEstabelecimento(JAXBElement<String> value) {
        this.empresaTeraEstabelecimento = value;
    }

    public JAXBElement<String> getEnquadramento() {
        return enquadramento;
    }

    public void setEnquadramento(JAXBElement<String> value) {
        this.enquadramento = value;
    }

    public JAXBElement<String> getMatriz() {
        return matriz;
    }

    public void setMatriz(JAXBElement<String> value) {
        this.matriz = value;
    }

    public JAXBElement<String> getNaturezaJuridica() {
        return naturezaJuridica;
    }

    public void setNaturezaJuridica(JAXBElement<String> value) {
        this.naturezaJuridica = value;
    }

    public JAXBElement<String> getNomeEmpresarial() {
        return nomeEmpresarial;
    }

    public void setNomeEmpresarial(JAXBElement<String> value) {
        this.nomeEmpresarial = value;
    }

    public JAXBElement<String> getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(JAXBElement<String> value) {
        this.nomeFantasia = value;
    }

    public JAXBElement<String> getNumeroRegistro() {
        return numeroRegistro;
    }

    public void setNumeroRegistro(JAXBElement<String> value) {
        this.numeroRegistro = value;
    }

    public JAXBElement<String> getOrgaoRegistro() {
        return orgaoRegistro;
    }

    public void setOrgaoRegistro(JAXBElement<String> value) {
        this.orgaoRegistro = value;
    }

    public JAXBElement<String> getOrgaoResponsavelDeferimento() {
        return orgaoResponsavelDeferimento;
    }

    public void setOrgaoResponsavelDeferimento(JAXBElement<String> value) {
        this.orgaoResponsavelDeferimento = value;
    }

}
