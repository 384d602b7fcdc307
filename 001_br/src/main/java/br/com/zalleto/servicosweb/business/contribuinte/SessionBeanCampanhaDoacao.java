/*
 * Stateless EJB service for donation campaigns. Lookups and paged searches for beneficiaries,
 * donors, donations, campaigns and bank agreements go straight to the injected CampanhaDoacaoDAO.
 * The save methods use the same DAO: an entity without a key gets a new one from
 * getNovaChaveTabelaAsInteger under the given company code and is created, and any other entity is
 * merged. registrarDoacao saves the donor, inserts the donation, then hands it to gerarBoleto.
 * gerarBoleto builds a Stella boleto from the donation, its donor and the campaign's bank
 * agreement.
 */
package br.com.zalleto.servicosweb.business.contribuinte;

import br.com.caelum.stella.boleto.Banco;
import br.com.caelum.stella.boleto.Beneficiario;
import br.com.caelum.stella.boleto.Boleto;
import br.com.caelum.stella.boleto.Datas;
import br.com.caelum.stella.boleto.Endereco;
import br.com.caelum.stella.boleto.Pagador;
import br.com.caelum.stella.boleto.bancos.BancoDoBrasil;
import br.com.caelum.stella.boleto.bancos.Bradesco;
import br.com.caelum.stella.boleto.bancos.Caixa;
import br.com.caelum.stella.boleto.bancos.HSBC;
import br.com.caelum.stella.boleto.bancos.Itau;
import br.com.caelum.stella.boleto.bancos.Safra;
import br.com.caelum.stella.boleto.bancos.Santander;
import br.com.zalleto.servicosweb.dao.contribuinte.CampanhaDoacaoDAO;
import br.com.zalleto.servicosweb.persistence.geral.GrBeneficiario;
import br.com.zalleto.servicosweb.persistence.geral.GrBeneficiarioPK;
import br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanha;
import br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanhaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacao;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanha;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanhaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoPK;
import br.com.zalleto.servicosweb.persistence.geral.GrDoador;
import br.com.zalleto.servicosweb.persistence.geral.GrDoadorPK;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import static br.com.caelum.stella.boleto.Beneficiario.novoBeneficiario;
import static br.com.caelum.stella.boleto.Boleto.novoBoleto;
import static br.com.caelum.stella.boleto.Datas.novasDatas;
import static br.com.caelum.stella.boleto.Endereco.novoEndereco;
import static br.com.caelum.stella.boleto.Pagador.novoPagador;
import static br.com.zalleto.util.Formatacao.formatarCPFCNPJ;

