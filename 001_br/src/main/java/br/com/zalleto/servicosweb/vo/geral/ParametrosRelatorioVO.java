/*
 * Gathers two groups of values. The first is the prefeitura's own: CNPJ, department, a one-line
 * address, logo, name, and its address split into parts. The second describes one register entry:
 * cadastro, inscrição, CPF/CNPJ, name, and an address broken down to setor, quadra, lote, unidade
 * and loteamento parts. The three constructors fill different subsets, and the third chains to the
 * second. titulo, tituloDemonstrativo and cpfCnpjSacado are set by no constructor and stay null
 * until their setters run. Every field is mutable and unchecked, so a report prints exactly what
 * was stored.
 */
package br.com.zalleto.servicosweb.vo.geral;

import java.io.Serializable;

/**
 * The data a report prints in its header: the prefeitura's, and those of the register (cadastro)
 * the report is about. Reports read it from the PARAMETROS_RELATORIO parameter.
 */
public class ParametrosRelatorioVO implements Serializable {

    /**
     * Kept fixed so that serialized forms stay compatible across changes to the class; a different
     * value makes Java reject earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These first five fields, from cnpjPrefeitura to nomePrefeitura, are the only ones every
     * constructor fills, and in the same leading argument order.
     */
    private String cnpjPrefeitura;
    private String deptoPrefeitura;
    /**
     * This one-line address sits beside logradouroPrefeitura, numeroPrefeitura, bairroPrefeitura
     * and cepPrefeitura, and nothing keeps them in step. The second and third constructors fill
     * only this line and leave the split parts null.
     */
    private String enderecoPrefeitura;
    /**
     * The logo bytes are kept by reference and returned as the same array. Since the class is
     * Serializable, the whole array is written out with every serialized instance.
     */
    private byte[] logoPrefeitura;
    private String nomePrefeitura;
    /**
     * From cidadePrefeitura to cepPrefeitura, these fields are filled only by the first
     * constructor. With the other two they stay null unless set afterwards.
     */
    private String cidadePrefeitura;
    private String ufPrefeitura;
    private String fonePrefeitura;
    private String logradouroPrefeitura;
    private String numeroPrefeitura;
    private String bairroPrefeitura;
    private String cepPrefeitura;
    /**
     * Filled only by the first constructor; the second and third leave it null.
     */
    private String rotuloInscricao;
    /**
     * Like rotuloInscricao, set only by the first constructor, where it is the last argument.
     */
    private String codigoImovel;
    /**
     * From cadastro to enderecoLoteamentoLote, these fields are filled only by the second and
     * third constructors. An instance built with the first one has them all null.
     */
    private String cadastro;
    private String inscricao;
    private String cpfCnpj;
    /**
     * Kept apart from nomePrefeitura. Both are Strings in the same parameter list of the second
     * constructor, so passing them in the wrong order compiles and prints the prefeitura's name
     * where the entry's name belongs.
     */
    private String nome;
    private String enderecoLogradouro;
    private String enderecoNumero;
    private String enderecoComplemento;
    private String enderecoBairro;
    private String enderecoCep;
    /**
     * Setor, quadra, lote and unidade are text fields stored next to the street address. Nothing
     * relates them to the street parts or checks their format.
     */
    private String enderecoSetor;
    private String enderecoQuadra;
    private String enderecoLote;
    private String enderecoUnidade;
    /**
     * Kept separate from enderecoQuadra and enderecoLote; the constructors fill each pair from its
     * own arguments, the loteamento pair being the last two of the second constructor.
     */
    private String enderecoLoteamentoQuadra;
    private String enderecoLoteamentoLote;
    /**
     * Only the third constructor or the setter fills this field.
     */
    private String enderecoComplementoLote;
    /**
     * No constructor sets titulo, tituloDemonstrativo or cpfCnpjSacado, so code that needs them
     * must call the setters after construction.
     */
    private String titulo;
    private String tituloDemonstrativo;
    private String cpfCnpjSacado;

