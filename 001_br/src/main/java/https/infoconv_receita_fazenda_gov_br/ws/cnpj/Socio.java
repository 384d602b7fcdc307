package https.infoconv_receita_fazenda_gov_br.ws.cnpj;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Socio complex type.
 * <p>A partner of a company in the Receita CNPJ service, listed by ArrayOfSocio. No code of the
 * program reads its fields, so it declares none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Socio")
public class Socio {
}
