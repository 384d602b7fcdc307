/*
 * Assembles company opening and alteration requests (LiEmpresasSolic) for reading. Each method
 * loads a request or a page of requests through SolicitacaoEmpresaDAO, then fills in related
 * entities and child lists by calling the injected session beans and the DAO's generic find by
 * primary key, and returns the assembled object. Paged list methods have matching row-count
 * methods that take the same FiltroSolicitacaoVO. Some methods reuse others in this class, such as
 * recuperarSolicitacaoAlteracao and the recuperarSolicitante overloads. Those are plain Java
 * calls, so their transaction attributes are not applied again.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanEscritorioLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanProtocoloLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanSetorLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioCadastroLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanZonaUsoLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoEmpresaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ReceitaDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaSetor;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.geral.GrLograPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemasPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiversoPK;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.vo.empresas.FiltroSolicitacaoVO;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * The class-level NOT_SUPPORTED setting suspends any caller transaction for every method except
 * recuperarLiEmpresasSolic, which declares REQUIRED.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoConsultas implements SessionBeanSolicitacaoConsultasLocal {

    /**
     * Main data access for requests. Besides its named queries, its generic find(Class, PK) loads
     * the related entities that several methods attach.
     */
    @Inject
    private SolicitacaoEmpresaDAO solicitacaoDAO;

    @EJB
    SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;

    @EJB
    SessionBeanProtocoloLocal ejbProtocolo;

    @EJB
    SessionBeanSetorLocal ejbSetor;

    @EJB
    SessionBeanZonaUsoLocal ejbZonaUso;

    @EJB
    SessionBeanImobiliarioLocal ejbImobiliario;

    @EJB
    SessionBeanEscritorioLocal ejbEscritorio;

    @EJB
    SessionBeanUsuarioLocal ejbUsuario;

    @EJB
    SessionBeanSolicitacaoDocumentoLocal ejbSolicitacaoDocumento;

    @EJB
    SessionBeanSolicitacaoAtividadesLocal ejbSolicitacaoAtividades;

    @EJB
    SessionBeanSolicitacaoDocumentosProcessoLocal ejbSolicitacaoDocumentosProcesso;

    @EJB
    SessionBeanSolicitacaoRequisitosLocal ejbSolicitacaoRequisitos;

    @EJB
    SessionBeanSolicitacaoPerguntasCnaeLocal ejbSolicitacaoPerguntasCnae;

    @EJB
    SessionBeanSolicitacaoPerguntaLocal ejbSolicitacaoPerguntas;

    @EJB
    SessionBeanLicencasLocal ejbLicencas;

    @EJB
    SessionBeanSolicitacaoSociosLocal ejbSolicitacaoSocios;

    @EJB
    SessionBeanSolicitacaoEmpresaLocal ejbSolicitacao;

    @EJB
    SessionBeanSolicitacaoComplementoLocal ejbSolicitacaoComplemento;

    @EJB
    SessionBeanMobiliarioLocal ejbMobiliario;

    @EJB
    SessionBeanSolicitacaoStatusLocal ejbSolicStatus;

    @EJB
    SessionBeanUsuarioCadastroLocal ejbUsuarioCadastro;

    @EJB
    SessionBeanEmpresasLocal ejbEmpresas;

    /**
     * Used with receitaDAO only in recuperarVisualizar, to load the installments of the request's
     * debt.
     */
    @Inject
    private DividaDAO dividaDAO;

    @Inject
    private ReceitaDAO receitaDAO;

    @Override
    public LiEmpresasSolic buscarNumeroProtocoloSolicitacao(Integer codEmp, Integer codEps) {
        // Plain delegation. No related entities are filled in on the returned request.
        return solicitacaoDAO.buscarNumeroProtocoloSolicitacao(codEmp, codEps);
    }

    @Override
    public LiEmpresasSolic recuperarSolicitacaoParaAberturaOuAlteracao(int codEmp, int codSolicitacao) {
        // Loads the request for the opening or alteration form. Returns null unchanged when the
        // DAO finds nothing, and the later steps only run on a found request.
        LiEmpresasSolic solicitacao = solicitacaoDAO.recuperarSolicitacaoParaAberturaOuAlteracao(codEmp, codSolicitacao);
        // recuperar as entidades mais interessantes
        if (solicitacao != null) {
            // The company is always fetched again by codEmp and codEprEps, whatever association
            // the DAO returned.
            solicitacao.setLiEmpresas(solicitacaoDAO.find(LiEmpresas.class, new LiEmpresasPK(codEmp, solicitacao.getCodEprEps())));
            // Activities are loaded first. The next line then passes this same list to
            // definirCnaePrincipalAutomatico and stores the list it returns, so the two calls must
            // stay in this order.
            solicitacao.setLiEmpresasSolicAtivList(ejbSolicitacaoAtividades.recuperarListaPorSolicitacao(solicitacao.getLiEmpresasSolicPK()));
            solicitacao.setLiEmpresasSolicAtivList(ejbSolicitacaoAtividades.definirCnaePrincipalAutomatico(solicitacao.getLiEmpresasSolicAtivList()));
            // The office is only fetched again, by getCodEscEco, when the complement already
            // carries an office.
            if (solicitacao.getLiEmpresasSolicCompl() != null && solicitacao.getLiEmpresasSolicCompl().getLiEscritorio() != null) {
                solicitacao.getLiEmpresasSolicCompl().setLiEscritorio(solicitacaoDAO.find(LiEscritorio.class, new LiEscritorioPK(codEmp, solicitacao.getLiEmpresasSolicCompl().getCodEscEco())));
            }
            // The property register is fetched again by getCodIptEps only when the DAO result
            // already had one attached.
            if (solicitacao.getIpCadIptu() != null) {
                solicitacao.setIpCadIptu(solicitacaoDAO.find(IpCadIptu.class, new IpCadIptuPK(codEmp, solicitacao.getCodIptEps())));
            }
            // Partners hang off the complement, so they are loaded only when a complement exists.
            if (solicitacao.getLiEmpresasSolicCompl() != null) {
                solicitacao.getLiEmpresasSolicCompl().setLiEmpresasSolicComplSocioList(ejbSolicitacaoSocios.recuperarListaPorSolicCompl(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK()));
            }
        }
        return solicitacao;
    }

    /**
     * Runs inside a transaction so that the size() calls below touch each collection while the
     * persistence context is open. This loads any lazily mapped collection before the request is
     * returned to a caller outside the transaction.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public LiEmpresasSolic recuperarLiEmpresasSolic(Integer codEmp, Integer codEps, GrConfservicosweb grConfservicosweb, boolean isSolicitacaoAlteracao) throws ZalletoException {
        LiEmpresasSolic toReturn = solicitacaoDAO.recuperarLiEmpresasSolicCompletoNovo(codEmp, codEps);
        if (toReturn != null) {
            if (toReturn.getLicencas() != null) {
                toReturn.getLicencas().size();
            }

            // Protocol data comes from the company code, getCodigoPrtEps and getExercicioEps. It
            // is set even when the protocol code is null, whatever the protocol bean returns for
            // that.
            toReturn.setSePprotocolo(ejbProtocolo.recuperarProtocoloDadosBasicos(
                    toReturn.getLiEmpresasSolicPK().getCodEmpEps(),
                    toReturn.getCodigoPrtEps(),
                    toReturn.getExercicioEps()));

            if (!Utils.isNullOrEmpty(toReturn.getLiEmpresasSolicParecerList())) {
                toReturn.getLiEmpresasSolicParecerList().size();

                // Each opinion gets its sector, looked up by the opinion's own company code and
                // getCodSetEsp. The false flag is passed as is.
                for (LiEmpresasSolicParecer p : toReturn.getLiEmpresasSolicParecerList()) {
                    p.setSeSetor(ejbSetor.recuperarSeSetor(p.getLiEmpresasSolicParecerPK().getCodEmpEsp(), p.getCodSetEsp(), false));
                }
            }

            if (toReturn.getLiEmpresasSolicCompl() != null && toReturn.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList() != null) {
                toReturn.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList().size();
            }

            if (!Utils.isNullOrEmpty(toReturn.getLiEmpresasSolicAtivList())) {
                toReturn.getLiEmpresasSolicAtivList().size();

                // The risk list of each activity is touched, one level below the activity list.
                for (LiEmpresasSolicAtiv liEmpresasSolicAtiv : toReturn.getLiEmpresasSolicAtivList()) {
                    if (!Utils.isNullOrEmpty(liEmpresasSolicAtiv.getLiEmpresasSolicAtivRiscoList())) {
                        liEmpresasSolicAtiv.getLiEmpresasSolicAtivRiscoList().size();
                    }
                }
            }

            if (!Utils.isNullOrEmpty(toReturn.getLiEmpresasSolicPerguntaList())) {
                toReturn.getLiEmpresasSolicPerguntaList().size();
            }

            // The zone, property, user, office and street below are each attached only when their
            // foreign code is present.
            if (toReturn.getCodZnuEps() != null) {
                toReturn.setLiZonaUso(ejbZonaUso.recuperarLiZonaUso(toReturn.getLiEmpresasSolicPK().getCodEmpEps(), toReturn.getCodZnuEps()));
            }

            if (toReturn.getCodIptEps() != null) {
                toReturn.setIpCadIptu(ejbImobiliario.recuperarImovelEndereco(
                        toReturn.getLiEmpresasSolicPK().getCodEmpEps(),
                        toReturn.getCodIptEps()));
            }

            if (toReturn.getCodUsrEps() != null) {
                toReturn.setLiUsuario(ejbUsuario.recuperarLiUsuarioDadosBasicos(toReturn.getLiEmpresasSolicPK().getCodEmpEps(), toReturn.getCodUsrEps()));
            }

            // isNullOrZero treats an office code of 0 the same as null, so nothing is looked up
            // for it.
            if (toReturn.getLiEmpresasSolicCompl() != null && !Utils.isNullOrZero(toReturn.getLiEmpresasSolicCompl().getCodEscEco())) {
                toReturn.getLiEmpresasSolicCompl().setLiEscritorio(ejbEscritorio.recuperarLiEscritorioDadosBasicos(toReturn.getLiEmpresasSolicPK().getCodEmpEps(), toReturn.getLiEmpresasSolicCompl().getCodEscEco()));
            }

            if (toReturn.getLiEmpresasSolicCompl() != null && !Utils.isNullOrZero(toReturn.getLiEmpresasSolicCompl().getCodLogEco())) {
                // Unlike the other lookups, the street key uses the codEmp parameter rather than
                // the company code in the request's primary key.
                toReturn.getLiEmpresasSolicCompl().setGrLogra(solicitacaoDAO.find(GrLogra.class, new GrLograPK(codEmp, toReturn.getLiEmpresasSolicCompl().getCodLogEco())));
            }

            // Planning requests take their current sector from the configuration entry for
            // getTipoEps. grConfservicosweb must then be non-null and hold that type. Other
            // requests get their current sector from the opinion bean.
            if (toReturn.isPlanejamento()) {
                toReturn.setSetorAtual(grConfservicosweb.getConfiguracoesAberturaEmpresas().get(toReturn.getTipoEps()).getSeSetor());
            } else {
                ejbSolicitacaoParecer.carregarSetorAtual(toReturn);
            }
        }

        return toReturn;
    }

    @Override
    public LiEmpresasSolic recuperarSolicitacaoCompleta(int codEmp, int codSolicitacao) {
        // Each child list below is reloaded by its own bean only when the DAO result returned that
        // list as non-null. A null list stays null, and the keys used are the codEmp and
        // codSolicitacao parameters.
        LiEmpresasSolic solicitacao = solicitacaoDAO.recuperarSolicitacaoPorID(codEmp, codSolicitacao);

        // recuperar as entidades mais interessantes
        if (solicitacao != null) {
            if (solicitacao.getIpCadIptu() != null) {
                // The property and the company are replaced with fresh finds by their codes, but
                // only when an association was already present.
                solicitacao.setIpCadIptu(solicitacaoDAO.find(IpCadIptu.class, new IpCadIptuPK(codEmp, solicitacao.getCodIptEps())));
            }

            if (solicitacao.getLiEmpresas() != null) {
                solicitacao.setLiEmpresas(solicitacaoDAO.find(LiEmpresas.class, new LiEmpresasPK(codEmp, solicitacao.getCodEprEps())));
            }

            if (solicitacao.getLiEmpresasSolicCompl() != null && solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList() != null) {
                solicitacao.getLiEmpresasSolicCompl().setLiEmpresasSolicComplSocioList(ejbSolicitacaoSocios.recuperarListaPorSolicCompl(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK()));
            }

            if (solicitacao.getLiEmpresasSolicDocList() != null) {
                solicitacao.setLiEmpresasSolicDocList(ejbSolicitacaoDocumento.recuperarSolicDocList(codEmp, codSolicitacao));
            }

            if (solicitacao.getLiEmpresasSolicAtivList() != null) {
                solicitacao.setLiEmpresasSolicAtivList(ejbSolicitacaoAtividades.recuperarSolicAtivList(codEmp, codSolicitacao));
            }

            if (solicitacao.getLiEmpresasSolicDocprocList() != null) {
                solicitacao.setLiEmpresasSolicDocprocList(ejbSolicitacaoDocumentosProcesso.recuperarSolicDocProcList(codEmp, codSolicitacao));
            }

            if (solicitacao.getLiEmpresasSolicReqList() != null) {
                solicitacao.setLiEmpresasSolicReqList(ejbSolicitacaoRequisitos.recuperarLiEmpresasSolicReqList(codEmp, codSolicitacao));
            }

            if (solicitacao.getLiEmpresasSolicPerguntacnaeList() != null) {
                solicitacao.setLiEmpresasSolicPerguntacnaeList(ejbSolicitacaoPerguntasCnae.recuperarLiEmpresasSolicPerguntaCnaeList(codEmp, codSolicitacao));
            }

            if (solicitacao.getLiEmpresasSolicPerguntaList() != null) {
                solicitacao.setLiEmpresasSolicPerguntaList(ejbSolicitacaoPerguntas.recuperarLiEmpresasSolicPerguntaList(codEmp, codSolicitacao));
            }

            if (solicitacao.getLiEmpresasSolicParecerList() != null) {
                solicitacao.setLiEmpresasSolicParecerList(ejbSolicitacaoParecer.recuperarPareceresPorSolic(codEmp, codSolicitacao));
            }

            if (solicitacao.getLicencas() != null) {
                solicitacao.setLicencas(ejbLicencas.recuperarLicencas(codEmp, codSolicitacao));
            }

        }

        return solicitacao;
    }

    @Override
    public int recuperarSolicitacoesRowCount(FiltroSolicitacaoVO filtro) {
        // Total count for the same filter that recuperarSolicitacoes pages through.
        return solicitacaoDAO.recuperarLiEmpresasSolicUsuarioSiaRowCount(filtro);
    }

    @Override
    public List<LiEmpresasSolic> recuperarSolicitacoes(FiltroSolicitacaoVO filtro, SeUsuario usuarioLogado, int first, int pageSize) throws ZalletoException {
        // Each row on the page is enriched in turn. The filter must hold a configuration for every
        // request type that appears, because confEmpresa is dereferenced in the branches below.
        List<LiEmpresasSolic> toReturn = solicitacaoDAO.recuperarLiEmpresasSolicUsuarioSia(filtro, first, pageSize);

        if (!Utils.isNullOrEmpty(toReturn)) {
            GrConfservicoswebempresa confEmpresa;
            for (LiEmpresasSolic les : toReturn) {
                confEmpresa = filtro.getConfiguracoesAberturaEmpresas().get(les.getTipoEps());
                // Opinions are loaded for every row before the status decides the current sector.
                les.setLiEmpresasSolicParecerList(ejbSolicitacaoParecer.recuperarLiEmpresasSolicParecer(les.getLiEmpresasSolicPK()));
                // A request in SOLICITADO status sits in the configured intake sector. If it has
                // no opinions yet, it gets a placeholder opinion for each configured sector,
                // carrying that sector and its getSeqCss, with null passed as the third argument.
                // For example, a configuration with three sectors yields three placeholders.
                if (EmpresaSolicitacaoStatus.SOLICITADO.getId().equals(les.getStatusEps())) {
                    les.setSetorAtual(confEmpresa.getSeSetor());
                    if (Utils.isNullOrEmpty(les.getLiEmpresasSolicParecerList())) {
                        // The list is sized to the configured sector set, which it mirrors one to
                        // one.
                        List<LiEmpresasSolicParecer> tmpListPareceres = new ArrayList<>(confEmpresa.getGrConfservicoswebempresaSetorSet().size());
                        for (GrConfservicoswebempresaSetor s : confEmpresa.getGrConfservicoswebempresaSetorSet()) {
                            tmpListPareceres.add(ejbSolicitacaoParecer.makeLiEmpresasSolicParecer(les.getLiEmpresasSolicPK().getCodEps(), s.getSeSetor(), null, s.getGrConfservicoswebempresaSetorPK().getSeqCss()));
                        }
                        les.setLiEmpresasSolicParecerList(tmpListPareceres);
                    }
                } else if (les.isPlanejamento()) {
                    les.setSetorAtual(confEmpresa.getSeSetor());
                } else {
                    ejbSolicitacaoParecer.carregarSetorAtual(les);
                }

                // Logica de qual das legendas de status para o REQUERENTE/funcionário da lista de acordo com os filtros
                ejbSolicitacao.novoLegendaSolicitacao(filtro, les, confEmpresa);

                // verificar vencimento do debito financeiro
                if (les.getLegendaSolicitacaoVO().isPendenteSolicitanteReceita()) {
                    // The company code here comes from the filter's logged-in user, while the step
                    // below uses the usuarioLogado parameter.
                    les.setVencimentoDebito(ejbSolicitacao.recuperarVencimentoDebito(filtro.getSeUsuarioLogado().getSeUsuarioPK().getCodEmpUsr(), les.getCodOdvEps()));
                }

                // carregar dados necessarios para gerar a receita
                if (les.getLegendaSolicitacaoVO().isGerarReceita()) {
                    // The complement and the property or rural record are loaded only for rows
                    // whose legend asks for revenue generation.
                    les.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.recuperarCompletoPorSolic(usuarioLogado.getSeUsuarioPK().getCodEmpUsr(), les.getLiEmpresasSolicPK().getCodEps()));

                    // URBANO loads the property through recuperarCodImobiliario, which is one more
                    // DAO query per row. RURAL sets the rural register on the company from
                    // getCodRrrEpr. Any other address type leaves the row as it is.
                    switch (les.getGrEndereco().getTipo()) {
                        case URBANO:
                            les.setIpCadIptu(
                                    ejbImobiliario.recuperarImovel(usuarioLogado.getSeUsuarioPK().getCodEmpUsr(), recuperarCodImobiliario(les.getLiEmpresasSolicPK()), TipoConsultaImovel.CADASTRO)
                            );
                            break;
                        case RURAL:
                            les.getLiEmpresas().setRrCadRural(solicitacaoDAO.find(RrCadRural.class, new RrCadRuralPK(les.getLiEmpresasSolicPK().getCodEmpEps(), les.getLiEmpresas().getCodRrrEpr())));
                            break;
                    }
                }
            }
        }

        return toReturn;
    }

    @Override
    public List<LiEmpresasSolic> recuperarSolicitacoesEmpresa(int codEmp, FiltroSolicitacaoVO filtro, int first, int pageSize) throws ZalletoException {
        // Public listing: each row only gets its legend, based on the configuration for its type.
        List<LiEmpresasSolic> solicitacoes = solicitacaoDAO.recuperarSolicitacoesPublico(codEmp, filtro, first, pageSize);
        if (!Utils.isNullOrEmpty(solicitacoes)) {
            for (LiEmpresasSolic solic : solicitacoes) {
                ejbSolicitacao.novoLegendaSolicitacao(filtro, solic, filtro.getConfiguracoesAberturaEmpresas().get(solic.getTipoEps()));
            }
        }

        return solicitacoes;
    }

    @Override
    public int recuperarSolicitacoesEmpresaRowCount(int codEmp, FiltroSolicitacaoVO filtro) throws ZalletoException {
        // Count companion of recuperarSolicitacoesEmpresa, using the same codEmp and filter.
        return solicitacaoDAO.recuperarSolicitacoesPublicoRowCount(codEmp, filtro);
    }

    @Override
    public LiEmpresasSolic recuperarSolicitacaoAlteracao(Integer codEmp, Integer codEps) throws ZalletoException {
        // Reuses the form loader. The result is dereferenced at once, so the request must exist.
        LiEmpresasSolic solicitacao = recuperarSolicitacaoParaAberturaOuAlteracao(codEmp, codEps);
        // The mobiliario record is asked for its CNAEs only when the request has no activities of
        // its own. Activities already on the request are never overwritten.
        boolean carregarCnaesMobil = Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicAtivList());

        LiMobil liMobil = null;
        // The lookup uses the company's mobiliario code when it has one. Otherwise it searches by
        // the complement's CNPJ among the active situations from SituacaoMobilEnum.
        if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresas().getCodMlbEpr())) {
            liMobil = ejbMobiliario.recuperarPor(new LiMobilPK(codEmp, solicitacao.getLiEmpresas().getCodMlbEpr()), carregarCnaesMobil, Boolean.FALSE);
        } else {
            liMobil = ejbMobiliario.recuperarPorCnpjeSituacoes(codEmp, solicitacao.getLiEmpresasSolicCompl().getCnpjEco(), SituacaoMobilEnum.recuperarListaIdsAtivos(), carregarCnaesMobil, Boolean.FALSE);
        }

        // carregar atividades da solicitacao
        if (carregarCnaesMobil && liMobil != null && !Utils.isNullOrEmpty(liMobil.getLiCadcnaeList())) {
            // The mobiliario CNAEs are converted into request activities under this request's
            // code, and then the principal CNAE is chosen.
            solicitacao.setLiEmpresasSolicAtivList(
                    ejbSolicitacaoAtividades.converteLiCadCnaeParaLiEmpresasSolicAtiv(liMobil.getLiCadcnaeList(), solicitacao.getLiEmpresasSolicPK().getCodEps()));
            solicitacao.setLiEmpresasSolicAtivList(
                    ejbSolicitacaoAtividades.definirCnaePrincipalAutomatico(solicitacao.getLiEmpresasSolicAtivList()));
        }
        /*
         *  carregar dados complementares da solicitacao a partir do mobiliario
         */
        solicitacao.setLiEmpresasSolicCompl(
                ejbSolicitacaoComplemento.converterMobiliarioParaSolicitacaoComplemento(liMobil, solicitacao.getLiEmpresasSolicCompl()));
        return solicitacao;
    }

    @Override
    public LiEmpresasSolicVO buscarLiEmpresasSolicVO(Integer codEmp, Integer codSolicitacao) {
        return solicitacaoDAO.recuperarLiEmpresasSolicVO(codEmp, codSolicitacao);
    }

    @Override
    public LiEmpresasSolic recuperarLiEmpresasSolicDadosParecer(Integer codEmp, Integer codEps, boolean carregarProtocolo) {
        return solicitacaoDAO.recuperarLiEmpresasSolicDadosParecer(codEmp, codEps, carregarProtocolo);
    }

    @Override
    public boolean isStatusAnalise(LiEmpresasSolicPK solicPK) {
        // The comparison is made on the ANALISANDO id, so a null status from the DAO yields false.
        return EmpresaSolicitacaoStatus.ANALISANDO.getId().equals(solicitacaoDAO.recuperarStatusSolicitacao(solicPK));
    }

    @Override
    public LiEmpresasSolicVO recuperarIdentificacaoSolicitacao(int codEmp, int codSolicitacao) {
        return solicitacaoDAO.recuperarIdentificacaoSolicitacao(codEmp, codSolicitacao);
    }

    @Override
    public LiEmpresasSolic recuperarParaDeclaracao(LiEmpresasSolicPK solicPK) {
        // Activities are always replaced with the declaration list. Partners are loaded only when
        // the complement has a primary key to query by.
        LiEmpresasSolic solicitacao = solicitacaoDAO.recuperarParaDeclaracao(solicPK);
        if (solicitacao != null) {
            solicitacao.setLiEmpresasSolicAtivList(ejbSolicitacaoAtividades.recuperarParaDeclaracao(solicPK));
            if (solicitacao.getLiEmpresasSolicCompl() != null && solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK() != null) {
                solicitacao.getLiEmpresasSolicCompl().setLiEmpresasSolicComplSocioList(ejbSolicitacaoSocios.recuperarParaDeclaracao(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK()));
            }
        }
        return solicitacao;
    }

    @Override
    public boolean concluida(LiEmpresasSolicPK solicPK, String status) {
        // True when the DAO counts at least one status entry matching the given status for this
        // request.
        return solicitacaoDAO.contStatus(solicPK, status) > 0;
    }

    @Override
    public LiEmpresasSolic recuperarVisualizar(LiEmpresasSolicPK solicPK) {
        // Every child list is replaced by the constructor-style list from its bean, so the result
        // holds only what those beans return.
        LiEmpresasSolic solicitacao = solicitacaoDAO.recuperarVisualizar(solicPK);
        if (solicitacao != null) {
            solicitacao.setLicencas(ejbLicencas.recuperarVisualizar(solicPK));
            solicitacao.setLiEmpresas(this.ejbEmpresas.recuperarParaVisualizacaoSolicitacao(solicPK.getCodEmpEps(), solicitacao.getCodEprEps()));
            if (solicitacao.getLiEmpresasSolicCompl() != null) {
                solicitacao.getLiEmpresasSolicCompl().setLiEmpresasSolicComplSocioList(ejbSolicitacaoSocios.recuperarVisualizar(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK()));
            }
            solicitacao.setLiEmpresasSolicAtivList(ejbSolicitacaoAtividades.recuperarListaConstrutor(solicPK));
            solicitacao.setLiEmpresasSolicPerguntacnaeList(ejbSolicitacaoPerguntasCnae.recuperarListaConstrutor(solicPK));
            solicitacao.setLiEmpresasSolicPerguntaList(ejbSolicitacaoPerguntas.recuperarListaConstrutor(solicPK));
            solicitacao.setLiEmpresasSolicParecerList(ejbSolicitacaoParecer.recuperarListaConstrutor(solicPK));
            solicitacao.setLiEmpresasSolicDocList(ejbSolicitacaoDocumento.recuperarListaConstrutor(solicPK));
            solicitacao.setLiEmpresasSolicDocprocList(ejbSolicitacaoDocumentosProcesso.recuperarListaConstrutor(solicPK));
            solicitacao.setLiEmpresasSolicStatusList(ejbSolicStatus.recuperarListaConstrutor(solicPK));

            // The debt is found through the request's getCodOdvEps. When recuperarCodDivida
            // returns null or 0, setParcelas is not called and parcelas stays as loaded.
            OuDiversoPK diversoPk = new OuDiversoPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodOdvEps());
            Integer codDivida = receitaDAO.recuperarCodDivida(diversoPk);
            if (!Utils.isNullOrZero(codDivida)) {
                // Installments with their situation are read for the debt under the same company
                // code as the OuDiversoPK.
                List<FiParcela> parcelas = dividaDAO.recuperarFiParcelaComSituacaoList(new FiDividaPK(diversoPk.getCodEmpOdv(), codDivida));
                solicitacao.setParcelas(parcelas);
            }
        }
        return solicitacao;
    }

    @Override
    public List<String> recuperarProtocolosJuntaJaAdicionados(Integer codEmp, List<String> protocolos) {
        // Delegates to the DAO, which checks the given protocol numbers against those already
        // stored for the company.
        return solicitacaoDAO.recuperarProtocolosJuntaJaAdicionados(codEmp, protocolos);
    }

    @Override
    public LiUsuario recuperarSolicitante(LiEmpresasSolicPK solicPK) {
        // A null user is returned as is. Otherwise the request's CNPJ is fetched and the user is
        // filled in by the three-argument overload.
        LiUsuario usuario = solicitacaoDAO.recuperarSolicitante(solicPK);
        if (usuario != null) {
            String cnpjSolicitacao = ejbSolicitacaoComplemento.recuperarCnpj(solicPK);
            return recuperarSolicitante(usuario, cnpjSolicitacao, solicPK.getCodEmpEps());
        }
        return usuario;
    }

    @Override
    public LiUsuario recuperarSolicitanteEmpresa(int codEmp, String cnpjSolicitacao) {
        // Finds the user by the CNPJ itself, then fills it in the same way as
        // recuperarSolicitante.
        LiUsuario usuario = ejbUsuario.queryLiUsuarioFindByCpfCnpj(codEmp, cnpjSolicitacao, Boolean.FALSE);
        return recuperarSolicitante(usuario, cnpjSolicitacao, codEmp);
    }

    @Override
    public LiUsuario recuperarSolicitante(LiUsuario usuario, String cnpjSolicitacao, int codEmp) {
        if (usuario != null) {
            LiMobil mobiliario = ejbMobiliario.recuperarPorCnpjeSituacoes(codEmp, cnpjSolicitacao, SituacaoMobilEnum.recuperarListaIdsAtivos(), Boolean.FALSE, Boolean.FALSE);
            LiCadusuario usuarioCadastro = null;

            // No active mobiliario record for the CNPJ gives a new cadastro in SOLICITADO status.
            // Otherwise the existing MOBILIARIO-module cadastro is looked up, keyed by company,
            // user and the mobiliario record's getCodCntMbl, and one is created when it is
            // missing.
            if (mobiliario == null) {
                usuarioCadastro = ejbUsuarioCadastro.criarNovo(StatusCredenciamento.SOLICITADO);
            } else {
                usuarioCadastro = solicitacaoDAO.find(LiCadusuario.class, new LiCadusuarioPK(
                        codEmp,
                        usuario.getLiUsuarioPK().getCodUsr(),
                        Modulo.MOBILIARIO.getId(),
                        mobiliario.getCodCntMbl()));

                if (usuarioCadastro == null) {
                    usuarioCadastro = ejbUsuarioCadastro.criarNovo(usuario.getLiUsuarioPK(), mobiliario, Boolean.TRUE);
                }
            }

            // The list is created only when absent. Every call appends another cadastro without
            // checking what the list already holds.
            if (usuario.getUsuarioCadastros() == null) {
                usuario.setUsuarioCadastros(new ArrayList<LiCadusuario>(1));
            }
            usuario.getUsuarioCadastros().add(usuarioCadastro);

            // The ISSWEB link is found by primary key, and its sistema field is set from the code
            // stored in that key before it is appended.
            LiUsuarioSistemas usuarioSistema = solicitacaoDAO.find(LiUsuarioSistemas.class, new LiUsuarioSistemasPK(codEmp, usuario.getLiUsuarioPK().getCodUsr(), SistemaEnum.ISSWEB.getId()));
            if (usuarioSistema != null) {
                usuarioSistema.setSistema(SistemaEnum.get(usuarioSistema.getLiUsuarioSistemasPK().getCodJapUsi()));
                if (usuario.getUsuarioSistemas() == null) {
                    usuario.setUsuarioSistemas(new ArrayList<LiUsuarioSistemas>());
                }
                usuario.getUsuarioSistemas().add(usuarioSistema);
            }
        }

        return usuario;
    }

    @Override
    public boolean credenciamentoSolicitado(LiEmpresasSolicPK solicPK) {
        String credenciarIss = solicitacaoDAO.recuperarCredenciarIssEps(solicPK);
        // Only the exact value "S" counts as requested. Null and any other value give false.
        return credenciarIss != null && "S".equals(credenciarIss);
    }

    @Override
    public String recuperarCodImobiliario(LiEmpresasSolicPK solicPK) {
        // Returns the property code the DAO finds for the request. recuperarSolicitacoes uses it
        // for URBANO rows.
        return solicitacaoDAO.recuperarCodImobiliario(solicPK);
    }

    @Override
    public boolean existeSolicitacaoPor(int codEmp, String protocoloJunta) {
        // isNullOrZero makes a null count and a zero count both mean that no request exists.
        return !Utils.isNullOrZero(solicitacaoDAO.contarSolicitacoesPor(codEmp, protocoloJunta));
    }

    @Override
    public List<String> recuperarEmailsSolicitantesPendentes(int codEmp, boolean somenteNaoNotificados) {
        // The flag is passed to the DAO, which decides whether only applicants not yet notified
        // are included.
        return solicitacaoDAO.recuperarEmailsSolicitantesPendentes(codEmp, somenteNaoNotificados);
    }

    @Override
    public List<LiEmpresasSolic> recuperarPorSolicitantesPendentes(int codEmp) {
        // Delegates to the DAO. No related entities are filled in on the returned requests.
        return solicitacaoDAO.recuperarPorSolicitantesPendentes(codEmp);
    }

    @Override
    public boolean existeSolicitacaoPor(LiEmpresasPK liEmpresasPK, List<Short> tipos) {
        // True when the DAO counts at least one request of the given types for the company.
        return solicitacaoDAO.contarPor(liEmpresasPK, tipos) > 0;
    }

    @Override
    public List<LiEmpresasSolic> recuperarSolicitacoesExcluidas(FiltroSolicitacaoVO filtro, int first, int pageSize) {
        // Paged query. recuperarSolicitacoesExcluidasCount gives the total for the same filter.
        return solicitacaoDAO.recuperarSolicitacoesExcluidas(filtro, first, pageSize);
    }

    @Override
    public int recuperarSolicitacoesExcluidasCount(FiltroSolicitacaoVO filtro) {
        // Count companion of recuperarSolicitacoesExcluidas.
        return solicitacaoDAO.recuperarSolicitacoesExcluidasCount(filtro);
    }

    @Override
    public boolean verificarSeExisteSolicitacao(int codEmp, String idSolicitacao) {
        // Delegates to the DAO, which checks idSolicitacao for the company.
        return solicitacaoDAO.verificarSeExisteSolicitacao(codEmp, idSolicitacao);
    }

}
