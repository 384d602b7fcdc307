/*
 * JPA entity mapped to GR_CONFSERVICOSWEBEMPRESA_SETOR, keyed by an embedded three-part key and
 * linking a GrConfservicoswebempresa to a SeSetor. Both many-to-one associations are read-only and
 * share COD_EMP_CSS from the key. The sector link also uses the writable COD_SET_CSS column, held
 * in codSetCss. setSeSetor keeps codSetCss in step with the chosen sector, and compareTo orders
 * entities by the key's three parts.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "GR_CONFSERVICOSWEBEMPRESA_SETOR")
public class GrConfservicoswebempresaSetor implements Serializable, Comparable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrConfservicoswebempresaSetorPK grConfservicoswebempresaSetorPK;
    /**
     * The only writable mapping of COD_SET_CSS. The seSetor join reads the same column read-only,
     * so the persisted sector comes from this field.
     */
    @Column(name = "COD_SET_CSS")
    private Integer codSetCss;
    /**
     * COD_EMP_CSS comes from the embedded key and COD_SET_CSS from codSetCss. The join resolves
     * only to a sector row whose COD_EMP_SET equals the key's COD_EMP_CSS.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSS", referencedColumnName = "COD_EMP_SET", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "COD_SET_CSS", referencedColumnName = "COD_SET", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private SeSetor seSetor;
    /**
     * Shares COD_EMP_CSS with the sector join and adds TIPO_CSE_CSS, both taken from the key. The
     * owning configuration is therefore chosen by setting the key, not this field.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CSS", referencedColumnName = "COD_EMP_CSE", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "TIPO_CSE_CSS", referencedColumnName = "TIPO_CSE", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrConfservicoswebempresa grConfservicoswebempresa;

    public GrConfservicoswebempresaSetor() {
    }

    public GrConfservicoswebempresaSetor(GrConfservicoswebempresaSetorPK grConfservicoswebempresaSetorPK) {
        this.grConfservicoswebempresaSetorPK = grConfservicoswebempresaSetorPK;
    }

    /**
     * Leaves codSetCss null until setSeSetor or setCodSetCss is called.
     */
    public GrConfservicoswebempresaSetor(int codEmpCss, short tipoCseCss, short seqCss) {
        this.grConfservicoswebempresaSetorPK = new GrConfservicoswebempresaSetorPK(codEmpCss, tipoCseCss, seqCss);
    }

    public GrConfservicoswebempresaSetorPK getGrConfservicoswebempresaSetorPK() {
        return grConfservicoswebempresaSetorPK;
    }

    public void setGrConfservicoswebempresaSetorPK(GrConfservicoswebempresaSetorPK grConfservicoswebempresaSetorPK) {
        this.grConfservicoswebempresaSetorPK = grConfservicoswebempresaSetorPK;
    }

    public Integer getCodSetCss() {
        return codSetCss;
    }

    public void setCodSetCss(Integer codSetCss) {
        this.codSetCss = codSetCss;
    }

    public SeSetor getSeSetor() {
        return seSetor;
    }

    public void setSeSetor(SeSetor seSetor) {
        this.seSetor = seSetor;
        // Copies the sector's key code into codSetCss. A null sector, or one without a key, clears
        // it, which keeps the written column in step with the sector just set.
        if (seSetor != null && seSetor.getSeSetorPK() != null) {
            setCodSetCss(seSetor.getSeSetorPK().getCodSet());
        } else {
            setCodSetCss(null);
        }
    }

    public GrConfservicoswebempresa getGrConfservicoswebempresa() {
        return grConfservicoswebempresa;
    }

    public void setGrConfservicoswebempresa(GrConfservicoswebempresa grConfservicoswebempresa) {
        this.grConfservicoswebempresa = grConfservicoswebempresa;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hash is the key's hash, or 0 without a key, matching equals.
        hash += (grConfservicoswebempresaSetorPK != null ? grConfservicoswebempresaSetorPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrConfservicoswebempresaSetor)) {
            return false;
        }
        GrConfservicoswebempresaSetor other = (GrConfservicoswebempresaSetor) object;
        // A null key equals only another null key. Otherwise the key's equals decides, so the
        // linked sector and configuration do not affect equality.
        if ((this.grConfservicoswebempresaSetorPK == null && other.grConfservicoswebempresaSetorPK != null) || (this.grConfservicoswebempresaSetorPK != null && !this.grConfservicoswebempresaSetorPK.equals(other.grConfservicoswebempresaSetorPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaSetor[ grConfservicoswebempresaSetorPK=" + grConfservicoswebempresaSetorPK + " ]";
    }

    @Override
    public int compareTo(final Object object) {
        if (!(object instanceof GrConfservicoswebempresaSetor)) {
            throw new UnsupportedOperationException("it's not a valid GrConfservicoswebempresaSetor object");
        }

        final GrConfservicoswebempresaSetor other = (GrConfservicoswebempresaSetor) object;

        // Another type, or an entity without a key on either side, raises
        // UnsupportedOperationException. Only keyed entities of this class can be sorted.
        if (this.grConfservicoswebempresaSetorPK == null || other.grConfservicoswebempresaSetorPK == null) {
            throw new UnsupportedOperationException("There's no valid grConfservicoswebempresaSetorPK");
        }
        
        // Returns 0 early for equal keys. The final else in the chain below gives the same result,
        // so both paths agree.
        if (this.grConfservicoswebempresaSetorPK.equals(other.grConfservicoswebempresaSetorPK)) {
            return 0;
        }
        
        // Orders by company, then service type, then sequence. For example,
        // (1, 2, 5) against (1, 2, 7) gives -1, and (1, 3, 1) against (1, 2, 7) gives 1.
        if (this.grConfservicoswebempresaSetorPK.getCodEmpCss() < other.grConfservicoswebempresaSetorPK.getCodEmpCss()) {
            return -1;
        } else if (this.grConfservicoswebempresaSetorPK.getCodEmpCss() > other.grConfservicoswebempresaSetorPK.getCodEmpCss()) {
            return 1;
        } else if (this.grConfservicoswebempresaSetorPK.getTipoCseCss() < other.grConfservicoswebempresaSetorPK.getTipoCseCss()) {
            return -1;
        } else if (this.grConfservicoswebempresaSetorPK.getTipoCseCss() > other.grConfservicoswebempresaSetorPK.getTipoCseCss()) {
            return 1;
        } else if (this.grConfservicoswebempresaSetorPK.getSeqCss() < other.grConfservicoswebempresaSetorPK.getSeqCss()) {
            return -1;
        } else if (this.grConfservicoswebempresaSetorPK.getSeqCss() > other.grConfservicoswebempresaSetorPK.getSeqCss()) {
            return 1;
        } else {
            return 0;
        }
    }
}
