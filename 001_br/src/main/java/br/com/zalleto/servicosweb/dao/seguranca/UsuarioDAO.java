/*
 * Data-access layer for portal users, written as JPQL text built in StringBuilders and run through
 * the query helpers inherited from PersistenceActionsImpl. Most methods bind every parameter by
 * name and scope the query to one company code. The credentialing list and its row count share one
 * query builder, so a page of users and its total always apply the same filters. For property,
 * business, water, rural and taxpayer lookups, one private builder per entity serves both the
 * paged list (operation "B") and its count (any other operation). Lookups that catch
 * NoResultException turn an empty result into null, zero or false. Lookups without that catch
 * leave the no-row case to the inherited helpers.
 */
package br.com.zalleto.servicosweb.dao.seguranca;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.agua.AgAgua;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrUsuarioKey;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioCartorio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioDipam;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemasPK;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Holds no fields of its own, so each method builds its query from scratch and shares nothing with
 * other calls. The only shared pieces are the inherited getQuerySingleResult, getQueryResultList,
 * createQuery and executeUpdate helpers.
 */
public class UsuarioDAO extends PersistenceActionsImpl {

    /**
     * Finds the LiUsuario for a company by document number, comparing against the value produced
     * by Formatacao.remove_caracteres_cpf_cnpj rather than the raw input. Rows stored in a
     * different format are not matched here; recuperarListaLiUsuarioPorCpfCnpj also tries the raw
     * form.
     */
    public LiUsuario queryLiUsuarioFindByCpfCnpj(final int codigoEmpresa, final String cpfCnpj) {
        String valor = Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj);
        // If stripping leaves nothing, the method returns null without touching the database.
        // Input made only of punctuation therefore reads as "no user", the same as a missing row.
        if (valor.isEmpty()) {
            return null;
        }

