package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanProtocoloLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioCadastroLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioSistemaLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoEmpresaDAO;
import br.com.zalleto.servicosweb.enums.comunicacao.TipoCriptografia;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoParecer;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatusSetor;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasStatus;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadativ;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocoloPK;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.util.comunicacao.SessionBeanComunicacaoLocal;
import br.com.zalleto.servicosweb.vo.comunicacao.EnvioEmailGeralVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Stateless session bean that handles company solicitations.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoEmpresa implements SessionBeanSolicitacaoEmpresaLocal {

    @EJB
    SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;
    @EJB
    SessionBeanComunicacaoLocal ejbComunicacao;
    @EJB
    SessionBeanProtocoloLocal ejbProtocolo;
    @EJB
    SessionBeanMobiliarioLocal ejbMobiliario;
    @EJB
    SessionBeanUsuarioLocal ejbUsuario;
    @EJB
    SessionBeanUsuarioSistemaLocal ejbUSuarioSistema;
    @EJB
    SessionBeanUsuarioCadastroLocal ejbUsuarioCadastro;
    @EJB
    SessionBeanEmpresasStatusLocal ejbEmpresasStatus;

    @Inject
    private SolicitacaoEmpresaDAO solicitacaoEmpresaDAO;

    /**
     * Runs in a transaction even though the bean's default is NOT_SUPPORTED, so every merge and
     * persist below is committed together when the call returns.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void finalizar(GrConfEmail confEmail,
            LiEmpresasSolic solicitacao,
            LiEmpresasSolicParecerSetor solicParecerSetor,
            GrCadEmpresa grCadEmpresa,
            GrConfservicosweb grConfservicosweb,
            SeUsuario seUsuarioLogado,
            String cadastroMobiliario,
            String inscrMunicipal,
            boolean credenciar,
            boolean credenciarEmpresa) throws ZalletoException {

        // Se a solicitação possuir documentos ou perguntas e não possuir parâmetro que indique o local dos anexos então não pode finalizar a solicitação.
        if (solicitacao.existeDocumentosOuPerguntas() && Utils.isNullOrEmpty(grConfservicosweb.getUrlBancoAnexoCsw())) {
            // Checked before anything is written, so a missing attachment location leaves the
            // solicitação and its parecer untouched.
            throw new ZalletoException("msg.erro.urlAnexos", ZalletoException.ExceptionLevel.ERROR);
        }

        //Insere o número informado para a Inscrição Municipal na Economia da Solicitação.
        if (!Utils.isNullOrEmpty(inscrMunicipal)) {
            // Written before the duplicate check below, so an inscription passed in here is the
            // one tested against existing mobiliário records.
            solicitacao.getLiEmpresasSolicCompl().setInscrMunicipalEco(inscrMunicipal);
        }

        //Pega a configuração do tipo da Solicitação que quer ser finalizada.
        GrConfservicoswebempresa grConfservicoswebempresa = grConfservicosweb.getConfiguracoesAberturaEmpresas().get(solicitacao.getTipoEps());

        // A solicitação already CANCELADO skips the sector save and the mobiliário creation, but
        // its parecer is still concluded and the company status is still updated further down.
        if (!solicitacao.getStatus().equals(EmpresaSolicitacaoStatus.CANCELADO)) {

            // Se a solicitação for do tipo ABERTURA e o número de inscrição informada no Dado Economico da Solicitação já existir no banco, não é possível finalizar a solicitação.
            if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA && !Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco())
                    && ejbMobiliario.isExisteMobiliario(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco(), TipoConsultaMobil.INSCRICAO)) {
                // A blank inscription skips this check, so an ABERTURA without an inscription
                // never fails here.
                throw new ZalletoException("auditor.solicitacoes.finalizar.erro.inscricao");
            }

            //Salva o parecer do setor caso ainda não tenha sido salvo.
            if (solicParecerSetor.getLiEmpresasSolicParecerSetorPK() == null) {
                // A null key means the sector parecer has not been saved yet; an existing key is
                // left as it is.
                ejbSolicitacaoParecer.salvarSolicParecerSetor(grCadEmpresa.getCodEmp(), solicParecerSetor, Boolean.TRUE, grConfservicoswebempresa.getSeSetor(), seUsuarioLogado);
            }

            /**
             * Caso seja deferida a abertura ou alteração de uma EMPRESA Cria o
             * registro do MOBILIARIO.
             */
            if ((EmpresasSolicitacaoTipo.ABERTURA.equals(solicitacao.getTipo()) || EmpresasSolicitacaoTipo.ALTERACAO.equals(solicitacao.getTipo()))
                    && solicParecerSetor.getLiEmpresasSolicParecer().getParecer().equals(EmpresaSolicitacaoParecer.DEFERIDA)) {

                //Converte a solicitação no cadastro do Mobiliário.
                solicitacao.getLiEmpresas().setLiMobil(ejbMobiliario.convertSolicParaMobil(solicitacao,
                        grCadEmpresa,
                        solicitacao.getLiEmpresasSolicCompl().getGrCidade(),
                        cadastroMobiliario,
                        seUsuarioLogado.getLoginUsr(),
                        grConfservicosweb.getUrlBancoAnexoCsw()));

                //Copia a chave primária do Mobiliario para a tabela liEmpresas.
                solicitacao.getLiEmpresas().setCodMlbEpr(solicitacao.getLiEmpresas().getLiMobil().getLiMobilPK().getCodMbl());

                // The unit type is copied again after the status update, so it is set on every
                // path that reaches that point, not only on this one.
                solicitacao.getLiEmpresas().setTipoUnidade(solicitacao.getTipoUnidade());

                // Salvando ou atualiando o Contribuinte vinculado ao cadastro do Mobiliário.
                solicitacaoEmpresaDAO.merge(solicitacao.getLiEmpresas().getLiMobil().getGrContribuintes());

                // As listas são retiradas do Mobiliário e gravadas separadamente depois dele.
                LiMobil liMobil = solicitacao.getLiEmpresas().getLiMobil();
                // The three lists are detached so that merging the mobiliário does not carry them.
                // Each child is merged separately, only after the mobiliário itself has been
                // merged.
                List<LiCadativ> liCadativList = liMobil.getLiCadativList();
                liMobil.setLiCadativList(null);
                List<LiCadcnae> liCadcnaeList = liMobil.getLiCadcnaeList();
                liMobil.setLiCadcnaeList(null);
                List<LiSocios> liSociosList = liMobil.getLiSociosList();
                liMobil.setLiSociosList(null);

                // Salvando ou atualizando Mobiliário.
                solicitacaoEmpresaDAO.merge(liMobil);

                for (LiSocios liSocios : liSociosList) {
                    solicitacaoEmpresaDAO.merge(liSocios);
                }

                for (LiCadcnae liCadcnae : liCadcnaeList) {
                    solicitacaoEmpresaDAO.merge(liCadcnae);
                }

                for (LiCadativ liCadativ : liCadativList) {
                    solicitacaoEmpresaDAO.merge(liCadativ);
                }
            }
        }

        //Grava a data hora da conclusão da Solicitção, além da saida do Item.
        LiEmpresasSolicParecer solicParecer = solicParecerSetor.getLiEmpresasSolicParecer();

        /**
         * Coloca o SPS.PARECER no CAB.PARECER.
         */
        solicParecer.setParecer(solicParecerSetor.getParecer());
        //Coloca o SPS.COMENTARIOS_SPS no CAB.COMENTARIOS_ESP
        solicParecer.setComentariosEsp(solicParecerSetor.getComentariosSps());

        // Sets the item to CONCLUIDO and stamps its exit time whatever the parecer, including
        // CANCELADA and DESCONSIDERADA.
        solicParecer.setStatus(EmpresaSolicitacaoStatusSetor.CONCLUIDO);
        solicParecer.setSaidaEsp(Calendar.getInstance().getTime());

        /**
         * Se não foi CANCELADA nem DESCONSIDERADA, altera o status atual da
         * empresa conforme o tipo da solicitação (ABERTA, VIAVEL, ALTERADA...).
         *
         * Se foi CANCELADA, ou é uma ALTERACAO DESCONSIDERADA, volta ao status
         * anterior da empresa e adiciona o novo registro de status.
         */
        if (solicParecer.getParecer() != EmpresaSolicitacaoParecer.CANCELADA
                && solicParecer.getParecer() != EmpresaSolicitacaoParecer.DESCONSIDERADA) {

            // The branch above tests the item's parecer, but the new status below is taken from
            // the solicitação's own parecer. For ABERTURA, DEFERIDA gives ABERTA, INDEFERIDA gives
            // ABERINDEFERIDA, and any other value gives CANCELADA. CANCELADA also triggers the
            // cancellation e-mail further down.
            if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA) {
                //Se foi deferido fica ABERTA, se indeferido fica ABERINDEFERIDA, senão fica CANCELADA.

                solicitacao.getLiEmpresas().setStatus(
                        (solicitacao.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA ? EmpresaStatus.ABERTA : (solicitacao.getParecer() == EmpresaSolicitacaoParecer.INDEFERIDA ? EmpresaStatus.ABERINDEFERIDA : EmpresaStatus.CANCELADA)));

                //Atualiza a data do último status
                solicitacao.getLiEmpresas().setStatusDataEpr(new Date());

                /*Inclui em liEmpresas Status o status da empresa/abertura*/
                solicitacaoEmpresaDAO.persist(ejbEmpresasStatus.criarNovo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr(), solicitacao.getLiEmpresas().getStatusEpr()));

            } else if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.VIABILIDADE) {
                //Se foi deferido fica VIAVEL, se indeferido fica INVIAVEL, senão fica CANCELADA.
                solicitacao.getLiEmpresas().setStatus((solicitacao.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA ? EmpresaStatus.VIAVEL : (solicitacao.getParecer() == EmpresaSolicitacaoParecer.INDEFERIDA ? EmpresaStatus.INVIAVEL : EmpresaStatus.CANCELADA)));

                //Atualiza a data do último status
                solicitacao.getLiEmpresas().setStatusDataEpr(new Date());

                /*Inclui em liEmpresas Status o status da empresa/viabilidade*/
                solicitacaoEmpresaDAO.persist(ejbEmpresasStatus.criarNovo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr(), solicitacao.getLiEmpresas().getStatusEpr()));

            } else if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO) {
                //Se foi deferido fica ALTERADA
                if (solicitacao.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA) {
                    // An ALTERACAO whose parecer is neither DEFERIDA nor INDEFERIDA keeps the
                    // company status unchanged and adds no status record.
                    solicitacao.getLiEmpresas().setStatus(EmpresaStatus.ALTERADA);

                    //Atualiza a data do último status
                    solicitacao.getLiEmpresas().setStatusDataEpr(new Date());

                    /*Inclui em liEmpresas Status o status da empresa/alteracao*/
                    solicitacaoEmpresaDAO.persist(ejbEmpresasStatus.criarNovo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr(), solicitacao.getLiEmpresas().getStatusEpr()));

                } else if (solicitacao.getParecer() == EmpresaSolicitacaoParecer.INDEFERIDA) {

                    //Recupera o último ou penultímo STATUS INSERIDO PARA A EMPRESA
                    LiEmpresasStatus empresaStatus = ejbEmpresasStatus.recuperarPenultiimoOuUltimo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr());

                    //Atualiza o cadastro da solicitação com o último status comunicado à empresa (comunicado em liEmpresasStatus)
                    solicitacao.getLiEmpresas().setStatusEpr(empresaStatus.getStatusEps());
                    // The status is restored from the history, but a new history record is still
                    // appended, so the restored value becomes the latest entry.
                    solicitacao.getLiEmpresas().setStatusDataEpr(new Date());
                    solicitacaoEmpresaDAO.persist(ejbEmpresasStatus.criarNovo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr(), solicitacao.getLiEmpresas().getStatusEpr()));
                }
            }

            // Será atualizado o Endereço e o Zoneamento para o Cadastro da Empresa recem-criada ou alterada.
            solicitacao.getLiEmpresas().setCodEndEpr(solicitacao.getCodEndEps());
            solicitacao.getLiEmpresas().setTipoUnidade(solicitacao.getTipoUnidade());
            solicitacao.getLiEmpresas().setCodIptEpr(solicitacao.getCodIptEps());
            solicitacao.getLiEmpresas().setCodZnuEpr(solicitacao.getCodZnuEps());

        } else if (solicParecer.getParecer() == EmpresaSolicitacaoParecer.CANCELADA
                || //Ou a solicitação é uma ALTERACAO e foi DESCONSIDERADA
                ((solicParecer.getParecer() == EmpresaSolicitacaoParecer.DESCONSIDERADA) && (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO))) {

            //Recupera o último ou penultímo STATUS INSERIDO PARA A EMPRESA
            LiEmpresasStatus empresaStatus = ejbEmpresasStatus.recuperarPenultiimoOuUltimo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr());

            //Atualiza o cadastro da solicitação com o último status comunicado à empresa (comunicado em liEmpresasStatus)
            solicitacao.getLiEmpresas().setStatusEpr(empresaStatus.getStatusEps());
            // CANCELADA of any type, or DESCONSIDERADA on an ALTERACAO, restores the earlier
            // status. A DESCONSIDERADA of any other type matches neither branch and leaves the
            // company status untouched.
            solicitacao.getLiEmpresas().setStatusDataEpr(new Date());
            solicitacaoEmpresaDAO.persist(ejbEmpresasStatus.criarNovo(grCadEmpresa.getCodEmp(), solicitacao.getLiEmpresas().getLiEmpresasPK().getCodEpr(), solicitacao.getLiEmpresas().getStatusEpr()));
        }

        // Alterando o STATUS do Item da Solicitação, bem como, gravando as informações que a finalização precisa.
        solicitacaoEmpresaDAO.merge(solicParecer);

        // DEFERIDA and INDEFERIDA close the solicitação as CONCLUIDO. CANCELADA, DESCONSIDERADA
        // and any other parecer close it as CANCELADO.
        updateDadosFinalizar(solicitacao.getLiEmpresasSolicPK(),
                (solicParecer.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA || solicParecer.getParecer() == EmpresaSolicitacaoParecer.INDEFERIDA) ? EmpresaSolicitacaoStatus.CONCLUIDO.getId() : EmpresaSolicitacaoStatus.CANCELADO.getId(),
                solicParecerSetor.getParecerSps(),
                solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEco(),
                solicitacao.getLiEmpresasSolicCompl().getInscrMunicipalEco(),
                seUsuarioLogado.getLoginUsr());

        // Gravando a empresa e atualizando o parecer do protocolo da solicitação.
        solicitacaoEmpresaDAO.merge(solicitacao.getLiEmpresas());
        // The protocol parecer text comes from the configuration of the solicitação type, not from
        // the decision taken here.
        ejbProtocolo.updateParecer(grConfservicoswebempresa.getSeParecer().getDescricaoPcr(),
                new SePprotocoloPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodigoPrtEps().intValue(), solicitacao.getExercicioEps()), seUsuarioLogado.getLoginUsr());

        // Se a solicitação foi deferida então realiza o credenciamento.
        if (solicitacao.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA) {

            // Runs only for a DEFERIDA solicitação whose requester asked for ISS credentials. It
            // uses the mobiliário attached to the company.
            if (solicitacao.isCredenciarIssEpsChecked()) {

                // Credenciando o Usuário na sua Empresa do ISSWEB.
                solicitacao.setLiUsuario(solicitacaoEmpresaDAO.find(LiUsuario.class,
                        new LiUsuarioPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodUsrEps().intValue())));
                // The requesting user is first given access to ISSWEB and then linked to the
                // company's mobiliário.
                ejbUSuarioSistema.solicitarCredenciamento(solicitacao.getLiUsuario().getLiUsuarioPK(), SistemaEnum.ISSWEB, seUsuarioLogado.getLoginUsr());
                ejbUsuarioCadastro.solicitarCredenciamento(solicitacao.getLiUsuario().getLiUsuarioPK(), solicitacao.getLiEmpresas().getLiMobil(), Boolean.TRUE, seUsuarioLogado.getLoginUsr());
            }

            // For ABERTURA, the company's own user is looked up by its CNPJ with the formatting
            // characters removed, then created or updated, and finally linked to the new
            // mobiliário.
            if (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA) {
                // Será criado ou atualizado um cadastro do Usuário para as empresas.
                LiUsuario usuarioEmpresa = ejbUsuario.criarEditarLiUsuarioCredenciamentoIss(solicitacao.getGrEndereco(),
                        solicitacao.getLiEmpresasSolicCompl(),
                        seUsuarioLogado.getLoginUsr(),
                        ejbUsuario.queryLiUsuarioFindByCpfCnpj(grCadEmpresa.getCodEmp(), Formatacao.remove_caracteres_cpf_cnpj(solicitacao.getLiEmpresasSolicCompl().getCnpjEco()), Boolean.TRUE));

                // Credenciando o Usuário da empresa no Mobiliário.
                ejbUsuarioCadastro.solicitarCredenciamento(usuarioEmpresa.getLiUsuarioPK(), solicitacao.getLiEmpresas().getLiMobil(), Boolean.TRUE, seUsuarioLogado.getLoginUsr());

            }
        }

        // Envia e-mail de cancelamento ou, se deferida e não for ENCERRAMENTO nem VIABILIDADE, de solicitação finalizada.
        if (solicitacao.getLiEmpresas().getStatus() == EmpresaStatus.CANCELADA) {

            // Sending depends on the company's e-mail configuration for the CANCELADO type. Any
            // path that left the company CANCELADA reaches this point, including an ABERTURA or
            // VIABILIDADE whose parecer was neither DEFERIDA nor INDEFERIDA.
            boolean enviarEmailCancelamento = ejbComunicacao.isEnviarEmailEmpresa(grConfservicoswebempresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.CANCELADO));

            if (enviarEmailCancelamento) {
                // The requesting user is loaded onto the solicitação before the message body is
                // built, because the solicitação is passed to montarEmail.
                solicitacao.setLiUsuario(solicitacaoEmpresaDAO.find(LiUsuario.class,
                        new LiUsuarioPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodUsrEps().intValue())));

                // When confEmail is null, authentication, user, password, port and SMTP server all
                // fall back to the company record. The encryption type always comes from the
                // company record.
                EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(
                        (confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica()),
                        (confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp()),
                        (confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp()),
                        (confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp()),
                        TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                        grConfservicosweb.getEmailCsw(),
                        grConfservicoswebempresa.getSeAssunto().getDescricaoAsu(),
                        Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodUsrEps().intValue()))),
                        (confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp()),
                        ejbComunicacao.montarEmail(grCadEmpresa, grConfservicoswebempresa, grConfservicoswebempresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.CANCELADO), solicitacao));
                // Enviando e-mail ao Usuário.
                ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
            }
        } else if (solicParecerSetor.getParecer() == EmpresaSolicitacaoParecer.DEFERIDA && solicitacao.getTipo() != EmpresasSolicitacaoTipo.ENCERRAMENTO && solicitacao.getTipo() != EmpresasSolicitacaoTipo.VIABILIDADE) {

            // A failure while sending the completion e-mail is logged and does not propagate out
            // of finalizar.
            try {
                LiUsuario usuario = null;
                // Without a requesting user code no completion e-mail is sent.
                if (solicitacao.getCodUsrEps() != null) {
                    usuario = ejbUsuario.recuperarNomeEmail(new LiUsuarioPK(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getCodUsrEps().intValue()));
                    ejbComunicacao.enviarEmailSolicitacaoFinalizada(confEmail, grCadEmpresa, usuario, grConfservicosweb.getEmailCsw(), solicitacao.getLiEmpresasSolicCompl().getEmailEco(),
                            solicitacao.getTipo(),
                            ejbProtocolo.recuperarDataProtocolo(grCadEmpresa.getCodEmp(), solicitacao.getCodigoPrtEps(), solicitacao.getExercicioEps()),
                            solicitacao.getLiEmpresasSolicPK().getCodEps(),
                            solicitacao.getLiEmpresas().getLiMobil().getLiMobilPK().getCodMbl(),
                            solicitacao.getLiEmpresas().getLiMobil().getInscrmMbl(),
                            grConfservicoswebempresa.getSeSetor().getDescricaoSet());
                }
            } catch (Exception e) {
                // Only the completion e-mail path is guarded; the cancellation e-mail path above
                // has no catch of its own.
                Logger.getLogger(SessionBeanSolicitacaoEmpresa.class.getName()).log(Level.SEVERE, "ERRO AO ENVIAR E-MAIL", e);
            }
        }
    }
}
