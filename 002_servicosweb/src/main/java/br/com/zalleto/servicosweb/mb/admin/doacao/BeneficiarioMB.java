/*
 * Backs a view-scoped form that edits one beneficiary of the current company. init runs once per
 * view. It loads the record named by the id request parameter, or starts a blank one prefilled
 * with the company's state and city when no id is given or none is found. salvar sends the edited
 * entity and the company code to the donation campaign service and keeps the entity that comes
 * back, so the form goes on with the service's result. getUfs feeds the state drop-down.
 */
package br.com.zalleto.servicosweb.mb.admin.doacao;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanCampanhaDoacaoLocal;
import br.com.zalleto.servicosweb.enums.geral.UF;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrBeneficiario;
import br.com.zalleto.servicosweb.persistence.geral.GrBeneficiarioPK;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.faces.model.SelectItem;

@ManagedBean
@ViewScoped
public class BeneficiarioMB implements Serializable {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanCampanhaDoacaoLocal ejbCampanhaDoacao;

    private GrBeneficiario grBeneficiario;
    /**
     * Built lazily by getUfs and then kept for the life of the view: one SelectItem per UF
     * constant, with id as value and descricao as label.
     */
    private List<SelectItem> ufs;

    @PostConstruct
    public void init() {
        String id = JsfUtil.getRequestParameter("id");

        if (id != null && id.trim().length() > 0) {
            // The key joins the company code with the parsed id. An id that is not an integer
            // makes Integer.valueOf throw NumberFormatException, and the view fails to build.
            grBeneficiario = ejbCampanhaDoacao.queryGrBeneficiarioFindById(new GrBeneficiarioPK(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(id)));
        }

        // Also reached when the lookup returns null, so grBeneficiario is never null once init has
        // run.
        if (grBeneficiario == null) {
            grBeneficiario = new GrBeneficiario();
            grBeneficiario.setUfBen(servicosApplicationMB.getEmpresa().getUfEmp());
            grBeneficiario.setCidadeBen(servicosApplicationMB.getEmpresa().getCidadeEmp());
        }

    }

    public void salvar() {
        try {
            setGrBeneficiario(ejbCampanhaDoacao.salvarBeneficio(servicosApplicationMB.getEmpresa().getCodEmp(), getGrBeneficiario()));
            JsfUtil.addInfoMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_messages", "doacao.beneficiario.sucesso", null);
        } catch (ZalletoException ex) {
            // The exception carries its own bundle key. grBeneficiario keeps the submitted values
            // because the setter above was never reached.
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
        }
    }

    public List<SelectItem> getUfs() {
        if (ufs == null) {
            ufs = new ArrayList<>(UF.values().length);
            for (UF type : UF.values()) {
                ufs.add(new SelectItem(type.getId(), type.getDescricao()));
            }
        }
        return ufs;
    }

    public GrBeneficiario getGrBeneficiario() {
        return grBeneficiario;
    }

    public void setGrBeneficiario(GrBeneficiario grBeneficiario) {
        this.grBeneficiario = grBeneficiario;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
