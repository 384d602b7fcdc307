/*
 * Maps one row of table VA_DIPAMA_NF, a record with a number, series, issue date and value, keyed
 * by company and record code through the embedded VaDipamaNfPK. It links read-only to a
 * VaContribuintes and a VaComprador over columns that it writes through its own fields, and it
 * owns a list of VaDipamanfOutromun rows that are cascaded with it and deleted when they leave the
 * list. Helpers turn the one-letter rateio flag into a boolean, look up the output-type
 * description and sum the child values. JPA lifecycle callbacks stamp a fixed login and the
 * current time on insert and on update.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import br.com.zalleto.servicosweb.enums.dipam.TipoSaidaProducao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_DIPAMA_NF")
public class VaDipamaNf implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Identity of the entity; hashCode and equals use only this key, so every other field can
     * change without moving the object in a hash set.
     */
    @EmbeddedId
    protected VaDipamaNfPK vaDipamaNfPK;
    @Column(name = "NRNOTA_DAN")
    private Integer nrnotaDan;
    @Size(max = 30)
    @Column(name = "SERIENF_DAN")
    private String serienfDan;
    @Column(name = "DATAEMISSAONF_DAN")
    @Temporal(TemporalType.DATE)
    private Date dataemissaonfDan;
    @Column(name = "VALORNF_DAN")
    private Double valornfDan;
    @Column(name = "ANOREFER_DAN")
    private Integer anoreferDan;
    /**
     * COD_VCO_DAN is written through this field alone: the vaContribuintes join reuses that column
     * with insertable and updatable false, so assigning only the relation leaves the stored column
     * unchanged.
     */
    @Column(name = "COD_VCO_DAN")
    @NotNull
    @Basic(optional = false)
    private Integer codVcoDan;
    @Size(max = 2)
    @Column(name = "CODIGOSAIDAPRODUCAO_DAN")
    private String codigosaidaproducaoDan;
    /**
     * Same pattern for COD_COM_DAN: this field is what JPA writes, while vaComprador only reads
     * through that column.
     */
    @Column(name = "COD_COM_DAN")
    private Integer codComDan;    
    /**
     * Flag held as one letter; new objects start as "N", and isRateioDanChecked treats only "S" as
     * set.
     */
    @Size(max = 1)
    @Column(name = "RATEIO_DAN", length = 1)
    private String rateioDan = "N";
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DAN")
    private String loginIncDan;
    @Column(name = "DTA_INC_DAN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDan;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DAN")
    private String loginAltDan;
    @Column(name = "DTA_ALT_DAN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDan;    
    /**
     * Read-only join on COD_EMP_DAN, whose value comes from the key, and COD_VCO_DAN, whose value
     * comes from codVcoDan.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DAN", referencedColumnName = "COD_EMP_VCO", insertable = false, updatable = false),
        @JoinColumn(name = "COD_VCO_DAN", referencedColumnName = "COD_VCO", insertable = false, updatable = false)})
    @ManyToOne
    private VaContribuintes vaContribuintes;    
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DAN", referencedColumnName = "COD_EMP_COM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_COM_DAN", referencedColumnName = "COD_COM", insertable = false, updatable = false)})
    @ManyToOne
    private VaComprador vaComprador;    
    /**
     * Children point back through their vaDipamaNf field; with cascade ALL and orphanRemoval,
     * saving or removing this entity does the same to them, and an item dropped from the list is
     * deleted on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "vaDipamaNf", orphanRemoval = true)
    private List<VaDipamanfOutromun> vaDipamanfOutromunList;
    
    /**
     * Not stored in the table; filled only by the constructors that take a total or by setTotal.
     */
    @Transient
    private Double total;

        
    //Construtores
    
    public VaDipamaNf() {
    }
    
    public VaDipamaNf(VaDipamaNfPK vaDipamaNfPK) {
        this.vaDipamaNfPK = vaDipamaNfPK;
    }

    public VaDipamaNf(int codEmpDan, int codDan) {
        this.vaDipamaNfPK = new VaDipamaNfPK(codEmpDan, codDan);
    }
        
    /**
     * Builds the record with fresh VaContribuintes and VaComprador objects from the given codes
     * and buyer data; codComDan is not assigned here, so COD_COM_DAN is written only if
     * setCodComDan is called too.
     */
    public VaDipamaNf(int codEmpDan, int codDan, String serie, Integer numero, Date dataEmissao, String tipoSaida, Double valor, String rateio, Integer codVcoDan, int codEmpCom, int codCom, String cnpjCom, String inscrieCom, String nomeCom, String nomeLogCom, String numeroCom, String compleCom, String nomeBaiCom, String cepCom) {
        this.vaDipamaNfPK = new VaDipamaNfPK(codEmpDan, codDan);
        this.serienfDan = serie;
        this.nrnotaDan = numero;        
        this.dataemissaonfDan = dataEmissao;
        this.codigosaidaproducaoDan = tipoSaida;
        this.valornfDan = valor;
        this.rateioDan = rateio;
        this.codVcoDan = codVcoDan;
        this.vaContribuintes = new VaContribuintes(codEmpDan, codVcoDan);
        this.vaComprador = new VaComprador(codEmpCom, codCom, cnpjCom, inscrieCom, nomeCom, nomeLogCom, numeroCom, compleCom, nomeBaiCom, cepCom);
    }
    
    /**
     * Fills the record fields and a VaComprador built only from document, name and registration;
     * codVcoDan, codComDan and the contributor stay null.
     */
    public VaDipamaNf(int codEmpDan, int codDan, String serie, Integer numero, Date dataEmissao, String tipoSaida, Double valor, String rateio, String cnpjCpf, String nome, String inscricao) {
        this.vaDipamaNfPK = new VaDipamaNfPK(codEmpDan, codDan);
        this.serienfDan = serie;
        this.nrnotaDan = numero;        
        this.dataemissaonfDan = dataEmissao;
        this.codigosaidaproducaoDan = tipoSaida;
        this.valornfDan = valor;
        this.rateioDan = rateio;        
        this.vaComprador = new VaComprador(cnpjCpf, nome, inscricao);
    }    

    /**
     * Carries only a reference year and a total, leaving the key null.
     */
    public VaDipamaNf(int anoRef, Double total) {
        this.anoreferDan = anoRef;
        this.total = total;
    }

    /**
     * Unboxes codEmpDan and codDan, so a null for either throws NullPointerException.
     */
    public VaDipamaNf(Integer codEmpDan, Integer codDan, Integer codVcoDan, Integer anoreferDan, Double valornfDan, Double total) {
        this.vaDipamaNfPK = new VaDipamaNfPK(codEmpDan.intValue(), codDan.intValue());
        this.codVcoDan = codVcoDan;
        this.anoreferDan = anoreferDan;
        this.valornfDan = valornfDan;
        this.total = total;
    }    

   

    //Getters e Setters
    
    public VaDipamaNfPK getVaDipamaNfPK() {
        return vaDipamaNfPK;
    }

    public void setVaDipamaNfPK(VaDipamaNfPK vaDipamaNfPK) {
        this.vaDipamaNfPK = vaDipamaNfPK;
    }

    public Integer getNrnotaDan() {
        return nrnotaDan;
    }

    public void setNrnotaDan(Integer nrnotaDan) {
        this.nrnotaDan = nrnotaDan;
    }

    public String getSerienfDan() {
        return serienfDan;
    }

    public void setSerienfDan(String serienfDan) {
        this.serienfDan = serienfDan;
    }

    public Date getDataemissaonfDan() {
        return dataemissaonfDan;
    }

    public void setDataemissaonfDan(Date dataemissaonfDan) {
        this.dataemissaonfDan = dataemissaonfDan;
    }

    public Double getValornfDan() {
        return valornfDan;
    }

    public void setValornfDan(Double valornfDan) {
        this.valornfDan = valornfDan;
    }

    public String getLoginIncDan() {
        return loginIncDan;
    }

    public void setLoginIncDan(String loginIncDan) {
        this.loginIncDan = loginIncDan;
    }

    public Date getDtaIncDan() {
        return dtaIncDan;
    }

    public void setDtaIncDan(Date dtaIncDan) {
        this.dtaIncDan = dtaIncDan;
    }

    public String getLoginAltDan() {
        return loginAltDan;
    }

    public void setLoginAltDan(String loginAltDan) {
        this.loginAltDan = loginAltDan;
    }

    public Date getDtaAltDan() {
        return dtaAltDan;
    }

    public void setDtaAltDan(Date dtaAltDan) {
        this.dtaAltDan = dtaAltDan;
    }

    public VaContribuintes getVaContribuintes() {
        return vaContribuintes;
    }

    public void setVaContribuintes(VaContribuintes vaContribuintes) {
        this.vaContribuintes = vaContribuintes;
    }

    public Integer getCodVcoDan() {
        return codVcoDan;
    }

    public void setCodVcoDan(Integer codVcoDan) {
        this.codVcoDan = codVcoDan;
    }

    public Integer getAnoreferDan() {
        return anoreferDan;
    }

    public void setAnoreferDan(Integer anoreferDan) {
        this.anoreferDan = anoreferDan;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public String getCodigosaidaproducaoDan() {
        return codigosaidaproducaoDan;
    }

    public void setCodigosaidaproducaoDan(String codigosaidaproducaoDan) {
        this.codigosaidaproducaoDan = codigosaidaproducaoDan;
    }

    public String getRateioDan() {
        return rateioDan;
    }

    public void setRateioDan(String rateioDan) {
        this.rateioDan = rateioDan;
    }    

    public Integer getCodComDan() {
        return codComDan;
    }

    public void setCodComDan(Integer codComDan) {
        this.codComDan = codComDan;
    }

    public VaComprador getVaComprador() {
        return vaComprador;
    }

    public void setVaComprador(VaComprador vaComprador) {
        this.vaComprador = vaComprador;
    }
   
    public List<VaDipamanfOutromun> getVaDipamanfOutromunList() {        
        return vaDipamanfOutromunList;
    }

    public void setVaDipamanfOutromunList(List<VaDipamanfOutromun> vaDipamanfOutromunList) {
        this.vaDipamanfOutromunList = vaDipamanfOutromunList;
    }
    
    /**
     * Any value other than "S", including null, reads as false.
     */
    public boolean isRateioDanChecked() {
        return "S".equals(getRateioDan());
    }
    
    /**
     * Writes only "S" or "N", so a flag set through this method is always one of the two letters.
     */
    public void setRateioDanChecked(boolean checked) {
        setRateioDan(checked ? "S" : "N");
    }
    
    /**
     * A null or empty code gives null; otherwise the code is looked up in TipoSaidaProducao and
     * that entry's description is returned.
     */
    public String getSaidaProducaoString() {
        return (!Utils.isNullOrEmpty(codigosaidaproducaoDan)) ? TipoSaidaProducao.get(codigosaidaproducaoDan).getDescricao() : null;
    }    
    
    /**
     * Sums valorDno over the child list, skipping null values; a null or empty list gives 0.0.
     * With children worth 10.0, null and 5.5 the result is 15.5.
     */
    public Double getRateioOutroMunicipio() {
        Double rateio = 0D;
        if (vaDipamanfOutromunList != null && !vaDipamanfOutromunList.isEmpty()) {
            for (VaDipamanfOutromun item: vaDipamanfOutromunList) {
                if (item.getValorDno() != null) {
                    rateio = rateio + item.getValorDno();
                }
            }
        }
        return rateio;
    }

    //Override
    
    @Override
    public int hashCode() {
        // A null key hashes to 0, so all objects without a key share one hash value.
        int hash = 0;
        hash += (vaDipamaNfPK != null ? vaDipamaNfPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof VaDipamaNf)) {
            return false;
        }
        VaDipamaNf other = (VaDipamaNf) object;
        // Two objects whose keys are both null count as equal; when only the other key is null,
        // the key's equals returns false for it.
        if ((this.vaDipamaNfPK == null && other.vaDipamaNfPK != null) || (this.vaDipamaNfPK != null && !this.vaDipamaNfPK.equals(other.vaDipamaNfPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNf[ vaDipamaNfPK=" + vaDipamaNfPK + " ]";
    }

    /**
     * Runs before the first insert and stamps the fixed login "SRVSWEB" with the current time,
     * overwriting any values set earlier.
     */
    @PrePersist
    public void prePersist() {
        this.setLoginIncDan("SRVSWEB");
        this.setDtaIncDan(new java.util.Date());
    }

    /**
     * Runs before each update and stamps the alteration login and time the same way; the insertion
     * stamps are left as they are.
     */
    @PreUpdate
    public void preUpdate() {
        this.setLoginAltDan("SRVSWEB");
        this.setDtaAltDan(new java.util.Date());
    }
    
}
