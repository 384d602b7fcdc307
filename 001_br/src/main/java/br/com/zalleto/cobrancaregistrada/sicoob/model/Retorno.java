package br.com.zalleto.cobrancaregistrada.sicoob.model;

/**
 * Answer of a registration: the boleto registered, with its Pix QR code when it has one.
 */
public class Retorno {

    private Resultado resultado;

    public Resultado getResultado() {
        return resultado;
    }

    public void setResultado(Resultado resultado) {
        this.resultado = resultado;
    }

    public static class Resultado {

        private String qrCode;

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }
    }

}
