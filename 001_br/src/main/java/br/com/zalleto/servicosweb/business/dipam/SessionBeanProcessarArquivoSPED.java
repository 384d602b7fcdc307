/*
 * Parses an uploaded SPED EFD ICMS text file held in memory into an EfdIcms tree and, if the
 * declaring CNPJ passes an access check, hands that tree to SessionBeanSPED to be stored.
 * processarArquivo reads the file line by line, strips the leading pipe, splits the fields and
 * routes each line by the first character of its register code to one block method (0, C, D, E or
 * 9). Each block method maps positional fields into register objects through the shared toInteger,
 * toBigDecimal and toLocalDate converters, and attaches child registers to the most recently read
 * parent of the right type. Any exception while handling a line becomes an error entry for that
 * line instead of stopping the parse. Errors and the final success entry are all collected in one
 * ResultadoLinhaVO list, which is returned to the caller.
 */
package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.dao.dipam.DipamDAO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.vo.dipam.ResultadoLinhaVO;
import br.com.zalleto.servicosweb.vo.sped.EfdIcms;
import br.com.zalleto.servicosweb.vo.sped.bloco0.Bloco0;
import br.com.zalleto.servicosweb.vo.sped.bloco0.Bloco0Enum;
import br.com.zalleto.servicosweb.vo.sped.bloco0.Registro0000;
import br.com.zalleto.servicosweb.vo.sped.bloco0.Registro0001;
import br.com.zalleto.servicosweb.vo.sped.bloco0.Registro0002;
import br.com.zalleto.servicosweb.vo.sped.bloco0.Registro0005;
import br.com.zalleto.servicosweb.vo.sped.bloco9.Bloco9;
import br.com.zalleto.servicosweb.vo.sped.bloco9.Bloco9Enum;
import br.com.zalleto.servicosweb.vo.sped.bloco9.Registro9001;
import br.com.zalleto.servicosweb.vo.sped.bloco9.Registro9900;
import br.com.zalleto.servicosweb.vo.sped.bloco9.Registro9990;
import br.com.zalleto.servicosweb.vo.sped.bloco9.Registro9999;
import br.com.zalleto.servicosweb.vo.sped.blocoC.BlocoC;
import br.com.zalleto.servicosweb.vo.sped.blocoC.BlocoCEnum;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC001;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC100;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC190;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC300;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC320;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC350;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC390;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC400;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC405;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC490;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC500;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC590;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC600;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC690;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC700;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC790;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC800;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC850;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC860;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC890;
import br.com.zalleto.servicosweb.vo.sped.blocoD.BlocoD;
import br.com.zalleto.servicosweb.vo.sped.blocoD.BlocoDEnum;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD001;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD100;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD190;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD300;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD350;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD355;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD390;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD400;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD410;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD500;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD590;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD600;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD690;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD695;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD696;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD700;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD730;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD750;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD760;
import br.com.zalleto.servicosweb.vo.sped.blocoE.BlocoE;
import br.com.zalleto.servicosweb.vo.sped.blocoE.BlocoEEnum;
import br.com.zalleto.servicosweb.vo.sped.blocoE.RegistroE001;
import br.com.zalleto.servicosweb.vo.sped.blocoE.RegistroE100;
import br.com.zalleto.servicosweb.vo.sped.blocoE.RegistroE110;
import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.SituacaoDocumento;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoAssinante;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoEmitente;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoFrete;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoOperacao;
import br.com.zalleto.servicosweb.vo.sped.enums.TipoPagamento;
import br.com.zalleto.util.UnicodeReader;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

/**
 * The bean is stateless and runs without a transaction by default. Only processarArquivo asks for
 * one (REQUIRED), so the save calls it makes to SessionBeanSPED join that transaction, while the
 * private parsing helpers just run inside whatever context the public method has.
 */
