/*
 * Local EJB view of the licence bean, used by code in the same application to build licences from
 * a fast-track request, give them keys, delete or describe one issuing body's licence within a
 * list, and load saved licences.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiLicenca;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanLicencasLocal {

    /**
     * Returns the passed list untouched when it is not null, so callers pass null to have one
     * built.
     */
    List<LiLicenca> makeNewLiLicencaViaRapida(Integer codEmp, LiEmpresasSolic solicitacao, List<LiLicenca> licencas, SolicitacaoLicenciamentoDTO solicitacaoViaRapida, String usuarioLogado) throws ZalletoException;

    /**
     * Call after building and before persisting; it sets each licence's key and codEps and returns
     * the same list.
     */
    List<LiLicenca> prepareLicencasParaPersist(Integer codEmp, Integer codEps, List<LiLicenca> licencas) throws ZalletoException;

    List<LiLicenca> excluirLicencaVigilanciaSanitaria(List<LiLicenca> licencas) throws ZalletoException;

    List<LiLicenca> excluirLicencaCETESB(List<LiLicenca> licencas) throws ZalletoException;

    List<LiLicenca> excluirLicencaBombeiros(List<LiLicenca> licencas) throws ZalletoException;

    List<LiLicenca> excluirLicencaMunicipal(List<LiLicenca> licencas) throws ZalletoException;

    String recuperarDadosLicencaMunicipalToString(List<LiLicenca> licencas);

    String recuperarDadosLicencaVigilanciaToString(List<LiLicenca> licencas);

    String recuperarDadosLicencaCetesbToString(List<LiLicenca> licencas);

    String recuperarDadosLicencaBombeirosToString(List<LiLicenca> licencas);

    List<LiLicenca> recuperarLicencasConstrutor(int codEmp, int codSolicitacao);

    List<LiLicenca> recuperarLicencas(int codEmp, int codSolicitacao);

    List<LiLicenca> recuperarVisualizar(LiEmpresasSolicPK solicPK);

}
