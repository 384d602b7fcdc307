/*
 * Serves as the per-empresa lookup and configuration service: each public method passes its
 * arguments straight to one of five injected DAOs and returns the result unchanged. The
 * class-level NOT_SUPPORTED attribute runs every read outside a container transaction. The methods
 * that write (configuration, certificate, card and start log) override it with REQUIRED.
 * registrarStart goes through the private inserirLog, which adds JVM, OS and JBoss properties to
 * the log row. recuperarReceitasIPTU is the one method whose effect goes beyond the database: it
 * replaces the static EJBConstantes.RECEITAS_IPTU list that other code reads.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.dao.EmpresaDAO;
import br.com.zalleto.servicosweb.dao.FeriadoDAO;
import br.com.zalleto.servicosweb.dao.financeiro.ConfiguracoesDAO;
import br.com.zalleto.servicosweb.dao.financeiro.DividaDAO;
import br.com.zalleto.servicosweb.dao.financeiro.OutrasReceitasDAO;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrRelReceitas;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.EJBConstantes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Any method added without its own TransactionAttribute inherits NOT_SUPPORTED, so a new write
 * method needs REQUIRED, as the update methods below have.
 */
@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanEmpresa implements SessionBeanEmpresaLocal {

    @Inject
    private EmpresaDAO empresaDAO;
    @Inject
    private FeriadoDAO feriadoDAO;
    @Inject
    private ConfiguracoesDAO configuracoesDAO;
    @Inject
    private OutrasReceitasDAO outrasReceitasDAO;
    @Inject
    private DividaDAO dividaDAO;
    
    @Override
    public GrCadEmpresa recuperarEmpresa(int codigoEmpresa) {
        return empresaDAO.consultarPorId(codigoEmpresa);
    }

    @Override
    public List<Date> recuperarFeriados(int codigoEmpresa) {
        return feriadoDAO.recuperarDiasFeriados(codigoEmpresa);
    }

    @Override
    public FiConfig recuperarConfiguracoes(int codigoEmpresa) {
        return configuracoesDAO.recuperarFiConfig(codigoEmpresa);
    }

    @Override
    public OuConfig recuperarOutrasConfiguracoes(int codigoEmpresa) {
        return configuracoesDAO.recuperarOuConfig(codigoEmpresa);
    }

    @Override
    public List<FiOutrasreceitas> recuperarOutrasReceitas(int codigoEmpresa) {
        return outrasReceitasDAO.recuperarFiOutrasreceitas(codigoEmpresa);
    }

    @Override
    public byte[] getAssinaturaAlvaraPorCargoPrefeito(int codEmp) {
        return empresaDAO.getAssinaturaPorCargo(codEmp, "PREFEITO");
    }

    @Override
    public CodigoDescricao recuperarCidadeUf(int codEmp) {
        return empresaDAO.recuperarCidadeUf(codEmp);
    }

    @Override
    public Integer recuperarFaixaNNumero(int codEmp) {
        return empresaDAO.recuperarFaixaNNumero(codEmp);
    }

    /**
     * Unlike recuperarOutrasConfiguracoes, this takes no empresa code, so the DAO alone decides
     * which OuConfig comes back.
     */
    @Override
    public OuConfig getConfiguracaoOuConfig() {
        return configuracoesDAO.getConfiguracaoOuConfig();
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public void atualizarConfiguracaoOuConfig(OuConfig ouConfig) {
        this.configuracoesDAO.atualizarConfiguracaoOuConfig(ouConfig);
    }

    /**
     * Each value is cut to a fixed length with StringUtils.truncate before the DAO call. truncate
     * returns null for null input, so a missing system property becomes a null value rather than
     * an error. jeeServerVersion is always passed as null. For artefato "servicosweb-1.0.war" the
     * logged name is "servicosweb", and a null artefato is passed on as null.
     */
    private void inserirLog(String artefato, String versao, String evento) {

        String javaVersion = StringUtils.truncate(System.getProperty("java.version"), 25);
        String javaVendor = StringUtils.truncate(System.getProperty("java.vendor"), 40);
        String osArch = StringUtils.truncate(System.getProperty("os.arch"), 10);
        String osName = StringUtils.truncate(System.getProperty("os.name"), 40);
        String osVersion = StringUtils.truncate(System.getProperty("os.version"), 40);

        // The server name logged is the JBoss home directory path, cut to 100 characters.
        String jeeServerName = StringUtils.truncate(System.getProperty("jboss.home.dir"), 100);
        String jeeServerVersion = null;
        String hostName = StringUtils.truncate(System.getProperty("jboss.host.name"), 40);

        // Artifact name is the part before the first "-"; the whole name is used when there is none
        this.empresaDAO.registrarLog(artefato != null ? StringUtils.truncate(artefato.indexOf("-") >= 0 ? artefato.substring(0, artefato.indexOf("-")) : artefato, 100) : artefato, StringUtils.truncate(versao, 20),
                javaVersion, javaVendor, osName, osVersion, osArch,
                jeeServerName, jeeServerVersion, hostName, evento);
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public void registrarStart(String artefato, String versao) {
        // Runs inside the REQUIRED transaction declared on this method, so the log row is written
        // within a container transaction.
        inserirLog(artefato, versao, "START");
    }

    @Override
    public GrCidade recuperarCidadeFromIBGE(int codEmp) {
        return empresaDAO.recuperarCidadeFromIBGE(codEmp);
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public void atualizarConfiguracaoCertificado(GrCadEmpresa grCadEmpresa) {
        empresaDAO.atualizarConfiguracaoCertificado(grCadEmpresa);
    }
    
    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public void atualizarConfiguracaoCartao(GrCadEmpresa grCadEmpresa) {
        empresaDAO.atualizarConfiguracaoCartao(grCadEmpresa);
    }

    /**
     * Looks up receitas "01" and "02" in that order and keeps the codRecRrc of each one found. A
     * missing receita is skipped, so the list ends with zero, one or two entries. Runs under the
     * class default NOT_SUPPORTED.
     */
    @Override
    public void recuperarReceitasIPTU() {
        List<Integer> receitasIPTU = new ArrayList<>(2);
        GrRelReceitas receita;
        
        receita = dividaDAO.queryGrRelReceitasFindReceita("01");
        if (receita != null) {
            receitasIPTU.add(Integer.valueOf(receita.getGrRelReceitasPK().getCodRecRrc()));
        }
        receita = dividaDAO.queryGrRelReceitasFindReceita("02");
        if (receita != null) {
            receitasIPTU.add(Integer.valueOf(receita.getGrRelReceitasPK().getCodRecRrc()));
        }
        // A new list is assigned to the static field rather than changing the old one. A caller
        // still holding the earlier list keeps its contents, while later readers see this one.
        EJBConstantes.RECEITAS_IPTU = receitasIPTU;
    }

}
