/*
 * Maintains LiTipoempresa records through the injected LiTipoempresaDAO as a no-interface local
 * bean, following the same pattern as SessionBeanLiTipocadastro. The class-level NOT_SUPPORTED
 * attribute keeps counts and lookups outside transactions. salvar and atualizar switch to REQUIRED
 * for their writes. The codEmpTem part of every key used here is fixed at 1.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dao.mobiliario.LiTipoempresaDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresaPK;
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
public class SessionBeanLiTipoempresa {

    @Inject
    private LiTipoempresaDAO liTipoempresaDAO;
    
    public Long contarTiposEmpresa(String query) {
        return liTipoempresaDAO.contar(query);
    }

    public Collection<LiTipoempresa> recuperarTiposEmpresa(PageRequestDTO pageRequestDTO) {
        return liTipoempresaDAO.recuperar(pageRequestDTO);
    }
    
    /**
     * The parameter named codTpc is used as codTem, the second part of a LiTipoempresaPK whose
     * first part is 1.
     */
    public LiTipoempresa recuperarPeloID(Integer codTpc) {
        return liTipoempresaDAO.find(LiTipoempresa.class, new LiTipoempresaPK(1, codTpc));
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvar(LiTipoempresa liTipoempresa) throws ZalletoException {
        // The new codTem is drawn before the key is filled in and replaces whatever the caller
        // sent.
        Integer codigo = liTipoempresaDAO.getNovaChaveTabelaAsInteger(LiTipoempresa.class);
        
        liTipoempresa.getLiTipoempresaPK().setCodEmpTem(1);
        liTipoempresa.getLiTipoempresaPK().setCodTem(codigo);
        
        liTipoempresaDAO.persist(liTipoempresa);        
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizar(LiTipoempresa liTipocadastro) {
        // Forces codEmpTem to 1 so the merge matches the keys that recuperarPeloID builds.
        liTipocadastro.getLiTipoempresaPK().setCodEmpTem(1);
        liTipoempresaDAO.merge(liTipocadastro);
    }
}
