/*
 * Answers death-record queries for one company. It validates a typed record code, loads a full
 * record with four sub-lists, fetches its photo, and runs a paged search with a matching row
 * count. The full load takes the base record from ObitoDAO and then fills each sub-list with a
 * separate DAO call, all keyed by the same company and record code. Validation checks existence
 * through ObitoDAO; when the module requires authentication, it also checks through UsuarioDAO
 * that the user's CPF/CNPJ is linked to the record. Apart from isValid, each public method turns
 * any exception into ZalletoException.
 */
package br.com.zalleto.servicosweb.business.cemiterio;

import br.com.zalleto.servicosweb.dao.cemiterio.ObitoDAO;
import br.com.zalleto.servicosweb.dao.seguranca.UsuarioDAO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.vo.cemiterio.ObitoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanObito implements SessionBeanObitoLocal {

    @Inject
    private ObitoDAO obitoDAO;
    @Inject
    private UsuarioDAO usuarioDAO;

    @Override
    public ObitoVO recuperarObitoVOCompleto(int codigoEmpresa, int codigoObito) throws ZalletoException {
        try {
            ObitoVO toReturn = obitoDAO.recuperarObitoVOCompleto(codigoEmpresa, codigoObito);
            // Catching Exception also covers a null base record: setParentes on null throws
            // NullPointerException, which surfaces as ZalletoException instead of a null return.
            toReturn.setParentes(recuperarObitoVOParentes(codigoEmpresa, codigoObito));
            toReturn.setTransferencias(recuperarObitoVOTransferencias(codigoEmpresa, codigoObito));
            toReturn.setExumacoes(recuperarObitoVOExumacoes(codigoEmpresa, codigoObito));
            toReturn.setCaracteristicas(recuperarObitoVOCaracteristicas(codigoEmpresa, codigoObito));
            return toReturn;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * Each private helper is one ObitoDAO call returning rows as String arrays, and the caller
     * stores the list exactly as returned.
     */
    private List<String[]> recuperarObitoVOParentes(int codigoEmpresa, int codigoObito) {
        return obitoDAO.recuperarListaObitoVOParentes(codigoEmpresa, codigoObito);
    }

    private List<String[]> recuperarObitoVOCaracteristicas(int codigoEmpresa, int codigoObito) {
        return obitoDAO.recuperarListaObitoVOCaracteristicas(codigoEmpresa, codigoObito);
    }

    private List<String[]> recuperarObitoVOTransferencias(int codigoEmpresa, int codigoObito) {
        return obitoDAO.recuperarListaObitoVOTransferencias(codigoEmpresa, codigoObito);
    }

    private List<String[]> recuperarObitoVOExumacoes(int codigoEmpresa, int codigoObito) {
        return obitoDAO.recuperarListaObitoVOExumacoes(codigoEmpresa, codigoObito);
    }

    @Override
    public byte[] recuperarFoto(int codigoEmpresa, int codigoObito) throws ZalletoException {
        try {
            return obitoDAO.recuperarObitoFoto(codigoEmpresa, codigoObito);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @Override
    public boolean isValid(int codigoEmpresa, String numeroFalecido, boolean moduloRequerAutenticacao, String usuarioCnpjCpf) throws ZalletoException {
        // Strips every non-digit, so "12.345-6" becomes "123456"; with no try around it, a null
        // numeroFalecido throws NullPointerException instead of ZalletoException.
        String numeroFalecidoTmp = numeroFalecido.replaceAll("\\D", "");
        // Input with no digits at all, such as "abc", ends here as an invalid code.
        if ("".equals(numeroFalecidoTmp)) {
            throw new ZalletoException("cemiterio.alerta.codigoObitoInvalido");
        }
        // More digits than an int holds are rejected as an invalid code.
        Integer numeroFalecidoInt;
        try {
            numeroFalecidoInt = Integer.valueOf(numeroFalecidoTmp);
        } catch (NumberFormatException e) {
            throw new ZalletoException("cemiterio.alerta.codigoObitoInvalido");
        }
        // Existence is checked with the parsed int, so "007" and "7" find the same record.
        if (obitoDAO.exists(codigoEmpresa, numeroFalecidoInt)) {
            //Valida se o cnpjCpf informado esta vinculado ao obito e Modulo
            if (!moduloRequerAutenticacao) {
                // Without module authentication, existence alone is enough and usuarioCnpjCpf is
                // ignored.
                return Boolean.TRUE;
            }
            // This lookup gets the digit string, not the int, so leading zeros are kept: for
            // "007", the existence check uses 7 but the association check uses "007".
            if (usuarioDAO.queryLiUsuarioAssociadoObito(codigoEmpresa, Modulo.CEMITERIO.getId(), numeroFalecidoTmp, usuarioCnpjCpf) == null) {
                throw new ZalletoException("cemiterio.alerta.cnpjCpf.naoAssociado");
            }

            // The method never returns false, because every failing case throws instead.
            return Boolean.TRUE;
        } else {
            throw new ZalletoException("cemiterio.alerta.falecidoNaoExiste");
        }

    }

    @Override
    public ObitoVO recuperarObitoVO(int codigoEmpresa, String numeroFalecido) throws ZalletoException {
        // Unlike isValid there is no empty-input message: a code with no digits fails in
        // Integer.valueOf and reaches the caller as a wrapped NumberFormatException.
        try {
            // Same digit stripping as isValid, but here parse failures are wrapped in
            // ZalletoException.
            return obitoDAO.recuperarObitoVO(codigoEmpresa, Integer.valueOf(numeroFalecido.replaceAll("\\D", "")));
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @Override
    public List<ObitoVO> recuperarListaObitoVO(int codigoEmpresa, String nome, String rg, String cpf, Date dtFalecimento, String declarante,
            String cemiterio, String setor, String quadra, String lote, String rua, String lotePM, String cartaPosse, String livro, String chapa,
            String nomePai, String nomeMae, String placaSacra, Integer firstResult, Integer maxResults, boolean orderUltimoFalecido) throws ZalletoException {
        // Passes the company code and seventeen filters in the same order as
        // recuperarListaObitoVORowCount, plus paging and the ordering flag; keep both filter lists
        // identical so the count matches the pages.
        try {
            return obitoDAO.recuperarListaObitoVO(codigoEmpresa, nome, rg, cpf, dtFalecimento, declarante, cemiterio, setor, quadra, lote, rua, 
                    lotePM, cartaPosse, livro, chapa, nomePai, nomeMae, placaSacra, firstResult, maxResults, orderUltimoFalecido);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @Override
    public int recuperarListaObitoVORowCount(int codigoEmpresa, String nome, String rg, String cpf, Date dtFalecimento, String declarante,
            String cemiterio, String setor, String quadra, String lote, String rua, String lotePM, String cartaPosse, String livro, String chapa,
            String nomePai, String nomeMae, String placaSacra) throws ZalletoException {
        try {
            // Receives the same filters without firstResult, maxResults or the ordering flag.
            return obitoDAO.recuperarListaObitoVORowCount(codigoEmpresa, nome, rg, cpf, dtFalecimento, declarante, cemiterio, setor, quadra,
                lote, rua, lotePM, cartaPosse, livro, chapa, nomePai, nomeMae, placaSacra);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }
}
