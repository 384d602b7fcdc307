/*
 * Holds one application-wide set of configuration objects: the company record, web-service
 * settings, other-revenue settings and list, holidays, financial settings and a message bundle. It
 * also formats registration codes with the company's masks. The setters replace the shared values,
 * so they must run before the formatting methods. Those methods read grCadEmpresa, and
 * getDtLimiteUltimoVencAno reads grConfservicosweb, without a null check. Each formatter picks a
 * mask by lookup kind and passes the upper-cased code to Formatacao.formatarMaskNumber.
 */
package br.com.zalleto.servicosweb.application;

import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.enterprise.context.ApplicationScoped;

import org.apache.commons.lang3.StringUtils;

@ApplicationScoped
public class SrvAppContext implements Serializable {

    private String realPath;
    /**
     * Supplies the water, matricula, IPTU and mobiliario masks read by all three formatters, so it
     * must be set before any of them is called.
     */
    private GrCadEmpresa grCadEmpresa;
    private GrConfservicosweb grConfservicosweb;
    private OuConfig outrasConfiguracoes;
    private List<FiOutrasreceitas> outrasReceitas;
    private List<Date> feriados;
    private FiConfig configuracoes;
    private ResourceBundle resourceBundle;

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public GrCadEmpresa getGrCadEmpresa() {
        return grCadEmpresa;
    }

    public void setGrCadEmpresa(GrCadEmpresa grCadEmpresa) {
        this.grCadEmpresa = grCadEmpresa;
    }

    public GrConfservicosweb getGrConfservicosweb() {
        return grConfservicosweb;
    }

    public void setGrConfservicosweb(GrConfservicosweb grConfservicosweb) {
        this.grConfservicosweb = grConfservicosweb;
    }

    public OuConfig getOutrasConfiguracoes() {
        return outrasConfiguracoes;
    }

    public void setOutrasConfiguracoes(OuConfig outrasConfiguracoes) {
        this.outrasConfiguracoes = outrasConfiguracoes;
    }

    public List<FiOutrasreceitas> getOutrasReceitas() {
        return outrasReceitas;
    }

    public void setOutrasReceitas(List<FiOutrasreceitas> outrasReceitas) {
        this.outrasReceitas = outrasReceitas;
    }

    public List<Date> getFeriados() {
        return feriados;
    }

    public void setFeriados(List<Date> feriados) {
        this.feriados = feriados;
    }

    public FiConfig getConfiguracoes() {
        return configuracoes;
    }

    public void setConfiguracoes(FiConfig configuracoes) {
        this.configuracoes = configuracoes;
    }

    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }

    public void setResourceBundle(ResourceBundle resourceBundle) {
        this.resourceBundle = resourceBundle;
    }

    /**
     * The water mask is applied only when it is non-null and StringUtils.isNumeric accepts it;
     * otherwise the code is returned as given. When the mask is applied, codigoCadastro must be
     * non-null because toUpperCase is called on it.
     */
    public String formatarCodigoAgua(String codigoCadastro) {
        return grCadEmpresa.getMascaguaEmp() != null && StringUtils.isNumeric(grCadEmpresa.getMascaguaEmp())
                ? Formatacao.formatarMaskNumber(codigoCadastro.toUpperCase(), grCadEmpresa.getMascaguaEmp())
                : codigoCadastro;
    }
    
    /**
     * INSCRICAO and both CPF/CNPJ inscription kinds use the getMascmatriculaEmp mask.
     */
    public String formatarCodigoImovel(String codigoCadastro, TipoConsultaImovel tipoConsultaImovel) {
        String mascara;
        switch (tipoConsultaImovel) {
            case INSCRICAO:
            case CPF_CNPJ_INSCRICAO:
            case CPF_CNPJ_OU_INSCRICAO:
                mascara = grCadEmpresa.getMascmatriculaEmp();
                break;
            // Every other TipoConsultaImovel value falls here and uses the getMasciptuEmp mask.
            // Formatting then happens only when Utils.isNullOrEmpty rejects neither the mask nor
            // the code; otherwise the code passes through unchanged.
            default:
                mascara = grCadEmpresa.getMasciptuEmp();
                break;
        }
        return !Utils.isNullOrEmpty(mascara) && !Utils.isNullOrEmpty(codigoCadastro)
                ? Formatacao.formatarMaskNumber(codigoCadastro.toUpperCase(), mascara)
                : codigoCadastro;
    }
    
    /**
     * Only CADASTRO and CPF_CNPJ_CADASTRO lookups are masked, using the mobiliario mask
     * lower-cased first. Any other kind leaves mascara null and returns the code untouched. For
     * the two masked kinds, getMascmobiEmp must be non-null because there is no empty check before
     * toLowerCase.
     */
    public String formatarCodigoMobiliario(String codigoCadastro, TipoConsultaMobil tipoConsultaMobil) {
        String mascara;
        switch (tipoConsultaMobil) {
            case CADASTRO:
            case CPF_CNPJ_CADASTRO:
                mascara = grCadEmpresa.getMascmobiEmp().toLowerCase();
                break;
            default:
                mascara = null;
                break;
        }
        return mascara != null ? Formatacao.formatarMaskNumber(codigoCadastro.toUpperCase(), mascara) : codigoCadastro;
    }

    /**
     * Returns null when no December day is configured.
     */
    public Date getDtLimiteUltimoVencAno() {
        if (grConfservicosweb.getDiaultimovencimentodezembroCsw() != null) {
            Calendar hj = Calendar.getInstance();
            // Sets the configured day of December in the current year at 00:00:00 in the default
            // calendar, so a setting of 20 gives 20 December of this year. A lenient Calendar
            // rolls a day above 31 over into January of the next year.
            hj.set(hj.get(Calendar.YEAR), Calendar.DECEMBER, grConfservicosweb.getDiaultimovencimentodezembroCsw(), 0, 0, 0);
            return hj.getTime();
        } else {
            return null;
        }
    }

}
