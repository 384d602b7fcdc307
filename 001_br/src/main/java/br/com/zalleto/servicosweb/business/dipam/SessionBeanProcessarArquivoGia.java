/*
 * Parses an uploaded fixed-width GIA text file, validates each record and saves the accepted data.
 * processarArquivo reads the bytes line by line and picks a parser from the first two characters
 * of each line. It builds one tree: a master record, then document headers, each holding its
 * payment, CFOP and DIPAM-B records, with interstate records under the last CFOP. Each header is
 * checked against the DAO for contributor access and for the Normal/Substitutiva rule. The same
 * list collects one result per accepted header or failed line. When at least one header is
 * accepted, the raw file is stored through gravarArquivoProcessado and the tree is passed with the
 * new file code to the GIA bean.
 */
package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanMunicipioLocal;
import br.com.zalleto.servicosweb.dao.dipam.DipamDAO;
import br.com.zalleto.servicosweb.enums.dipam.RegimeTributario;
import br.com.zalleto.servicosweb.enums.dipam.TipoGia;
import br.com.zalleto.servicosweb.enums.dipam.TipoPagamento;
import br.com.zalleto.servicosweb.enums.geral.UF;
import br.com.zalleto.servicosweb.persistence.dipam.VaArqprocessados;
import br.com.zalleto.servicosweb.persistence.dipam.VaArqprocessadosPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.vo.dipam.CabecalhoDocFiscalVO;
import br.com.zalleto.servicosweb.vo.dipam.DetalheCfopVO;
import br.com.zalleto.servicosweb.vo.dipam.DetalhePagamentoVO;
import br.com.zalleto.servicosweb.vo.dipam.DetalhesInterestaduaisVO;
import br.com.zalleto.servicosweb.vo.dipam.DipambVO;
import br.com.zalleto.servicosweb.vo.dipam.RegistroMestreVO;
import br.com.zalleto.servicosweb.vo.dipam.ResultadoLinhaVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.UnicodeReader;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

