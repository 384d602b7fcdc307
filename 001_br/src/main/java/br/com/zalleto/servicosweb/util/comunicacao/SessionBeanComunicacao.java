/*
 * Builds and sends the system's notification emails: HTML bodies for company-opening requests, new
 * fees, finished requests, pending items and auditor notices, plus placeholder substitution in
 * stored templates. Each public send method takes each SMTP setting from the GrConfEmail when it
 * is non-null and otherwise from the GrCadEmpresa. It packs those settings with sender, subject,
 * recipients and body into an EnvioEmailGeralVO and hands that to enviarEmailAsynchronousApache.
 * That method turns the VO into a commons-email HtmlEmail through criarHtmlEmail, sends it, and
 * reports "SENT" or "ERROR" in a Future. Every sender except enviarEmailParaAuditor calls it
 * through the injected self proxy, so the send runs on a container thread and the caller returns
 * at once.
 */
package br.com.zalleto.servicosweb.util.comunicacao;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanProtocoloLocal;
import br.com.zalleto.servicosweb.enums.comunicacao.TipoCriptografia;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.TipoDestinatario;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.vo.comunicacao.EnvioEmailGeralVO;
import br.com.zalleto.servicosweb.vo.empresas.EnvioEmailVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Future;

import javax.ejb.AsyncResult;
import javax.ejb.Asynchronous;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.mail.DefaultAuthenticator;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;

/**
 * Stateless session bean: the only fields are injected references, so every call builds its own
 * StringBuilder and HtmlEmail and nothing carries over between calls.
 */
@Stateless
public class SessionBeanComunicacao implements SessionBeanComunicacaoLocal {

    /**
     * Used only by the two montarEmail overloads, to format the protocol number placed at the
     * PROTOCOLO_NUMERO marker.
     */
    @EJB
    private SessionBeanProtocoloLocal ejbProtocolo;

    /**
     * Supplies the sender address through recuperarEmail with the company code for the
     * enviarEmailSolicitante overloads. The single-recipient overload uses it only when confEmail
     * is null; the list overload always uses it.
     */
    @EJB
    private SessionBeanConfServicosWebLocal ejbConfServicosWeb;

    // This bean's own proxy: a call through it runs the @Asynchronous send on its own thread.
    @EJB
    private SessionBeanComunicacaoLocal ejbComunicacao;

    /**
     * The container runs this on its own thread only when it is invoked through a bean proxy.
     * NOT_SUPPORTED makes the container suspend any caller transaction, so the SMTP exchange runs
     * outside it. The Future holds "SENT" after send() completes and "ERROR" when anything throws.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    @Asynchronous
    public Future<String> enviarEmailAsynchronousApache(EnvioEmailGeralVO envioEmailGeral) {

        // This default stays "ERROR" unless send() returns normally, so every exception path ends
        // with a failure result.
        String toReturn = "ERROR";

        try {

            // criarHtmlEmail sets only server, sender, subject, authentication and encryption; the
            // body and the recipients are added here afterwards.
            HtmlEmail emailHtml = criarHtmlEmail(envioEmailGeral);
            emailHtml.setMsg(envioEmailGeral.getMensagem());
            // Every address in getPara() becomes a To recipient of this one message. A null or
            // malformed entry, such as the single null produced when no address matched, fails
            // here or at send(), and the catch below turns that into "ERROR".
            emailHtml.addTo(envioEmailGeral.getPara().toArray(new String[0]));

            // send() blocks this thread for the whole SMTP exchange and returns normally only when
            // the transport accepted the message.
            emailHtml.send();
            toReturn = "SENT";
        } catch (Exception e) {

            // Only the exception message goes to standard output; there is no stack trace and no
            // rethrow. The failure therefore shows up solely as the "ERROR" value of the Future,
            // which the callers in this class never read.
            System.out.println(e.getMessage());
        }

        // AsyncResult carries the value to the container, which completes the caller's Future with
        // toReturn once this method returns.
        return new AsyncResult(toReturn);
    }

    /**
     * Returns an email with transport settings only; the caller must still set the message and the
     * recipients. NENHUM leaves a plain connection, TLS upgrades the connection with STARTTLS, and
     * SSL encrypts the socket from the start. A null or any other tipoCriptografia also ends with
     * a plain connection, because it differs from NENHUM but matches neither branch.
     */
    private HtmlEmail criarHtmlEmail(EnvioEmailGeralVO envioEmailGeral) throws EmailException, ZalletoException {
        HtmlEmail emailHtml = new HtmlEmail();

        // UTF-8 keeps the Portuguese accents in subject and body, such as "ção" and "é", intact.
        emailHtml.setCharset("utf-8");
        emailHtml.setHostName(envioEmailGeral.getServerSmtp());
        emailHtml.setFrom(envioEmailGeral.getDe());
        emailHtml.setSubject(envioEmailGeral.getAsssunto());

        // Credentials are attached only when the configuration asks for authentication; otherwise
        // no authenticator is set.
        if (envioEmailGeral.isAutentica()) {
            emailHtml.setAuthenticator(new DefaultAuthenticator(envioEmailGeral.getUsuario(), envioEmailGeral.getSenha()));
        }
        // getPorta() is unboxed to int here, so a null port throws before any encryption mode is
        // chosen. That exception propagates to the caller's catch and ends as "ERROR".
        emailHtml.setSmtpPort(envioEmailGeral.getPorta());

        if (!TipoCriptografia.NENHUM.equals(envioEmailGeral.getTipoCriptografia())) {
            // These setters run before the first getMailSession() call, which builds the session
            // from the values set so far. The property puts that follow then write straight into
            // that session's properties.
            if (TipoCriptografia.TLS.equals(envioEmailGeral.getTipoCriptografia())) {
                emailHtml.setStartTLSEnabled(true);
                emailHtml.setSmtpPort(envioEmailGeral.getPorta());
                emailHtml.setSSLCheckServerIdentity(true);
                emailHtml.getMailSession().getProperties().put("mail.transport.protocol", "smtp");
                emailHtml.getMailSession().getProperties().put("mail.smtp.starttls.enable", true);
                emailHtml.getMailSession().getProperties().put("mail.smtp.EnableSSL.enable", true);
            }

            // The SSL port must be passed as a String, hence toString(); the socketFactory
            // properties repeat the same port for the JavaMail session.
            if (TipoCriptografia.SSL.equals(envioEmailGeral.getTipoCriptografia())) {
                emailHtml.setSSLOnConnect(true);
                emailHtml.setSSLCheckServerIdentity(true);
                emailHtml.setSslSmtpPort(envioEmailGeral.getPorta().toString());
                emailHtml.getMailSession().getProperties().put("mail.smtp.socketFactory.port", envioEmailGeral.getPorta());
                emailHtml.getMailSession().getProperties().put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
            }
        }

        // Debug off keeps JavaMail protocol traces out of the output.
        emailHtml.getMailSession().setDebug(false);
        return emailHtml;
    }

