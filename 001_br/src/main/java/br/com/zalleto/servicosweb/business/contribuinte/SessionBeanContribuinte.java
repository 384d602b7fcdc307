/*
 * Manages taxpayer (contribuinte) records for a stateless EJB. It checks whether a CPF/CNPJ or
 * taxpayer code may be consulted, turns ContribuinteVO and company-opening requests into
 * GrContribuintes entities, and stores them through ContribuinteDAO. A new record gets its key
 * from the DAO's next table number, formatted with the company's taxpayer mask, before it is
 * persisted. A record whose code parses to a positive number is merged instead. Debt, due-date and
 * payment-slip work goes to the financial bean, mostly tagged with Modulo.CONTRIBUINTE. Street,
 * neighborhood and city beans resolve address codes, and most of the remaining methods pass
 * straight through to the DAO.
 */
package br.com.zalleto.servicosweb.business.contribuinte;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.business.financeiro.SessionBeanFinanceiroLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanBairroLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanCidadeLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.dao.contribuinte.ContribuinteDAO;
import br.com.zalleto.servicosweb.dao.seguranca.UsuarioDAO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiLancamento;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuintePK;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCamposobrigatorios;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.vo.abertura.SocioDTO;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.vo.empresas.EnderecoVO;
import br.com.zalleto.servicosweb.vo.filtro.FiltroContribuinte;
import br.com.zalleto.servicosweb.vo.financeiro.BoletimArrecadacaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoFiltroVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoIntegracaoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@Stateless
public class SessionBeanContribuinte implements SessionBeanContribuinteLocal {

    /**
     * Financial bean that receives debt queries, due-date calculations, convenio lookup,
     * FiLancamento generation and the arrecadação bulletin.
     */
    @EJB(name = "SessionBeanFinanceiro")
    private SessionBeanFinanceiroLocal sessionBeanFinanceiro;

    /**
     * Loads GrCadEmpresa so its getMasccontribEmp() can supply the code mask when a caller passes
     * none.
     */
    @EJB(name = "SessionBeanEmpresa")
    private SessionBeanEmpresaLocal ejbEmpresa;

    /**
     * Resolves the company's city in makeNewGrContribuintes, by IBGE code or by name and UF.
     */
    @EJB(name = "SessionBeanCidade")
    private SessionBeanCidadeLocal ejbCidade;

    /**
     * Finds a street id by its name when the VO carries a street description but no positive code.
     */
    @EJB
    private SessionBeanLogradouroLocal ejbLogradouro;

    /**
     * Finds a neighborhood id by its name, in the same way as the street lookup.
     */
    @EJB
    private SessionBeanBairroLocal ejbBairro;

    /**
     * Handles every read, key generation, persist, merge and partial update done on taxpayers
     * here.
     */
    @Inject
    private ContribuinteDAO contribuinteDAO;

    /**
     * Used only by isValid, to list the users linked to the consulted document.
     */
    @Inject
    private UsuarioDAO usuarioDAO;

    /**
     * Looks the taxpayer up by codigoCnt when one is given, otherwise by CPF/CNPJ. It returns
     * false when the document matches more than one record. A found taxpayer in a module that
     * requires authentication needs an AUTORIZADO linked user. An unknown taxpayer passes only if
     * the document is a valid CPF or CNPJ; every other failure throws a ZalletoException carrying
     * a message key.
     */
    @Override
    public boolean isValid(final Integer codigoEmpresa, final String numeroConsultaContribuinte, final boolean moduloRequerAutenticacao, final Integer codigoUsuario, final String codigoCnt) throws ZalletoException {
        // Turns true only when a linked user with AUTORIZADO status is found, and that ends the
        // method at once.
        boolean ehValido = Boolean.FALSE; //Variavel criada para checar se o usuario tem outro status REDE
        // Holds the status of the latest non-authorized user in the loop; DESCONHECIDO remains
        // only if none was seen.
        StatusCredenciamento lastStatus = StatusCredenciamento.DESCONHECIDO; // pois se apenas um estiver Autorizado a Flag muda
        ContribuinteVO contribuinte = null;


        // The code lookup takes precedence, and the CPF/CNPJ is then used only for the user
        // association query.
        if (!Utils.isNullOrEmpty(codigoCnt)) {
            contribuinte = contribuinteDAO.recuperarContribuinteVOPorCodCnt(codigoEmpresa, codigoCnt);
        } else {
            final List<ContribuinteVO> contribuintes = contribuinteDAO.recuperarContribuinteVOPorCpfCnpj(codigoEmpresa, numeroConsultaContribuinte);
            if (contribuintes != null) {
                // An ambiguous document gives false without an exception, so the caller sees a
                // plain rejection instead of a message key.
                if (contribuintes.size() > 1) {
                    return Boolean.FALSE;
                } else {
                    contribuinte = contribuintes.get(0);
                }
            }
        }

        if (contribuinte != null) {
            if (moduloRequerAutenticacao) {
                // The association is queried by the document number and codigoUsuario, even when
                // the taxpayer was found by its code.
                final List<LiCadusuario> liCadusuarios = this.usuarioDAO.queryLiUsuarioAssociadoContribuinte(codigoEmpresa, Modulo.CONTRIBUINTE.getId(), numeroConsultaContribuinte, codigoUsuario);
                // Throws when no user is linked, so the status loop below is reached only with a
                // non-empty list.
                if (liCadusuarios.isEmpty()) {
                    throw new ZalletoException("contribuinte.alerta.cnpjCpf.naoAssociado");
                }

                // Seta a flag se o status for AUTORIZADO
                for (LiCadusuario usuario : liCadusuarios) {
                    // Example: statuses [SOLICITADO, AUTORIZADO] set lastStatus to SOLICITADO and
                    // then return true on the second user. Statuses [INATIVO, SOLICITADO] finish
                    // the loop with lastStatus SOLICITADO, so the switch throws statusSolicitado.
                    if (StatusCredenciamento.get(usuario.getStatusRde()) == StatusCredenciamento.AUTORIZADO) {
                        ehValido = Boolean.TRUE;
                    } else {
                        lastStatus = StatusCredenciamento.get(usuario.getStatusRde());
                    }

                    // The check sits inside the loop, so later users are not examined once one is
                    // authorized.
                    if (ehValido) {
                        return Boolean.TRUE;
                    }
                }

                // Se não tiver nenhum AUTORIZADO na REDE...


                switch (lastStatus) {
                    // Each listed status maps to its own message key; a status not listed falls to
                    // default and the method ends with true.
                    case DESCONHECIDO:
                        throw new ZalletoException("contribuinte.alerta.cnpjCpf.statusDesconhecido");
                    case INATIVO:
                        throw new ZalletoException("contribuinte.alerta.cnpjCpf.statusInativo");
                    case NAO_AUTORIZADO:
                        throw new ZalletoException("contribuinte.alerta.cnpjCpf.statusNaoAutorizado");
                    case SOLICITADO:
                        throw new ZalletoException("contribuinte.alerta.cnpjCpf.statusSolicitado");
                    default:
                        break;
                }
            }
        } else {
            // No registered taxpayer: a document that is a well-formed CPF or CNPJ is accepted
            // even though no record exists.
            if (Utils.valida_cpf(numeroConsultaContribuinte) || Utils.valida_cnpj(numeroConsultaContribuinte)) {
                return Boolean.TRUE;
            } else {
                throw new ZalletoException("contribuinte.alerta.cnpjCpf.invalido");
            }
        }
        // Reached when the taxpayer exists and authentication is not required, or when the switch
        // takes its default branch.
        return Boolean.TRUE;
    }