/**
 * The class-level NOT_SUPPORTED means recuperarVaArqprocessadosPorId runs with no container
 * transaction. processarArquivo overrides this with REQUIRED, so the file insert and the later
 * save calls it makes run in a transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanProcessarArquivoGia implements SessionBeanProcessarArquivoGiaLocal {

    /**
     * Used for the contributor lookup, the user-to-contributor link check, the existing-GIA check,
     * key generation and the insert of the processed-file row.
     */
    @Inject
    DipamDAO dipamDAO;
    /**
     * Receives the finished record tree and the new file code once the raw file has been stored.
     */
    @EJB
    SessionBeanGiaLocal ejbDipam;
    /**
     * Used only by processarDipamB, to confirm that a municipality code exists.
     */
    @EJB
    SessionBeanMunicipioLocal ejbMunicipio;

    /**
     * Returns one ResultadoLinhaVO per accepted header or rejected line, holding the line number,
     * an identifying value such as the CNPJ, a message and an error flag. Errors in the master
     * record end processing at once. Errors in other records are recorded and the loop carries on.
     * An IOException from reading discards the collected results and is raised as ZalletoException
     * "arquivoInvalido".
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public List<ResultadoLinhaVO> processarArquivo(LiUsuarioPK liUsuarioPK, byte[] arquivo, String loginUsuario, String nomeArquivo) throws ZalletoException {
        String conteudoLinha;
        // Counts every physical line, blank ones included, so reported line numbers match the file
        // as the user sees it.
        int linha = 0;
        BufferedReader reader = null;
        RegistroMestreVO registroMestreVO = null;
        // Gates records 07, 10, 14 and 30. It is true only while the most recent 05 line was
        // parsed and passed both DAO checks.
        boolean cabecalhoAceito = false;
        List<ResultadoLinhaVO> resultadoList = new ArrayList();

        try {
            reader = new BufferedReader(new UnicodeReader(new ByteArrayInputStream(arquivo), "UTF-8"));
            while ((conteudoLinha = reader.readLine()) != null) {
                linha++;

                // Blank lines are skipped but still counted by linha.
                if (!Utils.isNullOrEmpty(conteudoLinha)) {
                    // A line that passes the emptiness check but has fewer than two characters
                    // makes substring throw StringIndexOutOfBoundsException, which none of the
                    // catch blocks below handle.
                    switch (conteudoLinha.substring(0, 2)) {
                        case ("01"):
                            if (linha != 1) {
                                resultadoList.add(new ResultadoLinhaVO(linha, null, "A primeira linha do arquivo deve ser o CR=01 – Registro Mestre : Armazena informações sobre o conteúdo do arquivo. Somente poderá haver um Registro Mestre para cada arquivo Pré-formatado-NG.", TRUE));
                                return resultadoList;
                            }

                            try {
                                // Any validation error in the master record also returns
                                // immediately, with only this one error entry and nothing
                                // persisted.
                                registroMestreVO = processarRegistroMestre(conteudoLinha);
                            } catch (ZalletoException ex) {
                                resultadoList.add(new ResultadoLinhaVO(linha, null, ex.getResource_bundle_key(), TRUE));
                                return resultadoList;
                            }
                            break;
                        case ("05"):
                            CabecalhoDocFiscalVO cabecalhoDocFiscalVO = null;
                            // Reset before parsing, so detail records that follow a header failing
                            // to parse are dropped as well.
                            cabecalhoAceito = false;
                            try {
                                cabecalhoDocFiscalVO = processarCabecalhoDocFiscal(conteudoLinha);
                                ResultadoLinhaVO resultadoLinhaVO = validarAcesso(cabecalhoDocFiscalVO, liUsuarioPK);
                                if (resultadoLinhaVO == null) {
                                    if (!TipoGia.COLIGIDA.equals(cabecalhoDocFiscalVO.getTipoGia())) {
                                        resultadoLinhaVO = validarGIANormal(liUsuarioPK.getCodEmpUsr(), cabecalhoDocFiscalVO);
                                        if (resultadoLinhaVO == null) {
                                            // A header joins the list only after it passes the
                                            // access check and the Normal/Substitutiva check.
                                            // Records 07, 10 and 30 are attached to whichever
                                            // header is last in this list, while the most recent
                                            // header read is the accepted one.
                                            if (registroMestreVO == null) {
                                                // Thrown inside the try so the catch below reports
                                                // it on this header's line, with the CNPJ, and the
                                                // loop continues. A file without a valid line-1
                                                // master therefore reports every otherwise
                                                // acceptable header this way.
                                                throw new ZalletoException("A primeira linha do arquivo deve ser o CR=01 – Registro Mestre : Armazena informações sobre o conteúdo do arquivo. Somente poderá haver um Registro Mestre para cada arquivo Pré-formatado-NG.");
                                            }
                                            if (registroMestreVO.getCabecalhoDocFiscalVOList() == null) {
                                                registroMestreVO.setCabecalhoDocFiscalVOList(new ArrayList());
                                            }
                                            registroMestreVO.getCabecalhoDocFiscalVOList().add(cabecalhoDocFiscalVO);
                                            cabecalhoAceito = true;
                                            // A success entry has a null message and a FALSE error
                                            // flag. The CNPJ identifies the header.
                                            ResultadoLinhaVO rlVO = new ResultadoLinhaVO(linha, cabecalhoDocFiscalVO.getCnpj(), null, FALSE);
                                            // The month is left-padded to two digits and followed
                                            // by the year, giving MM/AAAA; month 3 becomes "03".
                                            rlVO.setReferencia(Formatacao.lpad(cabecalhoDocFiscalVO.getReferencia().toString(), "0", 2).concat("/").concat(cabecalhoDocFiscalVO.getExercicio().toString()));
                                            resultadoList.add(rlVO);
                                        } else {
                                            // The DAO checks build their results with line -1,
                                            // which is replaced here by the real line number.
                                            resultadoLinhaVO.setLinha(linha);
                                            resultadoList.add(resultadoLinhaVO);
                                        }
                                    }
                                } else {
                                    resultadoLinhaVO.setLinha(linha);
                                    resultadoList.add(resultadoLinhaVO);
                                }
                            } catch (ZalletoException ex) {
                                // cabecalhoDocFiscalVO is assigned only after the parser returns.
                                // Parse errors therefore report a null CNPJ, while the
                                // missing-master error above reports the header's CNPJ.
                                resultadoList.add(new ResultadoLinhaVO(linha, (cabecalhoDocFiscalVO != null ? cabecalhoDocFiscalVO.getCnpj() : null), ex.getResource_bundle_key(), TRUE));
                            }
                            break;
                        case ("07"):
                            DetalhePagamentoVO detalhePagamentoVO = null;
                            try {
                                detalhePagamentoVO = processarPagamentos(conteudoLinha);
                                // A detail record that comes before any header has been accepted,
                                // or that follows a rejected header, is parsed and then dropped,
                                // with no entry added to the results.
                                if (cabecalhoAceito && registroMestreVO != null && registroMestreVO.getCabecalhoDocFiscalVOList() != null) {
                                    // When cabecalhoAceito is true, a header has just been added,
                                    // so the list holds at least one element and size() - 1 is a
                                    // valid index.
                                    if (registroMestreVO.getCabecalhoDocFiscalVOList().get(registroMestreVO.getCabecalhoDocFiscalVOList().size() - 1).getDetalhePagamentoVOList() == null) {
                                        registroMestreVO.getCabecalhoDocFiscalVOList().get(registroMestreVO.getCabecalhoDocFiscalVOList().size() - 1).setDetalhePagamentoVOList(new ArrayList());
                                    }

                                    registroMestreVO.getCabecalhoDocFiscalVOList().get(registroMestreVO.getCabecalhoDocFiscalVOList().size() - 1).getDetalhePagamentoVOList().add(detalhePagamentoVO);
                                }
                            } catch (ZalletoException ex) {
                                resultadoList.add(new ResultadoLinhaVO(linha, (detalhePagamentoVO != null && (detalhePagamentoVO.getTipo() != null) ? detalhePagamentoVO.getTipo().getDescricao() : null), ex.getResource_bundle_key(), TRUE));
                            }
                            break;
                        case ("10"):
                            DetalheCfopVO detalheCfopVO = null;
                            try {
                                detalheCfopVO = processarCfop(conteudoLinha);
                                // The list of CFOP records is created on first use under the last
                                // accepted header, in the same way as the payment records.
                                if (cabecalhoAceito && registroMestreVO != null && registroMestreVO.getCabecalhoDocFiscalVOList() != null) {
                                    if (registroMestreVO.getCabecalhoDocFiscalVOList().get(registroMestreVO.getCabecalhoDocFiscalVOList().size() - 1).getDetalheCfopVOList() == null) {
                                        registroMestreVO.getCabecalhoDocFiscalVOList().get(registroMestreVO.getCabecalhoDocFiscalVOList().size() - 1).setDetalheCfopVOList(new ArrayList());
                                    }

                                    registroMestreVO.getCabecalhoDocFiscalVOList().get(registroMestreVO.getCabecalhoDocFiscalVOList().size() - 1).getDetalheCfopVOList().add(detalheCfopVO);
                                }
                            } catch (ZalletoException ex) {
                                resultadoList.add(new ResultadoLinhaVO(linha, (detalheCfopVO != null && (detalheCfopVO.getBaseCalculo() != null) ? detalheCfopVO.getBaseCalculo().toString() : null), ex.getResource_bundle_key(), TRUE));
                            }
                            break;
                        case ("14"):
                            DetalhesInterestaduaisVO detalhesInterestaduaisVO = null;
                            try {
                                detalhesInterestaduaisVO = processarDetalhesInterestaduais(conteudoLinha);
                                // An interstate record attaches to the last CFOP of the current
                                // header. It is dropped silently when that header has no CFOP yet.
                                // The CFOP list is created only when an element is added to it, so
                                // cfops is never empty here.
                                if (cabecalhoAceito && registroMestreVO != null && registroMestreVO.getCabecalhoDocFiscalVOList() != null
                                        && registroMestreVO.getCabecalhoDocFiscalVOList().get(registroMestreVO.getCabecalhoDocFiscalVOList().size() - 1).getDetalheCfopVOList() != null) {

                                    List<DetalheCfopVO> cfops = registroMestreVO.getCabecalhoDocFiscalVOList().get(registroMestreVO.getCabecalhoDocFiscalVOList().size() - 1).getDetalheCfopVOList();
                                    if (cfops.get(cfops.size() - 1).getDetalhesInterestaduaisVOList() == null) {
                                        cfops.get(cfops.size() - 1).setDetalhesInterestaduaisVOList(new ArrayList<>());
                                    }
                                    cfops.get(cfops.size() - 1).getDetalhesInterestaduaisVOList().add(detalhesInterestaduaisVO);
                                }
                            } catch (ZalletoException ex) {
                                resultadoList.add(new ResultadoLinhaVO(linha, (detalhesInterestaduaisVO != null && (detalhesInterestaduaisVO.getBaseCalculo1() != null) ? detalhesInterestaduaisVO.getBaseCalculo1().toString() : null), ex.getResource_bundle_key(), TRUE));
                            }
                            break;
                        case ("30"):
                            DipambVO dipambVO = null;
                            try {
                                // processarDipamB queries the municipality bean for each record,
                                // so a DIPAM-B line can fail on a code that is well formed but not
                                // registered.
                                dipambVO = processarDipamB(conteudoLinha);
                                if (cabecalhoAceito && registroMestreVO != null && registroMestreVO.getCabecalhoDocFiscalVOList() != null) {
                                    if (registroMestreVO.getCabecalhoDocFiscalVOList().get(registroMestreVO.getCabecalhoDocFiscalVOList().size() - 1).getDipambVOList() == null) {
                                        registroMestreVO.getCabecalhoDocFiscalVOList().get(registroMestreVO.getCabecalhoDocFiscalVOList().size() - 1).setDipambVOList(new ArrayList());
                                    }

                                    registroMestreVO.getCabecalhoDocFiscalVOList().get(registroMestreVO.getCabecalhoDocFiscalVOList().size() - 1).getDipambVOList().add(dipambVO);
                                }
                            } catch (ZalletoException ex) {
                                resultadoList.add(new ResultadoLinhaVO(linha, (dipambVO != null && (dipambVO.getCodigoDipamB() != null) ? dipambVO.getCodigoDipamB() : null), ex.getResource_bundle_key(), TRUE));
                            }
                            break;
                        // Record types 20, 18, 25, 26, 27, 28 and 31 are recognised but skipped.
                        // Unknown types fall to default and are skipped too. None of these lines
                        // adds a result entry.
                        case ("20"):
                            break;
                        case ("18"):
                            break;
                        case ("25"):
                            break;
                        case ("26"):
                            break;
                        case ("27"):
                            break;
                        case ("28"):
                            break;
                        case ("31"):
                            break;
                        default:
                    }
                }
            }

            // Saving depends only on having at least one accepted header. Errors reported on other
            // lines do not stop the accepted headers from being stored.
            if (registroMestreVO != null && registroMestreVO.getCabecalhoDocFiscalVOList() != null && !registroMestreVO.getCabecalhoDocFiscalVOList().isEmpty()) {
                try {
                    // The returned key is the code generated for the new processed-file row. The
                    // GIA bean is called only when that key is neither null nor zero.
                    int codArquivo = gravarArquivoProcessado(liUsuarioPK.getCodEmpUsr(), arquivo, registroMestreVO, loginUsuario, nomeArquivo);
                    if (!Utils.isNullOrZero(codArquivo)) {
                        ejbDipam.salvarInformacoesArquivo(liUsuarioPK.getCodEmpUsr(), registroMestreVO, loginUsuario, codArquivo);
                    }
                } catch (ZalletoException fe) {
                    resultadoList.add(new ResultadoLinhaVO(0, null, fe.getResource_bundle_key(), TRUE));
                    return resultadoList;
                }
            }
        } catch (IOException e) {
            // Results collected so far are not returned on this path. The caller gets only the
            // exception.
            throw new ZalletoException("arquivoInvalido");
        } finally {
            try {
                if (reader != null) {
                    // The reader is closed on every exit path, including the early returns. A
                    // failure while closing is only logged and does not change the result.
                    reader.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(SessionBeanProcessarArquivoGia.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return resultadoList;
    }

    /**
     * Master layout, 30 digits: [0,2) record type, [2,4) must be 01, [4,18) generation timestamp
     * yyyyMMddHHmmss, [18,22) must be 0000, [22,26) layout version 0210, [26,30) declared count of
     * CR=05 headers.
     */
    private RegistroMestreVO processarRegistroMestre(String conteudo) throws ZalletoException {
        if (conteudo.length() != 30) {
            throw new ZalletoException("O tamanho do registro mestre deve conter exatamente 30 caracteres.");
        }

        // The all-digit check ensures that the parseInt of the count below cannot fail.
        if (!conteudo.matches("^\\d+$")) {
            throw new ZalletoException("O registro mestre deve possuir apenas caracteres numericos.");
        }

        if (!"01".equals(conteudo.substring(2, 4))) {
            throw new ZalletoException("Deve ser igual a 01 para indicar que o documento é do frontend GIA.");
        }

        RegistroMestreVO registroMestreVO = new RegistroMestreVO();

        try {
            // This formatter keeps the default leniency, so an out-of-range field such as month 13
            // rolls into the next year instead of raising ParseException.
            registroMestreVO.setDataHoraGeracao(new SimpleDateFormat("yyyyMMddHHmmss").parse(conteudo.substring(4, 18)));
        } catch (ParseException ex) {
            throw new ZalletoException("Data/Hora da geração do arquivo Pré-formatado-NG deve estar no formato: AAAAMMDD (AAAA: Ano, MM: Mês, DD: Dia), seguido da hora no formato: HHMMSS (HH: Hora, MM: Minuto, SS: Segundo)");
        }

        if (!"0000".equals(conteudo.substring(18, 22))) {
            throw new ZalletoException("Versão do sistema GIA. Deve ser igual a ZEROS.");
        }

        if (!"0210".equals(conteudo.substring(22, 26))) {
            throw new ZalletoException("Versão do Layout do Pré-formatado-NG. Deve ser igual a \"0210\".");
        }
        // After the check above, the stored version is always "0210".
        registroMestreVO.setVersao(conteudo.substring(22, 26));

        // The declared header count is stored and later written to the processed-file row.
        registroMestreVO.setQtdeCr05(Integer.parseInt(conteudo.substring(26, 30)));

        return registroMestreVO;
    }

    /**
     * Header layout, 165 characters: state registration [2,14), CNPJ [14,28), CNAE [28,35), tax
     * regime [35,37), reference AAAAMM [37,43), initial reference [43,49), GIA type [49,51), three
     * 0/1 flags and two 15-digit amounts up to 98, ICMS fixed [98,113), internal key [113,145),
     * and five 4-digit record counts (07, 10, 20, 30, 31) to 165. Only the Normal and Substitutiva
     * types pass.
     */
    private CabecalhoDocFiscalVO processarCabecalhoDocFiscal(String conteudo) throws ZalletoException {
        if (conteudo.length() != 165) {
            throw new ZalletoException("O tamanho do Cabeçalho do Documento Fiscal deve conter exatamente 165 caracteres.");
        }

        CabecalhoDocFiscalVO cabecalhoDocFiscalVO = new CabecalhoDocFiscalVO();

        if (!conteudo.substring(2, 14).matches("^\\d+$")) {
            throw new ZalletoException("A Inscrição Estadual deve possuir apenas caracteres numericos.");
        }
        // BigInteger.compareTo returns -1, 0 or 1, so an all-zero registration is rejected. The
        // value is stored as the original 12-character string, leading zeros included.
        if (new BigInteger(conteudo.substring(2, 14)).compareTo(BigInteger.ZERO) != 1) {
            throw new ZalletoException("A Inscrição Estadual deve ser maior que zero.");
        }

        cabecalhoDocFiscalVO.setInscricaoEstadual(conteudo.substring(2, 14));

        if (!Utils.valida_cnpj(conteudo.substring(14, 28))) {
            throw new ZalletoException("O CNPJ " + conteudo.substring(14, 28) + " é invalido.");
        }

        cabecalhoDocFiscalVO.setCnpj(conteudo.substring(14, 28));

        if (!"0000000".equals(conteudo.substring(28, 35))) {
            throw new ZalletoException("O CNAE " + conteudo.substring(28, 35) + " deve ser igual a 0000000 para qualquer referência.");
        }

        cabecalhoDocFiscalVO.setCnae(conteudo.substring(28, 35));

        // An unmapped two-digit code resolves to DESCONHECIDO, which is rejected here. Every
        // header that passes has a known regime.
        if (RegimeTributario.DESCONHECIDO.getId().equals(RegimeTributario.get(conteudo.substring(35, 37)).getId())) {
            throw new ZalletoException("O Regime Tributário " + conteudo.substring(35, 37) + " não está na relação aceita. 01 – RPA (Regime Periódico de Apuração); 02 – RES (Regime por Estimativa); 03 – RPA-DISPENSADO; 04- Simples-ST (ME, EPPA e EPPB – Operações com mercadorias sujeitas ao regime de SUBSTITUIÇÃO TRIBUTÁRIA);");
        }

        cabecalhoDocFiscalVO.setRegimeTributario(RegimeTributario.get(conteudo.substring(35, 37)));

        // The digit check covers both the reference and the initial reference. The strict parse
        // that follows covers only the first six characters.
        if (!conteudo.substring(37, 49).matches("^\\d+$")) {
            throw new ZalletoException("A Referência invalida. Corresponde Ano e Mês da GIA no formato: AAAAMM (AAAA: Ano, MM: Mês)");
        }

        try {
            SimpleDateFormat sdfReferencia = new SimpleDateFormat("yyyyMM");
            // With leniency off, a month field of 00 or 13 raises ParseException instead of
            // rolling over.
            sdfReferencia.setLenient(false);
            sdfReferencia.parse(conteudo.substring(37, 43));
        } catch (ParseException ex) {
            throw new ZalletoException("A Referência invalida. Corresponde Ano e Mês da GIA no formato: AAAAMM (AAAA: Ano, MM: Mês)");
        }

        cabecalhoDocFiscalVO.setExercicio(Integer.valueOf(conteudo.substring(37, 41)));
        cabecalhoDocFiscalVO.setReferencia(Integer.valueOf(conteudo.substring(41, 43)));
        // The initial reference is only digit-checked. No month-range check applies to it.
        cabecalhoDocFiscalVO.setExercicioInicial(Integer.valueOf(conteudo.substring(43, 47)));
        cabecalhoDocFiscalVO.setReferenciaInicial(Integer.valueOf(conteudo.substring(47, 49)));

        // An unknown code and the Coligida code both throw, so only Normal and Substitutiva reach
        // setTipoGia.
        if (TipoGia.DESCONHECIDO.equals(TipoGia.get(conteudo.substring(49, 51)))) {
            throw new ZalletoException("O Tipo da GIA " + conteudo.substring(49, 51) + " não está na relação aceita. 01 – Normal; 02 – Substitutiva; 03 – Coligida (Quando gerada pelo Fiscal)");
        } else if (TipoGia.COLIGIDA.getId().equals(conteudo.substring(49, 51))) {
            throw new ZalletoException("O Tipo da GIA " + TipoGia.COLIGIDA.getDescricao() + " não está sendo aceito pelo sistema");
        }
        cabecalhoDocFiscalVO.setTipoGia(TipoGia.get(conteudo.substring(49, 51)));

        if (!"0".equals(conteudo.substring(51, 52)) && !"1".equals(conteudo.substring(51, 52))) {
            throw new ZalletoException("O movimento não está na relação aceita. 0 - Não; 1 - Sim");
        }

        cabecalhoDocFiscalVO.setHouveMovimento(getBooleanDipam(conteudo.substring(51, 52)));

        if (!"0".equals(conteudo.substring(52, 53)) && !"1".equals(conteudo.substring(52, 53))) {
            throw new ZalletoException("Erro na validação do campo TRANSMITIDA, o comando não está na relação aceita. 0 - Não; 1 - Sim");
        }

        cabecalhoDocFiscalVO.setTransmitido(getBooleanDipam(conteudo.substring(52, 53)));
        cabecalhoDocFiscalVO.setSaldoCredorPeriodoAnterior(getDoubleDipam(conteudo.substring(53, 68)));
        cabecalhoDocFiscalVO.setSaldoCredorPeriodoAnteriorST(getDoubleDipam(conteudo.substring(68, 83)));
        // The 14-character software origin is stored as text with no validation.
        cabecalhoDocFiscalVO.setOrigemSoftware(conteudo.substring(83, 97));

        if (!"0".equals(conteudo.substring(97, 98)) && !"1".equals(conteudo.substring(97, 98))) {
            throw new ZalletoException("Origem do arquivo Pré-Formatado invalida. O comando não está na relação aceita. 0 - Pré-formatado-NG; 1 - Digitado");
        }

        cabecalhoDocFiscalVO.setPreFormatadoNG(getBooleanDipam(conteudo.substring(97, 98)));

        // The regime was already proven known at the regime check, so this condition holds for
        // every header. The ICMS fixed field must therefore always be fifteen zeros.
        if (cabecalhoDocFiscalVO.getRegimeTributario() != null && !cabecalhoDocFiscalVO.getRegimeTributario().equals(RegimeTributario.DESCONHECIDO)) {
            if (!"000000000000000".equals(conteudo.substring(98, 113))) {
                throw new ZalletoException("Erro ao validar campo ICMS Fixado");
            }

        }

        cabecalhoDocFiscalVO.setIcmsPeriodo(getDoubleDipam(conteudo.substring(98, 113)));
        // The 32-character internal key is stored verbatim.
        cabecalhoDocFiscalVO.setChaveInterna(conteudo.substring(113, 145));

        // When isReferenciaValida rejects the year and month, the CR=07 count must be 0000.
        if (!cabecalhoDocFiscalVO.isReferenciaValida(cabecalhoDocFiscalVO.getExercicio(), cabecalhoDocFiscalVO.getReferencia())) {
            if (!"0000".equals(conteudo.substring(145, 149))) {
                throw new ZalletoException("Erro ao validar quantidade de regristro CR=07, devem ser Igual a ZEROS");
            }
        }
        // year * 100 + month gives an AAAAMM number, so month 1 of the threshold year is exactly
        // 201201. From that reference on, at most ten CR=07 records may be declared.
        if (cabecalhoDocFiscalVO.getExercicio() * 100 + cabecalhoDocFiscalVO.getReferencia() >= 201201) {
            if (Integer.parseInt(conteudo.substring(145, 149)) > 10) {
                throw new ZalletoException("Erro ao validar quantidade de registro CR=07, devem ser no maximo 0010");
            }
        }

        cabecalhoDocFiscalVO.setQtdeCr07(getIntegerDipam(conteudo.substring(145, 149)));
        cabecalhoDocFiscalVO.setQtdeCr10(getIntegerDipam(conteudo.substring(149, 153)));
        cabecalhoDocFiscalVO.setQtdeCr20(getIntegerDipam(conteudo.substring(153, 157)));

        // Referência no formato AAAAMM
        int referencia = Integer.parseInt(cabecalhoDocFiscalVO.getExercicio().toString().concat(Formatacao.lpad(cabecalhoDocFiscalVO.getReferencia().toString(), "0", 2)));
        // Simples-ST headers, and any reference before 200101, must declare zero CR=30 records.
        if (cabecalhoDocFiscalVO.getRegimeTributario().equals(RegimeTributario.SIMPLES_ST) || referencia < 200101) {
            if (!"0000".equals(conteudo.substring(157, 161))) {
                throw new ZalletoException("Erro ao validar quantidade de registro CR=30, devem ser Igual a ZEROS");
            }
        }
        cabecalhoDocFiscalVO.setQtdeCr30(getIntegerDipam(conteudo.substring(157, 161)));
        // References before 200201 must declare zero CR=31 records.
        if (referencia < 200201) {
            if (!"0000".equals(conteudo.substring(161, 165))) {
                throw new ZalletoException("Erro ao validade quantidade de registros CR=31, devem ser Igual a ZEROS");
            }
        }

        cabecalhoDocFiscalVO.setQtdeCr31(getIntegerDipam(conteudo.substring(161, 165)));

        return cabecalhoDocFiscalVO;
    }

    /**
     * Payment layout, 26 digits: [2] 0 for own operations or 1 for tax substitution, [3,18) amount
     * with two implied decimals, [18,26) due date yyyyMMdd.
     */
    private DetalhePagamentoVO processarPagamentos(String conteudo) throws ZalletoException {
        if (conteudo.length() != 26) {
            throw new ZalletoException("O tamanho dos Detalhes Pagamentos deve conter exatamente 26 caracteres.");
        }

        if (!conteudo.matches("^\\d+$")) {
            throw new ZalletoException("Os Detalhes Pagamentos deve possuir apenas caracteres numericos.");
        }

        DetalhePagamentoVO detalhePagamentoVO = new DetalhePagamentoVO();

        if (!"0".equals(conteudo.substring(2, 3)) && !"1".equals(conteudo.substring(2, 3))) {
            throw new ZalletoException("Para indicar se o pagamento está associado à Apuração do ICMS para Operações Próprias ou de Substituição Tributária são aceitas apenas: 0-Própria, 1-Substituição Tributária");
        }

        detalhePagamentoVO.setTipo(TipoPagamento.get(Integer.parseInt(conteudo.substring(2, 3))));

        // Fifteen digits divided by 100 reach at most 9999999999999.99, so only an all-zero amount
        // fails this range. For example, "000000000000001" gives 0.01 and passes.
        if (getDoubleDipam(conteudo.substring(3, 18)) < 0.01 || getDoubleDipam(conteudo.substring(3, 18)) > 9999999999999.99) {
            throw new ZalletoException("Valor do imposto a recolher invalido. Deve ser de um valor de 0.01 a 9999999999999.99");
        }
        detalhePagamentoVO.setImposto(getDoubleDipam(conteudo.substring(3, 18)));

        // This formatter is lenient by default, so an out-of-range day or month rolls over rather
        // than failing.
        java.text.SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        try {
            detalhePagamentoVO.setDataVencimento(sdf.parse(conteudo.substring(18, 26)));
        } catch (ParseException ex) {
            throw new ZalletoException("Data de vencimento do imposto invalida. Corresponde Ano, Mês e Dia no formato: AAAAMMDD (AAAA: Ano, MM: Mês, DD: Dias)");
        }

        return detalhePagamentoVO;
    }

    /**
     * CFOP layout, 147 digits: [2,8) CFOP, nine 15-digit amounts from 8 to 143, [143,147) count of
     * CR=14. Any other length or a non-digit raises an error.
     */
    private DetalheCfopVO processarCfop(String conteudo) throws ZalletoException {
        DetalheCfopVO detalheCfopVO = null;
        if (conteudo.length() == 147 && conteudo.matches("^\\d+$")) {

            detalheCfopVO = new DetalheCfopVO();
            // The six-digit CFOP is kept as a string, leading zeros included.
            detalheCfopVO.setCfop(conteudo.substring(2, 8));
            detalheCfopVO.setValorContabil(getDoubleDipam(conteudo.substring(8, 23)));
            detalheCfopVO.setBaseCalculo(getDoubleDipam(conteudo.substring(23, 38)));
            detalheCfopVO.setImposto(getDoubleDipam(conteudo.substring(38, 53)));
            detalheCfopVO.setIsentasNaoTributadas(getDoubleDipam(conteudo.substring(53, 68)));
            detalheCfopVO.setOutras(getDoubleDipam(conteudo.substring(68, 83)));
            detalheCfopVO.setImpostoRetidoST(getDoubleDipam(conteudo.substring(83, 98)));
            detalheCfopVO.setImpostoRetSubstitutoST(getDoubleDipam(conteudo.substring(98, 113)));
            detalheCfopVO.setImpostoRetSubstituido(getDoubleDipam(conteudo.substring(113, 128)));
            detalheCfopVO.setOutrosImpostos(getDoubleDipam(conteudo.substring(128, 143)));
            // The declared count of CR=14 records is stored with the CFOP.
            detalheCfopVO.setQtdeCr14(getIntegerDipam(conteudo.substring(143, 147)));
        } else {
            throw new ZalletoException("O CFOP deve conter exatamente 147 caracteres numericos.");
        }
        return detalheCfopVO;
    }

    /**
     * Interstate layout, 144 digits: [2,4) state code, nine 15-digit amounts from 4 to 139, [139]
     * exemption flag, [140,144) count of CR=18. Any other length or a non-digit raises an error.
     */
    private DetalhesInterestaduaisVO processarDetalhesInterestaduais(String conteudo) throws ZalletoException {
        DetalhesInterestaduaisVO detalhesInterestaduaisVO = null;
        if (conteudo.length() == 144 && conteudo.matches("^\\d+$")) {
            detalhesInterestaduaisVO = new DetalhesInterestaduaisVO();

            // Only the codes listed in isUnidadeFederativaValida pass. Anything else throws before
            // UF.fromDipamId is called.
            if (!isUnidadeFederativaValida(conteudo.substring(2, 4))) {
                throw new ZalletoException("Unididade Federativa inválida");
            }
            detalhesInterestaduaisVO.setUnidadeFederativa(UF.fromDipamId(conteudo.substring(2, 4)));
            detalhesInterestaduaisVO.setValorContabil1(getDoubleDipam(conteudo.substring(4, 19)));
            detalhesInterestaduaisVO.setBaseCalculo1(getDoubleDipam(conteudo.substring(19, 34)));
            detalhesInterestaduaisVO.setValorContabil2(getDoubleDipam(conteudo.substring(34, 49)));
            detalhesInterestaduaisVO.setBaseCalculo2(getDoubleDipam(conteudo.substring(49, 64)));
            detalhesInterestaduaisVO.setImposto(getDoubleDipam(conteudo.substring(64, 79)));
            detalhesInterestaduaisVO.setOutras(getDoubleDipam(conteudo.substring(79, 94)));
            detalhesInterestaduaisVO.setIcmsCobradoST(getDoubleDipam(conteudo.substring(94, 109)));
            detalhesInterestaduaisVO.setPetroleoEnergia(getDoubleDipam(conteudo.substring(109, 124)));
            detalhesInterestaduaisVO.setOutrosProdutos(getDoubleDipam(conteudo.substring(124, 139)));

            // Only 0 and 1 are allowed, and getBooleanDipam maps 1 to true.
            if (!"0".equals(conteudo.substring(139, 140)) && !"1".equals(conteudo.substring(139, 140))) {
                throw new ZalletoException("Comando inválido para o campo Operação beneficiada por isençao de ICMS");
            }
            detalhesInterestaduaisVO.setBeneficiada(getBooleanDipam(conteudo.substring(139, 140)));
            detalhesInterestaduaisVO.setQtdeCr18(getIntegerDipam(conteudo.substring(140, 144)));
        } else {
            throw new ZalletoException("O registro CR=14 deve conter exatamente 144 caracteres numericos.");
        }
        return detalhesInterestaduaisVO;
    }

    /**
     * DIPAM-B layout, 24 digits: [2,4) DIPAM-B code, [4,9) municipality code, [9,24) amount with
     * two implied decimals. Any other length or a non-digit raises an error.
     */
    private DipambVO processarDipamB(String conteudo) throws ZalletoException {
        DipambVO dipambVO = null;
        if (conteudo.length() == 24 && conteudo.matches("^\\d+$")) {
            dipambVO = new DipambVO();
            dipambVO.setCodigoDipamB(conteudo.substring(2, 4));

            // The digit check makes parseInt safe. The lookup drops leading zeros, while the
            // stored municipality code keeps all five characters.
            if (!ejbMunicipio.isExisteMunicipioDipam(Integer.parseInt(conteudo.substring(4, 9)))) {
                throw new ZalletoException("Múnicipio inválido");
            }

            dipambVO.setCodigoMunicipio(conteudo.substring(4, 9));
            dipambVO.setValor(getDoubleDipam(conteudo.substring(9, 24)));

        } else {
            throw new ZalletoException("O registro CR=30 deve conter exatamente 24 caracteres numericos.");
        }
        return dipambVO;
    }

    /**
     * Returns null when the header may be imported. Otherwise it returns an error result with
     * placeholder line -1, which the caller replaces. A null header also returns null.
     */
    private ResultadoLinhaVO validarAcesso(CabecalhoDocFiscalVO cabecalhoDocFiscalVO, LiUsuarioPK liUsuarioPK) {
        int codigoVaCont = 0;
        if (cabecalhoDocFiscalVO != null) {
            codigoVaCont = dipamDAO.recuperarCodigoVaContribuintesPorCnpj(liUsuarioPK.getCodEmpUsr(), cabecalhoDocFiscalVO.getCnpj());
            // A code of zero means the CNPJ is not registered as a contributor for the user's
            // company.
            if (codigoVaCont == 0) {
                return new ResultadoLinhaVO(-1, cabecalhoDocFiscalVO.getCnpj(), "O cnpj não existe no cadastro de contribuintes do valor adicionado.", TRUE);
            }

            // The user-link check runs only when the user code is non-null and non-zero. A zero
            // user code can import for any registered CNPJ of the company.
            if (!Utils.isNullOrZero(liUsuarioPK.getCodUsr())
                    && !dipamDAO.verificarUsuarioVinculadoContribuinte(liUsuarioPK, codigoVaCont)) {
                return new ResultadoLinhaVO(-1, cabecalhoDocFiscalVO.getCnpj(), "O usuário logado não tem permissão para importar a GIA para este cnpj.", TRUE);
            }

        }
        return null;
    }

    /**
     * Returns true only for "1". Callers reject values other than 0 and 1 before calling.
     */
    private boolean getBooleanDipam(String valor) {
        return "1".equals(valor);
    }

    /**
     * Reads the text as a number with two implied decimals, so "000000000012345" gives 123.45. The
     * result is a binary double, so some cent values are not exact. Non-numeric text makes the
     * Double constructor throw NumberFormatException, which is not a ZalletoException.
     */
    private Double getDoubleDipam(String valor) {
        return new Double(valor) / 100;
    }

    /**
     * Leading zeros are accepted, so "0010" gives 10.
     */
    private Integer getIntegerDipam(String valor) {
        return Integer.valueOf(valor);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private int gravarArquivoProcessado(int codEmp, byte[] arquivo, RegistroMestreVO registroMestreVO, String loginUsuario, String nomeArquivo) throws ZalletoException, IOException {
        VaArqprocessados vaArqprocessados = new VaArqprocessados();
        vaArqprocessados.setVaArqprocessadosPK(new VaArqprocessadosPK(codEmp, dipamDAO.getNovaChaveTabelaAsInteger(VaArqprocessados.class)));
        vaArqprocessados.setArquivoAqp(arquivo);
        vaArqprocessados.setDataGeracaoAqp(registroMestreVO.getDataHoraGeracao());
        vaArqprocessados.setDataProcessamentoAqp(new Date());
        vaArqprocessados.setQtdecntarqAqp(registroMestreVO.getQtdeCr05());
        vaArqprocessados.setVersaoAqp(registroMestreVO.getVersao());
        vaArqprocessados.setDtaIncAcp(new Date());
        vaArqprocessados.setLoginIncAqp(loginUsuario);
        vaArqprocessados.setNomeAqp(nomeArquivo);
        dipamDAO.create(vaArqprocessados);
        return vaArqprocessados.getVaArqprocessadosPK().getCodAqp();
    }

    /**
     * Checks for an existing Normal GIA with the same company, CNPJ, year and month. A Normal
     * header fails when one exists, and a Substitutiva header fails when none exists. Any other
     * type returns null. The message shows the month without padding, followed by the year.
     */
    private ResultadoLinhaVO validarGIANormal(int codEmp, CabecalhoDocFiscalVO cabecalhoDocFiscalVO) {
        boolean giaExiste = dipamDAO.verificarGiaNormalJaExiste(codEmp, cabecalhoDocFiscalVO.getCnpj(),
                cabecalhoDocFiscalVO.getExercicio(), cabecalhoDocFiscalVO.getReferencia());
        if (giaExiste && TipoGia.NORMAL.equals(cabecalhoDocFiscalVO.getTipoGia())) {
            return new ResultadoLinhaVO(-1, cabecalhoDocFiscalVO.getCnpj(), "Já existe uma GIA do tipo 01-Normal para a referência ".concat(cabecalhoDocFiscalVO.getReferencia().toString()).concat("/").concat(cabecalhoDocFiscalVO.getExercicio().toString()), TRUE);
        } else if (!giaExiste && TipoGia.SUBSTITUTIVA.equals(cabecalhoDocFiscalVO.getTipoGia())) {
            return new ResultadoLinhaVO(-1, cabecalhoDocFiscalVO.getCnpj(), "Para GIA do tipo 02-Substitutiva é necessário haver uma GIA 01-Normal para a referência ".concat(cabecalhoDocFiscalVO.getReferencia().toString()).concat("/").concat(cabecalhoDocFiscalVO.getExercicio().toString()), TRUE);
        }
        return null;
    }

    @Override
    public VaArqprocessados recuperarVaArqprocessadosPorId(int idArquivo) {
        return dipamDAO.recuperarVaArqprocessadosPorId(idArquivo);
    }

    /**
     * Accepts exactly 26 two-digit codes: 01 to 08, 10, 12 to 25, and 27 to 29. Every other value,
     * including 09, 11, 26 and anything above 29, returns false.
     */
    private boolean isUnidadeFederativaValida(String unidade) {

        return "01".equals(unidade)
                || "02".equals(unidade)
                || "03".equals(unidade)
                || "04".equals(unidade)
                || "05".equals(unidade)
                || "06".equals(unidade)
                || "07".equals(unidade)
                || "08".equals(unidade)
                || "10".equals(unidade)
                || "12".equals(unidade)
                || "13".equals(unidade)
                || "14".equals(unidade)
                || "15".equals(unidade)
                || "16".equals(unidade)
                || "17".equals(unidade)
                || "18".equals(unidade)
                || "19".equals(unidade)
                || "20".equals(unidade)
                || "21".equals(unidade)
                || "22".equals(unidade)
                || "23".equals(unidade)
                || "24".equals(unidade)
                || "25".equals(unidade)
                || "27".equals(unidade)
                || "28".equals(unidade)
                || "29".equals(unidade);
    }

}
