/*
 * Builds and saves AgCadss records. gerarNovaSolicitacao fills a new, unsaved AgCadss from a
 * module-specific VO: request metadata, the requester type looked up for the company, and address
 * and owner data copied from whichever VO the module selects. salvarSolicitacao takes such an
 * object, clears its related entity references, assigns a fresh composite key and persists it
 * through SolicitacaoServicoDAO.
 */
package br.com.zalleto.servicosweb.business;

import br.com.zalleto.servicosweb.dao.SolicitacaoServicoDAO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.agua.AgCadss;
import br.com.zalleto.servicosweb.persistence.agua.AgCadssPK;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioVO;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;

import javax.ejb.Stateless;
import javax.inject.Inject;

@Stateless
public class SessionBeanSolicitacaoServico implements SessionBeanSolicitacaoServicoLocal {

    @Inject
    private SolicitacaoServicoDAO solicitacaoServicoDAO;

    /**
     * Only builds the object; nothing is written here. The runtime type of cadastro must match
     * modulo (ImobiliarioVO for IMOBILIARIO, and so on), or the cast in the switch throws
     * ClassCastException. A modulo with no case below leaves all requester and address fields
     * unset.
     */
    @Override
    public AgCadss gerarNovaSolicitacao(int codigoEmpresa, Modulo modulo, Object cadastro) throws ZalletoException {

        AgCadss agCadss = new AgCadss();

        // DADOS DA SOLICITAÇÃO
        agCadss.setCodModCss(modulo.getId());
        agCadss.setDataCss(new Date());
        agCadss.setHoraCss(new Date());
        // The fiscal fields and the type code start empty, and the origin is fixed to "SS" for
        // every record built here.
        agCadss.setCompfiscCss(null);
        agCadss.setObjfiscCss(null);
        agCadss.setTribfiscCss(null);
        agCadss.setCodTprCss(null);
        agCadss.setOrigemCss("SS");

        // TIPO SOLICITANTE
        agCadss.setAgTpsolicitante(solicitacaoServicoDAO.recuperarTpSolicitante(codigoEmpresa));
        if (agCadss.getAgTpsolicitante() == null) {
            throw new ZalletoException("solicitacaoServicos.tipoSolicitante.inexistente");
        }
        agCadss.setCodAtsCss(agCadss.getAgTpsolicitante().getAgTpsolicitantePK().getCodAts());

        // DADOS DO SOLICITANTE
        switch (modulo) {
            // A null getGrCidadeEntrega() fails with NullPointerException, whereas the bairro and
            // logradouro codes are null-guarded and boxed from their primary keys. This VO
            // supplies no phone.
            case IMOBILIARIO:
                ImobiliarioVO imobiliarioVO = (ImobiliarioVO) cadastro;
                agCadss.setCodCadCss(imobiliarioVO.getCodigoCadastro());
                agCadss.setCodCidCss(imobiliarioVO.getImovel().getGrCidadeEntrega().getCodCid());
                agCadss.setCodBaiCss(imobiliarioVO.getImovel().getGrBairroImovel() != null ? Integer.valueOf(imobiliarioVO.getImovel().getGrBairroImovel().getGrBairroPK().getCodBai()) : null);
                agCadss.setCodLogCss(imobiliarioVO.getImovel().getGrLograImovel() != null ? Integer.valueOf(imobiliarioVO.getImovel().getGrLograImovel().getGrLograPK().getCodLog()) : null);
                agCadss.setCompleCss(imobiliarioVO.getEnderecoComplemento());
                agCadss.setNrologrCss(imobiliarioVO.getEnderecoNumero());
                agCadss.setCodCntCss(imobiliarioVO.getProprietarioCodigo());
                agCadss.setSolicitanteCss(imobiliarioVO.getProprietarioNome());
                agCadss.setCpfsolicCss(imobiliarioVO.getProprietarioCpf());
                agCadss.setFonesolicCss(null);
                // GrLogra and GrBairro are new objects that hold only the names from the VO, with
                // their keys unset; every case repeats this pattern, and salvarSolicitacao nulls
                // both before the record is created.
                agCadss.setGrLogra(new GrLogra());
                agCadss.getGrLogra().setNomeLog(imobiliarioVO.getEnderecoLogradouro());
                agCadss.setGrBairro(new GrBairro());
                agCadss.getGrBairro().setNomeBai(imobiliarioVO.getEnderecoBairro());
                break;
            case MOBILIARIO:
                MobiliarioVO mobiliarioVO = (MobiliarioVO) cadastro;
                agCadss.setCodCadCss(mobiliarioVO.getCodigoMobiliario());
                agCadss.setCodCidCss(mobiliarioVO.getEstabelecimentoEnderecoCidadeCodigo());
                // These null-check ternaries return the same value either way, so the codes are
                // copied as they are, null included.
                agCadss.setCodBaiCss(mobiliarioVO.getEstabelecimentoEnderecoBairroCodigo() != null ? mobiliarioVO.getEstabelecimentoEnderecoBairroCodigo() : null);
                agCadss.setCodLogCss(mobiliarioVO.getEstabelecimentoEnderecoLogradouroCodigo() != null ? mobiliarioVO.getEstabelecimentoEnderecoLogradouroCodigo() : null);
                agCadss.setCompleCss(mobiliarioVO.getEstabelecimentoEnderecoComplemento());
                agCadss.setNrologrCss(mobiliarioVO.getEstabelecimentoEnderecoNumero());
                agCadss.setCodCntCss(mobiliarioVO.getContribuinteCodigo());
                agCadss.setSolicitanteCss(mobiliarioVO.getContribuinteRazaoSocial());
                agCadss.setCpfsolicCss(mobiliarioVO.getContribuinteCnpj());
                agCadss.setFonesolicCss(null);
                agCadss.setGrLogra(new GrLogra());
                agCadss.getGrLogra().setNomeLog(mobiliarioVO.getEstabelecimentoEnderecoLogradouro());
                agCadss.setGrBairro(new GrBairro());
                agCadss.getGrBairro().setNomeBai(mobiliarioVO.getEstabelecimentoEnderecoBairro());
                break;
            case AGUA_ESGOTO:
                AguaEsgotoVO aguaEsgotoVO = (AguaEsgotoVO) cadastro;
                // Codes are copied without conversion, and the owner's phone is kept, unlike the
                // two cases above.
                agCadss.setCodCadCss(aguaEsgotoVO.getNumeroInstalacaoOriginal());
                agCadss.setCodCidCss(aguaEsgotoVO.getEnderecoCidadeCodigo());
                agCadss.setCodBaiCss(aguaEsgotoVO.getEnderecoBairroCodigo());
                agCadss.setCodLogCss(aguaEsgotoVO.getEnderecoLogradouroCodigo());
                agCadss.setCompleCss(aguaEsgotoVO.getEnderecoComplemento());
                agCadss.setNrologrCss(aguaEsgotoVO.getEnderecoNumero());
                agCadss.setCodCntCss(aguaEsgotoVO.getProprietarioCodigo());
                agCadss.setSolicitanteCss(aguaEsgotoVO.getProprietarioNome());
                agCadss.setCpfsolicCss(aguaEsgotoVO.getProprietarioCpf());
                agCadss.setFonesolicCss(aguaEsgotoVO.getProprietarioFone());
                agCadss.setGrLogra(new GrLogra());
                agCadss.getGrLogra().setNomeLog(aguaEsgotoVO.getEnderecoLogradouroNome());
                agCadss.setGrBairro(new GrBairro());
                agCadss.getGrBairro().setNomeBai(aguaEsgotoVO.getEnderecoBairroNome());

                break;
            case RURAL:
                RuralVO ruralVO = (RuralVO) cadastro;
                agCadss.setCodCadCss(ruralVO.getCadastro());
                // Every proprietario-derived field is guarded, so a null proprietario or a missing
                // address part leaves that field null instead of failing. Owner code, name, CPF
                // and phone are read directly from ruralVO.
                agCadss.setCodCidCss(ruralVO.getProprietario() != null && ruralVO.getProprietario().getEnderecoCidade() != null ? ruralVO.getProprietario().getEnderecoCidade().getCodigo() : null);
                agCadss.setCodBaiCss(ruralVO.getProprietario() != null && ruralVO.getProprietario().getEnderecoBairro() != null ? Integer.valueOf(ruralVO.getProprietario().getEnderecoBairro().getCodigo()) : null);
                agCadss.setCodLogCss(ruralVO.getProprietario() != null && ruralVO.getProprietario().getEnderecoLogradouro() != null ? Integer.valueOf(ruralVO.getProprietario().getEnderecoLogradouro().getCodigo()) : null);
                agCadss.setCompleCss(ruralVO.getEnderecoComplemento());
                agCadss.setNrologrCss(ruralVO.getProprietario() != null ? ruralVO.getProprietario().getEnderecoNumero() : null);
                agCadss.setCodCntCss(ruralVO.getProprietarioCodigo());
                agCadss.setSolicitanteCss(ruralVO.getProprietarioNome());
                agCadss.setCpfsolicCss(ruralVO.getProprietarioCPF());
                agCadss.setFonesolicCss(ruralVO.getProprietarioFone());
                agCadss.setGrLogra(new GrLogra());
                agCadss.getGrLogra().setNomeLog(ruralVO.getProprietario() != null && ruralVO.getProprietario().getEnderecoLogradouro() != null ? ruralVO.getProprietario().getEnderecoLogradouro().getDescricao() : null);
                agCadss.setGrBairro(new GrBairro());
                agCadss.getGrBairro().setNomeBai(ruralVO.getProprietario() != null && ruralVO.getProprietario().getEnderecoBairro() != null ? ruralVO.getProprietario().getEnderecoBairro().getDescricao() : null);
                break;
            case CONTRIBUINTE:
                ContribuinteVO contribuinteVO = (ContribuinteVO) cadastro;
                // The same cadastro value is stored as both codCadCss and codCntCss.
                agCadss.setCodCadCss(contribuinteVO.getCadastro());
                agCadss.setCodCidCss(contribuinteVO.getEnderecoCidade() != null ? contribuinteVO.getEnderecoCidade().getCodigo() : null);
                agCadss.setCodBaiCss(contribuinteVO.getEnderecoBairro() != null ? Integer.valueOf(contribuinteVO.getEnderecoBairro().getCodigo()) : null);
                agCadss.setCodLogCss(contribuinteVO.getEnderecoLogradouro() != null ? Integer.valueOf(contribuinteVO.getEnderecoLogradouro().getCodigo()) : null);
                agCadss.setCompleCss(contribuinteVO.getEnderecoComplemento());
                agCadss.setNrologrCss(contribuinteVO.getEnderecoNumero());
                agCadss.setCodCntCss(contribuinteVO.getCadastro());
                agCadss.setSolicitanteCss(contribuinteVO.getNome());
                agCadss.setCpfsolicCss(contribuinteVO.getCpf());
                agCadss.setFonesolicCss(contribuinteVO.getFone());
                agCadss.setGrLogra(new GrLogra());
                agCadss.getGrLogra().setNomeLog(contribuinteVO.getEnderecoLogradouro() != null ? contribuinteVO.getEnderecoLogradouro().getDescricao() : null);
                agCadss.setGrBairro(new GrBairro());
                agCadss.getGrBairro().setNomeBai(contribuinteVO.getEnderecoBairro() != null ? contribuinteVO.getEnderecoBairro().getDescricao() : null);

                break;
        }

        // Returned unsaved; salvarSolicitacao is what persists it.
        return agCadss;
    }

    // anula os objetos relacionados antes de persistir
    @Override
    public AgCadss salvarSolicitacao(AgCadss agCadss, int codEmpresa, int exercicio) throws ZalletoException {
        // Clearing every association leaves only the plain code columns set by
        // gerarNovaSolicitacao. This also drops the name-only GrLogra and GrBairro objects, which
        // carry no keys, and the requester type, whose code is already in codAtsCss. The caller's
        // object is modified in place.
        agCadss.setGrBairro(null);
        agCadss.setGrLogra(null);
        agCadss.setGrCidade(null);
        agCadss.setAgTpsolicitante(null);
        agCadss.setGrContribuintes(null);

        // The key is assigned after the clearing and combines codEmpresa, the next number the DAO
        // issues for the AgCadss table, and exercicio. It is assigned on every call, so an object
        // that already has a key receives a new one. The returned entity is whatever the DAO's
        // create gives back.
        agCadss.setAgCadssPK(new AgCadssPK(codEmpresa, solicitacaoServicoDAO.getNovaChaveTabelaAsInteger(AgCadss.class).intValue(), exercicio));
        return solicitacaoServicoDAO.create(agCadss);
    }

}
