/*
 * Serves a client app that syncs fiscalização records with the database, and every database call
 * goes through the injected session bean. The read methods share one pattern: get a count, fetch
 * one page of entities, copy each entity into a flat DTO with text placeholders for missing
 * values, and wrap the result in a PageResponseDTO whose page total is rounded up. The save
 * methods take a batch of app-created records and build entities, with keys drawn from the session
 * bean. They return a ResponseFiscalizacaoDTO holding a success flag, an error message and, for
 * items, trâmites and attachments, pairs that map each app-side code to the code the server
 * assigned, so the app can rewrite its local keys. Incoming date strings go through private
 * converters that return null or the current time instead of throwing. The class keeps no state
 * besides the injected bean.
 */
package br.com.zalleto.servicosweb.ws.service;

import br.com.zalleto.servicosweb.business.fiscalizacao.SessionBeanFiscalizacaoLocal;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTOBuilder;
import br.com.zalleto.servicosweb.persistence.FtImagens;
import br.com.zalleto.servicosweb.persistence.FtImagensPK;
import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpostura;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotposturaPK;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpreltipos;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpreltiposPK;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotpsituacao;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotptipo;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotptramites;
import br.com.zalleto.servicosweb.persistence.fiscalizacao.GrNotptramitesPK;
import br.com.zalleto.servicosweb.persistence.geral.GrTiposAnexos;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AnexoFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ConexaoFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ItemFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ModuloDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.MotivoFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.MotivoRelacionadoItemDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.RequestFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ResponseFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.SituacaoNotificacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.TipoAnexoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.TramiteItemFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao.AnexoFiscalizacaoAtualizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao.ItemFiscalizacaoAtualizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao.TramiteItemFiscalizacaoAtualizacaoDTO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.commons.codec.binary.Base64;
import org.joda.time.LocalDate;

/**
 * A stateless local bean marked NOT_SUPPORTED runs every method outside any container-managed
 * transaction, and a caller's transaction is suspended for the call. Any commit or rollback
 * therefore depends on how the session bean handles its own calls.
 */
