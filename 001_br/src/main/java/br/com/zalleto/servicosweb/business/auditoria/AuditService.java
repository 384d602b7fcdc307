/*
 * Writes audit history rows for changes to business registrations, taxpayers and property records,
 * and to the partners and CNAE activities attached to them. The three public entry points (save,
 * update, delete) dispatch on the entity's runtime type to private builders; other types produce
 * nothing. Each call opens its own EntityManager from the factory and closes it in a finally
 * block. Insert and delete write one summary row per partner or activity. Updates walk the
 * property names alongside the current and previous state lists by index and write one row per
 * changed field that is not marked @NotAudited. Each row's key is read from a database generator
 * just before it is built.
 */
package br.com.zalleto.servicosweb.business.auditoria;

import br.com.zalleto.servicosweb.application.LoginContext;
import br.com.zalleto.servicosweb.auditoria.Acao;
import br.com.zalleto.servicosweb.auditoria.AuditVO;
import br.com.zalleto.servicosweb.auditoria.NotAudited;
import br.com.zalleto.servicosweb.enums.empresas.CamposMobiliario;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.servicosweb.persistence.geral.GrHisAlteracoesCnt;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.persistence.iptu.IpHisAlteracoes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiHisAlteracoes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.util.ReflectionUtils;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.inject.Inject;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceUnit;

/**
 * Stateless local EJB: its fields hold only injected resources and a constant separator, so any
 * per-call data lives in locals and in the EntityManager each method creates.
 */
@Stateless
@LocalBean
public class AuditService {

    /**
     * Source of the short-lived EntityManagers used by every audit call; none is kept between
     * calls.
     */
    @PersistenceUnit(unitName = "Servicos_Web")
    EntityManagerFactory factory;

    /**
     * Supplies the acting username; insert and delete use it directly, while update falls back to
     * the entity's own login field when it is null or empty.
     */
    @Inject
    LoginContext loginContext;

    /**
     * Platform line separator used between the lines of each observation text, so the stored text
     * differs by the server's operating system.
     */
    String breakLine = System.getProperty("line.separator");

    /**
     * Returns a new EntityManager on every call; the caller owns it and must close it, which each
     * public method does in its finally block.
     */
    private EntityManager getEntityManager() {
        return factory.createEntityManager();
    }

    // Builds the query that fetches the next value of the given generator
    private String recuperarComandoSequencial(String generator) {
        // The template's {0} placeholder receives the generator name; GEN_ID(name,1) increments
        // the generator and returns the new value, and RDB$DATABASE is a one-row table, so the
        // query yields exactly one number. Each call consumes a value even if the later persist
        // fails.
        return Formatacao.montaComando("SELECT GEN_ID({0},1) from RDB$DATABASE", generator);
    }

    /**
     * Insert auditing covers only mobiliario partners, CNAE activities and property partners; any
     * other entity passes through without a row.
     */
    public void auditOnSave(AuditVO auditVO) throws NoSuchFieldException {
        EntityManager tempSession = getEntityManager();

        try {
            if (auditVO.getEntity() instanceof LiSocios) {
                auditarSociosMobiliario(tempSession, auditVO, Acao.INSERT);
            } else if (auditVO.getEntity() instanceof LiCadcnae) {
                auditarCnaeMobiliario(tempSession, auditVO, Acao.INSERT);
            } else if (auditVO.getEntity() instanceof IpCadSocios) {
                auditarSociosimobiliario(tempSession, auditVO, Acao.INSERT);
            }
        } finally {
            tempSession.close();
        }
    }

