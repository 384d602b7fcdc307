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

/**
 * Local view: lists and entities are passed by reference, so changes the bean makes to a passed
 * object are visible to the caller.
 */
@Local
public interface SessionBeanSolicitacaoParecerLocal {

    List<LiEmpresasSolicParecer> prepareLiEmpresassolicParecer(List<LiEmpresasSolicParecer> pareceres,
            LiEmpresasSolicParecer parecer,
            LiEmpresasSolic solicitacao,
            Integer codSetor,
            String usuario,
            Set<GrConfservicoswebempresaSetor> setores,
            short tipo) throws ZalletoException;

    List<LiEmpresasSolicParecer> prepareLiEmpresasSolicParecerToPersist(int codEmp, int codSolic, List<LiEmpresasSolicParecer> pareceres, String usuario) throws ZalletoException;

    /**
     * There are two save paths. This one identifies the user by name and takes a podeAlterar flag.
     * salvarSolicParecerSetor takes the security setor and user entities instead.
     */
    LiEmpresasSolicParecerSetor salvarLiEmpresasSolicParecerSetor(Integer codParecerSetor, LiEmpresasSolicParecerSetor parecerSetor,
            boolean concluido, boolean podeAlterar, String usuario) throws ZalletoException;

    boolean isUsuarioOuResposavelSetorPrincipal(int codEmp, int codSolic, String usuario, String setor);

    LiEmpresasSolicParecerSetor salvarSolicParecerSetor(Integer codParecerSetor,
            LiEmpresasSolicParecerSetor parecerSetor,
            boolean concluido,
            SeSetor setorSeg,
            SeUsuario usuarioSeg) throws ZalletoException;

    LiEmpresasSolicParecer makeLiEmpresasSolicParecer(int codEmp, SeSetor setor, SeUsuario usuario, Short ordem);

    LiEmpresasSolicParecerSetor makeLiEmpresasSolicParecerSetor(LiEmpresasSolicParecer parecer, SeUsuario usuario) throws ZalletoException;

    LiEmpresasSolicParecerSetor recuperarLiEmpresasSolicParecerSetor(Integer codParecerSetor, int codEmp);

    /**
     * Three overloads share this name but return different things. This one returns a single
     * parecer. The one with a GrConfservicosweb returns the solicitation. The one taking a
     * LiEmpresasSolicPK returns a list.
     */
    LiEmpresasSolicParecer recuperarLiEmpresasSolicParecer(Integer codSolic, Integer codEmp);

    /**
     * Declares CloneNotSupportedException as well as ZalletoException, so callers must handle
     * both.
     */
    LiEmpresasSolicParecerSetor recuperarParecerSetor(int codEmp, boolean concluido, boolean podeAlterar, SeUsuario usuario, LiEmpresasSolicParecer parecer, LiEmpresasSolicParecerSetor parecerSetor, List<LiEmpresasSolicParecer> pareceres, SeSetor setor, boolean principal) throws ZalletoException, CloneNotSupportedException;

    LiEmpresasSolicParecerSetor novoParecerSetor(SeUsuario usuario, LiEmpresasSolicParecer parecer, boolean principal);

    LiEmpresasSolicParecer recuperarSolicParecerCompleto(int codEmp, int codSolic, int codParecer);

    List<LiEmpresasSolicParecer> recuperarPareceresPorSolic(int codEmp, int codSolic);

    LiEmpresasSolic recuperarLiEmpresasSolicParecer(Integer codSolic, Integer codEmp, GrConfservicosweb config) throws ZalletoException;

    void carregarSetorAtual(LiEmpresasSolic solicitacao);

    List<LiEmpresasSolicParecer> makeNewLiEmpresasSolicParecerList(GrConfservicoswebempresa config, List<LiEmpresasSolicParecer> pareceres);

    boolean permitirParecer(LiEmpresasSolic solicitacao, GrConfservicoswebempresa config, SeUsuario usuario);

    boolean isExisteSetorPlanejamento(List<LiEmpresasSolicParecer> pareceres, EmpresaSolicitacaoStatus status);

    /**
     * ordem is a primitive int here but a Short in makeLiEmpresasSolicParecer.
     */
    String recuperarNomeProximoSetor(int codEmp, int codSolic, int codParecer, int ordem);

    LiEmpresasSolicParecerSetor recuperarSolicParecerSetorConstrutor(int codEmp, int codSolic);

    LiEmpresasSolicParecer recuperarSolicParecer(int codEmp, int codSolic);

    List<LiEmpresasSolicParecer> recuperarLiEmpresasSolicParecer(LiEmpresasSolicPK chave);

    boolean todosPareceresConcluidos(LiEmpresasSolicPK chave, List<LiEmpresasSolicParecer> pareceres);

    boolean existeParecerDoSetor(LiEmpresasSolicPK chave, int codSetor);

    boolean podeEmitirParecerSetorPrincipal(LiEmpresasSolicPK chave, int codSetor, int codUsuario);

    SeSetor recuperarSetorAtual(LiEmpresasSolicPK chave);

    String recuperarUsrUltimoParecer(LiEmpresasSolicParecerPK chave);

    List<LiEmpresasSolicParecer> recuperarListaConstrutor(LiEmpresasSolicPK chave);

    /**
     * The status is passed as a plain String, not as an EmpresaSolicitacaoStatus.
     */
    void updateParecerStatus(LiEmpresasSolicPK chave, String status, String usuario, String observacao);
}