    @Override
    public boolean isValidItbi(Integer codigoEmpresa, String numeroConsultaContribuinte) throws ZalletoException {
        // Looks the taxpayer up by registration number instead of by document; only existence is
        // checked.
        final ContribuinteVO contribuinte = contribuinteDAO.recuperarContribuinteVO(codigoEmpresa, numeroConsultaContribuinte);
        if (contribuinte != null) {
            return Boolean.TRUE;
        } else {
            throw new ZalletoException("contribuinte.alerta.cadastroNaoExiste");
        }
    }

    @Override
    public boolean isValidEscola(Integer codigoEmpresa, String numeroConsultaAluno) throws ZalletoException {

      
        // The DAO answers a plain boolean for a student with this CPF; false becomes an exception
        // rather than a false return.
        if (contribuinteDAO.recuperarAlunoPorCpf(codigoEmpresa, numeroConsultaAluno)){
            return Boolean.TRUE;
        } else {
            throw new ZalletoException("escola.alerta.cnpjCpf.naoCadastrado");
        }
    }

    @Override
    public List<ContribuinteVO> recuperarContribuinteVO(Integer codigoEmpresa, String cpfCnpj) {
        return contribuinteDAO.recuperarContribuinteVOPorCpfCnpj(codigoEmpresa, cpfCnpj);
    }

    @Override
    public ContribuinteVO recuperarContribuinteVOPorCodCnt(Integer codigoEmpresa, String codCnt) {
        return contribuinteDAO.recuperarContribuinteVOPorCodCnt(codigoEmpresa, codCnt);
    }

    @Override
    public ContribuinteVO recuperarContribuinteVOPeloCadastro(Integer codigoEmpresa, String numeroConsultaContribuinte) {
        return contribuinteDAO.recuperarContribuinteVO(codigoEmpresa, numeroConsultaContribuinte);
    }

    /**
     * firstResult and pageSize page the DAO query; tipoPessoa narrows the list, and the row count
     * below has no such filter.
     */
    @Override
    public List<ContribuinteVO> recuperarContribuintesVO(Integer codigoEmpresa, String nome, String cpf,
                                                         String logradouro, String numero, String bairro, String cep, String quadra, String lote, String complemento,
                                                         String cidade, TipoPessoa tipoPessoa, Integer firstResult, Integer pageSize) {
        return contribuinteDAO.recuperarContribuintesVO(codigoEmpresa, nome, cpf, logradouro, numero, bairro, cep, quadra, lote, complemento, cidade, tipoPessoa, firstResult, pageSize);
    }

    /**
     * Takes the same filters as recuperarContribuintesVO except tipoPessoa. salvar and
     * salvarContribuinte use it with only the stripped CPF to detect duplicates.
     */
    @Override
    public int recuperarContribuintesRowCount(Integer codigoEmpresa, String nome, String cpf,
                                              String logradouro, String numero, String bairro, String cep, String quadra, String lote, String complemento,
                                              String cidade) {
        return contribuinteDAO.recuperarContribuintesRowCount(codigoEmpresa, nome, cpf, logradouro, numero, bairro, cep, quadra, lote, complemento, cidade);
    }

    /**
     * Reads the configured mandatory-field rows and checks the matching VO property for each
     * recognized field id. A missing value adds that row's configured description. Unrecognized
     * ids are ignored, and an empty or null configuration gives an empty list. Duplicate config
     * rows give duplicate messages.
     */
    private List<String> validarCamposObrigatorios(ContribuinteVO contribuinte) {
        final List<String> mensagens = new ArrayList<String>();
        List<GrCamposobrigatorios> campos = this.contribuinteDAO.queryGrCamposobrigatorios();
        if (campos != null && !campos.isEmpty()) {
            for (GrCamposobrigatorios campo : campos) {
                // Date fields count as missing only when null; text fields count as missing when
                // null or empty by Utils.isNullOrEmpty.
                if ("DTNASC_CNT".equals(campo.getIdcampoGob())) {
                    if (contribuinte.getDataNascimento() == null) {
                        mensagens.add(campo.getDescrcampoGob());
                    }
                }
                if ("NOMEPAI_CNT".equals(campo.getIdcampoGob())) {
                    if (Utils.isNullOrEmpty(contribuinte.getNomePai())) {
                        mensagens.add(campo.getDescrcampoGob());
                    }
                }
                if ("NOMEMAE_CNT".equals(campo.getIdcampoGob())) {
                    if (Utils.isNullOrEmpty(contribuinte.getNomeMae())) {
                        mensagens.add(campo.getDescrcampoGob());
                    }
                }
                if ("INSCRELEITOR_CNT".equals(campo.getIdcampoGob())) {
                    if (Utils.isNullOrEmpty(contribuinte.getTituloEleitor())) {
                        mensagens.add(campo.getDescrcampoGob());
                    }
                }
                if ("ZONAELEITOR_CNT".equals(campo.getIdcampoGob())) {
                    if (Utils.isNullOrEmpty(contribuinte.getZonaEleitor())) {
                        mensagens.add(campo.getDescrcampoGob());
                    }
                }
                if ("EMISSAOELEITOR_CNT".equals(campo.getIdcampoGob())) {
                    if (contribuinte.getDataEmissoaEleitor() == null) {
                        mensagens.add(campo.getDescrcampoGob());
                    }
                }
                if ("SECAOELEITOR_CNT".equals(campo.getIdcampoGob())) {
                    if (Utils.isNullOrEmpty(contribuinte.getSecaoEleitor())) {
                        mensagens.add(campo.getDescrcampoGob());
                    }
                }
                if ("NACIONALIDADE_CNT".equals(campo.getIdcampoGob())) {
                    if (Utils.isNullOrEmpty(contribuinte.getNacionalidade())) {
                        mensagens.add(campo.getDescrcampoGob());
                    }
                }
                if ("NATURALIDADE_CNT".equals(campo.getIdcampoGob())) {
                    if (Utils.isNullOrEmpty(contribuinte.getNaturalidade())) {
                        mensagens.add(campo.getDescrcampoGob());
                    }
                }
            }
        }
        return mensagens;
    }

