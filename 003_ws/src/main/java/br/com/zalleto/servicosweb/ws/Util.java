/*
 * Turns exceptions from the endpoints into JAX-RS responses that carry an ErrorResponse body, and
 * checks a settlement code before wrapping it in a DadosDebitoBaixa. makeErrorResponse sends a
 * ZalletoException to a 400 response whose message comes from the resources_messages bundle, and
 * any other exception to a 500 response with its raw message. The static logger is used only when
 * a bundle lookup fails.
 */
package br.com.zalleto.servicosweb.ws;

import br.com.zalleto.servicosweb.exception.ServicosWebException;
import br.com.zalleto.servicosweb.ws.endpoint.dto.DadosDebitoBaixa;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;
import br.com.zalleto.util.ResourceBundleUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;

public class Util
{
    private static final Logger log = Logger.getLogger(Util.class.getName());

    public static Response makeErrorResponse(Exception e)
    {
        ErrorResponse errorResponse = new ErrorResponse();

        // Only a ZalletoException or a subtype gets the bundle lookup and a 400 status. Anything
        // else, such as a FileNotFoundException from a service, takes the 500 branch.
        if (e instanceof ZalletoException) {
            String mensagem;

            if (((ZalletoException) e).getResource_bundle_key() != null) {
                try {
                    mensagem = ResourceBundleUtil.getResourceMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ((ZalletoException) e).getResource_bundle_key(), ((ZalletoException) e).getParams());
                } catch (Exception ex) {
                    // The lookup failure is logged at FINEST and swallowed, so an error response
                    // is still built from the exception's own message.
                    log.log(Level.FINEST, "Erro ao tentar recuperar mensagem de resource bundle. Se isto era esperado, ignore.", ex);
                    mensagem = e.getMessage();
                }
            } else {
                // When the exception has no key of its own, the key comes from its cause, while
                // the params still come from the exception itself. A null cause, or a cause of
                // another type, throws inside the try, so the message falls back to
                // e.getMessage().
                try {
                    mensagem = ResourceBundleUtil.getResourceMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ((ZalletoException) e.getCause()).getResource_bundle_key(), ((ZalletoException) e).getParams());
                } catch (Exception ex) {
                    log.log(Level.FINEST, "Erro ao tentar recuperar mensagem de resource bundle. Se isto era esperado, ignore.", ex);
                    mensagem = e.getMessage();
                }
            }

            errorResponse.setCode(Response.Status.BAD_REQUEST.getStatusCode());
            errorResponse.setStatus(Response.Status.BAD_REQUEST.name());
            errorResponse.setMessage(mensagem);
            return Response.status(Response.Status.BAD_REQUEST).entity(errorResponse).build();

        } else {
            errorResponse.setCode(Response.Status.INTERNAL_SERVER_ERROR.getStatusCode());
            errorResponse.setStatus(Response.Status.INTERNAL_SERVER_ERROR.name());
            errorResponse.setMessage(e.getMessage());
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(errorResponse).build();
        }
    }

    public static DadosDebitoBaixa extrairCodigoBaixa(String codigoBaixa) throws ZalletoException
    {
        // Null, empty and whitespace-only codes are rejected, so "  " throws. Any other text goes
        // to the DadosDebitoBaixa constructor as is.
        if (StringUtils.isNotBlank(codigoBaixa)) {
            return new DadosDebitoBaixa(codigoBaixa);

        } else {
            throw new ServicosWebException("Código de baixa inválido");
        }
    }

}
