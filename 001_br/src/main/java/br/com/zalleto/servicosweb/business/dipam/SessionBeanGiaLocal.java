package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.vo.dipam.RegistroMestreVO;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Local;

/**
 * Local view of the bean that saves the GIA records of a processed file.
 */
@Local
public interface SessionBeanGiaLocal {

    /**
     * Saves all headers in one transaction. A missing contributor, CFOP, state or municipality
     * throws ZalletoException.
     */
    void salvarInformacoesArquivo(int codEmp, RegistroMestreVO registroMestreVO, String loginUsuario, int codArquivoProcessado) throws ZalletoException;

}