    /**
     * Returns the list of missing mandatory fields, or null on success. It throws cadastroJaExiste
     * when any record already has the same CPF/CNPJ with formatting removed.
     */
    @Override
    public List<String> salvar(Integer codigoEmpresa, ContribuinteVO contribuinte, String mascaraCodigoContribuinte) throws ZalletoException {
        // Verifica se o contribuinte ja esta cadastrado
        if (this.recuperarContribuintesRowCount(codigoEmpresa, null,
                Formatacao.remove_caracteres_cpf_cnpj(contribuinte.getCpf()),
                null, null, null, null, null, null, null, null) > 0) {
            throw new ZalletoException("contribuinte.alerta.cadastroJaExiste");
        }
        // Valida campos obrigatórios
        try {
            // Only natural persons (FISICA) go through mandatory-field validation; other types go
            // straight to key generation.
            if (TipoPessoa.FISICA.getId().equals(contribuinte.getTipoPessoa().getId())) {
                List<String> lista = validarCamposObrigatorios(contribuinte);
                if (!lista.isEmpty()) {
                    return lista;
                }
            }

            // Gera a primary key
            String codigo = Formatacao.formatarMaskNumber(String.valueOf(contribuinteDAO.getNovaChaveTabelaAsInteger(GrContribuintes.class)),
                    mascaraCodigoContribuinte);
            // The key must be placed on the VO first, because makeGrContribuintes builds the
            // entity's primary key from getCadastro.
            contribuinte.setCadastro(codigo);

            // Cria uma entity do contribuinte a partir do VO
            GrContribuintes toPersist = makeGrContribuintes(codigoEmpresa, contribuinte);
            contribuinteDAO.persist(toPersist);
            // null signals success, so callers tell a saved record apart from a list of validation
            // messages.
            return null;

        } catch (ZalletoException e) {
            // Any ZalletoException from key generation or persistence is wrapped in a new
            // ZalletoException.
            throw new ZalletoException(e);
        }
    }

    /**
     * Validates natural persons like salvar but runs no duplicate-document check. It merges the
     * row identified by the VO's existing cadastro and returns null on success.
     */
    @Override
    public List<String> atualizar(Integer codigoEmpresa, ContribuinteVO contribuinte) {
        // Valida campos obrigatórios
        if (TipoPessoa.FISICA.getId().equals(contribuinte.getTipoPessoa().getId())) {
            List<String> lista = validarCamposObrigatorios(contribuinte);
            if (!lista.isEmpty()) {
                return lista;
            }
        }

        // Converte o contribuinte do VO para entity
        GrContribuintes toPersist = makeGrContribuintes(codigoEmpresa, contribuinte);
        // Replaces the entity's key with a fresh PK of codigoEmpresa and cadastro, which is the
        // row the merge updates.
        toPersist.setGrContribuintesPK(new GrContribuintesPK(codigoEmpresa, contribuinte.getCadastro()));

        // Atualiza o cadastro no banco de dados
        contribuinteDAO.merge(toPersist);
        return null;
    }

    /**
     * Same duplicate check and key assignment as salvar, without mandatory-field validation. It
     * returns the entity produced by the DAO's create.
     */
    @Override
    public GrContribuintes salvarContribuinte(Integer codigoEmpresa, ContribuinteVO contribuinte, String mascaraCodigoContribuinte) throws ZalletoException {
        if (this.recuperarContribuintesRowCount(codigoEmpresa, null, Formatacao.remove_caracteres_cpf_cnpj(contribuinte.getCpf()), null, null, null, null, null, null, null, null) > 0) {
            throw new ZalletoException("contribuinte.alerta.cadastroJaExiste");
        }

        String codigo = Formatacao.formatarMaskNumber(String.valueOf(contribuinteDAO.getNovaChaveTabelaAsInteger(GrContribuintes.class)), mascaraCodigoContribuinte);
        contribuinte.setCadastro(codigo);
        final GrContribuintes toPersist = makeGrContribuintes(codigoEmpresa, contribuinte);
        return contribuinteDAO.create(toPersist);
    }

