/*
 * Takes the current establishment from the session and fills in its alvaras, receitas, atividades,
 * socios, CNAE list, Simples Nacional flag and license data, then prints a registration sheet PDF
 * from it. init and imprimirFicha both call recuperarMobiliario, so the data is read again from
 * the services before each print.
 */
package br.com.zalleto.servicosweb.mb.mobiliario;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.util.Utils;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.RequestScoped;

/**
 * Request scoped, so each request gets a new instance and a fresh load.
 */
@ManagedBean
@RequestScoped
public class DadosCadastraisMobiliarioMB implements Serializable {

    private MobiliarioVO mobiliario;
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    @EJB(name = "SessionBeanMobiliario")
    private SessionBeanMobiliarioLocal sessionBeanMobiliario;

    @PostConstruct
    public void init() {
        recuperarMobiliario();
    }

    /**
     * When the session has no mobiliario or it has no code, only the field is set and no lists are
     * loaded.
     */
    private void recuperarMobiliario() {
        setMobiliario(servicosSessionMB.getMobiliario());
        if (mobiliario != null && mobiliario.getCodigoMobiliario() != null) {
            // These lookups use the session's company code; the Simples and license lookups below
            // use the application's company code.
            mobiliario.setAlvaras(sessionBeanMobiliario.recuperarMobiliarioAlvarasVO(servicosSessionMB.getCodigoEmpresa(), mobiliario.getCodigoMobiliario()));
            mobiliario.setReceitas(sessionBeanMobiliario.recuperarMobiliarioReceitasVO(servicosSessionMB.getCodigoEmpresa(), mobiliario.getCodigoMobiliario()));
            mobiliario.setAtividades(sessionBeanMobiliario.recuperarMobiliarioAtividadesVO(servicosSessionMB.getCodigoEmpresa(), mobiliario.getCodigoMobiliario()));
            mobiliario.setSocios(sessionBeanMobiliario.recuperarMobiliarioSociosVO(servicosSessionMB.getCodigoEmpresa(), mobiliario.getCodigoMobiliario()));
            mobiliario.setCnaesList(sessionBeanMobiliario.queryLiCadcnaeFindByCodMbl(servicosSessionMB.getCodigoEmpresa(), mobiliario.getCodigoMobiliario()));
            String optanteSimples = sessionBeanMobiliario.recuperarCampoOptanteSimplesPor(new LiMobilPK(servicosApplicationMB.getEmpresa().getCodEmp(), getMobiliario().getCodigoMobiliario()));
            // Only the exact value "S" marks the establishment as Simples Nacional; null, empty or
            // any other value gives false.
            getMobiliario().setSimplesNacional(!Utils.isNullOrEmpty(optanteSimples) && "S".equals(optanteSimples));
            // Runs after the other lookups, and the VO it returns replaces the field; the
            // application flag isPermiteExibirDadosOrgaosChecked is passed through to it.
            mobiliario = sessionBeanMobiliario.definirDadosLicencas(servicosApplicationMB.getEmpresa().getCodEmp(), mobiliario, servicosApplicationMB.getGrConfservicosweb().isPermiteExibirDadosOrgaosChecked());
        }
    }

    /**
     * Reloads before printing so the sheet shows data read at print time. Personal-data display
     * follows the session's selected option, and a missing report resource or a bad date is logged
     * and shown in formMessages.
     */
    public void imprimirFicha() {
        recuperarMobiliario();
        try {
            RelatoriosServicosWeb.gerarPDFStreamMobiliarioFicha(mobiliario,
                    servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(), servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(), 
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(DadosCadastraisMobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    public MobiliarioVO getMobiliario() {
        return mobiliario;
    }

    public void setMobiliario(MobiliarioVO mobiliario) {
        this.mobiliario = mobiliario;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
