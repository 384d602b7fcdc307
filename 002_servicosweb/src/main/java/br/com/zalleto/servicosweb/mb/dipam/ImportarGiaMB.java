/*
 * Takes an uploaded file, sends it to one of two processing services depending on its extension,
 * writes the per-line results into a plain-text report in a temporary file, and later streams that
 * report back as a download. The bean keeps state between requests in the fields file and
 * nomeArquivo. importar must run before exibirArquivo, because the download reads both fields.
 * apagarArquivo deletes the previous report at the start of each import and again when the view
 * scope ends, so each view holds at most one temporary file.
 */
package br.com.zalleto.servicosweb.mb.dipam;

import br.com.zalleto.servicosweb.business.dipam.SessionBeanProcessarArquivoGiaLocal;
import br.com.zalleto.servicosweb.business.dipam.SessionBeanProcessarArquivoSPED;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.dipam.ResultadoLinhaVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.RandomString;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PreDestroy;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.primefaces.event.FileUploadEvent;

@ManagedBean
@ViewScoped
public class ImportarGiaMB implements Serializable {

    /**
     * The temporary report file; it is null until an import writes a report, and apagarArquivo
     * deletes it and sets it back to null.
     */
    private File file;
    /**
     * The name of the uploaded file, which picks the processor, is written into the report header
     * and names the download.
     */
    private String nomeArquivo;

