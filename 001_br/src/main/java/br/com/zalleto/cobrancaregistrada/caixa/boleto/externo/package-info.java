/**
 * Sets the default XML namespace JAXB uses for this package's types.
 */
@XmlSchema(namespace = "http://caixa.gov.br/sibar/manutencao_cobranca_bancaria/boleto/externo")
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import javax.xml.bind.annotation.XmlSchema;
