/*
 * Stateless EJB that reads an address by code and finds CepTipologia and CepTitulacao rows by id,
 * each through one call to the injected EnderecoDAO.
 */
package br.com.zalleto.servicosweb.business.geral;

import br.com.zalleto.servicosweb.dao.localidade.EnderecoDAO;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanEndereco implements SessionBeanEnderecoLocal {

    /**
     * The only collaborator: recuperarGrEndereco serves addresses, while the two CEP lookups use
     * its find by entity class and id.
     */
    @Inject
    private EnderecoDAO enderecoDAO;
    
        
    @Override
    public GrEndereco recuperarGrEndereco(int codigoEndereco) throws ZalletoException {
        return enderecoDAO.recuperarGrEndereco(codigoEndereco);
    }
    
    @Override
    public CepTipologia queryCepTipologiaFindById(Integer codTipCep) throws ZalletoException{
        return enderecoDAO.find(CepTipologia.class, codTipCep);
    }
    
    @Override
    public CepTitulacao queryCepTitulacaoFindById(Integer codTitCep) throws ZalletoException{
        return enderecoDAO.find(CepTitulacao.class, codTitCep);
    }

}
