/*
 * Stateless EJB for per-company configuration: GrConfviarapida records and, per request type,
 * GrConfservicoswebempresa records with their child sector and e-mail sets. Reads go straight to
 * ConfEmpresasDAO without a transaction. The save methods run in one, stamp the logged user, and
 * choose create or merge by whether a key is set. Sector and e-mail children are built and
 * renumbered in memory only; those methods never call the DAO.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.dao.empresa.ConfEmpresasDAO;
import br.com.zalleto.servicosweb.persistence.empresas.GrConfviarapida;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaPK;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanConfEmpresas implements SessionBeanConfEmpresasLocal {

    /**
     * Receives the sync flag written by salvarConfigViaRapida.
     */
    @EJB
    private SessionBeanConfServicosWebLocal ejbConfServicosWeb;

    @Inject
    private ConfEmpresasDAO confEmpresasDAO;

    @Override
    public GrConfviarapida recuperarGrConfviarapida(Integer codEmpCvr) {
        return confEmpresasDAO.recuperarGrConfviaRapida(codEmpCvr);
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public GrConfviarapida salvar(GrConfviarapida grConfViaRapida) {
        return confEmpresasDAO.merge(grConfViaRapida);
    }

    @Override
    public GrConfviarapida recuperarGrConfviaRapidaAtualizacao(Integer codEmpCvr) {
        return confEmpresasDAO.recuperarGrConfviaRapidaAtualizacao(codEmpCvr);
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public GrConfviarapida salvarConfigViaRapida(GrConfviarapida grConfViaRapida, boolean sincronizar, String usuarioLogado) {
        // The flag is stored as S or N for the logged user before the merge. salvar is called
        // directly on this instance, so it shares this method's transaction instead of applying
        // its own attribute.
        ejbConfServicosWeb.updateSincronizacao(usuarioLogado, sincronizar ? "S" : "N");
        return salvar(grConfViaRapida);
    }

    @Override
    @TransactionAttribute(value = TransactionAttributeType.REQUIRED)
    public GrConfservicoswebempresa salvarConfigSolicitacoes(int codEmp, GrConfservicoswebempresa grConfServicosWebempresa, short tipoSolicitacao, String usuarioLogado) {
        // A missing opening deadline is saved as zero rather than null.
        if (grConfServicosWebempresa.getPrazoAberturaCse() == null) {
            grConfServicosWebempresa.setPrazoAberturaCse((short) 0);
        }
        // No key means a new record: the key is built from codEmp and tipoSolicitacao and the user
        // is stamped as inclusion login. Otherwise the user goes into the alteration login and the
        // record is merged.
        if (grConfServicosWebempresa.getGrConfservicoswebempresaPK() == null) {
            grConfServicosWebempresa.setGrConfservicoswebempresaPK(new GrConfservicoswebempresaPK(codEmp, tipoSolicitacao));
            grConfServicosWebempresa.setLoginIncCse(usuarioLogado);
            return confEmpresasDAO.create(grConfServicosWebempresa);
        } else {
            grConfServicosWebempresa.setLoginAltCse(usuarioLogado);
            return confEmpresasDAO.merge(grConfServicosWebempresa);
        }
    }

    @Override
    public GrConfservicoswebempresaSetor novoGrConfservicoswebempresaSetor(int codEmp, SortedSet<GrConfservicoswebempresaSetor> setores, short tipoSolicitacao, SeSetor seSetor) {
        // The new sector takes the sequence after the last element in the set's ordering, or 1
        // when the set is empty; for example, a set whose last entry has sequence 3 gives 4. The
        // sector code is copied into the row alongside the entity link.
        short sequencia = !Utils.isNullOrEmpty(setores) ? setores.last().getGrConfservicoswebempresaSetorPK().getSeqCss() : (short) 0;
        sequencia++;
        GrConfservicoswebempresaSetor grConfServicosWebEmpresaSetor = new GrConfservicoswebempresaSetor(codEmp, tipoSolicitacao, sequencia);
        grConfServicosWebEmpresaSetor.setCodSetCss(seSetor.getSeSetorPK().getCodSet());
        grConfServicosWebEmpresaSetor.setSeSetor(seSetor);
        return grConfServicosWebEmpresaSetor;
    }

    @Override
    public GrConfservicoswebempresa novoGrConfservicoswebempresa(int codEmp, short tipoSolicitacao) {
        GrConfservicoswebempresa grConfServicosWebEmpresa = new GrConfservicoswebempresa();
        // Seeds one inactive e-mail entry per TipoConfservicoswebempresaEmail value, and starts
        // the sector set empty so novoGrConfservicoswebempresaSetor begins numbering at 1.
        grConfServicosWebEmpresa.setGrConfservicoswebempresaEmailSet(novosEmails(codEmp, tipoSolicitacao, grConfServicosWebEmpresa.getGrConfservicoswebempresaEmailSet()));
        grConfServicosWebEmpresa.setGrConfservicoswebempresaSetorSet(new TreeSet<GrConfservicoswebempresaSetor>());
        return grConfServicosWebEmpresa;
    }

    @Override
    public SortedSet<GrConfservicoswebempresaSetor> excluirSetor(SortedSet<GrConfservicoswebempresaSetor> grConfServicosWebEmpresaSetorSet, GrConfservicoswebempresaSetor grConfServicosWebEmpresaSetor) {
        // Removing then renumbering keeps the sequences contiguous: entries 1, 2 and 3 with 2
        // removed become 1 and 2.
        grConfServicosWebEmpresaSetorSet.remove(grConfServicosWebEmpresaSetor);
        return atualizaSequenciaSetores(grConfServicosWebEmpresaSetorSet);
    }

    @Override
    public void verificaSetorResponsavel(GrConfservicoswebempresa grConfServicosWebEmpresa) throws ZalletoException {
        // Throws on the first listed sector whose code equals the responsible sector code, passing
        // that sector's description as the message argument; an empty set passes the check.
        for (GrConfservicoswebempresaSetor grConfservicoswebempresaSetor : grConfServicosWebEmpresa.getGrConfservicoswebempresaSetorSet()) {
            if (grConfServicosWebEmpresa.getCodSetCse().equals(grConfservicoswebempresaSetor.getSeSetor().getSeSetorPK().getCodSet())) {
                throw new ZalletoException("admin.config.empresas.selecionar.responsavel.conflitoSetor", new Object[]{grConfservicoswebempresaSetor.getSeSetor().getDescricaoSet()});
            }
        }
    }

    @Override
    public GrConfservicoswebempresa recuperarGrconfServicosWebEmpresa(int codEmp, short tipo) {
        return confEmpresasDAO.recuperarGrconfServicosWebEmpresa(codEmp, tipo);
    }

    @Override
    public boolean isAtualizarApplicationMB(int codEmp) {
        // True only when the DAO's count for the company is exactly 4.
        return confEmpresasDAO.recuperarMaxCountGrConfservicoswebempresa(codEmp) == 4;
    }

    private Set<GrConfservicoswebempresaEmail> novosEmails(int codEmp, short tipoSolicitacao, Set<GrConfservicoswebempresaEmail> emails) {
        // A null set is replaced by a new TreeSet; a set that is passed in is filled in place and
        // returned.
        if (emails == null) {
            emails = new TreeSet<>();
        }
        for (GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail tipoEmail : GrConfservicoswebempresaEmail.TipoConfservicoswebempresaEmail.values()) {
            emails.add(novoEmail(codEmp, tipoSolicitacao, tipoEmail.getId()));
        }

        return emails;
    }

    private GrConfservicoswebempresaEmail novoEmail(int codEmp, short tipoSolicitacao, char tipoEmail) {
        GrConfservicoswebempresaEmail email = new GrConfservicoswebempresaEmail(codEmp, tipoSolicitacao, tipoEmail);
        email.setAtivo(Boolean.FALSE);
        return email;
    }

    private SortedSet<GrConfservicoswebempresaSetor> atualizaSequenciaSetores(SortedSet<GrConfservicoswebempresaSetor> grConfServicosWebSetorSet) {
        // Numbering restarts at 1 and follows the set's iteration order, changing each element's
        // key in place.
        Short seq = 0;
        for (final GrConfservicoswebempresaSetor sequencial : grConfServicosWebSetorSet) {
            sequencial.getGrConfservicoswebempresaSetorPK().setSeqCss(++seq);
        }
        return grConfServicosWebSetorSet;
    }

    @Override
    public boolean permitirFinalizarComDebitos(int codEmp, short tipoSolicitacao) {
        String permitirFinalizarComDebitos = confEmpresasDAO.recuperarCampoFinalizarComDebitosCse(codEmp, tipoSolicitacao);
        // Only the exact value S enables it; null, empty or any other value gives false.
        return !Utils.isNullOrEmpty(permitirFinalizarComDebitos) && "S".equals(permitirFinalizarComDebitos);
    }

    @Override
    public Integer recuperarCodSetorVencimentoMeiPor(int codEmp, short tipo) {
        return confEmpresasDAO.recuperarCodSetorVencimentoMeiPor(codEmp, tipo);
    }

    @Override
    public Integer recuperarCodSetorResponsavel() {
        // Always queries with the fixed argument 1.
        return confEmpresasDAO.recuperarCodSetorResponsavel(1);
    }
}
