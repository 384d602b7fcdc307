/*
 * JAXB mapping of a title, built from the nested payer, interest, after-due, fine and discount
 * types of this package. The propOrder array fixes the XML element order and names Java fields, so
 * any field added or renamed must be reflected there. Dates are XMLGregorianCalendar values
 * declared as xsd:date, and money amounts are BigDecimal.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Title to include: its numbers, dates, value, payer and the interest, fine, discounts and after-due rules.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "titulo_entrada_Type", propOrder = {"nossonumero", "numerodocumento", "datavencimento", "valor", "tipoespecie", "flagaceite", "dataemissao", "jurosmora", "valorabatimento", "posvencimento", "codigomoeda", "pagador", "multa", "descontos", "tipo"})
public class TituloEntradaType {

    // NOSSO_NUMERO is optional. Five elements are required: the document number, due date, value,
    // acceptance flag and payer.
    @XmlElement(name = "NOSSO_NUMERO")
    protected Long nossonumero;
    @XmlElement(name = "NUMERO_DOCUMENTO", required = true)
    protected String numerodocumento;
    // @XmlSchemaType declares this element as xsd:date in the schema. The caller builds the
    // calendar with the date it wants sent.
    @XmlElement(name = "DATA_VENCIMENTO", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar datavencimento;
    // BigDecimal keeps the scale it was built with, so new BigDecimal("10.50") and new
    // BigDecimal("10.5") give different text in the XML.
    @XmlElement(name = "VALOR", required = true)
    protected BigDecimal valor;
    @XmlElement(name = "TIPO_ESPECIE")
    protected Short tipoespecie;
    // The acceptance flag is required, and it is free text here; the allowed values are not
    // checked by this class.
    @XmlElement(name = "FLAG_ACEITE", required = true)
    protected String flagaceite;
    @XmlElement(name = "DATA_EMISSAO")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataemissao;
    // The optional nested elements (interest, after-due, fine, discounts) are simply omitted from
    // the XML when left null.
    @XmlElement(name = "JUROS_MORA")
    protected JurosMoraType jurosmora;
    // The rebate amount is optional and, like VALOR, keeps whatever scale the caller gives it.
    @XmlElement(name = "VALOR_ABATIMENTO")
    protected BigDecimal valorabatimento;
    @XmlElement(name = "POS_VENCIMENTO")
    protected PosVencimentoType posvencimento;
    // The currency code is a Short; a null value leaves the element out.
    @XmlElement(name = "CODIGO_MOEDA")
    protected Short codigomoeda;
    // The payer is required, and its own required fields are set inside PagadorType.
    @XmlElement(name = "PAGADOR", required = true)
    protected PagadorType pagador;
    @XmlElement(name = "MULTA")
    protected MultaType multa;
    @XmlElement(name = "DESCONTOS")
    protected DescontosType descontos;
    // TIPO is the last element in propOrder, after DESCONTOS.
    @XmlElement(name = "TIPO")
    protected String tipo;

    // Each upper-case accessor below only reads or writes its field. Their names follow the XML
    // elements, not JavaBean style, and JAXB does not use them.
    public Long getNOSSONUMERO() {
        return nossonumero;
    }

    public void setNOSSONUMERO(Long nossonumero) {
        this.nossonumero = nossonumero;
    }

    public String getNUMERODOCUMENTO() {
        return numerodocumento;
    }

    public void setNUMERODOCUMENTO(String numerodocumento) {
        this.numerodocumento = numerodocumento;
    }

    public XMLGregorianCalendar getDATAVENCIMENTO() {
        return datavencimento;
    }

    public void setDATAVENCIMENTO(XMLGregorianCalendar datavencimento) {
        this.datavencimento = datavencimento;
    }

    public BigDecimal getVALOR() {
        return valor;
    }

    public void setVALOR(BigDecimal valor) {
        this.valor = valor;
    }

    public Short getTIPOESPECIE() {
        return tipoespecie;
    }

    public void setTIPOESPECIE(Short tipoespecie) {
        this.tipoespecie = tipoespecie;
    }

    public String getFLAGACEITE() {
        return flagaceite;
    }

    public void setFLAGACEITE(String flagaceite) {
        this.flagaceite = flagaceite;
    }

    public XMLGregorianCalendar getDATAEMISSAO() {
        return dataemissao;
    }

    public void setDATAEMISSAO(XMLGregorianCalendar dataemissao) {
        this.dataemissao = dataemissao;
    }

    public JurosMoraType getJUROSMORA() {
        return jurosmora;
    }

    public void setJUROSMORA(JurosMoraType jurosmora) {
        this.jurosmora = jurosmora;
    }

    public BigDecimal getVALORABATIMENTO() {
        return valorabatimento;
    }

    public void setVALORABATIMENTO(BigDecimal valorabatimento) {
        this.valorabatimento = valorabatimento;
    }

    public PosVencimentoType getPOSVENCIMENTO() {
        return posvencimento;
    }

    public void setPOSVENCIMENTO(PosVencimentoType posvencimento) {
        this.posvencimento = posvencimento;
    }

    public Short getCODIGOMOEDA() {
        return codigomoeda;
    }

    public void setCODIGOMOEDA(Short codigomoeda) {
        this.codigomoeda = codigomoeda;
    }

    public PagadorType getPAGADOR() {
        return pagador;
    }

    public void setPAGADOR(PagadorType pagador) {
        this.pagador = pagador;
    }

    public MultaType getMULTA() {
        return multa;
    }

    public void setMULTA(MultaType multa) {
        this.multa = multa;
    }

    public DescontosType getDESCONTOS() {
        return descontos;
    }

    public void setDESCONTOS(DescontosType descontos) {
        this.descontos = descontos;
    }

    public String getTIPO() {
        return tipo;
    }

    public void setTIPO(String tipo) {
        this.tipo = tipo;
    }

}
