/*
 * Maps one row of GR_CONFSERVICOSWEBOPCAO as a JPA entity, keyed by the three integers in
 * GrConfservicoswebopcaoPK and tied to its parent GrConfservicoswebmodulo through the first two of
 * them. It mirrors the module's settings: one-character flag columns read as raw Strings or
 * through boolean is/set pairs using "S" and "N", plus label, description, help text, login and
 * date columns. The link to the parent is read-only in the mapping, so the parent row is chosen by
 * the key values. The key must therefore carry the same two codes as its module. Equality and
 * hashing use the key alone.
 */
package br.com.zalleto.servicosweb.persistence.geral;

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

@Entity
@Table(name = "GR_CONFSERVICOSWEBOPCAO")
public class GrConfservicoswebopcao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Three-part key whose first two codes share the COD_EMP_CSO and COD_MOD_CSO columns with the
     * parent join below.
     */
    @EmbeddedId
    protected GrConfservicoswebopcaoPK grConfservicoswebopcaoPK;
    @Size(max = 50)
    @Column(name = "ROTULO_CSO", length = 50)
    private String rotuloCso;
    /**
     * Shorter limit of 40, against the label's 50; bean validation rejects longer values before
     * they reach the column.
     */
    @Size(max = 40)
    @Column(name = "DESCRICAOOPC_CSO", length = 40)
    private String descricaoopcCso;
    @Size(max = 1)
    @Column(name = "VISIVEL_CSO", length = 1)
    private String visivelCso;
    @Size(max = 1)
    @Column(name = "UTILIZACNPJCPF_CSO", length = 1)
    private String utilizacnpjcpfCso;
    @Size(max = 1)
    @Column(name = "UTILIZAAUTENT_CSO", length = 1)
    private String utilizaautentCso;
    @Size(max = 512)
    @Column(name = "TEXTO_AJUDA_CSO", length = 512)
    private String textoAjudaCso;
    @Size(max = 1)
    @Column(name = "EXIBE_AJUDA_CSO", length = 1)
    private String exibeAjudaCso;
    @Size(max = 1)
    @Column(name = "EXIBE_DADOSPESSOAIS_CSO", length = 1)
    private String exibeDadospessoaisCso;
    @Size(max = 25)
    @Column(name = "LOGIN_INC_CSO", length = 25)
    private String loginIncCso;
    /**
     * Stored with the time of day; the same applies to the other date column.
     */
    @Column(name = "DTA_INC_CSO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCso;
    @Size(max = 25)
    @Column(name = "LOGIN_ALT_CSO", length = 25)
    private String loginAltCso;
    @Column(name = "DTA_ALT_CSO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCso;
    /**
     * Both join columns are insertable=false and updatable=false because the embedded key already
     * writes COD_EMP_CSO and COD_MOD_CSO, and only one writable mapping per column is allowed. So
     * setGrConfservicoswebmodulo never changes which module a saved row points to; only the key
     * codes do. For example, an option with key (1, 5, 3) belongs to the module with key (1, 5),
     * whatever object is set here.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSO", referencedColumnName = "COD_EMP_CSM", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_MOD_CSO", referencedColumnName = "COD_MOD_CSM", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrConfservicoswebmodulo grConfservicoswebmodulo;

    /**
     * No-argument constructor for JPA; the key and the parent stay null until set.
     */
    public GrConfservicoswebopcao() {
    }

    public GrConfservicoswebopcao(GrConfservicoswebopcaoPK grConfservicoswebopcaoPK) {
        this.grConfservicoswebopcaoPK = grConfservicoswebopcaoPK;
    }

    /**
     * Builds only the key. The parent reference stays null, and since the association is not
     * optional it has to be set before the option is persisted.
     */
    public GrConfservicoswebopcao(int codEmpCso, int codModCso, int codOpcaoCso) {
        this.grConfservicoswebopcaoPK = new GrConfservicoswebopcaoPK(codEmpCso, codModCso, codOpcaoCso);
    }

    public GrConfservicoswebopcaoPK getGrConfservicoswebopcaoPK() {
        return grConfservicoswebopcaoPK;
    }

    public void setGrConfservicoswebopcaoPK(GrConfservicoswebopcaoPK grConfservicoswebopcaoPK) {
        this.grConfservicoswebopcaoPK = grConfservicoswebopcaoPK;
    }

    public String getDescricaoopcCso() {
        return descricaoopcCso;
    }

    public void setDescricaoopcCso(String descricaoopcCso) {
        this.descricaoopcCso = descricaoopcCso;
    }

    public String getVisivelCso() {
        return visivelCso;
    }

    public void setVisivelCso(String visivelCso) {
        this.visivelCso = visivelCso;
    }

    public String getUtilizacnpjcpfCso() {
        return utilizacnpjcpfCso;
    }

    public void setUtilizacnpjcpfCso(String utilizacnpjcpfCso) {
        this.utilizacnpjcpfCso = utilizacnpjcpfCso;
    }

    public String getUtilizaautentCso() {
        return utilizaautentCso;
    }

    public void setUtilizaautentCso(String utilizaautentCso) {
        this.utilizaautentCso = utilizaautentCso;
    }

    public String getLoginIncCso() {
        return loginIncCso;
    }

    public void setLoginIncCso(String loginIncCso) {
        this.loginIncCso = loginIncCso;
    }

    public Date getDtaIncCso() {
        return dtaIncCso;
    }

    public void setDtaIncCso(Date dtaIncCso) {
        this.dtaIncCso = dtaIncCso;
    }

    public String getLoginAltCso() {
        return loginAltCso;
    }

    public void setLoginAltCso(String loginAltCso) {
        this.loginAltCso = loginAltCso;
    }

    public Date getDtaAltCso() {
        return dtaAltCso;
    }

    public void setDtaAltCso(Date dtaAltCso) {
        this.dtaAltCso = dtaAltCso;
    }

    public String getTextoAjudaCso() {
        return textoAjudaCso;
    }

    public void setTextoAjudaCso(String textoAjudaCso) {
        this.textoAjudaCso = textoAjudaCso;
    }

    public String getExibeAjudaCso() {
        return exibeAjudaCso;
    }

    public void setExibeAjudaCso(String exibeAjudaCso) {
        this.exibeAjudaCso = exibeAjudaCso;
    }

    public GrConfservicoswebmodulo getGrConfservicoswebmodulo() {
        return grConfservicoswebmodulo;
    }

    /**
     * Should reference the module whose key equals the first two codes of this option's key; see
     * the join mapping above.
     */
    public void setGrConfservicoswebmodulo(GrConfservicoswebmodulo grConfservicoswebmodulo) {
        this.grConfservicoswebmodulo = grConfservicoswebmodulo;
    }

    public String getExibeDadospessoaisCso() {
        return exibeDadospessoaisCso;
    }

    public void setExibeDadospessoaisCso(String exibeDadospessoaisCso) {
        this.exibeDadospessoaisCso = exibeDadospessoaisCso;
    }

    public String getRotuloCso() {
        return rotuloCso;
    }

    public void setRotuloCso(String rotuloCso) {
        this.rotuloCso = rotuloCso;
    }

    /**
     * Hash of the key only, or 0 for a null key, matching equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grConfservicoswebopcaoPK != null ? grConfservicoswebopcaoPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares keys only; labels, flags and the parent are ignored, and two instances whose keys
     * are both null are equal.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrConfservicoswebopcao)) {
            return false;
        }
        GrConfservicoswebopcao other = (GrConfservicoswebopcao) object;
        if ((this.grConfservicoswebopcaoPK == null && other.grConfservicoswebopcaoPK != null) || (this.grConfservicoswebopcaoPK != null && !this.grConfservicoswebopcaoPK.equals(other.grConfservicoswebopcaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebopcao[ grConfservicoswebopcaoPK=" + grConfservicoswebopcaoPK + " ]";
    }

    /**
     * True only for the exact value "S"; null or any other text is false. The other is-methods
     * below follow the same rule.
     */
    public boolean isVisivel() {
        return "S".equals(visivelCso);
    }

    /**
     * Stores "S" or "N". The other boolean setters below do the same, so none of them ever writes
     * null.
     */
    public void setVisivel(boolean visivel) {
        this.visivelCso = (visivel ? "S" : "N");
    }

    public boolean isUtilizacnpjcpf() {
        return "S".equals(utilizacnpjcpfCso);
    }

    public void setUtilizacnpjcpf(boolean solicitarCpf) {
        this.utilizacnpjcpfCso = (solicitarCpf ? "S" : "N");
    }

    public boolean isUtilizaautent() {
        return "S".equals(utilizaautentCso);
    }

    public void setUtilizaautent(boolean solicitarLogin) {
        this.utilizaautentCso = (solicitarLogin ? "S" : "N");
    }

    public boolean isExibeAjuda() {
        return "S".equals(exibeAjudaCso);
    }

    public void setExibeAjuda(boolean exibir) {
        this.exibeAjudaCso = (exibir ? "S" : "N");
    }

    public boolean isExibeDadosPessoais() {
        return "S".equals(exibeDadospessoaisCso);
    }

    public void setExibeDadosPessoais(boolean exibir) {
        this.exibeDadospessoaisCso = (exibir ? "S" : "N");
    }
}
