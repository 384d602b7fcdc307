/*
 * Binds the titulo element that ties a bill together: child elements for beneficiario, pagador,
 * instrucoes, pag_parcial and hibrido, plus scalar attributes for numbers, dates, amounts and
 * codes. propOrder fixes the children in that order on output. Only beneficiario and pagador are
 * marked required; each other child, and every attribute, may be null and is then left out. All
 * children share the Bergs.Boc.Bocswsxn namespace, and access is FIELD, so the fields, not the
 * accessors, drive binding.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "titulo", namespace = "Bergs.Boc.Bocswsxn", propOrder = {"beneficiario", "pagador", "instrucoes", "pagParcial", "hibrido"})
public class Titulo {

    @XmlElement(namespace = "Bergs.Boc.Bocswsxn", required = true)
    protected Beneficiario beneficiario;
    @XmlElement(namespace = "Bergs.Boc.Bocswsxn", required = true)
    protected Pagador pagador;
    @XmlElement(namespace = "Bergs.Boc.Bocswsxn")
    protected Instrucoes instrucoes;
    // Without the explicit name the field would map to a pagParcial element; this makes it
    // pag_parcial to match the PagParcial type.
    @XmlElement(name = "pag_parcial", namespace = "Bergs.Boc.Bocswsxn")
    protected PagParcial pagParcial;
    @XmlElement(namespace = "Bergs.Boc.Bocswsxn")
    protected Hibrido hibrido;
    // A Long, so a number past the Integer limit of 2,147,483,647 still fits; seu_numero below is
    // free text.
    @XmlAttribute(name = "nosso_numero")
    protected Long nossoNumero;
    @XmlAttribute(name = "seu_numero")
    protected String seuNumero;
    // @XmlSchemaType(date) maps the calendar to xs:date in the derived schema, as data_emissao
    // below does too.
    @XmlAttribute(name = "data_vencimento")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataVencimento;
    // Printed as a plain decimal keeping its scale, so 150.00 goes out as 150.00, not 150.
    @XmlAttribute(name = "valor_nominal")
    protected BigDecimal valorNominal;
    // A Short code, limited to -32768 through 32767.
    @XmlAttribute(name = "especie")
    protected Short especie;
    @XmlAttribute(name = "data_emissao")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataEmissao;
    // linha_digitavel and codigo_barras are plain text attributes with no format checked here.
    @XmlAttribute(name = "linha_digitavel")
    protected String linhaDigitavel;
    @XmlAttribute(name = "codigo_barras")
    protected String codigoBarras;

    public Beneficiario getBeneficiario() {
        return beneficiario;
    }

    public void setBeneficiario(Beneficiario beneficiario) {
        this.beneficiario = beneficiario;
    }

    public Pagador getPagador() {
        return pagador;
    }

    public void setPagador(Pagador pagador) {
        this.pagador = pagador;
    }

    public Instrucoes getInstrucoes() {
        return instrucoes;
    }

    public void setInstrucoes(Instrucoes instrucoes) {
        this.instrucoes = instrucoes;
    }

    public PagParcial getPagParcial() {
        return pagParcial;
    }

    public void setPagParcial(PagParcial pagParcial) {
        this.pagParcial = pagParcial;
    }

    public Hibrido getHibrido() {
        return hibrido;
    }

    public void setHibrido(Hibrido hibrido) {
        this.hibrido = hibrido;
    }

    public Long getNossoNumero() {
        return nossoNumero;
    }

    public void setNossoNumero(Long nossoNumero) {
        this.nossoNumero = nossoNumero;
    }

    public String getSeuNumero() {
        return seuNumero;
    }

    public void setSeuNumero(String seuNumero) {
        this.seuNumero = seuNumero;
    }

    public XMLGregorianCalendar getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(XMLGregorianCalendar dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public BigDecimal getValorNominal() {
        return valorNominal;
    }

    public void setValorNominal(BigDecimal valorNominal) {
        this.valorNominal = valorNominal;
    }

    public Short getEspecie() {
        return especie;
    }

    public void setEspecie(Short especie) {
        this.especie = especie;
    }

    public XMLGregorianCalendar getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(XMLGregorianCalendar dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public String getLinhaDigitavel() {
        return linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

}
