/*
 * Seven registry office kinds whose id and description are the same upper-case name; get resolves
 * a stored name back to its constant.
 */
package br.com.zalleto.servicosweb.enums.itbi;

public enum TipoCartorio {

    REGISTRO_IMOVEIS("REGISTRO DE IMOVEIS", "REGISTRO DE IMOVEIS"),
    PROTESTO_TITULOS("PROTESTO DE TITULOS", "PROTESTO DE TITULOS"),
    REGISTRO_CIVIL("REGISTRO CIVIL", "REGISTRO CIVIL"),
    REGISTRO_TITDOC_CIVIL_PESJUR("REGISTRO TITULOS DOCUMENTOS CIVIL PES. JURIDICAS", "REGISTRO TITULOS DOCUMENTOS CIVIL PES. JURIDICAS"),
    NOTAS("NOTAS", "NOTAS"),
    REGISTRO_CONTRATOS_MARITIMOS("REGISTRO DE CONTRATOS MARÍTIMOS", "REGISTRO DE CONTRATOS MARÍTIMOS"),
    REGISTRO_CIVIL_PESSOAS_NATURAIS("REGISTRO CIVIL DAS PESSOAS NATURAIS", "REGISTRO CIVIL DAS PESSOAS NATURAIS");

    private final String id;
    private final String descricao;

    private TipoCartorio(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    /**
     * Requires the exact stored text, accents and case included, so "Notas", or "REGISTRO DE
     * CONTRATOS MARITIMOS" without the accent, gives null, as does null itself.
     */
    public static TipoCartorio get(String id) {
        for (TipoCartorio t : TipoCartorio.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}
