/*
 * Stateless EJB that serves fiscalization items, reasons, related reasons, statuses, steps and
 * attachments to local callers. Every method hands its call to one of two injected DAOs and
 * returns that DAO's result. FiscalizacaoDAO takes item, reason, status, step and enabled-module
 * work; AnexoDAO takes attachment images, attachment types, photo indices and the
 * attachment-database connection check. The bean keeps no state of its own between calls. Listings
 * come in count/recuperar pairs that take the same PageRequestDTO.
 */
package br.com.zalleto.servicosweb.business.fiscalizacao;

import br.com.zalleto.servicosweb.dao.AnexoDAO;
import br.com.zalleto.servicosweb.dao.fiscalizacao.FiscalizacaoDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.FtImagens;
import br.com.zalleto.servicosweb.persistence.FtImagensPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpostura;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotposturaPK;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpreltipos;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpsituacao;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotptipo;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotptramites;
import br.com.zalleto.servicosweb.persistence.geral.GrTiposAnexos;

import java.util.Collection;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * The class holds only the injected DAOs, so any pooled instance can serve any call.
 */
@Stateless
public class SessionBeanFiscalizacao implements SessionBeanFiscalizacaoLocal {

    /**
     * Handles items, reasons, related reasons, statuses, steps, enabled modules and the new item
     * and step codes.
     */
    @Inject
    FiscalizacaoDAO fiscalizacaoDAO;

    /**
     * Handles attachment images and types, new photo indices, existing index lookups and the
     * attachment database connection check.
     */
    @Inject
    AnexoDAO anexoDAO;

    @Override
    public Long countItensFiscalizacao(PageRequestDTO pageRequestDTO) {
        // The DAO count is converted with longValue(), so a null count would throw
        // NullPointerException instead of returning null.
        return fiscalizacaoDAO.countItensFiscalizacao(pageRequestDTO).longValue();
    }

    @Override
    public Integer getCodigoNovoItemFiscalizacao() {
        return fiscalizacaoDAO.getNovoCodigoItemFiscalizacao();
    }

    @Override
    public Integer getCodigoNovoIndiceItemFiscalizacao() throws Exception {
        // The new index comes from AnexoDAO, not FiscalizacaoDAO, so item codes and photo indices
        // come from separate sources.
        return anexoDAO.gerarNovoIndiceFotos();
    }

    @Override
    public FtImagensPK getIndiceAnexoExistente(Integer codigoIndice) throws Exception {
        // Any checked Exception from the DAO passes to the caller unchanged.
        return anexoDAO.getIndiceAnexoExistente(codigoIndice);
    }

    @Override
    public Collection<GrNotpostura> recuperarItensFiscalizacao(PageRequestDTO pageRequestDTO) {
        return fiscalizacaoDAO.recuperarItensFiscalizacao(pageRequestDTO);
    }

    @Override
    public GrNotpostura recuperarItemFiscalizacaoExistente(GrNotposturaPK chavePrimaria) {
        return fiscalizacaoDAO.recuperarItemFiscalizacaoExistente(chavePrimaria);
    }

    /**
     * REQUIRED joins the caller's transaction or starts one, so the whole list is written within
     * one transaction; the boolean comes straight from the DAO.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public boolean salvarNovosItensFiscalizacao(List<GrNotpostura> listaGrNotposturas) {
        return fiscalizacaoDAO.salvarNovosItensFiscalizacao(listaGrNotposturas);
    }

    /**
     * Follows the same transaction rule as the insert above, but for items that already exist.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public boolean atualizarItensFiscalizacao(List<GrNotpostura> listaGrNotposturas) {
        return fiscalizacaoDAO.atualizarItensFiscalizacao(listaGrNotposturas);
    }

    @Override
    public Collection<FiModulo> recuperarModulosHabilitados() {
        return fiscalizacaoDAO.recuperarModulosHabilitados();
    }

    @Override
    public Long countMotivosFiscalizacao(PageRequestDTO pageRequestDTO) {
        // The DAO call takes no arguments, so pageRequestDTO has no effect on this count.
        return fiscalizacaoDAO.countMotivosFiscalizacao().longValue();
    }

    @Override
    public Collection<GrNotptipo> recuperarMotivosFiscalizacao(PageRequestDTO pageRequestDTO) {
        // The DAO takes no arguments, so the full reason list comes back whatever the page request
        // holds.
        return fiscalizacaoDAO.recuperarMotivosFiscalizacao();
    }

    @Override
    public Long countMotivosRelacionadosFiscalizacao(PageRequestDTO pageRequestDTO) {
        return fiscalizacaoDAO.countMotivosRelacionados(pageRequestDTO).longValue();
    }

    @Override
    public Collection<GrNotpreltipos> recuperarMotivosRelacionados(PageRequestDTO pageRequestDTO) {
        return fiscalizacaoDAO.recuperarMotivosRelacionados(pageRequestDTO);
    }

    /**
     * Carries no TransactionAttribute, and the class has none either, so the EJB default REQUIRED
     * applies, as on the annotated writes.
     */
    @Override
    public boolean salvarNovosMotivosRelacionados(List<GrNotpreltipos> listaGrNotpreltipos) {
        return fiscalizacaoDAO.salvarNovosMotivosRelacionados(listaGrNotpreltipos);
    }

    @Override
    public Long countSituacoesFiscalizacao() {
        // The only count here that takes no PageRequestDTO at all.
        return fiscalizacaoDAO.countSituacoesFiscalizacao().longValue();
    }

    @Override
    public Collection<GrNotpsituacao> recuperarSituacoesFiscalizacao(PageRequestDTO pageRequestDTO) {
        // recuperarSituacoesNotificacao takes no arguments, so the page request is not used.
        return fiscalizacaoDAO.recuperarSituacoesNotificacao();
    }

    @Override
    public Long countTramitesFiscalizacao(PageRequestDTO pageRequestDTO) {
        return fiscalizacaoDAO.countTramitesFiscalizacao(pageRequestDTO).longValue();
    }

    @Override
    public Integer getCodigoNovoTramite() {
        return fiscalizacaoDAO.getCodigoNovoTramite();
    }

    @Override
    public Collection<GrNotptramites> recuperarTramitesFiscalizacao(PageRequestDTO pageRequestDTO) {
        return fiscalizacaoDAO.recuperarTramitesFiscalizacao(pageRequestDTO);
    }

    /**
     * Writes the whole list of steps in the caller's transaction or a new one.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public boolean salvarNovosTramites(List<GrNotptramites> listGrNotptramites) {
        return fiscalizacaoDAO.salvarNovosTramites(listGrNotptramites);
    }

    @Override
    public Long countAnexosFiscalizacao(PageRequestDTO pageRequestDTO) {
        return anexoDAO.countAnexosFiscalizacao(pageRequestDTO).longValue();
    }

    @Override
    public Collection<FtImagens> recuperarAnexosFiscalizacao(PageRequestDTO pageRequestDTO) throws Exception {
        return anexoDAO.recuperarAnexosFiscalizacao(pageRequestDTO);
    }

    @Override
    public Collection<GrTiposAnexos> recuperarTiposAnexos() {
        return anexoDAO.recuperarTiposAnexos();
    }

    /**
     * Saves one attachment rather than a list, under the same REQUIRED rule.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public boolean salvarNovosAnexos(FtImagens anexoImagem) {
        return anexoDAO.salvarNovoAnexo(anexoImagem);
    }

    @Override
    public boolean checarConexaoBancoAnexos() throws Exception {
        // Lets callers test the attachment database before using it; DAO exceptions propagate.
        return anexoDAO.checarConexaoBancoArquivos();
    }
}
