/*
 * Local EJB view of the file-record operations implemented by SessionBeanArquivo: content lookup
 * by file and company code, saving with key generation, deletion by composite key, and building
 * new, prepared or cloned records that are not yet saved.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivosPK;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Local;

@Local
public interface SessionBeanArquivoLocal {

    GrArquivos recuperarGrArquivoConteudo(Integer codArq, Integer codEmp) throws ZalletoException;

    /**
     * Generates a new file code when the key's code is null or zero, and normalizes the file name.
     */
    GrArquivos salvar(GrArquivos grArquivos) throws ZalletoException;

    GrArquivos makeNewGrArquivo();

    /**
     * codEmp is the company code placed in a newly generated key.
     */
    GrArquivos salvarGrArquivo(Integer codEmp, GrArquivos grArquivo) throws ZalletoException;

    void excluir(GrArquivosPK id) throws ZalletoException;

    GrArquivos prepareGrAquivo(int codEmp, GrArquivos grArquivos) throws ZalletoException;

    GrArquivos clonarGrArquivo(GrArquivos arquivoOriginal, GrArquivos arquivoCopia) throws CloneNotSupportedException;

    GrArquivos novoArquivo(byte[] contents, String fileName, String contentType);
    
}
