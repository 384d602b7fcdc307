/*
 * Converts property-tax registration records between the persistence entity IpCadIptu and the
 * web-service IpCadIptuDTO, in both directions. toDTO and toEntity copy scalar fields one at a
 * time. They turn stored dates into Joda LocalDate or LocalDateTime and back. They hand each
 * linked street, neighbourhood and contributor to the injected mappers. The delivery city and the
 * composite key are converted by helper methods kept in this class. The only fields are the
 * injected mappers, so calls need no particular order and one application-scoped instance serves
 * every caller.
 */
package br.com.zalleto.servicosweb.ws.mapper;

import br.com.zalleto.servicosweb.dto.GrCidadeDTO;
import br.com.zalleto.servicosweb.dto.IpCadIptuDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

@ApplicationScoped
public class IpCadIptuMapperImpl implements IpCadIptuMapper {

    /**
     * Delegate mappers for nested references: the GrContribuintes, GrBairro and GrLogra mappers
     * are called from both toDTO and toEntity, while CepTipologiaMapper and CepTitulacaoMapper are
     * called only from toDTO.
     */
    @Inject
    private CepTipologiaMapper cepTipologiaMapper;
    @Inject
    private CepTitulacaoMapper cepTitulacaoMapper;
    @Inject
    private GrContribuintesMapper grContribuintesMapper;
    @Inject
    private GrBairroMapper grBairroMapper;
    @Inject
    private GrLograMapper grLograMapper;

