/*
 * Holds eight double amounts for one consumption-averages record. The constructor sets all eight
 * at once, and each can then be read or replaced on its own through its getter and setter. No
 * amount is derived from another, so each holds exactly what was last set.
 */
package br.com.zalleto.servicosweb.vo.aguaesgoto;

public class MediasConsumoVO {
    private double media;
    private double agua;
    private double esgoto;
    private double servicos;
    private double outros;
    private double hidrometro;
    private double convenios;
    private double expediente;

    /**
     * All eight parameters are double, so a caller who swaps two positions still compiles. The
     * order media, agua, esgoto, servicos, outros, hidrometro, convenios, expediente must match
     * the fields. As primitives, none of them can be null.
     */
    public MediasConsumoVO(double media, double agua, double esgoto, double servicos, double outros, double hidrometro, double convenios, double expediente) {
        this.media = media;
        this.agua = agua;
        this.esgoto = esgoto;
        this.servicos = servicos;
        this.outros = outros;
        this.hidrometro = hidrometro;
        this.convenios = convenios;
        this.expediente = expediente;
    }

    public double getMedia() {
        return media;
    }
    public void setMedia(double media) {
        this.media = media;
    }
    public double getAgua() {
        return agua;
    }
    public void setAgua(double agua) {
        this.agua = agua;
    }
    public double getEsgoto() {
        return esgoto;
    }
    public void setEsgoto(double esgoto) {
        this.esgoto = esgoto;
    }
    public double getServicos() {
        return servicos;
    }
    public void setServicos(double servicos) {
        this.servicos = servicos;
    }
    public double getOutros() {
        return outros;
    }
    public void setOutros(double outros) {
        this.outros = outros;
    }
    public double getHidrometro() {
        return hidrometro;
    }
    public void setHidrometro(double hidrometro) {
        this.hidrometro = hidrometro;
    }

	public double getConvenios() {
		return convenios;
	}

	public void setConvenios(double convenios) {
		this.convenios = convenios;
	}
    public double getExpediente() {
        return expediente;
    }
    public void setExpediente(double expediente) {
        this.expediente = expediente;
    }
}
