/*
 * Local EJB view for building and preparing GrEndereco entities, implemented by
 * SessionBeanSolicitacaoEndereco.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.vo.abertura.EnderecoViabilidadeDTO;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoEnderecoLocal {

    /**
     * imovel is typed Object. The implementation builds from ImovelVO, RuralVO and EnderecoVO, and
     * a null argument yields null.
     */
    GrEndereco makeNewGrEnderecoViaRapida(Object imovel, String municipio, String siglaEstado) throws ZalletoException;

    GrEndereco criarNovoEndereco(EnderecoVO imovelIrregular, String municipio, String siglaEstado);

    GrEndereco criarNovoEnderecoEntrega(int codEmp, EnderecoVO imovelIrregular);

    /**
     * The three criarNovoEnderecoEntrega overloads are chosen at compile time by the static type
     * of the second argument, so a caller holding an Object must cast first.
     */
    GrEndereco criarNovoEnderecoEntrega(int codEmp, ImovelVO imovel);

    GrEndereco criarNovoEnderecoEntrega(int codEmp, RuralVO rural);

    GrEndereco makeGrEndereco(IpCadIptu ipCadIptu, String ufSigla, String municipioNome);

    GrEndereco makeGrEndereco(String ufSigla, String municipioNome);

    /**
     * Only the returned reference holds the copy.
     */
    GrEndereco clonarGrEndereco(GrEndereco enderecoOriginal, GrEndereco enderecoCopia) throws CloneNotSupportedException;

    GrEndereco prepareGrEndereco(GrEndereco endereco) throws ZalletoException;

    GrEndereco criarNovoEndereco(EnderecoViabilidadeDTO enderecoViabilidadeDTO);
}
