/*
 * Holds one request record as a plain bean: identifiers, current status, two dates, a nested
 * company and eight child lists. Callers fill it through setters and read it through getters.
 * Jackson turns the two Date fields into formatted strings, and toString renders every field,
 * nested objects and lists included. No method validates input or requires an order of calls, and
 * every field starts as null until it is set.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.ws.endpoint.dto.StatusSolicitacao;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SolicitacaoDTO implements Serializable {
    private Long id;
    private String cnpj;
    private String protocoloRedesim;
    private String protocoloJunta;
    /**
     * Stored as a Short code. SolicitacaoUnidadeDTO carries its unit type as a TipoUnidadeDTO
     * object instead, and nothing in either class keeps the two in step.
     */
    private Short tipoUnidade;
    /**
     * Holds only the current status; the history sits in statusList. Nothing here makes this value
     * match any entry of that list.
     */
    private StatusSolicitacao status;
    /**
     * Jackson writes and reads this date as text in the pattern yyyy-MM-dd'T'HH:mm:ss.
     * Milliseconds are dropped, and the text carries no zone offset, so the time shown depends on
     * the zone the mapper is configured with. Input in another layout fails to parse.
     */
    @JsonFormat(shape= JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss")
    private Date dataStatus;
    private EmpresasSolicitacaoTipo tipoSolicitacao;
    private Integer codFluxo;
    private String dbeRecibo;
    private String dbeId;
    /**
     * Uses the same pattern as dataStatus, so both dates share one JSON text form and lose
     * milliseconds the same way.
     */
    @JsonFormat(shape= JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss")
    private Date dataSolicitacao;
    private Long codigoSolicitacao;

    private EmpresaDTO empresa;
    /**
     * Each child list stays null until its setter is called, so callers must check for null before
     * iterating. Getters return the stored list itself, so adding to or removing from it changes
     * this object.
     */
    private List<SolicitacaoEnderecoDTO> enderecos;
    private List<SolicitacaoLicencaDTO> licencas;
    private List<SolicitacaoStatusDTO> statusList;
    private List<SolicitacaoAtividadeDTO> atividades;
    private List<SolicitacaoEventoDTO> eventos;
    private List<SolicitacaoPessoaDTO> pessoas;
    private List<SolicitacaoFormaAtuacaoDTO> formasAtuacao;
    private List<SolicitacaoUnidadeDTO> unidades;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getProtocoloRedesim() {
        return protocoloRedesim;
    }

    public void setProtocoloRedesim(String protocoloRedesim) {
        this.protocoloRedesim = protocoloRedesim;
    }

    public String getProtocoloJunta() {
        return protocoloJunta;
    }

    public void setProtocoloJunta(String protocoloJunta) {
        this.protocoloJunta = protocoloJunta;
    }

    public Short getTipoUnidade() {
        return tipoUnidade;
    }

    public void setTipoUnidade(Short tipoUnidade) {
        this.tipoUnidade = tipoUnidade;
    }

    public StatusSolicitacao getStatus() {
        return status;
    }

    public void setStatus(StatusSolicitacao status) {
        this.status = status;
    }

    public Date getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(Date dataStatus) {
        this.dataStatus = dataStatus;
    }

    public EmpresasSolicitacaoTipo getTipoSolicitacao() {
        return tipoSolicitacao;
    }

    public void setTipoSolicitacao(EmpresasSolicitacaoTipo tipoSolicitacao) {
        this.tipoSolicitacao = tipoSolicitacao;
    }

    public Integer getCodFluxo() {
        return codFluxo;
    }

    public void setCodFluxo(Integer codFluxo) {
        this.codFluxo = codFluxo;
    }

    public String getDbeRecibo() {
        return dbeRecibo;
    }

    public void setDbeRecibo(String dbeRecibo) {
        this.dbeRecibo = dbeRecibo;
    }

    public String getDbeId() {
        return dbeId;
    }

    public void setDbeId(String dbeId) {
        this.dbeId = dbeId;
    }

    public Date getDataSolicitacao() {
        return dataSolicitacao;
    }

    public void setDataSolicitacao(Date dataSolicitacao) {
        this.dataSolicitacao = dataSolicitacao;
    }

    public Long getCodigoSolicitacao() {
        return codigoSolicitacao;
    }

    public void setCodigoSolicitacao(Long codigoSolicitacao) {
        this.codigoSolicitacao = codigoSolicitacao;
    }

    public EmpresaDTO getEmpresa() {
        return empresa;
    }

    public void setEmpresa(EmpresaDTO empresa) {
        this.empresa = empresa;
    }

    public List<SolicitacaoEnderecoDTO> getEnderecos() {
        return enderecos;
    }

    public void setEnderecos(List<SolicitacaoEnderecoDTO> enderecos) {
        this.enderecos = enderecos;
    }

    public List<SolicitacaoLicencaDTO> getLicencas() {
        return licencas;
    }

    public void setLicencas(List<SolicitacaoLicencaDTO> licencas) {
        this.licencas = licencas;
    }

    public List<SolicitacaoStatusDTO> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<SolicitacaoStatusDTO> statusList) {
        this.statusList = statusList;
    }

    public List<SolicitacaoAtividadeDTO> getAtividades() {
        return atividades;
    }

    public void setAtividades(List<SolicitacaoAtividadeDTO> atividades) {
        this.atividades = atividades;
    }

    public List<SolicitacaoEventoDTO> getEventos() {
        return eventos;
    }

    public void setEventos(List<SolicitacaoEventoDTO> eventos) {
        this.eventos = eventos;
    }

    public List<SolicitacaoPessoaDTO> getPessoas() {
        return pessoas;
    }

    public void setPessoas(List<SolicitacaoPessoaDTO> pessoas) {
        this.pessoas = pessoas;
    }

    public List<SolicitacaoFormaAtuacaoDTO> getFormasAtuacao() {
        return formasAtuacao;
    }

    public void setFormasAtuacao(List<SolicitacaoFormaAtuacaoDTO> formasAtuacao) {
        this.formasAtuacao = formasAtuacao;
    }

    public List<SolicitacaoUnidadeDTO> getUnidades() {
        return unidades;
    }

    public void setUnidades(List<SolicitacaoUnidadeDTO> unidades) {
        this.unidades = unidades;
    }

    /**
     * Builds a one-line dump by concatenation. String fields are wrapped in single quotes and the
     * other fields are not, so with id 5 and cnpj "12" the output begins SolicitacaoDTO{id=5,
     * cnpj='12'. A null string prints as 'null' inside quotes. Nested objects and lists print
     * through their own toString, and the cnpj appears exactly as stored.
     */
    @Override
    public String toString() {
        return "SolicitacaoDTO{" +
                "id=" + id +
                ", cnpj='" + cnpj + '\'' +
                ", protocoloRedesim='" + protocoloRedesim + '\'' +
                ", protocoloJunta='" + protocoloJunta + '\'' +
                ", tipoUnidade=" + tipoUnidade +
                ", status=" + status +
                ", dataStatus=" + dataStatus +
                ", tipoSolicitacao=" + tipoSolicitacao +
                ", codFluxo=" + codFluxo +
                ", dbeRecibo='" + dbeRecibo + '\'' +
                ", dbeId='" + dbeId + '\'' +
                ", dataSolicitacao=" + dataSolicitacao +
                ", codigoSolicitacao=" + codigoSolicitacao +
                ", empresa=" + empresa +
                ", enderecos=" + enderecos +
                ", licencas=" + licencas +
                ", statusList=" + statusList +
                ", atividades=" + atividades +
                ", eventos=" + eventos +
                ", pessoas=" + pessoas +
                ", formasAtuacao=" + formasAtuacao +
                ", unidades=" + unidades +
                '}';
    }
}
