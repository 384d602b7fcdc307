/*
 * Serves property-registry lookups for web endpoints by delegating to two injected session beans
 * and reshaping their results. The two paging methods count matches for the request's query, fetch
 * one page of entities, convert each entity into a DTO, and wrap the DTOs with page index, total
 * pages and count. The single-property methods first pass the raw code through
 * srvAppContext.formatarCodigoImovel in CADASTRO mode, then query by the formatted code with a
 * fixed leading key value of 1. The bean is stateless, and its methods run with no transaction
 * context, so each delegated call stands on its own.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioSocioLocal;
import br.com.zalleto.servicosweb.dto.IpCadIptuDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.persistence.iptu.IpRelAreas;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ImovelUrbanoDTO;
import br.com.zalleto.servicosweb.ws.mapper.IpCadIptuMapper;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class ImovelService {

    /**
     * Shared context that formats raw property codes and supplies the company record whose
     * getExerEmp and getCnpjEmp values feed the area lookup.
     */
    @Inject
    SrvAppContext srvAppContext;
    @Inject
    SessionBeanImobiliarioLocal sessionBeanImobiliario;
    @Inject
    SessionBeanImobiliarioSocioLocal sessionBeanImobiliarioSocio;

    public PageResponseDTO<IpCadIptuDTO> recuperar(PageRequestDTO pageRequestDTO, IpCadIptuMapper mapper) {
        // The count and the page come from two separate calls on the same query. The count covers
        // all matching rows, while iptus holds only the requested page.
        Long count = sessionBeanImobiliario.contarImoveis(pageRequestDTO.getQuery());
        Collection<IpCadIptu> iptus = sessionBeanImobiliario.recuperarImoveis(pageRequestDTO);
        Collection<IpCadIptuDTO> dtos = new ArrayList<>(iptus.size());
        for (IpCadIptu c : iptus) {
            // Mapping is left to the mapper the caller supplies; a null mapper throws
            // NullPointerException as soon as the page has at least one row.
            dtos.add(mapper.toDTO(c));
        }
        // Total pages is the count divided by page size, rounded up (e.g.
        // 25 rows at size 10 gives 3, 20 gives 2). A null page size throws NullPointerException;
        // size 0 with count 0 gives 0.
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(dtos)
                .build();
    }

    /**
     * Builds the inspection view of properties with the same paging as recuperar. Each entity is
     * mapped field by field here, and missing address values are replaced with fixed placeholder
     * strings.
     */
    public PageResponseDTO<ImovelUrbanoDTO> recuperarImoveisUrbanosFiscalizacao(PageRequestDTO pageRequestDTO) {

        Long count = sessionBeanImobiliario.contarImoveis(pageRequestDTO.getQuery());
        Collection<IpCadIptu> imoveisUrbanos = sessionBeanImobiliario.recuperarImoveis(pageRequestDTO);
        Collection<ImovelUrbanoDTO> imoveisUrbanosDTO = new ArrayList<>(imoveisUrbanos.size());

        if (!imoveisUrbanos.isEmpty()) {
            for (IpCadIptu imovel : imoveisUrbanos) {
                ImovelUrbanoDTO imovelUrbanoDTO = new ImovelUrbanoDTO();

                imovelUrbanoDTO.setCodigo(imovel.getIpCadIptuPK().getCodIpt());
                imovelUrbanoDTO.setCodigo_contribuinte(imovel.getCodCntIpt());

                // Street codes become strings; when Utils.isNullOrZero holds, the string "0" is
                // used instead, so null or 0 gives "0" and 152 gives "152".
                imovelUrbanoDTO.setCodigo_logradouro_fisico(!Utils.isNullOrZero(imovel.getCodLogIpt()) ? imovel.getCodLogIpt().toString() : "0");
                imovelUrbanoDTO.setCodigo_logradouro_correspondencia(!Utils.isNullOrZero(imovel.getCodLogeIpt()) ? imovel.getCodLogeIpt().toString() : "0");

                imovelUrbanoDTO.setNumero(!Utils.isNullOrEmpty(imovel.getNumeroIpt()) ? imovel.getNumeroIpt() : "Sem informação");
                // The neighbourhood name is read through a related entity, so a null entity and an
                // empty name both fall back to "Sem informação".
                imovelUrbanoDTO.setBairro(imovel.getGrBairroImovel() != null ? (!Utils.isNullOrEmpty(imovel.getGrBairroImovel().getNomeBai()) ? imovel.getGrBairroImovel().getNomeBai() : "Sem informação") : "Sem informação");
                imovelUrbanoDTO.setComplemento(!Utils.isNullOrEmpty(imovel.getCompleIpt()) ? imovel.getCompleIpt() : "Sem informação");
                imovelUrbanoDTO.setCep(!Utils.isNullOrEmpty(imovel.getCepIpt()) ? imovel.getCepIpt() : "Sem informação");
                imovelUrbanoDTO.setSetor(!Utils.isNullOrEmpty(imovel.getSetorIpt()) ? imovel.getSetorIpt() : "Sem informação");
                imovelUrbanoDTO.setQuadra(!Utils.isNullOrEmpty(imovel.getQuadraIpt()) ? imovel.getQuadraIpt() : "Sem informação");
                imovelUrbanoDTO.setLote(!Utils.isNullOrEmpty(imovel.getLotesIpt()) ? imovel.getLotesIpt() : "Sem informação");

                imoveisUrbanosDTO.add(imovelUrbanoDTO);
            }
        }
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(imoveisUrbanosDTO)
                .build();
    }

    /**
     * Looks up one registered property after formatting the raw code in CADASTRO mode; any
     * ZalletoException from the session bean passes through to the caller.
     */
    public IpCadIptu recuperarImovel(String codIpt) throws ZalletoException {
        return sessionBeanImobiliario.recuperarImovel(
                1,
                srvAppContext.formatarCodigoImovel(codIpt, TipoConsultaImovel.CADASTRO),
                TipoConsultaImovel.CADASTRO);
    }

    public Collection<IpCadSocios> recuperarIpCadSocios(String codIpt) {
        return sessionBeanImobiliarioSocio.recuperarSociosPor(
                new IpCadIptuPK(1, srvAppContext.formatarCodigoImovel(codIpt, TipoConsultaImovel.CADASTRO)));
    }

    /**
     * Areas are filtered by the company's getExerEmp value parsed as an int, which throws
     * NumberFormatException if the value isn't numeric, and by its getCnpjEmp value. The IpCadIptu
     * passed in is built from its key parts only.
     */
    public List<IpCadAreas> recuperarIpCadAreas(String codIpt) {
        return sessionBeanImobiliario.recuperarAreasPorIpCadIptu(
                new IpCadIptu(1, srvAppContext.formatarCodigoImovel(codIpt, TipoConsultaImovel.CADASTRO)),
                Integer.parseInt(srvAppContext.getGrCadEmpresa().getExerEmp()),
                srvAppContext.getGrCadEmpresa().getCnpjEmp());
    }

    /**
     * Characteristics are scoped by the formatted property code and by the area code codAre, which
     * is passed through unchanged.
     */
    public Collection<IpRelAreas> recuperarCaracteristicas(String codIpt, Integer codAre) {
        return sessionBeanImobiliario.recuperarCaracteristicasPorArea(
                1,
                srvAppContext.formatarCodigoImovel(codIpt, TipoConsultaImovel.CADASTRO),
                codAre
        );
    }
}
