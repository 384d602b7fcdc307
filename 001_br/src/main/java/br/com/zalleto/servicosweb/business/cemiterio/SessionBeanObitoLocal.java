/*
 * Lookups of death records, each scoped by the company code given first and each declaring
 * ZalletoException. A record is found either by its int code or by the deceased's number as text,
 * and the filtered list comes with a row count over the same filters.
 */
package br.com.zalleto.servicosweb.business.cemiterio;

import br.com.zalleto.servicosweb.vo.cemiterio.ObitoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

/**
 * Local EJB view of the death records (óbitos) of the cemetery module.
 */
@Local
public interface SessionBeanObitoLocal {

    ObitoVO recuperarObitoVOCompleto(int codigoEmpresa, int codigoObito) throws ZalletoException;

    byte[] recuperarFoto(int codigoEmpresa, int codigoObito) throws ZalletoException;

    /**
     * Besides the company and the deceased's number, takes whether the module requires
     * authentication and the user's CNPJ or CPF.
     */
    boolean isValid(int codigoEmpresa, String numeroFalecido, boolean moduloRequerAutenticacao, String usuarioCnpjCpf) throws ZalletoException;

    ObitoVO recuperarObitoVO(int codigoEmpresa, String numeroFalecido) throws ZalletoException;

    /**
     * firstResult and maxResults are boxed, so null may be passed for either; orderUltimoFalecido
     * chooses the ordering.
     */
    List<ObitoVO> recuperarListaObitoVO(int codigoEmpresa, String nome, String rg, String cpf, Date dtFalecimento, String declarante,
            String cemiterio, String setor, String quadra, String lote, String rua, String lotePM, String cartaPosse, String livro, String chapa,
            String nomePai, String nomeMae, String placaSacra, Integer firstResult, Integer maxResults, boolean orderUltimoFalecido) throws ZalletoException;

    /**
     * Takes the same filters as recuperarListaObitoVO, without paging or ordering.
     */
    int recuperarListaObitoVORowCount(int codigoEmpresa, String nome, String rg, String cpf, Date dtFalecimento, String declarante,
            String cemiterio, String setor, String quadra, String lote, String rua, String lotePM, String cartaPosse, String livro, String chapa,
            String nomePai, String nomeMae, String placaSacra) throws ZalletoException;
}
