/*
 * Local EJB contract for rural property operations, implemented by SessionBeanRural. It covers
 * property validation, lookups and searches, plus financial calls for debts, agreements, due
 * dates, slips and booklets, most of which the implementation tags with the rural module.
 */
package br.com.zalleto.servicosweb.business.rural;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.rural.TipoConsultaRural;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;
import br.com.zalleto.servicosweb.vo.filtro.FiltroRural;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoRuralVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanRuralLocal {

    /**
     * Returns true or throws a ZalletoException carrying a message key; never returns false.
     */
    boolean isValid(Integer codigoEmpresa, String numeroConsultaRural, String cpfCnpj, boolean moduloRequerAutenticacao, Integer codigoUsuario, TipoConsultaRural tipoConsultaRural)
            throws ZalletoException;

    /**
     * Loads a property by its registration number, with no lookup type involved.
     */
    RuralVO recuperarRuralVOCadastro(Integer codigoEmpresa, String numeroConsultaRural) throws ZalletoException;

    /**
     * The lookup type chooses between the registration query and the INCRA query; every type other
     * than INCRA uses the registration query.
     */
    RuralVO recuperarRuralVO(Integer codigoEmpresa, String numeroConsultaRural, TipoConsultaRural tipoConsultaRural) throws ZalletoException;

    RuralVO recuperarRuralVOCompleto(Integer codigoEmpresa, String numeroConsultaRural) throws ZalletoException;

    /**
     * The implementation sets the rural module on the given filter before using it.
     */
    List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) throws ZalletoException;

    /**
     * Returns the debts of one property, paged by firstResult and pageSize, using the holidays,
     * financial settings and other revenues that the caller supplies.
     */
    List<DebitoVO> recuperarDebitos(Integer codigoEmpresa, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, String numeroConsultaRural, Integer firstResult,
            Integer pageSize) throws ZalletoException;

    Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase);

    /**
     * Generates a launch first and then the slip. The filter must carry the property in
     * getRural(), and it is filled with contributor data as a side effect.
     */
    BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroRural filtroRural) throws ParseException, ZalletoException;

    /**
     * Each returned booklet has the given RuralVO attached.
     */
    List<CarneArrecadacaoRuralVO> recuperarCarnesArrecadacao(GrCadEmpresa grCadEmpresa, RuralVO rural, boolean bloquearParcelasVencidasExercicio, boolean isGerarEmUFM);

    void atribuirCodigosBarraLinhaDigitavelParcelasCarne(GrCadEmpresa grCadEmpresa, CarneArrecadacaoVO carne, FiConvenio convenio, String cadastro) throws ParseException, ZalletoException;

    /**
     * The implementation converts the CPF/CNPJ filter before querying; firstResult and pageSize
     * page the result.
     */
    List<RuralVO> recuperarPropriedadesRurais(Integer codigoEmpresa, String cadastro, String inscricao, String localizacao, String incra, String nome, String proprietarioCadastro,
            String proprietarioNome, String proprietarioCpfCnpj, Integer firstResult, Integer pageSize) throws ZalletoException;

    /**
     * Uses the same filters and conversion as recuperarPropriedadesRurais and returns the total
     * row count.
     */
    int recuperarPropriedadesRuraisRowCount(Integer codigoEmpresa, String cadastro, String inscricao, String localizacao, String incra, String nome, String proprietarioCadastro,
            String proprietarioNome, String proprietarioCpfCnpj) throws ZalletoException;

    /**
     * The implementation runs this lookup without a transaction.
     */
    RrCadRural recuperarPor(RrCadRuralPK ruralPK);

    Date calcularDataMinimaVencimentoBoletoDivida();
    
    /**
     * Two overloads: this one picks agreements for a list of debts, and the other picks them by
     * codRep.
     */
    List<FiConvenio> recuperarConvenios(int codigoEmpresa, List<DebitoVO> debitos) throws ZalletoException;

     List<FiConvenio> recuperarConvenios(int codigoEmpresa, int codRep);

     Long contarPropriedades(String query);

     Collection<RrCadRural> recuperarPropriedades(PageRequestDTO pageRequestDTO);
     
}
