/*
 * Serializable holder for what is needed to charge an ITBI: the ITBI itself, the cartório as a
 * code/description pair with its city, the revenues it groups and one boleto per open parcel. It
 * has only the implicit no-argument constructor, so each field is null until its setter is called.
 */
package br.com.zalleto.servicosweb.vo.itbi;

import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.vo.financeiro.BoletoVO;

import java.io.Serializable;
import java.util.List;

/**
 * The charge of an ITBI: the ITBI, the cartório that asked for it, the revenues it groups and one
 * boleto per open parcel.
 */
public class ItbiCobrancaVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Itbi itbi;
    private CodigoDescricao cartorio;
    private String cartorioCidade;
    /**
     * Each entry pairs a revenue code and description with its value. The setter stores the given
     * list itself and does not copy it, so later changes to that list show up here.
     */
    private List<CodigoDescricaoValor> receitas;
    /**
     * Stored by reference like receitas. It is null, not empty, if setBoletos is never called.
     */
    private List<BoletoVO> boletos;

    public Itbi getItbi() {
        return itbi;
    }

    public void setItbi(Itbi itbi) {
        this.itbi = itbi;
    }

    public CodigoDescricao getCartorio() {
        return cartorio;
    }

    public void setCartorio(CodigoDescricao cartorio) {
        this.cartorio = cartorio;
    }

    public String getCartorioCidade() {
        return cartorioCidade;
    }

    public void setCartorioCidade(String cartorioCidade) {
        this.cartorioCidade = cartorioCidade;
    }

    public List<CodigoDescricaoValor> getReceitas() {
        return receitas;
    }

    public void setReceitas(List<CodigoDescricaoValor> receitas) {
        this.receitas = receitas;
    }

    public List<BoletoVO> getBoletos() {
        return boletos;
    }

    public void setBoletos(List<BoletoVO> boletos) {
        this.boletos = boletos;
    }
}
