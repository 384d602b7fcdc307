/*
 * Local EJB view that in-container callers use to reach SessionBeanFiscalizacao. It covers
 * fiscalization items, reasons, related reasons, statuses, steps and attachments. Counts and
 * recuperar listings come in pairs that take the same PageRequestDTO.
 */
package br.com.zalleto.servicosweb.business.fiscalizacao;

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

import javax.ejb.Local;

@Local
public interface SessionBeanFiscalizacaoLocal {

    Long countItensFiscalizacao(PageRequestDTO pageRequestDTO);

    Integer getCodigoNovoItemFiscalizacao();

    /**
     * Declares checked Exception, as do getIndiceAnexoExistente, recuperarAnexosFiscalizacao and
     * checarConexaoBancoAnexos, so callers must catch or rethrow it.
     */
    Integer getCodigoNovoIndiceItemFiscalizacao() throws Exception;

    FtImagensPK getIndiceAnexoExistente(Integer codigoIndice) throws Exception;

    Collection<GrNotpostura> recuperarItensFiscalizacao(PageRequestDTO pageRequestDTO);

    GrNotpostura recuperarItemFiscalizacaoExistente(GrNotposturaPK chavePrimaria);

    /**
     * Returns the DAO's boolean unchanged; the implementation runs the write in a REQUIRED
     * transaction.
     */
    boolean salvarNovosItensFiscalizacao(List<GrNotpostura> listaGrNotposturas);

    boolean atualizarItensFiscalizacao(List<GrNotpostura> listaGrNotposturas);

    Collection<FiModulo> recuperarModulosHabilitados();

    /**
     * The implementation ignores this PageRequestDTO, as it does in recuperarMotivosFiscalizacao
     * and recuperarSituacoesFiscalizacao.
     */
    Long countMotivosFiscalizacao(PageRequestDTO pageRequestDTO);

    Collection<GrNotptipo> recuperarMotivosFiscalizacao(PageRequestDTO pageRequestDTO);

    Long countMotivosRelacionadosFiscalizacao(PageRequestDTO pageRequestDTO);

    Collection<GrNotpreltipos> recuperarMotivosRelacionados(PageRequestDTO pageRequestDTO);

    boolean salvarNovosMotivosRelacionados(List<GrNotpreltipos> listaGrNotpreltipos);

    /**
     * The only count here without a PageRequestDTO parameter.
     */
    Long countSituacoesFiscalizacao();

    Integer getCodigoNovoTramite();

    Collection<GrNotpsituacao> recuperarSituacoesFiscalizacao(PageRequestDTO pageRequestDTO);

    Long countTramitesFiscalizacao(PageRequestDTO pageRequestDTO);

    Collection<GrNotptramites> recuperarTramitesFiscalizacao(PageRequestDTO pageRequestDTO);

    boolean salvarNovosTramites(List<GrNotptramites> listGrNotptramites);

    Long countAnexosFiscalizacao(PageRequestDTO pageRequestDTO);

    Collection<FtImagens> recuperarAnexosFiscalizacao(PageRequestDTO pageRequestDTO) throws Exception;

    Collection<GrTiposAnexos> recuperarTiposAnexos();

    /**
     * Takes a single FtImagens, whereas every other save method takes a list.
     */
    boolean salvarNovosAnexos(FtImagens anexoImagem);

    boolean checarConexaoBancoAnexos() throws Exception;
}
