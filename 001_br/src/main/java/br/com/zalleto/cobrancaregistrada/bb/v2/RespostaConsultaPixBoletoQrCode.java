package br.com.zalleto.cobrancaregistrada.bb.v2;

/**
 * QR code block of the boleto's Pix lookup; nothing reads its fields.
 */
public class RespostaConsultaPixBoletoQrCode {

}
