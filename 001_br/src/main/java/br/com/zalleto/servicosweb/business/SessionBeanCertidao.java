/*
 * Issues and looks up certificate control records (GrCertidaocontrole) for five kinds of register:
 * property tax, business, water and sewer, rural and taxpayer. Each register-specific recuperar
 * overload either finds an existing record through CertidaoDAO or falls through to the matching
 * gerar overload. Each gerar overload first tries to reuse a record already issued today (or, for
 * the valor venal type, one that is still valid), and otherwise builds, fills and persists a new
 * one. A certificate text (GrTexto) supplies the message, the type codes and the validity rule
 * that getDataValidadeCertidao applies. Passing nroDiasCertidaoNova equal to 0 skips every reuse
 * lookup and forces a new record.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.dao.CertidaoDAO;
import br.com.zalleto.servicosweb.dao.confservicosweb.ConfServicosWebDAO;
import br.com.zalleto.servicosweb.dao.mobiliario.MobiliarioDAO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.TipoCertidao;
import br.com.zalleto.servicosweb.enums.geral.TipoOrigemCertidao;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.persistence.geral.GrCertidaocontrole;
import br.com.zalleto.servicosweb.persistence.geral.GrTexto;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpHisVvenal;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Stateless EJB, so instances keep no per-call state beyond the injected collaborators; every
 * method works only from its arguments and the DAOs.
 */
@Stateless
public class SessionBeanCertidao implements SessionBeanCertidaoLocal {

    /**
     * Used only by the property-tax gerar overload, to fetch linked cadastros and their valor
     * venal history.
     */
    @EJB
    private SessionBeanImobiliarioLocal ejbImobiliario;
    /**
     * Consulted only when the alvara block setting is on, to check that the business holds a
     * definitive alvara.
     */
    @Inject
    private MobiliarioDAO mobiliarioDAO;
    /**
     * Supplies the per-company setting that decides whether business certificates require a
     * definitive alvara.
     */
    @Inject
    private ConfServicosWebDAO confServicosWebDAO;
    /**
     * Backs every lookup, the generation of control codes and the persisting of new records.
     */
    @Inject
    private CertidaoDAO certidaoDAO;

    /**
     * Reports whether a control record exists for the given certificate number; the DAO alone
     * decides existence.
     */
    @Override
    public boolean isValid(String numeroCertidao) {
        return certidaoDAO.existeGrCertidaocontrole(numeroCertidao);
    }

    /**
     * Loads the control record by its certificate number, exactly as the DAO returns it.
     */
    @Override
    public GrCertidaocontrole recuperarGrCertidaocontrole(String numeroCertidao) {
        return certidaoDAO.recuperarGrCertidaocontrole(numeroCertidao);
    }

    /**
     * Picks the certificate text configured for the company, module and type description. When
     * several match, the first in DAO order wins. A null or empty result yields null, which the
     * non-property gerar overloads tolerate.
     */
    @Override
    public GrTexto recuperarGrTextoCertidao(int codigoEmpresa, Modulo modulo, String tipocertidao) {
        List<GrTexto> textos = certidaoDAO.recuperarTextosCertidao(codigoEmpresa, modulo, tipocertidao);
        if (textos != null && textos.size() > 0) {
            return textos.get(0);
        }
        return null;
    }

    /**
     * Computes the validity date from the text's rule, and the year-end flag takes precedence over
     * a day count. With the flag set, the result is the last day of dataBase's year at the same
     * time of day, so a base on day 69 of a 365-day year moves to day 365. Otherwise a day count
     * of 30 adds 30 days to the base. With a null text or neither rule, the base date comes back
     * unchanged.
     */
    @Override
    public Date getDataValidadeCertidao(GrTexto grTextoCertidao, Date dataBase) {
        Date toReturn = dataBase;

        if (grTextoCertidao != null && grTextoCertidao.isEhvalidanoexercicioTxtChecked()) {
            toReturn = new DateTime(dataBase).dayOfYear().withMaximumValue().toDate();
        } else if (grTextoCertidao != null && grTextoCertidao.getValidadediasTxt() != null) {
            toReturn = new DateTime(dataBase).plusDays(grTextoCertidao.getValidadediasTxt()).toDate();
        }

        return toReturn;
    }

