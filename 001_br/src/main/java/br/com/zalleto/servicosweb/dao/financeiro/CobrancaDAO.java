/*
 * Reads billing records and asks the database for the charges accrued on a debt. One method loads
 * a billing row by its two-part key. The other runs the native function PRC_ATUALIZACAO with the
 * debt's data and maps three of its result columns into a map keyed by charge type.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.AtualizacoesCalculadas;
import br.com.zalleto.servicosweb.persistence.iptu.IpCobranca;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Utils;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Query;

public class CobrancaDAO extends PersistenceActionsImpl {

    public IpCobranca consultarPorId(final String codEmpCob, final String codCob) {
        StringBuilder queryString = new StringBuilder("select i from IpCobranca i");
        queryString.append(" where i.ipCobrancaPK.codEmpCob = :codEmpCob");
        queryString.append(" and i.ipCobrancaPK.codCob = :codCob");
        // Nothing is caught here, so any exception from the single-result helper reaches the
        // caller.
        return (IpCobranca) getQuerySingleResult(queryString.toString()
                , new Object[][]{{"codEmpCob", codEmpCob}, {"codCob", codCob}});
    }

    /**
     * Keys of the returned map are ordinals of AtualizacoesCalculadas, so reordering that enum
     * changes the keys callers read.
     */
    public Map<Integer, BigDecimal> calcularAtualizacoesPrc(DebitoVO debitoVO) {
        Map<Integer, BigDecimal> toReturn = new HashMap<>(3);
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM PRC_ATUALIZACAO(:codEmp,:codRec,:codMod,:dataVencimento,:dataPagto,:dataCorrecao,:codInd,:valor,:cotacao,:ajuizado,:ativa,:noticado,:protestado,:dataInscri,:dataParce)");

        Query q = createNativeQuery(sb.toString());
        q.setParameter("codEmp", debitoVO.getCodigoEmpresa());
        q.setParameter("codRec", debitoVO.getCodigoReceitaPrincipal());
        q.setParameter("codMod", debitoVO.getCodigoModulo());
        q.setParameter("dataVencimento", debitoVO.getDataVencimento());
        // The payment date is always the current day as returned by Utils.getData, converted to
        // java.sql.Date for the native call.
        q.setParameter("dataPagto", new Date(Utils.getData(new java.util.Date()).getTime()));
        q.setParameter("dataCorrecao", debitoVO.getDtcorrecaoPar());
        q.setParameter("codInd", debitoVO.getCodigoIndice());
        q.setParameter("valor", debitoVO.getValorOriginal());
        // A missing quotation is sent as zero. The judicial and active flags go as 'S' or 'N'
        // characters, while the notified flag goes as a Boolean.
        q.setParameter("cotacao", debitoVO.getCotacaoPar() != null ? debitoVO.getCotacaoPar() : 0d);
        q.setParameter("ajuizado", (debitoVO.isExecutadaPar() ? 'S' : 'N'));
        q.setParameter("ativa", (debitoVO.isAtivaPar() ? 'S' : 'N'));
        q.setParameter("noticado", (debitoVO.isNotificadoPar() ? Boolean.TRUE : Boolean.FALSE));
        q.setParameter("protestado", debitoVO.getProtestadoPar());
        q.setParameter("dataInscri", debitoVO.getDatainscriPar());
        q.setParameter("dataParce", debitoVO.getDataparcePar());

        Object[] res = (Object[]) q.getSingleResult();
        // Column 0 of the result row is not read; columns 1 to 3 hold interest, fine and
        // correction, each parsed from its text into an exact BigDecimal, so none of them may be
        // null.
        toReturn.put(AtualizacoesCalculadas.JUROS.ordinal(), new BigDecimal(res[1].toString()));
        toReturn.put(AtualizacoesCalculadas.MULTA.ordinal(), new BigDecimal(res[2].toString()));
        toReturn.put(AtualizacoesCalculadas.CORRECAO.ordinal(), new BigDecimal(res[3].toString()));

        return toReturn;
    }
}
