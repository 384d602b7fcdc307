/*
 * Stateless EJB that produces solicitation report rows (LiEmpresasSolicVO) for a company. The
 * report type selects one of three SolicitacaoRelatoriosDAO queries. Every row of the result then
 * has its requester phone looked up through SessionBeanContribuinteLocal, and its CPF formatted,
 * before the same list is returned.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoRelatoriosDAO;
import br.com.zalleto.servicosweb.enums.empresas.TipoRelatorioEnum;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoRelatorio implements SessionBeanSolicitacaoRelatoriosLocal {

    @EJB
    SessionBeanContribuinteLocal ejbContribuinte;

    @Inject
    SolicitacaoRelatoriosDAO solicRelatoriosDAO;

    @Override
    public List<LiEmpresasSolicVO> recuperarSolicitacoes(int codEmp, TipoRelatorioEnum tipoRelatorioEnum) {
        // A null report type returns null instead of an empty list.
        if (tipoRelatorioEnum != null) {
            List<LiEmpresasSolicVO> result;
            switch (tipoRelatorioEnum) {
                case PEDENCIA_DADOS_ABERTURA:
                    result = solicRelatoriosDAO.recuperarPendentesDadosAbertura(codEmp);
                    result = ajustarTelefoneCpf(codEmp, result);
                    break;
                case SOLICITACOES_CONCLUIDAS:
                    result = solicRelatoriosDAO.recuperarConcluidas(codEmp);
                    result = ajustarTelefoneCpf(codEmp, result);
                    break;
                case EMPRESAS_DEBITO_PENDENTE:
                    result = solicRelatoriosDAO.recuperarPendentesTaxaAberturaAlteracao(codEmp);
                    result = ajustarTelefoneCpf(codEmp, result);
                    break;
                // Report types without a case here also yield null.
                default:
                    result = null;
                    break;
            }
            return result;
        }
        return null;
    }

    /**
     * Fills each row's phone from the contributor bean, keyed by codEmp and the trimmed CPF, and
     * then formats the CPF. The lookup must run before formatting, because afterwards the field
     * holds the formatted text.
     */
    private List<LiEmpresasSolicVO> ajustarTelefoneCpf(int codEmp, List<LiEmpresasSolicVO> result) {
        // A null or empty list is returned as is, without any lookups.
        if (!Utils.isNullOrEmpty(result)) {
            for (LiEmpresasSolicVO solicitacao : result) {
                // A row with a null CPF throws NullPointerException at trim().
                String telefoneEscritorio = ejbContribuinte.recuperarTelefonePor(codEmp, solicitacao.getCpfSolicitante().trim());
                // The phone is overwritten only when the lookup returns a non-empty value;
                // otherwise the row keeps its existing phone.
                if (!Utils.isNullOrEmpty(telefoneEscritorio)) {
                    solicitacao.setFoneSolicitante(Formatacao.formatarFoneFaxComNonoDigito(telefoneEscritorio));
                }
                solicitacao.setCpfSolicitante(Formatacao.formatarCPFCNPJ(solicitacao.getCpfSolicitante()));
            }
        }
        return result;
    }

}
