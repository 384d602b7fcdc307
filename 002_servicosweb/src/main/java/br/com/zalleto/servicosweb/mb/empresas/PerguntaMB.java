/*
 * Backs the edit view of one question (LiPerguntas). init loads the question named by the id
 * request parameter or makes a new one. Each action then writes straight through the question
 * session bean, passing the company code and the logged-in user's login. Besides saving the
 * question itself, it manages two child lists held on the question: its CNAE links and its
 * document links. Additions go through bulk save calls whose result replaces the list, while
 * deletions remove one row in the database and then from the in-memory list. Business errors
 * become page messages.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanPerguntaLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanCnaeLocal;
import br.com.zalleto.servicosweb.enums.empresas.TipoEmpresa;
import br.com.zalleto.servicosweb.enums.empresas.TipoResposta;
import br.com.zalleto.servicosweb.enums.mobiliario.NivelCnae;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasDocumento;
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

@ManagedBean
@ViewScoped
public class PerguntaMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanPergunta")
    private SessionBeanPerguntaLocal sessionBeanPergunta;

    /**
     * Source of the CNAE catalogue used by adicionarTodaCnaes.
     */
    @EJB
    SessionBeanCnaeLocal ejbCnae;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    private LiPerguntas liPergunta;
    private List<TipoResposta> tipoRespostaList;
    /**
     * Only read by getCnaesList; setCnaesList saves the selection and does not store it here.
     */
    private List<LiCnae> cnaesList;

    @PostConstruct
    public void init() {
        try {
            // When present, id must be numeric; Integer.parseInt throws NumberFormatException
            // otherwise, and the catch only takes ZalletoException.
            String id = JsfUtil.getRequestParameter("id");
            if (!Utils.isNullOrEmpty(id) && id.trim().length() > 0) {
                setLiPergunta(sessionBeanPergunta.recuperarLiPergunta(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(id)));
            } else {
                // This view asks for makeNewLiPergunta(false); the company-type question view asks
                // for true.
                setLiPergunta(sessionBeanPergunta.makeNewLiPergunta(false));
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }

    }

    public void salvarPergunta() {
        try {
            if (liPergunta != null) {
                // The empty órgão of a new question (none chosen) would be saved as an unsaved reference.
                if (liPergunta.getLiOrgao() != null && liPergunta.getLiOrgao().getLiOrgaoPK() == null) {
                    liPergunta.setLiOrgao(null);
                }
                // The returned entity replaces the edited one, so later CNAE and document actions
                // work on the saved state.
                setLiPergunta(sessionBeanPergunta.salvar(servicosApplicationMB.getEmpresa().getCodEmp(), liPergunta, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr()));
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void excluirPerguntaCnaeList(LiPerguntasCnae liPerguntasCnae) {
        try {
            // The database delete runs first. The row leaves the in-memory list only if
            // excluirItem succeeds, so a failed delete keeps it on screen.
            sessionBeanPergunta.excluirItem(LiPerguntasCnae.class, liPerguntasCnae.getLiPerguntasCnaePK());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
            getLiPergunta().getLiPerguntasCnaeList().remove(liPerguntasCnae);

        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void excluirDocumento(LiPerguntasDocumento liPerguntaDocumento) {
        try {
            // Same order as the CNAE delete: database first, then the in-memory list only on
            // success.
            sessionBeanPergunta.excluirItem(LiPerguntasDocumento.class, liPerguntaDocumento.getLiPerguntasDocumentoPK());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
            getLiPergunta().getLiPerguntasDocumentoList().remove(liPerguntaDocumento);

        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Marks each CNAE link as MEI and saves the links one at a time. Each link adds its own
     * success message, and a failure on one link does not stop the rest.
     */
    public void definirTodasCnaesComoMei() {
        if (!Utils.isNullOrEmpty(getLiPergunta().getLiPerguntasCnaeList())) {
            for (LiPerguntasCnae perguntaCnae : getLiPergunta().getLiPerguntasCnaeList()) {
                perguntaCnae.setMei(Boolean.TRUE);
                salvarItemsCnae(perguntaCnae);
            }
        }
    }

    public void salvarItemsCnae(LiPerguntasCnae liPerguntaCnae) {
        try {
            sessionBeanPergunta.alterarItemsCnae(liPerguntaCnae, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * campo is passed unchanged to alterarItemsDocumento along with the link and the user's login.
     */
    public void salvarItemsDocumento(LiPerguntasDocumento liPerguntaDocumento, String campo) {
        try {
            sessionBeanPergunta.alterarItemsDocumento(liPerguntaDocumento, campo, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public List<TipoEmpresa> getTipoEmpresaList() {
        // Built from the enum on every call, in declaration order.
        return Arrays.asList(TipoEmpresa.values());
    }

    public void adicionarTodaCnaes() {
        // Feeds every subclass-level CNAE of the company to setCnaesList, which converts and saves
        // them.
        setCnaesList(ejbCnae.recuperarListaPor(servicosApplicationMB.getEmpresa().getCodEmp(), NivelCnae.SUBCLASSES.getId()));
    }

    /**
     * This setter saves rather than stores. Each chosen CNAE is converted into a link for the
     * current question, and salvarCnaeList receives these new links with the current list and
     * returns the list that replaces it. An empty or null selection saves nothing and shows no
     * message.
     */
    public void setCnaesList(List<LiCnae> cnaesList) {
        if (!Utils.isNullOrEmpty(cnaesList)) {
            List<LiPerguntasCnae> perguntasCnaeNova = new ArrayList<>(cnaesList.size());
            for (LiCnae liCnae : cnaesList) {
                perguntasCnaeNova.add(sessionBeanPergunta.converterLiCnaeToLiPerguntasCnae(liCnae, liPergunta));
            }
            try {
                getLiPergunta().setLiPerguntasCnaeList(sessionBeanPergunta.salvarCnaeList(perguntasCnaeNova, getLiPergunta().getLiPerguntasCnaeList(), getLiPergunta(), servicosApplicationMB.getEmpresa().getCodEmp(), loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr()));
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
            } catch (ZalletoException e) {
                JsfUtil.tratarZalletoException(e);
            }
        }
    }

    /**
     * Each removal goes through excluirPerguntaCnaeList, so rows are deleted one by one with one
     * message each.
     */
    public void removerTodasCnae() {
        if (!Utils.isNullOrEmpty(getLiPergunta().getLiPerguntasCnaeList())) {
            // iterate over a copy, since the list is modified while removing
            for (LiPerguntasCnae perguntaCnae : new ArrayList<>(getLiPergunta().getLiPerguntasCnaeList())) {
                excluirPerguntaCnaeList(perguntaCnae);
            }
        }
    }

    /**
     * Like setCnaesList, this setter saves: the chosen documents, the current document links and
     * the question go to salvarDocumentoList, and its result becomes the question's document list.
     */
    public void setDocumentosList(List<LiDocumentos> liDocumentosList) {
        try {
            getLiPergunta().setLiPerguntasDocumentoList(sessionBeanPergunta.salvarDocumentoList(liDocumentosList, getLiPergunta().getLiPerguntasDocumentoList(), getLiPergunta(), servicosApplicationMB.getEmpresa().getCodEmp(), loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr()));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public List<LiDocumentos> getDocumentosList() {
        return null;
    }

    public LiPerguntas getLiPergunta() {
        return liPergunta;
    }

    public void setLiPergunta(LiPerguntas pergunta) {
        this.liPergunta = pergunta;
    }

    public List<TipoResposta> getTipoRespostaList() {
        return Arrays.asList(TipoResposta.values());
    }

    public List<LiCnae> getCnaesList() {
        return cnaesList;
    }

    public void setTipoRespostaList(List<TipoResposta> tipoRespostaList) {
        this.tipoRespostaList = tipoRespostaList;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
