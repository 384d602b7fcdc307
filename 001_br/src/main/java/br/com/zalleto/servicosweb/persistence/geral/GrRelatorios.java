/*
 * Maps a row of GR_RELATORIOS through JPA, keyed by the embedded GrRelatoriosPK. The row holds a
 * file name, description, application, a one-character default flag, a binary layout, and audit
 * logins and timestamps. The constructors build the key from two ints and optionally fill the
 * descriptive columns; the longest one delegates to the seven-argument one and then adds the
 * layout bytes. No lifecycle callbacks are present, so the caller sets the audit dates itself. A
 * boolean view over padraoRlt converts between the stored S/N text and true/false, and equality
 * follows the key alone.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_RELATORIOS")
public class GrRelatorios implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    protected GrRelatoriosPK grRelatoriosPK;

    @Size(max = 100)
    @Column(name = "APLICACAO_RLT")
    private String aplicacaoRlt;
    @Size(max = 256)
    @Column(name = "ARQUIVO_RLT")
    private String arquivoRlt;
    @Size(max = 256)
    @Column(name = "DESCR_RLT")
    private String descrRlt;
    /**
     * Required by validation and exactly one character long. The constructors that omit padraoRlt
     * leave it null, so set it, directly or through setPadraoChecked, before the row is validated.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "PADRAO_RLT")
    private String padraoRlt;
    @Size(max = 100)
    @Column(name = "IMP_PADRAO_RLT")
    private String impPadraoRlt;
    /**
     * Like webRlt, a one-character column with no check on which character is stored.
     */
    @Size(max = 1)
    @Column(name = "IMPORTADO_RLT")
    private String importadoRlt;
    @Size(max = 1)
    @Column(name = "WEB_RLT")
    private String webRlt;
    /**
     * Stored as given. The getter and setter pass the same array reference, so changing the
     * array's contents afterwards changes what this entity holds.
     */
    @Column(name = "LAYOUT_RLT")
    private byte[] layoutRlt;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RLT")
    private String loginIncRlt;
    @Column(name = "DTA_INC_RLT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRlt;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RLT")
    private String loginAltRlt;
    @Column(name = "DTA_ALT_RLT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRlt;

    /**
     * Transient, so it is never read from or written to the table; it only carries a value set
     * while the object is in memory.
     */
    @Transient
    private String tamanho;

    public GrRelatorios() {
    }

    public GrRelatorios(GrRelatoriosPK grRelatoriosPK) {
        this.grRelatoriosPK = grRelatoriosPK;
    }

    public GrRelatorios(GrRelatoriosPK grRelatoriosPK, String padraoRlt) {
        this.grRelatoriosPK = grRelatoriosPK;
        this.padraoRlt = padraoRlt;
    }

    /**
     * Creates the key through the two-int GrRelatoriosPK constructor; padraoRlt stays null.
     */
    public GrRelatorios(int codEmpRlt, int codRlt) {
        this.grRelatoriosPK = new GrRelatoriosPK(codEmpRlt, codRlt);
    }

    /**
     * Fills the main descriptive columns and the inclusion date in one call. impPadraoRlt,
     * importadoRlt, webRlt, layoutRlt and the login fields stay null.
     */
    public GrRelatorios(int codEmpRlt, int codRlt, String arquivoRlt, String descrRlt, String padraoRlt, String aplicacaoRlt, Date dtaIncRlt) {
        this.grRelatoriosPK = new GrRelatoriosPK(codEmpRlt, codRlt);
        this.arquivoRlt = arquivoRlt;
        this.descrRlt = descrRlt;
        this.padraoRlt = padraoRlt;
        this.aplicacaoRlt = aplicacaoRlt;
        this.dtaIncRlt = dtaIncRlt;
    }

    public GrRelatorios(int codEmpRlt, int codRlt, String arquivoRlt, String descrRlt, String padraoRlt, String aplicacaoRlt, Date dtaIncRlt, byte[] layoutRlt) {
        this(codEmpRlt, codRlt, arquivoRlt, descrRlt, padraoRlt, aplicacaoRlt, dtaIncRlt);
        this.layoutRlt = layoutRlt;
    }

    public GrRelatoriosPK getGrRelatoriosPK() {
        return grRelatoriosPK;
    }

    public void setGrRelatoriosPK(GrRelatoriosPK grRelatoriosPK) {
        this.grRelatoriosPK = grRelatoriosPK;
    }

    public String getAplicacaoRlt() {
        return aplicacaoRlt;
    }

    public void setAplicacaoRlt(String aplicacaoRlt) {
        this.aplicacaoRlt = aplicacaoRlt;
    }

    public String getArquivoRlt() {
        return arquivoRlt;
    }

    public void setArquivoRlt(String arquivoRlt) {
        this.arquivoRlt = arquivoRlt;
    }

    public String getDescrRlt() {
        return descrRlt;
    }

    public void setDescrRlt(String descrRlt) {
        this.descrRlt = descrRlt;
    }

    public String getPadraoRlt() {
        return padraoRlt;
    }

    public void setPadraoRlt(String padraoRlt) {
        this.padraoRlt = padraoRlt;
    }

    public String getImpPadraoRlt() {
        return impPadraoRlt;
    }

    public void setImpPadraoRlt(String impPadraoRlt) {
        this.impPadraoRlt = impPadraoRlt;
    }

    public String getImportadoRlt() {
        return importadoRlt;
    }

    public void setImportadoRlt(String importadoRlt) {
        this.importadoRlt = importadoRlt;
    }

    public String getWebRlt() {
        return webRlt;
    }

    public void setWebRlt(String webRlt) {
        this.webRlt = webRlt;
    }

    public byte[] getLayoutRlt() {
        return layoutRlt;
    }

    public void setLayoutRlt(byte[] layoutRlt) {
        this.layoutRlt = layoutRlt;
    }

    public String getLoginIncRlt() {
        return loginIncRlt;
    }

    public void setLoginIncRlt(String loginIncRlt) {
        this.loginIncRlt = loginIncRlt;
    }

    public Date getDtaIncRlt() {
        return dtaIncRlt;
    }

    public void setDtaIncRlt(Date dtaIncRlt) {
        this.dtaIncRlt = dtaIncRlt;
    }

    public String getLoginAltRlt() {
        return loginAltRlt;
    }

    public void setLoginAltRlt(String loginAltRlt) {
        this.loginAltRlt = loginAltRlt;
    }

    public Date getDtaAltRlt() {
        return dtaAltRlt;
    }

    public void setDtaAltRlt(Date dtaAltRlt) {
        this.dtaAltRlt = dtaAltRlt;
    }

    public String getTamanho() {
        return tamanho;
    }

    public void setTamanho(String tamanho) {
        this.tamanho = tamanho;
    }

    /**
     * True only for the exact string S. N, lowercase s, any other value and null all give false.
     */
    public boolean isPadraoChecked() {
        return "S".equals(getPadraoRlt());
    }

    /**
     * Writes S for true and N for false. Either value fits the one-character limit on PADRAO_RLT
     * and reads back the same through isPadraoChecked.
     */
    public void setPadraoChecked(boolean checked) {
        setPadraoRlt(checked ? "S" : "N");
    }

    /**
     * Depends only on the key; a null key hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grRelatoriosPK != null ? grRelatoriosPK.hashCode() : 0);
        return hash;
    }

    /**
     * Two instances with equal keys are equal whatever their other columns hold. When both keys
     * are null, both null checks are skipped and the result is true.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrRelatorios)) {
            return false;
        }
        GrRelatorios other = (GrRelatorios) object;
        if (this.grRelatoriosPK == null && other.grRelatoriosPK != null) {
            return false;
        }
        if (this.grRelatoriosPK != null && !this.grRelatoriosPK.equals(other.grRelatoriosPK)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrRelatorios[ grRelatoriosPK=" + grRelatoriosPK + " ]";
    }

}
