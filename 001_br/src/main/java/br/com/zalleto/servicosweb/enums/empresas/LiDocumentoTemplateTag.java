/*
 * Lists the placeholder tokens that document templates may contain, each paired with a numeric id,
 * and maps ids back to tags. Ids run 0 to 31 in declaration order, so each id equals its
 * constant's ordinal. The three get overloads scan values() for that id and return null for a null
 * or unmatched id. The Short and Integer forms narrow the id to a byte first.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum LiDocumentoTemplateTag {

    PREFEITURA_NOME(Byte.valueOf("0"), "«PREFEITURA_NOME»"),
    PREFEITURA_CNPJ(Byte.valueOf("1"), "«PREFEITURA_CNPJ»"),
    PREFEITURA_FONE(Byte.valueOf("2"), "«PREFEITURA_FONE»"),
    PREFEITURA_ENDERECO(Byte.valueOf("3"), "«PREFEITURA_ENDERECO»"),
    PREFEITURA_CIDADE(Byte.valueOf("4"), "«PREFEITURA_CIDADE»"),
    PREFEITURA_SITE(Byte.valueOf("5"), "«PREFEITURA_SITE»"),
    SERVICOSWEB_ENDERECO(Byte.valueOf("6"), "«SERVICOSWEB_ENDERECO»"),
    PREFEITO(Byte.valueOf("7"), "«PREFEITO»"),
    EMPRESA_RAZAOSOCIAL(Byte.valueOf("8"), "«EMPRESA_RAZAOSOCIAL»"),
    EMPRESA_NOMEFANTASIA(Byte.valueOf("9"), "«EMPRESA_NOMEFANTASIA»"),
    EMPRESA_CNPJ(Byte.valueOf("10"), "«EMPRESA_CNPJ»"),
    EMPRESA_IE(Byte.valueOf("11"), "«EMPRESA_IE»"),
    EMPRESA_CMC(Byte.valueOf("12"), "«EMPRESA_CMC»"),
    EMPRESA_ENDERECO(Byte.valueOf("13"), "«EMPRESA_ENDERECO»"),
    EMPRESA_CIDADE(Byte.valueOf("14"), "«EMPRESA_CIDADE»"),
    EMPRESA_FONE(Byte.valueOf("15"), "«EMPRESA_FONE»"),
    EMPRESA_EMAIL(Byte.valueOf("16"), "«EMPRESA_EMAIL»"),
    EMPRESA_ATIVIDADEPRINCIPAL(Byte.valueOf("17"), "«EMPRESA_ATIVIDADEPRINCIPAL»"),
    EMPRESA_ATIVIDADES(Byte.valueOf("18"), "«EMPRESA_ATIVIDADES»"),
    RESPONSAVEL_NOME(Byte.valueOf("19"), "«RESPONSAVEL_NOME»"),
    RESPONSAVEL_CPF(Byte.valueOf("20"), "«RESPONSAVEL_CPF»"),
    RESPONSAVEL_RG(Byte.valueOf("21"), "«RESPONSAVEL_RG»"),
    RESPONSAVEL_ENDERECO(Byte.valueOf("22"), "«RESPONSAVEL_ENDERECO»"),
    RESPONSAVEL_CIDADE(Byte.valueOf("23"), "«RESPONSAVEL_CIDADE»"),
    RESPONSAVEL_PROFISSAO(Byte.valueOf("24"), "«RESPONSAVEL_PROFISSAO»"),
    RESPONSAVEL_ESTADOCIVIL(Byte.valueOf("25"), "«RESPONSAVEL_ESTADOCIVIL»"),
    RESPONSAVEL_NACIONALIDADE(Byte.valueOf("26"), "«RESPONSAVEL_NACIONALIDADE»"),
    DATA_ATUAL(Byte.valueOf("27"), "«DATA_ATUAL»"),
    CONTADOR_NOME(Byte.valueOf("28"), "«CONTADOR_NOME»"),
    CONTADOR_CPF(Byte.valueOf("29"), "«CONTADOR_CPF»"),
    CONTADOR_CRC(Byte.valueOf("30"), "«CONTADOR_CRC»"),
    DATA_ATUAL_EXTENSO(Byte.valueOf("31"), "«DATA_ATUAL_EXTENSO»");

    /**
     * Numeric key used by the get lookups; it is unique per constant, so the scan can stop at the
     * first match.
     */
    private final Byte id;
    /**
     * The literal token, wrapped in «», as it appears in template text.
     */
    private final String descricao;

    LiDocumentoTemplateTag(Byte id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return this.descricao;
    }

    public Byte getId() {
        return this.id;
    }

    public static LiDocumentoTemplateTag get(Byte id) {
        if (id != null) {
            for (LiDocumentoTemplateTag t : values()) {
                // Byte.equals compares values, so a Byte built elsewhere with the same number
                // still matches.
                if (t.getId().equals(id)) {
                    return t;
                }
            }
        }

        return null;
    }

    public static LiDocumentoTemplateTag get(Short id) {
        if (id != null) {
            for (LiDocumentoTemplateTag t : values()) {
                // The byte is boxed to Byte before comparing; passing the Short itself would make
                // equals false for every constant, since the types differ.
                if (t.getId().equals(id.byteValue())) {
                    return t;
                }
            }
        }

        return null;
    }

    public static LiDocumentoTemplateTag get(Integer id) {
        if (id != null) {
            // byteValue keeps only the low 8 bits, so 31 finds DATA_ATUAL_EXTENSO while 256
            // becomes 0 and finds PREFEITURA_NOME.
            return get(Byte.valueOf(id.byteValue()));
        }

        return null;
    }
}
