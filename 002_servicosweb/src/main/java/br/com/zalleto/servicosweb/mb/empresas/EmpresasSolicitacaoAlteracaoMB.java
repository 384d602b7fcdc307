/*
 * View-scoped page bean that reuses all of EmpresasSolicContainer unchanged.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class EmpresasSolicitacaoAlteracaoMB extends EmpresasSolicContainer {

}
