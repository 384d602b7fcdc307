/*
 * Adds no members; all behaviour comes from PersistenceActionsImpl.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;

public class SolicitacaoEnderecoDAO extends PersistenceActionsImpl {

}
