package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InformarConclusaoLicencaIn complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InformarConclusaoLicencaIn")
public class InformarConclusaoLicencaIn
    extends MessageRequest
{
}
