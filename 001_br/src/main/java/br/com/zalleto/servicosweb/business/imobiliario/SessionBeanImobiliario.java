/*
 * Serves real-estate (imobiliário) property lookups and checks for a stateless EJB: it finds a
 * property by registration code (cadastro) or by inscription, checks its collection status and who
 * may access it, and builds ImovelVO objects filled with taxable values and areas. Most reads go
 * through ImobiliarioDAO. Debt, billing, payment slip and booklet work goes to the financial
 * session bean, always tagged with Modulo.IMOBILIARIO. The ITBI lookup path runs in a fixed order:
 * load the property, check overdue debts and open installment plans, fill values from the latest
 * valuation history, then repeat this for linked properties. Several entity setters copy fields
 * from an IpCadIptuAndroid update onto an existing IpCadIptu and return that same instance.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.dao.AnexoDAO;
import br.com.zalleto.servicosweb.dao.imobiliario.ImobiliarioDAO;
import br.com.zalleto.servicosweb.dao.seguranca.UsuarioDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoArea;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoCobrancaImobiliaria;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoCalculoValorVenal;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.FtImagens;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroid;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.persistence.iptu.IpHisVvenal;
import br.com.zalleto.servicosweb.persistence.iptu.IpHisVvenalPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpRelAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpTipoentg;
import br.com.zalleto.servicosweb.persistence.iptu.IpTipoentgPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFracoesitbi;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroImobiliario;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIptuVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.servicosweb.vo.imobiliario.AreasVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Stateless EJB, so the container may give each call any pooled instance. The class keeps no state
 * of its own between calls, only the injected collaborators below.
 */
@Stateless
public class SessionBeanImobiliario implements SessionBeanImobiliarioLocal {

    /**
     * Financial bean that owns debts, installment plans, payment slips, booklets and agreements.
     * Every call from this class passes Modulo.IMOBILIARIO, either as the enum, as its id or set
     * on a filter.
     */
    @EJB(name = "SessionBeanFinanceiro")
    SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    /**
     * Main data access for property records, valuation history, areas, linked properties and
     * zoning. Nearly every read in this class goes through it.
     */
    @Inject
    private ImobiliarioDAO imobiliarioDAO;

    /**
     * Used only by validarImovel to find the portal user linked to a property when the module
     * requires login.
     */
    @Inject
    private UsuarioDAO usuarioDAO;

    /**
     * Reads document and image attachments. Every call passes the IMOBILIARIO module id.
     */
    @Inject
    private AnexoDAO anexoDAO;

    /**
     * Provides the partners (sócios) of a property. Used both for the CPF/CNPJ ownership check and
     * to fill the partner list on loaded entities.
     */
    @EJB(name = "SessionBeanImobiliarioSocio")
    private SessionBeanImobiliarioSocioLocal ejbImobiliarioSocio;

    /**
     * Returns 1 when a single matching property passes validarImovel. It returns -1 when the
     * lookup number is blank or reduces to nothing, and also -1 when several properties share the
     * inscription and at least one of them passes. Any other outcome throws ZalletoException with
     * a message key: not found, collection status not active, CPF/CNPJ mismatch, no linked user,
     * or a credential status that blocks access.
     */
    @Override
    public int isValid(int codigoEmpresa, String numeroConsultaImovel, TipoConsultaImovel tipoConsultaImovel, String cpfCnpj, boolean moduloRequerAutenticacao, Integer codigoUsuario) throws ZalletoException {
        IpCadIptu imovel = null;
        // The three inscription-based query types look up by inscription, which may match several
        // properties. Any other type, including CADASTRO, looks up one property by registration
        // code.
        switch (tipoConsultaImovel) {
            case INSCRICAO:
            case CPF_CNPJ_OU_INSCRICAO:
            case CPF_CNPJ_INSCRICAO:
                // Strips every character except digits, '|' and '_' before the blank test, so an
                // input such as "--." counts as empty and returns -1 without any query. The
                // unstripped string is still what goes to the DAO.
                if (!Utils.isNullOrEmpty(numeroConsultaImovel.replaceAll("[^0-9|_]", ""))) {
                    List<IpCadIptu> imoveis = imobiliarioDAO.recuperarSituacaoIpCadIptuPorInscricao(codigoEmpresa, numeroConsultaImovel);
                    // A null or empty result leaves imovel null. The final validarImovel call then
                    // throws the inscription-specific not-found key.
                    if (imoveis != null && !imoveis.isEmpty()) {
                        // With exactly one match the method falls through to the common validation
                        // at the end. With more than one it tries each candidate in turn.
                        if (imoveis.size() == 1) {
                            imovel = imoveis.get(0);
                        } else {
                            for (IpCadIptu ipt : imoveis) {
                                try {
                                    // A candidate that throws counts as not accessible and is
                                    // skipped. The first candidate that returns 1 ends the search
                                    // with -1, so the caller cannot tell which of the
                                    // shared-inscription properties was accepted.
                                    int ehValido = validarImovel(ipt, codigoEmpresa, numeroConsultaImovel, tipoConsultaImovel, cpfCnpj, moduloRequerAutenticacao, codigoUsuario);
                                    if (ehValido == 1) {
                                        return -1;
                                    }
                                } catch (ZalletoException e) {
                                    // imóvel sem acesso, tenta o próximo
                                }
                            }
                            // Reached only when every candidate threw, so the caller gets a
                            // generic no-access key instead of the reason for any single
                            // candidate.
                            throw new ZalletoException("imobiliario.alerta.semAcesso");
                        }
                    }
                } else {
                    // A blank lookup number returns -1 with no query, the same value returned when
                    // several properties match.
                    return -1;
                }
                break;
            default:
                // Registration-code lookup uses the raw string without the digit stripping applied
                // to inscriptions.
                if (!Utils.isNullOrEmpty(numeroConsultaImovel)) {
                    imovel = imobiliarioDAO.recuperarSituacaoIpCadIptuPorCadastro(codigoEmpresa, numeroConsultaImovel);
                } else {
                    return -1;
                }
                break;
        }
        // Runs for the single-match inscription case and for registration-code lookups. A null
        // imovel here reaches validarImovel's not-found branch.
        return validarImovel(imovel, codigoEmpresa, numeroConsultaImovel, tipoConsultaImovel, cpfCnpj, moduloRequerAutenticacao, codigoUsuario);
    }

