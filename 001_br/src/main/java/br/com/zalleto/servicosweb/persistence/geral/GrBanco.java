/*
 * Maps one row of the GR_BANCO table to a JPA entity whose identity is the embedded GrBancoPK
 * composite key. Besides plain text columns limited by Bean Validation sizes and two audit pairs
 * (login and timestamp for insert and for change), it holds four inverse one-to-many collections,
 * owned by a grBanco field on LiMobil, FiParcela, FiDivida and RrCadRural. Equality and hashing
 * rest only on the key, so two instances with equal keys are interchangeable in sets and maps
 * whatever their other fields hold.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;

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
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "GR_BANCO")
@SuppressWarnings("PersistenceUnitPresent")
public class GrBanco implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite primary key; it is the only state that equals and hashCode read.
     */
    @EmbeddedId
    protected GrBancoPK grBancoPK;
    @Size(max = 4)
    @Column(name = "BANCO_BCO")
    private String bancoBco;
    @Size(max = 40)
    @Column(name = "NOME_BCO")
    private String nomeBco;
    @Size(max = 10)
    @Column(name = "AGENCIA_BCO")
    private String agenciaBco;
    @Size(max = 20)
    @Column(name = "CONTA_BCO")
    private String contaBco;
    @Size(max = 30)
    @Column(name = "TRIBUTO_BCO")
    private String tributoBco;
    @Size(max = 1)
    @Column(name = "CAIXA_BCO")
    private String caixaBco;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_BCO")
    private String loginIncBco;
    /**
     * TIMESTAMP keeps both the date and the time of day of the java.util.Date.
     */
    @Column(name = "DTA_INC_BCO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncBco;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_BCO")
    private String loginAltBco;
    @Column(name = "DTA_ALT_BCO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltBco;
    /**
     * mappedBy makes this the inverse side: the foreign key is written from LiMobil's grBanco
     * field, so adding an element here without setting that field on it stores no link.
     * CascadeType.ALL carries persist, merge, remove, refresh and detach from the bank to the
     * elements, so removing a bank also removes the rows in these four lists.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grBanco")
    private List<LiMobil> liMobilList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grBanco")
    private List<FiParcela> fiParcelaList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grBanco")
    private List<FiDivida> fiDividaList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grBanco")
    private List<RrCadRural> rrCadRuralList;

    public GrBanco() {
    }

    public GrBanco(GrBancoPK grBancoPK) {
        this.grBancoPK = grBancoPK;
    }

    /**
     * Builds the key in place; e.g. GrBanco(1, 7) gets a key with codEmpBco 1 and codBco 7.
     */
    public GrBanco(int codEmpBco, int codBco) {
        this.grBancoPK = new GrBancoPK(codEmpBco, codBco);
    }

    public GrBancoPK getGrBancoPK() {
        return grBancoPK;
    }

    public void setGrBancoPK(GrBancoPK grBancoPK) {
        this.grBancoPK = grBancoPK;
    }

    public String getBancoBco() {
        return bancoBco;
    }

    public void setBancoBco(String bancoBco) {
        this.bancoBco = bancoBco;
    }

    public String getNomeBco() {
        return nomeBco;
    }

    public void setNomeBco(String nomeBco) {
        this.nomeBco = nomeBco;
    }

    public String getAgenciaBco() {
        return agenciaBco;
    }

    public void setAgenciaBco(String agenciaBco) {
        this.agenciaBco = agenciaBco;
    }

    public String getContaBco() {
        return contaBco;
    }

    public void setContaBco(String contaBco) {
        this.contaBco = contaBco;
    }

    public String getTributoBco() {
        return tributoBco;
    }

    public void setTributoBco(String tributoBco) {
        this.tributoBco = tributoBco;
    }

    public String getCaixaBco() {
        return caixaBco;
    }

    public void setCaixaBco(String caixaBco) {
        this.caixaBco = caixaBco;
    }

    public String getLoginIncBco() {
        return loginIncBco;
    }

    public void setLoginIncBco(String loginIncBco) {
        this.loginIncBco = loginIncBco;
    }

    public Date getDtaIncBco() {
        return dtaIncBco;
    }

    public void setDtaIncBco(Date dtaIncBco) {
        this.dtaIncBco = dtaIncBco;
    }

    public String getLoginAltBco() {
        return loginAltBco;
    }

    public void setLoginAltBco(String loginAltBco) {
        this.loginAltBco = loginAltBco;
    }

    public Date getDtaAltBco() {
        return dtaAltBco;
    }

    public void setDtaAltBco(Date dtaAltBco) {
        this.dtaAltBco = dtaAltBco;
    }

    @XmlTransient
    public List<LiMobil> getLiMobilList() {
        return liMobilList;
    }

    public void setLiMobilList(List<LiMobil> liMobilList) {
        this.liMobilList = liMobilList;
    }

    /**
     * Delegates to the key's hash, or 0 without a key, so it agrees with equals; changing the key
     * while the entity sits in a HashSet or HashMap leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grBancoPK != null ? grBancoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrBanco)) {
            return false;
        }
        // Equal when both keys are null or when this key equals the other's; with a key on one
        // side only the result is false, e.g. a GrBanco(1, 7) never equals a fresh GrBanco().
        GrBanco other = (GrBanco) object;
        return (this.grBancoPK != null || other.grBancoPK == null) && (this.grBancoPK == null || this.grBancoPK.equals(other.grBancoPK));
    }

    @Override
    public String toString() {
        // Prints only the key, relying on GrBancoPK.toString for its two numbers.
        return "br.com.zalleto.servicosweb.persistence.GrBanco[ grBancoPK=" + grBancoPK + " ]";
    }

    @XmlTransient
    public List<FiParcela> getFiParcelaList() {
        return fiParcelaList;
    }

    public void setFiParcelaList(List<FiParcela> fiParcelaList) {
        this.fiParcelaList = fiParcelaList;
    }

    @XmlTransient
    public List<FiDivida> getFiDividaList() {
        return fiDividaList;
    }

    public void setFiDividaList(List<FiDivida> fiDividaList) {
        this.fiDividaList = fiDividaList;
    }

    @XmlTransient
    public List<RrCadRural> getRrCadRuralList() {
        return rrCadRuralList;
    }

    public void setRrCadRuralList(List<RrCadRural> rrCadRuralList) {
        this.rrCadRuralList = rrCadRuralList;
    }
}
