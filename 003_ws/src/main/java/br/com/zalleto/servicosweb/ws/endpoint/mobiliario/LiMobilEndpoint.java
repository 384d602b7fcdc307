/*
 * Exposes REST operations over company records (LiMobil) under /mobiliario/empresas: paged
 * listings, a lookup by code, insert and update, each marked @Secured. Reads and writes go through
 * MobiliarioService, with LiMobilMapper converting between LiMobilDTO and the LiMobil entity.
 * Writes stamp the caller's login and the current time on the DTO before it is mapped. The three
 * methods without an HTTP verb are JAX-RS sub-resource locators: they hand /{codMbl}/cnaes,
 * /atividades and /socios requests to injected endpoints, which read codMbl from the matched path
 * themselves.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import br.com.zalleto.servicosweb.dto.LiMobilDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AlvaraEmpresaDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.EmpresaDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.LiMobilMapper;
import br.com.zalleto.servicosweb.ws.service.MobiliarioService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

@Api(tags = "Empresas")
@Path("/mobiliario/empresas")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class LiMobilEndpoint {

    /**
     * Key string put on the page request by listar and listaAlvarasEmpresas before the service
     * query; listarEmpresasFiscalizacao does not set it and passes the request through untouched.
     */
    private static final String COD_EMP = "liMobilPK.codEmpMbl";

    /**
     * Injected per request by JAX-RS; getLogin reads the authenticated principal from it.
     */
    @Context
    SecurityContext securityContext;

    @Inject
    private LiMobilMapper mapper;

    @Inject
    private MobiliarioService ejbMobil;

    @Inject
    private LiCadcnaeEndpoint liCadcnaeEndpoint;

    @Inject
    private LiCadativEndpoint liCadativEndpoint;
    
    @Inject
    private LiSociosEndpoint liSociosEndpoint;   

    @Secured
    @GET
    @ApiOperation(value = "Listagem de empresas")
    public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
        // Overwrites any codEmp already in the bound request, then returns the service's page as
        // built; exceptions are not caught here, unlike in the two fiscalização listings.
        pageRequestDTO.setCodEmp(COD_EMP);
        return Response.ok(ejbMobil.recuperarLiMobil(pageRequestDTO, mapper)).build();
    }

    @Secured
    @GET
    @ApiOperation(value = "Listagem de empresas para Fiscalização")
    @Path("/fiscalizacao")
    public Response listarEmpresasFiscalizacao(@BeanParam PageRequestDTO pageRequestDTO) {
        try {
            PageResponseDTO<EmpresaDTO> pageResponseOk = ejbMobil.recuperarLiMobilFiscalizacao(pageRequestDTO);
            return Response.ok(pageResponseOk).build();
        } catch (Exception e) {
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
                    .entity("Erro ao recuperar informações da Empresa: " + e.getMessage()).build();
        }
        
    }
    
    @Secured
    @GET
    @ApiOperation(value = "Listagem de alvarás das Empresas para Fiscalização")
    @Path("/alvaras")
    public Response listaAlvarasEmpresas(@BeanParam PageRequestDTO pageRequestDTO) {
        pageRequestDTO.setCodEmp(COD_EMP);
        try {
            PageResponseDTO<AlvaraEmpresaDTO> pageResponseOk = ejbMobil.recuperarAlvarasFiscalizacao(pageRequestDTO);
            return Response.ok(pageResponseOk).build();
        } catch (Exception e) {
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
                    .entity("Erro ao recuperar informações do Alvará: " + e.getMessage()).build();
        }
    }

    @Secured
    @GET
    @Path("/{codMbl}")
    @ApiOperation(value = "Recuperar empresa")
    public Response getEmpresa(@PathParam("codMbl") String codMbl) {
        // Whatever recuperarLiMobil returns for the code is passed straight to mapper.toDTO, with
        // no null check here.
        return Response.ok(mapper.toDTO(ejbMobil.recuperarLiMobil(codMbl))).build();
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de empresas")
    public Response salvar(LiMobilDTO liMobilDTO) throws ZalletoException {
        // Audit fields are set on the DTO before toEntity so the mapped entity carries them; with
        // no principal the stored login is null.
        liMobilDTO.setLoginIncMbl(getLogin());
        liMobilDTO.setDtaIncMbl(new Date());
        LiMobil liMobil = mapper.toEntity(liMobilDTO);
        ejbMobil.salvarLiMobil(liMobil);
        // codMbl and inscrmMbl are read back from the entity after salvarLiMobil, so values
        // assigned during the save reach the response body.
        liMobilDTO.setCodMbl(liMobil.getLiMobilPK().getCodMbl());
        liMobilDTO.setInscrmMbl(liMobil.getInscrmMbl());
        return Response.ok(liMobilDTO).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de empresas")
    public Response atualizar(LiMobilDTO liMobilDTO) {
        // Only the alteration fields are stamped; the reply is 200 with no body, and service
        // exceptions are not caught.
        liMobilDTO.setLoginAltMbl(getLogin());
        liMobilDTO.setDtaAltMbl(new Date());
        ejbMobil.atualizarLiMobil(mapper.toEntity(liMobilDTO));
        return Response.status(Response.Status.OK).build();
    }

    /**
     * Returns the principal's name, or null when either the security context or its principal is
     * missing.
     */
    private String getLogin() {
        if (securityContext != null && securityContext.getUserPrincipal() != null) {
            return securityContext.getUserPrincipal().getName();
        }
        return null;
    }

    /**
     * Locator with no HTTP verb, so JAX-RS keeps matching the rest of the URI against the returned
     * bean instead of answering here.
     */
    @Secured
    @ApiOperation(value = "Recuperar atividades CNAE relacionadas a empresa")
    @Path("/{codMbl}/cnaes")
    public LiCadcnaeEndpoint recuperarCnaes() {
        return liCadcnaeEndpoint;
    }

    @Secured
    @ApiOperation(value = "Recuperar atividades relacionadas a empresa")
    @Path("/{codMbl}/atividades")
    public LiCadativEndpoint recuperarAtividades() {
        return liCadativEndpoint;
    }
    
    @Secured
    @ApiOperation(value = "Recuperar sócios da empresa")
    @Path("/{codMbl}/socios")
    public LiSociosEndpoint recuperarSocios(){
        return liSociosEndpoint;
    }
    
    

}
