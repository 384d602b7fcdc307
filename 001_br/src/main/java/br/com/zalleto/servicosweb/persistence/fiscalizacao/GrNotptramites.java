/*
 * Maps each row of GR_NOTPTRAMITES to a JPA entity whose identity is the embedded four-column
 * GrNotptramitesPK key, with the other columns held as plain fields behind getters and setters.
 * The full constructor builds that key from its first four arguments, so a complete row can be
 * created in one call. The no-argument constructor lets the persistence provider create an empty
 * instance and fill it from a row. No method derives or checks values; whatever callers set is
 * what gets written.
 */
package br.com.zalleto.servicosweb.persistence.fiscalizacao;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Classe destinada a tabela GR_NOTPTRAMITES
 *
 *
 */
@Entity
@Table(name = "GR_NOTPTRAMITES")

public class GrNotptramites implements Serializable {

    /**
     * Sole identity of the row; lookups and matching in the persistence context rely on the key
     * class's equals and hashCode over its four columns.
     */
    @EmbeddedId
    private GrNotptramitesPK grNotptramitesPK;

    @Column(name = "DATAGERACAO_GNT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date datageracaoGnt;

    @Column(name = "DATAPRAZO_GNT")
    private Date dataprazoGnt;

    /**
     * Stored by reference: the constructor, getter and setter keep and hand out the same array, so
     * later changes a caller makes to it show up in this entity.
     */
    @Column(name = "DETALHAMENTO_GNT")
    private byte[] detalhamentoGnt;

    @Column(name = "COD_SIT_GNT")
    private Integer codSitGnt;

    @Column(name = "COD_FIS_GNT")
    private Integer codFisGnt;

    /**
     * Creation and change audit pairs (login plus timestamp); no code here fills them, so callers
     * must set both values of each pair.
     */
    @Column(name = "LOGIN_INC_GNT")
    private String loginIncGnt;

    @Column(name = "DTA_INC_GNT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncGnt;

    @Column(name = "LOGIN_ALT_GNT")
    private String loginAltGnt;

    @Column(name = "DTA_ALT_GNT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltGnt;

    /**
     * Leaves every field null, including the key; JPA needs it to instantiate the entity when
     * loading rows.
     */
    public GrNotptramites() {

    }

    /**
     * The first four arguments are all Integer and go to the key in the same order: codEmpGnt,
     * codGnpGnt, codGnt, exercicioGnpGnt. Swapping two of them still compiles but silently
     * produces a different key.
     */
    public GrNotptramites(
            Integer codEmpGnt,
            Integer codGnpGnt,
            Integer codGnt,
            Integer exercicioGnpGnt,
            Date datageracaoGnt,
            Date dataprazoGnt,
            byte[] detalhamentoGnt,
            Integer codSitGnt,
            Integer codFisGnt,
            String loginIncGnt,
            Date dtaIncGnt,
            String loginAltGnt,
            Date dtaAltGnt) {
        this.grNotptramitesPK = new GrNotptramitesPK(codEmpGnt, codGnpGnt, codGnt, exercicioGnpGnt);
        this.datageracaoGnt = datageracaoGnt;
        this.dataprazoGnt = dataprazoGnt;
        this.detalhamentoGnt = detalhamentoGnt;
        this.codSitGnt = codSitGnt;
        this.codFisGnt = codFisGnt;
        this.loginIncGnt = loginIncGnt;
        this.dtaIncGnt = dtaIncGnt;
        this.loginAltGnt = loginAltGnt;
        this.dtaAltGnt = dtaAltGnt;
    }

    public GrNotptramitesPK getGrNotptramitesPK() {
        return grNotptramitesPK;
    }

    /**
     * Replaces the whole key object; the previous key instance is left unchanged.
     */
    public void setGrNotptramitesPK(GrNotptramitesPK grNotptramitesPK) {
        this.grNotptramitesPK = grNotptramitesPK;
    }

    public Date getDatageracaoGnt() {
        return datageracaoGnt;
    }

    public void setDatageracaoGnt(Date datageracaoGnt) {
        this.datageracaoGnt = datageracaoGnt;
    }

    public Date getDataprazoGnt() {
        return dataprazoGnt;
    }

    public void setDataprazoGnt(Date dataprazoGnt) {
        this.dataprazoGnt = dataprazoGnt;
    }

    public byte[] getDetalhamentoGnt() {
        return detalhamentoGnt;
    }

    public void setDetalhamentoGnt(byte[] detalhamentoGnt) {
        this.detalhamentoGnt = detalhamentoGnt;
    }

    public Integer getCodSitGnt() {
        return codSitGnt;
    }

    public void setCodSitGnt(Integer codSitGnt) {
        this.codSitGnt = codSitGnt;
    }

    public Integer getCodFisGnt() {
        return codFisGnt;
    }

    public void setCodFisGnt(Integer codFisGnt) {
        this.codFisGnt = codFisGnt;
    }

    public String getLoginIncGnt() {
        return loginIncGnt;
    }

    public void setLoginIncGnt(String loginIncGnt) {
        this.loginIncGnt = loginIncGnt;
    }

    public Date getDtaIncGnt() {
        return dtaIncGnt;
    }

    public void setDtaIncGnt(Date dtaIncGnt) {
        this.dtaIncGnt = dtaIncGnt;
    }

    public String getLoginAltGnt() {
        return loginAltGnt;
    }

    public void setLoginAltGnt(String loginAltGnt) {
        this.loginAltGnt = loginAltGnt;
    }

    public Date getDtaAltGnt() {
        return dtaAltGnt;
    }

    public void setDtaAltGnt(Date dtaAltGnt) {
        this.dtaAltGnt = dtaAltGnt;
    }
}
