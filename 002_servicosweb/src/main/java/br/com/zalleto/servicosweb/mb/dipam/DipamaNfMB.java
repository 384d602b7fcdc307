/*
 * Edits one note. It loads an existing note when the "param" request value is given, otherwise it
 * starts a new one, and it saves through the session bean, keeping the instance that comes back. A
 * separate dialog form manages the note's list of production in other municipalities. The note's
 * buyer is resolved from the typed CNPJ or CPF; when several buyers match, this bean fills the
 * CompradorMB filter, runs its search and opens the 'compradorDialog' widget, and the buyer picked
 * there returns through setVaComprador. The company code and user data come from LoginMB, and the
 * company's state and IBGE city code come from ServicosApplicationMB.
 */
package br.com.zalleto.servicosweb.mb.dipam;

import br.com.zalleto.servicosweb.business.dipam.SessionBeanCompradorLocal;
import br.com.zalleto.servicosweb.business.dipam.SessionBeanDipamaNfLocal;
import br.com.zalleto.servicosweb.enums.dipam.TipoSaidaProducao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.persistence.dipam.VaComprador;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNf;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNfPK;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamanfOutromun;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.context.RequestContext;

@ManagedBean
@ViewScoped
public class DipamaNfMB implements Serializable {

    private static final long serialVersionUID = 1L;

    private VaDipamaNf vaDipamanf;
    private List<TipoSaidaProducao> tipoSaidaList;
    /**
     * Municipality choice for the other-municipality dialog, preset to the company's state.
     */
    private Municipio municipio;
    /**
     * Form object for that dialog. It is built by novoDipamanfOutroMunicipio and cleared by
     * reiniciarDialogDipamanfOutroMun.
     */
    private VaDipamanfOutromun dipamanfOutroMunicipio;

    @EJB(name = "SessionBeanDipamaNf")
    private SessionBeanDipamaNfLocal ejbDipamaNf;

    @EJB(name = "SessionBeanComprador")
    private SessionBeanCompradorLocal ejbComprador;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    /**
     * The buyer search bean used by the dialog; this bean writes its filter and its list directly.
     */
    @ManagedProperty(value = "#{compradorMB}")
    private CompradorMB compradorMB;

    @PostConstruct
    public void init() {
        String idNota = JsfUtil.getRequestParameter("param");
        // When present, the parameter must be decimal integer text for Integer.valueOf. Without
        // it, a blank note is made.
        if (!Utils.isNullOrEmpty(idNota)) {
            setVaDipamanf(ejbDipamaNf.recuperarVaDipamaNfPorId(new VaDipamaNfPK(loginMB.getCodigoEmpresa(), Integer.valueOf(idNota))));
        } else {
            novo();
        }
        // Offers every TipoSaidaProducao constant, in declaration order.
        setTipoSaidaList(Arrays.asList(TipoSaidaProducao.values()));
    }

