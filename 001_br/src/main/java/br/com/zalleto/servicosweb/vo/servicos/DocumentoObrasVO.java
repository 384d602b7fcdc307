/*
 * Carries the values of one document record in groups: request identifiers and emission data, a
 * registration number, owner and promissory party, property address and subdivision location,
 * areas, assessed values, and two lists. The 35-argument constructor fills every field except the
 * three areas and the two lists, which stay null until their setters are called. Besides the cast
 * of the emission time in the constructor, each member only reads or writes a single field. No
 * value is checked, converted or derived from another field.
 */
package br.com.zalleto.servicosweb.vo.servicos;

import br.com.zalleto.servicosweb.persistence.geral.GrObrasConstr;

import java.math.BigDecimal;
import java.sql.Time;
import java.util.Date;
import java.util.List;

/**
 * Does not override equals or hashCode, so two instances with identical values are still unequal
 * and hash apart. It is also not Serializable, unlike OpcaoVO.
 */
public class DocumentoObrasVO {

    // DOCREQUERIMENTO
    private Integer codigo;
    /**
     * All codes are Integer wrappers and may be null, because nothing here checks them; unboxing
     * one in caller code, as in int x = getExercicio(), throws NullPointerException when it is
     * null.
     */
    private Integer exercicio;
    private Integer modulo;
    private Integer exercicioObra;
    private Integer codigoObra;
    private String cadastro;
    /**
     * The Date and Time fields keep the caller's mutable objects, and nothing checks that
     * datavalidade falls after dataemissao.
     */
    private Date dataemissao;
    private Time horaemissao;
    private Date datavalidade;
    private String finalidade;
    private String texto;
    private String validador;
    private String tipoDocumento;

    // IMOVEL
    private String matricula;

    // PROPRIETARIO
    private String proprietarioNome;
    private String proprietarioCpfCnpj;

    // COMPROMISSARIO
    private String compromissarioNome;
    private String compromissarioCpfCnpj;

    // LOCALIZACAO
    private String logradouroImovel;
    private String numeroImovel;
    private String bairroImovel;
    private String complementoImovel;
    private String cepImovel;
    private String setorImovel;
    private String quadraImovel;
    private String loteImovel;
    private String unidadeImovel;

    // LOTEAMENTO
    private String loteamentoNome;
    private String loteamentoSetor;
    private String loteamentoQuadra;
    private String loteamentoLote;
    private String loteamentoUnidade;

    // TERRENO
    private BigDecimal areaTerritorial;

    // EDIFICACAO
    private BigDecimal areaEdifUnidade;
    /**
     * Areas use BigDecimal while the assessed values below use Double. Nothing links areaEdifTotal
     * to areaEdifUnidade, so each holds exactly what its setter received.
     */
    private BigDecimal areaEdifTotal;

    // VALORES
    private Double valorVenalTerritorial;
    /**
     * The three assessed values are stored as passed, and no code sums them. A territorial value
     * of 100.0 and a building value of 250.0 can sit next to a total of 0.0 if the caller supplies
     * it.
     */
    private Double valorVenalEdificacao;
    private Double valorVenalTotal;

    /**
     * Both lists start null, because the constructor never assigns them. Callers must call
     * setConstrucoes or setCaracteristicas before iterating, or the loop throws
     * NullPointerException.
     */
    private List<GrObrasConstr> construcoes;
    /**
     * CaracteristicasObra has no import, so it must resolve from this same package.
     */
    private List<CaracteristicasObra> caracteristicas;

