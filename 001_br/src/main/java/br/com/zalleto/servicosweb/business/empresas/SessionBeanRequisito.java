/*
 * Stateless EJB that implements requirement operations by sending every read and write to an
 * injected EmpresasRequisitoDAO. The class-level NOT_SUPPORTED attribute runs plain reads without
 * a container transaction, and each method that writes or must load associations is marked
 * REQUIRED. salvar assigns a requirement its key. The four salvar...List methods take a
 * requirement's codReq, create only the links not already in the caller's list, and return new
 * plus existing links. The alterarItems methods then set single S/N flags on existing links with
 * bulk JPQL updates, and excluir deletes any entity by class and id.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.dao.empresa.EmpresasRequisitoDAO;
import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
import br.com.zalleto.servicosweb.persistence.empresas.LiLaudos;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitos;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosCnae;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocproc;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocprocPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocumento;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocumentoPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosLaudo;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosLaudoPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.hibernate.exception.ConstraintViolationException;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanRequisito implements SessionBeanRequisitoLocal{

    /**
     * The only collaborator, and all persistence goes through it. The bean holds no other state,
     * so any pooled instance can serve any call.
     */
    @Inject
	private EmpresasRequisitoDAO requisitoDao;    
        
    /**
     * Runs under the class-level NOT_SUPPORTED, so the count is taken outside a container
     * transaction. It takes the same filters as recuperarLiRequisitos, so both can drive one
     * pager.
     */
    @Override
    public int recuperarLiRequisitosRowCount(int codigoEmpresa, String nome, String descricao, String somenteAtivos, String alvara) throws ZalletoException {
        return requisitoDao.recuperarLiRequisitossRowCount(codigoEmpresa, nome, descricao, somenteAtivos, alvara);
    }

    /**
     * first and pageSize are passed unchanged to the DAO, which applies the paging.
     */
    @Override
    public List<LiRequisitos> recuperarLiRequisitos(int codigoEmpresa, String nome, String descricao, String somenteAtivos, String alvara, int first, int pageSize) throws ZalletoException {
        return requisitoDao.recuperarLiRequisitos(codigoEmpresa, nome, descricao, somenteAtivos, alvara, first, pageSize);
    }
        
    @Override
    public List<LiRequisitos> recuperarLiRequisitoList(int codigoEmpresa, List<String> cnaeList) throws ZalletoException {
        // Copies the DAO result into a new ArrayList, so the caller gets a list it can change
        // without touching the DAO's own list.
        List<LiRequisitos> liRequisitosList = new ArrayList();
        liRequisitosList.addAll(requisitoDao.recuperarLiRequisitoList(codigoEmpresa, cnaeList));
        return liRequisitosList;
    }

    /**
     * REQUIRED overrides the class default so a transaction stays open while the associations
     * below are read.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public LiRequisitos recuperarLiRequisito(Integer codEmp, Integer codReq) throws ZalletoException {
        LiRequisitos liRequisito = requisitoDao.recuperarLiRequisito(codEmp, codReq);
        if (liRequisito != null) {
            // Each size() result is discarded; the call only reads the association while the
            // transaction is open. For a lazily mapped collection this loads its elements, so the
            // caller can use them after return. A null liRequisito is returned as is.
            if (!Utils.isNullOrEmpty(liRequisito.getLiRequisitosDocprocList())) {
                liRequisito.getLiRequisitosDocprocList().size();
            }
            if (!Utils.isNullOrEmpty(liRequisito.getLiRequisitosLaudoList())) {
               liRequisito.getLiRequisitosLaudoList().size();
            }
            if (!Utils.isNullOrEmpty(liRequisito.getLiRequisitosCnaeList())) {
                liRequisito.getLiRequisitosCnaeList().size();
            }
            if (!Utils.isNullOrEmpty(liRequisito.getLiRequisitosDocumentoList())) {
                liRequisito.getLiRequisitosDocumentoList().size();
            }
        }
        return liRequisito;
  
    }

    @Override
    public LiRequisitos makeNewLiRequisito() {
        // Defaults for a new requirement are active flag "S" and alvara type 'D'. No primary key
        // is set, so salvar treats the object as new.
        LiRequisitos toReturn = new LiRequisitos();
        toReturn.setAtivoReq("S");
        toReturn.setAlvaraTipoReq('D');
        return toReturn;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvar(LiRequisitos liRequisito, Integer codEmp, String usuarioLogado) throws ZalletoException {
        try {
            if (liRequisito != null) {
                // A key with codReq above zero means an existing row, so the altering login is
                // recorded and the entity is merged. Otherwise, for example with a null key or
                // codReq 0, a new key is built from codEmp and the DAO's next value for the
                // LiRequisitos table. The including login is then set and the entity is persisted.
                // A null liRequisito does nothing.
                if (liRequisito.getLiRequisitosPK() != null && liRequisito.getLiRequisitosPK().getCodReq() > 0) { // ALTERAR
                    liRequisito.setLoginAltReq(usuarioLogado);
                    requisitoDao.merge(liRequisito);
                } else {
                    liRequisito.setLiRequisitosPK(new LiRequisitosPK(codEmp, requisitoDao.getNovaChaveTabelaAsInteger(LiRequisitos.class)));
                    liRequisito.setLoginIncReq(usuarioLogado);
                    requisitoDao.persist(liRequisito);
                }
            }

        } catch (ZalletoException e) {
            // Rewraps the exception in a new ZalletoException instead of rethrowing it.
            throw new ZalletoException(e);
        }
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public List<LiRequisitosDocproc> salvarDocumentoProcessoList(List<GrDocumentosprocesso> documentosProcessoList, List<LiRequisitosDocproc> requisitosDocprocList, Integer codReq, int codEmp, String usuarioLogado) throws ZalletoException {                
       try {
            LiRequisitosDocproc liReqDocproc;
            List<LiRequisitosDocproc> requisitosDocprocListNovo = null;
            // A null or empty selection skips all work and returns null, even when
            // requisitosDocprocList holds existing links.
            if (documentosProcessoList != null && !documentosProcessoList.isEmpty()) {
                requisitosDocprocListNovo = new ArrayList<>(documentosProcessoList.size());
                // Builds one unsaved link per selected process document, carrying codReq and that
                // document's codDpr.
                for (GrDocumentosprocesso grDocumentoprocesso : documentosProcessoList) {
                    LiRequisitosDocproc liRequisitoDocproc = new LiRequisitosDocproc();
                    liRequisitoDocproc.setGrDocumentosprocesso(grDocumentoprocesso);
                    liRequisitoDocproc.setCodReqRdp(codReq);
                    liRequisitoDocproc.setCodDprRdp(grDocumentoprocesso.getGrDocumentosprocessoPK().getCodDpr());
                    requisitosDocprocListNovo.add(liRequisitoDocproc);
                }   
                if (requisitosDocprocList != null) {
                    // Drops candidates that are already linked. removeAll relies on
                    // LiRequisitosDocproc.equals, so which fields count as a match is decided
                    // there. Example: with A, B and C selected and B already linked, only A and C
                    // remain.
                    requisitosDocprocListNovo.removeAll(requisitosDocprocList);
                }

                if (!requisitosDocprocListNovo.isEmpty()) {
                    for (Iterator<LiRequisitosDocproc> it = requisitosDocprocListNovo.iterator(); it.hasNext();) {
                        liReqDocproc = it.next();
                        // Only links without a key are saved. Each gets its own key from the DAO's
                        // next value for the LiRequisitosDocproc table, combined with codEmp.
                        if (liReqDocproc.getLiRequisitosDocprocPK() == null) {
                            liReqDocproc.setLiRequisitosDocprocPK(new LiRequisitosDocprocPK(codEmp, requisitoDao.getNovaChaveTabelaAsInteger(LiRequisitosDocproc.class)));
                            liReqDocproc.setLoginIncRdp(usuarioLogado);
                            // The autenticado, firma and original flags default to "N" when unset,
                            // before the row is created.
                            if(Utils.isNullOrEmpty(liReqDocproc.getAutenticadoRdp())){
                                liReqDocproc.setAutenticadoRdp("N");
                            }
                            if(Utils.isNullOrEmpty(liReqDocproc.getFirmaRdp())){
                                liReqDocproc.setFirmaRdp("N");
                            }
                            if(Utils.isNullOrEmpty(liReqDocproc.getOriginalRdp())){
                                liReqDocproc.setOriginalRdp("N");
                            }
                            requisitoDao.create(liReqDocproc);
                        }
                    }
                }

                if (requisitosDocprocList != null) {
                    // Appends the existing links after the new ones, so the example above returns
                    // A, C, B.
                    requisitosDocprocListNovo.addAll(requisitosDocprocList);
                }
            }
            return requisitosDocprocListNovo;
        } catch (ConstraintViolationException e) {
            // This is the only list saver that catches just ConstraintViolationException and turns
            // it into a FATAL ZalletoException. Other exceptions leave this method as thrown.
            throw new ZalletoException(e, "geral.erro.salvar", ZalletoException.ExceptionLevel.FATAL);
        } 
    }
    
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public List<LiRequisitosLaudo> salvarLaudoList(List<LiLaudos> laudosList, List<LiRequisitosLaudo> requisitosLaudoList, Integer codReq, int codEmp, String usuarioLogado) throws ZalletoException {
        try {

            LiRequisitosLaudo liReqLaudo;
            List<LiRequisitosLaudo> requisitosLaudoListNovo = null;
            // Follows the same flow as salvarDocumentoProcessoList. It builds candidates from the
            // selected laudos, drops those already in requisitosLaudoList, creates the rest, then
            // appends the existing ones. A null or empty laudosList returns null.
            if (laudosList != null && !laudosList.isEmpty()) {
                requisitosLaudoListNovo = new ArrayList<>(laudosList.size());
                for (LiLaudos liLaudo : laudosList) {
                    LiRequisitosLaudo liRequisitoLaudo = new LiRequisitosLaudo();
                    liRequisitoLaudo.setCodReqRla(codReq);
                    liRequisitoLaudo.setCodLauRla(liLaudo.getLiLaudosPK().getCodLau());
                    liRequisitoLaudo.setLiLaudos(liLaudo);
                    requisitosLaudoListNovo.add(liRequisitoLaudo);
                }
                if (requisitosLaudoList != null) {
                    requisitosLaudoListNovo.removeAll(requisitosLaudoList);
                }

                if (!requisitosLaudoListNovo.isEmpty()) {
                    for (Iterator<LiRequisitosLaudo> it = requisitosLaudoListNovo.iterator(); it.hasNext();) {
                        liReqLaudo = it.next();
                        // Laudo links get a generated key with codEmp first. Only the autenticado
                        // and original flags default to "N".
                        if (liReqLaudo.getLiRequisitosLaudoPK() == null) {
                            liReqLaudo.setLiRequisitosLaudoPK(new LiRequisitosLaudoPK(codEmp, requisitoDao.getNovaChaveTabelaAsInteger(LiRequisitosLaudo.class)));
                            liReqLaudo.setLoginIncRla(usuarioLogado);
                            if(Utils.isNullOrEmpty(liReqLaudo.getAutenticadoRla())){
                                liReqLaudo.setAutenticadoRla("N");
                            }
                            if(Utils.isNullOrEmpty(liReqLaudo.getOriginalRla())){
                                liReqLaudo.setOriginalRla("N");
                            }
                            requisitoDao.create(liReqLaudo);
                        }
                    }
                }
                if (requisitosLaudoList != null) {
                    requisitosLaudoListNovo.addAll(requisitosLaudoList);
                }
            }
            return requisitosLaudoListNovo;

        } catch (Exception e) {
            // Any exception, including a ZalletoException from the DAO, is wrapped as a FATAL
            // ZalletoException with key geral.erro.salvar.
            throw new ZalletoException(e, "geral.erro.salvar", ZalletoException.ExceptionLevel.FATAL);
        }
    }
    
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public List<LiRequisitosCnae> salvarCnaeList(List<LiCnae> cnaeList, List<LiRequisitosCnae> requisitosCnaeList, Integer codReq, int codEmp, String usuarioLogado) throws ZalletoException {
       try {
            LiRequisitosCnae liReqCnae;
            List<LiRequisitosCnae> requisitosCnaeListNovo = null;
            if (cnaeList != null && !cnaeList.isEmpty()) {
                requisitosCnaeListNovo = new ArrayList<>(cnaeList.size());
                for (LiCnae liCnae : cnaeList) {
                    // The link is built through its constructor from codReq, codEmp and the CNAE
                    // code, so no key is fetched from the DAO for CNAE links.
                    LiRequisitosCnae liRequisitoCnae = new LiRequisitosCnae(codReq,codEmp,liCnae.getLiCnaePK().getCodCna());
                    liRequisitoCnae.setLiCnae(liCnae);
                    requisitosCnaeListNovo.add(liRequisitoCnae);
                }
                if (requisitosCnaeList != null) {
                    requisitosCnaeListNovo.removeAll(requisitosCnaeList);
                }

                if (!requisitosCnaeListNovo.isEmpty()) {
                    // Unlike the other savers, there is no null-key check. Every candidate left
                    // after removeAll is stamped with the login and created.
                    for (Iterator<LiRequisitosCnae> it = requisitosCnaeListNovo.iterator(); it.hasNext();) {
                        liReqCnae = it.next();
                        liReqCnae.setLoginIncRcn(usuarioLogado);
                        requisitoDao.create(liReqCnae);
                    }
                }
                if (requisitosCnaeList != null) {
                    requisitosCnaeListNovo.addAll(requisitosCnaeList);
                }
            }
            // As with the other savers, the result is null when cnaeList is null or empty;
            // otherwise it holds new links followed by existing ones.
            return requisitosCnaeListNovo;
        } catch (Exception e) {
            throw new ZalletoException(e, "geral.erro.salvar", ZalletoException.ExceptionLevel.FATAL);
        }
    }
    
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public List<LiRequisitosDocumento> salvarDocumentoList(List<LiDocumentos> documentosList, List<LiRequisitosDocumento> requisitosDocumentoList, Integer codReq, int codEmp, String usuarioLogado) throws ZalletoException {
       try {
            LiRequisitosDocumento liReqDocumento;
            List<LiRequisitosDocumento> requisitosDocumentoListNovo = null;
            if (documentosList != null && !documentosList.isEmpty()) {
                requisitosDocumentoListNovo = new ArrayList<>(documentosList.size());
                for (LiDocumentos liDocumento : documentosList) {
                    LiRequisitosDocumento liRequisitoDocumento = new LiRequisitosDocumento();
                    liRequisitoDocumento.setCodReqRdo(codReq);
                    liRequisitoDocumento.setCodDocRdo(liDocumento.getLiDocumentosPK().getCodDoc());
                    liRequisitoDocumento.setLiDocumentos(liDocumento);
                    requisitosDocumentoListNovo.add(liRequisitoDocumento);
                }
                if (requisitosDocumentoList != null) {
                    requisitosDocumentoListNovo.removeAll(requisitosDocumentoList);
                }

                if (!requisitosDocumentoListNovo.isEmpty()) {
                    for (Iterator<LiRequisitosDocumento> it = requisitosDocumentoListNovo.iterator(); it.hasNext();) {
                        liReqDocumento = it.next();
                        if (liReqDocumento.getLiRequisitosDocumentoPK() == null) {
                            // LiRequisitosDocumentoPK takes the generated key first and codEmp
                            // second, the reverse order of the other PK constructors in this
                            // class.
                            liReqDocumento.setLiRequisitosDocumentoPK(new LiRequisitosDocumentoPK(requisitoDao.getNovaChaveTabelaAsInteger(LiRequisitosDocumento.class), codEmp));
                            liReqDocumento.setLoginIncRdo(usuarioLogado);
                            // Document links default only the firma and original flags to "N".
                            if(Utils.isNullOrEmpty(liReqDocumento.getFirmaRdo())){
                                liReqDocumento.setFirmaRdo("N");
                            }
                            if(Utils.isNullOrEmpty(liReqDocumento.getOriginalRdo())){
                                liReqDocumento.setOriginalRdo("N");
                            }
                            requisitoDao.create(liReqDocumento);
                        }
                    }
                }
                if (requisitosDocumentoList != null) {
                    requisitosDocumentoListNovo.addAll(requisitosDocumentoList);
                }
            }
            return requisitosDocumentoListNovo;
        } catch (Exception e) {
            throw new ZalletoException(e, "geral.erro.salvar", ZalletoException.ExceptionLevel.FATAL);
        }
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void alterarItemsDocumentoProcesso(LiRequisitosDocproc tipoDoc, char campo) throws ZalletoException {
        try {
            // campo picks the flag: 'A' for autenticado, 'F' for firma, 'O' for original, and any
            // other character runs no update. The boolean getter is stored as "S" or "N". The row
            // is matched by company, requirement and process-document code, not by its generated
            // key. Unlike the laudo and document versions, no altering login or time is written.
            switch(campo){
                case 'A':
                    // A bulk JPQL update goes straight to the database, so an entity already
                    // loaded in the persistence context keeps its old flag value until it is
                    // reloaded.
                    requisitoDao.executeUpdate("update LiRequisitosDocproc r set r.autenticadoRdp = :autenticado where r.liRequisitosDocprocPK.codEmpRdp = :codEmp and r.codReqRdp = :codReq and r.codDprRdp = :codDpr", 
                    new Object[][]{{"autenticado",tipoDoc.isAutenticado() ? "S" : "N"},{"codEmp",tipoDoc.getLiRequisitosDocprocPK().getCodEmpRdp()},
                        {"codReq",tipoDoc.getCodReqRdp()},{"codDpr",tipoDoc.getCodDprRdp()}});
                    break;
                case 'F':
                    requisitoDao.executeUpdate("update LiRequisitosDocproc r set r.firmaRdp = :firma where r.liRequisitosDocprocPK.codEmpRdp = :codEmp and r.codReqRdp = :codReq and r.codDprRdp = :codDpr", 
                    new Object[][]{{"firma",tipoDoc.isFirma() ? "S" : "N"},{"codEmp",tipoDoc.getLiRequisitosDocprocPK().getCodEmpRdp()},
                        {"codReq",tipoDoc.getCodReqRdp()},{"codDpr",tipoDoc.getCodDprRdp()}});
                    break;
                case 'O':
                    requisitoDao.executeUpdate("update LiRequisitosDocproc r set r.originalRdp = :original where r.liRequisitosDocprocPK.codEmpRdp = :codEmp and r.codReqRdp = :codReq and r.codDprRdp = :codDpr", 
                    new Object[][]{{"original",tipoDoc.isOriginal() ? "S" : "N"},{"codEmp",tipoDoc.getLiRequisitosDocprocPK().getCodEmpRdp()},
                        {"codReq",tipoDoc.getCodReqRdp()},{"codDpr",tipoDoc.getCodDprRdp()}});
                    break;
            }
        } catch (Exception e) {
            throw new ZalletoException(e, "geral.salvar.erro", ZalletoException.ExceptionLevel.FATAL);
        }        
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void alterarItemsLaudo(LiRequisitosLaudo laudo, char campo, String usuario) throws ZalletoException {
        try {
            // 'A' sets autenticado, 'O' sets original, and other values do nothing. Each update
            // also writes the given user and CURRENT_TIMESTAMP into the alteration fields,
            // matching the row by company, requirement and laudo code.
            switch(campo){
                case 'A':
                    requisitoDao.executeUpdate("update LiRequisitosLaudo r set r.autenticadoRla = :autenticado, r.loginAltRla = :usuario, r.dtaAltRla = CURRENT_TIMESTAMP where r.liRequisitosLaudoPK.codEmpRla = :codEmp and r.codReqRla = :codReq and r.codLauRla = :codLau", 
                    new Object[][]{{"usuario",usuario},{"autenticado",laudo.isAutenticado() ? "S" : "N"},{"codEmp",laudo.getLiRequisitosLaudoPK().getCodEmpRla()},
                        {"codReq",laudo.getCodReqRla()},{"codLau",laudo.getCodLauRla()}});
                    break;
                case 'O':
                    requisitoDao.executeUpdate("update LiRequisitosLaudo r set r.originalRla = :original, r.loginAltRla = :usuario, r.dtaAltRla = CURRENT_TIMESTAMP where r.liRequisitosLaudoPK.codEmpRla = :codEmp and r.codReqRla = :codReq and r.codLauRla = :codLau", 
                    new Object[][]{{"usuario",usuario},{"original",laudo.isOriginal() ? "S" : "N"},{"codEmp",laudo.getLiRequisitosLaudoPK().getCodEmpRla()},
                        {"codReq",laudo.getCodReqRla()},{"codLau",laudo.getCodLauRla()}});
                    break;
            }
        } catch (Exception e) {
            throw new ZalletoException(e, "geral.salvar.erro", ZalletoException.ExceptionLevel.FATAL);
        }        
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void alterarItemsDocumento(LiRequisitosDocumento documento, char campo, String usuario) throws ZalletoException {
        try {
            // 'F' sets firma, 'O' sets original, and other values do nothing. As in
            // alterarItemsLaudo, the user and CURRENT_TIMESTAMP are written along with the flag.
            switch(campo){
                case 'F':
                    requisitoDao.executeUpdate("update LiRequisitosDocumento r set r.firmaRdo = :firma, r.loginAltRdo = :usuario, r.dtaAltRdo = CURRENT_TIMESTAMP where r.liRequisitosDocumentoPK.codEmpRdo = :codEmp and r.codReqRdo = :codReq and r.codDocRdo = :codDoc", 
                    new Object[][]{{"usuario",usuario},{"firma",documento.isFirma() ? "S" : "N"},{"codEmp",documento.getLiRequisitosDocumentoPK().getCodEmpRdo()},
                        {"codReq",documento.getCodReqRdo()},{"codDoc",documento.getCodDocRdo()}});
                    break;
                case 'O':
                    requisitoDao.executeUpdate("update LiRequisitosDocumento r set r.originalRdo = :original, r.loginAltRdo = :usuario, r.dtaAltRdo = CURRENT_TIMESTAMP where r.liRequisitosDocumentoPK.codEmpRdo = :codEmp and r.codReqRdo = :codReq and r.codDocRdo = :codDoc", 
                    new Object[][]{{"usuario",usuario},{"original",documento.isOriginal() ? "S" : "N"},{"codEmp",documento.getLiRequisitosDocumentoPK().getCodEmpRdo()},
                        {"codReq",documento.getCodReqRdo()},{"codDoc",documento.getCodDocRdo()}});
                    break;
            }
        } catch (Exception e) {
            throw new ZalletoException(e, "geral.salvar.erro", ZalletoException.ExceptionLevel.FATAL);
        }        
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void excluir(Class classe, Object id) throws ZalletoException {
    // A null id is ignored and no delete runs; otherwise classe and id go to the DAO unchanged.
    if (id != null) {
            requisitoDao.delete(classe, id);
        }
    }

    @Override
    public LiRequisitos queryLiRequisitosFindById(Integer codEmp, Integer codLiRequisitos) {
        // Runs under the class-level NOT_SUPPORTED. It builds the composite key from codEmp and
        // the requirement code and looks it up with the DAO's find. Unlike recuperarLiRequisito,
        // it does not read the link lists inside a transaction.
        return requisitoDao.find(LiRequisitos.class, new LiRequisitosPK(codEmp, codLiRequisitos));
    }
}
