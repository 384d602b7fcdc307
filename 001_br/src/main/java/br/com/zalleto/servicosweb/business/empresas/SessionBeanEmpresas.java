/*
 * Stateless EJB service for companies (LiEmpresas) and their mobiliary records (LiMobil), mostly
 * passing work to EmpresasDao. No method overrides the class-level NOT_SUPPORTED setting, so none
 * runs in a container transaction. Besides paged searches with matching row counts, it prepares a
 * company for a solicitation flow by setting its status from the solicitation type. It also fills
 * in a loaded company's rural registry with its street record from the logradouro service.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.dao.empresa.EmpresasDao;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.vo.empresas.FiltroEmpresaVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanEmpresas implements SessionBeanEmpresasLocal {

    /**
     * Used only by recuperarEmpresaConstrutor to load the property's street.
     */
    @EJB
    private SessionBeanLogradouroLocal ejbLogradouro;

    @Inject
    private EmpresasDao empresasDAO;

    @Override
    public LiEmpresas recuperarLiEmpresa(Integer codEmp, Integer codigoLiEmpresa) throws ZalletoException {
        LiEmpresas toReturn = empresasDAO.recuperarLiEmpresa(codEmp, codigoLiEmpresa);
        // força o carregamento da lista de solicitações
        if (!Utils.isNullOrEmpty(toReturn.getLiEmpresasSolicList())) {
            toReturn.getLiEmpresasSolicList().size();
        }

        return toReturn;
    }

    @Override
    public LiEmpresas makeNewLiEmpresa(Integer codEmp, EmpresasSolicitacaoTipo solicitacaoTipo, String cnpj) {
        // Each case creates a blank company except ALTERACAO, which reuses the company stored for
        // cnpj under codEmp and falls back to a blank one when none exists. Example: ALTERACAO
        // with a known CNPJ returns that record with its status changed to ALTERACAO.
        LiEmpresas toReturn = null;
        switch (solicitacaoTipo) {
            case VIABILIDADE:
                toReturn = new LiEmpresas();
                toReturn.setStatus(EmpresaStatus.VIABILIDADE);
                break;
            case ABERTURA:
                toReturn = new LiEmpresas();
                toReturn.setStatus(EmpresaStatus.ABERTURA);
                break;
            case ALTERACAO:
                toReturn = empresasDAO.recuperar(codEmp, cnpj);
                if (toReturn == null) {
                    toReturn = new LiEmpresas();
                }
                toReturn.setStatus(EmpresaStatus.ALTERACAO);
                break;
            case ENCERRAMENTO:
                toReturn = new LiEmpresas();
                toReturn.setStatus(EmpresaStatus.ENCERRAMENTO);
                break;
        }
        // Stamped with the current moment after the switch, so the status date always matches when
        // the status was set here.
        toReturn.setStatusDataEpr(new Date());
        return toReturn;
    }

    @Override
    public int recuperarLiMobilListRowCount(Integer codEmp, String pesquisaFiltroSituacaoMobil, String pesquisaFiltroNomeFantasia, String pesquisaFiltroCnpj) throws ZalletoException {
        // Counts with the same three filters as recuperarLiMobilList, so both must change
        // together.
        return empresasDAO.recuperarLiMobilListRowCount(codEmp, pesquisaFiltroSituacaoMobil, pesquisaFiltroNomeFantasia, pesquisaFiltroCnpj);
    }

    @Override
    public List<LiMobil> recuperarLiMobilList(Integer codEmp, String pesquisaFiltroSituacaoMobil, String pesquisaFiltroNomeFantasia, String pesquisaFiltroCnpj, Integer firstResult, Integer pageSize) throws ZalletoException {
        // firstResult and pageSize select one page of the rows counted above.
        return empresasDAO.recuperarLiMobilList(codEmp, pesquisaFiltroSituacaoMobil, pesquisaFiltroNomeFantasia, pesquisaFiltroCnpj, firstResult, pageSize);
    }

    @Override
    public int recuperarEmpresasRowCount(FiltroEmpresaVO filtroEmpresa) {
        // Takes the same FiltroEmpresaVO as recuperarEmpresas, so counts and pages agree.
        return empresasDAO.recuperarEmpresasRowCount(filtroEmpresa);
    }

    @Override
    public List<LiEmpresas> recuperarEmpresas(FiltroEmpresaVO filtroEmpresa, Integer firstResult, Integer pageSize) {

        return empresasDAO.recuperarEmpresas(filtroEmpresa, firstResult, pageSize);
    }

    @Override
    public LiEmpresas recuperarEmpresaConstrutor(Integer codEmp, Integer codEpr) {
        LiEmpresas empresa = empresasDAO.recuperarEmpresaConstrutor(codEmp, codEpr);

        // When the rural registry's street code is non-null and non-zero, it is resolved through
        // the logradouro service and set on the registry; otherwise the field is left as loaded.
        if (!Utils.isNullOrZero(empresa.getRrCadRural().getCodLogRrr())) {
            empresa.getRrCadRural().setGrLograPropriedade(ejbLogradouro.recuperarLogradouroConstrutor(codEmp, empresa.getRrCadRural().getCodLogRrr()));
        }

        return empresa;
    }

    @Override
    public LiEmpresas recuperar(int codEmp, String cnpj) {
        // Looks up a company by CNPJ within codEmp; makeNewLiEmpresa makes the same DAO call for
        // ALTERACAO.
        return empresasDAO.recuperar(codEmp, cnpj);
    }

    @Override
    public LiEmpresas recuperarParaVisualizacaoSolicitacao(int codCadEmpresa, int codEmpresa) {
        // Parameter order is codCadEmpresa first, then codEmpresa, unlike the methods above that
        // take codEmp first.
        return empresasDAO.recuperarParaVisualizacaoSolicitacao(codCadEmpresa, codEmpresa);
    }

}
