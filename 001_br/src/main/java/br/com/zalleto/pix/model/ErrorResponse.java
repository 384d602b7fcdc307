/*
 * Holds an error answer and renders it as one line of text through toString.
 */
package br.com.zalleto.pix.model;

import java.util.List;

/**
 * Error answer of the Pix API (RFC 7807 problem details), with the violations of each field.
 */
public class ErrorResponse {

    private String type;
    private String title;
    /**
     * Boxed, so it stays null when the answer has no status.
     */
    private Integer status;
    private String detail;
    private List<Violacao> violacoes;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<Violacao> getViolacoes() {
        return violacoes;
    }

    public void setViolacoes(List<Violacao> violacoes) {
        this.violacoes = violacoes;
    }

    @Override
    public String toString() {
        // StringBuilder writes a null field as the word null, so a missing title gives, for
        // example, 400 - null - Bad value.
        StringBuilder sb = new StringBuilder().append(status).append(" - ").append(title).append(" - ").append(detail);
        // A missing list adds nothing; each violation adds its property and reason in brackets,
        // for example 400 - Invalid - Bad value [valor.original: must be numeric].
        if (violacoes != null) {
            for (Violacao violacao : violacoes) {
                sb.append(" [").append(violacao.getPropriedade()).append(": ").append(violacao.getRazao()).append("]");
            }
        }
        return sb.toString();
    }

}
