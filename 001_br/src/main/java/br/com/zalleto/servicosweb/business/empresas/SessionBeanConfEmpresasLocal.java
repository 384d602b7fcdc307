/*
 * Local EJB view of the per-company configuration implemented by SessionBeanConfEmpresas: loading
 * and saving GrConfviarapida and per-request-type GrConfservicoswebempresa records, and building
 * or renumbering their sector and e-mail children in memory.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.GrConfviarapida;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.SortedSet;

import javax.ejb.Local;

@Local
public interface SessionBeanConfEmpresasLocal {

    GrConfviarapida recuperarGrConfviarapida(Integer codEmpCvr);

    GrConfviarapida salvar(GrConfviarapida grConfViaRapida);

    GrConfviarapida recuperarGrConfviaRapidaAtualizacao(Integer codEmpCvr);

    /**
     * Also stores sincronizar as S or N for usuarioLogado before saving.
     */
    GrConfviarapida salvarConfigViaRapida(GrConfviarapida grConfViaRapida, boolean sincronizar, String usuarioLogado);

    /**
     * Creates the record when its key is null, with usuarioLogado as inclusion login; otherwise
     * merges it with usuarioLogado as alteration login.
     */
    GrConfservicoswebempresa salvarConfigSolicitacoes(int codEmp, GrConfservicoswebempresa grConfServicosWebempresa, short tipoSolicitacao, String usuarioLogado);

    /**
     * The new sector takes the next sequence after the set's last, starting at 1.
     */
    GrConfservicoswebempresaSetor novoGrConfservicoswebempresaSetor(int codEmp, SortedSet<GrConfservicoswebempresaSetor> setores, short tipoSolicitacao, SeSetor seSetor);

    GrConfservicoswebempresa novoGrConfservicoswebempresa(int codEmp, short tipoSolicitacao);

    /**
     * Removes the sector, renumbers the rest from 1 in set order and returns the same set.
     */
    SortedSet<GrConfservicoswebempresaSetor> excluirSetor(SortedSet<GrConfservicoswebempresaSetor> grConfServicosWebEmpresaSetorSet, GrConfservicoswebempresaSetor grConfServicosWebEmpresaSetor);

    /**
     * Throws ZalletoException when the responsible sector also appears among the listed sectors.
     */
    void verificaSetorResponsavel(GrConfservicoswebempresa grConfServicosWebEmpresa) throws ZalletoException;

    GrConfservicoswebempresa recuperarGrconfServicosWebEmpresa(int codEmp, short tipo);

    boolean isAtualizarApplicationMB(int codEmp);

    /**
     * True only when the stored flag is exactly S.
     */
    boolean permitirFinalizarComDebitos(int codEmp, short tipoSolicitacao);

    Integer recuperarCodSetorVencimentoMeiPor(int codEmp, short tipo);

    Integer recuperarCodSetorResponsavel();
}
