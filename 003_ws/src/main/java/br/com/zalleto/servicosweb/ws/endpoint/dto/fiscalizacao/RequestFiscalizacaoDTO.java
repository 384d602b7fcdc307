package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

import java.util.List;

/**
 * Records created or changed in the inspection app, sent to be saved.
 */
public class RequestFiscalizacaoDTO<T> {

    private List<T> listaNovosRegistros;

    public List<T> getListaNovosRegistros() {
        return listaNovosRegistros;
    }

    public void setListaNovosRegistros(List<T> listaNovosRegistros) {
        this.listaNovosRegistros = listaNovosRegistros;
    }
}
