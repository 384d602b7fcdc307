package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.DebitoIssDTO;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcelaPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitas;
import br.com.zalleto.servicosweb.persistence.financeiro.FiReceitasPK;
import br.com.zalleto.servicosweb.persistence.geral.GrRelReceitas;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.exception.ZalletoException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.persistence.NoResultException;

/**
 * Data access for debts, parcels and their revenue lines. Every query here and every row inserted
 * uses company code 1, except recuperarDebitoAgua and recuperarDebitosVeranopolis, which take the
 * company as an argument.
 */
public class DividaDAO extends PersistenceActionsImpl {

    /**
     * Insere uma FiReceitas
     * @param debitoIssDTO
     * @param valorReceita
     * @param tipoRelacionamentoReceitas - Código do tipo de relacionamento de receita
     * @return o valor do desconto aplicado
     * @throws ZalletoException
     */
    public Double inserirReceita(DebitoIssDTO debitoIssDTO, Double valorReceita, String tipoRelacionamentoReceitas) throws ZalletoException {
        final GrRelReceitas grRelReceitas = queryGrRelReceitasFindReceita(tipoRelacionamentoReceitas);
        // Covers the case where the lookup returns null. The message key receives the requested
        // relationship type as its argument.
        if (grRelReceitas == null) {
            throw new ZalletoException("emitirGuia.relReceitas.naoConfigurada", new Object[]{tipoRelacionamentoReceitas});
        }

        // Stays 0 for overdue guides and when no LiDesconto row matches. The same value is stored
        // in ldescovenciFrc and returned to the caller.
        double valorDesconto = 0;

//Inclui desconto apenas para guias não vencidas
        if (!debitoIssDTO.isGuiaVencida()) {
            final Double descontoFiDesconto = recuperarValorDescontoParcela(debitoIssDTO.getCodSetorVencimento(),
                    grRelReceitas.getGrRelReceitasPK().getCodRecRrc(), debitoIssDTO.getMes(),
                    debitoIssDTO.getModulo(), debitoIssDTO.getCodReceitaPrincipal(), debitoIssDTO.getExercicio());
            if (descontoFiDesconto != null) {
                // The LiDesconto value is a percentage. For example, valorReceita 200.0 with a
                // discount of 5 gives 200.0 * 0.05 = 10.0. valorReceita is only unboxed on this
                // line, so a null value fails only when a discount row exists.
                valorDesconto = valorReceita * (descontoFiDesconto / 100);
            }
        }

        final FiReceitas fiReceitas = new FiReceitas();
        fiReceitas.setFiReceitasPK(new FiReceitasPK());
        fiReceitas.getFiReceitasPK().setAnoFrc(String.valueOf(debitoIssDTO.getExercicio()));
        // The division code fills the division, origin and last-origin parts of the key alike.
        fiReceitas.getFiReceitasPK().setCodDivFrc(debitoIssDTO.getDivida());
        fiReceitas.getFiReceitasPK().setCodEmpFrc(1);
        fiReceitas.getFiReceitasPK().setCodRecFrc(grRelReceitas.getGrRelReceitasPK().getCodRecRrc());
        fiReceitas.getFiReceitasPK().setCodorigemFrc(debitoIssDTO.getDivida());
        fiReceitas.getFiReceitasPK().setCodultoriFrc(debitoIssDTO.getDivida());
        // The guide month is used as the parcel number. The discount lookup above uses the same
        // month as parcelaDsc, so both must refer to the same parcel.
        fiReceitas.getFiReceitasPK().setParcelaParFrc(debitoIssDTO.getMes());
        fiReceitas.getFiReceitasPK().setSituacaoFrc(1);
        fiReceitas.getFiReceitasPK().setTpParFrc(debitoIssDTO.getTpPar());
        fiReceitas.setCodIndFrc(1);
        fiReceitas.setOutrasFrc("N");
        fiReceitas.setDtaIncFrc(new Date());
        fiReceitas.setLvalorFrc(valorReceita);
        // Every other amount is zeroed explicitly, so only lvalorFrc and ldescovenciFrc carry
        // values into the sums of recuperarDebitosVeranopolis.
        fiReceitas.setLvrcorreFrc(0.0);
        fiReceitas.setLvrmultaFrc(0.0);
        fiReceitas.setLvrjurosFrc(0.0);
        fiReceitas.setLisentoFrc(0.0);
        fiReceitas.setLdescovenciFrc(valorDesconto);
        fiReceitas.setLdescorFrc(0.0);
        fiReceitas.setLdescocFrc(0.0);
        fiReceitas.setLdescomFrc(0.0);
        fiReceitas.setLdescojFrc(0.0);
        fiReceitas.setLacresFrc(0.0);
        fiReceitas.setPvalorFrc(0.0);
        fiReceitas.setPvrcorreFrc(0.0);
        fiReceitas.setPvrjurosFrc(0.0);
        fiReceitas.setPvrmultaFrc(0.0);
        fiReceitas.setPisentoFrc(0.0);
        fiReceitas.setPdescovenciFrc(0.0);
        fiReceitas.setPdesdcoFrc(0.0);
        fiReceitas.setPdescorFrc(0.0);
        fiReceitas.setPdescocFrc(0.0);
        fiReceitas.setPdescomFrc(0.0);
        fiReceitas.setPdescojFrc(0.0);

        // flush sends the insert immediately, so a key conflict surfaces inside this call rather
        // than at commit.
        persist(fiReceitas);
        flush();
        return valorDesconto;
    }

