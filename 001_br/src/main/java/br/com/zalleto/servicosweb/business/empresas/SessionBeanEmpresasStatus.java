/*
 * Reads and creates LiEmpresasStatus rows for a company through EmpresasStatusDAO. The
 * position-based lookup depends on the order in which the DAO returns the list, and criarNovo
 * builds a status with a freshly drawn key and the current time but does not save it.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.EmpresasStatusDAO;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasStatusPK;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanEmpresasStatus implements SessionBeanEmpresasStatusLocal {

    @Inject
    EmpresasStatusDAO statusDAO;

    @Override
    public LiEmpresasStatus recuperarPenultiimoOuUltimo(int codEmp, int codEmpresa) {
        List<LiEmpresasStatus> empresaStatusList = statusDAO.recuperarListaPor(codEmp, codEmpresa);
        // With two or more entries the second-to-last is returned, so for [a, b, c] the index is 3
        // - 2 = 1 and the result is b. A single entry is returned as is, and a null or empty list
        // yields null.
        if (!Utils.isNullOrEmpty(empresaStatusList) && empresaStatusList.size() > 1) {
            return empresaStatusList.get(empresaStatusList.size() - 2);
        }
        if (!Utils.isNullOrEmpty(empresaStatusList) && empresaStatusList.size() == 1) {
            return empresaStatusList.get(empresaStatusList.size() - 1);
        }
        return null;
    }

    @Override
    public LiEmpresasStatus criarNovo(int codEmp, int codEmpresa, short status) throws ZalletoException {
        return new LiEmpresasStatus(new LiEmpresasStatusPK(codEmp, statusDAO.getNovaChaveTabelaAsInteger(LiEmpresasStatus.class)),
                new Date(), status, codEmpresa);
    }

    @Override
    public List<LiEmpresasStatus> recuperarListaPor(LiEmpresasPK liEmpresasPk) {
        return statusDAO.recuperarListaPor(liEmpresasPk.getCodEmpEpr(), liEmpresasPk.getCodEpr());
    }

}
