/*
 * Lists the logged-in taxpayer's notes in a paged table and lets the user delete one. init builds
 * the filter from the company code and the user's contributor code, sets the period to the current
 * month, and lists at once, so the table has data on first display. listar creates the lazy model
 * once and refreshes its row count, and each page load then queries the session bean with the
 * current filter. After a delete, listar runs again so that the count and the page match the
 * remaining rows.
 */
package br.com.zalleto.servicosweb.mb.dipam;

import br.com.zalleto.servicosweb.business.dipam.SessionBeanDipamaNfLocal;
import br.com.zalleto.servicosweb.persistence.dipam.VaDipamaNf;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.dipam.FiltroNotaVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarDipamaNfMB implements Serializable {

    private FiltroNotaVO filtroNotaVO;
    private LazyDataModel<VaDipamaNf> vaDipamaNfList;

    @EJB
    private SessionBeanDipamaNfLocal ejbDipamaNf;

    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    @PostConstruct
    public void init() {
        // The logged-in user must have a contributor with a primary key, because this getter chain
        // is followed without null checks.
        setFiltroNotaVO(new FiltroNotaVO(loginMB.getCodigoEmpresa(),
                loginMB.getUsuarioLogado().getDipamContribuinte().getVaContribuintesPK().getCodVco()));

        // Only the day field is changed, so both period dates keep the current time of day.
        Calendar dataAtual = Calendar.getInstance();
        dataAtual.set(Calendar.DAY_OF_MONTH, 1);
        getFiltroNotaVO().setPeriodoInicial(dataAtual.getTime());

        dataAtual = Calendar.getInstance();
        // getActualMaximum gives the month's real length, such as 28 or 29 in February and 31 in
        // March, so the period ends on the last day of this month.
        dataAtual.set(Calendar.DATE, dataAtual.getActualMaximum(Calendar.DATE));
        getFiltroNotaVO().setPeriodoFinal(dataAtual.getTime());

        listar();
    }

    public void listar() {
        recuperarDipamaNfList();
        vaDipamaNfList.setRowCount(ejbDipamaNf.recuperarDipamaNfRowCount(getFiltroNotaVO()));
    }

    private LazyDataModel<VaDipamaNf> recuperarDipamaNfList() {

        if (vaDipamaNfList == null) {
            vaDipamaNfList = new LazyDataModel<VaDipamaNf>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<VaDipamaNf> load(int first, int pageSize, String string, SortOrder so, Map<String, Object> map) {
                    // If the current filter leaves fewer rows than the requested start, load falls
                    // back to the first page.
                    if (vaDipamaNfList.getRowCount() < first) {
                        first = 0;
                    }
                    return ejbDipamaNf.recuperarDipamaNf(getFiltroNotaVO(), first, pageSize);

                }
            };
        }
        return vaDipamaNfList;
    }

    public void excluirClick(VaDipamaNf vaDipamaNf) {
        // A null row or a row without a key is ignored, and no message is shown.
        if (vaDipamaNf != null && vaDipamaNf.getVaDipamaNfPK() != null) {
            try {
                ejbDipamaNf.excluir(vaDipamaNf.getVaDipamaNfPK());
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
                // Reloads the count so the paginator reflects the removed row.
                listar();
            } catch (ZalletoException ex) {
                // On failure the list stays as it was, and only the exception's message is shown.
                JsfUtil.addErrorMessage(ex);
            }
        }
    }

    public LazyDataModel<VaDipamaNf> getVaDipamaNfList() {
        return vaDipamaNfList;
    }

    public void setVaDipamaNfList(LazyDataModel<VaDipamaNf> vaDipamaNfList) {
        this.vaDipamaNfList = vaDipamaNfList;
    }

    public FiltroNotaVO getFiltroNotaVO() {
        return filtroNotaVO;
    }

    public void setFiltroNotaVO(FiltroNotaVO filtroNotaVO) {
        this.filtroNotaVO = filtroNotaVO;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

}
