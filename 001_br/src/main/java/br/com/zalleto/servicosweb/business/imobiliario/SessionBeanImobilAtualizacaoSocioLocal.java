/*
 * Local contract for the partner bean of property update requests: adding one partner, building
 * request partners from contributors or from current property partners, reading a request's
 * partners, and approving them onto the property.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroid;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSociosAndroid;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanImobilAtualizacaoSocioLocal {

    /**
     * Throws ZalletoException when the partner is already in the request.
     */
    IpCadIptuAndroid adicionarSocio(IpCadIptuAndroid atualizacao, GrContribuintes socio) throws ZalletoException;

    IpCadSociosAndroid criarNovo(int codSeqIpt, GrContribuintes contribuinte);

    List<IpCadSociosAndroid> recuperarSociosAtualizacaoPor(int codEmp, int codseq);

    List<IpCadSociosAndroid> criarNovos(int codSeqIpt, List<IpCadSocios> socios);

    IpCadSociosAndroid criarNovo(int codSeqIpt, IpCadSocios socio);

    /**
     * Replaces the property's partners with the request's and returns the resulting list. With no
     * request partners it changes nothing.
     */
    List<IpCadSocios> aprovarAtualizacao(List<IpCadSocios> sociosImovel, List<IpCadSociosAndroid> sociosAtualizacao) throws ZalletoException;

}
