/*
 * Manages sectors (SeSetor) and their member users in a stateless EJB, reading through SetorDAO
 * and loading users through SessionBeanUsuarioSiaLocal. Reads go straight to the DAO, except the
 * responsible-sector list, which is reshaped into code/description pairs. salvar is the single
 * write path. It detaches users dropped from an existing sector or keys a new one, stamps audit
 * fields, refreshes the member lists through aualizarListagens and merges. gerarNovoSeSetor yields
 * code 0, which salvar treats as new.
 */
package br.com.zalleto.servicosweb.business.secretaria;

import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioSiaLocal;
import br.com.zalleto.servicosweb.dao.secretaria.SetorDAO;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetorPK;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetorUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanSetor implements SessionBeanSetorLocal {

    @EJB
    SessionBeanUsuarioSiaLocal sessionBeanUsuarioSia;

    @Inject
    SetorDAO setorDAO;

    @Override
    public SeSetor recuperarSeSetor(int codigoEmpresa, int codigoSetor, boolean dadosCompletos) {
        // The flag picks between the DAO's complete and basic loads of the same sector.
        if (dadosCompletos) {
            return setorDAO.recuperarSeSetorCompleto(codigoEmpresa, codigoSetor);
        }
        return setorDAO.recuperarSeSetorDadosBasicos(codigoEmpresa, codigoSetor);

    }

    @Override
    public SeSetor gerarNovoSeSetor(int codigoEmpresa) throws ZalletoException {
        // Code 0 marks the sector as unsaved; salvar keeps only a key whose code is above 0, so it
        // replaces this one. New sectors start inactive ("N").
        SeSetor toReturn = new SeSetor(codigoEmpresa, 0);
        toReturn.setAtivadoSet("N");
        return toReturn;
    }

    /**
     * first and pageSize page the results; recuperarSeSetoresRowCount takes the same filters and
     * returns the total.
     */
    @Override
    public List<SeSetor> recuperarSeSetores(int codigoEmpresa, String descricao, String sigla,
            boolean somenteAtivos, String codigoUsuario, String codigoUsuarioAcessaSetor,
            boolean somenteComResponsavel, int first, int pageSize) throws ZalletoException {
        return setorDAO.recuperarSeSetores(codigoEmpresa, descricao, sigla, somenteAtivos, codigoUsuario,
                codigoUsuarioAcessaSetor, somenteComResponsavel, first, pageSize);
    }

    @Override
    public int recuperarSeSetoresRowCount(int codigoEmpresa, String descricao, String sigla,
            boolean somenteAtivos, String codigoUsuario, String codigoUsuarioAcessaSetor,
            boolean somenteComResponsavel) throws ZalletoException {
        return setorDAO.recuperarSeSetoresRowCount(codigoEmpresa, descricao, sigla,
                somenteAtivos, codigoUsuario, codigoUsuarioAcessaSetor, somenteComResponsavel);
    }

    @Override
    public List<CodigoDescricao> recuperarTodosSetores(int codigoEmpresa, boolean somenteAtivos) throws ZalletoException {
        return setorDAO.recuperarTodosSetores(codigoEmpresa, somenteAtivos);
    }

    @Override
    public List<CodigoDescricao> recuperarTodosSetoresComResponsavel(Integer codEmp, boolean somenteAtivos) throws ZalletoException {

        List<CodigoDescricao> codigoDescricaoList = null;

        List<SeSetor> seSetorList = setorDAO.recuperarTodosSetoresComResponsavel(codEmp, somenteAtivos);

        // Returns null, not an empty list, when the DAO yields null or no rows.
        if (!Utils.isNullOrEmpty(seSetorList)) {
            codigoDescricaoList = new ArrayList<>();
            for (SeSetor seSetor : seSetorList) {
                CodigoDescricao codigoDescricao = new CodigoDescricao(
                        seSetor.getSeSetorPK().getCodSet(),
                        seSetor.getDescricaoSet());
                codigoDescricaoList.add(codigoDescricao);
            }
        }
        return codigoDescricaoList;
    }

    @Override
    @TransactionAttribute
    public void salvar(int codigoEmpresa, SeSetor seSetor, String loginUsuarioLogado) throws ZalletoException {

        try {

            // A key with code above 0 means an existing sector. Users now linked to it but absent
            // from the submitted list lose their sector and are merged one by one. contains relies
            // on SeUsuario equality.
            if (seSetor.getSeSetorPK() != null && seSetor.getSeSetorPK().getCodSet() > 0) {
                List<SeUsuario> usuariosAtuais = sessionBeanUsuarioSia.recuperarSeUsuariosSetor(codigoEmpresa, seSetor.getSeSetorPK().getCodSet());
                if (!Utils.isNullOrEmpty(usuariosAtuais)) {
                    for (SeUsuario u : usuariosAtuais) {
                        if (!seSetor.getSeUsuarioList().contains(u)) {
                            u.setSeSetor(null);
                            setorDAO.merge(u);
                        }
                    }
                }
            } else {
                // Caso não exista a chave para este Setor, gera uma nova
                seSetor.setSeSetorPK(new SeSetorPK(codigoEmpresa, setorDAO.getNovaChaveTabelaAsInteger(SeSetor.class)));
                // Logins longer than 10 characters keep only their first 10, so a 13-character
                // login stores 10. A null login stays null.
                seSetor.setLoginIncSet(loginUsuarioLogado != null && loginUsuarioLogado.length() > 10 ? loginUsuarioLogado.substring(0, 10) : loginUsuarioLogado);
                seSetor.setDtaIncSet(new Date());
            }

            // Atualiza o login e a data de alteração do setor
            seSetor.setLoginAltSet(loginUsuarioLogado != null && loginUsuarioLogado.length() > 10 ? loginUsuarioLogado.substring(0, 10) : loginUsuarioLogado);
            seSetor.setDtaAltSet(new Date());

            // Must run before the merge so the merged sector carries reloaded users that point
            // back at it.
            aualizarListagens(seSetor);

            setorDAO.merge(seSetor);

        } catch (Exception e) {
            // Any failure, including from the DAO, surfaces as ZalletoException.
            throw new ZalletoException(e);
        }
    }

    /**
     * Replaces each listed user in place with its complete record loaded by key, then points each
     * one at this sector. It then removes from SeSetorUsuarioList every entry equal to a (sector,
     * user) pair for those users. It does nothing when the user list is null or empty, and the
     * list must support set.
     */
    private void aualizarListagens(SeSetor seSetor) {

        if (!Utils.isNullOrEmpty(seSetor.getSeUsuarioList())) {

            for (int i = 0; i < seSetor.getSeUsuarioList().size(); i++) {
                SeUsuario tmp = seSetor.getSeUsuarioList().get(i);
                seSetor.getSeUsuarioList().set(i, sessionBeanUsuarioSia.recuperarSeUsuarioCompleto(tmp.getSeUsuarioPK().getCodEmpUsr(), tmp.getSeUsuarioPK().getCodUsr()));
            }

            // Back references are set after reloading, so they land on the new instances rather
            // than the replaced ones.
            for (SeUsuario u : seSetor.getSeUsuarioList()) {
                u.setSeSetor(seSetor);
            }

            if (!Utils.isNullOrEmpty(seSetor.getSeSetorUsuarioList())) {
                for (SeUsuario u : seSetor.getSeUsuarioList()) {
                    // Removal depends on SeSetorUsuario equality matching a freshly built pair.
                    seSetor.getSeSetorUsuarioList().remove(new SeSetorUsuario(seSetor, u));
                }
            }
        }
    }

    @Override
    public SeSetor querySeSetorFindById(Integer codEmp, Integer codSetor) throws ZalletoException {
        // Looks up by the composite company/sector key.
        return setorDAO.find(SeSetor.class, new SeSetorPK(codEmp, codSetor));
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<SeSetor> recuperarListaPor(int codEmp, String descricao, boolean somenteAtivos) {
        return setorDAO.recuperarListaPor(codEmp, descricao, somenteAtivos);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public SeSetor recuperarPor(final SeSetorPK pk) {
        return setorDAO.recuperarPor(pk);
    }

}
