/*
 * Builds the reply of the integration debt query from one of four source records and its debt
 * list. The constructor overload chosen by the source type decides which identity fields are
 * filled; the rest stay null. Each DebitoIntegracaoVO is turned into a DebitoIntegracaoDTO in list
 * order. The identity values come from the plain getters, while ConsultaDebitosResponseDTO reads
 * the *Mask getters for the same kind of data.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro;

import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultaDebitosIntegracaoResponseDTO implements Serializable {
    
    private String codigoCadastro;
    private String inscricaoMunicipal;
    private String matricula;
    private String cnpjEstabelecimento;
    private String nomeContribuinte;
    private String cpfCnpjContribuinte;
    /**
     * Always a new ArrayList after construction, unless setDebitos later replaces it.
     */
    private List<DebitoIntegracaoDTO> debitos;

    /**
     * Water/sewer source: fills codigoCadastro, cpfCnpjContribuinte and nomeContribuinte.
     * inscricaoMunicipal, matricula and cnpjEstabelecimento stay null. A null argument or a null
     * list throws NullPointerException at the first dereference. An empty list gives an empty
     * debitos list, and a list of two VOs gives two DTOs in the same order.
     */
    public ConsultaDebitosIntegracaoResponseDTO(AguaEsgotoVO aguaEsgotoVO, List<DebitoIntegracaoVO> debitoVOList) {
        this.codigoCadastro = aguaEsgotoVO.getNumeroInstalacaoOriginal();
        this.cpfCnpjContribuinte = aguaEsgotoVO.getProprietarioCpf();
        this.nomeContribuinte = aguaEsgotoVO.getProprietarioNome();
        this.debitos = new ArrayList<>();
        for (DebitoIntegracaoVO debitoVO : debitoVOList) {
            this.debitos.add(new DebitoIntegracaoDTO(debitoVO));
        }
    }
    
    /**
     * Business-registry source: fills codigoCadastro, inscricaoMunicipal, cnpjEstabelecimento and
     * nomeContribuinte. cpfCnpjContribuinte and matricula stay null, so callers should read
     * cnpjEstabelecimento for the document.
     */
    public ConsultaDebitosIntegracaoResponseDTO(MobiliarioVO mobiliarioVO, List<DebitoIntegracaoVO> debitoVOList) {
        this.codigoCadastro = mobiliarioVO.getEstabelecimentoCodigo();
        this.inscricaoMunicipal = mobiliarioVO.getEstabelecimentoInscricaoMunicipal();
        this.cnpjEstabelecimento = mobiliarioVO.getContribuinteCnpj();
        this.nomeContribuinte = mobiliarioVO.getContribuinteRazaoSocial();
        this.debitos = new ArrayList<>();
        for (DebitoIntegracaoVO debitoVO : debitoVOList) {
            this.debitos.add(new DebitoIntegracaoDTO(debitoVO));
        }
    }
    
    /**
     * Property source: matricula is taken from getNumeroInscricao, and inscricaoMunicipal and
     * cnpjEstabelecimento stay null.
     */
    public ConsultaDebitosIntegracaoResponseDTO(ImobiliarioVO imobiliarioVO, List<DebitoIntegracaoVO> debitoVOList) {
        this.codigoCadastro = imobiliarioVO.getCodigoCadastro();
        this.matricula = imobiliarioVO.getNumeroInscricao();
        this.nomeContribuinte = imobiliarioVO.getProprietarioNome();
        this.cpfCnpjContribuinte = imobiliarioVO.getProprietarioCpf();
        this.debitos = new ArrayList<>();
        for (DebitoIntegracaoVO debitoVO : debitoVOList) {
            this.debitos.add(new DebitoIntegracaoDTO(debitoVO));
        }
    }
    
    /**
     * Taxpayer source: only codigoCadastro, nomeContribuinte and cpfCnpjContribuinte are set.
     * getCpf fills cpfCnpjContribuinte whatever the document type is.
     */
    public ConsultaDebitosIntegracaoResponseDTO(ContribuinteVO contribuinteVO, List<DebitoIntegracaoVO> debitoVOList) {
        this.codigoCadastro = contribuinteVO.getCadastro();
        this.nomeContribuinte = contribuinteVO.getNome();
        this.cpfCnpjContribuinte = contribuinteVO.getCpf();
        this.debitos = new ArrayList<>();
        for (DebitoIntegracaoVO debitoVO : debitoVOList) {
            this.debitos.add(new DebitoIntegracaoDTO(debitoVO));
        }
    }

    public String getCodigoCadastro() {
        return codigoCadastro;
    }

    public void setCodigoCadastro(String codigoCadastro) {
        this.codigoCadastro = codigoCadastro;
    }

    public List<DebitoIntegracaoDTO> getDebitos() {
        return debitos;
    }

    /**
     * Stores the caller's list as given and replaces the one built in the constructor.
     */
    public void setDebitos(List<DebitoIntegracaoDTO> debitos) {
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
