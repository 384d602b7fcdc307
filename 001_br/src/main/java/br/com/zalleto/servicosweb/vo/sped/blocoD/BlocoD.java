package br.com.zalleto.servicosweb.vo.sped.blocoD;

import java.util.ArrayList;
import java.util.List;

/**
 * Block D of an EFD ICMS/IPI file: the documents of services (ICMS), each parent record with its
 * children.
 */
public class BlocoD {

    private RegistroD001 registroD001;
    private List<RegistroD100> registroD100;
    private List<RegistroD300> registroD300;
    private List<RegistroD350> registroD350;
    private List<RegistroD400> registroD400;
    private List<RegistroD500> registroD500;
    private List<RegistroD600> registroD600;
    private List<RegistroD695> registroD695;
    private List<RegistroD700> registroD700;
    private List<RegistroD750> registroD750;

    public RegistroD001 getRegistroD001() {
        return registroD001;
    }

    public void setRegistroD001(RegistroD001 registroD001) {
        this.registroD001 = registroD001;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD100> getRegistroD100() {
        if (registroD100 == null) {
            registroD100 = new ArrayList<>();
        }
        return registroD100;
    }

    public void setRegistroD100(List<RegistroD100> registroD100) {
        this.registroD100 = registroD100;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD300> getRegistroD300() {
        if (registroD300 == null) {
            registroD300 = new ArrayList<>();
        }
        return registroD300;
    }

    public void setRegistroD300(List<RegistroD300> registroD300) {
        this.registroD300 = registroD300;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD350> getRegistroD350() {
        if (registroD350 == null) {
            registroD350 = new ArrayList<>();
        }
        return registroD350;
    }

    public void setRegistroD350(List<RegistroD350> registroD350) {
        this.registroD350 = registroD350;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD400> getRegistroD400() {
        if (registroD400 == null) {
            registroD400 = new ArrayList<>();
        }
        return registroD400;
    }

    public void setRegistroD400(List<RegistroD400> registroD400) {
        this.registroD400 = registroD400;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD500> getRegistroD500() {
        if (registroD500 == null) {
            registroD500 = new ArrayList<>();
        }
        return registroD500;
    }

    public void setRegistroD500(List<RegistroD500> registroD500) {
        this.registroD500 = registroD500;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD600> getRegistroD600() {
        if (registroD600 == null) {
            registroD600 = new ArrayList<>();
        }
        return registroD600;
    }

    public void setRegistroD600(List<RegistroD600> registroD600) {
        this.registroD600 = registroD600;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD695> getRegistroD695() {
        if (registroD695 == null) {
            registroD695 = new ArrayList<>();
        }
        return registroD695;
    }

    public void setRegistroD695(List<RegistroD695> registroD695) {
        this.registroD695 = registroD695;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD700> getRegistroD700() {
        if (registroD700 == null) {
            registroD700 = new ArrayList<>();
        }
        return registroD700;
    }

    public void setRegistroD700(List<RegistroD700> registroD700) {
        this.registroD700 = registroD700;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroD750> getRegistroD750() {
        if (registroD750 == null) {
            registroD750 = new ArrayList<>();
        }
        return registroD750;
    }

    public void setRegistroD750(List<RegistroD750> registroD750) {
        this.registroD750 = registroD750;
    }
}