    @Override
    public GrContribuintes makeGrContribuintes(Integer codigoEmpresa, ContribuinteVO contribuinte) {
        final GrContribuintes toReturn = new GrContribuintes(codigoEmpresa, contribuinte.getCadastro());
        toReturn.setNomeCnt(contribuinte.getNome());
        toReturn.setFoneCnt(contribuinte.getFone());
        toReturn.setRgCnt(contribuinte.getRg());

        // The stored document keeps only the characters remove_caracteres_cpf_cnpj leaves.
        if (contribuinte.getCpf() != null) {
            toReturn.setCnpjCnt(Formatacao.remove_caracteres_cpf_cnpj(contribuinte.getCpf()));
        }
        // Street data is mapped only when a non-blank description exists; otherwise the entity
        // gets no street fields.
        if (contribuinte.getEnderecoLogradouro() != null && StringUtils.isNotBlank(contribuinte.getEnderecoLogradouro().getDescricao())) {
            // Example: description "Rua A" with code "" triggers a lookup by name. A returned 12
            // becomes code "12", which yields GrLogra(empresa, 12, "Rua A") and codLog 12. A null
            // or zero id leaves the code null, so only the name is stored.
            if (Utils.isNullOrEmpty(contribuinte.getEnderecoLogradouro().getCodigo()) || Integer.parseInt(contribuinte.getEnderecoLogradouro().getCodigo()) <= 0) { //Sem código, o logradouro é buscado pelo nome
                final Integer id = this.ejbLogradouro.recuperarIdPorNome(codigoEmpresa, contribuinte.getEnderecoLogradouro().getDescricao());
                contribuinte.getEnderecoLogradouro().setCodigo(!Utils.isNullOrZero(id) ? String.valueOf(id) : null);
            }
            if (contribuinte.getEnderecoLogradouro().getCodigo() != null && !"".equals(contribuinte.getEnderecoLogradouro().getCodigo()) && Integer.parseInt(contribuinte.getEnderecoLogradouro().getCodigo()) > 0) {
                toReturn.setGrLogra(new GrLogra(codigoEmpresa, Integer.parseInt(contribuinte.getEnderecoLogradouro().getCodigo()), contribuinte.getEnderecoLogradouro().getDescricao()));
                toReturn.setCodLogCnt(Integer.valueOf(contribuinte.getEnderecoLogradouro().getCodigo()));
            }
            // The name is stored whether or not a code was resolved.
            toReturn.setNomLogCnt(contribuinte.getEnderecoLogradouro().getDescricao());
        }
        toReturn.setNumeroCnt(contribuinte.getEnderecoNumero());
        toReturn.setCompleCnt(contribuinte.getEnderecoComplemento());

        // Same lookup rules as the street, applied to the neighborhood through the bairro bean.
        if (contribuinte.getEnderecoBairro() != null && StringUtils.isNotBlank(contribuinte.getEnderecoBairro().getDescricao())) {
            if (Utils.isNullOrEmpty(contribuinte.getEnderecoBairro().getCodigo()) || Integer.parseInt(contribuinte.getEnderecoBairro().getCodigo()) <= 0) { //Sem código, o bairro é buscado pelo nome
                final Integer id = this.ejbBairro.recuperarIdPorNome(codigoEmpresa, contribuinte.getEnderecoBairro().getDescricao());
                contribuinte.getEnderecoBairro().setCodigo(!Utils.isNullOrZero(id) ? String.valueOf(id) : null);
            }
            if (contribuinte.getEnderecoBairro().getCodigo() != null && !"".equals(contribuinte.getEnderecoBairro().getCodigo()) && Integer.parseInt(contribuinte.getEnderecoBairro().getCodigo()) > 0) {
                toReturn.setGrBairro(new GrBairro(codigoEmpresa, Integer.parseInt(contribuinte.getEnderecoBairro().getCodigo()), contribuinte.getEnderecoBairro().getDescricao()));
                toReturn.setCodBaiCnt(Integer.valueOf(contribuinte.getEnderecoBairro().getCodigo()));
            }

            toReturn.setNomBaiCnt(contribuinte.getEnderecoBairro().getDescricao());
        }
        toReturn.setCepCnt(contribuinte.getEnderecoCep());
        // The city is never looked up by name; a GrCidade link is made only when the VO already
        // has a non-empty city code.
        if (contribuinte.getEnderecoCidade() != null) {
            if (contribuinte.getEnderecoCidade().getCodigo() != null && !"".equals(contribuinte.getEnderecoCidade().getCodigo())) {
                toReturn.setGrCidade(new GrCidade(contribuinte.getEnderecoCidade().getCodigo(), contribuinte.getEnderecoCidade().getDescricao(), contribuinte.getEnderecoUF()));
                toReturn.setCodCidCnt(contribuinte.getEnderecoCidade().getCodigo());
            }
            toReturn.setNomCidCnt(contribuinte.getEnderecoCidade().getDescricao());
        }
        toReturn.setUfCnt(contribuinte.getEnderecoUF());
        // Any type other than FISICA, including a null tipoPessoa, is stored as "N".
        toReturn.setFisicaCnt(TipoPessoa.FISICA.equals(contribuinte.getTipoPessoa()) ? "S" : "N");
        toReturn.setEmailCnt(contribuinte.getEmail());
        toReturn.setDtnascCnt(contribuinte.getDataNascimento());
        toReturn.setNomepaiCnt(contribuinte.getNomePai());
        toReturn.setNomemaeCnt(contribuinte.getNomeMae());
        toReturn.setInscreleitorCnt(contribuinte.getTituloEleitor());
        toReturn.setZonaeleitorCnt(contribuinte.getZonaEleitor());
        toReturn.setSecaoeleitorCnt(contribuinte.getSecaoEleitor());
        toReturn.setEmissaoeleitorCnt(contribuinte.getDataEmissoaEleitor());
        return toReturn;
    }

    @Override
    public GrContribuintes queryGrContribuinteFindById(int codigoEmpresa, String codCnt) {
        return contribuinteDAO.queryGrContribuinteFindById(codigoEmpresa, codCnt);
    }

    @Override
    public List<DebitoVO> recuperarDebitosPendentes(DebitoFiltroVO filtros) throws ZalletoException {
        // Passes the filter object through unchanged; the financial bean decides the module and
        // the pending criteria.
        return sessionBeanFinanceiro.recuperarDebitosPendentesContribuinte(filtros);
    }

    @Override
    public List<DebitoIntegracaoVO> recuperarDebitosContribuinteIntegracao(DebitoFiltroVO filtros) throws ZalletoException {
        return sessionBeanFinanceiro.recuperarDebitosContribuinteIntegracao(filtros);
    }

    @Override
    public List<DebitoVO> recuperarDebitos(Integer codigoEmpresa, List<Date> feriados, FiConfig fiConfig, List<FiOutrasreceitas> outrasReceitas, String cpfCnpj,
                                           Integer firstResult, Integer pageSize) throws ZalletoException {
        return sessionBeanFinanceiro.recuperarDebitosContribuinte(codigoEmpresa, feriados, fiConfig, outrasReceitas, cpfCnpj, firstResult, pageSize);
    }

    @Override
    public Date calcularDataMaximaVencimentoBoletoDivida(Date dataVencimentoBase) {

        // Both due-date limits are computed by the financial bean for the CONTRIBUINTE module.
        return sessionBeanFinanceiro.calcularDataMaximaVencimentoBoleto(dataVencimentoBase, Modulo.CONTRIBUINTE.getId());
    }

    @Override
    public Date calcularDataMinimaVencimentoBoletoDivida() {
        return sessionBeanFinanceiro.calcularDataMinimaVencimentoBoleto(Modulo.CONTRIBUINTE.getId());
    }

