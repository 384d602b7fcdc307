/*
 * JPA entity for AG_TIPOHIDROMETRO, keyed by AgTipohidrometroPK, which is made of an int and a
 * string code. Apart from the key it is a flat record of independent nullable columns: three
 * Doubles, one Integer, a byte array, several text fields each capped by @Size, and insert/update
 * audit columns. It owns a many-to-one reference to Desfor through COD_FOR_THR and is the inverse
 * parent of AgHidrometro rows. Identity and hashing come from the key alone, and the child list is
 * hidden from JAXB output.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import br.com.zalleto.servicosweb.persistence.Desfor;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_TIPOHIDROMETRO")
@XmlRootElement
public class AgTipohidrometro implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Set by either non-default constructor; the no-arg constructor leaves it null for JPA to fill
     * when loading a row.
     */
    @EmbeddedId
    protected AgTipohidrometroPK agTipohidrometroPK;
    @Size(max = 30)
    @Column(name = "DESCR_THR")
    private String descrThr;
    /**
     * Integer rather than int, so an empty column loads as null instead of 0; the Double columns
     * below follow the same rule.
     */
    @Column(name = "NRO_PTO_THR")
    private Integer nroPtoThr;
    /**
     * Raw bytes of the image column. The accessors below hand out and store this same array
     * reference, so mutating a returned array changes this entity's state.
     */
    @Column(name = "FOTO_THR")
    private byte[] fotoThr;
    /**
     * No Bean Validation range or sign check is declared on any of the numeric columns, so any
     * Double, including null, is accepted.
     */
    @Column(name = "VAZAO_THR")
    private Double vazaoThr;
    /**
     * Text columns here are only length-checked: 30 characters for most, and 10 for diametroThr.
     * No pattern or content rule is applied.
     */
    @Size(max = 30)
    @Column(name = "TPVAZAO_THR")
    private String tpvazaoThr;
    @Column(name = "VAZAON_THR")
    private Double vazaonThr;
    @Size(max = 30)
    @Column(name = "TPVAZAON_THR")
    private String tpvazaonThr;
    @Column(name = "PESO_THR")
    private Double pesoThr;
    @Size(max = 30)
    @Column(name = "INDICAOLEIT_THR")
    private String indicaoleitThr;
    @Size(max = 30)
    @Column(name = "PRESSAOMAX_THR")
    private String pressaomaxThr;
    @Size(max = 30)
    @Column(name = "TEMPERATURA_THR")
    private String temperaturaThr;
    @Size(max = 30)
    @Column(name = "TPCONEXAO_THR")
    private String tpconexaoThr;
    @Size(max = 10)
    @Column(name = "DIAMETRO_THR")
    private String diametroThr;
    @Size(max = 30)
    @Column(name = "CLASSEMETROLOGICA_THR")
    private String classemetrologicaThr;
    /**
     * Creation audit pair: a login of up to 30 characters and a TIMESTAMP date, followed by an
     * alteration pair of the same shape. Nothing in this class fills them in, so callers must set
     * them.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_THR")
    private String loginIncThr;
    @Column(name = "DTA_INC_THR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncThr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_THR")
    private String loginAltThr;
    @Column(name = "DTA_ALT_THR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltThr;
    /**
     * Owning side of the link: COD_FOR_THR in this table holds the Desfor row's CODIF value, so
     * setting codForThr is what writes that column, and null leaves it empty. No cascade is
     * declared, so saving this entity does not save a new Desfor.
     */
    @JoinColumn(name = "COD_FOR_THR", referencedColumnName = "CODIF")
    @ManyToOne
    private Desfor codForThr;
    /**
     * Inverse side mapped by the agTipohidrometro field of AgHidrometro. Cascade ALL propagates
     * persist, merge and remove to the listed records, but the foreign key is written only from
     * each child's field.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agTipohidrometro")
    private List<AgHidrometro> agHidrometroList;

    public AgTipohidrometro() {
    }

    public AgTipohidrometro(AgTipohidrometroPK agTipohidrometroPK) {
        this.agTipohidrometroPK = agTipohidrometroPK;
    }

    public AgTipohidrometro(int codEmpThr, String codThr) {
        this.agTipohidrometroPK = new AgTipohidrometroPK(codEmpThr, codThr);
    }

    public AgTipohidrometroPK getAgTipohidrometroPK() {
        return agTipohidrometroPK;
    }

    public void setAgTipohidrometroPK(AgTipohidrometroPK agTipohidrometroPK) {
        this.agTipohidrometroPK = agTipohidrometroPK;
    }

    public String getDescrThr() {
        return descrThr;
    }

    public void setDescrThr(String descrThr) {
        this.descrThr = descrThr;
    }

    public Integer getNroPtoThr() {
        return nroPtoThr;
    }

    public void setNroPtoThr(Integer nroPtoThr) {
        this.nroPtoThr = nroPtoThr;
    }

    public byte[] getFotoThr() {
        return fotoThr;
    }

    public void setFotoThr(byte[] fotoThr) {
        this.fotoThr = fotoThr;
    }

    public Double getVazaoThr() {
        return vazaoThr;
    }

    public void setVazaoThr(Double vazaoThr) {
        this.vazaoThr = vazaoThr;
    }

    public String getTpvazaoThr() {
        return tpvazaoThr;
    }

    public void setTpvazaoThr(String tpvazaoThr) {
        this.tpvazaoThr = tpvazaoThr;
    }

    public Double getVazaonThr() {
        return vazaonThr;
    }

    public void setVazaonThr(Double vazaonThr) {
        this.vazaonThr = vazaonThr;
    }

    public String getTpvazaonThr() {
        return tpvazaonThr;
    }

    public void setTpvazaonThr(String tpvazaonThr) {
        this.tpvazaonThr = tpvazaonThr;
    }

    public Double getPesoThr() {
        return pesoThr;
    }

    public void setPesoThr(Double pesoThr) {
        this.pesoThr = pesoThr;
    }

    public String getIndicaoleitThr() {
        return indicaoleitThr;
    }

    public void setIndicaoleitThr(String indicaoleitThr) {
        this.indicaoleitThr = indicaoleitThr;
    }

    public String getPressaomaxThr() {
        return pressaomaxThr;
    }

    public void setPressaomaxThr(String pressaomaxThr) {
        this.pressaomaxThr = pressaomaxThr;
    }

    public String getTemperaturaThr() {
        return temperaturaThr;
    }

    public void setTemperaturaThr(String temperaturaThr) {
        this.temperaturaThr = temperaturaThr;
    }

    public String getTpconexaoThr() {
        return tpconexaoThr;
    }

    public void setTpconexaoThr(String tpconexaoThr) {
        this.tpconexaoThr = tpconexaoThr;
    }

    public String getDiametroThr() {
        return diametroThr;
    }

    public void setDiametroThr(String diametroThr) {
        this.diametroThr = diametroThr;
    }

    public String getClassemetrologicaThr() {
        return classemetrologicaThr;
    }

    public void setClassemetrologicaThr(String classemetrologicaThr) {
        this.classemetrologicaThr = classemetrologicaThr;
    }

    public String getLoginIncThr() {
        return loginIncThr;
    }

    public void setLoginIncThr(String loginIncThr) {
        this.loginIncThr = loginIncThr;
    }

    public Date getDtaIncThr() {
        return dtaIncThr;
    }

    public void setDtaIncThr(Date dtaIncThr) {
        this.dtaIncThr = dtaIncThr;
    }

    public String getLoginAltThr() {
        return loginAltThr;
    }

    public void setLoginAltThr(String loginAltThr) {
        this.loginAltThr = loginAltThr;
    }

    public Date getDtaAltThr() {
        return dtaAltThr;
    }

    public void setDtaAltThr(Date dtaAltThr) {
        this.dtaAltThr = dtaAltThr;
    }

    /**
     * Returns the associated Desfor entity rather than a code value.
     */
    public Desfor getCodForThr() {
        return codForThr;
    }

    public void setCodForThr(Desfor codForThr) {
        this.codForThr = codForThr;
    }

    /**
     * Hidden from XML, so marshalling an AgTipohidrometro does not descend into its AgHidrometro
     * children.
     */
    @XmlTransient
    public List<AgHidrometro> getAgHidrometroList() {
        return agHidrometroList;
    }

    public void setAgHidrometroList(List<AgHidrometro> agHidrometroList) {
        this.agHidrometroList = agHidrometroList;
    }

    /**
     * Delegates to AgTipohidrometroPK.hashCode, or 0 without a key, keeping it consistent with
     * equals, which compares only the key.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agTipohidrometroPK != null ? agTipohidrometroPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgTipohidrometro)) {
            return false;
        }
        AgTipohidrometro other = (AgTipohidrometro) object;
        // Other fields such as descrThr or fotoThr play no part, so two instances with equal keys
        // are equal even if every other column differs.
        if ((this.agTipohidrometroPK == null && other.agTipohidrometroPK != null) || (this.agTipohidrometroPK != null && !this.agTipohidrometroPK.equals(other.agTipohidrometroPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipohidrometro[ agTipohidrometroPK=" + agTipohidrometroPK + " ]";
    }
    
}
