/*
 * Reads and writes fiscalization notices (GR_NOTPOSTURA), their linked reason types, reason and
 * situation catalogues, tramites and enabled modules, using the inherited entity manager `em` and
 * the query helpers of PersistenceActionsImpl. Private builders return base SQL or JPQL text with
 * no WHERE clause, and public methods append the caller's filter text from PageRequestDTO as-is.
 * List methods page with offset = pageSize × pageIndex, while the count methods rebuild the same
 * text and either run count(*) or take the size of the full unpaged result. New codes come from
 * database generators, so a caller takes a code before building an entity to persist.
 */
package br.com.zalleto.servicosweb.dao.fiscalizacao;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpostura;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotposturaPK;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpreltipos;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpsituacao;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotptipo;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotptramites;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Query;

public class FiscalizacaoDAO extends PersistenceActionsImpl {

    //
    // FISCALIZACAO
    //

    private String getQueryBaseItensFiscalizacao() {
        // The inner join keeps only notices that have at least one row in GR_NOTPRELTIPOS; a
        // notice linked to three reasons would match three times, and DISTINCT collapses those to
        // one row. Any filter text appended by callers must bring its own WHERE keyword.
        StringBuilder sb = new StringBuilder();

        sb.append(" SELECT DISTINCT ");
        sb.append(" GR.COD_EMP_GNP, GR.COD_GNP, GR.EXERCICIO_GNP, ");
        sb.append(" GR.DATAGERACAO_GNP, GR.FINALIDADE_GNP, GR.DETALHAMENTO_GNP, GR.COD_MOD_GNP, GR.CADASTRO_GNP, ");
        sb.append(" GR.PRAZO_GNP, GR.VENCIMENTO_GNP, GR.COD_SIT_GNP, GR.COD_FIS_GNP, GR.STATUS_GNP, GR.LOGIN_INC_GNP, GR.DTA_INC_GNP, GR.INDICE_IMG_GNP ");
        sb.append(" FROM GR_NOTPOSTURA GR ");

        sb.append(" JOIN GR_NOTPRELTIPOS GT ");
        sb.append(" ON GR.COD_EMP_GNP = GT.COD_EMP_NRT ");
        sb.append(" AND GR.COD_GNP = GT.COD_GNP_NRT ");
        sb.append(" AND GR.EXERCICIO_GNP = GT.EXERCICIO_NRT ");

        return sb.toString();
    }

    /**
     * Both branches share the same two joins, so filters appended by callers behave the same in
     * list and count; the count branch selects GRT.* so its rows still map to GrNotptramites and
     * can be counted in Java.
     */
    private String getQueryBaseTramitesFiscalizacao(boolean isCount) {
        StringBuilder sb = new StringBuilder();

        if (!isCount) {
            sb.append(" SELECT DISTINCT ");
            sb.append(" GRT.COD_EMP_GNT, GRT.COD_GNP_GNT, GRT.COD_GNT, GRT.EXERCICIO_GNP_GNT, ");
            sb.append(" GRT.DATAGERACAO_GNT, GRT.DATAPRAZO_GNT, GRT.DETALHAMENTO_GNT, GRT.COD_SIT_GNT, GRT.COD_FIS_GNT, ");
            sb.append(" GRT.LOGIN_INC_GNT, GRT.DTA_INC_GNT, GRT.LOGIN_ALT_GNT, GRT.DTA_ALT_GNT ");
            sb.append(" FROM GR_NOTPTRAMITES GRT ");
            sb.append(" JOIN GR_NOTPOSTURA GP ");
            sb.append(" ON GRT.COD_EMP_GNT = GP.COD_EMP_GNP ");
            sb.append(" AND GRT.COD_GNP_GNT = GP.COD_GNP ");
            sb.append(" AND GRT.EXERCICIO_GNP_GNT = GP.EXERCICIO_GNP ");
            sb.append(" JOIN GR_NOTPRELTIPOS GT ");
            sb.append(" ON GP.COD_EMP_GNP = GT.COD_EMP_NRT ");
            sb.append(" AND GP.COD_GNP = GT.COD_GNP_NRT ");
            sb.append(" AND GP.EXERCICIO_GNP = GT.EXERCICIO_NRT ");
        } else {
            sb.append(" SELECT DISTINCT GRT.* FROM GR_NOTPTRAMITES GRT ");
            sb.append(" JOIN GR_NOTPOSTURA GP ");
            sb.append(" ON GRT.COD_EMP_GNT = GP.COD_EMP_GNP ");
            sb.append(" AND GRT.COD_GNP_GNT = GP.COD_GNP ");
            sb.append(" AND GRT.EXERCICIO_GNP_GNT = GP.EXERCICIO_GNP ");
            sb.append(" JOIN GR_NOTPRELTIPOS GT ");
            sb.append(" ON GP.COD_EMP_GNP = GT.COD_EMP_NRT ");
            sb.append(" AND GP.COD_GNP = GT.COD_GNP_NRT ");
            sb.append(" AND GP.EXERCICIO_GNP = GT.EXERCICIO_NRT ");
        }

        return sb.toString();
    }

