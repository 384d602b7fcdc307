/*
 * JPA entity for table ES_ALUNO_CURSOS, one row per student and course enrolment, keyed by
 * EsAlunoCursosPK (company, student code, course number, sequence). Both many-to-one links, to
 * EsAluno and to EsCursos, read their columns from the key and may not write them, so the key
 * alone decides which student and course a row points to. This class is the owning side of
 * EsAluno's course collection, and equality follows the key only.
 */
package br.com.zalleto.servicosweb.persistence.escola;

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
@Table(name = "ES_ALUNO_CURSOS")
public class EsAlunoCursos implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Rows for the same company, student and course differ only by the sequence part of this key.
     */
    @EmbeddedId
    protected EsAlunoCursosPK esAlunoCursosPK;
    /**
     * Start date is required both by Bean Validation and by the mapping; among the constructors,
     * only the two-argument one sets it.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTINICIO_ALS")
    @Temporal(TemporalType.DATE)
    private Date dtinicioAls;
    @Column(name = "DTFIM_ALS")
    @Temporal(TemporalType.DATE)
    private Date dtfimAls;
    @Size(max = 30)
    @Column(name = "STATUS_ALS")
    private String statusAls;
    @Column(name = "DTSTATUS_ALS")
    @Temporal(TemporalType.DATE)
    private Date dtstatusAls;
    @Size(max = 30)
    @Column(name = "REGMATRICULA_ALS")
    private String regmatriculaAls;
    @Size(max = 30)
    @Column(name = "PERIODO_ALS")
    private String periodoAls;
    @Size(max = 15)
    @Column(name = "TURMA_ALS")
    private String turmaAls;
    @Size(max = 10)
    @Column(name = "SERIE_ALS")
    private String serieAls;
    /**
     * At most one character long.
     */
    @Size(max = 1)
    @Column(name = "REMATRICULA_ALS")
    private String rematriculaAls;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ALS")
    private String loginIncAls;
    /**
     * The audit columns are plain fields, and nothing in this class fills them in.
     */
    @Column(name = "DTA_INC_ALS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAls;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ALS")
    private String loginAltAls;
    @Column(name = "DTA_ALT_ALS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAls;
    /**
     * COD_EMP_ALS and COD_ALU_ALS match the student key columns COD_EMP_ALU and COD_ALU;
     * COD_EMP_ALS is shared with the course join below.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALS", referencedColumnName = "COD_EMP_ALU", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_ALU_ALS", referencedColumnName = "COD_ALU", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private EsAluno esAluno;
    /**
     * COD_EMP_ALS and COD_ECU_ALS match the course key columns COD_EMP_ECU and COD_ECU, so a
     * student and a course can only be linked within one company.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ALS", referencedColumnName = "COD_EMP_ECU", insertable = false, updatable = false)
        ,
        @JoinColumn(name = "COD_ECU_ALS", referencedColumnName = "COD_ECU", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private EsCursos esCursos;

    /**
     * No-argument constructor that JPA uses when loading rows.
     */
    public EsAlunoCursos() {
    }

    public EsAlunoCursos(EsAlunoCursosPK esAlunoCursosPK) {
        this.esAlunoCursosPK = esAlunoCursosPK;
    }

    /**
     * The only constructor that fills the required start date along with the key.
     */
    public EsAlunoCursos(EsAlunoCursosPK esAlunoCursosPK, Date dtinicioAls) {
        this.esAlunoCursosPK = esAlunoCursosPK;
        this.dtinicioAls = dtinicioAls;
    }

    /**
     * Builds the key from its four parts in key order; the start date stays null and must be set
     * before the row passes validation.
     */
    public EsAlunoCursos(int codEmpAls, String codAluAls, int codEcuAls, int sequenciaAls) {
        this.esAlunoCursosPK = new EsAlunoCursosPK(codEmpAls, codAluAls, codEcuAls, sequenciaAls);
    }

    public EsAlunoCursosPK getEsAlunoCursosPK() {
        return esAlunoCursosPK;
    }

    public void setEsAlunoCursosPK(EsAlunoCursosPK esAlunoCursosPK) {
        this.esAlunoCursosPK = esAlunoCursosPK;
    }

    public Date getDtinicioAls() {
        return dtinicioAls;
    }

    public void setDtinicioAls(Date dtinicioAls) {
        this.dtinicioAls = dtinicioAls;
    }

    public Date getDtfimAls() {
        return dtfimAls;
    }

    public void setDtfimAls(Date dtfimAls) {
        this.dtfimAls = dtfimAls;
    }

    public String getStatusAls() {
        return statusAls;
    }

    public void setStatusAls(String statusAls) {
        this.statusAls = statusAls;
    }

    public Date getDtstatusAls() {
        return dtstatusAls;
    }

    public void setDtstatusAls(Date dtstatusAls) {
        this.dtstatusAls = dtstatusAls;
    }

    public String getRegmatriculaAls() {
        return regmatriculaAls;
    }

    public void setRegmatriculaAls(String regmatriculaAls) {
        this.regmatriculaAls = regmatriculaAls;
    }

    public String getPeriodoAls() {
        return periodoAls;
    }

    public void setPeriodoAls(String periodoAls) {
        this.periodoAls = periodoAls;
    }

    public String getTurmaAls() {
        return turmaAls;
    }

    public void setTurmaAls(String turmaAls) {
        this.turmaAls = turmaAls;
    }

    public String getSerieAls() {
        return serieAls;
    }

    public void setSerieAls(String serieAls) {
        this.serieAls = serieAls;
    }

    public String getRematriculaAls() {
        return rematriculaAls;
    }

    public void setRematriculaAls(String rematriculaAls) {
        this.rematriculaAls = rematriculaAls;
    }

    public String getLoginIncAls() {
        return loginIncAls;
    }

    public void setLoginIncAls(String loginIncAls) {
        this.loginIncAls = loginIncAls;
    }

    public Date getDtaIncAls() {
        return dtaIncAls;
    }

    public void setDtaIncAls(Date dtaIncAls) {
        this.dtaIncAls = dtaIncAls;
    }

    public String getLoginAltAls() {
        return loginAltAls;
    }

    public void setLoginAltAls(String loginAltAls) {
        this.loginAltAls = loginAltAls;
    }

    public Date getDtaAltAls() {
        return dtaAltAls;
    }

    public void setDtaAltAls(Date dtaAltAls) {
        this.dtaAltAls = dtaAltAls;
    }

    public EsAluno getEsAluno() {
        return esAluno;
    }

    /**
     * Changes only this object; it neither writes the join columns nor adds the row to the
     * student's course collection.
     */
    public void setEsAluno(EsAluno esAluno) {
        this.esAluno = esAluno;
    }

    public EsCursos getEsCursos() {
        return esCursos;
    }

    public void setEsCursos(EsCursos esCursos) {
        this.esCursos = esCursos;
    }

    @Override
    public int hashCode() {
        // Same scheme as EsAluno: the key's hash, or 0 when the key is null.
        int hash = 0;
        hash += (esAlunoCursosPK != null ? esAlunoCursosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EsAlunoCursos)) {
            return false;
        }
        EsAlunoCursos other = (EsAlunoCursos) object;
        // Instances whose keys are both null count as equal; otherwise the key's equals decides.
        if ((this.esAlunoCursosPK == null && other.esAlunoCursosPK != null) || (this.esAlunoCursosPK != null && !this.esAlunoCursosPK.equals(other.esAlunoCursosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.escola.EsAlunoCursos[ esAlunoCursosPK=" + esAlunoCursosPK + " ]";
    }

}
