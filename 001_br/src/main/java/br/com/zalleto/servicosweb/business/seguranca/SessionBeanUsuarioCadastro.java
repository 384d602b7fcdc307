/*
 * Creates and saves the links (LiCadusuario) between a user and a mobiliario or contributor
 * record, and drives the credentialing request. The class defaults to no transaction; only salvar
 * and solicitarCredenciamento run under REQUIRED. solicitarCredenciamento looks up the link by its
 * four-part key. When none exists it builds one with criarNovo, marks it requested and inserts it.
 * When one exists that is not authorized it marks it requested and merges it. An authorized link
 * comes back unchanged and unsaved.
 */
package br.com.zalleto.servicosweb.business.seguranca;

import br.com.zalleto.servicosweb.dao.seguranca.UsuarioDAO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.util.Utils;

import java.util.Date;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanUsuarioCadastro implements SessionBeanUsuarioCadastroLocal {

    @Inject
    UsuarioDAO usuarioDAO;

    @Override
    public LiCadusuario criarNovo(LiUsuarioPK usuarioPK, LiMobil mobiliario, boolean utilizaIss) {
        // The key is company code, user code, the MOBILIARIO module id and the mobil code. The
        // status starts as AUTORIZADO, and solicitarCredenciamento overwrites it.
        LiCadusuario cadUsuario = new LiCadusuario(usuarioPK.getCodEmpUsr(), usuarioPK.getCodUsr(), Modulo.MOBILIARIO.getId(), mobiliario.getLiMobilPK().getCodMbl(), StatusCredenciamento.AUTORIZADO.getId());
        cadUsuario.setCodCntRde(mobiliario.getCodCntMbl());
        // The flag is stored as the text "S" or "N", not as a boolean.
        cadUsuario.setUtilizaissRde(utilizaIss ? "S" : "N");
        return cadUsuario;
    }

    @Override
    public LiCadusuario criarNovo(GrContribuintesPK contribuintePK, StatusCredenciamento status){
        LiCadusuario cadusuario = new LiCadusuario();
        cadusuario.setStatusRde(status.getId());
        cadusuario.setCodCntRde(contribuintePK.getCodCnt());
        // The contributor entity is loaded by its key so the new link refers to a managed
        // instance, and the contributor code is also copied into codCntRde.
        cadusuario.setGrContribuintes(usuarioDAO.find(GrContribuintes.class, contribuintePK));
        return cadusuario;
    }

    @Override
    public LiCadusuario criarNovo(StatusCredenciamento status) {
        LiCadusuario cadUsuario = new LiCadusuario();
        cadUsuario.setStatusRde(status.getId());
        return cadUsuario;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiCadusuario salvar(boolean novo, LiCadusuario cadUsuario, String usuarioLogado) {
        // novo decides both the audit fields and the operation. Inclusion fields go with create,
        // alteration fields go with merge. Passing the wrong flag writes to the wrong audit pair.
        if (novo) {
            cadUsuario.setLoginIncRde(usuarioLogado);
            cadUsuario.setDtaIncRde(new Date());
            return usuarioDAO.create(cadUsuario);
        } else {
            cadUsuario.setLoginAltRde(usuarioLogado);
            cadUsuario.setDtaAltRde(new Date());
            return usuarioDAO.merge(cadUsuario);
        }
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiCadusuario solicitarCredenciamento(LiUsuarioPK usuarioPK, LiMobil mobiliario, boolean utilizaIss, String usuarioLogado) {
        // The key is built from the same values criarNovo uses, so a row inserted by an earlier
        // call is found here on the next request.
        LiCadusuario usuarioCadastro = usuarioDAO.find(LiCadusuario.class, new LiCadusuarioPK(usuarioPK.getCodEmpUsr(), usuarioPK.getCodUsr(), Modulo.MOBILIARIO.getId(), mobiliario.getLiMobilPK().getCodMbl()));
        if (usuarioCadastro == null) {
            usuarioCadastro = criarNovo(usuarioPK, mobiliario, utilizaIss);
            usuarioCadastro = definirComoSolicitado(usuarioCadastro);
            // This is a direct self-call, not a call through the container proxy. salvar's
            // REQUIRED attribute is therefore not applied again, and the insert runs in this
            // method's transaction.
            salvar(Boolean.TRUE, usuarioCadastro, usuarioLogado);
        } else if (Utils.isNullOrEmpty(usuarioCadastro.getStatusRde()) || !usuarioCadastro.getStatusRde().equals(StatusCredenciamento.AUTORIZADO.getId())) {
            usuarioCadastro = definirComoSolicitado(usuarioCadastro);
            salvar(Boolean.FALSE, usuarioCadastro, usuarioLogado);
        }
        return usuarioCadastro;
    }

    /**
     * The status id and its description are set together so the two stay consistent on the entity.
     */
    private LiCadusuario definirComoSolicitado(LiCadusuario usuarioCadastro){
        usuarioCadastro.setStatusRde(StatusCredenciamento.SOLICITADO.getId());
        usuarioCadastro.setStatusRdeDescricao(StatusCredenciamento.SOLICITADO.getDescricao());
        return usuarioCadastro;
    }

}
