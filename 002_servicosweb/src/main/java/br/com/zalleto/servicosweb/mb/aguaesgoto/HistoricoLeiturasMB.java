/*
 * Backs a view-scoped JSF page with the meter-reading history of one water and sewage
 * installation. After injection, init asks the session EJB for the readings matching the
 * application's company code and the session's original installation number, and the page reads
 * them through getLeituras.
 */
package br.com.zalleto.servicosweb.mb.aguaesgoto;

import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.agua.AgLeituras;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class HistoricoLeiturasMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled once per view in init and not refreshed afterwards unless setLeituras replaces it.
     */
    private List<AgLeituras> leituras;

    @EJB(name = "SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    @PostConstruct
    public void init() {
        // Runs only after the EJB and both managed properties are injected; if the session holds
        // no water and sewage record, this chain throws a NullPointerException.
        this.leituras = this.sessionBeanAguaEsgoto.recuperarHistoricoLeituras(this.servicosApplicationMB.getEmpresa().getCodEmp(), this.servicosSessionMB.getAguaEsgoto().getNumeroInstalacaoOriginal());
    }

    public List<AgLeituras> getLeituras() {
        return leituras;
    }

    public void setLeituras(List<AgLeituras> leituras) {
        this.leituras = leituras;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }
    
}
