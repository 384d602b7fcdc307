/*
 * Loads the company's via rapida configuration once per view and exposes its web-service user,
 * password and orgao to other beans such as ConsultarSolicitacoesPendenteViaRapidaMB. When nothing
 * is stored, a new GrConfviarapida keyed by the company code takes its place, so the getters never
 * dereference a null configuration.
 */
package br.com.zalleto.servicosweb.mb.viarapida;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanConfEmpresasLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrConfviarapida;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class ViaRapidaMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB
    SessionBeanConfEmpresasLocal ejbViaRapida;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    private GrConfviarapida grConfviarapida;

    @PostConstruct
    public void init() {
        grConfviarapida = ejbViaRapida.recuperarGrConfviarapida(servicosApplicationMB.getEmpresa().getCodEmp());
        // The fallback entity carries only the company code, so getWsUser and getWsPassword return
        // whatever a fresh GrConfviarapida holds.
        if (grConfviarapida == null) {
            grConfviarapida = new GrConfviarapida(servicosApplicationMB.getEmpresa().getCodEmp());
        }
    }

    public boolean mostrarViaRapida(String sincronizarEmpresa) {
        // Only the exact string "S" counts as true, so "s" and "N" both give false, and a null
        // argument throws.
        return sincronizarEmpresa.equals("S");
    }

    public boolean renderizarWebService() {
        // Depends on the application-wide configuration rather than on grConfviarapida.
        return servicosApplicationMB.getGrConfservicosweb().isSincronizarEmpresa();
    }

    public GrConfviarapida getGrConfviarapida() {
        return grConfviarapida;
    }

    public void setGrConfviarapida(GrConfviarapida grConfviarapida) {
        this.grConfviarapida = grConfviarapida;
    }
    
    public String getWsUser(){
        return grConfviarapida.getUsuariowsCvr();
    }
    
    public String getWsPassword(){
        return grConfviarapida.getSenhawsCvr();
    }
    
    public Integer getWsOrgao(){
        return grConfviarapida.getOrgaoCvr();
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
