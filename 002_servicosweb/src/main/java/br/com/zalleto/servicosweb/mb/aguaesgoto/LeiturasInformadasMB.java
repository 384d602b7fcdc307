/*
 * Lets the user behind the session's water installation enter meter readings. init loads the
 * installation's full record once per view. If the record is a development, the view gets a lazily
 * paged table of readings. Otherwise it gets a single reading record to fill in. Rows edited in
 * the table are collected through atualizarLeiturasEditadas. They are saved by salvar(), or
 * automatically by the table's load method before it fetches another page. Service failures become
 * faces messages built from the exception's bundle key, or the generic error key when there is
 * none.
 */
package br.com.zalleto.servicosweb.mb.aguaesgoto;

import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.agua.AgLeiturasInfo;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.primefaces.BaseEntityDataModel;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class LeiturasInformadasMB implements Serializable {

    private static final long serialVersionUID = 1L;

    private Double leituraAtual;
    private AgLeiturasInfo agLeiturasInfo;
    /**
     * Lazy paged table used only for developments; created once by recuperarLeiturasEmpreendimento
     * and kept for the life of the view.
     */
    private BaseEntityDataModel<AgLeiturasInfo> leiturasEmpreendimento;
    /**
     * Rows of the current page that the user changed; null or empty means nothing is pending, and
     * it is reset to null after each save.
     */
    private List<AgLeiturasInfo> leiturasEmpreendimentoEditadas;

    @EJB(name="SessionBeanAguaEsgoto")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgoto;
    
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    
    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    private AguaEsgotoVO aguaEsgoto;    
    
    @PostConstruct
    public void init(){
        try {
            // If this call throws, aguaEsgoto stays null, which is what salvar() checks before
            // doing anything.
            aguaEsgoto = sessionBeanAguaEsgoto.recuperarAguaEsgotoVOCompleto(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getNumeroInstalacaoAgua());
            if(aguaEsgoto.isEmpreendimento()){
                listar();
                // listar only builds the model and fetches no rows, so the total is set here; the
                // paginator needs it to work out the page count.
                leiturasEmpreendimento.setRowCount(sessionBeanAguaEsgoto.countLeiturasEmpreeendimento(servicosSessionMB.getNumeroInstalacaoAgua()));
            }else {
                agLeiturasInfo = sessionBeanAguaEsgoto.gerarLeituraInformada(servicosApplicationMB.getEmpresa().getCodEmp(), aguaEsgoto);
            }
        } catch (ZalletoException e) {
            // A null or empty bundle key falls back to the generic msg.erro.geral message, so the
            // user always sees some error.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages","br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages","br.com.zalleto.servicosweb.bundle.resources_messages", "msg.erro.geral", null);
            }
        }
    }


	public void salvar(){
        // Null here means init failed to load the installation, so there is nothing to decide the
        // save path on.
        if (aguaEsgoto == null) {
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "msg.erro.geral", null);
            return;
        }
        try {
            if(aguaEsgoto.isEmpreendimento()){
                // Saves only the edited rows of the visible page and shows the success message
                // even when no row was edited.
                salvar(true);
            }else {
                sessionBeanAguaEsgoto.salvarLeituraInformada(agLeiturasInfo);
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.cadastro.sucesso", null);
            }
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "msg.erro.geral", null);
            }
        }
    }
	
	public void listar(){
	    recuperarLeiturasEmpreendimento();
    }
	
    /**
     * Builds the model on the first call only; later calls return the same instance, so the row
     * count set in init stays with it.
     */
    private BaseEntityDataModel<AgLeiturasInfo> recuperarLeiturasEmpreendimento() {
        if (leiturasEmpreendimento == null) {
            leiturasEmpreendimento = new BaseEntityDataModel<AgLeiturasInfo>() {
                @Override
                public List<AgLeiturasInfo> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    validarPaginaEditada();
                    // Any message already queued in this request, such as an earlier error, stops
                    // the fetch, and the user stays on the current page.
                    if(JsfUtil.getContext().getMessageList().isEmpty()){
                        // A start offset past the total restarts at the first page; for example,
                        // with 15 rows and first = 20, the query starts at 0.
                        if (leiturasEmpreendimento.getRowCount() < first){
                            first = 0;
                        }
                        try {
                            // The edits of the page being left are saved before the next page
                            // replaces it.
                            salvar(false);
                            return sessionBeanAguaEsgoto.gerarLeiturasEmpreendimento(servicosSessionMB.getNumeroInstalacaoAgua(), first, pageSize);
                        } catch (ZalletoException e) {
                            // After the error is queued, execution falls through and the rows
                            // already shown are returned again.
                            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
                        }
                    }
                    // Reached when messages are queued or the fetch failed, so the table keeps its
                    // current rows.
                    return leiturasEmpreendimento.getWrappedData();
                }
            };
        }
        return leiturasEmpreendimento;
    }
	
	public void salvar(Boolean exibirMsg) throws ZalletoException{
        if (leiturasEmpreendimentoEditadas != null && !leiturasEmpreendimentoEditadas.isEmpty()) {
            // Works on a copy so that retainAll below cannot shrink the list the table is
            // displaying.
            List<AgLeiturasInfo> listaPagina = new ArrayList<>(leiturasEmpreendimento.getWrappedData().size());
            for(AgLeiturasInfo leitura : leiturasEmpreendimento.getWrappedData()){
                listaPagina.add(leitura);
            }
            // Keeps only the page rows that were edited, matched by equals; for example, a page of
            // 10 rows with 2 edits sends 2 rows.
            listaPagina.retainAll(leiturasEmpreendimentoEditadas);
            sessionBeanAguaEsgoto.salvarLeituraInformada(listaPagina);
            // Cleared so the same edits are not sent again on the next page change or save.
            leiturasEmpreendimentoEditadas = null;
            listaPagina = null;
        }
        // The message depends only on the flag, so it appears even when no rows were pending.
        if(exibirMsg){
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.cadastro.sucesso", null);
        }
    }

    /**
     * Called once per edited row; a row already in the list, by equals, is not added a second
     * time.
     */
    public void atualizarLeiturasEditadas(AgLeiturasInfo agLeiturasInfo) {
        if (leiturasEmpreendimentoEditadas==null) {
            leiturasEmpreendimentoEditadas = new ArrayList<>();
        }
        if (!leiturasEmpreendimentoEditadas.contains(agLeiturasInfo)) {
            leiturasEmpreendimentoEditadas.add(agLeiturasInfo);
        }
    }

    public void validarPaginaEditada() {
        if (leiturasEmpreendimento.getWrappedData() != null) {
            for (AgLeiturasInfo info :  leiturasEmpreendimento.getWrappedData()){
                
            }
        }
    }
	
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }
    
    public Double getLeituraAtual() {
        return leituraAtual;
    }

    public void setLeituraAtual(Double leituraAtual) {
        this.leituraAtual = leituraAtual;
    }

    public AgLeiturasInfo getAgLeiturasInfo() {
        return agLeiturasInfo;
    }

    public void setAgLeiturasInfo(AgLeiturasInfo agLeiturasInfo) {
        this.agLeiturasInfo = agLeiturasInfo;
    }

    public BaseEntityDataModel<AgLeiturasInfo> getLeiturasEmpreendimento() {
        return leiturasEmpreendimento;
    }

    public void setLeiturasEmpreendimento(BaseEntityDataModel<AgLeiturasInfo> leiturasEmpreendimento) {
        this.leiturasEmpreendimento = leiturasEmpreendimento;
    }

    public AguaEsgotoVO getAguaEsgoto() {
        return aguaEsgoto;
    }
}
