/*
 * Declares the local EJB business interface for building and sending notification emails, so beans
 * in the same application call it through injection without remote semantics. Most methods either
 * return assembled message text as a String or send mail for a company and a solicitation using an
 * email configuration record. One boolean method decides from a configuration record, and one
 * asynchronous send returns a Future.
 */
package br.com.zalleto.servicosweb.util.comunicacao;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.vo.comunicacao.EnvioEmailGeralVO;
import br.com.zalleto.servicosweb.vo.empresas.EnvioEmailVO;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Future;

import javax.ejb.Local;

@Local
public interface SessionBeanComunicacaoLocal {
    
    /**
     * Returns a yes/no decision derived from a single per-company email configuration record.
     */
    public boolean isEnviarEmailEmpresa(GrConfservicoswebempresaEmail grConfServicosWebEmail);

    /**
     * Returns a Future, so the caller can carry on and later call get() to wait for the String
     * result or receive any exception the call raised.
     */
    Future<String> enviarEmailAsynchronousApache(EnvioEmailGeralVO envioEmailGeral);

    /**
     * Several String parameters (emailRemetente, emailUsuarioSolicitacao, cadMobiliario,
     * inscrMunicipal, nomeSetor) share one type, so passing them in the wrong order still compiles.
     */
    public void enviarEmailSolicitacaoFinalizada(GrConfEmail confEmail, GrCadEmpresa empresa, LiUsuario usuario, String emailRemetente, String emailUsuarioSolicitacao, EmpresasSolicitacaoTipo tipo, Date data, int idSolicitacao, String cadMobiliario, String inscrMunicipal, String nomeSetor);
    
    /**
     * Overloaded with the next method: this one takes a single VO, the other takes the company,
     * its web-services configuration, its email configuration and a solicitation. Java picks the
     * overload by argument types.
     */
    public String montarEmail(EnvioEmailVO envioEmail);
    
    public String montarEmail(GrCadEmpresa empresa, GrConfservicoswebempresa grConfservicoswebempresa, GrConfservicoswebempresaEmail grConfservicoswebempresaEmail, LiEmpresasSolic liEmpresaSolic);
    
    /**
     * All five parameters are Strings, so swapped arguments still compile. Keep cpfCnpj, senha,
     * nomePrefeitura, nomeUsuario and linkSistema in this order.
     */
    String montarEmailResetPasswordEmpresa(String cpfCnpj, String senha, String nomePrefeitura, String nomeUsuario, String linkSistema);
    
    /**
     * The name starts with an uppercase letter, unlike the other methods, so callers must use that
     * exact spelling.
     */
    void EnviarEmailNotificandoSolicitacaoJucesp(GrConfEmail confEmail, GrCadEmpresa cadEmp, LiUsuario usuario, String emailRemetente, String emailUsuarioSolicitacao, String linkSistema);
    
    /**
     * Método para envio de email em html
     * @param confEmail
     * @param empresa
     * @param destinatario
     * @param mensagem
     */
    void enviarEmailSolicitante(GrConfEmail confEmail, GrCadEmpresa empresa, String destinatario, String mensagem);
    
    /**
     * Método para envio de vários email em html
     * @param confEmail
     * @param empresa
     * @param destinatarios
     * @param mensagem
     */
    void enviarEmailSolicitante(GrConfEmail confEmail, GrCadEmpresa empresa, List<String> destinatarios, String mensagem);        
    
    /**
     * The auditor address and the sender address are two Strings of the same type, so their order
     * must be kept by hand.
     */
    void enviarEmailParaAuditor(GrConfEmail confEmail, GrCadEmpresa empresa, String emailAuditor, String emailRemetente, LiEmpresasSolic solic);
    
    /**
     * Recipients arrive as Integer values, unlike the String addresses taken by
     * enviarEmailSolicitante, so they are not email addresses themselves.
     */
    void enviarEmailNovaReceita(GrConfEmail confEmail, GrCadEmpresa empresa, List<Integer> destinatarios, String emailRemetente, LiEmpresasSolic solic);
    
}
