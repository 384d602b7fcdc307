/*
 * Lists protested debts for the logged user's cartorio and turns a selected debt into a PDF
 * payment slip. listar builds the lazy model once and sets its row count using the same filters
 * the page loads use, both scoped by the company code and the user's cartorio code.
 * selecionarProtesto generates the collection bulletin for the chosen row and picks the guide type
 * from the convenios returned. gerarBoleto renders the bulletin and type that selecionarProtesto
 * stored, so it depends on that call having succeeded. handleDialogClose clears only the
 * selection.
 */
package br.com.zalleto.servicosweb.mb.itbi;

import br.com.zalleto.servicosweb.business.financeiro.SessionBeanProtestosLocal;
import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.ProtestoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarDividasProtestadasMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB
    private SessionBeanProtestosLocal ejbProtesto;

    @ManagedProperty("#{loginMB}")
    private LoginMB loginMB;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Set by selecionarProtesto and read by gerarBoleto.
     */
    private BoletimArrecadacaoVO boletimArrecadacaoVO;
    private LazyDataModel<ProtestoVO> protestoList;
    private ProtestoVO protestoSelecionado;
    private String cpfCnpj;
    private String nome;
    private String endereco;
    private String numero;
    private List<FiConvenio> convenios;
    private TipoGuia tipoGuia;
    /**
     * Passed to gerarBoletimArrecadacao. After a selection it becomes the first convenio returned,
     * so it is the value used by the next selection.
     */
    private FiConvenio convenio;

    public void listar() {
        recuperarProtestos();
        // Requires a logged user whose ItbiVO is set, because the cartorio code comes from it; the
        // filter order and the two zeros match the page query.
        protestoList.setRowCount(ejbProtesto.recuperarDividasProtestadasRowCount(servicosApplicationMB.getEmpresa().getCodEmp(),
                loginMB.getUsuarioLogado().getItbiVO().getCartorioCodigo(), 0, 0, getCpfCnpj(), getNome(), getEndereco(), getNumero()));
    }

    private void recuperarProtestos() {
        if (protestoList == null) {
            protestoList = new LazyDataModel<ProtestoVO>() {

                @Override
                public List<ProtestoVO> load(int first, int pageSize, String sortField,
                        SortOrder sortOrder, Map<String, Object> filters) {

                    // When the requested offset lies beyond the known row count, paging restarts
                    // at 0: with 8 rows, first=10 loads from 0.
                    if ((protestoList.getRowCount()) < first) {
                        first = 0;
                    }

                    return ejbProtesto.recuperarDividasProtestadas(servicosApplicationMB.getEmpresa().getCodEmp(),
                            loginMB.getUsuarioLogado().getItbiVO().getCartorioCodigo(), 0, 0, getCpfCnpj(), getNome(),
                            getEndereco(), getNumero(), first, pageSize);
                }

                // A chave da linha é o código da dívida (codFdc)
                @Override
                public ProtestoVO getRowData(String rowKey) {
                    // Searches only the rows of the current page. rowKey must parse as an int, and
                    // a key that is not on the page returns null; key "105" matches the item whose
                    // codFdc is 105.
                    for (ProtestoVO item : getWrappedData()) {
                        if (item.getCodFdc().intValue() == Integer.parseInt(rowKey)) {
                            return item;
                        }
                    }
                    return null;
                }

                @Override
                public Object getRowKey(ProtestoVO object) {
                    // The key returned here becomes the string that getRowData parses back, so
                    // both must keep using codFdc.
                    return object.getCodFdc();
                }
            };
        }
    }

    /**
     * Only the selection is cleared; the bulletin, convenios and guide type stay until the next
     * selection.
     */
    public void handleDialogClose() {
        setProtestoSelecionado(null);
    }

    public void selecionarProtesto() {
        try {
            // The bulletin is generated with the convenio held before this call; only afterwards
            // is the convenio list refreshed for the selected debt's codModFdc.
            boletimArrecadacaoVO = ejbProtesto.gerarBoletimArrecadacao(servicosApplicationMB.getEmpresa(), getProtestoSelecionado(), convenio);
            // The guide type defaults to GUIA_ARRECADACAO. It switches to FICHA_COMPENSACAO,
            // together with the first convenio, only when at least one convenio is returned.
            setTipoGuia(TipoGuia.GUIA_ARRECADACAO);
            setConvenios(ejbProtesto.recuperarConvenios(servicosApplicationMB.getEmpresa().getCodEmp(), protestoSelecionado.getCodModFdc(), boletimArrecadacaoVO));
            if (getConvenios() != null && !getConvenios().isEmpty()) {
                setTipoGuia(TipoGuia.FICHA_COMPENSACAO);
                convenio = getConvenios().get(0);
            }
        } catch (ZalletoException | ParseException e) {
            // The multi-catch is split so that ZalletoException goes through its own handler.
            if (e instanceof ZalletoException) {
                // ZalletoException goes through its own handler, while ParseException is shown
                // directly in formMessages.
                JsfUtil.tratarZalletoException((ZalletoException) e);
            } else {
                JsfUtil.addErrorMessage("formMessages", e);
            }
        }
    }

    public void gerarBoleto() {
        try {
            // The title is the fixed prefix plus the debt code. The company address is joined as
            // street, number and neighborhood, for example "Rua A, 10 - Centro". The PDF is
            // written to the current HTTP response.
            RelatoriosServicosWeb.gerarPDFStreamCertidaoProtesto(tipoGuia.getTipo(), boletimArrecadacaoVO,
                    "CERTID\u00c3O DE D\u00c9BITOS N\u00ba : ".concat(getProtestoSelecionado().getCodFdc().toString()),
                    servicosApplicationMB.getEmpresa().getLogoEmp(), servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - "
                    + servicosApplicationMB.getEmpresa().getBairroEmp(), JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            // The failure is both logged at SEVERE and shown to the user in formMessages.
            Logger.getLogger(ConsultarDividasProtestadasMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    public LazyDataModel<ProtestoVO> getProtestoList() {
        return protestoList;
    }

    public void setProtestoList(LazyDataModel<ProtestoVO> protestoList) {
        this.protestoList = protestoList;
    }

    public ProtestoVO getProtestoSelecionado() {
        return protestoSelecionado;
    }

    public void setProtestoSelecionado(ProtestoVO protestoSelecionado) {
        this.protestoSelecionado = protestoSelecionado;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public FiConvenio getConvenio() {
        return convenio;
    }

    public void setConvenio(FiConvenio convenio) {
        this.convenio = convenio;
    }

    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public List<FiConvenio> getConvenios() {
        return convenios;
    }

    public void setConvenios(List<FiConvenio> convenios) {
        this.convenios = convenios;
    }

    public TipoGuia getTipoGuia() {
        // Falls back to FICHA_COMPENSACAO while no type has been set, so the page has a value
        // before any selection.
        return tipoGuia != null ? tipoGuia : TipoGuia.FICHA_COMPENSACAO;
    }

    public void setTipoGuia(TipoGuia tipoGuia) {
        this.tipoGuia = tipoGuia;
    }

}
