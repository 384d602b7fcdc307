/*
 * Searches GrLeis law records with up to twelve optional filters, through one private builder
 * shared by a paged list and its row count. For each filter given, the builder appends a clause
 * and fills a fixed slot of a twelve-row parameter array. The list form orders by exercise year
 * and then number, and the count form returns the number of matches as an int.
 * recuperarGrLeiCompleto loads one law by its two-part key, together with its file list, in a
 * single query.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeis;
import br.com.zalleto.util.Utils;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class LeiDAO extends PersistenceActionsImpl {

    /**
     * Slot map for params: numero 0, esfera 1, status 2, exercicio 3, publication bounds 4 and 5,
     * authority name 6, authority cargo 7, assunto 8, validity bounds 9 and 10, codEmp 11. Callers
     * must pass at least twelve rows.
     */
    private String getRecuperarGrLeiString(boolean somenteContar, Object[][] params, Integer codEmp, Integer numero, String esfera, String status, Integer exercicio, Date publicacaoIni, Date publicacaoFim, Date vigenciaIni, Date vigenciaFim, String autoridadeNome, String autoridadeCargo, String assunto) {

        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(l.grLeisPK.codLei) ");
        } else {
            sb.append(" l ");
        }
        sb.append(" from GrLeis l                       ");
        // Both key parts are tested for non-null so that the where clause always exists and every
        // later filter can start with "and".
        sb.append(" where l.grLeisPK.codEmpLei is not null and");
        sb.append(" l.grLeisPK.codLei is not null");

        // Even the company is optional here: with a null codEmp, the search covers every company's
        // laws.
        if (codEmp != null) {
            sb.append(" and   l.grLeisPK.codEmpLei = :codEmp ");
            params[11] = new Object[]{"codEmp", codEmp};
        }

        if (!Utils.isNullOrZero(numero)) {
            sb.append(" and   l.numeroLei like :numero ");
            params[0] = new Object[]{"numero", numero};
        }
        if (!Utils.isNullOrEmpty(esfera)) {
            sb.append(" and l.esferaLei = :esfera ");
            params[1] = new Object[]{"esfera", esfera};
        }
        if (!Utils.isNullOrEmpty(status)) {
            sb.append(" and   l.ativoLei = :status ");
            params[2] = new Object[]{"status", status};
        }
        if (!Utils.isNullOrZero(exercicio)) {
            sb.append(" and   l.exercicioLei = :exercicio ");
            params[3] = new Object[]{"exercicio", exercicio};
        }
        // The two publication bounds are independent and inclusive, so either one alone limits
        // only its own side.
        if (publicacaoIni != null) {
            sb.append(" and   l.publicacaoLei >= :publicacaoIni ");
            params[4] = new Object[]{"publicacaoIni", publicacaoIni};
        }
        if (publicacaoFim != null) {
            sb.append(" and   l.publicacaoLei <= :publicacaoFim ");
            params[5] = new Object[]{"publicacaoFim", publicacaoFim};
        }
        if (!Utils.isNullOrEmpty(autoridadeNome)) {
            // The value is replaced by its upper-case form before being wrapped, so "silva"
            // becomes "%SILVA%" and is compared with the UPPER column, ignoring case.
            autoridadeNome = autoridadeNome.toUpperCase();
            sb.append(" and   UPPER(l.autoridadeNomeLei) like :autoridadeNome ");
            params[6] = new Object[]{"autoridadeNome", "%".concat(autoridadeNome).concat("%")};
        }
        if (!Utils.isNullOrEmpty(autoridadeCargo)) {
            autoridadeCargo = autoridadeCargo.toUpperCase();
            sb.append(" and   UPPER(l.autoridadeCargoLei) like :autoridadeCargo ");
            params[7] = new Object[]{"autoridadeCargo", "%".concat(autoridadeCargo).concat("%")};
        }

        if (!Utils.isNullOrEmpty(assunto)) {
            assunto = assunto.toUpperCase();
            Utils.normalizarString(assunto);
            sb.append(" and UPPER(l.assuntoLei) like :assunto ");
            params[8] = new Object[]{"assunto", "%".concat(assunto).concat("%")};
        }

        // With both dates, a law matches when its validity period overlaps the searched range. For
        // example, a search from 10 to 20 finds a law valid from 15 to 30, since 15 <= 20 and 30
        // >= 10. With only one date, the law must be in force on that day, ends included.
        if (vigenciaIni != null && vigenciaFim != null) {
            sb.append(" and   (l.vigenciaIniLei <= :vigenciaFim and l.vigenciaFimLei >= :vigenciaIni) ");
            params[9] = new Object[]{"vigenciaIni", vigenciaIni};
            params[10] = new Object[]{"vigenciaFim", vigenciaFim};
        } else if (vigenciaIni != null) {
            sb.append(" and   :vigenciaIni between l.vigenciaIniLei and l.vigenciaFimLei ");
            params[9] = new Object[]{"vigenciaIni", vigenciaIni};
        } else if (vigenciaFim != null) {
            sb.append(" and   :vigenciaFim between l.vigenciaIniLei and l.vigenciaFimLei ");
            params[10] = new Object[]{"vigenciaFim", vigenciaFim};
        }

        // Ordering is added only to the list form, since a count does not need it.
        if (!somenteContar) {
            sb.append(" order by l.exercicioLei, l.numeroLei ");
        }

        return sb.toString();
    }

    public List<GrLeis> recuperarGrLeiList(Integer codEmp, Integer numero, String esfera, String status, Integer exercicio, Date publicacaoIni, Date publicacaoFim, Date vigenciaIni, Date vigenciaFim, String autoridadeNome, String autoridadeCargo, String assunto, int firstResult, int pageSize) {
        // Twelve rows, so that slot 11 for codEmp exists.
        Object[][] params = new Object[12][2];
        String qry = this.getRecuperarGrLeiString(false, params, codEmp, numero, esfera, status, exercicio, publicacaoIni, publicacaoFim, vigenciaIni, vigenciaFim, autoridadeNome, autoridadeCargo, assunto);
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarGrLeiListRowCount(Integer codEmp, Integer numero, String esfera, String status, Integer exercicio, Date publicacaoIni, Date publicacaoFim, Date vigenciaIni, Date vigenciaFim, String autoridadeNome, String autoridadeCargo, String assunto) {
        Object[][] params = new Object[12][2];
        String qry = this.getRecuperarGrLeiString(true, params, codEmp, numero, esfera, status, exercicio, publicacaoIni, publicacaoFim, vigenciaIni, vigenciaFim, autoridadeNome, autoridadeCargo, assunto);
        // The count arrives as a Long and is narrowed to int for the caller.
        Long toReturn = (Long) getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    /**
     * The fetch join loads grLeisArquivosList in the same query as the law. Because the join is
     * outer, a law with no files is still returned.
     */
    public GrLeis recuperarGrLeiCompleto(Integer codEmpLei, Integer codLei) {
        StringBuilder sb = new StringBuilder();
        sb.append(" select l ");
        sb.append(" from GrLeis l ");
        sb.append(" left join fetch l.grLeisArquivosList a ");
        sb.append(" where (l.grLeisPK.codEmpLei = :codEmpLei) and");
        sb.append(" (l.grLeisPK.codLei = :codLei) ");

        return (GrLeis) getQueryFirstResult(sb.toString(), new Object[][]{{"codLei", codLei}, {"codEmpLei", codEmpLei}});
    }

}
