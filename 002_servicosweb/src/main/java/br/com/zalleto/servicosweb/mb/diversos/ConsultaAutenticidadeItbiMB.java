/*
 * Checks whether an ITBI guide is authentic and prints its information PDF. When the view is
 * built, init reads the validation code held in the session, loads the authenticity record and the
 * full urban or rural ITBI. It then sets itbiValido from the service configuration and from the
 * property's overdue debts. verificarCertidao looks up a code typed by the user but only replaces
 * the authenticity record. imprimirGuiaInformacoes enriches and prints only the ITBI that init
 * loaded.
 */
package br.com.zalleto.servicosweb.mb.diversos;

import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.itbi.SessionBeanItbiLocal;
import br.com.zalleto.servicosweb.enums.itbi.ComprovanteItbi;
import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.enums.itbi.TipoSocio;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuItbiPK;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.itbi.Itbi;
import br.com.zalleto.servicosweb.vo.itbi.ItbiAutenticidadeVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiUrbanoVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.FileNotFoundException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ManagedBean
@ViewScoped
public class ConsultaAutenticidadeItbiMB {

    private static final Logger log = LoggerFactory.getLogger(ConsultaAutenticidadeItbiMB.class);

    private static final String BUNDLE = "br.com.zalleto.servicosweb.bundle.resources_messages";

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanItbiLocal ejbItbi;

    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;

    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    private ItbiAutenticidadeVO itbiAutenticidade;
    private String codigoVerificacao;
    /**
     * Starts true and is only ever set to false, by init. With no validation code in the session
     * it stays true, while itbi stays null.
     */
    private Boolean itbiValido = Boolean.TRUE;
    /**
     * Set only in init. Stays null when the session has no validation code or when no matching
     * guide is found, and printing then does nothing.
     */
    private Itbi itbi = null;

    @PostConstruct
    public void init() throws ZalletoException {
        // All checks below run only when the session carries a validation code, for example one
        // received through a link.
        if (!Utils.isNullOrEmpty(servicosSessionMB.getValidadorDocumento())) {
            this.itbiAutenticidade = ejbItbi.recuperarDadosAutenticidade(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getValidadorDocumento());
            
            itbi = buscarItbiCompleto();
            
            if(itbi == null) {
                itbiValido = false;
                JsfUtil.addErrorMessage("msgTipo", BUNDLE, "itbi.guia.invalid", null);
                return;
            }
            
            // Printing disabled in the configuration makes every guide invalid, and the debt check
            // is then skipped.
            if (servicosApplicationMB.getGrConfservicosweb().getImpressaoComprovante() == ComprovanteItbi.NAO_EXIBIR) {
                itbiValido = false;
                JsfUtil.addErrorMessage("msgTipo", BUNDLE, "itbi.cadastro.impressao.naoPermitido", null);

            } else if (itbiAutenticidade.getTipoImovel() != null && Objects.equals(itbiAutenticidade.getTipoImovel(), TipoImovel.URBANO.getDescricao().toUpperCase(Locale.ROOT))) {
                boolean possuiDebitosVencidos = sessionBeanFinanceiro.imovelPossuiDebitosVencidos(servicosSessionMB.getCodigoEmpresa(), itbiAutenticidade.getCadastro());

                if (possuiDebitosVencidos) {
                    // Overdue debts make the guide invalid when the configuration does not allow
                    // ITBI with overdue debt, or when only paid guides may be printed. The warning
                    // naming the property registration is shown in either case.
                    if (!servicosApplicationMB.getGrConfservicosweb().isPermiteItbiDividavencidaCswChecked()
                            || servicosApplicationMB.getGrConfservicosweb().getImpressaoComprovante() == ComprovanteItbi.SOMENTE_PAGOS) {
                        itbiValido = false;
                    }

                    JsfUtil.addWarnMessage("msgTipo", BUNDLE, "itbi.cadastro.dividasVencidas", new Object[]{itbiAutenticidade.getCadastro()});
                }
            }
        }
    }

