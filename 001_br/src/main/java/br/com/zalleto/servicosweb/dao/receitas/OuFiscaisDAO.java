/*
 * Gives paged retrieval and counting of OuFiscais records by passing the page request or query
 * string, with the entity class, to the inherited find and count helpers.
 */
package br.com.zalleto.servicosweb.dao.receitas;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFiscais;

import java.util.Collection;

public class OuFiscaisDAO extends PersistenceActionsImpl {
    
    public Collection<OuFiscais> recuperar(PageRequestDTO pageRequestDTO){
        return find(pageRequestDTO, OuFiscais.class);
    }
    
    public Long contar(String query){
        return count(query, OuFiscais.class);
    }

}
