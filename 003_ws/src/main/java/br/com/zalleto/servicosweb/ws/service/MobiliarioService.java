package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanAlvaraLocal;
import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanAtividadeCnaeLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanAtividadeLocal;
import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanMobilSociosLocal;
import br.com.zalleto.servicosweb.dto.LiCadAtivDTO;
import br.com.zalleto.servicosweb.dto.LiCadcnaeDTO;
import br.com.zalleto.servicosweb.dto.LiMobilDTO;
import br.com.zalleto.servicosweb.dto.LiSociosDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioAlvaraVO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AlvaraEmpresaDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AtividadesCnaeEmpresaDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.EmpresaDTO;
import br.com.zalleto.servicosweb.ws.mapper.LiMobilMapper;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Methods run with any caller transaction suspended. Each delegated session-bean call applies its
 * own transaction attributes, so a count and the page read after it are separate reads.
 */
@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class MobiliarioService {
    
    @Inject
    SrvAppContext srvAppContext;
    
    @Inject
    SessionBeanMobiliarioLocal sessionBeanMobiliario;

    @Inject
    SessionBeanMobilSociosLocal sessionBeanMobilSocios;

    @Inject
    SessionBeanAtividadeCnaeLocal sessionBeanAtividadeCnae;

    @Inject
    SessionBeanAtividadeLocal sessionBeanAtividade;
    
    @Inject  
    SessionBeanAlvaraLocal sessionBeanAlvaraLocal; 


    /**
     * Lê os sócios de uma empresa
     *
     * @param codMbl - Código do Mobiliário
     * @return Collection contendo os registro de sócios vinculados à empresa
     */
    public Collection<LiSociosDTO> recuperarLiSocios(final String codMbl) {
        return sessionBeanMobilSocios.recuperarLiSocios(codMbl);
    }


    /**
     * Salva uma entidade de sócios no banco de dados.
     *
     * @param liSociosDTO {@link LiSociosDTO} - Entidade com os dados do sócio
     * empresarial
     * @param login  - Usuário logado
     * @throws br.com.zalleto.util.exception.ZalletoException
     */
    public void salvarLiSocios(LiSociosDTO liSociosDTO, String login) throws ZalletoException {
        // A partner is rejected when the same contribuinte code is already linked to the same
        // mobiliário. Otherwise it is saved with the given login.
        if (!validarExisteSocio(liSociosDTO)) {
            sessionBeanMobilSocios.salvarLiSocios(liSociosDTO, login);
        } else {
            throw new ZalletoException("Sócio já adicionado!");
        }
    }

    /**
     * Atualiza uma entidade de sócios no banco de dados.
     *
     * @param liSociosDTO {@link LiSociosDTO} - Entidade com os dados do sócio
     * empresarial
     * @param login  - Usuário logado
     */
    public void atualizarLiSocios(LiSociosDTO liSociosDTO, String login) {
        sessionBeanMobilSocios.atualizarLiSocios(liSociosDTO, login);
    }

    /**
     * Lê as atividades CNAE de uma empresa
     *
     * @param codMbl - Código do Mobiliário
     * @return Collection contendo os registro de Atividades CNAE vinculadas à
     * empresa
     */
    public Collection<LiCadcnaeDTO> recuperarLiCadCnae(final String codMbl) {
        return sessionBeanAtividadeCnae.recuperarLiCadCnae(codMbl);
    }
    
        /**
     * Lê as atividades CNAE das empresas, de forma paginada(FISCALIZAÇÃO)
     *
     * @param pageRequestDTO - Contendo dados como index, pageSize e query
     * @return COntendo dados paginados de atividade cnae das empresas 
     */
    public PageResponseDTO<AtividadesCnaeEmpresaDTO> recuperarLiCadCnaeFiscalizacao(final PageRequestDTO pageRequestDTO) {
        Long count = sessionBeanAtividadeCnae.contarLiCadCnae();
        Collection<LiCadcnae> liCadcnaes = sessionBeanAtividadeCnae.recuperarLiCadCnaes(pageRequestDTO);
        Collection<AtividadesCnaeEmpresaDTO> listaAtividadesCnaeDTOs = new ArrayList<AtividadesCnaeEmpresaDTO>();
        // A null or empty page from the session bean gives an empty data list, never null.
        if (liCadcnaes != null && !liCadcnaes.isEmpty()) {
            for (LiCadcnae liCadcnae : liCadcnaes) {
                AtividadesCnaeEmpresaDTO atividadesCnaeEmpresaDTO = new AtividadesCnaeEmpresaDTO();
                // The composite code joins mobiliário and CNAE with an underscore, e.g. "000123"
                // and "4711302" give "000123_4711302".
                atividadesCnaeEmpresaDTO.setCodigo_mob_cnae(liCadcnae.getLiCadcnaePK().getCodMblCce() + "_"+ liCadcnae.getLiCadcnaePK().getCodCnaCce());
                atividadesCnaeEmpresaDTO.setCodigo_mobiliario(liCadcnae.getLiCadcnaePK().getCodMblCce());
                atividadesCnaeEmpresaDTO.setCodigo_cnae(liCadcnae.getLiCadcnaePK().getCodCnaCce());
                // Only an exact uppercase "S" marks the activity as principal. Null, "s" or "N"
                // all give false.
                atividadesCnaeEmpresaDTO.setPrincipal("S".equals(liCadcnae.getPrincipalCce()));
                listaAtividadesCnaeDTOs.add(atividadesCnaeEmpresaDTO);
            }
        }
        // The page index is echoed from the request as given. The count is the value returned by
        // contarLiCadCnae().
        return new PageResponseDTOBuilder().setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil((double) count / (double) pageRequestDTO.getPageSize()))
                .setCount(count)
                .setData(listaAtividadesCnaeDTOs)
                .build();
    }

    /**
     * Salva uma entidade de atividades e cnae empresariais no banco de dados.
     *
     * @param liCadcnaeDTO {@link LiCadcnaeDTO} - Entidade com os dados das
     * atividades e cnae empresariais
     * @throws br.com.zalleto.util.exception.ZalletoException
     */
    public void salvarLiCadcnae(LiCadcnaeDTO liCadcnaeDTO) throws ZalletoException {
        sessionBeanAtividadeCnae.salvarLiCadcnae(liCadcnaeDTO);
    }

    /**
     * Atualiza uma entidade de atividades e cnae empresariais no banco de
     * dados.
     *
     * @param liCadcnaeDTO {@link LiCadcnaeDTO} - Entidade com os dados das
     * atividades e cnae empresariais
     */
    public void atualizarLiCadcnae(LiCadcnaeDTO liCadcnaeDTO) {
        sessionBeanAtividadeCnae.atualizarLiCadcnae(liCadcnaeDTO);
    }

    /**
     * Lê as atividades de uma empresa
     *
     * @param codMbl - Código do Mobiliário
     * @return Collection contendo os registro de Atividades vinculadas à
     * empresa
     */
    public Collection<LiCadAtivDTO> recuperarLiCadativ(final String codMbl) {
        return sessionBeanAtividade.recuperarLiCadativ(codMbl);
    }

    /**
     * Salva uma entidade de atividades no Mobiliário.
     *
     * @param liCadAtivDTO {@link LiCadAtivDTO} - Entidade com os dados das
     * atividades empresariais
     */
    public void salvarLiCadativ(LiCadAtivDTO liCadAtivDTO) {
        sessionBeanAtividade.salvarLiCadativ(liCadAtivDTO);
    }

    /**
     * Atualiza uma entidade de atividades empresariais no banco de dados.
     *
     * @param liCadAtivDTO {@link LiCadAtivDTO} - Entidade com os dados das
     * atividades empresariais
     */
    public void atualizarLiCadativ(LiCadAtivDTO liCadAtivDTO) {
        sessionBeanAtividade.atualizarLiCadativ(liCadAtivDTO);
    }

    /**
     * Salva uma entidade de Mobiliário no banco de dados.
     *
     * @param liMobil {@link LiMobil} - Entidade com os dados do Mobiliário
     * @throws br.com.zalleto.util.exception.ZalletoException
     */
    public void salvarLiMobil(LiMobil liMobil) throws ZalletoException {
        // The mobiliário mask from the company record in the application context is passed to the
        // session bean along with the entity.
        sessionBeanMobiliario.salvarLiMobil(liMobil, srvAppContext.getGrCadEmpresa().getMascmobiEmp());
    }

    /**
     * Atualiza uma entidade de Mobiliário no banco de dados.
     *
     * @param liMobil {@link LiMobil} - Entidade com os dados do Mobiliário
     */
    public void atualizarLiMobil(LiMobil liMobil) {
        sessionBeanMobiliario.atualizarLiMobil(liMobil);
    }

    /**
     * Lê Mobiliários de forma paginada
     *
     * @param pageRequestDTO - Contendo dados como index, pageSize e query
     * @param mapper - Mapper responsável por converter para a entidade DTO
     * @return Contendo dados paginados de Mobiliários
     */
    public PageResponseDTO<LiMobilDTO> recuperarLiMobil(final PageRequestDTO pageRequestDTO, final LiMobilMapper mapper) {
        // The count is filtered by the query alone, while the page fetch gets the whole request,
        // so count is the total of matching rows across all pages.
        Long count = sessionBeanMobiliario.contarMobil(pageRequestDTO.getQuery());
        Collection<LiMobil> empresas = sessionBeanMobiliario.recuperarMobil(pageRequestDTO);
        // recuperarMobil must return a non-null collection; an empty one yields an empty data
        // list. The list is presized to the page length.
        Collection<LiMobilDTO> empresasDTO = new ArrayList<>(empresas.size());

        for (LiMobil m : empresas) {
            empresasDTO.add(mapper.toDTO(m));
        }

        return new PageResponseDTOBuilder().setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil((double) count / (double) pageRequestDTO.getPageSize()))
                .setCount(count)
                .setData(empresasDTO)
                .build();
    }

    /**
     *
     * Vai pesquisar na lista de Empresas, levando como referencia o Index e o
     * PageSize um ok para fazer uma pesquisa paginada, considerando tambem se
     * atende uma query que vai pesquisar em varios subCampos
     *
     * @param pageRequestDTO - Contendo dados como index, pageSize e query
     * @return Contendo dados paginados das Empresas
     */
    public PageResponseDTO<EmpresaDTO> recuperarLiMobilFiscalizacao(final PageRequestDTO pageRequestDTO) {
        Long count = sessionBeanMobiliario.contarMobil(pageRequestDTO.getQuery());
        Collection<LiMobil> empresas = sessionBeanMobiliario.recuperarMobil(pageRequestDTO);
        Collection<EmpresaDTO> empresasDTO = new ArrayList<EmpresaDTO>(empresas.size());
        // The session bean must not return null here, since size() is called before this check.
        if (!empresas.isEmpty()) {
            for (LiMobil empresa : empresas) {
                EmpresaDTO empresaDTO = new EmpresaDTO();
                empresaDTO.setCodigo(empresa.getLiMobilPK().getCodMbl());
                empresaDTO.setCodigo_logradouro(empresa.getCodLogMbl());
                // Text fields fall back to "Sem informação" when null or empty. Logradouro code
                // and situação are copied as they are, null included.
                empresaDTO.setNome_fantasia((!Utils.isNullOrEmpty(empresa.getNomefMbl())) ? empresa.getNomefMbl() : "Sem informação");
                // The contribuinte fallbacks apply only when the relation itself is null. A linked
                // contribuinte with a null name, code or CNPJ passes that null through.
                empresaDTO.setNome_contribuinte((empresa.getGrContribuintes() != null) ? 
                        empresa.getGrContribuintes().getNomeCnt() : "Sem informação");
                empresaDTO.setCodigo_contribuinte((empresa.getGrContribuintes() != null) ? 
                        empresa.getGrContribuintes().getGrContribuintesPK().getCodCnt() : "Sem informação");
                empresaDTO.setCnpj((empresa.getGrContribuintes() != null) ? empresa.getGrContribuintes().getCnpjCnt() : "Sem informação");
                empresaDTO.setSituacao(empresa.getSituacaoMbl());
                empresaDTO.setNumero_endereco((!Utils.isNullOrEmpty(empresa.getNumeroMbl())) ? empresa.getNumeroMbl() : "Sem informação");
                // Bairro falls back to the placeholder both when the relation is missing and when
                // its name is null or empty.
                empresaDTO.setBairro((empresa.getGrBairro() != null) ? ((!Utils.isNullOrEmpty(empresa.getGrBairro().getNomeBai())) ? empresa.getGrBairro().getNomeBai() : "Sem informação") : "Sem informação");
                empresaDTO.setComplemento((!Utils.isNullOrEmpty(empresa.getCompleMbl())) ? empresa.getCompleMbl() : "Sem informação");
                empresaDTO.setCep((!Utils.isNullOrEmpty(empresa.getCepeMbl())) ? empresa.getCepeMbl() : "Sem informação");
                empresasDTO.add(empresaDTO);
            }
        }
        return new PageResponseDTOBuilder().setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil((double) count / (double) pageRequestDTO.getPageSize()))
                .setCount(count)
                .setData(empresasDTO)
                .build();
    }

    /**
     * Busca um Mobiliário pelo código, formatado conforme a consulta de cadastro.
     *
     * @param codMbl - Código do Mobiliário
     * @return {@link LiMobil} encontrado
     */
    public LiMobil recuperarLiMobil(final String codMbl) {
        // The code is formatted for the CADASTRO query type before the lookup, so callers may pass
        // it unformatted.
        return sessionBeanMobiliario.queryLiMobilFindById(1, 
                srvAppContext.formatarCodigoMobiliario(codMbl, TipoConsultaMobil.CADASTRO), false);
    }

    /**
     * Remove uma entidade de Atividade e CNAE das atividades empresariais.
     *
     * @param liCadcnaeDTO {@link LiCadcnaeDTO} - Entidade com o códigos do
     * mobiliário e cnae a serem removidos
     * @throws br.com.zalleto.util.exception.ZalletoException
     */
    public void removerLiCadcnae(LiCadcnaeDTO liCadcnaeDTO) throws ZalletoException {
        sessionBeanAtividadeCnae.removerLiCadcnae(liCadcnaeDTO);
    }

    /**
     * Verifica se o contribuinte já está cadastrado como sócio do Mobiliário.
     */
    private boolean validarExisteSocio(LiSociosDTO liSociosDTO) {
        // This loads every partner of the mobiliário named in the DTO and compares only the
        // contribuinte code.
        Collection<LiSociosDTO> collectionSocios = recuperarLiSocios(liSociosDTO.getCodMblSoc());
        // recuperarLiSocios must return a non-null collection.
        if(!collectionSocios.isEmpty()){
            for (LiSociosDTO dto : collectionSocios) {
                // Objects.equals treats two null contribuinte codes as equal, so a DTO without a
                // code is rejected once any partner without a code exists.
                if(Objects.equals(dto.getCodCntSoc(), liSociosDTO.getCodCntSoc())){
                    return true;
                }
            }
        }
        return false;
    }
    
   /**
     * Lê os alvarás das empresas de forma paginada(FISCALIZAÇÃO)
     *
     * @param pageRequestDTO - Contendo dados como index, pageSize e query
     * @return COntendo dados paginados de alvarás das empresas 
     */
    public PageResponseDTO<AlvaraEmpresaDTO> recuperarAlvarasFiscalizacao(final PageRequestDTO pageRequestDTO) {
        Long count = sessionBeanAlvaraLocal.contarAlvaras();
        Collection<MobiliarioAlvaraVO> alvaras = sessionBeanAlvaraLocal.recuperarAlvarasFiscalizacao(pageRequestDTO);
        Collection<AlvaraEmpresaDTO> alvarasEmpresasDTOs = new ArrayList<AlvaraEmpresaDTO>();
        // A null or empty page gives an empty data list.
        if (alvaras != null && !alvaras.isEmpty()) {
            for(MobiliarioAlvaraVO alvara : alvaras) {
                AlvaraEmpresaDTO alvaraEmpresaDTO = new AlvaraEmpresaDTO();
                alvaraEmpresaDTO.setCodigo(alvara.getCodAlv());
                // A null or zero exercício becomes the placeholder text.
                alvaraEmpresaDTO.setExercicio((!Utils.isNullOrZero(alvara.getExercicioAlv())) ? String.valueOf(alvara.getExercicioAlv()) : "Sem informação");
                // A null or zero módulo becomes 0, so the field stays numeric.
                alvaraEmpresaDTO.setCodigo_modulo(!Utils.isNullOrZero(alvara.getCodMod()) ? alvara.getCodMod().intValue() : 0);
                alvaraEmpresaDTO.setCodigo_contribuinte((alvara.getCodCnt() != null) ? alvara.getCodCnt() : "Sem informação");
                alvaraEmpresaDTO.setCodigo_mobiliario((alvara.getCodMbl() != null) ? alvara.getCodMbl() : "Sem informação");
                String dataEmissaFormatada = "Sem informação";
                String dataValidadeFormatada = "Sem informação";
                try {
                    // A new formatter is built for each record because SimpleDateFormat is not
                    // thread-safe and must not be shared. The output pattern is
                    // day/month/four-digit year.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    if (alvara.getDataemissaoAlv() != null) {
                        dataEmissaFormatada = sdf.format(alvara.getDataemissaoAlv());
                    }
                    if (alvara.getDatavalidadeAlv() != null) {
                        dataValidadeFormatada = sdf.format(alvara.getDatavalidadeAlv());
                    }
                } catch (Exception e) {
                    dataEmissaFormatada = "Sem informação";
                    dataValidadeFormatada = "Sem informação";
                }
                alvaraEmpresaDTO.setData_emissao(dataEmissaFormatada);
                alvaraEmpresaDTO.setData_validade(dataValidadeFormatada);
                // An empty or null activity text falls back to the placeholder like the other text
                // fields.
                alvaraEmpresaDTO.setAtividade((!Utils.isNullOrEmpty(alvara.getAtividadeAlv())) ? alvara.getAtividadeAlv() : "Sem informação");
                alvarasEmpresasDTOs.add(alvaraEmpresaDTO);
            }
        }  
        return new PageResponseDTOBuilder().setCurrentPage(pageRequestDTO.getPageIndex())
                    .setTotalPages((int) Math.ceil((double) count / (double) pageRequestDTO.getPageSize()))
                    .setCount(count)
                    .setData(alvarasEmpresasDTOs)
                    .build();
    }
    
}
