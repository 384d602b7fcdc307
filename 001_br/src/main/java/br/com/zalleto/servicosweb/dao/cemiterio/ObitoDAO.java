/*
 * Reads death records (CmObitos) and their related data for one company through JPQL queries. The
 * queries run through the inherited getQuerySingleResult and getQueryResultList helpers, with
 * named parameters passed as name/value pairs. Single-record lookups key on the composite primary
 * key of company code and death code, and turn NoResultException into null or false. One private
 * builder assembles the filtered search query, so the paged list and its row count always apply
 * the same filters. Other queries return the relatives, characteristics, transfers and exhumations
 * of one death as row lists.
 */
package br.com.zalleto.servicosweb.dao.cemiterio;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.vo.cemiterio.ObitoVO;
import br.com.zalleto.util.Formatacao;

import java.util.Date;
import java.util.List;

import javax.persistence.NoResultException;

/**
 * Holds no state of its own; every method builds a fresh query string and parameter array per
 * call, so calls need no particular order.
 */
public class ObitoDAO extends PersistenceActionsImpl {

    /**
     * Fills a light ObitoVO with only code, name, birth date, death date and plate through a JPQL
     * constructor expression, so no related entity is joined.
     */
    public ObitoVO recuperarObitoVO(int codigoEmpresa, int codigoObito) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new br.com.zalleto.servicosweb.vo.cemiterio.ObitoVO( ");
        sb.append("   o.cmObitosPK.codObi, o.nomefObi,                   ");
        sb.append("   o.dtnascifObi, o.dtfaleObi, o.placaObi             ");
        sb.append(" )                                                    ");
        sb.append(" from CmObitos o                                      ");
        sb.append(" where o.cmObitosPK.codEmpObi = :codEmpObi            ");
        sb.append(" and   o.cmObitosPK.codObi    = :codObi               ");
        try {
            // Each inner pair binds a named parameter: "codEmpObi" to the company code and
            // "codObi" to the death code, the two parts of the primary key.
            return (ObitoVO) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmpObi", codigoEmpresa}, {"codObi", codigoObito}});
        } catch (NoResultException e) {
            // Null tells the caller that no death with this company and code exists.
            return null;
        }
    }

