/*
 * Manages update requests for property records (IpCadIptu), each held as an IpCadIptuAndroid with
 * an IpCadIptuAtualizaCompl child. criarNovo builds an unsaved request by copying a property's
 * address, delivery address and deed data, and recuperarAtualizacaoPor loads a saved one together
 * with its files and partners. salvarIpCadIptuAndroid persists a submission: it allocates keys,
 * opens a protocol and sets the request status. aprovarAtualizacao and indeferirAtualizacao then
 * decide the request, and each writes status history and a protocol opinion (parecer).
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import static br.com.zalleto.util.Utils.isNullOrEmpty;
import static br.com.zalleto.util.Utils.isNullOrZero;
import static java.lang.Boolean.FALSE;
import static javax.ejb.TransactionAttributeType.NOT_SUPPORTED;

import br.com.zalleto.servicosweb.business.SessionBeanAnexoLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteAtualizacaoLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanProtocoloLocal;
import br.com.zalleto.servicosweb.dao.imobiliario.AtualizacaoDAO;
import br.com.zalleto.servicosweb.enums.contribuinte.StatusAtualizacaoEnum;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.imobiliario.StatusSolicitacaoImovelEnum;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivosPK;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuintePK;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroid;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroidPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtuComplArq;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaCompl;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAtualizaComplPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocoloPK;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * The class default is NOT_SUPPORTED, so the read methods run without a transaction. The methods
 * that write override this with REQUIRED, so that status updates, contributor approvals, merges
 * and protocol writes commit or roll back together.
 */
@Stateless
@TransactionAttribute(NOT_SUPPORTED)
public class SessionBeanImobilAtualizacao implements SessionBeanImobilAtualizacaoLocal {

    /**
     * Collaborating beans injected by the container: file, partner, contributor, property,
     * attachment, protocol and status-history services. Each handles its own part of a request
     * while this class coordinates the order of the calls.
     */
    @EJB
    SessionBeanImobilAtualizacaoArquivoLocal ejbAtualizacaoArquivo;
    @EJB
    SessionBeanImobilAtualizacaoSocioLocal ejbAtualizacaoSocio;
    @EJB
    SessionBeanContribuinteAtualizacaoLocal ejbContribuinteAtualizacao;
    @EJB
    SessionBeanImobiliarioLocal ejbImobil;
    @EJB
    SessionBeanAnexoLocal ejbAnexo;
    @EJB
    SessionBeanProtocoloLocal ejbProtocolo;
    @EJB
    SessionBeanImobilAtualizacaoStatusLocal ejbAtualizacaoImobilStatus;

    /**
     * Gives new table keys, merges and the request queries that every method here relies on.
     */
    @Inject
    AtualizacaoDAO atualizacaoDAO;

