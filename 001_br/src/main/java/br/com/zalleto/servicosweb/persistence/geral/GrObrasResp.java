package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Professional who answers for obras (GR_OBRAS_RESP): his class (TipoClasse description), his
 * CREA/CAU registration, and the contribuinte that holds his name. The contribuinte join is
 * read-only; codCntRob writes its column.
 */
@Entity
@Table(name = "GR_OBRAS_RESP")
public class GrObrasResp implements Serializable {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    private GrObrasRespPK id;

    @Column(name = "CLASSIFICA_ROB")
    private String classificaRob;

    @Column(name = "REGISTROCONS_ROB")
    private String registroconsRob;

    @Column(name = "COD_CNT_ROB")
    private String codCntRob;

    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ROB", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_ROB", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes contribuinte;

    public String getClassificaRob() {
        return classificaRob;
    }

    public String getRegistroconsRob() {
        return registroconsRob;
    }

    public GrContribuintes getContribuinte() {
        return contribuinte;
    }
}
