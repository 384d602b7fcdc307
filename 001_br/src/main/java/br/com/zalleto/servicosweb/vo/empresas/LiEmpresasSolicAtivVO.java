/*
 * Stores a code, a CNAE code and its description as given to the only constructor, with setters to
 * change each one later.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import java.io.Serializable;

/**
 * One activity (CNAE) of a request.
 */
public class LiEmpresasSolicAtivVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codEsa;
    /**
     * Kept as a String, so leading zeros and any punctuation survive exactly as given.
     */
    private String codCnaEsa;
    private String descricaoEsa;

    public LiEmpresasSolicAtivVO(Integer codEsa, String codCnaEsa, String descricaoEsa) {
        this.codEsa = codEsa;
        this.codCnaEsa = codCnaEsa;
        this.descricaoEsa = descricaoEsa;
    }

    public Integer getCodEsa() {
        return codEsa;
    }

    public void setCodEsa(Integer codEsa) {
        this.codEsa = codEsa;
    }

    public String getCodCnaEsa() {
        return codCnaEsa;
    }

    public void setCodCnaEsa(String codCnaEsa) {
        this.codCnaEsa = codCnaEsa;
    }

    public String getDescricaoEsa() {
        return descricaoEsa;
    }

    public void setDescricaoEsa(String descricaoEsa) {
        this.descricaoEsa = descricaoEsa;
    }
}
