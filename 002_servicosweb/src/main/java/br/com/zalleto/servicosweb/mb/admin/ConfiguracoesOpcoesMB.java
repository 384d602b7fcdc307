/*
 * Keeps a per-module set of option records for the current company, lets the user edit one
 * module's list at a time, and saves them all at once. init loads a map from module to option
 * list, and getModulos offers that map's keys for selection. When the selected module changes over
 * Ajax, onModuleChange writes the list being edited back into the map and loads the new module's
 * list into opcoes. salvarClick sends the whole map to the EJB and then refreshes the application
 * bean. The two ajustar methods keep each record's authentication and CNPJ/CPF flags consistent.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebopcao;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.faces.event.AjaxBehaviorEvent;

@ManagedBean
@ViewScoped
public class ConfiguracoesOpcoesMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanConfServicosWeb")
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    private Modulo moduloSelecionado;

    /**
     * Loaded once per view in init. Both the module list shown and the data saved come from this
     * one map.
     */
    private Map<Modulo, List<GrConfservicoswebopcao>> configuracoes;

    /**
     * Tracks which module's list opcoes currently holds, so it can be put back under the right key
     * before switching.
     */
    private Modulo currentKey;
    private List<GrConfservicoswebopcao> opcoes;

    @PostConstruct
    public void init() {
        // Runs after injection, so the EJB and servicosApplicationMB are already set and the
        // company code can be read.
        configuracoes = sessionBeanConfServicosWeb.recuperarGrConfservicoswebOpcoes(servicosApplicationMB.getEmpresa().getCodEmp());
    }

    public void salvarClick() {
        try {
            sessionBeanConfServicosWeb.salvar(configuracoes, loginMB.getUsuarioLogado().getUsername());
            // Runs only if salvar did not throw, so application-wide data is reloaded only after a
            // successful save.
            servicosApplicationMB.refresh();
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.cadastro.sucesso", null);
        } catch (ZalletoException e) {
            // A non-empty bundle key becomes a warning built from that key. A null or empty key
            // falls back to an error message built from the exception.
            if (e.getResource_bundle_key() != null && !e.getResource_bundle_key().equals("")) {
                JsfUtil.addWarnMessage("formMessages", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", e);
            }
        } catch (Exception e) {
            Logger.getLogger(ConfiguracoesGeraisMB.class.getName()).log(Level.SEVERE, null, e);
            JsfUtil.addErrorMessage("formMessages", e);
        }
    }

    public void onModuleChange(final AjaxBehaviorEvent event) {
        // On the first change currentKey is still null, so nothing is written back.
        if (currentKey != null) {
            configuracoes.put(currentKey, opcoes);
        }
        currentKey = moduloSelecionado;
        // If no module is selected, or the module has no entry in the map, opcoes becomes null.
        opcoes = configuracoes.get(currentKey);
    }

    /**
     * Turning authentication on forces CNPJ/CPF use on, so a record never uses authentication
     * without CNPJ/CPF.
     */
    public void ajustarCnpjCpf(GrConfservicoswebopcao config) {
        if (config.isUtilizaautent() && !config.isUtilizacnpjcpf()) {
            config.setUtilizacnpjcpf(Boolean.TRUE);
        }
    }

    /**
     * The reverse rule: turning CNPJ/CPF off also turns authentication off.
     */
    public void ajustarAutenticacao(GrConfservicoswebopcao config) {
        if (!config.isUtilizacnpjcpf() && config.isUtilizaautent()) {
            config.setUtilizaautent(Boolean.FALSE);
        }
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public List<GrConfservicoswebopcao> getOpcoes() {
        return opcoes;
    }

    public Set<Modulo> getModulos() {
        return configuracoes.keySet();
    }

    public Modulo getModuloSelecionado() {
        return moduloSelecionado;
    }

    public void setModuloSelecionado(Modulo moduloSelecionado) {
        this.moduloSelecionado = moduloSelecionado;
    }

}
