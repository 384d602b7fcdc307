/*
 * Maps each row of table LI_VENCIMENTOS to a JPA entity whose identity is the six-column embedded
 * LiVencimentosPK. Besides the key, a row holds a required date, a required one-character
 * UNICA_VEN value, an unbounded text column, and login and timestamp pairs for inclusion and
 * alteration. A read-only many-to-one link loads the FiRecprincipal row whose three referenced
 * columns match this row's COD_EMP_VEN, COD_MOD_VEN and COD_REP_VEN. Hashing and equality go only
 * through the embedded key, so the key must be set before an instance is compared or put in a
 * hash-based collection.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.persistence.financeiro.FiRecprincipal;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_VENCIMENTOS")
public class LiVencimentos implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * All of hashCode, equals and toString read this key, so replacing it while the instance sits
     * in a HashSet or HashMap changes its hash and strands the entry.
     */
    @EmbeddedId
    protected LiVencimentosPK liVencimentosPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "VENCI_VEN")
    @Temporal(TemporalType.DATE)
    private Date venciVen;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "UNICA_VEN")
    private String unicaVen;
    /**
     * The maximum is Integer.MAX_VALUE, so this annotation sets no practical length limit.
     */
    @Size(max = 2147483647)
    @Column(name = "MENS1_VEN")
    private String mens1Ven;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_VEN")
    private String loginIncVen;
    /**
     * TIMESTAMP keeps the time of day here, while venciVen uses DATE and keeps only the calendar
     * date.
     */
    @Column(name = "DTA_INC_VEN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncVen;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_VEN")
    private String loginAltVen;
    @Column(name = "DTA_ALT_VEN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltVen;
    /**
     * The three join columns are also mapped through the embedded key, and insertable/updatable
     * false keep JPA from writing them here. Assigning a different FiRecprincipal therefore does
     * not change the stored link; the key fields decide which parent row is loaded.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_VEN", referencedColumnName = "COD_EMP_REP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MOD_VEN", referencedColumnName = "COD_MOD_REP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REP_VEN", referencedColumnName = "COD_REP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private FiRecprincipal fiRecprincipal;

    public LiVencimentos() {
    }

    public LiVencimentos(LiVencimentosPK liVencimentosPK) {
        this.liVencimentosPK = liVencimentosPK;
    }

    public LiVencimentos(LiVencimentosPK liVencimentosPK, Date venciVen, String unicaVen) {
        this.liVencimentosPK = liVencimentosPK;
        this.venciVen = venciVen;
        this.unicaVen = unicaVen;
    }

    /**
     * Builds the key by passing the six ints in the order the LiVencimentosPK constructor takes
     * them. All six are int, so swapping two arguments still compiles and silently produces a
     * different key.
     */
    public LiVencimentos(int codEmpVen, int codStrVen, int nrparceVen, int codModVen, int codRepVen, int exercicioVen) {
        this.liVencimentosPK = new LiVencimentosPK(codEmpVen, codStrVen, nrparceVen, codModVen, codRepVen, exercicioVen);
    }

    public LiVencimentosPK getLiVencimentosPK() {
        return liVencimentosPK;
    }

    public void setLiVencimentosPK(LiVencimentosPK liVencimentosPK) {
        this.liVencimentosPK = liVencimentosPK;
    }

    public Date getVenciVen() {
        return venciVen;
    }

    public void setVenciVen(Date venciVen) {
        this.venciVen = venciVen;
    }

    public String getUnicaVen() {
        return unicaVen;
    }

    public void setUnicaVen(String unicaVen) {
        this.unicaVen = unicaVen;
    }

    public String getMens1Ven() {
        return mens1Ven;
    }

    public void setMens1Ven(String mens1Ven) {
        this.mens1Ven = mens1Ven;
    }

    public String getLoginIncVen() {
        return loginIncVen;
    }

    public void setLoginIncVen(String loginIncVen) {
        this.loginIncVen = loginIncVen;
    }

    public Date getDtaIncVen() {
        return dtaIncVen;
    }

    public void setDtaIncVen(Date dtaIncVen) {
        this.dtaIncVen = dtaIncVen;
    }

    public String getLoginAltVen() {
        return loginAltVen;
    }

    public void setLoginAltVen(String loginAltVen) {
        this.loginAltVen = loginAltVen;
    }

    public Date getDtaAltVen() {
        return dtaAltVen;
    }

    public void setDtaAltVen(Date dtaAltVen) {
        this.dtaAltVen = dtaAltVen;
    }

    public FiRecprincipal getFiRecprincipal() {
        return fiRecprincipal;
    }

    public void setFiRecprincipal(FiRecprincipal fiRecprincipal) {
        this.fiRecprincipal = fiRecprincipal;
    }

    @Override
    public int hashCode() {
        // Yields 0 for an instance without a key, otherwise exactly the key's hash, which keeps
        // hashCode consistent with equals.
        int hash = 0;
        hash += (liVencimentosPK != null ? liVencimentosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiVencimentos)) {
            return false;
        }
        LiVencimentos other = (LiVencimentos) object;
        if ((this.liVencimentosPK == null && other.liVencimentosPK != null) || (this.liVencimentosPK != null && !this.liVencimentosPK.equals(other.liVencimentosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the key appears in the text, so two instances with the same key print identically
        // even when their other columns differ.
        return "br.com.zalleto.servicosweb.persistence.LiVencimentos[ liVencimentosPK=" + liVencimentosPK + " ]";
    }
    
}
