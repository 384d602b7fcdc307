/*
 * Id class for GrHistoricos, holding the same five key fields by name and type. The provider
 * builds instances of it to find and compare entities, so equals and hashCode must agree on all
 * five parts.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class GrHistoricosPK implements Serializable {

    private int codEmpGhi;
    private String codOrigGhi;
    private int codGhi;
    private String origemGhi;
    private Date dtaGhi;

    public int getCodEmpGhi() {
        return codEmpGhi;
    }

    public void setCodEmpGhi(int codEmpGhi) {
        this.codEmpGhi = codEmpGhi;
    }

    public String getCodOrigGhi() {
        return codOrigGhi;
    }

    public void setCodOrigGhi(String codOrigGhi) {
        this.codOrigGhi = codOrigGhi;
    }

    public int getCodGhi() {
        return codGhi;
    }

    public void setCodGhi(int codGhi) {
        this.codGhi = codGhi;
    }

    public String getOrigemGhi() {
        return origemGhi;
    }

    public void setOrigemGhi(String origemGhi) {
        this.origemGhi = origemGhi;
    }

    public Date getDtaGhi() {
        return dtaGhi;
    }

    public void setDtaGhi(Date dtaGhi) {
        this.dtaGhi = dtaGhi;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true immediately for the same reference, before any field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrHistoricosPK)) {
            return false;
        }
        GrHistoricosPK other = (GrHistoricosPK) obj;
        // Dates are compared by getTime rather than Date.equals. This way a java.sql.Timestamp and
        // a java.util.Date holding the same millisecond match in both directions, whereas
        // Timestamp.equals rejects a plain Date.
        return codEmpGhi == other.codEmpGhi
                && codGhi == other.codGhi
                && Objects.equals(codOrigGhi, other.codOrigGhi)
                && Objects.equals(origemGhi, other.origemGhi)
                && (dtaGhi == null ? other.dtaGhi == null
                        : other.dtaGhi != null && dtaGhi.getTime() == other.dtaGhi.getTime());
    }

    @Override
    public int hashCode() {
        // Hashes the date's millisecond value so the hash stays consistent with equals. A null
        // date contributes null to the combined hash.
        return Objects.hash(codEmpGhi, codOrigGhi, codGhi, origemGhi,
                dtaGhi == null ? null : dtaGhi.getTime());
    }

}
