/*
 * View-scoped JSF bean for creating or editing one process-document record and the request types
 * it applies to. init loads the record given by the "id" request parameter for the current company
 * and copies its type list into solicitacoes, or makes a new record. salvar stamps the company
 * code onto the key and saves the record together with that list. Errors from the backend and from
 * parsing the id become error messages.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanDocumentoProcessoLocal;
import br.com.zalleto.servicosweb.enums.empresas.SolicitacaoTipo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class DocumentoProcessoMB implements Serializable {

    /**
     * Package-private field injected by the container; all loading and saving go through it.
     */
    @EJB
    SessionBeanDocumentoProcessoLocal sessionBeanDocumentoProcesso;
    /**
     * Injected through setAplicacaoMB; supplies the company code for loading, creating and saving.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB aplicacaoMB;

    private GrDocumentosprocesso documento;
    /**
     * The request types chosen on the page; the save sends it next to the record.
     */
    private List<SolicitacaoTipo> solicitacoes;

    @PostConstruct
    public void init() {
        try {
            String id = JsfUtil.getRequestParameter("id");

            if (!Utils.isNullOrEmpty(id) && id.trim().length() > 0) {
                setDocumento(sessionBeanDocumentoProcesso.findById(aplicacaoMB.getEmpresa().getCodEmp(), Integer.parseInt(id)));
                // Only existing records fill this; for a new record it stays null until the page
                // sets it.
                solicitacoes = documento.getTipoSolicitacao();

            } else {
                setDocumento(sessionBeanDocumentoProcesso.makeNewGrDocumentosprocesso(aplicacaoMB.getEmpresa().getCodEmp()));
            }

        } catch (ZalletoException | NumberFormatException e) {
            JsfUtil.addErrorMessage(e);
        }
    }

    public void salvar() {
        try {
            // The company code is set on the key before saving, so the saved record carries the
            // current company.
            getDocumento().getGrDocumentosprocessoPK().setCodEmpDpr(aplicacaoMB.getEmpresa().getCodEmp());
            // The returned record replaces the edited one.
            setDocumento(sessionBeanDocumentoProcesso.salvar(getDocumento(), solicitacoes));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.documentosprocesso.cadastro.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.addErrorMessage(e);
        }
    }

    public GrDocumentosprocesso getDocumento() {
        return documento;
    }

    /**
     * All SolicitacaoTipo constants in declaration order, in a new fixed-size list on each call,
     * for the page's choice list.
     */
    public List<SolicitacaoTipo> getSolicitacaoTipoList() {
        return Arrays.asList(SolicitacaoTipo.values());
    }

    public List<SolicitacaoTipo> getSolicitacoes() {
        return solicitacoes;
    }

    public void setSolicitacoes(List<SolicitacaoTipo> solicitacoes) {
        this.solicitacoes = solicitacoes;
    }

    public void setDocumento(GrDocumentosprocesso documento) {
        this.documento = documento;
    }

    public void setAplicacaoMB(ServicosApplicationMB aplicacaoMB) {
        this.aplicacaoMB = aplicacaoMB;
    }
}
