/*
 * Holds one system option, identified by the pair codMod and codOpcao, together with its display
 * texts and on/off flags. The nine-argument constructor turns "S" text flags into booleans, while
 * the other two constructors leave the flags at their field defaults. equals and hashCode look
 * only at the two codes, so two instances with the same pair count as one key in a HashSet or
 * HashMap, even when their texts or flags differ.
 */
package br.com.zalleto.servicosweb.vo.opcaosistema;

import java.io.Serializable;

public class OpcaoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int codMod;
    private int codOpcao;
    private String utilizaAutenticacao;
    private String utilizaCpfCnpj;
    /**
     * Starts false, and no constructor assigns it, so only setPodeExibirSemCadastro can make it
     * true.
     */
    private boolean podeExibirSemCadastro = false;
    private String descricao;
    private String action;
    private String title;
    private String image;
    private String texto;
    private String ajuda;
    /**
     * These two flags stay true after the no-argument and two-argument constructors, but the
     * nine-argument constructor always overwrites both.
     */
    private boolean exibeAjuda = true;
    private boolean exibeDadosPessoais = true;

    public OpcaoVO() {
    }

    /**
     * Sets only the two key codes, which is enough for equals, hashCode and lookups in
     * collections; all text fields stay null.
     */
    public OpcaoVO(int codMod, int codOpcao) {
        this.codMod = codMod;
        this.codOpcao = codOpcao;
    }

    public OpcaoVO(int codMod, int codOpcao, String utilizaAutenticacao, String utilizaCpfCnpj, String descricao, String texto, String ajuda, String exibeAjuda, String exibeDadosPessoais) {
        this.codMod = codMod;
        this.codOpcao = codOpcao;
        this.utilizaAutenticacao = utilizaAutenticacao;
        this.utilizaCpfCnpj = utilizaCpfCnpj;
        this.descricao = descricao;
        this.texto = texto;
        this.ajuda = ajuda;
        // Only the exact text "S" gives true; "s", "N", "" or null all give false, so a null
        // argument turns a default-true flag to false.
        this.exibeAjuda = "S".equals(exibeAjuda);
        this.exibeDadosPessoais = "S".equals(exibeDadosPessoais);
    }

    public int getCodMod() {
        return codMod;
    }

    public void setCodMod(int codMod) {
        this.codMod = codMod;
    }

    public int getCodOpcao() {
        return codOpcao;
    }

    public void setCodOpcao(int codOpcao) {
        this.codOpcao = codOpcao;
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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public boolean isPodeExibirSemCadastro() {
        return podeExibirSemCadastro;
    }

    public void setPodeExibirSemCadastro(boolean podeExibirSemCadastro) {
        this.podeExibirSemCadastro = podeExibirSemCadastro;
    }

    public boolean isExibeDadosPessoais() {
        return exibeDadosPessoais;
    }

    public void setExibeDadosPessoais(boolean exibeDadosPessoais) {
        this.exibeDadosPessoais = exibeDadosPessoais;
    }

    @Override
    public int hashCode() {
        // Combines the same two codes that equals compares, so equal objects get equal hashes; for
        // codMod 2 and codOpcao 5 it gives 7*31+2 = 219, then 219*31+5 = 6794.
        int hash = 7;
        hash = 31 * hash + this.codMod;
        hash = 31 * hash + this.codOpcao;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
        // OpcaoVO, even when both codes match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final OpcaoVO other = (OpcaoVO) obj;
        if (this.codMod != other.codMod) {
            return false;
        }
        if (this.codOpcao != other.codOpcao) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Leaves out the flags and the other texts, so two objects can print the same line and
        // still differ.
        return "OpcaoVO{" + "codMod=" + codMod + ", codOpcao=" + codOpcao + ", descricao=" + descricao + '}';
    }
}
