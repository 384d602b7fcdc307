package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Classe que representa a entidade Tipo Produto Animal.
 */
@Entity
@Table(name = "RR_TPPRODANIMAL")
public class RrTpprodanimal implements Serializable {

    /**
     * Changing this value makes instances serialized before the change unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identity rests only on this key; the category association and the other fields never take
     * part in equals or hashCode.
     */
    @EmbeddedId
    protected RrTpprodanimalPK rrTpprodanimalPK;
    @Size(max = 70)
    @Column(name = "DESCR_RPA")
    private String descrRpa;
    /**
     * The bound is Integer.MAX_VALUE, so there is no practical length limit on the note.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_RPA")
    private String obsRpa;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RPA")
    private String loginIncRpa;
    @Column(name = "DTA_INC_RPA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRpa;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RPA")
    private String loginAltRpa;
    @Column(name = "DTA_ALT_RPA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRpa;
    /**
     * The owning side is the rrTpprodanimal field of each livestock entry, so the list alone does
     * not link rows. CascadeType.ALL carries every operation, including remove, to the listed
     * entries.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpprodanimal")
    private List<RrCadrrPecuaria> rrCadrrPecuariaList;
    /**
     * insertable and updatable are false, so assigning a category does not write COD_EMP_RPA or
     * CODCATEG_RPA, and the association only reads them. COD_EMP_RPA is also the key's company
     * column, so the category is always looked up within the same company as the product. optional
     * = false marks the category as required.
     */
    @JoinColumns({@JoinColumn(name = "COD_EMP_RPA", referencedColumnName = "COD_EMP_RCN", insertable = false, updatable = false),
        @JoinColumn(name = "CODCATEG_RPA", referencedColumnName = "COD_RCN", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpcategprodani rrTpcategprodani;

    /**
     * Construtor da classe.
     */
    public RrTpprodanimal() {
    }

    /**
     * Construtor da classe.
     * 
     * @param rrTpprodanimalPK Chave primária da entidade Tipo Produto Animal.
     */
    public RrTpprodanimal(RrTpprodanimalPK rrTpprodanimalPK) {
        // The key is kept by reference, so changing it later through its setters changes this
        // entity's identity.
        this.rrTpprodanimalPK = rrTpprodanimalPK;
    }

    /**
     * Construtor da classe.
     * 
     * @param codEmpRpa Código da empresa.
     * @param codRpa Código do produto animal.
     */
    public RrTpprodanimal(int codEmpRpa, String codRpa) {
        // A fresh key is built here; codRpa must hold 1 or 2 characters to pass validation.
        this.rrTpprodanimalPK = new RrTpprodanimalPK(codEmpRpa, codRpa);
    }

    /**
     * Método que retorna a chave primária da entidade Tipo Produto Animal.
     * 
     * @return Chave primária da entidade Tipo Produto Animal.
     */
    public RrTpprodanimalPK getRrTpprodanimalPK() {
        return rrTpprodanimalPK;
    }

    /**
     * Método que seta a chave primária da entidade Tipo Produto Animal.
     * 
     * @param rrTpprodanimalPK Chave primária da entidade Tipo Produto Animal.
     */
    public void setRrTpprodanimalPK(RrTpprodanimalPK rrTpprodanimalPK) {
        // Replacing the key changes hashCode, so an instance already held in a HashSet or as a
        // HashMap key can no longer be found there.
        this.rrTpprodanimalPK = rrTpprodanimalPK;
    }

    /**
     * Método que retorna a descrição do produto animal.
     * 
     * @return Descrição do produto animal.
     */
    public String getDescrRpa() {
        return descrRpa;
    }

    /**
     * Método que seta a descrição do produto animal.
     * 
     * @param descrRpa Descrição do produto animal.
     */
    public void setDescrRpa(String descrRpa) {
        this.descrRpa = descrRpa;
    }

    /**
     * Método que retorna a observação do produto animal.
     * 
     * @return Observação do produto animal.
     */
    public String getObsRpa() {
        return obsRpa;
    }

    /**
     * Método que seta a observação do produto animal.
     * 
     * @param obsRpa Observação do produto animal.
     */
    public void setObsRpa(String obsRpa) {
        this.obsRpa = obsRpa;
    }

    /**
     * Método que retorna o login de inclusão do produto animal.
     * 
     * @return Login de inclusão do produto animal.
     */
    public String getLoginIncRpa() {
        return loginIncRpa;
    }

    /**
     * Método que seta o login de inclusão do produto animal.
     * 
     * @param loginIncRpa Login de inclusão do produto animal.
     */
    public void setLoginIncRpa(String loginIncRpa) {
        this.loginIncRpa = loginIncRpa;
    }

    /**
     * Método que retorna a data de inclusão do produto animal.
     * 
     * @return Data de inclusão do produto animal.
     */
    public Date getDtaIncRpa() {
        return dtaIncRpa;
    }

    /**
     * Método que seta a data de inclusão do produto animal.
     * 
     * @param dtaIncRpa Data de inclusão do produto animal.
     */
    public void setDtaIncRpa(Date dtaIncRpa) {
        this.dtaIncRpa = dtaIncRpa;
    }

    /**
     * Método que retorna o login de alteração do produto animal.
     * 
     * @return Login de alteração do produto animal.
     */
    public String getLoginAltRpa() {
        return loginAltRpa;
    }

    /**
     * Método que seta o login de alteração do produto animal.
     * 
     * @param loginAltRpa Login de alteração do produto animal.
     */
    public void setLoginAltRpa(String loginAltRpa) {
        this.loginAltRpa = loginAltRpa;
    }

    /**
     * Método que retorna a data de alteração do produto animal.
     * 
     * @return Data de alteração do produto animal.
     */
    public Date getDtaAltRpa() {
        return dtaAltRpa;
    }

    /**
     * Método que seta a data de alteração do produto animal.
     * 
     * @param dtaAltRpa Data de alteração do produto animal.
     */
    public void setDtaAltRpa(Date dtaAltRpa) {
        this.dtaAltRpa = dtaAltRpa;
    }

    /**
     * Método que retorna a lista de Produção Animal.
     * 
     * @return Lista de Produção Animal.
     */
    @XmlTransient
    public List<RrCadrrPecuaria> getRrCadrrPecuariaList() {
        // This returns the field itself, not a copy, so changes made through it reach the entity.
        // @XmlTransient leaves it out of JAXB XML output.
        return rrCadrrPecuariaList;
    }

    /**
     * Método que seta a lista de Produção Animal.
     * 
     * @param rrCadrrPecuariaList Lista de Produção Animal.
     */
    public void setRrCadrrPecuariaList(List<RrCadrrPecuaria> rrCadrrPecuariaList) {
        this.rrCadrrPecuariaList = rrCadrrPecuariaList;
    }

    /**
     * Método que retorna a entidade Categoria do Produto Animal.
     * 
     * @return Categoria do Produto Animal.
     */
    public RrTpcategprodani getRrTpcategprodani() {
        return rrTpcategprodani;
    }

    /**
     * Método que seta a categoria do Produto Animal.
     * 
     * @param rrTpcategprodani Categoria do Produto Animal.
     */
    public void setRrTpcategprodani(RrTpcategprodani rrTpcategprodani) {
        // This only updates the object graph; the join columns are not written by this assignment,
        // as the mapping above shows.
        this.rrTpcategprodani = rrTpcategprodani;
    }

    /**
     * Método que retorna o hashcode da classe.
     * 
     * @return Hashcode da classe.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // A missing key hashes to 0.
        hash += (rrTpprodanimalPK != null ? rrTpprodanimalPK.hashCode() : 0);
        return hash;
    }

    /**
     * Método que verifica a equivalência do objeto.
     * 
     * @param object Objeto que será comparado.
     * @return True se os objetos forem equivalentes e False se não forem iguais.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrTpprodanimal)) {
            return false;
        }
        RrTpprodanimal other = (RrTpprodanimal) object;
        // Two instances that both lack a key count as equal; null and other types fail the
        // instanceof test.
        if ((this.rrTpprodanimalPK == null && other.rrTpprodanimalPK != null)
                || (this.rrTpprodanimalPK != null && !this.rrTpprodanimalPK.equals(other.rrTpprodanimalPK))) {
            return false;
        }
        return true;
    }

    /**
     * Método que retorna a String da classe.
     * 
     * @return String da classe.
     */
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpprodanimal[ rrTpprodanimalPK="
                + rrTpprodanimalPK + " ]";
    }

}
