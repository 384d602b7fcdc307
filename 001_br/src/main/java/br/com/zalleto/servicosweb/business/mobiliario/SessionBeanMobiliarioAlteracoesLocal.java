/*
 * Local EJB contract for change-history rows: build one unsaved, generate a key, and persist it.
 * Key generation and saving both declare ZalletoException.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiHisAlteracoes;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;

import javax.ejb.Local;

@Local
public interface SessionBeanMobiliarioAlteracoesLocal
{

    public void salvar(LiHisAlteracoes mobiliarioAlteracao) throws ZalletoException;

    public int gerarChaveLiHisAlteracoes() throws ZalletoException;

    public LiHisAlteracoes makeNewLiHisAlteracoes(String campo, String valorAntigo, String valorNovo, String usuarioDaAlteracao, Date dataDaAlteracao);
}
