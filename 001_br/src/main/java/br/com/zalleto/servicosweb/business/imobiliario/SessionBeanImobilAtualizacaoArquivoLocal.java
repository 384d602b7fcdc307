/*
 * Local contract for the attachment bean: looking up a request's attached files, and creating a
 * new attachment in memory from a name, a type and the file bytes.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtuComplArq;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaComplPK;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanImobilAtualizacaoArquivoLocal {

    List<IpCadIptuAtuComplArq> recuperarArquivosPor(IpCadIptuAtualizaComplPK iptuComplPK);

    IpCadIptuAtuComplArq criarNovo(IpCadIptuAtualizaComplPK atualizacaoPK, String nome, String tipo, byte[] arquivo);

}
