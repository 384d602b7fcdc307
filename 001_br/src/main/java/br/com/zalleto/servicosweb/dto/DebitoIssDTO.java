/*
 * Holds one debit entry with its year, month, amounts, due date and related codes as a mutable
 * bean, and adds a few derived checks. setMes cuts a six-digit yyyyMM value down to its month so
 * that mes can be compared with the current month. isReferenciaVencida and isReferenciaAtual then
 * compare exercicio and mes against today's year and month, and isGuiaVencida compares
 * dataVencimento against midnight of today. The four amount getters turn a null field into 0.0,
 * while the other getters return their fields unchanged.
 */
package br.com.zalleto.servicosweb.dto;

import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;

import java.util.Calendar;
import java.util.Date;

public class DebitoIssDTO {

    /**
     * modulo, codReceitaPrincipal and codSetorVencimento are primitive ints, so they read 0 until
     * set; the other numeric fields are boxed and start as null.
     */
    private int                 modulo;
    private String              cadastro;
    private Integer             divida;
    private Integer             parcela;
    private Integer             tpPar;

    private Integer             exercicio;
    private Integer             mes;
    private TipoContribuinte    tipoContribuinte;
    private Integer             faixannumeroEmp;

    private ContribuinteIssDTO  contribuinteVO;
    private String              observacao;
    private SituacaoDivida      situacaoDivida;

    /**
     * The setter stores the caller's Date object itself and the getter hands that same object
     * back, so later changes to it also change what isGuiaVencida sees.
     */
    private Date                dataVencimento;
    private Double              valorReceita;
    private Double              valorDesconto;
    private Double              valorIrrf;
    private Double              valorInss;

    private int                 codReceitaPrincipal;
    private int                 codSetorVencimento;
    private String              descricaoReceitaPrincipal;
    private Integer             codsituacaoParcela;
    private String              descricaoSituacaoParcela;
    private Double              nNumeroParcela;
    private Date                dataCorrecaoParcela;
    private Integer             codIndiceParcela;
    private Double              cotacaoParcela;

    private String              usuario;

    private String              nnumerointegPar;
    private Double              nguiaPar;
    
    private Integer prazoVencimentoNotaAvulsa;

    public Integer getExercicio() {
        return exercicio;
    }

    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    public Integer getMes() {
        return mes;
    }

    /**
     * A null argument throws NullPointerException, because mes is unboxed for the comparison
     * before anything is stored.
     */
    public void setMes(Integer mes) {
        // a value in yyyyMM form keeps only the month
        if (mes > 12 && String.valueOf(mes).length() == 6) {
            // For 202403 the text is "202403", so substring(4, 6) gives "03" and mes becomes 3.
            // Only the last two digits are kept, with no range check, so 202413 becomes 13; values
            // of 12 or less, or not six digits long, are kept as given.
            mes = Integer.parseInt(String.valueOf(mes).substring(4, 6));
        }

        this.mes = mes;
    }

    public Integer getFaixannumeroEmp() {
        return faixannumeroEmp;
    }

