/*
 * Maps a row of FI_DVAT_SITUACAO, keyed by FiDvatSituacaoPK. The row carries two descriptive
 * strings, an integer period and two login/timestamp column pairs. It also exposes the
 * FiDvatProcesso rows that refer to it, through a collection whose foreign key is owned by
 * FiDvatProcesso. Identity for equals and hashCode comes from the embedded key alone.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "FI_DVAT_SITUACAO")
public class FiDvatSituacao implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected FiDvatSituacaoPK fiDvatSituacaoPK;
    @Size(max = 50)
    @Column(name = "DESCR_FDS")
    private String descrFds;
    @Size(max = 30)
    @Column(name = "ACAO_FDS")
    private String acaoFds;
    @Column(name = "PERIODO_FDS")
    private Integer periodoFds;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_FDS")
    private String loginIncFds;
    /**
     * TemporalType.TIMESTAMP keeps the time of day in both date columns. This class has no
     * lifecycle callback, so callers must fill these columns through the setters.
     */
    @Column(name = "DTA_INC_FDS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncFds;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_FDS")
    private String loginAltFds;
    @Column(name = "DTA_ALT_FDS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltFds;
    /**
     * mappedBy makes the fiDvatSituacao field of FiDvatProcesso the owner of the link, so adding a
     * process to this list alone stores nothing; the process side must be set as well.
     * CascadeType.ALL passes persist, merge, remove, refresh and detach on to the processes in the
     * list, so removing a status also removes them.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiDvatSituacao")
    private List<FiDvatProcesso> fiDvatProcessoList;

    public FiDvatSituacao() {
    }

    public FiDvatSituacao(FiDvatSituacaoPK fiDvatSituacaoPK) {
        this.fiDvatSituacaoPK = fiDvatSituacaoPK;
    }

    /**
     * Builds the key from its two parts; every other field stays null.
     */
    public FiDvatSituacao(int codEmpFds, int codFds) {
        this.fiDvatSituacaoPK = new FiDvatSituacaoPK(codEmpFds, codFds);
    }

    public FiDvatSituacaoPK getFiDvatSituacaoPK() {
        return fiDvatSituacaoPK;
    }

    public void setFiDvatSituacaoPK(FiDvatSituacaoPK fiDvatSituacaoPK) {
        this.fiDvatSituacaoPK = fiDvatSituacaoPK;
    }

    public String getDescrFds() {
        return descrFds;
    }

    public void setDescrFds(String descrFds) {
        this.descrFds = descrFds;
    }

    public String getAcaoFds() {
        return acaoFds;
    }

    public void setAcaoFds(String acaoFds) {
        this.acaoFds = acaoFds;
    }

    public Integer getPeriodoFds() {
        return periodoFds;
    }

    public void setPeriodoFds(Integer periodoFds) {
        this.periodoFds = periodoFds;
    }

    public String getLoginIncFds() {
        return loginIncFds;
    }

    public void setLoginIncFds(String loginIncFds) {
        this.loginIncFds = loginIncFds;
    }

    public Date getDtaIncFds() {
        return dtaIncFds;
    }

    public void setDtaIncFds(Date dtaIncFds) {
        this.dtaIncFds = dtaIncFds;
    }

    public String getLoginAltFds() {
        return loginAltFds;
    }

    public void setLoginAltFds(String loginAltFds) {
        this.loginAltFds = loginAltFds;
    }

    public Date getDtaAltFds() {
        return dtaAltFds;
    }

    public void setDtaAltFds(Date dtaAltFds) {
        this.dtaAltFds = dtaAltFds;
    }

    @XmlTransient
    public List<FiDvatProcesso> getFiDvatProcessoList() {
        return fiDvatProcessoList;
    }

    public void setFiDvatProcessoList(List<FiDvatProcesso> fiDvatProcessoList) {
        this.fiDvatProcessoList = fiDvatProcessoList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiDvatSituacaoPK != null ? fiDvatSituacaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiDvatSituacao)) {
            return false;
        }
        FiDvatSituacao other = (FiDvatSituacao) object;
        if ((this.fiDvatSituacaoPK == null && other.fiDvatSituacaoPK != null) || (this.fiDvatSituacaoPK != null && !this.fiDvatSituacaoPK.equals(other.fiDvatSituacaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiDvatSituacao[ fiDvatSituacaoPK=" + fiDvatSituacaoPK + " ]";
    }

}
