/*
 * Builds and maintains the complement record (LiEmpresasSolicCompl) that carries the company data
 * of a licensing request. novoSolicitacaoComplemento maps an incoming SolicitacaoLicenciamentoDTO
 * onto a new record: it looks up codes through the mobiliario bean, hands partners to the socios
 * bean, and builds the delivery address through novoEnderecoEntrega and the endereco bean. The
 * prepare methods assign primary keys taken from the DAO before the record is stored.
 * converterMobiliarioParaSolicitacaoComplemento copies an existing LiMobil registration into the
 * record. updateLiEmpresasSolicCompl writes the scalar columns back with one JPQL bulk update. The
 * bean runs outside transactions by default, and only the two update methods declare REQUIRED.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanEscritorioLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoComplementoDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.geral.DiasSemana;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;
import br.com.zalleto.servicosweb.vo.abertura.HorarioFuncionamentoDTO;
import br.com.zalleto.servicosweb.vo.abertura.LicencaDTO;
import br.com.zalleto.servicosweb.vo.abertura.SocioDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * NOT_SUPPORTED at class level makes every method without its own attribute run with any caller
 * transaction suspended. Only the methods that write, updateLiEmpresasSolicCompl and
 * updateInscrMunicipal, override this with REQUIRED.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoComplemento implements SessionBeanSolicitacaoComplementoLocal {

    /**
     * Creates the partner rows for a new record and prepares the keys of existing partner rows.
     */
    @EJB
    SessionBeanSolicitacaoSociosLocal ejbSolicitacaoSocios;
    /**
     * Finds the accountant office registered under the requester's CPF/CNPJ for the given company.
     */
    @EJB
    SessionBeanEscritorioLocal ejbEscritorio;
    /**
     * Creates, prepares and clones the GrEndereco delivery addresses that this bean attaches to
     * the record.
     */
    @EJB
    SessionBeanSolicitacaoEnderecoLocal ejbSolicitacaoEndereco;
    /**
     * Lookup service that resolves descriptions to company-type and registration-type codes, and
     * fetches the municipal registration of an existing mobiliario.
     */
    @EJB
    SessionBeanMobiliarioLocal ejbMobiliario;

    /**
     * Supplies new table keys through getNovaChaveTabelaAsInteger and runs the queries and bulk
     * updates.
     */
    @Inject
    private SolicitacaoComplementoDAO solicitacaoComplementoDAO;

    /**
     * Only fills the entity; nothing is persisted here and no primary key is set, which
     * prepareLiempresasSolicCompl assigns later. The solicitacao must have non-null inscription,
     * company, requester and establishment data, and at least one property entry, because the area
     * is read through get(0) with no size check.
     */
    @Override
    public LiEmpresasSolicCompl novoSolicitacaoComplemento(
            int codEmp, SolicitacaoLicenciamentoDTO solicitacao,
            GrCadEmpresa grCadEmpresa, List<GrContribuintes> grContribuintesList,
            Object imovel, EmpresasSolicitacaoTipo tipoSolicitacao,
            String codMobiliario) throws ZalletoException {

        // The area is converted to a double only when present, so a missing area stays null
        // instead of failing on unboxing. The observation field starts as null.
        LiEmpresasSolicCompl solicitacaoComplemento
                = new LiEmpresasSolicCompl(
                        //razaoSocialEps
                        solicitacao.getDadosInscricaoMunicipalDTO()
                        .getDadosEmpresa().getRazaoSocial(),
                        //emailEps
                        solicitacao.getSolicitante().getEmail(),
                        //fonePer
                        String.valueOf(solicitacao.getSolicitante().getTelefone()),
                        //areaEstabelecimento
                        solicitacao.getEstabelecimento().getInformacoesImovel().get(0).getAreaEstabelecimento() != null
                        ? solicitacao.getEstabelecimento().getInformacoesImovel().get(0).getAreaEstabelecimento().doubleValue() : null,
                        //requerenteCpfcnpjEps
                        solicitacao.getCnpj(),
                        //observacaoEps
                        null);

        //Natureza Juridica
        if (solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa()
                .getNaturezaJuridica()
                != null) {
            // The legal nature is matched by its description text, not by a code. When several
            // company types match, only the first one's code is used, and an empty or null result
            // leaves codTemEco unset.
            List<LiTipoempresa> tipoEmpresaList = ejbMobiliario.recuperarTipoEmpresa(
                    solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getNaturezaJuridica().getDescricao()
            );
            if (tipoEmpresaList != null && tipoEmpresaList.size() > 0) {
                solicitacaoComplemento.setCodTemEco(tipoEmpresaList.get(0).getLiTipoempresaPK().getCodTem());
            }
        }

        // Enquadramento
        if (solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa()
                .getEnquadramento()
                != null) {
            // Resolved the same way as the legal nature: the first registration type whose
            // description matches supplies codTpcEco, and no match leaves it unset.
            List<LiTipocadastro> tipoCadastroList = ejbMobiliario.recuperarTipoCadastro(
                    solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getEnquadramento().getDescricao()
            );
            if (tipoCadastroList != null && tipoCadastroList.size() > 0) {
                solicitacaoComplemento.setCodTpcEco(tipoCadastroList.get(0).getLiTipocadastroPK().getCodTpc());
            }
        }

        //Optante pelo Simples Nacional
        if (solicitacao.getDadosEmpresaDTO() != null) {
            // Both Simples Nacional fields depend on getDadosEmpresaDTO being present, but the
            // optant flag itself is read from the inscription company data, so a null
            // DadosEmpresaDTO skips both fields together.
            solicitacaoComplemento.setDtaSimplesNacionalEco(solicitacao.getDadosEmpresaDTO().getDataInicioSimples());
            solicitacaoComplemento.setOptanteSimplesNacional(
                    solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa()
                    .isSimplesNacional());
        }

        //Definir Endereco
        if (solicitacaoComplemento.getGrEndereco() == null) {
            // The placeholder address gets a real key from the DAO right away, so codEndEco below
            // always has a value to copy.
            solicitacaoComplemento.setGrEndereco(
                    new GrEndereco(solicitacaoComplementoDAO.getNovaChaveTabelaAsInteger(GrEndereco.class)));
        }
        // codEndEco is copied from the address that exists at this point. novoEnderecoEntrega
        // further down may replace GrEndereco with a new object, and that step does not change
        // codEndEco.
        solicitacaoComplemento.setCodEndEco(solicitacaoComplemento.getGrEndereco().getCodEnd());

        // The date is computed once and stored under a different field depending on the request
        // type. An ABERTURA stores it as the foundation date, an ALTERACAO stores it as the
        // alteration date, and any other type stores neither.
        Date dataEmissaoCli = definirDataEmissaoCli(solicitacao);

        if (tipoSolicitacao == EmpresasSolicitacaoTipo.ALTERACAO) {
            solicitacaoComplemento.setAlteracaoEco(dataEmissaoCli);

            // For an alteration, the current municipal registration number of the existing
            // mobiliario, keyed by codEmp and codMobiliario, is carried into the record.
            // codMobiliario therefore has to be set for ALTERACAO calls.
            solicitacaoComplemento.setInscrMunicipalEco(ejbMobiliario.recuperarInscricaoMunicipalPor(
                    new LiMobilPK(codEmp, codMobiliario)));
        } else if (tipoSolicitacao == EmpresasSolicitacaoTipo.ABERTURA) {
            solicitacaoComplemento.setFundacaoEco(dataEmissaoCli);
        }

        // The delivery address depends on the runtime type of imovel. An unrecognised type or null
        // leaves the placeholder address from above in place.
        solicitacaoComplemento = novoEnderecoEntrega(grCadEmpresa, imovel,
                solicitacaoComplemento);

        //Escritório
        LiEscritorio liEscritorio = ejbEscritorio.recuperarLiEscritorioPKPorCpfContribuinte(
                grCadEmpresa.getCodEmp(),
                solicitacao.getSolicitante().getCpfCnpj()
        );
        // When an office is found, both the entity and its code are set. This keeps
        // converterMobiliarioParaSolicitacaoComplemento from later overwriting it with the
        // mobiliario's office.
        if (liEscritorio != null) {
            solicitacaoComplemento.setLiEscritorio(liEscritorio);
            solicitacaoComplemento.setCodEscEco(liEscritorio.getLiEscritorioPK().getCodEsc());
        }

        //Sócios
        Map<String, Date> cpfDtEntradaSocios = new HashMap<>();
        // The DTO gives no entry date, so every partner gets the current time. A CPF/CNPJ that
        // appears twice keeps one map entry, and the later put wins.
        if (solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios() != null
                && !Utils.isNullOrEmpty(solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios())) {
            for (SocioDTO socio : solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getSocios()) {
                //A data de entrada do sócio não é informada; usa a data atual
                cpfDtEntradaSocios.put(socio.getCpfCnpj(), new Date());
            }
        }

        // Partner rows are built from grContribuintesList, not from the DTO partners. The map only
        // supplies entry dates keyed by CPF/CNPJ, and with an empty contributor list no partner
        // rows are created.
        if (!Utils.isNullOrEmpty(grContribuintesList)) {
            solicitacaoComplemento.setLiEmpresasSolicComplSocioList(
                    ejbSolicitacaoSocios.novoSolicComplementoSocios(
                            solicitacaoComplemento, grContribuintesList, solicitacao.getSolicitante(),
                            cpfDtEntradaSocios));
        }

        // The social object is cut to at most 512 characters. For example, a 600-character text
        // keeps its first 512, and a null stays null because StringUtils.truncate returns null for
        // null.
        solicitacaoComplemento.setAtividadeLivreEco(
                StringUtils.truncate(solicitacao.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getObjetoSocial(), 512));

        //Horario de funcionamento
        try {
            // Opening hours are optional. A missing complementary-data block or a missing hours
            // list leaves every day flag and hour field untouched.
            if (solicitacao.getDadosInscricaoMunicipalDTO().getDadosEstabelecimento().getDadosComplementares() != null
                    && solicitacao.getDadosInscricaoMunicipalDTO().getDadosEstabelecimento().getDadosComplementares().getHorarios() != null) {
                for (HorarioFuncionamentoDTO horarioFuncionamentoDTO : solicitacao.getDadosInscricaoMunicipalDTO().getDadosEstabelecimento().getDadosComplementares().getHorarios()) {
                    // Monday to Friday share one pair of weekday hour fields, so each weekday
                    // entry overwrites the previous one and only its own flag accumulates. With
                    // Monday 08:00–18:00 followed by Friday 09:00–17:00, the weekday fields end up
                    // holding Friday's hours and both flags are true.
                    switch (DiasSemana.get(horarioFuncionamentoDTO.getDiaSemana())) {
                        // Sunday fills its own fields and also the holiday fields, because
                        // holidays have no entry of their own in the DTO. This is the only path
                        // that sets the holiday hours.
                        case DOMINGO:
                            solicitacaoComplemento.setFuncionamentoDomingo(true);
                            solicitacaoComplemento.setHorarioDomingoIniEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraAbertura()));
                            solicitacaoComplemento.setHorarioDomingoFinEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraFechamento()));
                            //Feriado usa o mesmo horário de domingo
                            solicitacaoComplemento.setHorarioFeriadoIniEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraAbertura()));
                            solicitacaoComplemento.setHorarioFeriadoFinEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraFechamento()));
                            break;
                        case SEGUNDA:
                            solicitacaoComplemento.setHorarioSemanaIniEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraAbertura()));
                            solicitacaoComplemento.setHorarioSemanaFinEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraFechamento()));
                            solicitacaoComplemento.setFuncionamentoSegunda(true);
                            break;
                        case TERCA:
                            solicitacaoComplemento.setHorarioSemanaIniEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraAbertura()));
                            solicitacaoComplemento.setHorarioSemanaFinEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraFechamento()));
                            solicitacaoComplemento.setFuncionamentoTerca(true);
                            break;
                        case QUARTA:
                            solicitacaoComplemento.setHorarioSemanaIniEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraAbertura()));
                            solicitacaoComplemento.setHorarioSemanaFinEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraFechamento()));
                            solicitacaoComplemento.setFuncionamentoQuarta(true);
                            break;
                        case QUINTA:
                            solicitacaoComplemento.setHorarioSemanaIniEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraAbertura()));
                            solicitacaoComplemento.setHorarioSemanaFinEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraFechamento()));
                            solicitacaoComplemento.setFuncionamentoQuinta(true);
                            break;
                        case SEXTA:
                            solicitacaoComplemento.setHorarioSemanaIniEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraAbertura()));
                            solicitacaoComplemento.setHorarioSemanaFinEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraFechamento()));
                            solicitacaoComplemento.setFuncionamentoSexta(true);
                            break;
                        // Saturday has its own hour pair, so it never collides with the shared
                        // weekday fields.
                        case SABADO:
                            solicitacaoComplemento.setHorarioSabadoIniEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraAbertura()));
                            solicitacaoComplemento.setHorarioSabadoFinEco(Formatacao.getHoraFormatada(
                                    horarioFuncionamentoDTO.getHoraFechamento()));
                            solicitacaoComplemento.setFuncionamentoSabado(true);
                            break;
                        // Any day value outside the handled constants is ignored without error.
                        default:
                            break;
                    }
                }
            }
        } catch (ParseException e) {

            // The hour formatting declares ParseException. Wrapping it keeps the method's only
            // checked exception ZalletoException, and the partly filled entity is discarded.
            throw new ZalletoException(e);
        }

        return solicitacaoComplemento;
    }

    /**
     * Returns the latest non-null licence issue date. A tie replaces the kept value with an equal
     * one, so it has no effect. For issue dates A < C < B in that order, the result is B. The last
     * situation date is used only when the licence list is null or empty. A non-empty list whose
     * dates are all null returns null without falling back to it.
     */
    public Date definirDataEmissaoCli(SolicitacaoLicenciamentoDTO solicitacaoJunta) {
        //Data de emissão da última LICENÇA ou data da última situação.
        Date dataEmissaoCli = null;
        if (solicitacaoJunta.getLicencas() != null && solicitacaoJunta.getLicencas().size() > 0) {
            for (LicencaDTO licenca : solicitacaoJunta.getLicencas()) {
                if (licenca.getDataEmissaoLicenca() != null) {
                    if (dataEmissaoCli == null) {
                        dataEmissaoCli = licenca.getDataEmissaoLicenca();
                    } else if (dataEmissaoCli.compareTo(licenca.getDataEmissaoLicenca()) < 1) {
                        dataEmissaoCli = licenca.getDataEmissaoLicenca();
                    }
                }
            }

        } else if (solicitacaoJunta.getUltimaSituacao() != null) {
            dataEmissaoCli = solicitacaoJunta.getUltimaSituacao().getData();
        }
        return dataEmissaoCli;
    }

    /**
     * Define o endereço de entrega da solicitação a partir do imóvel
     * informado (urbano, rural ou endereço avulso).
     */
    public LiEmpresasSolicCompl novoEnderecoEntrega(
            GrCadEmpresa grCadEmpresa, Object imovel, LiEmpresasSolicCompl solicitacaoComplemento) {

        // Dispatches to the overload that matches the runtime type. Only these three types change
        // the entity, and grCadEmpresa.getCodEmp() is dereferenced only on those paths. The same
        // instance that was passed in is returned.
        if (imovel instanceof ImovelVO) {
            definirEnderecoEntrega(grCadEmpresa.getCodEmp().intValue(),
                    (ImovelVO) imovel, solicitacaoComplemento);
        } else if (imovel instanceof RuralVO) {
            definirEnderecoEntrega(grCadEmpresa.getCodEmp().intValue(),
                    (RuralVO) imovel, solicitacaoComplemento);
        } else if (imovel instanceof EnderecoVO) {
            definirEnderecoEntrega(grCadEmpresa.getCodEmp().intValue(),
                    (EnderecoVO) imovel, solicitacaoComplemento);
        }

        return solicitacaoComplemento;
    }

    /**
     * Codes are copied only when they carry a value, so a zero, null or empty code keeps whatever
     * the entity already held. The address object is always replaced with a new one built by the
     * endereco bean.
     */
    private void definirEnderecoEntrega(int codEmp, EnderecoVO imovelIrregular, LiEmpresasSolicCompl solicComplemento) {
        if (!Utils.isNullOrZero(imovelIrregular.getCodLogradouro())) {
            solicComplemento.setCodLogEco(imovelIrregular.getCodLogradouro());
        }
        if (!Utils.isNullOrZero(imovelIrregular.getCodBai())) {
            solicComplemento.setCodBaiEco(imovelIrregular.getCodBai());
        }
        if (!Utils.isNullOrEmpty(imovelIrregular.getCodCidade())) {
            solicComplemento.setCodCidEco(imovelIrregular.getCodCidade());
        }

        solicComplemento.setGrEndereco(ejbSolicitacaoEndereco.criarNovoEnderecoEntrega(codEmp, imovelIrregular));
    }

    /**
     * The city code is copied as it is, even when null. District and street codes arrive as
     * strings and are parsed into integers, so a non-numeric code throws NumberFormatException. An
     * empty code sets the field to null, which clears a value kept from before, unlike the
     * EnderecoVO overload.
     */
    private void definirEnderecoEntrega(int codEmp, RuralVO rural, LiEmpresasSolicCompl solicComplemento) {
        if (rural.getCorrespondenciaCidade() != null) {
            solicComplemento.setCodCidEco(rural.getCorrespondenciaCidade().getCodigo());
        }
        if (rural.getCorrespondenciaBairro() != null) {
            solicComplemento.setCodBaiEco(!Utils.isNullOrEmpty(rural.getCorrespondenciaBairro().getCodigo())
                    ? Integer.parseInt(rural.getCorrespondenciaBairro().getCodigo())
                    : null);
        }
        if (rural.getCorrespondenciaLogradouro() != null) {
            solicComplemento.setCodLogEco(!Utils.isNullOrEmpty(rural.getCorrespondenciaLogradouro().getCodigo())
                    ? Integer.parseInt(rural.getCorrespondenciaLogradouro().getCodigo())
                    : null);
        }

        solicComplemento.setGrEndereco(ejbSolicitacaoEndereco.criarNovoEnderecoEntrega(codEmp, rural));
    }

    /**
     * Same mapping as the rural overload, except that an empty city code is normalised to null.
     * District and street codes are parsed, so a non-numeric value such as "12A" throws
     * NumberFormatException.
     */
    private void definirEnderecoEntrega(int codEmp, ImovelVO imovel, LiEmpresasSolicCompl solicComplemento) {
        if (imovel.getCorrespondenciaCidade() != null) {
            solicComplemento.setCodCidEco(!Utils.isNullOrEmpty(imovel.getCorrespondenciaCidade().getCodigo())
                    ? imovel.getCorrespondenciaCidade().getCodigo()
                    : null);

        }
        if (imovel.getCorrespondenciaBairro() != null) {
            solicComplemento.setCodBaiEco(!Utils.isNullOrEmpty(imovel.getCorrespondenciaBairro().getCodigo())
                    ? Integer.parseInt(imovel.getCorrespondenciaBairro().getCodigo())
                    : null);
        }
        if (imovel.getCorrespondenciaLogra() != null) {
            solicComplemento.setCodLogEco(!Utils.isNullOrEmpty(imovel.getCorrespondenciaLogra().getCodigo())
                    ? Integer.parseInt(imovel.getCorrespondenciaLogra().getCodigo())
                    : null);
        }

        solicComplemento.setGrEndereco(ejbSolicitacaoEndereco.criarNovoEnderecoEntrega(codEmp, imovel));
    }

    /**
     * Plain delegation; any eager loading of the record's relations is decided by the DAO query.
     */
    @Override
    public LiEmpresasSolicCompl recuperarCompletoPorSolic(int codEmp, int codSolicitacao) {

        return solicitacaoComplementoDAO.recuperarCompletoPorSolic(codEmp, codSolicitacao);
    }

    /**
     * Creates a bare record under a fresh key for codEmp and links it to the request through
     * codEpsEco. It copies only the requester's CPF/CNPJ and name. The record is returned without
     * being persisted.
     */
    @Override
    public LiEmpresasSolicCompl prepareLiEmpresasSolicComplNovo(LiEmpresasSolic liEmpresasSolic, Integer codEmp) throws ZalletoException {

        LiEmpresasSolicCompl liEmpresasSolicCompl = new LiEmpresasSolicCompl(new LiEmpresasSolicComplPK(codEmp, solicitacaoComplementoDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicCompl.class)));

        liEmpresasSolicCompl.setCnpjEco(liEmpresasSolic.getRequerenteCpfcnpjEps());
        liEmpresasSolicCompl.setRazaoSocalEco(liEmpresasSolic.getRequerenteNomeEps());
        liEmpresasSolicCompl.setCodEpsEco(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());

        return liEmpresasSolicCompl;
    }

    @Override
    public LiEmpresasSolicCompl prepareLiempresasSolicCompl(LiEmpresasSolic liEmpresasSolic, Integer codEmp) throws ZalletoException {
        // Keys are assigned only once. A record that already has a primary key skips the key,
        // link, partner and address preparation, and only gets the default login below.
        if (liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK() == null) {
            liEmpresasSolic.getLiEmpresasSolicCompl().setLiEmpresasSolicComplPK(
                    new LiEmpresasSolicComplPK(
                            codEmp, solicitacaoComplementoDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicCompl.class)));

            // Links the complement back to its request, so this must run after the request key
            // exists.
            liEmpresasSolic.getLiEmpresasSolicCompl().setCodEpsEco(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());

            // Partner rows are prepared only after the complement has its key, because the socios
            // bean receives the complement itself to build the partner keys.
            if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList())) {
                liEmpresasSolic.getLiEmpresasSolicCompl().setLiEmpresasSolicComplSocioList(
                        ejbSolicitacaoSocios.prepareLiEmpresasSolicComplSocio(codEmp, liEmpresasSolic.getLiEmpresasSolicCompl(),
                                liEmpresasSolic.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList()));
            }

            if (liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco() != null) {
                // For web-service requests the request's own address replaces the complement's
                // address. This happens only when the complement already had an address, since the
                // swap is nested inside that null check. The address is then prepared and
                // codEndEco is synced with its key.
                if (liEmpresasSolic.isWebService()) {
                    liEmpresasSolic.getLiEmpresasSolicCompl().setGrEndereco(liEmpresasSolic.getGrEndereco());
                }
                liEmpresasSolic.getLiEmpresasSolicCompl().setGrEndereco(ejbSolicitacaoEndereco.prepareGrEndereco(liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco()));
                liEmpresasSolic.getLiEmpresasSolicCompl().setCodEndEco(liEmpresasSolic.getLiEmpresasSolicCompl().getGrEndereco().getCodEnd());
            }
        }

        // A blank inclusion login falls back to a fixed service user, whether the record is new or
        // already keyed.
        if (Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicCompl().getLoginIncEco())) {
            liEmpresasSolic.getLiEmpresasSolicCompl().setLoginIncEco("SRVSWEB");
        }

        return liEmpresasSolic.getLiEmpresasSolicCompl();
    }

    @Override
    public LiEmpresasSolicCompl converterMobiliarioParaSolicitacaoComplemento(LiMobil liMobil, LiEmpresasSolicCompl liEmpresasSolicCompl) {
        if (liMobil != null) {
            liEmpresasSolicCompl.setNomeFantasiaEco(liMobil.getNomefMbl());
            liEmpresasSolicCompl.setCodTpcEco(liMobil.getCodTpcMbl());
            liEmpresasSolicCompl.setCodTemEco(liMobil.getCodTemMbl());
            liEmpresasSolicCompl.setInscrEstadualEco(liMobil.getInscreMbl());
            liEmpresasSolicCompl.setInscrMunicipalEco(liMobil.getInscrmMbl());
            liEmpresasSolicCompl.setRegistroPjCartorioEco(liMobil.getJuridMbl());
            liEmpresasSolicCompl.setCapitalInicialEco(liMobil.getCapitMbl());
            liEmpresasSolicCompl.setFundacaoEco(liMobil.getDtaberMbl());
            liEmpresasSolicCompl.setJuntacomercialDataEco(liMobil.getDjuntaMbl());
            liEmpresasSolicCompl.setFaturamentoEstimadoEco(liMobil.getValorestimaMbl());
            liEmpresasSolicCompl.setFuncionariosEco(liMobil.getNempreMbl());
            liEmpresasSolicCompl.setDiasSemanaFuncionaEco(liMobil.getSemanafuncMbl());
            liEmpresasSolicCompl.setHorarioSemanaIniEco(liMobil.getSemanainicialMbl());
            liEmpresasSolicCompl.setHorarioSemanaFinEco(liMobil.getSemanafinalMbl());
            liEmpresasSolicCompl.setHorarioSabadoIniEco(liMobil.getSabadoinicialMbl());
            liEmpresasSolicCompl.setHorarioSabadoFinEco(liMobil.getSabadofinalMbl());
            liEmpresasSolicCompl.setHorarioDomingoIniEco(liMobil.getDomingoinicialMbl());
            liEmpresasSolicCompl.setHorarioDomingoFinEco(liMobil.getDomingofinalMbl());
            liEmpresasSolicCompl.setHorarioFeriadoIniEco(liMobil.getFeriadoinicialMbl());
            liEmpresasSolicCompl.setHorarioFeriadoFinEco(liMobil.getFeriadofinalMbl());
            liEmpresasSolicCompl.setOptanteSimplesNacionalEco(liMobil.getOptantesimplesMbl());
            liEmpresasSolicCompl.setDtaSimplesNacionalEco(liMobil.getDataopcaoMbl());
            liEmpresasSolicCompl.setAtividadeLivreEco(liMobil.getAtividadelivreMbl());

            // Começa aqui o preenchimento do endereço de entrega da solicitacao
            if ((liMobil.getGrLograEscritorio() != null)
                    && (liMobil.getGrBairroEscritorio() != null)) {
                liEmpresasSolicCompl.setGrLogra(liMobil.getGrLograEscritorio());
                liEmpresasSolicCompl.setGrBairro(liMobil.getGrBairroEscritorio());

                liEmpresasSolicCompl.setCodLogEco(liMobil.getGrLograEscritorio().getGrLograPK().getCodLog());
                liEmpresasSolicCompl.setCodBaiEco(liMobil.getGrBairroEscritorio().getGrBairroPK().getCodBai());
                liEmpresasSolicCompl.setCodCidEco(liMobil.getCodCidMbl());

                liEmpresasSolicCompl.setGrCidade(liMobil.getGrCidade());

                liEmpresasSolicCompl.getGrEndereco().setLogradouroEnd(liMobil.getGrLograEscritorio().getNomeLog());
                liEmpresasSolicCompl.getGrEndereco().setBairroEnd(liMobil.getGrBairroEscritorio().getNomeBai());
                liEmpresasSolicCompl.getGrEndereco().setCepEnd(liMobil.getCepeMbl());
                liEmpresasSolicCompl.getGrEndereco().setNumeroEnd(liMobil.getNumeroeMbl());
                liEmpresasSolicCompl.getGrEndereco().setComplementoEnd(liMobil.getCompleeMbl());
                liEmpresasSolicCompl.getGrEndereco().setMunicipioEnd((liMobil.getGrCidade() != null) ? liMobil.getGrCidade().getNomeCid() : null);
                liEmpresasSolicCompl.getGrEndereco().setUfEnd((liMobil.getGrCidade() != null) ? liMobil.getGrCidade().getUfCid() : null);
            }
            // The mobiliario's office is applied only when neither an office entity nor a non-zero
            // office code is set. An office found by requester CPF in novoSolicitacaoComplemento
            // therefore takes precedence.
            if (liEmpresasSolicCompl.getLiEscritorio() == null && Utils.isNullOrZero(liEmpresasSolicCompl.getCodEscEco())) {
                if (liMobil.getLiEscritorio() != null) {
                    liEmpresasSolicCompl.setLiEscritorio(liMobil.getLiEscritorio());
                    liEmpresasSolicCompl.setCodEscEco(liMobil.getLiEscritorio().getLiEscritorioPK().getCodEsc());
                }
            }

            // Area and special ISS regime only fill blanks, so values already on the record
            // survive the conversion, unlike the fields above.
            if (liEmpresasSolicCompl.getAreaUtilizadaEco() == null) {
                liEmpresasSolicCompl.setAreaUtilizadaEco(liMobil.getMedidMbl());
            }
            if (liEmpresasSolicCompl.getIssRegimeEspecialTribEco() == null) {
                liEmpresasSolicCompl.setIssRegimeEspecialTribEco(liMobil.getRegimeEspecialToString());
            }
        }

        return liEmpresasSolicCompl;
    }

    @Override
    public GrEndereco alterarGrEnderecoEntrega(GrEndereco enderecoDeEntrega, String logradouro, String cidade, String bairro, String uf) {
        // Changes the given address in place and returns the same instance. CEP, number and
        // complement are left as they were.
        enderecoDeEntrega.setLogradouroEnd(logradouro);
        enderecoDeEntrega.setMunicipioEnd(cidade);
        enderecoDeEntrega.setBairroEnd(bairro);
        enderecoDeEntrega.setUfEnd(uf);

        return enderecoDeEntrega;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateLiEmpresasSolicCompl(LiEmpresasSolicCompl liEmpresasSolicCompl) {
        // The JPQL bulk update writes straight to the table, so the relations (address, partners,
        // office entity) and codEndEco are never written here. All 35 rows of params must be
        // filled. Indices 32 and 33 hold the key and 34 holds the regime, so a new field needs a
        // larger array and an unused index, or a row stays null.
        Object[][] params = new Object[35][2];
        StringBuilder sb = new StringBuilder(" update LiEmpresasSolicCompl c ");

        sb.append(" set c.razaoSocalEco = :razaoSocalEco, ");
        params[0] = new Object[]{"razaoSocalEco", liEmpresasSolicCompl.getRazaoSocalEco()};

        sb.append(" c.codTpcEco = :codTpcEco, ");
        params[1] = new Object[]{"codTpcEco", liEmpresasSolicCompl.getCodTpcEco()};

        sb.append(" c.nomeFantasiaEco = :nomeFantasiaEco, ");
        params[2] = new Object[]{"nomeFantasiaEco", liEmpresasSolicCompl.getNomeFantasiaEco()};

        sb.append(" c.codTemEco = :codTemEco, ");
        params[3] = new Object[]{"codTemEco", liEmpresasSolicCompl.getCodTemEco()};

        sb.append(" c.cnpjEco = :cnpjEco, ");
        params[4] = new Object[]{"cnpjEco", liEmpresasSolicCompl.getCnpjEco()};

        sb.append(" c.inscrEstadualEco = :inscrEstadualEco, ");
        params[5] = new Object[]{"inscrEstadualEco", liEmpresasSolicCompl.getInscrEstadualEco()};

        sb.append(" c.fundacaoEco = :fundacaoEco, ");
        params[6] = new Object[]{"fundacaoEco", liEmpresasSolicCompl.getFundacaoEco()};

        sb.append(" c.juntacomercialNumeroEco = :juntacomercialNumeroEco, ");
        params[7] = new Object[]{"juntacomercialNumeroEco", liEmpresasSolicCompl.getJuntacomercialNumeroEco()};

        sb.append(" c.juntacomercialDataEco = :juntacomercialDataEco, ");
        params[8] = new Object[]{"juntacomercialDataEco", liEmpresasSolicCompl.getJuntacomercialDataEco()};

        sb.append(" c.registroPjCartorioEco = :registroPjCartorioEco, ");
        params[9] = new Object[]{"registroPjCartorioEco", liEmpresasSolicCompl.getRegistroPjCartorioEco()};

        sb.append(" c.faturamentoEstimadoEco = :faturamentoEstimadoEco, ");
        params[10] = new Object[]{"faturamentoEstimadoEco", liEmpresasSolicCompl.getFaturamentoEstimadoEco()};

        sb.append(" c.capitalInicialEco = :capitalInicialEco, ");
        params[11] = new Object[]{"capitalInicialEco", liEmpresasSolicCompl.getCapitalInicialEco()};

        sb.append(" c.funcionariosEco = :funcionariosEco, ");
        params[12] = new Object[]{"funcionariosEco", liEmpresasSolicCompl.getFuncionariosEco()};

        sb.append(" c.areaUtilizadaEco = :areaUtilizadaEco, ");
        params[13] = new Object[]{"areaUtilizadaEco", liEmpresasSolicCompl.getAreaUtilizadaEco()};

        sb.append(" c.emailEco = :emailEco, ");
        params[14] = new Object[]{"emailEco", liEmpresasSolicCompl.getEmailEco()};

        sb.append(" c.foneEco = :foneEco, ");
        params[15] = new Object[]{"foneEco", liEmpresasSolicCompl.getFoneEco()};

        sb.append(" c.diasSemanaFuncionaEco = :diasSemanaFuncionaEco, ");
        params[16] = new Object[]{"diasSemanaFuncionaEco", liEmpresasSolicCompl.getDiasSemanaFuncionaEco()};

        sb.append(" c.horarioSemanaIniEco = :horarioSemanaIniEco, ");
        params[17] = new Object[]{"horarioSemanaIniEco", liEmpresasSolicCompl.getHorarioSemanaIniEco()};

        sb.append(" c.horarioSemanaFinEco = :horarioSemanaFinEco, ");
        params[18] = new Object[]{"horarioSemanaFinEco", liEmpresasSolicCompl.getHorarioSemanaFinEco()};

        sb.append(" c.horarioSabadoIniEco = :horarioSabadoIniEco, ");
        params[19] = new Object[]{"horarioSabadoIniEco", liEmpresasSolicCompl.getHorarioSabadoIniEco()};

        sb.append(" c.horarioSabadoFinEco = :horarioSabadoFinEco, ");
        params[20] = new Object[]{"horarioSabadoFinEco", liEmpresasSolicCompl.getHorarioSabadoFinEco()};

        sb.append(" c.horarioDomingoIniEco = :horarioDomingoIniEco, ");
        params[21] = new Object[]{"horarioDomingoIniEco", liEmpresasSolicCompl.getHorarioDomingoIniEco()};

        sb.append(" c.horarioDomingoFinEco = :horarioDomingoFinEco, ");
        params[22] = new Object[]{"horarioDomingoFinEco", liEmpresasSolicCompl.getHorarioDomingoFinEco()};

        sb.append(" c.horarioFeriadoIniEco = :horarioFeriadoIniEco, ");
        params[23] = new Object[]{"horarioFeriadoIniEco", liEmpresasSolicCompl.getHorarioFeriadoIniEco()};

        sb.append(" c.horarioFeriadoFinEco = :horarioFeriadoFinEco, ");
        params[24] = new Object[]{"horarioFeriadoFinEco", liEmpresasSolicCompl.getHorarioFeriadoFinEco()};

        sb.append(" c.atividadeLivreEco = :atividadeLivreEco, ");
        params[25] = new Object[]{"atividadeLivreEco", liEmpresasSolicCompl.getAtividadeLivreEco()};

        sb.append(" c.codEscEco = :codEscEco, ");
        params[26] = new Object[]{"codEscEco", liEmpresasSolicCompl.getCodEscEco()};

        sb.append(" c.optanteSimplesNacionalEco = :optanteSimplesNacionalEco, ");
        params[27] = new Object[]{"optanteSimplesNacionalEco", liEmpresasSolicCompl.getOptanteSimplesNacionalEco()};

        sb.append(" c.dtaSimplesNacionalEco = :dtaSimplesNacionalEco, ");
        params[28] = new Object[]{"dtaSimplesNacionalEco", liEmpresasSolicCompl.getDtaSimplesNacionalEco()};

        sb.append(" c.codLogEco = :codLogEco, ");
        params[29] = new Object[]{"codLogEco", liEmpresasSolicCompl.getCodLogEco()};

        sb.append(" c.codBaiEco = :codBaiEco, ");
        params[30] = new Object[]{"codBaiEco", liEmpresasSolicCompl.getCodBaiEco()};

        sb.append(" c.codCidEco = :codCidEco, ");
        params[31] = new Object[]{"codCidEco", liEmpresasSolicCompl.getCodCidEco()};

        // This is the last SET clause, so it has no trailing comma. Appending another field means
        // adding a comma here. The parameter is named regimeEspecialEco while the column is
        // issRegimeEspecialTribEco.
        sb.append(" c.issRegimeEspecialTribEco = :regimeEspecialEco ");
        params[34] = new Object[]{"regimeEspecialEco", liEmpresasSolicCompl.getIssRegimeEspecialTribEco()};

        // The row is matched by the full composite key, so the record must already have its
        // primary key; a null PK fails on getCodEmpEco.
        sb.append(" where c.liEmpresasSolicComplPK.codEmpEco = :codEmpEco ");
        params[32] = new Object[]{"codEmpEco", liEmpresasSolicCompl.getLiEmpresasSolicComplPK().getCodEmpEco()};

        sb.append(" and c.liEmpresasSolicComplPK.codEco = :codEco ");
        params[33] = new Object[]{"codEco", liEmpresasSolicCompl.getLiEmpresasSolicComplPK().getCodEco()};

        solicitacaoComplementoDAO.executeUpdate(sb.toString(), params);
    }

    @Override
    public LiEmpresasSolicCompl clonarLiEmpresasSolicCompl(LiEmpresasSolicCompl solicitacaoComplOriginal, LiEmpresasSolicCompl solicitacaoComplCopia) throws CloneNotSupportedException {

        // The copy is the clone of the original, and that clone is what gets returned. Clearing
        // the key makes prepareLiempresasSolicCompl give it a new one, together with the partner
        // and address preparation that depend on a null PK.
        solicitacaoComplCopia = (LiEmpresasSolicCompl) solicitacaoComplOriginal.clone();
        solicitacaoComplCopia.setLiEmpresasSolicComplPK(null);

        if (solicitacaoComplOriginal.getGrEndereco() != null) {
            // The address is cloned through the endereco bean. A record without an address gets a
            // new empty GrEndereco, so the copy always has a non-null address.
            solicitacaoComplCopia.setGrEndereco(ejbSolicitacaoEndereco.clonarGrEndereco(solicitacaoComplOriginal.getGrEndereco(), solicitacaoComplCopia.getGrEndereco()));
        } else {
            solicitacaoComplCopia.setGrEndereco(new GrEndereco());
        }

        return solicitacaoComplCopia;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateInscrMunicipal(LiEmpresasSolicComplPK complPK, String inscrMunicipal, String usuarioLogado) {
        // Runs in its own transaction, or joins the caller's, because the class default would
        // otherwise suspend it. The new registration number and the user are handed to the DAO.
        solicitacaoComplementoDAO.updateInscrMunicipal(complPK, inscrMunicipal, usuarioLogado);
    }

    @Override
    public String recuperarCnpj(LiEmpresasSolicPK solicPK) {
        // Read-only lookup by request key, run outside any transaction.
        return solicitacaoComplementoDAO.recuperarCnpj(solicPK);
    }

    @Override
    public String recuperarRazaoSocial(LiEmpresasSolicPK solicPK) {
        // Like recuperarCnpj, this reads a single field by request key through the DAO.
        return solicitacaoComplementoDAO.recuperarRazaoSocial(solicPK);
    }
}
