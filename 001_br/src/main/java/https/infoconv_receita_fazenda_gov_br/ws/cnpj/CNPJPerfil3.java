package https.infoconv_receita_fazenda_gov_br.ws.cnpj;

import br.gov.sp.fazenda.PessoaJuridica;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CNPJPerfil3 complex type.
 * <p>The company record of the Receita CNPJ service that PessoaJuridica extends. No code of the
 * program reads its fields, so it declares none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CNPJPerfil3")
@XmlSeeAlso({PessoaJuridica.class})
public class CNPJPerfil3 {
}
