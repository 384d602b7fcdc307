/*
 * Maps one row of GR_DOACAO_CAMPANHA to a JPA entity keyed by the embedded GrDoacaoCampanhaPK of
 * company code and campaign id. Besides name, description, start and end dates and an optional
 * logo, it keeps audit columns for who created and last changed the row, and when. Lifecycle
 * callbacks fill these columns: prePersist sets the creation pair on insert and preUpdate sets the
 * change pair on each update. The agreement link is read through CONVENIO_DCA plus the company
 * column, while the int convenioDca is the value actually written.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_DOACAO_CAMPANHA")
public class GrDoacaoCampanha implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The company column of this key, COD_EMP_DCA, is also the first join column of
     * grConvenioCampanha.
     */
    @EmbeddedId
    protected GrDoacaoCampanhaPK grDoacaoCampanhaPK;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 250)
    @Column(name = "NOME_DCA")
    private String nomeDca;
    /**
     * A large-object column whose Size rule allows up to Integer.MAX_VALUE characters but at least
     * one, so an empty description fails validation.
     */
    @Basic(optional = false)
    @NotNull
    @Lob
    @Size(min = 1, max = 2147483647)
    @Column(name = "DESCRICAO_DCA")
    private String descricaoDca;
    /**
     * Start and end use the DATE temporal type, keeping only the day part.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "INICIO_DCA")
    @Temporal(TemporalType.DATE)
    private Date inicioDca;
    @Basic(optional = false)
    @NotNull
    @Column(name = "FIM_DCA")
    @Temporal(TemporalType.DATE)
    private Date fimDca;
    /**
     * Must be 3 to 30 characters. prePersist overwrites it with a fixed login string before
     * insert.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_DCA")
    private String loginIncDca;
    /**
     * Creation timestamp. prePersist sets it to the current time, replacing any value passed to
     * the constructor.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_DCA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDca;
    /**
     * The change login and the change time stay null until the first update, when preUpdate fills
     * both.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DCA")
    private String loginAltDca;
    @Column(name = "DTA_ALT_DCA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDca;
    /**
     * Raw logo bytes. The getter and setter hand over the same array reference, so edits to a
     * returned array alter this entity's state.
     */
    @Column(name = "LOGOCAMPANHA_DCA")
    private byte[] logocampanhaDca;
    @Size(max = 60)
    @Column(name = "NOMELOGOCAMPANHA_DCA", length = 60)
    private String nomelogocampanhaDca;
    /**
     * Written to CONVENIO_DCA on insert and update. The association below maps the same column
     * with insertable and updatable off, so this int decides the stored agreement.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "CONVENIO_DCA", nullable = false)
    private int convenioDca;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DCA", referencedColumnName = "COD_EMP_CCA", insertable = false, updatable = false),
        @JoinColumn(name = "CONVENIO_DCA", referencedColumnName = "ID_CCA", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrConvenioCampanha grConvenioCampanha;

    public GrDoacaoCampanha() {
    }

    public GrDoacaoCampanha(GrDoacaoCampanhaPK grDoacaoCampanhaPK) {
        this.grDoacaoCampanhaPK = grDoacaoCampanhaPK;
    }

    /**
     * The parameters arrive as id then codEmp, but the key is built as (codEmp, id) to match
     * GrDoacaoCampanhaPK's constructor. With id 7 and codEmp 2, the key becomes company 2,
     * campaign 7. A null convenio throws NullPointerException when unboxed into the int field.
     * Start and end dates stay null.
     */
    public GrDoacaoCampanha(int id, int codEmp, String descricao, String nome, Integer convenio) {
        this.grDoacaoCampanhaPK = new GrDoacaoCampanhaPK(codEmp, id);
        this.descricaoDca = descricao;
        this.nomeDca = nome;
        this.convenioDca = convenio;

    }

    /**
     * The creation login and timestamp given here are replaced by prePersist when the entity is
     * first persisted.
     */
    public GrDoacaoCampanha(GrDoacaoCampanhaPK grDoacaoCampanhaPK, String nomeDca, String descricaoDca, Date inicioDca, Date fimDca, String loginIncDca, Date dtaIncDca) {
        this.grDoacaoCampanhaPK = grDoacaoCampanhaPK;
        this.nomeDca = nomeDca;
        this.descricaoDca = descricaoDca;
        this.inicioDca = inicioDca;
        this.fimDca = fimDca;
        this.loginIncDca = loginIncDca;
        this.dtaIncDca = dtaIncDca;
    }

    public GrDoacaoCampanha(int codEmpDca, int idDca) {
        this.grDoacaoCampanhaPK = new GrDoacaoCampanhaPK(codEmpDca, idDca);
    }

    public GrDoacaoCampanhaPK getGrDoacaoCampanhaPK() {
        return grDoacaoCampanhaPK;
    }

    public void setGrDoacaoCampanhaPK(GrDoacaoCampanhaPK grDoacaoCampanhaPK) {
        this.grDoacaoCampanhaPK = grDoacaoCampanhaPK;
    }

    public String getNomeDca() {
        return nomeDca;
    }

    public void setNomeDca(String nomeDca) {
        this.nomeDca = nomeDca;
    }

    public String getDescricaoDca() {
        return descricaoDca;
    }

    public void setDescricaoDca(String descricaoDca) {
        this.descricaoDca = descricaoDca;
    }

    public Date getInicioDca() {
        return inicioDca;
    }

    public void setInicioDca(Date inicioDca) {
        this.inicioDca = inicioDca;
    }

    public Date getFimDca() {
        return fimDca;
    }

    public void setFimDca(Date fimDca) {
        this.fimDca = fimDca;
    }

    public String getLoginIncDca() {
        return loginIncDca;
    }

    public void setLoginIncDca(String loginIncDca) {
        this.loginIncDca = loginIncDca;
    }

    public Date getDtaIncDca() {
        return dtaIncDca;
    }

    public void setDtaIncDca(Date dtaIncDca) {
        this.dtaIncDca = dtaIncDca;
    }

    public String getLoginAltDca() {
        return loginAltDca;
    }

    public void setLoginAltDca(String loginAltDca) {
        this.loginAltDca = loginAltDca;
    }

    public Date getDtaAltDca() {
        return dtaAltDca;
    }

    public void setDtaAltDca(Date dtaAltDca) {
        this.dtaAltDca = dtaAltDca;
    }

    public int getConvenioDca() {
        return convenioDca;
    }

    public void setConvenioDca(int convenioDca) {
        this.convenioDca = convenioDca;
    }

    public GrConvenioCampanha getGrConvenioCampanha() {
        return grConvenioCampanha;
    }

    public void setGrConvenioCampanha(GrConvenioCampanha grConvenioCampanha) {
        this.grConvenioCampanha = grConvenioCampanha;
    }

    public byte[] getLogocampanhaDca() {
        return logocampanhaDca;
    }

    public void setLogocampanhaDca(byte[] logocampanhaDca) {
        this.logocampanhaDca = logocampanhaDca;
    }

    public String getNomelogocampanhaDca() {
        return nomelogocampanhaDca;
    }

    public void setNomelogocampanhaDca(String nomelogocampanhaDca) {
        this.nomelogocampanhaDca = nomelogocampanhaDca;
    }
    

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash depends only on the key, so a null key gives 0.
        hash += (grDoacaoCampanhaPK != null ? grDoacaoCampanhaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrDoacaoCampanha)) {
            return false;
        }
        GrDoacaoCampanha other = (GrDoacaoCampanha) object;
        // Returns false if exactly one key is null or the keys differ. Two campaigns with null
        // keys compare equal.
        if ((this.grDoacaoCampanhaPK == null && other.grDoacaoCampanhaPK != null) || (this.grDoacaoCampanhaPK != null && !this.grDoacaoCampanhaPK.equals(other.grDoacaoCampanhaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanha[ grDoacaoCampanhaPK=" + grDoacaoCampanhaPK + " ]";
    }

    @PrePersist
    public void prePersist() {
        // Sets the creation time to now and the creation login to a fixed string, immediately
        // before the insert.
        setDtaIncDca(new Date());
        setLoginIncDca("SRVSWEB");
    }

    @PreUpdate
    public void preUpdate() {
        // Runs before each update flush, refreshing the change time and change login every time a
        // modified campaign is written.
        setDtaAltDca(new Date());
        setLoginAltDca("SRVSWEB");
    }

}