    /**
     * The first constructor takes fourteen arguments, and its order differs from the field order:
     * rotuloInscricao comes sixth, right after nomePrefeitura. In the second constructor the sixth
     * argument is cadastro. All three constructors have different lengths (14, 20 and 21), so Java
     * picks one by argument count alone, but a misplaced String inside any of them still compiles.
     */
    public ParametrosRelatorioVO(String cnpjPrefeitura, String deptoPrefeitura, String enderecoPrefeitura,
            byte[] logoPrefeitura, String nomePrefeitura, String rotuloInscricao, String cidadePrefeitura,
            String ufPrefeitura, String fonePrefeitura, String logradouroPrefeitura, String numeroPrefeitura,
            String bairroPrefeitura, String cepPrefeitura, String codigoImovel) {
        this.cnpjPrefeitura = cnpjPrefeitura;
        this.deptoPrefeitura = deptoPrefeitura;
        this.enderecoPrefeitura = enderecoPrefeitura;
        this.logoPrefeitura = logoPrefeitura;
        this.nomePrefeitura = nomePrefeitura;
        this.rotuloInscricao = rotuloInscricao;
        this.cidadePrefeitura = cidadePrefeitura;
        this.ufPrefeitura = ufPrefeitura;
        this.fonePrefeitura = fonePrefeitura;
        this.logradouroPrefeitura = logradouroPrefeitura;
        this.numeroPrefeitura = numeroPrefeitura;
        this.bairroPrefeitura = bairroPrefeitura;
        this.cepPrefeitura = cepPrefeitura;
        // Being last, codigoImovel is the argument most easily left off when a call is copied from
        // one of the longer constructors. Since the lengths differ, that would not compile here
        // and would resolve to a different constructor.
        this.codigoImovel = codigoImovel;
    }

    /**
     * Twenty arguments: three Strings, the logo bytes, then sixteen Strings from nomePrefeitura to
     * enderecoLoteamentoLote. It leaves rotuloInscricao, codigoImovel and the prefeitura's city,
     * state, phone and split address null.
     */
    public ParametrosRelatorioVO(String cnpjPrefeitura, String deptoPrefeitura, String enderecoPrefeitura,
            byte[] logoPrefeitura, String nomePrefeitura, String cadastro, String inscricao, String cpfCnpj, String nome,
            String enderecoLogradouro, String enderecoNumero, String enderecoComplemento, String enderecoBairro,
            String enderecoCep, String enderecoSetor, String enderecoQuadra, String enderecoLote, String enderecoUnidade,
            String enderecoLoteamentoQuadra, String enderecoLoteamentoLote) {
        this.cnpjPrefeitura = cnpjPrefeitura;
        this.deptoPrefeitura = deptoPrefeitura;
        this.enderecoPrefeitura = enderecoPrefeitura;
        this.logoPrefeitura = logoPrefeitura;
        this.nomePrefeitura = nomePrefeitura;
        this.cadastro = cadastro;
        this.inscricao = inscricao;
        this.cpfCnpj = cpfCnpj;
        this.nome = nome;
        this.enderecoLogradouro = enderecoLogradouro;
        this.enderecoNumero = enderecoNumero;
        this.enderecoComplemento = enderecoComplemento;
        this.enderecoBairro = enderecoBairro;
        this.enderecoCep = enderecoCep;
        this.enderecoSetor = enderecoSetor;
        this.enderecoQuadra = enderecoQuadra;
        this.enderecoLote = enderecoLote;
        this.enderecoUnidade = enderecoUnidade;
        this.enderecoLoteamentoQuadra = enderecoLoteamentoQuadra;
        this.enderecoLoteamentoLote = enderecoLoteamentoLote;
    }

