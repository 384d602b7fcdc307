/*
 * Backs the form for a viability request on a business. The request entity comes from the parent
 * container, and the bean also holds the requester, the address or registered property, the
 * activities with their CNAE codes, the forms of acting and the questions and answers that depend
 * on each CNAE. A new view builds a fresh request through the request EJB, then a blank address,
 * then resets local state. Adding or removing activities keeps the perguntas map (keyed by CNAE
 * code) and the flat respostas list in step. Saving merges the chosen forms of acting and the
 * answers into the entity, requires a principal activity, persists the request and shows its
 * protocol number.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanEmpresasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanFormaAtuacaoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoAtividadesLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoConsultasLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEmpresaLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoEnderecoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoPerguntaLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.TipoResposta;
import br.com.zalleto.servicosweb.enums.geral.TipoEndereco;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.mb.mobiliario.CnaeMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacao;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacao;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * View scope keeps the request entity, the questions map and the answers across AJAX postbacks of
 * the same view, and drops them when the user leaves it.
 */
@ManagedBean
@ViewScoped
public class EmpresasSolicitacaoViabilidadeMB extends EmpresasSolicContainer {

    /**
     * The selected section and subclass of this search bean supply the CNAE codes when a new
     * activity is confirmed. onNovaAtividadeButtonClick resets it through reiniciar.
     */
    @ManagedProperty("#{cnaeMB}")
    protected CnaeMB cnaeMB;
    @EJB
    private SessionBeanFormaAtuacaoLocal ejbFormaAtuacao;
    @EJB
    private SessionBeanImobiliarioLocal ejbImobiliario;
    @EJB
    private SessionBeanSolicitacaoPerguntaLocal ejbEmpresasSolicPergunta;
    @EJB
    private SessionBeanSolicitacaoAtividadesLocal ejbEmpresasSolicAtividade;
    @EJB
    private SessionBeanSolicitacaoEnderecoLocal ejbSolicitacaoEndereco;
    @EJB
    private SessionBeanEmpresasLocal ejbEmpresas;
    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsultas;
    @EJB
    private SessionBeanSolicitacaoEmpresaLocal ejbSolicitacao;
    /**
     * False by default. While false, the requester fields hold the logged user's document and
     * name; see onTipoSolicitanteChange.
     */
    private boolean requuerentePessoaJuridica;
    /**
     * Filled from the chosen property in setImovelPesquisa and cleared whenever gerarNovoEndereco
     * builds a new address.
     */
    private String codigoImobiliario;
    /**
     * Codes picked in the view; adcionarAtuacoes turns them into LiEmpresasSolicAtuacao entries on
     * the request.
     */
    private List<CodigoDescricao> atuacoesSelecionadas;
    private List<CodigoDescricao> atuacoes;
    /**
     * A single flat list of answers for every activity, which is stored on the request at save
     * time. It is null until addPerguntasRespostas first runs.
     */
    private List<LiEmpresasSolicPerguntacnae> respostas;
    /**
     * The last grouping key and the colour currently in use, so getPerguntaBackgroundColor can
     * alternate shades between groups of questions.
     */
    private Integer perguntaOrgaoLicenciamento;
    private String perguntaBackgroundAtual = "";
    /**
     * Questions keyed by an activity's CNAE code. A key can map to null when no answers were built
     * for that activity.
     */
    private Map<String, List<LiPerguntas>> perguntas;
    private boolean termoAceito;
    /**
     * Input of the new-activity dialog. The value "X" makes isDescricaoAtividadeNecessary ask for
     * a free-text description.
     */
    private String atividade;
    private String atividadeDescricao;
    private boolean atividadePrincipal;
    private ImovelVO imovel;
    private CodigoDescricao enderecoLogradouroTipo;

    /**
     * Runs once per view after injection, so each view starts with a fresh request.
     */
    @PostConstruct
    public void init() {
        solicitacaoNovo();
    }

    /**
     * Resets only the bean's own fields, not the entity. solicitacaoNovo calls it after replacing
     * the entity.
     */
    private void zerarVariaveisLocais() {
        setRequuerentePessoaJuridica(false);
        setAtividadePrincipal(false);
        setAtuacoesSelecionadas(new ArrayList<>());
        setImovel(null);
        setCodigoImobiliario(null);
        setEnderecoLogradouroTipo(null);
        setTermoAceito(false);
        limparPerguntasRespostas();
    }

