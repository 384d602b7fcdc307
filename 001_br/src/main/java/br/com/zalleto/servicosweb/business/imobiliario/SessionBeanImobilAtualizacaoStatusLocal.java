/*
 * Local contract for the status history bean: building an entry from a request, saving it under a
 * new key with the user's login, doing both at once, and a paged search by company, status,
 * property code and protocol with its matching count.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaCompl;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaStatus;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanImobilAtualizacaoStatusLocal {

    IpCadIptuAtualizaStatus criarNovo(IpCadIptuAtualizaCompl atualizacaoCompl);

    /**
     * Returns the created entry, or null when the passed entry already has a key.
     */
    IpCadIptuAtualizaStatus salvar(int codEmp, IpCadIptuAtualizaStatus status, String usuarioLogado) throws ZalletoException;

    IpCadIptuAtualizaStatus criarNovoESalvar(IpCadIptuAtualizaCompl atualizacaoCompl, String usuarioLogado) throws ZalletoException;

    List<IpCadIptuAtualizaStatus> recuperarListaPor(int codEmp, String status, String codImovel, String protocolo, int first, int pageSize);

    int recuperarListaRowCountPor(int codEmp, String status, String codImovel, String protocolo);

}