    /**
     * Atualiza a parcela com o valor informado
     * @param fiParcelaPK
     * @param valor - valor atualizado
     */
    public void atualizarParcela(final FiParcelaPK fiParcelaPK, final Double valor) {
        Map<String, Object> params = new HashMap<>();
        params.put("valor", valor);
        params.put("gerouIss", "S");
        // The login column receives this fixed literal, not the caller's identity.
        params.put("usuarioLogado", "USUARIO");
        params.put("codEmp", fiParcelaPK.getCodEmpPar());
        params.put("codDiv", fiParcelaPK.getCodDivPar());
        params.put("parcela", fiParcelaPK.getParcelaPar());
        params.put("tpPar", fiParcelaPK.getTpPar());

        StringBuilder sb = new StringBuilder("update FiParcela p set");
        sb.append(" p.valorPar        = :valor");
        sb.append(", p.gerouisswebPar = :gerouIss");
        sb.append(", p.loginAltPar    = :usuarioLogado");
        // current_date is the database's date, with no time part.
        sb.append(", p.dtaAltPar      = current_date");
        sb.append(" where p.fiParcelaPK.codEmpPar = :codEmp");
        sb.append(" and p.fiParcelaPK.codDivPar   = :codDiv");
        sb.append(" and p.fiParcelaPK.parcelaPar  = :parcela");
        sb.append(" and p.fiParcelaPK.tpPar       = :tpPar");

//      com valor 0 (zero) só atualiza parcelas em compensação
        if (valor.compareTo(0d) == 0) {
            // A zero value only touches parcels that are in compensation. Any other value
            // overwrites the parcel regardless of its situation.
            sb.append(" and p.situacaoPar = :compensacao");
            params.put("compensacao", SituacaoDivida.COMPENSACAO.getId());
        }
        executeUpdate(sb.toString(), params);
    }

