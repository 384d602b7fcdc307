/*
 * Backs a JSF page that edits one LiRiscos record of the current company and its CNAE links. init
 * loads the risk by the "id" parameter or creates one for the company. salvar stores it and keeps
 * the instance the service returns. When the page submits a selection, setCnaesToAdd builds link
 * entities keyed by the risk's primary key and each CNAE code, then saves them. excluirRiscoCnae
 * removes one link. Service failures of type ZalletoException become page messages through
 * JsfUtil.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanRiscoLocal;
import br.com.zalleto.servicosweb.enums.empresas.RiscoAbrangencia;
import br.com.zalleto.servicosweb.enums.empresas.RiscoTipo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscoCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscoCnaePK;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscos;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * View scope keeps liRisco alive across the requests of one page, so the CNAE operations act on
 * the risk loaded in init.
 */
@ManagedBean
@ViewScoped
public class RiscoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanEmpresasRisco")
    private SessionBeanRiscoLocal sessionBeanRisco;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    private LiRiscos liRisco;

    private List<LiCnae> cnaesToAdd;

    private List<RiscoAbrangencia> abrangenciaList;

    private List<RiscoTipo> tipoList;

    @PostConstruct
    public void init() {
        String id = JsfUtil.getRequestParameter("id");
        // A blank id such as "  " creates a new risk. Otherwise the risk is looked up by company
        // code and the parsed id. This call is not wrapped in a ZalletoException handler.
        if (!Utils.isNullOrEmpty(id) && id.trim().length() > 0) {
            setLiRisco(sessionBeanRisco.recuperarLiRisco(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(id)));
        } else {
            // The new risk is created with the current company code.
            setLiRisco(sessionBeanRisco.makeNewLiRisco(servicosApplicationMB.getEmpresa().getCodEmp()));
        }
    }

    public void salvar() {
        try {
            if (getLiRisco() != null) {
                // liRisco is replaced by the returned instance, so later CNAE links take their key
                // parts from what the service returned.
                setLiRisco(sessionBeanRisco.salvar(servicosApplicationMB.getEmpresa().getCodEmp(), liRisco, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr()));
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Called by JSF with the submitted selection, which must not be null. The selection is not
     * stored in the field, so getCnaesToAdd does not return it.
     */
    public void setCnaesToAdd(List<LiCnae> cnaesToAdd) {
        // Uses a new ArrayList when the risk has no CNAE list yet, and also when its list is
        // empty.
        if (Utils.isNullOrEmpty(getLiRisco().getLiRiscoCnaeList())) {
            getLiRisco().setLiRiscoCnaeList(new ArrayList<>());
        }

        for (LiCnae cnae : cnaesToAdd) {
            LiRiscoCnae liRiscoCnae = new LiRiscoCnae();
            // The link key is made of the risk code, the risk's company code and the CNAE code.
            liRiscoCnae.setLiRiscoCnaePK(new LiRiscoCnaePK(getLiRisco().getLiRiscosPK().getCodRis(), getLiRisco().getLiRiscosPK().getCodEmpRis(), cnae.getLiCnaePK().getCodCna()));
            liRiscoCnae.setLiCnae(cnae);
            // contains uses LiRiscoCnae.equals, so a CNAE already linked to the risk is not added
            // a second time.
            if (!getLiRisco().getLiRiscoCnaeList().contains(liRiscoCnae)) {
                getLiRisco().getLiRiscoCnaeList().add(liRiscoCnae);
            }
        }
        try {
            // Saves the risk's links even when every selected CNAE was already present.
            sessionBeanRisco.salvarRiscoCnae(getLiRisco(), loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }

    }

    public void excluirRiscoCnae(LiRiscoCnae liRiscoCnae) {
        try {
            getLiRisco().getLiRiscoCnaeList().remove(liRiscoCnae);
            sessionBeanRisco.excluirRiscoCnae(liRiscoCnae);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public LiRiscos getLiRisco() {
        return liRisco;
    }

    public void setLiRisco(LiRiscos risco) {
        this.liRisco = risco;
    }

    public List<LiCnae> getCnaesToAdd() {
        return cnaesToAdd;
    }

    /**
     * Rebuilds the list of RiscoAbrangencia constants on each call instead of reading
     * abrangenciaList.
     */
    public List<RiscoAbrangencia> getAbrangenciaList() {
        return Arrays.asList(RiscoAbrangencia.values());
    }

    public void setAbrangenciaList(List<RiscoAbrangencia> abrangenciaList) {
        this.abrangenciaList = abrangenciaList;
    }

    /**
     * Rebuilds the list of RiscoTipo constants on each call instead of reading tipoList.
     */
    public List<RiscoTipo> getTipoList() {
        return Arrays.asList(RiscoTipo.values());
    }

    public void setTipoList(List<RiscoTipo> tipoList) {
        this.tipoList = tipoList;
    }

    /**
     * JSF calls this setter, and setLoginMB below, to inject the managed properties declared at
     * the top of the class.
     */
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }
}
