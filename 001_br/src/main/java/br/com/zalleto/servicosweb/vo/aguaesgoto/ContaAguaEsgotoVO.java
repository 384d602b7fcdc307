/*
 * Gathers what is shown for one water and sewage bill: the account, its debit, boleto, revenue and
 * service lines, consumption history, quality data, dates, a message and a running BigDecimal
 * total. The total depends on the order of calls. setReceitas,
 * setParcelamentoTotal(CodigoDescricaoValor) and somarServicosAoTotal add to it, while both
 * setTotal overloads replace it, so calling setTotal after the others discards what they summed.
 * Each adding call sums again, so repeating one counts its amounts twice.
 */
package br.com.zalleto.servicosweb.vo.aguaesgoto;

import br.com.zalleto.servicosweb.persistence.agua.AgQualidade;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;
import br.com.zalleto.util.Utils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ContaAguaEsgotoVO {

    private AguaEsgotoVO aguaEsgoto;
    private DebitoAguaEsgotoVO debito;
    private BoletoVO boleto;
    private List<CodigoDescricaoValor> receitas;
    private List<CodigoDescricaoValor> servicos;
    private List<ConsumoAguaEsgoto> historicoConsumo;
    /**
     * Starts at zero and is never null, because setTotal(BigDecimal) turns null into zero.
     */
    private BigDecimal total = BigDecimal.ZERO;
    /**
     * Written by both CodigoDescricaoValor setters; whichever is called last decides the value.
     */
    private Integer codigoLancamento;
    private Double parcelamentoTotal;
    private AgQualidade qualidade;
    private Date dataCorte;
    private Date dataProximaLeitura;
    private String mensagem;
    private boolean exibirDadosPessoais;

    public DebitoAguaEsgotoVO getDebito() {
        return this.debito;
    }

    public void setDebito(DebitoAguaEsgotoVO debito) {
        this.debito = debito;
    }

    public BoletoVO getBoleto() {
        return this.boleto;
    }

    public void setBoleto(BoletoVO boleto) {
        this.boleto = boleto;
    }

    public List<CodigoDescricaoValor> getReceitas() {
        return this.receitas;
    }

    /**
     * Adds each revenue value to the current total instead of resetting it. With a total of 0 and
     * revenues of 10 and 5, the total becomes 15. The list must be non-null.
     */
    public void setReceitas(List<CodigoDescricaoValor> receitas) {
        this.receitas = receitas;
        for (CodigoDescricaoValor codigoDescricaoValor : receitas) {
            setTotal(total.add(codigoDescricaoValor.getValor()));
        }
    }

    public List<ConsumoAguaEsgoto> getHistoricoConsumo() {
        return this.historicoConsumo;
    }

    public void setHistoricoConsumo(List<ConsumoAguaEsgoto> historicoConsumo) {
        this.historicoConsumo = historicoConsumo;
    }

    public AgQualidade getQualidade() {
        return this.qualidade;
    }

    public void setQualidade(AgQualidade qualidade) {
        this.qualidade = qualidade;
    }

    public List<CodigoDescricaoValor> getServicos() {
        return this.servicos;
    }

    /**
     * Only stores the list; the services reach the total only through somarServicosAoTotal.
     */
    public void setServicos(List<CodigoDescricaoValor> servicos) {
        this.servicos = servicos;
    }

    public BigDecimal getTotal() {
        return this.total;
    }

    public void setTotal(BigDecimal total) {
        if (total != null) {
            this.total = total;
        } else {
            this.total = BigDecimal.ZERO;
        }
    }

    /**
     * Replaces the total with the given value and takes codigoLancamento from its codigo. A null
     * argument leaves both unchanged.
     */
    public void setTotal(CodigoDescricaoValor codigoLancamentoComValorTotal) {
        if (codigoLancamentoComValorTotal != null) {
            this.codigoLancamento = Integer.valueOf(codigoLancamentoComValorTotal.getCodigo());
            setTotal(codigoLancamentoComValorTotal.getValor());
        }
    }

    public Double getParcelamentoTotal() {
        return this.parcelamentoTotal;
    }

    public void setParcelamentoTotal(Double parcelamentoTotal) {
        this.parcelamentoTotal = parcelamentoTotal;
    }

    /**
     * Stores the value as a double and also adds it to the total, so a total of 15 and a value of
     * 4 gives 19. A null argument changes nothing.
     */
    public void setParcelamentoTotal(CodigoDescricaoValor codigoLancamentoComValorParcelamentoTotal) {
        if (codigoLancamentoComValorParcelamentoTotal != null) {
            this.codigoLancamento = Integer.valueOf(codigoLancamentoComValorParcelamentoTotal.getCodigo());
            this.parcelamentoTotal = codigoLancamentoComValorParcelamentoTotal.getValor().doubleValue();
            setTotal(total.add(codigoLancamentoComValorParcelamentoTotal.getValor()));
        }
    }

    public String getMensagem() {
        return this.mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public boolean isExibirDadosPessoais() {
        return exibirDadosPessoais;
    }

    public void setExibirDadosPessoais(boolean exibirDadosPessoais) {
        this.exibirDadosPessoais = exibirDadosPessoais;
    }

    public Date getDataCorte() {
        return this.dataCorte;
    }

    public void setDataCorte(Date dataCorte) {
        this.dataCorte = dataCorte;
    }

    public Date getDataProximaLeitura() {
        return this.dataProximaLeitura;
    }

    public void setDataProximaLeitura(Date dataProximaLeitura) {
        this.dataProximaLeitura = dataProximaLeitura;
    }

    public AguaEsgotoVO getAguaEsgoto() {
        return this.aguaEsgoto;
    }

    public void setAguaEsgoto(AguaEsgotoVO aguaEsgoto) {
        this.aguaEsgoto = aguaEsgoto;
    }

    public Integer getCodigoLancamento() {
        return this.codigoLancamento;
    }

    public void setCodigoLancamento(Integer codigoLancamento) {
        this.codigoLancamento = codigoLancamento;
    }

    /**
     * Adds each service value to the total and does nothing when Utils.isNullOrEmpty is true for
     * the list. A total of 19 with services of 2 and 3 ends at 24.
     */
    public void somarServicosAoTotal() {
        if (!Utils.isNullOrEmpty(this.servicos)) {
            for (CodigoDescricaoValor servico : this.getServicos()) {
                this.setTotal(total.add(servico.getValor()));
            }
        }
    }

}
