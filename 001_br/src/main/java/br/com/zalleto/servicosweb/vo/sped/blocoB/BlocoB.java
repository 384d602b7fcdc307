package br.com.zalleto.servicosweb.vo.sped.blocoB;

/**
 * Apuração do ISSQN devido ao município
 */
public class BlocoB {
    
    /**
     * Both fields start null, and this class creates neither record.
     */
    private RegistroB001 registroB001;
    private RegistroB990 registroB990;
    
}
