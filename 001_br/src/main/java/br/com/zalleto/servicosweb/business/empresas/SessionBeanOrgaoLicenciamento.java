/*
 * Manages a company's licensing bodies (LiOrgao): paged listing and counting by name, reads by id
 * or by codJucespOrg, building new instances, saving and deleting. Reads go to
 * OrgaoLicenciamentoDAO. Where a body has a contributor code, the matching GrContribuintes is
 * fetched through SessionBeanContribuinteLocal and attached. salvar chooses between update and
 * insert by the body's key, and it and excluir are the only methods here that run in a container
 * transaction. makeNewLiOrgao and makeNewLiOrgaoViaRapida only build objects, which salvar then
 * stores.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.dao.empresa.OrgaoLicenciamentoDAO;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgao;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgaoPK;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanOrgaoLicenciamento implements SessionBeanOrgaoLicenciamentoLocal {

    @Inject
    private OrgaoLicenciamentoDAO orgaoLicenciamentoDAO;
    /**
     * Supplies the contributor attached to bodies that carry a contributor code.
     */
    @EJB
    private SessionBeanContribuinteLocal ejbContribuinte;

    @Override
    public int recuperarLiOrgaoListRowCount(int codigoEmpresa, String nome) throws ZalletoException {
        return this.orgaoLicenciamentoDAO.recuperarLiOrgaoLicenciamentoListRowCount(codigoEmpresa, nome);
    }

    @Override
    public List<LiOrgao> recuperarLiOrgaoList(int codigoEmpresa, String nome, int first, int pageSize) throws ZalletoException {
        // Each body on the page with a contributor code costs one extra contributor lookup; a page
        // with no bodies is returned as it came.
        List<LiOrgao> orgaos = this.orgaoLicenciamentoDAO.recuperarLiOrgaoLicenciamentoList(codigoEmpresa, nome, first, pageSize);
        if (!Utils.isNullOrEmpty(orgaos)) {
            for (LiOrgao orgao : orgaos) {
                if (!Utils.isNullOrEmpty(orgao.getCodCntOrg())) {
                    orgao.setGrContribuintes(ejbContribuinte.recuperarContribuinte(codigoEmpresa, orgao.getCodCntOrg()));
                }
            }
        }

        return orgaos;
    }

    @Override
    public List<CodigoDescricao> recuperarTodosLiOrgao(int codigoEmpresa) throws ZalletoException {
        return this.orgaoLicenciamentoDAO.recuperarTodosLiOrgaoLicenciamento(codigoEmpresa);
    }

    @Override
    public LiOrgao recuperarLiOrgao(Integer codEmp, Integer codigo) throws ZalletoException {
        LiOrgao liOrgao = this.orgaoLicenciamentoDAO.recuperarLiOrgaoLicenciamentoPorId(codEmp, codigo);

        if (liOrgao != null && !Utils.isNullOrEmpty(liOrgao.getCodCntOrg())) {
            // A single body gets the complete contributor, unlike the paged list; a null result
            // from the DAO is returned without any lookup.
            liOrgao.setGrContribuintes(ejbContribuinte.recuperarGrContribuintesCompleto(codEmp, liOrgao.getCodCntOrg()));
        }

        return liOrgao;
    }

    @Override
    public LiOrgao recuperarOrgaoPKPorCodJucesp(Integer codEmp, Integer codJucespOrg) {
        // SessionBeanLicencas treats a null result as a body not yet stored for the company and
        // then saves a new one.
        return orgaoLicenciamentoDAO.recuperarOrgaoPKPorCodJucesp(codEmp, codJucespOrg);
    }

    @Override
    public LiOrgao makeNewLiOrgaoViaRapida(Integer codJucespOrg, String nomeOrg, String usuarioLogado) {
        // No key and no contributor are set, so salvar inserts it under a new key and leaves
        // codCntOrg unset.
        LiOrgao orgao = new LiOrgao();
        orgao.setCodJucespOrg(codJucespOrg);
        orgao.setNomeOrg(nomeOrg);
        orgao.setLoginIncOrg(usuarioLogado);

        return orgao;

    }

    /**
     * Starts with an empty GrContribuintes. salvar reads that contributor's key when it has
     * one; otherwise it drops the empty contributor and keeps the existing contributor code.
     */
    @Override
    public LiOrgao makeNewLiOrgao() throws ZalletoException {
        LiOrgao toReturn = new LiOrgao();
        toReturn.setGrContribuintes(new GrContribuintes());
        return toReturn;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiOrgao salvar(Integer codEmp, LiOrgao orgao, String usuarioLogado) throws ZalletoException {
        try {
            // Keeps codCntOrg in step with the attached contributor; without a contributor the
            // existing code is left as it is, and the empty one of makeNewLiOrgao is dropped.
            if (orgao.getGrContribuintes() != null && orgao.getGrContribuintes().getGrContribuintesPK() != null) {
                orgao.setCodCntOrg(orgao.getGrContribuintes().getGrContribuintesPK().getCodCnt());
            } else {
                orgao.setGrContribuintes(null);
            }

            // A key with codOrg above zero means a stored body, updated by merge and stamped with
            // the changing user. Otherwise a new key is drawn for codEmp and the body is inserted
            // with the creating user, so codEmp is used only on insert.
            if (orgao.getLiOrgaoPK() != null && orgao.getLiOrgaoPK().getCodOrg() > 0) {
                orgao.setLoginAltOrg(usuarioLogado);
                this.orgaoLicenciamentoDAO.merge(orgao);

            } else {
                orgao.setLiOrgaoPK(new LiOrgaoPK(codEmp, this.orgaoLicenciamentoDAO.getNovaChaveTabelaAsInteger(LiOrgao.class)));
                orgao.setLoginIncOrg(usuarioLogado);
                this.orgaoLicenciamentoDAO.persist(orgao);
            }
            return orgao;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void excluir(LiOrgao liOrgaoLicenciamento) throws ZalletoException {
        // A null body, or one without a key, is ignored and nothing is deleted.
        if (liOrgaoLicenciamento != null && liOrgaoLicenciamento.getLiOrgaoPK() != null) {
            this.orgaoLicenciamentoDAO.delete(LiOrgao.class, liOrgaoLicenciamento.getLiOrgaoPK());
        }
    }

}
