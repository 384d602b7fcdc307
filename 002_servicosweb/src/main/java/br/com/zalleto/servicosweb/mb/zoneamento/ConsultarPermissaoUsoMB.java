/*
 * Looks up properties and their zoning for the public use-permission query. At startup the bean
 * loads the tipologia and titulacao lists, reads the query type from configuration, derives the
 * input mask and creates a filter bound to the company code. consultar validates the filter,
 * formats the cadastro with the company mask and fetches matching properties. The first match is
 * checked automatically, and when it has a zone an ImobiliarioVO is built and the page scrolls to
 * the result. Otherwise the list stays available, and onImovelSelect runs the same check on the
 * row the user picks.
 */
package br.com.zalleto.servicosweb.mb.zoneamento;

import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.filtro.FiltroImobiliario;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.context.RequestContext;

@ManagedBean
@ViewScoped
public class ConsultarPermissaoUsoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB(name = "SessionBeanLogradouro")
    SessionBeanLogradouroLocal sessionBeanLogradouro;

    private List<IpCadIptu> imoveis;
    private List<CepTipologia> tipologiaList;
    private List<CepTitulacao> titulacaoList;
    private String mask;

    private TipoConsultaImovel tipoConsultaImovel;

    private ImobiliarioVO imobiliario;

    private IpCadIptu selecionado;

    private FiltroImobiliario filtro;

    @PostConstruct
    public void init() {
        tipologiaList = sessionBeanLogradouro.recuperarTipologiaFindAll();
        titulacaoList = sessionBeanLogradouro.recuperarTitulacaoFindAll();

        // The enum code stored in configuration decides which company mask
        // getMascaraNumeroConsultaImovel returns.
        tipoConsultaImovel = TipoConsultaImovel.get(servicosApplicationMB.getGrConfservicosweb().getTipoConsultaCsw());
        mask = iniciarMascara(getMascaraNumeroConsultaImovel());
        filtro = new FiltroImobiliario(servicosApplicationMB.getEmpresa().getCodEmp().intValue(), TipoConsultaImovel.get(servicosApplicationMB.getGrConfservicosweb().getTipoConsultaCsw()));
    }

    private String iniciarMascara(String mask) {
        // A mask is kept only if it contains a lowercase "a", and it is then lowercased. For
        // example, "99a.999" stays as it is, while "99.999" or "99.AA" give null and the input
        // gets no mask.
        return mask != null && !"".equals(mask) && mask.contains("a") ? mask.toLowerCase() : null;
    }

    public void consultar() {
        if (isConsultaValida()) {
            String numeroConsultaImovel = "";
            if (!Utils.isNullOrEmpty(filtro.getCadastro())) {
                // The typed cadastro is uppercased and formatted with the raw company mask, or
                // used as typed when the query type has no mask. It is written back into the
                // filter, so the field shows the formatted value.
                numeroConsultaImovel = getMascaraNumeroConsultaImovel() != null ? Formatacao.formatarMaskNumber(filtro.getCadastro().toUpperCase(), getMascaraNumeroConsultaImovel()) : filtro.getCadastro();
                filtro.setCadastro(numeroConsultaImovel);
            }

            this.imoveis = sessionBeanImobiliario.recuperarPermissaoUsoImovel(filtro);
            if (Utils.isNullOrEmpty(imoveis)) {
                JsfUtil.addWarnMessage(null, "br.com.zalleto.servicosweb.bundle.resources_public", "consultaPermissaoUso.imovelNaoEncontrado", null);
            } else {
                // Only the first result is validated here. If it has no zone, imoveis stays filled
                // so the user can pick another row.
                validarImobiliario(imoveis.get(0));
            }
        }
    }

    private boolean isConsultaValida() {
        boolean valido = true;
        // At least the cadastro or an address is required, and logradouro and numero must come
        // together. For example, a cadastro plus a logradouro without a numero skips the first
        // branch but fails the second with enderecoIncompleto.
        if (Utils.isNullOrEmpty(filtro.getCadastro()) && Utils.isNullOrEmpty(filtro.getImovel().getLograIpt()) && Utils.isNullOrEmpty(filtro.getImovel().getNumeroIpt())) {
            JsfUtil.addWarnMessage(null, "br.com.zalleto.servicosweb.bundle.resources_public", "consultaPermissaoUso.nenhumParametro", null);
            valido = false;
        } else if ((!Utils.isNullOrEmpty(filtro.getImovel().getLograIpt()) && Utils.isNullOrEmpty(filtro.getImovel().getNumeroIpt()))
                || (!Utils.isNullOrEmpty(filtro.getImovel().getNumeroIpt()) && Utils.isNullOrEmpty(filtro.getImovel().getLograIpt()))) {
            JsfUtil.addWarnMessage(null, "br.com.zalleto.servicosweb.bundle.resources_public", "consultaPermissaoUso.enderecoIncompleto", null);
            valido = false;
        }
        return valido;
    }

    private void validarImobiliario(IpCadIptu ipcadIptu) {
        if (ipcadIptu.getLiZonaUso() != null) {
            imobiliario = new ImobiliarioVO();
            imobiliario.setImovel(ipcadIptu);
            final RequestContext context = RequestContext.getCurrentInstance();
            // Relies on the page containing a component with client id "form:resultado".
            context.scrollTo("form:resultado");
            // Clearing the list hides the selection table once a valid property has been shown.
            this.imoveis = null;
        } else {
            JsfUtil.addWarnMessage(null, "br.com.zalleto.servicosweb.bundle.resources_public", "consultaPermissaoUso.zonaUsoVazia", null);
        }
    }

    public void onImovelSelect() {
        validarImobiliario(selecionado);
    }

    private String getMascaraNumeroConsultaImovel() {
        // CADASTRO uses the IPTU mask and INSCRICAO the matricula mask, while any other query type
        // gets null, which disables formatting in consultar.
        switch (tipoConsultaImovel) {
            case CADASTRO:
                return servicosApplicationMB.getEmpresa().getMasciptuEmp();
            case INSCRICAO:
                return servicosApplicationMB.getEmpresa().getMascmatriculaEmp();
            default:
                return null;
        }
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public List<IpCadIptu> getImoveis() {
        return imoveis;
    }

    public void setImoveis(List<IpCadIptu> imoveis) {
        this.imoveis = imoveis;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public ImobiliarioVO getImobiliario() {
        return imobiliario;
    }

    public void setImobiliario(ImobiliarioVO imobiliario) {
        this.imobiliario = imobiliario;
    }

    public IpCadIptu getSelecionado() {
        return selecionado;
    }

    public void setSelecionado(IpCadIptu selecionado) {
        this.selecionado = selecionado;
    }

    public List<CepTipologia> getTipologiaList() {
        return tipologiaList;
    }

    public void setTipologiaList(List<CepTipologia> tipologiaList) {
        this.tipologiaList = tipologiaList;
    }

    public List<CepTitulacao> getTitulacaoList() {
        return titulacaoList;
    }

    public void setTitulacaoList(List<CepTitulacao> titulacaoList) {
        this.titulacaoList = titulacaoList;
    }

    public FiltroImobiliario getFiltro() {
        return filtro;
    }

}
