/*
 * Extends DebitoVO with the meter reading behind a water and sewage debit and with the sum of
 * service charges added to it. Both constructors pass the billing fields to DebitoVO and pack the
 * reading fields into a ConsumoAguaEsgoto, so every instance has one. The reading getters and
 * setters read and write through that object. getValorTotal is overridden to add the summed
 * services to the original value.
 */
package br.com.zalleto.servicosweb.vo.aguaesgoto;

import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Utils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class DebitoAguaEsgotoVO extends DebitoVO {

    private static final long serialVersionUID = 1L;

    /**
     * Set by both constructors; the delegating accessors below depend on it being non-null.
     */
    private ConsumoAguaEsgoto consumoAguaEsgoto;
    /**
     * Running sum of service values. It starts at zero and only grows, through setValorServicos.
     */
    private BigDecimal valorServicos = BigDecimal.ZERO;

    /**
     * Constructor without parcel activation or PIX data. The reading arguments arrive in a
     * different order than ConsumoAguaEsgoto takes them, so the call below reorders them, with
     * leituraData moving after the occurrence fields.
     */
    public DebitoAguaEsgotoVO(Integer codigoEmpresa,Integer codigoDivida, Integer codigoParcela,Integer codigoTipoParcela, Integer codigoModulo,
        Integer codigoReceitaPrincipal, String anoDivida, Date dataVencimento, Date dataGeracao, String indicadorCobrancaContaAgua,
        int leituraExercicio, int leituraReferencia, Integer leituraNumeroDias, Date leituraData, Double nnumeroPar, Integer faixannumeroParcela,
        Double leituraValorAnterior, Double leituraValorAtual, Double leituraConsumo, Double leituraConsumoFaturado, String ocorrenciaCodigo, String ocorrenciaDescricao,
        Double valorOriginal, Integer codigoSituacao, String descricaoSituacao) {

        super(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela, codigoModulo, codigoReceitaPrincipal, anoDivida, dataVencimento, 
            dataGeracao, nnumeroPar, valorOriginal, codigoSituacao, descricaoSituacao, indicadorCobrancaContaAgua);

        // Building the reading here also computes its periodoLeitura from leituraData and
        // leituraNumeroDias.
        consumoAguaEsgoto = new ConsumoAguaEsgoto(leituraExercicio, leituraReferencia, leituraNumeroDias, leituraConsumo, leituraConsumoFaturado,
            ocorrenciaCodigo, ocorrenciaDescricao, leituraData, leituraValorAnterior, leituraValorAtual);
        // faixannumeroParcela is not a DebitoVO constructor argument, so it is applied through the
        // inherited setter after super runs.
        setFaixannumeroPar(faixannumeroParcela);

    }

    /**
     * Variant that also takes ativaPar and qrcodePix, both passed to the wider DebitoVO
     * constructor. ativaPar becomes true only for exactly "S"; null or "s" give false.
     */
    public DebitoAguaEsgotoVO(Integer codigoEmpresa, Integer codigoDivida, Integer codigoParcela,
        Integer codigoTipoParcela, Integer codigoModulo, Integer codigoReceitaPrincipal, String anoDivida,
        Date dataVencimento, Date dataGeracao, String indicadorCobrancaContaAgua, int leituraExercicio, int leituraReferencia,
        Integer leituraNumeroDias, Date leituraData, Double nnumeroPar, Integer faixannumeroParcela, Double leituraValorAnterior,
        Double leituraValorAtual, Double leituraConsumo, Double leituraConsumoFaturado,
        String ocorrenciaCodigo, String ocorrenciaDescricao, Double valorOriginal, Integer codigoSituacao,
        String descricaoSituacao, String ativaPar, String qrcodePix) {

        super(codigoEmpresa, codigoDivida, codigoParcela, codigoTipoParcela, codigoModulo, codigoReceitaPrincipal, anoDivida, dataVencimento, 
            dataGeracao, nnumeroPar, valorOriginal, codigoSituacao, descricaoSituacao, indicadorCobrancaContaAgua, "S".equals(ativaPar), qrcodePix);
        consumoAguaEsgoto = new ConsumoAguaEsgoto(leituraExercicio, leituraReferencia, leituraNumeroDias, leituraConsumo, leituraConsumoFaturado,
            ocorrenciaCodigo, ocorrenciaDescricao, leituraData, leituraValorAnterior, leituraValorAtual);
        setFaixannumeroPar(faixannumeroParcela);

    }

    public Double getLeituraValorAnterior() {
        return consumoAguaEsgoto.getLeituraValorAnterior();
    }

    public void setLeituraValorAnterior(Double leituraValorAnterior) {
        consumoAguaEsgoto.setLeituraValorAnterior(leituraValorAnterior);
    }

    public Double getLeituraValorAtual() {
        return consumoAguaEsgoto.getLeituraValorAtual();
    }

    public void setLeituraValorAtual(Double leituraValorAtual) {
        consumoAguaEsgoto.setLeituraValorAtual(leituraValorAtual);
    }

    public Date getLeituraData() {
        return consumoAguaEsgoto.getLeituraData();
    }

    public void setLeituraData(Date leituraData) {
        consumoAguaEsgoto.setLeituraData(leituraData);
    }

    public Double getConsumo() {
        return consumoAguaEsgoto.getConsumo();
    }

    public void setConsumo(Double consumo) {
        consumoAguaEsgoto.setConsumo(consumo);
    }

    public Double getConsumoFaturado() {
        return consumoAguaEsgoto.getConsumoFaturado();
    }

    public void setConsumoFaturado(Double consumoFaturado) {
        consumoAguaEsgoto.setConsumoFaturado(consumoFaturado);
    }

    /**
     * getMes and getReferencia both return the reading's referencia.
     */
    public int getMes() {
        return consumoAguaEsgoto.getReferencia();
    }
    
    public int getExercicio(){
        return consumoAguaEsgoto.getExercicio();
    }
    
    public int getReferencia(){
        return consumoAguaEsgoto.getReferencia();
    }
    
    public Integer getNumeroDias(){
        return consumoAguaEsgoto.getNumeroDias();
    }

    public ConsumoAguaEsgoto getConsumoAguaEsgoto(){
        return this.consumoAguaEsgoto;
    }
    
    /**
     * Adds each service value to valorServicos without clearing it first, so calling twice counts
     * the services twice. A list for which Utils.isNullOrEmpty is true changes nothing.
     */
    public void setValorServicos(List<CodigoDescricaoValor> servicosList) {
        if(!Utils.isNullOrEmpty(servicosList)){
            
            for (CodigoDescricaoValor servico : servicosList) {
                valorServicos = valorServicos.add(servico.getValor());
            }
            
        }
    }
    
    public BigDecimal getValorServicos() {
        return valorServicos == null ? BigDecimal.ZERO : valorServicos;
    }
    
    /**
     * Returns the original value plus services. An original of 80.00 with services of 5.00 and
     * 3.00 gives 88.00.
     */
    @Override
    public BigDecimal getValorTotal() {
        return getValorOriginal().add(getValorServicos());
    }
    
}