    /**
     * With isCount false the text is the constructor part that follows the caller's " select new
     * ", and its argument order must match a GrNotptipo constructor; with isCount true only the
     * from clause is returned, to follow " select count(*) ".
     */
    private String getQueryBaseMotivos(boolean isCount) {
        StringBuilder sb = new StringBuilder();

        if (!isCount) {

            sb.append(GrNotptipo.class.getName());
            sb.append(" ( grt.grNotptipoPK.codEmpGni, grt.grNotptipoPK.codGni, ");
            sb.append(" grt.descrGni, grt.gautoGni, grt.leiGni, grt.prazoGni, grt.loginIncGni, ");
            sb.append(" grt.dtaIncGni, grt.loginAltGni, grt.dtaAltGni, grt.codTgeGni ) ");
        }

        sb.append(" from GrNotptipo grt ");

        return sb.toString();
    }

    /**
     * There is no count variant, so countMotivosRelacionados loads the full constructor query and
     * counts the list.
     */
    private String getQueryBaseMotivosRelacionados() {
        StringBuilder sb = new StringBuilder();

        sb.append(GrNotpreltipos.class.getName());
        sb.append(" ( gr.grNotpreltiposPK.codEmpNrt, gr.grNotpreltiposPK.codGnpNrt, gr.grNotpreltiposPK.exercicioNrt, ");
        sb.append(" gr.grNotpreltiposPK.codGniNrt, gr.prazoNrt, gr.loginIncNrt, gr.dtaIncNrt ) ");

        sb.append(" from GrNotpreltipos gr ");

        return sb.toString();
    }

    /**
     * Same pattern as getQueryBaseMotivos: the constructor expression only when isCount is false,
     * and the from clause in both cases.
     */
    private String getQueryBaseSituacoes(boolean isCount) {
        StringBuilder sb = new StringBuilder();

        if (!isCount) {
            sb.append(GrNotpsituacao.class.getName());
            sb.append(" ( grs.grNotpsituacaoPK.codEmpGns, grs.grNotpsituacaoPK.codGns, ");
            sb.append(" grs.descrGns, grs.acaoGns, grs.gerainfracaoGns, grs.loginIncGns, ");
            sb.append(" grs.dtaIncGns, grs.loginAltGns, grs.dtaAltGns ) ");
        }

        sb.append(" from GrNotpsituacao grs ");

        return sb.toString();
    }

    /**
     * Comando SQL que incrementa o generator informado e devolve o novo valor.
     *
     * @param generator nome do generator
     * @return comando SQL para obter o próximo valor do generator
     */
    private String recuperarComandoSequencial(String generator) {
        // The generator name replaces the {0} placeholder; each execution advances the generator,
        // so a code fetched and never used leaves a gap.
        return Formatacao.montaComando("SELECT GEN_ID({0},1) from RDB$DATABASE", generator);
    }

    public Integer getNovoCodigoItemFiscalizacao() {
        // The native result is cast to Number rather than a fixed type, and then narrowed to int.
        Number codigo = (Number) em.createNativeQuery(recuperarComandoSequencial("GEN_GR_NOTPOSTURA")).getSingleResult();
        return codigo.intValue();
    }

    public Collection<GrNotpostura> recuperarItensFiscalizacao(PageRequestDTO pageRequestDTO) {
        StringBuilder sb = new StringBuilder("");

        sb.append(getQueryBaseItensFiscalizacao());
        // The caller's query text is appended unchanged after the join, so it may carry WHERE,
        // ORDER BY or other clauses.
        if (!Utils.isNullOrEmpty(pageRequestDTO.getQuery())) {
            sb.append(pageRequestDTO.getQuery());
        }

        // trim drops the leading space of the base text; rows map straight onto the GrNotpostura
        // entity.
        Query nativeQuery = em.createNativeQuery(sb.toString().trim(), GrNotpostura.class);
        // With pageSize 20 and pageIndex 2, the query skips 40 rows and returns at most rows 41 to
        // 60.
        nativeQuery.setFirstResult(pageRequestDTO.getPageSize() * pageRequestDTO.getPageIndex());
        nativeQuery.setMaxResults(pageRequestDTO.getPageSize());

        return nativeQuery.getResultList();
    }

