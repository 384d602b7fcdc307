package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.vo.abertura.CnaeDTO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

/**
 * Local view only: callers in the same application get it by injection, and arguments are passed
 * by reference, not copied.
 */
@Local
public interface SessionBeanSolicitacaoAtividadesLocal {

    /**
     * The two overloads differ in whether the solicitation code and description are supplied; both
     * can fail with ZalletoException.
     */
    LiEmpresasSolicAtiv makeNewLiEmpresasSolicAtiv(int codSolic, String codCnae, String descricao, boolean isPrincipal) throws ZalletoException;
    LiEmpresasSolicAtiv makeNewLiEmpresasSolicAtiv(String codCnae, boolean isPrincipal) throws ZalletoException;
    List<LiEmpresasSolicAtiv> recuperarListaPorSolicitacao(LiEmpresasSolicPK solicPk);
    List<LiEmpresasSolicAtiv> recuperarAtividadesConstrutor(int codigoEmpresa, int codigoSolicitacao);
    /**
     * maxID, like maxId in the two prepare/convert methods, is boxed, so the signature alone does
     * not keep out null.
     */
    LiEmpresasSolicAtiv addNovaAtividadeSolicitacaoViabilidade(String codCnae, String atividade, boolean setorAtv, List<LiEmpresasSolicAtiv> listaAtividadesAtuais,Integer maxID, String usuario) throws ZalletoException;
    LiEmpresasSolicAtiv contemAtividade(List<LiEmpresasSolicAtiv> listaAtividades, LiEmpresasSolicAtiv atividade) throws ZalletoException;
    List<LiEmpresasSolicAtiv> makeNewLiEmpresasSolicAtivViaRapida(Integer codEmp, List<CnaeDTO> atividades) throws ZalletoException;
    List<LiEmpresasSolicAtiv> prepareLiEmpresasSolicAtiv(List<String> listaCnae, LiEmpresasSolic solic, String usuario, Integer maxId) throws ZalletoException;
    List<LiEmpresasSolicAtiv> converteLiCadCnaeParaLiEmpresasSolicAtiv(List<LiCadcnae> cnaes, Integer maxId)throws ZalletoException;
    List<LiEmpresasSolicAtiv> salvarLista (int codEmp, List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList, String user) throws ZalletoException;
    LiEmpresasSolicAtiv salvar(int codEmp, LiEmpresasSolicAtiv atividade, String user) throws ZalletoException;
    LiEmpresasSolicAtivPK criarNovaPK(int codemp) throws ZalletoException;
    /**
     * Declares CloneNotSupportedException, so every caller must catch or rethrow it.
     */
    List<LiEmpresasSolicAtiv> clonarLiEmpresasSolicAtivList(List<LiEmpresasSolicAtiv> original, List<LiEmpresasSolicAtiv> copia) throws CloneNotSupportedException;
    List<LiEmpresasSolicAtiv> recuperarSolicAtivList(int codEmp, int codSolic);
    /**
     * final on an interface parameter does not bind implementations; it is not part of the
     * signature.
     */
    boolean isExisteAtivCnaePrincipal(final List<LiEmpresasSolicAtiv> atividades);
    List<LiEmpresasSolicAtiv> recuperarParaDeclaracao(LiEmpresasSolicPK solicPk);
    List<LiEmpresasSolicAtiv> recuperarListaConstrutor(LiEmpresasSolicPK solicPk);
    List<LiEmpresasSolicAtiv> definirCnaePrincipalAutomatico(final List<LiEmpresasSolicAtiv> atividades);
    List<LiEmpresasSolicAtiv> adicionarCnaes(LiEmpresasSolicPK solicPk, final List<LiEmpresasSolicAtiv> empresasSolicAtivs, final List<LiCnae> cnaes);
    LiEmpresasSolicAtiv criarNova(LiEmpresasSolicPK solicPk, LiCnae cnae);


}
