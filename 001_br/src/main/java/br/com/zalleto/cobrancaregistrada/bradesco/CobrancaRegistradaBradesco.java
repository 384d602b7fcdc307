/*
 * Registers one boleto with the bank's registration service. registrarTitulo copies guide,
 * convênio, amount and payer data into a RegistroBoleto and serializes it with Gson. It then signs
 * the JSON as an attached CMS (PKCS#7) message with the key from the PKCS12 bytes given to the
 * constructor, Base64-encodes it, and POSTs it to the production or homologation endpoint chosen
 * by the convênio. The HTTP response comes back as an Object without being read, so the caller
 * inspects its status and body; getToken just returns null.
 */
package br.com.zalleto.cobrancaregistrada.bradesco;

import br.com.zalleto.cobrancaregistrada.CobrancaRegistrada;
import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.bradesco.hibrido.EspecieTitulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Base64Utils;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.ws.rs.client.Entity;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInfoGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

public class CobrancaRegistradaBradesco implements CobrancaRegistrada {

    /**
     * Both endpoints can be overridden through system properties, which are read once when the
     * class loads, so later property changes have no effect.
     */
    private static final String ENDPOINT_HOMOLOCAO = System.getProperty("servicosweb.url.bradesco.registro.homologacao", "https://cobranca.bradesconetempresa.b.br/ibpjregistrotitulows/registrotitulohomologacao");
    private static final String ENDPOINT_PRODUCAO = System.getProperty("servicosweb.url.bradesco.registro", "https://cobranca.bradesconetempresa.b.br/ibpjregistrotitulows/registrotitulo");
    /**
     * SimpleDateFormat keeps mutable state, so one instance should not run registrarTitulo on
     * several threads at once; output is day.month.year separated by dots.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

    private byte[] certificado;
    private String senha;

    public CobrancaRegistradaBradesco(byte[] certificado, String senha) {
        this.certificado = certificado;
        this.senha = senha;
    }

    @Override
    public Object registrarTitulo(FiGuiaregistrada fiGuiaregistrada, CadastroModuloVO cadastro, String nossoNumero, Double valorJuros, Double valorMulta,
            String cpfCnpj, Integer numeroDias) throws ZalletoException {
        
        // The updated due date and the reissue date take precedence over the originals whenever
        // they are non-null.
        Date dataVencimento = fiGuiaregistrada.getDataVencimentoAtualizada() == null ? fiGuiaregistrada.getDataVencimento() : fiGuiaregistrada.getDataVencimentoAtualizada();
        Date dataEmissao = fiGuiaregistrada.getDatareemissaoFrg() == null ? fiGuiaregistrada.getDtemissaoFrg() : fiGuiaregistrada.getDatareemissaoFrg();
        
        // Null rates become zero so that the compareTo checks and the percentage formatting below
        // cannot throw.
        if (valorJuros == null) {
            valorJuros = 0d;
        }
        if (valorMulta == null) {
            valorMulta = 0d;
        }
        
        RegistroBoleto registroBoleto = new RegistroBoleto();
        registroBoleto.setNuCPFCNPJ(cpfCnpj);
        registroBoleto.setIdProduto(fiGuiaregistrada.getFiConvenio().getCarteiraCnv());
        // Agência keeps its first four characters, and conta keeps the part before the hyphen,
        // left-padded to seven. For example, 1234-5 and 12345-6 give 1234 + 0000000 + 0012345. A
        // conta without a hyphen makes substring throw outside the try, so that error escapes
        // unwrapped.
        String agencia = fiGuiaregistrada.getFiConvenio().getAgenciaCnv().substring(0, 4);
        String conta = StringUtils.leftPad(fiGuiaregistrada.getFiConvenio().getContaCnv().substring(0, fiGuiaregistrada.getFiConvenio().getContaCnv().indexOf("-")), 7, '0');
        registroBoleto.setNuNegociacao(agencia + StringUtils.leftPad("0", 7, '0') + conta);
        // Takes characters 3 to 13 of nossoNumero, eleven in all, so the value must be at least 14
        // long.
        registroBoleto.setNuTitulo(nossoNumero.substring(3, 14));
        registroBoleto.setNuCliente(String.valueOf(fiGuiaregistrada.getNnumeroFrg().intValue()));
        registroBoleto.setDtEmissaoTitulo(dateFormat.format(dataEmissao));
        registroBoleto.setDtVencimentoTitulo(dateFormat.format(dataVencimento));
        BigDecimal valorTitulo = Formatacao.round(BigDecimal.valueOf((fiGuiaregistrada.getValorAtualizado() != null ? fiGuiaregistrada.getValorAtualizado() : fiGuiaregistrada.getValor())));
        // The amount is sent in hundredths with no separator, e.g. 150.75 becomes 15075.
        registroBoleto.setVlNominalTitulo(formatarValor(valorTitulo.doubleValue()));
        registroBoleto.setCdEspecieTitulo(EspecieTitulo.DM.getCodigo());
        // Each rate becomes eight digits with five implied decimals; 2.0 formats as 002.00000 and
        // is sent as 00200000.
        registroBoleto.setPercentualJuros(formatarPercentual(valorJuros));
        registroBoleto.setPercentualMulta(formatarPercentual(valorMulta));

        // Day counts default to "0" and become "1" only when the matching rate is positive.
        registroBoleto.setQtdeDiasJuros("0");
        registroBoleto.setQtdeDiasMulta("0");

        if (valorJuros.compareTo(0d) > 0) {
            registroBoleto.setQtdeDiasJuros("1");
        }
        if (valorMulta.compareTo(0d) > 0) {
            registroBoleto.setQtdeDiasMulta("1");
        }
        // The discount is sent only when positive, and its limit date uses the original due date
        // even when an updated one exists.
        if (fiGuiaregistrada.getValorDescontoFrg() != null && fiGuiaregistrada.getValorDescontoFrg().compareTo(0d) > 0) {
            registroBoleto.setDataLimiteDesconto1(dateFormat.format(fiGuiaregistrada.getDataVencimento()));
            registroBoleto.setVlDesconto1(formatarValor(fiGuiaregistrada.getValorDescontoFrg()));
        }

        // Payer fields are cut to fixed lengths; StringUtils.truncate returns null for null input,
        // which leaves that field unset.
        registroBoleto.setNomePagador(StringUtils.truncate(cadastro.getContribuinteNome(), 70));
        registroBoleto.setLogradouroPagador(StringUtils.truncate(cadastro.getContribuinteLogradouro(), 40));
        registroBoleto.setNuLogradouroPagador(StringUtils.truncate(cadastro.getContribuinteNumero(), 10));
        if (cadastro.getContribuinteComplemento() != null && cadastro.getContribuinteComplemento().trim().length() > 0) {
            registroBoleto.setComplementoLogradouroPagador(StringUtils.truncate(cadastro.getContribuinteComplemento(), 15));
        }

        // The CEP keeps only digits and is right-padded with zeros to eight, so 12345-67 becomes
        // 12345670. Blank or null gives an empty string, and longer input is not cut.
        registroBoleto.setCepPagador(cadastro.getContribuinteCEP() != null && cadastro.getContribuinteCEP().trim().length() > 0
                ? StringUtils.rightPad(cadastro.getContribuinteCEP().replaceAll("[^0-9]", ""), 8, "0") : "");
        registroBoleto.setBairroPagador(StringUtils.truncate(cadastro.getContribuinteBairro(), 40));
        registroBoleto.setMunicipioPagador(StringUtils.truncate(cadastro.getContribuinteMunicipio(), 30));
        registroBoleto.setUfPagador(cadastro.getContribuinteUf());
        registroBoleto.setNuCpfcnpjPagador(cadastro.getContribuinteCnpjCpf());

        try {
            // Gson skips null fields by default, so anything left unset, such as the discount or
            // the complement, is absent from the JSON.
            String json = new Gson().toJson(registroBoleto);
            // The PKCS12 bytes are reloaded and a new signer is built on every call.
            String registroAssinado = assinarPKCS7(getGenerator(certificado, senha.toCharArray()), json.getBytes(StandardCharsets.UTF_8));

            return JAXRSClientTrusting.getClient()
                    .target(fiGuiaregistrada.getFiConvenio().isProducao() ? ENDPOINT_PRODUCAO : ENDPOINT_HOMOLOCAO)
                    .request()
                    .header("Content-Type", "application/pkcs7-signature")
                    .post(Entity.entity(registroAssinado, "application/pkcs7-signature"));
        } catch (Exception ex) {
            // Any failure from serialization, signing or the POST, checked or not, is wrapped in
            // ZalletoException.
            throw new ZalletoException(ex);
        }
    }

    @Override
    public Object getToken(String clientID, String clientSecret) throws ZalletoException {
        return null;
    }

    /**
     * Scales to hundredths and prints a whole number with grouping off; DecimalFormat rounds
     * half-even, so 1234.5 gives 123450.
     */
    private String formatarValor(Double valor) {
        DecimalFormat decimalFormat = new DecimalFormat("#");
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        return decimalFormat.format(valor * 100d);
    }

