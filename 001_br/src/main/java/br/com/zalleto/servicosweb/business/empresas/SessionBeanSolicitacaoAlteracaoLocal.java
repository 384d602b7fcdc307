/*
 * Compares a company's change request, a LiEmpresasSolic, with its register, a LiMobil, and saves
 * the result. The two buscarCampoAlterado methods take the same AlteracoesEmpresaEnum value and
 * read that field from each side. The is...Alterado helpers compare lists of activities, partners
 * and licenses and answer with booleans of the kind recuperarAlteracoes takes as flags.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.AlteracoesEmpresaEnum;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.empresas.LiLicenca;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 * Local EJB view of the check of a change request against the company's register: which fields
 * changed, their values on each side, and saving the changes the auditor accepted.
 */
@Local
public interface SessionBeanSolicitacaoAlteracaoLocal {

    /**
     * Takes boxed Integer codes and, unlike the save method, declares no checked exception.
     */
    LiEmpresasSolic recuperarSolicitacaoConfirmarAlteracao(Integer codEmp, Integer codEps);

    /**
     * The accepted changes come in their own list, beside the full list of changes and the
     * register the request is compared to.
     */
    void salvarAlteracoesConfirmadasSolicitacao(LiEmpresasSolic solicitacao, List<AlteracoesEmpresaEnum> alteracoesAceitas,
            List<AlteracoesEmpresaEnum> alteracoes, LiMobil liMobil) throws ZalletoException;

    /**
     * Positional flags, one per field of the company that may have changed; the map holds only the
     * changed ones.
     */
    Map<AlteracoesEmpresaEnum, Boolean> recuperarAlteracoes(
            boolean isRazaoSocialAlterado, boolean isTipoCadastroAlterado, boolean isTipoEmpresaAlterado, boolean isNomeFantasiaAlterado,
            boolean isCnpjEmpresaAlterado, boolean isInscricaoEstatualAlterado, boolean isNireAlterado, boolean isDataNireAlterado,
            boolean isRegistroCartorioAlterado, boolean isFaturamentoAlterado, boolean isCapitalInicialAlterado,
            boolean isNumeroFuncionariosAlterado, boolean isAreaAlterado, boolean isImovelEmpresaAlterado,
            boolean isCidadeEntregaAlterado, boolean isNumeroEntregaAlterado, boolean isCepEntregaAlterado, boolean isBairroEntregaAterado,
            boolean isLograEntregaAlterado, boolean isComplementoEntregaAlterado,
            boolean isDiasSemanaFuncionamentoAlterado, boolean isSemanaHorarioInicialAlterado, boolean isSemanaHorarioFinalAlterado,
            boolean isSabadoHorarioInicialAlterado, boolean isSabadoHorarioFinalAlterado, boolean isDomingoHorarioInicialAlterado,
            boolean isDomingoHorarioFinalAlterado, boolean isFeriadoHorarioInicialAlterado, boolean isFeriadoHorarioFinalAlterado,
            boolean isOptanteSimplesAlterado, boolean isDataOptanteSimplesAnterado, boolean isObservacoesAlterado,
            boolean isDataFundacaoAlterado, boolean isAtividadeCnaeAlterado, boolean isSociosAlterado, boolean isEscritorioAlterado,
            boolean isAtividadeLivreAlterado, boolean isLicencaMunicipalAlterado, boolean isLicencaVigilanciaSanitariaAlterado,
            boolean isLicencaCETESBAlterado, boolean isLicencaBombeirosAlterado, boolean lograEmpresaRuralAlterado,
            boolean complEmpresaRuralAlterado, boolean numEndEmpresaRuralAlterado, boolean regimeEspecialAlterado);

    /**
     * The result is a plain Object whose type is not fixed here, and java.text.ParseException may
     * be thrown when text cannot be parsed.
     */
    Object buscarCampoAlteradoSolicitacao(AlteracoesEmpresaEnum alteracao, LiEmpresasSolic liEmpresasSolic) throws ParseException;

    /**
     * Same field lookup read from LiMobil; calling both methods with one enum value gives the two
     * sides of that change.
     */
    Object buscarCampoAlteradoSIA(AlteracoesEmpresaEnum alteracao, LiMobil liMobil) throws ParseException;

    /**
     * Compares requested LiEmpresasSolicAtiv rows with registered LiCadcnae rows; the answer fits
     * the isAtividadeCnaeAlterado flag.
     */
    boolean isAtividadesCnaeAlteradas(List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList, List<LiCadcnae> liCadCnaeList);

    /**
     * Same comparison for partners, LiEmpresasSolicComplSocio against LiSocios, matching the
     * isSociosAlterado flag.
     */
    boolean isSociosAlterados(List<LiEmpresasSolicComplSocio> liEmpresasSolicCompSocioList, List<LiSocios> liSociosList);

    /**
     * The four license checks share one signature: the register's licenses plus a number and a
     * date, one check per license flag of recuperarAlteracoes.
     */
    boolean isLicencaMunicipalAlterado(List<LiLicenca> licencas, String numero, Date data);

    boolean isLicencaVigilanciaAlterado(List<LiLicenca> licencas, String numero, Date data);

    boolean isLicencaCetesbAlterado(List<LiLicenca> licencas, String numero, Date data);

    boolean isLicencaBombeirosAlterado(List<LiLicenca> licencas, String numero, Date data);
}
