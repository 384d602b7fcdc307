package br.com.zalleto.sisobrapref.dsm;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory methods for the declaração sem movimento (DSM) document and its reply. The signature
 * of the DSM is the XML-DSig type of the lote package, br.com.zalleto.sisobrapref.SignatureType.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public SisobraPref createSisobraPref() {
        return new SisobraPref();
    }

    public SisobraPref.Dsm createSisobraPrefDsm() {
        return new SisobraPref.Dsm();
    }

    public SisobraPref.Dsm.InfDsm createSisobraPrefDsmInfDsm() {
        return new SisobraPref.Dsm.InfDsm();
    }

    public RetSisobraPref createRetSisobraPref() {
        return new RetSisobraPref();
    }

    public RetSisobraPref.Dsm createRetSisobraPrefDsm() {
        return new RetSisobraPref.Dsm();
    }

    public TNotificacao createTNotificacao() {
        return new TNotificacao();
    }

}
