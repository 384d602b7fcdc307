package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

/**
 * Classe que representa a chave primária da entidade tipo pastagem.
 */
@Embeddable
public class RrTppastagemPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RTS")
    private int codEmpRts;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RTS")
    private int codRts;

    /**
     * Construtor da classe.
     */
    public RrTppastagemPK() {
    }

    /**
     * Construtor da classe.
     * 
     * @param codEmpRts Código da empresa.
     * @param codRts Código da pastagem.
     */
    public RrTppastagemPK(int codEmpRts, int codRts) {
        // There is no range check here, so zero and negative codes are accepted.
        this.codEmpRts = codEmpRts;
        this.codRts = codRts;
    }

    /**
     * Método que retorna o código da empresa.
     * 
     * @return Código da empresa.
     */
    public int getCodEmpRts() {
        return codEmpRts;
    }

    /**
     * Método que seta o código da empresa.
     * 
     * @param codEmpRts Código da empresa.
     */
    public void setCodEmpRts(int codEmpRts) {
        this.codEmpRts = codEmpRts;
    }

    /**
     * Método que retorna o código da pastagem.
     * 
     * @return Código da pastagem.
     */
    public int getCodRts() {
        return codRts;
    }

    /**
     * Método que seta o código da pastagem.
     * 
     * @param codRts Código da pastagem.
     */
    public void setCodRts(int codRts) {
        this.codRts = codRts;
    }

    /**
     * Método que retorna o hashcode da classe.
     * 
     * @return Hashcode da classe.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpRts;
        // This is a plain sum of both codes. (1, 2) and (2, 1) both give 3, so equal hashes do not
        // mean equal keys, and equals below decides. Sums past Integer.MAX_VALUE wrap.
        hash += codRts;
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
        if (!(object instanceof RrTppastagemPK)) {
            return false;
        }
        RrTppastagemPK other = (RrTppastagemPK) object;
        // Both codes must match, and primitives need no null handling.
        if (this.codEmpRts != other.codEmpRts) {
            return false;
        }
        if (this.codRts != other.codRts) {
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
        return "br.com.zalleto.servicosweb.persistence.RrTppastagemPK[ codEmpRts=" + codEmpRts
                + ", codRts=" + codRts + " ]";
    }

}
