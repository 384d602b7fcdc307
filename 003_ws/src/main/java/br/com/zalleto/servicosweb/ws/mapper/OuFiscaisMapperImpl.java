/*
 * Converts between OuFiscais entities and OuFiscaisDTO as an application-scoped CDI bean;
 * OuInfracaoMapperImpl reaches it through its injected OuFiscaisMapper for the nested fiscal
 * record. The key code and the plain fields are copied straight across, and the audit dates switch
 * between java.util.Date and Joda LocalDateTime. On the way back a new key with codEmpOfs 1 is
 * built.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.OuFiscaisDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFiscais;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFiscaisPK;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDateTime;

@ApplicationScoped
public class OuFiscaisMapperImpl implements OuFiscaisMapper {

    @Override
    public OuFiscaisDTO toDTO(OuFiscais entity) {
        if (entity == null) {
            return null;
        }

        OuFiscaisDTO ouFiscaisDTO = new OuFiscaisDTO();

        // A missing key gives 0 rather than null, so setCodOfs is always called, e.g. an entity
        // without an OuFiscaisPK maps to codOfs 0.
        int codOfs = entityOuFiscaisPKCodOfs(entity);
        ouFiscaisDTO.setCodOfs(codOfs);
        ouFiscaisDTO.setNomeOfs(entity.getNomeOfs());
        ouFiscaisDTO.setRegistrofuncOfs(entity.getRegistrofuncOfs());
        ouFiscaisDTO.setCpfOfs(entity.getCpfOfs());
        ouFiscaisDTO.setAreaAtuOfs(entity.getAreaAtuOfs());
        ouFiscaisDTO.setLoginIncOfs(entity.getLoginIncOfs());
        if (entity.getDtaIncOfs() != null) {
            ouFiscaisDTO.setDtaIncOfs(new LocalDateTime(entity.getDtaIncOfs()));
        }
        ouFiscaisDTO.setLoginAltOfs(entity.getLoginAltOfs());
        if (entity.getDtaAltOfs() != null) {
            ouFiscaisDTO.setDtaAltOfs(new LocalDateTime(entity.getDtaAltOfs()));
        }

        return ouFiscaisDTO;
    }

    @Override
    public OuFiscais toEntity(OuFiscaisDTO dto) {
        if (dto == null) {
            return null;
        }

        OuFiscais ouFiscais = new OuFiscais();

        ouFiscais.setOuFiscaisPK(ouFiscaisDTOToOuFiscaisPK(dto));
        ouFiscais.setNomeOfs(dto.getNomeOfs());
        ouFiscais.setRegistrofuncOfs(dto.getRegistrofuncOfs());
        ouFiscais.setCpfOfs(dto.getCpfOfs());
        ouFiscais.setAreaAtuOfs(dto.getAreaAtuOfs());
        ouFiscais.setLoginIncOfs(dto.getLoginIncOfs());
        if (dto.getDtaIncOfs() != null) {
            ouFiscais.setDtaIncOfs(dto.getDtaIncOfs().toDate());
        }
        ouFiscais.setLoginAltOfs(dto.getLoginAltOfs());
        if (dto.getDtaAltOfs() != null) {
            ouFiscais.setDtaAltOfs(dto.getDtaAltOfs().toDate());
        }

        return ouFiscais;
    }

    /**
     * Returns the int key code, with 0 standing for a null entity or a null key.
     */
    private int entityOuFiscaisPKCodOfs(OuFiscais ouFiscais) {
        if (ouFiscais == null) {
            return 0;
        }
        OuFiscaisPK ouFiscaisPK = ouFiscais.getOuFiscaisPK();
        if (ouFiscaisPK == null) {
            return 0;
        }
        int codOfs = ouFiscaisPK.getCodOfs();
        return codOfs;
    }

    protected OuFiscaisPK ouFiscaisDTOToOuFiscaisPK(OuFiscaisDTO ouFiscaisDTO) {
        if (ouFiscaisDTO == null) {
            return null;
        }

        OuFiscaisPK ouFiscaisPK = new OuFiscaisPK();

        ouFiscaisPK.setCodOfs(ouFiscaisDTO.getCodOfs());
        // codEmpOfs is fixed at 1 regardless of input, so a round trip of the key (codOfs 3,
        // codEmpOfs 2) comes back as (3, 1).
        ouFiscaisPK.setCodEmpOfs(Integer.parseInt("1"));

        return ouFiscaisPK;
    }
}