        StringBuilder sb = new StringBuilder("select u from LiUsuario u");
        sb.append(" where u.liUsuarioPK.codEmpUsr = :codEmp");
        sb.append(" and u.cnpjcpfUsr = :cnpjcpfUsr");
        // No NoResultException catch here, so the no-row case follows whatever
        // getQuerySingleResult does for it.
        return (LiUsuario) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", codigoEmpresa},
                    {"cnpjcpfUsr", valor}
                });
    }

    /**
     * Exact-case match on loginUsr within the company key, unlike querySeUsuarioFindByUsername,
     * which upper-cases the column and also filters on web and active flags.
     */
    public SeUsuario querySeUsuarioFindByLogin(final int codigoEmpresa, final String loginUsr) {
        StringBuilder sb = new StringBuilder("select u from SeUsuario u");
        sb.append(" where u.seUsuarioPK.codEmpUsr = :codEmp");
        sb.append(" and u.loginUsr = :loginUsr");
        return (SeUsuario) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", codigoEmpresa},
                    {"loginUsr", loginUsr}
                });
    }

    /**
     * Returns the SeUsuario only when it holds a web-service permission whose endpoint matches the
     * given path and whose service is active ("S"). Callers can treat a non-null result as an
     * authorization grant for that path.
     */
    public SeUsuario querySeUsuarioPermissoes(final int codigoEmpresa, final String loginUsr, final String path) {
        StringBuilder sb = new StringBuilder("select u from SeUsuario u");
        // The fetch join loads the user's seUsuarioWs rows in the same query. Because the where
        // clause filters on that fetched alias, the loaded collection reflects only the rows that
        // passed the filter.
        sb.append(" inner join fetch u.seUsuarioWs ws");
        sb.append(" where ws.seUsuarioWsPK.codEmpUws = :codEmpUws");
        sb.append(" and u.loginUsr = :loginUsr");
        sb.append(" and ws.grServicosWebWs.endpointSws like :path and ws.grServicosWebWs.ativoSws = :sim ");

        // The pattern has a leading wildcard only, so it is a suffix match on the lower-cased
        // path. For example, "/Api/Guias" becomes "%/api/guias" and matches any endpoint ending in
        // "/api/guias". The path must be non-null or toLowerCase throws.
        Object[][] params = {
            {"codEmpUws", codigoEmpresa},
            {"loginUsr", loginUsr},
            {"path", "%".concat(path.toLowerCase(Locale.ROOT))},
            {"sim", "S"}
        };
        return (SeUsuario) getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Recupera a lista de usuários pelo Cpf/Cnpj, com ou sem formatação
     *
     * @param codigoEmpresa Código da empresa
     * @param cpfCnpj Cpf/Cnpj do usuário
     * @return Lista de usuários
     */
    public List<LiUsuario> recuperarListaLiUsuarioPorCpfCnpj(int codigoEmpresa, final String cpfCnpj) {
        // Matches either the stripped or the raw document string, so records saved with or without
        // punctuation are both returned. If the input is already unformatted, both parameters
        // carry the same value.
        StringBuilder sb = new StringBuilder();
        sb.append(" select u from LiUsuario u               ");
        sb.append(" where u.liUsuarioPK.codEmpUsr = :codEmp ");
        sb.append(" and (u.cnpjcpfUsr = :cnpjcpfUsr         ");
        sb.append(" or u.cnpjcpfUsr = :cnpjcpfUsrFormatado )");

        // getQueryResultList is not shown to throw NoResultException for lists. The catch only
        // covers a helper that does, in which case callers get null instead of an empty list.
        try {
            return (List<LiUsuario>) getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codEmp", codigoEmpresa},
                        {"cnpjcpfUsr", Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj)},
                        {"cnpjcpfUsrFormatado", cpfCnpj}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Recupera os LiCadusuario do usuário informado
     *
     * @param codigoEmpresa Código da empresa
     * @param codigoUsuario Código do usuário
     * @return Lista de LiCadUsuario
     */
    public List<LiCadusuario> queryLiCadusuariolistByUser(int codigoEmpresa, int codigoUsuario) {
        // Lists every LiCadusuario row owned by one user. The join to liUsuario makes the filter
        // use the user's own key columns rather than the LiCadusuario key fields.
        StringBuilder sb = new StringBuilder();
        sb.append(" select c from LiCadusuario c ");
        sb.append(" inner join c.liUsuario u ");
        sb.append(" where u.liUsuarioPK.codEmpUsr = :codEmp ");
        sb.append(" and u.liUsuarioPK.codUsr = :codUsr ");

        try {
            return (List<LiCadusuario>) getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codEmp", codigoEmpresa},
                        {"codUsr", codigoUsuario}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Verifica se o usuário já possui uma solicitação ou já foi credenciado/aprovado para o cadastro solicitado
     */
    public boolean queryLiCadUsuarioExistente(CadastroModuloVO cadastroModuloVo, int codUsr) {
        // Counts LiCadusuario rows that match all four key parts (company, user, module,
        // cadastro). Any request for that exact combination counts, whatever its status.
        StringBuilder sb = new StringBuilder("select count(cu.liCadusuarioPK.codUsrRde) from LiCadusuario cu");
        sb.append(" where cu.liCadusuarioPK.codEmpRde = :codEmp");
        sb.append(" and cu.liCadusuarioPK.codUsrRde = :codUsr");
        sb.append(" and cu.liCadusuarioPK.codModRde = :codMod");
        sb.append(" and cu.liCadusuarioPK.cadastroRde = :cadastro");
        try {
            Long retorno = (Long) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codEmp", cadastroModuloVo.getCodEmp()},
                        {"codUsr", codUsr},
                        {"codMod", cadastroModuloVo.getCodModulo()},
                        {"cadastro", cadastroModuloVo.getCadastro()}
                    });
            // The Long is unboxed before comparing. Any count of one or more gives true; a count
            // of 0 or a NoResultException gives false.
            return retorno > 0;
        } catch (NoResultException e) {
            return Boolean.FALSE;
        }
    }

    /**
     * Fetches the full entity by its two-part key. A missing row surfaces as null only when the
     * helper signals it with NoResultException.
     */
    public LiUsuario recuperarLiUsuarioPorCodigo(int codigoEmpresa, Integer codigoUsuario) {
        StringBuilder sb = new StringBuilder();
        sb.append("select u from LiUsuario u               ");
        sb.append(" where u.liUsuarioPK.codEmpUsr = :codEmp");
        sb.append(" and   u.liUsuarioPK.codUsr    = :codUsr");
        try {
            return (LiUsuario) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codEmp", codigoEmpresa},
                        {"codUsr", codigoUsuario}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Método criado para executar a recuperação do status de acesso ao Sistema Java
     *
     * @param codigoEmpresa Código da empresa
     * @param codigoUsuario Código do usuário
     * @param codigosistema Código do sistema
     * @return status do acesso ao sistema
     */
    public String recuperarStatusAcessoSistema(int codigoEmpresa, int codigoUsuario, int codigosistema) {
        // Reads only the status column of the user-to-system link identified by company, user and
        // system codes. The caller gets the raw status string, or null when no link exists and
        // NoResultException is thrown.
        StringBuilder sb = new StringBuilder();
        sb.append(" select l.statusUsi from LiUsuarioSistemas l     ");
        sb.append(" where l.liUsuarioSistemasPK.codEmpUsi = :codigoEmpresa ");
        sb.append(" and   l.liUsuarioSistemasPK.codUsrUsi = :codigoUsuario ");
        sb.append(" and   l.liUsuarioSistemasPK.codJapUsi = :codigosistema ");
        try {
            return (String) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"codigoUsuario", codigoUsuario},
                        {"codigosistema", codigosistema}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Método criado para retornar a quantidade de usuários pendentes (status solicitado)
     *
     * @param codigoEmpresa Código da empresa
     * @return quantidade de usuários pendentes
     */
    public Short recuperarQuantidadeSolicitacoesCredenciamento(int codigoEmpresa) {
        // A user counts as pending when the user row or any linked registration, notary or system
        // row has status 'S'. The left joins keep users with no child rows so that their own
        // status can still qualify them.
        StringBuilder sb = new StringBuilder();
        // distinct is needed because the three left joins repeat each user once per combination of
        // child rows. Without it, a user with two pending registrations and one system link would
        // be counted several times.
        sb.append(" select count(distinct l.liUsuarioPK.codUsr)   ");
        sb.append(" from LiUsuario l                              ");
        sb.append(" left join l.liCadusuarioList cu               ");
        sb.append(" left join l.liUsuarioCartorioList uc          ");
        sb.append(" left join l.liUsuarioSistemasList us          ");
        sb.append(" where l.liUsuarioPK.codEmpUsr = :codigoEmpresa");
        sb.append(" and  (    l.statusUsr = 'S'                   ");
        sb.append("       or cu.statusRde = 'S'                   ");
        sb.append("       or uc.statusUca = 'S'                   ");
        sb.append("       or us.statusUsi = 'S'                   ");
        sb.append("      )                                        ");

        try {
            Object toReturn = getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa}
                    });
            // Both a null result and a NoResultException collapse to 0, so callers never receive
            // null.
            if (toReturn == null) {
                return 0;
            } else {
                // shortValue keeps only the low 16 bits, so the returned Short matches the Long
                // count only while it stays within Short's range, up to 32767.
                return ((Long) toReturn).shortValue();
            }
        } catch (NoResultException e) {
            return 0;
        }
    }

    /**
     * Builds the query shared by recuperarLiUsuarios and recuperarLiUsuariosRowCount. When
     * somenteContar is true it selects a distinct user count; otherwise it selects a LiUsuario
     * constructor projection with grouping and ordering. The caller-supplied params array is
     * filled in place: each optional filter writes its own fixed slot (1 to 8), and slot 0 always
     * holds the company.
     */
    private String getRecuperarLiUsuariosString(final boolean somenteContar, Object[][] params, final Integer codigoEmpresa,
            final Integer codigoSistema, final Integer codigoModulo, final String cadastro, final String nome, final String cpf, final String statusUSuario,
            final Integer codigoCartorio, final boolean somentePendentes, final Boolean naoRedefiniuSenha) {
        // Slot 0 is written unconditionally, so the company filter is always bound. codigoEmpresa
        // is an Integer here and is bound as given.
        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};
        final StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(distinct l.liUsuarioPK.codUsr)   ");
        } else {
            sb.append(" new br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario(");
            sb.append("   l.liUsuarioPK.codEmpUsr, l.liUsuarioPK.codUsr,                 ");
            sb.append("   l.datasolicitaUsr, l.statusUsr, l.dataautorizaUsr,             ");
            sb.append("   l.cnpjcpfUsr, l.nomeUsr, l.nomeLogUsr, l.numeroUsr,            ");
            sb.append("   l.compleUsr, l.nomeBaiUsr, l.cepUsr, l.rgUsr,                  ");
            sb.append("   l.emailUsr, l.foneUsr, l.faxUsr, l.senhaUsr, l.senhaPadraoUsr, ");
            sb.append("   m.cdMunicipio, m.municipio, m.uf,                              ");
            // The four sums count joined rows whose status is 'S' for registrations, notary links,
            // system links and DIPAM links respectively. They are passed to the LiUsuario
            // constructor, so its argument order must match this select list exactly.
            sb.append("   sum(case when cu.statusRde = 'S' then 1 else 0 end),           ");
            sb.append("   sum(case when uc.statusUca = 'S' then 1 else 0 end),           ");
            sb.append("   sum(case when us.statusUsi = 'S' then 1 else 0 end),           ");
            sb.append("   sum(case when ud.statusUdi = 'S' then 1 else 0 end)            ");
            sb.append(" )                                                                ");
        }
        sb.append(" from LiUsuario l                              ");
        sb.append(" left join l.liCadusuarioList      cu          ");
        sb.append(" left join l.liUsuarioCartorioList uc          ");
        sb.append(" left join l.liUsuarioSistemasList us          ");
        sb.append(" left join l.liUsuarioDipamList ud             ");
        sb.append(" left join l.cdMunicipioUsr        m           ");
        sb.append(" where l.liUsuarioPK.codEmpUsr = :codigoEmpresa");

        // Uses the same four-way pending test as recuperarQuantidadeSolicitacoesCredenciamento,
        // minus the DIPAM status. Keep the two in step if the definition of pending changes.
        if (somentePendentes) {
            sb.append(" and  (    l.statusUsr = 'S'  ");
            sb.append("       or cu.statusRde = 'S'  ");
            sb.append("       or uc.statusUca = 'S'  ");
            sb.append("       or us.statusUsi = 'S'  ");
            sb.append("      )                       ");
        }

        // Each optional filter appends a clause and fills its slot together. Adding a filter means
        // choosing a new slot index and growing the new Object[9][2] arrays in both callers to
        // match.
        if (codigoSistema != null) {
            sb.append(" and us.liUsuarioSistemasPK.codJapUsi = :codigoSistema ");
            params[1] = new Object[]{"codigoSistema", codigoSistema};
        }
        if (codigoCartorio != null) {
            sb.append(" and uc.liUsuarioCartorioPK.codCarUca = :codigoCartorio ");
            params[2] = new Object[]{"codigoCartorio", codigoCartorio};
        }
        if (codigoModulo != null) {
            sb.append(" and cu.fiModulo.fiModuloPK.codMod = :codigoModulo ");
            params[3] = new Object[]{"codigoModulo", codigoModulo};
        }
        // The cadastro, nome and cpf filters wrap the value in wildcards for a contains match. For
        // example, nome "Silva" becomes "%Silva%". This match is case-sensitive, because neither
        // side is upper-cased here.
        if (!Utils.isNullOrEmpty(cadastro)) {
            sb.append(" and   cu.liCadusuarioPK.cadastroRde like :cadastro    ");
            params[4] = new Object[]{"cadastro", "%".concat(cadastro).concat("%")};
        }
        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and   l.nomeUsr like :nome ");
            params[5] = new Object[]{"nome", "%".concat(nome).concat("%")};
        }
        if (!Utils.isNullOrEmpty(cpf)) {
            sb.append(" and   l.cnpjcpfUsr like :cpf ");
            params[6] = new Object[]{"cpf", "%".concat(cpf).concat("%")};
        }
        if (!Utils.isNullOrEmpty(statusUSuario)) {
            sb.append(" and   l.statusUsr = :statusUSuario ");
            params[7] = new Object[]{"statusUSuario", statusUSuario};
        }
        // The Boolean is checked for null before unboxing; only TRUE adds the filter. Null and
        // FALSE both leave users unfiltered by senhaPadraoUsr, rather than selecting users who
        // changed their password.
        if (naoRedefiniuSenha != null && naoRedefiniuSenha) {
            sb.append(" and   l.senhaPadraoUsr = :senhaPadrao");
            params[8] = new Object[]{"senhaPadrao", "S"};
        }

        // group by must list every non-aggregated column of the constructor projection, so the two
        // lists change together. The count variant skips grouping and ordering because it returns
        // a single aggregate.
        if (!somenteContar) {
            sb.append(" group by l.liUsuarioPK.codEmpUsr, l.liUsuarioPK.codUsr,       ");
            sb.append(" l.datasolicitaUsr, l.statusUsr, l.dataautorizaUsr,            ");
            sb.append(" l.cnpjcpfUsr, l.nomeUsr, l.nomeLogUsr, l.numeroUsr,           ");
            sb.append(" l.compleUsr, l.nomeBaiUsr, l.cepUsr, l.rgUsr,                 ");
            sb.append(" l.emailUsr, l.foneUsr, l.faxUsr, l.senhaUsr, l.senhaPadraoUsr,");
            sb.append(" m.cdMunicipio, m.municipio, m.uf                              ");
            sb.append(" order by l.nomeUsr ");
        }

        return sb.toString();
    }

    /**
     * Método criado para executar a recuperação dos usuários
     *
     * @param codigoEmpresa Código da empresa
     * @param codigoSistema Código do sistema
     * @param codigoModulo Código do módulo
     * @param cadastro Cadastro vinculado ao usuário
     * @param nome Nome do usuário
     * @param cpf Cpf/Cnpj do usuário
     * @param statusUsuario Status da solicitação de credenciamento do usuário
     * @param codigoCartorio Código do Cartório
     * @param somentePendentes Traz somente usuários pendentes de aprovação
     * @param redefiniuSenha Traz somente os usuários que ainda usam a senha padrão
     * @return Lista de usuários
     */
    public List<LiUsuario> recuperarLiUsuarios(Integer codigoEmpresa, Integer codigoSistema, Integer codigoModulo, final String cadastro, final String nome, final String cpf,
            final String statusUsuario, final Integer codigoCartorio, final boolean somentePendentes,
            final Boolean redefiniuSenha, final Integer firstResult, final Integer pageSize) {
        // Nine rows match slots 0 to 8 used by the builder. Slots for filters not applied stay as
        // the two-null rows created by this allocation.
        Object[][] params = new Object[9][2];
        String qry = getRecuperarLiUsuariosString(false, params, codigoEmpresa, codigoSistema, codigoModulo, cadastro, nome, cpf, statusUsuario, codigoCartorio,
                somentePendentes, redefiniuSenha);

        try {
            // firstResult and pageSize are passed through for paging. Ordering by nomeUsr in the
            // builder keeps pages stable across calls with the same filters.
            return getQueryResultList(qry, params, firstResult, pageSize);
        } catch (NoResultException e) {
            return null;
        }
    }

    public int recuperarLiUsuariosRowCount(Integer codigoEmpresa, Integer codigoSistema, Integer codigoModulo, final String cadastro, final String nome, final String cpf,
            final String statusUsuario, final Integer codigoCartorio, final boolean somentePendentes,
            final Boolean redefiniuSenha) {
        // Same filters as recuperarLiUsuarios, but built with somenteContar true, so the total
        // matches the paged list.
        Object[][] params = new Object[9][2];
        String qry = getRecuperarLiUsuariosString(true, params, codigoEmpresa, codigoSistema, codigoModulo, cadastro, nome, cpf, statusUsuario, codigoCartorio,
                somentePendentes, redefiniuSenha);
        try {
            // The count arrives as a Long and is narrowed with intValue. A NoResultException
            // yields 0.
            Long toReturn = (Long) getQuerySingleResult(qry, params);
            return toReturn.intValue();
        } catch (NoResultException e) {
            return 0;
        }
    }

    /**
     * Loads one user, then walks every child collection and each child's related entity. Callers
     * can then read them after the method returns without further queries.
     */
    public LiUsuario recuperarLiUsuarioCompleto(int codigoEmpresa, int codigoUsuario) {
        LiUsuario toReturn = null;
        StringBuilder sb = new StringBuilder();
        sb.append(" select l   ");
        sb.append(" from LiUsuario l                              ");
        sb.append(" where l.liUsuarioPK.codEmpUsr = :codigoEmpresa");
        sb.append(" and   l.liUsuarioPK.codUsr    = :codigoUsuario");

        try {
            toReturn = (LiUsuario) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"codigoUsuario", codigoUsuario}
                    });
            //força o carregamento dos dados. 
            toReturn.getLiCadusuarioList().size();
            toReturn.getLiUsuarioSistemasList().size();
            toReturn.getLiUsuarioCartorioList().size();
            toReturn.getLiUsuarioDipamList().size();
            //força o carregamento dos dados. 
            for (LiCadusuario c : toReturn.getLiCadusuarioList()) {
                c.getGrContribuintes();
            }
            for (LiUsuarioSistemas s : toReturn.getLiUsuarioSistemasList()) {
                s.getGrSistemasJava();
            }
            for (LiUsuarioCartorio c : toReturn.getLiUsuarioCartorioList()) {
                c.getGrCartorios();
            }
            for (LiUsuarioDipam dip : toReturn.getLiUsuarioDipamList()) {
                dip.getVaContribuintes();
            }
        } catch (NoResultException e) {
        }

        // If NoResultException was thrown, toReturn keeps its initial null and the empty catch
        // lets that null be returned.
        return toReturn;
    }

    /**
     * Treats any non-null single result as existence. It uses the same stripped document value and
     * the same query as queryLiUsuarioFindByCpfCnpj, minus that method's empty-input
     * short-circuit.
     */
    public boolean existeLiUsuario(int codigoEmpresa, final String cpfCnpj) {
        StringBuilder sb = new StringBuilder("select u from LiUsuario u");
        sb.append(" where u.liUsuarioPK.codEmpUsr = :codEmp");
        sb.append(" and u.cnpjcpfUsr = :cnpjcpfUsr");
        return getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", codigoEmpresa},
                    {"cnpjcpfUsr", Formatacao.remove_caracteres_cpf_cnpj(cpfCnpj)}
                }) != null;
    }

    /**
     * Paged property search; the count companion is recuperarIpCadIptuCount, and both share
     * montaSelectIpCadIptu so their filters agree.
     */
    public List<IpCadIptu> recuperarIpCadIptu(int codEmp, String cadastro, String nome, final String inscricaoMunicipal, int firstResult, int maxResults) {
        Query q = montaSelectIpCadIptu("B", codEmp, cadastro, nome, inscricaoMunicipal);
        // Zero or negative values leave the query's default start and size untouched. Passing 0
        // and 0 therefore returns every matching row.
        if (firstResult > 0) {
            q = q.setFirstResult(firstResult);
        }
        if (maxResults > 0) {
            q = q.setMaxResults(maxResults);
        }

        return (List<IpCadIptu>) this.getQueryResultList(q);
    }

    public Integer recuperarIpCadIptuCount(int codEmp, String cadastro, String nome, final String inscricaoMunicipal) {
        // Casting to Number accepts whichever numeric type the provider returns for count, and
        // intValue narrows it.
        Number res = (Number) getQuerySingleResult(montaSelectIpCadIptu("C", codEmp, cadastro, nome, inscricaoMunicipal));

        return res.intValue();
    }

    /**
     * Builds and binds the property query. Operation "B" selects an IpCadIptu constructor
     * projection (key, owner code, name, document, matricIpt) ordered by owner name; any other
     * string selects a count with no ordering.
     */
    private Query montaSelectIpCadIptu(String operacao, int codEmp, String cadastro, String nome, String inscricaoMunicipal) {
        StringBuilder sb = new StringBuilder("select");
        if ("B".equals(operacao)) {
            sb.append(" new br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu(");
            sb.append(" u.ipCadIptuPK.codEmpIpt, u.ipCadIptuPK.codIpt, p.grContribuintesPK.codCnt, p.nomeCnt, p.cnpjCnt, u.matricIpt)");
        } else {
            sb.append(" count(u.ipCadIptuPK.codIpt)");
        }
        sb.append(" from IpCadIptu u");
        sb.append(" inner join u.grContribuintesProprietario p");
        sb.append(" where u.ipCadIptuPK.codEmpIpt = :codEmp");
        // Each optional clause is guarded by the same null-and-empty test that later guards its
        // setParameter. Changing one guard without the other leaves a named parameter unbound or
        // binds one the query does not declare.
        if (inscricaoMunicipal != null && !"".equals(inscricaoMunicipal)) {
            sb.append(" and u.matricIpt like :inscMunicipal");
        }
        if (cadastro != null && !cadastro.isEmpty()) {
            sb.append(" and upper(u.ipCadIptuPK.codIpt) = :cadastro");
        }
        if (nome != null && !nome.isEmpty()) {
            sb.append(" and upper(p.nomeCnt) like :nome");
        }

        if ("B".equals(operacao)) {
            sb.append(" order by p.nomeCnt asc");
        }

        // Parameters are set on the Query itself, not through the Object[][] helpers, so the
        // method returns a ready-to-run query to the list and count callers.
        Query q = this.createQuery(sb.toString());

        q.setParameter("codEmp", codEmp);

        // The cadastro value is bound as given while the column side is wrapped in upper(). The
        // name value is upper-cased with wildcards: "ana" becomes "%ANA%".
        if (cadastro != null && !cadastro.isEmpty()) {
            q.setParameter("cadastro", cadastro);
        }
        if (nome != null && !nome.isEmpty()) {
            q.setParameter("nome", "%".concat(nome.toUpperCase().concat("%")));
        }
        if (inscricaoMunicipal != null && !"".equals(inscricaoMunicipal)) {
            q.setParameter("inscMunicipal", "%".concat(inscricaoMunicipal).concat("%"));
        }
        return q;
    }

    /**
     * Returns the single LiCadusuario row that links this user to this module and cadastro. The
     * parameter order in the array does not matter because binding is by name.
     */
    public LiCadusuario queryLiUsuarioAssociadoImovel(int codEmp, final int codMod, final String cadastro, Integer codigoUsuario) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select lu from LiCadusuario lu       ");
        sb.append(" inner join lu.liUsuario u                     ");
        sb.append(" where lu.liCadusuarioPK.codEmpRde   = :codEmp   ");
        sb.append(" and   lu.liCadusuarioPK.codUsrRde   = :codigoUsuario ");
        sb.append(" and   lu.liCadusuarioPK.codModRde   = :codMod   ");
        sb.append(" and   lu.liCadusuarioPK.cadastroRde = :cadastro ");
        try {
            return (LiCadusuario) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codEmp", codEmp},
                        {"codMod", codMod},
                        {"cadastro", cadastro},
                        {"codigoUsuario", codigoUsuario}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }

    /**
     * Lists the user's registrations in a module whose linked taxpayer has the given document. The
     * document is compared exactly as passed, with no stripping.
     */
    public List<LiCadusuario> queryLiUsuarioAssociadoContribuinte(int codEmp, final int codMod, final String cpfCnpj, Integer codigoUsuario) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select lu from LiCadusuario lu                              ");
        sb.append(" inner join lu.liUsuario u                                   ");
        sb.append(" inner join lu.grContribuintes g                             ");
        sb.append(" where lu.liCadusuarioPK.codEmpRde   = :codEmp               ");
        sb.append(" and   lu.liCadusuarioPK.codUsrRde   = :codigoUsuario        ");
        sb.append(" and   lu.liCadusuarioPK.codModRde   = :codMod               ");
        sb.append(" and   g.cnpjCnt = :cpfCnpj             ");

        // No NoResultException catch, so an empty match is whatever getQueryResultList returns for
        // no rows.
        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codEmp", codEmp},
                    {"codMod", codMod},
                    {"cpfCnpj", cpfCnpj},
                    {"codigoUsuario", codigoUsuario}
                });
    }

    /**
     * Paged business-registry search; it follows the same paging rules as recuperarIpCadIptu,
     * where non-positive bounds are ignored.
     */
    public List<LiMobil> recuperarLiMobil(int codEmp, String cadastro, String nome, int firstResult, int maxResults) {
        Query q = montaSelectLiMobil("B", codEmp, cadastro, nome);
        if (firstResult > 0) {
            q = q.setFirstResult(firstResult);
        }
        if (maxResults > 0) {
            q = q.setMaxResults(maxResults);
        }

        return (List<LiMobil>) this.getQueryResultList(q);
    }

    /**
     * The count comes back as Object. A Long is converted through its decimal string, for example
     * 42L to "42" to 42; any other type is cast to Integer directly.
     */
    public Integer recuperarLiMobilCount(int codEmp, String cadastro, String nome) {
        Object res = getQuerySingleResult(montaSelectLiMobil("C", codEmp, cadastro, nome));

        if (res instanceof Long) {
            return Integer.valueOf(res.toString());
        } else {
            return (Integer) res;
        }
    }

    /**
     * Same B/count pattern as montaSelectIpCadIptu, with LiMobil projected with its trade name and
     * its taxpayer's code, name and document. There is no inscription filter.
     */
    private Query montaSelectLiMobil(String operacao, int codEmp, String cadastro, String nome) {
        StringBuilder sb = new StringBuilder("select");
        if ("B".equals(operacao)) {
            sb.append(" new br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil(");
            sb.append("m.liMobilPK.codEmpMbl, m.liMobilPK.codMbl, m.nomefMbl, c.grContribuintesPK.codCnt, c.nomeCnt, c.cnpjCnt)");
        } else {
            sb.append(" count(m.liMobilPK.codMbl)");
        }
        sb.append(" from LiMobil m");
        sb.append(" inner join m.grContribuintes c");
        sb.append(" where m.liMobilPK.codEmpMbl = :codEmp");
        if (cadastro != null && !cadastro.isEmpty()) {
            sb.append(" and upper(m.liMobilPK.codMbl) = :cadastro");
        }
        if (nome != null && !nome.isEmpty()) {
            sb.append(" and upper(c.nomeCnt) like :nome");
        }

        if ("B".equals(operacao)) {
            sb.append(" order by c.nomeCnt asc");
        }

        Query q = this.createQuery(sb.toString());

        q.setParameter("codEmp", codEmp);

        if (cadastro != null && !cadastro.isEmpty()) {
            q.setParameter("cadastro", cadastro);
        }
        if (nome != null && !nome.isEmpty()) {
            q.setParameter("nome", "%".concat(nome.toUpperCase().concat("%")));
        }
        return q;
    }

    /**
     * Paged water-installation search keyed by installation number instead of cadastro.
     */
    public List<AgAgua> recuperarAgAgua(int codEmp, String instalacao, String nome, int firstResult, int maxResults) {
        Query q = montaSelectAgAgua("B", codEmp, instalacao, nome);
        if (firstResult > 0) {
            q = q.setFirstResult(firstResult);
        }
        if (maxResults > 0) {
            q = q.setMaxResults(maxResults);
        }

        return (List<AgAgua>) this.getQueryResultList(q);
    }

    /**
     * Same Long-or-Integer handling as recuperarLiMobilCount.
     */
    public Integer recuperarAgAguaCount(int codEmp, String instalacao, String nome) {
        Object res = getQuerySingleResult(montaSelectAgAgua("C", codEmp, instalacao, nome));

        if (res instanceof Long) {
            return Integer.valueOf(res.toString());
        } else {
            return (Integer) res;
        }
    }

    /**
     * Builds the AgAgua query; the company parameter is named codEmpCag here, unlike the other
     * builders, and both the clause and setParameter use that name.
     */
    private Query montaSelectAgAgua(String operacao, int codEmp, String instalacao, String nome) {
        StringBuilder sb = new StringBuilder("select");
        if ("B".equals(operacao)) {
            sb.append(" new br.com.zalleto.servicosweb.persistence.agua.AgAgua(");
            sb.append("a.agAguaPK.codEmpCag, a.agAguaPK.instalacaoCag, p.grContribuintesPK.codCnt, p.nomeCnt)");
        } else {
            sb.append(" count(a.agAguaPK.instalacaoCag)");
        }
        sb.append(" from AgAgua a");
        sb.append(" inner join a.grContribuintesProprietario p ");
        // The installation filter is an exact match against upper() of the key column, with the
        // value bound unchanged.
        sb.append(" where a.agAguaPK.codEmpCag = :codEmpCag");
        if (instalacao != null && !instalacao.isEmpty()) {
            sb.append(" and upper(a.agAguaPK.instalacaoCag) = :instalacao");
        }
        if (nome != null && !nome.isEmpty()) {
            sb.append(" and upper(p.nomeCnt) like :nome");
        }

        if ("B".equals(operacao)) {
            sb.append(" order by p.nomeCnt asc");
        }

        Query q = this.createQuery(sb.toString());

        q.setParameter("codEmpCag", codEmp);

        if (instalacao != null && !instalacao.isEmpty()) {
            q.setParameter("instalacao", instalacao);
        }
        if (nome != null && !nome.isEmpty()) {
            q.setParameter("nome", "%".concat(nome.toUpperCase().concat("%")));
        }
        return q;
    }

    /**
     * Paged rural-property search sharing montaSelectRrCadRural with its count.
     */
    public List<RrCadRural> recuperarRrCadRural(int codEmp, String cadastro, String nome, int firstResult, int maxResults) {
        Query q = montaSelectRrCadRural("B", codEmp, cadastro, nome);
        if (firstResult > 0) {
            q = q.setFirstResult(firstResult);
        }
        if (maxResults > 0) {
            q = q.setMaxResults(maxResults);
        }

        return (List<RrCadRural>) this.getQueryResultList(q);
    }

    /**
     * Same Long-or-Integer handling as the other count methods.
     */
    public Integer recuperarRrCadRuralCount(int codEmp, String cadastro, String nome) {
        Object res = getQuerySingleResult(montaSelectRrCadRural("C", codEmp, cadastro, nome));

        if (res instanceof Long) {
            return Integer.valueOf(res.toString());
        } else {
            return (Integer) res;
        }
    }

    /**
     * Projects RrCadRural with the property name and the taxpayer's code and name. Filters are
     * exact cadastro and contains-name, and ordering by name applies to "B" only.
     */
    private Query montaSelectRrCadRural(String operacao, int codEmp, String cadastro, String nome) {
        StringBuilder sb = new StringBuilder("select");
        if ("B".equals(operacao)) {
            sb.append(" new br.com.zalleto.servicosweb.persistence.rural.RrCadRural(");
            sb.append("r.rrCadRuralPK.codEmpRrr, r.rrCadRuralPK.codRrr, r.propriedadeRrr, c.grContribuintesPK.codCnt, c.nomeCnt)");
        } else {
            sb.append(" count(r.rrCadRuralPK.codRrr)");
        }
        sb.append(" from RrCadRural r");
        sb.append(" inner join r.grContribuintes c");
        sb.append(" where r.rrCadRuralPK.codEmpRrr = :codEmp ");
        if (cadastro != null && !cadastro.isEmpty()) {
            sb.append(" and upper(r.rrCadRuralPK.codRrr) = :cadastro ");
        }
        if (nome != null && !nome.isEmpty()) {
            sb.append(" and upper(c.nomeCnt) like :nome ");
        }

        if ("B".equals(operacao)) {
            sb.append(" order by c.nomeCnt asc");
        }

        Query q = this.createQuery(sb.toString());

        q.setParameter("codEmp", codEmp);

        if (cadastro != null && !cadastro.isEmpty()) {
            q.setParameter("cadastro", cadastro);
        }
        if (nome != null && !nome.isEmpty()) {
            q.setParameter("nome", "%".concat(nome.toUpperCase().concat("%")));
        }
        return q;
    }

    /**
     * Finds the user, identified by stripped document, who holds a registration for the given
     * module and cadastro. distinct keeps one row per user even if the join yields repeats.
     */
    public LiUsuario queryLiUsuarioAssociadoObito(int codEmp, final int codMod, final String cadastro, final String cnpjCpf) {
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct u from LiCadusuario lu        ");
        sb.append(" inner join lu.liUsuario u                    ");
        sb.append(" where lu.liCadusuarioPK.codEmpRde = :codEmp  ");
        sb.append(" and lu.liCadusuarioPK.codModRde   = :codMod  ");
        sb.append(" and lu.liCadusuarioPK.cadastroRde = :cadastro");
        sb.append(" and u.cnpjcpfUsr                  = :cnpjCpf ");

        try {
            return (LiUsuario) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codEmp", codEmp},
                        {"codMod", codMod},
                        {"cadastro", cadastro},
                        {"cnpjCpf", Formatacao.remove_caracteres_cpf_cnpj(cnpjCpf)}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }
    /**
     * Paged taxpayer search; here the cadastro filter is applied to the taxpayer code itself.
     */
    public List<GrContribuintes> recuperarGrContribuintes(int codEmp, String cadastro, String nome, int firstResult, int maxResults) {
        Query q = montaSelectGrContribuintes("B", codEmp, cadastro, nome);
        if (firstResult > 0) {
            q = q.setFirstResult(firstResult);
        }
        if (maxResults > 0) {
            q = q.setMaxResults(maxResults);
        }

        return (List<GrContribuintes>) this.getQueryResultList(q);
    }

    /**
     * Same Long-or-Integer handling as the other count methods.
     */
    public Integer recuperarGrContribuintesCount(int codEmp, String cadastro, String nome) {
        Object res = getQuerySingleResult(montaSelectGrContribuintes("C", codEmp, cadastro, nome));

        if (res instanceof Long) {
            return Integer.valueOf(res.toString());
        } else {
            return (Integer) res;
        }
    }

    /**
     * Simplest builder of the set: no join, projecting company, code, document and name of
     * GrContribuintes.
     */
    private Query montaSelectGrContribuintes(String operacao, int codEmp, String cadastro, String nome) {
        StringBuilder sb = new StringBuilder("select");
        if ("B".equals(operacao)) {
            sb.append(" new br.com.zalleto.servicosweb.persistence.geral.GrContribuintes(");
            sb.append("c.grContribuintesPK.codEmpCnt, c.grContribuintesPK.codCnt, c.cnpjCnt, c.nomeCnt)");
        } else {
            sb.append(" count(c.grContribuintesPK.codCnt)");
        }
        sb.append(" from GrContribuintes c");
        sb.append(" where c.grContribuintesPK.codEmpCnt = :codEmp");
        if (cadastro != null && !cadastro.isEmpty()) {
            sb.append(" and upper(c.grContribuintesPK.codCnt) = :cadastro");
        }
        if (nome != null && !nome.isEmpty()) {
            sb.append(" and upper(c.nomeCnt) like :nome");
        }

        if ("B".equals(operacao)) {
            sb.append(" order by c.nomeCnt asc");
        }

        Query q = this.createQuery(sb.toString());

        q.setParameter("codEmp", codEmp);

        if (cadastro != null && !cadastro.isEmpty()) {
            q.setParameter("cadastro", cadastro);
        }
        if (nome != null && !nome.isEmpty()) {
            q.setParameter("nome", "%".concat(nome.toUpperCase().concat("%")));
        }
        return q;
    }
    
    /**
     * Looks up the single notary link for one user and notary. distinct guards against duplicate
     * rows under the full three-part key filter.
     */
    public LiUsuarioCartorio queryLiUsuarioAssociadoCartorio(int codigoEmpresa, final int codigoCartorio, final int codigoUsuario) {
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct u from LiUsuarioCartorio u     ");
        sb.append(" where u.liUsuarioCartorioPK.codEmpUca = :codigoEmpresa  ");
        sb.append(" and   u.liUsuarioCartorioPK.codCarUca = :codigoCartorio  ");
        sb.append(" and   u.liUsuarioCartorioPK.codUsrUca = :codigoUsuario");

        try {
            return (LiUsuarioCartorio) getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codigoEmpresa", codigoEmpresa},
                        {"codigoCartorio", codigoCartorio},
                        {"codigoUsuario", codigoUsuario}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }
    
    /**
     * Lists every notary link of the user within the company.
     */
    public List<LiUsuarioCartorio> queryLiUsuarioCartorioFindByUsuario(final int codigoEmpresa, final int codigoUsuario) {
        StringBuilder sb = new StringBuilder();
        sb.append("select distinct u from LiUsuarioCartorio u     ");
        sb.append(" where u.liUsuarioCartorioPK.codEmpUca = :codigoEmpresa  ");
        sb.append(" and   u.liUsuarioCartorioPK.codUsrUca = :codigoUsuario");

        return getQueryResultList(sb.toString(),
                new Object[][]{
                    {"codigoEmpresa", codigoEmpresa},
                    {"codigoUsuario", codigoUsuario}
                });
    }
    
    /**
     * Counts distinct linked records for one system. For ITBIWEB it counts notary codes, and for
     * DIPAM it counts the codVcoUdi values of the DIPAM links.
     */
    public int contarCadastrosRelacionadosUsuario(int codigoEmpresa, final int codigoUsuario, SistemaEnum sistema) {
        StringBuilder sb = new StringBuilder("select count(");

        // The two branches are independent ifs that append the rest of the statement after the
        // opening "count(" prefix. Exactly one of them must apply for the text to be a complete
        // query.
        if (SistemaEnum.ITBIWEB.equals(sistema)) {
            sb.append("distinct u.liUsuarioCartorioPK.codCarUca) from LiUsuarioCartorio u");
            sb.append(" where u.liUsuarioCartorioPK.codEmpUca = :codigoEmpresa");
            sb.append(" and   u.liUsuarioCartorioPK.codUsrUca = :codigoUsuario");
        }

        if (SistemaEnum.DIPAM.equals(sistema)) {
            sb.append(" distinct u.liUsuarioDipamPK.codVcoUdi) from LiUsuarioDipam u");
            sb.append(" where u.liUsuarioDipamPK.codEmpUdi = :codigoEmpresa");
            sb.append(" and u.liUsuarioDipamPK.codUsrUdi = :codigoUsuario");
        }

        // The Long count is narrowed with intValue. No NoResultException is caught here.
        return ((Long) getQuerySingleResult(sb.toString(), new Object[][]{
            {"codigoEmpresa", codigoEmpresa},
            {"codigoUsuario", codigoUsuario}
        })).intValue();
    }

    /**
     * Bulk JPQL update of the password column for one user key. Being a bulk update, it changes
     * the database directly and does not refresh a LiUsuario already loaded in the persistence
     * context. As JPA requires for executeUpdate, it needs an active transaction.
     */
    public void atualizarSenhaUsuario(int codEmp, int codUsr, String senha) {
        StringBuilder sb = new StringBuilder();
        sb.append("update LiUsuario u set u.senhaUsr = :senha");
        sb.append(" where u.liUsuarioPK.codEmpUsr = :codEmp and u.liUsuarioPK.codUsr = :codUsr");

        Query q = this.createQuery(sb.toString());

        q.setParameter("senha", senha);
        q.setParameter("codEmp", codEmp);
        q.setParameter("codUsr", codUsr);

        // The affected-row count returned by executeUpdate is discarded, so an unknown key updates
        // nothing and reports nothing.
        q.executeUpdate();
    }
    
    /**
     * Builds a lighter LiUsuario through a constructor that omits password fields and child
     * collections. The left join keeps users without a municipality, whose municipality fields
     * then come back null.
     */
    public LiUsuario recuperarLiUsuarioDadosBasicos(int codigoEmpresa, int codigoUsuario) {
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario(");
        sb.append("        l.liUsuarioPK.codEmpUsr, l.liUsuarioPK.codUsr,            ");
        sb.append("        l.datasolicitaUsr, l.statusUsr, l.dataautorizaUsr,        ");
        sb.append("        l.cnpjcpfUsr, l.nomeUsr, l.nomeLogUsr, l.numeroUsr,       ");
        sb.append("        l.compleUsr, l.nomeBaiUsr, l.cepUsr, l.rgUsr,             ");
        sb.append("        l.emailUsr, l.foneUsr, l.faxUsr, m.cdMunicipio,           ");
        sb.append("        m.municipio, m.uf                                         ");
        sb.append(" )                                                                ");
        sb.append(" from LiUsuario l                                                 ");
        sb.append(" left join l.cdMunicipioUsr        m                              ");
        sb.append(" where l.liUsuarioPK.codEmpUsr = :codigoEmpresa                   ");
        sb.append(" and   l.liUsuarioPK.codUsr    = :codigoUsuario                   ");

        return (LiUsuario) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codigoEmpresa", codigoEmpresa},
                    {"codigoUsuario", codigoUsuario}
                });
    }
    
    /**
     *
     * @param usuarioPK chave do usuário
     * @return retorna o email do usuário
     */
    public String recuperarEmail(LiUsuarioPK usuarioPK) {

        // Reads only the e-mail column by primary key. usuarioPK must be non-null, since both
        // parts are read from it.
        StringBuilder sb = new StringBuilder(" select u.emailUsr ");
        sb.append(" from LiUsuario u ");
        sb.append(" where u.liUsuarioPK.codEmpUsr = :codEmp ");
        sb.append(" and u.liUsuarioPK.codUsr = :codUsuario ");

        return (String) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", usuarioPK.getCodEmpUsr()},
                    {"codUsuario", usuarioPK.getCodUsr()}
                });

    }

    /**
     *
     * @param usuarioPK chave do usuário
     * @return entidade populada com nome e email
     */
    public LiUsuario recuperarNomeEmail(LiUsuarioPK usuarioPK) {
        // The class name comes from LiUsuario.class.getName(), so the constructor expression keeps
        // matching the entity's qualified name. LiUsuario must have a (nome, email) constructor.
        StringBuilder sb = new StringBuilder(" select new ").append(LiUsuario.class.getName());
        sb.append(" (u.nomeUsr, u.emailUsr) ");
        sb.append(" from LiUsuario u ");
        sb.append(" where u.liUsuarioPK.codEmpUsr = :codEmp ");
        sb.append(" and u.liUsuarioPK.codUsr = :codUsuario ");

        return (LiUsuario) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", usuarioPK.getCodEmpUsr()},
                    {"codUsuario", usuarioPK.getCodUsr()}
                });

    }


    /** 
     * recupera os usuários com solicitação de credenciamento SOLICITADA
     */
    public List<LiUsuario> recuperarUsuariosCredenciamentoIss() {
        // Not scoped by company and has no distinct, so a user appears once per system link whose
        // status equals StatusCredenciamento.SOLICITADO's id. Users with no system links are
        // excluded by the inner join.
        StringBuilder sb = new StringBuilder(" SELECT usr ");
        sb.append(" FROM LiUsuario usr ");
        sb.append(" INNER JOIN usr.liUsuarioSistemasList usi ");
        sb.append(" WHERE usi.statusUsi = :status ");
        return getQueryResultList(sb.toString(), new Object[][]{
            {"status", StatusCredenciamento.SOLICITADO.getId()}
        });
    }

    /**
     * Counts a user's registrations in one module whose taxpayer has the given document. The
     * company, user and module come from the LiCadusuarioPK; its cadastro part is ignored.
     */
    public long contarCadastroUsuario(LiCadusuarioPK cadUsuarioPK, String cnpjCadastro) {
        StringBuilder sb = new StringBuilder(" SELECT COUNT(rde.liCadusuarioPK.codEmpRde) ");
        sb.append(" FROM LiCadusuario rde ");
        sb.append(" INNER JOIN rde.grContribuintes cnt ");
        sb.append(" WHERE rde.liCadusuarioPK.codEmpRde = :codEmp ");
        sb.append(" AND rde.liCadusuarioPK.codUsrRde = :codUsuario ");
        sb.append(" AND rde.liCadusuarioPK.codModRde = :codModulo ");
        sb.append(" AND cnt.cnpjCnt = :cnpjCadastro ");

        // Cast straight to Long and returned as a primitive long, so a null result would fail on
        // unboxing.
        return (Long) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", cadUsuarioPK.getCodEmpRde()},
                    {"codUsuario", cadUsuarioPK.getCodUsrRde()},
                    {"codModulo", cadUsuarioPK.getCodModRde()},
                    {"cnpjCadastro", cnpjCadastro}
                });
    }
    
    /**
     * Counts system links matching all three key parts and the given status. The status is passed
     * by its getId value, so status must be non-null.
     */
    public Long contarUsuarioSistemas(LiUsuarioSistemasPK usuarioSistemaPK, StatusCredenciamento status) {
        StringBuilder sb = new StringBuilder(" SELECT COUNT (usi.liUsuarioSistemasPK.codEmpUsi) ");
        sb.append(" FROM LiUsuarioSistemas usi ");
        sb.append(" WHERE usi.liUsuarioSistemasPK.codEmpUsi = :codEmp ");
        sb.append(" AND usi.liUsuarioSistemasPK.codUsrUsi = :codUsuario ");
        sb.append(" AND usi.liUsuarioSistemasPK.codJapUsi = :codSistema ");
        sb.append(" AND usi.statusUsi = :status ");

        return (Long) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmp", usuarioSistemaPK.getCodEmpUsi()},
                    {"codUsuario", usuarioSistemaPK.getCodUsrUsi()},
                    {"codSistema", usuarioSistemaPK.getCodJapUsi()},
                    {"status", status.getId()}
                });
    }
    

    /**
     * Recupera os usuários cujo nome contém o texto informado.
     * @param codEmp Código da empresa
     * @param nome Parte do nome do usuário
     * @return Lista de usuários
     */
    public List<LiUsuario> recuperarPor(int codEmp, String nome) {
        // Contains match on the user's name within the company, case-sensitive. For example, "Sou"
        // becomes "%Sou%". nome must be non-null for concat.
        StringBuilder sb = new StringBuilder(" SELECT usr ");
        sb.append(" FROM LiUsuario usr ");
        sb.append(" WHERE usr.liUsuarioPK.codEmpUsr = :codEmp ");
        sb.append(" AND usr.nomeUsr like :nome ");
        
        return getQueryResultList(sb.toString(), new Object[][] {
           {"codEmp", codEmp},
           {"nome", "%".concat(nome.concat("%"))}
        });
    }

    /**
     * Finds an active web user by login. Only users flagged usuwebUsr 'S' and with ativoUsr equal
     * to "Ativado" qualify, and the column is compared upper-cased against the username as passed.
     */
    public SeUsuario querySeUsuarioFindByUsername(final int codEmp, final String username) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select u from SeUsuario u ");
        sb.append(" where u.seUsuarioPK.codEmpUsr = :codEmp");
        // The web flag is a literal in the text while the active flag is a bound parameter; both
        // filters must hold for a match.
        sb.append(" and u.usuwebUsr = 'S'");
        sb.append(" and u.ativoUsr = :ativo");
        sb.append(" and upper(u.loginUsr) = :username");

        final Query query = this.createQuery(sb.toString());
        query.setParameter("codEmp", codEmp);
        query.setParameter("username", username);
        query.setParameter("ativo", "Ativado");

        try {
            // getSingleResult is called directly, so JPA's NoResultException becomes null.
            // NonUniqueResultException is not caught and propagates to the caller.
            return (SeUsuario) query.getSingleResult();
        } catch (NoResultException e) {
            return null;
        }

    }

    /**
     * Lists all users of the company that have a sector code set, in no defined order.
     */
    public List<SeUsuario> querySeUsuariosComSetor(int codEmp) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select u from SeUsuario u ");
        sb.append(" where u.seUsuarioPK.codEmpUsr = :codEmp");
        sb.append(" and u.codSetUsr is not null");

        final Query query = this.createQuery(sb.toString());
        query.setParameter("codEmp", codEmp);
        return (List<SeUsuario>) query.getResultList();
    }
    
    /**
     * Looks up a key record by its public value using the Map-based overload of the inherited
     * helper.
     */
    public GrUsuarioKey recuperarGrUsuarioKey(String publicKey) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" select u from GrUsuarioKey u ");
        sb.append(" where u.publicUky = :publicKey");
        final Map<String, Object> params = new HashMap<>();
        params.put("publicKey", publicKey);
        return (GrUsuarioKey) getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Bulk delete of every GrUsuarioKey row with this public value. Like atualizarSenhaUsuario, it
     * bypasses the persistence context, and the number of rows removed is not returned.
     */
    public void removerGrUsuarioKey(String publicKey) {
        final StringBuilder sb = new StringBuilder();
        sb.append(" delete GrUsuarioKey u ");
        sb.append(" where u.publicUky = :publicKey");
        final Map<String, Object> params = new HashMap<>();
        params.put("publicKey", publicKey);
        executeUpdate(sb.toString(), params);
    }
    
}
