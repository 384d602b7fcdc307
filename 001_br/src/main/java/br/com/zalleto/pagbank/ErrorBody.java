/*
 * Holds the list of error messages from an API error response; toString renders the whole list so
 * PagbankException can put it into its message text.
 */
package br.com.zalleto.pagbank;

import java.util.List;

public class ErrorBody {

    private List<ErrorObject> error_messages;

    @Override
    public String toString() {
        // String concatenation prints a missing list as "null" and otherwise relies on each
        // ErrorObject's own toString.
        return "ErrorBody{"
                + "error_messages=" + error_messages
                + '}';
    }

    public List<ErrorObject> getError_messages() {
        return error_messages;
    }

    public void setError_messages(List<ErrorObject> error_messages) {
        this.error_messages = error_messages;
    }

}
