/*
 * Local business view of SessionBeanLogradouro for callers in the same application. It groups
 * GrLogra searches and saves, the tipologia, titulação and CEP-state reference lookups, and the
 * GrRelEnderecos segment operations. Each listing call has a matching count call, so pages and
 * totals can be requested separately.
 */
package br.com.zalleto.servicosweb.business.localidade;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.CepEstado;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.geral.GrRelEnderecos;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanLogradouroLocal {

    List<CodigoDescricao> recuperarLogradourosPorDescricao(Integer codigoEmpresa, String cnpjEmpresa, String descricao) throws ZalletoException;

    List<CodigoDescricao> recuperarLogradourosPorCepDescricao(Integer codigoEmpresa, String cep, String descricao) throws ZalletoException;

    /**
     * Inserts when the key's codLog is not positive, otherwise updates; either way it returns the
     * caller's instance.
     */
    GrLogra salvar(GrLogra logradouro) throws ZalletoException;

    /**
     * Paged search; recuperarLogradouroRowCount takes the same filters and returns the total.
     */
    List<GrLogra> recuperarLogradouroPorParametros(int codigoEmpresa, String cnpjEmpresa, int codLog, String nome, int firstResult, int maxResult);

    int recuperarLogradouroRowCount(int codigoEmpresa, String cnpjEmpresa, int codLog, String nome);

    GrLogra recuperarLogradouroPorId(int codEmp, int codLog);

    List<CodigoDescricao> recuperarTipoLogradouroList();

    List<CepTitulacao> recuperarTitulacaoFindAll();

    List<CepTipologia> recuperarTipologiaFindAll();

    CepEstado recuperarCepEstado(int codigoCepDipam);

    GrLogra recuperarLogradouroConstrutor(int codEmp, int codLogradouro);

    /**
     * Runs outside any transaction in the implementation, as does recuperarListaPor.
     */
    Integer recuperarIdPorNome(int codEmp, String nome);

    List<GrLogra> recuperarListaPor(int codEmp, String nome);

    void atualizarLogradouro(GrLogra grLogra);

    /**
     * Always inserts with a generated codLog, under company 1.
     */
    void salvarLogradouro(GrLogra grLogra) throws ZalletoException;

    Long contarLogradouros(String query);

    Collection<GrLogra> recuperarLogradouros(PageRequestDTO pageRequestDTO);

    Long contarTiposLogradouro(String query);

    Collection<CepTipologia> recuperarTiposLogradouro(PageRequestDTO pageRequestDTO);

    /**
     * Finds a CepTipologia by its primary key codTip.
     */
    CepTipologia recuperarTipologia(int codTip);

    void atualizarTipologia(CepTipologia cepTipologia);

    /**
     * Assigns a generated codTipCep before persisting, replacing any value already set.
     */
    void salvarTipologia(CepTipologia cepTipologia) throws ZalletoException;

    Long contarSegmentos(String query);

    Collection<GrRelEnderecos> recuperarSegmentos(PageRequestDTO pageRequestDTO);

    void atualizarSegmento(GrRelEnderecos grRelEnderecos);

    /**
     * Assigns company 1 and a generated codGre; the sequence part of the key is left as supplied.
     */
    void salvarSegmento(GrRelEnderecos grRelEnderecos) throws ZalletoException;

    /**
     * Looks up a segment under company 1 using the given codGre and seqGre.
     */
    GrRelEnderecos recuperarSegmento(Integer codGre, Integer seqGre);
}