    /**
     * Builds a fresh DTO from the entity and returns null for a null entity. Nested objects go
     * through the delegate mappers, so what a missing reference becomes is decided by those
     * mappers. Dates are wrapped only when present, so an absent date leaves that DTO field as the
     * DTO constructor left it.
     */
    @Override
    public IpCadIptuDTO toDTO(IpCadIptu entity) {
        if (entity == null) {
            return null;
        }

        IpCadIptuDTO ipCadIptuDTO = new IpCadIptuDTO();

        // The entity holds one tipologia and one titulacao reference for the Imovel side and one
        // of each for the Entrega side; the same shared mapper handles both sides, and each is
        // routed to the matching DTO property.
        ipCadIptuDTO.setCepTitulacaoImovel(cepTitulacaoMapper.toDTO(entity.getCodTitIpt()));
        ipCadIptuDTO.setCepTipologiaEntrega(cepTipologiaMapper.toDTO(entity.getCodTipeIpt()));
        ipCadIptuDTO.setCepTitulacaoEntrega(cepTitulacaoMapper.toDTO(entity.getCodTiteIpt()));
        ipCadIptuDTO.setCepTipologiaImovel(cepTipologiaMapper.toDTO(entity.getCodTipIpt()));
        // The code sits inside the composite key. The helper walks from the entity to the key to
        // the code and yields null at any missing step. The setter is then skipped, so a missing
        // key does not throw and leaves codIpt unset. Only codIpt is copied; the key's company
        // code is not carried into the DTO.
        String codIpt = entityIpCadIptuPKCodIpt(entity);
        if (codIpt != null) {
            ipCadIptuDTO.setCodIpt(codIpt);
        }
        ipCadIptuDTO.setCodStrIpt(entity.getCodStrIpt());
        ipCadIptuDTO.setAnoStrIpt(entity.getAnoStrIpt());
        ipCadIptuDTO.setNumeroIpt(entity.getNumeroIpt());
        ipCadIptuDTO.setCompleIpt(entity.getCompleIpt());
        ipCadIptuDTO.setCompleloteIpt(entity.getCompleloteIpt());
        ipCadIptuDTO.setCepIpt(entity.getCepIpt());
        ipCadIptuDTO.setUfIpt(entity.getUfIpt());
        ipCadIptuDTO.setSetorIpt(entity.getSetorIpt());
        ipCadIptuDTO.setQuadraIpt(entity.getQuadraIpt());
        ipCadIptuDTO.setLotesIpt(entity.getLotesIpt());
        ipCadIptuDTO.setUnidadeIpt(entity.getUnidadeIpt());
        ipCadIptuDTO.setFaceIpt(entity.getFaceIpt());
        ipCadIptuDTO.setSecaoIpt(entity.getSecaoIpt());
        ipCadIptuDTO.setMatricIpt(entity.getMatricIpt());
        ipCadIptuDTO.setAreapubIpt(entity.getAreapubIpt());
        ipCadIptuDTO.setForaIpt(entity.getForaIpt());
        ipCadIptuDTO.setTitulologeIpt(entity.getTitulologeIpt());
        ipCadIptuDTO.setTipologeIpt(entity.getTipologeIpt());
        ipCadIptuDTO.setLograIpt(entity.getLograIpt());
        ipCadIptuDTO.setBairroIpt(entity.getBairroIpt());
        ipCadIptuDTO.setNumeroeIpt(entity.getNumeroeIpt());
        ipCadIptuDTO.setCompleeIpt(entity.getCompleeIpt());
        ipCadIptuDTO.setCepeIpt(entity.getCepeIpt());
        ipCadIptuDTO.setUfeIpt(entity.getUfeIpt());
        ipCadIptuDTO.setAreediIpt(entity.getAreediIpt());
        // Stored dates become Joda LocalDate in the JVM default zone, which keeps only the day: a
        // value of 14:30 on some day maps to that day with no time. The null guard matters because
        // Joda treats a null argument as the current moment and would otherwise invent today's
        // date.
        if (entity.getDatacadIpt() != null) {
            ipCadIptuDTO.setDatacadIpt(new LocalDate(entity.getDatacadIpt()));
        }
        if (entity.getDataalteIpt() != null) {
            ipCadIptuDTO.setDataalteIpt(new LocalDate(entity.getDataalteIpt()));
        }
        ipCadIptuDTO.setEspecieIpt(entity.getEspecieIpt());
        if (entity.getDataIpt() != null) {
            ipCadIptuDTO.setDataIpt(new LocalDate(entity.getDataIpt()));
        }
        ipCadIptuDTO.setFolhasIpt(entity.getFolhasIpt());
        ipCadIptuDTO.setLivroIpt(entity.getLivroIpt());
        ipCadIptuDTO.setMatriculaIpt(entity.getMatriculaIpt());
        if (entity.getDtaMatricIpt() != null) {
            ipCadIptuDTO.setDtaMatricIpt(new LocalDate(entity.getDtaMatricIpt()));
        }
        ipCadIptuDTO.setLoteescrIpt(entity.getLoteescrIpt());
        ipCadIptuDTO.setCircIpt(entity.getCircIpt());
        ipCadIptuDTO.setAdquiIpt(entity.getAdquiIpt());
        ipCadIptuDTO.setPlantaIpt(entity.getPlantaIpt());
        ipCadIptuDTO.setTotareasEdifIpt(entity.getTotareasEdifIpt());
        ipCadIptuDTO.setFracaoidealIpt(entity.getFracaoidealIpt());
        ipCadIptuDTO.setProcessoIpt(entity.getProcessoIpt());
        if (entity.getDataisencaoIpt() != null) {
            ipCadIptuDTO.setDataisencaoIpt(new LocalDate(entity.getDataisencaoIpt()));
        }
        ipCadIptuDTO.setSetorlIpt(entity.getSetorlIpt());
        ipCadIptuDTO.setQuadralIpt(entity.getQuadralIpt());
        ipCadIptuDTO.setLotelIpt(entity.getLotelIpt());
        ipCadIptuDTO.setUnidadelIpt(entity.getUnidadelIpt());
        if (entity.getDtprogressivoIpt() != null) {
            ipCadIptuDTO.setDtprogressivoIpt(new LocalDate(entity.getDtprogressivoIpt()));
        }
        ipCadIptuDTO.setRespcorrespIpt(entity.getRespcorrespIpt());
        ipCadIptuDTO.setLoginIncIpt(entity.getLoginIncIpt());
        // The Inc and Alt timestamps become LocalDateTime and keep their time of day, unlike the
        // day-only dates above.
        if (entity.getDtaIncIpt() != null) {
            ipCadIptuDTO.setDtaIncIpt(new LocalDateTime(entity.getDtaIncIpt()));
        }
        ipCadIptuDTO.setLoginAltIpt(entity.getLoginAltIpt());
        if (entity.getDtaAltIpt() != null) {
            ipCadIptuDTO.setDtaAltIpt(new LocalDateTime(entity.getDtaAltIpt()));
        }
        ipCadIptuDTO.setLadoiIpt(entity.getLadoiIpt());
        ipCadIptuDTO.setLadoeIpt(entity.getLadoeIpt());
        ipCadIptuDTO.setCodCntIpt(entity.getCodCntIpt());
        ipCadIptuDTO.setCodLogIpt(entity.getCodLogIpt());
        ipCadIptuDTO.setCodBaiIpt(entity.getCodBaiIpt());
        ipCadIptuDTO.setCodLogeIpt(entity.getCodLogeIpt());
        ipCadIptuDTO.setCodBaieIpt(entity.getCodBaieIpt());
        ipCadIptuDTO.setCodCntcIpt(entity.getCodCntcIpt());
        ipCadIptuDTO.setCodCarIpt(entity.getCodCarIpt());
        ipCadIptuDTO.setEscrituradoIpt(entity.getEscrituradoIpt());
        ipCadIptuDTO.setCodImobiliariaIpt(entity.getCodImobiliariaIpt());
        ipCadIptuDTO.setCodTegIpt(entity.getCodTegIpt());
        ipCadIptuDTO.setCodIepIpt(entity.getCodIepIpt());
        ipCadIptuDTO.setBlocoIpt(entity.getBlocoIpt());
        ipCadIptuDTO.setApartIpt(entity.getApartIpt());
        ipCadIptuDTO.setAndarIpt(entity.getAndarIpt());
        ipCadIptuDTO.setBlocoeIpt(entity.getBlocoeIpt());
        ipCadIptuDTO.setAndareIpt(entity.getAndareIpt());
        ipCadIptuDTO.setAparteIpt(entity.getAparteIpt());
        ipCadIptuDTO.setLongitudeIpt(entity.getLongitudeIpt());
        ipCadIptuDTO.setLatitudeIpt(entity.getLatitudeIpt());
        // The four contributor roles share one mapper, and each role is mapped on its own call.
        ipCadIptuDTO.setGrContribuintesProprietario(grContribuintesMapper.toDTO(entity.getGrContribuintesProprietario()));
        ipCadIptuDTO.setGrContribuintesCompromissario(grContribuintesMapper.toDTO(entity.getGrContribuintesCompromissario()));
        ipCadIptuDTO.setGrContribuintesPosseiro(grContribuintesMapper.toDTO(entity.getGrContribuintesPosseiro()));
        ipCadIptuDTO.setGrContribuintesImobiliaria(grContribuintesMapper.toDTO(entity.getGrContribuintesImobiliaria()));
        ipCadIptuDTO.setGrLograImovel(grLograMapper.toDTO(entity.getGrLograImovel()));
        ipCadIptuDTO.setGrBairroImovel(grBairroMapper.toDTO(entity.getGrBairroImovel()));
        ipCadIptuDTO.setGrBairroEntrega(grBairroMapper.toDTO(entity.getGrBairroEntrega()));
        ipCadIptuDTO.setGrLograEntrega(grLograMapper.toDTO(entity.getGrLograEntrega()));
        // The delivery city has no injected mapper; grCidadeToGrCidadeDTO below converts it.
        ipCadIptuDTO.setGrCidadeEntrega(grCidadeToGrCidadeDTO(entity.getGrCidadeEntrega()));

        return ipCadIptuDTO;
    }

