/*
 * Local EJB view of the company-status service: picking the second-to-last or only status,
 * building an unsaved status with a new key, and listing the statuses for an LiEmpresasPK.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasStatus;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanEmpresasStatusLocal {

    LiEmpresasStatus recuperarPenultiimoOuUltimo(int codEmp, int codEmpresa);

    LiEmpresasStatus criarNovo(int codEmp, int codEmpresa, short status) throws ZalletoException;

    List<LiEmpresasStatus> recuperarListaPor(LiEmpresasPK liEmpresasPk);

}
