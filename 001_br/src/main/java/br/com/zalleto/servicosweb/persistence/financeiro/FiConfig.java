/*
 * JPA entity for table FI_CONFIG. Each row is keyed by an embedded FiConfigPK of two ints, and it
 * holds mostly short String flags, a few Double amounts, one Integer, and login/timestamp pairs
 * for insertion and alteration. Most accessors only read and write fields; isBloqueiaparczerada is
 * the one place here that turns a flag column into a boolean. Identity, hashing and equality all
 * go through the embedded key, so the key must be set before instances are compared or stored in
 * hash-based collections.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Mapped to FI_CONFIG, and marked so that JAXB can marshal an instance as a root XML element;
 * Serializable lets it travel in sessions or remote calls.
 */
@Entity
@Table(name = "FI_CONFIG")
@XmlRootElement
public class FiConfig implements Serializable {

    /**
     * Fixed at 1L, so serialized forms stay compatible only as long as the field layout is kept
     * compatible by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The composite key (COD_EMP_CON, COD_CON) is embedded instead of being split into separate id
     * fields; it stays null until a key-taking constructor or setFiConfigPK supplies one.
     */
    @EmbeddedId
    protected FiConfigPK fiConfigPK;
    @Size(max = 100)
    @Column(name = "ATUALIZA_CON")
    private String atualizaCon;
    @Size(max = 100)
    @Column(name = "RESIDUO_CON")
    private String residuoCon;
    /**
     * The Double wrapper lets a NULL column come back as null instead of 0.0, so callers must
     * null-check before unboxing.
     */
    @Column(name = "VALORRESIDUO_CON")
    private Double valorresiduoCon;
    @Size(max = 1)
    @Column(name = "CONFRETARQ_CON")
    private String confretarqCon;
    @Size(max = 1)
    @Column(name = "DATAMOVIM_CON")
    private String datamovimCon;
    @Size(max = 40)
    @Column(name = "TIPOESTORNOPARCE_CON")
    private String tipoestornoparceCon;
    @Size(max = 1)
    @Column(name = "CPFSOLIC_CON")
    private String cpfsolicCon;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CON")
    private String loginIncCon;
    /**
     * TIMESTAMP keeps both date and time, unlike a DATE mapping, which would drop the time part.
     */
    @Column(name = "DTA_INC_CON")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCon;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CON")
    private String loginAltCon;
    @Column(name = "DTA_ALT_CON")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCon;
    @Size(max = 1)
    @Column(name = "BAIXAGUIAPARCIAL_CON")
    private String baixaguiaparcialCon;
    @Size(max = 1)
    @Column(name = "LANCACUSTA_CON")
    private String lancacustaCon;
    @Size(max = 1)
    @Column(name = "DIVIDIRCUSTA_CON")
    private String dividircustaCon;
    @Column(name = "DIVIDIRCUSTAPARCELA_CON")
    private Double dividircustaparcelaCon;
    @Size(max = 1)
    @Column(name = "ESTORNAVALORORIGEM_CON")
    private String estornavalororigemCon;
    @Size(max = 1)
    @Column(name = "RESUMOSIMULA_CON")
    private String resumosimulaCon;
    @Column(name = "VRMINIMOCUSTA_CON")
    private Double vrminimocustaCon;
    @Size(max = 1)
    @Column(name = "GERAPARCEAJUIZADO_CON")
    private String geraparceajuizadoCon;
    @Size(max = 1)
    @Column(name = "HABPROXFATURA_CON")
    private String habproxfaturaCon;
    @Size(max = 1)
    @Column(name = "DIVIDIRHONORARIO_CON")
    private String dividirhonorarioCon;
    @Column(name = "DIVIDIRHONORARIOPARCELA_CON")
    private Double dividirhonorarioparcelaCon;
    @Column(name = "VRMINIMOHONORARIO_CON")
    private Double vrminimohonorarioCon;
    @Size(max = 1)
    @Column(name = "MUDADIVEX_CON")
    private String mudadivexCon;
    /**
     * The Integer wrapper, like the Double fields, keeps NULL distinct from 0.
     */
    @Column(name = "GERALIVRODA_CON")
    private Integer geralivrodaCon;
    @Size(max = 1)
    @Column(name = "EXIGEPROCESSO_CON")
    private String exigeprocessoCon;
    /**
     * Read as a boolean through isBloqueiaparczerada rather than compared by callers.
     */
    @Size(max = 1)
    @Column(name = "BLOQUEIAPARCZERADA_CON")
    private String bloqueiaparczeradaCon;

