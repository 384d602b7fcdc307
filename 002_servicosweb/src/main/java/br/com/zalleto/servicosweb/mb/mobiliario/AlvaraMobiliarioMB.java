/*
 * Lists the permits of the mobiliário held in the session and prints the selected one as a PDF.
 * init loads the list and, when configured, checks for open debts. The possuiDivida flag it sets
 * is then read by habilitarImpressao and exibirMensagem. imprimirSelecionadoClick replaces the
 * selected row with a fully loaded report object, fills in its vehicles, activities, CNAE text and
 * address, and streams the PDF to the current response. Report failures are logged and shown on
 * formMessages instead of being thrown.
 */
package br.com.zalleto.servicosweb.mb.mobiliario;

import br.com.zalleto.servicosweb.business.SessionBeanAlvaraLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.ModuloOpcao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;
import br.com.zalleto.util.Utils;

import com.google.zxing.WriterException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class AlvaraMobiliarioMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanMobiliario")
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;
    @EJB(name = "SessionBeanAlvara")
    private SessionBeanAlvaraLocal sessionBeanAlvara;
    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;
    @EJB(name = "SessionBeanConfServicosWebLocal")
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWebLocal;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    private List<MobiliarioAlvaraVO> alvaras;
    /**
     * Holds the row chosen in the view; imprimirSelecionadoClick replaces it with the report
     * object it loads.
     */
    private MobiliarioAlvaraVO alvaraSelecionado;

    /**
     * Within this class only init calls verificarDebitos, so the flag stays false unless the
     * debt-block setting is on when init runs.
     */
    private boolean possuiDivida;

    /**
     * Inicializa variáveis quando o managed bean é construído
     */
    @PostConstruct
    public void init() {

        // Runs once per view after injection, so servicosSessionMB must already hold a mobiliário.
        // The last argument passes the configuration's "only latest permit" setting through to the
        // query.
        setAlvaras(sessionBeanAlvara.recuperarMobiliarioAlvarasVORelatorioLista(
                servicosSessionMB.getCodigoEmpresa(),
                servicosSessionMB.getMobiliario().getCodigoMobiliario(),
                servicosApplicationMB.getGrConfservicosweb().isExibeApenasUltAlvaraCswChecked()
        ));

        if (servicosApplicationMB.getGrConfservicosweb().isBloqAlvaraDebitosCswChecked()) {
            verificarDebitos();
        }

        // Fills the selected option only when none is set, keeping one chosen earlier. Printing
        // later reads its isExibeDadosPessoais, so it must be non-null by then.
        if (servicosSessionMB.getOpcaoVOSelecionado() == null) {
            servicosSessionMB.setOpcaoVOSelecionado(sessionBeanConfServicosWebLocal.recuperarOpcaoVO(
                    servicosSessionMB.getCodigoEmpresa(),
                    Modulo.MOBILIARIO.getId(),
                    ModuloOpcao.MOBILIARIO_ALVARAS.getId()));
        }
    }

    public void imprimirSelecionadoClick() {
        try {

            // Saved first because the reload below replaces the object; the description is copied
            // back once the reload is done.
            String descricaoAlvara = alvaraSelecionado.getDescricao();

            // recupera dados Alvara para a impressão
            alvaraSelecionado = sessionBeanAlvara.recuperarMobiliarioAlvaraVORelatorio(
                    servicosSessionMB.getCodigoEmpresa(),
                    servicosSessionMB.getMobiliario().getCodigoMobiliario(),
                    Modulo.MOBILIARIO.getId(),
                    servicosSessionMB.getTipoConsultaMobil(),
                    getAlvaraSelecionado().getCodigo(),
                    getAlvaraSelecionado().getExercicio(),
                    servicosApplicationMB.getGrConfservicosweb().isExibeCnaeAlvaraCswChecked());

            // recupera veiculos do mobiliario
            getAlvaraSelecionado().setVeiculosList(sessionBeanMobiliario.recuperarMobiliarioVeiculosVO(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    alvaraSelecionado.getCodMbl()));

            // recupera atividades do mobiliario
            getAlvaraSelecionado().setAtividadesAtv(sessionBeanMobiliario.recuperarMobiliarioAtividadesVO(
                    servicosSessionMB.getCodigoEmpresa(),
                    servicosSessionMB.getMobiliario().getCodigoMobiliario()));

            // Restores the listed row's description onto the reloaded object before the report
            // uses it.
            getAlvaraSelecionado().setDescricao(descricaoAlvara);

            // Appends each activity's name to the list the object already holds; that list is not
            // cleared here.
            int index = 0;
            //Gera os nomes das atividades em lista
            if (!Utils.isNullOrEmpty(getAlvaraSelecionado().getAtividadesAtv())) {
                while (index < getAlvaraSelecionado().getAtividadesAtv().size()) {
                    getAlvaraSelecionado().getNomeAtividadesAtv().add(getAlvaraSelecionado().getAtividadesAtv().get(index).getNome());
                    ++index;
                }
            }

            //Adicionar os CNAES das atividades em lista
            index = 0;
            // Joins the CNAE descriptions onto whatever descricoesCna already holds, putting ", "
            // only before the second and later items. For example, A, B and C added to an empty
            // value give "A, B, C".
            if (!Utils.isNullOrEmpty(getAlvaraSelecionado().getCnaesList())) {
                while (index < getAlvaraSelecionado().getCnaesList().size()) {
                    if (index > 0) {
                        getAlvaraSelecionado().setDescricoesCna(getAlvaraSelecionado().getDescricoesCna().concat(", "));
                    }

                    getAlvaraSelecionado().setDescricoesCna(getAlvaraSelecionado().getDescricoesCna().concat(getAlvaraSelecionado().getCnaesList().get(index).getDescricao()));
                    ++index;
                }
            }

            //Adiciona o endereço no objeto
            getAlvaraSelecionado().definirEnderecoEmpresa(
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoLogradouro(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoNumero(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoComplemento(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoCep(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoBairro()
            );

            // gera o pdf
            RelatoriosServicosWeb.gerarPDFStreamAlvaraMobiliario(
                    servicosSessionMB.getMobiliario().getEstabelecimentoCodigo(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoInscricaoMunicipal(),
                    servicosSessionMB.getMobiliario().getContribuinteCnpjFormatado(),
                    servicosSessionMB.getMobiliario().getContribuinteCnpjMask(),
                    servicosSessionMB.getMobiliario().getContribuinteRazaoSocial(),
                    servicosSessionMB.getMobiliario().getContribuinteRazaoSocialMask(),
                    servicosSessionMB.getMobiliario().getContribuinteTipoLogradouro(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoLogradouro(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoLogradouroCompletoMask(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoNumero() == null ? "S/N" : servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoNumero(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoComplemento(),
                    servicosSessionMB.getMobiliario().getEstabelecimentoEnderecoBairro(),
                    servicosSessionMB.getMobiliario().getCepEstabelecimentoEnderecoFormatado(),
                    "",
                    "",
                    "",
                    "",
                    getAlvaraSelecionado(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", "
                    + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                    + servicosApplicationMB.getEmpresa().getBairroEmp(),
                    servicosSessionMB.getEmpresa().getCidadeEmp(),
                    servicosSessionMB.getEmpresa().getUfEmp(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getRequest(),
                    JsfUtil.getResponse());

        } catch (FileNotFoundException | ParseException ex) {
            // Both exception types are logged at SEVERE and reported on formMessages; nothing is
            // rethrown.
            Logger.getLogger(AlvaraMobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException ex) {
            // IOException and the QR-code WriterException below are logged and shown to the user.
            Logger.getLogger(AlvaraMobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (WriterException ex) {
            Logger.getLogger(AlvaraMobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    public void verificarDebitos() {
        // Builds the filter from several sources: the application's company code and UF, the
        // session's mobiliário code, and the other-configuration settings. It also adds three
        // debt-type settings from the web services configuration, for consulta, certidão and guia.
        // The answer replaces possuiDivida.
        possuiDivida
                = sessionBeanFinanceiro.isDebitoEmAberto(
                        DebitoFiltroVO.novoDebitoFiltroVO()
                        .comCodigoEmpresa(servicosApplicationMB.getEmpresa().getCodEmp())
                        .comModulo(Modulo.MOBILIARIO)
                        .comCodigoCadastro(servicosSessionMB.getMobiliario().getCodigoMobiliario())
                        .comOutrasConfiguracoes(servicosApplicationMB.getOutrasConfiguracoes())
                        .comUfPrefeitura(servicosApplicationMB.getEmpresa().getUfEmp())
                        .comDebitosFiltradosConsulta(servicosApplicationMB.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())
                        .comDebitosFiltradosCertidao(servicosApplicationMB.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())
                        .comDebitosPermitidoEmissaoGuia(servicosApplicationMB.getGrConfservicosweb().getPermiteselecdebportipoCsw())
                );
    }

    public boolean habilitarImpressao() {
        // Returns true when nothing is selected or a debt is open, and false otherwise. For
        // example, a selected permit with possuiDivida false gives false.
        if (alvaraSelecionado == null || possuiDivida) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    public void exibirMensagem() {
        // Adds the warning only when possuiDivida is set. Called before any debt check, it always
        // finds false.
        if (possuiDivida) {
            JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public",
                    "mobiliario.debitos.texto.divida.ativa", null);
        }
    }

    public ServicosApplicationMB getServicosApplicationMB() {
        return servicosApplicationMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public ServicosSessionMB getServicosSessionMB() {
        return servicosSessionMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public List<MobiliarioAlvaraVO> getAlvaras() {
        return alvaras;
    }

    public void setAlvaras(List<MobiliarioAlvaraVO> alvaras) {
        this.alvaras = alvaras;
    }

    public MobiliarioAlvaraVO getAlvaraSelecionado() {
        return alvaraSelecionado;
    }

    public void setAlvaraSelecionado(MobiliarioAlvaraVO alvaraSelecionado) {
        this.alvaraSelecionado = alvaraSelecionado;
    }

}
