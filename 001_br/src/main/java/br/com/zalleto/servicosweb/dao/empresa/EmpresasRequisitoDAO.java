/*
 * Looks up LiRequisitos rows for one company through JPQL text built at run time. One private
 * builder serves both the paged list and its row count, so both always apply the same filters. It
 * writes named parameters into fixed slots of an Object[][] supplied by the caller and returns the
 * query text, which the public methods pass to the inherited query helpers. Other lookups load one
 * requisito by its two-part key, or gather the requisitos linked to any code in a list of CNAE
 * codes.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitos;
import br.com.zalleto.util.Utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.Stateless;

@Stateless
public class EmpresasRequisitoDAO extends PersistenceActionsImpl {

    /**
     * somenteContar selects a count instead of a projection and drops the ordering, which a count
     * does not need. Slot 0 always holds codigoEmpresa. Slots 3 to 6 are filled only for the
     * filters given, and slots 1, 2 and 7 stay {null, null} as the callers allocated them.
     */
    private String getRecuperarLiRequisitosString(boolean somenteContar, Object[][] params, int codigoEmpresa, String nome, String descricao, String somenteAtivos, String alvara) {

        params[0] = new Object[]{"codigoEmpresa", codigoEmpresa};

        StringBuilder sb = new StringBuilder(" select ");
        if (somenteContar) {
            sb.append(" count(l.liRequisitosPK.codReq) ");
        } else {
            // The constructor expression builds LiRequisitos objects from these six values, so the
            // entity needs a constructor taking them in exactly this order.
            sb.append(" new ").append(LiRequisitos.class.getName());
            sb.append(" ( l.liRequisitosPK.codEmpReq, l.liRequisitosPK.codReq, l.nomeReq, l.ativoReq, l.alvaraTipoReq, l.descricaoReq) ");
        }
        sb.append(" from LiRequisitos l ");
        sb.append(" where l.liRequisitosPK.codEmpReq = :codigoEmpresa ");

        if (!Utils.isNullOrEmpty(alvara)) {
            sb.append(" and l.alvaraTipoReq = :tipoAlvara ");
            // Only the first character of alvara is bound, as a Character, so "ABC" filters on
            // 'A'.
            params[3] = new Object[]{"tipoAlvara", alvara.charAt(0)};
        }

        if (!Utils.isNullOrEmpty(somenteAtivos)) {
            sb.append(" and  l.ativoReq = :somenteAtivos  ");
            params[4] = new Object[]{"somenteAtivos", somenteAtivos};
        }

        if (!Utils.isNullOrEmpty(nome)) {
            sb.append(" and   UPPER(l.nomeReq) like :nome ");
            // The term is upper-cased and wrapped in % wildcards to match against UPPER(nomeReq),
            // giving a case-insensitive substring match: "rua" becomes "%RUA%".
            params[5] = new Object[]{"nome", "%".concat(nome.toUpperCase()).concat("%")};
        }
        if (!Utils.isNullOrEmpty(descricao)) {
            sb.append(" and   UPPER(l.descricaoReq) like :descricao ");
            params[6] = new Object[]{"descricao", "%".concat(descricao.toUpperCase()).concat("%")};
        }

        if (!somenteContar) {
            sb.append(" order by l.nomeReq ");
        }

        return sb.toString();
    }

    public List<LiRequisitos> recuperarLiRequisitos(int codigoEmpresa, String nome, String descricao, String somenteAtivos, String alvara,
            Integer firstResult, Integer pageSize) {
        // Eight rows cover the highest slot the builder writes, which is 6.
        Object[][] params = new Object[8][2];
        String qry = this.getRecuperarLiRequisitosString(false, params, codigoEmpresa, nome, descricao, somenteAtivos, alvara);
        return getQueryResultList(qry, params, firstResult, pageSize);
    }

    public int recuperarLiRequisitossRowCount(int codigoEmpresa, String nome, String descricao, String somenteAtivos, String alvara) {
        Object[][] params = new Object[8][2];
        String qry = this.getRecuperarLiRequisitosString(true, params, codigoEmpresa, nome, descricao, somenteAtivos, alvara);
        // The count query yields a Long, which is narrowed to int for the caller.
        Long toReturn = (Long) getQuerySingleResult(qry, params);

        return toReturn.intValue();
    }

    /**
     * Finds one requisito by company and requisito code. Because the joins to the four related
     * lists are left joins, a requisito with none of those rows is still found.
     */
    public LiRequisitos recuperarLiRequisito(Integer codEmp, Integer codReq) {
        StringBuilder sb = new StringBuilder(" select r from LiRequisitos r ");
        sb.append(" left join r.liRequisitosDocprocList t ");
        sb.append(" left join r.liRequisitosLaudoList l ");
        sb.append(" left join r.liRequisitosCnaeList c ");
        sb.append(" left join r.liRequisitosDocumentoList d");
        sb.append(" where r.liRequisitosPK.codEmpReq = :codEmp ");
        sb.append(" and r.liRequisitosPK.codReq = :codReq ");

        return (LiRequisitos) getQuerySingleResult(sb.toString(), new Object[][]{{"codEmp", codEmp}, {"codReq", codReq}});
    }

    /**
     * Runs one query per CNAE code and merges the results into a HashSet, so a requisito matched
     * by several codes is collapsed according to LiRequisitos equals and hashCode. A list rejected
     * by Utils.isNullOrEmpty returns an empty set without querying.
     */
    public Set<LiRequisitos> recuperarLiRequisitoList(int codigoEmpresa, List<String> cnaeList) {
        Set<LiRequisitos> toReturn = new HashSet<>();
        if (!Utils.isNullOrEmpty(cnaeList)) {
            List<LiRequisitos> liRequisitosList = null;
            for (String cnae : cnaeList) {
                StringBuilder sb = new StringBuilder(" select distinct l from LiRequisitos l inner join l.liRequisitosCnaeList rc where rc.liCnae.liCnaePK.codEmpCna =  ");
                // codigoEmpresa is an int, so it is written into the text as digits, while the
                // CNAE code is bound as a parameter.
                sb.append(codigoEmpresa);
                sb.append(" and (rc.liCnae.liCnaePK.codCna = :codCnae ) ");
                liRequisitosList = getQueryResultList(sb.toString(), new Object[][]{{"codCnae", cnae}});
                toReturn.addAll(liRequisitosList);
            }
        }
        return toReturn;
    }
}
