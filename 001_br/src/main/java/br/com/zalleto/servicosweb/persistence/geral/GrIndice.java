/*
 * Maps one GR_INDICE row to a JPA entity keyed by the two-int composite key in GrIndicePK. It
 * holds a description, two one-character flags and insert/alteration audit columns. It also
 * exposes six inverse one-to-many collections whose owning side is a field named grIndice in each
 * child entity, GrIndicedesdo among them. Identity for equals and hashCode comes only from the
 * embedded key, so the key should be set before instances go into hash-based collections.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.agua.AgVencimentos;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiRecprincipal;
import br.com.zalleto.servicosweb.persistence.rural.RrSetor;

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

/**
 * Entidade GR_INDICE.
 * <P>Classe de persistencia JPA.
 */
@Entity
@Table(name = "GR_INDICE")
public class GrIndice implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite primary key whose two int fields map to COD_EMP_IND and COD_IND; GrIndicedesdo
     * joins back on exactly these two columns.
     */
    @EmbeddedId
    protected GrIndicePK grIndicePK;

    @Size(max = 40)
    @Column(name = "DESCRI_IND")
    private String descriInd;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_IND")
    private String loginIncInd;

    /**
     * Stored with date and time (TIMESTAMP); no lifecycle callback in this class fills this or the
     * alteration date, so they hold only what callers set.
     */
    @Column(name = "DTA_INC_IND")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncInd;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_IND")
    private String loginAltInd;

    @Column(name = "DTA_ALT_IND")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltInd;

    /**
     * Bean Validation rejects values longer than one character, while null passes, so the flag may
     * be absent.
     */
    @Size(max = 1)
    @Column(name = "AJUIZA_IND")
    private String ajuizaInd;

    @Size(max = 1)
    @Column(name = "PORCENTAGEM_IND")
    private String porcentagemInd;

    /**
     * Inverse side: the link is stored only through FiReceitas.grIndice, so changing this list
     * alone writes no foreign key. CascadeType.ALL propagates persist, merge, remove, refresh and
     * detach of this index to every child in the list, so removing an index also removes its
     * receitas; the five lists below follow the same rule.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grIndice")
    private List<FiReceitas> fiReceitasList;

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grIndice")
    private List<GrIndicedesdo> grIndicedesdoList;

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grIndice")
    private List<AgVencimentos> agVencimentosList;

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grIndice")
    private List<FiParcela> fiParcelaList;

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grIndice")
    private List<FiRecprincipal> fiRecprincipalList;

    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grIndice")
    private List<RrSetor> rrSetorList;

    /**
     * No-argument constructor JPA needs to build instances from rows; the key and all six lists
     * stay null until set or loaded.
     */
    public GrIndice() {
    }

    public GrIndice(GrIndicePK grIndicePK) {
        this.grIndicePK = grIndicePK;
    }

    /**
     * For example new GrIndice(1, 5) gets the key (codEmpInd=1, codInd=5) and nothing else.
     */
    public GrIndice(int codEmpInd, int codInd) {
        this.grIndicePK = new GrIndicePK(codEmpInd, codInd);
    }

    public GrIndicePK getGrIndicePK() {
        return grIndicePK;
    }

    public void setGrIndicePK(GrIndicePK grIndicePK) {
        this.grIndicePK = grIndicePK;
    }

    public String getDescriInd() {
        return descriInd;
    }

    public void setDescriInd(String descriInd) {
        this.descriInd = descriInd;
    }

    public String getLoginIncInd() {
        return loginIncInd;
    }

    public void setLoginIncInd(String loginIncInd) {
        this.loginIncInd = loginIncInd;
    }

    public Date getDtaIncInd() {
        return dtaIncInd;
    }

    public void setDtaIncInd(Date dtaIncInd) {
        this.dtaIncInd = dtaIncInd;
    }

    public String getLoginAltInd() {
        return loginAltInd;
    }

    public void setLoginAltInd(String loginAltInd) {
        this.loginAltInd = loginAltInd;
    }

    public Date getDtaAltInd() {
        return dtaAltInd;
    }

    public void setDtaAltInd(Date dtaAltInd) {
        this.dtaAltInd = dtaAltInd;
    }

    public String getAjuizaInd() {
        return ajuizaInd;
    }

    public void setAjuizaInd(String ajuizaInd) {
        this.ajuizaInd = ajuizaInd;
    }

    public String getPorcentagemInd() {
        return porcentagemInd;
    }

    public void setPorcentagemInd(String porcentagemInd) {
        this.porcentagemInd = porcentagemInd;
    }

    public List<FiReceitas> getFiReceitasList() {
        return fiReceitasList;
    }

    public void setFiReceitasList(List<FiReceitas> fiReceitasList) {
        this.fiReceitasList = fiReceitasList;
    }

    public List<GrIndicedesdo> getGrIndicedesdoList() {
        return grIndicedesdoList;
    }

    public void setGrIndicedesdoList(List<GrIndicedesdo> grIndicedesdoList) {
        this.grIndicedesdoList = grIndicedesdoList;
    }

    public List<AgVencimentos> getAgVencimentosList() {
        return agVencimentosList;
    }

    public void setAgVencimentosList(List<AgVencimentos> agVencimentosList) {
        this.agVencimentosList = agVencimentosList;
    }

    public List<FiParcela> getFiParcelaList() {
        return fiParcelaList;
    }

    public void setFiParcelaList(List<FiParcela> fiParcelaList) {
        this.fiParcelaList = fiParcelaList;
    }

    public List<FiRecprincipal> getFiRecprincipalList() {
        return fiRecprincipalList;
    }

    public void setFiRecprincipalList(List<FiRecprincipal> fiRecprincipalList) {
        this.fiRecprincipalList = fiRecprincipalList;
    }

    public List<RrSetor> getRrSetorList() {
        return rrSetorList;
    }

    public void setRrSetorList(List<RrSetor> rrSetorList) {
        this.rrSetorList = rrSetorList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses the key's hash, or 0 for a key-less instance, so the hash changes if the key is
        // assigned after the object is placed in a HashSet or HashMap.
        hash += (grIndicePK != null ? grIndicePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrIndice)) {
            // Covers both null and any other type, since instanceof is false for either.
            return false;
        }
        GrIndice other = (GrIndice) object;
        // Equal only when both keys are null or GrIndicePK.equals says they match; the lists and
        // other columns are not compared.
        if ((this.grIndicePK == null && other.grIndicePK != null) || (this.grIndicePK != null && !this.grIndicePK.equals(other.grIndicePK))) {
            return false;
        }
        // Also reached when both keys are null, so two new key-less instances compare equal.
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrIndice[ grIndicePK=" + grIndicePK + " ]";
    }
    
}
