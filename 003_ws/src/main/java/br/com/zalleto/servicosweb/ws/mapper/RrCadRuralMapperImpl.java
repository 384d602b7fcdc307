/*
 * Copies RrCadRural entities into RrCadRuralDTO objects and back, field by field, as the CDI
 * implementation of RrCadRuralMapper. toDTO flattens the composite key to codRrr, and toEntity
 * rebuilds it through rrCadRuralDTOToRrCadRuralPK, which sets codEmpRrr to 1 whatever the entity
 * held. Date fields pass through Joda types: most become LocalDate, the two audit stamps become
 * LocalDateTime, and toDate() turns each back into a java.util.Date for the entity. Null inputs
 * give null results, and null dates are left unset rather than converted.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.RrCadRuralDTO;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;

import javax.enterprise.context.ApplicationScoped;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * The class keeps no state between calls, so a single application-wide instance is shared by all
 * injection points.
 */
@ApplicationScoped
public class RrCadRuralMapperImpl implements RrCadRuralMapper {

    @Override
    public RrCadRuralDTO toDTO(RrCadRural entity) {
        if (entity == null) {
            return null;
        }

        RrCadRuralDTO rrCadRuralDTO = new RrCadRuralDTO();

        // The helper returns null for a missing entity, key or code; the setter is then skipped,
        // so the DTO keeps whatever codRrr its constructor leaves.
        String codRrr = entityRrCadRuralPKCodRrr(entity);
        if (codRrr != null) {
            rrCadRuralDTO.setCodRrr(codRrr);
        }
        rrCadRuralDTO.setMatricRrr(entity.getMatricRrr());
        // Joda's LocalDate keeps only the calendar day in the default time zone, so a stored 14:30
        // on some day returns through toDate() as midnight of that day. The null check matters
        // because Joda reads a null argument as the current instant.
        if (entity.getDtcadRrr() != null) {
            rrCadRuralDTO.setDtcadRrr(new LocalDate(entity.getDtcadRrr()));
        }
        rrCadRuralDTO.setCodStrRrr(entity.getCodStrRrr());
        rrCadRuralDTO.setCodClassRrr(entity.getCodClassRrr());
        rrCadRuralDTO.setDebauRrr(entity.getDebauRrr());
        rrCadRuralDTO.setCodBancoRrr(entity.getCodBancoRrr());
        rrCadRuralDTO.setCodAgenRrr(entity.getCodAgenRrr());
        rrCadRuralDTO.setCodContaRrr(entity.getCodContaRrr());
        if (entity.getDtdebauIncRrr() != null) {
            rrCadRuralDTO.setDtdebauIncRrr(new LocalDate(entity.getDtdebauIncRrr()));
        }
        if (entity.getDtdebauIxcRrr() != null) {
            rrCadRuralDTO.setDtdebauIxcRrr(new LocalDate(entity.getDtdebauIxcRrr()));
        }
        rrCadRuralDTO.setPropriedadeRrr(entity.getPropriedadeRrr());
        rrCadRuralDTO.setFonepRrr(entity.getFonepRrr());
        rrCadRuralDTO.setResponsaRrr(entity.getResponsaRrr());
        rrCadRuralDTO.setInscrpRrr(entity.getInscrpRrr());
        rrCadRuralDTO.setIncraRrr(entity.getIncraRrr());
        rrCadRuralDTO.setAreahRrr(entity.getAreahRrr());
        rrCadRuralDTO.setAreaeRrr(entity.getAreaeRrr());
        rrCadRuralDTO.setAreamRrr(entity.getAreamRrr());
        rrCadRuralDTO.setDistanciaRrr(entity.getDistanciaRrr());
        rrCadRuralDTO.setPontosRrr(entity.getPontosRrr());
        rrCadRuralDTO.setVvenalRrr(entity.getVvenalRrr());
        rrCadRuralDTO.setLograRrr(entity.getLograRrr());
        rrCadRuralDTO.setComplRrr(entity.getComplRrr());
        rrCadRuralDTO.setTipologeRrr(entity.getTipologeRrr());
        rrCadRuralDTO.setTitulologeRrr(entity.getTitulologeRrr());
        rrCadRuralDTO.setLograeRrr(entity.getLograeRrr());
        rrCadRuralDTO.setBairroeRrr(entity.getBairroeRrr());
        rrCadRuralDTO.setNumeroeRrr(entity.getNumeroeRrr());
        rrCadRuralDTO.setCepeRrr(entity.getCepeRrr());
        rrCadRuralDTO.setCompleeRrr(entity.getCompleeRrr());
        rrCadRuralDTO.setUfeRrr(entity.getUfeRrr());
        rrCadRuralDTO.setMuncartorioRrr(entity.getMuncartorioRrr());
        rrCadRuralDTO.setUfcartorioRrr(entity.getUfcartorioRrr());
        if (entity.getDtaregRrr() != null) {
            rrCadRuralDTO.setDtaregRrr(new LocalDate(entity.getDtaregRrr()));
        }
        rrCadRuralDTO.setOficioRr(entity.getOficioRr());
        rrCadRuralDTO.setMatriculaRrr(entity.getMatriculaRrr());
        rrCadRuralDTO.setCcirRrr(entity.getCcirRrr());
        rrCadRuralDTO.setNirfRrr(entity.getNirfRrr());
        rrCadRuralDTO.setRegistroRrr(entity.getRegistroRrr());
        rrCadRuralDTO.setLivroRrr(entity.getLivroRrr());
        rrCadRuralDTO.setAreatotregRrr(entity.getAreatotregRrr());
        rrCadRuralDTO.setCodFobtencaoRrr(entity.getCodFobtencaoRrr());
        rrCadRuralDTO.setAreasemusoRrr(entity.getAreasemusoRrr());
        rrCadRuralDTO.setPessoasRrr(entity.getPessoasRrr());
        rrCadRuralDTO.setFamiliasRrr(entity.getFamiliasRrr());
        rrCadRuralDTO.setAssalariadosccartRrr(entity.getAssalariadosccartRrr());
        rrCadRuralDTO.setAssalariadosscartRrr(entity.getAssalariadosscartRrr());
        rrCadRuralDTO.setMobrafamiliarRrr(entity.getMobrafamiliarRrr());
        rrCadRuralDTO.setVtotimovelRrr(entity.getVtotimovelRrr());
        rrCadRuralDTO.setVtotbenfRrr(entity.getVtotbenfRrr());
        rrCadRuralDTO.setVtotculturasRr(entity.getVtotculturasRr());
        rrCadRuralDTO.setVtotterranuaRrr(entity.getVtotterranuaRrr());
        rrCadRuralDTO.setCodFobpossejtRrr(entity.getCodFobpossejtRrr());
        // This uses the same null-guarded LocalDate conversion as dtcadRrr, so any time portion in
        // the stored value is dropped.
        if (entity.getDtpossejtRrr() != null) {
            rrCadRuralDTO.setDtpossejtRrr(new LocalDate(entity.getDtpossejtRrr()));
        }
        rrCadRuralDTO.setAreapossejtRrr(entity.getAreapossejtRrr());
        rrCadRuralDTO.setCodFobpossesoRrr(entity.getCodFobpossesoRrr());
        if (entity.getDtpossesoRrr() != null) {
            rrCadRuralDTO.setDtpossesoRrr(new LocalDate(entity.getDtpossesoRrr()));
        }
        rrCadRuralDTO.setCodLogRrr(entity.getCodLogRrr());
        rrCadRuralDTO.setAreapossesoRrr(entity.getAreapossesoRrr());
        // Unlike the date fields above, this audit stamp uses LocalDateTime, so its time of day
        // survives the trip back to the entity.
        if (entity.getDtaIncRrr() != null) {
            rrCadRuralDTO.setDtaIncRrr(new LocalDateTime(entity.getDtaIncRrr()));
        }
        rrCadRuralDTO.setLoginIncRrr(entity.getLoginIncRrr());
        if (entity.getDtaAltRrr() != null) {
            rrCadRuralDTO.setDtaAltRrr(new LocalDateTime(entity.getDtaAltRrr()));
        }
        rrCadRuralDTO.setLoginAltRrr(entity.getLoginAltRrr());

        return rrCadRuralDTO;
    }

