/*
 * Pairs each of 40 taxpayer data fields with an id string and an upper-case Portuguese label, so
 * code can move between a stored field id and its constant. get scans values() in declaration
 * order and returns the first constant whose id equals the argument, so ids must stay unique for a
 * lookup to be unambiguous. The declaration order is also the order in which values() hands the
 * fields to any caller that iterates them.
 */
package br.com.zalleto.servicosweb.enums.contribuinte;

import br.com.zalleto.util.Utils;

public enum CamposGrContribuintes {
    COD_CONTRIBUINTE("codCnt", "CÓDIGO CONTRIBUINTE"),
    CNPJ("cnpjCnt", "CNPJ"),
    NOME("nomeCnt", "NOME"),
    COD_TIPO_LOGRA("codTipCnt", "CÓD. TIPO LOGRA."),
    TIPO_LOGRADOURO("tipologCnt", "TIPO LOGRADOURO"),
    COD_TITULO_LOGRA("codTitCnt", "CÓD. TÍTULO LOGRA."),
    TITULO_LOGRADOURO("titulologCnt", "TÍTULO LOGRADOURO"),
    COD_LOGRADOURO("codLogCnt", "COD. LOGRADOURO"),
    LOGRADOURO("nomLogCnt", "LOGRADOURO"),
    NUMERO_LOGRADOURO("numeroCnt", "NUMERO LOGRADOURO"),
    COMPLEMENTO("compleCnt", "COMPLEMENTO"),
    COD_BAIRRRO("codBaiCnt", "CÓD. BAIRRO"),
    BAIRRO("nomBaiCnt", "BAIRRO"),
    CEP("cepCnt", "CEP"),
    COD_CIDADE("codCidCnt", "CÓD. CIDADE"),
    CIDADE("nomCidCnt", "CIDADE"),
    RG("rgCnt", "RG"),
    FUNCIONARIO_PUBLICO("funciCnt", "FUNCIONÁRIO PÚBLICO"),
    SEXO("sexoCnt", "SEXO"),
    NACIONALIDADE("nacionalidadeCnt", "NACIONALIDADE"),
    ESTADO_CIVIL("estadocivilCnt", "ESTADO CÍVIL"),
    PFISICA_PJURICA("fisicaCnt", "PESSOA F/J"),
    EMAIL("emailCnt", "EMAIL"),
    FONE("foneCnt", "FONE"),
    FAX("faxCnt", "FAX"),
    CELULAR("celularCnt", "CELULAR"),
    DT_NASCIMENTO("dtnascCnt", "DATA NASCIMENTO"),
    FONE_CONTATO("fonecCnt", "FONE CONTATO"),
    FAX_CONTATO("faxcCnt", "FAX CONTATO"),
    ESTADO("ufCnt", "ESTADO"),
    CARGO("cargoCnt", "CARGO"),
    NOME_PAI("nomepaiCnt", "NOME DO PAI"),
    NOME_MAE("nomemaeCnt", "NOME DA MÃE"),
    NATURALIDADE("naturalidadeCnt", "NATURALIDADE"),
    PIS_NIT("pisnitCnt", "PIS/NIT"),
    CARTAO_CIDADE("ccidadaoCnt", "CARTÃO CIDADÃO"),
    TITULO_ELEITOR("inscreleitorCnt", "TÍTULO ELEITOR"),
    ZONA_ELEITORAL("zonaeleitorCnt", "ZONA ELEITORAL"),
    SECAO_ELEITORAL("secaoeleitorCnt", "SEÇÃO ELEITORAL"),
    EMISSAO_ELEITOR("emissaoeleitorCnt", "DT. EMISSÃO TÍTULO");

    /**
     * Mixed-case key such as "codCnt", compared in get with exact, case-sensitive String.equals.
     */
    private final String id;
    /**
     * Upper-case label text.
     */
    private final String descricao;

    private CamposGrContribuintes(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Returns null when Utils.isNullOrEmpty(id) is true or when no constant has that id; for
     * example, "cepCnt" gives CEP while "CEPCNT" gives null.
     */
    public static CamposGrContribuintes get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (CamposGrContribuintes campo : CamposGrContribuintes.values()) {
                if (campo. getId().equals(id)) {
                    return campo;
                }
            }
        }
        return null;
    }
}