    /**
     * A null code does nothing. A code with no match leaves itbiAutenticidade null and shows a
     * not-found error. itbi and itbiValido keep the values init gave them.
     */
    public void verificarCertidao() {
        if (this.codigoVerificacao != null) {
            this.itbiAutenticidade = ejbItbi.recuperarDadosAutenticidade(servicosSessionMB.getCodigoEmpresa(), this.codigoVerificacao);
            if (this.itbiAutenticidade == null) {
                JsfUtil.addErrorMessage("msgTipo", BUNDLE, "itbi.not.found", null);
            }
        }
    }

    
    public void imprimirGuiaInformacoes() {
        try {
            if (itbi != null) {
                // The paid flag is refreshed only when the guide is linked to a debt; otherwise it
                // keeps whatever value the loaded ITBI had.
                if (itbi.getDividaCodigo() != null) {
                    itbi.setItbiPago(ejbItbi.verificarItbiPago(servicosSessionMB.getCodigoEmpresa(), itbi.getDividaCodigo()));
                }

                // Buyer and seller partners are fetched with the application's company code,
                // passing 0 and 10. The other lookups here use the session's company code.
                itbi.setSociosA(ejbItbi.recuperarOuSociosRelatorioItbi(new OuItbiPK(servicosApplicationMB.getEmpresa().getCodEmp(), itbi.getCodigo()), TipoSocio.ADQUIRENTE, 0, 10));
                itbi.setSociosT(ejbItbi.recuperarOuSociosRelatorioItbi(new OuItbiPK(servicosApplicationMB.getEmpresa().getCodEmp(), itbi.getCodigo()), TipoSocio.TRANSMITENTE, 0, 10));

                // Only urban guides get land fractions, using the configured current-market-value
                // flag, and property areas for the current calendar year.
                if (itbi instanceof ItbiUrbanoVO) {
                    boolean isItbiUrbanoVvenalatual = servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked();
                    ((ItbiUrbanoVO) itbi).setFracoes(ejbItbi.recuperarFracoesItbiAutenticidade(itbi.getCodigo(), isItbiUrbanoVvenalatual));
                    ((ItbiUrbanoVO) itbi).getImovel().setAreas(sessionBeanImobiliario.recuperarAreasImovel(servicosSessionMB.getCodigoEmpresa(), ((ItbiUrbanoVO) itbi).getImovel().getCadastro(), Calendar.getInstance().get(Calendar.YEAR)));
                }

                // Writes the PDF straight to the HTTP response. Either checked exception becomes
                // an error message on the page and is logged.
                RelatoriosServicosWeb.gerarPDFStreamItbiGuiaInformacoes(itbi, servicosApplicationMB.getEmpresa(), JsfUtil.getResponse(), null);

            }
        } catch (FileNotFoundException | ParseException ex) {
            JsfUtil.addErrorMessage(ex);
            log.error("", ex);
        }
    }

    private Itbi buscarItbiCompleto() throws ZalletoException {
        // unknown validation code: no authenticity data found
        if (itbiAutenticidade == null) {
            return null;
        }
        // Maps the stored type text to the enum. Text with no match, or a type other than URBANO
        // or RURAL, gives null, and init then marks the guide invalid.
        TipoImovel tipoImovelEnum = TipoImovel.get(itbiAutenticidade.getTipoImovel());
        if (tipoImovelEnum != null) {
            switch (tipoImovelEnum) {
                case URBANO:
                    return ejbItbi.recuperarItbiUrbanoVOCompleto(servicosSessionMB.getCodigoEmpresa(), itbiAutenticidade.getCodItbi());
                case RURAL:
                    return ejbItbi.recuperarItbiRuralVOCompleto(servicosSessionMB.getCodigoEmpresa(), itbiAutenticidade.getCodItbi());
                default:
                    return null;
            }
        }
        return null;
    }

    public ItbiAutenticidadeVO getItbiAutenticidade() {
        return itbiAutenticidade;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public String getCodigoVerificacao() {
        return codigoVerificacao;
    }

    public void setCodigoVerificacao(String codigoVerificacao) {
        this.codigoVerificacao = codigoVerificacao;
    }

    public boolean getItbiValido() {
        return itbiValido;
    }

    public void setItbiValido(boolean itbiValido) {
        this.itbiValido = itbiValido;
    }

}
