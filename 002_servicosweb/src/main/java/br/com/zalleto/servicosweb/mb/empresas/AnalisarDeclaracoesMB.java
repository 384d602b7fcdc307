/*
 * Backs the screen where the document list of a company request is analysed, either in auditor
 * mode or in consultation mode, as chosen by a request parameter. It loads the request's documents
 * and identification once. The user can then add documents, add responses with attached files, set
 * each response's status, and edit a text field chosen by an action. All edits stay in the
 * in-memory list until salvarAnalise sends it to the document EJB and reloads it. The selected
 * document and response are shared state: most actions read the pair set earlier by novaResposta
 * or the view and clear it afterwards.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanArquivoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoDocumentoLocal;
import br.com.zalleto.servicosweb.enums.empresas.AcoesPendenciasSolic;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoRespostaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipoApresentacao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.itextpdf.text.DocumentException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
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

@ManagedBean
@ViewScoped
public class AnalisarDeclaracoesMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    @EJB
    private SessionBeanSolicitacaoDocumentoLocal ejbSolicDocumento;
    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicConsultas;
    @EJB
    private SessionBeanArquivoLocal ejbArquivo;

    private List<LiEmpresasSolicDoc> solicDocumentos;
    /**
     * Selected presentation mode; AUDITOR_ANALISE switches saving, new responses and the back
     * navigation to the auditor variant.
     */
    private EmpresasSolicitacaoTipoApresentacao tipoApresentacao;

    /**
     * Document currently being edited or confirmed; null when nothing is selected.
     */
    private LiEmpresasSolicDoc solicitacaoDocumento;
    private LiEmpresasSolicDocResp solicitacaoDocResp;
    // id temporario para cada pergunta adicionada, para comparar a questao no
    // objeto.
    private int idTemporario = Integer.MIN_VALUE;
    private boolean visualizarDoc;
    /**
     * Identification of the loaded request. Its id, combined with the company code, builds every
     * request key used after init, so those actions only work once init has found both parameters.
     */
    private LiEmpresasSolicVO solicIdent;

    // Para exibir a questão disponivel para responder/referenciar/interagir.
    private AcoesPendenciasSolic acao;

    // Usada por download
    private StreamedContent arquivoDownload;

    /**
     * param1 is the numeric request code and param2 is the name of a presentation mode. If either
     * is missing or empty, nothing loads and the list stays null; a non-numeric code or an unknown
     * mode name throws from parseInt or valueOf.
     */
    @PostConstruct
    public void init() {
        String codSolicitacao = JsfUtil.getRequestParameter("param1");
        String apresentacao = JsfUtil.getRequestParameter("param2");

        if (!Utils.isNullOrEmpty(codSolicitacao) && !Utils.isNullOrEmpty(apresentacao)) {
            tipoApresentacao = EmpresasSolicitacaoTipoApresentacao.valueOf(apresentacao);
            solicDocumentos = ejbSolicDocumento.recuperarListaCompleta(new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(codSolicitacao)));
            solicIdent = ejbSolicConsultas.recuperarIdentificacaoSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(codSolicitacao));
        }

    }

    public void closeExecuteDlg() {
    }

    /**
     * Discards the pending document, response and action when the dialog closes without
     * confirming.
     */
    public void closeExecuteDlgPerguntas() {
        solicitacaoDocumento = null;
        solicitacaoDocResp = null;
        acao = null;
    }

    /**
     * Navigation outcome: back to the auditor list in auditor mode, otherwise to the consultation
     * screen.
     */
    public String voltar() {
        return tipoApresentacao == EmpresasSolicitacaoTipoApresentacao.AUDITOR_ANALISE ? "formAuditorSolicitacoes"
                : "formConsultarSolicitacao";
    }

    public void visualizar() {
        visualizarDoc = Boolean.TRUE;
    }

    /**
     * Wraps the stored bytes of an attachment as downloadable content with the attachment's type
     * and name.
     */
    public void visualizarDownload(GrArquivos arquivo) {
        arquivoDownload = new DefaultStreamedContent(new ByteArrayInputStream(arquivo.getArquivoArq()), arquivo.getTipoArq(), arquivo.getNomeArq());
    }

    public void confirmarVisualizar() {
        visualizarDoc = Boolean.FALSE;
    }

    /**
     * Saves the whole edited list under the logged user's login, or under "SRVSWEB" when there is
     * no user record, then reloads the list so the view shows what was persisted. Errors become
     * messages and are logged.
     */
    public void salvarAnalise() {
        try {
            solicDocumentos = ejbSolicDocumento.salvarAnalise(new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(), solicIdent.getId()), solicDocumentos, loginMB.getUsuarioLogado().getSeUsuario() != null ? loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr() : "SRVSWEB", tipoApresentacao == EmpresasSolicitacaoTipoApresentacao.AUDITOR_ANALISE);
            solicDocumentos = ejbSolicDocumento.recuperarListaCompleta(new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(), solicIdent.getId()));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.alteracao.sucesso");
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
            Logger.getLogger(AnalisarPerguntasMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void excluirDoc() {
        try {
            // Removes from the list whatever object the EJB returns for the deletion, so the
            // removal works only if that object's equals matches an entry.
            solicDocumentos.remove(ejbSolicDocumento.excluirSolicDoc(solicitacaoDocumento));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.remocao.sucesso");
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
            Logger.getLogger(AnalisarPerguntasMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Appends the pending document to the list, creating the list first if nothing was loaded.
     */
    public void confirmarSolicDocProc() {
        if (solicDocumentos == null)
            solicDocumentos = new ArrayList<>();

        solicDocumentos.add(solicitacaoDocumento);
    }

    /**
     * Selects the document and asks the EJB for a blank response. The pre-incremented temporary id
     * starts at Integer.MIN_VALUE + 1 and grows by one on each call; setDocumentos shares the same
     * counter, so each new item gets a distinct value.
     */
    public void novaResposta(LiEmpresasSolicDoc solicDoc) {
        setSolicitacaoDocumento(solicDoc);
        solicitacaoDocResp = ejbSolicDocumento.novoSolicDocResp(++idTemporario,
                tipoApresentacao == EmpresasSolicitacaoTipoApresentacao.AUDITOR_ANALISE);
    }

    public void confirmarResposta() {
        if (solicitacaoDocumento.getLiEmpresasSolicDocRespList() == null)
            solicitacaoDocumento.setLiEmpresasSolicDocRespList(new ArrayList<LiEmpresasSolicDocResp>());
        solicitacaoDocumento.getLiEmpresasSolicDocRespList().add(solicitacaoDocResp);

        // Atualiza o objeto na lista;
        int indice = solicDocumentos.indexOf(solicitacaoDocumento);
        if (indice >= 0) {
            solicDocumentos.set(indice, solicitacaoDocumento);
        } else {
            solicDocumentos.add(solicitacaoDocumento);
        }

        // Clearing the selection ends the edit, so the next dialog starts empty.
        solicitacaoDocumento = null;
        solicitacaoDocResp = null;
    }

    public void excluirResposta() {
        // The EJB returns the updated list, which replaces the current one.
        solicDocumentos = ejbSolicDocumento.excluirSolicDocResp(solicDocumentos, solicitacaoDocumento, solicitacaoDocResp);
    }

    /**
     * Needs a response selected by novaResposta first. The uploaded bytes, name and content type
     * become a new file attached to that response, replacing any earlier one.
     */
    public void handleFileUpload(FileUploadEvent fileUploadEvent) {
        if (fileUploadEvent != null) {
            solicitacaoDocResp.setGrArquivos(ejbArquivo.novoArquivo(fileUploadEvent.getFile().getContents(),
                    fileUploadEvent.getFile().getFileName(), fileUploadEvent.getFile().getContentType()));
        }
    }

    /**
     * Fills the template with company data, the request's declaration data and the current request
     * URI, converts the resulting HTML to a PDF, and offers it as a download. On failure the
     * download is cleared, and the error is shown and logged.
     */
    public void gerarPdfDeclaracao(LiDocumentosTemplate docTemplate) {
        try {
            String conteudo = ejbSolicDocumento.preencherLiDocumentoTemplate(servicosApplicationMB.getEmpresa(),
                    ejbSolicConsultas.recuperarParaDeclaracao(new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(),
                            solicIdent.getId())),
                    docTemplate, JsfUtil.getRequest().getRequestURI());

            // The file name is the document name with characters removed by Formatacao; when that
            // leaves it empty, the company name is used instead, and ".pdf" is appended.
            String nomeDocumento = Formatacao.remove_naoCaracteres(docTemplate.getLiDocumentos().getNomeDoc());
            if (Utils.isNullOrEmpty(nomeDocumento))
                nomeDocumento = Formatacao.remove_naoCaracteres(servicosApplicationMB.getEmpresa().getNomeEmp());

            ByteArrayOutputStream tmp = JsfUtil.parseHtmlToPDF(
                    conteudo,
                    servicosApplicationMB.getEmpresa().getNomeEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                    null, docTemplate.getConteudoDot());

            setArquivoDownload(new DefaultStreamedContent(new ByteArrayInputStream(tmp.toByteArray()),
                    "application/pdf",nomeDocumento.concat(".pdf")));
        } catch (FileNotFoundException ex) {
            arquivoDownload = null;
            JsfUtil.addErrorMessage(ex);
            Logger.getLogger(ServicosApplicationMB.class.getName()).log(Level.SEVERE, null, ex);
        } catch (DocumentException | IOException ex) {
            arquivoDownload = null;
            JsfUtil.addErrorMessage(ex);
            Logger.getLogger(ServicosApplicationMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void excluirRespostaDoc() {
        solicitacaoDocResp.setGrArquivos(null);
    }

    /**
     * Sets the chosen response's status through the EJB, keeps the returned document as the
     * selection, and clears the response; the two methods below do the same with other statuses.
     */
    public void respostaAtende() {
        solicitacaoDocumento = ejbSolicDocumento.atualizarStatus(solicitacaoDocumento, solicitacaoDocResp,
                EmpresaSolicitacaoDocumentoRespostaStatus.ATENDE);
        solicitacaoDocResp = null;
    }

    public void respostaNaoAtende() {
        solicitacaoDocumento = ejbSolicDocumento.atualizarStatus(solicitacaoDocumento, solicitacaoDocResp,
                EmpresaSolicitacaoDocumentoRespostaStatus.NAO_ATENDE);
        solicitacaoDocResp = null;
    }

    public void respostaDesconsidera() {
        solicitacaoDocumento = ejbSolicDocumento.atualizarStatus(solicitacaoDocumento, solicitacaoDocResp,
                EmpresaSolicitacaoDocumentoRespostaStatus.DESCONSIDERADA);
        solicitacaoDocResp = null;
    }

    public void definirAcao(String acao) {
        this.acao = AcoesPendenciasSolic.valueOf(acao);
    }

    /**
     * Reads the text field named by the current action, on the selected response if there is one
     * and otherwise on the selected document; returns null when no action is set.
     */
    public String getCampo() {
        if (acao != null)
            return (String) acao.getCampo(solicitacaoDocResp != null ? solicitacaoDocResp : solicitacaoDocumento);

        return null;
    }

    /**
     * Writes to the same target that getCampo reads, and does nothing when no action is set.
     */
    public void setCampo(String valor) {
        if (acao != null)
            acao.setCampo(solicitacaoDocResp != null ? solicitacaoDocResp : solicitacaoDocumento, valor);
    }

    public AcoesPendenciasSolic getAcao() {
        return acao;
    }

    /**
     * Confirms the dialog for the current action: PERGUNTA adds the document, RESPOSTA marks the
     * response as not meeting the request, and RESPOSTA_DOCPROC adds the response. Any other value
     * does nothing. A null action makes the switch throw NullPointerException, so definirAcao must
     * run first.
     */
    public void recuperarMetodo() {
        switch (acao) {
            case PERGUNTA:
                confirmarSolicDocProc();
                break;
            case RESPOSTA:
                respostaNaoAtende();
                break;
            case RESPOSTA_DOCPROC:
                confirmarResposta();
                break;
        }

    }

    public EmpresasSolicitacaoTipoApresentacao getTipoApresentacao() {
        return tipoApresentacao;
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

    public List<LiEmpresasSolicDoc> getSolicDocumentos() {
        return solicDocumentos;
    }

    public boolean isVisualizarDoc() {
        return visualizarDoc;
    }

    /**
     * Returns null, so the document picker in the view starts with no selection.
     */
    public List<LiDocumentos> getDocumentos() {
        return null;
    }

    /**
     * Called by the view with the documents picked. The EJB builds request items from them and
     * merges them with the current list, using one new temporary id, the request key and the
     * logged user.
     */
    public void setDocumentos(List<LiDocumentos> documentos) {
        solicDocumentos = ejbSolicDocumento.novoSolicDocList(documentos, solicDocumentos, ++idTemporario,
                new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(), solicIdent.getId()),
                loginMB.getUsuarioLogado().getSeUsuario());
    }

    public LiEmpresasSolicDoc getSolicitacaoDocumento() {
        return solicitacaoDocumento;
    }

    public void setSolicitacaoDocumento(LiEmpresasSolicDoc solicitacaoDocumento) {
        this.solicitacaoDocumento = solicitacaoDocumento;
    }

    public LiEmpresasSolicDocResp getSolicitacaoDocResp() {
        return solicitacaoDocResp;
    }

    public void setSolicitacaoDocResp(LiEmpresasSolicDocResp solicitacaoDocResp) {
        this.solicitacaoDocResp = solicitacaoDocResp;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }
}
