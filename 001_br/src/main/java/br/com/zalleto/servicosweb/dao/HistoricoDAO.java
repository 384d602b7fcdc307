/*
 * Declares a DAO whose only operations are those inherited from PersistenceActionsImpl.
 */
package br.com.zalleto.servicosweb.dao;

public class HistoricoDAO extends PersistenceActionsImpl {
}
