/*
 * Lists with paging, and counts, the FiDvatCertidao records sent to a given cartório under the
 * CARTORIO_SERASA_CHEQUEEXPRESS protest type. Each listed record carries its contribuinte, its
 * lançamento and summed receita amounts. getQuery builds one JPQL string for both uses and
 * switches only the select clause, so the list and the count share the same joins, filters and
 * grouping. Both public methods fill the same fixed parameters and add optional filter parameters
 * under the same tests getQuery uses to add their placeholders. The two must be kept in step
 * whenever a filter is added or changed.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoProtesto;
import br.com.zalleto.servicosweb.enums.financeiro.TipoLancamento;
import br.com.zalleto.servicosweb.enums.financeiro.TipoProtesto;
import br.com.zalleto.servicosweb.vo.financeiro.ProtestoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProtestoDAO extends PersistenceActionsImpl {

    /**
     * isContar selects one count per group instead of a ProtestoVO. A cda or anoCda of zero, or a
     * null or empty text filter, leaves that condition out of the where clause.
     */
    private String getQuery(boolean isContar, int cda, int anoCda, String cpfCnpj, String nome, String endereco, String numeroEnd) {
        StringBuilder sb = new StringBuilder("select");
        if (isContar) {
            sb.append(" count(fdc.fiDvatCertidaoPK.codEmpFdc)");
        } else {
            // The constructor expression needs a ProtestoVO constructor whose parameters match
            // these expressions in order and type, so adding or moving a column means changing
            // both.
            sb.append(" new ").append(ProtestoVO.class.getName());
            sb.append("(fdc.fiDvatCertidaoPK.codEmpFdc,");
            sb.append(" fdc.codModFdc,");
            sb.append(" fdc.cadastroFdc,");
            sb.append(" fdc.codCntFdc,");
            sb.append(" c.nomeCnt,");
            sb.append(" c.cnpjCnt,");
            sb.append(" fdc.fiDvatCertidaoPK.codFdc,");
            sb.append(" fdc.fiDvatCertidaoPK.anoFdc,");
            sb.append(" fdc.statusFdc,");
            sb.append(" fdc.codLanFdc,");
            sb.append(" fdc.tpLanFdc,");
            // Per group, this sums over every joined receita row lvalorFrc, lvrcorreFrc,
            // lvrmultaFrc, lvrjurosFrc and lacresFrc, minus lisentoFrc and the four ldesco fields,
            // with nulls counted as 0. A row with lvalorFrc 100, lvrmultaFrc 10, ldescorFrc 5 and
            // the rest null adds 105.
            sb.append(" SUM(COALESCE(r.lvalorFrc, 0) + COALESCE(r.lvrcorreFrc, 0) + COALESCE(r.lvrmultaFrc, 0) + COALESCE(r.lvrjurosFrc, 0) + COALESCE(r.lacresFrc, 0) - COALESCE(r.lisentoFrc, 0) - COALESCE(r.ldescorFrc, 0) - COALESCE(r.ldescocFrc, 0) - COALESCE(r.ldescomFrc, 0) - COALESCE(r.ldescojFrc, 0)),");
            sb.append(" c.nomLogCnt,");
            sb.append(" c.cepCnt,");
            sb.append(" c.nomCidCnt, ");
            sb.append(" c.ufCnt,");
            sb.append(" l.nnumeroLan,");
            sb.append(" l.fiLancamentoPK.tpLan,");
            sb.append(" l.fiLancamentoPK.codLan,");
            sb.append(" l.venciLan,");
            // Same sum limited to lvalorFrc minus lisentoFrc; the row above adds 100 here.
            sb.append(" SUM(COALESCE(r.lvalorFrc, 0) - COALESCE(r.lisentoFrc, 0)),");
            sb.append(" c.nomBaiCnt,");
            sb.append(" c.rgCnt,");
            sb.append(" fdc.loginpFdc,");
            sb.append(" fdc.dtprotestadaFdc,");
            sb.append(" p.protestadoPar,");
            sb.append(" p.dtprotestoPar,");
            // The fpc columns are not grouped, so MAX reduces each to one value per group. The
            // three maxima are taken independently and need not come from the same parcela row.
            sb.append(" MAX(fpc.codDivFpc), ");
            sb.append(" MAX(fpc.parcelaFpc), ");
            sb.append(" MAX(fpc.tpParFpc),");
            sb.append(" p.cobrouPar,");
            sb.append(" fdc.dtaFdc,");
            sb.append(" fdc.protocoloresFdc,");
            sb.append(" fdc.dtprotocoloresFdc,");
            sb.append(" c.numeroCnt,");
            sb.append(" c.compleCnt)");
        }

        sb.append(" from FiDvatCertidao fdc");
        sb.append(" inner join fdc.grContribuintes c");
        sb.append(" inner join fdc.fiLancamento l");
        // All joins are inner, so a certidão appears only if it has a contribuinte, a lançamento
        // and at least one parcela with a dívida and a receita passing the filters.
        sb.append(" inner join fdc.fiDvatParcelasCertList fpc");
        sb.append(" inner join fpc.fiParcela p");
        sb.append(" inner join p.fiReceitasList r");
        sb.append(" inner join p.fiDivida d");
        sb.append(" where fdc.fiDvatCertidaoPK.codEmpFdc = :codEmp");
        sb.append(" and fdc.codCarFdc = :codCartorio");
        sb.append(" and fdc.tipoFdc = :cartorio");
        // Only certidões in one of three SituacaoProtesto states and parcelas in one of three
        // SituacaoDivida states take part. Receitas whose outrasFrc is one of the two excluded
        // TipoLancamento ids are left out, and so also drop out of the sums.
        sb.append(" and fdc.statusFdc in (:envioNaoConfirmado, :envioConfirmado, :retornou)");
        sb.append(" and p.situacaoPar in (:exercicio, :ativa, :ajuizada)");
        sb.append(" and r.outrasFrc not in (:ocultoConsultaDebito, :projetado)");

        if (cda != 0) {
            sb.append(" and fdc.fiDvatCertidaoPK.codFdc = :cda");
        }
        if (anoCda != 0) {
            sb.append(" and fdc.fiDvatCertidaoPK.anoFdc = :anoCda");
        }
        if (!Utils.isNullOrEmpty(cpfCnpj)) {
            sb.append(" and c.cnpjCnt = :cpfCnpj");
        }
        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and UPPER(c.nomeCnt) like :nome");
        }
        if (!Utils.isNullOrEmpty(endereco)) {
            sb.append(" and UPPER(c.nomLogCnt) like :endereco");
        }
        if (!Utils.isNullOrEmpty(numeroEnd)) {
            sb.append(" and c.numeroCnt = :numero");
        }
        // Every non-aggregated select column is listed here, and the count query keeps this
        // grouping, so it returns one count per certidão group rather than one total.
        sb.append(" group by ");
        sb.append(" fdc.fiDvatCertidaoPK.codEmpFdc, fdc.codModFdc, fdc.cadastroFdc, fdc.codCntFdc, c.nomeCnt, c.cnpjCnt, ");
        sb.append(" fdc.fiDvatCertidaoPK.codFdc, fdc.fiDvatCertidaoPK.anoFdc, fdc.statusFdc, fdc.codLanFdc, fdc.tpLanFdc, ");
        sb.append(" c.nomLogCnt, c.cepCnt, c.nomCidCnt, c.ufCnt, l.nnumeroLan, l.fiLancamentoPK.tpLan, l.fiLancamentoPK.codLan, ");
        sb.append(" l.venciLan, c.nomBaiCnt, c.rgCnt, fdc.loginpFdc, fdc.dtprotestadaFdc, p.protestadoPar, p.dtprotestoPar, ");
        sb.append(" p.cobrouPar, fdc.dtaFdc, fdc.protocoloresFdc, fdc.dtprotocoloresFdc, c.numeroCnt, c.compleCnt");
        return sb.toString();
    }

    /**
     * firstResult and pageSize go to the helper to pick one page of groups from the result.
     */
    public List<ProtestoVO> recuperarDividasProtestadas(int codigoEmpresa, int codigoCartorio, int cda, int anoCda, String cpfCnpj, String nome, String endereco, String numeroEnd, int firstResult, int pageSize) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("codEmp", codigoEmpresa);
        params.put("codCartorio", codigoCartorio);
        // These fixed ids fill the placeholders getQuery always writes, whatever filters are
        // given.
        params.put("cartorio", TipoProtesto.CARTORIO_SERASA_CHEQUEEXPRESS.getId());
        params.put("envioNaoConfirmado", SituacaoProtesto.ENVIO_NAO_CONFIRMADO.getId());
        params.put("envioConfirmado", SituacaoProtesto.ENVIO_CONFIRMADO.getId());
        params.put("retornou", SituacaoProtesto.RETORNOU.getId());
        params.put("exercicio", SituacaoDivida.EXERCICIO.getId());
        params.put("ativa", SituacaoDivida.ATIVA.getId());
        params.put("ajuizada", SituacaoDivida.AJUIZADA.getId());
        params.put("ocultoConsultaDebito", TipoLancamento.OCULTO_CONSULTA_DEBITO.getIdLimpo());
        params.put("projetado", TipoLancamento.PROJETADO.getIdLimpo());
        
        // cpfCnpj is compared after passing through Formatacao.limparCnpj, and only when
        // non-empty, which is the same test getQuery applies.
        if (!Utils.isNullOrEmpty(cpfCnpj)) {
            params.put("cpfCnpj", Formatacao.limparCnpj(cpfCnpj));
        }
        if (!Utils.isNullOrEmpty(nome)) {
            // nome and endereco become upper-case contains patterns for LIKE against the
            // upper-cased columns: silva becomes %SILVA% and matches JOAO SILVA.
            params.put("nome", "%".concat(nome.toUpperCase()).concat("%"));
        }
        if (!Utils.isNullOrEmpty(endereco)) {
            params.put("endereco", "%".concat(endereco.toUpperCase()).concat("%"));
        }
        if (!Utils.isNullOrEmpty(numeroEnd)) {
            // The number is upper-cased but compared with numeroCnt exactly, so 12a only matches a
            // stored 12A.
            params.put("numero", numeroEnd.toUpperCase());
        }
        if (cda != 0) {
            params.put("cda", cda);
        }
        if (anoCda != 0) {
            params.put("anoCda", anoCda);
        }
        
        return this.getQueryResultList(getQuery(false, cda, anoCda, cpfCnpj, nome, endereco, numeroEnd), params, firstResult, pageSize);
    }

    /**
     * Applies the same filters and fixed parameters as recuperarDividasProtestadas, so its result
     * is the total that list pages through.
     */
    public int recuperarDividasProtestadasRowCount(int codigoEmpresa, int codigoCartorio, Integer cda, Integer anoCda, String cpfCnpj, String nome, String endereco, String numeroEnd) {
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("codEmp", codigoEmpresa);
        params.put("codCartorio", codigoCartorio);
        params.put("cartorio", TipoProtesto.CARTORIO_SERASA_CHEQUEEXPRESS.getId());
        params.put("envioNaoConfirmado", SituacaoProtesto.ENVIO_NAO_CONFIRMADO.getId());
        params.put("envioConfirmado", SituacaoProtesto.ENVIO_CONFIRMADO.getId());
        params.put("retornou", SituacaoProtesto.RETORNOU.getId());
        params.put("exercicio", SituacaoDivida.EXERCICIO.getId());
        params.put("ativa", SituacaoDivida.ATIVA.getId());
        params.put("ajuizada", SituacaoDivida.AJUIZADA.getId());
        params.put("ocultoConsultaDebito", TipoLancamento.OCULTO_CONSULTA_DEBITO.getIdLimpo());
        params.put("projetado", TipoLancamento.PROJETADO.getIdLimpo());
        
        if (cda != 0) {
            params.put("cda", cda);
        }
        if (anoCda != 0) {
            params.put("anoCda", anoCda);
        }
        if (!Utils.isNullOrEmpty(cpfCnpj)) {
            params.put("cpfCnpj", Formatacao.limparCnpj(cpfCnpj));
        }
        if (!Utils.isNullOrEmpty(nome)) {
            params.put("nome", "%".concat(nome.toUpperCase()).concat("%"));
        }
        if (!Utils.isNullOrEmpty(endereco)) {
            params.put("endereco", "%".concat(endereco.toUpperCase()).concat("%"));
        }
        if (!Utils.isNullOrEmpty(numeroEnd)) {
            params.put("numero", numeroEnd.toUpperCase());
        }
        
        // The query is grouped, so the number of rows is the number of groups
        List<Long> qtd = this.getQueryResultList(getQuery(true, cda, anoCda, cpfCnpj, nome, endereco, numeroEnd), params);
        // A null list from the helper is reported as 0 rows.
        return qtd == null ? 0 : qtd.size();
    }

}
