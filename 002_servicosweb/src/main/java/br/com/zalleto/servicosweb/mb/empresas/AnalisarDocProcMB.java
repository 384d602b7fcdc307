/*
 * Backs a JSF page, kept per view, where the process documents requested for one solicitation are
 * analysed and answered. init reads the solicitation code and presentation mode from request
 * parameters and loads the document list and the solicitation identification through EJBs. The
 * page then selects a document and possibly one of its responses into two fields, edits them
 * through getCampo/setCampo according to acao, and folds them back into solicDocumentosProc with
 * the confirm and status methods. salvarAnalise sends the whole list to the EJB to save, then
 * reloads it, so every edit before that stays in view memory only.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanArquivoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoDocumentosProcessoLocal;
import br.com.zalleto.servicosweb.enums.empresas.AcoesPendenciasSolic;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoRespostaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipoApresentacao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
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
public class AnalisarDocProcMB implements Serializable{

    private static final long serialVersionUID = 1L;
    
    /**
     * Injected by JSF through setServicosApplicationMB; its empresa code is the first half of
     * every LiEmpresasSolicPK built here.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    
    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    @EJB
    private SessionBeanSolicitacaoDocumentosProcessoLocal ejbSolicDocProc;
    
    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicConsultas;

    @EJB
    private SessionBeanArquivoLocal ejbArquivo;
    
    /**
     * Stays null when init finds either parameter missing; confirmarSolicDocProc then creates it
     * lazily, the other methods use it as it is.
     */
    private List<LiEmpresasSolicDocproc> solicDocumentosProc;
    
    private EmpresasSolicitacaoTipoApresentacao tipoApresentacao;
    /**
     * Current selection; when solicitacaoDocProcResp is null, getCampo and setCampo fall back to
     * this document.
     */
    private LiEmpresasSolicDocproc solicitacaoDocumentoProcesso;
    private LiEmpresasSolicDocprocResp solicitacaoDocProcResp;
    /**
     * Pre-incremented before each use, so the first value handed out is -2147483647, the next
     * -2147483646, and so on; items made in one view get distinct negative ids.
     */
    private int idTemporario = Integer.MIN_VALUE;
    private boolean visualizarDocProc;
    private LiEmpresasSolicVO solicIdent;
    
    /**
     * Set by definirAcao; picks the field that getCampo/setCampo edit and the branch
     * recuperarMetodo runs.
     */
    private AcoesPendenciasSolic acao;
    
    private StreamedContent arquivoDownload;

    /**
     * Both parameters must be non-empty, otherwise every field stays null; param2 must equal an
     * enum constant name or valueOf throws, and param1 must parse as an int or parseInt throws.
     */
    @PostConstruct
    public void init() {
        String codSolicitacao = JsfUtil.getRequestParameter("param1");
        String apresentacao = JsfUtil.getRequestParameter("param2");

        if (!Utils.isNullOrEmpty(codSolicitacao)
                && !Utils.isNullOrEmpty(apresentacao)) {
            tipoApresentacao = EmpresasSolicitacaoTipoApresentacao.valueOf(apresentacao);
            solicDocumentosProc = ejbSolicDocProc.recuperarListaCompleta(new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(codSolicitacao)));
            solicIdent = ejbSolicConsultas.recuperarIdentificacaoSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(codSolicitacao));
        }

    }

    public void closeExecuteDlg() {
    }
    
    /**
     * Clears selection and action so a reopened dialog starts empty and getCampo returns null.
     */
    public void closeExecuteDlgPerguntas() {
        solicitacaoDocumentoProcesso = null;
        solicitacaoDocProcResp = null;
        acao = null;
    }

    /**
     * Auditor analysis mode returns to the auditor list; every other mode, including a null one,
     * returns to the consultation page.
     */
    public String voltar(){
        if (tipoApresentacao == EmpresasSolicitacaoTipoApresentacao.AUDITOR_ANALISE){
            return "formAuditorSolicitacoes";
        }
        return "formConsultarSolicitacao";
    }

    public void visualizar() {        
        visualizarDocProc = Boolean.TRUE;
    }
    
    /**
     * Wraps the stored bytes in an in-memory stream with the file's type and name; the page then
     * fetches it through getArquivoDownload.
     */
    public void visualizarDownload(GrArquivos arquivo) {
        arquivoDownload = new DefaultStreamedContent(new ByteArrayInputStream(arquivo.getArquivoArq()), arquivo.getTipoArq(), arquivo.getNomeArq());
    }

    public void confirmarVisualizar() {
        visualizarDocProc = Boolean.FALSE;
    }
    
    /**
     * Needs solicIdent from init for the key; the login is the logged user's SeUsuario login when
     * present, otherwise "SRVSWEB", and the last flag is true only in auditor mode.
     */
    public void salvarAnalise() {
        try {
            solicDocumentosProc = ejbSolicDocProc.salvarAnalise(
                    new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(), solicIdent.getId()), solicDocumentosProc,
                    loginMB.getUsuarioLogado().getSeUsuario() != null ? loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr() : "SRVSWEB",
                    tipoApresentacao == EmpresasSolicitacaoTipoApresentacao.AUDITOR_ANALISE);
            // Reload after saving so the page shows the persisted rows; if the save throws,
            // neither assignment runs and the list keeps its unsaved content.
            solicDocumentosProc = ejbSolicDocProc.recuperarListaCompleta(new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(), solicIdent.getId()));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.alteracao.sucesso");
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
            Logger.getLogger(AnalisarPerguntasMB.class.getName()).log(Level.SEVERE, null, ex);
        }        
    }
    
    public void excluirDocProc() {
        try {
            // Removes the instance the EJB returns, matched by equals; if nothing in the list
            // matches, the list is left unchanged.
            solicDocumentosProc.remove(ejbSolicDocProc.excluirSolicDocProc(solicitacaoDocumentoProcesso));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.remocao.sucesso");
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
            Logger.getLogger(AnalisarPerguntasMB.class.getName()).log(Level.SEVERE, null, ex);
        }     
    }
    
    /**
     * Appends the selected document without checking for a duplicate entry.
     */
    public void confirmarSolicDocProc() {
        if (solicDocumentosProc == null) {
            solicDocumentosProc = new ArrayList<LiEmpresasSolicDocproc>();
        }

        solicDocumentosProc.add(solicitacaoDocumentoProcesso);
    }
    
    public void novaResposta(LiEmpresasSolicDocproc solicDocProc) {
        setSolicitacaoDocumentoProcesso(solicDocProc);
        // The new response gets the next temporary id, and the flag is true only for auditor
        // analysis.
        solicitacaoDocProcResp = ejbSolicDocProc.novoSolicDocProcResp(++idTemporario, tipoApresentacao == EmpresasSolicitacaoTipoApresentacao.AUDITOR_ANALISE);
    }
    
    public void confirmarResposta() {
        // Responses list is created lazily the first time a document gets one.
        if (solicitacaoDocumentoProcesso.getLiEmpresasSolicDocprocRespList() == null) {
            solicitacaoDocumentoProcesso.setLiEmpresasSolicDocprocRespList(new ArrayList<LiEmpresasSolicDocprocResp>());
        }

        solicitacaoDocumentoProcesso.getLiEmpresasSolicDocprocRespList().add(solicitacaoDocProcResp);
        // replace the document in its position so the list holds the updated instance
        int indice = solicDocumentosProc.indexOf(solicitacaoDocumentoProcesso);
        // indexOf matches by equals, so a document not found in the list is appended instead of
        // replacing an entry.
        if (indice >= 0) {
            solicDocumentosProc.set(indice, solicitacaoDocumentoProcesso);
        } else {
            solicDocumentosProc.add(solicitacaoDocumentoProcesso);
        }
        // Clearing both selections makes the next dialog start empty.
        solicitacaoDocumentoProcesso = null;
        solicitacaoDocProcResp = null;
        
    }
      
    public void excluirResposta() {        
        // The EJB returns the list to keep; the current document and response selection must be
        // set beforehand.
        solicDocumentosProc = ejbSolicDocProc.excluirSolicDocProcResp(solicDocumentosProc, solicitacaoDocumentoProcesso, solicitacaoDocProcResp);        
    }
    
    /**
     * A null event is ignored; solicitacaoDocProcResp must already be selected, because the
     * uploaded file is attached to it.
     */
    public void handleFileUpload(FileUploadEvent fileUploadEvent) {
        if (fileUploadEvent != null) {
            solicitacaoDocProcResp.setGrArquivos(ejbArquivo.novoArquivo(fileUploadEvent.getFile().getContents(), fileUploadEvent.getFile().getFileName(), fileUploadEvent.getFile().getContentType()));
        }
    }
    
    public void excluirRespostaDoc() {
        // Only detaches the file from the response in memory; it is gone for good only once
        // salvarAnalise runs.
        solicitacaoDocProcResp.setGrArquivos(null);
    }
    
    /**
     * The three status methods differ only in the status passed; each clears the response so
     * getCampo/setCampo target the document afterwards.
     */
    public void respostaAtende(){
        solicitacaoDocumentoProcesso = ejbSolicDocProc.atualizarStatus(solicitacaoDocumentoProcesso, solicitacaoDocProcResp, EmpresaSolicitacaoDocumentoRespostaStatus.ATENDE);
        solicitacaoDocProcResp = null;
    }
    
    public void respostaNaoAtende(){
        solicitacaoDocumentoProcesso = ejbSolicDocProc.atualizarStatus(solicitacaoDocumentoProcesso, solicitacaoDocProcResp, EmpresaSolicitacaoDocumentoRespostaStatus.NAO_ATENDE);
        solicitacaoDocProcResp = null;
    }
    
    public void respostaDesconsidera(){
        solicitacaoDocumentoProcesso = ejbSolicDocProc.atualizarStatus(solicitacaoDocumentoProcesso, solicitacaoDocProcResp, EmpresaSolicitacaoDocumentoRespostaStatus.DESCONSIDERADA);
        solicitacaoDocProcResp = null;
    }
    
    public void definirAcao(String acao) {
        // The text must equal a constant name exactly, or valueOf throws.
        this.acao = AcoesPendenciasSolic.valueOf(acao);
    }
    
    public String getCampo() {
        if (acao != null) {
            // The cast expects the action's field to hold a String; with no action set the page
            // receives null.
            return (String) acao.getCampo(solicitacaoDocProcResp != null ? solicitacaoDocProcResp : solicitacaoDocumentoProcesso);
        }
        return null;
    }
    
    public void setCampo(String valor) {
        if (acao != null) {
            acao.setCampo(solicitacaoDocProcResp != null ? solicitacaoDocProcResp : solicitacaoDocumentoProcesso, valor);
        }     
    }
    
    public AcoesPendenciasSolic getAcao() {
        return acao;
    }

    /**
     * PERGUNTA appends the selected document, RESPOSTA marks the response NAO_ATENDE,
     * RESPOSTA_DOCPROC files the response; other constants do nothing, and a null acao makes the
     * switch throw NullPointerException.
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
    
    public List<LiEmpresasSolicDocproc> getSolicDocumentosProc() {
        return solicDocumentosProc;
    }

    public boolean isVisualizarDocProc() {
        return visualizarDocProc;
    }

    // the selection is only written from the view; it is never read back
    public List<GrDocumentosprocesso> getDocumentosProcesso()   {
        return null;
    }

    /**
     * The view's selection of process documents becomes new entries built by the EJB from the
     * current list, one new temporary id per call, the solicitation key and the logged user's
     * SeUsuario.
     */
    public void setDocumentosProcesso(List<GrDocumentosprocesso> documentosProcesso) {
        solicDocumentosProc = ejbSolicDocProc.novoSolicDocProcList(solicDocumentosProc, documentosProcesso, ++idTemporario, new LiEmpresasSolicPK(servicosApplicationMB.getEmpresa().getCodEmp(), solicIdent.getId()), loginMB.getUsuarioLogado().getSeUsuario());
    }

    public LiEmpresasSolicDocproc getSolicitacaoDocumentoProcesso() {
        return solicitacaoDocumentoProcesso;
    }

    public void setSolicitacaoDocumentoProcesso(LiEmpresasSolicDocproc solicitacaoDocumentoProcesso) {
        this.solicitacaoDocumentoProcesso = solicitacaoDocumentoProcesso;
    }

    public LiEmpresasSolicDocprocResp getSolicitacaoDocProcResp() {
        return solicitacaoDocProcResp;
    }

    public void setSolicitacaoDocProcResp(LiEmpresasSolicDocprocResp solicitacaoDocProcResp) {
        this.solicitacaoDocProcResp = solicitacaoDocProcResp;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }
    
}
