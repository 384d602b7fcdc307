/*
 * Lookups of burial plots, each scoped by the company code given first. They cover a filtered list
 * with its row count over the same filters, a full plot by its int code, and for one plot its
 * photo and three tables of rows.
 */
package br.com.zalleto.servicosweb.business.cemiterio;

import br.com.zalleto.servicosweb.vo.cemiterio.TerrenoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

/**
 * Local EJB view of the burial plots (terrenos) of the cemetery module.
 */
@Local
public interface SessionBeanTerrenoLocal {

    /**
     * Takes the list's filters in the same order, without firstResult and maxResults.
     */
    int recuperarListaTerrenoVORowCount(int codigoEmpresa, String setor, String quadra, String lote, String rua, String lotePM, String cartaPosse,
            String livro, String chapa, String proprietario, String cemiterio) throws ZalletoException;

    List<TerrenoVO> recuperarListaTerrenoVO(int codigoEmpresa, String setor, String quadra, String lote, String rua, String lotePM, String cartaPosse,
            String livro, String chapa, String proprietario, String cemiterio, Integer firstResult, Integer maxResults) throws ZalletoException;

    TerrenoVO recuperarTerrenoVOCompleto(int codigoEmpresa, int codigoTerreno) throws ZalletoException;

    /**
     * Rows come back as String arrays, one per row, with no named fields.
     */
    List<String[]> recuperarTerrenoVOChapas(int codigoEmpresa, int codigoTerreno) throws ZalletoException;

    List<String[]> recuperarTerrenoVOAntigosProprietarios(int codigoEmpresa, int codigoTerreno) throws ZalletoException;

    /**
     * tipoFoto is a boxed Byte, so null may be passed.
     */
    byte[] recuperarTerrenoFoto(int codigoEmpresa, int codigoTerreno, Byte tipoFoto) throws ZalletoException;

    List<String[]> recuperarTerrenoVOSepultamentos(int codigoEmpresa, int codigoTerreno) throws ZalletoException;
}