    @Override
    public List<FiConvenio> recuperarConveniosByReceitas(final int codigoEmpresa, List<DebitoVO> debitos) throws ZalletoException {
        // Restricts the convenios to the CONTRIBUINTE module and the receitas of the given debts.
        return this.sessionBeanFinanceiro.recuperarConveniosByReceita(codigoEmpresa, Modulo.CONTRIBUINTE, debitos);
    }

    /**
     * Mutates the filter before delegating: it copies the nested VO's cadastro and sets the
     * module, and gerarBoletimArrecadacao later reads both.
     */
    private FiLancamento gerarLancamento(final FiltroContribuinte filtroContribuinte) throws ZalletoException {

        // Adiciona o código do contribuinte ao filtro
        filtroContribuinte.setCadastro(filtroContribuinte.getContribuinte().getCadastro());

        filtroContribuinte.setModulo(Modulo.CONTRIBUINTE);
        return this.sessionBeanFinanceiro.gerarLancamento(filtroContribuinte);
    }

    /**
     * The lançamento must be generated first, since the bulletin needs that FiLancamento and the
     * cadastro that gerarLancamento copies onto the filter. The VO's CPF/CNPJ is formatted. A
     * missing street or neighborhood becomes "", a null number becomes "S/N", and the trailing
     * positional arguments are empty strings.
     */
    @Override
    public BoletimArrecadacaoVO gerarBoletimArrecadacao(FiltroContribuinte filtroContribuinte) throws ZalletoException {
        FiLancamento fiLancamento = gerarLancamento(filtroContribuinte);
        return sessionBeanFinanceiro.gerarBoletimArrecadacao(filtroContribuinte.getEmpresa(), filtroContribuinte.getConvenio(), filtroContribuinte.getConvenioArrecadacao(), fiLancamento, filtroContribuinte.getModoPagamento(),
                filtroContribuinte.getCadastro(), "",
                Formatacao.formatarCPFCNPJ(filtroContribuinte.getContribuinte().getCpf()),
                filtroContribuinte.getContribuinte().getNome(),
                filtroContribuinte.getContribuinte().getEnderecoLogradouro() != null ? filtroContribuinte.getContribuinte().getEnderecoLogradouro().getDescricao() : "",
                filtroContribuinte.getContribuinte().getEnderecoNumero() != null ? filtroContribuinte.getContribuinte().getEnderecoNumero() : "S/N",
                filtroContribuinte.getContribuinte().getEnderecoComplemento(),
                filtroContribuinte.getContribuinte().getEnderecoCep(),
                filtroContribuinte.getContribuinte().getEnderecoBairro() != null ? filtroContribuinte.getContribuinte().getEnderecoBairro().getDescricao() : "",
                "", "", "", "", "", "", "", "", "");
    }

    @Override
    public void atualizarEnderecoGrContribuintes(GrContribuintes grContribuinte) {
        contribuinteDAO.atualizarEnderecoGrContribuintes(grContribuinte);
    }

    @Override
    public String getCodCntPrefeitura(String cnpj) {
        // Unlike the other lookups this one takes no company code, only the CNPJ.
        return this.contribuinteDAO.getCodCntPrefeitura(cnpj);
    }

    @Override
    public GrContribuintes queryGrContribuinteFindByCpfCnpj(int codigoEmpresa, String cpfCnpj) {
        return contribuinteDAO.queryGrContribuinteFindByCpfCnpj(codigoEmpresa, cpfCnpj);
    }

    /**
     * Assigns a new masked key in company codEmp and persists. A ZalletoException from key
     * generation or persist is logged and rethrown as an EJBException.
     */
    @Override
    public GrContribuintes salvarGrContribuintes(int codEmp, GrContribuintes contribuinte) {
        // The company is loaded first only to read its taxpayer mask for the new key.
        GrCadEmpresa empresa = this.ejbEmpresa.recuperarEmpresa(codEmp);
        try {
            String codigo = Formatacao.formatarMaskNumber(String.valueOf(contribuinteDAO.getNovaChaveTabelaAsInteger(GrContribuintes.class)), empresa.getMasccontribEmp());
            // Any key already on the entity is overwritten with codEmp and the freshly generated
            // code.
            contribuinte.setGrContribuintesPK(new GrContribuintesPK(codEmp, codigo));
            this.contribuinteDAO.persist(contribuinte);
        } catch (ZalletoException ex) {
            Logger.getLogger(SessionBeanContribuinte.class.getName()).log(Level.SEVERE, null, ex);
            throw new EJBException(ex);
        }
        return contribuinte;
    }

    @Override
    public GrContribuintesPK gerarNovaPK(int codigoEmpresa, String mascara) throws ZalletoException {
        // Builds a key from the next DAO number formatted with the given mask; nothing is
        // persisted here.
        return new GrContribuintesPK(codigoEmpresa, Formatacao.formatarMaskNumber(String.valueOf(contribuinteDAO.getNovaChaveTabelaAsInteger(GrContribuintes.class)), mascara));
    }

    @Override
    public GrContribuintes recuperarGrContribuintesCompleto(int codEmpCnt, String codCnt) {
        return this.contribuinteDAO.recuperarGrContribuintesCompleto(codEmpCnt, codCnt);
    }

    @Override
    public GrContribuintes recuperarContribuinte(Integer codEmpCnt, String codCnt) {
        return this.contribuinteDAO.recuperarContribuinte(codEmpCnt, codCnt);
    }

    @Override
    public GrContribuintes makeNewGrContribuintes(GrCadEmpresa grCadEmpresa, String cnpjCpf, String nome) {

        GrContribuintes toReturn = new GrContribuintes(grCadEmpresa.getCodEmp(), Formatacao.formatarMaskNumber(String.valueOf(0), grCadEmpresa.getMasccontribEmp()));

        toReturn.setFisicaCnt("S");

        toReturn.setCnpjCnt(cnpjCpf);
        toReturn.setNomeCnt(nome);

        GrCidade grCidade = null;
        // The IBGE code is preferred; otherwise the city is searched by the company's city name
        // and UF, and either search may return null.
        if (!Utils.isNullOrEmpty(grCadEmpresa.getCidadeIbge())) {
            grCidade = this.ejbCidade.queryGrCidadeFindByCodMun(Integer.parseInt(grCadEmpresa.getCidadeIbge()));
        } else {
            grCidade = ejbCidade.queryGrCidadeFindByNomeUf(grCadEmpresa.getCidadeEmp(), grCadEmpresa.getUfEmp());

        }
        if (grCidade != null) {
            toReturn.setGrCidade(grCidade);
            toReturn.setCodCidCnt(grCidade.getCodCid());
        }

        // City name and UF come from the company even when no GrCidade was found.
        toReturn.setNomCidCnt(grCadEmpresa.getCidadeEmp());
        toReturn.setUfCnt(grCadEmpresa.getUfEmp());
        return toReturn;
    }

