package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import java.util.List;

public class DividaDAO extends PersistenceActionsImpl  {
    
    /**
     * Lists the debt parcels of one cadastre code within one company, one DebitoVO per parcel,
     * paged by firstResult and maxResults. For Modulo.CONTRIBUINTE, debts from every module are
     * included.
     */
    public List<DebitoVO> recuperarDebitos(int codEmpDiv, Modulo modulo, String codCadDiv, int firstResult, int maxResults) {
        
        // Constructor expression: each selected value maps by position to a DebitoVO constructor
        // parameter, so adding, removing or reordering a column here needs the same change to that
        // constructor.
        StringBuilder sb = new StringBuilder("select new ").append(DebitoVO.class.getName());
            
        sb.append("(p.fiParcelaPK.codEmpPar,                                           "); //codEmpPar
        sb.append(" p.fiParcelaPK.codDivPar,                                           "); //codDivPar
        sb.append(" p.fiParcelaPK.parcelaPar,                                          "); //parcelaPar
        sb.append(" p.fiParcelaPK.tpPar,                                               "); //codTpp
        sb.append(" rp.fiRecprincipalPK.codModRep,                                     "); //codModRep
        sb.append(" rp.fiRecprincipalPK.codRep,                                        "); //codRep
        sb.append(" s.fiSituacaoPK.codSit,                                             "); //codSit
        sb.append(" s.descricaoSit,                                                    "); //descricaoSit
        sb.append(" p.datavenci,                                                       "); //datavenci
        sb.append(" p.faixannumeroPar,                                                 "); //faixann
        sb.append(" p.executadaPar,                                                    "); //execucao
        sb.append(" p.parcePar,                                                        "); //codPap
        sb.append(" p.ativaPar,                                                        "); //ativaPar
        sb.append(" rp.permiteemitirguiawebRep,                                        "); //permiteEmitirGuiaWeb
        sb.append(" i.porcentagemInd,                                                  "); //Pc Indice
        sb.append(" p.dtcorrecaoPar,                                                   "); //DtCorrecao
        sb.append(" i.grIndicePK.codInd,                                               "); //CodInd
        sb.append(" d.anoDiv,                                                          "); //Ano
        sb.append(" rp.descricaoRep,                                                   "); //DescricaoRep
        sb.append(" s.tiposituacaoSit,                                                 "); //tipoSituacaoSit
        sb.append(" p.nnumeroPar, p.cotacaoPar,                                        "); //lancamento
        // Net launched value per parcel. coalesce treats a missing amount as zero so one null
        // revenue field cannot turn the whole sum null. For example, values 100 and 50 with
        // exemption 20 on the first give 130.
        sb.append(" sum(coalesce(r.lvalorFrc,0) - coalesce(r.lisentoFrc,0)),           "); //valor
        sb.append(" sum(coalesce(r.ldescorFrc,0)),                                     "); //valor de desconto
        sb.append(" sum(coalesce(r.lvrcorreFrc,0)),                                    "); //valor de correcao
        sb.append(" sum(coalesce(r.ldescocFrc,0)),                                     "); //Desc. de Correcao
        sb.append(" sum(coalesce(r.lvrmultaFrc,0)),                                    "); //Valor de Multa
        sb.append(" sum(coalesce(r.ldescomFrc,0)),                                     "); //Desc. de Multa
        sb.append(" sum(coalesce(r.lvrjurosFrc,0)),                                    "); //Valor de Juros
        sb.append(" sum(coalesce(r.ldescojFrc,0)),                                     "); //Desc. de Juros
        sb.append(" sum(coalesce(r.lacresFrc,0)),                                      "); //Valor de Acrescimos    
        sb.append(" sum(coalesce(r.ldescovenciFrc,0)),                                 "); //Desc. de Venc
        sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      "); //Valor Principal
        sb.append(" p.geroucobrancaPar,                                                "); //geroucobranca
        sb.append(" p.datamovimPar,                                                    "); //Movimento
        sb.append(" p.datapagtoPar,                                                    "); //Pagamento
        sb.append(" l.fiLotePK.codLte,                                                 "); //No Lote
        sb.append(" b.grBancoPK.codBco,                                                "); //cod Banco
        sb.append(" d.codCadDiv,                                                       "); //codCad
        sb.append(" sum(coalesce(r.pvalorFrc,0)),                                      "); //pagamento
        sb.append(" sum(coalesce(r.pdescorFrc,0)),                                     "); //pdescorFrc
        sb.append(" sum(coalesce(r.pvrcorreFrc,0)),                                    "); //pvrcorreFrc
        sb.append(" sum(coalesce(r.pdescocFrc,0)),                                     "); //pdescocFrc
        sb.append(" sum(coalesce(r.pvrmultaFrc,0)),                                    "); //pvrmultaFrc
        sb.append(" sum(coalesce(r.pdescomFrc,0)),                                     "); //pdescomFrc
        sb.append(" sum(coalesce(r.pvrjurosFrc,0)),                                    "); //pvrjurosFrc
        sb.append(" sum(coalesce(r.pdescojFrc,0)),                                     "); //pdescojFrc
        sb.append(" sum(coalesce(r.pdescovenciFrc,0))                                  "); //pdescovenciFrc
        // max('S') turns the suspension rows into a flag: 'S' when at least one suspension on this
        // parcel has no reversal date and no reversal justification, null when none does.
        sb.append(", (select max('S') from FiSuspensao s where s.fiSuspensaoPK.codEmpSus = p.fiParcelaPK.codEmpPar and s.codDivSus = p.fiParcelaPK.codDivPar and s.parcelaParSus = p.fiParcelaPK.parcelaPar and s.tpParSus = p.fiParcelaPK.tpPar and s.dtaestornoSus is null and s.justificaestornoSus is null)"); //suspensao
        // A parcel linked to several certificates or processes yields several numbers; max keeps
        // exactly one so the subquery stays scalar. It is null when the parcel is in no
        // certificate.
        sb.append(", (select max(proc.nprocessocnjFdt) from FiDvatParcelasCert pars inner join pars.fiDvatCertidao cert inner join cert.fiDvatRelCertProcList rel inner join rel.fiDvatProcesso proc where pars.fiDvatParcelasCertPK.codEmpFpc = p.fiParcelaPK.codEmpPar and pars.codDivFpc = p.fiParcelaPK.codDivPar and pars.parcelaFpc = p.fiParcelaPK.parcelaPar and pars.tpParFpc = p.fiParcelaPK.tpPar)"); //numeroProcesso
        sb.append(", d.codCntDiv, cnt.nomeCnt                                          "); //codigo, nome do proprietário
        sb.append(", p.tpgeroucobPar, p.baixaWebhookPar                                ");
        
        sb.append(")                                                                   ");
            
            
        // The select is built over revenue rows and grouped by parcel, so each result is one
        // parcel with its revenue amounts summed.
        sb.append(" from FiReceitas r                                                  ");
        sb.append(" inner join r.fiParcela p                                           ");
        sb.append(" inner join p.fiDivida d                                            ");
        sb.append(" inner join d.grContribuintesProprietario cnt                       ");
        sb.append(" inner join d.fiRecprincipal rp                                     ");
        sb.append(" inner join p.fiSituacao s                                          ");
        sb.append(" inner join p.grIndice i                                            ");
        // Left joins keep parcels without a batch or bank; codLte and codBco then come back null.
        sb.append(" left join p.fiLote l                                               ");
        sb.append(" left join p.grBanco b                                              ");
        
        sb.append(" where  d.fiDividaPK.codEmpDiv = :codEmpDiv                         ");
        // Under SQL comparison rules, a null outrasFrc makes this test unknown, so those revenue
        // rows are dropped along with the 'E' ones.
        sb.append(" and  r.outrasFrc <> 'E'                                            ");
        
        // The module filter and the codModDiv binding below must stay in step. If the parameter is
        // bound without this clause, or the clause is added without binding it, the query fails. A
        // null modulo adds the clause, and modulo.getId() then throws.
        if(!Modulo.CONTRIBUINTE.equals(modulo))
            sb.append(" and    d.codModDiv            = :codModDiv                     ");
                
        sb.append(" and    d.codCadDiv            = :codCadDiv                         ");
            
        // Every non-aggregated column in the select must be listed here, including d.codCntDiv and
        // cnt.nomeCnt. The correlated subqueries use only parcel key fields, which are already
        // grouped.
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
        sb.append("          ,p.tpgeroucobPar, p.baixaWebhookPar                       ");
            
        // A fixed order gives firstResult and maxResults a repeatable sequence of pages. Changing
        // it shifts which parcels land on each page.
        sb.append("          order by d.anoDiv, p.fiParcelaPK.codDivPar,               ");
        sb.append("          p.fiParcelaPK.parcelaPar, p.fiParcelaPK.tpPar             ");
           
        // CONTRIBUINTE has no codModDiv clause, so only two parameters are bound in the else
        // branch.
        if(!Modulo.CONTRIBUINTE.equals(modulo)){
            return getQueryResultList(sb.toString(), new Object[][] { 
                {"codEmpDiv", codEmpDiv},
                {"codModDiv", modulo.getId()},
                {"codCadDiv", codCadDiv}
            }, firstResult, maxResults);
        } else {
            return getQueryResultList(sb.toString(), new Object[][] { 
                {"codEmpDiv", codEmpDiv},
                {"codCadDiv", codCadDiv}
            }, firstResult, maxResults);
        }
    }
    

}
