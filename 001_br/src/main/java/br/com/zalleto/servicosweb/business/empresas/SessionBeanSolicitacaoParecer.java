/*
 * Manages the per-sector opinion records of a company request: it builds planned opinion rows from
 * the configured sectors, saves a sector user's opinion entry with its linked law rows, and
 * reloads these object graphs for screens. Data flows from configuration (GrConfservicoswebempresa
 * and its sector set) into LiEmpresasSolicParecer rows in PLANEJAMENTO status. From there it goes
 * into LiEmpresasSolicParecerSetor entries that a user fills in, which the save methods either
 * merge into an existing entry or persist as new, with keys cascading down to
 * LiEmpresasSolicParSetLe rows. New keys come from the DAO's getNovaChaveTabelaAsInteger, and a
 * parent key must exist before child rows copy it. Only the methods marked REQUIRED persist, merge
 * or touch lazy collections; the rest delegate reads to the DAO and to the sector, law, request
 * and query beans.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.secretaria.SessionBeanSetorLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoParecerDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoParecer;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatusSetor;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLe;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetorPK;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetorPK;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuarioPK;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * The class-level NOT_SUPPORTED setting runs every method without its own attribute outside a
 * transaction. The save, update and lazy-loading methods below override it with REQUIRED.
 */
@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoParecer implements SessionBeanSolicitacaoParecerLocal {

    /**
     * Single data access point for key generation, find, persist, merge and the custom opinion
     * queries used throughout.
     */
    @Inject
    private SolicitacaoParecerDAO solicitacaoParecerDAO;
    /**
     * Used only by carregarSetorAtual to reload the current sector entity.
     */
    @EJB
    private SessionBeanSetorLocal ejbSetor;
    /**
     * Supplies the first-tramite check in permitirParecer and writes the request's opinion in
     * salvarSolicParecerSetor.
     */
    @EJB
    private SessionBeanSolicitacaoEmpresaLocal ejbSolicitacaoEmpresa;
    /**
     * Loads the law rows attached to an opinion entry, both for cloning in recuperarParecerFinal
     * and for recuperarSolicParecerSetorConstrutor.
     */
    @EJB
    private SessionBeanSolicitacaoParecerSetorLeiLocal ejbSolicitacaoParecerSetorLei;
    /**
     * Loads the request together with its opinion data for the configuration-aware
     * recuperarLiEmpresasSolicParecer.
     */
    @EJB
    private SessionBeanSolicitacaoConsultasLocal ejbSolicitacaoConsulta;

    /**
     * Creates one opinion row per configured sector and appends it to the given list, which is
     * also the return value. Each row gets key (codEmp, new DAO key), the request link, the
     * sector, the sector's responsible user, the PLANEJAMENTO status and the next sequence. The
     * incoming liEmpresasSolicParecer is replaced on every iteration. A sector without a user
     * throws NullPointerException, and row order follows the Set's iteration order.
     */
    @Override
    public List<LiEmpresasSolicParecer> prepareLiEmpresassolicParecer(List<LiEmpresasSolicParecer> liEmpresasSolicParecerList,
            LiEmpresasSolicParecer liEmpresasSolicParecer,
            LiEmpresasSolic liEmpresasSolic,
            Integer codEmp,
            String usuarioLogado,
            Set<GrConfservicoswebempresaSetor> grConfservicoswebempresaSetorSet,
            short sequencia) throws ZalletoException {
        for (GrConfservicoswebempresaSetor cswes : grConfservicoswebempresaSetorSet) {
            liEmpresasSolicParecer = new LiEmpresasSolicParecer();
            liEmpresasSolicParecer.setLiEmpresasSolicParecerPK(new LiEmpresasSolicParecerPK(
                    codEmp, this.solicitacaoParecerDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecer.class)));
            liEmpresasSolicParecer.setLiEmpresasSolic(liEmpresasSolic);
            liEmpresasSolicParecer.setCodEpsEsp(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());
            liEmpresasSolicParecer.setCodSetEsp(cswes.getSeSetor().getSeSetorPK().getCodSet());
            liEmpresasSolicParecer.setSeSetor(cswes.getSeSetor());
            liEmpresasSolicParecer.setCodUsrEsp(cswes.getSeSetor().getSeUsuario().getSeUsuarioPK().getCodUsr());
            liEmpresasSolicParecer.setSeUsuario(cswes.getSeSetor().getSeUsuario());
            // Pre-increment, so the first row gets sequencia + 1: passing 2 with three sectors
            // yields 3, 4 and 5. Being a short, the value wraps past 32767.
            liEmpresasSolicParecer.setSequenciaEsp(++sequencia);
            liEmpresasSolicParecer.setStatus(EmpresaSolicitacaoStatusSetor.PLANEJAMENTO);
            // A login of at most 10 characters is stored as is; an 11-character login is stored as
            // "SRVSWEB". A null usuarioLogado throws NullPointerException here.
            if (usuarioLogado.length() <= 10) {
                liEmpresasSolicParecer.setLoginIncEsp(usuarioLogado);
            } else {
                liEmpresasSolicParecer.setLoginIncEsp("SRVSWEB");
            }
            liEmpresasSolicParecerList.add(liEmpresasSolicParecer);
        }
        return liEmpresasSolicParecerList;
    }

    /**
     * Gives every row in the list a fresh key under codEmp, whether or not it already had one, and
     * stamps the request code and inclusion login. An empty list comes back unchanged. Unlike
     * prepareLiEmpresassolicParecer, the login is stored without a length check.
     */
    @Override
    public List<LiEmpresasSolicParecer> prepareLiEmpresasSolicParecerToPersist(
            int codEmp,
            int codSolicitacao,
            List<LiEmpresasSolicParecer> liEmpresasSolicParecerList,
            String usuarioLogado) throws ZalletoException {
        for (LiEmpresasSolicParecer liEmpresasSolicParecer : liEmpresasSolicParecerList) {
            liEmpresasSolicParecer.setLiEmpresasSolicParecerPK(new LiEmpresasSolicParecerPK(
                    codEmp, this.solicitacaoParecerDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecer.class)));
            liEmpresasSolicParecer.setCodEpsEsp(codSolicitacao);
            liEmpresasSolicParecer.setLoginIncEsp(usuarioLogado);
        }
        return liEmpresasSolicParecerList;
    }

    /**
     * Saves a user's opinion entry. If the parent opinion already has a positive key and the user
     * has an entry there (looked up only when not finalizing), the new text is prepended to that
     * entry's history and the entry is merged. Otherwise the incoming entry is persisted. When
     * setorResponsavelViabildiade is set, the parecer is also copied to the opinion and to the
     * request, and the request is merged. If the parent opinion has no key, the parent is created
     * in ANALISANDO and both objects are persisted.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public LiEmpresasSolicParecerSetor salvarLiEmpresasSolicParecerSetor(Integer codEmp, LiEmpresasSolicParecerSetor liEmpresaSolicParecerSetor, boolean isFinalizar, boolean setorResponsavelViabildiade, String usuarioLogado) throws ZalletoException {
        LiEmpresasSolicParecerSetor toSave = null;
        // The entry must carry a parent opinion; a null parent throws NullPointerException. A
        // codEsp of 0 or less counts as an unsaved parent.
        if (liEmpresaSolicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolicParecerPK() != null
                && liEmpresaSolicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolicParecerPK().getCodEsp() > 0) {
            // The label lets break vs leave the search at the first entry whose SeUsuario equals
            // the incoming one. With isFinalizar true no search happens, so toSave stays null and
            // the incoming entry is persisted as a new record.
            vs:
            if (isFinalizar == false) {
                for (LiEmpresasSolicParecerSetor vs : liEmpresaSolicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolicParecerSetorList()) {
                    if (vs.getSeUsuario().equals(liEmpresaSolicParecerSetor.getSeUsuario())) {
                        toSave = vs;
                        break vs;
                    }
                }
            }
            String divisor = " ********** ";
            if (toSave != null) {
                // The comment history is newest-first: divisor, formatted moment, divisor,
                // tab-indented description, tab-indented new comment, then the older history. With
                // new comment "ok" and stored "old", the result is " ********** <moment>
                // ********** \n\t<descricao>\n\tok\nold". A null description makes concat throw.
                toSave.setComentariosSps(divisor.concat(Formatacao.getDataHoraFormatada(liEmpresaSolicParecerSetor.getMomentoSps()))
                        .concat(divisor)
                        .concat("\n\t").concat(liEmpresaSolicParecerSetor.getParecerDescricao())
                        .concat("\n\t").concat(liEmpresaSolicParecerSetor.getComentariosSps() != null ? liEmpresaSolicParecerSetor.getComentariosSps() : "")
                        .concat("\n").concat(toSave.getComentariosSps() != null ? toSave.getComentariosSps() : ""));
                toSave.setParecer(liEmpresaSolicParecerSetor.getParecer());
                toSave.getLiEmpresasSolicParecer().setLoginAltEsp(usuarioLogado);
                toSave.setLoginAltSps(usuarioLogado);
                toSave.setMomentoSps(liEmpresaSolicParecerSetor.getMomentoSps());

                // The law list is replaced by the incoming one, so the entry's collection holds
                // only the rows sent in this call.
                toSave.setLiEmpresasSolicParSetLeList(liEmpresaSolicParecerSetor.getLiEmpresasSolicParSetLeList());
                // An entry found in the parent's list may never have been saved. In that case it
                // gets its key and inclusion login here, before the law rows below copy that key.
                if (toSave.getLiEmpresasSolicParecerSetorPK() == null) {
                    toSave.setLiEmpresasSolicParecerSetorPK(new LiEmpresasSolicParecerSetorPK(codEmp,
                            this.solicitacaoParecerDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecerSetor.class)));
                    toSave.setLoginIncSps(usuarioLogado);
                }

                if (!Utils.isNullOrEmpty(toSave.getLiEmpresasSolicParSetLeList())) {
                    for (LiEmpresasSolicParSetLe leiSetor : toSave.getLiEmpresasSolicParSetLeList()) {
                        // Law rows with a non-positive codSpsPsl adopt the entry's key. This
                        // depends on the key assignment just above.
                        if (leiSetor.getLiEmpresasSolicParSetLePK().getCodSpsPsl() <= 0) {
                            leiSetor.getLiEmpresasSolicParSetLePK().setCodSpsPsl(toSave.getLiEmpresasSolicParecerSetorPK().getCodSps());
                        }
                        // For rows already in the database, the stored inclusion login and date
                        // are copied back so the merge keeps them, and only the alteration login
                        // changes. Rows not found get the inclusion login.
                        LiEmpresasSolicParSetLe liEmpresasSolicParSetLe = this.solicitacaoParecerDAO.find(LiEmpresasSolicParSetLe.class, leiSetor.getLiEmpresasSolicParSetLePK());

                        if (liEmpresasSolicParSetLe != null) {
                            leiSetor.setLoginIncPsl(liEmpresasSolicParSetLe.getLoginIncPsl());
                            leiSetor.setDtaIncPsl(liEmpresasSolicParSetLe.getDtaIncPsl());
                            leiSetor.setLoginAltPsl(usuarioLogado);
                        } else {
                            leiSetor.setLoginIncPsl(usuarioLogado);
                        }
                        // Sets the back-reference so every law row points at the entry being
                        // merged.
                        leiSetor.setLiEmpresasSolicParecerSetor(toSave);
                    }
                }
                this.solicitacaoParecerDAO.merge(toSave);
            } else {
                // A key is assigned only when it is absent or codSps is negative; an entry with
                // codSps 0 keeps its key. The user code, opinion code, logins and law-row keys are
                // set only inside this branch.
                if (liEmpresaSolicParecerSetor.getLiEmpresasSolicParecerSetorPK() == null
                        || liEmpresaSolicParecerSetor.getLiEmpresasSolicParecerSetorPK().getCodSps() < 0) {
                    liEmpresaSolicParecerSetor.setLiEmpresasSolicParecerSetorPK(new LiEmpresasSolicParecerSetorPK(codEmp,
                            this.solicitacaoParecerDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecerSetor.class)));
                    liEmpresaSolicParecerSetor.setCodUsrSps(liEmpresaSolicParecerSetor.getSeUsuario().getSeUsuarioPK().getCodUsr());
                    liEmpresaSolicParecerSetor.setCodEspSps(liEmpresaSolicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolicParecerPK().getCodEsp());
                    liEmpresaSolicParecerSetor.setLoginIncSps(usuarioLogado);
                    liEmpresaSolicParecerSetor.getLiEmpresasSolicParecer().setLoginAltEsp(usuarioLogado);
                    if (!Utils.isNullOrEmpty(liEmpresaSolicParecerSetor.getLiEmpresasSolicParSetLeList())) {
                        for (LiEmpresasSolicParSetLe setorLei : liEmpresaSolicParecerSetor.getLiEmpresasSolicParSetLeList()) {
                            if (setorLei.getLiEmpresasSolicParSetLePK().getCodSpsPsl() <= 0) {
                                setorLei.getLiEmpresasSolicParSetLePK().setCodSpsPsl(liEmpresaSolicParecerSetor.getLiEmpresasSolicParecerSetorPK().getCodSps());
                            }
                            setorLei.setLoginIncPsl(usuarioLogado);
                        }
                    }
                }
                this.solicitacaoParecerDAO.persist(liEmpresaSolicParecerSetor);
            }

            // For the responsible sector, the merged entry is preferred when one exists, so its
            // parecer is the one copied. The opinion becomes CONCLUIDO, the request is merged, and
            // the method returns here.
            if (setorResponsavelViabildiade) {
                if (toSave != null) {
                    liEmpresaSolicParecerSetor = toSave;
                }
                liEmpresaSolicParecerSetor.getLiEmpresasSolicParecer().setParecer(liEmpresaSolicParecerSetor.getParecer());
                liEmpresaSolicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolic().setParecer(liEmpresaSolicParecerSetor.getParecer());
                liEmpresaSolicParecerSetor.getLiEmpresasSolicParecer().setStatus(EmpresaSolicitacaoStatusSetor.CONCLUIDO);
                this.solicitacaoParecerDAO.merge(liEmpresaSolicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolic());
                return liEmpresaSolicParecerSetor;
            }
        } else {
            // There is no saved parent. The parent gets a new key, status ANALISANDO and the
            // entry's parecer, and it is persisted before the entry so the entry refers to a
            // stored opinion.
            LiEmpresasSolicParecer tmp = liEmpresaSolicParecerSetor.getLiEmpresasSolicParecer();
            tmp.setLiEmpresasSolicParecerPK(new LiEmpresasSolicParecerPK(codEmp,
                    this.solicitacaoParecerDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecer.class)));
            tmp.setStatus(EmpresaSolicitacaoStatusSetor.ANALISANDO);
            tmp.setParecer(liEmpresaSolicParecerSetor.getParecer());
            tmp.setLoginIncEsp(usuarioLogado);
            liEmpresaSolicParecerSetor.setLiEmpresasSolicParecer(tmp);

            this.solicitacaoParecerDAO.persist(liEmpresaSolicParecerSetor.getLiEmpresasSolicParecer());
            this.solicitacaoParecerDAO.persist(liEmpresaSolicParecerSetor);
        }
        // Returns the merged existing entry when one was found, otherwise the entry passed in.
        return toSave != null ? toSave : liEmpresaSolicParecerSetor;
    }

    /**
     * True when the logged user's sector is the responsible sector, or when the logged user is
     * that sector's responsible user. For example, sectors 5 and 7 with equal user codes still
     * give true.
     */
    @Override
    public boolean isUsuarioOuResposavelSetorPrincipal(int codSetorResponsavel, int codSetorUsrLogado, String codUsrRespSetor, String codUsrLogado) {
        return isUsuarioSetorResponsavel(codSetorResponsavel, codSetorUsrLogado)
                || isResponsavelSetorResponsavel(codUsrRespSetor, codUsrLogado);
    }

    public Boolean isUsuarioSetorResponsavel(int codSetorResponsavel, int codSetorUsuarioLogado) {
        return codSetorResponsavel == codSetorUsuarioLogado;
    }

    /**
     * Compares with String.equals, so a null codUsrRespSetor throws NullPointerException.
     */
    public Boolean isResponsavelSetorResponsavel(String codUsrRespSetor, String codUsrLogado) {
        return codUsrRespSetor.equals(codUsrLogado);
    }

    /**
     * Follows the same merge-or-persist flow as salvarLiEmpresasSolicParecerSetor, with four
     * differences. Logins come from the user entity, and new law rows also get the current date.
     * Finalization is decided by comparing the opinion's sector with setorResponsavel. The
     * conclusion is written through DAO updateParecerStatus and
     * ejbSolicitacaoEmpresa.updateParecer instead of merging the request.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public LiEmpresasSolicParecerSetor salvarSolicParecerSetor(Integer codEmp, LiEmpresasSolicParecerSetor solicParecerSetor, boolean isFinalizar, SeSetor setorResponsavel, SeUsuario usuarioLogado) throws ZalletoException {
        LiEmpresasSolicParecerSetor toSave = null;
        if (solicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolicParecerPK() != null
                && solicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolicParecerPK().getCodEsp() > 0) {
            // Same labelled search as in the other save method. The first entry of the same user
            // wins, and finalizing skips the search.
            vs:
            if (isFinalizar == false) {
                for (LiEmpresasSolicParecerSetor vs : solicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolicParecerSetorList()) {
                    if (vs.getSeUsuario().equals(solicParecerSetor.getSeUsuario())) {
                        toSave = vs;
                        break vs;
                    }
                }
            }
            String divisor = " ********** ";
            if (toSave != null) {
                // Same newest-first history block: divisor, moment, divisor, description, new
                // comment, then older text.
                toSave.setComentariosSps(divisor.concat(Formatacao.getDataHoraFormatada(solicParecerSetor.getMomentoSps()))
                        .concat(divisor)
                        .concat("\n\t").concat(solicParecerSetor.getParecerDescricao())
                        .concat("\n\t").concat(solicParecerSetor.getComentariosSps() != null ? solicParecerSetor.getComentariosSps() : "")
                        .concat("\n").concat(toSave.getComentariosSps() != null ? toSave.getComentariosSps() : ""));
                toSave.setParecer(solicParecerSetor.getParecer());
                toSave.getLiEmpresasSolicParecer().setLoginAltEsp(usuarioLogado.getLoginUsr());
                toSave.setLoginAltSps(usuarioLogado.getLoginUsr());
                toSave.setMomentoSps(solicParecerSetor.getMomentoSps());
                toSave.setLiEmpresasSolicParSetLeList(solicParecerSetor.getLiEmpresasSolicParSetLeList());
                if (toSave.getLiEmpresasSolicParecerSetorPK() == null) {
                    toSave.setLiEmpresasSolicParecerSetorPK(new LiEmpresasSolicParecerSetorPK(codEmp,
                            this.solicitacaoParecerDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecerSetor.class)));
                    toSave.setLoginIncSps(usuarioLogado.getLoginUsr());
                }

                if (!Utils.isNullOrEmpty(toSave.getLiEmpresasSolicParSetLeList())) {
                    for (LiEmpresasSolicParSetLe leiSetor : toSave.getLiEmpresasSolicParSetLeList()) {
                        if (leiSetor.getLiEmpresasSolicParSetLePK().getCodSpsPsl() <= 0) {
                            leiSetor.getLiEmpresasSolicParSetLePK().setCodSpsPsl(toSave.getLiEmpresasSolicParecerSetorPK().getCodSps());
                        }
                        LiEmpresasSolicParSetLe liEmpresasSolicParSetLe = this.solicitacaoParecerDAO.find(LiEmpresasSolicParSetLe.class, leiSetor.getLiEmpresasSolicParSetLePK());
                        // Keeps the stored inclusion audit for existing law rows. New rows get the
                        // current date as well as the login.
                        if (liEmpresasSolicParSetLe != null) {
                            leiSetor.setLoginIncPsl(liEmpresasSolicParSetLe.getLoginIncPsl());
                            leiSetor.setDtaIncPsl(liEmpresasSolicParSetLe.getDtaIncPsl());
                            leiSetor.setLoginAltPsl(usuarioLogado.getLoginUsr());
                        } else {
                            leiSetor.setLoginIncPsl(usuarioLogado.getLoginUsr());
                            leiSetor.setDtaIncPsl(new Date());
                        }
                        leiSetor.setLiEmpresasSolicParecerSetor(toSave);
                    }
                }
                this.solicitacaoParecerDAO.merge(toSave);
            } else {
                // A key is assigned when it is null or negative, and the foreign codes and logins
                // are filled in that same branch.
                if (solicParecerSetor.getLiEmpresasSolicParecerSetorPK() == null
                        || solicParecerSetor.getLiEmpresasSolicParecerSetorPK().getCodSps() < 0) {
                    solicParecerSetor.setLiEmpresasSolicParecerSetorPK(new LiEmpresasSolicParecerSetorPK(codEmp,
                            this.solicitacaoParecerDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecerSetor.class)));
                    solicParecerSetor.setCodUsrSps(solicParecerSetor.getSeUsuario().getSeUsuarioPK().getCodUsr());
                    solicParecerSetor.setCodEspSps(solicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolicParecerPK().getCodEsp());
                    solicParecerSetor.setLoginIncSps(usuarioLogado.getLoginUsr());
                    solicParecerSetor.getLiEmpresasSolicParecer().setLoginAltEsp(usuarioLogado.getLoginUsr());
                    if (!Utils.isNullOrEmpty(solicParecerSetor.getLiEmpresasSolicParSetLeList())) {
                        for (LiEmpresasSolicParSetLe setorLei : solicParecerSetor.getLiEmpresasSolicParSetLeList()) {
                            if (setorLei.getLiEmpresasSolicParSetLePK().getCodSpsPsl() <= 0) {
                                setorLei.getLiEmpresasSolicParSetLePK().setCodSpsPsl(solicParecerSetor.getLiEmpresasSolicParecerSetorPK().getCodSps());
                            }
                            setorLei.setLoginIncPsl(usuarioLogado.getLoginUsr());
                        }
                    }
                }
                this.solicitacaoParecerDAO.persist(solicParecerSetor);
            }
            // The opinion's SeSetor must be non-null. Equality uses SeSetor.equals against the
            // responsible sector passed by the caller.
            if (solicParecerSetor.getLiEmpresasSolicParecer().getSeSetor().equals(setorResponsavel)) {
                if (toSave != null) {
                    solicParecerSetor = toSave;
                }
                solicParecerSetor.getLiEmpresasSolicParecer().setParecer(solicParecerSetor.getParecer());
                solicParecerSetor.getLiEmpresasSolicParecer().setStatus(EmpresaSolicitacaoStatusSetor.CONCLUIDO);
                // The DAO update gets the parecer as getParecerSps and the CONCLUIDO id as a
                // string, while the in-memory opinion is also set to CONCLUIDO just above.
                this.solicitacaoParecerDAO.updateParecerStatus(solicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolicParecerPK(), solicParecerSetor.getParecerSps(), EmpresaSolicitacaoStatusSetor.CONCLUIDO.getId().toString(), usuarioLogado.getLoginUsr());
                // Propagates the final parecer to the request identified by codEmp and the
                // opinion's codEpsEsp.
                ejbSolicitacaoEmpresa.updateParecer(codEmp, solicParecerSetor.getLiEmpresasSolicParecer().getCodEpsEsp(), solicParecerSetor.getParecerSps());
            }
        } else {

            // Same unsaved-parent path as before: new key, ANALISANDO, entry's parecer, then
            // parent persisted ahead of the entry.
            LiEmpresasSolicParecer tmp = solicParecerSetor.getLiEmpresasSolicParecer();
            tmp.setLiEmpresasSolicParecerPK(new LiEmpresasSolicParecerPK(codEmp,
                    this.solicitacaoParecerDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicParecer.class)));
            tmp.setStatus(EmpresaSolicitacaoStatusSetor.ANALISANDO);
            tmp.setParecer(solicParecerSetor.getParecer());
            tmp.setLoginIncEsp(usuarioLogado.getLoginUsr());
            solicParecerSetor.setLiEmpresasSolicParecer(tmp);

            this.solicitacaoParecerDAO.persist(solicParecerSetor.getLiEmpresasSolicParecer());
            this.solicitacaoParecerDAO.persist(solicParecerSetor);
        }
        return toSave != null ? toSave : solicParecerSetor;
    }

    /**
     * Builds an unsaved opinion without a key in PLANEJAMENTO. The sector and user codes are
     * copied only when those objects are non-null. The empty entry list lets
     * makeLiEmpresasSolicParecerSetor add to it directly.
     */
    @Override
    public LiEmpresasSolicParecer makeLiEmpresasSolicParecer(int codSolicitacao, SeSetor seSetor, SeUsuario seUsuario, Short sequencia) {
        LiEmpresasSolicParecer toReturn = new LiEmpresasSolicParecer();
        toReturn.setStatus(EmpresaSolicitacaoStatusSetor.PLANEJAMENTO);
        toReturn.setCodEpsEsp(codSolicitacao);
        toReturn.setSeSetor(seSetor);
        if (seSetor != null) {
            toReturn.setCodSetEsp(seSetor.getSeSetorPK().getCodSet());
        }
        toReturn.setSeUsuario(seUsuario);
        if (seUsuario != null) {
            toReturn.setCodUsrEsp(seUsuario.getSeUsuarioPK().getCodUsr());
        }
        toReturn.setSequenciaEsp(sequencia);
        toReturn.setLiEmpresasSolicParecerSetorList(new ArrayList<>());

        return toReturn;
    }

    /**
     * Creates an entry for the user, links it to the opinion and appends it to the opinion's entry
     * list, creating that list when it is null or empty. The opinion code is set only when the
     * opinion has a key, and the user code only when the user has a key. seUsuario itself must be
     * non-null.
     */
    @Override
    public LiEmpresasSolicParecerSetor makeLiEmpresasSolicParecerSetor(LiEmpresasSolicParecer liEmpresaSolicParecer, SeUsuario seUsuario) throws ZalletoException {
        if (Utils.isNullOrEmpty(liEmpresaSolicParecer.getLiEmpresasSolicParecerSetorList())) {
            liEmpresaSolicParecer.setLiEmpresasSolicParecerSetorList(new ArrayList<>());
        }

        LiEmpresasSolicParecerSetor toReturn = new LiEmpresasSolicParecerSetor();
        toReturn.setLiEmpresasSolicParecer(liEmpresaSolicParecer);
        if (liEmpresaSolicParecer.getLiEmpresasSolicParecerPK() != null) {
            toReturn.setCodEspSps(liEmpresaSolicParecer.getLiEmpresasSolicParecerPK().getCodEsp());
        }

        toReturn.setSeUsuario(seUsuario);
        if (seUsuario.getSeUsuarioPK() != null) {
            toReturn.setCodUsrSps(seUsuario.getSeUsuarioPK().getCodUsr());
        }

        toReturn.setMomentoSps(new Date());
        // Because the entry is appended, calling this twice for the same opinion leaves two
        // entries in its list.
        liEmpresaSolicParecer.getLiEmpresasSolicParecerSetorList().add(toReturn);
        return toReturn;
    }

    /**
     * Loads an entry, forces its law list to load inside the transaction, and replaces the parent
     * opinion, the opinion's sector and the entry's user with entities fetched by key. A null
     * result from the DAO throws NullPointerException on the next line.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public LiEmpresasSolicParecerSetor recuperarLiEmpresasSolicParecerSetor(Integer codEmp, int codSps) {
        LiEmpresasSolicParecerSetor liEmpresasSolicParecerSetor = solicitacaoParecerDAO.recuperarLiEmpresasSolicParecerSetorNovo(codEmp, codSps);

        if (!Utils.isNullOrEmpty(liEmpresasSolicParecerSetor.getLiEmpresasSolicParSetLeList())) {
            // size() is called only to initialize the lazy collection while the transaction is
            // still open.
            liEmpresasSolicParecerSetor.getLiEmpresasSolicParSetLeList().size();
        }
        if (liEmpresasSolicParecerSetor.getLiEmpresasSolicParecer() != null) {
            liEmpresasSolicParecerSetor.setLiEmpresasSolicParecer(this.solicitacaoParecerDAO.find(LiEmpresasSolicParecer.class, liEmpresasSolicParecerSetor.getLiEmpresasSolicParecer().getLiEmpresasSolicParecerPK()));
        }
        // Runs even when no parent opinion was found above, so the entry is expected to have one.
        if (liEmpresasSolicParecerSetor.getLiEmpresasSolicParecer().getSeSetor() != null) {
            liEmpresasSolicParecerSetor.getLiEmpresasSolicParecer().setSeSetor(this.solicitacaoParecerDAO.find(SeSetor.class, liEmpresasSolicParecerSetor.getLiEmpresasSolicParecer().getSeSetor().getSeSetorPK()));
        }
        if (liEmpresasSolicParecerSetor.getSeUsuario() != null) {
            liEmpresasSolicParecerSetor.setSeUsuario(this.solicitacaoParecerDAO.find(SeUsuario.class, liEmpresasSolicParecerSetor.getSeUsuario().getSeUsuarioPK()));
        }
        return liEmpresasSolicParecerSetor;
    }

    /**
     * Loads an opinion, forces its entry list to load, and for each entry fetches the user by
     * (codEmp, codUsrSps) and forces its law list to load. A null opinion from the DAO throws
     * NullPointerException.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public LiEmpresasSolicParecer recuperarLiEmpresasSolicParecer(Integer codEmp, Integer codEsp) {
        LiEmpresasSolicParecer liEmpresasSolicParecer = solicitacaoParecerDAO.recuperarLiEmpresasSolicParecer(codEmp, codEsp);
        if (!Utils.isNullOrEmpty(liEmpresasSolicParecer.getLiEmpresaSolicParecerSetorList())) {
            liEmpresasSolicParecer.getLiEmpresaSolicParecerSetorList().size();
            for (LiEmpresasSolicParecerSetor liParecerSetor : liEmpresasSolicParecer.getLiEmpresaSolicParecerSetorList()) {
                liParecerSetor.setSeUsuario(this.solicitacaoParecerDAO.find(SeUsuario.class, new SeUsuarioPK(codEmp, liParecerSetor.getCodUsrSps())));
                if (!Utils.isNullOrEmpty(liParecerSetor.getLiEmpresasSolicParSetLeList())) {
                    liParecerSetor.getLiEmpresasSolicParSetLeList().size();
                }
            }
        }
        return liEmpresasSolicParecer;
    }

    /**
     * Reuses or builds the entry that the screen edits. When not cancelling and either
     * parecerFinal or tramte is set, recuperarParecerFinal supplies it. In every other case, or if
     * that yields null, novoParecerSetor creates one, marked CANCELADA when cancelling.
     */
    @Override
    public LiEmpresasSolicParecerSetor recuperarParecerSetor(int codSolicitacao,
            boolean parecerFinal, boolean tramte, SeUsuario usuarioLogado,
            LiEmpresasSolicParecer solicParecer,
            LiEmpresasSolicParecerSetor solicParecerSetor,
            List<LiEmpresasSolicParecer> solicPareceres,
            SeSetor setorResponsavel, boolean cancelamento) throws ZalletoException, CloneNotSupportedException {
        LiEmpresasSolicParecerSetor parecerSetor = null;
        if (cancelamento == false && (parecerFinal || tramte)) {
            parecerSetor = recuperarParecerFinal(codSolicitacao, solicParecerSetor, solicPareceres, setorResponsavel, usuarioLogado, solicParecer);
        }
        if (parecerSetor == null) {
            parecerSetor = novoParecerSetor(usuarioLogado, solicParecer, cancelamento);
        }
        return parecerSetor;
    }

    /**
     * With exactly one existing entry, its law rows are reloaded through the law bean (only when
     * the list is non-null) and the copy returned by clone() is used. With several entries, a new
     * entry is appended through makeLiEmpresasSolicParecerSetor. With none, a bare entry is
     * created and not added to the list. In every case the parent, current time and logged user
     * are set last.
     */
    public LiEmpresasSolicParecerSetor recuperarParecerFinal(int codSolicitacao, LiEmpresasSolicParecerSetor solicParecerSetor, List<LiEmpresasSolicParecer> solicPareceres, SeSetor setorResponsavel, SeUsuario usuarioLogado, LiEmpresasSolicParecer solicParecer) throws ZalletoException, CloneNotSupportedException {
        if (!Utils.isNullOrEmpty(solicParecer.getLiEmpresasSolicParecerSetorList())) {
            // For example, a list of one entry takes the clone path, and a list of two creates a
            // new entry. In both cases the logged user replaces the entry's user.
            if (solicParecer.getLiEmpresasSolicParecerSetorList().size() == 1) {
                LiEmpresasSolicParecerSetor ps = solicParecer.getLiEmpresasSolicParecerSetorList().iterator().next();
                if (ps.getLiEmpresasSolicParSetLeList() != null) {
                    ps.setLiEmpresasSolicParSetLeList(this.ejbSolicitacaoParecerSetorLei.recuperarSoliciParSetLeis(ps.getLiEmpresasSolicParecerSetorPK().getCodEmpSps(), ps.getLiEmpresasSolicParecerSetorPK().getCodSps()));
                }
                solicParecerSetor = (LiEmpresasSolicParecerSetor) ps.clone();
            } else {
                solicParecerSetor = makeLiEmpresasSolicParecerSetor(solicParecer, usuarioLogado);
            }
        } else {
            solicParecerSetor = new LiEmpresasSolicParecerSetor();
        }
        solicParecerSetor.setLiEmpresasSolicParecer(solicParecer);
        solicParecerSetor.setMomentoSps(new Date());
        solicParecerSetor.setSeUsuario(usuarioLogado);

        return solicParecerSetor;
    }

    /**
     * Needs an opinion with a key, otherwise reading getCodEsp throws NullPointerException. Only
     * the cancel flag changes the parecer, to CANCELADA.
     */
    @Override
    public LiEmpresasSolicParecerSetor novoParecerSetor(SeUsuario usuarioLogado, LiEmpresasSolicParecer solicParecer, boolean cancelamento) {
        LiEmpresasSolicParecerSetor solicParecerSetor = makeNewLiEmpresasSolicParecerSetor(usuarioLogado);
        solicParecerSetor.setLiEmpresasSolicParecer(solicParecer);
        solicParecerSetor.setCodEspSps(solicParecer.getLiEmpresasSolicParecerPK().getCodEsp());
        if (cancelamento) {
            solicParecerSetor.setParecer(EmpresaSolicitacaoParecer.CANCELADA);
        }
        return solicParecerSetor;
    }

    /**
     * The sector is fetched by (codEmp, codSetEsp) and attached. A missing opinion is returned as
     * null.
     */
    @Override
    public LiEmpresasSolicParecer recuperarSolicParecerCompleto(int codEmp, int codSolicitacao, int codSetor) {
        LiEmpresasSolicParecer solicParecer = this.solicitacaoParecerDAO.recuperarSolicParecerCompleto(codEmp, codSolicitacao, codSetor);
        if (solicParecer != null) {
            solicParecer.setSeSetor(this.solicitacaoParecerDAO.find(SeSetor.class, new SeSetorPK(codEmp, solicParecer.getCodSetEsp())));
        }
        return solicParecer;
    }

    @Override
    public List<LiEmpresasSolicParecer> recuperarPareceresPorSolic(int codEmp, int codSolicitacao) {
        return this.solicitacaoParecerDAO.recuperarPareceresPorSolic(codEmp, codSolicitacao);
    }

    /**
     * Planning requests take the current sector from the configuration map entry for the request's
     * tipoEps; a missing entry throws NullPointerException. Other requests derive it from their
     * opinions through carregarSetorAtual.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public LiEmpresasSolic recuperarLiEmpresasSolicParecer(Integer codEmp, Integer codSolicitacao, GrConfservicosweb grConfservicosweb) throws ZalletoException {
        LiEmpresasSolic toReturn = ejbSolicitacaoConsulta.recuperarLiEmpresasSolicDadosParecer(codEmp, codSolicitacao, false);

        if (toReturn != null) {
            if (toReturn.isPlanejamento()) {
                toReturn.setSetorAtual(grConfservicosweb.getConfiguracoesAberturaEmpresas().get(toReturn.getTipoEps()).getSeSetor());
            } else {
                carregarSetorAtual(toReturn);
            }
        }

        return toReturn;
    }

    /**
     * Sorts the opinions in place by their natural order, then scans all of them. The first
     * ESPERANDO or ANALISANDO opinion without a parecer becomes the current sector, unless one was
     * already set, and flags setoresSemParecer. Every other opinion flags setoresComParecer. If
     * nothing was pending, the last sorted opinion's sector is used. For [CONCLUIDO, ANALISANDO
     * without parecer, PLANEJAMENTO] the second one wins; for [CONCLUIDO, CONCLUIDO] the last one
     * does.
     */
    @Override
    public void carregarSetorAtual(LiEmpresasSolic liEmpresaSolic) {
        if (!liEmpresaSolic.isPlanejamento()) {
            if (!Utils.isNullOrEmpty(liEmpresaSolic.getLiEmpresasSolicParecerList())) {
                Collections.sort(liEmpresaSolic.getLiEmpresasSolicParecerList());
                LiEmpresasSolicParecer tmp = null;
                Iterator<LiEmpresasSolicParecer> iterator = liEmpresaSolic.getLiEmpresasSolicParecerList().iterator();
                while (iterator.hasNext()) {
                    tmp = iterator.next();
                    if (EmpresaSolicitacaoStatusSetor.ESPERANDO.equals(tmp.getStatus())
                            || EmpresaSolicitacaoStatusSetor.ANALISANDO.equals(tmp.getStatus())) {
                        if (tmp.getParecerEsp() == null) {
                            liEmpresaSolic.setSetoresSemParecer(true);
                            if (liEmpresaSolic.getSetorAtual() == null) {
                                liEmpresaSolic.setSetorAtual(tmp.getSeSetor());
                            }
                        } else {
                            liEmpresaSolic.setSetoresComParecer(true);
                        }
                    } else {
                        liEmpresaSolic.setSetoresComParecer(true);
                    }
                }
                // After the loop, tmp holds the last opinion in sorted order.
                if (liEmpresaSolic.isSetoresComParecer() && liEmpresaSolic.getSetorAtual() == null && (tmp != null)) {
                    liEmpresaSolic.setSetorAtual(tmp.getSeSetor());
                }
            }
        }

        // The reload runs for planning requests too, so a sector set from configuration is
        // replaced by the entity from ejbSetor.
        if (liEmpresaSolic.getSetorAtual() != null) {
            liEmpresaSolic.setSetorAtual(this.ejbSetor.recuperarSeSetor(
                    liEmpresaSolic.getSetorAtual().getSeSetorPK().getCodEmpSet(),
                    liEmpresaSolic.getSetorAtual().getSeSetorPK().getCodSet(),
                    false));
        }
    }

    /**
     * If the request has opinions, the first one with a null saidaEsp is chosen (or the opinion
     * passed in, when none matches), and its entry time is set to now. Otherwise the request gets
     * a new list holding an opinion for the configured sector of its tipoEps, with sequence 1 and
     * an entry for the logged user.
     */
    public void carregarPareceres(LiEmpresasSolic liEmpresasSolic, LiEmpresasSolicParecer liEmpresasSolicParecer, LiEmpresasSolicParecerSetor liEmpresasSolicParecerSetor, SeUsuario usuarioLogado, GrConfservicosweb grConfServicosWeb) throws CloneNotSupportedException, ZalletoException {
        if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicParecerList())) {
            short id = 0;
            Iterator<LiEmpresasSolicParecer> iterator = liEmpresasSolic.getLiEmpresasSolicParecerList().iterator();
            while (iterator.hasNext()) {
                LiEmpresasSolicParecer tmp = iterator.next();
                if (tmp.getSaidaEsp() == null) {
                    liEmpresasSolicParecer = tmp;
                    break;
                }
            }

            liEmpresasSolicParecerSetor = new LiEmpresasSolicParecerSetor();
            liEmpresasSolicParecerSetor.setLiEmpresasSolicParecer(liEmpresasSolicParecer);
            liEmpresasSolicParecerSetor.setMomentoSps(new Date());
            // Mutates the chosen opinion itself, so its entry time is visible to whoever holds
            // that object.
            liEmpresasSolicParecerSetor.getLiEmpresasSolicParecer().setEntradaEsp(new Date());
            liEmpresasSolicParecerSetor.setSeUsuario(usuarioLogado);
            return;
        } else {
            liEmpresasSolic.setLiEmpresasSolicParecerList(new ArrayList<>());
            try {
                LiEmpresasSolicParecer tmp = makeLiEmpresasSolicParecer(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(), grConfServicosWeb.getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps()).getSeSetor(), usuarioLogado, (short) 1);
                liEmpresasSolicParecer = tmp;
                liEmpresasSolicParecerSetor = makeLiEmpresasSolicParecerSetor(tmp, usuarioLogado);
                liEmpresasSolic.getLiEmpresasSolicParecerList().add(tmp);
            } catch (ZalletoException ex) {
            }
        }
    }

    /**
     * Appends planning opinions after any existing elements, using sequences 1 to n in the Set's
     * iteration order; three sectors give 1, 2 and 3. When the sector set is null or empty, a
     * single opinion for the main configured sector gets sequence 1. A null list argument is
     * replaced by a new list.
     */
    @Override
    public List<LiEmpresasSolicParecer> makeNewLiEmpresasSolicParecerList(GrConfservicoswebempresa grConfServicosWebEmpresa, List<LiEmpresasSolicParecer> solicitacaoPareceres) {
        if (solicitacaoPareceres == null) {
            solicitacaoPareceres = new ArrayList<>();
        }
        if (!Utils.isNullOrEmpty(grConfServicosWebEmpresa.getGrConfservicoswebempresaSetorSet())) {
            short sequencia = 0;
            for (GrConfservicoswebempresaSetor cs : grConfServicosWebEmpresa.getGrConfservicoswebempresaSetorSet()) {
                solicitacaoPareceres.add(makeNewLiEmpresasSolicParecer(cs.getSeSetor().getSeSetorPK().getCodSet(), cs.getSeSetor().getSeUsuario().getSeUsuarioPK().getCodUsr(), ++sequencia));
            }
        } else {
            solicitacaoPareceres.add(makeNewLiEmpresasSolicParecer(grConfServicosWebEmpresa.getSeSetor().getSeSetorPK().getCodSet(), grConfServicosWebEmpresa.getSeSetor().getSeUsuario().getSeUsuarioPK().getCodUsr(), (short) 1));
        }
        return solicitacaoPareceres;
    }

    /**
     * Bare entry stamped with the current time and the user's code. The caller must pass a user
     * with a key.
     */
    private LiEmpresasSolicParecerSetor makeNewLiEmpresasSolicParecerSetor(SeUsuario usuarioLogado) {
        LiEmpresasSolicParecerSetor solicParecerSetor = new LiEmpresasSolicParecerSetor();
        solicParecerSetor.setMomentoSps(new Date());
        solicParecerSetor.setCodUsrSps(usuarioLogado.getSeUsuarioPK().getCodUsr());
        solicParecerSetor.setSeUsuario(usuarioLogado);
        return solicParecerSetor;
    }

    /**
     * A viability request that is SOLICITADO or ANALISANDO, any ANALISANDO request, ALTERACAO
     * confirmed by the auditor, or ABERTURA, where both non-viability cases require that no
     * cadastro data is pending. Each of them also needs a user of the current sector, or its user,
     * and a request past its first tramite, so getSetorAtual() must be non-null.
     */
    @Override
    public boolean permitirParecer(LiEmpresasSolic solicitacao, GrConfservicoswebempresa confEmpresa, SeUsuario usuarioLogado) {
        // Short-circuit order matters. The current sector's user is read only when the sector
        // differs from the logged user's sector, and the primeiroTramite lookup runs only after a
        // type and status case and the sector check have matched. For example, ALTERACAO in
        // SOLICITADO, with the auditor's confirmation, no pending cadastro and the user in the
        // current sector, returns true unless it is the first tramite.
        return ((solicitacao.getTipo() == EmpresasSolicitacaoTipo.VIABILIDADE && (solicitacao.getStatus() == EmpresaSolicitacaoStatus.SOLICITADO
                || solicitacao.getStatus() == EmpresaSolicitacaoStatus.ANALISANDO))
                || (solicitacao.getStatus() == EmpresaSolicitacaoStatus.ANALISANDO
                || (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO && solicitacao.getStatus() == EmpresaSolicitacaoStatus.SOLICITADO && solicitacao.isAuditorConfirmouAlteracoes() && !solicitacao.isInformarDadosCadastro())
                || (solicitacao.getTipo() == EmpresasSolicitacaoTipo.ABERTURA && solicitacao.getStatus() == EmpresaSolicitacaoStatus.SOLICITADO && !solicitacao.isInformarDadosCadastro())))
                && (solicitacao.getSetorAtual().equals(usuarioLogado.getSeSetor()) || solicitacao.getSetorAtual().getSeUsuario().equals(usuarioLogado))
                && !ejbSolicitacaoEmpresa.primeiroTramite(solicitacao.getLiEmpresasSolicPK(), solicitacao.getSetorAtual().getSeSetorPK().getCodSet(), confEmpresa.getCodSetCse());
    }

    /**
     * Returns true at the first opinion in PLANEJAMENTO; a null or empty list returns false.
     */
    @Override
    public boolean isExisteSetorPlanejamento(List<LiEmpresasSolicParecer> solicitacaoPareceres, EmpresaSolicitacaoStatus statusSolicitacao) {
        if (!Utils.isNullOrEmpty(solicitacaoPareceres)) {
            for (LiEmpresasSolicParecer solicParecer : solicitacaoPareceres) {
                if (EmpresaSolicitacaoStatusSetor.PLANEJAMENTO.equals(solicParecer.getStatus())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * When the current sector is the responsible sector, the DAO's first-sector name is returned;
     * otherwise the name comes from the next-sector query with the current sector code.
     */
    @Override
    public String recuperarNomeProximoSetor(int codEmp, int codSolicitacao, int codSetorAtual, int codSetResponsavel) {
        if (codSetorAtual == codSetResponsavel) {
            return this.solicitacaoParecerDAO.recuperarNomePrimeiroSetor(codEmp, codSolicitacao);
        } else {
            return this.solicitacaoParecerDAO.recuperarNomeProximoSetor(codEmp, codSolicitacao, codSetorAtual);
        }
    }

    /**
     * Attaches the law rows loaded through the law bean. A null entry passes through without a
     * lookup.
     */
    @Override
    public LiEmpresasSolicParecerSetor recuperarSolicParecerSetorConstrutor(int codEmp, int codSolicParecerSetor) {
        LiEmpresasSolicParecerSetor solicParecerSetor = this.solicitacaoParecerDAO.recuperarSolicParecerSetorConstrutor(codEmp, codSolicParecerSetor);
        if (solicParecerSetor != null) {
            solicParecerSetor.setLiEmpresasSolicParSetLeList(ejbSolicitacaoParecerSetorLei.recuperarSolicParSetLeisCons(codEmp, codSolicParecerSetor));
        }
        return solicParecerSetor;
    }

    @Override
    public LiEmpresasSolicParecer recuperarSolicParecer(int codEmp, int codSolicParecer) {
        return this.solicitacaoParecerDAO.recuperarSolicParecer(codEmp, codSolicParecer);
    }

    @Override
    public List<LiEmpresasSolicParecer> recuperarLiEmpresasSolicParecer(LiEmpresasSolicPK liEmpresasSolicPK) {
        return this.solicitacaoParecerDAO.recuperarLiEmpresasSolicParecer(liEmpresasSolicPK);
    }

    /**
     * Compares the list size with the DAO count of concluded opinions, so three opinions with two
     * concluded gives false. A null or empty list counts as all concluded.
     */
    @Override
    public boolean todosPareceresConcluidos(LiEmpresasSolicPK solicPK, List<LiEmpresasSolicParecer> solicPareceres) {
        if (!Utils.isNullOrEmpty(solicPareceres)) {
            return solicPareceres.size() == this.solicitacaoParecerDAO.contarPareceresConcluidos(solicPK);
        }
        return true;
    }

    @Override
    public boolean existeParecerDoSetor(LiEmpresasSolicPK solicPK, int codSetor) {
        return this.solicitacaoParecerDAO.existeParecerDoSetor(solicPK, codSetor);
    }

    /**
     * The DAO is queried only when the current sector is the responsible one.
     */
    @Override
    public boolean podeEmitirParecerSetorPrincipal(LiEmpresasSolicPK solicPK, int codSetorAtual, int codSetorResponsavel) {
        return codSetorAtual == codSetorResponsavel && this.solicitacaoParecerDAO.existeParecerDoSetor(solicPK, codSetorAtual);
    }

    /**
     * Falls back to the last sector when the request has no current sector; the result can still
     * be null.
     */
    @Override
    public SeSetor recuperarSetorAtual(LiEmpresasSolicPK solicPK) {
        SeSetor setorAtual = this.solicitacaoParecerDAO.recuperarSetorAtual(solicPK);
        if (setorAtual == null) {
            setorAtual = this.solicitacaoParecerDAO.recuperarUltimoSetor(solicPK);
        }
        return setorAtual;
    }

    @Override
    public String recuperarUsrUltimoParecer(LiEmpresasSolicParecerPK pk) {
        return this.solicitacaoParecerDAO.recuperarUsrUltimoParecer(pk);
    }

    /**
     * Unsaved planning opinion holding only codes and sequence, with no request link or key.
     */
    private LiEmpresasSolicParecer makeNewLiEmpresasSolicParecer(int codSetor, String codUsuario, short sequencia) {
        LiEmpresasSolicParecer solicitacaoParecer = new LiEmpresasSolicParecer();
        solicitacaoParecer.setCodSetEsp(codSetor);
        solicitacaoParecer.setCodUsrEsp(codUsuario);
        solicitacaoParecer.setStatus(EmpresaSolicitacaoStatusSetor.PLANEJAMENTO);
        solicitacaoParecer.setSequenciaEsp(sequencia);
        return solicitacaoParecer;
    }

    @Override
    public List<LiEmpresasSolicParecer> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {
        return this.solicitacaoParecerDAO.recuperarListaConstrutor(solicPK);
    }

    /**
     * Writes parecer, status and login for the request's opinions through the DAO inside a
     * transaction. This is the request-key overload, unlike the opinion-key call in
     * salvarSolicParecerSetor.
     */
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public void updateParecerStatus(LiEmpresasSolicPK solicPK, String parecer, String status, String usuarioLogado) {
        this.solicitacaoParecerDAO.updateParecerStatus(solicPK, parecer, status, usuarioLogado);
    }

}
