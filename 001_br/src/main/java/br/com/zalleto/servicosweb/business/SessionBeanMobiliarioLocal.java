package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.dto.LiMobilDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiConfig;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiOpcaosistema;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.empresas.LicencaVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroMobiliario;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIssVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.mobiliario.CadastroMobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAtividadeVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioReceitaVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioSocioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVeiculoVO;
import br.com.zalleto.servicosweb.vo.mobiliario.OrgaoRelacionadoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;

/**
 * Local view, so arguments and returned entities are passed by reference rather than serialized.
 * Changes a caller makes to them are visible to the bean.
 */
@Local
public interface SessionBeanMobiliarioLocal {

    public String formatarCodigoMobiliario(String mobiliario, String codigo);

    /**
     * Besides the boolean result, callers must handle the checked ZalletoException.
     */
    public boolean isValid(Integer codEmp, String cpfCnpj, TipoConsultaMobil tipoConsulta, String login, boolean mensagemPersonalizada, Integer codigoVerificacao) throws ZalletoException;

    /**
     * Overloaded with recuperarMobiliarioVO(Integer, String) further down. This form also takes a
     * TipoConsultaMobil.
     */
    public MobiliarioVO recuperarMobiliarioVO(Integer codEmp, String numeroMobiliario, TipoConsultaMobil tipoConsulta);

    public List<MobiliarioReceitaVO> recuperarMobiliarioReceitasVO(Integer codEmp, String numeroMobiliario);

    public List<MobiliarioAtividadeVO> recuperarMobiliarioAtividadesVO(Integer codEmp, String numeroMobiliario);

    public List<MobiliarioSocioVO> recuperarMobiliarioSociosVO(Integer codEmp, String numeroMobiliario);

    public List<MobiliarioAlvaraVO> recuperarMobiliarioAlvarasVO(Integer codEmp, String numeroMobiliario);

