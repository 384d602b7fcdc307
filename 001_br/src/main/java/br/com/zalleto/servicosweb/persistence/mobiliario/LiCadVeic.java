/*
 * Maps rows of table LI_CADVEIC to a JPA entity keyed by the three-part LiCadVeicPK, carrying text
 * columns such as chassi, placa and renavam, two condutor entries each with name, CNH number,
 * category and validade date, insertion and alteration login and timestamp pairs, an inativo flag
 * and a free-text note. Every field is a plain column passed straight through its getter and
 * setter, with no derived values or checks in the class. Because @EmbeddedId is on a field, the
 * provider uses field access, so accessor names do not affect the mapping, while moving
 * annotations onto getters would switch the access type.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * Inherits Object's equals and hashCode, so two instances holding equal LiCadVeicPK keys are still
 * distinct in a HashSet unless they are the same object; compare getLiCadVeicPK() values to test
 * for the same row.
 */
@Entity
@Table(name = "LI_CADVEIC")
public class LiCadVeic implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The embedded key has no generator, so callers set all three parts before persisting.
     */
    @EmbeddedId
    protected LiCadVeicPK liCadVeicPK;
    @Size(max = 40)
    @Column(name = "CHASSI_VCL")
    private String chassiVcl;
    @Size(max = 40)
    @Column(name = "COR_VCL")
    private String corVcl;
    @Size(max = 4)
    @Column(name = "ANOFABRI_VCL")
    private String anoFabriVcl;
    @Size(max = 4)
    @Column(name = "ANOMODELO_VCL")
    private String anoModeloVcl;
    @Size(max = 10)
    @Column(name = "PLACA_VCL")
    private String placaVcl;
    @Size(max = 40)
    @Column(name = "CIDADEPLACA_VCL")
    private String cidadePlacaVcl;
    @Size(max = 40)
    @Column(name = "MODELO_VCL")
    private String modeloVcl;
    @Size(max = 40)
    @Column(name = "MARCA_VCL")
    private String marcaVcl;
    @Size(max = 40)
    @Column(name = "COMBUSTIVEL_VCL")
    private String combustivelVcl;
    @Size(max = 40)
    @Column(name = "RENAVAM_VCL")
    private String renavamVcl;
    /**
     * Boxed Double and Integer let a SQL NULL come back as null; unboxing such a value into double
     * or int throws a NullPointerException.
     */
    @Column(name = "CAPACIDADETANQUE_VCL")
    private Double capacidadeTanqueVcl;
    @Column(name = "NPASSAGEIROS_VCL")
    private Integer nPassageirosVcl;
    /**
     * Plain integer column with no relationship mapping, so no other entity is loaded through it.
     */
    @Column(name = "COD_LCP_VCL")
    private Integer codLcpVcl;
    @Size(max = 10)
    @Column(name = "NROCOLETE_VCL")
    private String nroColeteVcl;
    @Size(max = 10)
    @Column(name = "NROPTOTAXI_VCL")
    private String nroPtoTaxiVcl;
    @Size(max = 100)
    @Column(name = "CONDUTOR_VCL")
    private String condutorVcl;
    @Size(max = 100)
    @Column(name = "CONDUTORAUX_VCL")
    private String condutorAuxVcl;
    /**
     * CNH numbers are text capped at 11 characters, so leading zeros survive where a numeric type
     * would drop them.
     */
    @Size(max = 11)
    @Column(name = "NRCNHCOND_VCL")
    private String nrCnhCondVcl;
    @Size(max = 11)
    @Column(name = "NRCNHCONDAUX_VCL")
    private String nrCnhCondAuxVcl;
    @Size(max = 10)
    @Column(name = "CATEGCNHCOND_VCL")
    private String categCnhCondVcl;
    @Size(max = 10)
    @Column(name = "CATEGCNHCONDAUX_VCL")
    private String categCnhCondAuxVcl;
    /**
     * The DATE temporal type keeps only the day and drops the time of day, unlike the TIMESTAMP
     * audit columns below.
     */
    @Column(name = "VALIDADECNHCOND_VCL")
    @Temporal(TemporalType.DATE)
    private Date validadeCnhCondVcl;
    @Column(name = "VALIDADECNHCONDAUX_VCL")
    @Temporal(TemporalType.DATE)
    private Date validadeCnhCondAuxVcl;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_VCL")
    private String loginIncVcl;
    @Column(name = "DTA_INC_VCL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncVcl;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_VCL")
    private String loginAltVcl;
    @Column(name = "DTA_ALT_VCL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltVcl;
    /**
     * One-character flag column; the class gives it no allowed values, so any string that fits the
     * size is stored.
     */
    @Size(max = 1)
    @Column(name = "INATIVO_VCL")
    private String inativoVcl;
    @Size(max = 512)
    @Column(name = "OBS_VCL")
    private String obsVcl;

    /**
     * No-argument constructor that JPA uses to build instances when loading rows; it leaves the
     * key null.
     */
    public LiCadVeic() {
    }

    public LiCadVeic(LiCadVeicPK liCadVeicPK) {
        this.liCadVeicPK = liCadVeicPK;
    }

    /**
     * Builds the key in the order LiCadVeicPK takes it: codEmpVcl, codVcl, then codMblVcl;
     * swapping the two ints still compiles but yields a different key.
     */
    public LiCadVeic(int codEmpVcl, int codVcl, String codMblVcl) {
        this.liCadVeicPK = new LiCadVeicPK(codEmpVcl, codVcl, codMblVcl);
    }

    public LiCadVeicPK getLiCadVeicPK() {
        return liCadVeicPK;
    }

    public void setLiCadVeicPK(LiCadVeicPK liCadVeicPK) {
        this.liCadVeicPK = liCadVeicPK;
    }

    public String getChassiVcl() {
        return chassiVcl;
    }

    public void setChassiVcl(String chassiVcl) {
        this.chassiVcl = chassiVcl;
    }

    public String getCorVcl() {
        return corVcl;
    }

    public void setCorVcl(String corVcl) {
        this.corVcl = corVcl;
    }

    public String getAnoFabriVcl() {
        return anoFabriVcl;
    }

    public void setAnoFabriVcl(String anoFabriVcl) {
        this.anoFabriVcl = anoFabriVcl;
    }

    public String getAnoModeloVcl() {
        return anoModeloVcl;
    }

    public void setAnoModeloVcl(String anoModeloVcl) {
        this.anoModeloVcl = anoModeloVcl;
    }

    public String getPlacaVcl() {
        return placaVcl;
    }

    public void setPlacaVcl(String placaVcl) {
        this.placaVcl = placaVcl;
    }

    public String getCidadePlacaVcl() {
        return cidadePlacaVcl;
    }

    public void setCidadePlacaVcl(String cidadePlacaVcl) {
        this.cidadePlacaVcl = cidadePlacaVcl;
    }

    public String getModeloVcl() {
        return modeloVcl;
    }

    public void setModeloVcl(String modeloVcl) {
        this.modeloVcl = modeloVcl;
    }

    public String getMarcaVcl() {
        return marcaVcl;
    }

    public void setMarcaVcl(String marcaVcl) {
        this.marcaVcl = marcaVcl;
    }

    public String getCombustivelVcl() {
        return combustivelVcl;
    }

    public void setCombustivelVcl(String combustivelVcl) {
        this.combustivelVcl = combustivelVcl;
    }

    public String getRenavamVcl() {
        return renavamVcl;
    }

    public void setRenavamVcl(String renavamVcl) {
        this.renavamVcl = renavamVcl;
    }

    public Double getCapacidadeTanqueVcl() {
        return capacidadeTanqueVcl;
    }

    public void setCapacidadeTanqueVcl(Double capacidadeTanqueVcl) {
        this.capacidadeTanqueVcl = capacidadeTanqueVcl;
    }

    /**
     * The accessor names follow the field nPassageirosVcl literally, with a lowercase n after get,
     * so JavaBeans introspection reports the property as nPassageirosVcl.
     */
    public Integer getnPassageirosVcl() {
        return nPassageirosVcl;
    }

    public void setnPassageirosVcl(Integer nPassageirosVcl) {
        this.nPassageirosVcl = nPassageirosVcl;
    }

    public Integer getCodLcpVcl() {
        return codLcpVcl;
    }

    public void setCodLcpVcl(Integer codLcpVcl) {
        this.codLcpVcl = codLcpVcl;
    }

    public String getNroColeteVcl() {
        return nroColeteVcl;
    }

    public void setNroColeteVcl(String nroColeteVcl) {
        this.nroColeteVcl = nroColeteVcl;
    }

    public String getNroPtoTaxiVcl() {
        return nroPtoTaxiVcl;
    }

    public void setNroPtoTaxiVcl(String nroPtoTaxiVcl) {
        this.nroPtoTaxiVcl = nroPtoTaxiVcl;
    }

    public String getCondutorVcl() {
        return condutorVcl;
    }

    public void setCondutorVcl(String condutorVcl) {
        this.condutorVcl = condutorVcl;
    }

    public String getCondutorAuxVcl() {
        return condutorAuxVcl;
    }

    public void setCondutorAuxVcl(String condutorAuxVcl) {
        this.condutorAuxVcl = condutorAuxVcl;
    }

    public String getNrCnhCondVcl() {
        return nrCnhCondVcl;
    }

    public void setNrCnhCondVcl(String nrCnhCondVcl) {
        this.nrCnhCondVcl = nrCnhCondVcl;
    }

    public String getNrCnhCondAuxVcl() {
        return nrCnhCondAuxVcl;
    }

    public void setNrCnhCondAuxVcl(String nrCnhCondAuxVcl) {
        this.nrCnhCondAuxVcl = nrCnhCondAuxVcl;
    }

    public String getCategCnhCondVcl() {
        return categCnhCondVcl;
    }

    public void setCategCnhCondVcl(String categCnhCondVcl) {
        this.categCnhCondVcl = categCnhCondVcl;
    }

    public String getCategCnhCondAuxVcl() {
        return categCnhCondAuxVcl;
    }

    public void setCategCnhCondAuxVcl(String categCnhCondAuxVcl) {
        this.categCnhCondAuxVcl = categCnhCondAuxVcl;
    }

    public Date getValidadeCnhCondVcl() {
        return validadeCnhCondVcl;
    }

    public void setValidadeCnhCondVcl(Date validadeCnhCondVcl) {
        this.validadeCnhCondVcl = validadeCnhCondVcl;
    }

    public Date getValidadeCnhCondAuxVcl() {
        return validadeCnhCondAuxVcl;
    }

    public void setValidadeCnhCondAuxVcl(Date validadeCnhCondAuxVcl) {
        this.validadeCnhCondAuxVcl = validadeCnhCondAuxVcl;
    }

    public String getLoginIncVcl() {
        return loginIncVcl;
    }

    public void setLoginIncVcl(String loginIncVcl) {
        this.loginIncVcl = loginIncVcl;
    }

    public Date getDtaIncVcl() {
        return dtaIncVcl;
    }

    public void setDtaIncVcl(Date dtaIncVcl) {
        this.dtaIncVcl = dtaIncVcl;
    }

    public String getLoginAltVcl() {
        return loginAltVcl;
    }

    public void setLoginAltVcl(String loginAltVcl) {
        this.loginAltVcl = loginAltVcl;
    }

    public Date getDtaAltVcl() {
        return dtaAltVcl;
    }

    public void setDtaAltVcl(Date dtaAltVcl) {
        this.dtaAltVcl = dtaAltVcl;
    }

    public String getInativoVcl() {
        return inativoVcl;
    }

    public void setInativoVcl(String inativoVcl) {
        this.inativoVcl = inativoVcl;
    }

    public String getObsVcl() {
        return obsVcl;
    }

    public void setObsVcl(String obsVcl) {
        this.obsVcl = obsVcl;
    }

}
