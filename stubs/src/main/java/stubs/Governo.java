/*
 * Answers from the bundled town and CEP files and from memory instead of the real services, so a
 * town or CEP missing from those files gets no result here even where a real service would know
 * it.
 */
package stubs;

import br.com.zalleto.sisobrapref.ConsultaDocumento;
import br.com.zalleto.sisobrapref.RetConsultaDocumento;
import br.com.zalleto.sisobrapref.RetSisobraPref;
import br.com.zalleto.sisobrapref.SisobraPref;
import br.com.zalleto.sisobrapref.TAlvara;
import br.com.zalleto.sisobrapref.THabitese;
import br.gov.tordetra.sisobrapref.ejb.webservice.RecepcaoLoteWS;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

/**
 * Stand-ins for the public services: Receita's SisObraPref (reception of the lots of alvarás and
 * habite-se, of the declarations of no movement, and the query of a received document), the
 * geocoding service of the address map and the CEP service. They answer from what they were sent
 * and from the data they hold: the towns of stubs/cidades.txt (name, UF, latitude, longitude) and
 * the streets of stubs/ceps.txt (CEP, street, district, town, UF).
 */
final class Governo {

    private static final Map<String, double[]> CIDADES = new HashMap<>();
    private static final Map<String, String> CEPS = new HashMap<>();

    static {
        for (String linha : ler("cidades.txt")) {
            String[] campos = linha.split("\\|");
            CIDADES.put(chave(campos[0]) + "|" + campos[1], new double[]{Double.parseDouble(campos[2]), Double.parseDouble(campos[3])});
        }
        for (String linha : ler("ceps.txt")) {
            CEPS.put(linha.substring(0, linha.indexOf('|')), linha.substring(linha.indexOf('|') + 1));
        }
    }

    private Governo() {
    }

    private static List<String> ler(String nome) {
        List<String> linhas = new ArrayList<>();
        try (BufferedReader leitor = new BufferedReader(new InputStreamReader(Governo.class.getResourceAsStream(nome), StandardCharsets.UTF_8))) {
            for (String linha; (linha = leitor.readLine()) != null; ) {
                if (!linha.trim().isEmpty() && !linha.startsWith("#")) {
                    linhas.add(linha.trim());
                }
            }
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        return linhas;
    }

    private static String chave(String texto) {
        return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT).trim();
    }

    /**
     * Geocoding: GET {geocode}?address="street, number - district, town - UF, Brasil". A town it
     * holds answers OK at its centre, moved by up to about a kilometre by the rest of the address,
     * so that each address of a town has a point of its own; any other answers ZERO_RESULTS.
     */
    static Http.Resposta geocodificar(Http.Pedido pedido) {
        String endereco = pedido.parametros.getOrDefault("address", "");
        Matcher cidade = Pattern.compile("(?:^|, )([^,]+) - ([A-Za-z]{2}), Brasil$").matcher(endereco);
        double[] centro = cidade.find() ? CIDADES.get(chave(cidade.group(1)) + "|" + cidade.group(2).toUpperCase(Locale.ROOT)) : null;
        JsonObject resposta = new JsonObject();
        JsonArray resultados = new JsonArray();
        resposta.add("results", resultados);
        if (centro == null) {
            resposta.addProperty("status", "ZERO_RESULTS");
            return Http.json(200, resposta);
        }
        // A real geocoder locates the address itself; here only the town and UF at its end are
        // looked up, and the rest of the text only shifts the centre through a hash. Each shift
        // lies between -128/12800 and 127/12800, about ±0.01 degree on each axis, so the same
        // address always lands on the same invented point.
        int hash = chave(endereco).hashCode();
        JsonObject local = new JsonObject();
        local.addProperty("lat", centro[0] + ((hash & 0xFF) - 128) / 12800.0);
        local.addProperty("lng", centro[1] + (((hash >> 8) & 0xFF) - 128) / 12800.0);
        JsonObject geometria = new JsonObject();
        geometria.add("location", local);
        JsonObject resultado = new JsonObject();
        resultado.addProperty("formatted_address", endereco);
        resultado.add("geometry", geometria);
        resultados.add(resultado);
        resposta.addProperty("status", "OK");
        return Http.json(200, resposta);
    }

