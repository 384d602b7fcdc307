/*
 * Serves OuFiscais records to the web layer, and passes saves, updates and id lookups straight to
 * the injected SessionBeanOuFiscais. Both listing methods follow the same sequence against that
 * bean: count the matches for the query, fetch the page, convert each entity, then build a
 * PageResponseDTO. They differ only in the conversion. listar uses a mapper supplied by the
 * caller. listarFiscaisParaFiscalizacao builds each FiscalDTO inline, turning "S" flag columns
 * into booleans and attaching the linked user when one exists. Methods run without a container
 * transaction, so the count and the page fetch are two separate calls to the session bean.
 */
package br.com.zalleto.servicosweb.ws.service.receitas;

import br.com.zalleto.servicosweb.business.receitas.SessionBeanOuFiscais;
import br.com.zalleto.servicosweb.dto.OuFiscaisDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFiscais;
import br.com.zalleto.servicosweb.ws.endpoint.dto.UsuarioDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.FiscalDTO;
import br.com.zalleto.servicosweb.ws.mapper.OuFiscaisMapper;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@LocalBean
@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class FiscalService {

    @Inject
    SessionBeanOuFiscais sessionBeanOuFiscais;

    public void salvar(OuFiscais ouFiscais) throws ZalletoException {
        this.sessionBeanOuFiscais.salvar(ouFiscais);
    }

    public void atualizar(OuFiscais ouFiscais) throws ZalletoException {
        this.sessionBeanOuFiscais.atualizar(ouFiscais);
    }

    public PageResponseDTO<OuFiscaisDTO> listar(PageRequestDTO pageRequestDTO, OuFiscaisMapper mapper) {
        Long count = this.sessionBeanOuFiscais.contarFiscais(pageRequestDTO.getQuery());
        Collection<OuFiscais> fiscais = this.sessionBeanOuFiscais.recuperarFiscais(pageRequestDTO);

        Collection<OuFiscaisDTO> dtos = new ArrayList<>(fiscais.size());

        for (OuFiscais c : fiscais) {
            dtos.add(mapper.toDTO(c));
        }

        return new PageResponseDTOBuilder()
            .setCurrentPage(pageRequestDTO.getPageIndex())
            .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
            .setCount(count)
            .setData(dtos)
            .build();
    }

    public PageResponseDTO<FiscalDTO> listarFiscaisParaFiscalizacao(PageRequestDTO pageRequestDTO) {
        // The count is computed from the query alone, while recuperarFiscais receives the whole
        // request, including its page index and size. So count is the total number of matches, not
        // the size of this page.
        Long count = this.sessionBeanOuFiscais.contarFiscais(pageRequestDTO.getQuery());
        Collection<OuFiscais> fiscais = this.sessionBeanOuFiscais.recuperarFiscais(pageRequestDTO);

        Collection<FiscalDTO> dtos = new ArrayList<>(fiscais.size());

        for (OuFiscais fiscal : fiscais) {
            FiscalDTO fiscalDTO = new FiscalDTO();
            fiscalDTO.setCodigo(fiscal.getOuFiscaisPK().getCodOfs());
            fiscalDTO.setNome(fiscal.getNomeOfs());
            // Each permission flag is true only for the exact string "S". Any other value,
            // including null or a lowercase "s", becomes false.
            fiscalDTO.setPermite_atuar_imobiliario("S".equals(fiscal.getAplicImoOfs()));
            fiscalDTO.setPermite_atuar_mobiliario("S".equals(fiscal.getAplicMobOfs()));
            fiscalDTO.setPermite_atuar_agua("S".equals(fiscal.getAplicAguaOfs()));
            fiscalDTO.setPermite_atuar_rural("S".equals(fiscal.getAplicRurOfs()));
            fiscalDTO.setPermite_atuar_contribuinte("S".equals(fiscal.getAplicCntOfs()));
            fiscalDTO.setSituacao(fiscal.getSituacaoOfs());
            // A fiscal with no linked user leaves both codigo_usuario and usuarioDTO unset on its
            // DTO, so consumers must treat both as possibly absent.
            if (fiscal.getSeUsuario() != null) {
                UsuarioDTO usuarioDTO = new UsuarioDTO();
                usuarioDTO.setId(Integer.valueOf(fiscal.getSeUsuario().getSeUsuarioPK().getCodUsr()));
                usuarioDTO.setLogin(fiscal.getSeUsuario().getLoginUsr());
                usuarioDTO.setNome(fiscal.getSeUsuario().getNomeUsr());
                fiscalDTO.setCodigo_usuario(fiscal.getSeUsuario().getSeUsuarioPK().getCodUsr());
                fiscalDTO.setUsuarioDTO(usuarioDTO);
            }
            dtos.add(fiscalDTO);
        }

        // Total pages uses the same rounding up as listar. For example, 21 matches at a page size
        // of 20 give 1.05, reported as 2 pages.
        return new PageResponseDTOBuilder()
            .setCurrentPage(pageRequestDTO.getPageIndex())
            .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
            .setCount(count)
            .setData(dtos)
            .build();
    }

    public OuFiscais recuperarPeloID(Integer codOfs) {
        return this.sessionBeanOuFiscais.recuperarPeloID(codOfs);
    }
}
