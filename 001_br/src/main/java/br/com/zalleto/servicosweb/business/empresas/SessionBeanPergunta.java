/*
 * Manages a company's questions (LiPerguntas) and their links to CNAE codes and documents, and
 * prepares a solicitation's answered questions for storage. Plain reads pass straight to
 * PerguntaDAO without a container transaction, while writes and the lazy-loading read are marked
 * REQUIRED. New questions, CNAE links, document links, solicitation questions and responses take
 * their numeric code from getNovaChaveTabelaAsInteger. Flag changes on links are written as bulk
 * JPQL updates rather than merges. The link builders read the question's own key, so a question
 * must be saved through salvar before CNAEs or documents are attached. The prepare methods walk
 * from solicitation to question to response to attached document, filling keys and parent codes
 * from the top down.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.PerguntaDAO;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResD;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResDPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergunta;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaResp;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaRespPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgao;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasCnaePK;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasDocumento;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.util.HibernateValidator;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Unannotated methods run without a transaction; methods that write, or that must load lazy data,
 * override this with REQUIRED.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanPergunta implements SessionBeanPerguntaLocal {

    @Inject
    private PerguntaDAO perguntaDAO;
    /**
     * Used only when a response document carries a file record without a key, so that the file is
     * prepared before its code goes into the document's key.
     */
    @EJB
    private SessionBeanArquivoLocal ejbArquivo;

    /**
     * Builds an unsaved question marked active with "S", with an empty LiOrgao attached so that
     * getLiOrgao() is not null. No key is set here, so salvar treats the question as new unless a
     * key is added later.
     */
    @Override
    public LiPerguntas makeNewLiPergunta(boolean todasCnae) {
        LiPerguntas pergunta = new LiPerguntas();
        pergunta.setAtivoPer("S");
        pergunta.setLiOrgao(new LiOrgao());
        pergunta.setTodasCnaeBoolean(todasCnae);
        return pergunta;
    }

    @Override
    public LiPerguntasCnae converterLiCnaeToLiPerguntasCnae(LiCnae liCnae, LiPerguntas liPerguntas) {
        LiPerguntasCnae liPerguntasCnae = new LiPerguntasCnae();
        liPerguntasCnae.setLiCnae(liCnae);
        liPerguntasCnae.setCodCnaPcn(liCnae.getLiCnaePK().getCodCna());
        liPerguntasCnae.setLiPerguntas(liPerguntas);
        liPerguntasCnae.setCodPerPcn(liPerguntas.getLiPerguntasPK().getCodPer());
        liPerguntasCnae.setMei(Boolean.FALSE);
        return liPerguntasCnae;
    }

    /**
     * Counts matches for the same filters that the paged recuperarLiPerguntaList takes, so a pager
     * can pair the count with firstResult and pageSize.
     */
    @Override
    public int recuperarLiPerguntaListRowCount(int codigoEmpresa, String descricao, String pergunta, String ativos, String obrigatorio, String explicacao, String tipoResposta, String tipoEmpresa, boolean todasCnae) throws ZalletoException {
        return perguntaDAO.recuperarLiPerguntaListRowCount(codigoEmpresa, descricao, pergunta, ativos, obrigatorio, explicacao, tipoResposta, tipoEmpresa, todasCnae);
    }

    @Override
    public List<LiPerguntas> recuperarLiPerguntaList(int codigoEmpresa, String descricao, String pergunta, String ativos, String obrigatorio, String explicacao, String tipoResposta, String tipoEmpresa, boolean todasCnae, Integer firstResult, Integer pageSize) throws ZalletoException {
        return perguntaDAO.recuperarLiPerguntaList(codigoEmpresa, descricao, pergunta, ativos, obrigatorio, explicacao, tipoResposta, tipoEmpresa, todasCnae, firstResult, pageSize);
    }

    /**
     * Overrides the class default so that the DAO lookup and the collection touches below share
     * one transaction and persistence context.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public LiPerguntas recuperarLiPergunta(Integer codEmp, Integer codigoPergunta) throws ZalletoException {
        LiPerguntas liPerguntas = perguntaDAO.recuperarLiPergunta(codEmp, codigoPergunta);
        // size() forces the lazy collections to load inside the transaction
        if (!Utils.isNullOrEmpty(liPerguntas.getLiPerguntasCnaeList())) {
            liPerguntas.getLiPerguntasCnaeList().size();
        }
        if (!Utils.isNullOrEmpty(liPerguntas.getLiPerguntasDocumentoList())) {
            liPerguntas.getLiPerguntasDocumentoList().size();
        }
        return liPerguntas;
    }

    @Override
    public List<LiPerguntasDocumento> recuperarLiPerguntaDeclaracaoList(int codEmp, int codigoPergunta) {
        return perguntaDAO.recuperarLiPerguntaDeclaracaoList(codEmp, codigoPergunta);
    }

    @Override
    public List<LiPerguntas> recuperarLiPerguntaList(int codigoEmpresa, String codigoSecaoCnae, String codigoCnae, boolean mei) throws ZalletoException {
        try {

            // Any failure here is logged and then thrown as a ZalletoException.
            return perguntaDAO.recuperarLiPerguntaList(codigoEmpresa, codigoSecaoCnae, codigoCnae, mei);
        } catch (Exception e) {
            Logger.getLogger(SessionBeanPergunta.class.getName()).log(Level.SEVERE, e.getMessage(), e);
            throw new ZalletoException(e);
        }
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public LiPerguntas salvar(Integer codEmp, LiPerguntas liPergunta, String usuarioLogado) throws ZalletoException {
        try {
            // Copies the orgao code into the scalar column only when the attached LiOrgao has a
            // key; otherwise codOrgPer keeps its earlier value.
            if (liPergunta.getLiOrgao() != null && liPergunta.getLiOrgao().getLiOrgaoPK() != null) {
                liPergunta.setCodOrgPer(liPergunta.getLiOrgao().getLiOrgaoPK().getCodOrg());
            }
            if (liPergunta.getLiPerguntasPK() != null && liPergunta.getLiPerguntasPK().getCodPer() != 0) {
                liPergunta.setLoginAltPer(usuarioLogado);
                perguntaDAO.merge(liPergunta);
            } else {
                liPergunta.setLiPerguntasPK(new LiPerguntasPK(codEmp, perguntaDAO.getNovaChaveTabelaAsInteger(LiPerguntas.class)));
                liPergunta.setLoginIncPer(usuarioLogado);
                // Validation runs after the key is assigned, so the key fields are already filled
                // when the constraints are checked.
                HibernateValidator validator = new HibernateValidator();
                validator.doValidation(liPergunta);
                perguntaDAO.persist(liPergunta);
            }
            return liPergunta;
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public List<LiPerguntasCnae> salvarCnaeList(List<LiPerguntasCnae> perguntasCnaeToAdd, List<LiPerguntasCnae> perguntasCnaeList, LiPerguntas liPerguntas, int codEmp, String usuarioLogado) throws ZalletoException {
        try {
            for (LiPerguntasCnae liPerguntasCnae : perguntasCnaeToAdd) {
                if (perguntasCnaeList == null) {
                    perguntasCnaeList = new ArrayList<>();
                }

                if (!perguntasCnaeList.contains(liPerguntasCnae)) {
                    // Unlike LiPerguntasPK in salvar, the generated code is passed here before
                    // codEmp.
                    liPerguntasCnae.setLiPerguntasCnaePK(new LiPerguntasCnaePK(perguntaDAO.getNovaChaveTabelaAsInteger(LiPerguntasCnae.class), codEmp));
                    liPerguntasCnae.setLoginIncPcn(usuarioLogado);
                    perguntaDAO.persist(liPerguntasCnae);
                    perguntasCnaeList.add(liPerguntasCnae);
                }
            }
            return perguntasCnaeList;

        } catch (EJBException e) {
            throw new ZalletoException(e, "geral.salvar.erro", ZalletoException.ExceptionLevel.FATAL);
        }
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public List<LiPerguntasDocumento> salvarDocumentoList(List<LiDocumentos> documentosList, List<LiPerguntasDocumento> perguntasDocumentoList, LiPerguntas liPerguntas, int codEmp, String usuarioLogado) throws ZalletoException {
        try {
            List<LiPerguntasDocumento> perguntasDocumentoListNovo = perguntasDocumentoList;
            if (documentosList != null && !documentosList.isEmpty()) {
                perguntasDocumentoListNovo = new ArrayList<>(documentosList.size());
                for (LiDocumentos liDocumento : documentosList) {

                    LiPerguntasDocumento liPerguntaDocumento = new LiPerguntasDocumento(perguntaDAO.getNovaChaveTabelaAsInteger(LiPerguntasDocumento.class), codEmp);
                    liPerguntaDocumento.setLiDocumento(liDocumento);
                    liPerguntaDocumento.setCodDocPed(liDocumento.getLiDocumentosPK().getCodDoc());
                    liPerguntaDocumento.setLiPerguntas(liPerguntas);
                    liPerguntaDocumento.setCodPerPed(liPerguntas.getLiPerguntasPK().getCodPer());
                    perguntasDocumentoListNovo.add(liPerguntaDocumento);
                }

                // Removal depends on LiPerguntasDocumento's equals, because each new link carries
                // a freshly generated key.
                if (perguntasDocumentoList != null) {
                    perguntasDocumentoListNovo.removeAll(perguntasDocumentoList);
                }

                if (!perguntasDocumentoListNovo.isEmpty()) {
                    for (LiPerguntasDocumento liPegDocumento : perguntasDocumentoListNovo) {
                        // Defaults fill only blank fields: obrigatoria and ativo become "S", and
                        // the name falls back to the linked document's nomeDoc.
                        if (Utils.isNullOrEmpty(liPegDocumento.getObrigatoriaPed())) {
                            liPegDocumento.setObrigatoriaPed("S");
                        }
                        if (Utils.isNullOrEmpty(liPegDocumento.getAtivoPed())) {
                            liPegDocumento.setAtivoPed("S");
                        }
                        if (Utils.isNullOrEmpty(liPegDocumento.getNomePed())) {
                            liPegDocumento.setNomePed(liPegDocumento.getLiDocumento().getNomeDoc());
                        }
                        liPegDocumento.setLoginIncPed(usuarioLogado);
                        perguntaDAO.create(liPegDocumento);
                    }
                }
                // Existing links go after the created ones, so the result lists new links first.
                if (perguntasDocumentoList != null) {
                    perguntasDocumentoListNovo.addAll(perguntasDocumentoList);
                }
            }
            return perguntasDocumentoListNovo;

        } catch (EJBException e) {
            throw new ZalletoException(e, "geral.salvar.erro", ZalletoException.ExceptionLevel.FATAL);
        }
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void alterarItemsCnae(LiPerguntasCnae liPerguntaCnae, String usuarioLogado) throws ZalletoException {
        try {
            perguntaDAO.executeUpdate("update LiPerguntasCnae d set d.meiPcn = :mei, d.loginAltPcn = :loginAltPcn, d.dtaAltPcn =:dtaAltPcn where d.liPerguntasCnaePK.codEmpPcn = :codEmp and d.liPerguntasCnaePK.codPcn = :codPcn", new Object[][]{
                    {"mei", (liPerguntaCnae.isMei() ? "S" : "N")},
                    {"loginAltPcn", usuarioLogado},
                    {"dtaAltPcn", new Date()},
                    {"codEmp", liPerguntaCnae.getLiPerguntasCnaePK().getCodEmpPcn()},
                    {"codPcn", liPerguntaCnae.getLiPerguntasCnaePK().getCodPcn()}});

        } catch (EJBException e) {
            throw new ZalletoException(e, "geral.salvar.erro", ZalletoException.ExceptionLevel.FATAL);
        }
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    @Override
    public void alterarItemsDocumento(LiPerguntasDocumento liPerguntaDocumento, String campo, String usuarioLogado) throws ZalletoException {
        try {
            switch (campo) {

                case "R":
                    perguntaDAO.executeUpdate("update LiPerguntasDocumento p set p.respostaPed = :resposta, p.loginAltPed = :loginAltPed, p.dtaAltPed = :dtaAltPed where p.liPerguntasDocumentoPK.codEmpPed = :codEmp and p.liPerguntasDocumentoPK.codPed = :codPed ", new Object[][]{
                            {"resposta", (liPerguntaDocumento.getResposta() ? "S" : "N")},
                            {"loginAltPed", usuarioLogado},
                            {"dtaAltPed", new Date()},
                            {"codEmp", liPerguntaDocumento.getLiPerguntasDocumentoPK().getCodEmpPed()},
                            {"codPed", liPerguntaDocumento.getLiPerguntasDocumentoPK().getCodPed()}});
                    break;
                case "O":
                    perguntaDAO.executeUpdate("update LiPerguntasDocumento p set p.obrigatoriaPed = :obrigatoria, p.loginAltPed = :loginAltPed, p.dtaAltPed = :dtaAltPed where p.liPerguntasDocumentoPK.codEmpPed = :codEmp and p.liPerguntasDocumentoPK.codPed = :codPed ", new Object[][]{
                            {"obrigatoria", (liPerguntaDocumento.getObrigatoria() ? "S" : "N")},
                            {"loginAltPed", usuarioLogado},
                            {"dtaAltPed", new Date()},
                            {"codEmp", liPerguntaDocumento.getLiPerguntasDocumentoPK().getCodEmpPed()},
                            {"codPed", liPerguntaDocumento.getLiPerguntasDocumentoPK().getCodPed()}});
                    break;
                case "A":
                    perguntaDAO.executeUpdate("update LiPerguntasDocumento p set p.ativoPed = :ativo, p.loginAltPed = :loginAltPed, p.dtaAltPed = :dtaAltPed where p.liPerguntasDocumentoPK.codEmpPed = :codEmp and p.liPerguntasDocumentoPK.codPed = :codPed ", new Object[][]{
                            {"ativo", (liPerguntaDocumento.getAtivo() ? "S" : "N")},
                            {"loginAltPed", usuarioLogado},
                            {"dtaAltPed", new Date()},
                            {"codEmp", liPerguntaDocumento.getLiPerguntasDocumentoPK().getCodEmpPed()},
                            {"codPed", liPerguntaDocumento.getLiPerguntasDocumentoPK().getCodPed()}});
                    break;
            }
        } catch (EJBException e) {
            throw new ZalletoException(e, "geral.salvar.erro", ZalletoException.ExceptionLevel.FATAL);
        }
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void excluirItem(Class classe, Object id) throws ZalletoException {
        if (id != null && classe != null) {
            perguntaDAO.delete(classe, id);
        }
    }

    @Override
    public List<LiPerguntas> recuperarPerguntasTodasCnae(int codEmp, String tipoEmpresa) {
        return perguntaDAO.recuperarPerguntasTodasCnae(codEmp, tipoEmpresa);
    }

    @Override
    public List<LiEmpresasSolicPergunta> prepareLiPerguntas(LiEmpresasSolic liEmpresasSolic, String usuarioLogado) throws ZalletoException {
        if (!Utils.isNullOrEmpty(liEmpresasSolic.getLiEmpresasSolicPerguntaList())) {
            for (LiEmpresasSolicPergunta solicitacaoPergunta : liEmpresasSolic.getLiEmpresasSolicPerguntaList()) {
                if (solicitacaoPergunta.getLiEmpresasSolicPerguntaPK() == null) {
                    solicitacaoPergunta.setLiEmpresasSolicPerguntaPK(new LiEmpresasSolicPerguntaPK(liEmpresasSolic.getLiEmpresasSolicPK().getCodEmpEps(), perguntaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicPergunta.class)));
                    solicitacaoPergunta.setCodEpsEsp(liEmpresasSolic.getLiEmpresasSolicPK().getCodEps());
                    solicitacaoPergunta.setLoginIncEsp(usuarioLogado);
                }
                solicitacaoPergunta.setLiEmpresasSolicPerguntaRespList(prepareLiEmpresasSolicPerguntaResp(solicitacaoPergunta, usuarioLogado));
            }
        }
        return liEmpresasSolic.getLiEmpresasSolicPerguntaList();
    }

    /**
     * Keys new responses under the question's company. Every response is then re-linked by codEsp,
     * given a fixed literal as its alteration login, and has its attached documents prepared.
     */
    private List<LiEmpresasSolicPerguntaResp> prepareLiEmpresasSolicPerguntaResp(LiEmpresasSolicPergunta liEmpresasSolicPergunta, String usuarioLogado) throws ZalletoException {
        if (!Utils.isNullOrEmpty(liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaRespList())) {
            for (LiEmpresasSolicPerguntaResp solicitacaoPerguntaResp : liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaRespList()) {
                if (solicitacaoPerguntaResp.getLiEmpresasSolicPerguntaRespPK() == null) {
                    solicitacaoPerguntaResp.setLiEmpresasSolicPerguntaRespPK(new LiEmpresasSolicPerguntaRespPK(liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaPK().getCodEmpEsp(), perguntaDAO.getNovaChaveTabelaAsInteger(LiEmpresasSolicPerguntaResp.class)));
                }
                solicitacaoPerguntaResp.setCodEspSpr(liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaPK().getCodEsp());
                solicitacaoPerguntaResp.setLoginAltSpr("SRVSWEB");
                solicitacaoPerguntaResp.setLiEmpresasSolicPergResDList(prepareLiEmpresasSolicPergResDList(solicitacaoPerguntaResp, usuarioLogado));
            }
        }
        return liEmpresasSolicPergunta.getLiEmpresasSolicPerguntaRespList();
    }

    /**
     * A document without a key gets one built from the response's company and code and the
     * attached file's code. A file with no key is first prepared through ejbArquivo, and this must
     * happen before its code is read. Documents that already have a key are left untouched.
     */
    private Set<LiEmpresasSolicPergResD> prepareLiEmpresasSolicPergResDList(LiEmpresasSolicPerguntaResp perguntaResp, String usuarioLogado) throws ZalletoException {
        if (!Utils.isNullOrEmpty(perguntaResp.getLiEmpresasSolicPergResDList())) {
            for (LiEmpresasSolicPergResD perguntaResDoc : perguntaResp.getLiEmpresasSolicPergResDList()) {
                if (perguntaResDoc.getLiEmpresasSolicPergResDPK() == null) {
                    if (perguntaResDoc.getGrArquivos().getGrArquivosPK() == null) {
                        perguntaResDoc.setGrArquivos(ejbArquivo.prepareGrAquivo(perguntaResp.getLiEmpresasSolicPerguntaRespPK().getCodEmpSpr(), perguntaResDoc.getGrArquivos()));
                    }
                    perguntaResDoc.setLiEmpresasSolicPergResDPK(new LiEmpresasSolicPergResDPK(perguntaResp.getLiEmpresasSolicPerguntaRespPK().getCodEmpSpr(), perguntaResp.getLiEmpresasSolicPerguntaRespPK().getCodSpr(), perguntaResDoc.getGrArquivos().getGrArquivosPK().getCodArq()));
                }
            }
        }
        return perguntaResp.getLiEmpresasSolicPergResDList();
    }
}
