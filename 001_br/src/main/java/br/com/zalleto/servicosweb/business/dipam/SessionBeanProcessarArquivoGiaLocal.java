/*
 * Declares the local EJB contract for file processing. One method looks up a processed-file record
 * by its integer id. The other takes a user key, raw file bytes, login and file name and returns
 * per-line results.
 */
package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.persistence.dipam.VaArqprocessados;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.vo.dipam.ResultadoLinhaVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanProcessarArquivoGiaLocal {

    VaArqprocessados recuperarVaArqprocessadosPorId(int idArquivo);

    List<ResultadoLinhaVO> processarArquivo(LiUsuarioPK liUsuarioPK, byte[] arquivo, String loginUsuario, String nomeArquivo) throws ZalletoException;
}
