package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

import java.util.List;

/**
 * Answer to a save from the inspection app: whether it was saved, the error text, and the app codes paired with the codes saved.
 */
public class ResponseFiscalizacaoDTO<T> {

    private boolean salvou;
    private String mensagemErro;
    private List<T> listaRegistrosAtualizados;

    public boolean isSalvou() {
        return salvou;
    }

    public void setSalvou(boolean salvou) {
        this.salvou = salvou;
    }

    public String getMensagemErro() {
        return mensagemErro;
    }

    public void setMensagemErro(String mensagemErro) {
        this.mensagemErro = mensagemErro;
    }

    public List<T> getListaRegistrosAtualizados() {
        return listaRegistrosAtualizados;
    }

    public void setListaRegistrosAtualizados(List<T> listaRegistrosAtualizados) {
        this.listaRegistrosAtualizados = listaRegistrosAtualizados;
    }
}
