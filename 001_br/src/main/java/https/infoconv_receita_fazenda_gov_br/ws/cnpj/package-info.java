/**
 * Maps the CNPJ types to their namespace, requiring namespace-qualified local elements in XML.
 */
@XmlSchema(namespace = "https://infoconv.receita.fazenda.gov.br/ws/cnpj/", elementFormDefault = XmlNsForm.QUALIFIED)
package https.infoconv_receita_fazenda_gov_br.ws.cnpj;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
