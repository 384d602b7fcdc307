/*
 * Answer bean with XML names taken from @XmlElement. Its installments can be set as a whole list
 * or added one at a time through adicionarParcela.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Answer of the Poupatempo services: the report as Base64 PDF, the bar code, the property and its
 * installments.
 */
public class ResponseDTO implements Serializable {

    @XmlElement(name = "pdf")
    private String pdf;
    @XmlElement(name = "codigo_barras")
    private String codigoBarras;
    @XmlElement(name = "dados_imovel")
    private DadosImovelDTO dadosImovelDTO;
    @XmlElement(name = "parcelas")
    private List<ParcelaDTO> parcelas;

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public DadosImovelDTO getDadosImovelDTO() {
        return dadosImovelDTO;
    }

    public void setDadosImovelDTO(DadosImovelDTO dadosImovelDTO) {
        this.dadosImovelDTO = dadosImovelDTO;
    }

    public List<ParcelaDTO> getParcelas() {
        return parcelas;
    }

    public void setParcelas(List<ParcelaDTO> parcelas) {
        this.parcelas = parcelas;
    }

    /**
     * Creates the list on first use: on a fresh object parcelas is null, so the first call makes
     * an ArrayList and adds to it, giving size 1. After setParcelas, items go into the list the
     * caller passed, which must allow add or this call throws.
     */
    public void adicionarParcela(ParcelaDTO parcela) {
        if (parcelas == null) {
            parcelas = new ArrayList<>();
        }
        parcelas.add(parcela);
    }

}
