/*
 * Carries the parameters of a debt query as one mutable object built by chaining. The static
 * factory returns an empty instance, and each com... method assigns one field and returns that
 * same instance, so calls can be strung together in any order. The getters hand the stored values
 * back unchanged. Nothing is checked or defaulted, so a field that is never set stays null, zero
 * or false. Calling the same com... method twice keeps only the last value.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;

import java.util.Date;
import java.util.List;

public class DebitoFiltroVO {
    
    private int codEmpDiv;
    private Modulo modulo;
    private String codCadDiv;
    /**
     * Stays false until comCertidao(true) is called on the chain.
     */
    private boolean certidao;
    private List<Integer> dividasRelacionadas;
    private String ufPrefeitura;
    private FiConfig fiConfig;
    private List<FiOutrasreceitas> outrasReceitas;
    private OuConfig outrasConfiguracoes;
    private List<Date> feriados;
    /**
     * Paging values: both stay zero unless comFirstResult or comMaxResults is called, and this
     * class puts no bound or sign check on either.
     */
    private int firstResult;
    private int maxResults;
    /**
     * These four settings are held as strings rather than booleans and are passed through exactly
     * as given, so any interpretation of their content happens wherever they are read.
     */
    private String debitosFiltradosConsulta;
    private String debitosFiltradosCertidao;
    private String debitosPermitidoEmissaoGuia;
    private String ignorarDebitosSuspensosCND;
    private GrConfservicosweb grConfservicosweb;
    private String numeroIntegracao;
    private int numeroGuia;
    
    /**
     * Starting point for a chain, for example
     * novoDebitoFiltroVO().comCodigoEmpresa(1).comModulo(m).comCertidao(true). It gives the same
     * result as calling the public no-argument constructor directly.
     */
    public static DebitoFiltroVO novoDebitoFiltroVO() {
        return new DebitoFiltroVO();
    }

    /**
     * Writes codEmpDiv, the field that getCodEmpDiv reads back. The setter and getter names
     * differ, but they refer to the same value.
     */
    public DebitoFiltroVO comCodigoEmpresa(int codEmp) {
        this.codEmpDiv = codEmp;
        return this;
    }
    
    public int getCodEmpDiv() {
        return codEmpDiv;
    }

    public Modulo getModulo() {
        return modulo;
    }

    public DebitoFiltroVO comModulo(Modulo modulo) {
        this.modulo = modulo;
        return this;
    }

    public String getCodCadDiv() {
        return codCadDiv;
    }

    public DebitoFiltroVO comCodigoCadastro(String codCadDiv) {
        this.codCadDiv = codCadDiv;
        return this;
    }

    public boolean isCertidao() {
        return certidao;
    }

    public DebitoFiltroVO comCertidao(boolean certidao) {
        this.certidao = certidao;
        return this;
    }

    public List<Integer> getDividasRelacionadas() {
        return dividasRelacionadas;
    }

    /**
     * Stores the list reference itself rather than a copy, so later changes the caller makes to
     * that list are seen through getDividasRelacionadas. The same holds for the other list-taking
     * com... methods.
     */
    public DebitoFiltroVO comListaDividasRelacionadas(List<Integer> dividasRelacionadas) {
        this.dividasRelacionadas = dividasRelacionadas;
        return this;
    }

    public String getUfPrefeitura() {
        return ufPrefeitura;
    }

    public DebitoFiltroVO comUfPrefeitura(String ufPrefeitura) {
        this.ufPrefeitura = ufPrefeitura;
        return this;
    }

    public int getFirstResult() {
        return firstResult;
    }

    public DebitoFiltroVO comFirstResult(int firstResult) {
        this.firstResult = firstResult;
        return this;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public DebitoFiltroVO comMaxResults(int maxResults) {
        this.maxResults = maxResults;
        return this;
    }

    public FiConfig getFiConfig() {
        return fiConfig;
    }

    public DebitoFiltroVO comFiConfig(FiConfig fiConfig) {
        this.fiConfig = fiConfig;
        return this;
    }

    public List<FiOutrasreceitas> getOutrasReceitas() {
        return outrasReceitas;
    }

    public DebitoFiltroVO comListaFiOutrasreceitas(List<FiOutrasreceitas> outrasReceitas) {
        this.outrasReceitas = outrasReceitas;
        return this;
    }

    public List<Date> getFeriados() {
        return feriados;
    }

    /**
     * Null is accepted and stored, so readers of getFeriados must allow for a missing list.
     */
    public DebitoFiltroVO comListaFeriados(List<Date> feriados) {
        this.feriados = feriados;
        return this;
    }

    public OuConfig getOutrasConfiguracoes() {
        return outrasConfiguracoes;
    }

    public DebitoFiltroVO comOutrasConfiguracoes(OuConfig outrasConfiguracoes) {
        this.outrasConfiguracoes = outrasConfiguracoes;
        return this;
    }

    public String getDebitosFiltradosConsulta() {
        return debitosFiltradosConsulta;
    }

    public DebitoFiltroVO comDebitosFiltradosConsulta(String debitosFiltradosConsulta) {
        this.debitosFiltradosConsulta = debitosFiltradosConsulta;
        return this;
    }

    public String getDebitosFiltradosCertidao() {
        return debitosFiltradosCertidao;
    }

    public DebitoFiltroVO comDebitosFiltradosCertidao(String debitosFiltradosCertidao) {
        this.debitosFiltradosCertidao = debitosFiltradosCertidao;
        return this;
    }

    public String getDebitosPermitidoEmissaoGuia() {
        return debitosPermitidoEmissaoGuia;
    }

    public DebitoFiltroVO comDebitosPermitidoEmissaoGuia(String debitosPermitidoEmissaoGuia) {
        this.debitosPermitidoEmissaoGuia = debitosPermitidoEmissaoGuia;
        return this;
    }

    public String getIgnorarDebitosSuspensosCND() {
        return ignorarDebitosSuspensosCND;
    }

    public DebitoFiltroVO comIgnorarDebitosSuspensosCND(String ignorarDebitosSuspensosCND) {
        this.ignorarDebitosSuspensosCND = ignorarDebitosSuspensosCND;
        return this;
    }

    public GrConfservicosweb getGrConfservicosweb() {
        return grConfservicosweb;
    }

    public DebitoFiltroVO comGrConfservicosweb(GrConfservicosweb grConfservicosweb) {
        this.grConfservicosweb = grConfservicosweb;
        return this;
    }
    
    public int getNumeroGuia() {
        return numeroGuia;
    }
    
    public DebitoFiltroVO comNumeroGuia(int numeroGuia) {
        this.numeroGuia = numeroGuia;
        return this;
    }
    
    public String getNumeroIntegracao() {
        return numeroIntegracao;
    }
    
    public DebitoFiltroVO comNumeroIntegracao(String numeroIntegracao) {
        this.numeroIntegracao = numeroIntegracao;
        return this;
    }
}
