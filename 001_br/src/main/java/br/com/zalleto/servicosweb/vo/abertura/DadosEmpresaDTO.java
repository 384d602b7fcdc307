package br.com.zalleto.servicosweb.vo.abertura;

import br.com.zalleto.servicosweb.enums.empresas.Enquadramento;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Mutable holder for company data with no validation in the setters. Reference fields start null
 * and simplesNacional starts false. Date and List values are stored and returned by reference, so
 * the caller and this object share the same mutable instances. Fields are protected, so subclasses
 * can read and write them without going through the accessors.
 */
public class DadosEmpresaDTO implements Serializable {

    protected SolicitanteDTO solicitante;
    protected String protocoloViabilidade;
    protected String protocoloReconsideracao;
    protected Date validadeViabilidade;
    protected CodigoDescricao orgaoRegistrador;
    /**
     * The list passed to setEventos is kept as is, not copied. Adding to the returned list changes
     * this object's contents.
     */
    protected List<CodigoDescricao> eventos;
    protected String numeroRegistro;
    protected String cnpj;
    /**
     * A Boolean rather than a primitive, so it can also be null. getMatrizAsString needs it to be
     * set first.
     */
    protected Boolean matriz;
    protected String razaoSocial;
    protected String nomeFantasia;
    protected String objetoSocial;
    protected CodigoDescricao naturezaJuridica;
    /**
     * Read by isMei and isEpp, which match on the code when present and on the description
     * otherwise.
     */
    protected CodigoDescricao enquadramento;
    protected EstabelecimentoDTO estabelecimento;
    protected List<SocioDTO> socios;
    protected Date dataSolicitacao;
    protected String orgaoResponsavelDeferimento;
    protected Date dataInicioOperacao;
    /**
     * Held as text, not as a Date. Nothing here parses or checks its format.
     */
    protected String dataAlteracao;
    /**
     * Kept as a String, so no numeric parsing, rounding or scale applies here.
     */
    protected String capitalSocial;
    /**
     * A String rather than a boolean; no set of accepted values is enforced here.
     */
    protected String teraEstabelecimento;
    /**
     * The flag and the two Simples dates below are set independently. Nothing here keeps them
     * consistent or checks that the start comes before the end.
     */
    protected boolean simplesNacional;
    protected Date dataInicioSimples;
    protected Date dataFimSimples;

    /**
     * @return the solicitante
     */
    public SolicitanteDTO getSolicitante() {
        return solicitante;
    }

    /**
     * @param solicitante the solicitante to set
     */
    public void setSolicitante(SolicitanteDTO solicitante) {
        this.solicitante = solicitante;
    }

    /**
     * @return the protocoloViabilidade
     */
    public String getProtocoloViabilidade() {
        return protocoloViabilidade;
    }

    /**
     * @param protocoloViabilidade the protocoloViabilidade to set
     */
    public void setProtocoloViabilidade(String protocoloViabilidade) {
        this.protocoloViabilidade = protocoloViabilidade;
    }

    /**
     * @return the protocoloReconsideracao
     */
    public String getProtocoloReconsideracao() {
        return protocoloReconsideracao;
    }

    /**
     * @param protocoloReconsideracao the protocoloReconsideracao to set
     */
    public void setProtocoloReconsideracao(String protocoloReconsideracao) {
        this.protocoloReconsideracao = protocoloReconsideracao;
    }

    /**
     * @return the validadeViabilidade
     */
    public Date getValidadeViabilidade() {
        return validadeViabilidade;
    }

    /**
     * @param validadeViabilidade the validadeViabilidade to set
     */
    public void setValidadeViabilidade(Date validadeViabilidade) {
        this.validadeViabilidade = validadeViabilidade;
    }

    /**
     * @return the orgaoRegistrador
     */
    public CodigoDescricao getOrgaoRegistrador() {
        return orgaoRegistrador;
    }

    /**
     * @param orgaoRegistrador the orgaoRegistrador to set
     */
    public void setOrgaoRegistrador(CodigoDescricao orgaoRegistrador) {
        this.orgaoRegistrador = orgaoRegistrador;
    }

    /**
     * @return the eventos
     */
    public List<CodigoDescricao> getEventos() {
        return eventos;
    }

    /**
     * @param eventos the eventos to set
     */
    public void setEventos(List<CodigoDescricao> eventos) {
        this.eventos = eventos;
    }

    /**
     * @return the cnpj
     */
    public String getCnpj() {
        return cnpj;
    }

    /**
     * @param cnpj the cnpj to set
     */
    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    /**
     * @return the matriz
     */
    public Boolean getMatriz() {
        return matriz;
    }

    /**
     * @param matriz the matriz to set
     */
    public void setMatriz(Boolean matriz) {
        this.matriz = matriz;
    }

    /**
     * @return the razaoSocial
     */
    public String getRazaoSocial() {
        return razaoSocial;
    }

    /**
     * @param razaoSocial the razaoSocial to set
     */
    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    /**
     * @return the objetoSocial
     */
    public String getObjetoSocial() {
        return objetoSocial;
    }

    /**
     * @param objetoSocial the objetoSocial to set
     */
    public void setObjetoSocial(String objetoSocial) {
        this.objetoSocial = objetoSocial;
    }

    /**
     * @return the naturezaJuridica
     */
    public CodigoDescricao getNaturezaJuridica() {
        return naturezaJuridica;
    }

    /**
     * @param naturezaJuridica the naturezaJuridica to set
     */
    public void setNaturezaJuridica(CodigoDescricao naturezaJuridica) {
        this.naturezaJuridica = naturezaJuridica;
    }

    /**
     * @return the enquadramento
     */
    public CodigoDescricao getEnquadramento() {
        return enquadramento;
    }

