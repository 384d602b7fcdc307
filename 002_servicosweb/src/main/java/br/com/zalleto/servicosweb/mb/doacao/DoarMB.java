/*
 * Backs the donation page: a view-scoped JSF bean that builds a donation with a donor, can tie it
 * to the campaign given in the request, registers it through the campaign EJB, and streams the
 * resulting bank slip as a PDF. The donation, its donor and the generated slip stay in fields
 * across requests of the same view. The expected order is init, then optionally buscarDoador, then
 * doar, then imprimirBoleto, which renders the slip that doar stored. Company data from the
 * application bean fills the donor defaults and the slip header.
 */
package br.com.zalleto.servicosweb.mb.doacao;

import br.com.caelum.stella.boleto.Boleto;
import br.com.caelum.stella.boleto.transformer.GeradorDeBoleto;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanCampanhaDoacaoLocal;
import br.com.zalleto.servicosweb.enums.geral.UF;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacao;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanhaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrDoador;
import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatorioUtils;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.http.HttpServletResponse;

@ManagedBean
@ViewScoped
public class DoarMB implements Serializable {

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanCampanhaDoacaoLocal ejbCampanhaDoacao;

    /**
     * Donation being edited; criarNovo replaces it, buscarDoador swaps its donor, and doar passes
     * it whole to the EJB.
     */
    private GrDoacao doacao;
    /**
     * Form defaults: the person type starts as "J" and the acknowledgement flag starts true.
     */
    private String tipoPessoa = "J";
    private boolean ciente = Boolean.TRUE;
    private List<SelectItem> ufs;
    /**
     * Slip returned by registrarDoacao; it stays null until doar succeeds, and imprimirBoleto
     * renders it.
     */
    private Boleto boleto;

    /**
     * Always starts a fresh donation first. If the request carries a non-blank id, it loads that
     * public campaign for the current company and records the same number on the donation; an id
     * that is not an integer makes Integer.valueOf throw NumberFormatException.
     */
    @PostConstruct
    public void init() {

        String id = JsfUtil.getRequestParameter("id");
        criarNovo();

        if (id != null && id.trim().length() > 0) {
            doacao.setGrDoacaoCampanha(ejbCampanhaDoacao.recuperarDoacaoCampanhaPorIdPublica(new GrDoacaoCampanhaPK(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(id))));
            doacao.setDoacaoCampanhaDoa(Integer.valueOf(id));
        }
    }

    /**
     * Replaces the donation and its donor and stamps the donor's inclusion date with the current
     * time. It prefills state and city from the company when one is set and leaves them null
     * otherwise.
     */
    public void criarNovo() {
        doacao = new GrDoacao();

        doacao.setGrDoador(new GrDoador());
        getDoacao().getGrDoador().setDtaIncDor(new Date());
        getDoacao().getGrDoador().setUfDor(servicosApplicationMB.getEmpresa() != null ? servicosApplicationMB.getEmpresa().getUfEmp() : null);
        getDoacao().getGrDoador().setCidadeDor(servicosApplicationMB.getEmpresa() != null ? servicosApplicationMB.getEmpresa().getCidadeEmp() : null);
    }

    /**
     * Looks up an existing donor by the CPF/CNPJ typed on the form. When none is found, it creates
     * a new donor that keeps the typed number, so the field is not cleared, and gives it the same
     * defaults as criarNovo.
     */
    public void buscarDoador() {
        String cpfCnpj = getDoacao().getGrDoador().getCpfCnpjDor();

        getDoacao().setGrDoador(ejbCampanhaDoacao.queryGrDoadorFindByCpfCnpj(servicosApplicationMB.getEmpresa().getCodEmp(), cpfCnpj));
        if (getDoacao().getGrDoador() == null) {
            getDoacao().setGrDoador(new GrDoador());
            getDoacao().getGrDoador().setDtaIncDor(new Date());
            getDoacao().getGrDoador().setCpfCnpjDor(cpfCnpj);
            getDoacao().getGrDoador().setUfDor(servicosApplicationMB.getEmpresa() != null ? servicosApplicationMB.getEmpresa().getUfEmp() : null);
            getDoacao().getGrDoador().setCidadeDor(servicosApplicationMB.getEmpresa() != null ? servicosApplicationMB.getEmpresa().getCidadeEmp() : null);
        }
    }

