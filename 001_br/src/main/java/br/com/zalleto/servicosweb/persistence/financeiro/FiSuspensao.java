/*
 * JPA entity for table FI_SUSPENSAO, keyed by FiSuspensaoPK, that ties a row to one FiParcela and
 * holds dtasuspensaoSus, dtaestornoSus, two justification texts, processoSus and insert and update
 * audit columns. The parcel is reached through a four-column join whose columns are read-only. The
 * scalar fields codDivSus, parcelaParSus and tpParSus, together with the key's codEmpSus, are what
 * write the link. SQL_DEBITO_SUSPENSO lets a query over parcels add a column that flags rows with
 * dtaestornoSus and justificaestornoSus both null.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_SUSPENSAO", catalog = "", schema = "")

public class FiSuspensao implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected FiSuspensaoPK fiSuspensaoPK;

    /**
     * COD_DIV_SUS is also one of the fiParcela join columns. This field is its writable mapping,
     * just as parcelaParSus and tpParSus are for PARCELA_PAR_SUS and TP_PAR_SUS.
     */
    @Column(name = "COD_DIV_SUS")
    private Integer codDivSus;
    @Column(name = "PARCELA_PAR_SUS")
    private Integer parcelaParSus;
    @Column(name = "TP_PAR_SUS")
    private Integer tpParSus;
    @Column(name = "DTASUSPENSAO_SUS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtasuspensaoSus;
    @Column(name = "DTAESTORNO_SUS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaestornoSus;
    @Column(name = "JUSTIFICA_SUS")
    @Size(max = 4000)
    private String justificaSus;
    @Column(name = "PROCESSO_SUS")
    @Size(max = 30)
    private String processoSus;
    @Column(name = "JUSTIFICAESTORNO_SUS")
    @Size(max = 4000)
    private String justificaestornoSus;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_SUS")
    private String loginIncSus;
    @Column(name = "DTA_INC_SUS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSus;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SUS")
    private String loginAltSus;
    @Column(name = "DTA_ALT_SUS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSus;
    /**
     * All four join columns are not insertable and not updatable, so setFiParcela alone changes no
     * database column. To point a row at another parcel, set codDivSus, parcelaParSus, tpParSus
     * and the key's codEmpSus. optional false declares that a matching parcel must always exist.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SUS", referencedColumnName = "COD_EMP_PAR", insertable = false, updatable = false)
        ,
    @JoinColumn(name = "COD_DIV_SUS", referencedColumnName = "COD_DIV_PAR", insertable = false, updatable = false)
    ,
    @JoinColumn(name = "PARCELA_PAR_SUS", referencedColumnName = "PARCELA_PAR", insertable = false, updatable = false)
    ,
    @JoinColumn(name = "TP_PAR_SUS", referencedColumnName = "TP_PAR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiParcela fiParcela;

    /**
     * JPQL fragment, written against entity and field names, that begins with a comma so it can go
     * after the select list of a query whose alias p has fiParcelaPK with codEmpPar, codDivPar,
     * parcelaPar and tpPar. It yields 'S' when at least one matching suspension has both
     * dtaestornoSus and justificaestornoSus null. It yields null when none does, because max over
     * no rows is null. For example, one row with both fields null plus one with a date gives 'S',
     * and rows that all have dates give null.
     */
    public static final String SQL_DEBITO_SUSPENSO = ", "
            + "(select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)";

    public FiSuspensaoPK getFiSuspensaoPK() {
        return fiSuspensaoPK;
    }

    public void setFiSuspensaoPK(FiSuspensaoPK fiSuspensaoPK) {
        this.fiSuspensaoPK = fiSuspensaoPK;
    }

    public Integer getCodDivSus() {
        return codDivSus;
    }

    public void setCodDivSus(Integer codDivSus) {
        this.codDivSus = codDivSus;
    }

    public Integer getParcelaParSus() {
        return parcelaParSus;
    }

    public void setParcelaParSus(Integer parcelaParSus) {
        this.parcelaParSus = parcelaParSus;
    }

    public Integer getTpParSus() {
        return tpParSus;
    }

    public void setTpParSus(Integer tpParSus) {
        this.tpParSus = tpParSus;
    }

    public Date getDtasuspensaoSus() {
        return dtasuspensaoSus;
    }

    public void setDtasuspensaoSus(Date dtasuspensaoSus) {
        this.dtasuspensaoSus = dtasuspensaoSus;
    }

    public Date getDtaestornoSus() {
        return dtaestornoSus;
    }

    public void setDtaestornoSus(Date dtaestornoSus) {
        this.dtaestornoSus = dtaestornoSus;
    }

    public String getJustificaSus() {
        return justificaSus;
    }

    public void setJustificaSus(String justificaSus) {
        this.justificaSus = justificaSus;
    }

    public String getProcessoSus() {
        return processoSus;
    }

    public void setProcessoSus(String processoSus) {
        this.processoSus = processoSus;
    }

    public String getJustificaestornoSus() {
        return justificaestornoSus;
    }

    public void setJustificaestornoSus(String justificaestornoSus) {
        this.justificaestornoSus = justificaestornoSus;
    }

    public String getLoginIncSus() {
        return loginIncSus;
    }

    public void setLoginIncSus(String loginIncSus) {
        this.loginIncSus = loginIncSus;
    }

    public Date getDtaIncSus() {
        return dtaIncSus;
    }

    public void setDtaIncSus(Date dtaIncSus) {
        this.dtaIncSus = dtaIncSus;
    }

    public String getLoginAltSus() {
        return loginAltSus;
    }

    public void setLoginAltSus(String loginAltSus) {
        this.loginAltSus = loginAltSus;
    }

    public Date getDtaAltSus() {
        return dtaAltSus;
    }

    public void setDtaAltSus(Date dtaAltSus) {
        this.dtaAltSus = dtaAltSus;
    }

    public FiParcela getFiParcela() {
        return fiParcela;
    }

    public void setFiParcela(FiParcela fiParcela) {
        this.fiParcela = fiParcela;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and multiplies by 97, so the result is 679 plus the key's hash, or just 679
        // for a null key.
        int hash = 7;
        hash = 97 * hash + Objects.hashCode(this.fiSuspensaoPK);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because getClass is compared, an instance of any subclass never equals a plain
        // FiSuspensao, even with the same key.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FiSuspensao other = (FiSuspensao) obj;
        // Objects.equals makes two null keys equal.
        if (!Objects.equals(this.fiSuspensaoPK, other.fiSuspensaoPK)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "FiSuspensao{" + "fiSuspensaoPK=" + fiSuspensaoPK + '}';
    }

}