    /**
     * Setting these to null, rather than emptying them, makes addPerguntasRespostas create new
     * containers on its next call.
     */
    private void limparPerguntasRespostas() {
        setPerguntas(null);
        setRespostas(null);
    }

    /**
     * For a legal entity the requester document and name are blanked so they can be typed in.
     * Switching back restores the logged user's values, the same ones solicitacaoNovo sets.
     */
    public void onTipoSolicitanteChange() {
        if (isRequuerentePessoaJuridica()) {
            getLiEmpresaSolic().setRequerenteCpfcnpjEps(null);
            getLiEmpresaSolic().setRequerenteNomeEps(null);
        } else {
            getLiEmpresaSolic().setRequerenteCpfcnpjEps(loginMB.getUsuarioLogado().getCnpjCpf());
            getLiEmpresaSolic().setRequerenteNomeEps(loginMB.getUsuarioLogado().getNome());
        }
    }

    /**
     * gerarNovoEndereco reads the type from the current address before it replaces it, so the type
     * just picked in the view carries over to the new blank address.
     */
    public void onTipoEnderecoChange() {
        setImovel(null);
        gerarNovoEndereco();
    }

    /**
     * Limpa as perguntas e respostas e as monta novamente para cada atividade
     * da solicitação.
     */
    public void onSolicitacaoMEIChange() {
        try {
            // With no activities, existing questions and answers are left as they are.
            if (!Utils.isNullOrEmpty(getLiEmpresaSolic().getLiEmpresasSolicAtivList())) {
                // Cleared first so the loop rebuilds every activity's answers from scratch. The
                // section code is passed as null here, while the dialog path passes one.
                limparPerguntasRespostas();
                for (LiEmpresasSolicAtiv liEmpresaSolicAtiv : getLiEmpresaSolic().getLiEmpresasSolicAtivList()) {
                    // Each activity's own CNAE, which alone picks its questions, not the one
                    // searched last.
                    addPerguntasRespostas(liEmpresaSolicAtiv, ejbEmpresasSolicPergunta.montarRespostasParaPerguntasEmpresaSolic(
                            servicosApplicationMB.getEmpresa().getCodEmp(), getLiEmpresaSolic(),
                            null, liEmpresaSolicAtiv.getLiCnae().getLiCnaePK().getCodCna()));
                }
            }
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    public void onSelecionarAtividadeSubclasse() {
        setAtividade(null);
    }

    /**
     * The phone passed is the landline when it is not empty, otherwise the mobile. The order
     * matters: the entity must exist before gerarNovoEndereco dereferences it, and the requester
     * is set last because zerarVariaveisLocais has just made the requester a natural person.
     */
    public void solicitacaoNovo() {
        setLiEmpresaSolic(ejbSolicitacao.makeNewLiEmpresasSolic(
                servicosApplicationMB.getEmpresa().getCodEmp(),
                loginMB.getUsuarioLogado().getCnpjCpf(),
                loginMB.getUsuarioLogado().getNome(),
                !Utils.isNullOrEmpty(loginMB.getUsuarioLogado().getLiUsuario().getFoneUsr())
                ? loginMB.getUsuarioLogado().getLiUsuario().getFoneUsr()
                : loginMB.getUsuarioLogado().getLiUsuario().getFoneCelularUsr(),
                loginMB.getUsuarioLogado().getEmail(), EmpresasSolicitacaoTipo.VIABILIDADE, null));
        gerarNovoEndereco();
        zerarVariaveisLocais();
        getLiEmpresaSolic().setRequerenteCpfcnpjEps(loginMB.getUsuarioLogado().getCnpjCpf());
        getLiEmpresaSolic().setRequerenteNomeEps(loginMB.getUsuarioLogado().getNome());
    }

    /**
     * Any exception is wrapped in a ZalletoException so the common handler can show it.
     */
    public void onLimparImovelButtonClick() {
        try {
            setImovel(null);
            gerarNovoEndereco();
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e));
        }
    }

