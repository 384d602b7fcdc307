package br.com.zalleto.util.mail;

import br.com.zalleto.servicosweb.enums.comunicacao.TipoCriptografia;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import org.apache.commons.mail.DefaultAuthenticator;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;

/**
 * Sends HTML e-mail through the SMTP server of the company's settings.
 */
public class MailSender {

    private final boolean autentica;
    private final String porta;
    private final String servidor;
    private final String usuario;
    private final String senha;
    private final TipoCriptografia criptografia;

    /**
     * @param autentica "S" when the server asks for the user and password
     * @param criptografia "SSL", "TLS" or "Nenhum" (see TipoCriptografia)
     */
    public MailSender(String autentica, String porta, String servidor, String usuario, String senha, String criptografia) {
        this.autentica = "S".equals(autentica);
        this.porta = porta;
        this.servidor = servidor;
        this.usuario = usuario;
        this.senha = senha;
        this.criptografia = TipoCriptografia.get(criptografia);
    }

    /**
     * Sends mensagem (HTML) from de to each address of para. A failure of the server or of an
     * address throws ZalletoException with the key
     * "admin.usuario.configuracaoemail.invalida" and the reason.
     */
    public void enviar(String de, List<String> para, String assunto, String mensagem) throws ZalletoException {
        try {
            HtmlEmail email = new HtmlEmail();
            email.setCharset("utf-8");
            email.setHostName(servidor);
            email.setSSLCheckServerIdentity(true);
            if (TipoCriptografia.SSL.equals(criptografia)) {
                email.setSSLOnConnect(true);
                email.setSslSmtpPort(porta);
            } else {
                email.setSmtpPort(Integer.parseInt(porta));
                email.setStartTLSEnabled(TipoCriptografia.TLS.equals(criptografia));
            }
            if (autentica) {
                email.setAuthenticator(new DefaultAuthenticator(usuario, senha));
            }
            email.setFrom(de);
            for (String destinatario : para) {
                email.addTo(destinatario);
            }
            email.setSubject(assunto);
            email.setHtmlMsg(mensagem);
            email.send();
        } catch (EmailException | NumberFormatException e) {
            throw new ZalletoException("admin.usuario.configuracaoemail.invalida", new Object[]{e.getMessage()});
        }
    }
}
