/*
 * Saves an ITBI guide and everything derived from it in a single container-managed transaction.
 * The public salvar method runs the steps in a fixed order: it rejects duplicates, checks the
 * instalment rules, creates the financial debt, then replaces or creates the OuItbi row. It then
 * stores the linked revenues, fractions, partners, instalments with their revenue entries and
 * history, and finally the attachments. Each step reads values written by earlier ones into the
 * shared Itbi object, mainly the debt code and the ITBI code, so the order cannot be changed
 * freely. Every query and financial call here uses the fixed company key 1.
 */
package br.com.zalleto.servicosweb.business.itbi;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.dao.financeiro.OutrasReceitasDAO;
import br.com.zalleto.servicosweb.dao.itbi.ItbiAnexoDAO;
import br.com.zalleto.servicosweb.dao.itbi.ItbiDAO;
import br.com.zalleto.servicosweb.enums.financeiro.AgrupamentoReceitaPrincipal;
import br.com.zalleto.servicosweb.enums.financeiro.TipoEventoParcela;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.itbi.SituacaoItbi;
import br.com.zalleto.servicosweb.enums.itbi.TipoCalculoAliquota;
import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuCalcItbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuFracoesitbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuItbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuItbiPK;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelItbi;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSetor;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.vo.itbi.Itbi;
import br.com.zalleto.servicosweb.vo.itbi.ItbiRuralVO;
import br.com.zalleto.servicosweb.vo.itbi.ItbiUrbanoVO;
import br.com.zalleto.servicosweb.vo.itbi.OuRelItbiVO;
import br.com.zalleto.util.GeradorUUID;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Classe responsável por salvar a guia de ITBI na base de dados.
 *
 */
@Stateless
@LocalBean
public class SessionBeanItbiSalvar {

    // DAO.
    @Inject
    private ItbiDAO itbiDAO;
    /**
     * Stores and lists attachment files by the given url and ITBI key, and removes them when an
     * existing guide is replaced.
     */
    @Inject
    private ItbiAnexoDAO itbiAnexoDAO;
    /**
     * Used only by salvarParcela to look up the sector that may override the instalment index.
     */
    @Inject
    private OutrasReceitasDAO outrasReceitasDAO;

    // EJB.
    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;
    /**
     * Used only by salvarDivida to resolve the city code sent with the debt.
     */
    @EJB
    private SessionBeanEmpresaLocal ejbEmpresa;

    /**
     * With no value given, the attribute defaults to REQUIRED, so every step below joins the
     * caller's transaction or starts a new one and shares its outcome.
     */
    @TransactionAttribute
    public void salvar(final Itbi itbi,
            final int codigoCartorio,
            final OuConfig ouConfig,
            final Integer faixannumero,
            final List<OuFracoesitbi> fracoes,
            final List<OuSocios> socios,
            final List<FtDocumentos> anexoList,
            final String url) throws ZalletoException {

        // Runs first so that a duplicate guide is rejected before anything is deleted or written.
        validarItbiExistente(itbi);
           
        // May set the instalment count to 1 when it is null, which salvarParcelas and the
        // divisions in salvarParcela later rely on.
        validarParcelas(itbi, ouConfig);

        // Must run before salvarOuItbi because makeOuItbi copies itbi.getDividaCodigo() into the
        // new row, and salvarParcela posts instalments against that debt.
        salvarDivida(itbi, ouConfig);

        // Writes the new ITBI code back into itbi, which the fraction, partner, history and
        // attachment steps below depend on.
        OuItbi ouItbi = salvarOuItbi(itbi, codigoCartorio, url, ouConfig);

        salvarOuRelItbis(itbi, ouItbi);

        salvarFracoes(itbi, fracoes);

        salvarSocios(itbi, socios);

        // Is skipped, like salvarDivida, when the configuration requires fiscal approval, so
        // guides awaiting approval get no instalments.
        salvarParcelas(ouConfig, itbi, faixannumero);

        // Uses the key of the row just saved, so attachments always point to the current ITBI
        // code.
        salvarAnexos(anexoList, url, ouItbi.getOuItbiPK());
    }

    /**
     * Deletes any previous data for the guide and then builds and saves the new OuItbi row. It
     * copies the resulting code back into itbi so that later steps use the saved key.
     */
    private OuItbi salvarOuItbi(final Itbi itbi,
            final int codigoCartorio, final String url,
            final OuConfig ouConfig) throws ZalletoException {

        // When itbi carries no code this returns at once and makeOuItbi allocates a new key.
        removerOuItbi(itbi, url);

        final OuItbi ouItbi = makeOuItbi(itbi, codigoCartorio, ouConfig);

        itbi.setCodigo(ouItbi.getOuItbiPK().getCodOit());
        
        return ouItbi;
    }

    /**
     * Clears a previously saved guide so it can be written again under the same code. Nothing
     * happens when the code is null or zero, or when itbiDAO.isItbiValido rejects it.
     */
    private void removerOuItbi(final Itbi itbi, final String url) throws ZalletoException {
        if (Utils.isNullOrZero(itbi.getCodigo())) {
            return;
        }

        if (itbiDAO.isItbiValido(itbi.getCodigo())) {
            // Dependent rows (partners, fractions, revenues, documents, attachments) are removed
            // before the OuItbi row, which is deleted last.
            removerSocios(itbi.getCodigo());

            removerFracoes(itbi.getCodigo());

            removerReceitas(itbi.getCodigo());

            removerDocumentos(itbi.getCodigo());

            itbiAnexoDAO.removerAnexos(url, itbi.getCodigo());

            removerItbi(itbi.getCodigo());
        }
    }

