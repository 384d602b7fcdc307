/*
 * Service for OuInfracao records built on OuInfracaoDAO. It counts and pages records, looks one up
 * by code, inserts with a generated code and updates by merge. The class-level NOT_SUPPORTED keeps
 * reads outside transactions, while salvar and atualizar run under REQUIRED. Both write methods
 * set the company in the key to 1.
 */
package br.com.zalleto.servicosweb.business.receitas;

import br.com.zalleto.servicosweb.dao.receitas.OuInfracaoDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuInfracao;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuInfracaoPK;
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
public class SessionBeanOuInfracao
{

    @Inject
    private OuInfracaoDAO ouInfracaoDAO;
    

    public Long contarInfracoes(String query)
    {
        return ouInfracaoDAO.contar(query);
    }
    
    public Collection<OuInfracao> recuperarInfracoes(PageRequestDTO pageRequestDTO)
    {
        return ouInfracaoDAO.recuperar(pageRequestDTO);
    }
    
    public OuInfracao recuperarPeloID(final Integer codOif)    {
            // The lookup key is (1, codOif); a record stored under any other company is not
            // returned.
            return ouInfracaoDAO.find(OuInfracao.class, new OuInfracaoPK(1, codOif));
    }
    
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvar(OuInfracao ouInfracao) throws ZalletoException
    {
        // Each save draws a new code and overwrites whatever code the key held. The entity must
        // already carry a non-null OuInfracaoPK.
        Integer codigo = ouInfracaoDAO.getNovaChaveTabelaAsInteger(OuInfracao.class);
        ouInfracao.getOuInfracaoPK().setCodEmpOif(1);
        ouInfracao.getOuInfracaoPK().setCodOif(codigo);
        ouInfracaoDAO.persist(ouInfracao);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizar(OuInfracao ouInfracao) {
        // Only the company is reset to 1 and codOif stays as given, so the merge updates row (1,
        // codOif).
        ouInfracao.getOuInfracaoPK().setCodEmpOif(1);
        ouInfracaoDAO.merge(ouInfracao);
    }
    
 
}
