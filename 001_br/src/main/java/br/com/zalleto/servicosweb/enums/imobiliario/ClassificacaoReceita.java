/*
 * Lists revenue classifications as a two-digit string code and a description. Lookups have to go
 * through values() and getId, since no finder exists.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

public enum ClassificacaoReceita {

    /**
     * Codes are zero-padded strings in ascending order. "06" is not used, and "99" stands for
     * OUTROS. A lookup by code must compare the full two-character string.
     */
    IPU("01", "IPU"),
    ITU("02", "ITU"),
    ISS_FIXO("03", "ISS - Fixo"),
    ISS_ESTIMATIVA("04", "ISS - Estimativa"),
    TAXA_LICENCA("05", "Taxa de Licença"),
    ISS_VARIAVEL("07", "ISS - Variavel"),
    INFRACAO("08", "Infração"),
    CERTIDAO("09", "Certidão"),
    PARCELAMENTO("10", "Parcelamento"),
    ITBI("11", "ITBI"),
    ISS_TOMADOR("12", "ISS - Tomador"),
    RURAL("13", "RURAL"),
    AGUA("14", "AGUA"),
    ORDENS_SERVICO("15", "Ordens de Serviço"),
    ISS_NOTA_AVULSA("16", "ISS - Nota Avulsa"),
    ISS_NFE("17", "ISS - NFe"),
    MULTA_TRANSITO("18", "Multa de Transito"),
    CUSTAS_PROCESSUAIS("19", "Custas Processuais"),
    HONORARIOS_ADVOCATICIOS("20", "Honorários Advocaticios"),
    AGUA_ESGOTO_OUTROS("21", " Agua e Esgoto Outros"),
    ISS_SIMPLESNACIONAL("22", "ISS Simples Nacional"),
    ISS_CONTABILIDADE("23", "ISS Contabilidade"),
    ISS_FISCALIZACAO("24", "ISS Fiscalização"),
    ISS_FISCALIZACAO_SIMPLES_NACIONAL("25", "ISS Fiscalização - Simples Nacional"),
    AUTO_DE_INFRACAO_SIMPLES_NACIONAL("26", "Auto de Infração - Simples Nacional"),
    OUTROS("99", "Outros");

    private final String id;
    private final String descricao;

    private ClassificacaoReceita(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }
}
