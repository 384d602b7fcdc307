/*
 * Holds three values, numeroParcela, descricaoParcela and dataVencimento, mapped to XML through
 * JAXB annotations. It is filled through setters after the implicit no-argument constructor.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

import org.joda.time.LocalDate;

public class ParcelaDTO implements Serializable {
    
    @XmlElement(name = "numero_parcela")
    private String numeroParcela;
    
    @XmlElement(name = "descricao_parcela")
    private String descricaoParcela;
    
    /**
     * A Joda LocalDate holds only a date, with no time or zone.
     */
    @XmlElement(name = "data_vencimento")
    private LocalDate dataVencimento;

    public String getNumeroParcela() {
        return numeroParcela;
    }

    public void setNumeroParcela(String numeroParcela) {
        this.numeroParcela = numeroParcela;
    }

    public String getDescricaoParcela() {
        return descricaoParcela;
    }

    public void setDescricaoParcela(String descricaoParcela) {
        this.descricaoParcela = descricaoParcela;
    }

    public LocalDate getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(LocalDate dataVencimento) {
        this.dataVencimento = dataVencimento;
    }
    
}