    /**
     * Accepts a property only when its collection type is null, ATIVO, ISENTO or IMUNE. After that
     * it checks one of two things. If a CPF/CNPJ is given, that document must belong to the owner,
     * to the promissory buyer (compromissário) or to an active partner. Otherwise, if the module
     * requires login, the given user must be linked to the property with a credential status that
     * does not block access. A null property throws the not-found key, which names the
     * registration code when the query type's id equals CADASTRO's id and the inscription
     * otherwise.
     */
    private int validarImovel(IpCadIptu imovel, int codigoEmpresa, String numeroConsultaImovel, TipoConsultaImovel tipoConsultaImovel, String cpfCnpj, boolean moduloRequerAutenticacao, Integer codigoUsuario) throws ZalletoException {
        if (imovel != null) {
            //validar situação do imóvel
            if (imovel.getIpCobranca() != null
                    && imovel.getIpCobranca().getTipoCob() != null
                    && !imovel.getIpCobranca().getTipoCob().equals(TipoCobrancaImobiliaria.ATIVO.getId())
                    && !imovel.getIpCobranca().getTipoCob().equals(TipoCobrancaImobiliaria.ISENTO.getId())
                    && !imovel.getIpCobranca().getTipoCob().equals(TipoCobrancaImobiliaria.IMUNE.getId())) {
                // An IpCobranca with a null type, or no IpCobranca at all, skips this rejection.
                // Only a non-null type outside the three allowed ids is refused.
                throw new ZalletoException("imobiliario.alerta.imovelCobrancaNaoAtiva");
            }
            // The CPF/CNPJ check comes first. When a document is given, the login check below does
            // not run even if the module requires login.
            if (!Utils.isNullOrEmpty(cpfCnpj)) {
                switch (tipoConsultaImovel) {
                    case INSCRICAO:
                    case CPF_CNPJ_OU_INSCRICAO:
                    case CPF_CNPJ_INSCRICAO:
                        // Reloads the entity through the detailed DAO queries, keyed on the same
                        // lookup number as the caller. The owner, promissory buyer and partner
                        // fields compared below come from this reloaded instance, not from the
                        // situation query result.
                        imovel = imobiliarioDAO.consultarPorInscricao(codigoEmpresa, numeroConsultaImovel, false);
                        break;
                    default:
                        imovel = imobiliarioDAO.consultarPorCadastro(codigoEmpresa, numeroConsultaImovel);
                        break;
                }
                // The partners come from the lookup number and query type, not from the entity, so
                // an inscription shared by several properties fetches partners by that
                // inscription.
                List<IpCadSocios> sociosImobiliario = this.ejbImobiliarioSocio.recuperarSociosImobiliario(codigoEmpresa, numeroConsultaImovel, tipoConsultaImovel);
                // Rejects only when all three sources fail to match. The promissory buyer counts
                // only if it exists, has a non-null contributor code and its document equals
                // cpfCnpj. The owner counts if it exists with an equal document. For example, an
                // owner document "123" and cpfCnpj "123" pass even if there is no promissory
                // buyer. Objects.equals makes a null document on either side a non-match rather
                // than an error.
                if (((imovel.getGrContribuintesCompromissario() == null)
                        || (imovel.getGrContribuintesCompromissario().getGrContribuintesPK().getCodCnt() == null)
                        || (!Objects.equals(imovel.getGrContribuintesCompromissario().getCnpjCnt(), cpfCnpj)))
                        && (imovel.getGrContribuintesProprietario() == null
                        || (!Objects.equals(imovel.getGrContribuintesProprietario().getCnpjCnt(), cpfCnpj)))
                        && !isCpfCnpjDoSocioImobiliario(sociosImobiliario, cpfCnpj)) {
                    throw new ZalletoException("imobiliario.alerta.cnpjCpf.proprietario.invalido");
                }
            } else if (moduloRequerAutenticacao) {
                // Looks up the portal user by company, module id, this property's registration
                // code and the caller's user code. A null result means the user is not linked to
                // this property.
                LiCadusuario usuarioBanco = usuarioDAO.queryLiUsuarioAssociadoImovel(codigoEmpresa, Modulo.IMOBILIARIO.getId(), imovel.getIpCadIptuPK().getCodIpt(), codigoUsuario);
                if (usuarioBanco == null) {
                    throw new ZalletoException("imobiliario.alerta.cnpjCpf.naoAssociado");
                } else {
                    // Only DESCONHECIDO, INATIVO, NAO_AUTORIZADO and SOLICITADO throw, each with
                    // its own key. Any other status falls out of the switch and the property is
                    // accepted.
                    switch (StatusCredenciamento.get(usuarioBanco.getStatusRde())) {
                        case DESCONHECIDO:
                            throw new ZalletoException("imobiliario.alerta.cnpjCpf.statusDesconhecido");
                        case INATIVO:
                            throw new ZalletoException("imobiliario.alerta.cnpjCpf.statusInativo");
                        case NAO_AUTORIZADO:
                            throw new ZalletoException("imobiliario.alerta.cnpjCpf.statusNaoAutorizado");
                        case SOLICITADO:
                            throw new ZalletoException("imobiliario.alerta.cnpjCpf.statusSolicitado");
                    }
                }
            }
            // Reached after passing both checks, or with no CPF/CNPJ and no login required, in
            // which case only the collection status was checked.
            return 1;
        } else {
            //imovel nao existe
            throw new ZalletoException(tipoConsultaImovel.getId().equals(TipoConsultaImovel.CADASTRO.getId())
                    ? "imobiliario.alerta.imovelNaoExiste" : "imobiliario.alerta.inscricao.imovelNaoExiste");
        }
    }

