/*
 * One unit entry of a request: four boxed Double measurements and a TipoUnidadeDTO, all set and
 * read without checks.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

public class SolicitacaoUnidadeDTO {
    /**
     * The measurements are boxed, so each can be null as well as hold a number. No unit, sign or
     * range is enforced, which means a negative or NaN value is stored as given.
     */
    private Double areaTerreno;
    private Double areaEstabelecimento;
    private Double areaImovel;
    private Double testada;
    private TipoUnidadeDTO tipoUnidade;

    public Double getAreaTerreno() {
        return areaTerreno;
    }

    public void setAreaTerreno(Double areaTerreno) {
        this.areaTerreno = areaTerreno;
    }

    public Double getAreaEstabelecimento() {
        return areaEstabelecimento;
    }

    public void setAreaEstabelecimento(Double areaEstabelecimento) {
        this.areaEstabelecimento = areaEstabelecimento;
    }

    public Double getAreaImovel() {
        return areaImovel;
    }

    public void setAreaImovel(Double areaImovel) {
        this.areaImovel = areaImovel;
    }

    public Double getTestada() {
        return testada;
    }

    public void setTestada(Double testada) {
        this.testada = testada;
    }

    public TipoUnidadeDTO getTipoUnidade() {
        return tipoUnidade;
    }

    public void setTipoUnidade(TipoUnidadeDTO tipoUnidade) {
        this.tipoUnidade = tipoUnidade;
    }
}
