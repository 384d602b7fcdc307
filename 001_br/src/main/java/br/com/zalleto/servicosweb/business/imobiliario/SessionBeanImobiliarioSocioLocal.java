/*
 * Local EJB view of property partner lookups, implemented by SessionBeanImobiliarioSocio. Three
 * methods return IpCadSocios lists, and one returns OuSocios for ITBI use.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanImobiliarioSocioLocal {

    /**
     * The only method here whose codEmp is boxed, so it alone accepts null.
     */
    List<IpCadSocios> recuperarSociosImobiliario(Integer codEmp, String numeroConsultaImovel, TipoConsultaImovel tipoConsultaImovel);
        
    List<IpCadSocios> recuperarSocios(int codEmp, String codCadastro, TipoConsultaImovel tipoConsulta);
    
    List<IpCadSocios> recuperarSociosPor(IpCadIptuPK imovelPK);
    
    List<OuSocios> recuperarSociosParaItbiPor(IpCadIptuPK imovelPK);
    
}
