/*
 * Local EJB view of SessionBeanComprador. Callers in the same application use it to page and count
 * buyers, build a blank buyer for a company, save it, and resolve a buyer by tax number.
 */
package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.persistence.dipam.VaComprador;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 * Interface Local contendo a assinatura dos metodos da SessionBeanComprador.
 * 
 * @see SessionBeanComprador
 * 
 */
@Local
public interface SessionBeanCompradorLocal {

	public List<VaComprador> recuperarComprador(VaComprador vaComprador, int firstResult, int pageSize);

	public int recuperarCompradorRowCount(VaComprador vaComprador);

	public VaComprador salvar(VaComprador vaComprador) throws ZalletoException;

	public VaComprador makeNewVaComprador(int codigoEmpresa);

	public Map<String, Object> recuperarCompradorPorCnpjCpf(VaComprador vaComprador) throws ZalletoException;

}
