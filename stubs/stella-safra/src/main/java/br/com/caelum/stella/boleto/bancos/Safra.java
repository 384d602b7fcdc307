/*
 * Stand-in for Caelum Stella's Safra bank (422), which no published Stella release holds:
 * SessionBeanCampanhaDoacao issues the donation slips of an agreement with bank "422" through it.
 * Written from that caller and the FEBRABAN bar code, whose free field for Safra's registered
 * collection is: system "7", branch (5), account (9), our number (9) and collection kind "2".
 */
package br.com.caelum.stella.boleto.bancos;

import static br.com.caelum.stella.boleto.utils.StellaStringUtils.leftPadWithZeros;

import java.net.URL;

import br.com.caelum.stella.boleto.Banco;
import br.com.caelum.stella.boleto.Beneficiario;
import br.com.caelum.stella.boleto.Boleto;

public class Safra extends AbstractBanco implements Banco {

    private static final long serialVersionUID = 1L;

    private static final String NUMERO_SAFRA = "422";
    private static final String DIGITO_SAFRA = "7";

    @Override
    public String geraCodigoDeBarrasPara(Boleto boleto) {
        Beneficiario beneficiario = boleto.getBeneficiario();
        StringBuilder campoLivre = new StringBuilder("7")
                .append(leftPadWithZeros(beneficiario.getAgencia(), 5))
                .append(getCodigoBeneficiarioFormatado(beneficiario))
                .append(getNossoNumeroFormatado(beneficiario))
                .append("2");
        return new CodigoDeBarrasBuilder(boleto).comCampoLivre(campoLivre);
    }

    @Override
    public String getNumeroFormatado() {
        return NUMERO_SAFRA;
    }

    @Override
    public String getNumeroFormatadoComDigito() {
        return NUMERO_SAFRA + "-" + DIGITO_SAFRA;
    }

    @Override
    public URL getImage() {
        return getClass().getResource(String.format("/br/com/caelum/stella/boleto/img/%s.png", NUMERO_SAFRA));
    }

    @Override
    public String getCarteiraFormatado(Beneficiario beneficiario) {
        return beneficiario.getCarteira();
    }

    @Override
    public String getCodigoBeneficiarioFormatado(Beneficiario beneficiario) {
        return leftPadWithZeros(beneficiario.getCodigoBeneficiario(), 9);
    }

    @Override
    public String getNossoNumeroFormatado(Beneficiario beneficiario) {
        return leftPadWithZeros(beneficiario.getNossoNumero(), 9);
    }
}