    /**
     * Pads to three integer and five fraction digits, then strips the separator, whatever the
     * locale uses, leaving eight digits for values below 1000.
     */
    private String formatarPercentual(Double valor) {
        DecimalFormat decimalFormat = new DecimalFormat("000.00000");
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        return decimalFormat.format(valor).replaceAll("[^0-9]", "");
    }

    /**
     * Uses the first alias that holds a private key; if none does, the last alias scanned is used.
     * The chosen entry must carry a certificate chain, because Arrays.asList receives it directly.
     * Adding the BouncyCastle provider again leaves an already registered one in place.
     */
    private CMSSignedDataGenerator getGenerator(byte[] certificado, char[] senha) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new ByteArrayInputStream(certificado), senha);

        Security.addProvider(new BouncyCastleProvider());

        Enumeration<String> aliases = keyStore.aliases();
        String alias = "";
        while (aliases.hasMoreElements()) {
            alias = aliases.nextElement();
            if (keyStore.isKeyEntry(alias)) {
                break;
            }
        }

        Certificate certificate = keyStore.getCertificate(alias);
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(alias, senha);

        List<Certificate> certificateChain = Arrays.asList(keyStore.getCertificateChain(alias));

        // Signs with SHA-256 and RSA through the BC provider, and the signer certificate plus its
        // whole chain are embedded in the output.
        final ContentSigner contentSigner = new JcaContentSignerBuilder("Sha256WithRSA").setProvider("BC").build(privateKey);
        final DigestCalculatorProvider digestCalculatorProvider = new JcaDigestCalculatorProviderBuilder().setProvider("BC").build();
        final SignerInfoGenerator signerInfoGenerator = new JcaSignerInfoGeneratorBuilder(digestCalculatorProvider).build(contentSigner, (X509Certificate) certificate);

        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        generator.addSignerInfoGenerator(signerInfoGenerator);
        generator.addCertificates(new JcaCertStore(certificateChain));

        return generator;
    }

    private String assinarPKCS7(CMSSignedDataGenerator generator, byte[] json) throws Exception {
        // Passing true encapsulates the JSON inside the signed message, so the receiver gets
        // content and signature in one Base64 string.
        byte[] jsonAssinado = generator.generate(new CMSProcessableByteArray(json), true).getEncoded();
        return Base64Utils.base64Encode(jsonAssinado);
    }
}
