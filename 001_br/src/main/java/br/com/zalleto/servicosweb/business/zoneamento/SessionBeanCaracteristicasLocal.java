/*
 * Local contract for zoning characteristics per company: a full list, a filtered row count with a
 * matching paged list, creating a blank entity, saving, deleting and finding one by its key. A
 * code of 0 in the key means not yet saved.
 */
package br.com.zalleto.servicosweb.business.zoneamento;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiCaracteristicasZoneamento;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanCaracteristicasLocal {

    public abstract List<LiCaracteristicasZoneamento> recuperarCaracteristicas(int codigoEmpresa);

    /**
     * Counts rows for the same company and description filter that the paged list below uses, so
     * the two can be paired for paging.
     */
    public int recuperarLiCaracteristicasZoneamentoListRowCount(int codigoEmpresa, String descricao);

    /**
     * firstResult and pageSize select the page.
     */
    public abstract List<LiCaracteristicasZoneamento> recuperarLiCaracteristicasZoneamentoList(int codigoEmpresa, String descricao, Integer firstResult, Integer pageSize);

    public LiCaracteristicasZoneamento makeNewLiCaracteristicasZoneamento(int codigoEmpresa);

    public abstract void salvar(LiCaracteristicasZoneamento liCaracteristicasZoneamento) throws ZalletoException;

    public abstract void excluir(LiCaracteristicasZoneamento liCaracteristicasZoneamento) throws ZalletoException;

    public abstract LiCaracteristicasZoneamento recuperarLiCaracteristicasZoneamento(int codigoEmpresa, int codigoCaracteristicaZoneamento);

}
