package br.com.zalleto.util.boletos.bancos;

import br.com.caelum.stella.boleto.bancos.gerador.GeradorDeDigitoPadrao;

/**
 * The nosso número of Sicredi slips.
 */
public abstract class Sicredi {

    /**
     * The eight digits of nossoNumero (two of the year, one of the sequence type and five of the
     * sequence) followed by their check digit, computed modulo 11 (weights 2 to 9 from the right,
     * remainders of 0 and 1 giving 0) over the agency, post and beneficiary code (the cedente,
     * eleven digits) and the number. When agencia is given, it comes before the cedente.
     */
    public static String getNossoNumero(String agencia, String cedente, String nossoNumero) {
        String base = (agencia != null ? agencia : "") + cedente.replaceAll("\\D", "") + nossoNumero;
        return nossoNumero + new GeradorDeDigitoPadrao().geraDigitoModAceitandoRestoZero(base, 2, 9, 11);
    }
}