    public void setFaixannumeroEmp(Integer faixannumeroEmp) {
        this.faixannumeroEmp = faixannumeroEmp;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    /**
     * Returns 0.0 instead of null when unset, while the field itself stays null; getValorDesconto,
     * getValorIrrf and getValorInss follow the same rule, so sums built from these getters never
     * meet null.
     */
    public Double getValorReceita() {
        if (valorReceita == null) {
            return 0.;
        }
        return valorReceita;
    }

    public void setValorReceita(Double valorReceita) {
        this.valorReceita = valorReceita;
    }

    public int getCodReceitaPrincipal() {
        return codReceitaPrincipal;
    }

    public void setCodReceitaPrincipal(int codReceitaPrincipal) {
        this.codReceitaPrincipal = codReceitaPrincipal;
    }

    public int getCodSetorVencimento() {
        return codSetorVencimento;
    }

    public void setCodSetorVencimento(int codSetorVencimento) {
        this.codSetorVencimento = codSetorVencimento;
    }

    public Double getValorDesconto() {
        if (valorDesconto == null) {
            return 0.;
        }
        return valorDesconto;
    }

    public void setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public String getDescricaoReceitaPrincipal() {
        return descricaoReceitaPrincipal;
    }

    public void setDescricaoReceitaPrincipal(String descricaoReceitaPrincipal) {
        this.descricaoReceitaPrincipal = descricaoReceitaPrincipal;
    }

    public Integer getCodsituacaoParcela() {
        return codsituacaoParcela;
    }

    public void setCodsituacaoParcela(Integer codsituacaoParcela) {
        this.codsituacaoParcela = codsituacaoParcela;
    }

    public String getDescricaoSituacaoParcela() {
        return descricaoSituacaoParcela;
    }

    public void setDescricaoSituacaoParcela(String descricaoSituacaoParcela) {
        this.descricaoSituacaoParcela = descricaoSituacaoParcela;
    }

    public Double getnNumeroParcela() {
        return nNumeroParcela;
    }

    public void setnNumeroParcela(Double nNumeroParcela) {
        this.nNumeroParcela = nNumeroParcela;
    }

    public Date getDataCorrecaoParcela() {
        return dataCorrecaoParcela;
    }

    public void setDataCorrecaoParcela(Date dataCorrecaoParcela) {
        this.dataCorrecaoParcela = dataCorrecaoParcela;
    }

    public Integer getCodIndiceParcela() {
        return codIndiceParcela;
    }

    public void setCodIndiceParcela(Integer codIndiceParcela) {
        this.codIndiceParcela = codIndiceParcela;
    }

    public Double getCotacaoParcela() {
        return cotacaoParcela;
    }

    public void setCotacaoParcela(Double cotacaoParcela) {
        this.cotacaoParcela = cotacaoParcela;
    }

    public TipoContribuinte getTipoContribuinte() {
        return tipoContribuinte;
    }

    public void setTipoContribuinte(TipoContribuinte tipoContribuinte) {
        this.tipoContribuinte = tipoContribuinte;
    }

    /**
     * True when the (exercicio, mes) pair falls before the current year and month; Calendar.MONTH
     * counts from 0, hence the + 1. With today in March 2024, 2023 with any mes is true, 2024/2 is
     * true and 2024/3 is false. For the same current date it is the opposite of isReferenciaAtual.
     * A null exercicio throws NullPointerException, and so does a null mes when exercicio equals
     * the current year.
     */
    public boolean isReferenciaVencida() {
        int anoAtual = Calendar.getInstance().get(Calendar.YEAR);
        // exercicio == anoAtual compares an Integer with an int, so Java unboxes and compares
        // values, not references.
        return (exercicio < anoAtual || (exercicio == anoAtual && mes < (Calendar.getInstance().get(Calendar.MONTH) + 1)));
    }

    /**
     * Year and month are compared with the current ones as a pair, with the month made
     * one-based. Both fields must be non-null.
     */
    public boolean isReferenciaAtual() {
        int anoAtual = Calendar.getInstance().get(Calendar.YEAR);
        // With today in March 2024, exercicio 2025 is true without mes being read, 2024/3 and
        // 2024/12 are true, and 2024/2 is false.
        return (exercicio > anoAtual || (exercicio == anoAtual && mes >= (Calendar.getInstance().get(Calendar.MONTH) + 1)));
    }

    /**
     * The due date counts as passed only when it is before 00:00:00.000 today in the default time
     * zone, so any time on the current day is not overdue. With today 10 March, a due date of 9
     * March 23:59 is overdue and one of 10 March 00:00 is not. A null dataVencimento throws
     * NullPointerException.
     */
    public boolean isGuiaVencida() {
        Calendar dataAtual = Calendar.getInstance();
        dataAtual.set(dataAtual.get(Calendar.YEAR), dataAtual.get(Calendar.MONTH), dataAtual.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // set(year, month, day, 0, 0, 0) keeps the milliseconds of the current instant, so without
        // this step midnight could be up to 999 ms late and a due date at exactly 00:00:00.000
        // today would count as overdue.
        dataAtual.set(Calendar.MILLISECOND,0);
        return dataVencimento.compareTo(dataAtual.getTime()) < 0;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public int getModulo() {
        return modulo;
    }

    public void setModulo(int modulo) {
        this.modulo = modulo;
    }

    public Integer getDivida() {
        return divida;
    }

    public void setDivida(Integer divida) {
        this.divida = divida;
    }

    public Integer getParcela() {
        return parcela;
    }

    public void setParcela(Integer parcela) {
        this.parcela = parcela;
    }

    public Integer getTpPar() {
        return tpPar;
    }

    public void setTpPar(Integer tpPar) {
        this.tpPar = tpPar;
    }

    public Double getValorIrrf() {
        if (valorIrrf == null) {
            return 0.;
        }
        return valorIrrf;
    }

    public void setValorIrrf(Double valorIrrf) {
        this.valorIrrf = valorIrrf;
    }

    public Double getValorInss() {
        if (valorInss == null) {
            return 0.;
        }
        return valorInss;
    }

    public void setValorInss(Double valorInss) {
        this.valorInss = valorInss;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public ContribuinteIssDTO getContribuinteVO() {
        return contribuinteVO;
    }

    public void setContribuinteVO(ContribuinteIssDTO contribuinteVO) {
        this.contribuinteVO = contribuinteVO;
    }

    public SituacaoDivida getSituacaoDivida() {
      return situacaoDivida;
    }

    public void setSituacaoDivida(SituacaoDivida situacaoDivida) {
      this.situacaoDivida = situacaoDivida;
    }

    public Integer getPrazoVencimentoNotaAvulsa() {
        return prazoVencimentoNotaAvulsa;
    }

    public void setPrazoVencimentoNotaAvulsa(Integer prazoVencimentoNotaAvulsa) {
        this.prazoVencimentoNotaAvulsa = prazoVencimentoNotaAvulsa;
    }

    public String getNnumerointegPar() {
        return nnumerointegPar;
    }

    public void setNnumerointegPar(String nnumerointegPar) {
        this.nnumerointegPar = nnumerointegPar;
    }

    public Double getNguiaPar() {
        return nguiaPar;
    }

    public void setNguiaPar(Double nguiaPar) {
        this.nguiaPar = nguiaPar;
    }

   

}
