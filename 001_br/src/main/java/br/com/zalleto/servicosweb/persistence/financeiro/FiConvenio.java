/*
 * Maps one row of the FI_CONVENIO table as a JPA entity keyed by the three-column embedded
 * FiConvenioPK. It holds text, integer, timestamp and binary columns, plus a read-only link to a
 * FiConvarrecadacao row. equals and hashCode use the key alone, so two instances with the same key
 * compare equal whatever their other columns hold. The boolean helpers at the end read
 * one-character flag columns and return true only for the exact text "S". The @Size limits are
 * bean validation bounds, checked when a validator runs; the setters store any value given.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "FI_CONVENIO")
@XmlRootElement
public class FiConvenio implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable; changing the value makes existing
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Whole primary key; its three columns are mapped inside FiConvenioPK. It is protected rather
     * than private, so subclasses can reach it directly.
     */
    @EmbeddedId
    protected FiConvenioPK fiConvenioPK;
    @Size(max = 15)
    @Column(name = "AGENCIA_CNV")
    private String agenciaCnv;
    @Size(max = 25)
    @Column(name = "CONTA_CNV")
    private String contaCnv;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CNV")
    private String loginIncCnv;
    /**
     * TIMESTAMP keeps both the date and the time of day; DATE would drop the time.
     */
    @Column(name = "DTA_INC_CNV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCnv;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CNV")
    private String loginAltCnv;
    @Column(name = "DTA_ALT_CNV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCnv;
    @Size(max = 256)
    @Column(name = "LOCALPGTO_CNV")
    private String localpgtoCnv;
    @Size(max = 5)
    @Column(name = "ESPDOC_CNV")
    private String espdocCnv;
    @Size(max = 5)
    @Column(name = "ACEITE_CNV")
    private String aceiteCnv;
    @Size(max = 100)
    @Column(name = "USOBCO_CNV")
    private String usobcoCnv;
    @Size(max = 5)
    @Column(name = "CARTEIRA_CNV")
    private String carteiraCnv;
    @Size(max = 15)
    @Column(name = "ESPMOEDA_CNV")
    private String espmoedaCnv;
    @Size(max = 30)
    @Column(name = "AGENCIACEDENTE_CNV")
    private String agenciacedenteCnv;
    /**
     * Boxed Integer, here and in the other numeric columns, so a NULL column maps to null instead
     * of being forced to 0.
     */
    @Column(name = "NDIGITO_CNV")
    private Integer ndigitoCnv;
    /**
     * One-character flag with no boolean helper in this class, unlike the flags read by the
     * methods at the end.
     */
    @Size(max = 1)
    @Column(name = "COBPARTILHADA_CNV")
    private String cobpartilhadaCnv;
    @Size(max = 10)
    @Column(name = "VARIACAO_CNV")
    private String variacaoCnv;
    @Column(name = "MODULO_CNV")
    private Integer moduloCnv;
    @Column(name = "SEQ_CNV")
    private Integer seqCnv;
    @Size(max = 70)
    @Column(name = "DESCR_CNV")
    private String descrCnv;
    @Size(max = 60)
    @Column(name = "MENSAGEM_CNV")
    private String mensagemCnv;
    /**
     * Read by isCobrancaRegistrada, which treats only "S" as true.
     */
    @Size(max = 1)
    @Column(name = "COBREGISTRADA_CNV")
    private String cobregistradaCnv;
    @Size(max = 25)
    @Column(name = "CODTRANSMISSAO_CNV")
    private String codtransmissaoCnv;
    @Column(name = "FAIXASEQUENCIAL_CNV")
    private Integer faixasequencialCnv;
    @Column(name = "ANOSEQ_CNV")
    private Integer anoseqCnv;
    /**
     * Read by isEnviarWebService; any text other than "S", or null, counts as false.
     */
    @Size(max = 1)
    @Column(name = "ENVWEBSERVICE_CNV")
    private String envwebserviceCnv;
    /**
     * The client id, secret and user key that follow are stored as plain String columns; this
     * class does no encoding or masking of them.
     */
    @Size(max = 256)
    @Column(name = "CLIENTID_CNV")
    private String clientidCnv;
    @Size(max = 256)
    @Column(name = "SECRET_CNV")
    private String secretCnv;
    @Size(max = 256)
    @Column(name = "CHAVEUSU_CNV")
    private String chaveusuCnv;
    /**
     * Read by isProducao; only "S" gives true.
     */
    @Size(max = 1)
    @Column(name = "ENVPRODUCAO_CNV")
    private String envproducaoCnv;
    /**
     * Read by isOutraEntidade; only "S" gives true.
     */
    @Size(max = 1)
    @Column(name = "OUTRAENTIDADE_CNV")
    private String outraentidadeCnv;
    @Size(max = 25)
    @Column(name = "COD_CNT_CNV")
    private String codCntCnv;
    /**
     * The two token strings and the two expiry timestamps after them are plain columns. Nothing in
     * this class compares the expiry dates with the clock, so any expiry check has to be done by
     * the code that reads them.
     */
    @Column(name = "ACCESS_TOKEN_CNV")
    @Size(max = 256)
    private String accessTokenCnv;
    @Size(max = 256)
    @Column(name = "REFRESH_TOKEN_CNV")
    private String refreshTokenCnv;
    @Column(name = "DTA_EXP_TOKEN_CNV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaExpTokenCnv;
    @Column(name = "DTA_EXP_REFRESH_TOKEN_CNV")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaExpRefreshTokenCnv;
    /**
     * Read by isExibirWeb; only "S" gives true.
     */
    @Size(max = 1)
    @Column(name = "EXIBIR_WEB_CNV")
    private String exibirWebCnv;
    /**
     * Flag with no boolean helper in this class; its text is exposed only through the getter.
     */
    @Size(max = 1)
    @Column(name = "ATIVO_CNV")
    private String ativoCnv;
    /**
     * Read by isGerarPix; only "S" gives true.
     */
    @Size(max = 1)
    @Column(name = "GERAR_PIX_CNV")
    private String gerarPixCnv;
    /**
     * Writable mapping of PIXCOD_CAO_CNV. The same column also feeds the join below, which is
     * read-only, so the stored link is changed by setting this field, not fiConvarrecadacaoPix.
     */
    @Column(name = "PIXCOD_CAO_CNV")
    private Integer pixcodCaoCnv;
    /**
     * The getter and setter hand out and keep the same array reference, so changing the array's
     * contents changes the entity's state.
     */
    @Column(name = "LOGO_CNV")
    private byte[] logoCnv;
    /**
     * Composite join: COD_EMP_CNV, which is also a key column in FiConvenioPK, and PIXCOD_CAO_CNV
     * must match COD_EMP_CAO and COD_CAO. Both are insertable=false and updatable=false because
     * the key and pixcodCaoCnv already write those columns, and a second writable mapping of the
     * same column would conflict. From this side the reference is therefore loaded but never
     * saved.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CNV", referencedColumnName = "COD_EMP_CAO", insertable = false, updatable = false),
        @JoinColumn(name = "PIXCOD_CAO_CNV", referencedColumnName = "COD_CAO", insertable = false, updatable = false)}
    )
    @ManyToOne
    private FiConvarrecadacao fiConvarrecadacaoPix;

    /**
     * No-argument constructor for JPA; it leaves the key null until it is set.
     */
    public FiConvenio() {
    }

    /**
     * Stores the given key object itself, so later changes to that object change this entity's
     * identity.
     */
    public FiConvenio(FiConvenioPK fiConvenioPK) {
        this.fiConvenioPK = fiConvenioPK;
    }

    /**
     * Builds a new key from its parts; for example (1, "123", "001") gives a key whose getChave()
     * is "1;123;001".
     */
    public FiConvenio(int codEmpCnv, String cedenteCnv, String bancoCnv) {
        this.fiConvenioPK = new FiConvenioPK(codEmpCnv, cedenteCnv, bancoCnv);
    }

    public FiConvenioPK getFiConvenioPK() {
        return fiConvenioPK;
    }

    public void setFiConvenioPK(FiConvenioPK fiConvenioPK) {
        this.fiConvenioPK = fiConvenioPK;
    }

    public String getAgenciaCnv() {
        return agenciaCnv;
    }

    public void setAgenciaCnv(String agenciaCnv) {
        this.agenciaCnv = agenciaCnv;
    }

    public String getContaCnv() {
        return contaCnv;
    }

    public void setContaCnv(String contaCnv) {
        this.contaCnv = contaCnv;
    }

    public String getLoginIncCnv() {
        return loginIncCnv;
    }

    public void setLoginIncCnv(String loginIncCnv) {
        this.loginIncCnv = loginIncCnv;
    }

    public Date getDtaIncCnv() {
        return dtaIncCnv;
    }

    public void setDtaIncCnv(Date dtaIncCnv) {
        this.dtaIncCnv = dtaIncCnv;
    }

    public String getLoginAltCnv() {
        return loginAltCnv;
    }

    public void setLoginAltCnv(String loginAltCnv) {
        this.loginAltCnv = loginAltCnv;
    }

    public Date getDtaAltCnv() {
        return dtaAltCnv;
    }

    public void setDtaAltCnv(Date dtaAltCnv) {
        this.dtaAltCnv = dtaAltCnv;
    }

    public byte[] getLogoCnv() {
        return logoCnv;
    }

    public void setLogoCnv(byte[] logoCnv) {
        this.logoCnv = logoCnv;
    }

    public String getLocalpgtoCnv() {
        return localpgtoCnv;
    }

    public void setLocalpgtoCnv(String localpgtoCnv) {
        this.localpgtoCnv = localpgtoCnv;
    }

    public String getEspdocCnv() {
        return espdocCnv;
    }

    public void setEspdocCnv(String espdocCnv) {
        this.espdocCnv = espdocCnv;
    }

    public String getAceiteCnv() {
        return aceiteCnv;
    }

    public void setAceiteCnv(String aceiteCnv) {
        this.aceiteCnv = aceiteCnv;
    }

    public String getUsobcoCnv() {
        return usobcoCnv;
    }

    public void setUsobcoCnv(String usobcoCnv) {
        this.usobcoCnv = usobcoCnv;
    }

    public String getCarteiraCnv() {
        return carteiraCnv;
    }

    public void setCarteiraCnv(String carteiraCnv) {
        this.carteiraCnv = carteiraCnv;
    }

    public String getEspmoedaCnv() {
        return espmoedaCnv;
    }

    public void setEspmoedaCnv(String espmoedaCnv) {
        this.espmoedaCnv = espmoedaCnv;
    }

    public String getAgenciacedenteCnv() {
        return agenciacedenteCnv;
    }

    public void setAgenciacedenteCnv(String agenciacedenteCnv) {
        this.agenciacedenteCnv = agenciacedenteCnv;
    }

    public Integer getNdigitoCnv() {
        return ndigitoCnv;
    }

    public void setNdigitoCnv(Integer ndigitoCnv) {
        this.ndigitoCnv = ndigitoCnv;
    }

    public String getCobpartilhadaCnv() {
        return cobpartilhadaCnv;
    }

    public void setCobpartilhadaCnv(String cobpartilhadaCnv) {
        this.cobpartilhadaCnv = cobpartilhadaCnv;
    }

    public String getVariacaoCnv() {
        return variacaoCnv;
    }

    public void setVariacaoCnv(String variacaoCnv) {
        this.variacaoCnv = variacaoCnv;
    }

    public Integer getModuloCnv() {
        return moduloCnv;
    }

    public void setModuloCnv(Integer moduloCnv) {
        this.moduloCnv = moduloCnv;
    }

    public Integer getSeqCnv() {
        return seqCnv;
    }

    public void setSeqCnv(Integer seqCnv) {
        this.seqCnv = seqCnv;
    }

    public String getDescrCnv() {
        return descrCnv;
    }

    public void setDescrCnv(String descrCnv) {
        this.descrCnv = descrCnv;
    }

    public String getMensagemCnv() {
        return mensagemCnv;
    }

    public void setMensagemCnv(String mensagemCnv) {
        this.mensagemCnv = mensagemCnv;
    }

    public String getCobregistradaCnv() {
        return cobregistradaCnv;
    }

    public void setCobregistradaCnv(String cobregistradaCnv) {
        this.cobregistradaCnv = cobregistradaCnv;
    }

    public String getCodtransmissaoCnv() {
        return codtransmissaoCnv;
    }

    public void setCodtransmissaoCnv(String codtransmissaoCnv) {
        this.codtransmissaoCnv = codtransmissaoCnv;
    }

    public Integer getFaixasequencialCnv() {
        return faixasequencialCnv;
    }

    public void setFaixasequencialCnv(Integer faixasequencialCnv) {
        this.faixasequencialCnv = faixasequencialCnv;
    }

    public Integer getAnoseqCnv() {
        return anoseqCnv;
    }

    public void setAnoseqCnv(Integer anoseqCnv) {
        this.anoseqCnv = anoseqCnv;
    }

    public String getEnvwebserviceCnv() {
        return envwebserviceCnv;
    }

    public void setEnvwebserviceCnv(String envwebserviceCnv) {
        this.envwebserviceCnv = envwebserviceCnv;
    }

    public String getClientidCnv() {
        return clientidCnv;
    }

    public void setClientidCnv(String clientidCnv) {
        this.clientidCnv = clientidCnv;
    }

    public String getSecretCnv() {
        return secretCnv;
    }

    public void setSecretCnv(String secretCnv) {
        this.secretCnv = secretCnv;
    }

    public String getChaveusuCnv() {
        return chaveusuCnv;
    }

    public void setChaveusuCnv(String chaveusuCnv) {
        this.chaveusuCnv = chaveusuCnv;
    }

    public String getEnvproducaoCnv() {
        return envproducaoCnv;
    }

    public void setEnvproducaoCnv(String envproducaoCnv) {
        this.envproducaoCnv = envproducaoCnv;
    }

    public String getOutraentidadeCnv() {
        return outraentidadeCnv;
    }

    public void setOutraentidadeCnv(String outraentidadeCnv) {
        this.outraentidadeCnv = outraentidadeCnv;
    }

    public String getCodCntCnv() {
        return codCntCnv;
    }

    public void setCodCntCnv(String codCntCnv) {
        this.codCntCnv = codCntCnv;
    }

    public String getAccessTokenCnv() {
        return accessTokenCnv;
    }

    public void setAccessTokenCnv(String accessTokenCnv) {
        this.accessTokenCnv = accessTokenCnv;
    }

    public String getRefreshTokenCnv() {
        return refreshTokenCnv;
    }

    public void setRefreshTokenCnv(String refreshTokenCnv) {
        this.refreshTokenCnv = refreshTokenCnv;
    }

    public Date getDtaExpTokenCnv() {
        return dtaExpTokenCnv;
    }

    public void setDtaExpTokenCnv(Date dtaExpTokenCnv) {
        this.dtaExpTokenCnv = dtaExpTokenCnv;
    }

    public Date getDtaExpRefreshTokenCnv() {
        return dtaExpRefreshTokenCnv;
    }

    public void setDtaExpRefreshTokenCnv(Date dtaExpRefreshTokenCnv) {
        this.dtaExpRefreshTokenCnv = dtaExpRefreshTokenCnv;
    }

    public String getExibirWebCnv() {
        return exibirWebCnv;
    }

    public void setExibirWebCnv(String exibirWebCnv) {
        this.exibirWebCnv = exibirWebCnv;
    }

    public String getAtivoCnv() {
        return ativoCnv;
    }

    public void setAtivoCnv(String ativoCnv) {
        this.ativoCnv = ativoCnv;
    }

    public String getGerarPixCnv() {
        return gerarPixCnv;
    }

    public void setGerarPixCnv(String gerarPixCnv) {
        this.gerarPixCnv = gerarPixCnv;
    }

    public Integer getPixcodCaoCnv() {
        return pixcodCaoCnv;
    }

    public void setPixcodCaoCnv(Integer pixcodCaoCnv) {
        this.pixcodCaoCnv = pixcodCaoCnv;
    }

    public FiConvarrecadacao getFiConvarrecadacaoPix() {
        return fiConvarrecadacaoPix;
    }

    /**
     * Changing this association is not written to the database, because both join columns are
     * read-only; set pixcodCaoCnv instead.
     */
    public void setFiConvarrecadacaoPix(FiConvarrecadacao fiConvarrecadacaoPix) {
        this.fiConvarrecadacaoPix = fiConvarrecadacaoPix;
    }

    @Override
    public int hashCode() {
        // Uses the key's hash, or 0 when the key is null, so every instance without a key lands in
        // the same bucket. The key must not change while the entity is in a HashSet or HashMap, or
        // the entity can no longer be found.
        int hash = 0;
        hash += (fiConvenioPK != null ? fiConvenioPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false; instances of subclasses can
        // still match.
        if (!(object instanceof FiConvenio)) {
            return false;
        }
        FiConvenio other = (FiConvenio) object;
        // Two instances whose keys are both null are equal; for example, two new FiConvenio()
        // objects compare equal even when every other field differs.
        if ((this.fiConvenioPK == null && other.fiConvenioPK != null) || (this.fiConvenioPK != null && !this.fiConvenioPK.equals(other.fiConvenioPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so two rows with the same key print the same text.
        return "br.com.zalleto.servicosweb.persistence.FiConvenio[ fiConvenioPK=" + fiConvenioPK + " ]";
    }

    /**
     * Case-sensitive match on "S": "S" gives true, while "s", "N", blank or null give false. The
     * constant comes first so a null column does not throw.
     */
    public boolean isCobrancaRegistrada() {
        return "S".equals(cobregistradaCnv);
    }

    /**
     * Same "S" test on envproducaoCnv.
     */
    public boolean isProducao() {
        return "S".equals(envproducaoCnv);
    }

    /**
     * Same "S" test on envwebserviceCnv.
     */
    public boolean isEnviarWebService() {
        return "S".equals(envwebserviceCnv);
    }

    /**
     * Same "S" test on outraentidadeCnv.
     */
    public boolean isOutraEntidade() {
        return "S".equals(outraentidadeCnv);
    }

    /**
     * Same "S" test on exibirWebCnv.
     */
    public boolean isExibirWeb() {
        return "S".equals(exibirWebCnv);
    }

    /**
     * Same "S" test on gerarPixCnv.
     */
    public boolean isGerarPix() {
        return "S".equals(gerarPixCnv);
    }
}
