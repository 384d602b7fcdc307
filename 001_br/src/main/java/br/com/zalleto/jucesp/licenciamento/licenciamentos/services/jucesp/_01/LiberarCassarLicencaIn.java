package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LiberarCassarLicencaIn complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LiberarCassarLicencaIn")
public class LiberarCassarLicencaIn
    extends MessageRequest
{
}
