/*
 * Supplies the company types to views for the length of a request. The getter fetches them from
 * the mobiliario session bean on its first call and returns the cached list afterwards, unless a
 * setter has already supplied one.
 */
package br.com.zalleto.servicosweb.mb.admin.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;

import java.util.List;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.RequestScoped;

@ManagedBean
@RequestScoped
public class TipoEmpresaMB {

    // CUSTOM ATTRIBUTES:
    private List<LiTipoempresa> liTipoempresaList;
    // BUSINESS LOGIC
    @EJB SessionBeanMobiliarioLocal ejbMobiliario;

    public List<LiTipoempresa> getLiTipoempresaList() {
        if (liTipoempresaList == null) {
            liTipoempresaList = ejbMobiliario.recuperarTiposEmpresa();
        }
        return liTipoempresaList;
    }

    public void setLiTipoempresaList(List<LiTipoempresa> liTipoempresaList) {
        this.liTipoempresaList = liTipoempresaList;
    }

}
