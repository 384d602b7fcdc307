/*
 * Top-level serializable bean of the declaration tree: a generation timestamp, a version string, a
 * counter and the list of CabecalhoDocFiscalVO headers beneath it.
 */
package br.com.zalleto.servicosweb.vo.dipam;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RegistroMestreVO implements Serializable {

    private Date dataHoraGeracao;
    private String versao;
    /**
     * Starts at 0 and is not computed from the header list; that list starts null, and its getter
     * returns the stored instance.
     */
    private int qtdeCr05;

    private List<CabecalhoDocFiscalVO> cabecalhoDocFiscalVOList;

    public Date getDataHoraGeracao() {
        return dataHoraGeracao;
    }

    public void setDataHoraGeracao(Date dataHoraGeracao) {
        this.dataHoraGeracao = dataHoraGeracao;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public int getQtdeCr05() {
        return qtdeCr05;
    }

    public void setQtdeCr05(int qtdeCr05) {
        this.qtdeCr05 = qtdeCr05;
    }

    public List<CabecalhoDocFiscalVO> getCabecalhoDocFiscalVOList() {
        return cabecalhoDocFiscalVOList;
    }

    public void setCabecalhoDocFiscalVOList(List<CabecalhoDocFiscalVO> cabecalhoDocFiscalVOList) {
        this.cabecalhoDocFiscalVOList = cabecalhoDocFiscalVOList;
    }
}
