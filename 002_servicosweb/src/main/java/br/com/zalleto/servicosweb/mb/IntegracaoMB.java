/*
 * View-scoped bean that opens a session already pointing at a record, from request parameters.
 * With a module number, a cadastro and a hash, it loads the module and option configuration for
 * the company and the mobiliário record. It sets ehValido only when the hash decodes to that
 * record's contribuinte code. Without those, a Base64-encoded CPF loads school data instead. Both
 * paths flag the session as an integration, and ZalletoException failures are reported as faces
 * messages.
 */
package br.com.zalleto.servicosweb.mb;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Base64Utils;
import br.com.zalleto.util.Passwd;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class IntegracaoMB {

    /**
     * A value of 0 or of 6 and above skips the cadastro path in integrar.
     */
    private int modulo;

    private int opcao;

    private String cadastro;

    private String hash;

    /**
     * Read by the view through isEhValido; stays false unless a branch of integrar sets it.
     */
    private boolean ehValido = false;

    private String cpf;

    @EJB(name = "SessionBeanConfServicosWebLocal")
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWebLocal;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    public void integrar() {
        if (modulo != 0 && modulo < 6 && cadastro != null && cadastro.length() > 0
                && hash != null && hash.length() > 0) {
            // The cadastro is stored in the session as the mobiliário code before the
            // configuration lookups, so it stays set even if they throw.
            servicosSessionMB.setCodigoMobiliario(cadastro);
            try {
                servicosSessionMB.setModuloSelecionado(sessionBeanConfServicosWebLocal.recuperarModuloVO(servicosSessionMB.getCodigoEmpresa(), modulo));
                servicosSessionMB.setOpcaoVOSelecionado(sessionBeanConfServicosWebLocal.recuperarOpcaoVO(servicosSessionMB.getCodigoEmpresa(), modulo, opcao));

                servicosSessionMB.carregarDadosMobiliario(cadastro);

                // o hash recebido traz o código do contribuinte cifrado com a chave de integração
                Passwd passwd = new Passwd("INTEGRATION_KEY_PLACEHOLDER");
                // The hash is decoded with the fixed integration key and compared as text with the
                // loaded record's contribuinte code. A mismatch leaves ehValido false, but the
                // session is still marked as an integration.
                String codCnt = passwd.hexToText(hash);

                if (codCnt.equals(servicosSessionMB.getMobiliario().getContribuinteCodigo())) {
                    ehValido = true;
                }

                servicosSessionMB.setIntegracao(true);

            } catch (ZalletoException e) {
                JsfUtil.tratarZalletoException(e);
            }
        } else if (cpf != null) {
            // The CPF arrives Base64-encoded and is turned into text with the platform default
            // charset.
            String cpfHash = new String(Base64Utils.base64Decode(cpf));
            try {
                // ehValido is raised before the school data loads and is reset to false if
                // carregarDadosEscola throws.
                ehValido = true;
                servicosSessionMB.setNumeroConsultaAluno(cpfHash);
                servicosSessionMB.carregarDadosEscola();
                servicosSessionMB.setIntegracao(true);

            } catch (ZalletoException e) {
                ehValido = false;
                JsfUtil.tratarZalletoException(e);
            }

        }
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getModulo() {
        return modulo;
    }

    public void setModulo(int modulo) {
        this.modulo = modulo;
    }

    public int getOpcao() {
        return opcao;
    }

    public void setOpcao(int opcao) {
        this.opcao = opcao;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public boolean isEhValido() {
        return ehValido;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

}
