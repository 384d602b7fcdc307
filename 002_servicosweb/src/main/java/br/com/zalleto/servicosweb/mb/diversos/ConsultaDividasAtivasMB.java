/*
 * Searches active debts by year and contributor name and keeps the results in one list that the
 * view binds to. The first search runs when the bean is built, using the current year and a null
 * name. After that, pesquisar runs again with whatever search fields the view has set.
 */
package br.com.zalleto.servicosweb.mb.diversos;

import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.vo.financeiro.DividaAtivaVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class ConsultaDividasAtivasMB {

    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    /**
     * The list is final and filled in place, so the reference the view holds always sees the
     * latest results.
     */
    private final List<DividaAtivaVO> dividasAtivas = new ArrayList<>();
    private List<DividaAtivaVO> dividasAtivasSelecionadas;

    /**
     * The index of the active tab or panel is kept for the view and starts at the first one.
     */
    private int activeIndex = 0;

    private String searchNomeCnt;
    /**
     * The default is the current year according to the server's default time zone, stored as a
     * string because it is passed to the service as text.
     */
    private String searchAnoDiv = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

    @PostConstruct
    public void init() {
        pesquisar();
    }

    public List<DividaAtivaVO> getDividasAtivas() {
        return dividasAtivas;
    }

    public List<DividaAtivaVO> getDividasAtivasSelecionadas() {
        return dividasAtivasSelecionadas;
    }

    public void setDividasAtivasSelecionadas(List<DividaAtivaVO> dividasAtivasSelecionadas) {
        this.dividasAtivasSelecionadas = dividasAtivasSelecionadas;
    }

    public int getActiveIndex() {
        return activeIndex;
    }

    public void setActiveIndex(int activeIndex) {
        this.activeIndex = activeIndex;
    }

    public String getSearchNomeCnt() {
        return searchNomeCnt;
    }

    public void setSearchNomeCnt(String searchNomeCnt) {
        this.searchNomeCnt = searchNomeCnt;
    }

    public String getSearchAnoDiv() {
        return searchAnoDiv;
    }

    public void setSearchAnoDiv(String searchAnoDiv) {
        this.searchAnoDiv = searchAnoDiv;
    }

    public void pesquisar() {
        // Clearing first makes each search replace the earlier results instead of adding to them.
        // If the service call fails, the list is left empty.
        dividasAtivas.clear();
        dividasAtivas.addAll(sessionBeanFinanceiro.recuperarDividasAtivas(searchAnoDiv, searchNomeCnt));
    }
}
