/*
 * Request-scoped bean exposing the error attributes the servlet container puts in the request when
 * it forwards to an error page. Each getter reads its attribute on first use and caches it in a
 * field, so a value set through a setter beforehand takes precedence over the request.
 * getStackTrace renders the exception and its chain of causes as text. canSendEmail asks the
 * application bean, and two methods throw on purpose so the error handling can be tried.
 */
package br.com.zalleto.servicosweb.mb;

import br.com.zalleto.servicosweb.util.JsfUtil;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Date;

import javax.faces.application.ViewExpiredException;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.RequestScoped;
import javax.faces.context.FacesContext;
import javax.servlet.ServletException;

@ManagedBean
@RequestScoped
public class ErroMB implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stackTrace;
    private Date dataOcorrencia;
    private String exceptionMessage;
    private String requestURI;
    private String exceptionType;
    private Integer statusCode;

    public void simularNullPointerException() {
        // Always throws; it exists only to trigger the error path.
        throw new NullPointerException("Simulação de erro de null pointer");
    }

    public void simularViewExpiredException() {
        throw new ViewExpiredException("Simulação de erro de view expired");
    }

    public String getStackTrace() {
        if (stackTrace == null) {
            // The exception attribute may be absent. fillStackTrace then writes nothing and the
            // cached text becomes "", so later calls do not repeat the lookup.
            Throwable ex = (Throwable) JsfUtil.getRequestMap().get("javax.servlet.error.exception");
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            fillStackTrace(ex, pw);
            stackTrace = sw.toString();
        }
        return stackTrace;
    }

    public Date getDataOcorrencia() {
        if (dataOcorrencia == null) {
            // "dateTime" is not one of the standard servlet error attributes; it has a value only
            // if something earlier in the request stored one under that key.
            dataOcorrencia = (Date) JsfUtil.getRequestMap().get("dateTime");
        }
        return dataOcorrencia;
    }

    public String getExceptionMessage() {
        if (exceptionMessage == null) {
            exceptionMessage = (String) JsfUtil.getRequestMap().get("javax.servlet.error.message");
        }
        return exceptionMessage;
    }

    public String getRequestURI() {
        if (requestURI == null) {
            requestURI = (String) JsfUtil.getRequestMap().get("javax.servlet.error.request_uri");
        }
        return requestURI;
    }

    public String getExceptionType() {
        if (exceptionType == null) {
            Class exceptionClass = (Class) JsfUtil.getRequestMap().get("javax.servlet.error.exception_type");
            // A missing class yields "" rather than null, which also stops the lookup from
            // repeating. A null message, URI, date or status code is looked up again on every
            // call.
            exceptionType = (exceptionClass != null && exceptionClass.getName() != null ? exceptionClass.getName() : "");
        }
        return exceptionType;
    }

    public Integer getStatusCode() {
        if (statusCode == null) {
            statusCode = (Integer) JsfUtil.getRequestMap().get("javax.servlet.error.status_code");
        }
        return statusCode;
    }

    /**
     * Recursively prints a throwable and then the linked throwable chosen by its type:
     * getRootCause for ServletException, getNextException for SQLException and getCause otherwise.
     * For example, ServletException → SQLException → SQLException prints three traces, separated
     * by "Root cause:" and then "Next exception:".
     */
    private static void fillStackTrace(Throwable t, PrintWriter w) {
        if (t == null) {
            return;
        }
        t.printStackTrace(w);
        if (t instanceof ServletException) {
            Throwable cause = ((ServletException) t).getRootCause();
            if (cause != null) {
                w.println("Root cause:");
                fillStackTrace(cause, w);
            }
        } else if (t instanceof SQLException) {
            Throwable cause = ((SQLException) t).getNextException();
            if (cause != null) {
                w.println("Next exception:");
                fillStackTrace(cause, w);
            }
        } else {
            Throwable cause = t.getCause();
            if (cause != null) {
                w.println("Cause:");
                fillStackTrace(cause, w);
            }
        }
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

    /**
     * Resolves the application bean through EL on each call and returns its canSendEmail answer
     * unchanged.
     */
    public boolean canSendEmail() {
        FacesContext ctx = FacesContext.getCurrentInstance();
        ServicosApplicationMB servicosApplicationMB
                = (ServicosApplicationMB) ctx.getApplication()
                .getExpressionFactory()
                .createValueExpression(ctx.getELContext(), "#{servicosApplicationMB}", ServicosApplicationMB.class)
                .getValue(ctx.getELContext());
        return servicosApplicationMB.canSendEmail();
    }
}
