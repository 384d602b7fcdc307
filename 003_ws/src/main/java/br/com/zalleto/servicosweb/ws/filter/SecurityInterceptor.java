/*
 * JAX-RS request filter that runs before each resource method and gates it by annotation. It reads
 * the RESTEasy invoker to find the target method. @PermitAll passes, @DenyAll gets 403, and
 * @Secured on the method or its class requires an Authorization header. That header's token is
 * checked as Bearer or Basic through UsuarioService. On success the security context is replaced
 * so that its principal carries the resolved username. Every failure aborts with one of the
 * prebuilt error responses, and methods with none of these annotations pass unchecked.
 */
package br.com.zalleto.servicosweb.ws.filter;

import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ErrorResponse;
import br.com.zalleto.servicosweb.ws.service.UsuarioService;
import br.com.zalleto.util.exception.ZalletoException;

import java.lang.reflect.Method;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.security.DenyAll;
import javax.annotation.security.PermitAll;
import javax.annotation.security.RolesAllowed;
import javax.inject.Inject;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.ext.Provider;

import org.jboss.resteasy.core.Headers;
import org.jboss.resteasy.core.ResourceMethodInvoker;
import org.jboss.resteasy.core.ServerResponse;

@Provider
public class SecurityInterceptor implements ContainerRequestFilter {

    private static final String AUTHORIZATION_PROPERTY = "Authorization";
    private static final String BASIC_AUTHENTICATION_SCHEME = "Basic";
    private static final String BEARER_AUTHENTICATION_SCHEME = "Bearer";
    /**
     * These response instances are static, so every rejected request reuses the same objects.
     */
    private static final ServerResponse ACCESS_DENIED = new ServerResponse(
            new ErrorResponse(Status.UNAUTHORIZED, "Acesso negado para este recurso"), Status.UNAUTHORIZED.getStatusCode(), new Headers<>());
    private static final ServerResponse ACCESS_FORBIDDEN = new ServerResponse(
            new ErrorResponse(Status.FORBIDDEN, "Proibido acessar esse recurso"), Status.FORBIDDEN.getStatusCode(), new Headers<>());
    private static final ServerResponse INVALID_SCHEME = new ServerResponse(
            new ErrorResponse(Status.BAD_REQUEST, "Esquema de autenticação inválido"), Status.BAD_REQUEST.getStatusCode(), new Headers<>());
    private static final String USERNAME_HEADER = "x-username";
    /**
     * Token logins listed here skip the per-path permission check and may name another user
     * through the x-username header.
     */
    private static final List<String> ACESSO_PERMITIDO = new ArrayList<>(Arrays.asList("abertura.empresas"));

    @Inject
    UsuarioService usuarioService;

    @Override
    public void filter(ContainerRequestContext requestContext) {
        // RESTEasy stores the matched invoker under its class name; without it, the cast yields
        // null and the next line throws.
        ResourceMethodInvoker methodInvoker = (ResourceMethodInvoker) requestContext.getProperty(ResourceMethodInvoker.class.getName());
        Method method = methodInvoker.getMethod();

        if (!method.isAnnotationPresent(PermitAll.class)) {
            //Access denied for all
            if (method.isAnnotationPresent(DenyAll.class)) {
                requestContext.abortWith(ACCESS_FORBIDDEN);
                return;
            }

            if (method.isAnnotationPresent(Secured.class) || method.getDeclaringClass().isAnnotationPresent(Secured.class)) {
                //Get request headers
                final MultivaluedMap<String, String> headers = requestContext.getHeaders();

                //Fetch authorization header
                final List<String> authorization = headers.get(AUTHORIZATION_PROPERTY);

                //If no authorization information present; block access
                if (authorization == null || authorization.isEmpty()) {
                    requestContext.abortWith(ACCESS_DENIED);
                    return;
                }

                // validar o token
                String token = "";

                boolean isBasicScheme = true;
                // The check uses contains, not startsWith, and Bearer is tested first. "Bearer
                // abc" gives token "abc", while a header matching neither scheme leaves the token
                // empty.
                if (authorization.get(0).contains(BEARER_AUTHENTICATION_SCHEME)) {
                    token = authorization.get(0).replaceFirst(BEARER_AUTHENTICATION_SCHEME + " ", "");
                    isBasicScheme = false;
                } else if (authorization.get(0).contains(BASIC_AUTHENTICATION_SCHEME)) {
                    //Get encoded username and password
                    token = authorization.get(0).replaceFirst(BASIC_AUTHENTICATION_SCHEME + " ", "");
                }

                // Also catches a bare "Bearer " or "Basic " with nothing after it; the result is
                // 400.
                if (token.isEmpty()) {
                    requestContext.abortWith(INVALID_SCHEME);
                    return;
                }
                // Roles come only from the method's annotation; null means no role check later.
                Set<String> rolesSet = null;
                //Verify user access
                if (method.isAnnotationPresent(RolesAllowed.class)) {
                    RolesAllowed rolesAnnotation = method.getAnnotation(RolesAllowed.class);
                    rolesSet = new HashSet<>(Arrays.asList(rolesAnnotation.value()));
                }

                //Is user valid?
                if (isBasicScheme) {
                    checkBasicToken(requestContext, token, rolesSet);
                } else {
                    checkBearerToken(requestContext, token, rolesSet);
                }
            }
        }
    }

