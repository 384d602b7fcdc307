/*
 * Drives a multi-tab wizard where a user finds a municipal property by code and files an update
 * request for it. recuperarImovel either loads a pending request, flagged for viewing until
 * alterarSolicitado is called, or builds a new request from the registered property. proximaAba,
 * voltarAba and processarAba then move through the twelve Abas tabs using the shared index,
 * checking the proprietário, the compromissário and the delivery address as the user leaves each
 * tab. The proprietário, compromissário, responsável and sócios are found by CPF/CNPJ through the
 * shared cpfCnpjFiltro, which each successful step clears. salvar persists the whole request
 * through the EJB and returns to the first tab.
 */
package br.com.zalleto.servicosweb.mb.atualizaImovel;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteAtualizacaoLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobilAtualizacaoArquivoLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobilAtualizacaoLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobilAtualizacaoSocioLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliariaLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.itbi.SessionBeanCartorioLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanBairroLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanCidadeLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.enums.contribuinte.StatusAtualizacaoEnum;
import br.com.zalleto.servicosweb.enums.geral.EstadoCivil;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoImovelEnum;
import br.com.zalleto.servicosweb.enums.imobiliario.UsoImovelEnum;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.contribuinte.ContainerAtualizacaoContribuinte;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadImobiliarias;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroid;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtuComplArq;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSociosAndroid;
import br.com.zalleto.servicosweb.persistence.iptu.IpTipoentg;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.inject.Inject;

import org.primefaces.event.FileUploadEvent;

/**
 * View-scoped, so one instance keeps the wizard state (atualizacao, index, filters and flags)
 * across the requests of a single page view. Every lookup and save is delegated to the injected
 * EJBs, and company data comes from the application bean.
 */
@ManagedBean
@ViewScoped
public class AtualizaImovelMB {

    /**
     * Bundle used for every warning and success message in this bean except in salvarContribuinte,
     * which reads the general bundle.
     */
    private static final String BUNDLE_KEY = "br.com.zalleto.servicosweb.bundle.resources_messages";

    /**
     * Supplies the company (code, masks, UF, CNPJ, municipality) and the services configuration
     * used throughout; JSF injects it through setServicosApplicationMB.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{loginMB}")
    LoginMB loginMB;
    @EJB
    SessionBeanImobiliarioLocal ejbImobiliario;
    @EJB
    SessionBeanLogradouroLocal ejbLogradouro;
    @EJB
    SessionBeanBairroLocal ejbBairro;
    @EJB
    SessionBeanContribuinteLocal ejbContribuinte;
    @EJB
    SessionBeanCidadeLocal ejbCidade;
    @EJB
    SessionBeanImobilAtualizacaoSocioLocal ejbAtualizacaoSocio;
    @EJB
    SessionBeanContribuinteAtualizacaoLocal ejbContribuinteAtualizacao;
    @EJB
    SessionBeanImobilAtualizacaoLocal ejbAtualizacaoImobil;
    @EJB
    SessionBeanImobilAtualizacaoArquivoLocal ejbAtualizacaoImobilArquivo;
    @EJB
    SessionBeanCartorioLocal ejbCartorio;
    @EJB
    SessionBeanImobiliariaLocal ejbImobiliaria;
    @Inject
    private ContainerAtualizacaoContribuinte containerAtualizacaoContribuinte;
    /**
     * Code typed by the user to find the property; recuperarImovel reformats it with
     * mascaraConsulta before each lookup.
     */
    private String codigo;
    /**
     * The update request being edited. It is null until recuperarImovel finds or creates one, and
     * most actions dereference it directly, so they assume a property has already been loaded.
     */
    private IpCadIptuAndroid atualizacao;
    /**
     * Zero-based position of the current tab. proximaAba, voltarAba, processarAba and salvar keep
     * it equal to aba.getId(), and the page can also set it through setIndex.
     */
    private int index;
    private TipoPessoa tipoPessoaFiltro;
    private List<TipoPessoa> tiposPessoa;
    private List<TipoImovelEnum> tipos;
    private List<UsoImovelEnum> usosImovel;
    private List<EstadoCivil> estadoCivilList;
    private List<CepTipologia> tipologias;
    private List<IpTipoentg> tiposEntrega;
    /**
     * Partner found by recuperarSocio and waiting for adicionarSocio; null when no partner search
     * is pending.
     */
    private GrContribuintes socio;
    /**
     * Single CPF/CNPJ search box shared by the proprietário, compromissário, responsável and sócio
     * lookups. It is cleared on every successful lookup and on every tab change, so a number typed
     * on one tab never carries into the next.
     */
    private String cpfCnpjFiltro;

    /**
     * alterar and visualizar together encode the mode: a pending request found by recuperarImovel
     * starts with visualizar true, alterarSolicitado switches to editing, and salvar returns to
     * viewing.
     */
    private boolean alterar;
    private boolean visualizar;
    private String mascaraConsulta;
    /**
     * Counter for temporary ids of uploaded attachments. It is pre-incremented, so the first
     * upload in this view gets 1, the second 2, and so on.
     */
    private int idTempArquivo = 0;
    private TipoConsultaImovel tipoConsulta;
    /**
     * These four flags record whether the matching address lies in the municipality. They start
     * true and are recomputed from a non-zero logradouro code whenever a party or delivery address
     * is chosen.
     */
    private boolean proprietarioNoMunicipio = Boolean.TRUE;
    private boolean endEntregaNoMunicipio = Boolean.TRUE;
    private boolean compromissarioNoMunicipio = Boolean.TRUE;
    private boolean responsavelNoMunicipio = Boolean.TRUE;
    /**
     * Draft of a new taxpayer created by novoContribuinte and shared with
     * containerAtualizacaoContribuinte; null when no draft is open.
     */
    private GrAtualizaContribuinte contribuinte;

    private Abas aba;

