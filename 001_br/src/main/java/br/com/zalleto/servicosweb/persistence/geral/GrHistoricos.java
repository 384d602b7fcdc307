/*
 * Maps a row of GR_HISTORICOS whose identity is five columns taken together: company code,
 * codOrigGhi, a sequence-generated codGhi, origemGhi and a timestamp. GrHistoricosPK mirrors these
 * field by field as the id class. The remaining columns hold an optional large text, the including
 * login, and several optional integer and short string references. Before each insert the provider
 * calls prePersist, which fills the login column with a fixed value, so callers only need to
 * supply the key parts and the content.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Lob;
import javax.persistence.PrePersist;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_HISTORICOS")
@IdClass(GrHistoricosPK.class)
public class GrHistoricos implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_GHI")
    private int codEmpGhi;
    /**
     * Bean Validation rejects a null or empty codOrigGhi and any value longer than 25 characters.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_ORIG_GHI")
    private String codOrigGhi;
    /**
     * Each new row draws exactly one value from GEN_COD_WEL, since allocationSize 1 stops the
     * provider from preallocating blocks. The column is neither insertable nor updatable, so the
     * provider leaves it out of its INSERT and UPDATE statements.
     */
    @Basic(optional = false)
    @NotNull
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ID_SEQ_WEL")
    @SequenceGenerator(name = "ID_SEQ_WEL", sequenceName = "GEN_COD_WEL", allocationSize = 1)
    @Column(name = "COD_GHI", insertable = false, updatable = false)
    private int codGhi;
    /**
     * At most three characters; it also must not be null, at both the validation and the column
     * level.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Size(max = 3)
    @Column(name = "ORIGEM_GHI", nullable = false)
    private String origemGhi;
    /**
     * Part of the key with time-of-day precision, so two entries that differ only in milliseconds
     * are distinct rows.
     */
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_GHI", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaGhi;
    /**
     * Large-object column with no declared size limit.
     */
    @Lob
    @Column(name = "HISTORICO_GHI")
    private String historicoGhi;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_GHI")
    private String loginIncGhi;
    @Column(name = "COD_TPH_GHI")
    private Integer codTphGhi;
    @Column(name = "COD_PRT_GHI")
    private Integer codPrtGhi;
    @Size(max = 4)
    @Column(name = "EXERC_PRT_GHI")
    private String exercPrtGhi;
    /**
     * Holds at most one character.
     */
    @Size(max = 1)
    @Column(name = "ALERTA_GHI")
    private String alertaGhi;
    @Column(name = "DTEXPALERTA_GHI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtExpAlertaGhi;
    @Column(name = "INDICE_IMG_DOC")
    private Integer indiceImgDoc;
    @Column(name = "INDICE_DOC_DOC")
    private Integer indiceDocDoc;
    @Column(name = "COD_PRO_GHI")
    private Integer codProGhi;
    @Column(name = "ANO_PRO_GHI")
    private Integer anoProGhi;

    public int getCodEmpGhi() {
        return codEmpGhi;
    }

    public void setCodEmpGhi(int codEmpGhi) {
        this.codEmpGhi = codEmpGhi;
    }

    public String getCodOrigGhi() {
        return codOrigGhi;
    }

    public void setCodOrigGhi(String codOrigGhi) {
        this.codOrigGhi = codOrigGhi;
    }

    public int getCodGhi() {
        return codGhi;
    }

    public void setCodGhi(int codGhi) {
        this.codGhi = codGhi;
    }

    public String getOrigemGhi() {
        return origemGhi;
    }

    public void setOrigemGhi(String origemGhi) {
        this.origemGhi = origemGhi;
    }

    public Date getDtaGhi() {
        return dtaGhi;
    }

    public void setDtaGhi(Date dtaGhi) {
        this.dtaGhi = dtaGhi;
    }

    public String getHistoricoGhi() {
        return historicoGhi;
    }

    public void setHistoricoGhi(String historicoGhi) {
        this.historicoGhi = historicoGhi;
    }

    public String getLoginIncGhi() {
        return loginIncGhi;
    }

    public void setLoginIncGhi(String loginIncGhi) {
        this.loginIncGhi = loginIncGhi;
    }

    public Integer getCodTphGhi() {
        return codTphGhi;
    }

    public void setCodTphGhi(Integer codTphGhi) {
        this.codTphGhi = codTphGhi;
    }

    public Integer getCodPrtGhi() {
        return codPrtGhi;
    }

    public void setCodPrtGhi(Integer codPrtGhi) {
        this.codPrtGhi = codPrtGhi;
    }

    public String getExercPrtGhi() {
        return exercPrtGhi;
    }

    public void setExercPrtGhi(String exercPrtGhi) {
        this.exercPrtGhi = exercPrtGhi;
    }

    public String getAlertaGhi() {
        return alertaGhi;
    }

    public void setAlertaGhi(String alertaGhi) {
        this.alertaGhi = alertaGhi;
    }

    public Date getDtExpAlertaGhi() {
        return dtExpAlertaGhi;
    }

    public void setDtExpAlertaGhi(Date dtExpAlertaGhi) {
        this.dtExpAlertaGhi = dtExpAlertaGhi;
    }

    public Integer getIndiceImgDoc() {
        return indiceImgDoc;
    }

    public void setIndiceImgDoc(Integer indiceImgDoc) {
        this.indiceImgDoc = indiceImgDoc;
    }

    public Integer getIndiceDocDoc() {
        return indiceDocDoc;
    }

    public void setIndiceDocDoc(Integer indiceDocDoc) {
        this.indiceDocDoc = indiceDocDoc;
    }

    public Integer getCodProGhi() {
        return codProGhi;
    }

    public void setCodProGhi(Integer codProGhi) {
        this.codProGhi = codProGhi;
    }

    public Integer getAnoProGhi() {
        return anoProGhi;
    }

    public void setAnoProGhi(Integer anoProGhi) {
        this.anoProGhi = anoProGhi;
    }
    
    /**
     * Runs once before the entity is first persisted, not on updates. It unconditionally replaces
     * any login a caller already set with the fixed string.
     */
    @PrePersist
    public void prePersist(){
    	setLoginIncGhi("SRVSWEB");
    }
    
}