    public void doar() {

        // Prefers the forwarded-for header that proxies set and falls back to the socket address
        // when the header is missing or empty; the header value is stored as is and may list
        // several comma-separated addresses.
        String ipAddress = JsfUtil.getRequest().getHeader("X-FORWARDED-FOR");
        if (ipAddress == null || ipAddress.equals(""))
            ipAddress = JsfUtil.getRequest().getRemoteAddr();
        getDoacao().setIpMaquinaDoa(ipAddress);

        try {
            // On success the slip is kept for imprimirBoleto. On a ZalletoException the previous
            // slip, if any, stays in place, and the exception's bundle key selects the error
            // message.
            boleto = ejbCampanhaDoacao.registrarDoacao(servicosApplicationMB.getEmpresa().getCodEmp(), getDoacao());
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "doacao.boleto.sucesso", null);

        } catch (ZalletoException ex) {
            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
        }

    }

    /**
     * Fills the report parameters with the company logo, name, formatted CNPJ and address, then
     * renders the slip stored by doar and writes it straight into the HTTP response. The address
     * joins street, number and district, for example "Rua A, 10 - Centro".
     */
    public void imprimirBoleto() {

        Map<String, Object> parametros = new HashMap<>();
        parametros.put("LOGO_PREFEITURA", new ByteArrayInputStream(servicosApplicationMB.getEmpresa().getLogoEmp()));
        parametros.put("NOME_PREFEITURA", servicosApplicationMB.getEmpresa().getNomeEmp());
        parametros.put("CNPJ", Formatacao.formatarCnpj(servicosApplicationMB.getEmpresa().getCnpjEmp()));
        parametros.put("ENDERECO_PREFEITURA", servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp());

        InputStream templateBoleto = null;
        try {
            // A missing template file is logged and rethrown unchecked, which aborts the request.
            templateBoleto = new FileInputStream(RelatorioUtils.obterCaminhoReal(Constantes.CAMINHO_RELATORIOS.concat(RelatoriosEnum.DOAR_BOLETO_DEFAULT.getId())));
        } catch (FileNotFoundException ex) {
            Logger.getLogger(DoarMB.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException("Erro ao manipular os arquivos do relatório.", ex);
        }

        GeradorDeBoleto gerador = new GeradorDeBoleto(templateBoleto, parametros, boleto);
        // The first call writes the PDF to a file named boleto.pdf; the second returns the bytes
        // that are sent to the browser.
        gerador.geraPDF("boleto.pdf");
        byte[] bPDF = gerador.geraPDF();

        HttpServletResponse response = JsfUtil.getResponse();

        // The response buffer and the output stream buffer both use 10240 bytes, and the explicit
        // content length below gives the browser the full size of the inline PDF.
        response.setBufferSize(10240);

        response.setContentType("application/pdf");

        /*Chama para imprimir na mesma aba, ao inves de fazer o download*/
        response.setHeader("Content-Disposition", "inline; filename=" + "boleto.pdf");
        BufferedOutputStream output = null;

        // Set content length
        response.setContentLength(bPDF.length);
        try {
            //Open streams.
            output = new BufferedOutputStream(response.getOutputStream(), 10240);
            output.write(bPDF);
        } catch (IOException ex) {
            Logger.getLogger(DoarMB.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                    Logger.getLogger(DoarMB.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        // Tells JSF the response is already written, so it skips rendering the view over the PDF.
        FacesContext.getCurrentInstance().responseComplete();
    }

    public GrDoacao getDoacao() {
        return doacao;
    }

    public void setDoacao(GrDoacao doacao) {
        this.doacao = doacao;
    }

    public String getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(String tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public boolean isCiente() {
        return ciente;
    }

    public void setCiente(boolean ciente) {
        this.ciente = ciente;
    }

    /**
     * Builds the state options once per view from the UF enum, with the id as value and the
     * description as label, and returns the same list on later calls.
     */
    public List<SelectItem> getUfs() {
        if (ufs == null) {
            ufs = new ArrayList<>(UF.values().length);
            for (UF type : UF.values()) {
                ufs.add(new SelectItem(type.getId(), type.getDescricao()));
            }
        }
        return ufs;
    }

    public Boleto getBoleto() {
        return boleto;
    }

    public void setBoleto(Boleto boleto) {
        this.boleto = boleto;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }
}