    /**
     * Wizard tabs. Each id equals the constant's position, so adding or subtracting one from index
     * lands on the neighbouring tab, from CADASTRO (0) to RESPONSAVEL (11).
     */
    enum Abas {
        CADASTRO(0, "Cadastro"),
        IMOBILIARIA(1, "Imobiliária"),
        PROPRIETARIO(2, "Proprietário"),
        IMOVEL(3, "Imóvel"),
        OBSERVACOES(4, "Observações"),
        TIPO_IMOVEL(5, "Tipo Imóvel"),
        ESCRITURA(6, "Escritura"),
        COMPROMISSARIO(7, "Compromissário"),
        ENDERECO_ENTREGA(8, "Endereço de Entrega"),
        SOCIOS(9, "Sócios"),
        ANEXOS(10, "Anexos"),
        RESPONSAVEL(11, "Responsavel");

        private final int id;
        private final String descricao;

        Abas(int id, String descricao) {
            this.id = id;
            this.descricao = descricao;
        }

        /**
         * Linear search over the twelve constants. It returns null for any id outside 0–11, for
         * example get(12) after proximaAba on the last tab.
         */
        public static Abas get(int id) {
            for (Abas aba : Abas.values()) {
                if (aba.getId() == id) {
                    return aba;
                }
            }
            return null;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Inicializar listas, tipo de consulta e mascara de consulta
     */
    @PostConstruct
    public void init() {
        // Runs after injection, so servicosApplicationMB and the EJBs are ready. The wizard always
        // starts on CADASTRO, which matches the default index of 0, with the person-type filter
        // set to FISICA.
        aba = Abas.CADASTRO;
        tipoPessoaFiltro = TipoPessoa.FISICA;
        tiposPessoa = new ArrayList<>();
        tiposPessoa.add(TipoPessoa.FISICA);
        tiposPessoa.add(TipoPessoa.JURIDICA);
        tipos = Arrays.asList(TipoImovelEnum.values());
        usosImovel = Arrays.asList(UsoImovelEnum.values());
        estadoCivilList = Arrays.asList(EstadoCivil.values());
        // The street-type and delivery-type lists are loaded once per view, and the delivery types
        // are scoped to the company code.
        tipologias = ejbLogradouro.recuperarTipologiaFindAll();
        tiposEntrega = ejbImobiliario.recuperarTiposEntrega(servicosApplicationMB.getEmpresa().getCodEmp());
        // Any configured type other than CADASTRO or CPF_CNPJ_CADASTRO collapses to INSCRICAO; for
        // example, CPF_CNPJ_CADASTRO yields CADASTRO. This derived value drives the property
        // search, while recuperarImovel passes the raw configured type to the pending-request
        // search.
        tipoConsulta = servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel() != TipoConsultaImovel.CADASTRO
                && servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel() != TipoConsultaImovel.CPF_CNPJ_CADASTRO
                ? TipoConsultaImovel.INSCRICAO : TipoConsultaImovel.CADASTRO;
        // Searches by registration use the IPTU mask and all others use the matrícula mask. This
        // line must follow the tipoConsulta assignment above, because tipoConsultaPorCadastro
        // reads that field.
        mascaraConsulta = tipoConsultaPorCadastro() ? servicosApplicationMB.getEmpresa().getMasciptuEmp()
                : servicosApplicationMB.getEmpresa().getMascmatriculaEmp();
    }

    /**
     * Processar action Voltar
     */
    public void processarVoltar() {
        // index must name a tab in 0–11 here, because switching on a null enum throws
        // NullPointerException. Leaving SOCIOS discards a half-entered partner, and leaving a
        // party tab clears the CPF/CNPJ box before stepping back.
        switch (Abas.get(index)) {
            case SOCIOS:
                reiniciarSocio();
                voltarAba();
                break;
            case PROPRIETARIO:
            case COMPROMISSARIO:
            case RESPONSAVEL:
                cpfCnpjFiltro = null;
                voltarAba();
                break;
            default:
                voltarAba();
                break;
        }
    }

    /**
     * Processar action voltar aba
     */
    public void voltarAba() {
        // Steps back one tab, for example from 3 (IMOVEL) to 2 (PROPRIETARIO). From 0 the aba
        // would become null, and renderBtnVoltar returns false on CADASTRO.
        index--;
        aba = Abas.get(index);
    }

    /**
     * Alterar status da visualizacao para False para exibir campos editaveis
     */
    public void alterarSolicitado() {
        // Switches a viewed pending request into editing mode without reloading it from the EJB.
        alterar = Boolean.TRUE;
        visualizar = Boolean.FALSE;
    }

    /**
     * Limpar objeto atualizacao e codigo informado
     */
    public void cancelarVisualizacao() {
        // Clears the typed code and the loaded request so the next recuperarImovel starts fresh;
        // alterar and the tab position are left as they are.
        codigo = null;
        atualizacao = null;
        visualizar = Boolean.FALSE;
    }

    /**
     * Salvar ip_cadiptu_android
     */
    public void salvar() {
        try {
            // A responsável is required before saving. Without one the user gets a warning and
            // nothing is sent to the EJB.
            if (atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() == null) {
                JsfUtil.addWarnMessage(BUNDLE_KEY, "atualizacao.imovel.contribuinte.informar");
            } else {
                // The EJB returns the saved request, which replaces the local one, so the protocol
                // number shown below comes from the persisted record.
                atualizacao = ejbAtualizacaoImobil.salvarIpCadIptuAndroid(atualizacao, servicosApplicationMB.getEmpresa(), servicosApplicationMB.getGrConfservicosweb());
                alterar = Boolean.FALSE;
                visualizar = Boolean.TRUE;
                // Returns the wizard to the first tab in viewing mode. aba and index are set
                // together so they stay in step.
                aba = Abas.CADASTRO;
                index = aba.getId();
                JsfUtil.addInfoMessage(BUNDLE_KEY, "atualizacao.imovel.salvar.sucesso", new Object[]{atualizacao.getIpCadIptuAtualizaCompl().getProtocoloIca()});
            }
        } catch (ZalletoException fe) {
            // Business errors become a faces message and are logged. atualizacao keeps its
            // pre-call value, so the user can correct the data and retry.
            JsfUtil.tratarZalletoException(fe);
            Logger.getLogger(AtualizaImovelMB.class.getName()).log(Level.SEVERE, null, fe);
        }
    }

    /**
     * Processa aba com base no seu identificador
     */
    public void processarAba() {
        // aba is refreshed from index first, so the checks below apply to the tab the user is
        // leaving. Every passing branch ends in proximaAba, while a failing check keeps the user
        // on the same tab with a warning.
        aba = Abas.get(index);
        switch (aba) {
            case SOCIOS:
                // Leaving SOCIOS drops any partner that was searched for but not added.
                cpfCnpjFiltro = null;
                socio = null;
                proximaAba();
                break;
            case PROPRIETARIO:
                if (atualizacao.getIpCadIptuAtualizaCompl().getProprietario() != null) {
                    // A proprietário outside the municipality must not keep local street and
                    // neighbourhood links, so both the entities and their codes are cleared before
                    // moving on.
                    if (!proprietarioNoMunicipio) {
                        atualizacao.getIpCadIptuAtualizaCompl().getProprietario().setGrLogra(null);
                        atualizacao.getIpCadIptuAtualizaCompl().getProprietario().setCodLogAcn(null);
                        atualizacao.getIpCadIptuAtualizaCompl().getProprietario().setGrBairro(null);
                        atualizacao.getIpCadIptuAtualizaCompl().getProprietario().setCodBaiAcn(null);
                    }
                    proximaAba();
                    cpfCnpjFiltro = null;
                } else {
                    JsfUtil.addWarnMessage(BUNDLE_KEY, "atualizacao.imovel.contribuinte.informar");
                }
                break;
            case COMPROMISSARIO:
                // Passes either when the "no compromissário" option is checked or when a
                // compromissário is already set.
                if (atualizacao.getIpCadIptuAtualizaCompl().isSemCompromissarioIcaChecked() || atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null) {
                    proximaAba();
                    cpfCnpjFiltro = null;
                } else {
                    JsfUtil.addWarnMessage(BUNDLE_KEY, "atualizacao.imovel.contribuinte.informar");
                }
                break;
            case CADASTRO:
                // The first tab only requires that recuperarImovel found or built a request.
                if (atualizacao != null) {
                    proximaAba();
                } else {
                    JsfUtil.addWarnMessage(BUNDLE_KEY, "imobiliario.alerta.imovel.informar");
                }
                break;
            case ENDERECO_ENTREGA:
                // Same clearing as for the proprietário: an external delivery address loses its
                // local street and neighbourhood links.
                if (!endEntregaNoMunicipio) {
                    atualizacao.setGrLograEntrega(null);
                    atualizacao.setCodLogeIpt(null);
                    atualizacao.setGrBairroEntrega(null);
                    atualizacao.setCodBaieIpt(null);
                }
                proximaAba();
                break;
            default:
                proximaAba();
                break;
        }
    }

    /**
     * Limpar campos socio para recomecar
     */
    public void reiniciarSocio() {
        // Resets the partner form to its initial state, including the FISICA person-type filter
        // that init also sets.
        socio = null;
        cpfCnpjFiltro = null;
        tipoPessoaFiltro = TipoPessoa.FISICA;
    }

    /**
     * Adicionar socio a lista de socios da atualizacao
     */
    public void adicionarSocio() {
        // Does nothing unless recuperarSocio found a partner. The EJB returns the updated request,
        // which replaces the local one; on error the partner stays selected so the user can retry.
        if (socio != null) {
            try {
                atualizacao = ejbAtualizacaoSocio.adicionarSocio(atualizacao, socio);
                reiniciarSocio();
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
    }

    /**
     * Recuperar contribuinte com base no cpfcnpj informado
     *
     * @return objeto contribuinte
     */
    public GrContribuintes recuperarContribuinte() {
        // Looks up the filter exactly as typed, without the punctuation stripping that the definir
        // methods apply.
        return ejbContribuinte.recuperarGrContribuintePorCpfCnpj(servicosApplicationMB.getEmpresa().getCodEmp(), cpfCnpjFiltro);
    }

    /**
     * Recuperar proprietario com base no cpfcnpj informado
     */
    public void definirProprietario() {
        // Search order: first a registered taxpayer by the stripped CPF/CNPJ, then, only if none
        // is found, a pending taxpayer request with status SOLICITADO. An empty filter skips both
        // lookups and falls through to the warning.
        GrContribuintes proprietario = null;
        GrAtualizaContribuinte proprietarioAtualizacao = null;
        if (!Utils.isNullOrEmpty(cpfCnpjFiltro)) {
            proprietario = ejbContribuinte.recuperarPorCpfCnpj(servicosApplicationMB.getEmpresa().getCodEmp(),
                    Formatacao.remove_caracteres_cpf_cnpj(cpfCnpjFiltro));
            if (proprietario == null) {
                proprietarioAtualizacao = ejbContribuinteAtualizacao.recuperarPor(servicosApplicationMB.getEmpresa().getCodEmp().intValue(), Formatacao.remove_caracteres_cpf_cnpj(cpfCnpjFiltro), StatusAtualizacaoEnum.SOLICITADO);
            }
        }
        if (proprietario != null) {
            // A registered taxpayer is wrapped in a new update-contribuinte record tied to this
            // property's codIpt, while a pending request is stored directly. In both cases
            // definirTipoPessoa runs on the stored record.
            atualizacao.getIpCadIptuAtualizaCompl().setProprietario(ejbContribuinteAtualizacao.criarNovo(proprietario, atualizacao.getCodIpt(), Boolean.FALSE));
            atualizacao.getIpCadIptuAtualizaCompl().getProprietario().definirTipoPessoa();
            cpfCnpjFiltro = null;
            // For example, a codLogCnt of 0 or null sets proprietarioNoMunicipio to false, so
            // processarAba clears the local address links when the user leaves the tab.
            proprietarioNoMunicipio = !Utils.isNullOrZero(proprietario.getCodLogCnt());
        } else if (proprietarioAtualizacao != null) {
            atualizacao.getIpCadIptuAtualizaCompl().setProprietario(proprietarioAtualizacao);
            atualizacao.getIpCadIptuAtualizaCompl().getProprietario().definirTipoPessoa();
            cpfCnpjFiltro = null;
            proprietarioNoMunicipio = !Utils.isNullOrZero(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getCodLogAcn());
        } else {
            // On failure the filter is kept, so the user can correct the number and search again.
            JsfUtil.addWarnMessage(BUNDLE_KEY, "atualizacao.imovel.contribuinte.naoEncontrado");
        }
    }

    /**
     * Recuperar compromissario com base no cpfcnpj informado
     */
    public void definirCompromissario() {
        // Same two-stage search as definirProprietario, but it stores the result as the
        // compromissário and updates compromissarioNoMunicipio.
        GrContribuintes compromissario = null;
        GrAtualizaContribuinte compromissarioAtualizacao = null;
        if (!Utils.isNullOrEmpty(cpfCnpjFiltro)) {
            compromissario = ejbContribuinte.recuperarPorCpfCnpj(servicosApplicationMB.getEmpresa().getCodEmp(),
                    Formatacao.remove_caracteres_cpf_cnpj(cpfCnpjFiltro));
            if (compromissario == null) {
                compromissarioAtualizacao = ejbContribuinteAtualizacao.recuperarPor(servicosApplicationMB.getEmpresa().getCodEmp().intValue(), Formatacao.remove_caracteres_cpf_cnpj(cpfCnpjFiltro), StatusAtualizacaoEnum.SOLICITADO);
            }
        }
        if (compromissario != null) {
            atualizacao.getIpCadIptuAtualizaCompl().setCompromissario(ejbContribuinteAtualizacao.criarNovo(compromissario, atualizacao.getCodIpt(), Boolean.FALSE));
            atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().definirTipoPessoa();
            compromissarioNoMunicipio = !Utils.isNullOrZero(compromissario.getCodLogCnt());
            cpfCnpjFiltro = null;
        } else if (compromissarioAtualizacao != null) {
            atualizacao.getIpCadIptuAtualizaCompl().setCompromissario(compromissarioAtualizacao);
            atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().definirTipoPessoa();
            compromissarioNoMunicipio = !Utils.isNullOrZero(atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getCodLogAcn());
            cpfCnpjFiltro = null;
        } else {
            JsfUtil.addWarnMessage(BUNDLE_KEY, "atualizacao.imovel.contribuinte.naoEncontrado");
        }
    }

    /**
     * Recuperar responsavel com base no cpfcnpj informado
     */
    public void definirResponsavel() {
        // Same two-stage search as definirProprietario, but it stores the result as the
        // responsável, which salvar requires.
        GrContribuintes responsavel = null;
        GrAtualizaContribuinte responsavelAtualizacao = null;
        if (!Utils.isNullOrEmpty(cpfCnpjFiltro)) {
            responsavel = ejbContribuinte.recuperarPorCpfCnpj(servicosApplicationMB.getEmpresa().getCodEmp(),
                    Formatacao.remove_caracteres_cpf_cnpj(cpfCnpjFiltro));
            if (responsavel == null) {
                responsavelAtualizacao = ejbContribuinteAtualizacao.recuperarPor(servicosApplicationMB.getEmpresa().getCodEmp().intValue(), Formatacao.remove_caracteres_cpf_cnpj(cpfCnpjFiltro), StatusAtualizacaoEnum.SOLICITADO);
            }
        }
        if (responsavel != null) {
            atualizacao.getIpCadIptuAtualizaCompl().setResponsavelAtualizacao(ejbContribuinteAtualizacao.criarNovo(responsavel, atualizacao.getCodIpt(), Boolean.FALSE));
            atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().definirTipoPessoa();
            responsavelNoMunicipio = !Utils.isNullOrZero(responsavel.getCodLogCnt());
            cpfCnpjFiltro = null;
        } else if (responsavelAtualizacao != null) {
            atualizacao.getIpCadIptuAtualizaCompl().setResponsavelAtualizacao(responsavelAtualizacao);
            atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().definirTipoPessoa();
            responsavelNoMunicipio = !Utils.isNullOrZero(atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCodLogAcn());
            cpfCnpjFiltro = null;
        } else {
            JsfUtil.addWarnMessage(BUNDLE_KEY, "atualizacao.imovel.contribuinte.naoEncontrado");
        }
    }

    /**
     * Limpar dados do proprietario
     */
    public void limparProprietario() {
        // Clears the party object and its code column together, so no code is left behind without
        // its object.
        cpfCnpjFiltro = null;
        atualizacao.getIpCadIptuAtualizaCompl().setProprietario(null);
        atualizacao.getIpCadIptuAtualizaCompl().setCodAcnpIca(null);
    }

    /**
     * Limpar dados do compromissario
     */
    public void limparCompromissario() {
        // Same paired clearing of object and code, here for the compromissário.
        cpfCnpjFiltro = null;
        atualizacao.getIpCadIptuAtualizaCompl().setCompromissario(null);
        atualizacao.getIpCadIptuAtualizaCompl().setCodAcncIca(null);
    }

    /**
     * Limpar dados do responsavel
     */
    public void limparResponsavel() {
        // Same paired clearing for the responsável; afterwards salvar will warn until a new one is
        // chosen.
        cpfCnpjFiltro = null;
        atualizacao.getIpCadIptuAtualizaCompl().setResponsavelAtualizacao(null);
        atualizacao.getIpCadIptuAtualizaCompl().setCodAcnrIca(null);
    }

    /**
     * Processo de cancelar inclusão de sócio a lista
     */
    public void cancelarSocio() {
        // Discards the pending partner search; it has the same effect as reiniciarSocio.
        reiniciarSocio();
    }

    /**
     * Processo de remover sócio da lista
     *
     * @param socio - socio a ser removido
     */
    public void excluirSocio(IpCadSociosAndroid socio) {
        // Skips a null or empty list. Removal uses the element's equals, so the partner passed
        // from the page must match a list entry by that rule.
        if (!Utils.isNullOrEmpty(atualizacao.getSocios())) {
            atualizacao.getSocios().remove(socio);
        }
    }

    /**
     * Processar action de proxima aba
     */
    public void proximaAba() {
        // Advances one tab, for example from 2 (PROPRIETARIO) to 3 (IMOVEL); past RESPONSAVEL (11)
        // aba becomes null. The search box is cleared for the next tab.
        index++;
        aba = Abas.get(index);
        cpfCnpjFiltro = null;
    }

    /**
     * Recuperar imovel com base no tipo consulta (cadastro ou inscricao)
     */
    public void recuperarImovel() {
        // Looks for an existing update request first. The code is masked only when both the mask
        // and the code are non-empty; otherwise it is passed as typed, possibly null.
        atualizacao = ejbAtualizacaoImobil.recuperarAtualizacaoPor(
                servicosApplicationMB.getEmpresa().getCodEmp(),
                !Utils.isNullOrEmpty(mascaraConsulta) && !Utils.isNullOrEmpty(codigo) ? Formatacao.formatarMaskNumber(codigo, mascaraConsulta) : codigo,
                servicosApplicationMB.getGrConfservicosweb().getTipoConsultaImovel()
        );
        // With no pending request, this loads the registered property with its partners and builds
        // a new request from it, in editing mode.
        if (atualizacao == null) {
            IpCadIptu imovel = ejbImobiliario.recuperarComSociosPor(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    !Utils.isNullOrEmpty(mascaraConsulta) && !Utils.isNullOrEmpty(codigo) ? Formatacao.formatarMaskNumber(codigo, mascaraConsulta) : codigo,
                    tipoConsulta);
            if (imovel != null) {
                try {
                    atualizacao = ejbAtualizacaoImobil.criarNovo(imovel);
                    // The delivery address counts as local when the delivery street code copied
                    // into the new request is non-zero.
                    endEntregaNoMunicipio = !Utils.isNullOrZero(atualizacao.getCodLogeIpt());
                } catch (ZalletoException fe) {
                    JsfUtil.tratarZalletoException(fe);
                    Logger.getLogger(AtualizaImovelMB.class.getName()).log(Level.SEVERE, null, fe);
                }
            } else {
                JsfUtil.addWarnMessage(BUNDLE_KEY, "imobiliario.alerta.imovelNaoExiste");
            }
        } else {
            // A pending request already exists, so it is flagged for viewing until
            // alterarSolicitado is called.
            visualizar = Boolean.TRUE;
            alterar = Boolean.FALSE;
        }
    }

    /**
     * Criar arquivo anexo e adicionar a lista de arquivos da atualizacao
     *
     * @param fileUploadEvent - evento de upload
     */
    public void handleFileUpload(final FileUploadEvent fileUploadEvent) {
        // Builds the attachment under the complement's primary key from the uploaded file's name,
        // content type and full contents.
        IpCadIptuAtuComplArq anexo = ejbAtualizacaoImobilArquivo.criarNovo(atualizacao.getIpCadIptuAtualizaCompl().getIpCadIptuAtualizaComplPK(),
                fileUploadEvent.getFile().getFileName(),
                fileUploadEvent.getFile().getContentType(),
                fileUploadEvent.getFile().getContents()
        );
        // Temporary ids distinguish attachments added in this view. The attachment list is created
        // on the first upload if the request has none.
        anexo.setIdTemporario(++idTempArquivo);
        if (atualizacao.getIpCadIptuAtualizaCompl().getArquivos() == null) {
            atualizacao.getIpCadIptuAtualizaCompl().setArquivos(new ArrayList<>());
        }
        atualizacao.getIpCadIptuAtualizaCompl().getArquivos().add(anexo);
    }

    /**
     * Igualar informacoes de compromissario ao proprietario
     */
    public void igualarCompromissarioAoProprietario() {
        if (atualizacao.getIpCadIptuAtualizaCompl().getProprietario() != null) {
            // Assigns the same object rather than a copy, so later edits through either field
            // affect both. The code column is copied as well.
            atualizacao.getIpCadIptuAtualizaCompl().setCompromissario(atualizacao.getIpCadIptuAtualizaCompl().getProprietario());
            atualizacao.getIpCadIptuAtualizaCompl().setCodAcncIca(atualizacao.getIpCadIptuAtualizaCompl().getCodAcnpIca());
        } else {
            JsfUtil.addWarnMessage(BUNDLE_KEY, "atualizacao.imovel.contribuinte.naoEncontrado");
        }
    }

    /**
     * Igualar informacoes de responsavel ao proprietario
     */
    public void igualarResponsavelAoProprietario() {
        if (atualizacao.getIpCadIptuAtualizaCompl().getProprietario() != null) {
            // Same shared-reference assignment as for the compromissário, here making the
            // proprietário the responsável.
            atualizacao.getIpCadIptuAtualizaCompl().setResponsavelAtualizacao(atualizacao.getIpCadIptuAtualizaCompl().getProprietario());
            atualizacao.getIpCadIptuAtualizaCompl().setCodAcnrIca(atualizacao.getIpCadIptuAtualizaCompl().getCodAcnpIca());
        } else {
            JsfUtil.addWarnMessage(BUNDLE_KEY, "atualizacao.imovel.contribuinte.naoEncontrado");
        }
    }

    /**
     * Recuperar endereco do imovel e definir como endereco da entrega
     */
    public void igualarEnderecoDoImovel() {
        // Reads the registered property's address, then overrides city and UF with the company's
        // municipality before the EJB writes it as the delivery address. The result is always
        // local, so endEntregaNoMunicipio is set to true.
        EnderecoVO enderecoImovel = ejbImobiliario.recuperarInformacoesEnderecoPor(new IpCadIptuPK(servicosApplicationMB.getEmpresa().getCodEmp(), atualizacao.getCodIpt()));
        enderecoImovel.setCodCidade(servicosApplicationMB.getMunicipioEmpresa().getGrCidade().getCodCid());
        enderecoImovel.setCidade(servicosApplicationMB.getMunicipioEmpresa().getGrCidade().getNomeCid());
        enderecoImovel.setUf(servicosApplicationMB.getEmpresa().getUfEmp());
        atualizacao = ejbAtualizacaoImobil.definirEnderecoEntrega(servicosApplicationMB.getEmpresa().getCodEmp(), enderecoImovel, atualizacao);
        endEntregaNoMunicipio = Boolean.TRUE;
    }

    /**
     * Recuperar endereco do proprietario e definir como endereco da entrega
     */
    public void igualarEnderecoDoProprietario() {
        // Requires a proprietário. The address is built from the update record's own fields
        // through getEnderecoPelaAtualizacao.
        if (atualizacao.getIpCadIptuAtualizaCompl().getProprietario() == null) {
            JsfUtil.addWarnMessage(BUNDLE_KEY, "atualizacao.imovel.contribuinte.naoEncontrado");
            return;
        }
        EnderecoVO enderecoVO;
        if (atualizacao.getIpCadIptuAtualizaCompl().getProprietario() != null) {
            enderecoVO = getEnderecoPelaAtualizacao(atualizacao.getIpCadIptuAtualizaCompl().getProprietario());
        } else {
            enderecoVO = ejbContribuinte.recuperarEnderecoPor(new GrContribuintesPK(servicosApplicationMB.getEmpresa().getCodEmp(), atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getCodCntAcn()));
        }
        atualizacao = ejbAtualizacaoImobil.definirEnderecoEntrega(servicosApplicationMB.getEmpresa().getCodEmp(), enderecoVO, atualizacao);
        // The delivery address is local only if the copied address has a non-zero street code.
        endEntregaNoMunicipio = !Utils.isNullOrZero(enderecoVO.getCodLogradouro());
    }

    /**
     * Recuperar endereco do compromissario e definir como endereco da entrega
     */
    public void igualarEnderecoDoCompromissario() {
        // Same flow as igualarEnderecoDoProprietario but for the compromissário; here a missing
        // party is reported as an error message rather than a warning.
        if (atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() == null) {
            JsfUtil.addErrorMessage(new Exception("Não foi informado um compromissário para o imóvel"));
        } else {
            EnderecoVO enderecoVO;
            if (atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null) {
                enderecoVO = getEnderecoPelaAtualizacao(atualizacao.getIpCadIptuAtualizaCompl().getCompromissario());
            } else {
                enderecoVO = ejbContribuinte.recuperarEnderecoPor(new GrContribuintesPK(servicosApplicationMB.getEmpresa().getCodEmp(), atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getCodCntAcn()));
            }
            atualizacao = ejbAtualizacaoImobil.definirEnderecoEntrega(servicosApplicationMB.getEmpresa().getCodEmp(), enderecoVO, atualizacao);
            endEntregaNoMunicipio = !Utils.isNullOrZero(enderecoVO.getCodLogradouro());
        }
    }

    /**
     * Recuperar informacoes de endereco com base em um objeto atualizacao
     * contribuinte
     *
     * @param proprietario - objeto proprietario
     * @return objeto com informacoes de endereco
     */
    private EnderecoVO getEnderecoPelaAtualizacao(GrAtualizaContribuinte proprietario) {
        // Copies the address columns of an update-contribuinte record into an EnderecoVO. City
        // fields are not set here, and the EJB receives the object as built.
        EnderecoVO enderecoVO = new EnderecoVO();
        enderecoVO.setCodCepTipologia(proprietario.getCodTitAcn());
        enderecoVO.setCepTipologia(proprietario.getCepAcn());
        enderecoVO.setCodLogradouro(proprietario.getCodLogAcn());
        enderecoVO.setLogradouro(proprietario.getNomLogAcn());
        enderecoVO.setNumero(proprietario.getNumeroAcn());
        enderecoVO.setComplemento(proprietario.getCompleAcn());
        enderecoVO.setCodBai(proprietario.getCodBaiAcn());
        enderecoVO.setBairro(proprietario.getNomBaiAcn());
        enderecoVO.setUf(proprietario.getUfAcn());
        enderecoVO.setCep(proprietario.getCepAcn());
        return enderecoVO;
    }

    /**
     * Recuperar endereco da imobiliaria do imovel a ser atualizado
     */
    public void igualarEnderecoDaImobiliaria() {
        // The agency's address comes from its linked registered taxpayer, looked up by that
        // taxpayer's key, and then becomes the delivery address.
        if (atualizacao.getIpCadImobiliarias() == null) {
            JsfUtil.addErrorMessage(new Exception("Não foi informado uma imobiliária para o imóvel"));
        } else {
            EnderecoVO enderecoVO = ejbContribuinte.recuperarEnderecoPor(atualizacao.getIpCadImobiliarias().getGrContribuintes().getGrContribuintesPK());
            atualizacao = ejbAtualizacaoImobil.definirEnderecoEntrega(servicosApplicationMB.getEmpresa().getCodEmp(), enderecoVO, atualizacao);
            endEntregaNoMunicipio = !Utils.isNullOrZero(enderecoVO.getCodLogradouro());
        }
    }

    /**
     * Processa a nao existencia de um compromissario, isso deve ser usado
     * quando um imovel nao tem compromissario
     */
    public void definirCompromissarioInexistente() {
        // Clears both the compromissário and its code. The "no compromissário" checkbox is not
        // changed here.
        atualizacao.getIpCadIptuAtualizaCompl().setCompromissario(null);
        atualizacao.getIpCadIptuAtualizaCompl().setCodAcncIca(null);
    }

    /**
     * Excluir um arquivo da lista de arquivos da atualizacao
     *
     * @param arquivo - arquivo a ser removido
     */
    public void excluirArquivo(IpCadIptuAtuComplArq arquivo) {
        // Expects the attachment list to be non-null. Removal matches entries by equals.
        atualizacao.getIpCadIptuAtualizaCompl().getArquivos().remove(arquivo);
    }

    /**
     * Recuperar socio com base no cpf/cnpj informado
     */
    public void recuperarSocio() {
        // Unlike the party lookups, partners are searched only among registered taxpayers. Empty
        // input and no match produce the same warning.
        if (!Utils.isNullOrEmpty(cpfCnpjFiltro)) {
            socio = ejbContribuinte.recuperarPorCpfCnpj(servicosApplicationMB.getEmpresa().getCodEmp(), Formatacao.remove_caracteres_cpf_cnpj(cpfCnpjFiltro));
            if (socio == null) {
                JsfUtil.addWarnMessage(BUNDLE_KEY, "atualizacao.imovel.contribuinte.naoEncontrado");
            }
        } else {
            JsfUtil.addWarnMessage(BUNDLE_KEY, "atualizacao.imovel.contribuinte.naoEncontrado");
        }
    }

    /**
     * Limpar campo data inicio
     */
    public void limparDataInicioSocio() {
        // Expects socio to have been set by recuperarSocio.
        getSocio().setDataInicio(null);
    }

    /**
     * limpar campo data fim
     */
    public void limparDataFimSocio() {
        // Same precondition as limparDataInicioSocio: a partner must be selected.
        getSocio().setDataFim(null);
    }

    /**
     * Criar novo contribuinte
     */
    public void novoContribuinte() {
        // Starts a SOLICITADO taxpayer draft and hands it, with the company code, to the shared
        // container. carregarListas is called only after both are set.
        contribuinte = ejbContribuinteAtualizacao.criarNovo(StatusAtualizacaoEnum.SOLICITADO);
        containerAtualizacaoContribuinte.setContribuinte(contribuinte);
        containerAtualizacaoContribuinte.setCodEmp(servicosApplicationMB.getEmpresa().getCodEmp());
        containerAtualizacaoContribuinte.carregarListas();
    }

    /**
     * Salvar contribuinte criado
     */
    public void salvarContribuinte() {
        try {
            // On success the draft is discarded and a general success message is shown; on failure
            // the draft is kept so it can be corrected.
            ejbContribuinteAtualizacao.salvar(servicosApplicationMB.getEmpresa().getCodEmp(), this.contribuinte);
            this.contribuinte = null;
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.salvo.sucesso");
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
            Logger.getLogger(AtualizaImovelMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Verificar se o cpf/cnpj ja esta registrado em contribuinte
     */
    public void verificarCpfCnpj() {
        // Checks for duplicates in two places: first pending taxpayer requests by the stripped
        // number, then registered taxpayers by both the stripped and the raw forms. A match clears
        // the field, so the user must enter another number.
        if (!Utils.isNullOrEmpty(contribuinte.getCpfcnpjAcn())) {
            boolean jaExiste = Boolean.FALSE;
            if (ejbContribuinteAtualizacao.existePor(servicosApplicationMB.getEmpresa().getCodEmp(), Formatacao.remove_caracteres_cpf_cnpj(contribuinte.getCpfcnpjAcn()))) {
                jaExiste = Boolean.TRUE;
            } else if (ejbContribuinte.existePorCpfCnpj(servicosApplicationMB.getEmpresa().getCodEmp(), Formatacao.remove_caracteres_cpf_cnpj(contribuinte.getCpfcnpjAcn()),contribuinte.getCpfcnpjAcn())) {
                jaExiste = Boolean.TRUE;
            }
            if (jaExiste) {
                JsfUtil.addErrorMessage(new Exception("Ja existe um contribuinte cadastro com esse CPF/CNPJ, por favor informe outro."));
                contribuinte.setCpfcnpjAcn(null);
            }
        }

    }

    /**
     * Cancelar cadastro novo contribuinte
     */
    public void cancelarCadastroContribuinte() {
        contribuinte = null;
    }

    // Começo - Buscas com autocomplete
    /**
     * Buscar logradouro com base no nome
     *
     * @param nome - nome do logradouro a ser buscado
     * @return lista GrLogra
     */
    public List<GrLogra> buscarLogradourosAutoComplete(String nome) {
        // Each autocomplete source forwards the typed text with the company code, except the city
        // search, which is not scoped to the company.
        return ejbLogradouro.recuperarListaPor(servicosApplicationMB.getEmpresa().getCodEmp(), nome);
    }

    /**
     * Buscar bairro com base no nome
     *
     * @param nome - nome do bairro a ser buscado
     * @return lista de bairro
     */
    public List<GrBairro> buscarBairrosAutoComplete(String nome) {
        // The neighbourhood search is scoped by both the company code and the company CNPJ.
        return ejbBairro.recuperarBairroPorParametros(
                servicosApplicationMB.getEmpresa().getCodEmp(),
                servicosApplicationMB.getEmpresa().getCnpjEmp(),
                0, nome, 0, 0);
    }

    /**
     * Buscar cidades com base no nome
     *
     * @param nome - nome da cidade a ser buscada
     * @return lista de cidades
     */
    public List<GrCidade> buscarCidadeAutoComplete(String nome) {
        return ejbCidade.recuperarGrCidadePorParametros(null, nome, 0, 0);
    }

    /**
     * Buscar cartorios com base no nome
     *
     * @param nome - nome do cartorio a ser buscado
     * @return lista de cartorios
     */
    public List<GrCartorios> buscarCartoriosAutoComplete(String nome) {
        return ejbCartorio.recuperarListaPor(servicosApplicationMB.getEmpresa().getCodEmp(), nome);
    }

    /**
     * Buscar imobiliarias com base no nome
     *
     * @param nome - nome da imobiliaria a ser buscada
     * @return lista de imobiliarias buscadas
     */
    public List<IpCadImobiliarias> buscarImobiliariasAutoComplete(String nome) {
        return ejbImobiliaria.recuperarListaPor(servicosApplicationMB.getEmpresa().getCodEmp(), nome);
    }
    // Fim - Buscas com autocomplete

    //Começo - Tratamento de exibição de telas (abas, formularios e botões)
    public boolean exibirAbaCadastro() {
        // Tab visibility tests, one per tab. Note that exibirAbaLocalizacao maps to IMOVEL and
        // exibirAbaDados to ESCRITURA.
        return aba != null && aba == Abas.CADASTRO;
    }

    public boolean exibirAbaImobiliaria() {
        return aba != null && aba == Abas.IMOBILIARIA;
    }

    public boolean exibirAbaProprietario() {
        return aba != null && aba == Abas.PROPRIETARIO;
    }

    public boolean exibirAbaLocalizacao() {
        return aba != null && aba == Abas.IMOVEL;
    }

    public boolean exibirAbaObservacoes() {
        return aba != null && aba == Abas.OBSERVACOES;
    }

    public boolean exibirAbaTipo() {
        return aba != null && aba == Abas.TIPO_IMOVEL;
    }

    public boolean exibirAbaDados() {
        return aba != null && aba == Abas.ESCRITURA;
    }

    public boolean exibirAbaEnderecoEntrega() {
        return aba != null && aba == Abas.ENDERECO_ENTREGA;
    }

    public boolean exibirAbaCompromissario() {
        return aba != null && aba == Abas.COMPROMISSARIO;
    }

    public boolean exibirAbaSocios() {
        return aba != null && aba == Abas.SOCIOS;
    }

    public boolean exibirAbaResponsavel() {
        return aba != null && aba == Abas.RESPONSAVEL;
    }

    public boolean exibirAbaAnexos() {
        return aba != null && aba == Abas.ANEXOS;
    }

    public boolean renderBtnVoltar() {
        // The back button appears on every tab except the first, and not at all when aba is null.
        return this.aba != null && this.aba != Abas.CADASTRO;
    }

    public boolean filtroJuridico() {
        // True only when the filter is JURIDICA; FISICA or null give false.
        return this.tipoPessoaFiltro != null && this.tipoPessoaFiltro == TipoPessoa.JURIDICA;
    }
    // Fim - Tratamento de exibição de telas (abas, formularios e botões)

    //Tratamentos de Converters - queries
    public GrContribuintes getCompromissario() {
        // These converter-backed getters always return null, so the selection is used only through
        // the matching setter.
        return null;
    }

    public void setCompromissario(GrContribuintes compromissario) {
        // Ignores null and wraps a chosen taxpayer in a new update record for this property.
        // Unlike definirCompromissario, it leaves definirTipoPessoa and the NoMunicipio flag
        // untouched.
        if (compromissario != null) {
            atualizacao.getIpCadIptuAtualizaCompl().setCompromissario(ejbContribuinteAtualizacao.criarNovo(compromissario, atualizacao.getCodIpt(), Boolean.FALSE));
        }
    }

    public GrContribuintes getProprietario() {
        return null;
    }

    public void setProprietario(GrContribuintes proprietario) {
        // Same wrapping as setCompromissario, storing the result as the proprietário.
        if (proprietario != null) {
            atualizacao.getIpCadIptuAtualizaCompl().setProprietario(ejbContribuinteAtualizacao.criarNovo(proprietario, atualizacao.getCodIpt(), Boolean.FALSE));
        }
    }

    public GrContribuintes getResponasvel() {
        return null;
    }

    public void setResponasvel(GrContribuintes responasvel) {
        // Same wrapping, storing the result as the responsável.
        if (responasvel != null) {
            atualizacao.getIpCadIptuAtualizaCompl().setResponsavelAtualizacao(ejbContribuinteAtualizacao.criarNovo(responasvel, atualizacao.getCodIpt(), Boolean.FALSE));
        }
    }

    public boolean tipoConsultaPorCadastro() {
        // True only when init derived CADASTRO; init itself also uses it to pick the mask.
        return tipoConsulta != null && tipoConsulta == TipoConsultaImovel.CADASTRO;
    }

    // Gets e Sets
    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public TipoConsultaImovel getTipoConsulta() {
        return tipoConsulta;
    }

    public IpCadIptuAndroid getAtualizacao() {
        return atualizacao;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // Lets the page set the tab position directly; processarAba then derives aba from it.
        this.index = index;
    }

    public TipoPessoa getTipoPessoaFiltro() {
        return tipoPessoaFiltro;
    }

    public void setTipoPessoaFiltro(TipoPessoa tipoPessoaFiltro) {
        this.tipoPessoaFiltro = tipoPessoaFiltro;
    }

    public List<TipoPessoa> getTiposPessoa() {
        return tiposPessoa;
    }

    public List<TipoImovelEnum> getTipos() {
        return tipos;
    }

    public List<UsoImovelEnum> getUsosImovel() {
        return usosImovel;
    }

    public GrContribuintes getSocio() {
        return socio;
    }

    public String getCpfCnpjFiltro() {
        return cpfCnpjFiltro;
    }

    public void setCpfCnpjFiltro(String cpfCnpjFiltro) {
        // The setter does not strip punctuation; the lookup methods do that when they need it.
        this.cpfCnpjFiltro = cpfCnpjFiltro;
    }

    public boolean isAlterar() {
        return alterar;
    }

    public boolean isVisualizar() {
        return visualizar;
    }

    public boolean isProprietarioNoMunicipio() {
        return proprietarioNoMunicipio;
    }

    public void setProprietarioNoMunicipio(boolean proprietarioNoMunicipio) {
        this.proprietarioNoMunicipio = proprietarioNoMunicipio;
    }

    public boolean isEndEntregaNoMunicipio() {
        return endEntregaNoMunicipio;
    }

    public void setEndEntregaNoMunicipio(boolean endEntregaNoMunicipio) {
        this.endEntregaNoMunicipio = endEntregaNoMunicipio;
    }

    public boolean isCompromissarioNoMunicipio() {
        return compromissarioNoMunicipio;
    }

    public void setCompromissarioNoMunicipio(boolean compromissarioNoMunicipio) {
        this.compromissarioNoMunicipio = compromissarioNoMunicipio;
    }

    public boolean isResponsavelNoMunicipio() {
        return responsavelNoMunicipio;
    }

    public void setResponsavelNoMunicipio(boolean responsavelNoMunicipio) {
        this.responsavelNoMunicipio = responsavelNoMunicipio;
    }

    public List<EstadoCivil> getEstadoCivilList() {
        return estadoCivilList;
    }

    public List<CepTipologia> getTipologias() {
        return tipologias;
    }

    public List<IpTipoentg> getTiposEntrega() {
        return tiposEntrega;
    }

    public GrAtualizaContribuinte getContribuinte() {
        return contribuinte;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        // JSF needs these setters to satisfy the @ManagedProperty injections declared on the
        // fields.
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public ContainerAtualizacaoContribuinte getContainerAtualizacaoContribuinte() {
        return containerAtualizacaoContribuinte;
    }

    public void setContainerAtualizacaoContribuinte(ContainerAtualizacaoContribuinte containerAtualizacaoContribuinte) {
        this.containerAtualizacaoContribuinte = containerAtualizacaoContribuinte;
    }
}
