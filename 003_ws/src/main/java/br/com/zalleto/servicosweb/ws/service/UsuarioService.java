/*
 * Authenticates a login against three user stores in turn, then issues and checks tokens backed by
 * a persisted per-login key record. login calls recuperarUsuario, generates a private and public
 * key through JwtHelper, and saves both with a timestamp and the user type. autorizar takes the
 * returned public key, looks the record up and, if it is still valid, builds access and refresh
 * tokens in gerar. atualizar and verificarToken extract a key from a token, fetch the stored
 * record and verify the token with its private key, while logout deletes the record.
 * possuiPermissao maps an HTTP method onto per-path permission flags.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.SessionBeanTabdefLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.persistence.geral.GrUsuarioKey;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuarioWs;
import br.com.zalleto.servicosweb.persistence.tabdef.Usuarios;
import br.com.zalleto.servicosweb.ws.JwtHelper;
import br.com.zalleto.servicosweb.ws.endpoint.dto.LoginRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.TipoUsuario;
import br.com.zalleto.servicosweb.ws.endpoint.dto.Token;
import br.com.zalleto.servicosweb.ws.endpoint.dto.TokenBearer;
import br.com.zalleto.servicosweb.ws.endpoint.dto.UsuarioDTO;
import br.com.zalleto.util.Passwd;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class UsuarioService {

    /**
     * Serves the external and internal user lookups, the key-record storage and removal, and the
     * permission query.
     */
    @Inject
    SessionBeanUsuarioLocal sessionBeanUsuario;

    @Inject
    SessionBeanTabdefLocal sessionBeanTabdef;

    /**
     * Built with the service rather than injected, so each UsuarioService instance carries its own
     * helper for key generation, expiry checks, token building and claim extraction.
     */
    JwtHelper jwtHelper = new JwtHelper();

    /**
     * Tries the external store by CPF/CNPJ, then the internal store by login, then the tabdef
     * store, returning a UsuarioDTO whose tipoUsuario ordinal records which store matched, or
     * null. rolesSet is never read. Any ZalletoException raised inside becomes null.
     */
    public UsuarioDTO recuperarUsuario(String username, String password, Set<String> rolesSet) {
        
        try {
            
            LiUsuario liUsuario = sessionBeanUsuario.queryLiUsuarioFindByCpfCnpj(1,username, Boolean.FALSE);
            
            if (liUsuario != null) {
                
                // A wrong password here does not return; control falls through to the internal
                // store, so the same username can still match there.
                String senha =Utils.cifrarDescifrar(password);
                if (senha.equals(liUsuario.getSenhaUsr())) {
                        
                    UsuarioDTO usuarioDTO = new UsuarioDTO();

                    usuarioDTO.setNome(liUsuario.getNomeUsr());

                    usuarioDTO.setLogin(liUsuario.getCnpjcpfUsr());

                    usuarioDTO.setAdmin(false);

                    usuarioDTO.setTipoUsuario(TipoUsuario.EXTERNO.ordinal());

                    usuarioDTO.setId(liUsuario.getLiUsuarioPK().getCodUsr());

                    return usuarioDTO;
                    
                }
                
            }
            
            // Internal logins are looked up by at most their first 30 characters, e.g. a
            // 35-character username is searched as its first 30.
            SeUsuario seUsuario = sessionBeanUsuario.querySeUsuarioFindByLogin(1,StringUtils.truncate(username, 30));
            
            if (seUsuario != null) {
                
                // The exception is caught at the end of the method, so a deactivated account
                // reaches the caller as null, just like a bad password.
                if("Desativado".equals(seUsuario.getAtivoUsr())){
                    throw new ZalletoException("login.loginInativo");
                }
                
                 // Internal passwords are compared as the hex text Passwd produces with a fixed
                 // key, in the case the user typed.
                 String senha = new Passwd("PASSWD_KEY_PLACEHOLDER").textToHex(password);
                 
                 if (senha.equals(seUsuario.getSenhaUsr())) {
                        
                    UsuarioDTO usuarioDTO = new UsuarioDTO();

                    usuarioDTO.setLogin(seUsuario.getLoginUsr());

                    usuarioDTO.setNome(seUsuario.getNomeUsr());

                    usuarioDTO.setAdmin(false);

                    usuarioDTO.setTipoUsuario(TipoUsuario.INTERNO.ordinal());

                    usuarioDTO.setId(Integer.parseInt(seUsuario.getSeUsuarioPK().getCodUsr()));

                    return usuarioDTO;
                    
                }
                 
                // Once an internal user exists, a wrong password ends the search and the tabdef
                // store is not tried.
                return null;
            }
            
            // Only the first @ is removed, e.g. "@joao" becomes "joao", before the 25-character
            // truncation below.
            if (username.startsWith("@")) {                
                username = username.replaceFirst("@","");                
            }  

            Usuarios usuarios = sessionBeanTabdef.recuperarUsuario(StringUtils.truncate(username, 25));
            if (usuarios == null) {
                return null;
            }

            // The password is uppercased before encoding, so "abc" and "ABC" yield the same hex
            // and tabdef passwords match regardless of letter case.
            String senha = new Passwd("TABDEF_PASSWD_KEY_PLACEHOLDER").textToHex(password.toUpperCase());
            if (!senha.equals(usuarios.getSenhaUsu())) {
                return null;
            }

            UsuarioDTO usuarioDTO = new UsuarioDTO();

            usuarioDTO.setLogin(usuarios.getLoginUsu());

            usuarioDTO.setNome(usuarios.getNomeUsu());

            // Tabdef users are the only ones marked admin.
            usuarioDTO.setAdmin(true);

            usuarioDTO.setTipoUsuario(TipoUsuario.TABDEF.ordinal());

            usuarioDTO.setId(usuarios.getCodUsu());

            return usuarioDTO;
            
            
        } catch (ZalletoException ex) {
            return null;
        }
        
    }

    /**
     * Throws the same message for any failed credential check. The private key is derived from the
     * raw username and password, the public key from the username alone.
     */
    public TokenBearer login(LoginRequestDTO loginRequestDTO) throws ZalletoException {
        
        
        UsuarioDTO usuarioDTO = recuperarUsuario(loginRequestDTO.getUsuario(), loginRequestDTO.getSenha(), null);
        
        if (usuarioDTO != null) {
            
            String privateKey = jwtHelper.generatePrivateKey(loginRequestDTO.getUsuario(),loginRequestDTO.getSenha());
            String publicKey = jwtHelper.generatePublicKey(loginRequestDTO.getUsuario());

            GrUsuarioKey grUsuarioKey = new GrUsuarioKey();

            // Drops one leading @, the same stripping recuperarUsuario applies before its tabdef
            // lookup, so gerar can later query that store with the stored login.
            grUsuarioKey.setLoginUky(loginRequestDTO.getUsuario().replaceFirst("^@", ""));
            grUsuarioKey.setPrivateUky(privateKey);
            grUsuarioKey.setPublicUky(publicKey);
            // Milliseconds since the epoch; autorizar hands this value to jwtHelper.isExpired.
            grUsuarioKey.setTimestampUky(new Date().getTime());
            // Stored as the enum ordinal; gerar converts it back with TipoUsuario.get.
            grUsuarioKey.setTipoUky(usuarioDTO.getTipoUsuario());

            sessionBeanUsuario.salvarGrUsuarioKey(grUsuarioKey);

            // Only the public key leaves the service; the private key stays in the stored record
            // and is used to sign and verify tokens.
            return new TokenBearer(publicKey);

        }

        throw new ZalletoException("Usuário e/ou senha inválidos.");
    }

    /**
     * The key is the public key from login, used by recuperarChave as the lookup value. A null,
     * empty, unknown or expired key all end in the same exception.
     */
    public Token autorizar(String key, Integer orgaoId) throws ZalletoException {
        
        if (key != null && !key.isEmpty()) {
            
            GrUsuarioKey grUsuarioKey = recuperarChave(key);
            if (grUsuarioKey != null) {
                
                // Integration keys skip the expiry check entirely; every other type must have an
                // unexpired timestamp.
                if (grUsuarioKey.getTipoUky() == TipoUsuario.INTEGRACAO.ordinal() || !jwtHelper.isExpired(grUsuarioKey.getTimestampUky())) {
                    return gerar(grUsuarioKey, orgaoId);
                }
                
            }
            
        }

        throw new ZalletoException("Usuário e/ou senha inválidos.");
    }

    /**
     * Rebuilds the user identity from the store matching the stored type, then signs both tokens
     * with the record's private key. The default branch covers INTERNO and any other type value.
     */
    private Token gerar(GrUsuarioKey grUsuarioKey, Integer orgaoId) throws ZalletoException {
        UsuarioDTO usuarioDTO = new UsuarioDTO();
        usuarioDTO.setAccessKey(grUsuarioKey.getPublicUky());
        usuarioDTO.setTipoUsuario(grUsuarioKey.getTipoUky());

        TipoUsuario tipoUsuario = TipoUsuario.get(grUsuarioKey.getTipoUky());
        
        switch (tipoUsuario) {
            case TABDEF: {
                Usuarios usuarios = sessionBeanTabdef.recuperarUsuario(grUsuarioKey.getLoginUky());
                usuarioDTO.setLogin(usuarios.getLoginUsu());
                usuarioDTO.setNome(usuarios.getNomeUsu());
                usuarioDTO.setAdmin(true);
                usuarioDTO.setId(usuarios.getCodUsu());
                break;
            }
            // Integration users have no store lookup: the stored login serves as both login and
            // name, and the id comes from the key record.
            case INTEGRACAO:
                usuarioDTO.setLogin(grUsuarioKey.getLoginUky());
                usuarioDTO.setNome(grUsuarioKey.getLoginUky());
                usuarioDTO.setAdmin(false);
                usuarioDTO.setId(grUsuarioKey.getCodUky());
                break;
            case EXTERNO: {
                LiUsuario usr = sessionBeanUsuario.queryLiUsuarioFindByCpfCnpj(1,grUsuarioKey.getLoginUky(), Boolean.FALSE);
                usuarioDTO.setLogin(usr.getCnpjcpfUsr());
                usuarioDTO.setNome(usr.getNomeUsr());
                usuarioDTO.setAdmin(false);
                usuarioDTO.setId(usr.getLiUsuarioPK().getCodUsr());
                break;
            }
            default:
                SeUsuario usr = sessionBeanUsuario.querySeUsuarioFindByLogin(1,grUsuarioKey.getLoginUky());
                usuarioDTO.setLogin(usr.getLoginUsr());
                usuarioDTO.setNome(usr.getNomeUsr());
                usuarioDTO.setAdmin(false);
                usuarioDTO.setId(Integer.parseInt(usr.getSeUsuarioPK().getCodUsr()));
                break;
        }

        try {
            // TOKEN de atualizacao
            String refreshToken = jwtHelper.generateRefreshToken(usuarioDTO, grUsuarioKey.getPrivateUky());
            //TOKEN de acesso
            String accessToken;
            // A positive orgaoId, e.g. 5, selects the access token that also receives orgaoId and
            // the refresh token; null or 0 gives the plain access token. atualizar always passes
            // null.
            if (orgaoId != null && orgaoId > 0) {
                accessToken = jwtHelper.generateAccessTokenColetaComplementar(usuarioDTO, grUsuarioKey.getPrivateUky(), orgaoId, refreshToken);
            } else {
                accessToken = jwtHelper.generateAccessToken(usuarioDTO, grUsuarioKey.getPrivateUky());
            }
            return new Token(accessToken, refreshToken);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure while building tokens is reported as an invalid token.
            throw new ZalletoException("Token inválido");
        }
    }

    /**
     * Delegates with a null path; verificarToken does not read path.
     */
    public void verificar(String key) throws ZalletoException {
        verificarToken(key, null);
    }

    /**
     * Exchanges a refresh token for a new pair: the refresh key is extracted, its record fetched,
     * the token verified against that record's private key, and gerar rerun without an orgaoId.
     */
    public Token atualizar(String token) throws ZalletoException {
        
        if (token != null && !token.isEmpty()) {
            
            String refreshKey = jwtHelper.extractRefreshKey(token);
            if (refreshKey != null) {
                GrUsuarioKey grUsuarioKey = recuperarChave(refreshKey);
                if (grUsuarioKey!= null) {
                    // Anything verifyToken throws propagates to the caller; otherwise new tokens
                    // are issued.
                    jwtHelper.verifyToken(token, grUsuarioKey.getPrivateUky());
                    return gerar(grUsuarioKey,null);
                }
            }
            
        }
        
        throw new ZalletoException("Token inválido");
    }

    public GrUsuarioKey recuperarChave(String key) {
        return sessionBeanUsuario.recuperarGrUsuarioKey(key);
    }

    public void verificarToken(String token, String path) throws ZalletoException {
        
        if (token != null && !token.isEmpty()) {
            
            // The access key inside the token selects the stored record whose private key must
            // verify the signature.
            String accessKey = jwtHelper.extractAccessKey(token);
            if (accessKey != null) {
                GrUsuarioKey grUsuarioKey = recuperarChave(accessKey);
                if (grUsuarioKey!= null) {
                    
                    jwtHelper.verifyToken(token, grUsuarioKey.getPrivateUky());
                    return;
                }
            }        
        }
        
        throw new ZalletoException("Token inválido");
    }

    /**
     * Extracts the access key from the token and deletes its record; a null or empty argument
     * returns without doing anything.
     */
    public void logout(String key) throws ZalletoException {
        if (key != null && !key.isEmpty()) {
           String accessKey = jwtHelper.extractAccessKey(key);    
           sessionBeanUsuario.removerGrUsuarioKey(accessKey);
        }
    }

    /**
     * Reads the login through jwtHelper alone, without consulting any stored key record.
     */
    public String getUserLogin(String token) {
        return jwtHelper.extractUserLogin(token);
    }

    /**
     * For a user found in the internal store, access is granted when any permission row returned
     * for the path has "S" in the flag for the method: GET uses listar, POST inserir, PUT alterar,
     * DELETE excluir. Other methods never grant access there. Otherwise any existing tabdef user
     * is granted access regardless of path or method. Any exception yields false.
     */
    public Boolean possuiPermissao(String username, String path, String metodo) {
        try {            
            SeUsuario seUsuario = sessionBeanUsuario.querySeUsuarioPermissoes(1, username, path);
    
            if (seUsuario != null) {
                if (seUsuario.getSeUsuarioWs() != null && !seUsuario.getSeUsuarioWs().isEmpty()) {
                    for (SeUsuarioWs seUsuarioWs : seUsuario.getSeUsuarioWs()) {
                        if (metodo.equals("GET") && "S".equals(seUsuarioWs.getListarUws())) {
                            return true;
                        }
                        if (metodo.equals("POST") && "S".equals(seUsuarioWs.getInserirUws())) {
                            return true;
                        }
                        if (metodo.equals("PUT") && "S".equals(seUsuarioWs.getAlterarUws())) {
                            return true;
                        }
                        if (metodo.equals("DELETE") && "S".equals(seUsuarioWs.getExcluirUws())) {
                            return true;
                        }
                    }
                }
                // Reached when an internal user exists but no row grants the method; the tabdef
                // store is not consulted in that case.
                return false;
            } else if (username.startsWith("@")) {                
                username = username.replaceFirst("@","");                
            }          
            return sessionBeanTabdef.recuperarUsuario(StringUtils.truncate(username, 25)) != null;
        } catch (Exception ex) {
            return Boolean.FALSE;
        }
    }
    
}
