package br.com.zalleto.cobrancaregistrada.sicoob.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class SacadorAvalista {

    /**
     * Numero do CPF completo, respeitando a quantidade de 11 dígitos.
     *
     * Numero do CNPJ completo, respeitando a quantidade de 14 dígitos.
     *
     * Exemplos:
     *
     * 01234567890 (CPF)
     *
     * 01234567000198 (CNPJ)
     */
    private String numeroCpfCnpjSacadorAvalista;

    /**
     * Nome do Sacador Avalista.
     */
    private String nomeSacadorAvalista;

}
