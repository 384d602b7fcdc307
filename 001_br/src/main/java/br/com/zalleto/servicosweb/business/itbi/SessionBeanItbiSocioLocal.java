/*
 * Local EJB view for adding a partner to a list; SessionBeanItbSocio implements it and returns the
 * resulting list.
 */
package br.com.zalleto.servicosweb.business.itbi;

import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanItbiSocioLocal {
    
    public List<OuSocios> adicionarSocio(int codigoEmpresa, List<OuSocios> socios, OuSocios socioParaAdicionar) throws ZalletoException;
    
}
