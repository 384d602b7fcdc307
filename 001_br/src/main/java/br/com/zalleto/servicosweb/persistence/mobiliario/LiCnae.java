/*
 * JPA entity for table LI_CNAE, keyed by the embedded LiCnaePK built from an int and a string
 * code, with description, title flag, level, rate, permitidasimplesCna, riscoatvCna and audit
 * columns. A many-to-one link to LiCnaeSecao is read through COD_EMP_CNA and COD_CNS_CNA, but that
 * join is read-only, so the section code is written through codCnsCna and setLiCnaeSecao keeps the
 * two in step. getLiCnaePK creates an empty key on demand so callers can fill its parts without a
 * null check. Equality and hashing use only the key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_CNAE")
public class LiCnae implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected LiCnaePK liCnaePK;

    @Size(max = 256)
    @Column(name = "DESCRICAO_CNA", length = 256)
    private String descricaoCna;

    @Size(max = 1)
    @Column(name = "TITULO_CNA", length = 1)
    private String tituloCna;

    @Column(name = "NIVEL_CNA")
    private Integer nivelCna;
    @Column(name = "ALIQUOTA_CNA", precision = 15)
    private Double aliquotaCna;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CNA", length = 30)
    private String loginIncCna;
    @Column(name = "DTA_INC_CNA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCna;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CNA", length = 30)
    private String loginAltCna;
    @Column(name = "DTA_ALT_CNA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCna;
    @Column(name = "PERMITIDASIMPLES_CNA")
    @Size(max = 1)
    private String permitidasimplesCna;
    @Column(name = "RISCOATV_CNA")
    @Size(max = 10)
    private String riscoatvCna;
    /**
     * Writable copy of the section code: it shares column COD_CNS_CNA with the read-only join
     * below, so insert and update write this field. It is declared nullable=false, so set it,
     * normally through setLiCnaeSecao, before persisting.
     */
    @Column(name = "COD_CNS_CNA", nullable = false)
    private Character codCnsCna;

    /**
     * Both join columns are insertable=false and updatable=false, so this association only reads
     * the section and never writes those columns.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CNA", referencedColumnName = "COD_EMP_CNS", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_CNS_CNA", referencedColumnName = "COD_CNS", insertable = false, updatable = false)})
    @ManyToOne
    private LiCnaeSecao liCnaeSecao;

    public LiCnae() {
    }

    public LiCnae(LiCnaePK liCnaePK) {
        this.liCnaePK = liCnaePK;
    }

    public LiCnae(int codEmpCna, String codCna) {
        this.liCnaePK = new LiCnaePK(codEmpCna, codCna);
    }

    /**
     * Chains to the two-part constructor and then sets only the description; every other column
     * stays null.
     */
    public LiCnae(int codEmpCna, String codCna, String descricaoCna) {
        this(codEmpCna, codCna);
        this.descricaoCna = descricaoCna;
    }
    
    /**
     * Chains to the key constructor and sets the title flag and level; the description stays null.
     */
    public LiCnae(LiCnaePK liCnaePK, String tituloCna, Integer nivelCna) {
        this(liCnaePK);
        this.tituloCna = tituloCna;
        this.nivelCna = nivelCna;
    }

    public LiCnaePK getLiCnaePK() {
        // Creates an empty key when none is set, so this getter never returns null, and setters
        // called on the returned key change this entity's id in place.
        if (this.liCnaePK == null) {
            this.liCnaePK = new LiCnaePK();
        }
        return liCnaePK;
    }

    public void setLiCnaePK(LiCnaePK liCnaePK) {
        this.liCnaePK = liCnaePK;
    }

    public String getDescricaoCna() {
        return descricaoCna;
    }

    public void setDescricaoCna(String descricaoCna) {
        this.descricaoCna = descricaoCna;
    }

    public String getTituloCna() {
        return tituloCna;
    }

    public void setTituloCna(String tituloCna) {
        this.tituloCna = tituloCna;
    }

    public Integer getNivelCna() {
        return nivelCna;
    }

    public void setNivelCna(Integer nivelCna) {
        this.nivelCna = nivelCna;
    }

    public Double getAliquotaCna() {
        return aliquotaCna;
    }

    public void setAliquotaCna(Double aliquotaCna) {
        this.aliquotaCna = aliquotaCna;
    }

    public String getLoginIncCna() {
        return loginIncCna;
    }

    public void setLoginIncCna(String loginIncCna) {
        this.loginIncCna = loginIncCna;
    }

    public Date getDtaIncCna() {
        return dtaIncCna;
    }

    public void setDtaIncCna(Date dtaIncCna) {
        this.dtaIncCna = dtaIncCna;
    }

    public String getLoginAltCna() {
        return loginAltCna;
    }

    public void setLoginAltCna(String loginAltCna) {
        this.loginAltCna = loginAltCna;
    }

    public Date getDtaAltCna() {
        return dtaAltCna;
    }

    public void setDtaAltCna(Date dtaAltCna) {
        this.dtaAltCna = dtaAltCna;
    }

    public Character getCodCnsCna() {
        return codCnsCna;
    }

    public void setCodCnsCna(Character codCnsCna) {
        this.codCnsCna = codCnsCna;
    }

    public LiCnaeSecao getLiCnaeSecao() {
        return liCnaeSecao;
    }

    public void setLiCnaeSecao(LiCnaeSecao liCnaeSecao) {
        // Copies the section key's code into codCnsCna so the written column matches the
        // association; a null section, or one with no key, clears it to null.
        if (liCnaeSecao != null && liCnaeSecao.getLiCnaeSecaoPK() != null) {
            this.setCodCnsCna(liCnaeSecao.getLiCnaeSecaoPK().getCodCns());
        } else {
            this.setCodCnsCna(null);
        }

        // Only this setter keeps codCnsCna in step; calling setCodCnsCna on its own lets the
        // stored column and the loaded association disagree.
        this.liCnaeSecao = liCnaeSecao;
    }

    public String getRiscoatvCna() {
        return riscoatvCna;
    }

    public void setRiscoatvCna(String riscoatvCna) {
        this.riscoatvCna = riscoatvCna;
    }

    public String getPermitidasimplesCna() {
        return permitidasimplesCna;
    }

    public void setPermitidasimplesCna(String permitidasimplesCna) {
        this.permitidasimplesCna = permitidasimplesCna;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Reads the field, not getLiCnaePK, so hashing never creates a key; a null key hashes to
        // 0.
        hash += (liCnaePK != null ? liCnaePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiCnae)) {
            return false;
        }
        LiCnae other = (LiCnae) object;
        // Two entities with null keys are equal; otherwise the keys' equals decides.
        if ((this.liCnaePK == null && other.liCnaePK != null) || (this.liCnaePK != null && !this.liCnaePK.equals(other.liCnaePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae[ liCnaePK=" + liCnaePK + " ]";
    }

}
