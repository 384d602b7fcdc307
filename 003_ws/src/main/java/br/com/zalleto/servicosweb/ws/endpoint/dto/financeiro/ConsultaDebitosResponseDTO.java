/*
 * Builds the reply of the plain debt query from one of four source records plus its DebitoVO list.
 * The overload chosen by the source type decides which identity fields are set; the others stay
 * null. Names and documents come from the *Mask getters of each source, and every DebitoVO becomes
 * a DebitoDTO in the same order.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro;

import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultaDebitosResponseDTO implements Serializable {
    
    private String codigoCadastro;
    private String inscricaoMunicipal;
    private String matricula;
    private String cnpjEstabelecimento;
    private String nomeContribuinte;
    private String cpfCnpjContribuinte;
    private List<DebitoDTO> debitos;

    /**
     * Water/sewer source: reads the masked owner CPF and name. inscricaoMunicipal, matricula and
     * cnpjEstabelecimento stay null. A null source or list throws NullPointerException, and an
     * empty list yields an empty debitos list.
     */
    public ConsultaDebitosResponseDTO(AguaEsgotoVO aguaEsgotoVO, List<DebitoVO> debitoVOList) {
        this.codigoCadastro = aguaEsgotoVO.getNumeroInstalacaoOriginal();
        this.cpfCnpjContribuinte = aguaEsgotoVO.getProprietarioCpfMask();
        this.nomeContribuinte = aguaEsgotoVO.getProprietarioNomeMask();
        this.debitos = new ArrayList<>();
        for (DebitoVO debitoVO : debitoVOList) {
            this.debitos.add(new DebitoDTO(debitoVO));
        }
    }
    
    /**
     * Business-registry source: the masked CNPJ goes to cnpjEstabelecimento, not
     * cpfCnpjContribuinte, which stays null along with matricula.
     */
    public ConsultaDebitosResponseDTO(MobiliarioVO mobiliarioVO, List<DebitoVO> debitoVOList) {
        this.codigoCadastro = mobiliarioVO.getEstabelecimentoCodigo();
        this.inscricaoMunicipal = mobiliarioVO.getEstabelecimentoInscricaoMunicipal();
        this.cnpjEstabelecimento = mobiliarioVO.getContribuinteCnpjMask();
        this.nomeContribuinte = mobiliarioVO.getContribuinteRazaoSocialMask();
        this.debitos = new ArrayList<>();
        for (DebitoVO debitoVO : debitoVOList) {
            this.debitos.add(new DebitoDTO(debitoVO));
        }
    }
    
    /**
     * Property source: reads getProprietarioCpfCnpjMask, so the document may be either kind.
     * matricula comes from getNumeroInscricao, and inscricaoMunicipal and cnpjEstabelecimento stay
     * null.
     */
    public ConsultaDebitosResponseDTO(ImobiliarioVO imobiliarioVO, List<DebitoVO> debitoVOList) {
        this.codigoCadastro = imobiliarioVO.getCodigoCadastro();
        this.matricula = imobiliarioVO.getNumeroInscricao();
        this.nomeContribuinte = imobiliarioVO.getProprietarioNomeMask();
        this.cpfCnpjContribuinte = imobiliarioVO.getProprietarioCpfCnpjMask();
        this.debitos = new ArrayList<>();
        for (DebitoVO debitoVO : debitoVOList) {
            this.debitos.add(new DebitoDTO(debitoVO));
        }
    }
    
    /**
     * Taxpayer source: only codigoCadastro and the masked name and CPF are set, and the other
     * identity fields remain null.
     */
    public ConsultaDebitosResponseDTO(ContribuinteVO contribuinteVO, List<DebitoVO> debitoVOList) {
        this.codigoCadastro = contribuinteVO.getCadastro();
        this.nomeContribuinte = contribuinteVO.getNomeMask();
        this.cpfCnpjContribuinte = contribuinteVO.getCpfMask();
        this.debitos = new ArrayList<>();
        for (DebitoVO debitoVO : debitoVOList) {
            this.debitos.add(new DebitoDTO(debitoVO));
        }
    }

    public String getCodigoCadastro() {
        return codigoCadastro;
    }

    public void setCodigoCadastro(String codigoCadastro) {
        this.codigoCadastro = codigoCadastro;
    }

    /**
     * Returns the stored list itself, so changes through it alter this response.
     */
    public List<DebitoDTO> getDebitos() {
        return debitos;
    }

    public void setDebitos(List<DebitoDTO> debitos) {
        this.debitos = debitos;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getCnpjEstabelecimento() {
        return cnpjEstabelecimento;
    }

    public void setCnpjEstabelecimento(String cnpjEstabelecimento) {
        this.cnpjEstabelecimento = cnpjEstabelecimento;
    }

    public String getNomeContribuinte() {
        return nomeContribuinte;
    }

    public void setNomeContribuinte(String nomeContribuinte) {
        this.nomeContribuinte = nomeContribuinte;
    }

    public String getCpfCnpjContribuinte() {
        return cpfCnpjContribuinte;
    }

    public void setCpfCnpjContribuinte(String cpfCnpjContribuinte) {
        this.cpfCnpjContribuinte = cpfCnpjContribuinte;
    }
    
}
