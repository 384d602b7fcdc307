/*
 * Loads the full registration record of the water installation held in the session and prints it
 * as a PDF form. init fetches the record by the session's company code and installation number; a
 * ZalletoException leaves the field null and adds an error message. getAguaEsgoto gives the page
 * an empty object in that case, and imprimirFicha writes the record with the company header to the
 * HTTP response.
 */
package br.com.zalleto.servicosweb.mb.aguaesgoto;

import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.mb.mobiliario.DadosCadastraisMobiliarioMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.FileNotFoundException;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.RequestScoped;

/**
 * Request-scoped, so init runs again and reloads the record on every request, including the print
 * postback.
 */
@ManagedBean(name = "dadosCadastraisAguaEsgotoMB")
@RequestScoped
public class DadosCadastraisAguaEsgotoMB {
    
    @EJB(name = "SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;
    
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    private AguaEsgotoVO aguaEsgoto;
    
    @PostConstruct
    public void init() {
        try {
            aguaEsgoto = sessionBeanAguaEsgoto.recuperarAguaEsgotoVOCompleto(servicosSessionMB.getCodigoEmpresa(),  servicosSessionMB.getNumeroInstalacaoAgua());
        } catch (ZalletoException e) {
            // Shows the bundle message when the exception carries a non-empty key, otherwise the
            // exception itself; in both cases aguaEsgoto stays null.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_public", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", e);
            }
        }
    }

    /**
     * Passes the field as is, not through getAguaEsgoto. Only FileNotFoundException and
     * ParseException are caught; they are logged and shown in formMessages.
     */
    public void imprimirFicha() {
        try {
            RelatoriosServicosWeb.gerarPDFStreamAguaEsgotoFicha(aguaEsgoto,
                  servicosApplicationMB.getEmpresa().getLogoEmp(),
                  servicosApplicationMB.getEmpresa().getNomeEmp(),
                  servicosApplicationMB.getEmpresa().getDeptEmp(),
                  servicosApplicationMB.getEmpresa().getCnpjEmp(),
                  servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                  servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                  JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(DadosCadastraisAguaEsgotoMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public AguaEsgotoVO getAguaEsgoto() {
        // Returns a new empty object instead of null when loading failed, so page expressions that
        // read its properties still get an object.
        return aguaEsgoto != null ? aguaEsgoto : new AguaEsgotoVO();
    }

}
