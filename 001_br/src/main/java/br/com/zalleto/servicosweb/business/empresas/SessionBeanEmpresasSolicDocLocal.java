/*
 * Local EJB view of the document-request factory: makeLiEmpresasSolicDoc returns a new SOLICITADO
 * entry for a solicitation, a template and a user without saving it, and its signature allows
 * ZalletoException.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplate;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDoc;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.util.exception.ZalletoException;

import javax.ejb.Local;

@Local
public interface SessionBeanEmpresasSolicDocLocal {

    LiEmpresasSolicDoc makeLiEmpresasSolicDoc(LiEmpresasSolic liEmpresaSolic,
            LiDocumentosTemplate liDocumentosTemplate,
            SeUsuario seUsuario) throws ZalletoException;
}
