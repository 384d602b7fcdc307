/*
 * Backs a paged search of the current company's donations, filtered by name, CPF/CNPJ and
 * codigoBaixa, with two actions on the selected donation. listar builds the lazy model if needed
 * and sets its row count from a count query. That query uses the same three filters each page load
 * reads at call time. imprimirBoleto gets a Stella Boleto from the campaign service, renders it to
 * PDF and streams the bytes straight into the HTTP response, which ends the JSF lifecycle.
 * confirmarPagamento sends the selected donation's id and its pagamentoDoa value to the service.
 * getGrDoacao creates an empty GrDoacao on demand, so the selection is never null.
 */
package br.com.zalleto.servicosweb.mb.admin.doacao;

import br.com.caelum.stella.boleto.Boleto;
import br.com.caelum.stella.boleto.transformer.GeradorDeBoleto;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanCampanhaDoacaoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacao;
import br.com.zalleto.servicosweb.util.JsfUtil;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletResponse;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarDoacaoMB implements Serializable {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanCampanhaDoacaoLocal ejbCampanhaDoacao;

    private LazyDataModel<GrDoacao> grDoacaoList;
    private GrDoacao grDoacao;
    private String nome;
    private String cpfCnpj;
    /**
     * Null until the form sets it, like the other filters, and passed as it is to both the count
     * query and the page query.
     */
    private Integer codigoBaixa;

    public void listar() {
        recuperarDoacao();
        // grDoacaoList stays null until recuperarDoacao runs, so that call must come first.
        grDoacaoList.setRowCount(ejbCampanhaDoacao.queryGrDoacaoFindByNomeCount(servicosApplicationMB.getEmpresa().getCodEmp(), getNome(), getCpfCnpj(), getCodigoBaixa()));
    }

    public void handleDialogClose() {
        grDoacao = null;
    }

    public LazyDataModel<GrDoacao> recuperarDoacao() {
        if (grDoacaoList == null) {
            grDoacaoList = new LazyDataModel<GrDoacao>() {
                public List<GrDoacao> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // If the new total is 4 and the paginator sits at first 10, the page query
                    // restarts at 0.
                    if (grDoacaoList.getRowCount() < first) {
                        first = 0;
                    }
                    return ejbCampanhaDoacao.queryGrDoacaoFindByNome(servicosApplicationMB.getEmpresa().getCodEmp(), getNome(), getCpfCnpj(), getCodigoBaixa(), first, pageSize);
                }

                @Override
                public Object getRowKey(GrDoacao object) {
                    return object.getGrDoacaoPK().getIdDoa();
                }

                @Override
                public GrDoacao getRowData(String rowKey) {
                    for (GrDoacao item : getWrappedData()) {
                        // Searches only the page last loaded, and returns null for an unknown key.
                        if (item.getGrDoacaoPK().getIdDoa() == (Integer.parseInt(rowKey))) {
                            return item;
                        }
                    }
                    return null;
                }
            };
        }
        return grDoacaoList;
    }

    public void imprimirBoleto() {
        // Reads the selection through getGrDoacao, so with nothing selected an empty GrDoacao is
        // passed to the service.
        Boleto boleto = ejbCampanhaDoacao.gerarBoleto(getGrDoacao());
        GeradorDeBoleto gerador = new GeradorDeBoleto(boleto);
        gerador.geraPDF("Boleto.pdf");
        // The whole PDF is held in memory as one byte array, and its length becomes Content-Length
        // below.
        byte[] bPDF = gerador.geraPDF();
        HttpServletResponse response = JsfUtil.getResponse();
        response.setBufferSize(10 * 1024);
        response.setContentType("application/pdf");
        // inline asks the browser to show the PDF instead of downloading it.
        response.setHeader("Content-Disposition", "inline; filename=boleto.pdf");

        BufferedOutputStream output = null;

        response.setContentLength(bPDF.length);

        try {
            output = new BufferedOutputStream(response.getOutputStream(), 10 * 1024);
            output.write(bPDF);
        } catch (IOException ex) {
            // A write failure is only logged, and the method still marks the response complete.
            Logger.getLogger(ConsultarDoacaoMB.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                    Logger.getLogger(ConsultarDoacaoMB.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }

        // Stops JSF from rendering the view into a response that already carries the PDF bytes.
        FacesContext.getCurrentInstance().responseComplete();
    }

    public void confirmarPagamento() {
        // The success message below is added only if this call returns without throwing.
        ejbCampanhaDoacao.confirmarPagamento(servicosApplicationMB.getEmpresa().getCodEmp(), getGrDoacao().getGrDoacaoPK().getIdDoa(), getGrDoacao().getPagamentoDoa());
        JsfUtil.addInfoMessage("formMessages",
                "br.com.zalleto.servicosweb.bundle.resources_messages", "doacao.pagamento.sucesso", null);
    }

    /**
     * EL sees the list as grDoacaoListList.
     */
    public LazyDataModel<GrDoacao> getGrDoacaoListList() {
        return grDoacaoList;
    }

    public void setGrDoacaoListList(LazyDataModel<GrDoacao> tbPedidoInformacaoList) {
        this.grDoacaoList = tbPedidoInformacaoList;
    }

    public GrDoacao getGrDoacao() {
        // After handleDialogClose, the next read starts over with a fresh empty donation.
        if (grDoacao == null) {
            grDoacao = new GrDoacao();
        }

        return grDoacao;
    }

    public void setGrDoacao(GrDoacao grDoacao) {
        this.grDoacao = grDoacao;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public Integer getCodigoBaixa() {
        return codigoBaixa;
    }

    public void setCodigoBaixa(Integer codigoBaixa) {
        this.codigoBaixa = codigoBaixa;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
