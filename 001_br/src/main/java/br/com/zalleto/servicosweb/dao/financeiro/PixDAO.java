/*
 * Creates, finds and updates FiGuiaPix records; inserts and lookups use company code 1. A guide is
 * found by parcela or lançamento key, by a txid contained in codconciliacaoPix, or by exact
 * codbarrasPix. Its due date and value are changed by a bulk JPQL update. Lookup parameters go in
 * a map or as a single name/value pair.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPixPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Query;

public class PixDAO extends PersistenceActionsImpl {

    /**
     * The key gets company 1 and the number gerarSequencial returns for FiGuiaPix, so any key
     * already on the argument is replaced before create stores it.
     */
    public FiGuiaPix inserirGuiaPix(FiGuiaPix fiGuiaPix) throws ZalletoException {
        Number sequencial = gerarSequencial(FiGuiaPix.class);
        fiGuiaPix.setFiGuiaPixPK(new FiGuiaPixPK(1, sequencial.intValue()));
        return this.create(fiGuiaPix);
    }

    /**
     * For PARCELAS_AGRUPADAS, codDivPar of the given key is matched against codLanPix, tpPar
     * against tpLanPix, and parcelaPar is not used. Other types match codDivPix, parcelaPix and
     * tpParPix.
     */
    public FiGuiaPix recuperarFiGuiaPix(TipoBoleto tipoBoleto, FiParcelaPK fiParcelaPK) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("codigoEmpresa", 1);

        StringBuilder sb = new StringBuilder("select g from FiGuiaPix g");
        sb.append(" where g.fiGuiaPixPK.codEmpPix = :codigoEmpresa");

        switch (tipoBoleto) {
            case PARCELAS_AGRUPADAS:
                sb.append(" and g.codLanPix = :codigoLancamento");
                sb.append(" and g.tpLanPix  = :tpLancamento");
                params.put("codigoLancamento", fiParcelaPK.getCodDivPar());
                params.put("tpLancamento", fiParcelaPK.getTpPar());
                break;
            default:
                sb.append(" and g.codDivPix  = :codigoDivida");
                sb.append(" and g.parcelaPix = :parcela");
                sb.append(" and g.tpParPix   = :tpPar");
                params.put("codigoDivida", fiParcelaPK.getCodDivPar());
                params.put("parcela", fiParcelaPK.getParcelaPar());
                params.put("tpPar", fiParcelaPK.getTpPar());
                break;
        }
        // With several guides for the same key, descending dtaIncPix makes the first result the
        // most recently included guide, which is what the method returns. A null or empty list
        // gives null.
        sb.append(" order by g.dtaIncPix desc");

        List<FiGuiaPix> results = this.getQueryResultList(sb.toString(), params);
        if (results != null && !results.isEmpty()) {
            return results.get(0);
        }
        return null;
    }

    /**
     * The txid is matched as a substring: txid ABC finds a codconciliacaoPix of X-ABC-1. The left
     * joins keep guides that have no lançamento or parcela.
     */
    public FiGuiaPix recuperarFiGuiaPixByTxid(String txid) {
        String query = " select g from FiGuiaPix g "
                + " left join g.fiLancamento l "
                + " left join g.fiParcela p "
                + " left join l.fiItensList i "
                + " left join p.fiEventoParcelas "
                + " where g.fiGuiaPixPK.codEmpPix = 1"
                + " and g.codconciliacaoPix like concat('%', :txid, '%') ";

        return (FiGuiaPix) this.getQuerySingleResult(query, "txid", txid);
    }

    public FiGuiaPix recuperarFiGuiaPixByCodbarras(String codbarras) {
        String query = " select g from FiGuiaPix g "
                + " left join g.fiLancamento l "
                + " left join g.fiParcela p "
                + " left join l.fiItensList i "
                + " left join p.fiEventoParcelas "
                + " where g.fiGuiaPixPK.codEmpPix = 1"
                + " and g.codbarrasPix = :codbarras";
        return (FiGuiaPix) this.getQuerySingleResult(query, "codbarras", codbarras);

    }

    /**
     * Only the key of fiGuiaPix is read; the object itself is not changed here. loginAltPix is
     * fixed to SRVSWEB, and dtaAltPix is set to the database's CURRENT_DATE. As a JPQL bulk update
     * it acts on the table directly, so a managed copy of this guide keeps its old values in
     * memory.
     */
    public void atualizarFiGuiaPix(FiGuiaPix fiGuiaPix, Date datavenciPix, Double valorPix) {
        StringBuilder sb = new StringBuilder("update FiGuiaPix f ");
        sb.append(" set f.loginAltPix = :login, f.datavenciPix = :datavenciPix, f.valorPix = :valorPix, ");
        sb.append(" f.dtaAltPix = CURRENT_DATE ");
        sb.append(" where f.fiGuiaPixPK.codEmpPix = :empresa");
        sb.append(" and f.fiGuiaPixPK.idPix = :codigo");

        Query q = this.createQuery(sb.toString());
        q.setParameter("login", "SRVSWEB");
        q.setParameter("datavenciPix", datavenciPix);
        q.setParameter("valorPix", valorPix);
        q.setParameter("empresa", fiGuiaPix.getFiGuiaPixPK().getCodEmpPix());
        q.setParameter("codigo", fiGuiaPix.getFiGuiaPixPK().getIdPix());

        q.executeUpdate();
    }

}
