/*
 * Backs a view-scoped JSF form that creates or edits one LiMobil record, held as a
 * CadastroMobiliarioVO in cadastro, and hands every lookup and write to injected EJBs. init reads
 * the codUsr and codMbl request parameters once per view. With a codMbl it loads the stored record
 * and enters edit mode. Without one it starts a blank VO with the municipio's cidade and a
 * LiSetorVencimento. The buscar* methods turn typed codes into entities and clear the code when
 * nothing matches, while adicionar* and remover* edit the atividade, LiCadcnae and sócio lists
 * inside cadastro. salvarEmpresa or alterarEmpresa copy the three enum selections into the VO,
 * persist it and reload the result, and many setters keep a code field and its object in cadastro
 * in step.
 */
package br.com.zalleto.servicosweb.mb.admin.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSocioLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanBairroLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanCidadeLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanMunicipioLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanAtividadeCnaeLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanAtividadeLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanEscritorioLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanInstituicaoFinanceiraLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanSetorVencimentoLocal;
import br.com.zalleto.servicosweb.enums.mobiliario.ExigibilidadeISS;
import br.com.zalleto.servicosweb.enums.mobiliario.RegimeEspecialTributacao;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoISSQN;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadativ;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTituloinstfinanceira;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.mobiliario.CadastroMobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.faces.model.SelectItem;

@ManagedBean
@ViewScoped
public class CadastrarEmpresaMB implements Serializable {

    /**
     * The class implements Serializable so the view-scoped instance can be stored with the view;
     * changing this value stops views saved under the old value from deserializing.
     */
    private static final long serialVersionUID = 1L;
    @EJB(name = "SessionBeanMunicipio")
    SessionBeanMunicipioLocal ejbMunicipio;
    @EJB(name = "SessionBeanLogradouro")
    SessionBeanLogradouroLocal ejbLogradouro;
    @EJB(name = "SessionBeanBairro")
    SessionBeanBairroLocal ejbBairro;
    @EJB(name = "SessionBeanImobiliario")
    SessionBeanImobiliarioLocal ejbImobiliario;
    @EJB(name = "SessionBeanEscritorio")
    SessionBeanEscritorioLocal ejbEscritorio;
    @EJB(name = "SessionBeanMobiliario")
    SessionBeanMobiliarioLocal ejbMobiliario;
    /**
     * Injected under the same name as ejbAtividadeCnae below; this field serves the lookup in
     * buscarAtividadeCnae, the other the delete in removerAtividadeCnae.
     */
    @EJB(name = "SessionBeanAtividadeCnae")
    SessionBeanAtividadeCnaeLocal ejbCnae;
    @EJB(name = "SessionBeanSetorVencimento")
    SessionBeanSetorVencimentoLocal ejbSetorVencimento;
    @EJB(name = "SessionBeanInstituicaoFinanceira")
    private SessionBeanInstituicaoFinanceiraLocal ejbInstFinanceira;
    @EJB(name = "SessionBeanContribuinte")
    private SessionBeanContribuinteLocal ejbContribuinte;
    @EJB(name = "SessionBeanCidade")
    private SessionBeanCidadeLocal ejbCidade;
    @EJB(name = "SessionBeanAtividade")
    private SessionBeanAtividadeLocal ejbAtividade;
    @EJB(name = "SessionBeanAtividadeCnae")
    private SessionBeanAtividadeCnaeLocal ejbAtividadeCnae;
    @EJB(name = "SessionBeanSocio")
    private SessionBeanSocioLocal ejbSocio;
    /**
     * Application-scoped bean that supplies the current empresa, whose getCodEmp keys most lookups
     * and saves, plus getMascmobiEmp and the municipio used for the default cidade.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    /**
     * Read only by alterarEmpresa, which sends the logged-in user's login with the update.
     */
    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;
    /**
     * Parsed from the codUsr request parameter in init; stays 0 when the parameter is absent or is
     * the text "null".
     */
    private int codUsr;
    /**
     * Key of the record being edited; a value other than null or the text "null" sends init down
     * the edit path.
     */
    private String codMbl;
    /**
     * Form model shared by every method: both addresses, the contribuinte, and the atividade,
     * LiCadcnae and sócio lists live here and are what the save methods send to ejbMobiliario.
     */
    private CadastroMobiliarioVO cadastro;
    List<SelectItem> situacaoList;
    /**
     * codAtvAtd and codAtd form the two-part key typed into the atividade search; buscarAtividade
     * needs both before querying, and setLiAtivdesdo refills them from a chosen object.
     */
    private String codAtvAtd;
    private String codAtd;
    private LiAtivdesdo liAtivdesdo;
    /**
     * Dates for the next atividade added; adicionarAtividade copies them into the new row and then
     * resets both to null.
     */
    private Date inicioAtiv;
    private Date fimAtiv;
    private String codCnaCce;
    private LiCnae liCnae;
    /**
     * Marks the next added LiCadcnae as principal; stored as "S" or "N" and reset to false after
     * each add.
     */
    private boolean ativCnaePrincipal;
    private String codInstFinanceira;
    private String codCnt;
    private List<CepTipologia> tipologiaList;
    private List<CepTitulacao> titulacaoList;
    /**
     * These code fields mirror the objects inside cadastro so the inputs show codes; init copies
     * an entity's code only when it is non-zero or non-empty.
     */
    private Integer codLograContribuinte;
    private Integer codBairroContribuinte;
    private Integer codLograEmpresa;
    private Integer codBairroEmpresa;
    private Integer codEscritorio;
    private String codCidade;
    /**
     * codCntSocio and liSocio hold the sócio being built: buscarSocio or setSocio fill liSocio
     * from a contribuinte, and adicionarSocio moves it into the list.
     */
    private String codCntSocio;
    private LiSocios liSocio;
    private LiMobil liMobil;
    /**
     * liCadAtiv, liCadCnae and liSocios hold the row picked for removal; the view must set the
     * matching one before calling a remover* method, which dereferences it directly.
     */
    private LiCadativ liCadAtiv;
    private LiCadcnae liCadCnae;
    private LiSocios liSocios;
    /**
     * Enum selections kept outside cadastro; init maps the stored ids back to these, and the save
     * methods write their ids into the VO.
     */
    private ExigibilidadeISS exigibilidadeIss;
    private RegimeEspecialTributacao regimeEspecialTributacao;
    private TipoISSQN tipoIssqn;
    private boolean alteracao;
    private boolean salvarNovo;

