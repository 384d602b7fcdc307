/*
 * Declares the CEP service factory, which gives the default port address and the port itself,
 * optionally bound to a given URL.
 */
package br.com.zalleto.servicosweb.ws.cep;

public interface IcoWebCepservice extends javax.xml.rpc.Service {

    public String getIcoWebCepPortAddress();

    public br.com.zalleto.servicosweb.ws.cep.IcoWebCep getIcoWebCepPort() throws javax.xml.rpc.ServiceException;

    public br.com.zalleto.servicosweb.ws.cep.IcoWebCep getIcoWebCepPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
