/*
 * Backs the form that edits or creates a campaign agreement for the current company. When the view
 * is created, init loads the agreement whose number arrives in the id request parameter, or starts
 * a new empty one when there is none. It also fills the beneficiary list the form offers. salvar
 * sends the agreement to the EJB and shows a bundle message for success or failure.
 */
package br.com.zalleto.servicosweb.mb.admin.doacao;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanCampanhaDoacaoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrBeneficiario;
import br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanha;
import br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanhaPK;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class ConvenioMB implements Serializable {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @EJB
    SessionBeanCampanhaDoacaoLocal ejbCampanhaDoacao;

    /**
     * Never null after init: it holds either the loaded record or a new GrConvenioCampanha.
     */
    private GrConvenioCampanha grConvenio;
    private List<GrBeneficiario> grBeneficiarioList;

    @PostConstruct
    public void init() {

        String id = JsfUtil.getRequestParameter("id");

        // A blank or missing id means a new record. The key pairs the company code with the id
        // parsed by Integer.valueOf, which throws NumberFormatException for text that is not a
        // number.
        if (id != null && id.trim().length() > 0) {
            setGrConvenio(ejbCampanhaDoacao.queryGrConvenioCampanhaFindById(new GrConvenioCampanhaPK(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(id))));
        }

        // Also covers a lookup that left the field null.
        if (getGrConvenio() == null) {
            this.grConvenio = new GrConvenioCampanha();
        }
        
        // Passes null as the name filter, so the list is not narrowed by name.
        setGrBeneficiarioList(ejbCampanhaDoacao.queryGrBeneficiarioFindByNome(servicosApplicationMB.getEmpresa().getCodEmp(), null, 0, 0));
    }

    public void salvar() {

        try {
            // The returned instance replaces the edited one, so the form shows what the EJB saved.
            // On ZalletoException the field keeps the unsaved values, and the exception's bundle
            // key picks the error text.
            setGrConvenio(ejbCampanhaDoacao.salvarConvenio(servicosApplicationMB.getEmpresa().getCodEmp(), getGrConvenio()));
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "doacao.convenio.sucesso", null);
        } catch (ZalletoException ex) {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
        }

    }

    public GrConvenioCampanha getGrConvenio() {
        return grConvenio;
    }

    public void setGrConvenio(GrConvenioCampanha grConvenio) {
        this.grConvenio = grConvenio;
    }

    /**
     * The getter name differs from the field, so pages read this list as tbBeneficiarioList.
     */
    public List<GrBeneficiario> getTbBeneficiarioList() {
        return grBeneficiarioList;
    }

    public void setGrBeneficiarioList(List<GrBeneficiario> grBeneficiarioList) {
        this.grBeneficiarioList = grBeneficiarioList;
    }
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
