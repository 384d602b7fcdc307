/*
 * Supplies city lookups and state lists for selection components. The city lookups read the state
 * from a "uf" attribute on the current JSF component. They append "%" to the typed name, so "Cam"
 * is sent as "Cam%". The state lists are built once per request from the UF enum.
 */
package br.com.zalleto.servicosweb.mb.localidade;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanMunicipioLocal;
import br.com.zalleto.servicosweb.enums.geral.UF;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.RequestScoped;
import javax.faces.component.UIComponent;
import javax.faces.model.SelectItem;

@ManagedBean
@RequestScoped
public class MunicipioMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanMunicipio")
    SessionBeanMunicipioLocal sessionBeanMunicipio;

    List<SelectItem> ufs;
    List<SelectItem> ufsSigla;

    public List<Municipio> buscarMunicipios(String nome) {
        // Depends on a current component; its "uf" attribute, possibly null, goes to the query
        // unchanged.
        UIComponent component = UIComponent.getCurrentComponent(JsfUtil.getContext());
        String uf = (String) component.getAttributes().get("uf");
        return sessionBeanMunicipio.queryMunicipioFindByNomeUf(nome.concat("%"), uf);
    }

    /**
     * Same lookup as buscarMunicipios but returns code/description pairs. A null nome throws
     * NullPointerException at concat.
     */
    public List<CodigoDescricao> recuperarCodigoDescricaoCidades(String nome) {
        UIComponent component = UIComponent.getCurrentComponent(JsfUtil.getContext());
        String uf = (String) component.getAttributes().get("uf");
        return sessionBeanMunicipio.recuperarCodigoDescricaoCidades(nome.concat("%"), uf);
    }

    public List<SelectItem> getUfs() {
        if (ufs == null) {
            ufs = new ArrayList<>();
            // One item per UF constant, using its id as both value and label. getUfsSigla builds
            // an identical list.
            for (UF type : UF.values()) {
                ufs.add(new SelectItem(type.getId(), type.getId()));
            }
        }
        return ufs;
    }

    public List<SelectItem> getUfsSigla() {
        if (ufsSigla == null) {
            ufsSigla = new ArrayList<>();
            for (UF type : UF.values()) {
                ufsSigla.add(new SelectItem(type.getId(), type.getId()));
            }
        }
        return ufsSigla;
    }

}
