/*
 * Records the status history of a property update request. criarNovo copies the request's current
 * status, sequence, protocol code and protocol year into a new history entry. salvar keys that
 * entry with the company and the DAO's next table key, stamps the user and creates it.
 * criarNovoESalvar chains both in one transaction. Listing and counting pass filters and paging
 * straight to the DAO.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.dao.imobiliario.AtualizacaoStatusDAO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaCompl;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaStatus;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaStatusPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
@Stateless
public class SessionBeanImobilAtualizacaoStatus implements SessionBeanImobilAtualizacaoStatusLocal {

    @Inject
    AtualizacaoStatusDAO atualizacaoStatusDAO;

    @Override
    public IpCadIptuAtualizaStatus criarNovo(IpCadIptuAtualizaCompl atualizacaoCompl) {
        IpCadIptuAtualizaStatus status = new IpCadIptuAtualizaStatus();

        status.setStatusIas(atualizacaoCompl.getStatusIca());
        status.setCodSeqIas(atualizacaoCompl.getIpCadIptuAtualizaComplPK().getCodSeqIca());
        status.setCodigoPrtIas(atualizacaoCompl.getCodigoPrtIca());
        status.setExercicioPrtIas(atualizacaoCompl.getExercicioPrtIca());

        return status;
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public IpCadIptuAtualizaStatus salvar(int codEmp, IpCadIptuAtualizaStatus status, String usuarioLogado) throws ZalletoException {
        if (status.getIpCadIptuAtualizaStatusPK() == null) {
            status.setIpCadIptuAtualizaStatusPK(new IpCadIptuAtualizaStatusPK(codEmp,
                    atualizacaoStatusDAO.getNovaChaveTabelaAsInteger(IpCadIptuAtualizaStatus.class)));

            status.setLoginIncIas(usuarioLogado);

            return atualizacaoStatusDAO.create(status);
        }

        return null;
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public IpCadIptuAtualizaStatus criarNovoESalvar(IpCadIptuAtualizaCompl atualizacaoCompl, String usuarioLogado) throws ZalletoException {
        IpCadIptuAtualizaStatus status = criarNovo(atualizacaoCompl);
        return salvar(atualizacaoCompl.getIpCadIptuAtualizaComplPK().getCodEmpIca(), status, usuarioLogado);
    }

    @Override
    public List<IpCadIptuAtualizaStatus> recuperarListaPor(int codEmp, String status, String codImovel, String protocolo, int first, int pageSize) {
        return atualizacaoStatusDAO.recuperarListaPor(codEmp, status, codImovel, protocolo, first, pageSize);
    }

    @Override
    public int recuperarListaRowCountPor(int codEmp, String status, String codImovel, String protocolo) {
        return atualizacaoStatusDAO.recuperarListaRowCountPor(codEmp, status, codImovel, protocolo);
    }

}
