/*
 * Handles PrimeFaces upload events for a composite component by storing the uploaded file, as an
 * UploadedFile, in that component's "target" attribute through JsfUtil.
 */
package br.com.zalleto.servicosweb.mb;

import br.com.zalleto.servicosweb.util.JsfUtil;

import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.RequestScoped;

import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.UploadedFile;

@ManagedBean
@RequestScoped
public class UploadMB implements Serializable {

    private static final long serialVersionUID = 1L;

    public void onFileUploadHandler(FileUploadEvent evento) {
        JsfUtil.setCompositeAttributeValue("target", evento.getFile(), UploadedFile.class);
    }
}