    @EJB
    SessionBeanProcessarArquivoGiaLocal ejbProcessarArquivoDipam;
    @EJB
    SessionBeanProcessarArquivoSPED sessionBeanProcessarArquivoSPED;

    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    public void importar(FileUploadEvent event) throws Exception {
        // Deletes the report from any earlier upload in this view before a new one is made, so
        // repeated uploads do not leave old temporary files behind.
        apagarArquivo();
        try {
            nomeArquivo = event.getFile().getFileName();

            List<ResultadoLinhaVO> result;
            // The check is case-sensitive, so "arquivo.PRF" or any other name goes to the SPED
            // service.
            if (nomeArquivo.endsWith(".prf")) {
                // When the logged user has no LiUsuario, a key made from the company code with
                // user 0 is used instead, and "SRVSWEB" is passed where the numeric user code
                // would go.
                result = ejbProcessarArquivoDipam.processarArquivo(loginMB.getUsuarioLogado().getLiUsuario() != null
                        ? loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK() : new LiUsuarioPK(loginMB.getCodigoEmpresa(), 0),
                        event.getFile().getContents(),
                        loginMB.getUsuarioLogado().getLiUsuario() != null
                        ? String.valueOf(loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodUsr()) : "SRVSWEB",
                        nomeArquivo);
            } else {
                // The SPED service takes its arguments in a different order from the other service
                // and gets the login username rather than the numeric user code.
                result = sessionBeanProcessarArquivoSPED.processarArquivo(event.getFile().getContents(),
                        loginMB.getUsername(),
                        nomeArquivo,
                        loginMB.getUsuarioLogado().getLiUsuario() != null
                        ? loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK() : new LiUsuarioPK(loginMB.getCodigoEmpresa(), 0)
                );
            }

            file = escreverArquivoRetorno(result, nomeArquivo);

            if (file != null) {
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.importacao.sucesso", new Object[]{nomeArquivo});
            } else {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.importacao.erro", new Object[]{nomeArquivo});
            }
        } catch (ZalletoException e) {
            // Only an empty key falls back to the exception's own message. Any other key,
            // including null, is looked up in the admin bundle with the exception's parameters.
            // Exceptions other than ZalletoException propagate out of importar.
            if (!"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_admin", e.getResource_bundle_key(), e.getParams());
            } else {
                JsfUtil.addErrorMessage(e);
            }
        }
    }

    /**
     * Gera o arquivo de retorno do resultado pre processamento
     *
     * @param resultadoList Contem o resultado do pre processamento
     * @param nomeArquivo Nome do arquivo que sofreu o pre processamento
     */
    private File escreverArquivoRetorno(List<ResultadoLinhaVO> resultadoList, String nomeArquivo) throws ZalletoException {
        // The variable starts as null so the catch block can tell whether the temporary file was
        // created before the failure.
        File tempFileReturn = null;
        RandomString random = new RandomString(4);
        try {
            // createTempFile puts the file in the system temporary directory, with the prefix
            // "GIA_" plus the random string and the suffix ".txt".
            tempFileReturn = File.createTempFile("GIA_" + random.nextString(), ".txt");
            // The try-with-resources block closes the writer before the method returns, so all of
            // the text has been written out when exibirArquivo reads the file. FileWriter uses the
            // platform's default charset, so how the accented header text is encoded depends on
            // the server.
            try (BufferedWriter buffWriter = new BufferedWriter(new FileWriter(tempFileReturn))) {
                buffWriter.write("##########################################################################################");
                buffWriter.newLine();
                buffWriter.write("##########################################################################################");
                buffWriter.newLine();
                buffWriter.write("##############                                                                ############");
                buffWriter.newLine();
                buffWriter.write("##############                   IMPORTAÇÃO GIA                               ############");
                buffWriter.newLine();
                buffWriter.write("##############                                                                ############");
                buffWriter.newLine();
                buffWriter.write("##########################################################################################");
                buffWriter.newLine();
                buffWriter.write("##########################################################################################");
                buffWriter.newLine();
                buffWriter.newLine();
                buffWriter.write(" Arquivo:  ".concat(nomeArquivo));
                buffWriter.newLine();
                buffWriter.newLine();

                // Each result produces one block that starts with a separator line. An empty list
                // gives a report with only the header and the file name.
                for (ResultadoLinhaVO linha : resultadoList) {
                    buffWriter.write("------------------------------------------------------------------------------------------");
                    buffWriter.newLine();
                    buffWriter.write(linha.isFalha() ? "Processado com falha." : "Processado com sucesso.");
                    buffWriter.newLine();

                    // The line number is printed only for failures, and a line of 0 is treated as
                    // "no line".
                    if (linha.getLinha() != 0 && linha.isFalha()) {
                        buffWriter.write("Linha do Arquivo: ".concat(Integer.toString(linha.getLinha())));
                        buffWriter.newLine();
                    }
                    if (!Utils.isNullOrEmpty(linha.getCnpj())) {
                        buffWriter.write("CNPJ: ".concat(Formatacao.formatarCPFCNPJ(linha.getCnpj())));
                        buffWriter.newLine();
                    }
                    if (!Utils.isNullOrEmpty(linha.getMsg())) {
                        buffWriter.write("Mensagem: ".concat(linha.getMsg()));
                        buffWriter.newLine();
                    }
                    if (!Utils.isNullOrEmpty(linha.getReferencia())) {
                        buffWriter.write("Referência: ".concat(linha.getReferencia()));
                        buffWriter.newLine();
                    }
                }
            }
        } catch (IOException ex) {
            // I/O errors are rethrown as ZalletoException, which importar turns into an error
            // message.
            if (tempFileReturn != null) {
                // Removes the partly written file, so a failed report leaves nothing on disk; the
                // exception then replaces the return value.
                tempFileReturn.delete();
            }
            throw new ZalletoException(ex);
        }
        return tempFileReturn;
    }

    /**
     * Sends the report file as a plain-text attachment. If file is null, the FileInputStream
     * constructor throws, and the error is logged rather than passed on.
     */
    public void exibirArquivo() {
        ServletOutputStream out;
        HttpServletResponse response = JsfUtil.getResponse();
        JsfUtil.getResponse().setContentType("text/plain");
        // The download name uses only the text before the first dot. For example, "gia.01.prf"
        // becomes "RETORNO_gia.txt", and a name with no dot is used whole.
        String[] nomeRetorno = nomeArquivo.split("\\.");
        response.addHeader("Content-Disposition", "attachment; filename=RETORNO_" + nomeRetorno[0] + ".txt");
        try {
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
                out = response.getOutputStream();
                byte[] buf = new byte[1024];
                int read;
                // Copies the file in 1024-byte chunks until read returns -1 at end of file.
                while ((read = in.read(buf)) != -1) {
                    out.write(buf, 0, read);
                }
            }
            // The output stream is flushed and closed only after the input file has been closed by
            // the inner try block.
            out.flush();
            out.close();
        } catch (Exception exc) {
            Logger.getLogger(ImportarGiaMB.class.getName()).log(Level.SEVERE, "Erro ao gerar o arquivo para visualizacao", exc);
        }
        // responseComplete tells JSF to skip rendering the page, so the bytes written above are
        // the whole HTTP response.
        JsfUtil.getContext().renderResponse();
        JsfUtil.getContext().responseComplete();
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getNomeArquivo() {
        return nomeArquivo;
    }

    public void setNomeArquivo(String nomeArquivo) {
        this.nomeArquivo = nomeArquivo;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    /**
     * Runs when the view scope is destroyed, and importar also calls it directly, so the temporary
     * report does not outlive the view.
     */
    @PreDestroy
    private void apagarArquivo() {
        if (file != null) {
            file.delete();
        }
        // Resetting the field makes a later exibirArquivo or apagarArquivo call skip the deleted
        // file.
        file = null;
    }

}