    /**
     * Update auditing covers mobiliario, taxpayer and property records, each producing one row per
     * changed field rather than a summary.
     */
    public void auditOnUpdate(AuditVO auditVO) throws NoSuchFieldException {
        EntityManager tempSession = getEntityManager();
        try {
            String userName = loginContext.getUsername();

            // In each branch below, a missing session user (null or empty) is replaced by the
            // entity's own last-alter login, so an update made without a logged-in user is still
            // attributed to someone.
            if (auditVO.getEntity() instanceof LiMobil) {
                if (userName == null || userName.isEmpty()) {
                    LiMobil mobil = (LiMobil) auditVO.getEntity();
                    userName = mobil.getLoginAltMbl();
                }
                auditarMobiliario(tempSession, auditVO, userName);
            } else if (auditVO.getEntity() instanceof GrContribuintes) {
                if (userName == null || userName.isEmpty()) {
                    GrContribuintes cnt = (GrContribuintes) auditVO.getEntity();
                    userName = cnt.getLoginAltCnt();
                }
                auditarContribuinte(tempSession, auditVO, userName);
            } else if (auditVO.getEntity() instanceof IpCadIptu) {
                if (userName == null || userName.isEmpty()) {
                    IpCadIptu cadIptu = (IpCadIptu) auditVO.getEntity();
                    userName = cadIptu.getLoginAltIpt();
                }

                auditarImobiliario(tempSession, auditVO, userName);
            }
        } finally {
            tempSession.close();
        }
    }

    /**
     * Delete auditing mirrors the insert path with Acao.DELETE, covering the same three entity
     * types.
     */
    public void auditOnDelete(AuditVO auditVO) throws NoSuchFieldException {
        EntityManager tempSession = getEntityManager();

        try {
            if (auditVO.getEntity() instanceof LiSocios) {
                auditarSociosMobiliario(tempSession, auditVO, Acao.DELETE);
            } else if (auditVO.getEntity() instanceof LiCadcnae) {
                auditarCnaeMobiliario(tempSession, auditVO, Acao.DELETE);
            } else if (auditVO.getEntity() instanceof IpCadSocios) {
                auditarSociosimobiliario(tempSession, auditVO, Acao.DELETE);
            }
        } finally {
            tempSession.close();
        }
    }