    /**
     * Verifica se o cpf consta numa lista de sócios, o cnpjcpf será verificado
     * se tem data de encerramento = null.
     */
    private boolean isCpfCnpjDoSocioImobiliario(List<IpCadSocios> sociosMobiliario, String cpfCnpj) {
        // A null or empty partner list returns false, so a document that matches no owner or
        // promissory buyer is then rejected.
        if (!Utils.isNullOrEmpty(sociosMobiliario)) {
            for (IpCadSocios socio : sociosMobiliario) {
                // A partner counts only while its end date (dtfimSoc) is null. The document is
                // compared with equals on the partner's stored value, so a partner contributor
                // must carry a non-null document.
                if (socio.getGrContribuintes().getCnpjCnt().equals(cpfCnpj) && (socio.getDtfimSoc() == null)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same query-type split as isValid, but with true as the DAO's last argument on both branches.
     * It returns null when nothing matches, which is what exists relies on.
     */
    @Override
    public IpCadIptu recuperarImovel(int codigoEmpresa, String numeroConsultaImovel, TipoConsultaImovel tipoConsultaImovel) throws ZalletoException {

        switch (tipoConsultaImovel) {
            case INSCRICAO:
            case CPF_CNPJ_OU_INSCRICAO:
            case CPF_CNPJ_INSCRICAO:
                return imobiliarioDAO.consultarPorInscricao(codigoEmpresa, numeroConsultaImovel, true);
            default:
                return imobiliarioDAO.consultarPorCadastro(codigoEmpresa, numeroConsultaImovel, true);
        }

    }

    /**
     * Thin wrapper over consultarPorDocumentoOuInscricao with the inscription argument left null,
     * so the DAO filters by the document only.
     */
    @Override
    public List<IpCadIptu> recuperarImoveisPorCpfCnpj(String cnpjEmpresa, int codigoEmpresa, String cpfCnpj) throws ZalletoException {
        return imobiliarioDAO.consultarPorDocumentoOuInscricao(codigoEmpresa, cpfCnpj, null, cnpjEmpresa);
    }

    /**
     * Mirror of the document search: the document argument is null and only the inscription
     * filters.
     */
    @Override
    public List<IpCadIptu> recuperarImoveisPorInscricao(String cnpjEmpresa, int codigoEmpresa, String inscricao) throws ZalletoException {
        return imobiliarioDAO.consultarPorDocumentoOuInscricao(codigoEmpresa, null, inscricao, cnpjEmpresa);
    }

    /**
     * INSCRICAO queries by inscription. CADASTRO and every other type, including the CPF/CNPJ
     * variants, query by registration code. The loop then touches each zoning-use list so it is
     * read within this call before the entities go back to the caller.
     */
    @Override
    public List<IpCadIptu> recuperarPermissaoUsoImovel(FiltroImobiliario filtro) {
        List<IpCadIptu> imoveis;
        switch (filtro.getTipoConsultaImovel()) {
            case INSCRICAO:
                imoveis = imobiliarioDAO.consultarPermissaoUsoImovelPorInscricao(filtro);
                break;
            case CADASTRO:
                imoveis = imobiliarioDAO.consultarPermissaoUsoImovelPorCadastro(filtro);
                break;
            default:
                imoveis = imobiliarioDAO.consultarPermissaoUsoImovelPorCadastro(filtro);
                break;
        }
        if (imoveis != null) {
            for (IpCadIptu imovel : imoveis) {
                // The size() result is discarded. The call only loads the classes list, and the
                // null checks keep a property with no zoning use from failing.
                if ((imovel.getLiZonaUso() != null) && (imovel.getLiZonaUso().getLiZonaUsoClassesList() != null)) {
                    imovel.getLiZonaUso().getLiZonaUsoClassesList().size();
                }
                if ((imovel.getLiZonaUso() != null) && (imovel.getLiZonaUso().getLiZonaUsoCaracteristicasList() != null)) {
                    imovel.getLiZonaUso().getLiZonaUsoCaracteristicasList().size();
                }
            }
        }
        return imoveis;
    }

    /**
     * Map keyed by TipoArea for one property and reference year. Callers read TERRENO, EDIFICADA
     * and EXCEDENTE from it.
     */
    @Override
    public Map<TipoArea, BigDecimal> recuperarAreasImovel(int codigoEmpresa, String codigoCadastroImovel, Integer referencia) {
        return imobiliarioDAO.recuperarAreasPorExecicio(codigoEmpresa, codigoCadastroImovel, referencia);
    }

    @Override
    public String recuperarQtdPontosPor(IpCadIptuPK pk) {
        return imobiliarioDAO.recuperarQtdPontosPor(pk);
    }

    @Override
    public String recuperarCodZoneamento(int codigoEmpresa, String codigoCadastroImovel, String tipoArea, String exercicio) {
        return imobiliarioDAO.recuperarCodZoneamento(codigoEmpresa, codigoCadastroImovel, tipoArea, exercicio);
    }

    @Override
    public String recuperarDescricaoZoneamento(int codigoEmpresa, String codigoCadastroImovel, String exercicio) {
        return imobiliarioDAO.recuperarZoneamento(codigoEmpresa, codigoCadastroImovel, exercicio);
    }

    @Override
    public String recuperarDescricaoTipoEdificacao(int codigoEmpresa, String codigoCadastroImovel, String exercicio) {
        return imobiliarioDAO.recuperarTipoEdificacao(codigoEmpresa, codigoCadastroImovel, exercicio);
    }

    @Override
    public List<IpCadAreas> recuperarAreasPorIpCadIptu(IpCadIptu ipCadIptu, int exercicio, String cnpjPref) {
        return imobiliarioDAO.recuperarAreasPorIpCadIptu(ipCadIptu, exercicio, cnpjPref);
    }

    @Override
    public String recuperarDescricaoFuncaoPor(int codEmp, String codImobil, String codCaracteristica) {
        return imobiliarioDAO.recuperarDescricaoFuncaoPor(codEmp, codImobil, codCaracteristica);
    }

    /**
     * Returns the stored latest valuation up to the given year. When none exists, it builds a new
     * record that is never saved: the key holds the company and year with the other key parts
     * null, areas come from recuperarAreasImovel for that year, and values and rates come from the
     * property's current cadastro fields. So a property with no history still yields a record
     * whose numbers are its cadastro values.
     */
    @Override
    public IpHisVvenal recuperarUltimoIpHisVvenal(IpCadIptu ipCadIptu, int ano, boolean pegarVvenalAtualizado) {
        IpHisVvenal ultimoIpHisVvenal = imobiliarioDAO.recuperarUltimoIpHisVvenal(ipCadIptu, ano, pegarVvenalAtualizado);
        if (ultimoIpHisVvenal == null) {
            ultimoIpHisVvenal = new IpHisVvenal();
            ultimoIpHisVvenal.setIpHisVvenalPK(new IpHisVvenalPK(ipCadIptu.getIpCadIptuPK().getCodEmpIpt(), null, ano, null));
            Map<TipoArea, BigDecimal> areas = recuperarAreasImovel(ipCadIptu.getIpCadIptuPK().getCodEmpIpt(), ipCadIptu.getIpCadIptuPK().getCodIpt(), ano);
            // doubleValue() is called on each map entry, so the areas map must contain EXCEDENTE,
            // EDIFICADA and TERRENO for this fallback to complete.
            ultimoIpHisVvenal.setAreaExcedHvv(areas.get(TipoArea.EXCEDENTE).doubleValue());
            ultimoIpHisVvenal.setAreediHvv(areas.get(TipoArea.EDIFICADA).doubleValue());
            ultimoIpHisVvenal.setAreterriHvv(areas.get(TipoArea.TERRENO).doubleValue());
            ultimoIpHisVvenal.setVvedifHvv(ipCadIptu.getVvedificIpt());
            ultimoIpHisVvenal.setVvexecHvv(ipCadIptu.getVvtexecIpt());
            ultimoIpHisVvenal.setVvimovelHvv(ipCadIptu.getVvimovelIpt());
            ultimoIpHisVvenal.setVvterritHvv(ipCadIptu.getVvterritIpt());
            ultimoIpHisVvenal.setAliqedificacaoHvv(ipCadIptu.getAlqPredialIpt());
            ultimoIpHisVvenal.setAliqterritorialHvv(ipCadIptu.getAlqTerriIpt());
        }
        return ultimoIpHisVvenal;
    }

    @Override
    public Integer recuperarUltimoValorFracoes(int codigoEmpresa, String cadastroImovel, int ano, boolean pegarVvenalAtualizado) {
        return imobiliarioDAO.recuperarUltimoValorFracoes(codigoEmpresa, cadastroImovel, ano, pegarVvenalAtualizado);
    }

    /**
     * Reuses the given VO, or makes a new one when it is null, and overwrites its four areas from
     * the valuation record. The same instance is returned so callers may chain the call.
     */
    @Override
    public AreasVO atualizarAreas(AreasVO areasVO, IpHisVvenal ipHisVvenal) {
        if (areasVO == null) {
            areasVO = new AreasVO();
        }
        areasVO.setEdificada(ipHisVvenal.getAreediHvv());
        areasVO.setExcedente(ipHisVvenal.getAreaExcedHvv());
        areasVO.setTerreno(ipHisVvenal.getAreterriHvv());
        areasVO.setTestada(ipHisVvenal.getTestadaHvv());
        return areasVO;
    }

    /**
     * The base lookup for every other ImovelVO builder here. A missing property always surfaces as
     * a ZalletoException with the not-found key, never as null.
     */
    @Override
    public ImovelVO recuperarImovelVO(int codigoEmpresa, String numeroCadastroImovel) throws ZalletoException {
        ImovelVO toReturn = imobiliarioDAO.recuperarImovelVO(codigoEmpresa, numeroCadastroImovel);
        if (toReturn == null) {
            throw new ZalletoException("imobiliario.alerta.imovelNaoExiste");
        }

        return toReturn;
    }

    /**
     * Delegates to the financial bean; validarDebitosPorImovel uses it to set the VO's debt flag.
     */
    private boolean possuiDebitosVencidos(int codigoEmpresa, String numeroCadastroImovel) {
        return sessionBeanFinanceiro.imovelPossuiDebitosVencidos(codigoEmpresa, numeroCadastroImovel);
    }

    /**
     * Delegates to the financial bean; only the ITBI lookup below uses it.
     */
    private boolean possuiParcelamentoAVencer(int codigoEmpresa, String numeroCadastroImovel) {
        return sessionBeanFinanceiro.imovelPossuiParcelamentoAVencer(codigoEmpresa, numeroCadastroImovel);
    }

    /**
     * ITBI lookup for a property and its linked properties. The order matters: load the property
     * (throws if missing), check its overdue debts (throws unless permitted), check installments
     * still to fall due (throws unless permitted), fill values from the latest history for the
     * year, then process the linked properties if requested. Debt checks run before any value is
     * computed, so a blocked property costs no valuation queries.
     */
    @Override
    public ImovelVO recuperarImovelVO(int codigoEmpresa, String numeroCadastroImovel, Integer exercicio, boolean pegarVvenalAtualizado, boolean permitirItbiDividaVencida, boolean permitirItbiParcelamentoAVencer, boolean recuperarValoresVinculo, TipoConsultaImovel tipoConsultaImovel, boolean desconsiderarVinculosInativosItbi) throws ZalletoException {
        ImovelVO toReturn = recuperarImovelVO(codigoEmpresa, numeroCadastroImovel);

        // Always sets possuiDebitos on the VO, even when overdue debt is allowed. TRUE selects the
        // error key for the main property.
        validarDebitosPorImovel(codigoEmpresa, permitirItbiDividaVencida, toReturn, Boolean.TRUE);

        if (!permitirItbiParcelamentoAVencer) {
            boolean possuiParcelamentoAVencer = possuiParcelamentoAVencer(codigoEmpresa, numeroCadastroImovel);
            if (possuiParcelamentoAVencer) {
                throw new ZalletoException("itbi.cadastro.parcelamentoAVencer.naoPermitido");
            }
        }

        // The latest valuation up to the exercise, possibly the updated one. A null result leaves
        // every value field as recuperarImovelVO set it, and only the areas map is attached.
        IpHisVvenal tmp = imobiliarioDAO.recuperarUltimoIpHisVvenal(codigoEmpresa, numeroCadastroImovel, exercicio, pegarVvenalAtualizado);
        Map<TipoArea, BigDecimal> areas = recuperarAreasImovel(codigoEmpresa, numeroCadastroImovel, exercicio);
        if (tmp != null) {
            toReturn.setValorVenalEdificacao(tmp.getVvedifHvv() != null ? BigDecimal.valueOf(tmp.getVvedifHvv()) : BigDecimal.ZERO);
            // The territorial value is the territorial plus the excess value. For example,
            // vvterrit 80000.0 and vvexec 20000.0 give 100000.0, while a null vvexec leaves
            // 80000.0. The total comes straight from vvimovel and is not recomputed from the
            // parts.
            toReturn.setValorVenalTerritorial(tmp.getVvterritHvv() != null ? BigDecimal.valueOf(tmp.getVvterritHvv()) : BigDecimal.ZERO);
            if (tmp.getVvexecHvv() != null) {
                toReturn.setValorVenalTerritorial(toReturn.getValorVenalTerritorial().add(BigDecimal.valueOf(tmp.getVvexecHvv())));
            }
            toReturn.setValorVenalTotal(tmp.getVvimovelHvv() != null ? BigDecimal.valueOf(tmp.getVvimovelHvv()) : BigDecimal.ZERO);
            // A null areas map gives zero, but a map without a TERRENO or EDIFICADA entry gives
            // null from get.
            toReturn.setAreaTerreno(areas != null ? areas.get(TipoArea.TERRENO) : BigDecimal.ZERO);
            toReturn.setAreaEdificada(areas != null ? areas.get(TipoArea.EDIFICADA) : BigDecimal.ZERO);
            toReturn.setValorVenalEdificacaoReferencia(tmp.getVvedifreferHvv() != null ? BigDecimal.valueOf(tmp.getVvedifreferHvv()) : BigDecimal.ZERO);
            toReturn.setValorVenalTerritorialReferencia(tmp.getVvterritreferHvv() != null ? BigDecimal.valueOf(tmp.getVvterritreferHvv()) : BigDecimal.ZERO);
            toReturn.setValorVenalTotalReferencia(tmp.getVvimovelreferHvv() != null ? BigDecimal.valueOf(tmp.getVvimovelreferHvv()) : BigDecimal.ZERO);
        } else {
            // Without history no values are set, so the VO keeps the values recuperarImovelVO
            // loaded and receives the whole areas map.
            toReturn.setAreas(areas);
        }

        if (recuperarValoresVinculo) {
            // A temporary entity carrying only the key, the inscription and the main registration
            // code. recuperarVinculosLista needs just these fields to find linked properties.
            IpCadIptu imovelTmp = new IpCadIptu(codigoEmpresa, numeroCadastroImovel, toReturn.getInscricao());
            imovelTmp.setCodCadprincIpt(toReturn.getCodCadastroPrincipal());
            List<IpCadIptu> vinculos = recuperarVinculosLista(imovelTmp);

            if (!Utils.isNullOrEmpty(vinculos)) {
                for (IpCadIptu ipVinculo : vinculos) {
                    // The linked property is loaded before the validity check, so a link that no
                    // longer exists throws here even when inactive links are to be ignored.
                    ImovelVO vinculo = recuperarImovelVO(codigoEmpresa, ipVinculo.getIpCadIptuPK().getCodIpt());
                    if (desconsiderarVinculosInativosItbi) {
                        try {
                            // isValid is run by registration code with no document and no login
                            // required, so in effect only the collection status is checked. A link
                            // that throws is left out of imoveisVinculados.
                            this.isValid(codigoEmpresa, ipVinculo.getIpCadIptuPK().getCodIpt(), TipoConsultaImovel.CADASTRO, null, false, null);
                        } catch (ZalletoException e) {
                            continue;
                        }

                    }
                    // Each linked property gets the same valuation and area mapping as the main
                    // property, using the same exercise and the same flag for the updated value.
                    tmp = imobiliarioDAO.recuperarUltimoIpHisVvenal(codigoEmpresa, ipVinculo.getIpCadIptuPK().getCodIpt(), exercicio, pegarVvenalAtualizado);
                    areas = recuperarAreasImovel(codigoEmpresa, ipVinculo.getIpCadIptuPK().getCodIpt(), exercicio);
                    if (tmp != null) {
                        vinculo.setValorVenalEdificacao(tmp.getVvedifHvv() != null ? BigDecimal.valueOf(tmp.getVvedifHvv()) : BigDecimal.ZERO);
                        vinculo.setValorVenalTerritorial(tmp.getVvterritHvv() != null ? BigDecimal.valueOf(tmp.getVvterritHvv()) : BigDecimal.ZERO);
                        if (tmp.getVvexecHvv() != null) {
                            vinculo.setValorVenalTerritorial(vinculo.getValorVenalTerritorial().add(BigDecimal.valueOf(tmp.getVvexecHvv())));
                        }

                        vinculo.setValorVenalTotal(tmp.getVvimovelHvv() != null ? BigDecimal.valueOf(tmp.getVvimovelHvv()) : BigDecimal.ZERO);
                        vinculo.setAreaTerreno(areas != null ? areas.get(TipoArea.TERRENO) : BigDecimal.ZERO);
                        vinculo.setAreaEdificada(areas != null ? areas.get(TipoArea.EDIFICADA) : BigDecimal.ZERO);
                        vinculo.setValorVenalEdificacaoReferencia(tmp.getVvedifreferHvv() != null ? BigDecimal.valueOf(tmp.getVvedifreferHvv()) : BigDecimal.ZERO);
                        vinculo.setValorVenalTerritorialReferencia(tmp.getVvterritreferHvv() != null ? BigDecimal.valueOf(tmp.getVvterritreferHvv()) : BigDecimal.ZERO);
                        vinculo.setValorVenalTotalReferencia(tmp.getVvimovelreferHvv() != null ? BigDecimal.valueOf(tmp.getVvimovelreferHvv()) : BigDecimal.ZERO);
                    } else {
                        vinculo.setAreas(areas);
                    }
                    // The list is created on the first link kept, so it stays null when every link
                    // was skipped.
                    if (toReturn.getImoveisVinculados() == null) {
                        toReturn.setImoveisVinculados(new ArrayList<>());
                    }
                    toReturn.getImoveisVinculados().add(vinculo);
                }
                // Receives the full vinculos list, including links skipped above as inactive.
                toReturn.definirMensagemVinculos(vinculos, tipoConsultaImovel);

                // Runs after all links are mapped and checks every link in vinculos, including
                // skipped ones. The first link with overdue debt throws a key naming its
                // registration code, unless overdue debt is allowed.
                validarDebitosPorImovel(permitirItbiDividaVencida, vinculos);
            }
        }

        return toReturn;
    }

    @Override
    public List<ImovelVO> recuperarVinculos(List<OuFracoesitbi> fracoes, boolean pegarVvenalAtualizado) throws ZalletoException {
        List<ImovelVO> imoveisVinculados = null;
        if (Utils.isNullOrEmpty(fracoes)) {
            return Collections.emptyList();
        }
        for (OuFracoesitbi fracoesitbi : fracoes) {
            // Throws the not-found key if any fraction points to a property that no longer exists,
            // which aborts the whole list.
            ImovelVO vinculo = recuperarImovelVO(fracoesitbi.getIpCadIptu().getIpCadIptuPK().getCodEmpIpt(), fracoesitbi.getIpCadIptu().getIpCadIptuPK().getCodIpt());

            IpHisVvenal tmp = imobiliarioDAO.recuperarUltimoIpHisVvenal(fracoesitbi.getIpCadIptu().getIpCadIptuPK().getCodEmpIpt(), fracoesitbi.getIpCadIptu().getIpCadIptuPK().getCodIpt(), fracoesitbi.getOuItbi().getAnoStrOit(), pegarVvenalAtualizado);
            Map<TipoArea, BigDecimal> areas = recuperarAreasImovel(fracoesitbi.getIpCadIptu().getIpCadIptuPK().getCodEmpIpt(), fracoesitbi.getIpCadIptu().getIpCadIptuPK().getCodIpt(), fracoesitbi.getOuItbi().getAnoStrOit());
            if (tmp != null) {
                vinculo.setValorVenalEdificacao(tmp.getVvedifHvv() != null ? BigDecimal.valueOf(tmp.getVvedifHvv()) : BigDecimal.ZERO);
                vinculo.setValorVenalTerritorial(tmp.getVvterritHvv() != null ? BigDecimal.valueOf(tmp.getVvterritHvv()) : BigDecimal.ZERO);
                if (tmp.getVvexecHvv() != null) {
                    vinculo.setValorVenalTerritorial(vinculo.getValorVenalTerritorial().add(BigDecimal.valueOf(tmp.getVvexecHvv())));
                }

                vinculo.setValorVenalTotal(tmp.getVvimovelHvv() != null ? BigDecimal.valueOf(tmp.getVvimovelHvv()) : BigDecimal.ZERO);
                vinculo.setAreaTerreno(areas != null ? areas.get(TipoArea.TERRENO) : BigDecimal.ZERO);
                vinculo.setAreaEdificada(areas != null ? areas.get(TipoArea.EDIFICADA) : BigDecimal.ZERO);
                vinculo.setValorVenalEdificacaoReferencia(tmp.getVvedifreferHvv() != null ? BigDecimal.valueOf(tmp.getVvedifreferHvv()) : BigDecimal.ZERO);
                vinculo.setValorVenalTerritorialReferencia(tmp.getVvterritreferHvv() != null ? BigDecimal.valueOf(tmp.getVvterritreferHvv()) : BigDecimal.ZERO);
                vinculo.setValorVenalTotalReferencia(tmp.getVvimovelreferHvv() != null ? BigDecimal.valueOf(tmp.getVvimovelreferHvv()) : BigDecimal.ZERO);
            } else {
                vinculo.setAreas(areas);
            }
            if (imoveisVinculados == null) {
                imoveisVinculados = new ArrayList<ImovelVO>();
            }
            imoveisVinculados.add(vinculo);
        }
        return imoveisVinculados;
    }

    /**
     * Wraps each entity in a new ImovelVO and checks it as a link (FALSE). The flag is set only on
     * these throwaway VOs, not on the VOs in imoveisVinculados.
     */
    private void validarDebitosPorImovel(boolean permitirItbiDividaVencida, List<IpCadIptu> vinculos) throws ZalletoException {
        for (IpCadIptu ipCadIptu : vinculos) {
            validarDebitosPorImovel(ipCadIptu.getIpCadIptuPK().getCodEmpIpt(), permitirItbiDividaVencida, new ImovelVO(ipCadIptu), Boolean.FALSE);
        }
    }

    /**
     * Always sets possuiDebitos first so callers can show the flag when debt is allowed. If
     * overdue debt is not allowed and some exists, the main property throws a fixed key, while a
     * link throws a key with its registration code as a message argument.
     */
    private void validarDebitosPorImovel(int codigoEmpresa, boolean permitirItbiDividaVencida, ImovelVO imovelVO, boolean imovelPrincipal) throws ZalletoException {
        boolean possuiDebitosVencidos = possuiDebitosVencidos(codigoEmpresa, imovelVO.getCadastro());
        imovelVO.setPossuiDebitos(possuiDebitosVencidos);

        if (permitirItbiDividaVencida) {
            return;
        }

        if (possuiDebitosVencidos) {
            if (imovelPrincipal) {
                throw new ZalletoException("itbi.cadastro.dividasVencidas.naoPermitido");
            } else {
                throw new ZalletoException("itbi.cadastro.vinculo.debito", new Object[]{imovelVO.getCadastro()});
            }
        }
    }

    @Override
    public ImovelVO recuperarImovelVO(int codigoEmpresa, String numeroCadastroImovel, Integer exercicio, boolean pegarVvenalAtualizado) throws ZalletoException {
        ImovelVO toReturn = recuperarImovelVO(codigoEmpresa, numeroCadastroImovel);

        IpHisVvenal tmp = imobiliarioDAO.recuperarUltimoIpHisVvenal(codigoEmpresa, numeroCadastroImovel, exercicio, pegarVvenalAtualizado);
        Map<TipoArea, BigDecimal> areas = recuperarAreasImovel(codigoEmpresa, numeroCadastroImovel, exercicio);
        if (tmp != null) {
            toReturn.setValorVenalEdificacao(tmp.getVvedifHvv() != null ? BigDecimal.valueOf(tmp.getVvedifHvv()) : BigDecimal.ZERO);
            toReturn.setValorVenalTerritorial(tmp.getVvterritHvv() != null ? BigDecimal.valueOf(tmp.getVvterritHvv()) : BigDecimal.ZERO);
            if (tmp.getVvexecHvv() != null) {
                toReturn.setValorVenalTerritorial(toReturn.getValorVenalTerritorial().add(BigDecimal.valueOf(tmp.getVvexecHvv())));
            }
            toReturn.setValorVenalTotal(tmp.getVvimovelHvv() != null ? BigDecimal.valueOf(tmp.getVvimovelHvv()) : BigDecimal.ZERO);
            toReturn.setAreaTerreno(areas != null ? areas.get(TipoArea.TERRENO) : BigDecimal.ZERO);
            toReturn.setAreaEdificada(areas != null ? areas.get(TipoArea.EDIFICADA) : BigDecimal.ZERO);
            toReturn.setValorVenalEdificacaoReferencia(tmp.getVvedifreferHvv() != null ? BigDecimal.valueOf(tmp.getVvedifreferHvv()) : BigDecimal.ZERO);
            toReturn.setValorVenalTerritorialReferencia(tmp.getVvterritreferHvv() != null ? BigDecimal.valueOf(tmp.getVvterritreferHvv()) : BigDecimal.ZERO);
            toReturn.setValorVenalTotalReferencia(tmp.getVvimovelreferHvv() != null ? BigDecimal.valueOf(tmp.getVvimovelreferHvv()) : BigDecimal.ZERO);
        } else {
            toReturn.setAreas(areas);
        }

        return toReturn;
    }

    @Override
    public List<ImovelVO> recuperarImoveisVO(Integer codigoEmpresa, String cadastro, String inscricao, String logradouro, String numero, String cep, String bairro, String setor, String quadra, String lote, String loteamentoNome, String loteamentoSetor, String loteamentoQuadra, String loteamentoLote, String proprietarioCadastro, String proprietarioNome, String proprietarioCpfCnpj, String matricula, boolean somenteAtivos, Integer firstResult, Integer pageSize) throws ZalletoException {
        // A non-null CEP and owner document lose their formatting characters before the query.
        // Null stays null, so the filter is skipped rather than matched against an empty string.
        return imobiliarioDAO.recuperarImoveisVO(codigoEmpresa, cadastro, inscricao, logradouro, numero, cep == null ? cep : Formatacao.remove_caracteres(cep), bairro, setor, quadra, lote, loteamentoNome, loteamentoSetor, loteamentoQuadra, loteamentoLote, proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj == null ? proprietarioCpfCnpj : Formatacao.remove_caracteres_cpf_cnpj(proprietarioCpfCnpj), matricula, somenteAtivos, firstResult, pageSize);
    }

    @Override
    public ImovelVO makeImovelVO(IpCadIptu ipCadIptu) {
        ImovelVO toReturn = null;
        if (ipCadIptu != null) {
            toReturn = new ImovelVO();
            toReturn.setCadastro(ipCadIptu.getIpCadIptuPK().getCodIpt());
            toReturn.setInscricao(ipCadIptu.getMatricIpt());

            if (ipCadIptu.getGrContribuintesProprietario() != null) {
                toReturn.setProprietario(new ContribuinteVO(ipCadIptu.getGrContribuintesProprietario().getGrContribuintesPK().getCodCnt(),
                        ipCadIptu.getGrContribuintesProprietario().getNomeCnt(),
                        ipCadIptu.getGrContribuintesProprietario().getCnpjCnt(),
                        ipCadIptu.getGrContribuintesProprietario().getFisicaCnt()));
            }
            if (ipCadIptu.getGrContribuintesCompromissario() != null) {
                toReturn.setCompromissario(new ContribuinteVO(ipCadIptu.getGrContribuintesCompromissario().getGrContribuintesPK().getCodCnt(),
                        ipCadIptu.getGrContribuintesCompromissario().getNomeCnt(),
                        ipCadIptu.getGrContribuintesCompromissario().getCnpjCnt(),
                        ipCadIptu.getGrContribuintesCompromissario().getFisicaCnt()));
            }
            if (ipCadIptu.getGrLograImovel() != null) {
                toReturn.setEnderecoLogradouro(new CodigoDescricao(ipCadIptu.getGrLograImovel().getGrLograPK().getCodLog(), ipCadIptu.getGrLograImovel().getNomeLog()));
            }
            toReturn.setEnderecoNumero(ipCadIptu.getNumeroIpt());
            toReturn.setEnderecoComplemento(ipCadIptu.getCompleIpt());
            if (ipCadIptu.getGrBairroImovel() != null) {
                toReturn.setEnderecoBairro(new CodigoDescricao(ipCadIptu.getGrBairroImovel().getGrBairroPK().getCodBai(), ipCadIptu.getGrBairroImovel().getNomeBai()));
            }
            toReturn.setEnderecoCep(ipCadIptu.getCepIpt());
            toReturn.setEnderecoSetor(ipCadIptu.getSetorIpt());
            toReturn.setEnderecoQuadra(ipCadIptu.getQuadraIpt());
            toReturn.setEnderecoLote(ipCadIptu.getLotesIpt());
            toReturn.setEnderecoUnidade(ipCadIptu.getUnidadeIpt());
            if (ipCadIptu.getIpLoteamento() != null) {
                toReturn.setEnderecoLoteamento(new CodigoDescricao(ipCadIptu.getIpLoteamento().getIpLoteamentoPK().getCodLto(), ipCadIptu.getIpLoteamento().getDescriLto()));
            }
            toReturn.setEnderecoLoteamentoSetor(ipCadIptu.getSetorlIpt());
            toReturn.setEnderecoLoteamentoQuadra(ipCadIptu.getQuadralIpt());
            toReturn.setEnderecoLoteamentoLote(ipCadIptu.getLotelIpt());
            toReturn.setEnderecoLoteamentoUnidade(ipCadIptu.getUnidadelIpt());

            // BigDecimal.valueOf, as used elsewhere in this class, goes through the decimal
            // string, so 0.1 stays 0.1.
            toReturn.setValorVenalEdificacao(ipCadIptu.getVvedificIpt() != null ? BigDecimal.valueOf(ipCadIptu.getVvedificIpt()) : BigDecimal.ZERO);
            toReturn.setValorVenalTerritorial(ipCadIptu.getVvterritIpt() != null ? BigDecimal.valueOf(ipCadIptu.getVvterritIpt()) : BigDecimal.ZERO);
            toReturn.setValorVenalTotal(ipCadIptu.getVvimovelIpt() != null ? BigDecimal.valueOf(ipCadIptu.getVvimovelIpt()) : BigDecimal.ZERO);
        }
        return toReturn;
    }

    @Override
    public int recuperarImoveisRowCount(Integer codigoEmpresa, String cadastro, String inscricao, String logradouro, String numero, String cep, String bairro, String setor, String quadra, String lote, String loteamentoNome, String loteamentoSetor, String loteamentoQuadra, String loteamentoLote, String proprietarioCadastro, String proprietarioNome, String proprietarioCpfCnpj, String matricula, boolean somenteAtivos) {
        // Applies the same CEP and document normalization as recuperarImoveisVO, so the count and
        // the paged list filter the same way.
        return imobiliarioDAO.recuperarImoveisRowCount(codigoEmpresa, cadastro, inscricao, logradouro, numero, cep == null ? cep : Formatacao.remove_caracteres(cep), bairro, setor, quadra, lote, loteamentoNome, loteamentoSetor, loteamentoQuadra, loteamentoLote, proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj == null ? proprietarioCpfCnpj : Formatacao.remove_caracteres_cpf_cnpj(proprietarioCpfCnpj), matricula, somenteAtivos);
    }

    @Override
    public BigDecimal calcularValorVenalTerritorialItbi(BigDecimal areaTerritorial, BigDecimal valorVenalTerritorialCadastro, TipoCalculoValorVenal tipoCalculoValorVenalItbiTerritorio, BigDecimal valorTabelaItbiTerritorio) {
        return calcularValorVenalItbi(areaTerritorial, valorVenalTerritorialCadastro, tipoCalculoValorVenalItbiTerritorio, valorTabelaItbiTerritorio);
    }

    @Override
    public BigDecimal calcularValorVenalEdificacaoItbi(BigDecimal areaEdificada, BigDecimal valorVenalEdificacaoCadastro, TipoCalculoValorVenal tipoCalculoValorVenalItbiEdificacao, BigDecimal valorTabelaItbiEdificacao) {
        return calcularValorVenalItbi(areaEdificada, valorVenalEdificacaoCadastro, tipoCalculoValorVenalItbiEdificacao, valorTabelaItbiEdificacao);
    }

    @Override
    public BigDecimal calcularValorVenalItbi(BigDecimal area, BigDecimal valorVenalCadastro, TipoCalculoValorVenal tipoCalculoValorVenalItbi, BigDecimal valorTabelaItbi) {
        switch (tipoCalculoValorVenalItbi) {
            case AREA:
                return Formatacao.round(valorTabelaItbi.multiply(area));
            case FIXO:
                return valorTabelaItbi;
            case VALOR_VENAL:
                return Formatacao.round(valorTabelaItbi.multiply(valorVenalCadastro));
            default:
                return BigDecimal.ZERO;
        }
    }

    @Override
    public IpCadAreas recuperarIpCadAreasPorIpCadIptu(int codEmp, String codIpt) {
        return imobiliarioDAO.recuperarIpCadAreasPorIpCadIptu(codEmp, codIpt);
    }

    @Override
    public boolean exists(int codigoEmpresa, String numeroConsultaImovel, TipoConsultaImovel tipoConsultaImovel) throws ZalletoException {
        return recuperarImovel(codigoEmpresa, numeroConsultaImovel, tipoConsultaImovel) != null;

    }

    @Override
    public IpCadIptu recuperarImovelEndereco(int codEmpIpt, String codIpt) throws ZalletoException {
        return imobiliarioDAO.recuperarImovelEndereco(codEmpIpt, codIpt);

    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public IpCadIptu recuperarImovelConstrutor(int codEmp, String codImovel) {
        return imobiliarioDAO.recuperarImovelConstrutor(codEmp, codImovel);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<Integer> recuperarAnosValorVenalDoImovel(int codEmp, String codIpt) {
        return imobiliarioDAO.recuperarAnosValorVenalDoImovel(codEmp, codIpt);
    }

    @Override
    public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) throws ZalletoException {
        // Sets the module on the caller's filter object before delegating, so the caller sees that
        // change after the call.
        filtros.comModulo(Modulo.IMOBILIARIO);
        return sessionBeanFinanceiro.recuperarDebitosPendentes(filtros);
    }

    @Override
    public List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtros) throws ZalletoException {
        filtros.comModulo(Modulo.IMOBILIARIO);
        return sessionBeanFinanceiro.recuperarDebitosIntegracao(filtros);
    }

    @Override
    public List<DebitoVO> recuperarDebitos(Integer codigoEmpresa, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, String codigoCadastroImovel, Integer firstResult, Integer pageSize) throws ZalletoException {
        // Passes the module explicitly, with the holidays, configuration and other-revenue lists
        // unchanged, and pages through firstResult and pageSize.
        return sessionBeanFinanceiro.recuperarDebitos(codigoEmpresa, Modulo.IMOBILIARIO, feriados, fiConfig, outrasReceitas, codigoCadastroImovel, firstResult, pageSize);
    }

    @Override
    public Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase) {
        // The boleto due-date limits are computed by the financial bean for the imobiliário module
        // id.
        return sessionBeanFinanceiro.calcularDataMaximaVencimentoBoleto(dataVencimentoBase, Modulo.IMOBILIARIO.getId());
    }

    @Override
    public Date calcularDataMinimaVencimentoBoletoDivida() {
        return sessionBeanFinanceiro.calcularDataMinimaVencimentoBoleto(Modulo.IMOBILIARIO.getId());
    }

    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, List<DebitoVO> debitos) throws ZalletoException {
        // Agreements valid for the given debts in this module. The overload below selects by
        // revenue code (codRep) instead, with false as its last argument.
        return sessionBeanFinanceiro.recuperarConvenios(codigoEmpresa, Modulo.IMOBILIARIO, debitos);
    }

    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, int codRep) {
        return sessionBeanFinanceiro.recuperarConvenios(codigoEmpresa, Modulo.IMOBILIARIO.getId(), codRep, false);
    }

    /**
     * Fills the caller's filter as a side effect: registration code, module and a new contributor
     * built from the owner plus the property address. The financial bean then creates the ledger
     * entry from that filter. The city code is the delivery city's when set, otherwise the owner's
     * city code.
     */
    private FiLancamento gerarLancamento(FiltroImobiliario filtroImobiliario) throws ZalletoException {
        filtroImobiliario.setCadastro(filtroImobiliario.getImovel().getIpCadIptuPK().getCodIpt());
        filtroImobiliario.setModulo(Modulo.IMOBILIARIO);
        filtroImobiliario.setContribuinte(new ContribuinteVO());
        // With no owner, name, phone, ID and document stay empty, but the address fields below are
        // still copied.
        if (filtroImobiliario.getImovel().getGrContribuintesProprietario() != null) {
            filtroImobiliario.getContribuinte().setNome(filtroImobiliario.getImovel().getGrContribuintesProprietario().getNomeCnt());
            filtroImobiliario.getContribuinte().setFone(filtroImobiliario.getImovel().getGrContribuintesProprietario().getFoneCnt());
            filtroImobiliario.getContribuinte().setRg(filtroImobiliario.getImovel().getGrContribuintesProprietario().getRgCnt());
            filtroImobiliario.getContribuinte().setCpf(filtroImobiliario.getImovel().getGrContribuintesProprietario().getCnpjCnt());
        }
        filtroImobiliario.getContribuinte().setEnderecoNumero(filtroImobiliario.getImovel().getNumeroIpt());
        filtroImobiliario.getContribuinte().setEnderecoComplemento(filtroImobiliario.getImovel().getCompleIpt());
        filtroImobiliario.getContribuinte().setEnderecoCep(filtroImobiliario.getImovel().getCepIpt());
        filtroImobiliario.getContribuinte().setEnderecoLogradouro(filtroImobiliario.getImovel().getGrLograImovel() != null ? new CodigoDescricao(filtroImobiliario.getImovel().getGrLograImovel().getGrLograPK().getCodLog(), filtroImobiliario.getImovel().getGrLograImovel().getNomeLog()) : null);
        filtroImobiliario.getContribuinte().setEnderecoBairro(filtroImobiliario.getImovel().getGrBairroImovel() != null ? new CodigoDescricao(filtroImobiliario.getImovel().getGrBairroImovel().getGrBairroPK().getCodBai(), filtroImobiliario.getImovel().getGrBairroImovel().getNomeBai()) : null);
        filtroImobiliario.getContribuinte().setEnderecoCidade(new CodigoDescricao(filtroImobiliario.getImovel().getGrCidadeEntrega() != null ? filtroImobiliario.getImovel().getGrCidadeEntrega().getCodCid() : filtroImobiliario.getImovel().getGrContribuintesProprietario().getCodCidCnt(), null));

        return sessionBeanFinanceiro.gerarLancamento(filtroImobiliario);
    }

    @Override
    public BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroImobiliario filtroImobiliario) throws ParseException, ZalletoException {
        String nomeCnt = filtroImobiliario.getImovel().getGrContribuintesProprietario().getNomeCnt();
        String documentoCnt = filtroImobiliario.getImovel().getGrContribuintesProprietario().getCnpjCnt();
        switch (filtroImobiliario.getTipoResponsavelImovel()) {
            case POSSEIRO:
                if (filtroImobiliario.getImovel().getGrContribuintesPosseiro() != null) {
                    nomeCnt = filtroImobiliario.getImovel().getGrContribuintesPosseiro().getNomeCnt();
                    documentoCnt = filtroImobiliario.getImovel().getGrContribuintesPosseiro().getCnpjCnt();
                }
                break;
            case COMPROMISSARIO:
                if (filtroImobiliario.getImovel().getGrContribuintesCompromissario() != null) {
                    nomeCnt = filtroImobiliario.getImovel().getGrContribuintesCompromissario().getNomeCnt();
                    documentoCnt = filtroImobiliario.getImovel().getGrContribuintesCompromissario().getCnpjCnt();
                }
                break;
        }
        FiLancamento fiLancamento = filtroImobiliario.getLancamento() != null ? filtroImobiliario.getLancamento() : gerarLancamento(filtroImobiliario);

        // Address parts go as printable text: street, district and subdivision names fall back to
        // "", the number to "S/N", and a null matricIpt is replaced by a fixed literal.
        return sessionBeanFinanceiro.gerarBoletimArrecadacao(filtroImobiliario.getEmpresa(), filtroImobiliario.getConvenio(),
                filtroImobiliario.getConvenioArrecadacao(), fiLancamento, filtroImobiliario.getModoPagamento(),
                filtroImobiliario.getImovel().getIpCadIptuPK().getCodIpt(),
                filtroImobiliario.getImovel().getMatricIpt() == null ? "0000000000" : filtroImobiliario.getImovel().getMatricIpt(), documentoCnt,
                nomeCnt, filtroImobiliario.getImovel().getGrLograImovel() != null ? filtroImobiliario.getImovel().getGrLograImovel().getNomeLog() : "",
                filtroImobiliario.getImovel().getNumeroIpt() == null ? "S/N" : filtroImobiliario.getImovel().getNumeroIpt(),
                filtroImobiliario.getImovel().getCompleIpt(),
                filtroImobiliario.getImovel().getCepIpt(), filtroImobiliario.getImovel().getGrBairroImovel() != null ? filtroImobiliario.getImovel().getGrBairroImovel().getNomeBai() : "",
                filtroImobiliario.getImovel().getSetorIpt(), filtroImobiliario.getImovel().getQuadraIpt(), filtroImobiliario.getImovel().getLotesIpt(),
                filtroImobiliario.getImovel().getUnidadeIpt(), filtroImobiliario.getImovel().getIpLoteamento() != null ? filtroImobiliario.getImovel().getIpLoteamento().getDescriLto() : "",
                filtroImobiliario.getImovel().getSetorlIpt(), filtroImobiliario.getImovel().getQuadralIpt(), filtroImobiliario.getImovel().getLotelIpt(),
                filtroImobiliario.getImovel().getUnidadelIpt());
    }