    /**
     * Plain lookup of a control record by company, register code, module and type, with no
     * generation step.
     */
    @Override
    public GrCertidaocontrole recuperarGrCertidaocontrole(int codempresa, String codigoCadastroImovel, Modulo modulo, TipoCertidao tipocertidao) {
        return certidaoDAO.recuperarGrCertidaocontrole(
                codempresa,
                codigoCadastroImovel,
                modulo,
                tipocertidao);

    }

    /**
     * Property-tax entry point. Unlike the other recuperar overloads it does no lookup of its own,
     * because the gerar overload already searches for a reusable record before building one.
     */
    @Override
    public GrCertidaocontrole recuperarGrCertidaocontrole(int codempresa, String cnpjEmpresa, String exercicio,
            IpCadIptu ipCadIptu, TipoCertidao tipocertidao, GrTexto grTexto, String ipRemoto,
            Integer nroDiasCertidaoNova, boolean recuperarValoresVinculo, TipoConsultaImovel tipoConsultaImovel) {

        GrCertidaocontrole toReturn = gerarGrCertidaocontrole(
                codempresa,
                cnpjEmpresa,
                exercicio,
                ipCadIptu,
                grTexto,
                tipocertidao,
                ipRemoto,
                nroDiasCertidaoNova,
                recuperarValoresVinculo,
                tipoConsultaImovel);

        return toReturn;

    }

    /**
     * Business lookup-or-issue. With nroDiasCertidaoNova at 0 the search is skipped. Any other
     * value, null included, lets an existing record for the establishment code be returned as is.
     * In that case the alvara check in the gerar overload never runs; it only runs when a new
     * record must be issued, and it can then throw ZalletoException.
     */
    @Override
    public GrCertidaocontrole recuperarGrCertidaocontrole(int codempresa, String exercicio,
            MobiliarioVO mobiliario, TipoCertidao tipocertidao,
            GrTexto grTexto, String ipRemoto, Integer nroDiasCertidaoNova) throws ZalletoException {
        GrCertidaocontrole toReturn;

        // Only the exact value 0 forces a new certificate; a positive count behaves the same as
        // null here.
        if (nroDiasCertidaoNova != null && nroDiasCertidaoNova == 0) {
            toReturn = null;
        } else {
            toReturn = certidaoDAO.recuperarGrCertidaocontrole(
                    codempresa,
                    mobiliario.getEstabelecimentoCodigo(),
                    Modulo.MOBILIARIO,
                    TipoCertidao.NEGATIVA.equals(tipocertidao)
                    ? TipoCertidao.NEGATIVA
                    : tipocertidao
            );
        }

        if (toReturn == null) {
            toReturn = gerarGrCertidaocontrole(codempresa, exercicio, mobiliario, grTexto, tipocertidao, ipRemoto, nroDiasCertidaoNova);
        }

        return toReturn;
    }

    /**
     * Water and sewer lookup-or-issue keyed by the original installation number. It follows the
     * same reuse-then-issue flow as the business overload, without the alvara check.
     */
    @Override
    public GrCertidaocontrole recuperarGrCertidaocontrole(int codempresa, String exercicio,
            AguaEsgotoVO aguaEsgoto, TipoCertidao tipocertidao,
            GrTexto grTexto, String ipRemoto, Integer nroDiasCertidaoNova) {
        GrCertidaocontrole toReturn;

        if (nroDiasCertidaoNova != null && nroDiasCertidaoNova == 0) {
            toReturn = null;
        } else {
            toReturn = certidaoDAO.recuperarGrCertidaocontrole(
                    codempresa,
                    aguaEsgoto.getNumeroInstalacaoOriginal(),
                    Modulo.AGUA_ESGOTO,
                    TipoCertidao.NEGATIVA.equals(tipocertidao)
                    ? TipoCertidao.NEGATIVA
                    : tipocertidao
            );
        }

        if (toReturn == null) {
            toReturn = gerarGrCertidaocontrole(codempresa, exercicio, aguaEsgoto, grTexto, tipocertidao, ipRemoto, nroDiasCertidaoNova);
        }

        return toReturn;
    }

