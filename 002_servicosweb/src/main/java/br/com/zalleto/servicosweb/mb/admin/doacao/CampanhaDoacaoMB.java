/*
 * Backs a view-scoped form that edits one donation campaign of the current company. init loads the
 * campaign named by the id request parameter, or starts an empty one, and loads the company's
 * GrConvenioCampanha list for selection. An uploaded logo's bytes and file name are only set on
 * the in-memory campaign. salvar then sends the campaign, with the company code, to the campaign
 * service and keeps the entity returned, showing either a success message or a bundle-keyed error.
 */
package br.com.zalleto.servicosweb.mb.admin.doacao;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanCampanhaDoacaoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanha;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanha;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanhaPK;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.event.FileUploadEvent;

@ManagedBean
@ViewScoped
public class CampanhaDoacaoMB implements Serializable {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanCampanhaDoacaoLocal ejbCampanhaDoacao;

    private GrDoacaoCampanha grDoacaoCampanha;
    /**
     * EL sees this as grConvenioCampanhaList, through the getter and setter below, not under the
     * field name.
     */
    private List<GrConvenioCampanha> grConvenioList;

    @PostConstruct
    public void init() {
        String id = JsfUtil.getRequestParameter("id");

        if (id != null && id.trim().length() > 0) {
            setGrDoacaoCampanha(ejbCampanhaDoacao.queryGrDoacaoCampanhaFindById(new GrDoacaoCampanhaPK(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(id))));
        }

        if (getGrDoacaoCampanha() == null) {
            grDoacaoCampanha = new GrDoacaoCampanha();
        }
        // Loaded once per view with a null name and zero for both paging arguments, whether or not
        // a campaign was found above.
        setGrConvenioCampanhaList(ejbCampanhaDoacao.queryGrConvenioCampanhaFindByNome(servicosApplicationMB.getEmpresa().getCodEmp(), null, 0, 0));
    }

    public void salvar() {
        try {
            setGrDoacaoCampanha(ejbCampanhaDoacao.salvarDoacaoCampanha(servicosApplicationMB.getEmpresa().getCodEmp(), getGrDoacaoCampanha()));
            JsfUtil.addInfoMessage("formMessages",
                    "br.com.zalleto.servicosweb.bundle.resources_messages", "doacao.campanha.sucesso", null);
        } catch (ZalletoException ex) {
            // On failure the form keeps the unsaved campaign as it stood, including any uploaded
            // logo.
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
        }
    }

    public void handleFileUpload(FileUploadEvent event) {
        // Nothing is persisted here: the bytes and file name stay on the current campaign until
        // salvar sends it, and a later upload overwrites both.
        getGrDoacaoCampanha().setLogocampanhaDca(event.getFile().getContents());
        getGrDoacaoCampanha().setNomelogocampanhaDca(event.getFile().getFileName());
    }

    public GrDoacaoCampanha getGrDoacaoCampanha() {
        return grDoacaoCampanha;
    }

    public void setGrDoacaoCampanha(GrDoacaoCampanha grDoacaoCampanha) {
        this.grDoacaoCampanha = grDoacaoCampanha;
    }

    public List<GrConvenioCampanha> getGrConvenioCampanhaList() {
        return grConvenioList;
    }

    public void setGrConvenioCampanhaList(List<GrConvenioCampanha> grConvenioList) {
        this.grConvenioList = grConvenioList;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
