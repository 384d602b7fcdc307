package br.com.zalleto.sisobrapref;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TAreaComplementar complex type: the areaComplementar entry that an alvará or
 * habite-se area may hold beside its areaPrincipal entries. The program sends none, so it
 * declares no fields.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAreaComplementar")
public class TAreaComplementar {

}
