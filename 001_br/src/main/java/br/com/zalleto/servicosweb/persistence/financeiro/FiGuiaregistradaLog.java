/*
 * Maps one row of FI_GUIAREGISTRADA_LOG as a JPA entity. The identifier is a composite of
 * COD_EMP_FRL and COD_FRL, held in an embedded FiGuiaregistradaLogPK. The other columns are an
 * integer ID_FRG_FRL and text and timestamp columns for program, return code, message,
 * transmission time, user and exception text. Callers set the key through a constructor or
 * setFiGuiaregistradaLogPK before persisting, then fill the other columns through setters.
 * Equality, hashing and the string form depend on the key alone, so two instances with the same
 * key count as the same entry whatever their other columns hold.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "FI_GUIAREGISTRADA_LOG")
public class FiGuiaregistradaLog implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Both key columns sit in this embedded object, and JPA requires that a persisted entity's
     * identifier not change, so replace it only before persisting.
     */
    @EmbeddedId
    protected FiGuiaregistradaLogPK fiGuiaregistradaLogPK;
    /**
     * Primitive int, so a value that is never set is written as 0, not NULL.
     */
    @Column(name = "ID_FRG_FRL", nullable = false)
    private int idFrgFrl;
    @Column(name = "PROGRAMA_FRL", length = 30)
    private String programaFrl;
    @Column(name = "CODRETORNO_FRL", length = 20)
    private String codretornoFrl;
    @Column(name = "MENSAGEM_FRL", length = 255)
    private String mensagemFrl;
    @Column(name = "DATATRANSMISSAO_FRL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date datatransmissaoFrg;
    @Column(name = "USUARIOTRANSMISSAO_FRL", length = 30)
    private String usuariotransmissaoFrl;
    /**
     * These lengths only size the columns in a generated schema; no setter here trims text, so
     * longer strings reach the database unchanged.
     */
    @Column(name = "EXCECAO_FRL", length = 4096)
    private String excecaoFrl;

    public FiGuiaregistradaLog() {
    }

    public FiGuiaregistradaLog(FiGuiaregistradaLogPK fiGuiaregistradaLogPK) {
        this.fiGuiaregistradaLogPK = fiGuiaregistradaLogPK;
    }

    /**
     * Builds the key from its two parts with no range check; for example, (1, 250L) gives
     * COD_EMP_FRL 1 and COD_FRL 250.
     */
    public FiGuiaregistradaLog(int codEmpFrl, long codFrl) {
        this.fiGuiaregistradaLogPK = new FiGuiaregistradaLogPK(codEmpFrl, codFrl);
    }

    public String getProgramaFrl() {
        return programaFrl;
    }

    public void setProgramaFrl(String programaFrl) {
        this.programaFrl = programaFrl;
    }

    public String getCodretornoFrl() {
        return codretornoFrl;
    }

    public void setCodretornoFrl(String codretornoFrl) {
        this.codretornoFrl = codretornoFrl;
    }

    public String getMensagemFrl() {
        return mensagemFrl;
    }

    public void setMensagemFrl(String mensagemFrl) {
        this.mensagemFrl = mensagemFrl;
    }

    public Date getDatatransmissaoFrg() {
        return datatransmissaoFrg;
    }

    public void setDatatransmissaoFrg(Date datatransmissaoFrg) {
        this.datatransmissaoFrg = datatransmissaoFrg;
    }

    public String getUsuariotransmissaoFrl() {
        return usuariotransmissaoFrl;
    }

    public void setUsuariotransmissaoFrl(String usuariotransmissaoFrl) {
        this.usuariotransmissaoFrl = usuariotransmissaoFrl;
    }

    public FiGuiaregistradaLogPK getFiGuiaregistradaLogPK() {
        return fiGuiaregistradaLogPK;
    }

    public void setFiGuiaregistradaLogPK(FiGuiaregistradaLogPK fiGuiaregistradaLogPK) {
        this.fiGuiaregistradaLogPK = fiGuiaregistradaLogPK;
    }

    public int getIdFrgFrl() {
        return idFrgFrl;
    }

    public void setIdFrgFrl(int idFrgFrl) {
        this.idFrgFrl = idFrgFrl;
    }

    public String getExcecaoFrl() {
        return excecaoFrl;
    }

    public void setExcecaoFrl(String excecaoFrl) {
        this.excecaoFrl = excecaoFrl;
    }

    /**
     * Compares keys only, so other columns never affect equality; two entries whose keys are both
     * null are equal, because Objects.equals treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FiGuiaregistradaLog)) {
            return false;
        }
        FiGuiaregistradaLog that = (FiGuiaregistradaLog) o;
        return Objects.equals(fiGuiaregistradaLogPK, that.fiGuiaregistradaLogPK);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fiGuiaregistradaLogPK);
    }

    @Override
    public String toString() {
        return "FiGuiaregistradaLog{" + "fiGuiaregistradaLogPK=" + fiGuiaregistradaLogPK + '}';
    }
}
