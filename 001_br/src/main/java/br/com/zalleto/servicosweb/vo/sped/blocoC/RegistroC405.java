/*
 * Holds one C405 entry: a movement date, three counter strings, two BigDecimal totals, a single
 * RegistroC410 and lists of RegistroC420, RegistroC460 and RegistroC490 children. Accessors read
 * or replace fields directly; only getRegistroC490 fills in a missing list, while the other two
 * lists and RegistroC410 stay null until set.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class RegistroC405 {

    private LocalDate dataMovimento;
    /**
     * The counters are kept as String, so leading zeros survive and no numeric range or overflow
     * applies.
     */
    private String contadorReinicio;
    private String contadorReducaoZ;
    private String contadorOrdemOperacao;
    private BigDecimal grandeTotalFinal;
    private BigDecimal valorRendaBruta;
    /**
     * At most one RegistroC410 per entry, held as an object rather than a list.
     */
    private RegistroC410 registroC410;
    private List<RegistroC420> registroC420;
    private List<RegistroC460> registroC460;
    private List<RegistroC490> registroC490;

    public LocalDate getDataMovimento() {
        return dataMovimento;
    }

    public void setDataMovimento(LocalDate dataMovimento) {
        this.dataMovimento = dataMovimento;
    }

    public String getContadorReinicio() {
        return contadorReinicio;
    }

    public void setContadorReinicio(String contadorReinicio) {
        this.contadorReinicio = contadorReinicio;
    }

    public String getContadorReducaoZ() {
        return contadorReducaoZ;
    }

    public void setContadorReducaoZ(String contadorReducaoZ) {
        this.contadorReducaoZ = contadorReducaoZ;
    }

    public String getContadorOrdemOperacao() {
        return contadorOrdemOperacao;
    }

    public void setContadorOrdemOperacao(String contadorOrdemOperacao) {
        this.contadorOrdemOperacao = contadorOrdemOperacao;
    }

    public BigDecimal getGrandeTotalFinal() {
        return grandeTotalFinal;
    }

    public void setGrandeTotalFinal(BigDecimal grandeTotalFinal) {
        this.grandeTotalFinal = grandeTotalFinal;
    }

    public BigDecimal getValorRendaBruta() {
        return valorRendaBruta;
    }

    public void setValorRendaBruta(BigDecimal valorRendaBruta) {
        this.valorRendaBruta = valorRendaBruta;
    }

    public RegistroC410 getRegistroC410() {
        return registroC410;
    }

    public void setRegistroC410(RegistroC410 registroC410) {
        this.registroC410 = registroC410;
    }

    /**
     * Returns null until setRegistroC420 runs; the same holds for getRegistroC460.
     */
    public List<RegistroC420> getRegistroC420() {
        return registroC420;
    }

    public void setRegistroC420(List<RegistroC420> registroC420) {
        this.registroC420 = registroC420;
    }

    public List<RegistroC460> getRegistroC460() {
        return registroC460;
    }

    public void setRegistroC460(List<RegistroC460> registroC460) {
        this.registroC460 = registroC460;
    }

    /**
     * Lazily creates and stores an empty ArrayList on a null field, so add calls on the returned
     * list persist in this entry.
     */
    public List<RegistroC490> getRegistroC490() {
        if (registroC490 == null) {
            registroC490 = new ArrayList<>();
        }
        return registroC490;
    }

    public void setRegistroC490(List<RegistroC490> registroC490) {
        this.registroC490 = registroC490;
    }

}