    public void onCompradorInputChange() {
        try {
            // The map holds the match count under "total" and a buyer under "comprador"; the buyer
            // is used only when the count is exactly 1.
            Map<String, Object> map = ejbComprador.recuperarCompradorPorCnpjCpf(getVaDipamanf().getVaComprador());
            int totalReg = (Integer) map.get("total");
            if (totalReg == 1) {
                getVaDipamanf().setVaComprador((VaComprador) map.get("comprador"));
            } else {
                // With no match, the typed buyer data stays on the note and only a warning is
                // shown.
                if (totalReg == 0) {
                    JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_public", "dipam.comprador.naoEncontrado");
                }
                if (totalReg > 1) {
                    // With several matches, the typed buyer becomes the search filter, so the
                    // dialog opens already listing the candidates.
                    compradorMB.setVaCompradorFiltro(getVaDipamanf().getVaComprador());
                    compradorMB.pesquisarClick();
                    RequestContext.getCurrentInstance().execute("PF('compradorDialog').show();");
                }
            }
        } catch (ZalletoException ex) {
            Logger.getLogger(DipamaNfMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage(ex);
        }
    }

    public void novo() {
        // Uses the same contributor chain as elsewhere, so the logged-in user must have a
        // contributor with a key.
        setVaDipamanf(ejbDipamaNf.makeNewVaDipamaNf(loginMB.getCodigoEmpresa(), loginMB.getUsuarioLogado().getDipamContribuinte().getVaContribuintesPK().getCodVco()));
    }

    public void salvarClick() {
        try {
            // Replaces the note with the saved instance. On failure the edited note stays in place
            // so the user can retry.
            setVaDipamanf(ejbDipamaNf.salvar(getVaDipamanf()));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException ex) {
            Logger.getLogger(DipamaNfMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage(ex);
        }
    }

    public void novoDipamanfOutroMunicipio() {
        setDipamanfOutroMunicipio(ejbDipamaNf.makeNewVaDipamanfOutroMun(getVaDipamanf()));
        // A fresh Municipio preset to the company's state; zerarMunicipio needs this object to
        // exist.
        municipio = new Municipio();
        municipio.setUf(servicosApplicationMB.getEmpresa().getUfEmp());
    }

    public void adicionarDipamanfOutroMunicipio() {
        try {
            // The user code is passed as a string, or null when the user has no linked LI user.
            // The company's IBGE city code is passed as an Integer, or null when empty, so it must
            // be numeric text.
            setVaDipamanf(ejbDipamaNf.adicionarDipamanfOutroMun(
                    getVaDipamanf(), getDipamanfOutroMunicipio(),
                    (loginMB.getUsuarioLogado().getLiUsuario() != null) ? String.valueOf(loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodUsr()) : null,
                    (!Utils.isNullOrEmpty(servicosApplicationMB.getEmpresa().getCidadeIbge()) ? Integer.valueOf(servicosApplicationMB.getEmpresa().getCidadeIbge()) : null)
            ));
            // The dialog form is reset only after success, so on failure the user's input stays
            // for correction.
            novoDipamanfOutroMunicipio();
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException ex) {
            // Shows the exception's bundle key as a warning rather than an error.
            JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_public", ex.getResource_bundle_key());
        }
    }

    public void excluirDipamaOutroMuncipio() {
        // Only the note's in-memory list changes here, and no session bean is called. The removal
        // relies on the list finding the selected object through equals.
        getVaDipamanf().getVaDipamanfOutromunList().remove(getDipamanfOutroMunicipio());
        JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "dipam.remover.producaoOutroMunicipio");
    }

    public void zerarMunicipio() {
        // Requires municipio to be non-null, so novoDipamanfOutroMunicipio must have run first.
        // The chosen municipality is cleared but the state is reset to the company's, so the next
        // choice starts from there.
        municipio.setCdMunicipio(null);
        municipio.setGrCidadeList(null);
        municipio.setTom(null);
        municipio.setMunicipio(null);
        municipio.setUf(servicosApplicationMB.getEmpresa().getUfEmp());
    }

    public void reiniciarDialogDipamanfOutroMun() {
        dipamanfOutroMunicipio = null;
        zerarMunicipio();
    }

    public void reiniciarDialogPesquisaComprador() {
        // Gives the search a new filter built from the company code and 0. Nulling the list hides
        // old results, and the next pesquisarClick builds a fresh model.
        compradorMB.setVaCompradorFiltro(new VaComprador(loginMB.getCodigoEmpresa(), 0));
        compradorMB.setCompradorList(null);
    }

    public VaDipamaNf getVaDipamanf() {
        return vaDipamanf;
    }

    public void setVaDipamanf(VaDipamaNf vaDipamanf) {
        this.vaDipamanf = vaDipamanf;
    }

    public List<TipoSaidaProducao> getTipoSaidaList() {
        return tipoSaidaList;
    }

    public void setTipoSaidaList(List<TipoSaidaProducao> tipoSaidaList) {
        this.tipoSaidaList = tipoSaidaList;
    }

    public Municipio getMunicipio() {
        return municipio;
    }

    public void setMunicipio(Municipio municipio) {
        this.municipio = municipio;
    }

    public VaDipamanfOutromun getDipamanfOutroMunicipio() {
        return dipamanfOutroMunicipio;
    }

    public void setDipamanfOutroMunicipio(VaDipamanfOutromun dipamanfOutroMunicipio) {
        this.dipamanfOutroMunicipio = dipamanfOutroMunicipio;
    }

    // Write-only binding: the selected buyer is copied into the current note
    public VaComprador getVaComprador() {
        return null;
    }

    public void setVaComprador(VaComprador vaComprador) {
        // A null from a cleared selection is ignored, so the note's current buyer is not erased.
        if (vaComprador != null) {
            getVaDipamanf().setVaComprador(vaComprador);
        }
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setCompradorMB(CompradorMB compradorMB) {
        this.compradorMB = compradorMB;
    }

}
