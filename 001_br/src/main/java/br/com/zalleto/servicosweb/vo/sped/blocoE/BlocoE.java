package br.com.zalleto.servicosweb.vo.sped.blocoE;

import java.util.ArrayList;
import java.util.List;

/**
 * Block E of an EFD ICMS/IPI file: the ICMS assessment periods (E100) with their totals.
 */
public class BlocoE {

    private RegistroE001 registroE001;
    private List<RegistroE100> registroE100;

    public RegistroE001 getRegistroE001() {
        return registroE001;
    }

    public void setRegistroE001(RegistroE001 registroE001) {
        this.registroE001 = registroE001;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroE100> getRegistroE100() {
        if (registroE100 == null) {
            registroE100 = new ArrayList<>();
        }
        return registroE100;
    }

    public void setRegistroE100(List<RegistroE100> registroE100) {
        this.registroE100 = registroE100;
    }
}
