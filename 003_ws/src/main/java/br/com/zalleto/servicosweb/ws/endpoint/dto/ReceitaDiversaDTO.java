/*
 * Carries the fields of a receita diversa as a mutable bean. Each field starts as null or false
 * and is filled through a setter. Each getter returns the stored value unchanged, except
 * getDesdobros, which replaces a missing list with an empty one. Two String fields carry a Jackson
 * @JsonFormat with a yyyy-MM-dd pattern, but the class itself keeps whatever text it is given and
 * checks no dates. The nested contribuinte and desdobros values are held by reference, so a caller
 * that keeps those objects sees later changes to them.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import br.com.zalleto.servicosweb.enums.empresas.TipoParcelamento;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also walks the ContribuinteDTO, the TipoParcelamento value and
 * the desdobro list it references.
 */
public class ReceitaDiversaDTO implements Serializable {

    private BigDecimal quantidade;

    /**
     * The field is a String, so the class keeps the text as given; the pattern states the expected
     * form of a four-digit year, two-digit month and two-digit day.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private String dataVencimento;

    private String classificacaoReceita;

    private ContribuinteDTO contribuinte;

    private String mensagem;

    private String tipoLancamento;

    private Integer modulo;

    private String cadastro;

    private BigDecimal valorUnitario;

    private Integer parcelas;

    /**
     * Both flags are primitives, so an unset parcelar or emiteUnica reads as false, while the
     * Integer parcelas reads as null until set.
     */
    private boolean parcelar;

    private boolean emiteUnica;

    private TipoParcelamento tipoParcelamento;

    /**
     * This field gets the same string-only handling as dataVencimento, with no date check here.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private String vencimentoCotaUnica;

    private BigDecimal descontoParcelaUnica;

    /**
     * This stays null until setDesdobros is called, and readers go through getDesdobros, which
     * hides the null.
     */
    private List<ReceitaDiversaDesdobroDTO> desdobros;

    public BigDecimal getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public String getClassificacaoReceita() {
        return classificacaoReceita;
    }

    public void setClassificacaoReceita(String classificacaoReceita) {
        this.classificacaoReceita = classificacaoReceita;
    }

    public ContribuinteDTO getContribuinte() {
        return contribuinte;
    }

    public void setContribuinte(ContribuinteDTO contribuinte) {
        this.contribuinte = contribuinte;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getTipoLancamento() {
        return tipoLancamento;
    }

    public void setTipoLancamento(String tipoLancamento) {
        this.tipoLancamento = tipoLancamento;
    }

    public Integer getModulo() {
        return modulo;
    }

    public void setModulo(Integer modulo) {
        this.modulo = modulo;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public BigDecimal getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(BigDecimal valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public Integer getParcelas() {
        return parcelas;
    }

    public void setParcelas(Integer parcelas) {
        this.parcelas = parcelas;
    }

    public boolean isParcelar() {
        return parcelar;
    }

    public void setParcelar(boolean parcelar) {
        this.parcelar = parcelar;
    }

    public boolean isEmiteUnica() {
        return emiteUnica;
    }

    public void setEmiteUnica(boolean emiteUnica) {
        this.emiteUnica = emiteUnica;
    }

    public TipoParcelamento getTipoParcelamento() {
        return tipoParcelamento;
    }

    public void setTipoParcelamento(TipoParcelamento tipoParcelamento) {
        this.tipoParcelamento = tipoParcelamento;
    }

    public String getVencimentoCotaUnica() {
        return vencimentoCotaUnica;
    }

    public void setVencimentoCotaUnica(String vencimentoCotaUnica) {
        this.vencimentoCotaUnica = vencimentoCotaUnica;
    }

    public BigDecimal getDescontoParcelaUnica() {
        return descontoParcelaUnica;
    }

    public void setDescontoParcelaUnica(BigDecimal descontoParcelaUnica) {
        this.descontoParcelaUnica = descontoParcelaUnica;
    }

    /**
     * When no list was set, each call builds a new empty ArrayList that is not stored, so items
     * added to it are lost and two calls return different lists. Once a list is set, the same
     * instance comes back and changes to it show in this DTO.
     */
    public List<ReceitaDiversaDesdobroDTO> getDesdobros() {
        return desdobros == null ? new ArrayList<>() : desdobros;
    }

    /**
     * This stores the caller's list by reference, null included, and passing null brings back the
     * empty-list result of getDesdobros.
     */
    public void setDesdobros(List<ReceitaDiversaDesdobroDTO> desdobros) {
        this.desdobros = desdobros;
    }

}
