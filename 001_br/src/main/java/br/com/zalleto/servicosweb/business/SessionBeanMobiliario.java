/*
 * Manages mobiliário cadastros (LiMobil): it checks whether a caller may access a cadastro,
 * creates and updates LiMobil rows with their activity, CNAE and sócio child rows, converts
 * between LiMobil and CadastroMobiliarioVO, and turns an empresas solicitation into a LiMobil.
 * Many public methods hand their arguments to MobiliarioDAO and return the result unchanged.
 * Financial work such as convênios, debts, lançamentos, boletins and carnês is forwarded to the
 * financeiro bean with the module fixed to MOBILIARIO. The solicitation path runs
 * convertSolicParaMobil, which calls private converters in a fixed order on one LiMobil. Several
 * methods read LiConfig to decide how cadastro codes and inscrições municipais are filled in.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanConfEmpresasLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanAtividadeLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanInstituicaoFinanceiraLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanMobilSociosLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanMobiliarioAtividadesLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanSetorVencimentoLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanProtocoloLocal;
import br.com.zalleto.servicosweb.dao.mobiliario.CnaeDAO;
import br.com.zalleto.servicosweb.dao.mobiliario.MobiliarioDAO;
import br.com.zalleto.servicosweb.dao.seguranca.UsuarioDAO;
import br.com.zalleto.servicosweb.dto.LiMobilDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.Orgaos;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.mobiliario.RegimeEspecialTributacao;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.exception.ServicosWebException;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiLicenca;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadativ;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnaePK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiConfig;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiOpcaosistema;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.empresas.LicencaVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroMobiliario;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoIssVO;
import br.com.zalleto.servicosweb.vo.financeiro.CarneArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.servicosweb.vo.financeiro.FiltroCarneVO;
import br.com.zalleto.servicosweb.vo.mobiliario.CadastroMobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAtividadeVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioReceitaVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioSocioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVeiculoVO;
import br.com.zalleto.servicosweb.vo.mobiliario.OrgaoRelacionadoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Stateless bean: the container may serve each call from any pooled instance, so the fields hold
 * only injected collaborators and no per-call data.
 */
@Stateless
public class SessionBeanMobiliario implements SessionBeanMobiliarioLocal {

    /**
     * Data access for LiMobil and its lookup tables; the create and update paths persist, merge or
     * delete entities through it, and many public methods return its results unchanged.
     */
    @Inject
    private MobiliarioDAO mobiliarioDAO;

    @Inject
    private UsuarioDAO usuarioDAO;

    @Inject
    private CnaeDAO cnaeDAO;

    /**
     * Financial operations are forwarded here, each call tagged with Modulo.MOBILIARIO or its id,
     * so this bean adds no financial logic of its own.
     */
    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    /**
     * Loads and updates the GrContribuintes row whose address salvar and alterarLiMobil rewrite
     * before the LiMobil copies it, and builds the contribuinte for a solicitation.
     */
    @EJB(name = "SessionBeanContribuinte")
    private SessionBeanContribuinteLocal ejbContribuinte;

    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal ejbImobiliario;

    @EJB(name = "SessionBeanInstituicaoFinanceira")
    private SessionBeanInstituicaoFinanceiraLocal ejbInstFinanceira;

    /**
     * Resolves the setor de vencimento for the current year when a stored cadastro is converted to
     * a VO.
     */
    @EJB(name = "SessionBeanSetor")
    private SessionBeanSetorVencimentoLocal ejbSetor;

    @EJB
    private SessionBeanProtocoloLocal ejbProtocolo;

    /**
     * This bean and the sócios bean below load the CNAE and sócio lists only when recuperarPor or
     * recuperarPorCnpjeSituacoes is asked to.
     */
    @EJB
    private SessionBeanMobiliarioAtividadesLocal ejbMobilAtividades;

    @EJB
    private SessionBeanMobilSociosLocal ejbMobilSocios;

    @EJB
    private SessionBeanAtividadeLocal ejbAtividade;

    /**
     * Stores a solicitation's documents or answers and returns the index kept in indiceDocMbl.
     */
    @EJB
    private SessionBeanAnexoLocal ejbAnexos;

    @EJB
    private SessionBeanConfEmpresasLocal ejbConfEmpresas;


    /**
     * A mask containing "A" returns the code unchanged. Otherwise the code goes through
     * Formatacao.lpad with "0" up to the trimmed mask length, separators included, and is
     * formatted against the mask with each 9 turned into #: mask "99.999" with code "42" gives a
     * pad length of 6 and the pattern "##.###". A null mask fails on contains.
     */
    @Override
    public String formatarCodigoMobiliario(String codigoMobiliario, String mascara) {
        if (!mascara.contains("A")) {
            return Formatacao.formatar(Formatacao.lpad(codigoMobiliario, "0", mascara.trim().length()), mascara.replaceAll("9", "#"));
        }
        return codigoMobiliario;
    }

    /**
     * Returns true when the cadastro exists and the access checks pass, and throws
     * ZalletoException with a message key otherwise. The only false result comes from a null code
     * with either CPF/CNPJ lookup type. tipoConsultaMobil must not be null, because it is switched
     * on.
     */
    @Override
    public boolean isValid(Integer codigoEmpresa, String codigoMobiliario, TipoConsultaMobil tipoConsultaMobil, String cpfCnpj,
            boolean moduloRequerAutenticacao, Integer codigoUsuario) throws ZalletoException {
        // Only the two CPF/CNPJ lookup types return false for a null code; every other type goes
        // on to the existence check, which throws when nothing is found.
        switch (tipoConsultaMobil) {
            case CPF_CNPJ_CADASTRO:
            case CPF_CNPJ_INSCRICAO:
                if (codigoMobiliario == null) {
                    return false;
                }
                break;
        }

        // Existence is checked with the same lookup type, so how codigoMobiliario is matched
        // depends on tipoConsultaMobil.
        if (mobiliarioDAO.existeMobiliario(codigoEmpresa, codigoMobiliario, tipoConsultaMobil)) {
            // With no CPF/CNPJ supplied, access rests on the user's association with the cadastro,
            // checked only when the module requires authentication; with authentication off, any
            // existing cadastro is accepted.
            if (Utils.isNullOrEmpty(cpfCnpj)) {
                if (moduloRequerAutenticacao) {
                    LiCadusuario usuarioBanco;
                    // For an inscrição lookup the association is searched by the estabelecimento
                    // code from the loaded VO, rather than by the given code.
                    if (tipoConsultaMobil == TipoConsultaMobil.CPF_CNPJ_INSCRICAO) {
                        MobiliarioVO mobiliarioVo = this.recuperarMobiliarioVO(codigoEmpresa, codigoMobiliario, tipoConsultaMobil);
                        usuarioBanco = this.usuarioDAO.queryLiUsuarioAssociadoImovel(codigoEmpresa, Modulo.MOBILIARIO.getId(), mobiliarioVo.getEstabelecimentoCodigo(),
                                codigoUsuario);
                    } else {
                        usuarioBanco = this.usuarioDAO.queryLiUsuarioAssociadoImovel(codigoEmpresa, Modulo.MOBILIARIO.getId(), codigoMobiliario, codigoUsuario);
                    }
                    if (usuarioBanco == null) {
                        throw new ZalletoException("mobiliario.alerta.cnpjCpf.naoAssociado");
                    } else {
                        // StatusCredenciamento.get maps the stored statusRde; a status other than
                        // the four listed falls out of the switch and the cadastro is accepted.
                        switch (StatusCredenciamento.get(usuarioBanco.getStatusRde())) {
                            case DESCONHECIDO:
                                throw new ZalletoException("mobiliario.alerta.cnpjCpf.statusDesconhecido");
                            case INATIVO:
                                throw new ZalletoException("mobiliario.alerta.cnpjCpf.statusInativo");
                            case NAO_AUTORIZADO:
                                throw new ZalletoException("mobiliario.alerta.cnpjCpf.statusNaoAutorizado");
                            case SOLICITADO:
                                throw new ZalletoException("mobiliario.alerta.cnpjCpf.statusSolicitado");
                        }
                    }
                }
            } else {
                // A supplied CPF/CNPJ must equal the contribuinte's CNPJ or that of a sócio with
                // no exit date; both comparisons are exact string equality, so the formatting of
                // the input must match the stored value.
                MobiliarioVO mobiliarioVo = this.recuperarMobiliarioVO(codigoEmpresa, codigoMobiliario, tipoConsultaMobil);
                if (!mobiliarioVo.getContribuinteCnpj().equals(cpfCnpj)) {
                    if (!isCpfCnpjDoSocios(mobiliarioVo.getSocios(), cpfCnpj)) {
                        throw new ZalletoException("mobiliario.alerta.propriedade.proprietario.invalido");
                    }
                }
            }
            return Boolean.TRUE;
        } else {
            // The message key depends on whether the lookup type's id equals CADASTRO's id; every
            // other type gets the inscrição variant.
            throw new ZalletoException(tipoConsultaMobil.getId().equals(TipoConsultaMobil.CADASTRO.getId()) ? "mobiliario.alerta.empresaNaoExiste" : "mobiliario.alerta.inscricao.empresaNaoExiste");
        }
    }

    @Override
    public MobiliarioVO recuperarMobiliarioVO(Integer codigoEmpresa, String codigoMobiliario, TipoConsultaMobil tipoConsultaMobil) {
        return mobiliarioDAO.recuperarMobiliarioVO(codigoEmpresa, codigoMobiliario, tipoConsultaMobil);
    }

    @Override
    public List<MobiliarioVO> recuperarMobiliarioVOPorCpfCnpj(Integer codigoEmpresa, String cpfCnpj) {
        return mobiliarioDAO.recuperarMobiliarioVOPorCpfCnpj(codigoEmpresa, cpfCnpj);
    }

