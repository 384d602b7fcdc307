/*
 * Base class for a payment booklet: it carries a debt's revenues and installments (parcelas) and
 * derives figures from the installment numbers. Numbers 1 to 97 are treated as regular
 * installments, 98 and 99 are summed as the second quota, and getValorCotaUnica reads number 0.
 * Several getters cache their result or set other fields as a side effect. Their values therefore
 * depend on when they are first called relative to setParcelas, restringirParcelas and
 * gerarPorParcela. Those two filtering methods keep the first full list in todasParcelas so it can
 * be restored.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.persistence.POJOGenerico;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class CarneArrecadacaoVO extends POJOGenerico {

    private static final long serialVersionUID = 1L;

    private int codigoDivida;
    private int codigoReceitaPrincipal;
    private String descricaoReceitaPrincipal;
    private String abreviacaoReceitaPrincipal;
    private String tipoCalculo;
    private String exercicio;
    private String codigoCobranca;
    /**
     * Has no setter, so messages are added through the list that the getter returns.
     */
    private List<String> instricoesAvisos = new ArrayList<>();
    private List<CarneArrecadacaoReceitaVO> receitas = new ArrayList<>();
    private List<CarneArrecadacaoParcelaVO> parcelas = new ArrayList<>();
    /**
     * Null until the first call to restringirParcelas or gerarPorParcela. That call snapshots the
     * list current at that moment, and later calls never refresh the snapshot.
     */
    private List<CarneArrecadacaoParcelaVO> todasParcelas;
    private boolean parcelasVencidas = false;
    /**
     * These three fields are filled by getVencimentosParcelamento from the first single
     * installment it meets while vencimentoCotaUnica is still null.
     */
    private Date vencimentoCotaUnica;
    private Double valorTotalCotaUnica;
    private Integer numeroPrimeiraParecelaUnica;
    /**
     * Cached by its getter the first time an installment numbered 1 is found.
     */
    private Date vencimentoPrimeiraParcela;
    /**
     * Overwritten by its getter on every call made while valorTotalCotaUnica is null.
     */
    private Double valorTotalSegundaCota;
    /**
     * Cached by its getter from the first regular installment found.
     */
    private Double valorParcelaNormal;
    private boolean debitosPendentesExerciciosAnteriores;
    private boolean gerarEmUFM = false;
    private boolean debitosVencidos;

    public CarneArrecadacaoVO() {
    }

    public CarneArrecadacaoVO(int codigoDivida, String exercicio, String descricaoReceitaPrincipal) {
        this.codigoDivida = codigoDivida;
        this.exercicio = exercicio;
        this.descricaoReceitaPrincipal = descricaoReceitaPrincipal;
    }

    public CarneArrecadacaoVO(int codigoDivida, String exercicio, int codigoReceitaPrincipal, String descricaoReceitaPrincipal) {
        this(codigoDivida, exercicio, codigoReceitaPrincipal, descricaoReceitaPrincipal,null);
    }

    public CarneArrecadacaoVO(int codigoDivida, String exercicio, int codigoReceitaPrincipal, String descricaoReceitaPrincipal, String abreviacaoReceitaPrincipal) {
        this.codigoDivida = codigoDivida;
        this.exercicio = exercicio;
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
        this.descricaoReceitaPrincipal = descricaoReceitaPrincipal;
        this.abreviacaoReceitaPrincipal = abreviacaoReceitaPrincipal;
    }

    public List<CarneArrecadacaoParcelaVO> getTodasParcelas() {
        return todasParcelas;
    }

    public int getCodigoReceitaPrincipal() {
        return codigoReceitaPrincipal;
    }

    public void setCodigoReceitaPrincipal(int codigoReceitaPrincipal) {
        this.codigoReceitaPrincipal = codigoReceitaPrincipal;
    }

    public String getDescricaoReceitaPrincipal() {
        return descricaoReceitaPrincipal;
    }

    public void setDescricaoReceitaPrincipal(String descricaoReceitaPrincipal) {
        this.descricaoReceitaPrincipal = descricaoReceitaPrincipal;
    }

    public String getAbreviacaoReceitaPrincipal() {
        return abreviacaoReceitaPrincipal;
    }

    public void setAbreviacaoReceitaPrincipal(String abreviacaoReceitaPrincipal) {
        this.abreviacaoReceitaPrincipal = abreviacaoReceitaPrincipal;
    }

    public String getTipoCalculo() {
        return tipoCalculo;
    }

    public void setTipoCalculo(String tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
    }

    public int getCodigoDivida() {
        return codigoDivida;
    }

    public void setCodigoDivida(int codigoDivida) {
        this.codigoDivida = codigoDivida;
    }

    public String getExercicio() {
        return exercicio;
    }

    public void setExercicio(String exercicio) {
        this.exercicio = exercicio;
    }

    public List<String> getInstricoesAvisos() {
        return instricoesAvisos;
    }

    public List<CarneArrecadacaoReceitaVO> getReceitas() {
        return receitas;
    }

    public void setReceitas(List<CarneArrecadacaoReceitaVO> receitas) {
        this.receitas = receitas;
    }

    public List<CarneArrecadacaoParcelaVO> getParcelas() {
        return parcelas;
    }

    public void setParcelas(List<CarneArrecadacaoParcelaVO> parcelas) {
        this.parcelas = parcelas;
    }

    public String getCodigoCobranca() {
        return codigoCobranca;
    }

    public void setCodigoCobranca(String codigoCobranca) {
        this.codigoCobranca = codigoCobranca;
    }

    public boolean isParcelasVencidas() {
        return parcelasVencidas;
    }

    public void setParcelasVencidas(boolean parcelasVencidas) {
        this.parcelasVencidas = parcelasVencidas;
    }

    public Date getVencimentoCotaUnica() {
        return vencimentoCotaUnica;
    }

    public void setVencimentoCotaUnica(Date vencimentoCotaUnica) {
        this.vencimentoCotaUnica = vencimentoCotaUnica;
    }

    public Double getValorTotalCotaUnica() {
        return valorTotalCotaUnica;
    }

    public void setValorTotalCotaUnica(Double valorTotalCotaUnica) {
        this.valorTotalCotaUnica = valorTotalCotaUnica;
    }

    public Integer getNumeroPrimeiraParecelaUnica() {
        return numeroPrimeiraParecelaUnica;
    }

    public void setNumeroPrimeiraParecelaUnica(Integer numeroPrimeiraParecelaUnica) {
        this.numeroPrimeiraParecelaUnica = numeroPrimeiraParecelaUnica;
    }

    public boolean isGerarEmUFM() {
        return gerarEmUFM;
    }

    public void setGerarEmUFM(boolean gerarEmUFM) {
        this.gerarEmUFM = gerarEmUFM;
    }

    public boolean isDebitosVencidos() {
        return debitosVencidos;
    }

    public void setDebitosVencidos(boolean debitosVencidos) {
        this.debitosVencidos = debitosVencidos;
    }

    public Date getVencimentoPrimeiraParcela() {
        // Caches the due date of the installment numbered 1. If no installment has number 1, the
        // field stays null and the search repeats on each call. A date found before a list is
        // filtered stays cached after filtering.
        if (vencimentoPrimeiraParcela == null && !Utils.isNullOrEmpty(parcelas)) {
            for (CarneArrecadacaoParcelaVO parcela : parcelas) {
                if (parcela.getNumeroParcela() == 1) {
                    vencimentoPrimeiraParcela = parcela.getDataVencimento();
                    break;
                }
            }
        }
        return vencimentoPrimeiraParcela;
    }

    public void setVencimentoPrimeiraParcela(Date vencimentoPrimeiraParcela) {
        this.vencimentoPrimeiraParcela = vencimentoPrimeiraParcela;
    }

    public Double getValorTotalSegundaCota() {
        // The check is on valorTotalCotaUnica, not on this field. While no single-quota total is
        // recorded, each call resets this field to 0 and sums the installments numbered 98 and 99;
        // values 50 and 30 give 80.0. Once valorTotalCotaUnica is set, the last stored value is
        // returned as it is, which is null if it was never summed.
        if (valorTotalCotaUnica == null && !Utils.isNullOrEmpty(parcelas)) {
            valorTotalSegundaCota = 0d;
            for (CarneArrecadacaoParcelaVO parcela : parcelas) {
                if (parcela.getNumeroParcela() == 98 || parcela.getNumeroParcela() == 99) {
                    valorTotalSegundaCota += parcela.getValor().doubleValue();
                }
            }
        }
        return valorTotalSegundaCota;
    }

    public void setValorTotalSegundaCota(Double valorTotalSegundaCota) {
        this.valorTotalSegundaCota = valorTotalSegundaCota;
    }

    public Double getValorParcelaNormal() {
        // Takes getValor of the first installment in list order numbered 1 to 97 and caches it.
        // The result is null when no installment qualifies.
        if (valorParcelaNormal == null && !Utils.isNullOrEmpty(parcelas)) {
            for (CarneArrecadacaoParcelaVO parcela : parcelas) {
                if (parcela.getNumeroParcela() > 0 && parcela.getNumeroParcela() < 98) {
                    valorParcelaNormal = parcela.getValor().doubleValue();
                    break;
                }
            }
        }
        return valorParcelaNormal;
    }

    public boolean isDebitosPendentesExerciciosAnteriores() {
        return debitosPendentesExerciciosAnteriores;
    }

    public void setDebitosPendentesExerciciosAnteriores(boolean debitosPendentesExerciciosAnteriores) {
        this.debitosPendentesExerciciosAnteriores = debitosPendentesExerciciosAnteriores;
    }

    @Override
    public Object getChavePrimaria() {
        // Returns codigoDivida autoboxed as an Integer.
        return codigoDivida;
    }

    /**
     * Returns, in list order, the due dates of every installment for which isParcelaUnica is
     * false. As a side effect it records the first single installment's due date, total and
     * number, but only if vencimentoCotaUnica is null at that point.
     */
    public List<Date> getVencimentosParcelamento() {
        List<Date> vencimentos = new ArrayList<>();
        int contador = 0;
        for (CarneArrecadacaoParcelaVO parcela : parcelas) {
            // se não for parcela unica
            if (!parcela.isParcelaUnica()) {
                vencimentos.add(parcela.getDataVencimento());
            } else if (this.vencimentoCotaUnica == null) {
                this.vencimentoCotaUnica = parcela.getDataVencimento();
                // Uses getValorTotal here, whereas getValorCotaUnica and the other sums read
                // getValor.
                this.valorTotalCotaUnica = parcela.getValorTotal().doubleValue();
                if (contador == 0) {
                    this.numeroPrimeiraParecelaUnica = parcela.getNumeroParcela();
                }
                contador++;
            }
        }

        return vencimentos;
    }

    public Double getValorCotaUnica() {
        if (!Utils.isNullOrEmpty(parcelas)) {
            for (CarneArrecadacaoParcelaVO parcela : parcelas) {
                // Matches installment number 0 directly rather than using isParcelaUnica. The
                // method returns null when the list is null, empty or has no number 0.
                if (parcela.getNumeroParcela() == 0) {
                    return parcela.getValor().doubleValue();
                }
            }
        }

        return null;
    }

    public int getQtdParcelas() {
        int qtdParcelas = 0;

        if (!Utils.isNullOrEmpty(parcelas)) {
            for (CarneArrecadacaoParcelaVO parcela : parcelas) {
                // For installments numbered 3, 4 and 5 in that order, the count goes 1 then jumps
                // to 3, then 4, then 5, so a series numbered from 3 reports 5.
                if (parcela.getNumeroParcela() > 0 && parcela.getNumeroParcela() < 98) {
                    qtdParcelas++;
                    // se a numeração não começar em 1, usa o maior número de parcela encontrado
                    if (parcela.getNumeroParcela() > qtdParcelas) {
                        qtdParcelas = parcela.getNumeroParcela();
                    }
                }
            }
        }

        return qtdParcelas;
    }

    public double getTotalParceladoNormal() {
        double total = 0;

        if (!Utils.isNullOrEmpty(parcelas)) {
            for (CarneArrecadacaoParcelaVO parcela : parcelas) {
                // Sums getValor as doubles for installments 1 to 97 only, so numbers 0, 98 and 99
                // are left out. The result is 0 for a null or empty list.
                if (parcela.getNumeroParcela() > 0 && parcela.getNumeroParcela() < 98) {
                    total += parcela.getValor().doubleValue();
                }
            }
        }

        return total;
    }

    public void restringirParcelas(boolean somenteCotaUnica) {
        // The snapshot is taken only on the first filtering call, so the full list is whatever
        // parcelas held at that moment.
        if (this.todasParcelas == null) {
            this.todasParcelas = new ArrayList<>(getParcelas());
        }

        List<CarneArrecadacaoParcelaVO> parcelas = new ArrayList<>();
        if (somenteCotaUnica) {
            // Filters the current list, not todasParcelas. After gerarPorParcela(3), for example,
            // a call with true keeps only the single installments among those numbered 3.
            for (CarneArrecadacaoParcelaVO pVO : this.getParcelas()) {
                if (pVO.isParcelaUnica()) {
                    parcelas.add(pVO);
                }
            }
        } else {
            // Restores by assigning the snapshot list object itself. Later changes made through
            // getParcelas therefore also change todasParcelas.
            parcelas = todasParcelas;
        }
        this.setParcelas(parcelas);
    }

    public void gerarPorParcela(int numeroParcela) {
        if (this.todasParcelas == null) {
            this.todasParcelas = new ArrayList<>(getParcelas());
        }
        List<CarneArrecadacaoParcelaVO> parcelas = new ArrayList<>();
        for (CarneArrecadacaoParcelaVO pVO : this.getParcelas()) {
            // Keeps, from the current list, only the installments whose number equals
            // numeroParcela. A number that is absent leaves an empty list, which
            // restringirParcelas(false) can undo from the snapshot.
            if (pVO.getNumeroParcela() == numeroParcela) {
                parcelas.add(pVO);
            }
        }
        this.setParcelas(parcelas);
    }



    public void calcularValoresTotaisReceitas(IpCadIptu ipCadIptu, Double valorVenalImovel, String tpRrc) {

        Boolean permite = Boolean.FALSE;

        List<IpCadAreas> listaAreas = ipCadIptu.getIpCadAreasList();

        // permite becomes true only if some area has tpAre "E" while tpRrc equals "02 - IPU". With
        // an empty area list the check never runs and no revenue changes.
        for(IpCadAreas area: listaAreas){
            if(area.getIpCadAreasPK().getTpAre().equals("E") && tpRrc.equals("02 - IPU")){
                permite = Boolean.TRUE;
                break;
            }
        }
        if(permite){
            for(CarneArrecadacaoReceitaVO receita: this.receitas){
                // Only revenue code 29 whose description contains "IMPOSTO PREDIAL" is rewritten.
                if(receita.getCodigoReceita() == 29 && receita.getDescricaoReceita().contains("IMPOSTO PREDIAL")){
                    BigDecimal valorOriginalReceita = receita.getValorOriginal();
                    BigDecimal valorOriginalDesconto = receita.getValorDescontos();

                    Double aliquotaPredial = ipCadIptu.getAlqPredialIpt();

                    //Multiplica valor venal pela aliquota predial
                    BigDecimal valorTotalReceita = BigDecimal.valueOf(aliquotaPredial * valorVenalImovel.doubleValue() / 100);

                    // Raises the discount by the same amount the original grew, which keeps
                    // original minus discount unchanged. For example, old original 500, discount
                    // 20, aliquota 1.5 and valor venal 40000 give a new original of 600 and a
                    // discount of 600 - 500 + 20 = 120, so the net is 480 both before and after.
                    BigDecimal valorTotalDesconto = valorTotalReceita.subtract(valorOriginalReceita).add(valorOriginalDesconto);

                    // Only these two fields change, so the receita's valorTotal keeps the value
                    // its constructor computed.
                    receita.setValorOriginal(valorTotalReceita);
                    receita.setValorDescontos(valorTotalDesconto);
                }
            }
        }
    }

}
