/*
 * Writes, reads and deletes the attachments of an ITBI record in the FT_DOCUMENTOS and FT_IMAGENS
 * tables over plain JDBC. Each public method opens its own connection with
 * getConnectionArquivos(url) and releases it in a finally block through the private finalize
 * overload; any SQLException is rethrown as ZalletoException. Rows are tied to a record by the key
 * string from getChaveSia. getAnexos loads rows marked as not inserted, and salvarAnexos uses
 * those marks to reuse their INDICE_DOC and continue their SEQ_DOC numbering. removerAnexos
 * deletes by the same constant module, form, table and login values that salvarAnexos writes.
 */
package br.com.zalleto.servicosweb.dao.itbi;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.FtDocumentosPK;
import br.com.zalleto.servicosweb.persistence.FtImagens;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuItbiPK;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ItbiAnexoDAO extends PersistenceActionsImpl {

    /**
     * Builds the record key: code 57 gives "1|57". Inserts, selects and deletes all match on this
     * string, so changing its format would detach existing rows.
     */
    private String getChaveSia(int codigoItbi) {
        return String.valueOf(1)
            + "|"
            + codigoItbi;
    }

    public Integer salvarAnexos(List<FtDocumentos> anexoList, String url, OuItbiPK ouItbiPK)
        throws ZalletoException {
        // indiceArq groups all rows of one save under a single INDICE_DOC; seq tracks the highest
        // SEQ_DOC already used.
        Integer indiceArq = null;

        Connection connection = getConnectionArquivos(url);
        PreparedStatement ps = null;
        ResultSet rs = null;

        Date hoje = new Date();
        int seq = 0;

        // Only entries with isInserted false, which getAnexos produces, are read here. The last
        // one read sets the index, and the largest sequence is kept. Example: loaded rows (40,1)
        // and (40,2) give indiceArq 40 and seq 2, so the inserts below continue at 3.
        for (FtDocumentos anexo : anexoList) {
            if (!anexo.isInserted()) {
                indiceArq = anexo.getFtDocumentosPK().getIndiceDoc();
                if (seq < anexo.getFtDocumentosPK().getSeqDoc()) {
                    seq = anexo.getFtDocumentosPK().getSeqDoc();
                }
            }
        }

        try {
            // When nothing was loaded, a new index is drawn from the Firebird generator
            // GEN_FT_DOCUMENTOS_ID through the one-row RDB$DATABASE table. An empty anexoList
            // still reaches this point, so it draws a value and returns it without inserting
            // anything.
            if (indiceArq == null) {
                ps = connection.prepareStatement("SELECT GEN_ID(GEN_FT_DOCUMENTOS_ID, 1) from RDB$DATABASE");
                rs = ps.executeQuery();
                while (rs.next()) {
                    Number number = (Number) rs.getObject(1);
                    indiceArq = number.intValue();
                }
            }

            for (FtDocumentos anexo : anexoList) {
                // The previous statement is closed before a new one is prepared. On the first pass
                // this closes the generator query's statement; its result set stays open until the
                // finally block.
                if (ps != null) {
                    ps.close();
                }
                ps = connection.prepareStatement("INSERT INTO FT_DOCUMENTOS (INDICE_DOC, SEQ_DOC, CHAVE_SIA_DOC, MODULO_DOC, FORM_DOC, DESCRFORM_DOC, NOME_ARQ_DOC, EXTENSAO_DOC, OBSERV_DOC, NOMETAB_DOC, DOCUMENTO_DOC, LOGIN_INC_DOC, DTA_INC_DOC) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
                ps.setInt(1, indiceArq);
                // The sequence is incremented before it is bound, so a fresh index starts at
                // SEQ_DOC 1.
                seq++;
                ps.setInt(2, seq);
                ps.setString(3, getChaveSia(ouItbiPK.getCodOit()));
                ps.setString(4, "DIVERSAS");
                ps.setString(5, "FCadITBI");
                ps.setString(6, "Cadastro do ITBI");
                // Only the file name has its accents removed; the extension and observation are
                // stored as given.
                ps.setString(7, ServicosWebUtils.unaccent(anexo.getNomeArqDoc()));
                ps.setString(8, anexo.getExtensaoDoc());
                ps.setString(9, anexo.getObservDoc());
                ps.setString(10, "OU_ITBI");
                // When no stream was set, one is built from the byte array and its length, so
                // documentoDoc must then be non-null.
                if (anexo.getFileContents() == null) {
                    anexo.setFileContents(new ByteArrayInputStream(anexo.getDocumentoDoc()));
                    anexo.setFileSize((long) anexo.getDocumentoDoc().length);
                }
                ps.setBinaryStream(11, anexo.getFileContents(), anexo.getFileSize());
                ps.setString(12, "SRVSWEB");
                ps.setTimestamp(13, new Timestamp(hoje.getTime()));
                ps.executeUpdate();
            }
        }
        catch (SQLException e) {
            throw new ZalletoException(e);
        }
        finally {
            // If closing fails here, the resulting ZalletoException replaces any exception already
            // thrown in the try block.
            finalize(connection, ps, rs);
        }

        return indiceArq;
    }

    /**
     * Returns every row whose key matches, with no filter on NOMETAB_DOC or EXCLUIDO_DOC. Each row
     * is marked as not inserted, so passing the list back to salvarAnexos reuses its index and
     * sequence.
     */
    public List<FtDocumentos> getAnexos(String url, int codigoItbi) throws ZalletoException {

        Connection connection = getConnectionArquivos(url);
        PreparedStatement ps = null;
        ResultSet rs = null;

        List<FtDocumentos> ftDocumentosList = new ArrayList<>();

        try {
            ps = connection.prepareStatement("SELECT NOME_ARQ_DOC, OBSERV_DOC, CHAVE_SIA_DOC, FORM_DOC, DESCRFORM_DOC, MODULO_DOC, NOMETAB_DOC, LOGIN_INC_DOC, DOCUMENTO_DOC, EXTENSAO_DOC, INDICE_DOC, SEQ_DOC FROM FT_DOCUMENTOS D WHERE D.CHAVE_SIA_DOC = ?");
            ps.setString(1, getChaveSia(codigoItbi));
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
                // INDICE_DOC and SEQ_DOC must be non-null Integer values, or the cast and unboxing
                // here throw.
                ftDocumentos.setFtDocumentosPK(new FtDocumentosPK(((Integer) rs.getObject(11)).intValue(), ((Integer) rs.getObject(12)).intValue()));
                ftDocumentos.setInserted(false);
                ftDocumentosList.add(ftDocumentos);
            }
        }
        catch (SQLException e) {
            throw new ZalletoException(e);
        }
        finally {
            finalize(connection, ps, rs);
        }

        return ftDocumentosList;
    }

    public List<FtDocumentos> recuperarFtDocumentosCompleto(String url, Integer codigoItbi, Integer indiceItbi)
        throws ZalletoException {

        // A null index returns an immutable empty list before any connection is opened, so callers
        // must not add to the result.
        if (indiceItbi == null) {
            return Collections.emptyList();
        }
        Connection connection = getConnectionArquivos(url);
        PreparedStatement ps = null;
        ResultSet rs = null;

        List<FtDocumentos> ftDocumentosList = new ArrayList<>();

        try {
            StringBuilder sb = new StringBuilder("SELECT ");
            sb.append(" INDICE_DOC, SEQ_DOC, CHAVE_SIA_DOC, MODULO_DOC, FORM_DOC, ");
            sb.append(" DESCRFORM_DOC, TIPODOC_DOC, OBSERV_DOC, DOCUMENTO_DOC, ");
            sb.append(" NOME_ARQ_DOC, EXTENSAO_DOC, EXCLUIDO_DOC, LOGIN_INC_DOC, DTA_INC_DOC, ");
            sb.append(" LOGIN_ALT_DOC, DTA_ALT_DOC, ENVIA_DOC, ENVIADO_DOC, LOGIN_ENVIO_DOC, ");
            sb.append(" DTA_ENVIO_DOC, SITUACAO_DOC, DETSITUACAO_DOC, COD_CNTPET_DOC, PROTOCOLO_TJSP_DOC, ");
            sb.append(" COMPACTA_DOC, NOMETAB_DOC ");
            sb.append(" FROM FT_DOCUMENTOS D ");
            sb.append(" WHERE D.CHAVE_SIA_DOC = ?");
            sb.append(" AND D.NOMETAB_DOC = ?");
            sb.append(" AND D.INDICE_DOC = ?");
            // Rows with EXCLUIDO_DOC set are left out, and only rows for the OU_ITBI table with
            // the given index are returned.
            sb.append(" AND D.EXCLUIDO_DOC IS NULL");

            ps = connection.prepareStatement(sb.toString());
            ps.setString(1, getChaveSia(codigoItbi));
            ps.setString(2, "OU_ITBI");
            // The index is bound as text ("40" for 40); converting it to the column type is left
            // to the driver or database.
            ps.setString(3, String.valueOf(indiceItbi));
            rs = ps.executeQuery();
            while (rs.next()) {
                // Each getObject position must stay in step with the SELECT list above and with
                // the constructor's parameter order. Reordering either one shifts every later
                // value into the wrong field, or makes a cast fail.
                FtDocumentos ftDocumentos = new FtDocumentos(
                    //1 = INDICE_DOC
                    ((Integer) rs.getObject(1)).intValue(),
                    //2 = SEQ_DOC
                    ((Integer) rs.getObject(2)).intValue(),
                    //3 = CHAVE_SIA_DOC 
                    (String) rs.getObject(3),
                    //4 = MODULO_DOC 
                    (String) rs.getObject(4),
                    //5 = FORM_DOC 
                    (String) rs.getObject(5),
                    //6 = DESCRFORM_DOC 
                    (String) rs.getObject(6),
                    //7 = TIPODOC_DOC
                    (Integer) rs.getObject(7),
                    //8 = OBSERV_DOC 
                    (String) rs.getObject(8),
                    //9 = DOCUMENTO_DOC
                    (byte[]) rs.getObject(9),
                    //10 = NOME_ARQ_DOC 
                    (String) rs.getObject(10),
                    //11 = EXTENSAO_DOC 
                    (String) rs.getObject(11),
                    //12 = EXCLUIDO_DOC 
                    (String) rs.getObject(12),
                    //13 = LOGIN_INC_DOC 
                    (String) rs.getObject(13),
                    //14 = DTA_INC_DOC 
                    (Date) rs.getObject(14),
                    //15 = LOGIN_ALT_DOC 
                    (String) rs.getObject(15),
                    //16 = DTA_ALT_DOC 
                    (Date) rs.getObject(16),
                    //17 = ENVIA_DOC 
                    (String) rs.getObject(17),
                    //18 = ENVIADO_DOC
                    (Integer) rs.getObject(18),
                    //19 = LOGIN_ENVIO_DOC 
                    (String) rs.getObject(19),
                    //20 = DTA_ENVIO_DOC 
                    (Date) rs.getObject(20),
                    //21 = SITUACAO_DOC 
                    (String) rs.getObject(21),
                    //22 = DETSITUACAO_DOC 
                    (String) rs.getObject(22),
                    //23 = COD_CNTPET_DOC 
                    (String) rs.getObject(23),
                    //24 = PROTOCOLO_TJSP_DOC 
                    (String) rs.getObject(24),
                    //25 = COMPACTA_DOC 
                    (String) rs.getObject(25),
                    //26 = NOMETAB_DOC 
                    (String) rs.getObject(26)
                );
                ftDocumentosList.add(ftDocumentos);
            }
        }
        catch (SQLException e) {
            throw new ZalletoException(e);
        }
        finally {
            finalize(connection, ps, rs);
        }

        return ftDocumentosList;
    }

    public List<FtImagens> recuperarFtImagensCompleto(String url, Integer codigoItbi, Integer indiceItbi)
        throws ZalletoException {

        // Follows the same steps as recuperarFtDocumentosCompleto against FT_IMAGENS, and a null
        // index again returns an immutable empty list without a query.
        if (indiceItbi == null) {
            return Collections.emptyList();
        }

        Connection connection = getConnectionArquivos(url);
        PreparedStatement ps = null;
        ResultSet rs = null;

        List<FtImagens> ftImagensList = new ArrayList<>();

        try {
            StringBuilder sb = new StringBuilder("SELECT ");
            sb.append(" INDICE_IMG, SEQ_IMG, CHAVE_SIA_IMG, MODULO_IMG, FORM_IMG, ");
            sb.append(" DESCRFORM_IMG, DESCRICAO_IMG, OBSERV_IMG, IMAGEM_IMG, ");
            sb.append(" NOME_ARQ_IMG, EXTENSAO_IMG, CAMINHO_IMG, EXCLUIDO_IMG, ");
            sb.append(" LOGIN_INC_IMG, DTA_INC_IMG, LOGIN_ALT_IMG, DTA_ALT_IMG, ");
            sb.append(" TIPODOC_IMG, ENVIA_IMG, ENVIADO_IMG, LOGIN_ENVIO_IMG, DTA_ENVIO_IMG, ");
            sb.append(" SITUACAO_IMG, DETSITUACAO_IMG, COD_CNTPET_IMG, PROTOCOLO_TJSP_IMG, COMPACTA_IMG, ");
            sb.append(" NOMETAB_IMG ");
            sb.append(" FROM FT_IMAGENS IMG ");
            sb.append(" WHERE IMG.CHAVE_SIA_IMG = ?");
            sb.append(" AND IMG.NOMETAB_IMG = ?");
            sb.append(" AND IMG.INDICE_IMG = ?");
            sb.append(" AND IMG.EXCLUIDO_IMG IS NULL");

            ps = connection.prepareStatement(sb.toString());
            ps.setString(1, getChaveSia(codigoItbi));
            ps.setString(2, "OU_ITBI");
            ps.setString(3, String.valueOf(indiceItbi));
            rs = ps.executeQuery();
            while (rs.next()) {
                // The column order differs from the documents query: TIPODOC_IMG is at position 18
                // here, not 7, and CAMINHO_IMG adds a column, so positions cannot be copied
                // between the two readers.
                FtImagens ftImagens = new FtImagens(
                    //1 = INDICE_IMG
                    ((Integer) rs.getObject(1)).intValue(),
                    //2 = SEQ_IMG
                    ((Integer) rs.getObject(2)).intValue(),
                    //3 = CHAVE_SIA_IMG 
                    (String) rs.getObject(3),
                    //4 = MODULO_IMG 
                    (String) rs.getObject(4),
                    //5 = FORM_IMG 
                    (String) rs.getObject(5),
                    //6 = DESCRFORM_IMG 
                    (String) rs.getObject(6),
                    //7 = DESCRICAO_IMG 
                    (String) rs.getObject(7),
                    //8 = OBSERV_IMG 
                    (String) rs.getObject(8),
                    //9 = IMAGEM_IMG 
                    (byte[]) rs.getObject(9),
                    //10 = NOME_ARQ_IMG 
                    (String) rs.getObject(10),
                    //11 = EXTENSAO_IMG 
                    (String) rs.getObject(11),
                    //12 = CAMINHO_IMG 
                    (String) rs.getObject(12),
                    //13 = EXCLUIDO_IMG 
                    (String) rs.getObject(13),
                    //14 = LOGIN_INC_IMG 
                    (String) rs.getObject(14),
                    //15 = DTA_INC_IMG 
                    (Date) rs.getObject(15),
                    //16 = LOGIN_ALT_IMG 
                    (String) rs.getObject(16),
                    //17 = DTA_ALT_IMG 
                    (Date) rs.getObject(17),
                    //18 = TIPODOC_IMG 
                    (Integer) rs.getObject(18),
                    //19 = ENVIA_IMG
                    (String) rs.getObject(19),
                    //20 = ENVIADO_IMG 
                    (Integer) rs.getObject(20),
                    //21 = LOGIN_ENVIO_IMG 
                    (String) rs.getObject(21),
                    //22 = DTA_ENVIO_IMG 
                    (Date) rs.getObject(22),
                    //23 = SITUACAO_IMG 
                    (String) rs.getObject(23),
                    //24 = DETSITUACAO_IMG 
                    (String) rs.getObject(24),
                    //25 = COD_CNTPET_IMG 
                    (String) rs.getObject(25),
                    //26 = PROTOCOLO_TJSP_IMG 
                    (String) rs.getObject(26),
                    //27 = COMPACTA_IMG
                    (String) rs.getObject(27),
                    //28 = NOMETAB_IMG 
                    (String) rs.getObject(28)
                );
                ftImagensList.add(ftImagens);
            }
        }
        catch (SQLException e) {
            throw new ZalletoException(e);
        }
        finally {
            finalize(connection, ps, rs);
        }

        return ftImagensList;
    }

    public void removerAnexos(String url, int codigoItbi) throws ZalletoException {

        Connection connection = getConnectionArquivos(url);
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            // Only rows matching all six values that salvarAnexos writes are deleted, so other
            // rows under the same key, such as those from another form or login, are kept.
            StringBuilder sb = new StringBuilder("DELETE FROM FT_DOCUMENTOS D");
            sb.append(" WHERE D.CHAVE_SIA_DOC = ?");
            sb.append("        AND D.FORM_DOC = ?");
            sb.append("   AND D.DESCRFORM_DOC = ?");
            sb.append("      AND D.MODULO_DOC = ?");
            sb.append("     AND D.NOMETAB_DOC = ?");
            sb.append("   AND D.LOGIN_INC_DOC = ?");

            ps = connection.prepareStatement(sb.toString());

            ps.setString(1, getChaveSia(codigoItbi));
            ps.setString(2, "FCadITBI");
            ps.setString(3, "Cadastro do ITBI");
            ps.setString(4, "DIVERSAS");
            ps.setString(5, "OU_ITBI");
            ps.setString(6, "SRVSWEB");
            // The number of deleted rows is not checked, so a key with no attachments completes
            // without error.
            ps.executeUpdate();
        }
        catch (SQLException e) {
            throw new ZalletoException(e);
        }
        finally {
            finalize(connection, ps, rs);
        }
    }

    /**
     * Overloads, rather than overrides, Object.finalize. connection must be non-null; a failure to
     * close is rethrown as ZalletoException.
     */
    private void finalize(Connection connection, PreparedStatement preparedStatement, ResultSet resultSet) throws ZalletoException {
        // The result set, then the statement, then the connection are closed.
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
}