/**
 * The class-level NOT_SUPPORTED runs the plain read delegations with no container transaction.
 * Only the methods that write override it with REQUIRED, so the key generation and create or merge
 * inside one of them run within a container transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanCampanhaDoacao implements SessionBeanCampanhaDoacaoLocal {

    /**
     * This DAO does all of the data access. Every method here reads or writes through it.
     */
    @Inject
    private CampanhaDoacaoDAO campanhaDoacaoDAO;

    @Override
    public GrBeneficiario queryGrBeneficiarioFindById(GrBeneficiarioPK grBeneficiarioPK) {
        return campanhaDoacaoDAO.queryGrBeneficiarioFindById(grBeneficiarioPK);
    }

    /**
     * first and pageSize are passed on unchanged. The matching Count method takes the same
     * filters, so a caller can compute the total number of pages.
     */
    @Override
    public List<GrBeneficiario> queryGrBeneficiarioFindByNome(int codEmp, String nome, int first, int pageSize) {
        return campanhaDoacaoDAO.queryGrBeneficiarioFindByNome(codEmp, nome, first, pageSize);
    }

    @Override
    public int queryGrBeneficiarioFindByNomeCount(int codEmp, String nome) {
        return campanhaDoacaoDAO.queryGrBeneficiarioFindByNomeCount(codEmp, nome);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public GrBeneficiario salvarBeneficio(int codEmp, GrBeneficiario grBeneficiario) throws ZalletoException {

        // A null PK marks a new beneficiary. It gets a PK made of codEmp and the next table key,
        // and is created. A beneficiary that already has a PK is merged, and codEmp is then
        // ignored.
        if (grBeneficiario.getGrBeneficiarioPK() == null) {
            grBeneficiario.setGrBeneficiarioPK(new GrBeneficiarioPK(codEmp, campanhaDoacaoDAO.getNovaChaveTabelaAsInteger(GrBeneficiario.class)));
            return campanhaDoacaoDAO.create(grBeneficiario);
        } else {
            return campanhaDoacaoDAO.merge(grBeneficiario);
        }

    }

    @Override
    public List<GrDoador> queryGrDoadorFindByNome(int codEmp, String nome, String cpfCnpj, int first, int pageSize) {
        return campanhaDoacaoDAO.queryGrDoadorFindByNome(codEmp, nome, cpfCnpj, first, pageSize);
    }

    @Override
    public int queryGrDoadorFindByNomeCount(int codEmp, String nome, String cpfCnpj) {
        return campanhaDoacaoDAO.queryGrDoadorFindByNomeCount(codEmp, nome, cpfCnpj);
    }

    @Override
    public GrDoador queryGrDoadorFindByCpfCnpj(int codEmp, String cpfCnpj) {
        return campanhaDoacaoDAO.queryGrDoadorFindByCpfCnpj(codEmp, cpfCnpj);
    }

    /**
     * Used only by registrarDoacao. A key is assigned when the PK is missing or Utils.isNullOrZero
     * flags its id. Whether to create or merge depends on DtaIncDor, not on the key, so a donor
     * that has an id but no inclusion date is still created.
     */
    private GrDoador salvarDoador(int codEmp, GrDoador doador) throws ZalletoException {

        if (doador.getGrDoadorPK() == null || Utils.isNullOrZero(doador.getGrDoadorPK().getIdDor())) {
            doador.setGrDoadorPK(new GrDoadorPK(codEmp, campanhaDoacaoDAO.getNovaChaveTabelaAsInteger(GrDoador.class)));
        }

        // The CPF/CNPJ is stored stripped of formatting characters. gerarBoleto formats it again
        // for the boleto.
        doador.setCpfCnpjDor(Formatacao.remove_caracteres_cpf_cnpj(doador.getCpfCnpjDor()));

        return (doador.getDtaIncDor() == null) ? campanhaDoacaoDAO.create(doador) : campanhaDoacaoDAO.merge(doador);
    }

    @Override
    public List<GrDoacao> queryGrDoacaoFindByNome(int codEmp, String nome, String cpfCnpj, Integer codigoBaixa, int first, int pageSize) {
        return campanhaDoacaoDAO.queryGrDoacaoFindByNome(codEmp, nome, cpfCnpj, codigoBaixa, first, pageSize);
    }

    @Override
    public int queryGrDoacaoFindByNomeCount(int codEmp, String nome, String cpfCnpj, Integer codigoBaixa) {
        return campanhaDoacaoDAO.queryGrDoacaoFindByNomeCount(codEmp, nome, cpfCnpj, codigoBaixa);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void confirmarPagamento(int codEmp, Integer codigoBaixa, Date dataPagamento) {
        // The DAO does the update itself. REQUIRED on this method gives that update a container
        // transaction.
        campanhaDoacaoDAO.confirmarPagamento(codEmp, codigoBaixa, dataPagamento);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public Boleto registrarDoacao(int codEmp, GrDoacao doacao) throws ZalletoException {
        //Salva o doador (inclui ou atualiza)
        doacao.setGrDoador(salvarDoador(codEmp, doacao.getGrDoador()));
        // The donor must be saved first, because the donation keeps the donor's id, which may have
        // just been generated.
        doacao.setDoadorDoa(doacao.getGrDoador().getGrDoadorPK().getIdDor());

        //Salva a doação
        doacao.setGrDoacaoPK(new GrDoacaoPK(codEmp, campanhaDoacaoDAO.getNovaChaveTabelaAsInteger(GrDoacao.class)));
        // The donation date is always the server's current time, whatever the caller sent.
        doacao.setDataDoacaoDoa(new Date());

        // A donation is always created with a fresh key and never merged. The create result is
        // discarded, but doacao already holds the PK that gerarBoleto needs for the company code
        // and the nosso número.
        campanhaDoacaoDAO.create(doacao);

        //Gera o Boleto
        return gerarBoleto(doacao);
    }

    /**
     * Public, so it can also rebuild the boleto for a donation that is already stored. It runs
     * without a transaction and only reads. The donation must carry its PK, donor, campaign, due
     * date and value.
     */
    @Override
    public Boleto gerarBoleto(GrDoacao doacao) {

        //Seta o vencimento
        Calendar vencCal = Calendar.getInstance();
        // The due date comes from the donation. The document and processing dates are both set to
        // the current moment.
        vencCal.setTime(doacao.getVencimentoDoa());
        Datas datas = novasDatas()
                .comDocumento(Calendar.getInstance())
                .comProcessamento(Calendar.getInstance())
                .comVencimento(vencCal);

        //Recupera o convenio da campanha selecionada
        GrConvenioCampanha convenio = campanhaDoacaoDAO.queryGrConvenioCampanhaFindById(new GrConvenioCampanhaPK(doacao.getGrDoacaoPK().getCodEmpDoa(), doacao.getGrDoacaoCampanha().getConvenioDca()));

        //Dados do beneficiario
        Endereco enderecoBeneficiario = novoEndereco()
                .comLogradouro(convenio.getGrBeneficiario().getEnderecoBen().concat(", ").concat(convenio.getGrBeneficiario().getNumeroBen()))
                .comBairro(convenio.getGrBeneficiario().getBairroBen())
                .comCep(convenio.getGrBeneficiario().getCepFormatado())
                .comCidade(convenio.getGrBeneficiario().getCidadeBen())
                .comUf(convenio.getGrBeneficiario().getUfBen());

        // The agreement is found by the donation's company and the campaign's convenioDca. Account
        // data comes from the agreement and the address from its beneficiary. The nosso número is
        // the donation id in decimal, so id 1520 gives "1520".
        Beneficiario beneficiario = novoBeneficiario()
                .comDocumento(convenio.getGrBeneficiario().getCnpjFormatado())
                .comNomeBeneficiario(convenio.getGrBeneficiario().getNomeBen())
                .comAgencia(convenio.getAgenciaCca())
                .comDigitoAgencia(convenio.getDigitoAgenciaCca())
                .comCodigoBeneficiario(convenio.getCodigoBeneficiarioCca())
                .comDigitoCodigoBeneficiario(convenio.getDigitoCodigoBenefCca())
                .comNumeroConvenio(convenio.getNumeroConvenioCca())
                .comCarteira(convenio.getCarteiraCca())
                .comEndereco(enderecoBeneficiario)
                .comNossoNumero(Integer.toString(doacao.getGrDoacaoPK().getIdDoa()));

        //Dados do pagador
        Endereco enderecoPagador = novoEndereco()
                .comLogradouro((!Utils.isNullOrEmpty(doacao.getGrDoador().getEnderecoDor()) ? doacao.getGrDoador().getEnderecoDor() : " ").concat(", ").concat((!Utils.isNullOrEmpty(doacao.getGrDoador().getNumeroDor()) ? doacao.getGrDoador().getNumeroDor() : "SN")))
                .comBairro(doacao.getGrDoador().getBairroDor())
                .comCep(doacao.getGrDoador().getCepDor())
                .comCidade(doacao.getGrDoador().getCidadeDor())
                .comUf(doacao.getGrDoador().getUfDor());

        // In the payer address above, an empty street becomes " " and an empty number becomes
        // "SN". For example, a null street and number "12" give " , 12". The document is formatted
        // only when it is non-empty; otherwise it is passed through unchanged.
        Pagador pagador = novoPagador()
                .comNome(doacao.getGrDoador().getNomeDor())
                .comDocumento(!Utils.isNullOrEmpty(doacao.getGrDoador().getCpfCnpjDor()) ? formatarCPFCNPJ(doacao.getGrDoador().getCpfCnpjDor()) : doacao.getGrDoador().getCpfCnpjDor())
                .comEndereco(enderecoPagador);

        //Seta o banco
        Banco banco = null;
        // The agreement's bank code string selects the Stella bank class, for example "341"
        // selects Itau. Any other code leaves banco null.
        switch (convenio.getBancoCca()) {
            case "033":
                banco = new Santander();
                break;
            case "104":
                banco = new Caixa();
                break;
            case "237":
                banco = new Bradesco();
                break;
            case "001":
                banco = new BancoDoBrasil();
                break;
            case "399":
                banco = new HSBC();
                break;
            case "422":
                banco = new Safra();
                break;
            case "341":
                banco = new Itau();
                break;
            default:
                break;
        }

        // The value comes from the donation. The document number, instructions and payment places
        // come from the agreement.
        Boleto boleto = novoBoleto()
                .comBanco(banco)
                .comDatas(datas)
                .comBeneficiario(beneficiario)
                .comPagador(pagador)
                .comValorBoleto(doacao.getValorDoa())
                .comNumeroDoDocumento(convenio.getNumeroDocumentoCca())
                .comInstrucoes(convenio.getInstrucoesCca())
                .comLocaisDePagamento(convenio.getLocalPagamentoCca());

        // Nothing is saved here, and the boleto is returned unrendered.
        return boleto;
    }

    /**
     * ########## CAMPANHA DOACAO ##########
     */
    @Override
    public GrDoacaoCampanha queryGrDoacaoCampanhaFindById(GrDoacaoCampanhaPK grDoacaoCampanhaPK) {
        return campanhaDoacaoDAO.queryGrDoacaoCampanhaFindById(grDoacaoCampanhaPK);
    }

    @Override
    public List<GrDoacaoCampanha> queryGrDoacaoCampanhaFindByNome(int codEmp, String nome, boolean ativo, int first, int pageSize) {
        return campanhaDoacaoDAO.queryGrDoacaoCampanhaFindByNome(codEmp, nome, ativo, first, pageSize);
    }

    @Override
    public int queryGrDoacaoCampanhaFindByNomeCount(int codEmp, String nome, boolean ativo) {
        return campanhaDoacaoDAO.queryGrDoacaoCampanhaFindByNomeCount(codEmp, nome, ativo);
    }

    @Override
    public List<GrDoacaoCampanha> recuperarDoacaoCampanhaAtivaPublica(int codEmp) {
        // Delegates directly. The choice of which campaigns count as active and public is made in
        // the DAO query.
        return campanhaDoacaoDAO.recuperarDoacaoCampanhaAtivaPublica(codEmp);
    }

    @Override
    public GrDoacaoCampanha recuperarDoacaoCampanhaPorIdPublica(GrDoacaoCampanhaPK grDoacaoCampanhaPK) {
        return campanhaDoacaoDAO.recuperarDoacaoCampanhaPorIdPublica(grDoacaoCampanhaPK);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public GrDoacaoCampanha salvarDoacaoCampanha(int codEmp, GrDoacaoCampanha grDoacaoCampanha) throws ZalletoException {

        // Same pattern as salvarBeneficio: a null PK gets codEmp plus the next key and is created,
        // otherwise the campaign is merged.
        if (grDoacaoCampanha.getGrDoacaoCampanhaPK() == null) {
            grDoacaoCampanha.setGrDoacaoCampanhaPK(new GrDoacaoCampanhaPK(codEmp, campanhaDoacaoDAO.getNovaChaveTabelaAsInteger(GrDoacaoCampanha.class)));
            return campanhaDoacaoDAO.create(grDoacaoCampanha);
        } else {
            return campanhaDoacaoDAO.merge(grDoacaoCampanha);
        }

    }

    @Override
    public byte[] queryLogoFindByCampanha(GrDoacaoCampanhaPK grDoacaoCampanhaPK) {
        // Returns the campaign's logo exactly as raw bytes from the DAO.
        return campanhaDoacaoDAO.queryLogoFindByCampanha(grDoacaoCampanhaPK);
    }

    /**
     * ########## CONVENIOS ##########
     */
    @Override
    public GrConvenioCampanha queryGrConvenioCampanhaFindById(GrConvenioCampanhaPK grConvenioCampanhaPK) {
        return campanhaDoacaoDAO.queryGrConvenioCampanhaFindById(grConvenioCampanhaPK);
    }

    @Override
    public List<GrConvenioCampanha> queryGrConvenioCampanhaFindByNome(int codEmp, String nome, int first, int pageSize) {
        return campanhaDoacaoDAO.queryGrConvenioCampanhaFindByNome(codEmp, nome, first, pageSize);
    }

    @Override
    public int queryGrConvenioCampanhaFindByNomeCount(int codEmp, String nome) {
        return campanhaDoacaoDAO.queryGrConvenioCampanhaFindByNomeCount(codEmp, nome);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public GrConvenioCampanha salvarConvenio(int codEmp, GrConvenioCampanha grConvenioCampanha) throws ZalletoException {

        // Same pattern as the other saves: a new agreement gets a key under codEmp and is created,
        // and an existing one is merged.
        if (grConvenioCampanha.getGrConvenioCampanhaPK() == null) {
            grConvenioCampanha.setGrConvenioCampanhaPK(new GrConvenioCampanhaPK(codEmp, campanhaDoacaoDAO.getNovaChaveTabelaAsInteger(GrConvenioCampanha.class)));
            return campanhaDoacaoDAO.create(grConvenioCampanha);
        } else {
            return campanhaDoacaoDAO.merge(grConvenioCampanha);
        }

    }
}