    /**
     * Rural lookup-or-issue keyed by the rural cadastro, following the same reuse-then-issue flow.
     */
    @Override
    public GrCertidaocontrole recuperarGrCertidaocontrole(int codempresa, String exercicio,
            RuralVO rural, TipoCertidao tipocertidao,
            GrTexto grTexto, String ipRemoto, Integer nroDiasCertidaoNova) {
        GrCertidaocontrole toReturn;

        if (nroDiasCertidaoNova != null && nroDiasCertidaoNova == 0) {
            toReturn = null;
        } else {
            toReturn = certidaoDAO.recuperarGrCertidaocontrole(
                    codempresa,
                    rural.getCadastro(),
                    Modulo.RURAL,
                    TipoCertidao.NEGATIVA.equals(tipocertidao)
                    ? TipoCertidao.NEGATIVA
                    : tipocertidao
            );
        }

        if (toReturn == null) {
            toReturn = gerarGrCertidaocontrole(codempresa, exercicio, rural, grTexto, tipocertidao, ipRemoto, nroDiasCertidaoNova);
        }

        return toReturn;
    }

    /**
     * Taxpayer lookup-or-issue keyed by the taxpayer cadastro, following the same reuse-then-issue
     * flow.
     */
    @Override
    public GrCertidaocontrole recuperarGrCertidaocontrole(int codempresa, String exercicio,
            ContribuinteVO contribuinte, TipoCertidao tipocertidao,
            GrTexto grTexto, String ipRemoto, Integer nroDiasCertidaoNova) {
        GrCertidaocontrole toReturn;

        if (nroDiasCertidaoNova != null && nroDiasCertidaoNova == 0) {
            toReturn = null;
        } else {
            toReturn = certidaoDAO.recuperarGrCertidaocontrole(
                    codempresa,
                    contribuinte.getCadastro(),
                    Modulo.CONTRIBUINTE,
                    TipoCertidao.NEGATIVA.equals(tipocertidao)
                    ? TipoCertidao.NEGATIVA
                    : tipocertidao
            );
        }

        if (toReturn == null) {
            toReturn = gerarGrCertidaocontrole(codempresa, exercicio, contribuinte, grTexto, tipocertidao, ipRemoto, nroDiasCertidaoNova);
        }

        return toReturn;
    }

    /**
     * Returns the first record the DAO finds issued on dataEmissao for the register, module and
     * type, or null when the list is null or empty. The gerar overloads pass the current date so
     * that a certificate already issued today is reused.
     */
    @Override
    public GrCertidaocontrole recuperarGrCertidaocontroleGeradaNaData(int codempresa, String codigoCadastroImovel, Modulo modulo, TipoCertidao tipocertidao, Date dataEmissao) {
        final List<GrCertidaocontrole> tmp = certidaoDAO.recuperarGrCertidaocontrolePorDataEmissao(
                codempresa,
                codigoCadastroImovel,
                modulo,
                TipoCertidao.NEGATIVA.equals(tipocertidao)
                ? TipoCertidao.NEGATIVA
                : tipocertidao,
                dataEmissao);

        if (tmp != null && !tmp.isEmpty()) {
            return tmp.get(0);

        }
        return null;
    }

