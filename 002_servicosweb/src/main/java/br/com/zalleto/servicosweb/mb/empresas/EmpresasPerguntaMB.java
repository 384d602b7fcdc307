/*
 * Shows one question request and serves files attached to its answers. visualizar loads the full
 * request through the question EJB into solicPergunta. download wraps an answer file's bytes, MIME
 * type and name into a PrimeFaces stream kept in arquivoDownload. reiniciar clears both fields
 * between requests.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoPerguntaLocal;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResD;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaPK;

import java.io.ByteArrayInputStream;
import java.io.Serializable;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;

@ManagedBean
@ViewScoped
public class EmpresasPerguntaMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB
    private SessionBeanSolicitacaoPerguntaLocal ejbSolicPergunta;

    /**
     * Set by visualizar or setSolicPergunta, and null after reiniciar.
     */
    private LiEmpresasSolicPergunta solicPergunta;

    private StreamedContent arquivoDownload;

    public void reiniciar() {
        solicPergunta = null;
        arquivoDownload = null;
    }

    public void visualizar(LiEmpresasSolicPerguntaPK solicPerguntaPK) {
        solicPergunta = ejbSolicPergunta.recuperarCompleta(solicPerguntaPK);
    }

    /**
     * The answer must carry a GrArquivos record, because its bytes, type and name are read
     * directly without a null check.
     */
    public void download(LiEmpresasSolicPergResD liEmpresaSolicPerguntaResD) {
        setArquivoDownload(new DefaultStreamedContent(new ByteArrayInputStream(liEmpresaSolicPerguntaResD.getGrArquivos().getArquivoArq()), liEmpresaSolicPerguntaResD.getGrArquivos().getTipoArq(), liEmpresaSolicPerguntaResD.getGrArquivos().getNomeArq()));
    }

    public LiEmpresasSolicPergunta getSolicPergunta() {
        return solicPergunta;
    }

    public void setSolicPergunta(LiEmpresasSolicPergunta solicPergunta) {
        this.solicPergunta = solicPergunta;
    }

    public StreamedContent getArquivoDownload() {
        return arquivoDownload;
    }

    public void setArquivoDownload(StreamedContent arquivo) {
        this.arquivoDownload = arquivo;
    }

}
