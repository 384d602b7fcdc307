/*
 * Wraps a single EventoRedesimDTO so that each request can hold a list of events.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

public class SolicitacaoEventoDTO {
    private EventoRedesimDTO eventoRedesim;

    public EventoRedesimDTO getEventoRedesim() {
        return eventoRedesim;
    }

    public void setEventoRedesim(EventoRedesimDTO eventoRedesim) {
        this.eventoRedesim = eventoRedesim;
    }
}
