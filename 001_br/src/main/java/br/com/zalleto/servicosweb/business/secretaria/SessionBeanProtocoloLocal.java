/*
 * Local EJB view of the protocol service, exposing what SessionBeanProtocolo offers to callers in
 * the same application. This covers number formatting, lookups by company, code and exercise,
 * building and saving company-opening protocols, parecer updates, and building or saving generic
 * protocols. Transaction rules come from the implementing bean's annotations, not from this
 * interface.
 */
package br.com.zalleto.servicosweb.business.secretaria;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocoloPK;
import br.com.zalleto.servicosweb.vo.geral.ProtocoloVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;

import javax.ejb.Local;

@Local
public interface SessionBeanProtocoloLocal {

    String formatarNumeroProtocolo(int codigoProtocolo);

    SePprotocolo recuperarProtocoloDadosBasicos(int codEmpPrt, int codigoPrt, String exercicioPrt);

    /**
     * Builds but does not persist; salvarAberturaEmpresa is the call that stores the result.
     */
    SePprotocolo gerarAberturaEmpresa(GrCadEmpresa cadEmpresa, Integer tipoProtocolo,
            GrConfservicoswebempresa confEmpresa, Modulo modulo, String codigoCadastroEmpresa,
            String usuarioLogado, String requerente, final String protocolo, Integer solicitacao) throws ZalletoException;

    SePprotocolo salvarAberturaEmpresa(LiEmpresasSolic liEmpresasSolic,
            GrConfservicosweb grConfservicosweb, GrCadEmpresa cadEmpresa,
            String usuarioLogado) throws ZalletoException;

    Date recuperarDataProtocolo(int codEmp, int codigoPrt, String exercicioPrt);

    String recuperarNumeroProtocolo(int codEmp, int codigoPrt, String exercicio);

    void updateParecer(String parecer, SePprotocoloPK prtPK, String usuarioLogado);

    /**
     * Returns an unsaved protocol without a key; pass it to salvar to persist it.
     */
    SePprotocolo criarNovo(ProtocoloVO protocoloVO);

    SePprotocolo criarParaRecadastramentoImobil(GrConfservicosweb confServicosWeb, String cadastro);

    SePprotocolo salvar(GrCadEmpresa cadEmp, SePprotocolo protocolo, String usuarioLogado);

}
