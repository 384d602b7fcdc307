/*
 * Maps a row of GR_SERVICOSWEB_WS through JPA: a description, an endpoint string and an active
 * flag, plus audit logins and timestamps. Each row is identified by the two-int embedded key
 * GrServicosWebWsPK. The class only stores values and has no lifecycle callbacks, so the inclusion
 * and change dates stay as the caller sets them. It does not override equals or hashCode, so two
 * instances compare by object identity even when their keys match.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * Entidade
 */
@Entity
@Table(name = "GR_SERVICOSWEB_WS")
public class GrServicosWebWs implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until setGrServicosWebWsPK is called, since only the implicit no-argument constructor
     * exists.
     */
    @EmbeddedId
    protected GrServicosWebWsPK grServicosWebWsPK;

    @Size(max = 100)
    @Column(name = "DESCRICAO_SWS", length = 100)
    private String descricaoSws;

    @Size(max = 100)
    @Column(name = "ENDPOINT_SWS", length = 100)
    private String endpointSws;

    /**
     * Holds at most one character; nothing here limits which characters are accepted.
     */
    @Size(max = 1)
    @Column(name = "ATIVO_SWS", length = 1)
    private String ativoSws;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_SWS", length = 30)
    private String loginIncSws;

    /**
     * Not filled automatically; a null here is written as null.
     */
    @Column(name = "DTA_INC_SWS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSws;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SWS", length = 30)
    private String loginAltSws;

    @Column(name = "DTA_ALT_SWS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSws;

    /**
     * Chave primária.
     *
     */
    public GrServicosWebWsPK getGrServicosWebWsPK() {
        return grServicosWebWsPK;
    }

    public void setGrServicosWebWsPK(GrServicosWebWsPK grServicosWebWsPK) {
        this.grServicosWebWsPK = grServicosWebWsPK;
    }

    /**
     * Descrição.
     *
     */
    public String getDescricaoSws() {
        return descricaoSws;
    }

    public void setDescricaoSws(String descricaoSws) {
        this.descricaoSws = descricaoSws;
    }

    /**
     * Endpoint
     *
     */
    public String getEndpointSws() {
        return endpointSws;
    }

    public void setEndpointSws(String endpointSws) {
        this.endpointSws = endpointSws;
    }

    /**
     * s/n Ativo?
     *
     */
    public String getAtivoSws() {
        return ativoSws;
    }

    public void setAtivoSws(String ativoSws) {
        this.ativoSws = ativoSws;
    }

    /**
     * Login do usuário que está criando o registro.
     *
     */
    public String getLoginIncSws() {
        return loginIncSws;
    }

    public void setLoginIncSws(String loginIncSws) {
        this.loginIncSws = loginIncSws;
    }

    /**
     * Data que foi incluído.
     *
     */
    public Date getDtaIncSws() {
        return dtaIncSws;
    }

    public void setDtaIncSws(Date dtaIncSws) {
        this.dtaIncSws = dtaIncSws;
    }

    /**
     * Login do usuário que está alterando o registro.
     *
     */
    public String getLoginAltSws() {
        return loginAltSws;
    }

    public void setLoginAltSws(String loginAltSws) {
        this.loginAltSws = loginAltSws;
    }

    /**
     * Data da alteração.
     *
     */
    public Date getDtaAltSws() {
        return dtaAltSws;
    }

    public void setDtaAltSws(Date dtaAltSws) {
        this.dtaAltSws = dtaAltSws;
    }

}