    /**
     * Property-tax issue path. The reuse search depends on the certificate type, and a reused
     * record has its valor venal figures recomputed from ipCadIptu instead of being rebuilt. A new
     * record takes its owner, texts and valor venal from ipCadIptu and its latest valor venal
     * history, and is then persisted. grTexto must be non-null here, because its fields are read
     * without a check.
     */
    @Override
    public GrCertidaocontrole gerarGrCertidaocontrole(int codEmpresa, String cnpjEmpresa, String exercicio, IpCadIptu ipCadIptu, GrTexto grTexto,
            TipoCertidao tipoCertidao, String ipRemoto, Integer nroDiasCertidaoNova,
            boolean recuperarValoresVinculo, TipoConsultaImovel tipoConsultaImovel) {

        GrCertidaocontrole toReturn = null;

        // Zero means always issue fresh, so no existing record is searched for.
        if (nroDiasCertidaoNova != null && nroDiasCertidaoNova == 0) {
            toReturn = null;
        } else {
            // Valor venal certificates are matched by id and reused while still valid at the
            // current date for the digits-only exercise. A value such as "1.234" parses as 1234,
            // while one with no digits at all makes parseInt throw NumberFormatException.
            if (tipoCertidao.getId() == TipoCertidao.VALOR_VENAL.getId()) {
                toReturn = certidaoDAO.recuperarGrCertidaocontroleValida(
                        codEmpresa,
                        ipCadIptu.getIpCadIptuPK().getCodIpt(),
                        Modulo.IMOBILIARIO,
                        TipoCertidao.NEGATIVA.equals(tipoCertidao)
                        ? TipoCertidao.NEGATIVA
                        : tipoCertidao,
                        new Date(),
                        Integer.parseInt(exercicio.replaceAll("\\D", "")));
            } else {
                // All other types are reused only when one was already issued today.
                toReturn = recuperarGrCertidaocontroleGeradaNaData(
                        codEmpresa,
                        ipCadIptu.getIpCadIptuPK().getCodIpt(),
                        Modulo.IMOBILIARIO,
                        TipoCertidao.NEGATIVA.equals(tipoCertidao)
                        ? TipoCertidao.NEGATIVA
                        : tipoCertidao,
                        new Date());
            }
        }

        // No reusable record was found, so a new one is built from the cadastro.
        if (toReturn == null) {
            toReturn = new GrCertidaocontrole();
            toReturn.setCodempresa(codEmpresa);
            toReturn.setMatriculaimovel(ipCadIptu.getIpCadIptuPK().getCodIpt());
            toReturn.setCodmodulo(Modulo.IMOBILIARIO.getId());
            toReturn.setDataemissao(new Date());
            toReturn.setHoraemissao(new Date());
            toReturn.setDatavalidade(getDataValidadeCertidao(grTexto, new Date()));
            toReturn.setOrigem(TipoOrigemCertidao.WEB.getId());
            toReturn.setCodcontribuinte(ipCadIptu.getGrContribuintesProprietario().getGrContribuintesPK().getCodCnt());
            // Owner names longer than 70 characters are cut to their first 70, so an 85-character
            // name keeps characters 0 to 69.
            toReturn.setInteressado(ipCadIptu.getGrContribuintesProprietario().getNomeCnt().length() <= 70 ? ipCadIptu.getGrContribuintesProprietario().getNomeCnt() : ipCadIptu.getGrContribuintesProprietario().getNomeCnt().substring(0, 70));
            toReturn.setTexto(grTexto.getMensagemTxt());
            // The real type is the integer in the first two characters of the text type, so a
            // value starting "03" gives 3. A shorter or non-numeric prefix throws.
            toReturn.setTiporeal(Integer.valueOf(grTexto.getTipoTxt().substring(0, 2)));
            toReturn.setTipocertidaosia(grTexto.getCodGvrTxt());
            toReturn.setIpRemoto(ipRemoto);

            if (exercicio != null) {
                toReturn.setExercicio(Integer.parseInt(exercicio.replaceAll("\\D", "")));
            }

            // Type 1 marks an up-to-date valor venal and type 2 an outdated one.
            toReturn.setTipovalorvenal(ipCadIptu.isValorVenalAtualizado() ? 1 : 2);

            // For this one fixed company CNPJ, the territorial value also includes vvexecHvv;
            // every other company uses the territorial value alone.
            if ((cnpjEmpresa).equals("59851543000165")) {
                toReturn.setVvterritorial(ipCadIptu.getUltimoIpHisVvenal().getVvterritHvv() + ipCadIptu.getUltimoIpHisVvenal().getVvexecHvv());
            } else {
                toReturn.setVvterritorial(ipCadIptu.getUltimoIpHisVvenal().getVvterritHvv());
            }
            toReturn.setVvedificado(ipCadIptu.getUltimoIpHisVvenal().getVvedifHvv());
            toReturn.setVvtotal(ipCadIptu.getUltimoIpHisVvenal().getVvimovelHvv());
            // The DAO-generated control code is stored upper-cased.
            toReturn.setCodctrlcertidao(certidaoDAO.gerarCodigoGrCertidaocontrole().toUpperCase());

            // Missing reference values are stored as 0.0 rather than null, for all three reference
            // fields.
            toReturn.setVvTerritorialReferencia((ipCadIptu.getUltimoIpHisVvenal().getVvterritreferHvv() == null) ? 0.0 : ipCadIptu.getUltimoIpHisVvenal().getVvterritreferHvv().doubleValue());
            toReturn.setVvEdificadoReferencia((ipCadIptu.getUltimoIpHisVvenal().getVvedifreferHvv() == null) ? 0.0 : ipCadIptu.getUltimoIpHisVvenal().getVvedifreferHvv().doubleValue());
            toReturn.setVvTotalReferencia((ipCadIptu.getUltimoIpHisVvenal().getVvimovelreferHvv() == null) ? 0.0 : ipCadIptu.getUltimoIpHisVvenal().getVvimovelreferHvv().doubleValue());

            // Linked cadastros are considered only on request. The message about them is set
            // whenever any exist, while calcularVvenalVinculos runs only when valor venal history
            // for the exercise was found for them.
            if (recuperarValoresVinculo) {
                List<IpCadIptu> vinculos = ejbImobiliario.recuperarVinculosLista(ipCadIptu);

                if (!Utils.isNullOrEmpty(vinculos)) {

                    List<IpHisVvenal> vVenalVinculo = ejbImobiliario.recuperarIpHisVvenaListaPor(codEmpresa, Integer.parseInt(exercicio.replaceAll("\\D", "")), vinculos);

                    toReturn.definirMensagemVinculos(vinculos, tipoConsultaImovel, ipCadIptu.getMatricIpt());

                    if (!Utils.isNullOrEmpty(vVenalVinculo)) {
                        ejbImobiliario.recuperarAreasImovel(codEmpresa, ipCadIptu.getIpCadIptuPK().getCodIpt(), Integer.parseInt(exercicio.replaceAll("\\D", "")));
                        toReturn.calcularVvenalVinculos(vVenalVinculo);

                    }
                }

            }

            // Only newly built records are persisted here; a reused record instead has its values
            // recalculated by calcularTodosValoresVenal.
            certidaoDAO.persist(toReturn);
        } else {
            toReturn.calcularTodosValoresVenal(ipCadIptu);
        }

        return toReturn;
    }

