/*
 * Wraps a remote CEP lookup port from IcoWebCepserviceLocator and forwards each interface call to
 * it. The port is created by the constructor and created again on any call that finds it still
 * null. An endpoint given to the constructor or to setEndpoint is written into the stub's endpoint
 * address property. Otherwise the stub's own address is read back into _endpoint.
 */
package br.com.zalleto.servicosweb.ws.cep;

public class IcoWebCepProxy implements br.com.zalleto.servicosweb.ws.cep.IcoWebCep {

    private String _endpoint = null;
    private br.com.zalleto.servicosweb.ws.cep.IcoWebCep icoWebCep = null;

    public IcoWebCepProxy() {
        _initIcoWebCepProxy();
    }

    public IcoWebCepProxy(String endpoint) {
        _endpoint = endpoint;
        _initIcoWebCepProxy();
    }

    private void _initIcoWebCepProxy() {
        try {
            // If the locator throws ServiceException, icoWebCep stays null and the next forwarding
            // call runs this initialization again.
            icoWebCep = (new br.com.zalleto.servicosweb.ws.cep.IcoWebCepserviceLocator()).getIcoWebCepPort();
            if (icoWebCep != null) {
                if (_endpoint != null) {
                    ((javax.xml.rpc.Stub) icoWebCep)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                } else {
                    // Without an explicit endpoint, the stub's default address is adopted so that
                    // getEndpoint reports it.
                    _endpoint = (String) ((javax.xml.rpc.Stub) icoWebCep)._getProperty("javax.xml.rpc.service.endpoint.address");
                }

            }
        } catch (javax.xml.rpc.ServiceException serviceException) {
        }
    }

    public String getEndpoint() {
        return _endpoint;
    }

    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        // Before the port exists, only the field changes, and _initIcoWebCepProxy applies it when
        // it later creates the port.
        if (icoWebCep != null) {
            ((javax.xml.rpc.Stub) icoWebCep)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        }

    }

    public br.com.zalleto.servicosweb.ws.cep.IcoWebCep getIcoWebCep() {
        if (icoWebCep == null) {
            _initIcoWebCepProxy();
        }
        return icoWebCep;
    }

    public java.lang.Object localizaCEP(java.lang.String logradouro, java.lang.String bairro, java.lang.String cidade, java.lang.String UF) throws java.rmi.RemoteException {
        if (icoWebCep == null) {
            _initIcoWebCepProxy();
        }
        return icoWebCep.localizaCEP(logradouro, bairro, cidade, UF);
    }

    public java.lang.String buscaCEP(java.lang.String cep) throws java.rmi.RemoteException {
        if (icoWebCep == null) {
            _initIcoWebCepProxy();
        }
        return icoWebCep.buscaCEP(cep);
    }

    public java.lang.String buscaPath() throws java.rmi.RemoteException {
        if (icoWebCep == null) {
            _initIcoWebCepProxy();
        }
        return icoWebCep.buscaPath();
    }

    public java.lang.String testaConexao() throws java.rmi.RemoteException {
        if (icoWebCep == null) {
            _initIcoWebCepProxy();
        }
        return icoWebCep.testaConexao();
    }

}
