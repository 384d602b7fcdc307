package br.com.zalleto.servicosweb.persistence.seguranca;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.constraints.Size;

/**
 * Access profile of SE_PERFIL that a SeUsuario belongs to, keyed by company and profile code.
 */
@Entity
@Table(name = "SE_PERFIL", catalog = "", schema = "")
public class SePerfil implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected SePerfilPK sePerfilPK;
    @Size(max = 60)
    @Column(name = "DESCR_PRF", length = 60)
    private String descrPrf;

    public SePerfilPK getSePerfilPK() {
        return sePerfilPK;
    }

    public String getDescrPrf() {
        return descrPrf;
    }
}
