/*
 * JPA entity for one row of LI_PERGUNTAS_DOCUMENTO, which ties a question (LiPerguntas) to a
 * document (LiDocumentos) within a company and stores an answer plus required and active flags.
 * Its identity is the embedded LiPerguntasDocumentoPK (COD_PED, COD_EMP_PED), and that key alone
 * drives equals and hashCode. The two many-to-one links reuse COD_EMP_PED from the key and only
 * read COD_PER_PED and COD_DOC_PED. Those two columns are written through the plain Integer
 * fields. Flag columns hold "S" or "N", boolean accessors translate them, and lifecycle callbacks
 * stamp the insert and update timestamps.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_PERGUNTAS_DOCUMENTO")
public class LiPerguntasDocumento implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite key that persistence identity, equals and hashCode all depend on, so it must be
     * filled through a constructor or setter before the entity is persisted.
     */
    @EmbeddedId
    protected LiPerguntasDocumentoPK liPerguntasDocumentoPK;
    /**
     * Bean Validation rejects null and any length outside 1 to 60, so an empty name fails
     * validation.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 60)
    @Column(name = "NOME_PED")
    private String nomePed;
    /**
     * Nullable answer column; getResposta treats null the same as "N".
     */
    @Column(name = "RESPOSTA_PED")
    private String respostaPed;
    /**
     * Holds "S" when the question is required; any other value, including null, reads as false in
     * getObrigatoria.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "OBRIGATORIA_PED")
    private String obrigatoriaPed;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ATIVO_PED")
    private String ativoPed;
    /**
     * Read-only link: both join columns are non-insertable and non-updatable, so assigning
     * liPerguntas changes nothing in the row. COD_EMP_PED is written through the key and
     * COD_PER_PED through codPerPed, and the link resolves to the LiPerguntas whose COD_EMP_PER
     * and COD_PER match them.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PED", referencedColumnName = "COD_EMP_PER", nullable = false, updatable = false, insertable = false),
        @JoinColumn(name = "COD_PER_PED", referencedColumnName = "COD_PER", nullable = false, updatable = false, insertable = false)})
    @ManyToOne(optional = false)
    private LiPerguntas liPerguntas;
    /**
     * The writable mapping of COD_PER_PED; keep it equal to the question code of liPerguntas,
     * because only this field is stored.
     */
    @Column(name = "COD_PER_PED")
    private Integer codPerPed;
    /**
     * Same pattern for the document: COD_EMP_PED and COD_DOC_PED join to COD_EMP_DOC and COD_DOC
     * of LiDocumentos, read-only.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PED", referencedColumnName = "COD_EMP_DOC", nullable = false, updatable = false, insertable = false),
        @JoinColumn(name = "COD_DOC_PED", referencedColumnName = "COD_DOC", nullable = false, updatable = false, insertable = false)})
    @ManyToOne(optional = false)
    private LiDocumentos liDocumentos;
    /**
     * The writable mapping of COD_DOC_PED, the value actually stored for the document link.
     */
    @Column(name = "COD_DOC_PED")
    private Integer codDocPed;

    @Column(name = "DTA_INC_PED")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncPed;
    /**
     * The login fields are not filled by the callbacks at the end of the class, so the caller must
     * set them.
     */
    @Column(name = "LOGIN_INC_PED")
    private String loginIncPed;
    @Column(name = "DTA_ALT_PED")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltPed;
    @Column(name = "LOGIN_ALT_PED")
    private String loginAltPed;

    public LiPerguntasDocumento() {
    }

    public LiPerguntasDocumento(LiPerguntasDocumentoPK liPerguntasDocumentoPK) {
        this.liPerguntasDocumentoPK = liPerguntasDocumentoPK;
    }

    public LiPerguntasDocumento(LiPerguntasDocumentoPK liPerguntasDocumentoPK, String nomePed, String obrigatoriaPed, String ativoPed) {
        this.liPerguntasDocumentoPK = liPerguntasDocumentoPK;
        this.nomePed = nomePed;
        this.obrigatoriaPed = obrigatoriaPed;
        this.ativoPed = ativoPed;
    }

    /**
     * Takes the question-document code first and the company code second, the same order as
     * LiPerguntasDocumentoPK. LiPerguntasPK takes the company first, so check the order when
     * building both keys.
     */
    public LiPerguntasDocumento(int codPed, int codEmpPed) {
        this.liPerguntasDocumentoPK = new LiPerguntasDocumentoPK(codPed, codEmpPed);
    }

    public LiPerguntasDocumentoPK getLiPerguntasDocumentoPK() {
        return liPerguntasDocumentoPK;
    }

    public void setLiPerguntasDocumentoPK(LiPerguntasDocumentoPK liPerguntasDocumentoPK) {
        this.liPerguntasDocumentoPK = liPerguntasDocumentoPK;
    }

    public String getNomePed() {
        return nomePed;
    }

    public void setNomePed(String nomePed) {
        this.nomePed = nomePed;
    }

    public String getRespostaPed() {
        return respostaPed;
    }

    public void setRespostaPed(String respostaPed) {
        this.respostaPed = respostaPed;
    }

    /**
     * True only when the answer is exactly "S". Null, "N", lower-case "s" or any other text give
     * false.
     */
    public boolean getResposta() {
        return "S".equals(this.getRespostaPed());
    }

    /**
     * Stores only "S" or "N", so after this call the column is never null.
     */
    public void setResposta(boolean checked) {
        this.setRespostaPed(checked ? "S" : "N");
    }

    public String getObrigatoriaPed() {
        return obrigatoriaPed;
    }

    public void setObrigatoriaPed(String obrigatoriaPed) {
        this.obrigatoriaPed = obrigatoriaPed;
    }

    /**
     * Same rule as getResposta: only an exact "S" counts as required.
     */
    public boolean getObrigatoria() {
        return "S".equals(this.getObrigatoriaPed());
    }

    public void setObrigatoria(boolean checked) {
        this.setObrigatoriaPed(checked ? "S" : "N");
    }

    public String getAtivoPed() {
        return ativoPed;
    }

    public void setAtivoPed(String ativoPed) {
        this.ativoPed = ativoPed;
    }

    /**
     * Only an exact "S" counts as active.
     */
    public boolean getAtivo() {
        return "S".equals(this.getAtivoPed());
    }

    public void setAtivo(boolean checked) {
        this.setAtivoPed(checked ? "S" : "N");
    }

    public LiPerguntas getLiPerguntas() {
        return liPerguntas;
    }

    public void setLiPerguntas(LiPerguntas liPerguntas) {
        this.liPerguntas = liPerguntas;
    }

    /**
     * Alias of getLiDocumentos; both pairs of accessors read and write the same liDocumentos
     * field.
     */
    public LiDocumentos getLiDocumento() {
        return liDocumentos;
    }

    public void setLiDocumento(LiDocumentos liDocumento) {
        this.liDocumentos = liDocumento;
    }

    public Integer getCodPerPed() {
        return codPerPed;
    }

    public void setCodPerPed(Integer codPerPed) {
        this.codPerPed = codPerPed;
    }

    public LiDocumentos getLiDocumentos() {
        return liDocumentos;
    }

    public void setLiDocumentos(LiDocumentos liDocumentos) {
        this.liDocumentos = liDocumentos;
    }

    public Integer getCodDocPed() {
        return codDocPed;
    }

    public void setCodDocPed(Integer codDocPed) {
        this.codDocPed = codDocPed;
    }

    public String getLoginIncPed() {
        return loginIncPed;
    }

    public void setLoginIncPed(String loginIncPed) {
        this.loginIncPed = loginIncPed;
    }

    public Date getDtaAltPed() {
        return dtaAltPed;
    }

    public void setDtaAltPed(Date dtaAltPed) {
        this.dtaAltPed = dtaAltPed;
    }

    public String getLoginAltPed() {
        return loginAltPed;
    }

    public void setLoginAltPed(String loginAltPed) {
        this.loginAltPed = loginAltPed;
    }

    public Date getDtaIncPed() {
        return dtaIncPed;
    }

    public void setDtaIncPed(Date dtaIncPed) {
        this.dtaIncPed = dtaIncPed;
    }

    /**
     * The hash comes only from the key, so instances with equal keys hash alike, and a null key
     * hashes to 0. Changing the key while the entity sits in a HashSet or as a HashMap key leaves
     * it under its old hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liPerguntasDocumentoPK != null ? liPerguntasDocumentoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiPerguntasDocumento)) {
            return false;
        }
        LiPerguntasDocumento other = (LiPerguntasDocumento) object;
        // Returns false when exactly one key is null or the keys differ. Two entities that both
        // have a null key fall through and compare equal.
        if ((this.liPerguntasDocumentoPK == null && other.liPerguntasDocumentoPK != null) || (this.liPerguntasDocumentoPK != null && !this.liPerguntasDocumentoPK.equals(other.liPerguntasDocumentoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasDocumento[ liPerguntasDocumentoPK=" + liPerguntasDocumentoPK + " ]";
    }

    /**
     * Runs before the first insert and overwrites any dtaIncPed the caller set with the current
     * time.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncPed = new Date();
    }

    /**
     * Runs before an update of this entity is written, setting dtaAltPed to the current time and
     * leaving dtaIncPed untouched.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltPed = new Date();
    }
}
