/*
 * Composite key embedded in GrConfservicoswebempresaSetor, made of an int COD_EMP_CSS, a short
 * TIPO_CSE_CSS and a short SEQ_CSS. The first two columns also drive the entity's join to
 * GrConfservicoswebempresa. The entity's compareTo orders by these three fields in declaration
 * order.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrConfservicoswebempresaSetorPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CSS", nullable = false)
    private int codEmpCss;
    @Basic(optional = false)
    @NotNull
    @Column(name = "TIPO_CSE_CSS", nullable = false)
    private short tipoCseCss;
    /**
     * Distinguishes rows that share COD_EMP_CSS and TIPO_CSE_CSS. As a short, its range is -32768
     * to 32767.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "SEQ_CSS", nullable = false)
    private short seqCss;

    public GrConfservicoswebempresaSetorPK() {
    }

    public GrConfservicoswebempresaSetorPK(int codEmpCss, short tipoCseCss, short seqCss) {
        this.codEmpCss = codEmpCss;
        this.tipoCseCss = tipoCseCss;
        this.seqCss = seqCss;
    }

    public int getCodEmpCss() {
        return codEmpCss;
    }

    public void setCodEmpCss(int codEmpCss) {
        this.codEmpCss = codEmpCss;
    }

    public short getTipoCseCss() {
        return tipoCseCss;
    }

    public void setTipoCseCss(short tipoCseCss) {
        this.tipoCseCss = tipoCseCss;
    }

    public short getSeqCss() {
        return seqCss;
    }

    public void setSeqCss(short seqCss) {
        this.seqCss = seqCss;
    }

    @Override
    public int hashCode() {
        // Sums all three fields, so (1, 2, 3) and (1, 3, 2) both hash to 6 and only equals tells
        // them apart.
        int hash = 0;
        hash += codEmpCss;
        hash += (int) tipoCseCss;
        hash += (int) seqCss;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrConfservicoswebempresaSetorPK)) {
            return false;
        }
        GrConfservicoswebempresaSetorPK other = (GrConfservicoswebempresaSetorPK) object;
        // Compares the primitives field by field. An unset key holds zeros and equals every other
        // unset key.
        if (this.codEmpCss != other.codEmpCss) {
            return false;
        }
        if (this.tipoCseCss != other.tipoCseCss) {
            return false;
        }
        if (this.seqCss != other.seqCss) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaSetorPK[ codEmpCss=" + codEmpCss + ", tipoCseCss=" + tipoCseCss + ", seqCss=" + seqCss + " ]";
    }
    
}