    /**
     * Builds one LiHisAlteracoes row that dumps every CNAE activity field for an insert or delete;
     * for any other Acao nothing is written and no generator value is consumed.
     */
    private void auditarCnaeMobiliario(EntityManager em, AuditVO auditVO, Acao acao) {

        LiCadcnae cnae = (LiCadcnae) auditVO.getEntity();

        if (acao == Acao.INSERT || acao == Acao.DELETE) {
            // The key comes from the shared mobiliario history generator, which the partner and
            // field-level mobiliario audits also draw from.
            Number id = (Number) em.createNativeQuery(recuperarComandoSequencial("GEN_LI_HISALTERACOES"))
                    .getSingleResult();
            // Constructor arguments are key, a null field label (set later by the switch),
            // timestamp, session user, company code and mobiliario code taken from the CNAE key.
            LiHisAlteracoes liHisAlteracoes = new LiHisAlteracoes(id.intValue(), null, new Date(), loginContext.
                    getUsername(), cnae.getLiCadcnaePK().getCodEmpCce(),
                    cnae.getLiCadcnaePK().getCodMblCce());
            StringBuilder sb = new StringBuilder();
            sb.append("COD_EMP_CCE = ").append(cnae.getLiCadcnaePK().getCodEmpCce()).append(breakLine);
            sb.append("COD_MBL_CCE = ").append(cnae.getLiCadcnaePK().getCodMblCce()).append(breakLine);
            sb.append("Código da CNAE = ").append(cnae.getLiCadcnaePK().getCodCnaCce()).append(breakLine);
            sb.append("CNAE é principal = ").append(cnae.getPrincipalCce()).append(breakLine);
            sb.append("LOGIN_INC_CCE = ").append(cnae.getLoginIncCce()).append(breakLine);
            sb.append("DTA_INC_CCE = ").append(cnae.getDtaIncCce()).append(breakLine);
            // Optional values that are null or empty are written as "Em branco" so the observation
            // text never shows a bare null for them.
            sb.append("LOGIN_ALT_CCE = ").append(!Utils.isNullOrEmpty(cnae.getLoginAltCce()) ? cnae.getLoginAltCce() : "Em branco").append(breakLine);
            sb.append("DTA_ALT_CCE = ").append(cnae.getDtaAltCce() != null ? cnae.getDtaAltCce() : "Em branco").append(breakLine);
            sb.append("Código de Cobrança = ").append(cnae.getCodCobCce()).append(breakLine);
            sb.append("DATAISENCAO_CCE = ").append(cnae.getDataisencaoCce() != null ? cnae.getDataisencaoCce() : "Em branco").append(breakLine);

            // The related CNAE description entity may be absent; its three lines are then omitted
            // and the summary below uses "Em branco" as the description.
            if (cnae.getLiCnae() != null) {
                sb.append("PERMITIDASIMPLES_CNA = ").append(cnae.getLiCnae().getPermitidasimplesCna()).append(breakLine);
                sb.append("Descrição da Atividade CNAE = ").append(cnae.getLiCnae().getDescricaoCna()).append(breakLine);
                sb.append("RISCOATV_CNA = ").append(!Utils.isNullOrEmpty(cnae.getLiCnae().getRiscoatvCna()) ? cnae.getLiCnae().getRiscoatvCna() : "Em branco").append(breakLine);
            }

            switch (acao) {
                case INSERT:
                    liHisAlteracoes.setCampoIhl("INCLUSÃO DE ATIVIDADE CNAE");
                    // The previous-value column carries a readable summary; for activity code 123
                    // with description X it reads "Incluiu Atividade CNAE Código: 123-X".
                    liHisAlteracoes.setValorAntIhl("Incluiu Atividade CNAE Código: " + cnae.getLiCadcnaePK().getCodCnaCce() + "-" + (cnae.getLiCnae() != null ? cnae.getLiCnae().getDescricaoCna() : "Em branco"));
                    sb.append("Usuário que Incluiu = ").append(loginContext.getUsername()).append(breakLine);
                    sb.append("Data da Inclusão = ").append(new Date());
                    break;
                case DELETE:
                    liHisAlteracoes.setCampoIhl("EXCLUSÃO DE ATIVIDADE CNAE");
                    liHisAlteracoes.setValorAntIhl("Excluiu Atividade CNAE Código: " + cnae.getLiCadcnaePK().getCodCnaCce() + "-" + (cnae.getLiCnae() != null ? cnae.getLiCnae().getDescricaoCna() : "Em branco"));
                    sb.append("Usuário que Excluiu = ").append(loginContext.getUsername()).append(breakLine);
                    sb.append("Data da Exclusão = ").append(new Date());
                    break;
                // Unreachable in practice because the guard above admits only INSERT and DELETE.
                default:
                    break;
            }

            // The observation joins all appended lines; the closing date line has no trailing
            // separator.
            liHisAlteracoes.setObsIhl(sb.toString());

            // Persisted on the temporary EntityManager that the calling entry point closes
            // afterwards.
            em.persist(liHisAlteracoes);
        }

    }

