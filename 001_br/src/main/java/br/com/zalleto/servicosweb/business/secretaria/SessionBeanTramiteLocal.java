/*
 * Local EJB view through which callers get a new routing record for a protocol. The record carries
 * the previous, current and destination sectors, the texts and the timestamps, and persisting it
 * is left to the caller.
 */
package br.com.zalleto.servicosweb.business.secretaria;

import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.servicosweb.persistence.secretaria.SePtramite;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;

import javax.ejb.Local;

@Local
public interface SessionBeanTramiteLocal {

    public SePtramite gerarSePtramite(SePprotocolo protocolo, SeSetor setorAnterior, SeSetor setorAtual, SeSetor setorDestino, String parecer,
            String descricao, String relatorNome);

}
