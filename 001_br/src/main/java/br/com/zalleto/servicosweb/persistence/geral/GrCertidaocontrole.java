/*
 * JPA entity for one row of GR_CERTIDAOCONTROLE, keyed by a caller-supplied string code, holding
 * issue and validity dates, the issuing company and module, free text, one-character flags and the
 * property's territorial, built and total values. Audit columns are stamped by the JPA lifecycle
 * callbacks at the end of the class. The transient fields carry state that is not persisted, such
 * as the text split into lines, whether the row was issued today, reference values, a debt list
 * and a message about linked units. The value methods copy figures from the property's latest
 * value-history record, and calcularVvenalVinculos then adds linked units on top, so the copy must
 * run first.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpHisVvenal;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Identity rests on codctrlcertidao alone, as hashCode and equals below show.
 */
@Entity
@Table(name = "GR_CERTIDAOCONTROLE")
public class GrCertidaocontrole implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * No generator annotation is present, so the key (1 to 16 characters) must be set before
     * persisting.
     */
    @Id
    @NotNull
    @Size(min = 1, max = 16)
    @Column(name = "CODCTRLCERTIDAO")
    private String codctrlcertidao;
    @Basic(optional = false)
    @NotNull
    private int codempresa;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "MATRICULAIMOVEL")
    private String matriculaimovel;
    /**
     * Primitive that defaults to 0. Together with the company column it forms the join to FiModulo
     * below.
     */
    @Basic(optional = false)
    @NotNull
    private int codmodulo;
    /**
     * Stored as a date only, with the time of day kept separately in horaemissao. getGerouNova
     * compares this field's formatted date with today's.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DATAEMISSAO")
    @Temporal(TemporalType.DATE)
    private Date dataemissao;
    @Column(name = "HORAEMISSAO")
    @Temporal(TemporalType.TIME)
    private Date horaemissao;
    @Basic(optional = false)
    @NotNull
    @Column(name = "DATAVALIDADE")
    @Temporal(TemporalType.DATE)
    private Date datavalidade;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "ORIGEM")
    private String origem;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "CODCONTRIBUINTE")
    private String codcontribuinte;
    @Size(max = 70)
    @Column(name = "INTERESSADO")
    private String interessado;
    @Size(max = 255)
    @Column(name = "FINALIDADE")
    private String finalidade;
    /**
     * Unbounded text that getLinhasTexto splits on newlines.
     */
    @Size(max = 2147483647)
    @Column(name = "TEXTO")
    private String texto;
    @Column(name = "VALOR")
    private Double valor;
    @Column(name = "COD_DIV_CRT")
    private Integer codDivCrt;
    @Column(name = "VENCIMENTODIVIDA")
    @Temporal(TemporalType.DATE)
    private Date vencimentodivida;
    @Size(max = 1)
    @Column(name = "MESMOCOMDIVIDA")
    private String mesmocomdivida;
    /**
     * Unlike tipocertidaosia, this type has no relationship attached to it here.
     */
    @Column(name = "TIPOREAL")
    private Integer tiporeal;
    /**
     * Also used, with the company column, as the join key to GrValorcertidao, so changing it
     * changes which row that relationship loads.
     */
    @Column(name = "TIPOCERTIDAOSIA")
    private Integer tipocertidaosia;
    @Size(max = 1)
    @Column(name = "COBRAEXPEDIENTE")
    private String cobraexpediente;
    @Size(max = 1)
    @Column(name = "PROTOCOLAR")
    private String protocolar;
    @Column(name = "EXERCICIO")
    private Integer exercicio;
    /**
     * Set to 1 or 2 by calcularValorVenal, depending on whether the property reports an updated
     * value.
     */
    @Column(name = "TIPOVALORVENAL")
    private Integer tipovalorvenal;
    @Size(max = 1)
    @Column(name = "POSSUIDIVIDASUSPENSA")
    private String possuidividasuspensa;
    /**
     * This value and the next two are overwritten by calcularValorVenal and then increased by
     * calcularVvenalVinculos.
     */
    @Column(name = "VVTERRITORIAL")
    private Double vvterritorial;
    @Column(name = "VVEDIFICADO")
    private Double vvedificado;
    @Column(name = "VVTOTAL")
    private Double vvtotal;
    @Size(max = 255)
    @Column(name = "IP_REMOTO")
    private String ipRemoto;
    /**
     * The login and timestamp audit columns are filled only by inserir and atualizar below.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CRT")
    private String loginIncCrt;
    @Column(name = "DTA_INC_CRT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCrt;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CRT")
    private String loginAltCrt;
    @Column(name = "DTA_ALT_CRT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCrt;
    /**
     * Lazily built cache. After the first read it is not rebuilt when texto changes, unless it is
     * set back to null.
     */
    @Transient
    private List<String> linhasTexto;
    /**
     * Cached result of getGerouNova. A null value means it has not been computed yet.
     */
    @Transient
    private Boolean gerouNova;

    /**
     * All three join columns are read-only here. CODEMPRESA is written through codempresa, and no
     * field in this class maps CODPROTOCOLO or ANOPROTOCOLO, so this entity never writes them. The
     * relationship is fetched lazily.
     */
    @JoinColumns({
        @JoinColumn(name = "CODEMPRESA", referencedColumnName = "COD_EMP_PRT", insertable = false, updatable = false),
        @JoinColumn(name = "CODPROTOCOLO", referencedColumnName = "CODIGO_PRT", insertable = false, updatable = false),
        @JoinColumn(name = "ANOPROTOCOLO", referencedColumnName = "EXERCICIO_PRT", insertable = false, updatable = false)})
    @ManyToOne(optional = true, fetch = FetchType.LAZY)
    private SePprotocolo sePprotocolo;
    /**
     * Read-only join reusing the company and certificate-type columns. Assigning a different
     * object does not change those columns, which come from codempresa and tipocertidaosia.
     */
    @JoinColumns({
        @JoinColumn(name = "CODEMPRESA", referencedColumnName = "COD_EMP_GVR", insertable = false, updatable = false),
        @JoinColumn(name = "TIPOCERTIDAOSIA", referencedColumnName = "COD_GVR", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrValorcertidao grValorcertidao;
    /**
     * Read-only join over the company and module columns, written through codempresa and
     * codmodulo.
     */
    @JoinColumns({
        @JoinColumn(name = "CODEMPRESA", referencedColumnName = "COD_EMP_MOD", insertable = false, updatable = false),
        @JoinColumn(name = "CODMODULO", referencedColumnName = "COD_MOD", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private FiModulo fiModulo;
    /**
     * Not persisted, and null until a caller sets it.
     */
    @Transient
    private List<DebitoVO> debitosList;
    /**
     * These three reference values stay null until calcularValorVenalReferencia runs, which
     * replaces nulls from the history record with 0.0.
     */
    @Transient
    private Double vvTerritorialReferencia;
    @Transient
    private Double vvEdificadoReferencia;
    @Transient
    private Double vvTotalReferencia;
    /**
     * Built by definirMensagemVinculos. It starts and ends with a newline.
     */
    @Transient
    private String mensagemVinculos;
    /**
     * False by default. Only definirMensagemVinculos sets it to true.
     */
    @Transient
    private boolean vinculadoOutrosImoveis;
    @Transient
    private String situacaoEmpresa;

    /**
     * No-argument constructor needed by JPA to instantiate loaded rows.
     */
    public GrCertidaocontrole() {
    }

    public GrCertidaocontrole(String codctrlcertidao) {
        this.codctrlcertidao = codctrlcertidao;
    }

    /**
     * Sets only the key, the registration, the dates, the origin and the contributor, leaving both
     * int codes at 0.
     */
    public GrCertidaocontrole(String codctrlcertidao, String matriculaimovel, Date dataemissao, Date datavalidade, String origem, String codcontribuinte) {
        this.codctrlcertidao = codctrlcertidao;
        this.matriculaimovel = matriculaimovel;
        this.dataemissao = dataemissao;
        this.datavalidade = datavalidade;
        this.origem = origem;
        this.codcontribuinte = codcontribuinte;
    }

    /**
     * Unboxes codempresa and codmodulo into int fields, so passing null for either throws
     * NullPointerException. descricaoTipoCertidao is not kept on this entity and only reaches the
     * GrValorcertidao built below.
     */
    public GrCertidaocontrole(String codctrlcertidao, Integer codempresa, String matriculaimovel, Integer codmodulo, Date dataemissao, Date horaemissao, Date datavalidade, String origem, String codcontribuinte,
        String interessado, String texto, Integer tiporeal, Integer tipocertidaosia, Integer exercicio, Integer tipovalorvenal,
        Double vvterritorial, Double vvedificado, Double vvtotal, String descricaoTipoCertidao) {
        // Delegates the shared fields to the six-argument constructor before filling in the rest.
        this(codctrlcertidao, matriculaimovel, dataemissao, datavalidade, origem, codcontribuinte);
        this.codempresa = codempresa;
        this.codmodulo = codmodulo;
        this.horaemissao = horaemissao;
        this.interessado = interessado;
        this.texto = texto;
        this.tiporeal = tiporeal;
        this.tipocertidaosia = tipocertidaosia;
        this.exercicio = exercicio;
        this.tipovalorvenal = tipovalorvenal;
        this.vvterritorial = vvterritorial;
        this.vvedificado = vvedificado;
        this.vvtotal = vvtotal;
        // A null or zero type, for example tipocertidaosia = 0, leaves grValorcertidao null. Any
        // other value gets an in-memory GrValorcertidao carrying the company, the type and the
        // description.
        if (!Utils.isNullOrZero(tipocertidaosia)) {
            this.grValorcertidao = new GrValorcertidao(codempresa, tipocertidaosia, descricaoTipoCertidao);
        }
    }

    public String getCodctrlcertidao() {
        return codctrlcertidao;
    }

    public void setCodctrlcertidao(String codctrlcertidao) {
        this.codctrlcertidao = codctrlcertidao;
    }

    public String getMatriculaimovel() {
        return matriculaimovel;
    }

    public void setMatriculaimovel(String matriculaimovel) {
        this.matriculaimovel = matriculaimovel;
    }

    public Date getDataemissao() {
        return dataemissao;
    }

    public void setDataemissao(Date dataemissao) {
        this.dataemissao = dataemissao;
    }

    public Date getHoraemissao() {
        return horaemissao;
    }

    public void setHoraemissao(Date horaemissao) {
        this.horaemissao = horaemissao;
    }

    public Date getDatavalidade() {
        return datavalidade;
    }

    public void setDatavalidade(Date datavalidade) {
        this.datavalidade = datavalidade;
    }

    public String getOrigem() {
        return origem;
    }

    public void setOrigem(String origem) {
        this.origem = origem;
    }

    public String getCodcontribuinte() {
        return codcontribuinte;
    }

    public void setCodcontribuinte(String codcontribuinte) {
        this.codcontribuinte = codcontribuinte;
    }

    public String getInteressado() {
        return interessado;
    }

    public void setInteressado(String interessado) {
        this.interessado = interessado;
    }

    public String getFinalidade() {
        return finalidade;
    }

    public void setFinalidade(String finalidade) {
        this.finalidade = finalidade;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Integer getCodDivCrt() {
        return codDivCrt;
    }

    public void setCodDivCrt(Integer codDivCrt) {
        this.codDivCrt = codDivCrt;
    }

    public Date getVencimentodivida() {
        return vencimentodivida;
    }

    public void setVencimentodivida(Date vencimentodivida) {
        this.vencimentodivida = vencimentodivida;
    }

    public String getMesmocomdivida() {
        return mesmocomdivida;
    }

    public void setMesmocomdivida(String mesmocomdivida) {
        this.mesmocomdivida = mesmocomdivida;
    }

    public Integer getTiporeal() {
        return tiporeal;
    }

    public void setTiporeal(Integer tiporeal) {
        this.tiporeal = tiporeal;
    }

    public Integer getTipocertidaosia() {
        return tipocertidaosia;
    }

    public void setTipocertidaosia(Integer tipocertidaosia) {
        this.tipocertidaosia = tipocertidaosia;
    }

    public String getCobraexpediente() {
        return cobraexpediente;
    }

    public void setCobraexpediente(String cobraexpediente) {
        this.cobraexpediente = cobraexpediente;
    }

    public String getProtocolar() {
        return protocolar;
    }

    public void setProtocolar(String protocolar) {
        this.protocolar = protocolar;
    }

    public Integer getExercicio() {
        return exercicio;
    }

    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    public Integer getTipovalorvenal() {
        return tipovalorvenal;
    }

    public void setTipovalorvenal(Integer tipovalorvenal) {
        this.tipovalorvenal = tipovalorvenal;
    }

    public String getPossuidividasuspensa() {
        return possuidividasuspensa;
    }

    public void setPossuidividasuspensa(String possuidividasuspensa) {
        this.possuidividasuspensa = possuidividasuspensa;
    }

    public Double getVvterritorial() {
        return vvterritorial;
    }

    public void setVvterritorial(Double vvterritorial) {
        this.vvterritorial = vvterritorial;
    }

    public Double getVvedificado() {
        return vvedificado;
    }

    public void setVvedificado(Double vvedificado) {
        this.vvedificado = vvedificado;
    }

    public Double getVvtotal() {
        return vvtotal;
    }

    public void setVvtotal(Double vvtotal) {
        this.vvtotal = vvtotal;
    }

    public int getCodempresa() {
        return codempresa;
    }

    public void setCodempresa(int codempresa) {
        this.codempresa = codempresa;
    }

    public int getCodmodulo() {
        return codmodulo;
    }

    public void setCodmodulo(int codmodulo) {
        this.codmodulo = codmodulo;
    }

    public String getIpRemoto() {
        return ipRemoto;
    }

    public void setIpRemoto(String ipRemoto) {
        this.ipRemoto = ipRemoto;
    }

    /**
     * Null or empty texto yields an empty, mutable ArrayList. Otherwise the result is a fixed-size
     * list from Arrays.asList, where add or remove throws UnsupportedOperationException. split
     * drops trailing empty strings, so "A\nB\n" gives ["A", "B"].
     */
    public List<String> getLinhasTexto() {
        if (linhasTexto == null) {
            linhasTexto = new ArrayList<>();
            if (texto != null && !"".equals(texto)) {
                linhasTexto = Arrays.asList(texto.split("\n"));
            }
        }
        return linhasTexto;
    }

    public void setLinhasTexto(List<String> linhasTexto) {
        this.linhasTexto = linhasTexto;
    }

    /**
     * True when the emission date and the current date format to the same string through
     * Formatacao, that is, the row was issued on the current day. The result is cached, so an
     * object kept past midnight keeps its first answer.
     */
    public Boolean getGerouNova() {
        if (gerouNova == null) {
            String dtEm = Formatacao.getDataFormatada(dataemissao);
            String dtAtual = Formatacao.getDataFormatada(new Date());
            if (dtAtual.equals(dtEm)) {
                gerouNova = Boolean.TRUE;
            } else {
                gerouNova = Boolean.FALSE;
            }
        }
        return gerouNova;
    }

    public void setGerouNova(Boolean gerouNova) {
        this.gerouNova = gerouNova;
    }

    public SePprotocolo getSePprotocolo() {
        return sePprotocolo;
    }

    public void setSePprotocolo(SePprotocolo sePprotocolo) {
        this.sePprotocolo = sePprotocolo;
    }

    public GrValorcertidao getGrValorcertidao() {
        return grValorcertidao;
    }

    public void setGrValorcertidao(GrValorcertidao grValorcertidao) {
        this.grValorcertidao = grValorcertidao;
    }

    public FiModulo getFiModulo() {
        return fiModulo;
    }

    public void setFiModulo(FiModulo fiModulo) {
        this.fiModulo = fiModulo;
    }

    public String getLoginIncCrt() {
        return loginIncCrt;
    }

    public void setLoginIncCrt(String loginIncCrt) {
        this.loginIncCrt = loginIncCrt;
    }

    public Date getDtaIncCrt() {
        return dtaIncCrt;
    }

    public void setDtaIncCrt(Date dtaIncCrt) {
        this.dtaIncCrt = dtaIncCrt;
    }

    public String getLoginAltCrt() {
        return loginAltCrt;
    }

    public void setLoginAltCrt(String loginAltCrt) {
        this.loginAltCrt = loginAltCrt;
    }

    public Date getDtaAltCrt() {
        return dtaAltCrt;
    }

    public void setDtaAltCrt(Date dtaAltCrt) {
        this.dtaAltCrt = dtaAltCrt;
    }

    public List<DebitoVO> getDebitosList() {
        return debitosList;
    }

    public void setDebitosList(List<DebitoVO> debitosList) {
        this.debitosList = debitosList;
    }

    public Double getVvTerritorialReferencia() {
        return vvTerritorialReferencia;
    }

    public void setVvTerritorialReferencia(Double vvTerritorialReferencia) {
        this.vvTerritorialReferencia = vvTerritorialReferencia;
    }

    public Double getVvEdificadoReferencia() {
        return vvEdificadoReferencia;
    }

    public void setVvEdificadoReferencia(Double vvEdificadoReferencia) {
        this.vvEdificadoReferencia = vvEdificadoReferencia;
    }

    public Double getVvTotalReferencia() {
        return vvTotalReferencia;
    }

    public void setVvTotalReferencia(Double vvTotalReferencia) {
        this.vvTotalReferencia = vvTotalReferencia;
    }

    public String getMensagemVinculos() {
        return mensagemVinculos;
    }

    public void setMensagemVinculos(String mensagemVinculos) {
        this.mensagemVinculos = mensagemVinculos;
    }

    public boolean isVinculadoOutrosImoveis() {
        return vinculadoOutrosImoveis;
    }

    public void setVinculadoOutrosImoveis(boolean vinculadoOutrosImoveis) {
        this.vinculadoOutrosImoveis = vinculadoOutrosImoveis;
    }

    public String getSituacaoEmpresa() {
        return situacaoEmpresa;
    }

    public void setSituacaoEmpresa(String situacaoEmpresa) {
        this.situacaoEmpresa = situacaoEmpresa;
    }

    /**
     * Consistent with equals: it uses only the key and gives 0 when the key is null.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (codctrlcertidao != null ? codctrlcertidao.hashCode() : 0);
        return hash;
    }

    /**
     * Two instances whose keys are both null compare equal. Because of instanceof, a subclass
     * instance can be equal to this class.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrCertidaocontrole)) {
            return false;
        }
        GrCertidaocontrole other = (GrCertidaocontrole) object;
        if ((this.codctrlcertidao == null && other.codctrlcertidao != null) || (this.codctrlcertidao != null && !this.codctrlcertidao.equals(other.codctrlcertidao))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrCertidaocontrole[ codctrlcertidao=" + codctrlcertidao + " ]";
    }

    /**
     * Runs before the first insert, stamping the creation timestamp and a fixed login. Any values
     * set earlier by a caller are overwritten.
     */
    @PrePersist
    public void inserir() {
        setDtaIncCrt(new Date());
        setLoginIncCrt("SRVSWEB");
    }

    /**
     * Runs before each update, overwriting the alteration timestamp and login in the same way.
     */
    @PreUpdate
    public void atualizar() {
        setDtaAltCrt(new Date());
        setLoginAltCrt("SRVSWEB");
    }

    /**
     * Copies the current values and then the reference values. Both steps read
     * imovel.getUltimoIpHisVvenal(), which must not be null.
     */
    public void calcularTodosValoresVenal(IpCadIptu imovel) {
        calcularValorVenal(imovel);
        calcularValorVenalReferencia(imovel);
    }

    /**
     * Replaces the three persisted values outright, so calling this after calcularVvenalVinculos
     * discards the linked sums. Unlike the reference method, it copies nulls from the history
     * record as they are.
     */
    public void calcularValorVenal(IpCadIptu imovel) {
        setTipovalorvenal(imovel.isValorVenalAtualizado() ? 1 : 2);
        setVvterritorial(imovel.getUltimoIpHisVvenal().getVvterritHvv());
        setVvedificado(imovel.getUltimoIpHisVvenal().getVvedifHvv());
        setVvtotal(imovel.getUltimoIpHisVvenal().getVvimovelHvv());
    }

    /**
     * Each null reference value becomes 0.0. This gives calcularVvenalVinculos a number to add to
     * instead of a null it would fail to unbox.
     */
    public void calcularValorVenalReferencia(IpCadIptu imovel) {
        setVvTerritorialReferencia(imovel.getUltimoIpHisVvenal().getVvterritreferHvv() == null ? 0d : imovel.getUltimoIpHisVvenal().getVvterritreferHvv().doubleValue());
        setVvEdificadoReferencia(imovel.getUltimoIpHisVvenal().getVvedifreferHvv() == null ? 0d : imovel.getUltimoIpHisVvenal().getVvedifreferHvv().doubleValue());
        setVvTotalReferencia(imovel.getUltimoIpHisVvenal().getVvimovelreferHvv() == null ? 0d : imovel.getUltimoIpHisVvenal().getVvimovelreferHvv().doubleValue());
    }

    /**
     * Adds every linked history record's values to the six running totals, counting null
     * components as 0. Example: vvterritorial 1000.0 plus linked territorial values 500 and null
     * ends at 1500.0. All six totals must already be non-null, or unboxing throws
     * NullPointerException, so calcularTodosValoresVenal must run first. An empty list changes
     * nothing, and calling the method twice counts each link twice.
     */
    public void calcularVvenalVinculos(List<IpHisVvenal> vVenalVinculos) {
        for (IpHisVvenal vVenal : vVenalVinculos) {
            setVvterritorial(getVvterritorial() + (vVenal.getVvterritHvv() != null ? vVenal.getVvterritHvv().doubleValue() : 0d));
            setVvedificado(getVvedificado() + (vVenal.getVvedifHvv() != null ? vVenal.getVvedifHvv().doubleValue() : 0d));
            setVvtotal(getVvtotal() + (vVenal.getVvimovelHvv() != null ? vVenal.getVvimovelHvv().doubleValue() : 0d));
            setVvTerritorialReferencia(getVvTerritorialReferencia() + (vVenal.getVvterritreferHvv() != null ? vVenal.getVvterritreferHvv().doubleValue() : 0d));
            setVvEdificadoReferencia(getVvEdificadoReferencia() + (vVenal.getVvedifreferHvv() != null ? vVenal.getVvedifreferHvv().doubleValue() : 0d));
            setVvTotalReferencia(getVvTotalReferencia() + (vVenal.getVvimovelreferHvv() != null ? vVenal.getVvimovelreferHvv().doubleValue() : 0d));
        }
    }

    public void definirMensagemVinculos(List<IpCadIptu> vinculos, TipoConsultaImovel tipoConsultaImovel,
                                               String matriculaImovel) {
        // For INSCRICAO and CPF_CNPJ_INSCRICAO lookups, the message lists the given registration
        // and each link's getMatricIpt. For any other lookup type, it lists this row's
        // matriculaimovel and each link's IPTU code.
        boolean matricula = tipoConsultaImovel == TipoConsultaImovel.INSCRICAO || tipoConsultaImovel == TipoConsultaImovel.CPF_CNPJ_INSCRICAO;
        // Example for another lookup type, with own registration 123 and links 456 and 789: the
        // text becomes a newline, then RELAÇÃO DAS UNIDADES: '123', '456', '789', then a newline.
        StringBuilder mensagem = new StringBuilder("\n");
        mensagem.append("RELAÇÃO DAS UNIDADES: ")
            .append("'").append(matricula ? matriculaImovel : this.getMatriculaimovel()).append("'");
        for (IpCadIptu vinculo : vinculos) {
            mensagem.append(", '");
            mensagem.append(matricula ? vinculo.getMatricIpt() : vinculo.getIpCadIptuPK().getCodIpt()).append("'");
        }
        mensagem.append("\n");
        // Both values are set even when vinculos is empty, in which case only the first unit is
        // listed and the flag is still true.
        this.setMensagemVinculos(mensagem.toString());
        this.setVinculadoOutrosImoveis(Boolean.TRUE);
    }

}
