/*
 * Local contract for impact levels per company: a full list, a filtered row count with a matching
 * paged list, creating a blank entity, saving, deleting and finding by company and level code. The
 * same filters must go to the count and the list for paging to agree.
 */
package br.com.zalleto.servicosweb.business.zoneamento;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanNivelImpactoLocal {
    
    public List<LiNivelImpacto> recuperarTodosNiveis(int codigoEmpresa);

    public abstract int recuperarLiNivelImpactoListRowCount(int codigoEmpresa, String nome, String sigla, String descricao);

    public abstract List<LiNivelImpacto> recuperarLiNivelImpactoList(int codigoEmpresa, String nome, String sigla,  String descricao, Integer firstResult, Integer pageSize);

    /**
     * The returned entity has level code 0, which salvar treats as new.
     */
    public LiNivelImpacto makeNewLiNivelImpacto(int codigoEmpresa);

    public abstract void salvar(LiNivelImpacto liNivelImpacto) throws ZalletoException;

    public abstract void excluir(LiNivelImpacto liNivelImpacto) throws ZalletoException;

    public abstract LiNivelImpacto recuperarLiNivelImpacto(int codigoEmpresa, int codigoNivelImpacto);
}
