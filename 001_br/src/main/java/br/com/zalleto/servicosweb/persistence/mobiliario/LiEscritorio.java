/*
 * Persistent office record keyed by a two-int composite key, with descriptive text columns, a
 * contributor code, audit columns and a read-only many-to-one link to a contributor row. Several
 * constructors build partly filled instances and attach a new GrContribuintes that carries only
 * the contributor values passed in. The key and a transient ContribuinteVO are created lazily by
 * their getters, so callers can chain setters without null checks. Before insert and update, the
 * JPA callbacks stamp the audit date and login, so callers do not fill those columns.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;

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
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_ESCRITORIO")
public class LiEscritorio implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiEscritorioPK liEscritorioPK;

    @Size(max = 60)
    @Column(name = "NOMEFANTASIA_ESC")
    private String nomefantasiaEsc;

    @Size(max = 60)
    @Column(name = "RESPONSA_ESC")
    private String responsaEsc;

    @Size(max = 50)
    @Column(name = "CARGORESP_ESC")
    private String cargorespEsc;

    @Size(max = 15)
    @Column(name = "CRC_ESC")
    private String crcEsc;

    /**
     * Only text column that validation requires, 1 to 25 characters and not null. The contributor
     * join also reads COD_CNT_ESC, but that join is neither insertable nor updatable, so this
     * field is what actually writes the column.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_ESC")
    private String codCntEsc;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_ESC")
    private String loginIncEsc;

    @Column(name = "DTA_INC_ESC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEsc;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ESC")
    private String loginAltEsc;

    @Column(name = "DTA_ALT_ESC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEsc;

    /**
     * Both join columns are read-only here, so assigning grContribuintes never changes the stored
     * codes. To point the link at another contributor, set codCntEsc; the company part comes from
     * COD_EMP_ESC in the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ESC", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_ESC", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})

    @ManyToOne()
    private GrContribuintes grContribuintes;

    /**
     * Not persisted; whatever it holds is lost when the entity is reloaded.
     */
    @Transient
    private ContribuinteVO contribuinteVO;

    public LiEscritorio() {
    }

    public LiEscritorio(LiEscritorioPK liEscritorioPK) {
        this.liEscritorioPK = liEscritorioPK;
    }

    /**
     * Sets only the key; every other column stays null.
     */
    public LiEscritorio(int codEmpEsc, int codEsc) {
        this.liEscritorioPK = new LiEscritorioPK(codEmpEsc, codEsc);
    }

    /**
     * Sets codCntEsc and builds the contributor from the same company and code, so the stored
     * column and the attached object agree. The cnpj, name, email and phone values go onto the
     * contributor, not onto this entity.
     */
    public LiEscritorio(int codEmpEsc, int codEsc, String nomefantasiaEsc, String responsaEsc, String cargorespEsc, String crcEsc, String codCntEsc, String cnpjCnt, String nomeCnt, String emailCnt, String foneCnt) {
        this.liEscritorioPK = new LiEscritorioPK(codEmpEsc, codEsc);
        this.nomefantasiaEsc = nomefantasiaEsc;
        this.responsaEsc = responsaEsc;
        this.cargorespEsc = cargorespEsc;
        this.crcEsc = crcEsc;
        this.codCntEsc = codCntEsc;
        this.grContribuintes = new GrContribuintes(codEmpEsc, codCntEsc);
        this.grContribuintes.setCnpjCnt(cnpjCnt);
        this.grContribuintes.setNomeCnt(nomeCnt);
        this.grContribuintes.setEmailCnt(emailCnt);
        this.grContribuintes.setFoneCnt(foneCnt);
    }

    /**
     * The Integer arguments are unboxed when the key is built, so a null codEmpEsc or codEsc
     * throws NullPointerException. codCntEsc is not set here; codCnt and nomeCnt reach only the
     * attached contributor.
     */
    public LiEscritorio(Integer codEmpEsc, Integer codEsc, String nomefantasiaEsc, String responsaEsc, String codCnt, String nomeCnt) {
        this.liEscritorioPK = new LiEscritorioPK(codEmpEsc, codEsc);
        this.nomefantasiaEsc = nomefantasiaEsc;
        this.responsaEsc = responsaEsc;
        this.grContribuintes = new GrContribuintes(codEmpEsc.intValue(), codCnt, nomeCnt);
    }

    /**
     * Sets only the key and the CRC; the cnpj value goes to the contributor.
     */
    public LiEscritorio(int codEmpEsc, int codEsc, String crcEsc, String cnpjCnt) {
        this.liEscritorioPK = new LiEscritorioPK(codEmpEsc, codEsc);
        this.crcEsc = crcEsc;
        this.grContribuintes = new GrContribuintes(cnpjCnt);
    }

    /**
     * Same unboxing rule as the constructor above; the phone and email values go to the
     * contributor.
     */
    public LiEscritorio(Integer codEmpEsc, Integer codEsc, String nomefantasiaEsc, String responsaEsc, String crcEsc, String foneCnt, String emailCnt) {
        this.liEscritorioPK = new LiEscritorioPK(codEmpEsc, codEsc);
        this.nomefantasiaEsc = nomefantasiaEsc;
        this.responsaEsc = responsaEsc;
        this.crcEsc = crcEsc;
        this.grContribuintes = new GrContribuintes(foneCnt, emailCnt);
    }

    /**
     * On first access, creates an empty key with both parts 0 and keeps it, so calling this getter
     * changes state. hashCode, equals and toString read the field directly and still see null
     * before that first call.
     */
    public LiEscritorioPK getLiEscritorioPK() {
        if (liEscritorioPK == null) {
            liEscritorioPK = new LiEscritorioPK();
        }
        return liEscritorioPK;
    }

    public void setLiEscritorioPK(LiEscritorioPK liEscritorioPK) {
        this.liEscritorioPK = liEscritorioPK;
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

    public String getLoginIncEsc() {
        return loginIncEsc;
    }

    public void setLoginIncEsc(String loginIncEsc) {
        this.loginIncEsc = loginIncEsc;
    }

    public Date getDtaIncEsc() {
        return dtaIncEsc;
    }

    public void setDtaIncEsc(Date dtaIncEsc) {
        this.dtaIncEsc = dtaIncEsc;
    }

    public String getLoginAltEsc() {
        return loginAltEsc;
    }

    public void setLoginAltEsc(String loginAltEsc) {
        this.loginAltEsc = loginAltEsc;
    }

    public Date getDtaAltEsc() {
        return dtaAltEsc;
    }

    public void setDtaAltEsc(Date dtaAltEsc) {
        this.dtaAltEsc = dtaAltEsc;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public String getCodCntEsc() {
        return codCntEsc;
    }

    public void setCodCntEsc(String codCntEsc) {
        this.codCntEsc = codCntEsc;
    }

    /**
     * Same lazy pattern as the key: it never returns null, and the first call stores a new empty
     * object.
     */
    public ContribuinteVO getContribuinteVO() {
        if (contribuinteVO == null) {
            contribuinteVO = new ContribuinteVO();
        }
        return contribuinteVO;
    }

    public void setContribuinteVO(ContribuinteVO contribuinteVO) {
        this.contribuinteVO = contribuinteVO;
    }

    /**
     * Depends only on the key, so the hash changes if the key's fields change while the entity
     * sits in a hashed collection; a null key hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liEscritorioPK != null ? liEscritorioPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEscritorio)) {
            return false;
        }
        LiEscritorio other = (LiEscritorio) object;
        // Two entities with null keys compare equal; otherwise the result comes from
        // LiEscritorioPK.equals, and non-key columns are ignored.
        if ((this.liEscritorioPK == null && other.liEscritorioPK != null) || (this.liEscritorioPK != null && !this.liEscritorioPK.equals(other.liEscritorioPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiEscritorio[ liEscritorioPK=" + liEscritorioPK + " ]";
    }

    /**
     * Runs just before the first insert and replaces any inclusion date or login that callers set
     * with the current time and a fixed login string.
     */
    @PrePersist
    public void prePersist() {
        this.setDtaIncEsc(new Date());
        this.setLoginIncEsc("SRVSWEB");
    }

    /**
     * Runs before each update is flushed; the inclusion columns keep their values.
     */
    @PreUpdate
    public void preUpdate() {
        this.setDtaAltEsc(new Date());
        this.setLoginAltEsc("SRVSWEB");
    }

}
