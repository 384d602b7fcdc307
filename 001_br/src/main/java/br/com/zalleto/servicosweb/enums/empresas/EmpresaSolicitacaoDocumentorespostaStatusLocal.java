/*
 * Declares a single operation that takes two untyped objects and returns an object.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public interface EmpresaSolicitacaoDocumentorespostaStatusLocal {

    public Object atualizarStatus(Object solicReqDoc, Object solicReqDocResp);
   
}