    /**
     * Null-safe gate for the company email configuration: null gives false, otherwise the active
     * flag decides.
     */
    @Override
    public boolean isEnviarEmailEmpresa(GrConfservicoswebempresaEmail grConfServicosWebEmail) {
        return grConfServicosWebEmail != null && grConfServicosWebEmail.isAtivo();
    }

    /**
     * Reuses the company-request notice paragraph (greeting, prefecture name and access link) and
     * appends a second paragraph with the login and password. For example, cpfCnpj "123" and senha
     * "abc" append "<p>Usuario: 123<br />Senha: abc</p>". Argument order matters: nomeUsuario is
     * passed as the greeting name and nomePrefeitura as the prefecture.
     */
    @Override
    public String montarEmailResetPasswordEmpresa(String cpfCnpj, String senha, String nomePrefeitura, String nomeUsuario, String linkSistema) {
        StringBuilder sb = new StringBuilder();

        sb.append(montarEmailNotificarSolicitacaoJucesp(nomeUsuario, nomePrefeitura, linkSistema));
        sb.append("<p>");
        sb.append("Usuario: ").append(cpfCnpj).append("<br />");
        sb.append("Senha: ").append(senha).append("</p>");

        return sb.toString();
    }

    /**
     * Sends one separate message per entry in destinatarios, each as its own asynchronous call.
     * Duplicate entries therefore send duplicate messages, and a null or empty list sends nothing.
     */
    @Override
    public void enviarEmailNovaReceita(GrConfEmail confEmail, GrCadEmpresa cadEmpresa, List<Integer> destinatarios, String emailRemetente, LiEmpresasSolic solicitacao) {
        if (!Utils.isNullOrEmpty(destinatarios)) {
            for (int tipoDestinatario : destinatarios) {
                // Neither body nor subject depends on the recipient type, so every iteration
                // builds the same text.
                String mensagem = montarEmailNovaReceita(solicitacao);
                String assunto = "Geração de Nova Receita";

                String destinatario = null;
                // The switch needs a non-null TipoDestinatario. CONTRIBUINTE takes the company
                // contact address from the request's complement record, and SOLICITANTE takes the
                // requester's address. Any other constant leaves destinatario null, so the message
                // goes out with a null as its only recipient.
                switch (TipoDestinatario.get(tipoDestinatario)) {
                    case CONTRIBUINTE:
                        destinatario = solicitacao.getLiEmpresasSolicCompl().getEmailEco();
                        break;
                    case SOLICITANTE:
                        destinatario = solicitacao.getRequerenteEmailEps();
                        break;
                }
                // Each SMTP setting independently prefers confEmail and falls back to cadEmpresa,
                // so cadEmpresa must be non-null whenever confEmail is null. The sender is the
                // given emailRemetente in both cases.
                EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(
                        confEmail != null ? confEmail.isAutentica() : cadEmpresa.isAutentica(),
                        confEmail != null ? confEmail.getUsuarioEmailCem() : cadEmpresa.getUsuemailEmp(),
                        confEmail != null ? confEmail.getSenhaEmailCem() : cadEmpresa.getSenhaemailEmp(),
                        confEmail != null ? confEmail.getPortaSmtpCem() : cadEmpresa.getPortaEmp(),
                        TipoCriptografia.get(confEmail != null ? confEmail.getTipoCriptCem() : cadEmpresa.getTipocriptemailEmp()),
                        emailRemetente,
                        assunto,
                        Arrays.asList(destinatario),
                        confEmail != null ? confEmail.getServidorSmtpCem() : cadEmpresa.getServsmtpEmp(),
                        mensagem);
                // Calling through ejbComunicacao rather than this lets the container apply
                // @Asynchronous, so the loop does not wait for SMTP; the returned Future is
                // discarded.
                ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
            }
        }
    }

