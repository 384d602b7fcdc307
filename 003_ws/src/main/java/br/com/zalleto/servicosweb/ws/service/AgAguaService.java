/*
 * Builds paginated responses for water-service records, using the local session bean for data
 * access. Each method makes two calls: first it counts all rows matching the request query, then
 * it fetches the requested page. It converts each entity into a DTO and wraps the list together
 * with the page index, the total page count and the row count. The count and the page fetch are
 * separate calls, so rows changed between them can make the count disagree with the data.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.dto.AgAguaDTO;
import br.com.zalleto.servicosweb.dto.AgLeiturasDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.agua.AgAgua;
import br.com.zalleto.servicosweb.persistence.agua.AgLeituras;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AguaFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.mapper.AgAguaMapper;
import br.com.zalleto.servicosweb.ws.mapper.AgLeiturasMapper;
import br.com.zalleto.util.Utils;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * NOT_SUPPORTED means this bean's methods run outside any caller transaction, so its two
 * session-bean calls are not joined in one transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
@LocalBean
public class AgAguaService {

    @Inject
    SrvAppContext srvAppContext;

    @Inject
    SessionBeanAguaEsgotoLocal sessionBeanAguaEsgotoLocal;
    
    /**
     * Builds the inspection view by hand rather than with a mapper. Missing text fields become
     * "Sem informação" and a missing street becomes code 0. The owner and consumer taxpayer
     * relations are dereferenced without checks, so every record is assumed to have both.
     */
    public PageResponseDTO<AguaFiscalizacaoDTO> recuperarAgAguaFisacalizacao(PageRequestDTO pageRequestDTO) {
        Long count = sessionBeanAguaEsgotoLocal.contarAgAgua(pageRequestDTO.getQuery());
        Collection<AgAgua> cadastrosAgua = sessionBeanAguaEsgotoLocal.recuperarAgAgua(pageRequestDTO);
        Collection<AguaFiscalizacaoDTO> cadastrosAguaDTO = new ArrayList<>(cadastrosAgua.size());
        // An empty page only skips the loop, so the response carries an empty list while still
        // reporting the full count.
        if (!cadastrosAgua.isEmpty()) {
            for (AgAgua agua : cadastrosAgua) {
                AguaFiscalizacaoDTO aguaDTO = new AguaFiscalizacaoDTO();
                aguaDTO.setInstalacao(agua.getAgAguaPK().getInstalacaoCag());
                aguaDTO.setHidrometro(!Utils.isNullOrEmpty(agua.getCodHdrCag()) ? agua.getCodHdrCag() : "Sem informação");
                aguaDTO.setCodigo_contribuinte_proprietario(agua.getGrContribuintesProprietario().getGrContribuintesPK().getCodCnt());
                aguaDTO.setCodigo_contribuinte_consumidor(agua.getGrContribuintesCompromissario().getGrContribuintesPK().getCodCnt());
                aguaDTO.setCodigo_logradouro(agua.getGrLogra() != null ? agua.getGrLogra().getGrLograPK().getCodLog() : 0);
                // A house number of zero counts as absent, the same as null, so it is shown as
                // "Sem informação" rather than "0".
                aguaDTO.setNumero(!Utils.isNullOrZero(agua.getNumeroCag()) ? agua.getNumeroCag().toString() : "Sem informação");
                aguaDTO.setBairro(agua.getBairroEndereco() != null ? agua.getBairroEndereco().getNomeBai() : "Sem informação");
                aguaDTO.setComplemento(!Utils.isNullOrEmpty(agua.getCompleCag()) ? agua.getCompleCag() : "Sem informação");
                aguaDTO.setCep(!Utils.isNullOrEmpty(agua.getCepCag()) ? agua.getCepCag() : "Sem informação");
                aguaDTO.setSetor(!Utils.isNullOrEmpty(agua.getSetorCag()) ? agua.getSetorCag() : "Sem informação");
                aguaDTO.setQuadra(!Utils.isNullOrEmpty(agua.getQuadraCag())? agua.getQuadraCag() : "Sem informação");
                aguaDTO.setLote(!Utils.isNullOrEmpty(agua.getLotesCag()) ? agua.getLotesCag() : "Sem informação");
                cadastrosAguaDTO.add(aguaDTO);
            }
        }
        // Total pages is the count divided by the page size, rounded up. For example, 45 rows at
        // 10 per page gives 4.5, which rounds up to 5, and 0 rows gives 0.
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(cadastrosAguaDTO).build();
    }

    /**
     * Fetches through listarAgAgua instead of recuperarAgAgua and converts with the mapper the
     * caller passes in. The count uses the same contarAgAgua query as the inspection listing.
     */
    public PageResponseDTO<AgAguaDTO> listarUnidades(PageRequestDTO pageRequestDTO, AgAguaMapper mapper) {
        Long count = sessionBeanAguaEsgotoLocal.contarAgAgua(pageRequestDTO.getQuery());

        Collection<AgAgua> agAguaCollection = sessionBeanAguaEsgotoLocal.listarAgAgua(pageRequestDTO);

        Collection<AgAguaDTO> agAguaDTOCollection = new ArrayList<>(agAguaCollection.size());
        for (AgAgua agAgua : agAguaCollection) {
            agAguaDTOCollection.add(mapper.toDTO(agAgua));
        }

        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(agAguaDTOCollection).build();
    }

    /**
     * Follows the same count, fetch, map and wrap sequence for meter readings. The total comes
     * from contarAgLeituras, so the pages follow the readings query rather than the units query.
     */
    public PageResponseDTO<AgLeiturasDTO> listarLeituras(PageRequestDTO pageRequestDTO, AgLeiturasMapper mapper) {
        Long count = sessionBeanAguaEsgotoLocal.contarAgLeituras(pageRequestDTO.getQuery());

        Collection<AgLeituras> agLeiturasCollection = sessionBeanAguaEsgotoLocal.listarAgLeituras(pageRequestDTO);

        Collection<AgLeiturasDTO> agLeiturasDTOCollection = new ArrayList<>(agLeiturasCollection.size());
        for (AgLeituras agLeitura : agLeiturasCollection) {
            agLeiturasDTOCollection.add(mapper.toDTO(agLeitura));
        }

        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(agLeiturasDTOCollection).build();

    }

}
