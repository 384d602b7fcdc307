/*
 * Maps one row of table GR_NOTPOSTURA as a JPA entity. Its identity is the embedded three-Integer
 * key GrNotposturaPK, and the remaining columns are plain fields read and written through getters
 * and setters. The full constructor builds the key from its first three arguments and copies the
 * rest in order. The no-argument constructor leaves every field null for the persistence provider
 * to fill. The two DATE columns keep only the calendar date, while the inclusion column keeps a
 * full timestamp, so values read back differ in precision.
 */
package br.com.zalleto.servicosweb.persistence.fiscalizacao;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "GR_NOTPOSTURA")
public class GrNotpostura implements Serializable {
    /**
     * Composite identity of the row. Nothing generates it, so it must be assigned, through the
     * full constructor or setGrNotposturaPK, before the entity is persisted. JPA matches entities
     * through this key's equals and hashCode.
     */
    @EmbeddedId
    private GrNotposturaPK grNotposturaPK;
	private static final long serialVersionUID = 1L;
    
    /**
     * Mapped as TemporalType.DATE, so the time-of-day part of the Date is not stored; a value set
     * at 14:30 reads back at midnight of that day after a reload.
     */
    @Column(name = "DATAGERACAO_GNP")
    @Temporal(TemporalType.DATE)
    private Date datageracaoGnp;
    @Column(name = "FINALIDADE_GNP")
    private String finalidadeGnp;
    @Lob
    @Column(name = "DETALHAMENTO_GNP")
    private String detalhamentoGnp;
    @Column(name = "COD_MOD_GNP")
    private Integer codModGnp;
    @Column(name = "CADASTRO_GNP")
    private String cadastroGnp;
    @Column(name = "PRAZO_GNP")
    private Integer prazoGnp;
    /**
     * Also date-only, like DATAGERACAO_GNP.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "VENCIMENTO_GNP")
    private Date vencimentoGnp;
    @Column(name = "COD_SIT_GNP")
    private Integer codSitGnp;
    @Column(name = "COD_FIS_GNP")
    private Integer codFisGnp;
    @Column(name = "STATUS_GNP")
    private String statusGnp;
    @Column(name = "LOGIN_INC_GNP")
    private String loginIncGnp;
    /**
     * Unlike the two DATE columns, this keeps both date and time.
     */
    @Column(name = "DTA_INC_GNP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncGnp;
    @Column(name = "INDICE_IMG_GNP")
    private Integer indiceImgGnp;

    /**
     * Returns the key object itself, not a copy, so changing its fields through its setters
     * changes this entity's identity in place.
     */
    public GrNotposturaPK getGrNotposturaPK() {
		return grNotposturaPK;
	}

    /**
     * Needed by JPA to instantiate the entity on load; the key stays null until set.
     */
    public GrNotpostura() {
    }

    /**
     * The key arguments come first, in the order codEmp, cod, exercicio, and then the columns in
     * declaration order. Swapping two Integer arguments still compiles but stores wrong values.
     * Date arguments are stored by reference, so later changes the caller makes to those objects
     * show through this entity.
     */
    public GrNotpostura(Integer codEmpGnp, Integer codGnp, Integer exercicioGnp, Date datageracaoGnp, String finalidadeGnp, String detalhamentoGnp, Integer codModGnp, String cadastroGnp, Integer prazoGnp, Date vencimentoGnp, Integer codSitGnp, Integer codFisGnp, String statusGnp, String loginIncGnp, Date dtaIncGnp, Integer indiceImgGnp) {
        this.grNotposturaPK = new GrNotposturaPK(codEmpGnp, codGnp, exercicioGnp);
        this.datageracaoGnp = datageracaoGnp;
        this.finalidadeGnp = finalidadeGnp;
        this.detalhamentoGnp = detalhamentoGnp;
        this.codModGnp = codModGnp;
        this.cadastroGnp = cadastroGnp;
        this.prazoGnp = prazoGnp;
        this.vencimentoGnp = vencimentoGnp;
        this.codSitGnp = codSitGnp;
        this.codFisGnp = codFisGnp;
        this.statusGnp = statusGnp;
        this.loginIncGnp = loginIncGnp;
        this.dtaIncGnp = dtaIncGnp;
        this.indiceImgGnp = indiceImgGnp;
    }

	/**
	 * JPA does not allow the primary key of a managed entity to be changed, so replace the key
	 * only before the entity is persisted.
	 */
	public void setGrNotposturaPK(GrNotposturaPK grNotposturaPK) {
		this.grNotposturaPK = grNotposturaPK;
	}

	public Date getDatageracaoGnp() {
        return datageracaoGnp;
    }

    public void setDatageracaoGnp(Date datageracaoGnp) {
        this.datageracaoGnp = datageracaoGnp;
    }

    public String getFinalidadeGnp() {
        return finalidadeGnp;
    }

    public void setFinalidadeGnp(String finalidadeGnp) {
        this.finalidadeGnp = finalidadeGnp;
    }

    public String getDetalhamentoGnp() {
        return detalhamentoGnp;
    }

    public void setDetalhamentoGnp(String detalhamentoGnp) {
        this.detalhamentoGnp = detalhamentoGnp;
    }

    public Integer getCodModGnp() {
        return codModGnp;
    }

    public void setCodModGnp(Integer codModGnp) {
        this.codModGnp = codModGnp;
    }

    public String getCadastroGnp() {
        return cadastroGnp;
    }

    public void setCadastroGnp(String cadastroGnp) {
        this.cadastroGnp = cadastroGnp;
    }

    public Integer getPrazoGnp() {
        return prazoGnp;
    }

    public void setPrazoGnp(Integer prazoGnp) {
        this.prazoGnp = prazoGnp;
    }

    public Date getVencimentoGnp() {
        return vencimentoGnp;
    }

    public void setVencimentoGnp(Date vencimentoGnp) {
        this.vencimentoGnp = vencimentoGnp;
    }

    public Integer getCodSitGnp() {
        return codSitGnp;
    }

    public void setCodSitGnp(Integer codSitGnp) {
        this.codSitGnp = codSitGnp;
    }

    public Integer getCodFisGnp() {
        return codFisGnp;
    }

    public void setCodFisGnp(Integer codFisGnp) {
        this.codFisGnp = codFisGnp;
    }

    public String getStatusGnp() {
        return statusGnp;
    }

    public void setStatusGnp(String statusGnp) {
        this.statusGnp = statusGnp;
    }

    public String getLoginIncGnp() {
        return loginIncGnp;
    }

    public void setLoginIncGnp(String loginIncGnp) {
        this.loginIncGnp = loginIncGnp;
    }

    public Date getDtaIncGnp() {
        return dtaIncGnp;
    }

    public void setDtaIncGnp(Date dtaIncGnp) {
        this.dtaIncGnp = dtaIncGnp;
    }

    public Integer getIndiceImgGnp() {
        return indiceImgGnp;
    }

    public void setIndiceImgGnp(Integer indiceImgGnp) {
        this.indiceImgGnp = indiceImgGnp;
    }
}