    @Override
    public List<CarneArrecadacaoIptuVO> recuperarCarnesArrecadacao(GrCadEmpresa grCadEmpresa, IpCadIptu ipCadIptu, String restringeParcelas, boolean bloquearParcelasVencidasExercicio, boolean isGerarEmUFM) {
        List<CarneArrecadacaoIptuVO> toReturn = new ArrayList<>();
        List<CarneArrecadacaoVO> tmp = sessionBeanFinanceiro.recuperarCarnesArrecadacao(new FiltroCarneVO(CarneArrecadacaoIptuVO.class, grCadEmpresa.getCodEmp(), grCadEmpresa.getExerEmp(), ipCadIptu.getIpCadIptuPK().getCodIpt(), ipCadIptu.getCodStrIpt(), Modulo.IMOBILIARIO, restringeParcelas, bloquearParcelasVencidasExercicio, isGerarEmUFM));
        if (!Utils.isNullOrEmpty(tmp)) {
            for (CarneArrecadacaoVO carne : tmp) {
                CarneArrecadacaoIptuVO toAdd = (CarneArrecadacaoIptuVO) carne;
                toAdd.setIpCadIptu(ipCadIptu);
                // getExerEmp is a String parsed here and in the branch below. A non-numeric
                // exercise throws NumberFormatException.
                toAdd.setAreas(recuperarAreasImovel(ipCadIptu.getIpCadIptuPK().getCodEmpIpt(), ipCadIptu.getIpCadIptuPK().getCodIpt(), new Integer(grCadEmpresa.getExerEmp())));
                CarneArrecadacaoParcelaVO primeiraParcela = toAdd.getParcelas() != null && !toAdd.getParcelas().isEmpty() ? toAdd.getParcelas().get(0) : null;
                // The breakdown is looked up per booklet by its debt code and the property code.
                toAdd.setDiscriminacaoReceitas(sessionBeanFinanceiro.recuperarDiscriminacaoReceitas(grCadEmpresa.getCodEmp(), toAdd.getCodigoDivida(), toAdd.getIpCadIptu().getIpCadIptuPK().getCodIpt()));
                //tratamento específico para a prefeitura deste CNPJ
                if (grCadEmpresa.getCnpjEmp().equals("94705936000161")) {
                    // Runs once per booklet and replaces the areas list on the caller's entity
                    // each time. The valuation uses the stored history for the exercise, without
                    // the updated value, and falls back to the cadastro value when there is no
                    // history.
                    ipCadIptu.setIpCadAreasList(recuperarAreasPorIpCadIptu(ipCadIptu, Integer.parseInt(grCadEmpresa.getExerEmp()), grCadEmpresa.getCnpjEmp()));
                    IpHisVvenal hisVvenal = imobiliarioDAO.recuperarUltimoIpHisVvenal(grCadEmpresa.getCodEmp(), ipCadIptu.getIpCadIptuPK().getCodIpt(), Integer.parseInt(grCadEmpresa.getExerEmp()), false);
                    Double valorVenalImovel = hisVvenal != null ? hisVvenal.getVvimovelHvv() : ipCadIptu.getVvimovelIpt();
                    String tpRrc = sessionBeanFinanceiro.recuperarRelacaoReceita(grCadEmpresa.getCodEmp(), tmp);
                    // Totals are recalculated only when a revenue relation code is found.
                    // Otherwise the booklet keeps the values the financial bean set.
                    if (!Utils.isNullOrEmpty(tpRrc)) {

                        toAdd.calcularValoresTotaisReceitas(ipCadIptu, valorVenalImovel, tpRrc);
                    }
                }
                toReturn.add(toAdd);
            }
        }
        return toReturn;
    }

