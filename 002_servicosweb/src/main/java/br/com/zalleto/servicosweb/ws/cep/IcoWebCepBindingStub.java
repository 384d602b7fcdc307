/*
 * Sends each IcoWebCep operation as a hand-built SOAP 1.1 envelope over HttpURLConnection to the
 * address held under ENDPOINT_ADDRESS_PROPERTY, and returns the text of the first element inside
 * the first element of the response body. All four operations go through invocar, which writes the
 * parameters as name/value pairs, posts the envelope and parses the reply with DOCTYPE
 * declarations disallowed. It turns a SOAP Fault, or any I/O or parse failure, into
 * RemoteException. The address is read from propriedades on every call, so a later _setProperty on
 * that key redirects all calls after it.
 */
package br.com.zalleto.servicosweb.ws.cep;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.rpc.Stub;

import org.apache.commons.text.StringEscapeUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Porta SOAP do serviço de CEP: cada operação de IcoWebCep é uma chamada SOAP 1.1 (estilo RPC) ao
 * endereço da porta, com os parâmetros pelo nome; o retorno é o texto do primeiro elemento da
 * resposta, e uma falha SOAP ou de comunicação é uma RemoteException.
 */
public class IcoWebCepBindingStub implements IcoWebCep, Stub {

    static final String NAMESPACE = "urn:IcoWebCep";
    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

    /**
     * A plain HashMap with no synchronization; the constructor seeds the endpoint, and the Stub
     * property methods below read and write it.
     */
    private final Map<String, Object> propriedades = new HashMap<>();

    public IcoWebCepBindingStub(URL endereco) {
        propriedades.put(ENDPOINT_ADDRESS_PROPERTY, endereco.toString());
    }

    @Override
    public Object localizaCEP(String logradouro, String bairro, String cidade, String UF) throws RemoteException {
        // The result is typed Object by the interface, but it is the same String or null that
        // invocar returns for the other operations.
        return invocar("localizaCEP", "logradouro", logradouro, "bairro", bairro, "cidade", cidade, "UF", UF);
    }

    @Override
    public String buscaCEP(String cep) throws RemoteException {
        return invocar("buscaCEP", "cep", cep);
    }

    @Override
    public String buscaPath() throws RemoteException {
        return invocar("buscaPath");
    }

    @Override
    public String testaConexao() throws RemoteException {
        return invocar("testaConexao");
    }

    /**
     * parametros alterna nome e valor de cada parâmetro da operação.
     */
    private String invocar(String operacao, String... parametros) throws RemoteException {
        // Only the operation element is put in NAMESPACE through the ns prefix; the parameter
        // elements written below have no prefix and no default namespace, so they are unqualified.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"")
                .append(SOAP).append("\"><soapenv:Body><ns:").append(operacao).append(" xmlns:ns=\"").append(NAMESPACE).append("\">");
        // Reads parametros in pairs, so its length must be even: an odd count fails on index i +
        // 1. Values are escaped as XML 1.0 text so that characters such as & or < stay data; names
        // are written as given.
        for (int i = 0; i < parametros.length; i += 2) {
            xml.append('<').append(parametros[i]).append('>').append(StringEscapeUtils.escapeXml10(parametros[i + 1]))
                    .append("</").append(parametros[i]).append('>');
        }
        xml.append("</ns:").append(operacao).append("></soapenv:Body></soapenv:Envelope>");

        try {
            HttpURLConnection conexao = (HttpURLConnection) new URL((String) _getProperty(ENDPOINT_ADDRESS_PROPERTY)).openConnection();
            conexao.setDoOutput(true);
            conexao.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            // The quoted action is the namespace, a hash and the operation, e.g.
            // "urn:IcoWebCep#buscaCEP".
            conexao.setRequestProperty("SOAPAction", "\"" + NAMESPACE + "#" + operacao + "\"");
            try (OutputStream out = conexao.getOutputStream()) {
                out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
            }
            Document resposta;
            // From status 400 upward the body comes from the error stream, because getInputStream
            // throws IOException for such codes, and a SOAP fault then still reaches the Fault
            // check.
            try (InputStream in = conexao.getResponseCode() < 400 ? conexao.getInputStream() : conexao.getErrorStream()) {
                DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
                fabrica.setNamespaceAware(true);
                // Any reply that carries a DOCTYPE fails to parse with SAXException and ends up as
                // RemoteException.
                fabrica.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                resposta = fabrica.newDocumentBuilder().parse(in);
            }
            // The message is the whole trimmed text of the first Fault element, so fault code and
            // fault string run together.
            NodeList falha = resposta.getElementsByTagNameNS(SOAP, "Fault");
            if (falha.getLength() > 0) {
                throw new RemoteException(falha.item(0).getTextContent().trim());
            }
            // Body, then its first element (the operation's response), then that element's first
            // element. E.g. Body/buscaCEPResponse/return yields the text of return. With no Body
            // or no child element the chain gives null, and so does the method.
            Element retorno = primeiroElemento(primeiroElemento(resposta.getElementsByTagNameNS(SOAP, "Body").item(0)));
            return retorno == null ? null : retorno.getTextContent();
        } catch (IOException | ParserConfigurationException | SAXException e) {
            throw new RemoteException("Falha na chamada " + operacao + " do serviço de CEP", e);
        }
    }

    /**
     * Skips text and whitespace nodes between elements. A null parent gives null, which lets the
     * nested calls above pass a missing level through.
     */
    private static Element primeiroElemento(Node pai) {
        for (Node filho = pai == null ? null : pai.getFirstChild(); filho != null; filho = filho.getNextSibling()) {
            if (filho instanceof Element) {
                return (Element) filho;
            }
        }
        return null;
    }

    @Override
    public void _setProperty(String name, Object value) {
        propriedades.put(name, value);
    }

    @Override
    public Object _getProperty(String name) {
        return propriedades.get(name);
    }

    @Override
    public Iterator _getPropertyNames() {
        return propriedades.keySet().iterator();
    }
}