    /**
     * Business convenience overload. It looks up the certificate text by the type description and
     * then delegates; a missing text reaches the delegate as null.
     */
    @Override
    public GrCertidaocontrole gerarGrCertidaocontrole(int codempresa, String exercicio,
            MobiliarioVO mobiliario, TipoCertidao tipocertidao, String ipRemoto,
            Integer nroDiasCertidaoNova) throws ZalletoException {

        GrTexto grTexto = recuperarGrTextoCertidao(codempresa, Modulo.MOBILIARIO, tipocertidao.getDescricao());
        return gerarGrCertidaocontrole(codempresa, exercicio, mobiliario, grTexto, tipocertidao, ipRemoto, nroDiasCertidaoNova);
    }

    /**
     * Business issue path. The alvara block check runs first, so even a certificate already issued
     * today is refused when the setting is "S" and the business has no definitive alvara.
     */
    @Override
    public GrCertidaocontrole gerarGrCertidaocontrole(int codempresa, String exercicio,
            MobiliarioVO mobiliario, GrTexto grTexto,
            TipoCertidao tipocertidao, String ipRemoto,
            Integer nroDiasCertidaoNova) throws ZalletoException {

        final String confBloqueioAlvara = confServicosWebDAO.recuperarConfBloqueioAlvara(codempresa);
        // Only the exact value "S" enables the block; null or any other value lets issuance
        // proceed.
        if ("S".equals(confBloqueioAlvara)) {
            if (!mobiliarioDAO.possuiAlvaraDefinitivo(codempresa, mobiliario.getCodigoMobiliario())) {
                throw new ZalletoException("mobiliario.certidao.bloquearSemAlvara");
            }
        }

        GrCertidaocontrole toReturn;
        if (nroDiasCertidaoNova != null && nroDiasCertidaoNova == 0) {
            toReturn = null;
        } else {
            // Reuses a certificate already issued today for this establishment code and type.
            toReturn = recuperarGrCertidaocontroleGeradaNaData(
                    codempresa,
                    mobiliario.getEstabelecimentoCodigo(),
                    Modulo.MOBILIARIO,
                    TipoCertidao.NEGATIVA.equals(tipocertidao)
                    ? TipoCertidao.NEGATIVA
                    : tipocertidao,
                    new Date());
        }

        if (toReturn == null) {
            toReturn = new GrCertidaocontrole();
            toReturn.setCodempresa(codempresa);
            toReturn.setMatriculaimovel(mobiliario.getEstabelecimentoCodigo());
            toReturn.setCodmodulo(Modulo.MOBILIARIO.getId());
            toReturn.setDataemissao(new Date());
            toReturn.setHoraemissao(new Date());
            // With a null text, the validity date equals the issue moment, because
            // getDataValidadeCertidao returns the base unchanged.
            toReturn.setDatavalidade(getDataValidadeCertidao(grTexto, new Date()));
            toReturn.setIpRemoto(ipRemoto);

            // Text, real type and SIA type stay unset when no text was configured.
            if (grTexto != null) {
                toReturn.setTexto(grTexto.getMensagemTxt());
                toReturn.setTiporeal(Integer.valueOf(grTexto.getTipoTxt().substring(0, 2)));
                toReturn.setTipocertidaosia(grTexto.getCodGvrTxt());
            }
            toReturn.setOrigem(TipoOrigemCertidao.WEB.getId());
            toReturn.setCodcontribuinte(mobiliario.getContribuinteCodigo());
            // Company names longer than 70 characters are truncated to their first 70.
            toReturn.setInteressado(mobiliario.getContribuinteRazaoSocial().length() <= 70 ? mobiliario.getContribuinteRazaoSocial() : mobiliario.getContribuinteRazaoSocial().substring(0, 70));
            if (exercicio != null) {
                // The exercise is optional here: a null value leaves it unset, while non-digits
                // are stripped before parsing.
                toReturn.setExercicio(Integer.parseInt(exercicio.replaceAll("\\D", "")));
            }
            // Non-property certificates carry no valor venal, so the type is fixed at 1 and the
            // three values are set to null.
            toReturn.setTipovalorvenal(1);
            toReturn.setVvterritorial(null);
            toReturn.setVvedificado(null);
            toReturn.setVvtotal(null);
            toReturn.setCodctrlcertidao(certidaoDAO.gerarCodigoGrCertidaocontrole().toUpperCase());

            // Persists only when a new record was built; a reused record is returned as found.
            certidaoDAO.persist(toReturn);
        }

        return toReturn;
    }