    /**
     * @param enquadramento the enquadramento to set
     */
    public void setEnquadramento(CodigoDescricao enquadramento) {
        this.enquadramento = enquadramento;
    }

    /**
     * @return the estabelecimento
     */
    public EstabelecimentoDTO getEstabelecimento() {
        return estabelecimento;
    }

    /**
     * @param estabelecimento the estabelecimento to set
     */
    public void setEstabelecimento(EstabelecimentoDTO estabelecimento) {
        this.estabelecimento = estabelecimento;
    }

    /**
     * @return the socios
     */
    public List<SocioDTO> getSocios() {
        return socios;
    }

    /**
     * @param socios the socios to set
     */
    public void setSocios(List<SocioDTO> socios) {
        this.socios = socios;
    }

    /**
     * Turns the matriz flag into the labels "Sim" or "Não".
     */
    public String getMatrizAsString() {
        // The Boolean is unboxed here, so matriz must be non-null before this is called.
        return this.matriz ? "Sim" : "Não";
    }

    /**
     * True only when the enquadramento resolves to MEI. A null enquadramento gives false.
     */
    public boolean isMei() {
        if (enquadramento == null) {
            return false;
        }

        // When the code is null or empty, the lookup falls back to the description text. A filled
        // code always wins over the description.
        if (Utils.isNullOrEmpty(enquadramento.getCodigo())) {
            return Enquadramento.MEI == Enquadramento.getPorDescricao(enquadramento.getDescricao());
        }

        // Any lookup result other than MEI gives false, including no match.
        return Enquadramento.MEI == Enquadramento.getPorCodigo(enquadramento.getCodigo());
    }

    /**
     * Same resolution rules as isMei, but matched against EPP. Null enquadramento gives false, and
     * a filled code takes precedence over the description.
     */
    public boolean isEpp() {
        if (enquadramento == null) {
            return false;
        }

        if (Utils.isNullOrEmpty(enquadramento.getCodigo())) {
            return Enquadramento.EPP == Enquadramento.getPorDescricao(enquadramento.getDescricao());
        }

        return Enquadramento.EPP == Enquadramento.getPorCodigo(enquadramento.getCodigo());
    }

    /**
     * @return the numeroRegistro
     */
    public String getNumeroRegistro() {
        return numeroRegistro;
    }

    /**
     * @param numeroRegistro the numeroRegistro to set
     */
    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }

    /**
     * @return the nomeFantasia
     */
    public String getNomeFantasia() {
        return nomeFantasia;
    }

    /**
     * @param nomeFantasia the nomeFantasia to set
     */
    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    /**
     * @return the dataSolicitacao
     */
    public Date getDataSolicitacao() {
        return dataSolicitacao;
    }

    /**
     * @param dataSolicitacao the dataSolicitacao to set
     */
    public void setDataSolicitacao(Date dataSolicitacao) {
        this.dataSolicitacao = dataSolicitacao;
    }

    /**
     * @return the orgaoResponsavelDeferimento
     */
    public String getOrgaoResponsavelDeferimento() {
        return orgaoResponsavelDeferimento;
    }

    /**
     * @param orgaoResponsavelDeferimento the orgaoResponsavelDeferimento to set
     */
    public void setOrgaoResponsavelDeferimento(String orgaoResponsavelDeferimento) {
        this.orgaoResponsavelDeferimento = orgaoResponsavelDeferimento;
    }

    /**
     * @return the dataInicioOperacao
     */
    public Date getDataInicioOperacao() {
        return dataInicioOperacao;
    }

    /**
     * @param dataInicioOperacao the dataInicioOperacao to set
     */
    public void setDataInicioOperacao(Date dataInicioOperacao) {
        this.dataInicioOperacao = dataInicioOperacao;
    }

    /**
     * @return the dataAlteracao
     */
    public String getDataAlteracao() {
        return dataAlteracao;
    }

    /**
     * @param dataAlteracao the dataAlteracao to set
     */
    public void setDataAlteracao(String dataAlteracao) {
        this.dataAlteracao = dataAlteracao;
    }

    /**
     * @return the capitalSocial
     */
    public String getCapitalSocial() {
        return capitalSocial;
    }

    /**
     * @param capitalSocial the capitalSocial to set
     */
    public void setCapitalSocial(String capitalSocial) {
        this.capitalSocial = capitalSocial;
    }

    /**
     * @return the teraEstabelecimento
     */
    public String getTeraEstabelecimento() {
        return teraEstabelecimento;
    }

    /**
     * @param teraEstabelecimento the teraEstabelecimento to set
     */
    public void setTeraEstabelecimento(String teraEstabelecimento) {
        this.teraEstabelecimento = teraEstabelecimento;
    }

    /**
     * @return the simplesNacional
     */
    public boolean isSimplesNacional() {
        return simplesNacional;
    }

    /**
     * @param simplesNacional the simplesNacional to set
     */
    public void setSimplesNacional(boolean simplesNacional) {
        this.simplesNacional = simplesNacional;
    }

    /**
     * @return the dataInicioSimples
     */
    public Date getDataInicioSimples() {
        return dataInicioSimples;
    }

    /**
     * @param dataInicioSimples the dataInicioSimples to set
     */
    public void setDataInicioSimples(Date dataInicioSimples) {
        this.dataInicioSimples = dataInicioSimples;
    }

    /**
     * @return the dataFimSimples
     */
    public Date getDataFimSimples() {
        return dataFimSimples;
    }

    /**
     * @param dataFimSimples the dataFimSimples to set
     */
    public void setDataFimSimples(Date dataFimSimples) {
        this.dataFimSimples = dataFimSimples;
    }

}