    @Override
    public IpCadIptuAndroid criarNovo(IpCadIptu imovel) throws ZalletoException {
        // One sequence number serves as the key of both the request and its compl child, which
        // keeps the two rows paired under the same company and sequence. Nothing is persisted
        // here, so the key is reserved but the object stays unsaved until salvarIpCadIptuAndroid
        // merges it.
        int codSeq = atualizacaoDAO.getNovaChaveTabelaAsInteger(IpCadIptuAndroid.class);
        IpCadIptuAndroid atualizacao = new IpCadIptuAndroid(new IpCadIptuAndroidPK(imovel.getIpCadIptuPK().getCodEmpIpt(), codSeq));
        atualizacao.setCodIpt(imovel.getIpCadIptuPK().getCodIpt());
        atualizacao.setMatricIpt(imovel.getMatricIpt());
        atualizacao.setIpCadIptuAtualizaCompl(new IpCadIptuAtualizaCompl());
        // NOVO is the marker that salvarIpCadIptuAndroid tests to take its first-save branch,
        // which switches the status to SOLICITADO.
        atualizacao.getIpCadIptuAtualizaCompl().setStatusIca(StatusSolicitacaoImovelEnum.NOVO.getId());
        atualizacao.getIpCadIptuAtualizaCompl().setIpCadIptuComplAndroidPK(new IpCadIptuAtualizaComplPK(imovel.getIpCadIptuPK().getCodEmpIpt(), codSeq));
        atualizacao.getIpCadIptuAtualizaCompl().setCodModCntIca(Modulo.IMOBILIARIO.getId());

        // Each definir helper mutates the same object and returns it, so the reassignments only
        // keep the chain readable.
        atualizacao = definirEndereco(atualizacao, imovel);
        atualizacao = definirEnderecoEntrega(atualizacao, imovel);

        atualizacao = definirDadosEscritura(atualizacao, imovel);

        atualizacao.setHistoIpt(imovel.getHistoIpt());
        atualizacao.getIpCadIptuAtualizaCompl().setProprietario(ejbContribuinteAtualizacao.criarNovo(imovel.getGrContribuintesProprietario(), atualizacao.getCodIpt(), FALSE));
        atualizacao.getIpCadIptuAtualizaCompl().setCompromissario(ejbContribuinteAtualizacao.criarNovo(imovel.getGrContribuintesCompromissario(), atualizacao.getCodIpt(), FALSE));

        // With no partners on the property, socios stays unset here. The resubmission branch of
        // salvarIpCadIptuAndroid replaces a null socios with an empty list, but the first-save
        // branch does not.
        if (!isNullOrEmpty(imovel.getIpCadSociosList())) {
            atualizacao.setSocios(ejbAtualizacaoSocio.criarNovos(codSeq, imovel.getIpCadSociosList()));
        }

        return atualizacao;
    }

    /**
     * When the property has no street, an empty GrLogra is set and codLogIpt becomes null, so the
     * form always has a street object to bind to.
     */
    public IpCadIptuAndroid definirEndereco(IpCadIptuAndroid atualizacao, IpCadIptu imovel) {
        atualizacao.setGrLograImovel(imovel.getGrLograImovel() != null ? imovel.getGrLograImovel() : new GrLogra());
        atualizacao.setCodLogIpt(imovel.getGrLograImovel() != null ? imovel.getGrLograImovel().getGrLograPK().getCodLog() : null);
        // A neighbourhood is copied only when it has a non-empty name. Otherwise an empty GrBairro
        // is set and codBaiIpt is not touched, so on a fresh request from criarNovo it keeps its
        // initial value.
        if(imovel.getGrBairroImovel()!=null && !isNullOrEmpty(imovel.getGrBairroImovel().getNomeBai())) {
            atualizacao.setGrBairroImovel(imovel.getGrBairroImovel());
            atualizacao.setCodBaiIpt(imovel.getGrBairroImovel().getGrBairroPK().getCodBai());
        } else {
            atualizacao.setGrBairroImovel(new GrBairro());
        }
        atualizacao.setNumeroIpt(imovel.getNumeroIpt());
        atualizacao.setCompleIpt(imovel.getCompleIpt());
        atualizacao.setCepIpt(imovel.getCepIpt());
        atualizacao.setSetorIpt(imovel.getSetorIpt());
        atualizacao.setQuadraIpt(imovel.getQuadraIpt());
        atualizacao.setLotesIpt(imovel.getLotesIpt());

        return atualizacao;
    }

    /**
     * Copies the delivery address from the property. Street and neighbourhood are copied as they
     * are, including null, while a missing city becomes an empty GrCidade.
     */
    public IpCadIptuAndroid definirEnderecoEntrega(IpCadIptuAndroid atualizacao, IpCadIptu imovel) {
        // The delivery address typology comes from the property's codTipeIpt.
        atualizacao.setCepTipologiaEntrega(imovel.getCodTipeIpt());
        atualizacao.setGrLograEntrega(imovel.getGrLograEntrega() == null? null: imovel.getGrLograEntrega());
        atualizacao.setGrBairroEntrega(imovel.getGrBairroEntrega() == null? null: imovel.getGrBairroEntrega());
        atualizacao.setNumeroeIpt(imovel.getNumeroeIpt());
        atualizacao.setGrCidadeEntrega(imovel.getGrCidadeEntrega() != null? imovel.getGrCidadeEntrega() : new GrCidade());
        atualizacao.setUfeIpt(imovel.getUfeIpt());
        atualizacao.setCepeIpt(imovel.getCepeIpt());

        return atualizacao;
    }

