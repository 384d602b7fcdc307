/*
 * Maps LI_PERGUNTAS_CNAE, the rows that link a question to a CNAE, and exposes their "S"/"N" flag
 * as the isMei boolean. Each row has its own two-part key. The foreign-key columns for the CNAE
 * and the question are written through the plain codCnaPcn and codPerPcn fields, while the liCnae
 * and liPerguntas joins only read. Equality and hashing use those two plain fields rather than the
 * key, and the JPA callbacks stamp the insert and update times.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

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

@Entity
@Table(name = "LI_PERGUNTAS_CNAE")
public class LiPerguntasCnae implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Key made of a code and a company code. Its COD_EMP_PCN column is also the company half of
     * both joins below.
     */
    @EmbeddedId
    protected LiPerguntasCnaePK liPerguntasCnaePK;

    /**
     * Required flag, read as true by isMei only for "S".
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "MEI_PCN")
    private String meiPcn;

    /**
     * Read-only join, so changing liCnae does not change the stored CNAE. Set codCnaPcn instead.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PCN", referencedColumnName = "COD_EMP_CNA", nullable = false, updatable = false, insertable = false),
        @JoinColumn(name = "COD_CNA_PCN", referencedColumnName = "COD_CNA", nullable = false, updatable = false, insertable = false)})
    @ManyToOne
    private LiCnae liCnae;
    /**
     * Writable COD_CNA_PCN column, and one of the two fields that equals and hashCode compare.
     */
    @Column(name = "COD_CNA_PCN")
    private String codCnaPcn;

    /**
     * Owning side of LiPerguntas.liPerguntasCnaeList, yet neither insertable nor updatable. The
     * link is therefore stored through codPerPcn and the company code in the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PCN", referencedColumnName = "COD_EMP_PER", nullable = false, updatable = false, insertable = false),
        @JoinColumn(name = "COD_PER_PCN", referencedColumnName = "COD_PER", nullable = false, updatable = false, insertable = false)})
    @ManyToOne
    private LiPerguntas liPerguntas;
    /**
     * Must match the question's COD_PER for the liPerguntas join to resolve. It is also the second
     * field used by equals and hashCode.
     */
    @Column(name = "COD_PER_PCN")
    private Integer codPerPcn;
    @Column(name = "DTA_INC_PCN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncPcn;
    @Column(name = "LOGIN_INC_PCN")
    private String loginIncPcn;
    @Column(name = "DTA_ALT_PCN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltPcn;
    @Column(name = "LOGIN_ALT_PCN")
    private String loginAltPcn;

    public LiPerguntasCnae() {
    }

    public LiPerguntasCnae(LiPerguntasCnaePK liPerguntasCnaePK) {
        this.liPerguntasCnaePK = liPerguntasCnaePK;
    }

    public LiPerguntasCnae(LiPerguntasCnaePK liPerguntasCnaePK, String meiPcn) {
        this.liPerguntasCnaePK = liPerguntasCnaePK;
        this.meiPcn = meiPcn;
    }

    /**
     * Takes the code first and then the company, the same order LiPerguntasCnaePK takes.
     */
    public LiPerguntasCnae(int codPcn, int codEmpPcn) {
        this.liPerguntasCnaePK = new LiPerguntasCnaePK(codPcn, codEmpPcn);
    }

    public LiPerguntasCnaePK getLiPerguntasCnaePK() {
        return liPerguntasCnaePK;
    }

    public void setLiPerguntasCnaePK(LiPerguntasCnaePK liPerguntasCnaePK) {
        this.liPerguntasCnaePK = liPerguntasCnaePK;
    }

    public String getMeiPcn() {
        return meiPcn;
    }

    public void setMeiPcn(String meiPcn) {
        this.meiPcn = meiPcn;
    }

    public boolean isMei() {
        return "S".equals(this.getMeiPcn());
    }

    public void setMei(boolean checked) {
        this.setMeiPcn(checked ? "S" : "N");
    }

    public LiCnae getLiCnae() {
        return liCnae;
    }

    public void setLiCnae(LiCnae liCnae) {
        this.liCnae = liCnae;
    }

    public LiPerguntas getLiPerguntas() {
        return liPerguntas;
    }

    public void setLiPerguntas(LiPerguntas liPerguntas) {
        this.liPerguntas = liPerguntas;
    }

    public String getCodCnaPcn() {
        return codCnaPcn;
    }

    public void setCodCnaPcn(String codCnaPcn) {
        this.codCnaPcn = codCnaPcn;
    }

    public Integer getCodPerPcn() {
        return codPerPcn;
    }

    public void setCodPerPcn(Integer codPerPcn) {
        this.codPerPcn = codPerPcn;
    }

    public Date getDtaIncPcn() {
        return dtaIncPcn;
    }

    public void setDtaIncPcn(Date dtaIncPcn) {
        this.dtaIncPcn = dtaIncPcn;
    }

    public String getLoginIncPcn() {
        return loginIncPcn;
    }

    public void setLoginIncPcn(String loginIncPcn) {
        this.loginIncPcn = loginIncPcn;
    }

    public Date getDtaAltPcn() {
        return dtaAltPcn;
    }

    public void setDtaAltPcn(Date dtaAltPcn) {
        this.dtaAltPcn = dtaAltPcn;
    }

    public String getLoginAltPcn() {
        return loginAltPcn;
    }

    public void setLoginAltPcn(String loginAltPcn) {
        this.loginAltPcn = loginAltPcn;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasCnae[ liPerguntasCnaePK=" + liPerguntasCnaePK + " ]";
    }

    /**
     * Based on codCnaPcn and codPerPcn, not on the key, to match equals. With both fields null,
     * the result is 71 * (71 * 7 + 0) + 0 = 35287.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 71 * hash + Objects.hashCode(this.codCnaPcn);
        hash = 71 * hash + Objects.hashCode(this.codPerPcn);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The getClass comparison means only objects of the exact same runtime class can be equal,
        // unlike the instanceof check in LiPerguntas.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final LiPerguntasCnae other = (LiPerguntasCnae) obj;
        // Two links for the same CNAE and question are equal even when their keys differ, so a
        // hash set keeps only one of them.
        if (!Objects.equals(this.codCnaPcn, other.codCnaPcn)) {
            return false;
        }
        if (!Objects.equals(this.codPerPcn, other.codPerPcn)) {
            return false;
        }
        return true;
    }

    /**
     * Stamps dtaIncPcn before the INSERT. The login fields are left to callers.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncPcn = new Date();

    }

    /**
     * Refreshes dtaAltPcn before each UPDATE of this row.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltPcn = new Date();
    }
}
