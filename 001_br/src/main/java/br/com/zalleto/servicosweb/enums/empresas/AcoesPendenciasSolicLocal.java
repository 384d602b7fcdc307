/*
 * Contract for reading and writing one text field of an entity passed as Object.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public interface AcoesPendenciasSolicLocal {

    Object getCampo(Object campo);

    void setCampo(Object campo, String string);
}