    /**
     * Runs once per view after injection, so the request parameters are read only on the view's
     * first request and later postbacks keep the state built here.
     */
    @PostConstruct
    public void init() {
        String codUsuario = JsfUtil.getRequestParameter("codUsr");
        codMbl = JsfUtil.getRequestParameter("codMbl");
        // A parameter may arrive as the literal text "null", so both null and that text count as
        // absent; for example codUsr=42 gives 42, while codUsr=null leaves 0.
        if (codUsuario != null && !codUsuario.equals("null")) {
            codUsr = Integer.valueOf(codUsuario);
        }
        if (codMbl != null && !codMbl.equals("null")) {
            // Edit path: the VO is built from the stored record, then each stored id is mapped
            // back to its enum so the selects show the saved values.
            cadastro = ejbMobiliario.converterLiMobilEmCadastroVO(servicosApplicationMB.getEmpresa().getCodEmp(), codMbl);
            exigibilidadeIss = ExigibilidadeISS.getExibilidade(cadastro.getExigibilidade());
            regimeEspecialTributacao = RegimeEspecialTributacao.getRegime(cadastro.getRegimeEspecialTributacao());
            tipoIssqn = TipoISSQN.getTipo(cadastro.getTipoIssqn());
            alteracao = Boolean.TRUE;
        }
        // cadastro is still null here only when no usable codMbl was given, which is the create
        // path.
        if (cadastro == null) {
            cadastro = new CadastroMobiliarioVO();
            // The new VO already carries a LiSetorVencimento key; that key fetches the full
            // record, which replaces it, and the cidade defaults to the empresa's municipio.
            cadastro.setLiSetorVencimento(ejbSetorVencimento.recuperarSetorPorId(cadastro.getLiSetorVencimento().getLiSetorPK().getCodEmpStr(),
                    cadastro.getLiSetorVencimento().getLiSetorPK().getCodStr(), cadastro.getLiSetorVencimento().getLiSetorPK().getExercicioStr()));
            cadastro.setGrCidade(servicosApplicationMB.getMunicipioEmpresa().getGrCidade());
        } else {
            // Edit path: each stored key is copied into its input field. A code of 0 means unset,
            // so for example a stored codLog of 0 leaves codLograEmpresa null and its input blank.
            if (cadastro.getGrLogra().getGrLograPK().getCodLog() != 0) {
                setCodLograEmpresa(cadastro.getGrLogra().getGrLograPK().getCodLog());
            }
            if (cadastro.getGrLograContribuinte().getGrLograPK().getCodLog() != 0) {
                setCodLograContribuinte(cadastro.getGrLograContribuinte().getGrLograPK().getCodLog());
            }
            if (cadastro.getGrBairro().getGrBairroPK().getCodBai() != 0) {
                setCodBairroEmpresa(cadastro.getGrBairro().getGrBairroPK().getCodBai());
            }
            if (cadastro.getGrBairroContribuinte().getGrBairroPK().getCodBai() != 0) {
                setCodBairroContribuinte(cadastro.getGrBairroContribuinte().getGrBairroPK().getCodBai());
            }
            // String keys use Utils.isNullOrEmpty in place of the zero check used for the numeric
            // keys above.
            if (!Utils.isNullOrEmpty(cadastro.getLiTituloinstfinanceira().getLiTituloinstfinanceiraPK().getCodTif())) {
                setCodInstFinanceira(cadastro.getLiTituloinstfinanceira().getLiTituloinstfinanceiraPK().getCodTif());
            }
            if (!Utils.isNullOrEmpty(cadastro.getContribuinteVO().getCadastro())) {
                setCodCnt(cadastro.getContribuinteVO().getCadastro());
            }
            if (!Utils.isNullOrEmpty(cadastro.getGrCidadeContribuinte().getCodCid())) {
                setCodCidade(cadastro.getGrCidadeContribuinte().getCodCid());
            }
        }
    }

