/*
 * Local view of the payoff-term lookups: a list per company and installation, and one full term
 * chosen by notification number.
 */
package br.com.zalleto.servicosweb.business.aguaesgoto;

import br.com.zalleto.servicosweb.vo.aguaesgoto.TermoQuitacaoVO;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanTermoQuitacaoLocal {

    public List<TermoQuitacaoVO> recuperarTermoQuitacao(int codEmp, String insta);

    public TermoQuitacaoVO recuperarTermoCompleto(int codEmp, String insta, int notificacao);
}
