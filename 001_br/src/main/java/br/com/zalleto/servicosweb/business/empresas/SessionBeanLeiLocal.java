/*
 * Local business contract of the law bean, covering paged search, full load, create, save and
 * delete of laws plus attaching and detaching files. The count method and the list method take the
 * same twelve filters, so a pager should pass identical values to both.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeis;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeisArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeisPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanLeiLocal {

    /**
     * Returns an Integer box, where the laudo contract returns a primitive int for its count.
     */
    Integer recuperarGrLeiListRowCount(Integer codEmp, Integer numero, String esfera, String status, Integer exercicio, Date publicacaoIni, Date publicacaoFim,
                                       Date vigenciaIni, Date vigenciaFim, String autoridadeNome, String autoridadeCargo, String assunto) throws ZalletoException;

    /**
     * firstResult is the offset of the first row and pageSize is the number of rows returned.
     */
    List<GrLeis> recuperarGrLeiList(Integer codEmp, Integer numero, String esfera, String status, Integer exercicio, Date publicacaoIni, Date publicacaoFim, Date vigenciaIni, Date vigenciaFim,
            String autoridadeNome, String autoridadeCargo, String assunto, int firstResult, int pageSize) throws ZalletoException;

    GrLeis makeNewGrLei();

    void excluir(GrLeis grLei) throws ZalletoException;

    GrLeis salvar(GrLeis grLei, Integer codEmp) throws ZalletoException;

    GrLeis recuperarGrLeiCompleto(Integer codEmpLei, Integer codLei);

    /**
     * The law key must already exist, since it becomes part of the link key. The returned file
     * carries its generated key.
     */
    GrArquivos salvarArquivo(GrLeisPK grLeisPK, GrArquivos grArquivos) throws ZalletoException;

    /**
     * Takes the link row, not the file, as its argument.
     */
    void removerArquivo(GrLeisArquivos grLeisArquivos) throws ZalletoException;

    GrLeis queryGrLeisFindById(Integer codEmp, Integer codGrLeis);

}
