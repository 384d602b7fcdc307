/*
 * Bundles the values a message about a request needs: the sectors and the people responsible for
 * them, the prefeitura's name, CNPJ and phone, the requester, the body text, the request status,
 * its protocol, a boolean ativo and an EnvioEmailGeralVO. The two constructors differ only in
 * setorAtual and responsavelSetorAtual. The shorter one leaves those two fields null, so code that
 * reads them must allow for that. There is no no-argument constructor, so every other field is
 * passed in at construction, although any of the object-typed ones may still be null.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.vo.comunicacao.EnvioEmailGeralVO;

import java.io.Serializable;

/**
 * The data that fills the e-mail template sent when a request changes status, and the e-mail to
 * send.
 */
public class EnvioEmailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled only by the longer constructor or by its setter, so it is null on the shorter path.
     */
    private String setorAtual;
    private String responsavelSetorAtual;
    private String setorPrincipal;
    private String responsavelSetorPrincipal;
    private String nomePrefeitura;
    private String cnpjPrefeitura;
    private String fonePrefeitura;
    private String solicitante;
    private String cpfCnpjSolicitante;
    private String corpoEmail;
    /**
     * Unlike FiltroEmpresaVO, which keeps the request status as a String, this field holds the
     * enum, so any conversion between the two is the caller's job.
     */
    private EmpresaSolicitacaoStatus statusSolic;
    private String protocoloSia;
    /**
     * Being a primitive, ativo can never be null, and both constructors require it explicitly.
     */
    private boolean ativo;
    /**
     * Held by reference; the setter replaces the whole object and copies nothing from the old one.
     */
    private EnvioEmailGeralVO envioEmailGeral;

    /**
     * This constructor does not chain to the longer one. A field added to the class has to be
     * assigned in both constructors, or the shorter path will silently leave it null.
     */
    public EnvioEmailVO(String setorPrincipal, String responsavelSetorPrincipal, String nomePrefeitura,
            String cnpjPrefeitura, String fonePrefeitura, String solicitante, String cpfCnpjSolicitante, String corpoEmail,
            EmpresaSolicitacaoStatus statusSolic, String protocoloSia, boolean ativo, EnvioEmailGeralVO envioEmailGeral) {
        this.setorPrincipal = setorPrincipal;
        this.responsavelSetorPrincipal = responsavelSetorPrincipal;
        this.nomePrefeitura = nomePrefeitura;
        this.cnpjPrefeitura = cnpjPrefeitura;
        this.fonePrefeitura = fonePrefeitura;
        this.solicitante = solicitante;
        this.cpfCnpjSolicitante = cpfCnpjSolicitante;
        this.corpoEmail = corpoEmail;
        this.statusSolic = statusSolic;
        this.protocoloSia = protocoloSia;
        this.ativo = ativo;
        this.envioEmailGeral = envioEmailGeral;
    }

    /**
     * The first four parameters are the current sector and its responsible person, then the main
     * sector and its responsible person. Most parameters are Strings, so passing two of them in
     * the wrong order still compiles and only shows up in the finished message.
     */
    public EnvioEmailVO(String setorAtual, String responsavelSetorAtual, String setorPrincipal,
            String responsavelSetorPrincipal, String nomePrefeitura, String cnpjPrefeitura, String fonePrefeitura,
            String solicitante, String cpfCnpjSolicitante, String corpoEmail, EmpresaSolicitacaoStatus statusSolic,
            String protocoloSia, boolean ativo, EnvioEmailGeralVO envioEmailGeral) {
        this.setorAtual = setorAtual;
        this.responsavelSetorAtual = responsavelSetorAtual;
        this.setorPrincipal = setorPrincipal;
        this.responsavelSetorPrincipal = responsavelSetorPrincipal;
        this.nomePrefeitura = nomePrefeitura;
        this.cnpjPrefeitura = cnpjPrefeitura;
        this.fonePrefeitura = fonePrefeitura;
        this.solicitante = solicitante;
        this.cpfCnpjSolicitante = cpfCnpjSolicitante;
        this.corpoEmail = corpoEmail;
        this.statusSolic = statusSolic;
        this.protocoloSia = protocoloSia;
        this.ativo = ativo;
        this.envioEmailGeral = envioEmailGeral;
    }

    public String getSetorAtual() {
        return setorAtual;
    }

    public void setSetorAtual(String setorAtual) {
        this.setorAtual = setorAtual;
    }

    public String getResponsavelSetorAtual() {
        return responsavelSetorAtual;
    }

    public void setResponsavelSetorAtual(String responsavelSetorAtual) {
        this.responsavelSetorAtual = responsavelSetorAtual;
    }

    public String getSetorPrincipal() {
        return setorPrincipal;
    }

    public void setSetorPrincipal(String setorPrincipal) {
        this.setorPrincipal = setorPrincipal;
    }

    public String getResponsavelSetorPrincipal() {
        return responsavelSetorPrincipal;
    }

    public void setResponsavelSetorPrincipal(String responsavelSetorPrincipal) {
        this.responsavelSetorPrincipal = responsavelSetorPrincipal;
    }

    public String getNomePrefeitura() {
        return nomePrefeitura;
    }

    public void setNomePrefeitura(String nomePrefeitura) {
        this.nomePrefeitura = nomePrefeitura;
    }

    public String getCnpjPrefeitura() {
        return cnpjPrefeitura;
    }

    public void setCnpjPrefeitura(String cnpjPrefeitura) {
        this.cnpjPrefeitura = cnpjPrefeitura;
    }

    public String getFonePrefeitura() {
        return fonePrefeitura;
    }

    public void setFonePrefeitura(String fonePrefeitura) {
        this.fonePrefeitura = fonePrefeitura;
    }

    public String getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(String solicitante) {
        this.solicitante = solicitante;
    }

    public String getCpfCnpjSolicitante() {
        return cpfCnpjSolicitante;
    }

    public void setCpfCnpjSolicitante(String cpfCnpjSolicitante) {
        this.cpfCnpjSolicitante = cpfCnpjSolicitante;
    }

    public String getCorpoEmail() {
        return corpoEmail;
    }

    public void setCorpoEmail(String corpoEmail) {
        this.corpoEmail = corpoEmail;
    }

    public EmpresaSolicitacaoStatus getStatusSolic() {
        return statusSolic;
    }

    public void setStatusSolic(EmpresaSolicitacaoStatus statusSolic) {
        this.statusSolic = statusSolic;
    }

    public String getProtocoloSia() {
        return protocoloSia;
    }

    public void setProtocoloSia(String protocoloSia) {
        this.protocoloSia = protocoloSia;
    }

    /**
     * Named with the is-prefix used for boolean bean properties, so bean-based tools see a
     * property called ativo.
     */
    public boolean isAtivo() {
        return ativo;
    }

    public void setAtivo(boolean ativo) {
        this.ativo = ativo;
    }

    public EnvioEmailGeralVO getEnvioEmailGeral() {
        return envioEmailGeral;
    }

    public void setEnvioEmailGeral(EnvioEmailGeralVO envioEmailGeral) {
        this.envioEmailGeral = envioEmailGeral;
    }
}
