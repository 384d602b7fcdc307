/*
 * Holds one record's two code strings, a qualificSoc string and an entry and exit LocalDate as a
 * serializable mutable bean. The five-argument constructor converts java.util.Date arguments to
 * Joda LocalDate, and equals and hashCode compare all five fields.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDate;

public class LiSociosDTO implements Serializable {
	
    private String codMblSoc;
    private String codCntSoc;
    private LocalDate dataentradaSoc;
    private String qualificSoc;
    private LocalDate datasaidaSoc;

    public LiSociosDTO() {
	}

	/**
	 * Dates go through LocalDate.fromDateFields, which reads the Date's year, month and day in the
	 * default time zone and drops the time of day. dataentradaSoc is converted unconditionally and
	 * must not be null, since fromDateFields rejects null with IllegalArgumentException.
	 */
	public LiSociosDTO(String codMblSoc, String codCntSoc, Date dataentradaSoc, String qualificSoc, Date datasaidaSoc) {
		this.codMblSoc = codMblSoc;
		this.codCntSoc = codCntSoc;
		this.dataentradaSoc = LocalDate.fromDateFields(dataentradaSoc);
		this.qualificSoc = qualificSoc;
		// A null exit date is allowed and leaves datasaidaSoc null; equals then matches it only
		// against another instance whose exit date is also null.
		if (datasaidaSoc != null) {		
			this.datasaidaSoc =  LocalDate.fromDateFields(datasaidaSoc);
		}
	}

	public String getCodMblSoc() {
        return codMblSoc;
    }

    public void setCodMblSoc(String codMblSoc) {
        this.codMblSoc = codMblSoc;
    }

    public String getCodCntSoc() {
        return codCntSoc;
    }

    public void setCodCntSoc(String codCntSoc) {
        this.codCntSoc = codCntSoc;
    }

    public LocalDate  getDataentradaSoc() {
        return dataentradaSoc;
    }

    public void setDataentradaSoc(LocalDate dataentradaSoc) {
        this.dataentradaSoc = dataentradaSoc;
    }

    public String getQualificSoc() {
        return qualificSoc;
    }

    public void setQualificSoc(String qualificSoc) {
        this.qualificSoc = qualificSoc;
    }

    public LocalDate  getDatasaidaSoc() {
        return datasaidaSoc;
    }

    public void setDatasaidaSoc(LocalDate datasaidaSoc) {
        this.datasaidaSoc = datasaidaSoc;
    }

    /**
     * Uses getClass(), so a subclass instance never equals a plain LiSociosDTO even with the same
     * five values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LiSociosDTO that = (LiSociosDTO) o;
        return Objects.equals(codMblSoc, that.codMblSoc) &&
                Objects.equals(codCntSoc, that.codCntSoc) &&
                Objects.equals(dataentradaSoc, that.dataentradaSoc) &&
                Objects.equals(qualificSoc, that.qualificSoc) &&
                Objects.equals(datasaidaSoc, that.datasaidaSoc);
    }

    /**
     * Uses the same five fields as equals; changing any of them while the object sits in a
     * hash-based collection changes its hash and breaks lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codMblSoc, codCntSoc, dataentradaSoc, qualificSoc, datasaidaSoc);
    }
}
