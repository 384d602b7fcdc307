/*
 * Backs a form for a taxpayer update request. novo loads the existing taxpayer by code and has the
 * update service build a GrAtualizaContribuinte from it. verificarCpfCnpj rejects a CPF/CNPJ
 * already present in update requests or taxpayer records, and salvar persists the request. The
 * autocomplete methods supply street, district and city suggestions.
 */
package br.com.zalleto.servicosweb.mb.contribuinte;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteAtualizacaoLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanBairroLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanCidadeLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.enums.geral.EstadoCivil;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

public class ContainerAtualizacaoContribuinte implements Serializable {

    private static final long serialVersionUID = 1L;

    @Inject
    SessionBeanLogradouroLocal ejbLogradouro;
    @Inject
    SessionBeanBairroLocal ejbBairro;
    @Inject
    SessionBeanCidadeLocal ejbCidade;
    @Inject
    SessionBeanContribuinteAtualizacaoLocal ejbContribuinteAtualizacao;
    @Inject
    SessionBeanContribuinteLocal ejbContribuinte;
    @Inject
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Starts at 1 unless setCodEmp changes it; novo, verificarCpfCnpj and salvar use it, while the
     * autocompletes take the company code from servicosApplicationMB.
     */
    private int codEmp = 1;
    private GrAtualizaContribuinte contribuinte;
    private List<TipoPessoa> tiposPessoa;
    /**
     * Starts true.
     */
    private boolean proprietarioNoMunicipio = Boolean.TRUE;
    private List<EstadoCivil> estadoCivilList;

    /**
     * Fills both lists from the enum constants in declaration order; until novo calls this, their
     * getters return null.
     */
    public void carregarListas() {
        this.tiposPessoa = Arrays.asList(TipoPessoa.values());
        this.estadoCivilList = Arrays.asList(EstadoCivil.values());
    }

    public List<GrLogra> buscarLogradourosAutoComplete(String nome) {
        return ejbLogradouro.recuperarListaPor(servicosApplicationMB.getEmpresa().getCodEmp(), nome);
    }

    public List<GrBairro> buscarBairrosAutoComplete(String nome) {
        return ejbBairro.recuperarBairroPorParametros(servicosApplicationMB.getEmpresa().getCodEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(), 0, nome, 0, 0);
    }

    public List<GrCidade> buscarCidadeAutoComplete(String nome) {
        return ejbCidade.recuperarGrCidadePorParametros(null, nome, 0, 0);
    }

    /**
     * Does nothing when the field is null or empty. Formatting characters are stripped before both
     * lookups. Update requests are checked first, then taxpayer records, which also receive the
     * request's taxpayer code.
     */
    public void verificarCpfCnpj() {
        if (!Utils.isNullOrEmpty(getContribuinte().getCpfcnpjAcn())) {
            boolean jaExiste = Boolean.FALSE;

            if (ejbContribuinteAtualizacao.existePor(codEmp, Formatacao.remove_caracteres_cpf_cnpj(getContribuinte().getCpfcnpjAcn()))) {
                jaExiste = Boolean.TRUE;
            } else if (ejbContribuinte.existePorCpfCnpj(codEmp, Formatacao.remove_caracteres_cpf_cnpj(getContribuinte().getCpfcnpjAcn()), getContribuinte().getCodCntAcn())) {
                jaExiste = Boolean.TRUE;
            }
            if (jaExiste) {
                // On a duplicate the error is shown and the field is cleared, so the user has to
                // type a new value.
                JsfUtil.addErrorMessage(new Exception("Ja existe um contribuinte cadastrado com esse CPF/CNPJ, por favor informe outro."));
                getContribuinte().setCpfcnpjAcn(null);
            }
        }

    }

    /**
     * The selection lists are loaded first, then the existing taxpayer is fetched by codEmp and
     * code and turned into a new request; the ITBI flag is passed through to that conversion.
     */
    public void novo(String codContribuinte, boolean solicitadoPeloItbi) {
        carregarListas();
        setContribuinte(ejbContribuinteAtualizacao.criarNovo(ejbContribuinte.recuperarPorCodigo(codEmp, codContribuinte), solicitadoPeloItbi));
    }

    /**
     * On ZalletoException the error is handled, then logged, and the current request is kept for
     * another attempt.
     */
    public void salvar() {
        try {
            ejbContribuinteAtualizacao.salvar(codEmp, getContribuinte());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "itbi.atualizacao.comprador.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
            Logger.getLogger(ContainerAtualizacaoContribuinte.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * @return the tiposPessoa
     */
    public List<TipoPessoa> getTiposPessoa() {
        return tiposPessoa;
    }

    /**
     * @return the estadoCivilList
     */
    public List<EstadoCivil> getEstadoCivilList() {
        return estadoCivilList;
    }

    /**
     * @return the contribuinte
     */
    public GrAtualizaContribuinte getContribuinte() {
        return contribuinte;
    }

    /**
     * @param contribuinte the contribuinte to set
     */
    public void setContribuinte(GrAtualizaContribuinte contribuinte) {
        this.contribuinte = contribuinte;
    }

    /**
     * @return the proprietarioNoMunicipio
     */
    public boolean isProprietarioNoMunicipio() {
        return proprietarioNoMunicipio;
    }

    /**
     * @param proprietarioNoMunicipio the proprietarioNoMunicipio to set
     */
    public void setProprietarioNoMunicipio(boolean proprietarioNoMunicipio) {
        this.proprietarioNoMunicipio = proprietarioNoMunicipio;
    }

    public void setCodEmp(int codEmp) {
        this.codEmp = codEmp;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}