    @Override
    public RrCadRural toEntity(RrCadRuralDTO dto) {
        if (dto == null) {
            return null;
        }

        // The method starts from an empty entity; date fields skipped by their null checks keep
        // whatever default the new entity has.
        RrCadRural rrCadRural = new RrCadRural();

        // The key is a new object built from the DTO each time, not a copy of any earlier entity
        // key.
        rrCadRural.setRrCadRuralPK(rrCadRuralDTOToRrCadRuralPK(dto));
        rrCadRural.setMatricRrr(dto.getMatricRrr());
        // This is guarded because calling toDate() on a null LocalDate would throw a
        // NullPointerException; the entity field simply stays unset.
        if (dto.getDtcadRrr() != null) {
            rrCadRural.setDtcadRrr(dto.getDtcadRrr().toDate());
        }
        rrCadRural.setCodStrRrr(dto.getCodStrRrr());
        rrCadRural.setCodClassRrr(dto.getCodClassRrr());
        rrCadRural.setDebauRrr(dto.getDebauRrr());
        rrCadRural.setCodBancoRrr(dto.getCodBancoRrr());
        rrCadRural.setCodAgenRrr(dto.getCodAgenRrr());
        rrCadRural.setCodContaRrr(dto.getCodContaRrr());
        if (dto.getDtdebauIncRrr() != null) {
            rrCadRural.setDtdebauIncRrr(dto.getDtdebauIncRrr().toDate());
        }
        if (dto.getDtdebauIxcRrr() != null) {
            rrCadRural.setDtdebauIxcRrr(dto.getDtdebauIxcRrr().toDate());
        }
        rrCadRural.setPropriedadeRrr(dto.getPropriedadeRrr());
        rrCadRural.setFonepRrr(dto.getFonepRrr());
        rrCadRural.setResponsaRrr(dto.getResponsaRrr());
        rrCadRural.setInscrpRrr(dto.getInscrpRrr());
        rrCadRural.setIncraRrr(dto.getIncraRrr());
        rrCadRural.setAreahRrr(dto.getAreahRrr());
        rrCadRural.setAreaeRrr(dto.getAreaeRrr());
        rrCadRural.setAreamRrr(dto.getAreamRrr());
        rrCadRural.setDistanciaRrr(dto.getDistanciaRrr());
        rrCadRural.setPontosRrr(dto.getPontosRrr());
        rrCadRural.setVvenalRrr(dto.getVvenalRrr());
        rrCadRural.setLograRrr(dto.getLograRrr());
        rrCadRural.setComplRrr(dto.getComplRrr());
        rrCadRural.setTipologeRrr(dto.getTipologeRrr());
        rrCadRural.setTitulologeRrr(dto.getTitulologeRrr());
        rrCadRural.setLograeRrr(dto.getLograeRrr());
        rrCadRural.setBairroeRrr(dto.getBairroeRrr());
        rrCadRural.setNumeroeRrr(dto.getNumeroeRrr());
        rrCadRural.setCepeRrr(dto.getCepeRrr());
        rrCadRural.setCompleeRrr(dto.getCompleeRrr());
        rrCadRural.setUfeRrr(dto.getUfeRrr());
        rrCadRural.setMuncartorioRrr(dto.getMuncartorioRrr());
        rrCadRural.setUfcartorioRrr(dto.getUfcartorioRrr());
        if (dto.getDtaregRrr() != null) {
            rrCadRural.setDtaregRrr(dto.getDtaregRrr().toDate());
        }
        rrCadRural.setOficioRr(dto.getOficioRr());
        rrCadRural.setMatriculaRrr(dto.getMatriculaRrr());
        rrCadRural.setRegistroRrr(dto.getRegistroRrr());
        rrCadRural.setLivroRrr(dto.getLivroRrr());
        rrCadRural.setAreatotregRrr(dto.getAreatotregRrr());
        rrCadRural.setCodFobtencaoRrr(dto.getCodFobtencaoRrr());
        rrCadRural.setAreasemusoRrr(dto.getAreasemusoRrr());
        rrCadRural.setPessoasRrr(dto.getPessoasRrr());
        rrCadRural.setFamiliasRrr(dto.getFamiliasRrr());
        rrCadRural.setAssalariadosccartRrr(dto.getAssalariadosccartRrr());
        rrCadRural.setAssalariadosscartRrr(dto.getAssalariadosscartRrr());
        // ccirRrr and nirfRrr, like codLogRrr at the end, sit at other positions than in toDTO,
        // but both methods copy the same set of fields.
        rrCadRural.setCcirRrr(dto.getCcirRrr());
        rrCadRural.setNirfRrr(dto.getNirfRrr());
        rrCadRural.setMobrafamiliarRrr(dto.getMobrafamiliarRrr());
        rrCadRural.setVtotimovelRrr(dto.getVtotimovelRrr());
        rrCadRural.setVtotbenfRrr(dto.getVtotbenfRrr());
        rrCadRural.setVtotculturasRr(dto.getVtotculturasRr());
        rrCadRural.setVtotterranuaRrr(dto.getVtotterranuaRrr());
        rrCadRural.setCodFobpossejtRrr(dto.getCodFobpossejtRrr());
        if (dto.getDtpossejtRrr() != null) {
            rrCadRural.setDtpossejtRrr(dto.getDtpossejtRrr().toDate());
        }
        rrCadRural.setAreapossejtRrr(dto.getAreapossejtRrr());
        rrCadRural.setCodFobpossesoRrr(dto.getCodFobpossesoRrr());
        if (dto.getDtpossesoRrr() != null) {
            rrCadRural.setDtpossesoRrr(dto.getDtpossesoRrr().toDate());
        }
        rrCadRural.setAreapossesoRrr(dto.getAreapossesoRrr());
        // LocalDateTime.toDate() keeps the time of day, so audit stamps return to the entity with
        // hours and minutes intact, read in the default time zone.
        if (dto.getDtaIncRrr() != null) {
            rrCadRural.setDtaIncRrr(dto.getDtaIncRrr().toDate());
        }
        rrCadRural.setLoginIncRrr(dto.getLoginIncRrr());
        if (dto.getDtaAltRrr() != null) {
            rrCadRural.setDtaAltRrr(dto.getDtaAltRrr().toDate());
        }
        rrCadRural.setLoginAltRrr(dto.getLoginAltRrr());
        rrCadRural.setCodLogRrr(dto.getCodLogRrr());

        return rrCadRural;
    }

