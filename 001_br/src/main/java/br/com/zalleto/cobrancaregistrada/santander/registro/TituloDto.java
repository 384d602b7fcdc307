package br.com.zalleto.cobrancaregistrada.santander.registro;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de tituloDto complex type.
 *
 * <p>O seguinte fragmento do esquema especifica o conte??do esperado contido dentro desta classe.
 *
 * <pre>
 * &lt;complexType name="tituloDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aceito" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cdBarra" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codPartilha1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codPartilha2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codPartilha3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="codPartilha4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dataDesconto2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dataDesconto3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dtEmissao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dtEntr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dtLimiDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dtVencto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="especie" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="linDig" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mensagem" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nomeAvalista" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nossoNumero" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="numDocAvalista" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pcIof" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pcJuro" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pcMulta" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="qtDiasBaixa" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="qtDiasMulta" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="qtDiasProtesto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="qtdParciais" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="seuNumero" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipoDocAvalista" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipoPagto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipoValor" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tpDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tpProtesto" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="valorDesconto2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="valorDesconto3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="valorMaximo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="valorMinimo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="valorPartilha1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="valorPartilha2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="valorPartilha3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="valorPartilha4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vlAbatimento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vlDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vlNominal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tituloDto", propOrder = {
    "aceito",
    "cdBarra",
    "codPartilha1",
    "codPartilha2",
    "codPartilha3",
    "codPartilha4",
    "dataDesconto2",
    "dataDesconto3",
    "dtEmissao",
    "dtEntr",
    "dtLimiDesc",
    "dtVencto",
    "especie",
    "linDig",
    "mensagem",
    "nomeAvalista",
    "nossoNumero",
    "numDocAvalista",
    "pcIof",
    "pcJuro",
    "pcMulta",
    "qtDiasBaixa",
    "qtDiasMulta",
    "qtDiasProtesto",
    "qtdParciais",
    "seuNumero",
    "tipoDocAvalista",
    "tipoPagto",
    "tipoValor",
    "tpDesc",
    "tpProtesto",
    "valorDesconto2",
    "valorDesconto3",
    "valorMaximo",
    "valorMinimo",
    "valorPartilha1",
    "valorPartilha2",
    "valorPartilha3",
    "valorPartilha4",
    "vlAbatimento",
    "vlDesc",
    "vlNominal"
})
public class TituloDto {

    // With FIELD access JAXB reads and writes these fields directly, bypassing the accessors. Each
    // field name is therefore also its XML element name, and each must appear exactly once in
    // propOrder. A field missing from propOrder, or a propOrder entry with no field, makes
    // building the JAXB context fail.
    protected String aceito;
    protected String cdBarra;
    protected String codPartilha1;
    // codPartilha1 to codPartilha4 are four separate fields, not a list. In propOrder they come
    // before dataDesconto2, while valorPartilha1 to valorPartilha4 follow valorMinimo. So each
    // code and its matching numbered value are not adjacent in the XML.
    protected String codPartilha2;
    protected String codPartilha3;
    protected String codPartilha4;
    // Like every field here, this is plain text. Nothing in this class parses, trims or checks its
    // format, so the caller must supply it in whatever form the service accepts.
    protected String dataDesconto2;
    protected String dataDesconto3;
    protected String dtEmissao;
    protected String dtEntr;
    protected String dtLimiDesc;
    protected String dtVencto;
    protected String especie;
    protected String linDig;
    protected String mensagem;
    protected String nomeAvalista;
    // This is stored and sent exactly as set; the class applies no padding, length check or
    // validation.
    protected String nossoNumero;
    protected String numDocAvalista;
    protected String pcIof;
    protected String pcJuro;
    protected String pcMulta;
    protected String qtDiasBaixa;
    protected String qtDiasMulta;
    protected String qtDiasProtesto;
    protected String qtdParciais;
    protected String seuNumero;
    protected String tipoDocAvalista;
    protected String tipoPagto;
    protected String tipoValor;
    protected String tpDesc;
    protected String tpProtesto;
    // The valorDesconto fields are numbered 2 and 3, matching dataDesconto2 and dataDesconto3.
    // Each number forms a separate field pair, not an indexed collection.
    protected String valorDesconto2;
    protected String valorDesconto3;
    protected String valorMaximo;
    protected String valorMinimo;
    // valorPartilha1 to valorPartilha4 mirror codPartilha1 to codPartilha4 by number. Setting one
    // without its counterpart is not checked here.
    protected String valorPartilha1;
    protected String valorPartilha2;
    protected String valorPartilha3;
    protected String valorPartilha4;
    protected String vlAbatimento;
    protected String vlDesc;
    // To add an element, add the field and its propOrder entry together. JAXB also needs a
    // no-argument constructor. The class relies on the implicit one, so declaring any other
    // constructor requires an explicit no-argument one as well.
    protected String vlNominal;

