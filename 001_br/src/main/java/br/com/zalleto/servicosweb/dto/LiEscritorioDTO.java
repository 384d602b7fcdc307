/*
 * Holds one record's Integer code, several Strings, two login and timestamp pairs and one nested
 * GrContribuinteDTO as a serializable mutable bean with plain accessors and no validation. The
 * String codCntEsc and the nested grContribuintes are set separately, and no code here checks that
 * they agree.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * No equals or hashCode override, so instances compare by identity; two objects with the same
 * codEsc are still different keys in a HashMap.
 */
public class LiEscritorioDTO implements Serializable {
    
    /**
     * codEsc is a boxed Integer, so it is null until set, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer codEsc;
    private String nomefantasiaEsc;
    private String responsaEsc;
    private String cargorespEsc;
    private String crcEsc;
    private String codCntEsc;
    private String loginIncEsc;
    private LocalDateTime dtaIncEsc;
    private String loginAltEsc;
    private LocalDateTime dtaAltEsc;
    /**
     * Holds a single GrContribuinteDTO, not a collection, despite the plural name; default
     * serialization of this object fails with NotSerializableException unless that nested object's
     * class is serializable too.
     */
    private GrContribuinteDTO grContribuintes;

    
    public Integer getCodEsc() {
        return codEsc;
    }

    public void setCodEsc(Integer codEsc) {
        this.codEsc = codEsc;
    }

    public String getNomefantasiaEsc() {
        return nomefantasiaEsc;
    }

    public void setNomefantasiaEsc(String nomefantasiaEsc) {
        this.nomefantasiaEsc = nomefantasiaEsc;
    }

    public String getResponsaEsc() {
        return responsaEsc;
    }

    public void setResponsaEsc(String responsaEsc) {
        this.responsaEsc = responsaEsc;
    }

    public String getCargorespEsc() {
        return cargorespEsc;
    }

    public void setCargorespEsc(String cargorespEsc) {
        this.cargorespEsc = cargorespEsc;
    }

    public String getCrcEsc() {
        return crcEsc;
    }

    public void setCrcEsc(String crcEsc) {
        this.crcEsc = crcEsc;
    }

    public String getCodCntEsc() {
        return codCntEsc;
    }

    public void setCodCntEsc(String codCntEsc) {
        this.codCntEsc = codCntEsc;
    }

    public String getLoginIncEsc() {
        return loginIncEsc;
    }

    public void setLoginIncEsc(String loginIncEsc) {
        this.loginIncEsc = loginIncEsc;
    }

    public LocalDateTime getDtaIncEsc() {
        return dtaIncEsc;
    }

    public void setDtaIncEsc(LocalDateTime dtaIncEsc) {
        this.dtaIncEsc = dtaIncEsc;
    }

    public String getLoginAltEsc() {
        return loginAltEsc;
    }

    public void setLoginAltEsc(String loginAltEsc) {
        this.loginAltEsc = loginAltEsc;
    }

    public LocalDateTime getDtaAltEsc() {
        return dtaAltEsc;
    }

    public void setDtaAltEsc(LocalDateTime dtaAltEsc) {
        this.dtaAltEsc = dtaAltEsc;
    }

    public GrContribuinteDTO getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuinteDTO grContribuintes) {
        this.grContribuintes = grContribuintes;
    }
    
}
