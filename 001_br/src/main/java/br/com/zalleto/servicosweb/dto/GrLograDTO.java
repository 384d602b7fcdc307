/*
 * Holds one street record as a plain bean whose getters and setters store and return each value
 * unchanged. Nothing is validated, defaulted or derived, and no setter touches another field.
 * Every field is a reference type, so a new instance starts with all of them null. The two time
 * fields use Joda LocalDateTime, which is immutable, so handing it in and out shares no changeable
 * state. Every field type here is Serializable, so default Java serialization covers the whole
 * object.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * Street (GrLogra) as the REST API returns it, with its references as DTOs.
 */
public class GrLograDTO implements Serializable {

    private Integer codLog;
    /**
     * A bare Integer set on its own. No method here looks it up or keeps it consistent with
     * nomebairroLog, so the two can disagree if a caller sets only one of them.
     */
    private Integer codBairLog;
    /**
     * Kept as a String, so leading zeros and any separators survive exactly as given; nothing here
     * strips or reformats them.
     */
    private String cepLog;
    private String nomeLog;
    private String loginIncLog;
    /**
     * LocalDateTime carries no zone or offset, so it is the wall-clock value as given. Turning it
     * into an instant requires the reader to pick a zone, and two readers with different zones get
     * different instants.
     */
    private LocalDateTime dtaIncLog;
    private String loginAltLog;
    private LocalDateTime dtaAltLog;
    private String localLog;
    private String nomebairroLog;
    private String lograiniLog;
    private String lografimLog;
    private String quadrainiLog;
    private String quadrafimLog;
    private String leiLog;
    private String decretoLog;
    private String procadmLog;
    /**
     * A String rather than a boolean: whatever flag text is set comes back unchanged, and null is
     * a third possible state that callers testing the flag must handle.
     */
    private String inativaLograLog;

    public Integer getCodLog() {
        return codLog;
    }

    public void setCodLog(Integer codLog) {
        this.codLog = codLog;
    }

    public Integer getCodBairLog() {
        return codBairLog;
    }

    public void setCodBairLog(Integer codBairLog) {
        this.codBairLog = codBairLog;
    }

    public String getCepLog() {
        return cepLog;
    }

    public void setCepLog(String cepLog) {
        this.cepLog = cepLog;
    }

    public String getNomeLog() {
        return nomeLog;
    }

    public void setNomeLog(String nomeLog) {
        this.nomeLog = nomeLog;
    }

    public String getLoginIncLog() {
        return loginIncLog;
    }

    public void setLoginIncLog(String loginIncLog) {
        this.loginIncLog = loginIncLog;
    }

    public LocalDateTime getDtaIncLog() {
        return dtaIncLog;
    }

    public void setDtaIncLog(LocalDateTime dtaIncLog) {
        this.dtaIncLog = dtaIncLog;
    }

    public String getLoginAltLog() {
        return loginAltLog;
    }

    public void setLoginAltLog(String loginAltLog) {
        this.loginAltLog = loginAltLog;
    }

    public LocalDateTime getDtaAltLog() {
        return dtaAltLog;
    }

    public void setDtaAltLog(LocalDateTime dtaAltLog) {
        this.dtaAltLog = dtaAltLog;
    }

    public String getLocalLog() {
        return localLog;
    }

    public void setLocalLog(String localLog) {
        this.localLog = localLog;
    }

    public String getNomebairroLog() {
        return nomebairroLog;
    }

    public void setNomebairroLog(String nomebairroLog) {
        this.nomebairroLog = nomebairroLog;
    }

    public String getLograiniLog() {
        return lograiniLog;
    }

    public void setLograiniLog(String lograiniLog) {
        this.lograiniLog = lograiniLog;
    }

    public String getLografimLog() {
        return lografimLog;
    }

    public void setLografimLog(String lografimLog) {
        this.lografimLog = lografimLog;
    }

    public String getQuadrainiLog() {
        return quadrainiLog;
    }

    public void setQuadrainiLog(String quadrainiLog) {
        this.quadrainiLog = quadrainiLog;
    }

    public String getQuadrafimLog() {
        return quadrafimLog;
    }

    public void setQuadrafimLog(String quadrafimLog) {
        this.quadrafimLog = quadrafimLog;
    }

    public String getLeiLog() {
        return leiLog;
    }

    public void setLeiLog(String leiLog) {
        this.leiLog = leiLog;
    }

    public String getDecretoLog() {
        return decretoLog;
    }

    public void setDecretoLog(String decretoLog) {
        this.decretoLog = decretoLog;
    }

    public String getProcadmLog() {
        return procadmLog;
    }

    public void setProcadmLog(String procadmLog) {
        this.procadmLog = procadmLog;
    }

    public String getInativaLograLog() {
        return inativaLograLog;
    }

    public void setInativaLograLog(String inativaLograLog) {
        this.inativaLograLog = inativaLograLog;
    }
}
