/*
 * Links a user to a system through an LiUsuarioSistemas record, keyed by company code, user code
 * and system id, and tracks its accreditation status. solicitarCredenciamento drives the flow: it
 * looks the link up; if there is none it builds one with criarNovo, marks it requested and inserts
 * it through salvar; if the link exists but is not authorized it marks it requested again and
 * merges it; an authorized link is returned unchanged. The class runs without a transaction by
 * default, so only salvar and solicitarCredenciamento, marked REQUIRED, write to the database.
 */
package br.com.zalleto.servicosweb.business.seguranca;

import br.com.zalleto.servicosweb.dao.seguranca.UsuarioDAO;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemasPK;

import java.util.Date;
import java.util.Objects;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanUsuarioSistema implements SessionBeanUsuarioSistemaLocal {

    @Inject
    UsuarioDAO usuarioDAO;

    @Override
    public LiUsuarioSistemas criarNovo(LiUsuarioPK usuarioPK, SistemaEnum sistema) {
        // Builds the composite key from the user's key plus the system id. Nothing is read or
        // written here; the result is a detached object until it is passed to salvar.
        LiUsuarioSistemas usuarioSistema = new LiUsuarioSistemas(new LiUsuarioSistemasPK(usuarioPK.getCodEmpUsr(), 
                usuarioPK.getCodUsr(), sistema.getId()));
        usuarioSistema.setStatusUsi(StatusCredenciamento.SOLICITADO.getId());
        usuarioSistema.setDtaSolicitacaoUsi(new Date());
        usuarioSistema.setSistema(sistema);
        return usuarioSistema;
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiUsuarioSistemas salvar(boolean novo, LiUsuarioSistemas usuarioSistema, String usuarioLogado) {
        // The caller must pass novo correctly: true inserts through create and fills the inclusion
        // login and date, false merges and fills the alteration login and date instead.
        if (novo) {
           usuarioSistema.setLoginIncUsi(usuarioLogado);
           usuarioSistema.setDtaIncUsi(new Date());
           
           return usuarioDAO.create(usuarioSistema);
        }
        
        usuarioSistema.setLoginAltUsi(usuarioLogado);
        usuarioSistema.setDtaAltUsi(new Date());
            
        return usuarioDAO.merge(usuarioSistema);
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiUsuarioSistemas solicitarCredenciamento(LiUsuarioPK usuarioPK, SistemaEnum sistema, String usuarioLogado) {
        LiUsuarioSistemas usuarioSistema = usuarioDAO.find(LiUsuarioSistemas.class, 
                new LiUsuarioSistemasPK(usuarioPK.getCodEmpUsr(), usuarioPK.getCodUsr(), sistema.getId()));

        // No row for this company, user and system means this is the first request, so the record
        // is created and inserted.
        if (Objects.isNull(usuarioSistema)) {
            usuarioSistema = criarNovo(usuarioPK, sistema);
            usuarioSistema = definirComoSolicitado(usuarioSistema);
            return salvar(Boolean.TRUE, usuarioSistema, usuarioLogado);
        }

        // Any status other than AUTORIZADO, for example a refused one, is reset to SOLICITADO with
        // fresh dates and merged; an authorized link is never downgraded.
        if (!usuarioSistema.getStatusUsi().equals(StatusCredenciamento.AUTORIZADO.getId())) {
            usuarioSistema = definirComoSolicitado(usuarioSistema);
            return salvar(Boolean.FALSE, usuarioSistema, usuarioLogado);
        }

        return usuarioSistema;
    }

    /**
     * Sets the status id, its description and both the request and status dates to now, so new and
     * reopened requests look the same; it changes the passed object and returns it.
     */
    private LiUsuarioSistemas definirComoSolicitado(LiUsuarioSistemas usuarioSistema) {
        usuarioSistema.setStatusUsi(StatusCredenciamento.SOLICITADO.getId());
        usuarioSistema.setStatusUsiDescricao(StatusCredenciamento.SOLICITADO.getDescricao());
        usuarioSistema.setDtaSolicitacaoUsi(new Date());
        usuarioSistema.setStatusUsiData(new Date());
        return usuarioSistema;
    }
    
    @Override
    public boolean existeUsuarioSistema(LiUsuarioSistemasPK usuarioSistemaPK, StatusCredenciamento status) {
        Long qtd = usuarioDAO.contarUsuarioSistemas(usuarioSistemaPK, status);
        // A null count from the DAO counts as no match; any count above zero means at least one
        // link with that key and status exists.
        return qtd != null && qtd.intValue () > 0;
    }
}
