/*
 * Lists the categories of authenticated user; NENHUM is one of them.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum TipoUsuarioAutenticado {

    ADMIN, COMUM, CARTORIO, CONTADOR, DIPAM, AUDITOR, NENHUM
}
