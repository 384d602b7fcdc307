package br.com.zalleto.servicosweb.util;

import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;

/**
 * Keeps the filter of a search screen for the session, so the user comes back to the same search
 * after opening one of its results.
 */
@ManagedBean
@SessionScoped
public class DataTableControllPagination implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean armazenarConsula;
    private Object filtro;

    /**
     * Forgets the stored search.
     */
    public void reiniciar() {
        armazenarConsula = false;
        filtro = null;
    }

    public boolean isArmazenarConsula() {
        return armazenarConsula;
    }

    public void setArmazenarConsula(boolean armazenarConsula) {
        this.armazenarConsula = armazenarConsula;
    }

    public Object getFiltro() {
        return filtro;
    }

    public void setFiltro(Object filtro) {
        this.filtro = filtro;
    }
}
