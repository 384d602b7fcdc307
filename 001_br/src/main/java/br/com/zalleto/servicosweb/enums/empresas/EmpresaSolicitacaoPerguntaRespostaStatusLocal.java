/*
 * Contract implemented by the response status enum: it takes a question and one of its responses,
 * recalculates the question's status from them and returns the question.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;

public interface EmpresaSolicitacaoPerguntaRespostaStatusLocal {

    public LiEmpresasSolicPergunta atualizarStatusPergunta(LiEmpresasSolicPergunta solicPergunta, LiEmpresasSolicPerguntaResp solicPerguntaResp);
   
}
