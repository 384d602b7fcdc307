/*
 * Reads the municipal property register (IpCadIptu) and the records that hang off it: areas, area
 * characteristics, venal value history, zoning, due dates and prize numbers. It also performs one
 * update of the e-mail delivery flags. Each method builds its JPQL, or in one case native SQL, in
 * a fresh StringBuilder. It binds parameters through the inherited helpers getQuerySingleResult,
 * getQueryResultList and executeUpdate, passing either Object[][] name/value pairs or a Map. Most
 * single-row lookups turn NoResultException into null. recuperarAreasPorIpCadIptu combines several
 * of the other queries, and gerarImoveisUrbanosQuery feeds both the paged list and its row count.
 */
package br.com.zalleto.servicosweb.dao.imobiliario;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoArea;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoHistoricoValorVenal;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpHisVvenal;
import br.com.zalleto.servicosweb.persistence.iptu.IpRelAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpTipoentg;
import br.com.zalleto.servicosweb.persistence.iptu.IpVencimentos;
import br.com.zalleto.servicosweb.persistence.iptu.IpVencimentosPK;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroImobiliario;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;

import org.apache.commons.lang3.StringUtils;

/**
 * Declares no fields of its own, so the only state its methods share is the inherited entity
 * manager em. Each call builds its query from scratch, and no call depends on another having run
 * first.
 */
public class ImobiliarioDAO extends PersistenceActionsImpl {

    public IpCadIptu consultarPorCadastroComAreas(int codEmpIpt, String codIpt) {
        return consultarPorCadastro(codEmpIpt, codIpt, true);
    }

    public IpCadIptu consultarPorCadastro(int codEmpIpt, String codIpt) {
        return consultarPorCadastro(codEmpIpt, codIpt, false);
    }

    /**
     * Loads one imovel by empresa and cadastro. The rows are projected straight into an IpCadIptu
     * constructor rather than loaded as a managed entity. The call returns null when no row
     * matches.
     */
    public IpCadIptu consultarPorCadastro(int codEmpIpt, String codIpt, boolean carregarAreas) {
        // Each expression in this select new list maps by position onto an IpCadIptu constructor
        // parameter. Adding, removing or reordering a column therefore needs a constructor whose
        // parameter types and order match exactly. The trailing numbers mark those positions.
        StringBuilder sb = new StringBuilder("select new ").append(IpCadIptu.class.getName());
        sb.append("(i.ipCadIptuPK.codEmpIpt, i.ipCadIptuPK.codIpt, i.datacadIpt, i.dataalteIpt,"); // 1 - 4
        sb.append(" cp.nomeCnt, cp.cnpjCnt, cp.rgCnt, cp.emailCnt, cp.foneCnt, cp.grContribuintesPK.codCnt,"); // 5 - 10
        sb.append(" cc.nomeCnt, cc.cnpjCnt, cc.rgCnt, cc.emailCnt, cc.foneCnt, cc.grContribuintesPK.codCnt,"); // 11 - 16
        sb.append(" cps.nomeCnt, cps.cnpjCnt, cps.rgCnt, cps.grContribuintesPK.codCnt,"); // 17 - 20
        sb.append(" li.grLograPK.codLog, li.nomeLog, cepTip, cepTit,"); // 21 - 24
        sb.append(" i.numeroIpt, i.compleIpt,"); // 25 - 26
        sb.append(" bi.grBairroPK.codBai, bi.nomeBai, i.cepIpt, i.setorIpt, i.quadraIpt,"); // 27 - 31
        sb.append(" i.lotesIpt, i.unidadeIpt, lot.descriLto,"); // 32 - 34
        sb.append(" i.faceIpt, i.setorlIpt, i.quadralIpt, i.lotelIpt, i.unidadelIpt,"); // 35 - 39
        // The coalesce prefers the logradouro and bairro text stored on the imovel itself,
        // i.lograIpt and i.bairroIpt. It falls back to the joined entrega names only when that
        // text is null.
        sb.append(" le.grLograPK.codLog, coalesce(i.lograIpt,le.nomeLog), i.numeroeIpt, i.compleeIpt,"); // 40 - 43
        sb.append(" ce.codCid, ce.nomeCid, ce.ufCid, be.grBairroPK.codBai, coalesce(i.bairroIpt,be.nomeBai), i.cepeIpt,"); // 44 - 49
        sb.append(" i.vvterritIpt, i.vvtexecIpt, i.vvedificIpt, i.vvimovelIpt,"); // 50 - 53
        sb.append(" co.descriCob, co.periodoCob, co.nroLeiCob, co.ipCobrancaPK.codCob, i.matricIpt, i.codStrIpt, i.ladoiIpt,"); // 54 - 60
        sb.append(" i.processoIpt, i.matriculaIpt, i.compleloteIpt, i.dtprogressivoIpt, i.codCadprincIpt, i.codCarIpt, ");
        sb.append(" i.totareasEdifIpt, i.enviaEmailpropIpt, i.enviaEmailcompIpt, i.alqPredialIpt, car.nomeCar, ");
        sb.append(" i.blocoIpt, i.apartIpt, i.andarIpt, i.blocoeIpt, i.andareIpt, i.aparteIpt ");
        sb.append(") from IpCadIptu i");
        // This is the only inner join, so an imovel with no proprietario yields no row and the
        // method returns null. The compromissario, posseiro, cartorio and other left-joined
        // aliases simply project nulls when absent.
        sb.append(" inner join i.grContribuintesProprietario cp");
        sb.append(" left join i.grContribuintesCompromissario cc");
        sb.append(" left join i.grContribuintesPosseiro cps");
        sb.append(" left join i.grLograImovel li");
        sb.append(" left join i.codTipIpt cepTip");
        sb.append(" left join i.codTitIpt cepTit");
        sb.append(" left join i.ipLoteamento lot");
        sb.append(" left join i.grLograEntrega le");
        sb.append(" left join i.grBairroImovel bi");
        sb.append(" left join i.grCidadeEntrega ce");
        sb.append(" left join i.grBairroEntrega be");
        sb.append(" left join i.ipCobranca co");
        sb.append(" left join i.grCartorios car");
        sb.append(" where i.ipCadIptuPK.codEmpIpt = :codEmpIpt");
        sb.append(" and i.ipCadIptuPK.codIpt = :codIpt");

        // Only NoResultException is handled here, becoming null. Any other exception from the
        // single-result helper reaches the caller unchanged.
        try {
            return getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmpIpt", codEmpIpt},
                {"codIpt", codIpt}
            });

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Same projection as consultarPorCadastro, but it filters on the inscricao column matricIpt
     * with like. The value is used as the pattern exactly as received, with no % added. It
     * therefore matches exactly unless the caller includes wildcards.
     */
    public IpCadIptu consultarPorInscricao(int codEmpIpt, String matricIpt, boolean carregarAreas) {
        StringBuilder sb = new StringBuilder("select new ").append(IpCadIptu.class.getName());
        sb.append("(i.ipCadIptuPK.codEmpIpt, i.ipCadIptuPK.codIpt, i.datacadIpt, i.dataalteIpt,"); // 1 - 4
        sb.append(" cp.nomeCnt, cp.cnpjCnt, cp.rgCnt, cp.emailCnt, cp.foneCnt, cp.grContribuintesPK.codCnt,"); // 5 - 10
        sb.append(" cc.nomeCnt, cc.cnpjCnt, cc.rgCnt, cc.emailCnt, cc.foneCnt, cc.grContribuintesPK.codCnt,"); // 11 - 16
        sb.append(" cps.nomeCnt, cps.cnpjCnt, cps.rgCnt, cps.grContribuintesPK.codCnt,"); // 17 - 20
        sb.append(" li.grLograPK.codLog, li.nomeLog, cepTip, cepTit,"); // 21 - 24
        sb.append(" i.numeroIpt, i.compleIpt,"); // 25 - 26
        sb.append(" bi.grBairroPK.codBai, bi.nomeBai, i.cepIpt, i.setorIpt, i.quadraIpt,"); // 27 - 31
        sb.append(" i.lotesIpt, i.unidadeIpt, lot.descriLto,");
        sb.append(" i.faceIpt, i.setorlIpt, i.quadralIpt, i.lotelIpt, i.unidadelIpt,"); // 35 - 39
        // Unlike consultarPorCadastro, these coalesces put the joined entrega names first and fall
        // back to i.lograIpt and i.bairroIpt only when the join found nothing.
        sb.append(" le.grLograPK.codLog, coalesce(le.nomeLog,i.lograIpt), i.numeroeIpt, i.compleeIpt,"); // 40 - 43
        sb.append(" ce.codCid, ce.nomeCid, ce.ufCid, be.grBairroPK.codBai, coalesce(be.nomeBai,i.bairroIpt), i.cepeIpt,"); // 44 - 49
        sb.append(" i.vvterritIpt, i.vvtexecIpt, i.vvedificIpt, i.vvimovelIpt,");
        sb.append(" co.descriCob, co.periodoCob, co.nroLeiCob, co.ipCobrancaPK.codCob, i.matricIpt, i.codStrIpt, i.ladoiIpt,"); // 54 - 60
        sb.append(" i.processoIpt, i.matriculaIpt, i.compleloteIpt, i.dtprogressivoIpt, i.codCadprincIpt, i.codCarIpt, ");
        sb.append(" i.totareasEdifIpt, i.enviaEmailpropIpt, i.enviaEmailcompIpt, i.alqPredialIpt , car.nomeCar, ");
        sb.append(" i.blocoIpt, i.apartIpt, i.andarIpt, i.blocoeIpt, i.andareIpt, i.aparteIpt ");
        sb.append(") from IpCadIptu i");
        sb.append(" inner join i.grContribuintesProprietario cp");
        sb.append(" left join i.grContribuintesCompromissario cc");
        sb.append(" left join i.grContribuintesPosseiro cps");
        sb.append(" left join i.grLograImovel li");
        sb.append(" left join i.codTipIpt cepTip");
        sb.append(" left join i.codTitIpt cepTit");
        sb.append(" left join i.ipLoteamento lot");
        sb.append(" left join i.grLograEntrega le");
        sb.append(" left join i.grBairroImovel bi");
        sb.append(" left join i.grCidadeEntrega ce");
        sb.append(" left join i.grBairroEntrega be");
        sb.append(" left join i.ipCobranca co");
        sb.append(" left join i.grCartorios car");
        sb.append(" where i.ipCadIptuPK.codEmpIpt = :codEmpIpt");
        sb.append(" and i.matricIpt like :matricIpt");

        try {
            return getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmpIpt", codEmpIpt},
                {"matricIpt", matricIpt}
            });

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Returns every imovel of the empresa that matches either the inscricao or a CPF/CNPJ linked
     * to it. A non-blank inscricao wins, and cpfCnpj is then ignored entirely.
     */
    public List<IpCadIptu> consultarPorDocumentoOuInscricao(int codEmpIpt, String cpfCnpj, String inscricao, String cnpjEmpresa) {
        StringBuilder sb = new StringBuilder("select new ").append(IpCadIptu.class.getName());
        sb.append("(i.ipCadIptuPK.codEmpIpt, i.ipCadIptuPK.codIpt, i.datacadIpt, i.dataalteIpt,"); // 1 - 4
        sb.append(" cp.nomeCnt, cp.cnpjCnt, cp.rgCnt, cp.emailCnt, cp.foneCnt, cp.grContribuintesPK.codCnt,"); // 5 - 10
        sb.append(" cc.nomeCnt, cc.cnpjCnt, cc.rgCnt, cc.emailCnt, cc.foneCnt, cc.grContribuintesPK.codCnt,"); // 11 - 16
        sb.append(" cps.nomeCnt, cps.cnpjCnt, cps.rgCnt, cps.grContribuintesPK.codCnt,"); // 17 - 20
        sb.append(" li.grLograPK.codLog, li.nomeLog, cepTip, cepTit,"); // 21 - 24
        sb.append(" i.numeroIpt, i.compleIpt,"); // 25 - 26
        sb.append(" bi.grBairroPK.codBai, bi.nomeBai, i.cepIpt, i.setorIpt, i.quadraIpt,"); // 27 - 31
        sb.append(" i.lotesIpt, i.unidadeIpt, lot.descriLto,");
        sb.append(" i.faceIpt, i.setorlIpt, i.quadralIpt, i.lotelIpt, i.unidadelIpt,"); // 35 - 39
        sb.append(" le.grLograPK.codLog, coalesce(le.nomeLog,i.lograIpt), i.numeroeIpt, i.compleeIpt,"); // 40 - 43
        sb.append(" ce.codCid, ce.nomeCid, ce.ufCid, be.grBairroPK.codBai, coalesce(be.nomeBai,i.bairroIpt), i.cepeIpt,"); // 44 - 49
        sb.append(" i.vvterritIpt, i.vvtexecIpt, i.vvedificIpt, i.vvimovelIpt,");
        sb.append(" co.descriCob, co.periodoCob, co.nroLeiCob, co.ipCobrancaPK.codCob, i.matricIpt, i.codStrIpt, i.ladoiIpt,"); // 54 - 60
        sb.append(" i.processoIpt, i.matriculaIpt, i.compleloteIpt, i.dtprogressivoIpt, i.codCadprincIpt, i.codCarIpt,");
        sb.append(" i.totareasEdifIpt, i.enviaEmailpropIpt, i.enviaEmailcompIpt,i.alqPredialIpt, car.nomeCar, ");
        sb.append(" i.blocoIpt, i.apartIpt, i.andarIpt, i.blocoeIpt, i.andareIpt, i.aparteIpt ");
        sb.append(") from IpCadIptu i");
        sb.append(" inner join i.grContribuintesProprietario cp");
        // Here ipCobranca is an inner join, so imoveis without a cobranca are left out. The
        // tipoCob restriction below also needs the alias co.
        sb.append(" inner join i.ipCobranca co");
        sb.append(" left join i.grContribuintesCompromissario cc");
        sb.append(" left join i.grContribuintesPosseiro cps");
        sb.append(" left join i.grLograImovel li");
        sb.append(" left join i.codTipIpt cepTip");
        sb.append(" left join i.codTitIpt cepTit");
        sb.append(" left join i.ipLoteamento lot");
        sb.append(" left join i.grLograEntrega le");
        sb.append(" left join i.grBairroImovel bi");
        sb.append(" left join i.grCidadeEntrega ce");
        sb.append(" left join i.grBairroEntrega be");
        sb.append(" left join i.grCartorios car");
        sb.append(" where i.ipCadIptuPK.codEmpIpt = :codEmpIpt ");
        // demais empresas consideram somente cobrancas dos tipos A, S e M
        if (!cnpjEmpresa.equals("46137451000176")) {
            // The accepted types are JPQL literals, not parameters. For the single excepted CNPJ
            // the clause is skipped, so every tipoCob passes. cnpjEmpresa must be non-null,
            // because equals is invoked on it before the query is built.
            sb.append(" and co.tipoCob in ('A','S', 'M')");
        }
        // isNotBlank treats null, empty and whitespace-only strings alike, so any of them falls
        // through to the document search in the else branch.
        if (StringUtils.isNotBlank(inscricao)) {
            sb.append(" and i.matricIpt like :matricIpt");
            return getQueryResultList(sb.toString(), new Object[][]{
                {"codEmpIpt", codEmpIpt},
                {"matricIpt", inscricao}
            });
        } else {
            // One CPF/CNPJ is matched against four roles: proprietario, compromissario, posseiro,
            // or a socio of the imovel. For example, a document held only by a socio of imovel X
            // still returns X, but not once that socio's dtfimSoc is filled.
            sb.append(" and  ( cp.cnpjCnt = :cpfCnpj ");
            sb.append("       or cc.cnpjCnt = :cpfCnpj ");
            sb.append("       or cps.cnpjCnt = :cpfCnpj ");
            sb.append("       or exists ( ");
            // A correlated subquery ties each socio to the outer imovel through both key parts.
            // The exists test therefore adds no duplicate rows when several socios share the
            // document.
            sb.append("         select 1 from IpCadSocios s ");
            sb.append("         inner join s.grContribuintes sc ");
            sb.append("         where s.ipCadSociosPK.codEmpSoc = i.ipCadIptuPK.codEmpIpt ");
            sb.append("         and s.ipCadSociosPK.codIptSoc = i.ipCadIptuPK.codIpt ");
            sb.append("         and s.dtfimSoc is null ");
            sb.append("         and sc.cnpjCnt = :cpfCnpj ");
            sb.append("       ) ");
            sb.append(" )");
            return getQueryResultList(sb.toString(), new Object[][]{
                {"codEmpIpt", codEmpIpt},
                {"cpfCnpj", cpfCnpj}
            });
        }

    }

