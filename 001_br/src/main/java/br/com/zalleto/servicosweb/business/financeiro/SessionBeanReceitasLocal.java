/*
 * Declares the local business contract for revenue records. It covers lookups, paged revenue
 * searches, carnê generation, saving revenues and diverse revenues with their guides and splits,
 * and due-date limits. Most methods scope their work by a GrCadEmpresa or an int company code, and
 * many take a ReceitaVO and return one. Failures surface as ZalletoException only where a method
 * declares it; the others declare no checked exception.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.TipoLancamento;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiversoPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelGuias;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoParcelaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoReceitasDiversasVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVO;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVODesdobro;
import br.com.zalleto.servicosweb.vo.financeiro.ReceitaVOGuia;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;

/**
 * As a local interface, calls pass arguments by reference, so an implementation can change a
 * ReceitaVO the caller still holds. Callers should keep using the returned ReceitaVO, since
 * nothing here fixes whether it is the same object.
 */
@Local
public interface SessionBeanReceitasLocal {

    /**
     * Método para fazer consulta pela Tabela *
     */
    List<String> recuperarExercicios(int codigoEmpresa, int codMod, String codigoCadastro);

    /**
     * Método para fazer consulta pela Tabela *
     */
    CodigoDescricaoValor recuperarSetor(int codigoEmpresa, String exercicio, String codSetor);

    /**
     * Método para fazer consulta pela Tabela *
     */
    int recuperarReceitasRowCount(FiltroReceitaVO filtro) throws ZalletoException;

    /**
     * Método para fazer consulta pela Tabela *
     */
    List<ReceitaVO> recuperarReceitasVO(FiltroReceitaVO filtro, Integer firstResult, Integer pageSize) throws ZalletoException;

    /**
     * Método para fazer consulta pela Tabela *
     */
    List<FiConvenio> recuperarConveniosPorModulo(int codigoEmpresa, int codMod, Integer codReceitaPrincipal);

    /**
     * Método responsavel por recuperar a receitaVO completa
     */
    ReceitaVO recuperarReceitaVOCompleto(GrCadEmpresa grCadEmpresa, String sequenciaOuDiverso) throws ZalletoException;

    /**
     * Método para Gerar Carne *
     */
    CarneArrecadacaoReceitasDiversasVO gerarCarne(ReceitaVO receitaVO, FiltroCarneVO filtroCarneVO) throws ZalletoException, ParseException;

    /**
     * Salvar receita outras receitas
     */
    ReceitaVO salvarReceita(GrCadEmpresa grCadEmpresa, ReceitaVO receitaVO, Modulo modulo, boolean isItbiUrbanoVvenalatualCswChecked) throws ZalletoException;

    /**
     * Método para Salvar Receita *
     */
    ReceitaVO salvarReceitaContribuinte(GrCadEmpresa grCadEmpresa, ReceitaVO receitaVO, TipoLancamento tipoLancamento) throws ZalletoException;

    /**
     * Método para Recuperar Contribuinte *
     */
    ContribuinteVO recuperarContribuinteVOCarneReceitasDiversas(Modulo modulo, Object vo, GrCadEmpresa grCadEmpresa) throws ZalletoException;

    /**
     * Método para Recuperar Parcelas Carne *
     */
    List<CarneArrecadacaoParcelaVO> recuperarParcelasCarne(int codigoEmpresa, Modulo modulo, String codigoDivida, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, String restringeParcelas, String codIptu);

    /**
     * Método para Recuperar Receitas Carne *
     */
    List<CarneArrecadacaoReceitaVO> recuperarReceitasCarne(int codigoEmpresa, int codigoDivida);

    /**
     * This method and calcularValorTotal declare no checked exception, unlike
     * atualizarValoresReceita, so callers need no ZalletoException handling for them.
     */
    ReceitaVO atualizarValoresAberEmpresa(ReceitaVO receitaVO, GrCadEmpresa grCadEmpresa);

    /**
     * Same shape as atualizarValoresAberEmpresa: a ReceitaVO and the company go in, and a
     * ReceitaVO comes out.
     */
    ReceitaVO calcularValorTotal(ReceitaVO receitaVO, GrCadEmpresa grCadEmpresa);

    ReceitaVO atualizarValoresReceita(ReceitaVO receitaVO, GrCadEmpresa grCadEmpresa) throws ZalletoException;

    /**
     * Turns a process number and a list of splits into a list of guides, and declares no checked
     * exception.
     */
    List<ReceitaVOGuia> gerarReceitaVOGuias(String processoNumero, List<ReceitaVODesdobro> desdobros);

    /**
     * The only method here that takes a GrConfEmail and an LiEmpresasSolic; the logged-in user is
     * passed as a plain String.
     */
    ReceitaVO gerarSalvarReceitaAberturaEmpresa(GrConfEmail grConfEmail, ReceitaVO receitaVO, LiEmpresasSolic solicitacao, GrCadEmpresa grCadEmpresa, String usuarioLogado) throws ZalletoException;

