/*
 * Hands out IcoWebCepBindingStub ports, each at the address from the system property
 * servicosweb.url.cep, at the fixed default when that is unset, or at a given URL. The getPort
 * variants accept only the IcoWebCep interface and ignore any port name. Every Call method throws
 * ServiceException, and both registry getters throw UnsupportedOperationException.
 */
package br.com.zalleto.servicosweb.ws.cep;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import javax.xml.rpc.handler.HandlerRegistry;

/**
 * Serviço de CEP: entrega a porta IcoWebCep no endereço da configuração servicosweb.url.cep (o do
 * servidor de CEP, sem ela), ou no endereço informado. Só a porta é oferecida; chamadas dinâmicas (Call) não são suportadas.
 */
public class IcoWebCepserviceLocator implements IcoWebCepservice {

    /**
     * The only port name, used by getPorts; getPort does not compare against it.
     */
    private static final QName PORTA = new QName(IcoWebCepBindingStub.NAMESPACE, "IcoWebCepPort");

    @Override
    public String getIcoWebCepPortAddress() {
        // The property is read on every call, so setting it affects the ports created after that.
        return System.getProperty("servicosweb.url.cep", "http://cep-service.example:5660/CepService/WebCep.dll/soap/IcoWebCep");
    }

    @Override
    public IcoWebCep getIcoWebCepPort() throws ServiceException {
        try {
            // A malformed configured address surfaces as ServiceException rather than
            // MalformedURLException.
            return getIcoWebCepPort(new URL(getIcoWebCepPortAddress()));
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public IcoWebCep getIcoWebCepPort(URL portAddress) {
        // Returns a new stub on each call, so ports share no properties.
        return new IcoWebCepBindingStub(portAddress);
    }

    @Override
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // portName is not checked; only the interface decides.
        return getPort(serviceEndpointInterface);
    }

    @Override
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Exact class equality, so a subinterface of IcoWebCep is rejected too.
        if (!IcoWebCep.class.equals(serviceEndpointInterface)) {
            throw new ServiceException("Porta desconhecida: " + serviceEndpointInterface);
        }
        return getIcoWebCepPort();
    }

    @Override
    public Call[] getCalls(QName portName) throws ServiceException {
        throw new ServiceException("Chamadas dinâmicas não suportadas");
    }

    @Override
    public Call createCall(QName portName) throws ServiceException {
        throw new ServiceException("Chamadas dinâmicas não suportadas");
    }

    @Override
    public Call createCall(QName portName, QName operationName) throws ServiceException {
        throw new ServiceException("Chamadas dinâmicas não suportadas");
    }

    @Override
    public Call createCall(QName portName, String operationName) throws ServiceException {
        throw new ServiceException("Chamadas dinâmicas não suportadas");
    }

    @Override
    public Call createCall() throws ServiceException {
        throw new ServiceException("Chamadas dinâmicas não suportadas");
    }

    @Override
    public QName getServiceName() {
        // Builds a new QName on each call; QName compares by namespace and local part.
        return new QName(IcoWebCepBindingStub.NAMESPACE, "IcoWebCepservice");
    }

    @Override
    public Iterator getPorts() {
        return Collections.singletonList(PORTA).iterator();
    }

    @Override
    public URL getWSDLDocumentLocation() {
        // No WSDL location is known to this locator.
        return null;
    }

    @Override
    public TypeMappingRegistry getTypeMappingRegistry() {
        throw new UnsupportedOperationException();
    }

    @Override
    public HandlerRegistry getHandlerRegistry() {
        throw new UnsupportedOperationException();
    }
}
