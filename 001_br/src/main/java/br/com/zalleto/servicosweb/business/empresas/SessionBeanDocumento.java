/*
 * Stateless EJB service for document records (LiDocumentos), their links to CNAE entries and their
 * templates, passing queries and writes to an injected DocumentoDAO. The class-level NOT_SUPPORTED
 * setting runs plain lookups outside any container transaction. Every method that writes is marked
 * REQUIRED, as is the single-document lookup that reads lazy lists, so the DAO work joins or
 * starts a transaction. Callers build new entities with the make* factories and save them with
 * salvar, salvarTemplate or salvarDocumentoCnaeList. Lists are paged by calling the row-count
 * method and the matching paged query with the same filters.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.DocumentoDAO;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplatePK;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgao;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanDocumento implements SessionBeanDocumentoLocal {

    /**
     * Every method goes through this container-injected DAO; it stays null if the class is created
     * with new instead of by the container.
     */
    @Inject
    private DocumentoDAO empresasDocumentoDAO;

    @Override
    public LiDocumentos makeNewLiDocumentos() {
        // A new document starts active and with an empty LiOrgao; if that organ still has no
        // primary key at save time, salvar replaces it with null.
        LiDocumentos toReturn = new LiDocumentos();
        toReturn.setAtivoDocChecked(Boolean.TRUE);
        toReturn.setLiOrgao(new LiOrgao());
        return toReturn;
    }

    @Override
    public LiDocumentosTemplate makeNewLiDocumentosTemplate(Integer codEmp) throws ZalletoException {
        LiDocumentosTemplate liDocumentosTemplate = new LiDocumentosTemplate();
        // Only the vigência date is preset, to the current moment.
        liDocumentosTemplate.setVigenciaDot(new Date());
        return liDocumentosTemplate;
    }

    @Override
    public int recuperarLiDocumentosRowCount(int codigoEmpresa, String nome, String descricao, boolean somenteAtivos, boolean somenteComTemplateAtivo) {
        return empresasDocumentoDAO.recuperarLiDocumentossRowCount(codigoEmpresa, nome, descricao, somenteAtivos, somenteComTemplateAtivo);
    }

    @Override
    public List<LiDocumentos> recuperarLiDocumentos(int codigoEmpresa, String nome, String descricao, boolean somenteAtivos, boolean somenteComTemplateAtivo, int first, int pageSize) throws ZalletoException {
        // first and pageSize select one page out of the total that recuperarLiDocumentosRowCount
        // reports for the same filters.
        return empresasDocumentoDAO.recuperarLiDocumentos(codigoEmpresa, nome, descricao, somenteAtivos, somenteComTemplateAtivo, first, pageSize);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiDocumentos recuperarLiDocumentos(int codigoEmpresa, int codigoDocumento) throws ZalletoException {
        // A null result is returned as is; otherwise both lists are read before the entity is
        // handed back.
        LiDocumentos liDocumentos = empresasDocumentoDAO.recuperarLiDocumento(codigoEmpresa, codigoDocumento);
        // força o carregamento das listas dentro da transação
        if (liDocumentos != null) {
            if (liDocumentos.getLiDocumentosCnaeList() != null && !liDocumentos.getLiDocumentosCnaeList().isEmpty()) {
                // Calling size() reads the collection so it can be used after the transaction
                // ends.
                liDocumentos.getLiDocumentosCnaeList().size();
            }
            if (liDocumentos.getLiDocumentosTemplateList() != null && !liDocumentos.getLiDocumentosTemplateList().isEmpty()) {
                liDocumentos.getLiDocumentosTemplateList().size();
            }
        }
        return liDocumentos;
    }

    @Override
    public LiDocumentosTemplate recuperarLiDocumentoTemplateAtivo(Integer codEmp, Integer codDoc) {
        // Passes straight through; which template counts as active is decided by the DAO query.
        return empresasDocumentoDAO.recuperarLiDocumentoTemplateAtivo(codEmp, codDoc);
    }

    @Override
    public List<LiDocumentosTemplate> recuperarTemplatesPorCodDocumento(int codEmp, int codDoc) {
        return empresasDocumentoDAO.recuperarTemplatesPorCodDocumento(codEmp, codDoc);
    }

    @Override
    public List<LiDocumentosTemplate> recuperarDocTemplatesCompleto(LiDocumentosPK docPK) {
        return empresasDocumentoDAO.recuperarDocTemplatesCompleto(docPK);
    }

    @Override
    public List<LiDocumentos> recuperarListaPorCnae(Integer codEmp, String codCnae, boolean somenteAtivos, boolean somenteComTemplateAtivo) {
        // Uses the DAO overload that filters by CNAE code rather than by name and description.
        return empresasDocumentoDAO.recuperarLiDocumentos(codEmp, codCnae, somenteAtivos, somenteComTemplateAtivo);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiDocumentos salvar(LiDocumentos liDocumentos, int codEmp, String usuarioLogado) throws ZalletoException {
        try {
            // The organ's code is copied into codOrgRis only when an organ with a primary key is
            // attached; otherwise the association is cleared so the empty LiOrgao from
            // makeNewLiDocumentos is not written.
            if (liDocumentos.getLiOrgao() != null && liDocumentos.getLiOrgao().getLiOrgaoPK() != null) {
                liDocumentos.setCodOrgRis(liDocumentos.getLiOrgao().getLiOrgaoPK().getCodOrg());
            } else {
                liDocumentos.setLiOrgao(null);
            }

            // A null primary key marks a new document: a fresh code from the DAO's key generator
            // for this class is paired with codEmp, and the inclusion login and date are set
            // before create. Otherwise only the alteration login and date change before merge.
            if (liDocumentos.getLiDocumentosPK() == null) {
                liDocumentos.setLiDocumentosPK(new LiDocumentosPK(codEmp, empresasDocumentoDAO.getNovaChaveTabelaAsInteger(LiDocumentos.class)));
                liDocumentos.setLoginIncDoc(usuarioLogado);
                liDocumentos.setDtaIncDoc(new Date());
                empresasDocumentoDAO.create(liDocumentos);
            } else {
                liDocumentos.setLoginAltDoc(usuarioLogado);
                liDocumentos.setDtaAltDoc(new Date());
                empresasDocumentoDAO.merge(liDocumentos);
            }

            // Returns the argument itself, carrying the key and audit fields set above.
            return liDocumentos;
        } catch (ZalletoException e) {
            throw new ZalletoException(e);
        }
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void excluir(Class classe, Object id) throws ZalletoException {
        // Deletes by entity class and primary key object, both chosen by the caller.
        empresasDocumentoDAO.delete(classe, id);
    }

    /**
     * A null or empty cnaeList returns documentosCnaeList as it is. Otherwise it returns the newly
     * linked items first, then documentosCnaeList.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public List<LiDocumentosCnae> salvarDocumentoCnaeList(List<LiCnae> cnaeList, List<LiDocumentosCnae> documentosCnaeList, LiDocumentos liDocumentos, int codEmp, String usuarioLogado) throws ZalletoException {
        try {
            // Starts as the original list, so an empty or null cnaeList returns it untouched.
            List<LiDocumentosCnae> documentoCnaeListNovo = documentosCnaeList;
            if (cnaeList != null && !cnaeList.isEmpty()) {
                documentoCnaeListNovo = new ArrayList<>(cnaeList.size());
                for (LiCnae liCnae : cnaeList) {
                    // Each selected CNAE gets a link with its own generated key. The document's
                    // code and the CNAE's code are copied into plain columns, and the MEI flag is
                    // preset to N. A key is drawn even for a link that is later dropped as a
                    // duplicate.
                    LiDocumentosCnae liDocumentosCnae = new LiDocumentosCnae(empresasDocumentoDAO.getNovaChaveTabelaAsInteger(LiDocumentosCnae.class), codEmp);
                    liDocumentosCnae.setLiDocumentos(liDocumentos);
                    liDocumentosCnae.setCodDocDcc(liDocumentos.getLiDocumentosPK().getCodDoc());
                    liDocumentosCnae.setLiCnae(liCnae);
                    liDocumentosCnae.setCodCnaDcc(liCnae.getLiCnaePK().getCodCna());
                    documentoCnaeListNovo.add(liDocumentosCnae);
                    liDocumentosCnae.setMeiDcc("N");
                }

                // remove os novos documentosCnae já cadastrados na lista original
                if (documentosCnaeList != null) {
                    // Duplicates are judged by LiDocumentosCnae.equals against the links passed
                    // in; only what remains is persisted.
                    documentoCnaeListNovo.removeAll(documentosCnaeList);
                }

                if (!documentoCnaeListNovo.isEmpty()) {
                    for (LiDocumentosCnae liDocCnae : documentoCnaeListNovo) {
                        // Every surviving link gets the inclusion login and the current moment,
                        // then is persisted.
                        liDocCnae.setLoginIncDcc(usuarioLogado);
                        liDocCnae.setDtaIncDcc(new Date());
                        empresasDocumentoDAO.persist(liDocCnae);
                    }
                }

                if (documentosCnaeList != null) {
                    documentoCnaeListNovo.addAll(documentosCnaeList);
                }

            }

            return documentoCnaeListNovo;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public List<LiDocumentosTemplate> salvarTemplate(LiDocumentosTemplate template, List<LiDocumentosTemplate> liDocumentosTemplateList, Integer codEmp, Integer codDoc, String usuario) throws ZalletoException {
        try {
            // A null template saves nothing and returns the list as passed, even if it is null.
            if (template != null) {
                if (Utils.isNullOrEmpty(liDocumentosTemplateList)) {
                    // A null or empty list is swapped for a new ArrayList, so a caller's empty
                    // list is not the one returned.
                    liDocumentosTemplateList = new ArrayList<>();
                }

                // A null PK means a new template. It is given the document code and a key
                // generated with codEmp, plus the inclusion login. It is then created and appended
                // to the list. An existing template is merged with only the alteration login
                // updated and is not added to the list.
                if (template.getLiDocumentosTemplatePK() == null) {
                    template.setCodDocDot(codDoc);
                    template.setLiDocumentosTemplatePK(new LiDocumentosTemplatePK(codEmp, empresasDocumentoDAO.getNovaChaveTabelaAsInteger(LiDocumentosTemplate.class)));
                    template.setLoginIncDot(usuario);
                    empresasDocumentoDAO.create(template);
                    liDocumentosTemplateList.add(template);
                } else {
                    template.setLoginAltDot(usuario);
                    empresasDocumentoDAO.merge(template);
                }
            }

            return liDocumentosTemplateList;
        } catch (Exception e) {
            // Failures become a ZalletoException with message key geral.salvar.erro and the
            // cause's message as argument, at ERROR level.
            throw new ZalletoException("geral.salvar.erro", new Object[]{"erro", e.getMessage()}, ZalletoException.ExceptionLevel.ERROR);
        }
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void alterarMeiLiDocumentoCnae(LiDocumentosCnae liDocumentosCnae, String usuarioLogado) {
        // Bulk JPQL update that writes only the MEI flag and the alteration audit fields of one
        // link, found by company and link code. A checked box maps to S and an unchecked one to N.
        // Being a bulk update, it does not change any managed copy of the entity.
        empresasDocumentoDAO.executeUpdate("update LiDocumentosCnae d set d.meiDcc = :mei, d.loginAltDcc = :usuario, d.dtaAltDcc = current_date where d.liDocumentosCnaePK.codEmpDcc = :codEmp and d.liDocumentosCnaePK.codDcc = :codDcc",
                new Object[][]{
                    {"mei", liDocumentosCnae.isMeiDocChecked() ? "S" : "N"},
                    {"usuario", usuarioLogado},
                    {"codEmp", liDocumentosCnae.getLiDocumentosCnaePK().getCodEmpDcc()},
                    {"codDcc", liDocumentosCnae.getLiDocumentosCnaePK().getCodDcc()}});
    }

    @Override
    public LiDocumentos queryLiDocumentosFindById(Integer codEmp, Integer codLiDocumentos) {
        // Uses a different DAO method than recuperarLiDocumentos(int, int) and runs without a
        // transaction, so this method does not preload the lazy lists.
        return empresasDocumentoDAO.recuperarLiDocumentos(codEmp, codLiDocumentos);
    }
}