    /**
     * Builds an empty address in the company's state and city, keeping the previous address type,
     * or URBANO when there is none. For example, a rural address becomes a blank rural address. It
     * also unlinks the property code and the IPTU record. The entity must not be null, because it
     * is dereferenced after the check.
     */
    private void gerarNovoEndereco() {
        TipoEndereco tipoEndereco = getLiEmpresaSolic() != null && getLiEmpresaSolic().getGrEndereco() != null
                ? getLiEmpresaSolic().getGrEndereco().getTipo() : TipoEndereco.URBANO;
        setCodigoImobiliario(null);
        getLiEmpresaSolic().setIpCadIptu(null);
        getLiEmpresaSolic().setGrEndereco(ejbSolicitacaoEndereco.makeGrEndereco(servicosApplicationMB.getEmpresa().getUfEmp(),
                servicosApplicationMB.getEmpresa().getCidadeEmp()));
        getLiEmpresaSolic().getGrEndereco().setTipo(tipoEndereco);
    }

    /**
     * Does nothing for a null activity or an empty activity list. The service returns the answers
     * to drop, and those are removed from the flat list.
     */
    public void onRemoverAtividadeButtonClick(LiEmpresasSolicAtiv toRemove) {
        if (toRemove != null && !Utils.isNullOrEmpty(getLiEmpresaSolic().getLiEmpresasSolicAtivList())) {
            try {
                // An activity that was never saved has no key. A MIN_VALUE pair gives the removal
                // service a non-null key to work with.
                if (toRemove.getLiEmpresasSolicAtivPK() == null) {
                    toRemove.setLiEmpresasSolicAtivPK(new LiEmpresasSolicAtivPK(Integer.MIN_VALUE, Integer.MIN_VALUE));
                }
                getRespostas().removeAll(ejbEmpresasSolicPergunta.removerAtividadePergunta(perguntas, toRemove,
                        getLiEmpresaSolic().getLiEmpresasSolicAtivList(), respostas));
            } catch (ZalletoException e) {
                JsfUtil.tratarZalletoException(e);
            }
        }
    }

    /**
     * Clears the dialog's inputs and the CNAE search before a new activity is typed.
     */
    public void onNovaAtividadeButtonClick() {
        setAtividadePrincipal(false);
        setAtividade(null);
        setAtividadeDescricao(null);
        cnaeMB.reiniciar();
    }

    /**
     * With a selection, this fetches the matching forms of acting and appends only those not
     * already on the request. For example, if A is present and A and B are selected, only B is
     * added. An empty selection sets the request's list to null.
     */
    public void adcionarAtuacoes() {
        if (!Utils.isNullOrEmpty(getAtuacoesSelecionadas())) {
            if (Utils.isNullOrEmpty(getLiEmpresaSolic().getLiEmpresasSolicAtuacaoList())) {
                getLiEmpresaSolic().setLiEmpresasSolicAtuacaoList(new ArrayList<>());
            }
            List<LiFormaAtuacao> liFormaAtuacaoList = ejbFormaAtuacao.recuperarLiAtuacaoList(getAtuacoesSelecionadas());
            List<LiEmpresasSolicAtuacao> liEmpresasSolicAtuacaoList = new ArrayList<>();
            for (LiFormaAtuacao liFormaAtuacao : liFormaAtuacaoList) {
                LiEmpresasSolicAtuacao liEmpresaSolicAtuacao = new LiEmpresasSolicAtuacao();
                liEmpresaSolicAtuacao.setLiFormaAtuacao(liFormaAtuacao);
                if (!ejbFormaAtuacao.contemFormaAtuacao(getLiEmpresaSolic().getLiEmpresasSolicAtuacaoList(), liFormaAtuacao)) {
                    liEmpresasSolicAtuacaoList.add(liEmpresaSolicAtuacao);
                }
            }
            getLiEmpresaSolic().getLiEmpresasSolicAtuacaoList().addAll(liEmpresasSolicAtuacaoList);
        } else {
            getLiEmpresaSolic().setLiEmpresasSolicAtuacaoList(null);
        }
    }