    /**
     * Creates a new record. Each enum id is copied only when that select was set, so an unset one
     * leaves the VO's current id. The VO is saved with the empresa code and its getMascmobiEmp
     * value, and the returned LiMobil is reloaded by its key so liMobil holds the stored state. A
     * ZalletoException skips the success message and shows an error only when it carries a
     * non-empty bundle key; otherwise nothing is shown.
     */
    public void salvarEmpresa() {
        try {
            if (exigibilidadeIss != null) {
                cadastro.setExigibilidade(exigibilidadeIss.getId());
            }
            if (regimeEspecialTributacao != null) {
                cadastro.setRegimeEspecialTributacao(regimeEspecialTributacao.getId());
            }
            if (tipoIssqn != null) {
                cadastro.setTipoIssqn(tipoIssqn.getId());
            }
            liMobil = ejbMobiliario.salvar(servicosApplicationMB.getEmpresa().getCodEmp(), getCadastro(), servicosApplicationMB.getEmpresa().getMascmobiEmp());
            liMobil = ejbMobiliario.queryLiMobilFindById(liMobil.getLiMobilPK().getCodEmpMbl(), liMobil.getLiMobilPK().getCodMbl(), Boolean.FALSE);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.cadastro.sucesso", null);
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            }
        }
    }

    /**
     * Updates the record loaded in init. Unlike salvarEmpresa, all three enum selections are read
     * directly, so each must be set before this runs. The update carries the logged-in user's
     * login, the result is reloaded by key, and no success message is added here.
     */
    public void alterarEmpresa() {
        try {
            cadastro.setExigibilidade(exigibilidadeIss.getId());
            cadastro.setRegimeEspecialTributacao(regimeEspecialTributacao.getId());
            cadastro.setTipoIssqn(tipoIssqn.getId());
            liMobil = ejbMobiliario.alterarLiMobil(servicosApplicationMB.getEmpresa().getCodEmp(), cadastro, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
            liMobil = ejbMobiliario.queryLiMobilFindById(liMobil.getLiMobilPK().getCodEmpMbl(), liMobil.getLiMobilPK().getCodMbl(), Boolean.FALSE);
            // Edit mode ends only after a successful update. On a ZalletoException the flag stays
            // set and the form remains editable.
            alteracao = Boolean.FALSE;
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            }
        }
    }

    /**
     * Checks a typed LiMobil code for a clash: when ejbMobiliario already returns a MobiliarioVO
     * for this empresa and code, a warning is shown and the code is cleared so it cannot be kept.
     * A null code is not checked.
     */
    public void validarCodigo() {
        if (getCadastro().getCodMbl() != null) {
            MobiliarioVO mod = ejbMobiliario.recuperarMobiliarioVO(servicosApplicationMB.getEmpresa().getCodEmp(), getCadastro().getCodMbl());
            if (mod != null) {
                JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "credenciamento.empresa.alerta.codigoJaExiste", null);
                getCadastro().setCodMbl(null);
            }
        }
    }

    /**
     * Looks up the LiEscritorio by code, skipping null and 0. A result whose codEsc is 0 counts as
     * not found: a warning is shown and the input is cleared, while the returned object stays in
     * cadastro.
     */
    public void buscarEscritorio() {
        if (getCodEscritorio() != null && getCodEscritorio() != 0) {
            getCadastro().setLiEscritorio(ejbEscritorio.recuperarEscritorioPorId(servicosApplicationMB.getEmpresa().getCodEmp(), getCodEscritorio()));
            if (getCadastro().getLiEscritorio().getLiEscritorioPK().getCodEsc() == 0) {
                JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "credenciamento.empresa.alerta.escritorioNaoEncontrado", null);
                setCodEscritorio(null);
            }
        }
    }

    /**
     * origem "E" targets the company address. Any other non-empty value targets the contribuinte
     * address.
     */
    public void buscarLogradouro(String origem) {
        // A null or empty origem does nothing. In both branches a result whose codLog is 0 counts
        // as not found, shows a warning and clears the code. Only the contribuinte branch copies
        // the logradouro's CEP into cepContribuinte on success; the "E" branch leaves cep as it
        // was.
        if (origem != null && !"".equals(origem)) {
            if ("E".equals(origem)) {
                if (getCodLograEmpresa() != null && getCodLograEmpresa() != 0) {
                    getCadastro().setGrLogra(ejbLogradouro.recuperarLogradouroPorId(servicosApplicationMB.getEmpresa().getCodEmp(), getCodLograEmpresa()));
                    if (cadastro.getGrLogra().getGrLograPK().getCodLog() == 0) {
                        JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "credenciamento.empresa.alerta.logradouroNaoEncontrado", null);
                        setCodLograEmpresa(null);
                    }
                }
            } else {
                if (getCodLograContribuinte() != null && getCodLograContribuinte() != 0) {
                    getCadastro().setGrLograContribuinte(ejbLogradouro.recuperarLogradouroPorId(servicosApplicationMB.getEmpresa().getCodEmp(), getCodLograContribuinte()));
                    if (cadastro.getGrLograContribuinte().getGrLograPK().getCodLog() == 0) {
                        JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "credenciamento.empresa.alerta.logradouroNaoEncontrado", null);
                        setCodLograContribuinte(null);
                    } else {
                        cadastro.setCepContribuinte(cadastro.getGrLograContribuinte().getCepLog());
                    }
                }
            }
        }
    }

    /**
     * Same pattern as buscarLogradouro: "E" fills the empresa bairro and any other non-empty
     * origem the contribuinte one; a result whose codBai is 0 counts as not found, shows a warning
     * and clears the code. No CEP is touched.
     */
    public void buscarBairro(String origem) {
        if (origem != null && !"".equals(origem)) {
            if ("E".equals(origem)) {
                if (getCodBairroEmpresa() != null && getCodBairroEmpresa() != 0) {
                    getCadastro().setGrBairro(ejbBairro.recuperarBairroPorId(servicosApplicationMB.getEmpresa().getCodEmp(), getCodBairroEmpresa()));
                    if (cadastro.getGrBairro().getGrBairroPK().getCodBai() == 0) {
                        JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "credenciamento.empresa.alerta.bairroNaoEncontrado", null);
                        setCodBairroEmpresa(null);
                    }
                }
            } else {
                if (getCodBairroContribuinte() != null && getCodBairroContribuinte() != 0) {
                    getCadastro().setGrBairroContribuinte(ejbBairro.recuperarBairroPorId(servicosApplicationMB.getEmpresa().getCodEmp(), getCodBairroContribuinte()));
                    if (cadastro.getGrBairroContribuinte().getGrBairroPK().getCodBai() == 0) {
                        JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "credenciamento.empresa.alerta.bairroNaoEncontrado", null);
                        setCodBairroContribuinte(null);
                    }
                }
            }
        }
    }

    /**
     * Needs both key parts; when either is null nothing happens. The result goes through
     * setLiAtivdesdo, which copies its key back into the code fields; a null codAtd in the result
     * means no match, so both codes are cleared, without any message.
     */
    public void buscarAtividade() {
        if (getCodAtd() == null || getCodAtvAtd() == null) {
        } else {
            setLiAtivdesdo(ejbMobiliario.queryLiAtivdesdoFindById(servicosApplicationMB.getEmpresa().getCodEmp(), getCodAtvAtd(), getCodAtd()));
            if (getLiAtivdesdo().getLiAtivdesdoPK().getCodAtd() == null) {
                setCodAtd(null);
                setCodAtvAtd(null);
            }
        }
    }

    /**
     * Looks up the LiCnae by code; setLiCnae copies the found code back, and a result whose codCna
     * is null means no match, so the code is cleared without a message.
     */
    public void buscarAtividadeCnae() {
        if (getCodCnaCce() == null) {
        } else {
            setLiCnae(ejbCnae.recuperarLiCnaePorId(servicosApplicationMB.getEmpresa().getCodEmp(), getCodCnaCce()));
            if (getLiCnae().getLiCnaePK().getCodCna() == null) {
                setCodCnaCce(null);
            }
        }
    }

    /**
     * Replaces the VO's LiTituloinstfinanceira with the lookup result and clears the code when the
     * lookup returns null.
     */
    public void buscarInstituicaoFinanceira() {
        if (getCodInstFinanceira() == null) {
        } else {
            cadastro.setLiTituloinstfinanceira(ejbInstFinanceira.recuperarInstituicaoFinanceiraPorId(servicosApplicationMB.getEmpresa().getCodEmp(), getCodInstFinanceira()));
            if (cadastro.getLiTituloinstfinanceira() == null) {
                setCodInstFinanceira(null);
            }
        }
    }

    /**
     * Uses the first element of the list ejbContribuinte returns for the code. A contribuinte
     * whose getCadastro is null counts as not found and clears the code; otherwise its address is
     * copied into the contribuinte fields. A ZalletoException is only logged, with no message to
     * the user.
     */
    public void buscarContribuinte() {
        if (getCodCnt() == null) {
        } else {
            try {
                cadastro.setContribuinteVO(ejbContribuinte.recuperarContribuinteVO(servicosApplicationMB.getEmpresa().getCodEmp(), getCodCnt()).get(0));
                if (cadastro.getContribuinteVO().getCadastro() == null) {
                    setCodCnt(null);
                } else {
                    atualizaEnderecoContribuinte();
                }
            } catch (ZalletoException ex) {
                Logger.getLogger(CadastrarEmpresaMB.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Builds a new LiSocios keyed by the found contribuinte's code and this empresa, with the full
     * contribuinte record attached; it replaces any sócio built before. A null first element
     * clears the code, and a ZalletoException is only logged.
     */
    public void buscarSocio() {
        if (getCodCntSocio() == null) {
        } else {
            try {
                ContribuinteVO cont = ejbContribuinte.recuperarContribuinteVO(servicosApplicationMB.getEmpresa().getCodEmp(), getCodCntSocio()).get(0);
                if (cont != null) {
                    liSocio = new LiSocios();
                    liSocio.getLiSociosPK().setCodCntSoc(cont.getCadastro());
                    liSocio.getLiSociosPK().setCodEmpSoc(servicosApplicationMB.getEmpresa().getCodEmp());
                    liSocio.setGrContribuintes(ejbContribuinte.queryGrContribuinteFindById(servicosApplicationMB.getEmpresa().getCodEmp(), cont.getCadastro()));
                } else {
                    setCodCntSocio(null);
                }
            } catch (ZalletoException ex) {
                Logger.getLogger(CadastrarEmpresaMB.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Loads the GrCidade by code; a result whose codCid is null counts as not found and clears the
     * code. Any Exception, not only ZalletoException, is caught and logged.
     */
    public void buscarCidade() {
        if (getCodCidade() == null) {
        } else {
            try {
                cadastro.setGrCidadeContribuinte(ejbCidade.queryGrCidadeFindById(getCodCidade()));
                if (cadastro.getGrCidadeContribuinte().getCodCid() == null) {
                    setCodCidade(null);
                }
            } catch (Exception ex) {
                Logger.getLogger(CadastrarEmpresaMB.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Appends the selected LiAtivdesdo as a new LiCadativ keyed by empresa and its two code parts,
     * with the typed start and end dates. A duplicate, judged by LiAtivdesdo.equals, is refused
     * with an error message and nothing changes.
     */
    public void adicionarAtividade() {
        for (LiCadativ cadAtiv : cadastro.getLiCadativList()) {
            if (cadAtiv.getLiAtivdesdo().equals(getLiAtivdesdo())) {
                JsfUtil.addErrorMessage(new Exception("Atividade já selecionada"));
                return;
            }
        }

        LiCadativ cadAtiv = new LiCadativ();
        cadAtiv.setDatafimCtv(getFimAtiv());
        cadAtiv.setDatainicioCtv(getInicioAtiv());
        cadAtiv.setLiAtivdesdo(getLiAtivdesdo());
        cadAtiv.getLiCadativPK().setCodEmpCtv(servicosApplicationMB.getEmpresa().getCodEmp());
        cadAtiv.getLiCadativPK().setCodAtdCtv(getLiAtivdesdo().getLiAtivdesdoPK().getCodAtd());
        cadAtiv.getLiCadativPK().setCodAtvCtv(getLiAtivdesdo().getLiAtivdesdoPK().getCodAtvAtd());
        cadastro.getLiCadativList().add(cadAtiv);
        // Inputs are reset for the next entry; setLiAtivdesdo(null) does not touch the codes, so
        // both are cleared explicitly.
        setInicioAtiv(null);
        setFimAtiv(null);
        setLiAtivdesdo(null);
        setCodAtd(null);
        setCodAtvAtd(null);
    }

    /**
     * Appends the selected LiCnae as a new LiCadcnae keyed by empresa and codCna; a duplicate by
     * LiCnae.equals is refused with an error message. A ticked principal box becomes "S", an
     * unticked one "N".
     */
    public void adicionarAtividadeCnae() {
        for (LiCadcnae liCadcnae : cadastro.getLiCadcnaeList()) {
            if (liCadcnae.getLiCnae().equals(getLiCnae())) {
                JsfUtil.addErrorMessage(new Exception("Atividade Cnae já selecionada"));
                return;
            }
        }

        LiCadcnae cadcnae = new LiCadcnae();
        cadcnae.getLiCadcnaePK().setCodEmpCce(servicosApplicationMB.getEmpresa().getCodEmp());
        cadcnae.getLiCadcnaePK().setCodCnaCce(getLiCnae().getLiCnaePK().getCodCna());
        cadcnae.setLiCnae(getLiCnae());
        cadcnae.setPrincipalCce(isAtivCnaePrincipal() ? "S" : "N");
        cadastro.getLiCadcnaeList().add(cadcnae);
        // setLiCnae(null) leaves codCnaCce as it was, hence the explicit reset.
        setLiCnae(null);
        setAtivCnaePrincipal(Boolean.FALSE);
        setCodCnaCce(null);
    }

    /**
     * Adds the sócio built by buscarSocio or setSocio. A null or empty contribuinte code gives an
     * error message, and a code already in the list is refused. After the add liSocio is nulled,
     * so the next getLiSocio call starts a fresh empty one.
     */
    public void adicionarSocio() {
        if ((getLiSocio().getLiSociosPK().getCodCntSoc() != null) && !"".equals(getLiSocio().getLiSociosPK().getCodCntSoc())) {
            for (LiSocios socio : cadastro.getLiSociosList()) {
                if (socio.getLiSociosPK().getCodCntSoc().equals(getLiSocio().getLiSociosPK().getCodCntSoc())) {
                    JsfUtil.addErrorMessage(new Exception("O Sócio já foi adicionado"));
                    return;
                }
            }

            // An entry date not yet set defaults to the current date and time.
            if(getLiSocio().getLiSociosPK() != null
                    && getLiSocio().getLiSociosPK().getDataentradaSoc() == null) {
                getLiSocio().getLiSociosPK().setDataentradaSoc(new Date());
            }
            
            cadastro.getLiSociosList().add(getLiSocio());
            setLiSocio(null);
            setCodCntSocio(null);
        } else {
            JsfUtil.addErrorMessage(new Exception("Selecione um Sócio para adicionar."));
        }
    }

    /**
     * Deletes the chosen row through the EJB first, then drops it from the in-memory list. The
     * success message is added before the list removal, so when remove returns false both messages
     * are added. A ZalletoException from the delete leaves the list as it was and goes to
     * JsfUtil.tratarZalletoException.
     */
    public void removerAtividade() {
        if (liCadAtiv.getLiCadativPK() != null) {
            try {
                ejbAtividade.excluirLiCadAtiv(liCadAtiv.getLiCadativPK());
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
                if (!cadastro.getLiCadativList().remove(liCadAtiv)) {
                    JsfUtil.addErrorMessage(new Exception("Erro ao remover a atividade"));
                }
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
    }

    /**
     * Same order as removerAtividade, for the LiCadcnae held in liCadCnae, deleted through
     * ejbAtividadeCnae.
     */
    public void removerAtividadeCnae() {
        if (liCadCnae.getLiCadcnaePK() != null) {
            try {
                ejbAtividadeCnae.excluirLiCadCnae(liCadCnae.getLiCadcnaePK());
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
                if (!cadastro.getLiCadcnaeList().remove(liCadCnae)) {
                    JsfUtil.addErrorMessage(new Exception("Erro ao remover a atividade cnae"));
                }
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
    }

    /**
     * Same order again, for the LiSocios held in liSocios, deleted through ejbSocio.
     */
    public void removerSocio() {
        if (liSocios.getLiSociosPK() != null) {
            try {
                ejbSocio.excluirLiSocios(liSocios.getLiSociosPK());
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
                if (!cadastro.getLiSociosList().remove(liSocios)) {
                    JsfUtil.addErrorMessage(new Exception("Erro ao remover o Sócio"));
                }
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
    }

    /**
     * Copies the empresa address into the contribuinte address: logradouro, bairro, number,
     * complemento and CEP, plus the logradouro's tipologia and titulação codes, each null when the
     * logradouro has none. The two code fields are updated so the inputs match; the contribuinte
     * cidade is left as it was.
     */
    public void copiarEnderecoEmpresa() {
        cadastro.setGrLograContribuinte(cadastro.getGrLogra());
        codLograContribuinte = cadastro.getGrLogra().getGrLograPK().getCodLog();
        cadastro.setCodTipCont(cadastro.getGrLogra().getCepTipologia() != null ? cadastro.getGrLogra().getCepTipologia().getCodTipCep() : null);
        cadastro.setCodTitcont(cadastro.getGrLogra().getCepTitulacao() != null ? cadastro.getGrLogra().getCepTitulacao().getCodTit() : null);
        cadastro.setNumeroContribuinte(cadastro.getNumero());
        cadastro.setComplementoContribuinte(cadastro.getComplemento());
        cadastro.setGrBairroContribuinte(cadastro.getGrBairro());
        codBairroContribuinte = cadastro.getGrBairro().getGrBairroPK().getCodBai();
        cadastro.setCepContribuinte(cadastro.getCep());
    }

    /**
     * Método somente chamado quando selecionado um contribuinte
     */
    public void atualizaEnderecoContribuinte() {
        // Each address part is applied only when the contribuinte VO has a non-empty code for it.
        // The logradouro is loaded through ejbLogradouro, then its name is replaced with the
        // contribuinte's description. The code is parsed with Integer.valueOf, so it has to be
        // numeric text.
        if (cadastro.getContribuinteVO().getEnderecoLogradouro() != null
                && cadastro.getContribuinteVO().getEnderecoLogradouro().getCodigo() != null
                && !"".equals(cadastro.getContribuinteVO().getEnderecoLogradouro().getCodigo())) {

            GrLogra logra = ejbLogradouro.recuperarLogradouroPorId(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(cadastro.getContribuinteVO().getEnderecoLogradouro().getCodigo()));
            if (logra != null) {
                logra.setNomeLog(cadastro.getContribuinteVO().getEnderecoLogradouro().getDescricao());
                cadastro.setGrLograContribuinte(logra);
                codLograContribuinte = logra.getGrLograPK().getCodLog();
                cadastro.setCodTipCont(logra.getCepTipologia() != null ? logra.getCepTipologia().getCodTipCep() : null);
                cadastro.setCodTitcont(logra.getCepTitulacao() != null ? logra.getCepTitulacao().getCodTit() : null);

            }
        }

        if (cadastro.getContribuinteVO().getEnderecoBairro() != null
                && cadastro.getContribuinteVO().getEnderecoBairro().getCodigo() != null
                && !"".equals(cadastro.getContribuinteVO().getEnderecoBairro().getCodigo())) {

            // The bairro is built locally from the empresa code and the contribuinte's code and
            // description, with no lookup.
            GrBairro bairro = new GrBairro(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(cadastro.getContribuinteVO().getEnderecoBairro().getCodigo()));
            bairro.setNomeBai(cadastro.getContribuinteVO().getEnderecoBairro().getDescricao());
            cadastro.setGrBairroContribuinte(bairro);
            codBairroContribuinte = bairro.getGrBairroPK().getCodBai();
        }

        if (cadastro.getContribuinteVO().getEnderecoCidade() != null
                && cadastro.getContribuinteVO().getEnderecoCidade().getCodigo() != null
                && !"".equals(cadastro.getContribuinteVO().getEnderecoCidade().getCodigo())) {

            // The cidade is likewise built from the contribuinte's code, description and UF.
            GrCidade cidade = new GrCidade(cadastro.getContribuinteVO().getEnderecoCidade().getCodigo());
            cidade.setNomeCid(cadastro.getContribuinteVO().getEnderecoCidade().getDescricao());
            cidade.setUfCid(cadastro.getContribuinteVO().getEnderecoUF());
            cadastro.setGrCidadeContribuinte(cidade);
            codCidade = cidade.getCodCid();
        }

        // Number, complemento and CEP take the contribuinte's value when it is not null and
        // otherwise keep the current one; a null enderecoCep leaves cepContribuinte unchanged,
        // while an empty string replaces it.
        cadastro.setNumeroContribuinte(cadastro.getContribuinteVO().getEnderecoNumero() != null ? cadastro.getContribuinteVO().getEnderecoNumero() : cadastro.getNumeroContribuinte());
        cadastro.setComplementoContribuinte(cadastro.getContribuinteVO().getEnderecoComplemento() != null ? cadastro.getContribuinteVO().getEnderecoComplemento() : cadastro.getComplementoContribuinte());
        cadastro.setCepContribuinte(cadastro.getContribuinteVO().getEnderecoCep() != null ? cadastro.getContribuinteVO().getEnderecoCep() : cadastro.getCepContribuinte());
    }

    /**
     * Option lists for the selects, rebuilt from the enum constants on each call.
     */
    public List<SituacaoMobilEnum> getSituacaoList() {
        return Arrays.asList(SituacaoMobilEnum.values());
    }

    public List<ExigibilidadeISS> getExigibilidadeList() {
        return Arrays.asList(ExigibilidadeISS.values());
    }

    public List<RegimeEspecialTributacao> getRegimeEspecialTributacaoList() {
        return Arrays.asList(RegimeEspecialTributacao.values());
    }

    public List<TipoISSQN> getTipoIssqnList() {
        return Arrays.asList(TipoISSQN.values());
    }

    /**
     * Pass-through accessors to cadastro; init sets cadastro on both paths, so it is present once
     * the view is built.
     */
    public ImovelVO getImovel() {
        return getCadastro().getImovelVO();
    }

    public void setImovel(ImovelVO imovel) {
        this.getCadastro().setImovelVO(imovel);
    }

    public LiEscritorio getLiEscritorio() {
        return getCadastro().getLiEscritorio();
    }

    /**
     * Besides storing the LiEscritorio, copies its codEsc into codEscritorio; a null argument is
     * stored without touching the code.
     */
    public void setLiEscritorio(LiEscritorio liEscritorio) {
        this.getCadastro().setLiEscritorio(liEscritorio);
        if (liEscritorio != null) {
            this.codEscritorio = liEscritorio.getLiEscritorioPK().getCodEsc();
        }
    }

    public GrLogra getGrLograEmpresa() {
        return getCadastro().getGrLogra();
    }

    /**
     * Setting the empresa logradouro also overwrites cep with its CEP and syncs codLograEmpresa.
     */
    public void setGrLograEmpresa(GrLogra grLogra) {
        this.getCadastro().setGrLogra(grLogra);
        if (grLogra != null) {
            this.getCadastro().setCep(grLogra.getCepLog());
            this.codLograEmpresa = grLogra.getGrLograPK().getCodLog();
        }
    }

    public GrBairro getGrBairroEmpresa() {
        return getCadastro().getGrBairro();
    }

    public void setGrBairroEmpresa(GrBairro grBairro) {
        this.getCadastro().setGrBairro(grBairro);
        if (grBairro != null) {
            this.codBairroEmpresa = grBairro.getGrBairroPK().getCodBai();
        }
    }

    public GrLogra getGrLograContribuinte() {
        return getCadastro().getGrLograContribuinte();
    }

    /**
     * Also copies the logradouro's CEP into cepContribuinte, as the success branch of
     * buscarLogradouro does.
     */
    public void setGrLograContribuinte(GrLogra grLogra) {
        this.getCadastro().setGrLograContribuinte(grLogra);
        if (grLogra != null) {
            this.codLograContribuinte = grLogra.getGrLograPK().getCodLog();
            this.getCadastro().setCepContribuinte(grLogra.getCepLog());
        }
    }

    public GrBairro getGrBairroContribuinte() {
        return getCadastro().getGrBairroContribuinte();
    }

    public void setGrBairroContribuinte(GrBairro grBairro) {
        this.getCadastro().setGrBairroContribuinte(grBairro);
        if (grBairro != null) {
            this.codBairroContribuinte = grBairro.getGrBairroPK().getCodBai();
        }
    }

    public GrCidade getGrCidadeContribuinte() {
        return getCadastro().getGrCidadeContribuinte();
    }

    public void setGrCidadeContribuinte(GrCidade grCidade) {
        this.getCadastro().setGrCidadeContribuinte(grCidade);
        if (grCidade != null) {
            this.codCidade = grCidade.getCodCid();
        }
    }

    /**
     * Creates an empty instance on demand so callers reading its key through the getter never get
     * null, even right after adicionarAtividade nulls the field.
     */
    public LiAtivdesdo getLiAtivdesdo() {
        if (liAtivdesdo == null) {
            liAtivdesdo = new LiAtivdesdo();
        }
        return liAtivdesdo;
    }

    /**
     * Keeps codAtvAtd and codAtd in step with the object; a null argument leaves them as they
     * were.
     */
    public void setLiAtivdesdo(LiAtivdesdo liAtivdesdo) {
        this.liAtivdesdo = liAtivdesdo;
        if (liAtivdesdo != null) {
            this.codAtvAtd = liAtivdesdo.getLiAtivdesdoPK().getCodAtvAtd();
            this.codAtd = liAtivdesdo.getLiAtivdesdoPK().getCodAtd();
        }
    }

    public LiTituloinstfinanceira getInstituicaoFinanceira() {
        return getCadastro().getLiTituloinstfinanceira();
    }

    public void setInstituicaoFinanceira(LiTituloinstfinanceira liTituloinstfinanceira) {
        this.getCadastro().setLiTituloinstfinanceira(liTituloinstfinanceira);
        if (liTituloinstfinanceira != null) {
            this.codInstFinanceira = liTituloinstfinanceira.getLiTituloinstfinanceiraPK().getCodTif();
        }
    }

    public ContribuinteVO getContribuinteVO() {
        return getCadastro().getContribuinteVO();
    }

    /**
     * Picking a contribuinte this way sets codCnt and fills the contribuinte address, the same
     * work buscarContribuinte does after a code lookup.
     */
    public void setContribuinteVO(ContribuinteVO contribuinteVO) {
        this.getCadastro().setContribuinteVO(contribuinteVO);
        if (contribuinteVO != null) {
            this.codCnt = contribuinteVO.getCadastro();
            atualizaEnderecoContribuinte();
        }
    }

    /**
     * Always returns null; the chosen sócio is held in liSocio, which setSocio fills.
     */
    public ContribuinteVO getSocio() {
        return null;
    }

    /**
     * Builds liSocio as buscarSocio does, but from a contribuinte given as an object, and also
     * sets codCntSocio; a null argument changes nothing.
     */
    public void setSocio(ContribuinteVO contribuinteVO) {
        if (contribuinteVO != null) {
            liSocio = new LiSocios();
            liSocio.getLiSociosPK().setCodCntSoc(contribuinteVO.getCadastro());
            liSocio.getLiSociosPK().setCodEmpSoc(servicosApplicationMB.getEmpresa().getCodEmp());
            liSocio.setGrContribuintes(ejbContribuinte.queryGrContribuinteFindById(servicosApplicationMB.getEmpresa().getCodEmp(), contribuinteVO.getCadastro()));
            codCntSocio = liSocio.getLiSociosPK().getCodCntSoc();
        }
    }

    public int getCodUsr() {
        return codUsr;
    }

    public void setCodUsr(int codUsr) {
        this.codUsr = codUsr;
    }

    public String getCodMbl() {
        return codMbl;
    }

    public void setCodMbl(String codMbl) {
        this.codMbl = codMbl;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public CadastroMobiliarioVO getCadastro() {
        return cadastro;
    }

    public void setCadastro(CadastroMobiliarioVO cadastro) {
        this.cadastro = cadastro;
    }

    public Date getInicioAtiv() {
        return inicioAtiv;
    }

    public void setInicioAtiv(Date inicioAtiv) {
        this.inicioAtiv = inicioAtiv;
    }

    public Date getFimAtiv() {
        return fimAtiv;
    }

    public void setFimAtiv(Date fimAtiv) {
        this.fimAtiv = fimAtiv;
    }

    /**
     * Creates an empty LiCnae on demand, like getLiAtivdesdo, so adicionarAtividadeCnae can null
     * the field after each add.
     */
    public LiCnae getLiCnae() {
        if (liCnae == null) {
            liCnae = new LiCnae();
        }
        return liCnae;
    }

    public void setLiCnae(LiCnae liCnae) {
        this.liCnae = liCnae;
        if (liCnae != null) {
            this.codCnaCce = liCnae.getLiCnaePK().getCodCna();
        }
    }

    public boolean isAtivCnaePrincipal() {
        return ativCnaePrincipal;
    }

    public void setAtivCnaePrincipal(boolean ativCnaePrincipal) {
        this.ativCnaePrincipal = ativCnaePrincipal;
    }

    public String getCodAtvAtd() {
        return codAtvAtd;
    }

    public void setCodAtvAtd(String codAtvAtd) {
        this.codAtvAtd = codAtvAtd;
    }

    public String getCodAtd() {
        return codAtd;
    }

    public void setCodAtd(String codAtd) {
        this.codAtd = codAtd;
    }

    public String getCodCnaCce() {
        return codCnaCce;
    }

    public void setCodCnaCce(String codCnaCce) {
        this.codCnaCce = codCnaCce;
    }

    public String getCodInstFinanceira() {
        return codInstFinanceira;
    }

    public void setCodInstFinanceira(String codInstFinanceira) {
        this.codInstFinanceira = codInstFinanceira;
    }

    public String getCodCnt() {
        return codCnt;
    }

    public void setCodCnt(String codCnt) {
        this.codCnt = codCnt;
    }

    /**
     * Loaded from ejbLogradouro on first use and then kept for the life of the view.
     */
    public List<CepTipologia> getTipologiaList() {
        if (tipologiaList == null) {
            tipologiaList = (ejbLogradouro.recuperarTipologiaFindAll());
        }
        return tipologiaList;
    }

    public void setTipologiaList(List<CepTipologia> tipologiaList) {
        this.tipologiaList = tipologiaList;
    }

    /**
     * Kept for the life of the view in the same way as the tipologia list.
     */
    public List<CepTitulacao> getTitulacaoList() {
        if (titulacaoList == null) {
            titulacaoList = (ejbLogradouro.recuperarTitulacaoFindAll());
        }
        return titulacaoList;
    }

    public void setTitulacaoList(List<CepTitulacao> titulacaoList) {
        this.titulacaoList = titulacaoList;
    }

    public Integer getCodLograContribuinte() {
        return codLograContribuinte;
    }

    public void setCodLograContribuinte(Integer codLograContribuinte) {
        this.codLograContribuinte = codLograContribuinte;
    }

    public Integer getCodBairroContribuinte() {
        return codBairroContribuinte;
    }

    public void setCodBairroContribuinte(Integer codBairroContribuinte) {
        this.codBairroContribuinte = codBairroContribuinte;
    }

    public Integer getCodLograEmpresa() {
        return codLograEmpresa;
    }

    public void setCodLograEmpresa(Integer codLograEmpresa) {
        this.codLograEmpresa = codLograEmpresa;
    }

    public Integer getCodBairroEmpresa() {
        return codBairroEmpresa;
    }

    public void setCodBairroEmpresa(Integer codBairroEmpresa) {
        this.codBairroEmpresa = codBairroEmpresa;
    }

    public Integer getCodEscritorio() {
        return codEscritorio;
    }

    public void setCodEscritorio(Integer codEscritorio) {
        this.codEscritorio = codEscritorio;
    }

    public String getCodCidade() {
        return codCidade;
    }

    public void setCodCidade(String codCidade) {
        this.codCidade = codCidade;
    }

    public String getCodCntSocio() {
        return codCntSocio;
    }

    public void setCodCntSocio(String codCntSocio) {
        this.codCntSocio = codCntSocio;
    }

    /**
     * Returns a new empty LiSocios when none is held, which adicionarSocio relies on after nulling
     * it.
     */
    public LiSocios getLiSocio() {
        if (liSocio == null) {
            liSocio = new LiSocios();
        }
        return liSocio;
    }

    public void setLiSocio(LiSocios liSocio) {
        this.liSocio = liSocio;
    }

    public LiMobil getLiMobil() {
        return liMobil;
    }

    public void setLiMobil(LiMobil liMobil) {
        this.liMobil = liMobil;
    }

    public boolean isAlteracao() {
        return alteracao;
    }

    public void setAlteracao(boolean alteracao) {
        this.alteracao = alteracao;
    }

    public boolean getSalvarNovo() {
        return salvarNovo;
    }

    public void setSalvarNovo(boolean salvarNovo) {
        this.salvarNovo = salvarNovo;
    }

    public LiCadativ getLiCadAtiv() {
        return liCadAtiv;
    }

    public void setLiCadAtiv(LiCadativ liCadAtiv) {
        this.liCadAtiv = liCadAtiv;
    }

    public LiCadcnae getLiCadCnae() {
        return liCadCnae;
    }

    public void setLiCadCnae(LiCadcnae liCadCnae) {
        this.liCadCnae = liCadCnae;
    }

    public LiSocios getLiSocios() {
        return liSocios;
    }

    public void setLiSocios(LiSocios liSocios) {
        this.liSocios = liSocios;
    }

    /**
     * Exposes exigibilidadeIss under the property name exibilidadeIss, the name bindings must use.
     */
    public ExigibilidadeISS getExibilidadeIss() {
        return exigibilidadeIss;
    }

    public void setExibilidadeIss(ExigibilidadeISS exigibilidadeIss) {
        this.exigibilidadeIss = exigibilidadeIss;
    }

    public RegimeEspecialTributacao getRegimeEspecialTributacao() {
        return regimeEspecialTributacao;
    }

    public void setRegimeEspecialTributacao(RegimeEspecialTributacao regimeEspecialTributacao) {
        this.regimeEspecialTributacao = regimeEspecialTributacao;
    }

    public TipoISSQN getTipoIssqn() {
        return tipoIssqn;
    }

    public void setTipoIssqn(TipoISSQN tipoIssqn) {
        this.tipoIssqn = tipoIssqn;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }
    
}
