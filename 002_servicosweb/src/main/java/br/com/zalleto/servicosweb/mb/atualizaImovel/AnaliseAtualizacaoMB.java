/*
 * Backs a JSF page where staff review a pending update request for a registered property (IPTU)
 * and approve or reject it. When the page opens, the bean loads the request named by the "param1"
 * request parameter. It also loads the stored property record and the full contributor record of
 * the person responsible for the request. If the request is still SOLICITADO, it moves it to
 * ANALISE. The page then calls many boolean predicates, each comparing one field of the request
 * with the stored data to flag differences, and each gated by verificarAlteracoes. Approval and
 * rejection go to an EJB, which returns the updated request, and the bean keeps that returned
 * object in place of the old one.
 */
package br.com.zalleto.servicosweb.mb.atualizaImovel;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobilAtualizacaoLocal;
import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.enums.imobiliario.StatusSolicitacaoImovelEnum;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroid;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSociosAndroid;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.ByteArrayInputStream;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;

/**
 * View scoped, so the request, property and contributor loaded once in init stay in these fields
 * across postbacks from the same page, and every predicate and action works on those same
 * instances.
 */
@ManagedBean
@ViewScoped
public class AnaliseAtualizacaoMB {

    /**
     * Supplies the current company (code and contributor mask) and the web services configuration
     * used for lookups, approval and rejection; JSF injects it through setServicosApplicationMB.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    ServicosApplicationMB servicosApplicationMB;
    /**
     * Supplies the logged-in user's login, which is passed to every status change, approval and
     * rejection as the acting user.
     */
    @ManagedProperty("#{loginMB}")
    LoginMB loginMB;
    /**
     * Loads the stored property record with its related data by primary key.
     */
    @EJB
    SessionBeanImobiliarioLocal ejbImobil;
    /**
     * Handles the update request itself: lookup by registration number, status change, approval
     * and rejection.
     */
    @EJB
    SessionBeanImobilAtualizacaoLocal ejbImobilAtualiza;
    /**
     * Loads the full contributor record of the person responsible for the request.
     */
    @EJB
    SessionBeanContribuinteLocal ejbContribuinte;
    /**
     * The update request under analysis; it stays null when param1 is missing or no request
     * matches, and the actions and predicates require it to be non-null.
     */
    private IpCadIptuAndroid atualizacao;
    /**
     * Built by visualizarDownload and read by the page's download component through the getter.
     */
    private StreamedContent arquivoDownload;
    /**
     * Stored property record loaded in init; the predicates use it as the baseline that the
     * request's values are compared against.
     */
    private IpCadIptu imovel;
    /**
     * Contributor record of the request's responsible person, the baseline for every responsavel*
     * predicate.
     */
    private GrContribuintes contribuinteResponsavel;
    /**
     * Set once in init to true when the request status is SOLICITADO or ANALISE; while false every
     * *Alterado predicate returns false, so requests in any other status show no highlighted
     * differences.
     */
    private boolean verificarAlteracoes;

