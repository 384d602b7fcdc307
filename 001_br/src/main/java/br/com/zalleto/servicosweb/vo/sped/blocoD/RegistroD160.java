package br.com.zalleto.servicosweb.vo.sped.blocoD;

/**
 * A D160 child record of the EFD ICMS/IPI file. The import does not read its fields, so it has
 * none.
 */
public class RegistroD160 {
}
