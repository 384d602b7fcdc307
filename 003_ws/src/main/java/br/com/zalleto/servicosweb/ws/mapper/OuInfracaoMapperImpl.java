/*
 * Converts infraction records between OuInfracao and OuInfracaoDTO as an application-scoped CDI
 * bean. Scalar fields are copied one to one, and the key is flattened to codOif and rebuilt with
 * codEmpOif 1. The nested contributor and fiscal objects are passed to the injected mappers.
 * Calendar dates become Joda LocalDate and audit stamps become LocalDateTime, while the emission
 * hour travels through an XMLGregorianCalendar to a Joda LocalTime and back. Null input gives null
 * output.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.OuInfracaoDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuInfracao;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuInfracaoPK;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

@ApplicationScoped
public class OuInfracaoMapperImpl implements OuInfracaoMapper {

    /**
     * This is filled by CDI injection and must be present before toDTO or toEntity run, since both
     * call it unconditionally.
     */
    @Inject
    private GrContribuintesMapper grContribuintesMapper;
    /**
     * This is the injected dependency for the nested OuFiscais record; it receives the raw nested
     * value, which may be null.
     */
    @Inject
    private OuFiscaisMapper ouFiscaisMapper;

    @Override
    public OuInfracaoDTO toDTO(OuInfracao entity) {
        if (entity == null) {
            return null;
        }

        OuInfracaoDTO ouInfracaoDTO = new OuInfracaoDTO();

        // This is null only when the entity lacks its key, and the DTO's codOif then stays at its
        // default.
        Integer codOif = entityOuInfracaoPKCodOif(entity);
        if (codOif != null) {
            ouInfracaoDTO.setCodOif(codOif);
        }
        ouInfracaoDTO.setAnoOif(entity.getAnoOif());
        ouInfracaoDTO.setSituOif(entity.getSituOif());
        ouInfracaoDTO.setTipoOif(entity.getTipoOif());
        ouInfracaoDTO.setDescrOif(entity.getDescrOif());
        ouInfracaoDTO.setCodOrigOif(entity.getCodOrigOif());
        ouInfracaoDTO.setObsOif(entity.getObsOif());
        ouInfracaoDTO.setDefesaOif(entity.getDefesaOif());
        ouInfracaoDTO.setProcessoOif(entity.getProcessoOif());
        ouInfracaoDTO.setCodProOif(entity.getCodProOif());
        ouInfracaoDTO.setAnoProOif(entity.getAnoProOif());
        ouInfracaoDTO.setExpedOif(entity.getExpedOif());
        ouInfracaoDTO.setProxfatOif(entity.getProxfatOif());
        ouInfracaoDTO.setParcelasOif(entity.getParcelasOif());
        ouInfracaoDTO.setCodEntregaOif(entity.getCodEntregaOif());
        ouInfracaoDTO.setAnoEntregaOif(entity.getAnoEntregaOif());
        ouInfracaoDTO.setLoginIncOif(entity.getLoginIncOif());
        ouInfracaoDTO.setLoginAltOif(entity.getLoginAltOif());
        ouInfracaoDTO.setTipoPfiOif(entity.getTipoPfiOif());
        ouInfracaoDTO.setDescvencexclusivocunicaOif(entity.getDescvencexclusivocunicaOif());
        ouInfracaoDTO.setLancacotaunicaOif(entity.getLancacotaunicaOif());
        ouInfracaoDTO.setGerarboletoOif(entity.getGerarboletoOif());
        ouInfracaoDTO.setGrContribuintes(grContribuintesMapper.toDTO(entity.getGrContribuintes()));
        ouInfracaoDTO.setOuFiscais(ouFiscaisMapper.toDTO(entity.getOuFiscais()));
        if (entity.getDtaEmissOif() != null) {
            // LocalDate keeps only the calendar day of the Date, read in the JVM default zone;
            // null dates are skipped.
            ouInfracaoDTO.setDtaEmissOif(new LocalDate(entity.getDtaEmissOif()));
        }
        // The Date first becomes an XMLGregorianCalendar with every field set, and then only its
        // hour, minute, second and millisecond reach the LocalTime. The day part is therefore
        // dropped, e.g. a stamp at 14:05:30.250 on any date yields 14:05:30.250, and a null Date
        // yields null.
        ouInfracaoDTO.setHoraEmissOif(xmlGregorianCalendarToJodaLocalTime(dateToXmlGregorianCalendar(entity.getHoraEmissOif())));
        if (entity.getDtaVencOif() != null) {
            ouInfracaoDTO.setDtaVencOif(new LocalDate(entity.getDtaVencOif()));
        }
        if (entity.getDtaIncOif() != null) {
            ouInfracaoDTO.setDtaIncOif(new LocalDateTime(entity.getDtaIncOif()));
        }
        if (entity.getDtaAltOif() != null) {
            ouInfracaoDTO.setDtaAltOif(new LocalDateTime(entity.getDtaAltOif()));
        }
        if (entity.getDtaVencCotaUnicaOif() != null) {
            ouInfracaoDTO.setDtaVencCotaUnicaOif(new LocalDate(entity.getDtaVencCotaUnicaOif()));
        }
        ouInfracaoDTO.setCodOfsOif(entity.getCodOfsOif());
        ouInfracaoDTO.setCodCntOif(entity.getCodCntOif());
        ouInfracaoDTO.setCodModOif(entity.getCodModOif());

        return ouInfracaoDTO;
    }

    @Override
    public OuInfracao toEntity(OuInfracaoDTO dto) {
        if (dto == null) {
            return null;
        }

        OuInfracao ouInfracao = new OuInfracao();

        // The key is always rebuilt from the DTO, with the company part forced to 1 by
        // ouInfracaoDTOToOuInfracaoPK.
        ouInfracao.setOuInfracaoPK(ouInfracaoDTOToOuInfracaoPK(dto));
        ouInfracao.setAnoOif(dto.getAnoOif());
        ouInfracao.setSituOif(dto.getSituOif());
        ouInfracao.setTipoOif(dto.getTipoOif());
        ouInfracao.setDescrOif(dto.getDescrOif());
        ouInfracao.setCodOrigOif(dto.getCodOrigOif());
        if (dto.getDtaEmissOif() != null) {
            ouInfracao.setDtaEmissOif(dto.getDtaEmissOif().toDate());
        }
        // This reverses the emission-hour path: the LocalTime becomes a time-only
        // XMLGregorianCalendar with no zone, and then a Date. Only the time of day survives, and a
        // null LocalTime yields null.
        ouInfracao.setHoraEmissOif(xmlGregorianCalendarToDate(jodaLocalTimeToXmlGregorianCalendar(dto.getHoraEmissOif())));
        if (dto.getDtaVencOif() != null) {
            ouInfracao.setDtaVencOif(dto.getDtaVencOif().toDate());
        }
        ouInfracao.setObsOif(dto.getObsOif());
        ouInfracao.setDefesaOif(dto.getDefesaOif());
        ouInfracao.setProcessoOif(dto.getProcessoOif());
        ouInfracao.setCodProOif(dto.getCodProOif());
        ouInfracao.setAnoProOif(dto.getAnoProOif());
        ouInfracao.setExpedOif(dto.getExpedOif());
        ouInfracao.setProxfatOif(dto.getProxfatOif());
        ouInfracao.setParcelasOif(dto.getParcelasOif());
        ouInfracao.setCodEntregaOif(dto.getCodEntregaOif());
        ouInfracao.setAnoEntregaOif(dto.getAnoEntregaOif());
        ouInfracao.setLoginIncOif(dto.getLoginIncOif());
        if (dto.getDtaIncOif() != null) {
            ouInfracao.setDtaIncOif(dto.getDtaIncOif().toDate());
        }
        ouInfracao.setLoginAltOif(dto.getLoginAltOif());
        if (dto.getDtaAltOif() != null) {
            ouInfracao.setDtaAltOif(dto.getDtaAltOif().toDate());
        }
        ouInfracao.setTipoPfiOif(dto.getTipoPfiOif());
        ouInfracao.setDescvencexclusivocunicaOif(dto.getDescvencexclusivocunicaOif());
        ouInfracao.setLancacotaunicaOif(dto.getLancacotaunicaOif());
        ouInfracao.setGerarboletoOif(dto.getGerarboletoOif());
        if (dto.getDtaVencCotaUnicaOif() != null) {
            ouInfracao.setDtaVencCotaUnicaOif(dto.getDtaVencCotaUnicaOif().toDate());
        }
        // The nested fiscal entity is rebuilt through OuFiscaisMapper, whose declared mapping
        // gives it a fresh key with codEmpOfs 1.
        ouInfracao.setOuFiscais(ouFiscaisMapper.toEntity(dto.getOuFiscais()));
        ouInfracao.setGrContribuintes(grContribuintesMapper.toEntity(dto.getGrContribuintes()));
        ouInfracao.setCodOfsOif(dto.getCodOfsOif());
        ouInfracao.setCodCntOif(dto.getCodCntOif());
        ouInfracao.setCodModOif(dto.getCodModOif());

        return ouInfracao;
    }

    /**
     * Hour and minute are required, otherwise the result is null, while seconds and milliseconds
     * are used only when defined. For example, hour 9, minute 30 and second undefined give
     * 09:30:00.000.
     */
    private static LocalTime xmlGregorianCalendarToJodaLocalTime(XMLGregorianCalendar xcal) {
        if (xcal == null) {
            return null;
        }
        if (xcal.getHour() != DatatypeConstants.FIELD_UNDEFINED && xcal.getMinute() != DatatypeConstants.FIELD_UNDEFINED) {
            if (xcal.getSecond() != DatatypeConstants.FIELD_UNDEFINED && xcal.getMillisecond() != DatatypeConstants.FIELD_UNDEFINED) {
                return new LocalTime(xcal.getHour(), xcal.getMinute(), xcal.getSecond(), xcal.getMillisecond());
            } else if (xcal.getSecond() != DatatypeConstants.FIELD_UNDEFINED) {
                return new LocalTime(xcal.getHour(), xcal.getMinute(), xcal.getSecond());
            } else {
                return new LocalTime(xcal.getHour(), xcal.getMinute());
            }
        }
        return null;
    }

    private static Date xmlGregorianCalendarToDate(XMLGregorianCalendar xcal) {
        if (xcal == null) {
            return null;
        }
        return xcal.toGregorianCalendar().getTime();
    }

    /**
     * Wraps the Date in a GregorianCalendar in the default zone before converting, so every field,
     * including the zone offset, is defined. A new DatatypeFactory is obtained on each call, and
     * its configuration failure surfaces as an unchecked RuntimeException.
     */
    private XMLGregorianCalendar dateToXmlGregorianCalendar(Date date) {
        if (date == null) {
            return null;
        }
        try {
            GregorianCalendar c = new GregorianCalendar();
            c.setTime(date);

            return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
        } catch (DatatypeConfigurationException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Produces a time-only value in which year, month, day and timezone stay undefined, e.g.
     * 14:05:30.250 gives hour 14, minute 5, second 30 and millisecond 250. A configuration failure
     * is rethrown unchecked.
     */
    private XMLGregorianCalendar jodaLocalTimeToXmlGregorianCalendar(LocalTime dt) {
        if (dt == null) {
            return null;
        }
        try {
            return DatatypeFactory.newInstance()
                    .newXMLGregorianCalendarTime(dt.getHourOfDay(), dt.getMinuteOfHour(), dt.getSecondOfMinute(),
                            dt.getMillisOfSecond(), DatatypeConstants.FIELD_UNDEFINED);
        } catch (DatatypeConfigurationException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The result is boxed so that a missing entity or key can be reported as null instead of a
     * number.
     */
    private Integer entityOuInfracaoPKCodOif(OuInfracao ouInfracao) {
        if (ouInfracao == null) {
            return null;
        }
        OuInfracaoPK ouInfracaoPK = ouInfracao.getOuInfracaoPK();
        if (ouInfracaoPK == null) {
            return null;
        }
        int codOif = ouInfracaoPK.getCodOif();
        return codOif;
    }

    /**
     * Builds a new key, copying codOif only when the DTO has one and always setting codEmpOif to
     * 1. A DTO with a null codOif gives a key with codOif left unset and codEmpOif 1.
     */
    protected OuInfracaoPK ouInfracaoDTOToOuInfracaoPK(OuInfracaoDTO ouInfracaoDTO) {
        if (ouInfracaoDTO == null) {
            return null;
        }

        OuInfracaoPK ouInfracaoPK = new OuInfracaoPK();

        if (ouInfracaoDTO.getCodOif() != null) {
            ouInfracaoPK.setCodOif(ouInfracaoDTO.getCodOif());
        }
        ouInfracaoPK.setCodEmpOif(Integer.parseInt("1"));

        return ouInfracaoPK;
    }
}
