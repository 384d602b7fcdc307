/*
 * Stores and queries registered bank slips and the agreement credentials used when sending them.
 * One lookup checks whether a slip with a given agreement and nossoNumero was already registered,
 * and another lists recent slips still waiting to be sent. The update methods record the bank's
 * answer on a slip or save new credentials on an agreement. Each update stamps a fixed login and
 * the current time as audit fields.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;

public class CobrancaRegistradaDAO extends PersistenceActionsImpl {

    /**
     * The filter depends on the slip type: grouped instalments match on launch code and type, and
     * any other type matches on debt, instalment number and type. Both switch statements must
     * choose the same branch, or the query names parameters that were never set. A null tipoBoleto
     * throws NullPointerException at the switch.
     */
    public FiGuiaregistrada verificarCobrancaJaRegistrada(TipoBoleto tipoBoleto, FiConvenio fiConvenio, FiParcelaPK fiParcelaPK, Double nossoNumero, Integer faixaNossonumero) {
        final StringBuilder sb = new StringBuilder("select g from FiGuiaregistrada g");
        sb.append(" where g.fiGuiaregistradaPK.codEmpFrg  = :codigoEmpresa");
        sb.append("                      and g.cedenteFrg = :cedente");
        sb.append("                        and g.bancoFrg = :banco");
        sb.append("                      and g.nnumeroFrg = :nossoNumero");
        sb.append("                  and g.faxannumeroFrg = :faixaNossoNumero");
        switch (tipoBoleto) {
            case PARCELAS_AGRUPADAS:
                sb.append(" and g.codLanFrg = :codigoLancamento");
                sb.append(" and g.tpLanFrg  = :tpLancamento");
                break;
            default:
                sb.append(" and g.codDivFrg  = :codigoDivida");
                sb.append(" and g.parcelaFrg = :parcela");
                sb.append(" and g.tpParFrg   = :tpPar");
        }

        final Map<String, Object> params = new HashMap<>(8);
        params.put("codigoEmpresa", fiConvenio.getFiConvenioPK().getCodEmpCnv());
        params.put("banco", fiConvenio.getFiConvenioPK().getBancoCnv());
        params.put("cedente", fiConvenio.getFiConvenioPK().getCedenteCnv());
        params.put("nossoNumero", nossoNumero);
        params.put("faixaNossoNumero", faixaNossonumero);
        switch (tipoBoleto) {
            case PARCELAS_AGRUPADAS:
                // For grouped slips, the key's debt code is compared with the slip's launch
                // column.
                params.put("codigoLancamento", fiParcelaPK.getCodDivPar());
                params.put("tpLancamento", fiParcelaPK.getTpPar());
                break;
            default:
                params.put("codigoDivida", fiParcelaPK.getCodDivPar());
                params.put("parcela", fiParcelaPK.getParcelaPar());
                params.put("tpPar", fiParcelaPK.getTpPar());
        }

        try {
            return (FiGuiaregistrada) getQuerySingleResult(sb.toString(), params);

        } catch (NoResultException e) {
            // No match means the slip is not registered yet and yields null.
            return null;
        }
    }

    public List<FiGuiaregistrada> recuperarGuiasUltimos30Dias() {
        // The cutoff is exactly thirty days before the current moment, time of day included, so a
        // slip emitted on the boundary day earlier than that time is excluded.
        final Calendar dataReferencia = Calendar.getInstance();
        dataReferencia.add(Calendar.DATE, -30);
        final StringBuilder sb = new StringBuilder("select g from FiGuiaregistrada g");
        sb.append(" inner join g.fiConvenio f");
        sb.append(" where g.fiGuiaregistradaPK.codEmpFrg  = :codigoEmpresa");
        // Selects slips with no movement code and no return code, emitted or re-emitted after the
        // cutoff, whose agreement sends by web service and whose own send flag is 'S' or unset;
        // the company code is fixed to 1.
        sb.append(" and (g.codmovimFrg = 0 or g.codmovimFrg is null)");
        sb.append(" and (g.dtemissaoFrg >= :dataReferencia or g.datareemissaoFrg >= :dataReferencia)");
        sb.append(" and g.codRreFrg is null");
        sb.append(" and f.envwebserviceCnv = 'S'");
        sb.append(" and (g.enviawebserverFrg = 'S' or g.enviawebserverFrg is null) ");
        sb.append(" order by g.dtemissaoFrg");

        final Map<String, Object> params = new HashMap<>(2);
        params.put("codigoEmpresa", 1);
        params.put("dataReferencia", dataReferencia.getTime());

        return getQueryResultList(sb.toString(), params);
    }

    /**
     * Sets the return code and movement code on one slip, identified by company and id. Since
     * codRre is a primitive int, the return code is never null afterwards, so the slip drops out
     * of recuperarGuiasUltimos30Dias.
     */
    public void atualizarRegistro(int codEmp, int idFrg, int codmovim, int codRre) {
        final Map<String, Object> params = new HashMap<>(4);
        params.put("codEmp", codEmp);
        params.put("idFrg", idFrg);
        params.put("codmovim", codmovim);
        params.put("codRre", codRre);
        params.put("loginAlt", "SRVSWEB");
        params.put("dataAlt", new Date());

        executeUpdate("update FiGuiaregistrada g set g.codRreFrg = :codRre, g.codmovimFrg = :codmovim, g.dtaAltFrg = :dataAlt, g.loginAltFrg = :loginAlt where g.fiGuiaregistradaPK.codEmpFrg = :codEmp and g.fiGuiaregistradaPK.idFrg = :idFrg", params);
    }

    /**
     * Saves a new key into secretCnv, with its expiry in dtaExpTokenCnv, for the agreement
     * identified by company, cedente and bank.
     */
    public void atualizarConvenio(int codEmp, String cedente, String banco, String chave, Date dataExpiracao) {
        final Map<String, Object> params = new HashMap<>(4);
        params.put("codEmp", codEmp);
        params.put("cedente", cedente);
        params.put("banco", banco);
        params.put("chaveTransacao", chave);
        params.put("dataExpiracao", dataExpiracao);
        params.put("loginAlt", "SRVSWEB");
        params.put("dataAlt", new Date());

        executeUpdate("update FiConvenio c set c.secretCnv = :chaveTransacao, c.dtaExpTokenCnv = :dataExpiracao, c.dtaAltCnv = :dataAlt, c.loginAltCnv = :loginAlt where c.fiConvenioPK.codEmpCnv = :codEmp and c.fiConvenioPK.cedenteCnv = :cedente and c.fiConvenioPK.bancoCnv = :banco", params);
    }

    /**
     * Saves an access and refresh token pair with separate expiries. The access expiry shares
     * dtaExpTokenCnv with the single-key overload, so the last update of either kind decides that
     * column.
     */
    public void atualizarConvenio(int codEmp, String cedente, String banco, String accessToken, String refreshToken, Date dataExpiracaoAccess, Date dataExpiracaoRefresh) {
        final Map<String, Object> params = new HashMap<>();
        params.put("codEmp", codEmp);
        params.put("cedente", cedente);
        params.put("banco", banco);
        params.put("accessToken", accessToken);
        params.put("refreshToken", refreshToken);
        params.put("dataExpiracaoAccess", dataExpiracaoAccess);
        params.put("dataExpiracaoRefresh", dataExpiracaoRefresh);
        params.put("loginAlt", "SRVSWEB");
        params.put("dataAlt", new Date());

        executeUpdate("update FiConvenio c set c.accessTokenCnv = :accessToken, c.refreshTokenCnv = :refreshToken, c.dtaExpTokenCnv = :dataExpiracaoAccess, c.dtaExpRefreshTokenCnv = :dataExpiracaoRefresh, c.dtaAltCnv = :dataAlt, c.loginAltCnv = :loginAlt where c.fiConvenioPK.codEmpCnv = :codEmp and c.fiConvenioPK.cedenteCnv = :cedente and c.fiConvenioPK.bancoCnv = :banco", params);
    }

}
