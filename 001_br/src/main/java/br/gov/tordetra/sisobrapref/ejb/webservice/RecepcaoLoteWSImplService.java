/*
 * Builds the JAX-WS client for the recepcao service and returns typed RecepcaoLoteWS proxies. A
 * static block resolves the WSDL URL once, from a system property or a built-in default address.
 * The no-argument constructor uses that URL, and getRecepcaoPortType creates a proxy from it.
 */
package br.gov.tordetra.sisobrapref.ejb.webservice;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;

@WebServiceClient(name = "RecepcaoLoteWSImplService", targetNamespace = "http://webservice.ejb.sisobrapref.tordetra.gov.br/", wsdlLocation = "https://sisobrapref.receita.economia.gov.br/sisobraprefWS/recepcao?wsdl")
public class RecepcaoLoteWSImplService extends Service {

	private final static URL RECEPCAOLOTEWSIMPLSERVICE_WSDL_LOCATION;
	private final static WebServiceException RECEPCAOLOTEWSIMPLSERVICE_EXCEPTION;
	private final static QName RECEPCAOLOTEWSIMPLSERVICE_QNAME = new QName(
			"http://webservice.ejb.sisobrapref.tordetra.gov.br/",
			"RecepcaoLoteWSImplService");
	static {
		// A malformed URL is not thrown here, where it would break class initialization. It is
		// stored and rethrown by __getWsdlLocation only when the default constructor runs.
		URL url = null;
		WebServiceException e = null;
		try {
			// A set property replaces the default, but it is read only once, at class load.
			url = new URL(System.getProperty("servicosweb.url.sisobrapref",
					"https://sisobrapref.receita.economia.gov.br/sisobraprefWS/recepcao?wsdl"));
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		RECEPCAOLOTEWSIMPLSERVICE_WSDL_LOCATION = url;
		RECEPCAOLOTEWSIMPLSERVICE_EXCEPTION = e;
	}

	public RecepcaoLoteWSImplService() {
		super(__getWsdlLocation(), RECEPCAOLOTEWSIMPLSERVICE_QNAME);
	}

	/**
	 * Caller-supplied location and name skip the property lookup and its stored error.
	 */
	public RecepcaoLoteWSImplService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * 
	 * @return returns RecepcaoLoteWS
	 */
	@WebEndpoint(name = "RecepcaoPortType")
	public RecepcaoLoteWS getRecepcaoPortType() {
		return super.getPort(new QName(
				"http://webservice.ejb.sisobrapref.tordetra.gov.br/",
				"RecepcaoPortType"), RecepcaoLoteWS.class);
	}

	private static URL __getWsdlLocation() {
		if (RECEPCAOLOTEWSIMPLSERVICE_EXCEPTION != null) {
			throw RECEPCAOLOTEWSIMPLSERVICE_EXCEPTION;
		}
		return RECEPCAOLOTEWSIMPLSERVICE_WSDL_LOCATION;
	}

}
