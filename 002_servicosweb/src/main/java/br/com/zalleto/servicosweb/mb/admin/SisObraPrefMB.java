/*
 * Backs a view that sends construction-work documents through the injected SisObraPref EJB and
 * shows pending documents, send history and protocol queries. init prepares an empty PKCS12
 * keystore, defaults the month, year and date range to the current month, loads company 1 and, if
 * it has a digital certificate, deciphers the certificate's password and loads it to read its
 * expiry date. The filter fields set by the view feed recuperarObrasNaoEnviadas, recuperarLog,
 * enviar, consultar and enviarSemMovimento. enviar depends on the certificate state that init left
 * behind, and afterwards it re-runs both listing queries.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.business.SessionBeanSisObraPrefSchedule;
import br.com.zalleto.servicosweb.enums.geral.MesesEnum;
import br.com.zalleto.servicosweb.enums.geral.TipoDocumentoSisObra;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrDocumentos;
import br.com.zalleto.servicosweb.persistence.geral.GrObrasHisnetobr;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.sisobrapref.RetConsultaDocumento;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.crypto.BadPaddingException;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

@ManagedBean
@ViewScoped
public class SisObraPrefMB implements Serializable {

    private Logger logger = LogManager.getLogger(SisObraPrefMB.class);

    @EJB private SessionBeanSisObraPrefSchedule ejbSisObraPref;

    @EJB(name = "SessionBeanEmpresa") private SessionBeanEmpresaLocal ejbEmpresa;

    private GrCadEmpresa grCadEmpresa;
    /**
     * Created in init and loaded in getAliasFromStore; it stays null if getInstance fails.
     */
    private KeyStore keyStore;
    private byte[] certificado;
    /**
     * Initialised from Calendar.MONTH, which is zero-based (January is 0), and passed unchanged to
     * the EJB.
     */
    private Integer mes;
    private Integer tipoDocumento;
    private Integer exercicio;
    private Integer codigoObra;
    private String codDocumento;
    private Integer nroDocumento;
    private String imovel;
    private RetConsultaDocumento retornoConsulta;
    private Integer logCodigoObra;
    private String logCodigoDoc;
    private Date dataInicial;
    private Date dataFinal;
    private List<GrDocumentos> documentosObrasList;
    private List<MesesEnum> meses = Arrays.asList(MesesEnum.values());
    private List<TipoDocumentoSisObra> tiposDocumento = Arrays.asList(TipoDocumentoSisObra.values());
    private List<GrObrasHisnetobr> logList;
    /**
     * Expiry date of the loaded certificate. It is set only by carregarCertificado, so it stays
     * null when there is no certificate or when loading it fails.
     */
    private Date validade;

    @PostConstruct
    public void init() {
        try {
            keyStore = KeyStore.getInstance("PKCS12");
        } catch (KeyStoreException ex) {
            JsfUtil.addErrorMessage(ex);
        }

        mes = Calendar.getInstance().get(Calendar.MONTH);

        exercicio = Calendar.getInstance().get(Calendar.YEAR);
        // The range covers the current month, from day 1 to getActualMaximum (for example 28 or 29
        // in February). Both ends keep the current time of day, because they come from
        // Calendar.getInstance.
        Calendar dataAtual = Calendar.getInstance();
        dataAtual.set(Calendar.DAY_OF_MONTH, 1);
        dataInicial = dataAtual.getTime();
        dataAtual = Calendar.getInstance();
        dataAtual.set(Calendar.DAY_OF_MONTH, dataAtual.getActualMaximum(Calendar.DAY_OF_MONTH));
        dataFinal = dataAtual.getTime();

        // The company code is fixed at 1.
        grCadEmpresa = ejbEmpresa.recuperarEmpresa(1);
        if (grCadEmpresa.getCertificadoDigital() != null) {
            // The stored password passes through Utils.cifrarDescifrar before the keystore is
            // opened with it.
            carregarCertificado(grCadEmpresa.getCertificadoDigital(), Utils.cifrarDescifrar(grCadEmpresa.getSenhaCertificadoDigital()));
        }
    }

    private void carregarCertificado(byte[] content, String password) {
        // Returns silently on a missing certificate or password, which leaves validade null.
        if (content == null || password == null) return;

        // Must be set before getAliasFromStore, which loads the keystore from this field.
        this.certificado = content;

        try {
            // If the alias has no entry, for example "" from an empty store, getCertificate
            // returns null. getNotAfter then throws, and the generic catch below shows that as an
            // error message.
            X509Certificate x509Certificate = (X509Certificate) keyStore.getCertificate(getAliasFromStore(password));

            this.validade = x509Certificate.getNotAfter();
        } catch (ZalletoException e) {
            // A bundle key is resolved against resources_admin; otherwise the exception itself is
            // reported.
            if (e.getResource_bundle_key() != null) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_admin", e.getResource_bundle_key(), e.getParams());
            } else {
                JsfUtil.addErrorMessage(e);
            }
        } catch (Exception ex) {
            JsfUtil.addErrorMessage(ex);
        }
    }

    /**
     * Loads the keystore from certificado with the password and walks the aliases, stopping at the
     * first key entry. If none is a key entry, it returns the last alias seen, and for an empty
     * store it returns "".
     */
    private String getAliasFromStore(String password) throws ZalletoException {
        String alias = "";
        try {
            keyStore.load(new ByteArrayInputStream(certificado), password.toCharArray());

            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                alias = aliases.nextElement();
                if (keyStore.isKeyEntry(alias)) {
                    break;
                }
            }
        } catch (Exception ex) {
            // A wrong PKCS12 password surfaces as a load exception caused by
            // UnrecoverableKeyException or BadPaddingException. That case becomes the
            // password-invalid bundle key; any other failure is wrapped as is.
            if (ex.getCause() instanceof UnrecoverableKeyException || ex.getCause() instanceof BadPaddingException) {
                throw new ZalletoException("admin.config.certificadodigital.senha.invalida");
            } else {
                throw new ZalletoException(ex);
            }
        }
        return alias;
    }

    public void recuperarObrasNaoEnviadas() {
        try {
            // Null or zero filters are sent as 0, and codDocumento is parsed from text, so a
            // non-numeric value lands in the NumberFormatException branch. imovel, mes, exercicio
            // and tipoDocumento go through unchanged.
            documentosObrasList = ejbSisObraPref.recuperarObrasNaoEnviadas(
                    Utils.isNullOrZero(codigoObra) ? 0 : codigoObra,
                    Utils.isNullOrEmpty(codDocumento) ? 0 : Integer.parseInt(codDocumento),
                    Utils.isNullOrZero(nroDocumento) ? 0 : nroDocumento,
                    imovel, mes, exercicio, tipoDocumento);
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
            logger.error("ERRO AO RECUPERAR OBRAS", e);
        } catch (NumberFormatException e) {
            JsfUtil.addErrorMessage(e);
        }
    }

    public void recuperarLog() {
        // Unlike the pending query, empty filters become null here, the document code stays a
        // string and the third argument is always null.
        logList = ejbSisObraPref.recuperarHistoricoEnvio(
                Utils.isNullOrZero(logCodigoObra) ? null : logCodigoObra,
                Utils.isNullOrEmpty(logCodigoDoc) ? null : logCodigoDoc,
                null,
                dataInicial, dataFinal);
    }

    public void enviarSemMovimento() {
        try {
            ejbSisObraPref.enviarDeclaracaoSemMovimento(mes, exercicio);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.sisobra.envio.sucesso", null);
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void enviar() {
        try {
            // The presence check comes before the expiry check. If a certificate exists but failed
            // to load, validade is null, and the resulting exception is caught below and shown as
            // an error.
            if (grCadEmpresa.getCertificadoDigital() == null) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.sisobra.envio.certificadoNaoConfigurado", null);
            } else if (validade.before(new Date())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.sisobra.envio.certificadoVencido", null);
            } else {
                boolean registrado = ejbSisObraPref.registrar(codigoObra, codDocumento, nroDocumento, imovel, mes, exercicio, tipoDocumento);
                if (registrado) {
                    JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.sisobra.envio.sucesso", null);
                } else {
                    JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.sisobra.envio.error", null);
                }
                // Both lists are reloaded whether or not registrar succeeded, so the view reflects
                // the outcome in both the pending list and the history.
                recuperarObrasNaoEnviadas();
                recuperarLog();
            }
        } catch (Exception e) {
            logger.error(e);
            JsfUtil.addErrorMessage(e);
        }
    }

    public void consultar() {
        try {
            // Only exercicio, codDocumento and tipoDocumento are used; the result is exposed
            // through getRetornoConsulta, and on failure the previous result is kept.
            retornoConsulta = ejbSisObraPref.consultarProtocolo(exercicio, codDocumento, tipoDocumento);
        } catch (Exception e) {
            JsfUtil.addErrorMessage(e);
        }
    }

    public Integer getMes() {
        return mes;
    }

    public void setMes(Integer mes) {
        this.mes = mes;
    }

    public Integer getExercicio() {
        return exercicio;
    }

    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    public Integer getCodigoObra() {
        return codigoObra;
    }

    public void setCodigoObra(Integer codigoObra) {
        this.codigoObra = codigoObra;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public List<GrDocumentos> getDocumentosObrasList() {
        return documentosObrasList;
    }

    public List<MesesEnum> getMeses() {
        return meses;
    }

    public List<GrObrasHisnetobr> getLogList() {
        return logList;
    }

    public List<TipoDocumentoSisObra> getTiposDocumento() {
        return tiposDocumento;
    }

    public Integer getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(Integer tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public String getCodDocumento() {
        return codDocumento;
    }

    public void setCodDocumento(String codDocumento) {
        this.codDocumento = codDocumento;
    }

    public Integer getNroDocumento() {
        return nroDocumento;
    }

    public void setNroDocumento(Integer nroDocumento) {
        this.nroDocumento = nroDocumento;
    }

    public String getImovel() {
        return imovel;
    }

    public void setImovel(String imovel) {
        this.imovel = imovel;
    }

    public RetConsultaDocumento getRetornoConsulta() {
        return retornoConsulta;
    }

    public Integer getLogCodigoObra() {
        return logCodigoObra;
    }

    public void setLogCodigoObra(Integer logCodigoObra) {
        this.logCodigoObra = logCodigoObra;
    }

    public String getLogCodigoDoc() {
        return logCodigoDoc;
    }

    public void setLogCodigoDoc(String logCodigoDoc) {
        this.logCodigoDoc = logCodigoDoc;
    }

}
