/*
 * Reads and writes attachment rows through plain JDBC in two tables, FT_DOCUMENTOS for documents
 * and FT_IMAGENS for images, with blobs streamed from byte arrays. Methods that take a Connection
 * leave it open for the caller. The others open one from a URL, either passed in or read from
 * GR_CONFSERVICOSWEB by getUrlBancoArquivos, and close it before returning. New keys come from
 * database generators through gerarNovoIndice and gerarNovoIndiceFotos, and
 * recuperarUltimaSequencia gives the highest sequence already used under an index.
 */
package br.com.zalleto.servicosweb.dao;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.FtDocumentosPK;
import br.com.zalleto.servicosweb.persistence.FtImagens;
import br.com.zalleto.servicosweb.persistence.FtImagensPK;
import br.com.zalleto.servicosweb.persistence.geral.GrTiposAnexos;
import br.com.zalleto.servicosweb.vo.empresas.DocumentoAnexoVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class AnexoDAO extends PersistenceActionsImpl {

    /**
     * Inserts one document row with its blob, using the key pair already set on the entity. The
     * caller owns the connection and its transaction, so only the statement is closed here. anexo
     * must be non-null because its length sizes the stream.
     */
    public void salvar(FtDocumentos ftDocumentos, Connection connection, byte[] anexo) throws ZalletoException {
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = connection.prepareStatement("INSERT INTO FT_DOCUMENTOS "
                    + "(INDICE_DOC, SEQ_DOC, CHAVE_SIA_DOC, MODULO_DOC, FORM_DOC, DESCRFORM_DOC, "
                    + "NOME_ARQ_DOC, EXTENSAO_DOC, OBSERV_DOC, NOMETAB_DOC, DOCUMENTO_DOC, LOGIN_INC_DOC, DTA_INC_DOC) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            preparedStatement.setInt(1, ftDocumentos.getFtDocumentosPK().getIndiceDoc());
            preparedStatement.setInt(2, ftDocumentos.getFtDocumentosPK().getSeqDoc());
            preparedStatement.setString(3, ftDocumentos.getChaveSiaDoc());
            preparedStatement.setString(4, ftDocumentos.getModuloDoc());
            preparedStatement.setString(5, ftDocumentos.getFormDoc());
            preparedStatement.setString(6, ftDocumentos.getDescrformDoc());
            preparedStatement.setString(7, ftDocumentos.getNomeArqDoc());
            preparedStatement.setString(8, ftDocumentos.getExtensaoDoc());
            preparedStatement.setString(9, ftDocumentos.getObservDoc());
            preparedStatement.setString(10, ftDocumentos.getNometabDoc());
            InputStream is = new ByteArrayInputStream(anexo);
            preparedStatement.setBinaryStream(11, is, anexo.length);
            preparedStatement.setString(12, ftDocumentos.getLoginIncDoc());
            // DTA_INC_DOC is stamped with the JVM's current time, not with any date held in the
            // entity.
            preparedStatement.setTimestamp(13, new java.sql.Timestamp((new java.util.Date()).getTime()));
            preparedStatement.executeUpdate();
        } catch (SQLException e) {
            // SQL failures surface as a FATAL ZalletoException with the general message key; a
            // failure while closing in finally is wrapped the same way.
            throw new ZalletoException(e, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
        } finally {
            try {
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (SQLException e) {
                throw new ZalletoException(e, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
            }
        }
    }

    /**
     * Advances the document generator by one and returns its new value, so every call consumes a
     * number even if no row is later inserted with it. The loop keeps the last row's value, and
     * with no row 0 is returned. The connection stays open for the caller.
     */
    public int gerarNovoIndice(Connection connection) throws ZalletoException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        Number result = null;
        try {
            String sql = "SELECT GEN_ID(GEN_FT_DOCUMENTOS_ID, 1) from RDB$DATABASE";
            preparedStatement = connection.prepareStatement(sql);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                // Read as a Number so any numeric type the driver returns can be narrowed with
                // intValue; a value beyond int range would wrap.
                result = (Number) resultSet.getObject(1);
            }
        } catch (SQLException e) {
            throw new ZalletoException(e, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
        } finally {
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (SQLException e) {
                throw new ZalletoException(e, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
            }
        }
        return result != null ? result.intValue() : 0;
    }

    /**
     * Returns the highest SEQ_DOC stored under codIndice. MAX over no rows yields SQL NULL, which
     * maps to 0 here: an index holding sequences 1, 2 and 3 gives 3, and an unused index gives 0.
     */
    public int recuperarUltimaSequencia(int codIndice, Connection connection) throws ZalletoException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        Number result = null;
        try {
            StringBuilder sql = new StringBuilder("SELECT MAX(SEQ_DOC) FROM FT_DOCUMENTOS WHERE INDICE_DOC = ? ");
            preparedStatement = connection.prepareStatement(sql.toString());
            preparedStatement.setInt(1, codIndice);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                result = (Number) resultSet.getObject(1);
            }
        } catch (SQLException e) {
            throw new ZalletoException(e, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
        } finally {
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (SQLException e) {
                throw new ZalletoException(e, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
            }
        }
        return result != null ? result.intValue() : 0;
    }

    /**
     * Same insert as the entity overload but without OBSERV_DOC, so every later placeholder shifts
     * down by one (the blob is parameter 10 here, 11 there). The bytes come from the value object,
     * which must hold a non-null array.
     */
    public void salvar(DocumentoAnexoVO documento, Connection connection) throws ZalletoException {
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = connection.prepareStatement("INSERT INTO FT_DOCUMENTOS "
                    + "(INDICE_DOC, SEQ_DOC, CHAVE_SIA_DOC, MODULO_DOC, FORM_DOC, DESCRFORM_DOC, "
                    + "NOME_ARQ_DOC, EXTENSAO_DOC, NOMETAB_DOC, DOCUMENTO_DOC, LOGIN_INC_DOC, DTA_INC_DOC) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            preparedStatement.setInt(1, documento.getIndiceDoc());
            preparedStatement.setInt(2, documento.getSeqDoc());
            preparedStatement.setString(3, documento.getChaveSiaDoc());
            preparedStatement.setString(4, documento.getModuloDoc());
            preparedStatement.setString(5, documento.getFormDoc());
            preparedStatement.setString(6, documento.getDescrformDoc());
            preparedStatement.setString(7, documento.getNomeArqDoc());
            preparedStatement.setString(8, documento.getExtensaoDoc());
            preparedStatement.setString(9, documento.getNometabDoc());
            InputStream is = new ByteArrayInputStream(documento.getDocumentoDoc());
            preparedStatement.setBinaryStream(10, is, documento.getDocumentoDoc().length);
            preparedStatement.setString(11, documento.getLoginIncDoc());
            preparedStatement.setTimestamp(12, new java.sql.Timestamp((new java.util.Date()).getTime()));
            preparedStatement.executeUpdate();
        } catch (SQLException e) {
            throw new ZalletoException(e, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
        } finally {
            try {
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (SQLException e) {
                throw new ZalletoException(e, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
            }
        }
    }

    /**
     * Reads the attachments database URL from the configuration row of company 1 through the
     * inherited native single-result query. Any failure surfaces as a plain Exception carrying
     * only the message that the URL was not informed.
     */
    private String getUrlBancoArquivos() throws Exception {
        try {
            StringBuilder sb = new StringBuilder(" SELECT URL_BANCO_ANEXO_CSW FROM GR_CONFSERVICOSWEB GR WHERE GR.COD_EMP_CSW = 1 ");
            return (String) getNativeQuerySingleResult(sb.toString(), new HashMap<String, Object>());
        } catch (Exception e) {
            throw new Exception("Url do banco de anexos não foi informada");
        }
    }

    /**
     * Builds the statement shared by the inspection-image count and page queries, fixed to rows
     * whose NOMETAB_IMG is GR_NOTPOSTURA. In page mode FIRST(?) SKIP ? limits the result: pageSize
     * 20 and pageIndex 2 bind FIRST 20 SKIP 40, giving rows 41 to 60. In count mode nothing is
     * bound. Any exception yields null, which both callers treat as no result.
     */
    private PreparedStatement getConsultaAnexosPosturas(boolean isCount, PageRequestDTO pageRequestDTO, Connection connection) {
        try {
            String sqlBase = " SELECT ";
            if (pageRequestDTO != null && !isCount) {
                sqlBase += " FIRST(?) SKIP ? *";
            } else {
                sqlBase += " * ";
            }
            assert pageRequestDTO != null;
            // The request's query text is appended verbatim after the fixed filter, so it must
            // read as a continuation such as an AND condition or ORDER BY. It cannot carry bind
            // parameters, since only positions 1 and 2 are ever set.
            PreparedStatement ps = connection.prepareStatement(sqlBase + " FROM FT_IMAGENS FT WHERE FT.NOMETAB_IMG = 'GR_NOTPOSTURA' " + (pageRequestDTO.getQuery() == null ? "" : pageRequestDTO.getQuery()));
            if (!isCount) {
                ps.setInt(1, pageRequestDTO.getPageSize());
                ps.setInt(2, pageRequestDTO.getPageSize() * pageRequestDTO.getPageIndex());
            }
            return ps;
        } catch (Exception ee) {
            return null;
        }
    }

    /**
     * Counts matching inspection images by iterating every row of the unpaged select and
     * incrementing a counter. A null statement gives a null result set, which try-with-resources
     * accepts and skips when closing. Any error, including a missing URL, yields 0.
     */
    public Integer countAnexosFiscalizacao(PageRequestDTO pageRequestDTO) {
        try (Connection connection = getConnectionArquivos(getUrlBancoArquivos());
             PreparedStatement ps = getConsultaAnexosPosturas(true, pageRequestDTO, connection);
             ResultSet rs = ps != null ? ps.executeQuery() : null) {
            Integer count = 0;
            if (rs != null) {
                while (rs.next()) {
                    count++;
                }
            }
            return count;
        } catch (Exception ee) {
            return 0;
        }
    }

    /**
     * Finds the latest image key under an index: rows are sorted by SEQ_IMG descending and only
     * the first is read, so sequences 1, 2 and 5 give (index, 5). Returns null when the index has
     * no rows. codigoIndiceItem must be non-null because setInt unboxes it, and connection errors
     * propagate.
     */
    public FtImagensPK getIndiceAnexoExistente(Integer codigoIndiceItem) throws Exception {
        String sql = " SELECT FT.INDICE_IMG, FT.SEQ_IMG FROM FT_IMAGENS FT WHERE FT.INDICE_IMG = ? ORDER BY FT.SEQ_IMG DESC ";
        try (Connection connection = getConnectionArquivos(getUrlBancoArquivos());
             PreparedStatement ps = connection.prepareStatement(sql)) {
            ps.setInt(1, codigoIndiceItem);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    FtImagensPK ftImagensPK = new FtImagensPK();
                    ftImagensPK.setIndiceImg(rs.getInt("INDICE_IMG"));
                    ftImagensPK.setSeqImg(rs.getInt("SEQ_IMG"));
                    return ftImagensPK;
                }
            }
        }
        return null;
    }

    /**
     * Loads one page of inspection images, copying nine columns, blob included, into FtImagens
     * through its nine-argument constructor, which takes the file name before the description. A
     * null statement gives an empty list; other exceptions reach the caller unchanged.
     */
    public Collection<FtImagens> recuperarAnexosFiscalizacao(PageRequestDTO pageRequestDTO) throws Exception {
        try (Connection connection = getConnectionArquivos(getUrlBancoArquivos());
             PreparedStatement ps = getConsultaAnexosPosturas(false, pageRequestDTO, connection);
             ResultSet rs = ps != null ? ps.executeQuery() : null) {
            Collection<FtImagens> listaAnexosImagens = new ArrayList<FtImagens>();
            if (rs != null) {
                while (rs.next()) {
                    Integer indiceImg = rs.getInt("INDICE_IMG");
                    Integer seqImg = rs.getInt("SEQ_IMG");
                    String chaveSia = rs.getString("CHAVE_SIA_IMG");
                    byte[] imagemImg = rs.getBytes("IMAGEM_IMG");
                    String descricaoImg = rs.getString("DESCRICAO_IMG");
                    String nomeArqImg = rs.getString("NOME_ARQ_IMG");
                    String caminhoImg = rs.getString("CAMINHO_IMG");
                    String loginIncmgr = rs.getString("LOGIN_INC_IMG");
                    Date dtaIncmgr = rs.getTimestamp("DTA_INC_IMG");
                    FtImagens ftImagens = new FtImagens(indiceImg, seqImg, chaveSia, imagemImg, nomeArqImg, descricaoImg, caminhoImg, loginIncmgr, dtaIncmgr);
                    listaAnexosImagens.add(ftImagens);
                }
            }
            return listaAnexosImagens;
        } catch (Exception ee) {
            throw ee;
        }
    }

    /**
     * Builds a JPQL constructor expression that creates one GrTiposAnexos per row from company
     * code, type code and description only, across all companies, and runs it through the
     * inherited getQueryResultList. Exceptions pass through unchanged.
     */
    public Collection<GrTiposAnexos> recuperarTiposAnexos() {
        try {
            StringBuilder sb = new StringBuilder(" select new ");
            sb.append(GrTiposAnexos.class.getName());
            sb.append(" ( tax.grTiposAnexosPK.codEmpTax, tax.grTiposAnexosPK.codTax, tax.descrTax ) ");
            sb.append(" from GrTiposAnexos tax ");
            return getQueryResultList(sb.toString());
        } catch (Exception ee) {
            throw ee;
        }
    }

    /**
     * Advances the image generator on the attachments database and returns the new value, or 0 if
     * no row comes back. Unlike gerarNovoIndice, it opens and closes its own connection from the
     * configured URL. A missing URL escapes as the plain Exception from getUrlBancoArquivos rather
     * than a ZalletoException.
     */
    public int gerarNovoIndiceFotos() throws Exception {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        Number result = null;
        Connection connection = null;
        try {
            connection = getConnectionArquivos(getUrlBancoArquivos());
            String sql = "SELECT GEN_ID(GEN_FT_IMAGENS_ID, 1) from RDB$DATABASE";
            preparedStatement = connection.prepareStatement(sql);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                result = (Number) resultSet.getObject(1);
            }
        } catch (SQLException e) {
            throw new ZalletoException(e, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
        } finally {
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (SQLException e) {
                throw new ZalletoException(e, "msg.erro.geral", ZalletoException.ExceptionLevel.FATAL);
            }
        }
        return result != null ? result.intValue() : 0;
    }

    /**
     * Inserts one image row on the attachments database over its own connection and reports the
     * outcome as a boolean instead of throwing: any exception during the insert or while closing
     * yields false. DTA_INC_IMG comes from the entity's own date, which must be set, unlike the
     * document inserts that stamp the current time. The image bytes must also be non-null.
     */
    public boolean salvarNovoAnexo(FtImagens imagemAnexo) {
        PreparedStatement ps = null;
        Connection connection = null;
        try {
            connection = getConnectionArquivos(getUrlBancoArquivos());
            ps = connection.prepareStatement("INSERT INTO FT_IMAGENS (INDICE_IMG, SEQ_IMG, CHAVE_SIA_IMG, MODULO_IMG, FORM_IMG, DESCRFORM_IMG,"
                    + "DESCRICAO_IMG, IMAGEM_IMG, NOME_ARQ_IMG, EXTENSAO_IMG, CAMINHO_IMG, "
                    + "LOGIN_INC_IMG, DTA_INC_IMG, TIPODOC_IMG, NOMETAB_IMG) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            ps.setInt(1, imagemAnexo.getFtImagensPK().getIndiceImg());
            ps.setInt(2, imagemAnexo.getFtImagensPK().getSeqImg());
            ps.setString(3, imagemAnexo.getChaveSiaImg());
            ps.setString(4, imagemAnexo.getModuloImg());
            ps.setString(5, imagemAnexo.getFormImg());
            ps.setString(6, imagemAnexo.getDescrformImg());
            ps.setString(7, imagemAnexo.getDescricaoImg());
            byte[] imagem = imagemAnexo.getImagemImg();
            InputStream inputStream = new ByteArrayInputStream(imagemAnexo.getImagemImg());
            ps.setBinaryStream(8, inputStream, imagem.length);
            ps.setString(9, imagemAnexo.getNomeArqImg());
            ps.setString(10, imagemAnexo.getExtensaoImg());
            ps.setString(11, imagemAnexo.getCaminhoImg());
            ps.setString(12, imagemAnexo.getLoginIncImg());
            ps.setTimestamp(13, new java.sql.Timestamp((imagemAnexo.getDtaIncImg()).getTime()));
            ps.setInt(14, imagemAnexo.getTipodocImg());
            ps.setString(15, imagemAnexo.getNometabImg());
            ps.executeUpdate();
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Loads the documents of one record in one module from the database at the given URL. Columns
     * are read by position, so each getObject index must match the select list in getQueryAnexo,
     * where positions 11 and 12 are INDICE_DOC and SEQ_DOC, the key pair. The connection opens
     * before the try, and finalize closes it whether the loop succeeds or fails.
     */
    public List<FtDocumentos> getAnexos(String url, String cod, Integer modulo) throws ZalletoException {
        Connection connection = getConnectionArquivos(url);
        PreparedStatement ps = null;
        ResultSet rs = null;
        List<FtDocumentos> ftDocumentosList = new ArrayList<>();
        try {
            ps = connection.prepareStatement(getQueryAnexo());
            ps.setString(1, getChaveSia(cod));
            ps.setInt(2, modulo);
            rs = ps.executeQuery();
            while (rs.next()) {
                FtDocumentos ftDocumentos = new FtDocumentos();
                ftDocumentos.setNomeArqDoc((String) rs.getObject(1));
                ftDocumentos.setObservDoc((String) rs.getObject(2));
                ftDocumentos.setChaveSiaDoc((String) rs.getObject(3));
                ftDocumentos.setFormDoc((String) rs.getObject(4));
                ftDocumentos.setDescrformDoc((String) rs.getObject(5));
                ftDocumentos.setModuloDoc((String) rs.getObject(6));
                ftDocumentos.setNometabDoc((String) rs.getObject(7));
                ftDocumentos.setLoginIncDoc((String) rs.getObject(8));
                ftDocumentos.setDocumentoDoc((byte[]) rs.getObject(9));
                ftDocumentos.setExtensaoDoc((String) rs.getObject(10));
                ftDocumentos.setFtDocumentosPK(new FtDocumentosPK((Integer) rs.getObject(11), (Integer) rs.getObject(12)));
                ftDocumentos.setInserted(false);
                ftDocumentosList.add(ftDocumentos);
            }
        } catch (SQLException e) {
            throw new ZalletoException(e);
        } finally {
            finalize(connection, ps, rs);
        }
        return ftDocumentosList;
    }

    /**
     * Same lookup for images: all 28 columns of getQueryImg are passed by position to the matching
     * FtImagens constructor, so adding, removing or reordering a selected column means changing
     * both the query and this call. Each cast assumes the driver's type: Integer at positions 1,
     * 2, 18 and 20, Date for timestamps, byte[] for the blob.
     */
    public List<FtImagens> getImagens(String url, String cod, Integer modulo) throws ZalletoException {
        Connection connection = getConnectionArquivos(url);
        PreparedStatement ps = null;
        ResultSet rs = null;
        List<FtImagens> ftImagensList = new ArrayList<>();
        try {
            ps = connection.prepareStatement(getQueryImg().toString());
            ps.setString(1, getChaveSia(cod));
            ps.setInt(2, modulo);
            rs = ps.executeQuery();
            while (rs.next()) {
                FtImagens ftImagens = new FtImagens((Integer) rs.getObject(1),
                        (Integer) rs.getObject(2),
                        (String) rs.getObject(3),
                        (String) rs.getObject(4),
                        (String) rs.getObject(5),
                        (String) rs.getObject(6),
                        (String) rs.getObject(7),
                        (String) rs.getObject(8),
                        (byte[]) rs.getObject(9),
                        (String) rs.getObject(10),
                        (String) rs.getObject(11),
                        (String) rs.getObject(12),
                        (String) rs.getObject(13),
                        (String) rs.getObject(14),
                        (Date) rs.getObject(15),
                        (String) rs.getObject(16),
                        (Date) rs.getObject(17),
                        (Integer) rs.getObject(18),
                        (String) rs.getObject(19),
                        (Integer) rs.getObject(20),
                        (String) rs.getObject(21),
                        (Date) rs.getObject(22),
                        (String) rs.getObject(23),
                        (String) rs.getObject(24),
                        (String) rs.getObject(25),
                        (String) rs.getObject(26),
                        (String) rs.getObject(27),
                        (String) rs.getObject(28));
                ftImagensList.add(ftImagens);
            }
        } catch (SQLException e) {
            throw new ZalletoException(e);
        } finally {
            finalize(connection, ps, rs);
        }
        return ftImagensList;
    }

    /**
     * Builds the stored key by prefixing cod with 1|, so cod 123 becomes 1|123; getAnexos and
     * getImagens both match on this form.
     */
    private String getChaveSia(String cod) {
        return "1|" + cod;
    }

    /**
     * Closes the result set, then the statement, then the connection, the reverse of opening
     * order. The connection must be non-null, since it is closed without a check. Being private
     * with three parameters, this overloads rather than overrides Object.finalize, so the garbage
     * collector never calls it.
     */
    private void finalize(Connection connection, PreparedStatement preparedStatement, ResultSet resultSet) throws ZalletoException {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
            if (preparedStatement != null) {
                preparedStatement.close();
            }
            connection.close();
        } catch (SQLException e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * The order of this select list fixes the getObject positions read in getAnexos.
     */
    private String getQueryAnexo() {
        return "SELECT NOME_ARQ_DOC, OBSERV_DOC, CHAVE_SIA_DOC, FORM_DOC, DESCRFORM_DOC, MODULO_DOC, NOMETAB_DOC, LOGIN_INC_DOC, DOCUMENTO_DOC, EXTENSAO_DOC, INDICE_DOC, SEQ_DOC "
                + "FROM FT_DOCUMENTOS D "
                + "WHERE D.CHAVE_SIA_DOC = ? and D.MODULO_DOC = ?";
    }

    /**
     * Returns whether the attachments database answers a validity check within one second. A null
     * or empty configured URL is reported as an exception rather than false, and connection
     * failures also throw.
     */
    public boolean checarConexaoBancoArquivos() throws Exception {
        String url = getUrlBancoArquivos();
        if (!Utils.isNullOrEmpty(url)) {
            try (Connection connection = getConnectionArquivos(url)) {
                return connection.isValid(1);
            }
        }
        throw new Exception("URL do banco de anexos não informada");
    }

    /**
     * Returned as a builder that getImagens converts to text. The 28 columns, in this order,
     * define the positions read there, and any row with an EXCLUIDO_IMG value is left out.
     */
    private StringBuilder getQueryImg() {
        StringBuilder sb = new StringBuilder("SELECT ");
        sb.append(" INDICE_IMG, SEQ_IMG, CHAVE_SIA_IMG, MODULO_IMG, FORM_IMG, DESCRFORM_IMG, DESCRICAO_IMG, OBSERV_IMG, IMAGEM_IMG, NOME_ARQ_IMG, EXTENSAO_IMG, CAMINHO_IMG, EXCLUIDO_IMG, LOGIN_INC_IMG, DTA_INC_IMG, ");
        sb.append(" LOGIN_ALT_IMG, DTA_ALT_IMG, TIPODOC_IMG, ENVIA_IMG, ENVIADO_IMG, LOGIN_ENVIO_IMG, DTA_ENVIO_IMG, SITUACAO_IMG, DETSITUACAO_IMG, COD_CNTPET_IMG, PROTOCOLO_TJSP_IMG, COMPACTA_IMG, NOMETAB_IMG ");
        sb.append(" FROM FT_IMAGENS IMG ");
        sb.append(" WHERE IMG.CHAVE_SIA_IMG = ?");
        sb.append(" AND IMG.MODULO_IMG = ?");
        sb.append(" AND IMG.EXCLUIDO_IMG IS NULL");
        return sb;
    }
}
