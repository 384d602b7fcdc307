package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.LancamentoDAO;
import br.com.zalleto.servicosweb.dto.DebitoIssDTO;
import br.com.zalleto.servicosweb.dto.TipoContribuinte;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiBBPayLog;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamentoPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiRecprincipal;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DividaAtivaVO;
import br.com.zalleto.util.exception.ZalletoException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanFinanceiro implements SessionBeanFinanceiroLocal {
    
    @Inject
    SrvAppContext srvAppContext;

    @Inject
    private DividaDAO dividaDAO;

    @Inject
    private LancamentoDAO lancamentoDAO;

    /**
     * This builds or updates the ISS debt for one month. It resolves the receita principal, finds
     * or creates the divida, then updates or inserts the parcel, and then inserts the receitas.
     * The contribuinte branch differs from the mobiliário one only in the avulsa handling, the
     * due-date source, the fixed sector and the INSS/IRRF receitas.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void gerarDebitoIss(DebitoIssDTO debitoIssDTO) throws ZalletoException {
        FiParcela fiParcela = null;
        FiRecprincipal receitaPrincipal;
        FiDivida fiDivida;
        Date dataVencimento;
        // The default stays 0 when the divida is new, so its first parcel gets tpPar 1.
        int tpPar = 0;
        if (debitoIssDTO.getModulo() == Modulo.MOBILIARIO.getId()) {
            if (TipoContribuinte.TOMADOR == debitoIssDTO.getTipoContribuinte()) {
                receitaPrincipal = dividaDAO.recuperarReceitaPrincipal(Modulo.MOBILIARIO.getId(), "12");
            } else {
                receitaPrincipal = dividaDAO.recuperarReceitaPrincipal(Modulo.MOBILIARIO.getId(), "07");
            }
            if (receitaPrincipal == null) {
                throw new ZalletoException("Não foi possível gerar o débito. A receita principal não está configurada. Entre em contato com a Prefeitura Municipal.");
            }
            debitoIssDTO.setCodReceitaPrincipal(receitaPrincipal.getFiRecprincipalPK().getCodRep());
            debitoIssDTO.setDescricaoReceitaPrincipal(receitaPrincipal.getDescricaoRep());
            fiDivida = dividaDAO.recuperarDivida(Modulo.MOBILIARIO.getId(), debitoIssDTO.getCadastro(), debitoIssDTO.getExercicio(), receitaPrincipal.getFiRecprincipalPK().getCodRep());
            if (fiDivida == null) {
                fiDivida = dividaDAO.inserirDivida(debitoIssDTO);
            } else {
                tpPar = dividaDAO.queryFiParcelaFindLastTpPar(fiDivida.getFiDividaPK().getCodDiv(), debitoIssDTO.getMes());
                // Parcel types are capped at 99 per divida and month: a last tpPar of 98 gives a
                // new parcel 99, while 99 starts a new divida and resets to 0, so its first parcel
                // is 1.
                if (tpPar >= 99) {
                    fiDivida = dividaDAO.inserirDivida(debitoIssDTO);
                    tpPar = 0;
                }
            }
            // Only a non-tomador reuses this month's parcel in EXERCICIO. A tomador always gets a
            // new parcel with the next tpPar.
            if (TipoContribuinte.TOMADOR != debitoIssDTO.getTipoContribuinte()) {
                fiParcela = dividaDAO.recuperarFiParcela(fiDivida.getFiDividaPK().getCodDiv(), debitoIssDTO.getMes(), SituacaoDivida.EXERCICIO.getId());
                // The old receitas of the reused parcel are removed before the new one is inserted
                // at 92, so generating the month again replaces its receitas instead of adding to
                // them.
                if (fiParcela != null) {   //Verifica se já possui receita e remove.                
                    dividaDAO.removerReceita(fiParcela.getFiParcelaPK());
                }
            }           
            dataVencimento = dividaDAO.getDataVencimento(debitoIssDTO, receitaPrincipal);           
            if (dataVencimento == null) {
                // This check runs after the divida may have been inserted and receitas removed, so
                // those writes are already made in this transaction when this throws.
                throw new ZalletoException("Não foi possível definir a data de vencimento. O setor de vencimento e/ou receita principal não estão configurados. Entre em contato com a Prefeitura Municipal.");
            }
            debitoIssDTO.setDataVencimento(dataVencimento);
            debitoIssDTO.setDivida(fiDivida.getFiDividaPK().getCodDiv());
            // The due-date sector comes from the contribuinte's mobiliário sector and not from a
            // fixed value.
            debitoIssDTO.setCodSetorVencimento(debitoIssDTO.getContribuinteVO().getCodigoSetorMobiliario());
            // The DTO takes the existing parcel's keys so the receita inserted below attaches to
            // that parcel and not to a new one.
            if (fiParcela != null) {
                debitoIssDTO.setTpPar(fiParcela.getFiParcelaPK().getTpPar());
                debitoIssDTO.setnNumeroParcela(fiParcela.getNnumeroPar());
                dividaDAO.atualizarParcela(fiParcela.getFiParcelaPK(), debitoIssDTO.getValorReceita());
            } else {
                debitoIssDTO.setTpPar(tpPar + 1);
                dividaDAO.inserirParcela(debitoIssDTO);
            }
            debitoIssDTO.setValorDesconto(dividaDAO.inserirReceita(debitoIssDTO, debitoIssDTO.getValorReceita(), TipoContribuinte.TOMADOR == debitoIssDTO.getTipoContribuinte() ? "51" : "10"));
        } else {
            boolean avulsa = Boolean.FALSE;
            // The guia is avulsa when the contribuinte emits NFS-e but declares neither as
            // prestador nor as tomador.
            if ((debitoIssDTO.getContribuinteVO().isEmiteNfse() && !debitoIssDTO.getContribuinteVO().isDeclaraPrestador() && !debitoIssDTO.getContribuinteVO().isDeclaraTomador())) {
                avulsa = Boolean.TRUE;
            }
            if (TipoContribuinte.TOMADOR == debitoIssDTO.getTipoContribuinte()) {
                receitaPrincipal = dividaDAO.recuperarReceitaPrincipal(Modulo.CONTRIBUINTE.getId(), "12");
            } else if (avulsa) {
                receitaPrincipal = dividaDAO.recuperarReceitaPrincipal(Modulo.CONTRIBUINTE.getId(), "16");
            } else {
                receitaPrincipal = dividaDAO.recuperarReceitaPrincipal(Modulo.CONTRIBUINTE.getId(), "07");
            }
            if (receitaPrincipal == null) {
                throw new ZalletoException("Não foi possível gerar o débito. A receita principal não está configurada. Entre em contato com a Prefeitura Municipal.");
            }
            debitoIssDTO.setCodReceitaPrincipal(receitaPrincipal.getFiRecprincipalPK().getCodRep());
            debitoIssDTO.setDescricaoReceitaPrincipal(receitaPrincipal.getDescricaoRep());          
            fiDivida = dividaDAO.recuperarDivida(Modulo.CONTRIBUINTE.getId(), debitoIssDTO.getCadastro(), debitoIssDTO.getExercicio(), receitaPrincipal.getFiRecprincipalPK().getCodRep());
            if (fiDivida == null) {
                fiDivida = dividaDAO.inserirDivida(debitoIssDTO);
            } else {
                tpPar = dividaDAO.queryFiParcelaFindLastTpPar(fiDivida.getFiDividaPK().getCodDiv(), debitoIssDTO.getMes());
                if (tpPar >= 99) {
                    fiDivida = dividaDAO.inserirDivida(debitoIssDTO);
                    tpPar = 0;
                }
            }
            if (TipoContribuinte.TOMADOR != debitoIssDTO.getTipoContribuinte() && !avulsa) {
                fiParcela = dividaDAO.recuperarFiParcela(fiDivida.getFiDividaPK().getCodDiv(), debitoIssDTO.getMes(), SituacaoDivida.EXERCICIO.getId());
                if (fiParcela != null) {   //Verifica se já possui receita e remove.                
                    dividaDAO.removerReceita(fiParcela.getFiParcelaPK());
                }
            }                        
            if (avulsa) {
                dataVencimento = dividaDAO.recuperarDataVencimentoGuiaAvulsa(debitoIssDTO.getExercicio(), debitoIssDTO.getMes(), debitoIssDTO.getPrazoVencimentoNotaAvulsa());
            } else {
                FiRecprincipal rec;
                if (TipoContribuinte.TOMADOR == debitoIssDTO.getTipoContribuinte()) {
                    rec = dividaDAO.recuperarReceitaPrincipal(Modulo.MOBILIARIO.getId(), "12");
                } else {
                    rec = dividaDAO.recuperarReceitaPrincipal(Modulo.MOBILIARIO.getId(), "07");
                }
                // Sem receita principal do mobiliário não há como definir o vencimento
                if (rec == null) {
                    dataVencimento = null;
                } else {
                    // A non-avulsa contribuinte debt takes its due date from the mobiliário
                    // receita with sector 1, which matches the fixed sector set at 147.
                    dataVencimento = dividaDAO.getDataVencimento(Modulo.MOBILIARIO.getId(), debitoIssDTO.getExercicio(), debitoIssDTO.getMes(), rec.getFiRecprincipalPK().getCodRep(), 1);
                }
            }
            if (dataVencimento == null) {
                // This is reached after the divida and removal writes above, just as in the
                // mobiliário branch.
                throw new ZalletoException("Não foi possível definir a data de vencimento. O setor de vencimento e/ou receita principal não estão configurados. Entre em contato com a Prefeitura Municipal.");
            }
            debitoIssDTO.setDataVencimento(dataVencimento);
            debitoIssDTO.setDivida(fiDivida.getFiDividaPK().getCodDiv());
            debitoIssDTO.setCodSetorVencimento(1);
            if (fiParcela != null) {
                debitoIssDTO.setTpPar(fiParcela.getFiParcelaPK().getTpPar());
                debitoIssDTO.setnNumeroParcela(fiParcela.getNnumeroPar());
                dividaDAO.atualizarParcela(fiParcela.getFiParcelaPK(), debitoIssDTO.getValorReceita());
            } else {
                debitoIssDTO.setTpPar(tpPar + 1);
                // Only a new parcel adds INSS and IRRF into valorReceita. The update path at 151
                // passes the value unchanged, and the sum also becomes the amount of the main
                // receita at 157.
                debitoIssDTO.setValorReceita(debitoIssDTO.getValorReceita() + debitoIssDTO.getValorInss() + debitoIssDTO.getValorIrrf());
                dividaDAO.inserirParcela(debitoIssDTO);
            }
            // The discount kept on the DTO comes only from the main receita. The return values of
            // the INSS and IRRF inserts are not used.
            debitoIssDTO.setValorDesconto(dividaDAO.inserirReceita(debitoIssDTO, debitoIssDTO.getValorReceita(), avulsa ? "08" : TipoContribuinte.TOMADOR == debitoIssDTO.getTipoContribuinte() ? "51" : "10"));
            // A separate receita is added only for strictly positive INSS or IRRF amounts. Zero
            // adds nothing.
            if (debitoIssDTO.getValorInss().compareTo(0D) > 0) {
                dividaDAO.inserirReceita(debitoIssDTO, debitoIssDTO.getValorInss(), "20");
            }
            if (debitoIssDTO.getValorIrrf().compareTo(0D) > 0) {
                dividaDAO.inserirReceita(debitoIssDTO, debitoIssDTO.getValorIrrf(), "21");
            }
        }
    }

    @Override
    public Integer recuperarTpParItbi(int codDiv, int parcela) {
        return dividaDAO.recuperarMaxTpPar(codDiv, parcela);
    }

    @Override
    public FiBBPayLog recuperarTransacaoBBPay(FiParcelaPK parcela) {
        return dividaDAO.recuperarTransacaoBBPayParcela(parcela);
    }

    @Override
    public FiBBPayLog recuperarTransacaoBBPay(FiLancamentoPK lancamento) {
        return lancamentoDAO.recuperarTransacaoBBPayLancamento(lancamento);
    }

    /**
     * This groups the contribuinte's divida ativa debts by the fields of DividaAtivaVO and sums
     * each one's recalculated amounts into one row per group.
     */
    @Override
    public List<DividaAtivaVO> recuperarDividaAtivaContribuinte(String cpfCnpj, String nome, String anoDiv) {
        Map<DividaAtivaVO, DividaAtivaVO> dividaAgrupada = new HashMap<>();
        List<DebitoVO> debitosDA = this.dividaDAO.recuperarDividaAtivaContribuinte(1,cpfCnpj, nome, anoDiv, 0, 0);
        for (DebitoVO debito : debitosDA) {
            // Each debt is recalculated with the current receitas, holidays and configuration
            // before summing, so the totals use the final correction, fine and interest amounts.
            atualizarValoresDebito(debito, 1, srvAppContext.getOutrasReceitas(), srvAppContext.getFeriados(), srvAppContext.getConfiguracoes());
            DividaAtivaVO chave = new DividaAtivaVO(debito.getCodigoEmpresa(), debito.getNomeCntDiv(), debito.getCpfCnpj(), debito.getAnoDivida().toString(), debito.getCodigoModulo(), debito.getCodigoReceitaPrincipal(), debito.getCodigoSituacao(), debito.isParcePar() ? "S" : "N", debito.isExecutadaPar() ? "S" : "N", debito.getCodCntDiv(), debito.getDescricaoRep(), debito.getDescricaoSituacao());
            DividaAtivaVO dividaAtivaVO = dividaAgrupada.get(chave);
            if (dividaAtivaVO == null) {
                // A separate instance built from the same fields is stored as the accumulator, so
                // the lookup key itself is never changed by the sums below.
                dividaAtivaVO = new DividaAtivaVO(debito.getCodigoEmpresa(), debito.getNomeCntDiv(), debito.getCpfCnpj(), debito.getAnoDivida().toString(), debito.getCodigoModulo(), debito.getCodigoReceitaPrincipal(), debito.getCodigoSituacao(), debito.isParcePar() ? "S" : "N", debito.isExecutadaPar() ? "S" : "N", debito.getCodCntDiv(), debito.getDescricaoRep(), debito.getDescricaoSituacao());
                dividaAgrupada.put(chave, dividaAtivaVO);
            }
            dividaAtivaVO.setValor(dividaAtivaVO.getValor() + debito.getValorOriginal().doubleValue());
            dividaAtivaVO.setLcorrecao(dividaAtivaVO.getLcorrecao() + debito.getValorCorrecaoFinal().doubleValue());
            dividaAtivaVO.setLmulta(dividaAtivaVO.getLmulta() + debito.getValorMultaFinal().doubleValue());
            // Acréscimo is summed into the interest column and does not get a column of its own.
            dividaAtivaVO.setLjuros(dividaAtivaVO.getLjuros() + debito.getValorJurosFinal().doubleValue() + debito.getValorAcrescimo().doubleValue());
            dividaAtivaVO.setLdescor(dividaAtivaVO.getLdescor() + debito.getValorDescontoOriginal().doubleValue());
            dividaAtivaVO.setLdescoc(dividaAtivaVO.getLdescoc() + debito.getValorDescontoCorrecaoCalculado().doubleValue());
            dividaAtivaVO.setLdescom(dividaAtivaVO.getLdescom() + debito.getValorDescontoMultaCalculado().doubleValue());
            dividaAtivaVO.setLdescoj(dividaAtivaVO.getLdescoj() + debito.getValorDescontoJurosCalculado().doubleValue());
            dividaAtivaVO.setLdescovenci(dividaAtivaVO.getLdescovenci() + debito.getValorDescontoAposVencimento().doubleValue());
            // The total is recalculated after every debt, so it always matches the summed columns.
            dividaAtivaVO.calcularTotal();
        }
        // HashMap gives no defined order, so callers must not rely on the order of the rows.
        return new ArrayList<>(dividaAgrupada.values());
    }
    
}
