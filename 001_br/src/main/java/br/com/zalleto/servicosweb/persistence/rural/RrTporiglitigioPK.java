package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Classe que representa a chave primária da entidade Origem Litigio.
 */
@Embeddable
public class RrTporiglitigioPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ROL")
    private int codEmpRol;
    /**
     * This must hold 1 or 2 characters, and an empty or null code fails bean validation. The
     * constructor and setter accept any value, because the check runs only at validation.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_ROL")
    private String codRol;

    /**
     * Construtor da classe.
     */
    public RrTporiglitigioPK() {
    }

    /**
     * Construtor da classe.
     * 
     * @param codEmpRol Código da empresa.
     * @param codRol Código da origem litígio.
     */
    public RrTporiglitigioPK(int codEmpRol, String codRol) {
        this.codEmpRol = codEmpRol;
        this.codRol = codRol;
    }

    /**
     * Método que retorna o código da empresa.
     * 
     * @return Código da empresa.
     */
    public int getCodEmpRol() {
        return codEmpRol;
    }

    /**
     * Método que seta o código da empresa.
     * 
     * @param codEmpRol Código da empresa.
     */
    public void setCodEmpRol(int codEmpRol) {
        this.codEmpRol = codEmpRol;
    }

    /**
     * Método que retorna o código da origem litígio.
     * 
     * @return Código da origem litígio.
     */
    public String getCodRol() {
        return codRol;
    }

    /**
     * Método que seta o código da origem litígio.
     * 
     * @param codRol Código da origem litígio.
     */
    public void setCodRol(String codRol) {
        this.codRol = codRol;
    }

    /**
     * Método que retorna o hashcode da classe.
     * 
     * @return Hashcode da classe.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the sum of the company code and the string hash. For example, company 1 with
        // code "A" gives 1 + 65 = 66. Overflow wraps silently.
        hash += codEmpRol;
        hash += (codRol != null ? codRol.hashCode() : 0);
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
        if (!(object instanceof RrTporiglitigioPK)) {
            return false;
        }
        RrTporiglitigioPK other = (RrTporiglitigioPK) object;
        // The company codes are compared first, and different companies never match, whatever the
        // code.
        if (this.codEmpRol != other.codEmpRol) {
            return false;
        }
        // The string comparison is exact and case-sensitive, and two null codes count as equal.
        if ((this.codRol == null && other.codRol != null)
                || (this.codRol != null && !this.codRol.equals(other.codRol))) {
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
        return "br.com.zalleto.servicosweb.persistence.RrTporiglitigioPK[ codEmpRol=" + codEmpRol
                + ", codRol=" + codRol + " ]";
    }

}
