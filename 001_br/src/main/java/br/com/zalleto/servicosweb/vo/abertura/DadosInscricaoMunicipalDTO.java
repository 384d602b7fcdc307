package br.com.zalleto.servicosweb.vo.abertura;

import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.List;

/**
 * Groups the data of a municipal registration request. Fields start null, and lists and nested
 * DTOs are kept by reference.
 */
public class DadosInscricaoMunicipalDTO {

    /**
     * Separate from dadosEmpresa.eventos. Nothing here keeps the two lists in step.
     */
    protected List<CodigoDescricao> eventos;
    protected DadosEmpresaDTO dadosEmpresa;
    /**
     * Held apart from dadosEmpresa.getEstabelecimento(). Setting one does not update the other.
     */
    protected EstabelecimentoDTO dadosEstabelecimento;
    protected RepresentanteDTO representante;
    /**
     * Uses the same type as representante. The role is told apart only by which field holds the
     * object.
     */
    protected RepresentanteDTO contador;

    /**
     * Plain text with no format check. It is independent of the protocol fields inside
     * dadosEmpresa.
     */
    protected String protocoloRedesim;
    protected String situacao;

    /**
     * @return the eventos
     */
    public List<CodigoDescricao> getEventos() {
        return eventos;
    }

    /**
     * @param eventos the eventos to set
     */
    public void setEventos(List<CodigoDescricao> eventos) {
        this.eventos = eventos;
    }

    /**
     * @return the dadosEmpresa
     */
    public DadosEmpresaDTO getDadosEmpresa() {
        return dadosEmpresa;
    }

    /**
     * @param dadosEmpresa the dadosEmpresa to set
     */
    public void setDadosEmpresa(DadosEmpresaDTO dadosEmpresa) {
        this.dadosEmpresa = dadosEmpresa;
    }

    /**
     * @return the dadosEstabelecimento
     */
    public EstabelecimentoDTO getDadosEstabelecimento() {
        return dadosEstabelecimento;
    }

    /**
     * @param dadosEstabelecimento the dadosEstabelecimento to set
     */
    public void setDadosEstabelecimento(EstabelecimentoDTO dadosEstabelecimento) {
        this.dadosEstabelecimento = dadosEstabelecimento;
    }

    /**
     * @return the representante
     */
    public RepresentanteDTO getRepresentante() {
        return representante;
    }

    /**
     * @param representante the representante to set
     */
    public void setRepresentante(RepresentanteDTO representante) {
        this.representante = representante;
    }

    /**
     * @return the contador
     */
    public RepresentanteDTO getContador() {
        return contador;
    }

    /**
     * @param contador the contador to set
     */
    public void setContador(RepresentanteDTO contador) {
        this.contador = contador;
    }

    /**
     * @return the protocoloRedesim
     */
    public String getProtocoloRedesim() {
        return protocoloRedesim;
    }

    /**
     * @param protocoloRedesim the protocoloRedesim to set
     */
    public void setProtocoloRedesim(String protocoloRedesim) {
        this.protocoloRedesim = protocoloRedesim;
    }

    /**
     * @return the situacao
     */
    public String getSituacao() {
        return situacao;
    }

    /**
     * @param situacao the situacao to set
     */
    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

}
