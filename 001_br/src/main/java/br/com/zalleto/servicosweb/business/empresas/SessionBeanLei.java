/*
 * A stateless EJB that manages GrLeis records and the files linked to them. Searches, counts and
 * full loads go straight to LeiDAO with no transaction. The write methods run under REQUIRED and
 * combine three collaborators: LeiDAO for the law, the file bean for the GrArquivos row, and
 * ArquivoDAO for the GrLeisArquivos row that joins them. A file is attached by saving it first and
 * then persisting a link whose composite key holds the law's company, the law's code and the new
 * file's code.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.ArquivoDAO;
import br.com.zalleto.servicosweb.dao.empresa.LeiDAO;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeis;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeisArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeisArquivosPK;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeisPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanLei implements SessionBeanLeiLocal {

    /**
     * Used for the law's own rows, key allocation and queries.
     */
    @Inject
    private LeiDAO leiDAO;
    /**
     * Used only for GrLeisArquivos link rows, not for the files themselves.
     */
    @Inject
    private ArquivoDAO arquivoDao;

    /**
     * The file save goes through this bean's business interface, so the container applies that
     * bean's transaction attribute to it.
     */
    @EJB
    SessionBeanArquivoLocal ejbArquivo;

    @Override
    public Integer recuperarGrLeiListRowCount(Integer codEmp, Integer numero, String esfera, String status, Integer exercicio, Date publicacaoIni, Date publicacaoFim, Date vigenciaIni, Date vigenciaFim,
            String autoridadeNome, String autoridadeCargo, String assunto) throws ZalletoException {
        return leiDAO.recuperarGrLeiListRowCount(codEmp, numero, esfera, status, exercicio, publicacaoIni, publicacaoFim, vigenciaIni, vigenciaFim, autoridadeNome, autoridadeCargo, assunto);
    }

    @Override
    public List<GrLeis> recuperarGrLeiList(Integer codEmp, Integer numero, String esfera, String status, Integer exercicio, Date publicacaoIni, Date publicacaoFim, Date vigenciaIni, Date vigenciaFim,
            String autoridadeNome, String autoridadeCargo, String assunto, int firstResult, int pageSize) throws ZalletoException {
        return leiDAO.recuperarGrLeiList(codEmp, numero, esfera, status, exercicio, publicacaoIni, publicacaoFim, vigenciaIni, vigenciaFim, autoridadeNome, autoridadeCargo, assunto, firstResult, pageSize);
    }

    @Override
    public GrLeis recuperarGrLeiCompleto(Integer codEmpLei, Integer codLei) {
        return leiDAO.recuperarGrLeiCompleto(codEmpLei, codLei);
    }

    @Override
    public GrLeis makeNewGrLei() {
        // Exercise year and publication date come from one Calendar reading, so a new law starts
        // with the current year and the current moment.
        Calendar c = Calendar.getInstance();
        GrLeis toReturn = new GrLeis();
        toReturn.setExercicioLei(c.get(Calendar.YEAR));
        toReturn.setPublicacaoLei(c.getTime());
        return toReturn;
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public GrLeis salvar(GrLeis grLei, Integer codEmp) throws ZalletoException {
        try {
            // Only a null key marks a new law. Unlike the laudo bean, a key whose code is zero or
            // less is merged rather than given a fresh key. codEmp is used only for new laws.
            if (grLei.getGrLeisPK() == null) {
                grLei.setGrLeisPK(new GrLeisPK(codEmp, leiDAO.getNovaChaveTabelaAsInteger(GrLeis.class)));
                leiDAO.persist(grLei);
            } else {
                leiDAO.merge(grLei);
            }
            return grLei;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public GrArquivos salvarArquivo(GrLeisPK grLeisPK, GrArquivos grArquivos) throws ZalletoException {
        try {
            // The file must be saved first, and the returned instance kept, because the link key
            // below needs the file's generated codArq.
            grArquivos = ejbArquivo.salvar(grArquivos);

            // For example, law key (company 3, law 10) and saved file code 7 give the link key (3,
            // 10, 7).
            GrLeisArquivos grLeisArquivos = new GrLeisArquivos(new GrLeisArquivosPK(grLeisPK.getCodEmpLei(), grLeisPK.getCodLei(), grArquivos.getGrArquivosPK().getCodArq()));
            arquivoDao.persist(grLeisArquivos);
            return grArquivos;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void removerArquivo(GrLeisArquivos grLeisArquivos) throws ZalletoException {
        // Deletes the link row and, through its cascade, the law's own GrArquivos. A null
        // argument throws unwrapped, because there is no guard or catch.
        arquivoDao.delete(GrLeisArquivos.class, grLeisArquivos.getGrLeisArquivosPK());
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void excluir(GrLeis grLei) throws ZalletoException {
        // A null law or one without a key is skipped silently rather than reported.
        if (grLei != null && grLei.getGrLeisPK() != null) {
            leiDAO.delete(GrLeis.class, grLei.getGrLeisPK());
        }
    }

    /**
     * Runs with no transaction and declares no ZalletoException.
     */
    @Override
    public GrLeis queryGrLeisFindById(Integer codEmp, Integer codGrLeis) {
        return leiDAO.find(GrLeis.class, new GrLeisPK(codEmp, codGrLeis));
    }

}
