/*
 * Backs a paged search of the company's cartorio records filtered by CNPJ and name. pesquisar
 * creates the lazy model on first use and sets its row count from the service. The data table then
 * calls load for each page, which queries with the same company code and filter fields. Both the
 * count and the pages read cnpjCar and nomeCar at call time, so a changed filter reaches the row
 * count only when pesquisar runs again.
 */
package br.com.zalleto.servicosweb.mb.itbi;

import br.com.zalleto.servicosweb.business.itbi.SessionBeanCartorioLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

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
public class ConsultarCartorioMB implements Serializable{

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanCartorio")
    SessionBeanCartorioLocal sessionBeanCartorio;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Null until pesquisar first runs; created once and reused after that.
     */
    private LazyDataModel<GrCartorios> grCartoriosList;
    private String cnpjCar;
    private String nomeCar;

    public void pesquisar() {

        recuperarCartorio();

        try {

            // If the count fails, the exception skips setRowCount, so the model keeps its previous
            // row count.
            grCartoriosList.setRowCount(sessionBeanCartorio.recuperarGrCartoriosRowCount(servicosSessionMB.getCodigoEmpresa(), getCnpjCar(), getNomeCar()));
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("carnesMessages", ex);
            }
        }
    }

    private LazyDataModel<GrCartorios> recuperarCartorio() {
        if (grCartoriosList == null) {
            grCartoriosList = new LazyDataModel<GrCartorios>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<GrCartorios> load(int first, int pageSize, String sortField,
                        SortOrder sortOrder, Map<String, Object> filters) {

                    // When the requested offset lies beyond the known row count, paging restarts
                    // at 0. With 12 rows, first=20 loads from 0, but first=12 is kept because 12 <
                    // 12 is false.
                    if ((grCartoriosList.getRowCount()) < first) {
                        first = 0;
                    }

                    try {
                        // The filters are read through the bean's getters at load time, so they
                        // are the values submitted with the current request.
                        return sessionBeanCartorio.recuperarGrCartorios(servicosSessionMB.getCodigoEmpresa(), getCnpjCar(), getNomeCar(), first, pageSize);
                    } catch (ZalletoException ex) {
                        if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                            JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
                        } else {
                            JsfUtil.addErrorMessage("carnesMessages", ex);
                        }
                        return null;
                    }
                }
            };
        }
        return grCartoriosList;
    }

    public LazyDataModel<GrCartorios> getGrCartoriosList() {
        return grCartoriosList;
    }

    public void setGrCartoriosList(LazyDataModel<GrCartorios> grCartoriosList) {
        this.grCartoriosList = grCartoriosList;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public String getCnpjCar() {
        return cnpjCar;
    }

    public void setCnpjCar(String cnpjCar) {
        this.cnpjCar = cnpjCar;
    }

    public String getNomeCar() {
        return nomeCar;
    }

    public void setNomeCar(String nomeCar) {
        this.nomeCar = nomeCar;
    }

}
