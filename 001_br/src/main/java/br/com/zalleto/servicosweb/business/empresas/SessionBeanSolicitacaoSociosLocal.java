/*
 * Local EJB contract for the LiEmpresasSolicComplSocio operations implemented by
 * SessionBeanSolicitacaoSocios. It covers building records from contributors, LiSocios or blanks,
 * keying them, and the DAO-backed reads, batch update and batch delete.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.vo.abertura.SolicitanteDTO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoSociosLocal {

    /**
     * Returns null, not an empty list, when grContribuintesList is empty. The map is keyed by
     * document text, with longer documents looked up without their first three characters.
     */
    List<LiEmpresasSolicComplSocio> novoSolicComplementoSocios(LiEmpresasSolicCompl liEmpresasSolicCompl, 
                                                               List<GrContribuintes> grContribuintesList, 
                                                               SolicitanteDTO solicitanteDTO, 
                                                               Map<String, Date> cpfDtEntradasocios);
    List<LiEmpresasSolicComplSocio> recuperarListaPorSolicCompl(LiEmpresasSolicComplPK solicComplPK);
    
    List<LiEmpresasSolicComplSocio> recuperarSociosConstrutor(int codEmp, int codSolicitacaoComplemento);
    
    LiEmpresasSolicComplSocio makeNewLiEmpresasSolicComplSocio(LiEmpresasSolicCompl liEmpresaSolicCompl);
    
    LiEmpresasSolicComplSocio novoSolicComplSocio(int idTemporario, LiEmpresasSolicCompl solicComplemento);
    
    /**
     * Keys only entries whose PK is missing or whose codScs is zero or below, and returns the same
     * list instance it was given.
     */
    List<LiEmpresasSolicComplSocio> prepareLiEmpresasSolicComplSocio(Integer codEmp, LiEmpresasSolicCompl liEmpresasSolicCompl, List<LiEmpresasSolicComplSocio> liEmpresasSolicComplSocioList) throws ZalletoException;
    
    List<LiEmpresasSolicComplSocio> converterLiSociosParaLiEmpresasSolicComplSocio(List<LiSocios> liSociosList, LiEmpresasSolicCompl liEmpresasSolicCompl) throws ZalletoException;

    /**
     * Entries without a PK are skipped. The rest are deleted inside a single transaction.
     */
    void excluirSocios(List<LiEmpresasSolicComplSocio> socios) throws ZalletoException;

    /**
     * Writes only the administrator flag, quota and type of each record, inside one transaction.
     */
    void updateSocios(List<LiEmpresasSolicComplSocio> socios);
    
    boolean grContribuinteContemSocio(GrContribuintes grContribuinte, List<LiEmpresasSolicComplSocio> liEmpresasSolicComplSocioList);
    
    List<LiEmpresasSolicComplSocio> recuperarParaDeclaracao(LiEmpresasSolicComplPK complPK);
    
    List<LiEmpresasSolicComplSocio> recuperarVisualizar(LiEmpresasSolicComplPK complPK);

}
