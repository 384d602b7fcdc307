/*
 * Holds one licensing request for transfer between layers: its requester, establishment, licences,
 * company and municipal registration data, and a list of status entries, with equality decided by
 * idSolicitacaoLicenca alone. isConcluido and getUltimaSituacao both sort the status list in place
 * and read its first element. That means the list must be set to a non-null value before either is
 * called. The sort also changes the order of that same list object for anyone else holding it.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import br.com.zalleto.servicosweb.enums.viarapida.StatusSolicitacao;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SolicitacaoLicenciamentoDTO implements Serializable {
    
    private Long idSolicitacaoLicenca;
    private SolicitanteDTO solicitante;
    private String protocoloViabilidade;
    private String cnpj;
    /**
     * Status entries. isConcluido and getUltimaSituacao reorder this list in place by
     * SituacaoSolicitacaoDTO's natural ordering, so its order after those calls differs from the
     * order it was set in.
     */
    private List<SituacaoSolicitacaoDTO> situacoesSolicitacao;
    private EstabelecimentoDTO estabelecimento;
    private List<LicencaDTO> licencas;
    private DadosEmpresaDTO dadosEmpresaDTO;
    private DadosInscricaoMunicipalDTO dadosInscricaoMunicipalDTO;
    /**
     * Holds the last result of isConcluido, which overwrites it on every call. A value given
     * through setConcluido therefore lasts only until the next isConcluido.
     */
    private boolean concluido;
    private boolean viabilidade;
    
    public SolicitacaoLicenciamentoDTO() {
        
    }
    
    /**
     * Sets only the identifier and leaves every other field null or false. That is enough for
     * equals and hashCode, since they look at this id only.
     */
    public SolicitacaoLicenciamentoDTO(Long idSolicitacaoLicenca) {
        this.idSolicitacaoLicenca = idSolicitacaoLicenca;
    }

    public Long getIdSolicitacaoLicenca() {
        return idSolicitacaoLicenca;
    }

    public void setIdSolicitacaoLicenca(Long idSolicitacaoLicenca) {
        this.idSolicitacaoLicenca = idSolicitacaoLicenca;
    }

    public SolicitanteDTO getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(SolicitanteDTO solicitante) {
        this.solicitante = solicitante;
    }

    public String getProtocoloViabilidade() {
        return protocoloViabilidade;
    }

    public void setProtocoloViabilidade(String protocoloViabilidade) {
        this.protocoloViabilidade = protocoloViabilidade;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public List<SituacaoSolicitacaoDTO> getSituacoesSolicitacao() {
        return situacoesSolicitacao;
    }

    public void setSituacoesSolicitacao(List<SituacaoSolicitacaoDTO> situacoesSolicitacao) {
        this.situacoesSolicitacao = situacoesSolicitacao;
    }

    public EstabelecimentoDTO getEstabelecimento() {
        return estabelecimento;
    }

    public void setEstabelecimento(EstabelecimentoDTO estabelecimento) {
        this.estabelecimento = estabelecimento;
    }

    public List<LicencaDTO> getLicencas() {
        return licencas;
    }

    public void setLicencas(List<LicencaDTO> licencas) {
        this.licencas = licencas;
    }

    public DadosEmpresaDTO getDadosEmpresaDTO() {
        return dadosEmpresaDTO;
    }

    public void setDadosEmpresaDTO(DadosEmpresaDTO dadosEmpresaDTO) {
        this.dadosEmpresaDTO = dadosEmpresaDTO;
    }

    /**
     * Starts from false and becomes true only when the first entry after sorting maps, through
     * StatusSolicitacao.get on its codigo's int value, to CONCLUIDA. An empty list gives false.
     * The result is also written to the concluido field.
     */
    public boolean isConcluido() {
        concluido = Boolean.FALSE;
        if(!getSituacoesSolicitacao().isEmpty()){
            // The sort is what gives index 0 its meaning; without it the answer would depend on
            // the order in which entries were added.
            Collections.sort(getSituacoesSolicitacao());
            SituacaoSolicitacaoDTO situacaoSolicitacaoDTO = getSituacoesSolicitacao().get(0);
            StatusSolicitacao statusSolicitacao =  StatusSolicitacao.get(situacaoSolicitacaoDTO.getCodigo().intValue());
            if( statusSolicitacao == StatusSolicitacao.CONCLUIDA){ 
                concluido = Boolean.TRUE;
            }    
        }
        
        return concluido;
    }
    
    /**
     * Uses the same sort-then-take-first rule as isConcluido but returns the entry itself. An
     * empty list yields null, and the list must be non-null.
     */
    public SituacaoSolicitacaoDTO getUltimaSituacao() {
        if(!getSituacoesSolicitacao().isEmpty()){
            Collections.sort(getSituacoesSolicitacao());
            return getSituacoesSolicitacao().get(0);
        }
        
        return null;
    } 
    
    /**
     * Returns the decimal text of idSolicitacaoLicenca, so an id of 1234 gives "1234". The id must
     * be set before calling.
     */
    public String getProtocolo() {
        return idSolicitacaoLicenca.toString();
    }

    public void setConcluido(boolean concluido) {
        this.concluido = concluido;
    }

    public DadosInscricaoMunicipalDTO getDadosInscricaoMunicipalDTO() {
        return dadosInscricaoMunicipalDTO;
    }

    public void setDadosInscricaoMunicipalDTO(DadosInscricaoMunicipalDTO dadosInscricaoMunicipalDTO) {
        this.dadosInscricaoMunicipalDTO = dadosInscricaoMunicipalDTO;
    }

    public boolean isViabilidade() {
        return viabilidade;
    }

    public void setViabilidade(boolean viabilidade) {
        this.viabilidade = viabilidade;
    }
    
    /**
     * Equality ignores every field except idSolicitacaoLicenca, matching hashCode. Because
     * getClass is compared rather than using instanceof, a subclass instance never equals a plain
     * one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SolicitacaoLicenciamentoDTO that = (SolicitacaoLicenciamentoDTO) o;
        return idSolicitacaoLicenca.equals(that.idSolicitacaoLicenca);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idSolicitacaoLicenca);
    }
}
