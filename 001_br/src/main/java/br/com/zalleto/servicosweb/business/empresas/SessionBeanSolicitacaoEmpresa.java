package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanReceitasLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanProtocoloLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanTramiteLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioCadastroLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioSistemaLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoEmpresaDAO;
import br.com.zalleto.servicosweb.enums.comunicacao.TipoCriptografia;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoParecer;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatusSetor;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasTipoUnidade;
import br.com.zalleto.servicosweb.enums.empresas.NaturezaJuridica;
import br.com.zalleto.servicosweb.enums.empresas.Orgaos;
import br.com.zalleto.servicosweb.enums.empresas.RiscoTipo;
import br.com.zalleto.servicosweb.enums.empresas.TipoEmpresa;
import br.com.zalleto.servicosweb.enums.empresas.UsuarioLogadoTipo;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.geral.TipoEndereco;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivosPK;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacao;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacaoPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocioPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocRespPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocRespPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLe;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLePK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetorPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResD;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResDPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaRespPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatusPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasStatusPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitos;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadativ;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiversoPK;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocoloPK;
import br.com.zalleto.servicosweb.persistence.secretaria.SePtramite;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.util.comunicacao.SessionBeanComunicacaoLocal;
import br.com.zalleto.servicosweb.vo.abertura.EnderecoViabilidadeDTO;
import br.com.zalleto.servicosweb.vo.abertura.LicencaDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.servicosweb.vo.comunicacao.EnvioEmailGeralVO;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.servicosweb.vo.empresas.FiltroSolicitacaoVO;
import br.com.zalleto.servicosweb.vo.empresas.LegendaSolicitacaoVO;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import org.hibernate.Hibernate;
import org.hibernate.exception.ConstraintViolationException;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;
import javax.persistence.PersistenceException;

