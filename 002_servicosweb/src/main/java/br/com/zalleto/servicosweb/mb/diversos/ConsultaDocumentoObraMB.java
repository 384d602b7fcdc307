/*
 * Checks a building-works document by its authenticity code and prints it as a PDF. When the bean
 * is created, init looks up the document with the validator code the session bean already holds.
 * verificarDocumento repeats the same lookup with the code typed into the page. Both fill
 * documento, modulo, documentoObrasVO and opcao, which imprimir, exibirBotaoImprimir and isVencido
 * then read. The last two dereference documento directly, so they expect a document to be loaded.
 * Validity is compared by calendar day, formatting both dates as dd/MM/yyyy against dataAtual.
 */
package br.com.zalleto.servicosweb.mb.diversos;

import br.com.zalleto.servicosweb.business.SessionBeanSisObraPref;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoArea;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebopcao;
import br.com.zalleto.servicosweb.persistence.geral.GrDocumentos;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.servicos.DocumentoObrasVO;
import br.com.zalleto.util.Utils;

import com.google.zxing.WriterException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

/**
 * Being view-scoped, the fields set by verificarDocumento stay in place for later postbacks of the
 * same view, such as the one that calls imprimir.
 */
@ManagedBean
@ViewScoped
public class ConsultaDocumentoObraMB {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    @EJB(name = "SessionBeanSisObraPref")
    private SessionBeanSisObraPref sessionBeanSisObraPref;
    @EJB(name = "SessionBeanConfServicosWeb")
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;
    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;

    /**
     * Null until a lookup finds a document; verificarDocumento sets it back to null when a code is
     * not found.
     */
    private GrDocumentos documento;
    private DocumentoObrasVO documentoObrasVO;
    private ImobiliarioVO imobiliarioVO;
    private ContribuinteVO contribuinteVO;

    /**
     * Captured once in init, so every validity check in this view measures against the moment the
     * bean was created.
     */
    private Date dataAtual;
    /**
     * Day-only pattern; formatting two dates with it and comparing the strings tells whether they
     * fall on the same calendar day, whatever their times.
     */
    private SimpleDateFormat dateFormat;

    private Modulo modulo;
    private GrConfservicoswebopcao opcao;

    /**
     * Bound to the page input and read only by verificarDocumento; init uses the session's
     * validator code instead.
     */
    private String codigoVerificacaoDocumento;

    @PostConstruct
    public void init() {
        dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        dataAtual = new Date();

        // Without a validator code in the session, documento stays null and nothing else is
        // loaded.
        if (!Utils.isNullOrEmpty(servicosSessionMB.getValidadorDocumento())) {
            // This lookup takes the company code from the session bean, while the VO and option
            // lookups below take it from the application bean's company.
            documento = sessionBeanSisObraPref.recuperarGrDocumentosPorAutenticidade(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getValidadorDocumento());
        }

        if (documento != null) {
            // An unrecognised module code leaves documentoObrasVO null, but opcao is still loaded
            // for the document.
            modulo = Modulo.get(documento.getCodModDoc());
            if (modulo != null) {
                documentoObrasVO = sessionBeanSisObraPref.recuperarDocumentoObraVOConsultaAutenticidade(servicosApplicationMB.getEmpresa().getCodEmp(), servicosSessionMB.getValidadorDocumento());
            }
            // The third argument is 50 when the document's module code is 1 and 51 for any other
            // code, for example 2 gives 51.
            opcao = sessionBeanConfServicosWeb.recuperarOpcao(servicosApplicationMB.getEmpresa().getCodEmp(), documento.getCodModDoc(), (documento.getCodModDoc() == 1 ? 50 : 51));
        }
    }

