/*
 * Backs a simpler question editor. init loads the question named by the numeric id request
 * parameter, or asks the question session bean for a new one with makeNewLiPergunta(true).
 * salvarPergunta saves it with the company code and the logged-in user's login, then replaces the
 * field with the returned entity. Company-type choices come straight from the TipoEmpresa enum.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanPerguntaLocal;
import br.com.zalleto.servicosweb.enums.empresas.TipoEmpresa;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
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
public class PerguntaTipoEmpresaMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    @EJB
    private SessionBeanPerguntaLocal ejbPergunta;

    /**
     * The question being edited. It stays null if the lookup in init fails, and salvarPergunta
     * then does nothing.
     */
    private LiPerguntas pergunta;

    @PostConstruct
    public void init() {
        try {
            String id = JsfUtil.getRequestParameter("id");
            if (!Utils.isNullOrEmpty(id) && id.trim().length() > 0) {
                // A non-numeric id makes Integer.parseInt throw NumberFormatException, which the
                // ZalletoException catch does not take.
                pergunta = ejbPergunta.recuperarLiPergunta(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(id));
            } else {
                pergunta = ejbPergunta.makeNewLiPergunta(true);
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void salvarPergunta() {
        try {
            if (pergunta != null) {
                // The empty órgão of a new question (none chosen) would be saved as an unsaved reference.
                if (pergunta.getLiOrgao() != null && pergunta.getLiOrgao().getLiOrgaoPK() == null) {
                    pergunta.setLiOrgao(null);
                }
                pergunta = ejbPergunta.salvar(servicosApplicationMB.getEmpresa().getCodEmp(), pergunta, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * A new list of the enum values on each call, in declaration order.
     */
    public List<TipoEmpresa> getTipoEmpresaList() {
        return Arrays.asList(TipoEmpresa.values());
    }

    public LiPerguntas getPergunta() {
        return pergunta;
    }

    public void setPergunta(LiPerguntas pergunta) {
        this.pergunta = pergunta;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }
}
