/*
 * Backs a view-scoped JSF page that edits one GrLeis and the files attached to it. init loads the
 * lei named by the id request parameter with recuperarGrLeiCompleto, or gets a new one when the
 * parameter is blank. Each upload is first saved as a GrArquivos through the lei service, then
 * linked to the lei in memory by adding a GrLeisArquivos entry to its list. Cell edits in the
 * table rename a file in place, exibirArquivo streams a file's bytes, and removal deletes the link
 * through the service. Uploads, renames and removals all work on the same grLeis held for the life
 * of the view.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanArquivoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanLeiLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivos;
import br.com.zalleto.servicosweb.persistence.empresas.GrArquivosPK;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeis;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeisArquivos;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.omnifaces.util.Faces;
import org.primefaces.event.CellEditEvent;
import org.primefaces.event.FileUploadEvent;

@ManagedBean
@ViewScoped
public class LeiMB implements Serializable {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB aplicacaoMB;

    /**
     * Holds the file last uploaded or renamed; each handler overwrites it.
     */
    private GrArquivos grArquivos;

    private GrLeis grLeis;

    @EJB
    private SessionBeanArquivoLocal ejbArquivo;

    @EJB
    private SessionBeanLeiLocal ejbLei;

    public LeiMB() {
    }

    @PostConstruct
    public void init() {
        String id = JsfUtil.getRequestParameter("id");

        if (!(Utils.isNullOrEmpty(id) || id.trim().length() <= 0)) {
            setLei(ejbLei.recuperarGrLeiCompleto(aplicacaoMB.getEmpresa().getCodEmp(), Integer.parseInt(id)));
        } else {
            setLei(ejbLei.makeNewGrLei());
        }
    }

    public void salvar() {
        try {
            setLei(ejbLei.salvar(getLei(), aplicacaoMB.getEmpresa().getCodEmp()));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void handleFileUpload(FileUploadEvent event) {
        try {
            // Only the company code is set in the new file's key here. The file code is read from
            // the saved instance that ejbLei returns and is then used to build the link's key.
            grArquivos = new GrArquivos();
            grArquivos.setGrArquivosPK(new GrArquivosPK());
            grArquivos.getGrArquivosPK().setCodEmpArq(aplicacaoMB.getEmpresa().getCodEmp());
            grArquivos.setArquivoArq(event.getFile().getContents());
            grArquivos.setNomeArq(event.getFile().getFileName());
            grArquivos.setTipoArq(event.getFile().getContentType());
            grArquivos = ejbLei.salvarArquivo(getLei().getGrLeisPK(), grArquivos);

            GrLeisArquivos grLeisArquivos = new GrLeisArquivos(grLeis.getGrLeisPK().getCodEmpLei(), grLeis.getGrLeisPK().getCodLei(), grArquivos.getGrArquivosPK().getCodArq());
            grLeisArquivos.setGrArquivos(grArquivos);
            grLeisArquivos.setGrLeis(grLeis);

            // A lei whose file list was never filled gets an empty list, so the new link can be
            // added.
            if (getLei().getGrLeisArquivosList() == null) {
                getLei().setGrLeisArquivosList(new ArrayList<>());
            }
            getLei().getGrLeisArquivosList().add(grLeisArquivos);

        } catch (Exception e) {
            JsfUtil.addErrorMessage(e);
        }
    }

    public void onCellTituloEdit(CellEditEvent event) {
        Object newValue = event.getNewValue();

        if (newValue != null) {
            // The edited cell's row index picks the entry at the same position in the lei's file
            // list, so the table must show that list in the same order.
            grArquivos = getLei().getGrLeisArquivosList().get(event.getRowIndex()).getGrArquivos();
            grArquivos.setNomeArq(newValue.toString());
            try {
                grArquivos = ejbArquivo.salvar(grArquivos);
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
    }

    public void exibirArquivo(GrArquivos grArquivos) {
        try {
            // The true flag sends the bytes as an attachment, so the browser downloads them under
            // the stored file name.
            Faces.sendFile(grArquivos.getArquivoArq(), grArquivos.getNomeArq(), true);
        } catch (IOException ex) {
            JsfUtil.addErrorMessage(null, null, ex.getLocalizedMessage(), null);
        }
    }

    public void removerArquivo(GrLeisArquivos grLeisArquivos) {
        try {
            // The link leaves the in-memory list only after the service call, so if removerArquivo
            // fails the row stays on the screen.
            ejbLei.removerArquivo(grLeisArquivos);
            getLei().getGrLeisArquivosList().remove(grLeisArquivos);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public GrLeis getLei() {
        return grLeis;
    }

    public void setLei(GrLeis grLeis) {
        this.grLeis = grLeis;
    }

    public void setAplicacaoMB(ServicosApplicationMB servicosApplicationMB) {
        this.aplicacaoMB = servicosApplicationMB;
    }
}