    /**
     * Bulk JPQL delete of the guide row itself, matched by company 1 and the ITBI code.
     */
    private void removerItbi(final int codigoItbi) {
        //@formatter:off
        itbiDAO.executeUpdate(""
                + "delete OuItbi i "
                + " where i.ouItbiPK.codEmpOit = :empresa "
                + "   and i.ouItbiPK.codOit = :itbi",
                new Object[][]{
                    {"empresa", 1},
                    {"itbi", codigoItbi}});
        //@formatter:on
    }

    /**
     * Bulk delete of every partner row linked to the guide; salvarSocios later inserts the list
     * supplied to salvar.
     */
    private void removerSocios(final int codigoItbi) {
        //@formatter:off
        itbiDAO.executeUpdate(""
                + "delete OuSocios s "
                + " where s.ouSociosPK.codEmpOso = :empresa "
                + "   and s.ouSociosPK.codOitOso = :itbi",
                new Object[][]{
                    {"empresa", 1},
                    {"itbi", codigoItbi}});
        //@formatter:on
    }

    /**
     * Bulk delete of every fraction row linked to the guide; salvarFracoes later inserts the list
     * supplied to salvar.
     */
    private void removerFracoes(final int codigoItbi) {
        //@formatter:off
        itbiDAO.executeUpdate(""
                + "delete OuFracoesitbi f "
                + " where f.ouFracoesitbiPK.codEmpFit = :empresa "
                + "   and f.ouFracoesitbiPK.codOitFit = :itbi",
                new Object[][]{
                    {"empresa", 1},
                    {"itbi", codigoItbi}});
        //@formatter:on
    }

    /**
     * Unlike the other deletes, this one matches on the plain column codItbiOir, because the ITBI
     * code is not part of the OuRelItbi key.
     */
    private void removerReceitas(int codigoItbi) {
        itbiDAO.executeUpdate("delete OuRelItbi r "
                + " where r.ouRelItbiPK.codEmpOir = :empresa "
                + "   and r.codItbiOir = :itbi",
                new Object[][]{
                    {"empresa", 1},
                    {"itbi", codigoItbi}});
    }

    /**
     * Removes document rows linked to the guide through codOitDoc.
     */
    private void removerDocumentos(final int codigoItbi) {
        //@formatter:off
        itbiDAO.executeUpdate(""
                + "delete GrDocumentos doc "
                + " where doc.id.codEmpDoc = :empresa "
                + "   and doc.codOitDoc = :itbi",
                new Object[][]{
                    {"empresa", 1},
                    {"itbi", codigoItbi}});
        //@formatter:on
    }

    /**
     * Persists the revenue lines of the guide; a null or empty list stores nothing.
     */
    private void salvarOuRelItbis(Itbi itbi, OuItbi ouItbi) throws ZalletoException {
        if (itbi.getOuRelItbiVOList() != null
                && !itbi.getOuRelItbiVOList().isEmpty()) {
            for (OuRelItbiVO relItbiVO : itbi.getOuRelItbiVOList()) {
                salvarOuRelItbi(relItbiVO, ouItbi);
            }
        }
    }

    /**
     * Only lines flagged as automatic are stored as OuRelItbi rows. Lines flagged as other revenue
     * are posted to each instalment in salvarParcela instead.
     */
    private void salvarOuRelItbi(OuRelItbiVO relItbiVO, OuItbi ouItbi) throws ZalletoException {
        if (!relItbiVO.isAutomatico()) {
            return;
        }

        // Each row gets a freshly allocated key; the company comes from the VO rather than the
        // fixed 1 used elsewhere.
        OuRelItbi ouRelItbi = new OuRelItbi(relItbiVO.getCodEmpresa(),
                itbiDAO.getNovaChaveTabelaAsInteger(OuRelItbi.class));

        ouRelItbi.setCodItbiOir(ouItbi.getOuItbiPK().getCodOit());

        ouRelItbi.setCodRecOir(relItbiVO.getCodReceita());

        ouRelItbi.setDesdoRecOir(relItbiVO.getCodDesdoReceita());

        ouRelItbi.setDescrDrecOir(relItbiVO.getAbrevDesdo());

        ouRelItbi.setQtdeOir(relItbiVO.getQtde());

        ouRelItbi.setSubtotOir(relItbiVO.getTotal());

        // The object references are left null; the link to the guide and the revenue is carried
        // only by the code fields set above.
        ouRelItbi.setGrReceita(null);

        ouRelItbi.setOuItbi(null);

        itbiDAO.persist(ouRelItbi);
    }

