/*
 * Request body for HistoricosEndpoint.registrar, passed unchanged to
 * HistoricoService.salvarHistorico. The class has only getters, so code outside it can read the
 * values but has no method to set them.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import java.io.Serializable;
import java.util.Date;

public class HistoricoRequestDTO implements Serializable {

    private String cadastro;
    private Integer modulo;
    /**
     * This is a primitive boolean, so it reads false unless set. The wrapper fields stay null when
     * no value is given.
     */
    private boolean historicoAlerta;
    private Date dtExpAlerta;
    private String descricao;
    private Integer codProtocolo;
    private String exercicioProtocolo;

    public String getCadastro() {
        return cadastro;
    }

    public Integer getModulo() {
        return modulo;
    }

    public boolean isHistoricoAlerta() {
        return historicoAlerta;
    }

    public Date getDtExpAlerta() {
        return dtExpAlerta;
    }

    public String getDescricao() {
        return descricao;
    }

    public Integer getCodProtocolo() {
        return codProtocolo;
    }

    public String getExercicioProtocolo() {
        return exercicioProtocolo;
    }

}
