/*
 * Builds one address line from street parts, neighborhood, city and state, and sends it
 * URL-encoded to the geocoding endpoint. The JSON reply is read into GoogleGeoCodeResponse with
 * Gson. juntar skips blank parts, so missing pieces leave no stray separators.
 */
package br.com.zalleto.util.map;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;

import org.apache.commons.lang3.StringUtils;

/**
 * Finds the coordinates of an address with the geocoding service. Its address is the system
 * property servicosweb.url.maps.geocode.
 */
public abstract class MapUtils {

    /**
     * Geocodes "tipo titulo nome, número - bairro, cidade - uf, Brasil", leaving out the empty
     * parts.
     */
    public static GoogleGeoCodeResponse getGoogleGeoCodeResponse(String logradouroTipo, String logradouroTitulo, String logradouroNome,
            String logradouroNumero, String bairro, String cidade, String uf) throws IOException {
        // Each call passes the previous result in as one part. With only bairro "Centro", city
        // "Itu" and uf "SP", the street and number steps give "" and the result is "Centro, Itu -
        // SP, Brasil".
        String endereco = juntar(" ", logradouroTipo, logradouroTitulo, logradouroNome);
        endereco = juntar(", ", endereco, logradouroNumero);
        endereco = juntar(" - ", endereco, bairro);
        endereco = juntar(", ", endereco, juntar(" - ", cidade, uf), "Brasil");
        // The public endpoint is used when the system property is unset. Encoding the address as
        // UTF-8 keeps spaces and accented letters valid in the query.
        String url = System.getProperty("servicosweb.url.maps.geocode", "https://maps.googleapis.com/maps/api/geocode/json")
                + "?sensor=false&address=" + URLEncoder.encode(endereco, StandardCharsets.UTF_8.name());
        HttpURLConnection conexao = (HttpURLConnection) new URL(url).openConnection();
        // A ten-second limit on connect and on read; a timeout surfaces as an IOException to the
        // caller.
        conexao.setConnectTimeout(10000);
        conexao.setReadTimeout(10000);
        // HttpURLConnection throws IOException here for an HTTP error status. The resources close
        // before the finally block disconnects.
        try (InputStream entrada = conexao.getInputStream(); Reader leitor = new InputStreamReader(entrada, StandardCharsets.UTF_8)) {
            // Gson fills the public fields by name. An empty result list parses without error and
            // only fails later, when an accessor is called.
            return new Gson().fromJson(leitor, GoogleGeoCodeResponse.class);
        } finally {
            conexao.disconnect();
        }
    }

    private static String juntar(String separador, String... partes) {
        StringBuilder sb = new StringBuilder();
        for (String parte : partes) {
            if (StringUtils.isNotBlank(parte)) {
                // The separator goes in only after some text has been added. Each part is trimmed
                // first.
                sb.append(sb.length() > 0 ? separador : "").append(parte.trim());
            }
        }
        return sb.toString();
    }
}
