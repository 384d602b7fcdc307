package br.com.zalleto.cobrancaregistrada.banrisul.model.soap;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the classes bound to the Bergs.Boc.Bocswsxn schema: a JAXBContext built from this
 * package finds them through this registry.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Dados createDados() {
        return new Dados();
    }

    public Titulo createTitulo() {
        return new Titulo();
    }

    public Beneficiario createBeneficiario() {
        return new Beneficiario();
    }

    public Pagador createPagador() {
        return new Pagador();
    }

    public Instrucoes createInstrucoes() {
        return new Instrucoes();
    }

    public Juros createJuros() {
        return new Juros();
    }

    public Multa createMulta() {
        return new Multa();
    }

    public Baixa createBaixa() {
        return new Baixa();
    }

    public PagParcial createPagParcial() {
        return new PagParcial();
    }

    public Hibrido createHibrido() {
        return new Hibrido();
    }

}
