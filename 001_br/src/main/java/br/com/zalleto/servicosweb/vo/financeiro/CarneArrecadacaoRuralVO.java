/*
 * Ties a booklet to a rural property record, which is given through setRural after construction.
 * The three-argument constructor leaves codigoReceitaPrincipal at 0 and the abbreviation null,
 * while the five-argument one sets both.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.vo.rural.RuralVO;

public class CarneArrecadacaoRuralVO extends CarneArrecadacaoVO {

    private static final long serialVersionUID = 1L;

    private RuralVO rural;

    public CarneArrecadacaoRuralVO(int codigoDivida, String exercicio, String descricaoReceitaPrincipal) {
        super(codigoDivida, exercicio, descricaoReceitaPrincipal);
    }

    public CarneArrecadacaoRuralVO(int codigoDivida, String exercicio, int codigoReceitaPrincipal, String descricaoReceitaPrincipal, String abreviacaoReceitaPrincipal) {
        super(codigoDivida, exercicio, codigoReceitaPrincipal, descricaoReceitaPrincipal, abreviacaoReceitaPrincipal);
    }

    public RuralVO getRural() {
        return rural;
    }

    public void setRural(RuralVO rural) {
        this.rural = rural;
    }
}
