/*
 * Maps one row of FI_DVAT_PROCESSO to a JPA entity keyed by the embedded FiDvatProcessoPK
 * (COD_EMP_FDT, COD_PRO_FDT, ANO_PRO_FDT), holding dates, numbers, flags, free text and audit
 * columns as plain fields. The links to GrContribuintes and FiDvatSituacao are read-only
 * many-to-one joins that reuse the key's COD_EMP_FDT column. The FiDivida rows in fiDividaList own
 * the foreign key back to this entity and follow every entity operation through cascading. equals
 * and hashCode rest on the key alone. A JPQL fragment is also exposed for parcel queries that need
 * a linked process number.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "FI_DVAT_PROCESSO")
public class FiDvatProcesso implements Serializable {

    /**
     * The runtime compares this fixed id when deserializing, so it accepts streams from builds
     * with other field sets instead of rejecting them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The three key fields map to columns of this same table, and both join mappings below read
     * COD_EMP_FDT from it, so the key is the only writer of that column.
     */
    @EmbeddedId
    protected FiDvatProcessoPK fiDvatProcessoPK;

    /**
     * Bean Validation rejects a longer string at validation time; it does not truncate, so a value
     * over 30 characters fails before reaching the database.
     */
    @Size(max = 30)
    @Column(name = "CONTROLE_FDT")
    private String controleFdt;
    /**
     * TemporalType.DATE keeps only the calendar day, so any time of day in the Date set here is
     * lost when stored; the other DATE columns behave the same.
     */
    @Column(name = "DTA_PRO_FDT")
    @Temporal(TemporalType.DATE)
    private Date dtaProFdt;

    @Size(max = 30)
    @Column(name = "NRO_PRO_FORUM_FDT")
    private String nroProForumFdt;
    @Column(name = "ANO_PRO_FORUM_FDT")
    private Integer anoProForumFdt;
    @Column(name = "DTA_PRO_FORUM_FDT")
    @Temporal(TemporalType.DATE)
    private Date dtaProForumFdt;
    @Column(name = "DTA_SITU_FDT")
    @Temporal(TemporalType.DATE)
    private Date dtaSituFdt;
    @Column(name = "DTA_DISTR_FDT")
    @Temporal(TemporalType.DATE)
    private Date dtaDistrFdt;
    @Column(name = "VARA_DISTR_FDT")
    private Integer varaDistrFdt;
    @Column(name = "DISCO_FDT")
    private Integer discoFdt;
    @Column(name = "NDESPACHO_FDT")
    private Integer ndespachoFdt;
    @Column(name = "COD_MODANT_FDT")
    private Integer codModantFdt;
    @Size(max = 25)
    @Column(name = "COD_CADANT_FDT")
    private String codCadantFdt;
    @Column(name = "DTA_RET_DISCO_FDT")
    @Temporal(TemporalType.DATE)
    private Date dtaRetDiscoFdt;
    /**
     * A single-character column: any value of two or more characters fails validation.
     */
    @Size(max = 1)
    @Column(name = "STATUS_RET_DISCO_FDT")
    private String statusRetDiscoFdt;
    /**
     * 2147483647 is Integer.MAX_VALUE, so this size check sets no practical limit; obsProcFdt and
     * erroparcelamentoFdt are declared the same way.
     */
    @Size(max = 2147483647)
    @Column(name = "ARQUIVO_DISCO_FDT")
    private String arquivoDiscoFdt;
    @Size(max = 256)
    @Column(name = "ERRO_PROC_DISCO_FDT")
    private String erroProcDiscoFdt;
    @Size(max = 30)
    @Column(name = "LOGIN_DISCO_FDT")
    private String loginDiscoFdt;
    @Size(max = 2147483647)
    @Column(name = "OBS_PROC_FDT")
    private String obsProcFdt;
    @Column(name = "DATALEILAO1_FDT")
    @Temporal(TemporalType.DATE)
    private Date dataleilao1Fdt;
    @Column(name = "DATALEILAO2_FDT")
    @Temporal(TemporalType.DATE)
    private Date dataleilao2Fdt;
    @Column(name = "DATAPENHORA_FDT")
    @Temporal(TemporalType.DATE)
    private Date datapenhoraFdt;
    /**
     * A boxed Double, so a missing amount reads as null, not 0.0; callers that unbox it must check
     * for null first.
     */
    @Column(name = "VALORAVALIACAO_FDT")
    private Double valoravaliacaoFdt;
    @Column(name = "VALORPENHORA_FDT")
    private Double valorpenhoraFdt;
    @Size(max = 20)
    @Column(name = "PROTOCOLO_FDT")
    private String protocoloFdt;
    @Column(name = "SITUACAODIVPROC_FDT")
    private Integer situacaodivprocFdt;
    /**
     * Unlike the date-only columns, TIMESTAMP keeps the time of day, as do DTA_INC_FDT and
     * DTA_ALT_FDT below.
     */
    @Column(name = "DTASITUDIVPROC_FDT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtasitudivprocFdt;
    @Size(max = 2147483647)
    @Column(name = "ERROPARCELAMENTO_FDT")
    private String erroparcelamentoFdt;
    @Column(name = "ANALISEPROC_FDT")
    private Integer analiseprocFdt;

    /**
     * Nothing in this class fills the insert and change login and timestamp columns, so whoever
     * persists or merges the entity must set them.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_FDT")
    private String loginIncFdt;
    @Column(name = "DTA_INC_FDT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncFdt;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_FDT")
    private String loginAltFdt;
    @Column(name = "DTA_ALT_FDT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltFdt;

    @Size(max = 1)
    @Column(name = "ATIVAPROJUD_FDT")
    private String ativaprojudFdt;
    @Column(name = "NROORDEM_FDT")
    private Integer nroordemFdt;
    @Column(name = "ANOORDEM_FDT")
    private Integer anoordemFdt;
    @Size(max = 25)
    @Column(name = "ORDEM_FDT")
    private String ordemFdt;
    @Size(max = 60)
    @Column(name = "NOMEVARA_FDT")
    private String nomevaraFdt;
    @Column(name = "NROPROTOCOLO_FDT")
    private Integer nroprotocoloFdt;
    @Column(name = "ANOPROTOCOLO_FDT")
    private Integer anoprotocoloFdt;
    @Size(max = 60)
    @Column(name = "NPROCESSOCNJ_FDT")
    private String nprocessocnjFdt;

    /**
     * Both join columns are neither insertable nor updatable, so the contributor is only read: it
     * is found by this row's own COD_EMP_FDT plus COD_CNT_FDT, which means it always belongs to
     * the same COD_EMP value as the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FDT", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_FDT", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;

    /**
     * Read-only like the contributor link. The situation is looked up by COD_EMP_FDT and
     * COD_SITU_FDT, and optional = false declares that the row is expected to exist.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FDT", referencedColumnName = "COD_EMP_FDS", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SITU_FDT", referencedColumnName = "COD_FDS", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiDvatSituacao fiDvatSituacao;

    /**
     * FiDivida owns the foreign key through its fiDvatProcesso field, so changing this list alone
     * does not relink rows. CascadeType.ALL passes persist, merge, remove and refresh on to every
     * listed debt, so removing a process also removes its loaded debts.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiDvatProcesso")
    private List<FiDivida> fiDividaList;

    /**
     * Begins with a comma, so it must be appended after at least one select item of a query that
     * defines alias p with a fiParcelaPK. It walks parcel certificate, certificate, relation and
     * process, matching company, debt, parcel number and parcel type. It returns the highest
     * nprocessocnjFdt by string order, or null when no process is linked.
     */
    public static final String SQL_NRO_PROCESSO = ", (select max(proc.nprocessocnjFdt) from FiDvatParcelasCert pars inner join pars.fiDvatCertidao cert inner join cert.fiDvatRelCertProcList rel inner join rel.fiDvatProcesso proc where pars.fiDvatParcelasCertPK.codEmpFpc = p.fiParcelaPK.codEmpPar and pars.codDivFpc = p.fiParcelaPK.codDivPar and pars.parcelaFpc = p.fiParcelaPK.parcelaPar and pars.tpParFpc = p.fiParcelaPK.tpPar)";

    /**
     * JPA creates instances through this constructor and fills the key and columns afterwards.
     */
    public FiDvatProcesso() {
    }

    public FiDvatProcesso(FiDvatProcessoPK fiDvatProcessoPK) {
        this.fiDvatProcessoPK = fiDvatProcessoPK;
    }

    /**
     * Builds the embedded key from its three parts; every other column stays null until set.
     */
    public FiDvatProcesso(int codEmpFdt, int codProFdt, int anoProFdt) {
        this.fiDvatProcessoPK = new FiDvatProcessoPK(codEmpFdt, codProFdt, anoProFdt);
    }

    /**
     * Builds the key as the three-int constructor does and also sets controleFdt and
     * nroProForumFdt, leaving the rest null.
     */
    public FiDvatProcesso(int codEmpFdt, int codProFdt, int anoProFdt, String controleFdt, String nroProForumFdt) {
        this.fiDvatProcessoPK = new FiDvatProcessoPK(codEmpFdt, codProFdt, anoProFdt);
        this.controleFdt = controleFdt;
        this.nroProForumFdt = nroProForumFdt;
    }

    public FiDvatProcessoPK getFiDvatProcessoPK() {
        return fiDvatProcessoPK;
    }

    /**
     * Replacing the key changes hashCode and equals, so an instance already held in a HashSet or
     * HashMap must be removed before the key changes and re-added afterwards.
     */
    public void setFiDvatProcessoPK(FiDvatProcessoPK fiDvatProcessoPK) {
        this.fiDvatProcessoPK = fiDvatProcessoPK;
    }

    public String getControleFdt() {
        return controleFdt;
    }

    public void setControleFdt(String controleFdt) {
        this.controleFdt = controleFdt;
    }

    public Date getDtaProFdt() {
        return dtaProFdt;
    }

    public void setDtaProFdt(Date dtaProFdt) {
        this.dtaProFdt = dtaProFdt;
    }

    public String getNroProForumFdt() {
        return nroProForumFdt;
    }

    public void setNroProForumFdt(String nroProForumFdt) {
        this.nroProForumFdt = nroProForumFdt;
    }

    public Integer getAnoProForumFdt() {
        return anoProForumFdt;
    }

    public void setAnoProForumFdt(Integer anoProForumFdt) {
        this.anoProForumFdt = anoProForumFdt;
    }

    public Date getDtaProForumFdt() {
        return dtaProForumFdt;
    }

    public void setDtaProForumFdt(Date dtaProForumFdt) {
        this.dtaProForumFdt = dtaProForumFdt;
    }

    public Date getDtaSituFdt() {
        return dtaSituFdt;
    }

    public void setDtaSituFdt(Date dtaSituFdt) {
        this.dtaSituFdt = dtaSituFdt;
    }

    public Date getDtaDistrFdt() {
        return dtaDistrFdt;
    }

    public void setDtaDistrFdt(Date dtaDistrFdt) {
        this.dtaDistrFdt = dtaDistrFdt;
    }

    public Integer getVaraDistrFdt() {
        return varaDistrFdt;
    }

    public void setVaraDistrFdt(Integer varaDistrFdt) {
        this.varaDistrFdt = varaDistrFdt;
    }

    public Integer getDiscoFdt() {
        return discoFdt;
    }

    public void setDiscoFdt(Integer discoFdt) {
        this.discoFdt = discoFdt;
    }

    public Integer getNdespachoFdt() {
        return ndespachoFdt;
    }

    public void setNdespachoFdt(Integer ndespachoFdt) {
        this.ndespachoFdt = ndespachoFdt;
    }

    public Integer getCodModantFdt() {
        return codModantFdt;
    }

    public void setCodModantFdt(Integer codModantFdt) {
        this.codModantFdt = codModantFdt;
    }

    public String getCodCadantFdt() {
        return codCadantFdt;
    }

    public void setCodCadantFdt(String codCadantFdt) {
        this.codCadantFdt = codCadantFdt;
    }

    public Date getDtaRetDiscoFdt() {
        return dtaRetDiscoFdt;
    }

    public void setDtaRetDiscoFdt(Date dtaRetDiscoFdt) {
        this.dtaRetDiscoFdt = dtaRetDiscoFdt;
    }

    public String getStatusRetDiscoFdt() {
        return statusRetDiscoFdt;
    }

    public void setStatusRetDiscoFdt(String statusRetDiscoFdt) {
        this.statusRetDiscoFdt = statusRetDiscoFdt;
    }

    public String getArquivoDiscoFdt() {
        return arquivoDiscoFdt;
    }

    public void setArquivoDiscoFdt(String arquivoDiscoFdt) {
        this.arquivoDiscoFdt = arquivoDiscoFdt;
    }

    public String getErroProcDiscoFdt() {
        return erroProcDiscoFdt;
    }

    public void setErroProcDiscoFdt(String erroProcDiscoFdt) {
        this.erroProcDiscoFdt = erroProcDiscoFdt;
    }

    public String getLoginDiscoFdt() {
        return loginDiscoFdt;
    }

    public void setLoginDiscoFdt(String loginDiscoFdt) {
        this.loginDiscoFdt = loginDiscoFdt;
    }

    public String getObsProcFdt() {
        return obsProcFdt;
    }

    public void setObsProcFdt(String obsProcFdt) {
        this.obsProcFdt = obsProcFdt;
    }

    public Date getDataleilao1Fdt() {
        return dataleilao1Fdt;
    }

    public void setDataleilao1Fdt(Date dataleilao1Fdt) {
        this.dataleilao1Fdt = dataleilao1Fdt;
    }

    public Date getDataleilao2Fdt() {
        return dataleilao2Fdt;
    }

    public void setDataleilao2Fdt(Date dataleilao2Fdt) {
        this.dataleilao2Fdt = dataleilao2Fdt;
    }

    public Date getDatapenhoraFdt() {
        return datapenhoraFdt;
    }

    public void setDatapenhoraFdt(Date datapenhoraFdt) {
        this.datapenhoraFdt = datapenhoraFdt;
    }

    public Double getValoravaliacaoFdt() {
        return valoravaliacaoFdt;
    }

    public void setValoravaliacaoFdt(Double valoravaliacaoFdt) {
        this.valoravaliacaoFdt = valoravaliacaoFdt;
    }

    public Double getValorpenhoraFdt() {
        return valorpenhoraFdt;
    }

    public void setValorpenhoraFdt(Double valorpenhoraFdt) {
        this.valorpenhoraFdt = valorpenhoraFdt;
    }

    public String getProtocoloFdt() {
        return protocoloFdt;
    }

    public void setProtocoloFdt(String protocoloFdt) {
        this.protocoloFdt = protocoloFdt;
    }

    public Integer getSituacaodivprocFdt() {
        return situacaodivprocFdt;
    }

    public void setSituacaodivprocFdt(Integer situacaodivprocFdt) {
        this.situacaodivprocFdt = situacaodivprocFdt;
    }

    public Date getDtasitudivprocFdt() {
        return dtasitudivprocFdt;
    }

    public void setDtasitudivprocFdt(Date dtasitudivprocFdt) {
        this.dtasitudivprocFdt = dtasitudivprocFdt;
    }

    public String getErroparcelamentoFdt() {
        return erroparcelamentoFdt;
    }

    public void setErroparcelamentoFdt(String erroparcelamentoFdt) {
        this.erroparcelamentoFdt = erroparcelamentoFdt;
    }

    public Integer getAnaliseprocFdt() {
        return analiseprocFdt;
    }

    public void setAnaliseprocFdt(Integer analiseprocFdt) {
        this.analiseprocFdt = analiseprocFdt;
    }

    public String getLoginIncFdt() {
        return loginIncFdt;
    }

    public void setLoginIncFdt(String loginIncFdt) {
        this.loginIncFdt = loginIncFdt;
    }

    public Date getDtaIncFdt() {
        return dtaIncFdt;
    }

    public void setDtaIncFdt(Date dtaIncFdt) {
        this.dtaIncFdt = dtaIncFdt;
    }

    public String getLoginAltFdt() {
        return loginAltFdt;
    }

    public void setLoginAltFdt(String loginAltFdt) {
        this.loginAltFdt = loginAltFdt;
    }

    public Date getDtaAltFdt() {
        return dtaAltFdt;
    }

    public void setDtaAltFdt(Date dtaAltFdt) {
        this.dtaAltFdt = dtaAltFdt;
    }

    public String getAtivaprojudFdt() {
        return ativaprojudFdt;
    }

    public void setAtivaprojudFdt(String ativaprojudFdt) {
        this.ativaprojudFdt = ativaprojudFdt;
    }

    public Integer getNroordemFdt() {
        return nroordemFdt;
    }

    public void setNroordemFdt(Integer nroordemFdt) {
        this.nroordemFdt = nroordemFdt;
    }

    public Integer getAnoordemFdt() {
        return anoordemFdt;
    }

    public void setAnoordemFdt(Integer anoordemFdt) {
        this.anoordemFdt = anoordemFdt;
    }

    public String getOrdemFdt() {
        return ordemFdt;
    }

    public void setOrdemFdt(String ordemFdt) {
        this.ordemFdt = ordemFdt;
    }

    public String getNomevaraFdt() {
        return nomevaraFdt;
    }

    public void setNomevaraFdt(String nomevaraFdt) {
        this.nomevaraFdt = nomevaraFdt;
    }

    public Integer getNroprotocoloFdt() {
        return nroprotocoloFdt;
    }

    public void setNroprotocoloFdt(Integer nroprotocoloFdt) {
        this.nroprotocoloFdt = nroprotocoloFdt;
    }

    public Integer getAnoprotocoloFdt() {
        return anoprotocoloFdt;
    }

    public void setAnoprotocoloFdt(Integer anoprotocoloFdt) {
        this.anoprotocoloFdt = anoprotocoloFdt;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    /**
     * Because the join columns are read-only, assigning another contributor here changes only the
     * in-memory object, not COD_EMP_FDT or COD_CNT_FDT on write.
     */
    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public FiDvatSituacao getFiDvatSituacao() {
        return fiDvatSituacao;
    }

    /**
     * As with the contributor, this does not write COD_SITU_FDT; the stored situation code stays
     * as it was.
     */
    public void setFiDvatSituacao(FiDvatSituacao fiDvatSituacao) {
        this.fiDvatSituacao = fiDvatSituacao;
    }

    /**
     * JAXB skips this property, so marshalling a process to XML does not pull in its debt list.
     */
    @XmlTransient
    public List<FiDivida> getFiDividaList() {
        return fiDividaList;
    }

    public void setFiDividaList(List<FiDivida> fiDividaList) {
        this.fiDividaList = fiDividaList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0, and a set key delegates to FiDvatProcessoPK's sum, so keys (1,
        // 5, 2020) give 2026.
        hash += (fiDvatProcessoPK != null ? fiDvatProcessoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances whose id is not set compare as equal
        if (!(object instanceof FiDvatProcesso)) {
            return false;
        }
        FiDvatProcesso other = (FiDvatProcesso) object;
        // Returns false when only this key is null, or when this key differs from the other's; for
        // example, this key (1, 5, 2020) against (1, 5, 2021) fails in FiDvatProcessoPK.equals.
        if ((this.fiDvatProcessoPK == null && other.fiDvatProcessoPK != null) || (this.fiDvatProcessoPK != null && !this.fiDvatProcessoPK.equals(other.fiDvatProcessoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiDvatProcesso[ fiDvatProcessoPK=" + fiDvatProcessoPK + " ]";
    }

}
