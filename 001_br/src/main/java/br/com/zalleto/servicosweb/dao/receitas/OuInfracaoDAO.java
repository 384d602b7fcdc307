/*
 * Gives paged retrieval and counting of OuInfracao records by passing the page request or query
 * string, with the entity class, to the inherited find and count helpers.
 */
package br.com.zalleto.servicosweb.dao.receitas;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuInfracao;

import java.util.Collection;

public class OuInfracaoDAO extends PersistenceActionsImpl {
    
    public Collection<OuInfracao> recuperar(PageRequestDTO pageRequestDTO){
        return find(pageRequestDTO, OuInfracao.class);
    }
    
    public Long contar(String query){
        return count(query, OuInfracao.class);
    }

    
}
