package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import br.com.zalleto.cobrancaregistrada.caixa.boleto.SERVICOENTRADATYPE;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 			SERVICOENTRADANEGOCIALTYPE
 * 
 * 
 * <p>Classe Java de servico_entrada_negocial_Type complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que 
 * é esperado
 * 
 * <pre>
 * &lt;complexType name="servico_entrada_negocial_Type">
 *	&lt;complexContent>
 *		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *			&lt;sequence>
 *				&lt;element name="DADOS" type="{http://servicos.caixa.gov.br/cobrancabancaria/negocial/externo}dados_entrada_Type"/>
 *			&lt;/sequence>
 *		&lt;/restriction>
 *	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "servico_entrada_negocial_Type", propOrder = {
    "dados"
})
public class ServicoEntradaNegocialType
    extends SERVICOENTRADATYPE
{

    // DADOS is required here, unlike the output type. Its content is written after any properties
    // inherited from SERVICOENTRADATYPE, because JAXB emits superclass content first.
    @XmlElement(name = "DADOS", required = true)
    protected DadosEntradaType dados;

    /**
     * Obtém o valor da propriedade dados.
     * 
     * @return
     *     possible object is
     *     {@link DadosEntradaType }
     *     
     */
    public DadosEntradaType getDADOS() {
        return dados;
    }

    /**
     * Define o valor da propriedade dados.
     * 
     * @param value
     *     allowed object is
     *     {@link DadosEntradaType }
     *     
     */
    public void setDADOS(DadosEntradaType value) {
        // Stored without copying, so later edits to the same object show up when marshalling.
        this.dados = value;
    }

}
