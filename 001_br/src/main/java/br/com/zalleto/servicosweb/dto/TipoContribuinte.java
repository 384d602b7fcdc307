/*
 * Enumerates a fixed set of contribuinte categories. Each constant carries a short label, read
 * through getDescricao, and a longer explanatory text, read through getDetalhes. Both strings are
 * set once in the constructor and never change.
 */
package br.com.zalleto.servicosweb.dto;

public enum TipoContribuinte {

    CONVENCIONAL(
            "Convencional",
            "Contribuinte ativo, prestador de serviços, estabelecido neste Município, que emite nota fiscal de forma habitual"),
    AVULSO(
            "Avulso",
            "Contribuinte ativo, prestador de serviços, que emite nota fiscal com pouca frequência"),
    INSTITUICAO_FINANCEIRA(
            "Inst. Financeira",
            "Pessoa jurídica autorizada pelo Banco Central a funcionar como instituição financeira, que deve registrar os serviços prestados no mês por meio da DES-IF"),
    PJ_FORA_MUNICIPIO(
            "PJ Fora Mun.",
            "Empresa estabelecida em outro Município que presta serviços no território deste Município"),
    TOMADOR(
            "Tomador de Serviços",
            "Pessoa física ou jurídica que é tomadora de serviços prestados neste Município"),
    DEC_PRESTADOR(
            "Prestador de Serviço",
            "Pessoa jurídica, estabelecida ou não no Município, que deve registrar os serviços prestados no Município por meio de declaração de prestador do tipo completa ou simplificada e que não emite nota fiscal"),
    GRAFICA(
            "Gráfica",
            "empresa responsável por confeccionar formulários de documentos fiscais"),
    /**
     * NENHUM is the only constant whose detalhes is empty, so getDetalhes returns an empty String
     * for it, not null.
     */
    NENHUM(
            "Nenhum",
            "");

    private final String descricao;
    private final String detalhes;

    /**
     * Enum constructors are implicitly private, so the constants above are the only instances.
     * Their ordinal() and name() follow declaration order and the identifier, not the labels.
     */
    private TipoContribuinte(String descricao, String detalhes) {
        this.descricao = descricao;
        this.detalhes = detalhes;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getDetalhes() {
        return detalhes;
    }

}
