/*
 * Declares the local contract for a company's web services configuration. It reads the main record
 * and its default, and reads module and option settings as entities or view objects. Each can be
 * saved through overloaded salvar methods that also take the user's login. Further methods read or
 * update individual settings and list GrConfEmail records.
 */
package br.com.zalleto.servicosweb.business.admin;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoResponsavelImovel;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavenc;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebmodulo;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebopcao;
import br.com.zalleto.servicosweb.vo.imobiliario.ConfImobilVO;
import br.com.zalleto.servicosweb.vo.opcaosistema.ModuloVO;
import br.com.zalleto.servicosweb.vo.opcaosistema.OpcaoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;

@Local
public interface SessionBeanConfServicosWebLocal {

    GrConfservicosweb recuperarConfServicosWeb(int codEmp);

    /**
     * Has the same signature as recuperarConfServicosWeb, so only the method name tells callers
     * which of the two records they get.
     */
    GrConfservicosweb recuperarConfServicosWebPadrao(int codEmp);

    GrConfservicoswebmodulo recuperarGrConfservicoswebmoduloPadrao(int codEmp, int codModulo);

    List<GrConfservicoswebmodulo> recuperarGrConfservicoswebmodulos(int codEmp, boolean recuperarNome);

    GrConfservicoswebmodulo recuperarGrConfservicoswebmodulo(int codEmp, int codModulo);

    List<GrConfservicoswebmodulo> recuperarGrConfservicoswebmodulosPadroes(int codEmp);

    List<ModuloVO> recuperarModulosVisiveis(int codEmp);

    ModuloVO recuperarModuloVO(int codEmp, int codModulo);

    /**
     * recuperarOpcao is overloaded: with two codes it returns a list, and with a third option code
     * it returns a single entity.
     */
    List<GrConfservicoswebopcao> recuperarOpcao(int codEmp, int codMod);

    GrConfservicoswebopcao recuperarOpcao(int codEmp, int codMod, int codOpcao);

    OpcaoVO recuperarOpcaoVO(int codEmp, int codMod, int codOpcao);

    Map<Modulo, List<GrConfservicoswebopcao>> recuperarGrConfservicoswebOpcoes(int codEmp);

    /**
     * Each salvar overload takes the acting user's login and may throw ZalletoException. The
     * overloads differ only by argument type, so a bare null argument is ambiguous and needs a
     * cast to pick one.
     */
    void salvar(GrConfservicosweb confServicosWeb, String login) throws ZalletoException;

    void salvar(GrConfservicoswebmodulo modulo, String login) throws ZalletoException;

    void salvar(List<GrConfservicoswebmodulo> grConfservicoswebmodulos, String login) throws ZalletoException;

    void salvar(GrConfservicoswebopcao opcao, String login) throws ZalletoException;

    /**
     * Takes the same map shape that recuperarGrConfservicoswebOpcoes returns, so options grouped
     * by Modulo can be read, edited and saved back.
     */
    void salvar(Map<Modulo, List<GrConfservicoswebopcao>> opcoes, String login) throws ZalletoException;

    boolean possuiAlgumaAutenticacao(int codEmp);

    /**
     * This method, updateCampoTipoProtocolo and updateTextoNotifcacaoEmpresas take no company
     * code. The flag here is passed as a String rather than a boolean.
     */
    void updateSincronizacao(String usuarioLogado, String sincronizar);

    boolean isSincronizacaoAberturaEmpresas(int codEmp);

    String recuperarEmail(int codEmp);

    GrConfservicosweb getConfiguracaoTipoLancamento(int codEmp);

    GrConfservicosweb salvarConfiguracoesTipoLancamento(GrConfservicosweb grConfservicosweb);

    void updateCampoTipoProtocolo(Integer codTipoProtocolo);

    void updateTextoNotifcacaoEmpresas(String texto);
    
    String recuperarTipoConsultaImovel(int codEmp);

    List<GrConfservicoswebDatavenc> recuperarGrConfservicoswebDatavenc(int codEmp);

    /**
     * updateCadEscritorioEmpresas and updateHorarioFuncionamento take their flag as a String, not
     * a boolean, so the accepted values are set by the implementation.
     */
    void updateCadEscritorioEmpresas(int codEmp, String liberar);

    void updateHorarioFuncionamento(int codEmp, String exibir);

    void salvarConfImobil(int codEmp, ConfImobilVO confImobil);

    List<GrConfEmail> getGrConfEmailLista();

    GrConfEmail getGrConfEmail(Integer codCem);

    /**
     * Takes an Integer company code instead of the int used in most methods, so a null code
     * compiles here, as it also does for recuperarNumeroDiasBaixaRegistro.
     */
    TipoResponsavelImovel recuperarConfiguracaobrancaRegistrada(Integer codEmp);

    Integer recuperarNumeroDiasBaixaRegistro(Integer codEmp);
}
