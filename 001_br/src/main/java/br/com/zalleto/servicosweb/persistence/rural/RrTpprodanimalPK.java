package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Classe que representa a chave primária da entidade Tipo Produto Animal.
 */
@Embeddable
public class RrTpprodanimalPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RPA")
    private int codEmpRpa;
    /**
     * This must hold 1 or 2 characters, and an empty or null code fails bean validation. The
     * constructor and setter accept any value, because the check runs only at validation.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_RPA")
    private String codRpa;

    /**
     * Construtor da classe.
     */
    public RrTpprodanimalPK() {
    }

    /**
     * Construtor da classe.
     * 
     * @param codEmpRpa Código da empresa.
     * @param codRpa Código do produto animal.
     */
    public RrTpprodanimalPK(int codEmpRpa, String codRpa) {
        this.codEmpRpa = codEmpRpa;
        this.codRpa = codRpa;
    }

    /**
     * Método que retorna o código da empresa.
     * 
     * @return Código da empresa.
     */
    public int getCodEmpRpa() {
        return codEmpRpa;
    }

    /**
     * Método que seta o código da empresa.
     * 
     * @param codEmpRpa Código da empresa.
     */
    public void setCodEmpRpa(int codEmpRpa) {
        this.codEmpRpa = codEmpRpa;
    }

    /**
     * Método que retorna o código do produto animal.
     * 
     * @return Código do produto animal.
     */
    public String getCodRpa() {
        return codRpa;
    }

    /**
     * Método que seta o código do produto animal.
     * 
     * @param codRpa Código do produto animal.
     */
    public void setCodRpa(String codRpa) {
        this.codRpa = codRpa;
    }

    /**
     * Método que retorna o hashcode da classe.
     * 
     * @return Hashcode da classe.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the company code plus the string hash. For example, company 3 with code "AB"
        // gives 3 + (65 * 31 + 66) = 3 + 2081 = 2084. Overflow wraps silently.
        hash += codEmpRpa;
        hash += (codRpa != null ? codRpa.hashCode() : 0);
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
        if (!(object instanceof RrTpprodanimalPK)) {
            return false;
        }
        RrTpprodanimalPK other = (RrTpprodanimalPK) object;
        // The company codes are compared first, and different companies never match, whatever the
        // code.
        if (this.codEmpRpa != other.codEmpRpa) {
            return false;
        }
        // The string comparison is exact and case-sensitive, and two null codes count as equal.
        if ((this.codRpa == null && other.codRpa != null) || (this.codRpa != null && !this.codRpa.equals(other.codRpa))) {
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
        return "br.com.zalleto.servicosweb.persistence.RrTpprodanimalPK[ codEmpRpa=" + codEmpRpa
                + ", codRpa=" + codRpa + " ]";
    }

}
