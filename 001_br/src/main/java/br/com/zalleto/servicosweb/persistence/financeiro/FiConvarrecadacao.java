/*
 * Maps one row of the FI_CONVARRECADACAO table to a JPA entity whose identity is the embedded
 * composite key FiConvarrecadacaoPK. The other columns are the agency and account fields, PIX
 * settings, a client id and secret, a private key with its password, a production flag and login
 * and timestamp audit columns. Most columns are a plain field with a getter and setter. The
 * exception is tipoCao, which can only be read through getTipoConvenioArrecadacao. equals and
 * hashCode use the key alone, isProducao turns the one-character producaoCao into a boolean, and
 * toString prints most fields but masks the secret.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.servicosweb.enums.financeiro.TipoConvenioArrecadacao;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "FI_CONVARRECADACAO")
@XmlRootElement
public class FiConvarrecadacao implements Serializable {

    /**
     * Returns the key object itself. If a caller changes its codes while this entity sits in a
     * HashSet or is used as a map key, hashCode and equals change, and the entity can no longer be
     * found there.
     */
    public FiConvarrecadacaoPK getFiConvarrecadacaoPK() {
        return fiConvarrecadacaoPK;
    }

    public void setFiConvarrecadacaoPK(FiConvarrecadacaoPK fiConvarrecadacaoPK) {
        this.fiConvarrecadacaoPK = fiConvarrecadacaoPK;
    }

    public String getFebraCao() {
        return febraCao;
    }

    public void setFebraCao(String febraCao) {
        this.febraCao = febraCao;
    }

    public Integer getSeguimentoCao() {
        return seguimentoCao;
    }

    public void setSeguimentoCao(Integer seguimentoCao) {
        this.seguimentoCao = seguimentoCao;
    }

    public String getLoginIncCao() {
        return loginIncCao;
    }

    public void setLoginIncCao(String loginIncCao) {
        this.loginIncCao = loginIncCao;
    }

    /**
     * Returns the stored Date instance, not a copy, so a caller that mutates it changes this
     * entity's timestamp. The same holds for getDtaAltCao.
     */
    public Date getDtaIncCao() {
        return dtaIncCao;
    }

    public void setDtaIncCao(Date dtaIncCao) {
        this.dtaIncCao = dtaIncCao;
    }

    public String getLoginAltCao() {
        return loginAltCao;
    }

    public void setLoginAltCao(String loginAltCao) {
        this.loginAltCao = loginAltCao;
    }

    public Date getDtaAltCao() {
        return dtaAltCao;
    }

    public void setDtaAltCao(Date dtaAltCao) {
        this.dtaAltCao = dtaAltCao;
    }

    public String getChavepixCao() {
        return chavepixCao;
    }

    public void setChavepixCao(String chavepixCao) {
        this.chavepixCao = chavepixCao;
    }

    public String getConveniopixCao() {
        return conveniopixCao;
    }

    public void setConveniopixCao(String conveniopixCao) {
        this.conveniopixCao = conveniopixCao;
    }

    public String getAgenciaCao() {
        return agenciaCao;
    }

    public void setAgenciaCao(String agenciaCao) {
        this.agenciaCao = agenciaCao;
    }

    public String getDigiagenciaCao() {
        return digiagenciaCao;
    }

    public void setDigiagenciaCao(String digiagenciaCao) {
        this.digiagenciaCao = digiagenciaCao;
    }

    public String getContaCao() {
        return contaCao;
    }

    public void setContaCao(String contaCao) {
        this.contaCao = contaCao;
    }

    public String getDigacontaCao() {
        return digacontaCao;
    }

    public void setDigacontaCao(String digacontaCao) {
        this.digacontaCao = digacontaCao;
    }

    public Integer getSequencialpixCao() {
        return sequencialpixCao;
    }

    public void setSequencialpixCao(Integer sequencialpixCao) {
        this.sequencialpixCao = sequencialpixCao;
    }

    public String getBancoCao() {
        return bancoCao;
    }

    public void setBancoCao(String bancoCao) {
        this.bancoCao = bancoCao;
    }

    public String getLivreCao() {
        return livreCao;
    }

    public void setLivreCao(String livreCao) {
        this.livreCao = livreCao;
    }

    public String getChaveusuCao() {
        return chaveusuCao;
    }

    public void setChaveusuCao(String chaveusuCao) {
        this.chaveusuCao = chaveusuCao;
    }

    public Integer getTerceirodigitoCao() {
        return terceirodigitoCao;
    }

    public void setTerceirodigitoCao(Integer terceirodigitoCao) {
        this.terceirodigitoCao = terceirodigitoCao;
    }

    public String getClientidCao() {
        return clientidCao;
    }

    public void setClientidCao(String clientidCao) {
        this.clientidCao = clientidCao;
    }

    public String getSecretCao() {
        return secretCao;
    }

    public void setSecretCao(String secretCao) {
        this.secretCao = secretCao;
    }

    /**
     * Returns the stored array itself, and setPrivateKeyCao keeps the caller's array as given.
     * Editing those bytes from outside therefore edits this entity's value.
     */
    public byte[] getPrivateKeyCao() {
        return privateKeyCao;
    }

    public void setPrivateKeyCao(byte[] privateKeyCao) {
        this.privateKeyCao = privateKeyCao;
    }

    public String getSenhaPrivateKeyCao() {
        return senhaPrivateKeyCao;
    }

    public void setSenhaPrivateKeyCao(String senhaPrivateKeyCao) {
        this.senhaPrivateKeyCao = senhaPrivateKeyCao;
    }

    public String getProducaoCao() {
        return producaoCao;
    }

    public void setProducaoCao(String producaoCao) {
        this.producaoCao = producaoCao;
    }

    public Integer getTipoPixCao() {
        return tipoPixCao;
    }

    public void setTipoPixCao(Integer tipoPixCao) {
        this.tipoPixCao = tipoPixCao;
    }

    /**
     * Uses getClass rather than instanceof, so only objects of exactly this class can be equal.
     * Even then, only the embedded keys are compared, via FiConvarrecadacaoPK.equals. Every other
     * column is ignored, so an edited copy of a row still equals the original. Two entities whose
     * keys are both null also compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FiConvarrecadacao that = (FiConvarrecadacao) o;
        return Objects.equals(fiConvarrecadacaoPK, that.fiConvarrecadacaoPK);
    }

    /**
     * Hashes only the key, which keeps it consistent with equals. Objects.hash wraps the key in a
     * one-element array, giving 31 plus the key's hash. For a key of (10, 3), the key hash is 13,
     * so the result is 44. A null key gives 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(fiConvarrecadacaoPK);
    }

    @Override
    public String toString() {
        // Prints the fields up to secretCao, whose value is masked. The key bytes, the key password, producaoCao,
        // tipoPixCao and tipoCao are not printed.
        return "FiConvarrecadacao{" +
                "fiConvarrecadacaoPK=" + fiConvarrecadacaoPK +
                ", febraCao='" + febraCao + '\'' +
                ", seguimentoCao=" + seguimentoCao +
                ", loginIncCao='" + loginIncCao + '\'' +
                ", dtaIncCao=" + dtaIncCao +
                ", loginAltCao='" + loginAltCao + '\'' +
                ", dtaAltCao=" + dtaAltCao +
                ", chavepixCao='" + chavepixCao + '\'' +
                ", conveniopixCao='" + conveniopixCao + '\'' +
                ", agenciaCao='" + agenciaCao + '\'' +
                ", digiagenciaCao='" + digiagenciaCao + '\'' +
                ", contaCao='" + contaCao + '\'' +
                ", digacontaCao='" + digacontaCao + '\'' +
                ", sequencialpixCao=" + sequencialpixCao +
                ", bancoCao=" + bancoCao +
                ", livreCao='" + livreCao + '\'' +
                ", chaveusuCao='" + chaveusuCao + '\'' +
                ", terceirodigitoCao=" + terceirodigitoCao +
                ", clientidCao='" + clientidCao + '\'' +
                ", secretCao=" + (secretCao == null ? "null" : "'***'") +
                '}';
    }

    /**
     * Returns true when producaoCao is null, "S" or "P". Any other value gives false, and because
     * String.equals is case-sensitive, lowercase letters also give false.
     */
    public boolean isProducao(){
        return producaoCao==null || "S".equals(producaoCao) || "P".equals(producaoCao);
    }
    /**
     * Converts the raw TIPO_CAO integer through TipoConvenioArrecadacao.get on every call, so
     * nothing is cached. tipoCao has no getter or setter in this class, which makes this the only
     * way it is read here.
     */
    public TipoConvenioArrecadacao getTipoConvenioArrecadacao() {
        return TipoConvenioArrecadacao.get(tipoCao);
    }
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected FiConvarrecadacaoPK fiConvarrecadacaoPK;
    @Size(max = 6)
    @Column(name = "FEBRA_CAO")
    private String febraCao;
    @Column(name = "SEGUIMENTO_CAO")
    private Integer seguimentoCao;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CAO")
    private String loginIncCao;
    /**
     * TIMESTAMP keeps both the date and the time of day. Rows written through this entity get
     * their audit moments from whatever Date the caller sets, because no code here fills them in
     * automatically.
     */
    @Column(name = "DTA_INC_CAO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCao;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CAO")
    private String loginAltCao;
    @Column(name = "DTA_ALT_CAO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCao;
    @Size(max = 80)
    @Column(name = "CHAVEPIX_CAO")
    private String chavepixCao;
    @Size(max = 6)
    @Column(name = "CONVENIOPIX_CAO")
    private String conveniopixCao;
    @Size(max = 6)
    @Column(name = "AGENCIA_CAO")
    private String agenciaCao;
    @Size(max = 2)
    @Column(name = "DIGAGENCIA_CAO")
    private String digiagenciaCao;
    @Size(max = 15)
    @Column(name = "CONTA_CAO")
    private String contaCao;
    @Size(max = 2)
    @Column(name = "DIGACONTA_CAO")
    private String digacontaCao;
    /**
     * The Integer wrapper lets this column, and the other Integer columns, hold null. A caller
     * that unboxes a null value into an int gets a NullPointerException.
     */
    @Column(name = "SEQUENCIALPIX_CAO")
    private Integer sequencialpixCao;
    @Size(max = 3)
    @Column(name = "BANCO_CAO")
    private String bancoCao;
    @Size(max = 256)
    @Column(name = "LIVRE_CAO")
    private String livreCao;
    @Size(max = 256)
    @Column(name = "CHAVEUSU_CAO")
    private String chaveusuCao;
    @Column(name = "TERCEIRODIGITO_CAO")
    private Integer terceirodigitoCao;
    @Size(max = 256)
    @Column(name = "CLIENTID_CAO")
    private String clientidCao;
    @Size(max = 256)
    @Column(name = "SECRET_CAO")
    private String secretCao;
    /**
     * Left out of toString, as is senhaPrivateKeyCao.
     */
    @Column(name = "PRIVATE_KEY_CAO")
    private byte[] privateKeyCao;
    @Size(max = 20)
    @Column(name = "SENHA_PRIVATE_KEY_CAO")
    private String senhaPrivateKeyCao;
    /**
     * Holds at most one character, and isProducao decides the production flag from it.
     */
    @Size(max = 1)
    @Column(name = "PRODUCAO_CAO")
    private String producaoCao;
    @Column(name = "TIPO_PIX_CAO")
    private Integer tipoPixCao;
    /**
     * Read only through getTipoConvenioArrecadacao, and no setter exists, so the value comes from
     * the loaded row.
     */
    @Column(name = "TIPO_CAO")
    private Integer tipoCao;

}
