/*
 * ignoreUnknown lets Jackson read an error object that carries more keys than these three without
 * failing.
 */
package br.com.zalleto.pagbank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One error of an API answer: its code, its description and the parameter it refers to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorObject {

    private String code;
    private String description;
    private String parameter_name;

    @Override
    public String toString() {
        // Builds a one-line text of the three fields, where a missing field prints as null. For
        // example, code "x" alone gives ErrorObject{code=x, description=null,
        // parameter_name=null}.
        return "ErrorObject{"
                + "code=" + code
                + ", description=" + description
                + ", parameter_name=" + parameter_name
                + '}';
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getParameter_name() {
        return parameter_name;
    }

    public void setParameter_name(String parameter_name) {
        this.parameter_name = parameter_name;
    }

}