    /**
     * Two overloads: this one lets the financeiro bean choose convênios for the given debts, the
     * next lists convênios for a codRep, passing FALSE as the last flag.
     */
    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, List<DebitoVO> debitos) throws ZalletoException {
        return this.sessionBeanFinanceiro.recuperarConvenios(codigoEmpresa, Modulo.MOBILIARIO, debitos);
    }

    @Override
    public List<FiConvenio> recuperarConvenios(int codigoEmpresa, int codRep) {
        return this.sessionBeanFinanceiro.recuperarConvenios(codigoEmpresa, Modulo.MOBILIARIO.getId(), codRep, Boolean.FALSE);
    }

    /**
     * This and the next four methods return the DAO's list for one cadastro (receitas, atividades,
     * sócios, alvarás, veículos) unchanged.
     */
    @Override
    public List<MobiliarioReceitaVO> recuperarMobiliarioReceitasVO(Integer codigoEmpresa, String codigoMobiliario) {
        return this.mobiliarioDAO.recuperarMobiliarioReceitasVO(codigoEmpresa, codigoMobiliario);
    }

    @Override
    public List<MobiliarioAtividadeVO> recuperarMobiliarioAtividadesVO(Integer codigoEmpresa, String codigoMobiliario) {
        return this.mobiliarioDAO.recuperarMobiliarioAtividadesVO(codigoEmpresa, codigoMobiliario);
    }

    @Override
    public List<MobiliarioSocioVO> recuperarMobiliarioSociosVO(Integer codigoEmpresa, String codigoMobiliario) {
        return this.mobiliarioDAO.recuperarMobiliarioSociosVO(codigoEmpresa, codigoMobiliario);
    }

    @Override
    public List<MobiliarioAlvaraVO> recuperarMobiliarioAlvarasVO(Integer codigoEmpresa, String codigoMobiliario) {
        return this.mobiliarioDAO.recuperarMobiliarioAlvarasVO(codigoEmpresa, codigoMobiliario);
    }

    @Override
    public List<MobiliarioVeiculoVO> recuperarMobiliarioVeiculosVO(Integer codigoEmpresa, String codigoMobiliario) {
        return this.mobiliarioDAO.recuperarMobiliarioVeiculosVO(codigoEmpresa, codigoMobiliario);
    }

    /**
     * Creates a cadastro in one container transaction: the contribuinte's address is updated
     * first, then a LiMobil is built from the VO under a new key, persisted, and followed by its
     * activity, CNAE and sócio rows.
     */
    @Override
    @TransactionAttribute
    public LiMobil salvar(int codEmp, CadastroMobiliarioVO cadastro, String mascMobil) throws ZalletoException {

        // The contribuinte must already exist; its tipo, título, street, number, complement,
        // bairro, CEP and responsável are overwritten from the VO and saved before the LiMobil
        // copies part of them.
        GrContribuintes grContribuinte = this.ejbContribuinte.queryGrContribuinteFindById(codEmp, cadastro.getContribuinteVO().getCadastro());
        grContribuinte.setCodTipCnt(cadastro.getCodTipCont());
        grContribuinte.setCodTitCnt(cadastro.getCodTitcont());
        grContribuinte.setCodLogCnt(cadastro.getGrLograContribuinte().getGrLograPK().getCodLog());
        grContribuinte.setNumeroCnt(cadastro.getNumeroContribuinte());
        grContribuinte.setCompleCnt(cadastro.getComplementoContribuinte());
        grContribuinte.setCodBaiCnt(cadastro.getGrBairroContribuinte().getGrBairroPK().getCodBai());
        grContribuinte.setCepCnt(cadastro.getCepContribuinte());
        grContribuinte.setResponsaTriCnt(cadastro.getResponsavelTributario());

        this.ejbContribuinte.atualizarEnderecoGrContribuintes(grContribuinte);

        // The number comes from the DAO's next key for the LiMobil table. With mask "999999" and
        // next value 42, the code is "42" run through lpad with "0" to six characters; with a null
        // or empty mask it is plainly "42".
        Integer codigo = this.mobiliarioDAO.getNovaChaveTabelaAsInteger(LiMobil.class);
        final String codMbl = (mascMobil != null && !"".equals(mascMobil))
                ? Formatacao.lpad(codigo.toString(), "0", mascMobil.length()) : codigo.toString();
        LiMobil liMobil = new LiMobil(codEmp, codMbl);
        liMobil.setCodCntMbl(grContribuinte.getGrContribuintesPK().getCodCnt());
        liMobil.setDtalterMbl(cadastro.getDataAlteracao());
        liMobil.setCodTpcMbl(cadastro.getCodTpc());
        liMobil.setCodTemMbl(cadastro.getCodTem());
        liMobil.setNomefMbl(cadastro.getNomeFantasia());
        liMobil.setCadIptuMbl(cadastro.getImovelVO().getCadastro());
        // A zero escritório code is stored as null, so the VO must carry a LiEscritorio object
        // even when none was chosen.
        liMobil.setCodEscMbl((cadastro.getLiEscritorio().getLiEscritorioPK().getCodEsc() != 0) ? cadastro.getLiEscritorio().getLiEscritorioPK().getCodEsc() : null);
        liMobil.setInscreMbl(cadastro.getInscricaoEstadual());
        // A null or empty inscrição municipal falls back to the new cadastro code itself.
        liMobil.setInscrmMbl(cadastro.getInscricaoMunicipal() != null && !"".equals(cadastro.getInscricaoMunicipal()) ? cadastro.getInscricaoMunicipal() : codMbl);
        liMobil.setDtaberMbl(cadastro.getDataAbertura());
        liMobil.setProtaberMbl(cadastro.getProcessoAbertura());
        liMobil.setJuntaMbl(cadastro.getNroJunta());
        liMobil.setDjuntaMbl(cadastro.getDataJunta());
        liMobil.setJuridMbl(cadastro.getNroRegistroPessoaJuridica());
        liMobil.setCodLogMbl(cadastro.getGrLogra().getGrLograPK().getCodLog());
        liMobil.setLograMbl(cadastro.getGrLogra().getNomeLog());
        liMobil.setNumeroMbl(cadastro.getNumero());
        liMobil.setCepiMbl(cadastro.getCep());
        liMobil.setCompleMbl(cadastro.getComplemento());
        liMobil.setCodBaiMbl(cadastro.getGrBairro().getGrBairroPK().getCodBai());
        liMobil.setBairroMbl(cadastro.getGrBairro().getNomeBai());
        liMobil.setGrCidade(cadastro.getGrCidade());
        // The e-suffixed address fields take the contribuinte's address as just saved, not the
        // estabelecimento address set above.
        liMobil.setCodLogeMbl(grContribuinte.getCodLogCnt());
        liMobil.setNumeroeMbl(grContribuinte.getNumeroCnt());
        liMobil.setCepeMbl(grContribuinte.getCepCnt());
        liMobil.setCompleeMbl(grContribuinte.getCompleCnt());
        liMobil.setCodBaieMbl(grContribuinte.getCodBaiCnt());
        // The employee count is stored as a Double; a null count stays null.
        liMobil.setNempreMbl(cadastro.getNroFuncionarios() != null ? new Double(cadastro.getNroFuncionarios()) : null);
        liMobil.setHoriMbl(cadastro.getHoraInicial());
        liMobil.setHorfMbl(cadastro.getHoraFinal());
        liMobil.setMedidMbl(cadastro.getArea());
        liMobil.setCapitMbl(cadastro.getCapitalInicial());
        liMobil.setValorestimaMbl(cadastro.getValorEstimado());
        liMobil.setRegiaoMbl(cadastro.getRegiao());
        liMobil.setSemanainicialMbl(cadastro.getSemanaInicial());
        liMobil.setSemanafinalMbl(cadastro.getSemanaFinal());
        liMobil.setSabadoinicialMbl(cadastro.getSabadoInicial());
        liMobil.setSabadofinalMbl(cadastro.getSabadoFinal());
        liMobil.setDomingoinicialMbl(cadastro.getDomingoInicial());
        liMobil.setDomingofinalMbl(cadastro.getDomingoFinal());
        liMobil.setFeriadoinicialMbl(cadastro.getFeriadoInicial());
        liMobil.setFeriadofinalMbl(cadastro.getFeriadoFinal());
        // Working days become a string of S and N in order Segunda to Domingo: a list holding
        // "Segunda" and "Sexta" gives "SNNNSNN". A null or empty list stores an empty string, and
        // names are matched exactly, so "Sábado" with an accent would not match "Sabado".
        StringBuilder dias = new StringBuilder();
        if (cadastro.getFuncionamentoSemana() != null && !cadastro.getFuncionamentoSemana().isEmpty()) {
            dias.append(cadastro.getFuncionamentoSemana().contains("Segunda") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Terça") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Quarta") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Quinta") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Sexta") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Sabado") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Domingo") ? "S" : "N");
        }
        liMobil.setSemanafuncMbl(dias.toString());
        liMobil.setSituacaoMbl(cadastro.getSituacao());
        liMobil.setCodStrMbl(cadastro.getLiSetorVencimento().getLiSetorPK().getCodStr());
        liMobil.setExigibilidadeissMbl(cadastro.getExigibilidade());
        liMobil.setProcessoexigibilidadeMbl(cadastro.getNumeroProcessoExigibilidade());
        liMobil.setRegimeespecialtribMbl(cadastro.getRegimeEspecialTributacao());
        liMobil.setTipoissMbl(cadastro.getTipoIssqn());
        liMobil.setPermiterpsMbl(cadastro.getPermiteRps());
        liMobil.setOptantesimplesMbl(cadastro.getOptanteSimples());
        liMobil.setRegincentivoMbl(cadastro.getRecebeIncentivo());
        liMobil.setInstituicaofinanceiraMbl(cadastro.getInstituicaoFinanceira());
        liMobil.setUtilizadeclaprestadorMbl(cadastro.getDeclaracaoPrestador());
        // Nullable Boolean flags become "S" only when TRUE; null and FALSE both store "N".
        liMobil.setUtilizadeclatomadorMbl((cadastro.getDeclaracaoTomador() != null && cadastro.getDeclaracaoTomador()) ? "S" : "N");
        liMobil.setUtilizanfeMbl((cadastro.getUtilizaNFE() != null && cadastro.getUtilizaNFE()) ? "S" : "N");
        liMobil.setCodtifMbl(cadastro.getLiTituloinstfinanceira().getLiTituloinstfinanceiraPK().getCodTif());
        liMobil.setHisto1Mbl(cadastro.getObservacaoCadEmp());
        liMobil.setDescativMbl(cadastro.getDetalhesDasatividades());
        liMobil.setAtividadelivreMbl(cadastro.getAtividadeLivre());

        // The parent row is persisted before the child rows, which carry its code in their keys.
        this.mobiliarioDAO.persist(liMobil);

        // Each child row gets the new code before it is persisted, and activity rows also get
        // codCobCtv 1; all three VO lists are iterated directly, so they must be non-null.
        for (LiCadativ liCadativ : cadastro.getLiCadativList()) {
            liCadativ.getLiCadativPK().setCodMblCtv(liMobil.getLiMobilPK().getCodMbl());
            liCadativ.setCodCobCtv(1);
            this.mobiliarioDAO.persist(liCadativ);
        }

        for (LiCadcnae liCadcnae : cadastro.getLiCadcnaeList()) {
            liCadcnae.getLiCadcnaePK().setCodMblCce(liMobil.getLiMobilPK().getCodMbl());
            this.mobiliarioDAO.persist(liCadcnae);
        }

        for (LiSocios liSocio : cadastro.getLiSociosList()) {
            liSocio.getLiSociosPK().setCodMblSoc(liMobil.getLiMobilPK().getCodMbl());
            this.mobiliarioDAO.persist(liSocio);
        }

        return liMobil;

    }

    /**
     * Calling size() on each collection makes the provider load it while the persistence context
     * is open, so callers can read the lists afterwards; with carregarListagem true the cadastro
     * must exist, since the result is dereferenced.
     */
    @Override
    public LiMobil queryLiMobilFindById(int codEmp, String codMbl, boolean carregarListagem) {
        LiMobil liMobil = this.mobiliarioDAO.queryLiMobilFindById(codEmp, codMbl);

        if (carregarListagem) {
            if (liMobil.getLiCadativList() != null) {
                liMobil.getLiCadativList().size();
            }

            if (liMobil.getLiCadcnaeList() != null) {
                liMobil.getLiCadcnaeList().size();
            }

            if (liMobil.getLiCadreceitasList() != null) {
                liMobil.getLiCadreceitasList().size();
            }

            if (liMobil.getLiSociosList() != null) {
                liMobil.getLiSociosList().size();
            }
        }

        return liMobil;
    }

    /**
     * Builds the VO from a stored LiMobil with its lists loaded; when no cadastro is found the VO
     * comes back empty. Related data comes from other beans, and a failure there can leave parts
     * of the VO unset.
     */
    @Override
    public CadastroMobiliarioVO converterLiMobilEmCadastroVO(int codEmp, String codMbl) {
        CadastroMobiliarioVO cadastro = new CadastroMobiliarioVO();
        LiMobil liMobil = this.queryLiMobilFindById(codEmp, codMbl, Boolean.TRUE);
        if (liMobil != null) {
            cadastro.setCodMbl(liMobil.getLiMobilPK().getCodMbl());
            cadastro.setDataAlteracao(liMobil.getDtalterMbl());
            cadastro.setNomeFantasia(liMobil.getNomefMbl());
            cadastro.setCodTpc(liMobil.getCodTpcMbl());
            cadastro.setCodTem(liMobil.getCodTemMbl());

            // A failed imóvel lookup is ignored and leaves imovelVO unset; the rest of the
            // conversion goes on.
            try {
                cadastro.setImovelVO(this.ejbImobiliario.recuperarImovelVO(codEmp, liMobil.getCadIptuMbl()));
            } catch (ZalletoException fe) {
                // ignora
            }

            cadastro.setLiEscritorio(liMobil.getLiEscritorio());
            cadastro.setInscricaoEstadual(liMobil.getInscreMbl());
            cadastro.setInscricaoMunicipal(liMobil.getInscrmMbl());
            cadastro.setDataAbertura(liMobil.getDtaberMbl());
            cadastro.setProcessoAbertura(liMobil.getProtaberMbl());
            cadastro.setNroJunta(liMobil.getJuntaMbl());
            cadastro.setDataJunta(liMobil.getDjuntaMbl());
            cadastro.setNroRegistroPessoaJuridica(liMobil.getJuridMbl());
            cadastro.setGrLogra(liMobil.getGrLogra());
            cadastro.setNumero(liMobil.getNumeroMbl());
            cadastro.setCep(liMobil.getCepiMbl());
            cadastro.setComplemento(liMobil.getCompleMbl());
            cadastro.setGrBairro(liMobil.getGrBairro());
            cadastro.setGrCidade(liMobil.getGrCidade());
            if (liMobil.getGrContribuintes() != null) {
                // A failed contribuinte lookup is logged at SEVERE, and the address fields below
                // are still copied from the related GrContribuintes.
                try {
                    cadastro.setContribuinteVO(this.ejbContribuinte.recuperarContribuinteVOPeloCadastro(codEmp, liMobil.getGrContribuintes().getGrContribuintesPK().getCodCnt()));
                } catch (ZalletoException ex) {
                    Logger.getLogger(SessionBeanMobiliario.class.getName()).log(Level.SEVERE, null, ex);
                }
                cadastro.setGrLograContribuinte(liMobil.getGrContribuintes().getGrLogra());
                cadastro.setNumeroContribuinte(liMobil.getGrContribuintes().getNumeroCnt());
                cadastro.setCepContribuinte(liMobil.getGrContribuintes().getCepCnt());
                cadastro.setComplementoContribuinte(liMobil.getGrContribuintes().getCompleCnt());
                cadastro.setGrBairroContribuinte(liMobil.getGrContribuintes().getGrBairro());
                cadastro.setGrCidadeContribuinte(liMobil.getGrContribuintes().getGrCidade());
                cadastro.setResponsavelTributario(liMobil.getGrContribuintes().getResponsaTriCnt());
            }
            // Tipologia and titulação codes that are missing or not positive become null in the
            // VO.
            cadastro.setCodTipCont(liMobil.getCepTipologia() != null && liMobil.getCepTipologia().getCodTipCep() > 0 ? liMobil.getCepTipologia().getCodTipCep() : null);
            cadastro.setCodTitcont(liMobil.getCepTitulacao() != null && liMobil.getCepTitulacao().getCodTit() > 0 ? liMobil.getCepTitulacao().getCodTit() : null);
            cadastro.setLiSociosList(liMobil.getLiSociosList());
            cadastro.setLiCadativList(liMobil.getLiCadativList());
            cadastro.setAtividadeLivre(liMobil.getAtividadelivreMbl());
            cadastro.setDetalhesDasatividades(liMobil.getDescativMbl());
            cadastro.setLiCadcnaeList(liMobil.getLiCadcnaeList());
            // The stored Double is cut to an int by intValue, so 12.0 gives 12 and any fraction is
            // dropped.
            cadastro.setNroFuncionarios(liMobil.getNempreMbl() != null ? liMobil.getNempreMbl().intValue() : null);
            cadastro.setArea(liMobil.getMedidMbl());
            cadastro.setCapitalInicial(liMobil.getCapitMbl());
            cadastro.setValorEstimado(liMobil.getValorestimaMbl());
            cadastro.setRegiao(liMobil.getRegiaoMbl());
            // Hours go through Formatacao.rpad with "0" up to four characters; a null or empty
            // value stays null.
            cadastro.setHoraInicial(!Utils.isNullOrEmpty(liMobil.getHoriMbl()) ? Formatacao.rpad(liMobil.getHoriMbl(), "0", 4) : null);
            cadastro.setHoraFinal(!Utils.isNullOrEmpty(liMobil.getHorfMbl()) ? Formatacao.rpad(liMobil.getHorfMbl(), "0", 4) : null);
            cadastro.setSemanaInicial(liMobil.getSemanainicialMbl());
            cadastro.setSemanaFinal(liMobil.getSemanafinalMbl());
            cadastro.setSabadoInicial(liMobil.getSabadoinicialMbl());
            cadastro.setSabadoFinal(liMobil.getSabadofinalMbl());
            cadastro.setDomingoInicial(liMobil.getDomingoinicialMbl());
            cadastro.setDomingoFinal(liMobil.getDomingofinalMbl());
            cadastro.setFeriadoInicial(liMobil.getFeriadoinicialMbl());
            cadastro.setFeriadoFinal(liMobil.getFeriadofinalMbl());
            // Reverses the day string written by salvar: position 0 is Segunda through position 6
            // Domingo, so "SNNNSNN" gives [Segunda, Sexta]. A non-empty string must hold at least
            // seven characters, since all seven positions are read.
            if (!Utils.isNullOrEmpty(liMobil.getSemanafuncMbl())) {
                char[] dias = liMobil.getSemanafuncMbl().toCharArray();
                cadastro.setFuncionamentoSemana(new ArrayList<String>(7));
                if ('S' == dias[0]) {
                    cadastro.getFuncionamentoSemana().add("Segunda");
                }
                if ('S' == dias[1]) {
                    cadastro.getFuncionamentoSemana().add("Terça");
                }
                if ('S' == dias[2]) {
                    cadastro.getFuncionamentoSemana().add("Quarta");
                }
                if ('S' == dias[3]) {
                    cadastro.getFuncionamentoSemana().add("Quinta");
                }
                if ('S' == dias[4]) {
                    cadastro.getFuncionamentoSemana().add("Sexta");
                }
                if ('S' == dias[5]) {
                    cadastro.getFuncionamentoSemana().add("Sabado");
                }
                if ('S' == dias[6]) {
                    cadastro.getFuncionamentoSemana().add("Domingo");
                }
            }
            cadastro.setSituacao(liMobil.getSituacaoMbl());
            // The setor is looked up for the current calendar year; a null or zero code leaves it
            // unset.
            if (liMobil.getCodStrMbl() != null && liMobil.getCodStrMbl() != 0) {
                cadastro.setLiSetorVencimento(this.ejbSetor.recuperarSetorPorId(codEmp, liMobil.getCodStrMbl(), Calendar.getInstance().get(Calendar.YEAR)));
            }
            cadastro.setExigibilidade(liMobil.getExigibilidadeissMbl());
            cadastro.setNumeroProcessoExigibilidade(liMobil.getProcessoexigibilidadeMbl());
            cadastro.setRegimeEspecialTributacao(liMobil.getRegimeespecialtribMbl());
            cadastro.setTipoIssqn(liMobil.getTipoissMbl());
            cadastro.setPermiteRps(liMobil.getPermiterpsMbl());
            cadastro.setOptanteSimples(liMobil.getOptantesimplesMbl());
            cadastro.setRecebeIncentivo(liMobil.getRegincentivoMbl());
            cadastro.setInstituicaoFinanceira(liMobil.getInstituicaofinanceiraMbl());
            cadastro.setDeclaracaoPrestador(liMobil.getUtilizadeclaprestadorMbl());
            // Only the exact string "S" becomes TRUE; null or any other value becomes FALSE.
            cadastro.setUtilizaNFE(liMobil.getUtilizanfeMbl() != null && "S".equals(liMobil.getUtilizanfeMbl()) ? Boolean.TRUE : Boolean.FALSE);
            cadastro.setDeclaracaoTomador(liMobil.getUtilizadeclatomadorMbl() != null && "S".equals(liMobil.getUtilizadeclatomadorMbl()) ? Boolean.TRUE : Boolean.FALSE);
            // The título de instituição financeira is looked up only when its code is non-empty.
            if (!Utils.isNullOrEmpty(liMobil.getCodtifMbl())) {
                cadastro.setLiTituloinstfinanceira(this.ejbInstFinanceira.recuperarInstituicaoFinanceiraPorId(codEmp, liMobil.getCodtifMbl()));
            }
            cadastro.setObservacaoCadEmp(liMobil.getHisto1Mbl());
        }
        return cadastro;
    }

    /**
     * True when some sócio has the given CPF/CNPJ and a null exit date; a null or empty list gives
     * false. Matching calls equals on getCnpj, which must be non-null for each sócio checked.
     */
    private boolean isCpfCnpjDoSocios(List<MobiliarioSocioVO> mobiliarioSociosVO, String cpfCnpj) {
        if (!Utils.isNullOrEmpty(mobiliarioSociosVO)) {
            for (MobiliarioSocioVO mobiliarioSocioVO : mobiliarioSociosVO) {
                if (mobiliarioSocioVO.getCnpj().equals(cpfCnpj) && mobiliarioSocioVO.getSaida() == null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Debts are listed by the financeiro bean with the module fixed to MOBILIARIO; firstResult and
     * pageSize pass through for paging.
     */
    @Override
    public List<DebitoVO> recuperarDebitos(Integer codigoEmpresa, List<Date> feriados, FiConfig fiConfig,
            List<FiOutrasreceitas> outrasReceitas, String codigoMobiliario, Integer firstResult, Integer pageSize) throws ZalletoException {

        return this.sessionBeanFinanceiro.recuperarDebitos(codigoEmpresa, Modulo.MOBILIARIO, feriados, fiConfig,
                outrasReceitas, codigoMobiliario, firstResult, pageSize);

    }

    /**
     * comModulo stamps MOBILIARIO onto the caller's own filter object before it is handed on, so
     * the caller sees that change afterwards.
     */
    @Override
    public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) throws ZalletoException {
        filtros.comModulo(Modulo.MOBILIARIO);
        return this.sessionBeanFinanceiro.recuperarDebitosPendentes(filtros);
    }

    @Override
    public List<DebitoIntegracaoVO> recuperarDebitosIntegracao(DebitoFiltroVO filtros) throws ZalletoException {
        filtros.comModulo(Modulo.MOBILIARIO);
        return this.sessionBeanFinanceiro.recuperarDebitosIntegracao(filtros);
    }

    /**
     * Both boleto date limits come from the financeiro bean for the MOBILIARIO module id.
     */
    @Override
    public Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase) {
        return this.sessionBeanFinanceiro.calcularDataMaximaVencimentoBoleto(dataVencimentoBase, Modulo.MOBILIARIO.getId());
    }

    @Override
    public Date calcularDataMinimaVencimentoBoletoDivida() {
        return this.sessionBeanFinanceiro.calcularDataMinimaVencimentoBoleto(Modulo.MOBILIARIO.getId());
    }

    /**
     * Fills the caller's filter with the cadastro code, the module and a new ContribuinteVO built
     * from the mobiliário VO, then asks the financeiro bean for the lançamento. The filter is
     * changed in place, so gerarBoletimArrecadacao reads these values afterwards.
     */
    private FiLancamento gerarLancamento(FiltroMobiliario filtroMobiliario) throws ZalletoException {

        filtroMobiliario.setCadastro(filtroMobiliario.getMobiliario().getEstabelecimentoCodigo());
        filtroMobiliario.setModulo(Modulo.MOBILIARIO);
        // The contribuinte's CNPJ goes into the cpf field and rg is cleared.
        filtroMobiliario.setContribuinte(new ContribuinteVO());
        filtroMobiliario.getContribuinte().setNome(filtroMobiliario.getMobiliario().getContribuinteRazaoSocial());
        filtroMobiliario.getContribuinte().setFone(filtroMobiliario.getMobiliario().getEstabelecimentoEscritorioFone());
        filtroMobiliario.getContribuinte().setRg(null);
        filtroMobiliario.getContribuinte().setCpf(filtroMobiliario.getMobiliario().getContribuinteCnpj());
        filtroMobiliario.getContribuinte().setEnderecoNumero(filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoNumero());
        filtroMobiliario.getContribuinte().setEnderecoComplemento(filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoComplemento());
        filtroMobiliario.getContribuinte().setEnderecoCep(filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoCep());
        // Logradouro and bairro become null when their code is null or zero; the cidade is always
        // wrapped, with a null description.
        filtroMobiliario.getContribuinte().setEnderecoLogradouro(!Utils.isNullOrZero(filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoLogradouroCodigo()) ? new CodigoDescricao(filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoLogradouroCodigo(), filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoLogradouro()) : null);
        filtroMobiliario.getContribuinte().setEnderecoBairro(!Utils.isNullOrZero(filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoBairroCodigo()) ? new CodigoDescricao(filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoBairroCodigo(), filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoBairro()) : null);
        filtroMobiliario.getContribuinte().setEnderecoCidade(new CodigoDescricao(filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoCidadeCodigo(), null));

        return this.sessionBeanFinanceiro.gerarLancamento(filtroMobiliario);
    }

    /**
     * The lançamento is generated first and then passed with the estabelecimento data to build the
     * boletim; a null address number is sent as "S/N", and the nine trailing parameters are sent
     * as empty strings.
     */
    @Override
    public BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroMobiliario filtroMobiliario) throws ParseException, ZalletoException {

        FiLancamento fiLancamento = this.gerarLancamento(filtroMobiliario);

        return this.sessionBeanFinanceiro.gerarBoletimArrecadacao(
                filtroMobiliario.getEmpresa(), filtroMobiliario.getConvenio(),
                filtroMobiliario.getConvenioArrecadacao(), fiLancamento,
                filtroMobiliario.getModoPagamento(), filtroMobiliario.getMobiliario().getEstabelecimentoCodigo(),
                filtroMobiliario.getMobiliario().getEstabelecimentoInscricaoMunicipal(),
                filtroMobiliario.getMobiliario().getContribuinteCnpjFormatado(), filtroMobiliario.getMobiliario().getContribuinteRazaoSocial(),
                filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoLogradouro(), (filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoNumero() == null) ? "S/N" : filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoNumero(), filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoComplemento(),
                filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoCep(), filtroMobiliario.getMobiliario().getEstabelecimentoEnderecoBairro(), "", "", "", "", "", "", "", "", "");

    }

    /**
     * The filter names CarneArrecadacaoIssVO, and each returned carnê is cast to that type and
     * given the mobiliário VO; a carnê of another class would raise ClassCastException.
     */
    @Override
    public List<CarneArrecadacaoIssVO> recuperarCarnesArrecadacao(GrCadEmpresa grCadEmpresa,
            MobiliarioVO mobiliario, String restringeParcelas, boolean bloquearParcelasVencidasExercicio,
            boolean isGerarEmUFM) {

        List<CarneArrecadacaoIssVO> toReturn = new ArrayList<>();

        List<CarneArrecadacaoVO> tmp = this.sessionBeanFinanceiro.recuperarCarnesArrecadacao(
                new FiltroCarneVO(CarneArrecadacaoIssVO.class, grCadEmpresa.getCodEmp(), grCadEmpresa.getExerEmp(),
                        mobiliario.getCodigoMobiliario(), String.valueOf(mobiliario.getCodigoSetorVencimento()),
                        Modulo.MOBILIARIO, restringeParcelas, bloquearParcelasVencidasExercicio, isGerarEmUFM));

        for(CarneArrecadacaoVO carne : tmp){
            CarneArrecadacaoIssVO toAdd = (CarneArrecadacaoIssVO) carne;
            toAdd.setMobiliario(mobiliario);
            toReturn.add(toAdd);
        }

        return toReturn;

    }

    /**
     * Barcode and linha digitável assignment is delegated with the module fixed to MOBILIARIO.
     */
    @Override
    public void atribuirCodigosBarraLinhaDigitavelParcelasCarne(
            GrCadEmpresa grCadEmpresa, CarneArrecadacaoVO carne, FiConvenio convenio, String cadastro) throws ParseException, ZalletoException {
        this.sessionBeanFinanceiro.atribuirCodigosBarraLinhaDigitavelParcelasGuia(grCadEmpresa, carne,
                convenio, Modulo.MOBILIARIO, cadastro);

    }

    /**
     * The lookup tables (tipo de empresa, tipo de cadastro, CNAE, activities) below are read from
     * the DAO unchanged; each RowCount method gives the total for the paged query with the same
     * search text.
     */
    @Override
    public List<LiTipoempresa> recuperarTipoEmpresa(String descricao) {
        return mobiliarioDAO.recuperarTipoEmpresa(descricao);
    }

    @Override
    public List<LiTipoempresa> recuperarTiposEmpresa() {
        return mobiliarioDAO.recuperarTiposEmpresa();
    }

    @Override
    public CodigoDescricao recuperarTipoEmpresa(int codEmp, int codTem) {
        return mobiliarioDAO.recuperarTipoEmpresa(codEmp, codTem);
    }

    @Override
    public List<LiTipocadastro> recuperarTipoCadastro() {
        return mobiliarioDAO.recuperarTipoCadastro();
    }

    @Override
    public List<LiTipocadastro> recuperarTipoCadastro(String descricao) {
        return mobiliarioDAO.recuperarTipoCadastro(descricao);
    }

    @Override
    public List<LiCnae> recuperarAtividadesCnae(int codigoEmpresa, String codigoOuDescricao, int firstResult, int maxResult) {
        return mobiliarioDAO.recuperarAtividadesCnae(codigoEmpresa, codigoOuDescricao, firstResult, maxResult);
    }

    @Override
    public int recuperarAtividadesCnaeRowCount(int codigoEmpresa, String codigoOuDescricao) {
        return mobiliarioDAO.recuperarAtividadesCnaeRowCount(codigoEmpresa, codigoOuDescricao);
    }

    @Override
    public List<LiAtivdesdo> recuperarAtividades(int codigoEmpresa, String codigoOuDescricao, int firstResult, int maxResult) {
        return mobiliarioDAO.recuperarAtividades(codigoEmpresa, codigoOuDescricao, firstResult, maxResult);
    }

    @Override
    public int recuperarAtividadesRowCount(int codigoEmpresa, String codigoOuDescricao) {
        return mobiliarioDAO.recuperarAtividadesRowCount(codigoEmpresa, codigoOuDescricao);
    }

    @Override
    public LiAtivdesdo queryLiAtivdesdoFindById(int codEmpAtd, String codAtvAtd, String codAtd) {
        return mobiliarioDAO.queryLiAtivdesdoFindById(codEmpAtd, codAtvAtd, codAtd);
    }

    @Override
    public List<LiOpcaosistema> queryLiOpcaosistemaFindAtivos(int codEmp) {
        return mobiliarioDAO.queryLiOpcaosistemaFindAtivos(codEmp);
    }

    @Override
    public List<CodigoDescricao> recuperarAtuacoes(int codigoEmpresa) {
        return mobiliarioDAO.findAllLiAtuacaoCodigoDescricao(codigoEmpresa);
    }

    /**
     * True only when a configuration exists and it neither generates the inscrição automatically
     * nor pre-fills it from the cadastro code; a missing configuration gives false.
     */
    @Override
    public boolean isNecessarioInformarInscricaoMunicipal() {
        LiConfig configuracao = mobiliarioDAO.recuperarCamposInscrMunicipal();
        return configuracao != null && !configuracao.isGerarInscrMunAuto() && !configuracao.isPreInscrMunCadastro();
    }

    /**
     * True only when a configuration exists and cadastro codes are not generated automatically; a
     * missing configuration gives false.
     */
    @Override
    public boolean isNecessarioInformarCadastroMobiliario() {
        LiConfig configuracao = mobiliarioDAO.recuperarCamposCadastroMobiliario();
        return configuracao != null && !configuracao.isGerarCadMobiliarioAuto();
    }

    /**
     * Declares Exception, so callers must handle any DAO failure; convertCadSolicParaCadMobil
     * wraps the same DAO call in ZalletoException instead.
     */
    @Override
    public String recuperarMaxInscrMunicipal(int codEmp) throws Exception {
        return mobiliarioDAO.recuperarMaxInscrMunicipal(codEmp);
    }

    @Override
    public LiConfig recuperarLiConfig() {
        return mobiliarioDAO.recuperarLiConfig();
    }

    /**
     * True when the DAO finds a LiMobil for the empresa and the contribuinte CNPJ.
     */
    @Override
    public boolean existeLiMobil(int codEmpMbl, String cnpjCnt) {
        return mobiliarioDAO.existeLiMobil(codEmpMbl, cnpjCnt);
    }

    @Override
    public List<CodigoDescricao> recuperarLiTipocadastroListCodigoDescricao() {
        return mobiliarioDAO.recuperarLiTipocadastroListCodigoDescricao();
    }

    @Override
    public CodigoDescricao recuperarTipoCadastro(Integer codTpc) {
        return mobiliarioDAO.recuperarTipoCadastro(codTpc);
    }

    /**
     * Updates an existing cadastro much like salvar, except that tipo and título are replaced only
     * when the VO has a non-null, non-zero code, the contribuinte's city is also set, the user's
     * login is recorded, and the entity and its child rows are merged instead of persisted.
     */
    @Override
    public LiMobil alterarLiMobil(Integer codEmp, CadastroMobiliarioVO cadastro, String usuarioLogado) throws ZalletoException {

        GrContribuintes grContribuinte = this.ejbContribuinte.queryGrContribuinteFindById(codEmp, cadastro.getContribuinteVO().getCadastro());

        if (!Utils.isNullOrZero(cadastro.getCodTipCont())) {
            grContribuinte.setCodTipCnt(cadastro.getCodTipCont());
        }

        if (!Utils.isNullOrZero(cadastro.getCodTitcont())) {
            grContribuinte.setCodTitCnt(cadastro.getCodTitcont());
        }

        grContribuinte.setCodLogCnt(cadastro.getGrLograContribuinte().getGrLograPK().getCodLog());
        grContribuinte.setNumeroCnt(cadastro.getNumeroContribuinte());
        grContribuinte.setCompleCnt(cadastro.getComplementoContribuinte());
        grContribuinte.setCodBaiCnt(cadastro.getGrBairroContribuinte().getGrBairroPK().getCodBai());
        grContribuinte.setCepCnt(cadastro.getCepContribuinte());
        grContribuinte.setResponsaTriCnt(cadastro.getResponsavelTributario());
        grContribuinte.setCodCidCnt(cadastro.getContribuinteVO().getEnderecoCidade().getCodigo());

        this.ejbContribuinte.atualizarEnderecoGrContribuintes(grContribuinte);

        // A new instance is built with the existing key and merged; merge returns the managed
        // copy, whose code is then used for the child rows.
        LiMobil liMobil = new LiMobil(codEmp, cadastro.getCodMbl());
        liMobil.setCodCidMbl(cadastro.getGrCidadeContribuinte().getCodCid());
        liMobil.setCodCntMbl(grContribuinte.getGrContribuintesPK().getCodCnt());
        liMobil.setDtalterMbl(cadastro.getDataAlteracao());
        liMobil.setCodTpcMbl(cadastro.getCodTpc());
        liMobil.setCodTemMbl(cadastro.getCodTem());
        liMobil.setNomefMbl(cadastro.getNomeFantasia());
        liMobil.setCadIptuMbl(cadastro.getImovelVO().getCadastro());
        liMobil.setCodEscMbl((cadastro.getLiEscritorio().getLiEscritorioPK().getCodEsc() != 0) ? cadastro.getLiEscritorio().getLiEscritorioPK().getCodEsc() : null);
        liMobil.setInscreMbl(cadastro.getInscricaoEstadual());
        liMobil.setLoginAltMbl(usuarioLogado);
        liMobil.setDtaberMbl(cadastro.getDataAbertura());
        liMobil.setProtaberMbl(cadastro.getProcessoAbertura());
        liMobil.setJuntaMbl(cadastro.getNroJunta());
        liMobil.setDjuntaMbl(cadastro.getDataJunta());
        liMobil.setJuridMbl(cadastro.getNroRegistroPessoaJuridica());
        liMobil.setCodLogMbl(cadastro.getGrLogra().getGrLograPK().getCodLog());
        liMobil.setLograMbl(cadastro.getGrLogra().getNomeLog());
        liMobil.setNumeroMbl(cadastro.getNumero());
        liMobil.setCepiMbl(cadastro.getCep());
        liMobil.setCompleMbl(cadastro.getComplemento());
        liMobil.setCodBaiMbl(cadastro.getGrBairro().getGrBairroPK().getCodBai());
        liMobil.setBairroMbl(cadastro.getGrBairro().getNomeBai());
        liMobil.setCodLogeMbl(grContribuinte.getCodLogCnt());
        liMobil.setNumeroeMbl(grContribuinte.getNumeroCnt());
        liMobil.setCepeMbl(grContribuinte.getCepCnt());
        liMobil.setCompleeMbl(grContribuinte.getCompleCnt());
        liMobil.setCodBaieMbl(grContribuinte.getCodBaiCnt());
        liMobil.setNempreMbl(cadastro.getNroFuncionarios() != null ? new Double(cadastro.getNroFuncionarios()) : null);
        liMobil.setHoriMbl(cadastro.getHoraInicial());
        liMobil.setHorfMbl(cadastro.getHoraFinal());
        liMobil.setMedidMbl(cadastro.getArea());
        liMobil.setCapitMbl(cadastro.getCapitalInicial());
        liMobil.setValorestimaMbl(cadastro.getValorEstimado());
        liMobil.setRegiaoMbl(cadastro.getRegiao());
        liMobil.setSemanainicialMbl(cadastro.getSemanaInicial());
        liMobil.setSemanafinalMbl(cadastro.getSemanaFinal());
        liMobil.setSabadoinicialMbl(cadastro.getSabadoInicial());
        liMobil.setSabadofinalMbl(cadastro.getSabadoFinal());
        liMobil.setDomingoinicialMbl(cadastro.getDomingoInicial());
        liMobil.setDomingofinalMbl(cadastro.getDomingoFinal());
        liMobil.setFeriadoinicialMbl(cadastro.getFeriadoInicial());
        liMobil.setFeriadofinalMbl(cadastro.getFeriadoFinal());
        StringBuilder dias = new StringBuilder();
        if (cadastro.getFuncionamentoSemana() != null && !cadastro.getFuncionamentoSemana().isEmpty()) {
            dias.append(cadastro.getFuncionamentoSemana().contains("Segunda") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Terça") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Quarta") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Quinta") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Sexta") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Sabado") ? "S" : "N");
            dias.append(cadastro.getFuncionamentoSemana().contains("Domingo") ? "S" : "N");
        }
        liMobil.setSemanafuncMbl(dias.toString());
        liMobil.setSituacaoMbl(cadastro.getSituacao());
        liMobil.setCodStrMbl(cadastro.getLiSetorVencimento().getLiSetorPK().getCodStr());
        liMobil.setExigibilidadeissMbl(cadastro.getExigibilidade());
        liMobil.setProcessoexigibilidadeMbl(cadastro.getNumeroProcessoExigibilidade());
        liMobil.setRegimeespecialtribMbl(cadastro.getRegimeEspecialTributacao());
        liMobil.setTipoissMbl(cadastro.getTipoIssqn());
        liMobil.setPermiterpsMbl(cadastro.getPermiteRps());
        liMobil.setOptantesimplesMbl(cadastro.getOptanteSimples());
        liMobil.setRegincentivoMbl(cadastro.getRecebeIncentivo());
        liMobil.setInstituicaofinanceiraMbl(cadastro.getInstituicaoFinanceira());
        liMobil.setUtilizadeclaprestadorMbl(cadastro.getDeclaracaoPrestador());
        liMobil.setUtilizadeclatomadorMbl((cadastro.getDeclaracaoTomador() != null && cadastro.getDeclaracaoTomador()) ? "S" : "N");
        liMobil.setUtilizanfeMbl((cadastro.getUtilizaNFE() != null && cadastro.getUtilizaNFE()) ? "S" : "N");
        liMobil.setCodtifMbl(cadastro.getLiTituloinstfinanceira().getLiTituloinstfinanceiraPK().getCodTif());
        liMobil.setHisto1Mbl(cadastro.getObservacaoCadEmp());
        liMobil.setDescativMbl(cadastro.getDetalhesDasatividades());
        liMobil.setAtividadelivreMbl(cadastro.getAtividadeLivre());

        liMobil = this.mobiliarioDAO.merge(liMobil);

        // merge inserts or updates each child row depending on whether its key already exists;
        // rows missing from the VO's lists are not removed here.
        for (LiCadativ liCadativ : cadastro.getLiCadativList()) {
            liCadativ.getLiCadativPK().setCodMblCtv(liMobil.getLiMobilPK().getCodMbl());
            liCadativ.setCodCobCtv(1);
            this.mobiliarioDAO.merge(liCadativ);
        }

        for (LiCadcnae liCadcnae : cadastro.getLiCadcnaeList()) {
            liCadcnae.getLiCadcnaePK().setCodMblCce(liMobil.getLiMobilPK().getCodMbl());
            this.mobiliarioDAO.merge(liCadcnae);
        }

        for (LiSocios liSocio : cadastro.getLiSociosList()) {
            liSocio.getLiSociosPK().setCodMblSoc(liMobil.getLiMobilPK().getCodMbl());
            this.mobiliarioDAO.merge(liSocio);
        }

        return liMobil;

    }

    @Override
    public MobiliarioVO recuperarMobiliarioVO(Integer codigoEmpresa, String codigoMobiliario) {
        return mobiliarioDAO.recuperarMobiliarioVO(codigoEmpresa, codigoMobiliario);
    }

    /**
     * Turns an empresas solicitation into a LiMobil by running the converters in order: base data,
     * licences, calculation data, activities, ISSQN, contribuinte link, delivery address, sócios,
     * then attachments. Activities and attachments use the key set by the first converter. The
     * LiMobil is returned for the caller to store, though removed CNAE rows are deleted and
     * attachments saved along the way.
     */
    @Override
    public LiMobil convertSolicParaMobil(LiEmpresasSolic solicitacao, GrCadEmpresa grCadEmpresa,
            GrCidade cidade, String cadastroMobiliario, String usuarioLogado, String urlBancoAnexos) throws ZalletoException {
        // The contribuinte is built from the solicitation now and linked to the cadastro after the
        // other converters run.
        GrContribuintes grContribuinte = ejbContribuinte.makeGrContribuintes(solicitacao, grCadEmpresa, cidade);

        GrConfservicoswebempresa confEmpresas = ejbConfEmpresas.recuperarGrconfServicosWebEmpresa(grCadEmpresa.getCodEmp(), solicitacao.getTipoEps());
        
        LiMobil mobiliario;

        // For non-ABERTURA types the starting entity is read with company code 1 and the empresa's
        // cadastro code; convertCadSolicParaCadMobil then sets the entity used from here on.
        if (EmpresasSolicitacaoTipo.ABERTURA.equals(solicitacao.getTipo())) {
            mobiliario = new LiMobil();
        } else {
            mobiliario = mobiliarioDAO.recuperarPor(new LiMobilPK(1, solicitacao.getLiEmpresas().getCodMlbEpr()));
        }

        mobiliario = convertCadSolicParaCadMobil(mobiliario, solicitacao, cadastroMobiliario, grCadEmpresa, usuarioLogado);

        convertLicSolicParaLicMobil(confEmpresas, solicitacao.getLicencas(), mobiliario);
               
        mobiliario = convertCalcSolicParaCalcMobil(mobiliario, solicitacao);

        mobiliario = convertAtvSolicParaAtvMobil(mobiliario, solicitacao, usuarioLogado);

        convertIssqnSolicParaIssqnMobil(mobiliario, solicitacao);

        mobiliario.setGrContribuintes(grContribuinte);
        mobiliario.setCodCntMbl(grContribuinte.getGrContribuintesPK().getCodCnt());

        convertEndEntrSolicParaEndEntrMobil(mobiliario, solicitacao);

        convertSocSolicParaSocMobil(mobiliario, solicitacao);

        // Attachments are saved only when the solicitation has documents or answers, under the
        // cadastro's key, and the returned index goes into indiceDocMbl.
        if (solicitacao.existeDocumentosOuPerguntas()) {
            mobiliario.setIndiceDocMbl(ejbAnexos.salvar(solicitacao, urlBancoAnexos, mobiliario.getLiMobilPK(),
                    usuarioLogado));
        }

        return mobiliario;
    }

    /**
     * For ALTERACAO it loads the existing cadastro and copies its inscrição back into the
     * solicitation. Any other type creates a new LiMobil under a given or generated code. The
     * common fields, the protocol and the estabelecimento address are then copied from the
     * solicitation.
     */
    private LiMobil convertCadSolicParaCadMobil(LiMobil mobil, LiEmpresasSolic solicitacao,
            String cadMobiliario, GrCadEmpresa grCadEmpresa, String usuarioLogado) throws ZalletoException {
        if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO) {
            if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresas().getCodMlbEpr())) {
                mobil = this.recuperarPor(new LiMobilPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getLiEmpresas().getCodMlbEpr()),
                        Boolean.FALSE, Boolean.FALSE);
            } else {
                // Without a cadastro code on the empresa, the lookup is by CNPJ among the ids
                // SituacaoMobilEnum reports as active; the result is dereferenced next, so a match
                // must exist.
                mobil = this.recuperarPorCnpjeSituacoes(grCadEmpresa.getCodEmp(),
                        solicitacao.getLiEmpresasSolicCompl().getCnpjEco(), SituacaoMobilEnum.recuperarListaIdsAtivos(),
                        Boolean.FALSE, Boolean.FALSE);
            }
            solicitacao.getLiEmpresasSolicCompl().setInscrMunicipalEco(mobil.getInscrmMbl());
            mobil.setLoginIncMbl(usuarioLogado);
        } else {
            // A blank code is the highest existing key plus one: a max of 41 with mask "999999"
            // gives 42 run through lpad to six characters. A supplied code that already exists is
            // refused with a message key.
            if(Utils.isNullOrEmpty(cadMobiliario)){
                int codigo = mobiliarioDAO.buscarPKMaxLiMobil(grCadEmpresa.getCodEmp());
                codigo ++;
                cadMobiliario = (grCadEmpresa.getMascmobiEmp() != null && !"".equals(grCadEmpresa.getMascmobiEmp())) ? Formatacao.lpad(String.valueOf(codigo), "0", grCadEmpresa.getMascmobiEmp().length()) : String.valueOf(codigo);
            }else{
                if (mobiliarioDAO.isExisteCadastroMobiliario(grCadEmpresa.getCodEmp(), cadMobiliario)) {
                    throw new ZalletoException("auditor.solicitacoes.finalizar.cadMobiliario.jaExiste");
                }
            }
            mobil = new LiMobil(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), cadMobiliario);

            // A blank inscription follows the configuration. With auto-generation (and no pre-fill
            // from cadastro) it takes the DAO's next value. With pre-fill from cadastro it takes
            // the cadastro code itself. With neither, it stays unset. Any DAO failure is rethrown
            // as ZalletoException.
            if (Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco())) {
                LiConfig configuracao = mobiliarioDAO.recuperarCamposInscrMunicipal();
                if (configuracao.isGerarInscrMunAuto() && !configuracao.isPreInscrMunCadastro()) {
                    String inscricao;
                    try {
                        inscricao = mobiliarioDAO.recuperarMaxInscrMunicipal(grCadEmpresa.getCodEmp());
                    } catch (Exception ex) {
                        throw new ZalletoException(ex);
                    }
                    solicitacao.getLiEmpresasSolicCompl().setInscrMunicipalEco(inscricao);
                    mobil.setInscrmMbl(solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco());
                } else if (configuracao.isPreInscrMunCadastro()) {
                    solicitacao.getLiEmpresasSolicCompl().setInscrMunicipalEco(mobil.getLiMobilPK().getCodMbl());
                    mobil.setInscrmMbl(solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco());
                }
            } else {
                mobil.setInscrmMbl(solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco());
            }

            mobil.setLoginAltMbl(usuarioLogado);
        }
        mobil.setCodTpcMbl(solicitacao.getLiEmpresasSolicCompl().getCodTpcEco());
        mobil.setCodTemMbl(solicitacao.getLiEmpresasSolicCompl().getCodTemEco());
        mobil.setNomefMbl(solicitacao.getLiEmpresasSolicCompl().getNomeFantasiaEco());
        mobil.setCadIptuMbl( solicitacao.getIpCadIptu() != null ? solicitacao.getIpCadIptu().getIpCadIptuPK().getCodIpt() : null);
        mobil.setCodEscMbl(solicitacao.getLiEmpresasSolicCompl().getCodEscEco());
        mobil.setInscreMbl(solicitacao.getLiEmpresasSolicCompl().getInscrEstadualEco());
        // The opening date is the foundation date when given; without it only ABERTURA takes the
        // current date, and an alteration keeps its stored date.
        if (solicitacao.getLiEmpresasSolicCompl().getFundacaoEco() == null && solicitacao.getTipo()== EmpresasSolicitacaoTipo.ABERTURA) {
            mobil.setDtaberMbl(new Date());
        } else if (solicitacao.getLiEmpresasSolicCompl().getFundacaoEco() != null) {
            mobil.setDtaberMbl(solicitacao.getLiEmpresasSolicCompl().getFundacaoEco());
        }
        mobil.setJuntaMbl(solicitacao.getLiEmpresasSolicCompl().getJuntacomercialNumeroEco());
        mobil.setDjuntaMbl(solicitacao.getLiEmpresasSolicCompl().getJuntacomercialDataEco());
        mobil.setJuridMbl(solicitacao.getLiEmpresasSolicCompl().getRegistroPjCartorioEco());
        mobil.setDtalterMbl(solicitacao.getLiEmpresasSolicCompl().getAlteracaoEco());
        mobil.setJuridMbl(solicitacao.getLiEmpresasSolicCompl().getRegistroPjCartorioEco());

        // The protocol number prefers protocoloVrapida and otherwise comes from the protocol bean
        // by company, protocol code and exercício; ABERTURA fills the opening field, ALTERACAO the
        // alteration field, and other types set neither.
        switch (solicitacao.getTipo()) {
            case ABERTURA:
                if (!Utils.isNullOrEmpty(solicitacao.getProtocoloVrapida())) {
                    mobil.setProtaberMbl(solicitacao.getProtocoloVrapida());
                } else {
                    mobil.setProtaberMbl(ejbProtocolo.recuperarNumeroProtocolo(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(),
                            solicitacao.getCodigoPrtEps(), solicitacao.getExercicioEps()));
                }
                break;
            case ALTERACAO:
                if (!Utils.isNullOrEmpty(solicitacao.getProtocoloVrapida())) {
                    mobil.setProtalterMbl(solicitacao.getProtocoloVrapida());
                } else {
                    mobil.setProtalterMbl(ejbProtocolo.recuperarNumeroProtocolo(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(),
                            solicitacao.getCodigoPrtEps(), solicitacao.getExercicioEps()));
                }
                break;
        }

        convertEndSolicParaEndMobil(mobil, solicitacao);

        return mobil;
    }

    /**
     * Sets the estabelecimento address from the first source present: the IPTU property, then the
     * rural property, then the irregular street and bairro codes. With none of them the address
     * fields keep their values. Complements are cut to 40 characters, so a 45-character complement
     * keeps its first 40.
     */
    private void convertEndSolicParaEndMobil(LiMobil mobil, LiEmpresasSolic solicitacao) {
        if (solicitacao.getIpCadIptu() != null) {
            mobil.setNumeroMbl(solicitacao.getIpCadIptu().getNumeroIpt());
            mobil.setCepiMbl(solicitacao.getIpCadIptu().getCepIpt());
            String complemento = solicitacao.getIpCadIptu().getCompleIpt();
            if (!Utils.isNullOrEmpty(complemento) && complemento.length() > 40) {
                complemento = complemento.substring(0, 40);
            }
            mobil.setCompleMbl(complemento);
            if (solicitacao.getIpCadIptu().getGrLograImovel() != null) {
                mobil.setGrLogra(solicitacao.getIpCadIptu().getGrLograImovel());
                mobil.setCodLogMbl(solicitacao.getIpCadIptu().getGrLograImovel().getGrLograPK().getCodLog());
            }
            if (solicitacao.getIpCadIptu().getGrBairroImovel() != null) {
                mobil.setGrBairro(solicitacao.getIpCadIptu().getGrBairroImovel());
                mobil.setCodBaiMbl(solicitacao.getIpCadIptu().getGrBairroImovel().getGrBairroPK().getCodBai());
            }
        } else if (solicitacao.getLiEmpresas().getRrCadRural() != null) {
            if (solicitacao.getLiEmpresas().getRrCadRural().getGrLograPropriedade() != null) {
                mobil.setGrLogra(solicitacao.getLiEmpresas().getRrCadRural().getGrLograPropriedade());
                mobil.setCepiMbl(solicitacao.getLiEmpresas().getRrCadRural().getGrLograPropriedade().getCepLog());
                mobil.setCodLogMbl(solicitacao.getLiEmpresas().getRrCadRural().getGrLograPropriedade().getGrLograPK().getCodLog());
            }
            if (solicitacao.getGrEndereco() != null) {
                mobil.setNumeroMbl(solicitacao.getGrEndereco().getNumeroEnd());
            }
            // StringUtils.truncate returns null for null and keeps at most 40 characters
            // otherwise.
            mobil.setCompleMbl(StringUtils.truncate(solicitacao.getLiEmpresas().getRrCadRural().getComplRrr(), 40));
        } else if (solicitacao.getCodLogIptIrregularEps() != null && solicitacao.getCodBaiIptIrreguarEps() != null) {
            mobil.setCodLogMbl(solicitacao.getCodLogIptIrregularEps());
            mobil.setNumeroMbl(solicitacao.getGrEndereco().getNumeroEnd());
            mobil.setCepiMbl(solicitacao.getGrEndereco().getCepEnd());
            mobil.setCodBaiMbl(solicitacao.getCodBaiIptIrreguarEps());
            String complemento = solicitacao.getGrEndereco().getComplementoEnd();
            if (!Utils.isNullOrEmpty(complemento) && complemento.length() > 40) {
                complemento = complemento.substring(0, 40);
            }
            mobil.setCompleMbl(complemento);
            }
        
        
    }

    /**
     * Copies each licence into the field group of its órgão, found through the órgão's Jucesp
     * code, with an unknown code mapped to MUNICIPAL. When the configuration allows syncing that
     * órgão, number and dates are copied with "S"; otherwise "N", a one-space number and null
     * dates are written. With two licences for one órgão the later wins; órgãos without a licence
     * keep their values.
     */
    private void convertLicSolicParaLicMobil(GrConfservicoswebempresa grConfservicoswebempresa, List<LiLicenca> solicitacaoLicencas, LiMobil mobil) {

        if (!Utils.isNullOrEmpty(solicitacaoLicencas)) {
            for (LiLicenca licenca : solicitacaoLicencas) {

                Orgaos orgaoEnum = Orgaos.get(licenca.getOrgao().getCodJucespOrg()) != null ? Orgaos.get(licenca.getOrgao().getCodJucespOrg()) : Orgaos.MUNICIPAL;

                switch (orgaoEnum) {
                    case VIGILANCIA_SANITARIA:
                        if(grConfservicoswebempresa.isPermiteSincDadosVigChecked()){
                            mobil.setRequeralvvigMbl("S");
                            mobil.setNroalvaravigMbl(licenca.getNumeroLic());
                            mobil.setDataalvaravigMbl(licenca.getDataVencLic());
                            mobil.setDataealvaravigMbl(licenca.getDataEmissaoLic());
                        } else {
                            mobil.setRequeralvvigMbl("N");
                            mobil.setNroalvaravigMbl(" ");
                            mobil.setDataalvaravigMbl(null);
                            mobil.setDataealvaravigMbl(null);
                        }
                        break;
                    case CETESB:
                        if(grConfservicoswebempresa.isPermiteSincDadosCetesbChecked()){
                            mobil.setRequercetesbMbl("S");
                            mobil.setNrocetesbMbl(licenca.getNumeroLic());
                            mobil.setDatacetesbMbl(licenca.getDataVencLic());
                            mobil.setDataecetesbMbl(licenca.getDataEmissaoLic());
                        } else {
                            mobil.setRequercetesbMbl("N");
                            mobil.setNrocetesbMbl(" ");
                            mobil.setDatacetesbMbl(null);
                            mobil.setDataecetesbMbl(null);
                        }
                        break;
                    case BOMBEIROS:
                         if(grConfservicoswebempresa.isPermiteSincDadosBombChecked()){
                            mobil.setRequeralvbombMbl("S");
                            mobil.setNroalvarabombMbl(licenca.getNumeroLic());
                            mobil.setDtbombeiroMbl(licenca.getDataVencLic());
                            mobil.setDtebombeiroMbl(licenca.getDataEmissaoLic());
                        } else {
                            mobil.setRequeralvbombMbl("N");
                            mobil.setNroalvarabombMbl(" ");
                            mobil.setDtbombeiroMbl(null);
                            mobil.setDtebombeiroMbl(null);
                        }
                        break;
                    case MUNICIPAL:
                        // The MUNICIPAL group fills the jucesp fields, not the alvará fields read
                        // by recuperarDadosLicencaMunicipalToString.
                        if(grConfservicoswebempresa.isPermiteSincDadosJucespChecked()){
                            mobil.setRequeralvarajucespMbl("S");
                            mobil.setNroalvarajucespMbl(licenca.getNumeroLic());
                            mobil.setDtealvarajucespMbl(licenca.getDataEmissaoLic());
                            mobil.setDtalvarajucespMbl(licenca.getDataVencLic());
                        }else{
                            mobil.setRequeralvarajucespMbl("N");
                            mobil.setNroalvarajucespMbl(" ");
                            mobil.setDtealvarajucespMbl(null);
                            mobil.setDtalvarajucespMbl(null);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Copies staff, area, capital, estimated revenue and opening hours from the solicitation and
     * marks the cadastro "01 - Ativo". The setor is set only for ABERTURA: a MEI takes the setor
     * configured for MEI, or 1 when that is null or zero, and others take 1; an alteration keeps
     * its setor.
     */
    public LiMobil convertCalcSolicParaCalcMobil(LiMobil mobil, LiEmpresasSolic solicitacao) {

        mobil.setNempreMbl(solicitacao.getLiEmpresasSolicCompl().getFuncionariosEco());
        mobil.setMedidMbl(solicitacao.getLiEmpresasSolicCompl().getAreaUtilizadaEco());
        mobil.setCapitMbl(solicitacao.getLiEmpresasSolicCompl().getCapitalInicialEco());
        mobil.setValorestimaMbl(solicitacao.getLiEmpresasSolicCompl().getFaturamentoEstimadoEco());
        mobil.setSemanainicialMbl(solicitacao.getLiEmpresasSolicCompl().getHorarioSemanaIniEco());
        mobil.setSemanafinalMbl(solicitacao.getLiEmpresasSolicCompl().getHorarioSemanaFinEco());
        mobil.setSabadoinicialMbl(solicitacao.getLiEmpresasSolicCompl().getHorarioSabadoIniEco());
        mobil.setSabadofinalMbl(solicitacao.getLiEmpresasSolicCompl().getHorarioSabadoFinEco());
        mobil.setDomingoinicialMbl(solicitacao.getLiEmpresasSolicCompl().getHorarioDomingoIniEco());
        mobil.setDomingofinalMbl(solicitacao.getLiEmpresasSolicCompl().getHorarioDomingoFinEco());
        mobil.setFeriadoinicialMbl(solicitacao.getLiEmpresasSolicCompl().getHorarioFeriadoIniEco());
        mobil.setFeriadofinalMbl(solicitacao.getLiEmpresasSolicCompl().getHorarioFeriadoFinEco());
        if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA) {
            if (solicitacao.isMei()) {
                Integer codSetorMei = ejbConfEmpresas.recuperarCodSetorVencimentoMeiPor(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getTipoEps());
                mobil.setCodStrMbl(!Utils.isNullOrZero(codSetorMei) ? codSetorMei  : 1);
            } else {
                mobil.setCodStrMbl(1);
            }
        }
        mobil.setSituacaoMbl("01 - Ativo");
        // The day string is copied as the solicitation stores it, without the day-name conversion
        // salvar applies.
        mobil.setSemanafuncMbl(solicitacao.getLiEmpresasSolicCompl().getDiasSemanaFuncionaEco());

        // hori and horf take the weekday start and end as HH:mm text, so a time of 8:30 gives
        // "08:30"; a null time leaves the field unchanged.
        DateFormat df = new SimpleDateFormat("HH:mm", new Locale("pt", "BR"));

        if (solicitacao.getLiEmpresasSolicCompl().getHorarioSemanaIniEco() != null) {
            mobil.setHoriMbl(df.format(solicitacao.getLiEmpresasSolicCompl().getHorarioSemanaIniEco()));
        }
        if (solicitacao.getLiEmpresasSolicCompl().getHorarioSemanaFinEco() != null) {
            mobil.setHorfMbl(df.format(solicitacao.getLiEmpresasSolicCompl().getHorarioSemanaFinEco()));
        }

        return mobil;
    }

    /**
     * Syncs activities and CNAEs with the solicitation. For ALTERACAO, stored CNAEs the request no
     * longer lists are removed from the list and deleted from the database; other types start from
     * empty lists sized to the request. Each requested CNAE then adds its activity desdobros not
     * yet present and finds or creates its LiCadcnae.
     */
    public LiMobil convertAtvSolicParaAtvMobil(LiMobil mobil,
            LiEmpresasSolic solicitacao, String usuarioLogado) throws ZalletoException {

        mobil.setAtividadelivreMbl(solicitacao.getLiEmpresasSolicCompl().getAtividadeLivreEco());

        if(solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO) {

            // A cadastro without a CNAE list gets an empty one when the request has CNAEs;
            // otherwise the stored CNAEs are compared with the requested ones.
            if (mobil.getLiCadcnaeList() == null && !Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicAtivList())) {
                mobil.setLiCadcnaeList(new ArrayList<>());
            } else {
                List<LiCadcnae> cnaesExcluidas = recuperarCnaesExcluidas(solicitacao.getLiEmpresasSolicAtivList(), mobil.getLiCadcnaeList());

                // recuperarCnaesExcluidas returns null, not an empty list, when every stored CNAE
                // is still requested.
                if (cnaesExcluidas != null) {
                    mobil.getLiCadcnaeList().removeAll(cnaesExcluidas);
                    for (LiCadcnae cnaeExcluida : cnaesExcluidas) {
                        mobiliarioDAO.delete(LiCadcnae.class, cnaeExcluida.getLiCadcnaePK());
                    }
                }
            }

            if (mobil.getLiCadativList() == null) {
                mobil.setLiCadativList(new ArrayList<>());
            }

        } else {
            mobil.setLiCadcnaeList(new ArrayList(solicitacao.getLiEmpresasSolicAtivList().size()));
            mobil.setLiCadativList(new ArrayList(solicitacao.getLiEmpresasSolicAtivList().size()));
        }

        for (LiEmpresasSolicAtiv liEmpresaSolicAtiv : solicitacao.getLiEmpresasSolicAtivList()) {
            List<LiAtivdesdo> atividadesDesdobros = ejbAtividade.recuperarAtividadesDesdobrosPor(liEmpresaSolicAtiv.getLiEmpresasSolicAtivPK().getCodEmpEsa(),
                    liEmpresaSolicAtiv.getCodCnaEsa());

            // With existing rows, a desdobro is added only when no row refers to an equal
            // LiAtivdesdo; on an empty list the check falls to contains, which relies on
            // LiCadativ.equals. New rows take the cadastro's key and codCobCtv 1.
            for (LiAtivdesdo atividadeDesdobro : atividadesDesdobros) {
                boolean adicionarAtividade = Boolean.TRUE;
                if (!mobil.getLiCadativList().isEmpty()) {
                    for (LiCadativ atividadeMobil : mobil.getLiCadativList()) {
                        if (atividadeMobil.getLiAtivdesdo().equals(atividadeDesdobro)) {
                            adicionarAtividade = Boolean.FALSE;
                            break;
                        }
                    }
                    if (adicionarAtividade) {
                        LiCadativ liCadativ = new LiCadativ(mobil.getLiMobilPK().getCodEmpMbl(),
                                atividadeDesdobro.getLiAtivdesdoPK().getCodAtvAtd(),
                                atividadeDesdobro.getLiAtivdesdoPK().getCodAtd(),
                                mobil.getLiMobilPK().getCodMbl());
                        liCadativ.setCodCobCtv(1);
                        liCadativ.setLiAtivdesdo(atividadeDesdobro);
                        mobil.getLiCadativList().add(liCadativ);
                    }
                } else {
                    LiCadativ liCadativ = new LiCadativ(mobil.getLiMobilPK().getCodEmpMbl(),
                            atividadeDesdobro.getLiAtivdesdoPK().getCodAtvAtd(),
                            atividadeDesdobro.getLiAtivdesdoPK().getCodAtd(),
                            mobil.getLiMobilPK().getCodMbl());
                    liCadativ.setCodCobCtv(1);
                    liCadativ.setLiAtivdesdo(atividadeDesdobro);
                    if (!mobil.getLiCadativList().contains(liCadativ)) {
                        mobil.getLiCadativList().add(liCadativ);
                    }
                }
            }

            // An existing LiCadcnae for this cadastro and CNAE is reused and stamped with the
            // user's login; a new one gets codCobCtv 1.
            LiCadcnae liCadcnae = mobiliarioDAO.find(LiCadcnae.class,
                    new LiCadcnaePK(mobil.getLiMobilPK().getCodEmpMbl(),
                            mobil.getLiMobilPK().getCodMbl(),
                            liEmpresaSolicAtiv.getLiCnae().getLiCnaePK().getCodCna()));

            if (liCadcnae == null) {
                liCadcnae = new LiCadcnae(mobil.getLiMobilPK().getCodEmpMbl(),
                        mobil.getLiMobilPK().getCodMbl(),
                        liEmpresaSolicAtiv.getCodCnaEsa());
                liCadcnae.setCodCobCce(1);
            } else {
                liCadcnae.setLoginAltCce(usuarioLogado);
            }

            liCadcnae.setPrincipalCce(liEmpresaSolicAtiv.isPrincipal() ? "S" : "N");
            liCadcnae.setLiCnae(liEmpresaSolicAtiv.getLiCnae());

            // Removing and then adding replaces any element equal by LiCadcnae.equals with this
            // instance, so the list holds one entry per equal key, carrying the updated principal
            // flag.
            mobil.getLiCadcnaeList().remove(liCadcnae);
            mobil.getLiCadcnaeList().add(liCadcnae);
        }

        return mobil;
    }

    /**
     * Optante Simples becomes "S" or "N" from a Boolean that must be non-null, the option date is
     * copied only when present, and the regime is set to MEI when the request is MEI and the
     * cadastro was not.
     */
    private void convertIssqnSolicParaIssqnMobil(LiMobil mobil, LiEmpresasSolic solicitacao) throws ZalletoException {

        mobil.setOptantesimplesMbl(solicitacao.getLiEmpresasSolicCompl().getOptanteSimplesNacional() ? "S" : "N");
        if (solicitacao.getLiEmpresasSolicCompl().getDtaSimplesNacionalEco() != null) {
            mobil.setDataopcaoMbl(solicitacao.getLiEmpresasSolicCompl().getDtaSimplesNacionalEco());
        }

        if(solicitacao.isMei() && solicitacao.isMei() != mobil.isMei()){
            mobil.setRegimeespecialtribMbl(RegimeEspecialTributacao.MEI.getId());
        }
    }

    /**
     * Writes the e-suffixed address from the solicitation's complement. Known street and bairro
     * entities supply both name and code; without them the names come from GrEndereco and the
     * codes are set to null. GrEndereco must be non-null. The number is cut to 8 characters and
     * the complement to 40, so "123456789" becomes "12345678".
     */
    private void convertEndEntrSolicParaEndEntrMobil(LiMobil mobil, LiEmpresasSolic solicitacao) {

        if (solicitacao.getLiEmpresasSolicCompl().getGrCidade() != null) {
            mobil.setGrCidade(solicitacao.getLiEmpresasSolicCompl().getGrCidade());
            mobil.setCodCidMbl(solicitacao.getLiEmpresasSolicCompl().getGrCidade().getCodCid());
        }
        if (solicitacao.getLiEmpresasSolicCompl().getGrLogra() != null) {
            mobil.setGrLograEscritorio(solicitacao.getLiEmpresasSolicCompl().getGrLogra());
            mobil.setLograMbl(solicitacao.getLiEmpresasSolicCompl().getGrLogra().getNomeLog());
            if (solicitacao.getLiEmpresasSolicCompl().getGrLogra().getGrLograPK() != null) {
                mobil.setCodLogeMbl(solicitacao.getLiEmpresasSolicCompl().getGrLogra().getGrLograPK().getCodLog());
            }
        } else {
            mobil.setCodLogeMbl(null);
            mobil.setLograMbl(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getLogradouroEnd());
        }
        if (solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCepTipologia() != null) {
            mobil.setCepTipologiaEscritorio(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCepTipologia());
            mobil.setTipologeMbl(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCepTipologia().getNomTipCep());
        }
        if (solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCepTitulacao() != null) {
            mobil.setCepTitulacaoEscritorio(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCepTitulacao());
            mobil.setTitulologeMbl(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCepTitulacao().getDescrTit());
        }
        if (solicitacao.getLiEmpresasSolicCompl().getGrBairro() != null) {
            mobil.setGrBairroEscritorio(solicitacao.getLiEmpresasSolicCompl().getGrBairro());
            mobil.setBairroMbl(solicitacao.getLiEmpresasSolicCompl().getGrBairro().getNomeBai());
            if (solicitacao.getLiEmpresasSolicCompl().getGrBairro().getGrBairroPK() != null) {
                mobil.setCodBaieMbl(solicitacao.getLiEmpresasSolicCompl().getGrBairro().getGrBairroPK().getCodBai());
            }
        } else {
            mobil.setCodBaieMbl(null);
            mobil.setBairroMbl(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getBairroEnd());
        }
        if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getNumeroEnd())
                && solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getNumeroEnd().length() > 8) {
            mobil.setNumeroeMbl(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getNumeroEnd().substring(0, 8));
        } else {
            mobil.setNumeroeMbl(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getNumeroEnd());
        }
        mobil.setCepeMbl(solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCepEnd());
        String complemento = solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getComplementoEnd();
        if (!Utils.isNullOrEmpty(complemento) && complemento.length() > 40) {
            complemento = complemento.substring(0, 40);
        }
        mobil.setCompleeMbl(complemento);
    }

    /**
     * ABERTURA builds the sócios fresh from the request. ALTERACAO acts only when the sócio
     * changes were accepted: a stored sócio found in the request keeps its row and takes the
     * request's qualificação, a stored sócio missing from it gets the current date as exit date
     * and stays listed, and unmatched request sócios become new rows. Matching relies on
     * LiSocios.equals and hashCode.
     */
    private void convertSocSolicParaSocMobil(LiMobil mobil, LiEmpresasSolic solicitacao) throws ZalletoException {
        switch (solicitacao.getTipo()) {
            case ABERTURA:
                mobil.setLiSociosList(LiSocios.criarNovoListaDe(
                        solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList(), mobil.getLiMobilPK()));
                break;
            case ALTERACAO:
                if (solicitacao.getLiEmpresasSolicCompl().aceitouAlteracoesSocios()) {
                    List<LiSocios> sociosSaida = new ArrayList<>();
                    List<LiSocios> remover = new ArrayList<>();
                    // novosSocios holds the request's sócios in a HashSet; matched ones are
                    // removed before the stored list is merged in. Example: stored A and B,
                    // request B and C: B keeps its row with the request's qualificação, A gets an
                    // exit date, and C is added.
                    Set<LiSocios> novosSocios = new HashSet<>(LiSocios.criarNovoListaDe(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList(),
                    mobil.getLiMobilPK()));
                    if (!Utils.isNullOrEmpty(mobil.getLiSociosList())) {
                        for (LiSocios socioMobil : mobil.getLiSociosList()) {
                            boolean socioSaiu = Boolean.TRUE;
                            for (LiSocios socioSolic : novosSocios) {
                                if (socioMobil.equals(socioSolic)) {
                                    socioSaiu = Boolean.FALSE;
                                    socioMobil.setQualificSoc(socioSolic.getQualificSoc());
                                    remover.add(socioSolic);
                                    break;
                                }
                            }
                            if (socioSaiu) {
                                socioMobil.setDatasaidaSoc(new Date());
                                sociosSaida.add(socioMobil);
                            }
                        }
                        novosSocios.removeAll(remover);
                        novosSocios.addAll(mobil.getLiSociosList());
                        // The stored list is cleared and refilled in place, so the entity keeps
                        // the same list object.
                        mobil.getLiSociosList().clear();
                    } else {
                        mobil.setLiSociosList(new ArrayList<>());
                    }
                    mobil.getLiSociosList().addAll(novosSocios);
                    if (!Utils.isNullOrEmpty(sociosSaida)) {
                        mobil.getLiSociosList().addAll(sociosSaida);
                    }
                }
                break;
        }
    }

    /**
     * Returns the stored CNAEs whose LiCnae equals none in the request, or null when there are
     * none; both lists must be non-null.
     */
    private List<LiCadcnae> recuperarCnaesExcluidas(List<LiEmpresasSolicAtiv> cnaesSolicitacao, List<LiCadcnae> cnaesMobil) throws ZalletoException {
        List<LiCadcnae> cnaesParaExcluir = null;
        for (LiCadcnae cnaeMobil : cnaesMobil) {
            boolean encontrada = false;
            for (LiEmpresasSolicAtiv cnaeSolicitacao : cnaesSolicitacao) {
                if (cnaeSolicitacao.getLiCnae().equals(cnaeMobil.getLiCnae())) {
                    encontrada = true;
                    break;
                }
            }
            if (!encontrada) {
                if (cnaesParaExcluir == null) {
                    cnaesParaExcluir = new ArrayList<>();
                }
                cnaesParaExcluir.add(cnaeMobil);
            }
        }
        return cnaesParaExcluir;
    }

    /**
     * NOT_SUPPORTED runs the lookup outside any transaction, suspending the caller's. The result
     * is dereferenced when either load flag is true, so a cadastro must exist then; with both
     * flags false the DAO result is returned as it is.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public LiMobil recuperarPorCnpjeSituacoes(Integer codEmp, String cnpj, List<String> situacoes, boolean carregarCnaes, boolean carregarSocios) {
        LiMobil mobiliario = mobiliarioDAO.recuperarPor(codEmp, cnpj, situacoes);
        if (carregarCnaes) {
            mobiliario.setLiCadcnaeList(ejbMobilAtividades.recuperarListaPorMobil(mobiliario.getLiMobilPK()));
        }
        if (carregarSocios) {
            mobiliario.setLiSociosList(ejbMobilSocios.recuperarListaPorMobil(mobiliario.getLiMobilPK()));
        }
        return mobiliario;
    }

    /**
     * Same as above by key, but a missing cadastro is returned as null whatever the flags.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public LiMobil recuperarPor(LiMobilPK mobilPK, boolean carregarCnaes, boolean carregarSocios) {
        LiMobil mobiliario = mobiliarioDAO.recuperarPor(mobilPK);
        if (mobiliario != null) {
            if (carregarCnaes) {
                mobiliario.setLiCadcnaeList(ejbMobilAtividades.recuperarListaPorMobil(mobiliario.getLiMobilPK()));
            }
            if (carregarSocios) {
                mobiliario.setLiSociosList(ejbMobilSocios.recuperarListaPorMobil(mobiliario.getLiMobilPK()));
            }
        }
        return mobiliario;
    }

    /**
     * Each of the four ToString methods picks one órgão's number and expiry date and formats them
     * with escreverDadosLicenca.
     */
    @Override
    public String recuperarDadosLicencaMunicipalToString(LiMobil limobil) {
        return escreverDadosLicenca(limobil.getNroalvaraMbl(), limobil.getDtalvaraMbl());
    }

    @Override
    public String recuperarDadosLicencaVigilanciaToString(LiMobil limobil) {
        return escreverDadosLicenca(limobil.getNroalvaravigMbl(), limobil.getDataalvaravigMbl());
    }

    @Override
    public String recuperarDadosLicencaCetesbToString(LiMobil limobil) {
        return escreverDadosLicenca(limobil.getNrocetesbMbl(), limobil.getDatacetesbMbl());
    }

    @Override
    public String recuperarDadosLicencaBombeirosToString(LiMobil limobil) {
        return escreverDadosLicenca(limobil.getNroalvarabombMbl(), limobil.getDtbombeiroMbl());
    }

    /**
     * Walks ids 1 to 4 through Orgaos.get, mapping an unknown id to MUNICIPAL, and adds one
     * LicencaVO per id whose órgão is one of the four cases; an unknown id can therefore add a
     * second MUNICIPAL entry.
     */
    @Override
    public List<LicencaVO> converterLicencasParaLicencaVOList(LiMobil liMobil) {
        List<LicencaVO> licencasVoList = new ArrayList<>(4);
        for (int i = 1; i <= 4; i++) {
            Orgaos orgaoEnum = Orgaos.get(i) != null ? Orgaos.get(i) : Orgaos.MUNICIPAL;
            switch (orgaoEnum) {
                case VIGILANCIA_SANITARIA:
                    licencasVoList.add(converterLicencaParaLicencaVO(orgaoEnum.getId(), orgaoEnum.getDescricao(),
                            liMobil.getNroalvaravigMbl(), liMobil.getDataalvaravigMbl()));
                    break;
                case CETESB:
                    licencasVoList.add(converterLicencaParaLicencaVO(orgaoEnum.getId(), orgaoEnum.getDescricao(),
                            liMobil.getNrocetesbMbl(), liMobil.getDatacetesbMbl()));
                    break;
                case BOMBEIROS:
                    licencasVoList.add(converterLicencaParaLicencaVO(orgaoEnum.getId(), orgaoEnum.getDescricao(),
                            liMobil.getNroalvarabombMbl(), liMobil.getDtbombeiroMbl()));
                    break;
                case MUNICIPAL:
                    licencasVoList.add(converterLicencaParaLicencaVO(orgaoEnum.getId(), orgaoEnum.getDescricao(),
                            liMobil.getNroalvaraMbl(), liMobil.getDtalvaraMbl()));
                    break;
            }
        }
        return licencasVoList;
    }

    /**
     * The same existence check isValid starts from, without its access rules.
     */
    @Override
    public boolean isExisteMobiliario(int codEmp, String cadastro, TipoConsultaMobil tipoConsultaMobil) {
        return mobiliarioDAO.existeMobiliario(codEmp, cadastro, tipoConsultaMobil);
    }

    @Override
    public String recuperarCadMobiliarioPorCnpj(int codEmp, String cnpj) {
        return mobiliarioDAO.recuperarCadMobiliarioPorCnpj(codEmp, cnpj);
    }

    private LicencaVO converterLicencaParaLicencaVO(Integer id, String orgao, String numero, Date data) {
        return new LicencaVO(id, orgao, numero, data);
    }

    /**
     * Builds "Nro Lic: <number>" and/or " Data: <dd/MM/yyyy>"; with only a date the text starts
     * with a space, and with neither it is empty.
     */
    private String escreverDadosLicenca(String numeroLicenca, Date dataLicenca) {
        StringBuilder sb = new StringBuilder();
        if (!Utils.isNullOrEmpty(numeroLicenca)) {
            sb.append("Nro Lic: ").append(numeroLicenca);
        }
        if (dataLicenca != null) {
            String dataFormatada = new SimpleDateFormat("dd/MM/yyyy").format(dataLicenca);
            sb.append(" Data: ").append(dataFormatada);
        }
        return sb.toString();
    }

    @Override
    public List<CodigoDescricao> queryLiCadcnaeFindByCodMbl(int codigoEmpresa, String codMbl) {
        return cnaeDAO.queryLiCadcnaeFindByCodMbl(codigoEmpresa, codMbl, true);
    }

    /**
     * This and the following NOT_SUPPORTED reads run outside any transaction, suspending the
     * caller's.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public Integer contarCadastrosPor(int codEmp, String cnpj) {
        return mobiliarioDAO.contarCadastrosPor(codEmp, cnpj);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public String recuperarSituacaoPor(int codEmp, String cnpj) {
        return mobiliarioDAO.recuperarSituacaoPor(codEmp, cnpj);
    }

    /**
     * True when the DAO counts more than zero cadastros for the CNPJ in the given situations.
     */
    @Override
    public boolean existeCadastroPor(int codEmp, String cnpj, List<String> situacoes) {
        return mobiliarioDAO.contarCadastrosPor(codEmp, cnpj, situacoes) > 0;
    }

    /**
     * Every LiMobil for the CNPJ, unlike recuperarPorCnpjeSituacoes, which returns one and filters
     * by situation.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<LiMobil> recuperarListaPor(int codEmp, String cnpj) {
        return mobiliarioDAO.recuperarListaPor(codEmp, cnpj);
    }

    /**
     * The activity rate is taken first; when it is null or zero the calculation rate is tried, and
     * a null result becomes 0.0. Example: activity 0 and calculation 2.5 give 2.5; both null give
     * 0.0.
     */
    @Override
    public Double recuperarAliquota(int codEmp, CarneArrecadacaoIssVO carne) {
        Double aliquota = mobiliarioDAO.recuperarAliquotaAtividade(codEmp, carne);
        if(Utils.isNullOrZero(aliquota)){
            aliquota = mobiliarioDAO.recuperarAliquotaCalculo(codEmp, carne);
        }
        return aliquota != null ? aliquota : 0D;
    }
     /**
      * Highest existing cadastro key for the empresa as an int; the code generators in this bean
      * add one to it.
      */
     @Override
    public int buscarPKMaxLiMobil(Integer codEmp) {
        return mobiliarioDAO.buscarPKMaxLiMobil(codEmp);
    }

    /**
     * Single-column reads by key, each outside any transaction.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public String recuperarInscricaoMunicipalPor(LiMobilPK pk) {
        return mobiliarioDAO.recuperarInscricaoMunicipalPor(pk);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public Integer recuperarCampoIndiceDocPor(LiMobilPK pk) {
        return mobiliarioDAO.recuperarCampoIndiceDocPor(pk);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public String recuperarCampoOptanteSimplesPor(LiMobilPK pk) {
        return mobiliarioDAO.recuperarCampoOptanteSimplesPor(pk);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public MobiliarioVO recuperarDadosLicencasPor(LiMobilPK pk) {
        return mobiliarioDAO.recuperarDadosLicencasPor(pk);
    }

    /**
     * Copies licence data from a fresh query onto the given VO and returns that same VO. completo
     * uses the full alvará listing and also copies emission dates and the ambiental and Jucesp
     * data; otherwise only number, expiry date and requer flag for four órgãos are copied. A null
     * query result leaves the VO unchanged.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public MobiliarioVO definirDadosLicencas(int codEmp, MobiliarioVO mobiliario, boolean completo) {
        MobiliarioVO dadosLicencas;
        if (completo) {
            dadosLicencas = mobiliarioDAO.recuperarListagemAlvaras(new LiMobilPK(codEmp, mobiliario.getCodigoMobiliario()));
        } else {
            dadosLicencas = recuperarDadosLicencasPor(new LiMobilPK(codEmp, mobiliario.getCodigoMobiliario()));
        }
        if (dadosLicencas != null) {
            mobiliario.setRequerAlvaraMuncipal(dadosLicencas.isRequerAlvaraMuncipal());
            mobiliario.setEstabelecimentoAlvaraNumero(dadosLicencas.getEstabelecimentoAlvaraNumero());
            mobiliario.setEstabelecimentoAlvaraData(dadosLicencas.getEstabelecimentoAlvaraData());
            mobiliario.setRequerAlvaraBombeiro(dadosLicencas.isRequerAlvaraBombeiro());
            mobiliario.setEstabelecimentoAlvaraBombeiro(dadosLicencas.getEstabelecimentoAlvaraBombeiro());
            mobiliario.setEstabelecimentoAlvaraBombeiroData(dadosLicencas.getEstabelecimentoAlvaraBombeiroData());
            mobiliario.setRequerAlvaraVigilancia(dadosLicencas.isRequerAlvaraVigilancia());
            mobiliario.setEstabelecimentoAlvaraVigilancia(dadosLicencas.getEstabelecimentoAlvaraVigilancia());
            mobiliario.setEstabelecimentoAlvaraVigilanciaData(dadosLicencas.getEstabelecimentoAlvaraVigilanciaData());
            mobiliario.setRequerAlvaraCetesb(dadosLicencas.isRequerAlvaraCetesb());
            mobiliario.setEstabelecimentoAlvaraCetesb(dadosLicencas.getEstabelecimentoAlvaraCetesb());
            mobiliario.setEstabelecimentoAlvaraCetesbData(dadosLicencas.getEstabelecimentoAlvaraCetesbData());
            if (completo) {
                mobiliario.setEstabelecimentoAlvaraDataEmissao(dadosLicencas.getEstabelecimentoAlvaraDataEmissao());
                mobiliario.setEstabelecimentoAlvaraBombeiroDataEmissao(dadosLicencas.getEstabelecimentoAlvaraBombeiroDataEmissao());
                mobiliario.setEstabelecimentoAlvaraVigilanciaDataEmissao(dadosLicencas.getEstabelecimentoAlvaraVigilanciaDataEmissao());
                mobiliario.setRequerAlvaraAmbiental(dadosLicencas.getRequerAlvaraAmbiental());
                mobiliario.setEstabelecimentoAlvaraAmbientalNumero(dadosLicencas.getEstabelecimentoAlvaraAmbientalNumero());
                mobiliario.setEstabelecimentoAlvaraAmbientalDataEmissao(dadosLicencas.getEstabelecimentoAlvaraAmbientalDataEmissao());
                mobiliario.setEstabelecimentoAlvaraAmbientalData(dadosLicencas.getEstabelecimentoAlvaraAmbientalData());
                mobiliario.setEstabelecimentoAlvaraCetesbDataEmissao(dadosLicencas.getEstabelecimentoAlvaraCetesbDataEmissao());
                mobiliario.setRequerAlvaraJucesp(dadosLicencas.getRequerAlvaraJucesp());
                mobiliario.setEstabelecimentoAlvaraJucespNumero(dadosLicencas.getEstabelecimentoAlvaraJucespNumero());
                mobiliario.setEstabelecimentoAlvaraJucespDataEmissao(dadosLicencas.getEstabelecimentoAlvaraJucespDataEmissao());
                mobiliario.setEstabelecimentoAlvaraJucespData(dadosLicencas.getEstabelecimentoAlvaraJucespData());
            }
        }
        return mobiliario;
    }

    /**
     * Stores a ready LiMobil in a REQUIRED transaction after settling its code and inscrição from
     * LiConfig. With generated codes, the key's company is set to 1 and the code is the highest
     * key for company 1 plus one, run through lpad to the mask length: max 41 with mask "9999"
     * gives 42 in four characters. Otherwise the caller must supply a code.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarLiMobil(LiMobil liMobil, String mascara) throws ZalletoException {
        LiConfig liConfig = recuperarLiConfig();
        if (liConfig.isGerarCadMobiliarioAuto()) {
            int ultimoRegistro = mobiliarioDAO.buscarPKMaxLiMobil(1) + 1;
            String codMbl = (mascara != null && !mascara.isEmpty())
                    ? Formatacao.lpad(Integer.toString(ultimoRegistro), "0", mascara.length()) : Integer.toString(ultimoRegistro);
            liMobil.getLiMobilPK().setCodEmpMbl(1);
            liMobil.getLiMobilPK().setCodMbl(codMbl);
        } else {
            if (liMobil.getLiMobilPK().getCodMbl() == null || liMobil.getLiMobilPK().getCodMbl().isEmpty()) {
                throw new ServicosWebException("Necessário informar um código de cadastro");
            }
        }
        if (Utils.isNullOrEmpty(liMobil.getInscrmMbl())) {
            if (liConfig.isGerarInscrMunAuto()) {
                try {
                    liMobil.setInscrmMbl(mobiliarioDAO.recuperarMaxInscrMunicipal(1));
                } catch (Exception e) {
                    throw new ServicosWebException("Erro ao gerar a Inscrição Municipal");
                }
            }
            if (liConfig.isPreInscrMunCadastro()) {
                liMobil.setInscrmMbl(liMobil.getLiMobilPK().getCodMbl());
            }
            if (liConfig.isPreencherInscricaoCNPJ()) {
                // The contribuinte is read with company 1 and the LiMobil's codCntMbl; a value
                // that is not 14 characters long leaves the inscrição as the earlier options set
                // it, possibly still blank.
                GrContribuintes grContribuintes = mobiliarioDAO.find(GrContribuintes.class, new GrContribuintesPK(1, liMobil.getCodCntMbl()));
                if (grContribuintes.getCnpjCnt().length() == 14) {
                    liMobil.setInscrmMbl(grContribuintes.getCnpjCnt());
                }
            }
            if (!liConfig.isPreencherInscricaoCNPJ() && !liConfig.isGerarInscrMunAuto() && !liConfig.isPreInscrMunCadastro()) {
                throw new ServicosWebException("Necessário informar a Inscrição Municipal");
            }
        }
        mobiliarioDAO.persist(liMobil);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizarLiMobil(LiMobil liMobil) {
        this.mobiliarioDAO.merge(liMobil);
    }
    /**
     * The paged reads take their criteria from the PageRequestDTO; contarMobil counts rows for the
     * given query text as the DAO applies it.
     */
    @Override
    public Collection<LiMobilDTO> recuperarLiMobil(PageRequestDTO pageRequestDTO) {
        return mobiliarioDAO.recuperarLiMobil(pageRequestDTO);
    }

    @Override
    public Collection<LiMobil> recuperarMobil(PageRequestDTO pageRequestDTO) {
        return mobiliarioDAO.recuperarMobil(pageRequestDTO);
    }

    @Override
    public Long contarMobil(String query) {
        return mobiliarioDAO.contarMobil(query);
    }

    /**
     * Lists the órgãos the DAO relates to one cadastro of the empresa.
     */
    @Override
    public List<OrgaoRelacionadoVO> queryOrgaosRelacionados(int codEmp, String codMbl) {
        return mobiliarioDAO.recuperarOrgaos(codEmp, codMbl);
    }
}
