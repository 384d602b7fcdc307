/*
 * JPA entity for CEP_TIPOLOGIA rows, keyed by an integer code and carrying a name, an
 * abbreviation, an integer codant and a sistema string. Equality and hashing use only the key, so
 * two instances with the same code are interchangeable in sets and maps even when their other
 * fields differ.
 */
package br.com.zalleto.servicosweb.persistence;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "CEP_TIPOLOGIA")
public class CepTipologia implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key must be non-null when validated, and no generation strategy is declared, so callers
     * set it before persisting.
     */
    @Id
    @NotNull
    @Column(name = "COD_TIP_CEP")
    private Integer codTipCep;
    @Size(max = 30)
    @Column(name = "NOM_TIP_CEP")
    private String nomTipCep;
    @Size(max = 10)
    @Column(name = "ABRE_TIP_CEP")
    private String abreTipCep;
    @Column(name = "CODANT")
    private Integer codant;
    @Size(max = 10)
    @Column(name = "SISTEMA")
    private String sistema;

    public CepTipologia() {
    }

    public CepTipologia(Integer codTipCep) {
        this.codTipCep = codTipCep;
    }

    /**
     * Sets key and name only; abbreviation, codant and sistema stay null.
     */
    public CepTipologia(Integer codTipCep, String nomTipCep) {
        this.codTipCep = codTipCep;
        this.nomTipCep = nomTipCep;
    }

    /**
     * Leaves the key null, so instances from this constructor all hash to 0 and are equal to one
     * another whatever their abbreviation.
     */
    public CepTipologia(String abreTipCep) {
        this.abreTipCep = abreTipCep;
    }

    public Integer getCodTipCep() {
        return codTipCep;
    }

    public void setCodTipCep(Integer codTipCep) {
        this.codTipCep = codTipCep;
    }

    public String getNomTipCep() {
        return nomTipCep;
    }

    public void setNomTipCep(String nomTipCep) {
        this.nomTipCep = nomTipCep;
    }

    public String getAbreTipCep() {
        return abreTipCep;
    }

    public void setAbreTipCep(String abreTipCep) {
        this.abreTipCep = abreTipCep;
    }

    public Integer getCodant() {
        return codant;
    }

    public void setCodant(Integer codant) {
        this.codant = codant;
    }
    
        
    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    /**
     * Uses the Integer hash of the key, so code 5 hashes to 5; a null key gives 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codTipCep != null ? codTipCep.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CepTipologia)) {
            return false;
        }
        CepTipologia other = (CepTipologia) object;
        // Integer.equals compares values, so two instances keyed 1000 are equal even when the two
        // Integer objects are distinct; two null keys also count as equal.
        return (this.codTipCep != null || other.codTipCep == null) && (this.codTipCep == null || this.codTipCep.equals(other.codTipCep));
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.CepTipologia[ codTipCep=" + codTipCep + " ]";
    }
}
