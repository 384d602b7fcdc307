package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoEmpresaDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasTipoUnidade;
import br.com.zalleto.servicosweb.enums.empresas.NaturezaJuridica;
import br.com.zalleto.servicosweb.enums.empresas.Orgaos;
import br.com.zalleto.servicosweb.enums.empresas.RiscoTipo;
import br.com.zalleto.servicosweb.enums.empresas.TipoEmpresa;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.vo.abertura.EnderecoViabilidadeDTO;
import br.com.zalleto.servicosweb.vo.abertura.LicencaDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImovelVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Session bean that handles company licensing requests: converts a commercial-registry
 * request into a request entity, with its status, addresses, activities and user, and
 * offers the status and parecer updates.
 */
@Stateless()
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoEmpresa implements
        SessionBeanSolicitacaoEmpresaLocal {

    @EJB
    SessionBeanSolicitacaoAtividadesLocal ejbSolicitacaoAtividades;

    @EJB
    SessionBeanSolicitacaoPerguntaLocal ejbSolicitacaoPergunta;

    @EJB
    SessionBeanSolicitacaoEnderecoLocal ejbSolicitacaoEndereco;

    @EJB
    SessionBeanSolicitacaoComplementoLocal ejbSolicitacaoComplemento;

    @EJB
    SessionBeanLicencasLocal ejbLicencas;

    @EJB
    SessionBeanPerguntaLocal ejbPergunta;

    @EJB
    SessionBeanSolicitacaoStatusLocal ejbSolicitacaoStatus;

    @EJB
    SessionBeanMobiliarioLocal ejbMobiliario;

    @EJB
    SessionBeanUsuarioLocal ejbUsuario;

    @Inject
    private SolicitacaoEmpresaDAO solicitacaoEmpresaDAO;

    @Override
    public LiEmpresasSolic converterSolicitacao(
            GrCadEmpresa grCadEmpresa,
            SolicitacaoLicenciamentoDTO solicitacaoJuntaComercial,
            List<GrContribuintes> grContribuintesList,
            Object imovel,
            EmpresasSolicitacaoTipo tipoSolicitacao,
            SeUsuario usuarioLogado,
            String cadastroMobil) throws ZalletoException {

        LiEmpresasSolic solicitacao = makeNewLiEmpresasSolic(
                grCadEmpresa.getCodEmp(),
                solicitacaoJuntaComercial.getSolicitante().getCpfCnpj(),
                solicitacaoJuntaComercial.getSolicitante().getNome(),
                null,
                solicitacaoJuntaComercial.getSolicitante().getEmail(),
                tipoSolicitacao,
                solicitacaoJuntaComercial.getCnpj());

        // With no legal nature in the DTO, a null code is passed to the lookup.
        solicitacao.setNaturezaJuridica(
                NaturezaJuridica.getPorCodigo(
                        solicitacaoJuntaComercial.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getNaturezaJuridica() != null
                        ? solicitacaoJuntaComercial.getDadosInscricaoMunicipalDTO().getDadosEmpresa().getNaturezaJuridica().getCodigo() : null));
        // Compares by description, so any unit type other than PRODUTIVA, including an unknown
        // one, becomes AUXILIAR.
        solicitacao.setTipoUnidade(solicitacaoJuntaComercial.getEstabelecimento().getTipoUnidade().getDescricao().equals(EmpresasTipoUnidade.PRODUTIVA.getDescricao()) ? EmpresasTipoUnidade.PRODUTIVA : EmpresasTipoUnidade.AUXILIAR);
        // Only opening and alteration requests are flagged "S" for the viability and
        // registration-data fields; other types keep whatever the new entity holds.
        if (tipoSolicitacao == EmpresasSolicitacaoTipo.ABERTURA || tipoSolicitacao == EmpresasSolicitacaoTipo.ALTERACAO) {
            solicitacao.setViabilidadeVrapidaEps("S");
            solicitacao.setInfDadosCadastroEps("S");
        }

        // An alteration must point at an existing mobiliario record. An explicit cadastroMobil
        // wins; otherwise the code looks up the record by CNPJ among the active situations only.
        if(tipoSolicitacao == EmpresasSolicitacaoTipo.ALTERACAO) {
            if (!Utils.isNullOrEmpty(cadastroMobil)) {
                solicitacao.getLiEmpresas().setCodMlbEpr(cadastroMobil);
            }else {
                LiMobil mobiliario = ejbMobiliario.recuperarPorCnpjeSituacoes(grCadEmpresa.getCodEmp(), solicitacaoJuntaComercial.getCnpj(), SituacaoMobilEnum.recuperarListaIdsAtivos(), Boolean.FALSE, Boolean.FALSE);
                solicitacao.getLiEmpresas().setCodMlbEpr(mobiliario.getLiMobilPK().getCodMbl());
            }
        }

        if (imovel instanceof ImovelVO) {
            ImovelVO imovelVO = (ImovelVO) imovel;
            solicitacao.setCodIptEps(imovelVO.getCadastro());
        } else if (imovel instanceof RuralVO) {
            RuralVO rural = (RuralVO) imovel;
            // The rural code and registration number are copied from the entity found here, so the
            // rural cadastro must exist for this company.
            solicitacao.getLiEmpresas().setRrCadRural(solicitacaoEmpresaDAO.find(RrCadRural.class, new RrCadRuralPK(grCadEmpresa.getCodEmp(), rural.getCadastro())));
            solicitacao.getLiEmpresas().setCodRrrEpr(solicitacao.getLiEmpresas().getRrCadRural().getRrCadRuralPK().getCodRrr());
            solicitacao.setRuralMatricEps(solicitacao.getLiEmpresas().getRrCadRural().getMatricRrr());
        } else if (imovel instanceof EnderecoVO) {
            EnderecoVO endereco = (EnderecoVO) imovel;
            solicitacao.setCodLogIptIrregularEps(endereco.getCodLogradouro());
            solicitacao.setCodBaiIptIrreguarEps(endereco.getCodBai());
        } else {
            solicitacao.setWebService(true);
            solicitacao.setDataEps(solicitacaoJuntaComercial.getDadosEmpresaDTO().getDataSolicitacao());
            LiEmpresasSolicStatus liEmpresaSolicStatus = new LiEmpresasSolicStatus();
            liEmpresaSolicStatus.setLiEmpresasSolic(solicitacao);
            liEmpresaSolicStatus.setDataEss(new Date());
            liEmpresaSolicStatus.setStatus(EmpresaSolicitacaoStatus.PENDENTE);

            // Collections.singletonList gives a fixed-size list, so adding another status to this
            // request's list later throws UnsupportedOperationException until it is replaced with
            // a mutable list.
            solicitacao.setLiEmpresasSolicStatusList(Collections.singletonList(liEmpresaSolicStatus));
        }

        solicitacao.setMei(solicitacaoJuntaComercial.getDadosInscricaoMunicipalDTO().getDadosEmpresa().isMei());
        // The question set depends on the MEI flag, so setMei must run before this lookup. MEI
        // requests get the MEI questions and all others get OUTROS.
        List<LiPerguntas> perguntas = ejbPergunta.recuperarPerguntasTodasCnae(grCadEmpresa.getCodEmp(), solicitacao.isMei() ? TipoEmpresa.MEI.getDescricao() : TipoEmpresa.OUTROS.getDescricao());
        if (!Utils.isNullOrEmpty(perguntas)) {
            solicitacao.setLiEmpresasSolicPerguntaList(ejbSolicitacaoPergunta.makeNewLiEmpresasSolicPergunta(perguntas, usuarioLogado.getCodSetUsr().intValue(), usuarioLogado.getSeUsuarioPK().getCodUsr()));
        }

        // When there is no logged-in user, "SRVSWEB" is recorded as the login. The same fallback
        // is used for the user record below.
        solicitacao.setLicencas(ejbLicencas.makeNewLiLicencaViaRapida(grCadEmpresa.getCodEmp(), solicitacao, solicitacao.getLicencas(), solicitacaoJuntaComercial, usuarioLogado != null ? usuarioLogado.getLoginUsr() : "SRVSWEB"));
        // Runs after the licences are built, but reads the risk from the incoming DTO licences
        // rather than from the built entities.
        solicitacao = definirRiscoSolicitacao(solicitacao, solicitacaoJuntaComercial.getLicencas());

        // Any non-null imovel builds the address with the municipality and UF of the first
        // viability address, so that list must not be empty.
        if (imovel != null) {
            solicitacao.setGrEndereco(ejbSolicitacaoEndereco.makeNewGrEnderecoViaRapida(imovel, solicitacaoJuntaComercial.getEstabelecimento().getEnderecosViabilidade().get(0).getMunicipio().getDescricao(), solicitacaoJuntaComercial.getEstabelecimento().getEnderecosViabilidade().get(0).getUf()));
        } else {
            // A null imovel always passes through the else branch above, so the web-service flag
            // is set here. The address is then built from the first viability address in the DTO.
            if (solicitacao.isWebService()) {
                EnderecoViabilidadeDTO enderecoViabilidadeDTO = solicitacaoJuntaComercial.getEstabelecimento().getEnderecosViabilidade().get(0);

                solicitacao.setGrEndereco(ejbSolicitacaoEndereco.criarNovoEndereco(
                        new EnderecoVO(
                                null, null, null, enderecoViabilidadeDTO.getLogradouro(), enderecoViabilidadeDTO.getNumero(),
                                enderecoViabilidadeDTO.getComplemento(), null, enderecoViabilidadeDTO.getBairro(),
                                enderecoViabilidadeDTO.getUf(), enderecoViabilidadeDTO.getCep(),
                                enderecoViabilidadeDTO.getMunicipio().getCodigo(), enderecoViabilidadeDTO.getMunicipio().getDescricao()),
                        solicitacaoJuntaComercial.getEstabelecimento().getEnderecosViabilidade().get(0).getMunicipio().getDescricao(),
                        solicitacaoJuntaComercial.getEstabelecimento().getEnderecosViabilidade().get(0).getUf())
                );

            } else {
                solicitacao.setGrEndereco((GrEndereco) imovel);
            }
        }

        // Activities are attached only when the DTO lists CNAEs; otherwise the list is left as it
        // was.
        if (solicitacaoJuntaComercial.getEstabelecimento().getCnaes() != null) {
            solicitacao.setLiEmpresasSolicAtivList(ejbSolicitacaoAtividades.makeNewLiEmpresasSolicAtivViaRapida(grCadEmpresa.getCodEmp(), solicitacaoJuntaComercial.getEstabelecimento().getCnaes()));
        }

        // The mobiliario code is passed only for alterations; for every other request type it is
        // null.
        solicitacao.setLiEmpresasSolicCompl(ejbSolicitacaoComplemento.novoSolicitacaoComplemento(grCadEmpresa.getCodEmp(), solicitacaoJuntaComercial, grCadEmpresa, grContribuintesList, imovel, tipoSolicitacao, tipoSolicitacao == EmpresasSolicitacaoTipo.ALTERACAO ? solicitacao.getLiEmpresas().getCodMlbEpr() : null));

        solicitacao.setCodSolicVrapida(solicitacaoJuntaComercial.getIdSolicitacaoLicenca().intValue());
        // The protocol is trimmed so surrounding spaces are not stored.
        solicitacao.setProtocoloVrapida(solicitacaoJuntaComercial.getProtocoloViabilidade().trim());
        solicitacao.setLiUsuario(ejbUsuario.makeNewLiUsuarioViaRapida(grCadEmpresa.getCodEmp(), solicitacaoJuntaComercial.getSolicitante(), (usuarioLogado != null ? usuarioLogado.getLoginUsr() : "SRVSWEB")));

        return solicitacao;
    }

    /**
     * Takes the risk from the first licence whose issuing body is MUNICIPAL and ignores any later
     * ones. A null or empty list, or one with no municipal licence, leaves the current risk
     * unchanged. The same instance is always returned.
     */
    public LiEmpresasSolic definirRiscoSolicitacao(LiEmpresasSolic solicitacao, List<LicencaDTO> licencas) {

        if (!Utils.isNullOrEmpty(licencas)) {
            for (LicencaDTO licenca : licencas) {
                Orgaos orgaoEnum = Orgaos.get(licenca.getOrgaoLicenca().getCodigo());
                if (orgaoEnum == Orgaos.MUNICIPAL) {
                    solicitacao.setRiscoTipo(RiscoTipo.get(licenca.getRisco().getCodigo()));
                    return solicitacao;
                }
            }
        }
        return solicitacao;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateStatus(LiEmpresasSolicPK solicPK, String status, String usuarioLogado) {
        solicitacaoEmpresaDAO.updateStatus(solicPK, status, usuarioLogado);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private void updateDadosFinalizar(LiEmpresasSolicPK solicPK, String status, String parecer, int codSolicCompl, String inscrMunicipal, String usuarioLogado) {
        solicitacaoEmpresaDAO.updateStatusParecer(solicPK, status, parecer, usuarioLogado);
        ejbSolicitacaoComplemento.updateInscrMunicipal(new LiEmpresasSolicComplPK(solicPK.getCodEmpEps(), codSolicCompl), inscrMunicipal, usuarioLogado);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateStatusParecer(LiEmpresasSolicPK solicPK, String status, String parecer, String usuarioLogado) {
        solicitacaoEmpresaDAO.updateStatusParecer(solicPK, status, parecer, usuarioLogado);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateInformaViabilidadeJucesp(LiEmpresasSolicPK solicPK) {
        solicitacaoEmpresaDAO.updateInformaViabilidadeJucesp(solicPK);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateReceita(LiEmpresasSolicPK solicPK, String codOuDiverso, String usuarioLogado) {
        solicitacaoEmpresaDAO.updateReceita(solicPK, codOuDiverso, usuarioLogado);
    }

    @Override
    public Date recuperarVencimentoDebito(int codEmp, String codOdv) {
        return solicitacaoEmpresaDAO.recuperarVencimentoDebito(codEmp, codOdv);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void alteraStatusParaAnalise(LiEmpresasSolicPK solicPK, EmpresaSolicitacaoStatus statusSolicitacao, String usuarioLogado) throws ZalletoException {
        // Only a SOLICITADO request moves to ANALISANDO; any other status is left untouched
        // without error. The status change and its history entry share one transaction.
        if (statusSolicitacao == EmpresaSolicitacaoStatus.SOLICITADO) {
            solicitacaoEmpresaDAO.alterarStatus(solicPK, EmpresaSolicitacaoStatus.ANALISANDO, usuarioLogado);
            ejbSolicitacaoStatus.criarNovoSalvar(solicPK, EmpresaSolicitacaoStatus.ANALISANDO, usuarioLogado);
        }
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void cancelarExclusao(LiEmpresasSolic liEmpresasSolic) throws ZalletoException {
        // Removes the request by its primary key only; the rest of the passed entity's state is
        // not used.
        solicitacaoEmpresaDAO.delete(LiEmpresasSolic.class, liEmpresasSolic.getLiEmpresasSolicPK());
    }
}
