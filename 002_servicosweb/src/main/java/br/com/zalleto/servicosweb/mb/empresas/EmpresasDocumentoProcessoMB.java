/*
 * Shows one process-document request and serves the files attached to its responses. visualizar
 * loads the request by key through the EJB into solicDocProc. download wraps a response's stored
 * file bytes, MIME type and name into a PrimeFaces stream held in arquivoDownload for the view to
 * fetch. reiniciar clears both fields before another request is opened.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoDocumentosProcessoLocal;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;

import java.io.ByteArrayInputStream;
import java.io.Serializable;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;

@ManagedBean
@ViewScoped
public class EmpresasDocumentoProcessoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB
    private SessionBeanSolicitacaoDocumentosProcessoLocal ejbSolicDocProc;

    private LiEmpresasSolicDocproc solicDocProc;

    /**
     * Null until download finds an attached file, and null again after reiniciar.
     */
    private StreamedContent arquivoDownload;

    public void reiniciar() {
        solicDocProc = null;
        arquivoDownload = null;
    }

    public void visualizar(LiEmpresasSolicDocprocPK solicDocProcPK) {
        solicDocProc = ejbSolicDocProc.recuperarConstrutor(solicDocProcPK);
    }

    /**
     * A response without a GrArquivos record leaves arquivoDownload as it was, so the last file
     * offered stays in place.
     */
    public void download(LiEmpresasSolicDocprocResp solicDocProcResp) {
        if (solicDocProcResp.getGrArquivos() != null) {
            setArquivoDownload(new DefaultStreamedContent(new ByteArrayInputStream(solicDocProcResp.getGrArquivos().getArquivoArq()), solicDocProcResp.getGrArquivos().getTipoArq(), solicDocProcResp.getGrArquivos().getNomeArq()));
        }
    }

    public LiEmpresasSolicDocproc getSolicDocProc() {
        return solicDocProc;
    }

    public void setSolicDocProc(LiEmpresasSolicDocproc solicDocProc) {
        this.solicDocProc = solicDocProc;
    }

    public StreamedContent getArquivoDownload() {
        return arquivoDownload;
    }

    public void setArquivoDownload(StreamedContent arquivo) {
        this.arquivoDownload = arquivo;
    }

}
