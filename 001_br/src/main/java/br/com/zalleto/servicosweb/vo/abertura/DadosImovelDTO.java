package br.com.zalleto.servicosweb.vo.abertura;

import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Measurements of a property. Every field starts null and is stored as given.
 */
public class DadosImovelDTO implements Serializable {

    /**
     * The BigDecimal areas get no check on sign, scale or unit here, and no relation between them
     * is enforced. For example, areaEstabelecimento may exceed areaImovel.
     */
    private BigDecimal areaImovel;
    private BigDecimal areaEstabelecimento;
    private BigDecimal areaTerreno;
    private BigDecimal comprimentoTestada;
    /**
     * An Integer rather than an int, so "not informed" (null) stays distinct from zero employees.
     */
    private Integer numeroFuncionario;
    private CodigoDescricao responsavelInformacao;

    /**
     * @return the areaImovel
     */
    public BigDecimal getAreaImovel() {
        return areaImovel;
    }

    /**
     * @param areaImovel the areaImovel to set
     */
    public void setAreaImovel(BigDecimal areaImovel) {
        this.areaImovel = areaImovel;
    }

    /**
     * @return the areaEstabelecimento
     */
    public BigDecimal getAreaEstabelecimento() {
        return areaEstabelecimento;
    }

    /**
     * @param areaEstabelecimento the areaEstabelecimento to set
     */
    public void setAreaEstabelecimento(BigDecimal areaEstabelecimento) {
        this.areaEstabelecimento = areaEstabelecimento;
    }

    /**
     * @return the areaTerreno
     */
    public BigDecimal getAreaTerreno() {
        return areaTerreno;
    }

    /**
     * @param areaTerreno the areaTerreno to set
     */
    public void setAreaTerreno(BigDecimal areaTerreno) {
        this.areaTerreno = areaTerreno;
    }

    /**
     * @return the comprimentoTestada
     */
    public BigDecimal getComprimentoTestada() {
        return comprimentoTestada;
    }

    /**
     * @param comprimentoTestada the comprimentoTestada to set
     */
    public void setComprimentoTestada(BigDecimal comprimentoTestada) {
        this.comprimentoTestada = comprimentoTestada;
    }

    /**
     * @return the numeroFuncionario
     */
    public Integer getNumeroFuncionario() {
        return numeroFuncionario;
    }

    /**
     * @param numeroFuncionario the numeroFuncionario to set
     */
    public void setNumeroFuncionario(Integer numeroFuncionario) {
        this.numeroFuncionario = numeroFuncionario;
    }

    /**
     * @return the responsavelInformacao
     */
    public CodigoDescricao getResponsavelInformacao() {
        return responsavelInformacao;
    }

    /**
     * @param responsavelInformacao the responsavelInformacao to set
     */
    public void setResponsavelInformacao(CodigoDescricao responsavelInformacao) {
        this.responsavelInformacao = responsavelInformacao;
    }

}
