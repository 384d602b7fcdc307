/*
 * Maps one row of the FT_IMAGENS table to a JPA entity identified by the embedded two-int key
 * FtImagensPK. Besides the key, only CHAVE_SIA_IMG is required; the binary payload and the
 * descriptive, audit and status columns are all optional. Constructors take either a ready key or
 * the two ints that build one, plus more and more columns. Any column a constructor skips is
 * filled by setters, or by the persistence provider after it uses the no-argument constructor.
 * equals, hashCode and toString read only the key, so instances with equal keys compare equal
 * whatever their other columns hold. Two transient fields carry a stream and its size with the
 * object without being stored.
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
@Table(name = "FT_IMAGENS", catalog = "", schema = "")
public class FtImagens implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Embedded composite key whose two columns come from FtImagensPK. Changing it after the entity
     * sits in a hash-based collection changes its hash, and the collection can then no longer find
     * it.
     */
    @EmbeddedId
    protected FtImagensPK ftImagensPK;
    /**
     * This is the only required column besides the key. Bean validation rejects null, the empty
     * string and anything over 255 characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 255)
    @Column(name = "CHAVE_SIA_IMG")
    private String chaveSiaImg;
    @Size(max = 30)
    @Column(name = "MODULO_IMG")
    private String moduloImg;
    @Size(max = 150)
    @Column(name = "FORM_IMG")
    private String formImg;
    @Size(max = 255)
    @Column(name = "DESCRFORM_IMG")
    private String descrformImg;
    @Size(max = 150)
    @Column(name = "DESCRICAO_IMG")
    private String descricaoImg;
    /**
     * 2147483647 is Integer.MAX_VALUE, so this bound sets no practical limit on the text length.
     */
    @Size(max = 2147483647)
    @Column(name = "OBSERV_IMG")
    private String observImg;
    @Column(name = "IMAGEM_IMG")
    private byte[] imagemImg;
    @Size(max = 150)
    @Column(name = "NOME_ARQ_IMG")
    private String nomeArqImg;
    @Size(max = 6)
    @Column(name = "EXTENSAO_IMG")
    private String extensaoImg;
    @Size(max = 255)
    @Column(name = "CAMINHO_IMG")
    private String caminhoImg;
    /**
     * Single-character column. Nothing in this class checks its values beyond that length, and the
     * same holds for ENVIA_IMG and COMPACTA_IMG.
     */
    @Size(max = 1)
    @Column(name = "EXCLUIDO_IMG")
    private String excluidoImg;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_IMG")
    private String loginIncImg;
    /**
     * TIMESTAMP keeps both date and time of day, as does DTA_ALT_IMG below.
     */
    @Column(name = "DTA_INC_IMG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncImg;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_IMG")
    private String loginAltImg;
    @Column(name = "DTA_ALT_IMG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltImg;
    /**
     * Integer rather than int, so a NULL column reads back as null instead of 0; ENVIADO_IMG below
     * works the same way.
     */
    @Column(name = "TIPODOC_IMG")
    private Integer tipodocImg;
    @Size(max = 1)
    @Column(name = "ENVIA_IMG")
    private String enviaImg;
    @Column(name = "ENVIADO_IMG")
    private Integer enviadoImg;
    @Size(max = 30)
    @Column(name = "LOGIN_ENVIO_IMG")
    private String loginEnvioImg;
    /**
     * Unlike the two audit dates, TemporalType.DATE keeps only the calendar day, so any time of
     * day set here is lost once the row is stored and reloaded.
     */
    @Column(name = "DTA_ENVIO_IMG")
    @Temporal(TemporalType.DATE)
    private Date dtaEnvioImg;
    @Size(max = 30)
    @Column(name = "SITUACAO_IMG")
    private String situacaoImg;
    @Size(max = 256)
    @Column(name = "DETSITUACAO_IMG")
    private String detsituacaoImg;
    @Size(max = 25)
    @Column(name = "COD_CNTPET_IMG")
    private String codCntpetImg;
    @Size(max = 50)
    @Column(name = "PROTOCOLO_TJSP_IMG")
    private String protocoloTjspImg;
    @Size(max = 1)
    @Column(name = "COMPACTA_IMG")
    private String compactaImg;
    @Size(max = 150)
    @Column(name = "NOMETAB_IMG")
    private String nometabImg;
    
    /**
     * The transient modifier keeps these two fields out of JPA persistence and out of Java
     * serialization. A reloaded or deserialized instance therefore has both null.
     */
    private transient InputStream fileContents;
    private transient Long fileSize;

    /**
     * JPA needs this constructor to build instances from rows. The key stays null until the
     * provider or a setter fills it.
     */
    public FtImagens() {
    }

    /**
     * Uses the given key object as is, so later changes to that object change this entity's
     * identity.
     */
    public FtImagens(FtImagensPK ftImagensPK) {
        this.ftImagensPK = ftImagensPK;
    }

    /**
     * Fills exactly the two values that validation requires: the key and chaveSiaImg.
     */
    public FtImagens(FtImagensPK ftImagensPK, String chaveSiaImg) {
        this.ftImagensPK = ftImagensPK;
        this.chaveSiaImg = chaveSiaImg;
    }

    /**
     * Builds the key from its parts; for example, (7, 1) yields a key with indiceImg=7 and
     * seqImg=1. chaveSiaImg stays null, so validation fails until it is set.
     */
    public FtImagens(int indiceImg, int seqImg) {
        this.ftImagensPK = new FtImagensPK(indiceImg, seqImg);
    }

    /**
     * Sets the key, the required column, the bytes, the file name, description, path and the
     * inclusion login and date. Every other column stays null.
     */
    public FtImagens(int indiceImg, int seqImg, String chaveSiaImg, byte[] imagemImg, String nomeArqImg, String descricaoImg, String caminhoImg, String loginIncImg, Date dtaIncImg) {
        this.ftImagensPK = new FtImagensPK(indiceImg, seqImg);
        this.chaveSiaImg = chaveSiaImg;
        this.imagemImg = imagemImg;
        this.nomeArqImg = nomeArqImg;
        this.descricaoImg = descricaoImg;
        this.caminhoImg = caminhoImg;
        this.loginIncImg = loginIncImg;
        this.dtaIncImg = dtaIncImg;
    }

    /**
     * Parameters follow the column order of the fields. Each argument is assigned directly, so the
     * byte array and Date objects are shared with the caller, not copied.
     */
    public FtImagens(int indiceImg, int seqImg, String chaveSiaImg, String moduloImg, String formImg, String descrformImg, String descricaoImg, String observImg, byte[] imagemImg, String nomeArqImg, String extensaoImg, String caminhoImg, String excluidoImg, String loginIncImg, Date dtaIncImg, String loginAltImg, Date dtaAltImg, Integer tipodocImg, String enviaImg, Integer enviadoImg, String loginEnvioImg, Date dtaEnvioImg, String situacaoImg, String detsituacaoImg, String codCntpetImg, String protocoloTjspImg, String compactaImg, String nometabImg) {
        this.ftImagensPK = new FtImagensPK(indiceImg, seqImg);
        this.chaveSiaImg = chaveSiaImg;
        this.moduloImg = moduloImg;
        this.formImg = formImg;
        this.descrformImg = descrformImg;
        this.descricaoImg = descricaoImg;
        this.observImg = observImg;
        this.imagemImg = imagemImg;
        this.nomeArqImg = nomeArqImg;
        this.extensaoImg = extensaoImg;
        this.caminhoImg = caminhoImg;
        this.excluidoImg = excluidoImg;
        this.loginIncImg = loginIncImg;
        this.dtaIncImg = dtaIncImg;
        this.loginAltImg = loginAltImg;
        this.dtaAltImg = dtaAltImg;
        this.tipodocImg = tipodocImg;
        this.enviaImg = enviaImg;
        this.enviadoImg = enviadoImg;
        this.loginEnvioImg = loginEnvioImg;
        this.dtaEnvioImg = dtaEnvioImg;
        this.situacaoImg = situacaoImg;
        this.detsituacaoImg = detsituacaoImg;
        this.codCntpetImg = codCntpetImg;
        this.protocoloTjspImg = protocoloTjspImg;
        this.compactaImg = compactaImg;
        this.nometabImg = nometabImg;
    }

    /**
     * Returns the live key object, so changing it through the returned reference changes this
     * entity's identity and hash.
     */
    public FtImagensPK getFtImagensPK() {
        return ftImagensPK;
    }

    public void setFtImagensPK(FtImagensPK ftImagensPK) {
        this.ftImagensPK = ftImagensPK;
    }

    public String getChaveSiaImg() {
        return chaveSiaImg;
    }

    public void setChaveSiaImg(String chaveSiaImg) {
        this.chaveSiaImg = chaveSiaImg;
    }

    public String getModuloImg() {
        return moduloImg;
    }

    public void setModuloImg(String moduloImg) {
        this.moduloImg = moduloImg;
    }

    public String getFormImg() {
        return formImg;
    }

    public void setFormImg(String formImg) {
        this.formImg = formImg;
    }

    public String getDescrformImg() {
        return descrformImg;
    }

    public void setDescrformImg(String descrformImg) {
        this.descrformImg = descrformImg;
    }

    public String getDescricaoImg() {
        return descricaoImg;
    }

    public void setDescricaoImg(String descricaoImg) {
        this.descricaoImg = descricaoImg;
    }

    public String getObservImg() {
        return observImg;
    }

    public void setObservImg(String observImg) {
        this.observImg = observImg;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this entity's
     * content.
     */
    public byte[] getImagemImg() {
        return imagemImg;
    }

    /**
     * Keeps the caller's array without copying it, and accepts null.
     */
    public void setImagemImg(byte[] imagemImg) {
        this.imagemImg = imagemImg;
    }

    public String getNomeArqImg() {
        return nomeArqImg;
    }

    public void setNomeArqImg(String nomeArqImg) {
        this.nomeArqImg = nomeArqImg;
    }

    public String getExtensaoImg() {
        return extensaoImg;
    }

    public void setExtensaoImg(String extensaoImg) {
        this.extensaoImg = extensaoImg;
    }

    public String getCaminhoImg() {
        return caminhoImg;
    }

    public void setCaminhoImg(String caminhoImg) {
        this.caminhoImg = caminhoImg;
    }

    public String getExcluidoImg() {
        return excluidoImg;
    }

    public void setExcluidoImg(String excluidoImg) {
        this.excluidoImg = excluidoImg;
    }

    public String getLoginIncImg() {
        return loginIncImg;
    }

    public void setLoginIncImg(String loginIncImg) {
        this.loginIncImg = loginIncImg;
    }

    public Date getDtaIncImg() {
        return dtaIncImg;
    }

    public void setDtaIncImg(Date dtaIncImg) {
        this.dtaIncImg = dtaIncImg;
    }

    public String getLoginAltImg() {
        return loginAltImg;
    }

    public void setLoginAltImg(String loginAltImg) {
        this.loginAltImg = loginAltImg;
    }

    public Date getDtaAltImg() {
        return dtaAltImg;
    }

    public void setDtaAltImg(Date dtaAltImg) {
        this.dtaAltImg = dtaAltImg;
    }

    public Integer getTipodocImg() {
        return tipodocImg;
    }

    public void setTipodocImg(Integer tipodocImg) {
        this.tipodocImg = tipodocImg;
    }

    public String getEnviaImg() {
        return enviaImg;
    }

    public void setEnviaImg(String enviaImg) {
        this.enviaImg = enviaImg;
    }

    public Integer getEnviadoImg() {
        return enviadoImg;
    }

    public void setEnviadoImg(Integer enviadoImg) {
        this.enviadoImg = enviadoImg;
    }

    public String getLoginEnvioImg() {
        return loginEnvioImg;
    }

    public void setLoginEnvioImg(String loginEnvioImg) {
        this.loginEnvioImg = loginEnvioImg;
    }

    public Date getDtaEnvioImg() {
        return dtaEnvioImg;
    }

    public void setDtaEnvioImg(Date dtaEnvioImg) {
        this.dtaEnvioImg = dtaEnvioImg;
    }

    public String getSituacaoImg() {
        return situacaoImg;
    }

    public void setSituacaoImg(String situacaoImg) {
        this.situacaoImg = situacaoImg;
    }

    public String getDetsituacaoImg() {
        return detsituacaoImg;
    }

    public void setDetsituacaoImg(String detsituacaoImg) {
        this.detsituacaoImg = detsituacaoImg;
    }

    public String getCodCntpetImg() {
        return codCntpetImg;
    }

    public void setCodCntpetImg(String codCntpetImg) {
        this.codCntpetImg = codCntpetImg;
    }

    public String getProtocoloTjspImg() {
        return protocoloTjspImg;
    }

    public void setProtocoloTjspImg(String protocoloTjspImg) {
        this.protocoloTjspImg = protocoloTjspImg;
    }

    public String getCompactaImg() {
        return compactaImg;
    }

    public void setCompactaImg(String compactaImg) {
        this.compactaImg = compactaImg;
    }

    public String getNometabImg() {
        return nometabImg;
    }

    public void setNometabImg(String nometabImg) {
        this.nometabImg = nometabImg;
    }

    /**
     * Delegates to the key's hash, or uses 0 when the key is null. For example, key (7, 1) gives
     * 8. It reads the same field that equals compares, so equal entities hash equally.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ftImagensPK != null ? ftImagensPK.hashCode() : 0);
        return hash;
    }

    public InputStream getFileContents() {
        return fileContents;
    }

    /**
     * Only stores the reference; nothing here reads, resets or closes the stream, so the caller
     * still owns its lifecycle.
     */
    public void setFileContents(InputStream fileContents) {
        this.fileContents = fileContents;
    }

    public Long getFileSize() {
        return fileSize;
    }

    /**
     * Stored independently of fileContents; nothing here checks that the size matches the stream.
     */
    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }
    
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FtImagens)) {
            return false;
        }
        // The instanceof check above already returns false for null or any other type, so this
        // cast cannot fail.
        FtImagens other = (FtImagens) object;
        // Two keys that are both null pass this test, so such instances compare equal; otherwise
        // FtImagensPK.equals decides.
        if ((this.ftImagensPK == null && other.ftImagensPK != null) || (this.ftImagensPK != null && !this.ftImagensPK.equals(other.ftImagensPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the fully qualified class name followed by the key's own toString. For example,
        // key (7, 1) renders its indiceImg=7 and seqImg=1 inside the brackets.
        return "br.com.zalleto.servicosweb.persistence.FtImagens[ ftImagensPK=" + ftImagensPK + " ]";
    }
    
}
