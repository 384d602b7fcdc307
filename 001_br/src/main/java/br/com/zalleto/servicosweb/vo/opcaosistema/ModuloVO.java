/*
 * Serializable holder for one module of the portal menu. It keeps the module code, two
 * configuration strings, a text and help content, two display flags, the navigation fields and the
 * list of the module's options. The configuration constructor turns the two flags from "S" strings
 * into booleans. The navigation fields are not touched by either constructor and must be filled
 * through their setters. The option list starts empty and is meant to be filled after
 * construction.
 */
package br.com.zalleto.servicosweb.vo.opcaosistema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Value object for one module of the portal's menu, with its configuration and its visible options.
 * The navigation data (method, image, onClick, title, update) come from the DadosLink bundle.
 */
public class ModuloVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int codMod;
    private String utilizaAutenticacao;
    private String utilizaCpfCnpj;
    private String texto;
    private String ajuda;
    /**
     * True by default only for the no-argument constructor; the configuration constructor always
     * overwrites it.
     */
    private boolean exibeAjuda = true;
    /**
     * Same default rule as exibeAjuda.
     */
    private boolean exibeDadosPessoais = true;
    private String method;
    private String image;
    private String onClick;
    private String title;
    private String update;
    /**
     * Starts as an empty list, so getOpcaoVoList is not null unless setOpcaoVoList(null) is
     * called. The setter replaces the list with the given one and does not copy it.
     */
    private List<OpcaoVO> opcaoVoList = new ArrayList<>();

    /**
     * Leaves both display flags true, the option list empty and every other field null or 0.
     */
    public ModuloVO() {
    }

    /**
     * Built from the module's configuration. Only the exact string "S" turns the two display flags
     * on.
     */
    public ModuloVO(int codMod, String utilizaAutenticacao, String utilizaCpfCnpj, String texto, String ajuda,
            String exibeAjuda, String exibeDadosPessoais) {
        this.codMod = codMod;
        // Kept as raw Strings, unlike the two display flags, so callers compare these values as
        // text.
        this.utilizaAutenticacao = utilizaAutenticacao;
        this.utilizaCpfCnpj = utilizaCpfCnpj;
        this.texto = texto;
        this.ajuda = ajuda;
        // Putting the literal first means a null argument gives false instead of
        // NullPointerException. For example, null, "N" and "s" all give false, and only "S" gives
        // true.
        this.exibeAjuda = "S".equals(exibeAjuda);
        this.exibeDadosPessoais = "S".equals(exibeDadosPessoais);
    }

    public int getCodMod() {
        return codMod;
    }

    public void setCodMod(int codMod) {
        this.codMod = codMod;
    }

    public String getUtilizaAutenticacao() {
        return utilizaAutenticacao;
    }

    public void setUtilizaAutenticacao(String utilizaAutenticacao) {
        this.utilizaAutenticacao = utilizaAutenticacao;
    }

    public String getUtilizaCpfCnpj() {
        return utilizaCpfCnpj;
    }

    public void setUtilizaCpfCnpj(String utilizaCpfCnpj) {
        this.utilizaCpfCnpj = utilizaCpfCnpj;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public String getAjuda() {
        return ajuda;
    }

    public void setAjuda(String ajuda) {
        this.ajuda = ajuda;
    }

    public boolean isExibeAjuda() {
        return exibeAjuda;
    }

    public void setExibeAjuda(boolean exibeAjuda) {
        this.exibeAjuda = exibeAjuda;
    }

    public boolean isExibeDadosPessoais() {
        return exibeDadosPessoais;
    }

    public void setExibeDadosPessoais(boolean exibeDadosPessoais) {
        this.exibeDadosPessoais = exibeDadosPessoais;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOnClick() {
        return onClick;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    /**
     * Returns the live list, so adding options to it changes this module directly.
     */
    public List<OpcaoVO> getOpcaoVoList() {
        return opcaoVoList;
    }

    public void setOpcaoVoList(List<OpcaoVO> opcaoVoList) {
        this.opcaoVoList = opcaoVoList;
    }
}