    /**
     * Builds one summary row for a mobiliario partner insert or delete, including the partner's
     * taxpayer contact and address data.
     */
    private void auditarSociosMobiliario(EntityManager em, AuditVO auditVO, Acao acao) {

        LiSocios socio = (LiSocios) auditVO.getEntity();

        if (acao == Acao.INSERT || acao == Acao.DELETE) {
            Number id = (Number) em.createNativeQuery(recuperarComandoSequencial("GEN_LI_HISALTERACOES"))
                    .getSingleResult();
            LiHisAlteracoes liHisAlteracoes = new LiHisAlteracoes(id.intValue(), null, new Date(), loginContext.
                    getUsername(), socio.getLiSociosPK().getCodEmpSoc(),
                    socio.getLiSociosPK().getCodMblSoc());
            StringBuilder sb = new StringBuilder();
            sb.append("COD_EMP_SOC = ").append(socio.getLiSociosPK().getCodEmpSoc()).append(breakLine);
            sb.append("COD_MBL_SOC = ").append(socio.getLiSociosPK().getCodMblSoc()).append(breakLine);
            sb.append("Código do Sócio = ").append(socio.getLiSociosPK().getCodCntSoc()).append(breakLine);
            sb.append("Data de Entrada do Sócio = ").append(socio.getLiSociosPK().getDataentradaSoc()).append(breakLine);
            sb.append("Qualificação do Sócio = ").append(socio.getQualificSoc()).append(breakLine);
            sb.append("LOGIN_INC_SOC = ").append(socio.getDtaIncSoc()).append(breakLine);
            sb.append("LOGIN_ALT_SOC = ").append(socio.getDtaAltSoc()).append(breakLine);

            // When the taxpayer association is missing or has no name loaded, it is looked up by
            // company code plus partner code and stored on the audited entity itself, so the
            // caller's object is changed as a side effect.
            if (socio.getGrContribuintes() == null
                    || socio.getGrContribuintes().getNomeCnt() == null) {
                socio.setGrContribuintes(em.find(GrContribuintes.class,
                        new GrContribuintesPK(socio.getLiSociosPK().getCodEmpSoc(), socio.getLiSociosPK().getCodCntSoc())));
            }

            // All taxpayer lines read from the association set above; the lookup result is used as
            // is.
            sb.append("Nome do Sócio = ").append(socio.getGrContribuintes().getNomeCnt()).append(breakLine);
            sb.append("RG_CNT = ").append(socio.getGrContribuintes().getRgCnt()).append(breakLine);
            sb.append("CNPJ_CNT = ").append(socio.getGrContribuintes().getCnpjCnt()).append(breakLine);
            sb.append("FONE_CNT = ").append(socio.getGrContribuintes().getFoneCnt()).append(breakLine);
            sb.append("EMAIL_CNT = ").append(socio.getGrContribuintes().getEmailCnt()).append(breakLine);
            sb.append("NOM_LOG_CNT = ").append(socio.getGrContribuintes().getNomLogCnt()).append(breakLine);
            sb.append("NUMERO_CNT = ").append(socio.getGrContribuintes().getNumeroCnt()).append(breakLine);
            sb.append("COMPLE_CNT = ").append(socio.getGrContribuintes().getCompleCnt()).append(breakLine);
            sb.append("NOM_BAI_CNT = ").append(socio.getGrContribuintes().getNomBaiCnt()).append(breakLine);
            sb.append("NOM_CID_CNT = ").append(socio.getGrContribuintes().getNomCidCnt()).append(breakLine);
            sb.append("CEP_CNT = ").append(socio.getGrContribuintes().getCepCnt()).append(breakLine);

            switch (acao) {
                case INSERT:
                    liHisAlteracoes.setCampoIhl("INCLUSÃO DE SÓCIOS");
                    // Summary such as "Inclui Sócio com Código: 45 - NAME", using the partner code
                    // and the taxpayer name.
                    liHisAlteracoes.setValorAntIhl("Inclui Sócio com Código: " + socio.getLiSociosPK().getCodCntSoc() + " - " + socio.getGrContribuintes().getNomeCnt());
                    sb.append("Usuário que Incluiu = ").append(loginContext.getUsername()).append(breakLine);
                    sb.append("Data da Inclusão = ").append(new Date());
                    break;
                case DELETE:
                    liHisAlteracoes.setCampoIhl("EXCLUSÃO DE SÓCIOS");
                    liHisAlteracoes.setValorAntIhl("Exclui Sócio com Código: " + socio.getLiSociosPK().getCodCntSoc() + " - " + socio.getGrContribuintes().getNomeCnt());
                    sb.append("Usuário que Excluiu = ").append(loginContext.getUsername()).append(breakLine);
                    sb.append("Data da Exclusão = ").append(new Date());
                    break;
                default:
                    break;
            }

            // Same persist and ownership as the CNAE audit: one row per call, keyed from
            // GEN_LI_HISALTERACOES.
            liHisAlteracoes.setObsIhl(sb.toString());

            em.persist(liHisAlteracoes);
        }

    }

