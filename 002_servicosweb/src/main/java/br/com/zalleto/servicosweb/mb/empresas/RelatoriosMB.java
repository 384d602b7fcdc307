/*
 * Lets the user pick a report type and print it as a PDF. init fills the choice list with every
 * TipoRelatorioEnum value. imprimir fetches the company's requests for the chosen type and streams
 * a PDF of them into the HTTP response. The report header comes from the current company's fields
 * in the application bean.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoRelatoriosLocal;
import br.com.zalleto.servicosweb.enums.empresas.TipoRelatorioEnum;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class RelatoriosMB {

    /**
     * Source of the company code and header data, injected by JSF through the setter.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanSolicitacaoRelatoriosLocal ejbSolicRelatorios;

    private List<TipoRelatorioEnum> tiposRelatorio;
    private TipoRelatorioEnum tipoRelatorioSelecionado;
    /**
     * Requests from the last print, replaced on each call to imprimir.
     */
    private List<LiEmpresasSolicVO> solicitacoes;

    @PostConstruct
    public void init() {
        this.tiposRelatorio = Arrays.asList(TipoRelatorioEnum.values());
    }

    public void imprimir() {

        // tipoRelatorioSelecionado is used exactly as the page set it, and the same value also
        // goes to the PDF generator.
        solicitacoes = ejbSolicRelatorios.recuperarSolicitacoes(servicosApplicationMB.getEmpresa().getCodEmp(), tipoRelatorioSelecionado);
        // The address line joins street, number and district, for example "Rua A, 10 - Centro".
        RelatoriosServicosWeb.gerarPDFStreamSolicitacoes(solicitacoes, servicosApplicationMB.getEmpresa().getExerEmp(), servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(), servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp()
                + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(), tipoRelatorioSelecionado, JsfUtil.getResponse());
    }

    public List<TipoRelatorioEnum> getTiposRelatorio() {
        return tiposRelatorio;
    }

    public TipoRelatorioEnum getTipoRelatorioSelecionado() {
        return tipoRelatorioSelecionado;
    }

    public void setTipoRelatorioSelecionado(TipoRelatorioEnum tipoRelatorioSelecionado) {
        this.tipoRelatorioSelecionado = tipoRelatorioSelecionado;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
