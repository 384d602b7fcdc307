/*
 * Records the cancellation steps of a company solicitation and can send a notice by email.
 * solicitarCancelamento logs a CANCELAMENTO status entry, moves the solicitation to that status
 * and, when email is active, fills in the current sector before building and sending the message.
 * cancelar logs CANCELADO, sets the status and parecer on both the solicitation and its parecer
 * record, then sends the email. criarNovo builds the SolicitacaoCancelamentoVO that these two
 * methods take.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoParecer;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicStatus;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.util.comunicacao.SessionBeanComunicacaoLocal;
import br.com.zalleto.servicosweb.vo.empresas.EnvioEmailVO;
import br.com.zalleto.servicosweb.vo.empresas.SolicitacaoCancelamentoVO;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * With NOT_SUPPORTED this bean runs outside any transaction, so it does not bind the status entry
 * and the later updates into one unit.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoCancelamento implements SessionBeanSolicitacaoCancelamentoLocal {

    @EJB
    SessionBeanSolicitacaoStatusLocal ejbSolicStatus;
    @EJB
    SessionBeanSolicitacaoEmpresaLocal ejbSolicitacao;
    @EJB
    SessionBeanComunicacaoLocal ejbComunicacao;
    @EJB
    SessionBeanSolicitacaoParecerLocal ejbSolicParecer;

    @Override
    public void solicitarCancelamento(SolicitacaoCancelamentoVO solicitacaoCancelamento, EnvioEmailVO envioEmail) throws ZalletoException {
        ejbSolicStatus.criarNovoSalvar(solicitacaoCancelamento, EmpresaSolicitacaoStatus.CANCELAMENTO);

        ejbSolicitacao.updateStatus(new LiEmpresasSolicPK(solicitacaoCancelamento.getCodEmp(), solicitacaoCancelamento.getCodSolicitacao()), EmpresaSolicitacaoStatus.CANCELAMENTO.getId(), solicitacaoCancelamento.getLogin());

        if (envioEmail.isAtivo()) {
            // The sector name and its responsible user are set on envioEmail before montarEmail
            // receives it, so they are already in place when the message is built.
            SeSetor setorAtual = ejbSolicParecer.recuperarSetorAtual(new LiEmpresasSolicPK(solicitacaoCancelamento.getCodEmp(), solicitacaoCancelamento.getCodSolicitacao()));
            envioEmail.setSetorAtual(setorAtual.getDescricaoSet());
            envioEmail.setResponsavelSetorAtual(setorAtual.getSeUsuario().getNomeUsr());
            envioEmail.getEnvioEmailGeral().setMensagem(ejbComunicacao.montarEmail(envioEmail));
            ejbComunicacao.enviarEmailAsynchronousApache(envioEmail.getEnvioEmailGeral());
        }
    }

    @Override
    public void cancelar(SolicitacaoCancelamentoVO solicitacaoCancelamento, EnvioEmailVO envioEmail) throws ZalletoException {
        ejbSolicStatus.criarNovoSalvar(solicitacaoCancelamento, EmpresaSolicitacaoStatus.CANCELADO);

        // The parecer id goes in as a String because both update methods take it that way. The
        // solicitation and its parecer record each get CANCELADO and CANCELADA.
        ejbSolicitacao.updateStatusParecer(new LiEmpresasSolicPK(solicitacaoCancelamento.getCodEmp(), solicitacaoCancelamento.getCodSolicitacao()),
                EmpresaSolicitacaoStatus.CANCELADO.getId(), String.valueOf(EmpresaSolicitacaoParecer.CANCELADA.getId()), solicitacaoCancelamento.getLogin());

        ejbSolicParecer.updateParecerStatus(new LiEmpresasSolicPK(solicitacaoCancelamento.getCodEmp(), solicitacaoCancelamento.getCodSolicitacao()),
                String.valueOf(EmpresaSolicitacaoParecer.CANCELADA.getId()), EmpresaSolicitacaoStatus.CANCELADO.getId(), solicitacaoCancelamento.getLogin());

        if (envioEmail.isAtivo()) {
            // Unlike solicitarCancelamento, this path looks up no sector, and envioEmail reaches
            // montarEmail with whatever the caller set.
            envioEmail.getEnvioEmailGeral().setMensagem(ejbComunicacao.montarEmail(envioEmail));
            ejbComunicacao.enviarEmailAsynchronousApache(envioEmail.getEnvioEmailGeral());
        }
    }

    @Override
    public SolicitacaoCancelamentoVO criarNovo(LiEmpresasSolicPK solicPk, String usuarioLogado) {
        LiEmpresasSolicStatus ultimaSolicCancelamento = ejbSolicStatus.recuperarUltimoPor(solicPk, EmpresaSolicitacaoStatus.CANCELAMENTO.getId());
        // An earlier CANCELAMENTO entry, such as one written by solicitarCancelamento, supplies
        // its reason and date. Without one, the VO carries only the codes and the user.
        if (ultimaSolicCancelamento != null) {
            return new SolicitacaoCancelamentoVO(solicPk.getCodEmpEps(), solicPk.getCodEps(), ultimaSolicCancelamento.getMotivoEss(), ultimaSolicCancelamento.getDataEss(), usuarioLogado);
        }
        return new SolicitacaoCancelamentoVO(solicPk.getCodEmpEps(), solicPk.getCodEps(), usuarioLogado);
    }
}
