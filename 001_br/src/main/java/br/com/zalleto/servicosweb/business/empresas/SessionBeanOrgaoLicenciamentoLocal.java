/*
 * Local EJB view of the licensing-body bean: count and page bodies by name, read one by id or
 * codJucespOrg, list all as CodigoDescricao pairs, build new bodies, and save or delete them.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiOrgao;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanOrgaoLicenciamentoLocal {

    int recuperarLiOrgaoListRowCount(int codigoEmpresa, String nome) throws ZalletoException;

    List<LiOrgao> recuperarLiOrgaoList(int codigoEmpresa, String nome, int first, int pageSize) throws ZalletoException;

    LiOrgao makeNewLiOrgao() throws ZalletoException;

    /**
     * Inserts when the body has no key or its codOrg is not positive, updates otherwise, and
     * returns the same object.
     */
    LiOrgao salvar(Integer codEmp, LiOrgao orgao, String usuarioLogado) throws ZalletoException;

    LiOrgao makeNewLiOrgaoViaRapida(Integer codJucespOrg, String nomeOrg, String usuarioLogado);

    void excluir(LiOrgao liOrgaoLicenciamento) throws ZalletoException;

    LiOrgao recuperarLiOrgao(Integer codEmp, Integer codigo) throws ZalletoException;

    LiOrgao recuperarOrgaoPKPorCodJucesp(Integer codEmp, Integer codJucespOrg);

    List<CodigoDescricao> recuperarTodosLiOrgao(int codigoEmpresa) throws ZalletoException;
}