    /**
     * Renders the new-fee notice as nested fixed-width tables (600) with inline styles. Values
     * from the request are appended exactly as their getters return them; everything else is fixed
     * text.
     */
    public String montarEmailNovaReceita(LiEmpresasSolic solicitacao) {
        StringBuilder sb = new StringBuilder();

        sb.append("<div style=\"background:#f4f4f4\">");
        sb.append(" <div style=\"margin:0;padding:0;background:#f4f4f4\">");
        sb.append("     <table cellpadding=\"10\" cellspacing=\"0\" border=\"0\" width=\"100%\">");
        sb.append("         <tbody>");
        sb.append("             <tr>");
        sb.append("                 <td align=\"center\">");
        sb.append("                     <table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"600\" style=\"border:0\">");
        sb.append("                         <tbody>");
        sb.append("                             <tr>");
        sb.append("                                 <td width=\"600\" height=\"25\" style=\"font-family:Helvetica,Arial,sans-serif;font-size:14px;font-weight: bold; color: #006060;\">");
        sb.append("Geração de nova receita");
        sb.append("                                 </td>");
        sb.append("                             </tr>");
        sb.append("                             <tr>");
        sb.append("                                 <td style=\"padding:15px 0 20px 0;background-color:#ffffff;border:2px solid #e8e8e8;border-bottom:2px solid #006060\">");
        sb.append("                                     <table width=\"600\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" style=\"background:#ffffff;font-family:Helvetica,Arial,sans-serif\">");
        sb.append("                                         <tbody>");
        sb.append("                                             <tr>");
        sb.append("                                                 <td width=\"15\"></td>");
        sb.append("                                                 <td width=\"570\">");
        sb.append("                                                     <table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"100%\">");
        sb.append("                                                         <tbody>");
        sb.append("                                                             <tr>");
        sb.append("                                                                 <td>");
        sb.append("                                                                     <table style=\"font-size: 12px;font-family:Helvetica,Arial,sans-serif;border:2px solid #e8e8e8;margin:5px 10px;padding:0; color: #333;\" width=\"600px\" cellpadding=\"0\" cellspacing=\"0\">");
        sb.append("                                                                         <tbody>");
        sb.append("                                                                             <tr>");
        sb.append("                                                                                 <td width=\"600\" height=\"25\" style=\"font-family:Helvetica,Arial,sans-serif;font-size:14px;font-weight: bold; color: #006060;\">");
        // The header reads "Solicitação <formatted code> - <request type description>"; getTipo()
        // must be non-null.
        sb.append("                                                                                     Solicitação ").append(solicitacao.getCodEpsFormatado()).append(" - ").append(solicitacao.getTipo().getDescricao());
        sb.append("                                                                                 </td>");
        sb.append("                                                                             </tr>");
        sb.append("                                                                         </tbody>");
        sb.append("                                                                     </table>");
        sb.append("                                                                 </td>");
        sb.append("                                                             </tr>");
        sb.append("                                                             <tr>");
        sb.append("                                                                 <td>");
        sb.append("                                                                     <table style=\"font-size: 12px;font-family:Helvetica,Arial,sans-serif;border:2px solid #e8e8e8;margin:5px 10px;padding:0; color: #333;\" width=\"600px\" cellpadding=\"0\" cellspacing=\"0\">");
        sb.append("                                                                         <tbody>");
        sb.append("                                                                             <tr>");
        // Four label/value rows follow: requester name, requester CPF/CNPJ, company legal name and
        // company CNPJ. The last two come from the request's complement record, which must
        // therefore be present.
        sb.append("                                                                                 <td style=\"padding:5px;\"><b>").append("Solicitada por: ").append("</b></td>");
        sb.append("                                                                                 <td style=\"word-wrap:break-word;word-break:keep-all\">");
        sb.append(solicitacao.getRequerenteNomeEps());
        sb.append("                                                                                 </td>");
        sb.append("                                                                             </tr>");
        sb.append("                                                                             <tr>");
        sb.append("                                                                                 <td style=\"padding:5px;\"><b>CPF/CNPF Solicitante: </b></td>");
        sb.append("                                                                                 <td style=\"word-wrap:break-word;word-break:keep-all\">");
        sb.append(solicitacao.getRequerenteCpfcnpjFormatado());
        sb.append("                                                                                 </td>");
        sb.append("                                                                             </tr>");
        sb.append("                                                                         <tr>");
        sb.append("                                                                              <td style=\"padding:5px;\"><b>Empresa: </b></td>");
        sb.append("                                                                              <td style=\"word-wrap:break-word;word-break:keep-all\">");
        sb.append(solicitacao.getLiEmpresasSolicCompl().getRazaoSocalEco());
        sb.append("                                                                              </td>");
        sb.append("                                                                         </tr>");
        sb.append("                                                                         <tr>");
        sb.append("                                                                              <td style=\"padding:5px;\"><b>CNPJ Empresa: </b></td>");
        sb.append("                                                                              <td style=\"word-wrap:break-word;word-break:keep-all\">");
        sb.append(solicitacao.getLiEmpresasSolicCompl().getCnpjFormatado());
        sb.append("                                                                              </td>");
        sb.append("                                                                         </tr>");
        sb.append("                                                                             <tr>");
        sb.append("                                                                                 <td colspan=\"2\" style=\"padding:5px;\">");
        sb.append("                                                                                     <hr/><b>Descrição</b>");
        sb.append("                                                                                 </td>");
        sb.append("                                                                             </tr>");
        sb.append("                                                                             <tr>");
        sb.append("                                                                                 <td colspan=\"2\" style=\"padding:5px;word-wrap:break-word;word-break:keep-all\">");
        // The description is fixed text: it carries no amount or due date and points the reader to
        // the web portal instead.
        sb.append("Foi gerada uma nova receita/taxa que deve ser paga, por favor entre no Serviços Web para mais informações");
        sb.append("                                                                                 </td>");
        sb.append("                                                                             </tr>");
        sb.append("                                                                         </tbody>");
        sb.append("                                                                     </table>");
        sb.append("                                                                 </td>");
        sb.append("                                                             </tr>");
        sb.append("                                                             <tr>");
        sb.append("                                                                 <td>");
        // Centered italic footer stating that the message is automatic and must not be answered.
        sb.append("                                                                     <div style=\"font-family:Helvetica,Arial,sans-serif;border-top:2px solid #e8e8e8;padding-top:5px;margin-top:5px;font-size:12px;color:#666666\">");
        sb.append("                                                                         <p style=\"padding:0 0 0 0;margin:5px 0 0 0; font-style: italic; text-align: center;\">");
        sb.append("                                                                             Esta mensagem foi gerada automaticamente e não deve ser respondida.");
        sb.append("                                                                         </p>");
        sb.append("                                                                     </div>");
        sb.append("                                                                 </td>");
        sb.append("                                                             </tr>");
        sb.append("                                                         </tbody>");
        sb.append("                                                     </table>");
        sb.append("                                                 </td>");
        sb.append("                                                 <td width=\"15\"></td>");
        sb.append("                                             </tr>");
        sb.append("                                         </tbody>");
        sb.append("                                     </table>");
        sb.append("                                 </td>");
        sb.append("                             </tr>");
        sb.append("                         </tbody>");
        sb.append("                     </table>");
        sb.append("                 </td>");
        sb.append("             </tr>");
        sb.append("         </tbody>");
        sb.append("     </table>");
        sb.append(" </div>");
        sb.append("</div>");

        return sb.toString();
    }

