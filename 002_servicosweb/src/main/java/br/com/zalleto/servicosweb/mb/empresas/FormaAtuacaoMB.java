/*
 * Backs a view-scoped JSF page that edits one LiFormaAtuacao record of the current company. When
 * the bean is built, init reads the "id" request parameter. It then either loads the record by a
 * composite key or asks the session bean for a new one. The key is made of the company code from
 * the application bean and the parsed id. The confirm button sends the company code and the record
 * to the service's salvar and keeps the instance it returns, so later edits in the same view work
 * on that result. JsfUtil turns service errors into page messages instead of letting them
 * propagate.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanFormaAtuacaoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacao;
import br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacaoPK;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class FormaAtuacaoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB
    private SessionBeanFormaAtuacaoLocal sessionBeanFormaAtuacao;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    private LiFormaAtuacao liFormaAtuacao;

    @PostConstruct
    public void init() {
        String id = JsfUtil.getRequestParameter("id");
        try {
            // A null, empty or blank id means a new record. Only ZalletoException is caught here,
            // so a non-numeric id lets parseInt's NumberFormatException propagate.
            if (!Utils.isNullOrEmpty(id) && id.trim().length() > 0) {
                // The key pairs the company code from servicosApplicationMB with the id: company 3
                // and id "15" load LiFormaAtuacaoPK(3, 15).
                setLiFormaAtuacao(sessionBeanFormaAtuacao.queryLiFormaAtuacaofindById(new LiFormaAtuacaoPK(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.parseInt(id))));
            } else {
                setLiFormaAtuacao(sessionBeanFormaAtuacao.makeNewLiFormaAtuacao());
            }
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    public void onConfirmButtonClick() {
        try {
            setLiFormaAtuacao(sessionBeanFormaAtuacao.salvar(servicosApplicationMB.getEmpresa().getCodEmp(), getLiFormaAtuacao()));
            JsfUtil.addInfoMessage(null, "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.alteracao.sucesso", null);
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public LiFormaAtuacao getLiFormaAtuacao() {
        // Creates an empty LiFormaAtuacao on demand so page bindings never read null, for example
        // when init's service call failed and left the field unset.
        if (liFormaAtuacao == null) {
            liFormaAtuacao = new LiFormaAtuacao();
        }
        return liFormaAtuacao;
    }

    public void setLiFormaAtuacao(LiFormaAtuacao liFormaAtuacao) {
        this.liFormaAtuacao = liFormaAtuacao;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
