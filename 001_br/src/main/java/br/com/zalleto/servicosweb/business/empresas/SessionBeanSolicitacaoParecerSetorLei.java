/*
 * Attaches GrLeis to a parecer-setor record as LiEmpresasSolicParSetLe entries, skipping any
 * already attached, and reads such entries back through SolicitacaoParecerSetorLeiDAO. Adding
 * changes only the in-memory list of the passed LiEmpresasSolicParecerSetor and writes nothing.
 * The container runs every method without a transaction.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoParecerSetorLeiDAO;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeis;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLe;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;
import br.com.zalleto.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoParecerSetorLei implements SessionBeanSolicitacaoParecerSetorLeiLocal {

    @Inject
    private SolicitacaoParecerSetorLeiDAO solicitacaoParecerSetorLeiDAO;

    @Override
    public LiEmpresasSolicParSetLe makeNewLiEmpresasSolicParSetLe(Integer codEmp, Integer codParecerSetor, Integer codLei) {
        return new LiEmpresasSolicParSetLe(codEmp, codParecerSetor, codLei);
    }
    
    /**
     * Appends one entry for each GrLeis not yet present, matched with equals, so a law given twice
     * or already attached is added once. For example, existing [A] with leis [A, B, B] ends as [A,
     * B]. A null or empty leis returns the current list untouched, which may be null.
     */
    @Override
    public List<LiEmpresasSolicParSetLe> adicionarLeis(int codEmp, List<GrLeis> leis, LiEmpresasSolicParecerSetor solicParecerSetor) {
        if (!Utils.isNullOrEmpty(leis)) {
            // A null or empty list is replaced by a new one sized for the incoming laws before
            // entries are added.
            if (Utils.isNullOrEmpty(solicParecerSetor.getLiEmpresasSolicParSetLeList())) {
                solicParecerSetor.setLiEmpresasSolicParSetLeList(new ArrayList<>(leis.size()));
            }
            for (GrLeis lei : leis) {
                if (!isContemLei(solicParecerSetor.getLiEmpresasSolicParSetLeList(), lei)) {
                    // While the parecer-setor has no primary key, its entries get parecer-setor
                    // code 0.
                    Integer codParecerSetor = 0;
                    if (solicParecerSetor.getLiEmpresasSolicParecerSetorPK() != null) {
                        codParecerSetor = solicParecerSetor.getLiEmpresasSolicParecerSetorPK().getCodSps();
                    }
                    LiEmpresasSolicParSetLe solicParecerSetorLei = makeNewLiEmpresasSolicParSetLe(codEmp, codParecerSetor, lei.getGrLeisPK().getCodLei());
                    solicParecerSetorLei.setGrLeis(lei);
                    solicParecerSetor.getLiEmpresasSolicParSetLeList().add(solicParecerSetorLei);
                }
            }
        }
        return solicParecerSetor.getLiEmpresasSolicParSetLeList();
    }

    /**
     * These three lookups pass their arguments unchanged to the DAO method of the same name.
     */
    @Override
    public List<LiEmpresasSolicParSetLe> recuperarSoliciParSetLeis(int codEmp, int codSolicParecerSetor) {
        return solicitacaoParecerSetorLeiDAO.recuperarSoliciParSetLeis(codEmp, codSolicParecerSetor);
    }

    @Override
    public List<LiEmpresasSolicParSetLe> recuperarSolicParSetLeisCons(int codEmp, int codSolicParecerSetor) {
        return solicitacaoParecerSetorLeiDAO.recuperarSolicParSetLeisCons(codEmp, codSolicParecerSetor);
    }

    @Override
    public List<LiEmpresasSolicParSetLe> recuperarLeisPorParecer(int codEmp, int codSolicParecer) {
        return solicitacaoParecerSetorLeiDAO.recuperarLeisPorParecer(codEmp, codSolicParecer);
    }

    /**
     * Scans linearly and calls getGrLeis on every entry, so each entry must carry its GrLeis;
     * entries built by adicionarLeis always do.
     */
    private boolean isContemLei(List<LiEmpresasSolicParSetLe> solicParecerSetorLeis, GrLeis lei) {
        if (!Utils.isNullOrEmpty(solicParecerSetorLeis)) {
            for (LiEmpresasSolicParSetLe solicParecerSetorLei : solicParecerSetorLeis) {
                if (solicParecerSetorLei.getGrLeis().equals(lei)) {
                    return true;
                }
            }
        }
        return false;
    }
}
