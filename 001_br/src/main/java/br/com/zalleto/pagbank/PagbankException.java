/*
 * Unchecked exception for API failures that carries either a parsed ErrorBody or only a plain
 * message.
 */
package br.com.zalleto.pagbank;

public class PagbankException extends RuntimeException {

    private final ErrorBody errorBody;

    public PagbankException(ErrorBody errorBody) {
        // errorBody must not be null, since its toString runs before the field is set.
        super("Erro retornado da api: " + errorBody.toString());
        this.errorBody = errorBody;
    }

    public PagbankException(String message) {
        super(message);
        // Message-only exceptions leave getErrorBody returning null.
        this.errorBody = null;
    }

    public ErrorBody getErrorBody() {
        return errorBody;
    }

}
