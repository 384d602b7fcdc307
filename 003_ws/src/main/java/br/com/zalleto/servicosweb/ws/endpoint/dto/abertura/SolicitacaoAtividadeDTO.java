package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import br.com.zalleto.servicosweb.ws.endpoint.dto.SimNao;

/**
 * One activity within an opening request. The three SimNao flags are null when not supplied, not
 * NAO, so readers must handle null.
 */
public class SolicitacaoAtividadeDTO {

    /**
     * Free text kept alongside the structured cnae object; nothing here keeps the two consistent.
     */
    private String cnaeEspecializado;
    private SimNao auxiliar;
    private String descricao;
    private SimNao exerceNoLocal;
    private SimNao principal;
    private CnaeDTO cnae;

    /**
     * @return the cnaeEspecializado
     */
    public String getCnaeEspecializado() {
        return cnaeEspecializado;
    }

    /**
     * @param cnaeEspecializado the cnaeEspecializado to set
     */
    public void setCnaeEspecializado(String cnaeEspecializado) {
        this.cnaeEspecializado = cnaeEspecializado;
    }

    /**
     * @return the auxiliar
     */
    public SimNao getAuxiliar() {
        return auxiliar;
    }

    /**
     * @param auxiliar the auxiliar to set
     */
    public void setAuxiliar(SimNao auxiliar) {
        this.auxiliar = auxiliar;
    }

    /**
     * @return the descricao
     */
    public String getDescricao() {
        return descricao;
    }

    /**
     * @param descricao the descricao to set
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * @return the exerceNoLocal
     */
    public SimNao getExerceNoLocal() {
        return exerceNoLocal;
    }

    /**
     * @param exerceNoLocal the exerceNoLocal to set
     */
    public void setExerceNoLocal(SimNao exerceNoLocal) {
        this.exerceNoLocal = exerceNoLocal;
    }

    /**
     * @return the principal
     */
    public SimNao getPrincipal() {
        return principal;
    }

    /**
     * @param principal the principal to set
     */
    public void setPrincipal(SimNao principal) {
        this.principal = principal;
    }

    /**
     * @return the cnae
     */
    public CnaeDTO getCnae() {
        return cnae;
    }

    /**
     * @param cnae the cnae to set
     */
    public void setCnae(CnaeDTO cnae) {
        this.cnae = cnae;
    }

}
