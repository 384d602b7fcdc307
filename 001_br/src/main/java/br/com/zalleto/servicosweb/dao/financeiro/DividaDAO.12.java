package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.DebitoIssDTO;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDividaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiRecprincipal;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;

import org.apache.commons.lang3.StringUtils;

public class DividaDAO extends PersistenceActionsImpl {

    public ContribuinteVO recuperarContribuinteDivida(int codDiv) {

        StringBuilder queryString = new StringBuilder(" select new ");
        queryString.append(ContribuinteVO.class.getName()).append(" (  ");
        queryString.append("   c.grContribuintesPK.codCnt, c.nomeCnt, c.foneCnt, c.rgCnt,");
        queryString.append("   c.cnpjCnt, lograTp.abreTipCep, lograTt.abreTit,           ");
        queryString.append("   logra.grLograPK.codLog, logra.nomeLog, c.numeroCnt,       ");
        queryString.append("   c.compleCnt, bai.grBairroPK.codBai, bai.nomeBai, c.cepCnt,");
        queryString.append("   cid.codCid, cid.nomeCid, cid.ufCid, c.fisicaCnt,          ");
        queryString.append("   c.nomLogCnt, c.nomBaiCnt                                  ");
        queryString.append(" )                                                           ");
        queryString.append(" from FiDivida d                                             ");
        queryString.append(" inner join d.grContribuintesProprietario c                  ");
        queryString.append(" left join c.grLogra logra                                   ");
        queryString.append(" left join logra.cepTipologia   lograTp                      ");
        queryString.append(" left join logra.cepTitulacao   lograTt                      ");
        queryString.append(" left join c.grBairro           bai                          ");
        queryString.append(" left join c.grCidade           cid                          ");
        queryString.append(" where d.fiDividaPK.codEmpDiv = :codEmp                      ");
        queryString.append(" and   d.fiDividaPK.codDiv    = :codDiv                      ");

        Map<String, Object> params = new HashMap<>(2);
        // Company code 1 is fixed in every query and key built by this class.
        params.put("codEmp", 1);
        params.put("codDiv", codDiv);

        return (ContribuinteVO) this.getQuerySingleResult(queryString.toString(), params);
    }

    public FiRecprincipal recuperarReceitaPrincipal(int codMod, String agrupamento) throws ZalletoException {

        StringBuilder sb = new StringBuilder("select new ");
        sb.append(FiRecprincipal.class.getName());
        sb.append("(f.fiRecprincipalPK.codEmpRep, f.fiRecprincipalPK.codModRep, f.fiRecprincipalPK.codRep, f.descricaoRep)");
        sb.append(" from FiRecprincipal f");
        sb.append(" where f.fiRecprincipalPK.codEmpRep = :codEmp");
        sb.append(" and f.fiRecprincipalPK.codModRep = :codMod");
        // agrupamento is used as a prefix, so it must not be null. Any receita whose grouping
        // starts with it matches.
        sb.append(" and f.agrupamentoRep like :agrupamento");
        try {
            return (FiRecprincipal) getQuerySingleResult(sb.toString(), new Object[][]{
                {"codEmp", 1},
                {"codMod", codMod},
                {"agrupamento", agrupamento.concat("%")}});
        } catch (NoResultException e) {
            // No matching receita is reported as null. More than one match is raised as a
            // ZalletoException carrying the grouping value.
            return null;
        } catch (NonUniqueResultException ne) {
            throw new ZalletoException("emitirGuia.receitaPrincipal.duplicada", new Object[]{agrupamento});
        }
    }