@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanProcessarArquivoSPED {

    /**
     * Data access used only by validarAcesso: it looks up the contributor code for a CNPJ and
     * checks whether a user is linked to that contributor.
     */
    @Inject
    DipamDAO dipamDAO;

    /**
     * Persists the processed file and the parsed EfdIcms tree; called only after parsing has
     * finished and the access check has passed.
     */
    @EJB
    SessionBeanSPED sessionBeanSPED;

    /**
     * Entry point. It parses every line first, then checks access for the CNPJ in register 0000,
     * then saves. Parsing errors do not stop the later steps: the list can hold per-line errors
     * and still end with the FALSE-flagged success entry. An IOException while reading becomes
     * ZalletoException with the key arquivoInvalido.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public List<ResultadoLinhaVO> processarArquivo(byte[] arquivo, String loginUsuario, String nomeArquivo, LiUsuarioPK liUsuarioPK) throws ZalletoException {

        // One-based physical line counter. It is shared by the error entries, by the
        // 0000-must-be-first check and by the 9999 stop condition, and it includes blank lines.
        int linha = 0;
        BufferedReader reader = null;
        // Accumulates one entry per problem found, plus the final summary entry on success; the
        // block methods append to this same list.
        List<ResultadoLinhaVO> resultadoList = new ArrayList<>();
        // Root of the parsed tree. Each block method receives the matching block from here and
        // adds registers to it, so the tree grows in file order.
        EfdIcms efdIcms = new EfdIcms();

        try {
            // The byte array is read through UnicodeReader with the ISO-8859-1 charset name and
            // wrapped in a BufferedReader, so readLine can split on line terminators.
            reader = new BufferedReader(new UnicodeReader(new ByteArrayInputStream(arquivo), StandardCharsets.ISO_8859_1.displayName()));

            String conteudoLinha;
            // Stops once the line count declared in register 9999 has been reached
            while ((conteudoLinha = reader.readLine()) != null
                    && (efdIcms.getBloco9() == null || efdIcms.getBloco9().getRegistro9999() == null || efdIcms.getBloco9().getRegistro9999().getLinhas() != linha)) {

                linha++;

                // Null or empty lines are skipped without an error entry; they still advance the
                // line count.
                if (Utils.isNullOrEmpty(conteudoLinha)) {
                    continue;
                }

                // substring(1) drops the leading pipe, and the limit of -1 keeps trailing empty
                // fields. So "|C001|0|" becomes ["C001", "0", ""]: index 0 is the register code
                // and index i is the i-th field after it. A line of only "|" gives [""], which
                // matches no branch.
                String[] elementos = conteudoLinha.substring(1).split("\\|", -1);
                // Routing uses only the first character of the code. Lines whose code starts with
                // any other character are skipped silently, with no error entry.
                if (elementos[0].startsWith("0")) {
                    processarBloco0(elementos, linha, resultadoList, efdIcms.getBloco0());

                } else if (elementos[0].startsWith("C")) {
                    processarBlocoC(elementos, linha, resultadoList, efdIcms.getBlocoC());

                } else if (elementos[0].startsWith("D")) {
                    processarBlocoD(elementos, linha, resultadoList, efdIcms.getBlocoD());

                } else if (elementos[0].startsWith("E")) {
                    processarBlocoE(elementos, linha, resultadoList, efdIcms.getBlocoE());

                } else if (elementos[0].startsWith("9")) {
                    processarBloco9(elementos, linha, resultadoList, efdIcms.getBloco9());
                }
            }
            // Without block 0 or its register 0000 there is no CNPJ to check access against, so
            // only the errors collected so far are returned and nothing is saved.
            if (efdIcms.getBloco0() == null || efdIcms.getBloco0().getRegistro0000() == null) {
                return resultadoList;
            }
            // Runs only when register 0000 was parsed. A non-null result is a single error entry;
            // it is added and the method returns before anything is saved.
            ResultadoLinhaVO resultadoLinhaVO = validarAcesso(efdIcms.getBloco0().getRegistro0000().getCnpj(), liUsuarioPK);
            if (resultadoLinhaVO != null) {
                resultadoList.add(resultadoLinhaVO);
                return resultadoList;
            }

            try {
                // Stores the raw bytes together with block 0 and returns a file code. The rest of
                // the tree is saved only when that code is neither null nor zero.
                int codArquivo = sessionBeanSPED.gravarArquivoProcessado(arquivo, efdIcms.getBloco0(), loginUsuario, nomeArquivo);

                // A zero or null code makes the method skip saving the detail registers without
                // adding an error; the summary entry below is still added.
                if (!Utils.isNullOrZero(codArquivo)) {
                    sessionBeanSPED.salvarInformacoesArquivo(efdIcms, loginUsuario, codArquivo);
                }
            } catch (ZalletoException fe) {
                resultadoList.add(new ResultadoLinhaVO(0, null, fe.getResource_bundle_key(), Boolean.TRUE));
            }

            // The summary entry carries the final line count and the CNPJ from register 0000, and
            // a FALSE flag, unlike the TRUE flag used on every error entry.
            resultadoList.add(new ResultadoLinhaVO(linha, efdIcms.getBloco0().getRegistro0000().getCnpj(), null, Boolean.FALSE));
            return resultadoList;
        } catch (IOException ex) {
            // Only read failures land here. Per-line problems are caught inside the block methods
            // and never reach this handler.
            throw new ZalletoException("arquivoInvalido");
        } finally {
            // Closes the reader on every exit path, including the early returns. A failure while
            // closing is logged at SEVERE and does not replace the method's result or exception.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(SessionBeanProcessarArquivoSPED.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Handles block C lines. Top-level registers (C001, C100, C300, C350, C400, C500, C600, C700,
     * C800, C860) are stored on the block. Each child register is appended to the last parent in
     * its list, so children must follow their parent in the file. Any exception, including a
     * missing parent, a short line or a bad number, becomes one error entry for this line, and the
     * line is dropped.
     */
    private void processarBlocoC(String[] elementos, int linha, List<ResultadoLinhaVO> resultadoList, BlocoC blocoC) {
        try {
            // The code in elementos[0] is mapped to an enum constant. A code with no case below
            // falls through the switch and adds nothing.
            switch (BlocoCEnum.get(elementos[0])) {
                case REGISTRO_C001:
                    // Keeps only the numeric field of C001. An empty field yields a null Integer,
                    // and non-digit text throws NumberFormatException, which is reported for this
                    // line.
                    blocoC.setRegistroC001(new RegistroC001(toInteger(elementos[1])));
                    break;
                case REGISTRO_C100:
                    // Each C100 starts a new document. The C190 lines that follow are attached to
                    // it until the next C100 is read.
                    blocoC.getRegistroC100().add(processarRegistroC100(elementos));
                    break;
                case REGISTRO_C190: {
                    // A C190 that appears before any C100 would have no parent. It is rejected
                    // with a message, and the catch below turns it into an error entry.
                    if (blocoC.getRegistroC100().isEmpty()) {
                        throw new ZalletoException("Registro C100 não encontrado");
                    }
                    // The analytic record goes under the most recent C100. For example, lines
                    // C100, C190, C190, C100, C190 give the first document two C190 records and
                    // the second one.
                    RegistroC100 ultimoC100 = blocoC.getRegistroC100().get(blocoC.getRegistroC100().size() - 1);
                    ultimoC100.getRegistroC190().add(processarRegistroC190(elementos));
                    break;
                }
                case REGISTRO_C300: {
                    // Each C300 opens a new group that receives the following C320 records.
                    blocoC.getRegistroC300().add(processarRegistroC300(elementos));
                    break;
                }
                case REGISTRO_C320: {
                    // Same parent rule as C190: a C320 read before any C300 is reported with this
                    // message.
                    if (blocoC.getRegistroC300().isEmpty()) {
                        throw new ZalletoException("Registro C300 não encontrado");
                    }
                    RegistroC300 ultimoC300 = blocoC.getRegistroC300().get(blocoC.getRegistroC300().size() - 1);
                    ultimoC300.getRegistroC320().add(processarRegistroC320(elementos));
                    break;
                }
                case REGISTRO_C350: {
                    // Each C350 opens a new group that receives the following C390 records.
                    blocoC.getRegistroC350().add(processarRegistroC350(elementos));
                    break;
                }
                case REGISTRO_C390: {
                    // A C390 read before any C350 is reported with this message.
                    if (blocoC.getRegistroC350().isEmpty()) {
                        throw new ZalletoException("Registro C350 não encontrado");
                    }
                    RegistroC350 ultimoC350 = blocoC.getRegistroC350().get(blocoC.getRegistroC350().size() - 1);
                    ultimoC350.getRegistroC390().add(processarRegistroC390(elementos));
                    break;
                }
                case REGISTRO_C400: {
                    // Each C400 opens a new group that collects the following C405 records, which
                    // in turn collect C490 records.
                    blocoC.getRegistroC400().add(processarRegistroC400(elementos));
                    break;
                }
                case REGISTRO_C405: {
                    // A C405 read before any C400 is reported with this message.
                    if (blocoC.getRegistroC400().isEmpty()) {
                        throw new ZalletoException("Registro C400 não encontrado");
                    }
                    RegistroC400 ultimoC400 = blocoC.getRegistroC400().get(blocoC.getRegistroC400().size() - 1);
                    ultimoC400.getRegistroC405().add(processarRegistroC405(elementos));
                    break;
                }
                case REGISTRO_C490: {
                    // C490 sits two levels down: it goes under the last C405 of the last C400. The
                    // message below covers a C400 that has no C405 yet; with no C400 at all,
                    // get(-1) throws, and that exception's own message is what the catch reports.
                    RegistroC400 ultimoC400 = blocoC.getRegistroC400().get(blocoC.getRegistroC400().size() - 1);
                    if (ultimoC400.getRegistroC405().isEmpty()) {
                        throw new ZalletoException("Registro C405 não encontrado");
                    }
                    // For example, the lines C400, C405, C490, C405, C490, C490 leave one C400
                    // holding two C405 records, with one and two C490 records.
                    RegistroC405 ultimoC405 = ultimoC400.getRegistroC405().get(ultimoC400.getRegistroC405().size() - 1);
                    ultimoC405.getRegistroC490().add(processarRegistroC490(elementos));
                    break;
                }
                case REGISTRO_C500: {
                    // Each C500 opens a new group that receives the following C590 records.
                    blocoC.getRegistroC500().add(processarRegistroC500(elementos));
                    break;
                }
                case REGISTRO_C590: {
                    // A C590 read before any C500 is reported with this message.
                    if (blocoC.getRegistroC500().isEmpty()) {
                        throw new ZalletoException("Registro C500 não encontrado");
                    }
                    RegistroC500 ultimoC500 = blocoC.getRegistroC500().get(blocoC.getRegistroC500().size() - 1);
                    ultimoC500.getRegistroC590().add(processarRegistroC590(elementos));
                    break;
                }
                case REGISTRO_C600: {
                    // Each C600 opens a new group that receives the following C690 records.
                    blocoC.getRegistroC600().add(processarRegistroC600(elementos));
                    break;
                }
                case REGISTRO_C690: {
                    // A C690 read before any C600 is reported with this message.
                    if (blocoC.getRegistroC600().isEmpty()) {
                        throw new ZalletoException("Registro C600 não encontrado");
                    }
                    RegistroC600 ultimoC600 = blocoC.getRegistroC600().get(blocoC.getRegistroC600().size() - 1);
                    ultimoC600.getRegistroC690().add(processarRegistroC690(elementos));
                    break;
                }
                case REGISTRO_C700: {
                    // Each C700 opens a new group that receives the following C790 records.
                    blocoC.getRegistroC700().add(processarRegistroC700(elementos));
                    break;
                }
                case REGISTRO_C790: {
                    // A C790 read before any C700 is reported with this message.
                    if (blocoC.getRegistroC700().isEmpty()) {
                        throw new ZalletoException("Registro C700 não encontrado");
                    }
                    RegistroC700 ultimoC700 = blocoC.getRegistroC700().get(blocoC.getRegistroC700().size() - 1);
                    ultimoC700.getRegistroC790().add(processarRegistroC790(elementos));
                    break;
                }
                case REGISTRO_C800: {
                    // Each C800 opens a new group that receives the following C850 records.
                    blocoC.getRegistroC800().add(processarRegistroC800(elementos));
                    break;
                }
                case REGISTRO_C850: {
                    // A C850 read before any C800 is reported with this message.
                    if (blocoC.getRegistroC800().isEmpty()) {
                        throw new ZalletoException("Registro C800 não encontrado");
                    }
                    RegistroC800 ultimoC800 = blocoC.getRegistroC800().get(blocoC.getRegistroC800().size() - 1);
                    ultimoC800.getRegistroC850().add(processarRegistroC850(elementos));
                    break;
                }
                case REGISTRO_C860: {
                    // Each C860 opens a new group that receives the following C890 records.
                    blocoC.getRegistroC860().add(processarRegistroC860(elementos));
                    break;
                }
                case REGISTRO_C890: {
                    // A C890 read before any C860 is reported with this message.
                    if (blocoC.getRegistroC860().isEmpty()) {
                        throw new ZalletoException("Registro C860 não encontrado");
                    }
                    RegistroC860 ultimoC860 = blocoC.getRegistroC860().get(blocoC.getRegistroC860().size() - 1);
                    ultimoC860.getRegistroC890().add(processarRegistroC890(elementos));
                    break;
                }
            }
        } catch (Exception e) {
            // Catching Exception here keeps one bad line from ending the whole parse. The entry
            // has no CNPJ, uses the exception's localized message, and is flagged TRUE. That
            // message may be a generic runtime text, such as an index error, rather than one of
            // the messages above.
            resultadoList.add(new ResultadoLinhaVO(linha, null, e.getLocalizedMessage(), true));
        }
    }


    /**
     * Maps a C600 line. It needs at least 22 elements (code plus 21 fields); a shorter line throws
     * ArrayIndexOutOfBoundsException, which is reported for the line. The two document counts are
     * kept as raw text, while amounts go through toBigDecimal, so empty amounts become zero rather
     * than null.
     */
    private RegistroC600 processarRegistroC600(String[] elementos) {
        RegistroC600 registroC600 = new RegistroC600();
        registroC600.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroC600.setCodigoMunicipio(toInteger(elementos[2]));
        registroC600.setSerieDocFiscal(elementos[3]);
        registroC600.setSubSerieDocFiscal(elementos[4]);
        registroC600.setCodClasseConsumo(elementos[5]);
        registroC600.setQtdDocsConsolidados(elementos[6]);
        registroC600.setQtdDocsCancelados(elementos[7]);
        registroC600.setDataDocs(toLocalDate(elementos[8]));
        registroC600.setValorDocumentos(toBigDecimal(elementos[9]));
        registroC600.setValorDescontos(toBigDecimal(elementos[10]));
        registroC600.setConsumoTotal(elementos[11]);
        registroC600.setValorFornecimento(toBigDecimal(elementos[12]));
        registroC600.setValorNaoTributoIcms(toBigDecimal(elementos[13]));
        registroC600.setValorCobradoTerceiros(toBigDecimal(elementos[14]));
        registroC600.setValorAcumuladoDespAcessoarias(toBigDecimal(elementos[15]));
        registroC600.setBaseCalculoAcumuladaIcms(toBigDecimal(elementos[16]));
        registroC600.setValorAcumuladoIcms(toBigDecimal(elementos[17]));
        registroC600.setBaseCalculoIcmsSubsTributaria(toBigDecimal(elementos[18]));
        registroC600.setValorAcumuladoIcmsSubsTributaria(toBigDecimal(elementos[19]));
        registroC600.setValorAcumuladoPis(toBigDecimal(elementos[20]));
        registroC600.setValorAcumuladoCofins(toBigDecimal(elementos[21]));

        return registroC600;
    }

    /**
     * Maps the C690 analytic record (at least 11 elements). Situation code, CFOP and observation
     * code stay as text; rate, base and tax amounts are converted, and empty ones become zero.
     */
    private RegistroC690 processarRegistroC690(String[] elementos) {
        RegistroC690 registroC690 = new RegistroC690();
        registroC690.setCodigoSituacaoTributaria(elementos[1]);
        registroC690.setCfop(elementos[2]);
        registroC690.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroC690.setValorOperacao(toBigDecimal(elementos[4]));
        registroC690.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroC690.setValorICMS(toBigDecimal(elementos[6]));
        registroC690.setValorReducaoBaseCalculo(toBigDecimal(elementos[7]));
        registroC690.setBaseCalculoIcmsSubstituicaoTributaria(toBigDecimal(elementos[8]));
        registroC690.setValorIcmsSubstituicaoTributaria(toBigDecimal(elementos[9]));
        registroC690.setCodigoObservacao(elementos[10]);

        return registroC690;
    }

    /**
     * Maps a C800 line, which needs 17 elements. Model and situation pass through the
     * ModeloDocumento and SituacaoDocumento lookups, the emission date is parsed as ddMMyyyy, and
     * the CNPJ/CPF, SAT serial and key are kept as text.
     */
    private RegistroC800 processarRegistroC800(String[] elementos) {
        RegistroC800 registroC800 = new RegistroC800();
        registroC800.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroC800.setSituacaoDocumento(SituacaoDocumento.of(elementos[2]));
        registroC800.setNumeroCfe(elementos[3]);
        registroC800.setDataEmissaoCfe(toLocalDate(elementos[4]));
        registroC800.setValorCfe(toBigDecimal(elementos[5]));
        registroC800.setValorPis(toBigDecimal(elementos[6]));
        registroC800.setValorCofins(toBigDecimal(elementos[7]));
        registroC800.setCnpjCpf(elementos[8]);
        registroC800.setNumeroSerieSat(elementos[9]);
        registroC800.setChaveCfe(elementos[10]);
        registroC800.setValorDescontos(toBigDecimal(elementos[11]));
        registroC800.setValorMercadorias(toBigDecimal(elementos[12]));
        registroC800.setValorOutrasDespesas(toBigDecimal(elementos[13]));
        registroC800.setValorIcms(toBigDecimal(elementos[14]));
        registroC800.setValorPisRetidoSubsTributaria(toBigDecimal(elementos[15]));
        registroC800.setValorCofinsRetidoSubsTributaria(toBigDecimal(elementos[16]));

        return registroC800;
    }

    /**
     * Maps the C790 analytic record (at least 11 elements), in the same field order as C690: rate,
     * operation value, base, ICMS, base-reduction value, then the substitution base and value.
     */
    private RegistroC790 processarRegistroC790(String[] elementos) {
        RegistroC790 registroC790 = new RegistroC790();
        registroC790.setCodigoSituacaoTributaria(elementos[1]);
        registroC790.setCfop(elementos[2]);
        registroC790.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroC790.setValorOperacao(toBigDecimal(elementos[4]));
        registroC790.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroC790.setValorICMS(toBigDecimal(elementos[6]));
        registroC790.setValorReducaoBaseCalculo(toBigDecimal(elementos[7]));
        registroC790.setBaseCalculoIcmsSubstituicaoTributaria(toBigDecimal(elementos[8]));
        registroC790.setValorIcmsSubstituicaoTributaria(toBigDecimal(elementos[9]));
        registroC790.setCodigoObservacao(elementos[10]);

        return registroC790;
    }

    /**
     * Maps the C850 analytic record. It has only 8 elements, with no reduction or substitution
     * fields, so the observation code is at index 7.
     */
    private RegistroC850 processarRegistroC850(String[] elementos) {
        RegistroC850 registroC850 = new RegistroC850();
        registroC850.setCodigoSituacaoTributaria(elementos[1]);
        registroC850.setCfop(elementos[2]);
        registroC850.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroC850.setValorOperacao(toBigDecimal(elementos[4]));
        registroC850.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroC850.setValorICMS(toBigDecimal(elementos[6]));
        registroC850.setCodigoObservacao(elementos[7]);

        return registroC850;
    }

    /**
     * Maps a C860 line (6 elements): model, SAT serial, one parsed date, and the first and last
     * document numbers kept as text.
     */
    private RegistroC860 processarRegistroC860(String[] elementos) {
        RegistroC860 registroC860 = new RegistroC860();
        registroC860.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroC860.setNumeroSerieSat(elementos[2]);
        registroC860.setDataEmissaoDoc(toLocalDate(elementos[3]));
        registroC860.setNroDocInicial(elementos[4]);
        registroC860.setNroDocFinal(elementos[5]);

        return registroC860;
    }

    /**
     * Maps the C890 analytic record; its layout matches C850, with the observation code at index
     * 7.
     */
    private RegistroC890 processarRegistroC890(String[] elementos) {
        RegistroC890 registroC890 = new RegistroC890();
        registroC890.setCodigoSituacaoTributaria(elementos[1]);
        registroC890.setCfop(elementos[2]);
        registroC890.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroC890.setValorOperacao(toBigDecimal(elementos[4]));
        registroC890.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroC890.setValorICMS(toBigDecimal(elementos[6]));
        registroC890.setCodigoObservacao(elementos[7]);

        return registroC890;
    }

    /**
     * Maps a C700 line (9 elements). The order numbers stay text, and both range dates are parsed,
     * so an empty date gives null and a malformed one throws and is reported.
     */
    private RegistroC700 processarRegistroC700(String[] elementos) {
        RegistroC700 registroC700 = new RegistroC700();
        registroC700.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroC700.setSerieDocFiscal(elementos[2]);
        registroC700.setNroOrdemInicial(elementos[3]);
        registroC700.setNroOrdemFinal(elementos[4]);
        registroC700.setDataDocInicial(toLocalDate(elementos[5]));
        registroC700.setDataDocFinal(toLocalDate(elementos[6]));
        registroC700.setNomeArquivoMestreDoc(elementos[7]);
        registroC700.setChaveCodificacaoDigital(elementos[8]);

        return registroC700;
    }

    /**
     * Maps a C500 line. It reads up to index 39, so the line needs 40 elements, and a shorter one
     * is reported for the line. Operation and emitter types are parsed as integers before the enum
     * lookups, so an empty field hands null to TipoOperacao.of and TipoEmitente.of. The
     * destination municipality becomes an Integer, and the trailing fields from 25 on are kept as
     * text, apart from the referenced model.
     */
    private RegistroC500 processarRegistroC500(String[] elementos) {
        RegistroC500 registroC500 = new RegistroC500();
        registroC500.setTipoOperacao(TipoOperacao.of(toInteger(elementos[1])));
        registroC500.setTipoEmitente(TipoEmitente.of(toInteger(elementos[2])));
        registroC500.setCodigoParticipante(elementos[3]);
        registroC500.setModeloDocumento(ModeloDocumento.of(elementos[4]));
        registroC500.setSituacaoDocumento(SituacaoDocumento.of(elementos[5]));
        registroC500.setSerie(elementos[6]);
        registroC500.setSubSerie(elementos[7]);
        registroC500.setCodigoClasseConsumo(elementos[8]);
        registroC500.setNumeroDocumento(elementos[9]);
        registroC500.setDataEmissaoDocumento(toLocalDate(elementos[10]));
        registroC500.setDataEntradaSaida(toLocalDate(elementos[11]));
        registroC500.setValorDocumento(toBigDecimal(elementos[12]));
        registroC500.setValorDesconto(toBigDecimal(elementos[13]));
        registroC500.setValorFornecido(toBigDecimal(elementos[14]));
        registroC500.setValorServicosNaoTributadosIcms(toBigDecimal(elementos[15]));
        registroC500.setValorTerceiros(toBigDecimal(elementos[16]));
        registroC500.setValorDespesasAcessorias(toBigDecimal(elementos[17]));
        registroC500.setBaseCalculoIcms(toBigDecimal(elementos[18]));
        registroC500.setValorIcms(toBigDecimal(elementos[19]));
        registroC500.setBaseCalculoIcmsSubsTributaria(toBigDecimal(elementos[20]));
        registroC500.setValorIcmsSubsTributaria(toBigDecimal(elementos[21]));
        registroC500.setCodigoInformacao(elementos[22]);
        registroC500.setValorPis(toBigDecimal(elementos[23]));
        registroC500.setValorCofins(toBigDecimal(elementos[24]));
        registroC500.setTipoLigacao(elementos[25]);
        registroC500.setGrupoTensao(elementos[26]);
        registroC500.setChaveNotaFiscal(elementos[27]);
        registroC500.setFinalidadeEmissao(elementos[28]);
        registroC500.setChaveNotaReferenciada(elementos[29]);
        registroC500.setIndicadorDestinatario(elementos[30]);
        registroC500.setCodigoMunicipioDestinatario(toInteger(elementos[31]));
        registroC500.setContaAnaliticaContabil(elementos[32]);
        registroC500.setModeloDocumentoReferenciado(ModeloDocumento.of(elementos[33]));
        registroC500.setHashAutenticacaoDigital(elementos[34]);
        registroC500.setSerieDocReferenciado(elementos[35]);
        registroC500.setNumeroDocReferenciado(elementos[36]);
        registroC500.setMesAnoEmissaoDocReferenciado(elementos[37]);
        registroC500.setEnergiaInjetado(elementos[38]);
        registroC500.setOutrasDeducoes(elementos[39]);

        return registroC500;
    }

    /**
     * Maps the C590 analytic record (11 elements). Unlike C690, the substitution base and value
     * come before the reduction value (indexes 7, 8 and 9).
     */
    private RegistroC590 processarRegistroC590(String[] elementos) {
        RegistroC590 registroC590 = new RegistroC590();
        registroC590.setCodigoSituacaoTributaria(elementos[1]);
        registroC590.setCfop(elementos[2]);
        registroC590.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroC590.setValorOperacao(toBigDecimal(elementos[4]));
        registroC590.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroC590.setValorICMS(toBigDecimal(elementos[6]));
        registroC590.setBaseCalculoIcmsSubstituicaoTributaria(toBigDecimal(elementos[7]));
        registroC590.setValorIcmsSubstituicaoTributaria(toBigDecimal(elementos[8]));
        registroC590.setValorReducaoBaseCalculo(toBigDecimal(elementos[9]));
        registroC590.setCodigoObservacao(elementos[10]);

        return registroC590;
    }

    /**
     * Maps the C490 analytic record: 8 elements with no reduction field, so the observation code
     * is at index 7.
     */
    private RegistroC490 processarRegistroC490(String[] elementos) {
        RegistroC490 registroC490 = new RegistroC490();
        registroC490.setCodigoSituacaoTributaria(elementos[1]);
        registroC490.setCfop(elementos[2]);
        registroC490.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroC490.setValorOperacao(toBigDecimal(elementos[4]));
        registroC490.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroC490.setValorICMS(toBigDecimal(elementos[6]));
        registroC490.setCodigoObservacao(elementos[7]);

        return registroC490;
    }

    /**
     * Maps a C405 line (7 elements). Only the movement date and the two totals are converted; the
     * three counters are stored as text exactly as read.
     */
    private RegistroC405 processarRegistroC405(String[] elementos) {
        RegistroC405 registroC405 = new RegistroC405();
        registroC405.setDataMovimento(toLocalDate(elementos[1]));
        registroC405.setContadorReinicio(elementos[2]);
        registroC405.setContadorReducaoZ(elementos[3]);
        registroC405.setContadorOrdemOperacao(elementos[4]);
        registroC405.setGrandeTotalFinal(toBigDecimal(elementos[5]));
        registroC405.setValorRendaBruta(toBigDecimal(elementos[6]));

        return registroC405;
    }

    /**
     * Maps a C400 line (5 elements): the model goes through ModeloDocumento.of, and the equipment
     * model, serial and cashier number stay text.
     */
    private RegistroC400 processarRegistroC400(String[] elementos) {
        RegistroC400 registroC400 = new RegistroC400();
        registroC400.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroC400.setModeloEcf(elementos[2]);
        registroC400.setNumeroSerieEcf(elementos[3]);
        registroC400.setNumeroCaixaEcf(elementos[4]);

        return registroC400;
    }

    /**
     * Maps the C390 analytic record (9 elements), with the reduction value at index 7 and the
     * observation code at index 8.
     */
    private RegistroC390 processarRegistroC390(String[] elementos) {
        RegistroC390 registroC390 = new RegistroC390();
        registroC390.setCodigoSituacaoTributaria(elementos[1]);
        registroC390.setCfop(elementos[2]);
        registroC390.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroC390.setValorOperacao(toBigDecimal(elementos[4]));
        registroC390.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroC390.setValorICMS(toBigDecimal(elementos[6]));
        registroC390.setValorReducaoBaseCalculo(toBigDecimal(elementos[7]));
        registroC390.setCodigoObservacao(elementos[8]);

        return registroC390;
    }

    /**
     * Maps a C350 line (12 elements). The emission date is parsed, the CNPJ/CPF and account code
     * stay text, and the five amounts default to zero when empty.
     */
    private RegistroC350 processarRegistroC350(String[] elementos) {

        RegistroC350 registroC350 = new RegistroC350();
        registroC350.setSerieDocFiscal(elementos[1]);
        registroC350.setSubSerieDocFiscal(elementos[2]);
        registroC350.setNumeroDocFiscal(elementos[3]);
        registroC350.setDataEmissaoDocFiscal(toLocalDate(elementos[4]));
        registroC350.setCnpjCpf(elementos[5]);
        registroC350.setValorMercadorias(toBigDecimal(elementos[6]));
        registroC350.setValorDocumento(toBigDecimal(elementos[7]));
        registroC350.setValorDesconto(toBigDecimal(elementos[8]));
        registroC350.setValorPis(toBigDecimal(elementos[9]));
        registroC350.setValorCofins(toBigDecimal(elementos[10]));
        registroC350.setCodigoContaContabil(elementos[11]);

        return registroC350;
    }

    /**
     * Maps a C300 line (11 elements): document number range as text, one parsed emission date, and
     * the total, PIS and COFINS amounts.
     */
    private RegistroC300 processarRegistroC300(String[] elementos) {

        RegistroC300 registroC300 = new RegistroC300();
        registroC300.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroC300.setSerieDocFiscal(elementos[2]);
        registroC300.setSubSerieDocFiscal(elementos[3]);
        registroC300.setNumeroDocInicial(elementos[4]);
        registroC300.setNumeroDocFinal(elementos[5]);
        registroC300.setDataEmissaoDocFiscal(toLocalDate(elementos[6]));
        registroC300.setValorDocumentos(toBigDecimal(elementos[7]));
        registroC300.setValorPis(toBigDecimal(elementos[8]));
        registroC300.setValorCofins(toBigDecimal(elementos[9]));
        registroC300.setCodigoContaContabil(elementos[10]);

        return registroC300;
    }

    /**
     * Maps the C320 analytic record, using the same 9-element layout as C390.
     */
    private RegistroC320 processarRegistroC320(String[] elementos) {

        RegistroC320 registroC320 = new RegistroC320();
        registroC320.setCodigoSituacaoTributaria(elementos[1]);
        registroC320.setCfop(elementos[2]);
        registroC320.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroC320.setValorOperacao(toBigDecimal(elementos[4]));
        registroC320.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroC320.setValorICMS(toBigDecimal(elementos[6]));
        registroC320.setValorReducaoBaseCalculo(toBigDecimal(elementos[7]));
        registroC320.setCodigoObservacao(elementos[8]);

        return registroC320;
    }

    /**
     * Handles block D lines with the same rules as block C. Parents (D100, D300, D350, D400, D500,
     * D600, D695, D700, D750) are stored on the block, each child is appended to the last parent
     * of its type, and any exception becomes an error entry for this line. D300 has no child case
     * here, so it is only collected.
     */
    private void processarBlocoD(String[] elementos, int linha, List<ResultadoLinhaVO> resultadoList, BlocoD blocoD) {

        try {
            switch (BlocoDEnum.get(elementos[0])) {
                case REGISTRO_D001:
                    // Keeps the numeric field of D001; an empty value gives null.
                    blocoD.setRegistroD001(new RegistroD001(toInteger(elementos[1])));
                    break;
                case REGISTRO_D100:
                    // Each D100 starts a new transport document that receives the following D190
                    // lines.
                    blocoD.getRegistroD100().add(processarRegistroD100(elementos));
                    break;
                case REGISTRO_D190: {
                    // A D190 read before any D100 is reported with this message.
                    if (blocoD.getRegistroD100().isEmpty()) {
                        throw new ZalletoException("Registro D100 não encontrado");
                    }
                    RegistroD100 ultimoD100 = blocoD.getRegistroD100().get(blocoD.getRegistroD100().size() - 1);
                    ultimoD100.getRegistroD190().add(processarRegistroD190(elementos));
                    break;
                }
                case REGISTRO_D300: {
                    // D300 lines are collected flat; no register here attaches to them.
                    blocoD.getRegistroD300().add(processarRegistroD300(elementos));
                    break;
                }
                case REGISTRO_D350: {
                    // Each D350 opens a group for D355 records, which in turn collect D390
                    // records.
                    blocoD.getRegistroD350().add(processarRegistroD350(elementos));
                    break;
                }
                case REGISTRO_D355: {
                    // A D355 read before any D350 is reported with this message.
                    if (blocoD.getRegistroD350().isEmpty()) {
                        throw new ZalletoException("Registro D350 não encontrado");
                    }
                    RegistroD350 ultimoD350 = blocoD.getRegistroD350().get(blocoD.getRegistroD350().size() - 1);
                    ultimoD350.getRegistroD355().add(processarRegistroD355(elementos));
                    break;
                }
                case REGISTRO_D390: {
                    // D390 goes under the last D355 of the last D350. The explicit message covers
                    // a D350 that has no D355 yet. With no D350 at all, get(-1) throws, and the
                    // catch reports that exception's message instead.
                    RegistroD350 ultimoD350 = blocoD.getRegistroD350().get(blocoD.getRegistroD350().size() - 1);
                    if (ultimoD350.getRegistroD355().isEmpty()) {
                        throw new ZalletoException("Registro D355 não encontrado");
                    }
                    RegistroD355 ultimoD355 = ultimoD350.getRegistroD355().get(ultimoD350.getRegistroD355().size() - 1);
                    ultimoD355.getRegistroD390().add(processarRegistroD390(elementos));
                    break;
                }
                case REGISTRO_D400: {
                    // Each D400 opens a group for the following D410 lines.
                    blocoD.getRegistroD400().add(processarRegistroD400(elementos));
                    break;
                }
                case REGISTRO_D410: {
                    // A D410 read before any D400 is reported with this message.
                    if (blocoD.getRegistroD400().isEmpty()) {
                        throw new ZalletoException("Registro D400 não encontrado");
                    }
                    RegistroD400 ultimoD400 = blocoD.getRegistroD400().get(blocoD.getRegistroD400().size() - 1);
                    ultimoD400.getRegistroD410().add(processarRegistroD410(elementos));
                    break;
                }
                case REGISTRO_D500: {
                    // Each D500 opens a group for the following D590 lines.
                    blocoD.getRegistroD500().add(processarRegistroD500(elementos));
                    break;
                }
                case REGISTRO_D590: {
                    // A D590 read before any D500 is reported with this message.
                    if (blocoD.getRegistroD500().isEmpty()) {
                        throw new ZalletoException("Registro D500 não encontrado");
                    }
                    RegistroD500 ultimoD500 = blocoD.getRegistroD500().get(blocoD.getRegistroD500().size() - 1);
                    ultimoD500.getRegistroD590().add(processarRegistroD590(elementos));
                    break;
                }
                case REGISTRO_D600: {
                    // Each D600 opens a group for the following D690 lines.
                    blocoD.getRegistroD600().add(processarRegistroD600(elementos));
                    break;
                }
                case REGISTRO_D690: {
                    // A D690 read before any D600 is reported with this message.
                    if (blocoD.getRegistroD600().isEmpty()) {
                        throw new ZalletoException("Registro D600 não encontrado");
                    }
                    RegistroD600 ultimoD600 = blocoD.getRegistroD600().get(blocoD.getRegistroD600().size() - 1);
                    ultimoD600.getRegistroD690().add(processarRegistroD690(elementos));
                    break;
                }
                case REGISTRO_D695: {
                    // Each D695 opens a group for the following D696 lines.
                    blocoD.getRegistroD695().add(processarRegistroD695(elementos));
                    break;
                }
                case REGISTRO_D696: {
                    // A D696 read before any D695 is reported with this message.
                    if (blocoD.getRegistroD695().isEmpty()) {
                        throw new ZalletoException("Registro D695 não encontrado");
                    }
                    RegistroD695 ultimoD695 = blocoD.getRegistroD695().get(blocoD.getRegistroD695().size() - 1);
                    ultimoD695.getRegistroD696().add(processarRegistroD696(elementos));
                    break;
                }
                case REGISTRO_D700: {
                    // Each D700 opens a group for the following D730 lines.
                    blocoD.getRegistroD700().add(processarRegistroD700(elementos));
                    break;
                }
                case REGISTRO_D730: {
                    // A D730 read before any D700 is reported with this message.
                    if (blocoD.getRegistroD700().isEmpty()) {
                        throw new ZalletoException("Registro D700 não encontrado");
                    }
                    RegistroD700 ultimoD700 = blocoD.getRegistroD700().get(blocoD.getRegistroD700().size() - 1);
                    ultimoD700.getRegistroD730().add(processarRegistroD730(elementos));
                    break;
                }
                case REGISTRO_D750: {
                    // Each D750 opens a group for the following D760 lines.
                    blocoD.getRegistroD750().add(processarRegistroD750(elementos));
                    break;
                }
                case REGISTRO_D760: {
                    // A D760 read before any D750 is reported with this message.
                    if (blocoD.getRegistroD750().isEmpty()) {
                        throw new ZalletoException("Registro D750 não encontrado");
                    }
                    RegistroD750 ultimoD750 = blocoD.getRegistroD750().get(blocoD.getRegistroD750().size() - 1);
                    ultimoD750.getRegistroD760().add(processarRegistroD760(elementos));
                    break;
                }
            }
        } catch (Exception e) {
            // Same reporting as in block C: line number, no CNPJ, the exception's localized
            // message and a TRUE flag; the line adds nothing to the tree.
            resultadoList.add(new ResultadoLinhaVO(linha, null, e.getLocalizedMessage(), true));
        }
    }

    /**
     * Maps the D390 analytic record (11 elements). Besides the ICMS values it carries ISSQN base,
     * rate and value at indexes 5 to 7, so the ICMS base and value are at 8 and 9.
     */
    private RegistroD390 processarRegistroD390(String[] elementos) {
        RegistroD390 registroD390 = new RegistroD390();
        registroD390.setCodigoSituacaoTributaria(elementos[1]);
        registroD390.setCfop(elementos[2]);
        registroD390.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroD390.setValorOperacao(toBigDecimal(elementos[4]));
        registroD390.setBaseCalculoIssqn(toBigDecimal(elementos[5]));
        registroD390.setAliquotaIssqn(toBigDecimal(elementos[6]));
        registroD390.setValorIssqn(toBigDecimal(elementos[7]));
        registroD390.setBaseCalculoICMS(toBigDecimal(elementos[8]));
        registroD390.setValorICMS(toBigDecimal(elementos[9]));
        registroD390.setCodigoObservacao(elementos[10]);

        return registroD390;
    }

    /**
     * Maps a D355 line (7 elements). Only the movement date is converted; the counters and both
     * totals are stored as raw text, so a malformed amount is not reported here.
     */
    private RegistroD355 processarRegistroD355(String[] elementos) {
        RegistroD355 registroD355 = new RegistroD355();
        registroD355.setDataMovimento(toLocalDate(elementos[1]));
        registroD355.setPosicaoContadorReinicio(elementos[2]);
        registroD355.setPosicaoContadorReducao(elementos[3]);
        registroD355.setContadorOrdemOperacaoUltimoDoc(elementos[4]);
        registroD355.setValorGrandeTotal(elementos[5]);
        registroD355.setValorVendaBruta(elementos[6]);

        return registroD355;
    }

    /**
     * Maps a D350 line (5 elements), in the same layout as C400.
     */
    private RegistroD350 processarRegistroD350(String[] elementos) {
        RegistroD350 registroD350 = new RegistroD350();
        registroD350.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroD350.setModeloEcf(elementos[2]);
        registroD350.setNumeroSerieEcf(elementos[3]);
        registroD350.setNumeroCaixaEcf(elementos[4]);

        return registroD350;
    }

    /**
     * Maps a D300 line (20 elements). The CST, CFOP and rate appear here directly, since D300 has
     * no analytic child, and the emission date sits at index 9, after the rate.
     */
    private RegistroD300 processarRegistroD300(String[] elementos) {
        RegistroD300 registroD300 = new RegistroD300();
        registroD300.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroD300.setSerieDocFiscal(elementos[2]);
        registroD300.setSubSerieDocFiscal(elementos[3]);
        registroD300.setNumeroDocInicial(elementos[4]);
        registroD300.setNumeroDocFinal(elementos[5]);
        registroD300.setCodigoSituacaoTributaria(elementos[6]);
        registroD300.setCfop(elementos[7]);
        registroD300.setAliquotaICMS(toBigDecimal(elementos[8]));
        registroD300.setDataEmissaoDocFiscal(toLocalDate(elementos[9]));
        registroD300.setValorOperacao(toBigDecimal(elementos[10]));
        registroD300.setTotalDescontos(toBigDecimal(elementos[11]));
        registroD300.setTotalPrestacaoServicos(toBigDecimal(elementos[12]));
        registroD300.setValorSeguro(toBigDecimal(elementos[13]));
        registroD300.setOutrasDespesas(toBigDecimal(elementos[14]));
        registroD300.setBaseCalculoICMS(toBigDecimal(elementos[15]));
        registroD300.setValorICMS(toBigDecimal(elementos[16]));
        registroD300.setValorReducaoBaseCalculo(toBigDecimal(elementos[17]));
        registroD300.setCodigoObservacao(elementos[18]);
        registroD300.setCodigoContaContabil(elementos[19]);

        return registroD300;
    }

    /**
     * Maps a D600 line (18 elements). Unlike C600, the count of consolidated documents is parsed
     * to an Integer, so non-digit text there is reported as an error.
     */
    private RegistroD600 processarRegistroD600(String[] elementos) {
        RegistroD600 registroD600 = new RegistroD600();
        registroD600.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroD600.setCodigoMunicipio(toInteger(elementos[2]));
        registroD600.setSerie(elementos[3]);
        registroD600.setSubSerie(elementos[4]);
        registroD600.setCodigoClasseConsumo(elementos[5]);
        registroD600.setQtdDocsConsolidados(toInteger(elementos[6]));
        registroD600.setDataDocsConsolidados(toLocalDate(elementos[7]));
        registroD600.setTotalAcumulado(toBigDecimal(elementos[8]));
        registroD600.setTotalDescontos(toBigDecimal(elementos[9]));
        registroD600.setTotalPrestacaoTributadoIcms(toBigDecimal(elementos[10]));
        registroD600.setTotalPrestacaoNaoTributadoIcms(toBigDecimal(elementos[11]));
        registroD600.setTotalTerceiros(toBigDecimal(elementos[12]));
        registroD600.setTotalDespesasAcessorias(toBigDecimal(elementos[13]));
        registroD600.setTotalBaseCalculoIcms(toBigDecimal(elementos[14]));
        registroD600.setTotalIcms(toBigDecimal(elementos[15]));
        registroD600.setValorPis(toBigDecimal(elementos[16]));
        registroD600.setValorCofins(toBigDecimal(elementos[17]));

        return registroD600;
    }

    /**
     * Maps a D700 line (31 elements). The operation type, emitter type and destination
     * municipality go through toInteger, and the referenced model through ModeloDocumento.of. The
     * key, purpose, billing type and referenced-document fields are kept as text.
     */
    private RegistroD700 processarRegistroD700(String[] elementos) {
        RegistroD700 registroD700 = new RegistroD700();
        registroD700.setTipoOperacao(TipoOperacao.of(toInteger(elementos[1])));
        registroD700.setTipoEmitente(TipoEmitente.of(toInteger(elementos[2])));
        registroD700.setCodigoParticipante(elementos[3]);
        registroD700.setModeloDocFiscal(ModeloDocumento.of(elementos[4]));
        registroD700.setSituacaoDocumento(SituacaoDocumento.of(elementos[5]));
        registroD700.setSerie(elementos[6]);
        registroD700.setNumeroDocumento(elementos[7]);
        registroD700.setDataEmissaoDocumento(toLocalDate(elementos[8]));
        registroD700.setDataEntradaSaida(toLocalDate(elementos[9]));
        registroD700.setValorDocumento(toBigDecimal(elementos[10]));
        registroD700.setValorDescontos(toBigDecimal(elementos[11]));
        registroD700.setValorServicosPrestados(toBigDecimal(elementos[12]));
        registroD700.setValorServicosPrestadosSemIcms(toBigDecimal(elementos[13]));
        registroD700.setValorTerceiros(toBigDecimal(elementos[14]));
        registroD700.setValorDespesasAcessorias(toBigDecimal(elementos[15]));
        registroD700.setBaseCalculoIcms(toBigDecimal(elementos[16]));
        registroD700.setValorIcms(toBigDecimal(elementos[17]));
        registroD700.setInformacaoComplementar(elementos[18]);
        registroD700.setValorPis(toBigDecimal(elementos[19]));
        registroD700.setValorCofins(toBigDecimal(elementos[20]));
        registroD700.setChaveDoce(elementos[21]);
        registroD700.setFinalidadeDoce(elementos[22]);
        registroD700.setTipoFaturamento(elementos[23]);
        registroD700.setModeloDocumentoReferenciado(ModeloDocumento.of(elementos[24]));
        registroD700.setChaveDoceReferenciado(elementos[25]);
        registroD700.setHashDocReferenciado(elementos[26]);
        registroD700.setSerieDocReferenciado(elementos[27]);
        registroD700.setNumeroDocReferenciado(elementos[28]);
        registroD700.setMesAnoEmissaoDocReferenciado(elementos[29]);
        registroD700.setCodigoMunicipioDestinatario(toInteger(elementos[30]));

        return registroD700;
    }

    /**
     * Maps a D695 line (9 elements). Here the order numbers are parsed as Integers, unlike C700
     * where they stay text, so non-digit order numbers are reported.
     */
    private RegistroD695 processarRegistroD695(String[] elementos) {
        RegistroD695 registroD695 = new RegistroD695();
        registroD695.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroD695.setSerie(elementos[2]);
        registroD695.setNroOrdemInicial(toInteger(elementos[3]));
        registroD695.setNroOrdemFinal(toInteger(elementos[4]));
        registroD695.setDataEmissaoInicial(toLocalDate(elementos[5]));
        registroD695.setDataEmissaoFinal(toLocalDate(elementos[6]));
        registroD695.setNomeArquivoMestre(elementos[7]);
        registroD695.setChaveCodificacaoDigital(elementos[8]);

        return registroD695;
    }

    /**
     * Maps a D750 line (16 elements). The document count and the payment form are parsed as
     * Integers, and the amounts default to zero when empty.
     */
    private RegistroD750 processarRegistroD750(String[] elementos) {
        RegistroD750 registroD750 = new RegistroD750();
        registroD750.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroD750.setSerie(elementos[2]);
        registroD750.setDataEmissao(toLocalDate(elementos[3]));
        registroD750.setQtdDocsConsolidados(toInteger(elementos[4]));
        registroD750.setFormaPagamento(toInteger(elementos[5]));
        registroD750.setValorTotalDocumentos(toBigDecimal(elementos[6]));
        registroD750.setValorServicosTributadosIcms(toBigDecimal(elementos[7]));
        registroD750.setValorPrestadorSemDestaqueIcms(toBigDecimal(elementos[8]));
        registroD750.setValorTerceiros(toBigDecimal(elementos[9]));
        registroD750.setValorDescontos(toBigDecimal(elementos[10]));
        registroD750.setValorDespesasAcessorias(toBigDecimal(elementos[11]));
        registroD750.setBaseCalculoIcms(toBigDecimal(elementos[12]));
        registroD750.setValorIcms(toBigDecimal(elementos[13]));
        registroD750.setValorPis(toBigDecimal(elementos[14]));
        registroD750.setValorCofins(toBigDecimal(elementos[15]));

        return registroD750;
    }

    /**
     * Maps a D500 line (24 elements). Entry and emission dates are parsed, and the subscriber type
     * at index 23 is converted with toInteger before TipoAssinante.of, so an empty field passes
     * null to that lookup.
     */
    private RegistroD500 processarRegistroD500(String[] elementos) {
        RegistroD500 registroD500 = new RegistroD500();
        registroD500.setTipoOperacao(TipoOperacao.of(toInteger(elementos[1])));
        registroD500.setTipoEmitente(TipoEmitente.of(toInteger(elementos[2])));
        registroD500.setCodigoParticipante(elementos[3]);
        registroD500.setModeloDocFiscal(ModeloDocumento.of(elementos[4]));
        registroD500.setSituacaoDocumento(SituacaoDocumento.of(elementos[5]));
        registroD500.setSerie(elementos[6]);
        registroD500.setSubSerie(elementos[7]);
        registroD500.setNumeroDocumento(elementos[8]);
        registroD500.setDataEmissao(toLocalDate(elementos[9]));
        registroD500.setDataEntrada(toLocalDate(elementos[10]));
        registroD500.setValorDocumento(toBigDecimal(elementos[11]));
        registroD500.setValorDesconto(toBigDecimal(elementos[12]));
        registroD500.setValorServicos(toBigDecimal(elementos[13]));
        registroD500.setValorServicosNaoTributadosIcms(toBigDecimal(elementos[14]));
        registroD500.setValorTerceiros(toBigDecimal(elementos[15]));
        registroD500.setValorOutrasDespesas(toBigDecimal(elementos[16]));
        registroD500.setBaseCalculoIcms(toBigDecimal(elementos[17]));
        registroD500.setValorIcms(toBigDecimal(elementos[18]));
        registroD500.setCodigoInformacaoComplementar(elementos[19]);
        registroD500.setValorPis(toBigDecimal(elementos[20]));
        registroD500.setValorCofins(toBigDecimal(elementos[21]));
        registroD500.setContaAnaliticaContabil(elementos[22]);
        registroD500.setTipoAssinante(TipoAssinante.of(toInteger(elementos[23])));

        return registroD500;
    }

    /**
     * Maps a D400 line (16 elements). Its layout starts with the participant code, not an
     * operation type, so the model is at index 2.
     */
    private RegistroD400 processarRegistroD400(String[] elementos) {
        RegistroD400 registroD400 = new RegistroD400();
        registroD400.setCodigoParticipante(elementos[1]);
        registroD400.setModeloDocFiscal(ModeloDocumento.of(elementos[2]));
        registroD400.setSituacaoDocumento(SituacaoDocumento.of(elementos[3]));
        registroD400.setSerie(elementos[4]);
        registroD400.setSubSerie(elementos[5]);
        registroD400.setNumeroDocumento(elementos[6]);
        registroD400.setDataEmissao(toLocalDate(elementos[7]));
        registroD400.setValorDocumento(toBigDecimal(elementos[8]));
        registroD400.setValorDescontos(toBigDecimal(elementos[9]));
        registroD400.setValorServicos(toBigDecimal(elementos[10]));
        registroD400.setBaseCalculoIcms(toBigDecimal(elementos[11]));
        registroD400.setValorIcms(toBigDecimal(elementos[12]));
        registroD400.setValorPis(toBigDecimal(elementos[13]));
        registroD400.setValorCofins(toBigDecimal(elementos[14]));
        registroD400.setContaAnaliticaContabil(elementos[15]);

        return registroD400;
    }

    /**
     * Maps a D410 line (15 elements). The emission date at index 6 is stored as raw text without
     * parsing.
     */
    private RegistroD410 processarRegistroD410(String[] elementos) {
        RegistroD410 registroD410 = new RegistroD410();
        registroD410.setModeloDocFiscal(ModeloDocumento.of(elementos[1]));
        registroD410.setSerieDocFiscal(elementos[2]);
        registroD410.setSubSerieDocFiscal(elementos[3]);
        registroD410.setNumeroDocInicial(elementos[4]);
        registroD410.setNumeroDocFinal(elementos[5]);
        registroD410.setDataEmissaoDocFiscal(elementos[6]);
        registroD410.setCodigoSituacaoTributaria(elementos[7]);
        registroD410.setCfop(elementos[8]);
        registroD410.setAliquotaICMS(toBigDecimal(elementos[9]));
        registroD410.setValorOperacao(toBigDecimal(elementos[10]));
        registroD410.setValorDescontos(toBigDecimal(elementos[11]));
        registroD410.setValorPrestacaoServicos(toBigDecimal(elementos[12]));
        registroD410.setBaseCalculoICMS(toBigDecimal(elementos[13]));
        registroD410.setValorICMS(toBigDecimal(elementos[14]));

        return registroD410;
    }

    /**
     * Maps the D590 analytic record (11 elements), which includes ICMS base and value for other
     * states at indexes 7 and 8, before the reduction value.
     */
    private RegistroD590 processarRegistroD590(String[] elementos) {
        RegistroD590 registroD590 = new RegistroD590();
        registroD590.setCodigoSituacaoTributaria(elementos[1]);
        registroD590.setCfop(elementos[2]);
        registroD590.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroD590.setValorOperacao(toBigDecimal(elementos[4]));
        registroD590.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroD590.setValorICMS(toBigDecimal(elementos[6]));
        registroD590.setBaseCalculoIcmsOutrasUF(toBigDecimal(elementos[7]));
        registroD590.setValorIcmsOutrasUF(toBigDecimal(elementos[8]));
        registroD590.setValorReducaoBaseCalculo(toBigDecimal(elementos[9]));
        registroD590.setCodigoObservacao(elementos[10]);

        return registroD590;
    }

    /**
     * Maps the D690 analytic record, using the same 11-element layout as D590.
     */
    private RegistroD690 processarRegistroD690(String[] elementos) {
        RegistroD690 registroD690 = new RegistroD690();
        registroD690.setCodigoSituacaoTributaria(elementos[1]);
        registroD690.setCfop(elementos[2]);
        registroD690.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroD690.setValorOperacao(toBigDecimal(elementos[4]));
        registroD690.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroD690.setValorICMS(toBigDecimal(elementos[6]));
        registroD690.setBaseCalculoIcmsOutrasUF(toBigDecimal(elementos[7]));
        registroD690.setValorIcmsOutrasUF(toBigDecimal(elementos[8]));
        registroD690.setValorReducaoBaseCalculo(toBigDecimal(elementos[9]));
        registroD690.setCodigoObservacao(elementos[10]);

        return registroD690;
    }

    /**
     * Maps the D696 analytic record, using the same 11-element layout as D590.
     */
    private RegistroD696 processarRegistroD696(String[] elementos) {
        RegistroD696 registroD696 = new RegistroD696();
        registroD696.setCodigoSituacaoTributaria(elementos[1]);
        registroD696.setCfop(elementos[2]);
        registroD696.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroD696.setValorOperacao(toBigDecimal(elementos[4]));
        registroD696.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroD696.setValorICMS(toBigDecimal(elementos[6]));
        registroD696.setBaseCalculoIcmsOutrasUF(toBigDecimal(elementos[7]));
        registroD696.setValorIcmsOutrasUF(toBigDecimal(elementos[8]));
        registroD696.setValorReducaoBaseCalculo(toBigDecimal(elementos[9]));
        registroD696.setCodigoObservacao(elementos[10]);

        return registroD696;
    }

    /**
     * Maps the D730 analytic record (9 elements), with the reduction value at index 7 and the
     * observation code at index 8.
     */
    private RegistroD730 processarRegistroD730(String[] elementos) {
        RegistroD730 registroD730 = new RegistroD730();
        registroD730.setCodigoSituacaoTributaria(elementos[1]);
        registroD730.setCfop(elementos[2]);
        registroD730.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroD730.setValorOperacao(toBigDecimal(elementos[4]));
        registroD730.setBaseCalculoIcms(toBigDecimal(elementos[5]));
        registroD730.setValorIcms(toBigDecimal(elementos[6]));
        registroD730.setValorReducaoBaseCalculo(toBigDecimal(elementos[7]));
        registroD730.setCodigoObservacao(elementos[8]);

        return registroD730;
    }

    /**
     * Maps the D760 analytic record, using the same 9-element layout as D730.
     */
    private RegistroD760 processarRegistroD760(String[] elementos) {
        RegistroD760 registroD760 = new RegistroD760();
        registroD760.setCodigoSituacaoTributaria(elementos[1]);
        registroD760.setCfop(elementos[2]);
        registroD760.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroD760.setValorOperacao(toBigDecimal(elementos[4]));
        registroD760.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroD760.setValorICMS(toBigDecimal(elementos[6]));
        registroD760.setValorReducaoBaseCalculo(toBigDecimal(elementos[7]));
        registroD760.setCodigoObservacao(elementos[8]);

        return registroD760;
    }

    /**
     * Maps the D190 analytic record, using the same 9-element layout as D730.
     */
    private RegistroD190 processarRegistroD190(String[] elementos) {
        RegistroD190 registroD190 = new RegistroD190();
        registroD190.setCodigoSituacaoTributaria(elementos[1]);
        registroD190.setCfop(elementos[2]);
        registroD190.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroD190.setValorOperacao(toBigDecimal(elementos[4]));
        registroD190.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroD190.setValorICMS(toBigDecimal(elementos[6]));
        registroD190.setValorReducaoBaseCalculo(toBigDecimal(elementos[7]));
        registroD190.setCodigoObservacao(elementos[8]);

        return registroD190;
    }

    /**
     * Maps a D100 line (25 elements). The operation type, emitter type, freight type and both
     * municipality codes go through toInteger. Both dates are parsed, while the CT-e key, CT-e
     * type and referenced key stay text.
     */
    private RegistroD100 processarRegistroD100(String[] elementos) {
        RegistroD100 registroD100 = new RegistroD100();
        registroD100.setTipoOperacao(TipoOperacao.of(toInteger(elementos[1])));
        registroD100.setTipoEmitente(TipoEmitente.of(toInteger(elementos[2])));
        registroD100.setCodigoParticipante(elementos[3]);
        registroD100.setModeloDocumento(ModeloDocumento.of(elementos[4]));
        registroD100.setSituacaoDocumento(SituacaoDocumento.of(elementos[5]));
        registroD100.setSerie(elementos[6]);
        registroD100.setSubSerie(elementos[7]);
        registroD100.setNumeroDocumento(elementos[8]);
        registroD100.setChaveCte(elementos[9]);
        registroD100.setDataEmissao(toLocalDate(elementos[10]));
        registroD100.setDataAquisicaoPrestacao(toLocalDate(elementos[11]));
        registroD100.setTipoCte(elementos[12]);
        registroD100.setChaveCteReferenciado(elementos[13]);
        registroD100.setValorDocumento(toBigDecimal(elementos[14]));
        registroD100.setValorDesconto(toBigDecimal(elementos[15]));
        registroD100.setTipoFrete(TipoFrete.of(toInteger(elementos[16])));
        registroD100.setValorPrestacaoServicos(toBigDecimal(elementos[17]));
        registroD100.setBaseCalculoIcms(toBigDecimal(elementos[18]));
        registroD100.setValorIcms(toBigDecimal(elementos[19]));
        registroD100.setValorNaoTributado(toBigDecimal(elementos[20]));
        registroD100.setCodigoInformacaoComplementar(elementos[21]);
        registroD100.setContaAnaliticaContabil(elementos[22]);
        registroD100.setCodigoMunicipioOrigem(toInteger(elementos[23]));
        registroD100.setCodigoMunicipioDestino(toInteger(elementos[24]));

        return registroD100;
    }

    /**
     * Handles block E lines. E001 and E100 are stored on the block, and E110 is attached to the
     * most recent E100. Any exception becomes an error entry for this line.
     */
    private void processarBlocoE(String[] elementos, int linha, List<ResultadoLinhaVO> resultadoList, BlocoE blocoE) {

        try {
            switch (BlocoEEnum.get(elementos[0])) {
                case REGISTRO_E001:
                    // Keeps the numeric field of E001; an empty value gives null.
                    blocoE.setRegistroE001(new RegistroE001(toInteger(elementos[1])));
                    break;
                case REGISTRO_E100:
                    // E100 holds just the two period dates, each parsed as ddMMyyyy; an empty date
                    // gives null.
                    blocoE.getRegistroE100().add(new RegistroE100(toLocalDate(elementos[1]), toLocalDate(elementos[2])));
                    break;
                case REGISTRO_E110: {
                    // An E110 read before any E100 is reported with this message.
                    if (blocoE.getRegistroE100().isEmpty()) {
                        throw new ZalletoException("Registro E100 não encontrado");
                    }
                    RegistroE100 ultimo = blocoE.getRegistroE100().get(blocoE.getRegistroE100().size() - 1);
                    // E110 is a single value, not a list. A second E110 under the same E100
                    // replaces the first without any error.
                    ultimo.setRegistroE110(processarRegistroE110(elementos));
                    break;
                }
            }
        } catch (Exception e) {
            // Same reporting as the other blocks: line number, no CNPJ, localized message and a
            // TRUE flag.
            resultadoList.add(new ResultadoLinhaVO(linha, null, e.getLocalizedMessage(), true));
        }
    }

    /**
     * Maps an E110 line into the fourteen tax-assessment amounts at indexes 1 to 14, so the line
     * needs 15 elements. Each amount defaults to zero when empty.
     */
    private RegistroE110 processarRegistroE110(String[] elementos) {
        RegistroE110 registroE110 = new RegistroE110();
        registroE110.setValorTotalDebitos(toBigDecimal(elementos[1]));
        registroE110.setTotalAjustesDebitos(toBigDecimal(elementos[2]));
        registroE110.setTotalAjustesADebito(toBigDecimal(elementos[3]));
        registroE110.setTotalAjustesEstornoCreditos(toBigDecimal(elementos[4]));
        registroE110.setValorTotalCreditos(toBigDecimal(elementos[5]));
        registroE110.setTotalAjustesCreditoDocFiscal(toBigDecimal(elementos[6]));
        registroE110.setTotalAjustesACredito(toBigDecimal(elementos[7]));
        registroE110.setTotalAjustesEstornoDebitos(toBigDecimal(elementos[8]));
        registroE110.setSaldoCredorPeriodoAnterior(toBigDecimal(elementos[9]));
        registroE110.setSaldoDevedorApurado(toBigDecimal(elementos[10]));
        registroE110.setValorTotalDeducoes(toBigDecimal(elementos[11]));
        registroE110.setIcmsRecolher(toBigDecimal(elementos[12]));
        registroE110.setSaldoCredorTransportar(toBigDecimal(elementos[13]));
        registroE110.setValoresRecolhidos(toBigDecimal(elementos[14]));
        return registroE110;
    }

    /**
     * Handles block 9 lines. The 9999 register stored here is what the read loop in
     * processarArquivo compares with its line counter, so once the declared count is reached, any
     * later lines are not read.
     */
    private void processarBloco9(String[] elementos, int linha, List<ResultadoLinhaVO> resultadoList, Bloco9 bloco9) {

        try {
            switch (Bloco9Enum.get(elementos[0])) {
                case REGISTRO_9001:
                    // Keeps the numeric field of 9001; an empty value gives null.
                    bloco9.setRegistro9001(new Registro9001(toInteger(elementos[1])));
                    break;
                case REGISTRO_9900:
                    // Each 9900 line adds one pair: a register code kept as text and its count as
                    // an Integer. Duplicate codes are kept as separate entries.
                    bloco9.getRegistro9900().add(new Registro9900(elementos[1], toInteger(elementos[2])));
                    break;
                case REGISTRO_9990:
                    // Stores the block 9 line count from 9990.
                    bloco9.setRegistro9990(new Registro9990(toInteger(elementos[1])));
                    break;
                case REGISTRO_9999:
                    bloco9.setRegistro9999(new Registro9999(toInteger(elementos[1])));
                    break;
            }
        } catch (Exception e) {
            resultadoList.add(new ResultadoLinhaVO(linha, null, e.getLocalizedMessage(), true));
        }
    }

    /**
     * Handles block 0 lines. Only register 0000 is stored on the block; 0001, 0002 and 0005 are
     * converted but the results are not kept, so their only effect is an error entry when a field
     * fails to convert.
     */
    private void processarBloco0(String[] elementos, int linha, List<ResultadoLinhaVO> resultadoList, Bloco0 bloco0) {
        try {
            switch (Bloco0Enum.get(elementos[0])) {
                case REGISTRO_0000:
                    if (linha != 1) {
                        resultadoList.add(new ResultadoLinhaVO(linha, null, "A primeira linha do arquivo deve ser o Registro 0000.", Boolean.TRUE));
                        return;
                    }

                    // A ZalletoException from register 0000 is reported by its resource bundle
                    // key. Other exceptions, such as a malformed date, reach the outer catch and
                    // are reported by their message instead.
                    try {
                        bloco0.setRegistro0000(processarRegistro0000(elementos));
                    } catch (ZalletoException ex) {
                        resultadoList.add(new ResultadoLinhaVO(linha, null, ex.getResource_bundle_key(), Boolean.TRUE));
                    }

                    break;

                case REGISTRO_0001:
                    // An empty field yields null and a non-numeric one throws; only the throw has
                    // a visible effect, through the catch below.
                    processarRegistro0001(elementos);
                    break;
                case REGISTRO_0002:
                    processarRegistro0002(elementos);
                    break;
                case REGISTRO_0005:
                    // All nine 0005 fields are kept as text with no conversion, so a line with at
                    // least 10 elements never produces an error here.
                    processarRegistro0005(elementos);
                    break;
            }
        } catch (Exception e) {
            // Error entry for any other exception in block 0, such as an index error on a short
            // 0000 line or a date that does not match ddMMyyyy.
            resultadoList.add(new ResultadoLinhaVO(linha, null, e.getLocalizedMessage(), true));
        }
    }

    /**
     * Maps the C190 analytic record (12 elements). It is the only analytic record here with an IPI
     * value (index 10), so the observation code is at index 11.
     */
    private RegistroC190 processarRegistroC190(String[] elementos) {
        RegistroC190 registroC190 = new RegistroC190();
        registroC190.setCodigoSituacaoTributaria(elementos[1]);
        registroC190.setCfop(elementos[2]);
        registroC190.setAliquotaICMS(toBigDecimal(elementos[3]));
        registroC190.setValorOperacao(toBigDecimal(elementos[4]));
        registroC190.setBaseCalculoICMS(toBigDecimal(elementos[5]));
        registroC190.setValorICMS(toBigDecimal(elementos[6]));
        registroC190.setBaseCalculoIcmsSubstituicaoTributaria(toBigDecimal(elementos[7]));
        registroC190.setValorIcmsSubstituicaoTributaria(toBigDecimal(elementos[8]));
        registroC190.setValorReducaoBaseCalculo(toBigDecimal(elementos[9]));
        registroC190.setValorIPI(toBigDecimal(elementos[10]));
        registroC190.setCodigoObservacao(elementos[11]);
        return registroC190;
    }

    /**
     * Maps register 0000 (15 elements). Only the two period dates are converted; CNPJ, CPF, state,
     * registrations and profile stay text. The CNPJ set here is the one validarAcesso checks and
     * the one returned in the success entry.
     */
    private Registro0000 processarRegistro0000(String[] elementos) throws ZalletoException {
        Registro0000 registro0000 = new Registro0000();
        registro0000.setCodVer(elementos[1]);
        registro0000.setCodFin(elementos[2]);
        registro0000.setDataInicial(toLocalDate(elementos[3]));
        registro0000.setDataFinal(toLocalDate(elementos[4]));
        registro0000.setNome(elementos[5]);
        registro0000.setCnpj(elementos[6]);
        registro0000.setCpf(elementos[7]);
        registro0000.setUf(elementos[8]);
        registro0000.setInscricaoEstadual(elementos[9]);
        registro0000.setCodMun(elementos[10]);
        registro0000.setInscricaoMunicipal(elementos[11]);
        registro0000.setSuframa(elementos[12]);
        registro0000.setIndPerfil(elementos[13]);
        registro0000.setIndAtiv(elementos[14]);

        return registro0000;
    }

    /**
     * Builds a 0001 from its single numeric field; the caller does not keep the result.
     */
    private Registro0001 processarRegistro0001(String[] elementos) {
        return new Registro0001(toInteger(elementos[1]));
    }

    /**
     * Builds a 0002 from its single numeric field; the caller does not keep the result.
     */
    private Registro0002 processarRegistro0002(String[] elementos) {
        return new Registro0002(toInteger(elementos[1]));
    }

    /**
     * Copies the nine 0005 fields as text in file order, indexes 1 to 9.
     */
    private Registro0005 processarRegistro0005(String[] elementos) {
        Registro0005 registro0005 = new Registro0005();
        registro0005.setFantasia(elementos[1]);
        registro0005.setCep(elementos[2]);
        registro0005.setEnd(elementos[3]);
        registro0005.setNum(elementos[4]);
        registro0005.setCompl(elementos[5]);
        registro0005.setBairro(elementos[6]);
        registro0005.setFone(elementos[7]);
        registro0005.setFax(elementos[8]);
        registro0005.setEmail(elementos[9]);
        return registro0005;
    }

    /**
     * Maps a C100 line (30 elements). The operation, emitter, payment and freight codes go through
     * toInteger before their enum lookups. The emission and entry/exit dates are stored as raw
     * text without parsing, so malformed dates there are not reported. The state code is taken
     * from index 29.
     */
    private RegistroC100 processarRegistroC100(String[] elementos) {
        RegistroC100 registroC100 = new RegistroC100();
        registroC100.setTipoOperacao(TipoOperacao.of(toInteger(elementos[1])));
        registroC100.setTipoEmitente(TipoEmitente.of(toInteger(elementos[2])));
        registroC100.setCodigoParticipante(elementos[3]);
        registroC100.setModeloDocFiscal(ModeloDocumento.of(elementos[4]));
        registroC100.setSituacaoDocFiscal(SituacaoDocumento.of(elementos[5]));
        registroC100.setSerieDocFiscal(elementos[6]);
        registroC100.setNumeroDocFiscal(elementos[7]);
        registroC100.setChaveNfe(elementos[8]);
        registroC100.setDataEmissaoDocFiscal(elementos[9]);
        registroC100.setDataEntradaSaida(elementos[10]);
        registroC100.setValorTotalDocFiscal(toBigDecimal(elementos[11]));
        registroC100.setTipoPagamento(TipoPagamento.of(toInteger(elementos[12])));
        registroC100.setValorDesconto(toBigDecimal(elementos[13]));
        registroC100.setValorAbatimentoNaoTributado(toBigDecimal(elementos[14]));
        registroC100.setValorMercadoriaServicos(toBigDecimal(elementos[15]));
        registroC100.setTipoFrete(TipoFrete.of(toInteger(elementos[16])));
        registroC100.setValorFrete(toBigDecimal(elementos[17]));
        registroC100.setValorSeguro(toBigDecimal(elementos[18]));
        registroC100.setValorOutrasDespesas(toBigDecimal(elementos[19]));
        registroC100.setBaseCalculoIcms(toBigDecimal(elementos[20]));
        registroC100.setValorIcms(toBigDecimal(elementos[21]));
        registroC100.setBaseCalculoIcmsSubsTributaria(toBigDecimal(elementos[22]));
        registroC100.setValorIcmsRetidoSubsTributaria(toBigDecimal(elementos[23]));
        registroC100.setValorIpi(toBigDecimal(elementos[24]));
        registroC100.setValorPis(toBigDecimal(elementos[25]));
        registroC100.setValorCofins(toBigDecimal(elementos[26]));
        registroC100.setValorPisSubsTributaria(toBigDecimal(elementos[27]));
        registroC100.setValorCofinsSubsTributaria(toBigDecimal(elementos[28]));
        registroC100.setUf(elementos[29]);
        return registroC100;
    }

    /**
     * Parses dates written as eight digits: two for the day, two for the month and four for the
     * year. Null or empty gives null, and any other text throws IllegalArgumentException, which
     * the calling block method reports for the line. The formatter is rebuilt on each call.
     */
    private LocalDate toLocalDate(String valor) {
        if (valor != null && !valor.isEmpty()) {
            return LocalDate.parse(valor, DateTimeFormat.forPattern("ddMMyyyy"));
        }
        return null;
    }

    /**
     * Null or empty gives null rather than zero. Leading zeros are accepted ("0012" becomes 12),
     * while signs aside, any non-digit text or a value beyond the int range throws
     * NumberFormatException.
     */
    private Integer toInteger(String valor) {
        if (valor != null && !valor.isEmpty()) {
            return Integer.parseInt(valor);
        }
        return null;
    }

    /**
     * The decimal comma is swapped for a dot, and the text is parsed as a double before becoming a
     * BigDecimal through Double.toString. So "1234,56" gives 1234.56, "100,00" gives 100.0 with
     * one decimal place, and "1.234,56" turns into "1.234.56" and throws NumberFormatException.
     * Null or empty gives ZERO, not null.
     */
    private BigDecimal toBigDecimal(String valor) {
        if (valor != null && !valor.isEmpty()) {
            return BigDecimal.valueOf(Double.parseDouble(valor.replace(",", ".")));
        }
        return BigDecimal.ZERO;
    }

    /**
     * Returns null when access is allowed, otherwise a single error entry with line -1 and the
     * CNPJ. The contributor is looked up within the user's company code.
     */
    private ResultadoLinhaVO validarAcesso(String cnpj, LiUsuarioPK liUsuarioPK) {

        int codigoVaCont = 0;

        // The lookup result 0 is treated as "not registered" by the check that follows.
        codigoVaCont = dipamDAO.recuperarCodigoVaContribuintesPorCnpj(liUsuarioPK.getCodEmpUsr(), cnpj);

        if (codigoVaCont == 0) {
            return new ResultadoLinhaVO(-1, cnpj, "O cnpj não existe no cadastro de contribuintes do valor adicionado.", Boolean.TRUE);
        }

        // The link check runs only when the user code is non-null and non-zero. With a null or
        // zero user code, a registered CNPJ is enough to pass.
        if (!Utils.isNullOrZero(liUsuarioPK.getCodUsr()) && !dipamDAO.verificarUsuarioVinculadoContribuinte(liUsuarioPK, codigoVaCont)) {
            return new ResultadoLinhaVO(-1, cnpj, "O usuário logado não tem permissão para importar a GIA para este cnpj.", Boolean.TRUE);
        }

        return null;
    }
}
