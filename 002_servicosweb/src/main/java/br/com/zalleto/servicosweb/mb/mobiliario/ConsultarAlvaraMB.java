/*
 * Backs a view that finds an alvara record (GrAlvaras), shows whether it is still valid, and
 * streams PDF reports of it. init finds the record, derives its module, and loads either a
 * mobiliario or a contribuinte VO, plus the configuration option that decides whether personal
 * data is shown. imprimir then fetches the rest of the data for that module and writes the alvara
 * PDF into the HTTP response. verificarAlvara looks a record up by a typed code,
 * imprimirComprovante prints an authenticity receipt for the loaded record, and the two renderizar
 * methods compare its validity date with the time the view was created.
 */
package br.com.zalleto.servicosweb.mb.mobiliario;

import br.com.zalleto.servicosweb.business.SessionBeanAlvaraLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoComprovanteAutencidade;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.geral.GrAlvaras;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebopcao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteAlvaraVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.geral.ComprovanteAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.mobiliario.ComprovanteAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.zxing.WriterException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * View scoped, so the record, module, option and dataAtual loaded in init persist across postbacks
 * on the same view, and actions such as imprimir reuse them.
 */
@ManagedBean
@ViewScoped
public class ConsultarAlvaraMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanMobiliario")
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;
    @EJB(name = "SessionBeanContribuinte")
    private SessionBeanContribuinteLocal sessionBeanContribuinte;
    @EJB(name = "SessionBeanConfServicosWeb")
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;
    @EJB(name = "SessionBeanAlvara")
    private SessionBeanAlvaraLocal sessionBeanAlvara;
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    private String codigoAutenticidade;
    private GrAlvaras alvara;
    private MobiliarioAlvaraVO mobiliarioAlvara;
    private MobiliarioVO mobiliarioVO;
    private ContribuinteAlvaraVO contribuinteAlvara;
    private ContribuinteVO contribuinteVO;
    /**
     * Captured once in init; validity checks compare against this instant, not against the time of
     * each later request.
     */
    private Date dataAtual;
    /**
     * Pattern dd-MM-yyyy; formatting both dates with it lets the renderizar methods treat two
     * instants on the same calendar day as equal, ignoring the time of day.
     */
    private SimpleDateFormat dateFormat;
    private String codigoVerificacaoAlvara;
    /**
     * Derived from the record's module code in init; it selects which VO is loaded and which
     * report imprimir builds. It stays null when no record is found, and then imprimir matches
     * neither branch and does nothing.
     */
    private Modulo modulo;
    /**
     * Configuration option loaded in init; its isExibeDadosPessoais flag is passed to both alvara
     * reports.
     */
    private GrConfservicoswebopcao opcao;

    @PostConstruct
    public void init() {
        dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        dataAtual = new Date();
        try {
            // Without a typed verification code, the record is looked up by the session's document
            // validator; otherwise verificarAlvara does the lookup and queues a message when
            // nothing matches.
            if (codigoVerificacaoAlvara == null) {
                alvara = sessionBeanAlvara.recuperarGrAlvarasPorAutenticidade(servicosApplicationMB.getEmpresa().getCodEmp(), servicosSessionMB.getValidadorDocumento());
            } else {
                verificarAlvara();
            }
            if (alvara != null) {
                modulo = Modulo.get(alvara.getCodModAlv());
                if (Modulo.MOBILIARIO.equals(modulo)) {
                    // Passes the application-wide CNAE display flag along with the lookup.
                    mobiliarioAlvara = sessionBeanAlvara.recuperarMobiliarioAlvaraVOConsultaAutencidade(servicosApplicationMB.getEmpresa().getCodEmp(), servicosSessionMB.getValidadorDocumento(), servicosApplicationMB.getGrConfservicosweb().isExibeCnaeAlvaraCswChecked());
                } else if (Modulo.CONTRIBUINTE.equals(modulo)) {
                    contribuinteAlvara = sessionBeanAlvara.recuperarContribuinteAlvaraVOConsultaAutenticidade(servicosApplicationMB.getEmpresa().getCodEmp(), servicosSessionMB.getValidadorDocumento());
                }
                // The option code is 49 when the record's module id equals the contribuinte
                // module's id and 44 otherwise; for example, a mobiliario record looks up option
                // 44 of its module.
                opcao = sessionBeanConfServicosWeb.recuperarOpcao(servicosApplicationMB.getEmpresa().getCodEmp(), alvara.getCodModAlv(), alvara.getCodModAlv() == Modulo.CONTRIBUINTE.getId() ? 49 : 44);
            }
        } catch (ZalletoException ex) {
            // Wrapping in RuntimeException makes bean construction fail, so the view is not built
            // when a lookup throws.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Expects init to have loaded modulo and opcao, and for mobiliario also mobiliarioAlvara. The
     * PDF is written straight into the current HTTP response.
     */
    public void imprimir() {
        try {
            if (Modulo.MOBILIARIO.equals(modulo)) {
                // Reloads the establishment and its vehicle and activity lists on each call, so
                // the report uses data read at print time rather than what init loaded.
                mobiliarioVO = sessionBeanMobiliario.recuperarMobiliarioVO(servicosApplicationMB.getEmpresa().getCodEmp(), mobiliarioAlvara.getCodMbl());
                getMobiliarioAlvara().setVeiculosList(sessionBeanMobiliario.recuperarMobiliarioVeiculosVO(servicosApplicationMB.getEmpresa().getCodEmp(), mobiliarioAlvara.getCodMbl()));
                getMobiliarioAlvara().setAtividadesAtv(sessionBeanMobiliario.recuperarMobiliarioAtividadesVO(servicosApplicationMB.getEmpresa().getCodEmp(), mobiliarioAlvara.getCodMbl()));
                getMobiliarioAlvara().getNomeAtividadesAtv().clear();
                if (!getMobiliarioAlvara().getAtividadesAtv().isEmpty()) {
                    // Rebuilds the name list held by mobiliarioAlvara. The list is cleared
                    // first.
                    for (int i = 0; i < getMobiliarioAlvara().getAtividadesAtv().size(); i++) {
                        getMobiliarioAlvara().getNomeAtividadesAtv().add(getMobiliarioAlvara().getAtividadesAtv().get(i).getNome());
                    }
                }
                // Joins CNAE descriptions with ", " into descricoesCna, which is reset to "" first.
                // For example, "A" and "B" give "A, B".
                if ((getMobiliarioAlvara().getCnaesList() != null) && (!getMobiliarioAlvara().getCnaesList().isEmpty())) {
                    getMobiliarioAlvara().setDescricoesCna("");
                    for (int j = 0; j < getMobiliarioAlvara().getCnaesList().size(); j++) {
                        if (j > 0) {
                            getMobiliarioAlvara().setDescricoesCna(getMobiliarioAlvara().getDescricoesCna().concat(", "));
                        }
                        getMobiliarioAlvara().setDescricoesCna(getMobiliarioAlvara().getDescricoesCna().concat(getMobiliarioAlvara().getCnaesList().get(j).getDescricao()));
                    }
                }
                // A null establishment number becomes "S/N", the four empty strings fill report
                // parameters left blank here, and the company address is built as "logradouro,
                // numero - bairro", e.g. "Rua A, 10 - Centro".
                RelatoriosServicosWeb.gerarPDFStreamAlvaraMobiliario(
                        mobiliarioVO.getEstabelecimentoCodigo(),
                        mobiliarioVO.getEstabelecimentoInscricaoMunicipal(),
                        mobiliarioVO.getContribuinteCnpjFormatado(),
                        mobiliarioVO.getContribuinteCnpjMask(),
                        mobiliarioVO.getContribuinteRazaoSocial(),
                        mobiliarioVO.getContribuinteRazaoSocialMask(),
                        mobiliarioVO.getContribuinteTipoLogradouro(),
                        mobiliarioVO.getEstabelecimentoEnderecoLogradouro(), mobiliarioVO.getEstabelecimentoLogradouroCompletoMask(),
                        mobiliarioVO.getEstabelecimentoEnderecoNumero() == null ? "S/N" : mobiliarioVO.getEstabelecimentoEnderecoNumero(), mobiliarioVO.getEstabelecimentoEnderecoComplemento(),
                        mobiliarioVO.getEstabelecimentoEnderecoBairro(), mobiliarioVO.getCepEstabelecimentoEnderecoFormatado(), "", "", "", "",
                        getMobiliarioAlvara(), servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(), servicosApplicationMB.getEmpresa().getDeptEmp(),
                        servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                        servicosApplicationMB.getEmpresa().getCidadeEmp(),
                        servicosApplicationMB.getEmpresa().getUfEmp(),
                        opcao.isExibeDadosPessoais(), JsfUtil.getRequest(), JsfUtil.getResponse());
            } else if (Modulo.CONTRIBUINTE.equals(modulo)) {
                // A failure here is logged and shown, and no report is generated.
                try {
                    // The taxpayer is read by the cadastro code held in the record's primary key.
                    contribuinteVO = sessionBeanContribuinte.recuperarContribuinteVOPeloCadastro(servicosApplicationMB.getEmpresa().getCodEmp(), alvara.getGrAlvarasPK().getCodCntAlv());
                } catch (ZalletoException ex) {
                    Logger.getLogger(ConsultarAlvaraMB.class.getName()).log(Level.SEVERE, null, ex);
                    JsfUtil.tratarZalletoException(ex);
                    return;
                }
                // Here CPF, name and street are chosen per field: the full values when opcao
                // allows personal data, otherwise the masked variants.
                RelatoriosServicosWeb.gerarPDFStreamAlvaraContribuinte(
                        contribuinteVO.getCadastro(),
                        opcao.isExibeDadosPessoais() ? contribuinteVO.getCpf() : contribuinteVO.getCpfMask(),
                        opcao.isExibeDadosPessoais() ? contribuinteVO.getNome() : contribuinteVO.getNomeMask(),
                        contribuinteVO.getEnderecoTipoLogra(),
                        opcao.isExibeDadosPessoais() ? contribuinteVO.getEnderecoNomeLogradouro() : contribuinteVO.getEnderecoLogradouroMask(),
                        contribuinteVO.getEnderecoNumero() == null ? "S/N" : contribuinteVO.getEnderecoNumero(), contribuinteVO.getEnderecoComplemento(),
                        contribuinteVO.getEnderecoNomeBairro(), contribuinteVO.getEnderecoCep(),
                        getContribuinteAlvara(), servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(), servicosApplicationMB.getEmpresa().getDeptEmp(),
                        servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                        servicosApplicationMB.getEmpresa().getCidadeEmp(),
                        servicosApplicationMB.getEmpresa().getUfEmp(),
                        opcao.isExibeDadosPessoais(), JsfUtil.getRequest(), JsfUtil.getResponse());
            }
        } catch (FileNotFoundException | ParseException ex) {
            // A missing report resource or an unparsable date is logged and shown as an error
            // message in formMessages.
            Logger.getLogger(DebitosMobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException | WriterException ex) {
            // IO failures and ZXing encoding failures are only logged; the user gets no message.
            Logger.getLogger(ConsultarAlvaraMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Only sets alvara; module, VO and opcao are derived in init. When no record matches, a
     * localized not-found message is attached to compInformarNumeroMensagens and alvara is left
     * null.
     */
    public void verificarAlvara() throws ZalletoException {
        alvara = sessionBeanAlvara.recuperarGrAlvarasPorAutenticidade(servicosApplicationMB.getEmpresa().getCodEmp(), codigoVerificacaoAlvara);
        if (alvara == null) {
            JsfUtil.addErrorMessage("compInformarNumeroMensagens", "br.com.zalleto.servicosweb.bundle.resources_public", "geral.consultaAlvara.alvaraNaoEncontrado", null);
        }
    }

    /**
     * Streams the authenticity receipt for the loaded record to the response. The address uses the
     * same "logradouro, numero - bairro" layout as the alvara reports, and null is passed for the
     * two parameters after it.
     */
    public void imprimirComprovante() {
        ComprovanteAutenticidadeVO comprovante = preencherComprovante();
        RelatoriosServicosWeb.gerarPDFStreamComprovanteAutenticidade(TipoComprovanteAutencidade.ALVARA,
                comprovante, servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(),
                servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), null, null,
                JsfUtil.getResponse());
    }

    /**
     * Combines the record's validator code, emission date and time, and validity date with a fixed
     * notice text that ends with the company's site, so the receipt says where authenticity can be
     * confirmed.
     */
    public ComprovanteAlvaraVO preencherComprovante() {
        return new ComprovanteAlvaraVO(
                getAlvara().getValidadorAlv(),
                getAlvara().getDataemissaoAlv(), getAlvara().getHoraemissaoAlv(), getAlvara().getDatavalidadeAlv(),
                "A autenticidade e validade do alvará poderá ser confirmada na internet acessando a página da Prefeitura Municipal, no endereço "
                + servicosApplicationMB.getEmpresa().getSiteEmp()
        );
    }

    /**
     * True when the record has no validity date, expires after dataAtual, or expires on the same
     * calendar day. For example, a validity of 10-05 at 00:00 viewed at 14:00 on 10-05 fails
     * after(), but it matches by formatted day, so the button still shows. Expects alvara to be
     * non-null.
     */
    public boolean renderizarBotaoImprimir() {
        return alvara.getDatavalidadeAlv() == null
                || alvara.getDatavalidadeAlv().after(dataAtual)
                || dateFormat.format(alvara.getDatavalidadeAlv()).equals(dateFormat.format(dataAtual));
    }

    /**
     * For dated records this is the opposite of renderizarBotaoImprimir: expired means strictly
     * before dataAtual and on a different day. A record without a validity date never shows as
     * expired.
     */
    public boolean renderizarLabelVencido() {
        if (alvara.getDatavalidadeAlv()!=null){
            return (alvara.getDatavalidadeAlv().before(dataAtual)
                && !dateFormat.format(alvara.getDatavalidadeAlv()).equals(dateFormat.format(dataAtual)));
        }else{
            return false;
        }
    }

    public String getCodigoAutenticidade() {
        return codigoAutenticidade;
    }

    public void setCodigoAutenticidade(String codigoAutenticidade) {
        this.codigoAutenticidade = codigoAutenticidade;
    }

    public GrAlvaras getAlvara() {
        return alvara;
    }

    public void setAlvara(GrAlvaras alvara) {
        this.alvara = alvara;
    }

    public MobiliarioAlvaraVO getMobiliarioAlvara() {
        return mobiliarioAlvara;
    }

    public void setMobiliarioAlvara(MobiliarioAlvaraVO mobiliarioAlvara) {
        this.mobiliarioAlvara = mobiliarioAlvara;
    }

    public MobiliarioVO getMobiliarioVO() {
        return mobiliarioVO;
    }

    public void setMobiliarioVO(MobiliarioVO mobiliarioVO) {
        this.mobiliarioVO = mobiliarioVO;
    }

    public ContribuinteAlvaraVO getContribuinteAlvara() {
        return contribuinteAlvara;
    }

    public void setContribuinteAlvara(ContribuinteAlvaraVO contribuinteAlvara) {
        this.contribuinteAlvara = contribuinteAlvara;
    }

    public ContribuinteVO getContribuinteVO() {
        return contribuinteVO;
    }

    public void setContribuinteVO(ContribuinteVO contribuinteVO) {
        this.contribuinteVO = contribuinteVO;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public String getCodigoVerificacaoAlvara() {
        return codigoVerificacaoAlvara;
    }

    public void setCodigoVerificacaoAlvara(String codigoVerificacaoAlvara) {
        this.codigoVerificacaoAlvara = codigoVerificacaoAlvara;
    }

    public Modulo getModulo() {
        return modulo;
    }

    public void setModulo(Modulo modulo) {
        this.modulo = modulo;
    }

    public GrConfservicoswebopcao getOpcao() {
        return opcao;
    }

    public void setOpcao(GrConfservicoswebopcao opcao) {
        this.opcao = opcao;
    }
}
