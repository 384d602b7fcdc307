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

/**
 * Local view, so only callers in the same application can use it. Arguments are passed by
 * reference, so changes the bean makes to passed entities are visible to the caller.
 */
@Local
public interface SessionBeanComunicacaoLocal {
    
    public boolean isEnviarEmailEmpresa(GrConfservicoswebempresaEmail emails);

    /**
     * The outcome comes back through the Future. A caller that never calls get() sees neither the
     * result nor any failure.
     */
    Future<String> enviarEmailAsynchronousApache(EnvioEmailGeralVO envioEmailVO);

    /**
     * Several consecutive String parameters (solicitacao, protocolo, email, nome, numProtocolo)
     * share one type, so passing them in the wrong order still compiles.
     */
    public void enviarEmailSolicitacaoFinalizada(GrConfEmail config, GrCadEmpresa empresa, LiUsuario usuario, String solicitacao, String protocolo, EmpresasSolicitacaoTipo tipo, Date data, int opcao, String email, String nome, String numProtocolo);
    
    public String montarEmail(EnvioEmailVO emailVO);
    
    public String montarEmail(GrCadEmpresa empresa, GrConfservicoswebempresa configEmpresa, GrConfservicoswebempresaEmail confEmail, LiEmpresasSolic solicitacao);
    
    /**
     * All five parameters are Strings, so the compiler cannot catch swapped arguments.
     */
    String montarEmailResetPasswordEmpresa(String nomeUsuario, String cnpj, String senha, String urlLogin, String email);
    
    void EnviarEmailNotificandoSolicitacaoJucesp(GrConfEmail confEmail, GrCadEmpresa cadEmp, LiUsuario user, String nomeEmpresa, String opcao, String solicitacao);
    
    /**
     * Método para envio de email em html
     * @param confEmail
     * @param empresa
     * @param emailPara
     * @param conteudoHtmlEnvio
     */
    void enviarEmailSolicitante(GrConfEmail confEmail, GrCadEmpresa empresa, String emailPara, String conteudoHtmlEnvio);
    
    /**
     * Método para envio de vários email em html
     * @param confEmail
     * @param empresa
     * @param emailsPara
     * @param conteudoHtmlEnvio
     */
    void enviarEmailSolicitante(GrConfEmail confEmail, GrCadEmpresa empresa, List<String> emailsPara, String conteudoHtmlEnvio);        
    
    void enviarEmailParaAuditor(GrConfEmail confEmail, GrCadEmpresa empresa, String emailAuditor, String numProtocolo, LiEmpresasSolic solic);
    
    void enviarEmailNovaReceita(GrConfEmail confEmail, GrCadEmpresa empresa, List<Integer> receitas, String usuario, LiEmpresasSolic solic);
    
}
