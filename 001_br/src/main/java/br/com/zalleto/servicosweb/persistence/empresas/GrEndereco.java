/*
 * JPA entity for one GR_ENDERECO row, identified by the integer codEnd, holding an address's type
 * code, CEP, state, municipality, street, number, complement, district, coordinates and notes. Two
 * lookups, CepTitulacao and CepTipologia, are each mapped twice over one column: an Integer field
 * that JPA writes and a read-only @ManyToOne object. The object setters copy the lookup's code
 * into the Integer so both agree. Derived getters build a formatted CEP, a one-line address and
 * the TipoEndereco behind the one-character type code. Equality, hashing and ordering rest on
 * codEnd alone.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.geral.TipoEndereco;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_ENDERECO")

public class GrEndereco implements Serializable, Comparable, Cloneable {

    private static final long serialVersionUID = 1L;

    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_END")
    private Integer codEnd;

    /**
     * Single-character code; getTipo, setTipo and isRural convert it to and from TipoEndereco, and
     * setTipo stores only the first character of the enum's id.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "TIPO_END")
    private Character tipoEnd;

    /**
     * setCepEnd stores non-null input as returned by Formatacao.remove_caracteres, while the
     * constructors assign it unchanged; the formatted form is rebuilt on each read.
     */
    @Column(name = "CEP_END")
    private String cepEnd;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "UF_END")
    private String ufEnd;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 70)
    @Column(name = "MUNICIPIO_END")
    private String municipioEnd;

    @Size(max = 60)
    @Column(name = "RURAL_NOME_END")
    private String ruralNomeEnd;

    @Size(max = 60)
    @Column(name = "LOGRADOURO_END")
    private String logradouroEnd;

    @Size(max = 10)
    @Column(name = "NUMERO_END")
    private String numeroEnd;

    @Size(max = 100)
    @Column(name = "COMPLEMENTO_END")
    private String complementoEnd;

    @Size(max = 60)
    @Column(name = "BAIRRO_END")
    private String bairroEnd;

    @Column(name = "LATITUDE_END", precision = 15)
    private Double latitudeEnd;

    @Column(name = "LONGITUDE_END", precision = 15)
    private Double longitudeEnd;

    @Size(max = 250)
    @Column(name = "OBSERVACOES_END")
    private String observacoesEnd;

    /**
     * codTitEnd and cepTitulacao share COD_TIT_END, and the join is insertable=false and
     * updatable=false, so only this Integer is written. Calling setCodTitEnd alone leaves the
     * loaded cepTitulacao object as it was.
     */
    @Column(name = "COD_TIT_END")
    private Integer codTitEnd;

    @JoinColumn(name = "COD_TIT_END", referencedColumnName = "COD_TIT", insertable = false, updatable = false)
    @ManyToOne
    private CepTitulacao cepTitulacao;

    /**
     * Same double mapping as codTitEnd: COD_TIP_END is written from here, and cepTipologia is kept
     * in step only by setCepTipologia.
     */
    @Column(name = "COD_TIP_END")
    private Integer codTipEnd;

    @JoinColumn(name = "COD_TIP_END", referencedColumnName = "COD_TIP_CEP", insertable = false, updatable = false)
    @ManyToOne
    private CepTipologia cepTipologia;

    public GrEndereco() {
    }

    public GrEndereco(Integer codEnd) {
        this.codEnd = codEnd;
    }

    public GrEndereco(Character tipoEnd, String cepEnd, String ufEnd, String municipioEnd, String logradouroEnd, String numeroEnd, String bairroEnd) {
        this.tipoEnd = tipoEnd;
        this.cepEnd = cepEnd;
        this.ufEnd = ufEnd;
        this.municipioEnd = municipioEnd;
        this.logradouroEnd = logradouroEnd;
        this.numeroEnd = numeroEnd;
        this.bairroEnd = bairroEnd;
    }

    public GrEndereco(Integer codEnd, Character tipoEnd, String ufEnd, String municipioEnd) {
        this.codEnd = codEnd;
        this.tipoEnd = tipoEnd;
        this.ufEnd = ufEnd;
        this.municipioEnd = municipioEnd;
    }

    public GrEndereco(Integer codEnd, String logradouroEnd, String numeroEnd, String bairroEnd) {
        this.codEnd = codEnd;
        this.logradouroEnd = logradouroEnd;
        this.numeroEnd = numeroEnd;
        this.bairroEnd = bairroEnd;
    }

    public GrEndereco(Integer codEnd, String logradouroEnd, String numeroEnd, String bairroEnd, Character tipoEnd) {
        this.codEnd = codEnd;
        this.logradouroEnd = logradouroEnd;
        this.numeroEnd = numeroEnd;
        this.bairroEnd = bairroEnd;
        this.tipoEnd = tipoEnd;
    }

    public GrEndereco(Integer codEnd, String logradouroEnd, String numeroEnd, String bairroEnd, String cepEnd, String complementoEnd) {
        this.codEnd = codEnd;
        this.logradouroEnd = logradouroEnd;
        this.numeroEnd = numeroEnd;
        this.bairroEnd = bairroEnd;
        this.cepEnd = cepEnd;
        this.complementoEnd = complementoEnd;
    }

    /**
     * Assigns a CepTipologia built from the abbreviation directly, bypassing setCepTipologia, so
     * codTipEnd stays null and nothing from this object reaches COD_TIP_END on save.
     */
    public GrEndereco(Integer codEnd, String logradouroEnd, String numeroEnd, String bairroEnd, String abreTipCep) {
        this.codEnd = codEnd;
        this.logradouroEnd = logradouroEnd;
        this.numeroEnd = numeroEnd;
        this.bairroEnd = bairroEnd;
        this.cepTipologia = new CepTipologia(abreTipCep);
    }

    /**
     * Takes bairroEnd before numeroEnd, the reverse of the constructors above, and sets
     * cepTipologia the same way, leaving codTipEnd null.
     */
    public GrEndereco(int codEnd, String logradouroEnd, String bairroEnd, String numeroEnd, String municipioEnd, String cepEnd, Character tipoEnd, String abreTipCep) {
        this.codEnd = codEnd;
        this.cepTipologia = new CepTipologia(abreTipCep);
        this.logradouroEnd = logradouroEnd;
        this.bairroEnd = bairroEnd;
        this.numeroEnd = numeroEnd;
        this.municipioEnd = municipioEnd;
        this.cepEnd = cepEnd;
        this.tipoEnd = tipoEnd;
    }

    public Integer getCodEnd() {
        return codEnd;
    }

    public void setCodEnd(Integer codEnd) {
        this.codEnd = codEnd;
    }

    public Character getTipoEnd() {
        return tipoEnd;
    }

    public void setTipoEnd(Character tipoEnd) {
        this.tipoEnd = tipoEnd;
    }

    /**
     * Retorna o cep formatado
     *
     * @return O Cep formatado ou nulo
     */
    public String getCepformatado() {
        // Returns null only when cepEnd is null; an empty string still goes to
        // Formatacao.formatarCep, whereas getCepFormatado below guards with Utils.isNullOrEmpty
        // instead.
        return cepEnd != null ? Formatacao.formatarCep(cepEnd) : null;
    }

    public String getCepEnd() {
        return cepEnd;
    }

    public void setCepEnd(String cepEnd) {
        this.cepEnd = cepEnd != null ? Formatacao.remove_caracteres(cepEnd) : null;
    }

    public String getUfEnd() {
        return ufEnd;
    }

    public void setUfEnd(String ufEnd) {
        this.ufEnd = ufEnd;
    }

    public String getMunicipioEnd() {
        return municipioEnd;
    }

    public void setMunicipioEnd(String municipioEnd) {
        this.municipioEnd = municipioEnd;
    }

    public String getRuralNomeEnd() {
        return ruralNomeEnd;
    }

    public void setRuralNomeEnd(String ruralNomeEnd) {
        this.ruralNomeEnd = ruralNomeEnd;
    }

    public String getLogradouroEnd() {
        return logradouroEnd;
    }

    public void setLogradouroEnd(String logradouroEnd) {
        this.logradouroEnd = logradouroEnd;
    }

    public String getNumeroEnd() {
        return numeroEnd;
    }

    public void setNumeroEnd(String numeroEnd) {
        this.numeroEnd = numeroEnd;
    }

    public String getComplementoEnd() {
        return complementoEnd;
    }

    public void setComplementoEnd(String complementoEnd) {
        this.complementoEnd = complementoEnd;
    }

    public String getBairroEnd() {
        return bairroEnd;
    }

    public void setBairroEnd(String bairroEnd) {
        this.bairroEnd = bairroEnd;
    }

    public Double getLatitudeEnd() {
        return latitudeEnd;
    }

    public void setLatitudeEnd(Double latitudeEnd) {
        this.latitudeEnd = latitudeEnd;
    }

    public Double getLongitudeEnd() {
        return longitudeEnd;
    }

    public void setLongitudeEnd(Double longitudeEnd) {
        this.longitudeEnd = longitudeEnd;
    }

    public String getObservacoesEnd() {
        return observacoesEnd;
    }

    public void setObservacoesEnd(String observacoesEnd) {
        this.observacoesEnd = observacoesEnd;
    }

    public Integer getCodTitEnd() {
        return codTitEnd;
    }

    public void setCodTitEnd(Integer codTitEnd) {
        this.codTitEnd = codTitEnd;
    }

    public CepTitulacao getCepTitulacao() {
        return cepTitulacao;
    }

    public void setCepTitulacao(CepTitulacao cepTitulacao) {
        // Copies getCodTit into codTitEnd before keeping the object, since COD_TIT_END is
        // persisted only from codTitEnd; null clears both.
        if (cepTitulacao != null) {
            setCodTitEnd(cepTitulacao.getCodTit());
        } else {
            setCodTitEnd(null);
        }
        this.cepTitulacao = cepTitulacao;
    }

    public Integer getCodTipEnd() {
        return codTipEnd;
    }

    public void setCodTipEnd(Integer codTipEnd) {
        this.codTipEnd = codTipEnd;
    }

    public CepTipologia getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(CepTipologia cepTipologia) {

        // Same synchronisation as setCepTitulacao, using getCodTipCep; null clears both the code
        // and the object.
        if (cepTipologia != null) {
            setCodTipEnd(cepTipologia.getCodTipCep());
        } else {
            setCodTipEnd(null);
        }

        this.cepTipologia = cepTipologia;
    }

    public boolean isRural() {
        if (this.getTipoEnd() != null) {
            // False when tipoEnd is null. Otherwise the character goes through TipoEndereco.get
            // and is compared with RURAL on the left, so a null lookup result also gives false.
            return TipoEndereco.RURAL.equals(TipoEndereco.get(this.getTipoEnd().toString()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Only codEnd feeds the hash, matching equals; an address with null codEnd hashes to 0 and
        // gets a new hash once codEnd is assigned.
        hash += (codEnd != null ? codEnd.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrEndereco)) {
            return false;
        }
        GrEndereco other = (GrEndereco) object;
        // Compares codEnd only, so the other fields never matter, and two instances whose codEnd
        // are both null count as equal.
        if ((this.codEnd == null && other.codEnd != null) || (this.codEnd != null && !this.codEnd.equals(other.codEnd))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrEndereco[ codEnd=" + codEnd + " ]";
    }

    public String getCepFormatado() {
        return (!Utils.isNullOrEmpty(cepEnd)) ? Formatacao.formatarCep(cepEnd) : null;
    }

    /**
     * Monta o endereço completo: tipologia, logradouro, número e bairro.
     *
     * @return o endereço completo
     */
    public String getEnderecoCompletoAsString() {
        // Each part is appended only when non-null, with its own separator: the tipologia
        // abbreviation plus a space, then the logradouro, then ", " and the number, then " - " and
        // the bairro. For example "Rua", "das Flores", "10" and "Centro" give "Rua das Flores, 10
        // - Centro". With only the number "10" set, the result is ", 10", and with nothing set it
        // is the empty string.
        StringBuilder toReturn = new StringBuilder();
        if (getCepTipologia() != null) {
            toReturn = toReturn.append(getCepTipologia().getAbreTipCep());
            toReturn = toReturn.append(" ");
        }

        if (getLogradouroEnd() != null) {
            toReturn = toReturn.append(getLogradouroEnd());
        }
        if (getNumeroEnd() != null) {
            toReturn = toReturn.append(", ");
            toReturn = toReturn.append(this.getNumeroEnd());
        }
        if (getBairroEnd() != null) {
            toReturn = toReturn.append(" - ");
            toReturn = toReturn.append(this.getBairroEnd());
        }
        return toReturn.toString();
    }

    public TipoEndereco getTipo() {
        if (this.getTipoEnd() != null) {
            return TipoEndereco.get(this.getTipoEnd().toString());
        } else {
            return null;
        }
    }

    /**
     * Altera o {@link this#tipoEnd} de acordo com
     * {@link br.com.zalleto.servicosweb.enums.geral.TipoEndereco#id}
     *
     * @param tipoEndereco
     */
    public void setTipo(TipoEndereco tipoEndereco) {
        if (tipoEndereco != null) {
            // Keeps only the first character of the enum's id, since TIPO_END holds one Character;
            // getTipo reverses this by looking that character up again.
            this.setTipoEnd(tipoEndereco.getId().charAt(0));
        } else {
            this.setTipoEnd(null);
        }

    }

    @Override
    public int compareTo(Object object) {
        if (!(object instanceof GrEndereco)) {
            throw new UnsupportedOperationException("it's not a valid GrEndereco object");
        }
        GrEndereco other = (GrEndereco) object;
        // Orders ascending by codEnd. A non-GrEndereco argument, or a null codEnd on either side,
        // throws UnsupportedOperationException, so sorting a collection that holds unsaved
        // addresses fails.
        if (this.codEnd != null && other.codEnd != null) {
            return this.codEnd.compareTo(other.codEnd);
        } else {
            throw new UnsupportedOperationException("There's no valid codEnd for GrEndereco");
        }

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy: the clone shares the same CepTitulacao and
        // CepTipologia instances and keeps codEnd, so it equals the original.
        return super.clone();
    }
}
