/*
 * Backs a view-scoped JSF page where the questions of one company request are listed, answered and
 * analysed. init reads the request code and presentation type from the request parameters, then
 * loads the question list and the request identification. The other actions edit that list in
 * memory through the selected question (solicitacaoPergunta) and selected response
 * (solicitacaoPerguntaResp); only salvarAnalisePerguntas sends the whole list to the session bean
 * and reloads it. New questions, responses and documents take ids from one shared counter. A
 * dialog action set by definirAcao decides which field getCampo and setCampo edit and which
 * confirm step recuperaMetodo runs.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoPerguntaLocal;
import br.com.zalleto.servicosweb.enums.empresas.AcoesPendenciasSolic;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaRespostaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipoApresentacao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResD;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;

@ViewScoped
@ManagedBean
public class AnalisarPerguntasMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    @EJB
    private SessionBeanSolicitacaoPerguntaLocal ejbSolicPergunta;

    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicConsultas;

    private List<LiEmpresasSolicPergunta> solicPerguntas;
    private EmpresasSolicitacaoTipoApresentacao tipoApresentacao;
    private LiEmpresasSolicPergunta solicitacaoPergunta;
    private LiEmpresasSolicPerguntaResp solicitacaoPerguntaResp;
    private List<LiEmpresasSolicPergResD> solicPergRespArqList;
    /**
     * Shared counter for ids of items not yet saved. It starts at Integer.MIN_VALUE and is
     * pre-incremented, so the first question, response or document created in the view gets
     * MIN_VALUE + 1 and each later one the next value, which keeps them apart from each other.
     */
    private int idTemporario = Integer.MIN_VALUE;
    /**
     * Set by visualizar and cleared by confirmarVisualizar.
     */
    private boolean visualizarPergunta;
    private LiEmpresasSolicVO solicIdent;

    /**
     * Current dialog action. When it is null, getCampo returns null and setCampo does nothing.
     */
    private AcoesPendenciasSolic acao;

    private StreamedContent arquivoDownload;

    @PostConstruct
    public void init() {
        final String codSolicitacao = JsfUtil.getRequestParameter("param1");
        final String apresentacao = JsfUtil.getRequestParameter("param2");

        // Both parameters must be present, otherwise tipoApresentacao, solicPerguntas and
        // solicIdent stay null. valueOf throws for text that is no constant name, and parseInt
        // throws for a non-numeric code.
        if (!Utils.isNullOrEmpty(codSolicitacao) && !Utils.isNullOrEmpty(apresentacao)) {
            tipoApresentacao = EmpresasSolicitacaoTipoApresentacao.valueOf(apresentacao);
            // The request key joins the company code of the application bean with the parsed
            // request code.
            solicPerguntas = ejbSolicPergunta.recuperarListaCompleta(
                    new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(codSolicitacao)));
            solicIdent = ejbSolicConsultas.recuperarIdentificacaoSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(),
                    Integer.parseInt(codSolicitacao));
        }
    }

    /**
     * Clears the selections and the action when the dialog closes, so getCampo no longer points at
     * them.
     */
    public void closeExecuteDlgPerguntas() {
        solicitacaoPergunta = null;
        solicitacaoPerguntaResp = null;
        acao = null;
    }

    public String voltar() {
        // Navigation outcome: the auditor analysis mode returns to the auditor list, and every
        // other mode returns to the request query page.
        return tipoApresentacao == EmpresasSolicitacaoTipoApresentacao.AUDITOR_ANALISE ? "formAuditorSolicitacoes" : "formConsultarSolicitacao";
    }

    public void visualizar() {
        visualizarPergunta = Boolean.TRUE;
    }

    public void visualizarDownload(GrArquivos arquivo) {
        // Wraps the stored bytes with the file's content type and name, so the page's download
        // component can stream it.
        arquivoDownload = new DefaultStreamedContent(new ByteArrayInputStream(arquivo.getArquivoArq()), arquivo.getTipoArq(), arquivo.getNomeArq());
    }

    public void confirmarVisualizar() {
        visualizarPergunta = Boolean.FALSE;
    }

    public void salvarAnalisePerguntas() {
        try {
            // Saves the whole edited list under the request key. The user login is passed, or
            // "SRVSWEB" when the logged user has no SeUsuario. The flag tells the bean whether an
            // auditor is analysing.
            solicPerguntas = ejbSolicPergunta.salvarAnalisePerguntas(new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(), solicIdent.getId()),
                    solicPerguntas, loginMB.getUsuarioLogado().getSeUsuario() != null ? loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr() : "SRVSWEB",
                    tipoApresentacao == EmpresasSolicitacaoTipoApresentacao.AUDITOR_ANALISE);
            // Reloads the list so the page shows the stored state rather than the edited objects.
            solicPerguntas = ejbSolicPergunta.recuperarListaCompleta(
                    new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(), solicIdent.getId()));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.alteracao.sucesso");
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
            Logger.getLogger(AnalisarPerguntasMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void excluirPergunta() {
        try {
            // Removes from the list the object the bean returns for the deleted question. The
            // match is by equals, and on an exception the list is left as it was.
            solicPerguntas.remove(ejbSolicPergunta.excluirSolicPergunta(solicitacaoPergunta));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.remocao.sucesso");
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
            Logger.getLogger(AnalisarPerguntasMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    /**
     * Builds a question with the next temporary id and sets action PERGUNTA, so the dialog edits
     * the question text and recuperaMetodo confirms it.
     */
    public void novaPergunta() {
        solicitacaoPergunta = ejbSolicPergunta.makeNewLiEmpresasSolicPergunta(servicosApplicationMB.getEmpresa().getCodEmp(), ++idTemporario,
                solicIdent.getId(), loginMB.getUsuarioLogado().getSeUsuario());
        definirAcao("PERGUNTA");
    }

    /**
     * Creates the list when init loaded nothing, then appends the selected question. It is reached
     * from recuperaMetodo for PERGUNTA.
     */
    public void confirmarPergunta() {
        if (solicPerguntas == null) {
            solicPerguntas = new ArrayList<>();
        }
        solicPerguntas.add(solicitacaoPergunta);
    }

    public void cancelarPergunta() {
        solicitacaoPergunta = null;
    }

    /**
     * Selects the question and builds a response for it with the next temporary id. The bean is
     * told whether the auditor is answering.
     */
    public void novaResposta(LiEmpresasSolicPergunta solicPergunta) {
        setSolicitacaoPergunta(solicPergunta);
        solicitacaoPerguntaResp = ejbSolicPergunta.novoSolicPerguntaResp(
                ++idTemporario, solicitacaoPergunta, tipoApresentacao == EmpresasSolicitacaoTipoApresentacao.AUDITOR_ANALISE);
    }

    /**
     * Needs novaResposta first, since both the selected question and the selected response must be
     * non-null here.
     */
    public void confirmarResposta() {
        if (solicitacaoPergunta.getLiEmpresasSolicPerguntaRespList() == null) {
            solicitacaoPergunta.setLiEmpresasSolicPerguntaRespList(new ArrayList<LiEmpresasSolicPerguntaResp>());
        }

        solicitacaoPergunta.getLiEmpresasSolicPerguntaRespList().add(solicitacaoPerguntaResp);
        // The question is replaced in its position, so it stays in the list once and in order.
        int indice = solicPerguntas.indexOf(solicitacaoPergunta);
        if (indice >= 0) {
            solicPerguntas.set(indice, solicitacaoPergunta);
        } else {
            solicPerguntas.add(solicitacaoPergunta);
        }

        // Clears both selections so getCampo no longer targets the confirmed response.
        solicitacaoPerguntaResp = null;
        solicitacaoPergunta = null;
    }

    public void excluirResposta() {
        // The bean returns the updated list, which replaces the one held here.
        solicPerguntas = ejbSolicPergunta.excluiSolicPerguntaResp(solicPerguntas, solicitacaoPergunta, solicitacaoPerguntaResp);
    }

    /**
     * Attaches an uploaded file as a document of the selected response, so a response must be
     * selected first. The set is created on the first upload, and as a HashSet it keeps equal
     * documents only once.
     */
    public void handleFileUpload(FileUploadEvent fileUploadEvent) {
        if (fileUploadEvent != null) {
            if (solicitacaoPerguntaResp.getLiEmpresasSolicPergResDList() == null) {
                solicitacaoPerguntaResp.setLiEmpresasSolicPergResDList(new HashSet<LiEmpresasSolicPergResD>());
            }
            solicitacaoPerguntaResp.getLiEmpresasSolicPergResDList().add(ejbSolicPergunta.novoSolicPerguntaDoc(++idTemporario,
                    fileUploadEvent.getFile().getContents(), fileUploadEvent.getFile().getFileName(), fileUploadEvent.getFile().getContentType()));
        }
    }

    public void excluirRespostaDoc(LiEmpresasSolicPergResD respostaDoc) {
        solicitacaoPerguntaResp.getLiEmpresasSolicPergResDList().remove(respostaDoc);
    }

    /**
     * Marks the selected response as meeting the question. The question the bean returns replaces
     * the selection, and the response selection is cleared.
     */
    public void respostaAtende() {
        solicitacaoPergunta = ejbSolicPergunta.atualizarStatusPergunta(solicitacaoPergunta, solicitacaoPerguntaResp,
                EmpresaSolicitacaoPerguntaRespostaStatus.ATENDE);
        solicitacaoPerguntaResp = null;
    }

    /**
     * Same flow with status NAO_ATENDE.
     */
    public void respostaNaoAtende() {
        solicitacaoPergunta = ejbSolicPergunta.atualizarStatusPergunta(solicitacaoPergunta, solicitacaoPerguntaResp,
                EmpresaSolicitacaoPerguntaRespostaStatus.NAO_ATENDE);
        solicitacaoPerguntaResp = null;
    }

    /**
     * Same flow with status DESCONSIDERADA.
     */
    public void respostaDesconsidera() {
        solicitacaoPergunta = ejbSolicPergunta.atualizarStatusPergunta(solicitacaoPergunta, solicitacaoPerguntaResp,
                EmpresaSolicitacaoPerguntaRespostaStatus.DESCONSIDERADA);
        solicitacaoPerguntaResp = null;
    }

    /**
     * The text must match an AcoesPendenciasSolic constant name exactly, or valueOf throws
     * IllegalArgumentException.
     */
    public void definirAcao(String acao) {
        this.acao = AcoesPendenciasSolic.valueOf(acao);
    }

    /**
     * Appends to any list already held, so reiniciarDlgArquivos must run between openings for the
     * dialog to show only one response's files.
     */
    public void visualizarAnexos(Set<LiEmpresasSolicPergResD> solicPergRespArqList) {
        if (this.solicPergRespArqList == null) {
            this.solicPergRespArqList = new ArrayList<>(solicPergRespArqList.size());
        }
        this.solicPergRespArqList.addAll(solicPergRespArqList);
    }

    public void reiniciarDlgArquivos() {
        solicPergRespArqList = null;
    }

    /**
     * The field comes from the response when one is selected, otherwise from the question. For
     * example, after novaPergunta only the question is set, so it is the target.
     */
    public String getCampo() {
        if (acao != null) {
            return (String) acao.getCampo(solicitacaoPerguntaResp != null ? solicitacaoPerguntaResp : solicitacaoPergunta);
        }

        return null;
    }

    public void setCampo(String valor) {
        if (acao != null) {
            acao.setCampo(solicitacaoPerguntaResp != null ? solicitacaoPerguntaResp : solicitacaoPergunta, valor);
        }
    }

    public AcoesPendenciasSolic getAcao() {
        return acao;
    }

    /**
     * Runs the confirm step of the current action. RESPOSTA marks the selected response
     * NAO_ATENDE, and RESPOSTA_SOLICPERG attaches the new response. acao must be set, since a
     * switch on null throws NullPointerException.
     */
    public void recuperaMetodo() {
        switch (acao) {
            case PERGUNTA:
                confirmarPergunta();
                break;
            case RESPOSTA:
                respostaNaoAtende();
                break;
            case RESPOSTA_SOLICPERG:
                confirmarResposta();
                break;
            default:
                //do nothing
                break;

        }
    }

    /**
     * True only for a question with at least one response.
     */
    public boolean renderBtnAnalisarResposta(LiEmpresasSolicPergunta solicPergunta) {
        return solicPergunta != null && !Utils.isNullOrEmpty(solicPergunta.getLiEmpresasSolicPerguntaRespList());
    }

    public boolean auditorAnalise() {
        return tipoApresentacao != null && tipoApresentacao == EmpresasSolicitacaoTipoApresentacao.AUDITOR_ANALISE;
    }

    public List<LiEmpresasSolicPergunta> getSolicPerguntas() {
        return solicPerguntas;
    }

    public LiEmpresasSolicPergunta getSolicitacaoPergunta() {
        return solicitacaoPergunta;
    }

    public void setSolicitacaoPergunta(LiEmpresasSolicPergunta solicitacaoPergunta) {
        this.solicitacaoPergunta = solicitacaoPergunta;
    }

    public EmpresasSolicitacaoTipoApresentacao getTipoApresentacao() {
        return tipoApresentacao;
    }

    public LiEmpresasSolicPerguntaResp getSolicitacaoPerguntaResp() {
        return solicitacaoPerguntaResp;
    }

    public void setSolicitacaoPerguntaResp(LiEmpresasSolicPerguntaResp solicitacaoPerguntaResp) {
        this.solicitacaoPerguntaResp = solicitacaoPerguntaResp;
    }

    public boolean isVisualizarPergunta() {
        return visualizarPergunta;
    }

    public LiEmpresasSolicVO getSolicIdent() {
        return solicIdent;
    }

    public StreamedContent getArquivoDownload() {
        return arquivoDownload;
    }

    public void setArquivoDownload(StreamedContent arquivoDownload) {
        this.arquivoDownload = arquivoDownload;
    }

    public List<LiEmpresasSolicPergResD> getSolicPergRespArqList() {
        return solicPergRespArqList;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