    /**
     * The no-arg constructor is needed by JPA and JAXB; it leaves the key and every column null.
     */
    public FiConfig() {
    }

    public FiConfig(FiConfigPK fiConfigPK) {
        this.fiConfigPK = fiConfigPK;
    }

    /**
     * Builds a fresh key from the two ints; for example, FiConfig(1, 2) has key (1, 2) and all
     * other columns null.
     */
    public FiConfig(int codEmpCon, int codCon) {
        this.fiConfigPK = new FiConfigPK(codEmpCon, codCon);
    }

    /**
     * Sets only atualizaCon and bloqueiaparczeradaCon besides the key; the other columns stay null
     * until their setters are called.
     */
    public FiConfig(int codEmpCon, int codCon, String atualizaCon, String bloqueiaparczeradaCon) {
        this.fiConfigPK = new FiConfigPK(codEmpCon, codCon);
        this.atualizaCon = atualizaCon;
        this.bloqueiaparczeradaCon = bloqueiaparczeradaCon;
    }

    /**
     * Returns the stored key object itself, so changing its fields changes this entity's hashCode
     * and equals results in place.
     */
    public FiConfigPK getFiConfigPK() {
        return fiConfigPK;
    }

    public void setFiConfigPK(FiConfigPK fiConfigPK) {
        this.fiConfigPK = fiConfigPK;
    }

    public String getAtualizaCon() {
        return atualizaCon;
    }

    public void setAtualizaCon(String atualizaCon) {
        this.atualizaCon = atualizaCon;
    }

    public String getResiduoCon() {
        return residuoCon;
    }

    public void setResiduoCon(String residuoCon) {
        this.residuoCon = residuoCon;
    }

    public Double getValorresiduoCon() {
        return valorresiduoCon;
    }

    public void setValorresiduoCon(Double valorresiduoCon) {
        this.valorresiduoCon = valorresiduoCon;
    }

    public String getConfretarqCon() {
        return confretarqCon;
    }

    public void setConfretarqCon(String confretarqCon) {
        this.confretarqCon = confretarqCon;
    }

    public String getDatamovimCon() {
        return datamovimCon;
    }

    public void setDatamovimCon(String datamovimCon) {
        this.datamovimCon = datamovimCon;
    }

    public String getTipoestornoparceCon() {
        return tipoestornoparceCon;
    }

    public void setTipoestornoparceCon(String tipoestornoparceCon) {
        this.tipoestornoparceCon = tipoestornoparceCon;
    }

    public String getCpfsolicCon() {
        return cpfsolicCon;
    }

    public void setCpfsolicCon(String cpfsolicCon) {
        this.cpfsolicCon = cpfsolicCon;
    }

    public String getLoginIncCon() {
        return loginIncCon;
    }

    public void setLoginIncCon(String loginIncCon) {
        this.loginIncCon = loginIncCon;
    }

    public Date getDtaIncCon() {
        return dtaIncCon;
    }

    public void setDtaIncCon(Date dtaIncCon) {
        this.dtaIncCon = dtaIncCon;
    }

    public String getLoginAltCon() {
        return loginAltCon;
    }

    public void setLoginAltCon(String loginAltCon) {
        this.loginAltCon = loginAltCon;
    }

    public Date getDtaAltCon() {
        return dtaAltCon;
    }

    public void setDtaAltCon(Date dtaAltCon) {
        this.dtaAltCon = dtaAltCon;
    }

    public String getBaixaguiaparcialCon() {
        return baixaguiaparcialCon;
    }

    public void setBaixaguiaparcialCon(String baixaguiaparcialCon) {
        this.baixaguiaparcialCon = baixaguiaparcialCon;
    }

    public String getLancacustaCon() {
        return lancacustaCon;
    }

    public void setLancacustaCon(String lancacustaCon) {
        this.lancacustaCon = lancacustaCon;
    }

    public String getDividircustaCon() {
        return dividircustaCon;
    }