    /**
     * Water and sewer convenience overload: resolves the text for the type description and
     * delegates.
     */
    @Override
    public GrCertidaocontrole gerarGrCertidaocontrole(int codempresa, String exercicio,
            AguaEsgotoVO aguaEsgoto, TipoCertidao tipocertidao, String ipRemoto,
            Integer nroDiasCertidaoNova) {

        GrTexto grTexto = recuperarGrTextoCertidao(codempresa, Modulo.AGUA_ESGOTO, tipocertidao.getDescricao());
        return gerarGrCertidaocontrole(codempresa, exercicio, aguaEsgoto, grTexto, tipocertidao, ipRemoto, nroDiasCertidaoNova);
    }

    /**
     * Water and sewer issue path keyed by the original installation number; it reuses a
     * certificate issued today when one exists.
     */
    @Override
    public GrCertidaocontrole gerarGrCertidaocontrole(int codempresa, String exercicio,
            AguaEsgotoVO aguaEsgoto, GrTexto grTexto,
            TipoCertidao tipocertidao, String ipRemoto,
            Integer nroDiasCertidaoNova) {

        GrCertidaocontrole toReturn;
        if (nroDiasCertidaoNova != null && nroDiasCertidaoNova == 0) {
            toReturn = null;
        } else {
            toReturn = recuperarGrCertidaocontroleGeradaNaData(
                    codempresa,
                    aguaEsgoto.getNumeroInstalacaoOriginal(),
                    Modulo.AGUA_ESGOTO,
                    TipoCertidao.NEGATIVA.equals(tipocertidao)
                    ? TipoCertidao.NEGATIVA
                    : tipocertidao,
                    new Date());
        }

        if (toReturn == null) {
            toReturn = new GrCertidaocontrole();
            toReturn.setCodempresa(codempresa);
            toReturn.setMatriculaimovel(aguaEsgoto.getNumeroInstalacaoOriginal());
            toReturn.setCodmodulo(Modulo.AGUA_ESGOTO.getId());
            toReturn.setDataemissao(new Date());
            toReturn.setHoraemissao(new Date());
            toReturn.setDatavalidade(getDataValidadeCertidao(grTexto, new Date()));
            toReturn.setIpRemoto(ipRemoto);

            if (grTexto != null) {
                toReturn.setTexto(grTexto.getMensagemTxt());
                toReturn.setTiporeal(Integer.valueOf(grTexto.getTipoTxt().substring(0, 2)));
                toReturn.setTipocertidaosia(grTexto.getCodGvrTxt());
            }
            toReturn.setOrigem(TipoOrigemCertidao.WEB.getId());
            toReturn.setCodcontribuinte(aguaEsgoto.getProprietarioCodigo());
            // Owner names longer than 70 characters are truncated to their first 70.
            toReturn.setInteressado(aguaEsgoto.getProprietarioNome().length() <= 70 ? aguaEsgoto.getProprietarioNome() : aguaEsgoto.getProprietarioNome().substring(0, 70));
            if (exercicio != null) {
                toReturn.setExercicio(Integer.parseInt(exercicio.replaceAll("\\D", "")));
            }
            // No valor venal on this certificate, so the type is fixed at 1 and the values are
            // null.
            toReturn.setTipovalorvenal(1);
            toReturn.setVvterritorial(null);
            toReturn.setVvedificado(null);
            toReturn.setVvtotal(null);
            toReturn.setCodctrlcertidao(certidaoDAO.gerarCodigoGrCertidaocontrole().toUpperCase());

            certidaoDAO.persist(toReturn);
        }

        return toReturn;
    }

