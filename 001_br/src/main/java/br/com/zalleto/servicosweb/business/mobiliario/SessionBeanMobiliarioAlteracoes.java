/*
 * Records change-history entries for a mobiliário by persisting LiHisAlteracoes rows through
 * MobiliarioDAO. makeNewLiHisAlteracoes builds an unsaved row from the field name, old value, new
 * value, user and date. salvar then fills in what the row still lacks and persists it.
 * gerarChaveLiHisAlteracoes exposes the DAO's key generator so a caller can take a key before
 * saving.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dao.mobiliario.MobiliarioDAO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiHisAlteracoes;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanMobiliarioAlteracoes implements SessionBeanMobiliarioAlteracoesLocal
{

    @Inject
    private MobiliarioDAO mobiliarioDAO;

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvar(LiHisAlteracoes mobiliarioAlteracao) throws ZalletoException
    {
        // A new key is drawn only when the code is null or zero, so a key set earlier, for example
        // from gerarChaveLiHisAlteracoes, is kept.
        if (Utils.isNullOrZero(mobiliarioAlteracao.getCodIhl()))
        {
            mobiliarioAlteracao.setCodIhl(mobiliarioDAO.getNovaChaveTabelaAsInteger(LiHisAlteracoes.class));
        }

        // The company code is always overwritten with 1, whatever the caller set.
        mobiliarioAlteracao.setCodEmpIhl(1);
        mobiliarioDAO.persist(mobiliarioAlteracao);
    }

    @Override
    public int gerarChaveLiHisAlteracoes() throws ZalletoException
    {
        return mobiliarioDAO.getNovaChaveTabelaAsInteger(LiHisAlteracoes.class);
    }

    @Override
    public LiHisAlteracoes makeNewLiHisAlteracoes(String campo, String valorAntigo, String valorNovo, String usuarioDaAlteracao, Date dataDaAlteracao)
    {
        // The returned row has no key and no company code yet; salvar sets both.
        LiHisAlteracoes alteracao = new LiHisAlteracoes();
        alteracao.setCampoIhl(campo);
        alteracao.setValorAntIhl(valorAntigo);
        alteracao.setValorAutIhl(valorNovo);
        alteracao.setLoginAltIhl(usuarioDaAlteracao);
        alteracao.setDtaAltIhl(dataDaAlteracao);
        return alteracao;
    }
}