    /**
     * Recupera um GrRelReceitas dado o tipo de relacionamento de receitas
     * @param tp - o tipo de relacionamento de receitas
     * @return um GrRelReceitas
     */
    public GrRelReceitas queryGrRelReceitasFindReceita(String tp) {
        // Constructor expression. GrRelReceitas needs a constructor taking these three key fields
        // in this order.
        StringBuilder sb = new StringBuilder("select new ").append(GrRelReceitas.class.getName());
        sb.append("(r.grRelReceitasPK.codEmpRrc, r.grRelReceitasPK.codRecRrc, r.grRelReceitasPK.tpRrc)");
        sb.append(" from GrRelReceitas r");
        sb.append(" where r.grRelReceitasPK.codEmpRrc = :codEmp");
        sb.append(" and r.grRelReceitasPK.tpRrc like :tp");
        final Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        // Prefix match, so "tp" also matches any longer tpRrc that starts with it. A null tp
        // throws NullPointerException in concat.
        params.put("tp", tp.concat("%"));
        return (GrRelReceitas) getQuerySingleResult(sb.toString(), params);
    }

    /**
     * Recupera o desconto da parcela
     * @param codStrDsc - código do setor cadastrado na LiDesconto
     * @param codRecDsc - código da receita cadastrado na LiDesconto
     * @param parcelaDsc - número da parcela
     * @param codModDsc - o módulo
     * @param codRepDsc - a receita principal
     * @param exercicioDsc - o exercício
     * @return o valor do desconto
     */
    private Double recuperarValorDescontoParcela(int codStrDsc, int codRecDsc, int parcelaDsc, int codModDsc, int codRepDsc, int exercicioDsc) {

        // Matches all seven key fields of LiDesconto, so at most the one configured row is
        // expected.
        StringBuilder sb = new StringBuilder("select d.vrdescontoDsc from LiDesconto d");
        sb.append(" where d.liDescontoPK.codEmpDsc = :codEmp");
        sb.append(" and d.liDescontoPK.codStrDsc = :codSetor");
        sb.append(" and d.liDescontoPK.codRecDsc = :codRec");
        sb.append(" and d.liDescontoPK.parcelaDsc = :parcela");
        sb.append(" and d.liDescontoPK.codModDsc = :codMod");
        sb.append(" and d.liDescontoPK.codRepDsc = :recPrincipal");
        sb.append(" and d.liDescontoPK.exercicioDsc = :exercicio");

        final Map<String, Object> params = new HashMap<>();
        params.put("codEmp", 1);
        params.put("codSetor", codStrDsc);
        params.put("codRec", codRecDsc);
        params.put("parcela", parcelaDsc);
        params.put("codMod", codModDsc);
        params.put("recPrincipal", codRepDsc);
        params.put("exercicio", exercicioDsc);

        // Only NoResultException is caught here. A missing discount becomes null, and the caller
        // then leaves the discount at 0.
        try {
            return (Double) getQuerySingleResult(sb.toString(), params);
        } catch (NoResultException ne) {
            return null;
        }
    }