    /**
     * Rural convenience overload: resolves the text for the type description and delegates.
     */
    @Override
    public GrCertidaocontrole gerarGrCertidaocontrole(int codempresa, String exercicio,
            RuralVO rural, TipoCertidao tipocertidao, String ipRemoto,
            Integer nroDiasCertidaoNova) {

        GrTexto grTexto = recuperarGrTextoCertidao(codempresa, Modulo.RURAL, tipocertidao.getDescricao());
        return gerarGrCertidaocontrole(codempresa, exercicio, rural, grTexto, tipocertidao, ipRemoto, nroDiasCertidaoNova);
    }

    /**
     * Rural issue path keyed by the rural cadastro. It reuses a certificate issued today when one
     * exists and otherwise persists a new one.
     */
    @Override
    public GrCertidaocontrole gerarGrCertidaocontrole(int codempresa, String exercicio,
            RuralVO rural, GrTexto grTexto,
            TipoCertidao tipocertidao, String ipRemoto,
            Integer nroDiasCertidaoNova) {

        GrCertidaocontrole toReturn;
        if (nroDiasCertidaoNova != null && nroDiasCertidaoNova == 0) {
            toReturn = null;
        } else {
            toReturn = recuperarGrCertidaocontroleGeradaNaData(
                    codempresa,
                    rural.getCadastro(),
                    Modulo.RURAL,
                    TipoCertidao.NEGATIVA.equals(tipocertidao)
                    ? TipoCertidao.NEGATIVA
                    : tipocertidao,
                    new Date());
        }

        if (toReturn == null) {
            toReturn = new GrCertidaocontrole();
            toReturn.setCodempresa(codempresa);
            toReturn.setMatriculaimovel(rural.getCadastro());
            toReturn.setCodmodulo(Modulo.RURAL.getId());
            toReturn.setDataemissao(new Date());
            toReturn.setHoraemissao(new Date());
            toReturn.setDatavalidade(getDataValidadeCertidao(grTexto, new Date()));
            toReturn.setIpRemoto(ipRemoto);

            if (grTexto != null) {
                toReturn.setTexto(grTexto.getMensagemTxt());
                toReturn.setTiporeal(Integer.valueOf(grTexto.getTipoTxt().substring(0, 2)));
                toReturn.setTipocertidaosia(grTexto.getCodGvrTxt());
            }
            toReturn.setOrigem(TipoOrigemCertidao.WEB.getId());
            toReturn.setCodcontribuinte(rural.getProprietarioCodigo());
            // Owner names longer than 70 characters are truncated to their first 70.
            toReturn.setInteressado(rural.getProprietarioNome().length() <= 70 ? rural.getProprietarioNome() : rural.getProprietarioNome().substring(0, 70));
            if (exercicio != null) {
                toReturn.setExercicio(Integer.parseInt(exercicio.replaceAll("\\D", "")));
            }
            toReturn.setTipovalorvenal(1);
            toReturn.setVvterritorial(null);
            toReturn.setVvedificado(null);
            toReturn.setVvtotal(null);
            toReturn.setCodctrlcertidao(certidaoDAO.gerarCodigoGrCertidaocontrole().toUpperCase());

            certidaoDAO.persist(toReturn);
        }

        return toReturn;
    }

