package br.com.zalleto.servicosweb.vo.sped.blocoC;

import java.util.ArrayList;
import java.util.List;

/**
 * Block C of an EFD ICMS/IPI file: the documents of goods (ICMS/IPI), each parent record with its
 * children.
 */
public class BlocoC {

    private RegistroC001 registroC001;
    private List<RegistroC100> registroC100;
    private List<RegistroC300> registroC300;
    private List<RegistroC350> registroC350;
    private List<RegistroC400> registroC400;
    private List<RegistroC500> registroC500;
    private List<RegistroC600> registroC600;
    private List<RegistroC700> registroC700;
    private List<RegistroC800> registroC800;
    private List<RegistroC860> registroC860;

    public RegistroC001 getRegistroC001() {
        return registroC001;
    }

    public void setRegistroC001(RegistroC001 registroC001) {
        this.registroC001 = registroC001;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC100> getRegistroC100() {
        if (registroC100 == null) {
            registroC100 = new ArrayList<>();
        }
        return registroC100;
    }

    public void setRegistroC100(List<RegistroC100> registroC100) {
        this.registroC100 = registroC100;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC300> getRegistroC300() {
        if (registroC300 == null) {
            registroC300 = new ArrayList<>();
        }
        return registroC300;
    }

    public void setRegistroC300(List<RegistroC300> registroC300) {
        this.registroC300 = registroC300;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC350> getRegistroC350() {
        if (registroC350 == null) {
            registroC350 = new ArrayList<>();
        }
        return registroC350;
    }

    public void setRegistroC350(List<RegistroC350> registroC350) {
        this.registroC350 = registroC350;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC400> getRegistroC400() {
        if (registroC400 == null) {
            registroC400 = new ArrayList<>();
        }
        return registroC400;
    }

    public void setRegistroC400(List<RegistroC400> registroC400) {
        this.registroC400 = registroC400;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC500> getRegistroC500() {
        if (registroC500 == null) {
            registroC500 = new ArrayList<>();
        }
        return registroC500;
    }

    public void setRegistroC500(List<RegistroC500> registroC500) {
        this.registroC500 = registroC500;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC600> getRegistroC600() {
        if (registroC600 == null) {
            registroC600 = new ArrayList<>();
        }
        return registroC600;
    }

    public void setRegistroC600(List<RegistroC600> registroC600) {
        this.registroC600 = registroC600;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC700> getRegistroC700() {
        if (registroC700 == null) {
            registroC700 = new ArrayList<>();
        }
        return registroC700;
    }

    public void setRegistroC700(List<RegistroC700> registroC700) {
        this.registroC700 = registroC700;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC800> getRegistroC800() {
        if (registroC800 == null) {
            registroC800 = new ArrayList<>();
        }
        return registroC800;
    }

    public void setRegistroC800(List<RegistroC800> registroC800) {
        this.registroC800 = registroC800;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC860> getRegistroC860() {
        if (registroC860 == null) {
            registroC860 = new ArrayList<>();
        }
        return registroC860;
    }

    public void setRegistroC860(List<RegistroC860> registroC860) {
        this.registroC860 = registroC860;
    }
}
