/*
 * A mutable bean whose two key fields and one text field carry Bean Validation limits, enforced
 * only when a validator is run on an instance. The setters accept any value, and the two dates and
 * the nested GrContribuinteDTO have no constraints.
 */
package br.com.zalleto.servicosweb.dto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.joda.time.LocalDate;

public class IpCadSociosDTO {

    /**
     * codIptSoc and codCntSoc must each be non-null and 1 to 25 characters long: an empty string
     * fails min = 1, and a 26-character string fails max.
     */
    @NotNull
    @Size(min = 1, max = 25)
    private String codIptSoc;
    @NotNull
    @Size(min = 1, max = 25)
    private String codCntSoc;
    @Size(max = 60)
    private String qualificSoc;    
    private LocalDate dtiniSoc;    
    private LocalDate dtfimSoc;
    private GrContribuinteDTO grContribuintes;

    public IpCadSociosDTO() {
    }

    public String getCodIptSoc() {
        return this.codIptSoc;
    }

    public void setCodIptSoc(String codIptSoc) {
        this.codIptSoc = codIptSoc;
    }

    public String getCodCntSoc() {
        return this.codCntSoc;
    }

    public void setCodCntSoc(String codCntSoc) {
        this.codCntSoc = codCntSoc;
    }

    public String getQualificSoc() {
        return this.qualificSoc;
    }

    public void setQualificSoc(String qualificSoc) {
        this.qualificSoc = qualificSoc;
    }

    public LocalDate getDtiniSoc() {
        return this.dtiniSoc;
    }

    public void setDtiniSoc(LocalDate dtiniSoc) {
        this.dtiniSoc = dtiniSoc;
    }

    public LocalDate getDtfimSoc() {
        return this.dtfimSoc;
    }

    public void setDtfimSoc(LocalDate dtfimSoc) {
        this.dtfimSoc = dtfimSoc;
    }

    public GrContribuinteDTO getGrContribuintes() {
        return this.grContribuintes;
    }

    public void setGrContribuintes(GrContribuinteDTO grContribuintes) {
        this.grContribuintes = grContribuintes;
    }
}
