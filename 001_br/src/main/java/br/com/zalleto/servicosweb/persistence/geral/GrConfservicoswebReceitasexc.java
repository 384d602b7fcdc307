/*
 * Maps GR_CONFSERVICOSWEB_RECEITASEXC as a JPA entity keyed by an embedded composite key, with a
 * description and a module text. Equality follows the key. The natural ordering in compareTo sorts
 * by the key's module code and then by description, so sorted collections and equality can
 * disagree.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CONFSERVICOSWEB_RECEITASEXC")
public class GrConfservicoswebReceitasexc implements Serializable, Comparable<GrConfservicoswebReceitasexc> {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrConfservicoswebReceitasexcPK grConfservicoswebReceitasexcPK;
    @Size(max = 60)
    @Column(name = "DESCRICAO_CDP")
    private String descricaoCdp;
    @Column(name = "MODULO_CDP")
    private String moduloCdp;

    public GrConfservicoswebReceitasexc() {
    }

    /**
     * Builds the key from codEmpCdp, codRepCdp and codModDcp in that order and stores moduloDcp as
     * the module text, so the integer module code and the text are kept apart.
     */
    public GrConfservicoswebReceitasexc(Integer codEmpCdp, Integer codRepCdp, String descricaoCdp, String moduloDcp, Integer codModDcp) {
        this.grConfservicoswebReceitasexcPK = new GrConfservicoswebReceitasexcPK(codEmpCdp, codRepCdp, codModDcp);
        this.descricaoCdp = descricaoCdp;
        this.moduloCdp = moduloDcp;
    }

    public GrConfservicoswebReceitasexcPK getGrConfservicoswebReceitasexcPK() {
        return grConfservicoswebReceitasexcPK;
    }

    public void setGrConfservicoswebReceitasexcPK(GrConfservicoswebReceitasexcPK grConfservicoswebReceitasexcPK) {
        this.grConfservicoswebReceitasexcPK = grConfservicoswebReceitasexcPK;
    }

    /**
     * Writes the same key field as setGrConfservicoswebReceitasexcPK.
     */
    public void setGrConfservicoswebDivpermitidaPK(GrConfservicoswebReceitasexcPK grConfservicoswebReceitasexcPK) {
        this.grConfservicoswebReceitasexcPK = grConfservicoswebReceitasexcPK;
    }

    public String getDescricaoCdp() {
        return descricaoCdp;
    }

    public void setDescricaoCdp(String descricaoCdp) {
        this.descricaoCdp = descricaoCdp;
    }

    public String getModuloCdp() {
        return moduloCdp;
    }

    public void setModuloCdp(String moduloCdp) {
        this.moduloCdp = moduloCdp;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grConfservicoswebReceitasexcPK != null ? grConfservicoswebReceitasexcPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrConfservicoswebReceitasexc)) {
            return false;
        }
        GrConfservicoswebReceitasexc other = (GrConfservicoswebReceitasexc) object;
        // Equal when both keys are null or the keys are equal; the description and module text
        // play no part.
        if ((this.grConfservicoswebReceitasexcPK == null && other.grConfservicoswebReceitasexcPK != null) || (this.grConfservicoswebReceitasexcPK != null && !this.grConfservicoswebReceitasexcPK.equals(other.grConfservicoswebReceitasexcPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebReceitasexc[ grConfservicoswebDivpermitidaPK=" + grConfservicoswebReceitasexcPK + " ]";
    }

    @Override
    public int compareTo(GrConfservicoswebReceitasexc outro) {
        // A lower module code sorts first, so codes 1 and 2 give -1. On equal codes
        // String.compareTo on the descriptions decides, so two rows with the same module code and
        // description but different other key parts return 0. Both keys and this description must
        // be non-null, or a NullPointerException follows.
        if (this.grConfservicoswebReceitasexcPK.getCodModCdp() < outro.getGrConfservicoswebReceitasexcPK().getCodModCdp()) {
            return -1;
        } else if (this.grConfservicoswebReceitasexcPK.getCodModCdp() == outro.getGrConfservicoswebReceitasexcPK().getCodModCdp()) {
            return this.descricaoCdp.compareTo(outro.getDescricaoCdp());
        } else {
            return 1;
        }
    }
    
}
