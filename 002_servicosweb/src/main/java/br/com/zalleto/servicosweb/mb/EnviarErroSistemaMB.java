/*
 * Sends the details of a system error to the support mailbox by e-mail. The error fields and the
 * user's note are set on the bean first. enviarEmail then looks up the application-scoped
 * ServicosApplicationMB, builds a MailSender from the company's SMTP settings and sends the HTML
 * body built by montaMensagemEmail. That body reads the current request, the injected LoginMB and
 * the stored error fields, so enviarEmail must run inside a JSF request after those setters.
 * Success and ZalletoException failures are both reported as faces messages rather than thrown.
 */
package br.com.zalleto.servicosweb.mb;

import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.mail.MailSender;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.el.ValueExpression;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

@ManagedBean
public class EnviarErroSistemaMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Fixed recipient of every error report; the sender address comes from the company record.
     */
    private static final String EMAIL = "suporte@empresa.example";

    /**
     * Created on first use by getDataHoraFormatada and then reused by this bean instance.
     */
    private DateFormat dateFormat;

    /**
     * Resolved through EL on each enviarEmail call rather than injected, so it stays null until
     * enviarEmail has run.
     */
    private ServicosApplicationMB servicosApplicationMB;

    private String stackTrace;
    private Date dataOcorrencia;
    private String exceptionMessage;
    private String requestURI;
    private String exceptionType;
    private Integer statusCode;

    private String obs;

    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    public void enviarEmail() {
        try {

            FacesContext ctx = FacesContext.getCurrentInstance();
            // This lookup must come before montaMensagemEmail, which reads the company name from
            // the field it fills.
            ValueExpression vExp = ctx.getApplication().getExpressionFactory().
                    createValueExpression(ctx.getELContext(), "#{servicosApplicationMB}", ServicosApplicationMB.class);
            servicosApplicationMB = (ServicosApplicationMB) vExp.getValue(ctx.getELContext());

            // Every SMTP parameter comes from the company entity: authentication flag, port,
            // server, user, password and encryption type. The numeric port is passed as text.
            MailSender sender = new MailSender(servicosApplicationMB.getEmpresa().getAutenticaEmp(),
                    String.valueOf(servicosApplicationMB.getEmpresa().getPortaEmp()),
                    servicosApplicationMB.getEmpresa().getServsmtpEmp(),
                    servicosApplicationMB.getEmpresa().getUsuemailEmp(),
                    servicosApplicationMB.getEmpresa().getSenhaemailEmp(),
                    servicosApplicationMB.getEmpresa().getTipocriptemailEmp());

            // The subject is a fixed prefix followed by the company name; the body is the HTML
            // built below.
            sender.enviar(servicosApplicationMB.getEmpresa().getEmailenvEmp(),
                    Arrays.asList(new String[]{EMAIL}),
                    "ERRO SERVIÇOS-WEB - ".concat(servicosApplicationMB.getEmpresa().getNomeEmp()),
                    montaMensagemEmail());

            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "suporte.msgErro.emailEnviado", null);

        } catch (ZalletoException e) {
            // A ZalletoException carrying a non-empty bundle key is shown as a localized message
            // from the admin bundle. A null or empty key falls back to JsfUtil's handling of the
            // exception itself.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_admin", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(e);
            }
        }
    }

    private String montaMensagemEmail() {
        // The current request is read only to report the client's remote address in the message.
        HttpServletRequest request = (HttpServletRequest) JsfUtil.getContext().getExternalContext().getRequest();
        StringBuilder msg = new StringBuilder("<p>Equipe do Suporte do SIA, ");
        msg.append("<br/><br/>");
        msg.append("Foi identificado um erro no sistema SERVIÇOS-WEB, segue abaixo mais detalhes.");
        msg.append("<br/><br/>");
        msg.append("<b>Empresa: </b>").append(servicosApplicationMB.getEmpresa().getNomeEmp()).append(" <br/>");
        // The user and login lines appear only when a LoginMB was injected and has a username; the
        // CPF/CNPJ is then read from getUsuarioLogado.
        if (loginMB != null && loginMB.getUsername() != null) {
            msg.append("<b>Usuário: </b>")
                    .append(loginMB.getUsuarioLogado().getCnpjCpf())
                    .append("<br/>");
            msg.append("<b>Login: </b>")
                    .append(loginMB.getUsername())
                    .append("<br/>");
        }
        // StringBuilder renders a null note, URI, code, type, message or trace as the text "null".
        // Only the date is turned into an empty string when null, by getDataHoraFormatada.
        msg.append("<b>Descrição Usuário: </b>").append(getObs()).append("<br/><br/>");
        msg.append("<b>IP: </b>").append(request.getRemoteAddr()).append("<br/><br/>");
        msg.append("<b>Data/Hora: </b>").append(getDataHoraFormatada(dataOcorrencia)).append("<br/>");
        msg.append("<b>Request URI: </b>").append(requestURI).append("<br/>");
        msg.append("<b>Código: </b>").append(statusCode).append("<br/>");
        msg.append("<b>Tipo: </b>").append(exceptionType).append("<br/>");
        msg.append("<b>Mensagem: </b>").append(exceptionMessage).append("<br/>");
        msg.append("<b>Detalhes: </b>").append(stackTrace).append("<br/>");
        msg.append("<br/><br/>");
        return msg.toString();
    }

    public ServicosApplicationMB getServicosApplicationMB() {
        return servicosApplicationMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    /**
     * @return valor formatado de data
     */
    public String getDataHoraFormatada(Date valorData) {
        if (dateFormat == null) {
            // The pattern gives a two-digit day and month, a four-digit year and 24-hour time with
            // seconds, all under the Brazilian Portuguese locale.
            dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("pt", "BR"));
        }
        // A null date yields an empty string instead of an exception.
        return valorData != null ? dateFormat.format(valorData) : "";
    }

    /////// GETTERS AND SETTERS //////
    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setDataOcorrencia(Date dataOcorrencia) {
        this.dataOcorrencia = dataOcorrencia;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public void setRequestURI(String requestURI) {
        this.requestURI = requestURI;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public Date getDataOcorrencia() {
        return dataOcorrencia;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public String getRequestURI() {
        return requestURI;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

}