    /**
     * Builds a new entity from the DTO and returns null for a null DTO. The result is a plain new
     * object, not one loaded from persistence. Its key is rebuilt from codIpt with company code 1.
     * Dates go back through Joda toDate, so day-only values return as midnight in the JVM default
     * zone.
     */
    @Override
    public IpCadIptu toEntity(IpCadIptuDTO dto) {
        if (dto == null) {
            return null;
        }

        IpCadIptu ipCadIptu = new IpCadIptu();

        // The key object is always created here, even when codIpt is null, because the helper
        // returns null only for a null DTO, and that case was already handled above.
        ipCadIptu.setIpCadIptuPK(ipCadIptuDTOToIpCadIptuPK(dto));
        ipCadIptu.setCodStrIpt(dto.getCodStrIpt());
        ipCadIptu.setAnoStrIpt(dto.getAnoStrIpt());
        ipCadIptu.setNumeroIpt(dto.getNumeroIpt());
        ipCadIptu.setCompleIpt(dto.getCompleIpt());
        ipCadIptu.setCepIpt(dto.getCepIpt());
        ipCadIptu.setUfIpt(dto.getUfIpt());
        ipCadIptu.setSetorIpt(dto.getSetorIpt());
        ipCadIptu.setQuadraIpt(dto.getQuadraIpt());
        ipCadIptu.setLotesIpt(dto.getLotesIpt());
        ipCadIptu.setUnidadeIpt(dto.getUnidadeIpt());
        ipCadIptu.setFaceIpt(dto.getFaceIpt());
        ipCadIptu.setSecaoIpt(dto.getSecaoIpt());
        ipCadIptu.setMatricIpt(dto.getMatricIpt());
        ipCadIptu.setAreapubIpt(dto.getAreapubIpt());
        ipCadIptu.setForaIpt(dto.getForaIpt());
        ipCadIptu.setTitulologeIpt(dto.getTitulologeIpt());
        ipCadIptu.setTipologeIpt(dto.getTipologeIpt());
        ipCadIptu.setLograIpt(dto.getLograIpt());
        ipCadIptu.setBairroIpt(dto.getBairroIpt());
        ipCadIptu.setNumeroeIpt(dto.getNumeroeIpt());
        ipCadIptu.setCompleeIpt(dto.getCompleeIpt());
        ipCadIptu.setCepeIpt(dto.getCepeIpt());
        ipCadIptu.setUfeIpt(dto.getUfeIpt());
        ipCadIptu.setAreediIpt(dto.getAreediIpt());
        // LocalDate.toDate gives the start of that day in the default zone. A date that was 14:30
        // before toDTO comes back as 00:00 of the same day after this round trip.
        if (dto.getDatacadIpt() != null) {
            ipCadIptu.setDatacadIpt(dto.getDatacadIpt().toDate());
        }
        if (dto.getDataalteIpt() != null) {
            ipCadIptu.setDataalteIpt(dto.getDataalteIpt().toDate());
        }
        ipCadIptu.setEspecieIpt(dto.getEspecieIpt());
        if (dto.getDataIpt() != null) {
            ipCadIptu.setDataIpt(dto.getDataIpt().toDate());
        }
        ipCadIptu.setFolhasIpt(dto.getFolhasIpt());
        ipCadIptu.setLivroIpt(dto.getLivroIpt());
        ipCadIptu.setMatriculaIpt(dto.getMatriculaIpt());
        if (dto.getDtaMatricIpt() != null) {
            ipCadIptu.setDtaMatricIpt(dto.getDtaMatricIpt().toDate());
        }
        ipCadIptu.setLoteescrIpt(dto.getLoteescrIpt());
        ipCadIptu.setCircIpt(dto.getCircIpt());
        ipCadIptu.setAdquiIpt(dto.getAdquiIpt());
        ipCadIptu.setPlantaIpt(dto.getPlantaIpt());
        ipCadIptu.setTotareasEdifIpt(dto.getTotareasEdifIpt());
        ipCadIptu.setFracaoidealIpt(dto.getFracaoidealIpt());
        ipCadIptu.setProcessoIpt(dto.getProcessoIpt());
        if (dto.getDataisencaoIpt() != null) {
            ipCadIptu.setDataisencaoIpt(dto.getDataisencaoIpt().toDate());
        }
        ipCadIptu.setSetorlIpt(dto.getSetorlIpt());
        ipCadIptu.setQuadralIpt(dto.getQuadralIpt());
        ipCadIptu.setLotelIpt(dto.getLotelIpt());
        ipCadIptu.setUnidadelIpt(dto.getUnidadelIpt());
        if (dto.getDtprogressivoIpt() != null) {
            ipCadIptu.setDtprogressivoIpt(dto.getDtprogressivoIpt().toDate());
        }
        ipCadIptu.setRespcorrespIpt(dto.getRespcorrespIpt());
        ipCadIptu.setLoginIncIpt(dto.getLoginIncIpt());
        // LocalDateTime.toDate keeps hours and minutes, so the Inc and Alt timestamps survive the
        // round trip with their time of day.
        if (dto.getDtaIncIpt() != null) {
            ipCadIptu.setDtaIncIpt(dto.getDtaIncIpt().toDate());
        }
        ipCadIptu.setLoginAltIpt(dto.getLoginAltIpt());
        if (dto.getDtaAltIpt() != null) {
            ipCadIptu.setDtaAltIpt(dto.getDtaAltIpt().toDate());
        }
        ipCadIptu.setLadoiIpt(dto.getLadoiIpt());
        ipCadIptu.setLadoeIpt(dto.getLadoeIpt());
        // Nested references go back through the same delegate mappers that toDTO uses, and the
        // city goes back through the local helper grCidadeDTOToGrCidade.
        ipCadIptu.setGrLograEntrega(grLograMapper.toEntity(dto.getGrLograEntrega()));
        ipCadIptu.setGrBairroImovel(grBairroMapper.toEntity(dto.getGrBairroImovel()));
        ipCadIptu.setGrBairroEntrega(grBairroMapper.toEntity(dto.getGrBairroEntrega()));
        ipCadIptu.setGrCidadeEntrega(grCidadeDTOToGrCidade(dto.getGrCidadeEntrega()));
        ipCadIptu.setGrContribuintesProprietario(grContribuintesMapper.toEntity(dto.getGrContribuintesProprietario()));
        ipCadIptu.setGrContribuintesCompromissario(grContribuintesMapper.toEntity(dto.getGrContribuintesCompromissario()));
        ipCadIptu.setGrContribuintesImobiliaria(grContribuintesMapper.toEntity(dto.getGrContribuintesImobiliaria()));
        ipCadIptu.setGrLograImovel(grLograMapper.toEntity(dto.getGrLograImovel()));
        ipCadIptu.setCompleloteIpt(dto.getCompleloteIpt());
        ipCadIptu.setCodCntIpt(dto.getCodCntIpt());
        ipCadIptu.setCodLogIpt(dto.getCodLogIpt());
        ipCadIptu.setCodBaiIpt(dto.getCodBaiIpt());
        ipCadIptu.setCodLogeIpt(dto.getCodLogeIpt());
        ipCadIptu.setCodBaieIpt(dto.getCodBaieIpt());
        ipCadIptu.setCodCntcIpt(dto.getCodCntcIpt());
        ipCadIptu.setEscrituradoIpt(dto.getEscrituradoIpt());
        ipCadIptu.setCodImobiliariaIpt(dto.getCodImobiliariaIpt());
        ipCadIptu.setCodTegIpt(dto.getCodTegIpt());
        ipCadIptu.setCodIepIpt(dto.getCodIepIpt());
        ipCadIptu.setGrContribuintesPosseiro(grContribuintesMapper.toEntity(dto.getGrContribuintesPosseiro()));
        ipCadIptu.setBlocoIpt(dto.getBlocoIpt());
        ipCadIptu.setApartIpt(dto.getApartIpt());
        ipCadIptu.setAndarIpt(dto.getAndarIpt());
        ipCadIptu.setBlocoeIpt(dto.getBlocoeIpt());
        ipCadIptu.setAndareIpt(dto.getAndareIpt());
        ipCadIptu.setAparteIpt(dto.getAparteIpt());
        ipCadIptu.setLongitudeIpt(dto.getLongitudeIpt());
        ipCadIptu.setLatitudeIpt(dto.getLatitudeIpt());
        ipCadIptu.setCodCarIpt(dto.getCodCarIpt());

        return ipCadIptu;
    }

