package br.com.zalleto.servicosweb.vo.abertura;

import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.io.Serializable;
import java.util.List;

/**
 * Establishment data. estabelecido starts false, and every other field starts null until set.
 */
public class EstabelecimentoDTO implements Serializable {

    /**
     * A primitive, so it can never be null. getEstabelecidoAsString therefore always returns a
     * label.
     */
    protected boolean estabelecido;
    /**
     * The list is stored and returned as the same instance, so external changes to it show through
     * this object.
     */
    protected List<EnderecoViabilidadeDTO> enderecosViabilidade;
    protected List<DadosImovelDTO> informacoesImovel;
    protected CodigoDescricao tipoUnidade;
    protected List<CodigoDescricao> formasAtuacao;
    /**
     * Nothing here checks for duplicate CNAE entries or limits the list size.
     */
    protected List<CnaeDTO> cnaes;
    protected List<AtividadeAuxiliarDTO> atividadeAuxiliares;
    protected DadosComplementaresDTO dadosComplementares;
    protected String numeroInscricaoMunicipal;
    /**
     * Nothing here limits how many entries are marked principal, or requires that any entry is.
     */
    protected List<InscricaoImovelDTO> inscricaoImovel;

    /**
     * @return the estabelecido
     */
    public boolean isEstabelecido() {
        return estabelecido;
    }

    /**
     * @param estabelecido the estabelecido to set
     */
    public void setEstabelecido(boolean estabelecido) {
        this.estabelecido = estabelecido;
    }

    /**
     * @return the enderecosViabilidade
     */
    public List<EnderecoViabilidadeDTO> getEnderecosViabilidade() {
        return enderecosViabilidade;
    }

    /**
     * @param enderecosViabilidade the enderecosViabilidade to set
     */
    public void setEnderecosViabilidade(List<EnderecoViabilidadeDTO> enderecosViabilidade) {
        this.enderecosViabilidade = enderecosViabilidade;
    }

    /**
     * @return the informacoesImovel
     */
    public List<DadosImovelDTO> getInformacoesImovel() {
        return informacoesImovel;
    }

    /**
     * @param informacoesImovel the informacoesImovel to set
     */
    public void setInformacoesImovel(List<DadosImovelDTO> informacoesImovel) {
        this.informacoesImovel = informacoesImovel;
    }

    /**
     * @return the tipoUnidade
     */
    public CodigoDescricao getTipoUnidade() {
        return tipoUnidade;
    }

    /**
     * @param tipoUnidade the tipoUnidade to set
     */
    public void setTipoUnidade(CodigoDescricao tipoUnidade) {
        this.tipoUnidade = tipoUnidade;
    }

    /**
     * @return the formasAtuacao
     */
    public List<CodigoDescricao> getFormasAtuacao() {
        return formasAtuacao;
    }

    /**
     * @param formasAtuacao the formasAtuacao to set
     */
    public void setFormasAtuacao(List<CodigoDescricao> formasAtuacao) {
        this.formasAtuacao = formasAtuacao;
    }

    /**
     * @return the cnaes
     */
    public List<CnaeDTO> getCnaes() {
        return cnaes;
    }

    /**
     * @param cnaes the cnaes to set
     */
    public void setCnaes(List<CnaeDTO> cnaes) {
        this.cnaes = cnaes;
    }

    /**
     * @return the atividadeAuxiliares
     */
    public List<AtividadeAuxiliarDTO> getAtividadeAuxiliares() {
        return atividadeAuxiliares;
    }

    /**
     * @param atividadeAuxiliares the atividadeAuxiliares to set
     */
    public void setAtividadeAuxiliares(List<AtividadeAuxiliarDTO> atividadeAuxiliares) {
        this.atividadeAuxiliares = atividadeAuxiliares;
    }

    /**
     * @return the dadosComplementares
     */
    public DadosComplementaresDTO getDadosComplementares() {
        return dadosComplementares;
    }

    /**
     * @param dadosComplementares the dadosComplementares to set
     */
    public void setDadosComplementares(DadosComplementaresDTO dadosComplementares) {
        this.dadosComplementares = dadosComplementares;
    }

    /**
     * Maps the primitive flag to "Sim" or "Não". The default false yields "Não".
     */
    public String getEstabelecidoAsString() {
        return this.estabelecido ? "Sim" : "Não";
    }

    /**
     * @return the numeroInscricaoMunicipal
     */
    public String getNumeroInscricaoMunicipal() {
        return numeroInscricaoMunicipal;
    }

    /**
     * @param numeroInscricaoMunicipal the numeroInscricaoMunicipal to set
     */
    public void setNumeroInscricaoMunicipal(String numeroInscricaoMunicipal) {
        this.numeroInscricaoMunicipal = numeroInscricaoMunicipal;
    }

    /**
     * @return the inscricaoImovel
     */
    public List<InscricaoImovelDTO> getInscricaoImovel() {
        return inscricaoImovel;
    }

    /**
     * @param inscricaoImovel the inscricaoImovel to set
     */
    public void setInscricaoImovel(List<InscricaoImovelDTO> inscricaoImovel) {
        this.inscricaoImovel = inscricaoImovel;
    }

}
