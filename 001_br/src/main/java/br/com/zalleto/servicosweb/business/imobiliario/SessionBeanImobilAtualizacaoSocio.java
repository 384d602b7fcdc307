/*
 * Builds and approves the partner list of a property update request. Partners enter a request
 * either one at a time from a contributor record, or copied in bulk from the property's current
 * partners. Each becomes a request partner keyed by company, request sequence and contributor
 * code. On approval, the property's existing partner rows are deleted and replaced by rows built
 * from the request's partners, all in one container transaction. The other methods run without a
 * transaction and only build objects or read through the DAO.
 */
package br.com.zalleto.servicosweb.business.imobiliario;

import br.com.zalleto.servicosweb.dao.imobiliario.AtualizacaoSocioDAO;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptuAndroid;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSociosAndroid;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSociosAndroidPK;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSociosPK;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
@Stateless
public class SessionBeanImobilAtualizacaoSocio implements SessionBeanImobilAtualizacaoSocioLocal {

    @Inject
    AtualizacaoSocioDAO atualizacaoSocioDAO;

    @Override
    public IpCadIptuAndroid adicionarSocio(IpCadIptuAndroid atualizacao, GrContribuintes socio) throws ZalletoException {
        if (atualizacao.getSocios() == null) {
            atualizacao.setSocios(new ArrayList<>());
        }
        IpCadSociosAndroid socioAtualizacao = criarNovo(atualizacao.getIpCadIptuAndroidPK().getCodSeqIpt(), socio);

        if (!atualizacao.getSocios().contains(socioAtualizacao)) {
            atualizacao.getSocios().add(socioAtualizacao);
        } else {
            throw new ZalletoException("atualizacao.imovel.socio.jaExistente");
        }

        return atualizacao;
    }

    @Override
    public IpCadSociosAndroid criarNovo(int codSeqIpt, GrContribuintes contribuinte) {
        IpCadSociosAndroid socioAtualizacao = new IpCadSociosAndroid(
                new IpCadSociosAndroidPK(contribuinte.getGrContribuintesPK().getCodEmpCnt(),
                        codSeqIpt,
                        contribuinte.getGrContribuintesPK().getCodCnt()));

        socioAtualizacao.setGrContribuintes(contribuinte);
        socioAtualizacao.setDtiniSoc(contribuinte.getDataInicio());
        socioAtualizacao.setDtfimSoc(contribuinte.getDataFim());
        socioAtualizacao.setQualificSoc(contribuinte.getQualificacao());

        return socioAtualizacao;
    }

    @Override
    public List<IpCadSociosAndroid> recuperarSociosAtualizacaoPor(int codEmp, int codseq) {
        return atualizacaoSocioDAO.recuperarSociosAtualizacaoPor(codEmp, codseq);
    }

    @Override
    public List<IpCadSociosAndroid> criarNovos(int codSeqIpt, List<IpCadSocios> socios) {
        List<IpCadSociosAndroid> sociosAtualizacao = new ArrayList<>(socios.size());

        for (IpCadSocios socioImovel : socios) {
            sociosAtualizacao.add(criarNovo(codSeqIpt, socioImovel));
        }

        return sociosAtualizacao;
    }

    @Override
    public IpCadSociosAndroid criarNovo(int codSeqIpt, IpCadSocios socio) {
        IpCadSociosAndroid socioAtualizacao = new IpCadSociosAndroid(
                new IpCadSociosAndroidPK(socio.getIpCadSociosPK().getCodEmpSoc(),
                        codSeqIpt,
                        socio.getIpCadSociosPK().getCodCntSoc()));

        socioAtualizacao.setGrContribuintes(socio.getGrContribuintes());
        socioAtualizacao.setQualificSoc(socio.getQualificSoc());
        socioAtualizacao.setDtiniSoc(socio.getDtiniSoc());
        socioAtualizacao.setDtfimSoc(socio.getDtfimSoc());

        return socioAtualizacao;
    }

    /**
     * Substitui os sócios do imóvel pelos sócios da solicitação.
     *
     * @param sociosImovel Lista de sócios para ser aprovada.
     * @param sociosAtualizacao Lista de sócios originária de uma solicitação
     * pelo usuário.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public List<IpCadSocios> aprovarAtualizacao(List<IpCadSocios> sociosImovel, List<IpCadSociosAndroid> sociosAtualizacao) throws ZalletoException {
        // When the request has no partners, nothing is deleted and the property list comes back as
        // received, possibly null.
        if (!Utils.isNullOrEmpty(sociosAtualizacao)) {
            if (!Utils.isNullOrEmpty(sociosImovel)) {
                List<IpCadSocios> sociosExcluidos = new ArrayList<>(sociosImovel);
                sociosExcluidos.addAll(sociosImovel);

                if (!Utils.isNullOrEmpty(sociosImovel)) {
                    for (IpCadSocios socio : sociosImovel) {
                        // Every current partner row is deleted by its key before any new row is
                        // inserted. The passed list is then cleared so it can be refilled in
                        // place.
                        atualizacaoSocioDAO.delete(IpCadSocios.class, socio.getIpCadSociosPK());
                    }
                    sociosImovel.clear();
                }
            }
            if (sociosImovel == null) {
                sociosImovel = new ArrayList<>();
            }
            for (IpCadSociosAndroid socioAtualizacao : sociosAtualizacao) {
                IpCadSocios socio = new IpCadSocios();
                // The property partner key takes the property code from the request's parent
                // record, plus the request partner's company and contributor codes. For example,
                // request partner (company 1, sequence 5, contributor 42) on property code X
                // becomes property partner (1, X, 42).
                socio.setIpCadSociosPK(new IpCadSociosPK(socioAtualizacao.getIpCadSociosAndroidPK().getCodEmpSoc(),
                        socioAtualizacao.getIpCadIptuAndroid().getCodIpt(),
                        socioAtualizacao.getIpCadSociosAndroidPK().getCodCntSoc()));

                socio.setDtiniSoc(socioAtualizacao.getDtiniSoc());
                socio.setDtfimSoc(socioAtualizacao.getDtfimSoc());
                socio.setQualificSoc(socioAtualizacao.getQualificSoc());

                // Each new row is persisted and appended, so the returned list holds exactly the
                // approved partners.
                atualizacaoSocioDAO.persist(socio);

                sociosImovel.add(socio);

            }
        }
        return sociosImovel;
    }

}
