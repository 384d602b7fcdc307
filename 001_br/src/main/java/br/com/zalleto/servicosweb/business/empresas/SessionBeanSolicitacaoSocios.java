/*
 * Creates, converts, stores and deletes LiEmpresasSolicComplSocio records tied to a
 * LiEmpresasSolicCompl. New records come from three sources: GrContribuintes entries
 * (novoSolicComplementoSocios), LiSocios entries (converterLiSociosParaLiEmpresasSolicComplSocio),
 * or blank entries (makeNew / novoSolicComplSocio). Before storage,
 * prepareLiEmpresasSolicComplSocio gives any record still lacking a real key a fresh one from the
 * DAO. All reads and writes go through SolicitacaoSociosDAO. The two injected beans are consulted
 * only to look up an entry date when the caller supplied none.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanMobilSociosLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoSociosDAO;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocioPK;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.vo.abertura.SolicitanteDTO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * The class-level NOT_SUPPORTED means methods run outside any container transaction; only the
 * public excluirSocios and updateSocios opt into REQUIRED, so each of those batches commits or
 * rolls back as one unit.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoSocios implements SessionBeanSolicitacaoSociosLocal {

    @Inject
    private SolicitacaoSociosDAO solicitacaoSociosDAO;

    /**
     * Used only in the entry-date fallback of novoSolicComplementoSocio, to read a partner's entry
     * date for a given cadastro.
     */
    @EJB
    private SessionBeanMobilSociosLocal ejbMobilSocios;

    /**
     * Used only in the same fallback, to resolve the cadastro string from the company code and the
     * requester's CPF/CNPJ.
     */
    @EJB
    private SessionBeanMobiliarioLocal ejbMobiliario;

    /**
     * Builds one unsaved record per contributor, in list order, each carrying its entry date
     * looked up in cpfDtEntradasocios. The map must be non-null whenever the list has entries.
     */
    @Override
    public List<LiEmpresasSolicComplSocio> novoSolicComplementoSocios(LiEmpresasSolicCompl liEmpresasSolicCompl, List<GrContribuintes> grContribuintesList, SolicitanteDTO solicitanteDTO, Map<String, Date> cpfDtEntradasocios) {
        List<LiEmpresasSolicComplSocio> liEmpresasSolicComplSocioList = null;
        // An empty or missing contributor list yields null, not an empty list, so callers must
        // handle null.
        if (!Utils.isNullOrEmpty(grContribuintesList)) {
            liEmpresasSolicComplSocioList = new ArrayList<>(grContribuintesList.size());
            LiEmpresasSolicComplSocio liEmpresasSolicComplSocio;
            for (GrContribuintes grContribuintes : grContribuintesList) {
                 // A document longer than 11 characters is looked up by the text after its first
                 // three characters. For example, the 14-character "12345678901234" is looked up
                 // as "45678901234", which is 11 characters. Shorter documents are looked up as
                 // they are. A missing key passes null, which triggers the fallback date.
                 liEmpresasSolicComplSocio = novoSolicComplementoSocio(grContribuintes, liEmpresasSolicCompl, solicitanteDTO, grContribuintes.getCnpjCnt().length()>11 ? cpfDtEntradasocios.get(grContribuintes.getCnpjCnt().substring(3)) : cpfDtEntradasocios.get(grContribuintes.getCnpjCnt()));
                liEmpresasSolicComplSocioList.add(liEmpresasSolicComplSocio);
            }
        }
        return liEmpresasSolicComplSocioList;
    }

    /**
     * Chooses the entry date in order of preference: the given date, then the date stored for the
     * contributor under the requester's cadastro, then the current moment.
     */
    private LiEmpresasSolicComplSocio novoSolicComplementoSocio(GrContribuintes grContribuintes, LiEmpresasSolicCompl liEmpresasSolicCompl, SolicitanteDTO solicitanteDTO, Date dataEntrada) {
        
        //A data 03/01/0001 é tratada como data de entrada não informada
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day-of-time fields are set, so the milliseconds keep their current
        // value. That is why the check below compares toString() output, which stops at whole
        // seconds, rather than using equals.
        calendar.set(1, 0, 3, 0, 0, 0);
        Date dataDefault = calendar.getTime();
        
        LiEmpresasSolicComplSocio liEmpresasSolicComplSocio = new LiEmpresasSolicComplSocio();
        // Marks the contributor as administrator only when the requester has a CPF/CNPJ and it
        // exactly matches the contributor's document. A null requester document always gives
        // false.
        liEmpresasSolicComplSocio.setAdministrador(solicitanteDTO.getCpfCnpj() != null && grContribuintes.getCnpjCnt().equals(solicitanteDTO.getCpfCnpj()));
        liEmpresasSolicComplSocio.setLiEmpresasSolicCompl(liEmpresasSolicCompl);
        liEmpresasSolicComplSocio.setCotaScs(0d);
        if (dataEntrada != null && !dataEntrada.toString().equals(dataDefault.toString())) {
            liEmpresasSolicComplSocio.setDataEntradaScs(dataEntrada);
        } else {
            // The cadastro is resolved with the requester's CPF/CNPJ, not the contributor's, and
            // that cadastro is then used to read this contributor's entry date.
            String cadMobilario = ejbMobiliario.recuperarCadMobiliarioPorCnpj(grContribuintes.getGrContribuintesPK().getCodEmpCnt(), solicitanteDTO.getCpfCnpj());
            Date dataEntCadMobil = ejbMobilSocios.recuperaDataEntradaSocio(grContribuintes.getGrContribuintesPK().getCodEmpCnt(), grContribuintes.getGrContribuintesPK().getCodCnt(), cadMobilario);
            if (dataEntCadMobil != null) {
                liEmpresasSolicComplSocio.setDataEntradaScs(dataEntCadMobil);
            } else {
                // Last resort when neither the caller nor the stored data gives a date: the
                // current moment.
                liEmpresasSolicComplSocio.setDataEntradaScs(new Date());
            }
        }

        liEmpresasSolicComplSocio.setCodCntScs(grContribuintes.getGrContribuintesPK().getCodCnt());
        liEmpresasSolicComplSocio.setGrContribuintes(grContribuintes);
        return liEmpresasSolicComplSocio;
    }

    @Override
    public List<LiEmpresasSolicComplSocio> recuperarListaPorSolicCompl(LiEmpresasSolicComplPK solicComplPK) {
        return solicitacaoSociosDAO.recuperarListaPorSolicCompl(solicComplPK);
    }

    @Override
    public List<LiEmpresasSolicComplSocio> recuperarSociosConstrutor(int codEmp, int codSolicitacaoComplemento) {
        return solicitacaoSociosDAO.recuperarSociosConstrutor(codEmp, codSolicitacaoComplemento);
    }

    /**
     * Blank record with no primary key, not an administrator ("N") and a zero quota.
     * prepareLiEmpresasSolicComplSocio will later give it a key.
     */
    @Override
    public LiEmpresasSolicComplSocio makeNewLiEmpresasSolicComplSocio(LiEmpresasSolicCompl liEmpresaSolicCompl) {
        LiEmpresasSolicComplSocio toReturn = new LiEmpresasSolicComplSocio();
        toReturn.setLiEmpresasSolicCompl(liEmpresaSolicCompl);
        toReturn.setAdministracorScs("N");
        toReturn.setCotaScs(0d);
        return toReturn;
    }

    /**
     * Same defaults as makeNewLiEmpresasSolicComplSocio, but with a PK whose codScs holds a
     * caller-chosen temporary id. If that id is zero or negative, prepareLiEmpresasSolicComplSocio
     * replaces the PK later; a positive id is kept as the real key.
     */
    @Override
    public LiEmpresasSolicComplSocio novoSolicComplSocio(int idTemporario, LiEmpresasSolicCompl solicComplemento) {
        LiEmpresasSolicComplSocio solicComplSocio = new LiEmpresasSolicComplSocio(new LiEmpresasSolicComplSocioPK());
        solicComplSocio.getLiEmpresasSolicComplSocioPK().setCodScs(idTemporario);
        solicComplSocio.setLiEmpresasSolicCompl(solicComplemento);
        solicComplSocio.setAdministracorScs("N");
        solicComplSocio.setCotaScs(0d);
        return solicComplSocio;
    }
    
    /**
     * Mutates the given list in place and returns that same list. Each entry needs a non-null
     * getGrContribuintes() if it is to be keyed.
     */
    @Override
    public List<LiEmpresasSolicComplSocio> prepareLiEmpresasSolicComplSocio(Integer codEmp, LiEmpresasSolicCompl liEmpresasSolicCompl, List<LiEmpresasSolicComplSocio> liEmpresasSolicComplSocioList) throws ZalletoException {
        for (LiEmpresasSolicComplSocio liEmpresasSolicComplSocio : liEmpresasSolicComplSocioList) {
            // Records that are keyed already (codScs above 0) are left untouched. For example, a
            // temporary id of -1 gets a new DAO key and codEmp, while 7 is kept.
            if (liEmpresasSolicComplSocio.getLiEmpresasSolicComplSocioPK() == null || liEmpresasSolicComplSocio.getLiEmpresasSolicComplSocioPK().getCodScs() <= 0) {
                liEmpresasSolicComplSocio.setLiEmpresasSolicComplSocioPK(new LiEmpresasSolicComplSocioPK(codEmp, solicitacaoSociosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicComplSocio.class)));
                liEmpresasSolicComplSocio.setCodEcoScs(liEmpresasSolicCompl.getLiEmpresasSolicComplPK().getCodEco());
                liEmpresasSolicComplSocio.setLiEmpresasSolicCompl(liEmpresasSolicCompl);
                liEmpresasSolicComplSocio.setCodCntScs(liEmpresasSolicComplSocio.getGrContribuintes().getGrContribuintesPK().getCodCnt());
                // The default login applies only to newly keyed records; an existing login is
                // preserved.
                if (Utils.isNullOrEmpty(liEmpresasSolicComplSocio.getLoginIncScs())) {
                    liEmpresasSolicComplSocio.setLoginIncScs("SRVSWEB");
                }
            }
        }
        return liEmpresasSolicComplSocioList;
    }

    /**
     * Returns a new list the same size as the input. Every element takes a fresh DAO key, so
     * repeated calls produce distinct records.
     */
    @Override
    public List<LiEmpresasSolicComplSocio> converterLiSociosParaLiEmpresasSolicComplSocio(List<LiSocios> liSociosList, LiEmpresasSolicCompl liEmpresasSolicCompl) throws ZalletoException {
        List<LiEmpresasSolicComplSocio> liEmpresasSolicComplSocioList = new ArrayList<>(liSociosList.size());
        for (LiSocios liSocios : liSociosList) {
            liEmpresasSolicComplSocioList.add(converterLiSociosParaLiEmpresasSolicComplSocio(liSocios, liEmpresasSolicCompl));
        }
        return liEmpresasSolicComplSocioList;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void excluirSocios(List<LiEmpresasSolicComplSocio> socios) throws ZalletoException {
        for (LiEmpresasSolicComplSocio socio : socios) {
            // Entries without a PK were never stored, so there is nothing to delete for them.
            if (socio.getLiEmpresasSolicComplSocioPK() != null) {
                excluirSocio(socio);
            }
        }
    }

    /**
     * Each record triggers its own update statement inside this one transaction. Every record must
     * have both its parent LiEmpresasSolicCompl PK and its own PK set, or the key lookups below
     * fail.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateSocios(List<LiEmpresasSolicComplSocio> socios) {
        if (!Utils.isNullOrEmpty(socios)) {
            for (LiEmpresasSolicComplSocio socio : socios) {
                // Only the administrator flag, quota and type are written; other fields changed in
                // memory are not sent by this path.
                updateSocio(socio.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEmpEco(), socio.getLiEmpresasSolicComplSocioPK().getCodScs(), socio.getAdministracorScs(), socio.getCotaScs(), socio.getTipoScs());
            }
        }
    }

    /**
     * Linear scan that relies on GrContribuintes.equals. Entries with a null getGrContribuintes()
     * would fail here.
     */
    @Override
    public boolean grContribuinteContemSocio(GrContribuintes grContribuinte, List<LiEmpresasSolicComplSocio> liEmpresasSolicComplSocioList) {
        for (LiEmpresasSolicComplSocio liEmpresasSolicComplSocio : liEmpresasSolicComplSocioList) {
            if (liEmpresasSolicComplSocio.getGrContribuintes().equals(grContribuinte)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<LiEmpresasSolicComplSocio> recuperarParaDeclaracao(LiEmpresasSolicComplPK complPK) {
        return solicitacaoSociosDAO.recuperarParaDeclaracao(complPK);
    }

    @Override
    public List<LiEmpresasSolicComplSocio> recuperarVisualizar(LiEmpresasSolicComplPK complPK) {
        return solicitacaoSociosDAO.recuperarVisualizar(complPK);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private void excluirSocio(LiEmpresasSolicComplSocio socio) throws ZalletoException {
        solicitacaoSociosDAO.delete(LiEmpresasSolicComplSocio.class, socio.getLiEmpresasSolicComplSocioPK());
    }

    /**
     * The company code comes from the LiSocios key, and the entry date is copied from that key.
     * The administrator flag and quota are reset to "N" and 0.
     */
    private LiEmpresasSolicComplSocio converterLiSociosParaLiEmpresasSolicComplSocio(LiSocios liSocios, LiEmpresasSolicCompl liEmpresasSolicCompl) throws ZalletoException {
        LiEmpresasSolicComplSocio liEmpresasSolicComplSocio = new LiEmpresasSolicComplSocio(new LiEmpresasSolicComplSocioPK(liSocios.getLiSociosPK().getCodEmpSoc(), solicitacaoSociosDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicComplSocio.class)));
        liEmpresasSolicComplSocio.setGrContribuintes(liSocios.getGrContribuintes());
        liEmpresasSolicComplSocio.setCodCntScs(liSocios.getGrContribuintes().getGrContribuintesPK().getCodCnt());
        liEmpresasSolicComplSocio.setCodEcoScs(liEmpresasSolicCompl.getLiEmpresasSolicComplPK().getCodEco());
        liEmpresasSolicComplSocio.setLiEmpresasSolicCompl(liEmpresasSolicCompl);
        liEmpresasSolicComplSocio.setAdministracorScs("N");
        liEmpresasSolicComplSocio.setCotaScs(0d);
        liEmpresasSolicComplSocio.setDataEntradaScs(liSocios.getLiSociosPK().getDataentradaSoc());
        return liEmpresasSolicComplSocio;
    }

    /**
     * Updates at most the single row matched by company code and codScs, using named parameters
     * bound from the pairs below.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private void updateSocio(int codEmp, int codSocio, String administrador, double cota, int tipoResponsavel) {
        StringBuilder sb = new StringBuilder(" update LiEmpresasSolicComplSocio s ");
        sb.append(" set s.administracorScs = :administrador, s.cotaScs = :cota, ");
        sb.append(" s.tipoScs = :tipoResponsavel ");
        sb.append(" where s.liEmpresasSolicComplSocioPK.codEmpScs = :codEmp ");
        sb.append(" and s.liEmpresasSolicComplSocioPK.codScs = :codSocio ");
        solicitacaoSociosDAO.executeUpdate(sb.toString(), new Object[][]{
            {"administrador", administrador},
            {"cota", cota},
            {"tipoResponsavel", tipoResponsavel},
            {"codEmp", codEmp},
            {"codSocio", codSocio}
        });
    }

}