    /**
     * Returns the consult outcome on success, or null to stay on the page with a message.
     * adcionarAtuacoes and the answer copy run before validation, so they change the entity even
     * when the save is refused.
     */
    public String onSalvarSolicitacaoViabilidadeButtonClick() {
        adcionarAtuacoes();
        // Answers are copied only when there are some; otherwise the entity keeps whatever list it
        // already had.
        if (!Utils.isNullOrEmpty(getRespostas())) {
            getLiEmpresaSolic().setLiEmpresasSolicPerguntacnaeList(getRespostas());
        }
        try {
            // Two rules are enforced: at least one activity is required, and at least one of them
            // must be principal. Each failure is thrown as a keyed exception and turned into a
            // message by the catch below.
            if (!Utils.isNullOrEmpty(getLiEmpresaSolic().getLiEmpresasSolicAtivList())) {
                boolean existeAtividadePrincipal = false;
                for (LiEmpresasSolicAtiv liEmpresaSolicAtiv : getLiEmpresaSolic().getLiEmpresasSolicAtivList()) {
                    if (liEmpresaSolicAtiv.isPrincipal()) {
                        existeAtividadePrincipal = true;
                        break;
                    }
                }
                if (existeAtividadePrincipal) {
                    // Saves with abertura false. The request number from the returned key is used
                    // to look up the protocol, and both become the parameters {codEps,
                    // numeroProtocolo} of the success message.
                    int codEps = salvarSolicitacao(false).getLiEmpresasSolicPK().getCodEps();
                    String numeroProtocolo = ejbSolicitacaoConsultas.buscarNumeroProtocoloSolicitacao(
                            servicosApplicationMB.getEmpresa().getCodEmp(), codEps).getSePprotocolo().getProtocoloPrt();
                    JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public",
                            "empresas.solicitacoes.solicitacao.salvar.sucesso", new Object[]{codEps, numeroProtocolo});
                    return "formConsultarSolicitacao";
                } else {
                    throw new ZalletoException("empresas.solicitacoes.salvar.error.atividadesPrincipalRequired");
                }
            } else {
                throw new ZalletoException("empresas.solicitacoes.salvar.error.atividadesRequired");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
            return null;
        }
    }

    /**
     * Persists the request with the logged user, the username and the application configuration.
     * abertura selects the opening flow, and the last two flags are always FALSE here.
     */
    private LiEmpresasSolic salvarSolicitacao(boolean abertura) throws ZalletoException {
        return ejbSolicitacao.salvarLiEmpresasSolic(
                servicosApplicationMB.getConfEmail(), servicosApplicationMB.getEmpresa(), getLiEmpresaSolic(),
                loginMB.getUsuarioLogado().getLiUsuario(), null,
                servicosApplicationMB.getGrConfservicosweb(), loginMB.getUsername(),
                abertura, Boolean.FALSE, Boolean.FALSE);
    }