    /**
     * Tells the user that the company-opening request must now be followed in the prefecture's
     * system, with a link to it. The recipient is the user's own email when it is non-empty;
     * otherwise it is emailUsuarioSolicitacao in lower case, which must then be non-null. The
     * subject is " Solicitação de Abertura de Empresa " followed by the prefecture name, or by a
     * single space when the name is null.
     */
    @Override
    public void EnviarEmailNotificandoSolicitacaoJucesp(GrConfEmail confEmail, GrCadEmpresa grCadEmpresa, LiUsuario usuario, String emailRemetente, String emailUsuarioSolicitacao, String linkSistema) {
        // usuario and grCadEmpresa are dereferenced before any configuration check, so both must
        // be non-null even when confEmail is set.
        String mensagem = montarEmailNotificarSolicitacaoJucesp(usuario.getNomeUsr(), grCadEmpresa.getNomeEmp(), linkSistema);
        EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(
                confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                TipoCriptografia.get(confEmail != null ? confEmail.getTipoCriptCem() : grCadEmpresa.getTipocriptemailEmp()),
                emailRemetente, " Solicitação de Abertura de Empresa ".concat(grCadEmpresa.getNomeEmp() != null ? grCadEmpresa.getNomeEmp() : " "),
                Arrays.asList(!Utils.isNullOrEmpty(usuario.getEmailUsr()) ? usuario.getEmailUsr() : emailUsuarioSolicitacao.toLowerCase()),
                confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                mensagem);
        // Dispatched through the proxy, so this method returns before the message is sent.
        ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
    }

