/*
 * Supplies registration-type lists to views for the length of a request. Each getter asks the
 * mobiliario session bean on its first call and returns the cached list afterwards, so repeated EL
 * evaluations cause one call per list. One list holds the entities and the other holds
 * code/description pairs for selection components.
 */
package br.com.zalleto.servicosweb.mb.admin.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.RequestScoped;

@ManagedBean
@RequestScoped
public class TipoCadastroMB implements Serializable {

    // CUSTOM ATTRIBUTES:
    private List<LiTipocadastro> liTipocadastroList;
    /**
     * A list set through its setter is returned as is and skips the query, because the getter
     * loads only while the field is null.
     */
    private List<CodigoDescricao> liTipocadastroListCodigoDescricao;

    // BUSINESS LOGIC
    @EJB
    SessionBeanMobiliarioLocal sessionBeanMobiliario;

    public List<LiTipocadastro> getLiTipocadastroList() {
        if (liTipocadastroList == null) {
            liTipocadastroList = sessionBeanMobiliario.recuperarTipoCadastro();
        }
        return liTipocadastroList;
    }

    public void setLiTipocadastroList(List<LiTipocadastro> liTipocadastroList) {
        this.liTipocadastroList = liTipocadastroList;
    }

    public List<CodigoDescricao> getLiTipocadastroListCodigoDescricao() {
        if (liTipocadastroListCodigoDescricao == null) {
            liTipocadastroListCodigoDescricao = sessionBeanMobiliario.recuperarLiTipocadastroListCodigoDescricao();
        }
        return liTipocadastroListCodigoDescricao;
    }

    public void setLiTipocadastroListCodigoDescricao(List<CodigoDescricao> liTipocadastroListCodigoDescricao) {
        this.liTipocadastroListCodigoDescricao = liTipocadastroListCodigoDescricao;
    }
}
