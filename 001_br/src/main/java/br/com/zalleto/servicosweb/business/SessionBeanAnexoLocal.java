/*
 * Local EJB view of the attachment bean: one builder for property documents and three saves, each
 * returning the document index it used. The business-registration criarNovo overload is not part
 * of this view.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.dto.ArquivoDTO;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.FtDocumentosPK;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtuComplArq;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanAnexoLocal {

    /**
     * Returns an unsaved entity; writing it to the archive is left to the caller.
     */
    FtDocumentos criarNovo(GrArquivos arquivoWeb, FtDocumentosPK pk, IpCadIptuPK imovelPK, String usuarioLogado);

    int salvar(List<IpCadIptuAtuComplArq> arquivosWeb, String urlBancoArquivos, IpCadIptuPK imovelPK, String usuarioLogado) throws ZalletoException;

    /**
     * Shares its name with the IPTU save; the parameter types alone select which one runs.
     */
    int salvar(LiEmpresasSolic solicitacao, String urlBancoArquivos, LiMobilPK mobilPK, String usuarioLogado) throws ZalletoException;

    int salvarArquivoMobiliario(ArquivoDTO arquivoDTO, String urlBancoArquivos) throws ZalletoException;
}
