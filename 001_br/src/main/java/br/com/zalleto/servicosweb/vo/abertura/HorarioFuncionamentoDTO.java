package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;

/**
 * Opening hours of one weekday. The feasibility data names the day as text (dia); the municipal
 * registration data gives its DiasSemana id (diaSemana). Hours are "HH:mm" text.
 */
public class HorarioFuncionamentoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dia;
    private Integer diaSemana;
    private String horaAbertura;
    private String horaFechamento;

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public Integer getDiaSemana() {
        return diaSemana;
    }

    public void setDiaSemana(Integer diaSemana) {
        this.diaSemana = diaSemana;
    }

    public String getHoraAbertura() {
        return horaAbertura;
    }

    public void setHoraAbertura(String horaAbertura) {
        this.horaAbertura = horaAbertura;
    }

    public String getHoraFechamento() {
        return horaFechamento;
    }

    public void setHoraFechamento(String horaFechamento) {
        this.horaFechamento = horaFechamento;
    }
}
