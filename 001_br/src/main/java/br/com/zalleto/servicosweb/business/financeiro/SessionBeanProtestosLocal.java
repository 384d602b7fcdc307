/*
 * Local contract of SessionBeanProtestos: a paged protested-debt search with a matching row count,
 * slip generation for one protest, and convenio lookup by the slip's parcel revenues.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.ProtestoVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanProtestosLocal {

    /**
     * firstResult and pageSize bound the page; pass the same filters to the row count below.
     */
    List<ProtestoVO> recuperarDividasProtestadas(int codigoEmpresa, int codigoCartorio, int cda, int anoCda, String cpfCnpj, String nome, String endereco, String numeroEnd, int firstResult, int pageSize);

    int recuperarDividasProtestadasRowCount(int codigoEmpresa, int codigoCartorio, int cda, int anoCda, String cpfCnpj, String nome, String endereco, String numeroEnd);

    /**
     * A failed load surfaces as ZalletoException with the key financeiro.gerarBoletimArrecadacao.
     */
    BoletimArrecadacaoVO gerarBoletimArrecadacao(GrCadEmpresa grCadEmpresa, ProtestoVO protestoVO, FiConvenio convenio) throws ParseException, ZalletoException;

    /**
     * The slip must already carry a parcel set; codMod is paired with each parcel's principal
     * revenue code.
     */
    List<FiConvenio> recuperarConvenios(int codigoEmpresa, int codMod, BoletimArrecadacaoVO boletimArrecadacaoVO);
}
