/*
 * Converts OuTabmultas entities to OuTabMultasDTO objects and back, one field at a time, to fulfil
 * the OuTabMultasMapper contract. toDTO flattens the composite key to its codOtm and turns the two
 * audit timestamps into Joda LocalDateTime values. toEntity reverses this with toDate() and
 * rebuilds the key through ouTabMultasDTOToOuTabmultasPK. The codEmpOtm key part never reaches the
 * DTO and comes back as 1, so a round trip keeps every other field but replaces that key part. A
 * null argument returns null in both directions.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.OuTabMultasDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabmultas;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuTabmultasPK;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDateTime;

/**
 * The class has no fields, so one application-wide instance can serve every injection point.
 */
@ApplicationScoped
public class OuTabMultasMapperImpl implements OuTabMultasMapper {

    @Override
    public OuTabMultasDTO toDTO(OuTabmultas entity) {
        if (entity == null) {
            return null;
        }

        OuTabMultasDTO ouTabMultasDTO = new OuTabMultasDTO();

        // This yields 0 when the key is absent, and the DTO cannot tell that apart from a real
        // code 0.
        int codOtm = entityOuTabmultasPKCodOtm(entity);
        ouTabMultasDTO.setCodOtm(codOtm);
        ouTabMultasDTO.setDescrOtm(entity.getDescrOtm());
        ouTabMultasDTO.setValorOtm(entity.getValorOtm());
        ouTabMultasDTO.setNroleiOtm(entity.getNroleiOtm());
        ouTabMultasDTO.setPrazoOtm(entity.getPrazoOtm());
        ouTabMultasDTO.setLoginIncOtm(entity.getLoginIncOtm());
        // The null check comes first because Joda reads a null constructor argument as the current
        // instant, which would stamp a missing date with the present time.
        if (entity.getDtaIncOtm() != null) {
            ouTabMultasDTO.setDtaIncOtm(new LocalDateTime(entity.getDtaIncOtm()));
        }
        ouTabMultasDTO.setLoginAltOtm(entity.getLoginAltOtm());
        if (entity.getDtaAltOtm() != null) {
            ouTabMultasDTO.setDtaAltOtm(new LocalDateTime(entity.getDtaAltOtm()));
        }
        ouTabMultasDTO.setTipocalcOtm(entity.getTipocalcOtm());
        ouTabMultasDTO.setEhsimplesnacionalOtm(entity.getEhsimplesnacionalOtm());
        ouTabMultasDTO.setQtoOtm(entity.getQtoOtm());

        return ouTabMultasDTO;
    }

    @Override
    public OuTabmultas toEntity(OuTabMultasDTO dto) {
        if (dto == null) {
            return null;
        }

        OuTabmultas ouTabmultas = new OuTabmultas();

        ouTabmultas.setOuTabmultasPK(ouTabMultasDTOToOuTabmultasPK(dto));
        ouTabmultas.setDescrOtm(dto.getDescrOtm());
        ouTabmultas.setValorOtm(dto.getValorOtm());
        ouTabmultas.setNroleiOtm(dto.getNroleiOtm());
        ouTabmultas.setPrazoOtm(dto.getPrazoOtm());
        ouTabmultas.setLoginIncOtm(dto.getLoginIncOtm());
        // Skipping a null date leaves the entity field unset instead of failing on toDate().
        if(dto.getDtaIncOtm() != null){
            ouTabmultas.setDtaIncOtm(dto.getDtaIncOtm().toDate());
        }
        ouTabmultas.setLoginAltOtm(dto.getLoginAltOtm());
        if(dto.getDtaAltOtm() != null){
            ouTabmultas.setDtaAltOtm(dto.getDtaAltOtm().toDate());
        }
        ouTabmultas.setTipocalcOtm(dto.getTipocalcOtm());
        ouTabmultas.setEhsimplesnacionalOtm(dto.getEhsimplesnacionalOtm());
        ouTabmultas.setQtoOtm(dto.getQtoOtm());

        return ouTabmultas;
    }

    private int entityOuTabmultasPKCodOtm(OuTabmultas ouTabmultas) {
        if ( ouTabmultas == null ) {
            return 0;
        }
        OuTabmultasPK ouTabmultasPK = ouTabmultas.getOuTabmultasPK();
        if ( ouTabmultasPK == null ) {
            return 0;
        }
        int codOtm = ouTabmultasPK.getCodOtm();

        return codOtm;
    }

    protected OuTabmultasPK ouTabMultasDTOToOuTabmultasPK(OuTabMultasDTO ouTabMultasDTO) {
        if(ouTabMultasDTO != null){
            OuTabmultasPK ouTabmultasPK = new OuTabmultasPK();
            ouTabmultasPK.setCodOtm(ouTabMultasDTO.getCodOtm());
            // The company key part is fixed at 1: an entity keyed (codOtm 12, codEmpOtm 5) maps to
            // a DTO with codOtm 12 and back to the key (12, 1).
            ouTabmultasPK.setCodEmpOtm(Integer.parseInt("1"));
            return ouTabmultasPK;
        }
        else{
            return null;
        }
    }
}