    /**
     * Creates one financial instalment per parcel, each with a history entry. The due date starts
     * at itbi's date and moves 30 days for each later parcel. Example: a first due date of 10
     * March with 3 parcels gives dates of 10 March, 9 April and 9 May.
     */
    private void salvarParcelas(final OuConfig ouConfig, final Itbi itbi, final Integer faixannumero) throws ZalletoException {

        if (ouConfig.isExigirAprovacaoItbiFiscalChecked()) {

            return;
        }

        Calendar dataVenc = Calendar.getInstance();
        // A copy of the first due date, restored after the loop so that callers see the original
        // date on itbi.
        final Date dataVencOri = new Date(itbi.getDataVencimento().getTime());
        dataVenc.setTime(itbi.getDataVencimento());

        for (int i = 1; i <= itbi.getParcelas(); i++) {

            // salvarParcela reads the due date from itbi, which is why the loop writes each
            // shifted date back onto itbi and not only into dataVenc.
            final FiParcela fiParcela = salvarParcela(i, itbi, faixannumero);

            // The history text is built from itbi's code, so salvarOuItbi must have run before
            // this.
            sessionBeanFinanceiro.inserirHistorico(
                    fiParcela.getFiParcelaPK().getCodEmpPar(),
                    fiParcela.getFiParcelaPK().getCodDivPar(),
                    fiParcela.getFiParcelaPK().getParcelaPar(),
                    fiParcela.getFiParcelaPK().getTpPar(),
                    TipoEventoParcela.LANCAMENTO,
                    "GERAÇÃO DE GUIA DE ITBI",
                    gerarHistoricoParcela(itbi));

            dataVenc.add(Calendar.DATE, 30);
            itbi.setDataVencimento(dataVenc.getTime());
        }

        // Undoes the per-parcel changes to the due date made inside the loop.
        itbi.setDataVencimento(dataVencOri);
    }

    /**
     * Links each submitted fraction to the saved guide and persists it, stamping the current time
     * and the fixed login "SRVSWEB". A null or empty list does nothing.
     */
    private void salvarFracoes(final Itbi itbi,
            final List<OuFracoesitbi> fracoes) {

        if (fracoes == null || fracoes.isEmpty()) {
            return;
        }

        for (OuFracoesitbi fracao : fracoes) {
            fracao.getOuFracoesitbiPK().setCodOitFit(itbi.getCodigo());
            fracao.setDtaIncFit(new Date());
            fracao.setLoginIncFit("SRVSWEB");
            // The object references are cleared so that the persist relies only on the key and
            // code fields.
            fracao.setIpCadIptu(null);
            fracao.setOuItbi(null);
            itbiDAO.persist(fracao);
        }
    }

    /**
     * Same pattern as salvarFracoes: each partner is keyed to the guide, stamped with the current
     * time and "SRVSWEB", and its object references are cleared before persisting.
     */
    private void salvarSocios(final Itbi itbi,
            final List<OuSocios> socios) {

        if (socios == null || socios.isEmpty()) {
            return;
        }

        for (OuSocios socio : socios) {
            socio.getOuSociosPK().setCodOitOso(itbi.getCodigo());
            socio.setDtaIncOso(new Date());
            socio.setLoginIncOso("SRVSWEB");
            socio.setGrContribuintes(null);
            socio.setOuItbi(null);
            itbiDAO.persist(socio);
        }
    }

    /**
     * Asks the DAO for the sequence number of an already registered guide matching this one. A
     * null or zero result means there is none. Any other value aborts with "itbi.existente",
     * citing the cadastre, both CPFs and the number found.
     */
    private void validarItbiExistente(final Itbi itbi) throws ZalletoException {
        final Integer numeroSeqItbi = itbiDAO.getNumeroItbi(itbi);

        if (!Utils.isNullOrZero(numeroSeqItbi)) {
            throw new ZalletoException("itbi.existente", new Object[]{
                itbi.getCadastro(),
                itbi.getProprietario().getCpfFormatado(),
                itbi.getComprador().getCpfFormatado(),
                numeroSeqItbi.toString()
            });
        }
    }
    
        
        /**
         * Checks the instalment rules only when more than one parcel is requested; a null count
         * becomes 1 and passes. A null configured maximum is treated as 1, so any multi-parcel
         * request then fails. Example: value 1000 in 3 parcels gives 333.3333 each, which fails a
         * configured minimum of 400.
         */
        private void validarParcelas(final Itbi itbi, OuConfig ouConfig) throws ZalletoException {

        if (itbi.getParcelas() == null) {
            itbi.setParcelas(1);
        }

        if (itbi.getParcelas() > 1) {
            if (ouConfig.getQtdmaximoparcelaitbiOcf() == null) {
                // The default is written into the shared ouConfig object, not just used locally.
                ouConfig.setQtdmaximoparcelaitbiOcf(1);
            }

            if (ouConfig.getQtdmaximoparcelaitbiOcf() < itbi.getParcelas()) {
                throw new ZalletoException("itbi.maxQtdeParcelas");
            }

            // The minimum-value check applies only when a positive minimum is configured.
            if (ouConfig.getValorminimoparcelaitbiOcf() != null
                    && ouConfig.getValorminimoparcelaitbiOcf()
                            .compareTo(Double.valueOf(0)) > 0) {

                // Rounds to 4 decimals with HALF_EVEN, the same division used when posting the
                // instalment revenues.
                if (itbi.getValorItbi()
                        .divide(BigDecimal.valueOf(itbi.getParcelas()), 4, RoundingMode.HALF_EVEN)
                        .compareTo(BigDecimal.valueOf(ouConfig.getValorminimoparcelaitbiOcf())) < 0) {
                    throw new ZalletoException("itbi.valorMinimoParcelas");
                }
            }
        }
    }

