/*
 * Edits, for the logged-in company, three lists of TipoLancamento ids that restrict debt
 * consultation, certificate issuance and guide issuance. Each list is stored in GrConfservicosweb
 * as one comma-separated string. init() loads the configuration, then atualizarRestricoes() splits
 * the strings into the arrays the view binds to. salvar() joins those arrays back into strings,
 * saves the entity, parses the returned copy again and tells ServicosApplicationMB to refresh.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.enums.financeiro.TipoLancamento;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.omnifaces.util.Utils;

@ManagedBean
@ViewScoped
public class ConfiguracaoTipoLancamentoMB implements Serializable {

    /**
     * JSF injects both managed properties through the setters at the end of the class.
     */
    @ManagedProperty(value = "#{loginMB}")
    private LoginMB loginMB;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanConfServicosWebLocal ejbConfiguracao;

    private GrConfservicosweb grConfservicosweb;
    /**
     * Each array is sized to the number of TipoLancamento values, and unused slots stay null; if
     * the stored string is empty, the array keeps its previous contents.
     */
    private String[] consultaDebitoSelecionados;
    private String[] emissaoCertidaoSelecionados;
    private String[] emissaoGuiaSelecionados;
    private List<TipoLancamento> tipoLancamentoList;

    @PostConstruct
    public void init() {
        // The configuration is loaded by the company code of the logged-in user.
        this.setGrConfservicosweb(ejbConfiguracao.getConfiguracaoTipoLancamento(loginMB.getCodigoEmpresa()));
        this.setTipoLancamentoList(Arrays.asList(TipoLancamento.values()));
        atualizarRestricoes();
    }

    /**
     * The three loaders are independent, so the order here does not matter; salvar() calls this
     * again after the save.
     */
    public void atualizarRestricoes() {
        carregarRestricaoDebitoConsulta();
        carregarRestricaoDebitoCertidao();
        carregarRestricaoDebitoGuia();
    }

    /**
     * Splits on commas and trims each piece, because salvar() writes ", " between ids: "1, 3"
     * becomes {"1","3",null,...}; empty pieces are stored as null.
     */
    private void carregarRestricaoDebitoConsulta() {
        if (!Utils.isEmpty(this.getGrConfservicosweb().getFiltrardebconsultaportipoCsw())) {
            String selecionados[] = this.getGrConfservicosweb().getFiltrardebconsultaportipoCsw().split(",");
            this.consultaDebitoSelecionados = new String[TipoLancamento.values().length];
            int p = 0;
            for (String s : selecionados) {
                this.consultaDebitoSelecionados[p] = !Utils.isEmpty(s) ? s.trim() : null;
                p++;
            }
        }
    }

    /**
     * Same parsing as the debt-consultation loader, applied to the certificate filter string.
     */
    private void carregarRestricaoDebitoCertidao() {
        if (!Utils.isEmpty(this.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw())) {
            String selecionados[] = this.getGrConfservicosweb().getFiltrardebcertidaoportipoCsw().split(",");
            this.emissaoCertidaoSelecionados = new String[TipoLancamento.values().length];
            int p = 0;
            for (String s : selecionados) {
                this.emissaoCertidaoSelecionados[p] = !Utils.isEmpty(s) ? s.trim() : null;
                p++;
            }
        }
    }

    /**
     * Same parsing again, for the string that lists which types can be chosen when issuing a
     * guide.
     */
    private void carregarRestricaoDebitoGuia() {
        if (!Utils.isEmpty(this.getGrConfservicosweb().getPermiteselecdebportipoCsw())) {
            String selecionados[] = this.getGrConfservicosweb().getPermiteselecdebportipoCsw().split(",");
            this.emissaoGuiaSelecionados = new String[TipoLancamento.values().length];
            int p = 0;
            for (String s : selecionados) {
                this.emissaoGuiaSelecionados[p] = !Utils.isEmpty(s) ? s.trim() : null;
                p++;
            }
        }
    }

    /**
     * Arrays.toString gives "[1, 3]", and removing the brackets leaves "1, 3"; a null or empty
     * selection stores null instead.
     */
    public void salvar() {
        try {
            this.getGrConfservicosweb().setFiltrardebcertidaoportipoCsw(!Utils.isEmpty(this.getEmissaoCertidaoSelecionados()) && this.getEmissaoCertidaoSelecionados().length > 0
                    ? Arrays.toString(this.getEmissaoCertidaoSelecionados()).replaceAll("\\[", "").replaceAll("\\]", "") : null);
            this.getGrConfservicosweb().setFiltrardebconsultaportipoCsw(!Utils.isEmpty(this.getConsultaDebitoSelecionados()) && this.getConsultaDebitoSelecionados().length > 0
                    ? Arrays.toString(this.getConsultaDebitoSelecionados()).replaceAll("\\[", "").replaceAll("\\]", "") : null);
            this.getGrConfservicosweb().setPermiteselecdebportipoCsw(!Utils.isEmpty(this.getEmissaoGuiaSelecionados()) && this.getEmissaoGuiaSelecionados().length > 0
                    ? Arrays.toString(this.getEmissaoGuiaSelecionados()).replaceAll("\\[", "").replaceAll("\\]", "") : null);
            // Records who made the change before saving.
            this.getGrConfservicosweb().setLoginAltCsw(loginMB.getUsername());
            // The entity returned by the save replaces the local one, and the arrays are rebuilt
            // from it so the view shows what was stored.
            this.setGrConfservicosweb(ejbConfiguracao.salvarConfiguracoesTipoLancamento(this.getGrConfservicosweb()));
            atualizarRestricoes();
            // Runs only after the save succeeded; any exception skips it and the success message,
            // and shows the error instead.
            servicosApplicationMB.refresh();
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.cadastro.sucesso", null);
        } catch (Exception e) {
            Logger.getLogger(ConfiguracaoTipoLancamentoMB.class.getName()).log(Level.SEVERE, null, e);
            JsfUtil.addErrorMessage(null, e);
        }
    }

    /**
     * True only for the ids of PARCELAMENTO, OCULTO_CONSULTA_DEBITO, PROJETADO and NORMAL; a null
     * or any other id gives false.
     */
    public boolean isDesativado(String tipoDebito) {
        return TipoLancamento.PARCELAMENTO.getId().equals(tipoDebito)
                || TipoLancamento.OCULTO_CONSULTA_DEBITO.getId().equals(tipoDebito)
                || TipoLancamento.PROJETADO.getId().equals(tipoDebito)
                || TipoLancamento.NORMAL.getId().equals(tipoDebito);
    }

    public GrConfservicosweb getGrConfservicosweb() {
        return grConfservicosweb;
    }

    public void setGrConfservicosweb(GrConfservicosweb grConfservicosweb) {
        this.grConfservicosweb = grConfservicosweb;
    }

    public String[] getConsultaDebitoSelecionados() {
        return consultaDebitoSelecionados;
    }

    public void setConsultaDebitoSelecionados(String[] consultaDebitoSelecionados) {
        this.consultaDebitoSelecionados = consultaDebitoSelecionados;
    }

    public String[] getEmissaoCertidaoSelecionados() {
        return emissaoCertidaoSelecionados;
    }

    public void setEmissaoCertidaoSelecionados(String[] emissaoCertidaoSelecionados) {
        this.emissaoCertidaoSelecionados = emissaoCertidaoSelecionados;
    }

    public String[] getEmissaoGuiaSelecionados() {
        return emissaoGuiaSelecionados;
    }

    public void setEmissaoGuiaSelecionados(String[] emissaoGuiaSelecionados) {
        this.emissaoGuiaSelecionados = emissaoGuiaSelecionados;
    }

    public List<TipoLancamento> getTipoLancamentoList() {
        return tipoLancamentoList;
    }

    public void setTipoLancamentoList(List<TipoLancamento> tipoLancamentoList) {
        this.tipoLancamentoList = tipoLancamentoList;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