    /**
     * Returns the key code, or null when the entity, its key or the code is absent; each step is
     * checked before the next getter is called, so no step dereferences null.
     */
    private String entityIpCadIptuPKCodIpt(IpCadIptu ipCadIptu) {
        if (ipCadIptu == null) {
            return null;
        }
        IpCadIptuPK ipCadIptuPK = ipCadIptu.getIpCadIptuPK();
        if (ipCadIptuPK == null) {
            return null;
        }
        String codIpt = ipCadIptuPK.getCodIpt();
        if (codIpt == null) {
            return null;
        }
        return codIpt;
    }

    /**
     * Copies the listed city fields onto a new GrCidadeDTO and returns null for a null city. The
     * two timestamps are wrapped as LocalDateTime only when present, for the same reason as the
     * dates in toDTO.
     */
    protected GrCidadeDTO grCidadeToGrCidadeDTO(GrCidade grCidade) {
        if (grCidade == null) {
            return null;
        }

        GrCidadeDTO grCidadeDTO = new GrCidadeDTO();

        grCidadeDTO.setCodCid(grCidade.getCodCid());
        grCidadeDTO.setNomeCid(grCidade.getNomeCid());
        grCidadeDTO.setUfCid(grCidade.getUfCid());
        grCidadeDTO.setPopulaCid(grCidade.getPopulaCid());
        grCidadeDTO.setLoginIncCid(grCidade.getLoginIncCid());
        if (grCidade.getDtaIncCid() != null) {
            grCidadeDTO.setDtaIncCid(new LocalDateTime(grCidade.getDtaIncCid()));
        }
        grCidadeDTO.setLoginAltCid(grCidade.getLoginAltCid());
        if (grCidade.getDtaAltCid() != null) {
            grCidadeDTO.setDtaAltCid(new LocalDateTime(grCidade.getDtaAltCid()));
        }
        grCidadeDTO.setDddCid(grCidade.getDddCid());
        grCidadeDTO.setCdMunicipioCid(grCidade.getCdMunicipioCid());

        return grCidadeDTO;
    }

