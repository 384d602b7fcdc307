/*
 * View-scoped JSF bean for editing one document record together with its CNAE links and its
 * templates. After injection, init loads the document given by the "id" request parameter for the
 * current company, or asks the session bean for a new one. Each save or list action then passes
 * the session bean the company code and the logged-in username, and puts the returned entity or
 * list back into the bean or the document, so the page shows what the backend returned. Deletes
 * call the backend first and only then drop the item from the in-memory list. The tag getters give
 * the page the placeholder text of each LiDocumentoTemplateTag used here.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanDocumentoLocal;
import br.com.zalleto.servicosweb.enums.empresas.LiDocumentoTemplateTag;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * View scope keeps liDocumentos, and the lists it carries, across the AJAX actions of one page
 * view.
 */
@ManagedBean
@ViewScoped
public class DocumentoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every load, save, create and delete below goes through this injected session bean.
     */
    @EJB(name = "SessionBeanDocumentoLocal")
    private SessionBeanDocumentoLocal ejbDocumento;
    /**
     * Injected through the setter below; it supplies the company code for every call that needs
     * one.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    /**
     * Injected through the setter below; getUsername() is passed to each save and to the MEI
     * change.
     */
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;
    /**
     * The document being edited; the actions replace its CNAE list and template list or remove
     * items from them in place.
     */
    private LiDocumentos liDocumentos;
    private LiDocumentosTemplate template;
    /**
     * The template currently in the edit form; novoTemplate fills it and salvarTemplate sends it
     * to the backend.
     */
    private LiDocumentosTemplate liDocumentosTemplate;

    /**
     * Runs after injection, so servicosApplicationMB and ejbDocumento are already set when the id
     * is resolved.
     */
    @PostConstruct
    public void init() {
        try {
            String id = JsfUtil.getRequestParameter("id");

            // Null, empty and whitespace-only ids such as "  " all fall through to the
            // new-document branch; any other id must parse as an int.
            if (!Utils.isNullOrEmpty(id) && id.trim().length() > 0) {
                setLiDocumentos(ejbDocumento.recuperarLiDocumentos(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(id)));
            } else {
                // With no id the page edits a new document made by the session bean.
                setLiDocumentos(ejbDocumento.makeNewLiDocumentos());
            }

        } catch (ZalletoException ex) {
            // A failure here is logged and reported on the page.
            Logger.getLogger(DocumentoMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * The bean keeps whatever instance salvar returns, so later actions work on the saved document
     * and not on the one sent.
     */
    public void salvarDocumento() {
        try {

            // The company code and username are passed alongside the document for the backend to
            // use.
            setLiDocumentos(ejbDocumento.salvar(getLiDocumentos(), servicosApplicationMB.getEmpresa().getCodEmp(), loginMB.getUsername()));

            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");

        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Although shaped as the setter of a documentosCnaeList property, it is an action: it sends
     * the chosen CNAEs, the current link list and the document to the backend and stores the
     * returned list on the document. The matching getter always returns null, and a null list does
     * nothing and adds no message.
     */
    public void setDocumentosCnaeList(List<LiCnae> cnaesList) {
        try {
            if (cnaesList != null) {
                getLiDocumentos().setLiDocumentosCnaeList(ejbDocumento.salvarDocumentoCnaeList(cnaesList, getLiDocumentos().getLiDocumentosCnaeList(),
                        getLiDocumentos(), servicosApplicationMB.getEmpresa().getCodEmp(), loginMB.getUsername()));
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Needs liDocumentosTemplate set, for example by novoTemplate, and a document whose primary
     * key is present, because its codDoc is read from getLiDocumentosPK().
     */
    public void salvarTemplate() {
        try {
            // The returned list replaces the document's template list, so the page shows the
            // backend's version of every template.
            getLiDocumentos().setLiDocumentosTemplateList(
                    ejbDocumento.salvarTemplate(
                            getLiDocumentosTemplate(),
                            getLiDocumentos().getLiDocumentosTemplateList(),
                            servicosApplicationMB.getEmpresa().getCodEmp(),
                            getLiDocumentos().getLiDocumentosPK().getCodDoc(),
                            loginMB.getUsername()));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");

        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * A null link is skipped without a message; the delete is done by entity class and primary key
     * rather than by passing the instance.
     */
    public void excluirCnae(LiDocumentosCnae liDocumentosCnae) {
        try {
            if (liDocumentosCnae != null) {
                // The link is removed from the in-memory list only after the database delete
                // succeeds, so a failed delete leaves it in the view.
                ejbDocumento.excluir(LiDocumentosCnae.class, liDocumentosCnae.getLiDocumentosCnaePK());
                getLiDocumentos().getLiDocumentosCnaeList().remove(liDocumentosCnae);
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * A null template is skipped without a message.
     */
    public void excluirTemplate(LiDocumentosTemplate template) {
        try {
            if (template != null) {
                // The same order applies here: the template leaves the view list only after the
                // delete succeeds, so the two stay in step.
                ejbDocumento.excluir(LiDocumentosTemplate.class, template.getLiDocumentosTemplatePK());
                getLiDocumentos().getLiDocumentosTemplateList().remove(template);
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Replaces any template currently in the form with a new one for the current company; nothing
     * is saved until salvarTemplate.
     */
    public void novoTemplate() {
        try {
            setLiDocumentosTemplate(ejbDocumento.makeNewLiDocumentosTemplate(servicosApplicationMB.getEmpresa().getCodEmp()));
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Unlike the other actions it has no try/catch and adds no message; the link and the username
     * go straight to the session bean.
     */
    public void alterarMeiDocumentoCnae(LiDocumentosCnae liDocumentosCnae) {
        ejbDocumento.alterarMeiLiDocumentoCnae(liDocumentosCnae, loginMB.getUsername());
    }

    public LiDocumentos getLiDocumentos() {
        return liDocumentos;
    }

    public void setLiDocumentos(LiDocumentos liDocumentos) {
        this.liDocumentos = liDocumentos;
    }

    public LiDocumentosTemplate getTemplate() {
        return template;
    }

    public void setTemplate(LiDocumentosTemplate template) {
        this.template = template;
    }

    /**
     * Always returns null.
     */
    public List<LiCnae> getDocumentosCnaeList() {
        return null;
    }

    public SessionBeanDocumentoLocal getEjbDocumento() {
        return ejbDocumento;
    }

    public void setEjbDocumento(SessionBeanDocumentoLocal ejbDocumento) {
        this.ejbDocumento = ejbDocumento;
    }

    public LiDocumentosTemplate getLiDocumentosTemplate() {
        return liDocumentosTemplate;
    }

    public void setLiDocumentosTemplate(LiDocumentosTemplate liDocumentosTemplate) {
        this.liDocumentosTemplate = liDocumentosTemplate;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    //Metodos get do enumeration para serem usados no template dos documentos
    public String getPrefeituraNomeTag() {
        // Each tag getter returns only the description of one enum constant and keeps no state, so
        // the page can call them at any time.
        return LiDocumentoTemplateTag.PREFEITURA_NOME.getDescricao();
    }

    public String getPrefeituraCnpjTag() {
        return LiDocumentoTemplateTag.PREFEITURA_CNPJ.getDescricao();
    }

    public String getPrefeituraFoneTag() {
        return LiDocumentoTemplateTag.PREFEITURA_FONE.getDescricao();
    }

    public String getPrefeituraEnderecoTag() {
        return LiDocumentoTemplateTag.PREFEITURA_ENDERECO.getDescricao();
    }

    public String getPrefeituraCidadeTag() {
        return LiDocumentoTemplateTag.PREFEITURA_CIDADE.getDescricao();
    }

    public String getPrefeituraSiteTag() {
        return LiDocumentoTemplateTag.PREFEITURA_SITE.getDescricao();
    }

    public String getServicoswebEnderecoTag() {
        return LiDocumentoTemplateTag.SERVICOSWEB_ENDERECO.getDescricao();
    }

    public String getPrefeitoTag() {
        return LiDocumentoTemplateTag.PREFEITO.getDescricao();
    }

    public String getEmpresaRazaosocialTag() {
        return LiDocumentoTemplateTag.EMPRESA_RAZAOSOCIAL.getDescricao();
    }

    public String getEmpresaNomefantasiaTag() {
        return LiDocumentoTemplateTag.EMPRESA_NOMEFANTASIA.getDescricao();
    }

    public String getEmpresaCnpjTag() {
        return LiDocumentoTemplateTag.EMPRESA_CNPJ.getDescricao();
    }

    public String getEmpresaIeTag() {
        return LiDocumentoTemplateTag.EMPRESA_IE.getDescricao();
    }

    public String getEmpresaCmcTag() {
        return LiDocumentoTemplateTag.EMPRESA_CMC.getDescricao();
    }

    public String getEmpresaEnderecoTag() {
        return LiDocumentoTemplateTag.EMPRESA_ENDERECO.getDescricao();
    }

    public String getEmpresaCidadeTag() {
        return LiDocumentoTemplateTag.EMPRESA_CIDADE.getDescricao();
    }

    public String getEmpresaFoneTag() {
        return LiDocumentoTemplateTag.EMPRESA_FONE.getDescricao();
    }

    public String getEmpresaEmailTag() {
        return LiDocumentoTemplateTag.EMPRESA_EMAIL.getDescricao();
    }

    public String getEmpresaAtividadeprincipalTag() {
        return LiDocumentoTemplateTag.EMPRESA_ATIVIDADEPRINCIPAL.getDescricao();
    }

    public String getEmpresaAtividadesTag() {
        return LiDocumentoTemplateTag.EMPRESA_ATIVIDADES.getDescricao();
    }

    public String getResponsavelNomeTag() {
        return LiDocumentoTemplateTag.RESPONSAVEL_NOME.getDescricao();
    }

    public String getResponsavelCpfTag() {
        return LiDocumentoTemplateTag.RESPONSAVEL_CPF.getDescricao();
    }

    public String getResponsavelRgTag() {
        return LiDocumentoTemplateTag.RESPONSAVEL_RG.getDescricao();
    }

    public String getResponsavelEnderecoTag() {
        return LiDocumentoTemplateTag.RESPONSAVEL_ENDERECO.getDescricao();
    }

    public String getResponsavelCidadeTag() {
        return LiDocumentoTemplateTag.RESPONSAVEL_CIDADE.getDescricao();
    }

    public String getResponsavelProfissaoTag() {
        return LiDocumentoTemplateTag.RESPONSAVEL_PROFISSAO.getDescricao();
    }

    public String getResponsavelEstadocivilTag() {
        return LiDocumentoTemplateTag.RESPONSAVEL_ESTADOCIVIL.getDescricao();
    }

    public String getResponsavelNacionalidadeTag() {
        return LiDocumentoTemplateTag.RESPONSAVEL_NACIONALIDADE.getDescricao();
    }

    public String getDataAtualTag() {
        return LiDocumentoTemplateTag.DATA_ATUAL.getDescricao();
    }

    public String getContadorNomeTag() {
        return LiDocumentoTemplateTag.CONTADOR_NOME.getDescricao();
    }

    public String getContadorCpfTag() {
        return LiDocumentoTemplateTag.CONTADOR_CPF.getDescricao();
    }

    public String getContadorCrcTag() {
        return LiDocumentoTemplateTag.CONTADOR_CRC.getDescricao();
    }

    /**
     * Same pattern as the getters above, for the DATA_ATUAL_EXTENSO constant.
     */
    public String getDataAtualExtensoTag() {
        return LiDocumentoTemplateTag.DATA_ATUAL_EXTENSO.getDescricao();
    }
}
