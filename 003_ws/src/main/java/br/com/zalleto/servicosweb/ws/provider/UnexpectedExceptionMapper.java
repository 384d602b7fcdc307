/*
 * Turns any exception that escapes a JAX-RS resource into an HTTP response. A
 * WebApplicationException keeps the response it already carries. Any other exception is logged at
 * SEVERE and answered with a 500 JSON ErrorResponse holding the status code, the status name and
 * the exception message.
 */
package br.com.zalleto.servicosweb.ws.provider;

import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.ResponseBuilder;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Mapea para todas exceções inesperadas, ou seja, sem tratamento. Basicamente,
 * apenas repassa as mensagens recebidas; o rastreamento completo do erro fica
 * registrado no log do servidor de aplicações.
 */
@Provider
public class UnexpectedExceptionMapper implements ExceptionMapper<Exception> {

    @Override
    public Response toResponse(Exception exception) {
        // Intentional HTTP errors such as 404 or 400 pass through unchanged and are not logged
        // here, so they are not reported as 500.
        if (exception instanceof WebApplicationException) {
            return ((WebApplicationException) exception).getResponse();
        }
        // The log record gets only the throwable, so the server log holds the full stack trace
        // while the client sees just the message.
        Logger.getLogger(UnexpectedExceptionMapper.class.getName()).log(Level.SEVERE, null, exception);

        ResponseBuilder builder = Response
                .status(Status.INTERNAL_SERVER_ERROR)
                .entity(new ErrorResponse(
                        Status.INTERNAL_SERVER_ERROR.getStatusCode(),
                        Status.INTERNAL_SERVER_ERROR.name(),
                        "Erro Interno: " + exception.getMessage(),
                        null)
                )
                .type(MediaType.APPLICATION_JSON);

        return builder.build();
    }

}
