/*
 * JPA entity for one row of table FT_DOCUMENTOS, keyed by the embedded two-int FtDocumentosPK. It
 * holds document metadata, the document bytes, and login/date pairs recorded for inclusion,
 * alteration and sending. Bean Validation annotations cap string lengths before persisting. Three
 * Java-transient fields carry the upload stream, its size and an inserted flag between callers;
 * they are never written to the table. Identity for equals, hashCode and toString comes only from
 * the key, so two instances with the same INDICE_DOC and SEQ_DOC are interchangeable in hash-based
 * collections whatever their other columns hold.
 */
package br.com.zalleto.servicosweb.persistence;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FT_DOCUMENTOS", catalog = "", schema = "")
public class FtDocumentos implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Composite key mapped onto the INDICE_DOC and SEQ_DOC columns of this same table; it is null
     * after the no-arg constructor until setFtDocumentosPK is called.
     */
    @EmbeddedId
    protected FtDocumentosPK ftDocumentosPK;
    /**
     * The only required non-key column: validation rejects null and the empty string, and values
     * longer than 255 characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 255)
    @Column(name = "CHAVE_SIA_DOC")
    private String chaveSiaDoc;
    @Size(max = 30)
    @Column(name = "MODULO_DOC")
    private String moduloDoc;
    @Size(max = 150)
    @Column(name = "FORM_DOC")
    private String formDoc;
    @Size(max = 255)
    @Column(name = "DESCRFORM_DOC")
    private String descrformDoc;
    @Column(name = "TIPODOC_DOC")
    private Integer tipodocDoc;
    /**
     * The limit equals Integer.MAX_VALUE, so in practice validation puts no cap on this text's
     * length.
     */
    @Size(max = 2147483647)
    @Column(name = "OBSERV_DOC")
    private String observDoc;
    /**
     * Document content as a raw byte array; the getter and setter pass the same array reference in
     * and out, so changing the array after setting it changes the entity's state.
     */
    @Column(name = "DOCUMENTO_DOC")
    private byte[] documentoDoc;
    @Size(max = 150)
    @Column(name = "NOME_ARQ_DOC")
    private String nomeArqDoc;
    @Size(max = 6)
    @Column(name = "EXTENSAO_DOC")
    private String extensaoDoc;
    @Size(max = 255)
    @Column(name = "CAMINHO_DOC")
    private String caminhoDoc;
    @Size(max = 1)
    @Column(name = "EXCLUIDO_DOC")
    private String excluidoDoc;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DOC")
    private String loginIncDoc;
    /**
     * Inclusion and alteration dates keep time of day (TIMESTAMP), while DTA_ENVIO_DOC below uses
     * DATE and drops the time part.
     */
    @Column(name = "DTA_INC_DOC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDoc;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DOC")
    private String loginAltDoc;
    @Column(name = "DTA_ALT_DOC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDoc;
    @Size(max = 1)
    @Column(name = "ENVIA_DOC")
    private String enviaDoc = "N";
    @Column(name = "ENVIADO_DOC")
    private Integer enviadoDoc;
    @Size(max = 30)
    @Column(name = "LOGIN_ENVIO_DOC")
    private String loginEnvioDoc;
    /**
     * TemporalType.DATE stores only the calendar day, so a Date set with hours and minutes comes
     * back at the start of that day after a reload.
     */
    @Column(name = "DTA_ENVIO_DOC")
    @Temporal(TemporalType.DATE)
    private Date dtaEnvioDoc;
    @Size(max = 30)
    @Column(name = "SITUACAO_DOC")
    private String situacaoDoc;
    @Size(max = 256)
    @Column(name = "DETSITUACAO_DOC")
    private String detsituacaoDoc;
    @Size(max = 25)
    @Column(name = "COD_CNTPET_DOC")
    private String codCntpetDoc;
    @Size(max = 50)
    @Column(name = "PROTOCOLO_TJSP_DOC")
    private String protocoloTjspDoc;
    @Size(max = 1)
    @Column(name = "COMPACTA_DOC")
    private String compactaDoc;
    @Size(max = 150)
    @Column(name = "NOMETAB_DOC")
    private String nometabDoc;
    /**
     * Java-transient, so JPA does not persist it and serialization skips it; after deserialization
     * it is null. The entity never opens, reads or closes this stream itself.
     */
    private transient InputStream fileContents;
    /**
     * Transient like fileContents; it is set only through setFileSize, never derived from
     * documentoDoc.
     */
    private transient Long fileSize;
    /**
     * Transient flag, false on construction and after deserialization; only setInserted changes
     * it.
     */
    private transient boolean inserted;

    /**
     * No-arg constructor that JPA needs to create instances when loading rows; every field stays
     * at its default except enviaDoc, which is "N".
     */
    public FtDocumentos() {
    }

    public FtDocumentos(FtDocumentosPK ftDocumentosPK) {
        this.ftDocumentosPK = ftDocumentosPK;
    }

    /**
     * Sets the key and the one required column, so an instance built this way can pass validation
     * on chaveSiaDoc provided it is not empty.
     */
    public FtDocumentos(FtDocumentosPK ftDocumentosPK, String chaveSiaDoc) {
        this.ftDocumentosPK = ftDocumentosPK;
        this.chaveSiaDoc = chaveSiaDoc;
    }

    /**
     * Builds a new key object from the two ints, e.g. (10, 2) gives the key indiceDoc=10,
     * seqDoc=2.
     */
    public FtDocumentos(int indiceDoc, int seqDoc) {
        this.ftDocumentosPK = new FtDocumentosPK(indiceDoc, seqDoc);
    }

    /**
     * Sets every persisted column except caminhoDoc, which stays null until setCaminhoDoc is
     * called; the transient fields also keep their defaults.
     */
    public FtDocumentos(int indiceDoc, int seqDoc, String chaveSiaDoc, String moduloDoc, String formDoc, String descrformDoc, Integer tipodocDoc, String observDoc, byte[] documentoDoc, String nomeArqDoc, String extensaoDoc, String excluidoDoc, String loginIncDoc, Date dtaIncDoc, String loginAltDoc, Date dtaAltDoc, String enviaDoc, Integer enviadoDoc, String loginEnvioDoc, Date dtaEnvioDoc, String situacaoDoc, String detsituacaoDoc, String codCntpetDoc, String protocoloTjspDoc, String compactaDoc, String nometabDoc) {
        this.ftDocumentosPK = new FtDocumentosPK(indiceDoc, seqDoc);
        this.chaveSiaDoc = chaveSiaDoc;
        this.moduloDoc = moduloDoc;
        this.formDoc = formDoc;
        this.descrformDoc = descrformDoc;
        this.tipodocDoc = tipodocDoc;
        this.observDoc = observDoc;
        this.documentoDoc = documentoDoc;
        this.nomeArqDoc = nomeArqDoc;
        this.extensaoDoc = extensaoDoc;
        this.excluidoDoc = excluidoDoc;
        this.loginIncDoc = loginIncDoc;
        this.dtaIncDoc = dtaIncDoc;
        this.loginAltDoc = loginAltDoc;
        this.dtaAltDoc = dtaAltDoc;
        this.enviaDoc = enviaDoc;
        this.enviadoDoc = enviadoDoc;
        this.loginEnvioDoc = loginEnvioDoc;
        this.dtaEnvioDoc = dtaEnvioDoc;
        this.situacaoDoc = situacaoDoc;
        this.detsituacaoDoc = detsituacaoDoc;
        this.codCntpetDoc = codCntpetDoc;
        this.protocoloTjspDoc = protocoloTjspDoc;
        this.compactaDoc = compactaDoc;
        this.nometabDoc = nometabDoc;
    }

    public FtDocumentosPK getFtDocumentosPK() {
        return ftDocumentosPK;
    }

    public void setFtDocumentosPK(FtDocumentosPK ftDocumentosPK) {
        this.ftDocumentosPK = ftDocumentosPK;
    }

    public String getChaveSiaDoc() {
        return chaveSiaDoc;
    }

    public void setChaveSiaDoc(String chaveSiaDoc) {
        this.chaveSiaDoc = chaveSiaDoc;
    }

    public String getModuloDoc() {
        return moduloDoc;
    }

    public void setModuloDoc(String moduloDoc) {
        this.moduloDoc = moduloDoc;
    }

    public String getFormDoc() {
        return formDoc;
    }

    public void setFormDoc(String formDoc) {
        this.formDoc = formDoc;
    }

    public String getDescrformDoc() {
        return descrformDoc;
    }

    public void setDescrformDoc(String descrformDoc) {
        this.descrformDoc = descrformDoc;
    }

    public Integer getTipodocDoc() {
        return tipodocDoc;
    }

    public void setTipodocDoc(Integer tipodocDoc) {
        this.tipodocDoc = tipodocDoc;
    }

    public String getObservDoc() {
        return observDoc;
    }

    public void setObservDoc(String observDoc) {
        this.observDoc = observDoc;
    }

    public byte[] getDocumentoDoc() {
        return documentoDoc;
    }

    public void setDocumentoDoc(byte[] documentoDoc) {
        this.documentoDoc = documentoDoc;
    }

    public String getNomeArqDoc() {
        return nomeArqDoc;
    }

    public void setNomeArqDoc(String nomeArqDoc) {
        this.nomeArqDoc = nomeArqDoc;
    }

    public String getExtensaoDoc() {
        return extensaoDoc;
    }

    public void setExtensaoDoc(String extensaoDoc) {
        this.extensaoDoc = extensaoDoc;
    }

    public String getCaminhoDoc() {
        return caminhoDoc;
    }

    public void setCaminhoDoc(String caminhoDoc) {
        this.caminhoDoc = caminhoDoc;
    }

    public String getExcluidoDoc() {
        return excluidoDoc;
    }

    public void setExcluidoDoc(String excluidoDoc) {
        this.excluidoDoc = excluidoDoc;
    }

    public String getLoginIncDoc() {
        return loginIncDoc;
    }

    public void setLoginIncDoc(String loginIncDoc) {
        this.loginIncDoc = loginIncDoc;
    }

    public Date getDtaIncDoc() {
        return dtaIncDoc;
    }

    public void setDtaIncDoc(Date dtaIncDoc) {
        this.dtaIncDoc = dtaIncDoc;
    }

    public String getLoginAltDoc() {
        return loginAltDoc;
    }

    public void setLoginAltDoc(String loginAltDoc) {
        this.loginAltDoc = loginAltDoc;
    }

    public Date getDtaAltDoc() {
        return dtaAltDoc;
    }

    public void setDtaAltDoc(Date dtaAltDoc) {
        this.dtaAltDoc = dtaAltDoc;
    }

    public String getEnviaDoc() {
        return enviaDoc;
    }

    public void setEnviaDoc(String enviaDoc) {
        this.enviaDoc = enviaDoc;
    }

    public Integer getEnviadoDoc() {
        return enviadoDoc;
    }

    public void setEnviadoDoc(Integer enviadoDoc) {
        this.enviadoDoc = enviadoDoc;
    }

    public String getLoginEnvioDoc() {
        return loginEnvioDoc;
    }

    public void setLoginEnvioDoc(String loginEnvioDoc) {
        this.loginEnvioDoc = loginEnvioDoc;
    }

    public Date getDtaEnvioDoc() {
        return dtaEnvioDoc;
    }

    public void setDtaEnvioDoc(Date dtaEnvioDoc) {
        this.dtaEnvioDoc = dtaEnvioDoc;
    }

    public String getSituacaoDoc() {
        return situacaoDoc;
    }

    public void setSituacaoDoc(String situacaoDoc) {
        this.situacaoDoc = situacaoDoc;
    }

    public String getDetsituacaoDoc() {
        return detsituacaoDoc;
    }

    public void setDetsituacaoDoc(String detsituacaoDoc) {
        this.detsituacaoDoc = detsituacaoDoc;
    }

    public String getCodCntpetDoc() {
        return codCntpetDoc;
    }

    public void setCodCntpetDoc(String codCntpetDoc) {
        this.codCntpetDoc = codCntpetDoc;
    }

    public String getProtocoloTjspDoc() {
        return protocoloTjspDoc;
    }

    public void setProtocoloTjspDoc(String protocoloTjspDoc) {
        this.protocoloTjspDoc = protocoloTjspDoc;
    }

    public String getCompactaDoc() {
        return compactaDoc;
    }

    public void setCompactaDoc(String compactaDoc) {
        this.compactaDoc = compactaDoc;
    }

    public String getNometabDoc() {
        return nometabDoc;
    }

    public void setNometabDoc(String nometabDoc) {
        this.nometabDoc = nometabDoc;
    }

    @Override
    public int hashCode() {
        // Uses only the key, matching equals: a null key hashes to 0, otherwise the key's own
        // sum-based hash, e.g. key (3, 5) gives 8.
        int hash = 0;
        hash += (ftDocumentosPK != null ? ftDocumentosPK.hashCode() : 0);
        return hash;
    }

    public InputStream getFileContents() {
        return fileContents;
    }

    public void setFileContents(InputStream fileContents) {
        this.fileContents = fileContents;
    }

    /**
     * @return the fileSize
     */
    public Long getFileSize() {
        return fileSize;
    }

    /**
     * @param fileSize the fileSize to set
     */
    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isInserted() {
        return inserted;
    }

    public void setInserted(boolean inserted) {
        this.inserted = inserted;
    }

    /**
     * Equality depends only on the key: when this key is null, any FtDocumentos whose key is also
     * null is equal; otherwise the check delegates to FtDocumentosPK.equals.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FtDocumentos)) {
            return false;
        }
        FtDocumentos other = (FtDocumentos) object;
        // Returns false when exactly this key is null, or when a non-null key differs from the
        // other one; every remaining case falls through to true.
        if ((this.ftDocumentosPK == null && other.ftDocumentosPK != null) || (this.ftDocumentosPK != null && !this.ftDocumentosPK.equals(other.ftDocumentosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the fully qualified class name and the key's own toString, so no document content
        // or other column appears in logs.
        return "br.com.zalleto.servicosweb.persistence.FtDocumentos[ ftDocumentosPK=" + ftDocumentosPK + " ]";
    }
}
