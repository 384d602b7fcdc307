/*
 * Maps the return-code texts of the bill-information response to enum constants for JAXB. Each
 * constant carries its exact XML text, so marshalling writes the readable message and fromValue
 * turns such a message back into a constant.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ReturnCodeEnum")
@XmlEnum
public enum ReturnCodeEnum {

    /**
     * OK has no XmlEnumValue, so JAXB uses the constant name, which already equals its value text
     * "OK".
     */
    OK("OK"),
    /**
     * The XmlEnumValue text must match the constructor argument exactly: JAXB reads the
     * annotation, while value() and fromValue read the field, so any mismatch makes the two paths
     * disagree.
     */
    @XmlEnumValue("Sistema inoperante. Tente mais tarde.")
    SISTEMA_INOPERANTE_TENTE_MAIS_TARDE("Sistema inoperante. Tente mais tarde."),
    @XmlEnumValue("Identificador inválido.")
    IDENTIFICADOR_INVALIDO("Identificador inválido."),
    @XmlEnumValue("Identificador inexistente.")
    IDENTIFICADOR_INEXISTENTE("Identificador inexistente."),
    @XmlEnumValue("Inscrição Estadual inexistente.")
    INSCRICAO_ESTADUAL_INEXISTENTE("Inscrição Estadual inexistente."),
    @XmlEnumValue("Identificador da empresa inexistente.")
    IDENTIFICADOR_DA_EMPRESA_INEXISTENTE("Identificador da empresa inexistente."),
    @XmlEnumValue("Inscrição do imóvel inexistente.")
    INSCRICAO_DO_IMOVEL_INEXISTENTE("Inscrição do imóvel inexistente."),
    @XmlEnumValue("Código do cliente inexistente.")
    CODIGO_DO_CLIENTE_INEXISTENTE("Código do cliente inexistente."),
    @XmlEnumValue("Número de telefone inexistente.")
    NUMERO_DE_TELEFONE_INEXISTENTE("Número de telefone inexistente."),
    @XmlEnumValue("Não consta débito para os dados informados.")
    NAO_CONSTA_DEBITO_PARA_OS_DADOS_INFORMADOS("Não consta débito para os dados informados."),
    @XmlEnumValue("Ano base do IPVA inválido.")
    ANO_BASE_DO_IPVA_INVALIDO("Ano base do IPVA inválido."),
    @XmlEnumValue("CPF inexistente.")
    CPF_INEXISTENTE("CPF inexistente."),
    @XmlEnumValue("CNPJ inexistente.")
    CNPJ_INEXISTENTE("CNPJ inexistente."),
    @XmlEnumValue("RENAVAM inexistente.")
    RENAVAM_INEXISTENTE("RENAVAM inexistente."),
    @XmlEnumValue("PLACA inexistente.")
    PLACA_INEXISTENTE("PLACA inexistente."),
    @XmlEnumValue("Ano do exercício fiscal inválido.")
    ANO_DO_EXERCICIO_FISCAL_INVALIDO("Ano do exercício fiscal inválido."),
    @XmlEnumValue("Número do parcelamento inexistente.")
    NUMERO_DO_PARCELAMENTO_INEXISTENTE("Número do parcelamento inexistente."),
    @XmlEnumValue("Data de vencimento inválida.")
    DATA_DE_VENCIMENTO_INVALIDA("Data de vencimento inválida."),
    @XmlEnumValue("Valor do tributo inválido.")
    VALOR_DO_TRIBUTO_INVALIDO("Valor do tributo inválido."),
    @XmlEnumValue("Data de referência inválida.")
    DATA_DE_REFERENCIA_INVALIDA("Data de referência inválida."),
    @XmlEnumValue("Data posterior a atual.")
    DATA_POSTERIOR_A_ATUAL("Data posterior a atual."),
    @XmlEnumValue("Número de cartão inexistente.")
    NUMERO_DE_CARTAO_INEXISTENTE("Número de cartão inexistente."),
    @XmlEnumValue("Débitos não disponíveis para pagamento. Procurar o DETRAN.")
    DEBITOS_NAO_DISPONIVEIS_PARA_PAGAMENTO_PROCURAR_O_DETRAN("Débitos não disponíveis para pagamento. Procurar o DETRAN."),
    @XmlEnumValue("Débitos não disponíveis para pagamento. Procurar o SEFAZ.")
    DEBITOS_NAO_DISPONIVEIS_PARA_PAGAMENTO_PROCURAR_O_SEFAZ("Débitos não disponíveis para pagamento. Procurar o SEFAZ.");

    /**
     * Set once by the constructor and never changed.
     */
    private final String value;

    ReturnCodeEnum(String v) {
        value = v;
    }

    /**
     * Returns the same text JAXB writes for this constant.
     */
    public String value() {
        return value;
    }

    /**
     * Scans every constant with equals, so matching is exact, including case and accents; "OK"
     * gives OK.
     */
    public static ReturnCodeEnum fromValue(String v) {
        for (ReturnCodeEnum c: ReturnCodeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for unknown text and for null, since equals(null) is false for every constant.
        throw new IllegalArgumentException(v);
    }

}
