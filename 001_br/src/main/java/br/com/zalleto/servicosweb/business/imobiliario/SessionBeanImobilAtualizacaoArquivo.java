/*
 * Serves the files attached to a property update request. Listing passes the request key straight
 * to the injected DAO. Creation builds an attachment entity in memory, with its key and file data
 * filled in. Nothing here writes to the database, and the class runs without a container
 * transaction.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.dao.imobiliario.AtualizacaoArquivoDAO;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtuComplArq;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtuComplArqPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaComplPK;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanImobilAtualizacaoArquivo implements SessionBeanImobilAtualizacaoArquivoLocal {

    @Inject
    AtualizacaoArquivoDAO atualizacaoArquivoDAO;

    @Override
    public List<IpCadIptuAtuComplArq> recuperarArquivosPor(IpCadIptuAtualizaComplPK iptuComplPK) {
        return atualizacaoArquivoDAO.recuperarArquivosPor(iptuComplPK);
    }

    @Override
    public IpCadIptuAtuComplArq criarNovo(IpCadIptuAtualizaComplPK atualizacaoPK, String nome, String tipo, byte[] arquivo) {
        IpCadIptuAtuComplArq anexo = new IpCadIptuAtuComplArq();
        anexo.setIpCadIptuAtuComplArqPK(new IpCadIptuAtuComplArqPK());
        anexo.getIpCadIptuAtuComplArqPK().setCodEmpCaa(atualizacaoPK.getCodEmpIca());
        anexo.getIpCadIptuAtuComplArqPK().setCodSeqCaa(atualizacaoPK.getCodSeqIca());

        anexo.setGrArquivos(new GrArquivos());
        anexo.getGrArquivos().setNomeArq(nome);
        anexo.getGrArquivos().setTipoArq(tipo);
        anexo.getGrArquivos().setArquivoArq(arquivo);

        return anexo;
    }

}