    /**
     * toDTO copies only codIpt out of the key, so here the key is rebuilt from that code plus a
     * fixed company code.
     */
    protected IpCadIptuPK ipCadIptuDTOToIpCadIptuPK(IpCadIptuDTO ipCadIptuDTO) {
        if (ipCadIptuDTO == null) {
            return null;
        }

        IpCadIptuPK ipCadIptuPK = new IpCadIptuPK();

        ipCadIptuPK.setCodIpt(ipCadIptuDTO.getCodIpt());
        // Integer.parseInt of "1" yields 1, so every key built here belongs to company 1 whatever
        // the stored record's company was; IpCadSociosMapper fixes the same constant.
        ipCadIptuPK.setCodEmpIpt(Integer.parseInt("1"));

        return ipCadIptuPK;
    }

    /**
     * Mirror of grCidadeToGrCidadeDTO: the same fields go the other way, and the timestamps go
     * back through LocalDateTime.toDate only when present.
     */
    protected GrCidade grCidadeDTOToGrCidade(GrCidadeDTO grCidadeDTO) {
        if (grCidadeDTO == null) {
            return null;
        }

        GrCidade grCidade = new GrCidade();

        grCidade.setCodCid(grCidadeDTO.getCodCid());
        grCidade.setNomeCid(grCidadeDTO.getNomeCid());
        grCidade.setUfCid(grCidadeDTO.getUfCid());
        grCidade.setPopulaCid(grCidadeDTO.getPopulaCid());
        grCidade.setLoginIncCid(grCidadeDTO.getLoginIncCid());
        if (grCidadeDTO.getDtaIncCid() != null) {
            grCidade.setDtaIncCid(grCidadeDTO.getDtaIncCid().toDate());
        }
        grCidade.setLoginAltCid(grCidadeDTO.getLoginAltCid());
        if (grCidadeDTO.getDtaAltCid() != null) {
            grCidade.setDtaAltCid(grCidadeDTO.getDtaAltCid().toDate());
        }
        grCidade.setDddCid(grCidadeDTO.getDddCid());
        grCidade.setCdMunicipioCid(grCidadeDTO.getCdMunicipioCid());

        return grCidade;
    }
}
