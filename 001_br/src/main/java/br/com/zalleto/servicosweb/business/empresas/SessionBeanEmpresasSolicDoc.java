/*
 * Builds a new, unsaved LiEmpresasSolicDoc that links a company solicitation to a document
 * template and a user, starting in SOLICITADO status with the current time and the solicitation's
 * current sector.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoStatus;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * NOT_SUPPORTED runs the method outside any container transaction; nothing here touches the
 * database, so persisting the returned entity is up to the caller.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanEmpresasSolicDoc implements SessionBeanEmpresasSolicDocLocal {

    @Override
    public LiEmpresasSolicDoc makeLiEmpresasSolicDoc(LiEmpresasSolic liEmpresaSolic,
            LiDocumentosTemplate liDocumentosTemplate,
            SeUsuario seUsuario) throws ZalletoException {
        LiEmpresasSolicDoc toReturn = new LiEmpresasSolicDoc();
        toReturn.setLiEmpresasSolic(liEmpresaSolic);
        toReturn.setLiDocumentosTemplate(liDocumentosTemplate);
        toReturn.setStatus(EmpresaSolicitacaoDocumentoStatus.SOLICITADO);
        toReturn.setSolicitadoEsd(new Date());
        // A null liEmpresaSolic fails here with NullPointerException, after the two setters above
        // have already run.
        toReturn.setSeSetor(liEmpresaSolic.getSetorAtual());
        toReturn.setSeUsuario(seUsuario);

        return toReturn;
    }

}
