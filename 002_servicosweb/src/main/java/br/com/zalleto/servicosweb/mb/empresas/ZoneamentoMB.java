/*
 * Backs a view-scoped JSF page that edits one zone of use together with its child lists of impact
 * levels, characteristics and zoning classes. onInit loads the zone named by the "id" request
 * parameter for the current company, or asks the session bean for a new one, and every other
 * method works on that instance. Choosing an impact level or characteristic through its setter
 * appends a child row at once. Classes are staged in liClassesZoneamento and execucoes and then
 * appended by adicionarClasses. Children stay in memory until onConfirmButtonClick saves the whole
 * zone.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanZonaUsoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCaracteristicasZoneamento;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiClassesZoneamento;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoCaracteristicas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoCaracteristicasPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoClasses;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoClassesPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoNivelImpacto;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoNivelImpactoPK;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class ZoneamentoMB implements Serializable {

    private static final long serialVersionUID = 1L;
    @EJB(name = "SessionBeanZonaUso")
    private SessionBeanZonaUsoLocal ejbZonaUso;
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    /**
     * Zone being edited; its key supplies the company and zone codes copied into every child key.
     */
    private LiZonaUso liZonaUso;
    private LiCaracteristicasZoneamento liCaracteristicasZoneamento;
    private LiNivelImpacto liNivelImpacto;
    private LiClassesZoneamento liClassesZoneamento;
    /**
     * Exceptions text copied into the next class row; cleared after a successful add.
     */
    private String execucoes;

    @PostConstruct
    public void onInit() {
        // A non-numeric id makes Integer.valueOf throw during bean construction.
        String id = JsfUtil.getRequestParameter("id");
        if (id != null && id.trim().length() > 0) {
            this.setLiZonaUso(this.ejbZonaUso.recuperarLiZonaUsoFindById(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(id)));
        }
        // Also covers an id whose lookup returned null, not just a missing parameter.
        if (this.getLiZonaUso() == null) {
            this.setLiZonaUso(this.ejbZonaUso.makeNewLiZonaUso(servicosApplicationMB.getEmpresa().getCodEmp()));
        }
    }

    public void onConfirmButtonClick() {
        try {
            // Resets the key's company code before saving, so the saved zone carries the current
            // company whatever was loaded.
            this.getLiZonaUso().getLiZonaUsoPK().setCodEmpZnu(servicosApplicationMB.getEmpresa().getCodEmp());
            this.ejbZonaUso.salvar(this.getLiZonaUso());
            JsfUtil.addInfoMessage(null, "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.alteracao.sucesso", null);
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * Acts as the add action for impact levels. A non-null choice builds a child keyed by company,
     * zone and codNim and appends it unless an equal entry is already in the list, in which case a
     * warning is shown. Duplicate detection relies on the child's equals. Null only clears the
     * field.
     */
    public void setLiNivelImpacto(LiNivelImpacto nivelImpacto) {
        this.liNivelImpacto = nivelImpacto;
        if (nivelImpacto != null) {
            if (this.getLiZonaUso().getLiZonaUsoNivelImpactoList() == null) {
                this.getLiZonaUso().setLiZonaUsoNivelImpactoList(new ArrayList<>());
            }
            LiZonaUsoNivelImpacto liZonaUsoNivelImpacto = new LiZonaUsoNivelImpacto();
            liZonaUsoNivelImpacto.setLiNivelImpacto(nivelImpacto);
            liZonaUsoNivelImpacto.setLiZonaUsoNivelImpactoPK(new LiZonaUsoNivelImpactoPK(this.getLiZonaUso().getLiZonaUsoPK().getCodEmpZnu(),
                    this.getLiZonaUso().getLiZonaUsoPK().getCodZnu(), nivelImpacto.getLiNivelImpactoPK().getCodNim()));
            if (!this.getLiZonaUso().getLiZonaUsoNivelImpactoList().contains(liZonaUsoNivelImpacto)) {
                this.getLiZonaUso().getLiZonaUsoNivelImpactoList().add(liZonaUsoNivelImpacto);
            } else {
                JsfUtil.addWarnMessage(null, "br.com.zalleto.servicosweb.bundle.resources_admin", "zoneamento.zonasUso.nivelImpacto.duplicada", null);
            }
        }
    }

    /**
     * Same add-on-select flow as setLiNivelImpacto, keyed by codCaz. The chosen value stays in the
     * field after adding.
     */
    public void setLiCaracteristicasZoneamento(LiCaracteristicasZoneamento liCaracteristicasZoneamento) {
        this.liCaracteristicasZoneamento = liCaracteristicasZoneamento;
        if (liCaracteristicasZoneamento != null) {
            if (this.getLiZonaUso().getLiZonaUsoCaracteristicasList() == null) {
                this.getLiZonaUso().setLiZonaUsoCaracteristicasList(new ArrayList<>());
            }
            LiZonaUsoCaracteristicas liZonaUsoCaracteristicas = new LiZonaUsoCaracteristicas();
            liZonaUsoCaracteristicas.setLiCaracteristicasZoneamento(liCaracteristicasZoneamento);
            liZonaUsoCaracteristicas.setLiZonaUsoCaracteristicasPK(new LiZonaUsoCaracteristicasPK(this.getLiZonaUso().getLiZonaUsoPK().getCodEmpZnu(),
                    this.getLiZonaUso().getLiZonaUsoPK().getCodZnu(), liCaracteristicasZoneamento.getLiCaracteristicasZoneamentoPK().getCodCaz()));
            if (!this.getLiZonaUso().getLiZonaUsoCaracteristicasList().contains(liZonaUsoCaracteristicas)) {
                this.getLiZonaUso().getLiZonaUsoCaracteristicasList().add(liZonaUsoCaracteristicas);
            } else {
                JsfUtil.addWarnMessage(null, "br.com.zalleto.servicosweb.bundle.resources_admin", "zoneamento.zonasUso.caracteristica.duplicada", null);
            }
        }
    }

    /**
     * Does nothing when no class is staged. After a successful add the staged class and exceptions
     * text are cleared through limparClasse; on a duplicate they are kept so the user can change
     * them.
     */
    public void adicionarClasses() {
        if (this.liClassesZoneamento != null) {
            if (this.getLiZonaUso().getLiZonaUsoClassesList() == null) {
                this.getLiZonaUso().setLiZonaUsoClassesList(new ArrayList<>());
            }
            LiZonaUsoClasses liZonaUsoClasses = new LiZonaUsoClasses();
            liZonaUsoClasses.setExcecoesZuc(this.getExecucoes());
            liZonaUsoClasses.setLiClassesZoneamento(this.liClassesZoneamento);
            liZonaUsoClasses.setLiZonaUsoClassesPK(new LiZonaUsoClassesPK(this.getLiZonaUso().getLiZonaUsoPK().getCodEmpZnu(),
                    this.getLiZonaUso().getLiZonaUsoPK().getCodZnu(), this.liClassesZoneamento.getLiClassesZoneamentoPK().getCodCzt()));
            if (!this.getLiZonaUso().getLiZonaUsoClassesList().contains(liZonaUsoClasses)) {
                this.getLiZonaUso().getLiZonaUsoClassesList().add(liZonaUsoClasses);
                limparClasse();
            } else {
                JsfUtil.addWarnMessage(null, "br.com.zalleto.servicosweb.bundle.resources_admin", "zoneamento.zonasUso.classes.duplicada", null);
            }
        }

    }

    /**
     * After this the field is null, so the next getter call replaces it with an empty instance.
     */
    public void limparClasse() {
        this.setLiClassesZoneamento(null);
        this.setExecucoes(null);
    }

    public LiCaracteristicasZoneamento getLiCaracteristicasZoneamento() {
        return this.liCaracteristicasZoneamento;
    }

    public LiNivelImpacto getLiNivelImpacto() {
        return this.liNivelImpacto;
    }

    /**
     * Never returns null, so the form always has an object to bind its class fields to.
     */
    public LiClassesZoneamento getLiClassesZoneamento() {
        if (liClassesZoneamento == null) {
            liClassesZoneamento = new LiClassesZoneamento();
        }
        return liClassesZoneamento;
    }

    public void setLiClassesZoneamento(LiClassesZoneamento liClassesZoneamento) {
        this.liClassesZoneamento = liClassesZoneamento;
    }

    /**
     * The list must already exist; removal matches by the child's equals.
     */
    public void onExcluirNivelImpactoButtonClick(LiZonaUsoNivelImpacto liZonaUsoNivelImpacto) {
        this.getLiZonaUso().getLiZonaUsoNivelImpactoList().remove(liZonaUsoNivelImpacto);
    }

    public void onExcluirClassesButtonClick(LiZonaUsoClasses liZonaUsoClasses) {
        this.getLiZonaUso().getLiZonaUsoClassesList().remove(liZonaUsoClasses);
    }

    public void onExcluirCaracteristicasButtonClick(LiZonaUsoCaracteristicas liZonaUsoCaracteristicas) {
        this.getLiZonaUso().getLiZonaUsoCaracteristicasList().remove(liZonaUsoCaracteristicas);
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public LiZonaUso getLiZonaUso() {
        return liZonaUso;
    }

    public void setLiZonaUso(LiZonaUso liZonaUso) {
        this.liZonaUso = liZonaUso;
    }

    public String getExecucoes() {
        return execucoes;
    }

    public void setExecucoes(String execucoes) {
        this.execucoes = execucoes;
    }

}
