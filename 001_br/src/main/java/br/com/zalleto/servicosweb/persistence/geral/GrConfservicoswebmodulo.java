/*
 * Maps one row of GR_CONFSERVICOSWEBMODULO as a JPA entity, identified by the two-integer embedded
 * key in GrConfservicoswebmoduloPK and owning a collection of GrConfservicoswebopcao rows. Each
 * yes/no setting is held in a one-character column. It can be read and written as the raw String
 * or through a boolean is/set pair that uses "S" and "N". The module name is not stored; it is
 * looked up from the Modulo enum using the module code in the key. Equality and hashing depend
 * only on the key, so setting or changing the key after an instance is placed in a HashSet or
 * HashMap leaves it filed under the old hash.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.enums.geral.Modulo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CONFSERVICOSWEBMODULO")
public class GrConfservicoswebmodulo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite primary key. The three constructors differ only in how they set it, and the
     * no-argument one leaves it null.
     */
    @EmbeddedId
    protected GrConfservicoswebmoduloPK grConfservicoswebmoduloPK;
    @Size(max = 50)
    @Column(name = "ROTULO_CSM", length = 50)
    private String rotuloCsm;
    /**
     * Flag columns such as this one hold a single character. The boolean accessors further down
     * treat only "S" as true.
     */
    @Size(max = 1)
    @Column(name = "VISIVEL_CSM", length = 1)
    private String visivelCsm;
    @Size(max = 1)
    @Column(name = "UTILIZACNPJCPF_CSM", length = 1)
    private String utilizacnpjcpfCsm;
    @Size(max = 1)
    @Column(name = "UTILIZAAUTENT_CSM", length = 1)
    private String utilizaautentCsm;
    @Size(max = 512)
    @Column(name = "TEXTO_AJUDA_CSM", length = 512)
    private String textoAjudaCsm;
    @Size(max = 1)
    @Column(name = "EXIBE_AJUDA_CSM", length = 1)
    private String exibeAjudaCsm;
    @Size(max = 1)
    @Column(name = "EXIBE_DADOSPESSOAIS_CSM", length = 1)
    private String exibeDadospessoaisCsm;
    @Size(max = 25)
    @Column(name = "LOGIN_INC_CSM", length = 25)
    private String loginIncCsm;
    /**
     * TIMESTAMP keeps the time of day as well as the date, here and in the other date column.
     */
    @Column(name = "DTA_INC_CSM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCsm;
    @Size(max = 25)
    @Column(name = "LOGIN_ALT_CSM", length = 25)
    private String loginAltCsm;
    @Column(name = "DTA_ALT_CSM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCsm;
    /**
     * Inverse side of the relation: the mapping is owned by the grConfservicoswebmodulo field of
     * GrConfservicoswebopcao, so adding an option to this list alone does not link it. The
     * option's own key and field must point here. CascadeType.ALL carries persist, merge and
     * remove of a module on to its options. The list is null on a new instance until it is set or
     * loaded.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grConfservicoswebmodulo")
    private List<GrConfservicoswebopcao> grConfservicoswebopcaoList;
    /**
     * Not persisted; see getNomeModulo for how the name is produced.
     */
    @Transient
    private String nomeModulo;

    /**
     * No-argument constructor that JPA uses when it loads rows; the key stays null until set.
     */
    public GrConfservicoswebmodulo() {
    }

    public GrConfservicoswebmodulo(GrConfservicoswebmoduloPK grConfservicoswebmoduloPK) {
        this.grConfservicoswebmoduloPK = grConfservicoswebmoduloPK;
    }

    /**
     * Builds the key from the two integer codes, in the order COD_EMP_CSM, COD_MOD_CSM.
     */
    public GrConfservicoswebmodulo(int codEmpCsm, int codModCsm) {
        this.grConfservicoswebmoduloPK = new GrConfservicoswebmoduloPK(codEmpCsm, codModCsm);
    }

    public GrConfservicoswebmoduloPK getGrConfservicoswebmoduloPK() {
        return grConfservicoswebmoduloPK;
    }

    public void setGrConfservicoswebmoduloPK(GrConfservicoswebmoduloPK grConfservicoswebmoduloPK) {
        this.grConfservicoswebmoduloPK = grConfservicoswebmoduloPK;
    }

    public String getVisivelCsm() {
        return visivelCsm;
    }

    public void setVisivelCsm(String visivelCsm) {
        this.visivelCsm = visivelCsm;
    }

    public String getUtilizacnpjcpfCsm() {
        return utilizacnpjcpfCsm;
    }

    public void setUtilizacnpjcpfCsm(String utilizacnpjcpfCsm) {
        this.utilizacnpjcpfCsm = utilizacnpjcpfCsm;
    }

    public String getUtilizaautentCsm() {
        return utilizaautentCsm;
    }

    public void setUtilizaautentCsm(String utilizaautentCsm) {
        this.utilizaautentCsm = utilizaautentCsm;
    }

    public String getLoginIncCsm() {
        return loginIncCsm;
    }

    public void setLoginIncCsm(String loginIncCsm) {
        this.loginIncCsm = loginIncCsm;
    }

    public Date getDtaIncCsm() {
        return dtaIncCsm;
    }

    public void setDtaIncCsm(Date dtaIncCsm) {
        this.dtaIncCsm = dtaIncCsm;
    }

    public String getLoginAltCsm() {
        return loginAltCsm;
    }

    public void setLoginAltCsm(String loginAltCsm) {
        this.loginAltCsm = loginAltCsm;
    }

    public Date getDtaAltCsm() {
        return dtaAltCsm;
    }

    public void setDtaAltCsm(Date dtaAltCsm) {
        this.dtaAltCsm = dtaAltCsm;
    }

    public List<GrConfservicoswebopcao> getGrConfservicoswebopcaoList() {
        return grConfservicoswebopcaoList;
    }

    public void setGrConfservicoswebopcaoList(List<GrConfservicoswebopcao> grConfservicoswebopcaoList) {
        this.grConfservicoswebopcaoList = grConfservicoswebopcaoList;
    }

    /**
     * Ignores the nomeModulo field and derives the name on every call: Modulo.get is applied to
     * the module code in the key, then its description is taken. With a null key this throws
     * NullPointerException.
     */
    public String getNomeModulo() {
        return Modulo.get(grConfservicoswebmoduloPK.getCodModCsm()).getDescricao();
    }

    public void setNomeModulo(String nomeModulo) {
        this.nomeModulo = nomeModulo;
    }

    public String getTextoAjudaCsm() {
        return textoAjudaCsm;
    }

    public void setTextoAjudaCsm(String textoAjudaCsm) {
        this.textoAjudaCsm = textoAjudaCsm;
    }

    public String getExibeAjudaCsm() {
        return exibeAjudaCsm;
    }

    public void setExibeAjudaCsm(String exibeAjudaCsm) {
        this.exibeAjudaCsm = exibeAjudaCsm;
    }

    public String getExibeDadospessoaisCsm() {
        return exibeDadospessoaisCsm;
    }

    public void setExibeDadospessoaisCsm(String exibeDadospessoaisCsm) {
        this.exibeDadospessoaisCsm = exibeDadospessoaisCsm;
    }

    public String getRotuloCsm() {
        return rotuloCsm;
    }

    public void setRotuloCsm(String rotuloCsm) {
        this.rotuloCsm = rotuloCsm;
    }

    /**
     * Hash of the key alone, or 0 when the key is null, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grConfservicoswebmoduloPK != null ? grConfservicoswebmoduloPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares keys only, so two rows with the same key but different labels or flags are equal,
     * and two instances with null keys are equal too. A null argument fails the instanceof test
     * and gives false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrConfservicoswebmodulo)) {
            return false;
        }
        GrConfservicoswebmodulo other = (GrConfservicoswebmodulo) object;
        if ((this.grConfservicoswebmoduloPK == null && other.grConfservicoswebmoduloPK != null) || (this.grConfservicoswebmoduloPK != null && !this.grConfservicoswebmoduloPK.equals(other.grConfservicoswebmoduloPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebmodulo[ grConfservicoswebmoduloPK=" + grConfservicoswebmoduloPK + " ]";
    }

    /**
     * Only the exact value "S" yields true; "N", null, lowercase "s" or any other text yields
     * false. The other is-methods below follow the same rule.
     */
    public boolean isVisivel() {
        return "S".equals(visivelCsm);
    }

    /**
     * Writes "S" or "N", never null, so a flag set through this method reads back exactly as
     * given. The other boolean setters below behave the same way.
     */
    public void setVisivel(boolean visivel) {
        this.visivelCsm = (visivel ? "S" : "N");
    }

    public boolean isUtilizacnpjcpf() {
        return "S".equals(utilizacnpjcpfCsm);
    }

    public void setUtilizacnpjcpf(boolean solicitarCpf) {
        this.utilizacnpjcpfCsm = (solicitarCpf ? "S" : "N");
    }

    public boolean isUtilizaautent() {
        return "S".equals(utilizaautentCsm);
    }

    public void setUtilizaautent(boolean solicitarLogin) {
        this.utilizaautentCsm = (solicitarLogin ? "S" : "N");
    }

    public boolean isExibeAjuda() {
        return "S".equals(exibeAjudaCsm);
    }

    public void setExibeAjuda(boolean exibir) {
        this.exibeAjudaCsm = (exibir ? "S" : "N");
    }

    public boolean isExibeDadosPessoais() {
        return "S".equals(exibeDadospessoaisCsm);
    }

    public void setExibeDadosPessoais(boolean exibir) {
        this.exibeDadospessoaisCsm = (exibir ? "S" : "N");
    }
}