    /**
     * Walks entity, then key, then code, returning null at the first missing link so toDTO never
     * dereferences a null key.
     */
    private String entityRrCadRuralPKCodRrr(RrCadRural rrCadRural) {
        if (rrCadRural == null) {
            return null;
        }
        RrCadRuralPK rrCadRuralPK = rrCadRural.getRrCadRuralPK();
        if (rrCadRuralPK == null) {
            return null;
        }
        String codRrr = rrCadRuralPK.getCodRrr();
        if (codRrr == null) {
            return null;
        }
        return codRrr;
    }

    /**
     * Returns null only for a null DTO; otherwise it builds a fresh key from the DTO's codRrr
     * alone.
     */
    protected RrCadRuralPK rrCadRuralDTOToRrCadRuralPK(RrCadRuralDTO rrCadRuralDTO) {
        if (rrCadRuralDTO == null) {
            return null;
        }

        RrCadRuralPK rrCadRuralPK = new RrCadRuralPK();

        rrCadRuralPK.setCodRrr(rrCadRuralDTO.getCodRrr());
        // codEmpRrr is fixed at 1 whatever the source entity had, so an entity keyed with
        // codEmpRrr 3 comes back from a round trip with codEmpRrr 1 and the same codRrr.
        rrCadRuralPK.setCodEmpRrr(Integer.parseInt("1"));

        return rrCadRuralPK;
    }
}
