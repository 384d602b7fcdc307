package br.com.zalleto.cobrancaregistrada.santander.hibrido.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Error answer of a registration, with the errors of each field.
 */
public class RegistroHibridoErrorResponse implements Serializable {

    private List<Map<String, Object>> errors;

    public List<Map<String, Object>> getErrors() {
        return errors;
    }

    public void setErrors(List<Map<String, Object>> errors) {
        this.errors = errors;
    }

}
