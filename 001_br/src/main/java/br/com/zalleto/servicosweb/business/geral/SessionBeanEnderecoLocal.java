/*
 * Declares the three address lookups that SessionBeanEndereco gives local callers: one by an int
 * address code, and two by an Integer id.
 */
package br.com.zalleto.servicosweb.business.geral;

import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Local;

/**
 * Local view of SessionBeanEndereco. Every lookup may throw ZalletoException.
 */
@Local
public interface SessionBeanEnderecoLocal {
    
    /**
     * Takes a primitive int, so unlike the two id lookups it cannot receive null.
     */
    public GrEndereco recuperarGrEndereco(int codigoEndereco) throws ZalletoException;
    
    public CepTipologia queryCepTipologiaFindById(Integer codTipCep) throws ZalletoException;
    public CepTitulacao queryCepTitulacaoFindById(Integer codTitCep) throws ZalletoException;


}
