/*
 * Builds document-archive records (FtDocumentos or DocumentoAnexoVO) for files attached to a
 * property (IP_CAD_IPTU) or to a business registration (the table named on LiMobil), then writes
 * them through AnexoDAO over a connection opened from a URL the caller supplies. Each save first
 * resolves a document index. The index comes from the owning record via the imobiliário or
 * mobiliário bean, or is generated by the DAO when that lookup gives null or zero. Files are then
 * numbered consecutively after the last sequence already stored under that index. The filling
 * methods derive the file extension from the MIME type and set form, module, table name and a
 * "company|code" key. The save methods run in a required transaction while the rest of the bean
 * runs with none, and each save closes its connection in a finally block.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.dao.AnexoDAO;
import br.com.zalleto.servicosweb.dto.ArquivoDTO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoRespostaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaRespostaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaStatus;
import br.com.zalleto.servicosweb.enums.geral.FormSIA;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.FtDocumentosPK;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResD;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtuComplArq;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.vo.empresas.DocumentoAnexoVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;
import javax.persistence.Table;

/**
 * The class-level NOT_SUPPORTED means criarNovo runs outside any container transaction; only the
 * methods annotated REQUIRED below join or start one.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanAnexo implements SessionBeanAnexoLocal {

    /**
     * Supplies the document index already stored on a property; only the IPTU save uses it.
     */
    @EJB
    private SessionBeanImobiliarioLocal ejbImobil;

    /**
     * Supplies the stored document index for a business registration; salvarAnexos reads it.
     */
    @EJB
    private SessionBeanMobiliarioLocal ejbMobiliario;

    /**
     * Opens the archive-database connection, generates indexes, reads the last sequence and
     * inserts rows; every call here passes the connection that the same method opened.
     */
    @Inject
    private AnexoDAO anexoDAO;

    /**
     * Builds an unsaved FtDocumentos for a property file under the given key; nothing is persisted
     * here.
     */
    @Override
    public FtDocumentos criarNovo(GrArquivos arquivoWeb, FtDocumentosPK pk, IpCadIptuPK imovelPK, String usuarioLogado) {

        FtDocumentos documentoSia = new FtDocumentos();
        documentoSia.setFtDocumentosPK(pk);
        documentoSia.setDescrformDoc(FormSIA.F_CAD_IMOVEIS.getDescricao());
        documentoSia.setDtaIncDoc(new Date());
        documentoSia.setEnviaDoc("N");
        // DOCX gets a fixed extension because its MIME subtype is a long vendor string. The
        // comparison is exact, so a null type throws NullPointerException before either branch.
        if (arquivoWeb.getTipoArq().equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
            documentoSia.setExtensaoDoc("DOCX");
        } else {
            // Keeps the text after the last slash as it is: "image/png" gives "png" and
            // "application/pdf" gives "pdf", lowercase unlike DOCX. A type with no slash yields
            // the whole string, because lastIndexOf returns -1.
            documentoSia.setExtensaoDoc(arquivoWeb.getTipoArq().substring(arquivoWeb.getTipoArq().lastIndexOf("/") + 1));
        }
        documentoSia.setFormDoc(FormSIA.F_CAD_IMOVEIS.getNome());
        documentoSia.setModuloDoc(Modulo.IMOBILIARIO.getDescricao());
        documentoSia.setNometabDoc("IP_CAD_IPTU");
        documentoSia.setNomeArqDoc(arquivoWeb.getNomeArq());
        // The key joins company and property code with a pipe; for example, company 1 and code
        // "00123" give "1|00123".
        documentoSia.setChaveSiaDoc(imovelPK.getCodEmpIpt() + "|" + imovelPK.getCodIpt());
        documentoSia.setLoginIncDoc(usuarioLogado);

        return documentoSia;
    }

    public FtDocumentos criarNovo(FtDocumentosPK pk, GrArquivos arquivo, LiMobilPK mobilPK, String usuarioLogado) {
        Class<?> c = LiMobil.class;
        Table table = c.getAnnotation(Table.class);

        FtDocumentos documentoSia = new FtDocumentos();
        documentoSia.setFtDocumentosPK(new FtDocumentosPK(pk.getIndiceDoc(), pk.getSeqDoc()));
        documentoSia.setDescrformDoc(FormSIA.F_CAD_EMPRESAS.getDescricao());
        documentoSia.setDtaIncDoc(new Date());
        documentoSia.setEnviaDoc("N");
        if (arquivo.getTipoArq().equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
            documentoSia.setExtensaoDoc("DOCX");
        } else {
            documentoSia.setExtensaoDoc(arquivo.getTipoArq().substring(arquivo.getTipoArq().lastIndexOf("/") + 1));
        }
        documentoSia.setFormDoc(FormSIA.F_CAD_EMPRESAS.getNome());
        documentoSia.setModuloDoc(Modulo.MOBILIARIO.getDescricao());
        documentoSia.setNometabDoc(table.name());
        documentoSia.setNomeArqDoc(arquivo.getNomeArq());
        documentoSia.setChaveSiaDoc(mobilPK.getCodEmpMbl() + "|" + mobilPK.getCodMbl());
        documentoSia.setLoginIncDoc(usuarioLogado);

        return documentoSia;
    }

    /**
     * REQUIRED overrides the class default, so the reads and inserts for all files share one
     * transaction.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public int salvar(List<IpCadIptuAtuComplArq> arquivosWeb, String urlBancoArquivos, IpCadIptuPK imovelPK, String usuarioLogado) throws ZalletoException {
        Connection connection = null;
        // Zero means the index is not resolved yet; it stays zero, and is returned as zero, if no
        // element carries a file.
        int indiceDoc = 0;
        int sequenciaIndice = 0;
        try {
            connection = anexoDAO.getConnectionArquivos(urlBancoArquivos);

            for (IpCadIptuAtuComplArq arquivo : arquivosWeb) {
                // Elements without a GrArquivos are skipped and use up no sequence number.
                if (arquivo.getGrArquivos() != null) {
                    // The index is looked up only once, on the first file, so a list with no files
                    // never reads or generates one.
                    if (indiceDoc == 0) {
                        indiceDoc = ejbImobil.recuperarCampoIndiceDocPor(new IpCadIptuPK(imovelPK.getCodEmpIpt(), imovelPK.getCodIpt()));
                        if (Utils.isNullOrZero(indiceDoc)) {
                            // With no stored index, a fresh one is generated, and after the
                            // increment below the numbering starts at 1.
                            indiceDoc = anexoDAO.gerarNovoIndice(connection);
                        } else {
                            // With an existing index, numbering continues after the stored
                            // maximum; for example, a last sequence of 3 makes the next files 4, 5
                            // and so on.
                            sequenciaIndice = anexoDAO.recuperarUltimaSequencia(indiceDoc, connection);
                        }
                    }
                    sequenciaIndice++;
                    FtDocumentos documentoSia = criarNovo(arquivo.getGrArquivos(), new FtDocumentosPK(indiceDoc, sequenciaIndice), imovelPK, usuarioLogado);

                    // The row metadata and the raw file bytes from GrArquivos are written together
                    // on the shared connection.
                    anexoDAO.salvar(documentoSia, connection, arquivo.getGrArquivos().getArquivoArq());
                }
            }
        } catch (ZalletoException ex) {
            // Only ZalletoException is rewrapped with the generic message; unchecked exceptions
            // pass through unchanged.
            throw new ZalletoException(ex, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
        } finally {
            // An SQLException while closing is rethrown as ZalletoException; because it is thrown
            // from finally, it replaces any exception already propagating.
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException ex) {
                throw new ZalletoException(ex, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
            }
        }
        return indiceDoc;
    }

    /**
     * Gathers files only from answers the request accepted, then saves them all under the
     * registration's index in one pass.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public int salvar(LiEmpresasSolic solicitacao, String urlBancoArquivos, LiMobilPK mobilPK, String usuarioLogado) throws ZalletoException {
        // A set rather than a list: duplicates collapse as far as the equals and hashCode of
        // DocumentoAnexoVO allow. salvarAnexos numbers the entries in the set's iteration order,
        // not in request order.
        Set<DocumentoAnexoVO> arquivos = new HashSet<>();
        if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicDocList())) {
            for (LiEmpresasSolicDoc solicDocumento : solicitacao.getLiEmpresasSolicDocList()) {
                // A document request counts only when it is ATENDIDO and has answers; within it,
                // only ATENDE answers that carry a file are taken.
                if (solicDocumento.getStatus() == EmpresaSolicitacaoDocumentoStatus.ATENDIDO && !Utils.isNullOrEmpty(solicDocumento.getLiEmpresasSolicDocRespList())) {
                    for (LiEmpresasSolicDocResp solicDocumentoResposta : solicDocumento.getLiEmpresasSolicDocRespList()) {
                        if (solicDocumentoResposta.getStatus() == EmpresaSolicitacaoDocumentoRespostaStatus.ATENDE && solicDocumentoResposta.getGrArquivos() != null) {
                            DocumentoAnexoVO docVO = preencherDoc(solicDocumentoResposta.getGrArquivos(), mobilPK.getCodEmpMbl(), mobilPK.getCodMbl(), usuarioLogado);
                            docVO.setDocumentoDoc(solicDocumentoResposta.getGrArquivos().getArquivoArq());
                            arquivos.add(docVO);
                        }
                    }
                }
            }
        }

        // Applies the same status and file filter to the document-by-type requests.
        if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicDocprocList())) {
            for (LiEmpresasSolicDocproc solicTipoDocumento : solicitacao.getLiEmpresasSolicDocprocList()) {
                if (solicTipoDocumento.getStatus() == EmpresaSolicitacaoDocumentoStatus.ATENDIDO && !Utils.isNullOrEmpty(solicTipoDocumento.getLiEmpresasSolicDocprocRespList())) {
                    for (LiEmpresasSolicDocprocResp solicTipoDocumentoResposta : solicTipoDocumento.getLiEmpresasSolicDocprocRespList()) {
                        if (solicTipoDocumentoResposta.getStatus() == EmpresaSolicitacaoDocumentoRespostaStatus.ATENDE && solicTipoDocumentoResposta.getGrArquivos() != null) {
                            DocumentoAnexoVO docVO = preencherDoc(solicTipoDocumentoResposta.getGrArquivos(), mobilPK.getCodEmpMbl(), mobilPK.getCodMbl(), usuarioLogado);
                            docVO.setDocumentoDoc(solicTipoDocumentoResposta.getGrArquivos().getArquivoArq());
                            arquivos.add(docVO);
                        }
                    }
                }
            }
        }

        // A question must be ATENDIDA, and each ATENDE answer can hold several files, so every
        // file in that answer's list is taken.
        if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicPerguntaList())) {
            for (LiEmpresasSolicPergunta solicPergunta : solicitacao.getLiEmpresasSolicPerguntaList()) {
                if (solicPergunta.getStatus() == EmpresaSolicitacaoPerguntaStatus.ATENDIDA && !Utils.isNullOrEmpty(solicPergunta.getLiEmpresasSolicPerguntaRespList())) {
                    for (LiEmpresasSolicPerguntaResp solicPerguntaResposta : solicPergunta.getLiEmpresasSolicPerguntaRespList()) {
                        if (solicPerguntaResposta.getStatus() == EmpresaSolicitacaoPerguntaRespostaStatus.ATENDE && !Utils.isNullOrEmpty(solicPerguntaResposta.getLiEmpresasSolicPergResDList())) {
                            for (LiEmpresasSolicPergResD solicPerguntaRespostaArquivo : solicPerguntaResposta.getLiEmpresasSolicPergResDList()) {
                                if (solicPerguntaRespostaArquivo.getGrArquivos() != null) {
                                    DocumentoAnexoVO docVO = preencherDoc(solicPerguntaRespostaArquivo.getGrArquivos(), mobilPK.getCodEmpMbl(), mobilPK.getCodMbl(), usuarioLogado);
                                    docVO.setDocumentoDoc(solicPerguntaRespostaArquivo.getGrArquivos().getArquivoArq());
                                    arquivos.add(docVO);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs even when nothing was collected; in that case no row is written, but an index is
        // still resolved and may be generated.
        return salvarAnexos(arquivos, urlBancoArquivos, mobilPK);
    }

    /**
     * Fills the metadata shared by business-registration uploads; the caller adds the content
     * bytes, and salvarAnexos sets the index and sequence.
     */
    private DocumentoAnexoVO preencherDoc(GrArquivos arquivo, int codEmp, String codMbl, String usuarioLogado) {
        Class<?> c = LiMobil.class;
        Table table = c.getAnnotation(Table.class);
        DocumentoAnexoVO doc = new DocumentoAnexoVO();
        doc.setDescrformDoc(FormSIA.F_CAD_EMPRESAS.getDescricao());
        doc.setDtaIncDoc(new Date());
        doc.setEnviaDoc("N");
        if (arquivo.getTipoArq().equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
            doc.setExtensaoDoc("DOCX");
        } else {
            doc.setExtensaoDoc(arquivo.getTipoArq().substring(arquivo.getTipoArq().lastIndexOf("/") + 1));
        }
        doc.setFormDoc(FormSIA.F_CAD_EMPRESAS.getNome());
        doc.setModuloDoc(Modulo.MOBILIARIO.getDescricao());
        doc.setNometabDoc(table.name());
        doc.setNomeArqDoc(arquivo.getNomeArq());
        // Joins the int company code and the string registration code with a pipe, as criarNovo
        // does.
        doc.setChaveSiaDoc(codEmp + "|" + codMbl);
        doc.setLoginIncDoc(usuarioLogado);
        return doc;
    }

    /**
     * Resolves the index and numbers documents like the IPTU save, but does so before the loop. It
     * catches no ZalletoException, so DAO failures propagate unwrapped.
     */
    private Integer salvarAnexos(Set<DocumentoAnexoVO> documentos, String urlBancoArquivos, LiMobilPK mobilPK) throws ZalletoException {
        int sequenciaIndice = 0;
        Connection connection = null;
        Integer indiceDoc;
        try {
            connection = anexoDAO.getConnectionArquivos(urlBancoArquivos);
            // isNullOrZero treats a null result like zero, and either is replaced by a generated
            // index.
            indiceDoc = ejbMobiliario.recuperarCampoIndiceDocPor(mobilPK);
            if (Utils.isNullOrZero(indiceDoc)) {
                indiceDoc = anexoDAO.gerarNovoIndice(connection);
            } else {
                sequenciaIndice = anexoDAO.recuperarUltimaSequencia(indiceDoc, connection);
            }
            // Every document gets the same index and the next sequence; for example, index 7 with
            // last sequence 2 and three documents gives sequences 3, 4 and 5.
            for (DocumentoAnexoVO doc : documentos) {
                doc.setIndiceDoc(indiceDoc);
                sequenciaIndice++;
                doc.setSeqDoc(sequenciaIndice);
                anexoDAO.salvar(doc, connection);
            }
        } finally {
            try {
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException ex) {
                throw new ZalletoException(ex, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
            }
        }
        // The public callers unbox this Integer to int.
        return indiceDoc;
    }

    /**
     * Saves one uploaded file for a registration whose company code is fixed at 1.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public int salvarArquivoMobiliario(ArquivoDTO arquivoDTO, String urlBancoArquivos) throws ZalletoException {
        DocumentoAnexoVO docVO = preencherDoc(arquivoDTO, arquivoDTO.getCadastro());
        // The singleton set means exactly one row is written: its sequence is one past the stored
        // maximum, or 1 under a new index.
        return salvarAnexos(Collections.singleton(docVO), urlBancoArquivos, new LiMobilPK(1, arquivoDTO.getCadastro()));
    }

    /**
     * Unlike the GrArquivos variant, this sets the content bytes and takes the login from the DTO.
     * The key always uses company 1, matching the LiMobilPK built in salvarArquivoMobiliario.
     */
    private DocumentoAnexoVO preencherDoc(ArquivoDTO arquivoDTO, String codMbl) {
        Class<?> c = LiMobil.class;
        Table table = c.getAnnotation(Table.class);
        DocumentoAnexoVO doc = new DocumentoAnexoVO();
        doc.setDescrformDoc(FormSIA.F_CAD_EMPRESAS.getDescricao());
        doc.setDtaIncDoc(new Date());
        doc.setEnviaDoc("N");
        if (arquivoDTO.getContentType().equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
            doc.setExtensaoDoc("DOCX");
        } else {
            doc.setExtensaoDoc(arquivoDTO.getContentType().substring(arquivoDTO.getContentType().lastIndexOf("/") + 1));
        }
        doc.setFormDoc(FormSIA.F_CAD_EMPRESAS.getNome());
        doc.setModuloDoc(Modulo.MOBILIARIO.getDescricao());
        doc.setNometabDoc(table.name());
        doc.setNomeArqDoc(arquivoDTO.getNome());
        doc.setDocumentoDoc(arquivoDTO.getConteudo());
        doc.setChaveSiaDoc("1|" + codMbl);
        doc.setLoginIncDoc(arquivoDTO.getLoginInclusao());
        return doc;
    }
}
