/*
 * Maintains LiTipocadastro records through the injected LiTipocadastroDAO and is exposed as a
 * no-interface local bean. Reads run under the class-level NOT_SUPPORTED attribute. salvar and
 * atualizar override it with REQUIRED, so writes happen inside a transaction. Every key built or
 * written here fixes codEmpTpc at 1.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dao.mobiliario.LiTipocadastroDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastroPK;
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
public class SessionBeanLiTipocadastro {

    @Inject
    private LiTipocadastroDAO liTipocadastroDAO;
    
    public Long contarTiposCadastro(String query) {
        return liTipocadastroDAO.contar(query);
    }

    public Collection<LiTipocadastro> recuperarTiposCadastro(PageRequestDTO pageRequestDTO) {
        return liTipocadastroDAO.recuperar(pageRequestDTO);
    }
    
    public LiTipocadastro recuperarPeloID(Integer codTpc) {
        // Builds the composite key with 1 as its first part, so only records stored under that
        // value are found.
        return liTipocadastroDAO.find(LiTipocadastro.class, new LiTipocadastroPK(1, codTpc));
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvar(LiTipocadastro liTipocadastro) throws ZalletoException {
        // A fresh codTpc comes from getNovaChaveTabelaAsInteger and replaces any value the caller
        // set.
        Integer codigo = liTipocadastroDAO.getNovaChaveTabelaAsInteger(LiTipocadastro.class);
        
        liTipocadastro.getLiTipocadastroPK().setCodEmpTpc(1);
        liTipocadastro.getLiTipocadastroPK().setCodTpc(codigo);
        
        liTipocadastroDAO.persist(liTipocadastro);        
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizar(LiTipocadastro liTipocadastro) {
        // Overwrites codEmpTpc with 1 so the merge uses the same key shape that recuperarPeloID
        // builds.
        liTipocadastro.getLiTipocadastroPK().setCodEmpTpc(1);
        liTipocadastroDAO.merge(liTipocadastro);
    }


}
