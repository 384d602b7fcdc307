/*
 * Declares the local EJB view of the empresa service, so other beans depend on this contract
 * rather than on SessionBeanEmpresa. Every read takes the empresa code, except
 * getConfiguracaoOuConfig and recuperarReceitasIPTU, which take none.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanEmpresaLocal {

    GrCadEmpresa recuperarEmpresa(int codigoEmpresa);

    List<Date> recuperarFeriados(int codigoEmpresa);

    FiConfig recuperarConfiguracoes(int codigoEmpresa);

    List<FiOutrasreceitas> recuperarOutrasReceitas(int codigoEmpresa);

    OuConfig recuperarOutrasConfiguracoes(int codigoEmpresa);

    byte[] getAssinaturaAlvaraPorCargoPrefeito(int codEmp);

    CodigoDescricao recuperarCidadeUf(int codEmp);

    Integer recuperarFaixaNNumero(int codEmp);

    OuConfig getConfiguracaoOuConfig();

    /**
     * The implementation runs this update in its own REQUIRED transaction, unlike the reads.
     */
    void atualizarConfiguracaoOuConfig(OuConfig ouConfig);

    void registrarStart(String artefato, String versao);
    
    GrCidade recuperarCidadeFromIBGE(int codEmp);

    void atualizarConfiguracaoCertificado(GrCadEmpresa grCadEmpresa);

    void atualizarConfiguracaoCartao(GrCadEmpresa grCadEmpresa);

    /**
     * Returns nothing; its result is visible only through the static EJBConstantes.RECEITAS_IPTU
     * field that it sets.
     */
    void recuperarReceitasIPTU();

}