    /**
     * Creates the financial debt for the guide and stores its code on itbi, unless fiscal approval
     * is required. The property type picks the module and the address used. Any type not listed in
     * the switch leaves the debt code unchanged.
     */
    private void salvarDivida(final Itbi itbi, final OuConfig ouConfig) throws ZalletoException {
        if (ouConfig.isExigirAprovacaoItbiFiscalChecked()) {
            return;
        }

        // The city code sent with the debt comes from this lookup, whatever the property's own
        // address.
        GrCidade cidade = ejbEmpresa.recuperarCidadeFromIBGE(1);

        switch (itbi.getTipoImovel()) {
            // Rural guides are cast to ItbiRuralVO and use the buyer's address fields, each
            // null-checked against a missing buyer.
            case RURAL:
                itbi.setModulo(Modulo.RURAL);
                if (((ItbiRuralVO) itbi).getPropriedade() != null && ((ItbiRuralVO) itbi).getPropriedade().getCadastro() != null) {
                    itbi.setCadastro(((ItbiRuralVO) itbi).getPropriedade().getCadastro());
                } else {
                    // With no rural property cadastre, the debt is attached to the buyer's
                    // cadastre under the taxpayer module instead.
                    itbi.setCadastro(itbi.getComprador().getCadastro());
                    itbi.setModulo(Modulo.CONTRIBUINTE);
                }

                itbi.setDividaCodigo(sessionBeanFinanceiro.salvarDivida(1,
                        itbi.getModulo(),
                        AgrupamentoReceitaPrincipal.ITBI,
                        new Date(),
                        itbi.getAno().toString(),
                        itbi.getComprador().getCadastro(),
                        itbi.getCadastro(),
                        itbi.getInscricao(),
                        itbi.getValorVenalTerritorial(),
                        itbi.getValorVenalEdificacao(),
                        itbi.getAreaTerritorial(),
                        itbi.getAreaEdificada(),
                        itbi.getComprador() != null ? itbi.getComprador().getEnderecoLogradouro() : null,
                        itbi.getComprador() != null ? itbi.getComprador().getEnderecoNumero() : null,
                        itbi.getComprador() != null ? itbi.getComprador().getEnderecoComplemento() : null,
                        itbi.getComprador() != null ? itbi.getComprador().getEnderecoBairro() : null,
                        itbi.getComprador() != null ? itbi.getComprador().getEnderecoCep() : null,
                        cidade.getCodCid(),
                        null, null, null, null));
                break;

            // All urban variants share the real-estate module and take address, sector, block, lot
            // and unit from ItbiUrbanoVO.
            case URBANO:
            case RESIDENCIAL:
            case NAO_RESIDENCIAL:

                itbi.setModulo(Modulo.IMOBILIARIO);

                itbi.setDividaCodigo(sessionBeanFinanceiro.salvarDivida(1,
                        itbi.getModulo(),
                        AgrupamentoReceitaPrincipal.ITBI,
                        new Date(),
                        itbi.getAno().toString(),
                        itbi.getComprador().getCadastro(),
                        itbi.getCadastro(),
                        itbi.getInscricao(),
                        itbi.getValorVenalTerritorial(),
                        itbi.getValorVenalEdificacao(),
                        itbi.getAreaTerritorial(),
                        itbi.getAreaEdificada(), ((ItbiUrbanoVO) itbi).getEnderecoLogradouro(),
                        ((ItbiUrbanoVO) itbi).getEnderecoNumero(),
                        ((ItbiUrbanoVO) itbi).getEnderecoComplemento(),
                        ((ItbiUrbanoVO) itbi).getEnderecoBairro(),
                        ((ItbiUrbanoVO) itbi).getEnderecoCep(),
                        cidade.getCodCid(),
                        ((ItbiUrbanoVO) itbi).getEnderecoSetor(),
                        ((ItbiUrbanoVO) itbi).getEnderecoQuadra(),
                        ((ItbiUrbanoVO) itbi).getEnderecoLote(),
                        ((ItbiUrbanoVO) itbi).getEnderecoUnidade()));
                break;
            default:
        }
    }

