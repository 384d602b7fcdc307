/*
 * Stateless EJB that prepares, clones and loads the CNAE-linked question answers of a
 * solicitation. Cloning clears each copy's primary key, and prepareLiEmpresasSolicPerguntacnae
 * assigns keys only to entries whose key is null, so a cloned list gets fresh keys the next time
 * it is prepared. Both lookups delegate directly to SolicitacaoPerCnaeDAO.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoPerCnaeDAO;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnaePK;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * NOT_SUPPORTED runs every method outside a container transaction, suspending any caller
 * transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoPerguntasCnae implements SessionBeanSolicitacaoPerguntasCnaeLocal {

    @Inject
    private SolicitacaoPerCnaeDAO solicitacaoPerCnaeDAO;

    @Override
    public List<LiEmpresasSolicPerguntacnae> prepareLiEmpresasSolicPerguntacnae(LiEmpresasSolic liEmpresasSolic, Integer codEmp, String usuarioLogado) {
        // Assumes the solicitation's answer list is non-null; a null list throws
        // NullPointerException here.
        for (LiEmpresasSolicPerguntacnae liEmpresasSolicRespostas : liEmpresasSolic.getLiEmpresasSolicPerguntacnaeList()) {
            if (liEmpresasSolicRespostas.getLiEmpresasSolicPerguntacnaePK() == null) {
                // Composite key is codEmp, the solicitation's codEps and the question's codPer;
                // entries that already have a key keep it and their login.
                liEmpresasSolicRespostas.setLiEmpresasSolicPerguntacnaePK(new LiEmpresasSolicPerguntacnaePK(codEmp, liEmpresasSolic.getLiEmpresasSolicPK().getCodEps(), liEmpresasSolicRespostas.getLiPerguntas().getLiPerguntasPK().getCodPer()));
                liEmpresasSolicRespostas.setLiEmpresasSolic(liEmpresasSolic);
                // Logins of up to 10 characters are stored as given; a 12-character login is
                // replaced by "SRVSWEB". A null usuarioLogado throws NullPointerException.
                if (usuarioLogado.length() <= 10) {
                    liEmpresasSolicRespostas.setLoginIncSpc(usuarioLogado);
                } else {
                    liEmpresasSolicRespostas.setLoginIncSpc("SRVSWEB");
                }
            }
        }
        // Returns the solicitation's own list, modified in place, not a copy.
        return liEmpresasSolic.getLiEmpresasSolicPerguntacnaeList();
    }

    @Override
    public List<LiEmpresasSolicPerguntacnae> clonarLiEmpresasSolicPerguntaCnaeList(List<LiEmpresasSolicPerguntacnae> solicPerguntasCnaeOriginal, List<LiEmpresasSolicPerguntacnae> solicPerguntasCnaeCopia) throws CloneNotSupportedException {
        // The incoming copy argument is discarded and replaced by a new list, so callers must use
        // the return value.
        solicPerguntasCnaeCopia = new ArrayList<>(solicPerguntasCnaeOriginal.size());
        for (LiEmpresasSolicPerguntacnae original : solicPerguntasCnaeOriginal) {
            LiEmpresasSolicPerguntacnae copia = (LiEmpresasSolicPerguntacnae) original.clone();
            // A null key makes prepareLiEmpresasSolicPerguntacnae treat the copy as new and give
            // it a key built from the target solicitation.
            copia.setLiEmpresasSolicPerguntacnaePK(null);
            solicPerguntasCnaeCopia.add(copia);
        }
        return solicPerguntasCnaeCopia;
    }

    @Override
    public List<LiEmpresasSolicPerguntacnae> recuperarLiEmpresasSolicPerguntaCnaeList(int codEmp, int codSolicitacao) {
        return solicitacaoPerCnaeDAO.recuperarSolicPerguntaCnaeList(codEmp, codSolicitacao);
    }

    @Override
    public List<LiEmpresasSolicPerguntacnae> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {
        return solicitacaoPerCnaeDAO.recuperarListaConstrutor(solicPK);
    }

}
