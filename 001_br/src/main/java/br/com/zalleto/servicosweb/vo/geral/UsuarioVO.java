package br.com.zalleto.servicosweb.vo.geral;

/**
 * The fields have no accessors and no constructor, so code outside this class can neither set nor
 * read them.
 */
public class UsuarioVO {
    
    private String nome;
    
    private String cpfCnpj;
    
    private String email;
    
    private String login;
    
}