    /**
     * em.find returns null when no notice has this key; any exception is rethrown unchanged.
     */
    public GrNotpostura recuperarItemFiscalizacaoExistente(GrNotposturaPK grNotposturaPK) {
        try {
            return em.find(GrNotpostura.class, grNotposturaPK);
        } catch (Exception e) {
            throw e;
        }
    }

    public Integer countItensFiscalizacao(PageRequestDTO pageRequestDTO) {
        StringBuilder sb = new StringBuilder("");

        sb.append(getQueryBaseItensFiscalizacao());
        if (!Utils.isNullOrEmpty(pageRequestDTO.getQuery())) {
            sb.append(pageRequestDTO.getQuery());
        }
        // Counts by loading every matching row without paging and taking the list size, so the
        // cost grows with the number of matches.
        return getNativeQueryResultList(sb.toString(), new HashMap(), GrNotpostura.class).size();
    }

    /**
     * Returns true whenever no exception escapes, including for an empty list.
     */
    public boolean salvarNovosItensFiscalizacao(List<GrNotpostura> grNotposturas) {
        boolean registrosPersistidos = true;
        try {
            for (GrNotpostura grNotpostura : grNotposturas) {
                em.persist(grNotpostura);
                // Flushing after each persist sends each insert at once, so a failing row raises
                // at that row while earlier rows are already flushed; whether they are undone
                // depends on the surrounding transaction.
                em.flush();
            }
        } catch (Exception e) {
            throw e;
        }

        return registrosPersistidos;
    }

    public boolean atualizarItensFiscalizacao(List<GrNotpostura> itensAtualizados) {
        // An empty list returns false without touching em.
        boolean registrosAtualizados = false;

        if (!itensAtualizados.isEmpty()) {
            try {
                for (GrNotpostura itemAtualizado : itensAtualizados) {
                    // No flush here, so the merged changes reach the database only at the next
                    // flush or commit.
                    em.merge(itemAtualizado);
                }

                registrosAtualizados = true;
            } catch (Exception e) {
                throw e;
            }
        }

        return registrosAtualizados;
    }
    //
    // CODIGOS DA FISCALIZACAO
    //

    public Collection<GrNotpsituacao> recuperarSituacoesNotificacao() {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(getQueryBaseSituacoes(false));

        // The empty parameter array and the two zeros are passed straight to the inherited helper.
        return getQueryResultList(sb.toString(), new Object[][]{}, 0, 0);
    }

    public Integer countSituacoesFiscalizacao() {
        StringBuilder sb = new StringBuilder(" select count(*) ");
        sb.append(getQueryBaseSituacoes(true));

        // count(*) comes back as a Number and is narrowed to int.
        return ((Number) getQuerySingleResult(sb.toString())).intValue();
    }

    public Collection<GrNotptipo> recuperarMotivosFiscalizacao() {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(getQueryBaseMotivos(false));

        Collection<GrNotptipo> listaMotivos = getQueryResultList(sb.toString());

        if (!listaMotivos.isEmpty()) {
            for (GrNotptipo motivo : listaMotivos) {
                // Only motives with a general-text code get a lookup, one native query per motive,
                // so a list of 50 coded motives issues 50 extra queries.
                if (motivo.getCodTgeGni() != null) {
                    try {
                        sb = new StringBuilder(" SELECT T.TEXTO_TGE FROM GR_TEXTOGERAIS T ");
                        sb.append(" WHERE T.COD_TGE = :codigo ");

                        Map<String, Object> params = new HashMap<>();
                        params.put("codigo", motivo.getCodTgeGni());

                        // A null text leaves the motive's textoMotivo as it was.
                        String textoMotivo = (String) getNativeQuerySingleResult(sb.toString(), params);
                        if (textoMotivo != null) {
                            motivo.setTextoMotivo(textoMotivo);
                        }
                    } catch (Exception e) {
                        // A failed lookup marks only this motive with an error text, and the loop
                        // goes on to the next one instead of failing the whole list.
                        motivo.setTextoMotivo("Erro ao recuperar texto do Motivo");
                    }
                }
            }
        }

        return listaMotivos;
    }

