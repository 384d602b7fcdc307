/*
 * Maps one row of table OU_SETOR, identified by the embedded OuSetorPK of company, a text setor
 * code and a year. The row holds numeric factors, a minimum value, a name and insert/change audit
 * pairs. It also owns three child collections, OuItbi, OuVencimentos and OuDiverso, each linked
 * back through the child's ouSetor field. Every persist, merge or remove cascades to those
 * children. The class is marked for JAXB XML binding, with the ITBI list kept out of the XML.
 * Equality and hashing use only the key.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "OU_SETOR")
@XmlRootElement
public class OuSetor implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Holds all three key parts together; the constructors below either take a ready key or build
     * one.
     */
    @EmbeddedId
    protected OuSetorPK ouSetorPK;
    /**
     * A wrapper type, so a NULL column reads back as null.
     */
    @Column(name = "COD_IND_OST")
    private Integer codIndOst;
    /**
     * The 50-character limit applies only when Bean Validation runs on the entity.
     */
    @Size(max = 50)
    @Column(name = "NOM_LANCA_OST")
    private String nomLancaOst;
    @Column(name = "FATORCORRE_OST")
    private Double fatorcorreOst;
    @Column(name = "UFM_OST")
    private Double ufmOst;
    @Column(name = "EXPED_OST")
    private Double expedOst;
    @Column(name = "VRMINIMO_OST")
    private Double vrminimoOst;
    /**
     * The limit of 30 characters also applies to loginAltOst below.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OST")
    private String loginIncOst;
    @Column(name = "DTA_INC_OST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOst;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OST")
    private String loginAltOst;
    @Column(name = "DTA_ALT_OST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOst;
    @Column(name = "CODI_IND_OST")
    private Integer codiIndOst;
    /**
     * mappedBy makes each OuItbi's ouSetor field own the foreign key, so adding to this list alone
     * does not link a child. CascadeType.ALL means removing this setor also removes its OuItbi
     * rows.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouSetor")
    private List<OuItbi> ouItbiList;
    /**
     * Cascades in the same way as ouItbiList: persisting, merging or removing the setor is applied
     * to each OuVencimentos, and the link is stored on the child's ouSetor field.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouSetor")
    private List<OuVencimentos> ouVencimentosList;
    /**
     * Cascades in the same way for OuDiverso children, and the link is owned by OuDiverso.ouSetor.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ouSetor")
    private List<OuDiverso> ouDiversoList;

    public OuSetor() {
    }

    public OuSetor(OuSetorPK ouSetorPK) {
        this.ouSetorPK = ouSetorPK;
    }

    /**
     * Builds the three-part key, for example (1, "A", 10); the text code is stored as given, and
     * its 1 to 4 character rule is checked only at validation.
     */
    public OuSetor(int codEmpOst, String codStrOst, int anoStrOst) {
        this.ouSetorPK = new OuSetorPK(codEmpOst, codStrOst, anoStrOst);
    }

    public OuSetorPK getOuSetorPK() {
        return ouSetorPK;
    }

    public void setOuSetorPK(OuSetorPK ouSetorPK) {
        this.ouSetorPK = ouSetorPK;
    }

    public Integer getCodIndOst() {
        return codIndOst;
    }

    public void setCodIndOst(Integer codIndOst) {
        this.codIndOst = codIndOst;
    }

    public String getNomLancaOst() {
        return nomLancaOst;
    }

    public void setNomLancaOst(String nomLancaOst) {
        this.nomLancaOst = nomLancaOst;
    }

    public Double getFatorcorreOst() {
        return fatorcorreOst;
    }

    public void setFatorcorreOst(Double fatorcorreOst) {
        this.fatorcorreOst = fatorcorreOst;
    }

    public Double getUfmOst() {
        return ufmOst;
    }

    public void setUfmOst(Double ufmOst) {
        this.ufmOst = ufmOst;
    }

    public Double getExpedOst() {
        return expedOst;
    }

    public void setExpedOst(Double expedOst) {
        this.expedOst = expedOst;
    }

    public Double getVrminimoOst() {
        return vrminimoOst;
    }

    public void setVrminimoOst(Double vrminimoOst) {
        this.vrminimoOst = vrminimoOst;
    }

    public String getLoginIncOst() {
        return loginIncOst;
    }

    public void setLoginIncOst(String loginIncOst) {
        this.loginIncOst = loginIncOst;
    }

    public Date getDtaIncOst() {
        return dtaIncOst;
    }

    public void setDtaIncOst(Date dtaIncOst) {
        this.dtaIncOst = dtaIncOst;
    }

    public String getLoginAltOst() {
        return loginAltOst;
    }

    public void setLoginAltOst(String loginAltOst) {
        this.loginAltOst = loginAltOst;
    }

    public Date getDtaAltOst() {
        return dtaAltOst;
    }

    public void setDtaAltOst(Date dtaAltOst) {
        this.dtaAltOst = dtaAltOst;
    }

    public Integer getCodiIndOst() {
        return codiIndOst;
    }

    public void setCodiIndOst(Integer codiIndOst) {
        this.codiIndOst = codiIndOst;
    }

    /**
     * Keeps this list out of XML output. Each OuItbi points back to this setor through ouSetor, so
     * leaving the list out stops the marshaller from walking back into this object.
     */
    @XmlTransient
    public List<OuItbi> getOuItbiList() {
        return ouItbiList;
    }

    public void setOuItbiList(List<OuItbi> ouItbiList) {
        this.ouItbiList = ouItbiList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to OuSetorPK.hashCode, or uses 0 when no key is set.
        hash += (ouSetorPK != null ? ouSetorPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof OuSetor)) {
            return false;
        }
        OuSetor other = (OuSetor) object;
        // Equal keys, or two null keys, make the entities equal; the lists and other fields are
        // ignored.
        if ((this.ouSetorPK == null && other.ouSetorPK != null) || (this.ouSetorPK != null && !this.ouSetorPK.equals(other.ouSetorPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuSetor[ ouSetorPK=" + ouSetorPK + " ]";
    }

    /**
     * May be null until the provider loads the relation or a list is set.
     */
    public List<OuVencimentos> getOuVencimentosList() {
        return ouVencimentosList;
    }

    public void setOuVencimentosList(List<OuVencimentos> ouVencimentosList) {
        this.ouVencimentosList = ouVencimentosList;
    }

    public List<OuDiverso> getOuDiversoList() {
        return ouDiversoList;
    }

    public void setOuDiversoList(List<OuDiverso> ouDiversoList) {
        this.ouDiversoList = ouDiversoList;
    }
    
}