    @Override
    public void atribuirCodigosBarraLinhaDigitavelParcelasCarne(GrCadEmpresa grCadEmpresa, CarneArrecadacaoVO carne, FiConvenio convenio, String cadastro) throws ParseException, ZalletoException {
        sessionBeanFinanceiro.atribuirCodigosBarraLinhaDigitavelParcelasGuia(grCadEmpresa, carne, convenio, Modulo.IMOBILIARIO, cadastro);
    }

    @Override
    public ImovelVO vincularImovel(int codEmp, ImovelVO imovel, String mascaraIptu, String setorQuadraLote) throws ZalletoException {
        return recuperarImovelVO(codEmp, setorQuadraLote);
    }

    @Override
    public List<IpRelAreas> recuperarCaracteristicasPor(IpCadIptuPK pk) {
        return imobiliarioDAO.recuperarCaracteristicasPor(pk);
    }

    @Override
    public List<IpRelAreas> recuperarCaracteristicasPorArea(int codEmp, String codIpt, int codAre) {
        return imobiliarioDAO.recuperarCaracteristicasPorArea(codEmp, codIpt, codAre);
    }

    /**
     * Builds a new entity with no key that holds only the owner, the promissory buyer, and the
     * property and delivery addresses from the mobile update. Every other field keeps the entity's
     * defaults.
     */
    public IpCadIptu converterIpCadIptuAndroidToIpCadIptu(IpCadIptuAndroid iptuAndoid) {
        IpCadIptu cadIptu = new IpCadIptu();
        cadIptu.setGrContribuintesProprietario(iptuAndoid.getGrContribuintesProprietario());
        cadIptu.setGrLograImovel(iptuAndoid.getGrLograImovel());
        cadIptu.setGrBairroImovel(iptuAndoid.getGrBairroImovel());
        cadIptu.setCepIpt(iptuAndoid.getCepIpt());
        cadIptu.setNumeroIpt(iptuAndoid.getNumeroIpt());
        cadIptu.setCompleIpt(iptuAndoid.getCompleIpt());
        cadIptu.setGrLograEntrega(iptuAndoid.getGrLograEntrega());
        cadIptu.setGrBairroEntrega(iptuAndoid.getGrBairroEntrega());
        cadIptu.setCepeIpt(iptuAndoid.getCepeIpt());
        cadIptu.setNumeroeIpt(iptuAndoid.getNumeroeIpt());
        cadIptu.setCompleeIpt(iptuAndoid.getCompleeIpt());
        cadIptu.setGrContribuintesCompromissario(iptuAndoid.getGrContribuintesCompromissario());

        return cadIptu;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public IpCadIptu recuperarComSociosPor(int codEmp, String codigo, TipoConsultaImovel tipoConsulta) {
        if (tipoConsulta != null) {
            switch (tipoConsulta) {
                case INSCRICAO:
                    return recuperarComSociosPor(codEmp, codigo);
                case CADASTRO:
                    return recuperarComSociosPor(new IpCadIptuPK(codEmp, codigo));
                default:
                    return recuperarComSociosPor(new IpCadIptuPK(codEmp, codigo));
            }
        }
        return null;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public IpCadIptu recuperarComSociosPor(IpCadIptuPK pk) {
        // The partner list is set only when the entity exists. A missing property returns null
        // with no partner query.
        IpCadIptu imovel = imobiliarioDAO.find(IpCadIptu.class, pk);
        if (imovel != null) {
            imovel.setIpCadSociosList(this.ejbImobiliarioSocio.recuperarSociosPor(pk));
        }
        return imovel;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public IpCadIptu recuperarComSociosPor(int codEmp, String inscricao) {
        // Looks up by inscription through recuperarPor, then reads the partners by the key of the
        // property found.
        IpCadIptu imovel = imobiliarioDAO.recuperarPor(codEmp, inscricao);

        if (imovel != null) {
            imovel.setIpCadSociosList(this.ejbImobiliarioSocio.recuperarSociosPor(imovel.getIpCadIptuPK()));
        }
        return imovel;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public IpCadIptu recuperarCompletoPor(IpCadIptuPK pk) {
        // Same steps as recuperarComSociosPor(pk): a find by key, then the partners. No other
        // relations are loaded here.
        IpCadIptu imovel = imobiliarioDAO.find(IpCadIptu.class, pk);
        if (imovel != null) {
            imovel.setIpCadSociosList(this.ejbImobiliarioSocio.recuperarSociosPor(pk));
        }
        return imovel;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<IpTipoentg> recuperarTiposEntrega(int codEmp) {
        // Delivery types for the company. The next method fetches one by its key.
        return imobiliarioDAO.recuperarTiposEntrega(codEmp);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public IpTipoentg recuperarTipoEngregaPor(IpTipoentgPK pk) {
        return imobiliarioDAO.find(IpTipoentg.class, pk);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public EnderecoVO recuperarInformacoesEnderecoPor(IpCadIptuPK pk) {
        return imobiliarioDAO.recuperarInformacoesEnderecoPor(pk);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public IpCadIptu definirEnderecoImovel(IpCadIptu imovel, IpCadIptuAndroid atualizacao) {
        imovel.setCodLogIpt(atualizacao.getCodLogIpt());
        imovel.setNumeroIpt(atualizacao.getNumeroIpt());
        imovel.setCompleIpt(atualizacao.getCompleIpt());
        imovel.setCodBaiIpt(atualizacao.getCodBaiIpt());
        imovel.setCepIpt(atualizacao.getCepIpt());
        imovel.setSetorIpt(atualizacao.getSetorIpt());
        imovel.setQuadraIpt(atualizacao.getQuadraIpt());
        imovel.setLotesIpt(atualizacao.getLotesIpt());
        return imovel;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public IpCadIptu definirDadosEscritura(IpCadIptu imovel, IpCadIptuAndroid atualizacao) {
        imovel.setEspecieIpt(atualizacao.getEspecieIpt());
        imovel.setDataIpt(atualizacao.getDataIpt());
        imovel.setFolhasIpt(atualizacao.getFolhasIpt());
        imovel.setLivroIpt(atualizacao.getLivroIpt());
        imovel.setEscrituradoIpt(atualizacao.getEscrituradoIpt());
        imovel.setCodCarIpt(atualizacao.getCodCarIpt());
        imovel.setCircIpt(atualizacao.getCircIpt());
        imovel.setAdquiIpt(atualizacao.getAdquiIpt());
        imovel.setMatriculaIpt(atualizacao.getMatriculaIpt());
        imovel.setDtaMatricIpt(atualizacao.getDtaMatricIpt());
        imovel.setLoteescrIpt(atualizacao.getLoteescrIpt());
        imovel.setProcessoIpt(atualizacao.getProcessoIpt());
        return imovel;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public IpCadIptu definirEnderecoEntrega(IpCadIptu imovel, IpCadIptuAndroid atualizacao) {
        imovel.setCodTipeIpt(atualizacao.getCepTipologiaEntrega());
        imovel.setIpTipoEntg(atualizacao.getIpTipoEntg());
        imovel.setTipologeIpt(atualizacao.getTipologeIpt());
        imovel.setCodLogeIpt(atualizacao.getCodLogeIpt());
        imovel.setLograIpt(atualizacao.getLograIpt());
        imovel.setNumeroeIpt(atualizacao.getNumeroeIpt());
        imovel.setCompleeIpt(atualizacao.getCompleeIpt());
        imovel.setCodBaieIpt(atualizacao.getCodBaieIpt());
        imovel.setBairroIpt(atualizacao.getBairroIpt());
        imovel.setGrCidadeEntrega(atualizacao.getGrCidadeEntrega());
        imovel.setUfeIpt(atualizacao.getUfeIpt());
        imovel.setCepeIpt(atualizacao.getCepeIpt());
        return imovel;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public int recuperarCampoIndiceDocPor(IpCadIptuPK pk) {
        return imobiliarioDAO.recuperarCampoIndiceDocPor(pk);
    }

    /**
     * Recupera uma lista, com todos os imóveis vinculados. Caso o imóvel
     * informado não possua nenhum imóvel vinculado ela retornará uma lista vazia
     * (size 0)
     * <p/>
     * @param imovel IpCadIptu
     * @return IpCadIptu List
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<IpCadIptu> recuperarVinculosLista(IpCadIptu imovel) {
        List<IpCadIptu> vinculos = new ArrayList<>();
        // First asks for properties linked under the property's own code, passing that code also
        // as the code of the property asking.
        vinculos.addAll(imobiliarioDAO.recuperarVinculosLista(imovel.getIpCadIptuPK().getCodEmpIpt(), imovel.getIpCadIptuPK().getCodIpt(), imovel.getIpCadIptuPK().getCodIpt()));
        // Only when nothing is linked under its own code and a main code is set does it search
        // under the main property's code. The property's own code is still passed so the DAO can
        // tell which property is asking.
        if (Utils.isNullOrEmpty(vinculos) && !Utils.isNullOrEmpty(imovel.getCodCadprincIpt())) {
            vinculos.addAll(imobiliarioDAO.recuperarVinculosLista(imovel.getIpCadIptuPK().getCodEmpIpt(), imovel.getCodCadprincIpt(), imovel.getIpCadIptuPK().getCodIpt()));
        }

        // When the property is not its own main record, the main property itself is added. That
        // happens only if it exists, is not already in the list by the entity's equals, and has a
        // null codIep. For example, a property "B" with main "A" that found no links gets A
        // appended when A's codIep is null.
        if (!Objects.equals(imovel.getIpCadIptuPK().getCodIpt(), imovel.getCodCadprincIpt())) {
            IpCadIptu imovelCadPrincipal = recuperarConstrutorPor(new IpCadIptuPK(imovel.getIpCadIptuPK().getCodEmpIpt(), imovel.getCodCadprincIpt()));
            if ((imovelCadPrincipal != null) && !vinculos.contains(imovelCadPrincipal) && (imovelCadPrincipal.getCodIepIpt() == null)) {
                vinculos.add(imovelCadPrincipal);
            }
        }
        return vinculos;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<IpHisVvenal> recuperarIpHisVvenaListaPor(int codEmp, int exercicio, List<IpCadIptu> imoveis) {
        // One valuation per property for the year, taken with the updated value. The list keeps
        // the input order.
        List<IpHisVvenal> vVenalList = new ArrayList<>();
        for (IpCadIptu imovel : imoveis) {
            // recuperarUltimoIpHisVvenal builds an unsaved record from cadastro values when no
            // history exists, so properties without history are also in the list.
            IpHisVvenal tmp = recuperarUltimoIpHisVvenal(imovel, exercicio, Boolean.TRUE);
            if (tmp != null) {
                vVenalList.add(tmp);
            }
        }
        return vVenalList;
    }

    /**
     * Recupera o imóvel construtor pela chave primária.
     * <p/>
     * @param pk IpCadIptuPK
     * @return IpCadIptu
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public IpCadIptu recuperarConstrutorPor(IpCadIptuPK pk) {
        return imobiliarioDAO.recuperarConstrutorPor(pk);
    }

    @Override
    public void salvar(IpCadIptu ipCadIptu
    ) {
        // merge writes the entity's state, including fields set by the definir methods above,
        // inside the container transaction.
        imobiliarioDAO.merge(ipCadIptu);
    }

    @Override
    public void updateEnvioEmail(int codEmp, String codIpt, boolean envEmailProp, boolean envEmailComp) {
        // Updates only the two e-mail flags, owner and promissory buyer, for one property, without
        // loading it first.
        imobiliarioDAO.updateEnvioEmail(codEmp, codIpt, envEmailProp, envEmailComp);
    }

    @Override
    public Collection<IpCadIptu> recuperarImoveis(PageRequestDTO pageRequestDTO
    ) {
        // Paging and filtering are fully defined by the request DTO. contarImoveis takes its
        // filter as a query string instead.
        return imobiliarioDAO.recuperarImoveis(pageRequestDTO);
    }

    @Override
    public Long contarImoveis(String query) {
        return imobiliarioDAO.contarImoveis(query);
    }

    @Override
    public List<Double> recuperarNumerosSorteio(String cadastro) {
        // Keyed only on the registration code, with no company code, unlike most lookups here.
        return imobiliarioDAO.recuperarNumerosSorteio(cadastro);
    }

    @Override
    public Object[] recuperarAreaConstatada(String cadastro, Integer exercicio) {
        // Returns the DAO's raw array, which the caller must unpack by position.
        return imobiliarioDAO.recuperarAreaConstatada(cadastro, exercicio);
    }

    @Override
    public List<FtDocumentos> recuperarAnexos(String url, String cadastro) throws ZalletoException {
        // Attachments are selected by the URL, the registration code and the imobiliário module
        // id. recuperarImagens uses the same key for images.
        return anexoDAO.getAnexos(url, cadastro, Modulo.IMOBILIARIO.getId());
    }

    @Override
    public List<FtImagens> recuperarImagens(String url, String cadastro) throws ZalletoException {
        return anexoDAO.getImagens(url, cadastro, Modulo.IMOBILIARIO.getId());
    }

    @Override
    public List<IpCadAreas> recuperarAreasEdificadas(String codIpt) {
        // Keyed only on the property code, with no company or exercise, unlike
        // recuperarAreasPorIpCadIptu.
        return imobiliarioDAO.recuperarAreasEdificadas(codIpt);
    }

}
