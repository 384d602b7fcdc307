/*
 * JPA entity for table MUNICIPIO, keyed by Integer cdMunicipio. It has name and UF columns plus a
 * few other optional codes. It is the inverse side of a one-to-many from GrCidade and keeps a
 * transient GrCidade that getGrCidade falls back to. It also offers a null-tolerant name getter
 * and a "name - UF" formatter, and equality uses the key only.
 */
package br.com.zalleto.servicosweb.persistence;

import br.com.zalleto.servicosweb.persistence.geral.GrCidade;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "MUNICIPIO")
public class Municipio implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @NotNull
    @Column(name = "CD_MUNICIPIO")
    private Integer cdMunicipio;
    @Size(max = 70)
    @Column(name = "MUNICIPIO")
    private String municipio;
    @Size(max = 2)
    @Column(name = "UF")
    private String uf;
    @Size(max = 8)
    @Column(name = "TOM")
    private String tom;
    @Column(name = "CODDIPAM")
    private Integer coddipam;
    @Size(max = 1)
    @Column(name = "ZONAFRANCA")
    private String zonafranca;
    /**
     * mappedBy makes GrCidade.cdMunicipioCid the owning side, so adding or removing items in this
     * list alone writes nothing to the database.
     */
    @OneToMany(mappedBy = "cdMunicipioCid")
    private List<GrCidade> grCidadeList;
    /**
     * Not persisted; getGrCidade returns it only when the mapped list is null or empty.
     */
    @Transient
    private GrCidade grCidade;

    public Municipio() {
    }

    public Municipio(Integer cdMunicipio) {
        this.cdMunicipio = cdMunicipio;
    }

    /**
     * Leaves cdMunicipio null, so by equals below such instances equal each other and any other
     * Municipio without a key.
     */
    public Municipio(String uf) {
        this.uf = uf;
    }

    public Integer getCdMunicipio() {
        return cdMunicipio;
    }

    public void setCdMunicipio(Integer cdMunicipio) {
        this.cdMunicipio = cdMunicipio;
    }

    /**
     * Returns "" instead of null; getUf and the other getters still pass null through.
     */
    public String getMunicipio() {
        if (this.municipio == null) {
            return "";
        }
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getTom() {
        return tom;
    }

    public void setTom(String tom) {
        this.tom = tom;
    }

    public List<GrCidade> getGrCidadeList() {
        return grCidadeList;
    }

    public void setGrCidadeList(List<GrCidade> grCidadeList) {
        this.grCidadeList = grCidadeList;
    }

    public String getMunicipioUFFormatado() {
        // Municipio "Foo" with UF "AB" gives "Foo - AB"; a null name gives " - AB"; a null UF
        // gives "Foo"; both null give "".
        return (municipio != null ? municipio : "").concat(uf != null ? " - ".concat(uf) : "");
    }

    public GrCidade getGrCidade() {
        // The first element of the mapped list takes precedence over the transient field. Calling
        // this reads the collection, which @OneToMany fetches lazily by default.
        if (getGrCidadeList() != null && !getGrCidadeList().isEmpty()) {
            return getGrCidadeList().get(0);
        }
        return grCidade;
    }

    public void setGrCidade(GrCidade grCidade) {
        this.grCidade = grCidade;
    }

    public Integer getCoddipam() {
        return coddipam;
    }

    public void setCoddipam(Integer coddipam) {
        this.coddipam = coddipam;
    }

    public String getZonafranca() {
        return zonafranca;
    }

    public void setZonafranca(String zonafranca) {
        this.zonafranca = zonafranca;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hash is the key's hash, or 0 for a keyless instance.
        hash += (cdMunicipio != null ? cdMunicipio.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Municipio)) {
            return false;
        }
        Municipio other = (Municipio) object;
        if ((this.cdMunicipio == null && other.cdMunicipio != null) || (this.cdMunicipio != null && !this.cdMunicipio.equals(other.cdMunicipio))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.Municipio[ cdMunicipio=" + cdMunicipio + " ]";
    }
    
}