@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class FiscalizacaoService {

    /**
     * The only collaborator: all counts, queries, key generation and saves in this class are
     * delegated to it.
     */
    @Inject
    SessionBeanFiscalizacaoLocal sessionBeanFiscalizacao;

    /**
     * Calls the bean twice with the same request, once for the total count and once for the page
     * itself. The two results are independent queries and are not checked against each other.
     */
    public PageResponseDTO<ItemFiscalizacaoDTO> recuperarItensFiscalizacao(PageRequestDTO pageRequestDTO) {

        // The count drives totalPages below: 45 records with a page size of 20 give ceil(2.25) = 3
        // pages, and 0 records give 0 pages.
        Long count = sessionBeanFiscalizacao.countItensFiscalizacao(pageRequestDTO);
        Collection<GrNotpostura> grNotposturas = sessionBeanFiscalizacao.recuperarItensFiscalizacao(pageRequestDTO);
        Collection<ItemFiscalizacaoDTO> itensFiscalizacao = new ArrayList<>();

        if (!grNotposturas.isEmpty()) {
            for (GrNotpostura grNotpostura : grNotposturas) {
                ItemFiscalizacaoDTO itemFiscalizacaoDTO = new ItemFiscalizacaoDTO();
                // The composite key joins the item code and the exercício with an underscore, so
                // code 15 in exercício E becomes "15_E".
                itemFiscalizacaoDTO.setChave_primaria_item(grNotpostura.getGrNotposturaPK().getCodGnp().toString() + "_" + grNotpostura.getGrNotposturaPK().getExercicioGnp().toString());
                // The app-side and registry-side codes both receive the stored code, because a
                // record read from the database already carries its server code.
                itemFiscalizacaoDTO.setCodigo_item_fiscalizacao_aplicativo(grNotpostura.getGrNotposturaPK().getCodGnp());
                itemFiscalizacaoDTO.setCodigo_item_fiscalizacao_registro(grNotpostura.getGrNotposturaPK().getCodGnp());
                itemFiscalizacaoDTO.setExercicio(grNotpostura.getGrNotposturaPK().getExercicioGnp().toString());
                // Unlike the due date on the next lines, the generation date has no fallback, so
                // every stored item must have one.
                itemFiscalizacaoDTO.setData_geracao(grNotpostura.getDatageracaoGnp().toString());
                itemFiscalizacaoDTO.setFinalidade(grNotpostura.getFinalidadeGnp());
                // A null detalhamento becomes the placeholder text "Sem informação" instead of
                // null, and the same fallback is used for a missing due date.
                String detalhamentoConvertido = grNotpostura.getDetalhamentoGnp() != null ? grNotpostura.getDetalhamentoGnp() : "Sem informa\u00e7\u00e3o";
                itemFiscalizacaoDTO.setDetalhamento(detalhamentoConvertido);
                itemFiscalizacaoDTO.setCodigo_modulo(grNotpostura.getCodModGnp());
                itemFiscalizacaoDTO.setCadastro(grNotpostura.getCadastroGnp());
                itemFiscalizacaoDTO.setPrazo_dias(grNotpostura.getPrazoGnp());
                itemFiscalizacaoDTO.setData_vencimento(grNotpostura.getVencimentoGnp() != null ? grNotpostura.getVencimentoGnp().toString() : "Sem informa\u00e7\u00e3o");
                itemFiscalizacaoDTO.setCodigo_situacao(grNotpostura.getCodSitGnp());
                itemFiscalizacaoDTO.setCodigo_fiscal(grNotpostura.getCodFisGnp());
                itemFiscalizacaoDTO.setStatus(grNotpostura.getStatusGnp());
                itemFiscalizacaoDTO.setFiscal_responsavel(grNotpostura.getLoginIncGnp());
                // As with the item code, the stored attachment index fills both the app-side and
                // the registry-side index.
                itemFiscalizacaoDTO.setIndice_imagem_anexo(grNotpostura.getIndiceImgGnp());
                itemFiscalizacaoDTO.setIndice_imagem_anexo_aplicativo(grNotpostura.getIndiceImgGnp());
                // Items sent from the server are flagged as already synchronized.
                itemFiscalizacaoDTO.setFoi_sincronizado(true);
                itensFiscalizacao.add(itemFiscalizacaoDTO);
            }
        }

        // A page size of zero gives a double division result of Infinity or NaN, which the int
        // cast turns into Integer.MAX_VALUE or 0. A null page size throws.
        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(itensFiscalizacao)
                .build();
    }

    /**
     * Takes a mixed batch and splits it on foi_atualizado. Flagged items are merged into their
     * stored rows, and only situação, status and attachment index are taken from them. The other
     * items are built as new rows with server-generated codes. Each processed item adds an
     * ItemFiscalizacaoAtualizacaoDTO that pairs the app code and index with the server code and
     * index.
     */
    public ResponseFiscalizacaoDTO<ItemFiscalizacaoAtualizacaoDTO> salvarItensFiscalizacao(RequestFiscalizacaoDTO<ItemFiscalizacaoDTO> requestItemFiscalizacaoDTO) {

        ResponseFiscalizacaoDTO<ItemFiscalizacaoAtualizacaoDTO> response = new ResponseFiscalizacaoDTO<>();
        List<GrNotpostura> listaNovosItensPostura = new ArrayList<>();
        List<GrNotpostura> listaItensJaExistentes = new ArrayList<>();
        List<ItemFiscalizacaoAtualizacaoDTO> listaAtualizacao = new ArrayList<>();
        // Stays false unless a batch save reports success, and on false the success fields of the
        // response are left as constructed.
        boolean registrosSalvos = false;
        Integer codigoNovoItemFiscalizacao;

        try {

            // A null list skips all work, and the response is returned without its fields set by
            // this method.
            if (requestItemFiscalizacaoDTO.getListaNovosRegistros() != null) {

                for (ItemFiscalizacaoDTO itemFiscalizacaoDTO : requestItemFiscalizacaoDTO.getListaNovosRegistros()) {

                    if (itemFiscalizacaoDTO.getFoi_atualizado()) { //Se for um item fiscalizacao modificado, serão salvos apenas sua situação, seu status e seu índice de anexos

                        GrNotposturaPK chavePrimaria = new GrNotposturaPK();
                        // The first key part is fixed at 1, as in the item, related-motivo and
                        // trâmite keys built in this class.
                        chavePrimaria.setCodEmpGnp(1);
                        // Integer.parseInt throws NumberFormatException on a non-numeric
                        // exercício, and the catch block below turns that into an error response
                        // for the whole batch.
                        chavePrimaria.setExercicioGnp(Integer.parseInt(itemFiscalizacaoDTO.getExercicio()));
                        chavePrimaria.setCodGnp(itemFiscalizacaoDTO.getCodigo_item_fiscalizacao_registro());

                        GrNotpostura itemFiscalizacaoExistente = sessionBeanFiscalizacao.recuperarItemFiscalizacaoExistente(chavePrimaria);
                        Integer novoIndice;

                        // An updated item with no stored row is skipped without error and gets no
                        // entry in the returned mapping.
                        if (itemFiscalizacaoExistente != null) {

                            // Only values that differ are written back, leaving unchanged fields
                            // untouched on the managed entity.
                            if (!Objects.equals(itemFiscalizacaoExistente.getCodSitGnp(), itemFiscalizacaoDTO.getCodigo_situacao())) {
                                itemFiscalizacaoExistente.setCodSitGnp(itemFiscalizacaoDTO.getCodigo_situacao());
                            }

                            if (!Objects.equals(itemFiscalizacaoExistente.getStatusGnp(), itemFiscalizacaoDTO.getStatus())) {
                                itemFiscalizacaoExistente.setStatusGnp(itemFiscalizacaoDTO.getStatus());
                            }

                            boolean itemExistentePossuiIndicesAnexos = !Utils.isNullOrZero(itemFiscalizacaoExistente.getIndiceImgGnp());
                            // The app index counts only when it is non-null, non-zero and at least
                            // 1.
                            boolean itemSincronizadoPossuiIndices = !Utils.isNullOrZero(itemFiscalizacaoDTO.getIndice_imagem_anexo_aplicativo()) && itemFiscalizacaoDTO.getIndice_imagem_anexo_aplicativo() >= 1;

                            //Gera um novo índice de anexos quando o aplicativo informa anexos e o registro existente ainda não possui índice
                            if (!Objects.equals(itemFiscalizacaoExistente.getIndiceImgGnp(), itemFiscalizacaoDTO.getIndice_imagem_anexo()) && itemSincronizadoPossuiIndices && !itemExistentePossuiIndicesAnexos) {
                                // A new index is drawn only when three things hold: the DTO's
                                // index differs from the stored one, the app reports an index, and
                                // the stored row has none. For example, a stored null with an app
                                // index of 3 receives a fresh server index. A stored index of 12
                                // is kept whatever the app sends.
                                novoIndice = sessionBeanFiscalizacao.getCodigoNovoIndiceItemFiscalizacao();
                                itemFiscalizacaoExistente.setIndiceImgGnp(novoIndice);
                            }

                            // Collected rather than saved here, so all updated items go to the
                            // bean in one call after the loop.
                            listaItensJaExistentes.add(itemFiscalizacaoExistente);
                            ItemFiscalizacaoAtualizacaoDTO itemAtualizado = new ItemFiscalizacaoAtualizacaoDTO();
                            itemAtualizado.setCodigo_item_fiscalizacao_aplicativo(itemFiscalizacaoDTO.getCodigo_item_fiscalizacao_aplicativo());
                            itemAtualizado.setCodigo_item_fiscalizacao_sia(itemFiscalizacaoExistente.getGrNotposturaPK().getCodGnp());
                            itemAtualizado.setCodigo_indice_anexos_aplicativo(itemFiscalizacaoDTO.getIndice_imagem_anexo_aplicativo());
                            // Returns the stored index, whether it is newly generated or was
                            // already present, so the app can map its local index 3 to the
                            // server's value.
                            itemAtualizado.setCodigo_indice_anexos_sia(itemFiscalizacaoExistente.getIndiceImgGnp());
                            listaAtualizacao.add(itemAtualizado);

                        }

                    } else {

                        ItemFiscalizacaoAtualizacaoDTO itemFiscalizacaoAtualizacaoDTO = new ItemFiscalizacaoAtualizacaoDTO();
                        //Caso contrário é um novo item de fiscalização à ser persistido
                        GrNotpostura novoItemFiscalizacao = new GrNotpostura();
                        GrNotposturaPK grNotposturaPK = new GrNotposturaPK();
                        grNotposturaPK.setCodEmpGnp(1);
                        // A fresh server code is drawn for each new item, and the app code is kept
                        // only in the returned mapping.
                        codigoNovoItemFiscalizacao = sessionBeanFiscalizacao.getCodigoNovoItemFiscalizacao();
                        grNotposturaPK.setCodGnp(codigoNovoItemFiscalizacao);
                        // The exercício is parsed the same way as for updated items, so a bad
                        // value also fails the whole batch.
                        grNotposturaPK.setExercicioGnp(Integer.parseInt(itemFiscalizacaoDTO.getExercicio()));

                        novoItemFiscalizacao.setGrNotposturaPK(grNotposturaPK);
                        // The generation date must be dd/MM/yyyy HH:mm:ss. Only the day is kept,
                        // and a string in any other format is stored as null.
                        novoItemFiscalizacao.setDatageracaoGnp(converterDataSimples(itemFiscalizacaoDTO.getData_geracao()));
                        // The due date must be plain dd/MM/yyyy, and any other format is stored as
                        // null.
                        novoItemFiscalizacao.setVencimentoGnp(converterDataVencimento(itemFiscalizacaoDTO.getData_vencimento()));
                        novoItemFiscalizacao.setFinalidadeGnp(itemFiscalizacaoDTO.getFinalidade());
                        novoItemFiscalizacao.setDetalhamentoGnp(itemFiscalizacaoDTO.getDetalhamento());
                        novoItemFiscalizacao.setCodModGnp(itemFiscalizacaoDTO.getCodigo_modulo());
                        // The cadastro is passed through ajustarCadastro, which left-pads it with
                        // zeros to nine characters or keeps the input if that call throws.
                        novoItemFiscalizacao.setCadastroGnp(ajustarCadastro(itemFiscalizacaoDTO.getCadastro()));
                        novoItemFiscalizacao.setPrazoGnp(itemFiscalizacaoDTO.getPrazo_dias());
                        novoItemFiscalizacao.setCodSitGnp(itemFiscalizacaoDTO.getCodigo_situacao());
                        novoItemFiscalizacao.setCodFisGnp(itemFiscalizacaoDTO.getCodigo_fiscal());
                        novoItemFiscalizacao.setStatusGnp(itemFiscalizacaoDTO.getStatus());
                        novoItemFiscalizacao.setLoginIncGnp(itemFiscalizacaoDTO.getFiscal_responsavel());
                        Integer novoIndice = null;
                        if (!Utils.isNullOrZero(itemFiscalizacaoDTO.getIndice_imagem_anexo_aplicativo())) //Para evitar a sincronização de indices zerados
                        {
                            // When the app reports no attachments, no index is drawn and
                            // novoIndice stays null, so the mapping returns null as the server
                            // index.
                            novoIndice = sessionBeanFiscalizacao.getCodigoNovoIndiceItemFiscalizacao();
                            novoItemFiscalizacao.setIndiceImgGnp(novoIndice);
                        }
                        // The inclusion timestamp comes from the same generation string but keeps
                        // the time of day, unlike the generation date above.
                        novoItemFiscalizacao.setDtaIncGnp(converterDataHora(itemFiscalizacaoDTO.getData_geracao()));

                        itemFiscalizacaoAtualizacaoDTO.setCodigo_item_fiscalizacao_aplicativo(itemFiscalizacaoDTO.getCodigo_item_fiscalizacao_aplicativo());
                        // The mapping pairs the app's item code with the server code assigned
                        // above.
                        itemFiscalizacaoAtualizacaoDTO.setCodigo_item_fiscalizacao_sia(grNotposturaPK.getCodGnp());
                        itemFiscalizacaoAtualizacaoDTO.setCodigo_indice_anexos_aplicativo(itemFiscalizacaoDTO.getIndice_imagem_anexo_aplicativo());
                        itemFiscalizacaoAtualizacaoDTO.setCodigo_indice_anexos_sia(novoIndice);
                        listaAtualizacao.add(itemFiscalizacaoAtualizacaoDTO);
                        listaNovosItensPostura.add(novoItemFiscalizacao);
                    }
                }

                //Persiste itens existentes para atualizar seu status
                if (!listaItensJaExistentes.isEmpty()) {
                    // Updated items are sent before new items, each as one batch call on the bean.
                    registrosSalvos = sessionBeanFiscalizacao.atualizarItensFiscalizacao(listaItensJaExistentes);
                }

                //Persiste novos itens no banco de dados
                if (!listaNovosItensPostura.isEmpty()) {
                    registrosSalvos = sessionBeanFiscalizacao.salvarNovosItensFiscalizacao(listaNovosItensPostura);
                }

                // The update list is returned only on success. Otherwise, unless an exception
                // occurred, the list and message are not set here.
                if (registrosSalvos) {

                    response.setListaRegistrosAtualizados(listaAtualizacao);
                    response.setSalvou(true);
                    response.setMensagemErro("");
                }
            }
        } catch (Exception e) {
            // On any exception, the mappings built so far are discarded and the exception message
            // becomes the error text.
            response.setListaRegistrosAtualizados(new ArrayList<ItemFiscalizacaoAtualizacaoDTO>());
            response.setSalvou(false);
            response.setMensagemErro(e.getMessage());
        }

        return response;
    }

    /**
     * Delegates to Formatacao.lpad with fill "0" and length 9. If that call throws, the original
     * value is returned unchanged, so a failure never stops the save.
     */
    private String ajustarCadastro(String valorCadastroInicial) {
        try {
            return Formatacao.lpad(valorCadastroInicial, "0", 9);
        } catch (Exception e) {
            return valorCadastroInicial;
        }
    }

    /**
     * Parses dd/MM/yyyy, formats the Date as yyyy-MM-dd and parses it again, which yields midnight
     * of the same day. SimpleDateFormat is lenient by default, so an impossible day such as 31/02
     * rolls over into the next month instead of failing. A null or unparseable string returns
     * null.
     */
    private Date converterDataVencimento(String dataVencimentoInicial) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date dataVencimento = sdf.parse(dataVencimentoInicial);
            sdf.applyPattern("yyyy-MM-dd");
            String datavencimentoString = sdf.format(dataVencimento);
            return sdf.parse(datavencimentoString);

        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Expects dd/MM/yyyy HH:mm:ss and drops the time by round-tripping through yyyy-MM-dd, so an
     * input ending in 14:30:00 becomes the same day at 00:00:00. A date-only string fails the
     * first parse and returns null.
     */
    private Date converterDataSimples(String dataStringInicial) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date dataInicial = sdf.parse(dataStringInicial);
            sdf.applyPattern("yyyy-MM-dd");
            String dataConvertida = sdf.format(dataInicial);
            return sdf.parse(dataConvertida);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same input pattern as converterDataSimples, but the round-trip keeps hours, minutes and
     * seconds, so the result is the parsed instant. Null or malformed input returns null instead
     * of throwing.
     */
    private Date converterDataHora(String dataHoraStringInicial) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date dataInicial = sdf.parse(dataHoraStringInicial);
            sdf.applyPattern("yyyy-MM-dd HH:mm:ss");
            String dataConvertida = sdf.format(dataInicial);
            return sdf.parse(dataConvertida);

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps situações to DTOs with the same paging pattern as items.
     */
    public PageResponseDTO<SituacaoNotificacaoDTO> recuperarSituacoesNotificacao(PageRequestDTO pageRequestDTO) {

        // This count ignores the request, so totalPages reflects all situações even if the page
        // query is filtered.
        Long count = sessionBeanFiscalizacao.countSituacoesFiscalizacao();
        Collection<GrNotpsituacao> situacoes = sessionBeanFiscalizacao.recuperarSituacoesFiscalizacao(pageRequestDTO);
        Collection<SituacaoNotificacaoDTO> situacoesNotificacaoDTO = new ArrayList<>();

        if (!situacoes.isEmpty()) {

            for (GrNotpsituacao situacao : situacoes) {
                SituacaoNotificacaoDTO situacaoNotificacaoDTO = new SituacaoNotificacaoDTO();
                situacaoNotificacaoDTO.setCodigo(situacao.getGrNotpsituacaoPK().getCodGns());
                situacaoNotificacaoDTO.setDescricao(situacao.getDescrGns());
                situacaoNotificacaoDTO.setAcao(situacao.getAcaoGns());
                // gera_infracao is true only when the stored flag is exactly "S", so "s", "N",
                // empty and null all give false.
                situacaoNotificacaoDTO.setGera_infracao(!Utils.isNullOrEmpty(situacao.getGerainfracaoGns()) && "S".equals(situacao.getGerainfracaoGns()));
                // The prazo in days is always sent as 0 for situações.
                situacaoNotificacaoDTO.setPrazo_dias(0);
                situacoesNotificacaoDTO.add(situacaoNotificacaoDTO);
            }
        }

        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(situacoesNotificacaoDTO)
                .build();
    }

    /**
     * Maps motivos with placeholders for missing text and 0 for a missing or zero prazo.
     */
    public PageResponseDTO<MotivoFiscalizacaoDTO> recuperarMotivosFiscalizacao(PageRequestDTO pageRequestDTO) {

        Long count = sessionBeanFiscalizacao.countMotivosFiscalizacao(pageRequestDTO);
        Collection<GrNotptipo> motivos = sessionBeanFiscalizacao.recuperarMotivosFiscalizacao(pageRequestDTO);
        Collection<MotivoFiscalizacaoDTO> motivosDTO = new ArrayList<>();

        if (!motivos.isEmpty()) {

            for (GrNotptipo motivo : motivos) {
                MotivoFiscalizacaoDTO motivoFiscalizacaoDTO = new MotivoFiscalizacaoDTO();
                motivoFiscalizacaoDTO.setCodigo(motivo.getGrNotptipoPK().getCodGni());
                motivoFiscalizacaoDTO.setDescricao(!Utils.isNullOrEmpty(motivo.getDescrGni()) ? motivo.getDescrGni() : "Sem informa\u00e7\u00e3o");
                // Like gera_infracao, the auto flag is true only for exactly "S".
                motivoFiscalizacaoDTO.setGera_auto_de_infracao(!Utils.isNullOrEmpty(motivo.getGautoGni()) && "S".equals(motivo.getGautoGni()));
                motivoFiscalizacaoDTO.setLei(!Utils.isNullOrEmpty(motivo.getLeiGni()) ? motivo.getLeiGni() : "Sem informa\u00e7\u00e3o");
                motivoFiscalizacaoDTO.setPrazo(!Utils.isNullOrZero(motivo.getPrazoGni()) ? motivo.getPrazoGni().intValue() : 0);
                motivoFiscalizacaoDTO.setTexto_detalhamento(motivo.getTextoMotivo());
                // Every motivo goes out with item synchronization disabled.
                motivoFiscalizacaoDTO.setPermite_sincronizar_itens_relacionados(false);
                motivosDTO.add(motivoFiscalizacaoDTO);
            }
        }

        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(motivosDTO)
                .build();
    }

    /**
     * Reads the links between items and motivos, paged like the other reads.
     */
    public PageResponseDTO<MotivoRelacionadoItemDTO> recuperarMotivosRelacionados(PageRequestDTO pageRequestDTO) {

        Long count = sessionBeanFiscalizacao.countMotivosRelacionadosFiscalizacao(pageRequestDTO);
        Collection<GrNotpreltipos> listaGrNotpreltipos = sessionBeanFiscalizacao.recuperarMotivosRelacionados(pageRequestDTO);
        Collection<MotivoRelacionadoItemDTO> listaMotivosRelacionados = new ArrayList<>();

        if (!listaGrNotpreltipos.isEmpty()) {

            for (GrNotpreltipos grNotpreltipos : listaGrNotpreltipos) {
                // The key joins all four primary-key parts with underscores, so first part 1, item
                // 15, exercício E and motivo 4 give "1_15_E_4".
                String chave = grNotpreltipos.getGrNotpreltiposPK().getCodEmpNrt().toString() + "_" + grNotpreltipos.getGrNotpreltiposPK().getCodGnpNrt() + "_" + grNotpreltipos.getGrNotpreltiposPK().getExercicioNrt() + "_" + grNotpreltipos.getGrNotpreltiposPK().getCodGniNrt();

                MotivoRelacionadoItemDTO motivoRelacionadoItemDTO = new MotivoRelacionadoItemDTO();
                motivoRelacionadoItemDTO.setChave_primaria_motivo_relacionado(chave);
                motivoRelacionadoItemDTO.setCodigo_motivo(grNotpreltipos.getGrNotpreltiposPK().getCodGniNrt());
                motivoRelacionadoItemDTO.setCodigo_item_fiscalizacao_aplicativo(grNotpreltipos.getGrNotpreltiposPK().getCodGnpNrt());
                motivoRelacionadoItemDTO.setCodigo_item_fiscalizacao_registro(grNotpreltipos.getGrNotpreltiposPK().getCodGnpNrt());
                motivoRelacionadoItemDTO.setExercicio(grNotpreltipos.getGrNotpreltiposPK().getExercicioNrt());
                motivoRelacionadoItemDTO.setPrazo(!Utils.isNullOrZero(grNotpreltipos.getPrazoNrt()) ? grNotpreltipos.getPrazoNrt().intValue() : 0);
                motivoRelacionadoItemDTO.setLogin_inclusao(!Utils.isNullOrEmpty(grNotpreltipos.getLoginIncNrt()) ? grNotpreltipos.getLoginIncNrt() : "Sem informa\u00e7\u00e3o");
                // A missing inclusion date becomes an empty string here, not the "Sem informação"
                // placeholder used elsewhere.
                motivoRelacionadoItemDTO.setData_inclusao(grNotpreltipos.getDtaIncNrt() != null ? grNotpreltipos.getDtaIncNrt().toString() : "");
                motivoRelacionadoItemDTO.setFoi_sincronizado(true);
                listaMotivosRelacionados.add(motivoRelacionadoItemDTO);
            }
        }

        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(listaMotivosRelacionados)
                .build();
    }

    /**
     * Builds one link row per incoming DTO and saves them all in one call. The app already holds
     * every key part, so on success it returns an empty mapping list.
     */
    public ResponseFiscalizacaoDTO<MotivoRelacionadoItemDTO> salvarMotivosRelacionados(RequestFiscalizacaoDTO<MotivoRelacionadoItemDTO> requestFiscalizacaoDTO) {

        ResponseFiscalizacaoDTO<MotivoRelacionadoItemDTO> response = new ResponseFiscalizacaoDTO<>();
        List<GrNotpreltipos> listaNovosMotivosRelacionados = new ArrayList<>();
        boolean registrosSalvos = false;

        try {
            // isEmpty is called on the list directly inside the try block, so a null list ends in
            // the catch block as an error response.
            if (!requestFiscalizacaoDTO.getListaNovosRegistros().isEmpty()) {

                for (MotivoRelacionadoItemDTO novoMotivoRelacionado : requestFiscalizacaoDTO.getListaNovosRegistros()) {

                    GrNotpreltiposPK grNotpreltiposPK = new GrNotpreltiposPK();
                    grNotpreltiposPK.setCodEmpNrt(1);
                    // The key uses the registry-side item code, so the item must already have its
                    // server code when the link is sent.
                    grNotpreltiposPK.setCodGnpNrt(novoMotivoRelacionado.getCodigo_item_fiscalizacao_registro());
                    grNotpreltiposPK.setExercicioNrt(novoMotivoRelacionado.getExercicio());
                    grNotpreltiposPK.setCodGniNrt(novoMotivoRelacionado.getCodigo_motivo());

                    GrNotpreltipos grNotpreltipos = new GrNotpreltipos();
                    grNotpreltipos.setGrNotpreltiposPK(grNotpreltiposPK);
                    grNotpreltipos.setPrazoNrt(novoMotivoRelacionado.getPrazo());
                    // The inclusion date must be dd/MM/yyyy HH:mm:ss, and any other format is
                    // stored as null.
                    grNotpreltipos.setDtaIncNrt(converterDataHora(novoMotivoRelacionado.getData_inclusao()));
                    grNotpreltipos.setLoginIncNrt(novoMotivoRelacionado.getLogin_inclusao());

                    listaNovosMotivosRelacionados.add(grNotpreltipos);
                }
            }

            if (!listaNovosMotivosRelacionados.isEmpty()) {
                registrosSalvos = sessionBeanFiscalizacao.salvarNovosMotivosRelacionados(listaNovosMotivosRelacionados);
            }

            if (registrosSalvos) {
                // No codes are assigned on the server, so nothing needs to be mapped back.
                response.setListaRegistrosAtualizados(new ArrayList<>());
                response.setSalvou(true);
                response.setMensagemErro("");
            }
        } catch (Exception e) {
            response.setListaRegistrosAtualizados(new ArrayList<>());
            response.setSalvou(false);
            response.setMensagemErro(e.getMessage());
        }

        return response;
    }

    /**
     * Reads trâmites of items, with a three-part key of item code, exercício and trâmite code,
     * joined by underscores.
     */
    public PageResponseDTO<TramiteItemFiscalizacaoDTO> recuperarTramitesFiscalizacao(PageRequestDTO pageRequestDTO) {

        Long count = sessionBeanFiscalizacao.countTramitesFiscalizacao(pageRequestDTO);
        Collection<GrNotptramites> tramites = sessionBeanFiscalizacao.recuperarTramitesFiscalizacao(pageRequestDTO);
        Collection<TramiteItemFiscalizacaoDTO> tramitesDTO = new ArrayList<>();

        if (!tramites.isEmpty()) {

            for (GrNotptramites tramite : tramites) {
                TramiteItemFiscalizacaoDTO tramiteItemFiscalizacaoDTO = new TramiteItemFiscalizacaoDTO();
                tramiteItemFiscalizacaoDTO.setChave_primaria_tramite_item(tramite.getGrNotptramitesPK().getCodGnpGnt().toString() + "_" + tramite.getGrNotptramitesPK().getExercicioGnpGnt().toString() + "_" + tramite.getGrNotptramitesPK().getCodGnt().toString());
                tramiteItemFiscalizacaoDTO.setCodigo_item_fiscalizacao_aplicativo(tramite.getGrNotptramitesPK().getCodGnpGnt());
                tramiteItemFiscalizacaoDTO.setCodigo_item_fiscalizacao_registro(tramite.getGrNotptramitesPK().getCodGnpGnt());
                tramiteItemFiscalizacaoDTO.setExercicio(tramite.getGrNotptramitesPK().getExercicioGnpGnt().toString());
                tramiteItemFiscalizacaoDTO.setCodigo_tramite_item_aplicativo(tramite.getGrNotptramitesPK().getCodGnt());
                tramiteItemFiscalizacaoDTO.setCodigo_tramite_item_registro(tramite.getGrNotptramitesPK().getCodGnt());
                // The generation date has no null fallback, unlike the deadline on the next line.
                tramiteItemFiscalizacaoDTO.setData_geracao(tramite.getDatageracaoGnt().toString());
                tramiteItemFiscalizacaoDTO.setData_prazo(tramite.getDataprazoGnt() != null ? tramite.getDataprazoGnt().toString() : "Sem informa\u00e7\u00e3o");
                String detalhamentoAjustado = "";
                if (tramite.getDetalhamentoGnt() != null) {
                    // The stored detalhamento is raw bytes decoded as ISO-8859-1, one character
                    // per byte. salvarTramites encodes with the same charset, so text round-trips
                    // as long as it stays within Latin-1.
                    detalhamentoAjustado = new String(tramite.getDetalhamentoGnt(), StandardCharsets.ISO_8859_1);
                }
                tramiteItemFiscalizacaoDTO.setDetalhamento(detalhamentoAjustado);
                // Missing or zero values become 0 for the situação and "Sem informação" for the
                // fiscal code and login.
                tramiteItemFiscalizacaoDTO.setCodigo_situacao(!Utils.isNullOrZero(tramite.getCodSitGnt()) ? tramite.getCodSitGnt().intValue() : 0);
                tramiteItemFiscalizacaoDTO.setCodigo_fiscal(!Utils.isNullOrZero(tramite.getCodFisGnt()) ? tramite.getCodFisGnt().toString() : "Sem informa\u00e7\u00e3o");
                tramiteItemFiscalizacaoDTO.setFiscal_responsavel(!Utils.isNullOrEmpty(tramite.getLoginIncGnt()) ? tramite.getLoginIncGnt() : "Sem informa\u00e7\u00e3o");
                tramiteItemFiscalizacaoDTO.setFoi_sincronizado(true);
                tramitesDTO.add(tramiteItemFiscalizacaoDTO);
            }
        }

        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setCount(count)
                .setData(tramitesDTO)
                .build();

    }

    /**
     * Builds one trâmite per DTO with a new server code and saves them in one call. It returns
     * pairs of app code and server code. If the incoming list is empty, the response is returned
     * as constructed.
     */
    public ResponseFiscalizacaoDTO<TramiteItemFiscalizacaoAtualizacaoDTO> salvarTramites(RequestFiscalizacaoDTO<TramiteItemFiscalizacaoDTO> requestTramiteFiscalizacaoDTO) {

        ResponseFiscalizacaoDTO<TramiteItemFiscalizacaoAtualizacaoDTO> response = new ResponseFiscalizacaoDTO<>();
        List<GrNotptramites> listaNovosTramites = new ArrayList<>();
        List<TramiteItemFiscalizacaoAtualizacaoDTO> listaTramitesAtualizacao = new ArrayList<>();

        if (!requestTramiteFiscalizacaoDTO.getListaNovosRegistros().isEmpty()) {

            for (TramiteItemFiscalizacaoDTO tramiteDTO : requestTramiteFiscalizacaoDTO.getListaNovosRegistros()) {

                GrNotptramitesPK grNotptramitesPK = new GrNotptramitesPK();
                grNotptramitesPK.setCodEmpGnt(1);
                grNotptramitesPK.setCodGnpGnt(tramiteDTO.getCodigo_item_fiscalizacao_registro());
                // A server code is drawn for each trâmite before anything is saved.
                grNotptramitesPK.setCodGnt(sessionBeanFiscalizacao.getCodigoNovoTramite());
                // Parsing happens outside the try block below, so a NumberFormatException here or
                // on codigo_fiscal reaches the caller instead of becoming an error response.
                grNotptramitesPK.setExercicioGnpGnt(Integer.valueOf(tramiteDTO.getExercicio()));

                GrNotptramites novoTramite = new GrNotptramites();
                novoTramite.setGrNotptramitesPK(grNotptramitesPK);
                novoTramite.setDatageracaoGnt(converterDataHora(tramiteDTO.getData_geracao()));
                // The deadline goes through the date-with-time pattern and is truncated to the
                // day, so a date-only string is stored as null.
                novoTramite.setDataprazoGnt(converterDataSimples(tramiteDTO.getData_prazo()));
                // A null detalhamento is stored as an empty byte array. Characters outside Latin-1
                // are replaced by getBytes with "?".
                byte[] vetorDetalhamento = new byte[0];
                if (tramiteDTO.getDetalhamento() != null) {
                    vetorDetalhamento = tramiteDTO.getDetalhamento().getBytes(StandardCharsets.ISO_8859_1);
                }
                novoTramite.setDetalhamentoGnt(vetorDetalhamento);
                novoTramite.setCodSitGnt(tramiteDTO.getCodigo_situacao());
                novoTramite.setCodFisGnt(Integer.valueOf(tramiteDTO.getCodigo_fiscal()));
                novoTramite.setLoginIncGnt(tramiteDTO.getFiscal_responsavel());
                // The inclusion timestamp reuses the generation string and keeps its time.
                novoTramite.setDtaIncGnt(converterDataHora(tramiteDTO.getData_geracao()));

                listaNovosTramites.add(novoTramite);
                // Pairs the app's trâmite code with the server code drawn above.
                TramiteItemFiscalizacaoAtualizacaoDTO tramiteAtualizacao = new TramiteItemFiscalizacaoAtualizacaoDTO(tramiteDTO.getCodigo_tramite_item_aplicativo(), novoTramite.getGrNotptramitesPK().getCodGnt());
                listaTramitesAtualizacao.add(tramiteAtualizacao);
            }

            boolean registrosSalvos = false;

            try {
                if (!listaNovosTramites.isEmpty()) {
                    registrosSalvos = sessionBeanFiscalizacao.salvarNovosTramites(listaNovosTramites);
                }
            } catch (Exception e) {
                // registrosSalvos stays false after an exception, so the success branch below
                // cannot overwrite this error response.
                response.setListaRegistrosAtualizados(new ArrayList<>());
                response.setSalvou(false);
                response.setMensagemErro(e.getMessage());
            }

            if (registrosSalvos) {
                response.setListaRegistrosAtualizados(listaTramitesAtualizacao);
                response.setSalvou(true);
                response.setMensagemErro("");
            }
        }

        return response;
    }

    /**
     * Maps stored images to DTOs and sends each image as a Base64 string.
     */
    public PageResponseDTO<AnexoFiscalizacaoDTO> recuperarAnexosFiscalizacao(PageRequestDTO pageRequestDTO) throws Exception {

        Long count = sessionBeanFiscalizacao.countAnexosFiscalizacao(pageRequestDTO);
        Collection<FtImagens> imagensAnexo = sessionBeanFiscalizacao.recuperarAnexosFiscalizacao(pageRequestDTO);
        Collection<AnexoFiscalizacaoDTO> anexosDTO = new ArrayList<>();

        if (!imagensAnexo.isEmpty()) {

            for (FtImagens imagem : imagensAnexo) {
                AnexoFiscalizacaoDTO anexoDTO = new AnexoFiscalizacaoDTO();
                // The sequence fills the id's last three digits, so each attachment of an index with fewer
                // than 1000 gets an id of its own.
                anexoDTO.setId_anexo(imagem.getFtImagensPK().getIndiceImg() * 1000 + imagem.getFtImagensPK().getSeqImg());
                anexoDTO.setIndice_aplicativo(imagem.getFtImagensPK().getIndiceImg());
                anexoDTO.setIndice_registro(imagem.getFtImagensPK().getIndiceImg());
                anexoDTO.setSequencia_imagem_aplicativo(imagem.getFtImagensPK().getSeqImg());
                anexoDTO.setSequencia_imagem_registro(imagem.getFtImagensPK().getSeqImg());
                anexoDTO.setChave_sia_aplicativo(imagem.getChaveSiaImg());
                // The exercício is derived from the year of the inclusion date, not from a stored
                // field.
                anexoDTO.setExercicio(recuperarExercicioPorData(imagem.getDtaIncImg()));
                // Image bytes are Base64-encoded. If encoding throws, the field carries the text
                // "Erro ao converter imagem" instead of image data.
                anexoDTO.setImagem_anexo(converterImagemParaString(imagem.getImagemImg()));
                anexoDTO.setNome_imagem(imagem.getNomeArqImg());
                anexoDTO.setDescricao_imagem(imagem.getDescricaoImg());
                anexoDTO.setCaminho_imagem(imagem.getCaminhoImg());
                anexoDTO.setTipo_anexo(imagem.getTipodocImg());
                anexoDTO.setFiscal_responsavel(imagem.getLoginIncImg());
                // A missing inclusion date becomes "Sem data de inclusão".
                anexoDTO.setData_inclusao(imagem.getDtaIncImg() != null ? imagem.getDtaIncImg().toString() : "Sem data de inclus\u00e3o");
                anexoDTO.setFoi_sincronizado(true);
                anexosDTO.add(anexoDTO);
            }
        }

        return new PageResponseDTOBuilder()
                .setCurrentPage(pageRequestDTO.getPageIndex())
                .setCount(count)
                .setTotalPages((int) Math.ceil(count.doubleValue() / pageRequestDTO.getPageSize().doubleValue()))
                .setData(anexosDTO)
                .build();
    }

    /**
     * Returns all attachment types in one unpaged response: page 0, one total page, and a count
     * equal to the list size, which still reports one page when the list is empty.
     */
    public PageResponseDTO<TipoAnexoDTO> recuperarTipoAnexosFiscalizacao() {

        List<TipoAnexoDTO> listaTiposAnexosDTO = new ArrayList<>();
        Collection<GrTiposAnexos> listaTiposAnexos = sessionBeanFiscalizacao.recuperarTiposAnexos();

        if (!listaTiposAnexos.isEmpty()) {

            for (GrTiposAnexos grTipoAnexo : listaTiposAnexos) {
                TipoAnexoDTO tipoAnexoDTO = new TipoAnexoDTO();
                tipoAnexoDTO.setCodigo_tax(grTipoAnexo.getGrTiposAnexosPK().getCodTax());
                tipoAnexoDTO.setDescricao_tax(grTipoAnexo.getDescrTax());
                listaTiposAnexosDTO.add(tipoAnexoDTO);
            }
        }

        return new PageResponseDTOBuilder()
                .setCount((long) listaTiposAnexosDTO.size())
                .setCurrentPage(0)
                .setTotalPages(1)
                .setData(listaTiposAnexosDTO)
                .build();

    }

    /**
     * Saves each attachment as soon as it is built, one call per attachment, and returns index and
     * sequence mappings. Unlike the other save methods, on an exception it returns the mappings
     * collected before the failure.
     */
    public ResponseFiscalizacaoDTO<AnexoFiscalizacaoAtualizacaoDTO> salvarAnexos(RequestFiscalizacaoDTO<AnexoFiscalizacaoDTO> requestAnexosFiscalizacaoDTO) {

        ResponseFiscalizacaoDTO<AnexoFiscalizacaoAtualizacaoDTO> response = new ResponseFiscalizacaoDTO<>();
        List<AnexoFiscalizacaoAtualizacaoDTO> anexosAtualizadosDTO = new ArrayList<>();
        boolean anexosSalvos = false;

        String mensagemErro = "";

        try {
            // The list must be non-null, since isEmpty is called on it directly; a null list
            // reaches the catch block.
            if (!requestAnexosFiscalizacaoDTO.getListaNovosRegistros().isEmpty()) {

                for (AnexoFiscalizacaoDTO anexoDTO : requestAnexosFiscalizacaoDTO.getListaNovosRegistros()) {

                    FtImagens imagemAnexo = new FtImagens();
                    // Finds the server key for the next image under the registry index: an
                    // existing index gets its sequence plus one, and a new one starts at sequence
                    // 1. The previous image is saved before the next lookup, in order.
                    FtImagensPK ftImagensPK = getChavePrimariaAnexoValida(anexoDTO.getIndice_registro());

                    imagemAnexo.setFtImagensPK(ftImagensPK);
                    imagemAnexo.setChaveSiaImg(anexoDTO.getChave_sia_registro());
                    // Module, form, form description, extension and table name are fixed for every
                    // attachment, whatever file the app sent.
                    imagemAnexo.setModuloImg("SERVICOS");
                    imagemAnexo.setFormImg("FCadNotPostura");
                    imagemAnexo.setDescrformImg("Cadastro Notifica\u00e7\u00f5es Postura");
                    imagemAnexo.setDescricaoImg(anexoDTO.getDescricao_imagem());
                    // The image arrives as Base64 text, and if decoding throws, the image is
                    // stored as null.
                    imagemAnexo.setImagemImg(converterArquivoImagem(anexoDTO.getImagem_anexo()));
                    imagemAnexo.setNomeArqImg(anexoDTO.getNome_imagem());
                    imagemAnexo.setExtensaoImg("JPEG");
                    imagemAnexo.setCaminhoImg(anexoDTO.getCaminho_imagem());
                    imagemAnexo.setTipodocImg(anexoDTO.getTipo_anexo());
                    imagemAnexo.setLoginIncImg(anexoDTO.getFiscal_responsavel());
                    // The inclusion date falls back to the current time when it is empty or
                    // unparseable.
                    imagemAnexo.setDtaIncImg(converterDataString(anexoDTO.getData_inclusao()));
                    imagemAnexo.setNometabImg("GR_NOTPOSTURA");

                    // The save always runs first. The first result stands alone, because the
                    // mapping list is empty only before the first add, and later results are ANDed
                    // with the running flag. Results true, false, true give true, then false, then
                    // false.
                    anexosSalvos = sessionBeanFiscalizacao.salvarNovosAnexos(imagemAnexo) && (anexosAtualizadosDTO.isEmpty() || anexosSalvos);

                    // The mapping entry is added even when this save returned false, so only the
                    // overall flag shows the failure.
                    AnexoFiscalizacaoAtualizacaoDTO anexoFiscalizacaoAtualizacaoDTO = new AnexoFiscalizacaoAtualizacaoDTO();
                    anexoFiscalizacaoAtualizacaoDTO.setIndice_aplicativo(anexoDTO.getIndice_aplicativo());
                    anexoFiscalizacaoAtualizacaoDTO.setIndice_registro(ftImagensPK.getIndiceImg());
                    anexoFiscalizacaoAtualizacaoDTO.setSequencia_imagem_aplicativo(anexoDTO.getSequencia_imagem_aplicativo());
                    anexoFiscalizacaoAtualizacaoDTO.setSequencia_imagem_registro(ftImagensPK.getSeqImg());
                    anexosAtualizadosDTO.add(anexoFiscalizacaoAtualizacaoDTO);
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, and the mappings of attachments processed before it are
            // still returned.
            anexosSalvos = false;
            mensagemErro = e.getMessage();
        }

        response.setListaRegistrosAtualizados(anexosAtualizadosDTO);
        response.setSalvou(anexosSalvos);
        response.setMensagemErro(mensagemErro);

        return response;
    }

    /**
     * Reports the attachment-database check as a flag with one of two fixed messages, and any
     * exception from the bean propagates.
     */
    public ConexaoFiscalizacaoDTO checarConexaoBancoAnexos() throws Exception {

        boolean conectado = sessionBeanFiscalizacao.checarConexaoBancoAnexos();

        if (conectado) {
            return new ConexaoFiscalizacaoDTO(true, "Conectado com sucesso");
        }

        return new ConexaoFiscalizacaoDTO(false, "Falha ao se conectar com o banco de anexos");
    }

    /**
     * Verifica se existe um indice pelo código de registro e retorna uma chave
     * primária válida. Caso o indice exista, deve-se incrementar a sequencia em
     * uma unidade. Caso contrário, indice não existe, retorne uma chavePK nova,
     * contendo o indice e a sequencia inicial das imagens.
     *
     * @param codigoIndiceRegistro código do registro para o indice de anexo
     */
    private FtImagensPK getChavePrimariaAnexoValida(Integer codigoIndiceRegistro) throws Exception {
        // The catch rethrows unchanged, so a lookup failure reaches the catch block in
        // salvarAnexos and ends the batch.
        try {
            FtImagensPK chaveIndiceExistente = sessionBeanFiscalizacao.getIndiceAnexoExistente(codigoIndiceRegistro);

            if (chaveIndiceExistente != null) {
                //Índice existe, deve-se incrementar a sequencia
                FtImagensPK chaveIndiceNovo = new FtImagensPK(chaveIndiceExistente.getIndiceImg(), chaveIndiceExistente.getSeqImg() + 1);
                return chaveIndiceNovo;
            } else { //Caso não haja um indice cadastrado, quer dizer que esta é a primeira imagem do anexo
                // With no stored index, the registry index itself starts at sequence 1, so it must
                // already be the server-side value.
                FtImagensPK chaveIndiceNovo = new FtImagensPK(codigoIndiceRegistro, 1);
                return chaveIndiceNovo;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Uses the same round-trip as converterDataHora, but null, empty or unparseable input returns
     * the current time instead of null.
     */
    private Date converterDataString(String dataString) {

        try {

            if (dataString != null && !dataString.isEmpty()) {
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date dataIncial = formatter.parse(dataString);
                formatter.applyPattern("yyyy-MM-dd HH:mm:ss");
                String dataConvertida = formatter.format(dataIncial);
                Date dataInclusao = formatter.parse(dataConvertida);
                return dataInclusao;
            }
            return new Date();
        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * Decodes Base64 text into image bytes, returning null if decoding throws.
     */
    private byte[] converterArquivoImagem(String imagemString) {
        try {
            return Base64.decodeBase64(imagemString);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the year of the given date as text, or an empty string if conversion fails.
     */
    public String recuperarExercicioPorData(Date dataInclusaoAnexo) {
        String exercicio;
        try {
            // Joda's LocalDate treats a null argument as now, so a null inclusion date gives the
            // current year.
            LocalDate localDate = new LocalDate(dataInclusaoAnexo);
            exercicio = String.valueOf(localDate.getYear());
        } catch (Exception e) {
            exercicio = "";
        }

        return exercicio;
    }

    /**
     * Encodes the bytes as Base64. Any exception is replaced by a fixed error text, so the caller
     * always gets a string.
     */
    public String converterImagemParaString(byte[] arquivoImagem) {

        String imagemConvertida;

        try {
            imagemConvertida = Base64.encodeBase64String(arquivoImagem);
        } catch (Exception e) {
            imagemConvertida = "Erro ao converter imagem";
        }

        return imagemConvertida;
    }

    /**
     * Lists the enabled modules in one unpaged response, with the count equal to the number of
     * modules returned.
     */
    public PageResponseDTO<ModuloDTO> recuperarModulosAtivos() {

        Collection<FiModulo> listaModulos = sessionBeanFiscalizacao.recuperarModulosHabilitados();
        Collection<ModuloDTO> modulosDTOs = new ArrayList<>();

        if (!listaModulos.isEmpty()) {

            for (FiModulo fiModulo : listaModulos) {
                ModuloDTO moduloDTO = new ModuloDTO();
                moduloDTO.setCodigo(fiModulo.getFiModuloPK().getCodMod());
                moduloDTO.setDescricao(fiModulo.getDescricaoMod());
                modulosDTOs.add(moduloDTO);
            }
        }

        return new PageResponseDTOBuilder()
                .setTotalPages(1)
                .setCurrentPage(0)
                .setCount((long) listaModulos.size())
                .setData(modulosDTOs)
                .build();
    }

}