    @Override
    public void salvar(GrContribuintes grContribuintes, String mascaraCodigoContribuinte) throws ZalletoException {

        // A missing mask falls back to the mask of the company found in the entity's PK, so the PK
        // must be set.
        if (Utils.isNullOrEmpty(mascaraCodigoContribuinte)) {
            GrCadEmpresa empresa = this.ejbEmpresa.recuperarEmpresa(grContribuintes.getGrContribuintesPK().getCodEmpCnt());
            mascaraCodigoContribuinte = empresa.getMasccontribEmp();
        }

        // Document punctuation is removed before saving, whichever branch runs below.
        if (!Utils.isNullOrEmpty(grContribuintes.getCnpjCnt())) {
            grContribuintes.setCnpjCnt(Formatacao.remove_caracteres(grContribuintes.getCnpjCnt()));
        }

        try {
            // A code that parses to a positive integer means an existing record, which is merged.
            // A null, unparseable, zero or negative code gets a new masked key and is persisted;
            // for example a code whose digits parse to 15 is merged.
            Integer codCntInt = parseCodCntAsInteger(grContribuintes);
            if (codCntInt != null && codCntInt > 0) {
                this.contribuinteDAO.merge(grContribuintes);
            } else {
                String codigo = Formatacao.formatarMaskNumber(String.valueOf(contribuinteDAO.getNovaChaveTabelaAsInteger(GrContribuintes.class)), mascaraCodigoContribuinte);
                grContribuintes.getGrContribuintesPK().setCodCnt(codigo);
                this.contribuinteDAO.persist(grContribuintes);
            }
        } catch (ZalletoException ex) {
            throw new ZalletoException(ex);
        }
    }

    @Override
    public Integer parseCodCntAsInteger(GrContribuintes grContribuintes) {
        Integer toReturn = null;
        if (grContribuintes.getGrContribuintesPK() != null && !Utils.isNullOrEmpty(grContribuintes.getGrContribuintesPK().getCodCnt())) {
            try {
                toReturn = Integer.valueOf(Formatacao.remove_caracteres(grContribuintes.getGrContribuintesPK().getCodCnt().trim()));
            } catch (NumberFormatException e) {
            }
        }
        return toReturn;
    }

    @Override
    public List<GrContribuintes> recuperarGrContribuintesList(Integer codigoEmpresa, String nome, String cpf, Integer firstResult, Integer pageSize) {
        // The list call passes Boolean.FALSE as the DAO's first argument while the row count
        // passes Boolean.TRUE; both strip the CPF when it is non-null.
        return this.contribuinteDAO.recuperarGrContribuintesList(Boolean.FALSE, codigoEmpresa, nome, cpf != null ? Formatacao.remove_caracteres_cpf_cnpj(cpf) : null, firstResult, pageSize);
    }

    @Override
    public int recuperarGrContribuintesListRowCount(Integer codigoEmpresa, String nome, String cpf) {
        return this.contribuinteDAO.recuperarGrContribuintesListRowCount(Boolean.TRUE, codigoEmpresa, nome, cpf != null ? Formatacao.remove_caracteres_cpf_cnpj(cpf) : null);
    }

