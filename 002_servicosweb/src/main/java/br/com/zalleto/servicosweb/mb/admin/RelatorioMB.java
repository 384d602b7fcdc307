/*
 * Drives a JSF view that lists and maintains a company's custom web reports through the reports
 * EJB, always using the company code taken from the injected application bean. On creation it
 * loads the report list and the available Java systems. The expected flow is novo, which creates
 * the record being edited, then handleFileUpload to attach the layout file, then salvar. salvar
 * persists the record, reloads the list and may ask the application bean to refresh its reports.
 * excluir removes a report from both the EJB and the application bean.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.geral.SessionBeanRelatoriosLocal;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrRelatorios;
import br.com.zalleto.servicosweb.persistence.geral.GrSistemasJava;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.primefaces.event.FileUploadEvent;

@ManagedBean
@ViewScoped
public class RelatorioMB implements Serializable {

    private static Logger _LOGGER = LogManager.getLogger(RelatorioMB.class);

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB(name = "SessionBeanRelatorios")
    SessionBeanRelatoriosLocal ejbRelatorios;

    /**
     * Filled by the same recuperarRelatoriosWeb query (FALSE, null) in init, salvar and
     * atualizarListagem, so it reflects the database after every save or delete.
     */
    private List<GrRelatorios> relatoriosCustomizados;

    private List<GrSistemasJava> sistemasList;
    /**
     * Copied into a new record by novo and cleared after a successful save.
     */
    private String sistemaSelecionado;
    /**
     * Null until novo runs or the view sets it, and reset to null after a save; handleFileUpload
     * dereferences it, so an upload before novo fails.
     */
    private GrRelatorios grRelatorios;

    @PostConstruct
    public void init() {
        // The ManagedProperty is injected before PostConstruct runs, so the application bean is
        // available here.
        setRelatoriosCustomizados(this.ejbRelatorios.recuperarRelatoriosWeb(servicosApplicationMB.getEmpresa().getCodEmp(), Boolean.FALSE, null));
        setSistemasList(ejbRelatorios.getAplicacoesJava(servicosApplicationMB.getEmpresa().getCodEmp()));
    }

    public void novo() {
        grRelatorios = new GrRelatorios();
        grRelatorios.setAplicacaoRlt(getSistemaSelecionado());
    }

    public void salvar() {
        try {
            ejbRelatorios.salvar(servicosApplicationMB.getEmpresa().getCodEmp(), getGrRelatorios());
            setGrRelatorios(null);
            setRelatoriosCustomizados(ejbRelatorios.recuperarRelatoriosWeb(servicosApplicationMB.getEmpresa().getCodEmp(), Boolean.FALSE, null));
            // The null check must come first; the test is a substring match on the enum's
            // description, so a selection that is only part of that description also triggers the
            // refresh.
            if (getSistemaSelecionado() != null && SistemaEnum.SERVICOSWEB.getDescricao().contains(getSistemaSelecionado())) {
                atualizarRelatoriosServicosweb();
            }
            // Cleared only after the check above, which still needs the selection.
            setSistemaSelecionado(null);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.relatorios.msg.cadastro", null);
        } catch (ZalletoException ex) {
            // A non-empty bundle key gives a localized message from resources_messages with the
            // exception's parameters; otherwise the exception itself is shown.
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), ex.getParams());
            } else {
                JsfUtil.addErrorMessage(ex);
            }
        }
    }

    public void excluir() {
        try {
            // The EJB delete runs first, so if it throws, the application bean is left untouched
            // and the list is not reloaded.
            ejbRelatorios.excluirRelatorio(grRelatorios);
            servicosApplicationMB.excluirRelatorio(grRelatorios);
            atualizarListagem();
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.relatorios.msg.exclusao", null);
        } catch (ZalletoException ex) {
            _LOGGER.error(ex);
            JsfUtil.tratarZalletoException(ex);
        }
    }

    public void atualizarRelatoriosServicosweb() {
        servicosApplicationMB.refreshRelatorios();
    }

    public void handleFileUpload(FileUploadEvent event) {
        getGrRelatorios().setLayoutRlt(event.getFile().getContents());
        getGrRelatorios().setArquivoRlt(event.getFile().getFileName());
        // Stored as whole kilobytes as text, using integer division: 1500 bytes gives "1" and 900
        // bytes gives "0".
        getGrRelatorios().setTamanho(Long.toString(event.getFile().getSize() / 1024L));
    }

    public void atualizarListagem() {
        setRelatoriosCustomizados(this.ejbRelatorios.recuperarRelatoriosWeb(servicosApplicationMB.getEmpresa().getCodEmp(), Boolean.FALSE, null));
    }

    public List<GrRelatorios> getRelatoriosCustomizados() {
        return relatoriosCustomizados;
    }

    public void setRelatoriosCustomizados(List<GrRelatorios> relatoriosCustomizados) {
        this.relatoriosCustomizados = relatoriosCustomizados;
    }

    public GrRelatorios getGrRelatorios() {
        return grRelatorios;
    }

    public void setGrRelatorios(GrRelatorios grRelatorios) {
        this.grRelatorios = grRelatorios;
    }

    public List<GrSistemasJava> getSistemasList() {
        return sistemasList;
    }

    public String getSistemaSelecionado() {
        return sistemaSelecionado;
    }

    public void setSistemaSelecionado(String sistemaSelecionado) {
        this.sistemaSelecionado = sistemaSelecionado;
    }

    public void setSistemasList(List<GrSistemasJava> sistemasList) {
        this.sistemasList = sistemasList;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
