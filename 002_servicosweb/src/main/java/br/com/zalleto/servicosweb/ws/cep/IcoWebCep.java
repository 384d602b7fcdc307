package br.com.zalleto.servicosweb.ws.cep;

/**
 * Remote contract of the CEP SOAP service; every call may throw RemoteException when the server
 * cannot be reached.
 */
public interface IcoWebCep extends java.rmi.Remote {

    /* Busca CEP pelo endereco. */
    public java.lang.Object localizaCEP(java.lang.String logradouro, java.lang.String bairro, java.lang.String cidade, java.lang.String UF) throws java.rmi.RemoteException;

    /* Busca CEP informado. */
    public java.lang.String buscaCEP(java.lang.String cep) throws java.rmi.RemoteException;

    /* Retorna o caminho usado pelo servidor. */
    public java.lang.String buscaPath() throws java.rmi.RemoteException;

    /* Testa se o Web Service está funcionando. */
    public java.lang.String testaConexao() throws java.rmi.RemoteException;
}