    public ParametrosRelatorioVO(String cnpjPrefeitura, String deptoPrefeitura, String enderecoPrefeitura,
            byte[] logoPrefeitura, String nomePrefeitura, String cadastro, String inscricao, String cpfCnpj, String nome,
            String enderecoLogradouro, String enderecoNumero, String enderecoComplemento, String enderecoBairro,
            String enderecoCep, String enderecoSetor, String enderecoQuadra, String enderecoLote, String enderecoUnidade,
            String enderecoLoteamentoQuadra, String enderecoLoteamentoLote, String enderecoComplementoLote) {
        // Java requires the this(...) call to be the first statement. So all twenty shared fields
        // are set by the second constructor first, and only then is enderecoComplementoLote added.
        this(cnpjPrefeitura, deptoPrefeitura, enderecoPrefeitura, logoPrefeitura, nomePrefeitura, cadastro, inscricao, cpfCnpj, nome,
                enderecoLogradouro, enderecoNumero, enderecoComplemento, enderecoBairro, enderecoCep, enderecoSetor, enderecoQuadra,
                enderecoLote, enderecoUnidade, enderecoLoteamentoQuadra, enderecoLoteamentoLote);
        this.enderecoComplementoLote = enderecoComplementoLote;
    }

    public String getCnpjPrefeitura() {
        return cnpjPrefeitura;
    }

    public void setCnpjPrefeitura(String cnpjPrefeitura) {
        this.cnpjPrefeitura = cnpjPrefeitura;
    }

    public String getDeptoPrefeitura() {
        return deptoPrefeitura;
    }

    public void setDeptoPrefeitura(String deptoPrefeitura) {
        this.deptoPrefeitura = deptoPrefeitura;
    }

    public String getEnderecoPrefeitura() {
        return enderecoPrefeitura;
    }

    public void setEnderecoPrefeitura(String enderecoPrefeitura) {
        this.enderecoPrefeitura = enderecoPrefeitura;
    }

    /**
     * Returns the stored array itself. Writing into it changes the logo for every later reader of
     * this object.
     */
    public byte[] getLogoPrefeitura() {
        return logoPrefeitura;
    }

    public void setLogoPrefeitura(byte[] logoPrefeitura) {
        this.logoPrefeitura = logoPrefeitura;
    }

    public String getNomePrefeitura() {
        return nomePrefeitura;
    }

    public void setNomePrefeitura(String nomePrefeitura) {
        this.nomePrefeitura = nomePrefeitura;
    }

    public String getCidadePrefeitura() {
        return cidadePrefeitura;
    }

    public void setCidadePrefeitura(String cidadePrefeitura) {
        this.cidadePrefeitura = cidadePrefeitura;
    }

    public String getUfPrefeitura() {
        return ufPrefeitura;
    }

    public void setUfPrefeitura(String ufPrefeitura) {
        this.ufPrefeitura = ufPrefeitura;
    }

    public String getFonePrefeitura() {
        return fonePrefeitura;
    }

    public void setFonePrefeitura(String fonePrefeitura) {
        this.fonePrefeitura = fonePrefeitura;
    }

    public String getLogradouroPrefeitura() {
        return logradouroPrefeitura;
    }

    public void setLogradouroPrefeitura(String logradouroPrefeitura) {
        this.logradouroPrefeitura = logradouroPrefeitura;
    }

    public String getNumeroPrefeitura() {
        return numeroPrefeitura;
    }

    public void setNumeroPrefeitura(String numeroPrefeitura) {
        this.numeroPrefeitura = numeroPrefeitura;
    }

    public String getBairroPrefeitura() {
        return bairroPrefeitura;
    }

    public void setBairroPrefeitura(String bairroPrefeitura) {
        this.bairroPrefeitura = bairroPrefeitura;
    }

    public String getCepPrefeitura() {
        return cepPrefeitura;
    }

    public void setCepPrefeitura(String cepPrefeitura) {
        this.cepPrefeitura = cepPrefeitura;
    }

    /**
     * Null for instances built with the second or third constructor, unless the setter has been
     * called.
     */
    public String getRotuloInscricao() {
        return rotuloInscricao;
    }

    public void setRotuloInscricao(String rotuloInscricao) {
        this.rotuloInscricao = rotuloInscricao;
    }

