/*
 * Holds one attachment record as plain mutable state. The only constructor is the implicit
 * no-argument one, so callers fill the fields through the setters, and each getter returns exactly
 * what was last set, or null before that. No field is checked, defaulted or derived from another,
 * so any consistency between them, such as a file name agreeing with its extension, rests with the
 * code that fills the object.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import java.io.Serializable;
import java.util.Date;

/**
 * A document to attach to a register record in FT_DOCUMENTOS.
 */
public class DocumentoAnexoVO implements Serializable {

    /**
     * The value is kept fixed so that serialized instances stay readable after compatible changes
     * to the class; changing it makes Java reject earlier serialized forms with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * indiceDoc and seqDoc are Integer rather than int, so null means not yet set, and unboxing a
     * null into an int throws NullPointerException.
     */
    private Integer indiceDoc;
    private Integer seqDoc;
    private String chaveSiaDoc;
    private String moduloDoc;
    private String formDoc;
    private String descrformDoc;
    private String nomeArqDoc;
    private String extensaoDoc;
    private String nometabDoc;
    /**
     * The setter stores the caller's array itself and the getter hands back that same array, so a
     * later change to it by either side shows through this object.
     */
    private byte[] documentoDoc;
    private String loginIncDoc;
    private Date dtaIncDoc;
    /**
     * This is a free String, and nothing here limits which values it may take.
     */
    private String enviaDoc;

    public Integer getIndiceDoc() {
        return indiceDoc;
    }

    public void setIndiceDoc(Integer indiceDoc) {
        this.indiceDoc = indiceDoc;
    }

    public Integer getSeqDoc() {
        return seqDoc;
    }

    public void setSeqDoc(Integer seqDoc) {
        this.seqDoc = seqDoc;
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

    public String getNometabDoc() {
        return nometabDoc;
    }

    public void setNometabDoc(String nometabDoc) {
        this.nometabDoc = nometabDoc;
    }

    public byte[] getDocumentoDoc() {
        return documentoDoc;
    }

    public void setDocumentoDoc(byte[] documentoDoc) {
        this.documentoDoc = documentoDoc;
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

    public String getEnviaDoc() {
        return enviaDoc;
    }

    public void setEnviaDoc(String enviaDoc) {
        this.enviaDoc = enviaDoc;
    }
}
