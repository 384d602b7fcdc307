package br.com.zalleto.servicosweb.ws;

import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.servicosweb.ws.endpoint.dto.UsuarioDTO;
import br.com.zalleto.util.exception.ZalletoException;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTCreationException;
import com.auth0.jwt.exceptions.JWTVerificationException;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Date;

import javax.enterprise.context.ApplicationScoped;

import org.apache.commons.codec.digest.DigestUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.Seconds;

@ApplicationScoped
public class JwtHelper {

    private static final String ISSUER = "Zalleto S/C Software";
    private static final int REQUEST_SECONDS_LIMIT = 60;

    /**
     * Generate an access token
     *
     * @param usuario
     * @param privateKey
     * @return
     */
    public String generateAccessToken(final UsuarioDTO usuario,
                                      final String privateKey) throws JWTCreationException, UnsupportedEncodingException {
        Algorithm algorithm = Algorithm.HMAC256(privateKey);
        //Token expire in 1h and 15m
        long expiration75minutes = 4500;

        return JWT.create()
                .withIssuer(ISSUER)
                .withIssuedAt(new Date())
                .withExpiresAt(generateInMillis(expiration75minutes))
                .withNotBefore(new Date())
                .withSubject(usuario.getId().toString())
                .withClaim("access_key", usuario.getAccessKey())
                .withClaim("name", ServicosWebUtils.unaccent(usuario.getNome()))
                .withClaim("user", usuario.getLogin())
                .withClaim("type", usuario.getTipoUsuario())
                .withClaim("admin", usuario.isAdmin())
                .withClaim("id_system", 3).withClaim("abbreviation_system", "SRV")
                .sign(algorithm);
    }

    public String generateAccessTokenColetaComplementar(final UsuarioDTO usuario,
                                                        final String privateKey,
                                                        final Integer orgaoId,
                                                        final String refreshToken) throws JWTCreationException, UnsupportedEncodingException {
        Algorithm algorithm = Algorithm.HMAC256(privateKey);
        //Token expire in 1h and 15m
        long expiration75minutes = 4500;
        LocalDateTime dateToken = LocalDateTime.now();
        return JWT.create()
                .withIssuer(ISSUER)
                .withIssuedAt(new Date())
                .withExpiresAt(generateInMillis(expiration75minutes))
                .withNotBefore(new Date())
                .withSubject(usuario.getId().toString())
                .withClaim("access_key", usuario.getAccessKey())
                .withClaim("name", ServicosWebUtils.unaccent(usuario.getNome()))
                .withClaim("user", usuario.getLogin())
                .withClaim("type", usuario.getTipoUsuario())
                .withClaim("admin", usuario.isAdmin())
                .withClaim("id_system", 3).withClaim("abbreviation_system", "SRV")
                .withClaim("Orgao.Id", orgaoId)
                .withClaim("Date", dateToken.toString())
                .withClaim("refreshToken", refreshToken)
                .sign(algorithm);
    }

    /**
     * Generate an refresh token
     *
     * @param usuario
     * @param privateKey
     * @return
     * @throws JWTCreationException
     * @throws UnsupportedEncodingException
     */
    public String generateRefreshToken(final UsuarioDTO usuario,
                                       final String privateKey) throws JWTCreationException, UnsupportedEncodingException {
        Algorithm algorithm = Algorithm.HMAC256(privateKey);
        //Token expire in 24h
        long expiration1day = 86400;
        long notBefore5minutes = 300;
        return JWT.create()
                .withIssuer(ISSUER)
                .withIssuedAt(new Date())
                .withExpiresAt(generateInMillis(expiration1day))
                .withSubject(usuario.getId().toString())
                .withClaim("refresh_key", usuario.getAccessKey())
                .withClaim("name", ServicosWebUtils.unaccent(usuario.getNome()))
                .withClaim("user", usuario.getLogin())
                .withClaim("type", usuario.getTipoUsuario()).withClaim("id_system", 3)
                .withClaim("admin", usuario.isAdmin())
                .withClaim("abbreviation_system", "SRV")
                .sign(algorithm);
    }

    /**
     * Utility method to check if the date is expired
     *
     * @param expiresAt
     * @return false if the date is valid, true if expired
     */
    public boolean isExpired(final Date expiresAt) {
        return expiresAt.before(new Date());
    }

    /**
     * Utility method to check if the date (represented in miliseconds) is
     * expired
     *
     * @param timestamp, date in miliseconds
     * @return false if the date is valid, true if expired
     */
    public boolean isExpired(final long timestamp) {
        DateTime now = DateTime.now();
        DateTime keyTime = new DateTime(timestamp);

        Seconds seconds = Seconds.secondsBetween(keyTime, now);
        return seconds.getSeconds() > REQUEST_SECONDS_LIMIT;
    }

    /**
     * Verify the access_token
     *
     * @param token
     * @param privateKey
     * @throws ZalletoException if the signature or the issuer is not valid
     */
    public void verifyToken(final String token, final String privateKey) throws ZalletoException {
        try {
            Algorithm algorithm = Algorithm.HMAC256(privateKey);
            JWTVerifier verifier = JWT.require(algorithm)
                    .withIssuer(ISSUER)
                    .build();
            verifier.verify(token);
        } catch (JWTVerificationException | UnsupportedEncodingException exception) {
            //UTF-8 encoding not supported
            //Signature is not valid
            throw new ZalletoException(exception);
        }
    }

    /**
     * Extract the access_key present in the claims object of a signed token
     *
     * @param token
     * @return
     */
    public String extractAccessKey(final String token) {
        return JWT.decode(token).getClaim("access_key").asString();
    }

    /**
     * Extract the user present in the claims object of a signed token
     *
     * @param token
     * @return
     */
    public String extractUserLogin(final String token) {
        return JWT.decode(token).getClaim("user").asString();
    }

    /**
     * Extract the refresh_key present in the claims object of a signed token
     *
     * @param token
     * @return
     */
    public String extractRefreshKey(final String token) {
        return JWT.decode(token).getClaim("refresh_key").asString();
    }

    /**
     * Generate a Date object in miliseconds from now
     *
     * @param secondsToSum number of seconds to generate the date
     * @return a date object in miliseconds
     */
    private Date generateInMillis(long secondsToSum) {
        return new Date(System.currentTimeMillis() + (secondsToSum * 1000));
    }

    /**
     * Utility method to generate the user private key, used to sign the
     * user's tokens.
     * SHA1(System.milliTime:user:password:randomInt)
     *
     * @param user
     * @param encryptedPass
     * @return the generated private key for the user in hexa
     */
    public String generatePrivateKey(String user, String encryptedPass) {
        SecureRandom random = new SecureRandom();
        return DigestUtils.sha1Hex(String.format("%s:%s:%s:%s", new Date().getTime(), user, encryptedPass, random.nextInt()));
    }

    /**
     * Utility method to generate the user public key.
     * SHA1(System.milliTime:user)
     *
     * @param user
     * @return the generated public key for the user in hexa
     */
    public String generatePublicKey(String user) {
        return DigestUtils.sha1Hex(String.format("%s:%s", new Date().getTime(), user));
    }

}
