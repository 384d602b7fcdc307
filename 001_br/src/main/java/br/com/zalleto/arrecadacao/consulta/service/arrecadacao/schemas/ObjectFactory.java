package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for this package.
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ConsultarDebitosDividaAtivaOp }
     *
     */
    public ConsultarDebitosDividaAtivaOp createConsultarDebitosDividaAtivaOp() {
        // JAXB calls these no-argument factory methods when a context is built from this package.
        // A class whose method is removed can become unknown to such a context.
        return new ConsultarDebitosDividaAtivaOp();
    }

    /**
     * Create an instance of
     * {@link ConsultarDebitoConsumoEnergiaEletricaOpResponse }
     *
     */
    public ConsultarDebitoConsumoEnergiaEletricaOpResponse createConsultarDebitoConsumoEnergiaEletricaOpResponse() {
        // Each method returns a new, empty instance with every field null. Callers must fill in
        // the in or out value themselves.
        return new ConsultarDebitoConsumoEnergiaEletricaOpResponse();
    }

    /**
     * Create an instance of {@link ConsultarDebitosParcelamentoOp }
     *
     */
    public ConsultarDebitosParcelamentoOp createConsultarDebitosParcelamentoOp() {
        // Operations come in pairs: the Op class is the request and the OpResponse class is the
        // reply. When adding an operation, add a method for each of the two.
        return new ConsultarDebitosParcelamentoOp();
    }

    /**
     * Create an instance of {@link RecarregarCartaoPrePagoOpResponse }
     *
     */
    public RecarregarCartaoPrePagoOpResponse createRecarregarCartaoPrePagoOpResponse() {
        return new RecarregarCartaoPrePagoOpResponse();
    }

    /**
     * Create an instance of {@link ConsultarDebitosDividaAtivaOpResponse }
     *
     */
    public ConsultarDebitosDividaAtivaOpResponse createConsultarDebitosDividaAtivaOpResponse() {
        return new ConsultarDebitosDividaAtivaOpResponse();
    }

    /**
     * Create an instance of {@link ConsultarDebitoIPTUOp }
     *
     */
    public ConsultarDebitoIPTUOp createConsultarDebitoIPTUOp() {
        return new ConsultarDebitoIPTUOp();
    }

    /**
     * Create an instance of {@link ConsultarDebitoIPTUOpResponse }
     *
     */
    public ConsultarDebitoIPTUOpResponse createConsultarDebitoIPTUOpResponse() {
        return new ConsultarDebitoIPTUOpResponse();
    }

    /**
     * Create an instance of {@link ConsultarDebitoConsumoEnergiaEletricaOp }
     *
     */
    public ConsultarDebitoConsumoEnergiaEletricaOp createConsultarDebitoConsumoEnergiaEletricaOp() {
        return new ConsultarDebitoConsumoEnergiaEletricaOp();
    }

    /**
     * Create an instance of {@link ConsultarDebitosICMSOp }
     *
     */
    public ConsultarDebitosICMSOp createConsultarDebitosICMSOp() {
        // The order of the methods carries no meaning. JAXB finds them through the XmlRegistry
        // annotation, not by their position.
        return new ConsultarDebitosICMSOp();
    }

    /**
     * Create an instance of {@link ConsultarDebitoConsumoAguaOpResponse }
     *
     */
    public ConsultarDebitoConsumoAguaOpResponse createConsultarDebitoConsumoAguaOpResponse() {
        return new ConsultarDebitoConsumoAguaOpResponse();
    }

    /**
     * Create an instance of {@link ConsultarDebitoISSOpResponse }
     *
     */
    public ConsultarDebitoISSOpResponse createConsultarDebitoISSOpResponse() {
        return new ConsultarDebitoISSOpResponse();
    }

    /**
     * Create an instance of {@link RecarregarCartaoPrePagoOp }
     *
     */
    public RecarregarCartaoPrePagoOp createRecarregarCartaoPrePagoOp() {
        return new RecarregarCartaoPrePagoOp();
    }

    /**
     * Create an instance of {@link ConsultarDebitoTelecomOpResponse }
     *
     */
    public ConsultarDebitoTelecomOpResponse createConsultarDebitoTelecomOpResponse() {
        return new ConsultarDebitoTelecomOpResponse();
    }

    /**
     * Create an instance of {@link ConsultarDebitoConsumoGasOpResponse }
     *
     */
    public ConsultarDebitoConsumoGasOpResponse createConsultarDebitoConsumoGasOpResponse() {
        return new ConsultarDebitoConsumoGasOpResponse();
    }

    /**
     * Create an instance of {@link ConsultarDebitoISSOp }
     *
     */
    public ConsultarDebitoISSOp createConsultarDebitoISSOp() {
        return new ConsultarDebitoISSOp();
    }

    /**
     * Create an instance of {@link ConsultarDebitoConsumoAguaOp }
     *
     */
    public ConsultarDebitoConsumoAguaOp createConsultarDebitoConsumoAguaOp() {
        return new ConsultarDebitoConsumoAguaOp();
    }

    /**
     * Create an instance of {@link ConsultarDebitosICMSOpResponse }
     *
     */
    public ConsultarDebitosICMSOpResponse createConsultarDebitosICMSOpResponse() {
        return new ConsultarDebitosICMSOpResponse();
    }

    /**
     * Create an instance of {@link ConsultarDebitoTelecomOp }
     *
     */
    public ConsultarDebitoTelecomOp createConsultarDebitoTelecomOp() {
        return new ConsultarDebitoTelecomOp();
    }

    /**
     * Create an instance of {@link ConsultarDebitoConsumoGasOp }
     *
     */
    public ConsultarDebitoConsumoGasOp createConsultarDebitoConsumoGasOp() {
        return new ConsultarDebitoConsumoGasOp();
    }

    /**
     * Create an instance of {@link ConsultarDebitosParcelamentoOpResponse }
     *
     */
    public ConsultarDebitosParcelamentoOpResponse createConsultarDebitosParcelamentoOpResponse() {
        // Every class here is bound by its own root element name, so two methods must never create
        // types with the same element name.
        return new ConsultarDebitosParcelamentoOpResponse();
    }

}
