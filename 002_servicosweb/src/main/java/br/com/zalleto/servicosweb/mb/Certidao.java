/*
 * Abstract, serializable base holding the state of a certificate being shown: the controlling
 * GrCertidaocontrole record, its GrTexto text, that text split into lines, a title and the
 * selected tab index. Subclasses supply getCodigoCadastro for a given Modulo.
 * carregarDescricaoTipoCertidao fills the title from the public message bundle.
 */
package br.com.zalleto.servicosweb.mb;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.geral.GrCertidaocontrole;
import br.com.zalleto.servicosweb.persistence.geral.GrTexto;
import br.com.zalleto.servicosweb.util.JsfUtil;

import java.io.Serializable;
import java.util.List;

public abstract class Certidao implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled only through setLinhasTexto; stays null until a caller sets it.
     */
    private List<String> linhasTexto;
    private GrCertidaocontrole certidao;
    private GrTexto grTexto;
    private String descricaoTipoCertidao;

    /**
     * Starts at 0, so the first tab or panel is selected until a view sets another index.
     */
    private int activeIndex = 0;

    /**
     * Método Abstrato para retornar o código de de cadastro para cada tipo de
     * certidão Mobiliario - Inscrição Aguaesgoto - Instalação Imobiliário -
     * Codigo Licenciamento - CNPJ/CPF
     */
    public abstract String getCodigoCadastro(Modulo mod);

    public void setLinhasTexto(List<String> linhasTextoParam) {
        linhasTexto = linhasTextoParam;
    }

    public List<String> getLinhasTexto() {
        return linhasTexto;
    }

    public GrCertidaocontrole getCertidao() {
        return certidao;
    }

    public void setCertidao(GrCertidaocontrole certidao) {
        this.certidao = certidao;
    }

    public String getDescricaoTipoCertidao() {
        return descricaoTipoCertidao;
    }

    public void setDescricaoTipoCertidao(String descricaoTipoCertidao) {
        this.descricaoTipoCertidao = descricaoTipoCertidao;
    }

    /**
     * The key is fixed to the mobiliário negative-certificate title whatever the subclass or
     * module. Any other title reaches the field only through setDescricaoTipoCertidao.
     */
    public void carregarDescricaoTipoCertidao() {
        setDescricaoTipoCertidao(JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_public",
                "geral.autenticidadeCertidao.mobiliario.negativa.titulo"));
    }

    public GrTexto getGrTexto() {
        return grTexto;
    }

    public void setGrTexto(GrTexto grTexto) {
        this.grTexto = grTexto;
    }

    public int getActiveIndex() {
        return activeIndex;
    }

    public void setActiveIndex(int activeIndex) {
        this.activeIndex = activeIndex;
    }

}
