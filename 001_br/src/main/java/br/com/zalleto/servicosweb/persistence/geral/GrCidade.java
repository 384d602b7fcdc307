/*
 * Maps one row of the GR_CIDADE table as a JPA entity keyed by the string codCid, with name,
 * state, population, area code, audit logins and timestamps, and a link to a Municipio row. The
 * municipality code is mapped twice: cdMunicipioCid is the writable column, and municipio is a
 * read-only many-to-one over that same column. Identity in equals, hashCode and getChavePrimaria
 * rests on codCid alone, so an instance should get its key before it goes into hash-based
 * collections.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.persistence.POJOGenerico;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CIDADE")
public class GrCidade extends POJOGenerico {

    private static final long serialVersionUID = 1L;
    /**
     * Primary key of 1 to 7 characters under Bean Validation, and the only field that equals,
     * hashCode and getChavePrimaria read.
     */
    @Id
    @NotNull
    @Size(min = 1, max = 7)
    @Column(name = "COD_CID")
    private String codCid;
    @Size(max = 60)
    @Column(name = "NOME_CID")
    private String nomeCid;
    @Size(max = 2)
    @Column(name = "UF_CID")
    private String ufCid;
    @Column(name = "POPULA_CID")
    private Double populaCid;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CID")
    private String loginIncCid;
    @Column(name = "DTA_INC_CID")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCid;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CID")
    private String loginAltCid;
    @Column(name = "DTA_ALT_CID")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCid;
    @Size(max = 5)
    @Column(name = "DDD_CID")
    private String dddCid;
    @Column(name = "CODANT")
    private Integer codant;
    @Size(max = 10)
    @Column(name = "SISTEMA")
    private String sistema;
    /**
     * JPA writes CD_MUNICIPIO_CID from this field; changing it does not change the municipio
     * reference held by the same instance.
     */
    @Column(name = "CD_MUNICIPIO_CID")
    private Integer cdMunicipioCid;
    /**
     * Shares CD_MUNICIPIO_CID with cdMunicipioCid but is marked insertable and updatable false, so
     * JPA loads it and never writes the column from it; to change the stored municipality, set
     * cdMunicipioCid.
     */
    @JoinColumn(name = "CD_MUNICIPIO_CID", referencedColumnName = "CD_MUNICIPIO", insertable = false, updatable = false)
    @ManyToOne
    private Municipio municipio;

    public GrCidade() {
    }

    public GrCidade(String codCid) {
        this.codCid = codCid;
    }

    /**
     * Fills only state and name and leaves codCid null, so all instances built this way compare
     * equal and hash to 0 until a key is set.
     */
    public GrCidade(String ufCid, String nomeCid) {
        this.ufCid = ufCid;
        this.nomeCid = nomeCid;
    }
    
    public GrCidade(String codCid, String nomeCid, String ufCid) {
        this.codCid = codCid;
        this.ufCid = ufCid;
        this.nomeCid = nomeCid;
    }
    
    /**
     * Sets the Municipio reference from cdMunicipio, while cdMunicipioCid, the field JPA writes,
     * stays null unless it is set separately.
     */
    public GrCidade(String codCid, String nomeCid, String ufCid, Integer cdMunicipio) {
        this.codCid = codCid;
        this.ufCid = ufCid;
        this.nomeCid = nomeCid;
        this.municipio = new Municipio(cdMunicipio);
    }

    public String getCodCid() {
        return codCid;
    }

    public void setCodCid(String codCid) {
        this.codCid = codCid;
    }

    public String getNomeCid() {
        return nomeCid;
    }

    public void setNomeCid(String nomeCid) {
        this.nomeCid = nomeCid;
    }

    public String getUfCid() {
        return ufCid;
    }

    public void setUfCid(String ufCid) {
        this.ufCid = ufCid;
    }

    public Double getPopulaCid() {
        return populaCid;
    }

    public void setPopulaCid(Double populaCid) {
        this.populaCid = populaCid;
    }

    public String getLoginIncCid() {
        return loginIncCid;
    }

    public void setLoginIncCid(String loginIncCid) {
        this.loginIncCid = loginIncCid;
    }

    public Date getDtaIncCid() {
        return dtaIncCid;
    }

    public void setDtaIncCid(Date dtaIncCid) {
        this.dtaIncCid = dtaIncCid;
    }

    public String getLoginAltCid() {
        return loginAltCid;
    }

    public void setLoginAltCid(String loginAltCid) {
        this.loginAltCid = loginAltCid;
    }

    public Date getDtaAltCid() {
        return dtaAltCid;
    }

    public void setDtaAltCid(Date dtaAltCid) {
        this.dtaAltCid = dtaAltCid;
    }

    public String getDddCid() {
        return dddCid;
    }

    public void setDddCid(String dddCid) {
        this.dddCid = dddCid;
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

    public Municipio getMunicipio() {
        return municipio;
    }

    /**
     * Assigns the read-only association only and leaves cdMunicipioCid as it was.
     */
    public void setMunicipio(Municipio cdMunicipioCid) {
        this.municipio = cdMunicipioCid;
    }

    public Integer getCdMunicipioCid() {
        return cdMunicipioCid;
    }

    public void setCdMunicipioCid(Integer cdMunicipioCid) {
        this.cdMunicipioCid = cdMunicipioCid;
    }

    @Override
    public int hashCode() {
        // Hashes codCid alone, giving 0 when it is null, so equal entities hash alike.
        int hash = 0;
        hash += (codCid != null ? codCid.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrCidade)) {
            return false;
        }
        GrCidade other = (GrCidade) object;
        // Equal when both codCid are null or both hold equal strings; with this null and other
        // "123" the first clause fails, and with this "123" and other null the second one fails.
        return (this.codCid != null || other.codCid == null) && (this.codCid == null || this.codCid.equals(other.codCid));
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrCidade[ codCid=" + codCid + " ]";
    }

    /**
     * Supplies codCid as the key that the POJOGenerico superclass asks for.
     */
    @Override
    public Object getChavePrimaria() {
        return codCid;
    }
    

    
}