    /**
     * For IMOBILIARIO documents, fills the VO with built areas, characteristics and property areas
     * before streaming the PDF to the current response. VOs for other modules are printed as
     * loaded.
     */
    public void imprimir() {

        try {
            if (Modulo.IMOBILIARIO.equals(modulo)) {
                getDocumentoObrasVO().setConstrucoes(sessionBeanSisObraPref.recuperarAreasConstruidasObra(documento.getId().getCodEmpDoc(), documento.getId().getCodDoc(), documento.getId().getExercicioDoc()));
                getDocumentoObrasVO().setCaracteristicas(sessionBeanSisObraPref.recuperarCaracteristicasObra(servicosApplicationMB.getEmpresa().getCodEmp(), documento.getCodObrDoc(), documento.getExercobrDoc()));

                // Areas are read for the session's current exercise, not for the document's own
                // exercise fields used in the two calls above.
                Map<TipoArea, BigDecimal> areas = sessionBeanImobiliario.recuperarAreasImovel(servicosApplicationMB.getEmpresa().getCodEmp(), documento.getCodCadDoc(), servicosSessionMB.getExercicioAtual());
                getDocumentoObrasVO().setAreaTerritorial(areas.get(TipoArea.TERRENO));
                getDocumentoObrasVO().setAreaEdifUnidade(areas.get(TipoArea.EDIFICADA));
                // Falls back to EDIFICADA when EDIFICADA_TOTAL is absent. For example, a map
                // holding only TERRENO and EDIFICADA gives the unit and total fields the same
                // value.
                getDocumentoObrasVO().setAreaEdifTotal(areas.containsKey(TipoArea.EDIFICADA_TOTAL) ? areas.get(TipoArea.EDIFICADA_TOTAL) : areas.get(TipoArea.EDIFICADA));
            }
            // The address is joined as "street, number - district". Personal data is shown only
            // when an option was loaded and its flag is true.
            RelatoriosServicosWeb.gerarPDFStreamDocumentoObra(getDocumentoObrasVO(), servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                    (this.opcao != null) && this.opcao.isExibeDadosPessoais(),
                    JsfUtil.getResponse(), JsfUtil.getRequest());
        } catch (FileNotFoundException | ParseException ex) {
            // File, parse, IO and QR-code failures are logged and shown in formMessages.
            Logger.getLogger(ConsultaDocumentoObraMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        } catch (IOException | WriterException ex) {
            // Same logging and page message as the branch above.
            Logger.getLogger(ConsultaDocumentoObraMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }

    }

    public void verificarDocumento() {
        // A null code does nothing. A code that is not found clears documento and adds a message.
        // A code that is found reloads module, VO and option for that document.
        if (this.codigoVerificacaoDocumento != null) {
            // Uses the session's company code, as init does.
            this.setDocumento(sessionBeanSisObraPref.recuperarGrDocumentosPorAutenticidade(servicosSessionMB.getCodigoEmpresa(), this.codigoVerificacaoDocumento));

            if (this.documento == null) {
                JsfUtil.addErrorMessage("compConsultarDocumentosMensagens", "br.com.zalleto.servicosweb.bundle.resources_messages", "autenticidade.semResultado", null);
            } else {
                modulo = Modulo.get(documento.getCodModDoc());
                // Setting the VO to null for an unknown module keeps a previous document's VO from
                // staying in place for printing.
                documentoObrasVO = (modulo != null) ? sessionBeanSisObraPref.recuperarDocumentoObraVOConsultaAutenticidade(servicosApplicationMB.getEmpresa().getCodEmp(), this.codigoVerificacaoDocumento) : null;
                opcao = sessionBeanConfServicosWeb.recuperarOpcao(servicosApplicationMB.getEmpresa().getCodEmp(), documento.getCodModDoc(), (documento.getCodModDoc() == 1 ? 50 : 51));
            }
        }
    }

    /**
     * True when there is no expiry, the expiry is later than now, or it falls on today. For
     * example, with validity at midnight today and now mid-afternoon, after() is false but the day
     * strings match, so the button shows.
     */
    public boolean exibirBotaoImprimir() {
        return (this.documento.getDatavalidadeDoc() == null) || this.documento.getDatavalidadeDoc().after(dataAtual) || (dateFormat.format(this.documento.getDatavalidadeDoc()).equals(dateFormat.format(dataAtual)));
    }

    /**
     * Counterpart of exibirBotaoImprimir for a dated document: true only when the expiry is before
     * now and on an earlier day, so a validity of today never counts as expired.
     */
    public boolean isVencido() {
        if (this.documento.getDatavalidadeDoc() != null) {
            // vencido somente se a validade for anterior ao dia atual
            return (this.documento.getDatavalidadeDoc().before(dataAtual)) && (!dateFormat.format(this.documento.getDatavalidadeDoc()).equals(dateFormat.format(dataAtual)));
        } else {
            return false;
        }
    }

    public GrDocumentos getDocumento() {
        return documento;
    }

    public void setDocumento(GrDocumentos documento) {
        this.documento = documento;
    }

    public DocumentoObrasVO getDocumentoObrasVO() {
        return documentoObrasVO;
    }

    public void setDocumentoObrasVO(DocumentoObrasVO documentoObrasVO) {
        this.documentoObrasVO = documentoObrasVO;
    }

    public ImobiliarioVO getImobiliarioVO() {
        return imobiliarioVO;
    }

    public void setImobiliarioVO(ImobiliarioVO imobiliarioVO) {
        this.imobiliarioVO = imobiliarioVO;
    }

    public ContribuinteVO getContribuinteVO() {
        return contribuinteVO;
    }

    public void setContribuinteVO(ContribuinteVO contribuinteVO) {
        this.contribuinteVO = contribuinteVO;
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

    public String getCodigoVerificacaoDocumento() {
        return codigoVerificacaoDocumento;
    }

    public void setCodigoVerificacaoDocumento(String codigoVerificacaoDocumento) {
        this.codigoVerificacaoDocumento = codigoVerificacaoDocumento;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }
}
