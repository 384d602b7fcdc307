/*
 * Finds the discount program (FiRefis) that applies to a debt, and the discount rule
 * (FiDescoacresci) within it. recuperarFiRefisVigente returns only the program's key, chosen by
 * revenue, installment, validity and due-date windows, and an optional value range.
 * recuperarDescontoPorRefis takes that codRfs and loads the full rule, adding a filter on the debt
 * situation. Both queries bind installment 1 and convert the selected-installment sum to double,
 * so a null sum throws before the query runs.
 */
package br.com.zalleto.servicosweb.dao.financeiro;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.financeiro.SituacaoDivida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDescoacresci;
import br.com.zalleto.servicosweb.persistence.financeiro.FiRefis;

import java.math.BigDecimal;
import java.util.Date;

public class DescontoDAO extends PersistenceActionsImpl {

    /**
     * The boleto due date must fall in the program's validity window, and the debt's original due
     * date must fall in its due-date window. At least one of the four component flags must be S,
     * and a null exibirWebRfs counts as shown.
     */
    public FiRefis recuperarFiRefisVigente(final int codEmpRep, final Date dataVencimentoBoleto, final Date dataVencimentoOriginal,
            final int codMod, final int codRep, final BigDecimal somaParcelasSelecionadas) {
        StringBuilder sb = new StringBuilder("select new ").append(FiRefis.class.getName());
        sb.append("(r.fiRefisPK.codEmpRfs, r.fiRefisPK.codRfs)");
        sb.append(" from FiDescoacresci d");
        sb.append(" inner join d.fiRefis r");
        sb.append(" where d.fiDescoacresciPK.codEmpDsa = :codEmp");
        sb.append(" and d.fiDescoacresciPK.codModDsa = :codMod");
        sb.append(" and d.fiDescoacresciPK.codRepDsa = :codRep");
        sb.append(" and d.parcelaiDsa <= :parcela");
        sb.append(" and d.parcelafDsa >= :parcela");
        sb.append(" and (d.receitaDsa = 'S' OR d.correcaoDsa = 'S' OR d.multaDsa = 'S' OR d.jurosDsa = 'S')");
        sb.append(" and r.datainicioRfs <= :dataVigenciaRefis");
        sb.append(" and r.datafimRfs >= :dataVigenciaRefis");
        sb.append(" and r.ativoRfs = 'S'");
        sb.append(" and (r.exibirWebRfs = 'S' or r.exibirWebRfs is null) ");
        sb.append(" and r.datavenciiRfs <= :dataVencimentoOriginalDebito");
        sb.append(" and r.datavencifRfs >= :dataVencimentoOriginalDebito");
        // AND binds tighter than OR, so the value range applies only when porlimitevalorRfs is S.
        // BETWEEN is inclusive: a sum of 1500.00 passes a range of 1000 to 2000, and so does
        // exactly 2000.
        sb.append(" and (r.porlimitevalorRfs = 'N' or r.porlimitevalorRfs = 'S' and "
                + ":somaParcelasSelecionadas between r.vrinicialRfs and r.vrfinalRfs)");
        return (FiRefis) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmpRep}, {"codMod", codMod}, {"codRep", codRep}, {"parcela", 1},
                {"dataVigenciaRefis", dataVencimentoBoleto}, {"dataVencimentoOriginalDebito", dataVencimentoOriginal},
                {"somaParcelasSelecionadas", somaParcelasSelecionadas.doubleValue()}});
    }

    /**
     * dataBaseCalculo is bound as the validity date and dataVencimentoParcela as the original due
     * date. Unlike recuperarFiRefisVigente, this query checks neither the four component flags nor
     * exibirWebRfs.
     */
    public FiDescoacresci recuperarDescontoPorRefis(final int codEmpRep, final int codModRep, final int codRep, final int codSit,
            final Date dataVencimentoParcela, final BigDecimal valorBaseCalculo, final BigDecimal valorCorrecao,
            final BigDecimal valorMulta, final BigDecimal valorJuros, final Date dataBaseCalculo, final int codRfs,
            final BigDecimal somaParcelasSelecionadas) {
        StringBuilder sb = new StringBuilder("select d");
        sb.append(" from FiDescoacresci d");
        sb.append(" inner join d.fiRefis r");
        sb.append(" where r.fiRefisPK.codRfs = :codRfs");
        sb.append(" and d.fiDescoacresciPK.codEmpDsa = :codEmpRep");
        sb.append(" and d.fiDescoacresciPK.codModDsa = :codModRep");
        sb.append(" and d.fiDescoacresciPK.codRepDsa = :codRep");
        sb.append(" and d.parcelaiDsa <= :parcela");
        sb.append(" and d.parcelafDsa >= :parcela");
        sb.append(" and r.datainicioRfs <= :dataVigenciaRefis");
        sb.append(" and r.datafimRfs >= :dataVigenciaRefis");
        sb.append(" and r.datavenciiRfs <= :dataVencimentoOriginalDebito");
        sb.append(" and r.datavencifRfs >= :dataVencimentoOriginalDebito");
        sb.append(" and r.ativoRfs = 'S'");
        sb.append(
                " and (r.porlimitevalorRfs = 'N' or r.porlimitevalorRfs = 'S' and :somaParcelasSelecionadas between r.vrinicialRfs and r.vrfinalRfs)");
        // SituacaoDivida.get maps codSit to a case, and each case accepts a fixed set of
        // dividaativaRfs codes. Any other situation adds no condition, so programs are not
        // restricted by that column.
        switch (SituacaoDivida.get(codSit)) {
            case EXERCICIO:
                sb.append(" and (r.dividaativaRfs='2' or r.dividaativaRfs='3' or r.dividaativaRfs='6')");
                break;
            case ATIVA:
                sb.append(" and (r.dividaativaRfs='1' or r.dividaativaRfs='3' or r.dividaativaRfs='5' "
                        + "or r.dividaativaRfs='6')");
                break;
            case AJUIZADA:
                sb.append(" and (r.dividaativaRfs='1' or r.dividaativaRfs='3' or r.dividaativaRfs='4')");
                break;
            default:
                break;
        }
        return (FiDescoacresci) getQuerySingleResult(sb.toString(),
                new Object[][]{{"codRfs", codRfs}, {"codEmpRep", codEmpRep}, {"codModRep", codModRep}, {"codRep", codRep},
                {"parcela", 1}, {"dataVigenciaRefis", dataBaseCalculo}, {"dataVencimentoOriginalDebito", dataVencimentoParcela},
                {"somaParcelasSelecionadas", somaParcelasSelecionadas.doubleValue()}});
    }

}