    /**
     * Builds a filtered search of imoveis for land-use permission, adding each where clause and
     * its entry in params together. A clause appended without its parameter, or the reverse, makes
     * the query fail when it runs. The result carries the zona de uso entity z.
     */
    public List<IpCadIptu> consultarPermissaoUsoImovelPorCadastro(FiltroImobiliario filtro) {
        Map<String, Object> params = new HashMap<>();

        // This projection is shorter than the one in consultarPorCadastro and ends with the whole
        // entity z. It must line up with a different IpCadIptu constructor.
        StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu(");
        sb.append("i.ipCadIptuPK.codEmpIpt, i.ipCadIptuPK.codIpt,");
        sb.append(" cp.nomeCnt, cp.cnpjCnt, cp.rgCnt, cp.grContribuintesPK.codCnt,");
        sb.append(" li.grLograPK.codLog, li.nomeLog, cepTip, cepTit,");
        sb.append(" i.numeroIpt, i.compleIpt,");
        sb.append(" bi.grBairroPK.codBai, bi.nomeBai, i.cepIpt, i.setorIpt, i.quadraIpt,");
        sb.append(" i.lotesIpt, i.unidadeIpt, lot.descriLto,");
        sb.append(" i.faceIpt, i.setorlIpt, i.quadralIpt, i.lotelIpt, i.unidadelIpt,");
        sb.append(" i.vvterritIpt, i.vvtexecIpt, i.vvedificIpt, i.vvimovelIpt,");
        sb.append(" co.descriCob, co.periodoCob, co.nroLeiCob, co.ipCobrancaPK.codCob,");
        sb.append(" i.matricIpt, i.codStrIpt, z");
        sb.append(") from IpCadIptu i");
        sb.append(" inner join i.grContribuintesProprietario cp");
        sb.append(" left join i.grLograImovel li");
        sb.append(" left join i.codTipIpt cepTip");
        sb.append(" left join i.codTitIpt cepTit");
        sb.append(" left join i.ipLoteamento lot");
        sb.append(" left join i.grBairroImovel bi");
        sb.append(" left join i.ipCobranca co");
        // A left join, so an imovel with no zona de uso still appears and projects null for z.
        sb.append(" left join i.liZonaUso z");
        sb.append(" where i.ipCadIptuPK.codEmpIpt = :codEmpIpt");

        // codigoEmpresa is always bound. With every other filter empty, the list covers all
        // imoveis of that empresa.
        params.put("codEmpIpt", filtro.getCodigoEmpresa());

        if (!Utils.isNullOrEmpty(filtro.getCadastro())) {
            sb.append(" and i.ipCadIptuPK.codIpt = :codIpt");

            params.put("codIpt", filtro.getCadastro());
        }

        // filtro.getImovel() is dereferenced without a check, so the filter must always carry an
        // imovel object, even an empty one.
        if (!Utils.isNullOrEmpty(filtro.getImovel().getMatricIpt())) {
            sb.append(" and i.matricIpt = :matricIpt");

            params.put("matricIpt", filtro.getImovel().getMatricIpt());
        }

        // The address filter pairs a case-insensitive substring of the logradouro name with an
        // exact numero. Whenever a logradouro is given, getNumeroIpt() must be non-null, because
        // trim is called on it. For example, " rua das flores " becomes the pattern "%RUA DAS
        // FLORES%".
        if (!Utils.isNullOrEmpty(filtro.getImovel().getLograIpt())) {
            sb.append(" and upper(li.nomeLog) like :endereco");
            sb.append(" and i.numeroIpt = :numero");

            params.put("endereco", "%".concat(filtro.getImovel().getLograIpt().trim().toUpperCase()).concat("%"));
            params.put("numero", filtro.getImovel().getNumeroIpt().trim());
        }

        // The tipologia and titulacao filters test attributes of the imovel's logradouro li, not
        // the cepTip and cepTit aliases joined from the imovel.
        if (filtro.getImovel().getCodTipIpt() != null) {
            sb.append(" and li.cepTipologia.codTipCep = :cepTipo");

            params.put("cepTipo", filtro.getImovel().getCodTipIpt());
        }

        if (filtro.getImovel().getCodTitIpt() != null) {
            sb.append(" and li.cepTitulacao.codTit = :cepTitulo");

            params.put("cepTitulo", filtro.getImovel().getCodTitIpt());
        }

        // Uses the Map overload of the list helper. Keys must match the :names appended above.
        return getQueryResultList(sb.toString(), params);
    }

    /**
     * Same query and filters as consultarPermissaoUsoImovelPorCadastro, except that no cadastro
     * filter exists. Here the imovel's matricIpt is the main key and is compared with equality,
     * not like.
     */
    public List<IpCadIptu> consultarPermissaoUsoImovelPorInscricao(FiltroImobiliario filtro) {
        Map<String, Object> params = new HashMap<>();

        StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu(");
        sb.append("i.ipCadIptuPK.codEmpIpt, i.ipCadIptuPK.codIpt,");
        sb.append(" cp.nomeCnt, cp.cnpjCnt, cp.rgCnt, cp.grContribuintesPK.codCnt,");
        sb.append(" li.grLograPK.codLog, li.nomeLog, cepTip, cepTit,");
        sb.append(" i.numeroIpt, i.compleIpt,");
        sb.append(" bi.grBairroPK.codBai, bi.nomeBai, i.cepIpt, i.setorIpt, i.quadraIpt,");
        sb.append(" i.lotesIpt, i.unidadeIpt, lot.descriLto,");
        sb.append(" i.faceIpt, i.setorlIpt, i.quadralIpt, i.lotelIpt, i.unidadelIpt,");
        sb.append(" i.vvterritIpt, i.vvtexecIpt, i.vvedificIpt, i.vvimovelIpt,");
        sb.append(" co.descriCob, co.periodoCob, co.nroLeiCob, co.ipCobrancaPK.codCob,");
        sb.append(" i.matricIpt, i.codStrIpt, z");
        sb.append(") from IpCadIptu i");
        sb.append(" inner join i.grContribuintesProprietario cp");
        sb.append(" left join i.grLograImovel li");
        sb.append(" left join i.codTipIpt cepTip");
        sb.append(" left join i.codTitIpt cepTit");
        sb.append(" left join i.ipLoteamento lot");
        sb.append(" left join i.grBairroImovel bi");
        sb.append(" left join i.ipCobranca co");
        sb.append(" left join i.liZonaUso z");
        sb.append(" where i.ipCadIptuPK.codEmpIpt = :codEmpIpt");

        params.put("codEmpIpt", filtro.getCodigoEmpresa());

        if (!Utils.isNullOrEmpty(filtro.getImovel().getMatricIpt())) {
            sb.append(" and i.matricIpt = :matricIpt");

            params.put("matricIpt", filtro.getImovel().getMatricIpt());
        }

        if (!Utils.isNullOrEmpty(filtro.getImovel().getLograIpt())) {
            sb.append(" and upper(li.nomeLog) like :endereco");
            sb.append(" and i.numeroIpt = :numero");

            params.put("endereco", "%".concat(filtro.getImovel().getLograIpt().trim().toUpperCase()).concat("%"));
            params.put("numero", filtro.getImovel().getNumeroIpt().trim());
        }

        if (filtro.getImovel().getCodTipIpt() != null) {
            sb.append(" and li.cepTipologia.codTipCep = :cepTipo");

            params.put("cepTipo", filtro.getImovel().getCodTipIpt());
        }

        if (filtro.getImovel().getCodTitIpt() != null) {
            sb.append(" and li.cepTitulacao.codTit = :cepTitulo");

            params.put("cepTitulo", filtro.getImovel().getCodTitIpt());
        }

        return getQueryResultList(sb.toString(), params);
    }

    /**
     * Recupera as areas do imovel, carregando as caracteristicas (ipRelAreas)
     * de cada area.<br>
     * O parametro exercicio informa qual tipoEdificacao atribuir as areas a
     * partir da segunda.<br>
     * <br>
     * Somente para a empresa 03330461000110: quando alguma caracteristica da
     * area for do tipo "02 - EDIFICACAO", a classificacao da pontuacao da area
     * e preenchida.
     *
     * @param ipCadIptu
     * @param exercicio
     * @param cnpjPref
     * @return
     */
    public List<IpCadAreas> recuperarAreasPorIpCadIptu(final IpCadIptu ipCadIptu, final int exercicio, final String cnpjPref) {
        // Projects 21 IpCadAreas columns positionally into its constructor. There is no order by,
        // so the list keeps whatever order the database returns. The tipoEdificacao pairing below
        // depends on that order.
        final String query = "select new br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas(a.ipCadAreasPK.codEmpAre, a.ipCadAreasPK.codAre, a.ipCadAreasPK.tpAre, a.areterAre, a.medidaAre, a.mtestadaAre, a.profundAre, a.descriAre, a.pontosAre, a.codZnaAre, a.unidconstAre, a.nautareaeAre,  a.autareaeAre, a.ldireitaAre, a.lesquerdaAre, a.dtaConstruAre, a.dtaConstru2Are, a.curvaAre,a.tpZnaAre, a.vvenalautAre, a.codIptAre) from IpCadAreas a where a.ipCadIptu.ipCadIptuPK.codEmpIpt = :codEmpIpt and a.ipCadIptu.ipCadIptuPK.codIpt = :codIpt";
        // Uses the typed em.createQuery directly instead of the helpers. An imovel with no areas
        // therefore gets an empty list, and the loop below is skipped.
        final List<IpCadAreas> ipCadAreasList = em.createQuery(query, IpCadAreas.class)
                .setParameter("codEmpIpt", ipCadIptu.getIpCadIptuPK().getCodEmpIpt())
                .setParameter("codIpt", ipCadIptu.getIpCadIptuPK().getCodIpt())
                .getResultList();

        if (ipCadAreasList != null && !ipCadAreasList.isEmpty()) {
            // The edificacao descriptions are fetched once per call for the exercicio. The int is
            // turned into a String here and back into an Integer inside
            // recuperarDescricaoTipoEdificacaoList.
            final List<String> edificacoes = this.recuperarTipoEdificacaoList(ipCadIptu.getIpCadIptuPK().getCodEmpIpt(), ipCadIptu.getIpCadIptuPK().getCodIpt(), String.valueOf(exercicio));
            int count = 0;
            int i = 0;
            String edificacao;
            for (final IpCadAreas ipCadAreas : ipCadAreasList) {
                // Issues one more query per area to attach its characteristics. The cost grows
                // with the number of areas of the imovel.
                ipCadAreas.setIpRelAreasList(this.recuperarIpRelAreasPorIpCadAreas(ipCadAreas));

                // The first area never gets a tipoEdificacao, and each later area takes the next
                // description in order. For example, with four areas and two descriptions: area 0
                // gets none, area 1 gets description 0, area 2 gets description 1, and area 3
                // (count 3 > size 2) gets none.
                if (count > 0 && count <= edificacoes.size()) {
                    edificacao = edificacoes.get(i);
                    ipCadAreas.setTipoEdificacao(edificacao);
                    i++;
                }
                count++;

                // Comparing on the literal keeps a null cnpjPref safe. For every other CNPJ the
                // classificacaoPontuacao stays unset.
                if ("03330461000110".equals(cnpjPref)) {
                    if (ipCadAreas.getIpRelAreasList() != null && !ipCadAreas.getIpRelAreasList().isEmpty()) {

                        for (final IpRelAreas ipRelAreas : ipCadAreas.getIpRelAreasList()) {

                            if (ipRelAreas.getIpCadDesdocrt() != null && ipRelAreas.getIpCadDesdocrt().getIpCadCrt() != null) {

                                // The classification is looked up once for each characteristic of
                                // this type. All calls for one area use the same arguments, so
                                // repeated matches give the same value at the cost of extra
                                // queries.
                                if ("02 - EDIFICACAO".equals(ipRelAreas.getIpCadDesdocrt().getIpCadCrt().getTipoCrt())) {
                                    ipCadAreas.setClassificacaoPontuacao(this.getClassificacaoFindByPontuacao(ipCadIptu.getIpCadIptuPK().getCodEmpIpt(), exercicio, ipCadAreas.getCodZnaAre(), ipCadAreas.getPontosAre()));
                                }
                            }
                        }
                    }
                }
            }

        }

        return ipCadAreasList;
    }

    /**
     * Retorna a descricao da caracteristica informada para o imovel.
     *
     * @param codEmp codigo da empresa
     * @param codImobil codigo do imovel
     * @param codCaracteristica codigo da caracteristica
     * @return descricao da caracteristica
     */
    public String recuperarDescricaoFuncaoPor(final int codEmp, final String codImobil, final String codCaracteristica) {

        // Looks for the characteristic across all areas of the imovel. Unlike the lookups that
        // catch NoResultException, this method lets it, or a multiple-row result, pass to the
        // caller.
        final Map<String, Object> params = new HashMap<>();

        final StringBuilder sb = new StringBuilder(" SELECT dcr.descriDcr ");
        sb.append(" FROM IpRelAreas rel ");
        sb.append(" INNER JOIN rel.ipCadDesdocrt dcr ");
        sb.append(" WHERE rel.ipRelAreasPK.codEmpRel = :codEmp ");
        params.put("codEmp", codEmp);
        sb.append(" AND rel.codIptRel = :codImobil ");
        params.put("codImobil", codImobil);
        sb.append(" AND rel.codCrtRel = :codCaracteristica ");
        params.put("codCaracteristica", codCaracteristica);

        return getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Finds the pontuacao classification band. The zona and pontos come from one area, and the
     * empresa and exercicio from the imovel. The result is null when no band, or more than one
     * band, contains the points.
     */
    private String getClassificacaoFindByPontuacao(final int codEmp, final int exercicio, final String zona, final Double pontos) {
        try {
            final StringBuilder queryString = new StringBuilder("select d.descriDcr");
            queryString.append(" from IpValorcrt v");
            queryString.append(" inner join v.ipCadDesdocrt d");
            queryString.append(" where v.ipValorcrtPK.codEmpCvr = :codEmp");
            queryString.append(" and v.ipValorcrtPK.anoCvr = :exercicio");
            // The zone type is a literal, and the characteristic code is a fixed value bound as a
            // parameter. Neither comes from the caller.
            queryString.append(" and v.tpZnaCvr = '01 - Edificado'");
            queryString.append(" and v.codZnaCvr = :zona");
            queryString.append(" and v.codCrtCvr = :codValor");
            // Both limits are inclusive. For example, with bands 0–40 and 41–60, pontos 41 falls
            // in the second band. A value between 40 and 41, such as 40.5, matches neither and
            // gives null.
            queryString.append(" and v.limiteiCvr <= :pontos");
            queryString.append(" and v.limitefCvr >= :pontos");

            return getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codEmp", codEmp},
                {"exercicio", exercicio},
                {"zona", zona},
                {"codValor", "0535"},
                {"pontos", pontos}
            });
        } catch (NoResultException | NonUniqueResultException e) {
            return null;
        }
    }

    /**
     * Recupera as caracteristicas da area, ja com a descricao e o tipo de cada
     * caracteristica.
     *
     * @param ipCadAreas
     * @return List
     */
    public List<IpRelAreas> recuperarIpRelAreasPorIpCadAreas(final IpCadAreas ipCadAreas) {
        // Inner joins drop any relation whose descricao or characteristic is missing. The match
        // uses all three parts of the area key, so ipCadAreas must carry a non-null ipCadAreasPK.
        StringBuilder sb = new StringBuilder("select new ").append(IpRelAreas.class.getName());
        sb.append("(r.ipRelAreasPK.codEmpRel, r.ipRelAreasPK.codRel,");
        sb.append(" des.ipCadDesdocrtPK.codCrtDcr, des.ipCadDesdocrtPK.codDcr, des.descriDcr,");
        sb.append(" crt.ipCadCrtPK.codCrt, crt.descriCrt, crt.tipoCrt, crt.tplimiteCrt)");
        sb.append(" from IpRelAreas r");
        sb.append(" inner join r.ipCadDesdocrt des");
        sb.append(" inner join des.ipCadCrt crt");
        sb.append(" where");
        sb.append(" r.ipCadAreas.ipCadAreasPK.codEmpAre = :codEmpAre");
        sb.append(" and r.ipCadAreas.ipCadAreasPK.codAre = :codAre");
        sb.append(" and r.ipCadAreas.ipCadAreasPK.tpAre = :tpAre");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmpAre", ipCadAreas.getIpCadAreasPK().getCodEmpAre()},
            {"codAre", ipCadAreas.getIpCadAreasPK().getCodAre()},
            {"tpAre", ipCadAreas.getIpCadAreasPK().getTpAre()}
        });
    }

    public IpCadIptu recuperarSituacaoIpCadIptuPorCadastro(int codigoEmpresa, String numeroCadastro) {

        try {

            // The select navigates i.ipCobranca by path, which JPA resolves as an inner join. An
            // imovel without a cobranca thus produces no row, and the method returns null.
            final StringBuilder queryString = new StringBuilder("select new br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu(i.ipCobranca.ipCobrancaPK.codEmpCob, i.ipCobranca.ipCobrancaPK.codCob, i.ipCobranca.tipoCob)");
            queryString.append(" from IpCadIptu i");
            queryString.append(" where i.ipCadIptuPK.codEmpIpt = :codEmpIpt");
            queryString.append(" and i.ipCadIptuPK.codIpt = :codIpt");

            return getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codEmpIpt", codigoEmpresa},
                {"codIpt", numeroCadastro}
            });

        } catch (NoResultException e) {
            return null;
        }

    }

    public List<IpCadIptu> recuperarSituacaoIpCadIptuPorInscricao(int codigoEmpresa, String numeroInscricao) {

        // The list variant also projects codIpt, so callers can tell apart the imoveis whose
        // inscricao matched the like pattern.
        final StringBuilder queryString = new StringBuilder("select new br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu(i.ipCobranca.ipCobrancaPK.codEmpCob, i.ipCadIptuPK.codIpt, i.ipCobranca.ipCobrancaPK.codCob, i.ipCobranca.tipoCob)");
        queryString.append(" from IpCadIptu i");
        queryString.append(" where i.ipCadIptuPK.codEmpIpt = :codEmpIpt");
        queryString.append(" and i.matricIpt like :matricIpt");

        return getQueryResultList(queryString.toString(), new Object[][]{
            {"codEmpIpt", codigoEmpresa},
            {"matricIpt", numeroInscricao}
        });

    }

    /**
     * Returns eight area totals for one imovel, keyed by TipoArea. Each total is a correlated
     * subquery summing one IpCadAreas column over the areas of type T (terreno) or E (edificada).
     */
    public Map<TipoArea, BigDecimal> recuperarAreasPorExecicio(int codEmpIpt, String codIpt, Integer referencia) {
        final Map<TipoArea, BigDecimal> imovelAreas = new EnumMap<>(TipoArea.class);

        final StringBuilder queryString = new StringBuilder();
        queryString.append("select");
        // Each subquery returns null, not zero, when the imovel has no area of that type. The Java
        // code below converts that null to zero.
        queryString.append(" (select sum(mtestadaAre) from IpCadAreas ates"); // METROS DE TESTADA
        queryString.append(" where ates.ipCadAreasPK.codEmpAre = i.ipCadIptuPK.codEmpIpt and ates.codIptAre = i.ipCadIptuPK.codIpt");
        queryString.append(" and ates.ipCadAreasPK.tpAre = 'T') as TESTADA,");

        queryString.append(" (select sum(areterAre) from IpCadAreas ater"); // AREA DE TERRENO
        queryString.append(" where ater.ipCadAreasPK.codEmpAre = i.ipCadIptuPK.codEmpIpt and ater.codIptAre = i.ipCadIptuPK.codIpt");
        queryString.append(" and ater.ipCadAreasPK.tpAre = 'T') as AREAT,");

        queryString.append(" (select sum(medidaAre) from IpCadAreas am"); // METROS DE AREA EDIFICADA
        queryString.append(" where am.ipCadAreasPK.codEmpAre = i.ipCadIptuPK.codEmpIpt and am.codIptAre = i.ipCadIptuPK.codIpt");
        queryString.append(" and am.ipCadAreasPK.tpAre = 'E') as AREAE,");

        queryString.append(" (select sum(areexcAre) from IpCadAreas ae"); // AREA EXCEDENTE
        queryString.append(" where ae.ipCadAreasPK.codEmpAre = i.ipCadIptuPK.codEmpIpt and ae.codIptAre = i.ipCadIptuPK.codIpt");
        queryString.append(" and ae.ipCadAreasPK.tpAre = 'T') as AREAX,");

        queryString.append(" (select sum(fatorgeoAre) from IpCadAreas att"); // TESTADA CORRIGIDA
        queryString.append(" where att.ipCadAreasPK.codEmpAre = i.ipCadIptuPK.codEmpIpt and att.codIptAre = i.ipCadIptuPK.codIpt");
        queryString.append(" and att.ipCadAreasPK.tpAre = 'T') as TESTADACORRIGIDA,");

        queryString.append(" (select sum(att.autareaeAre) from IpCadAreas att"); // EDIFICADA PRINCIPAL
        queryString.append(" where att.ipCadAreasPK.codEmpAre = i.ipCadIptuPK.codEmpIpt and att.codIptAre = i.ipCadIptuPK.codIpt");
        queryString.append(" and att.ipCadAreasPK.tpAre = 'E') as EDIFICADAPRINCIPAL,");

        queryString.append(" (select sum(att.nautareaeAre) from IpCadAreas att"); // EDIFICADA DEPENDENTE
        queryString.append(" where att.ipCadAreasPK.codEmpAre = i.ipCadIptuPK.codEmpIpt and att.codIptAre = i.ipCadIptuPK.codIpt");
        queryString.append(" and att.ipCadAreasPK.tpAre = 'E') as EDIFICADADEPENDENTE,");

        queryString.append(" (select sum(att.mtestataxaAre) from IpCadAreas att"); // TESTADA TAXA
        queryString.append(" where att.ipCadAreasPK.codEmpAre = i.ipCadIptuPK.codEmpIpt and att.codIptAre = i.ipCadIptuPK.codIpt");
        queryString.append(" and att.ipCadAreasPK.tpAre = 'T') as TESTADATAXA");

        // tpAre = T -> area de terreno - tpAre = E -> area edificada
        queryString.append(" from IpCadIptu i");
        queryString.append(" where i.ipCadIptuPK.codEmpIpt = :codEmpIpt");
        queryString.append(" and i.ipCadIptuPK.codIpt = :codIpt");

        try {
            // The single result is an Object[] whose indexes follow the select order: 0 testada, 1
            // terreno, 2 edificada, 3 excedente, 4 testada corrigida, 5 principal, 6 dependente, 7
            // testada taxa. Changing the select order means changing the index mapping.
            final Object[] tmp = getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codEmpIpt", codEmpIpt},
                {"codIpt", codIpt},});

            if (tmp != null) {
                // Each sum is cast to Double before becoming a BigDecimal, so the summed
                // attributes must map to Double. For example, two terreno areas with testadas 10.0
                // and 12.5 put 22.5 under TESTADA. A type with no areas gets 0.
                imovelAreas.put(TipoArea.TESTADA, BigDecimal.valueOf((Double) (tmp[0] != null ? tmp[0] : 0d)));
                imovelAreas.put(TipoArea.TERRENO, BigDecimal.valueOf((Double) (tmp[1] != null ? tmp[1] : 0d)));
                imovelAreas.put(TipoArea.EDIFICADA, BigDecimal.valueOf((Double) (tmp[2] != null ? tmp[2] : 0d)));
                imovelAreas.put(TipoArea.EXCEDENTE, BigDecimal.valueOf((Double) (tmp[3] != null ? tmp[3] : 0d)));
                imovelAreas.put(TipoArea.TESTADA_CORRIGIDA, BigDecimal.valueOf((Double) (tmp[4] != null ? tmp[4] : 0d)));
                imovelAreas.put(TipoArea.EDIFICADA_PRINCIPAL, BigDecimal.valueOf((Double) (tmp[5] != null ? tmp[5] : 0d)));
                imovelAreas.put(TipoArea.EDIFICADA_DEPENDENTE, BigDecimal.valueOf((Double) (tmp[6] != null ? tmp[6] : 0d)));
                imovelAreas.put(TipoArea.TESTADATAXA, BigDecimal.valueOf((Double) (tmp[7] != null ? tmp[7] : 0d)));
            }

            return imovelAreas;

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Despite its name, this returns the zone code codZnaAre of the imovel's edificada area. It
     * expects exactly one area of type E and does not handle the no-row or many-row cases.
     */
    public String recuperarQtdPontosPor(final IpCadIptuPK pk) {
        final StringBuilder sb = new StringBuilder(" SELECT are.codZnaAre ");
        sb.append(" FROM IpCadAreas are ");
        sb.append(" WHERE are.ipCadAreasPK.codEmpAre = :codEmp ");
        sb.append(" AND are.codIptAre = :codImovel ");
        sb.append(" AND are.ipCadAreasPK.tpAre = 'E' ");

        return getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpIpt()},
            {"codImovel", pk.getCodIpt()}
        });
    }

    public IpHisVvenal recuperarUltimoIpHisVvenal(final int codigoEmpresa, final String cadastroImovel, final int ano, final boolean pegarVvenalAtualizado) {

        // Rows come newest calculation first. That order decides which row the loop below meets
        // first.
        final List<IpHisVvenal> ihvs = this.getQueryResultList("select h from IpHisVvenal h where h.ipHisVvenalPK.codEmpHvv = :codEmp and h.ipHisVvenalPK.codIptHvv = :codIpt and h.ipHisVvenalPK.anoHvv = :ano order by dtcalcHvv desc", new Object[][]{
            {"codEmp", codigoEmpresa},
            {"codIpt", cadastroImovel},
            {"ano", ano}
        });
        //havendo um unico registro, retorna-o
        //havendo mais de um:
        //  Se pegarVvenalAtualizado = true retorna o atual; nao existindo, o calculado
        //  Se pegarVvenalAtualizado = false retorna o calculado
        //nao encontrando, retorna null
        IpHisVvenal ipHisVvenal = null;
        if (!ihvs.isEmpty()) {
            // A lone history row is returned whatever its status, even one that is neither ATUAL
            // nor CALCULADO.
            if (ihvs.size() == 1) {
                return ihvs.get(0);
            } else {
                // para esta empresa retorna sempre o calculo mais recente
                if ("44555027000116".equals(EJBConstantes.CNPJ_EMPRESA)) {
                    return ihvs.get(0);
                } else {

                    // With pegarVvenalAtualizado true, the first ATUAL row wins wherever it sits.
                    // Otherwise the fallback is overwritten by each CALCULADO row in turn, so the
                    // last one met in the descending order is kept. With false, the first
                    // CALCULADO row is returned. For example, rows [CALCULADO, ATUAL] return the
                    // ATUAL row when true and the CALCULADO row when false.
                    for (final IpHisVvenal ipHis : ihvs) {
                        if (pegarVvenalAtualizado) {
                            if (TipoHistoricoValorVenal.ATUAL.getId().equals(ipHis.getIpHisVvenalPK().getStatusHvv())) {
                                return ipHis;
                            } else if (TipoHistoricoValorVenal.CALCULADO.getId().equals(ipHis.getIpHisVvenalPK().getStatusHvv())) {
                                ipHisVvenal = ipHis;
                            }
                        } else {
                            if (TipoHistoricoValorVenal.CALCULADO.getId().equals(ipHis.getIpHisVvenalPK().getStatusHvv())) {
                                return ipHis;
                            }
                        }
                    }

                }
            }
        }
        // Reached with null when there are no rows, or when several rows exist but none has the
        // accepted status.
        return ipHisVvenal;
    }

    /**
     * Applies the same selection rules as recuperarUltimoIpHisVvenal, but returns only
     * unidconstHvv. This query has no order by and no per-CNPJ shortcut. When
     * pegarVvenalAtualizado is false, a PROJETADO row is accepted as well as a CALCULADO one.
     */
    public Integer recuperarUltimoValorFracoes(final int codigoEmpresa, final String cadastroImovel, final int ano, final boolean pegarVvenalAtualizado) {

        final StringBuilder sb = new StringBuilder(" SELECT  new ").append(IpHisVvenal.class.getName());
        // A two-argument IpHisVvenal constructor fills only unidconst and status. The other fields
        // of these objects are not loaded.
        sb.append(" (hvv.unidconstHvv, hvv.ipHisVvenalPK.statusHvv) ");
        sb.append(" FROM IpHisVvenal hvv ");
        sb.append(" WHERE hvv.ipHisVvenalPK.codEmpHvv = :codEmp ");
        sb.append(" AND hvv.ipHisVvenalPK.codIptHvv = :codIpt ");
        sb.append(" AND hvv.ipHisVvenalPK.anoHvv = :ano ");

        final List<IpHisVvenal> valores = this.getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codigoEmpresa},
            {"codIpt", cadastroImovel},
            {"ano", ano}
        });

        IpHisVvenal ipHisVvenal = null;

        if (!valores.isEmpty()) {

            if (valores.size() == 1) {
                return valores.get(0).getUnidconstHvv();
            } else {

                for (final IpHisVvenal ipHis : valores) {

                    if (pegarVvenalAtualizado) {
                        if (TipoHistoricoValorVenal.ATUAL.getId().equals(ipHis.getIpHisVvenalPK().getStatusHvv())) {
                            return ipHis.getUnidconstHvv();
                        } else if (TipoHistoricoValorVenal.CALCULADO.getId().equals(ipHis.getIpHisVvenalPK().getStatusHvv())) {
                            ipHisVvenal = ipHis;
                        }
                    } else {
                        if (TipoHistoricoValorVenal.CALCULADO.getId().equals(ipHis.getIpHisVvenalPK().getStatusHvv()) || TipoHistoricoValorVenal.PROJETADO.getId().equals(ipHis.getIpHisVvenalPK().getStatusHvv())) {
                            return ipHis.getUnidconstHvv();
                        }

                    }

                }

            }

        }
        // Falls back to the last CALCULADO row seen when no ATUAL row existed. The result is null
        // if there was none.
        return ipHisVvenal != null ? ipHisVvenal.getUnidconstHvv() : null;
    }

    /**
     * Recupera o historico de valor venal do imovel no exercicio informado.
     *
     * @param ipCadIptu
     * @param ano
     * @param pegarVvenalAtualizado
     * @return br.com.zalleto.servicosweb.persistence.iptu.IpHisVvenal
     */
    public IpHisVvenal recuperarUltimoIpHisVvenal(final IpCadIptu ipCadIptu, final int ano, final boolean pegarVvenalAtualizado) {
        // Takes both key parts from the imovel's primary key, so ipCadIptu and its PK must be
        // non-null.
        return this.recuperarUltimoIpHisVvenal(ipCadIptu.getIpCadIptuPK().getCodEmpIpt(), ipCadIptu.getIpCadIptuPK().getCodIpt(), ano, pegarVvenalAtualizado);
    }

    /**
     * Recupera o codigo de zoneamento da area do tipo informado do imovel, a
     * partir de codigo da empresa, codigo do imovel e exercicio.<br>
     * IpCadAreas.codZnaAre = IpCadZonaedif.codZna IpCadAreas.tpZnaAre =
     * IpCadZonaedif.tpZna
     *
     * @param codigoEmpresa
     * @param codigoCadastroImovel
     * @param tipoArea "T" para area de terreno e "E" para area edificada
     * @param exercicio
     * @return
     */
    public String recuperarCodZoneamento(final int codigoEmpresa, final String codigoCadastroImovel, final String tipoArea, final String exercicio) {

        // Joins areas to the zoning table by code and type without an explicit join clause. A zone
        // counts only if it is defined for the exercicio. Integer.valueOf throws
        // NumberFormatException before the query runs if exercicio is not numeric.
        final StringBuilder queryString = new StringBuilder();
        queryString.append(" select a.codZnaAre                                              ");
        queryString.append(" from IpCadAreas a, IpCadZonaedif z                              ");
        queryString.append(" where  a.ipCadIptu.ipCadIptuPK.codEmpIpt = :codigoEmpresa       ");
        queryString.append(" and    a.ipCadIptu.ipCadIptuPK.codIpt    = :codigoCadastroImovel");
        queryString.append(" and    a.ipCadAreasPK.tpAre              = :tipoArea            ");
        queryString.append(" and    z.ipCadZonaedifPK.codEmpZna       = :codigoEmpresa       ");
        queryString.append(" and    z.ipCadZonaedifPK.codZna          = a.codZnaAre          ");
        queryString.append(" and    z.ipCadZonaedifPK.tpZna           = a.tpZnaAre           ");
        queryString.append(" and    z.ipCadZonaedifPK.exercicioZna    = :exercicio           ");

        try {
            // Only the no-row case becomes null. If the imovel has more than one area of the
            // requested type with a zone defined that year, the single-result call is not guarded
            // here.
            return getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"codigoCadastroImovel", codigoCadastroImovel},
                {"tipoArea", tipoArea},
                {"exercicio", Integer.valueOf(exercicio)}
            });

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Recupera a descricao do tipo de zoneamento do imovel a partir de codigo
     * da empresa, codigo do imovel e exercicio.<br>
     * IpCadAreas.codZnaAre = IpCadZonaedif.codZna IpCadAreas.tpZnaAre =
     * IpCadZonaedif.tpZna
     *
     * @param codigoEmpresa
     * @param codigoCadastroImovel
     * @param tipoArea "T" para recuperar o zoneamento e "E" para a descricao do
     * tipo de edificacao
     * @param exercicio
     * @return
     */
    private String recuperarDescricaoZoneamento(final int codigoEmpresa, final String codigoCadastroImovel, final String tipoArea, final String exercicio) {

        // The same query as recuperarDescricaoTipoEdificacao, returning the zone description
        // instead of its code. recuperarZoneamento fixes tipoArea to T.
        final StringBuilder queryString = new StringBuilder();
        queryString.append(" select z.descriZna                                              ");
        queryString.append(" from IpCadAreas a, IpCadZonaedif z                              ");
        queryString.append(" where  a.ipCadIptu.ipCadIptuPK.codEmpIpt = :codigoEmpresa       ");
        queryString.append(" and    a.ipCadIptu.ipCadIptuPK.codIpt    = :codigoCadastroImovel");
        queryString.append(" and    a.ipCadAreasPK.tpAre              = :tipoArea            ");
        queryString.append(" and    z.ipCadZonaedifPK.codEmpZna       = :codigoEmpresa       ");
        queryString.append(" and    z.ipCadZonaedifPK.codZna          = a.codZnaAre          ");
        queryString.append(" and    z.ipCadZonaedifPK.tpZna           = a.tpZnaAre           ");
        queryString.append(" and    z.ipCadZonaedifPK.exercicioZna    = :exercicio           ");

        try {
            return getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"codigoCadastroImovel", codigoCadastroImovel},
                {"tipoArea", tipoArea},
                {"exercicio", Integer.valueOf(exercicio)}
            });

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Recupera a descricao do tipo de edificacao do imovel a partir de codigo
     * da empresa, codigo do imovel e exercicio.<br>
     * IpCadAreas.codZnaAre = IpCadZonaedif.codZna IpCadAreas.tpZnaAre =
     * IpCadZonaedif.tpZna
     *
     * @param codigoEmpresa
     * @param codigoCadastroImovel
     * @param tipoArea "T" para recuperar o zoneamento e "E" para a descricao do
     * tipo de edificacao
     * @param exercicio
     * @return
     */
    private String recuperarDescricaoTipoEdificacao(final int codigoEmpresa, final String codigoCadastroImovel, final String tipoArea, final String exercicio) {

        // The query text is identical to recuperarDescricaoZoneamento. Only the tipoArea passed in
        // by recuperarTipoEdificacao, E, makes it return the edificacao description.
        final StringBuilder queryString = new StringBuilder();
        queryString.append(" select z.descriZna                                              ");
        queryString.append(" from IpCadAreas a, IpCadZonaedif z                              ");
        queryString.append(" where  a.ipCadIptu.ipCadIptuPK.codEmpIpt = :codigoEmpresa       ");
        queryString.append(" and    a.ipCadIptu.ipCadIptuPK.codIpt    = :codigoCadastroImovel");
        queryString.append(" and    a.ipCadAreasPK.tpAre              = :tipoArea            ");
        queryString.append(" and    z.ipCadZonaedifPK.codEmpZna       = :codigoEmpresa       ");
        queryString.append(" and    z.ipCadZonaedifPK.codZna          = a.codZnaAre          ");
        queryString.append(" and    z.ipCadZonaedifPK.tpZna           = a.tpZnaAre           ");
        queryString.append(" and    z.ipCadZonaedifPK.exercicioZna    = :exercicio           ");

        try {
            return getQuerySingleResult(queryString.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"codigoCadastroImovel", codigoCadastroImovel},
                {"tipoArea", tipoArea},
                {"exercicio", Integer.valueOf(exercicio)}
            });

        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Recupera as descricoes dos tipos de edificacao de todas as areas do tipo
     * informado do imovel, no exercicio informado.
     *
     * @param codigoEmpresa
     * @param codigoCadastroImovel
     * @param tipoArea
     * @param exercicio
     * @return
     */
    private List<String> recuperarDescricaoTipoEdificacaoList(final int codigoEmpresa, final String codigoCadastroImovel, final String tipoArea, final String exercicio) {
        // Returns one description per edificada area that has a zone for the exercicio.
        // recuperarAreasPorIpCadIptu assigns these by position, so their count and order matter
        // there.
        final StringBuilder sb = new StringBuilder();
        sb.append(" select z.descriZna                                              ");
        sb.append(" from IpCadAreas a, IpCadZonaedif z                              ");
        sb.append(" where  a.ipCadIptu.ipCadIptuPK.codEmpIpt = :codigoEmpresa       ");
        sb.append(" and    a.ipCadIptu.ipCadIptuPK.codIpt    = :codigoCadastroImovel");
        sb.append(" and    a.ipCadAreasPK.tpAre              = :tipoArea            ");
        sb.append(" and    z.ipCadZonaedifPK.codEmpZna       = :codigoEmpresa       ");
        sb.append(" and    z.ipCadZonaedifPK.codZna          = a.codZnaAre          ");
        sb.append(" and    z.ipCadZonaedifPK.tpZna           = a.tpZnaAre           ");
        sb.append(" and    z.ipCadZonaedifPK.exercicioZna    = :exercicio           ");

        // An empty match from a result list normally comes back as an empty list. The null branch
        // is only reached if the helper throws NoResultException.
        try {
            return getQueryResultList(sb.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"codigoCadastroImovel", codigoCadastroImovel},
                {"tipoArea", tipoArea},
                {"exercicio", Integer.valueOf(exercicio)}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Fixes the area type to T, terreno, for zoning.
     */
    public String recuperarZoneamento(int codEmpIpt, String codIpt, String exercicio) {
        return recuperarDescricaoZoneamento(codEmpIpt, codIpt, "T", exercicio);
    }

    /**
     * Fixes the area type to E, edificada, for the single edificacao description.
     */
    public String recuperarTipoEdificacao(int codEmpIpt, String codIpt, String exercicio) {
        return recuperarDescricaoTipoEdificacao(codEmpIpt, codIpt, "E", exercicio);
    }

    /**
     * Fixes the area type to E. The list keeps one entry per matching area instead of expecting a
     * single row.
     */
    public List<String> recuperarTipoEdificacaoList(int codEmpIpt, String codIpt, String exercicio) {
        return recuperarDescricaoTipoEdificacaoList(codEmpIpt, codIpt, "E", exercicio);
    }

    /**
     * Builds an ImovelVO for one cadastro. Every join is a left join, so a missing proprietario or
     * logradouro still yields a row with nulls. The proprietario address comes from the
     * contribuinte's own logradouro, bairro and cidade, plus its free-text name fields.
     */
    public ImovelVO recuperarImovelVO(int codigoEmpresa, String numeroCadastroImovel) {

        final StringBuilder sb = new StringBuilder(" select                              ");
        sb.append(" new br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO(       ");
        sb.append("  ip.ipCadIptuPK.codIpt, ip.matricIpt,                          ");
        sb.append("  cp.grContribuintesPK.codCnt, cp.nomeCnt, cp.cnpjCnt,          ");
        sb.append("  cp.fisicaCnt, cipc.grContribuintesPK.codCnt, cipc.nomeCnt,    ");
        sb.append("  cipc.cnpjCnt, cipc.fisicaCnt, tpip.abreTipCep, ttip.abreTit,  ");
        sb.append("  lograip.grLograPK.codLog, lograip.nomeLog, ip.numeroIpt,      ");
        sb.append("  ip.compleIpt, bip.grBairroPK.codBai, bip.nomeBai,             ");
        sb.append("  ip.ufIpt, ip.codTipIpt.codTipCep, ip.cepIpt,                  ");
        sb.append("  ip.setorIpt, ip.quadraIpt, ip.lotesIpt, ip.unidadeIpt,        ");
        sb.append("  lip.ipLoteamentoPK.codLto, lip.descriLto, ip.setorlIpt,       ");
        sb.append("  ip.quadralIpt,ip.lotelIpt, ip.unidadelIpt,                    ");
        sb.append("  tpcp.abreTipCep, ttcp.abreTit, logracp.grLograPK.codLog,      ");
        sb.append("  logracp.nomeLog, cp.numeroCnt, cp.compleCnt,                  ");
        sb.append("  bcp.grBairroPK.codBai, bcp.nomeBai, cp.cepCnt, ccp.codCid,    ");
        sb.append("  ccp.nomeCid, ccp.ufCid, cp.nomLogCnt, cp.nomBaiCnt,           ");
        sb.append("  cp.nomCidCnt, cp.ufCnt, cp.foneCnt, cp.celularCnt,            ");
        sb.append("  ip.vvterritIpt, ip.vvedificIpt, ip.vvimovelIpt,               ");
        sb.append("  ip.codCadprincIpt, ip.matriculaIpt                            ");
        sb.append(" )                                                              ");
        sb.append(" from IpCadIptu ip                                              ");
        sb.append(" left join ip.grContribuintesProprietario   cp                  ");
        sb.append(" left join ip.grContribuintesCompromissario cipc                ");
        sb.append(" left join cp.grLogra logracp                                   ");
        sb.append(" left join logracp.cepTipologia tpcp                            ");
        sb.append(" left join logracp.cepTitulacao ttcp                            ");
        sb.append(" left join cp.grBairro bcp                                      ");
        sb.append(" left join cp.grCidade ccp                                      ");
        sb.append(" left join ip.grLograImovel lograip                             ");
        sb.append(" left join lograip.cepTipologia tpip                            ");
        sb.append(" left join lograip.cepTitulacao ttip                            ");
        sb.append(" left join ip.grBairroImovel bip                                ");
        sb.append(" left join ip.ipLoteamento lip                                  ");
        sb.append(" where ip.ipCadIptuPK.codEmpIpt = :codigoEmpresa                ");
        sb.append(" and   ip.ipCadIptuPK.codIpt    = :numeroCadastroImovel         ");

        try {
            return getQuerySingleResult(sb.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa},
                {"numeroCadastroImovel", numeroCadastroImovel}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Builds the shared text for the paged imovel search and its count. It writes each filter's
     * binding into a fixed slot of params, slots 0 to 17. Slots left unfilled keep whatever the
     * caller's array held, which for both callers is a pair of nulls. tipoConsulta "P" selects
     * ImovelVO rows, and any other value selects a count.
     */
    private String gerarImoveisUrbanosQuery(final String tipoConsulta,
            final Integer codigoEmpresa,
            final String cadastro,
            final String inscricao,
            final String logradouro,
            final String numero,
            final String cep,
            final String bairro,
            final String setor,
            final String quadra,
            final String lote,
            final String loteamentoNome,
            final String loteamentoSetor,
            final String loteamentoQuadra,
            final String loteamentoLote,
            final String proprietarioCadastro,
            final String proprietarioNome,
            final String proprietarioCpfCnpj,
            final String matricula,
            final boolean somenteAtivos,
            final Object[][] params) {

        // Slot 0 is always filled, so the empresa restriction applies to both the list and the
        // count.
        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};

        final StringBuilder sb = new StringBuilder(" select ");

        // This ImovelVO projection differs from the one in recuperarImovelVO: no compromissario,
        // but it adds the entrega address. It therefore needs the constructor whose parameter
        // order matches.
        if ("P".equals(tipoConsulta)) {
            sb.append(" new br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO(       ");
            sb.append("  ip.ipCadIptuPK.codIpt, ip.matricIpt,                          ");
            sb.append("  cp.grContribuintesPK.codCnt, cp.nomeCnt, cp.cnpjCnt,          ");
            sb.append("  cp.fisicaCnt, tpip.abreTipCep, ttip.abreTit,                  ");
            sb.append("  lograip.grLograPK.codLog, lograip.nomeLog, ip.numeroIpt,      ");
            sb.append("  ip.compleIpt, bip.grBairroPK.codBai, bip.nomeBai,             ");
            sb.append("  ip.ufIpt, ip.codTipIpt.codTipCep, ip.cepIpt,                  ");
            sb.append("  ip.setorIpt, ip.quadraIpt, ip.lotesIpt, ip.unidadeIpt,        ");
            sb.append("  lip.ipLoteamentoPK.codLto, lip.descriLto, ip.setorlIpt,       ");
            sb.append("  ip.quadralIpt,ip.lotelIpt, ip.unidadelIpt,                    ");
            sb.append("  cidEntrega.codCid, cidEntrega.nomeCid, cidEntrega.ufCid,      ");
            sb.append("  logEntrega.grLograPK.codLog, logEntrega.nomeLog,              ");
            sb.append("  baiEntrega.grBairroPK.codBai, baiEntrega.nomeBai,             ");
            sb.append("  ip.numeroeIpt, ip.cepeIpt, ip.compleeIpt, ip.matriculaIpt     ");
            sb.append(" )                                                              ");
        } else {
            sb.append("  count(ip.ipCadIptuPK.codIpt)");
        }

        sb.append(" from IpCadIptu ip                               ");
        // Requesting only active imoveis adds an inner join to the cobranca, so imoveis without
        // one disappear from both the list and the count.
        if (somenteAtivos) {
            sb.append(" inner join ip.ipCobranca cob   ");
        }
        sb.append(" left join ip.grContribuintesProprietario   cp   ");
        sb.append(" left join ip.grLograImovel lograip              ");
        sb.append(" left join lograip.cepTipologia tpip             ");
        sb.append(" left join lograip.cepTitulacao ttip             ");
        sb.append(" left join ip.grBairroImovel bip                 ");
        sb.append(" left join ip.ipLoteamento lip                   ");
        sb.append(" left join ip.grCidadeEntrega cidEntrega         ");
        sb.append(" left join ip.grLograEntrega logEntrega          ");
        sb.append(" left join ip.grBairroEntrega baiEntrega         ");
        sb.append(" where ip.ipCadIptuPK.codEmpIpt = :codigoEmpresa ");

        // Text filters are case-insensitive substring matches. For example, cadastro "ab1" becomes
        // "%AB1%", compared against the upper-cased column.
        if (cadastro != null && !"".equals(cadastro)) {
            sb.append(" and upper(ip.ipCadIptuPK.codIpt) like :cadastro ");
            params[1] = new Object[]{"cadastro", "%".concat(cadastro.toUpperCase()).concat("%")};
        }

        if (inscricao != null && !"".equals(inscricao)) {
            sb.append(" and upper(ip.matricIpt) like :inscricao ");
            params[2] = new Object[]{"inscricao", "%".concat(inscricao.toUpperCase()).concat("%")};
        }

        if (logradouro != null && !"".equals(logradouro)) {
            // The same logradouro pattern is tested against both the logradouro name and the
            // complemento, so a hit in either qualifies.
            sb.append(" and (upper(lograip.nomeLog) like :logradouro or upper(ip.compleIpt) like :logradouro) ");
            params[3] = new Object[]{"logradouro", "%".concat(logradouro.toUpperCase()).concat("%")};
        }

        // Emptiness is judged after trim, but the value is bound untrimmed and only upper-cased.
        // It must equal the upper-cased numero exactly.
        if (numero != null && !"".equals(numero.trim())) {
            sb.append(" and UPPER(ip.numeroIpt) = :numero ");
            params[4] = new Object[]{"numero", numero.toUpperCase()};
        }

        if (cep != null && !"".equals(cep)) {
            sb.append(" and upper(ip.cepIpt) like :cep ");
            params[5] = new Object[]{"cep", "%".concat(cep.toUpperCase()).concat("%")};
        }

        if (bairro != null && !"".equals(bairro)) {
            sb.append(" and upper(bip.nomeBai) like :bairro ");
            params[6] = new Object[]{"bairro", "%".concat(bairro.toUpperCase()).concat("%")};
        }

        if (setor != null && !"".equals(setor)) {
            sb.append(" and upper(ip.setorIpt) like :setor ");
            params[7] = new Object[]{"setor", "%".concat(setor.toUpperCase()).concat("%")};
        }

        if (quadra != null && !"".equals(quadra)) {
            sb.append(" and upper(ip.quadraIpt) like :quadra ");
            params[8] = new Object[]{"quadra", "%".concat(quadra.toUpperCase()).concat("%")};
        }

        if (lote != null && !"".equals(lote)) {
            sb.append(" and upper(ip.lotesIpt) like :lote ");
            params[9] = new Object[]{"lote", "%".concat(lote.toUpperCase()).concat("%")};
        }

        if (loteamentoNome != null && !"".equals(loteamentoNome)) {
            sb.append(" and upper(lip.descriLto) like :loteamentoNome ");
            params[10] = new Object[]{"loteamentoNome", "%".concat(loteamentoNome.toUpperCase()).concat("%")};
        }

        if (loteamentoSetor != null && !"".equals(loteamentoSetor)) {
            sb.append(" and upper(ip.setorlIpt) like :loteamentoSetor ");
            params[11] = new Object[]{"loteamentoSetor", "%".concat(loteamentoSetor.toUpperCase()).concat("%")};
        }

        if (loteamentoQuadra != null && !"".equals(loteamentoQuadra)) {
            sb.append(" and upper(ip.quadralIpt) like :loteamentoQuadra ");
            params[12] = new Object[]{"loteamentoQuadra", "%".concat(loteamentoQuadra.toUpperCase()).concat("%")};
        }

        if (loteamentoLote != null && !"".equals(loteamentoLote)) {
            sb.append(" and upper(ip.lotelIpt) like :loteamentoLote ");
            params[13] = new Object[]{"loteamentoLote", "%".concat(loteamentoLote.toUpperCase()).concat("%")};
        }

        if (proprietarioCadastro != null && !"".equals(proprietarioCadastro)) {
            sb.append(" and upper(cp.grContribuintesPK.codCnt) like :proprietarioCadastro ");
            params[14] = new Object[]{"proprietarioCadastro", "%".concat(proprietarioCadastro.toUpperCase()).concat("%")};
        }

        if (proprietarioNome != null && !"".equals(proprietarioNome)) {
            sb.append(" and   upper(cp.nomeCnt)    like :proprietarioNome ");
            params[15] = new Object[]{"proprietarioNome", "%".concat(proprietarioNome.toUpperCase()).concat("%")};
        }

        if (proprietarioCpfCnpj != null && !"".equals(proprietarioCpfCnpj)) {
            // Unlike the other text filters, the CPF/CNPJ pattern is not upper-cased, and the
            // column is compared without upper().
            sb.append(" and   cp.cnpjCnt    like :proprietarioCpfCnpj ");
            params[16] = new Object[]{"proprietarioCpfCnpj", "%".concat(proprietarioCpfCnpj).concat("%")};
        }

        // The matricula must match exactly, with no wildcards. isNullOrEmpty decides whether the
        // filter applies.
        if (!Utils.isNullOrEmpty(matricula)) {
            sb.append(" and ip.matriculaIpt = :matricula ");
            params[17] = new Object[]{"matricula", matricula};
        }
        if (somenteAtivos) {
            // Because of the inner join, a cobranca row always exists here. The null test only
            // admits cobrancas whose tipoCob itself is null.
            sb.append(" and (cob.tipoCob in ('A','S','M') or cob.tipoCob is null)");
        }

        // Only the list query is ordered, by the full imovel key, which keeps pages stable between
        // requests. The count needs no order.
        if ("P".equals(tipoConsulta)) {
            sb.append(" order by ip.ipCadIptuPK.codEmpIpt, ip.ipCadIptuPK.codIpt ");
        }

        return sb.toString();
    }

    public List<ImovelVO> recuperarImoveisVO(final Integer codigoEmpresa,
            final String cadastro,
            final String inscricao,
            final String logradouro,
            final String numero,
            final String cep,
            final String bairro,
            final String setor,
            final String quadra,
            final String lote,
            final String loteamentoNome,
            final String loteamentoSetor,
            final String loteamentoQuadra,
            final String loteamentoLote,
            final String proprietarioCadastro,
            final String proprietarioNome,
            final String proprietarioCpfCnpj,
            final String matricula,
            final boolean somenteAtivos,
            final Integer firstResult,
            final Integer pageSize
    ) {

        // The array must have at least as many rows as the highest slot index used by
        // gerarImoveisUrbanosQuery. A new filter needs a new slot there and a larger array here
        // and in recuperarImoveisRowCount.
        final Object[][] params = new Object[18][2];
        final String qry = this.gerarImoveisUrbanosQuery("P", codigoEmpresa, cadastro, inscricao, logradouro, numero, cep, bairro, setor, quadra, lote, loteamentoNome, loteamentoSetor, loteamentoQuadra, loteamentoLote, proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, matricula, somenteAtivos, params);
        try {

            // firstResult and pageSize go to the paged list helper together with the filter
            // bindings.
            return this.getQueryResultList(qry, params, firstResult, pageSize);
        } catch (NoResultException e) {
            return null;
        }
    }

    public int recuperarImoveisRowCount(final Integer codigoEmpresa,
            final String cadastro,
            final String inscricao,
            final String logradouro,
            final String numero,
            final String cep,
            final String bairro,
            final String setor,
            final String quadra,
            final String lote,
            final String loteamentoNome,
            final String loteamentoSetor,
            final String loteamentoQuadra,
            final String loteamentoLote,
            final String proprietarioCadastro,
            final String proprietarioNome,
            final String proprietarioCpfCnpj,
            final String matricula,
            final boolean somenteAtivos
    ) {

        // Builds the same filters with tipoConsulta "C", so the count matches the rows
        // recuperarImoveisVO would page through.
        final Object[][] params = new Object[18][2];
        final String qry = this.gerarImoveisUrbanosQuery("C", codigoEmpresa, cadastro, inscricao, logradouro, numero, cep, bairro, setor, quadra, lote, loteamentoNome, loteamentoSetor, loteamentoQuadra, loteamentoLote, proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, matricula, somenteAtivos, params);
        try {
            // The count arrives as a Long and is narrowed with intValue. A null or missing result
            // counts as 0.
            final Long tmp = getQuerySingleResult(qry, params);
            if (tmp == null) {
                return 0;
            }
            return tmp.intValue();
        } catch (NoResultException e) {
            return 0;
        }
    }

    /**
     * Returns the imovel's single terreno area, tpAre T. Only key, imovel and zone fields are
     * projected through a five-argument constructor.
     */
    public IpCadAreas recuperarIpCadAreasPorIpCadIptu(final int codEmp, final String codIpt) {
        final StringBuilder sb = new StringBuilder("select new br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas(");
        sb.append("a.ipCadAreasPK.codEmpAre, a.ipCadAreasPK.codAre, a.codIptAre, a.codZnaAre, a.tpZnaAre) from IpCadAreas a");
        sb.append(" where a.ipCadIptu.ipCadIptuPK.codEmpIpt = :codEmp");
        sb.append(" and a.ipCadIptu.ipCadIptuPK.codIpt = :codIpt");
        sb.append(" and a.ipCadAreasPK.tpAre = :tpAre");
        try {
            return getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", codEmp},
                {"codIpt", codIpt},
                {"tpAre", "T"}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Loads every due-date row for one empresa, setor and year, whatever the parcela number.
     */
    public List<IpVencimentos> recuperarIpVencimentos(final int codigoEmpresa, final String codStrIpt, final int exercicio) {
        final StringBuilder queryString = new StringBuilder();

        queryString.append(" select v  from IpVencimentos v  ");
        queryString.append(" where  v.ipVencimentosPK.codEmpVen = :codEmpVen   ");
        queryString.append(" and    v.ipVencimentosPK.codStrVen = :codStrVen   ");
        queryString.append(" and    v.ipVencimentosPK.anoStrVen = :anoStrVen   ");

        return getQueryResultList(queryString.toString(), new Object[][]{
            {"codEmpVen", codigoEmpresa},
            {"codStrVen", codStrIpt},
            {"anoStrVen", exercicio}
        });
    }

    public Map<Integer, String> recuperarCarneMensagensParcelas(final int codigoEmpresa, final String codStrIpt, final int exercicio) {

        final Map<Integer, String> toReturn = new HashMap<>();

        // codStrIpt is left-padded with "0" to four characters before the lookup, so a caller may
        // pass the setor without leading zeros.
        final List<IpVencimentos> tmp = this.recuperarIpVencimentos(codigoEmpresa, Formatacao.lpad(codStrIpt, "0", 4), exercicio);

        for (final IpVencimentos ipVencimento : tmp) {
            // Keyed by parcela number. If two rows share a number, the one iterated later
            // overwrites the earlier message.
            toReturn.put(ipVencimento.getIpVencimentosPK().getNrparceVen(), ipVencimento.getMens1Ven());
        }

        return toReturn;
    }

    /**
     * Uses the same 66-expression projection as consultarPorCadastro, but without coalesce. The
     * entrega logradouro and bairro come only from the joined entities, never from i.lograIpt or
     * i.bairroIpt.
     */
    public IpCadIptu recuperarImovelEndereco(int codEmpIpt, String codIpt) {
        final StringBuilder sb = new StringBuilder("select new ").append(IpCadIptu.class.getName());
        sb.append("(i.ipCadIptuPK.codEmpIpt, i.ipCadIptuPK.codIpt, i.datacadIpt, i.dataalteIpt,"); // 1 - 4
        sb.append(" cp.nomeCnt, cp.cnpjCnt, cp.rgCnt, cp.emailCnt, cp.foneCnt, cp.grContribuintesPK.codCnt,"); // 5 - 10
        sb.append(" cc.nomeCnt, cc.cnpjCnt, cc.rgCnt, cc.emailCnt, cc.foneCnt, cc.grContribuintesPK.codCnt,"); // 11 - 16
        sb.append(" cps.nomeCnt, cps.cnpjCnt, cps.rgCnt, cps.grContribuintesPK.codCnt,"); // 17 - 20
        sb.append(" li.grLograPK.codLog, li.nomeLog, cepTip, cepTit,"); // 21 - 24
        sb.append(" i.numeroIpt, i.compleIpt,"); // 25 - 26
        sb.append(" bi.grBairroPK.codBai, bi.nomeBai, i.cepIpt, i.setorIpt, i.quadraIpt,"); // 27 - 31
        sb.append(" i.lotesIpt, i.unidadeIpt, lot.descriLto,"); // 32 - 34
        sb.append(" i.faceIpt, i.setorlIpt, i.quadralIpt, i.lotelIpt, i.unidadelIpt,"); // 35 - 39
        sb.append(" le.grLograPK.codLog, le.nomeLog, i.numeroeIpt, i.compleeIpt,"); // 40 - 43
        sb.append(" ce.codCid, ce.nomeCid, ce.ufCid, be.grBairroPK.codBai, be.nomeBai, i.cepeIpt,"); // 44 - 49
        sb.append(" i.vvterritIpt, i.vvtexecIpt, i.vvedificIpt, i.vvimovelIpt,"); // 50 - 53
        sb.append(" co.descriCob, co.periodoCob, co.nroLeiCob, co.ipCobrancaPK.codCob, i.matricIpt, i.codStrIpt, i.ladoiIpt,"); // 54 - 60
        sb.append(" i.processoIpt, i.matriculaIpt, i.compleloteIpt, i.dtprogressivoIpt, i.codCadprincIpt, i.codCarIpt, ");
        sb.append(" i.totareasEdifIpt, i.enviaEmailpropIpt, i.enviaEmailcompIpt,i.alqPredialIpt, car.nomeCar, ");
        sb.append(" i.blocoIpt, i.apartIpt, i.andarIpt, i.blocoeIpt, i.andareIpt, i.aparteIpt ");
        sb.append(") from IpCadIptu i");
        sb.append(" inner join i.grContribuintesProprietario cp");
        sb.append(" left join i.grContribuintesCompromissario cc");
        sb.append(" left join i.grContribuintesPosseiro cps");
        sb.append(" left join i.grLograImovel li");
        sb.append(" left join i.codTipIpt cepTip");
        sb.append(" left join i.codTitIpt cepTit");
        sb.append(" left join i.ipLoteamento lot");
        sb.append(" left join i.grLograEntrega le");
        sb.append(" left join i.grBairroImovel bi");
        sb.append(" left join i.grCidadeEntrega ce");
        sb.append(" left join i.grBairroEntrega be");
        sb.append(" left join i.ipCobranca co");
        sb.append(" left join i.grCartorios car");
        sb.append(" where i.ipCadIptuPK.codEmpIpt = :codEmpIpt");
        sb.append(" and i.ipCadIptuPK.codIpt = :codIpt");

        try {
            return getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmpIpt", codEmpIpt},
                {"codIpt", codIpt}
            });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Projects only the key and the imovel address through an eight-argument constructor. Without
     * a try block, a missing imovel is not turned into null here.
     */
    public IpCadIptu recuperarImovelConstrutor(final int codEmp, final String codImovel) {
        final StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new ").append(IpCadIptu.class.getName());
        sb.append(" (i.ipCadIptuPK.codEmpIpt, i.ipCadIptuPK.codIpt, ili.grLograPK.codLog, ili.nomeLog, ibi.grBairroPK.codBai, ibi.nomeBai, i.cepIpt, i.numeroIpt) ");
        sb.append(" from IpCadIptu i ");
        sb.append(" left join i.grLograImovel ili ");
        sb.append(" left join i.grBairroImovel ibi ");
        sb.append(" where i.ipCadIptuPK.codEmpIpt = :codEmp ");
        sb.append(" and i.ipCadIptuPK.codIpt = :codIpt ");

        return this.getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codIpt", codImovel}
        });
    }

    /**
     * Lists each year with venal value history for the imovel once. No order is imposed on the
     * years.
     */
    public List<Integer> recuperarAnosValorVenalDoImovel(final int codEmp, final String codIpt) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select distinct(v.ipHisVvenalPK.anoHvv) ");
        sb.append(" from IpHisVvenal v ");
        sb.append(" where v.ipHisVvenalPK.codEmpHvv = :codEmp ");
        sb.append(" and v.ipHisVvenalPK.codIptHvv = :codIpt ");

        return this.getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codIpt", codIpt}
        });

    }

    /**
     * All four key parts of the due date must be set. The parcela number is bound under the name
     * "mes".
     */
    public String getMensagemInstrucoes(final IpVencimentosPK ipVencimentosPK) {
        final StringBuilder sql = new StringBuilder("select v.mens1Ven from IpVencimentos v");
        sql.append(" where v.ipVencimentosPK.codEmpVen = :empresa");
        sql.append(" and v.ipVencimentosPK.anoStrVen = :ano");
        sql.append(" and v.ipVencimentosPK.nrparceVen = :mes");
        sql.append(" and v.ipVencimentosPK.codStrVen = :setorVenc");
        sql.append(" order by v.ipVencimentosPK.codStrVen");
        return this.getQuerySingleResult(sql.toString(), new Object[][]{
            {"empresa", ipVencimentosPK.getCodEmpVen()},
            {"ano", ipVencimentosPK.getAnoStrVen()},
            {"mes", ipVencimentosPK.getNrparceVen()},
            {"setorVenc", ipVencimentosPK.getCodStrVen()}
        });
    }

    /**
     * Recupera as caracteristicas (IpRelAreas) vinculadas ao cadastro do
     * imovel.
     *
     * @param pk Id do imovel.
     * @return Retorna a lista de caracteristicas do imovel.
     */
    public List<IpRelAreas> recuperarCaracteristicasPor(final IpCadIptuPK pk) {

        // Returns the full characteristic entities of every area of the imovel, not just one area.
        final StringBuilder sb = new StringBuilder(" SELECT rel FROM IpRelAreas rel ");
        sb.append(" WHERE rel.ipRelAreasPK.codEmpRel = :codEmp ");
        sb.append(" AND rel.codIptRel = :codImovel ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpIpt()},
            {"codImovel", pk.getCodIpt()}
        });
    }

    /**
     * Narrows the characteristics to one area by codAreRel, on top of empresa and imovel.
     */
    public List<IpRelAreas> recuperarCaracteristicasPorArea(int codEmp, String codIpt, int codAre) {

        final StringBuilder sb = new StringBuilder(" SELECT rel FROM IpRelAreas rel ");
        sb.append(" WHERE rel.ipRelAreasPK.codEmpRel = :codEmp ");
        sb.append(" AND rel.codIptRel = :codIpt ");
        sb.append(" AND rel.codAreRel = :codAre ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codIpt", codIpt},
            {"codAre", codAre}
        });
    }

    /**
     * Loads the managed IpCadIptu entity by exact inscricao, not a projection. No
     * NoResultException handler exists here.
     */
    public IpCadIptu recuperarPor(final int codEmp, final String inscricao) {
        final StringBuilder sb = new StringBuilder(" SELECT ipt ");
        sb.append(" FROM IpCadIptu ipt ");
        sb.append(" WHERE ipt.ipCadIptuPK.codEmpIpt = :codEmp ");
        sb.append(" AND ipt.matricIpt = :inscricao ");

        return getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"inscricao", inscricao}
        });
    }

    /**
     * Lists every delivery type registered for the empresa.
     */
    public List<IpTipoentg> recuperarTiposEntrega(final int codEmp) {
        final StringBuilder sb = new StringBuilder(" SELECT teg ");
        sb.append(" FROM IpTipoentg teg ");
        sb.append(" WHERE teg.ipTipoentgPK.codEmpTeg = :codEmp ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp}
        });
    }

    /**
     * The CEP tipologia comes from the imovel's own codTipIpt. Left joins keep the row when
     * tipologia, logradouro or bairro is absent.
     */
    public EnderecoVO recuperarInformacoesEnderecoPor(final IpCadIptuPK pk) {
        final StringBuilder sb = new StringBuilder(" SELECT new  ").append(EnderecoVO.class.getName());
        sb.append(" (cep.codTipCep, cep.nomTipCep, log.grLograPK.codLog, log.nomeLog, ipt.numeroIpt, ");
        sb.append(" ipt.compleIpt, bai.grBairroPK.codBai, bai.nomeBai, ipt.ufIpt, ipt.cepIpt) ");
        sb.append(" FROM IpCadIptu ipt ");
        sb.append(" LEFT JOIN ipt.codTipIpt cep ");
        sb.append(" LEFT JOIN ipt.grLograImovel log ");
        sb.append(" LEFT JOIN ipt.grBairroImovel bai ");
        sb.append(" WHERE ipt.ipCadIptuPK.codEmpIpt = :codEmp ");
        sb.append(" AND ipt.ipCadIptuPK.codIpt = :codImovel ");

        return getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpIpt()},
            {"codImovel", pk.getCodIpt()}
        });
    }

    /**
     * A null indiceDocIpt is reported as 0.
     */
    public int recuperarCampoIndiceDocPor(final IpCadIptuPK pk) {
        final StringBuilder sb = new StringBuilder(" SELECT ipt.indiceDocIpt ");
        sb.append(" FROM IpCadIptu ipt ");
        sb.append(" WHERE ipt.ipCadIptuPK.codEmpIpt = :codEmp ");
        sb.append(" AND ipt.ipCadIptuPK.codIpt = :codImovel ");

        Integer indice = getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpIpt()},
            {"codImovel", pk.getCodIpt()}
        });

        return indice != null ? indice : 0;
    }

    /**
     * Lists the other imoveis sharing the same principal cadastro. The imovel itself is excluded
     * by codIpt, and so are imoveis whose codIepIpt is filled.
     */
    public List<IpCadIptu> recuperarVinculosLista(final int codEmp, final String codCadPrincipal, final String codImovel) {
        final StringBuilder sb = new StringBuilder(" SELECT new ").append(IpCadIptu.class.getName());
        sb.append(" (ipt.ipCadIptuPK.codEmpIpt, ipt.ipCadIptuPK.codIpt, ipt.matricIpt) ");
        sb.append(" FROM IpCadIptu ipt ");
        sb.append(" WHERE ipt.ipCadIptuPK.codEmpIpt = :codEmp ");
        sb.append(" AND ipt.codCadprincIpt = :codCadPrincipal ");
        sb.append(" AND ipt.ipCadIptuPK.codIpt <> :codImovel ");
        sb.append(" AND ipt.codIepIpt is null  ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codCadPrincipal", codCadPrincipal},
            {"codImovel", codImovel}
        });
    }

    /**
     * Projects key, inscricao and codIepIpt through a four-argument constructor. No exception
     * handling is done here.
     */
    public IpCadIptu recuperarConstrutorPor(final IpCadIptuPK pk) {
        final StringBuilder sb = new StringBuilder(" SELECT new ").append(IpCadIptu.class.getName());
        sb.append(" (ipt.ipCadIptuPK.codEmpIpt, ipt.ipCadIptuPK.codIpt, ipt.matricIpt, ipt.codIepIpt) ");
        sb.append(" FROM IpCadIptu ipt ");
        sb.append(" WHERE ipt.ipCadIptuPK.codEmpIpt = :codEmp ");
        sb.append(" AND ipt.ipCadIptuPK.codIpt = :codImovel ");

        return getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", pk.getCodEmpIpt()},
            {"codImovel", pk.getCodIpt()}
        });
    }

    /**
     * Bulk JPQL update that bypasses entity loading. The two flags are stored as "S" or "N", and
     * each call stamps a fixed login and the current time.
     */
    public void updateEnvioEmail(final int codEmp, final String codIpt, final boolean envEmailProp, final boolean envEmailComp) {
        final StringBuilder sb = new StringBuilder(" UPDATE IpCadIptu ip SET ");
        sb.append(" ip.enviaEmailpropIpt = :envEmailProp ");
        sb.append(", ip.enviaEmailcompIpt = :envEmailComp ");
        sb.append(", ip.loginAltIpt = :loginAlt ");
        sb.append(", ip.dtaAltIpt = :dataAlt ");
        sb.append(" WHERE ip.ipCadIptuPK.codEmpIpt = :codEmp ");
        sb.append(" AND ip.ipCadIptuPK.codIpt = :codIpt ");

        // Executes as a bulk update, so any IpCadIptu instances already in the persistence context
        // do not see the new flag values.
        executeUpdate(sb.toString(), new Object[][]{
            {"envEmailProp", envEmailProp ? "S" : "N"},
            {"envEmailComp", envEmailComp ? "S" : "N"},
            {"loginAlt", "SRVSWEB"},
            {"dataAlt", new Date()},
            {"codEmp", codEmp},
            {"codIpt", codIpt}
        });
    }

    /**
     * Delegates paging and filtering of the imovel entities to the inherited find, driven entirely
     * by pageRequestDTO.
     */
    public Collection<IpCadIptu> recuperarImoveis(final PageRequestDTO pageRequestDTO) {
        return this.find(pageRequestDTO, IpCadIptu.class);
    }

    /**
     * Delegates to the inherited count, interpreting the given query for IpCadIptu.
     */
    public Long contarImoveis(final String query) {
        return this.count(query, IpCadIptu.class);
    }

    /**
     * Filters prize numbers by cadastro only, with no empresa restriction. It uses the typed
     * em.createQuery directly.
     */
    public List<Double> recuperarNumerosSorteio(final String cadastro) {
        final String query = "select pre.nroPremioPre from GrPremios pre where pre.codCadPre = :cadastro";
        return this.em.createQuery(query, Double.class)
                .setParameter("cadastro", cadastro)
                .getResultList();
    }

    /**
     * Native SQL, compared to the previous year. It returns a row only when the CALCULADO history
     * for the exercicio and the one for exercicio - 1 have different area totals. Index 0 sums the
     * unit areas for the exercicio, index 1 those for the year before. The empresa is fixed to 1
     * in the SQL text.
     */
    public Object[] recuperarAreaConstatada(final String cadastro, final Integer exercicio) {
        final String query = "select "
                + "coalesce((select sum(AREEDI_HVU) "
                + "                 from IP_HIS_VVENALUNIDADE "
                + "                 where COD_EMP_HVU = A.COD_EMP_HVV and "
                + "                       COD_IPT_HVU = A.COD_IPT_HVV and "
                + "                       ANO_HVU = A.ANO_HVV and "
                + "                       STATUS_HVU = A.STATUS_HVV), 0) as AREA_CONSTATADA, "
                + "               coalesce((select sum(AREEDI_HVU)  "
                + "                  from IP_HIS_VVENALUNIDADE  "
                + "                  where COD_EMP_HVU = B.COD_EMP_HVV and  "
                + "                        COD_IPT_HVU = B.COD_IPT_HVV and  "
                + "                        ANO_HVU = B.ANO_HVV and  "
                + "                        STATUS_HVU = B.STATUS_HVV), 0) as AREA_CADASTRADA "
                + "from IP_HIS_VVENAL A "
                + "inner join IP_HIS_VVENAL B on B.COD_EMP_HVV = A.COD_EMP_HVV and  "
                + "      B.COD_IPT_HVV = A.COD_IPT_HVV and  "
                + "      B.STATUS_HVV = A.STATUS_HVV and  "
                + "      B.ANO_HVV = (A.ANO_HVV - 1) "
                + "where A.COD_EMP_HVV = 1 and  "
                + "      A.COD_IPT_HVV = :cadastro and  "
                + "      A.ANO_HVV = :ano and  "
                + "      A.STATUS_HVV = 'C' and  "
                + "      (coalesce(A.TOT_AREAS_HVV, 0) <> coalesce(B.TOT_AREAS_HVV, 0)) "
                + "   ";

        try {
            return (Object[]) em.createNativeQuery(query)
                    .setParameter("cadastro", cadastro)
                    .setParameter("ano", exercicio)
                    .getSingleResult();
        } catch (NoResultException e) {
            // Without a differing pair of years, the caller gets a two-element array of nulls
            // instead of an exception, so indexing it stays valid.
            return new Object[]{null, null};
        }

    }

    /**
     * Returns the edificada areas, tpAre E, of the given cadastro with the same 21-column
     * projection as recuperarAreasPorIpCadIptu. The empresa is bound to the constant 1 rather than
     * taken from the caller.
     */
    public List<IpCadAreas> recuperarAreasEdificadas(final String codIpt) {
        final String query = "select new br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas(a.ipCadAreasPK.codEmpAre, a.ipCadAreasPK.codAre, a.ipCadAreasPK.tpAre, a.areterAre, a.medidaAre, a.mtestadaAre, a.profundAre, a.descriAre, a.pontosAre, a.codZnaAre, a.unidconstAre, a.nautareaeAre,  a.autareaeAre, a.ldireitaAre, a.lesquerdaAre, a.dtaConstruAre, a.dtaConstru2Are, a.curvaAre,a.tpZnaAre, a.vvenalautAre, a.codIptAre) from IpCadAreas a where a.ipCadIptu.ipCadIptuPK.codEmpIpt = :codEmpIpt and a.ipCadIptu.ipCadIptuPK.codIpt = :codIpt and a.ipCadAreasPK.tpAre = 'E'";
        return em.createQuery(query, IpCadAreas.class)
                .setParameter("codEmpIpt", 1)
                .setParameter("codIpt", codIpt)
                .getResultList();
    }
}