    /**
     * Debts already linked to a row in OuRelGuias are skipped. When several remain, the one with
     * the latest inclusion date wins, and null is returned when none match.
     */
    public FiDivida recuperarDivida(int codMod, String cadastro, int anoReferencia, int codRecPrincipal) {
        StringBuilder sb = new StringBuilder("select new ");
        sb.append(FiDivida.class.getName());
        sb.append("(f.fiDividaPK.codEmpDiv, f.fiDividaPK.codDiv, f.anoDiv)");
        sb.append(" from FiDivida f");
        sb.append(" where f.fiDividaPK.codEmpDiv = :codEmp");
        sb.append(" and f.codModDiv = :codMod");
        sb.append(" and f.codCadDiv = :cadastro");
        sb.append(" and f.anoDiv = :anoReferencia");
        sb.append(" and f.codRepDiv = :codRecPrincipal");
        sb.append(" and not exists ( ");
        sb.append(" select 1 from OuRelGuias og");
        sb.append(" where og.ouRelGuiasPK.codEmpOrg = f.fiDividaPK.codEmpDiv");
        sb.append(" and og.codDivOrg = f.fiDividaPK.codDiv ");
        sb.append(" )");
        sb.append(" order by f.dtaIncDiv desc");
        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("codMod", codMod);
        params.put("cadastro", cadastro);
        // anoDiv is compared as text, so the year is bound as a String rather than an int.
        params.put("anoReferencia", String.valueOf(anoReferencia));
        params.put("codRecPrincipal", codRecPrincipal);

        List<FiDivida> fiDividaList = this.getQueryResultList(sb.toString(), params);
        if (fiDividaList != null && !fiDividaList.isEmpty()) {
            return fiDividaList.get(0);
        } else {
            return null;
        }
    }