    /**
     * Método para salvar Receita Diversa *
     */
    String salvarReceitaDiversa(
            Integer codigoEmpresa,
            Modulo modulo,
            Integer codigoReceitaPrincipal,
            Date dataCadastro,
            String exercicio,
            CodigoDescricao setor,
            String codigoCadastroContribuinte,
            String cadastro,
            CodigoDescricao classificacao,
            CodigoDescricao enderecoLogradouroTipo,
            CodigoDescricao enderecoLogradouroTitulo,
            CodigoDescricao enderecoLogradouro,
            String enderecoNumero,
            String enderecoComplemento,
            CodigoDescricao enderecoBairro,
            CodigoDescricao enderecoCidade,
            String enderecoCep,
            String enderecoUF,
            Boolean emiteUnica,
            Boolean cobraExpediente,
            Boolean considerarVencimentoCadastro,
            String historico) throws ZalletoException;

    /**
     * Método para salvar Receita Diversas Guias *
     */
    OuRelGuias salvarReceitaDiversaGuias(Integer codigoEmpresa, Integer id, String sequenciaReceitaDiversa, Date primeiroVencimento, Double desconto, Double acrescimo, Double total, String observacoes, Integer codigoDivida, Integer numeroParcelas, String numeroProcesso) throws ZalletoException;

    /**
     * Método para salvar Receita Diversas Desdobros *
     */
    int salvarReceitaDiversaDesdobro(int codigoEmpresa, Integer id, Integer codigoGuia, CodigoDescricao receita, CodigoDescricao desdobro, Double quantidade, Double valorPrincipal) throws ZalletoException;

    /**
     * Método para recuperar ReceitaVODesdobros *
     */
    List<ReceitaVODesdobro> recuperarReceitas(int codigoEmpresa);

    /**
     * Método para alterar Vencimentos de Desdobros *
     */
    List<ReceitaVODesdobro> alterarVencimentos(List<ReceitaVODesdobro> desdobros, Date dataVencimento);

    /**
     * Método para alterar Vencimentos de Receita *
     */
    List<ReceitaVODesdobro> alterarVencimentos(ReceitaVO receitaVO);

    /**
     * Returns code and description pairs for one company and module, narrowed by the
     * AgrupamentoReceitaPrincipal grouping.
     */
    List<CodigoDescricao> recuperarClassificacoes(int codigoEmpresa, int codMod, AgrupamentoReceitaPrincipal agrupamento);

    /**
     * Single-item counterpart of recuperarClassificacoes, scoped by the same company and module
     * codes but keyed by a String code rather than a grouping.
     */
    CodigoDescricao recuperarClassificacaoById(int codigoEmpresa, int codMod, String codigo);

    /**
     * This method, recuperarDadosReceita, recuperarDadosReceitaAbertura and
     * recuperarDadosReceitaAberturaGerarTx share one signature: the company, a ReceitaVO and the
     * module as an int code rather than a Modulo. Each declares ZalletoException.
     */
    ReceitaVO recuperarDadosReceitaAberEmpresa(GrCadEmpresa grCadEmpresa, ReceitaVO receitaVO, int codModulo) throws ZalletoException;

    ReceitaVO recuperarDadosReceita(GrCadEmpresa grCadEmpresa, ReceitaVO receitaVO, int codModulo) throws ZalletoException;

    /**
     * Takes only a company code, an exercise and a message text, with no GrCadEmpresa, and returns
     * a ReceitaVO.
     */
    ReceitaVO criarReceitaAberturaEmpresa(int codigoEmpresa, String exercicio, String mensagem) throws ZalletoException;

    /**
     * Keyed by the OuDiversoPK composite key; the auditor flag goes to the implementation, and no
     * checked exception is declared.
     */
    boolean parcelasPagas(OuDiversoPK ouDiversoPK, boolean auditor);

    /**
     * Pairs with recuperarDataMinimaVencimento: the maximum takes a reference date plus the
     * module, while the minimum takes only the module. Neither declares a checked exception.
     */
    Date recuperarDataMaximaVencimento(Date data, Modulo modulo);

    Date recuperarDataMinimaVencimento(Modulo modulo);

    ReceitaVO recuperarDadosReceitaAbertura(GrCadEmpresa grCadEmpresa, ReceitaVO receitaVO, int codModulo) throws ZalletoException;

    /**
     * Same inputs as recuperarDadosReceitaAbertura, so the two can be swapped at a call site
     * without changing arguments.
     */
    ReceitaVO recuperarDadosReceitaAberturaGerarTx(GrCadEmpresa grCadEmpresa, ReceitaVO receitaVO, int codModulo) throws ZalletoException;

    /**
     * Takes the module as a Modulo and the user as a String code, unlike the int module code of
     * the two methods above.
     */
    ReceitaVO salvarReceitaAbertura(GrCadEmpresa grCadEmpresa, ReceitaVO receitaVO, Modulo modulo, String codigoUsuario) throws ZalletoException;

}
