/*
 * Represents one month's delivery status row, keyed by id, with text statuses for the state and
 * municipal sides; when built from a processed file, it also holds that file's name, id and
 * processing time. Statuses are the literal strings "Pendente!" and "Entregue!", and the three
 * is-methods classify a row by matching them exactly.
 */
package br.com.zalleto.servicosweb.vo.dipam;

import br.com.zalleto.servicosweb.enums.geral.MesesEnum;
import br.com.zalleto.util.Utils;

import java.util.Date;

import javax.persistence.Id;

public class MesesGiaVO {

    @Id
    private int id;
    private String mes;
    private String fazendaEstado;
    private String fazendaMunicipal;
    private String nomeArquivo;
    private Date dataProcessamento;
    private Integer idArquivo  ;

    /**
     * Each status depends only on whether its argument is null: null gives "Pendente!", and any
     * other value, even an empty string, gives "Entregue!".
     */
    public MesesGiaVO(int id, String mes, String situacaoEstado, String situacaoPrefeitura) {
        this.id = id;
        this.mes = mes;
        this.fazendaEstado = (situacaoEstado == null) ? "Pendente!" : "Entregue!";
        this.fazendaMunicipal = (situacaoPrefeitura == null) ? "Pendente!" : "Entregue!";
    }

    /**
     * Sets only the municipal side and leaves fazendaEstado null, so such a row reports isPendente
     * true, isEntregue false and isNaoEntregue false; the month text comes from MesesEnum.get(id).
     */
    public MesesGiaVO(int id, Date datahoraProc, String nomeArquivo, Integer idArquivo) {
        this.id = id;
        this.mes = MesesEnum.get(id).getDescricao();
        this.fazendaMunicipal = "Entregue!";
        this.dataProcessamento = datahoraProc;
        this.nomeArquivo = nomeArquivo;
        this.idArquivo = idArquivo;
    }

    
    public MesesGiaVO() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getFazendaEstado() {
        return fazendaEstado;
    }

    public void setFazendaEstado(String fazendaEstado) {
        this.fazendaEstado = fazendaEstado;
    }

    public String getFazendaMunicipal() {
        return fazendaMunicipal;
    }

    public void setFazendaMunicipal(String fazendaMunicipal) {
        this.fazendaMunicipal = fazendaMunicipal;
    }

    /**
     * True when either side is empty per Utils.isNullOrEmpty or is exactly "Pendente!"; a row with
     * state "Entregue!" and municipal "Pendente!" is pendente but neither entregue nor
     * naoEntregue.
     */
    public boolean isPendente() {
        return Utils.isNullOrEmpty(getFazendaEstado()) || "Pendente!".equals(getFazendaEstado())
                || Utils.isNullOrEmpty(getFazendaMunicipal()) || "Pendente!".equals(getFazendaMunicipal());
    }

    public boolean isEntregue() {
        return "Entregue!".equals(getFazendaEstado())
                && "Entregue!".equals(getFazendaMunicipal());
    }

    public boolean isNaoEntregue() {
        return "Pendente!".equals(getFazendaEstado())
                && "Pendente!".equals(getFazendaMunicipal());
    }

    public Date getDataProcessamento() {
        return dataProcessamento;
    }

    public void setDataProcessamento(Date dataProcessamento) {
        this.dataProcessamento = dataProcessamento;
    }

    public Integer getIdArquivo() {
        return idArquivo;
    }

    public String getNomeArquivo() {
        return nomeArquivo;
    }

    public void setNomeArquivo(String nomeArquivo) {
        this.nomeArquivo = nomeArquivo;
    }

    public void setIdArquivo(Integer idArquivo) {
        this.idArquivo = idArquivo;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 67 * hash + this.id;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MesesGiaVO other = (MesesGiaVO) obj;
        if (this.id != other.id) {
            return false;
        }
        return true;
    }
}