    @Override
    public GrContribuintes makeGrContribuintes(LiEmpresasSolic solicitacao, GrCadEmpresa grCadEmpresa, GrCidade cidade) throws ZalletoException {
        // The lookup uses the request's company code, while a new key below uses grCadEmpresa's
        // code and mask.
        GrContribuintes toReturn = recuperarPorCpfCnpj(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getLiEmpresasSolicCompl().getCnpjEco());
        if (toReturn == null) {
            Integer codigo = contribuinteDAO.getNovaChaveTabelaAsInteger(GrContribuintes.class);
            toReturn = new GrContribuintes(grCadEmpresa.getCodEmp(), Formatacao.formatarMaskNumber(String.valueOf(codigo), grCadEmpresa.getMasccontribEmp()));

            // Keeps the unmasked key number alongside the masked code.
            toReturn.setSequencialCnt(codigo);
            toReturn.setCnpjCnt(solicitacao.getLiEmpresasSolicCompl().getCnpjEco());
            toReturn.setNomLogCnt(solicitacao.getGrEndereco().getLogradouroEnd());
            toReturn.setNumeroCnt(solicitacao.getGrEndereco().getNumeroEnd());

            //Para evitar erros de gravação, trunca as strings mais longas que podem dar problemas
            if (!Utils.isNullOrEmpty(solicitacao.getGrEndereco().getComplementoEnd()) && solicitacao.getGrEndereco().getComplementoEnd().length() > 40) {
                // Example: a 45-character complement keeps its first 40 characters.
                toReturn.setCompleCnt(solicitacao.getGrEndereco().getComplementoEnd().substring(0, 40));
            } else {
                toReturn.setCompleCnt(solicitacao.getGrEndereco().getComplementoEnd());
            }

            toReturn.setNomBaiCnt(solicitacao.getGrEndereco().getBairroEnd());
            toReturn.setCepCnt(solicitacao.getGrEndereco().getCepEnd());
            toReturn.setNomCidCnt(solicitacao.getGrEndereco().getMunicipioEnd());
            toReturn.setFisicaCnt("N");
            toReturn.setEmailCnt(solicitacao.getLiEmpresasSolicCompl().getEmailEco());
            toReturn.setFoneCnt(solicitacao.getLiEmpresasSolicCompl().getFoneEco());
            toReturn.setDtnascCnt(solicitacao.getLiEmpresasSolicCompl().getFundacaoEco());
            toReturn.setObsCnt(solicitacao.getLiEmpresasSolicCompl().getObsEco());
            toReturn.setUfCnt(solicitacao.getGrEndereco().getUfEnd());
            toReturn.setUtilizanfeaCnt(solicitacao.getLiEmpresasSolicCompl().getIssUtilizaNfe() ? "S" : "N");
            toReturn.setUtilizadeclatomadorCnt(solicitacao.getLiEmpresasSolicCompl().getIssDeclaracaoTomador() ? "S" : "N");
            toReturn.setUtilizadeclaprestadorCnt(solicitacao.getLiEmpresasSolicCompl().getIssDeclaracaoPrestador() ? "S" : "N");
            toReturn.setResponsaTriCnt(solicitacao.getLiEmpresasSolicCompl().getResponsavelTributario() ? "S" : "N");
        }

        // City, property and name assignments below also apply to a taxpayer that already existed,
        // replacing its stored values.
        if (cidade != null) {
            toReturn.setGrCidade(cidade);
            toReturn.setCodCidCnt(cidade.getCodCid());
        }

        // Property data takes precedence: it replaces the number and CEP copied from the request
        // address and links street and neighborhood entities when present.
        if (solicitacao.getIpCadIptu() != null) {
            if (solicitacao.getIpCadIptu().getGrBairroImovel() != null) {
                toReturn.setGrBairro(solicitacao.getIpCadIptu().getGrBairroImovel());
                toReturn.setCodBaiCnt(solicitacao.getIpCadIptu().getGrBairroImovel().getGrBairroPK().getCodBai());
            }
            toReturn.setCepTitulacao(solicitacao.getIpCadIptu().getCodTitIpt());
            toReturn.setCepTipologia(solicitacao.getIpCadIptu().getCodTipIpt());

            if (solicitacao.getIpCadIptu().getGrLograImovel() != null) {
                toReturn.setGrLogra(solicitacao.getIpCadIptu().getGrLograImovel());
                toReturn.setCodLogCnt(solicitacao.getIpCadIptu().getGrLograImovel().getGrLograPK().getCodLog());
            }
            toReturn.setNumeroCnt(solicitacao.getIpCadIptu().getNumeroIpt());
            toReturn.setCepCnt(solicitacao.getIpCadIptu().getCepIpt());
        } else if (solicitacao.getLiEmpresas().getCodRrrEpr() != null) {
            // The rural record is read with company 1 in its key, attached to the request's
            // LiEmpresas, and supplies the street. The number is set to "S/N" and the CEP is taken
            // from the street when one is linked.
            RrCadRural rrCadRural = contribuinteDAO.find(RrCadRural.class, new RrCadRuralPK(1, solicitacao.getLiEmpresas().getCodRrrEpr()));
            solicitacao.getLiEmpresas().setRrCadRural(rrCadRural);
            toReturn.setCodLogCnt(rrCadRural.getCodLogRrr());
            toReturn.setGrLogra(rrCadRural.getGrLograPropriedade());
            toReturn.setNumeroCnt("S/N");
            if (toReturn.getGrLogra() != null) {
                toReturn.setCepCnt(toReturn.getGrLogra().getCepLog());
            }
        }
        // These two run last on every path, so they set the final titulação and tipologia values.
        toReturn.setCepTitulacao(solicitacao.getGrEndereco().getCepTitulacao());
        toReturn.setCepTipologia(solicitacao.getGrEndereco().getCepTipologia());

        // The razão social is cut to its first 60 characters; for example a 70-character name
        // keeps 60.
        if(solicitacao.getLiEmpresasSolicCompl().getRazaoSocalEco().length() > 60){
            toReturn.setNomeCnt(solicitacao.getLiEmpresasSolicCompl().getRazaoSocalEco().substring(0, 60));
        }else {
            toReturn.setNomeCnt(solicitacao.getLiEmpresasSolicCompl().getRazaoSocalEco());
        }

        return toReturn;
    }

    @Override
    public GrContribuintes recuperarGrContribuintePorCpfCnpj(Integer codEmp, String cpfCnpj) {
        return contribuinteDAO.recuperarContribuintesPorCpfCnpj(codEmp, cpfCnpj);
    }

    @Override
    public List<LiEmpresasSolicComplSocio> salvarSocios(List<LiEmpresasSolicComplSocio> socios) throws ZalletoException {
        // Partners without a taxpayer are skipped. Each taxpayer is saved with a null mask, so the
        // company mask applies, and it is merged or persisted depending on its code.
        for (LiEmpresasSolicComplSocio socio : socios) {
            if (socio.getGrContribuintes() != null) {
                this.salvar(socio.getGrContribuintes(), null);
            }
        }
        // Returns the same list, whose taxpayer entities may now carry newly assigned keys.
        return socios;
    }

    @Override
    public void updateSociosContribuintes(List<LiEmpresasSolicComplSocio> socios) {
        // Runs five separate field-group updates for each partner's taxpayer: full address, city,
        // parents, RG and foreigner data.
        for (LiEmpresasSolicComplSocio socio : socios) {
            contribuinteDAO.atualizarEnderecoCompletoGrContribuintes(socio.getGrContribuintes());
            contribuinteDAO.atualizarCidadeContribuinte(socio.getGrContribuintes());
            contribuinteDAO.atualizarPaiMaeContribuinte(socio.getGrContribuintes());
            contribuinteDAO.atualizarRGContribuinte(socio.getGrContribuintes());
            contribuinteDAO.atualizaEstrangeiroContribuinte(socio.getGrContribuintes());
        }
    }

    @Override
    public List<GrContribuintes> vincularContribuintes(int codEmp, List<SocioDTO> socios, String mascaraCodigoContribuinte, String numeroProtocolo, boolean isWebService) throws ZalletoException {
        // Returns one taxpayer per partner, in the same order as the input list.
        final List<GrContribuintes> contribuintes = new ArrayList<GrContribuintes>(socios.size());

        for (SocioDTO socio : socios) {
            contribuintes.add(vincularContribuinte(codEmp, socio, mascaraCodigoContribuinte, isWebService));
        }
        return contribuintes;
    }

