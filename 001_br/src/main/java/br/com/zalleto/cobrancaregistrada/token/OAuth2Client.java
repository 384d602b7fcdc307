package br.com.zalleto.cobrancaregistrada.token;

public class OAuth2Client {


	/**
	 * This is a standalone run that requests a client-credentials token from the production
	 * endpoint and prints it.
	 */
	public static void main(String[] args) throws Exception {

            /******************************************************************************/
            /*                               AMBIENTE DE PRODUÇÃO                         */
            /******************************************************************************/

            String ambiente = System.getProperty("servicosweb.url.bb.oauth", "https://oauth.bb.com.br/oauth/token");

            /*****************************************************************************/
            /*                              INFORME GRANT TYPE (tipo de acesso)           */
            /******************************************************************************/

            String grantType = "client_credentials";

            /******************************************************************************/
            /*                              INFORME ESCOPO DE ACESSO                    */
            /******************************************************************************/

            String scope = "pix.arrecadacao-requisicao pix.arrecadacao-info";

            /******************************************************************************/
            /*                              INFORME CLIENT ID                             */
            /******************************************************************************/
            // ALTERAR - CÓDIGO PARA COMPLEMENTAR O CONTEUDO DA CREDENCIAL de PIX da sua conta
            String clientID = "YOUR_CLIENT_ID";

            /******************************************************************************/
            /*                              INFORME CLIENT SECRET                         */
            /******************************************************************************/
            // ALTERAR - CÓDIGO PARA COMPLEMENTAR O CONTEUDO DA CREDENCIAL de PIX da sua conta

            String clientSecret = "YOUR_CLIENT_SECRET";

            // The scope string holds two space-separated scopes, following the OAuth convention.
            OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails(ambiente, grantType, scope, 
                    clientID, clientSecret);

		/*
		 * Get access token or access protected resource Based on user's choice.
		 */
		if (!OAuthUtils.isValidInput(oauthDetails)) {
            // Invalid input ends the program with status 0, the same status as a normal run.
            System.exit(0);
        }

		// The token stays empty when the details describe a protected-resource call instead of a
		// token request.
		String accessToken = "";          
		if (oauthDetails.isAccessTokenRequest()) {
			accessToken = OAuthUtils.getAccessToken(oauthDetails);
		} else {
			OAuthUtils.getProtectedResource(oauthDetails);
		}

            // In the protected-resource case this prints an empty line.
            System.out.println(accessToken);
            
	}
}
