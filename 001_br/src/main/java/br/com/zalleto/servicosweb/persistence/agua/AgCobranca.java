/*
 * Maps one row of AG_COBRANCA, keyed by the two-part AgCobrancaPK (company and code), with
 * descriptive and audit columns. Its two lists are the inverse side of relationships owned by the
 * agCobranca field of AgLeituras and AgAgua, and every entity operation on a cobrança cascades to
 * the rows in those lists. No lifecycle callbacks are declared here, so the audit fields hold only
 * what callers set. Equality and hash depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.agua;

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

@Entity
@Table( name = "AG_COBRANCA")
public class AgCobranca implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @EmbeddedId
    protected AgCobrancaPK agCobrancaPK;
    
    @Column(name = "PERIODO_COB")
    private Integer periodoCob;
    
    /**
     * The Size limits are enforced by bean validation; the Column annotations here give no length,
     * so these limits are not part of the column mapping.
     */
    @Size(max = 50)
    @Column(name = "DESCRI_COB")
    private String descriCob;
    
    @Size(max = 30)
    @Column(name = "NRO_LEI_COB")
    private String nroLeiCob;
    
    /**
     * Bean validation accepts at most one character here.
     */
    @Size(max = 1)
    @Column(name = "SORTEIO_COB")
    private String sorteioCob;
    
    /**
     * Unlike AgCadss, nothing in this class stamps the audit login and date fields; a caller must
     * set them before saving.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_COB")
    private String loginIncCob;
    
    @Column(name = "DTA_INC_COB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCob;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_COB")
    private String loginAltCob;
    
    @Column(name = "DTA_ALT_COB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCob;
    
    /**
     * mappedBy makes AgLeituras.agCobranca the owning side, so adding a reading to this list alone
     * writes no foreign key; the reading's own agCobranca must be set. CascadeType.ALL carries
     * persist, merge, remove, refresh and detach to the listed readings, so removing a cobrança
     * also removes them.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agCobranca")
    private List<AgLeituras> agLeiturasList;
    
    /**
     * Same ownership and cascade rules as agLeiturasList, applied to the AgAgua rows.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agCobranca")
    private List<AgAgua> agAguaList;

    public AgCobranca() {
    }

    public AgCobranca(AgCobrancaPK agCobrancaPK) {
        this.agCobrancaPK = agCobrancaPK;
    }

    /**
     * Builds the key from company and code in that order; for example (1, 4) gives codEmpCob=1 and
     * codCob=4.
     */
    public AgCobranca(int codEmpCob, int codCob) {
        this.agCobrancaPK = new AgCobrancaPK(codEmpCob, codCob);
    }

    public AgCobrancaPK getAgCobrancaPK() {
        return agCobrancaPK;
    }

    public void setAgCobrancaPK(AgCobrancaPK agCobrancaPK) {
        this.agCobrancaPK = agCobrancaPK;
    }

    public Integer getPeriodoCob() {
        return periodoCob;
    }

    public void setPeriodoCob(Integer periodoCob) {
        this.periodoCob = periodoCob;
    }

    public String getDescriCob() {
        return descriCob;
    }

    public void setDescriCob(String descriCob) {
        this.descriCob = descriCob;
    }

    public String getNroLeiCob() {
        return nroLeiCob;
    }

    public void setNroLeiCob(String nroLeiCob) {
        this.nroLeiCob = nroLeiCob;
    }

    public String getSorteioCob() {
        return sorteioCob;
    }

    public void setSorteioCob(String sorteioCob) {
        this.sorteioCob = sorteioCob;
    }

    public String getLoginIncCob() {
        return loginIncCob;
    }

    public void setLoginIncCob(String loginIncCob) {
        this.loginIncCob = loginIncCob;
    }

    public Date getDtaIncCob() {
        return dtaIncCob;
    }

    public void setDtaIncCob(Date dtaIncCob) {
        this.dtaIncCob = dtaIncCob;
    }

    public String getLoginAltCob() {
        return loginAltCob;
    }

    public void setLoginAltCob(String loginAltCob) {
        this.loginAltCob = loginAltCob;
    }

    public Date getDtaAltCob() {
        return dtaAltCob;
    }

    public void setDtaAltCob(Date dtaAltCob) {
        this.dtaAltCob = dtaAltCob;
    }

    public List<AgLeituras> getAgLeiturasList() {
        return agLeiturasList;
    }

    public void setAgLeiturasList(List<AgLeituras> agLeiturasList) {
        this.agLeiturasList = agLeiturasList;
    }

    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    @Override
    public int hashCode() {
        // The hash is the key's hash, or 0 when no key is set. Equals below likewise compares keys
        // only and treats two instances without a key as equal.
        int hash = 0;
        hash += (agCobrancaPK != null ? agCobrancaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgCobranca)) {
            return false;
        }
        AgCobranca other = (AgCobranca) object;
        if ((this.agCobrancaPK == null && other.agCobrancaPK != null) || (this.agCobrancaPK != null && !this.agCobrancaPK.equals(other.agCobrancaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the class label and the key, for example AgCobrancaPK[ codEmpCob=1, codCob=4
        // ] inside the brackets.
        return "br.com.zalleto.servicosweb.persistence.AgCobranca[ agCobrancaPK=" + agCobrancaPK + " ]";
    }
    
}
