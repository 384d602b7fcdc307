/*
 * Exception whose getMessage returns the text given at construction, whether or not a cause is
 * attached.
 */
package br.com.zalleto.servicosweb.exception;

import br.com.zalleto.util.exception.ZalletoException;

public class ServicosWebException extends ZalletoException {

    private final String workaroundMessage;

    public ServicosWebException(String workaroundMessage) {
        super(workaroundMessage);
        this.workaroundMessage = workaroundMessage;
    }

    /**
     * Passes the cause and ExceptionLevel.ERROR on to ZalletoException; the one-argument form
     * passes only the text.
     */
    public ServicosWebException(String workaroundMessage, Exception cause) {
        super(cause, workaroundMessage, ZalletoException.ExceptionLevel.ERROR);
        this.workaroundMessage = workaroundMessage;
    }

    @Override
    public String getMessage() {
        return workaroundMessage;
    }
}
