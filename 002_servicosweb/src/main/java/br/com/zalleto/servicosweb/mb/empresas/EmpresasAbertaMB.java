/*
 * View-scoped JSF bean that holds a list of LiMobil records for one page view and gives the page
 * read and write access to it through its getter and setter. The application-wide bean arrives by
 * ManagedProperty injection, which needs the public setServicosApplicationMB to exist.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanEmpresasLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class EmpresasAbertaMB implements Serializable {

    @EJB
    SessionBeanEmpresasLocal ejbEmpresas;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Stays null until setLiEmpresasList is called, so pages reading getLiEmpresasList must allow
     * for null.
     */
    List<LiMobil> liEmpresasList;

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public List<LiMobil> getLiEmpresasList() {
        return liEmpresasList;
    }

    public void setLiEmpresasList(List<LiMobil> liEmpresasList) {
        this.liEmpresasList = liEmpresasList;
    }

}
