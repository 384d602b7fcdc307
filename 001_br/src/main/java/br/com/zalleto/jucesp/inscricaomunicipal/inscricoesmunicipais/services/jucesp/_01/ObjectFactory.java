package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import br.com.zalleto.jucesp.data.services.jucesp._01.RequestResult;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ArrayOfareaPublicidade_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                         "ArrayOfareaPublicidade");
    private final static QName _ConsultarDadosInscricaoMunicipalOut_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                      "ConsultarDadosInscricaoMunicipalOut");
    private final static QName _Inscricao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                            "inscricao");
    /**
     * The complemento name carries two types. Globally it is bound to Complemento, at line 598;
     * inside Endereco it is bound to String, at line 1845. Both declarations use this constant.
     */
    private final static QName _Complemento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                              "complemento");
    private final static QName _ArrayOfhorarioFuncionamento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                              "ArrayOfhorarioFuncionamento");
    private final static QName _ArrayOfsocio_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                               "ArrayOfsocio");
    private final static QName _AreaPublicidade_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                  "areaPublicidade");
    /**
     * endereco is used three times with this one QName and the Endereco type: as a global element,
     * inside Socio, and inside Contador.
     */
    private final static QName _Endereco_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                           "endereco");
    private final static QName _AtividadeEconomica_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                    "atividadeEconomica");
    private final static QName _ListarSolicitacoesInscricaoMunicipalOut_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                          "ListarSolicitacoesInscricaoMunicipalOut");
    /**
     * solicitacao is declared globally and within ConsultarDadosInscricaoMunicipalOut with this
     * constant. Do not confuse it with solicitacoes at line 179, which is the list element.
     */
    private final static QName _Solicitacao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                              "solicitacao");
    private final static QName _InformarAnaliseInscricaoMunicipalOut_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                       "InformarAnaliseInscricaoMunicipalOut");
    private final static QName _ArrayOfcomplemento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                     "ArrayOfcomplemento");
    private final static QName _Evento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                         "evento");
    private final static QName _InformarAnaliseInscricaoMunicipalIn_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                      "InformarAnaliseInscricaoMunicipalIn");
    private final static QName _TipoPublicidade_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                  "tipoPublicidade");
    private final static QName _ArrayOfatividadeEconomica_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                            "ArrayOfatividadeEconomica");
    private final static QName _AtividadeAuxiliar_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                    "atividadeAuxiliar");
    private final static QName _ConsultarDadosInscricaoMunicipalIn_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                     "ConsultarDadosInscricaoMunicipalIn");
    private final static QName _HorarioFuncionamento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                       "horarioFuncionamento");
    private final static QName _ArrayOfinscricao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                   "ArrayOfinscricao");
    private final static QName _FormaAtuacao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                               "formaAtuacao");
    private final static QName _ArrayOfsolicitacao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                     "ArrayOfsolicitacao");
    private final static QName _ArrayOfendereco_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                  "ArrayOfendereco");
    private final static QName _ItemInformacaoIMEntity_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                         "ItemInformacaoIMEntity");
    private final static QName _RepresentanteIM_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                  "representanteIM");
    private final static QName _ArrayOfformaAtuacao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                      "ArrayOfformaAtuacao");
    /**
     * dadosEmpresa is declared globally and within ConsultarDadosInscricaoMunicipalOut with this
     * constant.
     */
    private final static QName _DadosEmpresa_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                               "dadosEmpresa");
    private final static QName _ArrayOfatividadeAuxiliar_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                           "ArrayOfatividadeAuxiliar");
    /**
     * dadosEstabelecimento is declared globally and within ConsultarDadosInscricaoMunicipalOut,
     * both with this constant.
     */
    private final static QName _DadosEstabelecimento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                       "dadosEstabelecimento");
    /**
     * contador is declared globally and again inside ConsultarDadosInscricaoMunicipalOut, both
     * with this QName and the Contador type.
     */
    private final static QName _Contador_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                           "contador");
    private final static QName _ArrayOfevento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                "ArrayOfevento");
    private final static QName _Socio_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                        "socio");
    private final static QName _InscricaoNumeroInscricaoImovel_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                 "numeroInscricaoImovel");
    private final static QName _InscricaoTipoInscricaoImovel_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                               "tipoInscricaoImovel");
    private final static QName _InscricaoPrincipal_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                     "principal");
    private final static QName _ComplementoTipoComplementoRFB_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                "tipoComplementoRFB");
    private final static QName _ComplementoTipoComplemento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                             "tipoComplemento");
    private final static QName _ComplementoComplementoLogradouro_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                   "complementoLogradouro");
    private final static QName _SolicitacaoSituacao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                      "situacao");
    /**
     * protocoloRedesim appears both in Solicitacao and in ConsultarDadosInscricaoMunicipalIn, and
     * both declarations use this constant. Any change to it affects the request as well as the
     * listed solicitations.
     */
    private final static QName _SolicitacaoProtocoloRedesim_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                              "protocoloRedesim");
    /**
     * Evento uses the capitalized names Codigo and Descricao, while TipoPublicidade uses codigo
     * and descricao at lines 161 and 163. Both spellings are needed because element names match
     * case-sensitively.
     */
    private final static QName _EventoCodigo_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                               "Codigo");
    /**
     * This is the same case split as Codigo: Descricao here belongs to Evento, and lowercase
     * descricao belongs to TipoPublicidade.
     */
    private final static QName _EventoDescricao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                  "Descricao");
    private final static QName _InformarAnaliseInscricaoMunicipalInInformacoesComplementares_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                                               "informacoesComplementares");
    /**
     * numeroInscricaoMunicipal is declared for InformarAnaliseInscricaoMunicipalIn and for
     * DadosEstabelecimento, and both use this constant.
     */
    private final static QName _InformarAnaliseInscricaoMunicipalInNumeroInscricaoMunicipal_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                                              "numeroInscricaoMunicipal");
    private final static QName _FormaAtuacaoDescricaoFormaAtuacao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                    "descricaoFormaAtuacao");
    private final static QName _FormaAtuacaoIdFormaAtuacao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                             "idFormaAtuacao");
    /**
     * This name differs from tipoPublicidade at line 59 only by the capital T. XML names are
     * case-sensitive, so the two are separate elements: this one occurs inside AreaPublicidade,
     * the lowercase one is global. Changing the case of either would stop it matching incoming
     * documents.
     */
    private final static QName _AreaPublicidadeTipoPublicidade_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                 "TipoPublicidade");
    private final static QName _AreaPublicidadeArea_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                      "area");
    private final static QName _DadosEmpresaOrgaoResponsavelDeferimento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                          "orgaoResponsavelDeferimento");
    private final static QName _DadosEmpresaDataAlteracao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                            "dataAlteracao");
    private final static QName _DadosEmpresaCnpj_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                   "cnpj");
    private final static QName _DadosEmpresaDataSolicitacao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                              "dataSolicitacao");
    private final static QName _DadosEmpresaOrgaoRegistro_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                            "orgaoRegistro");
    private final static QName _DadosEmpresaEmpresaTeraEstabelecimento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                         "empresaTeraEstabelecimento");
    private final static QName _DadosEmpresaCapitalSocial_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                            "capitalSocial");
    private final static QName _DadosEmpresaMatriz_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                     "matriz");
    private final static QName _DadosEmpresaNaturezaJuridica_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                               "naturezaJuridica");
    private final static QName _DadosEmpresaNomeFantasia_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                           "nomeFantasia");
    private final static QName _DadosEmpresaNomeEmpresarial_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                              "nomeEmpresarial");
    private final static QName _DadosEmpresaEnquadramento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                            "enquadramento");
    private final static QName _DadosEmpresaNumeroRegistro_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                             "numeroRegistro");
    /**
     * Resultado is declared in three scopes: InformarAnaliseInscricaoMunicipalOut,
     * ListarSolicitacoesInscricaoMunicipalOut and ConsultarDadosInscricaoMunicipalOut. All three
     * reuse this one constant, so changing its local part renames the element in all three
     * responses at once.
     */
    private final static QName _InformarAnaliseInscricaoMunicipalOutResultado_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                                "Resultado");
    private final static QName _AtividadeAuxiliarCodAtividadeAuxiliar_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                        "codAtividadeAuxiliar");
    private final static QName _AtividadeAuxiliarDescricaoAtividadeAuxiliar_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                              "descricaoAtividadeAuxiliar");
    private final static QName _AtividadeAuxiliarAtividadeAuxiliarPrincipal_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                              "atividadeAuxiliarPrincipal");
    private final static QName _TipoPublicidadeDescricao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                           "descricao");
    private final static QName _TipoPublicidadeCodigo_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                        "codigo");
    private final static QName _AtividadeEconomicaDescricaoCnae_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                  "descricaoCnae");
    private final static QName _AtividadeEconomicaNrCnae_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                           "nrCnae");
    private final static QName _AtividadeEconomicaAtividadeEstabelecidaNoLocal_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                                 "atividadeEstabelecidaNoLocal");
    private final static QName _AtividadeEconomicaAtividadePrincipal_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                       "atividadePrincipal");
    private final static QName _ItemInformacaoIMEntityDescricaoComplemento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                              "descricaoComplemento");
    private final static QName _ItemInformacaoIMEntityCodigoComplemento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                          "codigoComplemento");
    private final static QName _ItemInformacaoIMEntityCodigoMotivoAnalise_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                            "codigoMotivoAnalise");
    private final static QName _ListarSolicitacoesInscricaoMunicipalOutSolicitacoes_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                                      "solicitacoes");
    private final static QName _DadosEstabelecimentoEnderecos_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                "enderecos");
    private final static QName _DadosEstabelecimentoAtividadesAuxiliares_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                           "atividadesAuxiliares");
    private final static QName _DadosEstabelecimentoAreaPublicidades_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                       "areaPublicidades");
    private final static QName _DadosEstabelecimentoTipoDeUnidade_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                    "tipoDeUnidade");
    private final static QName _DadosEstabelecimentoHorariosFuncionamento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                            "horariosFuncionamento");
    private final static QName _DadosEstabelecimentoAtividadesEconomicas_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                           "atividadesEconomicas");
    private final static QName _DadosEstabelecimentoAreaTerreno_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                  "areaTerreno");
    private final static QName _DadosEstabelecimentoFormasAtuacao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                    "formasAtuacao");
    private final static QName _DadosEstabelecimentoAreaImovel_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                 "areaImovel");
    private final static QName _DadosEstabelecimentoInscricoes_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                 "inscricoes");
    private final static QName _DadosEstabelecimentoComprimentoTestada_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                         "comprimentoTestada");
    private final static QName _DadosEstabelecimentoNumeroFuncionarios_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                         "numeroFuncionarios");
    private final static QName _DadosEstabelecimentoAreaEstabelecimento_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                          "areaEstabelecimento");
    private final static QName _EnderecoLogradouro_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                     "logradouro");
    private final static QName _EnderecoComplementos_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                       "complementos");
    private final static QName _EnderecoReferencia_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                     "referencia");
    private final static QName _EnderecoNumero_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                 "numero");
    private final static QName _EnderecoBairro_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                 "bairro");
    private final static QName _EnderecoEstado_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                 "estado");
    private final static QName _EnderecoCep_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                              "cep");
    private final static QName _EnderecoTipoLogradouro_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                         "tipoLogradouro");
    private final static QName _EnderecoMunicipio_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                    "municipio");
    /**
     * nome is shared by Socio, RepresentanteIM and Contador through this one constant.
     */
    private final static QName _SocioNome_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                            "nome");
    /**
     * qualificacao is shared by Socio and RepresentanteIM.
     */
    private final static QName _SocioQualificacao_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                    "qualificacao");
    private final static QName _SocioCapitalSocialSocio_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                          "capitalSocialSocio");
    /**
     * fax is shared by Socio, RepresentanteIM and Contador.
     */
    private final static QName _SocioFax_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                           "fax");
    /**
     * The XML local part keeps the underscore in cpf_cnpj, even though the constant and method
     * names drop it. Only the string inside the QName has to match the documents.
     */
    private final static QName _SocioCpfCnpj_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                               "cpf_cnpj");
    /**
     * email is shared by Socio, RepresentanteIM and Contador.
     */
    private final static QName _SocioEmail_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                             "email");
    private final static QName _SocioTelefone_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                "telefone");
    private final static QName _ConsultarDadosInscricaoMunicipalOutEventos_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                              "eventos");
    private final static QName _ConsultarDadosInscricaoMunicipalOutRepresentante_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                                   "representante");
    private final static QName _ConsultarDadosInscricaoMunicipalOutSocios_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                                            "socios");
    private final static QName _RepresentanteIMNomePreposto_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                              "nomePreposto");
    /**
     * cpf is shared by RepresentanteIM and Contador.
     */
    private final static QName _RepresentanteIMCpf_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                     "cpf");
    /**
     * telefone1 is shared by RepresentanteIM and Contador.
     */
    private final static QName _RepresentanteIMTelefone1_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                           "telefone1");
    private final static QName _RepresentanteIMCpfPreposto_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                             "cpfPreposto");
    /**
     * telefone2 is shared by RepresentanteIM and Contador.
     */
    private final static QName _RepresentanteIMTelefone2_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01",
                                                                           "telefone2");

    /**
     * Create an instance of {@link InformarAnaliseInscricaoMunicipalOut }
     * 
     * @return new InformarAnaliseInscricaoMunicipalOut()
     */
    public InformarAnaliseInscricaoMunicipalOut createInformarAnaliseInscricaoMunicipalOut() {
        // Each no-argument create method has a one-argument overload further down with the same
        // name. The overload wraps an existing object as a named element instead of creating an
        // empty one.
        return new InformarAnaliseInscricaoMunicipalOut();
    }

    /**
     * Create an instance of {@link ConsultarDadosInscricaoMunicipalOut }
     * 
     * @return new ConsultarDadosInscricaoMunicipalOut()
     */
    public ConsultarDadosInscricaoMunicipalOut createConsultarDadosInscricaoMunicipalOut() {
        return new ConsultarDadosInscricaoMunicipalOut();
    }

    /**
     * Create an instance of {@link ConsultarDadosInscricaoMunicipalIn }
     * 
     * @return new ConsultarDadosInscricaoMunicipalIn()
     */
    public ConsultarDadosInscricaoMunicipalIn createConsultarDadosInscricaoMunicipalIn() {
        return new ConsultarDadosInscricaoMunicipalIn();
    }

    /**
     * Create an instance of {@link ListarSolicitacoesInscricaoMunicipalOut }
     * 
     * @return new ListarSolicitacoesInscricaoMunicipalOut()
     */
    public ListarSolicitacoesInscricaoMunicipalOut createListarSolicitacoesInscricaoMunicipalOut() {
        return new ListarSolicitacoesInscricaoMunicipalOut();
    }

    /**
     * Create an instance of {@link InformarAnaliseInscricaoMunicipalIn }
     * 
     * @return new InformarAnaliseInscricaoMunicipalIn()
     */
    public InformarAnaliseInscricaoMunicipalIn createInformarAnaliseInscricaoMunicipalIn() {
        return new InformarAnaliseInscricaoMunicipalIn();
    }

    /**
     * Create an instance of {@link DadosEstabelecimento }
     * 
     * @return new DadosEstabelecimento()
     */
    public DadosEstabelecimento createDadosEstabelecimento() {
        return new DadosEstabelecimento();
    }

    /**
     * Create an instance of {@link ArrayOfcomplemento }
     * 
     * @return new ArrayOfcomplemento()
     */
    public ArrayOfcomplemento createArrayOfcomplemento() {
        // This creates an empty ArrayOfcomplemento. The overload at line 706 wraps an existing one
        // as the global element.
        return new ArrayOfcomplemento();
    }

    /**
     * Create an instance of {@link ArrayOfatividadeAuxiliar }
     * 
     * @return new ArrayOfatividadeAuxiliar()
     */
    public ArrayOfatividadeAuxiliar createArrayOfatividadeAuxiliar() {
        return new ArrayOfatividadeAuxiliar();
    }

    /**
     * Create an instance of {@link Evento }
     * 
     * @return new Evento()
     */
    public Evento createEvento() {
        return new Evento();
    }

    /**
     * Create an instance of {@link Contador }
     * 
     * @return new Contador()
     */
    public Contador createContador() {
        return new Contador();
    }

    /**
     * Create an instance of {@link ArrayOfevento }
     * 
     * @return new ArrayOfevento()
     */
    public ArrayOfevento createArrayOfevento() {
        return new ArrayOfevento();
    }

    /**
     * Create an instance of {@link Socio }
     * 
     * @return new Socio()
     */
    public Socio createSocio() {
        return new Socio();
    }

    /**
     * Create an instance of {@link AtividadeAuxiliar }
     * 
     * @return new AtividadeAuxiliar()
     */
    public AtividadeAuxiliar createAtividadeAuxiliar() {
        return new AtividadeAuxiliar();
    }

    /**
     * Create an instance of {@link TipoPublicidade }
     * 
     * @return new TipoPublicidade()
     */
    public TipoPublicidade createTipoPublicidade() {
        return new TipoPublicidade();
    }

    /**
     * Create an instance of {@link ArrayOfatividadeEconomica }
     * 
     * @return new ArrayOfatividadeEconomica()
     */
    public ArrayOfatividadeEconomica createArrayOfatividadeEconomica() {
        return new ArrayOfatividadeEconomica();
    }

    /**
     * Create an instance of {@link Inscricao }
     * 
     * @return new Inscricao()
     */
    public Inscricao createInscricao() {
        return new Inscricao();
    }

    /**
     * Create an instance of {@link Complemento }
     * 
     * @return new Complemento()
     */
    public Complemento createComplemento() {
        return new Complemento();
    }

    /**
     * Create an instance of {@link FormaAtuacao }
     * 
     * @return new FormaAtuacao()
     */
    public FormaAtuacao createFormaAtuacao() {
        return new FormaAtuacao();
    }

    /**
     * Create an instance of {@link ArrayOfsolicitacao }
     * 
     * @return new ArrayOfsolicitacao()
     */
    public ArrayOfsolicitacao createArrayOfsolicitacao() {
        return new ArrayOfsolicitacao();
    }

    /**
     * Create an instance of {@link ArrayOfhorarioFuncionamento }
     * 
     * @return new ArrayOfhorarioFuncionamento()
     */
    public ArrayOfhorarioFuncionamento createArrayOfhorarioFuncionamento() {
        return new ArrayOfhorarioFuncionamento();
    }

    /**
     * Create an instance of {@link ArrayOfendereco }
     * 
     * @return new ArrayOfendereco()
     */
    public ArrayOfendereco createArrayOfendereco() {
        return new ArrayOfendereco();
    }

    /**
     * Create an instance of {@link ItemInformacaoIMEntity }
     * 
     * @return new ItemInformacaoIMEntity()
     */
    public ItemInformacaoIMEntity createItemInformacaoIMEntity() {
        return new ItemInformacaoIMEntity();
    }

    /**
     * Create an instance of {@link HorarioFuncionamento }
     * 
     * @return new HorarioFuncionamento()
     */
    public HorarioFuncionamento createHorarioFuncionamento() {
        return new HorarioFuncionamento();
    }

    /**
     * Create an instance of {@link ArrayOfareaPublicidade }
     * 
     * @return new ArrayOfareaPublicidade()
     */
    public ArrayOfareaPublicidade createArrayOfareaPublicidade() {
        return new ArrayOfareaPublicidade();
    }

    /**
     * Create an instance of {@link ArrayOfinscricao }
     * 
     * @return new ArrayOfinscricao()
     */
    public ArrayOfinscricao createArrayOfinscricao() {
        return new ArrayOfinscricao();
    }

    /**
     * Create an instance of {@link AtividadeEconomica }
     * 
     * @return new AtividadeEconomica()
     */
    public AtividadeEconomica createAtividadeEconomica() {
        return new AtividadeEconomica();
    }

    /**
     * Create an instance of {@link ArrayOfformaAtuacao }
     * 
     * @return new ArrayOfformaAtuacao()
     */
    public ArrayOfformaAtuacao createArrayOfformaAtuacao() {
        return new ArrayOfformaAtuacao();
    }

    /**
     * Create an instance of {@link Solicitacao }
     * 
     * @return new Solicitacao()
     */
    public Solicitacao createSolicitacao() {
        return new Solicitacao();
    }

    /**
     * Create an instance of {@link DadosEmpresa }
     * 
     * @return new DadosEmpresa()
     */
    public DadosEmpresa createDadosEmpresa() {
        return new DadosEmpresa();
    }

    /**
     * Create an instance of {@link RepresentanteIM }
     * 
     * @return new RepresentanteIM()
     */
    public RepresentanteIM createRepresentanteIM() {
        return new RepresentanteIM();
    }

    /**
     * Create an instance of {@link ArrayOfsocio }
     * 
     * @return new ArrayOfsocio()
     */
    public ArrayOfsocio createArrayOfsocio() {
        return new ArrayOfsocio();
    }

    /**
     * Create an instance of {@link AreaPublicidade }
     * 
     * @return new AreaPublicidade()
     */
    public AreaPublicidade createAreaPublicidade() {
        return new AreaPublicidade();
    }

    /**
     * Create an instance of {@link Endereco }
     * 
     * @return new Endereco()
     */
    public Endereco createEndereco() {
        return new Endereco();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfareaPublicidade }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ArrayOfareaPublicidade>(_ArrayOfareaPublicidade_QNAME, ArrayOfareaPublicidade.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ArrayOfareaPublicidade")
    public JAXBElement<ArrayOfareaPublicidade> createArrayOfareaPublicidade(ArrayOfareaPublicidade value) {
        // Declarations without a scope pass null as the scope, which JAXBElement treats as global
        // scope. These are the elements that may appear at the top level of a document. The local
        // name in the QName must equal the name attribute of the annotation above.
        return new JAXBElement<>(_ArrayOfareaPublicidade_QNAME, ArrayOfareaPublicidade.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link ConsultarDadosInscricaoMunicipalOut }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ConsultarDadosInscricaoMunicipalOut>(_ConsultarDadosInscricaoMunicipalOut_QNAME, ConsultarDadosInscricaoMunicipalOut.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ConsultarDadosInscricaoMunicipalOut")
    public JAXBElement<ConsultarDadosInscricaoMunicipalOut> createConsultarDadosInscricaoMunicipalOut(ConsultarDadosInscricaoMunicipalOut value) {
        // This is the response element of ConsultarDados. Its children are declared from line 1997
        // on, several of them with QNames shared with global elements.
        return new JAXBElement<>(_ConsultarDadosInscricaoMunicipalOut_QNAME, ConsultarDadosInscricaoMunicipalOut.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Inscricao }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<Inscricao>(_Inscricao_QNAME, Inscricao.class, null,
     *         value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "inscricao")
    public JAXBElement<Inscricao> createInscricao(Inscricao value) {
        return new JAXBElement<>(_Inscricao_QNAME, Inscricao.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Complemento }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<Complemento>(_Complemento_QNAME, Complemento.class,
     *         null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "complemento")
    public JAXBElement<Complemento> createComplemento(Complemento value) {
        // This is the global complemento element, bound to the Complemento type. The same name
        // inside Endereco is a String (line 1845).
        return new JAXBElement<>(_Complemento_QNAME, Complemento.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfhorarioFuncionamento }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ArrayOfhorarioFuncionamento>(_ArrayOfhorarioFuncionamento_QNAME, ArrayOfhorarioFuncionamento.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ArrayOfhorarioFuncionamento")
    public JAXBElement<ArrayOfhorarioFuncionamento> createArrayOfhorarioFuncionamento(ArrayOfhorarioFuncionamento value) {
        return new JAXBElement<>(_ArrayOfhorarioFuncionamento_QNAME, ArrayOfhorarioFuncionamento.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfsocio }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ArrayOfsocio>(_ArrayOfsocio_QNAME,
     *         ArrayOfsocio.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ArrayOfsocio")
    public JAXBElement<ArrayOfsocio> createArrayOfsocio(ArrayOfsocio value) {
        return new JAXBElement<>(_ArrayOfsocio_QNAME, ArrayOfsocio.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AreaPublicidade }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<AreaPublicidade>(_AreaPublicidade_QNAME, AreaPublicidade.class,
     *         null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "areaPublicidade")
    public JAXBElement<AreaPublicidade> createAreaPublicidade(AreaPublicidade value) {
        return new JAXBElement<>(_AreaPublicidade_QNAME, AreaPublicidade.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Endereco }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<Endereco>(_Endereco_QNAME, Endereco.class, null,
     *         value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "endereco")
    public JAXBElement<Endereco> createEndereco(Endereco value) {
        // This is the global endereco element. Socio and Contador declare the same name and type
        // with their own scopes.
        return new JAXBElement<>(_Endereco_QNAME, Endereco.class, null, value);
    }

    /**
     * Create an instance of
     * {@link JAXBElement }{@code <}{@link AtividadeEconomica }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<AtividadeEconomica>(_AtividadeEconomica_QNAME, AtividadeEconomica.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "atividadeEconomica")
    public JAXBElement<AtividadeEconomica> createAtividadeEconomica(AtividadeEconomica value) {
        return new JAXBElement<>(_AtividadeEconomica_QNAME, AtividadeEconomica.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListarSolicitacoesInscricaoMunicipalOut }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ListarSolicitacoesInscricaoMunicipalOut>(_ListarSolicitacoesInscricaoMunicipalOut_QNAME, ListarSolicitacoesInscricaoMunicipalOut.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ListarSolicitacoesInscricaoMunicipalOut")
    public JAXBElement<ListarSolicitacoesInscricaoMunicipalOut> createListarSolicitacoesInscricaoMunicipalOut(ListarSolicitacoesInscricaoMunicipalOut value) {
        // This is the response element of ListarSolicitacoes. Its children are Resultado and
        // solicitacoes.
        return new JAXBElement<>(_ListarSolicitacoesInscricaoMunicipalOut_QNAME, ListarSolicitacoesInscricaoMunicipalOut.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Solicitacao }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<Solicitacao>(_Solicitacao_QNAME, Solicitacao.class,
     *         null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "solicitacao")
    public JAXBElement<Solicitacao> createSolicitacao(Solicitacao value) {
        // This is the global solicitacao. It is declared again within
        // ConsultarDadosInscricaoMunicipalOut at line 2066.
        return new JAXBElement<>(_Solicitacao_QNAME, Solicitacao.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InformarAnaliseInscricaoMunicipalOut }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<InformarAnaliseInscricaoMunicipalOut>(_InformarAnaliseInscricaoMunicipalOut_QNAME, InformarAnaliseInscricaoMunicipalOut.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "InformarAnaliseInscricaoMunicipalOut")
    public JAXBElement<InformarAnaliseInscricaoMunicipalOut> createInformarAnaliseInscricaoMunicipalOut(InformarAnaliseInscricaoMunicipalOut value) {
        // This is the response element of InformarAnalise. Its only scoped child here is
        // Resultado.
        return new JAXBElement<>(_InformarAnaliseInscricaoMunicipalOut_QNAME, InformarAnaliseInscricaoMunicipalOut.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfcomplemento }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ArrayOfcomplemento>(_ArrayOfcomplemento_QNAME, ArrayOfcomplemento.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ArrayOfcomplemento")
    public JAXBElement<ArrayOfcomplemento> createArrayOfcomplemento(ArrayOfcomplemento value) {
        return new JAXBElement<>(_ArrayOfcomplemento_QNAME, ArrayOfcomplemento.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Evento }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<Evento>(_Evento_QNAME, Evento.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "evento")
    public JAXBElement<Evento> createEvento(Evento value) {
        return new JAXBElement<>(_Evento_QNAME, Evento.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InformarAnaliseInscricaoMunicipalIn }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<InformarAnaliseInscricaoMunicipalIn>(_InformarAnaliseInscricaoMunicipalIn_QNAME, InformarAnaliseInscricaoMunicipalIn.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "InformarAnaliseInscricaoMunicipalIn")
    public JAXBElement<InformarAnaliseInscricaoMunicipalIn> createInformarAnaliseInscricaoMunicipalIn(InformarAnaliseInscricaoMunicipalIn value) {
        // This is the request element of the InformarAnalise operation. Its children are declared
        // with the InformarAnaliseInscricaoMunicipalIn scope at lines 1096 and 1111.
        return new JAXBElement<>(_InformarAnaliseInscricaoMunicipalIn_QNAME, InformarAnaliseInscricaoMunicipalIn.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TipoPublicidade }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<TipoPublicidade>(_TipoPublicidade_QNAME, TipoPublicidade.class,
     *         null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "tipoPublicidade")
    public JAXBElement<TipoPublicidade> createTipoPublicidade(TipoPublicidade value) {
        // This is the global, lowercase tipoPublicidade. Inside AreaPublicidade, the capitalized
        // declaration at line 1152 is used instead.
        return new JAXBElement<>(_TipoPublicidade_QNAME, TipoPublicidade.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfatividadeEconomica }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property.
     * @return new JAXBElement<ArrayOfatividadeEconomica>(_ArrayOfatividadeEconomica_QNAME, ArrayOfatividadeEconomica.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ArrayOfatividadeEconomica")
    public JAXBElement<ArrayOfatividadeEconomica> createArrayOfatividadeEconomica(ArrayOfatividadeEconomica value) {
        return new JAXBElement<>(_ArrayOfatividadeEconomica_QNAME, ArrayOfatividadeEconomica.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AtividadeAuxiliar }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<AtividadeAuxiliar>(_AtividadeAuxiliar_QNAME, AtividadeAuxiliar.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "atividadeAuxiliar")
    public JAXBElement<AtividadeAuxiliar> createAtividadeAuxiliar(AtividadeAuxiliar value) {
        return new JAXBElement<>(_AtividadeAuxiliar_QNAME, AtividadeAuxiliar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConsultarDadosInscricaoMunicipalIn }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ConsultarDadosInscricaoMunicipalIn>(_ConsultarDadosInscricaoMunicipalIn_QNAME, ConsultarDadosInscricaoMunicipalIn.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ConsultarDadosInscricaoMunicipalIn")
    public JAXBElement<ConsultarDadosInscricaoMunicipalIn> createConsultarDadosInscricaoMunicipalIn(ConsultarDadosInscricaoMunicipalIn value) {
        // This is the request element of the ConsultarDados operation. Its only scoped child here
        // is protocoloRedesim, at line 1545.
        return new JAXBElement<>(_ConsultarDadosInscricaoMunicipalIn_QNAME, ConsultarDadosInscricaoMunicipalIn.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HorarioFuncionamento }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<HorarioFuncionamento>(_HorarioFuncionamento_QNAME, HorarioFuncionamento.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "horarioFuncionamento")
    public JAXBElement<HorarioFuncionamento> createHorarioFuncionamento(HorarioFuncionamento value) {
        return new JAXBElement<>(_HorarioFuncionamento_QNAME, HorarioFuncionamento.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfinscricao }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ArrayOfinscricao>(_ArrayOfinscricao_QNAME,
     *         ArrayOfinscricao.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ArrayOfinscricao")
    public JAXBElement<ArrayOfinscricao> createArrayOfinscricao(ArrayOfinscricao value) {
        return new JAXBElement<>(_ArrayOfinscricao_QNAME, ArrayOfinscricao.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FormaAtuacao }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<FormaAtuacao>(_FormaAtuacao_QNAME, FormaAtuacao.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "formaAtuacao")
    public JAXBElement<FormaAtuacao> createFormaAtuacao(FormaAtuacao value) {
        return new JAXBElement<>(_FormaAtuacao_QNAME, FormaAtuacao.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfsolicitacao }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ArrayOfsolicitacao>(_ArrayOfsolicitacao_QNAME, ArrayOfsolicitacao.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ArrayOfsolicitacao")
    public JAXBElement<ArrayOfsolicitacao> createArrayOfsolicitacao(ArrayOfsolicitacao value) {
        return new JAXBElement<>(_ArrayOfsolicitacao_QNAME, ArrayOfsolicitacao.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfendereco }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ArrayOfendereco>(_ArrayOfendereco_QNAME, ArrayOfendereco.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ArrayOfendereco")
    public JAXBElement<ArrayOfendereco> createArrayOfendereco(ArrayOfendereco value) {
        return new JAXBElement<>(_ArrayOfendereco_QNAME, ArrayOfendereco.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemInformacaoIMEntity }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ItemInformacaoIMEntity>(_ItemInformacaoIMEntity_QNAME, ItemInformacaoIMEntity.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ItemInformacaoIMEntity")
    public JAXBElement<ItemInformacaoIMEntity> createItemInformacaoIMEntity(ItemInformacaoIMEntity value) {
        return new JAXBElement<>(_ItemInformacaoIMEntity_QNAME, ItemInformacaoIMEntity.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RepresentanteIM }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<RepresentanteIM>(_RepresentanteIM_QNAME, RepresentanteIM.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "representanteIM")
    public JAXBElement<RepresentanteIM> createRepresentanteIM(RepresentanteIM value) {
        // representanteIM is the global element name for RepresentanteIM. Inside
        // ConsultarDadosInscricaoMunicipalOut, the scoped name representante is used instead.
        return new JAXBElement<>(_RepresentanteIM_QNAME, RepresentanteIM.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfformaAtuacao }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ArrayOfformaAtuacao>(_ArrayOfformaAtuacao_QNAME, ArrayOfformaAtuacao.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ArrayOfformaAtuacao")
    public JAXBElement<ArrayOfformaAtuacao> createArrayOfformaAtuacao(ArrayOfformaAtuacao value) {
        return new JAXBElement<>(_ArrayOfformaAtuacao_QNAME, ArrayOfformaAtuacao.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DadosEmpresa }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<DadosEmpresa>(_DadosEmpresa_QNAME, DadosEmpresa.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "dadosEmpresa")
    public JAXBElement<DadosEmpresa> createDadosEmpresa(DadosEmpresa value) {
        // This is the global dadosEmpresa. It is declared again within
        // ConsultarDadosInscricaoMunicipalOut at line 2078.
        return new JAXBElement<>(_DadosEmpresa_QNAME, DadosEmpresa.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfatividadeAuxiliar }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ArrayOfatividadeAuxiliar>(_ArrayOfatividadeAuxiliar_QNAME, ArrayOfatividadeAuxiliar.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ArrayOfatividadeAuxiliar")
    public JAXBElement<ArrayOfatividadeAuxiliar> createArrayOfatividadeAuxiliar(ArrayOfatividadeAuxiliar value) {
        return new JAXBElement<>(_ArrayOfatividadeAuxiliar_QNAME, ArrayOfatividadeAuxiliar.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DadosEstabelecimento }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<DadosEstabelecimento>(_DadosEstabelecimento_QNAME, DadosEstabelecimento.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "dadosEstabelecimento")
    public JAXBElement<DadosEstabelecimento> createDadosEstabelecimento(DadosEstabelecimento value) {
        // This is the global dadosEstabelecimento. It is declared again within
        // ConsultarDadosInscricaoMunicipalOut at line 2042.
        return new JAXBElement<>(_DadosEstabelecimento_QNAME, DadosEstabelecimento.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Contador }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<Contador>(_Contador_QNAME, Contador.class, null,
     *         value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "contador")
    public JAXBElement<Contador> createContador(Contador value) {
        // This is the global contador. ConsultarDadosInscricaoMunicipalOut declares it again with
        // its own scope at line 2019.
        return new JAXBElement<>(_Contador_QNAME, Contador.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfevento }{@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<ArrayOfevento>(_ArrayOfevento_QNAME,
     *         ArrayOfevento.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "ArrayOfevento")
    public JAXBElement<ArrayOfevento> createArrayOfevento(ArrayOfevento value) {
        return new JAXBElement<>(_ArrayOfevento_QNAME, ArrayOfevento.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <}{@link Socio } {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<Socio>(_Socio_QNAME, Socio.class, null, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "socio")
    public JAXBElement<Socio> createSocio(Socio value) {
        return new JAXBElement<>(_Socio_QNAME, Socio.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Inscricao.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_InscricaoNumeroInscricaoImovel_QNAME,
     *         String.class, Inscricao.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "numeroInscricaoImovel", scope = Inscricao.class)
    public JAXBElement<String> createInscricaoNumeroInscricaoImovel(String value) {
        // A scoped declaration applies only where its element occurs as a child of the scope
        // class, here Inscricao. Wrapping the String in a JAXBElement keeps the element name with
        // the value, and a null value is written as a nil element rather than left out.
        return new JAXBElement<>(_InscricaoNumeroInscricaoImovel_QNAME, String.class, Inscricao.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Inscricao.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_InscricaoTipoInscricaoImovel_QNAME,
     *         String.class, Inscricao.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "tipoInscricaoImovel", scope = Inscricao.class)
    public JAXBElement<String> createInscricaoTipoInscricaoImovel(String value) {
        // tipoInscricaoImovel and numeroInscricaoImovel (line 955) are separate String elements of
        // Inscricao.
        return new JAXBElement<>(_InscricaoTipoInscricaoImovel_QNAME, String.class, Inscricao.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Inscricao.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_InscricaoPrincipal_QNAME, String.class,
     *         Inscricao.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "principal", scope = Inscricao.class)
    public JAXBElement<String> createInscricaoPrincipal(String value) {
        // principal is bound to String, not Boolean, so its text is kept as received and not read
        // as true or false.
        return new JAXBElement<>(_InscricaoPrincipal_QNAME, String.class, Inscricao.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Complemento.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_ComplementoTipoComplementoRFB_QNAME,
     *         String.class, Complemento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "tipoComplementoRFB", scope = Complemento.class)
    public JAXBElement<String> createComplementoTipoComplementoRFB(String value) {
        // tipoComplementoRFB and tipoComplemento (line 1011) are separate elements of Complemento.
        // Both are Strings and must not be merged.
        return new JAXBElement<>(_ComplementoTipoComplementoRFB_QNAME, String.class, Complemento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Complemento.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_ComplementoTipoComplemento_QNAME,
     *         String.class, Complemento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "tipoComplemento", scope = Complemento.class)
    public JAXBElement<String> createComplementoTipoComplemento(String value) {
        // tipoComplemento is a String. It is separate from tipoComplementoRFB at line 997.
        return new JAXBElement<>(_ComplementoTipoComplemento_QNAME, String.class, Complemento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Complemento.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_ComplementoComplementoLogradouro_QNAME,
     *         String.class, Complemento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "complementoLogradouro", scope = Complemento.class)
    public JAXBElement<String> createComplementoComplementoLogradouro(String value) {
        // complementoLogradouro is a String inside Complemento and is distinct from the
        // complemento String inside Endereco.
        return new JAXBElement<>(_ComplementoComplementoLogradouro_QNAME, String.class, Complemento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Solicitacao.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_SolicitacaoSituacao_QNAME, String.class,
     *         Solicitacao.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "situacao", scope = Solicitacao.class)
    public JAXBElement<String> createSolicitacaoSituacao(String value) {
        // situacao is bound to String, so any code value passes through without checking against a
        // fixed set.
        return new JAXBElement<>(_SolicitacaoSituacao_QNAME, String.class, Solicitacao.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Solicitacao.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_SolicitacaoProtocoloRedesim_QNAME,
     *         String.class, Solicitacao.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "protocoloRedesim", scope = Solicitacao.class)
    public JAXBElement<String> createSolicitacaoProtocoloRedesim(String value) {
        // protocoloRedesim inside Solicitacao. The same QName is declared again for
        // ConsultarDadosInscricaoMunicipalIn at line 1545.
        return new JAXBElement<>(_SolicitacaoProtocoloRedesim_QNAME, String.class, Solicitacao.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Evento.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_EventoCodigo_QNAME, String.class,
     *         Evento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "Codigo", scope = Evento.class)
    public JAXBElement<String> createEventoCodigo(String value) {
        // Codigo in Evento is a String. Its value is compared as text, so "01" and "1" are
        // different.
        return new JAXBElement<>(_EventoCodigo_QNAME, String.class, Evento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Evento.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_EventoDescricao_QNAME, String.class,
     *         Evento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "Descricao", scope = Evento.class)
    public JAXBElement<String> createEventoDescricao(String value) {
        // Descricao in Evento is a String. The capital D keeps it apart from descricao in
        // TipoPublicidade.
        return new JAXBElement<>(_EventoDescricao_QNAME, String.class, Evento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemInformacaoIMEntity }
     * {@code >}}
     * 
     * @param value The value to be placed in the value property
     * @return new
     *         JAXBElement<ItemInformacaoIMEntity>(_InformarAnaliseInscricaoMunicipalInInformacoesComplementares_QNAME,
     *         ItemInformacaoIMEntity.class,
     *         InformarAnaliseInscricaoMunicipalIn.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "informacoesComplementares", scope = InformarAnaliseInscricaoMunicipalIn.class)
    public JAXBElement<ItemInformacaoIMEntity> createInformarAnaliseInscricaoMunicipalInInformacoesComplementares(ItemInformacaoIMEntity value) {
        // informacoesComplementares carries a single ItemInformacaoIMEntity, not an ArrayOf
        // wrapper like the other collections here. Each occurrence in the document is its own
        // JAXBElement.
        return new JAXBElement<>(_InformarAnaliseInscricaoMunicipalInInformacoesComplementares_QNAME, ItemInformacaoIMEntity.class, InformarAnaliseInscricaoMunicipalIn.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * InformarAnaliseInscricaoMunicipalIn.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_InformarAnaliseInscricaoMunicipalInNumeroInscricaoMunicipal_QNAME,
     *         String.class,
     *         InformarAnaliseInscricaoMunicipalIn.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "numeroInscricaoMunicipal", scope = InformarAnaliseInscricaoMunicipalIn.class)
    public JAXBElement<String> createInformarAnaliseInscricaoMunicipalInNumeroInscricaoMunicipal(String value) {
        // numeroInscricaoMunicipal is a String, so the registration number is kept as text,
        // including any leading zeros.
        return new JAXBElement<>(_InformarAnaliseInscricaoMunicipalInNumeroInscricaoMunicipal_QNAME, String.class, InformarAnaliseInscricaoMunicipalIn.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * FormaAtuacao.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_FormaAtuacaoDescricaoFormaAtuacao_QNAME,
     *         String.class, FormaAtuacao.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "descricaoFormaAtuacao", scope = FormaAtuacao.class)
    public JAXBElement<String> createFormaAtuacaoDescricaoFormaAtuacao(String value) {
        // descricaoFormaAtuacao is the text paired with idFormaAtuacao (line 1139). Both are
        // Strings scoped to FormaAtuacao.
        return new JAXBElement<>(_FormaAtuacaoDescricaoFormaAtuacao_QNAME, String.class, FormaAtuacao.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * FormaAtuacao.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_FormaAtuacaoIdFormaAtuacao_QNAME,
     *         String.class, FormaAtuacao.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "idFormaAtuacao", scope = FormaAtuacao.class)
    public JAXBElement<String> createFormaAtuacaoIdFormaAtuacao(String value) {
        // idFormaAtuacao is a String even though it is an identifier. No numeric parsing is done.
        return new JAXBElement<>(_FormaAtuacaoIdFormaAtuacao_QNAME, String.class, FormaAtuacao.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link TipoPublicidade } {@code >}}
     * with scope
     * AreaPublicidade.class
     * 
     * @param value The value to be placed in the value property.
     * @return new JAXBElement<TipoPublicidade>(_AreaPublicidadeTipoPublicidade_QNAME, TipoPublicidade.class, AreaPublicidade.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "TipoPublicidade", scope = AreaPublicidade.class)
    public JAXBElement<TipoPublicidade> createAreaPublicidadeTipoPublicidade(TipoPublicidade value) {
        // This wraps a whole TipoPublicidade object, whose codigo and descricao use lowercase
        // names, under the capitalized element name TipoPublicidade.
        return new JAXBElement<>(_AreaPublicidadeTipoPublicidade_QNAME, TipoPublicidade.class, AreaPublicidade.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * AreaPublicidade.class
     * 
     * @param value The value to be placed in the value property
     * @return new JAXBElement<String>(_AreaPublicidadeArea_QNAME, String.class,
     *         AreaPublicidade.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "area", scope = AreaPublicidade.class)
    public JAXBElement<String> createAreaPublicidadeArea(String value) {
        // area is bound to String here, while the establishment areas in DadosEstabelecimento are
        // BigDecimal. No numeric parsing happens for this value.
        return new JAXBElement<>(_AreaPublicidadeArea_QNAME, String.class, AreaPublicidade.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaOrgaoResponsavelDeferimento_QNAME,
     *         String.class, DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "orgaoResponsavelDeferimento", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaOrgaoResponsavelDeferimento(String value) {
        // orgaoResponsavelDeferimento and orgaoRegistro (line 1236) are distinct elements of
        // DadosEmpresa, each with its own constant.
        return new JAXBElement<>(_DadosEmpresaOrgaoResponsavelDeferimento_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaDataAlteracao_QNAME,
     *         String.class, DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "dataAlteracao", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaDataAlteracao(String value) {
        // dataAlteracao is bound to String, so its text passes through as written and is never
        // checked as a date. Compare dataSolicitacao at line 1222, which is a calendar.
        return new JAXBElement<>(_DadosEmpresaDataAlteracao_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaCnpj_QNAME, String.class,
     *         DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "cnpj", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaCnpj(String value) {
        // cnpj is a String, so leading zeros and any formatting characters are kept as received
        // and not parsed as a number.
        return new JAXBElement<>(_DadosEmpresaCnpj_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }
     * {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The date to be placed in the value property
     * @return new JAXBElement<XMLGregorianCalendar>(_DadosEmpresaDataSolicitacao_QNAME, XMLGregorianCalendar.class, DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "dataSolicitacao", scope = DadosEmpresa.class)
    public JAXBElement<XMLGregorianCalendar> createDadosEmpresaDataSolicitacao(XMLGregorianCalendar value) {
        // Unlike dataAlteracao, which is bound to a String, this element is bound to
        // XMLGregorianCalendar. Its text is therefore parsed as a date type on unmarshalling
        // instead of being kept exactly as written.
        return new JAXBElement<>(_DadosEmpresaDataSolicitacao_QNAME, XMLGregorianCalendar.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaOrgaoRegistro_QNAME,
     *         String.class, DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "orgaoRegistro", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaOrgaoRegistro(String value) {
        // orgaoRegistro is a String of DadosEmpresa and is distinct from
        // orgaoResponsavelDeferimento at line 1180.
        return new JAXBElement<>(_DadosEmpresaOrgaoRegistro_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaEmpresaTeraEstabelecimento_QNAME,
     *         String.class, DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "empresaTeraEstabelecimento", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaEmpresaTeraEstabelecimento(String value) {
        // empresaTeraEstabelecimento is a String, so its text is kept as received and not read as
        // a flag.
        return new JAXBElement<>(_DadosEmpresaEmpresaTeraEstabelecimento_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaCapitalSocial_QNAME,
     *         String.class, DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "capitalSocial", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaCapitalSocial(String value) {
        // capitalSocial is bound to String, not to a number. No decimal parsing happens here, and
        // callers that need arithmetic must convert it themselves.
        return new JAXBElement<>(_DadosEmpresaCapitalSocial_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaMatriz_QNAME, String.class,
     *         DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "matriz", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaMatriz(String value) {
        // matriz is a String, kept as received and not read as a flag.
        return new JAXBElement<>(_DadosEmpresaMatriz_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaNaturezaJuridica_QNAME,
     *         String.class, DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "naturezaJuridica", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaNaturezaJuridica(String value) {
        // naturezaJuridica is a String, so codes and descriptions pass through unchanged.
        return new JAXBElement<>(_DadosEmpresaNaturezaJuridica_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaNomeFantasia_QNAME, String.class,
     *         DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "nomeFantasia", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaNomeFantasia(String value) {
        // nomeFantasia and nomeEmpresarial (line 1320) are separate elements with separate
        // constants, so a value set on one never appears under the other.
        return new JAXBElement<>(_DadosEmpresaNomeFantasia_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaNomeEmpresarial_QNAME,
     *         String.class, DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "nomeEmpresarial", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaNomeEmpresarial(String value) {
        // nomeEmpresarial is distinct from nomeFantasia at line 1306. Each has its own constant.
        return new JAXBElement<>(_DadosEmpresaNomeEmpresarial_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaEnquadramento_QNAME,
     *         String.class, DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "enquadramento", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaEnquadramento(String value) {
        // enquadramento is a String, kept as received without mapping to a fixed set of values.
        return new JAXBElement<>(_DadosEmpresaEnquadramento_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEmpresa.class
     * 
     * @param value The string to be placed in the value property
     * @return new JAXBElement<String>(_DadosEmpresaNumeroRegistro_QNAME,
     *         String.class, DadosEmpresa.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "numeroRegistro", scope = DadosEmpresa.class)
    public JAXBElement<String> createDadosEmpresaNumeroRegistro(String value) {
        // numeroRegistro is a String, so leading zeros are kept.
        return new JAXBElement<>(_DadosEmpresaNumeroRegistro_QNAME, String.class, DadosEmpresa.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link RequestResult } {@code >}}
     * with scope
     * InformarAnaliseInscricaoMunicipalOut.class
     * 
     * @param value The result to be placed in the value property
     * @return new JAXBElement<RequestResult>(_InformarAnaliseInscricaoMunicipalOutResultado_QNAME,
     *         RequestResult.class, InformarAnaliseInscricaoMunicipalOut.class,
     *         value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "Resultado", scope = InformarAnaliseInscricaoMunicipalOut.class)
    public JAXBElement<RequestResult> createInformarAnaliseInscricaoMunicipalOutResultado(RequestResult value) {
        // The element name is in this file's namespace, but its type, RequestResult, is the class
        // imported from the data.services package. The same QName is reused with other scopes at
        // lines 1558 and 2008.
        return new JAXBElement<>(_InformarAnaliseInscricaoMunicipalOutResultado_QNAME, RequestResult.class, InformarAnaliseInscricaoMunicipalOut.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * AtividadeAuxiliar.class
     * 
     * @param value The value to be placed in the value property.
     * @return
     *         new JAXBElement<String>(_AtividadeAuxiliarCodAtividadeAuxiliar_QNAME,
     *         String.class, AtividadeAuxiliar.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "codAtividadeAuxiliar", scope = AtividadeAuxiliar.class)
    public JAXBElement<String> createAtividadeAuxiliarCodAtividadeAuxiliar(String value) {
        // codAtividadeAuxiliar is a String, so leading zeros in the code are kept.
        return new JAXBElement<>(_AtividadeAuxiliarCodAtividadeAuxiliar_QNAME, String.class, AtividadeAuxiliar.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * AtividadeAuxiliar.class
     * 
     * @param value The value to be placed in the value property.
     * @return
     *         new JAXBElement<String>(_AtividadeAuxiliarDescricaoAtividadeAuxiliar_QNAME,
     *         String.class, AtividadeAuxiliar.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "descricaoAtividadeAuxiliar", scope = AtividadeAuxiliar.class)
    public JAXBElement<String> createAtividadeAuxiliarDescricaoAtividadeAuxiliar(String value) {
        // descricaoAtividadeAuxiliar is the text paired with codAtividadeAuxiliar at line 1378.
        return new JAXBElement<>(_AtividadeAuxiliarDescricaoAtividadeAuxiliar_QNAME, String.class, AtividadeAuxiliar.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * AtividadeAuxiliar.class
     * 
     * @param value The value to be placed in the value property.
     * @return
     *         new JAXBElement<String>(_AtividadeAuxiliarAtividadeAuxiliarPrincipal_QNAME,
     *         String.class, AtividadeAuxiliar.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "atividadeAuxiliarPrincipal", scope = AtividadeAuxiliar.class)
    public JAXBElement<String> createAtividadeAuxiliarAtividadeAuxiliarPrincipal(String value) {
        // atividadeAuxiliarPrincipal is a String, like principal in Inscricao, and is not
        // converted to a boolean.
        return new JAXBElement<>(_AtividadeAuxiliarAtividadeAuxiliarPrincipal_QNAME, String.class, AtividadeAuxiliar.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope TipoPublicidade.class
     * 
     * @param value The value to be placed in the property
     * @return new JAXBElement<String>(_TipoPublicidadeDescricao_QNAME, String.class,
     *         TipoPublicidade.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "descricao", scope = TipoPublicidade.class)
    public JAXBElement<String> createTipoPublicidadeDescricao(String value) {
        // descricao in TipoPublicidade is lowercase, unlike Descricao in Evento at line 1081.
        return new JAXBElement<>(_TipoPublicidadeDescricao_QNAME, String.class, TipoPublicidade.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope TipoPublicidade.class
     * 
     * @param value The value to be placed in the property
     * @return new JAXBElement<String>(_TipoPublicidadeCodigo_QNAME, String.class,
     *         TipoPublicidade.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "codigo", scope = TipoPublicidade.class)
    public JAXBElement<String> createTipoPublicidadeCodigo(String value) {
        // codigo is a String, so code values are compared as text, and leading zeros count.
        return new JAXBElement<>(_TipoPublicidadeCodigo_QNAME, String.class, TipoPublicidade.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * AtividadeEconomica.class
     * 
     * @param value The value to be placed in the property.
     * @return new JAXBElement<String>(_AtividadeEconomicaDescricaoCnae_QNAME, String.class,
     *         AtividadeEconomica.class , value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "descricaoCnae", scope = AtividadeEconomica.class)
    public JAXBElement<String> createAtividadeEconomicaDescricaoCnae(String value) {
        // descricaoCnae is the text paired with nrCnae at line 1462. Both are Strings in the
        // AtividadeEconomica scope.
        return new JAXBElement<>(_AtividadeEconomicaDescricaoCnae_QNAME, String.class, AtividadeEconomica.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * AtividadeEconomica.class
     * 
     * @param value The value to be placed in the property.
     * @return new JAXBElement<String>(_AtividadeEconomicaNrCnae_QNAME, String.class,
     *         AtividadeEconomica.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "nrCnae", scope = AtividadeEconomica.class)
    public JAXBElement<String> createAtividadeEconomicaNrCnae(String value) {
        // nrCnae is bound to String, so leading zeros and any punctuation in the code are kept as
        // received.
        return new JAXBElement<>(_AtividadeEconomicaNrCnae_QNAME, String.class, AtividadeEconomica.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * AtividadeEconomica.class
     * 
     * @param value The value to be placed in the property.
     * @return new JAXBElement<String>(_AtividadeEconomicaAtividadeEstabelecidaNoLocal_QNAME,
     *         String.class, AtividadeEconomica.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "atividadeEstabelecidaNoLocal", scope = AtividadeEconomica.class)
    public JAXBElement<String> createAtividadeEconomicaAtividadeEstabelecidaNoLocal(String value) {
        // atividadeEstabelecidaNoLocal is a String and is not converted to a boolean.
        return new JAXBElement<>(_AtividadeEconomicaAtividadeEstabelecidaNoLocal_QNAME, String.class, AtividadeEconomica.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * AtividadeEconomica.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_AtividadeEconomicaAtividadePrincipal_QNAME, String.class,
     *         AtividadeEconomica.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "atividadePrincipal", scope = AtividadeEconomica.class)
    public JAXBElement<String> createAtividadeEconomicaAtividadePrincipal(String value) {
        // atividadePrincipal is a String as well, kept as received and not read as a flag.
        return new JAXBElement<>(_AtividadeEconomicaAtividadePrincipal_QNAME, String.class, AtividadeEconomica.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope ItemInformacaoIMEntity.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_ItemInformacaoIMEntityDescricaoComplemento_QNAME,
     *         String.class, ItemInformacaoIMEntity.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "descricaoComplemento", scope = ItemInformacaoIMEntity.class)
    public JAXBElement<String> createItemInformacaoIMEntityDescricaoComplemento(String value) {
        // descricaoComplemento is the text paired with codigoComplemento at line 1517, both inside
        // ItemInformacaoIMEntity.
        return new JAXBElement<>(_ItemInformacaoIMEntityDescricaoComplemento_QNAME, String.class, ItemInformacaoIMEntity.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * ItemInformacaoIMEntity.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_ItemInformacaoIMEntityCodigoComplemento_QNAME,
     *         String.class, ItemInformacaoIMEntity.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "codigoComplemento", scope = ItemInformacaoIMEntity.class)
    public JAXBElement<String> createItemInformacaoIMEntityCodigoComplemento(String value) {
        // codigoComplemento is a String as well, with the same text comparison as the other code
        // fields.
        return new JAXBElement<>(_ItemInformacaoIMEntityCodigoComplemento_QNAME, String.class, ItemInformacaoIMEntity.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * ItemInformacaoIMEntity.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_ItemInformacaoIMEntityCodigoMotivoAnalise_QNAME,
     *         String.class, ItemInformacaoIMEntity.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "codigoMotivoAnalise", scope = ItemInformacaoIMEntity.class)
    public JAXBElement<String> createItemInformacaoIMEntityCodigoMotivoAnalise(String value) {
        // codigoMotivoAnalise is a String, so the code is kept exactly as sent, including leading
        // zeros.
        return new JAXBElement<>(_ItemInformacaoIMEntityCodigoMotivoAnalise_QNAME, String.class, ItemInformacaoIMEntity.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * ConsultarDadosInscricaoMunicipalIn.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_SolicitacaoProtocoloRedesim_QNAME,
     *         String.class, ConsultarDadosInscricaoMunicipalIn.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "protocoloRedesim", scope = ConsultarDadosInscricaoMunicipalIn.class)
    public JAXBElement<String> createConsultarDadosInscricaoMunicipalInProtocoloRedesim(String value) {
        // This borrows the Solicitacao constant because the element name is the same. Only the
        // ConsultarDadosInscricaoMunicipalIn scope separates it from the declaration at line 1053.
        return new JAXBElement<>(_SolicitacaoProtocoloRedesim_QNAME, String.class, ConsultarDadosInscricaoMunicipalIn.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestResult }
     * {@code >}}
     * with scope ListarSolicitacoesInscricaoMunicipalOut.class
     * 
     * @param value The result of request
     * @return new JAXBElement<RequestResult>(_InformarAnaliseInscricaoMunicipalOutResultado_QNAME, RequestResult.class, ListarSolicitacoesInscricaoMunicipalOut.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "Resultado", scope = ListarSolicitacoesInscricaoMunicipalOut.class)
    public JAXBElement<RequestResult> createListarSolicitacoesInscricaoMunicipalOutResultado(RequestResult value) {
        // This reuses the Resultado QName of InformarAnaliseInscricaoMunicipalOut. The scope
        // class, ListarSolicitacoesInscricaoMunicipalOut, is what keeps this declaration apart
        // from the other two that share the name.
        return new JAXBElement<>(_InformarAnaliseInscricaoMunicipalOutResultado_QNAME, RequestResult.class, ListarSolicitacoesInscricaoMunicipalOut.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfsolicitacao }
     * {@code >}}
     * with scope
     * ListarSolicitacoesInscricaoMunicipalOut.class
     * 
     * @param value The value to be placed in property.
     * @return
     *         new JAXBElement<ArrayOfsolicitacao>(_ListarSolicitacoesInscricaoMunicipalOutSolicitacoes_QNAME, ArrayOfsolicitacao.class,
     *         ListarSolicitacoesInscricaoMunicipalOut.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "solicitacoes", scope = ListarSolicitacoesInscricaoMunicipalOut.class)
    public JAXBElement<ArrayOfsolicitacao> createListarSolicitacoesInscricaoMunicipalOutSolicitacoes(ArrayOfsolicitacao value) {
        // solicitacoes wraps the whole ArrayOfsolicitacao of the listing response. It is distinct
        // from the single solicitacao used by ConsultarDadosInscricaoMunicipalOut.
        return new JAXBElement<>(_ListarSolicitacoesInscricaoMunicipalOutSolicitacoes_QNAME, ArrayOfsolicitacao.class, ListarSolicitacoesInscricaoMunicipalOut.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfendereco }
     * {@code >}}
     * with scope
     * DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<ArrayOfendereco>(_DadosEstabelecimentoEnderecos_QNAME, ArrayOfendereco.class, DadosEstabelecimento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "enderecos", scope = DadosEstabelecimento.class)
    public JAXBElement<ArrayOfendereco> createDadosEstabelecimentoEnderecos(ArrayOfendereco value) {
        // enderecos wraps a whole ArrayOfendereco. A null value makes the element nil, which
        // differs from an ArrayOfendereco that holds no entries.
        return new JAXBElement<>(_DadosEstabelecimentoEnderecos_QNAME, ArrayOfendereco.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfatividadeAuxiliar }
     * {@code >}}
     * with scope DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<ArrayOfatividadeAuxiliar>(_DadosEstabelecimentoAtividadesAuxiliares_QNAME, ArrayOfatividadeAuxiliar.class, DadosEstabelecimento.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "atividadesAuxiliares", scope = DadosEstabelecimento.class)
    public JAXBElement<ArrayOfatividadeAuxiliar> createDadosEstabelecimentoAtividadesAuxiliares(ArrayOfatividadeAuxiliar value) {
        // atividadesAuxiliares wraps an ArrayOfatividadeAuxiliar. Here too, null and an empty list
        // are written differently.
        return new JAXBElement<>(_DadosEstabelecimentoAtividadesAuxiliares_QNAME, ArrayOfatividadeAuxiliar.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfareaPublicidade }
     * {@code >}}
     * with scope
     * DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<ArrayOfareaPublicidade>(_DadosEstabelecimentoAreaPublicidades_QNAME, ArrayOfareaPublicidade.class,
     *         DadosEstabelecimento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "areaPublicidades", scope = DadosEstabelecimento.class)
    public JAXBElement<ArrayOfareaPublicidade> createDadosEstabelecimentoAreaPublicidades(ArrayOfareaPublicidade value) {
        // areaPublicidades wraps an ArrayOfareaPublicidade, whose entries are AreaPublicidade
        // objects. Their TipoPublicidade child uses the capitalized name from line 123.
        return new JAXBElement<>(_DadosEstabelecimentoAreaPublicidades_QNAME, ArrayOfareaPublicidade.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link Integer } {@code >}}
     * with scope
     * DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<Integer>(_DadosEstabelecimentoTipoDeUnidade_QNAME, Integer.class,
     *         DadosEstabelecimento.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "tipoDeUnidade", scope = DadosEstabelecimento.class)
    public JAXBElement<Integer> createDadosEstabelecimentoTipoDeUnidade(Integer value) {
        // tipoDeUnidade is bound to the Integer wrapper, not int. A null value gives a nil element
        // instead of a zero.
        return new JAXBElement<>(_DadosEstabelecimentoTipoDeUnidade_QNAME, Integer.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_InformarAnaliseInscricaoMunicipalInNumeroInscricaoMunicipal_QNAME, String.class,
     *         DadosEstabelecimento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "numeroInscricaoMunicipal", scope = DadosEstabelecimento.class)
    public JAXBElement<String> createDadosEstabelecimentoNumeroInscricaoMunicipal(String value) {
        // This reuses the InformarAnaliseInscricaoMunicipalIn constant for DadosEstabelecimento.
        // There is no constant of its own, so renaming the shared one renames both elements.
        return new JAXBElement<>(_InformarAnaliseInscricaoMunicipalInNumeroInscricaoMunicipal_QNAME, String.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfhorarioFuncionamento }
     * {@code >}}
     * with scope DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<ArrayOfhorarioFuncionamento>(_DadosEstabelecimentoHorariosFuncionamento_QNAME, ArrayOfhorarioFuncionamento.class,
     *         DadosEstabelecimento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "horariosFuncionamento", scope = DadosEstabelecimento.class)
    public JAXBElement<ArrayOfhorarioFuncionamento> createDadosEstabelecimentoHorariosFuncionamento(ArrayOfhorarioFuncionamento value) {
        // horariosFuncionamento wraps an ArrayOfhorarioFuncionamento. The plural name belongs to
        // the DadosEstabelecimento scope, and the singular horarioFuncionamento is the global
        // element at line 789.
        return new JAXBElement<>(_DadosEstabelecimentoHorariosFuncionamento_QNAME, ArrayOfhorarioFuncionamento.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfatividadeEconomica }
     * {@code >}}
     * with scope DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<ArrayOfatividadeEconomica>(_DadosEstabelecimentoAtividadesEconomicas_QNAME, ArrayOfatividadeEconomica.class, DadosEstabelecimento.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "atividadesEconomicas", scope = DadosEstabelecimento.class)
    public JAXBElement<ArrayOfatividadeEconomica> createDadosEstabelecimentoAtividadesEconomicas(ArrayOfatividadeEconomica value) {
        // atividadesEconomicas wraps an ArrayOfatividadeEconomica. The singular atividadeEconomica
        // is declared globally at line 658.
        return new JAXBElement<>(_DadosEstabelecimentoAtividadesEconomicas_QNAME, ArrayOfatividadeEconomica.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }
     * {@code >}}
     * with scope DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<BigDecimal>(_DadosEstabelecimentoAreaTerreno_QNAME, BigDecimal.class, DadosEstabelecimento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "areaTerreno", scope = DadosEstabelecimento.class)
    public JAXBElement<BigDecimal> createDadosEstabelecimentoAreaTerreno(BigDecimal value) {
        // Areas are bound to BigDecimal, so the decimal digits are kept exactly. For example,
        // "120.50" keeps a scale of 2 and is not equals() to 120.5, although compareTo returns 0.
        return new JAXBElement<>(_DadosEstabelecimentoAreaTerreno_QNAME, BigDecimal.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfformaAtuacao }
     * {@code >}}
     * with scope
     * DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<ArrayOfformaAtuacao>(_DadosEstabelecimentoFormasAtuacao_QNAME, ArrayOfformaAtuacao.class, DadosEstabelecimento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "formasAtuacao", scope = DadosEstabelecimento.class)
    public JAXBElement<ArrayOfformaAtuacao> createDadosEstabelecimentoFormasAtuacao(ArrayOfformaAtuacao value) {
        // formasAtuacao wraps an ArrayOfformaAtuacao. The singular formaAtuacao is global, at line
        // 812.
        return new JAXBElement<>(_DadosEstabelecimentoFormasAtuacao_QNAME, ArrayOfformaAtuacao.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }
     * {@code >}}
     * with scope
     * DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<BigDecimal>(_DadosEstabelecimentoAreaImovel_QNAME, BigDecimal.class, DadosEstabelecimento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "areaImovel", scope = DadosEstabelecimento.class)
    public JAXBElement<BigDecimal> createDadosEstabelecimentoAreaImovel(BigDecimal value) {
        // areaImovel is bound to BigDecimal as well. Compare areas with compareTo, not equals,
        // because values differing only in scale, such as 80.0 and 80.00, are not equals().
        return new JAXBElement<>(_DadosEstabelecimentoAreaImovel_QNAME, BigDecimal.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfinscricao }
     * {@code >}}
     * with scope DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<ArrayOfinscricao>(_DadosEstabelecimentoInscricoes_QNAME, ArrayOfinscricao.class, DadosEstabelecimento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "inscricoes", scope = DadosEstabelecimento.class)
    public JAXBElement<ArrayOfinscricao> createDadosEstabelecimentoInscricoes(ArrayOfinscricao value) {
        // inscricoes wraps an ArrayOfinscricao. Each Inscricao inside has its own scoped children,
        // declared from line 955 onward.
        return new JAXBElement<>(_DadosEstabelecimentoInscricoes_QNAME, ArrayOfinscricao.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }
     * {@code >}}
     * with scope DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<BigDecimal>(_DadosEstabelecimentoComprimentoTestada_QNAME, BigDecimal.class, DadosEstabelecimento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "comprimentoTestada", scope = DadosEstabelecimento.class)
    public JAXBElement<BigDecimal> createDadosEstabelecimentoComprimentoTestada(BigDecimal value) {
        // comprimentoTestada is a BigDecimal with the same scale rule as the area fields above.
        return new JAXBElement<>(_DadosEstabelecimentoComprimentoTestada_QNAME, BigDecimal.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }
     * {@code >}}
     * with scope
     * DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<Integer>(_DadosEstabelecimentoNumeroFuncionarios_QNAME, Integer.class, DadosEstabelecimento.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "numeroFuncionarios", scope = DadosEstabelecimento.class)
    public JAXBElement<Integer> createDadosEstabelecimentoNumeroFuncionarios(Integer value) {
        // numeroFuncionarios is an Integer wrapper, so null and 0 stay distinct: null becomes a
        // nil element, 0 becomes the text 0.
        return new JAXBElement<>(_DadosEstabelecimentoNumeroFuncionarios_QNAME, Integer.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }
     * {@code >}}
     * with scope
     * DadosEstabelecimento.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<BigDecimal>(_DadosEstabelecimentoAreaEstabelecimento_QNAME, BigDecimal.class, DadosEstabelecimento.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "areaEstabelecimento", scope = DadosEstabelecimento.class)
    public JAXBElement<BigDecimal> createDadosEstabelecimentoAreaEstabelecimento(BigDecimal value) {
        // areaEstabelecimento is a BigDecimal with the same scale rule as the other measurements
        // in DadosEstabelecimento.
        return new JAXBElement<>(_DadosEstabelecimentoAreaEstabelecimento_QNAME, BigDecimal.class, DadosEstabelecimento.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope Endereco
     * .class
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_EnderecoLogradouro_QNAME, String.class, Endereco.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "logradouro", scope = Endereco.class)
    public JAXBElement<String> createEnderecoLogradouro(String value) {
        // logradouro and tipoLogradouro (line 1884) are separate String elements of Endereco.
        return new JAXBElement<>(_EnderecoLogradouro_QNAME, String.class, Endereco.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link ArrayOfcomplemento }
     * {@code >}}
     * with scope
     * Endereco.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<ArrayOfcomplemento>(_EnderecoComplementos_QNAME, ArrayOfcomplemento.class, Endereco.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "complementos", scope = Endereco.class)
    public JAXBElement<ArrayOfcomplemento> createEnderecoComplementos(ArrayOfcomplemento value) {
        // complementos inside Endereco holds an ArrayOfcomplemento of Complemento objects. The
        // singular complemento in the same scope is a String (line 1845), so the two names carry
        // different types.
        return new JAXBElement<>(_EnderecoComplementos_QNAME, ArrayOfcomplemento.class, Endereco.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Endereco.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_EnderecoReferencia_QNAME, String.class, Endereco.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "referencia", scope = Endereco.class)
    public JAXBElement<String> createEnderecoReferencia(String value) {
        // referencia is a String element of Endereco with no length rule applied here.
        return new JAXBElement<>(_EnderecoReferencia_QNAME, String.class, Endereco.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Endereco.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_EnderecoNumero_QNAME, String.class, Endereco.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "numero", scope = Endereco.class)
    public JAXBElement<String> createEnderecoNumero(String value) {
        // numero is a String, not an integer, so non-numeric address numbers are kept as received.
        return new JAXBElement<>(_EnderecoNumero_QNAME, String.class, Endereco.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Endereco.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_EnderecoBairro_QNAME, String.class, Endereco.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "bairro", scope = Endereco.class)
    public JAXBElement<String> createEnderecoBairro(String value) {
        // bairro is a String of Endereco and is kept as received.
        return new JAXBElement<>(_EnderecoBairro_QNAME, String.class, Endereco.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Endereco.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_Complemento_QNAME, String.class, Endereco.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "complemento", scope = Endereco.class)
    public JAXBElement<String> createEnderecoComplemento(String value) {
        // This reuses the QName of the global complemento element, whose type is Complemento, but
        // here the value is a plain String. The Endereco scope is the only thing that lets one
        // element name carry two types. Passing null, or another class, as the scope would make
        // this declaration clash with the global one.
        return new JAXBElement<>(_Complemento_QNAME, String.class, Endereco.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Endereco.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_EnderecoEstado_QNAME, String.class, Endereco.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "estado", scope = Endereco.class)
    public JAXBElement<String> createEnderecoEstado(String value) {
        // estado is a String. No check against a list of states is made here.
        return new JAXBElement<>(_EnderecoEstado_QNAME, String.class, Endereco.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Endereco.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_EnderecoCep_QNAME, String.class, Endereco.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "cep", scope = Endereco.class)
    public JAXBElement<String> createEnderecoCep(String value) {
        // cep is a String, so leading zeros and any separator are kept as received.
        return new JAXBElement<>(_EnderecoCep_QNAME, String.class, Endereco.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Endereco.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_EnderecoTipoLogradouro_QNAME, String.class, Endereco.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "tipoLogradouro", scope = Endereco.class)
    public JAXBElement<String> createEnderecoTipoLogradouro(String value) {
        // tipoLogradouro is separate from logradouro at line 1779. Both are Strings.
        return new JAXBElement<>(_EnderecoTipoLogradouro_QNAME, String.class, Endereco.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * with scope
     * Endereco.class
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_EnderecoMunicipio_QNAME, String.class, Endereco.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "municipio", scope = Endereco.class)
    public JAXBElement<String> createEnderecoMunicipio(String value) {
        // municipio is a String, kept as received without lookup or normalization.
        return new JAXBElement<>(_EnderecoMunicipio_QNAME, String.class, Endereco.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioNome_QNAME, String.class, Socio.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "nome", scope = Socio.class)
    public JAXBElement<String> createSocioNome(String value) {
        // nome in the Socio scope. The same constant is reused by RepresentanteIM and Contador.
        return new JAXBElement<>(_SocioNome_QNAME, String.class, Socio.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioQualificacao_QNAME, String.class, Socio.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "qualificacao", scope = Socio.class)
    public JAXBElement<String> createSocioQualificacao(String value) {
        // qualificacao in the Socio scope. RepresentanteIM reuses the constant at line 2133.
        return new JAXBElement<>(_SocioQualificacao_QNAME, String.class, Socio.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link Endereco } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<Endereco>(_Endereco_QNAME, Endereco.class, Socio.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "endereco", scope = Socio.class)
    public JAXBElement<Endereco> createSocioEndereco(Endereco value) {
        // Inside Socio, the endereco element is declared with the same name and type as the global
        // one. The Socio scope makes this declaration the one that applies within a Socio.
        return new JAXBElement<>(_Endereco_QNAME, Endereco.class, Socio.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioCapitalSocialSocio_QNAME, String.class, Socio.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "capitalSocialSocio", scope = Socio.class)
    public JAXBElement<String> createSocioCapitalSocialSocio(String value) {
        // capitalSocialSocio is also a String, like capitalSocial in DadosEmpresa, so it is
        // carried as text with no numeric parsing.
        return new JAXBElement<>(_SocioCapitalSocialSocio_QNAME, String.class, Socio.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioFax_QNAME, String.class, Socio.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "fax", scope = Socio.class)
    public JAXBElement<String> createSocioFax(String value) {
        // fax in the Socio scope. RepresentanteIM and Contador reuse the constant.
        return new JAXBElement<>(_SocioFax_QNAME, String.class, Socio.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioCpfCnpj_QNAME, String.class, Socio.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "cpf_cnpj", scope = Socio.class)
    public JAXBElement<String> createSocioCpfCnpj(String value) {
        // cpf_cnpj is a String for the same reason as cnpj: digits and formatting are kept as
        // received.
        return new JAXBElement<>(_SocioCpfCnpj_QNAME, String.class, Socio.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioEmail_QNAME, String.class, Socio.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "email", scope = Socio.class)
    public JAXBElement<String> createSocioEmail(String value) {
        // email in the Socio scope. RepresentanteIM and Contador reuse the constant.
        return new JAXBElement<>(_SocioEmail_QNAME, String.class, Socio.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioTelefone_QNAME, String.class, Socio.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "telefone", scope = Socio.class)
    public JAXBElement<String> createSocioTelefone(String value) {
        // telefone in the Socio scope is a single element, while RepresentanteIM and Contador use
        // telefone1 and telefone2 instead.
        return new JAXBElement<>(_SocioTelefone_QNAME, String.class, Socio.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link ArrayOfevento } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<ArrayOfevento>(_ConsultarDadosInscricaoMunicipalOutEventos_QNAME, ArrayOfevento.class,
     *         ConsultarDadosInscricaoMunicipalOut.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "eventos", scope = ConsultarDadosInscricaoMunicipalOut.class)
    public JAXBElement<ArrayOfevento> createConsultarDadosInscricaoMunicipalOutEventos(ArrayOfevento value) {
        // eventos holds an ArrayOfevento. Each Evento inside uses the capitalized child names
        // Codigo and Descricao.
        return new JAXBElement<>(_ConsultarDadosInscricaoMunicipalOutEventos_QNAME, ArrayOfevento.class, ConsultarDadosInscricaoMunicipalOut.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link RequestResult } {@code >}}
     * 
     * @param value The result property
     * @return new JAXBElement<RequestResult>(_InformarAnaliseInscricaoMunicipalOutResultado_QNAME, RequestResult.class, ConsultarDadosInscricaoMunicipalOut.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "Resultado", scope = ConsultarDadosInscricaoMunicipalOut.class)
    public JAXBElement<RequestResult> createConsultarDadosInscricaoMunicipalOutResultado(RequestResult value) {
        // This is the third declaration of Resultado with the shared QName. Here the scope is
        // ConsultarDadosInscricaoMunicipalOut; the name and type are identical to the other two.
        return new JAXBElement<>(_InformarAnaliseInscricaoMunicipalOutResultado_QNAME, RequestResult.class, ConsultarDadosInscricaoMunicipalOut.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement} {@code <} {@link Contador} {@code >}}
     * 
     * @param value Value to be placed in property
     * @return new JAXBElement<Contador>(_Contador_QNAME, Contador.class, ConsultarDadosInscricaoMunicipalOut.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "contador", scope = ConsultarDadosInscricaoMunicipalOut.class)
    public JAXBElement<Contador> createConsultarDadosInscricaoMunicipalOutContador(Contador value) {
        // This has the same name and type as the global contador at line 918. The
        // ConsultarDadosInscricaoMunicipalOut scope selects this declaration when the element
        // occurs inside that response.
        return new JAXBElement<>(_Contador_QNAME, Contador.class, ConsultarDadosInscricaoMunicipalOut.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement} {@code <} {@link RepresentanteIM} {@code >}}
     * 
     * @param value Value to be placed in property
     * @return new JAXBElement<RepresentanteIM>(_ConsultarDadosInscricaoMunicipalOutRepresentante_QNAME, RepresentanteIM.class, ConsultarDadosInscricaoMunicipalOut.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "representante", scope = ConsultarDadosInscricaoMunicipalOut.class)
    public JAXBElement<RepresentanteIM> createConsultarDadosInscricaoMunicipalOutRepresentante(RepresentanteIM value) {
        // Inside ConsultarDadosInscricaoMunicipalOut the element is named representante, but the
        // global element for the same type is representanteIM (line 859). The two names are not
        // interchangeable.
        return new JAXBElement<>(_ConsultarDadosInscricaoMunicipalOutRepresentante_QNAME, RepresentanteIM.class, ConsultarDadosInscricaoMunicipalOut.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link DadosEstabelecimento } {@code >}}
     * 
     * @param value Value to be place in property.
     * @return new JAXBElement<DadosEstabelecimento>(_DadosEstabelecimento_QNAME, DadosEstabelecimento.class,
     *         ConsultarDadosInscricaoMunicipalOut.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "dadosEstabelecimento", scope = ConsultarDadosInscricaoMunicipalOut.class)
    public JAXBElement<DadosEstabelecimento> createConsultarDadosInscricaoMunicipalOutDadosEstabelecimento(DadosEstabelecimento value) {
        // This is the scoped counterpart of the global dadosEstabelecimento at line 906. Name and
        // type are identical; only the scope differs.
        return new JAXBElement<>(_DadosEstabelecimento_QNAME, DadosEstabelecimento.class, ConsultarDadosInscricaoMunicipalOut.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link ArrayOfsocio } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<ArrayOfsocio>(_ConsultarDadosInscricaoMunicipalOutSocios_QNAME, ArrayOfsocio.class,
     *         ConsultarDadosInscricaoMunicipalOut.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "socios", scope = ConsultarDadosInscricaoMunicipalOut.class)
    public JAXBElement<ArrayOfsocio> createConsultarDadosInscricaoMunicipalOutSocios(ArrayOfsocio value) {
        // socios holds an ArrayOfsocio. The children of each Socio share several QNames with
        // RepresentanteIM and Contador.
        return new JAXBElement<>(_ConsultarDadosInscricaoMunicipalOutSocios_QNAME, ArrayOfsocio.class, ConsultarDadosInscricaoMunicipalOut.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link Solicitacao } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<Solicitacao>(_Solicitacao_QNAME, Solicitacao.class,
     *         ConsultarDadosInscricaoMunicipalOut.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "solicitacao", scope = ConsultarDadosInscricaoMunicipalOut.class)
    public JAXBElement<Solicitacao> createConsultarDadosInscricaoMunicipalOutSolicitacao(Solicitacao value) {
        // This is the scoped counterpart of the global solicitacao at line 682. Here a single
        // Solicitacao is carried, not an ArrayOfsolicitacao.
        return new JAXBElement<>(_Solicitacao_QNAME, Solicitacao.class, ConsultarDadosInscricaoMunicipalOut.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link DadosEmpresa } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<DadosEmpresa>(_DadosEmpresa_QNAME, DadosEmpresa.class,
     *         ConsultarDadosInscricaoMunicipalOut.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "dadosEmpresa", scope = ConsultarDadosInscricaoMunicipalOut.class)
    public JAXBElement<DadosEmpresa> createConsultarDadosInscricaoMunicipalOutDadosEmpresa(DadosEmpresa value) {
        // This is the scoped counterpart of the global dadosEmpresa at line 882, with the same
        // name and type.
        return new JAXBElement<>(_DadosEmpresa_QNAME, DadosEmpresa.class, ConsultarDadosInscricaoMunicipalOut.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be place in property
     * @return new JAXBElement<String>(_RepresentanteIMNomePreposto_QNAME, String.class, RepresentanteIM.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "nomePreposto", scope = RepresentanteIM.class)
    public JAXBElement<String> createRepresentanteIMNomePreposto(String value) {
        // nomePreposto and cpfPreposto (line 2144) are separate from nome and cpf. They have their
        // own constants and are not shared with Contador.
        return new JAXBElement<>(_RepresentanteIMNomePreposto_QNAME, String.class, RepresentanteIM.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be place in proeprty
     * @return new JAXBElement<String>(_RepresentanteIMCpf_QNAME, String.class, RepresentanteIM.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "cpf", scope = RepresentanteIM.class)
    public JAXBElement<String> createRepresentanteIMCpf(String value) {
        // cpf is a String, so leading zeros are kept. Contador reuses this constant at line 2188.
        return new JAXBElement<>(_RepresentanteIMCpf_QNAME, String.class, RepresentanteIM.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioNome_QNAME, String.class, RepresentanteIM.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "nome", scope = RepresentanteIM.class)
    public JAXBElement<String> createRepresentanteIMNome(String value) {
        // The Socio constant is reused for nome inside RepresentanteIM. The scope class is the
        // only difference from the Socio declaration at line 1908.
        return new JAXBElement<>(_SocioNome_QNAME, String.class, RepresentanteIM.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_RepresentanteIMTelefone1_QNAME, String.class, RepresentanteIM.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "telefone1", scope = RepresentanteIM.class)
    public JAXBElement<String> createRepresentanteIMTelefone1(String value) {
        // telefone1 in the RepresentanteIM scope. Contador reuses the constant at line 2210.
        return new JAXBElement<>(_RepresentanteIMTelefone1_QNAME, String.class, RepresentanteIM.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioQualificacao_QNAME, String.class, RepresentanteIM.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "qualificacao", scope = RepresentanteIM.class)
    public JAXBElement<String> createRepresentanteIMQualificacao(String value) {
        // The Socio constant is reused for qualificacao inside RepresentanteIM.
        return new JAXBElement<>(_SocioQualificacao_QNAME, String.class, RepresentanteIM.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_RepresentanteIMCpfPreposto_QNAME, String.class, RepresentanteIM.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "cpfPreposto", scope = RepresentanteIM.class)
    public JAXBElement<String> createRepresentanteIMCpfPreposto(String value) {
        // cpfPreposto is separate from cpf and is declared only for RepresentanteIM.
        return new JAXBElement<>(_RepresentanteIMCpfPreposto_QNAME, String.class, RepresentanteIM.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property.
     * @return new JAXBElement<String>(_SocioFax_QNAME, String.class, RepresentanteIM.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "fax", scope = RepresentanteIM.class)
    public JAXBElement<String> createRepresentanteIMFax(String value) {
        // The Socio constant is reused for fax inside RepresentanteIM.
        return new JAXBElement<>(_SocioFax_QNAME, String.class, RepresentanteIM.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_RepresentanteIMTelefone2_QNAME, String.class, RepresentanteIM.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "telefone2", scope = RepresentanteIM.class)
    public JAXBElement<String> createRepresentanteIMTelefone2(String value) {
        // telefone2 in the RepresentanteIM scope. Contador reuses the constant at line 2243.
        return new JAXBElement<>(_RepresentanteIMTelefone2_QNAME, String.class, RepresentanteIM.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioEmail_QNAME, String.class, RepresentanteIM.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "email", scope = RepresentanteIM.class)
    public JAXBElement<String> createRepresentanteIMEmail(String value) {
        // The Socio constant is reused for email inside RepresentanteIM.
        return new JAXBElement<>(_SocioEmail_QNAME, String.class, RepresentanteIM.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_RepresentanteIMCpf_QNAME, String.class, Contador.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "cpf", scope = Contador.class)
    public JAXBElement<String> createContadorCpf(String value) {
        // The RepresentanteIM constant is reused for cpf inside Contador.
        return new JAXBElement<>(_RepresentanteIMCpf_QNAME, String.class, Contador.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in prupoert
     * @return new JAXBElement<String>(_SocioNome_QNAME, String.class, Contador.class, value)
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "nome", scope = Contador.class)
    public JAXBElement<String> createContadorNome(String value) {
        // The Socio constant is reused for nome inside Contador.
        return new JAXBElement<>(_SocioNome_QNAME, String.class, Contador.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in propery
     * @return new JAXBElement<String>(_RepresentanteIMTelefone1_QNAME, String.class, Contador.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "telefone1", scope = Contador.class)
    public JAXBElement<String> createContadorTelefone1(String value) {
        // The RepresentanteIM constant is reused for telefone1 inside Contador.
        return new JAXBElement<>(_RepresentanteIMTelefone1_QNAME, String.class, Contador.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <} {@link Endereco } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<Endereco>(_Endereco_QNAME, Endereco.class, Contador.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "endereco", scope = Contador.class)
    public JAXBElement<Endereco> createContadorEndereco(Endereco value) {
        // This is the same arrangement for Contador: the global endereco QName and type, limited
        // here by the Contador scope.
        return new JAXBElement<>(_Endereco_QNAME, Endereco.class, Contador.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioFax_QNAME, String.class, Contador.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "fax", scope = Contador.class)
    public JAXBElement<String> createContadorFax(String value) {
        // The Socio constant is reused for fax inside Contador.
        return new JAXBElement<>(_SocioFax_QNAME, String.class, Contador.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_RepresentanteIMTelefone2_QNAME, String.class, Contador.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "telefone2", scope = Contador.class)
    public JAXBElement<String> createContadorTelefone2(String value) {
        // The RepresentanteIM constant is reused for telefone2 inside Contador.
        return new JAXBElement<>(_RepresentanteIMTelefone2_QNAME, String.class, Contador.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement } {@code <} {@link String } {@code >}}
     * 
     * @param value The value to be placed in property
     * @return new JAXBElement<String>(_SocioEmail_QNAME, String.class, Contador.class, value);
     */
    @XmlElementDecl(namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", name = "email", scope = Contador.class)
    public JAXBElement<String> createContadorEmail(String value) {
        // The Socio constant is reused for email inside Contador.
        return new JAXBElement<>(_SocioEmail_QNAME, String.class, Contador.class, value);
    }

}
