/*
 * Local EJB contract, implemented by SessionBeanEscola, for school-fee debts: it lists pending
 * debts with punctuality due dates and gives the earliest boleto due date, due-date limits,
 * agreements and bulletin generation.
 */
package br.com.zalleto.servicosweb.business.escola;

import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.vo.filtro.FiltroContribuinte;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanEscolaLocal {

    /**
     * May return null instead of throwing when a date cannot be parsed.
     */
    public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) throws ZalletoException;

    public BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroContribuinte filtroContribuinte) throws ParseException, ZalletoException;

    /**
     * Returns null when the list is empty or when no debt due today or later qualifies.
     */
    public Date getVencimentoBoletoPorPontualidade(List<DebitoVO> debitos, List<Date> feriados);

    public Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase);

    public Date calcularDataMinimaVencimentoBoletoDivida();

    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, List<DebitoVO> debitos) throws ZalletoException;

}