    /**
     * Compares old and new state per property and writes one LiHisAlteracoes row for each audited
     * field whose value changed.
     */
    private void auditarMobiliario(EntityManager em, AuditVO auditVO, String userName) throws NoSuchFieldException {

        // The id is cast to the mobiliario key, so the AuditVO must carry a LiMobilPK when its
        // entity is a LiMobil.
        LiMobilPK liMobilPK = (LiMobilPK) auditVO.getId();
        // Index into the state lists; the names, current state and previous state must be aligned,
        // so position i refers to the same property in all three.
        int i = 0;

        for (String property : auditVO.getPropertyNames()) {
            // getDeclaredField looks only at the entity's own class; a property declared in a
            // superclass throws NoSuchFieldException, which stops the loop with earlier rows
            // already persisted and propagates to the caller.
            Field field = auditVO.getEntity().getClass().getDeclaredField(property);

            // Objects.equals treats two nulls as equal, so null to null yields no row, while null
            // to any value, or the reverse, yields one.
            if (!field.isAnnotationPresent(NotAudited.class) && !Objects.equals(auditVO.getCurrentState().get(i), auditVO.getPreviousState().get(i))) {
                Number id = (Number) em.createNativeQuery(recuperarComandoSequencial("GEN_LI_HISALTERACOES"))
                        .getSingleResult();

                LiHisAlteracoes liHisAlteracoes = new LiHisAlteracoes();

                liHisAlteracoes.setCodIhl(id.intValue());
                liHisAlteracoes.setCodEmpIhl(liMobilPK.getCodEmpMbl());
                liHisAlteracoes.setCodMblIhl(liMobilPK.getCodMbl());
                // The label comes from the CamposMobiliario mapping for the property name; when
                // that leaves the label null, the physical column name is used instead.
                liHisAlteracoes.setCampo(CamposMobiliario.get(property));

                if (liHisAlteracoes.getCampoIhl() == null) {
                    liHisAlteracoes.setCampoIhl(ReflectionUtils.getColumnName(field));
                }

                liHisAlteracoes.setDtaAltIhl(new Date());
                liHisAlteracoes.setLoginAltIhl(userName);

                // Old values over 256 characters are cut to the first 256, so a 300-character
                // string stores characters 0 to 255; null becomes "Em Branco".
                if (auditVO.getPreviousState().get(i) != null) {
                    liHisAlteracoes.setValorAntIhl(
                            auditVO.getPreviousState().get(i).toString().length() <= 256
                                    ? auditVO.getPreviousState().get(i).toString()
                                    : auditVO.getPreviousState().get(i).toString().substring(0, 256));
                } else {
                    liHisAlteracoes.setValorAntIhl("Em Branco");
                }
                if (auditVO.getCurrentState().get(i) != null) {

                    // Dates in the new value are formatted yyyy-MM-dd, dropping the time, while
                    // the old value uses toString, so the two columns can show the same date in
                    // different forms.
                    if (auditVO.getCurrentState().get(i) instanceof Date) {
                        liHisAlteracoes.setValorAutIhl(new SimpleDateFormat("yyyy-MM-dd").format((Date) auditVO.getCurrentState().get(i)));
                    } else {
                        liHisAlteracoes.setValorAutIhl(auditVO.getCurrentState().get(i).toString().length() <= 256
                                ? auditVO.getCurrentState().get(i).toString()
                                : auditVO.getCurrentState().get(i).toString().substring(0, 256));
                    }

                } else {
                    liHisAlteracoes.setValorAutIhl("Em Branco");
                }

                StringBuilder sb = new StringBuilder();
                // The observation always names the column, even when the row's label came from the
                // CamposMobiliario mapping.
                sb.append("Campo Alterado = ").append(ReflectionUtils.getColumnName(field)).append(breakLine);
                sb.append("Valor Antigo = ").append(liHisAlteracoes.getValorAntIhl()).append(breakLine);
                sb.append("Valor Novo = ").append(liHisAlteracoes.getValorAutIhl()).append(breakLine);
                sb.append("Usuário que Alterou = ").append(liHisAlteracoes.getLoginAltIhl()).append(breakLine);
                sb.append("Data da Alteração = ").append(liHisAlteracoes.getDtaAltIhl()).append(breakLine);
                liHisAlteracoes.setObsIhl(sb.toString());

                em.persist(liHisAlteracoes);
            }
            // Incremented for every property, audited or not, keeping the index aligned with the
            // state lists.
            i++;
        }
    }