/**
 * Methods run without a transaction by default. Methods that write opt into REQUIRED.
 *
 * Methods run without a transaction unless they declare their own. Only salvarLiEmpresasSolic
 * requires one.
 *
 * Methods of this bean run without a transaction unless a method declares otherwise.
 *
 * Methods run without a container transaction unless they are entered through a business method
 * marked REQUIRED.
 *
 * Business operations on company-opening solicitations. By default no transaction is used; methods
 * that write data declare their own transaction.
 *
 * Stateless session bean that handles company solicitations.
 *
 * Session bean that handles company licensing requests: converts a commercial-registry
 * request into a request entity, with its status, addresses, activities and user, and
 * offers the status and parecer updates.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoEmpresa implements SessionBeanSolicitacaoEmpresaLocal {

    /**
     * Parecer helper: answers the sector and permission questions behind the action flags, and
     * builds, keys and saves the parecer chain when a request is saved, routed or finalized.
     */
    @EJB
    SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;
    /**
     * Activity helper: clones, prepares and saves the request's activity list.
     * prepareLiEmpresasSolicAtiv also receives the cnaes list that the requisitos lookup uses
     * afterwards.
     */
    @EJB
    SessionBeanSolicitacaoAtividadesLocal ejbSolicitacaoAtividades;
    @EJB
    SessionBeanSolicitacaoDocumentoLocal ejbSolicitacaoDocumento;
    @EJB
    SessionBeanSolicitacaoDocumentosProcessoLocal ejbSolicitacaoDocumentosProcesso;
    @EJB
    SessionBeanSolicitacaoRequisitosLocal ejbSolicitacaoRequisitos;
    @EJB
    SessionBeanSolicitacaoPerguntasCnaeLocal ejbSolicitacaoPerguntasCnae;
    @EJB
    SessionBeanSolicitacaoPerguntaLocal ejbSolicitacaoPergunta;
    @EJB
    SessionBeanSolicitacaoAtuacaoLocal ejbSolicitacaoAtuacao;
    @EJB
    SessionBeanSolicitacaoEnderecoLocal ejbSolicitacaoEndereco;
    @EJB
    SessionBeanSolicitacaoComplementoLocal ejbSolicitacaoComplemento;
    /**
     * Used only to load a request with its full child graph before it is cloned into an opening
     * request.
     */
    @EJB
    SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;
    /**
     * Builds the LiEmpresas company record that each new request is attached to, and reloads it
     * when a viability request holds an uninitialized company.
     */
    @EJB
    SessionBeanEmpresasLocal ejbEmpresas;
    /**
     * Decides whether each configured e-mail kind is enabled, composes the message body and sends
     * it. Every notification in this bean goes through this collaborator.
     */
    @EJB
    SessionBeanComunicacaoLocal ejbComunicacao;
    /**
     * Creates and updates the protocol (SePprotocolo) a request is filed under. The protocol's key
     * supplies codigoPrtEps and exercicioEps on the request.
     */
    @EJB
    SessionBeanProtocoloLocal ejbProtocolo;
    @EJB
    SessionBeanImobiliarioLocal ejbImobiliario;
    @EJB
    SessionBeanRequisitoLocal ejbRequisito;
    @EJB
    SessionBeanLicencasLocal ejbLicencas;
    @EJB
    SessionBeanContribuinteLocal ejbContribuinte;
    @EJB
    SessionBeanSolicitacaoSociosLocal ejbSolicitacaoSocios;
    @EJB
    SessionBeanPerguntaLocal ejbPergunta;
    /**
     * Builds status-history lists for opening requests and records the ANALISANDO history entry in
     * alteraStatusParaAnalise.
     */
    @EJB
    SessionBeanSolicitacaoStatusLocal ejbSolicitacaoStatus;
    /**
     * Checks whether an inscription is already taken, converts a deferred request into a LiMobil
     * record, and looks up an active record by CNPJ for alterations.
     */
    @EJB
    SessionBeanMobiliarioLocal ejbMobiliario;
    @EJB
    SessionBeanUsuarioLocal ejbUsuario;
    @EJB
    SessionBeanUsuarioSistemaLocal ejbUSuarioSistema;
    @EJB
    SessionBeanUsuarioCadastroLocal ejbUsuarioCadastro;
    @EJB
    SessionBeanReceitasLocal ejbReceitas;
    @EJB
    SessionBeanTramiteLocal ejbTramite;
    /**
     * Reads and creates LiEmpresasStatus history rows. recuperarPenultiimoOuUltimo supplies the
     * status a company returns to when a request is cancelled, desconsidered as an alteration, or
     * refused as an alteration.
     */
    @EJB
    SessionBeanEmpresasStatusLocal ejbEmpresasStatus;
    /**
     * Consulted only for the rule that lets a request with unpaid debt be finalized.
     */
    @EJB
    SessionBeanConfEmpresasLocal ejbConfEmpresa;
    /**
     * Single persistence gateway of the bean. It handles persist, merge, find, create and delete,
     * bulk JPQL updates, and per-table key generation through getNovaChaveTabelaAsInteger.
     */
    @Inject
    private SolicitacaoEmpresaDAO solicitacaoEmpresaDAO;

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void updateDadosComplementaresInformados(int codEmp, int codSolicitacao, String informarDadosCadastrais, String auditorConfirmouAlteracoes, String usuarioLogado) {
        // Each slot holds a name/value pair for executeUpdate, and the slots are fixed by
        // position. Slot 1 stays null when no auditor confirmation is given, and the statement
        // then has no :auditorConfirmouAlteracoes placeholder. For example, the call with "N", a
        // null confirmation and "SRVSWEB" writes only the cadastral flag, the login and the
        // timestamps, and leaves audConfirmAlterEps as stored.
        Object[][] params = new Object[5][2];
        // Every set fragment except the last ends with a comma, so the optional auditor fragment
        // can sit in the middle without breaking the JPQL. The fragment ending in dtaAltEps closes
        // the list before the where clause.
        StringBuilder sb = new StringBuilder(" update LiEmpresasSolic s set s.infDadosCadastroEps = :informarDadosCadastrais, ");
        params[0] = new Object[]{"informarDadosCadastrais", informarDadosCadastrais};
        if (!Utils.isNullOrEmpty(auditorConfirmouAlteracoes)) {
            sb.append(" s.audConfirmAlterEps = :auditorConfirmouAlteracoes, ");
            params[1] = new Object[]{"auditorConfirmouAlteracoes", auditorConfirmouAlteracoes};
        }
        // Both timestamps use the database's current_timestamp rather than the application server
        // clock.
        sb.append(" s.dtaDadosCadastroEps = current_timestamp, ");
        sb.append(" s.loginAltEps = :usuarioLogado, s.dtaAltEps = current_timestamp");
        params[2] = new Object[]{"usuarioLogado", usuarioLogado};
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        params[3] = new Object[]{"codEmp", codEmp};
        // Both parts of the request's composite key are matched.
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao");
        params[4] = new Object[]{"codSolicitacao", codSolicitacao};
        solicitacaoEmpresaDAO.executeUpdate(sb.toString(), params);
    }

    @Override
    public LiEmpresasSolic makeNewLiEmpresasSolicAbertura(int codEmp, int codSolicitacao, String cpfCnpjRequerente, String nomeRequerente, EmpresasSolicitacaoTipo empresasSolicitacaoTipo,
            GrConfservicosweb grConfservicosWeb)
            throws CloneNotSupportedException {
        // The source request is loaded with its child lists so that the clone and every clonar
        // call have the full graph to copy. Nothing is saved here; the result is built in memory
        // only.
        LiEmpresasSolic solicitacaoViabilidade = ejbSolicitacaoConsultas.recuperarSolicitacaoCompleta(codEmp, codSolicitacao);
        LiEmpresasSolic solicitacaoAbertura = (LiEmpresasSolic) solicitacaoViabilidade.clone();
        // Clearing the key and setting status SOLICITADO, the new tipo and today's date make the
        // copy a separate request rather than a second image of the source.
        solicitacaoAbertura.setLiEmpresasSolicPK(null);
        solicitacaoAbertura.setStatus(EmpresaSolicitacaoStatus.SOLICITADO);
        solicitacaoAbertura.setTipo(empresasSolicitacaoTipo);
        solicitacaoAbertura.setDataEps(new Date());
        solicitacaoAbertura.setRequerenteNomeEps(nomeRequerente);
        solicitacaoAbertura.setRequerenteCpfcnpjEps(cpfCnpjRequerente);
        // Parecer, protocol and both workflow histories are dropped. The copy therefore starts
        // with no decision, no protocol number and no status or parecer trail from the source.
        solicitacaoAbertura.setParecer(null);
        solicitacaoAbertura.setCodigoPrtEps(null);
        solicitacaoAbertura.setSePprotocolo(null);
        solicitacaoAbertura.setLiEmpresasSolicStatusList(null);
        solicitacaoAbertura.setLiEmpresasSolicParecerList(null);
        // Each child list is rebuilt by its own bean from the source's list, with the clone's
        // current list as the second argument. The address and the complement are handled the same
        // way.
        solicitacaoAbertura.setLiEmpresasSolicAtivList(ejbSolicitacaoAtividades.clonarLiEmpresasSolicAtivList(solicitacaoViabilidade.getLiEmpresasSolicAtivList(), solicitacaoAbertura.getLiEmpresasSolicAtivList()));
        solicitacaoAbertura.setLiEmpresasSolicDocList(ejbSolicitacaoDocumento.clonarLiEmpresasSolicDocList(solicitacaoViabilidade.getLiEmpresasSolicDocList(), solicitacaoAbertura.getLiEmpresasSolicDocList()));
        solicitacaoAbertura.setLiEmpresasSolicDocprocList(ejbSolicitacaoDocumentosProcesso.clonarLiEmpresasSolicDocProcList(solicitacaoViabilidade.getLiEmpresasSolicDocprocList(), solicitacaoAbertura.getLiEmpresasSolicDocprocList()));
        solicitacaoAbertura.setLiEmpresasSolicReqList(ejbSolicitacaoRequisitos.clonarLiEmpresasSolicReqList(solicitacaoViabilidade.getLiEmpresasSolicReqList(), solicitacaoAbertura.getLiEmpresasSolicReqList()));
        solicitacaoAbertura.setLiEmpresasSolicPerguntacnaeList(ejbSolicitacaoPerguntasCnae.clonarLiEmpresasSolicPerguntaCnaeList(solicitacaoViabilidade.getLiEmpresasSolicPerguntacnaeList(),
                solicitacaoAbertura.getLiEmpresasSolicPerguntacnaeList()));
        solicitacaoAbertura.setLiEmpresasSolicPerguntaList(ejbSolicitacaoPergunta.clonarLiEmpresasSolicPerguntaList(solicitacaoViabilidade.getLiEmpresasSolicPerguntaList(),
                solicitacaoAbertura.getLiEmpresasSolicPerguntaList()));
        solicitacaoAbertura.setLiEmpresasSolicAtuacaoList(ejbSolicitacaoAtuacao.clonarLiEmpresasSolicAtuacaoList(solicitacaoViabilidade.getLiEmpresasSolicAtuacaoList(),
                solicitacaoAbertura.getLiEmpresasSolicAtuacaoList()));
        solicitacaoAbertura.setGrEndereco(ejbSolicitacaoEndereco.clonarGrEndereco(solicitacaoViabilidade.getGrEndereco(), solicitacaoAbertura.getGrEndereco()));
        solicitacaoAbertura.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.clonarLiEmpresasSolicCompl(solicitacaoViabilidade.getLiEmpresasSolicCompl(), solicitacaoAbertura.getLiEmpresasSolicCompl()));
        return solicitacaoAbertura;
    }

    @Override
    public boolean permitirTramitar(LiEmpresasSolic solicitacao, SeUsuario usuarioLogado, int codSetResponsavel) {
        // All three conditions must hold. The status is ANALISANDO; the user belongs to the
        // current sector or is that sector's responsible user; and podeEmitirParecerSetorPrincipal
        // returns false for the current sector and codSetResponsavel. The current sector and its
        // responsible user are read without null checks, so the request must have a current sector
        // loaded.
        return solicitacao.getStatus() == EmpresaSolicitacaoStatus.ANALISANDO
                && (solicitacao.getSetorAtual().equals(usuarioLogado.getSeSetor()) || solicitacao.getSetorAtual().getSeUsuario().equals(usuarioLogado))
                && !ejbSolicitacaoParecer.podeEmitirParecerSetorPrincipal(solicitacao.getLiEmpresasSolicPK(), solicitacao.getSetorAtual().getSeSetorPK().getCodSet(), codSetResponsavel);
    }

    @Override
    public boolean permitirFinalizar(LiEmpresasSolic solicitacao, SeSetor setorPrincipal, SeUsuario usuarioLogado) {

        // Debt shortcut. When the request has a debt code (codOdvEps), parcelasPagas reports it
        // unpaid, and the request is neither CONCLUIDO nor CANCELADO, the answer is only the
        // configuration flag permitirFinalizarComDebitos and none of the checks below run. For
        // example, an ANALISANDO request with an unpaid code returns whatever that flag says.
        // Without a debt code, parcelasPagas is never called.
        if (!(Utils.isNullOrEmpty(solicitacao.getCodOdvEps()) || ejbReceitas.parcelasPagas(new OuDiversoPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(),
                solicitacao.getCodOdvEps()), Boolean.TRUE) || solicitacao.getStatus() == EmpresaSolicitacaoStatus.CONCLUIDO || solicitacao.getStatus() == EmpresaSolicitacaoStatus.CANCELADO)) {
            return ejbConfEmpresa.permitirFinalizarComDebitos(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getTipoEps());
        }
        // Otherwise every condition is needed: the company is not CANCELADA, the request is not
        // CONCLUIDO or CANCELADO, and the user is in or responsible for the main sector. The tipo
        // rule is ABERTURA always, ALTERACAO once the auditor confirmed, VIABILIDADE while
        // SOLICITADO or ANALISANDO, any other tipo never. No item may be pending for auditor or
        // requester, and all pareceres must be concluded. The legend must already be filled, as
        // novoLegendaSolicitacao does before definirAcoesPermitidas calls this.
        return solicitacao.getLiEmpresas().getStatus() != EmpresaStatus.CANCELADA && solicitacao.getStatus() != EmpresaSolicitacaoStatus.CONCLUIDO && solicitacao.getStatus() != EmpresaSolicitacaoStatus.CANCELADO
                && ejbSolicitacaoParecer.isUsuarioOuResposavelSetorPrincipal(setorPrincipal.getSeSetorPK().getCodSet(), usuarioLogado.getCodSetUsr(),
                        setorPrincipal.getCodUsrSet(), usuarioLogado.getSeUsuarioPK().getCodUsr())
                && (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA || (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO
                        && solicitacao.isAuditorConfirmouAlteracoes()) || (solicitacao.getTipo() == EmpresasSolicitacaoTipo.VIABILIDADE
                        && (solicitacao.getStatus() == EmpresaSolicitacaoStatus.SOLICITADO || solicitacao.getStatus() == EmpresaSolicitacaoStatus.ANALISANDO)))
                && !solicitacao.getLegendaSolicitacaoVO().isPendenteAuditor() && !solicitacao.getLegendaSolicitacaoVO().isPendenteSolicitante()
                && ejbSolicitacaoParecer.todosPareceresConcluidos(solicitacao.getLiEmpresasSolicPK(), solicitacao.getLiEmpresasSolicParecerList());
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void updateTipoUnidade(int codEmp, int codSolicitacao, String tipoUnidade) {
        // Thin delegate. The alteration and synchronized-opening save paths call it directly, so
        // it then joins their transaction.
        solicitacaoEmpresaDAO.updateTipoUnidade(codEmp, codSolicitacao, tipoUnidade);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void updateSolicitarCredenciamento(LiEmpresasSolicPK solicPK, String solicitarCredenciamento) {
        // Called the same way by those two save paths, right after the unit update.
        solicitacaoEmpresaDAO.updateSolicitarCredenciamento(solicPK, solicitarCredenciamento);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void updateParecer(int codEmp, int codSolicitacao, String parecer) {
        // Hands the parecer update for one request to the DAO under a required transaction.
        solicitacaoEmpresaDAO.updateParecer(codEmp, codSolicitacao, parecer);
    }

    @Override
    public void novoLegendaSolicitacao(FiltroSolicitacaoVO filtro, LiEmpresasSolic solicitacao, GrConfservicoswebempresa confEmpresa) {
        // Today's date without a time, so the deadline below counts whole calendar days.
        LocalDate dataAtual = new LocalDate();
        // A fresh legend replaces any earlier one, so flags from a previous call never carry over.
        // Every later step reads or writes this object.
        solicitacao.setLegendaSolicitacaoVO(new LegendaSolicitacaoVO(solicitacao.getStatus(), solicitacao.getParecer()));
        // Each pending flag comes from one call to a helper bean with the request key, so every
        // listed request costs several such calls. Auditor and requester sides are kept apart
        // because the color and the actions test them separately.
        solicitacao.getLegendaSolicitacaoVO().setPendenteAuditorRespostaPergunta(ejbSolicitacaoPergunta.verificaPendenciaPerguntaAuditor(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteSolicitanteRespostaPergunta(ejbSolicitacaoPergunta.verificaPendenciaPerguntaSolicitante(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteAuditorDocprocesso(ejbSolicitacaoDocumentosProcesso.verificaPendenciaDocProcAuditor(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteSolicitanteDocProcesso(ejbSolicitacaoDocumentosProcesso.verificaPendenciaDocProcSolicitante(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteAuditorDocumento(ejbSolicitacaoDocumento.verificaPendenciaDocProcAuditor(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteSolicitanteDocumento(ejbSolicitacaoDocumento.verificaPendenciaDocSolicitante(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteAuditorRequisitos(ejbSolicitacaoRequisitos.verificaPendenciaRequisitosAuditor(solicitacao.getLiEmpresasSolicPK()));
        // A request waiting in CANCELAMENTO counts as pending for the auditor.
        solicitacao.getLegendaSolicitacaoVO().setPendenteAuditorCancelamento(solicitacao.getStatus() == EmpresaSolicitacaoStatus.CANCELAMENTO);

        // The debt flag is set only when a debt code exists, the request is not CANCELADO, and it
        // is either not CONCLUIDO or the configuration allows finishing with debts. Otherwise the
        // legend keeps its default. parcelasPagas is called here with FALSE, whereas
        // permitirFinalizar calls it with TRUE.
        if (!(Utils.isNullOrEmpty(solicitacao.getCodOdvEps()))
                && solicitacao.getStatus() != EmpresaSolicitacaoStatus.CANCELADO
                && (solicitacao.getStatus() != EmpresaSolicitacaoStatus.CONCLUIDO || confEmpresa.isFinalizarComDebitosCseChecked())) {
            solicitacao.getLegendaSolicitacaoVO().setPendenteSolicitanteReceita(
                    !ejbReceitas.parcelasPagas(new OuDiversoPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodOdvEps()), Boolean.FALSE)
            );
        }

        // The color is computed after all the pending flags because definirCorSolicitacao reads
        // them.
        solicitacao.getLegendaSolicitacaoVO().setCorLink(definirCorSolicitacao(solicitacao, filtro.getUsuarioLogadoTipo()));
        // Days left are the configured analysis period minus the whole days since dataEps. With a
        // 30-day period, a request filed 10 days ago gives 20; one filed 35 days ago gives -5,
        // which is shown as 0 and marked overdue. A request with exactly 0 days left already
        // counts as overdue.
        int prazo = confEmpresa.getPrazoAnaliseCse().shortValue() - Days.daysBetween(new LocalDate(solicitacao.getDataEps()), dataAtual).getDays();
        solicitacao.getLegendaSolicitacaoVO().atribuirMsgPrazo(prazo > 0 ? prazo : 0);
        solicitacao.getLegendaSolicitacaoVO().setAnaliseVencida(prazo <= 0);
        // The actions come last because several of their rules read the pending flags set above.
        definirAcoesPermitidas(solicitacao, filtro, confEmpresa);
    }

    private String definirCorSolicitacao(LiEmpresasSolic solicitacao, UsuarioLogadoTipo usuarioLogadoTipo) {
        // Open requests (neither CONCLUIDO nor CANCELADO) that wait on the viewer get "icered". An
        // auditor sees it for auditor-pending items; a public user sees it for requester-pending
        // items or unpaid debt. The status test compares the stored status code with each enum's
        // id.
        if (!solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CONCLUIDO.getId()) && !solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CANCELADO.getId())
                && ((usuarioLogadoTipo == UsuarioLogadoTipo.AUDITOR && solicitacao.getLegendaSolicitacaoVO().isPendenteAuditor())
                || (usuarioLogadoTipo == UsuarioLogadoTipo.PUBLICO && solicitacao.getLegendaSolicitacaoVO().isPendenteSolicitante())
                || (usuarioLogadoTipo == UsuarioLogadoTipo.PUBLICO && solicitacao.getLegendaSolicitacaoVO().isPendenteSolicitanteReceita()))) {
            return "icered";
        }
        // Any other request is colored by its tipo, and tipos not listed here fall through to
        // "red".
        switch (solicitacao.getTipo()) {
            case VIABILIDADE:
                return "blue";
            case ABERTURA:
                return "green";
            case ALTERACAO:
                return "yellow";
            case ENCERRAMENTO:
                return "orange";
            default:
                return "red";
        }
    }

    private void definirAcoesPermitidas(LiEmpresasSolic solicitacao, FiltroSolicitacaoVO filtro,
                                        GrConfservicoswebempresa confEmpresa) {
        // Only AUDITOR and PUBLICO users get actions. Each flag is set to true only when its rule
        // holds; flags not set here keep whatever the new legend holds.
        switch (filtro.getUsuarioLogadoTipo()) {
            case AUDITOR:
                // Analisar needs an open status, an auditable request and isInformarDadosCadastro
                // false. For an ALTERACAO it also needs the auditor's confirmation of the changes.
                if ((EmpresaSolicitacaoStatus.ANALISANDO.getId().equals(solicitacao.getStatusEps())
                        || EmpresaSolicitacaoStatus.SOLICITADO.getId().equals(solicitacao.getStatusEps()))
                        && solicitacaoAuditavel(solicitacao, filtro.getConfiguracoesAberturaEmpresas(),
                        filtro.getSeUsuarioLogado())
                        && !solicitacao.isInformarDadosCadastro()
                        && (solicitacao.getTipoEps() != EmpresasSolicitacaoTipo.ALTERACAO.getId()
                        || (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO
                        && solicitacao.isAuditorConfirmouAlteracoes()))) {
                    solicitacao.getLegendaSolicitacaoVO().setAnalisar(true);
                }
                // Alterar is the counterpart for an ALTERACAO the auditor has not confirmed yet.
                // For an auditable ALTERACAO with isInformarDadosCadastro false, exactly one of
                // analisar and alterar is set.
                if (solicitacao.getTipoEps() == EmpresasSolicitacaoTipo.ALTERACAO.getId()
                        && solicitacaoAuditavel(solicitacao, filtro.getConfiguracoesAberturaEmpresas(),
                        filtro.getSeUsuarioLogado())
                        && !solicitacao.isInformarDadosCadastro()
                        && !solicitacao.isAuditorConfirmouAlteracoes()) {
                    solicitacao.getLegendaSolicitacaoVO().setAlterar(true);
                }
                // Cancelar is offered on any request that is not CANCELADO or CONCLUIDO, but only
                // to a user in or responsible for the configured main sector.
                if (EmpresaSolicitacaoStatus.CANCELADO != solicitacao.getStatus()
                        && EmpresaSolicitacaoStatus.CONCLUIDO != solicitacao.getStatus()
                        && ejbSolicitacaoParecer.isUsuarioOuResposavelSetorPrincipal(confEmpresa.getCodSetCse(),
                        filtro.getSeUsuarioLogado().getCodSetUsr(),
                        confEmpresa.getSeSetor().getCodUsrSet(),
                        filtro.getSeUsuarioLogado().getSeUsuarioPK().getCodUsr())) {
                    solicitacao.getLegendaSolicitacaoVO().setCancelar(true);
                }
                // Routing is offered only when the configuration is not marked as a single sector
                // (isSetorUnico) and permitirTramitar agrees.
                if (!confEmpresa.isSetorUnico() && permitirTramitar(solicitacao, filtro.getSeUsuarioLogado(),
                        confEmpresa.getCodSetCse())) {
                    solicitacao.getLegendaSolicitacaoVO().setTramitar(true);
                }
                if (ejbSolicitacaoParecer.permitirParecer(solicitacao, confEmpresa, filtro.getSeUsuarioLogado())) {
                    solicitacao.getLegendaSolicitacaoVO().setEmitirParecer(true);
                }

                // permitirFinalizar reads the pending flags, which novoLegendaSolicitacao set
                // before calling this method.
                if (permitirFinalizar(solicitacao, confEmpresa.getSeSetor(), filtro.getSeUsuarioLogado())) {
                    solicitacao.getLegendaSolicitacaoVO().setFinalizar(true);
                }
                // Analysis of pending items alone is offered only when neither analisar nor
                // alterar was granted. This check must therefore stay after those two flags are
                // set.
                if (analisarApenasPendencias(solicitacao, filtro.getConfiguracoesAberturaEmpresas(),
                        filtro.getSeUsuarioLogado(), solicitacao.getLegendaSolicitacaoVO().isAnalisar(),
                        solicitacao.getLegendaSolicitacaoVO().isAlterar())) {
                    solicitacao.getLegendaSolicitacaoVO().setAnalisarPendencias(true);
                }

                // Uses no user data. It is set for any auditor viewing a CONCLUIDO viability that
                // isSincronizadaJunta and is not flagged isViabilidadeVrapida.
                solicitacao.getLegendaSolicitacaoVO().setInfViabilidadeJunta(informarViabilidadeNaJunta(solicitacao));

                // The charge action depends only on the request and on the configuration's
                // cobrarMei setting.
                solicitacao.getLegendaSolicitacaoVO().setGerarReceita(gerarReceita(solicitacao,
                        confEmpresa.isCobrarMei()));
                //Botão permite enviar notificação para empresas
                solicitacao.getLegendaSolicitacaoVO().setEnviarNotificao(
                        !solicitacao.getLegendaSolicitacaoVO().isAnalisar()
                                && !solicitacao.getLegendaSolicitacaoVO().isAlterar()
                                && !solicitacao.getLegendaSolicitacaoVO().isTramitar() //Caso for tramitador não mostrar botão de notificação
                                && !solicitacao.getLegendaSolicitacaoVO().isEmitirParecer() //Caso for auditor e Parecerista do atual setor não mostrar botão de notificação
                                && !solicitacao.getLegendaSolicitacaoVO().isFinalizar() //Caso for auditor e puder finalizar não mostrar botão de notificação
                                && solicitacao.getStatus() != EmpresaSolicitacaoStatus.CONCLUIDO
                                && solicitacao.getStatus() != EmpresaSolicitacaoStatus.CANCELADO
                                && solicitacao.getStatus() != EmpresaSolicitacaoStatus.CANCELAMENTO);
                break;
            case PUBLICO:
                // The public user may cancel only while the request is SOLICITADO or ANALISANDO.
                if (EmpresaSolicitacaoStatus.SOLICITADO.equals(solicitacao.getStatus())
                        || EmpresaSolicitacaoStatus.ANALISANDO.equals(solicitacao.getStatus())) {
                    solicitacao.getLegendaSolicitacaoVO().setCancelarPublico(true);
                }

                break;
            // Other user types get no action flags.
            default:
                break;
        }
    }

    // TRUE = Deve ser observada para que seja analisada; FALSE = Não pode ser analisada
    private boolean solicitacaoAuditavel(LiEmpresasSolic liEmpSolic,
                                         Map<Short, GrConfservicoswebempresa> configuracoes,
                                         SeUsuario seUsuarioLogado) {
        // Requires status SOLICITADO or ANALISANDO, plus one of three users: a user in the current
        // sector, that sector's responsible user, or the responsible user of the sector configured
        // for the request's tipoEps. The configuration map is read only when the first two tests
        // fail, and it must then hold an entry for tipoEps.
        return (EmpresaSolicitacaoStatus.ANALISANDO.getId().equals(liEmpSolic.getStatusEps())
                || EmpresaSolicitacaoStatus.SOLICITADO.getId().equals(liEmpSolic.getStatusEps()))
                && (liEmpSolic.getSetorAtual().equals(seUsuarioLogado.getSeSetor())
                || liEmpSolic.getSetorAtual().getSeUsuario().equals(seUsuarioLogado)
                || (configuracoes.get(liEmpSolic.getTipoEps()).getSeSetor().getSeUsuario().equals(seUsuarioLogado)
                && liEmpSolic.isPlanejamento())
                || configuracoes.get(liEmpSolic.getTipoEps()).getSeSetor().getSeUsuario().equals(seUsuarioLogado));
    }

    private boolean analisarApenasPendencias(LiEmpresasSolic solicitacao,
                                             Map<Short, GrConfservicoswebempresa> configEmpresa,
                                             SeUsuario usuarioLogado, boolean podeAnalisar, boolean podeAnalisarAlteracoes) {
        // True only when the request exists, is auditable by this user, has something pending on
        // the auditor's side, and neither podeAnalisar nor podeAnalisarAlteracoes is set. For
        // example, an auditable request with a pending auditor answer but analisar already granted
        // returns false.
        return !(solicitacao == null
                || !solicitacaoAuditavel(solicitacao, configEmpresa, usuarioLogado)
                || !solicitacao.getLegendaSolicitacaoVO().isPendenteAuditor()
                || podeAnalisar
                || podeAnalisarAlteracoes);
    }

    private boolean informarViabilidadeNaJunta(LiEmpresasSolic solicitacao) {
        // True only for a CONCLUIDO viability request that isSincronizadaJunta and is not flagged
        // isViabilidadeVrapida. A null request gives false.
        return !(solicitacao == null
                || solicitacao.isViabilidadeVrapida()
                || !solicitacao.isViabilidade()
                || solicitacao.getStatus() != EmpresaSolicitacaoStatus.CONCLUIDO
                || !solicitacao.isSincronizadaJunta());
    }

    private boolean gerarReceita(LiEmpresasSolic solicitacao, boolean cobrarMei) {
        // A charge is offered only when all of these hold: the request is not MEI or the
        // configuration charges MEI; it is an ABERTURA or a confirmed ALTERACAO; it has no debt
        // code yet; its last parecer was deferred; isStatusAnalise holds; and isAbertura or
        // isAlteracao holds. For example, a MEI opening with cobrarMei false never gets the
        // action, whatever its parecer.
        return (!solicitacao.isMei()
                || (solicitacao.isMei() && cobrarMei))
                && (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA
                || (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO
                && solicitacao.isAuditorConfirmouAlteracoes()))
                && Utils.isNullOrEmpty(solicitacao.getCodOdvEps())
                && solicitacao.isUltimoParecerDeferido()
                && solicitacao.isStatusAnalise()
                && (solicitacao.isAbertura() || solicitacao.isAlteracao());
    }

    @Override
    public boolean primeiroTramite(LiEmpresasSolicPK solicPK, int codSetorAtual, int codSetorResponsavel) {
        // True when the current sector is the responsible sector and that sector has no parecer
        // yet for the request. Any other sector gives false without calling the parecer bean.
        return codSetorAtual == codSetorResponsavel
                && !ejbSolicitacaoParecer.existeParecerDoSetor(solicPK, codSetorAtual);
    }

    @Override
    public LiEmpresasSolic makeNewLiEmpresasSolic(Integer codigoGrCadEmpresa, String requerenteCpfCnpj,
                                                  String requerenteNome, String requerenteFone, String requerenteEmail,
                                                  EmpresasSolicitacaoTipo empresasSolicitacaoTipo, String cnpj) {
        // Creates the company record for the CNPJ first, then builds the request around it with
        // the overload that takes a LiEmpresas.
        return makeNewLiEmpresasSolic(
                ejbEmpresas.makeNewLiEmpresa(codigoGrCadEmpresa, empresasSolicitacaoTipo, cnpj), requerenteCpfCnpj,
                requerenteNome, requerenteFone, requerenteEmail, empresasSolicitacaoTipo);
    }

    @Override
    public LiEmpresasSolic criarNovaSolicitacao(Integer codEmp, SolicitacaoLicenciamentoDTO solicitacaoJunta,
                                                EmpresasSolicitacaoTipo tipoSolicitacao,
                                                String usuarioLogado) throws ZalletoException {
        // The company is built in memory for the CNPJ of the incoming request; nothing is saved
        // here.
        LiEmpresas empresa = ejbEmpresas.makeNewLiEmpresa(codEmp, tipoSolicitacao, solicitacaoJunta.getCnpj());
        // The request starts as EXCLUIDO. On save, prepareLiEmpresasSolicToPersist then skips
        // automatic document loading, the status entry, the parecer chain and the child lists, and
        // does not insert the complement in its insert block. The MEI flag is stored as "S" or
        // "N". The viability protocol is trimmed, so it must not be null.
        LiEmpresasSolic solicitacao =
                new LiEmpresasSolic(new Date(), EmpresaSolicitacaoStatus.EXCLUIDO.getId(), new Date(),
                        solicitacaoJunta.getSolicitante().getCpfCnpj(), solicitacaoJunta.getSolicitante().getNome(), "99",
                        solicitacaoJunta.getSolicitante().getEmail(),
                        solicitacaoJunta.getDadosInscricaoMunicipalDTO().getDadosEmpresa().isMei() ? "S" : "N",
                        solicitacaoJunta.getProtocoloViabilidade().trim());
        // The external licence id is narrowed to int.
        solicitacao.setCodSolicVrapida(solicitacaoJunta.getIdSolicitacaoLicenca().intValue());
        solicitacao.setTipo(tipoSolicitacao);
        solicitacao.setLiEmpresas(empresa);

        // Any unit description other than PRODUTIVA's maps to AUXILIAR.
        solicitacao.setTipoUnidade(solicitacaoJunta.getEstabelecimento().getTipoUnidade().getDescricao()
                .equals(EmpresasTipoUnidade.PRODUTIVA.getDescricao()) ? EmpresasTipoUnidade.PRODUTIVA
                : EmpresasTipoUnidade.AUXILIAR);

        // Only the first establishment address is used, so that list must not be empty.
        solicitacao.setGrEndereco(ejbSolicitacaoEndereco
                .criarNovoEndereco(solicitacaoJunta.getEstabelecimento().getEnderecosViabilidade().get(0)));

        // The requester's LiUsuario is built from the same incoming requester data and the given
        // login.
        solicitacao.setLiUsuario(ejbUsuario.makeNewLiUsuarioViaRapida(codEmp, solicitacaoJunta.getSolicitante(), usuarioLogado));

        return solicitacao;
    }

    @Override
    public LiEmpresasSolicVO criarNovaSolicitacaoVO(LiEmpresasSolic solicitacao) {
        // Needs a request that already has a key and a complement, since both are read without
        // null checks.
        return new LiEmpresasSolicVO(solicitacao.getLiEmpresasSolicPK().getCodEps(), solicitacao.getDataEps(),
                solicitacao.getRequerenteNomeEps(), solicitacao.getProtocoloVrapida(), solicitacao.getLiEmpresasSolicCompl().getCnpjEco(),
                solicitacao.getLiEmpresasSolicCompl().getRazaoSocalEco());
    }

    @Override
    public LiEmpresasSolic makeNewLiEmpresasSolic(LiEmpresas liEmpresa, String requerenteCpfCnpj, String requerenteNome,
                                                  String requerenteFone, String requerenteEmail,
                                                  EmpresasSolicitacaoTipo empresasSolicitacaoTipo) {
        LiEmpresasSolic toReturn = new LiEmpresasSolic();
        toReturn.setTipo(empresasSolicitacaoTipo);
        // Every request built here gets a new, keyless urban address. Its key is assigned on save.
        toReturn.setGrEndereco(new GrEndereco());
        toReturn.getGrEndereco().setTipo(TipoEndereco.URBANO);
        toReturn.setDataEps(new Date());
        toReturn.setRequerenteCpfcnpjEps(requerenteCpfCnpj);
        toReturn.setRequerenteNomeEps(requerenteNome);
        // A null phone is replaced by a fixed string of nines.
        if (requerenteFone != null) {
            toReturn.setRequerenteFoneEps(requerenteFone);
        } else {
            toReturn.setRequerenteFoneEps("999999999999999");
        }
        toReturn.setRequerenteEmailEps(requerenteEmail.replace(requerenteCpfCnpj.concat("|"), ""));
        toReturn.setLiEmpresas(liEmpresa);
        // Status SOLICITADO is set with its date, and a single matching history entry without a
        // key is linked back to the request. prepareLiEmpresasSolicToPersist replaces this list on
        // its new-request path. On one of its stored-request paths it keeps the list and keys
        // entries that lack a key.
        toReturn.setStatus(EmpresaSolicitacaoStatus.SOLICITADO);
        toReturn.setStatusDataEps(new Date());

        toReturn.setLiEmpresasSolicStatusList(new ArrayList<>());
        LiEmpresasSolicStatus liEmpresaSolicStatus = new LiEmpresasSolicStatus();
        liEmpresaSolicStatus.setLiEmpresasSolic(toReturn);
        liEmpresaSolicStatus.setDataEss(new Date());
        liEmpresaSolicStatus.setStatus(EmpresaSolicitacaoStatus.SOLICITADO);
        toReturn.getLiEmpresasSolicStatusList().add(liEmpresaSolicStatus);

        return toReturn;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiEmpresasSolic salvarLiEmpresasSolic(GrConfEmail confEmail, GrCadEmpresa grCadEmpresa,
                                                 LiEmpresasSolic liEmpresasSolic,
                                                 LiUsuario liUsuario, SeUsuario auditor,
                                                 GrConfservicosweb grConfservicosweb, String usuarioLogado,
                                                 boolean abertura, boolean viaRapida, boolean isAlteracao)
            throws ZalletoException, ConstraintViolationException {
        // Gera a chave do endereço quando ele ainda não tiver uma
        if (liEmpresasSolic.getGrEndereco() != null && (liEmpresasSolic.getGrEndereco().getCodEnd() == null
                || liEmpresasSolic.getGrEndereco().getCodEnd() <= 0)) {
            // An address with no code, or a non-positive one, gets a new key before the request is
            // prepared. prepareLiEmpresasSolicToPersist copies that code onto the company and the
            // request.
            liEmpresasSolic.getGrEndereco()
                    .setCodEnd(solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(GrEndereco.class));
        }

        // The address is dereferenced here, so every request saved through this method must carry
        // one. A rural address skips the property lookup.
        if (liEmpresasSolic.getGrEndereco().isRural()) {
            liEmpresasSolic = prepareLiEmpresasSolicToPersist(confEmail, isAlteracao, grCadEmpresa,
                    grCadEmpresa.getExerEmp(), liEmpresasSolic,
                    liUsuario, auditor, grConfservicosweb, usuarioLogado, abertura);
        } else {
            IpCadIptu ipCadIptu;
            // For an urban request linked to a property, the property is reloaded by cadastral
            // code or by matrícula, depending on the configured consultation type. The saved link
            // then points at a stored property.
            if (liEmpresasSolic.getIpCadIptu() != null) {
                ipCadIptu = ejbImobiliario.recuperarImovel(
                        grCadEmpresa.getCodEmp(),
                        grConfservicosweb.getTipoConsultaImovel().isCadastro() ? liEmpresasSolic.getIpCadIptu().getIpCadIptuPK().getCodIpt() : liEmpresasSolic.getIpCadIptu().getMatricIpt(),
                        grConfservicosweb.getTipoConsultaImovel());
                // A property that cannot be found aborts the save with a message key and the
                // request's stored property code.
                if (ipCadIptu == null) {
                    throw new ZalletoException("empresas.solicitacoes.salvar.error.cadastroImobiliarioInvalido",
                            new Object[]{liEmpresasSolic.getCodIptEps()});
                }
                // The loaded property and its code replace the ones sent in, so codIptEps matches
                // the linked entity.
                liEmpresasSolic.setIpCadIptu(ipCadIptu);
                liEmpresasSolic.setCodIptEps(ipCadIptu.getIpCadIptuPK().getCodIpt());
            }
            // Both branches end in the same preparation; only the property reload differs.
            liEmpresasSolic = prepareLiEmpresasSolicToPersist(confEmail, isAlteracao, grCadEmpresa,
                    grCadEmpresa.getExerEmp(), liEmpresasSolic,
                    liUsuario, auditor, grConfservicosweb, usuarioLogado, abertura);
        }

        return liEmpresasSolic;
    }

    /**
     * Prepara os objetos para serem persistidos
     *
     * @return A instancia de LiEmpresasSolic
     * @throws ZalletoException
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private LiEmpresasSolic prepareLiEmpresasSolicToPersist(final GrConfEmail confEmail, boolean isAlteracao, GrCadEmpresa grCadEmpresa, String exerEmp,
            LiEmpresasSolic liEmpresasSolic, final LiUsuario liUsuario, final SeUsuario auditor, final GrConfservicosweb grConfservicosweb, final String usuarioLogado, boolean abertura) throws ZalletoException, ConstraintViolationException {

        // Configuration for the request's tipo. It may be null here, but the new non-EXCLUIDO path
        // and the auditor e-mail at the end both dereference a configuration for tipoEps, so those
        // cases need one.
        GrConfservicoswebempresa grConfservicoswebempresa = grConfservicosweb.getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps());

        // When the configuration does not allow a free objeto social and none was given, the
        // principal activity's description is copied in. If several activities are principal, the
        // last one wins.
        if (grConfservicoswebempresa != null && !grConfservicoswebempresa.isPermitirObjetosocialCseChecked() && liEmpresasSolic.getLiEmpresasSolicCompl() != null && liEmpresasSolic.getLiEmpresasSolicCompl().getAtividadeLivreEco() == null) {
            for (LiEmpresasSolicAtiv atv : liEmpresasSolic.getLiEmpresasSolicAtivList()) {
                if (atv.isPrincipal()) {
                    liEmpresasSolic.getLiEmpresasSolicCompl().setAtividadeLivreEco(atv.getDescricaoEsa());
                }
            }
        }
        // Records which block ran, because the persistence step below depends on it.
        boolean solicitacaoNova;

        // Evaluated as (no usable key and VIABILIDADE) or (not isSincronizadaJunta) or (no key and
        // a via rápida protocol), since && binds tighter than ||. Any request not synchronized
        // therefore takes this branch even if it already has a key, and it receives a new request
        // key below. A synchronized ABERTURA that has a key goes to the stored-request branch
        // instead.
        if (((liEmpresasSolic.getLiEmpresasSolicPK() == null || liEmpresasSolic.getLiEmpresasSolicPK().getCodEps() <= 0))
                && liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.VIABILIDADE
                || !liEmpresasSolic.isSincronizadaJunta()
                || liEmpresasSolic.getLiEmpresasSolicPK() == null
                && !Utils.isNullOrEmpty(liEmpresasSolic.getProtocoloVrapida())) {
            solicitacaoNova = true;

            // Automatic document loading happens only for non-EXCLUIDO requests, when the
            // configuration asks for it and an auditor is given.
            if (liEmpresasSolic.getStatus() != EmpresaSolicitacaoStatus.EXCLUIDO) {
                if (grConfservicosweb.getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps()).carregarDocumentosProcessoAutomaticamente()) {
                    if (auditor != null) {

                        // Both lists are replaced rather than merged with documents already on the
                        // request. The document list is chosen from the CNAE questions and the
                        // activities.
                        liEmpresasSolic.setLiEmpresasSolicDocprocList(
                                ejbSolicitacaoDocumentosProcesso.carregarListaAutomatico(grCadEmpresa.getCodEmp(),
                                        liEmpresasSolic.getTipo(),
                                        auditor != null ? auditor.getSeUsuarioPK().getCodUsr() : null,
                                        auditor != null ? auditor.getCodSetUsr() : null));
                        liEmpresasSolic.setLiEmpresasSolicDocList(
                                ejbSolicitacaoDocumento.carregarListaAutomatico(grCadEmpresa.getCodEmp(),
                                        liEmpresasSolic.getLiEmpresasSolicPerguntacnaeList(),
                                        liEmpresasSolic.getLiEmpresasSolicAtivList(), auditor));
                    }
                }
            }

            // A company without a key is being created together with this request. Its status,
            // status date, unit and property come from the request only when there is no via
            // rápida protocol; the address code, key and login are set either way.
            if (liEmpresasSolic.getLiEmpresas() != null && (liEmpresasSolic.getLiEmpresas().getLiEmpresasPK() == null)) {
                if (Utils.isNullOrEmpty(liEmpresasSolic.getProtocoloVrapida())) {
                    liEmpresasSolic.getLiEmpresas().setStatus(EmpresaStatus.recuperarStatusPeloTipo(liEmpresasSolic.getTipo()));
                    liEmpresasSolic.getLiEmpresas().setStatusDataEpr(new Date());
                    liEmpresasSolic.getLiEmpresas().setTipoUnidadeEpr(liEmpresasSolic.getTipoUnidadeEps());
                    if (liEmpresasSolic.getIpCadIptu() != null) {
                        liEmpresasSolic.getLiEmpresas().setIpCadIptu(liEmpresasSolic.getIpCadIptu());
                        liEmpresasSolic.getLiEmpresas().setCodIptEpr(liEmpresasSolic.getLiEmpresas().getIpCadIptu().getIpCadIptuPK().getCodIpt());
                    }
                }
                // The address code was assigned by salvarLiEmpresasSolic, so it is present here.
                liEmpresasSolic.getLiEmpresas().setCodEndEpr(liEmpresasSolic.getGrEndereco().getCodEnd());
                liEmpresasSolic.getLiEmpresas().setLiEmpresasPK(new LiEmpresasPK(grCadEmpresa.getCodEmp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresas.class)));
                // A null login, or one longer than 11 characters, is stored as "SRVSWEB". For
                // example, "auditor01" is kept, while a 12-character login is not.
                liEmpresasSolic.getLiEmpresas().setLoginIncEpr(usuarioLogado != null && usuarioLogado.length() <= 11 ? usuarioLogado : "SRVSWEB");
            }

            // The request key is always generated here, after the company key, because the next
            // lines copy the company code into codEprEps. The child records below also need
            // codEps.
            liEmpresasSolic.setLiEmpresasSolicPK(new LiEmpresasSolicPK(grCadEmpresa.getCodEmp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolic.class)));
            liEmpresasSolic.setLoginIncEps(usuarioLogado != null && usuarioLogado.length() <= 11 ? usuarioLogado : "SRVSWEB");
            liEmpresasSolic.setCodEndEps(liEmpresasSolic.getGrEndereco().getCodEnd());
            liEmpresasSolic.setCodEprEps(liEmpresasSolic.getLiEmpresas().getLiEmpresasPK().getCodEpr());

            // The requester is linked only when given. Its code is read later for the protocol and
            // the notification e-mail.
            if (liUsuario != null) {
                liEmpresasSolic.setLiUsuario(liUsuario);
                liEmpresasSolic.setCodUsrEps(liEmpresasSolic.getLiUsuario().getLiUsuarioPK().getCodUsr());
            }

            // Atuação keys embed the request code, so this step must follow key generation.
            if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtuacaoList())) {
                liEmpresasSolic.setLiEmpresasSolicAtuacaoList(prepareLiEmpresasSolicAtuacao(liEmpresasSolic.getLiEmpresasSolicAtuacaoList(), grCadEmpresa.getCodEmp(), liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(), usuarioLogado));
            }

            // A company status history row records the tipo of this request. VIABILIDADE,
            // ABERTURA, ALTERACAO and ENCERRAMENTO map to the company status of the same name; any
            // other tipo maps to ABERTA.
            LiEmpresasStatus liEmpresasStatus = new LiEmpresasStatus();
            liEmpresasStatus.setLiEmpresasStatusPK(new LiEmpresasStatusPK(grCadEmpresa.getCodEmp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasStatus.class)));
            switch (liEmpresasSolic.getTipo()) {
                case VIABILIDADE:
                    liEmpresasStatus.setStatus(EmpresaStatus.VIABILIDADE);
                    break;
                case ABERTURA:
                    liEmpresasStatus.setStatus(EmpresaStatus.ABERTURA);
                    break;
                case ALTERACAO:
                    liEmpresasStatus.setStatus(EmpresaStatus.ALTERACAO);
                    break;
                case ENCERRAMENTO:
                    liEmpresasStatus.setStatus(EmpresaStatus.ENCERRAMENTO);
                    break;
                default:
                    liEmpresasStatus.setStatus(EmpresaStatus.ABERTA);
                    break;
            }
            liEmpresasStatus.setCodEprEps(liEmpresasSolic.getLiEmpresas().getLiEmpresasPK().getCodEpr());
            liEmpresasStatus.setDataEps(new Date());
            liEmpresasStatus.setLoginIncEps(usuarioLogado != null && usuarioLogado.length() <= 11 ? usuarioLogado : "SRVSWEB");
            // The company's in-memory history is replaced with the stored one before the new row
            // is appended. The later merges therefore see the stored rows plus this one. A company
            // with no stored history gets an empty list.
            liEmpresasSolic.getLiEmpresas().setLiEmpresasStatusList(ejbEmpresasStatus.recuperarListaPor(liEmpresasSolic.getLiEmpresas().getLiEmpresasPK()));
            if (Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresas().getLiEmpresasStatusList())) {
                liEmpresasSolic.getLiEmpresas().setLiEmpresasStatusList(new ArrayList<>());
            }
            liEmpresasSolic.getLiEmpresas().getLiEmpresasStatusList().add(liEmpresasStatus);

            LiEmpresasSolicStatus liEmpresasSolicStatus = new LiEmpresasSolicStatus();
            // Keys and fills the status entry. It also sets loginIncEps on the request again,
            // under the same 11-character rule.
            prepareLiEmpresasSolicStatus(liEmpresasSolicStatus, liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado);

            // The history list is reset, so any entry built earlier, such as the one from
            // makeNewLiEmpresasSolic, is dropped. The prepared entry is added only for
            // non-EXCLUIDO requests.
            liEmpresasSolic.setLiEmpresasSolicStatusList(new ArrayList<>());
            if (liEmpresasSolic.getStatus() != EmpresaSolicitacaoStatus.EXCLUIDO) {
                liEmpresasSolic.getLiEmpresasSolicStatusList().add(liEmpresasSolicStatus);

                if (Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicParecerList())) {
                    liEmpresasSolic.setLiEmpresasSolicParecerList(new ArrayList<>());
                }

                // When sectors are configured, the parecer bean builds the chain from them,
                // starting at sequence 0 with no seed parecer. Otherwise one parecer for the
                // configuration's main sector and its responsible user is added at sequence 1, and
                // the list is keyed.
                if (!Utils.isNullOrEmpty(grConfservicoswebempresa.getGrConfservicoswebempresaSetorSet())) {
                    LiEmpresasSolicParecer liEmpresasSolicParecer = null;
                    short sequencia = 0;
                    liEmpresasSolic
                            .setLiEmpresasSolicParecerList(ejbSolicitacaoParecer.prepareLiEmpresassolicParecer(liEmpresasSolic.getLiEmpresasSolicParecerList(), liEmpresasSolicParecer, liEmpresasSolic,
                                            grCadEmpresa.getCodEmp(), usuarioLogado,
                                            grConfservicoswebempresa.getGrConfservicoswebempresaSetorSet(), sequencia));
                } else {
                    if (liEmpresasSolic.getLiEmpresasSolicParecerList() == null) {
                        liEmpresasSolic.setLiEmpresasSolicParecerList(new ArrayList<>());
                    }
                    short sequencia = 1;
                    liEmpresasSolic.getLiEmpresasSolicParecerList().add(ejbSolicitacaoParecer.makeLiEmpresasSolicParecer(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(),
                            grConfservicoswebempresa.getSeSetor(), grConfservicoswebempresa.getSeSetor().getSeUsuario(), sequencia));
                    liEmpresasSolic
                            .setLiEmpresasSolicParecerList(ejbSolicitacaoParecer.prepareLiEmpresasSolicParecerToPersist(grCadEmpresa.getCodEmp(), liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(),
                                            liEmpresasSolic.getLiEmpresasSolicParecerList(), usuarioLogado));
                }

                // A missing complement is created; an existing one is prepared for persistence.
                if (liEmpresasSolic.getLiEmpresasSolicCompl() == null) {
                    liEmpresasSolic.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.prepareLiEmpresasSolicComplNovo(liEmpresasSolic, grCadEmpresa.getCodEmp()));
                } else {
                    liEmpresasSolic.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.prepareLiempresasSolicCompl(liEmpresasSolic, grCadEmpresa.getCodEmp()));
                }

                // cnaes starts empty and is handed to prepareLiEmpresasSolicAtiv before the
                // requisitos lookup uses it. With no activities, it is still empty when the lookup
                // runs.
                List<String> cnaes = new ArrayList<>();
                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtivList())) {
                    liEmpresasSolic.setLiEmpresasSolicAtivList(
                            ejbSolicitacaoAtividades.prepareLiEmpresasSolicAtiv(cnaes, liEmpresasSolic, usuarioLogado, grCadEmpresa.getCodEmp()));
                }

                // The requisitos list is replaced only when the lookup returns any.
                List<LiRequisitos> liRequisitosList = ejbRequisito.recuperarLiRequisitoList(grCadEmpresa.getCodEmp(), cnaes);

                if (!Utils.isNullOrEmpty(liRequisitosList)) {
                    liEmpresasSolic.setLiEmpresasSolicReqList(ejbSolicitacaoRequisitos.prepareLiEmpresasSolicReq(liEmpresasSolic, liRequisitosList, grCadEmpresa.getCodEmp(), usuarioLogado));
                }

                // Each remaining child list is prepared only when present, by the bean that owns
                // that entity.
                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicPerguntacnaeList())) {
                    liEmpresasSolic.setLiEmpresasSolicPerguntacnaeList(ejbSolicitacaoPerguntasCnae.prepareLiEmpresasSolicPerguntacnae(liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado));
                }

                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicPerguntaList())) {
                    liEmpresasSolic.setLiEmpresasSolicPerguntaList(ejbSolicitacaoPergunta.prepareLiEmpresasSolicPergunta(liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado));
                }

                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicDocprocList())) {
                    liEmpresasSolic.setLiEmpresasSolicDocprocList(ejbSolicitacaoDocumentosProcesso.prepareLiEmpresasSolicDocproc(liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado));
                }

                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicDocList())) {
                    liEmpresasSolic.setLiEmpresasSolicDocList(ejbSolicitacaoDocumento.prepareLiEmpresasSolicDocList(grCadEmpresa.getCodEmp(), liEmpresasSolic));
                }

                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLicencas())) {
                    liEmpresasSolic.setLicencas(ejbLicencas.prepareLicencasParaPersist(grCadEmpresa.getCodEmp(), liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(), liEmpresasSolic.getLicencas()));
                }
            }

            // The complement is prepared again for every new request. For EXCLUIDO requests this
            // is its only preparation; for the others, it runs a second time on the complement
            // prepared above.
            if (liEmpresasSolic.getLiEmpresasSolicCompl() == null) {
                liEmpresasSolic.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.prepareLiEmpresasSolicComplNovo(liEmpresasSolic, grCadEmpresa.getCodEmp()));
            } else {
                liEmpresasSolic.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.prepareLiempresasSolicCompl(liEmpresasSolic, grCadEmpresa.getCodEmp()));
            }

        } else {
            // A stored request keeps its key and its company.
            solicitacaoNova = false;
            // A stored ABERTURA that is still SOLICITADO, with no questions, process documents or
            // documents counted for it, moves straight to ANALISANDO.
            if (liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.ABERTURA && liEmpresasSolic.getStatus() == EmpresaSolicitacaoStatus.SOLICITADO
                    && liEmpresasSolic.getStatus() != EmpresaSolicitacaoStatus.ANALISANDO
                    && Utils.isNullOrZero(ejbSolicitacaoPergunta.contarSolicPerguntas(liEmpresasSolic.getLiEmpresasSolicPK()))
                    && Utils.isNullOrZero(ejbSolicitacaoDocumentosProcesso.contarSolicDocumentos(liEmpresasSolic.getLiEmpresasSolicPK()))
                    && Utils.isNullOrZero(ejbSolicitacaoDocumento.contarSolicDocumentos(liEmpresasSolic.getLiEmpresasSolicPK()))) {
                liEmpresasSolic.setStatus(EmpresaSolicitacaoStatus.ANALISANDO);
            }
        }

        if (solicitacaoNova) {
            /**
             * Atualiza o protocolo da solicitação
             */
            if (liUsuario != null) {
                // A protocol is filed only when a requester is given. Its code and exercise are
                // copied onto the request.
                liEmpresasSolic.setSePprotocolo(ejbProtocolo.salvarAberturaEmpresa(liEmpresasSolic, grConfservicosweb, grCadEmpresa, usuarioLogado));

                liEmpresasSolic.setCodigoPrtEps(liEmpresasSolic.getSePprotocolo().getSePprotocoloPK().getCodigoPrt());
                liEmpresasSolic.setExercicioEps(liEmpresasSolic.getSePprotocolo().getSePprotocoloPK().getExercicioPrt());
            }

            LiEmpresas liEmpresasPersist = liEmpresasSolic.getLiEmpresas();
            try {
                // The address is inserted first because the company and the request reference its
                // code.
                solicitacaoEmpresaDAO.persist(liEmpresasSolic.getGrEndereco());

                // The rural link is dropped from the company before the merge.
                liEmpresasPersist.setRrCadRural(null);

                // The status history is copied aside and cleared so the company merge does not
                // carry it. Each status row is then merged on its own after the company.
                List<LiEmpresasStatus> empresaStatusList = new ArrayList<>(liEmpresasPersist.getLiEmpresasStatusList());
                liEmpresasPersist.getLiEmpresasStatusList().clear();

                solicitacaoEmpresaDAO.merge(liEmpresasPersist);

                for (LiEmpresasStatus s : empresaStatusList) {
                    solicitacaoEmpresaDAO.merge(s);

                }

                // The request is persisted with its company reference removed. codEprEps still
                // holds the company code, but the returned request no longer points at the company
                // object.
                liEmpresasSolic.setLiEmpresas(null);
                solicitacaoEmpresaDAO.persist(liEmpresasSolic);
                // The complement is inserted here only for non-EXCLUIDO requests. The merge at the
                // end of this method writes it in every case.
                if (liEmpresasSolic.getStatus() != EmpresaSolicitacaoStatus.EXCLUIDO) {
                    solicitacaoEmpresaDAO.persist(liEmpresasSolic.getLiEmpresasSolicCompl());
                }
            } catch (PersistenceException e) {
                // A JPA failure is printed and rethrown wrapped in ZalletoException.
                e.printStackTrace();
                throw new ZalletoException(e);
            }

            // Envia o email de notificacao
            if (liUsuario != null) {
                
                // The new-request e-mail goes out only when a requester is given and the NOVA
                // message kind is enabled. SMTP settings come from confEmail when present,
                // otherwise from the company registry record. The recipient is the e-mail of the
                // LiUsuario whose code was copied from liUsuario above.
                GrConfservicoswebempresa confEmpresa = grConfservicosweb.getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps());
                if (ejbComunicacao.isEnviarEmailEmpresa(confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.NOVA))) {
                    EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(
                            confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                            confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                            confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                            confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                            TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                            grConfservicosweb.getEmailCsw(),
                            confEmpresa.getSeAssunto().getDescricaoAsu(),
                            Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(liEmpresasSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresasSolic.getCodUsrEps().intValue()))),
                            confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                            ejbComunicacao.montarEmail(grCadEmpresa, confEmpresa,
                                    confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.NOVA),
                                    liEmpresasSolic));

                    ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
                }
            }
        } else if (liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO) {
            // A stored ALTERACAO goes to the alteration path, which writes the request, complement
            // and sócios itself.
            prepareLiEmpresasSolicAlteracao(isAlteracao, liEmpresasSolic,
                    grCadEmpresa.getCodEmp(), usuarioLogado);
        } else if (abertura) {
            // A stored opening with a via rápida protocol goes through the synchronized path.
            // Without one, prepareLiEmpresasSolicAbertura protocols it and creates it.
            if (!Utils.isNullOrEmpty(liEmpresasSolic.getProtocoloVrapida())) {
                liEmpresasSolic = prepareLiEmpresasSolicAberturaSincronizada(isAlteracao, liEmpresasSolic,
                        grCadEmpresa.getCodEmp(), usuarioLogado);
            } else {
                liEmpresasSolic = prepareLiEmpresasSolicAbertura(grCadEmpresa.getCodEmp(), liEmpresasSolic,
                        grConfservicosweb, exerEmp);
            }
        } else {
            if (liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO) {
                prepareLiEmpresasSolicAlteracao(isAlteracao, liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado);
            } else {
                // For other stored requests, the CNAE questions are prepared and status entries
                // without a key get one.
                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicPerguntacnaeList())) {
                    liEmpresasSolic.setLiEmpresasSolicPerguntacnaeList(ejbSolicitacaoPerguntasCnae.prepareLiEmpresasSolicPerguntacnae(liEmpresasSolic, grCadEmpresa.getCodEmp(), usuarioLogado));
                }
                if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicStatusList())) {
                    for (LiEmpresasSolicStatus liEmpreasSolicStatus : liEmpresasSolic.getLiEmpresasSolicStatusList()) {
                        if (liEmpreasSolicStatus.getLiEmpresasSolicStatusPK() == null) {
                            liEmpreasSolicStatus.setLiEmpresasSolicStatusPK(new LiEmpresasSolicStatusPK(grCadEmpresa.getCodEmp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicStatus.class)));
                        }
                    }
                }
            }

            // Activities, requisitos and atuação are recomputed as on the new path, and cnaes
            // again goes through prepareLiEmpresasSolicAtiv before the requisitos lookup.
            List<String> cnaes = new ArrayList<>();

            if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtivList())) {
                liEmpresasSolic.setLiEmpresasSolicAtivList(
                        ejbSolicitacaoAtividades.prepareLiEmpresasSolicAtiv(cnaes, liEmpresasSolic, usuarioLogado, grCadEmpresa.getCodEmp()));
            }

            List<LiRequisitos> liRequisitosList = ejbRequisito.recuperarLiRequisitoList(grCadEmpresa.getCodEmp(), cnaes);

            if (!Utils.isNullOrEmpty(liRequisitosList)) {
                liEmpresasSolic.setLiEmpresasSolicReqList(ejbSolicitacaoRequisitos.prepareLiEmpresasSolicReq(liEmpresasSolic, liRequisitosList, grCadEmpresa.getCodEmp(), usuarioLogado));
            }

            if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicAtuacaoList())) {
                liEmpresasSolic.setLiEmpresasSolicAtuacaoList(prepareLiEmpresasSolicAtuacao(liEmpresasSolic.getLiEmpresasSolicAtuacaoList(), grCadEmpresa.getCodEmp(), liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(), usuarioLogado));
            }

            // The company gets a list holding only this request. The merges then run in this
            // order: the company's address, the request, the company, the complement.
            LiEmpresas liEmpresasPersist = liEmpresasSolic.getLiEmpresas();
            liEmpresasPersist.setLiEmpresasSolicList(new ArrayList<>());
            liEmpresasPersist.getLiEmpresasSolicList().add(liEmpresasSolic);

            // The address merged here is the company's own address, not the request's.
            solicitacaoEmpresaDAO.merge(liEmpresasPersist.getGrEndereco());

            solicitacaoEmpresaDAO.merge(liEmpresasSolic);

            solicitacaoEmpresaDAO.merge(liEmpresasPersist);

            solicitacaoEmpresaDAO.merge(liEmpresasSolic.getLiEmpresasSolicCompl());
        }

        // Every path ends with the optional auditor e-mail, so a configuration for tipoEps must
        // exist at this point.
        GrConfservicoswebempresa confEmpresas = grConfservicosweb.getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps());
        if (confEmpresas.isEnviarEmailParaAuditor() && !Utils.isNullOrEmpty(confEmpresas.getEmailAuditorCse())) {
            ejbComunicacao.enviarEmailParaAuditor(confEmail, grCadEmpresa, confEmpresas.getEmailAuditorCse(), grConfservicosweb.getEmailCsw(),
                    liEmpresasSolic);
        }

        // A final complement merge runs for every path, including EXCLUIDO requests whose
        // complement was not inserted above.
        solicitacaoEmpresaDAO.merge(liEmpresasSolic.getLiEmpresasSolicCompl());

        return liEmpresasSolic;
    }

	private void prepareLiEmpresasSolicStatus(LiEmpresasSolicStatus liEmpresasSolicStatus, LiEmpresasSolic liEmpresasSolic, Integer codEmp, String usuarioLogado) throws ZalletoException {

		// Only a status entry without a key is filled. It gets a new key, the request code and
		// current status, the current time and a login. The entry accepts logins of up to 10
		// characters, while the request accepts 11, so an 11-character login is kept on the
		// request but becomes "SRVSWEB" on the entry.
		if (liEmpresasSolicStatus.getLiEmpresasSolicStatusPK() == null) {
			liEmpresasSolicStatus.setLiEmpresasSolicStatusPK(new LiEmpresasSolicStatusPK(codEmp,
				solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicStatus.class)));

			liEmpresasSolicStatus.setCodEpsEss(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());
			liEmpresasSolicStatus.setStatus(liEmpresasSolic.getStatus());
			if ((usuarioLogado != null) && (usuarioLogado.length() <= 10)) {
				liEmpresasSolicStatus.setLoginIncEss(usuarioLogado);
			} else {
				liEmpresasSolicStatus.setLoginIncEss("SRVSWEB");
			}

			liEmpresasSolicStatus.setDataEss(new Date());
			liEmpresasSolic.setLoginIncEps(usuarioLogado != null && usuarioLogado.length() <= 11 ? usuarioLogado : "SRVSWEB");
		}

	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	private void prepareLiEmpresasSolicAlteracao(boolean isAlteracao, LiEmpresasSolic solicitacao, Integer codEmp, String usuarioLogado) throws ZalletoException {
		// Set when the complement must be inserted rather than updated at the end of this method.
		boolean complNovo = Boolean.FALSE;

		// Atualiza o tipo de unidade
		updateTipoUnidade(codEmp, solicitacao.getLiEmpresasSolicPK().getCodEps(), solicitacao.getTipoUnidadeEps());
		// Atualiza a solicitação de credenciamento
		updateSolicitarCredenciamento(solicitacao.getLiEmpresasSolicPK(), solicitacao.getCredenciarIssEps());

		// Complement codes are copied from their loaded entities. The city is required; street and
		// bairro are optional.
		solicitacao.getLiEmpresasSolicCompl().setCodCidEco(solicitacao.getLiEmpresasSolicCompl().getGrCidade().getCodCid());
		if (solicitacao.getLiEmpresasSolicCompl().getGrLogra() != null) {
			solicitacao.getLiEmpresasSolicCompl().setCodLogEco(solicitacao.getLiEmpresasSolicCompl().getGrLogra().getGrLograPK().getCodLog());
		}
		if (solicitacao.getLiEmpresasSolicCompl().getGrBairro() != null) {
			solicitacao.getLiEmpresasSolicCompl().setCodBaiEco(solicitacao.getLiEmpresasSolicCompl().getGrBairro().getGrBairroPK().getCodBai());
		}

		// Se o complemento da solicitacao não tiver PK é por que é uma Solicitacao Nova.
		if (solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK() == null) {
			// New complement key. The sócio loop below copies it into each new sócio.
			solicitacao.getLiEmpresasSolicCompl().setLiEmpresasSolicComplPK(new LiEmpresasSolicComplPK(codEmp, solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicCompl.class)));
			complNovo = true;
		} else {
			// A complement whose key is not yet stored is also treated as new.
			LiEmpresasSolicCompl liEmpresasSolicCompl = solicitacaoEmpresaDAO.find(LiEmpresasSolicCompl.class, solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK());
			if (liEmpresasSolicCompl == null) {
				complNovo = true;
			}
		}

		// Activities are saved by their own bean before the request row is written.
		if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicAtivList())) {
			ejbSolicitacaoAtividades.salvarLista(codEmp, solicitacao.getLiEmpresasSolicAtivList(), usuarioLogado);
		}

		// The sócios' contribuintes are updated first. Each sócio without a usable key then gets
		// one, is linked to the complement code and is persisted. With isAlteracao, every sócio
		// also gets alteration login "SRVSWEB" and the current time, followed by a merge.
		if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList())) {
			ejbContribuinte.updateSociosContribuintes(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList());

			for (LiEmpresasSolicComplSocio complSocio : solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList()) {
				if ((complSocio.getLiEmpresasSolicComplSocioPK() == null) || (complSocio.getLiEmpresasSolicComplSocioPK().getCodScs() <= 0)) {
					complSocio.setLiEmpresasSolicComplSocioPK(new LiEmpresasSolicComplSocioPK(codEmp, solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicComplSocio.class)));
					complSocio.setCodEcoScs(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEco());
					solicitacaoEmpresaDAO.persist(complSocio);
				}
				if (isAlteracao) {
					complSocio.setLoginAltScs("SRVSWEB");

					complSocio.setDtaAltScs(new Date());
					solicitacaoEmpresaDAO.merge(complSocio);
				}

				// Each sócio must have its contribuinte loaded, since the contribuinte code is
				// copied without a check.
				complSocio.setCodCntScs(complSocio.getGrContribuintes().getGrContribuintesPK().getCodCnt());
				complSocio.setCodEcoScs(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEco());
			}
		}

		// Garante que campos char não sejam persistido com o valor zero.
		if (Utils.isNullOrZero(solicitacao.getGrEndereco().getCodTipEnd())) {
			solicitacao.getGrEndereco().setCodTipEnd(null);
		}
		if (Utils.isNullOrZero(solicitacao.getGrEndereco().getCodTitEnd())) {
			solicitacao.getGrEndereco().setCodTitEnd(null);
		}

		// On an alteration the request row already exists, so only its cadastral-data and
		// auditor-confirmation flags are written as "N", with login "SRVSWEB". Otherwise the
		// request is created.
		if (isAlteracao) {
			updateDadosComplementaresInformados(codEmp, solicitacao.getLiEmpresasSolicPK().getCodEps(), "N", "N", "SRVSWEB");
		} else {
			solicitacaoEmpresaDAO.create(solicitacao);
		}

		LiEmpresas liEmpresas = solicitacaoEmpresaDAO.find(LiEmpresas.class, new LiEmpresasPK(codEmp, solicitacao.getCodEprEps()));
		solicitacaoEmpresaDAO.merge(liEmpresas);

		// Garante que campos char não sejam persistido com o valor zero.
		if (Utils.isNullOrZero(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCodTipEnd())) {
			solicitacao.getLiEmpresasSolicCompl().getGrEndereco().setCodTipEnd(null);
		}
		if (Utils.isNullOrZero(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCodTitEnd())) {
			solicitacao.getLiEmpresasSolicCompl().getGrEndereco().setCodTitEnd(null);
		}
		// A new complement is persisted whole. An existing one has its sócios and fields updated
		// by their beans, and its address merged.
		if (complNovo) {
			solicitacaoEmpresaDAO.persist(solicitacao.getLiEmpresasSolicCompl());
		} else {
			ejbSolicitacaoSocios.updateSocios(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList());
			ejbSolicitacaoComplemento.updateLiEmpresasSolicCompl(solicitacao.getLiEmpresasSolicCompl());
			solicitacaoEmpresaDAO.merge(solicitacao.getLiEmpresasSolicCompl().getGrEndereco());
		}
	}

	private List<LiEmpresasSolicAtuacao> prepareLiEmpresasSolicAtuacao(List<LiEmpresasSolicAtuacao> liEmpresasSolicAtuacaoList,
		Integer codEmp, Integer codSolic, String usuarioLogado) {
		// Entries without a key get a composite key of company, request and atuação code. Entries
		// that already have a key are left unchanged.
		for (LiEmpresasSolicAtuacao liEmpresasSolicAtuacao : liEmpresasSolicAtuacaoList) {

			if (liEmpresasSolicAtuacao.getLiEmpresasSolicAtuacaoPK() == null) {
				liEmpresasSolicAtuacao.setLiEmpresasSolicAtuacaoPK(new LiEmpresasSolicAtuacaoPK(codEmp, codSolic, liEmpresasSolicAtuacao.getLiFormaAtuacao().getLiFormaAtuacaoPK().getCodAtu()));
				// A null login, or one longer than 10 characters, is stored as "SRVSWEB".
				if ((usuarioLogado != null) && (usuarioLogado.length() <= 10)) {
					liEmpresasSolicAtuacao.setLoginIncEsa(usuarioLogado);
				} else {
					liEmpresasSolicAtuacao.setLoginIncEsa("SRVSWEB");
				}
			}
		}
		//remove itens duplicados
		HashSet<LiEmpresasSolicAtuacao> set = new HashSet<>(liEmpresasSolicAtuacaoList);
		// Duplicates are judged by the entity's equals and hashCode, and the returned list does
		// not keep the input order.
		return new ArrayList<>(set);
	}

	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public LiEmpresasSolic prepareLiEmpresasSolicAberturaSincronizada(boolean isAlteracao, LiEmpresasSolic solicitacao, Integer codEmp, String usuarioLogado) throws ZalletoException {
		boolean complNovo = Boolean.FALSE;

		// Forces the tipo to ABERTURA, whatever the request carried.
		solicitacao.setTipo(EmpresasSolicitacaoTipo.ABERTURA);

		// The complement's city must be loaded. Unlike the alteration path, the street and bairro
		// codes are not copied here.
		solicitacao.getLiEmpresasSolicCompl().setCodCidEco(solicitacao.getLiEmpresasSolicCompl().getGrCidade().getCodCid());

		// Atualiza o tipo de unidade
		updateTipoUnidade(codEmp, solicitacao.getLiEmpresasSolicPK().getCodEps(), solicitacao.getTipoUnidadeEps());
		// Atualiza a solicitação de credenciamento
		updateSolicitarCredenciamento(solicitacao.getLiEmpresasSolicPK(), solicitacao.getCredenciarIssEps());

		// Se o complemento da solicitacao não tiver PK é por que é uma Solicitacao Nova.
		if (solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK() == null) {
			solicitacao.getLiEmpresasSolicCompl().setLiEmpresasSolicComplPK(new LiEmpresasSolicComplPK(codEmp, solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicCompl.class)));
			complNovo = true;
		} else {
			LiEmpresasSolicCompl liEmpresasSolicCompl = solicitacaoEmpresaDAO.find(LiEmpresasSolicCompl.class, solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK());
			if (liEmpresasSolicCompl == null) {
				complNovo = true;
			}
		}

		// Activities are saved by their own bean before the request row is written, as on the
		// alteration path.
		if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicAtivList())) {
			ejbSolicitacaoAtividades.salvarLista(codEmp, solicitacao.getLiEmpresasSolicAtivList(), usuarioLogado);
		}

		// Sócios are handled as on the alteration path, except that with isAlteracao only a
		// missing inclusion login and date are filled, and no extra merge is made.
		if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList())) {
			ejbContribuinte.updateSociosContribuintes(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList());

			for (LiEmpresasSolicComplSocio complSocio : solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList()) {
				if ((complSocio.getLiEmpresasSolicComplSocioPK() == null) || (complSocio.getLiEmpresasSolicComplSocioPK().getCodScs() <= 0)) {
					complSocio.setLiEmpresasSolicComplSocioPK(new LiEmpresasSolicComplSocioPK(codEmp, solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicComplSocio.class)));
					complSocio.setCodEcoScs(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEco());
					solicitacaoEmpresaDAO.persist(complSocio);
				}
				if (isAlteracao) {
					if (Utils.isNullOrEmpty(complSocio.getLoginIncScs())) {
						complSocio.setLoginIncScs("SRVSWEB");
					}

					if (complSocio.getDtaIncScs() == null) {
						complSocio.setDtaIncScs(new Date());
					}
				}

				complSocio.setCodCntScs(complSocio.getGrContribuintes().getGrContribuintesPK().getCodCnt());
				complSocio.setCodEcoScs(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEco());
			}
		}

		// Garante que campos char não sejam persistido com o valor zero.
		if (Utils.isNullOrZero(solicitacao.getGrEndereco().getCodTipEnd())) {
			solicitacao.getGrEndereco().setCodTipEnd(null);
		}
		if (Utils.isNullOrZero(solicitacao.getGrEndereco().getCodTitEnd())) {
			solicitacao.getGrEndereco().setCodTitEnd(null);
		}

		// With isAlteracao the stored row is updated in place. Its current status code is written
		// back and the cadastral flag is reset to "N"; null is passed so the auditor confirmation
		// stays as stored. Otherwise the request is created.
		if (isAlteracao) {
			updateStatus(solicitacao.getLiEmpresasSolicPK(), solicitacao.getStatusEps(), "SRVSWEB");
			updateDadosComplementaresInformados(codEmp, solicitacao.getLiEmpresasSolicPK().getCodEps(), "N", null, "SRVSWEB");
		} else {
			solicitacaoEmpresaDAO.create(solicitacao);
		}
		// Marca a empresa como em abertura
		LiEmpresas liEmpresas = solicitacaoEmpresaDAO.find(LiEmpresas.class, new LiEmpresasPK(codEmp, solicitacao.getCodEprEps()));
		// Garante que campos char não sejam persistido com o valor zero.
		if (Utils.isNullOrZero(liEmpresas.getGrEndereco().getCodTipEnd())) {
			liEmpresas.getGrEndereco().setCodTipEnd(null);
		}
		if (Utils.isNullOrZero(liEmpresas.getGrEndereco().getCodTitEnd())) {
			liEmpresas.getGrEndereco().setCodTitEnd(null);
		}
		// The company is marked ABERTURA. Its address codes are cleared of zeros just before this
		// merge, as on the request.
		liEmpresas.setStatus(EmpresaStatus.ABERTURA);
		solicitacaoEmpresaDAO.merge(liEmpresas);

		// Garante que campos char não sejam persistido com o valor zero.
		if (Utils.isNullOrZero(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCodTipEnd())) {
			solicitacao.getLiEmpresasSolicCompl().getGrEndereco().setCodTipEnd(null);
		}
		if (Utils.isNullOrZero(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCodTitEnd())) {
			solicitacao.getLiEmpresasSolicCompl().getGrEndereco().setCodTitEnd(null);
		}

		// A new complement is persisted whole. An existing one has its sócios and fields updated
		// and its address merged.
		if (complNovo) {
			solicitacaoEmpresaDAO.persist(solicitacao.getLiEmpresasSolicCompl());
		} else {
			ejbSolicitacaoSocios.updateSocios(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList());
			ejbSolicitacaoComplemento.updateLiEmpresasSolicCompl(solicitacao.getLiEmpresasSolicCompl());
			solicitacaoEmpresaDAO.merge(solicitacao.getLiEmpresasSolicCompl().getGrEndereco());
		}

		return solicitacao;
	}

	private LiEmpresasSolic prepareLiEmpresasSolicAbertura(int codEmp, LiEmpresasSolic liEmpresasSolic, GrConfservicosweb configServicosWeb, String exercicio) throws ZalletoException {

		// Protocola a abertura da empresa
		GrCadEmpresa cadEmpresa = new GrCadEmpresa(codEmp);
		// The protocol only needs the company code and the exercise, so a bare GrCadEmpresa
		// carries them.
		cadEmpresa.setExerEmp(exercicio);
		// The protocol is filed under login "SRVSWEB", and its code and exercise are copied onto
		// the request.
		liEmpresasSolic.setSePprotocolo(ejbProtocolo.salvarAberturaEmpresa(liEmpresasSolic,
			configServicosWeb, cadEmpresa,
			"SRVSWEB"));

		liEmpresasSolic.setCodigoPrtEps(liEmpresasSolic.getSePprotocolo().getSePprotocoloPK().getCodigoPrt());
		liEmpresasSolic.setExercicioEps(liEmpresasSolic.getSePprotocolo().getSePprotocoloPK().getExercicioPrt());

		// A chave da solicitação é gerada pela aplicação, não pelo banco.
		if (liEmpresasSolic.getLiEmpresasSolicPK() == null) {
			liEmpresasSolic.setLiEmpresasSolicPK(new LiEmpresasSolicPK(codEmp, solicitacaoEmpresaDAO
				.getNovaChaveTabelaAsInteger(LiEmpresasSolic.class)));
			liEmpresasSolic.setLoginIncEps("SRVSWEB");
		}

		// The cadastral-data date is set to now.
		liEmpresasSolic.setDtaDadosCadastroEps(new Date());

		// The address is prepared first because its code is copied onto the request on the next
		// line.
		liEmpresasSolic.setGrEndereco(ejbSolicitacaoEndereco.prepareGrEndereco(liEmpresasSolic.getGrEndereco()));
		liEmpresasSolic.setCodEndEps(liEmpresasSolic.getGrEndereco().getCodEnd());

		//Inicio lista
		liEmpresasSolic.setLiEmpresasSolicAtuacaoList(ejbSolicitacaoAtuacao.prepareLiEmpresasSolicAtuacaoList(liEmpresasSolic.getLiEmpresasSolicAtuacaoList(),
			codEmp,
			liEmpresasSolic.getLiEmpresasSolicPK().getCodEps()));

		// Child lists are prepared only after the request key exists, since they embed codEps.
		// Activities get a null cnaes list here, unlike on the other paths.
		liEmpresasSolic.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.prepareLiempresasSolicCompl(liEmpresasSolic, codEmp));

		liEmpresasSolic.setLiEmpresasSolicAtivList(ejbSolicitacaoAtividades.prepareLiEmpresasSolicAtiv(null, liEmpresasSolic, "SRVSWEB", codEmp));

		liEmpresasSolic.setLiEmpresasSolicDocList(ejbSolicitacaoDocumento.prepareLiEmpresasSolicDocList(codEmp, liEmpresasSolic));

		liEmpresasSolic.setLiEmpresasSolicDocprocList(ejbSolicitacaoDocumentosProcesso.prepareLiEmpresasSolicDocproc(liEmpresasSolic, codEmp, "SRVSWEB"));

		liEmpresasSolic.setLiEmpresasSolicParecerList(ejbSolicitacaoParecer.prepareLiEmpresasSolicParecerToPersist(codEmp, liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(),
			liEmpresasSolic.getLiEmpresasSolicParecerList(),
			"SRVSWEB"));

		// Questions are prepared by ejbPergunta, not by the request-question bean used on the
		// other paths.
		liEmpresasSolic.setLiEmpresasSolicPerguntaList(ejbPergunta.prepareLiPerguntas(liEmpresasSolic, "SRVSWEB"));
		liEmpresasSolic.setLiEmpresasSolicPerguntacnaeList(ejbSolicitacaoPerguntasCnae.prepareLiEmpresasSolicPerguntacnae(liEmpresasSolic, codEmp, "SRVSWEB"));

		liEmpresasSolic.setLiEmpresasSolicReqList(ejbSolicitacaoRequisitos.prepareLiEmpresasSolicReq(liEmpresasSolic, "SRVSWEB"));
		//Fim lista
		liEmpresasSolic.setLiEmpresasSolicStatusList(ejbSolicitacaoStatus.prepareLiEmpresasSolicStatusListNovo(liEmpresasSolic, codEmp, "SRVSWEB"));

		// The whole graph is created in one call, and the DAO's result is returned.
		return solicitacaoEmpresaDAO.create(liEmpresasSolic);
	}

    /**
     * {@inheritDoc}
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiEmpresasSolic salvarAnalise(GrConfEmail confEmail,
                                         GrCadEmpresa grCadEmpresa,
                                         LiEmpresasSolic liEmpresaSolic,
                                         GrConfservicosweb grConfservicosweb,
                                         LiUsuario liUsuario,
                                         SeUsuario seUsuario,
                                         String usuarioLogado,
                                         SeSetor seSetor,
                                         boolean isPertenceOuResponsavelSetor,
                                         boolean somentePendencias) throws ZalletoException, PersistenceException {
        // Each flag records that this call added something the requester must be told about. The
        // matching e-mail is sent after the save.
        boolean perguntasNovas = false;
        boolean documentosNovos = false;
        boolean mudouStatus = false;
        // The configuration for the tipo drives the sector checks, the protocol and the e-mails,
        // so it must exist.
        final GrConfservicoswebempresa confEmpresa = grConfservicosweb.getConfiguracoesAberturaEmpresas().get(
                liEmpresaSolic.getTipoEps());

        // Same address-key rule as on save, except that the request's own address code is updated
        // too.
        if (liEmpresaSolic.getGrEndereco() != null && (liEmpresaSolic.getGrEndereco().getCodEnd() == null || liEmpresaSolic.getGrEndereco().getCodEnd() <= 0)) {
            liEmpresaSolic.getGrEndereco().setCodEnd(solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(GrEndereco.class));
            liEmpresaSolic.setCodEndEps(liEmpresaSolic.getGrEndereco().getCodEnd());
        }

        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicAtivList())) {

            // Every activity is linked back to the request, and those without a positive key get a
            // new one.
            for (LiEmpresasSolicAtiv liEmpresaSolicAtiv : liEmpresaSolic.getLiEmpresasSolicAtivList()) {
                liEmpresaSolicAtiv.setLiEmpresasSolic(liEmpresaSolic);
                if (liEmpresaSolicAtiv.getLiEmpresasSolicAtivPK() == null
                        || liEmpresaSolicAtiv.getLiEmpresasSolicAtivPK().getCodEsa() <= 0) {
                    liEmpresaSolicAtiv.setLiEmpresasSolicAtivPK(new LiEmpresasSolicAtivPK(grCadEmpresa.getCodEmp(),
                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicAtiv.class)));
                    liEmpresaSolicAtiv.setLiEmpresasSolic(liEmpresaSolic);
                }

            }

        }

        if (liEmpresaSolic.getLiZonaUso() != null) {
            liEmpresaSolic.setCodZnuEps(liEmpresaSolic.getLiZonaUso().getLiZonaUsoPK().getCodZnu());
        }

        if (liEmpresaSolic.getLiEmpresasSolicCompl() != null) {
            liEmpresaSolic.getLiEmpresasSolicCompl().setLiEmpresasSolic(liEmpresaSolic);
        }

        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicPerguntacnaeList())) {
            for (LiEmpresasSolicPerguntacnae liEmpresaSolicPerguntacnae : liEmpresaSolic.getLiEmpresasSolicPerguntacnaeList()) {
                liEmpresaSolicPerguntacnae.setLiEmpresasSolic(liEmpresaSolic);
            }
        }

        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicPerguntaList())) {
            for (LiEmpresasSolicPergunta p : liEmpresaSolic.getLiEmpresasSolicPerguntaList()) {
                p.setLiEmpresasSolic(liEmpresaSolic);
                // A question with no positive key is new. It gets a key, the request code, the
                // current sector and the analysing user, status SOLICITADA, and a request date if
                // missing; it also sets perguntasNovas.
                if (p.getLiEmpresasSolicPerguntaPK() == null || p.getLiEmpresasSolicPerguntaPK().getCodEsp() <= 0) {
                    p.setLiEmpresasSolicPerguntaPK(new LiEmpresasSolicPerguntaPK(grCadEmpresa.getCodEmp(),
                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicPergunta.class)));
                    p.setLiEmpresasSolic(liEmpresaSolic);
                    p.setCodEpsEsp(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
                    p.setCodSetEsp(liEmpresaSolic.getSetorAtual().getSeSetorPK().getCodSet());
                    p.setCodUsrEsp(seUsuario.getSeUsuarioPK().getCodUsr());
                    p.setStatus(EmpresaSolicitacaoPerguntaStatus.SOLICITADA);
                    if (p.getSolicitadaEsp() == null) {
                        p.setSolicitadaEsp(new Date());
                    }
                    perguntasNovas = true;

                }

                // Existing questions have missing references filled from the same sources. Their
                // inclusion login is copied without a length check.
                if (p.getCodEpsEsp() == null) {
                    p.setCodEpsEsp(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
                }
                if (p.getCodSetEsp() == null) {
                    p.setCodSetEsp(liEmpresaSolic.getSetorAtual().getSeSetorPK().getCodSet());
                }
                if (p.getCodUsrEsp() == null) {
                    p.setCodUsrEsp(seUsuario.getSeUsuarioPK().getCodUsr());
                }
                if (p.getLoginIncEsp() == null) {
                    p.setLoginIncEsp(usuarioLogado);
                }

                // An ATENDIDA question gets its answer date the first time it is seen without one.
                if (EmpresaSolicitacaoPerguntaStatus.ATENDIDA.equals(p.getStatus()) && p.getAtendidaEsp() == null) {
                    p.setAtendidaEsp(new Date());
                }

                if (!Utils.isNullOrEmpty(p.getLiEmpresasSolicPerguntaRespList())) {
                    for (LiEmpresasSolicPerguntaResp pr : p.getLiEmpresasSolicPerguntaRespList()) {
                        // A new answer gets a key, the question code and a login. A login that is
                        // empty or longer than 10 characters is stored as "solictnte".
                        if (pr.getLiEmpresasSolicPerguntaRespPK() == null
                                || pr.getLiEmpresasSolicPerguntaRespPK().getCodSpr() <= 0) {
                            pr.setLiEmpresasSolicPerguntaRespPK(new LiEmpresasSolicPerguntaRespPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicPerguntaResp.class)));
                            pr.setCodEspSpr(p.getLiEmpresasSolicPerguntaPK().getCodEsp());
                            if (!Utils.isNullOrEmpty(usuarioLogado) && usuarioLogado.length() <= 10) {
                                pr.setLoginIncSpr(usuarioLogado);
                            } else {
                                pr.setLoginIncSpr("solictnte");
                            }
                        }
                        pr.setLiEmpresasSolicPergunta(p);
                        if (pr.getMomentoSpr() == null) {
                            pr.setMomentoSpr(new Date());
                        }

                        if (!Utils.isNullOrEmpty(pr.getLiEmpresasSolicPergResDList())) {
                            for (LiEmpresasSolicPergResD prd : pr.getLiEmpresasSolicPergResDList()) {

                                // A new attached file gets its key before the answer-file link,
                                // whose composite key combines company, answer code and file code.
                                if (prd.getGrArquivos() != null && prd.getGrArquivos().getGrArquivosPK() == null) {
                                    prd.getGrArquivos().setGrArquivosPK(new GrArquivosPK(grCadEmpresa.getCodEmp(),
                                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));

                                }

                                // The answer code is read from the link's own answer reference,
                                // which is set to the current answer only after the key is built.
                                // A new link must therefore already reference its answer and carry
                                // a file.
                                if (prd.getLiEmpresasSolicPergResDPK() == null) {
                                    prd.setLiEmpresasSolicPergResDPK(new LiEmpresasSolicPergResDPK(grCadEmpresa.getCodEmp(),
                                            prd.getLiEmpresasSolicPerguntaResp().getLiEmpresasSolicPerguntaRespPK().getCodSpr(),
                                            prd.getGrArquivos().getGrArquivosPK().getCodArq()));
                                    prd.setLiEmpresasSolicPerguntaResp(pr);
                                }

                            }
                        }
                    }
                }

            }
        }

        // Process documents follow the same pattern as questions. A new one is keyed, tied to the
        // request, its document type, the sector and the user, set SOLICITADO with today's date,
        // and sets documentosNovos.
        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicDocprocList())) {
            for (LiEmpresasSolicDocproc d : liEmpresaSolic.getLiEmpresasSolicDocprocList()) {
                if (d.getLiEmpresasSolicDocprocPK() == null || d.getLiEmpresasSolicDocprocPK().getCodEsd() <= 0) {
                    d.setLiEmpresasSolicDocprocPK(new LiEmpresasSolicDocprocPK(grCadEmpresa.getCodEmp(),
                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocproc.class)));
                    d.setLiEmpresasSolic(liEmpresaSolic);
                    d.setCodEpsEsd(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
                    d.setCodDprEsd(d.getGrDocumentosProcesso().getGrDocumentosprocessoPK().getCodDpr());
                    d.setCodSetEsd(liEmpresaSolic.getSetorAtual().getSeSetorPK().getCodSet());
                    d.setCodUsrEsd(seUsuario.getSeUsuarioPK().getCodUsr());
                    d.setSolicitadoEsd(new Date());
                    d.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
                    documentosNovos = true;
                }

                if (!Utils.isNullOrEmpty(d.getLiEmpresasSolicDocprocRespList())) {
                    for (LiEmpresasSolicDocprocResp r : d.getLiEmpresasSolicDocprocRespList()) {
                        // A response file whose key is missing or negative gets a new key, which
                        // is copied onto the response.
                        if (r.getGrArquivos() != null
                                && (r.getGrArquivos().getGrArquivosPK() == null
                                || r.getGrArquivos().getGrArquivosPK().getCodArq() < 0)) {
                            r.getGrArquivos().setGrArquivosPK(new GrArquivosPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));
                            r.setCodArqSdr(r.getGrArquivos().getGrArquivosPK().getCodArq());

                        }

                        // A response without a key is linked to its document, takes the document
                        // code, and gets a key.
                        if (r.getLiEmpresasSolicDocprocRespPK() == null) {
                            r.setLiEmpresasSolicDocproc(d);
                            r.setCodEsdSdr(d.getLiEmpresasSolicDocprocPK().getCodEsd());
                            r.setLiEmpresasSolicDocprocRespPK(new LiEmpresasSolicDocprocRespPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocprocResp.class)));
                        }

                    }
                }
            }
        }

        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicDocList())) {

            for (LiEmpresasSolicDoc doc : liEmpresaSolic.getLiEmpresasSolicDocList()) {
                // Documents follow the same rule. The template code is copied only when a template
                // is linked.
                if (doc.getLiEmpresasSolicDocPK() == null || doc.getLiEmpresasSolicDocPK().getCodEsd() <= 0) {
                    doc.setLiEmpresasSolicDocPK(new LiEmpresasSolicDocPK(grCadEmpresa.getCodEmp(),
                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDoc.class)));

                    doc.setLiEmpresasSolic(liEmpresaSolic);
                    doc.setCodEpsEsd(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
                    doc.setCodSetEsd(liEmpresaSolic.getSetorAtual().getSeSetorPK().getCodSet());
                    doc.setCodUsrEsd(seUsuario.getSeUsuarioPK().getCodUsr());
                    if (doc.getLiDocumentosTemplate() != null) {
                        doc.setCodDotEsd(doc.getLiDocumentosTemplate().getLiDocumentosTemplatePK().getCodDot());
                    }
                    doc.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
                    doc.setSolicitadoEsd(new Date());
                    documentosNovos = true;
                }

                if (!Utils.isNullOrEmpty(doc.getLiEmpresasSolicDocRespList())) {
                    for (LiEmpresasSolicDocResp docResp : doc.getLiEmpresasSolicDocRespList()) {
                        // Each response is relinked to its document. Files without a key are
                        // keyed, and responses without a key get one plus the document code.
                        docResp.setLiEmpresasSolicDoc(doc);

                        if (docResp.getGrArquivos() != null && docResp.getGrArquivos().getGrArquivosPK() == null) {
                            docResp.getGrArquivos().setGrArquivosPK(new GrArquivosPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));
                            docResp.setCodArqSdr(docResp.getGrArquivos().getGrArquivosPK().getCodArq());

                        }
                        if (docResp.getLiEmpresasSolicDocRespPK() == null) {
                            docResp.setLiEmpresasSolicDocRespPK(new LiEmpresasSolicDocRespPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicDocResp.class)));
                            docResp.setCodEsdSdr(doc.getLiEmpresasSolicDocPK().getCodEsd());
                        }
                    }
                }

            }
        }

        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicReqList())) {

            for (LiEmpresasSolicReq liEmpresaSolicReq : liEmpresaSolic.getLiEmpresasSolicReqList()) {
                // requisitos já gravados não são reprocessados
                if (liEmpresaSolicReq.getLiEmpresasSolicReqPK() != null
                        && liEmpresaSolicReq.getLiEmpresasSolicReqPK().getCodEsr() > 0) {
                    continue;
                }
                // A new requisito is keyed, tied to the request and to its requisito code, and
                // stamped with the login.
                liEmpresaSolicReq.setLiEmpresasSolicReqPK(new LiEmpresasSolicReqPK(grCadEmpresa.getCodEmp(),
                        solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReq.class)));
                liEmpresaSolicReq.setCodEpsEsr(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
                liEmpresaSolicReq.setCodReqEsr(liEmpresaSolicReq.getLiRequisitos().getLiRequisitosPK().getCodReq());
                liEmpresaSolicReq.setLoginIncEsr(usuarioLogado);

                if (!Utils.isNullOrEmpty(liEmpresaSolicReq.getLiEmpresasSolicReqDocList())) {
                    // Each child collection is rebuilt as a HashSet. Children without a key, or
                    // with a negative code, get a new key, and all of them are relinked to the
                    // requisito and stamped with the login. Laudos and process documents below
                    // follow the same rule.
                    final Set<LiEmpresasSolicReqDoc> liEmpresaSolicReqDocList = new HashSet<>();
                    for (LiEmpresasSolicReqDoc liEmpresaSolicReqDoc : liEmpresaSolicReq.getLiEmpresasSolicReqDocList()) {
                        if (liEmpresaSolicReqDoc.getLiEmpresasSolicReqDocPK() == null
                                || liEmpresaSolicReqDoc.getLiEmpresasSolicReqDocPK().getCodSrd() < 0) {
                            liEmpresaSolicReqDoc.setLiEmpresasSolicReqDocPK(new LiEmpresasSolicReqDocPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDoc.class)));
                        }
                        liEmpresaSolicReqDoc.setLoginIncSrd(usuarioLogado);
                        liEmpresaSolicReqDoc.setLiEmpresasSolicReq(liEmpresaSolicReq);
                        liEmpresaSolicReqDoc.setCodEsrSrd(liEmpresaSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                        liEmpresaSolicReqDoc.setCodRdoSrd(liEmpresaSolicReqDoc.getLiRequisitosDocumento().getLiRequisitosDocumentoPK().getCodRdo());
                        liEmpresaSolicReqDocList.add(liEmpresaSolicReqDoc);
                    }
                    liEmpresaSolicReq.setLiEmpresasSolicReqDocList(liEmpresaSolicReqDocList);
                }
                if (!Utils.isNullOrEmpty(liEmpresaSolicReq.getLiEmpresasSolicReqdocprcList())) {
                    final Set<LiEmpresasSolicReqDocprc> liEmpresaSolicReqDocprcList = new HashSet<>();
                    for (LiEmpresasSolicReqDocprc liEmpresaSolicReqDocprc : liEmpresaSolicReq.getLiEmpresasSolicReqdocprcList()) {
                        if (liEmpresaSolicReqDocprc.getLiEmpresasSolicReqDocprcPK() == null
                                || liEmpresaSolicReqDocprc.getLiEmpresasSolicReqDocprcPK().getCodSrd() < 0) {
                            liEmpresaSolicReqDocprc.setLiEmpresasSolicReqDocprcPK(new LiEmpresasSolicReqDocprcPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqDocprc.class)));
                        }
                        liEmpresaSolicReqDocprc.setLiEmpresasSolicReq(liEmpresaSolicReq);
                        liEmpresaSolicReqDocprc.setLoginIncSrd(usuarioLogado);
                        liEmpresaSolicReqDocprc.setCodEsrSrd(liEmpresaSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                        liEmpresaSolicReqDocprc.setCodRdpSrd(liEmpresaSolicReqDocprc.getLiRequisitosDocproc().getLiRequisitosDocprocPK().getCodRdp());

                        liEmpresaSolicReqDocprcList.add(liEmpresaSolicReqDocprc);
                    }
                    liEmpresaSolicReq.setLiEmpresasSolicReqdocprcList(liEmpresaSolicReqDocprcList);
                }

                if (!Utils.isNullOrEmpty(liEmpresaSolicReq.getLiEmpresasSolicReqLaudoList())) {
                    final Set<LiEmpresasSolicReqLaudo> liEmpresaSolicReqLaudoList = new HashSet<>();
                    for (LiEmpresasSolicReqLaudo liEmpresaSolicReqLaudo : liEmpresaSolicReq.getLiEmpresasSolicReqLaudoList()) {
                        if (liEmpresaSolicReqLaudo.getLiEmpresasSolicReqLaudoPK() == null
                                || liEmpresaSolicReqLaudo.getLiEmpresasSolicReqLaudoPK().getCodSrl() < 0) {
                            liEmpresaSolicReqLaudo.setLiEmpresasSolicReqLaudoPK(new LiEmpresasSolicReqLaudoPK(grCadEmpresa.getCodEmp(),
                                    solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicReqLaudo.class)));
                        }
                        liEmpresaSolicReqLaudo.setLiEmpresasSolicReq(liEmpresaSolicReq);
                        liEmpresaSolicReqLaudo.setLoginIncSrl(usuarioLogado);
                        liEmpresaSolicReqLaudo.setCodEsrSrl(liEmpresaSolicReq.getLiEmpresasSolicReqPK().getCodEsr());
                        liEmpresaSolicReqLaudo.setCodRlaSrl(liEmpresaSolicReqLaudo.getLiRequisitosLaudo().getLiRequisitosLaudoPK().getCodRla());

                        liEmpresaSolicReqLaudoList.add(liEmpresaSolicReqLaudo);
                    }
                    liEmpresaSolicReq.setLiEmpresasSolicReqLaudoList(liEmpresaSolicReqLaudoList);

                }
                liEmpresaSolicReq.setLiEmpresasSolic(liEmpresaSolic);
            }
        }

        // Pareceres are touched only in a full analysis; with somentePendencias, the status and
        // parecer changes are skipped.
        if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicParecerList()) && !somentePendencias) {

            // A SOLICITADO request analysed without a requester argument moves to ANALISANDO and
            // sets the status e-mail flag.
            if (EmpresaSolicitacaoStatus.SOLICITADO.equals(liEmpresaSolic.getStatus()) && liUsuario == null) {
                mudouStatus = true;
                liEmpresaSolic.setStatus(EmpresaSolicitacaoStatus.ANALISANDO);
            }

            for (LiEmpresasSolicParecer d : liEmpresaSolic.getLiEmpresasSolicParecerList()) {
                // Only pareceres of the current sector move to ANALISANDO, and only from a state
                // other than CONCLUIDO or ANALISANDO. For the configured main sector, the caller
                // must belong to or be responsible for it; for any other sector, the parecer must
                // be for seSetor.
                if (d.getSeSetor().equals(liEmpresaSolic.getSetorAtual())) {
                    if (confEmpresa.getSeSetor().equals(d.getSeSetor())) {
                        if (isPertenceOuResponsavelSetor
                                && d.getStatus() != EmpresaSolicitacaoStatusSetor.CONCLUIDO
                                && d.getStatus() != EmpresaSolicitacaoStatusSetor.ANALISANDO) {
                            d.setStatus(EmpresaSolicitacaoStatusSetor.ANALISANDO);
                        }
                    } else if (d.getSeSetor().equals(seSetor)
                            && d.getStatus() != EmpresaSolicitacaoStatusSetor.CONCLUIDO
                            && d.getStatus() != EmpresaSolicitacaoStatusSetor.ANALISANDO) {
                        d.setStatus(EmpresaSolicitacaoStatusSetor.ANALISANDO);
                    }
                }

                // Pareceres without a positive key get one.
                if (d.getLiEmpresasSolicParecerPK() == null || d.getLiEmpresasSolicParecerPK().getCodEsp() <= 0) {
                    d.setLiEmpresasSolicParecerPK(new LiEmpresasSolicParecerPK(grCadEmpresa.getCodEmp(),
                            solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecer.class)));
                }

            }
        }

        if (liEmpresaSolic.getLiEmpresasSolicCompl() != null
                && !Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList())) {
            // The complement's sócio list is removed before persistence, so this method does not
            // write sócios.
            liEmpresaSolic.getLiEmpresasSolicCompl().setLiEmpresasSolicComplSocioList(null);
        }

        // From here on, liUsuario is the request's own requester, not the argument.
        liUsuario = liEmpresaSolic.getLiUsuario();

        final LiEmpresasSolic liEmpresasSolic;

        // A request that has a requester but no protocol gets one generated and persisted before
        // the request merge.
        if (liUsuario != null && liEmpresaSolic.getSePprotocolo() == null) {

            final SePprotocolo sePprotocolo = ejbProtocolo.gerarAberturaEmpresa(
                    grCadEmpresa,
                    grConfservicosweb.getTipoProtocoloCsw(),
                    confEmpresa,
                    Modulo.CONTRIBUINTE,
                    null,
                    "SRVSWEB",
                    liEmpresaSolic.getRequerenteNomeEps(),
                    liEmpresaSolic.getProtocoloVrapida(),
                    liEmpresaSolic.getCodSolicVrapida());

            liEmpresasSolic = persistirLiEmpresasSolic(sePprotocolo, liEmpresaSolic);
        } else {

            liEmpresasSolic = persistirLiEmpresasSolic(grCadEmpresa.getCodEmp(), liEmpresaSolic);
        }
        // Status, document and question e-mails go out independently, each when its flag is set
        // and its message kind is enabled. SMTP settings and the recipient are resolved the same
        // way as on save, from the persisted request's key and requester code.
        if (mudouStatus && ejbComunicacao.isEnviarEmailEmpresa(confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.STATUS))) {

            final EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                    confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                    confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                    confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                    TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                    grConfservicosweb.getEmailCsw(),
                    confEmpresa.getSeAssunto().getDescricaoAsu(),
                    Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(liEmpresasSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresasSolic.getCodUsrEps()))),
                    confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                    ejbComunicacao.montarEmail(grCadEmpresa, confEmpresa, confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.STATUS), liEmpresasSolic));

            ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
        }

        if (documentosNovos && ejbComunicacao.isEnviarEmailEmpresa(confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.DOCUMENTO))) {

            final EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                    confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                    confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                    confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                    TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                    grConfservicosweb.getEmailCsw(),
                    confEmpresa.getSeAssunto().getDescricaoAsu(),
                    Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(liEmpresasSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresasSolic.getCodUsrEps()))),
                    confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                    ejbComunicacao.montarEmail(grCadEmpresa, confEmpresa, confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.DOCUMENTO), liEmpresasSolic));

            ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
        }

        if (perguntasNovas && ejbComunicacao.isEnviarEmailEmpresa(confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.PERGUNTA))) {

            final EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                    confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                    confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                    confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                    TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                    grConfservicosweb.getEmailCsw(),
                    confEmpresa.getSeAssunto().getDescricaoAsu(),
                    Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(liEmpresasSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresasSolic.getCodUsrEps()))),
                    confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                    ejbComunicacao.montarEmail(grCadEmpresa, confEmpresa, confEmpresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.PERGUNTA), liEmpresasSolic));

            ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
        }

        // The argument is returned, not the instance produced by the merge.
        return liEmpresaSolic;
    }

    /**
     * Persistir o {@link LiEmpresasSolic} e {@link SePprotocolo} assim como fazer os merges em todas as suas dependências.
     * @param sePprotocolo O protocolo associado a solicitação
     * @param liEmpresaSolic A solicitação a ser persistida. A chave deve estar preenchida, pois o código da empresa é lido dela
     * @return A solicitação persistida
     * @throws ZalletoException Em problemas de persistência de dados da JPA.
     * @see #persistirLiEmpresasSolic(java.lang.Integer, br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic)
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private LiEmpresasSolic persistirLiEmpresasSolic(SePprotocolo sePprotocolo, LiEmpresasSolic liEmpresaSolic) throws ZalletoException {
        // The protocol is inserted before the request refers to it. The company code is taken from
        // the request key, which must already be set.
        solicitacaoEmpresaDAO.persist(sePprotocolo);
        liEmpresaSolic.setSePprotocolo(sePprotocolo);
        return persistirLiEmpresasSolic(liEmpresaSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresaSolic);
    }

    /**
     * Persistir o {@link LiEmpresasSolic} assim como fazer os merges em todas as suas dependências.
     * @param codEmp Código da empresa
     * @param liEmpresaSolic A solicitação a ser persistida
     * @return A solicitação persistida
     * @throws ZalletoException Em problemas de persistência de dados da JPA.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private LiEmpresasSolic persistirLiEmpresasSolic(Integer codEmp, LiEmpresasSolic liEmpresaSolic) throws ZalletoException {
        // The request's address is merged first.
        solicitacaoEmpresaDAO.merge(liEmpresaSolic.getGrEndereco());
        if (EmpresasSolicitacaoTipo.VIABILIDADE.equals(liEmpresaSolic.getTipo())) {
            // For a viability request whose company is an uninitialized proxy, the company is
            // reloaded so its address can be merged. The request is merged, but the argument is
            // what gets returned.
            if (!Hibernate.isInitialized(liEmpresaSolic.getLiEmpresas())) {
                liEmpresaSolic.setLiEmpresas(ejbEmpresas.recuperarLiEmpresa(codEmp, liEmpresaSolic.getCodEprEps()));
            }
            solicitacaoEmpresaDAO.merge(liEmpresaSolic.getLiEmpresas().getGrEndereco());
            solicitacaoEmpresaDAO.merge(liEmpresaSolic);
        } else {
            // Other tipos return the managed copy produced by merge.
            liEmpresaSolic = solicitacaoEmpresaDAO.merge(liEmpresaSolic);
        }
        return liEmpresaSolic;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void tramitar(GrConfEmail confEmail, int codEps, LiEmpresasSolicParecerSetor liEmpresaSolicParecerSetor, GrCadEmpresa grCadEmpresa, GrConfservicosweb grConfservicosweb, SeUsuario seUsuarioLogado) throws ZalletoException {
        SeSetor seSetorAtual = null;
        SeSetor seSetorProximo = null;
        LiEmpresasSolicParecer liEmpresaSolicParecerAtual = null;
        LiEmpresasSolicParecer liEmpresaSolicParecerProximo = null;
        // The request is reloaded with its parecer data; only the caller's codEps and company code
        // are used.
        LiEmpresasSolic liEmpresaSolic = solicitacaoEmpresaDAO.recuperarLiEmpresasSolicDadosParecer(grCadEmpresa.getCodEmp(), codEps, true);

        GrConfservicoswebempresa grConfservicoswebempresa = grConfservicosweb.getConfiguracoesAberturaEmpresas().get(liEmpresaSolic.getTipoEps());

        // Sorted by the parecer's natural ordering, so "next" means next in that order.
        Collections.sort(liEmpresaSolic.getLiEmpresasSolicParecerList());

        // Localiza o parecer em andamento e define o próximo setor; sem próximo, volta ao setor da configuração
        for (Iterator<LiEmpresasSolicParecer> iterator = liEmpresaSolic.getLiEmpresasSolicParecerList().iterator(); iterator.hasNext();) {
            liEmpresaSolicParecerAtual = iterator.next();
            // Only the first parecer that is still open (no exit date), ESPERANDO or ANALISANDO,
            // and not in the configured sector is taken as current. The sector test uses
            // equals(), not references.
            if (liEmpresaSolicParecerAtual.getSaidaEsp() == null && (EmpresaSolicitacaoStatusSetor.ESPERANDO.equals(liEmpresaSolicParecerAtual.getStatus()) || EmpresaSolicitacaoStatusSetor.ANALISANDO.equals(liEmpresaSolicParecerAtual.getStatus())) && !grConfservicoswebempresa.getSeSetor().equals(liEmpresaSolicParecerAtual.getSeSetor())) {
                seSetorAtual = liEmpresaSolicParecerAtual.getSeSetor();
                // The entry after the current one becomes the next, whatever its status. If none
                // is left, a new parecer for the configured main sector is created with the
                // current sequence plus one and its own key; current sequence 2 gives 3.
                if (iterator.hasNext()) {
                    liEmpresaSolicParecerProximo = iterator.next();
                } else {
                    liEmpresaSolicParecerProximo = ejbSolicitacaoParecer.makeLiEmpresasSolicParecer(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps(), grConfservicoswebempresa.getSeSetor(), grConfservicoswebempresa.getSeSetor().getSeUsuario(), (short) (liEmpresaSolicParecerAtual.getSequenciaEsp() + 1));
                    liEmpresaSolicParecerProximo.setLiEmpresasSolicParecerPK(new LiEmpresasSolicParecerPK(grCadEmpresa.getCodEmp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecer.class)));
                    liEmpresaSolicParecerProximo.getLiEmpresasSolicParecerSetorList().clear();
                }
                // The loop stops at the first match.
                seSetorProximo = liEmpresaSolicParecerProximo.getSeSetor();
                break;
            }
        }

        // No open parecer outside the main sector was found. Only a user of the configured sector,
        // or its responsible user, may route in that case. The current parecer is cleared of
        // whatever the loop last held, and the first parecer in sorted order becomes the next, so
        // the list must not be empty.
        if (seSetorAtual == null) {
            liEmpresaSolicParecerAtual = null;
            if (grConfservicoswebempresa.getSeSetor().equals(seUsuarioLogado.getSeSetor()) || grConfservicoswebempresa.getSeSetor().getSeUsuario().equals(seUsuarioLogado)) {
                seSetorAtual = grConfservicoswebempresa.getSeSetor();
                liEmpresaSolicParecerProximo = liEmpresaSolic.getLiEmpresasSolicParecerList().toArray(new LiEmpresasSolicParecer[]{})[0];
                seSetorProximo = liEmpresaSolicParecerProximo.getSeSetor();
            } else {
                throw new ZalletoException("auditor.viabilidade.tramite.erro.usuarioSemPermissao");
            }
        }

        // Sector opinions without a key are keyed. Those with no laws take the caller's law list,
        // and each keyless law gets a composite key of company, opinion and law code.
        if (liEmpresaSolicParecerAtual != null) {
            if (!Utils.isNullOrEmpty(liEmpresaSolicParecerAtual.getLiEmpresaSolicParecerSetorList())) {
                for (LiEmpresasSolicParecerSetor parecerSetor : liEmpresaSolicParecerAtual.getLiEmpresaSolicParecerSetorList()) {
                    if (parecerSetor.getLiEmpresasSolicParecerSetorPK() == null) {
                        parecerSetor.setLiEmpresasSolicParecerSetorPK(new LiEmpresasSolicParecerSetorPK(liEmpresaSolicParecerAtual.getLiEmpresasSolicParecerPK().getCodEmpEsp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecerSetor.class)));
                        // This runs before the key loop, so laws copied from the parameter without
                        // a key get one there. The list instance itself is shared, not copied.
                        if (Utils.isNullOrEmpty(parecerSetor.getLiEmpresasSolicParSetLeList()) && !Utils.isNullOrEmpty(liEmpresaSolicParecerSetor.getLiEmpresasSolicParSetLeList())) {
                            parecerSetor.setLiEmpresasSolicParSetLeList(liEmpresaSolicParecerSetor.getLiEmpresasSolicParSetLeList());
                        }
                        if (!Utils.isNullOrEmpty(parecerSetor.getLiEmpresasSolicParSetLeList())) {
                            for (LiEmpresasSolicParSetLe parSetLei : parecerSetor.getLiEmpresasSolicParSetLeList()) {
                                if (parSetLei.getLiEmpresasSolicParSetLePK() == null) {
                                    parSetLei.setLiEmpresasSolicParSetLePK(new LiEmpresasSolicParSetLePK(liEmpresaSolicParecerAtual.getLiEmpresasSolicParecerPK().getCodEmpEsp(), parecerSetor.getLiEmpresasSolicParecerSetorPK().getCodSps(), parSetLei.getGrLeis().getGrLeisPK().getCodLei()));
                                    parSetLei.setLiEmpresasSolicParecerSetor(parecerSetor);
                                }
                            }
                        }
                    }
                }
            }

            // The current parecer is closed with the caller's decision and comments, the routing
            // user and sector, and the exit time.
            liEmpresaSolicParecerAtual.setParecer(liEmpresaSolicParecerSetor.getParecer());
            liEmpresaSolicParecerAtual.setComentariosEsp(liEmpresaSolicParecerSetor.getComentariosSps());
            liEmpresaSolicParecerAtual.setStatus(EmpresaSolicitacaoStatusSetor.CONCLUIDO);
            liEmpresaSolicParecerAtual.setSeUsuario(seUsuarioLogado);
            liEmpresaSolicParecerAtual.setCodSetEsp(seSetorAtual.getSeSetorPK().getCodSet());
            liEmpresaSolicParecerAtual.setCodUsrEsp(seUsuarioLogado.getSeUsuarioPK().getCodUsr());
            liEmpresaSolicParecerAtual.setCodEpsEsp(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
            liEmpresaSolicParecerAtual.setSaidaEsp(Calendar.getInstance().getTime());

            // Removing and re-adding moves the entry to the end of the list, and adds a newly
            // built parecer to it.
            liEmpresaSolic.getLiEmpresasSolicParecerList().remove(liEmpresaSolicParecerAtual);
            liEmpresaSolic.getLiEmpresasSolicParecerList().add(liEmpresaSolicParecerAtual);
        }

        if (liEmpresaSolicParecerProximo != null) {
            // The next parecer waits (ESPERANDO) in its sector from now on.
            liEmpresaSolicParecerProximo.setStatus(EmpresaSolicitacaoStatusSetor.ESPERANDO);
            liEmpresaSolicParecerProximo.setEntradaEsp(Calendar.getInstance().getTime());
            liEmpresaSolicParecerProximo.setCodEpsEsp(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
            liEmpresaSolicParecerProximo.setCodSetEsp(seSetorProximo.getSeSetorPK().getCodSet());

            liEmpresaSolic.getLiEmpresasSolicParecerList().remove(liEmpresaSolicParecerProximo);
            liEmpresaSolic.getLiEmpresasSolicParecerList().add(liEmpresaSolicParecerProximo);
        }

        // The tramite records the from-sector and the to-sector, plus the configured parecer and
        // description texts, and is signed with the user's name.
        SePtramite sePtramite = ejbTramite.gerarSePtramite(
                liEmpresaSolic.getSePprotocolo(),
                null,
                seSetorAtual,
                seSetorProximo,
                grConfservicoswebempresa.getTramiteParecerCse(),
                grConfservicoswebempresa.getTramiteDescrCse(),
                seUsuarioLogado.getNomeUsr()
        );

        // A protocol without tramites gets a sorted, synchronized set first.
        if (Utils.isNullOrEmpty(liEmpresaSolic.getSePprotocolo().getSePtramiteSet())) {
            liEmpresaSolic.getSePprotocolo().setSePtramiteSet(Collections.synchronizedSortedSet(new TreeSet<SePtramite>()));
        }
        liEmpresaSolic.getSePprotocolo().getSePtramiteSet().add(sePtramite);

        try {
            // The request is merged before the tramite is persisted. Any failure here, including
            // building the e-mail, is rethrown as ZalletoException with the save error key.
            solicitacaoEmpresaDAO.merge(liEmpresaSolic);
            // The tramite is inserted after the request merge.
            solicitacaoEmpresaDAO.persist(sePtramite);

            if (ejbComunicacao.isEnviarEmailEmpresa(grConfservicoswebempresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.TRAMITE))) {
                EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(
                        confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                        confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                        confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                        confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                        TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                        grConfservicosweb.getEmailCsw(),
                        grConfservicoswebempresa.getSeAssunto().getDescricaoAsu(),
                        Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(liEmpresaSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresaSolic.getCodUsrEps()))),
                        confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                        ejbComunicacao.montarEmail(
                                grCadEmpresa,
                                grConfservicoswebempresa,
                                grConfservicoswebempresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.TRAMITE),
                                liEmpresaSolic));

                ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
            }
        } catch (Exception e) {
            throw new ZalletoException(e, "auditor.viabilidade.tramite.erro.salvar", ZalletoException.ExceptionLevel.ERROR);
        }
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void finalizar(GrConfEmail confEmail,
            LiEmpresasSolic solicitacao,
            LiEmpresasSolicParecerSetor solicParecerSetor,
            GrCadEmpresa grCadEmpresa,
            GrConfservicosweb grConfservicosweb,
            SeUsuario seUsuarioLogado,
            String cadastroMobiliario,
            String inscrMunicipal,
            boolean credenciar,
            boolean credenciarEmpresa) throws ZalletoException {

        // Se a solicitação possuir documentos ou perguntas e não possuir parâmetro que indique o local dos anexos então não pode finalizar a solicitação.
        if (solicitacao.existeDocumentosOuPerguntas() && Utils.isNullOrEmpty(grConfservicosweb.getUrlBancoAnexoCsw())) {
            // A request with documents or questions cannot finish without the configured
            // attachment URL.
            throw new ZalletoException("msg.erro.urlAnexos", ZalletoException.ExceptionLevel.ERROR);
        }

        //Insere o número informado para a Inscrição Municipal na Economia da Solicitação.
        if (!Utils.isNullOrEmpty(inscrMunicipal)) {
            // A given inscription overrides the complement's value; updateDadosFinalizar writes it
            // later.
            solicitacao.getLiEmpresasSolicCompl().setInscrMunicipalEco(inscrMunicipal);
        }

        //Pega a configuração do tipo da Solicitação que quer ser finalizada.
        GrConfservicoswebempresa grConfservicoswebempresa = grConfservicosweb.getConfiguracoesAberturaEmpresas().get(solicitacao.getTipoEps());

        // A cancelled request skips the inscription check, the sector parecer save and the
        // mobiliário conversion.
        if (!solicitacao.getStatus().equals(EmpresaSolicitacaoStatus.CANCELADO)) {

            // Se a solicitação for do tipo ABERTURA e o número de inscrição informada no Dado Economico da Solicitação já existir no banco, não é possível finalizar a solicitação.
            if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA && !Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco())
                    && ejbMobiliario.isExisteMobiliario(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco(), TipoConsultaMobil.INSCRICAO)) {
                // An ABERTURA cannot reuse an inscription that a mobiliário record already holds.
                throw new ZalletoException("auditor.solicitacoes.finalizar.erro.inscricao");
            }

            //Salva o parecer do setor caso ainda não tenha sido salvo.
            if (solicParecerSetor.getLiEmpresasSolicParecerSetorPK() == null) {
                // A sector parecer without a key is saved first, under the configured main sector
                // and the current user.
                ejbSolicitacaoParecer.salvarSolicParecerSetor(grCadEmpresa.getCodEmp(), solicParecerSetor, Boolean.TRUE, grConfservicoswebempresa.getSeSetor(), seUsuarioLogado);
            }

            /**
             * Caso seja deferida a abertura ou alteração de uma EMPRESA Cria o
             * registro do MOBILIARIO.
             */
            if ((EmpresasSolicitacaoTipo.ABERTURA.equals(solicitacao.getTipo()) || EmpresasSolicitacaoTipo.ALTERACAO.equals(solicitacao.getTipo()))
                    && solicParecerSetor.getLiEmpresasSolicParecer().getParecer().equals(EmpresaSolicitacaoParecer.DEFERIDA)) {

                //Converte a solicitação no cadastro do Mobiliário.
                solicitacao.getLiEmpresas().setLiMobil(ejbMobiliario.convertSolicParaMobil(solicitacao,
                        grCadEmpresa,
                        solicitacao.getLiEmpresasSolicCompl().getGrCidade(),
                        cadastroMobiliario,
                        seUsuarioLogado.getLoginUsr(),
                        grConfservicosweb.getUrlBancoAnexoCsw()));

                //Copia a chave primária do Mobiliario para a tabela liEmpresas.
                solicitacao.getLiEmpresas().setCodMlbEpr(solicitacao.getLiEmpresas().getLiMobil().getLiMobilPK().getCodMbl());

                // Set on this conversion branch; the company unit is set again below for every
                // outcome that is neither cancelled nor desconsidered.
                solicitacao.getLiEmpresas().setTipoUnidade(solicitacao.getTipoUnidade());

                // Salvando ou atualiando o Contribuinte vinculado ao cadastro do Mobiliário.
                solicitacaoEmpresaDAO.merge(solicitacao.getLiEmpresas().getLiMobil().getGrContribuintes());

                // As listas são retiradas do Mobiliário e gravadas separadamente depois dele.
                LiMobil liMobil = solicitacao.getLiEmpresas().getLiMobil();
                // All three lists must be non-null, since each one is iterated after the
                // Mobiliário merge.
                List<LiCadativ> liCadativList = liMobil.getLiCadativList();
                liMobil.setLiCadativList(null);
                List<LiCadcnae> liCadcnaeList = liMobil.getLiCadcnaeList();
                liMobil.setLiCadcnaeList(null);
                List<LiSocios> liSociosList = liMobil.getLiSociosList();
                liMobil.setLiSociosList(null);

                // Salvando ou atualizando Mobiliário.
                solicitacaoEmpresaDAO.merge(liMobil);

                for (LiSocios liSocios : liSociosList) {
                    solicitacaoEmpresaDAO.merge(liSocios);
                }

                for (LiCadcnae liCadcnae : liCadcnaeList) {
                    solicitacaoEmpresaDAO.merge(liCadcnae);
                }

                for (LiCadativ liCadativ : liCadativList) {
                    solicitacaoEmpresaDAO.merge(liCadativ);
                }
            }
        }

        //Grava a data hora da conclusão da Solicitção, além da saida do Item.
        LiEmpresasSolicParecer solicParecer = solicParecerSetor.getLiEmpresasSolicParecer();

        /**
         * Coloca o SPS.PARECER no CAB.PARECER.
         */
        solicParecer.setParecer(solicParecerSetor.getParecer());
        //Coloca o SPS.COMENTARIOS_SPS no CAB.COMENTARIOS_ESP
        solicParecer.setComentariosEsp(solicParecerSetor.getComentariosSps());

        // The item parecer is always closed, whatever the outcome, with the current time as its
        // exit.
        solicParecer.setStatus(EmpresaSolicitacaoStatusSetor.CONCLUIDO);
        solicParecer.setSaidaEsp(Calendar.getInstance().getTime());

        /**
         * Se não foi CANCELADA nem DESCONSIDERADA, altera o status atual da
         * empresa conforme o tipo da solicitação (ABERTA, VIAVEL, ALTERADA...).
         *
         * Se foi CANCELADA, ou é uma ALTERACAO DESCONSIDERADA, volta ao status
         * anterior da empresa e adiciona o novo registro de status.
         */
        if (solicParecer.getParecer() != EmpresaSolicitacaoParecer.CANCELADA
                && solicParecer.getParecer() != EmpresaSolicitacaoParecer.DESCONSIDERADA) {

            // The company status follows the request's own parecer, not the item parecer. DEFERIDA
            // gives ABERTA, INDEFERIDA gives ABERINDEFERIDA, and anything else gives CANCELADA; a
            // history row is added.
            if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA) {
                //Se foi deferido fica ABERTA, se indeferido fica ABERINDEFERIDA, senão fica CANCELADA.

                solicitacao.getLiEmpresas().setStatus(
                        (solicitacao.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA ? EmpresaStatus.ABERTA : (solicitacao.getParecer() == EmpresaSolicitacaoParecer.INDEFERIDA ? EmpresaStatus.ABERINDEFERIDA : EmpresaStatus.CANCELADA)));

                //Atualiza a data do último status
                solicitacao.getLiEmpresas().setStatusDataEpr(new Date());

                /*Inclui em liEmpresas Status o status da empresa/abertura*/
                solicitacaoEmpresaDAO.persist(ejbEmpresasStatus.criarNovo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr(), solicitacao.getLiEmpresas().getStatusEpr()));

            } else if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.VIABILIDADE) {
                //Se foi deferido fica VIAVEL, se indeferido fica INVIAVEL, senão fica CANCELADA.
                solicitacao.getLiEmpresas().setStatus((solicitacao.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA ? EmpresaStatus.VIAVEL : (solicitacao.getParecer() == EmpresaSolicitacaoParecer.INDEFERIDA ? EmpresaStatus.INVIAVEL : EmpresaStatus.CANCELADA)));

                //Atualiza a data do último status
                solicitacao.getLiEmpresas().setStatusDataEpr(new Date());

                /*Inclui em liEmpresas Status o status da empresa/viabilidade*/
                solicitacaoEmpresaDAO.persist(ejbEmpresasStatus.criarNovo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr(), solicitacao.getLiEmpresas().getStatusEpr()));

            } else if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO) {
                //Se foi deferido fica ALTERADA
                if (solicitacao.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA) {
                    // A deferred alteration leaves the company ALTERADA, with a new history row.
                    solicitacao.getLiEmpresas().setStatus(EmpresaStatus.ALTERADA);

                    //Atualiza a data do último status
                    solicitacao.getLiEmpresas().setStatusDataEpr(new Date());

                    /*Inclui em liEmpresas Status o status da empresa/alteracao*/
                    solicitacaoEmpresaDAO.persist(ejbEmpresasStatus.criarNovo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr(), solicitacao.getLiEmpresas().getStatusEpr()));

                } else if (solicitacao.getParecer() == EmpresaSolicitacaoParecer.INDEFERIDA) {

                    //Recupera o último ou penultímo STATUS INSERIDO PARA A EMPRESA
                    LiEmpresasStatus empresaStatus = ejbEmpresasStatus.recuperarPenultiimoOuUltimo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr());

                    //Atualiza o cadastro da solicitação com o último status comunicado à empresa (comunicado em liEmpresasStatus)
                    solicitacao.getLiEmpresas().setStatusEpr(empresaStatus.getStatusEps());
                    // A refused alteration restores the status returned by
                    // recuperarPenultiimoOuUltimo and records it again. Any other parecer on an
                    // alteration leaves the company status as it was.
                    solicitacao.getLiEmpresas().setStatusDataEpr(new Date());
                    solicitacaoEmpresaDAO.persist(ejbEmpresasStatus.criarNovo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr(), solicitacao.getLiEmpresas().getStatusEpr()));
                }
            }

            // Será atualizado o Endereço e o Zoneamento para o Cadastro da Empresa recem-criada ou alterada.
            solicitacao.getLiEmpresas().setCodEndEpr(solicitacao.getCodEndEps());
            // Unit and property codes are copied along with the address and zone.
            solicitacao.getLiEmpresas().setTipoUnidade(solicitacao.getTipoUnidade());
            solicitacao.getLiEmpresas().setCodIptEpr(solicitacao.getCodIptEps());
            solicitacao.getLiEmpresas().setCodZnuEpr(solicitacao.getCodZnuEps());

        } else if (solicParecer.getParecer() == EmpresaSolicitacaoParecer.CANCELADA
                || //Ou a solicitação é uma ALTERACAO e foi DESCONSIDERADA
                ((solicParecer.getParecer() == EmpresaSolicitacaoParecer.DESCONSIDERADA) && (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO))) {

            //Recupera o último ou penultímo STATUS INSERIDO PARA A EMPRESA
            LiEmpresasStatus empresaStatus = ejbEmpresasStatus.recuperarPenultiimoOuUltimo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr());

            //Atualiza o cadastro da solicitação com o último status comunicado à empresa (comunicado em liEmpresasStatus)
            solicitacao.getLiEmpresas().setStatusEpr(empresaStatus.getStatusEps());
            // Cancelled requests, and desconsidered alterations, restore the earlier company
            // status with a new history row. A desconsidered request of any other tipo changes no
            // company data in this block.
            solicitacao.getLiEmpresas().setStatusDataEpr(new Date());
            solicitacaoEmpresaDAO.persist(ejbEmpresasStatus.criarNovo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr(), solicitacao.getLiEmpresas().getStatusEpr()));
        }

        // Alterando o STATUS do Item da Solicitação, bem como, gravando as informações que a finalização precisa.
        solicitacaoEmpresaDAO.merge(solicParecer);

        // DEFERIDA or INDEFERIDA concludes the request; any other parecer, such as CANCELADA,
        // cancels it. The inscription is written to the complement in the same step.
        updateDadosFinalizar(solicitacao.getLiEmpresasSolicPK(),
                (solicParecer.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA || solicParecer.getParecer() == EmpresaSolicitacaoParecer.INDEFERIDA) ? EmpresaSolicitacaoStatus.CONCLUIDO.getId() : EmpresaSolicitacaoStatus.CANCELADO.getId(),
                solicParecerSetor.getParecerSps(),
                solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEco(),
                solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco(),
                seUsuarioLogado.getLoginUsr());

        // Gravando a empresa e atualizando o parecer do protocolo da solicitação.
        solicitacaoEmpresaDAO.merge(solicitacao.getLiEmpresas());
        // The protocol receives the configured parecer description. The request's protocol code
        // must be set.
        ejbProtocolo.updateParecer(grConfservicoswebempresa.getSeParecer().getDescricaoPcr(),
                new SePprotocoloPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodigoPrtEps().intValue(), solicitacao.getExercicioEps()), seUsuarioLogado.getLoginUsr());

        // Se a solicitação foi deferida então realiza o credenciamento.
        if (solicitacao.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA) {

            // A deferred request with ISS credentialing checked credentials the requester in the
            // ISSWEB system and in the company's mobiliário record. That record is read from the
            // company, where the conversion above sets it for deferred openings and alterations.
            if (solicitacao.isCredenciarIssEpsChecked()) {

                // Credenciando o Usuário na sua Empresa do ISSWEB.
                solicitacao.setLiUsuario(solicitacaoEmpresaDAO.find(LiUsuario.class,
                        new LiUsuarioPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodUsrEps().intValue())));
                ejbUSuarioSistema.solicitarCredenciamento(solicitacao.getLiUsuario().getLiUsuarioPK(), SistemaEnum.ISSWEB, seUsuarioLogado.getLoginUsr());
                ejbUsuarioCadastro.solicitarCredenciamento(solicitacao.getLiUsuario().getLiUsuarioPK(), solicitacao.getLiEmpresas().getLiMobil(), Boolean.TRUE, seUsuarioLogado.getLoginUsr());
            }

            // A deferred opening also creates or updates a user for the company, found by the
            // digits of its CNPJ, and credentials that user in the mobiliário.
            if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA) {
                // Será criado ou atualizado um cadastro do Usuário para as empresas.
                LiUsuario usuarioEmpresa = ejbUsuario.criarEditarLiUsuarioCredenciamentoIss(solicitacao.getGrEndereco(),
                        solicitacao.getLiEmpresasSolicCompl(),
                        seUsuarioLogado.getLoginUsr(),
                        ejbUsuario.queryLiUsuarioFindByCpfCnpj(grCadEmpresa.getCodEmp(), Formatacao.remove_caracteres_cpf_cnpj(solicitacao.getLiEmpresasSolicCompl().getCnpjEco()), Boolean.TRUE));

                // Credenciando o Usuário da empresa no Mobiliário.
                ejbUsuarioCadastro.solicitarCredenciamento(usuarioEmpresa.getLiUsuarioPK(), solicitacao.getLiEmpresas().getLiMobil(), Boolean.TRUE, seUsuarioLogado.getLoginUsr());

            }
        }

        // Envia e-mail de cancelamento ou, se deferida e não for ENCERRAMENTO nem VIABILIDADE, de solicitação finalizada.
        if (solicitacao.getLiEmpresas().getStatus() == EmpresaStatus.CANCELADA) {

            // A company left CANCELADA triggers the cancellation e-mail when that message kind is
            // enabled.
            boolean enviarEmailCancelamento = ejbComunicacao.isEnviarEmailEmpresa(grConfservicoswebempresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.CANCELADO));

            if (enviarEmailCancelamento) {
                solicitacao.setLiUsuario(solicitacaoEmpresaDAO.find(LiUsuario.class,
                        new LiUsuarioPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodUsrEps().intValue())));

                EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(
                        (confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica()),
                        (confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp()),
                        (confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp()),
                        (confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp()),
                        TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                        grConfservicosweb.getEmailCsw(),
                        grConfservicoswebempresa.getSeAssunto().getDescricaoAsu(),
                        Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodUsrEps().intValue()))),
                        (confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp()),
                        ejbComunicacao.montarEmail(grCadEmpresa, grConfservicoswebempresa, grConfservicoswebempresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.CANCELADO), solicitacao));
                // Enviando e-mail ao Usuário.
                ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
            }
        } else if (solicParecerSetor.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA && solicitacao.getTipo() != EmpresasSolicitacaoTipo.ENCERRAMENTO && solicitacao.getTipo() != EmpresasSolicitacaoTipo.VIABILIDADE) {

            // Other deferred requests, except ENCERRAMENTO and VIABILIDADE, notify the requester.
            // Any failure here is only logged, so the finalization still stands.
            try {
                LiUsuario usuario = null;
                // Without a requester code, no e-mail is sent.
                if (solicitacao.getCodUsrEps() != null) {
                    usuario = ejbUsuario.recuperarNomeEmail(new LiUsuarioPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodUsrEps().intValue()));
                    ejbComunicacao.enviarEmailSolicitacaoFinalizada(confEmail, grCadEmpresa, usuario, grConfservicosweb.getEmailCsw(), solicitacao.getLiEmpresasSolicCompl().getEmailEco(),
                            solicitacao.getTipo(),
                            ejbProtocolo.recuperarDataProtocolo(grCadEmpresa.getCodEmp(), solicitacao.getCodigoPrtEps(), solicitacao.getExercicioEps()),
                            solicitacao.getLiEmpresasSolicPK().getCodEps(),
                            solicitacao.getLiEmpresas().getLiMobil().getLiMobilPK().getCodMbl(),
                            solicitacao.getLiEmpresas().getLiMobil().getInscrmMbl(),
                            grConfservicoswebempresa.getSeSetor().getDescricaoSet());
                }
            } catch (Exception e) {
                Logger.getLogger(SessionBeanSolicitacaoEmpresa.class.getName()).log(Level.SEVERE, "ERRO AO ENVIAR E-MAIL", e);
            }
        }
    }

    @Override
    public LiEmpresasSolic converterSolicitacao(
            GrCadEmpresa grCadEmpresa,
            SolicitacaoLicenciamentoDTO solicitacaoJuntaComercial,
            List<GrContribuintes> grContribuintesList,
            Object imovel,
            EmpresasSolicitacaoTipo tipoSolicitacao,
            SeUsuario usuarioLogado,
            String cadastroMobil) throws ZalletoException {

        // The base request and its new company come from makeNewLiEmpresasSolic. The null phone
        // makes it store the default phone.
        LiEmpresasSolic solicitacao = makeNewLiEmpresasSolic(
                grCadEmpresa.getCodEmp(),
                solicitacaoJuntaComercial.getSolicitante().getCpfCnpj(),
                solicitacaoJuntaComercial.getSolicitante().getNome(),
                null,
                solicitacaoJuntaComercial.getSolicitante().getEmail(),
                tipoSolicitacao,
                solicitacaoJuntaComercial.getCnpj());

        // A missing natureza jurídica is looked up with a null code.
        solicitacao.setNaturezaJuridica(
                NaturezaJuridica.getPorCodigo(
                        solicitacaoJuntaComercial.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getNaturezaJuridica() != null
                        ? solicitacaoJuntaComercial.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getNaturezaJuridica().getCodigo() : null));
        solicitacao.setTipoUnidade(solicitacaoJuntaComercial.getEstabelecimento().getTipoUnidade().getDescricao().equals(EmpresasTipoUnidade.PRODUTIVA.getDescricao()) ? EmpresasTipoUnidade.PRODUTIVA : EmpresasTipoUnidade.AUXILIAR);
        // Opening and alteration requests built here are marked with viabilidadeVrapidaEps and
        // infDadosCadastroEps set to "S".
        if (tipoSolicitacao == EmpresasSolicitacaoTipo.ABERTURA || tipoSolicitacao == EmpresasSolicitacaoTipo.ALTERACAO) {
            solicitacao.setViabilidadeVrapidaEps("S");
            solicitacao.setInfDadosCadastroEps("S");
        }

        // An alteration needs a mobiliário code: either the one given, or that of an active record
        // found by CNPJ, which must then exist.
        if(tipoSolicitacao == EmpresasSolicitacaoTipo.ALTERACAO) {
            if (!Utils.isNullOrEmpty(cadastroMobil)) {
                solicitacao.getLiEmpresas().setCodMlbEpr(cadastroMobil);
            }else {
                LiMobil mobiliario = ejbMobiliario.recuperarPorCnpjeSituacoes(grCadEmpresa.getCodEmp(), solicitacaoJuntaComercial.getCnpj(), SituacaoMobilEnum.recuperarListaIdsAtivos(), Boolean.FALSE, Boolean.FALSE);
                solicitacao.getLiEmpresas().setCodMlbEpr(mobiliario.getLiMobilPK().getCodMbl());
            }
        }

        // The imovel argument decides the location. A property gives its code, a rural record
        // (which must exist) gives its code and matrícula, an address gives irregular street and
        // bairro codes, and anything else, null included, switches to web-service mode.
        if (imovel instanceof ImovelVO) {
            ImovelVO imovelVO = (ImovelVO) imovel;
            solicitacao.setCodIptEps(imovelVO.getCadastro());
        } else if (imovel instanceof RuralVO) {
            RuralVO rural = (RuralVO) imovel;
            solicitacao.getLiEmpresas().setRrCadRural(solicitacaoEmpresaDAO.find(RrCadRural.class, new RrCadRuralPK(grCadEmpresa.getCodEmp(), rural.getCadastro())));
            solicitacao.getLiEmpresas().setCodRrrEpr(solicitacao.getLiEmpresas().getRrCadRural().getRrCadRuralPK().getCodRrr());
            solicitacao.setRuralMatricEps(solicitacao.getLiEmpresas().getRrCadRural().getMatricRrr());
        } else if (imovel instanceof EnderecoVO) {
            EnderecoVO endereco = (EnderecoVO) imovel;
            solicitacao.setCodLogIptIrregularEps(endereco.getCodLogradouro());
            solicitacao.setCodBaiIptIrreguarEps(endereco.getCodBai());
        } else {
            // Web-service mode takes the request date from the incoming data and uses a
            // one-element, fixed-size status list holding PENDENTE.
            solicitacao.setWebService(true);
            solicitacao.setDataEps(solicitacaoJuntaComercial.getDadosEmpresaDTO().getDataSolicitacao());
            LiEmpresasSolicStatus liEmpresaSolicStatus = new LiEmpresasSolicStatus();
            liEmpresaSolicStatus.setLiEmpresasSolic(solicitacao);
            liEmpresaSolicStatus.setDataEss(new Date());
            liEmpresaSolicStatus.setStatus(EmpresaSolicitacaoStatus.PENDENTE);

            solicitacao.setLiEmpresasSolicStatusList(Collections.singletonList(liEmpresaSolicStatus));
        }

        solicitacao.setMei(solicitacaoJuntaComercial.getDadosInscricaoMunicipalDTO().getDadosEmpresa().isMei());
        // Questions are chosen for MEI or for other companies, and are attached only when a logged
        // user supplies the sector and user codes.
        List<LiPerguntas> perguntas = ejbPergunta.recuperarPerguntasTodasCnae(grCadEmpresa.getCodEmp(), solicitacao.isMei() ? TipoEmpresa.MEI.getDescricao() : TipoEmpresa.OUTROS.getDescricao());
        if (!Utils.isNullOrEmpty(perguntas) && usuarioLogado != null) {
            solicitacao.setLiEmpresasSolicPerguntaList(ejbSolicitacaoPergunta.makeNewLiEmpresasSolicPergunta(perguntas, usuarioLogado.getCodSetUsr().intValue(), usuarioLogado.getSeUsuarioPK().getCodUsr()));
        }

        // Licences are built before the risk is set, and the login falls back to "SRVSWEB".
        solicitacao.setLicencas(ejbLicencas.makeNewLiLicencaViaRapida(grCadEmpresa.getCodEmp(), solicitacao, solicitacao.getLicencas(), solicitacaoJuntaComercial, usuarioLogado != null ? usuarioLogado.getLoginUsr() : "SRVSWEB"));
        solicitacao = definirRiscoSolicitacao(solicitacao, solicitacaoJuntaComercial.getLicencas());

        // A given imovel becomes the address through makeNewGrEnderecoViaRapida, with the city and
        // UF of the first establishment address.
        if (imovel != null) {
            solicitacao.setGrEndereco(ejbSolicitacaoEndereco.makeNewGrEnderecoViaRapida(imovel, solicitacaoJuntaComercial.getEstabelecimento().getEnderecosViabilidade().get(0).getMunicipio().getDescricao(), solicitacaoJuntaComercial.getEstabelecimento().getEnderecosViabilidade().get(0).getUf()));
        } else {
            // imovel is null here, which the chain above already turned into web-service mode, so
            // the address is built from the first establishment address.
            if (solicitacao.isWebService()) {
                EnderecoViabilidadeDTO enderecoViabilidadeDTO = solicitacaoJuntaComercial.getEstabelecimento().getEnderecosViabilidade().get(0);

                solicitacao.setGrEndereco(ejbSolicitacaoEndereco.criarNovoEndereco(
                        new EnderecoVO(
                                null, null, null, enderecoViabilidadeDTO.getLogradouro(), enderecoViabilidadeDTO.getNumero(),
                                enderecoViabilidadeDTO.getComplemento(), null, enderecoViabilidadeDTO.getBairro(),
                                enderecoViabilidadeDTO.getUf(), enderecoViabilidadeDTO.getCep(),
                                enderecoViabilidadeDTO.getMunicipio().getCodigo(), enderecoViabilidadeDTO.getMunicipio().getDescricao()),
                        solicitacaoJuntaComercial.getEstabelecimento().getEnderecosViabilidade().get(0).getMunicipio().getDescricao(),
                        solicitacaoJuntaComercial.getEstabelecimento().getEnderecosViabilidade().get(0).getUf())
                );

            } else {
                solicitacao.setGrEndereco((GrEndereco) imovel);
            }
        }

        // Activities are built only when the incoming establishment has a CNAE list.
        if (solicitacaoJuntaComercial.getEstabelecimento().getCnaes() != null) {
            solicitacao.setLiEmpresasSolicAtivList(ejbSolicitacaoAtividades.makeNewLiEmpresasSolicAtivViaRapida(grCadEmpresa.getCodEmp(), solicitacaoJuntaComercial.getEstabelecimento().getCnaes()));
        }

        // The complement gets the mobiliário code only for alterations.
        solicitacao.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.novoSolicitacaoComplemento(grCadEmpresa.getCodEmp(), solicitacaoJuntaComercial, grCadEmpresa, grContribuintesList, imovel, tipoSolicitacao, tipoSolicitacao == EmpresasSolicitacaoTipo.ALTERACAO ? solicitacao.getLiEmpresas().getCodMlbEpr() : null));

        // The external ids and the protocol are set last. The protocol is trimmed, so it must not
        // be null.
        solicitacao.setCodSolicVrapida(solicitacaoJuntaComercial.getIdSolicitacaoLicenca().intValue());
        solicitacao.setProtocoloVrapida(solicitacaoJuntaComercial.getProtocoloViabilidade().trim());
        solicitacao.setLiUsuario(ejbUsuario.makeNewLiUsuarioViaRapida(grCadEmpresa.getCodEmp(), solicitacaoJuntaComercial.getSolicitante(), (usuarioLogado != null ? usuarioLogado.getLoginUsr() : "SRVSWEB")));

        return solicitacao;
    }

    public LiEmpresasSolic definirRiscoSolicitacao(LiEmpresasSolic solicitacao, List<LicencaDTO> licencas) {

        // The first licence whose órgão is MUNICIPAL sets the risk and ends the search. With no
        // such licence, or a null or empty list, the risk stays as it was, and the same instance
        // is returned either way.
        if (!Utils.isNullOrEmpty(licencas)) {
            for (LicencaDTO licenca : licencas) {
                Orgaos orgaoEnum = Orgaos.get(licenca.getOrgaoLicenca().getCodigo());
                if (orgaoEnum == Orgaos.MUNICIPAL) {
                    solicitacao.setRiscoTipo(RiscoTipo.get(licenca.getRisco().getCodigo()));
                    return solicitacao;
                }
            }
        }
        return solicitacao;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateStatus(LiEmpresasSolicPK solicPK, String status, String usuarioLogado) {
        // Bulk status update under a required transaction.
        // prepareLiEmpresasSolicAberturaSincronizada also calls it directly.
        solicitacaoEmpresaDAO.updateStatus(solicPK, status, usuarioLogado);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private void updateDadosFinalizar(LiEmpresasSolicPK solicPK, String status, String parecer, int codSolicCompl, String inscrMunicipal, String usuarioLogado) {
        // Status, parecer and inscription are written by two bulk updates. The complement key is
        // built from the request's company code and codSolicCompl.
        solicitacaoEmpresaDAO.updateStatusParecer(solicPK, status, parecer, usuarioLogado);
        ejbSolicitacaoComplemento.updateInscrMunicipal(new LiEmpresasSolicComplPK(solicPK.getCodEmpEps(), codSolicCompl), inscrMunicipal, usuarioLogado);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateStatusParecer(LiEmpresasSolicPK solicPK, String status, String parecer, String usuarioLogado) {
        solicitacaoEmpresaDAO.updateStatusParecer(solicPK, status, parecer, usuarioLogado);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateInformaViabilidadeJucesp(LiEmpresasSolicPK solicPK) {
        solicitacaoEmpresaDAO.updateInformaViabilidadeJucesp(solicPK);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateReceita(LiEmpresasSolicPK solicPK, String codOuDiverso, String usuarioLogado) {
        solicitacaoEmpresaDAO.updateReceita(solicPK, codOuDiverso, usuarioLogado);
    }

    @Override
    public Date recuperarVencimentoDebito(int codEmp, String codOdv) {
        return solicitacaoEmpresaDAO.recuperarVencimentoDebito(codEmp, codOdv);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void alteraStatusParaAnalise(LiEmpresasSolicPK solicPK, EmpresaSolicitacaoStatus statusSolicitacao, String usuarioLogado) throws ZalletoException {
        // Only a SOLICITADO request changes: it becomes ANALISANDO and a matching history row is
        // saved. Any other status is left alone.
        if (statusSolicitacao == EmpresaSolicitacaoStatus.SOLICITADO) {
            solicitacaoEmpresaDAO.alterarStatus(solicPK, EmpresaSolicitacaoStatus.ANALISANDO, usuarioLogado);
            ejbSolicitacaoStatus.criarNovoSalvar(solicPK, EmpresaSolicitacaoStatus.ANALISANDO, usuarioLogado);
        }
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void cancelarExclusao(LiEmpresasSolic liEmpresasSolic) throws ZalletoException {
        // The request row is deleted by its key.
        solicitacaoEmpresaDAO.delete(LiEmpresasSolic.class, liEmpresasSolic.getLiEmpresasSolicPK());
    }
}
