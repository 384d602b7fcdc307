/*
 * Maps one row of FI_DVAT_REL_CERT_PROC, which links an FiDvatProcesso to an FiDvatCertidao under
 * the six-part key in FiDvatRelCertProcPK. Only the key writes the columns behind these links.
 * Both @ManyToOne mappings reuse those columns with insertable and updatable set to false, so the
 * related objects are loaded from whatever values the key holds. Equality and hashing depend only
 * on the embedded key, so two instances with equal keys are interchangeable in sets and maps.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_DVAT_REL_CERT_PROC")
public class FiDvatRelCertProc implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected FiDvatRelCertProcPK fiDvatRelCertProcPK;

    @Size(max = 1)
    @Column(name = "JUNTADO_DCP")
    private String juntadoDcp;

    /**
     * Both relations share COD_EMP_DCP, so a link resolves only when the process and the
     * certificate carry the same COD_EMP_DCP value held in the key. setFiDvatProcesso changes the
     * loaded object but not the stored columns. To point the row at another process, change the
     * key instead.
     */
    @JoinColumns({
          @JoinColumn(name = "COD_EMP_DCP", referencedColumnName = "COD_EMP_FDT", insertable = false, updatable = false),
          @JoinColumn(name = "COD_PRO_DCP", referencedColumnName = "COD_PRO_FDT", insertable = false, updatable = false),
          @JoinColumn(name = "ANO_PRO_DCP", referencedColumnName = "ANO_PRO_FDT", insertable = false, updatable = false) })
    @ManyToOne(optional = false)
    private FiDvatProcesso fiDvatProcesso;

    @JoinColumns({
          @JoinColumn(name = "COD_EMP_DCP", referencedColumnName = "COD_EMP_FDC", insertable = false, updatable = false),
          @JoinColumn(name = "COD_CERT_DCP", referencedColumnName = "COD_FDC", insertable = false, updatable = false),
          @JoinColumn(name = "ANO_CERT_DCP", referencedColumnName = "ANO_FDC", insertable = false, updatable = false) })
    @ManyToOne(optional = false)
    private FiDvatCertidao fiDvatCertidao;

    public FiDvatRelCertProc() {
    }

    public FiDvatRelCertProc(FiDvatRelCertProcPK fiDvatRelCertProcPK) {
        this.fiDvatRelCertProcPK = fiDvatRelCertProcPK;
    }

    public FiDvatRelCertProc(FiDvatRelCertProcPK fiDvatRelCertProcPK, String juntadoDcp) {
        this.fiDvatRelCertProcPK = fiDvatRelCertProcPK;
        this.juntadoDcp = juntadoDcp;
    }

    public FiDvatRelCertProcPK getFiDvatRelCertProcPK() {
        return fiDvatRelCertProcPK;
    }

    public void setFiDvatRelCertProcPK(FiDvatRelCertProcPK fiDvatRelCertProcPK) {
        this.fiDvatRelCertProcPK = fiDvatRelCertProcPK;
    }

    public String getJuntadoDcp() {
        return juntadoDcp;
    }

    public void setJuntadoDcp(String juntadoDcp) {
        this.juntadoDcp = juntadoDcp;
    }

    public FiDvatProcesso getFiDvatProcesso() {
        return fiDvatProcesso;
    }

    public void setFiDvatProcesso(FiDvatProcesso fiDvatProcesso) {
        this.fiDvatProcesso = fiDvatProcesso;
    }

    public FiDvatCertidao getFiDvatCertidao() {
        return fiDvatCertidao;
    }

    public void setFiDvatCertidao(FiDvatCertidao fiDvatCertidao) {
        this.fiDvatCertidao = fiDvatCertidao;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiDvatRelCertProcPK != null ? fiDvatRelCertProcPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiDvatRelCertProc)) {
            return false;
        }
        FiDvatRelCertProc other = (FiDvatRelCertProc) object;
        // Two instances whose keys are both null count as equal. Otherwise the keys are compared
        // with FiDvatRelCertProcPK.equals, field by field.
        if ((this.fiDvatRelCertProcPK == null && other.fiDvatRelCertProcPK != null) || (this.fiDvatRelCertProcPK != null && !this.fiDvatRelCertProcPK.equals(other.fiDvatRelCertProcPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiDvatRelCertProc[ fiDvatRelCertProcPK=" + fiDvatRelCertProcPK + " ]";
    }

}
