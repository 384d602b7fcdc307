/*
 * Backs a JSF page on which a user reviews one requisite of a company solicitation, along with its
 * process documents, documents and reports (laudos), and the response attached to each. A
 * "visualizar" handler stores the row the user picked in a field and opens a dialog. A "novo"
 * handler asks the requisite EJB for a new response to that item. An "informar" handler sets
 * tipoRequisito so that handleFileUpload attaches the uploaded file to the matching response.
 * Confirm handlers send the item and its response to the EJB and then clear them; cancel handlers
 * only clear. The handlers share the item fields, so selection must happen before creating a
 * response, and creating a response must happen before uploading.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanArquivoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoDocumentoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoRequisitosLocal;
import br.com.zalleto.servicosweb.enums.empresas.RequisitoTipo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocRes;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcres;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoRes;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import com.itextpdf.text.DocumentException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;

/**
 * View scope keeps the selected items alive across the AJAX requests of one page. The bean is
 * Serializable because JSF may store view-scoped beans with the view state.
 */
@ManagedBean
@ViewScoped
public class EmpresasSolicitacaoRequisitoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * sessionBeanArquivo creates upload holders and loads stored file bytes. ejbEmpresasSolicReq
     * loads, creates and saves the requisite and its items. ejbSolicDocumento fills document
     * templates for onGerarLiEmpresaSolicReqDocConteudoClick.
     */
    @EJB
    private SessionBeanArquivoLocal sessionBeanArquivo;
    @EJB
    private SessionBeanSolicitacaoRequisitosLocal ejbEmpresasSolicReq;
    @EJB
    private SessionBeanSolicitacaoDocumentoLocal ejbSolicDocumento;

    /**
     * JSF injects this through setServicosApplicationMB, which is why that setter exists without a
     * getter. Its company supplies the codEmp passed to every EJB lookup and save here.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    /**
     * Solicitation whose requisite list onConfirmButtonClick patches. Within this class only its
     * setter assigns it, so the page must supply it before confirm is used.
     */
    private LiEmpresasSolic liEmpresaSolic;
    /**
     * Requisite under analysis. A null primary key blocks the three "novo" handlers and makes
     * onConfirmButtonClick skip saving.
     */
    private LiEmpresasSolicReq liEmpresaSolicReq;
    /**
     * Each item field is paired with a response field below it. Clearing an item through its
     * limparDadosLocais helper also clears that item's response, so a response never outlives its
     * item here.
     */
    private LiEmpresasSolicReqDocprc liEmpresaSolicReqDocprc;
    private LiEmpresasSolicReqDocprcres liEmpresaSolicReqDocprcRes;
    private LiEmpresasSolicReqDoc liEmpresaSolicReqDoc;
    private LiEmpresasSolicReqDocRes liEmpresaSolicReqDocRes;
    private LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudo;
    private LiEmpresasSolicReqLaudoRes liEmpresasSolicReqLaudoRes;

    /**
     * Download content. onGerarLiEmpresaSolicReqDocConteudoClick and
     * onVisualizarGrArquivoContentButtonClick replace it, and none of the clear methods reset it.
     */
    private StreamedContent grArquivoContent;
    /**
     * Starts as TRUE and changes only through its setter; no method in this class reads it.
     */
    private Boolean somenteConsulta = Boolean.TRUE;
    /**
     * Chosen by the three "informar" handlers (DOCUMENTOPROCESSO, DOCUMENTO, LAUDO) and read by
     * the switch in handleFileUpload to pick which response receives the file.
     */
    private RequisitoTipo tipoRequisito;

    /**
     * Both lists are recomputed by the EJB in onConfirmButtonClick from the full requisite list
     * and the previous contents, and set to null by limparLiEmpresasSolicitacaoRequisitoMB.
     */
    private List<LiEmpresasSolicReq> alvaraProvisorioList;
    private List<LiEmpresasSolicReq> alvaraDefinitivoList;
    
    public EmpresasSolicitacaoRequisitoMB() {
    }

    /**
     * Resets the solicitation, the process-document, document and report fields and both permit
     * lists. It leaves liEmpresaSolicReq, tipoRequisito, grArquivoContent and somenteConsulta as
     * they are.
     */
    public void limparLiEmpresasSolicitacaoRequisitoMB() {
        setLiEmpresaSolic(null);
        setLiEmpresaSolicReqDocprc(null);
        setLiEmpresaSolicReqDocprcRes(null);
        setLiEmpresaSolicReqDoc(null);
        setLiEmpresaSolicReqDocRes(null);
        setLiEmpresasSolicReqLaudo(null);
        setLiEmpresasSolicReqLaudoRes(null);
        setAlvaraDefinitivoList(null);
        setAlvaraProvisorioList(null);
    }

    /**
     * Replaces the current requisite with the complete copy the EJB loads for the current company
     * and the given code. Item and response fields already selected are not cleared.
     */
    public void carregarDadosLiEmpresaSolicReq(int codigoLiEmpresaSolicReq) {
        setLiEmpresaSolicReq(ejbEmpresasSolicReq
                .recuperarLiEmpresasSolicReqCompleto(servicosApplicationMB.getEmpresa().getCodEmp(),
                        codigoLiEmpresaSolicReq));
    }

    //DOCPRC - DOCUMENTOS DE PROCESSO
    public void onVisualizarLiEmpresaSolicReqDocprcButtonClick(LiEmpresasSolicReqDocprc liEmpresaSolicReqDocprc,
            String dialogId, String failUpdate, String successUpdate) {
        // Shared handler shape: successUpdate is the component refreshed before the dialog named
        // by dialogId is shown. Any exception is wrapped in ZalletoException and handed to JsfUtil
        // with failUpdate as the component to refresh for the error.
        try {
            setLiEmpresaSolicReqDocprc(liEmpresaSolicReqDocprc);

            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    /**
     * Unlike the other confirm handlers, this one calls no EJB. It only clears the selected
     * process document and its response, and failUpdate is not used.
     */
    public void onLiEmpresaSolicReqDocprcConfirmButtonClick(String dialogId, String failUpdate, String successUpdate) {
        limparDadosLocaisDocprc();
        JsfUtil.updateComponenteTela(successUpdate);
        JsfUtil.hideDialog(dialogId);
    }

    public void onLiEmpresaSolicReqDocprcCancelButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            limparDadosLocaisDocprc();
            // A null successUpdate skips the refresh while the dialog is still closed.
            if (successUpdate != null) {
                JsfUtil.updateComponenteTela(successUpdate);
            }
            JsfUtil.hideDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    //DOCPRCRES - DOCUMENTOS DE PROCESSO RESPOSTA
    public void onVisualizarLiEmpresaSolicReqDocprcResButtonClick(LiEmpresasSolicReqDocprcres liEmpresaSolicReqDocprcRes,
            String dialogId, String failUpdate, String successUpdate) {
        try {
            setLiEmpresaSolicReqDocprcRes(liEmpresaSolicReqDocprcRes);

            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    public void onNovoLiEmpresaSolicReqDocprcResButtonClick(String dialogId, String failUpdate, String successUpdate) {
        // A requisite without a primary key gets an info message and a refresh of failUpdate, and
        // no dialog opens. liEmpresaSolicReq must be non-null, because this check sits outside the
        // try.
        if (getLiEmpresaSolicReq().getLiEmpresasSolicReqPK() != null) {
            try {
                // Creates the response from the selected process document and the logged-in user's
                // SeUsuario. The result is held so that the later upload and confirm steps work on
                // this same object.
                setLiEmpresaSolicReqDocprcRes(ejbEmpresasSolicReq
                        .makeNewLiEmpresasSolicReqDocprcRes(getLiEmpresaSolicReqDocprc(),
                                loginMB.getUsuarioLogado().getSeUsuario()));

                JsfUtil.updateComponenteTela(successUpdate);
                JsfUtil.showDialog(dialogId);
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex, failUpdate);
            }
        } else {
            // Looks up the message key in the resources_messages bundle named here; the same key
            // is used by the other "novo" handlers.
            JsfUtil.addInfoMessage(
                    "br.com.zalleto.servicosweb.bundle.resources_messages",
                    "empresas.solicitacao.analise.requisito.resposta");
            JsfUtil.updateComponenteTela(failUpdate);
        }
    }

    public void onInformarLiEmpresaSolicReqDocprcResDocButtonClick(String dialogId, String failUpdate, String successUpdate) {
        // Must follow onNovoLiEmpresaSolicReqDocprcResButtonClick. If liEmpresaSolicReqDocprcRes
        // is still null when the file arrives, handleFileUpload hits a NullPointerException, which
        // its catch reports instead of attaching the file.
        try {
            //Neste momento aciono o filtro do editModal para trabalhar com o fileupload
            setTipoRequisito(RequisitoTipo.DOCUMENTOPROCESSO);

            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    public void onLiEmpresaSolicReqDocprcResConfirmButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            // Saves the process document together with its response. The local fields are cleared
            // only after the save succeeds, so on a ZalletoException the dialog keeps its data and
            // the user can try again.
            ejbEmpresasSolicReq.atualizarLiEmpresasSolicReqDocprc(
                    getLiEmpresaSolicReqDocprc(), getLiEmpresaSolicReqDocprcRes());
            limparDadosLocaisDocprcRes();
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.hideDialog(dialogId);
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex, failUpdate);
        }
    }

    public void onLiEmpresaSolicReqDocprcResCancelButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            limparDadosLocaisDocprcRes();
            if (successUpdate != null) {
                JsfUtil.updateComponenteTela(successUpdate);
            }
            JsfUtil.hideDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    //DOC - DOCUMENTOS    
    public void onVisualizarLiEmpresaSolicReqDocButtonClick(LiEmpresasSolicReqDoc liEmpresaSolicReqDoc, String dialogId, String failUpdate, String successUpdate) {
        try {
            setLiEmpresaSolicReqDoc(liEmpresaSolicReqDoc);

            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    public void onLiEmpresaSolicReqDocConfirmButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            // Saves the requisite with the selected document. The same EJB method name is used
            // with a report in onLiEmpresasSolicReqLaudoConfirmButtonClick, so the item's type
            // selects which overload runs.
            ejbEmpresasSolicReq.atualizarLiEmpresasSolicReq(getLiEmpresaSolicReq(), getLiEmpresaSolicReqDoc());

            limparDadosLocaisDoc();
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.hideDialog(dialogId);
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex, failUpdate);
        }
    }
    
    /**
     * Report counterpart of the document confirm. The parameters have the same roles as dialogId,
     * failUpdate and successUpdate elsewhere, and the report and its response are cleared only
     * when the save succeeds.
     */
    public void onLiEmpresasSolicReqLaudoConfirmButtonClick(String dialogId, String failUpdade, String sucessUpdade) {
        try {
            ejbEmpresasSolicReq.atualizarLiEmpresasSolicReq(getLiEmpresaSolicReq(), getLiEmpresasSolicReqLaudo());
            limparDadosLocaisLaudo();
            JsfUtil.updateComponenteTela(sucessUpdade);
            JsfUtil.hideDialog(dialogId);
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e, failUpdade);
        }
        
    }

    /**
     * Clearing the document also clears its response, through limparDadosLocaisDoc.
     */
    public void onLiEmpresaSolicReqDocCancelButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            limparDadosLocaisDoc();
            if (successUpdate != null) {
                JsfUtil.updateComponenteTela(successUpdate);
            }
            JsfUtil.hideDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    /**
     * There is no try block here, so an exception from JsfUtil propagates to JSF instead of being
     * reported through failUpdade.
     */
    public void onLiEmpresasSolicReqLaudoCancelButtonClick(String dialogId, String failUpdade, String sucessUpdade) {
        limparDadosLocaisLaudo();
        if (sucessUpdade != null) {
            JsfUtil.updateComponenteTela(sucessUpdade);
        }
        JsfUtil.hideDialog(dialogId);
    }
    

    //DOCRES - DOCUMENTOS RESPOSTA
    public void onVisualizarLiEmpresaSolicReqDocResButtonClick(LiEmpresasSolicReqDocRes liEmpresaSolicReqDocRes, String dialogId, String failUpdate, String successUpdate) {
        // Stores the document response picked by the user so the dialog can show it.
        try {
            setLiEmpresaSolicReqDocRes(liEmpresaSolicReqDocRes);

            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }
    
    public void onVisualizarLiEmpresaSolicReqLaudoResButtonClick(LiEmpresasSolicReqLaudoRes liEmpresaSolicReqLaudoRes, String dialogId, String failUpdate, String successUpdate) {
        // Stores the chosen report response and opens its dialog. This does the same thing as
        // onVisualizarLiEmpresasSolicReqLaudoResButtonClick below; both write
        // liEmpresasSolicReqLaudoRes.
        try {
            setLiEmpresasSolicReqLaudoRes(liEmpresaSolicReqLaudoRes);

            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }
    

    public void onVisualizarLiEmpresasSolicReqLaudoResButtonClick(LiEmpresasSolicReqLaudoRes liEmpresasSolicReqLaudoRes,
                                                                    String dialogId, String failUpdade, String sucessUpdate) {
        // Same steps as the handler above: store the report response, refresh sucessUpdate, show
        // the dialog.
        try {
            setLiEmpresasSolicReqLaudoRes(liEmpresasSolicReqLaudoRes);
            JsfUtil.updateComponenteTela(sucessUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException( new ZalletoException(e), failUpdade);
        }
    }

    public void onNovoLiEmpresaSolicReqDocResButtonClick(String dialogId, String failUpdate, String successUpdate) {
        // Same guard as the process-document version: an unsaved requisite gets the info message,
        // and a saved one gets a fresh document response built from the selected document and the
        // logged-in user.
        if (getLiEmpresaSolicReq().getLiEmpresasSolicReqPK() != null) {
            try {
                setLiEmpresaSolicReqDocRes(ejbEmpresasSolicReq
                        .makeNewLiEmpresasSolicReqDocRes(getLiEmpresaSolicReqDoc(),
                                loginMB.getUsuarioLogado().getSeUsuario()));

                JsfUtil.updateComponenteTela(successUpdate);
                JsfUtil.showDialog(dialogId);
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex, failUpdate);
            }
        } else {
            JsfUtil.addInfoMessage(
                    "br.com.zalleto.servicosweb.bundle.resources_messages",
                    "empresas.solicitacao.analise.requisito.resposta");
            JsfUtil.updateComponenteTela(failUpdate);
        }
    }

    public void onNovoLiEmpresasSolicReqLaudoButtonClick(String dialogId, String failUpdate, String sucessUpdate) {
        // Builds a new report response from the selected report and the logged-in user, which
        // handleFileUpload fills once tipoRequisito is LAUDO.
        if (getLiEmpresaSolicReq().getLiEmpresasSolicReqPK() != null) {
            try {
                setLiEmpresasSolicReqLaudoRes(ejbEmpresasSolicReq.
                        makeNewLiEmpresasSolicReqLaudoRes(getLiEmpresasSolicReqLaudo(), loginMB.getUsuarioLogado().getSeUsuario()));
                JsfUtil.updateComponenteTela(sucessUpdate);
                JsfUtil.showDialog(dialogId);
            } catch (ZalletoException e) {
                JsfUtil.tratarZalletoException(e, failUpdate);
            }
        } else {
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_messages",
                    "empresas.solicitacao.analise.requisito.resposta");
            JsfUtil.updateComponenteTela(failUpdate);
        }
    }

    public void onInformarLiEmpresaSolicReqDocResDocButtonClick(String dialogId, String failUpdate, String successUpdate) {
        // Routes the next upload to liEmpresaSolicReqDocRes, so a document response must already
        // exist.
        try {
            //Neste momento aciono o filtro do editModal para trabalhar com o fileupload
            setTipoRequisito(RequisitoTipo.DOCUMENTO);

            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    public void onInformarLiEmpresasSolicReqLaudoResDocButtonClick(String dialogId, String failUpdade, String sucessUpdate) {
        try {
            // Routes the next upload to liEmpresasSolicReqLaudoRes.
            setTipoRequisito(RequisitoTipo.LAUDO);
            JsfUtil.updateComponenteTela(sucessUpdate);
            JsfUtil.showDialog(dialogId);
            
        } catch (Exception e) {
            JsfUtil.tratarZalletoException( new ZalletoException(e), failUpdade);
            
        }
    }

    public void onLiEmpresaSolicReqDocResConfirmButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            // Persists the document with its response. On failure the fields are kept and the
            // error is shown through failUpdate.
            ejbEmpresasSolicReq
                    .atualizarLiEmpresasSolicReqDoc(getLiEmpresaSolicReqDoc(), getLiEmpresaSolicReqDocRes());
            limparDadosLocaisDocRes();
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.hideDialog(dialogId);
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex, failUpdate);
        }
    }

    public void onLiEmpresasSolicReqLaudoResConfirmButtonClick(String dialogId, String failUpdade, String sucessUpdade) {
        try {
            // Persists the report with its response, then clears only the response and leaves the
            // report selected.
            ejbEmpresasSolicReq.atualizarLiEmpresasSolicReqLaudo(getLiEmpresasSolicReqLaudo(), getLiEmpresasSolicReqLaudoRes());
            limparDadosLocaisLaudoRes();
            JsfUtil.updateComponenteTela(sucessUpdade);
            JsfUtil.hideDialog(dialogId);
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e, failUpdade);
        }
    }

    public void onLiEmpresaSolicReqDocResCancelButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            // Clears only the document response; the selected document stays so another response
            // can be started.
            limparDadosLocaisDocRes();
            if (successUpdate != null) {
                JsfUtil.updateComponenteTela(successUpdate);
            }
            JsfUtil.hideDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    public void onLiEmpresasSolicReqLaudoResCancelButtonClick(String dialogId, String failUpdade, String sucessUpdate) {
        try {
            // Clears only the report response. A null sucessUpdate skips the refresh.
            limparDadosLocaisLaudoRes();
            if (sucessUpdate != null) {
                JsfUtil.updateComponenteTela(sucessUpdate);
            }
            JsfUtil.hideDialog(dialogId);
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdade);   
        }
    }
    
    public void onGerarLiEmpresaSolicReqDocConteudoClick(String failUpdate) {
        try {
            // The selected document must carry a template. The EJB fills that template using the
            // company, the solicitation and the current request URI, and returns HTML text.
            String conteudo = ejbSolicDocumento.preencherLiDocumentoTemplate(servicosApplicationMB.getEmpresa(),
                    getLiEmpresaSolic(), getLiEmpresaSolicReqDoc().getLiDocumentosTemplate(),
                    JsfUtil.getRequest().getRequestURI());
            // The download name comes from the template's document name after
            // Formatacao.remove_naoCaracteres. If that yields null or empty, the company name is
            // used instead, so an empty document name for a company gives that company's cleaned
            // name plus ".pdf".
            String nomeDocumento = Formatacao.remove_naoCaracteres(
                    getLiEmpresaSolicReqDoc().getLiDocumentosTemplate().getLiDocumentos().getNomeDoc());
            if (Utils.isNullOrEmpty(nomeDocumento)) {
                nomeDocumento = Formatacao.remove_naoCaracteres(servicosApplicationMB.getEmpresa().getNomeEmp());
            }
            // Renders the HTML to PDF in memory. The company name is passed twice, null fills the
            // fourth argument, and the raw, uncleaned document name is passed last.
            ByteArrayOutputStream tmp = JsfUtil.parseHtmlToPDF(conteudo,
                    servicosApplicationMB.getEmpresa().getNomeEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                    null, getLiEmpresaSolicReqDoc().getLiDocumentosTemplate().getLiDocumentos().getNomeDoc());

            // Wraps the PDF bytes as application/pdf content for the download component, under the
            // cleaned name built above.
            setGrArquivoContent(new DefaultStreamedContent(new ByteArrayInputStream(tmp.toByteArray()),
                    "application/pdf", nomeDocumento.concat(".pdf")));
        } catch (FileNotFoundException ex) {
            // FileNotFoundException and the other I/O and PDF errors are all wrapped and reported
            // the same way, and grArquivoContent keeps its previous value.
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        } catch (DocumentException | IOException ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }
    
    public void onVisualizarLiEmpresaSolicReqLaudoButtonClick(LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudo, String dialogId,
            String failUpdate, String successUpdate) {
        try {
            // Stores the report picked by the user for its dialog.
            setLiEmpresasSolicReqLaudo(liEmpresasSolicReqLaudo);
            
            JsfUtil.updateComponenteTela(successUpdate);
            JsfUtil.showDialog(dialogId);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    /**
     * Saves the requisite being analysed and puts it back into the solicitation's list. Returns
     * the solicitation so the caller gets the refreshed model. Save errors propagate as
     * ZalletoException.
     */
    public LiEmpresasSolic onConfirmButtonClick() throws ZalletoException {
        // Save and list refresh run only for a requisite with a primary key. Otherwise nothing
        // changes, and the method still returns the current solicitation, which may be null. After
        // the save, both permit lists are rebuilt by the EJB from the updated requisite list and
        // the lists held before.
        if (liEmpresaSolicReq != null && liEmpresaSolicReq.getLiEmpresasSolicReqPK() != null) {
            //Salvo a ListaSolicRequisito selecionada
            setLiEmpresaSolicReq(ejbEmpresasSolicReq
                    .salvarLiEmpresasSolicReq(servicosApplicationMB.getEmpresa()
                            .getCodEmp(), getLiEmpresaSolicReq()));
            //Substituindo o modelo atualizado

            if (getLiEmpresaSolic().getLiEmpresasSolicReqList().contains(getLiEmpresaSolicReq())) {
                // Swaps the saved instance in for the one that matches it under equals, and the
                // swap moves it to the end: [A, B, C] with B saved becomes [A, C, B']. If no
                // element matches, the list is left unchanged.
                getLiEmpresaSolic().getLiEmpresasSolicReqList().remove(getLiEmpresaSolicReq());
                getLiEmpresaSolic().getLiEmpresasSolicReqList().add(getLiEmpresaSolicReq());
            }
            
            //Atualizando a lista de Alvará Definitivo
            setAlvaraDefinitivoList(ejbEmpresasSolicReq.atualizarAlvaraDefinitivoList(getLiEmpresaSolic().getLiEmpresasSolicReqList(), alvaraDefinitivoList));
            //Atualizando a lista de Alvará Provisório
            setAlvaraProvisorioList(ejbEmpresasSolicReq.atualizarAlvaraProvisorioList(getLiEmpresaSolic().getLiEmpresasSolicReqList(), alvaraProvisorioList));
        }
        return getLiEmpresaSolic();
    }

    public void onCancelButtonClick() {
        // Drops the requisite and every item and response. The solicitation, the permit lists and
        // the download content stay.
        limparDadosLocais();
    }

    /**
     * Only ZalletoException is handled. Any other failure while building the stream propagates.
     */
    public void onVisualizarGrArquivoContentButtonClick(GrArquivos grArquivo) {
        try {
            // A file with a primary key is read from storage using its code and the company code,
            // and the result is streamed under the name and type held on this object.
            if (grArquivo.getGrArquivosPK() != null) {
                setGrArquivoContent(new DefaultStreamedContent(new ByteArrayInputStream(sessionBeanArquivo
                        .recuperarGrArquivoConteudo(Integer.valueOf(grArquivo.getGrArquivosPK().getCodArq()),
                                servicosApplicationMB.getEmpresa().getCodEmp())
                        .getArquivoArq()), grArquivo.getTipoArq(), grArquivo.getNomeArq()));
            } else {
                // With no primary key, the bytes already held on the object are streamed as they
                // are, for example a file that handleFileUpload has just attached.
                setGrArquivoContent(new DefaultStreamedContent(new ByteArrayInputStream(grArquivo.getArquivoArq()),
                        grArquivo.getTipoArq(), grArquivo.getNomeArq()));
            }
        } catch (ZalletoException ex) {
            // This overload receives no component id to refresh.
            JsfUtil.tratarZalletoException(ex);
        }
    }

    public void limparDadosLocais() {
        // Response fields are cleared again by the parent helpers; clearing is idempotent, so the
        // order of these calls does not matter.
        setLiEmpresaSolicReq(null);
        limparDadosLocaisDoc();
        limparDadosLocaisDocRes();
        limparDadosLocaisDocprc();
        limparDadosLocaisDocprcRes();
        limparDadosLocaisLaudo();
        limparDadosLocaisLaudoRes();

    }

    //DOCPRC - DOCUMENTOS DE PROCESSO
    private void limparDadosLocaisDocprc() {
        // Clearing the process document also clears its response.
        setLiEmpresaSolicReqDocprc(null);
        limparDadosLocaisDocprcRes();
    }

    //DOCPRCRES - DOCUMENTOS DE PROCESSO RESPOSTA    
    private void limparDadosLocaisDocprcRes() {
        setLiEmpresaSolicReqDocprcRes(null);
    }

    //DOC - DOCUMENTOS
    private void limparDadosLocaisDoc() {
        // Clearing the document also clears its response.
        setLiEmpresaSolicReqDoc(null);
        limparDadosLocaisDocRes();
    }
    
    private void limparDadosLocaisLaudo() {
        // Clearing the report also clears its response.
        setLiEmpresasSolicReqLaudo(null);
        limparDadosLocaisLaudoRes();
    }
    
    //DOCRES - DOCUMENTOS RESPOSTA
    private void limparDadosLocaisDocRes() {
        setLiEmpresaSolicReqDocRes(null);
    }
    
    private void limparDadosLocaisLaudoRes() {
        setLiEmpresasSolicReqLaudoRes(null);
    }

    public void handleFileUpload(FileUploadEvent fileUploadEvent) {
        // A null event is ignored.
        if (fileUploadEvent != null) {
            try {
                // Asks the service for a new file holder and copies into it the uploaded bytes,
                // the client-supplied file name and the content type.
                GrArquivos grArquivo = sessionBeanArquivo.makeNewGrArquivo();
                grArquivo.setArquivoArq(fileUploadEvent.getFile().getContents());
                grArquivo.setNomeArq(fileUploadEvent.getFile().getFileName());
                grArquivo.setTipoArq(fileUploadEvent.getFile().getContentType());
                // tipoRequisito picks the response that receives the file. A null tipoRequisito,
                // or a null response for the chosen kind, throws NullPointerException, which the
                // catch below reports; any other value leaves the file unattached.
                switch (tipoRequisito) {
                    case DOCUMENTO:
                        getLiEmpresaSolicReqDocRes().setGrArquivos(grArquivo);
                        break;
                    case DOCUMENTOPROCESSO:
                        getLiEmpresaSolicReqDocprcRes().setGrArquivos(grArquivo);
                        break;
                    case LAUDO:
                        getLiEmpresasSolicReqLaudoRes().setGrArquivos(grArquivo);
                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {
                // Any failure, including a NullPointerException from the switch, is wrapped and
                // reported without a component to refresh.
                JsfUtil.tratarZalletoException(new ZalletoException(ex));
            }
        }
    }

    public LiEmpresasSolic getLiEmpresaSolic() {
        return liEmpresaSolic;
    }

    public void setLiEmpresaSolic(LiEmpresasSolic liEmpresaSolic) {
        this.liEmpresaSolic = liEmpresaSolic;
    }

    public LiEmpresasSolicReq getLiEmpresaSolicReq() {
        return liEmpresaSolicReq;
    }

    public void setLiEmpresaSolicReq(LiEmpresasSolicReq liEmpresaSolicReq) {
        this.liEmpresaSolicReq = liEmpresaSolicReq;
    }

    public LiEmpresasSolicReqDocprc getLiEmpresaSolicReqDocprc() {
        return liEmpresaSolicReqDocprc;
    }

    public void setLiEmpresaSolicReqDocprc(LiEmpresasSolicReqDocprc liEmpresaSolicReqDocprc) {
        this.liEmpresaSolicReqDocprc = liEmpresaSolicReqDocprc;
    }

    public LiEmpresasSolicReqDocprcres getLiEmpresaSolicReqDocprcRes() {
        return liEmpresaSolicReqDocprcRes;
    }

    public void setLiEmpresaSolicReqDocprcRes(LiEmpresasSolicReqDocprcres liEmpresaSolicReqDocprcRes) {
        this.liEmpresaSolicReqDocprcRes = liEmpresaSolicReqDocprcRes;
    }

    public LiEmpresasSolicReqDoc getLiEmpresaSolicReqDoc() {
        return liEmpresaSolicReqDoc;
    }

    public void setLiEmpresaSolicReqDoc(LiEmpresasSolicReqDoc liEmpresaSolicReqDoc) {
        this.liEmpresaSolicReqDoc = liEmpresaSolicReqDoc;
    }

    public LiEmpresasSolicReqDocRes getLiEmpresaSolicReqDocRes() {
        return liEmpresaSolicReqDocRes;
    }

    public void setLiEmpresaSolicReqDocRes(LiEmpresasSolicReqDocRes liEmpresaSolicReqDocRes) {
        this.liEmpresaSolicReqDocRes = liEmpresaSolicReqDocRes;
    }

    public LiEmpresasSolicReqLaudo getLiEmpresasSolicReqLaudo() {
        return liEmpresasSolicReqLaudo;
    }
    
    public void setLiEmpresasSolicReqLaudo(LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudo) {
        this.liEmpresasSolicReqLaudo = liEmpresasSolicReqLaudo;
    }
    
    public LiEmpresasSolicReqLaudoRes getLiEmpresasSolicReqLaudoRes() {
        return liEmpresasSolicReqLaudoRes;
    }
    
    public void setLiEmpresasSolicReqLaudoRes(LiEmpresasSolicReqLaudoRes liEmpresasSolicReqLaudoRes) {
        this.liEmpresasSolicReqLaudoRes = liEmpresasSolicReqLaudoRes;
    }

    public StreamedContent getGrArquivoContent() {
        return grArquivoContent;
    }

    public void setGrArquivoContent(StreamedContent grArquivoContent) {
        this.grArquivoContent = grArquivoContent;
    }

    public RequisitoTipo getTipoRequisito() {
        return tipoRequisito;
    }

    public void setTipoRequisito(RequisitoTipo tipoRequisito) {
        this.tipoRequisito = tipoRequisito;
    }

    public Boolean getSomenteConsulta() {
        return somenteConsulta;
    }

    public void setSomenteConsulta(Boolean somenteConsulta) {
        this.somenteConsulta = somenteConsulta;
    }

    public List<LiEmpresasSolicReq> getAlvaraProvisorioList() {
        return alvaraProvisorioList;
    }

    public void setAlvaraProvisorioList(List<LiEmpresasSolicReq> alvaraProvisorioList) {
        this.alvaraProvisorioList = alvaraProvisorioList;
    }

    public List<LiEmpresasSolicReq> getAlvaraDefinitivoList() {
        return alvaraDefinitivoList;
    }

    public void setAlvaraDefinitivoList(List<LiEmpresasSolicReq> alvaraDefinitivoList) {
        this.alvaraDefinitivoList = alvaraDefinitivoList;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    /**
     * Needed by JSF to inject loginMB. Its logged-in user's SeUsuario is stamped on every new
     * response.
     */
    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }
}
