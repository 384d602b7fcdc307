/*
 * Stateless EJB for GrBairro records: every query is passed straight to the injected BairroDAO,
 * and the bean itself only adds key generation, audit stamping and company-code rules on writes.
 * There are two write styles. salvar picks insert or update from the primary key and stamps a date
 * and the fixed login "SRVSWEB". salvarBairro and atualizarBairro set the company part of the key
 * to 1 and set no audit fields.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.dao.localidade.BairroDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanBairro implements SessionBeanBairroLocal {

    /**
     * The bean keeps no state of its own, so every read and write goes through this
     * container-injected DAO.
     */
    @Inject
    private BairroDAO bairroDAO;

    @Override
    public List<CodigoDescricao> recuperarBairrosPorDescricao(Integer codigoEmpresa, String cnpjEmpresa, String descricao) throws ZalletoException {
        return bairroDAO.recuperarPorDescricao(codigoEmpresa, cnpjEmpresa, descricao);
    }

    @Override
    public List<CodigoDescricao> recuperarBairrosPorCidadeDescricao(Integer codigoEmpresa, String cnpjEmpresa, String descricao) throws ZalletoException {
        return bairroDAO.recuperarPorCidadeDescricao(codigoEmpresa, cnpjEmpresa, descricao);
    }

    @Override
    public GrBairro salvar(GrBairro bairro) throws ZalletoException {
        // A key with codBai above zero counts as an existing record. For codBai 7 the record is
        // merged with its alteration date and login set. For codBai 0 the insert branch runs, and
        // that branch still reads the key object, so callers must supply a GrBairroPK even for new
        // records.
        if (bairro.getGrBairroPK() != null && bairro.getGrBairroPK().getCodBai() > 0) {
            bairro.setDtaAltBai(new Date());
            bairro.setLoginAltBai("SRVSWEB");
            this.bairroDAO.merge(bairro);
        } else {
            // Only codBai is replaced by the generated key, so the company part keeps whatever the
            // caller set.
            bairro.getGrBairroPK().setCodBai(this.bairroDAO.getNovaChaveTabelaAsInteger(GrBairro.class));
            bairro.setDtaIncBai(new Date());
            bairro.setLoginIncBai("SRVSWEB");
            this.bairroDAO.persist(bairro);
        }

        // Both branches return the instance that was passed in; after an insert it carries the
        // generated codBai.
        return bairro;
    }

    /**
     * Use with recuperarBairroRowCount and the same filters so the page and the total agree.
     */
    @Override
    public List<GrBairro> recuperarBairroPorParametros(int codigoEmpresa, String cnpjEmpresa, int codBai, String nome, int firstResult, int maxResult) {
        return this.bairroDAO.recuperarBairroPorParametros(codigoEmpresa, cnpjEmpresa, codBai, nome, firstResult, maxResult);
    }

    @Override
    public int recuperarBairroRowCount(int codigoEmpresa, String cnpjEmpresa, int codBai, String nome) {
        return this.bairroDAO.recuperarBairroRowCount(codigoEmpresa, cnpjEmpresa, codBai, nome);
    }

    @Override
    public GrBairro recuperarBairroPorId(int codEmp, int codBai) {
        return this.bairroDAO.recuperarBairroPorId(codEmp, codBai);
    }

    /**
     * NOT_SUPPORTED runs the lookup outside any transaction and suspends any transaction the
     * caller holds.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public Integer recuperarIdPorNome(int codEmp, String nome) {
        return this.bairroDAO.recuperarIdPorNome(codEmp, nome);
    }

    @Override
    public Collection<GrBairro> recuperarBairros(PageRequestDTO pageRequestDTO) {
        return this.bairroDAO.recuperarBairros(pageRequestDTO);
    }

    @Override
    public Long contarBairros(String query) {
        return this.bairroDAO.contarBairros(query);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarBairro(GrBairro grBairro) throws ZalletoException {
        // Always inserts. The key is fetched before the company part is forced to 1, and no
        // inclusion date or login is set.
        Integer codigo = bairroDAO.getNovaChaveTabelaAsInteger(GrBairro.class);
        grBairro.getGrBairroPK().setCodEmpBai(1);
        grBairro.getGrBairroPK().setCodBai(codigo);
        this.bairroDAO.persist(grBairro);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizarBairro(GrBairro grBairro) {
        // Whatever company code the entity arrived with, it is overwritten with 1 before the
        // merge.
        grBairro.getGrBairroPK().setCodEmpBai(1);
        this.bairroDAO.merge(grBairro);
    }

}
