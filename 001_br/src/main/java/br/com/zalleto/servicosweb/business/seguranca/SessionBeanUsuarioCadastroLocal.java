/*
 * Local EJB contract for building and saving user-to-registry links. It offers three criarNovo
 * factories, one per source: user with mobiliario, contributor key, or a bare status. It adds a
 * salvar that chooses insert or update by a flag, and the credentialing-request entry point.
 */
package br.com.zalleto.servicosweb.business.seguranca;

import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;

import javax.ejb.Local;

@Local
public interface SessionBeanUsuarioCadastroLocal {

    LiCadusuario criarNovo(LiUsuarioPK usuarioPK, LiMobil mobiliario, boolean utilizaIss);

    LiCadusuario criarNovo(GrContribuintesPK contribuintePK, StatusCredenciamento status);

    LiCadusuario criarNovo(StatusCredenciamento status);

    LiCadusuario salvar(boolean novo, LiCadusuario cadUsuario, String usuarioLogado);

    LiCadusuario solicitarCredenciamento(LiUsuarioPK usuarioPK, LiMobil mobiliario, boolean utilizaIss, String usuarioLogado);

}
