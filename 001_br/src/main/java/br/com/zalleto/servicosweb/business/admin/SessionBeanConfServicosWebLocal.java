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

/**
 * Local view of the web-services configuration. Most lookups are scoped by codEmp.
 */
@Local
public interface SessionBeanConfServicosWebLocal {

    GrConfservicosweb recuperarConfServicosWeb(int codEmp);

    GrConfservicosweb recuperarConfServicosWebPadrao(int codEmp);

    GrConfservicoswebmodulo recuperarGrConfservicoswebmoduloPadrao(int codEmp, int codModulo);

    List<GrConfservicoswebmodulo> recuperarGrConfservicoswebmodulos(int codEmp, boolean apenasVisiveis);

    GrConfservicoswebmodulo recuperarGrConfservicoswebmodulo(int codEmp, int codModulo);

    List<GrConfservicoswebmodulo> recuperarGrConfservicoswebmodulosPadroes(int codEmp);

    List<ModuloVO> recuperarModulosVisiveis(int codEmp);

    ModuloVO recuperarModuloVO(int codEmp, int codModulo);

    List<GrConfservicoswebopcao> recuperarOpcao(int codEmp, int codMenu);

    /**
     * The two-argument overload returns every option of a menu, and this one returns a single
     * option.
     */
    GrConfservicoswebopcao recuperarOpcao(int codEmp, int codMenu, int codOpcao);

    OpcaoVO recuperarOpcaoVO(int codEmp, int codMenu, int codOpcao);

    Map<Modulo, List<GrConfservicoswebopcao>> recuperarGrConfservicoswebOpcoes(int codEmp);

    void salvar(GrConfservicosweb confServicosWeb, String buscarDadoPorKey) throws ZalletoException;

    void salvar(GrConfservicoswebmodulo modulo, String login) throws ZalletoException;

    /**
     * A List argument resolves to this overload at compile time, not to the single-module one.
     */
    void salvar(List<GrConfservicoswebmodulo> asList, String login) throws ZalletoException;

    void salvar(GrConfservicoswebopcao opcao, String login) throws ZalletoException;

    /**
     * The options are grouped by Modulo, matching the map returned by
     * recuperarGrConfservicoswebOpcoes.
     */
    void salvar(Map<Modulo, List<GrConfservicoswebopcao>> opcoes, String login) throws ZalletoException;

    boolean possuiAlgumaAutenticacao(int codEmp);

    /**
     * This takes no codEmp, so the update cannot be limited to one company through its arguments.
     * The same holds for the other update methods without codEmp.
     */
    void updateSincronizacao(String urlGestao, String usuarioGestao);

    boolean isSincronizacaoAberturaEmpresas(int codEmp);

    String recuperarEmail(int i);

    GrConfservicosweb getConfiguracaoTipoLancamento(int codEmp);

    GrConfservicosweb salvarConfiguracoesTipoLancamento(GrConfservicosweb configuracaoTipoLancamento);

    void updateCampoTipoProtocolo(Integer modeloProtocolo);

    void updateTextoNotifcacaoEmpresas(String texto);
    
    String recuperarTipoConsultaImovel(int codEmp);

    List<GrConfservicoswebDatavenc> recuperarGrConfservicoswebDatavenc(int codEmp);

    void updateCadEscritorioEmpresas(int codEmp, String login);

    void updateHorarioFuncionamento(int codEmp, String horarioSelecionado);

    void salvarConfImobil(int codEmp, ConfImobilVO confImovel);

    List<GrConfEmail> getGrConfEmailLista();

    GrConfEmail getGrConfEmail(Integer codConfEmail);

    TipoResponsavelImovel recuperarConfiguracaobrancaRegistrada(Integer codEmp);

    Integer recuperarNumeroDiasBaixaRegistro(Integer codEmp);
}
