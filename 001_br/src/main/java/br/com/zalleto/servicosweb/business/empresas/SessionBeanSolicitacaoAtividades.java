/*
 * Builds, completes, copies and saves the activity rows (LiEmpresasSolicAtiv) that belong to a
 * company request. Activity breakdowns, CNAE records and risk lists come from other session beans,
 * and keys and queries come from SolicitacaoAtividadesDAO. The factory methods (the makeNew
 * variants, addNovaAtividadeSolicitacaoViabilidade, criarNova and the LiCadcnae conversion)
 * produce rows that have not been saved. prepareLiEmpresasSolicAtiv assigns keys to unkeyed rows
 * and copies the related codes onto them, and salvar and salvarLista persist new rows or merge
 * existing ones. The bean keeps no state between calls, and only the two save methods run inside a
 * container transaction.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanAtividadeCnaeLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanAtividadeLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanCnaeLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoAtividadesDAO;
import br.com.zalleto.servicosweb.enums.empresas.RiscoAbrangencia;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivRisco;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivRiscoPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiRiscos;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeAtivdesdo;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaePK;
import br.com.zalleto.servicosweb.vo.abertura.CnaeDTO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * With NOT_SUPPORTED at class level, every method runs outside a container transaction unless it
 * overrides this, as salvar and salvarLista do with REQUIRED.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoAtividades implements SessionBeanSolicitacaoAtividadesLocal {

    @EJB
    SessionBeanAtividadeLocal ejbAtividade;
    @EJB
    private SessionBeanCnaeLocal ejbCnae;
    @EJB
    private SessionBeanRiscoLocal ejbRisco;
    @EJB
    SessionBeanAtividadeCnaeLocal ejbAtvCnae;

    @Inject
    private SolicitacaoAtividadesDAO solicitacaoAtividadesDAO;

    /**
     * Stores the principal flag as "S" or "N" and links the activity breakdown that ejbAtividade
     * finds for the company, activity and breakdown codes. The CNAE is left for the caller to set.
     */
    @Override
    public LiEmpresasSolicAtiv makeNewLiEmpresasSolicAtiv(int codigoEmpresa, String codigoAtividade, String codigoDesdobro, boolean principal) throws ZalletoException {
        LiEmpresasSolicAtiv toReturn = new LiEmpresasSolicAtiv();
        toReturn.setPrincipalEsa((principal ? "S" : "N"));
        toReturn.setLiAtivdesdo(ejbAtividade.recuperarAtivDesdo(codigoEmpresa, codigoAtividade, codigoDesdobro));
        return toReturn;
    }

    /**
     * Free-text variant with no breakdown link. addNovaAtividadeSolicitacaoViabilidade uses it for
     * the "X" code, and the LiCadcnae conversion uses it with the CNAE description.
     */
    @Override
    public LiEmpresasSolicAtiv makeNewLiEmpresasSolicAtiv(String descricaoAtividade, boolean principal) {
        LiEmpresasSolicAtiv toReturn = new LiEmpresasSolicAtiv();
        toReturn.setPrincipalEsa((principal ? "S" : "N"));
        toReturn.setDescricaoEsa(descricaoAtividade);
        return toReturn;
    }

    @Override
    public List<LiEmpresasSolicAtiv> recuperarListaPorSolicitacao(LiEmpresasSolicPK solicPK) {
        return solicitacaoAtividadesDAO.recuperarListaPorSolicitacao(solicPK);
    }

    @Override
    public List<LiEmpresasSolicAtiv> recuperarAtividadesConstrutor(int codEmp, int codSolicitacao) {
       return solicitacaoAtividadesDAO.recuperarAtividadesConstrutor(codEmp, codSolicitacao);
    }

    /**
     * Returns null when the activity code is empty, or is neither "X" nor longer than six
     * characters. The new row is not added to the given list; that list is used only to clear the
     * principal flags of the existing rows.
     */
    @Override
    public LiEmpresasSolicAtiv addNovaAtividadeSolicitacaoViabilidade(String atividade, String atividadeDescricao, boolean atividadePrincipal, List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList, Integer codEmp, String cnaeSubClasse) throws ZalletoException {
        LiEmpresasSolicAtiv liEmpresasSolicAtiv = null;

        // A code longer than six characters is split into a six-character activity code and the
        // rest as the breakdown code. For example, "123456789" becomes activity "123456" and
        // breakdown "789".
        if (!Utils.isNullOrEmpty(atividade) && ("X".equals(atividade) || atividade.length() > 6)) {
            if (!Utils.isNullOrEmpty(liEmpresasSolicAtivList)) {
                // Only one row may stay principal, so the existing rows lose the flag before the
                // new principal row is built.
                if (atividadePrincipal) {
                    for (LiEmpresasSolicAtiv a : liEmpresasSolicAtivList) {
                        a.setPrincipalEsa("N");
                    }
                }
            }
            if ("X".equals(atividade)) {
                liEmpresasSolicAtiv = makeNewLiEmpresasSolicAtiv(atividadeDescricao, atividadePrincipal);
            } else {
                liEmpresasSolicAtiv = makeNewLiEmpresasSolicAtiv(codEmp, atividade.substring(0, 6), atividade.substring(6), atividadePrincipal);
            }
            // The CNAE is built from the company code and the given subclass, and codCnaEsa is
            // then read back from that CNAE's key so both values agree.
            liEmpresasSolicAtiv.setLiCnae(new LiCnae(codEmp, cnaeSubClasse));
            liEmpresasSolicAtiv.setCodCnaEsa(liEmpresasSolicAtiv.getLiCnae().getLiCnaePK().getCodCna());
        }
        return liEmpresasSolicAtiv;
    }

    /**
     * Returns the first list row whose breakdown equals that of the given row, or null if there is
     * none. Rows without a breakdown, such as free-text "X" rows, never match.
     */
    @Override
    public LiEmpresasSolicAtiv contemAtividade(List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList, LiEmpresasSolicAtiv liEmpresasSolicAtiv) {
        LiEmpresasSolicAtiv tmp = null;
        for (LiEmpresasSolicAtiv atividade : liEmpresasSolicAtivList) {
            if (atividade.getLiAtivdesdo() != null && atividade.getLiAtivdesdo().equals(liEmpresasSolicAtiv.getLiAtivdesdo())) {
                tmp = atividade;
                break;
            }
        }
        return tmp;
    }

    /**
     * Builds one row per DTO in list order. A CNAE that cannot be resolved throws, and no partial
     * list is returned.
     */
    @Override
    public List<LiEmpresasSolicAtiv> makeNewLiEmpresasSolicAtivViaRapida(Integer codEmp, List<CnaeDTO> cnaeDTOS) throws ZalletoException {
        List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList = new ArrayList<>(cnaeDTOS.size());
        for (CnaeDTO atividadeCNAE : cnaeDTOS) {
            liEmpresasSolicAtivList.add(makeNewLiEmpresasSolicAtivViaRapida(codEmp, atividadeCNAE));
        }
        return liEmpresasSolicAtivList;
    }

    /**
     * Only rows whose key is null are touched, so rows that already have a key pass through
     * unchanged and a second call adds nothing. The method returns the request's own list, changed
     * in place.
     */
    @Override
    public List<LiEmpresasSolicAtiv> prepareLiEmpresasSolicAtiv(List<String> cnaes, LiEmpresasSolic liEmpresasSolic, String usuarioLogado, Integer codEmp) throws ZalletoException {
        for (LiEmpresasSolicAtiv liEmpresasSolicAtiv : liEmpresasSolic.getLiEmpresasSolicAtivList()) {
            if (liEmpresasSolicAtiv.getLiEmpresasSolicAtivPK() == null) {
                liEmpresasSolicAtiv.setLiEmpresasSolicAtivPK(new LiEmpresasSolicAtivPK(codEmp,
                        solicitacaoAtividadesDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicAtiv.class)));
                // Se lista foi informada, aproveita o momento para adicionar as atividades na lista
                if (cnaes != null) {
                    // Every unkeyed row must already carry a LiCnae with a key. The row's CNAE is
                    // read here and again when the CNAE code and the description are copied.
                    cnaes.add(liEmpresasSolicAtiv.getLiCnae().getLiCnaePK().getCodCna());
                    // Risks are looked up with the CNAE scope and the row's CNAE code. They are
                    // attached only when the caller passed a cnaes list.
                    List<LiRiscos> liRiscosList = ejbRisco.recuperarLiRiscosCnae(codEmp, liEmpresasSolicAtiv.getCodCnaEsa(), RiscoAbrangencia.CNAE);
                    if (!Utils.isNullOrEmpty(liRiscosList)) {
                        if (liEmpresasSolicAtiv.getLiEmpresasSolicAtivRiscoList() == null) {
                            liEmpresasSolicAtiv.setLiEmpresasSolicAtivRiscoList(new ArrayList<>(liRiscosList.size()));
                        }
                        for (LiRiscos liRiscos : liRiscosList) {
                            LiEmpresasSolicAtivRisco liEmpresasSolicAtivRisco = new LiEmpresasSolicAtivRisco();
                            liEmpresasSolicAtivRisco.setLiEmpresasSolicAtivRiscoPK(
                                    new LiEmpresasSolicAtivRiscoPK(codEmp, liEmpresasSolicAtiv.getLiEmpresasSolicAtivPK().getCodEsa(), liRiscos.getLiRiscosPK().getCodRis()));
                            liEmpresasSolicAtivRisco.setLiRiscos(liRiscos);
                            liEmpresasSolicAtivRisco.setLoginIncSar(usuarioLogado);
                            // A risk that equals one already in the list is not added again.
                            if (!liEmpresasSolicAtiv.getLiEmpresasSolicAtivRiscoList().contains(liEmpresasSolicAtivRisco)) {
                                liEmpresasSolicAtiv.getLiEmpresasSolicAtivRiscoList().add(liEmpresasSolicAtivRisco);
                            }
                        }
                    }
                }
                liEmpresasSolicAtiv.setCodEpsEsa(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());
                liEmpresasSolicAtiv.setCodCnaEsa(liEmpresasSolicAtiv.getLiCnae().getLiCnaePK().getCodCna());
                if (liEmpresasSolicAtiv.getLiAtivdesdo() != null) {
                    // The breakdown codes are copied only for rows linked to a breakdown, so
                    // free-text rows leave them unset.
                    liEmpresasSolicAtiv.setCodAtdEsa(liEmpresasSolicAtiv.getLiAtivdesdo().getLiAtivdesdoPK().getCodAtd());
                    liEmpresasSolicAtiv.setCodAtvAtdEsa(liEmpresasSolicAtiv.getLiAtivdesdo().getLiAtivdesdoPK().getCodAtvAtd());
                }
                // Any free text typed for the row is replaced by the CNAE description.
                liEmpresasSolicAtiv.setDescricaoEsa(liEmpresasSolicAtiv.getLiCnae().getDescricaoCna());
                // A login longer than ten characters is not stored; "SRVSWEB" takes its place.
                if (usuarioLogado.length() <= 10) {
                    liEmpresasSolicAtiv.setLoginIncEsa(usuarioLogado);
                } else {
                    liEmpresasSolicAtiv.setLoginIncEsa("SRVSWEB");
                }
                // Guarantees a non-null risk list on every prepared row, even when no risks were
                // found.
                if (Utils.isNullOrEmpty(liEmpresasSolicAtiv.getLiEmpresasSolicAtivRiscoList())) {
                    liEmpresasSolicAtiv.setLiEmpresasSolicAtivRiscoList(new ArrayList<>());
                }
            }
        }
        return liEmpresasSolic.getLiEmpresasSolicAtivList();
    }

    /**
     * Converts each entry in order. Each converted row takes a new table key, so each call draws a
     * new key from the DAO for every entry.
     */
    @Override
    public List<LiEmpresasSolicAtiv> converteLiCadCnaeParaLiEmpresasSolicAtiv(List<LiCadcnae> liCadCnaeList, Integer codEps) throws ZalletoException {
        List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList = new ArrayList<>(liCadCnaeList.size());
        for (LiCadcnae licadCnae : liCadCnaeList) {
            liEmpresasSolicAtivList.add(converteLiCadCnaeParaLiEmpresasSolicAtiv(licadCnae, codEps));
        }
        return liEmpresasSolicAtivList;
    }

    /**
     * The copies are collected in a new list and returned, so the caller must use the return
     * value. The content of the second argument is not read.
     */
    @Override
    public List<LiEmpresasSolicAtiv> clonarLiEmpresasSolicAtivList(List<LiEmpresasSolicAtiv> solicitacaoAtivOriginal, List<LiEmpresasSolicAtiv> solicitacaoAtivCopia) throws CloneNotSupportedException {
        solicitacaoAtivCopia = new ArrayList<>(solicitacaoAtivOriginal.size());
        for (LiEmpresasSolicAtiv original : solicitacaoAtivOriginal) {
            LiEmpresasSolicAtiv copia = (LiEmpresasSolicAtiv) original.clone();
            // With the key cleared, salvar treats the copy as a new row and persists it under a
            // fresh key instead of merging it over the original.
            copia.setLiEmpresasSolicAtivPK(null);
            if (!Utils.isNullOrEmpty(original.getLiEmpresasSolicAtivRiscoList())) {
                copia.setLiEmpresasSolicAtivRiscoList(clonarLiEmpresasSolicAtivRiscoList(original.getLiEmpresasSolicAtivRiscoList()));
            }
            solicitacaoAtivCopia.add(copia);
        }
        return solicitacaoAtivCopia;
    }

    @Override
    public List<LiEmpresasSolicAtiv> recuperarSolicAtivList(int codEmp, int codSolicitacao) {
        return solicitacaoAtividadesDAO.recuperarSolicAtivList(codEmp, codSolicitacao);
    }

    /**
     * Returns true as soon as one row is flagged principal. A null or empty list gives false.
     */
    @Override
    public boolean isExisteAtivCnaePrincipal(List<LiEmpresasSolicAtiv> solicAtividades) {
        if (!Utils.isNullOrEmpty(solicAtividades)) {
            for (LiEmpresasSolicAtiv solicAtividade : solicAtividades) {
                if (solicAtividade.isPrincipal()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public List<LiEmpresasSolicAtiv> recuperarParaDeclaracao(LiEmpresasSolicPK solicPK) {
        return solicitacaoAtividadesDAO.recuperarParaDeclaracao(solicPK);
    }

    /**
     * Each risk copy also loses its key, so it will not share an identity with the original risk.
     */
    private List<LiEmpresasSolicAtivRisco> clonarLiEmpresasSolicAtivRiscoList(List<LiEmpresasSolicAtivRisco> ativRiscoOriginalList) throws CloneNotSupportedException {
        List<LiEmpresasSolicAtivRisco> ativRiscoCopiaList = new ArrayList<>(ativRiscoOriginalList.size());
        for (LiEmpresasSolicAtivRisco original : ativRiscoOriginalList) {
            LiEmpresasSolicAtivRisco copia = (LiEmpresasSolicAtivRisco) original.clone();
            copia.setLiEmpresasSolicAtivRiscoPK(null);
            ativRiscoCopiaList.add(copia);
        }
        return ativRiscoCopiaList;
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public List<LiEmpresasSolicAtiv> salvarLista(int codEmp, List<LiEmpresasSolicAtiv> atividades, String usuarioLogado) throws ZalletoException {
        for (LiEmpresasSolicAtiv atividade : atividades) {
            salvar(codEmp, atividade, usuarioLogado);
        }
        return atividades;
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public LiEmpresasSolicAtiv salvar(int codEmp, LiEmpresasSolicAtiv atividade, String usuarioLogado) throws ZalletoException {
        if (atividade.getLiEmpresasSolicAtivPK() == null) {
            atividade.setLiEmpresasSolicAtivPK(criarNovaPK(codEmp));
            atividade.setLoginIncEsa(usuarioLogado);
            solicitacaoAtividadesDAO.persist(atividade);
        } else {
            atividade.setLoginAltEsa(usuarioLogado);
            solicitacaoAtividadesDAO.merge(atividade);
        }
        return atividade;
    }

    @Override
    public LiEmpresasSolicAtivPK criarNovaPK(int codEmp) throws ZalletoException {
        return new LiEmpresasSolicAtivPK(codEmp, solicitacaoAtividadesDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicAtiv.class));
    }

    /**
     * The row's company code comes from the LiCadcnae key, not from a parameter. The principal
     * flag is true only when principalCce is "S", and codEps becomes the request code.
     */
    private LiEmpresasSolicAtiv converteLiCadCnaeParaLiEmpresasSolicAtiv(LiCadcnae liCadCnae, Integer codEps) throws ZalletoException {
        LiEmpresasSolicAtiv liEmpresasSolicAtiv = makeNewLiEmpresasSolicAtiv(liCadCnae.getLiCnae().getDescricaoCna(), "S".equals(liCadCnae.getPrincipalCce()) ? Boolean.TRUE : Boolean.FALSE);
        liEmpresasSolicAtiv.setLiEmpresasSolicAtivPK(new LiEmpresasSolicAtivPK(liCadCnae.getLiCadcnaePK().getCodEmpCce(), solicitacaoAtividadesDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicAtiv.class)));
        liEmpresasSolicAtiv.setLiCnae(liCadCnae.getLiCnae());
        liEmpresasSolicAtiv.setCodCnaEsa(liCadCnae.getLiCadcnaePK().getCodCnaCce());
        liEmpresasSolicAtiv.setCodEpsEsa(codEps);
        return liEmpresasSolicAtiv;
    }

    /**
     * Resolves the DTO to a CNAE, then links the first breakdown found for that CNAE, if there is
     * one.
     */
    private LiEmpresasSolicAtiv makeNewLiEmpresasSolicAtivViaRapida(Integer codEmp, CnaeDTO cnaeDTO) throws ZalletoException {
        LiEmpresasSolicAtiv liEmpresaSolicAtiv = new LiEmpresasSolicAtiv();

        liEmpresaSolicAtiv.setPrincipalEsa((cnaeDTO.isPrincipal() ? "S" : "N"));
        liEmpresaSolicAtiv.setDescricaoEsa(cnaeDTO.getDescricao());
        // The first lookup uses company 1 and the code padded with "0" to seven characters. The
        // description fallback uses the caller's company code.
        liEmpresaSolicAtiv.setLiCnae(ejbCnae.queryLiCnaeFindById(new LiCnaePK(1, Formatacao.lpad(String.valueOf(cnaeDTO.getCodigo()), "0", 7))));
        if (liEmpresaSolicAtiv.getLiCnae() == null) {
            liEmpresaSolicAtiv.setLiCnae(ejbCnae.queryLiCnaeFindByDescricao(codEmp, cnaeDTO.getDescricao()));
        }
        // An error here names the DTO's code and description in the message arguments.
        if (liEmpresaSolicAtiv.getLiCnae() == null) {
            throw new ZalletoException("webService.erro.sincronizar.atividade", new Object[]{cnaeDTO.getCodigo(), cnaeDTO.getDescricao()});
        }
        // codCnaEsa stores the code of the CNAE that was found.
        liEmpresaSolicAtiv.setCodCnaEsa(liEmpresaSolicAtiv.getLiCnae().getLiCnaePK().getCodCna());
        // Without a breakdown, the row keeps its CNAE and description but has no activity codes.
        LiCnaeAtivdesdo cnaeAtividade = ejbAtvCnae.recuperarCnaeAtivDesdobro(codEmp, liEmpresaSolicAtiv.getCodCnaEsa());
        if (cnaeAtividade != null) {
            liEmpresaSolicAtiv.setCodAtdEsa(cnaeAtividade.getLiCnaeAtivdesdoPK().getCodAtdCat());
            liEmpresaSolicAtiv.setCodAtvAtdEsa(cnaeAtividade.getLiCnaeAtivdesdoPK().getCodAtvCat());
            liEmpresaSolicAtiv.setLiAtivdesdo(cnaeAtividade.getLiAtivdesdo());
        }

        return liEmpresaSolicAtiv;
    }

    @Override
    public List<LiEmpresasSolicAtiv> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {
        return solicitacaoAtividadesDAO.recuperarListaConstrutor(solicPK);
    }

    /**
     * Sets the principal flag only when the list has exactly one row. Lists that are empty, null
     * or longer come back unchanged, and the same list instance is returned.
     */
    @Override
    public List<LiEmpresasSolicAtiv> definirCnaePrincipalAutomatico(List<LiEmpresasSolicAtiv> solicAtividades) {
        final int QUANTIDADE_MAXIMA_LISTA = 1, POSICAO_CNAE_PRINCIPAL = 0;
        if (!Utils.isNullOrEmpty(solicAtividades)) {
            if (solicAtividades.size() == QUANTIDADE_MAXIMA_LISTA) {
                solicAtividades.get(POSICAO_CNAE_PRINCIPAL).setPrincipal(Boolean.TRUE);
            }
        }
        return solicAtividades;
    }

    /**
     * Appends a new row through criarNova for each CNAE that no row has yet, comparing codCnaEsa.
     * Rows added earlier in the loop are compared too, so a CNAE repeated in novasCnaes is added
     * only once. Existing rows must have a non-null codCnaEsa.
     */
    @Override
    public List<LiEmpresasSolicAtiv> adicionarCnaes(LiEmpresasSolicPK solicPK, List<LiEmpresasSolicAtiv> solicCnaes, List<LiCnae> novasCnaes) {
        boolean adicionar = Boolean.TRUE;

        for (LiCnae novaCnae : novasCnaes) {
            for (LiEmpresasSolicAtiv solicCnae : solicCnaes) {
                if (solicCnae.getCodCnaEsa().equals(novaCnae.getLiCnaePK().getCodCna())) {
                    adicionar = Boolean.FALSE;
                    break;
                }
            }
            if (adicionar) {
                solicCnaes.add(criarNova(solicPK, novaCnae));
            } else {
                // The flag is reset after a skip so that the next CNAE starts out as addable.
                adicionar = Boolean.TRUE;
            }
        }

        return solicCnaes;
    }

    /**
     * The new row is never principal. Its breakdown is looked up with the company from the request
     * key, and the breakdown codes and link are set only when one is found.
     */
    @Override
    public LiEmpresasSolicAtiv criarNova(LiEmpresasSolicPK solicPK, LiCnae cnae) {
        LiEmpresasSolicAtiv solicAtividade = new LiEmpresasSolicAtiv(cnae.getDescricaoCna(), cnae.getLiCnaePK().getCodCna(), solicPK.getCodEps());
        solicAtividade.setPrincipal(Boolean.FALSE);
        LiCnaeAtivdesdo cnaeAtividade = ejbAtvCnae.recuperarCnaeAtivDesdobro(solicPK.getCodEmpEps(), solicAtividade.getCodCnaEsa());
        if (cnaeAtividade != null) {
            solicAtividade.setCodAtdEsa(cnaeAtividade.getLiCnaeAtivdesdoPK().getCodAtdCat());
            solicAtividade.setCodAtvAtdEsa(cnaeAtividade.getLiCnaeAtivdesdoPK().getCodAtvCat());
            solicAtividade.setLiAtivdesdo(cnaeAtividade.getLiAtivdesdo());
        }
        return solicAtividade;
    }
}
