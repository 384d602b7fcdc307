/*
 * Loads one sector opinion or one request opinion for display, driven by integer codes the page
 * sets. setParecerSetor and setParecer fetch the entities as soon as the codes arrive, while the
 * matching getters return null. setParecer also loads the opinion's leis and the user returned for
 * its latest opinion. reiniciar clears the loaded entities and the historico flag but leaves
 * ultimoUsrParecer.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoParecerLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoParecerSetorLeiLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLe;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class SolicitacaoParecerSetorMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Supplies the empresa whose codEmp goes into every lookup; injected through
     * setServicosApplicationbMb.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationbMb;
    @EJB
    private SessionBeanSolicitacaoParecerLocal ejbSoicitacaoParecer;
    @EJB
    private SessionBeanSolicitacaoParecerSetorLeiLocal ejbSolicitacaoParecerSetorLei;

    private LiEmpresasSolicParecerSetor solicParecerSetor;
    private LiEmpresasSolicParecer solicParecer;
    private List<LiEmpresasSolicParSetLe> solicParecerSetorLeis;
    /**
     * Set by the page and read back through isHistorico; reiniciar sets it back to false.
     */
    private boolean historico;
    private String ultimoUsrParecer;

    public void reiniciar() {
        solicParecerSetor = null;
        solicParecer = null;
        solicParecerSetorLeis = null;
        historico = false;
    }

    /**
     * Returns null so that a bound view parameter never writes a code back.
     */
    public Integer getParecerSetor() {
        return null;
    }

    /**
     * The code reaches the bean unchanged, including null, and the result replaces any opinion
     * loaded before.
     */
    public void setParecerSetor(Integer codSolicParecerSetor) {
        solicParecerSetor = ejbSoicitacaoParecer.recuperarSolicParecerSetorConstrutor(servicosApplicationbMb.getEmpresa().getCodEmp(),
                codSolicParecerSetor);
    }

    public Integer getParecer() {
        return null;
    }

    /**
     * solicParecer must load first, because its primary key is used to look up ultimoUsrParecer.
     */
    public void setParecer(Integer codSolicParecer) {
        solicParecer = ejbSoicitacaoParecer.recuperarSolicParecer(servicosApplicationbMb.getEmpresa().getCodEmp(), codSolicParecer);
        solicParecerSetorLeis = ejbSolicitacaoParecerSetorLei.recuperarLeisPorParecer(servicosApplicationbMb.getEmpresa().getCodEmp(),
                codSolicParecer);
        ultimoUsrParecer = ejbSoicitacaoParecer.recuperarUsrUltimoParecer(solicParecer.getLiEmpresasSolicParecerPK());
    }

    public LiEmpresasSolicParecerSetor getSolicParecerSetor() {
        return solicParecerSetor;
    }

    public boolean isHistorico() {
        return historico;
    }

    public void setHistorico(boolean historico) {
        this.historico = historico;
    }

    public LiEmpresasSolicParecer getSolicParecer() {
        return solicParecer;
    }

    public List<LiEmpresasSolicParSetLe> getSolicParecerSetorLeis() {
        return solicParecerSetorLeis;
    }

    public String getUltimoUsrParecer() {
        return ultimoUsrParecer;
    }

    public void setServicosApplicationbMb(ServicosApplicationMB servicosApplicationbMb) {
        this.servicosApplicationbMb = servicosApplicationbMb;
    }

}
