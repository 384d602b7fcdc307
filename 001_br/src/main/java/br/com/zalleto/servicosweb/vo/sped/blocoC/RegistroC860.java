/*
 * Holds one parsed C860 line as mutable properties, plus the C890 records under it. Scalar
 * properties are stored as given and stay null until set. The child list is made by its getter on
 * first use and shared by reference afterwards, so children are added by appending to it.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

import br.com.zalleto.servicosweb.vo.sped.enums.ModeloDocumento;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * One C860 record of the EFD ICMS/IPI file, with the fields as they are read from its line.
 */
public class RegistroC860 {

    private ModeloDocumento modeloDocFiscal;
    private String numeroSerieSat;
    private LocalDate dataEmissaoDoc;
    /**
     * The initial and final document numbers are strings, so any range check needs numeric
     * parsing; as text, "100" sorts before "99".
     */
    private String nroDocInicial;
    private String nroDocFinal;
    private List<RegistroC890> registroC890;

    public ModeloDocumento getModeloDocFiscal() {
        return modeloDocFiscal;
    }

    public void setModeloDocFiscal(ModeloDocumento modeloDocFiscal) {
        this.modeloDocFiscal = modeloDocFiscal;
    }

    public String getNumeroSerieSat() {
        return numeroSerieSat;
    }

    public void setNumeroSerieSat(String numeroSerieSat) {
        this.numeroSerieSat = numeroSerieSat;
    }

    public LocalDate getDataEmissaoDoc() {
        return dataEmissaoDoc;
    }

    public void setDataEmissaoDoc(LocalDate dataEmissaoDoc) {
        this.dataEmissaoDoc = dataEmissaoDoc;
    }

    public String getNroDocInicial() {
        return nroDocInicial;
    }

    public void setNroDocInicial(String nroDocInicial) {
        this.nroDocInicial = nroDocInicial;
    }

    public String getNroDocFinal() {
        return nroDocFinal;
    }

    public void setNroDocFinal(String nroDocFinal) {
        this.nroDocFinal = nroDocFinal;
    }

    /**
     * Created empty on first read, so records can be added to it straight away.
     */
    public List<RegistroC890> getRegistroC890() {
        // Later calls return this same list. After setRegistroC890(null), the next call starts an
        // empty one.
        if (registroC890 == null) {
            registroC890 = new ArrayList<>();
        }
        return registroC890;
    }

    /**
     * Keeps the passed reference, so later edits to that list show up here.
     */
    public void setRegistroC890(List<RegistroC890> registroC890) {
        this.registroC890 = registroC890;
    }
}
