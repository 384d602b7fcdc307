/*
 * Admin bean for the company's PKCS#12 certificate. init loads the company record and, when it has
 * certificate bytes and a stored password, reads the subject CN, issuer CN and expiry date. An
 * upload reads the new bytes with the password already typed, so the password has to reach the
 * bean before the file. salvar reloads the keystore with the typed password to check it. It then
 * stores the bytes and the password passed through Utils.cifrarDescifrar on the company, saves the
 * record and reruns init. Each alias lookup reloads the shared keystore from certificado.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.crypto.BadPaddingException;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.primefaces.event.FileUploadEvent;

@ManagedBean
@ViewScoped
public class CertificadoMB implements Serializable {

    @EJB(name = "SessionBeanEmpresa")
    private SessionBeanEmpresaLocal ejbEmpresa;

    private GrCadEmpresa grCadEmpresa;

    /**
     * Empty keystore created in init. getAliasFromStore loads it before any lookup, so it holds
     * the contents of the last certificate read.
     */
    private KeyStore keyStore;

    /**
     * Raw bytes of the certificate, taken from an upload or from the company record;
     * getAliasFromStore reads them from here.
     */
    private byte[] certificado;
    private String senha;

    /**
     * These three fields hold the subject name, issuer name and expiry shown on the page; they are
     * null until a certificate is read.
     */
    private String emitidoPara;
    private String emitidoPor;
    private Date validade;

    @PostConstruct
    public void init() {
        try {
            // If the PKCS12 type cannot be created, the error becomes a page message and init
            // carries on.
            keyStore = KeyStore.getInstance("PKCS12");
        } catch (KeyStoreException ex) {
            JsfUtil.addErrorMessage(ex);
        }

        // Clearing these matters because salvar calls init again after saving, so the page starts
        // again from the reloaded record.
        certificado = null;
        senha = null;

        emitidoPara = null;
        emitidoPor = null;
        validade = null;

        grCadEmpresa = ejbEmpresa.recuperarEmpresa(1);

        // The stored password is passed through Utils.cifrarDescifrar before use. If the record's
        // bytes or that result is null, carregarCertificado returns at once and the info fields
        // stay null.
        carregarCertificado(grCadEmpresa.getCertificadoDigital(), Utils.cifrarDescifrar(grCadEmpresa.getSenhaCertificadoDigital()));
    }

    public void salvar() {
        try {
            // The alias is discarded. Loading the keystore is the password check, and a wrong
            // password throws here before the company record is changed.
            getAliasFromStore(senha);
            grCadEmpresa.setCertificadoDigital(certificado);
            grCadEmpresa.setSenhaCertificadoDigital(Utils.cifrarDescifrar(senha));

            ejbEmpresa.atualizarConfiguracaoCertificado(grCadEmpresa);

            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.certificadodigital.cadastro.sucesso", null);
            init();
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_admin", e.getResource_bundle_key(), e.getParams());
            } else {
                JsfUtil.addErrorMessage(e);
            }
        } catch (Exception ex) {
            JsfUtil.addErrorMessage(ex);
        }
    }

    public void handleFileUpload(FileUploadEvent event) {
        // Uses whatever is in senha now. If it is still null, the early return means the uploaded
        // bytes are not kept.
        carregarCertificado(event.getFile().getContents(), senha);
    }

    private void carregarCertificado(byte[] certificado, String senha) {
        if (certificado == null || senha == null) {
            return;
        }
        // The bytes are kept even if reading them below fails.
        this.certificado = certificado;

        this.certificado = certificado;

        try {
            // getAliasFromStore loads the keystore from this.certificado, which is why it was
            // assigned above. A wrong password arrives as the invalid-password ZalletoException.
            X509Certificate x509Certificate = (X509Certificate) keyStore.getCertificate(getAliasFromStore(senha));

            emitidoPara = getRdn(x509Certificate.getSubjectX500Principal().getName());
            emitidoPor = getRdn(x509Certificate.getIssuerX500Principal().getName());
            validade = x509Certificate.getNotAfter();
        } catch (ZalletoException e) {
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
     * With an empty store the empty string is returned. A load failure caused by
     * UnrecoverableKeyException or BadPaddingException becomes the invalid-password bundle key;
     * any other failure, including a null password, is wrapped as it is.
     */
    private String getAliasFromStore(String senha) throws ZalletoException {
        try {
            keyStore.load(new ByteArrayInputStream(certificado), senha.toCharArray());

            // first alias holding a private key, otherwise the last alias found
            String alias = "";
            for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements();) {
                alias = aliases.nextElement();
                if (keyStore.isKeyEntry(alias)) {
                    break;
                }
            }
            return alias;
        } catch (Exception ex) {
            if (ex.getCause() instanceof UnrecoverableKeyException || ex.getCause() instanceof BadPaddingException) {
                throw new ZalletoException("admin.config.certificadodigital.senha.invalida");
            } else {
                throw new ZalletoException(ex);
            }
        }
    }

    /**
     * For example, "CN=Example CA,O=Example" gives "Example CA", while "O=Example" has no CN and
     * is returned unchanged. The type match is exact and case-sensitive.
     */
    private String getRdn(String name) {
        String commonName = name;
        try {
            List<Rdn> rdns = new LdapName(commonName).getRdns();

            for (Rdn rnd : rdns) {
                if (rnd.getType().equals("CN")) {
                    commonName = (String) rnd.getValue();
                    break;
                }
            }
        } catch (Exception e) {
            // not a valid DN: the full name is returned
        }
        return commonName;
    }

    public GrCadEmpresa getGrCadEmpresa() {
        return grCadEmpresa;
    }

    public void setGrCadEmpresa(GrCadEmpresa grCadEmpresa) {
        this.grCadEmpresa = grCadEmpresa;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public byte[] getCertificado() {
        return certificado;
    }

    public void setCertificado(byte[] certificado) {
        this.certificado = certificado;
    }

    public String getEmitidoPara() {
        return emitidoPara;
    }

    public void setEmitidoPara(String emitidoPara) {
        this.emitidoPara = emitidoPara;
    }

    public String getEmitidoPor() {
        return emitidoPor;
    }

    public void setEmitidoPor(String emitidoPor) {
        this.emitidoPor = emitidoPor;
    }

    public Date getValidade() {
        return validade;
    }

    public void setValidade(Date validade) {
        this.validade = validade;
    }
}
