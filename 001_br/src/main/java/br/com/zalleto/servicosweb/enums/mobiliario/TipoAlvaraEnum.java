/*
 * Lists permit types with numeric ids and display labels. The label opens with the id as two
 * digits, for example 5 gives "05 - Vigilância Sanitária".
 */
package br.com.zalleto.servicosweb.enums.mobiliario;

public enum TipoAlvaraEnum {

    DEFINITIVO(1, "01 - Alvará de Inscrição Municipal"),
    EVENTUAL(2, "02 - Alvará Eventual"),
    PROVISORIO(3, "03 - Alvará Provisório"),
    VEICULOS(4, "04 - Alvará de Veículo"),
    VIGILANCIA_SANITARIA(5, "05 - Vigilância Sanitária"),
    HORARIO_ESPECIAL(6, "06 - Alvará de Horário Especial"),
    CERTIDAO_CANCELAMENTO(7, "07 - Certidão de Cancelamento"),
    VEICULO_INDIVIDUAL(8, "08 - Alvará de Veículo (Individual)"),
    OUTROS(99, "99 - Outros");

    /**
     * Runs from 1 to 8, then jumps to 99 for OTHERS. There is no lookup by id here, so turning a
     * stored number back into a constant is left to callers.
     */
    private final int id;
    private final String descricao;

    TipoAlvaraEnum(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public int getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }
    
}
