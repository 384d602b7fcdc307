/*
 * Fetches the CNAE question answers of one company request, either as full
 * LiEmpresasSolicPerguntacnae entities or as constructor-built copies that carry both answers plus
 * the question text and answer type. Both methods filter on the company and request parts of the
 * answer's key.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnae;

import java.util.List;

public class SolicitacaoPerCnaeDAO extends PersistenceActionsImpl {

    public List<LiEmpresasSolicPerguntacnae> recuperarSolicPerguntaCnaeList(int codEmp, int codSolicitacao) {
        StringBuilder sb = new StringBuilder(" select pc ");
        sb.append(" from LiEmpresasSolicPerguntacnae pc ");
        sb.append(" where pc.liEmpresasSolicPerguntacnaePK.codEmpSpc = :codEmp ");
        sb.append(" and pc.liEmpresasSolicPerguntacnaePK.codEpsSpc = :codSolicitacao ");

        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codSolicitacao", codSolicitacao}});
    }

    public List<LiEmpresasSolicPerguntacnae> recuperarListaConstrutor(LiEmpresasSolicPK solicPK) {
        StringBuilder sb = new StringBuilder(" select new ").append(LiEmpresasSolicPerguntacnae.class.getName());
        // Field order must match the seven-argument constructor; the last two values come from the
        // joined question.
        sb.append(" (c.liEmpresasSolicPerguntacnaePK.codEmpSpc, c.liEmpresasSolicPerguntacnaePK.codEpsSpc, c.liEmpresasSolicPerguntacnaePK.codPerSpc,  c.resposta1Spc, c.resposta2Spc, cp.perguntaPer, cp.tipoRespostaPer) ");
        sb.append(" from LiEmpresasSolicPerguntacnae c ");
        // The left join keeps answers whose question row is missing, giving null text and type.
        sb.append(" left join c.liPerguntas cp ");
        sb.append(" where c.liEmpresasSolicPerguntacnaePK.codEmpSpc = :codEmp ");
        sb.append(" and c.liEmpresasSolicPerguntacnaePK.codEpsSpc = :codSolicitacao ");

        // The request key's codEmpEps and codEps feed the company and request parts of the answer
        // key.
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", solicPK.getCodEmpEps()},
            {"codSolicitacao", solicPK.getCodEps()}});
    }

}
