/*
 * Loads a parsed EFD ICMS file into the DIPAM tables. gravarArquivoProcessado stores the raw file
 * bytes and returns a new file code. salvarInformacoesArquivo then uses that code to insert one
 * VaGia row per E100 record, and hands the C and D block records to SessionBeanMovimentoCFOP. Each
 * GIA is linked to the contributor found by the file's CNPJ and state registration, and a period
 * that already holds a normal GIA for that CNPJ is refused with a ZalletoException. Writes go
 * through the DAO's Hibernate StatelessSession, so inserted entities are neither tracked nor
 * cascaded. The class default is no transaction, and both public entry points require one.
 */
package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.dao.dipam.DipamDAO;
import br.com.zalleto.servicosweb.enums.dipam.TipoGia;
import br.com.zalleto.servicosweb.persistence.dipam.VaArqprocessados;
import br.com.zalleto.servicosweb.persistence.dipam.VaArqprocessadosPK;
import br.com.zalleto.servicosweb.persistence.dipam.VaCfops;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.servicosweb.persistence.dipam.VaGia;
import br.com.zalleto.servicosweb.persistence.dipam.VaGiaPK;
import br.com.zalleto.servicosweb.vo.sped.EfdIcms;
import br.com.zalleto.servicosweb.vo.sped.bloco0.Bloco0;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC100;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC300;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC350;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC400;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC500;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC600;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC700;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC800;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC860;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD100;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD350;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD400;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD500;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD600;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD695;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD700;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD750;
import br.com.zalleto.servicosweb.vo.sped.blocoE.RegistroE100;
import br.com.zalleto.servicosweb.vo.sped.blocoE.RegistroE110;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.hibernate.StatelessSession;

