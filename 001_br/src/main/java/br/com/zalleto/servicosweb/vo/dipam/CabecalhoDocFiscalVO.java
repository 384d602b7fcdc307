/*
 * Holds one taxpayer's declaration header for a period as a plain serializable bean, along with
 * its detail rows. The detail rows are CFOP lines (each with its own interstate breakdown),
 * payment lines and DipambVO entries, held in three lists. A RegistroMestreVO groups many such
 * headers. Nothing here fills the counters or lists; callers set them. equals and hashCode rest on
 * inscricaoEstadual and cnpj together, and isReferenciaValida checks a year and month index
 * against a fixed cutoff without reading any field.
 */
package br.com.zalleto.servicosweb.vo.dipam;

import br.com.zalleto.servicosweb.enums.dipam.RegimeTributario;
import br.com.zalleto.servicosweb.enums.dipam.TipoGia;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.persistence.Id;

public class CabecalhoDocFiscalVO implements Serializable {

    private String inscricaoEstadual;
    /**
     * Marked as the JPA identifier, yet equality also compares inscricaoEstadual, so two headers
     * sharing a cnpj but differing in inscricaoEstadual are unequal.
     */
    @Id
    private String cnpj;
    private String cnae;
    private RegimeTributario regimeTributario;
    private TipoGia tipoGia;
    /**
     * Boxed period fields stay null until set; unboxing a null one, for example to pass it to
     * isReferenciaValida(int, int), throws NullPointerException.
     */
    private Integer exercicio;
    private Integer referencia;
    private Integer exercicioInicial;
    private Integer referenciaInicial;
    private boolean houveMovimento;
    private boolean transmitido;
    /**
     * Amounts are boxed Doubles: null means never set, which differs from 0.0, so check before
     * arithmetic.
     */
    private Double icmsPeriodo;
    private boolean preFormatadoNG;
    private String origemSoftware;
    private Double saldoCredorPeriodoAnterior;
    private Double saldoCredorPeriodoAnteriorST;
    private String chaveInterna;

    /**
     * Plain counters starting at 0; nothing in this class derives them from the lists, so keeping
     * them in step with the detail rows is up to whoever fills the bean.
     */
    private int qtdeCr07;
    private int qtdeCr10;
    private int qtdeCr20;
    private int qtdeCr30;
    private int qtdeCr31;

    /**
     * Child lists start null, not empty, and the getters return the stored list itself, so adding
     * through a getter changes this header, while iterating before any setter call throws
     * NullPointerException.
     */
    private List<DetalheCfopVO> detalheCfopVOList;
    private List<DetalhePagamentoVO> detalhePagamentoVOList;
    private List<DipambVO> dipambVOList;

    public CabecalhoDocFiscalVO() {

    }

