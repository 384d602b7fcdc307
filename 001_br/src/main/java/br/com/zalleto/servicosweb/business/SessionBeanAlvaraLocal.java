/*
 * Local EJB view of the alvara service, implemented by SessionBeanAlvara and exposed by the
 * container to callers in the same application. Two methods declare the checked ZalletoException;
 * the rest declare no checked exceptions.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.geral.GrAlvaras;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanAlvaraLocal {

    boolean isExisteAlvara(int codigoEmpresa, String codigoAutenticidade);
    
    /**
     * Callers must handle ZalletoException here even though SessionBeanAlvara declares none.
     */
    GrAlvaras recuperarGrAlvarasPorAutenticidade(int codigoEmpresa, String codigoAutenticidade) throws ZalletoException;
    
    ContribuinteAlvaraVO recuperarContribuinteAlvaraVORelatorio(
            int codigoEmpresa,
            String codigoContribuinte,
            int codigoModulo,
            int codigoAlvara,
            int exercicio);
    
    /**
     * Also declares ZalletoException, so callers of the contributor authenticity lookup must catch
     * or rethrow it as well.
     */
    ContribuinteAlvaraVO recuperarContribuinteAlvaraVOConsultaAutenticidade(int codigoEmpresa, String codigoAutenticidade) throws ZalletoException;
    
    /**
     * exibirCnae decides only whether the returned VO carries its CNAE list; the record itself,
     * possibly null, is returned either way.
     */
    MobiliarioAlvaraVO recuperarMobiliarioAlvaraVOConsultaAutencidade(int codigoEmpresa, String codigoAutenticidade, boolean exibirCnae);    
    
    /**
     * With exibeApenasUltAlvara true, the result is one element when a latest alvara exists,
     * otherwise the same list as with false.
     */
    List<ContribuinteAlvaraVO> recuperarContribuinteAlvaraVORelatorioLista(
            int codigoEmpresa,
            String codigoContribuinte,
            boolean exibeApenasUltAlvara);
    
    /**
     * tipoConsultaMobil feeds only the restriction query, and exibirCnae controls loading of both
     * the CNAE list and the principal CNAE.
     */
    MobiliarioAlvaraVO recuperarMobiliarioAlvaraVORelatorio(
            int codigoEmpresa,
            String codigoMobiliario,
            int codigoModulo,
            TipoConsultaMobil tipoConsultaMobil,
            int codigoAlvara, 
            int exercicio, 
            boolean exibirCnae);
    
    /**
     * Follows the same narrowing rule as the contributor list: one element when a latest alvara
     * exists, otherwise the full list.
     */
    List<MobiliarioAlvaraVO> recuperarMobiliarioAlvarasVORelatorioLista(
            int codigoEmpresa,
            String codigoMobiliario,
            boolean exibeApenasUltAlvara);  
    
    ContribuinteAlvaraVO recuperarAlvaraContribuinteAtualizado(int codigoEmpresa, int exercicio, String codigoCnt);
    
    Long contarAlvaras();

    Collection<MobiliarioAlvaraVO> recuperarAlvarasFiscalizacao(PageRequestDTO pageRequestDto);
}