    public Integer countMotivosFiscalizacao() {
        StringBuilder sb = new StringBuilder(" select count(*) ");
        sb.append(getQueryBaseMotivos(true));

        return ((Number) getQuerySingleResult(sb.toString())).intValue();
    }

    public Collection<GrNotpreltipos> recuperarMotivosRelacionados(PageRequestDTO pageRequestDTO) {
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(getQueryBaseMotivosRelacionados());

        if (!Utils.isNullOrEmpty(pageRequestDTO.getQuery())) {
            sb.append(pageRequestDTO.getQuery());
        }

        // Paging uses the same offset formula as the native list methods, passed to the inherited
        // JPQL helper.
        return getQueryResultList(sb.toString(), new Object[][]{},
                pageRequestDTO.getPageSize() * pageRequestDTO.getPageIndex(),
                pageRequestDTO.getPageSize());
    }

    public Integer countMotivosRelacionados(PageRequestDTO pageRequestDTO) {
        // Builds the constructor query again rather than a count(*), so every matching entry is
        // loaded just to read the list size.
        StringBuilder sb = new StringBuilder(" select new ");
        sb.append(getQueryBaseMotivosRelacionados());

        if (!Utils.isNullOrEmpty(pageRequestDTO.getQuery())) {
            sb.append(pageRequestDTO.getQuery());
        }

        return getQueryResultList(sb.toString()).size();
    }

    /**
     * Same per-row persist and flush as salvarNovosItensFiscalizacao; returns true for an empty
     * list too.
     */
    public boolean salvarNovosMotivosRelacionados(List<GrNotpreltipos> listaGrnotpreltipos) {
        boolean registrosPersistidos = true;
        try {
            for (GrNotpreltipos grNotpreltipos : listaGrnotpreltipos) {
                em.persist(grNotpreltipos);
                em.flush();
            }
        } catch (Exception e) {
            throw e;
        }

        return registrosPersistidos;
    }

    //
    // TRAMITES DA FISCALIZACAO
    //
    public Integer getCodigoNovoTramite() {
        // Tramites take their codes from their own generator, separate from the one used for
        // notices.
        Number codigo = (Number) em.createNativeQuery(recuperarComandoSequencial("GEN_GR_NOTPTRAMITES")).getSingleResult();
        return codigo.intValue();
    }

    public Collection<GrNotptramites> recuperarTramitesFiscalizacao(PageRequestDTO pageRequestDTO) {
        StringBuilder sb = new StringBuilder(" ");

        sb.append(getQueryBaseTramitesFiscalizacao(false));
        if (!Utils.isNullOrEmpty(pageRequestDTO.getQuery())) {
            sb.append(pageRequestDTO.getQuery());
        }

        // Rows map onto GrNotptramites; paging follows the same offset formula as
        // recuperarItensFiscalizacao.
        Query nativeQuery = em.createNativeQuery(sb.toString().trim(), GrNotptramites.class);
        nativeQuery.setFirstResult(pageRequestDTO.getPageSize() * pageRequestDTO.getPageIndex());
        nativeQuery.setMaxResults(pageRequestDTO.getPageSize());

        return nativeQuery.getResultList();
    }

    public Integer countTramitesFiscalizacao(PageRequestDTO pageRequestDTO) {
        StringBuilder sb = new StringBuilder(" ");

        sb.append(getQueryBaseTramitesFiscalizacao(true));
        if (!Utils.isNullOrEmpty(pageRequestDTO.getQuery())) {
            sb.append(pageRequestDTO.getQuery());
        }

        // Uses the GRT.* variant and counts the loaded rows in Java.
        return getNativeQueryResultList(sb.toString(), new HashMap(), GrNotptramites.class).size();
    }

    public boolean salvarNovosTramites(List<GrNotptramites> listaTramites) {
        // Unlike the other save methods, an empty list returns false, and exceptions from persist
        // or flush propagate with no try block.
        boolean registrosPersistidos = false;

        if (!listaTramites.isEmpty()) {
            for (GrNotptramites grNotptramites : listaTramites) {
                em.persist(grNotptramites);
                em.flush();
            }

            registrosPersistidos = true;
        }

        return registrosPersistidos;
    }

    public Collection<FiModulo> recuperarModulosHabilitados() {
        // No condition is applied, so every FI_MODULO row is returned as a FiModulo entity.
        StringBuilder sb = new StringBuilder(" SELECT * FROM FI_MODULO ");

        return getNativeQueryResultList(sb.toString(), new HashMap(), FiModulo.class);
    }
}
