/*
 * Backs the water and sewage bill page. When the view is built it loads the installation's debts,
 * the bill-by-email settings and the company's minimum issue value, and keeps them for the life of
 * the view. Selecting a debt fetches its agreements (convenios) and sets the slip type.
 * gerarContaClick then either prints at once or asks the page to let the user choose an agreement,
 * after which selecionarConvenioClick prints. Both paths end in imprimir, which builds the bill
 * through the session bean and writes it as a PDF to the HTTP response. Separate actions print the
 * whole debt list and save the email settings.
 */
package br.com.zalleto.servicosweb.mb.aguaesgoto;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebDividaLocal;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.aguaesgoto.DebitoAguaEsgotoVO;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.zxing.WriterException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.joda.time.DateTime;
import org.primefaces.context.RequestContext;

/**
 * View-scoped, so the selected debt, agreements and slip type survive across the postbacks of one
 * page; it implements Serializable so the view state holding it can be serialized.
 */
@ManagedBean
@ViewScoped
public class ContaAguaEsgotoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB
    SessionBeanConfServicosWebDividaLocal ejbConfServicosWebDivida;

    @EJB(name = "SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Loaded once in init; it may be null, and init treats null like an empty list.
     */
    private List<DebitoAguaEsgotoVO> debitos;
    /**
     * Set by the page through its setter; gerarContaClick and onSelectConta refresh convenios only
     * when it is non-null, otherwise the previous list is kept.
     */
    private DebitoAguaEsgotoVO debitoSelecionado;

    /**
     * With exactly one agreement, convenio is filled automatically; with more, the page must set
     * convenio before selecionarConvenioClick prints.
     */
    private List<FiConvenio> convenios;
    private FiConvenio convenio;
    private String email;
    private boolean habilitarEnvioContaPorEmail;
    /**
     * Null until gerarContaClick or onSelectConta runs; imprimir reads its tipo, so one of them
     * must run before printing.
     */
    private TipoGuia tipoGuia;
    /**
     * Changed only through its setter here and passed straight to the bill PDF generator.
     */
    private boolean debitoAutomaticoComCodBarras;
    /**
     * Loaded in init; null or a value not above zero turns off the minimum-value rule in
     * isPermiteSelecao.
     */
    private Double valorMinimoEmissao;

    @PostConstruct
    public void init() {
        // Debts are looked up by company code and the original installation number of the
        // installation held in the session, plus a configuration flag passed through unchanged.
        debitos = sessionBeanAguaEsgoto.recuperarDebitosContaAgua(servicosApplicationMB.getEmpresa().getCodEmp(),
                servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal(), servicosApplicationMB.getGrConfservicosweb().isExibSegViaAgDivAtivaCswChecked());
        // A null result gets the same warning message as an empty list.
        if (debitos != null && !debitos.isEmpty()) {
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.conta.divida.texto.comDebito", null);
        } else {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.conta.divida.texto.semDebito", null);
        }

        if (servicosApplicationMB.getGrConfservicosweb().isPermitirContaAguaEmailCswChecked()) {
            // Runs before the email fields are read below and receives the same session object
            // they are read from.
            sessionBeanAguaEsgoto.recuperarInformacoesEmail(servicosSessionMB.getAguaEsgoto());
            // The compromissário's email and flag are used only when a compromissário CPF exists
            // and differs from the owner's; a null compromissário CPF, or one equal to the
            // owner's, falls back to the owner's values.
            boolean isCompromissario = servicosSessionMB.getAguaEsgoto().getCompromissarioCpf() != null && !Objects.equals(servicosSessionMB.getAguaEsgoto().getProprietarioCpf(), servicosSessionMB.getAguaEsgoto().getCompromissarioCpf());
            this.email = isCompromissario ? servicosSessionMB.getAguaEsgoto().getCompromissarioEmail() : servicosSessionMB.getAguaEsgoto().getProprietarioEmail();
            this.habilitarEnvioContaPorEmail = isCompromissario ? servicosSessionMB.getAguaEsgoto().isCompromissarioContaEmail() : servicosSessionMB.getAguaEsgoto().isProprietarioContaEmail();
        }

        valorMinimoEmissao = sessionBeanAguaEsgoto.recuperarValorMinimoEmissao(servicosApplicationMB.getEmpresa().getCodEmp());
    }


    /**
     * Example: three agreements give FICHA_COMPENSACAO and size 3, so the page is asked for a
     * choice; one agreement fills convenio and prints at once; none leaves GUIA_ARRECADACAO and
     * prints at once with convenio left as it was.
     */
    public void gerarContaClick() {
        RequestContext requestContext = RequestContext.getCurrentInstance();
        if (debitoSelecionado != null) {
            setConvenios(sessionBeanAguaEsgoto.recuperarConvenios(servicosApplicationMB.getEmpresa().getCodEmp(), debitoSelecionado));
        }
        setTipoGuia(TipoGuia.GUIA_ARRECADACAO);
        if (getConvenios() != null && !getConvenios().isEmpty()) {
            if (getConvenios().size() == 1) {
                setConvenio(getConvenios().get(0));
            }
            setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
        }
        // The tipoGuia check comes first, so a null convenios list, which always leaves
        // GUIA_ARRECADACAO, never reaches size().
        if (getTipoGuia() != TipoGuia.GUIA_ARRECADACAO && getConvenios().size() != 1) {
            // The existemContasSelecionadas callback parameter tells the page whether a debt was
            // selected, so it can open the agreement choice.
            requestContext.addCallbackParam("existemContasSelecionadas", debitoSelecionado != null);

        } else {
            this.imprimir();
        }
    }

    /**
     * Same agreement and slip-type setup as gerarContaClick, but with no printing and no callback,
     * so the page can show the right options as soon as a debt is picked.
     */
    public void onSelectConta() {
        if (debitoSelecionado != null) {
            convenios = sessionBeanAguaEsgoto.recuperarConvenios(servicosApplicationMB.getEmpresa().getCodEmp(), debitoSelecionado);
        }
        setTipoGuia(TipoGuia.GUIA_ARRECADACAO);
        if (getConvenios() != null && !getConvenios().isEmpty()) {
            if (getConvenios().size() == 1) {
                setConvenio(getConvenios().get(0));
            }
            setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
        }

    }

    /**
     * Saves the email and flag for the session's installation; any exception is logged and shown
     * in formMessages instead of propagating.
     */
    public void atualizarEmail() {
        try {
            sessionBeanAguaEsgoto.habilitarEnvioContaPorEmail(servicosSessionMB.getAguaEsgoto(), email, habilitarEnvioContaPorEmail);
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", "aguaEsgoto.conta.atualizarEmail", null);
        } catch (Exception e) {
            Logger.getLogger(ContaAguaEsgotoMB.class.getName()).log(Level.SEVERE, null, e);
            JsfUtil.addErrorMessage("formMessages", e);
        }
    }

    /**
     * Prints with the convenio the user chose on the page, using the tipoGuia already set by
     * gerarContaClick or onSelectConta.
     */
    public void selecionarConvenioClick() {
        imprimir();
    }

    /**
     * The bill content comes from gerarContaAgua, which receives the session's installation
     * number, the chosen convenio (possibly null for GUIA_ARRECADACAO) and the selected debt. The
     * company address is formatted as "street, number - district".
     */
    private void imprimir() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamAguaEsgotoConta(
                    getTipoGuia().getTipo(),
                    sessionBeanAguaEsgoto.gerarContaAgua(
                            servicosApplicationMB.getEmpresa(),
                            servicosSessionMB.getNumeroInstalacaoAgua(),
                            this.convenio,
                            this.debitoSelecionado,
                            servicosApplicationMB.getConfiguracoes(),
                            servicosApplicationMB.getOutrasReceitas()),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), debitoAutomaticoComCodBarras,
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse());

        } catch (ParseException | IOException | WriterException ex) {
            // Technical errors are logged and shown in contasMessages.
            Logger.getLogger(ContaAguaEsgotoMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("contasMessages", ex);
        } catch (ZalletoException e) {
            // A ZalletoException is not logged; its bundle message is shown when the key is
            // non-empty, otherwise the exception itself.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("contasMessages", "br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("contasMessages", e);
            }
        }
    }

    public boolean isPermiteSelecao(DebitoAguaEsgotoVO debitoVO) {
        // A positive minimum alone decides the result. With a minimum of 10.0, a total of 8.5
        // gives true and 12.0 gives false, and the ativaPar rules below are never checked.
        if (this.getValorMinimoEmissao() != null && this.getValorMinimoEmissao() > 0) {
            if (debitoVO.getValorTotal().doubleValue() < this.getValorMinimoEmissao()) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        }

        // A debt that is not ativaPar gives false. An ativaPar debt gives true when
        // isDebitoSelecionaAtivaCswChecked is off; when that flag is on, it gives true only if
        // isBloquearParcelavencidaparcCswChecked is also on and the due date is already past.
        if (debitoVO.isAtivaPar()) {
            if (servicosApplicationMB.getGrConfservicosweb().isDebitoSelecionaAtivaCswChecked()) {
                if (servicosApplicationMB.getGrConfservicosweb().isBloquearParcelavencidaparcCswChecked()) {
                    if (new DateTime(debitoVO.getDataVencimento()).isBeforeNow()) {
                        return Boolean.TRUE;
                    } else {
                        return Boolean.FALSE;
                    }
                } else {
                    return Boolean.FALSE;
                }
            } else {
                return Boolean.TRUE;
            }
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * Prints every loaded debt, not only the selected one, with installation and owner data from
     * the session; a copy of debitos is passed, and a null street number prints as "S/N". Only
     * FileNotFoundException and ParseException are caught, and they are shown in formMessages.
     */
    public void imprimirDebitosClick() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamDebitosParcelas(
                    servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal(),
                    servicosSessionMB.getAguaEsgoto().getHidrometroCodigo(),
                    servicosSessionMB.getAguaEsgoto().getProprietarioCpf(),
                    servicosSessionMB.getAguaEsgoto().getProprietarioNome(),
                    servicosSessionMB.getAguaEsgoto().getEnderecoLogradouroNome(),
                    servicosSessionMB.getAguaEsgoto().getEnderecoNumero() == null ? "S/N" : servicosSessionMB.getAguaEsgoto().getEnderecoNumero(),
                    servicosSessionMB.getAguaEsgoto().getEnderecoComplemento(),
                    servicosSessionMB.getAguaEsgoto().getEnderecoBairroNome(),
                    servicosSessionMB.getAguaEsgoto().getEnderecoCep(),
                    servicosSessionMB.getAguaEsgoto().getLeituraSetorCodigo(),
                    servicosSessionMB.getAguaEsgoto().getLeituraRota(),
                    String.valueOf(servicosSessionMB.getAguaEsgoto().getLeituraSequencia()),
                    "",
                    new ArrayList<>(this.debitos),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(ContaAguaEsgotoMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Queries the session bean on every call; the result is not kept in the bean.
     */
    public boolean verificarSePossuiDebitoAutomatico() {
        return sessionBeanAguaEsgoto.isDebitoAutomatico(servicosApplicationMB.getEmpresa().getCodEmp(), servicosSessionMB.getNumeroInstalacaoAgua());
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public List<DebitoAguaEsgotoVO> getDebitos() {
        return debitos;
    }

    public DebitoAguaEsgotoVO getDebitoSelecionado() {
        return debitoSelecionado;
    }

    public void setDebitoSelecionado(DebitoAguaEsgotoVO debitoSelecionado) {
        this.debitoSelecionado = debitoSelecionado;
    }

    /**
     * Reads the property registry code from the session's imobiliario data, not from the water
     * installation.
     */
    public String getCodigoCadastroImovel() {
        return servicosSessionMB.getImobiliario().getImovel().getIpCadIptuPK().getCodIpt();
    }

    public FiConvenio getConvenio() {
        return convenio;
    }

    public void setConvenio(FiConvenio convenioBoleto) {
        this.convenio = convenioBoleto;
    }

    public List<FiConvenio> getConvenios() {
        return convenios;
    }

    public void setConvenios(List<FiConvenio> convenios) {
        this.convenios = convenios;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isHabilitarEnvioContaPorEmail() {
        return habilitarEnvioContaPorEmail;
    }

    public void setHabilitarEnvioContaPorEmail(boolean habilitarEnvioContaPorEmail) {
        this.habilitarEnvioContaPorEmail = habilitarEnvioContaPorEmail;
    }

    public TipoGuia getTipoGuia() {
        return tipoGuia;
    }

    /**
     * && binds before ||, so this is true when tipoGuia is GUIA_ARRECADACAO, or when there is
     * exactly one agreement and convenio is set, which is the FICHA_COMPENSACAO case that
     * gerarContaClick prints directly.
     */
    public boolean isGuiaArrecadao() {
        return tipoGuia != null && tipoGuia.equals(TipoGuia.GUIA_ARRECADACAO)
                || (getConvenios() != null && getConvenios().size() == 1 && convenio != null);
    }

    /**
     * True only with more than one agreement, the case in which gerarContaClick asks the page for
     * a choice; with one agreement, isGuiaArrecadao is true instead.
     */
    public boolean isFichaCompensacao() {
        return tipoGuia != null && tipoGuia.equals(TipoGuia.FICHA_COMPENSACAO)
                && getConvenios() != null && getConvenios().size() > 1;
    }

    public void setTipoGuia(TipoGuia tipoGuia) {
        this.tipoGuia = tipoGuia;
    }

    public boolean isDebitoAutomaticoComCodBarras() {
        return debitoAutomaticoComCodBarras;
    }

    public void setDebitoAutomaticoComCodBarras(boolean debitoAutomaticoComCodBarras) {
        this.debitoAutomaticoComCodBarras = debitoAutomaticoComCodBarras;
    }

    public Double getValorMinimoEmissao() {
        return valorMinimoEmissao;
    }

    public void setValorMinimoEmissao(Double valorMinimoEmissao) {
        this.valorMinimoEmissao = valorMinimoEmissao;
    }
}
