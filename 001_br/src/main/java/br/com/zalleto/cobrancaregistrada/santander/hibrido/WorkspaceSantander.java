/*
 * Returns a Santander collection workspace id for an agreement. Agreements not marked as
 * production get a fixed constant at once. Production agreements trigger a POST that creates a
 * workspace from a random UUID and the agreement's cedente code, authenticated with the caller's
 * token, and the id is read from the response body. Any failure, including a status other than 200
 * or 201, surfaces as ZalletoException, and the client is closed on every path.
 */
package br.com.zalleto.cobrancaregistrada.santander.hibrido;

import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;
import br.com.zalleto.cobrancaregistrada.handlers.LoggingJSONFilter;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.WorkspacesRequest;
import br.com.zalleto.cobrancaregistrada.santander.hibrido.model.WorkspacesResponse;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.util.ServicosWebUtils;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import java.util.UUID;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.core.Response;

/**
 * Certificate and password are kept per instance, as passed to the constructor.
 */
public class WorkspaceSantander {

    private byte[] certificado;
    private String senha;
    /**
     * This constant is returned without any request for agreements not marked as production.
     */
    private static final String WORKSPACE_HOMOLOGACAO = "<WORKSPACE_ID>";

    public WorkspaceSantander(byte[] certificado, String senha) {
        this.certificado = certificado;
        this.senha = senha;
    }

    public String getWorkspaceId(FiConvenio fiConvenio, Object token) throws ZalletoException {

        if (!fiConvenio.isProducao()) {
            return WORKSPACE_HOMOLOGACAO;
        }

        String url = fiConvenio.isProducao() ? System.getProperty("servicosweb.url.santander.workspaces", "https://trust-open.api.santander.com.br/collection_bill_management/v2/workspaces") : System.getProperty("servicosweb.url.santander.workspaces.homologacao", "https://trust-sandbox.api.santander.com.br/collection_bill_management/v2/workspaces");
        // A new random UUID is generated on every call, so each production call asks for a new
        // workspace rather than looking one up.
        String json = ServicosWebUtils.unaccent(new Gson().newBuilder().setDateFormat("dd.MM-yyyy'T'HH:mm:ss-03:00").create().toJson(new WorkspacesRequest(UUID.randomUUID().toString(), "Workspace de Cobrança", fiConvenio.getFiConvenioPK().getCedenteCnv())));

        Response response;
        Client client = null;

        try {
            client = JAXRSClientTrusting.getClient(certificado, senha != null ? senha.toCharArray() : null);
            response = client
                    .register(new LoggingJSONFilter())
                    .target(url)
                    .request()
                    .header("Authorization", "Bearer " + token)
                    .header("X-Application-Key", fiConvenio.getClientidCnv())
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .post(Entity.json(json));

            // Only 200 and 201 count as success. The ZalletoException thrown here is caught by the
            // catch below and wrapped again, so its text appears inside the outer message.
            if (response.getStatus() != Response.Status.OK.getStatusCode() && response.getStatus() != Response.Status.CREATED.getStatusCode()) {
                throw new ZalletoException("Erro ao gerar workspace: " + response.getStatus());
            } else {

                WorkspacesResponse workspacesResponse = response.readEntity(WorkspacesResponse.class);
                return workspacesResponse.getId();
            }

        } catch (Exception e) {
            throw new ZalletoException("Erro ao gerar workspace: " + e);
        } finally {
            // The null check covers getClient failing before client is assigned.
            if (client != null) {
                client.close();
            }
        }
    }

}