    /**
     * The CEP service (SOAP, rpc): buscaCEP(cep) answers "STREET|DISTRICT|TOWN|UF|" for a CEP it
     * holds, and an empty text for any other. The answer is in the namespace of the request.
     */
    static Http.Resposta cep(Http.Pedido pedido) {
        Matcher operacao = Pattern.compile("<(?:(\\w+):)?buscaCEP[\\s>]").matcher(pedido.corpo);
        if (!operacao.find()) {
            return new Http.Resposta(500, "text/xml; charset=UTF-8", falha("Operacao desconhecida"));
        }
        Matcher namespace = Pattern.compile("xmlns" + (operacao.group(1) != null ? ":" + operacao.group(1) : "") + "=\"([^\"]*)\"").matcher(pedido.corpo);
        String uri = namespace.find() ? namespace.group(1) : "urn:WebCepIntf-IcoWebCep";
        Matcher cep = Pattern.compile("<(?:\\w+:)?cep(?:\\s[^>]*)?>([^<]*)<").matcher(pedido.corpo);
        String endereco = cep.find() ? CEPS.getOrDefault(Boletos.digitos(cep.group(1)), "") : "";
        return new Http.Resposta(200, "text/xml; charset=UTF-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><SOAP-ENV:Body>"
                + "<NS1:buscaCEPResponse xmlns:NS1=\"" + uri + "\"><return xsi:type=\"xsd:string\">" + endereco + "</return></NS1:buscaCEPResponse>"
                + "</SOAP-ENV:Body></SOAP-ENV:Envelope>");
    }

