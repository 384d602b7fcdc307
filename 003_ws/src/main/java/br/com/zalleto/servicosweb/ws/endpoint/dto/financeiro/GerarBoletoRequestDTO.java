/*
 * Groups a payment date, a list of debt strings and a nested debt query request into one
 * serializable object. It has only the implicit no-argument constructor and is filled through
 * setters.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro;

import java.io.Serializable;
import java.util.List;

import org.joda.time.LocalDate;

public class GerarBoletoRequestDTO implements Serializable {
    
    ConsultaDebitosRequestDTO consultaDebitosRequest;
    
    private LocalDate dataPagamento;
    /**
     * Stored and returned by reference, so changes a caller makes to the list after setDebitos
     * show up here.
     */
    private List<String> debitos;

    public LocalDate getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(LocalDate dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public List<String> getDebitos() {
        return debitos;
    }

    public void setDebitos(List<String> debitos) {
        this.debitos = debitos;
    }

    public ConsultaDebitosRequestDTO getConsultaDebitosRequest() {
        return consultaDebitosRequest;
    }

    public void setConsultaDebitosRequest(ConsultaDebitosRequestDTO consultaDebitosRequest) {
        this.consultaDebitosRequest = consultaDebitosRequest;
    }
    
}
