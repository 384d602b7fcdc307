/*
 * Carries one registration within a module for a company: the key fields codEmp, codModulo, modulo
 * and cadastro, a display name, and two groups of plain string fields for a contributor and a
 * beneficiary with their addresses. Identity comes only from the four key fields, which equals and
 * hashCode both use. Two instances with different names or addresses therefore still compare equal
 * and hash alike. Besides getters and setters, a masked-name accessor and an address builder
 * derive display text from the stored fields without changing them.
 */
package br.com.zalleto.servicosweb.vo.geral;

import br.com.zalleto.util.Formatacao;

import java.io.Serializable;

public class CadastroModuloVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Numeric key parts. As primitives they hold 0 when never set, and that 0 takes part in equals
     * and hashCode like any other value.
     */
    private int codEmp;
    private int codModulo;
    /**
     * String key parts. Null is allowed: it equals only another null in equals and adds 0 to the
     * hash.
     */
    private String modulo;
    private String cadastro;
    /**
     * Display name, outside identity. The stored value stays unmasked; getNomeMask derives the
     * masked form on each call.
     */
    private String nome;
    /**
     * Contributor fields, stored as given. getEnderecoCompleto combines the street, number and
     * complement among them.
     */
    private String contribuinteCodigo;
    private String contribuinteNome;
    private String contribuinteCnpjCpf;
    private String contribuinteTipoLogra;
    private String contribuinteTituloLogra;
    private String contribuinteLogradouro;
    private String contribuinteNumero;
    private String contribuinteComplemento;
    private String contribuinteBairro;
    private String contribuinteMunicipio;
    private String contribuinteUf;
    private String contribuinteTelefone;
    private String contribuinteCEP;

    /**
     * Beneficiary fields, stored and returned exactly as set, with no formatting or validation.
     */
    private String beneficiarioCnpj;
    private String beneficiarioNome;
    private String beneficiarioLogra;
    private String beneficiarioMunicipio;
    private String beneficiarioComplemento;
    private String beneficiarioBairro;
    private String beneficiarioUf;
    private String beneficiarioCep;

    public int getCodEmp() {
        return codEmp;
    }

    public void setCodEmp(int codEmp) {
        this.codEmp = codEmp;
    }

    public int getCodModulo() {
        return codModulo;
    }

    public void setCodModulo(int codModulo) {
        this.codModulo = codModulo;
    }

    public String getModulo() {
        return modulo;
    }

    public void setModulo(String modulo) {
        this.modulo = modulo;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public String getNome() {
        return nome;
    }

    /**
     * Computes the masked name from the current nome through Formatacao.mascararNome on every
     * call, so a later setNome is reflected at once and getNome keeps returning the full value.
     */
    public String getNomeMask() {
        return Formatacao.mascararNome(nome);
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    /**
     * Código do contribuinte responsável no Módulo
     */
    public String getContribuinteCodigo() {
        return contribuinteCodigo;
    }

    public void setContribuinteCodigo(String contribuinteCodigo) {
        this.contribuinteCodigo = contribuinteCodigo;
    }

    /**
     * Nome do contribuinte responsável no Módulo
     */
    public String getContribuinteNome() {
        return contribuinteNome;
    }

    public void setContribuinteNome(String contribuinteNome) {
        this.contribuinteNome = contribuinteNome;
    }

    public String getContribuinteCnpjCpf() {
        return contribuinteCnpjCpf;
    }

    public void setContribuinteCnpjCpf(String contribuinteCnpjCpf) {
        this.contribuinteCnpjCpf = contribuinteCnpjCpf;
    }

    public String getContribuinteLogradouro() {
        return contribuinteLogradouro;
    }

    public void setContribuinteLogradouro(String contribuinteLogradouro) {
        this.contribuinteLogradouro = contribuinteLogradouro;
    }

    public String getContribuinteBairro() {
        return contribuinteBairro;
    }

    public void setContribuinteBairro(String contribuinteBairro) {
        this.contribuinteBairro = contribuinteBairro;
    }

    public String getContribuinteMunicipio() {
        return contribuinteMunicipio;
    }

    public void setContribuinteMunicipio(String contribuinteMunicipio) {
        this.contribuinteMunicipio = contribuinteMunicipio;
    }

    public String getContribuinteUf() {
        return contribuinteUf;
    }

    public void setContribuinteUf(String contribuinteUf) {
        this.contribuinteUf = contribuinteUf;
    }

    public String getContribuinteNumero() {
        return contribuinteNumero;
    }

    public void setContribuinteNumero(String contribuinteNumero) {
        this.contribuinteNumero = contribuinteNumero;
    }

    public String getContribuinteComplemento() {
        return contribuinteComplemento;
    }

    public void setContribuinteComplemento(String contribuinteComplemento) {
        this.contribuinteComplemento = contribuinteComplemento;
    }

    public String getContribuinteTelefone() {
        return contribuinteTelefone;
    }

    public void setContribuinteTelefone(String contribuinteTelefone) {
        this.contribuinteTelefone = contribuinteTelefone;
    }

    public String getContribuinteCEP() {
        return contribuinteCEP;
    }

    public void setContribuinteCEP(String contribuinteCEP) {
        this.contribuinteCEP = contribuinteCEP;
    }

    public String getContribuinteTipoLogra() {
        return contribuinteTipoLogra;
    }

    public void setContribuinteTipoLogra(String contribuinteTipoLogra) {
        this.contribuinteTipoLogra = contribuinteTipoLogra;
    }

    public String getContribuinteTituloLogra() {
        return contribuinteTituloLogra;
    }

    public void setContribuinteTituloLogra(String contribuinteTituloLogra) {
        this.contribuinteTituloLogra = contribuinteTituloLogra;
    }

    public String getBeneficiarioCnpj() {
        return beneficiarioCnpj;
    }

    public void setBeneficiarioCnpj(String beneficiarioCnpj) {
        this.beneficiarioCnpj = beneficiarioCnpj;
    }

    public String getBeneficiarioNome() {
        return beneficiarioNome;
    }

    public void setBeneficiarioNome(String beneficiarioNome) {
        this.beneficiarioNome = beneficiarioNome;
    }

    public String getBeneficiarioLogra() {
        return beneficiarioLogra;
    }

    public void setBeneficiarioLogra(String beneficiarioLogra) {
        this.beneficiarioLogra = beneficiarioLogra;
    }

    public String getBeneficiarioMunicipio() {
        return beneficiarioMunicipio;
    }

    public void setBeneficiarioMunicipioo(String beneficiarioMunicipio) {
        this.beneficiarioMunicipio = beneficiarioMunicipio;
    }

    public String getBeneficiarioComplemento() {
        return beneficiarioComplemento;
    }

    public void setBeneficiarioComplemento(String beneficiarioComplemento) {
        this.beneficiarioComplemento = beneficiarioComplemento;
    }

    public String getBeneficiarioBairro() {
        return beneficiarioBairro;
    }

    public void setBeneficiarioBairro(String beneficiarioBairro) {
        this.beneficiarioBairro = beneficiarioBairro;
    }

    public String getBeneficiarioUf() {
        return beneficiarioUf;
    }

    public void setBeneficiarioUf(String beneficiarioUf) {
        this.beneficiarioUf = beneficiarioUf;
    }

    public String getBeneficiarioCep() {
        return beneficiarioCep;
    }

    public void setBeneficiarioCep(String beneficiarioCep) {
        this.beneficiarioCep = beneficiarioCep;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal objects always hash alike.
        // Worked case: codEmp 1, codModulo 2, with null modulo and cadastro, gives 7, then 61*7+1
        // = 428, then 61*428+2 = 26110, then 61*26110 = 1592710, then 61*1592710 = 97155310.
        int hash = 7;
        hash = 61 * hash + this.codEmp;
        hash = 61 * hash + this.codModulo;
        hash = 61 * hash + (this.modulo != null ? this.modulo.hashCode() : 0);
        hash = 61 * hash + (this.cadastro != null ? this.cadastro.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares exact classes, so an instance of a subclass is never equal to a plain
        // CadastroModuloVO, even with the same key.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final CadastroModuloVO other = (CadastroModuloVO) obj;
        if (this.codEmp != other.codEmp) {
            return false;
        }
        if (this.codModulo != other.codModulo) {
            return false;
        }
        // Null-tolerant check: two null modulo values match, while a null and a non-null never do.
        if ((this.modulo == null) ? (other.modulo != null) : !this.modulo.equals(other.modulo)) {
            return false;
        }
        return (this.cadastro == null) ? (other.cadastro == null) : this.cadastro.equals(other.cadastro);
    }

    @Override
    public String toString() {
        // Shows the key fields and nome as stored, not the masked form. Contributor and
        // beneficiary fields are left out.
        return "CadastroModuloVO{" + "codEmp=" + codEmp + ", codModulo=" + codModulo + ", modulo=" + modulo + ", cadastro=" + cadastro + ", nome=" + nome + '}';
    }

    public String getEnderecoCompleto() {
        // Joins street, number and complement with fixed separators. For example, street X, number
        // 10 and complement B give "X, 10 - B". The separators appear even when a part is empty,
        // and string concatenation writes a null part as the word null.
        return getContribuinteLogradouro() + ", " + getContribuinteNumero() + " - " + getContribuinteComplemento();
    }

}
