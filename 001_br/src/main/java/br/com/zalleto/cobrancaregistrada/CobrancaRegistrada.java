/*
 * Contract for registering a billing slip. registrarTitulo sends a guide with payer data,
 * our-number and charges, and getToken obtains credentials from a client ID and secret. Both
 * return Object, so each implementation chooses what it hands back.
 */
package br.com.zalleto.cobrancaregistrada;

import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.exception.ZalletoException;

public interface CobrancaRegistrada
{

    public Object registrarTitulo(FiGuiaregistrada guia,
                                  final CadastroModuloVO modulo,
                                  final String nossoNumero,
                                  final Double valorJuros,
                                  final Double valorMulta,
                                  final String instrucaoAuxiliar,
                                  final Integer diasProtesto
    ) throws ZalletoException;

    public Object getToken(final String clientID,
                           final String clientSecret) throws ZalletoException;
}
