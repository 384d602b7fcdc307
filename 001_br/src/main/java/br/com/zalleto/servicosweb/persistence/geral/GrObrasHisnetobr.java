/*
 * Maps a row of GR_OBRAS_HISNETOBR, keyed by the embedded pair (COD_EMP_HGB, COD_HGB), that links
 * a GrObrasHisnet record, a GrObras entry and a GrDocumentos entry and stores a return status,
 * code and message. Each link shares COD_EMP_HGB with the key and takes its other columns from the
 * plain Integer fields, which are the ones actually written; the association fields are read-only.
 * setGrObras is the only setter that copies values from a linked entity into those Integer fields.
 * @PrePersist fills the audit columns on insert.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "GR_OBRAS_HISNETOBR")

public class GrObrasHisnetobr {

    @EmbeddedId
    private GrObrasHisnetobrPK id;

    /**
     * These Integer fields are the writable side of the join columns below. Changing one moves the
     * stored link, while the association object in memory stays as it was.
     */
    @Column(name = "COD_GON_HGB")
    private Integer codGonHgb;

    @Column(name = "COD_OBR_HGB")
    private Integer codObrHgb;

    @Column(name = "EXERCOBR_HGB")
    private Integer exercobrHgb;

    @Column(name = "COD_DOC_HGB")
    private Integer codDocHgb;

    @Column(name = "EXERCICIO_DOC_HGB")
    private Integer exercicioDocHgb;

    @Column(name = "STATUS_RET_HGB")
    private String statusRetHgb;

    @Column(name = "COD_RET_HGB")
    private String codRetHgb;

    /**
     * length = 250 sets the column size used when the provider generates the schema; nothing in
     * this class limits the string itself.
     */
    @Column(name = "MENSAGEM_RET_HGB", length = 250)
    private String mensagemRetHgb;

    @Column(name = "LOGIN_INC_HGB")
    private String loginIncHgb;

    @Column(name = "DTA_INC_HGB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncHgb;

    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_HGB", referencedColumnName = "COD_EMP_GON", insertable = false, updatable = false),
        @JoinColumn(name = "COD_GON_HGB", referencedColumnName = "COD_GON", insertable = false, updatable = false)
    })
    private GrObrasHisnet grObrasHisnet;

    /**
     * Lazy one-to-one link to GrObras over three columns. The object may be loaded only on first
     * access, which needs an open persistence context.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_HGB", referencedColumnName = "COD_EMP_OBR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_OBR_HGB", referencedColumnName = "COD_OBR", insertable = false, updatable = false),
        @JoinColumn(name = "EXERCOBR_HGB", referencedColumnName = "EXERCICIO_OBR", insertable = false, updatable = false)
    })
    private GrObras grObras;

    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_HGB", referencedColumnName = "COD_EMP_DOC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DOC_HGB", referencedColumnName = "COD_DOC", insertable = false, updatable = false),
        @JoinColumn(name = "EXERCICIO_DOC_HGB", referencedColumnName = "EXERCICIO_DOC", insertable = false, updatable = false)
    })
    private GrDocumentos grDocumentos;

    public GrObrasHisnetobrPK getId() {
        return id;
    }

    public void setId(GrObrasHisnetobrPK id) {
        this.id = id;
    }

    public GrObrasHisnet getGrObrasHisnet() {
        return grObrasHisnet;
    }

    /**
     * Only replaces the association. codGonHgb is not updated, so the caller must set it as well
     * or the stored row keeps pointing at the previous record.
     */
    public void setGrObrasHisnet(GrObrasHisnet grObrasHisnet) {
        this.grObrasHisnet = grObrasHisnet;
    }

    public GrObras getGrObras() {
        return grObras;
    }

    /**
     * Copies codObr and exercicioObr from the argument's key into the writable columns before
     * storing the reference, so the saved row points at it. A null argument or a null key throws
     * NullPointerException before any field changes. COD_EMP_HGB still comes only from id.
     */
    public void setGrObras(GrObras grObras) {
        this.codObrHgb = grObras.getId().getCodObr();
        this.exercobrHgb = grObras.getId().getExercicioObr();

        this.grObras = grObras;
    }

    public String getLoginIncHgb() {
        return loginIncHgb;
    }

    public void setLoginIncHgb(String loginIncHgb) {
        this.loginIncHgb = loginIncHgb;
    }

    public Date getDtaIncHgb() {
        return dtaIncHgb;
    }

    public void setDtaIncHgb(Date dtaIncHgb) {
        this.dtaIncHgb = dtaIncHgb;
    }

    public String getStatusRetHgb() {
        return statusRetHgb;
    }

    public void setStatusRetHgb(String statusRetHgb) {
        this.statusRetHgb = statusRetHgb;
    }

    public String getCodRetHgb() {
        return codRetHgb;
    }

    public void setCodRetHgb(String codRetHgb) {
        this.codRetHgb = codRetHgb;
    }

    public String getMensagemRetHgb() {
        return mensagemRetHgb;
    }

    public void setMensagemRetHgb(String mensagemRetHgb) {
        this.mensagemRetHgb = mensagemRetHgb;
    }

    public Integer getCodGonHgb() {
        return codGonHgb;
    }

    public void setCodGonHgb(Integer codGonHgb) {
        this.codGonHgb = codGonHgb;
    }

    public Integer getCodObrHgb() {
        return codObrHgb;
    }

    public void setCodObrHgb(Integer codObrHgb) {
        this.codObrHgb = codObrHgb;
    }

    public Integer getExercobrHgb() {
        return exercobrHgb;
    }

    public void setExercobrHgb(Integer exercobrHgb) {
        this.exercobrHgb = exercobrHgb;
    }

    public Integer getCodDocHgb() {
        return codDocHgb;
    }

    public void setCodDocHgb(Integer codDocHgb) {
        this.codDocHgb = codDocHgb;
    }

    public Integer getExercicioDocHgb() {
        return exercicioDocHgb;
    }

    public void setExercicioDocHgb(Integer exercicioDocHgb) {
        this.exercicioDocHgb = exercicioDocHgb;
    }

    public GrDocumentos getGrDocumentos() {
        return grDocumentos;
    }

    /**
     * Like setGrObrasHisnet, this does not touch codDocHgb or exercicioDocHgb; set those too for
     * the stored link to change.
     */
    public void setGrDocumentos(GrDocumentos grDocumentos) {
        this.grDocumentos = grDocumentos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GrObrasHisnetobr that = (GrObrasHisnetobr) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
    
    /**
     * Runs before the first insert: DTA_INC_HGB becomes the current time and LOGIN_INC_HGB the
     * fixed string, replacing any values set earlier.
     */
    @PrePersist
    public void persist() {
    this.setDtaIncHgb(new Date());
    this.setLoginIncHgb("SRVSWEB");

}

}