    /**
     * mesReferencia is matched against parcelaPar, so the month doubles as the parcel number. The
     * inner join drops parcels with no receita rows, and the having clause keeps only parcels
     * whose receita values add up to zero.
     */
    public FiParcela recuperarFiParcela(int codDiv, int mesReferencia, int situacaoPar) {
        StringBuilder sb = new StringBuilder("select new ");
        sb.append(FiParcela.class.getName());
        sb.append("(p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, p.nnumeroPar)");
        sb.append(" from FiParcela p");
        sb.append(" inner join p.fiReceitasList i");
        sb.append(" where p.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" and p.fiParcelaPK.parcelaPar = :mesReferencia");
        sb.append(" and p.fiParcelaPK.codDivPar = :codDiv");
        sb.append(" and p.situacaoPar = :situacaoPar");
        // A null flag counts the same as 'N', so parcels never marked are still eligible.
        sb.append(" and (p.gerouisswebPar = 'N' or p.gerouisswebPar is null)");
        sb.append(" group by p.fiParcelaPK.codEmpPar, p.fiParcelaPK.codDivPar, p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar, p.nnumeroPar");
        sb.append(" having sum(coalesce(i.lvalorFrc,0)) = 0");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("mesReferencia", mesReferencia);
        params.put("codDiv", codDiv);
        params.put("situacaoPar", situacaoPar);

        return (FiParcela) this.getQuerySingleResult(sb.toString(), params);
    }

    public Integer queryFiParcelaFindLastTpPar(int codDiv, int parcelaPar) {

        StringBuilder sb = new StringBuilder("select max(p.fiParcelaPK.tpPar) from FiParcela p");
        sb.append(" where p.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" and p.fiParcelaPK.codDivPar   = :codDiv");
        sb.append(" and p.fiParcelaPK.parcelaPar  = :parcelaPar");

        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("codDiv", codDiv);
        params.put("parcelaPar", parcelaPar);

        Integer valor = (Integer) this.getQuerySingleResult(sb.toString(), params);
        // max() yields null when the debt has no parcel for that number, which is reported as 0.
        return (valor == null ? 0 : valor);
    }

    public FiDivida inserirDivida(DebitoIssDTO debitoIssDTO) throws ZalletoException {
        FiDivida fiDivida = new FiDivida();
        fiDivida.setFiDividaPK(new FiDividaPK(1, getNovaChaveTabelaAsInteger(FiDivida.class)));
        fiDivida.setAnoDiv(String.valueOf(debitoIssDTO.getExercicio()));
        fiDivida.setAnorefDiv(String.valueOf(debitoIssDTO.getExercicio()));
        fiDivida.setDatacadastDiv(new Date());
        fiDivida.setCodModDiv(debitoIssDTO.getModulo());
        fiDivida.setCodRepDiv(debitoIssDTO.getCodReceitaPrincipal());
        fiDivida.setOrigemDiv("01 - Lançamento do Exercício");
        fiDivida.setCodCadDiv(debitoIssDTO.getContribuinteVO().getCadastro());
        fiDivida.setCodCntDiv(debitoIssDTO.getContribuinteVO().getCodigoContribuinte());
        fiDivida.setCodcCntDiv(debitoIssDTO.getContribuinteVO().getCodigoContribuinte());
        fiDivida.setMatriculaDiv(debitoIssDTO.getContribuinteVO().getInscricaoMunicipal());
        // Free-text fields are cut to fixed maximum lengths before persisting: 70 here, and 8, 40,
        // 20 and 60 for the address fields below.
        fiDivida.setNomefDiv(debitoIssDTO.getContribuinteVO().getNomeFantasia() != null && debitoIssDTO.getContribuinteVO().getNomeFantasia().length() > 70 ? debitoIssDTO.getContribuinteVO().getNomeFantasia().substring(0, 70) : debitoIssDTO.getContribuinteVO().getNomeFantasia());
        // Without an address, the street and neighbourhood codes are also left unset, not only the
        // text fields.
        if (debitoIssDTO.getContribuinteVO().getEndereco() != null) {
            fiDivida.setNumeroDiv(!Utils.isNullOrEmpty(debitoIssDTO.getContribuinteVO().getEndereco().getNumero()) && debitoIssDTO.getContribuinteVO().getEndereco().getNumero().length() > 8 ? debitoIssDTO.getContribuinteVO().getEndereco().getNumero().substring(0, 8) : debitoIssDTO.getContribuinteVO().getEndereco().getNumero());
            fiDivida.setCompleDiv(!Utils.isNullOrEmpty(debitoIssDTO.getContribuinteVO().getEndereco().getComplemento()) && debitoIssDTO.getContribuinteVO().getEndereco().getComplemento().length() > 40 ? debitoIssDTO.getContribuinteVO().getEndereco().getComplemento().substring(0, 40) : debitoIssDTO.getContribuinteVO().getEndereco().getComplemento());
            fiDivida.setCepiDiv(!Utils.isNullOrEmpty(debitoIssDTO.getContribuinteVO().getEndereco().getCep()) && debitoIssDTO.getContribuinteVO().getEndereco().getCep().length() > 20 ? debitoIssDTO.getContribuinteVO().getEndereco().getCep().substring(0, 20) : debitoIssDTO.getContribuinteVO().getEndereco().getCep());
            fiDivida.setBairroDiv(!Utils.isNullOrEmpty(debitoIssDTO.getContribuinteVO().getEndereco().getBairro()) && debitoIssDTO.getContribuinteVO().getEndereco().getBairro().length() > 60 ? debitoIssDTO.getContribuinteVO().getEndereco().getBairro().substring(0, 60) : debitoIssDTO.getContribuinteVO().getEndereco().getBairro());
            fiDivida.setLograDiv(StringUtils.truncate(debitoIssDTO.getContribuinteVO().getEndereco().getEndereco(), 60));
            fiDivida.setCodLogDiv(debitoIssDTO.getContribuinteVO().getCodLogradouro());
            fiDivida.setCodLogeDiv(debitoIssDTO.getContribuinteVO().getCodLogradouro());
            fiDivida.setCodBaiDiv(debitoIssDTO.getContribuinteVO().getCodBairro());
            fiDivida.setCodBaieDiv(debitoIssDTO.getContribuinteVO().getCodBairro());
        }
        // Property values and areas do not apply to an ISS debt and are stored as zero.
        fiDivida.setVrpredialDiv(0d);
        fiDivida.setVrexcedenteDiv(0d);
        fiDivida.setVrterritDiv(0d);
        fiDivida.setAreaediDiv(0d);
        fiDivida.setAreaterDiv(0d);
        fiDivida.setTestadaDiv(0d);
        fiDivida.setLancadamanualDiv("N");
        // Flushing makes insert failures surface inside this method, before the caller uses the
        // new key.
        this.persist(fiDivida);
        this.flush();
        return fiDivida;
    }

    public DebitoIssDTO inserirParcela(DebitoIssDTO debitoIssDTO) throws ZalletoException {
        if (debitoIssDTO.getSituacaoDivida() == null) {
            // With no situation given, a zero value marks the parcel as COMPENSACAO and any other
            // value as EXERCICIO. getValorReceita must not be null on this path.
            debitoIssDTO.setSituacaoDivida(debitoIssDTO.getValorReceita().compareTo(0.00) == 0 ? SituacaoDivida.COMPENSACAO : SituacaoDivida.EXERCICIO);
        }
        FiParcela fiParcela = this.inserirFiParcela(debitoIssDTO);
        debitoIssDTO.setCodsituacaoParcela(fiParcela.getSituacaoPar());
        debitoIssDTO.setnNumeroParcela(fiParcela.getNnumeroPar());
        debitoIssDTO.setDataCorrecaoParcela(fiParcela.getDtcorrecaoPar());
        debitoIssDTO.setCodIndiceParcela(fiParcela.getCodIndPar());
        debitoIssDTO.setCotacaoParcela(fiParcela.getCotacaoPar());
        debitoIssDTO.setDescricaoSituacaoParcela(SituacaoDivida.get(fiParcela.getSituacaoPar()).getDescricao());
        return debitoIssDTO;        
    }

    public FiParcela inserirFiParcela(DebitoIssDTO debitoIssDTO) throws ZalletoException {
        FiParcela fiParcela = FiParcela.criarNovaParcela();
        // The parcel key uses the month as parcel number and the caller's tpPar, so
        // queryFiParcelaFindLastTpPar can supply the next free tpPar for a month.
        fiParcela.setFiParcelaPK(new FiParcelaPK(1, debitoIssDTO.getDivida(), debitoIssDTO.getMes(), debitoIssDTO.getTpPar()));
        fiParcela.setDescrPar("LANÇAMENTO GUIA ISS WEB ".concat(Integer.toString(debitoIssDTO.getMes())).concat("/").concat(Integer.toString(debitoIssDTO.getExercicio())));
        fiParcela.setDatavenci(debitoIssDTO.getDataVencimento());
        fiParcela.setNnumeroPar(this.getNovaChaveTabelaAsInteger(FiParcela.class).doubleValue());
        fiParcela.setSituacaoPar(debitoIssDTO.getSituacaoDivida().getId());
        fiParcela.setValorPar(debitoIssDTO.getValorReceita());
        fiParcela.setFaixannumeroPar(debitoIssDTO.getFaixannumeroEmp());
        // The guide number is checked for duplicates only when it is positive. Zero or null leaves
        // nguiaPar unset and skips the check.
        if (debitoIssDTO.getNguiaPar() != null && debitoIssDTO.getNguiaPar() > 0) {
            if (existeParcelaByNguiaParOrNnumeroIntegPar(debitoIssDTO.getNguiaPar().doubleValue(), null)) {
                throw new ZalletoException("Já existe uma parcela com esse Número de Guia!");
            }
            fiParcela.setNguiaPar(debitoIssDTO.getNguiaPar());
        }
        // A null or empty integration number is neither checked nor stored.
        if (debitoIssDTO.getNnumerointegPar() != null && !debitoIssDTO.getNnumerointegPar().isEmpty()) {
            if (existeParcelaByNguiaParOrNnumeroIntegPar(null, debitoIssDTO.getNnumerointegPar())) {
                throw new ZalletoException("Já existe uma parcela com esse Número Integracao!");
            }
            fiParcela.setNnumerointegPar(debitoIssDTO.getNnumerointegPar());
        }
        // Flushing here lets the new parcel be found by later queries in the same persistence
        // context, such as the duplicate checks.
        this.persist(fiParcela);
        this.flush();
        return fiParcela;
    }

    /**
     * For a reference month already past (earlier year, or earlier month of the current year), the
     * due date is the first day of the following month plus prazo days. For example, mesDiv 2 with
     * prazo 10 gives the 11th day of month 3. For the current or a future month, it is today plus
     * prazo. prazo is unboxed, so it must not be null.
     */
    public Date recuperarDataVencimentoGuiaAvulsa(int anoDiv, int mesDiv, Integer prazo) {
        Calendar calendar = Calendar.getInstance();
        if (anoDiv < calendar.get(Calendar.YEAR)) {
            // dia 1 antes de trocar o mês, para não transbordar em meses mais curtos
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, anoDiv);
            // Calendar months are zero-based, so mesDiv 1..12 becomes 0..11. Adding one month then
            // moves to the month after the reference month, and a December reference rolls into
            // January of the next year.
            calendar.set(Calendar.MONTH, (mesDiv - 1));
            calendar.add(Calendar.MONTH, 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, prazo);

        } else if (anoDiv == calendar.get(Calendar.YEAR) && mesDiv < (calendar.get(Calendar.MONTH) + 1)) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, anoDiv);
            calendar.set(Calendar.MONTH, (mesDiv - 1));
            calendar.add(Calendar.MONTH, 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, prazo);
        } else {
            // The current time of day is kept here, while the other branches also keep it after
            // changing only the date fields.
            calendar.add(Calendar.DAY_OF_MONTH, prazo);
        }
        return calendar.getTime();
    }

    public Date getDataVencimento(DebitoIssDTO debitoIssDTO, FiRecprincipal receitaPrincipal) throws ZalletoException{
        return this.getDataVencimento(
                debitoIssDTO.getModulo(),
                debitoIssDTO.getExercicio(),
                debitoIssDTO.getMes(),
                receitaPrincipal.getFiRecprincipalPK().getCodRep(),
                debitoIssDTO.getContribuinteVO().getCodigoSetorMobiliario());
    }
    
    public Date getDataVencimento(int codMod, int exercicio, int mesReferencia, int codReceitaPrincipal, Integer codSetorVencimento) throws ZalletoException {
        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("codMod", codMod);
        params.put("exercicio", exercicio);
        params.put("mesReferencia", mesReferencia);
        params.put("codReceitaPrincipal", codReceitaPrincipal);

        StringBuilder sb = new StringBuilder("select v.venciVen from LiVencimentos v, FiRecprincipal r");
        sb.append(" where v.liVencimentosPK.codEmpVen = r.fiRecprincipalPK.codEmpRep");
        sb.append(" and v.liVencimentosPK.codModVen = r.fiRecprincipalPK.codModRep");
        sb.append(" and v.liVencimentosPK.codRepVen = r.fiRecprincipalPK.codRep");

        sb.append(" and v.liVencimentosPK.codEmpVen = :codEmp");
        sb.append(" and v.liVencimentosPK.codModVen =  :codMod");
        sb.append(" and v.liVencimentosPK.codRepVen = :codReceitaPrincipal");
        sb.append(" and v.liVencimentosPK.exercicioVen = :exercicio");
        sb.append(" and v.liVencimentosPK.nrparceVen = :mesReferencia");

        // The sector filter applies only for a non-null, non-zero code. Otherwise rows from any
        // sector of that receita, year and parcel qualify.
        if (codSetorVencimento != null && codSetorVencimento != 0) {
            sb.append(" and v.liVencimentosPK.codStrVen = :codSetorVenc");
            params.put("codSetorVenc", codSetorVencimento);
        }

        try {
            return (Date) getQuerySingleResult(sb.toString(), params);
        } catch (NoResultException e) {
            // A missing due-date row is turned into a ZalletoException with a message key, not
            // returned as null.
            throw new ZalletoException("emitirGuia.dataVencimentoIndefinida");
        }
    }

    public void removerReceita(FiParcelaPK fiParcelaPK) {
        // Every receita row of the parcel is deleted. The company code comes from the given key
        // rather than the fixed 1 used elsewhere.
        StringBuilder sb = new StringBuilder("delete from FiReceitas r");
        sb.append(" where r.fiReceitasPK.codEmpFrc = :codEmp");
        sb.append(" and r.fiReceitasPK.parcelaParFrc =  :mesReferencia");
        sb.append(" and r.fiReceitasPK.codDivFrc = :codDiv");
        sb.append(" and r.fiReceitasPK.tpParFrc = :tp");
        Map<String, Object> params = new HashMap<>();
        params.put("codEmp", fiParcelaPK.getCodEmpPar());
        params.put("codDiv", fiParcelaPK.getCodDivPar());
        params.put("mesReferencia", fiParcelaPK.getParcelaPar());
        params.put("tp", fiParcelaPK.getTpPar());

        this.executeUpdate(sb.toString(), params);
    }
}
