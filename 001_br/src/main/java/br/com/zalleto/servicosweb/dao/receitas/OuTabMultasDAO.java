/*
 * Gives paged retrieval and counting of OuTabmultas records by passing the page request or query
 * string, with the entity class, to the inherited find and count helpers.
 */
package br.com.zalleto.servicosweb.dao.receitas;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabmultas;

import java.util.Collection;

public class OuTabMultasDAO extends PersistenceActionsImpl {
    
    public Collection<OuTabmultas> recuperar(PageRequestDTO pageRequestDTO){
        return find(pageRequestDTO, OuTabmultas.class);
    }
    
    public Long contar(String query){
        return count(query, OuTabmultas.class);
    }

}