    /**
     * Copies the deed and registry fields one by one, with no checks or conversions, so null
     * values on the property stay null on the request.
     */
    public IpCadIptuAndroid definirDadosEscritura(IpCadIptuAndroid atualizacao, IpCadIptu imovel) {
        atualizacao.setEspecieIpt(imovel.getEspecieIpt());
        atualizacao.setDataIpt(imovel.getDataIpt());
        atualizacao.setFolhasIpt(imovel.getFolhasIpt());
        atualizacao.setLivroIpt(imovel.getLivroIpt());
        atualizacao.setCodCarIpt(imovel.getCodCarIpt());
        atualizacao.setCircIpt(imovel.getCircIpt());
        atualizacao.setCodAntigoIpt(imovel.getCodAntigoIpt());
        atualizacao.setAdquiIpt(imovel.getAdquiIpt());
        atualizacao.setMatriculaIpt(imovel.getMatriculaIpt());
        atualizacao.setDtaMatricIpt(imovel.getDtaMatricIpt());
        atualizacao.setLoteescrIpt(imovel.getLoteescrIpt());
        atualizacao.setProcessoIpt(imovel.getProcessoIpt());
        atualizacao.setEscrituradoIpt(imovel.getEscrituradoIpt());

        return atualizacao;
    }

    @Override
    public IpCadIptuAndroid recuperarAtualizacaoPor(int codEmp, String codigo, TipoConsultaImovel tipoConsulta) {
        // A null tipoConsulta skips the lookup, and the method returns null.
        IpCadIptuAndroid atualizacao = null;
        if (tipoConsulta != null) {
            // INSCRICAO looks the request up by codigo read as an inscription. Any other query
            // type reads codigo as the property code inside an IpCadIptuPK.
            switch (tipoConsulta) {
                case INSCRICAO:
                    atualizacao = atualizacaoDAO.recuperarAtualizacaoPor(codEmp, codigo);
                    break;
                default:
                    atualizacao = atualizacaoDAO.recuperarAtualizacaoPor(new IpCadIptuPK(codEmp, codigo));
                    break;
            }
        }

        // Files and partners are attached only when the compl child exists. Files are keyed by the
        // compl PK, and partners by the company and the request's sequence number.
        if (atualizacao != null) {
            if (atualizacao.getIpCadIptuAtualizaCompl() != null) {
                atualizacao.getIpCadIptuAtualizaCompl().setArquivos(ejbAtualizacaoArquivo.recuperarArquivosPor(atualizacao.getIpCadIptuAtualizaCompl().getIpCadIptuComplAndroidPK()));
                atualizacao.setSocios(ejbAtualizacaoSocio.recuperarSociosAtualizacaoPor(codEmp, atualizacao.getIpCadIptuAndroidPK().getCodSeqIpt()));
            }
        }

        return atualizacao;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateStatusAtualizacao(IpCadIptuAtualizaCompl atualizacaoCompl, StatusSolicitacaoImovelEnum status, String usuarioLogado) throws ZalletoException {
        // The stored status is updated first. The in-memory enum is then set so that the history
        // record created next is built from an object that already carries the new status.
        atualizacaoDAO.updateStatusAtualizacao(atualizacaoCompl.getIpCadIptuComplAndroidPK(), status, usuarioLogado);
        atualizacaoCompl.setStatusEnum(status);
        ejbAtualizacaoImobilStatus.criarNovoESalvar(atualizacaoCompl, usuarioLogado);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public IpCadIptuAndroid indeferirAtualizacao(IpCadIptuAndroid atualizacao, String usuarioLogado, String parecer) throws ZalletoException {
        // A null request returns null and changes nothing.
        if (atualizacao != null) {

            // The status is set here and then set again inside updateStatusAtualizacao. That
            // method is called through this, not through the container proxy, so it runs inside
            // the current REQUIRED transaction rather than getting its own interceptor handling.
            atualizacao.getIpCadIptuAtualizaCompl().setStatusEnum(StatusSolicitacaoImovelEnum.INDEFERIDO);
            this.updateStatusAtualizacao(atualizacao.getIpCadIptuAtualizaCompl(), StatusSolicitacaoImovelEnum.INDEFERIDO, usuarioLogado);
            
            // Each of the three parties that is present is marked INDEFERIDO both in memory and in
            // storage through the contributor bean. An absent party is skipped.
            if (atualizacao.getIpCadIptuAtualizaCompl().getProprietario() != null) {
                atualizacao.getIpCadIptuAtualizaCompl().getProprietario().setStatusEnum(StatusAtualizacaoEnum.INDEFERIDO);
                ejbContribuinteAtualizacao.updateStatusAtualizacao(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getGrAtualizaContribuintePK(), atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getStatusEnum(), usuarioLogado);
            }
            if (atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null) {
                atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().setStatusEnum(StatusAtualizacaoEnum.INDEFERIDO);
                ejbContribuinteAtualizacao.updateStatusAtualizacao(atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getGrAtualizaContribuintePK(), atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getStatusEnum(), usuarioLogado);
            }
            if (atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null) {
                atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().setStatusEnum(StatusAtualizacaoEnum.INDEFERIDO);
                ejbContribuinteAtualizacao.updateStatusAtualizacao(atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getGrAtualizaContribuintePK(), atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getStatusEnum(), usuarioLogado);
            }
            
            // The caller's parecer is written to the request's protocol. The protocol key is built
            // from the company and from the code and exercise that salvarIpCadIptuAndroid stored
            // on the compl, so those must be set before a request is rejected.
            ejbProtocolo.updateParecer(parecer, new SePprotocoloPK(atualizacao.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacao.getIpCadIptuAtualizaCompl().getCodigoPrtIca().intValue(), atualizacao.getIpCadIptuAtualizaCompl().getExercicioPrtIca()), usuarioLogado);
        }

        return atualizacao;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public IpCadIptuAndroid aprovarAtualizacao(IpCadIptuAndroid atualizacao, String usuarioLogado, String mascaraContribuinte, GrConfservicosweb confServicosWeb) throws ZalletoException {
        IpCadIptu imovel = ejbImobil.recuperarCompletoPor(new IpCadIptuPK(atualizacao.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacao.getCodIpt()));
        if (imovel != null) {
            // Attached files go to the attachment store at the configured URL. The returned index
            // replaces indiceDocIpt only when it is neither null nor zero, so a failed or empty
            // save keeps the property's previous document index.
            if (isNullOrEmpty(atualizacao.getIpCadIptuAtualizaCompl().getArquivos()) == false) {
                int codIndice = ejbAnexo.salvar(atualizacao.getIpCadIptuAtualizaCompl().getArquivos(), confServicosWeb.getUrlBancoAnexoCsw(), new IpCadIptuPK(atualizacao.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacao.getCodIpt()), usuarioLogado);
                if (isNullOrZero(codIndice) == false) {
                    imovel.setIndiceDocIpt(codIndice);
                }
            }

            // The real-estate code is copied as is, so a null on the request clears it on the
            // property.
            imovel.setCodImobiliariaIpt(atualizacao.getCodImobiliariaIpt());

            // The owner is approved first, because the compromissario branch below may reuse the
            // owner's contributor code. If approval returns null, the property keeps its current
            // owner code.
            GrContribuintes proprietario = ejbContribuinteAtualizacao.aprovarAtualizacao(atualizacao.getIpCadIptuAtualizaCompl().getProprietario(), usuarioLogado, mascaraContribuinte);
            if (proprietario != null) {
                imovel.setCodCntIpt(proprietario.getGrContribuintesPK().getCodCnt());
            }

            // Address, deed data, history text and delivery address are copied from the request by
            // the property bean, each call returning the updated property.
            imovel = ejbImobil.definirEnderecoImovel(imovel, atualizacao);
            imovel = ejbImobil.definirDadosEscritura(imovel, atualizacao);

            imovel.setHistoIpt(atualizacao.getHistoIpt());
            imovel = ejbImobil.definirEnderecoEntrega(imovel, atualizacao);

            if (atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null) {
                if (atualizacao.getIpCadIptuAtualizaCompl().getProprietario().equals(atualizacao.getIpCadIptuAtualizaCompl().getCompromissario()) == false) {
                    GrContribuintes compromissario = ejbContribuinteAtualizacao.aprovarAtualizacao(atualizacao.getIpCadIptuAtualizaCompl().getCompromissario(), usuarioLogado, mascaraContribuinte);
                    if (compromissario != null) {
                        imovel.setCodCntcIpt(compromissario.getGrContribuintesPK().getCodCnt());
                    }
                } else {
                    imovel.setCodCntcIpt(imovel.getCodCntIpt());
                }
            } else {
                imovel.setCodCntcIpt(null);
                imovel.setGrContribuintesCompromissario(null);
            }

            // A responsible party is approved only when present and not equal to the owner. Its
            // resulting contributor is not linked to the property.
            if (atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null && atualizacao.getIpCadIptuAtualizaCompl().getProprietario().equals(atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao()) == false) {
                ejbContribuinteAtualizacao.aprovarAtualizacao(atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao(), usuarioLogado, mascaraContribuinte);
            }

            // The partner bean combines the property's current partner list with the request's
            // partners, and its result becomes the property's list.
            imovel.setIpCadSociosList(ejbAtualizacaoSocio.aprovarAtualizacao(imovel.getIpCadSociosList(), atualizacao.getSocios()));
            imovel.setLoginAltIpt(usuarioLogado);
            // The property is merged before the request status changes, so both writes fall in the
            // same REQUIRED transaction.
            atualizacaoDAO.merge(imovel);
        }
        this.updateStatusAtualizacao(atualizacao.getIpCadIptuAtualizaCompl(), StatusSolicitacaoImovelEnum.DEFERIDO, usuarioLogado);
        atualizacao.getIpCadIptuAtualizaCompl().setStatusEnum(StatusSolicitacaoImovelEnum.DEFERIDO);
        // Unlike a rejection, approval writes the opinion text taken from the configuration, not
        // one supplied by the caller.
        ejbProtocolo.updateParecer(confServicosWeb.getParecerImobil().getDescricaoPcr(), new SePprotocoloPK(atualizacao.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacao.getIpCadIptuAtualizaCompl().getCodigoPrtIca().intValue(), atualizacao.getIpCadIptuAtualizaCompl().getExercicioPrtIca()), usuarioLogado);

        return atualizacao;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public IpCadIptuAndroid salvarIpCadIptuAndroid(IpCadIptuAndroid ipCadIptuAndroid, GrCadEmpresa cadEmp, GrConfservicosweb confServicosWeb) throws ZalletoException {
        // A new protocol is opened unless the request is already SOLICITADO or ANALISE. For
        // example, a request that was INDEFERIDO and is submitted again gets a fresh protocol, and
        // the resubmission branch then moves it back to SOLICITADO.
        if (ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getStatusEnum() != StatusSolicitacaoImovelEnum.SOLICITADO
                && ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getStatusEnum() != StatusSolicitacaoImovelEnum.ANALISE) {
            SePprotocolo protocolo = ejbProtocolo.criarParaRecadastramentoImobil(confServicosWeb, ipCadIptuAndroid.getCodIpt());
            // The protocol is saved under the fixed login SRVSWEB, the same login used for the
            // history records below.
            protocolo = ejbProtocolo.salvar(cadEmp, protocolo, "SRVSWEB");
            ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCodigoPrtIca(protocolo.getSePprotocoloPK().getCodigoPrt());
            ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setExercicioPrtIca(protocolo.getSePprotocoloPK().getExercicioPrt());

            // The readable protocol number is fetched separately from the saved key and stored in
            // protocoloIca.
            String numeroProtocolo = ejbProtocolo.recuperarNumeroProtocolo(cadEmp.getCodEmp(), protocolo.getSePprotocoloPK().getCodigoPrt(), protocolo.getSePprotocoloPK().getExercicioPrt());
            ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setProtocoloIca(numeroProtocolo);

        }

        // First save of a request created by criarNovo: compares the stored status id with NOVO's
        // id.
        if (StatusSolicitacaoImovelEnum.NOVO.getId().equals(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getStatusIca())) {
            ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setStatusIca(StatusSolicitacaoImovelEnum.SOLICITADO.getId());

            if (isNullOrEmpty(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getArquivos()) == false) {
                // Only files without a key get one. The link row's codArqCaa is set to the same
                // number so that file and link agree. Files that already have keys keep them.
                for (IpCadIptuAtuComplArq arquivo : ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getArquivos()) {
                    if (arquivo.getGrArquivos().getGrArquivosPK() == null) {
                        arquivo.getGrArquivos().setGrArquivosPK(new GrArquivosPK(ipCadIptuAndroid.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacaoDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));
                        arquivo.getIpCadIptuAtuComplArqPK().setCodArqCaa(arquivo.getGrArquivos().getGrArquivosPK().getCodArq());
                    }
                }

            }

            // The owner key is allocated only when missing, and its code is stored in codAcnpIca,
            // which the matching below copies.
            if (ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario() != null) {
                if (ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getGrAtualizaContribuintePK() == null) {
                    ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().setGrAtualizaContribuintePK(new GrAtualizaContribuintePK(ipCadIptuAndroid.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacaoDAO.getNovaChaveTabelaAsInteger(GrAtualizaContribuinte.class)));
                    ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCodAcnpIca(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getGrAtualizaContribuintePK().getCodAcn());
                }

                if (ipCadIptuAndroid.getIpCadIptuAtualizaCompl().isSemCompromissarioIcaChecked() == false
                        && isNullOrEmpty(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getCodCntAcn()) == false
                        && isNullOrEmpty(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario().getCodCntAcn()) == false
                        && ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getCodCntAcn().equals(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario().getCodCntAcn())) {
                    ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCompromissario(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario());
                    ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCodAcncIca(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCodAcnpIca());
                }

                // A responsible party with the owner's contributor code keeps its own object but
                // takes the owner's key, and codAcnrIca follows codAcnpIca. This needs a non-null
                // responsible party whenever the owner code is non-empty.
                if (isNullOrEmpty(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getCodCntAcn()) == false
                        && isNullOrEmpty(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCodCntAcn()) == false
                        && ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getCodCntAcn().equals(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCodCntAcn())) {
                    ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().setGrAtualizaContribuintePK(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getGrAtualizaContribuintePK());
                    ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCodAcnrIca(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCodAcnpIca());
                }
            }

            // A compromissario not matched to the owner and still without a key gets its own new
            // contributor-update key.
            if (ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario() != null && ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario().getGrAtualizaContribuintePK() == null) {
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario().setGrAtualizaContribuintePK(new GrAtualizaContribuintePK(ipCadIptuAndroid.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacaoDAO.getNovaChaveTabelaAsInteger(GrAtualizaContribuinte.class)));
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCodAcncIca(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario().getGrAtualizaContribuintePK().getCodAcn());
            }

            // Likewise, an unmatched responsible party without a key gets its own new key.
            if (ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null && ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getGrAtualizaContribuintePK() == null) {
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().setGrAtualizaContribuintePK(new GrAtualizaContribuintePK(ipCadIptuAndroid.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacaoDAO.getNovaChaveTabelaAsInteger(GrAtualizaContribuinte.class)));
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCodAcnrIca(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getGrAtualizaContribuintePK().getCodAcn());
            }

            // merge returns the managed copy, so the history record is made from the merged compl
            // and the caller receives that copy.
            ipCadIptuAndroid = atualizacaoDAO.merge(ipCadIptuAndroid);
            ejbAtualizacaoImobilStatus.criarNovoESalvar(ipCadIptuAndroid.getIpCadIptuAtualizaCompl(), "SRVSWEB");
        } else {
            // Existing request (any status other than NOVO): new files get keys as on the first
            // save, and an empty file list is replaced by a new empty list so the merge never sees
            // null.
            if (isNullOrEmpty(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getArquivos()) == false) {
                for (IpCadIptuAtuComplArq arquivo : ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getArquivos()) {
                    if (arquivo.getGrArquivos().getGrArquivosPK() == null) {
                        arquivo.getGrArquivos().setGrArquivosPK(new GrArquivosPK(ipCadIptuAndroid.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacaoDAO.getNovaChaveTabelaAsInteger(GrArquivos.class)));
                        arquivo.getIpCadIptuAtuComplArqPK().setCodArqCaa(arquivo.getGrArquivos().getGrArquivosPK().getCodArq());
                    }
                }
            } else {
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setArquivos(new ArrayList<>());
            }

            // A null partner list becomes empty, which covers requests built by criarNovo from a
            // property with no partners.
            if (ipCadIptuAndroid.getSocios() == null) {
                ipCadIptuAndroid.setSocios(new ArrayList<>());
            }

            // In the resubmission branch, owner and party matching runs only when the owner PK is
            // allocated in this same call. Existing keys are kept as they are. Both equals calls
            // run only when both codes are non-empty, and they also need non-null compromissario and
            // responsavel objects.
            if (ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario() != null && ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getGrAtualizaContribuintePK() == null) {
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().setGrAtualizaContribuintePK(new GrAtualizaContribuintePK(ipCadIptuAndroid.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacaoDAO.getNovaChaveTabelaAsInteger(GrAtualizaContribuinte.class)));
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCodAcnpIca(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getGrAtualizaContribuintePK().getCodAcn());
                
                if (ipCadIptuAndroid.getIpCadIptuAtualizaCompl().isSemCompromissarioIcaChecked() == false
                        && isNullOrEmpty(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getCodCntAcn()) == false
                        && isNullOrEmpty(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario().getCodCntAcn()) == false
                        && ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getCodCntAcn().equals(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario().getCodCntAcn())) {
                    // Unlike the first-save branch, the compromissario object is kept and only
                    // receives the owner's key.
                    ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario().setGrAtualizaContribuintePK(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getGrAtualizaContribuintePK());
                    ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCodAcncIca(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCodAcnpIca());
                }
                if (isNullOrEmpty(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getCodCntAcn()) == false
                        && isNullOrEmpty(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCodCntAcn()) == false
                        && ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getCodCntAcn().equals(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCodCntAcn())) {
                    ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().setGrAtualizaContribuintePK(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getProprietario().getGrAtualizaContribuintePK());
                    ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCodAcnrIca(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCodAcnpIca());
                }
            }

            // Any compromissario still without a key after matching gets its own, and codAcncIca
            // records it.
            if (ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario() != null && ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario().getGrAtualizaContribuintePK() == null) {
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario().setGrAtualizaContribuintePK(new GrAtualizaContribuintePK(ipCadIptuAndroid.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacaoDAO.getNovaChaveTabelaAsInteger(GrAtualizaContribuinte.class)));
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCodAcncIca(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getCompromissario().getGrAtualizaContribuintePK().getCodAcn());
            }

            // Same for the responsible party, with codAcnrIca recording the new key.
            if (ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null && ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getGrAtualizaContribuintePK() == null) {
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().setGrAtualizaContribuintePK(new GrAtualizaContribuintePK(ipCadIptuAndroid.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacaoDAO.getNovaChaveTabelaAsInteger(GrAtualizaContribuinte.class)));
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setCodAcnrIca(ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getGrAtualizaContribuintePK().getCodAcn());
            }

            // A request that was already decided is reopened as SOLICITADO and gets a history
            // entry. SOLICITADO and ANALISE requests keep their status, and no history entry is
            // written for them.
            if (ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getStatusEnum() == StatusSolicitacaoImovelEnum.DEFERIDO
                    || ipCadIptuAndroid.getIpCadIptuAtualizaCompl().getStatusEnum() == StatusSolicitacaoImovelEnum.INDEFERIDO) {
                
                ipCadIptuAndroid.getIpCadIptuAtualizaCompl().setStatusEnum(StatusSolicitacaoImovelEnum.SOLICITADO);
                ejbAtualizacaoImobilStatus.criarNovoESalvar(ipCadIptuAndroid.getIpCadIptuAtualizaCompl(), "SRVSWEB");
            }

            // Merging after the status change makes the reopened status part of the saved request.
            ipCadIptuAndroid = atualizacaoDAO.merge(ipCadIptuAndroid);
        }

        return ipCadIptuAndroid;
    }

    @Override
    public IpCadIptuAndroid definirEnderecoEntrega(int codEmp, EnderecoVO endereco, IpCadIptuAndroid atualizacao) {
        // A non-zero typology code builds a CepTipologia from the code and its name. A null or
        // zero code clears the typology.
        if (!isNullOrZero(endereco.getCodCepTipologia())) {
            atualizacao.setCepTipologiaEntrega(new CepTipologia(endereco.getCodCepTipologia(), endereco.getCepTipologia()));
        } else {
            atualizacao.setCepTipologiaEntrega(null);
        }

        // With a street code, a GrLogra reference is built from the company, code and name.
        // Without one, the free-text name goes to lograIpt and grLograEntrega is not touched. For
        // example, a code of 0 stores only the typed name.
        if (!isNullOrZero(endereco.getCodLogradouro())) {
            atualizacao.setGrLograEntrega(new GrLogra(codEmp, endereco.getCodLogradouro(), endereco.getLogradouro()));
        } else {
            atualizacao.setLograIpt(endereco.getLogradouro());
        }

        atualizacao.setNumeroeIpt(endereco.getNumero());
        atualizacao.setCompleeIpt(endereco.getComplemento());

        // The neighbourhood follows the street rule: a code builds a GrBairro, and no code stores
        // the text in bairroIpt.
        if (!isNullOrZero(endereco.getCodBai())) {
            atualizacao.setGrBairroEntrega(new GrBairro(codEmp, endereco.getCodBai(), endereco.getBairro()));
        } else {
            atualizacao.setBairroIpt(endereco.getBairro());
        }
        
        // The city is replaced only when a city code is present. Otherwise the request keeps
        // whatever delivery city it already had.
        if(!isNullOrEmpty(endereco.getCodCidade())) {
            GrCidade cidade = new GrCidade(endereco.getCodCidade());
            cidade.setNomeCid(endereco.getCidade());
            atualizacao.setGrCidadeEntrega(cidade);
        }

        // UF and CEP are copied even when empty, so they overwrite earlier values.
        atualizacao.setUfeIpt(endereco.getUf());
        atualizacao.setCepeIpt(endereco.getCep());

        return atualizacao;
    }

    @Override
    public List<IpCadIptuAndroid> recuperarLista(int codEmp, String codigo, String nome, String cpf, String inscricao, int first, int pageSize, String protocolo, List<String> statusSolicImovelList) {
        // Paged search. first is the row offset and pageSize the page length, both passed
        // unchanged to the DAO along with the filters.
        return atualizacaoDAO.recuperarLista(codEmp, codigo, nome, cpf, inscricao, first, pageSize, protocolo, statusSolicImovelList);
    }

    @Override
    public int recuperarListaRowCount(int codEmp, String codigo, String nome, String cpf, String inscricao, String protocolo, List<String> statusSolicImovelList) {
        // Counts rows for the same filters without paging, so a pager can show the total alongside
        // recuperarLista.
        return atualizacaoDAO.recuperarListaRowCount(codEmp, codigo, nome, cpf, inscricao, protocolo, statusSolicImovelList);
    }

}
