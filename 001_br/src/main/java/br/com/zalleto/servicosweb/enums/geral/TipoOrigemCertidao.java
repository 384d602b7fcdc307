package br.com.zalleto.servicosweb.enums.geral;

/**
 * Where a certificate was issued, stored as one letter in GR_CERTIDAOCONTROLE.ORIGEM.
 */
public enum TipoOrigemCertidao {
    WEB("W", "Serviços Web");

    private final String id;
    private final String descricao;

    private TipoOrigemCertidao(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }
}
