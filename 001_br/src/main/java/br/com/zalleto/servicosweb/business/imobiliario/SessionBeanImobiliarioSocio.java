/*
 * Stateless EJB that implements SessionBeanImobiliarioSocioLocal by passing each of its four
 * partner lookups straight to the injected ImobiliarioSocioDAO, adding no logic or state. The
 * first two methods run under the container's default transaction handling. The last two are
 * marked NOT_SUPPORTED, so any caller transaction is suspended while they read.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.dao.imobiliario.ImobiliarioSocioDAO;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanImobiliarioSocio implements SessionBeanImobiliarioSocioLocal {
    
    /**
     * Injected per bean instance. It is the only field, and pooled instances keep no per-caller
     * data.
     */
    @Inject
    private ImobiliarioSocioDAO imobiliarioSocioDAO;
    
    /**
     * codEmp is boxed and forwarded unchanged, so a null reaches the DAO as is.
     */
    @Override
    public List<IpCadSocios> recuperarSociosImobiliario(Integer codEmp, String numeroConsultaImovel, TipoConsultaImovel tipoConsultaImovel) {
        return imobiliarioSocioDAO.recuperarSociosImobiliario(codEmp, numeroConsultaImovel, tipoConsultaImovel);
    }
    
    @Override
    public List<IpCadSocios> recuperarSocios(int codEmp, String codCadastro, TipoConsultaImovel tipoConsulta) {
        return imobiliarioSocioDAO.recuperarSocios(codEmp, codCadastro, tipoConsulta);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<IpCadSocios> recuperarSociosPor(IpCadIptuPK imovelPK) {
        return imobiliarioSocioDAO.recuperarSociosPor(imovelPK);
    }
    
    @Override
    @TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
    public List<OuSocios> recuperarSociosParaItbiPor(IpCadIptuPK imovelPK) {
        return imobiliarioSocioDAO.recuperarSociosParaItbiPor(imovelPK);
    }
    
}