    /**
     * Same per-field diff for taxpayers, written to GrHisAlteracoesCnt with its own generator; the
     * label is always the column name, and no date formatting is applied.
     */
    private void auditarContribuinte(EntityManager em, AuditVO auditVO, String userName) throws NoSuchFieldException {

        // The AuditVO id must be a GrContribuintesPK here; its company and taxpayer codes identify
        // the history rows.
        GrContribuintesPK grContribuintesPK = (GrContribuintesPK) auditVO.getId();
        int i = 0;

        for (String property : auditVO.getPropertyNames()) {
            Field field = auditVO.getEntity().getClass().getDeclaredField(property);

            if (!field.isAnnotationPresent(NotAudited.class) && !Objects.equals(auditVO.getCurrentState().get(i), auditVO.getPreviousState().get(i))) {
                Number id = (Number) em.createNativeQuery(recuperarComandoSequencial("GEN_GR_HISALTERACOES_CNT"))
                        .getSingleResult();

                GrHisAlteracoesCnt grHisAlteracoesCnt = new GrHisAlteracoesCnt();
                grHisAlteracoesCnt.setCodGha(id.intValue());
                grHisAlteracoesCnt.setCodEmpGha(grContribuintesPK.getCodEmpCnt());
                grHisAlteracoesCnt.setCodCntGha(grContribuintesPK.getCodCnt());
                grHisAlteracoesCnt.setCampoGha(ReflectionUtils.getColumnName(field));
                grHisAlteracoesCnt.setDtaAltGha(new Date());
                grHisAlteracoesCnt.setLoginAltGha(userName);
                // Null becomes "Em Branco" before truncation, so the length check below never sees
                // null.
                grHisAlteracoesCnt.setValorAntGha(auditVO.getPreviousState().get(i) == null ? "Em Branco" : auditVO.getPreviousState().get(i).toString());

                // The taxpayer history keeps at most 100 characters per value, so a 150-character
                // value stores its first 100.
                if (grHisAlteracoesCnt.getValorAntGha().length() > 100) {
                    grHisAlteracoesCnt.setValorAntGha(grHisAlteracoesCnt.getValorAntGha().substring(0, 100));
                }

                grHisAlteracoesCnt.setValorAtuGha(auditVO.getCurrentState().get(i) == null ? "Em Branco" : auditVO.getCurrentState().get(i).toString());

                // Same 100-character limit for the new value; the observation below repeats the
                // truncated strings, not the originals.
                if (grHisAlteracoesCnt.getValorAtuGha().length() > 100) {
                    grHisAlteracoesCnt.setValorAtuGha(grHisAlteracoesCnt.getValorAtuGha().substring(0, 100));
                }

                StringBuilder sb = new StringBuilder();
                sb.append("Campo Alterado = ").append(ReflectionUtils.getColumnName(field)).append(breakLine);
                sb.append("Valor Antigo = ").append(grHisAlteracoesCnt.getValorAntGha()).append(breakLine);
                sb.append("Valor Novo = ").append(grHisAlteracoesCnt.getValorAtuGha()).append(breakLine);
                sb.append("Usuário que Alterou = ").append(grHisAlteracoesCnt.getLoginAltGha()).append(breakLine);
                sb.append("Data da Alteração = ").append(grHisAlteracoesCnt.getDtaAltGha()).append(breakLine);

                grHisAlteracoesCnt.setObsGha(sb.toString());

                em.persist(grHisAlteracoesCnt);
            }

            // Advances for every property so the index stays aligned with both state lists.
            i++;
        }
    }