    /**
     * Obt?m o valor da propriedade aceito.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAceito() {
        // This may return null, either when the element was absent from the response or when it
        // was never set.
        return aceito;
    }

    /**
     * Define o valor da propriedade aceito.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAceito(String value) {
        // The value is stored by reference with no trimming or checks. Passing null drops the
        // element from the next marshal, while "" sends it empty.
        this.aceito = value;
    }

    /**
     * Obt?m o valor da propriedade cdBarra.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdBarra() {
        return cdBarra;
    }

    /**
     * Define o valor da propriedade cdBarra.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdBarra(String value) {
        this.cdBarra = value;
    }

    /**
     * Obt?m o valor da propriedade codPartilha1.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodPartilha1() {
        return codPartilha1;
    }

    /**
     * Define o valor da propriedade codPartilha1.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodPartilha1(String value) {
        this.codPartilha1 = value;
    }

    /**
     * Obt?m o valor da propriedade codPartilha2.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodPartilha2() {
        return codPartilha2;
    }

    /**
     * Define o valor da propriedade codPartilha2.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodPartilha2(String value) {
        this.codPartilha2 = value;
    }

    /**
     * Obt?m o valor da propriedade codPartilha3.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodPartilha3() {
        return codPartilha3;
    }

    /**
     * Define o valor da propriedade codPartilha3.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodPartilha3(String value) {
        this.codPartilha3 = value;
    }

    /**
     * Obt?m o valor da propriedade codPartilha4.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCodPartilha4() {
        return codPartilha4;
    }

    /**
     * Define o valor da propriedade codPartilha4.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCodPartilha4(String value) {
        this.codPartilha4 = value;
    }

    /**
     * Obt?m o valor da propriedade dataDesconto2.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDataDesconto2() {
        return dataDesconto2;
    }

    /**
     * Define o valor da propriedade dataDesconto2.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataDesconto2(String value) {
        this.dataDesconto2 = value;
    }

    /**
     * Obt?m o valor da propriedade dataDesconto3.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDataDesconto3() {
        return dataDesconto3;
    }

    /**
     * Define o valor da propriedade dataDesconto3.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataDesconto3(String value) {
        this.dataDesconto3 = value;
    }

    /**
     * Obt?m o valor da propriedade dtEmissao.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDtEmissao() {
        return dtEmissao;
    }

    /**
     * Define o valor da propriedade dtEmissao.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDtEmissao(String value) {
        this.dtEmissao = value;
    }

    /**
     * Obt?m o valor da propriedade dtEntr.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDtEntr() {
        return dtEntr;
    }

    /**
     * Define o valor da propriedade dtEntr.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDtEntr(String value) {
        this.dtEntr = value;
    }

    /**
     * Obt?m o valor da propriedade dtLimiDesc.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDtLimiDesc() {
        return dtLimiDesc;
    }

    /**
     * Define o valor da propriedade dtLimiDesc.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDtLimiDesc(String value) {
        this.dtLimiDesc = value;
    }

    /**
     * Obt?m o valor da propriedade dtVencto.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDtVencto() {
        return dtVencto;
    }

    /**
     * Define o valor da propriedade dtVencto.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDtVencto(String value) {
        this.dtVencto = value;
    }

    /**
     * Obt?m o valor da propriedade especie.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getEspecie() {
        return especie;
    }

    /**
     * Define o valor da propriedade especie.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEspecie(String value) {
        this.especie = value;
    }

    /**
     * Obt?m o valor da propriedade linDig.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLinDig() {
        return linDig;
    }

    /**
     * Define o valor da propriedade linDig.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLinDig(String value) {
        this.linDig = value;
    }

    /**
     * Obt?m o valor da propriedade mensagem.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMensagem() {
        return mensagem;
    }

    /**
     * Define o valor da propriedade mensagem.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMensagem(String value) {
        this.mensagem = value;
    }

    /**
     * Obt?m o valor da propriedade nomeAvalista.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNomeAvalista() {
        return nomeAvalista;
    }

    /**
     * Define o valor da propriedade nomeAvalista.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNomeAvalista(String value) {
        this.nomeAvalista = value;
    }

    /**
     * Obt?m o valor da propriedade nossoNumero.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNossoNumero() {
        // This returns whatever the response carried. It is null if the element was missing, so
        // callers must check before using it.
        return nossoNumero;
    }

    /**
     * Define o valor da propriedade nossoNumero.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNossoNumero(String value) {
        this.nossoNumero = value;
    }

    /**
     * Obt?m o valor da propriedade numDocAvalista.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumDocAvalista() {
        return numDocAvalista;
    }

    /**
     * Define o valor da propriedade numDocAvalista.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNumDocAvalista(String value) {
        this.numDocAvalista = value;
    }

    /**
     * Obt?m o valor da propriedade pcIof.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPcIof() {
        return pcIof;
    }

    /**
     * Define o valor da propriedade pcIof.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPcIof(String value) {
        this.pcIof = value;
    }

    /**
     * Obt?m o valor da propriedade pcJuro.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPcJuro() {
        return pcJuro;
    }

    /**
     * Define o valor da propriedade pcJuro.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPcJuro(String value) {
        this.pcJuro = value;
    }

    /**
     * Obt?m o valor da propriedade pcMulta.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPcMulta() {
        return pcMulta;
    }

    /**
     * Define o valor da propriedade pcMulta.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPcMulta(String value) {
        this.pcMulta = value;
    }

    /**
     * Obt?m o valor da propriedade qtDiasBaixa.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getQtDiasBaixa() {
        return qtDiasBaixa;
    }

    /**
     * Define o valor da propriedade qtDiasBaixa.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setQtDiasBaixa(String value) {
        this.qtDiasBaixa = value;
    }

    /**
     * Obt?m o valor da propriedade qtDiasMulta.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getQtDiasMulta() {
        return qtDiasMulta;
    }

    /**
     * Define o valor da propriedade qtDiasMulta.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setQtDiasMulta(String value) {
        this.qtDiasMulta = value;
    }

    /**
     * Obt?m o valor da propriedade qtDiasProtesto.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getQtDiasProtesto() {
        return qtDiasProtesto;
    }

    /**
     * Define o valor da propriedade qtDiasProtesto.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setQtDiasProtesto(String value) {
        this.qtDiasProtesto = value;
    }

    /**
     * Obt?m o valor da propriedade qtdParciais.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getQtdParciais() {
        return qtdParciais;
    }

    /**
     * Define o valor da propriedade qtdParciais.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setQtdParciais(String value) {
        this.qtdParciais = value;
    }

    /**
     * Obt?m o valor da propriedade seuNumero.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSeuNumero() {
        return seuNumero;
    }

    /**
     * Define o valor da propriedade seuNumero.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSeuNumero(String value) {
        this.seuNumero = value;
    }

    /**
     * Obt?m o valor da propriedade tipoDocAvalista.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTipoDocAvalista() {
        return tipoDocAvalista;
    }

    /**
     * Define o valor da propriedade tipoDocAvalista.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTipoDocAvalista(String value) {
        this.tipoDocAvalista = value;
    }

    /**
     * Obt?m o valor da propriedade tipoPagto.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTipoPagto() {
        return tipoPagto;
    }

    /**
     * Define o valor da propriedade tipoPagto.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTipoPagto(String value) {
        this.tipoPagto = value;
    }

    /**
     * Obt?m o valor da propriedade tipoValor.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTipoValor() {
        return tipoValor;
    }

    /**
     * Define o valor da propriedade tipoValor.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTipoValor(String value) {
        this.tipoValor = value;
    }

    /**
     * Obt?m o valor da propriedade tpDesc.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTpDesc() {
        return tpDesc;
    }

    /**
     * Define o valor da propriedade tpDesc.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTpDesc(String value) {
        this.tpDesc = value;
    }

    /**
     * Obt?m o valor da propriedade tpProtesto.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTpProtesto() {
        return tpProtesto;
    }

    /**
     * Define o valor da propriedade tpProtesto.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTpProtesto(String value) {
        this.tpProtesto = value;
    }

    /**
     * Obt?m o valor da propriedade valorDesconto2.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValorDesconto2() {
        return valorDesconto2;
    }

    /**
     * Define o valor da propriedade valorDesconto2.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValorDesconto2(String value) {
        this.valorDesconto2 = value;
    }

    /**
     * Obt?m o valor da propriedade valorDesconto3.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValorDesconto3() {
        return valorDesconto3;
    }

    /**
     * Define o valor da propriedade valorDesconto3.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValorDesconto3(String value) {
        this.valorDesconto3 = value;
    }

    /**
     * Obt?m o valor da propriedade valorMaximo.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValorMaximo() {
        return valorMaximo;
    }

    /**
     * Define o valor da propriedade valorMaximo.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValorMaximo(String value) {
        this.valorMaximo = value;
    }

    /**
     * Obt?m o valor da propriedade valorMinimo.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValorMinimo() {
        return valorMinimo;
    }

    /**
     * Define o valor da propriedade valorMinimo.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValorMinimo(String value) {
        this.valorMinimo = value;
    }

    /**
     * Obt?m o valor da propriedade valorPartilha1.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValorPartilha1() {
        return valorPartilha1;
    }

    /**
     * Define o valor da propriedade valorPartilha1.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValorPartilha1(String value) {
        this.valorPartilha1 = value;
    }

    /**
     * Obt?m o valor da propriedade valorPartilha2.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValorPartilha2() {
        return valorPartilha2;
    }

    /**
     * Define o valor da propriedade valorPartilha2.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValorPartilha2(String value) {
        this.valorPartilha2 = value;
    }

    /**
     * Obt?m o valor da propriedade valorPartilha3.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValorPartilha3() {
        return valorPartilha3;
    }

    /**
     * Define o valor da propriedade valorPartilha3.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValorPartilha3(String value) {
        this.valorPartilha3 = value;
    }

    /**
     * Obt?m o valor da propriedade valorPartilha4.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValorPartilha4() {
        return valorPartilha4;
    }

    /**
     * Define o valor da propriedade valorPartilha4.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValorPartilha4(String value) {
        this.valorPartilha4 = value;
    }

    /**
     * Obt?m o valor da propriedade vlAbatimento.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVlAbatimento() {
        return vlAbatimento;
    }

    /**
     * Define o valor da propriedade vlAbatimento.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVlAbatimento(String value) {
        this.vlAbatimento = value;
    }

    /**
     * Obt?m o valor da propriedade vlDesc.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVlDesc() {
        return vlDesc;
    }

    /**
     * Define o valor da propriedade vlDesc.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVlDesc(String value) {
        this.vlDesc = value;
    }

    /**
     * Obt?m o valor da propriedade vlNominal.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVlNominal() {
        return vlNominal;
    }

    /**
     * Define o valor da propriedade vlNominal.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVlNominal(String value) {
        // The setters are never called during unmarshalling, because FIELD access writes the
        // fields directly. Logic added to any setter will not run for data read from XML.
        this.vlNominal = value;
    }

}
