package br.com.zalleto.servicosweb.vo.abertura;

import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Licence data held in mutable fields with no validation. Every field starts null, and Date and
 * List values are shared by reference with the caller.
 */
public class LicencaDTO implements Serializable {

    /**
     * A Short with no range check here. Null means the value was not informed.
     */
    protected Short ambito;
    protected Date dataEmissaoLicenca;
    protected Date dataProtocolo;
    /**
     * The licence dates are set independently. Nothing here requires validity to fall after issue,
     * or issue after the protocol date.
     */
    protected Date dataValidadeLicenca;
    protected String detalhe;
    protected List<ItemInformacaoDTO> informacoesComplementares;
    protected String numeroLicenca;
    protected String numeroProtocolo;
    protected CodigoDescricao orgaoLicenca;
    /**
     * Stored as given, not derived from the dates above. No unit or range is enforced here.
     */
    protected Integer prazo;
    protected CodigoDescricao risco;
    /**
     * Kept as the caller's list. Its order and contents are whatever the setter received.
     */
    protected List<SituacaoLicencaDTO> situacaoLicenca;

    /**
     * @return the ambito
     */
    public Short getAmbito() {
        return ambito;
    }

    /**
     * @param ambito the ambito to set
     */
    public void setAmbito(Short ambito) {
        this.ambito = ambito;
    }

    /**
     * @return the dataEmissaoLicenca
     */
    public Date getDataEmissaoLicenca() {
        return dataEmissaoLicenca;
    }

    /**
     * @param dataEmissaoLicenca the dataEmissaoLicenca to set
     */
    public void setDataEmissaoLicenca(Date dataEmissaoLicenca) {
        this.dataEmissaoLicenca = dataEmissaoLicenca;
    }

    /**
     * @return the dataProtocolo
     */
    public Date getDataProtocolo() {
        return dataProtocolo;
    }

    /**
     * @param dataProtocolo the dataProtocolo to set
     */
    public void setDataProtocolo(Date dataProtocolo) {
        this.dataProtocolo = dataProtocolo;
    }

    /**
     * @return the dataValidadeLicenca
     */
    public Date getDataValidadeLicenca() {
        return dataValidadeLicenca;
    }

    /**
     * @param dataValidadeLicenca the dataValidadeLicenca to set
     */
    public void setDataValidadeLicenca(Date dataValidadeLicenca) {
        this.dataValidadeLicenca = dataValidadeLicenca;
    }

    /**
     * @return the detalhe
     */
    public String getDetalhe() {
        return detalhe;
    }

    /**
     * @param detalhe the detalhe to set
     */
    public void setDetalhe(String detalhe) {
        this.detalhe = detalhe;
    }

    /**
     * @return the informacoesComplementares
     */
    public List<ItemInformacaoDTO> getInformacoesComplementares() {
        return informacoesComplementares;
    }

    /**
     * @param informacoesComplementares the informacoesComplementares to set
     */
    public void setInformacoesComplementares(List<ItemInformacaoDTO> informacoesComplementares) {
        this.informacoesComplementares = informacoesComplementares;
    }

    /**
     * @return the numeroLicenca
     */
    public String getNumeroLicenca() {
        return numeroLicenca;
    }

    /**
     * @param numeroLicenca the numeroLicenca to set
     */
    public void setNumeroLicenca(String numeroLicenca) {
        this.numeroLicenca = numeroLicenca;
    }

    /**
     * @return the numeroProtocolo
     */
    public String getNumeroProtocolo() {
        return numeroProtocolo;
    }

    /**
     * @param numeroProtocolo the numeroProtocolo to set
     */
    public void setNumeroProtocolo(String numeroProtocolo) {
        this.numeroProtocolo = numeroProtocolo;
    }

    /**
     * @return the orgaoLicenca
     */
    public CodigoDescricao getOrgaoLicenca() {
        return orgaoLicenca;
    }

    /**
     * @param orgaoLicenca the orgaoLicenca to set
     */
    public void setOrgaoLicenca(CodigoDescricao orgaoLicenca) {
        this.orgaoLicenca = orgaoLicenca;
    }

    /**
     * @return the prazo
     */
    public Integer getPrazo() {
        return prazo;
    }

    /**
     * @param prazo the prazo to set
     */
    public void setPrazo(Integer prazo) {
        this.prazo = prazo;
    }

    /**
     * @return the risco
     */
    public CodigoDescricao getRisco() {
        return risco;
    }

    /**
     * @param risco the risco to set
     */
    public void setRisco(CodigoDescricao risco) {
        this.risco = risco;
    }

    /**
     * @return the situacaoLicenca
     */
    public List<SituacaoLicencaDTO> getSituacaoLicenca() {
        return situacaoLicenca;
    }

    /**
     * @param situacaoLicenca the situacaoLicenca to set
     */
    public void setSituacaoLicenca(List<SituacaoLicencaDTO> situacaoLicenca) {
        this.situacaoLicenca = situacaoLicenca;
    }

}
