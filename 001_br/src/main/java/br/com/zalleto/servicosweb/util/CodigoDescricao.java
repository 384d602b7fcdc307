package br.com.zalleto.servicosweb.util;

import br.com.zalleto.util.Formatacao;

/**
 * Classe genérica para pegar objetos que possuem um código e descrição.
 *
 * Utiliza-se essa classe para evitar criar objetos que se repetirão. Por ex.: Vários
 * recebem um código e uma descrição. Então podemos utilizar esse objeto em
 * listas, comboboxes etc.
 *
 */
public class CodigoDescricao {

    /**
     * Fields start as empty strings, but the String constructors and setters can still store null.
     */
    private String codigo = "";
    private String descricao = "";
    private String detalhe = "";
    private String atividadePrincipal = "";

    public static final String CODIGO_DESCRICAO_TOSTRING_SEPARADOR = " - ";

    public CodigoDescricao() {
    }

    public CodigoDescricao(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * A null Integer becomes "" rather than null.
     */
    public CodigoDescricao(Integer codigo, String descricao) {
        this.codigo = codigo != null ? String.valueOf(codigo) : "";
        this.descricao = descricao;
    }

    public CodigoDescricao(char codigo, String descricao) {
        this.codigo = String.valueOf(codigo);
        this.descricao = descricao;
    }

    /**
     * String.valueOf(Object) turns a null Byte into the text "null".
     */
    public CodigoDescricao(Byte codigo, String descricao) {
        this.codigo = String.valueOf(codigo);
        this.descricao = descricao;
    }

    public CodigoDescricao(String codigo, String descricao, String detalhe) {
        this.codigo = codigo;
        this.descricao = descricao;
        this.detalhe = detalhe;
    }

    public CodigoDescricao(String codigo, String descricao, String detalhe, String principal) {
        this.codigo = codigo;
        this.descricao = descricao;
        this.detalhe = detalhe;
        this.atividadePrincipal = principal;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Only codes of exactly 7 characters go through the mask. Null, empty and any other length are
     * returned as they are.
     */
    public String getCodigoCnae() {
        if (getCodigo() == null || getCodigo().isEmpty()) {
            return getCodigo();
        } else if (getCodigo().length() == 7) {
            return Formatacao.formatar(getCodigo(), "####-#/##");
        } else {
            return getCodigo();
        }
    }

    public String getDetalhe() {
        return detalhe;
    }

    public void setDetalhe(String detalhe) {
        this.detalhe = detalhe;
    }

    public String getAtividadePrincipal() {
        return atividadePrincipal;
    }

    public void setAtividadePrincipal(String atividadePrincipal) {
        this.atividadePrincipal = atividadePrincipal;
    }

    /**
     * Null parts print as "", so codigo "10" with descricao null gives "10 - ". getKeyFromString
     * reads this format back.
     */
    @Override
    public String toString() {
        return (codigo != null ? codigo : "")
                .concat(CODIGO_DESCRICAO_TOSTRING_SEPARADOR)
                .concat(descricao != null ? descricao : "");
    }

    /**
     * Only codigo counts, matching equals. Null codigo gives 41 * 5 + 0 = 205.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 41 * hash + (this.codigo != null ? this.codigo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // getClass makes a subclass such as CodigoDescricaoValor never equal a plain
        // CodigoDescricao, even with the same code.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // An instance with null codigo equals only another instance with null codigo.
        if (codigo == null) {
            return ((CodigoDescricao) obj).getCodigo() == null;
        }

        return codigo.equals(((CodigoDescricao) obj).getCodigo());

    }

    /**
     *
     * @param value String Ex.: 10001 - Saúde.
     * @return O que está antes do separador. Ex.: 10001.
     */
    public static String getKeyFromString(String value) {
        // Splits at the first separator, so a code that itself contains " - " is cut short.
        // Without a separator the result is "", not null.
        if (value != null && value.contains(CODIGO_DESCRICAO_TOSTRING_SEPARADOR)) {
            return value.substring(0, value.indexOf(CODIGO_DESCRICAO_TOSTRING_SEPARADOR));
        }
        return "";
    }

    /**
     *
     * @param value String Ex.: 10001 - Saúde.
     * @return O que está após o separador. Ex.: Saúde.
     */
    public static String getDescriptionFromString(String value) {
        // Everything after the first separator is kept: "1 - A - B" gives "A - B". Without a
        // separator the input comes back unchanged, including null.
        if (value != null && value.contains(CODIGO_DESCRICAO_TOSTRING_SEPARADOR)) {
            return value.substring(value.indexOf(CODIGO_DESCRICAO_TOSTRING_SEPARADOR) + CODIGO_DESCRICAO_TOSTRING_SEPARADOR.length());
        }
        return value;
    }
}
