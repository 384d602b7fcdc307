/*
 * Local business contract of the laudo bean, through which callers in the same application reach
 * it. recuperarLiLaudoList takes first as the offset of the first row and pageSize as the number
 * of rows, for the same filters that recuperarLiLaudoListRowCount counts.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiLaudos;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanLaudoLocal {

    public int recuperarLiLaudoListRowCount(int codigoEmpresa, String nome, String descricao, Integer codigoOrgaoLicenciamento) throws ZalletoException;

    public LiLaudos recuperarLaudo(final Integer codEmp, final Integer codLau) throws ZalletoException;

    public List<LiLaudos> recuperarLiLaudoList(int codigoEmpresa, String nome, String descricao, Integer codigoOrgaoLicenciamento, int first, int pageSize) throws ZalletoException;

    public LiLaudos makeNewLiLaudo() throws ZalletoException;

    public void excluir(LiLaudos liLaudo) throws ZalletoException;

    /**
     * Returns the same instance it received, now carrying a key when it was new.
     */
    public LiLaudos salvar(Integer codEmp, LiLaudos liLaudo, String usuarioLogado) throws ZalletoException;

    LiLaudos queryLiLaudosFindById(Integer codEmp, Integer codLiLaudos);
    
}