    public void setDividircustaCon(String dividircustaCon) {
        this.dividircustaCon = dividircustaCon;
    }

    public Double getDividircustaparcelaCon() {
        return dividircustaparcelaCon;
    }

    public void setDividircustaparcelaCon(Double dividircustaparcelaCon) {
        this.dividircustaparcelaCon = dividircustaparcelaCon;
    }

    public String getEstornavalororigemCon() {
        return estornavalororigemCon;
    }

    public void setEstornavalororigemCon(String estornavalororigemCon) {
        this.estornavalororigemCon = estornavalororigemCon;
    }

    public String getResumosimulaCon() {
        return resumosimulaCon;
    }

    public void setResumosimulaCon(String resumosimulaCon) {
        this.resumosimulaCon = resumosimulaCon;
    }

    public Double getVrminimocustaCon() {
        return vrminimocustaCon;
    }

    public void setVrminimocustaCon(Double vrminimocustaCon) {
        this.vrminimocustaCon = vrminimocustaCon;
    }

    public String getGeraparceajuizadoCon() {
        return geraparceajuizadoCon;
    }

    public void setGeraparceajuizadoCon(String geraparceajuizadoCon) {
        this.geraparceajuizadoCon = geraparceajuizadoCon;
    }

    public String getHabproxfaturaCon() {
        return habproxfaturaCon;
    }

    public void setHabproxfaturaCon(String habproxfaturaCon) {
        this.habproxfaturaCon = habproxfaturaCon;
    }

    public String getDividirhonorarioCon() {
        return dividirhonorarioCon;
    }

    public void setDividirhonorarioCon(String dividirhonorarioCon) {
        this.dividirhonorarioCon = dividirhonorarioCon;
    }

    public Double getDividirhonorarioparcelaCon() {
        return dividirhonorarioparcelaCon;
    }

    public void setDividirhonorarioparcelaCon(Double dividirhonorarioparcelaCon) {
        this.dividirhonorarioparcelaCon = dividirhonorarioparcelaCon;
    }

    public Double getVrminimohonorarioCon() {
        return vrminimohonorarioCon;
    }

    public void setVrminimohonorarioCon(Double vrminimohonorarioCon) {
        this.vrminimohonorarioCon = vrminimohonorarioCon;
    }

    public String getMudadivexCon() {
        return mudadivexCon;
    }

    public void setMudadivexCon(String mudadivexCon) {
        this.mudadivexCon = mudadivexCon;
    }

    public Integer getGeralivrodaCon() {
        return geralivrodaCon;
    }

    public void setGeralivrodaCon(Integer geralivrodaCon) {
        this.geralivrodaCon = geralivrodaCon;
    }

    public String getExigeprocessoCon() {
        return exigeprocessoCon;
    }

    public void setExigeprocessoCon(String exigeprocessoCon) {
        this.exigeprocessoCon = exigeprocessoCon;
    }

    public String getBloqueiaparczeradaCon() {
        return bloqueiaparczeradaCon;
    }

    public void setBloqueiaparczeradaCon(String bloqueiaparczeradaCon) {
        this.bloqueiaparczeradaCon = bloqueiaparczeradaCon;
    }

    /**
     * The hash comes only from the key; a null key gives 0, so entities without a key all share
     * one bucket.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiConfigPK != null ? fiConfigPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiConfig)) {
            return false;
        }
        FiConfig other = (FiConfig) object;
        // Two entities with null keys compare equal, a null key never equals a non-null one, and
        // otherwise FiConfigPK.equals decides; the other non-key columns are never compared.
        if ((this.fiConfigPK == null && other.fiConfigPK != null) || (this.fiConfigPK != null && !this.fiConfigPK.equals(other.fiConfigPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Embeds the key's own toString, giving a label followed by "[ fiConfigPK=…[ codEmpCon=1,
        // codCon=2 ] ]" for key (1, 2).
        return "br.com.zalleto.servicosweb.persistence.FiConfig[ fiConfigPK=" + fiConfigPK + " ]";
    }
    
    /**
     * True only for exactly "S"; null, "N", "s" or any other value give false, and writing "S"
     * into the wrapped "S".equals call keeps a null column from throwing.
     */
    public boolean isBloqueiaparczerada() {
        return "S".equals(bloqueiaparczeradaCon);
    }
    
}
