/*
 * Stateless EJB that answers alvara queries for contributors and mobiliario records, mostly by
 * forwarding its arguments to AlvaraDAO. The mobiliario report and authenticity lookups also
 * attach restriction, CNAE and socios lists from CnaeDAO and MobilSociosDAO to the VO the DAO
 * returns, and skip that step when the DAO returns null. The two list methods can narrow the
 * result to a single latest alvara and fall back to the full list when none is found.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.dao.AlvaraDAO;
import br.com.zalleto.servicosweb.dao.mobiliario.CnaeDAO;
import br.com.zalleto.servicosweb.dao.mobiliario.MobilSociosDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.geral.GrAlvaras;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanAlvara implements SessionBeanAlvaraLocal {

    @Inject
    private AlvaraDAO alvaraDAO;
    @Inject
    private CnaeDAO cnaeDAO;
    @Inject
    private MobilSociosDAO mobilSociosDAO;    
    @Inject
    private SessionBeanEmpresaLocal sessionBeanEmpresaLocal;
    
    /**
     * Pass-through methods like this one forward their arguments unchanged, so results, nulls and
     * exceptions are exactly what AlvaraDAO produces.
     */
    @Override
    public boolean isExisteAlvara(int codigoEmpresa, String codigoAutenticidade) {
        return alvaraDAO.isExisteAlvara(codigoEmpresa, codigoAutenticidade);
    }

    @Override
    public GrAlvaras recuperarGrAlvarasPorAutenticidade(int codigoEmpresa, String codigoAutenticidade) {
        return alvaraDAO.recuperarGrAlvarasPorAutenticidade(codigoEmpresa, codigoAutenticidade);
    }

    @Override
    public ContribuinteAlvaraVO recuperarContribuinteAlvaraVORelatorio(
            int codigoEmpresa,
            String codigoContribuinte,
            int codigoModulo,
            int codigoAlvara,
            int exercicio) {
        
        return alvaraDAO.recuperarContribuinteAlvaraVORelatorio(codigoEmpresa, codigoContribuinte, codigoModulo, codigoAlvara, exercicio);
        
    }    

    @Override
    public MobiliarioAlvaraVO recuperarMobiliarioAlvaraVORelatorio(
            int codigoEmpresa,
            String codigoMobiliario,
            int codigoModulo,
            TipoConsultaMobil tipoConsultaMobil,
            int codigoAlvara, 
            int exercicio,
            boolean exibirCnae) {
        
        // A null VO from the DAO is returned as is, with no further queries.
        MobiliarioAlvaraVO alvara = alvaraDAO.recuperarMobiliarioAlvaraVORelatorio(codigoEmpresa, codigoMobiliario, codigoModulo, codigoAlvara, exercicio);        
        if (alvara != null) {
            // Restrictions are attached to every alvara that is found, and this is the only use of
            // tipoConsultaMobil.
            alvara.setLiCadrestricaoList(cnaeDAO.queryLiCadrestricaoFindByCodMbl(codigoEmpresa, codigoMobiliario, tipoConsultaMobil));
            if (exibirCnae) {
                // CNAEs are loaded only when exibirCnae is set, and the report path passes true to
                // the query.
                alvara.setCnaesList(cnaeDAO.queryLiCadcnaeFindByCodMbl(codigoEmpresa, codigoMobiliario, true));
                // cnaePrincipal becomes the CNAE whose getAtividadePrincipal equals "S". With
                // several such entries the last in list order wins; with none, cnaePrincipal keeps
                // whatever the DAO set.
                for (CodigoDescricao cnae : alvara.getCnaesList()) {
                    if ("S".equals(cnae.getAtividadePrincipal())) {
                        alvara.setCnaePrincipal(cnae);
                    }
                }
            }
            // The socios list is keyed by a new LiMobilPK built from the company and mobiliario
            // codes, and is attached whether or not exibirCnae is set.
            alvara.setLiSociosList(mobilSociosDAO.recuperarListaPorMobil(new LiMobilPK(codigoEmpresa, codigoMobiliario)));
        }
        return alvara;
    }    
    
    @Override
    public ContribuinteAlvaraVO recuperarContribuinteAlvaraVOConsultaAutenticidade(int codigoEmpresa, String codigoAutenticidade) {
        return alvaraDAO.recuperarContribuinteAlvaraVOConsultaAutenticidade(codigoEmpresa, codigoAutenticidade);
    }      
    
    @Override
    public MobiliarioAlvaraVO recuperarMobiliarioAlvaraVOConsultaAutencidade(int codigoEmpresa, String codigoAutenticidade, boolean exibirCnae) {
        MobiliarioAlvaraVO alvara = alvaraDAO.recuperarMobiliarioAlvaraVOConsultaAutenticidade(codigoEmpresa, codigoAutenticidade);
        if (exibirCnae && alvara != null) {
            // The mobiliario code comes from the VO that was found, not from the caller, and the
            // CNAE query passes false instead of the report path's true. No restrictions or socios
            // are loaded on this path.
            alvara.setCnaesList(cnaeDAO.queryLiCadcnaeFindByCodMbl(codigoEmpresa, alvara.getCodMbl(), false));                
        }
        return alvara;
    }  

    @Override
    public List<ContribuinteAlvaraVO> recuperarContribuinteAlvaraVORelatorioLista(
            int codigoEmpresa,
            String codigoContribuinte,
            boolean exibeApenasUltAlvara) {
        // When only the latest alvara is wanted and the DAO finds one, it is returned as an
        // immutable one-element list. If none is found, control falls through to the full list
        // query, so the caller never gets a forced empty list.
        if (exibeApenasUltAlvara) {
            ContribuinteAlvaraVO alvara = alvaraDAO.recuperarUltimoContribuinteAlvaraNaoVencido(codigoEmpresa, codigoContribuinte);
            if (alvara != null) {
                return Collections.singletonList(alvara);
            }
        }
        return alvaraDAO.recuperarContribuinteAlvarasNaoVencidos(codigoEmpresa, codigoContribuinte);
    }    

    @Override
    public List<MobiliarioAlvaraVO> recuperarMobiliarioAlvarasVORelatorioLista(
            int codigoEmpresa,
            String codigoMobiliario,
            boolean exibeApenasUltAlvara) {
        
        // Same narrowing as the contributor list: one immutable element when a latest alvara
        // exists, otherwise the full list.
        if (exibeApenasUltAlvara) {
            MobiliarioAlvaraVO alvara = alvaraDAO.recuperarUltimoMobiliarioAlvaraNaoVencido(codigoEmpresa, codigoMobiliario);
            if (alvara != null) {
                return Collections.singletonList(alvara);
            }
        }
        return alvaraDAO.recuperarMobiliarioAlvarasNaoVencidos(codigoEmpresa, codigoMobiliario);        
    }     
    
    @Override
    public ContribuinteAlvaraVO recuperarAlvaraContribuinteAtualizado(int codigoEmpresa, int exercicio, String codigoCnt) {
        return alvaraDAO.recuperarAlvaraContribuinteAtualizado(codigoEmpresa, exercicio, codigoCnt);
    }
    
    @Override
    public Long contarAlvaras() {
        return alvaraDAO.contarAlvaras();
    }
    
    @Override
    public Collection<MobiliarioAlvaraVO> recuperarAlvarasFiscalizacao(PageRequestDTO pageRequestDTO) {
        return alvaraDAO.recuperarAlvarasFiscalizacao(pageRequestDTO);
    }

}
