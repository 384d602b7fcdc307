/*
 * Extends the booklet with data for miscellaneous revenues: the taxpayer, a message, a guide
 * number, a due date, a separate total, a module code and a cadastro. Both constructors pass
 * straight to CarneArrecadacaoVO; the four-argument one reaches the parent's five-argument form
 * with a null abbreviation.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;

import java.math.BigDecimal;
import java.util.Date;

public class CarneArrecadacaoReceitasDiversasVO extends CarneArrecadacaoVO {

    private static final long serialVersionUID = 1L;

    private ContribuinteVO contribuinte;
    private String mensagem;
    private String numeroGuia;
    private Date vencimento;
    /**
     * Starts at ZERO independently of the inherited parcelas and receitas, and nothing in this
     * class keeps it in step with them.
     */
    private BigDecimal total = BigDecimal.ZERO;
    /**
     * Boxed Integer, so it is null until setCodigoModulo is called.
     */
    private Integer codigoModulo;
    private String cadastro;

    public CarneArrecadacaoReceitasDiversasVO(int codigoDivida, String exercicio, int codigoReceitaPrincipal, String descricaoReceitaPrincipal) {
        super(codigoDivida, exercicio, codigoReceitaPrincipal, descricaoReceitaPrincipal);
    }

    public CarneArrecadacaoReceitasDiversasVO(int codigoDivida, String exercicio, int codigoReceitaPrincipal, String descricaoReceitaPrincipal, String abreviacaoReceitaPrincipal) {
        super(codigoDivida, exercicio, codigoReceitaPrincipal, descricaoReceitaPrincipal, abreviacaoReceitaPrincipal);
    }

    public ContribuinteVO getContribuinte() {
        return contribuinte;
    }

    public void setContribuinte(ContribuinteVO contribuinte) {
        this.contribuinte = contribuinte;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getNumeroGuia() {
        return numeroGuia;
    }

    public void setNumeroGuia(String numeroGuia) {
        this.numeroGuia = numeroGuia;
    }

    public Date getVencimento() {
        return vencimento;
    }

    public void setVencimento(Date vencimento) {
        this.vencimento = vencimento;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public Integer getCodigoModulo() {
        return codigoModulo;
    }

    public void setCodigoModulo(Integer codigoModulo) {
        this.codigoModulo = codigoModulo;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    /**
     * Reads through contribuinte, so calling it before setContribuinte throws
     * NullPointerException.
     */
    public String getCodigoContribuinte() {
        return this.contribuinte.getCodigoContribuinte();
    }
}
