/*
 * Local contract for working with the requirements of a company request and the document,
 * processed-document and report entries under each requirement. It groups methods that count,
 * fetch, build, prepare, save, delete and copy requirements, add new result records to entries,
 * and update entries with a chosen result. Most methods that build or write declare
 * ZalletoException, while the copy method declares CloneNotSupportedException.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.AlvaraTipo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReq;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDoc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocRes;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprc;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqDocprcres;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudo;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqLaudoRes;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicReqPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitos;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanSolicitacaoRequisitosLocal {

    /**
     * Takes a company code and a request code and returns an int count.
     */
    int contarLiEmpresasSolicReqNaoAtendidas(Integer codEmp, Integer codLiEmpresasSolic);

    /**
     * Builds one requirement from a request, a requirement definition and an AlvaraTipo value
     * under the logged-in company code.
     */
    LiEmpresasSolicReq makeLiEmpresasSolicReq(Integer codEmpLogado, LiEmpresasSolic liEmpresaSolic, LiRequisitos liRequisito, AlvaraTipo tipoRequisitoAlvara) throws ZalletoException;

    LiEmpresasSolicReq recuperarLiEmpresasSolicReqCompleto(Integer codEmp, Integer codEsr);

    /**
     * Both lists are passed in and a list of requirements comes back.
     */
    List<LiEmpresasSolicReq> atualizarAlvaraDefinitivoList(List<LiEmpresasSolicReq> liEmpresasSolicReqList, List<LiEmpresasSolicReq> alvaraDefinitivoList);

    List<LiEmpresasSolicReq> atualizarAlvaraProvisorioList(List<LiEmpresasSolicReq> liEmpresasSolicReqList, List<LiEmpresasSolicReq> alvaraProvisorioList);

    LiEmpresasSolicReqDocprcres makeNewLiEmpresasSolicReqDocprcRes(LiEmpresasSolicReqDocprc liEmpresaSolicReqDocprc, SeUsuario seUsuario) throws ZalletoException;

    /**
     * Takes an entry and one of its results, and returns nothing.
     */
    void atualizarLiEmpresasSolicReqDocprc(LiEmpresasSolicReqDocprc liEmpresaSolicReqDocprc,
                                           LiEmpresasSolicReqDocprcres liEmpresaSolicReqDocprcRes) throws ZalletoException;

    /**
     * The two overloads are chosen at compile time by the static type of the second argument, a
     * document entry or a report entry.
     */
    void atualizarLiEmpresasSolicReq(LiEmpresasSolicReq liEmpresaSolicReq, LiEmpresasSolicReqDoc liEmpresaSolicReqDoc) throws ZalletoException;

    void atualizarLiEmpresasSolicReq(LiEmpresasSolicReq liEmpresasSolicReq, LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudoSelecionado) throws ZalletoException;

    LiEmpresasSolicReqDocRes makeNewLiEmpresasSolicReqDocRes(LiEmpresasSolicReqDoc liEmpresaSolicReqDoc, SeUsuario seUsuario) throws ZalletoException;

    LiEmpresasSolicReqLaudoRes makeNewLiEmpresasSolicReqLaudoRes(LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudo, SeUsuario seUsuario) throws ZalletoException;

    void atualizarLiEmpresasSolicReqDoc(LiEmpresasSolicReqDoc liEmpresaSolicReqDoc, LiEmpresasSolicReqDocRes liEmpresaSolicReqDocRes) throws ZalletoException;

    void atualizarLiEmpresasSolicReqLaudo(LiEmpresasSolicReqLaudo liEmpresasSolicReqLaudoOriginal, LiEmpresasSolicReqLaudoRes liEmpresasSolicReqLaudoResNovo) throws ZalletoException;

    /**
     * Takes a company code with the requirement and returns a requirement.
     */
    LiEmpresasSolicReq salvarLiEmpresasSolicReq(Integer codEmp, LiEmpresasSolicReq liEmpresasSolicReq) throws ZalletoException;

    List<LiEmpresasSolicReq> recuperarLiEmpresasSolicReqList(int codEmp, int codSolicitacao);

    void excluirLiEmpresasSolicReq(LiEmpresasSolicReqPK id) throws ZalletoException;

    /**
     * One overload works from the request alone; the other also takes the requirement definitions
     * and the logged-in company code.
     */
    List<LiEmpresasSolicReq> prepareLiEmpresasSolicReq(LiEmpresasSolic liEmpresasSolic, String usuarioLogado) throws ZalletoException;

    List<LiEmpresasSolicReq> prepareLiEmpresasSolicReq(LiEmpresasSolic liEmpresasSolic, List<LiRequisitos> liRequisitos, Integer codEmpLogado, String usuarioLogado) throws ZalletoException;

    /**
     * Takes an original list and a copy list and returns a list of requirements.
     */
    List<LiEmpresasSolicReq> clonarLiEmpresasSolicReqList(List<LiEmpresasSolicReq> solicRequisitosOrignal, List<LiEmpresasSolicReq> solicRequisitosCopia) throws CloneNotSupportedException;

    /**
     * Takes a request key and returns a boolean.
     */
    boolean verificaPendenciaRequisitosAuditor(LiEmpresasSolicPK soliciPK);
}
