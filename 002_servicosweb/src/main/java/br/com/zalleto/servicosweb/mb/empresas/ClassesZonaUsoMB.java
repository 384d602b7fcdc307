/*
 * Backing bean for the form that creates or edits one zoning class of the application bean's
 * company. On construction it loads the record named by the request parameter codCzt, or builds a
 * new one through novo. The confirm button sets the company code in the key and saves through the
 * EJB.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanClassesLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiClassesZoneamento;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * Esta classe é responsável por trafegar do contexto Web para o Business as informações que se referem a
 * ClassesZonaUso via formulário.
 */
@ManagedBean
@ViewScoped
public class ClassesZonaUsoMB {

    @EJB
    private SessionBeanClassesLocal ejbClasses;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    private LiClassesZoneamento liClassesZoneamento;

    @PostConstruct
    public void init() {
        // A null, empty or whitespace-only codCzt means a new record; any other value must parse
        // as an integer, or Integer.parseInt throws NumberFormatException out of init.
        String id = JsfUtil.getRequestParameter("codCzt");
        if (Utils.isNullOrEmpty(id) || id.trim().length() <= 0) {
            novo();
        } else {
            liClassesZoneamento = ejbClasses.recuperarLiClassesZoneamento(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(id));
        }
    }

    public void onConfirmButtonClick() {
        try {
            // The company key part is set just before saving, so the record is tied to the current
            // company whether it came from the database or from novo.
            liClassesZoneamento.getLiClassesZoneamentoPK().setCodEmpCzt(servicosApplicationMB.getEmpresa().getCodEmp());
            ejbClasses.salvar(liClassesZoneamento);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            // A business error from salvar becomes a faces message, and the form keeps its entity
            // for another attempt.
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Discards the current entity and asks the EJB for a new one bound to the current company.
     */
    public void novo() {
        liClassesZoneamento = ejbClasses.makeNewLiClassesZoneamento(servicosApplicationMB.getEmpresa().getCodEmp());
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public LiClassesZoneamento getLiClassesZoneamento() {
        return liClassesZoneamento;
    }

    public void setLiClassesZoneamento(LiClassesZoneamento liClassesZoneamento) {
        this.liClassesZoneamento = liClassesZoneamento;
    }
}