    /**
     * Per-field diff for property records, written to IpHisAlteracoes; it follows the taxpayer
     * version, with the same 100-character limit and "Em Branco" placeholder.
     */
    private void auditarImobiliario(EntityManager em, AuditVO auditVO, String userName) throws NoSuchFieldException {

        IpCadIptuPK ipCadIptuPK = (IpCadIptuPK) auditVO.getId();
        int i = 0;

        for (String property : auditVO.getPropertyNames()) {
            Field field = auditVO.getEntity().getClass().getDeclaredField(property);

            // Besides skipping @NotAudited and unchanged fields, no rows are written when
            // Utils.isNullOrEmpty reports the key's property code missing, though the loop still
            // runs and advances the index.
            if (!field.isAnnotationPresent(NotAudited.class) && !Objects.equals(auditVO.getCurrentState().get(i), auditVO.getPreviousState().get(i)) && !Utils.isNullOrEmpty(((IpCadIptuPK) auditVO.getId()).getCodIpt())) {
                Number id = (Number) em.createNativeQuery(recuperarComandoSequencial("GEN_IP_HISALTERACOES"))
                        .getSingleResult();

                IpHisAlteracoes ipHisAlteracoes = new IpHisAlteracoes();
                ipHisAlteracoes.setCodIha(id.intValue());
                ipHisAlteracoes.setCodEmpIha(ipCadIptuPK.getCodEmpIpt());
                ipHisAlteracoes.setCodIptIha(((IpCadIptuPK) auditVO.getId()).getCodIpt());
                ipHisAlteracoes.setCampoIha(ReflectionUtils.getColumnName(field));
                ipHisAlteracoes.setDtaAltIha(new Date());
                ipHisAlteracoes.setLoginAltIha(userName);
                // Old value as text, null shown as "Em Branco", then cut to 100 characters below.
                ipHisAlteracoes.setValorAntIha(auditVO.getPreviousState().get(i) == null ? "Em Branco" : auditVO.getPreviousState().get(i).toString());

                if (ipHisAlteracoes.getValorAntIha().length() > 100) {
                    ipHisAlteracoes.setValorAntIha(ipHisAlteracoes.getValorAntIha().substring(0, 100));
                }

                // New value handled the same way; Dates here use toString rather than the
                // yyyy-MM-dd form used for mobiliario.
                ipHisAlteracoes.setValorAutIha(auditVO.getCurrentState().get(i) == null ? "Em Branco" : auditVO.getCurrentState().get(i).toString());

                if (ipHisAlteracoes.getValorAutIha().length() > 100) {
                    ipHisAlteracoes.setValorAutIha(ipHisAlteracoes.getValorAutIha().substring(0, 100));
                }

                StringBuilder sb = new StringBuilder();
                sb.append("Campo Alterado = ").append(ReflectionUtils.getColumnName(field)).append(breakLine);
                sb.append("Valor Antigo = ").append(ipHisAlteracoes.getValorAntIha()).append(breakLine);
                sb.append("Valor Novo = ").append(ipHisAlteracoes.getValorAutIha()).append(breakLine);
                sb.append("Usuário que Alterou = ").append(ipHisAlteracoes.getLoginAltIha()).append(breakLine);
                sb.append("Data da Alteração = ").append(ipHisAlteracoes.getDtaAltIha()).append(breakLine);

                ipHisAlteracoes.setObsIha(sb.toString());

                // One row per changed field, each with its own generator value from
                // GEN_IP_HISALTERACOES.
                em.persist(ipHisAlteracoes);
            }

            i++;
        }
    }

