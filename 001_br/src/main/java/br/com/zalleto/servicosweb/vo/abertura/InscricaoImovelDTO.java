package br.com.zalleto.servicosweb.vo.abertura;

import br.com.zalleto.servicosweb.enums.empresas.TipoImovelJunta;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.io.Serializable;

/**
 * One property registration entry. principal starts false, and the other fields start null.
 */
public class InscricaoImovelDTO implements Serializable {

    private CodigoDescricao tipoInscricaoImovel;
    /**
     * A primitive flag, so an entry built without calling setPrincipal counts as not principal.
     */
    private boolean principal;
    private String inscricaoImovel;
    /**
     * Set independently of tipoInscricaoImovel. Nothing here checks that the two agree.
     */
    private TipoImovelJunta tipoImovelJunta;


    /**
     * @return the tipoInscricaoImovel
     */
    public CodigoDescricao getTipoInscricaoImovel() {
        return tipoInscricaoImovel;
    }

    /**
     * @param tipoInscricaoImovel the tipoInscricaoImovel to set
     */
    public void setTipoInscricaoImovel(CodigoDescricao tipoInscricaoImovel) {
        this.tipoInscricaoImovel = tipoInscricaoImovel;
    }

    /**
     * @return the principal
     */
    public boolean isPrincipal() {
        return principal;
    }

    /**
     * @param principal the principal to set
     */
    public void setPrincipal(boolean principal) {
        this.principal = principal;
    }

    /**
     * @return the inscricaoImovel
     */
    public String getInscricaoImovel() {
        return inscricaoImovel;
    }

    /**
     * @param inscricaoImovel the inscricaoImovel to set
     */
    public void setInscricaoImovel(String inscricaoImovel) {
        this.inscricaoImovel = inscricaoImovel;
    }

    /**
     * Returns "Sim" or "Não" from the primitive flag, so it never fails on an unset value.
     */
    public String getPrincipalAsString() {
        return this.principal ? "Sim" : "Não";
    }

    /**
     * @return the tipoImovelJunta
     */
    public TipoImovelJunta getTipoImovelJunta() {
        return tipoImovelJunta;
    }

    /**
     * @param tipoImovelJunta the tipoImovelJunta to set
     */
    public void setTipoImovelJunta(TipoImovelJunta tipoImovelJunta) {
        this.tipoImovelJunta = tipoImovelJunta;
    }

}