    public CabecalhoDocFiscalVO(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCnae() {
        return cnae;
    }

    public void setCnae(String cnae) {
        this.cnae = cnae;
    }

    public RegimeTributario getRegimeTributario() {
        return regimeTributario;
    }

    public void setRegimeTributario(RegimeTributario regimeTributario) {
        this.regimeTributario = regimeTributario;
    }

    public TipoGia getTipoGia() {
        return tipoGia;
    }

    public void setTipoGia(TipoGia tipoGia) {
        this.tipoGia = tipoGia;
    }

    public Integer getExercicio() {
        return exercicio;
    }

    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    public Integer getReferencia() {
        return referencia;
    }

    public void setReferencia(Integer referencia) {
        this.referencia = referencia;
    }

    public Integer getExercicioInicial() {
        return exercicioInicial;
    }

    public void setExercicioInicial(Integer exercicioInicial) {
        this.exercicioInicial = exercicioInicial;
    }

    public Integer getReferenciaInicial() {
        return referenciaInicial;
    }

    public void setReferenciaInicial(Integer referenciaInicial) {
        this.referenciaInicial = referenciaInicial;
    }

    public boolean isHouveMovimento() {
        return houveMovimento;
    }

    public void setHouveMovimento(boolean houveMovimento) {
        this.houveMovimento = houveMovimento;
    }

    public boolean isTransmitido() {
        return transmitido;
    }

    public void setTransmitido(boolean transmitido) {
        this.transmitido = transmitido;
    }

    public Double getIcmsPeriodo() {
        return icmsPeriodo;
    }

    public void setIcmsPeriodo(Double icmsPeriodo) {
        this.icmsPeriodo = icmsPeriodo;
    }

    public boolean isPreFormatadoNG() {
        return preFormatadoNG;
    }

    public void setPreFormatadoNG(boolean preFormatadoNG) {
        this.preFormatadoNG = preFormatadoNG;
    }

    public String getOrigemSoftware() {
        return origemSoftware;
    }

    public void setOrigemSoftware(String origemSoftware) {
        this.origemSoftware = origemSoftware;
    }

    public Double getSaldoCredorPeriodoAnterior() {
        return saldoCredorPeriodoAnterior;
    }

    public void setSaldoCredorPeriodoAnterior(Double saldoCredorPeriodoAnterior) {
        this.saldoCredorPeriodoAnterior = saldoCredorPeriodoAnterior;
    }

    public Double getSaldoCredorPeriodoAnteriorST() {
        return saldoCredorPeriodoAnteriorST;
    }

    public void setSaldoCredorPeriodoAnteriorST(Double saldoCredorPeriodoAnteriorST) {
        this.saldoCredorPeriodoAnteriorST = saldoCredorPeriodoAnteriorST;
    }

    public String getChaveInterna() {
        return chaveInterna;
    }

    public void setChaveInterna(String chaveInterna) {
        this.chaveInterna = chaveInterna;
    }

    public int getQtdeCr07() {
        return qtdeCr07;
    }

    public void setQtdeCr07(int qtdeCr07) {
        this.qtdeCr07 = qtdeCr07;
    }

    public int getQtdeCr10() {
        return qtdeCr10;
    }

    public void setQtdeCr10(int qtdeCr10) {
        this.qtdeCr10 = qtdeCr10;
    }

    public int getQtdeCr20() {
        return qtdeCr20;
    }

    public void setQtdeCr20(int qtdeCr20) {
        this.qtdeCr20 = qtdeCr20;
    }

    public int getQtdeCr30() {
        return qtdeCr30;
    }

    public void setQtdeCr30(int qtdeCr30) {
        this.qtdeCr30 = qtdeCr30;
    }

    public int getQtdeCr31() {
        return qtdeCr31;
    }

    public void setQtdeCr31(int qtdeCr31) {
        this.qtdeCr31 = qtdeCr31;
    }

    public List<DetalheCfopVO> getDetalheCfopVOList() {
        return detalheCfopVOList;
    }

    public void setDetalheCfopVOList(List<DetalheCfopVO> detalheCfopVOList) {
        this.detalheCfopVOList = detalheCfopVOList;
    }

    public List<DetalhePagamentoVO> getDetalhePagamentoVOList() {
        return detalhePagamentoVOList;
    }

    public void setDetalhePagamentoVOList(List<DetalhePagamentoVO> detalhePagamentoVOList) {
        this.detalhePagamentoVOList = detalhePagamentoVOList;
    }

    public List<DipambVO> getDipambVOList() {
        return dipambVOList;
    }

    public void setDipambVOList(List<DipambVO> dipambVOList) {
        this.dipambVOList = dipambVOList;
    }

    /**
     * Builds two midnight instants in the default time zone and returns true when the one for the
     * arguments is not earlier than the fixed cutoff. mes is a zero-based Calendar month, and day
     * 0 rolls leniently to the last day of the previous month. Trace: exercicio 2012, mes 1 lands
     * exactly on the cutoff, compareTo gives 0, result true; exercicio 2012, mes 0 rolls back into
     * 2011, compareTo gives -1, result false.
     */
    public boolean isReferenciaValida(int exercicio, int mes) {
        Calendar dataref = Calendar.getInstance();
        Calendar database = Calendar.getInstance();
        dataref.set(exercicio, mes, 0, 0, 0, 0);
        // getInstance carries the current milliseconds; zeroing them keeps equal dates from
        // differing by a few milliseconds.
        dataref.set(Calendar.MILLISECOND, 0);
        database.set(2012, 1, 0, 0, 0, 0);
        database.set(Calendar.MILLISECOND, 0);
        // Calendar.compareTo yields only -1, 0 or 1, so != -1 means on or after the cutoff.
        return (dataref.compareTo(database) != -1);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 59 * hash + Objects.hashCode(this.inscricaoEstadual);
        hash = 59 * hash + Objects.hashCode(this.cnpj);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CabecalhoDocFiscalVO other = (CabecalhoDocFiscalVO) obj;
        if (!Objects.equals(this.inscricaoEstadual, other.inscricaoEstadual)) {
            return false;
        }
        if (!Objects.equals(this.cnpj, other.cnpj)) {
            return false;
        }
        return true;
    }

}
