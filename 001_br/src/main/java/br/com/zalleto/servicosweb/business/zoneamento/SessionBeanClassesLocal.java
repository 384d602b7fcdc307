/*
 * Local contract for zoning classes per company: a filtered row count with a matching paged list,
 * creating a blank active entity, saving, deleting and finding by company and class code. The same
 * filters must go to the count and the list for paging to agree.
 */
package br.com.zalleto.servicosweb.business.zoneamento;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiClassesZoneamento;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanClassesLocal {

    /**
     * ativos filters on the active flag; the same value should be passed to the list.
     */
    public abstract int recuperarLiClassesZoneamentoListRowCount(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos) throws ZalletoException;

    public abstract List<LiClassesZoneamento> recuperarLiClassesZoneamentoList(int codigoEmpresa, String nome, String sigla, String descricao, Character ativos, Integer firstResult, Integer pageSize) throws ZalletoException;

    /**
     * The returned entity has class code 0, which salvar treats as new.
     */
    public abstract LiClassesZoneamento makeNewLiClassesZoneamento(int codigoEmpresa);

    public abstract void salvar(LiClassesZoneamento liClassesZoneamento) throws ZalletoException;

    public abstract void excluir(LiClassesZoneamento liClassesZoneamento) throws ZalletoException;

    public abstract LiClassesZoneamento recuperarLiClassesZoneamento(int codigoEmpresa, int codigoClasseZoneamento);
}
