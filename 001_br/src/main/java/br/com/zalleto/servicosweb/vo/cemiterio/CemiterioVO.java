/*
 * Serializable holder for one selected ObitoVO, exposed through a plain getter and setter that
 * store and return the reference with no checks.
 */
package br.com.zalleto.servicosweb.vo.cemiterio;

import java.io.Serializable;

public class CemiterioVO implements Serializable {

    /**
     * Classe auxiliar feita para utilizar obitoSelecionado !
     */
    private ObitoVO obitoSelecionado;

    private static final long serialVersionUID = 1L;

    public ObitoVO getObitoSelecionado() {
        return obitoSelecionado;
    }

    public void setObitoSelecionado(ObitoVO obitoSelecionado) {
        this.obitoSelecionado = obitoSelecionado;
    }

}
