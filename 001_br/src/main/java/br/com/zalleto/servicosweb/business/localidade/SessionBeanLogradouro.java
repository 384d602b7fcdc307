/*
 * Stateless EJB that serves three record types through one injected LogradouroDAO: GrLogra,
 * CepTipologia and GrRelEnderecos. Reads and counts are passed through to the DAO. Writes follow
 * one pattern: fetch a new integer key from the DAO's table-key generator, put it into the
 * entity's key, then persist; updates merge. salvar also stamps audit fields with "SRVSWEB". Every
 * other write and the GrRelEnderecos lookup pin the company part of the key to 1.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.dao.localidade.LogradouroDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.CepEstado;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.geral.GrRelEnderecos;
import br.com.zalleto.servicosweb.persistence.geral.GrRelEnderecosPK;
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
public class SessionBeanLogradouro implements SessionBeanLogradouroLocal {

    /**
     * Container-injected DAO. It is shared by all three record types here, including generic find,
     * merge and persist calls on CepTipologia and GrRelEnderecos.
     */
    @Inject
    private LogradouroDAO lograoduroDAO;

    @Override
    public List<CodigoDescricao> recuperarLogradourosPorDescricao(Integer codigoEmpresa, String cnpjEmpresa, String descricao) throws ZalletoException {
        return lograoduroDAO.recuperarPorDescricao(codigoEmpresa, cnpjEmpresa, descricao);
    }

    @Override
    public List<CodigoDescricao> recuperarLogradourosPorCepDescricao(Integer codigoEmpresa, String cep, String descricao) throws ZalletoException {
        return lograoduroDAO.recuperarPorCepDescricao(codigoEmpresa, cep, descricao);
    }

    @Override
    public GrLogra salvar(GrLogra logradouro) throws ZalletoException {
        // A positive codLog means update, with alteration date and login set. Zero or less means
        // insert. The insert branch still reads the key object, so a GrLograPK must be present
        // even for new records.
        if (logradouro.getGrLograPK() != null && logradouro.getGrLograPK().getCodLog() > 0) {
            logradouro.setDtaAltLog(new Date());
            logradouro.setLoginAltLog("SRVSWEB");
            this.lograoduroDAO.merge(logradouro);
        } else {
            // Only codLog is generated; the company part of the key stays as the caller supplied
            // it.
            logradouro.getGrLograPK().setCodLog(this.lograoduroDAO.getNovaChaveTabelaAsInteger(GrLogra.class));
            logradouro.setDtaIncLog(new Date());
            logradouro.setLoginIncLog("SRVSWEB");
            this.lograoduroDAO.persist(logradouro);
        }

        // Returns the caller's instance, which now holds the generated codLog if a record was
        // inserted.
        return logradouro;

    }

    /**
     * Use with recuperarLogradouroRowCount and identical filters to page results and show a total.
     */
    @Override
    public List<GrLogra> recuperarLogradouroPorParametros(int codigoEmpresa, String cnpjEmpresa, int codLog, String nome, int firstResult, int maxResult) {
        return this.lograoduroDAO.recuperarLogradouroPorParametros(codigoEmpresa, cnpjEmpresa, codLog, nome, firstResult, maxResult);
    }

    @Override
    public int recuperarLogradouroRowCount(int codigoEmpresa, String cnpjEmpresa, int codLog, String nome) {
        return this.lograoduroDAO.recuperarLogradouroRowCount(codigoEmpresa, cnpjEmpresa, codLog, nome);
    }

    @Override
    public GrLogra recuperarLogradouroPorId(int codEmp, int codLog) {
        return this.lograoduroDAO.recuperarLogradouroPorId(codEmp, codLog);
    }

    @Override
    public List<CodigoDescricao> recuperarTipoLogradouroList() {
        return this.lograoduroDAO.recuperarTipoLogradouroList();
    }

    @Override
    public List<CepTitulacao> recuperarTitulacaoFindAll() {
        return this.lograoduroDAO.recuperarTitulacaoFindAll();
    }

    @Override
    public List<CepTipologia> recuperarTipologiaFindAll() {
        return this.lograoduroDAO.recuperarTipologiaFindAll();
    }

    /**
     * Passes the code unchanged to the DAO's recuperarCepEstadoDipam.
     */
    @Override
    public CepEstado recuperarCepEstado(int codigoCepDipam) {
        return this.lograoduroDAO.recuperarCepEstadoDipam(codigoCepDipam);
    }

    @Override
    public GrLogra recuperarLogradouroConstrutor(int codEmp, int codLogradouro) {
        return this.lograoduroDAO.recuperarLogradouroConstrutor(codEmp, codLogradouro);
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public Integer recuperarIdPorNome(int codEmp, String nome) {
        // NOT_SUPPORTED runs this and recuperarListaPor outside any transaction, suspending any
        // transaction the caller holds.
        return this.lograoduroDAO.recuperarIdPorNome(codEmp, nome);
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public List<GrLogra> recuperarListaPor(int codEmp, String nome) {
        return this.lograoduroDAO.recuperarListaPor(codEmp, nome);
    }

    @Override
    public Collection<GrLogra> recuperarLogradouros(PageRequestDTO pageRequestDTO) {
        return this.lograoduroDAO.recuperarLogradouros(pageRequestDTO);
    }

    @Override
    public Long contarTiposLogradouro(String query) {
        return this.lograoduroDAO.contarTiposLogradouro(query);
    }

    @Override
    public Collection<CepTipologia> recuperarTiposLogradouro(PageRequestDTO pageRequestDTO) {
        return this.lograoduroDAO.recuperarTiposLogradouro(pageRequestDTO);
    }

    @Override
    public CepTipologia recuperarTipologia(int codTip) {
        // Primary-key find on CepTipologia by codTip through the DAO's generic find.
        return this.lograoduroDAO.find(CepTipologia.class, codTip);
    }

    @Override
    public void atualizarTipologia(CepTipologia cepTipologia) {
        // No transaction attribute is declared, so the container default applies: the merge joins
        // the caller's transaction or starts one.
        this.lograoduroDAO.merge(cepTipologia);
    }

    @Override
    public void salvarTipologia(CepTipologia cepTipologia) throws ZalletoException {
        // The generated key replaces any codTipCep already on the entity; no audit fields exist on
        // this path.
        Integer codigo = lograoduroDAO.getNovaChaveTabelaAsInteger(CepTipologia.class);
        cepTipologia.setCodTipCep(codigo);
        this.lograoduroDAO.persist(cepTipologia);
    }

    @Override
    public Long contarLogradouros(String query) {
        return this.lograoduroDAO.contarLogradouros(query);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarLogradouro(GrLogra grLogra) throws ZalletoException {
        // Always inserts. The key is fetched first, then the company part is forced to 1 and
        // codLog is set. No audit fields are stamped.
        Integer codigo = lograoduroDAO.getNovaChaveTabelaAsInteger(GrLogra.class);
        grLogra.getGrLograPK().setCodEmpLog(1);
        grLogra.getGrLograPK().setCodLog(codigo);
        this.lograoduroDAO.persist(grLogra);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizarLogradouro(GrLogra grLogra) {
        // The company part is overwritten with 1 before the merge, whatever value the entity
        // carried.
        grLogra.getGrLograPK().setCodEmpLog(1);
        this.lograoduroDAO.merge(grLogra);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarSegmento(GrRelEnderecos grRelEnderecos) throws ZalletoException {
        // Only the company part and codGre are set; the sequence part of the key stays as the
        // caller set it.
        Integer codigo = lograoduroDAO.getNovaChaveTabelaAsInteger(GrRelEnderecos.class);
        grRelEnderecos.getGrRelEnderecosPK().setCodEmpGre(1);
        grRelEnderecos.getGrRelEnderecosPK().setCodGre(codigo);
        this.lograoduroDAO.persist(grRelEnderecos);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizarSegmento(GrRelEnderecos grRelEnderecos) {
        // The company part is forced to 1 before the merge, the same as for logradouro updates.
        grRelEnderecos.getGrRelEnderecosPK().setCodEmpGre(1);
        this.lograoduroDAO.merge(grRelEnderecos);
    }

    @Override
    public Collection<GrRelEnderecos> recuperarSegmentos(PageRequestDTO pageRequestDTO) {
        return this.lograoduroDAO.recuperarSegmentos(pageRequestDTO);
    }

    @Override
    public Long contarSegmentos(String query) {
        return this.lograoduroDAO.contarSegmentos(query);
    }

    @Override
    public GrRelEnderecos recuperarSegmento(Integer codGre, Integer seqGre) {
        // The lookup key is always built with company 1. Example: codGre 10 and seqGre 2 look up
        // key (1, 10, 2).
        return this.lograoduroDAO.find(GrRelEnderecos.class, new GrRelEnderecosPK(1, codGre, seqGre));
    }

}
