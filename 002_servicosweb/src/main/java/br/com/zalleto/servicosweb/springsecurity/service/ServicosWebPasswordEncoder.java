package br.com.zalleto.servicosweb.springsecurity.service;

import br.com.zalleto.util.Passwd;
import br.com.zalleto.util.Utils;

import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Component;

/**
 * Confere a senha digitada com a senha que o serviço de login leu do usuário, na forma em que cada
 * cadastro a guarda: cifrada por Utils.cifrarDescifrar (credenciamento, LiUsuario), em hexadecimal
 * com a chave do SIA (SeUsuario), ou já decifrada pelo serviço de login (administradores e usuários
 * do Tabdef), que o SIA guarda em maiúsculas.
 */
@Component("servicosWebPasswordEncoder")
public class ServicosWebPasswordEncoder implements PasswordEncoder {

    @Override
    public String encode(CharSequence senha) {
        return Utils.cifrarDescifrar(senha.toString());
    }

    @Override
    public boolean matches(CharSequence digitada, String gravada) {
        String senha = digitada.toString();
        return gravada != null && (gravada.equals(Utils.cifrarDescifrar(senha))
                || gravada.equals(new Passwd("COMMON_PASSWD_KEY_PLACEHOLDER").textToHex(senha))
                || gravada.equals(senha.toUpperCase()));
    }
}