    /**
     * Runs once per view after the managed properties and EJBs are injected, so
     * servicosApplicationMB and loginMB are already available here.
     */
    @PostConstruct
    public void init() {
        // The parameter carries the property registration number, which is why the lookup below
        // uses TipoConsultaImovel.CADASTRO.
        String cadastro = JsfUtil.getRequestParameter("param1");
        // With no parameter, nothing is loaded and all state fields keep their defaults: null
        // objects and a false flag.
        if (!Utils.isNullOrEmpty(cadastro)) {

            // The lookup is limited to the current company's code, so a registration number only
            // matches requests of that company.
            atualizacao = ejbImobilAtualiza.recuperarAtualizacaoPor(servicosApplicationMB.getEmpresa().getCodEmp(), cadastro, TipoConsultaImovel.CADASTRO);
            if (atualizacao != null) {

                // Only the first opening of a SOLICITADO request moves it to ANALISE; opening a
                // request that is already in analysis or finished does not change its status.
                if (atualizacao.getIpCadIptuAtualizaCompl().getStatusEnum() == StatusSolicitacaoImovelEnum.SOLICITADO) {
                    try {
                        // If the status update fails, the error is shown and logged but init goes
                        // on, so the page still loads the comparison data.
                        ejbImobilAtualiza.updateStatusAtualizacao(atualizacao.getIpCadIptuAtualizaCompl(), StatusSolicitacaoImovelEnum.ANALISE, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr());
                    } catch (ZalletoException e) {
                        JsfUtil.tratarZalletoException(e);
                        Logger.getLogger(AnaliseAtualizacaoMB.class.getName()).log(Level.SEVERE, e.getMessage(), e);
                    }
                }

                // The stored property's key combines the company code held in the request's own
                // key with the request's property code.
                imovel = ejbImobil.recuperarCompletoPor(new IpCadIptuPK(atualizacao.getIpCadIptuAndroidPK().getCodEmpIpt(), atualizacao.getCodIpt()));
                // Uses the current company's code with the responsible person's contributor code;
                // this call needs the request to name a responsible person.
                contribuinteResponsavel = ejbContribuinte.recuperarGrContribuintesCompleto(servicosApplicationMB.getEmpresa().getCodEmp(), atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCodCntAcn());

                // Both states count as open for analysis, so the result is the same whether or not
                // the status change above altered the in-memory status of this object.
                verificarAlteracoes = atualizacao.getIpCadIptuAtualizaCompl().getStatusEnum().solicitado() || atualizacao.getIpCadIptuAtualizaCompl().getStatusEnum().analise();
            }
        }
    }