    /**
    *
    * Recupera dados a serem exibidos como Débito
    *
    * @return DebitoVO
    **/
    public DebitoVO recuperarDebitoAgua(int codEmpPar, int codDivPar, int parcelaPar, int tpPar) {
        // The argument order must match a DebitoVO constructor. Left joins keep the parcel even
        // when it has no index, situation, lot or bank, and those fields then arrive as null.
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
        sb.append("(p.fiParcelaPK.codEmpPar,               ");
        sb.append(" p.fiParcelaPK.codDivPar,               ");
        sb.append(" p.fiParcelaPK.parcelaPar,              ");
        sb.append(" p.fiParcelaPK.tpPar,                   ");
        sb.append(" rp.fiRecprincipalPK.codModRep,         ");
        sb.append(" rp.fiRecprincipalPK.codRep,            ");
        sb.append(" s.fiSituacaoPK.codSit,                 ");
        sb.append(" s.descricaoSit,                        ");
        sb.append(" p.datavenci,                           ");
        sb.append(" p.faixannumeroPar,                     ");
        sb.append(" p.executadaPar,                        ");
        sb.append(" p.parcePar,                            ");
        sb.append(" p.ativaPar,                            ");
        sb.append(" p.unicaPar,                            ");
        sb.append(" rp.permiteemitirguiawebRep,            ");
        sb.append(" i.porcentagemInd,                      ");
        sb.append(" p.dtcorrecaoPar,                       ");
        sb.append(" i.grIndicePK.codInd,                   ");
        sb.append(" d.anoDiv,                              ");
        sb.append(" rp.descricaoRep,                       ");
        sb.append(" s.tiposituacaoSit,                     ");
        sb.append(" p.nnumeroPar, p.cotacaoPar,            ");
        // No FiReceitas join here, so the eleven revenue totals are passed as zero. This list also
        // includes unicaPar, which recuperarDebitosVeranopolis does not select, so the two queries
        // use different DebitoVO constructors.
        sb.append(" cast(0 as double),                     "); //LVTOTALFRC
        sb.append(" cast(0 as double),                     "); //LDESCORFRC
        sb.append(" cast(0 as double),                     "); //LVRCORREFRC
        sb.append(" cast(0 as double),                     "); //LDESCOCFRC
        sb.append(" cast(0 as double),                     "); //LVRMULTAFRC
        sb.append(" cast(0 as double),                     "); //LDESCOMFRC
        sb.append(" cast(0 as double),                     "); //LVRJUROSFRC
        sb.append(" cast(0 as double),                     "); //LDESCOJFRC
        sb.append(" cast(0 as double),                     "); //LACRESFRC
        sb.append(" cast(0 as double),                     "); //LDESCOVENCIFRC
        sb.append(" cast(0 as double),                     "); //PVALORFRC
        sb.append(" p.geroucobrancaPar,                    ");
        sb.append(" p.datamovimPar,                        ");
        sb.append(" p.datapagtoPar,                        ");
        sb.append(" l.fiLotePK.codLte,                     ");
        sb.append(" b.grBancoPK.codBco                     ");
        sb.append(")                                       ");
        sb.append(" from FiParcela p                       ");
        sb.append(" inner join p.fiDivida d                ");
        sb.append(" inner join d.fiRecprincipal rp         ");
        sb.append(" left join p.grIndice i                ");
        sb.append(" left join p.fiSituacao s               ");
        sb.append(" left join p.fiLote l                   ");
        sb.append(" left join p.grBanco b                  ");
        sb.append(" where  p.fiParcelaPK.codEmpPar  = :codEmpPar");
        sb.append(" and    p.fiParcelaPK.codDivPar  = :codDivPar");
        sb.append(" and    p.fiParcelaPK.parcelaPar = :parcelaPar");
        sb.append(" and    p.fiParcelaPK.tpPar      = :tpPar");

        return (DebitoVO) getQuerySingleResult(sb.toString(),
                new Object[][]{
                    {"codEmpPar", codEmpPar},
                    {"codDivPar", codDivPar},
                    {"parcelaPar", parcelaPar},
                    {"tpPar", tpPar}});

    }

