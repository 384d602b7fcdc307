/*
 * Service for OuTabmultas records built on OuTabMultasDAO. It counts and pages records, looks one
 * up by code, inserts with a generated code and updates by merge. Reads run outside any
 * transaction because of the class-level NOT_SUPPORTED. salvar and atualizar switch to REQUIRED,
 * and both fix the company in the composite key at 1.
 */
package br.com.zalleto.servicosweb.business.receitas;

import br.com.zalleto.servicosweb.dao.receitas.OuTabMultasDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabmultas;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabmultasPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanOuTabMultas
{

    @Inject
    private OuTabMultasDAO ouTabMultasDAO;
    

    public Long contarMultas(String query)
    {
        return ouTabMultasDAO.contar(query);
    }
    
    public Collection<OuTabmultas> recuperarMultas(PageRequestDTO pageRequestDTO)
    {
        return ouTabMultasDAO.recuperar(pageRequestDTO);
    }
    
    public OuTabmultas recuperarPeloID(final Integer codOtm)    {
            // The lookup key is built as (1, codOtm), so only company 1 rows are reachable.
            return ouTabMultasDAO.find(OuTabmultas.class, new OuTabmultasPK(1, codOtm));
    }
    
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvar(OuTabmultas ouInfracao) throws ZalletoException
    {
        // A new code is generated on every call and replaces any code already set. The entity's
        // OuTabmultasPK must be non-null when salvar is called.
        Integer codigo = ouTabMultasDAO.getNovaChaveTabelaAsInteger(OuTabmultas.class);
        ouInfracao.getOuTabmultasPK().setCodEmpOtm(1);
        ouInfracao.getOuTabmultasPK().setCodOtm(codigo);
        ouTabMultasDAO.persist(ouInfracao);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizar(OuTabmultas ouTabmultas) {
        // The caller's codOtm is kept while the company is forced to 1, so the merge writes to key
        // (1, codOtm).
        ouTabmultas.getOuTabmultasPK().setCodEmpOtm(1);
        ouTabMultasDAO.merge(ouTabmultas);
    }
    
 
}
