package br.com.zalleto.util.enums;

/**
 * The banks the portal issues slips and PIX charges with, by their three-digit compensation code.
 */
public enum Bancos {

    BANCO_DO_BRASIL("001", "Banco do Brasil"),
    BANESTES("021", "Banestes"),
    SANTANDER("033", "Santander"),
    BANPARA("037", "Banpará"),
    BANRISUL("041", "Banrisul"),
    CAIXA("104", "Caixa Econômica Federal"),
    BRADESCO("237", "Bradesco"),
    ITAU("341", "Itaú"),
    GERENCIANET("364", "Gerencianet"),
    DELBANK("435", "Delbank"),
    SICREDI("748", "Sicredi"),
    BANCOOB("756", "Sicoob");

    private final String numeroDoBanco;
    private final String nomeDoBanco;

    Bancos(String numeroDoBanco, String nomeDoBanco) {
        this.numeroDoBanco = numeroDoBanco;
        this.nomeDoBanco = nomeDoBanco;
    }

    public String getNomeDoBanco() {
        return nomeDoBanco;
    }

    public String getNumeroDoBanco() {
        return numeroDoBanco;
    }

    /**
     * The bank of a compensation code, with or without its leading zeros ("1" and "001" both give
     * BANCO_DO_BRASIL); an unknown or empty code gives null.
     */
    public static Bancos getPorNumero(String numero) {
        if (numero == null || !numero.trim().matches("\\d{1,3}")) {
            return null;
        }
        String codigo = String.format("%03d", Integer.parseInt(numero.trim()));
        for (Bancos banco : values()) {
            if (banco.numeroDoBanco.equals(codigo)) {
                return banco;
            }
        }
        return null;
    }
}