    /**
     * Fills the detailed ObitoVO constructor, whose arguments are positional, so the select list
     * must keep the constructor's parameter order; adding or moving a column means changing both
     * together.
     */
    public ObitoVO recuperarObitoVOCompleto(int codigoEmpresa, int codigoObito) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new br.com.zalleto.servicosweb.vo.cemiterio.ObitoVO(     ");
        sb.append("   o.cmObitosPK.codObi, o.nomefObi,                        ");
        sb.append("   o.dtnascifObi, o.dtfaleObi, o.placaObi, o.fotoObi,      ");
        sb.append("   o.cpffObi, o.rgfObi, o.lografObi, o.numerofObi,         ");
        sb.append("   o.complefObi, o.bairrofObi, co.nomeCid, co.ufCid,       ");
        sb.append("   o.cepfObi, o.nacionalidadefObi, o.naturalidadefObi,     ");
        sb.append("   o.idadeObi, o.idadeMesObi, o.estadocivilfObi,           ");
        sb.append("   o.sexoObi, o.paiObi, o.maeObi, re.descriRli,            ");
        // The city entity is read through three aliases: co for the address, cf for the place of
        // death and cd for the declarant, so each nomeCid/ufCid pair depends on its own join.
        sb.append("   o.profissaofObi, o.horafaleObi, o.localObi, cf.nomeCid, ");
        sb.append("   cf.ufCid, o.medicoObi, o.crmObi, o.hospitalObi,         ");
        sb.append("   tp.descriTpm, o.causaObi, o.nomedeclaObi, o.rgdeclaObi, ");
        sb.append("   o.cpfdeclaObi, o.logradeclaObi, o.numerodeclaObi,       ");
        sb.append("   o.compledeclaObi, o.bairrodeclaObi, o.cepdeclaObi,      ");
        sb.append("   cd.nomeCid, cd.ufCid, gp.descrGop, ca.nomeCar,          ");
        sb.append("   o.dtobitoObi, o.livroObi, o.folhaObi, o.nobitoObi,      ");
        sb.append("   o.regcivilObi, o.sbdistritoObi, ccm.nomeCnt, o.obsObi,  ");
        sb.append("   tr.setorTcm, tr.quadraTcm, tr.loteTcm, tr.ruaTcm,       ");
        sb.append("   tr.lotepmTcm, tr.cartaposseTcm, tr.livroposseTcm,       ");
        sb.append("   tc.codCch,                                              ");
        sb.append("   tr.situacaoTcm, tr.dtsituaTcm, cp.nomeCnt, cr.nomeCnt,  ");
        sb.append("   tt.descriTtr, tt.larguraTtr, tt.comprTtr, tt.profundTtr,");
        sb.append("   tu.descriTtm,                                           ");
        sb.append("   se.dataSep, se.horaSep, ts.descriTsp, cfu.nomeCnt,      ");
        sb.append("   cv.nomeCnt, se.obsSep                                   ");
        sb.append(" )                                                         ");
        // Every join is a left join, so a death lacking kinship, registry office, city, cause
        // type, religion, cemetery or burial still returns a row, with nulls in those columns.
        sb.append(" from CmObitos o                                           ");
        sb.append(" left join o.cmGparente          gp                        ");
        sb.append(" left join o.grCartorios         ca                        ");
        sb.append(" left join o.grCidadeEndereco    co                        ");
        sb.append(" left join o.grCidadeFalecimento cf                        ");
        sb.append(" left join o.grCidadeDeclarante  cd                        ");
        sb.append(" left join o.cmTpmorte           tp                        ");
        sb.append(" left join o.cmReligioes         re                        ");
        sb.append(" left join o.cmCemiterios        cem                       ");
        sb.append(" left join cem.grContribuintes   ccm                       ");
        // Joining the burial collection gives one result row per burial of the death; the terrain,
        // plate and burial-type columns come from that burial row.
        sb.append(" left join o.cmSepultaList       se                        ");
        sb.append(" left join se.cmTerrenos         tr                        ");
        sb.append(" left join se.cmTerrenoschapas   tc                        ");
        sb.append(" left join se.cmTpsepultamento   ts                        ");
        sb.append(" left join se.grContribuintes    cv                        ");
        sb.append(" left join se.grContribuintes1   cfu                       ");
        sb.append(" left join tr.grContribuintes    cp                        ");
        sb.append(" left join tr.grContribuintes1   cr                        ");
        sb.append(" left join tr.cmTpterreno        tt                        ");
        sb.append(" left join tr.cmTptumulo         tu                        ");
        sb.append(" where o.cmObitosPK.codEmpObi = :codEmpObi                 ");
        sb.append(" and   o.cmObitosPK.codObi    = :codObi                    ");
        try {
            return (ObitoVO) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmpObi", codigoEmpresa}, {"codObi", codigoObito}});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Selects only the photo column, so the rest of the record is not loaded when just the image
     * is needed.
     */
    public byte[] recuperarObitoFoto(int codigoEmpresa, int codigoObito) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select o.fotoObi from CmObitos o          ");
        sb.append(" where o.cmObitosPK.codEmpObi = :codEmpObi ");
        sb.append(" and   o.cmObitosPK.codObi    = :codObi    ");
        try {
            return (byte[]) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmpObi", codigoEmpresa}, {"codObi", codigoObito}});
        } catch (NoResultException e) {
            // Null when no death matches the key; a matching death whose photo column is empty
            // also yields null through the cast.
            return null;
        }
    }

    /**
     * Counts the rows with the given key instead of loading the entity; a count above zero means
     * the death exists.
     */
    public boolean exists(int codigoEmpresa, int codigoObito) {
        try {
            String qry = " select count(o.cmObitosPK.codObi) from CmObitos o "
                    + "where o.cmObitosPK.codEmpObi = :codEmpObi "
                    + "and o.cmObitosPK.codObi = :codObi";
            Long tmp = (Long) getQuerySingleResult(qry, new Object[][]{
                {"codEmpObi", codigoEmpresa}, {"codObi", codigoObito}});
            return (tmp > 0);
        } catch (NoResultException e) {
            // A missing result is treated as "does not exist".
            return Boolean.FALSE;
        }
    }

    /**
     * Returns either a count query or a list query and fills params in place as a side effect.
     * Slot 0 always holds the company code, and each non-empty filter takes the next slot in the
     * fixed order of the checks below. The caller must supply at least 18 slots, one for the
     * company plus one for each of the 17 optional filters.
     */
    private String getRecuperarListaObitoVOString(boolean somenteContar,
            Object[][] params,
            int codigoEmpresa,
            String nome,
            String rg,
            String cpf,
            Date dataFalecimento,
            String declarante,
            String cemiterio,
            String setor,
            String quadra,
            String lote,
            String rua,
            String lotePM,
            String cartaPosse,
            String livro,
            String chapa,
            String pai,
            String mae,
            String placa,
            boolean listarUltimoFalecido) {
        int indice = 0;
        params[indice] = new Object[]{"codEmpObi", codigoEmpresa};
        StringBuilder sb = new StringBuilder(" select ");
        // Count mode selects only the number of matching deaths; the joins and filters that follow
        // are identical in both modes, so the count matches the list.
        if (somenteContar) {
            sb.append(" count(o.cmObitosPK.codObi)    ");
        } else {
            sb.append(" new br.com.zalleto.servicosweb.vo.cemiterio.ObitoVO(      ");
            // The name is trimmed in the select as well as in the ordering, so the value shown and
            // the sort key are the same trimmed text.
            sb.append("   o.cmObitosPK.codObi, trim(o.nomefObi), o.dtnascifObi,          ");
            sb.append("   o.dtfaleObi, o.placaObi, o.cpffObi, o.rgfObi, o.idadeObi,");
            sb.append("   ccm.nomeCnt,  o.setorObi, o.quadraObi, o.loteObi,     ");
            sb.append("   o.lografObi, tr.lotepmTcm, tr.cartaposseTcm,               ");
            sb.append("   tr.livroposseTcm, tc.codCch                              ");
            sb.append(" )                                                          ");
        }
        sb.append(" from CmObitos o                                           ");
        sb.append(" left join o.cmGparente          gp                        ");
        sb.append(" left join o.grCartorios         ca                        ");
        sb.append(" left join o.grCidadeEndereco    co                        ");
        sb.append(" left join o.grCidadeFalecimento cf                        ");
        sb.append(" left join o.grCidadeDeclarante  cd                        ");
        sb.append(" left join o.cmTpmorte           tp                        ");
        sb.append(" left join o.cmReligioes         re                        ");
        // The cemetery and its contributor alias ccm supply the cemetery name, used both in the
        // list columns and by the cemetery filter.
        sb.append(" left join o.cmCemiterios        cem                       ");
        sb.append(" left join cem.grContribuintes   ccm                       ");
        // The burial, terrain and plate joins are left joins, so deaths without a burial still
        // appear unless a terrain or plate filter is set.
        sb.append(" left join o.cmSepultaList       se                        ");
        sb.append(" left join se.cmTerrenos         tr                        ");
        sb.append(" left join se.cmTerrenoschapas   tc                        ");
        sb.append(" where o.cmObitosPK.codEmpObi = :codEmpObi                 ");
        // Deaths with a null or blank name are always excluded, in both the count and the list.
        sb.append(" and   o.nomefObi is not null                              ");
        sb.append(" and   trim(o.nomefObi) != ''                       ");

        // The name match is case-insensitive and may occur anywhere: "silva" binds "%SILVA%" and
        // is compared against the upper-cased column.
        if (nome != null && !"".equals(nome)) {
            indice++;
            sb.append(" and upper(o.nomefObi) like :nome ");
            params[indice] = new Object[]{"nome", "%".concat(nome.toUpperCase()).concat("%")};
        }

        // The RG is a prefix match with the case as typed: "12.3" binds "12.3%".
        if (rg != null && !"".equals(rg)) {
            indice++;
            sb.append(" and o.rgfObi like :rg ");
            params[indice] = new Object[]{"rg", rg.concat("%")};
        }

        // The CPF is compared for equality after passing through
        // Formatacao.remove_caracteres_cpf_cnpj, so the bound value is the input with its
        // formatting characters removed, not a pattern.
        if (cpf != null && !"".equals(cpf)) {
            indice++;
            sb.append(" and o.cpffObi = :cpf ");
            params[indice] = new Object[]{"cpf", Formatacao.remove_caracteres_cpf_cnpj(cpf)};
        }

        // One date parameter is compared against both the death date and the obit date, so a
        // record matches when either one equals the given value.
        if (dataFalecimento != null) {
            indice++;
            sb.append(" and (o.dtfaleObi = :dataFalecimento or o.dtobitoObi = :dataFalecimento)");
            params[indice] = new Object[]{"dataFalecimento", dataFalecimento};
        }

        // Declarant, cemetery, street, father, mother, plate and the terrain fields below are
        // substring matches, with the case as typed: "Souza" binds "%Souza%".
        if (declarante != null && !"".equals(declarante)) {
            indice++;
            sb.append(" and o.nomedeclaObi like :declarante ");
            params[indice] = new Object[]{"declarante", "%".concat(declarante).concat("%")};
        }

        if (cemiterio != null && !"".equals(cemiterio)) {
            indice++;
            sb.append(" and ccm.nomeCnt like :cemiterio ");
            params[indice] = new Object[]{"cemiterio", "%".concat(cemiterio).concat("%")};
        }

        // Sector, block and lot are exact matches against the death record's own columns, not the
        // terrain's.
        if (setor != null && !"".equals(setor)) {
            indice++;
            sb.append(" and o.setorObi = :setor ");
            params[indice] = new Object[]{"setor", setor};
        }

        if (quadra != null && !"".equals(quadra)) {
            indice++;
            sb.append(" and o.quadraObi = :quadra ");
            params[indice] = new Object[]{"quadra", quadra};
        }

        if (lote != null && !"".equals(lote)) {
            indice++;
            sb.append(" and o.loteObi = :lote ");
            params[indice] = new Object[]{"lote", lote};
        }

        if (rua != null && !"".equals(rua)) {
            indice++;
            sb.append(" and o.lografObi like :rua ");
            params[indice] = new Object[]{"rua", "%".concat(rua).concat("%")};
        }

        if (pai != null && !"".equals(pai)) {
            indice++;
            sb.append(" and o.paiObi like :pai ");
            params[indice] = new Object[]{"pai", "%".concat(pai).concat("%")};
        }

        if (mae != null && !"".equals(mae)) {
            indice++;
            sb.append(" and o.maeObi like :mae ");
            params[indice] = new Object[]{"mae", "%".concat(mae).concat("%")};
        }

        if (placa != null && !"".equals(placa)) {
            indice++;
            sb.append(" and o.placaObi like :placa ");
            params[indice] = new Object[]{"placa", "%".concat(placa).concat("%")};
        }

        // The lot, possession letter, book and plate filters test the burial's terrain or plate;
        // since those joins are left joins, setting any of these filters drops deaths with no
        // burial.
        if (lotePM != null && !"".equals(lotePM)) {
            indice++;
            sb.append(" and tr.lotepmTcm like :lotePM ");
            params[indice] = new Object[]{"lotePM", "%".concat(lotePM).concat("%")};
        }

        if (cartaPosse != null && !"".equals(cartaPosse)) {
            indice++;
            sb.append(" and tr.cartaposseTcm like :cartaPosse ");
            params[indice] = new Object[]{"cartaPosse", "%".concat(cartaPosse).concat("%")};
        }

        if (livro != null && !"".equals(livro)) {
            indice++;
            sb.append(" and tr.livroposseTcm like :livro ");
            params[indice] = new Object[]{"livro", "%".concat(livro).concat("%")};
        }

        // The plate code is matched as a substring, so the input can be a fragment of the plate.
        if (chapa != null && !"".equals(chapa)) {
            indice++;
            sb.append(" and tc.codCch like :chapa ");
            params[indice] = new Object[]{"chapa", "%".concat(chapa).concat("%")};
        }

        // Ordering is added only to the list query, because a count needs no order.
        if (!somenteContar) {
            if (listarUltimoFalecido) {
                // The most recent deaths come first; the death code in descending order breaks
                // ties between deaths on the same date.
                sb.append(" order by o.dtfaleObi desc,o.cmObitosPK.codObi desc ");
            } else {
                // The default order is alphabetical by trimmed name.
                sb.append(" order by trim(o.nomefObi) ");
            }
        }
        return sb.toString();
    }

    /**
     * Returns one page of matching deaths: firstResult and pageSize go straight to
     * getQueryResultList, and listarUltimoFalecido selects ordering by most recent death instead
     * of by name.
     */
    public List<ObitoVO> recuperarListaObitoVO(int codigoEmpresa,
            String nome,
            String rg,
            String cpf,
            Date dataFalecimento,
            String declarante,
            String cemiterio,
            String setor,
            String quadra,
            String lote,
            String rua,
            String lotePM,
            String cartaPosse,
            String livro,
            String chapa,
            String pai,
            String mae,
            String placa,
            Integer firstResult,
            Integer pageSize,
            boolean listarUltimoFalecido) {
        // one slot for the company code plus one per optional filter
        Object[][] params = new Object[18][2];
        // The builder fills params before the query runs, so the array must be created here and
        // passed in empty.
        String qry = getRecuperarListaObitoVOString(false, params,
                codigoEmpresa, nome, rg, cpf, dataFalecimento, declarante, cemiterio,
                setor, quadra, lote, rua, lotePM, cartaPosse, livro, chapa, pai, mae, placa, listarUltimoFalecido);

        try {
            return getQueryResultList(qry, params, firstResult, pageSize);
        } catch (NoResultException e) {
            // Null, not an empty list, is returned when the helper signals no result.
            return null;
        }
    }

    /**
     * Takes the same filters as recuperarListaObitoVO without the paging arguments, so a pager can
     * compute the total number of pages.
     */
    public int recuperarListaObitoVORowCount(int codigoEmpresa,
            String nome,
            String rg,
            String cpf,
            Date dataFalecimento,
            String declarante,
            String cemiterio,
            String setor,
            String quadra,
            String lote,
            String rua,
            String lotePM,
            String cartaPosse,
            String livro,
            String chapa,
            String pai,
            String mae,
            String placa) {
        // one slot for the company code plus one per optional filter
        Object[][] params = new Object[18][2];
        // Passes false for listarUltimoFalecido because the count query never adds ordering.
        String qry = getRecuperarListaObitoVOString(true, params,
                codigoEmpresa, nome, rg, cpf, dataFalecimento, declarante, cemiterio,
                setor, quadra, lote, rua, lotePM, cartaPosse, livro, chapa, pai, mae, placa, false);

        try {
            Long toReturn = (Long) getQuerySingleResult(qry, params);
            // The count arrives as a Long and is narrowed to int for the caller.
            return toReturn.intValue();
        } catch (NoResultException e) {
            return 0;
        }
    }

    /**
     * Lists the relatives of one death as kinship description and relative name; the inner joins
     * leave out any link that lacks either a kinship or a contributor.
     */
    public List<String[]> recuperarListaObitoVOParentes(int codigoEmpresa, int codigoObito) {
        StringBuilder sb = new StringBuilder();
        sb.append("select gp.descrGop, go.nomeCnt ");
        sb.append(" from CmObipar op                               ");
        sb.append(" inner join op.cmGparente gp                    ");
        sb.append(" inner join op.grContribuintes go               ");
        sb.append(" where op.cmObiparPK.codEmpOpr = :codigoEmpresa ");
        sb.append(" and   op.cmObiparPK.codObiOpr = :codigoObito   ");
        try {
            return getQueryResultList(sb.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa}, {"codigoObito", codigoObito}});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists the characteristics recorded for a death: quantity, characteristic type,
     * characteristic description and the detail description, all reached through inner joins.
     */
    public List<String[]> recuperarListaObitoVOCaracteristicas(int codigoEmpresa, int codigoObito) {
        StringBuilder sb = new StringBuilder();
        sb.append("select ct.qtdOrc, ca.tipoCrt, ca.descriCrt,      ");
        sb.append("       dd.descriDcr                              ");
        sb.append(" from CmObicrts ct                               ");
        sb.append(" inner join ct.cmCadDesdocrt dd                  ");
        sb.append(" inner join dd.cmCadCrt      ca                  ");
        sb.append(" where ct.cmObicrtsPK.codEmpOrc = :codigoEmpresa ");
        sb.append(" and   ct.cmObicrtsPK.codObiOrc = :codigoObito   ");
        try {
            return getQueryResultList(sb.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa}, {"codigoObito", codigoObito}});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists the transfers of a death's burials with date, reason, drawer, cemetery name, terrain
     * owner name and plate code; the inner joins drop any transfer that is missing one of these
     * links.
     */
    public List<String[]> recuperarListaObitoVOTransferencias(int codigoEmpresa, int codigoObito) {
        StringBuilder sb = new StringBuilder();
        sb.append("select tl.dttransfCtl, tl.motivoCtl, tl.gavetaCtl,");
        sb.append("       co.nomeCnt, tp.nomeCnt, tc.codCch          ");
        sb.append(" from CmTransflocal                 tl            ");
        sb.append(" inner join tl.cmSepulta            se            ");
        sb.append(" inner join se.cmObitos             ob            ");
        sb.append(" inner join tl.cmTerrenos           te            ");
        sb.append(" inner join te.grContribuintes      tp            ");
        sb.append(" inner join te.cmCemiterios         cm            ");
        sb.append(" inner join cm.grContribuintes      co            ");
        sb.append(" inner join te.cmTerrenoschapasList tc            ");
        sb.append(" where ob.cmObitosPK.codEmpObi = :codigoEmpresa   ");
        sb.append(" and   ob.cmObitosPK.codObi    = :codigoObito     ");
        // The terrain's plate list is narrowed to the plate whose id is stored on the transfer,
        // giving one plate per transfer row instead of one row per plate of the terrain.
        sb.append(" and   tc.cmTerrenoschapasPK.idCch = tl.idCchCtl  ");
        // Transfers are returned in chronological order.
        sb.append(" order by tl.dttransfCtl                          ");
        try {
            return getQueryResultList(sb.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa}, {"codigoObito", codigoObito}});
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists the exhumations of the death's burials with date, purpose, person responsible, staff
     * member and role, oldest first.
     */
    public List<String[]> recuperarListaObitoVOExumacoes(int codigoEmpresa, int codigoObito) {
        StringBuilder sb = new StringBuilder();
        sb.append("select ex.dtexumaExm, ex.finalidadeExm,           ");
        sb.append("       ex.respoexumaExm, ex.funciexuma1Exm,       ");
        sb.append("       ex.cargoexumaExm                           ");
        sb.append(" from CmExumacao                 ex               ");
        sb.append(" inner join ex.cmSepulta         se               ");
        sb.append(" inner join se.cmObitos          ob               ");
        sb.append(" where ob.cmObitosPK.codEmpObi = :codigoEmpresa   ");
        sb.append(" and   ob.cmObitosPK.codObi    = :codigoObito     ");
        sb.append(" order by ex.dtexumaExm                           ");
        try {
            return getQueryResultList(sb.toString(), new Object[][]{
                {"codigoEmpresa", codigoEmpresa}, {"codigoObito", codigoObito}});
        } catch (NoResultException e) {
            return null;
        }
    }
}
