/*
 * Declares the local EJB operations on pareceres of company solicitations: building parecer and
 * parecer-setor entities, preparing lists for persistence, two save paths, lookups, and checks on
 * whether a setor or user may act. Records are identified either by codEmp with a solicitation,
 * parecer or parecer-setor code, or by LiEmpresasSolicPK and LiEmpresasSolicParecerPK objects.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;
import java.util.Set;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoParecerLocal {

    /**
     * The sequence is a primitive short here, while makeLiEmpresasSolicParecer takes a boxed
     * Short, so a null sequence can only be passed to the latter.
     */
    List<LiEmpresasSolicParecer> prepareLiEmpresassolicParecer(List<LiEmpresasSolicParecer> liEmpresasSolicParecerList,
            LiEmpresasSolicParecer parecer,
            LiEmpresasSolic liEmpresasSolic,
            Integer codEmp,
            String usuario,
            Set<GrConfservicoswebempresaSetor> grConfservicoswebempresaSetorSet,
            short sequencia) throws ZalletoException;

    /**
     * codEmp and codSolic are primitives, so a null Integer passed by a caller is unboxed at the
     * call site and throws NullPointerException before this method runs.
     */
    List<LiEmpresasSolicParecer> prepareLiEmpresasSolicParecerToPersist(int codEmp, int codSolic, List<LiEmpresasSolicParecer> liEmpresasSolicParecerList, String usuario) throws ZalletoException;

    /**
     * There are two save paths. This one identifies the user by name and takes the isFinalizar and
     * setorResponsavelViabildiade flags. salvarSolicParecerSetor takes the security setor and user
     * entities instead.
     */
    LiEmpresasSolicParecerSetor salvarLiEmpresasSolicParecerSetor(Integer codEmp, LiEmpresasSolicParecerSetor parecerSetor,
            boolean isFinalizar, boolean setorResponsavelViabildiade, String usuario) throws ZalletoException;

    /**
     * The argument order is responsible setor, logged-in user's setor, responsible user, then
     * logged-in user. Swapping the two int or the two String arguments still compiles.
     */
    boolean isUsuarioOuResposavelSetorPrincipal(int codSetorResponsavel, int codSetorUsrLogado, String codUsrRespSetor, String codUsrLogado);

    /**
     * Unlike the name-based path, this one receives no setorResponsavelViabildiade flag.
     */
    LiEmpresasSolicParecerSetor salvarSolicParecerSetor(Integer codEmp,
            LiEmpresasSolicParecerSetor parecerSetor,
            boolean isFinalizar,
            SeSetor setorResponsavel,
            SeUsuario usuarioLogado) throws ZalletoException;

    LiEmpresasSolicParecer makeLiEmpresasSolicParecer(int codSolicitacao, SeSetor setor, SeUsuario usuario, Short sequencia);

    LiEmpresasSolicParecerSetor makeLiEmpresasSolicParecerSetor(LiEmpresasSolicParecer parecer, SeUsuario usuario) throws ZalletoException;

    LiEmpresasSolicParecerSetor recuperarLiEmpresasSolicParecerSetor(Integer codEmp, int codSps);

    /**
     * recuperarLiEmpresasSolicParecer is overloaded with different results. The (Integer, Integer)
     * form returns one parecer, the form with GrConfservicosweb returns the solicitation and
     * throws ZalletoException, and the LiEmpresasSolicPK form returns a list.
     */
    LiEmpresasSolicParecer recuperarLiEmpresasSolicParecer(Integer codEmp, Integer codEsp);

    /**
     * Declares CloneNotSupportedException as well as ZalletoException, so callers must handle
     * both.
     */
    LiEmpresasSolicParecerSetor recuperarParecerSetor(int codSolicitacao, boolean parecerFinal, boolean tramte, SeUsuario usuario, LiEmpresasSolicParecer parecer, LiEmpresasSolicParecerSetor parecerSetor, List<LiEmpresasSolicParecer> pareceres, SeSetor setor, boolean cancelamento) throws ZalletoException, CloneNotSupportedException;

    /**
     * Unlike makeLiEmpresasSolicParecerSetor, it takes a cancelamento flag and declares no checked
     * exception.
     */
    LiEmpresasSolicParecerSetor novoParecerSetor(SeUsuario usuario, LiEmpresasSolicParecer parecer, boolean cancelamento);

    LiEmpresasSolicParecer recuperarSolicParecerCompleto(int codEmp, int codSolic, int codSetor);

    List<LiEmpresasSolicParecer> recuperarPareceresPorSolic(int codEmp, int codSolic);

    LiEmpresasSolic recuperarLiEmpresasSolicParecer(Integer codEmp, Integer codSolicitacao, GrConfservicosweb grConfservicosweb) throws ZalletoException;

    /**
     * Returns void, so callers can see its effect only through the passed solicitation or other
     * state.
     */
    void carregarSetorAtual(LiEmpresasSolic liEmpresaSolic);

    List<LiEmpresasSolicParecer> makeNewLiEmpresasSolicParecerList(GrConfservicoswebempresa grConfServicosWebEmpresa, List<LiEmpresasSolicParecer> pareceres);

    boolean permitirParecer(LiEmpresasSolic solicitacao, GrConfservicoswebempresa confEmpresa, SeUsuario usuario);

    boolean isExisteSetorPlanejamento(List<LiEmpresasSolicParecer> pareceres, EmpresaSolicitacaoStatus status);

    /**
     * Takes both the current setor and the responsible setor, and returns a name rather than an
     * entity.
     */
    String recuperarNomeProximoSetor(int codEmp, int codSolic, int codSetorAtual, int codSetResponsavel);

    LiEmpresasSolicParecerSetor recuperarSolicParecerSetorConstrutor(int codEmp, int codSolic);

    LiEmpresasSolicParecer recuperarSolicParecer(int codEmp, int codSolic);

    List<LiEmpresasSolicParecer> recuperarLiEmpresasSolicParecer(LiEmpresasSolicPK liEmpresasSolicPK);

    /**
     * Takes both the solicitation key and a list of pareceres.
     */
    boolean todosPareceresConcluidos(LiEmpresasSolicPK solicPK, List<LiEmpresasSolicParecer> pareceres);

    boolean existeParecerDoSetor(LiEmpresasSolicPK solicPK, int codSetor);

    boolean podeEmitirParecerSetorPrincipal(LiEmpresasSolicPK solicPK, int codSetor, int codSetorResponsavel);

    SeSetor recuperarSetorAtual(LiEmpresasSolicPK solicPK);

    String recuperarUsrUltimoParecer(LiEmpresasSolicParecerPK pk);

    List<LiEmpresasSolicParecer> recuperarListaConstrutor(LiEmpresasSolicPK solicPK);

    /**
     * parecer and status are plain Strings here, not the EmpresaSolicitacaoStatus enum used by
     * isExisteSetorPlanejamento.
     */
    void updateParecerStatus(LiEmpresasSolicPK solicPK, String parecer, String status, String usuarioLogado);
}
