/*
 * Local EJB view of the report bean: lists web reports and Java applications per company, saves a
 * report as an insert or an update, and deletes a report by key or by entity.
 */
package br.com.zalleto.servicosweb.business.geral;

import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.persistence.geral.GrRelatorios;
import br.com.zalleto.servicosweb.persistence.geral.GrRelatoriosPK;
import br.com.zalleto.servicosweb.persistence.geral.GrSistemasJava;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanRelatoriosLocal {

    public List<GrRelatorios> recuperarRelatoriosWeb(int empresa, boolean carregaArquivo, SistemaEnum sistema);

    /**
     * Has the same effect as excluirRelatorio, for callers that hold only the key.
     */
    public void removerRelatorio(GrRelatoriosPK grRelatoriosPK) throws ZalletoException;
    
    public List<GrSistemasJava> getAplicacoesJava(int empresa);
    
    public void salvar(int empresa, GrRelatorios grRelatorios) throws ZalletoException;
    
    public void excluirRelatorio(GrRelatorios grRelatorios) throws ZalletoException;
    
}
