/*
 * Static helpers over FacesContext.getCurrentInstance(), so most of them work only on a thread
 * serving a JSF request. Message helpers resolve a bundle key through ResourceBundleUtil, fall
 * back to the key itself when it is missing, and queue a FacesMessage whose summary and detail are
 * the same text; tratarZalletoException turns a business exception's level into a severity or
 * shows its cause's message. The PrimeFaces helpers queue ajax updates and scripts into the
 * current response, and parseHtmlToPDF renders simple HTML with iText into a byte stream.
 */
package br.com.zalleto.servicosweb.util;

import br.com.zalleto.util.ResourceBundleUtil;
import br.com.zalleto.util.exception.ZalletoException;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.html.simpleparser.HTMLWorker;
import com.itextpdf.text.html.simpleparser.StyleSheet;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.el.ValueExpression;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.primefaces.PrimeFaces;

/**
 * Shortcuts of the managed beans to the current JSF request: messages from the resource bundles,
 * the servlet objects, and the PrimeFaces updates, dialogs and scripts of the answer.
 */
public abstract class JsfUtil {

    private static final Logger LOG = Logger.getLogger(JsfUtil.class.getName());

    /**
     * Null outside a JSF request, so most helpers below then throw NullPointerException.
     */
    public static FacesContext getContext() {
        return FacesContext.getCurrentInstance();
    }

    /**
     * The casts assume a servlet container behind the ExternalContext.
     */
    public static HttpServletRequest getRequest() {
        return (HttpServletRequest) getContext().getExternalContext().getRequest();
    }

    public static HttpServletResponse getResponse() {
        return (HttpServletResponse) getContext().getExternalContext().getResponse();
    }

    public static ServletContext getServletContext() {
        return (ServletContext) getContext().getExternalContext().getContext();
    }

    public static Map<String, Object> getRequestMap() {
        return getContext().getExternalContext().getRequestMap();
    }

    /**
     * Null when the request has no such parameter.
     */
    public static String getRequestParameter(String nome) {
        return getContext().getExternalContext().getRequestParameterMap().get(nome);
    }

    public static boolean isAjaxRequest() {
        return getContext().getPartialViewContext().isAjaxRequest();
    }

    /**
     * A flash value outlives one redirect and can be read by getFlashAttribute in the next
     * request.
     */
    public static void setFlashAttribute(String nome, Object valor) {
        getContext().getExternalContext().getFlash().put(nome, valor);
    }

    public static Object getFlashAttribute(String nome) {
        return getContext().getExternalContext().getFlash().get(nome);
    }

    /**
     * ExternalContext.redirect also marks the response complete, so nothing should be rendered
     * afterwards.
     */
    public static void redirect(String url) throws IOException {
        getContext().getExternalContext().redirect(url);
    }

    /**
     * The address of the portal as the user reached it, e.g. "https://host:8443/servicosweb".
     */
    public static String recuperarLinkDoSistema() {
        HttpServletRequest request = getRequest();
        int porta = request.getServerPort();
        // Only http on 80 and https on 443 drop the port; any other pair, such as http on 443,
        // keeps it after the server name as ":443".
        boolean portaPadrao = ("http".equals(request.getScheme()) && porta == 80) || ("https".equals(request.getScheme()) && porta == 443);
        return request.getScheme() + "://" + request.getServerName() + (portaPadrao ? "" : ":" + porta) + request.getContextPath();
    }

    /* ------ MENSAGENS ------ */

    public static String getMessageResourceString(String bundleName, String key) {
        return getMessageResourceString(bundleName, key, null);
    }

    public static String getMessageResourceString(String bundleName, String key, Object[] params) {
        FacesContext context = getContext();
        // The locale of the current view, or null without a context or view root; this overload
        // can run outside a request.
        Locale locale = context != null && context.getViewRoot() != null ? context.getViewRoot().getLocale() : null;
        return getMessageResourceString(bundleName, key, params, locale);
    }

