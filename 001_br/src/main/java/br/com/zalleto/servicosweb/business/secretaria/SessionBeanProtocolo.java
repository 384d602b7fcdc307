/*
 * Builds and persists protocol records (SePprotocolo) in a stateless EJB, and sends queries and
 * writes to an injected ProtocoloDAO. There are two build paths. gerarAberturaEmpresa assembles a
 * company-opening protocol with one initial tramite obtained from SessionBeanTramiteLocal, and
 * criarNovo assembles a bare protocol from a ProtocoloVO. salvarAberturaEmpresa picks the
 * configuration and module for a request, calls gerarAberturaEmpresa and creates the row. salvar
 * gives a keyless protocol a key before creating it, or merges one that already has a key. Neither
 * builder writes anything itself.
 */
package br.com.zalleto.servicosweb.business.secretaria;

import br.com.zalleto.servicosweb.dao.secretaria.ProtocoloDAO;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.secretaria.TipoMateria;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocoloPK;
import br.com.zalleto.servicosweb.vo.geral.ProtocoloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Date;
import java.util.TreeSet;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanProtocolo implements SessionBeanProtocoloLocal {

    @Inject
    ProtocoloDAO protocoloDAO;

    @EJB
    SessionBeanTramiteLocal ejbTramite;

    /**
     * Returns the number used as the protocol code of a new key, scoped by company, exercise and
     * protocol type. Both salvar and gerarAberturaEmpresa pass 0 here when the type is null.
     */
    private Integer querySePprotocoloFindLastID(int codEmp, String exercicio, int tipo) {
        return protocoloDAO.querySePprotocoloFindLastID(codEmp, exercicio, tipo);
    }

    @Override
    public String formatarNumeroProtocolo(int codigoProtocolo) {
        // Hands the decimal text of the code to Formatacao.lpad with fill character "0" and width
        // 10.
        return Formatacao.lpad(String.valueOf(codigoProtocolo), "0", 10);
    }

    @Override
    public SePprotocolo recuperarProtocoloDadosBasicos(int codEmpPrt, int codigoPrt, String exercicioPrt) {
        return protocoloDAO.recuperarProtocoloDadosBasicos(codEmpPrt, codigoPrt, exercicioPrt);
    }

    /**
     * Builds the protocol in memory only; salvarAberturaEmpresa is what stores it. A null
     * tipoProtocolo is sent as 0 to the key lookup but stored as null in tipoPrt. confEmpresa, its
     * setor and that setor's user must all be non-null, because each is dereferenced.
     */
    @Override
    public SePprotocolo gerarAberturaEmpresa(final GrCadEmpresa cadEmpresa,
                                             final Integer tipoProtocolo, final GrConfservicoswebempresa confEmpresa,
                                             final Modulo modulo, final String codigoCadastroEmpresa,
                                             final String usuarioLogado, String requerente, final String protocolo,
                                             final Integer solicitacao) throws ZalletoException {
        final Integer id = querySePprotocoloFindLastID(cadEmpresa.getCodEmp(), cadEmpresa.getExerEmp(), tipoProtocolo != null ? tipoProtocolo : 0);
        final SePprotocolo toReturn = new SePprotocolo(cadEmpresa.getCodEmp(), id, cadEmpresa.getExerEmp());
        // Date and time share one Date instance, so both hold the same instant.
        toReturn.setDataPrt(new Date());
        toReturn.setHoraPrt(toReturn.getDataPrt());
        toReturn.setSeSetor(confEmpresa.getSeSetor());
        toReturn.setTipoPrt(tipoProtocolo);
        toReturn.setResponsavelPrt(confEmpresa.getSeSetor().getSeUsuario().getNomeUsr());
        toReturn.setSeAssunto(confEmpresa.getSeAssunto());
        // MessageFormat renders the Integer solicitacao with the default locale's number format,
        // so 12345 can appear as 12,345. Any null argument prints as "null".
        toReturn.setDadosPrt(MessageFormat.format("{0} \n\n Procoloco: {1} \n Solicitação: {2} \n Requerente: {3}",
                confEmpresa.getProtocoloDescCse(), protocolo, solicitacao, requerente));
        toReturn.setLoginIncPrt(usuarioLogado);
        toReturn.setDtaIncPrt(new Date());
        toReturn.setMateriaTipoPrt(TipoMateria.EXTERNO.getId());
        toReturn.setSigiloPrt("N");
        toReturn.setCodModSia(modulo.getId());
        toReturn.setCodCadSia(codigoCadastroEmpresa);
        // The tramite set is a synchronized view over a TreeSet, so added tramites are ordered by
        // their natural ordering and must be comparable.
        toReturn.setSePtramiteSet(Collections.synchronizedSortedSet(new TreeSet<>()));
        // The single tramite goes from the configured setor to itself. The same parecer text is
        // passed twice, and the setor user's name is given as responsible.
        toReturn.getSePtramiteSet().add(ejbTramite.gerarSePtramite(toReturn, confEmpresa.getSeSetor(), confEmpresa.getSeSetor(), null, confEmpresa.getTramiteParecerCse(), confEmpresa.getTramiteParecerCse(), confEmpresa.getSeSetor().getSeUsuario().getNomeUsr()));
        return toReturn;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public SePprotocolo salvarAberturaEmpresa(final LiEmpresasSolic liEmpresasSolic,
                                              final GrConfservicosweb grConfservicosweb, final GrCadEmpresa cadEmpresa,
                                              final String usuarioLogado) throws ZalletoException {
        // VIABILIDADE maps to the CONTRIBUINTE module, and every other tipo maps to MOBILIARIO.
        final boolean viabilidade = EmpresasSolicitacaoTipo.VIABILIDADE == liEmpresasSolic.getTipo();
        final Modulo modulo = (viabilidade ? Modulo.CONTRIBUINTE : Modulo.MOBILIARIO);

        String codMbl = null;
        // Only ALTERACAO carries the existing cadastro code forward; other requests leave it null.
        if (liEmpresasSolic.getTipo() == EmpresasSolicitacaoTipo.ALTERACAO) {
            codMbl = liEmpresasSolic.getLiEmpresas().getCodMlbEpr();
        }

        // The configuration is looked up by the request's tipoEps and must yield a value, since
        // gerarAberturaEmpresa dereferences it.
        final GrConfservicoswebempresa grConfservicoswebempresa
                = grConfservicosweb.getConfiguracoesAberturaEmpresas().get(liEmpresasSolic.getTipoEps());

        final SePprotocolo sePprotocolo = gerarAberturaEmpresa(cadEmpresa,
                grConfservicosweb.getTipoProtocoloCsw(),
                grConfservicoswebempresa, modulo, codMbl, usuarioLogado,
                liEmpresasSolic.getRequerenteNomeEps(), liEmpresasSolic.getProtocoloVrapida(), liEmpresasSolic.getCodSolicVrapida());
        // Under REQUIRED, the key lookup and this insert share the caller's transaction, or a new
        // one if the caller has none.
        return protocoloDAO.create(sePprotocolo);
    }

    @Override
    public Date recuperarDataProtocolo(int codEmp, int codigoPrt, String exercicioPrt) {
        return protocoloDAO.recuperarDataProtocolo(codEmp, codigoPrt, exercicioPrt);
    }

    @Override
    public String recuperarNumeroProtocolo(int codEmp, int codigoPrt, String exercicio) {
        return protocoloDAO.recuperarNumeroProtocolo(codEmp, codigoPrt, exercicio);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateParecer(String parecer, SePprotocoloPK prtPK, String usuarioLogado) {
        protocoloDAO.updateParecer(parecer, prtPK, usuarioLogado);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public SePprotocolo criarNovo(ProtocoloVO protocoloVO) {
        final SePprotocolo protocolo = new SePprotocolo();
        protocolo.setDataPrt(new Date());
        protocolo.setHoraPrt(protocolo.getDataPrt());
        protocolo.setSetorPrt(protocoloVO.getCodSetor());
        protocolo.setTipoPrt(protocoloVO.getCodTipoProtocolo());
        protocolo.setResponsavelPrt(protocoloVO.getResponsavelSetor());
        protocolo.setCodAsuPrt(protocoloVO.getCodAssunto());
        protocolo.setAssuntoPrt(protocoloVO.getAssunto());
        protocolo.setDadosPrt(protocoloVO.getDescricaoProtocolo());
        protocolo.setDtaIncPrt(new Date());
        protocolo.setMateriaTipoPrt(TipoMateria.EXTERNO.getId());
        protocolo.setSigiloPrt("N");
        protocolo.setCodModSia(protocoloVO.getModulo().getId());
        protocolo.setCodCadSia(protocoloVO.getCadastro());
        return protocolo;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public SePprotocolo criarParaRecadastramentoImobil(GrConfservicosweb confServicosWeb, String cadastro) {
        return criarNovo(new ProtocoloVO(confServicosWeb.getCodSetImobilCsw(),
                confServicosWeb.getSetorImobil().getSeUsuario().getNomeUsr(),
                confServicosWeb.getCodAsuImobilCsw(),
                confServicosWeb.getAssuntoImobil().getDescricaoAsu(),
                confServicosWeb.getCodPttImobilCsw(),
                confServicosWeb.getProtDescImobilCsw(),
                cadastro, Modulo.IMOBILIARIO));
    }

    @Override
    public SePprotocolo salvar(GrCadEmpresa cadEmp, SePprotocolo protocolo, String usuarioLogado) {
        if (protocolo.getSePprotocoloPK() == null) {
            final Integer id = querySePprotocoloFindLastID(cadEmp.getCodEmp(), cadEmp.getExerEmp(), protocolo.getTipoPrt() != null ? protocolo.getTipoPrt() : 0);
            protocolo.setSePprotocoloPK(new SePprotocoloPK(cadEmp.getCodEmp(), id, cadEmp.getExerEmp()));
            protocolo.setLoginIncPrt(usuarioLogado);
            return protocoloDAO.create(protocolo);
        }
        
        protocolo.setLoginAltPrt(usuarioLogado);
        return protocoloDAO.merge(protocolo);
    }
}