    /**
     * Taxpayer convenience overload: resolves the text for the type description and delegates.
     */
    @Override
    public GrCertidaocontrole gerarGrCertidaocontrole(int codempresa, String exercicio,
            ContribuinteVO contribuinte, TipoCertidao tipocertidao, String ipRemoto,
            Integer nroDiasCertidaoNova) {

        GrTexto grTexto = recuperarGrTextoCertidao(codempresa, Modulo.CONTRIBUINTE, tipocertidao.getDescricao());
        return gerarGrCertidaocontrole(codempresa, exercicio, contribuinte, grTexto, tipocertidao, ipRemoto, nroDiasCertidaoNova);
    }

    /**
     * Taxpayer issue path keyed by the taxpayer cadastro. It reuses a certificate issued today
     * when one exists and otherwise persists a new one.
     */
    @Override
    public GrCertidaocontrole gerarGrCertidaocontrole(int codempresa, String exercicio,
            ContribuinteVO contribuinte, GrTexto grTexto,
            TipoCertidao tipocertidao, String ipRemoto,
            Integer nroDiasCertidaoNova) {

        GrCertidaocontrole toReturn;
        if (nroDiasCertidaoNova != null && nroDiasCertidaoNova == 0) {
            toReturn = null;
        } else {
            toReturn = recuperarGrCertidaocontroleGeradaNaData(
                    codempresa,
                    contribuinte.getCadastro(),
                    Modulo.CONTRIBUINTE,
                    TipoCertidao.NEGATIVA.equals(tipocertidao)
                    ? TipoCertidao.NEGATIVA
                    : tipocertidao,
                    new Date());
        }

        if (toReturn == null) {
            toReturn = new GrCertidaocontrole();
            toReturn.setCodempresa(codempresa);
            toReturn.setMatriculaimovel(contribuinte.getCadastro());
            toReturn.setCodmodulo(Modulo.CONTRIBUINTE.getId());
            toReturn.setDataemissao(new Date());
            toReturn.setHoraemissao(new Date());
            toReturn.setDatavalidade(getDataValidadeCertidao(grTexto, new Date()));
            toReturn.setIpRemoto(ipRemoto);

            if (grTexto != null) {
                toReturn.setTexto(grTexto.getMensagemTxt());
                toReturn.setTiporeal(Integer.valueOf(grTexto.getTipoTxt().substring(0, 2)));
                toReturn.setTipocertidaosia(grTexto.getCodGvrTxt());
            }
            toReturn.setOrigem(TipoOrigemCertidao.WEB.getId());
            // The taxpayer code is the same cadastro used as the register key, whereas the other
            // modules take a separate owner code.
            toReturn.setCodcontribuinte(contribuinte.getCadastro());
            toReturn.setInteressado(contribuinte.getNome().length() <= 70 ? contribuinte.getNome() : contribuinte.getNome().substring(0, 70));
            if (exercicio != null) {
                toReturn.setExercicio(Integer.parseInt(exercicio.replaceAll("\\D", "")));
            }
            toReturn.setTipovalorvenal(1);
            toReturn.setVvterritorial(null);
            toReturn.setVvedificado(null);
            toReturn.setVvtotal(null);
            // Each new record receives a fresh DAO-generated code, upper-cased, before it is
            // persisted.
            toReturn.setCodctrlcertidao(certidaoDAO.gerarCodigoGrCertidaocontrole().toUpperCase());

            certidaoDAO.persist(toReturn);
        }

        return toReturn;
    }

}
