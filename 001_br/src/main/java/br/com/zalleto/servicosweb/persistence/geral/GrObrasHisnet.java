/*
 * Maps a row of GR_OBRAS_HISNET, identified by the embedded GrObrasHisnetPK, holding reference and
 * year numbers, a path and file name, a binary column and two audit fields. A @PrePersist callback
 * fills the audit fields. Equality and hashing depend only on the key, as in the other entities
 * here.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "GR_OBRAS_HISNET")

public class GrObrasHisnet {

    @EmbeddedId
    private GrObrasHisnetPK id;

    @Column(name = "REFER_GON")
    private Integer referGon;

    @Column(name = "EXERCICIO_GON")
    private Integer exercicioGon;

    @Column(name = "CAMINHO_GON")
    private String caminhoGon;

    @Column(name = "ARQUIVO_GON")
    private String arquivoGon;

    /**
     * byte[] is mapped as a binary column. The getter and setter hand over the same array object,
     * so changing its contents after either call also changes the entity's data.
     */
    @Column(name = "PROTOCOLOREC_GON")
    private byte[] protocolorecGon;

    @Column(name = "LOGIN_INC_GON")
    private String loginIncGon;

    @Column(name = "DTA_INC_GON")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncGon;

    /**
     * The provider calls this just before inserting a new entity. DTA_INC_GON gets the current
     * time and LOGIN_INC_GON the fixed string, overwriting anything set earlier through the
     * setters. Updates to an existing row do not run it.
     */
    @PrePersist
    public void persist() {
        this.setDtaIncGon(new Date());
        this.setLoginIncGon("SRVSWEB");
    }

    public GrObrasHisnetPK getId() {
        return id;
    }

    public void setId(GrObrasHisnetPK id) {
        this.id = id;
    }

    public Integer getReferGon() {
        return referGon;
    }

    public void setReferGon(Integer referGon) {
        this.referGon = referGon;
    }

    public Integer getExercicioGon() {
        return exercicioGon;
    }

    public void setExercicioGon(Integer exercicioGon) {
        this.exercicioGon = exercicioGon;
    }

    public String getCaminhoGon() {
        return caminhoGon;
    }

    public void setCaminhoGon(String caminhoGon) {
        this.caminhoGon = caminhoGon;
    }

    public String getArquivoGon() {
        return arquivoGon;
    }

    public void setArquivoGon(String arquivoGon) {
        this.arquivoGon = arquivoGon;
    }

    public byte[] getProtocolorecGon() {
        return protocolorecGon;
    }

    public void setProtocolorecGon(byte[] protocolorecGon) {
        this.protocolorecGon = protocolorecGon;
    }

    public String getLoginIncGon() {
        return loginIncGon;
    }

    public void setLoginIncGon(String loginIncGon) {
        this.loginIncGon = loginIncGon;
    }

    public Date getDtaIncGon() {
        return dtaIncGon;
    }

    public void setDtaIncGon(Date dtaIncGon) {
        this.dtaIncGon = dtaIncGon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrObrasHisnet that = (GrObrasHisnet) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