    /**
     * Builds an activity from the typed code, description and principal flag and the selected
     * subclass. A null result means no usable CNAE and leads to an error message. On success, this
     * builds that CNAE's questions, copies the subclass description, replaces any equal activity
     * already listed, and appends the new one at the end.
     */
    public void onNovaAtividadeConfirmButtonClick() {
        try {
            // Replaces a null or empty list with a new list so the service and the add below have
            // a list to work on.
            if (Utils.isNullOrEmpty(getLiEmpresaSolic().getLiEmpresasSolicAtivList())) {
                getLiEmpresaSolic().setLiEmpresasSolicAtivList(new ArrayList<>());
            }
            LiEmpresasSolicAtiv liEmpresasSolicAtiv = ejbEmpresasSolicAtividade.addNovaAtividadeSolicitacaoViabilidade(
                    atividade, atividadeDescricao, atividadePrincipal, getLiEmpresaSolic().getLiEmpresasSolicAtivList(),
                    servicosApplicationMB.getEmpresa().getCodEmp(), cnaeMB.getPesquisaSubclasse().getCodigo());
            if (liEmpresasSolicAtiv != null) {
                // Questions are built before the duplicate check. Because addPerguntasRespostas
                // puts by CNAE code, an activity that replaces an equal one overwrites that CNAE's
                // entry instead of adding another.
                addPerguntasRespostas(liEmpresasSolicAtiv, ejbEmpresasSolicPergunta.montarRespostasParaPerguntasEmpresaSolic(
                        servicosApplicationMB.getEmpresa().getCodEmp(), getLiEmpresaSolic(),
                        cnaeMB.getPesquisaSecao().getCodigo(), cnaeMB.getPesquisaSubclasse().getCodigo()));
                // The description is taken from the subclass options whose entry equals the
                // current selection. If none matches, the activity keeps the description the
                // service gave it.
                for (CodigoDescricao selectItem : cnaeMB.getSubclasses()) {
                    if (cnaeMB.getPesquisaSubclasse().equals(selectItem)) {
                        liEmpresasSolicAtiv.getLiCnae().setDescricaoCna(selectItem.getDescricao());
                        break;
                    }
                }
                LiEmpresasSolicAtiv tmp = ejbEmpresasSolicAtividade.contemAtividade(getLiEmpresaSolic().getLiEmpresasSolicAtivList(),
                        liEmpresasSolicAtiv);
                if (tmp != null) {
                    getLiEmpresaSolic().getLiEmpresasSolicAtivList().remove(tmp);
                }
                getLiEmpresaSolic().getLiEmpresasSolicAtivList().add(liEmpresasSolicAtiv);
                JsfUtil.addInfoMessage(null, "br.com.zalleto.servicosweb.bundle.resources_geral",
                        "geral.alteracao.sucesso", null);
            } else {
                JsfUtil.addErrorMessage(null, "br.com.zalleto.servicosweb.bundle.resources_public",
                        "empresas.solicitacoes.solicitacao.viabilidade.atividade.cnae.required", null);
            }
        } catch (ZalletoException ex) {
            // Exceptions carrying a bundle key produce that message; others use the common handling.
            if (ex.getResource_bundle_key() != null && !ex.getResource_bundle_key().equals("")) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            } else {
                JsfUtil.tratarZalletoException(ex);
            }
        }
    }

    /**
     * Creates the containers when they are null, then lets the service merge the new answers into
     * the field this.respostas (the parameter has the same name) and return the questions to show.
     * If the answers are null or the service fails, the CNAE key is mapped to null.
     */
    private void addPerguntasRespostas(LiEmpresasSolicAtiv atividade, List<LiEmpresasSolicPerguntacnae> respostas) {
        List<LiPerguntas> toAdd = null;
        if (getRespostas() == null) {
            setRespostas(new ArrayList<>());
        }
        if (getPerguntas() == null) {
            setPerguntas(new HashMap<>());
        }
        if (respostas != null) {
            try {
                toAdd = ejbEmpresasSolicPergunta.addPerguntasRespostas(respostas, this.respostas);
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
        getPerguntas().put(atividade.getLiCnae().getLiCnaePK().getCodCna(), toAdd);
    }

    /**
     * Returns true only when the question's answer type, as text, equals the id of
     * TipoResposta.BOOLEANO. The view uses this to choose a yes/no input.
     */
    public boolean isRenderizarRespostaSimNao(LiEmpresasSolicPerguntacnae cnae) {
        if (cnae.getLiPerguntas().getTipoRespostaPer().toString().equals(TipoResposta.BOOLEANO.getId())) {
            return true;
        }
        return false;
    }

    public boolean isRequuerentePessoaJuridica() {
        return requuerentePessoaJuridica;
    }

    public void setRequuerentePessoaJuridica(boolean requuerentePessoaJuridica) {
        this.requuerentePessoaJuridica = requuerentePessoaJuridica;
    }

    public String getCodigoImobiliario() {
        return codigoImobiliario;
    }

    public void setCodigoImobiliario(String codigoImobiliario) {
        this.codigoImobiliario = codigoImobiliario;
    }

    /**
     * Uses the length of the company's IPTU mask as the maximum length of the code; for example, a
     * 12-character mask allows 12. Without a mask it falls back to the constant.
     */
    public int getCodigoImobiliarioTamanho() {
        return servicosApplicationMB.getEmpresa().getMasciptuEmp() != null
                ? servicosApplicationMB.getEmpresa().getMasciptuEmp().length() : EJBConstantes.TAMANHO_MAXIMO_CODIGO_IMOVEL;
    }

    public List<CodigoDescricao> getAtuacoesSelecionadas() {
        return atuacoesSelecionadas;
    }

    public void setAtuacoesSelecionadas(List<CodigoDescricao> atuacoesSelecionadas) {
        this.atuacoesSelecionadas = atuacoesSelecionadas;
    }

    /**
     * Loaded once per view on first access and reused after that.
     */
    public List<CodigoDescricao> getAtuacoes() {
        if (atuacoes == null) {
            atuacoes = ejbFormaAtuacao.recuperarLiAtuacaoListCodigoDescricao(servicosApplicationMB.getEmpresa().getCodEmp());
        }
        return atuacoes;
    }

    public void setAtuacoes(List<CodigoDescricao> atuacoes) {
        this.atuacoes = atuacoes;
    }

    public List<LiEmpresasSolicPerguntacnae> getRespostas() {
        return respostas;
    }

    public void setRespostas(List<LiEmpresasSolicPerguntacnae> respostas) {
        this.respostas = respostas;
    }

    /**
     * Switches shade each time the key differs from the one seen last. For example, keys 5, 5, 7
     * give light, light, dark, and the first call moves from "" to the light shade. A null key
     * returns the current shade unchanged. The result depends on the order in which the rows
     * render.
     */
    public String getPerguntaBackgroundColor(final Integer perguntaOrgaoLicenciamento) {
        if (perguntaOrgaoLicenciamento != null && !perguntaOrgaoLicenciamento.equals(this.perguntaOrgaoLicenciamento)) {
            this.perguntaOrgaoLicenciamento = perguntaOrgaoLicenciamento;
            perguntaBackgroundAtual = "rgb(209, 226, 223)".equals(perguntaBackgroundAtual)
                    ? "rgb(175, 213, 206)" : "rgb(209, 226, 223)";
        }
        return perguntaBackgroundAtual;
    }

    public boolean isTermoAceito() {
        return termoAceito;
    }

    public void setTermoAceito(boolean termoAceito) {
        this.termoAceito = termoAceito;
    }

    /**
     * Reads the term from the opening configuration entry for the request's type.
     */
    @Override
    public String getTermoConteudo() {
        return servicosApplicationMB.getGrConfservicosweb().getConfiguracoesAberturaEmpresas()
                .get(getLiEmpresaSolic().getTipoEps()).getTermoCse();
    }

    public String getAtividade() {
        return atividade;
    }

    public void setAtividade(String atividade) {
        this.atividade = atividade;
    }

    public boolean isDescricaoAtividadeNecessary() {
        return getAtividade() != null && "X".equals(getAtividade());
    }

    public String getAtividadeDescricao() {
        return atividadeDescricao;
    }

    public void setAtividadeDescricao(String atividadeDescricao) {
        this.atividadeDescricao = atividadeDescricao;
    }

    public boolean isAtividadePrincipal() {
        return atividadePrincipal;
    }

    public void setAtividadePrincipal(boolean atividadePrincipal) {
        this.atividadePrincipal = atividadePrincipal;
    }

    public ImovelVO getImovel() {
        return imovel;
    }

    public void setImovel(ImovelVO imovel) {
        this.imovel = imovel;
    }

    public CodigoDescricao getEnderecoLogradouroTipo() {
        return enderecoLogradouroTipo;
    }

    public void setEnderecoLogradouroTipo(CodigoDescricao enderecoLogradouroTipo) {
        this.enderecoLogradouroTipo = enderecoLogradouroTipo;
    }

    public Map<String, List<LiPerguntas>> getPerguntas() {
        return perguntas;
    }

    public void setPerguntas(Map<String, List<LiPerguntas>> perguntas) {
        this.perguntas = perguntas;
    }

    /**
     * Only viability requests with a non-null property go beyond storing it. The IPTU record is
     * fetched by the property's registration, and the address is rebuilt from it. The previous
     * address's code is copied onto the new address, or MIN_VALUE when there was none.
     */
    public void setImovelPesquisa(final ImovelVO imovel) {
        this.imovel = imovel;
        if (EmpresasSolicitacaoTipo.VIABILIDADE.equals(getLiEmpresaSolic().getTipo()) && imovel != null) {
            setCodigoImobiliario(imovel.getCadastro());
            try {
                getLiEmpresaSolic().setIpCadIptu(ejbImobiliario.recuperarImovel(servicosApplicationMB.getEmpresa().getCodEmp(),
                        imovel.getCadastro(), TipoConsultaImovel.CADASTRO));
                int codigoEndereco = Integer.MIN_VALUE;
                if (getLiEmpresaSolic().getGrEndereco() != null && getLiEmpresaSolic().getGrEndereco().getCodEnd() != null) {
                    codigoEndereco = getLiEmpresaSolic().getGrEndereco().getCodEnd();
                }
                getLiEmpresaSolic().setGrEndereco(ejbSolicitacaoEndereco.makeGrEndereco(
                        getLiEmpresaSolic().getIpCadIptu(),
                        servicosApplicationMB.getEmpresa().getUfEmp(),
                        servicosApplicationMB.getEmpresa().getCidadeEmp()));
                getLiEmpresaSolic().getGrEndereco().setCodEnd(codigoEndereco);
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
    }

    /**
     * The view writes the chosen property through setImovelPesquisa; reading this property always
     * yields null.
     */
    public ImovelVO getImovelPesquisa() {
        return null;
    }

    public void setCnaeMB(CnaeMB cnaeMB) {
        this.cnaeMB = cnaeMB;
    }

}
