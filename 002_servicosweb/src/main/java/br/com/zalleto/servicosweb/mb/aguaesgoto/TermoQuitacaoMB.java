/*
 * Shows the discharge terms for the cadastre selected in the session, loaded when the view is
 * created. It renders any chosen term as a PDF written directly to the HTTP response. The company
 * header, the address and the personal-data setting all come from the session bean.
 */
package br.com.zalleto.servicosweb.mb.aguaesgoto;

import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanTermoQuitacaoLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.aguaesgoto.TermoQuitacaoVO;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class TermoQuitacaoMB implements Serializable{

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    @EJB
    private SessionBeanTermoQuitacaoLocal ejbTermoQuitacao;
    private List<TermoQuitacaoVO> termoQuitacaoList;

    @PostConstruct
    public void init(){
        // Loaded once per view; the list does not change unless the view is recreated.
        termoQuitacaoList = ejbTermoQuitacao.recuperarTermoQuitacao(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getCadastroSelecionado());
    }
    
    public void imprimir(TermoQuitacaoVO termoSelecionado) {
        // The list entry supplies only its notification code; the complete term is fetched again
        // with that code before rendering.
        termoSelecionado = ejbTermoQuitacao.recuperarTermoCompleto(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getCadastroSelecionado(), termoSelecionado.getCodNotificacao());
        
        try {
            // The address argument is built as street, number and district; for example, street
            // "Rua A", number 10 and district "Centro" give "Rua A, 10 - Centro".
            RelatoriosServicosWeb.gerarPDFStreamTermoQuitacao(
            		termoSelecionado, 
                    servicosSessionMB.getEmpresa().getLogoEmp(), 
                    servicosSessionMB.getEmpresa().getNomeEmp(), 
                    servicosSessionMB.getEmpresa().getDeptEmp(),
                    servicosSessionMB.getEmpresa().getCnpjEmp(),
                    servicosSessionMB.getEmpresa().getLograEmp() + ", " + servicosSessionMB.getEmpresa().getNumeroEmp() + " - " + servicosSessionMB.getEmpresa().getBairroEmp(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse());
            
        } catch (Exception ex) {
            // Any failure while producing the PDF is printed to standard output and also reported
            // to the formMessages component.
            System.out.println("EXCEPTION: " + ex.getMessage());
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }
    
    public List<TermoQuitacaoVO> getTermoQuitacaoList() {
        return termoQuitacaoList;
    }
    
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }
}
