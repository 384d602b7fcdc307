/*
 * Supports a paged street search and its related form state. pesquisar creates the PrimeFaces lazy
 * model if needed and sets its total from a company-scoped count query. The table then pulls pages
 * through load with the same code and name filters, and a null code is sent as 0. The street-type
 * list is fetched once on first read and cached, and setGrEndereco copies an address's street,
 * neighborhood and CEP into the filter fields. bairro, cep and isEmpresa are held for the view but
 * are not passed to either query.
 */
package br.com.zalleto.servicosweb.mb.localidade;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarLogradourosMB implements Serializable {
    private static final long serialVersionUID = 1L;
    private LazyDataModel<GrLogra> grLograList;
    /**
     * Cached after the first getTipoLogradouroList call; reiniciar clears it, so the next read
     * queries the EJB again.
     */
    private List<CodigoDescricao> tipoLogradouroList;
    private Integer codLog;
    private String nomeLog;
    
    /**
     * bairro and cep are filled by setGrEndereco or by the view, and are cleared by reiniciar.
     */
    private String bairro;
    private String cep;

    @EJB(name = "SessionBeanLogradouro")
    SessionBeanLogradouroLocal ejbLogradouro;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    
    /**
     * The view reads this flag through both isIsEmpresa and renderizarComponentesEmpresa, which
     * return the same value.
     */
    private boolean isEmpresa;

    public ConsultarLogradourosMB() {

    }

    /**
     * Resets every filter, the cached type list, the empresa flag and the model, so the next
     * search and the next type-list read start over.
     */
    public void reiniciar() {
        this.codLog = null;
        this.nomeLog = null;
        this.bairro = null;
        this.cep = null;
        this.tipoLogradouroList = null;
        this.isEmpresa = false;
        this.grLograList = null;
    }

    public void pesquisar() {
        // Creates the model on the first search so that setRowCount has a target; later searches
        // reuse it and only update the count.
        this.recuperarLogradouro();
        // The count query uses the same code-to-0 substitution as load, so the total and the pages
        // agree on which rows match.
        this.grLograList.setRowCount(this.ejbLogradouro.recuperarLogradouroRowCount(this.servicosSessionMB.getCodigoEmpresa(), this.servicosSessionMB.getEmpresa().getCnpjEmp(), this.getCodLog() != null ? this.getCodLog() : 0, this.getNomeLog()));
    }

    private LazyDataModel<GrLogra> recuperarLogradouro() {

        if (this.grLograList == null) {
            this.grLograList = new LazyDataModel<GrLogra>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<GrLogra> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Restarts at offset 0 when a narrower search leaves first past the new total;
                    // for example, first = 50 against 12 rows becomes 0.
                    if (ConsultarLogradourosMB.this.grLograList.getRowCount() < first) {
                        first = 0;
                    }
                    // Only codLog and nomeLog reach the query. They are read at each page request,
                    // so edits to them take effect on the next load.
                    return ConsultarLogradourosMB.this.ejbLogradouro.recuperarLogradouroPorParametros(ConsultarLogradourosMB.this.servicosSessionMB.getCodigoEmpresa(), ConsultarLogradourosMB.this.servicosSessionMB.getEmpresa().getCnpjEmp(), ConsultarLogradourosMB.this.getCodLog() != null ? ConsultarLogradourosMB.this.getCodLog() : 0, ConsultarLogradourosMB.this.getNomeLog(), first, pageSize);
                }
            };
        }
        return this.grLograList;
    }

    public LazyDataModel<GrLogra> getGrLograList() {
        return this.grLograList;
    }

    public void setGrLograList(LazyDataModel<GrLogra> grLograList) {
        this.grLograList = grLograList;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public Integer getCodLog() {
        return this.codLog;
    }

    public void setCodLog(Integer codLog) {
        this.codLog = codLog;
    }

    public String getNomeLog() {
        return this.nomeLog;
    }

    public void setNomeLog(String nomeLog) {
        this.nomeLog = nomeLog;
    }

    public List<CodigoDescricao> getTipoLogradouroList() {
        // A null field means the list is not loaded yet; if the EJB itself returns null, the
        // lookup is repeated on every read.
        if (this.tipoLogradouroList == null) {
            this.tipoLogradouroList = this.ejbLogradouro.recuperarTipoLogradouroList();
        }
        return this.tipoLogradouroList;
    }

    public void setTipoLogradouroList(List<CodigoDescricao> tipoLogradouroList) {
        this.tipoLogradouroList = tipoLogradouroList;
    }

    public boolean isIsEmpresa() {
        return this.isEmpresa;
    }

    public void setIsEmpresa(boolean isEmpresa) {
        this.isEmpresa = isEmpresa;
    }

    public boolean renderizarComponentesEmpresa() {
        return this.isEmpresa;
    }
    
    /**
     * Copia logradouro, bairro e CEP do endereco para os filtros da pesquisa.
     * @param grEndereco 
     */
    public void setGrEndereco(GrEndereco grEndereco) {
       // Overwrites the current name, bairro and cep filters with the address values; grEndereco
       // must be non-null, or this throws NullPointerException.
       this.nomeLog =  grEndereco.getLogradouroEnd();
       this.bairro =  grEndereco.getBairroEnd();
       this.cep =  grEndereco.getCepEnd();
    }
    
    public GrEndereco getGrEndereco(){
        return null;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    
}
