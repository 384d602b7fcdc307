/*
 * Enumerates company size classifications, each with an int id, a matching string code and a name.
 * It can be resolved from any of the three. Every lookup returns null when nothing matches.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.util.Utils;

public enum Enquadramento {

    MICROEMPRESA(1, "1", "Microempresa"),
    EPP(3, "3", "Empresa de Pequeno Porte"),
    MEI(4, "4", "Microempreendedor Individual"),
    DEMAIS(5, "5", "Demais");

    private final int id;
    private final String codigo;
    private final String nome;

    Enquadramento(int id, String codigo, String nome) {
        this.id = id;
        this.codigo = codigo;
        this.nome = nome;
    }

    public int getId() {
        return id;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    /**
     * The ids are 1, 3, 4 and 5, with no 2, so 4 returns MEI while 0 or 2 returns null.
     */
    public static Enquadramento get(int id) {
        if (!Utils.isNullOrZero(id)) {
            for (Enquadramento enquadramento : values()) {
                if (enquadramento.getId() == id) {
                    return enquadramento;
                }
            }
        }
        return null;
    }
    
    /**
     * Matches the string code exactly, so "4" returns MEI; null, empty or unmatched codes return
     * null.
     */
    public static Enquadramento getPorCodigo(String codigo) {
        if (!Utils.isNullOrEmpty(codigo)) {
            for (Enquadramento enquadramento : values()) {
                if (enquadramento.getCodigo().equals(codigo)) {
                    return enquadramento;
                }
            }
        }
        return null;
    }

    /**
     * Matches the full name exactly and case-sensitively, so "Demais" returns DEMAIS but "demais"
     * returns null.
     */
    public static Enquadramento getPorDescricao(String descricao) {
        if (!Utils.isNullOrEmpty(descricao)) {
            for (Enquadramento enquadramento : values()) {
                if (enquadramento.getNome().equals(descricao)) {
                    return enquadramento;
                }
            }
        }
        return null;
    }

}
