/*
 * Backing bean for the form that creates or edits one zoning characteristic of the company held by
 * the application bean. On construction it loads the record named by the request parameter codCaz,
 * or starts a new one when the parameter is absent. The confirm button stamps the company code
 * into the key and saves through the EJB.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanCaracteristicasLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCaracteristicasZoneamento;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * Esta classe é responsável por trafegar do contexto Web para o Business as informações que se referem a
 * CaracteristicaZonaUso via formulário.
 */
@ManagedBean
@ViewScoped
public class CaracteristicaZonaUsoMB implements Serializable {

    @EJB
    private SessionBeanCaracteristicasLocal ejbCaracteristicas;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    private LiCaracteristicasZoneamento liCaracteristicasZoneamento;

    @PostConstruct
    public void init() {
        // The codCaz parameter selects edit mode; a null, empty or whitespace-only value falls
        // back to a new record.
        String id = JsfUtil.getRequestParameter("codCaz");
        if (Utils.isNullOrEmpty(id) || id.trim().length() <= 0) {
            novo();
        } else {
            // A non-numeric codCaz makes Integer.parseInt throw NumberFormatException out of init.
            liCaracteristicasZoneamento = ejbCaracteristicas.recuperarLiCaracteristicasZoneamento(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(id));
        }
    }

    public void onConfirmButtonClick() {
        try {
            // The company code is written into the primary key right before saving, so the saved
            // record belongs to the current company whether it was loaded or created.
            liCaracteristicasZoneamento.getLiCaracteristicasZoneamentoPK().setCodEmpCaz(servicosApplicationMB.getEmpresa().getCodEmp());
            ejbCaracteristicas.salvar(liCaracteristicasZoneamento);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Replaces whatever the form holds with a fresh entity that the EJB builds for the current
     * company.
     */
    public void novo() {
        liCaracteristicasZoneamento = ejbCaracteristicas.makeNewLiCaracteristicasZoneamento(servicosApplicationMB.getEmpresa().getCodEmp());
    }

    public LiCaracteristicasZoneamento getLiCaracteristicasZoneamento() {
        return liCaracteristicasZoneamento;
    }

    public void setLiCaracteristicasZoneamento(
            LiCaracteristicasZoneamento liCaracteristicasZoneamento) {
        this.liCaracteristicasZoneamento = liCaracteristicasZoneamento;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }
}
