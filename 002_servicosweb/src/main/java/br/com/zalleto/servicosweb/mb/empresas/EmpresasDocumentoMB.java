/*
 * Drives a page for one document request. visualizar stores the request key and loads the document
 * through the document EJB. download turns a response's attached file into a PrimeFaces stream.
 * gerarPdfDeclaracao fills the document's template with company and request data and renders it as
 * a PDF. These share solicPK, solicDocumento and arquivoDownload, so gerarPdfDeclaracao needs
 * visualizar to have run first; reiniciar clears all three for the next request. Every file
 * produced ends up in arquivoDownload, where the view fetches it through getArquivoDownload.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoDocumentoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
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

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;

@ManagedBean
@ViewScoped
public class EmpresasDocumentoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB
    private SessionBeanSolicitacaoDocumentoLocal ejbSolicDocumento;
    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicConsultas;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    private LiEmpresasSolicDoc solicDocumento;

    private StreamedContent arquivoDownload;

    /**
     * Key of the parent request, kept from visualizar so that gerarPdfDeclaracao can fetch the
     * declaration data for the same request.
     */
    private LiEmpresasSolicPK solicPK;

    public void reiniciar() {
        solicDocumento = null;
        arquivoDownload = null;
        solicPK = null;
    }

    public void visualizar(LiEmpresasSolicPK solicPK, LiEmpresasSolicDocPK solicDocPK) {
        this.solicPK = solicPK;
        solicDocumento = ejbSolicDocumento.recuperarConstrutor(solicDocPK);
    }

    /**
     * A response with no GrArquivos record leaves arquivoDownload unchanged, so the file set by an
     * earlier call can still be served.
     */
    public void download(LiEmpresasSolicDocResp solicDocResposta) {
        if (solicDocResposta.getGrArquivos() != null) {
            setArquivoDownload(new DefaultStreamedContent(new ByteArrayInputStream(solicDocResposta.getGrArquivos().getArquivoArq()), solicDocResposta.getGrArquivos().getTipoArq(), solicDocResposta.getGrArquivos().getNomeArq()));
        }
    }

    /**
     * Errors from reading files, building the PDF or IO are wrapped in ZalletoException and handed
     * to JsfUtil.tratarZalletoException; arquivoDownload then keeps its earlier value because it
     * is only set on the last step.
     */
    public void gerarPdfDeclaracao() {
        try {
            // The template is filled from the session company, the declaration data loaded for
            // solicPK and the URI of the current HTTP request.
            String conteudo = ejbSolicDocumento.preencherLiDocumentoTemplate(servicosApplicationMB.getEmpresa(), ejbSolicConsultas.recuperarParaDeclaracao(solicPK), solicDocumento.getLiDocumentosTemplate(), JsfUtil.getRequest().getRequestURI());

            // The name passes through Formatacao.remove_naoCaracteres because it becomes the
            // download file name.
            String nomeDocumento = Formatacao.remove_naoCaracteres(solicDocumento.getLiDocumentosTemplate().getLiDocumentos().getNomeDoc());
            // sem nome de documento, usa o nome da empresa
            if (Utils.isNullOrEmpty(nomeDocumento)) {
                nomeDocumento = Formatacao.remove_naoCaracteres(servicosApplicationMB.getEmpresa().getNomeEmp());
            }

            // The whole PDF is rendered in memory into the returned stream. The company name fills
            // two arguments, and the template's conteudoDot is passed last.
            ByteArrayOutputStream tmp = JsfUtil.parseHtmlToPDF(conteudo, servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(), null,
                    solicDocumento.getLiDocumentosTemplate().getConteudoDot());
            // The MIME type is fixed and ".pdf" is appended, so a document named Alvara downloads
            // as Alvara.pdf.
            setArquivoDownload(new DefaultStreamedContent(new ByteArrayInputStream(tmp.toByteArray()), "application/pdf", nomeDocumento.concat(".pdf")));
        } catch (FileNotFoundException ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex));
        } catch (DocumentException | IOException ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex));
        }

    }

    public LiEmpresasSolicDoc getSolicDocumento() {
        return solicDocumento;
    }

    public StreamedContent getArquivoDownload() {
        return arquivoDownload;
    }

    public void setArquivoDownload(StreamedContent arquivo) {
        this.arquivoDownload = arquivo;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
