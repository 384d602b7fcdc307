/*
 * Builds, stores and approves requests to change a taxpayer record. The criarNovo overloads
 * assemble an unsaved GrAtualizaContribuinte, either copied from an existing GrContribuintes or
 * empty with a given status. salvar then writes it through ContribuinteAtualizacaoDAO and assigns
 * a key the first time. aprovarAtualizacao copies an approved request back onto the taxpayer
 * record, creating the record when none exists, and marks the request DEFERIDO; a request with no
 * taxpayer code gets the new code written back. The bean runs outside transactions by default, and
 * only the writing methods opt into REQUIRED.
 */
package br.com.zalleto.servicosweb.business.contribuinte;

import br.com.zalleto.servicosweb.dao.contribuinte.ContribuinteAtualizacaoDAO;
import br.com.zalleto.servicosweb.enums.contribuinte.StatusAtualizacaoEnum;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.enums.imobiliario.StatusSolicitacaoImovelEnum;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuintePK;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * NOT_SUPPORTED at class level makes reads run without a transaction; each write method below
 * overrides it with REQUIRED, so a new writer must do the same.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanContribuinteAtualizacao implements SessionBeanContribuinteAtualizacaoLocal {

    /**
     * Taxpayer service, used only by aprovarAtualizacao to load the full existing record.
     */
    @EJB
    SessionBeanContribuinteLocal ejbContribuinte;
    /**
     * Every query, key generation, insert, merge and status update in this bean goes through this
     * DAO.
     */
    @Inject
    ContribuinteAtualizacaoDAO atualizacaoDAO;

    /**
     * Returns null when contribuinte is null. An existing request found for this taxpayer and
     * codImobiliario is returned with only the change login stamped: its copied fields and ITBI
     * flag are not refreshed from the current taxpayer data. Only when none exists is a fresh copy
     * built. Nothing is persisted here; the caller must pass the result to salvar.
     */
    @Override
    public GrAtualizaContribuinte criarNovo(GrContribuintes contribuinte, String codImobiliario, boolean solicadoPeloItbi) {
        GrAtualizaContribuinte atualizacaoContribuinte = null;
        if (contribuinte != null) {
            atualizacaoContribuinte = recuperarAtualizacaoPor(contribuinte.getGrContribuintesPK().getCodEmpCnt(),
                    contribuinte.getGrContribuintesPK().getCodCnt(), codImobiliario);
            if (atualizacaoContribuinte == null) {
                atualizacaoContribuinte = criarNovo(contribuinte, solicadoPeloItbi);
            } else {
                atualizacaoContribuinte.setLoginAltAcn("SRVSWEB");
            }
        }
        return atualizacaoContribuinte;
    }

    /**
     * Copies the taxpayer's current data into a new, unsaved request with no key. contribuinte and
     * its PK must not be null, because they are dereferenced without checks. The person type comes
     * from the length of the document after Formatacao.remove_caracteres_cpf_cnpj: 11 characters
     * gives FISICA, 14 gives JURIDICA, and null, empty or any other length leaves the type null
     * and flagged undefined.
     */
    @Override
    public GrAtualizaContribuinte criarNovo(GrContribuintes contribuinte, boolean solicadoPeloItbi) {
        GrAtualizaContribuinte atualizacaoContribuinte = new GrAtualizaContribuinte();
        atualizacaoContribuinte.setCodCntAcn(contribuinte.getGrContribuintesPK().getCodCnt());
        atualizacaoContribuinte.setNomerazaoAcn(contribuinte.getNomeCnt());
        atualizacaoContribuinte.setCpfcnpjAcn(contribuinte.getCnpjCnt());
        String cpfCnpj = Formatacao.remove_caracteres_cpf_cnpj(contribuinte.getCnpjCnt());
        int TAMANHO_CPF = 11;
        int TAMANHO_CNPJ = 14;
        if (!Utils.isNullOrEmpty(cpfCnpj) && cpfCnpj.length() == TAMANHO_CPF) {
            atualizacaoContribuinte.setTipoPessoa(TipoPessoa.FISICA);
            atualizacaoContribuinte.setTipoPessoaDefinido(Boolean.TRUE);
        } else if (!Utils.isNullOrEmpty(cpfCnpj) && cpfCnpj.length() == TAMANHO_CNPJ) {
            atualizacaoContribuinte.setTipoPessoa(TipoPessoa.JURIDICA);
            atualizacaoContribuinte.setTipoPessoaDefinido(Boolean.TRUE);
        } else {
            atualizacaoContribuinte.setTipoPessoa(null);
            atualizacaoContribuinte.setTipoPessoaDefinido(Boolean.FALSE);
        }
        atualizacaoContribuinte.setRginscestAcn(contribuinte.getRgCnt());
        atualizacaoContribuinte.setEmailAcn(contribuinte.getEmailCnt());
        atualizacaoContribuinte.setFoneAcn(contribuinte.getFoneCnt());
        atualizacaoContribuinte.setCelularAcn(contribuinte.getCelularCnt());
        atualizacaoContribuinte.setCodLogAcn(contribuinte.getCodLogCnt());
        atualizacaoContribuinte.setGrLogra(contribuinte.getGrLogra());
        atualizacaoContribuinte.setNomLogAcn(contribuinte.getNomLogCnt());
        atualizacaoContribuinte.setNumeroAcn(contribuinte.getNumeroCnt());
        atualizacaoContribuinte.setCompleAcn(contribuinte.getCompleCnt());
        // Neighbourhood code, entity and name are copied only when the linked bairro has a
        // non-empty name; otherwise all three stay unset on the request.
        if (contribuinte.getGrBairro() != null && !Utils.isNullOrEmpty(contribuinte.getGrBairro().getNomeBai())) {
            atualizacaoContribuinte.setCodBaiAcn(contribuinte.getCodBaiCnt());
            atualizacaoContribuinte.setGrBairro(contribuinte.getGrBairro());
            atualizacaoContribuinte.setNomBaiAcn(contribuinte.getNomBaiCnt());
        }
        atualizacaoContribuinte.setGrCidade(contribuinte.getGrCidade());
        atualizacaoContribuinte.setUfAcn(contribuinte.getUfCnt());
        atualizacaoContribuinte.setCepAcn(contribuinte.getCepCnt());
        atualizacaoContribuinte.setEstadoCivilAcn(contribuinte.getEstadocivilCnt());
        atualizacaoContribuinte.setNomeconjugeCnt(contribuinte.getNomeconjugeCnt());
        atualizacaoContribuinte.setCpfconjugeCnt(contribuinte.getCpfconjugeCnt());
        // The initial status is stored as the id taken from
        // StatusSolicitacaoImovelEnum.SOLICITADO.
        atualizacaoContribuinte.setStatusAcn(StatusSolicitacaoImovelEnum.SOLICITADO.getId());
        // The ITBI origin is kept as the single-letter flag "S" or "N".
        atualizacaoContribuinte.setSolicItbiAcn(solicadoPeloItbi ? "S" : "N");
        atualizacaoContribuinte.setLoginIncAcn("SRVSWEB");
        return atualizacaoContribuinte;
    }

    /**
     * Blank request for manual entry. Only the status is set and the person type defaults to
     * FISICA; with no PK, salvar will insert it.
     */
    @Override
    public GrAtualizaContribuinte criarNovo(StatusAtualizacaoEnum status) {
        GrAtualizaContribuinte atualizacao = new GrAtualizaContribuinte();
        atualizacao.setStatusEnum(status);
        atualizacao.setTipoPessoa(TipoPessoa.FISICA);
        return atualizacao;
    }

    @Override
    public GrAtualizaContribuinte recuperarAtualizacaoPor(int codEmp, String codContribuinte, String codAtualizaImovel) {
        return atualizacaoDAO.recuperarAtualizacaoPor(codEmp, codContribuinte, codAtualizaImovel);
    }

    /**
     * True when the DAO counts at least one request for this company and document.
     */
    @Override
    public boolean existePor(int codEmp, String cpfCnpj) {
        return atualizacaoDAO.contarPor(codEmp, cpfCnpj) > 0;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateStatusAtualizacao(GrAtualizaContribuintePK pk, StatusAtualizacaoEnum status, String usuarioLogado) {
        atualizacaoDAO.updateStatusAtualizacao(pk, status, usuarioLogado);
    }

    /**
     * Looks up the taxpayer by the request's company and codCntAcn. A null result means a new
     * record, keyed with the next number from the DAO formatted through mascaraContribuinte.
     * Address and personal fields are then copied as codes, and the record is inserted or merged.
     * The request is set to DEFERIDO both in the database and on the passed object. Any failure in
     * these writes rolls back together under REQUIRED.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public GrContribuintes aprovarAtualizacao(GrAtualizaContribuinte atualizacao, String usuarioLogado,
            String mascaraContribuinte) throws ZalletoException {
        boolean contribuinteNovo = Boolean.FALSE;
        GrContribuintes contribuinte = ejbContribuinte.recuperarGrContribuintesCompleto(
                atualizacao.getGrAtualizaContribuintePK().getCodEmpAcn(), atualizacao.getCodCntAcn());
        if (contribuinte == null) {
            contribuinteNovo = Boolean.TRUE;
            contribuinte = new GrContribuintes();
            Integer codigo = atualizacaoDAO.getNovaChaveTabelaAsInteger(GrContribuintes.class);
            contribuinte.setGrContribuintesPK(new GrContribuintesPK(atualizacao.getGrAtualizaContribuintePK().getCodEmpAcn(),
                    Formatacao.formatarMaskNumber(String.valueOf(codigo), mascaraContribuinte)));
        }
        contribuinte.setNomeCnt(atualizacao.getNomerazaoAcn());
        contribuinte.setCnpjCnt(atualizacao.getCpfcnpjAcn());
        contribuinte.setRgCnt(atualizacao.getRginscestAcn());
        contribuinte.setEmailCnt(atualizacao.getEmailAcn());
        contribuinte.setFoneCnt(atualizacao.getFoneAcn());
        contribuinte.setCelularCnt(atualizacao.getCelularAcn());
        contribuinte.setCodLogCnt(atualizacao.getCodLogAcn());
        contribuinte.setNumeroCnt(atualizacao.getNumeroAcn());
        contribuinte.setCompleCnt(atualizacao.getCompleAcn());
        contribuinte.setCodBaiCnt(atualizacao.getCodBaiAcn());
        contribuinte.setCodCidCnt(atualizacao.getCodCidAcn());
        contribuinte.setUfCnt(atualizacao.getUfAcn());
        contribuinte.setCepCnt(atualizacao.getCepAcn());
        contribuinte.setEstadocivilCnt(atualizacao.getEstadoCivilAcn());
        contribuinte.setNomeconjugeCnt(atualizacao.getNomeconjugeCnt());
        contribuinte.setCpfconjugeCnt(atualizacao.getCpfconjugeCnt());
        // The instance returned by create or merge replaces the local reference, so the code read
        // later comes from the persisted record.
        if (contribuinteNovo)
            contribuinte = atualizacaoDAO.create(contribuinte);
        else
            contribuinte = atualizacaoDAO.merge(contribuinte);
        // The database row is updated by key, and the next line mirrors the status on the
        // in-memory object so callers see DEFERIDO without reloading.
        updateStatusAtualizacao(atualizacao.getGrAtualizaContribuintePK(), StatusAtualizacaoEnum.DEFERIDO,
                usuarioLogado);
        atualizacao.setStatusEnum(StatusAtualizacaoEnum.DEFERIDO);
        // An empty codCntAcn means this approval created the taxpayer. The flush sends the pending
        // insert to the database before the request row is updated to point at the new code.
        if (Utils.isNullOrEmpty(atualizacao.getCodCntAcn())) {
        	atualizacaoDAO.flush();	
            updateCodContribuinte(atualizacao.getGrAtualizaContribuintePK(),
                    contribuinte.getGrContribuintesPK().getCodCnt(), usuarioLogado);
        }
        return contribuinte;
    }
    
    /**
     * Not declared in the local interface, so clients of that view cannot call it; here it is
     * reached only from aprovarAtualizacao. That internal call bypasses the container, so it
     * simply joins the caller's transaction.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void updateCodContribuinte(GrAtualizaContribuintePK pk, String codContribuinte, 
            String usuarioLogado) {
    	atualizacaoDAO.updateCodContribuinte(pk, codContribuinte, usuarioLogado);
    }

    /**
     * A null PK marks a new request: the key is built from codEmp and the next DAO number, the
     * insert login is set and the row is created. Otherwise codEmp is ignored, the change login is
     * set and the object is merged. The DAO's returned instance is what callers should keep.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public GrAtualizaContribuinte salvar(int codEmp, GrAtualizaContribuinte atualizacao) throws ZalletoException {
        if (atualizacao.getGrAtualizaContribuintePK() == null) {
            atualizacao.setGrAtualizaContribuintePK(new GrAtualizaContribuintePK(codEmp,
                    atualizacaoDAO.getNovaChaveTabelaAsInteger(GrAtualizaContribuinte.class).intValue()));
            atualizacao.setLoginIncAcn("SRVSWEB");
            return atualizacaoDAO.create(atualizacao);
        }
        atualizacao.setLoginAltAcn("SRVSWEB");
        return atualizacaoDAO.merge(atualizacao);
        
    }

    @Override
    public GrAtualizaContribuinte recuperarPor(int codEmp, String cpfCnpj, StatusAtualizacaoEnum status) {
        return atualizacaoDAO.recuperarPor(codEmp, cpfCnpj, status);
    }

    /**
     * first and size page the results; recuperarListaRowCount below takes the same filters without
     * paging, for the total.
     */
    @Override
    public List<GrAtualizaContribuinte> recuperarLista(int codEmp, boolean solicitadoPeloItbi, String nome,
            List<String> statusSelecionadosList, int first, int size) {
        return atualizacaoDAO.recuperarLista(codEmp, solicitadoPeloItbi, nome, statusSelecionadosList, first, size);
    }

    @Override
    public int recuperarListaRowCount(int codEmp, boolean solicitadoPeloItbi, String nome,
            List<String> statusSelecionadosList) {
        return atualizacaoDAO.recuperarListaRowCount(codEmp, solicitadoPeloItbi, nome, statusSelecionadosList);
    }

    @Override
    public GrAtualizaContribuinte recuperarPor(GrAtualizaContribuintePK pk) {
        return atualizacaoDAO.recuperarPor(pk);
    }

}