    /**
     * Approval is blocked only when the request has attached files and no file-database URL is
     * configured; in every other case the EJB approves it, and its returned request replaces the
     * field so the page shows the new state.
     */
    public void aprovarAtualizacao() {
        // Example: an empty URL with two attached files gives the error message and no approval,
        // while an empty URL with no files goes on to approve.
        if (Utils.isNullOrEmpty(servicosApplicationMB.getGrConfservicosweb().getUrlBancoAnexoCsw()) && !Utils.isNullOrEmpty(atualizacao.getIpCadIptuAtualizaCompl().getArquivos())) {
            JsfUtil.addErrorMessage(new Exception("O Caminho do banco de dados de arquivos não foi configurado, para continuar com o processo é necessário configurar o caminho do banco de dados de arquivos."));
        } else {
            try {
                // Passes the acting login, the company's contributor mask and the whole
                // configuration, which carries the file-database URL checked above.
                atualizacao = ejbImobilAtualiza.aprovarAtualizacao(atualizacao, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr(), servicosApplicationMB.getEmpresa().getMasccontribEmp(), servicosApplicationMB.getGrConfservicosweb());
                // The success text comes from the public resource bundle under the key
                // geral.salvar.sucesso.
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
                Logger.getLogger(AnaliseAtualizacaoMB.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
    }

    /**
     * Rejects the request through the EJB using the configured opinion (parecer) description as
     * the rejection text; unlike approval, it does not check attachments or the file-database URL.
     */
    public void reprovarAtualizacao() {
        try {
            atualizacao = ejbImobilAtualiza.indeferirAtualizacao(atualizacao, loginMB.getUsuarioLogado().getSeUsuario().getLoginUsr(), servicosApplicationMB.getGrConfservicosweb().getParecerImobil().getDescricaoPcr());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException ex) {
            // On failure it shows a generic message from the messages bundle instead of handling
            // the exception's own message as approval does.
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "msg.erro.geral");
            Logger.getLogger(AnaliseAtualizacaoMB.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Wraps the file's bytes in an in-memory stream with the stored content type and file name;
     * the page must call this before it reads arquivoDownload.
     */
    public void visualizarDownload(GrArquivos arquivo) {
        arquivoDownload = new DefaultStreamedContent(new ByteArrayInputStream(arquivo.getArquivoArq()), arquivo.getTipoArq(), arquivo.getNomeArq());
    }

    /**
     * An agency change is flagged in three cases: the request has no agency but the property does,
     * the request has one but the property does not, or both have one and the request agency's
     * contributor differs from the stored one. Example: both absent gives false; the same
     * contributor on both sides gives false.
     */
    public boolean imobiliariaAlterado() {
        return verificarAlteracoes
                && ((atualizacao.getIpCadImobiliarias() == null && imovel.getGrContribuintesImobiliaria() != null)
                || (atualizacao.getIpCadImobiliarias() != null && imovel.getGrContribuintesImobiliaria() == null)
                || (atualizacao.getIpCadImobiliarias() != null && !Objects.equals(atualizacao.getIpCadImobiliarias().getGrContribuintes(), imovel.getGrContribuintesImobiliaria())));
    }

    /**
     * Compares the owner's contributor code in the request with the owner code stored on the
     * property, so choosing a different owner is flagged even if the names match.
     */
    public boolean proprietarioAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getCodCntAcn(), imovel.getCodCntIpt());
    }

    /**
     * This and the following owner predicates compare a field of the request's owner (Acn getters)
     * with the matching field of the stored owner contributor (Cnt getters), and they need the
     * property to have a stored owner record.
     */
    public boolean proprietarioNomeAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getNomerazaoAcn(), imovel.getGrContribuintesProprietario().getNomeCnt());
    }

    public boolean proprietarioCpfCnpjAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getCpfcnpjAcn(), imovel.getGrContribuintesProprietario().getCnpjCnt());
    }

    public boolean proprietarioRgInscricaoAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getRginscestAcn(), imovel.getGrContribuintesProprietario().getRgCnt());
    }

    public boolean proprietarioEstadoCivilAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getEstadoCivilAcn(), imovel.getGrContribuintesProprietario().getEstadocivilCnt());
    }

    /**
     * The request side's spouse name comes from a Cnt-suffixed getter on the request's owner,
     * unlike the other owner fields.
     */
    public boolean proprietarioConjugueAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getNomeconjugeCnt(), imovel.getGrContribuintesProprietario().getNomeconjugeCnt());
    }

    public boolean proprietarioCpfConjugueAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getCpfconjugeCnt(), imovel.getGrContribuintesProprietario().getCpfconjugeCnt());
    }

    public boolean proprietarioEmailAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getEmailAcn(), imovel.getGrContribuintesProprietario().getEmailCnt());
    }

    public boolean proprietarioFoneAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getFoneAcn(), imovel.getGrContribuintesProprietario().getFoneCnt());
    }

    public boolean proprietarioCelularAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getCelularAcn(), imovel.getGrContribuintesProprietario().getCelularCnt());
    }

    /**
     * Street, district and city are compared by their codes, not their names, so the check is
     * unaffected by how the names are spelled.
     */
    public boolean proprietarioLogradouroAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getCodLogAcn(), imovel.getGrContribuintesProprietario().getCodLogCnt());
    }

    public boolean proprietarioNumeroAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getNumeroAcn(), imovel.getGrContribuintesProprietario().getNumeroCnt());
    }

    public boolean proprietarioComplementoAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getCompleAcn(), imovel.getGrContribuintesProprietario().getCompleCnt());
    }

    public boolean proprietarioBairroAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getCodBaiAcn(), imovel.getGrContribuintesProprietario().getCodBaiCnt());
    }

    public boolean proprietarioCidadeAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getCodCidAcn(), imovel.getGrContribuintesProprietario().getCodCidCnt());
    }

    /**
     * State is compared as its stored value on each side, not by code.
     */
    public boolean proprietarioUfAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getUfAcn(), imovel.getGrContribuintesProprietario().getUfCnt());
    }

    public boolean proprietarioCepAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getIpCadIptuAtualizaCompl().getProprietario().getCepAcn(), imovel.getGrContribuintesProprietario().getCepCnt());
    }

    /**
     * This and the following property predicates compare the same-named getters on the request and
     * the stored property, using Objects.equals so two nulls count as unchanged.
     */
    public boolean imovelLogradouroAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getCodLogIpt(), imovel.getCodLogIpt());
    }

    public boolean imovelNumeroAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getNumeroIpt(), imovel.getNumeroIpt());
    }

    public boolean imovelComplementoAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getCompleIpt(), imovel.getCompleIpt());
    }

    public boolean imovelBairroAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getCodBaiIpt(), imovel.getCodBaiIpt());
    }

    /**
     * A postal code that is empty on one side and null on the other counts as changed, because
     * Objects.equals tells these apart.
     */
    public boolean imovelCepAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getCepIpt(), imovel.getCepIpt());
    }

    public boolean imovelSetorAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getSetorIpt(), imovel.getSetorIpt());
    }

    public boolean imovelQuadraAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getQuadraIpt(), imovel.getQuadraIpt());
    }

    public boolean imovelLoteAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getLotesIpt(), imovel.getLotesIpt());
    }

    /**
     * Combines the three cadastral-position predicates. Example: same sector, different block and
     * same lot gives true.
     */
    public boolean imovelSetorQuadraLoteAlterado() {
        return verificarAlteracoes
                && (imovelSetorAlterado() || imovelQuadraAlterado() || imovelLoteAlterado());
    }

    /**
     * Free-text notes are compared as whole values, so any edit, including whitespace, counts as a
     * change.
     */
    public boolean observacoesAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getHistoIpt(), imovel.getHistoIpt());
    }

    /**
     * This and the following predicates cover the deed data (kind, date, pages, book, registry
     * office, registration and process numbers), each compared directly between request and
     * property.
     */
    public boolean escrituraEspecieAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getEspecieIpt(), imovel.getEspecieIpt());
    }

    public boolean escrituraDataImovelAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getDataIpt(), imovel.getDataIpt());
    }

    public boolean escrituraFolhasAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getFolhasIpt(), imovel.getFolhasIpt());
    }

    public boolean escrituraLivroAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getLivroIpt(), imovel.getLivroIpt());
    }

    public boolean escrituraEscrituradoAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getEscrituradoIpt(), imovel.getEscrituradoIpt());
    }

    /**
     * The registry office is compared as an entity through its equals method, not by a single
     * code.
     */
    public boolean escrituraCartorioAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getGrCartorios(), imovel.getGrCartorios());
    }

    public boolean escrituraCircAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getCircIpt(), imovel.getCircIpt());
    }

    public boolean escrituraCodAntigoAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getCodAntigoIpt(), imovel.getCodAntigoIpt());
    }

    public boolean escrituraAdquiridoAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getAdquiIpt(), imovel.getAdquiIpt());
    }

    public boolean escrituraMatriculaAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getMatriculaIpt(), imovel.getMatriculaIpt());
    }

    public boolean escrituraDataMatriculaAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getDtaMatricIpt(), imovel.getDtaMatricIpt());
    }

    public boolean escrituraLoteAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getLoteescrIpt(), imovel.getLoteescrIpt());
    }

    public boolean escrituraProcessoAlterado() {
        return verificarAlteracoes
                && !Objects.equals(atualizacao.getProcessoIpt(), imovel.getProcessoIpt());
    }

    /**
     * This and the following predicates cover the delivery address; the extra parentheses do not
     * change the logic, which is the same gated comparison as above.
     */
    public boolean entregaTipologiaAlterado() {
        return (verificarAlteracoes
                && !Objects.equals(atualizacao.getCepTipologiaEntrega(), imovel.getCodTipeIpt()));
    }

    public boolean entregaTipoAlterado() {
        return (verificarAlteracoes
                && !Objects.equals(atualizacao.getCodTegIpt(), imovel.getCodTegIpt()));
    }

    public boolean entregaLogradouroAlterado() {
        return (verificarAlteracoes
                && !Objects.equals(atualizacao.getCodLogeIpt(), imovel.getCodLogeIpt()));
    }

    public boolean entregaNumeroAlterado() {
        return (verificarAlteracoes
                && !Objects.equals(atualizacao.getNumeroeIpt(), imovel.getNumeroeIpt()));
    }

    public boolean entregaComplementoAlterado() {
        return (verificarAlteracoes
                && !Objects.equals(atualizacao.getCompleeIpt(), imovel.getCompleeIpt()));
    }

    public boolean entregaBairroAlterado() {
        return (verificarAlteracoes
                && !Objects.equals(atualizacao.getCodBaieIpt(), imovel.getCodBaieIpt()));
    }

    public boolean entregaCepAlterado() {
        return (verificarAlteracoes
                && !Objects.equals(atualizacao.getCepeIpt(), imovel.getCepeIpt()));
    }

    /**
     * The delivery city is compared as an entity through equals, while the other delivery fields
     * are compared as plain values.
     */
    public boolean entregaCidadeAlterado() {
        return (verificarAlteracoes
                && !Objects.equals(atualizacao.getGrCidadeEntrega(), imovel.getGrCidadeEntrega()));
    }

    public boolean entregaUfAlterado() {
        return (verificarAlteracoes
                && !Objects.equals(atualizacao.getUfeIpt(), imovel.getUfeIpt()));
    }

    /**
     * Each side becomes null when it has no purchaser (compromissario), so absent on both sides
     * means unchanged. Example: the request lists a purchaser named X and the property has none,
     * so X is compared with null and the result is true. The same null mapping holds for every
     * compromissario predicate below.
     */
    public boolean compromissarioNomeAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getNomerazaoAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getNomeCnt() : null));
    }

    /**
     * As with the owner, the request's document number is compared with the stored contributor's
     * CNPJ field, which holds either a CPF or a CNPJ.
     */
    public boolean compromissarioCpfCnpjAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getCpfcnpjAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getCnpjCnt() : null));
    }

    public boolean compromissarioRgInscricaoAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getRginscestAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getRgCnt() : null));
    }

    public boolean compromissarioEstadoCivilAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getEstadoCivilAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getEstadocivilCnt() : null));
    }

    /**
     * The request side again uses Cnt-suffixed getters for the spouse fields, as in the owner and
     * responsible-person predicates.
     */
    public boolean compromissarioConjuegueAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getNomeconjugeCnt() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getNomeconjugeCnt() : null));
    }

    public boolean compromissarioCpfConjuegueAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getCpfconjugeCnt() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getCpfconjugeCnt() : null));
    }

    public boolean compromissarioEmailAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getEmailAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getEmailCnt() : null));
    }

    public boolean compromissarioFoneAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getFoneAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getFoneCnt() : null));
    }

    public boolean compromissarioCelularAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getCelularAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getCelularCnt() : null));
    }

    /**
     * Purchaser address parts are compared by code for street, district and city, and by value for
     * number, complement, state and postal code.
     */
    public boolean compromissarioLogradouroAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getCodLogAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getCodLogCnt() : null));
    }

    public boolean compromissarioNumeroAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getNumeroAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getNumeroCnt() : null));
    }

    public boolean compromissarioComplementoAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getCompleAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getCompleCnt() : null));
    }

    public boolean compromissarioBairroAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getCodBaiAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getCodBaiCnt() : null));
    }

    public boolean compromissarioCidadeAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getCodCidAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getCodCidCnt() : null));
    }

    public boolean compromissarioUfAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getUfAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getUfCnt() : null));
    }

    public boolean compromissarioCepAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getCompromissario() != null ? atualizacao.getIpCadIptuAtualizaCompl().getCompromissario().getCepAcn() : null), (imovel.getGrContribuintesCompromissario() != null ? imovel.getGrContribuintesCompromissario().getCepCnt() : null));
    }

    /**
     * The responsible-person predicates compare against contribuinteResponsavel loaded in init
     * rather than against the property. Each side becomes null when absent, so a missing
     * contributor record marks every field whose request value is non-null as changed.
     */
    public boolean responsavelNomeAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getNomerazaoAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getNomeCnt() : null));
    }

    public boolean responsavelCpfCnpjAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() !=  null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCpfcnpjAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getCnpjCnt() : null));
    }

    public boolean responsavelRgInscricaoAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getRginscestAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getRgCnt() : null));
    }

    public boolean responsavelEstadoCivilAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getEstadoCivilAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getEstadocivilCnt() : null));
    }

    public boolean responsavelConjugueAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getNomeconjugeCnt() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getNomeconjugeCnt() : null));
    }

    public boolean responsavelCpfConjugueAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCpfconjugeCnt() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getCpfconjugeCnt() : null));
    }

    public boolean responsavelEmailAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getEmailAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getEmailCnt() : null));
    }

    public boolean responsavelFoneAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getFoneAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getFoneCnt() : null));
    }

    public boolean responsavelCelularAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCelularAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getCelularCnt() : null));
    }

    /**
     * Address parts follow the same pattern as owner and purchaser: codes for street, district and
     * city, values for the rest.
     */
    public boolean responsavelLogradouroAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCodLogAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getCodLogCnt() : null));
    }

    public boolean responsavelNumeroAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getNumeroAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getNumeroCnt() : null));
    }

    public boolean responsavelComplementoAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCompleAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getCompleCnt() : null));
    }

    public boolean responsavelBairroAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCodBaiAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getCodBaiCnt() : null));
    }

    public boolean responsavelCidadeAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCodCidAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getCodCidCnt() : null));
    }

    public boolean responsavelUfAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getUfAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getUfCnt() : null));
    }

    public boolean responsavelCepAlterado() {
        return verificarAlteracoes
                && !Objects.equals((atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao() != null ? atualizacao.getIpCadIptuAtualizaCompl().getResponsavelAtualizacao().getCepAcn() : null), (contribuinteResponsavel != null ? contribuinteResponsavel.getCepCnt() : null));
    }

    /**
     * Partners (socios) count as changed unless the stored list and the request list pair up one
     * to one. Two partners match when they have the same contributor, start date, end date and
     * qualification.
     */
    public boolean sociosAlterado() {

        if (verificarAlteracoes) {

            // Counts stored partners that have at least one match in the request; it stays zero
            // when either list is empty.
            int contSociosIguais = 0;
            if (!Utils.isNullOrEmpty(imovel.getIpCadSociosList())) {

                if (!Utils.isNullOrEmpty(atualizacao.getSocios())) {

                    // For each stored partner, the inner loop stops at the first matching request
                    // partner, so each stored partner adds at most one to the count.
                    for (IpCadSocios socioImovel : imovel.getIpCadSociosList()) {
                        for (IpCadSociosAndroid socioAtualizacao : atualizacao.getSocios()) {
                            if (socioAtualizacao.getGrContribuintes().equals(socioImovel.getGrContribuintes())
                                    && Objects.equals(socioAtualizacao.getDtiniSoc(), socioImovel.getDtiniSoc())
                                    && Objects.equals(socioAtualizacao.getDtfimSoc(), socioImovel.getDtfimSoc())
                                    && Objects.equals(socioAtualizacao.getQualificSoc(), socioImovel.getQualificSoc())) {
                                contSociosIguais++;
                                break;
                            }
                        }
                    }
                    // Changed when the match count differs from either list size. Example: 2
                    // stored and 3 in the request, both stored matched, gives 2 against 3 and
                    // true; 2 and 2 with one match gives true; 2 and 2 with both matched gives
                    // false.
                    return contSociosIguais != imovel.getIpCadSociosList().size() || contSociosIguais != atualizacao.getSocios().size();
                } else {
                    // The request list is empty here and the stored list is not, so the count is 0
                    // and the first comparison is already true; the || short-circuits and never
                    // calls size() on the request list.
                    return contSociosIguais != imovel.getIpCadSociosList().size() || contSociosIguais != atualizacao.getSocios().size();
                }
            } else if (!Utils.isNullOrEmpty(atualizacao.getSocios()) && Utils.isNullOrEmpty(imovel.getIpCadSociosList())) {
                return Boolean.TRUE;
            }
        }

        // Also reached whenever verificarAlteracoes is false, so finished requests never show
        // partner changes.
        return Boolean.FALSE;
    }

    /**
     * Builds sector/block/lot for the stored property, writing "Vazio" for each empty part.
     * Example: sector 01, empty block and lot 5 gives "01/Vazio/5".
     */
    public String getSetorQuadraLoteImovel() {
        StringBuilder sb = new StringBuilder(!Utils.isNullOrEmpty(imovel.getSetorIpt()) ? imovel.getSetorIpt().concat("/") : "Vazio/");
        sb.append(!Utils.isNullOrEmpty(imovel.getQuadraIpt()) ? imovel.getQuadraIpt().concat("/") : "Vazio/");
        sb.append(!Utils.isNullOrEmpty(imovel.getLotesIpt()) ? imovel.getLotesIpt() : "Vazio");
        return sb.toString();
    }

    /**
     * The same format built from the request's values, so the page can show both side by side.
     */
    public String getSetorQuadraLoteAtualizacao() {
        StringBuilder sb = new StringBuilder(!Utils.isNullOrEmpty(atualizacao.getSetorIpt()) ? atualizacao.getSetorIpt().concat("/") : "Vazio/");
        sb.append(!Utils.isNullOrEmpty(atualizacao.getQuadraIpt()) ? atualizacao.getQuadraIpt().concat("/") : "Vazio/");
        sb.append(!Utils.isNullOrEmpty(atualizacao.getLotesIpt()) ? atualizacao.getLotesIpt() : "Vazio");
        return sb.toString();
    }

    /**
     * Shows the stored agency as its contributor code, " - " and its name, or "Vazio" when the
     * property has no agency.
     */
    public String getImobiliaria() {
        return imovel.getGrContribuintesImobiliaria() == null ? "Vazio"
                : imovel.getGrContribuintesImobiliaria().getGrContribuintesPK().getCodCnt()
                        .concat(" - ").concat(imovel.getGrContribuintesImobiliaria().getNomeCnt());
    }

    /**
     * The request side gives an empty string rather than "Vazio" when there is no agency, and
     * takes the code from the agency's own key.
     */
    public String getImobiliariaAtualizacao() {
        return atualizacao.getIpCadImobiliarias() == null ? ""
                : atualizacao.getIpCadImobiliarias().getIpCadImobiliariasPK().getCodCntImb()
                        .concat(" - ").concat(atualizacao.getIpCadImobiliarias().getGrContribuintes().getNomeCnt());
    }

    public IpCadIptuAndroid getAtualizacao() {
        return atualizacao;
    }

    /**
     * Null until visualizarDownload runs for a file.
     */
    public StreamedContent getArquivoDownload() {
        return arquivoDownload;
    }

    public void setArquivoDownload(StreamedContent arquivoDownload) {
        this.arquivoDownload = arquivoDownload;
    }

    public IpCadIptu getImovel() {
        return imovel;
    }

    public GrContribuintes getContribuinteResponsavel() {
        return contribuinteResponsavel;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    /**
     * JSF calls this setter to inject the login bean before init.
     */
    public void setLoginMB(LoginMB loginMB) {
        this.loginMB = loginMB;
    }
}