    /**
     * The message of key in the bundle with params in its {0}, {1}... places. A key the bundle
     * lacks is returned as it is.
     */
    public static String getMessageResourceString(String bundleName, String key, Object[] params, Locale locale) {
        try {
            return ResourceBundleUtil.getResourceMessage(bundleName, key, params, locale);
        } catch (MissingResourceException e) {
            LOG.log(Level.WARNING, "Mensagem não encontrada: {0} em {1}", new Object[]{key, bundleName});
            return key;
        }
    }

    /**
     * A null clientId makes the message global instead of tied to a component.
     */
    private static void addMessage(String clientId, FacesMessage.Severity severity, String bundleName, String key, Object[] params) {
        String texto = getMessageResourceString(bundleName, key, params);
        getContext().addMessage(clientId, new FacesMessage(severity, texto, texto));
    }

    public static void addErrorMessage(String bundleName, String key) {
        addMessage(null, FacesMessage.SEVERITY_ERROR, bundleName, key, null);
    }

    public static void addErrorMessage(String bundleName, String key, Object[] params) {
        addMessage(null, FacesMessage.SEVERITY_ERROR, bundleName, key, params);
    }

    public static void addErrorMessage(String clientId, String bundleName, String key, Object[] params) {
        addMessage(clientId, FacesMessage.SEVERITY_ERROR, bundleName, key, params);
    }

    /**
     * The message of the exception, or of its cause when it has none of its own or is a business
     * exception that only wraps it.
     */
    public static void addErrorMessage(Throwable e) {
        addErrorMessage(null, e);
    }

    public static void addErrorMessage(String clientId, Throwable e) {
        Throwable causa = e;
        // Walks down the causes while the current throwable has no message, or is a business
        // exception without a bundle key, and has a cause; a keyless business exception wrapping
        // an exception with message "x" shows "x".
        while ((causa.getMessage() == null || (causa instanceof ZalletoException && ((ZalletoException) causa).getResource_bundle_key() == null))
                && causa.getCause() != null) {
            causa = causa.getCause();
        }
        // If the last one still has no message, its simple class name is shown, e.g.
        // "NullPointerException".
        String texto = causa.getMessage() != null ? causa.getMessage() : causa.getClass().getSimpleName();
        getContext().addMessage(clientId, new FacesMessage(FacesMessage.SEVERITY_ERROR, texto, texto));
    }

    public static void addInfoMessage(String bundleName, String key) {
        addMessage(null, FacesMessage.SEVERITY_INFO, bundleName, key, null);
    }

    public static void addInfoMessage(String bundleName, String key, Object[] params) {
        addMessage(null, FacesMessage.SEVERITY_INFO, bundleName, key, params);
    }

    public static void addInfoMessage(String clientId, String bundleName, String key, Object[] params) {
        addMessage(clientId, FacesMessage.SEVERITY_INFO, bundleName, key, params);
    }

    public static void addWarnMessage(String bundleName, String key) {
        addMessage(null, FacesMessage.SEVERITY_WARN, bundleName, key, null);
    }

    public static void addWarnMessage(String bundleName, String key, Object[] params) {
        addMessage(null, FacesMessage.SEVERITY_WARN, bundleName, key, params);
    }

    public static void addWarnMessage(String clientId, String bundleName, String key, Object[] params) {
        addMessage(clientId, FacesMessage.SEVERITY_WARN, bundleName, key, params);
    }

    public static void tratarZalletoException(ZalletoException e) {
        tratarZalletoException(e, null, null);
    }

    /**
     * Passes null as clientId, so the message is global.
     */
    public static void tratarZalletoException(ZalletoException e, String updateComponent) {
        tratarZalletoException(e, null, updateComponent);
    }