    /**
     * Arguments are purely positional, and long runs of them share a type: 24 of the 35 are
     * String, and the three values are Double. Swapping two neighbours, such as setorImovel and
     * quadraImovel, still compiles and silently stores each value in the wrong field. Any change
     * to this signature must be matched at every call site.
     */
    public DocumentoObrasVO(Integer codigo, Integer exercicio, Integer modulo, Integer exercicioObra,
            Integer codigoObra, String cadastro,
            Date dataemissao, Object horaemissao, Date datavalidade, String finalidade, String texto,
            String validador, String tipoDocumento, String matricula, String proprietarioNome,
            String proprietarioCpfCnpj, String compromissarioNome, String compromissarioCpfCnpj,
            String logradouroImovel, String numeroImovel, String bairroImovel, String complementoImovel,
            String cepImovel, String setorImovel, String quadraImovel, String loteImovel, String unidadeImovel,
            String loteamentoNome, String loteamentoSetor, String loteamentoQuadra, String loteamentoLote,
            String loteamentoUnidade, Double valorVenalTerritorial, Double valorVenalEdificacao,
            Double valorVenalTotal) {

        this.codigo = codigo;
        this.exercicio = exercicio;
        this.modulo = modulo;
        this.exercicioObra = exercicioObra;
        this.codigoObra = codigoObra;
        this.cadastro = cadastro;
        this.dataemissao = dataemissao;
        // The time arrives as Object and is cast here. null passes through, and a java.sql.Time or
        // a subclass is accepted. A plain java.util.Date, String or any other type throws
        // ClassCastException, which stops the whole construction.
        this.horaemissao = (Time) horaemissao;
        this.datavalidade = datavalidade;
        this.finalidade = finalidade;
        this.texto = texto;
        this.validador = validador;
        this.tipoDocumento = tipoDocumento;
        this.matricula = matricula;
        this.proprietarioNome = proprietarioNome;
        this.proprietarioCpfCnpj = proprietarioCpfCnpj;
        this.compromissarioNome = compromissarioNome;
        this.compromissarioCpfCnpj = compromissarioCpfCnpj;
        this.logradouroImovel = logradouroImovel;
        this.numeroImovel = numeroImovel;
        this.bairroImovel = bairroImovel;
        this.complementoImovel = complementoImovel;
        this.cepImovel = cepImovel;
        this.setorImovel = setorImovel;
        this.quadraImovel = quadraImovel;
        this.loteImovel = loteImovel;
        this.unidadeImovel = unidadeImovel;
        this.loteamentoNome = loteamentoNome;
        this.loteamentoSetor = loteamentoSetor;
        this.loteamentoQuadra = loteamentoQuadra;
        this.loteamentoLote = loteamentoLote;
        this.loteamentoUnidade = loteamentoUnidade;
        // These are the last assignments. areaTerritorial, areaEdifUnidade, areaEdifTotal,
        // construcoes and caracteristicas keep their null defaults after construction.
        this.valorVenalTerritorial = valorVenalTerritorial;
        this.valorVenalEdificacao = valorVenalEdificacao;
        this.valorVenalTotal = valorVenalTotal;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getExercicio() {
        return exercicio;
    }

    public void setExercicio(Integer exercicio) {
        this.exercicio = exercicio;
    }

    public Integer getModulo() {
        return modulo;
    }

    public void setModulo(Integer modulo) {
        this.modulo = modulo;
    }

    public Integer getExercicioObra() {
        return exercicioObra;
    }

    public void setExercicioObra(Integer exercicioObra) {
        this.exercicioObra = exercicioObra;
    }

    public Integer getCodigoObra() {
        return codigoObra;
    }

    public void setCodigoObra(Integer codigoObra) {
        this.codigoObra = codigoObra;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public Date getDataemissao() {
        return dataemissao;
    }

    public void setDataemissao(Date dataemissao) {
        this.dataemissao = dataemissao;
    }

    /**
     * Returns the stored Time itself, so calling setTime on the result changes this object's
     * emission time as well.
     */
    public Time getHoraemissao() {
        return horaemissao;
    }

    /**
     * The setter accepts Time directly, so unlike the constructor it needs no cast and cannot
     * throw.
     */
    public void setHoraemissao(Time horaemissao) {
        this.horaemissao = horaemissao;
    }

    public Date getDatavalidade() {
        return datavalidade;
    }

    public void setDatavalidade(Date datavalidade) {
        this.datavalidade = datavalidade;
    }

    public String getFinalidade() {
        return finalidade;
    }

    public void setFinalidade(String finalidade) {
        this.finalidade = finalidade;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public String getValidador() {
        return validador;
    }

    public void setValidador(String validador) {
        this.validador = validador;
    }

    public String getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(String tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getProprietarioNome() {
        return proprietarioNome;
    }

    public void setProprietarioNome(String proprietarioNome) {
        this.proprietarioNome = proprietarioNome;
    }

    public String getProprietarioCpfCnpj() {
        return proprietarioCpfCnpj;
    }

    public void setProprietarioCpfCnpj(String proprietarioCpfCnpj) {
        this.proprietarioCpfCnpj = proprietarioCpfCnpj;
    }

    public String getCompromissarioNome() {
        return compromissarioNome;
    }

    public void setCompromissarioNome(String compromissarioNome) {
        this.compromissarioNome = compromissarioNome;
    }

    public String getCompromissarioCpfCnpj() {
        return compromissarioCpfCnpj;
    }

    public void setCompromissarioCpfCnpj(String compromissarioCpfCnpj) {
        this.compromissarioCpfCnpj = compromissarioCpfCnpj;
    }

    public String getLogradouroImovel() {
        return logradouroImovel;
    }

    public void setLogradouroImovel(String logradouroImovel) {
        this.logradouroImovel = logradouroImovel;
    }

    public String getNumeroImovel() {
        return numeroImovel;
    }

    public void setNumeroImovel(String numeroImovel) {
        this.numeroImovel = numeroImovel;
    }

    public String getBairroImovel() {
        return bairroImovel;
    }

    public void setBairroImovel(String bairroImovel) {
        this.bairroImovel = bairroImovel;
    }

    public String getComplementoImovel() {
        return complementoImovel;
    }

    public void setComplementoImovel(String complementoImovel) {
        this.complementoImovel = complementoImovel;
    }

    public String getCepImovel() {
        return cepImovel;
    }

    public void setCepImovel(String cepImovel) {
        this.cepImovel = cepImovel;
    }

    public String getSetorImovel() {
        return setorImovel;
    }

    public void setSetorImovel(String setorImovel) {
        this.setorImovel = setorImovel;
    }

    public String getQuadraImovel() {
        return quadraImovel;
    }

    public void setQuadraImovel(String quadraImovel) {
        this.quadraImovel = quadraImovel;
    }

    public String getLoteImovel() {
        return loteImovel;
    }

    public void setLoteImovel(String loteImovel) {
        this.loteImovel = loteImovel;
    }

    public String getUnidadeImovel() {
        return unidadeImovel;
    }

    public void setUnidadeImovel(String unidadeImovel) {
        this.unidadeImovel = unidadeImovel;
    }

    public String getLoteamentoNome() {
        return loteamentoNome;
    }

    public void setLoteamentoNome(String loteamentoNome) {
        this.loteamentoNome = loteamentoNome;
    }

    public String getLoteamentoSetor() {
        return loteamentoSetor;
    }

    public void setLoteamentoSetor(String loteamentoSetor) {
        this.loteamentoSetor = loteamentoSetor;
    }

    public String getLoteamentoQuadra() {
        return loteamentoQuadra;
    }

    public void setLoteamentoQuadra(String loteamentoQuadra) {
        this.loteamentoQuadra = loteamentoQuadra;
    }

    public String getLoteamentoLote() {
        return loteamentoLote;
    }

    public void setLoteamentoLote(String loteamentoLote) {
        this.loteamentoLote = loteamentoLote;
    }

    public String getLoteamentoUnidade() {
        return loteamentoUnidade;
    }

    public void setLoteamentoUnidade(String loteamentoUnidade) {
        this.loteamentoUnidade = loteamentoUnidade;
    }

    /**
     * Reachable only through setAreaTerritorial, because the constructor has no area parameters;
     * until then this returns null.
     */
    public BigDecimal getAreaTerritorial() {
        return areaTerritorial;
    }

    public void setAreaTerritorial(BigDecimal areaTerritorial) {
        this.areaTerritorial = areaTerritorial;
    }

    public BigDecimal getAreaEdifUnidade() {
        return areaEdifUnidade;
    }

    /**
     * Stores the given BigDecimal without checking its scale or sign.
     */
    public void setAreaEdifUnidade(BigDecimal areaEdifUnidade) {
        this.areaEdifUnidade = areaEdifUnidade;
    }

    public BigDecimal getAreaEdifTotal() {
        return areaEdifTotal;
    }

    /**
     * Independent of setAreaEdifUnidade: setting one never updates the other.
     */
    public void setAreaEdifTotal(BigDecimal areaEdifTotal) {
        this.areaEdifTotal = areaEdifTotal;
    }

    /**
     * Returns the boxed Double, which may be null; comparing two of these with == checks identity,
     * not numeric value.
     */
    public Double getValorVenalTerritorial() {
        return valorVenalTerritorial;
    }

    public void setValorVenalTerritorial(Double valorVenalTerritorial) {
        this.valorVenalTerritorial = valorVenalTerritorial;
    }

    public Double getValorVenalEdificacao() {
        return valorVenalEdificacao;
    }

    public void setValorVenalEdificacao(Double valorVenalEdificacao) {
        this.valorVenalEdificacao = valorVenalEdificacao;
    }

    public Double getValorVenalTotal() {
        return valorVenalTotal;
    }

    public void setValorVenalTotal(Double valorVenalTotal) {
        this.valorVenalTotal = valorVenalTotal;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's
     * contents.
     */
    public List<GrObrasConstr> getConstrucoes() {
        return construcoes;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * to that list show up here too.
     */
    public void setConstrucoes(List<GrObrasConstr> construcoes) {
        this.construcoes = construcoes;
    }

    /**
     * Returns null until setCaracteristicas has been called, because no constructor sets this
     * list.
     */
    public List<CaracteristicasObra> getCaracteristicas() {
        return caracteristicas;
    }

    /**
     * Like setConstrucoes, this keeps the caller's list reference, and null is accepted.
     */
    public void setCaracteristicas(List<CaracteristicasObra> caracteristicas) {
        this.caracteristicas = caracteristicas;
    }

}
