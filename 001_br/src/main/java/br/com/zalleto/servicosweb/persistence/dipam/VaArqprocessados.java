/*
 * JPA entity for table VA_ARQPROCESSADOS that stores a named file as raw bytes. Alongside the file
 * it keeps a generation timestamp, a version string, an integer count, a processing timestamp, and
 * audit login and timestamp pairs. It is identified by the embedded two-int VaArqprocessadosPK, to
 * which equals and hashCode delegate. An instance can be built from the key, from the key parts,
 * or from a name and content only. The last form leaves the key null until setVaArqprocessadosPK
 * is called.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "VA_ARQPROCESSADOS", catalog = "", schema = "")
public class VaArqprocessados implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected VaArqprocessadosPK vaArqprocessadosPK;

    @Size(max = 250)
    @Column(name = "NOME_AQP", length = 250)
    private String nomeAqp;

    @Column(name = "DATA_GERACAO_AQP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataGeracaoAqp;
    @Size(max = 10)
    @Column(name = "VERSAO_AQP", length = 10)
    private String versaoAqp;
    /**
     * Integer wrapper, so an absent column value stays null rather than becoming 0.
     */
    @Column(name = "QTDECNTARQ_AQP")
    private Integer qtdecntarqAqp;
    @Column(name = "DATA_PROCESSAMENTO_AQP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataProcessamentoAqp;
    /**
     * Whole file content held in memory as one array. The getter and setter pass the array
     * reference without copying, so changes made to the array show through the entity.
     */
    @Column(name = "ARQUIVO_AQP")
    private byte[] arquivoAqp;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AQP", length = 30)
    private String loginIncAqp;
    @Column(name = "DTA_INC_ACP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAcp;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ACP", length = 30)
    private String loginAltAcp;
    @Column(name = "DTA_ALT_AQP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAqp;

    public VaArqprocessados() {
    }

    public VaArqprocessados(VaArqprocessadosPK vaArqprocessadosPK) {
        this.vaArqprocessadosPK = vaArqprocessadosPK;
    }

    public VaArqprocessados(int codEmpAqp, int codAqp) {
        this.vaArqprocessadosPK = new VaArqprocessadosPK(codEmpAqp, codAqp);
    }

    /**
     * Sets only the name and content; the key and all dates stay null, so hashCode returns 0 until
     * a key is set.
     */
    public VaArqprocessados(String nome, byte[] file) {
        this.nomeAqp = nome;
        this.arquivoAqp = file;
    }

    public VaArqprocessadosPK getVaArqprocessadosPK() {
        return vaArqprocessadosPK;
    }

    public void setVaArqprocessadosPK(VaArqprocessadosPK vaArqprocessadosPK) {
        this.vaArqprocessadosPK = vaArqprocessadosPK;
    }

    public Date getDataGeracaoAqp() {
        return dataGeracaoAqp;
    }

    public void setDataGeracaoAqp(Date dataGeracaoAqp) {
        this.dataGeracaoAqp = dataGeracaoAqp;
    }

    public String getVersaoAqp() {
        return versaoAqp;
    }

    public void setVersaoAqp(String versaoAqp) {
        this.versaoAqp = versaoAqp;
    }

    public Integer getQtdecntarqAqp() {
        return qtdecntarqAqp;
    }

    public void setQtdecntarqAqp(Integer qtdecntarqAqp) {
        this.qtdecntarqAqp = qtdecntarqAqp;
    }

    public Date getDataProcessamentoAqp() {
        return dataProcessamentoAqp;
    }

    public void setDataProcessamentoAqp(Date dataProcessamentoAqp) {
        this.dataProcessamentoAqp = dataProcessamentoAqp;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getArquivoAqp() {
        return arquivoAqp;
    }

    public void setArquivoAqp(byte[] arquivoAqp) {
        this.arquivoAqp = arquivoAqp;
    }

    public String getLoginIncAqp() {
        return loginIncAqp;
    }

    public void setLoginIncAqp(String loginIncAqp) {
        this.loginIncAqp = loginIncAqp;
    }

    public Date getDtaIncAcp() {
        return dtaIncAcp;
    }

    public void setDtaIncAcp(Date dtaIncAcp) {
        this.dtaIncAcp = dtaIncAcp;
    }

    public String getLoginAltAcp() {
        return loginAltAcp;
    }

    public void setLoginAltAcp(String loginAltAcp) {
        this.loginAltAcp = loginAltAcp;
    }

    public Date getDtaAltAqp() {
        return dtaAltAqp;
    }

    public void setDtaAltAqp(Date dtaAltAqp) {
        this.dtaAltAqp = dtaAltAqp;
    }

    public String getNomeAqp() {
        return nomeAqp;
    }

    public void setNomeAqp(String nomeAqp) {
        this.nomeAqp = nomeAqp;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0.
        hash += (vaArqprocessadosPK != null ? vaArqprocessadosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof VaArqprocessados)) {
            return false;
        }
        VaArqprocessados other = (VaArqprocessados) object;
        // Equality depends only on the key; two instances with different names or files but the
        // same key compare equal.
        if ((this.vaArqprocessadosPK == null && other.vaArqprocessadosPK != null) || (this.vaArqprocessadosPK != null && !this.vaArqprocessadosPK.equals(other.vaArqprocessadosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaArqprocessados[ vaArqprocessadosPK=" + vaArqprocessadosPK + " ]";
    }

}
