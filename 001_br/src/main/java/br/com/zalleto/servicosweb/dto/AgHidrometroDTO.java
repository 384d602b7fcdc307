/*
 * Holds one record as a mutable bean: twelve scalar fields and three references to other DTO
 * types, each behind a getter and setter that store and return the value unchanged, with no checks
 * or derived values. Every field here is an object type, so a new instance from the implicit
 * no-argument constructor has all of them null until a setter runs.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Water meter (AgHidrometro) as the REST API returns it, with its references as DTOs.
 */
public class AgHidrometroDTO implements Serializable {

    private String nroHdr;
    private String codThrHdr;
    /**
     * Date is mutable and the accessors pass the same object in and out, so changing a Date after
     * setDataHdr, or one returned by getDataHdr, changes this DTO as well; the other Date fields
     * work the same way.
     */
    private Date dataHdr;
    private Date dtmanutHdr;
    private String subtipoHdr;
    private String loteHdr;
    /**
     * Null means unset, which is distinct from 0.0; assigning getValorHdr() to a double unboxes it
     * and throws NullPointerException while it is still null.
     */
    private Double valorHdr;
    private String sentidoinstHdr;
    private String loginIncHdr;
    private Date dtaIncHdr;
    private String loginAltHdr;
    private Date dtaAltHdr;
    /**
     * These three fields hold separate DTO objects stored as given, so edits made through
     * getAgTipoinsthidro() and its siblings show up here too.
     */
    private AgTipoinsthidroDTO agTipoinsthidro;
    private AgTipohidrometroDTO agTipohidrometro;
    private AgSituacaohidroDTO agSituacaohidro;

    public String getNroHdr() {
        return nroHdr;
    }

    public void setNroHdr(String nroHdr) {
        this.nroHdr = nroHdr;
    }

    public String getCodThrHdr() {
        return codThrHdr;
    }

    public void setCodThrHdr(String codThrHdr) {
        this.codThrHdr = codThrHdr;
    }

    public Date getDataHdr() {
        return dataHdr;
    }

    public void setDataHdr(Date dataHdr) {
        this.dataHdr = dataHdr;
    }

    public Date getDtmanutHdr() {
        return dtmanutHdr;
    }

    public void setDtmanutHdr(Date dtmanutHdr) {
        this.dtmanutHdr = dtmanutHdr;
    }

    public String getSubtipoHdr() {
        return subtipoHdr;
    }

    public void setSubtipoHdr(String subtipoHdr) {
        this.subtipoHdr = subtipoHdr;
    }

    public String getLoteHdr() {
        return loteHdr;
    }

    public void setLoteHdr(String loteHdr) {
        this.loteHdr = loteHdr;
    }

    public Double getValorHdr() {
        return valorHdr;
    }

    public void setValorHdr(Double valorHdr) {
        this.valorHdr = valorHdr;
    }

    public String getSentidoinstHdr() {
        return sentidoinstHdr;
    }

    public void setSentidoinstHdr(String sentidoinstHdr) {
        this.sentidoinstHdr = sentidoinstHdr;
    }

    public String getLoginIncHdr() {
        return loginIncHdr;
    }

    public void setLoginIncHdr(String loginIncHdr) {
        this.loginIncHdr = loginIncHdr;
    }

    public Date getDtaIncHdr() {
        return dtaIncHdr;
    }

    public void setDtaIncHdr(Date dtaIncHdr) {
        this.dtaIncHdr = dtaIncHdr;
    }

    public String getLoginAltHdr() {
        return loginAltHdr;
    }

    public void setLoginAltHdr(String loginAltHdr) {
        this.loginAltHdr = loginAltHdr;
    }

    public Date getDtaAltHdr() {
        return dtaAltHdr;
    }

    public void setDtaAltHdr(Date dtaAltHdr) {
        this.dtaAltHdr = dtaAltHdr;
    }

    public AgTipoinsthidroDTO getAgTipoinsthidro() {
        return agTipoinsthidro;
    }

    public void setAgTipoinsthidro(AgTipoinsthidroDTO agTipoinsthidro) {
        this.agTipoinsthidro = agTipoinsthidro;
    }

    public AgTipohidrometroDTO getAgTipohidrometro() {
        return agTipohidrometro;
    }

    public void setAgTipohidrometro(AgTipohidrometroDTO agTipohidrometro) {
        this.agTipohidrometro = agTipohidrometro;
    }

    public AgSituacaohidroDTO getAgSituacaohidro() {
        return agSituacaohidro;
    }

    public void setAgSituacaohidro(AgSituacaohidroDTO agSituacaohidro) {
        this.agSituacaohidro = agSituacaohidro;
    }
}
