package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.OutrasReceitasDAO;
import br.com.zalleto.servicosweb.enums.financeiro.AtualizacoesCalculadas;
import br.com.zalleto.servicosweb.enums.financeiro.ClassificacaoCustasProcessuais;
import br.com.zalleto.servicosweb.enums.financeiro.DescontosCalculados;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.TipoCobrancaCustas;
import br.com.zalleto.servicosweb.enums.financeiro.ValidacaoProtesto;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrcusDescrep;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.ejb.Stateless;
import javax.inject.Inject;

/**
 * Stateless bean computing updated debt amounts and procedural costs per installment.
 */
@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {

    @Inject
    private DividaDAO dividaDAO;
    @Inject
    private OutrasReceitasDAO outrasReceitasDAO;

    @Override
    public ContribuinteVO recuperarContribuinteVOCarneReceitasDiversas(Modulo modulo, Object vo, String codigoIbgeCidadeEmpresa,
            String nomeCidadeEmpresa, String ufCidadeEmpresa) throws ZalletoException {
        ContribuinteVO toReturn = new ContribuinteVO();
        // vo must be the VO type matching modulo or the cast throws. A module not listed returns
        // an empty ContribuinteVO. A null modulo throws.
        switch (modulo) {
            case AGUA_ESGOTO:
                AguaEsgotoVO agua = (AguaEsgotoVO) vo;
                toReturn.setCadastro(agua.getNumeroInstalacaoOriginal());
                toReturn.setCpf(agua.getProprietarioCpf());
                toReturn.setRg(agua.getProprietarioRG());
                toReturn.setNome(agua.getProprietarioNome());
                toReturn.setEnderecoBairro(new CodigoDescricao(agua.getEnderecoBairroCodigo(), agua.getEnderecoBairroNome()));
                toReturn.setEnderecoCep(agua.getEnderecoCep());
                toReturn.setEnderecoCidade(agua.getEnderecoCidadeCodigo(), agua.getEnderecoCidadeNome());
                toReturn.setEnderecoComplemento(agua.getEnderecoComplemento());
                toReturn.setEnderecoLogradouro(new CodigoDescricao(agua.getEnderecoLogradouroCodigo(), agua.getEnderecoLogradouroNome()));
                toReturn.setEnderecoNumero(agua.getEnderecoNumero());
                toReturn.setEnderecoUF(agua.getEnderecoCidadeUF());
                toReturn.setTipoPessoa(ServicosWebUtils.getTipoPessoa(agua.getProprietarioCpf()));
                break;
            case CONTRIBUINTE:
                // Returns the caller's own object, not a copy, so later changes to the result also
                // change vo.
                toReturn = (ContribuinteVO) vo;
                break;
            case IMOBILIARIO:
                ImobiliarioVO imovel = (ImobiliarioVO) vo;
                toReturn.setNome(imovel.getProprietarioNome());
                toReturn.setCpf(imovel.getProprietarioCpf());
                toReturn.setRg(imovel.getProprietarioRg());
                toReturn.setCadastro(imovel.getCodigoCadastro());
                // Neighborhood and street carry code 0 here, and city and UF come from the company
                // parameters instead of the property.
                toReturn.setEnderecoBairro(new CodigoDescricao(0, imovel.getEnderecoBairro()));
                toReturn.setEnderecoCep(imovel.getEnderecoCep());
                toReturn.setEnderecoComplemento(imovel.getEnderecoComplemento());
                toReturn.setEnderecoLogradouro(new CodigoDescricao(0, imovel.getEnderecoLogradouro()));
                toReturn.setEnderecoNumero(imovel.getEnderecoNumero());
                toReturn.setEnderecoCidade(new CodigoDescricao(codigoIbgeCidadeEmpresa, nomeCidadeEmpresa));
                toReturn.setEnderecoUF(ufCidadeEmpresa);
                break;
            case MOBILIARIO:
                MobiliarioVO mobiliario = (MobiliarioVO) vo;
                toReturn.setCadastro(mobiliario.getCodigoMobiliario());
                // CNPJ goes into the CPF field and state registration into the RG field.
                toReturn.setCpf(mobiliario.getContribuinteCnpj());
                toReturn.setRg(mobiliario.getEstabelecimentoInscricaoEstadual());
                toReturn.setNome(mobiliario.getContribuinteRazaoSocial());
                toReturn.setEnderecoBairro(new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoBairroCodigo(),
                        mobiliario.getEstabelecimentoEnderecoBairro()));
                toReturn.setEnderecoCep(mobiliario.getEstabelecimentoEnderecoCep());
                toReturn.setEnderecoCidade(mobiliario.getEstabelecimentoEnderecoCidadeCodigo(),
                        mobiliario.getEstabelecimentoEnderecoCidade());
                toReturn.setEnderecoComplemento(mobiliario.getEstabelecimentoEnderecoComplemento());
                toReturn.setEnderecoLogradouro(new CodigoDescricao(mobiliario.getEstabelecimentoEnderecoLogradouroCodigo(),
                        mobiliario.getEstabelecimentoEnderecoLogradouroCompleto()));
                toReturn.setEnderecoNumero(mobiliario.getEstabelecimentoEnderecoNumero());
                toReturn.setEnderecoUF(mobiliario.getEstabelecimentoEnderecoUf());
                break;
            case RURAL:
                RuralVO rural = (RuralVO) vo;
                toReturn.setCadastro(rural.getCadastro());
                toReturn.setCpf(rural.getProprietarioCPF());
                toReturn.setRg(rural.getProprietarioRG());
                toReturn.setNome(rural.getProprietarioNome());
                toReturn.setEnderecoBairro(rural.getCorrespondenciaBairro());
                toReturn.setEnderecoCep(rural.getCorrespondenciaCep());
                toReturn.setEnderecoCidade(rural.getCorrespondenciaCidade());
                toReturn.setEnderecoComplemento(rural.getCorrespondenciaComplemento());
                toReturn.setEnderecoLogradouro(rural.getCorrespondenciaLogradouro());
                toReturn.setEnderecoNumero(rural.getCorrespondenciaNumero());
                toReturn.setEnderecoUF(rural.getCorrespondenciaUF());
                break;
        }
        return toReturn;
    }

    /**
     * Uses the current date as the reference date.
     */
    private void atualizarValoresDebito(DebitoVO debito, int codigoEmpresa, List<FiOutrasreceitas> outrasReceitas, List<Date> feriados, FiConfig fiConfig) {
        atualizarValoresDebito(debito, codigoEmpresa, outrasReceitas, feriados, fiConfig, new Date());
    }

    @Override
    public void atualizarValoresDebito(DebitoVO debito, int codigoEmpresa, List<FiOutrasreceitas> outrasReceitas, List<Date> feriados, FiConfig fiConfig, Date dataReferencia) {
        // para cada parcela deve ser calculado o valor das custas processuais em cima do total,
        // somando-se valor da debito,correção,juros e multa.
        debito.setValorHonorariosCalculado(BigDecimal.ZERO);
        if (SituacaoDivida.isPendente(debito.getCodigoSituacao())) {
            // seta o desconto como zero caso esteja vencida a debito
            if (Utils.recuperarProximoDiaUtil(feriados, debito.getDataVencimento()).before(new Date())) {
                debito.setValorDescontoAposVencimento(BigDecimal.ZERO);
            }

            // Results are keyed by enum ordinal, so reordering AtualizacoesCalculadas changes
            // which value lands in which field.
            Map<Integer, BigDecimal> tmpValuesReturnedAsMap = calcularAtualizacoes(debito.getCodigoEmpresa(), debito.getCodigoModulo(), debito.getCodigoReceitaPrincipal(),
                    debito.getCodigoIndice(), debito.getPorcentagemInd(), debito.getDtcorrecaoPar(), debito.getCotacaoPar(),
                    debito.getDataVencimento(), debito.getValorBaseCalculoAtualizacoes(), dataReferencia,
                    fiConfig, feriados, true, debito);
            debito.setValorCorrecaoCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.CORRECAO.ordinal()));
            debito.setValorMultaCalculada(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.MULTA.ordinal()));
            debito.setValorJurosCalculado(tmpValuesReturnedAsMap.get(AtualizacoesCalculadas.JUROS.ordinal()));

            // inicializa os descontos como zero
            for (DescontosCalculados desc : DescontosCalculados.values()) {
                tmpValuesReturnedAsMap.put(desc.ordinal(), BigDecimal.ZERO);
            }

            // Only HONORARIOS items are passed on, so from this path the OUTRAS_CUSTAS/OUTROS
            // branch in calcularHonorarios never matches.
            List<FiOutrasreceitas> honorarios = new ArrayList<>();
            if (outrasReceitas != null) {
                for (FiOutrasreceitas outraReceita : outrasReceitas) {
                    if (outraReceita.getClassificacaoEnum() == ClassificacaoCustasProcessuais.HONORARIOS) {
                        honorarios.add(outraReceita);
                    }
                }
            }
            // One DAO query per debt.
            debito.setNumeroProcesso(dividaDAO.recuperarNumeroProcessoCNJ(debito.getCodigoEmpresa(),
                            debito.getCodigoDivida(), debito.getCodigoParcela(), debito.getCodigoTipoParcela()));
            // Base is original minus original discount. Correction, fine and interest are each the
            // newly calculated part plus the amount already stored on the debt. The result is
            // always rounded.
            debito.setValorHonorariosCalculado(calcularHonorarios(honorarios, debito.getValorOriginal().subtract(debito.getValorDescontoOriginal()), debito.getValorCorrecaoCalculada().add(debito.getValorCorrecao()),
                debito.getValorMultaCalculada().add(debito.getValorMulta()), debito.getValorJurosCalculado().add(debito.getValorJuros()), Boolean.TRUE, debito.getValorDescontoFinal(), debito.getValorAcrescimo(), SituacaoDivida.get(
                    debito.getCodigoSituacao()), debito.isVencido(), debito.isProtestado(), debito.getDataVencimento(), debito.isPossuiNroCNJ(),
                debito.getCodigoModulo(), debito.getCodigoReceitaPrincipal()
            ));

        }
    }

    /**
     * Sums the fees of every item that passes all filters. A null or empty list gives zero.
     * Rounding applies per item when resultadoArredondado is true.
     */
    public BigDecimal calcularHonorarios(List<FiOutrasreceitas> outrasReceitas, BigDecimal valorBase, BigDecimal valorCorrecao, BigDecimal valorMulta, BigDecimal valorJuros,
            boolean resultadoArredondado, BigDecimal valorDesconto, BigDecimal valorAcrescimos, SituacaoDivida situacaoDivida, boolean debitoVencido, boolean isProtestado, Date dataVencimento, boolean possuiNroCNJ, int modulo, int receitaPrincipal) {
        BigDecimal total = BigDecimal.ZERO;
        if (!Utils.isNullOrEmpty(outrasReceitas)) {
            for (FiOutrasreceitas ouRec : outrasReceitas) {
                // Equivalent to "not only-overdue, or overdue"; the same shape holds for
                // soAjuizado and the CNJ number on the next line.
                if (!ouRec.isCobrarSomenteVencidas() || (ouRec.isCobrarSomenteVencidas() && debitoVencido)) {
                    if (!ouRec.isSoAjuizado() || (ouRec.isSoAjuizado() && possuiNroCNJ)) {
                        // Fees need automatic calculation; other costs also need calcularNaWeb.
                        if ((ouRec.getClassificacaoEnum() == ClassificacaoCustasProcessuais.HONORARIOS && ouRec.calcularAutomatico())
                                || ((ouRec.getClassificacaoEnum() == ClassificacaoCustasProcessuais.OUTRAS_CUSTAS || ouRec.getClassificacaoEnum() == ClassificacaoCustasProcessuais.OUTROS)
                                && ouRec.calcularAutomatico() && ouRec.calcularNaWeb())) {

                            boolean calcularOutros = calcularPeloTipoCobranca(ouRec.getTipoCobrancaEnum(), situacaoDivida);

                            // The validity window is strict: a due date equal to either bound is
                            // excluded, and an item with a null bound is never charged. A null
                            // dataVencimento throws once an item gets this far.
                            if (calcularOutros && ouRec.getDatainicustaCus() != null && ouRec.getDatafimcustaCus() != null
                                    && dataVencimento.after(ouRec.getDatainicustaCus()) && dataVencimento.before(ouRec.getDatafimcustaCus())) {
                                total = calcularHonorario(ouRec, valorBase, valorCorrecao, valorMulta, valorJuros, valorDesconto, valorAcrescimos, resultadoArredondado, total, isProtestado, modulo, receitaPrincipal);
                            }
                        }
                    }
                }
            }

        }
        return total;
    }

    /**
     * TODAS always matches. DIVIDAS_EXECUTADAS needs AJUIZADA, DIVIDA_ATIVA needs ATIVA,
     * DIVIDA_ATIVA_TODAS accepts either. Anything else, including null, is false.
     */
    public boolean calcularPeloTipoCobranca(TipoCobrancaCustas tipoCobranca, SituacaoDivida situacaoDivida) {
        if (tipoCobranca == TipoCobrancaCustas.TODAS) {
            return Boolean.TRUE;
        }
        if (tipoCobranca == TipoCobrancaCustas.DIVIDAS_EXECUTADAS && situacaoDivida == SituacaoDivida.AJUIZADA) {
            return Boolean.TRUE;
        }
        if (tipoCobranca == TipoCobrancaCustas.DIVIDA_ATIVA && situacaoDivida == SituacaoDivida.ATIVA) {
            return Boolean.TRUE;
        }
        if (tipoCobranca == TipoCobrancaCustas.DIVIDA_ATIVA_TODAS
                && (situacaoDivida == SituacaoDivida.ATIVA || situacaoDivida == SituacaoDivida.AJUIZADA)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * COBRAR charges only protested debts, NAO_COBRAR only unprotested ones, and any other value
     * always charges. A null value throws in the switch.
     */
    private boolean calcularProtestadas(ValidacaoProtesto validacaoProtesto, boolean isProtestado) {
        switch (validacaoProtesto) {
            case COBRAR:
                if (!isProtestado) {
                    return false;
                }
                break;
            case NAO_COBRAR:
                if (isProtestado) {
                    return false;
                }
                break;
            default:
				break;
        }
        return true;
    }

    /**
     * Returns the running total passed in plus this item's amount; an item that is filtered out
     * returns the total unchanged.
     */
    public BigDecimal calcularHonorario(FiOutrasreceitas ouRec, BigDecimal valorBase, BigDecimal valorCorrecao,
            BigDecimal valorMulta, BigDecimal valorJuros, BigDecimal valorDesconto, BigDecimal valorAcrescimos,
            boolean resultadoArredondado, BigDecimal total, boolean isProtestado, int modulo, int receitaPrincipal) {
        // apartir do tipo de receita principal verificar se é ou não para ser descontado
        BigDecimal valorRP = BigDecimal.valueOf(ouRec.getValorCus().doubleValue());
        boolean calcular;
        calcular = this.calcularProtestadas(ValidacaoProtesto.get(ouRec.getCondprotestoCus()), isProtestado);
        
        // The exclusion list is queried for every item that reaches this method, even when the
        // protest rule or a fixed-value type means the list is never read.
        List<FiOutrcusDescrep> receitasDesconsiderar = outrasReceitasDAO.recuperarFiOutrasreceitasDesc(1, ouRec.getFiOutrasreceitasPK().getCodCus(), ouRec.getFiOutrasreceitasPK().getCodRecCus());
        
        if (calcular) {
            switch (ouRec.getTipoCalculoEnum()) {
                case PORCENTAGEM:
                	if(considerarReceitas(receitasDesconsiderar, modulo, receitaPrincipal)){
                		BigDecimal tmp = valorBase;
                        // Only an exact "S" includes a component; null or any other value leaves
                        // it out.
                        if ("S".equals(ouRec.getInccorreCus())) {
                            tmp = tmp.add(Formatacao.round(valorCorrecao));
                        }
                        if ("S".equals(ouRec.getIncjurosCus())) {
                            tmp = tmp.add(Formatacao.round(valorJuros));
                        }
                        if ("S".equals(ouRec.getIncmultaCus())) {
                            tmp = tmp.add(Formatacao.round(valorMulta));
                        }
                        if ("S".equals(ouRec.getIncacresparcCus())) {
                            tmp = tmp.add(Formatacao.round(valorAcrescimos));
                        }
                        if ("S".equals(ouRec.getValordescontadoCus())) {
                            tmp = tmp.subtract(Formatacao.round(valorDesconto));
                        }
                        // For PORCENTAGEM the value is a percent: with base 1000, correction 50
                        // and interest 20 both flagged "S", and a value of 10, the amount is 1070
                        // × 0.100 = 107.00. Each added component is rounded before it is summed.
                        total = total.add(resultadoArredondado ? Formatacao.round(tmp.multiply(valorRP.movePointLeft(2))) : tmp.multiply(valorRP.movePointLeft(2)));
                	}
                	break;
                case PORCENTAGEM_COM_LIMITE_MINIMO_EMAXIMO:
                	if(considerarReceitas(receitasDesconsiderar, modulo, receitaPrincipal)){

                		BigDecimal tmp = valorBase;
                        if ("S".equals(ouRec.getInccorreCus())) {
                            tmp = tmp.add(Formatacao.round(valorCorrecao));
                        }
                        if ("S".equals(ouRec.getIncjurosCus())) {
                            tmp = tmp.add(Formatacao.round(valorJuros));
                        }
                        if ("S".equals(ouRec.getIncmultaCus())) {
                            tmp = tmp.add(Formatacao.round(valorMulta));
                        }
                        if ("S".equals(ouRec.getIncacresparcCus())) {
                            tmp = tmp.add(Formatacao.round(valorAcrescimos));
                        }
                        if ("S".equals(ouRec.getValordescontadoCus())) {
                            tmp = tmp.subtract(Formatacao.round(valorDesconto));
                        }
                        // Min and max are applied after the optional rounding. The minimum is
                        // checked first, so if the minimum exceeds the maximum the minimum wins.
                        tmp = resultadoArredondado ? Formatacao.round(tmp.multiply(valorRP.movePointLeft(2))) : tmp.multiply(valorRP.movePointLeft(2));
                        if (tmp.compareTo(BigDecimal.valueOf(ouRec.getMinimoCus().doubleValue())) < 0) {
                            tmp = BigDecimal.valueOf(ouRec.getMinimoCus().doubleValue());
                        } else if (tmp.compareTo(BigDecimal.valueOf(ouRec.getMaximoCus().doubleValue())) > 0) {
                            tmp = BigDecimal.valueOf(ouRec.getMaximoCus().doubleValue());
                        }
                        total = total.add(tmp);
                	}
                	break;
                // Fixed-value types add the stored value as is, ignoring the exclusion list and
                // the include flags.
                case VALOR_FIXO:
                    total = total.add(valorRP);
                    break;
                case VALOR_X_NUMPARCELA:
                    total = total.add(valorRP);
                    break;
            }
        }

        return total;
    }

	// retorna false se o modulo e a receita principal estiverem entre as receitas a desconsiderar
	private boolean considerarReceitas(List<FiOutrcusDescrep> receitasDesconsiderar, int modulo, int receitaPrincipal) {
		// A null or empty list excludes nothing. Exclusion requires both module and main revenue
		// to match the same entry.
		if (receitasDesconsiderar != null && !receitasDesconsiderar.isEmpty()) {
			for (FiOutrcusDescrep fiOutrcusDescrep : receitasDesconsiderar) {
				if (modulo == fiOutrcusDescrep.getFiOutrcusDescrepPK().getCodModDrp()
						&& receitaPrincipal == fiOutrcusDescrep.getFiOutrcusDescrepPK().getCodRepDrp()) {
					return false;
				}
			}
		}
		return true;
	}

    /**
     * The returned list is new but holds the same DebitoVO instances, which are updated in place,
     * so the caller's originals change too. A null list throws.
     */
    private List<DebitoVO> atualizarValoresDebitos(List<DebitoVO> debitosOriginais, int codigoEmpresa, List<FiOutrasreceitas> outrasReceitas, List<Date> feriados, FiConfig fiConfig) {
        List<DebitoVO> toReturn = new ArrayList<>(debitosOriginais.size());
        if (!debitosOriginais.isEmpty()) {
            toReturn.addAll(debitosOriginais);
            for (DebitoVO debito : toReturn) {
                atualizarValoresDebito(debito, codigoEmpresa, outrasReceitas, feriados, fiConfig);
            }
        }
        return toReturn;
    }
}
