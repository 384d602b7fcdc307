/*
 * Describes one revenue line, a receita and one of its desdobramentos, with its calculation type,
 * value, value kind, quantity and total. Derived getters default the quantity, pick the total, and
 * build a display string. Both getTotal and getForma resolve tipoCalculo through
 * TipoCalculoItbi.get and compare tipoValor against the description text of
 * TipoValorCalculo.VALOR_REAL. So tipoValor must hold that description text, not a code, for the
 * currency branches to apply.
 */
package br.com.zalleto.servicosweb.vo.itbi;

import br.com.zalleto.servicosweb.enums.financeiro.TipoCalculoItbi;
import br.com.zalleto.servicosweb.enums.itbi.TipoValorCalculo;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

public class OuRelItbiVO {

    private int codEmpresa;
    private int codReceita;
    private String descricaoReceita;
    private int codDesdoReceita;
    private String abrevDesdo;
    private String descricaoDesdo;
    private String tpReceita;
    private String tipoCalculo;
    /**
     * Either a currency amount or a percentage, depending on tipoValor.
     */
    private Double valor;
    private String tipoValor;
    private boolean automatico;
    /**
     * Raw quantity; read it through getQtde, which substitutes a default.
     */
    private Double qtde;
    /**
     * Stored total, used by getTotal unless the line is a fixed amount in reais.
     */
    private Double total;
    private boolean outraReceita;

    public OuRelItbiVO(int codEmpresa, int codReceita, int codDesdoReceita, String tpReceita, String descricaoReceita, String abrevDesdo, String descricaoDesdo, String tipoCalculo, Double valor, String tipoValor, String automatico) {
        this.codEmpresa = codEmpresa;
        this.codReceita = codReceita;
        this.codDesdoReceita = codDesdoReceita;
        this.tpReceita = tpReceita;
        this.descricaoReceita = descricaoReceita;
        this.abrevDesdo = abrevDesdo;
        this.descricaoDesdo = descricaoDesdo;
        this.tipoCalculo = tipoCalculo;
        this.valor = valor;
        this.tipoValor = tipoValor;
        // Only the exact string "S" marks the line as automatic.
        this.automatico = "S".equals(automatico) ? Boolean.TRUE : Boolean.FALSE;
    }

    public OuRelItbiVO() {
    }

    public int getCodEmpresa() {
        return codEmpresa;
    }

    public void setCodEmpresa(int codEmpresa) {
        this.codEmpresa = codEmpresa;
    }

    public int getCodReceita() {
        return codReceita;
    }

    public void setCodReceita(int codReceita) {
        this.codReceita = codReceita;
    }

    public int getCodDesdoReceita() {
        return codDesdoReceita;
    }

    public void setCodDesdoReceita(int codDesdoReceita) {
        this.codDesdoReceita = codDesdoReceita;
    }

    public String getTpReceita() {
        return tpReceita;
    }

    public void setTpReceita(String tpReceita) {
        this.tpReceita = tpReceita;
    }

    public String getDescricaoReceita() {
        return descricaoReceita;
    }

    public void setDescricaoReceita(String descricaoReceita) {
        this.descricaoReceita = descricaoReceita;
    }

    public String getTipoCalculo() {
        return tipoCalculo;
    }

    public void setTipoCalculo(String tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public String getTipoValor() {
        return tipoValor;
    }

    public void setTipoValor(String tipoValor) {
        this.tipoValor = tipoValor;
    }

    public boolean isAutomatico() {
        return automatico;
    }

    public void setAutomatico(boolean automatico) {
        this.automatico = automatico;
    }

    public Double getQtde() {
        // Returns 1.0 instead of the stored value whenever Utils.isNullOrZero holds for it.
        if (Utils.isNullOrZero(qtde)) {
            return 1.d;
        }
        return qtde;
    }

    public void setQtde(Double qtde) {
        this.qtde = qtde;
    }

    // A fixed amount in reais is its own total; otherwise the stored total is used
    public Double getTotal() {
        // Both conditions must hold for valor to be returned. A fixed type with valor 150.0 in
        // reais gives 150.0 whatever total holds. Any other case gives total, or 0.0 when total is
        // null.
        return TipoCalculoItbi.get(getTipoCalculo()).getDescricao().equals(TipoCalculoItbi.VALOR_FIXO.getDescricao()) && TipoValorCalculo.VALOR_REAL.getDescricao().equals(getTipoValor()) ? getValor() : (total == null ? 0 : total);
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public String getAbrevDesdo() {
        return abrevDesdo;
    }

    public void setAbrevDesdo(String abrevDesdo) {
        this.abrevDesdo = abrevDesdo;
    }

    public String getDescricaoDesdo() {
        return descricaoDesdo;
    }

    public void setDescricaoDesdo(String descricaoDesdo) {
        this.descricaoDesdo = descricaoDesdo;
    }

    public boolean isOutraReceita() {
        return outraReceita;
    }

    public void setOutraReceita(boolean outraReceita) {
        this.outraReceita = outraReceita;
    }
    
    /**
     * Builds a label such as "R$ " plus the formatted valor, or Double.toString of valor plus "%".
     * For example, 2.0 as a percentage gives "2.0%". The label is then followed by " - " and the
     * calculation type's description without its code.
     */
    public String getForma() {
        StringBuilder sb = new StringBuilder();
        sb.append(TipoValorCalculo.VALOR_REAL.getDescricao().equals(getTipoValor()) ? "R$ ".concat(Formatacao.formatarValorMonetario(getValor())) : getValor().toString().concat("%"));
        sb.append(" - ").append(TipoCalculoItbi.get(getTipoCalculo()).getDescricaoSemCodigo());
        return sb.toString();
    }
}
