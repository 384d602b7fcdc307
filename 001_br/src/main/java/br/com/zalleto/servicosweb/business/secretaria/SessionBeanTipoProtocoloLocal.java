/*
 * Local EJB view of the protocol-type lookups: a filtered list, a single type, and a single type
 * with its message.
 */
package br.com.zalleto.servicosweb.business.secretaria;

import br.com.zalleto.servicosweb.persistence.secretaria.SeTipoprot;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanTipoProtocoloLocal {

    List<SeTipoprot> recuperarLista(Integer codTipo, String descricao);

    SeTipoprot recuperarComMensagem(Integer codTipo) throws Exception;

    SeTipoprot recuperar(Integer codTipo);
}
