/*
 * Response holding two nested objects, one under the JSON key "pix" and one under "qrCode"; each
 * stays null when the JSON lacks it, until a setter fills it.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class InlineResponse200 {
	@SerializedName("pix")
	private InlineResponse200Pix pix = null;

	@SerializedName("qrCode")
	private InlineResponse200QrCode qrCode = null;

	public InlineResponse200 pix(InlineResponse200Pix pix) {
		this.pix = pix;
		return this;
	}

	public InlineResponse200Pix getPix() {
		return pix;
	}

	public void setPix(InlineResponse200Pix pix) {
		this.pix = pix;
	}

	public InlineResponse200 qrCode(InlineResponse200QrCode qrCode) {
		this.qrCode = qrCode;
		return this;
	}

	public InlineResponse200QrCode getQrCode() {
		return qrCode;
	}

	public void setQrCode(InlineResponse200QrCode qrCode) {
		this.qrCode = qrCode;
	}

}
