/*
 * Reads and updates water and sewage records for the web services layer. Every method builds a
 * JPQL string and hands it to a query helper inherited from PersistenceActionsImpl. One group of
 * methods loads installation data into AguaEsgotoVO projections. Another works out open bills and
 * their revenue breakdown from the FiParcela, FiReceitas, FiItensreceitas and FiLancamento tables.
 * A third reads meter readings, averages consumption and reads per-company configuration. No
 * method keeps state between calls, but some are meant to be chained: for example, the reference
 * list from recuperarReferenciasConsumoDiferenteZero can feed recuperarConsumoMedioDiferenteZero,
 * and recuperarAgAguas calls buscarHidrometro once per row.
 */
package br.com.zalleto.servicosweb.dao.aguaesgoto;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.agua.AgAgua;
import br.com.zalleto.servicosweb.persistence.agua.AgConfiguracoes;
import br.com.zalleto.servicosweb.persistence.agua.AgHidrometro;
import br.com.zalleto.servicosweb.persistence.agua.AgLeituras;
import br.com.zalleto.servicosweb.persistence.agua.AgLeiturasInfo;
import br.com.zalleto.servicosweb.persistence.agua.AgQualidade;
import br.com.zalleto.servicosweb.persistence.agua.AgRefcontrole;
import br.com.zalleto.servicosweb.persistence.agua.AgTipoOrdemServico;
import br.com.zalleto.servicosweb.persistence.agua.AgTiposervico;
import br.com.zalleto.servicosweb.persistence.agua.AgUcEmpreendimento;
import br.com.zalleto.servicosweb.persistence.agua.AgVencSetorleitura;
import br.com.zalleto.servicosweb.persistence.agua.AgVencimentos;
import br.com.zalleto.servicosweb.persistence.agua.AgVencimentosPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.ConsumoAguaEsgoto;
import br.com.zalleto.servicosweb.vo.aguaesgoto.DebitoAguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.MediasConsumoVO;
import br.com.zalleto.util.Utils;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;

/**
 * Holds no fields of its own: every method creates a fresh query string and parameter set.
 * Parameters are passed in three shapes: an Object[][] of name/value pairs, a Map, or alternating
 * name and value arguments. In each shape the names must match the :placeholders in the string
 * exactly. Methods report a missing row differently: some catch NoResultException and return null,
 * false or an empty object, while others let the helper's behaviour reach the caller. Check the
 * catch block before relying on a null result.
 */
public class AguaEsgotoDAO extends PersistenceActionsImpl {
    
    /**
     * Answers whether the company has an installation with this number by counting matching AgAgua
     * rows. It returns true when the count is positive, and false when the helper raises
     * NoResultException.
     */
    public boolean existeInstalacaoAgua(int codigoEmpresa, String numeroInstalacao) {
        StringBuilder queryString = new StringBuilder();
        queryString.append(" select count(a.agAguaPK.instalacaoCag)         ");
        queryString.append(" from AgAgua a                                  ");
        queryString.append(" where a.agAguaPK.codEmpCag     = :codEmpCag    ");
        queryString.append(" and   a.agAguaPK.instalacaoCag = :instalacaoCag");
        try {
            // A JPQL count without group by yields one row whose value is a Long, so the cast
            // reads the number of matching installations; zero means no such installation.
            Long toValidate = (Long) getQuerySingleResult(queryString.toString(),
                new Object[][]{
                    {"codEmpCag", codigoEmpresa},
                    {"instalacaoCag", numeroInstalacao},});
            return toValidate > 0;
        } catch (NoResultException e) {
            // Boolean.FALSE is unboxed to the primitive return type, so callers always get a plain
            // false here rather than null.
            return Boolean.FALSE;
        }
    }

