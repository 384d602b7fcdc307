/*
 * JPA entity for a service-order type row in AG_TIPOOS, keyed by an embedded company and type pair
 * and holding a description and an optional related code.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "AG_TIPOOS", catalog = "", schema = "")
public class AgTipoOrdemServico implements Serializable {

    @EmbeddedId
    private AgTipoOrdemServicoPK tipoOrdemServicoPK;

    @Column(name = "DESCR_TOS")
    private String descricao;
    
    /**
     * Integer rather than int, so a NULL column value loads as null; callers that unbox it must
     * check for null first.
     */
    @Column(name = "COD_TSV_TOS")
    private Integer codTsvTos;

    public AgTipoOrdemServicoPK getTipoOrdemServicoPK() {
        return tipoOrdemServicoPK;
    }

    public void setTipoOrdemServicoPK(AgTipoOrdemServicoPK tipoOrdemServicoPK) {
        this.tipoOrdemServicoPK = tipoOrdemServicoPK;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Integer getCodTsvTos() {
        return codTsvTos;
    }

    public void setCodTsvTos(Integer codTsvTos) {
        this.codTsvTos = codTsvTos;
    }
}