    /**
     * Null for instances built with the second or third constructor, unless the setter has been
     * called.
     */
    public String getCodigoImovel() {
        return codigoImovel;
    }

    public void setCodigoImovel(String codigoImovel) {
        this.codigoImovel = codigoImovel;
    }

    /**
     * Null for instances built with the first constructor, unless the setter has been called.
     */
    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public String getInscricao() {
        return inscricao;
    }

    public void setInscricao(String inscricao) {
        this.inscricao = inscricao;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    /**
     * Returns the register entry's name, not the prefeitura's, which getNomePrefeitura returns.
     */
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEnderecoLogradouro() {
        return enderecoLogradouro;
    }

    public void setEnderecoLogradouro(String enderecoLogradouro) {
        this.enderecoLogradouro = enderecoLogradouro;
    }

    public String getEnderecoNumero() {
        return enderecoNumero;
    }

    public void setEnderecoNumero(String enderecoNumero) {
        this.enderecoNumero = enderecoNumero;
    }

    public String getEnderecoComplemento() {
        return enderecoComplemento;
    }

    public void setEnderecoComplemento(String enderecoComplemento) {
        this.enderecoComplemento = enderecoComplemento;
    }

    public String getEnderecoBairro() {
        return enderecoBairro;
    }

    public void setEnderecoBairro(String enderecoBairro) {
        this.enderecoBairro = enderecoBairro;
    }

    public String getEnderecoCep() {
        return enderecoCep;
    }

    public void setEnderecoCep(String enderecoCep) {
        this.enderecoCep = enderecoCep;
    }

    public String getEnderecoSetor() {
        return enderecoSetor;
    }

    public void setEnderecoSetor(String enderecoSetor) {
        this.enderecoSetor = enderecoSetor;
    }

    public String getEnderecoQuadra() {
        return enderecoQuadra;
    }

    public void setEnderecoQuadra(String enderecoQuadra) {
        this.enderecoQuadra = enderecoQuadra;
    }

    public String getEnderecoLote() {
        return enderecoLote;
    }

    public void setEnderecoLote(String enderecoLote) {
        this.enderecoLote = enderecoLote;
    }

    public String getEnderecoUnidade() {
        return enderecoUnidade;
    }

    public void setEnderecoUnidade(String enderecoUnidade) {
        this.enderecoUnidade = enderecoUnidade;
    }

    public String getEnderecoLoteamentoQuadra() {
        return enderecoLoteamentoQuadra;
    }

    public void setEnderecoLoteamentoQuadra(String enderecoLoteamentoQuadra) {
        this.enderecoLoteamentoQuadra = enderecoLoteamentoQuadra;
    }

    public String getEnderecoLoteamentoLote() {
        return enderecoLoteamentoLote;
    }

    public void setEnderecoLoteamentoLote(String enderecoLoteamentoLote) {
        this.enderecoLoteamentoLote = enderecoLoteamentoLote;
    }

    /**
     * Null unless the third constructor or the setter provided it.
     */
    public String getEnderecoComplementoLote() {
        return enderecoComplementoLote;
    }

    public void setEnderecoComplementoLote(String enderecoComplementoLote) {
        this.enderecoComplementoLote = enderecoComplementoLote;
    }

    /**
     * Null until setTitulo runs, since no constructor fills it.
     */
    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getTituloDemonstrativo() {
        return tituloDemonstrativo;
    }

    public void setTituloDemonstrativo(String tituloDemonstrativo) {
        this.tituloDemonstrativo = tituloDemonstrativo;
    }

    /**
     * Null until setCpfCnpjSacado runs. It is separate from cpfCnpj, and nothing copies one into
     * the other.
     */
    public String getCpfCnpjSacado() {
        return cpfCnpjSacado;
    }

    public void setCpfCnpjSacado(String cpfCnpjSacado) {
        this.cpfCnpjSacado = cpfCnpjSacado;
    }
}
