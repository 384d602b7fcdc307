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
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.UsuarioLogadoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiversoPK;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.util.comunicacao.SessionBeanComunicacaoLocal;
import br.com.zalleto.servicosweb.vo.empresas.FiltroSolicitacaoVO;
import br.com.zalleto.servicosweb.vo.empresas.LegendaSolicitacaoVO;
import br.com.zalleto.util.Utils;
import java.util.Date;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;
import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Methods run without a transaction by default. Methods that write opt into REQUIRED.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoEmpresa implements SessionBeanSolicitacaoEmpresaLocal {

    @EJB
    SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;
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
    @EJB
    SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;
    @EJB
    SessionBeanEmpresasLocal ejbEmpresas;
    @EJB
    SessionBeanComunicacaoLocal ejbComunicacao;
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
    @EJB
    SessionBeanSolicitacaoStatusLocal ejbSolicitacaoStatus;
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
    @EJB
    SessionBeanEmpresasStatusLocal ejbEmpresasStatus;
    @EJB
    SessionBeanConfEmpresasLocal ejbConfEmpresa;
    @Inject
    private SolicitacaoEmpresaDAO solicitacaoEmpresaDAO;

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void updateDadosComplementaresInformados(int codEmp, int codSolicitacao, String informarDadosCadastrais, String auditorConfirmouAlteracoes, String usuarioLogado) {
        // One row per named parameter, in the order their clauses are appended.
        Object[][] params = new Object[5][2];
        StringBuilder sb = new StringBuilder(" update LiEmpresasSolic s set s.infDadosCadastroEps = :informarDadosCadastrais, ");
        params[0] = new Object[]{"informarDadosCadastrais", informarDadosCadastrais};
        // The auditor clause and its parameter are added only together, so an empty value leaves
        // the stored confirmation unchanged.
        if (!Utils.isNullOrEmpty(auditorConfirmouAlteracoes)) {
            sb.append(" s.audConfirmAlterEps = :auditorConfirmouAlteracoes, ");
            params[1] = new Object[]{"auditorConfirmouAlteracoes", auditorConfirmouAlteracoes};
        }
        // Each SET clause ends with ", " so the next one can follow it. The last assignment must
        // have no trailing comma before the where clause.
        sb.append(" s.dtaDadosCadastroEps = current_timestamp, ");
        sb.append(" s.loginAltEps = :usuarioLogado, s.dtaAltEps = current_timestamp");
        params[2] = new Object[]{"usuarioLogado", usuarioLogado};
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmp ");
        params[3] = new Object[]{"codEmp", codEmp};
        sb.append(" and s.liEmpresasSolicPK.codEps = :codSolicitacao");
        params[4] = new Object[]{"codSolicitacao", codSolicitacao};
        solicitacaoEmpresaDAO.executeUpdate(sb.toString(), params);
    }

    @Override
    public LiEmpresasSolic makeNewLiEmpresasSolicAbertura(int codEmp, int codSolicitacao, String cpfCnpjRequerente, String nomeRequerente, EmpresasSolicitacaoTipo empresasSolicitacaoTipo,
            GrConfservicosweb grConfservicosWeb)
            throws CloneNotSupportedException {
        // The new ABERTURA request is a copy of the loaded viability request.
        LiEmpresasSolic solicitacaoViabilidade = ejbSolicitacaoConsultas.recuperarSolicitacaoCompleta(codEmp, codSolicitacao);
        LiEmpresasSolic solicitacaoAbertura = (LiEmpresasSolic) solicitacaoViabilidade.clone();
        // The key is cleared so the copy does not carry the source request's identity.
        solicitacaoAbertura.setLiEmpresasSolicPK(null);
        solicitacaoAbertura.setStatus(EmpresaSolicitacaoStatus.SOLICITADO);
        solicitacaoAbertura.setTipo(empresasSolicitacaoTipo);
        // dataEps restarts the analysis deadline computed in novoLegendaSolicitacao.
        solicitacaoAbertura.setDataEps(new Date());
        solicitacaoAbertura.setRequerenteNomeEps(nomeRequerente);
        solicitacaoAbertura.setRequerenteCpfcnpjEps(cpfCnpjRequerente);
        // Parecer, protocol, status history and parecer list are cleared so the copy starts with
        // no workflow history.
        solicitacaoAbertura.setParecer(null);
        solicitacaoAbertura.setCodigoPrtEps(null);
        solicitacaoAbertura.setSePprotocolo(null);
        solicitacaoAbertura.setLiEmpresasSolicStatusList(null);
        solicitacaoAbertura.setLiEmpresasSolicParecerList(null);
        // Each child collection is rebuilt by its own bean from the source list and the copy's
        // current list, so the copy holds its own children.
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
        // Forwarding is allowed only while ANALISANDO, to a user who is in the current sector or
        // is that sector's user. It is also refused whenever the principal-sector parecer can be
        // issued, so the two actions never apply together.
        return solicitacao.getStatus() == EmpresaSolicitacaoStatus.ANALISANDO
                && (solicitacao.getSetorAtual().equals(usuarioLogado.getSeSetor()) || solicitacao.getSetorAtual().getSeUsuario().equals(usuarioLogado))
                && !ejbSolicitacaoParecer.podeEmitirParecerSetorPrincipal(solicitacao.getLiEmpresasSolicPK(), solicitacao.getSetorAtual().getSeSetorPK().getCodSet(), codSetResponsavel);
    }

    @Override
    public boolean permitirFinalizar(LiEmpresasSolic solicitacao, SeSetor setorPrincipal, SeUsuario usuarioLogado) {

        // The negated test is true only when a revenue code exists, its installments are not all
        // paid and the request is neither CONCLUIDO nor CANCELADO. For example, a code set, unpaid
        // installments and status ANALISANDO: the answer then comes from
        // permitirFinalizarComDebitos alone, and every check below is skipped.
        if (!(Utils.isNullOrEmpty(solicitacao.getCodOdvEps()) || ejbReceitas.parcelasPagas(new OuDiversoPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(),
                solicitacao.getCodOdvEps()), Boolean.TRUE) || solicitacao.getStatus() == EmpresaSolicitacaoStatus.CONCLUIDO || solicitacao.getStatus() == EmpresaSolicitacaoStatus.CANCELADO)) {
            return ejbConfEmpresa.permitirFinalizarComDebitos(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getTipoEps());
        }
        // Reached when there is no revenue code, the installments are paid, or the request is
        // already closed. The request is then finishable only if it is still open, the user is or
        // leads the principal sector, and no pending flag or open parecer remains. ABERTURA always
        // qualifies, ALTERACAO needs the auditor's confirmation, VIABILIDADE needs SOLICITADO or
        // ANALISANDO, and ENCERRAMENTO never does.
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
        solicitacaoEmpresaDAO.updateTipoUnidade(codEmp, codSolicitacao, tipoUnidade);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void updateSolicitarCredenciamento(LiEmpresasSolicPK solicPK, String solicitarCredenciamento) {
        solicitacaoEmpresaDAO.updateSolicitarCredenciamento(solicPK, solicitarCredenciamento);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void updateParecer(int codEmp, int codSolicitacao, String parecer) {
        solicitacaoEmpresaDAO.updateParecer(codEmp, codSolicitacao, parecer);
    }

    @Override
    public void novoLegendaSolicitacao(FiltroSolicitacaoVO filtro, LiEmpresasSolic solicitacao, GrConfservicoswebempresa confEmpresa) {
        LocalDate dataAtual = new LocalDate();
        solicitacao.setLegendaSolicitacaoVO(new LegendaSolicitacaoVO(solicitacao.getStatus(), solicitacao.getParecer()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteAuditorRespostaPergunta(ejbSolicitacaoPergunta.verificaPendenciaPerguntaAuditor(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteSolicitanteRespostaPergunta(ejbSolicitacaoPergunta.verificaPendenciaPerguntaSolicitante(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteAuditorDocprocesso(ejbSolicitacaoDocumentosProcesso.verificaPendenciaDocProcAuditor(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteSolicitanteDocProcesso(ejbSolicitacaoDocumentosProcesso.verificaPendenciaDocProcSolicitante(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteAuditorDocumento(ejbSolicitacaoDocumento.verificaPendenciaDocProcAuditor(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteSolicitanteDocumento(ejbSolicitacaoDocumento.verificaPendenciaDocSolicitante(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteAuditorRequisitos(ejbSolicitacaoRequisitos.verificaPendenciaRequisitosAuditor(solicitacao.getLiEmpresasSolicPK()));
        solicitacao.getLegendaSolicitacaoVO().setPendenteAuditorCancelamento(solicitacao.getStatus() == EmpresaSolicitacaoStatus.CANCELAMENTO);

        // The revenue flag is set only when a revenue code exists and the request is not
        // CANCELADO. A CONCLUIDO request also gets it when the configuration allows finishing with
        // debts, since such a request may close while still owing.
        if (!(Utils.isNullOrEmpty(solicitacao.getCodOdvEps()))
                && solicitacao.getStatus() != EmpresaSolicitacaoStatus.CANCELADO
                && (solicitacao.getStatus() != EmpresaSolicitacaoStatus.CONCLUIDO || confEmpresa.isFinalizarComDebitosCseChecked())) {
            solicitacao.getLegendaSolicitacaoVO().setPendenteSolicitanteReceita(
                    !ejbReceitas.parcelasPagas(new OuDiversoPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodOdvEps()), Boolean.FALSE)
            );
        }

        // The colour reads the pending flags set above, so this call must stay after them.
        solicitacao.getLegendaSolicitacaoVO().setCorLink(definirCorSolicitacao(solicitacao, filtro.getUsuarioLogadoTipo()));
        // Remaining days are the configured analysis days minus whole calendar days since dataEps;
        // time of day is ignored. With 30 configured days, a request from 10 days ago gets 20. One
        // from 35 days ago gets -5, which is shown as 0 and marked overdue. On day 30 exactly the
        // result is 0, which already counts as overdue.
        int prazo = confEmpresa.getPrazoAnaliseCse().shortValue() - Days.daysBetween(new LocalDate(solicitacao.getDataEps()), dataAtual).getDays();
        solicitacao.getLegendaSolicitacaoVO().atribuirMsgPrazo(prazo > 0 ? prazo : 0);
        solicitacao.getLegendaSolicitacaoVO().setAnaliseVencida(prazo <= 0);
        // Called after every legend field, including the deadline, has been set.
        definirAcoesPermitidas(solicitacao, filtro, confEmpresa);
    }

    /**
     * "icered" marks an open request waiting on the viewer's own side. AUDITOR sees only auditor
     * pendencies, PUBLICO sees solicitant and revenue pendencies. Otherwise the colour follows the
     * request type.
     */
    private String definirCorSolicitacao(LiEmpresasSolic solicitacao, UsuarioLogadoTipo usuarioLogadoTipo) {
        // Compares the stored status id with the enum ids, not the enum from getStatus().
        if (!solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CONCLUIDO.getId()) && !solicitacao.getStatusEps().equals(EmpresaSolicitacaoStatus.CANCELADO.getId())
                && ((usuarioLogadoTipo == UsuarioLogadoTipo.AUDITOR && solicitacao.getLegendaSolicitacaoVO().isPendenteAuditor())
                || (usuarioLogadoTipo == UsuarioLogadoTipo.PUBLICO && solicitacao.getLegendaSolicitacaoVO().isPendenteSolicitante())
                || (usuarioLogadoTipo == UsuarioLogadoTipo.PUBLICO && solicitacao.getLegendaSolicitacaoVO().isPendenteSolicitanteReceita()))) {
            return "icered";
        }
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

}
