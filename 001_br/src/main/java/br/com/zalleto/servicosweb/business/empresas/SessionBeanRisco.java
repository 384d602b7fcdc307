/*
 * Stateless EJB that forwards risk (LiRiscos) and risk-CNAE link operations to an injected
 * RiscoDAO. The class-level NOT_SUPPORTED attribute runs the factory and query methods outside a
 * transaction, while salvar, salvarRiscoCnae and both deletions override it with REQUIRED. salvar
 * assigns the risk's key on first save, and salvarRiscoCnae builds each new link key from that
 * risk key, so a risk must be saved before its CNAE links. The query methods pass their filters
 * and paging arguments through unchanged.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.RiscoDAO;
import br.com.zalleto.servicosweb.enums.empresas.RiscoAbrangencia;
import br.com.zalleto.servicosweb.enums.empresas.RiscoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgao;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscoCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscoCnaePK;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscos;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscosPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanRisco implements SessionBeanRiscoLocal
{

	/**
	 * The only field; the bean keeps no per-call state between invocations.
	 */
	@Inject
	private RiscoDAO riscoDAO;

	@Override
	public LiRiscos makeNewLiRisco(int codigoEmpresa)
	{
		// Defaults for a new form: CNAE abrangência, ALTO tipo, active, and an empty LiOrgao whose
		// key salvar later reads, so that key must be filled before saving.
		LiRiscos toReturn = new LiRiscos();
		toReturn.setAbrangencia(RiscoAbrangencia.CNAE);
		toReturn.setTipo(RiscoTipo.ALTO);
		toReturn.setAtivo(Boolean.TRUE);
		toReturn.setLiOrgao(new LiOrgao());
		return toReturn;
	}

	@Override
	public int recuperarLiRiscosRowCount(int codigoEmpresa, String descricao, Character tipo, Character abrangencia,
			Character somenteAtivos) throws ZalletoException
	{
		// Counts with the same filters as recuperarLiRiscos, so a count and a page agree when
		// called with equal arguments.
		return riscoDAO.recuperarLiRiscossRowCount(codigoEmpresa, descricao, tipo, abrangencia, somenteAtivos);
	}

	@Override
	public List<LiRiscos> recuperarLiRiscos(int codigoEmpresa, String descricao, Character tipo, Character abrangencia,
			Character somenteAtivos, int first, int pageSize) throws ZalletoException
	{
		return riscoDAO.recuperarLiRiscos(codigoEmpresa, descricao, tipo, abrangencia, somenteAtivos, first, pageSize);
	}

	@Override
	public LiRiscos recuperarLiRisco(Integer codigoEmpresa, Integer codigo) {
		return riscoDAO.recuperarLiRisco(codigoEmpresa, codigo);
	}

	@Override
	public List<LiRiscos> recuperarLiRiscosCnae(
			Integer codigoEmpresa, String codigoCnae, RiscoAbrangencia riscoAbrangencia)
			throws ZalletoException
	{
		return riscoDAO.recuperarLiRiscosCnae(codigoEmpresa, codigoCnae, riscoAbrangencia);
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public LiRiscos salvar(Integer codigoEmpresa, LiRiscos liRisco, String login) throws ZalletoException
	{
		try
		{

			// Copies the organ code into the risk's own column before either branch. A missing
			// organ or organ key throws here and comes out as ZalletoException.
			liRisco.setCodOrgRis(liRisco.getLiOrgao().getLiOrgaoPK().getCodOrg());

			// A key with codRis above zero means an existing row to merge; a missing key or codRis
			// of 0 means a new row, e.g. codRis 0 goes to the persist branch.
			if (liRisco.getLiRiscosPK() != null && liRisco.getLiRiscosPK().getCodRis() > 0)
			{
				// update
				liRisco.setLoginAltRis(login);
				riscoDAO.merge(liRisco);
			}
			else
			{
				// persist
				liRisco.setLiRiscosPK(new LiRiscosPK(codigoEmpresa,
						riscoDAO.getNovaChaveTabelaAsInteger(LiRiscos.class)));
				liRisco.setLoginIncRis(login);
				riscoDAO.persist(liRisco);
			}

			return liRisco;

		}
		catch (Exception e)
		{
			// Every exception, runtime ones included, is wrapped, so callers only ever see
			// ZalletoException.
			throw new ZalletoException(e);
		}
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public void salvarRiscoCnae(LiRiscos liRisco, String login) throws ZalletoException
	{
		try
		{

			// A null or empty link list makes the method do nothing.
			if (liRisco.getLiRiscoCnaeList() != null && liRisco.getLiRiscoCnaeList().size() > 0)
			{
				for (LiRiscoCnae liRiscoCnae : liRisco.getLiRiscoCnaeList())
				{
					// A link lacking a key, or with codRisRcn at or below zero, gets one built
					// from the risk's codRis and company code and the CNAE's code, which requires
					// the risk's key to be set.
					if (liRiscoCnae.getLiRiscoCnaePK() == null || liRiscoCnae.getLiRiscoCnaePK().getCodRisRcn() <= 0)
					{
						liRiscoCnae.setLiRiscoCnaePK(new LiRiscoCnaePK(
								liRisco.getLiRiscosPK().getCodRis(),
								liRisco.getLiRiscosPK().getCodEmpRis(),
								liRiscoCnae.getLiCnae().getLiCnaePK().getCodCna()));
					}

					// The inclusion login is set on every link, existing ones too, and merge
					// handles both new and existing links.
					liRiscoCnae.setLoginIncRcn(login);
					riscoDAO.merge(liRiscoCnae);
				}
			}

		}
		catch (Exception e)
		{
			throw new ZalletoException(e);
		}
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public void excluir(LiRiscos liRisco) throws ZalletoException
	{
		// Deletes by the risk's key; unlike salvar, there is no try/catch here.
		riscoDAO.delete(LiRiscos.class, liRisco.getLiRiscosPK());
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRED)
	public void excluirRiscoCnae(LiRiscoCnae liRiscoCNAE) throws ZalletoException
	{
		// Removes a single risk-CNAE link by its composite key.
		riscoDAO.delete(LiRiscoCnae.class, liRiscoCNAE.getLiRiscoCnaePK());
	}

}
