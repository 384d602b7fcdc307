/*
 * Declares the local EJB view used to build, read, copy and save the activity rows
 * (LiEmpresasSolicAtiv) of a company solicitation. Entities can be made from raw codes, a
 * description, CnaeDTO objects, LiCadcnae rows or LiCnae records. Lists are read either by a
 * LiEmpresasSolicPK or by separate company and solicitation codes. Many methods take a list of
 * activities and return a list, and the save methods take the company code and the logged user
 * alongside the entities.
 */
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

@Local
public interface SessionBeanSolicitacaoAtividadesLocal {

    /**
     * The first overload looks the activity up by company, activity and desdobro codes; the second
     * takes only its description. Both can fail with ZalletoException.
     */
    LiEmpresasSolicAtiv makeNewLiEmpresasSolicAtiv(int codigoEmpresa, String codigoAtividade, String codigoDesdobro, boolean isPrincipal) throws ZalletoException;
    LiEmpresasSolicAtiv makeNewLiEmpresasSolicAtiv(String descricaoAtividade, boolean isPrincipal) throws ZalletoException;
    List<LiEmpresasSolicAtiv> recuperarListaPorSolicitacao(LiEmpresasSolicPK solicPk);
    List<LiEmpresasSolicAtiv> recuperarAtividadesConstrutor(int codigoEmpresa, int codigoSolicitacao);
    /**
     * codEmp, like the codes taken by the two prepare/convert methods, is boxed, so the signature
     * alone does not keep out null.
     */
    LiEmpresasSolicAtiv addNovaAtividadeSolicitacaoViabilidade(String atividade, String atividadeDescricao, boolean atividadePrincipal, List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList,Integer codEmp, String cnaeSubClasse) throws ZalletoException;
    LiEmpresasSolicAtiv contemAtividade(List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList, LiEmpresasSolicAtiv liEmpresasSolicAtiv) throws ZalletoException;
    List<LiEmpresasSolicAtiv> makeNewLiEmpresasSolicAtivViaRapida(Integer codEmp, List<CnaeDTO> cnaeDTOS) throws ZalletoException;
    List<LiEmpresasSolicAtiv> prepareLiEmpresasSolicAtiv(List<String> cnaes, LiEmpresasSolic solic, String usuario, Integer codEmp) throws ZalletoException;
    List<LiEmpresasSolicAtiv> converteLiCadCnaeParaLiEmpresasSolicAtiv(List<LiCadcnae> liCadCnaeList, Integer codEps)throws ZalletoException;
    /**
     * salvarLista and salvar take codEmp as a primitive int, unlike the boxed codes of the prepare
     * and convert methods above, so a null company code cannot be passed to them.
     */
    List<LiEmpresasSolicAtiv> salvarLista (int codEmp, List<LiEmpresasSolicAtiv> atividades, String usuarioLogado) throws ZalletoException;
    LiEmpresasSolicAtiv salvar(int codEmp, LiEmpresasSolicAtiv atividade, String usuarioLogado) throws ZalletoException;
    LiEmpresasSolicAtivPK criarNovaPK(int codemp) throws ZalletoException;
    /**
     * CloneNotSupportedException is checked, so every caller of this copy has to catch it or
     * declare it.
     */
    List<LiEmpresasSolicAtiv> clonarLiEmpresasSolicAtivList(List<LiEmpresasSolicAtiv> original, List<LiEmpresasSolicAtiv> copia) throws CloneNotSupportedException;
    List<LiEmpresasSolicAtiv> recuperarSolicAtivList(int codEmp, int codSolic);
    boolean isExisteAtivCnaePrincipal(final List<LiEmpresasSolicAtiv> atividades);
    List<LiEmpresasSolicAtiv> recuperarParaDeclaracao(LiEmpresasSolicPK solicPk);
    List<LiEmpresasSolicAtiv> recuperarListaConstrutor(LiEmpresasSolicPK solicPk);
    /**
     * The final modifier on these list parameters binds nothing in an interface, and
     * implementations may declare the same parameters without it.
     */
    List<LiEmpresasSolicAtiv> definirCnaePrincipalAutomatico(final List<LiEmpresasSolicAtiv> atividades);
    List<LiEmpresasSolicAtiv> adicionarCnaes(LiEmpresasSolicPK solicPk, final List<LiEmpresasSolicAtiv> solicCnaes, final List<LiCnae> cnaes);
    LiEmpresasSolicAtiv criarNova(LiEmpresasSolicPK solicPk, LiCnae cnae);


}
