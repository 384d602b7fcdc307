/*
 * Backs a view-scoped JSF page that creates or edits one LiNivelImpacto of the current company.
 * init reads the codigoNivelImpacto request parameter. A non-blank value is parsed as a short and
 * the matching record is loaded. Otherwise novo asks the service for a fresh record for the
 * company. Before saving, onConfirmButtonClick writes the company code from the application bean
 * into the record's key, so the saved record carries the current company's code whatever the form
 * held.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanNivelImpactoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class ImpactoMB implements Serializable {

    @EJB(name = "SessionBeanNivelImpacto")
    private SessionBeanNivelImpactoLocal ejbNivelImpacto;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    private LiNivelImpacto liNivelImpacto;

    @PostConstruct
    public void init() {
        try {
            String id = JsfUtil.getRequestParameter("codigoNivelImpacto");
            if (!Utils.isNullOrEmpty(id) && id.trim().length() > 0) {
                liNivelImpacto = ejbNivelImpacto.recuperarLiNivelImpacto(servicosApplicationMB.getEmpresa().getCodEmp(), Short.parseShort(JsfUtil.getRequestParameter("codigoNivelImpacto")));
            } else {
                novo();
            }
        } catch (NumberFormatException e) {
            JsfUtil.addErrorMessage(e);
        }

    }

    public void onConfirmButtonClick() {
        // With no record loaded, as after a failed parse in init, the click does nothing.
        if (liNivelImpacto == null) {
            return;
        }
        try {
            liNivelImpacto.getLiNivelImpactoPK().setCodEmpNim(servicosApplicationMB.getEmpresa().getCodEmp());
            ejbNivelImpacto.salvar(liNivelImpacto);
            JsfUtil.addInfoMessage(null, "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.alteracao.sucesso", null);
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void novo() {
        liNivelImpacto = ejbNivelImpacto.makeNewLiNivelImpacto(servicosApplicationMB.getEmpresa().getCodEmp());
    }

    public LiNivelImpacto getLiNivelImpacto() {
        return liNivelImpacto;
    }

    public void setLiNivelImpacto(LiNivelImpacto liNivelImpacto) {
        this.liNivelImpacto = liNivelImpacto;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
