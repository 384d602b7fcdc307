package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import java.io.Serializable;

/**
 * Opening settings. The four flags are primitive, so any flag not supplied reads as false. The two
 * sector fields are boxed and remain null when absent.
 */
public class ConfiguracoesDTO implements Serializable {

    /**
     * Separate sector fields for general and MEI businesses. Either may be null, and nothing here
     * falls back from one to the other.
     */
    private Integer setorVencimento;
    private Integer setorVencimentoMEI;
    private boolean cadastroAutomatico;
    private boolean inscricaoAutomatica;
    private boolean preencherInscricaoComCadastro;
    private boolean preencherInscricaoPJComCNPJ;

    /**
     * @return the setorVencimento
     */
    public Integer getSetorVencimento() {
        return setorVencimento;
    }

    /**
     * @param setorVencimento the setorVencimento to set
     */
    public void setSetorVencimento(Integer setorVencimento) {
        this.setorVencimento = setorVencimento;
    }

    /**
     * @return the setorVencimentoMEI
     */
    public Integer getSetorVencimentoMEI() {
        return setorVencimentoMEI;
    }

    /**
     * @param setorVencimentoMEI the setorVencimentoMEI to set
     */
    public void setSetorVencimentoMEI(Integer setorVencimentoMEI) {
        this.setorVencimentoMEI = setorVencimentoMEI;
    }

    /**
     * @return the cadastroAutomatico
     */
    public boolean isCadastroAutomatico() {
        return cadastroAutomatico;
    }

    /**
     * @param cadastroAutomatico the cadastroAutomatico to set
     */
    public void setCadastroAutomatico(boolean cadastroAutomatico) {
        this.cadastroAutomatico = cadastroAutomatico;
    }

    /**
     * @return the inscricaoAutomatica
     */
    public boolean isInscricaoAutomatica() {
        return inscricaoAutomatica;
    }

    /**
     * @param inscricaoAutomatica the inscricaoAutomatica to set
     */
    public void setInscricaoAutomatica(boolean inscricaoAutomatica) {
        this.inscricaoAutomatica = inscricaoAutomatica;
    }

    /**
     * @return the preencherInscricaoComCadastro
     */
    public boolean isPreencherInscricaoComCadastro() {
        return preencherInscricaoComCadastro;
    }

    /**
     * @param preencherInscricaoComCadastro the preencherInscricaoComCadastro to set
     */
    public void setPreencherInscricaoComCadastro(boolean preencherInscricaoComCadastro) {
        this.preencherInscricaoComCadastro = preencherInscricaoComCadastro;
    }

    /**
     * @return the preencherInscricaoPJComCNPJ
     */
    public boolean isPreencherInscricaoPJComCNPJ() {
        return preencherInscricaoPJComCNPJ;
    }

    /**
     * @param preencherInscricaoPJComCNPJ the preencherInscricaoPJComCNPJ to set
     */
    public void setPreencherInscricaoPJComCNPJ(boolean preencherInscricaoPJComCNPJ) {
        this.preencherInscricaoPJComCNPJ = preencherInscricaoPJComCNPJ;
    }

}