    /**
     * Uses the same subject, recipient choice and SMTP fallback as the Jucesp notice, but the body
     * reports the request as finished. The contact address in the body's footer is confEmail's
     * sending address when confEmail is non-null, else the company's. The phone in the footer
     * always comes from grCadEmpresa.
     */
    @Override
    public void enviarEmailSolicitacaoFinalizada(GrConfEmail confEmail, GrCadEmpresa grCadEmpresa, LiUsuario usuario, String emailRemetente, String emailUsuarioSolicitacao, EmpresasSolicitacaoTipo tipoSolicitacao, Date dataProtocolo, int idSolicitacao, String cadMobiliario, String inscrMunicipal, String nomeSetor) {
        String mensagem = montarEmailSolicitacaoFinalizada(usuario.getNomeUsr(), grCadEmpresa.getNomeEmp(), tipoSolicitacao, dataProtocolo, idSolicitacao, cadMobiliario, inscrMunicipal, confEmail != null ? confEmail.getEmailEnvioCem() : grCadEmpresa.getEmailenvEmp(), grCadEmpresa.getFoneEmp(), nomeSetor);
        EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(
                confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                TipoCriptografia.get(confEmail != null ? confEmail.getTipoCriptCem() : grCadEmpresa.getTipocriptemailEmp()),
                emailRemetente, " Solicitação de Abertura de Empresa ".concat(grCadEmpresa.getNomeEmp() != null ? grCadEmpresa.getNomeEmp() : " "),
                Arrays.asList(!Utils.isNullOrEmpty(usuario.getEmailUsr()) ? usuario.getEmailUsr() : emailUsuarioSolicitacao.toLowerCase()),
                confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                mensagem);
        // Asynchronous through the proxy; the Future is ignored.
        ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
    }

