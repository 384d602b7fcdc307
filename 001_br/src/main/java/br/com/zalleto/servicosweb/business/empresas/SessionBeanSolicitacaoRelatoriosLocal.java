/*
 * Local EJB contract for solicitation reports; callers must handle null results, which the
 * implementation returns for some report types.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.TipoRelatorioEnum;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoRelatoriosLocal {
    public List<LiEmpresasSolicVO> recuperarSolicitacoes(int codEmp, TipoRelatorioEnum tipoRelatorioEnum);


}
