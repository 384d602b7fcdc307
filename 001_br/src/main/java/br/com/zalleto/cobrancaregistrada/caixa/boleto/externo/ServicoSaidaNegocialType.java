package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import br.com.zalleto.cobrancaregistrada.caixa.boleto.SERVICOSAIDATYPE;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			SERVICOSAIDANEGOCIALTYPE
 * 
 * 
 * <p>Classe Java de servico_saida_negocial_Type complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo que 
 * é esperado
 * 
 * <pre>
 * &lt;complexType name="servico_saida_negocial_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DADOS" type="{http://servicos.caixa.gov.br/cobrancabancaria/negocial/externo}dados_saida_Type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "servico_saida_negocial_Type", propOrder = {
    "dados"
})
public class ServicoSaidaNegocialType
    extends SERVICOSAIDATYPE
{

    // DADOS is optional (minOccurs 0), so a response may arrive without it. It follows any content
    // inherited from SERVICOSAIDATYPE.
    @XmlElement(name = "DADOS")
    protected DadosSaidaType dados;

    /**
     * Obtém o valor da propriedade dados.
     * 
     * @return
     *     possible object is
     *     {@link DadosSaidaType }
     *     
     */
    public DadosSaidaType getDADOS() {
        // May be null after unmarshalling, so callers must check before reading.
        return dados;
    }

    /**
     * Define o valor da propriedade dados.
     * 
     * @param value
     *     allowed object is
     *     {@link DadosSaidaType }
     *     
     */
    public void setDADOS(DadosSaidaType value) {
        this.dados = value;
    }

}