    public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtro) throws ZalletoException;

    public List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtro) throws ZalletoException;

    /**
     * Pairs with calcularDataMinimaVencimentoBoletoDivida. This form takes a date, while the
     * minimum takes none.
     */
    public Date calcularDataMaximaVencimentoBoletoDivida(Date data);

    public BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroMobiliario filtro) throws ParseException, ZalletoException;

    public List<DebitoVO> recuperarDebitos(Integer codEmp, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> listaOutrasReceitas, String codigoContabil, Integer anoInicial, Integer anoFinal) throws ZalletoException;

    public List<CarneArrecadacaoIssVO> recuperarCarnesArrecadacao(GrCadEmpresa grCadEmpresa, MobiliarioVO mobiliarioVO, String competenciaInicial, boolean atualizarJurosMultaPorParcela, boolean alterarVencimentoPorParcela);

    public void atribuirCodigosBarraLinhaDigitavelParcelasCarne(GrCadEmpresa grCadEmpresa, CarneArrecadacaoVO carne, FiConvenio fiConvenio, String tipoDocumento) throws ParseException, ZalletoException;

    /**
     * Overloaded with recuperarTipoEmpresa(int, int). This form returns entities matching a text
     * filter, while that one returns a single CodigoDescricao.
     */
    public List<LiTipoempresa> recuperarTipoEmpresa(String filtro);

    public List<LiTipoempresa> recuperarTiposEmpresa();

    public CodigoDescricao recuperarTipoEmpresa(int codEmp, int codTipEmpresa);

    /**
     * Paged list. recuperarAtividadesCnaeRowCount must get the same codEmpresa and filtro, or page
     * totals will not match the rows.
     */
    public List<LiCnae> recuperarAtividadesCnae(int codEmpresa, String filtro, int firstRow, int numberOfPages);

    public int recuperarAtividadesCnaeRowCount(int codEmpresa, String filtro);

    /**
     * Paged list. Pass the same codEmpresa and filtro to recuperarAtividadesRowCount so the count
     * matches.
     */
    public List<LiAtivdesdo> recuperarAtividades(int codEmpresa, String filtro, int firstRow, int maxPageItems);

    public int recuperarAtividadesRowCount(int codEmpresa, String filtro);

    /**
     * Three recuperarTipoCadastro overloads: no argument, a text filter, or an Integer code. Only
     * the Integer form returns a CodigoDescricao.
     */
    public List<LiTipocadastro> recuperarTipoCadastro();

    public List<LiTipocadastro> recuperarTipoCadastro(String filtro);

    public LiAtivdesdo queryLiAtivdesdoFindById(int codEmp, String codMobil, String codAtivDesdOpcao);

    public LiMobil salvar(int codEmp, CadastroMobiliarioVO cadastro, String login) throws ZalletoException;

    /**
     * validarSituacao is passed through so the caller chooses whether the situation is checked.
     */
    public LiMobil queryLiMobilFindById(int codEmp, String codMobil, boolean validarSituacao);

    public List<LiOpcaosistema> queryLiOpcaosistemaFindAtivos(int codEmp);

    public List<CodigoDescricao> recuperarAtuacoes(int codEmp);

    public CadastroMobiliarioVO converterLiMobilEmCadastroVO(int codEmpresa, String cadMobiliario);

    public boolean isNecessarioInformarInscricaoMunicipal();

    public boolean isNecessarioInformarCadastroMobiliario();

    /**
     * Declares plain Exception, so callers must catch broadly.
     */
    public String recuperarMaxInscrMunicipal(int codEmp) throws Exception;

    public LiConfig recuperarLiConfig();

    public List<MobiliarioVeiculoVO> recuperarMobiliarioVeiculosVO(Integer codEmp, String numeroMobiliario);

    public boolean existeLiMobil(int codEmp, String cadMobiliario);

    public List<CodigoDescricao> recuperarLiTipocadastroListCodigoDescricao();

    public CodigoDescricao recuperarTipoCadastro(Integer codTipoCadastro);

    public LiMobil alterarLiMobil(Integer codEmp, CadastroMobiliarioVO cadastro, String login) throws ZalletoException;

    public MobiliarioVO recuperarMobiliarioVO(Integer codEmp, String cadMobiliario);

    public LiMobil convertSolicParaMobil(LiEmpresasSolic solicitacao, GrCadEmpresa empresa, GrCidade cidade, String cnae, String cpf, String codMobil) throws ZalletoException;

    /**
     * Besides the listed situations, the two flags further narrow or widen which cadastro is
     * returned.
     */
    public LiMobil recuperarPorCnpjeSituacoes(Integer codEmp, String cnpj, List<String> situacoes, boolean somentePrincipais, boolean incluirBaixados);

    /**
     * The two flags choose whether activities and vehicles are loaded along with the cadastro.
     */
    public LiMobil recuperarPor(LiMobilPK chavePK, boolean recuperarAtividades, boolean recuperarVeiculos);

    public String recuperarDadosLicencaMunicipalToString(LiMobil cadastro);

    public String recuperarDadosLicencaVigilanciaToString(LiMobil cadastro);

    public String recuperarDadosLicencaCetesbToString(LiMobil cadastro);

    public String recuperarDadosLicencaBombeirosToString(LiMobil cadastro);

    public List<LicencaVO> converterLicencasParaLicencaVOList(LiMobil cadastro);

    public boolean isExisteMobiliario(int codEmpresa, String cadMobiliario, TipoConsultaMobil consulta);

    public String recuperarCadMobiliarioPorCnpj(int codEmp, String cnpj);

    public List<CodigoDescricao> queryLiCadcnaeFindByCodMbl(int codEmp, String codMobil);

    public Integer contarCadastrosPor(int codEmp, String cnpj);

    public String recuperarSituacaoPor(int codEmp, String cnpj);

    public boolean existeCadastroPor(int codEmp, String cnpj, List<String> situacoes);

    public List<LiMobil> recuperarListaPor(int codEmp, String cnpj);

    public Double recuperarAliquota(int codEmp, CarneArrecadacaoIssVO carne);

    public int buscarPKMaxLiMobil(Integer codEmp);

    /**
     * Like the other methods here without the modifier, this one is implicitly public.
     */
    String recuperarInscricaoMunicipalPor(LiMobilPK liMobilPK);

    public Integer recuperarCampoIndiceDocPor(LiMobilPK chavePK);

    String recuperarCampoOptanteSimplesPor(LiMobilPK liMobilPK);

    public MobiliarioVO recuperarDadosLicencasPor(LiMobilPK chave);

    public MobiliarioVO definirDadosLicencas(int codEmp, MobiliarioVO mobiliarioVO, boolean somenteAtivas);

    Date calcularDataMinimaVencimentoBoletoDivida();

    public List<MobiliarioVO> recuperarMobiliarioVOPorCpfCnpj(Integer codEmpresa, String cpfCnpj);

    /**
     * Overloaded with the form that takes a default convenio code. This form declares
     * ZalletoException, while that one does not.
     */
    public List<FiConvenio> recuperarConvenios(int codEmp, List<DebitoVO> debitos) throws ZalletoException;
    
    public List<FiConvenio> recuperarConvenios(int codEmp, int codComvenioDefaut);
    
    public void salvarLiMobil(LiMobil liMobil, String login) throws ZalletoException;

    public void atualizarLiMobil(LiMobil liMobil);

    public Collection<LiMobilDTO> recuperarLiMobil(PageRequestDTO page);

    public Collection<LiMobil> recuperarMobil(PageRequestDTO page);

    public Long contarMobil(String nome);

    public List<OrgaoRelacionadoVO> queryOrgaosRelacionados(int codEmpresa, String mobiliario);

}
