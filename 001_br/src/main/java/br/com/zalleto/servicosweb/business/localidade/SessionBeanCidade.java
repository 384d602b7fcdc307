/*
 * Stateless EJB for GrCidade records that passes lookups, paged searches and counts to the
 * injected CidadeDAO. On inserts it also builds the city code: a DAO-generated integer left-padded
 * with zeros to seven characters. Unlike the other localidade beans, city keys are strings and
 * carry no company code.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.dao.localidade.CidadeDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanCidade implements SessionBeanCidadeLocal {

    /**
     * Container-injected DAO that every method in this bean relies on for both reads and writes.
     */
    @Inject
    private CidadeDAO cidadeDAO;

    @Override
    public GrCidade queryGrCidadeFindById(String codCid) {
        return this.cidadeDAO.queryGrCidadeFindById(codCid);
    }

    /**
     * Use with recuperarGrCidadeRowCount and the same codCid and nome so page contents and totals
     * match.
     */
    @Override
    public List<GrCidade> recuperarGrCidadePorParametros(String codCid, String nome, int firstResult, int maxResult) {
        return this.cidadeDAO.recuperarGrCidadePorParametros(codCid, nome, firstResult, maxResult);
    }

    @Override
    public int recuperarGrCidadeRowCount(String codCid, String nome) {
        return this.cidadeDAO.recuperarGrCidadeRowCount(codCid, nome);
    }

    @Override
    public GrCidade queryGrCidadeFindByCodMun(Integer codMun) {
        return this.cidadeDAO.queryGrCidadeFindByCodMun(codMun);
    }

    @Override
    public GrCidade queryGrCidadeFindByNomeUf(String nome, String uf) {
        return this.cidadeDAO.queryGrCidadeFindByNomeUf(nome, uf);
    }

    /**
     * Always inserts a new city; there is no update path here. A ZalletoException is logged
     * rather than rethrown, so when key generation fails the caller receives null.
     */
    @Override
    public GrCidade salvar(int codEmp, String uf, String nome, Integer codMunicipio) {
        GrCidade grCidade = null;
        try {
            //cidadepk é uma string lpad até 7 com 0
            String codigo = Formatacao.lpad(String.valueOf(this.cidadeDAO.getNovaChaveTabelaAsInteger(GrCidade.class)), "0", 7);
            // Example: a generated key of 42 becomes the code "0000042", which is passed to the
            // constructor.
            grCidade = new GrCidade(codigo);
            grCidade.setUfCid(uf);
            grCidade.setNomeCid(nome);
            // A null code and a code of 0 are treated alike: cdMunicipioCid is left unset.
            if (codMunicipio != null && codMunicipio != 0) {
                grCidade.setCdMunicipioCid(codMunicipio);
            }
            grCidade.setDtaIncCid(new Date());
            // The fixed login "SRVSWEB" and the current time are recorded as the inclusion audit
            // fields.
            grCidade.setLoginIncCid("SRVSWEB");
            this.cidadeDAO.persist(grCidade);
        } catch (ZalletoException ex) {
            // Logging with a null message records only the exception and its stack trace at
            // SEVERE.
            Logger.getLogger(SessionBeanCidade.class.getName()).log(Level.SEVERE, null, ex);
        }

        return grCidade;
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public CodigoDescricao recuperarPorNome(String nome) {
        return this.cidadeDAO.recuperarPorNome(nome);
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public GrCidade recuperarPor(String codCidade) {
        // Uses the DAO's generic find with the string code as the primary key, outside any
        // transaction because of NOT_SUPPORTED.
        return this.cidadeDAO.find(GrCidade.class, codCidade);
    }

    @Override
    public Collection<GrCidade> recuperarCidades(PageRequestDTO pageRequestDTO) {
        return this.cidadeDAO.recuperarCidades(pageRequestDTO);
    }

    @Override
    public Long contarCidades(String query) {
        return this.cidadeDAO.contarCidades(query);
    }

    /**
     * Uses the same seven-character padded key as salvar, but sets no audit date or login, and any
     * ZalletoException propagates to the caller.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarCidade(GrCidade grCidade) throws ZalletoException {
        String codigo = Formatacao.lpad(String.valueOf(this.cidadeDAO.getNovaChaveTabelaAsInteger(GrCidade.class)), "0", 7);
        // Any code already set on the entity is replaced by the generated one before persisting.
        grCidade.setCodCid(codigo);
        this.cidadeDAO.persist(grCidade);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizarCidade(GrCidade grCidade) {
        // Merges the entity as given; no key part or audit field is changed first.
        this.cidadeDAO.merge(grCidade);
    }
}
