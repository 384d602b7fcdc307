/*
 * Serializable bean with nineteen fields: String code and descr, one Integer, one byte array,
 * three Doubles, ten further Strings (counting the two logins), and two Dates. Every getter
 * returns the field exactly as its setter stored it. The boxed Integer and Double fields start as
 * null and can be set back to null, unlike the primitive int codes in several sibling beans, so
 * readers must handle absence.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

public class AgTipohidrometroDTO implements Serializable {

    private String codThr;

    private String descrThr;

    /**
     * Boxed Integer: unboxing a null value, as in int n = dto.getNroPtoThr() on a fresh bean,
     * throws NullPointerException.
     */
    private Integer nroPtoThr;

    /**
     * The array is stored and returned by reference with no copy, so writes into it by any holder
     * are seen by all. Java serialization writes it in full, so its length drives the serialized
     * size.
     */
    private byte[] fotoThr;

    /**
     * A Double allows null, NaN and infinities, and nothing here rejects negative or non-finite
     * values.
     */
    private Double vazaoThr;

    /**
     * This String is kept beside vazaoThr, but the class never checks one against the other, so
     * either may be set without the other.
     */
    private String tpvazaoThr;

    private Double vazaonThr;

    private String tpvazaonThr;

    /**
     * Unboxing to double, e.g. double p = getPesoThr() on a fresh instance, throws
     * NullPointerException because the field starts null.
     */
    private Double pesoThr;

    private String indicaoleitThr;

    /**
     * This value is held as free text rather than a number, like temperaturaThr and diametroThr,
     * so no numeric range or format is enforced.
     */
    private String pressaomaxThr;

    private String temperaturaThr;

    private String tpconexaoThr;

    private String diametroThr;

    private String classemetrologicaThr;

    private String loginIncThr;

    private Date dtaIncThr;

    private String loginAltThr;

    private Date dtaAltThr;

    public String getCodThr() {
        return this.codThr;
    }

    public void setCodThr(String codThr) {
        this.codThr = codThr;
    }

    public String getDescrThr() {
        return this.descrThr;
    }

    public void setDescrThr(String descrThr) {
        this.descrThr = descrThr;
    }

    public Integer getNroPtoThr() {
        return this.nroPtoThr;
    }

    public void setNroPtoThr(Integer nroPtoThr) {
        this.nroPtoThr = nroPtoThr;
    }

    public byte[] getFotoThr() {
        return this.fotoThr;
    }

    public void setFotoThr(byte[] fotoThr) {
        this.fotoThr = fotoThr;
    }

    public Double getVazaoThr() {
        return this.vazaoThr;
    }

    public void setVazaoThr(Double vazaoThr) {
        this.vazaoThr = vazaoThr;
    }

    public String getTpvazaoThr() {
        return this.tpvazaoThr;
    }

    public void setTpvazaoThr(String tpvazaoThr) {
        this.tpvazaoThr = tpvazaoThr;
    }

    public Double getVazaonThr() {
        return this.vazaonThr;
    }

    public void setVazaonThr(Double vazaonThr) {
        this.vazaonThr = vazaonThr;
    }

    public String getTpvazaonThr() {
        return this.tpvazaonThr;
    }

    public void setTpvazaonThr(String tpvazaonThr) {
        this.tpvazaonThr = tpvazaonThr;
    }

    public Double getPesoThr() {
        return this.pesoThr;
    }

    public void setPesoThr(Double pesoThr) {
        this.pesoThr = pesoThr;
    }

    public String getIndicaoleitThr() {
        return this.indicaoleitThr;
    }

    public void setIndicaoleitThr(String indicaoleitThr) {
        this.indicaoleitThr = indicaoleitThr;
    }

    public String getPressaomaxThr() {
        return this.pressaomaxThr;
    }

    public void setPressaomaxThr(String pressaomaxThr) {
        this.pressaomaxThr = pressaomaxThr;
    }

    public String getTemperaturaThr() {
        return this.temperaturaThr;
    }

    public void setTemperaturaThr(String temperaturaThr) {
        this.temperaturaThr = temperaturaThr;
    }

    public String getTpconexaoThr() {
        return this.tpconexaoThr;
    }

    public void setTpconexaoThr(String tpconexaoThr) {
        this.tpconexaoThr = tpconexaoThr;
    }

    public String getDiametroThr() {
        return this.diametroThr;
    }

    public void setDiametroThr(String diametroThr) {
        this.diametroThr = diametroThr;
    }

    public String getClassemetrologicaThr() {
        return this.classemetrologicaThr;
    }

    public void setClassemetrologicaThr(String classemetrologicaThr) {
        this.classemetrologicaThr = classemetrologicaThr;
    }

    public String getLoginIncThr() {
        return this.loginIncThr;
    }

    public void setLoginIncThr(String loginIncThr) {
        this.loginIncThr = loginIncThr;
    }

    public Date getDtaIncThr() {
        return this.dtaIncThr;
    }

    public void setDtaIncThr(Date dtaIncThr) {
        this.dtaIncThr = dtaIncThr;
    }

    public String getLoginAltThr() {
        return this.loginAltThr;
    }

    public void setLoginAltThr(String loginAltThr) {
        this.loginAltThr = loginAltThr;
    }

    public Date getDtaAltThr() {
        return this.dtaAltThr;
    }

    public void setDtaAltThr(Date dtaAltThr) {
        this.dtaAltThr = dtaAltThr;
    }

}
