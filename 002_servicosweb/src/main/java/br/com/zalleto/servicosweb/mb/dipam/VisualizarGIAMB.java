/*
 * Lists the fiscal years for which the logged contributor has delivered a GIA, and then the months
 * delivered in the selected year. init loads the years, picks the first one and loads its months.
 * listar repeats the month query when the view changes exercicio. Both queries use the contributor
 * key taken from the logged user's DipamContribuinte.
 */
package br.com.zalleto.servicosweb.mb.dipam;

import br.com.zalleto.servicosweb.business.dipam.SessionBeanVaContribuintesLocal;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.vo.dipam.MesesGiaVO;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class VisualizarGIAMB implements Serializable {

    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    @EJB
    SessionBeanVaContribuintesLocal ejbVaCont;

    /**
     * The selected year; when it is null or zero, listar leaves meses unchanged.
     */
    private Integer exercicio;

    private List<Integer> listaExercicio;

    private List<MesesGiaVO> meses;

    @PostConstruct
    public void init() {
        this.setListaExercicio(ejbVaCont.recuperarExerciciosComGiaEntregue((loginMB.getUsuarioLogado().getDipamContribuinte().getVaContribuintesPK())));
        // With a null or empty list of years, both exercicio and meses stay null.
        if (this.getListaExercicio() != null && !this.getListaExercicio().isEmpty()) {
            // The first element of the list, in whatever order the service returns it, becomes the
            // default year.
            this.setExercicio(this.getListaExercicio().get(0));
            listar();
        }
    }

    public void listar() {
        // Skipping the query for a null or zero year keeps the month list from the last valid
        // year.
        if (!Utils.isNullOrZero(this.getExercicio())) {
            this.setMeses(ejbVaCont.recuperarMesesComGiaEntregue(this.getExercicio(), loginMB.getUsuarioLogado().getDipamContribuinte().getVaContribuintesPK()));
        }
    }

    public Integer getExercicio() {
        return exercicio;
    }

    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    public List<Integer> getListaExercicio() {
        return listaExercicio;
    }

    public void setListaExercicio(List<Integer> listaExercicio) {
        this.listaExercicio = listaExercicio;
    }

    public List<MesesGiaVO> getMeses() {
        return meses;
    }

    public void setMeses(List<MesesGiaVO> meses) {
        this.meses = meses;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
