/*
 * Converts between the GrCadEmpresa entity and GrCadEmpresaDTO in both directions by copying each
 * property through getter and setter into a newly created object. Only the two date-time
 * properties are converted: toDTO wraps entity values in Joda LocalDateTime and toEntity turns
 * them back with toDate(), each skipping a null value. Both methods return null for null input and
 * keep no state, so they can be called in any order.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrCadEmpresaDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDateTime;

/**
 * Application scope gives the CDI container one shared instance, and with no fields that instance
 * carries nothing from one call to the next.
 */
@ApplicationScoped
public class GrCadEmpresaMapperImpl implements GrCadEmpresaMapper {

    /**
     * Fills a fresh DTO from the entity; apart from the two dates, each value is passed through
     * unchanged, nulls included.
     */
    @Override
    public GrCadEmpresaDTO toDTO(GrCadEmpresa entity) {
        // Null in gives null out, so callers mapping an optional reference need no check of their
        // own.
        if (entity == null) {
            return null;
        }

        GrCadEmpresaDTO grCadEmpresaDTO = new GrCadEmpresaDTO();

        grCadEmpresaDTO.setCodEmp(entity.getCodEmp());
        grCadEmpresaDTO.setCnpjEmp(entity.getCnpjEmp());
        grCadEmpresaDTO.setDeptEmp(entity.getDeptEmp());
        grCadEmpresaDTO.setNomeEmp(entity.getNomeEmp());
        grCadEmpresaDTO.setCepEmp(entity.getCepEmp());
        grCadEmpresaDTO.setLograEmp(entity.getLograEmp());
        grCadEmpresaDTO.setNumeroEmp(entity.getNumeroEmp());
        grCadEmpresaDTO.setCompleEmp(entity.getCompleEmp());
        grCadEmpresaDTO.setBairroEmp(entity.getBairroEmp());
        grCadEmpresaDTO.setCidadeEmp(entity.getCidadeEmp());
        grCadEmpresaDTO.setUfEmp(entity.getUfEmp());
        grCadEmpresaDTO.setFoneEmp(entity.getFoneEmp());
        grCadEmpresaDTO.setFaxEmp(entity.getFaxEmp());
        grCadEmpresaDTO.setTelexEmp(entity.getTelexEmp());
        grCadEmpresaDTO.setIncluilogoEmp(entity.getIncluilogoEmp());
        grCadEmpresaDTO.setExerEmp(entity.getExerEmp());
        grCadEmpresaDTO.setMasciptuEmp(entity.getMasciptuEmp());
        grCadEmpresaDTO.setMascmobiEmp(entity.getMascmobiEmp());
        grCadEmpresaDTO.setMascaguaEmp(entity.getMascaguaEmp());
        grCadEmpresaDTO.setMasccontribEmp(entity.getMasccontribEmp());
        grCadEmpresaDTO.setMascruralEmp(entity.getMascruralEmp());
        grCadEmpresaDTO.setMascmatriculaEmp(entity.getMascmatriculaEmp());
        grCadEmpresaDTO.setTipoEmp(entity.getTipoEmp());
        grCadEmpresaDTO.setLoginIncEmp(entity.getLoginIncEmp());
        // The guard matters because Joda's LocalDateTime constructor treats a null argument as the
        // current moment, so without it a missing DtaIncEmp would come out as the time of mapping.
        // A present value is read in the JVM's default time zone.
        if (entity.getDtaIncEmp() != null) {
            grCadEmpresaDTO.setDtaIncEmp(new LocalDateTime(entity.getDtaIncEmp()));
        }
        grCadEmpresaDTO.setLoginAltEmp(entity.getLoginAltEmp());
        // Same null guard for DtaAltEmp; when it is null the DTO field keeps whatever its
        // constructor set.
        if (entity.getDtaAltEmp() != null) {
            grCadEmpresaDTO.setDtaAltEmp(new LocalDateTime(entity.getDtaAltEmp()));
        }
        grCadEmpresaDTO.setCidadeIbge(entity.getCidadeIbge());
        grCadEmpresaDTO.setCodigotomEmp(entity.getCodigotomEmp());
        grCadEmpresaDTO.setMascreceitaEmp(entity.getMascreceitaEmp());
        grCadEmpresaDTO.setCodSetorsseEmp(entity.getCodSetorsseEmp());
        grCadEmpresaDTO.setCodBceEmp(entity.getCodBceEmp());
        grCadEmpresaDTO.setExtensaologoEmp(entity.getExtensaologoEmp());

        return grCadEmpresaDTO;
    }

