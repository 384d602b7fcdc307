/*
 * Declares the local EJB view for the complement record (LiEmpresasSolicCompl) of a solicitation.
 * It builds the record from a licensing DTO, company, contributor and property data, or fills it
 * from a LiEmpresasSolic or a LiMobil. It also clones and updates the record and its municipal
 * registration, and reads two strings by solicitation key.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.vo.abertura.SolicitacaoLicenciamentoDTO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoComplementoLocal {

    /**
     * imovel is typed as Object, so the signature accepts any kind of property object and leaves
     * it to the implementation to read it.
     */
    LiEmpresasSolicCompl novoSolicitacaoComplemento(int codEmp, SolicitacaoLicenciamentoDTO solicitacao,
        GrCadEmpresa cadEmpresa, List<GrContribuintes> contribuintes,
        Object imovel, EmpresasSolicitacaoTipo tipoSolicitacao, String codMobiliario) throws ZalletoException;

    LiEmpresasSolicCompl recuperarCompletoPorSolic(int codEmp, int codSolic);

    LiEmpresasSolicCompl prepareLiEmpresasSolicComplNovo(LiEmpresasSolic solic, Integer codEmp) throws ZalletoException;

    LiEmpresasSolicCompl prepareLiempresasSolicCompl(LiEmpresasSolic solic, Integer codEmp) throws ZalletoException;

    LiEmpresasSolicCompl converterMobiliarioParaSolicitacaoComplemento(LiMobil liMobil, LiEmpresasSolicCompl liEmpresasSolicCompl);

    GrEndereco alterarGrEnderecoEntrega(GrEndereco enderecoDeEntrega, String logradouro, String cidade, String bairro, String uf);

    void updateLiEmpresasSolicCompl(LiEmpresasSolicCompl liEmpresasSolicCompl);

    /**
     * CloneNotSupportedException is checked, so callers of this copy have to catch it or rethrow
     * it.
     */
    LiEmpresasSolicCompl clonarLiEmpresasSolicCompl(LiEmpresasSolicCompl solicitacaoComplOriginal,
        LiEmpresasSolicCompl solicitacaoComplCopia)
        throws CloneNotSupportedException;

    /**
     * This update is keyed by LiEmpresasSolicComplPK, not by the solicitation key that the two
     * read methods below take.
     */
    void updateInscrMunicipal(LiEmpresasSolicComplPK solicComplPk, String inscrMunicipal, String usuarioLogado);

    String recuperarCnpj(LiEmpresasSolicPK solicPk);

    String recuperarRazaoSocial(LiEmpresasSolicPK solicPk);
}