    /**
     * Creates one instalment through the financial bean and posts the revenue entries that make up
     * its value. It returns the instalment so the caller can write its history.
     */
    private FiParcela salvarParcela(final int numeroParcela,
            final Itbi itbi,
            final Integer faixannumero) throws ZalletoException {

        // The index code defaults to 1 and is replaced by the sector's index when the sector for
        // the due-date setor and year has one.
        Integer codigoIndiceParcela = 1;

        OuSetor ouSetor = outrasReceitasDAO.recuperarOuSetor(1, itbi.getSetorVencimentoCodigo(), itbi.getAno());

        if (ouSetor != null && ouSetor.getCodiIndOst() != null) {
            codigoIndiceParcela = ouSetor.getCodiIndOst();
        }

        FiParcela fiParcela = sessionBeanFinanceiro
                .salvarParcelaITBI(1,
                        itbi.getDividaCodigo(),
                        numeroParcela,
                        1,
                        1,
                        codigoIndiceParcela,
                        itbi.getDataVencimento(),
                        "GUIA ITBI",
                        faixannumero);

        // Each other-revenue line is posted with its full total on every parcel; its amount is not
        // divided by the parcel count.
        if (itbi.getOuRelItbiVOList() != null && !itbi.getOuRelItbiVOList().isEmpty()) {
            for (OuRelItbiVO relVO : itbi.getOuRelItbiVOList()) {
                if (relVO.isOutraReceita()) {
                    sessionBeanFinanceiro.salvarReceita(1,
                            itbi.getDividaCodigo(),
                            numeroParcela,
                            1,
                            relVO.getCodReceita(),
                            itbi.getAno().toString(),
                            1,
                            codigoIndiceParcela,
                            new BigDecimal(relVO.getTotal()),
                            BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
                }
            }
        }

        // Picks the financed branch whenever the financed value differs from zero; otherwise only
        // the VALOR_VENAL calculation is used.
        if (BigDecimal.ZERO.compareTo(itbi.getValorFinanciado()) != 0) {

            // Se houver valor financiado;
            List<OuCalcItbi> ouCalcItbiList = itbiDAO.recuperarOuCalcItbi(
                    1,
                    itbi.getTipoImovel(),
                    itbi.getValorOperacao().doubleValue(),
                    0, 0);

            Integer codigoReceita;
            Boolean gerarUmaReceitaAgrupada = Boolean.FALSE;

            // 1-Verificar se as receitas dos calculos de YS e XM são as mesmas;
            codigoReceita = null;
            // Only the four financed and non-financed calculation types are examined. The loop
            // remembers the revenue of the previous qualifying calculation and stops as soon as
            // one matches it. Example: revenues 10 then 10 group; 10 then 20 do not; 10, 20, 20
            // group on the last pair.
            for (OuCalcItbi calc : ouCalcItbiList) {
                final TipoCalculoAliquota tipoAtual = TipoCalculoAliquota.get(calc.getTipCalcOci());
                if (!TipoCalculoAliquota.VALOR_FINANCIADO.equals(tipoAtual)
                        && !TipoCalculoAliquota.VALOR_NAO_FINANCIADO.equals(tipoAtual)
                        && !TipoCalculoAliquota.VALOR_FINANCIADO_ESCALONADO.equals(tipoAtual)
                        && !TipoCalculoAliquota.VALOR_NAO_FINANCIADO_ESCALONADO.equals(tipoAtual)) {
                    continue;
                }
                if (codigoReceita == null) {
                    codigoReceita = calc.getOuCalcItbiPK().getCodRecOci();
                } else {
                    gerarUmaReceitaAgrupada = codigoReceita.equals(calc.getOuCalcItbiPK().getCodRecOci());
                    codigoReceita = calc.getOuCalcItbiPK().getCodRecOci();
                }
                if (Boolean.TRUE.equals(gerarUmaReceitaAgrupada)) {
                    break;
                }
            }

            // When grouped, the whole ITBI value divided by the parcel count goes to the shared
            // revenue and the split branch is skipped.
            if (Boolean.TRUE.equals(gerarUmaReceitaAgrupada)) {
                sessionBeanFinanceiro.salvarReceita(1,
                        itbi.getDividaCodigo(),
                        numeroParcela,
                        1,
                        codigoReceita, // Receita dos YS/XM
                        itbi.getAno().toString(),
                        1,
                        codigoIndiceParcela,
                        itbi.getValorItbi().divide(BigDecimal.valueOf(itbi.getParcelas()), 4, RoundingMode.HALF_EVEN),
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

                return fiParcela;
            }

            // 2-Grava um receita para os cálculos YS e XM;
            for (OuCalcItbi calc : ouCalcItbiList) {
                final TipoCalculoAliquota tipoAtual = TipoCalculoAliquota.get(calc.getTipCalcOci());
                switch (tipoAtual) {
                    case VALOR_FINANCIADO:
                    case VALOR_FINANCIADO_ESCALONADO:
                        sessionBeanFinanceiro
                                .salvarReceita(
                                        1,
                                        itbi.getDividaCodigo(),
                                        numeroParcela,
                                        1,
                                        calc.getOuCalcItbiPK().getCodRecOci(),
                                        itbi.getAno().toString(),
                                        1,
                                        codigoIndiceParcela,
                                        itbi.getValorItbiFinanciado().divide(BigDecimal.valueOf(itbi.getParcelas()), 4, RoundingMode.HALF_EVEN),
                                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
                        break;
                    case VALOR_NAO_FINANCIADO:
                    case VALOR_NAO_FINANCIADO_ESCALONADO:
                        sessionBeanFinanceiro
                                .salvarReceita(
                                        1,
                                        itbi.getDividaCodigo(),
                                        numeroParcela,
                                        1,
                                        calc.getOuCalcItbiPK().getCodRecOci(),
                                        itbi.getAno().toString(),
                                        1,
                                        codigoIndiceParcela,
                                        itbi.getValorItbiNaoFinanciado().divide(BigDecimal.valueOf(itbi.getParcelas()), 4, RoundingMode.HALF_EVEN),
                                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
                        break;
                    // Calculation types outside the four handled above post nothing here.
                    default:
                        break;
                }
            }
        } else {

            // Se não houver valor financiado;
            OuCalcItbi ouCalcItbi = itbiDAO.recuperarOuCalcItbi(
                    1,
                    itbi.getTipoImovel(),
                    itbi.getValorOperacao().doubleValue(),
                    TipoCalculoAliquota.VALOR_VENAL);

            if (ouCalcItbi == null) {
                throw new ZalletoException("itbi.calculo.naoEncontrado",
                        new Object[]{itbi.getTipoImovel().getDescricao()});
            }

            // Subtracts the value added by other revenues, which are posted separately above,
            // before dividing. Example: 1200 minus 200 in 2 parcels posts 500.0000 per parcel.
            sessionBeanFinanceiro.salvarReceita(1,
                    itbi.getDividaCodigo(),
                    numeroParcela,
                    1,
                    ouCalcItbi.getOuCalcItbiPK().getCodRecOci(),
                    itbi.getAno().toString(),
                    1,
                    codigoIndiceParcela,
                    itbi.getValorItbi().subtract(itbi.getValorAdicionadoOutraRec())
                            .divide(BigDecimal.valueOf(itbi.getParcelas()), 4, RoundingMode.HALF_EVEN),
                    BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
        }

        return fiParcela;
    }

    /**
     * Builds the OuItbi row from the guide and persists it. A new key is used when itbi has no
     * code; otherwise the row is merged under the existing code. Common fields are filled first,
     * then fields specific to urban or rural guides, some of which overwrite the common ones.
     */
    private OuItbi makeOuItbi(final Itbi itbi, final Integer codigoCartorio, final OuConfig ouConfig) throws ZalletoException {
        OuItbi toReturn = new OuItbi();
        toReturn.setDtacadOit(new Date());
        // The cadastre set here is replaced below by the property's cadastre for both urban and
        // rural guides.
        toReturn.setCodCadOit(itbi.getCadastro());
        toReturn.setCodCarOit(codigoCartorio);
        // The web-user code is filled with the same notary code as the line above.
        toReturn.setCodUsuwebOit(codigoCartorio);
        toReturn.setLoginIncOit(itbi.getLoginAlteracao());
        toReturn.setDtaIncOit(new Date());
        toReturn.setMatriculaOit(itbi.getInscricao());
        toReturn.setCodStrOit(itbi.getSetorVencimentoCodigo());
        toReturn.setAnoStrOit(itbi.getAno());
        toReturn.setCodCntOit(itbi.getProprietario().getCadastro());
        toReturn.setCodComprOit(itbi.getComprador().getCadastro());
        toReturn.setCodcCntOit(itbi.getRegistrador() != null ? itbi.getRegistrador().getCadastro() : null);
        toReturn.setAreterriOit(itbi.getAreaTerritorial().doubleValue());
        toReturn.setAreediOit(itbi.getAreaEdificada() != null ? itbi.getAreaEdificada().doubleValue() : 0.0);
        toReturn.setVvterritOit(itbi.getValorVenalTerritorial().doubleValue());
        toReturn.setVvedificOit(itbi.getValorVenalEdificacao().doubleValue());
        toReturn.setVvimovelOit(itbi.getValorVenalTotal().doubleValue());
        toReturn.setCodNoiOit(itbi.getNaturezaOperacao().getOuNatoperacaoitbiPK().getCodNoi());
        // Partial operations are stored as "S", total ones as "N"; the same S/N convention is used
        // for the other flags below.
        toReturn.setEhparcialOit(itbi.getParcial() ? "S" : "N");
        toReturn.setVlrMercado1Oit(itbi.getValorMercado1() != null ? itbi.getValorMercado1().doubleValue() : null);
        toReturn.setVvterritimoAvaliaOit(itbi.getVvTerritimoAvaliaOit());
        toReturn.setVvedificimoAvaliaOit(itbi.getVvedificimoAvaliaOit());

        if (itbi.getParcial()) {
            toReturn.setPercoperacaoOit(itbi.getParcialPercentual() != null ? itbi.getParcialPercentual().doubleValue() : 0.0);
            // Builds the nature-of-operation label with the code padded to two digits. Example:
            // code 5 at 33.7 percent gives "05 - <description> (PARCIAL: 33%)", since intValue
            // truncates the percentage.
            toReturn.setNaturOperOit(StringUtils.leftPad(toReturn.getCodNoiOit().toString(), 2, "0")
                    .concat(" - ")
                    .concat(itbi.getNaturezaOperacao().getDescricaoNoi().concat(" (PARCIAL: ")
                            .concat(String.valueOf(itbi.getParcialPercentual() != null ? itbi.getParcialPercentual().intValue() : 0))
                            .concat("%)")));
        } else {
            // Total operations get the same padded code and description followed by " (TOTAL)".
            toReturn.setNaturOperOit(StringUtils.leftPad(toReturn.getCodNoiOit().toString(), 2, "0")
                    .concat(" - ")
                    .concat(itbi.getNaturezaOperacao().getDescricaoNoi().concat(" (TOTAL)")));
        }
        toReturn.setDtaOperOit(itbi.getDataOperacao());
        toReturn.setVlrMercadoOit(itbi.getValorMercado() != null ? itbi.getValorMercado().doubleValue() : null);
        toReturn.setVlrOperOit(itbi.getValorOperacao() != null ? itbi.getValorOperacao().doubleValue() : null);
        toReturn.setAliqOperOit(itbi.getAliquotaOperacao() != null ? itbi.getAliquotaOperacao().doubleValue() : null);
        toReturn.setVfinancOit(itbi.getValorFinanciado() != null ? itbi.getValorFinanciado().doubleValue() : null);
        toReturn.setAliqFinancOit(itbi.getAliquotaFinanciado() != null ? itbi.getAliquotaFinanciado().doubleValue() : null);
        toReturn.setVnfinancOit(itbi.getValorNaoFinanciado() != null ? itbi.getValorNaoFinanciado().doubleValue() : null);
        toReturn.setAliqNfinancOit(itbi.getAliquotaNaoFinanciado() != null ? itbi.getAliquotaNaoFinanciado().doubleValue() : null);
        toReturn.setDtaVencOit(itbi.getDataVencimento());
        toReturn.setNroParcOit(itbi.getParcelas());
        toReturn.setMensGuiaOit(StringUtils.upperCase(itbi.getMensagem()));
        toReturn.setValorOit(itbi.getValorItbi() != null ? itbi.getValorItbi().doubleValue() : null);
        toReturn.setImuneOit(itbi.isImume() ? "S" : "N");
        toReturn.setIsentoOit(itbi.isIsento() ? "S" : "N");
        toReturn.setCodDivOit(itbi.getDividaCodigo());
        toReturn.setBasecalcdifOit(itbi.isCalculoAliquotaDiferenciada() ? "S" : "N");
        // Missing differentiated base and rate are stored as 0.0 rather than null, unlike the
        // other optional amounts above.
        toReturn.setVlrBasecalcdifOit(itbi.getBaseCalculoDiferenciada() != null ? itbi.getBaseCalculoDiferenciada().doubleValue() : 0.0);
        toReturn.setAliqBasecalcdifOit(itbi.getAliquotaDiferenciada() != null ? itbi.getAliquotaDiferenciada().doubleValue() : 0.0);

        if (itbi instanceof ItbiUrbanoVO) {
            toReturn.setTipoImvlOit(StringUtils.upperCase(itbi.getTipoImovel().getDescricao()));
            toReturn.setCodLogOit(Integer.valueOf(((ItbiUrbanoVO) itbi).getEnderecoLogradouro().getCodigo()));
            toReturn.setNumeroOit(((ItbiUrbanoVO) itbi).getEnderecoNumero());
            if (!Utils.isNullOrEmpty(((ItbiUrbanoVO) itbi).getEnderecoComplemento())) {
                // The complement is upper-cased and cut to 40 characters; a null or empty
                // complement leaves the column unset.
                toReturn.setCompleOit(((ItbiUrbanoVO) itbi).getEnderecoComplemento().length() > 40
                        ? StringUtils.upperCase(StringUtils.substring(((ItbiUrbanoVO) itbi).getEnderecoComplemento(), 0, 40))
                        : StringUtils.upperCase(((ItbiUrbanoVO) itbi).getEnderecoComplemento()));
            }
            toReturn.setCodBaiOit(((ItbiUrbanoVO) itbi).getEnderecoBairro() != null ? Integer.valueOf(((ItbiUrbanoVO) itbi).getEnderecoBairro().getCodigo()) : null);
            toReturn.setUfOit(((ItbiUrbanoVO) itbi).getEnderecoUf());
            toReturn.setCodTipOit(((ItbiUrbanoVO) itbi).getCepTipologia());
            toReturn.setCepOit(((ItbiUrbanoVO) itbi).getEnderecoCep());
            toReturn.setSetorOit(((ItbiUrbanoVO) itbi).getEnderecoSetor());
            toReturn.setQuadraOit(((ItbiUrbanoVO) itbi).getEnderecoQuadra());
            // Lot values longer than 10 characters are cut to their first 10; the loteamento lot
            // below is cut the same way.
            toReturn.setLoteOit((((ItbiUrbanoVO) itbi).getEnderecoLote() != null && ((ItbiUrbanoVO) itbi).getEnderecoLote().length() > 10) ? ((ItbiUrbanoVO) itbi).getEnderecoLote().substring(0, 10) : ((ItbiUrbanoVO) itbi).getEnderecoLote());
            toReturn.setUnidadeOit(((ItbiUrbanoVO) itbi).getEnderecoUnidade());
            if (((ItbiUrbanoVO) itbi).getEnderecoLoteamento() != null
                    && ((ItbiUrbanoVO) itbi).getEnderecoLoteamento().getCodigo() != null) {
                toReturn.setCodLtoOit(((ItbiUrbanoVO) itbi).getEnderecoLoteamento().getCodigo());
            }
            toReturn.setSetorlOit(((ItbiUrbanoVO) itbi).getEnderecoLoteamentoSetor());
            toReturn.setQuadralOit(((ItbiUrbanoVO) itbi).getEnderecoLoteamentoQuadra());
            toReturn.setLotelOit((((ItbiUrbanoVO) itbi).getEnderecoLoteamentoLote() != null && ((ItbiUrbanoVO) itbi).getEnderecoLoteamentoLote().length() > 10) ? ((ItbiUrbanoVO) itbi).getEnderecoLoteamentoLote().substring(0, 10) : ((ItbiUrbanoVO) itbi).getEnderecoLoteamentoLote());
            toReturn.setUnidadelOit(((ItbiUrbanoVO) itbi).getEnderecoLoteamentoUnidade());
            // Replaces the cadastre set earlier with the urban property's own cadastre.
            toReturn.setCodCadOit(((ItbiUrbanoVO) itbi).getImovel().getCadastro());
            toReturn.setVvterritimoOit(itbi.getVvTerritPrincipal());
            toReturn.setVvedificimoOit(itbi.getVvEdifiPrincipal());
        } else if (itbi instanceof ItbiRuralVO) {
            toReturn.setTipoImvlOit(TipoImovel.RURAL.getDescricao().toUpperCase());
            toReturn.setCcirOit(((ItbiRuralVO) itbi).getPropriedade().getCcir());
            toReturn.setNirfOit(((ItbiRuralVO) itbi).getPropriedade().getNirf());
            toReturn.setIncraOit(((ItbiRuralVO) itbi).getPropriedadeIncra());
            // For rural guides the registration comes from the property and replaces the
            // inscription copied earlier.
            toReturn.setMatriculaOit(((ItbiRuralVO) itbi).getPropriedade().getInscricao());
            toReturn.setNomePropriOit(StringUtils.upperCase(((ItbiRuralVO) itbi).getPropriedadeNome()));
            toReturn.setLocalizacaoOit(StringUtils.upperCase(((ItbiRuralVO) itbi).getPropriedadeLocalizacao()));
            toReturn.setArehectOit(((ItbiRuralVO) itbi).getPropriedade().getPropriedadeHectares());
            toReturn.setVvitrOit(itbi.getItr());
            toReturn.setAreatpgPlanaOit(((ItbiRuralVO) itbi).getAreaPlana());
            toReturn.setAreatpgAltaOit(((ItbiRuralVO) itbi).getAreaAlta());
            toReturn.setAreatpgAlagavelOit(((ItbiRuralVO) itbi).getAreaAlagavel());
            toReturn.setAreatpgResMatoOit(((ItbiRuralVO) itbi).getAreaReserva());
            toReturn.setAreautiAgriculturaOit(((ItbiRuralVO) itbi).getAreaAgricultura());
            toReturn.setAreautiPecuariaOit(((ItbiRuralVO) itbi).getAreaPecuaria());
            toReturn.setAreautiOutrasOit(((ItbiRuralVO) itbi).getAreaOutraUtilizacao());
            toReturn.setAreatpgRochosasOit(((ItbiRuralVO) itbi).getAreaRochosa());
            toReturn.setAreatpgInaproveitavelOit(((ItbiRuralVO) itbi).getAreaInaproveitavel());
            toReturn.setCodCadOit(((ItbiRuralVO) itbi).getPropriedade().getCadastro());
            toReturn.setVvterritimoOit(itbi.getValorVenalTerritorial() != null ? itbi.getValorVenalTerritorial().doubleValue() : null);
        }
        // Each save gets a new authenticity code, so replacing a guide never keeps the earlier
        // one.
        toReturn.setCodautenticidadeOit(GeradorUUID.gerar());
        // Guides needing fiscal approval start as AGUARDANDO; all others are saved as APROVADO,
        // matching the skipped debt and instalment steps.
        toReturn.setFiscalizouOit(ouConfig.isExigirAprovacaoItbiFiscalChecked()
                ? SituacaoItbi.AGUARDANDO.getId() : SituacaoItbi.APROVADO.getId());
        toReturn.setOuItbiPK(new OuItbiPK(1,
                Utils.isNullOrZero(itbi.getCodigo())
                        ? itbiDAO.getNovaChaveTabelaAsInteger(OuItbi.class)
                        : itbi.getCodigo()));

        // An existing code means the row was deleted by removerOuItbi in the same transaction, so
        // merge writes it back under that same key.
        if (Utils.isNullOrZero(itbi.getCodigo())) {
            itbiDAO.persist(toReturn);
        } else {
            itbiDAO.merge(toReturn);
        }

        return toReturn;
    }

    /**
     * Builds the history text for each instalment from the guide code, cadastre, property type and
     * the upper-cased names of owner and buyer, e.g. "Gerada a partir da guia de ITBI Nº 42
     * Referente a transferência do Imóvel 123 URBANO ANA para JOAO".
     */
    private String gerarHistoricoParcela(Itbi itbi) {
        StringBuilder sb = new StringBuilder("Gerada a partir da guia de ITBI Nº ");

        sb.append(itbi.getCodigo());
        sb.append(" Referente a transferência do Imóvel ");
        sb.append(itbi.getCadastro()).append(" ")
                .append(itbi.getTipoImovel().getDescricao().toUpperCase()).append(" ");

        sb.append(itbi.getProprietario().getNome().toUpperCase())
                .append(" para ")
                .append(itbi.getComprador().getNome().toUpperCase());

        return sb.toString();
    }

    /**
     * Delegates to the DAO, returning the partners stored for the given ITBI code.
     */
    public List<OuSocios> getSocios(final int codigoItbi) {
        return itbiDAO.getSocios(codigoItbi);
    }

    /**
     * Delegates to the DAO, returning the fractions stored for the given ITBI code.
     */
    public List<OuFracoesitbi> getFracoes(final int codigoItbi) {
        return itbiDAO.getFracoes(codigoItbi);
    }

    /**
     * Writes the document index returned by the attachment DAO onto the guide row through a bulk
     * JPQL update.
     */
    private void atualizarIndiceItbi(OuItbiPK ouItbiPK, Number indiceArq) {
        itbiDAO.executeUpdate(""
                + "update OuItbi i set i.indiceDocOit = :indice "
                + " where i.ouItbiPK.codEmpOit = :codEmp"
                + "   and i.ouItbiPK.codOit = :codigo",
                new Object[][]{
                    {"codEmp", ouItbiPK.getCodEmpOit()},
                    {"codigo", ouItbiPK.getCodOit()},
                    {"indice", indiceArq.intValue()}
                }
        );
    }

    /**
     * Nothing is stored and the index is left unchanged when the list is null or empty.
     */
    private void salvarAnexos(List<FtDocumentos> anexoList, String url, OuItbiPK ouItbiPK) throws ZalletoException {
        if (anexoList != null && !anexoList.isEmpty()) {
            Integer indiceArq = itbiAnexoDAO.salvarAnexos(anexoList, url, ouItbiPK);
            atualizarIndiceItbi(ouItbiPK, indiceArq);
        }
    }

    /**
     * Delegates to the attachment DAO, looking files up by url and ITBI code.
     */
    public List<FtDocumentos> getAnexos(final String url, final int codigoItbi) throws ZalletoException {
        return itbiAnexoDAO.getAnexos(url, codigoItbi);
    }

}
