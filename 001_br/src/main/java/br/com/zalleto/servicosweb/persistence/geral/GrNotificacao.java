/*
 * Maps one row of GR_NOTIFICACAO to a mutable JPA entity whose identity is the embedded three-part
 * key GrNotificacaoPK. Every other column is nullable and is exposed through a plain getter and
 * setter pair with no checks or conversion. Equality and hashing depend only on that key, so two
 * instances loaded separately for the same row compare equal. Set the key before putting the
 * entity into a hash-based collection, and leave it unchanged afterwards.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * No constructor is declared, so Java supplies the public no-argument constructor the persistence
 * provider uses to instantiate rows.
 */
@Entity
@Table(name = "GR_NOTIFICACAO")

public class GrNotificacao {

    /**
     * The composite key takes the place of a single id column; its three fields map COD_EMP_NOT,
     * COD_NOT and ANO_NOT.
     */
    @EmbeddedId
    private GrNotificacaoPK grNotificacaoPK;

    @Basic
    @Column(name = "DATA_NOT", nullable = true)
    private java.util.Date dataNot;
    @Basic
    @Column(name = "FILTRO_NOT", nullable = true, length = 0)
    private String filtroNot;

    @Basic
    @Column(name = "PRAZO_NOT", nullable = true)
    private Integer prazoNot;
    @Basic
    @Column(name = "LOGIN_INC_NOT", nullable = true, length = 30)
    private String loginIncNot;
    @Basic
    @Column(name = "DTA_INC_NOT", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date dtaIncNot;
    @Basic
    @Column(name = "TIPONOTIFICACAO_NOT", nullable = true)
    private Integer tiponotificacaoNot;
    @Basic
    @Column(name = "GEROUBOLETO_NOT", nullable = true, length = 1)
    private String gerouboletoNot;
    @Basic
    @Column(name = "DATAVENCI_NOT", nullable = true)
    private java.util.Date datavenciNot;
    @Basic
    @Column(name = "SEQUENCIAL_NOT", nullable = true)
    private Integer sequencialNot;
    @Basic
    @Column(name = "EXERCICIO_NOT", nullable = true)
    private Integer exercicioNot;
    @Basic
    @Column(name = "REFERENCIA_NOT", nullable = true)
    private Integer referenciaNot;
    @Basic
    @Column(name = "DATALIMITE_NOT", nullable = true)
    private java.util.Date datalimiteNot;
    @Basic
    @Column(name = "DATASUSPENSAO_NOT", nullable = true)
    private java.util.Date datasuspensaoNot;

    public GrNotificacaoPK getGrNotificacaoPK() {
        return grNotificacaoPK;
    }

    /**
     * Replacing the key changes hashCode. An instance already stored in a HashSet, or used as a
     * HashMap key, is then no longer found by lookups.
     */
    public void setGrNotificacaoPK(GrNotificacaoPK grNotificacaoPK) {
        this.grNotificacaoPK = grNotificacaoPK;
    }

    public Date getDataNot() {
        return dataNot;
    }

    public void setDataNot(Date dataNot) {
        this.dataNot = dataNot;
    }

    public String getFiltroNot() {
        return filtroNot;
    }

    public void setFiltroNot(String filtroNot) {
        this.filtroNot = filtroNot;
    }

    public Integer getPrazoNot() {
        return prazoNot;
    }

    public void setPrazoNot(Integer prazoNot) {
        this.prazoNot = prazoNot;
    }

    public String getLoginIncNot() {
        return loginIncNot;
    }

    public void setLoginIncNot(String loginIncNot) {
        this.loginIncNot = loginIncNot;
    }

    public Date getDtaIncNot() {
        return dtaIncNot;
    }

    public void setDtaIncNot(Date dtaIncNot) {
        this.dtaIncNot = dtaIncNot;
    }

    public Integer getTiponotificacaoNot() {
        return tiponotificacaoNot;
    }

    public void setTiponotificacaoNot(Integer tiponotificacaoNot) {
        this.tiponotificacaoNot = tiponotificacaoNot;
    }

    public String getGerouboletoNot() {
        return gerouboletoNot;
    }

    public void setGerouboletoNot(String gerouboletoNot) {
        this.gerouboletoNot = gerouboletoNot;
    }

    public Date getDatavenciNot() {
        return datavenciNot;
    }

    public void setDatavenciNot(Date datavenciNot) {
        this.datavenciNot = datavenciNot;
    }

    public Integer getSequencialNot() {
        return sequencialNot;
    }

    public void setSequencialNot(Integer sequencialNot) {
        this.sequencialNot = sequencialNot;
    }

    public Integer getExercicioNot() {
        return exercicioNot;
    }

    public void setExercicioNot(Integer exercicioNot) {
        this.exercicioNot = exercicioNot;
    }

    public Integer getReferenciaNot() {
        return referenciaNot;
    }

    public void setReferenciaNot(Integer referenciaNot) {
        this.referenciaNot = referenciaNot;
    }

    public Date getDatalimiteNot() {
        return datalimiteNot;
    }

    public void setDatalimiteNot(Date datalimiteNot) {
        this.datalimiteNot = datalimiteNot;
    }

    public Date getDatasuspensaoNot() {
        return datasuspensaoNot;
    }

    public void setDatasuspensaoNot(Date datasuspensaoNot) {
        this.datasuspensaoNot = datasuspensaoNot;
    }

    /**
     * Requires the exact same runtime class, not just a subtype, and then compares only the keys.
     * Two instances with no key yet are equal, because Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrNotificacao that = (GrNotificacao) o;
        return Objects.equals(grNotificacaoPK, that.grNotificacaoPK);
    }

    /**
     * Objects.hash with one argument returns 31 plus the key's hash, or 31 when the key is null.
     * This matches equals: equal keys give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(grNotificacaoPK);
    }


}