@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSPED {

    /**
     * Receives each C and D record together with the GIA code; the CFOP movement rows it writes
     * refer to a VaGia that has already been inserted.
     */
    @EJB
    SessionBeanMovimentoCFOP sessionBeanMovimentoCFOP;

    /**
     * Supplies key generation, the contributor and duplicate-period lookups, and the
     * StatelessSession used for every insert in this bean.
     */
    @Inject
    DipamDAO dipamDAO;

    /**
     * Public entry point; codArquivoProcessado should be the value gravarArquivoProcessado
     * returned for the same file, since it is stored on each GIA as its file link.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarInformacoesArquivo(EfdIcms efdIcms, String loginUsuario, int codArquivoProcessado)
            throws ZalletoException {
        inserirGia(efdIcms, loginUsuario, codArquivoProcessado);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private void inserirGia(EfdIcms efdIcms, String loginUsuario, int codArquivoProcessado) throws ZalletoException {
        // A transaction is begun on the DAO's stateless session before any insert, and each insert
        // call writes its row at once rather than at a later flush.
        StatelessSession session = dipamDAO.getStatelessSession();
        session.beginTransaction();

        // Declared outside the loop so that afterwards it holds the last GIA inserted; it stays
        // null when the file has no E100 record, and that skips every movement insert below.
        VaGia vaGia = null;

        // A single Calendar is reused for every period, and setTime overwrites it on each
        // iteration.
        Calendar dtDec = Calendar.getInstance();

        for (RegistroE100 registroE100 : efdIcms.getBlocoE().getRegistroE100()) {
            vaGia = new VaGia();
            // A fresh key is drawn from the DAO for each GIA; the first key part is fixed at 1,
            // the same value passed as codEmp to the contributor and duplicate-period lookups.
            vaGia.setVaGiaPK(new VaGiaPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaGia.class)));

            // Throws when no contributor or more than one contributor matches, which stops the
            // import before this GIA is inserted.
            VaContribuintes vaContribuintes = recuperarContribuinte(1,
                    efdIcms.getBloco0().getRegistro0000().getCnpj(),
                    efdIcms.getBloco0().getRegistro0000().getInscricaoEstadual());

            vaGia.setCodVcoGia(vaContribuintes.getVaContribuintesPK().getCodVco());

            // The period start date sets the reference: Calendar.MONTH is zero-based, so a start
            // date in March gives MONTH 2, stored as month 3 with its year.
            dtDec.setTime(registroE100.getDataInicial().toDate());

            RegistroE110 registroE110 = registroE100.getRegistroE110();

            // Checked before the insert, so a period already imported for this CNPJ raises an
            // exception and nothing more is written for it.
            validarReferencia(efdIcms.getBloco0().getRegistro0000().getCnpj(),
                    dtDec.get(Calendar.YEAR),
                    dtDec.get(Calendar.MONTH) + 1);

            vaGia.setAnoreferGia(dtDec.get(Calendar.YEAR));
            vaGia.setMesreferGia(dtDec.get(Calendar.MONTH) + 1);
            // E110 is required: if registroE110 or any amount read from it here is null, the
            // doubleValue call throws NullPointerException.
            vaGia.setDeducoesrpaGia(registroE110.getValorTotalDeducoes().doubleValue());
            // An E001 movement indicator of 0 is stored as "S", and any other value as "N".
            vaGia.setMovimentoGia(efdIcms.getBlocoE().getRegistroE001().getIndicadorMovimento() == 0 ? "S" : "N");
            vaGia.setDatastatus(null);
            vaGia.setIcmsfixperresGia(registroE110.getValorTotalDebitos().doubleValue());
            vaGia.setOrigemGia(efdIcms.getBloco0().getRegistro0000().getCodVer());
            vaGia.setOutrasresGia(0.0);
            vaGia.setRegimeGia(null);
            vaGia.setSaldocredorGia(registroE110.getValorTotalCreditos().doubleValue());
            vaGia.setSaldocredorantdigGia(registroE110.getSaldoCredorPeriodoAnterior().doubleValue());
            vaGia.setSaldocredorstGia(0.0);
            vaGia.setStatusGia("S");
            vaGia.setTipoGia(TipoGia.NORMAL.getId());
            vaGia.setLoginIncGia(loginUsuario);
            vaGia.setDtaIncGia(new Date());
            vaGia.setCodAqpGia(codArquivoProcessado);

            session.insert(vaGia);
        }

        // All movement records, of every C and D type, are tied to the code of the last GIA
        // inserted above; each list is skipped when it is null.
        if (vaGia != null && efdIcms.getBlocoC().getRegistroC100() != null) {
            for (RegistroC100 registroC100 : efdIcms.getBlocoC().getRegistroC100()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroC100, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoC().getRegistroC300() != null) {
            for (RegistroC300 registroC300 : efdIcms.getBlocoC().getRegistroC300()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroC300, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoC().getRegistroC350() != null) {
            for (RegistroC350 registroC350 : efdIcms.getBlocoC().getRegistroC350()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroC350, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoC().getRegistroC400() != null) {
            for (RegistroC400 registroC400 : efdIcms.getBlocoC().getRegistroC400()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroC400, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoC().getRegistroC500() != null) {
            for (RegistroC500 registroC500 : efdIcms.getBlocoC().getRegistroC500()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroC500, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoC().getRegistroC600() != null) {
            for (RegistroC600 registroC600 : efdIcms.getBlocoC().getRegistroC600()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroC600, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoC().getRegistroC700() != null) {
            for (RegistroC700 registroC700 : efdIcms.getBlocoC().getRegistroC700()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroC700, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoC().getRegistroC800() != null) {
            for (RegistroC800 registroC800 : efdIcms.getBlocoC().getRegistroC800()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroC800, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoC().getRegistroC860() != null) {
            for (RegistroC860 registroC860 : efdIcms.getBlocoC().getRegistroC860()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroC860, loginUsuario);
            }
        }
        if (vaGia != null && efdIcms.getBlocoD().getRegistroD100() != null) {
            for (RegistroD100 registroD100 : efdIcms.getBlocoD().getRegistroD100()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroD100, loginUsuario);
            }
        }

        // D300 is not iterated: the whole value returned by getRegistroD300 goes to
        // inserirMovimentoCfop in one call.
        if (vaGia != null && efdIcms.getBlocoD().getRegistroD300() != null) {
            sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), efdIcms.getBlocoD().getRegistroD300(), loginUsuario);
        }

        if (vaGia != null && efdIcms.getBlocoD().getRegistroD350() != null) {
            for (RegistroD350 registroD350 : efdIcms.getBlocoD().getRegistroD350()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroD350, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoD().getRegistroD400() != null) {
            for (RegistroD400 registroD400 : efdIcms.getBlocoD().getRegistroD400()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroD400, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoD().getRegistroD500() != null) {
            for (RegistroD500 registroD500 : efdIcms.getBlocoD().getRegistroD500()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroD500, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoD().getRegistroD600() != null) {
            for (RegistroD600 registroD600 : efdIcms.getBlocoD().getRegistroD600()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroD600, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoD().getRegistroD695() != null) {
            for (RegistroD695 registroD695 : efdIcms.getBlocoD().getRegistroD695()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroD695, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoD().getRegistroD700() != null) {
            for (RegistroD700 registroD700 : efdIcms.getBlocoD().getRegistroD700()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroD700, loginUsuario);
            }
        }

        if (vaGia != null && efdIcms.getBlocoD().getRegistroD750() != null) {
            for (RegistroD750 registroD750 : efdIcms.getBlocoD().getRegistroD750()) {
                sessionBeanMovimentoCFOP.inserirMovimentoCfop(vaGia.getVaGiaPK().getCodGia(), registroD750, loginUsuario);
            }
        }
    }

    /**
     * Ambiguity is checked before emptiness: two or more matches throw the duplicate-CNPJ message,
     * an empty or null list throws the not-found message, and exactly one match is returned.
     */
    private VaContribuintes recuperarContribuinte(int codEmp, String cnpj, String inscricaoEstadual) throws ZalletoException {
        List<VaContribuintes> cnts = dipamDAO.recuperarVaContribuintes(codEmp, null, cnpj, inscricaoEstadual, 0, 0);

        if (cnts != null && cnts.size() > 1) {
            throw new ZalletoException("Existe mais de um contribuinte com o mesmo CNPJ");
        }

        if (cnts != null && !cnts.isEmpty()) {
            return cnts.get(0);
        }

        throw new ZalletoException("CNPJ não encontrado");
    }

    /**
     * Turns a null DAO result into a ZalletoException, so a caller that gets a return value always
     * gets a non-null VaCfops.
     */
    private VaCfops recuperarCfop(int codEmp, String codigo) throws ZalletoException {
        VaCfops vaCfops = dipamDAO.recuperarVaCfops(codEmp, codigo);
        if (vaCfops == null) {
            throw new ZalletoException("Código CFOP não encontrado");
        }

        return vaCfops;
    }

    /**
     * Stores the uploaded bytes, the file name, the 0000 record's version and the current time,
     * and leaves the generation date and count null. It returns the generated file code for the
     * caller to pass to salvarInformacoesArquivo.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public int gravarArquivoProcessado(byte[] arquivo, Bloco0 bloco0, String loginUsuario, String nomeArquivo) throws ZalletoException {
        VaArqprocessados vaArqprocessados = new VaArqprocessados();
        vaArqprocessados.setVaArqprocessadosPK(new VaArqprocessadosPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaArqprocessados.class)));
        vaArqprocessados.setArquivoAqp(arquivo);
        vaArqprocessados.setDataGeracaoAqp(null);
        vaArqprocessados.setDataProcessamentoAqp(new Date());
        vaArqprocessados.setQtdecntarqAqp(null);
        vaArqprocessados.setVersaoAqp(bloco0.getRegistro0000().getCodVer());
        vaArqprocessados.setDtaIncAcp(new Date());
        vaArqprocessados.setLoginIncAqp(loginUsuario);
        vaArqprocessados.setNomeAqp(nomeArquivo);

        // The row is inserted through the stateless session, so the key set above is the one that
        // is written and returned.
        dipamDAO.getStatelessSession().insert(vaArqprocessados);

        return vaArqprocessados.getVaArqprocessadosPK().getCodAqp();
    }

    /**
     * Throws when the DAO reports an existing GIA for this CNPJ and period. The {1,number,#}
     * pattern prints the year without a grouping separator, so 2023 appears as "2023" rather than
     * "2,023", giving "A referência 3/2023 já foi processada".
     */
    private void validarReferencia(String cnpj, Integer exercicio, Integer referencia) throws ZalletoException {
        boolean giaExiste = dipamDAO.verificarGiaNormalJaExiste(1, cnpj, exercicio, referencia);
        if (giaExiste) {
            throw new ZalletoException(MessageFormat.format("A referência {0}/{1,number,#} já foi processada", referencia, exercicio));
        }
    }
}
