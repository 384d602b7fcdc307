/*
 * Service for OuFiscais records built on OuFiscaisDAO. It counts and pages records, looks one up
 * by code, inserts with a newly generated code and updates by merge. Reads run without a
 * transaction. The two write methods override that with REQUIRED, and both pin the company part of
 * the key to 1.
 */
package br.com.zalleto.servicosweb.business.receitas;

import br.com.zalleto.servicosweb.dao.receitas.OuFiscaisDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFiscais;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFiscaisPK;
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
public class SessionBeanOuFiscais
{

    @Inject
    private OuFiscaisDAO ouFiscaisDAO;
    

    public Long contarFiscais(String query)
    {
        return ouFiscaisDAO.contar(query);
    }
    
    public Collection<OuFiscais> recuperarFiscais(PageRequestDTO pageRequestDTO)
    {
        return ouFiscaisDAO.recuperar(pageRequestDTO);
    }
    
    public OuFiscais recuperarPeloID(final Integer codOfs)    {
            // The composite key's company is fixed at 1, so only company 1 records can be found
            // here.
            return ouFiscaisDAO.find(OuFiscais.class, new OuFiscaisPK(1, codOfs));
    }
    
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvar(OuFiscais ouFiscais) throws ZalletoException
    {
        // A fresh code is always generated and replaces any code already in the key. The entity's
        // OuFiscaisPK must be non-null before this runs.
        Integer codigo = ouFiscaisDAO.getNovaChaveTabelaAsInteger(OuFiscais.class);
        ouFiscais.getOuFiscaisPK().setCodEmpOfs(1);
        ouFiscais.getOuFiscaisPK().setCodOfs(codigo);
        ouFiscaisDAO.persist(ouFiscais);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizar(OuFiscais ouFiscais) {
        // The caller's codOfs is kept and only the company is forced to 1, so the merge targets
        // key (1, codOfs).
        ouFiscais.getOuFiscaisPK().setCodEmpOfs(1);
        ouFiscaisDAO.merge(ouFiscais);
    }
    
 
}