    /**
     * Reverse of toDTO: builds a plain new entity from the DTO field by field.
     */
    @Override
    public GrCadEmpresa toEntity(GrCadEmpresaDTO dto) {
        // A null DTO maps to a null entity, matching toDTO.
        if (dto == null) {
            return null;
        }

        GrCadEmpresa grCadEmpresa = new GrCadEmpresa();

        grCadEmpresa.setCodEmp(dto.getCodEmp());
        grCadEmpresa.setCnpjEmp(dto.getCnpjEmp());
        grCadEmpresa.setDeptEmp(dto.getDeptEmp());
        grCadEmpresa.setNomeEmp(dto.getNomeEmp());
        grCadEmpresa.setCepEmp(dto.getCepEmp());
        grCadEmpresa.setLograEmp(dto.getLograEmp());
        grCadEmpresa.setNumeroEmp(dto.getNumeroEmp());
        grCadEmpresa.setCompleEmp(dto.getCompleEmp());
        grCadEmpresa.setBairroEmp(dto.getBairroEmp());
        grCadEmpresa.setCidadeEmp(dto.getCidadeEmp());
        grCadEmpresa.setUfEmp(dto.getUfEmp());
        grCadEmpresa.setFoneEmp(dto.getFoneEmp());
        grCadEmpresa.setFaxEmp(dto.getFaxEmp());
        grCadEmpresa.setTelexEmp(dto.getTelexEmp());
        grCadEmpresa.setIncluilogoEmp(dto.getIncluilogoEmp());
        grCadEmpresa.setExerEmp(dto.getExerEmp());
        grCadEmpresa.setMasciptuEmp(dto.getMasciptuEmp());
        grCadEmpresa.setMascmobiEmp(dto.getMascmobiEmp());
        grCadEmpresa.setMascaguaEmp(dto.getMascaguaEmp());
        grCadEmpresa.setMasccontribEmp(dto.getMasccontribEmp());
        grCadEmpresa.setMascruralEmp(dto.getMascruralEmp());
        grCadEmpresa.setMascmatriculaEmp(dto.getMascmatriculaEmp());
        grCadEmpresa.setTipoEmp(dto.getTipoEmp());
        grCadEmpresa.setLoginIncEmp(dto.getLoginIncEmp());
        // toDate() turns the Joda value into a java.util.Date in the default time zone; the check
        // is needed because calling it on a missing value would throw NullPointerException. A null
        // DTO date leaves the entity field as constructed.
        if (dto.getDtaIncEmp() != null) {
            grCadEmpresa.setDtaIncEmp(dto.getDtaIncEmp().toDate());
        }
        grCadEmpresa.setLoginAltEmp(dto.getLoginAltEmp());
        if (dto.getDtaAltEmp() != null) {
            grCadEmpresa.setDtaAltEmp(dto.getDtaAltEmp().toDate());
        }
        grCadEmpresa.setCidadeIbge(dto.getCidadeIbge());
        grCadEmpresa.setCodigotomEmp(dto.getCodigotomEmp());
        grCadEmpresa.setMascreceitaEmp(dto.getMascreceitaEmp());
        grCadEmpresa.setCodBceEmp(dto.getCodBceEmp());
        grCadEmpresa.setCodSetorsseEmp(dto.getCodSetorsseEmp());
        grCadEmpresa.setExtensaologoEmp(dto.getExtensaologoEmp());

        return grCadEmpresa;
    }
}
