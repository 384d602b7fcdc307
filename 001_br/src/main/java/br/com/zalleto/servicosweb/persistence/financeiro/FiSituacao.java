/*
 * JPA entity for table FI_SITUACAO, identified by the embedded FiSituacaoPK, with a description, a
 * type text, insert and update login and timestamp columns, and the FiParcela rows that point back
 * to it. The JAXB root annotation lets it be marshalled to XML, but the parcel list is left out of
 * that output. Equality and hashing depend only on the key, so a new instance equals a loaded one
 * once both carry the same key pair.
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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "FI_SITUACAO")
@XmlRootElement
public class FiSituacao implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected FiSituacaoPK fiSituacaoPK;
    @Size(max = 60)
    @Column(name = "DESCRICAO_SIT")
    private String descricaoSit;
    @Size(max = 30)
    @Column(name = "TIPOSITUACAO_SIT")
    private String tiposituacaoSit;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_SIT")
    private String loginIncSit;
    @Column(name = "DTA_INC_SIT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSit;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SIT")
    private String loginAltSit;
    @Column(name = "DTA_ALT_SIT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSit;
    /**
     * FiParcela's fiSituacao field owns this link, so changing this list alone writes no foreign
     * key. Cascade ALL still applies persist, merge, remove, refresh and detach on this entity to
     * every parcel in the list, so removing this entity also removes the listed parcels.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiSituacao")
    private List<FiParcela> fiParcelaList;

    public FiSituacao() {
    }

    public FiSituacao(FiSituacaoPK fiSituacaoPK) {
        this.fiSituacaoPK = fiSituacaoPK;
    }

    /**
     * Builds the key from the two codes, and the other columns stay null until they are set.
     */
    public FiSituacao(int codEmpSit, int codSit) {
        this.fiSituacaoPK = new FiSituacaoPK(codEmpSit, codSit);
    }

    public FiSituacao(int codEmpSit, int codSit, String descricaoSit) {
        this.fiSituacaoPK = new FiSituacaoPK(codEmpSit, codSit);
        this.descricaoSit = descricaoSit;
    }

    public FiSituacaoPK getFiSituacaoPK() {
        return fiSituacaoPK;
    }

    public void setFiSituacaoPK(FiSituacaoPK fiSituacaoPK) {
        this.fiSituacaoPK = fiSituacaoPK;
    }

    public String getDescricaoSit() {
        return descricaoSit;
    }

    public void setDescricaoSit(String descricaoSit) {
        this.descricaoSit = descricaoSit;
    }

    public String getTiposituacaoSit() {
        return tiposituacaoSit;
    }

    public void setTiposituacaoSit(String tiposituacaoSit) {
        this.tiposituacaoSit = tiposituacaoSit;
    }

    public String getLoginIncSit() {
        return loginIncSit;
    }

    public void setLoginIncSit(String loginIncSit) {
        this.loginIncSit = loginIncSit;
    }

    public Date getDtaIncSit() {
        return dtaIncSit;
    }

    public void setDtaIncSit(Date dtaIncSit) {
        this.dtaIncSit = dtaIncSit;
    }

    public String getLoginAltSit() {
        return loginAltSit;
    }

    public void setLoginAltSit(String loginAltSit) {
        this.loginAltSit = loginAltSit;
    }

    public Date getDtaAltSit() {
        return dtaAltSit;
    }

    public void setDtaAltSit(Date dtaAltSit) {
        this.dtaAltSit = dtaAltSit;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0, and a non-null key hands off to FiSituacaoPK, which adds its two
        // codes.
        hash += (fiSituacaoPK != null ? fiSituacaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiSituacao)) {
            return false;
        }
        FiSituacao other = (FiSituacao) object;
        // Two instances with null keys count as equal, and instanceof lets subclasses match too. A
        // null key here but not in other, or two unequal keys, gives false.
        if ((this.fiSituacaoPK == null && other.fiSituacaoPK != null) || (this.fiSituacaoPK != null && !this.fiSituacaoPK.equals(other.fiSituacaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiSituacao[ fiSituacaoPK=" + fiSituacaoPK + " ]";
    }

    /**
     * JAXB skips this getter, so the parcel list, and anything each parcel links back to, is not
     * written when this entity is marshalled.
     */
    @XmlTransient
    public List<FiParcela> getFiParcelaList() {
        return fiParcelaList;
    }

    public void setFiParcelaList(List<FiParcela> fiParcelaList) {
        this.fiParcelaList = fiParcelaList;
    }

}
