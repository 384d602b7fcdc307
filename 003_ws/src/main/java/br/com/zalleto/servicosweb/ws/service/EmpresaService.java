/*
 * Reads company records through the session bean and reshapes them for web responses, encoding the
 * stored logo bytes as Base64 text. The entity method wraps exactly one EntidadeDTO in a
 * single-page response, and the crest method reads the company with code 1.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.ws.endpoint.dto.BrasaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.EntidadeDTO;
import br.com.zalleto.util.Utils;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.commons.codec.binary.Base64;

@Stateless
@LocalBean
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class EmpresaService {

    @Inject
    SessionBeanEmpresaLocal sessionBeanEmpresa;

    public GrCadEmpresa recuperarEmpresa(Integer codEmp) {
        return sessionBeanEmpresa.recuperarEmpresa(codEmp);
    }

    /**
     * When no company is found, the response still holds one DTO with no fields set, reported as
     * count 1 on one page at index 0.
     */
    public PageResponseDTO<EntidadeDTO> recuperarEntidadeFiscalizacao(Integer codEmp) {
        GrCadEmpresa empresa = sessionBeanEmpresa.recuperarEmpresa(codEmp);
        EntidadeDTO entidadeDTO = new EntidadeDTO();

        if (empresa != null) {

            entidadeDTO.setId_entidade(codEmp);
            entidadeDTO.setNome_empresa(empresa.getNomeEmp());
            entidadeDTO.setLogo_empresa(converterLogoString(empresa.getLogoEmp()));
            // A missing CNPJ or exercise value becomes an empty string rather than null.
            entidadeDTO.setCnpj_empresa(!Utils.isNullOrEmpty(empresa.getCnpjEmp()) ? empresa.getCnpjEmp() : "");
            entidadeDTO.setExercicio(!Utils.isNullOrEmpty(empresa.getExerEmp()) ? empresa.getExerEmp() : "");

        }

        Collection<EntidadeDTO> entidadeList = new ArrayList();
        entidadeList.add(entidadeDTO);
        return new PageResponseDTOBuilder()
                .setCount(Long.valueOf(1))
                .setData(entidadeList)
                .setCurrentPage(0)
                .setTotalPages(1)
                .build();
    }

    /**
     * Any exception thrown during encoding is caught, and the method returns an empty string in
     * its place.
     */
    public String converterLogoString(byte[] vetorLogo) {

        try {
            return Base64.encodeBase64String(vetorLogo);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the logo of the company with code 1 as Base64, paired with its stored file
     * extension.
     */
    public BrasaoDTO recuperarBrasao() {
        GrCadEmpresa grCadEmpresa = sessionBeanEmpresa.recuperarEmpresa(1);
        return new BrasaoDTO(Base64.encodeBase64String(grCadEmpresa.getLogoEmp()), grCadEmpresa.getExtensaologoEmp());
    }

}
