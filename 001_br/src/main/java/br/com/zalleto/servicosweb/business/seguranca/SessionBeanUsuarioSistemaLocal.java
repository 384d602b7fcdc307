/*
 * Local business contract for user-to-system links: building a detached link, saving it as new or
 * changed with audit data, requesting accreditation for a system idempotently, and checking
 * whether a link with a given status exists. Callers reach SessionBeanUsuarioSistema only through
 * it.
 */
package br.com.zalleto.servicosweb.business.seguranca;

import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemasPK;

import javax.ejb.Local;

@Local
public interface SessionBeanUsuarioSistemaLocal {

    public LiUsuarioSistemas criarNovo(LiUsuarioPK usuarioPK, SistemaEnum sistema) ;
    
    public LiUsuarioSistemas salvar(boolean novo, LiUsuarioSistemas usuarioSistema, String usuarioLogado);
    
    public LiUsuarioSistemas solicitarCredenciamento(LiUsuarioPK usuarioPK, SistemaEnum sistema, String usuarioLogado) ;
    
    public boolean existeUsuarioSistema(LiUsuarioSistemasPK usuarioSistemaPK, StatusCredenciamento status);
}
