package br.com.zalleto.servicosweb.business.empresas;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanTramiteLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoEmpresaDAO;
import br.com.zalleto.servicosweb.enums.comunicacao.TipoCriptografia;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatusSetor;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLe;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLePK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetorPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.servicosweb.persistence.secretaria.SePtramite;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.util.comunicacao.SessionBeanComunicacaoLocal;
import br.com.zalleto.servicosweb.vo.comunicacao.EnvioEmailGeralVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.TreeSet;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.hibernate.Hibernate;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoEmpresa implements SessionBeanSolicitacaoEmpresaLocal {

    @EJB SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;
    @EJB SessionBeanEmpresasLocal ejbEmpresas;
    @EJB SessionBeanComunicacaoLocal ejbComunicacao;
    @EJB SessionBeanUsuarioLocal ejbUsuario;
    @EJB SessionBeanTramiteLocal ejbTramite;
    @Inject private SolicitacaoEmpresaDAO solicitacaoEmpresaDAO;

    /**
     * Persistir o {@link LiEmpresasSolic} e {@link SePprotocolo} assim como fazer os merges em todas as suas dependências.
     * @param sePprotocolo O protocolo associado a solicitação
     * @param liEmpresaSolic A solicitação a ser persistida. A chave deve estar preenchida, pois o código da empresa é lido dela
     * @return A solicitação persistida
     * @throws ZalletoException Em problemas de persistência de dados da JPA.
     * @see #persistirLiEmpresasSolic(java.lang.Integer, br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic)
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private LiEmpresasSolic persistirLiEmpresasSolic(SePprotocolo sePprotocolo, LiEmpresasSolic liEmpresaSolic) throws ZalletoException {
        // The protocol is persisted before being linked to the request. The request key must be
        // filled in, because the company code is read from it.
        solicitacaoEmpresaDAO.persist(sePprotocolo);
        liEmpresaSolic.setSePprotocolo(sePprotocolo);
        return persistirLiEmpresasSolic(liEmpresaSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresaSolic);
    }

    /**
     * Persistir o {@link LiEmpresasSolic} assim como fazer os merges em todas as suas dependências.
     * @param codEmp Código da empresa
     * @param liEmpresaSolic A solicitação a ser persistida
     * @return A solicitação persistida
     * @throws ZalletoException Em problemas de persistência de dados da JPA.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private LiEmpresasSolic persistirLiEmpresasSolic(Integer codEmp, LiEmpresasSolic liEmpresaSolic) throws ZalletoException {
        solicitacaoEmpresaDAO.merge(liEmpresaSolic.getGrEndereco());
        // For VIABILIDADE, the company is loaded when it is still an uninitialized proxy, and its
        // address is merged too. The method then returns the argument itself, not the managed copy
        // from merge.
        if (EmpresasSolicitacaoTipo.VIABILIDADE.equals(liEmpresaSolic.getTipo())) {
            if (!Hibernate.isInitialized(liEmpresaSolic.getLiEmpresas())) {
                liEmpresaSolic.setLiEmpresas(ejbEmpresas.recuperarLiEmpresa(codEmp, liEmpresaSolic.getCodEprEps()));
            }
            solicitacaoEmpresaDAO.merge(liEmpresaSolic.getLiEmpresas().getGrEndereco());
            solicitacaoEmpresaDAO.merge(liEmpresaSolic);
        } else {
            // Here the managed copy from merge is returned.
            liEmpresaSolic = solicitacaoEmpresaDAO.merge(liEmpresaSolic);
        }
        return liEmpresaSolic;
    }

    /**
     * Concludes the open parecer of the request, moves it to the next sector, records a tramite on
     * its protocol and may e-mail the requester. Everything runs in one transaction.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void tramitar(GrConfEmail confEmail, int codEps, LiEmpresasSolicParecerSetor liEmpresaSolicParecerSetor, GrCadEmpresa grCadEmpresa, GrConfservicosweb grConfservicosweb, SeUsuario seUsuarioLogado) throws ZalletoException {
        SeSetor seSetorAtual = null;
        SeSetor seSetorProximo = null;
        LiEmpresasSolicParecer liEmpresaSolicParecerAtual = null;
        LiEmpresasSolicParecer liEmpresaSolicParecerProximo = null;
        LiEmpresasSolic liEmpresaSolic = solicitacaoEmpresaDAO.recuperarLiEmpresasSolicDadosParecer(grCadEmpresa.getCodEmp(), codEps, true);

        // A configuration must exist for the request type. Otherwise the calls on it below throw
        // NullPointerException.
        GrConfservicoswebempresa grConfservicoswebempresa = grConfservicosweb.getConfiguracoesAberturaEmpresas().get(liEmpresaSolic.getTipoEps());

        // Pareceres are put in their natural order, so "next" below means the following element in
        // that order.
        Collections.sort(liEmpresaSolic.getLiEmpresasSolicParecerList());

        // Localiza o parecer em andamento e define o próximo setor; sem próximo, volta ao setor da configuração
        for (Iterator<LiEmpresasSolicParecer> iterator = liEmpresaSolic.getLiEmpresasSolicParecerList().iterator(); iterator.hasNext();) {
            liEmpresaSolicParecerAtual = iterator.next();
            // Only the first parecer that is still open (no exit date), ESPERANDO or ANALISANDO,
            // and not in the configured sector is taken as current. The sector test compares
            // references, not equals().
            if (liEmpresaSolicParecerAtual.getSaidaEsp() == null && (EmpresaSolicitacaoStatusSetor.ESPERANDO.equals(liEmpresaSolicParecerAtual.getStatus()) || EmpresaSolicitacaoStatusSetor.ANALISANDO.equals(liEmpresaSolicParecerAtual.getStatus())) && liEmpresaSolicParecerAtual.getSeSetor() != grConfservicoswebempresa.getSeSetor()) {
                seSetorAtual = liEmpresaSolicParecerAtual.getSeSetor();
                // The next parecer is whatever follows the current one in sorted order, whatever
                // its status.
                if (iterator.hasNext()) {
                    liEmpresaSolicParecerProximo = iterator.next();
                } else {
                    // When the current parecer is the last one, the flow returns to the configured
                    // sector with the next sequence, e.g. current sequence 3 gives 4.
                    liEmpresaSolicParecerProximo = ejbSolicitacaoParecer.makeLiEmpresasSolicParecer(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps(), grConfservicoswebempresa.getSeSetor(), grConfservicoswebempresa.getSeSetor().getSeUsuario(), (short) (liEmpresaSolicParecerAtual.getSequenciaEsp() + 1));
                    liEmpresaSolicParecerProximo.setLiEmpresasSolicParecerPK(new LiEmpresasSolicParecerPK(grCadEmpresa.getCodEmp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecer.class)));
                    // The new parecer starts with no sector entries.
                    liEmpresaSolicParecerProximo.getLiEmpresasSolicParecerSetorList().clear();
                }
                seSetorProximo = liEmpresaSolicParecerProximo.getSeSetor();
                break;
            }
        }

        // If no open parecer is found, only a user of the configured sector, or that sector's own
        // user, may start the flow. Nothing is concluded, and the first parecer in the list
        // becomes the next. An empty list fails on [0].
        if (seSetorAtual == null) {
            liEmpresaSolicParecerAtual = null;
            if (grConfservicoswebempresa.getSeSetor().equals(seUsuarioLogado.getSeSetor()) || grConfservicoswebempresa.getSeSetor().getSeUsuario().equals(seUsuarioLogado)) {
                seSetorAtual = grConfservicoswebempresa.getSeSetor();
                liEmpresaSolicParecerProximo = liEmpresaSolic.getLiEmpresasSolicParecerList().toArray(new LiEmpresasSolicParecer[]{})[0];
                seSetorProximo = liEmpresaSolicParecerProximo.getSeSetor();
            } else {
                throw new ZalletoException("auditor.viabilidade.tramite.erro.usuarioSemPermissao");
            }
        }

        if (liEmpresaSolicParecerAtual != null) {
            if (!Utils.isNullOrEmpty(liEmpresaSolicParecerAtual.getLiEmpresaSolicParecerSetorList())) {
                for (LiEmpresasSolicParecerSetor parecerSetor : liEmpresaSolicParecerAtual.getLiEmpresaSolicParecerSetorList()) {
                    // Only entries without a key get one, and the entry key must be set before its
                    // law entries, because their keys read getCodSps from it.
                    if (parecerSetor.getLiEmpresasSolicParecerSetorPK() == null) {
                        parecerSetor.setLiEmpresasSolicParecerSetorPK(new LiEmpresasSolicParecerSetorPK(liEmpresaSolicParecerAtual.getLiEmpresasSolicParecerPK().getCodEmpEsp(), solicitacaoEmpresaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecerSetor.class)));
                        if (!Utils.isNullOrEmpty(parecerSetor.getLiEmpresasSolicParSetLeList())) {
                            for (LiEmpresasSolicParSetLe parSetLei : parecerSetor.getLiEmpresasSolicParSetLeList()) {
                                if (parSetLei.getLiEmpresasSolicParSetLePK() == null) {
                                    parSetLei.setLiEmpresasSolicParSetLePK(new LiEmpresasSolicParSetLePK(liEmpresaSolicParecerAtual.getLiEmpresasSolicParecerPK().getCodEmpEsp(), parecerSetor.getLiEmpresasSolicParecerSetorPK().getCodSps(), parSetLei.getGrLeis().getGrLeisPK().getCodLei()));
                                    parSetLei.setLiEmpresasSolicParecerSetor(parecerSetor);
                                }
                            }
                        }
                        // This runs after the key loop, so laws copied from the parameter get no
                        // new keys here. The list instance itself is shared, not copied.
                        if (Utils.isNullOrEmpty(parecerSetor.getLiEmpresasSolicParSetLeList()) && !Utils.isNullOrEmpty(liEmpresaSolicParecerSetor.getLiEmpresasSolicParSetLeList())) {
                            parecerSetor.setLiEmpresasSolicParSetLeList(liEmpresaSolicParecerSetor.getLiEmpresasSolicParSetLeList());
                        }
                    }
                }
            }

            // The parameter only supplies the parecer text and comments. Status, user, sector and
            // exit time are set here.
            liEmpresaSolicParecerAtual.setParecer(liEmpresaSolicParecerSetor.getParecer());
            liEmpresaSolicParecerAtual.setComentariosEsp(liEmpresaSolicParecerSetor.getComentariosSps());
            liEmpresaSolicParecerAtual.setStatus(EmpresaSolicitacaoStatusSetor.CONCLUIDO);
            liEmpresaSolicParecerAtual.setSeUsuario(seUsuarioLogado);
            liEmpresaSolicParecerAtual.setCodSetEsp(seSetorAtual.getSeSetorPK().getCodSet());
            liEmpresaSolicParecerAtual.setCodUsrEsp(seUsuarioLogado.getSeUsuarioPK().getCodUsr());
            liEmpresaSolicParecerAtual.setCodEpsEsp(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
            liEmpresaSolicParecerAtual.setSaidaEsp(Calendar.getInstance().getTime());

            // Remove then add keeps one occurrence. An entry not yet in the collection is simply
            // added.
            liEmpresaSolic.getLiEmpresasSolicParecerList().remove(liEmpresaSolicParecerAtual);
            liEmpresaSolic.getLiEmpresasSolicParecerList().add(liEmpresaSolicParecerAtual);
        }

        if (liEmpresaSolicParecerProximo != null) {
            liEmpresaSolicParecerProximo.setStatus(EmpresaSolicitacaoStatusSetor.ESPERANDO);
            liEmpresaSolicParecerProximo.setEntradaEsp(Calendar.getInstance().getTime());
            liEmpresaSolicParecerProximo.setCodEpsEsp(liEmpresaSolic.getLiEmpresasSolicPK().getCodEps());
            liEmpresaSolicParecerProximo.setCodSetEsp(seSetorProximo.getSeSetorPK().getCodSet());

            liEmpresaSolic.getLiEmpresasSolicParecerList().remove(liEmpresaSolicParecerProximo);
            liEmpresaSolic.getLiEmpresasSolicParecerList().add(liEmpresaSolicParecerProximo);
        }

        // Records the movement from the current to the next sector, using the configured parecer
        // and description texts.
        SePtramite sePtramite = ejbTramite.gerarSePtramite(
                liEmpresaSolic.getSePprotocolo(),
                null,
                seSetorAtual,
                seSetorProximo,
                grConfservicoswebempresa.getTramiteParecerCse(),
                grConfservicoswebempresa.getTramiteDescrCse(),
                seUsuarioLogado.getNomeUsr()
        );

        // A null or empty set is replaced by a synchronized TreeSet, so SePtramite must be
        // comparable.
        if (Utils.isNullOrEmpty(liEmpresaSolic.getSePprotocolo().getSePtramiteSet())) {
            liEmpresaSolic.getSePprotocolo().setSePtramiteSet(Collections.synchronizedSortedSet(new TreeSet<SePtramite>()));
        }
        liEmpresaSolic.getSePprotocolo().getSePtramiteSet().add(sePtramite);

        try {
            // The request is merged before the tramite is persisted. Any failure here, including
            // building the e-mail, is rethrown as ZalletoException with the save error key.
            solicitacaoEmpresaDAO.merge(liEmpresaSolic);
            solicitacaoEmpresaDAO.persist(sePtramite);

            // E-mail is sent only when the TRAMITE e-mail setting allows it.
            if (ejbComunicacao.isEnviarEmailEmpresa(grConfservicoswebempresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.TRAMITE))) {
                // Each SMTP setting comes from confEmail when given, otherwise from the company.
                // The encryption type always comes from the company, and the only recipient is the
                // requesting user's e-mail.
                EnvioEmailGeralVO envioEmail = new EnvioEmailGeralVO(
                        confEmail != null ? confEmail.isAutentica() : grCadEmpresa.isAutentica(),
                        confEmail != null ? confEmail.getUsuarioEmailCem() : grCadEmpresa.getUsuemailEmp(),
                        confEmail != null ? confEmail.getSenhaEmailCem() : grCadEmpresa.getSenhaemailEmp(),
                        confEmail != null ? confEmail.getPortaSmtpCem() : grCadEmpresa.getPortaEmp(),
                        TipoCriptografia.get(grCadEmpresa.getTipocriptemailEmp()),
                        grConfservicosweb.getEmailCsw(),
                        grConfservicoswebempresa.getSeAssunto().getDescricaoAsu(),
                        Collections.singletonList(ejbUsuario.recuperarEmail(new LiUsuarioPK(liEmpresaSolic.getLiEmpresasSolicPK().getCodEmpEps(), liEmpresaSolic.getCodUsrEps()))),
                        confEmail != null ? confEmail.getServidorSmtpCem() : grCadEmpresa.getServsmtpEmp(),
                        ejbComunicacao.montarEmail(
                                grCadEmpresa,
                                grConfservicoswebempresa,
                                grConfservicoswebempresa.getGrConfservicoswebempresaEmail(GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.TRAMITE),
                                liEmpresaSolic));

                ejbComunicacao.enviarEmailAsynchronousApache(envioEmail);
            }
        } catch (Exception e) {
            throw new ZalletoException(e, "auditor.viabilidade.tramite.erro.salvar", ZalletoException.ExceptionLevel.ERROR);
        }
    }
}