    /**
     * Builds one summary row for a property partner insert or delete, writing to the property
     * history table, not the mobiliario one.
     */
    private void auditarSociosimobiliario(EntityManager em, AuditVO auditVO, Acao acao) throws NoSuchFieldException {

        IpCadSocios socio = (IpCadSocios) auditVO.getEntity();

        if (acao == Acao.INSERT || acao == Acao.DELETE) {
            Number id = (Number) em.createNativeQuery(recuperarComandoSequencial("GEN_IP_HISALTERACOES"))
                    .getSingleResult();
            // Constructor arguments are key, company code, property code, session user and
            // timestamp; the field label is set by the switch below.
            IpHisAlteracoes ipHisAlteracoes = new IpHisAlteracoes(id.intValue(), socio.getIpCadSociosPK().getCodEmpSoc(), socio.getIpCadSociosPK().getCodIptSoc(), loginContext.
                    getUsername(), new Date());
            StringBuilder sb = new StringBuilder();
            sb.append("COD_EMP_SOC = ").append(socio.getIpCadSociosPK().getCodEmpSoc()).append(breakLine);
            sb.append("COD_IPT_SOC  = ").append(socio.getIpCadSociosPK().getCodIptSoc()).append(breakLine);
            sb.append("Código do Sócio = ").append(socio.getIpCadSociosPK().getCodCntSoc()).append(breakLine);
            sb.append("Qualificação do Sócio = ").append(socio.getQualificSoc()).append(breakLine);
            sb.append("Data de Entrada do Sócio = ").append(socio.getDtiniSoc()).append(breakLine);
            sb.append("Data de Saida do Sócio = ").append(socio.getDtfimSoc()).append(breakLine);

            // Same lazy taxpayer lookup as the mobiliario partner audit, by company plus partner
            // code, storing the result on the audited entity.
            if (socio.getGrContribuintes() == null
                    || socio.getGrContribuintes().getNomeCnt() == null) {
                socio.setGrContribuintes(em.find(GrContribuintes.class,
                        new GrContribuintesPK(socio.getIpCadSociosPK().getCodEmpSoc(), socio.getIpCadSociosPK().getCodCntSoc())));
            }

            sb.append("Nome do Sócio = ").append(socio.getGrContribuintes().getNomeCnt()).append(breakLine);
            sb.append("CPF/CNPJ do Sócio = ").append(socio.getGrContribuintes().getCnpjCnt()).append(breakLine);
            sb.append("RG/IE do Sócio = ").append(socio.getGrContribuintes().getRgCnt()).append(breakLine);

            switch (acao) {
                case INSERT:
                    ipHisAlteracoes.setCampoIha("INCLUSÃO DE SÓCIOS");
                    // Summary built from the partner code and taxpayer name, for example "Inclui
                    // Sócio com Código: 45 - NAME".
                    ipHisAlteracoes.setValorAntIha("Inclui Sócio com Código: " + socio.getIpCadSociosPK().getCodCntSoc() + " - " + socio.getGrContribuintes().getNomeCnt());
                    sb.append("Usuário que Incluiu = ").append(loginContext.getUsername()).append(breakLine);
                    sb.append("Data da Inclusão = ").append(new Date());
                    break;
                case DELETE:
                    ipHisAlteracoes.setCampoIha("EXCLUSÃO DE SÓCIOS");
                    ipHisAlteracoes.setValorAntIha("Exclui Sócio com Código: " + socio.getIpCadSociosPK().getCodCntSoc() + " - " + socio.getGrContribuintes().getNomeCnt());
                    sb.append("Usuário que Excluiu = ").append(loginContext.getUsername()).append(breakLine);
                    sb.append("Data da Exclusão = ").append(new Date());
                    break;
                default:
                    break;
            }

            // The observation ends with the date line and has no trailing separator.
            ipHisAlteracoes.setObsIha(sb.toString());

            // Persisted on the caller's temporary EntityManager, which the entry point closes in
            // its finally block.
            em.persist(ipHisAlteracoes);
        }

    }
}
