/*
 * Empty, serializable, view-scoped JSF managed bean that holds only its serialVersionUID.
 */
package br.com.zalleto.servicosweb.mb.diversos;

import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class TipoDocumentoMB implements Serializable {

    private static final long serialVersionUID = 1L;

}
