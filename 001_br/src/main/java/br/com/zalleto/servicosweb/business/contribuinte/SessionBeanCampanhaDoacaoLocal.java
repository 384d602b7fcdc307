/*
 * Local EJB view that SessionBeanCampanhaDoacao implements. Callers inside the application use it
 * to search and save beneficiaries, donors, donations, campaigns and bank agreements, to confirm
 * payments and to get a donation's boleto. Each paged search has a Count method with the same
 * filters for paging. The save and register methods are the only ones declaring ZalletoException.
 */
package br.com.zalleto.servicosweb.business.contribuinte;

import br.com.caelum.stella.boleto.Boleto;
import br.com.zalleto.servicosweb.persistence.geral.GrBeneficiario;
import br.com.zalleto.servicosweb.persistence.geral.GrBeneficiarioPK;
import br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanha;
import br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanhaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacao;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanha;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanhaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrDoador;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanCampanhaDoacaoLocal {

    GrBeneficiario queryGrBeneficiarioFindById(GrBeneficiarioPK grBeneficiarioPK);

    List<GrBeneficiario> queryGrBeneficiarioFindByNome(int codEmp, String nome, int first, int pageSize);

    int queryGrBeneficiarioFindByNomeCount(int codEmp, String nome);

    /**
     * nome and cpfCnpj are both filters, and first and pageSize select the page.
     */
    List<GrDoador> queryGrDoadorFindByNome(int codEmp, String nome, String cpfCnpj, int first, int pageSize);

    int queryGrDoadorFindByNomeCount(int codEmp, String nome, String cpfCnpj);

    GrDoador queryGrDoadorFindByCpfCnpj(int codEmp, String cpfCnpj);

    List<GrDoacao> queryGrDoacaoFindByNome(int codEmp, String nome, String cpfCnpj, Integer codigoBaixa, int first, int pageSize);

    int queryGrDoacaoFindByNomeCount(int codEmp, String nome, String cpfCnpj, Integer codigoBaixa);

    /**
     * In the implementation this runs inside a container transaction, and the DAO applies the
     * update.
     */
    void confirmarPagamento(int codEmp, Integer codigoBaixa, Date dataPagamento);

    /**
     * Saves the donor (creating or merging it), inserts the donation with a new key and today's
     * date, then returns its boleto.
     */
    Boleto registrarDoacao(int codEmp, GrDoacao doacao) throws ZalletoException;

    GrDoacaoCampanha queryGrDoacaoCampanhaFindById(GrDoacaoCampanhaPK grDoacaoCampanhaPK);

    List<GrDoacaoCampanha> queryGrDoacaoCampanhaFindByNome(int codEmp, String nome, boolean ativo, int first, int pageSize);

    int queryGrDoacaoCampanhaFindByNomeCount(int codEmp, String nome, boolean ativo);

    List<GrDoacaoCampanha> recuperarDoacaoCampanhaAtivaPublica(int codEmp);

    GrDoacaoCampanha recuperarDoacaoCampanhaPorIdPublica(GrDoacaoCampanhaPK grDoacaoCampanhaPK);

    GrConvenioCampanha queryGrConvenioCampanhaFindById(GrConvenioCampanhaPK grConvenioCampanhaPK);

    List<GrConvenioCampanha> queryGrConvenioCampanhaFindByNome(int codEmp, String nome, int first, int pageSize);

    int queryGrConvenioCampanhaFindByNomeCount(int codEmp, String nome);

    /**
     * A campaign without a PK is created under codEmp with a new key, and otherwise it is merged.
     */
    GrDoacaoCampanha salvarDoacaoCampanha(int codEmp, GrDoacaoCampanha grDoacaoCampanha) throws ZalletoException;

    byte[] queryLogoFindByCampanha(GrDoacaoCampanhaPK grDoacaoCampanhaPK);

    GrBeneficiario salvarBeneficio(int codEmp, GrBeneficiario grBeneficiario) throws ZalletoException;

    GrConvenioCampanha salvarConvenio(int codEmp, GrConvenioCampanha grConvenioCampanha) throws ZalletoException;

    /**
     * The donation needs its PK, donor, campaign, due date and value already filled in. Nothing is
     * persisted.
     */
    Boleto gerarBoleto(GrDoacao doacao);

}
