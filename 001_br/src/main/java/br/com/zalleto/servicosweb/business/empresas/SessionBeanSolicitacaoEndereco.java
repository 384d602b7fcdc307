/*
 * Builds GrEndereco address entities from several sources: urban property records (ImovelVO),
 * rural records (RuralVO), free-form EnderecoVO addresses, IPTU registry rows (IpCadIptu) and
 * viability DTOs. The criarNovoEnderecoEntrega builders fill a delivery address from the source's
 * correspondence fields and fall back to the company's city and state from SessionBeanEmpresaLocal
 * when the source has none. Only makeNewGrEnderecoViaRapida and prepareGrEndereco request a key
 * from SolicitacaoEnderecoDAO; prepareGrEndereco does so only for an entity whose codEnd is null
 * or zero. With NOT_SUPPORTED, the container runs every method without a transaction, so the key
 * requests and the CepTipologia find run outside any caller transaction.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoEnderecoDAO;
import br.com.zalleto.servicosweb.enums.geral.TipoEndereco;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.abertura.EnderecoViabilidadeDTO;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoEndereco implements SessionBeanSolicitacaoEnderecoLocal {

    /**
     * Supplies new GrEndereco keys and the CepTipologia lookup.
     */
    @Inject
    private SolicitacaoEnderecoDAO solicitacaoEnderecoDAO;

    @EJB
    SessionBeanEmpresaLocal ejbCadEmpresa;

    @Override
    public GrEndereco makeNewGrEnderecoViaRapida(Object imovel, String municipio, String siglaEstado) throws ZalletoException {
        GrEndereco endereco = null;
        if (imovel != null) {
            if (imovel instanceof ImovelVO) {
                ImovelVO imovelVO = (ImovelVO) imovel;
                endereco = criarNovoEndereco(imovelVO);
            } else if (imovel instanceof RuralVO) {
                RuralVO rural = (RuralVO) imovel;
                endereco = criarNovoEndereco(rural);
            } else if (imovel instanceof EnderecoVO) {
                EnderecoVO imovelIrregular = (EnderecoVO) imovel;
                endereco = criarNovoEndereco(imovelIrregular, municipio, siglaEstado);
            }
            endereco.setMunicipioEnd(municipio);
            endereco.setUfEnd(siglaEstado);
            // The key is requested last, so no key is requested when a builder throws.
            endereco.setCodEnd(solicitacaoEnderecoDAO.getNovaChaveTabelaAsInteger(GrEndereco.class));
        }
        return endereco;
    }

    @Override
    public GrEndereco criarNovoEndereco(EnderecoVO imovelIrregular, String municipio, String siglaEstado) {
        GrEndereco endereco = new GrEndereco();
        endereco.setBairroEnd(imovelIrregular.getBairro());
        endereco.setCepEnd(imovelIrregular.getCep());
        endereco.setComplementoEnd(imovelIrregular.getComplemento());
        endereco.setLogradouroEnd(imovelIrregular.getLogradouro());
        endereco.setNumeroEnd(imovelIrregular.getNumero());
        endereco.setTipo(imovelIrregular.getTipoEndereco() != null
                ? imovelIrregular.getTipoEndereco() : TipoEndereco.INDEFINIDO);
        endereco.setMunicipioEnd(municipio);
        endereco.setUfEnd(siglaEstado);
        return endereco;
    }

    /**
     * Urban builder. The bairro and logradouro of the ImovelVO are entities whose description is
     * copied, and they are dereferenced without a null check, so both must be present.
     */
    private GrEndereco criarNovoEndereco(ImovelVO imovel) {
        GrEndereco endereco = new GrEndereco();
        endereco.setBairroEnd(imovel.getEnderecoBairro().getDescricao());
        endereco.setCepEnd(imovel.getEnderecoCep());
        // A null or zero tipologia code sets nothing. Otherwise the code and the entity loaded by
        // that code are set together, e.g. code 12 sets codTipEnd 12 and the CepTipologia found by
        // find(CepTipologia.class, 12).
        if (!Utils.isNullOrZero(imovel.getCepTipologia())) {
            endereco.setCodTipEnd(imovel.getCepTipologia());
            CepTipologia cepTipologia = solicitacaoEnderecoDAO.find(CepTipologia.class, imovel.getCepTipologia());
            endereco.setCepTipologia(cepTipologia);
        }
        endereco.setComplementoEnd(imovel.getEnderecoComplemento());
        endereco.setLogradouroEnd(imovel.getEnderecoLogradouro().getDescricao());
        endereco.setNumeroEnd(imovel.getEnderecoNumero());
        endereco.setTipo(TipoEndereco.URBANO);
        return endereco;
    }

    /**
     * Rural builder. Unlike the urban one, the bairro is a plain string and the logradouro entity
     * is optional. The number is fixed to the literal S/N, and the tipologia and titulação codes
     * are copied without loading entities.
     */
    private GrEndereco criarNovoEndereco(RuralVO rural) {
        GrEndereco endereco = new GrEndereco();
        if (rural.getEnderecoLogradouro() != null) {
            endereco.setLogradouroEnd(rural.getEnderecoLogradouro().getDescricao());
        }
        endereco.setCepEnd(rural.getEnderecoLograCep());
        endereco.setCodTipEnd(rural.getCodTipCep());
        endereco.setCodTitEnd(rural.getCodTit());
        endereco.setNumeroEnd("S/N");
        endereco.setComplementoEnd(rural.getEnderecoComplemento());
        endereco.setObservacoesEnd(rural.getEnderecoObservacoes());
        endereco.setTipo(TipoEndereco.RURAL);
        endereco.setRuralNomeEnd(rural.getNome());
        endereco.setBairroEnd(rural.getEnderecoBairro());
        return endereco;
    }

    @Override
    public GrEndereco criarNovoEnderecoEntrega(int codEmp, EnderecoVO imovelIrregular) {
        GrEndereco endereco = new GrEndereco();
        CodigoDescricao cidadeUf = ejbCadEmpresa.recuperarCidadeUf(codEmp);
        if (cidadeUf != null) {
            endereco.setMunicipioEnd(cidadeUf.getCodigo());
            endereco.setUfEnd(cidadeUf.getDescricao());
        }
        endereco.setLogradouroEnd(imovelIrregular.getLogradouro());
        endereco.setCepEnd(imovelIrregular.getCep());
        endereco.setNumeroEnd(imovelIrregular.getNumero());
        endereco.setBairroEnd(imovelIrregular.getBairro());
        endereco.setComplementoEnd(imovelIrregular.getComplemento());
        return endereco;
    }

    @Override
    public GrEndereco criarNovoEnderecoEntrega(int codEmp, ImovelVO imovel) {
        GrEndereco endereco = new GrEndereco();
        if (imovel.getCorrespondenciaCidade() != null) {
            endereco.setMunicipioEnd(imovel.getCorrespondenciaCidade().getDescricao());
            endereco.setUfEnd(imovel.getCorrespondenciaUf());
        } else {
            CodigoDescricao cidadeUf = ejbCadEmpresa.recuperarCidadeUf(codEmp);
            if (cidadeUf != null) {
                endereco.setMunicipioEnd(cidadeUf.getCodigo());
                endereco.setUfEnd(cidadeUf.getDescricao());
            }
        }
        // CEP and number are copied only together with the street entity, so a property with a
        // correspondence CEP but no street gets no CEP.
        if (imovel.getCorrespondenciaLogra() != null) {
            endereco.setLogradouroEnd(imovel.getCorrespondenciaLogra().getDescricao());
            endereco.setCepEnd(imovel.getCorrespondenciaCep());
            endereco.setNumeroEnd(imovel.getCorrespondenciaNumero());
        }
        if (imovel.getCorrespondenciaBairro() != null) {
            endereco.setBairroEnd(imovel.getCorrespondenciaBairro().getDescricao());
        }
        // The complement is copied even when null.
        endereco.setComplementoEnd(imovel.getCorrespondenciaCompl());
        return endereco;
    }

    @Override
    public GrEndereco criarNovoEnderecoEntrega(int codEmp, RuralVO rural) {
        GrEndereco endereco = new GrEndereco();
        if (rural.getCorrespondenciaCidade() != null) {
            endereco.setMunicipioEnd(rural.getCorrespondenciaCidade().getDescricao());
            endereco.setUfEnd(rural.getCorrespondenciaUF());
        } else {
            CodigoDescricao cidadeUf = ejbCadEmpresa.recuperarCidadeUf(codEmp);
            if (cidadeUf != null) {
                endereco.setMunicipioEnd(cidadeUf.getCodigo());
                endereco.setUfEnd(cidadeUf.getDescricao());
            }
        }
        if (rural.getCorrespondenciaLogradouro() != null) {
            endereco.setLogradouroEnd(rural.getCorrespondenciaLogradouro().getDescricao());
            endereco.setCepEnd(rural.getCorrespondenciaCep());
            endereco.setNumeroEnd(rural.getCorrespondenciaNumero());
        }
        if (rural.getCorrespondenciaBairro() != null) {
            endereco.setBairroEnd(rural.getCorrespondenciaBairro().getDescricao());
        }
        endereco.setComplementoEnd(rural.getCorrespondenciaComplemento());
        return endereco;
    }

    @Override
    public GrEndereco makeGrEndereco(IpCadIptu ipCadIptu, String ufSigla, String municipioNome) {
        GrEndereco toReturn = new GrEndereco(Integer.MIN_VALUE);
        toReturn.setTipo(TipoEndereco.URBANO);
        // A present CEP goes through Formatacao.remove_caracteres, and a null CEP stays null.
        toReturn.setCepEnd(ipCadIptu.getCepIpt() != null ? Formatacao.remove_caracteres(ipCadIptu.getCepIpt()) : null);
        // Tipologia and titulação fall back to the row's codes both when the street entity is
        // missing and when it has no value of its own, e.g. a street with a null tipologia still
        // yields codTipIpt.
        toReturn.setCepTipologia(ipCadIptu.getGrLograImovel() != null && ipCadIptu.getGrLograImovel().getCepTipologia() != null ? ipCadIptu.getGrLograImovel().getCepTipologia() : ipCadIptu.getCodTipIpt());
        toReturn.setCepTitulacao(ipCadIptu.getGrLograImovel() != null && ipCadIptu.getGrLograImovel().getCepTitulacao() != null ? ipCadIptu.getGrLograImovel().getCepTitulacao() : ipCadIptu.getCodTitIpt());
        // Unlike tipologia, a present street entity is used here even if its name is null.
        toReturn.setLogradouroEnd(ipCadIptu.getGrLograImovel() != null ? ipCadIptu.getGrLograImovel().getNomeLog() : ipCadIptu.getLograIpt());
        toReturn.setNumeroEnd(ipCadIptu.getNumeroIpt());
        toReturn.setComplementoEnd(ipCadIptu.getCompleIpt());
        toReturn.setBairroEnd(ipCadIptu.getGrBairroImovel() != null ? ipCadIptu.getGrBairroImovel().getNomeBai() : ipCadIptu.getBairroIpt());
        toReturn.setMunicipioEnd(municipioNome);
        toReturn.setUfEnd(ufSigla);
        return toReturn;
    }

    @Override
    public GrEndereco makeGrEndereco(String ufSigla, String municipioNome) {
        // Sets only the urban tipo, municipality and state, and leaves the other fields for the
        // caller.
        GrEndereco toReturn = new GrEndereco(Integer.MIN_VALUE);
        toReturn.setTipo(TipoEndereco.URBANO);
        toReturn.setMunicipioEnd(municipioNome);
        toReturn.setUfEnd(ufSigla);
        return toReturn;
    }

    @Override
    public GrEndereco clonarGrEndereco(GrEndereco enderecoOriginal, GrEndereco enderecoCopia) throws CloneNotSupportedException {
        enderecoCopia = (GrEndereco) enderecoOriginal.clone();
        enderecoCopia.setCodEnd(null);
        return enderecoCopia;
    }

    @Override
    public GrEndereco prepareGrEndereco(GrEndereco endereco) throws ZalletoException {
        if (Utils.isNullOrZero(endereco.getCodEnd())) {
            endereco.setCodEnd(solicitacaoEnderecoDAO.getNovaChaveTabelaAsInteger(GrEndereco.class));
        }
        if (Utils.isNullOrEmpty(endereco.getTipoEnd())) {
            endereco.setTipo(TipoEndereco.URBANO);
        }
        return endereco;
    }

    @Override
    public GrEndereco criarNovoEndereco(EnderecoViabilidadeDTO enderecoViabilidadeDTO) {
        GrEndereco endereco = new GrEndereco(
                TipoEndereco.URBANO.getId().charAt(0),
                enderecoViabilidadeDTO.getCep(),
                enderecoViabilidadeDTO.getUf(), enderecoViabilidadeDTO.getMunicipio().getDescricao(),
                enderecoViabilidadeDTO.getLogradouro(), enderecoViabilidadeDTO.getNumero(),
                enderecoViabilidadeDTO.getBairro());
        return endereco;
    }
}
