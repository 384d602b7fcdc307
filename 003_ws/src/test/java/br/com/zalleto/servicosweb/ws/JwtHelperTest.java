/*
 * Unit tests for JwtHelper. Tokens signed with a generated private key carry the user's access
 * key, login, accent-free name and id, and they verify only against that same key. A key counts as
 * expired after sixty seconds.
 */
package br.com.zalleto.servicosweb.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.ws.endpoint.dto.UsuarioDTO;
import br.com.zalleto.util.exception.ZalletoException;

import com.auth0.jwt.JWT;

import org.junit.jupiter.api.Test;

class JwtHelperTest {

    private final JwtHelper jwtHelper = new JwtHelper();

    private UsuarioDTO usuario() {
        UsuarioDTO usuario = new UsuarioDTO();
        usuario.setId(7);
        usuario.setLogin("fiscal");
        usuario.setNome("José Fiscal");
        usuario.setTipoUsuario(0);
        usuario.setAccessKey("chave-publica");
        return usuario;
    }

    @Test
    void tokensCarryTheUserAndVerifyOnlyWithTheirOwnKey() throws Exception {
        String privateKey = jwtHelper.generatePrivateKey("fiscal", "senha");
        String accessToken = jwtHelper.generateAccessToken(usuario(), privateKey);
        String refreshToken = jwtHelper.generateRefreshToken(usuario(), privateKey);

        // verifyToken signals failure by throwing, so these two lines pass just by returning.
        jwtHelper.verifyToken(accessToken, privateKey);
        jwtHelper.verifyToken(refreshToken, privateKey);
        assertEquals("chave-publica", jwtHelper.extractAccessKey(accessToken));
        assertEquals("chave-publica", jwtHelper.extractRefreshKey(refreshToken));
        assertEquals("fiscal", jwtHelper.extractUserLogin(accessToken));
        // The name claim loses its accent: "José Fiscal" comes back as "Jose Fiscal".
        assertEquals("Jose Fiscal", JWT.decode(accessToken).getClaim("name").asString());
        assertEquals("7", JWT.decode(accessToken).getSubject());

        // A second key built from the same login and password must not verify the token, so
        // generatePrivateKey gives a different key on each call.
        assertThrows(ZalletoException.class, () -> jwtHelper.verifyToken(accessToken, jwtHelper.generatePrivateKey("fiscal", "senha")));
    }

    @Test
    void aKeyLastsSixtySeconds() {
        // At 50 s the key is still valid and at 61 s it has expired; the exact boundary at 60 s is
        // not tested.
        assertFalse(jwtHelper.isExpired(System.currentTimeMillis() - 50_000));
        assertTrue(jwtHelper.isExpired(System.currentTimeMillis() - 61_000));
    }
}
