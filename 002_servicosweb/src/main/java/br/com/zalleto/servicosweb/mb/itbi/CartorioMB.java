/*
 * Backs the form that edits one GrCartorios record for the current company. On construction, init
 * loads the logged user's cartorio through sessionBeanCartorio or starts a blank record.
 * carregarCartorio then copies the record's city, street and neighborhood into the municipio field
 * and two CodigoDescricao pairs that the form binds to. The setters for municipio, uf, street and
 * neighborhood write the chosen values back into the entity, so cartorio must exist before any of
 * them runs. salvar checks the CNPJ against the company's other records and persists;
 * buscarCartorio runs a similar lookup to reject a CNPJ that is already in use before saving.
 */
package br.com.zalleto.servicosweb.mb.itbi;

import br.com.zalleto.servicosweb.business.itbi.SessionBeanCartorioLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanBairroLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.persistence.geral.GrCartoriosPK;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.springsecurity.model.User;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.context.RequestContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * 
 * Managed Bean responsável pelo Cadastro de Cartórios
 * 
 */

@ManagedBean(name = "cartorioMB")
@ViewScoped
public class CartorioMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Container-injected service used to find a cartorio by code or CNPJ and to save it.
     */
    @EJB(name = "SessionBeanCartorio")
    SessionBeanCartorioLocal sessionBeanCartorio;

    @EJB(name = "SessionBeanLogradouro")
    SessionBeanLogradouroLocal sessionBeanLogradouro;

    @EJB(name = "SessionBeanBairro")
    SessionBeanBairroLocal sessionBeanBairro;

    /**
     * Injected through setServicosApplicationMB; supplies the company code used in keys and
     * lookups, and the company's default municipio.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Entity bound to the form; setMunicipio, setUf, setEnderecoLogradouro and setEnderecoBairro
     * all write into it.
     */
    private GrCartorios cartorio;

    private String confSenha;

    private Municipio municipio;

    /**
     * Kept alongside the entity because setUf also pushes the value into the cartorio and the
     * current municipio.
     */
    private String uf;

    private String tipoPessoa = "J";

    /**
     * Built from the entity in carregarCartorio and turned back into a GrLogra by
     * setEnderecoLogradouro.
     */
    private CodigoDescricao enderecoLogradouro;

    /**
     * Built from the entity in carregarCartorio and turned back into a GrBairro by
     * setEnderecoBairro.
     */
    private CodigoDescricao enderecoBairro;

    /**
     * Loads the cartorio of the logged user only when the principal is a User with an ItbiVO set.
     * Otherwise it starts a blank record. On a caught ZalletoException a message is added and a
     * blank record is started; on a caught NullPointerException only a message is added.
     */
    @PostConstruct
    public void init() {
        // Only a User principal carries the ItbiVO with the cartorio code; any other principal
        // type falls through to a blank record.
        if (SecurityContextHolder.getContext().getAuthentication().getPrincipal() instanceof User) {
            User tmp = (User) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
            if (tmp.getItbiVO() != null) {
                try {
                    // The lookup uses the company code plus the user's cartorio code; a null
                    // result also ends in a blank record, through carregarCartorio.
                    carregarCartorio(sessionBeanCartorio.localizarGrCartorioPorCodigo(servicosApplicationMB.getEmpresa().getCodEmp(), tmp.getItbiVO().getCartorioCodigo()));
                } catch (ZalletoException fex) {
                    // A non-empty bundle key means a known business message, which is shown as a
                    // warning; otherwise the exception itself is shown as an error.
                    if (fex.getResource_bundle_key() != null && !fex.getResource_bundle_key().equals(""))
                        JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", fex.getResource_bundle_key(), null);
                    else
                        JsfUtil.addErrorMessage("formMessages", fex);
                    // Starting a blank record keeps the form usable after the failed lookup.
                    carregarNovoCartorio();
                } catch (NullPointerException tpEx) {
                    JsfUtil.addErrorMessage("formMessages", tpEx);
                }
            } else {
                carregarNovoCartorio();
            }
        } else {
            carregarNovoCartorio();
        }

    }

    /**
     * The key is the company code with sequence 0. cartorio is assigned before setMunicipio runs
     * because that setter writes the municipio's first city into it.
     */
    private void carregarNovoCartorio() {
        cartorio = new GrCartorios();
        cartorio.setGrCartoriosPK(new GrCartoriosPK(servicosApplicationMB.getEmpresa().getCodEmp(), 0));
        // The CNPJ starts empty, so buscarCartorio skips its lookup until one is entered.
        cartorio.setCnpjCar("");

        // Goes through the setter, so the cartorio also receives the first city of the company's
        // municipio, or null if the municipio has none.
        setMunicipio(servicosApplicationMB.getMunicipioEmpresa());
    }

    /**
     * The entity is assigned first so that every later step reads the loaded record.
     */
    private void carregarCartorio(GrCartorios value) {
        cartorio = value;

        if (value != null) {
            // The city's own municipio is used only when the city carries a municipio code;
            // otherwise the company default applies. The field is assigned directly rather than
            // through setMunicipio, so the loaded city is not replaced.
            if (value.getGrCidade() != null && value.getGrCidade().getCdMunicipioCid() != null)
                municipio = value.getGrCidade().getMunicipio();
            else
                municipio = servicosApplicationMB.getMunicipioEmpresa();

            // A missing street gets an empty pair, which setEnderecoLogradouro later maps to code
            // 0.
            if (value.getGrLogra() != null)
                enderecoLogradouro = new CodigoDescricao(value.getGrLogra().getGrLograPK().getCodLog(), value.getGrLogra().getNomeLog());
            else
                enderecoLogradouro = new CodigoDescricao("", "");

            if (value.getGrBairro() != null)
                enderecoBairro = new CodigoDescricao(value.getGrBairro().getGrBairroPK().getCodBai(), value.getGrBairro().getNomeBai());
            else
                enderecoBairro = new CodigoDescricao("", "");

        } else {
            carregarNovoCartorio();
        }
    }

    /**
     * Saves only when the company has no other cartorio with this CNPJ. The callback parameter "ok" is
     * added only on success, so the client can tell success apart from a rejected or failed save.
     */
    public void salvar() {
        try {
            GrCartorios existente = sessionBeanCartorio.localizarGrCartorioPorCnpj(servicosApplicationMB.getEmpresa().getCodEmp(), cartorio.getCnpjCar());
            // Passes when no record has this CNPJ, or when the record found has the same key as
            // this one, so saving an existing cartorio again is not rejected as a duplicate.
            if (existente == null || existente.getGrCartoriosPK().equals(cartorio.getGrCartoriosPK())) {
                // The entity returned by the service replaces the held one, so later saves carry
                // whatever key the service gave it.
                setCartorio(sessionBeanCartorio.salvar(cartorio));
                JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "cartorio.salvar.sucesso", null);
                RequestContext requestContext = RequestContext.getCurrentInstance();
                requestContext.addCallbackParam("ok", true);
            } else {
                JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "cartorio.salvar.erro.jaExiste", null);
            }
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !ex.getResource_bundle_key().equals(""))
                JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            else
                JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Clears code, city list, tom and name on the current municipio object in place. The city
     * already copied into the cartorio is left as it is, and municipio must not be null.
     */
    public void zerarMunicipio() {
        getMunicipio().setCdMunicipio(null);
        getMunicipio().setGrCidadeList(null);
        getMunicipio().setTom(null);
        getMunicipio().setMunicipio(null);
    }

    /**
     * Uses the company code from the cartorio's own key. Any match counts as taken, with no key
     * comparison: the message quotes the CNPJ and the field is cleared. Duplicates are reported in
     * credenciamentoMessages, while lookup failures go to formMessages.
     */
    public void buscarCartorio() {
        if (getCartorio().getCnpjCar() != null && !"".equals(getCartorio().getCnpjCar())) {
            try {
                GrCartorios cartorioTmp = sessionBeanCartorio.localizarGrCartorioPorCnpj(getCartorio().getGrCartoriosPK().getCodEmpCar(), getCartorio().getCnpjCar());
                if (cartorioTmp != null) {
                    JsfUtil.addErrorMessage("credenciamentoMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
                            "credenciamento.alerta.cnpjJaExiste", new Object[] { getCartorio().getCnpjCar() });
                    getCartorio().setCnpjCar("");
                }
            } catch (ZalletoException fex) {
                if (fex.getResource_bundle_key() != null && !fex.getResource_bundle_key().equals(""))
                    JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", fex.getResource_bundle_key(), null);
                else
                    JsfUtil.addErrorMessage("formMessages", fex);
            }
        }
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public GrCartorios getCartorio() {
        return cartorio;
    }

    public void setCartorio(GrCartorios cartorio) {
        this.cartorio = cartorio;
    }

    public Municipio getMunicipio() {
        return municipio;
    }

    /**
     * Stores element 0 of the municipio's city list as the cartorio's city (for a list of three
     * cities, the first one), or null when the list is null or empty. municipio must not be null,
     * and cartorio must already exist.
     */
    public void setMunicipio(Municipio municipio) {
        this.municipio = municipio;
        if (municipio.getGrCidadeList() != null && !municipio.getGrCidadeList().isEmpty())
            getCartorio().setGrCidade(municipio.getGrCidadeList().get(0));
        else
            getCartorio().setGrCidade(null);
    }

    public String getUf() {
        return uf;
    }

    /**
     * The value is written to three places: this field, the cartorio, and the current municipio
     * when one is set.
     */
    public void setUf(String uf) {
        this.uf = uf;
        getCartorio().setUfCar(uf);
        if (getMunicipio() != null) {
            getMunicipio().setUf(uf);
        }
    }

    /**
     * Returns null while no city is chosen.
     */
    public String getCodigoCidade() {
        return getCartorio().getGrCidade() != null ? getCartorio().getGrCidade().getCodCid() : null;
    }

    public CodigoDescricao getEnderecoLogradouro() {
        return enderecoLogradouro;
    }

    /**
     * Builds a new GrLogra from the company code, the parsed code and the description: code "15"
     * gives 15 and "" gives 0. A non-numeric code makes Integer.parseInt throw
     * NumberFormatException. A null pair removes the street from the cartorio.
     */
    public void setEnderecoLogradouro(CodigoDescricao enderecoLogradouro) {
        this.enderecoLogradouro = enderecoLogradouro;
        if (enderecoLogradouro != null)
            getCartorio().setGrLogra(new GrLogra(servicosApplicationMB.getEmpresa().getCodEmp(), "".equals(enderecoLogradouro.getCodigo()) ? 0 : Integer.parseInt(enderecoLogradouro.getCodigo()),
                    enderecoLogradouro.getDescricao()));
        else
            getCartorio().setGrLogra(null);
    }

    public CodigoDescricao getEnderecoBairro() {
        return enderecoBairro;
    }

    /**
     * Same mapping as the street setter but produces a GrBairro: code "7" gives 7 and "" gives 0;
     * a null pair removes the neighborhood.
     */
    public void setEnderecoBairro(CodigoDescricao enderecoBairro) {
        this.enderecoBairro = enderecoBairro;
        if (enderecoBairro != null)
            getCartorio().setGrBairro(new GrBairro(servicosApplicationMB.getEmpresa().getCodEmp(), "".equals(enderecoBairro.getCodigo()) ? 0 : Integer.parseInt(enderecoBairro.getCodigo()),
                    enderecoBairro.getDescricao()));
        else
            getCartorio().setGrBairro(null);
    }

    public String getConfSenha() {
        return confSenha;
    }

    public void setConfSenha(String confSenha) {
        this.confSenha = confSenha;
    }

    public String getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(String tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

}
