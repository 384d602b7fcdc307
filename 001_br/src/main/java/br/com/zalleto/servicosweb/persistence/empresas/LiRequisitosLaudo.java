/*
 * Maps one row of LI_REQUISITOS_LAUDO, keyed by LiRequisitosLaudoPK, that joins a LiRequisitos row
 * and a LiLaudos row under one company code. The one-letter columns autenticadoRla and originalRla
 * are set through booleans as "S" or "N". isSimples reports when both are "N". Both many-to-one
 * links are read-only; the stored values come from the key's company code and from codReqRla and
 * codLauRla. The PrePersist and PreUpdate callbacks stamp the insert and change timestamps.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_REQUISITOS_LAUDO")
public class LiRequisitosLaudo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key's COD_EMP_RLA column also supplies the company half of both join column pairs below.
     */
    @EmbeddedId
    protected LiRequisitosLaudoPK liRequisitosLaudoPK;

    /**
     * Not null and exactly one character. setAutenticado writes only "S" or "N", and isAutenticado
     * and isSimples read it.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "AUTENTICADO_RLA")
    private String autenticadoRla;

    /**
     * Follows the same "S"/"N" convention. Together with autenticadoRla, it decides isSimples.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "ORIGINAL_RLA")
    private String originalRla;

    //Auditoria
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_RLA")
    private String loginIncRla;

    /**
     * insereAuditoria overwrites this just before insert, so a value given to the five-argument
     * constructor is replaced.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_RLA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRla;

    /**
     * Nothing in this class fills this field on update; only dtaAltRla is stamped there.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RLA")
    private String loginAltRla;

    @Column(name = "DTA_ALT_RLA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRla;

    //RELACIONAMENTOS
    @JoinColumns({
        // Not insertable or updatable, so changing liRequisitos does not alter COD_EMP_RLA or
        // COD_REQ_RLA in the database. Set codReqRla and the key instead.
        @JoinColumn(name = "COD_EMP_RLA", referencedColumnName = "COD_EMP_REQ", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_REQ_RLA", referencedColumnName = "COD_REQ", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiRequisitos liRequisitos;
    /**
     * This is the writable mapping of the COD_REQ_RLA column the requirement join reads. It also
     * feeds the code-based branch of equals.
     */
    @Column(name = "COD_REQ_RLA")
    private Integer codReqRla;

    @JoinColumns({
        // Shares COD_EMP_RLA with the requirement join, so the laudo and the requirement always
        // resolve under the same company code.
        @JoinColumn(name = "COD_EMP_RLA", referencedColumnName = "COD_EMP_LAU", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_LAU_RLA", referencedColumnName = "COD_LAU", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiLaudos liLaudos;
    /**
     * This is the writable side of COD_LAU_RLA, which liLaudos joins through.
     */
    @Column(name = "COD_LAU_RLA")
    private Integer codLauRla;

    public LiRequisitosLaudo() {
    }

    public LiRequisitosLaudo(LiRequisitosLaudoPK liRequisitosLaudoPK) {
        this.liRequisitosLaudoPK = liRequisitosLaudoPK;
    }

    /**
     * The dtaIncRla given here does not survive persist, because insereAuditoria replaces it.
     */
    public LiRequisitosLaudo(LiRequisitosLaudoPK liRequisitosLaudoPK, String autenticadoRla, String originalRla, String loginIncRla, Date dtaIncRla) {
        this.liRequisitosLaudoPK = liRequisitosLaudoPK;
        this.autenticadoRla = autenticadoRla;
        this.originalRla = originalRla;
        this.loginIncRla = loginIncRla;
        this.dtaIncRla = dtaIncRla;
    }

    /**
     * Takes the company code first, matching LiRequisitosLaudoPK(int codEmpRla, int codRla).
     * LiRequisitosDocumento's int constructor takes the row code first.
     */
    public LiRequisitosLaudo(int codEmpRla, int codRla){
        this.liRequisitosLaudoPK = new LiRequisitosLaudoPK(codEmpRla, codRla);
    }

    public LiRequisitosLaudoPK getLiRequisitosLaudoPK() {
        return liRequisitosLaudoPK;
    }

    public void setLiRequisitosLaudoPK(LiRequisitosLaudoPK liRequisitosLaudoPK) {
        this.liRequisitosLaudoPK = liRequisitosLaudoPK;
    }

    public String getAutenticadoRla() {
        return autenticadoRla;
    }

    public void setAutenticadoRla(String autenticadoRla) {
        this.autenticadoRla = autenticadoRla;
    }

    /**
     * A null or any value other than "S" reads as false.
     */
    public boolean isAutenticado() {
        return "S".equals(this.getAutenticadoRla());
    }

    public void setAutenticado(boolean checked) {
        this.setAutenticadoRla(checked ? "S":"N");
    }

    public String getOriginalRla() {
        return originalRla;
    }

    public void setOriginalRla(String originalRla) {
        this.originalRla = originalRla;
    }

    /**
     * This is true only when both columns hold exactly "N". For example, original "N" with
     * autenticado "S" gives false, and a null in either column also gives false.
     */
    public boolean isSimples() {
        return "N".equals(this.getOriginalRla()) && "N".equals(this.getAutenticadoRla());
    }

        /**
         * Like isAutenticado, a null or unknown value reads as false.
         */
        public boolean isOriginal() {
        return "S".equals(this.getOriginalRla());
    }

    public void setOriginal(boolean checked) {
        this.setOriginalRla(checked ? "S":"N");
    }

    public String getLoginIncRla() {
        return loginIncRla;
    }

    public void setLoginIncRla(String loginIncRla) {
        this.loginIncRla = loginIncRla;
    }

    public Date getDtaIncRla() {
        return dtaIncRla;
    }

    public void setDtaIncRla(Date dtaIncRla) {
        this.dtaIncRla = dtaIncRla;
    }

    public String getLoginAltRla() {
        return loginAltRla;
    }

    public void setLoginAltRla(String loginAltRla) {
        this.loginAltRla = loginAltRla;
    }

    public Date getDtaAltRla() {
        return dtaAltRla;
    }

    public void setDtaAltRla(Date dtaAltRla) {
        this.dtaAltRla = dtaAltRla;
    }

    public LiRequisitos getLiRequisitos() {
        return liRequisitos;
    }

    public void setLiRequisitos(LiRequisitos liRequisitos) {
        this.liRequisitos = liRequisitos;
    }

    public LiLaudos getLiLaudos() {
        return liLaudos;
    }

    public void setLiLaudos(LiLaudos liLaudos) {
        this.liLaudos = liLaudos;
    }

    public Integer getCodReqRla() {
        return codReqRla;
    }

    public void setCodReqRla(Integer codReqRla) {
        this.codReqRla = codReqRla;
    }

    public Integer getCodLauRla() {
        return codLauRla;
    }

    public void setCodLauRla(Integer codLauRla) {
        this.codLauRla = codLauRla;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Rows can be equal by their codes or by their key, so no field feeds the hash.
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiRequisitosLaudo)) {
            return false;
        }
        LiRequisitosLaudo other = (LiRequisitosLaudo) object;
        // Two instances are equal when this side's codReqRla and codLauRla are both set and match
        // the other's. Failing that, they are equal when this key is set and equals the other's
        // key.
        if ((this.codReqRla == null || this.codLauRla == null || !this.getCodReqRla().equals(other.getCodReqRla()) || !this.getCodLauRla().equals(other.getCodLauRla())) && (this.liRequisitosLaudoPK == null || !this.liRequisitosLaudoPK.equals(other.liRequisitosLaudoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so instances that are equal by their codes can print differently.
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosLaudo[ liRequisitosLaudoPK=" + liRequisitosLaudoPK + " ]";
    }

    @PrePersist
    public void insereAuditoria() {
        // Runs before the insert and sets dtaIncRla to the current time.
        dtaIncRla = new Date();
    }

    @PreUpdate
    public void alteraAuditoria() {
        // Runs before each database update of this entity and touches only dtaAltRla.
        dtaAltRla = new Date();
    }
}
