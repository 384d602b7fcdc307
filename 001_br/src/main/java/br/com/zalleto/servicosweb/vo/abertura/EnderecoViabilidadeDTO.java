/*
 * Holds one establishment address as plain get/set properties, plus a lookup that scans the
 * attached property inscriptions for the one flagged principal. Coded values such as street type,
 * municipality and information source are CodigoDescricao pairs, and the rest of the address is
 * free text. Nothing is validated or normalised, and fields stay null until set.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.io.Serializable;
import java.util.List;

/**
 * Address of an establishment from the feasibility (viabilidade) or municipal registration data,
 * with its property inscriptions.
 */
public class EnderecoViabilidadeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Street type as a code/description pair, kept apart from the street name in logradouro.
     */
    private CodigoDescricao tipoLogradouro;
    private String logradouro;
    private String numero;
    private String complemento;
    private String bairro;
    /**
     * CEP kept as text, so leading zeros and any formatting survive as given.
     */
    private String cep;
    private CodigoDescricao municipio;
    private String uf;
    private String referencia;
    private CodigoDescricao responsavelInformacao;
    private List<ComplementoDTO> complementos;
    /**
     * Inscriptions by sector, block and lot; getInscricaoPrincipal searches this list.
     */
    private List<InscricaoImovelDTO> inscricaoSetorQuadraLotes;

    public CodigoDescricao getTipoLogradouro() {
        return tipoLogradouro;
    }

    public void setTipoLogradouro(CodigoDescricao tipoLogradouro) {
        this.tipoLogradouro = tipoLogradouro;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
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

    public CodigoDescricao getMunicipio() {
        return municipio;
    }

    public void setMunicipio(CodigoDescricao municipio) {
        this.municipio = municipio;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public CodigoDescricao getResponsavelInformacao() {
        return responsavelInformacao;
    }

    public void setResponsavelInformacao(CodigoDescricao responsavelInformacao) {
        this.responsavelInformacao = responsavelInformacao;
    }

    public List<ComplementoDTO> getComplementos() {
        return complementos;
    }

    public void setComplementos(List<ComplementoDTO> complementos) {
        this.complementos = complementos;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<InscricaoImovelDTO> getInscricaoSetorQuadraLotes() {
        return inscricaoSetorQuadraLotes;
    }

    public void setInscricaoSetorQuadraLotes(List<InscricaoImovelDTO> inscricaoSetorQuadraLotes) {
        this.inscricaoSetorQuadraLotes = inscricaoSetorQuadraLotes;
    }

    /**
     * The inscription marked as principal, or null when none is.
     */
    public InscricaoImovelDTO getInscricaoPrincipal() {
        // A null list means no inscriptions, so the lookup returns null instead of throwing.
        if (inscricaoSetorQuadraLotes != null) {
            for (InscricaoImovelDTO inscricao : inscricaoSetorQuadraLotes) {
                // The first element flagged principal wins, in list order, so any later flagged
                // ones are never reached; a null element throws NullPointerException here.
                if (inscricao.isPrincipal()) {
                    return inscricao;
                }
            }
        }
        // Reached for a null or empty list, or when no element is flagged principal.
        return null;
    }
}
