/*
 * JPA entity for a GR_LEIS row identified by the composite key GrLeisPK, which two constructors
 * build from a company code and a law code. Besides plain accessors, it exposes derived views of
 * two coded columns: ativoLei "S"/"N" as a boolean and esferaLei "M"/"E"/"F" as a Portuguese
 * label. Its file links are the GrLeisArquivos rows whose grLeis field points back here. Cascade
 * ALL applies every JPA operation on a law, persist and remove included, to those links as well.
 * Equality and hashing use grLeisPK alone.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_LEIS")

/**
 * Representação do registro de leis e atos normativos (tabela GR_LEIS). Possui dados como:
 * 'Número da Lei', 'Esfera da Lei', 'Vigência da Lei'... Possui um relacionamento do tipo
 * <code>@OneToMany</code> com a classe {@link GrLeisArquivos}
 */
public class GrLeis implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrLeisPK grLeisPK;
    @Basic(optional = false)
    @NotNull
    @Column(name = "NUMERO_LEI")
    private Integer numeroLei;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_LEI")
    private int exercicioLei;
    /**
     * Defaults to "S", so a law built by a constructor that does not set it starts active;
     * isAtivoLeiChecked and setAtivoLeiChecked read and write it as a boolean.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "ATIVO_LEI", length = 1)
    private String ativoLei = "S";
    /**
     * Defaults to "M", which getEsferaLeiString labels Municipal, for constructors that leave it
     * unset.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "ESFERA_LEI")
    private String esferaLei = "M";
    @Basic(optional = false)
    @NotNull
    @Column(name = "PUBLICACAO_LEI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date publicacaoLei;
    @Column(name = "VIGENCIA_INI_LEI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date vigenciaIniLei;
    @Column(name = "VIGENCIA_FIM_LEI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date vigenciaFimLei;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1024)
    @Column(name = "ASSUNTO_LEI")
    private String assuntoLei;

    @Size(max = 70)
    @Column(name = "AUTORIDADE_NOME_LEI")
    private String autoridadeNomeLei;

    @Size(max = 70)
    @Column(name = "AUTORIDADE_CARGO_LEI")
    private String autoridadeCargoLei;

    /**
     * mappedBy makes GrLeisArquivos.grLeis the owning side, and its join columns are read-only.
     * Adding an element here only persists it through the cascade; the row's company and law
     * columns come from its GrLeisArquivosPK, not from this list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "grLeis")
    private List<GrLeisArquivos> grLeisArquivosList;
    public GrLeis() {
    }

    public GrLeis(GrLeisPK grLeisPK) {
        this.grLeisPK = grLeisPK;
    }

    public GrLeis(GrLeisPK grLeisPK, Integer numeroLei, int exercicioLei, String esferaLei, String ativoLei, Date publicacaoLei, String assuntoLei) {
        this.grLeisPK = grLeisPK;
        this.numeroLei = numeroLei;
        this.exercicioLei = exercicioLei;
        this.esferaLei = esferaLei;
        this.ativoLei = ativoLei;
        this.publicacaoLei = publicacaoLei;
        this.assuntoLei = assuntoLei;
    }

    /**
     * Leaves ativoLei at its "S" default and the autoridade fields null. exercicioLei arrives as
     * an Integer and is unboxed into the int field, so passing null throws NullPointerException.
     */
    public GrLeis(int codEmpLei, int codLei, Integer numeroLei, Integer exercicioLei, Date publicacaoLei,
                  String esferaLei, Date vigenciaIniLei, Date vigenciaFimLei, String assuntoLei) {
        this.grLeisPK = new GrLeisPK(codEmpLei, codLei);
        this.numeroLei = numeroLei;
        this.exercicioLei = exercicioLei;
        this.publicacaoLei = publicacaoLei;
        this.esferaLei = esferaLei;
        this.vigenciaIniLei = vigenciaIniLei;
        this.vigenciaFimLei = vigenciaFimLei;
        this.assuntoLei = assuntoLei;
    }

    public GrLeis(int codEmpLei, int codLei) {
        this.grLeisPK = new GrLeisPK(codEmpLei, codLei);
    }

    public GrLeisPK getGrLeisPK() {
        return grLeisPK;
    }

    public void setGrLeisPK(GrLeisPK grLeisPK) {
        this.grLeisPK = grLeisPK;
    }

    public Integer getNumeroLei() {
        return numeroLei;
    }

    public void setNumeroLei(Integer numeroLei) {
        this.numeroLei = numeroLei;
    }

    public int getExercicioLei() {
        return exercicioLei;
    }

    public void setExercicioLei(int exercicioLei) {
        this.exercicioLei = exercicioLei;
    }

    public String getEsferaLei() {
        return esferaLei;
    }

    public void setEsferaLei(String esferaLei) {
        this.esferaLei = esferaLei;
    }

    public String getEsferaLeiString() {
        // Switching on a null esferaLei throws NullPointerException; any code other than "M", "E"
        // or "F" maps to null.
        switch (this.getEsferaLei()) {
            case "M":
                return "Municipal";
            case "E":
                return "Estadual";
            case "F":
                return "Federal";
            default:
                return null;
        }
    }

    public String getAtivoLei() {
        return ativoLei;
    }

    public void setAtivoLei(String ativoLei) {
        this.ativoLei = ativoLei;
    }

    public boolean isAtivoLeiChecked() {
        // True only for exactly "S"; "N", null or any other value reads as unchecked, and
        // setAtivoLeiChecked writes back only "S" or "N".
        return "S".equals(this.getAtivoLei());
    }

    public void setAtivoLeiChecked(boolean checked) {
        this.setAtivoLei(checked ? "S" : "N");
    }

    public Date getPublicacaoLei() {
        return publicacaoLei;
    }

    public void setPublicacaoLei(Date publicacaoLei) {
        this.publicacaoLei = publicacaoLei;
    }

    public Date getVigenciaIniLei() {
        return vigenciaIniLei;
    }

    public void setVigenciaIniLei(Date vigenciaIniLei) {
        this.vigenciaIniLei = vigenciaIniLei;
    }

    public Date getVigenciaFimLei() {
        return vigenciaFimLei;
    }

    public void setVigenciaFimLei(Date vigenciaFimLei) {
        this.vigenciaFimLei = vigenciaFimLei;
    }

    public String getAssuntoLei() {
        return assuntoLei;
    }

    public void setAssuntoLei(String assuntoLei) {
        this.assuntoLei = assuntoLei;
    }

    public String getAutoridadeNomeLei() {
        return autoridadeNomeLei;
    }

    public void setAutoridadeNomeLei(String autoridadeNomeLei) {
        this.autoridadeNomeLei = autoridadeNomeLei;
    }

    public String getAutoridadeCargoLei() {
        return autoridadeCargoLei;
    }

    public void setAutoridadeCargoLei(String autoridadeCargoLei) {
        this.autoridadeCargoLei = autoridadeCargoLei;
    }

    public List<GrLeisArquivos> getGrLeisArquivosList() {
        return grLeisArquivosList;
    }

    public void setGrLeisArquivosList(List<GrLeisArquivos> grLeisArquivosList) {
        this.grLeisArquivosList = grLeisArquivosList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Hash depends only on grLeisPK and is 0 while the key is null, matching equals.
        hash += (grLeisPK != null ? grLeisPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrLeis)) {
            return false;
        }
        GrLeis other = (GrLeis) object;
        // Two laws are equal when their keys are equal, or when both keys are null, whatever their
        // number, dates or subject.
        if ((this.grLeisPK == null && other.grLeisPK != null) || (this.grLeisPK != null && !this.grLeisPK.equals(other.grLeisPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.GrLeis[ grLeisPK=" + grLeisPK + " ]";
    }

}