    /**
     * Uses the taxpayer found for the partner's document or creates and saves a new one. It then
     * fills an empty name from the partner and saves again.
     */
    private GrContribuintes vincularContribuinte(int codEmp, SocioDTO socio, String mascaraCodigoContribuinte, boolean isWebService) throws ZalletoException {
        GrContribuintes contribuinte = recuperarContribuinteSincronizacao(codEmp, socio.getCpfCnpj(), isWebService);
        if (contribuinte == null) {
            contribuinte = new GrContribuintes(new GrContribuintesPK());
            contribuinte.getGrContribuintesPK().setCodEmpCnt(codEmp);
            // Names longer than 60 are cut with substring(0, 59), so a 65-character name is stored
            // with 59 characters; a name of exactly 60 is kept whole.
            if (socio.getNome().length() > 60) {
                contribuinte.setNomeCnt(socio.getNome().substring(0, 59));
            } else {

                contribuinte.setNomeCnt(socio.getNome());
            }

            contribuinte.setCnpjCnt(socio.getCpfCnpj());
            // With a new PK lacking a code, salvar generates the key and persists.
            salvar(contribuinte, mascaraCodigoContribuinte);
        }
        // An existing record without a name gets the partner's name and is saved; a positive code
        // makes that save a merge.
        if (Utils.isNullOrEmpty(contribuinte.getNomeCnt())){//contribuinte já cadastrado sem nome recebe o nome do sócio

            if(socio.getNome().length() > 60){
                contribuinte.setNomeCnt(socio.getNome().substring(0, 59));
            }else {
                contribuinte.setNomeCnt(socio.getNome());
            }
            salvar(contribuinte, mascaraCodigoContribuinte);
        }

        return contribuinte;
    }

    private GrContribuintes recuperarContribuinteSincronizacao(int codEmp, String cpfCnpj, boolean isWebService) throws ZalletoException {

        // Com mais de um contribuinte para o CPF/CNPJ, o web service usa o primeiro;
        // fora do web service é lançado erro.
        List<GrContribuintes> contribuintes = contribuinteDAO.recuperarListaPorCpfCnpj(codEmp, cpfCnpj);

        if (!Utils.isNullOrEmpty(contribuintes) && contribuintes.size() == 1) {
            return contribuintes.get(0);
        } else if (!Utils.isNullOrEmpty(contribuintes) && contribuintes.size() > 1) {
            if (isWebService) {
                return contribuintes.get(0);
            }

            throw new ZalletoException("auditor.sincronizar.socios.erro");
        }

        // No match returns null, which makes vincularContribuinte create the record.
        return null;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public GrContribuintes recuperarPorCpfCnpj(int codEmp, String cpfCnpj){
        return contribuinteDAO.recuperarPorCpfCnpj(codEmp, cpfCnpj);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public String recuperarCadastroPorCpfCnpj(int codEmp, String cpfCnpj) {
        return contribuinteDAO.recuperarCadastroPorCpfCnpj(codEmp, cpfCnpj);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public ContribuinteVO criarNovoVO(String ufEmp, String cepEmp, String cnpjEmpresa, GrCidade cidadeEmpresa) {
        ContribuinteVO contribuinte = new ContribuinteVO();

        contribuinte.setEnderecoUF(ufEmp);

        if (cidadeEmpresa != null) {
            contribuinte.setEnderecoCidade(new CodigoDescricao(cidadeEmpresa.getCodCid(), cidadeEmpresa.getNomeCid()));
        }
        // Para a empresa com este CNPJ fixo o CEP fica em branco
        contribuinte.setEnderecoCep(cnpjEmpresa.equals("46179941000135") ? "" : cepEmp);

        return contribuinte;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public String recuperarTelefonePor(int codEmp, String cpfCnpj) {
        return this.contribuinteDAO.recuperarTelefonePor(codEmp, cpfCnpj);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<GrContribuintes> recuperarPor(int codEmp, String nome) {
        return this.contribuinteDAO.recuperarPor(codEmp, nome);
    }

    @Override
    public GrContribuintes recuperarPorCodigo(int codEmp, String codCnt) {
        return this.contribuinteDAO.recuperarPorCodigo(codEmp, codCnt);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public CodigoDescricao recuperarNomeCodigoPor(LiMobilPK mobilPK) {
        return this.contribuinteDAO.recuperarNomeCodigoPor(mobilPK);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public GrAtualizaContribuinte recuperarAtualizacaoPor(GrAtualizaContribuintePK pk) {
        // A null key returns null without querying the DAO.
        return pk != null ? contribuinteDAO.recuperarAtualizacaoPor(pk) : null;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public EnderecoVO recuperarEnderecoPor(GrContribuintesPK pk) {
        return this.contribuinteDAO.recuperarEnderecoPor(pk);
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public boolean existePorCpfCnpj(int codEmp, String cpfCnpj, String codContribuinte) {
        // codContribuinte is passed through to the DAO count, and any count above zero means the
        // document exists.
        return this.contribuinteDAO.contarPorCpfCnpj(codEmp, cpfCnpj, codContribuinte) > 0;
    }

    @Override
    public void updateEmail(int codEmp, String codCnt, String email) {
        this.contribuinteDAO.atualizarEmail(codEmp, codCnt, email);
    }

    @Override
    public Collection<GrContribuintes> recuperarContribuintes(final PageRequestDTO pageRequestDTO) {
        return contribuinteDAO.recuperarContribuintes(pageRequestDTO);
    }

    @Override
    public Long contarContribuintes(final String query) {
        return contribuinteDAO.contarContribuintes(query);
    }

    /**
     * Salva um novo contribuinte na empresa 1, gerando o código com o tamanho da máscara.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarContribuinte(GrContribuintes grContribuintes, String mascara) throws ZalletoException {

        // Here the mask supplies only a length, not a format.
        Integer codigo = contribuinteDAO.getNovaChaveTabelaAsInteger(GrContribuintes.class);
        // Example: key 42 with a 7-character mask is left-padded with "0" to "0000042"; a null or
        // empty mask stores "42".
        String codCnt = (mascara != null && !mascara.isEmpty()) ? Formatacao.lpad(codigo.toString(), "0", mascara.length()) : codigo.toString();

        // The company is forced to 1 whatever the incoming PK held, and the PK must already exist
        // on the entity.
        grContribuintes.getGrContribuintesPK().setCodEmpCnt(1);
        grContribuintes.getGrContribuintesPK().setCodCnt(codCnt);

        contribuinteDAO.persist(grContribuintes);
    }

    /**
     * Atualiza um contribuinte existente na empresa 1.
     *
     * @param grContribuintes
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void atualizarContribuinte(GrContribuintes grContribuintes) {
        // TODO: Revisar qual empresa está sendo utilizada.
        grContribuintes.getGrContribuintesPK().setCodEmpCnt(1);
        // The merge targets the row at company 1 and the entity's current code, so that code must
        // already be set.
        contribuinteDAO.merge(grContribuintes);
    }
}
