/*
 * Turns the licences of a fast-track licensing request into LiLicenca entities, gives them keys,
 * deletes or formats the licence of one issuing body within a list, and passes plain reads to
 * LicencaDAO. The public makeNewLiLicencaViaRapida walks the request's LicencaDTO entries and
 * builds each entity with the private overload. That overload finds the company's LiOrgao through
 * SessionBeanOrgaoLicenciamento or saves a new one. prepareLicencasParaPersist must run afterwards
 * to set each licence's key and codEps before persisting. The delete and format methods share one
 * mapping: a body code that Orgaos.get does not know is treated as MUNICIPAL.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.EmpresasDao;
import br.com.zalleto.servicosweb.dao.empresa.LicencaDAO;
import br.com.zalleto.servicosweb.enums.empresas.Orgaos;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiLicenca;
import br.com.zalleto.servicosweb.persistence.empresas.LiLicencaPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgao;
import br.com.zalleto.servicosweb.vo.abertura.LicencaDTO;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Business methods run outside a container transaction; the LiOrgao save called while building
 * goes through SessionBeanOrgaoLicenciamento, whose salvar declares REQUIRED.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanLicencas implements SessionBeanLicencasLocal {

    /**
     * Finds, or creates and saves, the LiOrgao that each new licence points to.
     */
    @EJB(name = "SessionBeanOrgaoLicenciamento")
    private SessionBeanOrgaoLicenciamentoLocal ejbOrgaoLicenciamento;
    /**
     * Used here to draw new licence keys and to delete licences by key.
     */
    @Inject
    private EmpresasDao empresasDAO;
    /**
     * Serves the three read methods, which return its results unchanged.
     */
    @Inject
    private LicencaDAO licencaDAO;

    @Override
    public List<LiLicenca> makeNewLiLicencaViaRapida(Integer codEmp, LiEmpresasSolic solicitacao, List<LiLicenca> licencas, SolicitacaoLicenciamentoDTO solicitacaoViaRapida, String usuarioLogado) throws ZalletoException {
        // Builds only when the request carries licences and the caller passed no list; otherwise
        // the given list, possibly null, comes back untouched, so a second call with the built
        // list adds nothing.
        if (solicitacaoViaRapida.getLicencas() != null && !Utils.isNullOrEmpty(solicitacaoViaRapida.getLicencas())
                && licencas == null) {
            licencas = new ArrayList<>(solicitacaoViaRapida.getLicencas().size());
            Date dataValidadeBombeiros = null;
            Date dataValidadeVigilancia = null;
            for (LicencaDTO licencaViaRapida : solicitacaoViaRapida.getLicencas()) {
                // Null entries and entries without an expiry date add no licence.
                if (licencaViaRapida == null || licencaViaRapida.getDataValidadeLicenca() == null) {
                    continue;
                }
                // The BOMBEIROS and VIGILANCIA_SANITARIA dates seen so far are kept across
                // iterations; a code for which Orgaos.get returns null makes this switch throw
                // NullPointerException.
                switch (Orgaos.get(licencaViaRapida.getOrgaoLicenca().getCodigo())) {
                    case VIGILANCIA_SANITARIA:
                        dataValidadeVigilancia = licencaViaRapida.getDataValidadeLicenca();
                        licencas.add(makeNewLiLicencaViaRapida(codEmp, solicitacao, licencaViaRapida, dataValidadeVigilancia,usuarioLogado));
                        break;
                    case BOMBEIROS:
                        dataValidadeBombeiros = licencaViaRapida.getDataValidadeLicenca();
                        licencas.add(makeNewLiLicencaViaRapida(codEmp, solicitacao,licencaViaRapida, dataValidadeBombeiros,usuarioLogado));
                        break;
                    case CETESB:
                        licencas.add(makeNewLiLicencaViaRapida(codEmp, solicitacao,licencaViaRapida, licencaViaRapida.getDataValidadeLicenca(),usuarioLogado));
                        break;
                    case AGRICULTURA:
                        Date dataValidadeAgricultura = licencaViaRapida.getDataValidadeLicenca();
                        licencas.add(makeNewLiLicencaViaRapida(codEmp, solicitacao,licencaViaRapida, dataValidadeAgricultura,usuarioLogado));
                        break;
                    default:
                        if (licencaViaRapida.getDataValidadeLicenca() == null) {
                            licencaViaRapida.setDataValidadeLicenca(licencaViaRapida.getDataEmissaoLicenca());
                        }
                        Date dataValidadeMunicipal = licencaViaRapida.getDataValidadeLicenca();
                        // Only BOMBEIROS and VIGILANCIA_SANITARIA dates from entries earlier in
                        // the list count, so a municipal entry placed before either of them keeps
                        // its own expiry date.
                        if (dataValidadeBombeiros == null || dataValidadeVigilancia == null) {
                            licencas.add(makeNewLiLicencaViaRapida(codEmp, solicitacao,licencaViaRapida, dataValidadeMunicipal,usuarioLogado));
                            break;
                        }
                        // A licença municipal vence na menor data entre municipal, bombeiros e vigilância
                        if (dataValidadeMunicipal.before(dataValidadeBombeiros) && dataValidadeMunicipal.before(dataValidadeVigilancia)) {
                            licencas.add(makeNewLiLicencaViaRapida(codEmp, solicitacao,licencaViaRapida, dataValidadeMunicipal,usuarioLogado));
                        } else if (dataValidadeBombeiros.before(dataValidadeVigilancia) || dataValidadeBombeiros.equals(dataValidadeVigilancia)) {
                            licencas.add(makeNewLiLicencaViaRapida(codEmp, solicitacao,licencaViaRapida, dataValidadeBombeiros,usuarioLogado));
                        } else {
                            licencas.add(makeNewLiLicencaViaRapida(codEmp, solicitacao,licencaViaRapida, dataValidadeVigilancia,usuarioLogado));
                        }
                        break;
                }
            }
        }

        return licencas;
    }

    @Override
    public List<LiLicenca> prepareLicencasParaPersist(Integer codEmp, Integer codEps, List<LiLicenca> licencas) throws ZalletoException {
        // Changes each licence in place and returns the same list; an empty list returns at once
        // without drawing any key.
        for (LiLicenca licenca : licencas) {
            prepareLicencaParaPersist(codEmp, codEps, licenca);
        }
        return licencas;
    }

    @Override
    public List<LiLicenca> excluirLicencaVigilanciaSanitaria(List<LiLicenca> licencas) throws ZalletoException {
        Orgaos orgaoEnum;
        LiLicenca licencaExcluida = null;
        for (LiLicenca licenca : licencas) {
            orgaoEnum = (Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) != null) ? Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) : Orgaos.MUNICIPAL;
            if (orgaoEnum == Orgaos.VIGILANCIA_SANITARIA) {
                // Deletes the row by its LiLicencaPK, so the licence needs a key set by
                // prepareLicencasParaPersist or by loading.
                this.excluir(licenca);
                licencaExcluida = licenca;
            }
        }
        // The list is changed after the loop because removing inside the for-each would throw
        // ConcurrentModificationException; the same, now shorter, list is returned.
        if (licencaExcluida != null) {
            licencas.remove(licencaExcluida);
        }
        return licencas;
    }

    @Override
    public List<LiLicenca> excluirLicencaCETESB(List<LiLicenca> licencas) throws ZalletoException {
        Orgaos orgaoEnum;
        LiLicenca licencaExcluida = null;
        for (LiLicenca licenca : licencas) {
            orgaoEnum = (Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) != null) ? Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) : Orgaos.MUNICIPAL;
            if (orgaoEnum == Orgaos.CETESB) {
                this.excluir(licenca);
                licencaExcluida = licenca;
            }
        }
        if (licencaExcluida != null) {
            licencas.remove(licencaExcluida);
        }
        return licencas;
    }

    @Override
    public List<LiLicenca> excluirLicencaBombeiros(List<LiLicenca> licencas) throws ZalletoException {
        Orgaos orgaoEnum;
        LiLicenca licencaExcluida = null;
        for (LiLicenca licenca : licencas) {
            orgaoEnum = (Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) != null) ? Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) : Orgaos.MUNICIPAL;
            if (orgaoEnum == Orgaos.BOMBEIROS) {
                this.excluir(licenca);
                licencaExcluida = licenca;
            }
        }
        if (licencaExcluida != null) {
            licencas.remove(licencaExcluida);
        }
        return licencas;
    }

    @Override
    public List<LiLicenca> excluirLicencaMunicipal(List<LiLicenca> licencas) throws ZalletoException {
        Orgaos orgaoEnum;
        LiLicenca licencaExcluida = null;
        for (LiLicenca licenca : licencas) {
            // Because unmapped codes become MUNICIPAL here, this method also deletes licences
            // whose body code Orgaos.get does not know.
            orgaoEnum = (Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) != null) ? Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) : Orgaos.MUNICIPAL;
            if (orgaoEnum == Orgaos.MUNICIPAL) {
                this.excluir(licenca);
                licencaExcluida = licenca;
            }
        }
        if (licencaExcluida != null) {
            licencas.remove(licencaExcluida);
        }
        return licencas;
    }

    @Override
    public String recuperarDadosLicencaMunicipalToString(List<LiLicenca> licencas) {
        Orgaos orgaoEnum;
        for (LiLicenca licenca : licencas) {
            orgaoEnum = (Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) != null) ? Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) : Orgaos.MUNICIPAL;
            if (orgaoEnum == Orgaos.MUNICIPAL) {
                // Returns the text of the first matching licence, or null when the list has none;
                // an empty string is possible when that licence has neither a number nor an expiry
                // date.
                return escreverDadosLicenca(licenca);
            }
        }
        return null;
    }

    @Override
    public String recuperarDadosLicencaVigilanciaToString(List<LiLicenca> licencas) {
        Orgaos orgaoEnum;
        for (LiLicenca licenca : licencas) {
            orgaoEnum = (Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) != null) ? Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) : Orgaos.MUNICIPAL;
            if (orgaoEnum == Orgaos.VIGILANCIA_SANITARIA) {
                return escreverDadosLicenca(licenca);
            }
        }
        return null;
    }

    @Override
    public String recuperarDadosLicencaCetesbToString(List<LiLicenca> licencas) {
        Orgaos orgaoEnum;
        for (LiLicenca licenca : licencas) {
            orgaoEnum = (Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) != null) ? Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) : Orgaos.MUNICIPAL;
            if (orgaoEnum == Orgaos.CETESB) {
                return escreverDadosLicenca(licenca);
            }
        }
        return null;
    }

    @Override
    public String recuperarDadosLicencaBombeirosToString(List<LiLicenca> licencas) {
        Orgaos orgaoEnum;
        for (LiLicenca licenca : licencas) {
            orgaoEnum = (Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) != null) ? Orgaos.get(licenca.getOrgao().getCodJucespOrg().intValue()) : Orgaos.MUNICIPAL;
            if (orgaoEnum == Orgaos.BOMBEIROS) {
                return escreverDadosLicenca(licenca);
            }
        }
        return null;
    }

    @Override
    public List<LiLicenca> recuperarLicencasConstrutor(int codEmp, int codSolicitacao) {
        // These three reads pass their arguments straight to LicencaDAO.
        return licencaDAO.recuperarLicencasConstrutor(codEmp, codSolicitacao);
    }

    @Override
    public List<LiLicenca> recuperarLicencas(int codEmp, int codSolicitacao) {
        return licencaDAO.recuperarLicencas(codEmp, codSolicitacao);
    }

    @Override
    public List<LiLicenca> recuperarVisualizar(LiEmpresasSolicPK solicPK) {
        return licencaDAO.recuperarVisualizar(solicPK);
    }

    private String escreverDadosLicenca(LiLicenca licenca) {
        StringBuilder sb = new StringBuilder();
        // Output looks like "Nro Lic: AB12 Data: dd/MM/yyyy"; without a number it starts with a
        // space, as " Data: ...".
        if (!Utils.isNullOrEmpty(licenca.getNumeroLic())) {
            sb.append("Nro Lic: ").append(licenca.getNumeroLic());
        }
        if (licenca.getDataVencLic() != null) {
            // A new formatter per call, since SimpleDateFormat keeps mutable state and is not
            // thread-safe.
            String dataFormatada = (new SimpleDateFormat("dd/MM/yyyy")).format(licenca.getDataVencLic());
            sb.append(" Data: ").append(dataFormatada);
        }
        return sb.toString();
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private void excluir(LiLicenca licenca) throws ZalletoException {
        // Goes through EmpresasDao by entity class and key, not through LicencaDAO.
        this.empresasDAO.delete(LiLicenca.class, licenca.getLiLicencaPK());
    }

    private LiLicenca makeNewLiLicencaViaRapida(Integer codEmp, LiEmpresasSolic solicitacao, LicencaDTO licencaDTO, Date dataVencimento, String usuarioLogado) throws ZalletoException {
        // The entity leaves this method without a key or codEps; prepareLicencasParaPersist sets
        // them later.
        LiLicenca licenca = new LiLicenca();

        Orgaos orgao = Orgaos.get(licencaDTO.getOrgaoLicenca().getCodigo());

        // The first licence for a body creates the company's LiOrgao, named with the entry's
        // description; later licences for that body find and reuse it.
        LiOrgao liOrgao = ejbOrgaoLicenciamento.recuperarOrgaoPKPorCodJucesp(codEmp, orgao.getId());
        if (liOrgao == null) {
            liOrgao = ejbOrgaoLicenciamento.salvar(codEmp, ejbOrgaoLicenciamento.makeNewLiOrgaoViaRapida(orgao.getId(), licencaDTO.getOrgaoLicenca().getDescricao(),usuarioLogado),usuarioLogado);
        }
        licenca.setOrgao(liOrgao);
        // A newly created LiOrgao has just received its key from salvar, so codOrg is available in
        // both branches.
        licenca.setCodOrgLic(licenca.getOrgao().getLiOrgaoPK().getCodOrg());
        licenca.setSolicitacao(solicitacao);

        // The expiry date comes from the caller and may belong to another body, as in the
        // MUNICIPAL case; the issue date is always the entry's own.
        licenca.setDataVencLic(dataVencimento);
        licenca.setDataEmissaoLic(licencaDTO.getDataEmissaoLicenca());

        // A trimmed number of 1 to 30 characters is stored, so "  AB12  " becomes "AB12". A null
        // or blank number becomes "Não Informado". A longer number throws ZalletoException and
        // aborts the whole list being built.
        if (!Utils.isNullOrEmpty(licencaDTO.getNumeroLicenca()) && licencaDTO.getNumeroLicenca().trim().length() > 0 && licencaDTO.getNumeroLicenca().trim().length() <= 30) {
            licenca.setNumeroLic(licencaDTO.getNumeroLicenca().trim());
        } else if (Utils.isNullOrEmpty(licencaDTO.getNumeroLicenca()) || licencaDTO.getNumeroLicenca().trim().length() == 0) {
            licenca.setNumeroLic("Não Informado");
        } else {
            throw new ZalletoException(new Exception("ERRO: O campo NÚMERO DA LICENÇA está com tamanho maior que 30"));
        }

        licenca.setLoginIncLic(usuarioLogado);

        return licenca;
    }

    private void prepareLicencaParaPersist(Integer codEmp, Integer codEps, LiLicenca licenca) throws ZalletoException {
        licenca.setLiLicencaPK(new LiLicencaPK(codEmp, this.empresasDAO.getNovaChaveTabelaAsInteger(LiLicenca.class)));
        licenca.setCodEpsLic(codEps);
    }

}
