/*
 * Local contract for the property update request bean. It covers creating a request from a
 * property and fetching one by company, property code and query type. It also covers moving the
 * request's status, rejecting or approving it, and saving it with company and configuration data.
 * The rest sets a delivery address and runs a paged search with its row count.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.enums.imobiliario.StatusSolicitacaoImovelEnum;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroid;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaCompl;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanImobilAtualizacaoLocal {

    /**
     * Building a request from a property may fail with ZalletoException, so callers must handle it
     * before using the result.
     */
    IpCadIptuAndroid criarNovo(IpCadIptu imovel) throws ZalletoException;

    IpCadIptuAndroid recuperarAtualizacaoPor(int codEmp, String codImovel, TipoConsultaImovel tipoConsulta);

    void updateStatusAtualizacao(IpCadIptuAtualizaCompl atualizacaoCompl, StatusSolicitacaoImovelEnum status, String usuarioLogado) throws ZalletoException;

    /**
     * Rejection takes a parecer and approval the contributor code mask; both return the updated
     * request.
     */
    IpCadIptuAndroid indeferirAtualizacao(IpCadIptuAndroid atualizacao, String usuarioLogado, String parecer) throws ZalletoException;

    IpCadIptuAndroid aprovarAtualizacao(IpCadIptuAndroid atualizacao, String usuario, String mascaraContribuinte, GrConfservicosweb confServicosWeb) throws ZalletoException;

    IpCadIptuAndroid salvarIpCadIptuAndroid(IpCadIptuAndroid ipCadIptuAndroid, GrCadEmpresa empresa, GrConfservicosweb confServicosWeb) throws ZalletoException;

    IpCadIptuAndroid definirEnderecoEntrega(int codEmp, EnderecoVO enderecoEntrega, IpCadIptuAndroid atualizacao);

    /**
     * Paged search where first and pageSize pick the window of rows. recuperarListaRowCount below
     * takes the same filters without paging, so callers pass identical filters to both for the
     * pager's total to match the pages.
     */
    List<IpCadIptuAndroid> recuperarLista(int codEmp, String codigo, String nome, String cpf, String inscricao, int first, int pageSize, String protocolo, List<String> statusSolicImovelList);

    int recuperarListaRowCount(int codEmp, String codigo, String nome, String cpf, String inscricao, String protocolo, List<String> statusSolicImovelList);

}
