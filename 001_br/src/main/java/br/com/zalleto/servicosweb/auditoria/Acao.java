/*
 * Audit action kinds, each paired with a fixed Portuguese label that getAcao returns.
 */
package br.com.zalleto.servicosweb.auditoria;

public enum Acao {
    
    INSERT("INCLUI"),
    DELETE("EXCLUI"),
    UPDATE("ALTEROU"),
    EXECUTE("EXECUTOU"),
    LOGIN("ENTROU"),
    LOGOUT("SAIU") ;
    
    private final String acao ;
    
    private Acao(String acao) {
        this.acao = acao ;
    }
    
    public String getAcao() {
        return this.acao ;
        
    }
}