    /**
     * Pending-item notice to one address, with a fixed subject. With confEmail, every setting
     * comes from it, including the sender. Without it, the settings come from cadEmpresa and the
     * sender is looked up by the company code.
     */
    @Override
    public void enviarEmailSolicitante(GrConfEmail confEmail, GrCadEmpresa cadEmpresa, String destinatario, String mensagem) {

        EnvioEmailGeralVO envioEmail;
        if (confEmail != null) {
            envioEmail = new EnvioEmailGeralVO(confEmail.isAutentica(),
                    confEmail.getUsuarioEmailCem(),
                    confEmail.getSenhaEmailCem(),
                    confEmail.getPortaSmtpCem(),
                    TipoCriptografia.get(confEmail.getTipoCriptCem()),
                    confEmail.getEmailEnvioCem(),
                    "Notificação de pendencia na solicitação",
                    Arrays.asList(destinatario),
                    confEmail.getServidorSmtpCem(),
                    mensagem);
        } else {
            // Only this branch performs the extra sender lookup, and it needs cadEmpresa to be
            // non-null.
            envioEmail = new EnvioEmailGeralVO(cadEmpresa.isAutentica(),
                    cadEmpresa.getUsuemailEmp(),
                    cadEmpresa.getSenhaemailEmp(),
                    cadEmpresa.getPortaEmp(),
                    TipoCriptografia.get(cadEmpresa.getTipocriptemailEmp()),
                    ejbConfServicosWeb.recuperarEmail(cadEmpresa.getCodEmp()),
                    "Notificação de pendencia na solicitação",
                    Arrays.asList(destinatario),
                    cadEmpresa.getServsmtpEmp(),
                    mensagem);
        }

        // Through the proxy, so the call returns before SMTP starts.
        ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);

    }

    /**
     * List variant. Unlike the single-address overload, the sender always comes from
     * recuperarEmail(cadEmpresa.getCodEmp()), even when confEmail is present, so cadEmpresa is
     * required in every case. All addresses in the list go into one message.
     */
    @Override
    public void enviarEmailSolicitante(GrConfEmail confEmail, GrCadEmpresa cadEmpresa, List<String> destinatarios, String mensagem) {
        EnvioEmailGeralVO envioEmail;

        envioEmail = new EnvioEmailGeralVO(confEmail != null ? confEmail.isAutentica() : cadEmpresa.isAutentica(),
                confEmail != null ? confEmail.getUsuarioEmailCem() : cadEmpresa.getUsuemailEmp(),
                confEmail != null ? confEmail.getSenhaEmailCem() : cadEmpresa.getSenhaemailEmp(),
                confEmail != null ? confEmail.getPortaSmtpCem() : cadEmpresa.getPortaEmp(),
                TipoCriptografia.get(confEmail != null ? confEmail.getTipoCriptCem() : cadEmpresa.getTipocriptemailEmp()),
                ejbConfServicosWeb.recuperarEmail(cadEmpresa.getCodEmp()),
                "Notificação de pendencia na solicitação",
                destinatarios,
                confEmail != null ? confEmail.getServidorSmtpCem() : cadEmpresa.getServsmtpEmp(),
                mensagem);

        // Through the proxy; one asynchronous send covers every recipient in the list.
        ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);

    }

    /**
     * Fills a stored template in which each marker is written with the HTML entities &laquo; and
     * &raquo; around its name. replaceAll treats the second argument as a replacement pattern, so
     * a value containing $ or \ is interpreted rather than copied. A null value throws
     * NullPointerException.
     */
    @Override
    public String montarEmail(EnvioEmailVO envioEmail) {

        String toReturn = "";
        // getProtocoloSia() must be a decimal integer string: "42" is parsed to 42 and formatted
        // by the protocol bean, while null or "4a2" throws NumberFormatException to the caller.
        // Markers not listed here stay in the text unchanged.
        toReturn = envioEmail.getCorpoEmail()
                .replaceAll("&laquo;STATUS&raquo;", envioEmail.getStatusSolic().getDescricao())
                .replaceAll("&laquo;SOLICITANTE_NOME&raquo;", envioEmail.getSolicitante())
                .replaceAll("&laquo;SOLICITANTE_CPF&raquo;", envioEmail.getCpfCnpjSolicitante())
                .replaceAll("&laquo;SETOR_ATUAL_NOME&raquo;", envioEmail.getSetorAtual())
                .replaceAll("&laquo;SETOR_ATUAL_RESPONSAVEL&raquo;", envioEmail.getResponsavelSetorAtual())
                .replaceAll("&laquo;PROTOCOLO_NUMERO&raquo;", ejbProtocolo.formatarNumeroProtocolo(Integer.parseInt(envioEmail.getProtocoloSia())))
                .replaceAll("&laquo;SETOR_RESPONSAVEL_NOME&raquo;", envioEmail.getSetorPrincipal())
                .replaceAll("&laquo;SETOR_RESPONSAVEL_RESPONSAVEL&raquo;", envioEmail.getResponsavelSetorPrincipal())
                .replaceAll("&laquo;PREFEITURA_NOME&raquo;", envioEmail.getNomePrefeitura())
                .replaceAll("&laquo;PREFEITURA_CNPJ&raquo;", envioEmail.getCnpjPrefeitura())
                .replaceAll("&laquo;PREFEITURA_FONE&raquo;", envioEmail.getFonePrefeitura());

        return toReturn;
    }

    /**
     * Entity-based template fill. It returns "" unless the company email configuration exists, is
     * active and has a non-empty body, so an empty string means no template applies.
     */
    @Override
    public String montarEmail(GrCadEmpresa grCadEmpresa, GrConfservicoswebempresa grConfservicoswebempresa, GrConfservicoswebempresaEmail grConfservicoswebempresaEmail, LiEmpresasSolic liEmpresaSolic) {
        String toReturn = "";

        if (grConfservicoswebempresaEmail != null
                && !Utils.isNullOrEmpty(grConfservicoswebempresaEmail.getCorpoCem())
                && grConfservicoswebempresaEmail.isAtivo()) {
            // The request's current sector wins; when it has none, the configured responsible
            // sector is used. In that case the SETOR_ATUAL and SETOR_RESPONSAVEL markers show the
            // same sector, for example "Fiscalização" for both.
            SeSetor setorAtual = liEmpresaSolic.getSetorAtual() != null ? liEmpresaSolic.getSetorAtual() : grConfservicoswebempresa.getSeSetor();

            // Unlike the VO overload, this one also fills EMPRESA_ATIVIDADE_PRINCIPAL, which
            // becomes "" when the request has no main activity. Every other value must be
            // non-null, including the request's user and the sectors' users.
            toReturn = grConfservicoswebempresaEmail.getCorpoCem()
                    .replaceAll("&laquo;STATUS&raquo;", liEmpresaSolic.getStatus().getDescricao())
                    .replaceAll("&laquo;EMPRESA_ATIVIDADE_PRINCIPAL&raquo;", liEmpresaSolic.getLiEmpresasSolicAtivPrincipal() != null ? liEmpresaSolic.getLiEmpresasSolicAtivPrincipal().getDescricao() : "")
                    .replaceAll("&laquo;SOLICITANTE_NOME&raquo;", liEmpresaSolic.getLiUsuario().getNomeUsr())
                    .replaceAll("&laquo;SOLICITANTE_CPF&raquo;", liEmpresaSolic.getLiUsuario().getCnpjCpfFormatado())
                    .replaceAll("&laquo;SETOR_ATUAL_NOME&raquo;", setorAtual.getDescricaoSet())
                    .replaceAll("&laquo;SETOR_ATUAL_RESPONSAVEL&raquo;", setorAtual.getSeUsuario().getNomeUsr())
                    .replaceAll("&laquo;PROTOCOLO_NUMERO&raquo;", ejbProtocolo.formatarNumeroProtocolo(liEmpresaSolic.getCodigoPrtEps()))
                    .replaceAll("&laquo;SETOR_RESPONSAVEL_NOME&raquo;", grConfservicoswebempresa.getSeSetor().getDescricaoSet())
                    .replaceAll("&laquo;SETOR_RESPONSAVEL_RESPONSAVEL&raquo;", grConfservicoswebempresa.getSeSetor().getSeUsuario().getNomeUsr())
                    .replaceAll("&laquo;PREFEITURA_NOME&raquo;", grCadEmpresa.getNomeEmp())
                    .replaceAll("&laquo;PREFEITURA_CNPJ&raquo;", grCadEmpresa.getCnpjEmp())
                    .replaceAll("&laquo;PREFEITURA_FONE&raquo;", grCadEmpresa.getFoneEmp());
        }

        return toReturn;
    }

    /**
     * Builds one paragraph: a greeting with the user name as given, then the normalized prefecture
     * name twice and an anchor to link. Because normalizaFrase leaves a trailing space,
     * "PREFEITURA X" renders as "Prefeitura X " before the following text.
     */
    private String montarEmailNotificarSolicitacaoJucesp(String usuario, String nomePrefeitura, String link) {

        StringBuilder sb = new StringBuilder();
        nomePrefeitura = normalizaFrase(nomePrefeitura);
        sb.append("<p> ").append("Prezado(a) ").append(usuario).append("<br />");
        sb.append("Sua Solicitação de Abertura de Empresas agora deve ser acompanhada pelo sistema utilizado pela  ").append(nomePrefeitura).append("<br/>");
        sb.append("Para acessar o sistema <a href=\"").append(link).append("\">Clique aqui</a>").append("</br>");
        sb.append("Duvidas entre em contato com ").append(nomePrefeitura);
        sb.append("</p>");

        return sb.toString();
    }

    /**
     * Builds the finished-request body: a greeting, the request type, number and protocol date,
     * then the standard footer. For ABERTURA or ALTERACAO it inserts, before the footer, a list
     * with the mobiliary registration code and the municipal registration number in red. For other
     * types, cadMobiliario and inscrMunicipal are not used.
     */
    private String montarEmailSolicitacaoFinalizada(String usuario, String nomePrefeitura, EmpresasSolicitacaoTipo tipoSolicitacao,
            Date dataProtocolo, int idSolicitacao, String cadMobiliario, String inscrMunicipal,
            String emailPrefeitura, String telefonePrefeitura, String nomeSetor) {

        StringBuilder sb = new StringBuilder();
        sb.append("<p> ").append("Prezado(a) ").append(normalizaFrase(usuario)).append(",<br />");
        sb.append(" Informamos que a sua Solicitação de ").append(tipoSolicitacao.getDescricao()).append(" de número ").append(idSolicitacao);
        // dataProtocolo is rendered by Formatacao.getDataFormatada.
        sb.append(", protocolada em ").append(Formatacao.getDataFormatada(dataProtocolo));
        sb.append(", foi finalizada pelo sistema utilizado pela ").append(normalizaFrase(nomePrefeitura)).append(".<br />");

        // Enum constants are singletons, so == is a valid comparison here.
        if (tipoSolicitacao == EmpresasSolicitacaoTipo.ABERTURA || tipoSolicitacao == EmpresasSolicitacaoTipo.ALTERACAO) {
            sb.append("<p>Seguem alguns dados referentes ao cadastro mobiliário que foi criado nessa Prefeitura a partir dessa solicitação:<br /></p>");
            sb.append("<ul>");
            sb.append("<li><b>Código de Cadastro Mobiliário:</b> ").append("<font color=\"red\">").append(cadMobiliario).append("</font>").append("<br />").append("</li>");
            sb.append("<li><b>Número de Inscrição Municipal:</b> ").append("<font color=\"red\">").append(inscrMunicipal).append("</font>").append("<br />").append("</li>");
            sb.append("</ul>");
        }

        // The footer receives the prefecture name as given and normalizes it itself.
        sb.append(montarRodaPePadraoAberEmpresas(nomePrefeitura, emailPrefeitura, telefonePrefeitura, nomeSetor));
        return sb.toString();
    }

    /**
     * Builds the sentence "Em caso de dúvidas ... por meio do email X ou do telefone Y." and a
     * signature with the sector name. The email is skipped when empty and otherwise written in
     * lower case. The phone is skipped when empty and otherwise formatted by
     * Formatacao.formatarFoneFaxComNonoDigito. With both empty, the text still reads "por meio do
     * email ou do telefone .".
     */
    private String montarRodaPePadraoAberEmpresas(String nomePrefeitura, String emailPrefeitura, String telefonePrefeitura, String nomeSetor) {
        StringBuilder sb = new StringBuilder("<p> Em caso de dúvidas, entre em contato com ").append(normalizaFrase(nomePrefeitura));
        sb.append(" por meio do email ");
        // The test runs on the normalized value: null and empty come back unchanged, and
        // whitespace-only input either counts as empty or normalizes to "", so all three skip the
        // address. The original value, not the capitalized one, is what gets lowered and appended.
        if (!Utils.isNullOrEmpty(normalizaFrase(emailPrefeitura))) {
            sb.append(emailPrefeitura.toLowerCase()).append(" ");
        }
        sb.append("ou do telefone ");
        if (!Utils.isNullOrEmpty(telefonePrefeitura)) {
            sb.append(Formatacao.formatarFoneFaxComNonoDigito(telefonePrefeitura));
        }
        sb.append(".").append("</p>");
        sb.append("<p>Atenciosamente, <br />");
        // A nomeSetor of "SETOR DE OBRAS" signs as "Setor De Obras ." because of the trailing
        // space; a null nomeSetor is appended as "null".
        sb.append(normalizaFrase(nomeSetor)).append(".</p>");
        return sb.toString();
    }

    // Capitaliza cada palavra da frase, separando-as por espaço (inclusive ao final)
    private String normalizaFrase(String frase) {
        // Null or empty input is returned unchanged; any other result ends with exactly one space.
        if (!Utils.isNullOrEmpty(frase)) {
            StringBuilder sb = new StringBuilder();
            // A null separator makes splitByWholeSeparator split on whitespace, so runs of spaces
            // or tabs collapse into one. For example, "  rua  DAS flores" becomes "Rua Das Flores
            // ". Each word is lowercased before capitalize, so connectors such as "de" are
            // capitalized too.
            String[] separada = StringUtils.splitByWholeSeparator(frase, null);
            for (String separ : separada) {
                sb.append(StringUtils.capitalize(separ.toLowerCase())).append(" ");
            }
            return sb.toString();
        }
        return frase;
    }

    /**
     * Plain-text notice, without HTML, that the requester has already filled in the opening or
     * alteration data for the given request code; a null argument is written as "null".
     */
    public String montarEmailEnvioParaAuditor(String requerente, Integer codSolicitacao) {
        StringBuilder sb = new StringBuilder("Prezado(a), informamos que o usuário ");
        sb.append(requerente).append(", já informou os dados de abertura/alteração para a solicitação ");
        sb.append(codSolicitacao).append(". ");

        return sb.toString();
    }

    @Override
    @Asynchronous
    public void enviarEmailParaAuditor(GrConfEmail confEmail, GrCadEmpresa cadEmpresa, String emailAuditor, String emailRemetente, LiEmpresasSolic solicitacao) {

        // The request code comes from the request's composite key, which must be non-null.
        String mensagem = montarEmailEnvioParaAuditor(solicitacao.getRequerenteNomeEps(), solicitacao.getLiEmpresasSolicPK().getCodEps());
        EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(confEmail != null ? confEmail.isAutentica() : cadEmpresa.isAutentica(),
                confEmail != null ? confEmail.getUsuarioEmailCem() : cadEmpresa.getUsuemailEmp(),
                confEmail != null ? confEmail.getSenhaEmailCem() : cadEmpresa.getSenhaemailEmp(),
                confEmail != null ? confEmail.getPortaSmtpCem() : cadEmpresa.getPortaEmp(),
                TipoCriptografia.get(confEmail != null ? confEmail.getTipoCriptCem() : cadEmpresa.getTipocriptemailEmp()),
                emailRemetente, "Portal de Serviços - Abertura de Empresas",
                Arrays.asList(emailAuditor),
                confEmail != null ? confEmail.getServidorSmtpCem() : cadEmpresa.getServsmtpEmp(),
                mensagem);
        // Called directly on this instance rather than through the proxy, so the container does
        // not intercept it: the send runs synchronously on the current thread and NOT_SUPPORTED is
        // not applied. When this method itself was reached through a proxy, the original caller
        // still does not wait.
        enviarEmailAsynchronousApache(envioEmail);
    }
}