    /**
     * Shows a business exception: the message of its key in resources_messages with its
     * arguments, at the severity of its level, or, for a wrapped cause, the cause's message. The
     * component named by updateComponent, if any, is updated.
     */
    public static void tratarZalletoException(ZalletoException e, String clientId, String updateComponent) {
        // An empty key is treated like a missing one and goes to the cause branch.
        if (e.getResource_bundle_key() != null && !e.getResource_bundle_key().isEmpty()) {
            FacesMessage.Severity severity;
            // INFO, WARNING and FATAL map to their severities; ERROR and any other level fall to
            // SEVERITY_ERROR.
            switch (e.getLevel()) {
                case INFO:
                    severity = FacesMessage.SEVERITY_INFO;
                    break;
                case WARNING:
                    severity = FacesMessage.SEVERITY_WARN;
                    break;
                case FATAL:
                    severity = FacesMessage.SEVERITY_FATAL;
                    break;
                default:
                    severity = FacesMessage.SEVERITY_ERROR;
            }
            // Keys are always looked up in the RESOURCE_BUNDLE_MESSAGES bundle, whatever bundle
            // the caller uses elsewhere.
            addMessage(clientId, severity, Constantes.RESOURCE_BUNDLE_MESSAGES, e.getResource_bundle_key(), e.getParams());
        } else {
            // Keyless exceptions are logged with their stack trace before the cause's text is
            // shown.
            LOG.log(Level.SEVERE, null, e);
            addErrorMessage(e);
        }
        // Runs in both branches, so the component is refreshed whichever message was added.
        updateComponenteTela(updateComponent);
    }

    /* ------ PRIMEFACES ------ */

    public static void updateComponenteTela(String componente) {
        // Null or empty names are skipped, so callers may pass null when nothing needs updating.
        if (componente != null && !componente.isEmpty()) {
            PrimeFaces.current().ajax().update(componente);
        }
    }

    public static void executarJavascript(String script) {
        PrimeFaces.current().executeScript(script);
    }

    public static void showDialog(String widgetVar) {
        // The widgetVar is placed between single quotes as given, so "dlgEdit" becomes
        // PF('dlgEdit').show();.
        executarJavascript("PF('" + widgetVar + "').show();");
    }

    public static void hideDialog(String widgetVar) {
        executarJavascript("PF('" + widgetVar + "').hide();");
    }

    /* ------ COMPONENTES COMPOSTOS ------ */

    public static <T> T getCompositeAttributeValue(String atributo, Class<T> tipo) {
        UIComponent composite = UIComponent.getCurrentCompositeComponent(getContext());
        // Class.cast lets null through and throws ClassCastException when the attribute holds
        // another type.
        return tipo.cast(composite.getAttributes().get(atributo));
    }

    /**
     * Writes valor through the expression bound to the attribute of the current composite
     * component.
     */
    public static void setCompositeAttributeValue(String atributo, Object valor, Class<?> tipo) {
        FacesContext context = getContext();
        UIComponent composite = UIComponent.getCurrentCompositeComponent(context);
        ValueExpression expression = composite.getValueExpression(atributo);
        // Writes through the bound expression so the backing property changes; an attribute with
        // no expression, given as a literal or not given, is left alone.
        if (expression != null) {
            expression.setValue(context.getELContext(), tipo.cast(valor));
        }
    }

    /* ------ PDF ------ */

    /**
     * Renders simple HTML (paragraphs, tables, lists, images) to an A4 PDF with the given
     * metadata.
     */
    public static ByteArrayOutputStream parseHtmlToPDF(String html, String autor, String criador, String assunto, String titulo)
            throws DocumentException, IOException {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        Document document = new Document();
        // The writer must be attached before open() so it receives what the document writes.
        PdfWriter.getInstance(document, saida);
        document.open();
        // Null metadata values are left out of the document info.
        if (autor != null) {
            document.addAuthor(autor);
        }
        if (criador != null) {
            document.addCreator(criador);
        }
        if (assunto != null) {
            document.addSubject(assunto);
        }
        if (titulo != null) {
            document.addTitle(titulo);
        }
        // A null html is parsed as empty text; the parsed elements are added in their order.
        List<Element> elementos = HTMLWorker.parseToList(new StringReader(html != null ? html : ""), new StyleSheet());
        for (Element elemento : elementos) {
            document.add(elemento);
        }
        // close() finishes the PDF, so the stream holds the complete file only after this call.
        document.close();
        return saida;
    }
}