    /**
     * Loads one installation of the company as an AguaEsgotoVO built by a constructor expression.
     * It returns null when nothing matches, so callers must check for null before using the
     * result.
     */
    public AguaEsgotoVO recuperarAguaEsgotoVO(int codigoEmpresa, String numeroInstalacao) {
        StringBuilder queryString = new StringBuilder(" select                                  ");
        // The selected expressions are passed positionally to an AguaEsgotoVO constructor, so
        // their order, count and types must line up with that constructor. Adding, removing or
        // moving a column needs the same change there. The pair tip.abreTipCep and tit.abreTit
        // appears twice, so the matching constructor takes both pairs.
        queryString.append(" new br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO(        ");
        // The meter number is reached through the path a.agHidrometro rather than a left join.
        // Under JPQL rules, path navigation uses inner join semantics, so an installation must
        // point at a meter for a row to come back.
        queryString.append("  a.agAguaPK.instalacaoCag,a.agHidrometro.agHidrometroPK.nroHdr,    ");
        queryString.append("  a.dtaCadCag, a.economiasCag, a.codIptCag,                         ");
        queryString.append("  p.agPadraoLeitPK.codPrl, p.descriPrl, p.siglaPrl,                 ");
        queryString.append("  cp.grContribuintesPK.codCnt, cp.nomeCnt, cp.cnpjCnt,              ");
        queryString.append("  cp.rgCnt, cp.foneCnt, cc.grContribuintesPK.codCnt, cc.nomeCnt,    ");
        queryString.append("  cc.cnpjCnt, cc.rgCnt, l.grLograPK.codLog, l.nomeLog, a.numeroCag, ");
        queryString.append("  a.compleCag, b.grBairroPK.codBai, b.nomeBai, a.cepCag,            ");
        queryString.append("  s.agSetorLeituraPK.codSetorAsl, s.agSetorLeituraPK.codRotaAsl,    ");
        queryString.append("  a.seqlCag, a.quadraCag, a.lotesCag, a.unidadeCag, cid.codCid,     ");
        queryString.append("  cid.nomeCid, cid.ufCid, tip.abreTipCep, tit.abreTit,              ");
        queryString.append("  tip.abreTipCep, tit.abreTit,                                      ");
        queryString.append("  a.dtiniPropCag, a.dtfimPropCag, a.dtiniCompCag, a.dtfimCompCag    ");
        queryString.append(" )                                                                  ");
        queryString.append(" from AgAgua a                                                      ");
        // All other relations are left joins, so a missing owner, co-owner, street, district,
        // reading sector, reading pattern or CEP record only leaves the matching constructor
        // arguments null. The city cid and the title tit are taken from the owner cp, while the
        // type tip belongs to the installation.
        queryString.append(" left join a.grContribuintesProprietario   cp                       ");
        queryString.append(" left join a.grContribuintesCompromissario cc                       ");
        queryString.append(" left join a.grLogra        l                                       ");
        queryString.append(" left join a.grBairro       b                                       ");
        queryString.append(" left join a.agSetorLeitura s                                       ");
        queryString.append(" left join a.agPadraoLeit   p                                       ");
        queryString.append(" left join cp.grCidade      cid                                     ");
        queryString.append(" left join a.cepTipologia tip                                       ");
        queryString.append(" left join cp.cepTitulacao tit                                      ");
        queryString.append(" left join a.cepTipologiaEntrega  tipE                              ");
        queryString.append(" left join a.cepTitulacaoEntrega titE                               ");
        // The company code and installation number together select the installation.
        queryString.append(" where a.agAguaPK.codEmpCag     = :codEmpCag                        ");
        queryString.append(" and   a.agAguaPK.instalacaoCag = :instalacaoCag                    ");
        try {
            return (AguaEsgotoVO) getQuerySingleResult(queryString.toString(),
                new Object[][]{
                    {"codEmpCag", codigoEmpresa},
                    {"instalacaoCag", numeroInstalacao},});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists the company's installations that share the property code codIptCag, using the same
     * projection as recuperarAguaEsgotoVO. When cpfCnpj is non-null and non-empty, the list is
     * narrowed to installations whose owner document equals it; null or empty means no document
     * filter. Example: a code shared by three installations, two of which belong to the given
     * owner document, returns those two.
     */
    public List<AguaEsgotoVO> recuperarAguaEsgotoVOByIptu(int codigoEmpresa, String codIptu, String cpfCnpj) {
        StringBuilder queryString = new StringBuilder(" select                                  ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO(        ");
        queryString.append("  a.agAguaPK.instalacaoCag,a.agHidrometro.agHidrometroPK.nroHdr,    ");
        queryString.append("  a.dtaCadCag, a.economiasCag, a.codIptCag,                         ");
        queryString.append("  p.agPadraoLeitPK.codPrl, p.descriPrl, p.siglaPrl,                 ");
        queryString.append("  cp.grContribuintesPK.codCnt, cp.nomeCnt, cp.cnpjCnt,              ");
        queryString.append("  cp.rgCnt, cp.foneCnt, cc.grContribuintesPK.codCnt, cc.nomeCnt,    ");
        queryString.append("  cc.cnpjCnt, cc.rgCnt, l.grLograPK.codLog, l.nomeLog, a.numeroCag, ");
        queryString.append("  a.compleCag, b.grBairroPK.codBai, b.nomeBai, a.cepCag,            ");
        queryString.append("  s.agSetorLeituraPK.codSetorAsl, s.agSetorLeituraPK.codRotaAsl,    ");
        queryString.append("  a.seqlCag, a.quadraCag, a.lotesCag, a.unidadeCag, cid.codCid,     ");
        queryString.append("  cid.nomeCid, cid.ufCid, tip.abreTipCep, tit.abreTit,              ");
        queryString.append("  tip.abreTipCep, tit.abreTit,                                      ");
        queryString.append("  a.dtiniPropCag, a.dtfimPropCag, a.dtiniCompCag, a.dtfimCompCag    ");
        queryString.append(" )                                                                  ");
        queryString.append(" from AgAgua a                                                      ");
        queryString.append(" left join a.grContribuintesProprietario   cp                       ");
        queryString.append(" left join a.grContribuintesCompromissario cc                       ");
        queryString.append(" left join a.grLogra        l                                       ");
        queryString.append(" left join a.grBairro       b                                       ");
        queryString.append(" left join a.agSetorLeitura s                                       ");
        queryString.append(" left join a.agPadraoLeit   p                                       ");
        queryString.append(" left join cp.grCidade      cid                                     ");
        queryString.append(" left join a.cepTipologia tip                                       ");
        queryString.append(" left join cp.cepTitulacao tit                                      ");
        queryString.append(" left join a.cepTipologiaEntrega  tipE                              ");
        queryString.append(" left join a.cepTitulacaoEntrega titE                               ");
        queryString.append(" where a.agAguaPK.codEmpCag     = :codEmpCag                        ");
        queryString.append(" and  a.codIptCag = :codIptu                    ");

        // The parameters live in a map built next to the string, so the optional :cpfCnpj
        // placeholder and its value can be added together. This keeps the query text and the
        // bindings in step.
        Map<String, Object> params = new HashMap<>();
        params.put("codEmpCag", codigoEmpresa);
        params.put("codIptu", codIptu);

        // The filter is added only when a document was actually supplied, so an empty string is
        // never compared against cnpjCnt.
        if (cpfCnpj != null && !cpfCnpj.isEmpty()) {
            // Filtering on the left-joined owner cp drops installations without an owner whenever
            // this filter applies, because a null cnpjCnt never equals the parameter.
            queryString.append(" and cp.cnpjCnt = :cpfCnpj");
            params.put("cpfCnpj", cpfCnpj);
        }

        try {
            return getQueryResultList(queryString.toString(), params);
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Returns every installation of the company whose owner document equals cpfCnpj, with the same
     * column list as the other AguaEsgotoVO lookups. The document filter is always applied, so
     * installations without an owner never appear. No NoResultException is caught here, unlike
     * recuperarAguaEsgotoVOByIptu.
     */
    public List<AguaEsgotoVO> recuperarAguaEsgotoVOPorCpfCnpj(int codEmpresa, String cpfCnpj) {
        // The VO class name comes from AguaEsgotoVO.class.getName(), so the constructor expression
        // follows the class if its package changes. The selected columns must still match the
        // constructor's parameter order.
        StringBuilder queryString = new StringBuilder("select new ")
                .append(AguaEsgotoVO.class.getName()).append("(")
                .append(" a.agAguaPK.instalacaoCag, a.agHidrometro.agHidrometroPK.nroHdr,")
                .append(" a.dtaCadCag, a.economiasCag, a.codIptCag,")
                .append(" p.agPadraoLeitPK.codPrl, p.descriPrl, p.siglaPrl,")
                .append(" cp.grContribuintesPK.codCnt, cp.nomeCnt, cp.cnpjCnt,")
                .append(" cp.rgCnt, cp.foneCnt, cc.grContribuintesPK.codCnt, cc.nomeCnt,")
                .append(" cc.cnpjCnt, cc.rgCnt, l.grLograPK.codLog, l.nomeLog, a.numeroCag,")
                .append(" a.compleCag, b.grBairroPK.codBai, b.nomeBai, a.cepCag,")
                .append(" s.agSetorLeituraPK.codSetorAsl, s.agSetorLeituraPK.codRotaAsl,")
                .append(" a.seqlCag, a.quadraCag, a.lotesCag, a.unidadeCag, cid.codCid,")
                .append(" cid.nomeCid, cid.ufCid, tip.abreTipCep, tit.abreTit,")
                .append(" tip.abreTipCep, tit.abreTit,")
                .append(" a.dtiniPropCag, a.dtfimPropCag, a.dtiniCompCag, a.dtfimCompCag")
                .append(")")
                .append(" from AgAgua a")
                .append(" left join a.grContribuintesProprietario cp")
                .append(" left join a.grContribuintesCompromissario cc")
                .append(" left join a.grLogra l")
                .append(" left join a.grBairro b")
                .append(" left join a.agSetorLeitura s")
                .append(" left join a.agPadraoLeit p")
                .append(" left join cp.grCidade cid")
                .append(" left join a.cepTipologia tip")
                .append(" left join cp.cepTitulacao tit")
                .append(" left join a.cepTipologiaEntrega tipE")
                .append(" left join a.cepTitulacaoEntrega titE")
                .append(" where a.agAguaPK.codEmpCag = :codEmpCag")
                .append(" and cp.cnpjCnt = :cpfCnpj");

        // Names and values alternate in this argument list: codEmpCag is bound to codEmpresa, and
        // cpfCnpj to cpfCnpj.
        return getQueryResultList(queryString.toString(), "codEmpCag", codEmpresa, "cpfCnpj", cpfCnpj);
    }

    /**
     * Loads the full record of one installation through a longer AguaEsgotoVO constructor than
     * recuperarAguaEsgotoVO uses. The record covers owner and co-owner, the service address and a
     * separate delivery address, and the reading and delivery sectors. It also covers the meter
     * with its type and situation, billing and invoicing type, water and sewage connection data,
     * automatic debit bank data, the reservoir and various flags. It returns null when the
     * installation does not exist.
     */
    public AguaEsgotoVO recuperarAguaEsgotoVOCompleto(int codigoEmpresa, String numeroInstalacao) {
        StringBuilder queryString = new StringBuilder(" select ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO(        ");
        queryString.append("  a.agAguaPK.instalacaoCag, a.dtaCadCag, a.economiasCag,            ");
        queryString.append("  a.codIptCag,                                                      ");
        // The argument order below is tied to the matching constructor, in the same way as in the
        // shorter projection. Keep the two in step when a column is added.
        queryString.append("  pl.agPadraoLeitPK.codPrl, pl.descriPrl, pl.siglaPrl,              ");
        queryString.append("  cp.grContribuintesPK.codCnt, cp.nomeCnt, cp.cnpjCnt, cp.rgCnt,    ");
        queryString.append("  cp.foneCnt,                                                       ");
        queryString.append("  cc.grContribuintesPK.codCnt, cc.nomeCnt, cc.cnpjCnt, cc.rgCnt,    ");
        queryString.append("  t.abreTipCep, ti.descrTit, l.grLograPK.codLog, l.nomeLog,         ");
        queryString.append("  a.numeroCag, a.compleCag, b.grBairroPK.codBai, b.nomeBai,         ");
        queryString.append("  a.cepCag, te.abreTipCep, tie.descrTit, le.nomeLog, a.numeroeCag,  ");
        queryString.append("  a.compleeCag, be.nomeBai, a.cepeCag, c.nomeCid, c.ufCid,          ");
        queryString.append("  sl.agSetorLeituraPK.codSetorAsl, sl.agSetorLeituraPK.codRotaAsl,  ");
        queryString.append("  sl.descrAsl, a.seqlCag, a.quadraCag, a.lotesCag, a.unidadeCag,    ");
        queryString.append("  se.agSetorEntregaPK.codSetoreAse,                                 ");
        queryString.append("  se.agSetorEntregaPK.codRotaeAse, se.descrAse, a.seqeCag,          ");
        // Unlike the shorter lookup, the meter here is a left-joined alias h. An installation
        // without a meter therefore still yields a row, with the meter, its type th and its
        // situation sh all null.
        queryString.append("  h.agHidrometroPK.nroHdr, th.agTipohidrometroPK.codThr,            ");
        queryString.append("  th.descrThr, th.nroPtoThr, th.diametroThr,                        ");
        queryString.append("  sh.agSituacaohidroPK.codAst, sh.descrAst, h.loteHdr,              ");
        queryString.append("  th.tpconexaoThr, th.tpvazaoThr, th.vazaoThr,                      ");
        queryString.append("  th.tpvazaonThr, th.vazaonThr, th.indicaoleitThr, th.pesoThr,      ");
        queryString.append("  th.pressaomaxThr, co.agCobrancaPK.codCob, co.descriCob,           ");
        queryString.append("  tf.agTipofaturamentoPK.codTft, tf.descrTft,                       ");
        queryString.append("  sit.agSituacaoPK.codAsi, sit.descrAsi, sit.siglaAsi,              ");
        queryString.append("  a.codStrCag, a.diavencfatCag, a.m2terrenoCag, a.m2construcaoCag,  ");
        queryString.append("  a.nrotorneiraCag, a.nropessoasCag, a.temagCag, a.dtaAguaCag,      ");
        queryString.append("  ma.agMaterialPK.codMat, ma.descriMat, a.diametroMatCag,           ");
        queryString.append("  a.sentidoMatCag, a.distanciaMatCag,                               ");
        queryString.append("  a.profundidadeMatCag, a.temesgCag, a.dtaEsgotoCag,                ");
        queryString.append("  tes.agTipoesgotoPK.codTes, tes.descriTes,                         ");
        queryString.append("  me.agMaterialPK.codMat, me.descriMat, a.diametroaEsgCag,          ");
        queryString.append("  a.sentidoEsgCag, a.distanciaEsgCag, a.profundidadeEsgCag,         ");
        queryString.append("  a.debauCag, a.dtdebauIncCag, a.dtdebauFimCag, a.bancoCag,         ");
        queryString.append("  a.agenciaCag, a.contaCag,                                         ");
        queryString.append("  re.agReservaPK.codRes, re.nomeRes, re.vazaoRes, re.tipovazaoRes,  ");
        queryString.append("  cid.codCid, cid.nomeCid, cid.ufCid,                               ");
        queryString.append("  a.isentoCag, a.cotaCag, a.consumofixoCag, a.consumominimoCag,     ");
        queryString.append("  a.seqalternCag, a.codAqsCag, a.ehempreendimobCag,                 ");
        queryString.append("  a.dtiniPropCag, a.dtfimPropCag, a.dtiniCompCag, a.dtfimCompCag    ");
        queryString.append(" )                                                                  ");
        queryString.append(" from AgAgua a                                                      ");
        queryString.append(" left join a.grContribuintesProprietario   cp                       ");
        queryString.append(" left join a.grContribuintesCompromissario cc                       ");
        queryString.append(" left join a.grLogra           l                                    ");
        // Street type t and title ti are taken from the street l. The delivery address repeats
        // this pattern through le, te and tie, and be supplies the delivery district. The city c
        // belongs to the installation while cid belongs to the owner, and both are selected.
        queryString.append(" left join l.cepTipologia      t                                    ");
        queryString.append(" left join l.cepTitulacao      ti                                   ");
        queryString.append(" left join a.grBairro          b                                    ");
        queryString.append(" left join a.grLograEntrega    le                                   ");
        queryString.append(" left join le.cepTipologia     te                                   ");
        queryString.append(" left join le.cepTitulacao     tie                                  ");
        queryString.append(" left join a.grBairroEntrega   be                                   ");
        queryString.append(" left join a.grCidade          c                                    ");
        queryString.append(" left join a.agCobranca        co                                   ");
        queryString.append(" left join a.agReserva         re                                   ");
        queryString.append(" left join a.agHidrometro      h                                    ");
        queryString.append(" left join h.agTipohidrometro  th                                   ");
        queryString.append(" left join h.agSituacaohidro   sh                                   ");
        queryString.append(" left join a.agMaterialAgua    ma                                   ");
        queryString.append(" left join a.agMaterialEsgoto  me                                   ");
        queryString.append(" left join a.agTipoesgoto      tes                                  ");
        queryString.append(" left join a.agPadraoLeit      pl                                   ");
        queryString.append(" left join a.agSetorLeitura    sl                                   ");
        queryString.append(" left join a.agSetorEntrega    se                                   ");
        queryString.append(" left join a.agTipoentg        ten                                  ");
        queryString.append(" left join a.agSituacao        sit                                  ");
        queryString.append(" left join a.agTipofaturamento tf                                   ");
        queryString.append(" left join cp.grCidade         cid                                  ");
        queryString.append(" where a.agAguaPK.codEmpCag     = :codEmpCag                        ");
        queryString.append(" and   a.agAguaPK.instalacaoCag = :instalacaoCag                    ");
        try {
            return (AguaEsgotoVO) getQuerySingleResult(queryString.toString(),
                new Object[][]{
                    {"codEmpCag", codigoEmpresa},
                    {"instalacaoCag", numeroInstalacao},});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Looks up the water-quality record for one quality sector in a given exercise and reference.
     * When none exists it returns a new, empty AgQualidade instead of null. Callers can then read
     * it without a null check, but every field of that object holds its default value.
     */
    public AgQualidade recuperarQualidadeAgua(int codigoEmpresa, int exercicio, int referencia, String codigoSetorQualidade) {
        StringBuilder sb = new StringBuilder("select q from AgQualidade q   ");
        sb.append(" where q.agQualidadePK.codEmpAql  = :codigoEmpresa       ");
        sb.append(" and q.agQualidadePK.exercicioAql = :exercicio           ");
        sb.append(" and q.agQualidadePK.referAql     = :referencia          ");
        sb.append(" and q.agQualidadePK.codSetorAql  = :codigoSetorQualidade");
        try {
            return (AgQualidade) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"exercicio", exercicio},
                {"referencia", referencia},
                {"codigoSetorQualidade", codigoSetorQualidade}
            });
        } catch (NoResultException e) {
            // This fallback object is created with the no-argument constructor and is not a
            // persisted row.
            return new AgQualidade();
        }
    }

    /**
     * Lists the open water and sewage bills of one installation, one DebitoAguaEsgotoVO per
     * installment, together with the reading that produced each bill. The debt is chosen by
     * company, by the AGUA_ESGOTO module, and by the installation number stored in codCadDiv.
     * exibirDividaAtiva widens the situation filter. firstResult and maxResults page the result in
     * the order set at the end of the query.
     */
    public List<DebitoAguaEsgotoVO> recuperarDebitos(int codigoEmpresa, String numeroInstalacao, boolean exibirDividaAtiva, int firstResult, int maxResults) {
        Map<String, Object> params = new HashMap<>();
        StringBuilder queryString = new StringBuilder("select");
        queryString.append(" new br.com.zalleto.servicosweb.vo.aguaesgoto.DebitoAguaEsgotoVO( ");
        queryString.append(" p.fiParcelaPK.codEmpPar,                                          ");
        queryString.append(" p.fiParcelaPK.codDivPar,                                          ");
        queryString.append(" p.fiParcelaPK.parcelaPar,                                         ");
        queryString.append(" p.fiParcelaPK.tpPar,                                              ");
        queryString.append(" rp.fiRecprincipalPK.codModRep,                                    ");
        queryString.append(" rp.fiRecprincipalPK.codRep,                                       ");
        queryString.append(" d.anoDiv,                                                         ");
        queryString.append(" p.datavenci, p.datageracaoPar, p.ccaguaPar,                       ");
        queryString.append(" l.agLeiturasPK.exercicioAlt, l.agLeiturasPK.referAlt,             ");
        queryString.append(" l.totdiasAlt, l.dthLeitAlt, p.nnumeroPar,                         ");
        queryString.append(" p.faixannumeroPar, l.valLantAlt,                                  ");
        queryString.append(" l.valLeitAlt, l.valConsatuAlt, l.valConsfatAlt,                   ");
        queryString.append(" o.agRocorrPK.codAoc, o.descrAoc,                                  ");
        // The balance is the summed value of all revenue rows of the installment, minus their
        // summed exempt parts and summed discount parts. For revenue values of 120, 15 and 5, with
        // 20 exempt and 10 discounted, the balance is 140 - 20 - 10 = 110.
        queryString.append(" sum(r.lvalorFrc) - sum(r.lisentoFrc) - sum(r.ldescorFrc),         ");
        queryString.append(" s.fiSituacaoPK.codSit, s.descricaoSit, p.ativaPar, pix.qrcodePix  ");
        queryString.append(")                                                                  ");
        // FiReceitas and AgLeituras are two separate roots, linked only by the conditions added
        // further down. Those conditions match the reading of the same company and installation
        // whose exercise is the debt year and whose reference is the installment number.
        queryString.append(" from FiReceitas r, AgLeituras l                                   ");
        queryString.append(" inner join r.fiParcela p                                          ");
        queryString.append(" inner join p.fiDivida d                                           ");
        queryString.append(" inner join p.fiSituacao s                                         ");
        queryString.append(" inner join d.fiRecprincipal rp                                    ");
        // The occurrence and the PIX guide are left joined, so a bill without either still
        // appears. Because pix.qrcodePix is also in the group by, an installment with several PIX
        // guides gives one row per QR code, each with the installment's full balance.
        queryString.append(" left join l.agRocorr o                                           ");
        queryString.append(" left join p.fiGuiaPixList pix                                     ");
        queryString.append(" where d.fiDividaPK.codEmpDiv  = :codEmpDiv                        ");
        // Each placeholder is added to the map right next to the clause that uses it, so
        // reordering clauses keeps the bindings correct.
        params.put("codEmpDiv", codigoEmpresa);
        queryString.append(" and d.codModDiv               = :codModDiv                        ");
        params.put("codModDiv", Modulo.AGUA_ESGOTO.getId());
        queryString.append(" and d.codCadDiv               = :codCadDiv                        ");
        params.put("codCadDiv", numeroInstalacao);
        // Only installments with parcePar 'N' are listed, and only debts whose principal revenue
        // grouping starts with 14.
        queryString.append(" and p.parcePar                = 'N'                               ");
        queryString.append(" and rp.agrupamentoRep         like '14%'                          ");

        // With exibirDividaAtiva, the installment situation may be either ATIVA or EXERCICIO.
        // Without it, only EXERCICIO is accepted, and the installment must also have ativaPar null
        // or 'N'.
        if (exibirDividaAtiva) {
            queryString.append(" and s.fiSituacaoPK.codSit in (:dividaAtiva, :dividaExercicio) ");
            params.put("dividaAtiva", SituacaoDivida.ATIVA.getId());
        } else {
            queryString.append(" and s.fiSituacaoPK.codSit = :dividaExercicio                  ");
            queryString.append(" and (p.ativaPar is null or p.ativaPar = 'N')                  ");
        }
        
        // dividaExercicio is bound after the branch because both branches use :dividaExercicio,
        // while :dividaAtiva is used only by the first. The map therefore holds exactly the names
        // the chosen string contains.
        params.put("dividaExercicio", SituacaoDivida.EXERCICIO.getId());
        // These four equalities pair each installment with one reading. For example, debt year 10
        // and installment 3 of installation X match the reading of X for exercise 10 and reference
        // 3.
        queryString.append(" and l.agLeiturasPK.codEmpAlt     = p.fiParcelaPK.codEmpPar        ");
        queryString.append(" and l.agLeiturasPK.instalacaoAlt = d.codCadDiv                    ");
        queryString.append(" and l.agLeiturasPK.exercicioAlt  = d.anoDiv                       ");
        queryString.append(" and l.agLeiturasPK.referAlt      = p.fiParcelaPK.parcelaPar       ");
        // Readings without a read timestamp are excluded, so a bill shows only once its reading
        // has been taken.
        queryString.append(" and l.dthLeitAlt is not null                                      ");
        // Every non-aggregated selected expression is repeated in the group by, as the sum in the
        // projection requires. A column added to the select must also be added here.
        queryString.append(" group by p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar,        ");
        queryString.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar,           ");
        queryString.append("          rp.fiRecprincipalPK.codModRep,                           ");
        queryString.append("          rp.fiRecprincipalPK.codRep, d.anoDiv, p.datavenci,       ");
        queryString.append("          p.datageracaoPar, p.ccaguaPar,                           ");
        queryString.append("          l.agLeiturasPK.exercicioAlt,l.agLeiturasPK.referAlt,     ");
        queryString.append("          l.totdiasAlt,l.dthLeitAlt,p.nnumeroPar,                  ");
        queryString.append("          p.faixannumeroPar,l.valLantAlt,                          ");
        queryString.append("          l.valLeitAlt, l.valConsatuAlt, l.valConsfatAlt,          ");
        queryString.append("          o.agRocorrPK.codAoc, o.descrAoc, s.fiSituacaoPK.codSit,  ");
        queryString.append("          s.descricaoSit, p.ativaPar, pix.qrcodePix                ");
        // The having clause keeps only installments with a positive balance. With 50 in value and
        // 50 exempt, the balance is 0 and the installment drops out of the list.
        queryString.append(" having (sum(r.lvalorFrc) -                                        ");
        queryString.append("         sum(r.lisentoFrc)-                                        ");
        queryString.append("         sum(r.ldescorFrc)) > 0                                    ");
        // Rows come oldest debt year first, then by debt, installment and type, and the page cut
        // by firstResult and maxResults follows this order.
        queryString.append(" order by d.anoDiv, p.fiParcelaPK.codDivPar,                       ");
        queryString.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar            ");

        return getQueryResultList(queryString.toString(), params, firstResult, maxResults);
    }

    /**
     * Returns the consumption history of an installation strictly before the given exercise and
     * reference, newest first and paged. Example: exercicio 10 and referencia 5 include references
     * 1 to 4 of exercise 10 and every reference of exercises below 10, but nothing from reference
     * 5 of exercise 10 onward.
     */
    public List<ConsumoAguaEsgoto> recuperarHistoricoConsumo(int codigoEmpresa, String numeroInstalacao, int exercicio, int referencia, int firstResult, int maxResults) {
        StringBuilder queryString = new StringBuilder("select");
        queryString.append(" new br.com.zalleto.servicosweb.vo.aguaesgoto.ConsumoAguaEsgoto(  ");
        queryString.append(" l.agLeiturasPK.exercicioAlt, l.agLeiturasPK.referAlt,        ");
        // A reading without a day count reports 0 days instead of null, so the VO always receives
        // a number in that position.
        queryString.append(" coalesce(l.totdiasAlt,0), l.valConsatuAlt, l.valConsfatAlt,  ");
        queryString.append(" o.agRocorrPK.codAoc, o.descrAoc,                             ");
        queryString.append(" l.dthLeitAlt,l.valLantAlt, l.valLeitAlt                      ");
        queryString.append(")                                                             ");
        queryString.append(" from AgLeituras l                                            ");
        // The occurrence join is an inner join, so readings that have no occurrence record are
        // left out of this history. recuperarHistoricoLeituras does include them.
        queryString.append(" inner join l.agRocorr o                                      ");
        queryString.append(" where l.agLeiturasPK.codEmpAlt     = :codigoEmpresa          ");
        queryString.append(" and   l.agLeiturasPK.instalacaoAlt = :numeroInstalacao       ");
        // The bound is a pair comparison built from two branches: same exercise with a lower
        // reference, or any lower exercise.
        queryString.append(" and ((l.agLeiturasPK.exercicioAlt  = :exercicio and          ");
        queryString.append("       l.agLeiturasPK.referAlt      < :referencia ) or        ");
        queryString.append("      (l.agLeiturasPK.exercicioAlt  < :exercicio)             ");
        queryString.append("     )                                                        ");
        // The group by lists every selected column without any aggregate, so identical rows
        // collapse into one.
        queryString.append(" group by l.agLeiturasPK.exercicioAlt, l.agLeiturasPK.referAlt,");
        queryString.append(" l.totdiasAlt, l.valConsatuAlt, l.valConsfatAlt, l.dthLeitAlt,");
        queryString.append(" l.valLantAlt, o.agRocorrPK.codAoc, o.descrAoc,               ");
        queryString.append(" l.valLeitAlt                                                 ");
        queryString.append(" order by l.agLeiturasPK.exercicioAlt desc,                   ");
        queryString.append("          l.agLeiturasPK.referAlt desc                        ");

        // The same four names appear as placeholders in the query, and the paging arguments are
        // passed to the helper alongside them.
        return getQueryResultList(queryString.toString(), new Object[][]{
            {"codigoEmpresa", codigoEmpresa},
            {"numeroInstalacao", numeroInstalacao},
            {"exercicio", exercicio},
            {"referencia", referencia}
        }, firstResult, maxResults);
    }

    /**
     * Breaks one installment, given by its four key parts, into revenue lines: one
     * CodigoDescricaoValor per revenue code, with its description and its net value. The net value
     * is the summed value minus the summed exempt and discount parts. An installment whose
     * unicaPar is not 'N', including null, yields no lines.
     */
    public List<CodigoDescricaoValor> recuperarLancamentosContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        StringBuilder queryString = new StringBuilder("select                      ");
        queryString.append(" new br.com.zalleto.servicosweb.util.CodigoDescricaoValor( ");
        queryString.append("       ir.fiReceitasPK.codRecFrc,                      ");
        queryString.append("       r.descriRec,                                    ");
        queryString.append("       sum(ir.lvalorFrc)-sum(ir.lisentoFrc)-sum(ir.ldescorFrc)");
        queryString.append(")                                                      ");
        queryString.append(" from FiReceitas   ir                                  ");
        queryString.append(" inner join ir.fiParcela p                             ");
        queryString.append(" inner join ir.grReceita r                             ");
        queryString.append(" where  p.fiParcelaPK.codEmpPar  = :codEmpPar          ");
        queryString.append(" and    p.fiParcelaPK.codDivPar  = :codDivPar          ");
        queryString.append(" and    p.fiParcelaPK.parcelaPar = :parcelaPar         ");
        queryString.append(" and    p.fiParcelaPK.tpPar      = :tpPar         ");
        // Only installments flagged unicaPar 'N' are broken down here.
        queryString.append(" and    p.unicaPar = 'N'                             ");
        queryString.append(" group by ir.fiReceitasPK.codRecFrc,                   ");
        queryString.append("          r.descriRec                                  ");

        return getQueryResultList(queryString.toString(), new Object[][]{
            {"codEmpPar", codEmpPar},
            {"codDivPar", codDivPar},
            {"parcelaPar", parcelaPar},
            {"tpPar", tpPar},
        });
    }

    /**
     * Totals the revenue items that belong to debts other than the requested one, that sit on
     * installments marked parcePar 'S', and that are reached through type-1 launches. Those
     * launches must point at the given installment through codDivLan, parcelaParLan and tpParLan.
     * The value adds lvalorIre, lvrcorreIre, lvrmultaIre, lvrjurosIre and lacresIre and subtracts
     * the four ldesco* fields. The description slot holds the empty literal.
     */
    public CodigoDescricaoValor recuperarTotalReceitaParcelamentoAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        StringBuilder queryString = new StringBuilder("select                                   ");
        queryString.append(" new br.com.zalleto.servicosweb.util.CodigoDescricaoValor(         ");
        queryString.append("       l.fiLancamentoPK.codLan,                                     ");
        queryString.append("       '',                                                        ");
        queryString.append("        sum(                                                        ");
        // coalesce inside the sum turns each null part into 0, so a single missing field does not
        // make the whole item null. For example, lvalorIre 100, lvrcorreIre null and lacresIre 5,
        // with ldescorIre 10, give 95.
        queryString.append("          coalesce(ir.lvalorIre,0)+                                 ");
        queryString.append("          coalesce(ir.lvrcorreIre,0)+                               ");
        queryString.append("          coalesce(ir.lvrmultaIre,0)+                               ");
        queryString.append("          coalesce(ir.lvrjurosIre,0)+                               ");
        queryString.append("          coalesce(ir.lacresIre,0)-                                 ");
        queryString.append("          coalesce(ir.ldescorIre,0)-                                ");
        queryString.append("          coalesce(ir.ldescocIre,0)-                                ");
        queryString.append("          coalesce(ir.ldescomIre,0)-                                ");
        queryString.append("          coalesce(ir.ldescojIre,0)                                 ");
        queryString.append("        )                                                           ");
        queryString.append(" )                                                                  ");
        // The three entities are joined in the where clause: item to launch on company, launch
        // code and launch type, and item to installment on the installment's four key parts.
        queryString.append(" from FiLancamento l, FiItensreceitas ir, FiParcela p               ");
        queryString.append(" where l.fiLancamentoPK.codEmpLan  = :codEmpPar                     ");
        queryString.append(" and ir.fiItensreceitasPK.codEmpIre = l.fiLancamentoPK.codEmpLan    ");
        queryString.append(" and ir.fiItensreceitasPK.codLanIre = l.fiLancamentoPK.codLan       ");
        queryString.append(" and ir.fiItensreceitasPK.tpLanIre = l.fiLancamentoPK.tpLan         ");
        queryString.append(" and p.fiParcelaPK.codEmpPar = ir.fiItensreceitasPK.codEmpIre          ");
        queryString.append(" and p.fiParcelaPK.codDivPar = ir.fiItensreceitasPK.codDivIre          ");
        queryString.append(" and p.fiParcelaPK.parcelaPar = ir.fiItensreceitasPK.parcelaParIre     ");
        queryString.append(" and p.fiParcelaPK.tpPar = ir.fiItensreceitasPK.tpParIre            ");
        queryString.append(" and l.fiLancamentoPK.tpLan = 1                                     ");
        queryString.append(" and l.codDivLan  = :codDivPar                       ");
        queryString.append(" and l.parcelaParLan = :parcelaPar                   ");
        queryString.append(" and l.tpParLan = :tpPar                             ");
        queryString.append(" and p.parcePar = 'S'                                               ");
        // Excluding items of the requested debt keeps only amounts whose codDivIre differs from
        // codDivPar.
        queryString.append(" and ir.fiItensreceitasPK.codDivIre <> :codDivPar                   ");
        // Grouping by launch code gives one row per launch, and the method reads the result as a
        // single row.
        queryString.append(" group by l.fiLancamentoPK.codLan                                   ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpPar", codEmpPar);
        params.put("codDivPar", codDivPar);
        params.put("parcelaPar", parcelaPar);
        params.put("tpPar", tpPar);

        return (CodigoDescricaoValor) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Gives the same kind of total as recuperarTotalReceitaParcelamentoAgua, but walks the mapped
     * relations from item to fiItens, then to the installment and the launch. Here the installment
     * p itself must be the requested one and carry parcePar 'S'. Summing each field separately and
     * then combining the sums gives the same number as summing the combined expression, because
     * coalesce has already replaced nulls with 0.
     */
    public CodigoDescricaoValor recuperarTotalParcelamentosContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        StringBuilder queryString = new StringBuilder("select                      ");
        queryString.append(" new br.com.zalleto.servicosweb.util.CodigoDescricaoValor( ");
        queryString.append("       l.fiLancamentoPK.codLan,                        ");
        queryString.append("       '',                                           ");
        queryString.append("        sum(coalesce(ir.lvalorIre,0))+                           ");
        queryString.append("        sum(coalesce(ir.lvrcorreIre,0))+                           ");
        queryString.append("        sum(coalesce(ir.lvrmultaIre,0))+                           ");
        queryString.append("        sum(coalesce(ir.lvrjurosIre,0))+                           ");
        queryString.append("        sum(coalesce(ir.lacresIre,0))-                           ");
        queryString.append("        sum(coalesce(ir.ldescorIre,0))-                           ");
        queryString.append("        sum(coalesce(ir.ldescocIre,0))-                           ");
        queryString.append("        sum(coalesce(ir.ldescomIre,0))-                           ");
        queryString.append("        sum(coalesce(ir.ldescojIre,0))                            ");
        queryString.append(" )                                                     ");
        queryString.append(" from FiItensreceitas  ir                              ");
        // These are mapped inner joins, so items without an fiItens row, installment or launch do
        // not count.
        queryString.append(" inner join ir.fiItens  i                              ");
        queryString.append(" inner join i.fiParcela p                              ");
        queryString.append(" inner join i.fiLancamento l                           ");
        queryString.append(" where p.fiParcelaPK.codEmpPar  = :codEmpPar           ");
        queryString.append(" and   p.fiParcelaPK.codDivPar  = :codDivPar           ");
        queryString.append(" and   p.fiParcelaPK.parcelaPar = :parcelaPar          ");
        queryString.append(" and   p.fiParcelaPK.tpPar      = :tpPar               ");
        queryString.append(" and   p.parcePar             = 'S'                    ");
        queryString.append(" and   l.fiLancamentoPK.tpLan = 1                      ");
        // The item's own debt must differ from the installment's debt, even though p is fixed to
        // the requested debt above.
        queryString.append(" and   ir.fiItensreceitasPK.codDivIre <> :codDivPar    ");
        queryString.append(" group by l.fiLancamentoPK.codLan ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpPar", codEmpPar);
        params.put("codDivPar", codDivPar);
        params.put("parcelaPar", parcelaPar);
        params.put("tpPar", tpPar);

        return (CodigoDescricaoValor) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Lists, by revenue code, the revenue items of other debts that were launched onto the given
     * installment. It requires a type-1 launch pointing at the installment, an item installment
     * with parcePar 'N' and situacaoPar from 1 to 3 inclusive, and lvalorIre above 0. Each line
     * holds the code, its GrReceita description and the summed net value.
     */
    public List<CodigoDescricaoValor> recuperarServicosContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        StringBuilder queryString = new StringBuilder("select                                   ");
        queryString.append(" new br.com.zalleto.servicosweb.util.CodigoDescricaoValor(         ");
        queryString.append("       ir.fiItensreceitasPK.codRecIre,                              ");
        queryString.append("       r.descriRec,                                                 ");
        queryString.append("        sum(                                                        ");
        queryString.append("          coalesce(ir.lvalorIre,0)+                                 ");
        queryString.append("          coalesce(ir.lvrcorreIre,0)+                               ");
        queryString.append("          coalesce(ir.lvrmultaIre,0)+                               ");
        queryString.append("          coalesce(ir.lvrjurosIre,0)+                               ");
        queryString.append("          coalesce(ir.lacresIre,0)-                                 ");
        queryString.append("          coalesce(ir.ldescorIre,0)-                                ");
        queryString.append("          coalesce(ir.ldescocIre,0)-                                ");
        queryString.append("          coalesce(ir.ldescomIre,0)-                                ");
        queryString.append("          coalesce(ir.ldescojIre,0)                                 ");
        queryString.append("        )                                                           ");
        queryString.append(" )                                                                  ");
        queryString.append(" from FiLancamento l, FiItensreceitas ir, FiParcela p, GrReceita r  ");
        queryString.append(" where l.fiLancamentoPK.codEmpLan  = :codEmpPar                     ");
        queryString.append(" and ir.fiItensreceitasPK.codEmpIre = l.fiLancamentoPK.codEmpLan    ");
        queryString.append(" and ir.fiItensreceitasPK.codLanIre = l.fiLancamentoPK.codLan       ");
        queryString.append(" and ir.fiItensreceitasPK.tpLanIre = l.fiLancamentoPK.tpLan         ");
        queryString.append(" and p.fiParcelaPK.codEmpPar = ir.fiItensreceitasPK.codEmpIre       ");
        queryString.append(" and p.fiParcelaPK.codDivPar = ir.fiItensreceitasPK.codDivIre       ");
        queryString.append(" and p.fiParcelaPK.parcelaPar = ir.fiItensreceitasPK.parcelaParIre  ");
        queryString.append(" and p.fiParcelaPK.tpPar = ir.fiItensreceitasPK.tpParIre            ");
        // GrReceita is matched on company and revenue code to supply the description shown next to
        // each code.
        queryString.append(" and r.grReceitaPK.codEmpRec = ir.fiItensreceitasPK.codEmpIre       ");
        queryString.append(" and r.grReceitaPK.codRec = ir.fiItensreceitasPK.codRecIre          ");
        queryString.append(" and l.fiLancamentoPK.tpLan = 1                                     ");
        queryString.append(" and l.codDivLan  = :codDivPar                                      ");
        queryString.append(" and l.parcelaParLan = :parcelaPar                                  ");
        queryString.append(" and l.tpParLan = :tpPar                                            ");
        queryString.append(" and p.parcePar = 'N'                                               ");
        // Items with lvalorIre of 0 or below are filtered out before summing, so a code whose
        // items all have lvalorIre 0 does not appear at all.
        queryString.append(" and ir.lvalorIre > 0                                               ");
        // situacaoPar must lie in the closed range 1 to 3; both ends are included.
        queryString.append(" and p.situacaoPar >= 1                                             ");
        queryString.append(" and p.situacaoPar <= 3                                             ");
        queryString.append(" and ir.fiItensreceitasPK.codDivIre <> :codDivPar                   ");
        queryString.append(" group by ir.fiItensreceitasPK.codRecIre, r.descriRec               ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpPar", codEmpPar);
        params.put("codDivPar", codDivPar);
        params.put("parcelaPar", parcelaPar);
        params.put("tpPar", tpPar);

        return getQueryResultList(queryString.toString(), params);
    }

    /**
     * Totals the same kind of items launched onto the installment, but also subtracts lisentoIre.
     * It drops the lvalorIre and situacaoPar conditions, and instead keeps only installments with
     * ccaguaPar 'G' whose due date falls in the same calendar month and year as
     * dataVencimentoConta.
     */
    public CodigoDescricaoValor recuperarTotalServicosContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar, Date dataVencimentoConta) {
        StringBuilder queryString = new StringBuilder("select                                   ");
        queryString.append(" new br.com.zalleto.servicosweb.util.CodigoDescricaoValor(         ");
        queryString.append("       l.fiLancamentoPK.codLan,                                     ");
        queryString.append("       '',                                                        ");
        queryString.append("        sum(                                                        ");
        queryString.append("          coalesce(ir.lvalorIre,0)+                                 ");
        queryString.append("          coalesce(ir.lvrcorreIre,0)+                               ");
        queryString.append("          coalesce(ir.lvrmultaIre,0)+                               ");
        queryString.append("          coalesce(ir.lvrjurosIre,0)+                               ");
        queryString.append("          coalesce(ir.lacresIre,0)-                                 ");
        queryString.append("          coalesce(ir.ldescorIre,0)-                                ");
        queryString.append("          coalesce(ir.ldescocIre,0)-                                ");
        queryString.append("          coalesce(ir.ldescomIre,0)-                                ");
        queryString.append("          coalesce(ir.ldescojIre,0)-                                ");
        queryString.append("          coalesce(ir.lisentoIre,0)                                 ");
        queryString.append("        )                                                           ");
        queryString.append(" )                                                                  ");
        queryString.append(" from FiLancamento l, FiItensreceitas ir, FiParcela p               ");
        queryString.append(" where l.fiLancamentoPK.codEmpLan  = :codEmpPar                     ");
        queryString.append(" and ir.fiItensreceitasPK.codEmpIre = l.fiLancamentoPK.codEmpLan    ");
        queryString.append(" and ir.fiItensreceitasPK.codLanIre = l.fiLancamentoPK.codLan       ");
        queryString.append(" and ir.fiItensreceitasPK.tpLanIre = l.fiLancamentoPK.tpLan         ");
        queryString.append(" and p.fiParcelaPK.codEmpPar = ir.fiItensreceitasPK.codEmpIre       ");
        queryString.append(" and p.fiParcelaPK.codDivPar = ir.fiItensreceitasPK.codDivIre       ");
        queryString.append(" and p.fiParcelaPK.parcelaPar = ir.fiItensreceitasPK.parcelaParIre  ");
        queryString.append(" and p.fiParcelaPK.tpPar = ir.fiItensreceitasPK.tpParIre            ");
        queryString.append(" and l.fiLancamentoPK.tpLan = 1                                     ");
        queryString.append(" and l.codDivLan  = :codDivPar                                      ");
        queryString.append(" and l.parcelaParLan = :parcelaPar                                  ");
        queryString.append(" and l.tpParLan = :tpPar                                            ");
        queryString.append(" and p.parcePar = 'N'                                               ");
        queryString.append(" and p.ccaguaPar = 'G'                                              ");
        // Month and year are compared separately and the day is ignored, so any due date within
        // that month matches.
        queryString.append(" and month(p.datavenci) = :mes                                      ");
        queryString.append(" and year(p.datavenci) = :ano                                       ");
        queryString.append(" group by l.fiLancamentoPK.codLan                                   ");

        // Calendar.getInstance uses the default time zone, so the month and year are taken in the
        // server's zone.
        Calendar dataVenci = Calendar.getInstance();
        dataVenci.setTime(dataVencimentoConta);

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpPar", codEmpPar);
        params.put("codDivPar", codDivPar);
        params.put("parcelaPar", parcelaPar);
        params.put("tpPar", tpPar);
        // Calendar.MONTH counts from 0 while the JPQL month function counts from 1, hence the +1.
        // A due date in March gives MONTH 2 and binds 3.
        params.put("mes", dataVenci.get(Calendar.MONTH) + 1);
        params.put("ano", dataVenci.get(Calendar.YEAR));

        return (CodigoDescricaoValor) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Applies the same filter as recuperarServicosContaAgua but returns the debt codes of the
     * matching items instead of totals. Grouping by codDivIre makes each debt appear once. The
     * four key parts come from the FiParcelaPK getters.
     */
    public List<Integer> recuperarDividaServicosContaAgua(FiParcelaPK fiParcelaPK) {
        StringBuilder queryString = new StringBuilder("select ir.fiItensreceitasPK.codDivIre  ");
        queryString.append(" from FiLancamento l, FiItensreceitas ir, FiParcela p, GrReceita r");
        queryString.append(" where l.fiLancamentoPK.codEmpLan  = :codEmpPar                   ");
        queryString.append(" and ir.fiItensreceitasPK.codEmpIre = l.fiLancamentoPK.codEmpLan  ");
        queryString.append(" and ir.fiItensreceitasPK.codLanIre = l.fiLancamentoPK.codLan     ");
        queryString.append(" and ir.fiItensreceitasPK.tpLanIre = l.fiLancamentoPK.tpLan       ");
        queryString.append(" and p.fiParcelaPK.codEmpPar = ir.fiItensreceitasPK.codEmpIre     ");
        queryString.append(" and p.fiParcelaPK.codDivPar = ir.fiItensreceitasPK.codDivIre     ");
        queryString.append(" and p.fiParcelaPK.parcelaPar = ir.fiItensreceitasPK.parcelaParIre");
        queryString.append(" and p.fiParcelaPK.tpPar = ir.fiItensreceitasPK.tpParIre          ");
        queryString.append(" and r.grReceitaPK.codEmpRec = ir.fiItensreceitasPK.codEmpIre     ");
        queryString.append(" and r.grReceitaPK.codRec = ir.fiItensreceitasPK.codRecIre        ");
        queryString.append(" and l.fiLancamentoPK.tpLan = 1                                   ");
        queryString.append(" and l.codDivLan  = :codDivPar                                    ");
        queryString.append(" and l.parcelaParLan = :parcelaPar                                ");
        queryString.append(" and l.tpParLan = :tpPar                                          ");
        queryString.append(" and p.parcePar = 'N'                                             ");
        queryString.append(" and ir.lvalorIre > 0                                             ");
        queryString.append(" and p.situacaoPar >= 1                                           ");
        queryString.append(" and p.situacaoPar <= 3                                           ");
        queryString.append(" and ir.fiItensreceitasPK.codDivIre <> :codDivPar                 ");
        queryString.append(" group by ir.fiItensreceitasPK.codDivIre                          ");

        Map<String, Object> params = new HashMap<>(4);
        params.put("codEmpPar", fiParcelaPK.getCodEmpPar());
        params.put("codDivPar", fiParcelaPK.getCodDivPar());
        params.put("parcelaPar", fiParcelaPK.getParcelaPar());
        params.put("tpPar", fiParcelaPK.getTpPar());

        return getQueryResultList(queryString.toString(), params);
    }

    /**
     * Tells whether the installment has revenue items that no launch points at. It counts the
     * installment's items for which no FiLancamento has the same company, debt, installment and
     * type in codDivLan, parcelaParLan and tpParLan. One such item is enough for true. If every
     * item is referenced by a launch, or the installment has no items, the count is 0 and the
     * answer is false.
     */
    public boolean isDividaServicosContaAgua(FiParcelaPK fiParcelaPK) {
        StringBuilder sb = new StringBuilder("select count(ir.fiItensreceitasPK.codDivIre) from FiItensreceitas ir");
        sb.append("   where ir.fiItensreceitasPK.codEmpIre = :empresa");
        sb.append("     and ir.fiItensreceitasPK.codDivIre = :divida");
        sb.append(" and ir.fiItensreceitasPK.parcelaParIre = :parcela");
        sb.append("      and ir.fiItensreceitasPK.tpParIre = :tpPar");
        // The correlated not exists subquery is evaluated per item, using that item's own key
        // parts.
        sb.append(" and not exists (");
        sb.append("                 select 1 from FiLancamento f");
        sb.append("                 where f.fiLancamentoPK.codEmpLan = ir.fiItensreceitasPK.codEmpIre");
        sb.append("                 and f.codDivLan = ir.fiItensreceitasPK.codDivIre");
        sb.append("                 and f.parcelaParLan = ir.fiItensreceitasPK.parcelaParIre");
        sb.append("                 and f.tpParLan = ir.fiItensreceitasPK.tpParIre)");
        try {
            Long toValidate = (Long) getQuerySingleResult(sb.toString(), new Object[][]{
                {"empresa", fiParcelaPK.getCodEmpPar()},
                {"divida", fiParcelaPK.getCodDivPar()},
                {"parcela", fiParcelaPK.getParcelaPar()},
                {"tpPar", fiParcelaPK.getTpPar()}
            });

            return toValidate > 0;
        } catch (NoResultException e) {
            return Boolean.FALSE;
        }
    }

    /**
     * Reads the due-date row of a sector for an exercise and reference. The constructor expression
     * fills only dtaProxleitAvn, dtaCorteAvn and mensagemAvn, so the returned AgVencimentos is not
     * a managed entity and its key and other fields are unset. It returns null when no row
     * matches.
     */
    public AgVencimentos recuperarAgVencimentos(int codigoEmpresa, int exercicio, int referencia, String codigoSetorVencimento) {
        StringBuilder queryString = new StringBuilder("select ");
        queryString.append(" new br.com.zalleto.servicosweb.persistence.agua.AgVencimentos(      ");
        queryString.append("      a.dtaProxleitAvn, a.dtaCorteAvn, a.mensagemAvn )      ");
        queryString.append(" from AgVencimentos a                                       ");
        queryString.append(" where a.agVencimentosPK.codEmpAvn    = :codigoEmpresa      ");
        queryString.append(" and   a.agVencimentosPK.exercicioAvn = :exercicio          ");
        queryString.append(" and   a.agVencimentosPK.referAvn     = :referencia         ");
        queryString.append(" and   a.agVencimentosPK.codStrAvn    = :codigoSetorLeitura ");

        try {
            return (AgVencimentos) getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"exercicio", exercicio},
                {"referencia", referencia},
                {"codigoSetorLeitura", codigoSetorVencimento}});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Reads the reading-sector due-date row in the same way, filling only dtaProxleitAvs and
     * dtaCorteAvs through the constructor. The object is not managed and is null when no row
     * matches.
     */
    public AgVencSetorleitura recuperarAgVencSetorleitura(int codigoEmpresa, int exercicio, int referencia, String codigoSetorLeitura) {
        StringBuilder queryString = new StringBuilder("select ");
        queryString.append(" new br.com.zalleto.servicosweb.persistence.agua.AgVencSetorleitura(     ");
        queryString.append("      a.dtaProxleitAvs,  a.dtaCorteAvs )     ");
        queryString.append(" from AgVencSetorleitura a                                      ");
        queryString.append(" where a.agVencSetorleituraPK.codEmpAvs    = :codigoEmpresa     ");
        queryString.append(" and   a.agVencSetorleituraPK.exercicioAvs = :exercicio         ");
        queryString.append(" and   a.agVencSetorleituraPK.referAvs     = :referencia        ");
        queryString.append(" and   a.agVencSetorleituraPK.codSetorAvs  = :codigoSetorLeitura");

        try {
            return (AgVencSetorleitura) getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"exercicio", exercicio},
                {"referencia", referencia},
                {"codigoSetorLeitura", codigoSetorLeitura}});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Pages through full AgLeituras entities of an installation, newest exercise first and, within
     * an exercise, newest reference first. Unlike recuperarHistoricoConsumo, it has no upper bound
     * and no occurrence join.
     */
    public List<AgLeituras> recuperarHistoricoLeituras(int codigoEmpresa, String numeroInstalacao, int firstResult, int maxResults) {
        StringBuilder queryString = new StringBuilder("select l from AgLeituras l         ");
        queryString.append(" where l.agLeiturasPK.codEmpAlt     = :codigoEmpresa          ");
        queryString.append(" and   l.agLeiturasPK.instalacaoAlt = :numeroInstalacao       ");
        queryString.append(" order by l.agLeiturasPK.exercicioAlt desc,                   ");
        queryString.append("          l.agLeiturasPK.referAlt desc                        ");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("numeroInstalacao", numeroInstalacao);

        return getQueryResultList(queryString.toString(), params, firstResult, maxResults);
    }

    /**
     * Fetches the reference-control row whose statusAco is 'AB' for the company. Nothing is
     * caught, so the helper's behaviour when there is no such row, or more than one, reaches the
     * caller.
     */
    public AgRefcontrole recuperarReferenciaAberta(int codigoEmpresa) {
        StringBuilder queryString = new StringBuilder("select c from AgRefcontrole c    ");
        queryString.append(" where c.agRefcontrolePK.codEmpAco = :codigoEmpresa         ");
        queryString.append(" and   c.statusAco = 'AB'                                   ");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);

        return (AgRefcontrole) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Loads the reading at exactly the given exercise and reference, using no max or ordering. A
     * missing reading is not caught here.
     */
    public AgLeituras recuperarUltimaLeitura(int codigoEmpresa, String numeroInstalacao, int exercicio, int referencia) {
        StringBuilder queryString = new StringBuilder("select l from AgLeituras l   ");
        queryString.append(" where l.agLeiturasPK.codEmpAlt = :codigoEmpresa        ");
        queryString.append(" and   l.agLeiturasPK.instalacaoAlt = :numeroInstalacao ");
        queryString.append(" and   l.agLeiturasPK.exercicioAlt = :exercicio         ");
        queryString.append(" and   l.agLeiturasPK.referAlt = :referencia            ");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("numeroInstalacao", numeroInstalacao);
        params.put("exercicio", exercicio);
        params.put("referencia", referencia);

        return (AgLeituras) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Loads the AgLeiturasInfo row with the same four key parts as the reading lookup above. As
     * there, a missing row is not caught.
     */
    public AgLeiturasInfo recuperarLeituraInformada(int codigoEmpresa, String numeroInstalacao, int exercicio, int referencia) {
        StringBuilder queryString = new StringBuilder("select l from AgLeiturasInfo l   ");
        queryString.append(" where l.agLeiturasInfoPK.codEmpAli = :codigoEmpresa        ");
        queryString.append(" and   l.agLeiturasInfoPK.instalacaoAli = :numeroInstalacao ");
        queryString.append(" and   l.agLeiturasInfoPK.exercicioAli = :exercicio         ");
        queryString.append(" and   l.agLeiturasInfoPK.referAli = :referencia            ");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("numeroInstalacao", numeroInstalacao);
        params.put("exercicio", exercicio);
        params.put("referencia", referencia);

        return (AgLeiturasInfo) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Loads the whole AgConfiguracoes entity for the company.
     */
    public AgConfiguracoes recuperarConfiguracoes(int codigoEmpresa) {
        StringBuilder queryString = new StringBuilder("select c from AgConfiguracoes c  ");
        queryString.append(" where c.agConfiguracoesPK.codEmpAcf = :codigoEmpresa       ");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);

        return (AgConfiguracoes) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Reads only the contavalorminimoAcf column of the company configuration, passing the helper's
     * result through as a Double.
     */
    public Double recuperarValorMinimoEmissao(int codigoEmpresa) {
        StringBuilder queryString = new StringBuilder("select c.contavalorminimoAcf from AgConfiguracoes c ");
        queryString.append(" where c.agConfiguracoesPK.codEmpAcf = :codigoEmpresa ");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);

        return (Double) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Returns a slim AguaEsgotoVO built by a two-argument constructor that carries only the
     * installation number and debauCag. It returns null when the installation does not exist.
     */
    public AguaEsgotoVO isDebitoAutomatico(int codigoEmpresa, String numeroInstalacao) {
        StringBuilder queryString = new StringBuilder(" select new ");
        queryString.append(" br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO( ");
        queryString.append(" a.agAguaPK.instalacaoCag, a.debauCag");
        queryString.append(" ) ");
        queryString.append(" from AgAgua a ");
        queryString.append(" where a.agAguaPK.codEmpCag = :codigoEmpresa ");
        queryString.append(" and a.agAguaPK.instalacaoCag = :numeroInstalacao ");

        try {
            return (AguaEsgotoVO) getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"numeroInstalacao", numeroInstalacao}});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Finds the latest reference date before dataRefer for which a reading was actually taken
     * (dthLeitAlt not null). As an aggregate without group by, it yields one row, and max is null
     * when no reading qualifies. Example: readings at references A < B < C, with C not yet read
     * and dataRefer after C, give B.
     */
    public Date recuperarUltimaReferenciaLeitura(int codigoEmpresa, String numeroInstalacao, Date dataRefer) {
        StringBuilder queryString = new StringBuilder("select max(l.agLeiturasPK.datareferAlt) from AgLeituras l   ");
        queryString.append(" where l.agLeiturasPK.codEmpAlt = :codigoEmpresa        ");
        queryString.append(" and   l.agLeiturasPK.instalacaoAlt = :numeroInstalacao ");
        queryString.append(" and   l.agLeiturasPK.datareferAlt < :dataReferencia");
        queryString.append(" and   l.dthLeitAlt is not null");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("numeroInstalacao", numeroInstalacao);
        params.put("dataReferencia", dataRefer);

        return (Date) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Averages consumption and seven value columns over readings whose reference date lies from
     * dataReferFinal inclusive to dataReferInicial exclusive, so the "inicial" date is the later
     * bound. coalesce counts each null as 0, so consumptions of 10, null and 20 average to 10, not
     * 15.
     */
    public MediasConsumoVO recuperarMediasConsumo(int codigoEmpresa, String numeroInstalacao, Date dataReferInicial, Date dataReferFinal) {
        StringBuilder queryString = new StringBuilder("select                                   ");
        queryString.append(" new br.com.zalleto.servicosweb.vo.aguaesgoto.MediasConsumoVO(     ");
        queryString.append("          avg(coalesce(l.valConsatuAlt,0)),                         ");
        queryString.append("          avg(coalesce(l.vaguaAlt,0)),                              ");
        queryString.append("          avg(coalesce(l.vesgotoAlt,0)),                            ");
        queryString.append("          avg(coalesce(l.vservAlt,0)),                              ");
        queryString.append("          avg(coalesce(l.voutrosAlt,0)),                            ");
        queryString.append("          avg(coalesce(l.vhidroAlt,0)),                             ");
        queryString.append("          avg(coalesce(l.vconveniosAlt,0)),                         ");
        queryString.append("          avg(coalesce(l.vespedAlt,0))                              ");
        queryString.append(" )                                                                  ");
        queryString.append(" from AgLeituras l               ");
        queryString.append(" where l.agLeiturasPK.codEmpAlt = :codigoEmpresa        ");
        queryString.append(" and   l.agLeiturasPK.instalacaoAlt = :numeroInstalacao ");
        // With dataReferInicial on the first day of month 7 and dataReferFinal on the first day of
        // month 1, the readings of months 1 to 6 are averaged.
        queryString.append(" and   l.agLeiturasPK.datareferAlt < :dataReferenciaInicial");
        queryString.append(" and   l.agLeiturasPK.datareferAlt >= :dataReferenciaFinal");
        // Grouped, so an installation with no readings in the window gives no row (null).
        queryString.append(" group by l.agLeiturasPK.codEmpAlt");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("numeroInstalacao", numeroInstalacao);
        params.put("dataReferenciaInicial", dataReferInicial);
        params.put("dataReferenciaFinal", dataReferFinal);

        return (MediasConsumoVO) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Loads the single reading whose reference date equals dataReferencia; nothing is caught.
     */
    public AgLeituras recuperarAgLeiturasPorReferencia(int codigoEmpresa, String numeroInstalacao, Date dataReferencia) {
        StringBuilder queryString = new StringBuilder("select l                             ");
        queryString.append(" from AgLeituras l                                              ");
        queryString.append(" where l.agLeiturasPK.codEmpAlt = :codigoEmpresa                ");
        queryString.append(" and   l.agLeiturasPK.instalacaoAlt = :numeroInstalacao         ");
        queryString.append(" and   l.agLeiturasPK.datareferAlt = :dataReferencia            ");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("numeroInstalacao", numeroInstalacao);
        params.put("dataReferencia", dataReferencia);

        return (AgLeituras) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Averages valConsatuAlt over the same window as recuperarMediasConsumo, but without coalesce,
     * so null consumptions are ignored: 10, null and 20 average to 15. There is no group by, so an
     * empty window still yields one row, with a null average.
     */
    public double recuperarConsumoMedio(int codigoEmpresa, String numeroInstalacao, Date dataReferInicial, Date dataReferFinal) {
        StringBuilder queryString = new StringBuilder("select avg(l.valConsatuAlt)          ");
        queryString.append(" from AgLeituras l                                              ");
        queryString.append(" where l.agLeiturasPK.codEmpAlt = :codigoEmpresa                ");
        queryString.append(" and   l.agLeiturasPK.instalacaoAlt = :numeroInstalacao         ");
        queryString.append(" and   l.agLeiturasPK.datareferAlt < :dataReferenciaInicial");
        queryString.append(" and   l.agLeiturasPK.datareferAlt >= :dataReferenciaFinal");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("numeroInstalacao", numeroInstalacao);
        params.put("dataReferenciaInicial", dataReferInicial);
        params.put("dataReferenciaFinal", dataReferFinal);

        Double media = (Double) getQuerySingleResult(queryString.toString(), params);
        // A null average, meaning no reading with a consumption in the window, is reported as 0.
        return media != null ? media : 0d;
    }

    /**
     * Averages consumption over an explicit list of reference dates, such as the list from
     * recuperarReferenciasConsumoDiferenteZero, which holds only positive consumptions. Example:
     * references with consumptions 8, 5 and 7 average to 6.67. If none of the listed dates has a
     * reading with a consumption, 0 is returned.
     */
    public double recuperarConsumoMedioDiferenteZero(int codigoEmpresa, String numeroInstalacao, List<Date> referencias) {
        StringBuilder queryString = new StringBuilder("select avg(l.valConsatuAlt)          ");
        queryString.append(" from AgLeituras l                                              ");
        queryString.append(" where l.agLeiturasPK.codEmpAlt = :codigoEmpresa                ");
        queryString.append(" and   l.agLeiturasPK.instalacaoAlt = :numeroInstalacao         ");
        queryString.append(" and   l.agLeiturasPK.datareferAlt in (:referencias)");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("numeroInstalacao", numeroInstalacao);
        params.put("referencias", referencias);

        Double media = (Double) getQuerySingleResult(queryString.toString(), params);
        return media != null ? media : 0d;
    }

    /**
     * Reads the meter value of the reading at exactly dataReferencia, reporting a null value as 0.
     * The Double from the helper is unboxed to double.
     */
    public double recuperarValorUltimaLeitura(int codigoEmpresa, String numeroInstalacao, Date dataReferencia) {
        StringBuilder queryString = new StringBuilder("select coalesce(l.valLeitAlt,0)      ");
        queryString.append(" from AgLeituras l                                              ");
        queryString.append(" where l.agLeiturasPK.codEmpAlt = :codigoEmpresa                ");
        queryString.append(" and   l.agLeiturasPK.instalacaoAlt = :numeroInstalacao         ");
        queryString.append(" and   l.agLeiturasPK.datareferAlt = :dataReferencia            ");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("numeroInstalacao", numeroInstalacao);
        params.put("dataReferencia", dataReferencia);

        return (Double) getQuerySingleResult(queryString.toString(), params);
    }

    /**
     * Looks up the reading stored in an AgTrocahidro row for the installation, with the reference
     * passed as a String, and reports a null as 0. The exists clause keeps only rows whose
     * codThratuAth and codHdratuAth equal the type and number of the meter the installation's
     * AgAgua row points at.
     */
    public Double recuperarValorLeituraTrocaHidrometro(int codigoEmpresa, String numeroInstalacao, String dataReferencia) {
        StringBuilder queryString = new StringBuilder("select coalesce(l.leituraAth,0)          ");
        queryString.append(" from AgTrocahidro l                                                ");
        queryString.append(" where l.agTrocahidroPK.codEmpAth = :codigoEmpresa                  ");
        queryString.append(" and   l.instalacaoAth = :numeroInstalacao                          ");
        queryString.append(" and   l.referenciaAth = :dataReferencia                            ");
        // The correlated exists checks the AgAgua row of the same company and installation as the
        // AgTrocahidro row.
        queryString.append(" and   exists (                                                     ");
        queryString.append("    select 1 from AgAgua a                                          ");
        queryString.append("    where a.agAguaPK.codEmpCag = l.agTrocahidroPK.codEmpAth         ");
        queryString.append("    and a.agAguaPK.instalacaoCag = l.instalacaoAth                  ");
        queryString.append("    and a.agHidrometro.agHidrometroPK.codThrHdr = l.codThratuAth    ");
        queryString.append("    and a.agHidrometro.agHidrometroPK.nroHdr = l.codHdratuAth       ");
        queryString.append(" )                                                                  ");
        
        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("numeroInstalacao", numeroInstalacao);
        params.put("dataReferencia", dataReferencia);
        
        return (Double)getQuerySingleResult(queryString.toString(), params);
    }
    
    /**
     * Returns up to nroMeses reference dates before dataReferencia that have positive consumption,
     * newest first, using offset 0 and nroMeses as the page size. Months with zero or null
     * consumption are skipped. For example, with nroMeses 3 and consumptions, newest first, of 8,
     * 0, 5, null and 7, it returns the dates for 8, 5 and 7.
     */
    public List<Date> recuperarReferenciasConsumoDiferenteZero(int codigoEmpresa, String numeroInstalacao, Date dataReferencia, int nroMeses) {
        StringBuilder queryString = new StringBuilder("select l.agLeiturasPK.datareferAlt   ");
        queryString.append(" from AgLeituras l                                              ");
        queryString.append(" where l.agLeiturasPK.codEmpAlt = :codigoEmpresa                ");
        queryString.append(" and   l.agLeiturasPK.instalacaoAlt = :numeroInstalacao         ");
        queryString.append(" and   l.agLeiturasPK.datareferAlt < :dataReferencia            ");
        queryString.append(" and   l.valConsatuAlt > 0                                      ");
        queryString.append(" order by l.agLeiturasPK.datareferAlt desc                      ");

        Map<String, Object> params = new HashMap<>();
        params.put("codigoEmpresa", codigoEmpresa);
        params.put("numeroInstalacao", numeroInstalacao);
        params.put("dataReferencia", dataReferencia);

        // A separate helper is used for this list, and the date parameter is bound through it.
        return getQueryResultListWithDateParam(queryString.toString(), params, 0, nroMeses);
    }

    /**
     * Reads the configuration flag v42Acf for the company and returns false when it is exactly
     * "S". Any other value, including null or empty, gives true; for example, "N" gives true.
     */
    public boolean isAnalisePorBairro(int codigoEmpresa) {
        String retorno = (String) getQuerySingleResult(
                "select c.v42Acf from AgConfiguracoes c where c.agConfiguracoesPK.codEmpAcf = :codigoEmpresa", new Object[][]{
                    {"codigoEmpresa", codigoEmpresa},});

        return !Utils.isNullOrEmpty(retorno) && "S".equals(retorno) ? Boolean.FALSE : Boolean.TRUE;
    }

    /**
     * Maps a district to its quality sector code through AgQualidadebairro, returning null when
     * the district has none.
     */
    public String recuperarCodigoSetorQualidadeBairro(int codigoEmpresa, int codigoBairro) {
        StringBuilder sb = new StringBuilder("select qb.agQualidadebairroPK.codAqsAqb from AgQualidadebairro qb");
        sb.append(" where qb.agQualidadebairroPK.codEmpAqb = :codigoEmpresa");
        sb.append(" and qb.agQualidadebairroPK.codBaiAqb = :codigoBairro");
        try {
            return (String) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"codigoBairro", codigoBairro},});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Reads the quality sector code configured for the company in AgQualidadesetor, filtering by
     * company only. It returns null when there is none.
     */
    public String recuperarCodigoSetorQualidadeSetor(int codigoEmpresa) {
        try {
            return (String) getQuerySingleResult("select qs.agQualidadesetorPK.codAqs from AgQualidadesetor qs where qs.agQualidadesetorPK.codEmpAqs = :codigoEmpresa", new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Reads only mensagemAvn from the due-date row identified by the given key, taking each key
     * part from its getter. This is the same row that recuperarAgVencimentos reads from separate
     * arguments.
     */
    public String getMensagemInstrucoes(AgVencimentosPK agVencimentosPK) {
        StringBuilder sql = new StringBuilder("select v.mensagemAvn from AgVencimentos v");
        sql.append(" where v.agVencimentosPK.codEmpAvn    = :codigoEmpresa      ");
        sql.append(" and   v.agVencimentosPK.exercicioAvn = :exercicio          ");
        sql.append(" and   v.agVencimentosPK.referAvn     = :referencia         ");
        sql.append(" and   v.agVencimentosPK.codStrAvn    = :codigoSetorLeitura ");

        return (String) getQuerySingleResult(sql.toString(), new Object[][]{
            {"codigoEmpresa", agVencimentosPK.getCodEmpAvn()},
            {"exercicio", agVencimentosPK.getExercicioAvn()},
            {"referencia", agVencimentosPK.getReferAvn()},
            {"codigoSetorLeitura", agVencimentosPK.getCodStrAvn()}});
    }

    /**
     * Turns bill-by-email on or off for one installation by writing "S" or "N" into enviaEmailCag,
     * or into enviaEmailcCag when isCompromissario is true. It also stamps dtaAltCag with the
     * current time and loginAltCag with a fixed login literal. The bulk update runs through
     * executeUpdate, so AgAgua entities already loaded into a persistence context are not
     * refreshed by it.
     */
    public void atualizarEnvioContaPorEmail(int codEmp, String instalacao, boolean habilitar, boolean isCompromissario) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("codEmp", codEmp);
        params.put("instalacao", instalacao);
        params.put("habilitar", habilitar ? "S" : "N");
        params.put("loginAlt", "SRVSWEB");
        params.put("dataAlt", new Date());

        StringBuilder sql = new StringBuilder("update AgAgua a ");
        // The column name is spliced in from one of two literals chosen by the flag, while the
        // value itself is bound as :habilitar.
        sql.append("set a.").append(isCompromissario ? "enviaEmailcCag" : "enviaEmailCag").append(" = :habilitar, ");
        sql.append("a.dtaAltCag = :dataAlt, ");
        sql.append("a.loginAltCag = :loginAlt ");
        sql.append("where a.agAguaPK.codEmpCag = :codEmp ");
        sql.append("and a.agAguaPK.instalacaoCag = :instalacao");

        executeUpdate(sql.toString(), params);
    }

    /**
     * Fills the email settings of an AguaEsgotoVO in place, using its getNumeroInstalacaoOriginal
     * value as the installation number; nothing is returned. The select yields an Object[] whose
     * positions follow the select list: owner flag, owner email, co-owner flag, co-owner email.
     */
    public void recuperarInformacoesEmail(int codEmp, AguaEsgotoVO aguaEsgotoVO) {
        StringBuilder sql = new StringBuilder("select a.enviaEmailCag, cp.emailCnt, a.enviaEmailcCag, cc.emailCnt from AgAgua a    ");
        sql.append(" left join a.grContribuintesProprietario   cp                                                                  ");
        sql.append(" left join a.grContribuintesCompromissario cc                                                                  ");
        sql.append(" where a.agAguaPK.codEmpCag = :codEmp                                                                          ");
        sql.append(" and a.agAguaPK.instalacaoCag = :instalacao                                                                    ");

        Object[] result = (Object[]) getQuerySingleResult(sql.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"instalacao", aguaEsgotoVO.getNumeroInstalacaoOriginal()}});

        // A flag counts as enabled only when it is exactly "S"; null or "N" give false. The email
        // addresses may be null because the owner and co-owner are left joined.
        aguaEsgotoVO.setProprietarioContaEmail("S".equals((String) result[0]));
        aguaEsgotoVO.setProprietarioEmail((String) result[1]);
        aguaEsgotoVO.setCompromissarioContaEmail("S".equals((String) result[2]));
        aguaEsgotoVO.setCompromissarioEmail((String) result[3]);
    }

    /**
     * Lists the company's service types that are shown on the web, treating a null exibirWebTsv
     * the same as "S".
     */
    public List<AgTiposervico> recuperarTipoServico(int codEmp) {
        StringBuilder sql = new StringBuilder("select a from AgTiposervico a where a.agTiposervicoPK.codEmpTsv = :codEmp and (a.exibirWebTsv is null or a.exibirWebTsv = 'S') ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", codEmp);

        return getQueryResultList(sql.toString(), params);
    }

    /**
     * Lists the service-order types of the company that belong to service type codTsv.
     */
    public List<AgTipoOrdemServico> recuperarTipoOrdemServico(int codEmp, int codTsv) {
        StringBuilder sql = new StringBuilder("select a from AgTipoOrdemServico a where a.tipoOrdemServicoPK.codEmpTos = :codEmp and a.codTsvTos = :codTsv ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", codEmp);
        params.put("codTsv", codTsv);

        return getQueryResultList(sql.toString(), params);
    }

    /**
     * Pages through the units linked to a development installation. countInstalacoesEmpreendimento
     * applies the same filter, so a caller can size the pages.
     */
    public List<AgUcEmpreendimento> recuperarInstalacoesEmpreendimento(int codEmp, String instalacaoEmpreendimento,
            int first, int maxResult) {
        StringBuilder sql = new StringBuilder("select a from AgUcEmpreendimento a where a.agUcEmpreendimentoPK.codEmpUce = :codEmp and a.agUcEmpreendimentoPK.instalacaoEimUce = :instalacaoEimUce ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", codEmp);
        params.put("instalacaoEimUce", instalacaoEmpreendimento);

        return getQueryResultList(sql.toString(), params, first, maxResult);
    }

    public Integer countInstalacoesEmpreendimento(int codEmp, String instalacaoEmpreendimento) {
        StringBuilder sql = new StringBuilder("select count(a.agUcEmpreendimentoPK.codEmpUce) from AgUcEmpreendimento a where a.agUcEmpreendimentoPK.codEmpUce = :codEmp and a.agUcEmpreendimentoPK.instalacaoEimUce = :instalacaoEimUce ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", codEmp);
        params.put("instalacaoEimUce", instalacaoEmpreendimento);

        // A JPQL count yields a Long. Reading it through Number and intValue narrows it to int, so
        // counts above Integer.MAX_VALUE would wrap.
        Number count = (Number) getQuerySingleResult(sql.toString(), params);

        return count.intValue();
    }

    /**
     * Returns the keys of the installments that recuperarTotalReceitaParcelamentoAgua sums over.
     * It uses the same launch and item joins, parcePar 'S' and items of other debts. Grouping
     * makes each installment appear once, as a FiParcela built from its four key parts only.
     */
    public List<FiParcela> recuperarParcelasParcelamentoContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        StringBuilder queryString = new StringBuilder("select                                   ");
        queryString.append(" new br.com.zalleto.servicosweb.persistence.financeiro.FiParcela ( ");
        queryString.append("p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar ");
        queryString.append(" )                                                                  ");
        queryString.append(" from FiLancamento l, FiItensreceitas ir, FiParcela p               ");
        queryString.append(" where l.fiLancamentoPK.codEmpLan  = :codEmpPar                     ");
        queryString.append(" and ir.fiItensreceitasPK.codEmpIre = l.fiLancamentoPK.codEmpLan    ");
        queryString.append(" and ir.fiItensreceitasPK.codLanIre = l.fiLancamentoPK.codLan       ");
        queryString.append(" and ir.fiItensreceitasPK.tpLanIre = l.fiLancamentoPK.tpLan         ");
        queryString.append(" and p.fiParcelaPK.codEmpPar = ir.fiItensreceitasPK.codEmpIre       ");
        queryString.append(" and p.fiParcelaPK.codDivPar = ir.fiItensreceitasPK.codDivIre       ");
        queryString.append(" and p.fiParcelaPK.parcelaPar = ir.fiItensreceitasPK.parcelaParIre  ");
        queryString.append(" and p.fiParcelaPK.tpPar = ir.fiItensreceitasPK.tpParIre            ");
        queryString.append(" and l.fiLancamentoPK.tpLan = 1                                     ");
        queryString.append(" and l.codDivLan  = :codDivPar                                      ");
        queryString.append(" and l.parcelaParLan = :parcelaPar                                  ");
        queryString.append(" and l.tpParLan = :tpPar                                            ");
        queryString.append(" and p.parcePar = 'S'                                               ");
        queryString.append(" and ir.fiItensreceitasPK.codDivIre <> :codDivPar                   ");
        queryString.append(" group by p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar ");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmpPar", codEmpPar);
        params.put("codDivPar", codDivPar);
        params.put("parcelaPar", parcelaPar);
        params.put("tpPar", tpPar);

        return getQueryResultList(queryString.toString(), params);
    }

    /**
     * Returns the installments whose items recuperarServicosContaAgua lists, with the same filter.
     * Each installment appears once, as a FiParcela holding only its four key parts.
     */
    public List<FiParcela> recuperarParcelasServicosContaAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        StringBuilder queryString = new StringBuilder("select                                  ");
        queryString.append(" new br.com.zalleto.servicosweb.persistence.financeiro.FiParcela ( ");
        queryString.append(" p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar ");
        queryString.append(" )                                                                  ");
        queryString.append(" from FiLancamento l, FiItensreceitas ir, FiParcela p, GrReceita r");
        queryString.append(" where l.fiLancamentoPK.codEmpLan  = :codEmpPar                   ");
        queryString.append(" and ir.fiItensreceitasPK.codEmpIre = l.fiLancamentoPK.codEmpLan  ");
        queryString.append(" and ir.fiItensreceitasPK.codLanIre = l.fiLancamentoPK.codLan     ");
        queryString.append(" and ir.fiItensreceitasPK.tpLanIre = l.fiLancamentoPK.tpLan       ");
        queryString.append(" and p.fiParcelaPK.codEmpPar = ir.fiItensreceitasPK.codEmpIre     ");
        queryString.append(" and p.fiParcelaPK.codDivPar = ir.fiItensreceitasPK.codDivIre     ");
        queryString.append(" and p.fiParcelaPK.parcelaPar = ir.fiItensreceitasPK.parcelaParIre");
        queryString.append(" and p.fiParcelaPK.tpPar = ir.fiItensreceitasPK.tpParIre          ");
        queryString.append(" and r.grReceitaPK.codEmpRec = ir.fiItensreceitasPK.codEmpIre     ");
        queryString.append(" and r.grReceitaPK.codRec = ir.fiItensreceitasPK.codRecIre        ");
        queryString.append(" and l.fiLancamentoPK.tpLan = 1                                   ");
        queryString.append(" and l.codDivLan  = :codDivPar                                    ");
        queryString.append(" and l.parcelaParLan = :parcelaPar                                ");
        queryString.append(" and l.tpParLan = :tpPar                                          ");
        queryString.append(" and p.parcePar = 'N'                                             ");
        queryString.append(" and ir.lvalorIre > 0                                             ");
        queryString.append(" and p.situacaoPar >= 1                                           ");
        queryString.append(" and p.situacaoPar <= 3                                           ");
        queryString.append(" and ir.fiItensreceitasPK.codDivIre <> :codDivPar                 ");
        queryString.append(" group by p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar ");

        Map<String, Object> params = new HashMap<>(4);
        params.put("codEmpPar", codEmpPar);
        params.put("codDivPar", codDivPar);
        params.put("parcelaPar", parcelaPar);
        params.put("tpPar", tpPar);

        return getQueryResultList(queryString.toString(), params);
    }
    
    /**
     * Delegates to the inherited count with AgAgua as the entity, passing the query string through
     * unchanged.
     */
    public Long contarAgAgua(String query) {
        return count(query, AgAgua.class);
    }
    
    /**
     * Fetches a page of AgAgua rows through the inherited find. When findHidrometro is true, it
     * attaches each row's meter by calling buscarHidrometro with the row's company, codThrCag and
     * codHdrCag, which costs one extra query per row. A failed lookup leaves that row's meter
     * null. findHidrometro is unboxed, so it must not be null.
     */
    public Collection<AgAgua> recuperarAgAguas(PageRequestDTO pageRequestDTO, Boolean findHidrometro) {
        Collection<AgAgua> agAguaCollection = find(pageRequestDTO, AgAgua.class);
        if(findHidrometro) {
            for(AgAgua ag : agAguaCollection) {
                ag.setAgHidrometro(buscarHidrometro(ag.getAgAguaPK().getCodEmpCag(), ag.getCodThrCag(), ag.getCodHdrCag()));
            }
        }
        return agAguaCollection;
    }
    
    /**
     * Delegates to the inherited count with AgLeituras as the entity.
     */
    public Long contarAgLeituras(String query) {
        return count(query, AgLeituras.class);
    }
    
    /**
     * Delegates to the inherited find, which applies the page request to AgLeituras.
     */
    public Collection<AgLeituras> recuperarAgLeituras(PageRequestDTO pageRequestDTO) {
        return find(pageRequestDTO, AgLeituras.class);
    }
    
    /**
     * Loads one meter by company, type code and number. Any exception, not only NoResultException,
     * is caught and turned into null, so a missing meter and a query error both reach the caller
     * as null.
     */
    public AgHidrometro buscarHidrometro(int codEmpHdr, String codThrHdr, String nroHdr) {
        try {
            StringBuilder queryString = new StringBuilder("select agh from AgHidrometro agh");
            queryString.append(" where agh.agHidrometroPK.codEmpHdr  = :codEmpHdr ");
            queryString.append(" and agh.agHidrometroPK.codThrHdr = :codThrHdr ");
            queryString.append(" and agh.agHidrometroPK.nroHdr = :nroHdr ");

            Map<String, Object> params = new HashMap<>();
            params.put("codEmpHdr", codEmpHdr);
            params.put("codThrHdr", codThrHdr);
            params.put("nroHdr", nroHdr);

            return (AgHidrometro) getQuerySingleResult(queryString.toString(), params);
        } catch (Exception e) {
            return null;
        }
    }
}
