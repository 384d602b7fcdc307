package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.validation.constraints.Size;

/**
 * Text of a certificate of GR_TEXTO: the module it belongs to, its type (the first two characters
 * are the certificate type), the message printed, its title and subtitle, and how long the
 * certificate stays valid.
 */
@Entity
@Table(name = "GR_TEXTO")
public class GrTexto implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrTextoPK grTextoPK;
    @Column(name = "COD_MOD_TXT")
    private Integer codModTxt;
    @Size(max = 60)
    @Column(name = "TIPO_TXT")
    private String tipoTxt;
    @Lob
    @Column(name = "MENSAGEM_TXT")
    private String mensagemTxt;
    @Size(max = 120)
    @Column(name = "TITULO_TXT")
    private String tituloTxt;
    @Size(max = 120)
    @Column(name = "SUBTITULO_TXT")
    private String subtituloTxt;
    @Column(name = "COD_GVR_TXT")
    private Integer codGvrTxt;
    @Column(name = "VALIDADEDIAS_TXT")
    private Integer validadediasTxt;
    @Size(max = 1)
    @Column(name = "EHVALIDANOEXERCICIO_TXT")
    private String ehvalidanoexercicioTxt;

    public GrTextoPK getGrTextoPK() {
        return grTextoPK;
    }

    public String getTipoTxt() {
        return tipoTxt;
    }

    public String getMensagemTxt() {
        return mensagemTxt;
    }

    public String getTituloTxt() {
        return tituloTxt;
    }

    public String getSubtituloTxt() {
        return subtituloTxt;
    }

    public Integer getCodGvrTxt() {
        return codGvrTxt;
    }

    public Integer getValidadediasTxt() {
        return validadediasTxt;
    }

    /**
     * Only an exact "S" is true: the certificate is then valid until the end of the year.
     */
    public boolean isEhvalidanoexercicioTxtChecked() {
        return "S".equals(ehvalidanoexercicioTxt);
    }
}
