/*
 * Stateless EJB that loads, saves and deletes file records (GrArquivos) through ArquivoDAO. Before
 * a record is first written, it takes a new numeric key from the DAO's per-table key generator.
 * Reads and the in-memory builders run without a transaction, while salvar, salvarGrArquivo and
 * excluir run in one. prepareGrAquivo assigns a company-scoped key without saving, so a later
 * salvar merges under that key.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.ArquivoDAO;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivosPK;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanArquivo implements SessionBeanArquivoLocal {

    @Inject
    private ArquivoDAO arquivoDAO;

    @Override
    public GrArquivos recuperarGrArquivoConteudo(Integer codArq, Integer codEmp) throws ZalletoException {
        return arquivoDAO.recuperarGrArquivoConteudo(codArq, codEmp);
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public GrArquivos salvar(GrArquivos grArquivos) throws ZalletoException {
        boolean novo = Boolean.FALSE;

        // A record counts as new when its key's file code is null or zero; it then gets the next
        // code from the DAO's generator and is inserted with create, otherwise it is merged.
        if ((grArquivos.getGrArquivosPK() == null) || (Utils.isNullOrZero(grArquivos.getGrArquivosPK().getCodArq()))) {
            grArquivos.getGrArquivosPK().setCodArq(arquivoDAO.getNovaChaveTabelaAsInteger(GrArquivos.class));
            novo = Boolean.TRUE;
        }

        // The file name is normalized on every save, whether the record is new or existing.
        grArquivos.setNomeArq(Utils.normalizarString(grArquivos.getNomeArq()));

        return novo ? arquivoDAO.create(grArquivos) : arquivoDAO.merge(grArquivos);
    }

    @Override
    public GrArquivos makeNewGrArquivo() {
        return new GrArquivos();
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public GrArquivos salvarGrArquivo(Integer codEmp, GrArquivos grArquivo) throws ZalletoException {
        if (grArquivo.getGrArquivosPK() == null) {
            grArquivo.setGrArquivosPK(new GrArquivosPK(codEmp, arquivoDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));
        }
        return (grArquivo.getGrArquivosPK() == null) ? arquivoDAO.create(grArquivo) : arquivoDAO.merge(grArquivo);
    }

    @Override
    @TransactionAttribute
    public void excluir(GrArquivosPK id) throws ZalletoException {
        arquivoDAO.delete(GrArquivos.class, id);
    }

    @Override
    public GrArquivos prepareGrAquivo(int codEmp, GrArquivos grArquivos) throws ZalletoException {
        // A null argument comes back as null, and an existing key is kept, so repeated calls draw
        // no further codes from the generator.
        if ((grArquivos != null) && (grArquivos.getGrArquivosPK() == null)) {
            grArquivos.setGrArquivosPK(new GrArquivosPK(codEmp, arquivoDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));
        }
        return grArquivos;
    }

    @Override
    public GrArquivos clonarGrArquivo(GrArquivos arquivoOriginal, GrArquivos arquivoCopia) throws CloneNotSupportedException {
        arquivoCopia = (GrArquivos) arquivoOriginal.clone();
        // Clearing the key makes the copy look unsaved, so salvarGrArquivo or prepareGrAquivo
        // gives it a fresh key rather than the original's.
        arquivoCopia.setGrArquivosPK(null);
        return arquivoCopia;
    }

    @Override
    public GrArquivos novoArquivo(byte[] contents, String fileName, String contentType) {
        return new GrArquivos(contents, fileName, contentType);
    }
}
