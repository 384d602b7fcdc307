/*
 * Serves payoff-term lookups by delegating to TermoQuitacaoDAO. For a single term it also builds a
 * barcode from the notification code, module code and installation before returning it.
 */
package br.com.zalleto.servicosweb.business.aguaesgoto;

import br.com.zalleto.servicosweb.dao.aguaesgoto.TermoQuitacaoDAO;
import br.com.zalleto.servicosweb.vo.aguaesgoto.TermoQuitacaoVO;
import br.com.zalleto.util.boletos.BoletoUtils;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanTermoQuitacao implements SessionBeanTermoQuitacaoLocal {

    @Inject
    TermoQuitacaoDAO termoQuitacaoDAO;

    @Override
    public List<TermoQuitacaoVO> recuperarTermoQuitacao(int codEmp, String insta) {
        return termoQuitacaoDAO.recuperarTermoQuitacao(codEmp, insta);
    }

    @Override
    public TermoQuitacaoVO recuperarTermoCompleto(int codEmp, String insta, int notificacao) {
        TermoQuitacaoVO termo = termoQuitacaoDAO.recuperarTermoCompleto(codEmp, insta, notificacao);

        // A term the DAO does not find comes back as null, with no barcode attempt.
        if (termo != null) {
            termo.setCodigoDeBarra(BoletoUtils.getBarCodeTermoQuitacao(termo.getCodNotificacao(), termo.getCodModulo(), termo.getInstalacao()));
        }

        return termo;
    }
}