    /**
     *
     * Recupera os débitos de uma inscrição municipal
     *
     * @param codEmpDiv
     * @param modulo
     * @param codCadDiv
     * @param firstResult
     * @param maxResults
     * @return a lista de débitos
     */
    public List<DebitoVO> recuperarDebitosVeranopolis(int codEmpDiv,
            Modulo modulo,
            String codCadDiv,
            int firstResult,
            int maxResults) {
        // One row per parcel, with its FiReceitas amounts summed. Every non-aggregated column in
        // the select must also appear in the group by below, or the query fails.
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
        sb.append("(p.fiParcelaPK.codEmpPar,                                           ");
        sb.append(" p.fiParcelaPK.codDivPar,                                           ");
        sb.append(" p.fiParcelaPK.parcelaPar,                                          ");
        sb.append(" p.fiParcelaPK.tpPar,                                               ");
        sb.append(" rp.fiRecprincipalPK.codModRep,                                     ");
        sb.append(" rp.fiRecprincipalPK.codRep,                                        ");
        sb.append(" s.fiSituacaoPK.codSit,                                             ");
        sb.append(" s.descricaoSit,                                                    ");
        sb.append(" p.datavenci,                                                       ");
        sb.append(" p.faixannumeroPar,                                                 ");
        sb.append(" p.executadaPar,                                                    ");
        sb.append(" p.parcePar,                                                        ");
        sb.append(" p.ativaPar,                                                        ");
        sb.append(" rp.permiteemitirguiawebRep,                                        ");
        sb.append(" i.porcentagemInd,                                                  ");
        sb.append(" p.dtcorrecaoPar,                                                   ");
        sb.append(" i.grIndicePK.codInd,                                               ");
        sb.append(" d.anoDiv,                                                          ");
        sb.append(" rp.descricaoRep,                                                   ");
        sb.append(" s.tiposituacaoSit,                                                 ");
        sb.append(" p.nnumeroPar, p.cotacaoPar,                                        ");

        // The total is the value minus the exempt amount. coalesce makes null columns count as 0
        // instead of nulling the whole sum.
        sb.append(" sum(coalesce(r.lvalorFrc,0) - coalesce(r.lisentoFrc,0)),           ");
        sb.append(" sum(coalesce(r.ldescorFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lvrcorreFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.ldescocFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lvrmultaFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.ldescomFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lvrjurosFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.ldescojFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.lacresFrc,0)),                                      ");
        sb.append(" sum(coalesce(r.ldescovenciFrc,0)),                                 ");
        sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      ");

        sb.append(" p.geroucobrancaPar,                                                ");
        sb.append(" p.datamovimPar,                                                    ");
        sb.append(" p.datapagtoPar,                                                    ");
        sb.append(" l.fiLotePK.codLte,                                                 ");
        sb.append(" b.grBancoPK.codBco,                                                ");

        sb.append(" d.codCadDiv,                                                       ");
        // pvalorFrc is summed a second time, because the constructor takes it in both positions.
        sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      ");
        sb.append(" sum(coalesce(r.pdescorFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.pvrcorreFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.pdescocFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.pvrmultaFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.pdescomFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.pvrjurosFrc,0)),                                    ");
        sb.append(" sum(coalesce(r.pdescojFrc,0)),                                     ");
        sb.append(" sum(coalesce(r.pdescovenciFrc,0))                                  ");

        // Yields 'S' when the parcel has at least one suspension that is neither reversed nor
        // justified as reversed, and null otherwise. max collapses several suspensions into one
        // value.
        sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)");//indica se a parcela está suspensa
        // When the parcel belongs to several processes, max returns just one CNJ number. It
        // returns null when there is none.
        sb.append(", (select max(proc.nprocessocnjFdt) from FiDvatParcelasCert pars inner join pars.fiDvatCertidao cert inner join cert.fiDvatRelCertProcList rel inner join rel.fiDvatProcesso proc where pars.fiDvatParcelasCertPK.codEmpFpc = p.fiParcelaPK.codEmpPar and pars.codDivFpc = p.fiParcelaPK.codDivPar and pars.parcelaFpc = p.fiParcelaPK.parcelaPar and pars.tpParFpc = p.fiParcelaPK.tpPar)");//número do processo CNJ da parcela
        sb.append(", d.codCntDiv, cnt.nomeCnt");
        sb.append(")                                                                   ");
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.grContribuintesProprietario cnt                       ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        // Unlike recuperarDebitoAgua, situation and index are inner joins, so parcels lacking
        // either are left out.
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" inner join p.grIndice i                                            ");
        sb.append(" left join p.fiLote l                                               ");
        sb.append(" left join p.grBanco b                                              ");

        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
        // Revenue lines marked 'E' are excluded. Lines inserted by inserirReceita carry "N" and
        // are counted.
        sb.append(" and  r.outrasFrc <> 'E'                                            ");
        sb.append(" and  s.fiSituacaoPK.codSit not in (4, 17)                           ");

        // CONTRIBUINTE searches across all modules. The parameter arrays at the end must stay in
        // step with this condition, since JPA rejects a parameter the query does not declare.
        if (!Modulo.CONTRIBUINTE.equals(modulo)) {
            sb.append(" and    d.codModDiv            = :codModDiv                     ");
        }
        sb.append(" and    d.codCadDiv            = :codCadDiv                         ");

        sb.append(" group by p.fiParcelaPK.codEmpPar,                                  ");
        sb.append("          p.fiParcelaPK.codDivPar,                                  ");
        sb.append("          p.fiParcelaPK.parcelaPar,                                 ");
        sb.append("          p.fiParcelaPK.tpPar,                                      ");
        sb.append("          rp.fiRecprincipalPK.codModRep,                            ");
        sb.append("          rp.fiRecprincipalPK.codRep,                               ");
        sb.append("          s.fiSituacaoPK.codSit,                                    ");
        sb.append("          s.descricaoSit,                                           ");
        sb.append("          p.datavenci,                                              ");
        sb.append("          p.faixannumeroPar,                                        ");
        sb.append("          p.executadaPar,                                           ");
        sb.append("          p.parcePar,                                               ");
        sb.append("          p.ativaPar,                                               ");
        sb.append("          rp.permiteemitirguiawebRep,                               ");
        sb.append("          i.porcentagemInd,                                         ");
        sb.append("          p.dtcorrecaoPar,                                          ");
        sb.append("          i.grIndicePK.codInd,                                      ");
        sb.append("          d.anoDiv,                                                 ");
        sb.append("          rp.descricaoRep,                                          ");
        sb.append("          s.tiposituacaoSit,                                        ");
        sb.append("          p.nnumeroPar,                                             ");
        sb.append("          p.cotacaoPar,                                             ");
        sb.append("          p.geroucobrancaPar,                                       ");
        sb.append("          p.datamovimPar,                                           ");
        sb.append("          p.datapagtoPar,                                           ");
        sb.append("          l.fiLotePK.codLte,                                        ");
        sb.append("          b.grBancoPK.codBco,                                       ");
        sb.append("          d.codCadDiv,                                              ");
        sb.append("          d.codCntDiv, cnt.nomeCnt                                  ");

        // A fixed order keeps firstResult/maxResults pages stable between calls.
        sb.append("          order by d.anoDiv, p.fiParcelaPK.codDivPar,               ");
        sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");

        if (!Modulo.CONTRIBUINTE.equals(modulo)) {
            // A null modulo reaches this branch and fails on getId().
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codEmpDiv", codEmpDiv},
                        {"codModDiv", modulo.getId()},
                        {"codCadDiv", codCadDiv}}, firstResult, maxResults);
        } else {
            return getQueryResultList(sb.toString(),
                    new Object[][]{
                        {"codEmpDiv", codEmpDiv},
                        {"codCadDiv", codCadDiv}}, firstResult, maxResults);
        }
    }

    /**
     * Same joins as the CNJ subquery in recuperarDebitosVeranopolis, but without max, so a parcel
     * linked to several processes yields more than one row.
     */
    public String recuperarNumeroProcessoCNJ(int codEmp, int codDiv, int parcela, int tp) {

        StringBuilder sb = new StringBuilder("select proc.nprocessocnjFdt");
        sb.append(" from FiDvatParcelasCert pars");
        sb.append(" inner join pars.fiDvatCertidao cert");
        sb.append(" inner join cert.fiDvatRelCertProcList rel");
        sb.append(" inner join rel.fiDvatProcesso proc");
        sb.append(" where pars.fiDvatParcelasCertPK.codEmpFpc = :codEmp");
        sb.append(" and pars.codDivFpc = :codDiv");
        sb.append(" and pars.parcelaFpc = :parcela");
        sb.append(" and pars.tpParFpc = :tpPar");

        final Map<String, Object> params = new HashMap<>();
        params.put("codEmp", codEmp);
        params.put("codDiv", codDiv);
        params.put("parcela", parcela);
        params.put("tpPar", tp);

        return (String) getQuerySingleResult(sb.toString(), params);
    }
}
