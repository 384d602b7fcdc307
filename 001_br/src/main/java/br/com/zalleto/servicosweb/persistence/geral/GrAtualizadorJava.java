/*
 * Maps each row of table GR_ATUALIZADOR_JAVA to one object whose only key is the Integer codAtu
 * and whose other twenty columns are plain, length-bounded strings. The JPA provider fills the
 * fields through the column annotations, while application code reads and writes them through the
 * getter and setter pairs, which add no checks of their own. Hashing and equality depend on codAtu
 * alone, so the key should be set before an instance goes into a hash-based collection and left
 * unchanged afterwards. The named query GrAtualizadorJava.findAll returns every row.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_ATUALIZADOR_JAVA", catalog = "", schema = "")
@NamedQueries({
    // The query has no WHERE or ORDER BY clause, so callers get all rows in whatever order the
    // database returns them.
    @NamedQuery(name = "GrAtualizadorJava.findAll", query = "SELECT g FROM GrAtualizadorJava g")})
public class GrAtualizadorJava implements Serializable {

    // Fixed version id for Java serialization; changing it makes previously serialized instances
    // fail to deserialize.
    private static final long serialVersionUID = 1L;
    // No generated-value strategy is declared, so the caller has to assign codAtu before
    // persisting; @NotNull makes validation reject a null key.
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ATU")
    private Integer codAtu;
    // Every String column below uses @Size as its only constraint: null passes, and a non-null
    // value longer than the limit fails Bean Validation, here more than 15 characters.
    @Size(max = 15)
    @Column(name = "IPLOCAL_JBOSS_ATU")
    private String iplocalJbossAtu;
    // Held as text rather than a number, so any characters up to a length of 6 pass validation.
    @Size(max = 6)
    @Column(name = "PORTALOCAL_JBOSS_ATU")
    private String portalocalJbossAtu;
    @Size(max = 15)
    @Column(name = "USUARIO_CLI_ATU")
    private String usuarioCliAtu;
    @Size(max = 16)
    @Column(name = "SENHA_CLI_ATU")
    private String senhaCliAtu;
    @Size(max = 4)
    @Column(name = "TP_DOWNLOAD_ATU")
    private String tpDownloadAtu;
    @Size(max = 50)
    @Column(name = "URL_SERVIDOR_ATU")
    private String urlServidorAtu;
    // Limited to a single character; nothing here restricts which character is stored.
    @Size(max = 1)
    @Column(name = "FLG_PROXY_ATU")
    private String flgProxyAtu;
    @Size(max = 15)
    @Column(name = "USUARIO_PROXY_ATU")
    private String usuarioProxyAtu;
    @Size(max = 15)
    @Column(name = "SENHA_PROXY_ATU")
    private String senhaProxyAtu;
    @Size(max = 15)
    @Column(name = "IP_PROXY_ATU")
    private String ipProxyAtu;
    @Size(max = 15)
    @Column(name = "PORTA_PROXY_ATU")
    private String portaProxyAtu;
    @Size(max = 1)
    @Column(name = "AUTENTICA_PROXY_ATU")
    private String autenticaProxyAtu;
    @Size(max = 15)
    @Column(name = "IP_CLI_ATU")
    private String ipCliAtu;
    @Size(max = 6)
    @Column(name = "PORTA_CLI_ATU")
    private String portaCliAtu;
    @Size(max = 15)
    @Column(name = "USUARIO_FTP_ATU")
    private String usuarioFtpAtu;
    @Size(max = 15)
    @Column(name = "SENHA_FTP_ATU")
    private String senhaFtpAtu;
    @Size(max = 15)
    @Column(name = "IP_TABDEF_ATU")
    private String ipTabdefAtu;
    @Size(max = 6)
    @Column(name = "PORTA_TABDEF_ATU")
    private String portaTabdefAtu;
    @Size(max = 100)
    @Column(name = "CAMINHO_TABDEF_ATU")
    private String caminhoTabdefAtu;
    @Size(max = 100)
    @Column(name = "URL_DOWNLOAD_TABDEF_ATU")
    private String urlDownloadTabdefAtu;
    @Size(max = 25)
    @Column(name = "NOME_SERVICO_ATU")
    private String nomeServicoAtu;

    // No-argument constructor that JPA needs to instantiate the entity when loading rows; it
    // leaves every field null.
    public GrAtualizadorJava() {
    }

    // Sets only the key and leaves all other columns null, e.g. new GrAtualizadorJava(7) gives
    // codAtu 7 and nothing else.
    public GrAtualizadorJava(Integer codAtu) {
        this.codAtu = codAtu;
    }

    public Integer getCodAtu() {
        return codAtu;
    }

    public void setCodAtu(Integer codAtu) {
        this.codAtu = codAtu;
    }

    public String getIplocalJbossAtu() {
        return iplocalJbossAtu;
    }

    public void setIplocalJbossAtu(String iplocalJbossAtu) {
        this.iplocalJbossAtu = iplocalJbossAtu;
    }

    public String getPortalocalJbossAtu() {
        return portalocalJbossAtu;
    }

    public void setPortalocalJbossAtu(String portalocalJbossAtu) {
        this.portalocalJbossAtu = portalocalJbossAtu;
    }

    public String getUsuarioCliAtu() {
        return usuarioCliAtu;
    }

    public void setUsuarioCliAtu(String usuarioCliAtu) {
        this.usuarioCliAtu = usuarioCliAtu;
    }

    public String getSenhaCliAtu() {
        return senhaCliAtu;
    }

    public void setSenhaCliAtu(String senhaCliAtu) {
        this.senhaCliAtu = senhaCliAtu;
    }

    public String getTpDownloadAtu() {
        return tpDownloadAtu;
    }

    public void setTpDownloadAtu(String tpDownloadAtu) {
        this.tpDownloadAtu = tpDownloadAtu;
    }

    public String getUrlServidorAtu() {
        return urlServidorAtu;
    }

    public void setUrlServidorAtu(String urlServidorAtu) {
        this.urlServidorAtu = urlServidorAtu;
    }

    public String getFlgProxyAtu() {
        return flgProxyAtu;
    }

    public void setFlgProxyAtu(String flgProxyAtu) {
        this.flgProxyAtu = flgProxyAtu;
    }

    public String getUsuarioProxyAtu() {
        return usuarioProxyAtu;
    }

    public void setUsuarioProxyAtu(String usuarioProxyAtu) {
        this.usuarioProxyAtu = usuarioProxyAtu;
    }

    public String getSenhaProxyAtu() {
        return senhaProxyAtu;
    }

    public void setSenhaProxyAtu(String senhaProxyAtu) {
        this.senhaProxyAtu = senhaProxyAtu;
    }

    public String getIpProxyAtu() {
        return ipProxyAtu;
    }

    public void setIpProxyAtu(String ipProxyAtu) {
        this.ipProxyAtu = ipProxyAtu;
    }

    public String getPortaProxyAtu() {
        return portaProxyAtu;
    }

    public void setPortaProxyAtu(String portaProxyAtu) {
        this.portaProxyAtu = portaProxyAtu;
    }

    public String getAutenticaProxyAtu() {
        return autenticaProxyAtu;
    }

    public void setAutenticaProxyAtu(String autenticaProxyAtu) {
        this.autenticaProxyAtu = autenticaProxyAtu;
    }

    public String getIpCliAtu() {
        return ipCliAtu;
    }

    public void setIpCliAtu(String ipCliAtu) {
        this.ipCliAtu = ipCliAtu;
    }

    public String getPortaCliAtu() {
        return portaCliAtu;
    }

    public void setPortaCliAtu(String portaCliAtu) {
        this.portaCliAtu = portaCliAtu;
    }

    public String getUsuarioFtpAtu() {
        return usuarioFtpAtu;
    }

    public void setUsuarioFtpAtu(String usuarioFtpAtu) {
        this.usuarioFtpAtu = usuarioFtpAtu;
    }

    public String getSenhaFtpAtu() {
        return senhaFtpAtu;
    }

    public void setSenhaFtpAtu(String senhaFtpAtu) {
        this.senhaFtpAtu = senhaFtpAtu;
    }

    public String getIpTabdefAtu() {
        return ipTabdefAtu;
    }

    public void setIpTabdefAtu(String ipTabdefAtu) {
        this.ipTabdefAtu = ipTabdefAtu;
    }

    public String getPortaTabdefAtu() {
        return portaTabdefAtu;
    }

    public void setPortaTabdefAtu(String portaTabdefAtu) {
        this.portaTabdefAtu = portaTabdefAtu;
    }

    public String getCaminhoTabdefAtu() {
        return caminhoTabdefAtu;
    }

    public void setCaminhoTabdefAtu(String caminhoTabdefAtu) {
        this.caminhoTabdefAtu = caminhoTabdefAtu;
    }

    public String getUrlDownloadTabdefAtu() {
        return urlDownloadTabdefAtu;
    }

    public void setUrlDownloadTabdefAtu(String urlDownloadTabdefAtu) {
        this.urlDownloadTabdefAtu = urlDownloadTabdefAtu;
    }

    public String getNomeServicoAtu() {
        return nomeServicoAtu;
    }

    public void setNomeServicoAtu(String nomeServicoAtu) {
        this.nomeServicoAtu = nomeServicoAtu;
    }

    @Override
    public int hashCode() {
        // Hash is the key's own hash, or 0 when codAtu is null; for codAtu 42, Integer.hashCode
        // gives 42.
        int hash = 0;
        hash += (codAtu != null ? codAtu.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrAtualizadorJava)) {
            return false;
        }
        // Reaching the cast means object is a non-null GrAtualizadorJava or subclass, since
        // instanceof is false for null.
        GrAtualizadorJava other = (GrAtualizadorJava) object;
        // Keys are compared with null matching only null: codAtu 5 against 5 is equal, while 5
        // against null or null against 5 is not; all other columns are ignored.
        if ((this.codAtu == null && other.codAtu != null) || (this.codAtu != null && !this.codAtu.equals(other.codAtu))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the qualified class name and the key only, e.g.
        // "br.com.zalleto.servicosweb.persistence.geral.GrAtualizadorJava[ codAtu=3 ]"; no other
        // field appears.
        return "br.com.zalleto.servicosweb.persistence.geral.GrAtualizadorJava[ codAtu=" + codAtu + " ]";
    }
    
}