    private void checkBasicToken(ContainerRequestContext requestContext, String token, Set<String> rolesSet) {

        //Decode username and password
        String usernameAndPassword = "";
        try {
            // Bytes are turned into text with the platform default charset; invalid Base64 gives
            // 401.
            usernameAndPassword = new String(Base64.getDecoder().decode(token));
        } catch (IllegalArgumentException ex) {
            requestContext.abortWith(ACCESS_DENIED);
            return;
        }

        //Split username and password tokens
        final int separator = usernameAndPassword.indexOf(':');
        if (separator < 0) {
            requestContext.abortWith(ACCESS_DENIED);
            return;
        }
        final String username = usernameAndPassword.substring(0, separator);
        final String password = usernameAndPassword.substring(separator + 1);
        // Path permission is checked before the password. A user without permission and a wrong
        // password both get the same 401.
        if (!usuarioService.possuiPermissao(username, requestContext.getUriInfo().getPath(), requestContext.getMethod())) {
            requestContext.abortWith(ACCESS_DENIED);
            return;
        }

        // A null user from recuperarUsuario means the credentials or roles were rejected.
        if (usuarioService.recuperarUsuario(username, password, rolesSet) == null) {
            requestContext.abortWith(ACCESS_DENIED);
            return;
        }
        // Any one listed role is enough. This queries the container's context from before
        // setSecurityPrincipal replaces it; no match gives 403.
        if (rolesSet != null && rolesSet.stream().noneMatch(requestContext.getSecurityContext()::isUserInRole)) {
            requestContext.abortWith(ACCESS_FORBIDDEN);
            return;
        }
        setSecurityPrincipal(requestContext, username);
    }

    private void checkBearerToken(ContainerRequestContext requestContext, String token, Set<String> rolesSet) {

        try {
            // Rejection is signalled only by ZalletoException, which becomes 401; other exceptions
            // propagate out of the filter.
            usuarioService.verificarToken(token, requestContext.getUriInfo().getPath());
        } catch (ZalletoException e) {
            requestContext.abortWith(ACCESS_DENIED);
            return;
        }

        final List<String> usernameHeader = requestContext.getHeaders().get(USERNAME_HEADER);
        String username = usuarioService.getUserLogin(token);
        // Membership is decided by the token's own login, before any x-username substitution.
        boolean podeAcessar = ACESSO_PERMITIDO.contains(username);
        if (podeAcessar && usernameHeader != null && !usernameHeader.isEmpty()) {
            username = usernameHeader.get(0);
        }
        // For logins not in ACESSO_PERMITIDO, permission is checked against the token's login,
        // since only listed logins are swapped.
        if (!podeAcessar && !usuarioService.possuiPermissao(username, requestContext.getUriInfo().getPath(), requestContext.getMethod())) {
            requestContext.abortWith(ACCESS_DENIED);
            return;
        }
        if (rolesSet != null && rolesSet.stream().noneMatch(requestContext.getSecurityContext()::isUserInRole)) {
            requestContext.abortWith(ACCESS_FORBIDDEN);
            return;
        }

        setSecurityPrincipal(requestContext, username);
    }

    /**
     * Wraps the previous context so that only the principal changes; role, secure-channel and
     * scheme queries still delegate to the context captured before replacement.
     */
    private void setSecurityPrincipal(ContainerRequestContext requestContext, String subject) {
        SecurityContext securityContext = requestContext.getSecurityContext();
        requestContext.setSecurityContext(new SecurityContext() {
            @Override
            public Principal getUserPrincipal() {
                return new Principal() {
                    @Override
                    public String getName() {
                        return subject;
                    }
                };
            }

            @Override
            public boolean isUserInRole(String role) {
                return securityContext.isUserInRole(role);
            }

            @Override
            public boolean isSecure() {
                return securityContext.isSecure();
            }

            @Override
            public String getAuthenticationScheme() {
                return securityContext.getAuthenticationScheme();
            }
        });
    }
}
