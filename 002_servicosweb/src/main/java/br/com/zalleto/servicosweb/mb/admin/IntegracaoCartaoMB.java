/*
 * Lets an administrator edit and save the card-payment settings of a company record and list
 * recent billets from a remote payment service for a chosen date range. The company record is
 * loaded once at construction and bound to the form. salvar persists it through the EJB, while
 * recuperarUltimasTransacoes uses the key stored in that record to build the request and fills
 * transacoesRealizadas from the reply.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.cartao.botpag.Billet;
import br.com.zalleto.cartao.botpag.BotPagResponse;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.enums.financeiro.IntegracaoCartao;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.util.JsfUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.Response;

@ManagedBean
@ViewScoped
public class IntegracaoCartaoMB implements Serializable {

    @EJB(name = "SessionBeanEmpresa")
    private SessionBeanEmpresaLocal ejbEmpresa;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * SimpleDateFormat is not thread-safe, and this instance is static and shared by every view,
     * so each use of it is wrapped in a synchronized block on it.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    private GrCadEmpresa grCadEmpresa;

    private List<IntegracaoCartao> integracaoCartaoList;
    private List<Billet> transacoesRealizadas;

    private Date dateFrom;
    private Date dateTo;

    @PostConstruct
    public void init() {
        // Always loads the company with code 1, not the company held by servicosApplicationMB.
        this.grCadEmpresa = this.ejbEmpresa.recuperarEmpresa(1);
    }

    /**
     * After a successful update, the company reference held by the application bean is set to
     * null. Any exception, including one thrown by the update itself, is shown as an error
     * message.
     */
    public void salvar() {
        try {
            this.ejbEmpresa.atualizarConfiguracaoCartao(this.grCadEmpresa);

            this.servicosApplicationMB.setEmpresa(null);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.integracao.cartao.sucesso", null);
        } catch (Exception ex) {
            JsfUtil.addErrorMessage(ex);
        }
    }

    /**
     * Posts dateFrom and dateTo as yyyy-MM-dd form parameters to the listBillets path followed by
     * the company's key, and on HTTP 200 replaces transacoesRealizadas with the billets in the
     * reply. Any other status keeps the previous list and shows no message. A null date makes
     * format throw, and that exception lands in the catch below.
     */
    public void recuperarUltimasTransacoes() {
        try {

            Form data = new Form();
            synchronized (sdf) {
                data.param("dateFrom", sdf.format(dateFrom));
                data.param("dateTo", sdf.format(dateTo));
            }

            Client client = ClientBuilder.newClient();
            // The base address comes from the system property servicosweb.url.botpag, with a
            // built-in default when the property is unset; the Response is closed by
            // try-with-resources and the Client in the finally block.
            try (Response response = client
                    .target(System.getProperty("servicosweb.url.botpag", "https://bpag.me/painel/api"))
                    .path("/listBillets/")
                    .path(grCadEmpresa.getBotpagKeyEmp())
                    .request()
                    .header("Content-Type", "multipart/form-data")
                    .post(Entity.form(data))) {
                if (response.getStatus() == Response.Status.OK.getStatusCode()) {
                    BotPagResponse botPagResponse = response.readEntity(BotPagResponse.class);
                    this.transacoesRealizadas = botPagResponse.getBillets();

                }
            } finally {
                client.close();
            }

        } catch (Exception ex) {
            // Failures are both logged and shown to the user.
            Logger.getLogger(IntegracaoCartaoMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage(ex);
        }
    }

    public GrCadEmpresa getGrCadEmpresa() {
        return grCadEmpresa;
    }

    public void setGrCadEmpresa(GrCadEmpresa grCadEmpresa) {
        this.grCadEmpresa = grCadEmpresa;
    }

    public ServicosApplicationMB getServicosApplicationMB() {
        return servicosApplicationMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public List<IntegracaoCartao> getIntegracaoCartaoList() {
        // Built from the enum on first read and kept afterwards.
        if (this.integracaoCartaoList == null) {
            this.integracaoCartaoList = Arrays.asList(IntegracaoCartao.values());
        }
        return integracaoCartaoList;
    }

    public void setIntegracaoCartaoList(List<IntegracaoCartao> integracaoCartaoList) {
        this.integracaoCartaoList = integracaoCartaoList;
    }

    public List<Billet> getTransacoesRealizadas() {
        return transacoesRealizadas;
    }

    public void setTransacoesRealizadas(List<Billet> transacoesRealizadas) {
        this.transacoesRealizadas = transacoesRealizadas;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

}
