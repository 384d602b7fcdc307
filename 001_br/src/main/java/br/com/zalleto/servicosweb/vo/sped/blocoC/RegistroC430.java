package br.com.zalleto.servicosweb.vo.sped.blocoC;

/**
 * A C430 child record of the EFD ICMS/IPI file. The import does not read its fields, so it has
 * none.
 */
public class RegistroC430 {
}
