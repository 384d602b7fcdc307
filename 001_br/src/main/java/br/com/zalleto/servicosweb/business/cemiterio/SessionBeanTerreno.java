/*
 * Answers plot-record queries for one company by delegating to TerrenoDAO. It offers a paged
 * filtered search with a matching row count, a full record with three sub-lists, each sub-list on
 * its own, and a photo chosen by type. The full load fetches the base record and then calls this
 * bean's own public sub-list methods, so one load makes four DAO calls. No method catches
 * anything, so whatever the DAO throws reaches the caller unchanged, unlike the wrapping in
 * SessionBeanObito.
 */
package br.com.zalleto.servicosweb.business.cemiterio;

import br.com.zalleto.servicosweb.dao.cemiterio.TerrenoDAO;
import br.com.zalleto.servicosweb.enums.cemiterio.TipoFotoTerreno;
import br.com.zalleto.servicosweb.vo.cemiterio.TerrenoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanTerreno implements SessionBeanTerrenoLocal {
    
    @Inject
    private TerrenoDAO terrenoDAO;
    
    @Override
    public int recuperarListaTerrenoVORowCount(int codigoEmpresa, String setor, String quadra, String lote, String rua, String lotePM, String cartaPosse, String livro, String chapa, String proprietario, String cemiterio) throws ZalletoException {
        // The ten filters follow the company code in the same order as in recuperarListaTerrenoVO,
        // which adds firstResult and maxResults; cemiterio comes last here, unlike in
        // SessionBeanObito. Keep both calls' filters equal so the total matches the pages.
        return terrenoDAO.recuperarListaTerrenoVORowCount(codigoEmpresa, setor, quadra, lote, rua, lotePM, cartaPosse, livro, chapa, proprietario, cemiterio);
    }
    
    @Override
    public List<TerrenoVO> recuperarListaTerrenoVO(int codigoEmpresa, String setor, String quadra, String lote, String rua, String lotePM, String cartaPosse, String livro, String chapa, String proprietario, String cemiterio, Integer firstResult, Integer maxResults) throws ZalletoException {
        return terrenoDAO.recuperarListaTerrenoVO(codigoEmpresa, setor, quadra, lote, rua, lotePM, cartaPosse, livro, chapa, proprietario, cemiterio, firstResult, maxResults);
    }
    
    @Override
    public TerrenoVO recuperarTerrenoVOCompleto(int codigoEmpresa, int codigoTerreno) throws ZalletoException {
        // A null from the DAO makes the next line throw NullPointerException, not
        // ZalletoException.
        TerrenoVO toReturn = terrenoDAO.recuperarTerrenoVOCompleto(codigoEmpresa, codigoTerreno);
        toReturn.setChapas(recuperarTerrenoVOChapas(codigoEmpresa, codigoTerreno));
        toReturn.setAntigosProprietarios(recuperarTerrenoVOAntigosProprietarios(codigoEmpresa, codigoTerreno));
        toReturn.setSepultamentos(recuperarTerrenoVOSepultamentos(codigoEmpresa, codigoTerreno));
        return toReturn;
    }
    
    @Override
    public List<String[]> recuperarTerrenoVOChapas(int codigoEmpresa, int codigoTerreno) throws ZalletoException {
        return terrenoDAO.recuperarTerrenoVOChapas(codigoEmpresa, codigoTerreno);
    }
    
    @Override
    public List<String[]> recuperarTerrenoVOAntigosProprietarios(int codigoEmpresa, int codigoTerreno) throws ZalletoException {
        return terrenoDAO.recuperarTerrenoVOAntigosProprietarios(codigoEmpresa, codigoTerreno);
    }
    
    @Override
    public byte[] recuperarTerrenoFoto(int codigoEmpresa, int codigoTerreno, Byte tipoFoto) throws ZalletoException {
        // The raw Byte is turned into a TipoFotoTerreno before the DAO call, so the DAO sees only
        // the enum that TipoFotoTerreno.get returns.
        return terrenoDAO.recuperarTerrenoFoto(codigoEmpresa, codigoTerreno, TipoFotoTerreno.get(tipoFoto));
    }
    
    @Override
    public List<String[]> recuperarTerrenoVOSepultamentos(int codigoEmpresa, int codigoTerreno) throws ZalletoException {
        return terrenoDAO.recuperarTerrenoVOSepultamentos(codigoEmpresa, codigoTerreno);
    }
    
}