    private static String falha(String mensagem) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"><SOAP-ENV:Body>"
                + "<SOAP-ENV:Fault><faultcode>SOAP-ENV:Client</faultcode><faultstring>" + mensagem + "</faultstring></SOAP-ENV:Fault></SOAP-ENV:Body></SOAP-ENV:Envelope>";
    }

    /** The documents that SisObraPref received, by their number. */
    private static final Map<String, Object> DOCUMENTOS = new ConcurrentHashMap<>();
    private static final AtomicLong PROTOCOLOS = new AtomicLong(System.currentTimeMillis() / 1000);

    /**
     * SisObraPref: recepcaoLote accepts each alvará and habite-se of the lot (code IN001, with a
     * protocol) and keeps it; recepcaoDSM accepts the declaration of the month; consultarDocumento
     * answers a document received, or ER404.
     */
    @WebService(serviceName = "RecepcaoLoteWSImplService", portName = "RecepcaoPortType", targetNamespace = "http://webservice.ejb.sisobrapref.tordetra.gov.br/",
            endpointInterface = "br.gov.tordetra.sisobrapref.ejb.webservice.RecepcaoLoteWS")
    public static class SisObraPref implements RecepcaoLoteWS {

        @Override
        public String recepcaoLote(String xmlEntrada) {
            RetSisobraPref retorno = new RetSisobraPref();
            try {
                SisobraPref lote = (SisobraPref) ler(xmlEntrada, SisobraPref.class);
                for (Object conteudo : lote.getContent()) {
                    Object documento = conteudo instanceof JAXBElement ? ((JAXBElement<?>) conteudo).getValue() : conteudo;
                    if (documento instanceof TAlvara) {
                        RetSisobraPref.Alvara alvara = new RetSisobraPref.Alvara();
                        alvara.setNumeroAlvara(((TAlvara) documento).getInfAlvara().getNumeroAlvara());
                        alvara.setCodRetorno("IN001");
                        alvara.setDescricao("Alvara recebido");
                        alvara.setProtocolo(String.valueOf(PROTOCOLOS.incrementAndGet()));
                        // What was received lives only in this in-memory map, unlike a real
                        // reception service: after a restart, consultarDocumento answers ER404 for
                        // it. A later document with the same number replaces the earlier one.
                        DOCUMENTOS.put(alvara.getNumeroAlvara(), documento);
                        retorno.getAlvara().add(alvara);
                    } else if (documento instanceof THabitese) {
                        RetSisobraPref.Habitese habitese = new RetSisobraPref.Habitese();
                        habitese.setNumeroHabitese(((THabitese) documento).getInfHabitese().getNumeroHabitese());
                        habitese.setCodRetorno("IN001");
                        habitese.setDescricao("Habite-se recebido");
                        habitese.setProtocolo(String.valueOf(PROTOCOLOS.incrementAndGet()));
                        DOCUMENTOS.put(habitese.getNumeroHabitese(), documento);
                        retorno.getHabitese().add(habitese);
                    }
                }
                retorno.setCodRetorno("IN000");
                retorno.setDescricao("Lote recebido");
            } catch (Exception ex) {
                retorno.setCodRetorno("ER001");
                retorno.setDescricao("XML invalido: " + ex.getMessage());
            }
            return escrever(retorno);
        }

        @Override
        public String recepcaoDSM(String xmlEntrada) {
            br.com.zalleto.sisobrapref.dsm.RetSisobraPref retorno = new br.com.zalleto.sisobrapref.dsm.RetSisobraPref();
            br.com.zalleto.sisobrapref.dsm.RetSisobraPref.Dsm dsm = new br.com.zalleto.sisobrapref.dsm.RetSisobraPref.Dsm();
            try {
                br.com.zalleto.sisobrapref.dsm.SisobraPref.Dsm.InfDsm declaracao = ((br.com.zalleto.sisobrapref.dsm.SisobraPref) ler(xmlEntrada,
                        br.com.zalleto.sisobrapref.dsm.SisobraPref.class)).getDsm().getInfDsm();
                dsm.setAno(declaracao.getAno());
                dsm.setMes(declaracao.getMes());
                dsm.setCodRetorno("IN001");
                dsm.setDescricao("Declaracao sem movimento recebida");
                dsm.setProtocolo(String.valueOf(PROTOCOLOS.incrementAndGet()));
            } catch (Exception ex) {
                dsm.setCodRetorno("ER001");
                dsm.setDescricao("XML invalido: " + ex.getMessage());
            }
            retorno.setDsm(dsm);
            return escrever(retorno);
        }

        @Override
        public String consultarDocumento(String xmlEntrada) {
            RetConsultaDocumento retorno = new RetConsultaDocumento();
            try {
                Object documento = DOCUMENTOS.get(((ConsultaDocumento) ler(xmlEntrada, ConsultaDocumento.class)).getNumeroDocumento());
                if (documento instanceof TAlvara) {
                    retorno.setAlvara((TAlvara) documento);
                } else if (documento instanceof THabitese) {
                    retorno.setHabitese((THabitese) documento);
                }
                retorno.setCodRetorno(documento == null ? "ER404" : "IN001");
                retorno.setDescricao(documento == null ? "Documento nao encontrado" : "Documento encontrado");
            } catch (Exception ex) {
                retorno.setCodRetorno("ER001");
                retorno.setDescricao("XML invalido: " + ex.getMessage());
            }
            return escrever(retorno);
        }

        private static Object ler(String xml, Class<?> classe) throws Exception {
            return JAXBContext.newInstance(classe).createUnmarshaller().unmarshal(new StringReader(xml));
        }

        private static String escrever(Object objeto) {
            try {
                StringWriter xml = new StringWriter();
                JAXBContext.newInstance(objeto.getClass()).createMarshaller().marshal(objeto, xml);
                return xml.toString();
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        }
    }
}
