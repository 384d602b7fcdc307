/*
 * Built in one of three ways: empty, then filled by setters or a deserializer; in one call from a
 * JAX-RS Status; or from all four values given explicitly.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo;

import java.io.Serializable;

import javax.ws.rs.core.Response.Status;

/**
 * Body of an error answer: the HTTP code, the status name, the message and, when there are, the
 * details.
 */
public class ErrorResponse implements Serializable {

    private int code;
    private String status;
    private String message;
    private String details;

    /**
     * Leaves code at 0 and the three Strings null.
     */
    public ErrorResponse() {
    }

    /**
     * Takes code and status from the enum: Status.NOT_FOUND gives code 404 and status "NOT_FOUND",
     * with details null. A null status throws NullPointerException.
     */
    public ErrorResponse(Status status, String message) {
        this(status.getStatusCode(), status.name(), message, null);
    }

    public ErrorResponse(int code, String status, String message, String details) {
        this.code = code;
        this.status = status;
        this.message = message;
        this.details = details;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

}
