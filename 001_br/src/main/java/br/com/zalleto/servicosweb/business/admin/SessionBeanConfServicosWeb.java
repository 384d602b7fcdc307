/*
 * Serves each company's web-services configuration. It reads the main GrConfservicosweb record and
 * its per-module and per-option rows, and it saves them with audit stamps. Reads go through the
 * injected ConfServicosWebDAO; when nothing is stored, the ...Padrao methods build unsaved default
 * objects instead. recuperarModulosVisiveis turns stored module and option rows into ModuloVO and
 * OpcaoVO objects for display, keeping only rows flagged "S" and filling fixed strings from the
 * DadosLink bundle through the two populaDadosFixo methods. Each single-entity salvar overload
 * sets inclusion data only while the inclusion login is null, refreshes alteration data every
 * time, then merges and wraps failures in ZalletoException; most remaining methods pass straight
 * through to the DAO.
 */
package br.com.zalleto.servicosweb.business.admin;

import br.com.zalleto.servicosweb.dao.confservicosweb.ConfServicosWebDAO;
import br.com.zalleto.servicosweb.enums.admin.EstiloEnum;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.geral.BooleanPersistencia;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.ModuloOpcao;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoResponsavelImovel;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebDatavenc;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebmodulo;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebopcao;
import br.com.zalleto.servicosweb.vo.imobiliario.ConfImobilVO;
import br.com.zalleto.servicosweb.vo.opcaosistema.ModuloVO;
import br.com.zalleto.servicosweb.vo.opcaosistema.OpcaoVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Stateless session bean: the container may route any call to any pooled instance, so the bean's
 * two fields hold only the injected DAO and the read-only bundle, never per-caller data.
 */
@Stateless
public class SessionBeanConfServicosWeb implements SessionBeanConfServicosWebLocal {

    /**
     * Every query and write in this bean goes through this DAO. It is injected by the container,
     * so it stays null if the class is built with new outside it.
     */
    @Inject
    private ConfServicosWebDAO confServicosWebDAO;

    /**
     * Holds the fixed display strings, keyed as MODULE.FIELD or MODULE.OPTION.FIELD. getString
     * throws MissingResourceException for any key the bundle lacks, so every key read in the two
     * populaDadosFixo methods must be present.
     */
    ResourceBundle resource = ResourceBundle.getBundle("br.com.zalleto.servicosweb.util.DadosLink");

    /**
     * Loads the main configuration for codEmp, falling back to an unsaved default, and reshapes
     * its per-request-type company rows into a map keyed by type.
     */
    @Override
    public GrConfservicosweb recuperarConfServicosWeb(int codEmp) {

        GrConfservicosweb toReturn = confServicosWebDAO.queryGrConfservicosweb(codEmp);

        // se ainda não tiver sido configurado nada, retorna um objeto padrão
        if (toReturn == null) {
            // Nothing is stored yet: the result is a fresh default object that has not been
            // persisted. salvar later treats it as a new inclusion, because salvar checks whether
            // the inclusion login is null.
            toReturn = this.recuperarConfServicosWebPadrao(codEmp);
        } else if (toReturn.getGrConfservicoswebempresaSet() != null
                && !toReturn.getGrConfservicoswebempresaSet().isEmpty()) {

            // Sized to the number of EmpresasSolicitacaoTipo constants, which is the expected
            // count of distinct keys. Keys are tipoCse from each row's primary key, so if two rows
            // share a tipoCse, the one iterated later replaces the earlier.
            Map<Short, GrConfservicoswebempresa> configuracoes = new HashMap<>(EmpresasSolicitacaoTipo.values().length);
            for (GrConfservicoswebempresa item : toReturn.getGrConfservicoswebempresaSet()) {
                configuracoes.put(item.getGrConfservicoswebempresaPK().getTipoCse(), item);
            }
            // The map replaces the set: afterwards the entity exposes its company rows only
            // through the map, and the set reads null. When the set was null or empty, neither
            // step runs and the entity is returned as loaded.
            toReturn.setConfiguracoesAberturaEmpresas(configuracoes);
            toReturn.setGrConfservicoswebempresaSet(null);
        }

        return toReturn;
    }

    /**
     * Builds a configuration for codEmp without touching the database, using the default style and
     * property lookup by cadastro. Every other field keeps whatever the GrConfservicosweb(int)
     * constructor gives it.
     */
    @Override
    public GrConfservicosweb recuperarConfServicosWebPadrao(int codEmp) {

        GrConfservicosweb toReturn = new GrConfservicosweb(codEmp);
        toReturn.setEstiloCsw(EstiloEnum.PADRAO.getId());

        toReturn.setTipoConsultaCsw(TipoConsultaImovel.CADASTRO.getId());

        return toReturn;
    }

    @Override
    public GrConfservicoswebmodulo recuperarGrConfservicoswebmoduloPadrao(int codigoEmpresa, int codigoModulo) {
        // Builds an unsaved module row for the given company and module code; nothing is read from
        // or written to the database.
        GrConfservicoswebmodulo toReturn = new GrConfservicoswebmodulo(codigoEmpresa, codigoModulo);

        // Authentication, CPF/CNPJ use and visibility all start at the persistence FALSE value. A
        // default module is therefore hidden and open until someone configures and saves it.
        toReturn.setUtilizaautentCsm(BooleanPersistencia.FALSE.getId());
        toReturn.setUtilizacnpjcpfCsm(BooleanPersistencia.FALSE.getId());
        toReturn.setVisivelCsm(BooleanPersistencia.FALSE.getId());

        return toReturn;
    }

    @Override
    public List<GrConfservicoswebmodulo> recuperarGrConfservicoswebmodulosPadroes(int codigoEmpresa) {
        // One default row per Modulo constant, in the enum's declaration order, each labelled with
        // that constant's description. Like the single-row version, nothing is persisted here.
        List<GrConfservicoswebmodulo> toReturn = new ArrayList<GrConfservicoswebmodulo>();
        for (Modulo mod : Modulo.values()) {
            GrConfservicoswebmodulo toAdd = this.recuperarGrConfservicoswebmoduloPadrao(codigoEmpresa, mod.getId());
            toAdd.setNomeModulo(mod.getDescricao());
            toReturn.add(toAdd);
        }

        return toReturn;
    }

    @Override
    public List<GrConfservicoswebmodulo> recuperarGrConfservicoswebmodulos(int codigoEmpresa, boolean recuperarNome) {
        // Returns the company's stored module rows in the order the DAO's findAll query yields
        // them.
        return confServicosWebDAO.queryGrConfservicoswebmoduloFindAll(codigoEmpresa);
    }

    @Override
    public GrConfservicoswebmodulo recuperarGrConfservicoswebmodulo(int codigoEmpresa, int codigoModulo) {
        return confServicosWebDAO.queryGrConfservicoswebmoduloFindId(codigoEmpresa, codigoModulo);
    }

    /**
     * Maps each Modulo constant to the company's stored option rows for that module. The EnumMap
     * keeps keys in declaration order, and the loop runs one DAO query per constant. Every module
     * therefore gets a key, even when the DAO returns no rows for it. This is the shape the Map
     * overload of salvar walks.
     */
    @Override
    public Map<Modulo, List<GrConfservicoswebopcao>> recuperarGrConfservicoswebOpcoes(int codigoEmpresa) {
        Map<Modulo, List<GrConfservicoswebopcao>> toReturn = new EnumMap<Modulo, List<GrConfservicoswebopcao>>(Modulo.class);

        for (Modulo mod : Modulo.values()) {
            List<GrConfservicoswebopcao> toAdd = confServicosWebDAO.queryGrConfservicoswebopcaoFindModulo(codigoEmpresa, mod.getId());
            toReturn.put(mod, toAdd);
        }

        return toReturn;
    }

    /**
     * Builds the menu of modules and options the company has made visible. It keeps module rows
     * whose visivelCsm is "S", and within them option rows whose visivelCso is "S" and whose code
     * maps to a known ModuloOpcao. Order follows the DAO list and each module's own option list.
     */
    @Override
    public List<ModuloVO> recuperarModulosVisiveis(int codEmp) {

        // Boolean.FALSE is unboxed to the primitive boolean parameter.
        List<GrConfservicoswebmodulo> modulos = this.recuperarGrConfservicoswebmodulos(codEmp, Boolean.FALSE);

        List<ModuloVO> retorno = new ArrayList<>();

        // A null module list skips the loop, so the caller gets an empty list rather than null.
        if (modulos != null) {
            for (GrConfservicoswebmodulo modulo : modulos) {
                // Comparing against the literal "S" also treats a null flag as not visible,
                // without a separate null check.
                if ("S".equals(modulo.getVisivelCsm())) {
                    ModuloVO moduloVo = new ModuloVO();
                    moduloVo.setCodMod(modulo.getGrConfservicoswebmoduloPK().getCodModCsm());
                    // A null or empty custom label falls back to the Modulo description for the
                    // row's code. For example, rotuloCsm "" on the IMOBILIARIO module shows the
                    // IMOBILIARIO description instead.
                    moduloVo.setTexto(modulo.getRotuloCsm() != null && modulo.getRotuloCsm().length() > 0 ? modulo.getRotuloCsm() : Modulo.get(modulo.getGrConfservicoswebmoduloPK().getCodModCsm()).getDescricao());
                    moduloVo.setUtilizaAutenticacao(modulo.getUtilizaautentCsm());
                    moduloVo.setUtilizaCpfCnpj(modulo.getUtilizacnpjcpfCsm());
                    moduloVo.setExibeAjuda(modulo.isExibeAjuda());
                    moduloVo.setExibeDadosPessoais(modulo.isExibeDadosPessoais());
                    moduloVo.setAjuda(modulo.getTextoAjudaCsm());
                    // Must come after setCodMod, because populaDadosFixoModulo switches on the
                    // code stored on the VO.
                    populaDadosFixoModulo(moduloVo);
                    // Options come from the module entity's own list, not from a separate DAO
                    // query; module and option visibility are checked independently.
                    for (GrConfservicoswebopcao opcao : modulo.getGrConfservicoswebopcaoList()) {
                        if ("S".equals(opcao.getVisivelCso())) {

                            ModuloOpcao moduloOpcao = ModuloOpcao.get(opcao.getGrConfservicoswebopcaoPK().getCodOpcaoCso());
                            // Codes that ModuloOpcao does not recognise resolve to UNKNOWN and are
                            // dropped here. Such rows never reach the menu, whatever their
                            // visibility flag says.
                            if (!ModuloOpcao.UNKNOWN.equals(moduloOpcao)) {
                                OpcaoVO opcaoVo = new OpcaoVO();
                                // Only a null option label falls back to the stored description.
                                // An empty label stays empty, whereas the module label above also
                                // falls back when empty.
                                opcaoVo.setTexto(opcao.getRotuloCso() != null ? opcao.getRotuloCso() : opcao.getDescricaoopcCso());
                                opcaoVo.setCodMod(opcao.getGrConfservicoswebopcaoPK().getCodModCso());
                                opcaoVo.setUtilizaAutenticacao(opcao.getUtilizaautentCso());
                                opcaoVo.setUtilizaCpfCnpj(opcao.getUtilizacnpjcpfCso());
                                opcaoVo.setDescricao(opcao.getDescricaoopcCso());
                                opcaoVo.setCodOpcao(opcao.getGrConfservicoswebopcaoPK().getCodOpcaoCso());
                                opcaoVo.setExibeDadosPessoais(opcao.isExibeDadosPessoais());
                                // Adds the fixed action, image and title for this option. It
                                // receives the constant already resolved above, so the code is not
                                // looked up a second time.
                                populaDadosFixoOpcao(opcaoVo, moduloOpcao);

                                // Items are added straight to the list returned by getOpcaoVoList,
                                // so a fresh ModuloVO must already hold a mutable list there.
                                moduloVo.getOpcaoVoList().add(opcaoVo);
                            }
                        }
                    }

                    // A visible module is added even when none of its options survive the filters,
                    // and then it carries an empty option list.
                    retorno.add(moduloVo);
                }
            }
        }
        return retorno;
    }

    @Override
    public ModuloVO recuperarModuloVO(int codEmp, int codMod) {
        return confServicosWebDAO.queryModuloVOFindId(codEmp, codMod);
    }

    /**
     * Copies five fixed strings from the bundle: method, image, onclick, title and update. The key
     * prefix depends on the module code; for example, AGUA_ESGOTO reads AGUA.METHOD, AGUA.IMAGE
     * and so on. The switch has no default, so a Modulo constant without a case leaves all five
     * fields as they were.
     */
    private void populaDadosFixoModulo(ModuloVO moduloVo) {

        switch (Modulo.get(moduloVo.getCodMod())) {

            case IMOBILIARIO: {
                moduloVo.setMethod(resource.getString("IMOBILIARIO.METHOD"));
                moduloVo.setImage(resource.getString("IMOBILIARIO.IMAGE"));
                moduloVo.setOnClick(resource.getString("IMOBILIARIO.ONCLICK"));
                moduloVo.setTitle(resource.getString("IMOBILIARIO.TITLE"));
                moduloVo.setUpdate(resource.getString("IMOBILIARIO.UPDATE"));
                break;
            }
            case MOBILIARIO: {
                moduloVo.setMethod(resource.getString("MOBILIARIO.METHOD"));
                moduloVo.setImage(resource.getString("MOBILIARIO.IMAGE"));
                moduloVo.setOnClick(resource.getString("MOBILIARIO.ONCLICK"));
                moduloVo.setTitle(resource.getString("MOBILIARIO.TITLE"));
                moduloVo.setUpdate(resource.getString("MOBILIARIO.UPDATE"));
                break;
            }
            // This module's key prefix is AGUA, not the enum constant's name.
            case AGUA_ESGOTO: {
                moduloVo.setMethod(resource.getString("AGUA.METHOD"));
                moduloVo.setImage(resource.getString("AGUA.IMAGE"));
                moduloVo.setOnClick(resource.getString("AGUA.ONCLICK"));
                moduloVo.setTitle(resource.getString("AGUA.TITLE"));
                moduloVo.setUpdate(resource.getString("AGUA.UPDATE"));
                break;
            }
            case RURAL: {
                moduloVo.setMethod(resource.getString("RURAL.METHOD"));
                moduloVo.setImage(resource.getString("RURAL.IMAGE"));
                moduloVo.setOnClick(resource.getString("RURAL.ONCLICK"));
                moduloVo.setTitle(resource.getString("RURAL.TITLE"));
                moduloVo.setUpdate(resource.getString("RURAL.UPDATE"));
                break;
            }
            case CONTRIBUINTE: {
                moduloVo.setMethod(resource.getString("CONTRIBUINTE.METHOD"));
                moduloVo.setImage(resource.getString("CONTRIBUINTE.IMAGE"));
                moduloVo.setOnClick(resource.getString("CONTRIBUINTE.ONCLICK"));
                moduloVo.setTitle(resource.getString("CONTRIBUINTE.TITLE"));
                moduloVo.setUpdate(resource.getString("CONTRIBUINTE.UPDATE"));
                break;
            }
            case CEMITERIO: {
                moduloVo.setMethod(resource.getString("CEMITERIO.METHOD"));
                moduloVo.setImage(resource.getString("CEMITERIO.IMAGE"));
                moduloVo.setOnClick(resource.getString("CEMITERIO.ONCLICK"));
                moduloVo.setTitle(resource.getString("CEMITERIO.TITLE"));
                moduloVo.setUpdate(resource.getString("CEMITERIO.UPDATE"));
                break;
            }
        }
    }

    /**
     * Copies action, image and title for one option from keys shaped MODULE.OPTION.FIELD. Some
     * cases call the three setters in a different order, which changes nothing. The switch has no
     * default, so constants without a case, including UNKNOWN, leave the OpcaoVO untouched.
     */
    private void populaDadosFixoOpcao(OpcaoVO opcaoVo, ModuloOpcao moduloOpcao) {

        switch (moduloOpcao) {
            case IMOBILIARIO_INFORMACOESCOMPLETAS: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.INFORMACOES_COMPLETAS.ACTION"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.INFORMACOES_COMPLETAS.IMAGE"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.INFORMACOES_COMPLETAS.TITLE"));
                break;
            }
            case IMOBILIARIO_DEBITOSABERTO: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.DEBITOS_ABERTO.ACTION"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.DEBITOS_ABERTO.IMAGE"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.DEBITOS_ABERTO.TITLE"));
                break;
            }
            case IMOBILIARIO_CERTIDAONEGATIVADEBITO: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.CERTIDAO_NEGATIVA_DEBITOS.ACTION"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.CERTIDAO_NEGATIVA_DEBITOS.IMAGE"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.CERTIDAO_NEGATIVA_DEBITOS.TITLE"));
                break;
            }

            case IMOBILIARIO_CERTIDAOEXISTENCIA: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.CERTIDAO_EXISTENCIA.ACTION"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.CERTIDAO_EXISTENCIA.IMAGE"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.CERTIDAO_EXISTENCIA.TITLE"));
                break;
            }
            case IMOBILIARIO_CERTIDAOVALORVENAL: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.CERTIDAO_VALOR_VENAL.ACTION"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.CERTIDAO_VALOR_VENAL.IMAGE"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.CERTIDAO_VALOR_VENAL.TITLE"));
                break;
            }
            // The property carnê option reads the EMITIR_CARNE_IPTU keys rather than a name built
            // from the constant.
            case IMOBILIARIO_CARNEIPTU: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.EMITIR_CARNE_IPTU.ACTION"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.EMITIR_CARNE_IPTU.IMAGE"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.EMITIR_CARNE_IPTU.TITLE"));
                break;
            }
            // In every module, the extract option maps to CONSULTAR_MOVIMENTACAO keys.
            case IMOBILIARIO_EXTRATO: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.CONSULTAR_MOVIMENTACAO.ACTION"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.CONSULTAR_MOVIMENTACAO.IMAGE"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.CONSULTAR_MOVIMENTACAO.TITLE"));
                break;
            }
            case IMOBILIARIO_RECEITAS: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.RECEITAS.ACTION"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.RECEITAS.TITLE"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.RECEITAS.IMAGE"));
                break;
            }
            case IMOBILIARIO_SOLICITACAOSERVICOS: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.SOLICITACAO_SERVICOS.ACTION"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.SOLICITACAO_SERVICOS.TITLE"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.SOLICITACAO_SERVICOS.IMAGE"));
                break;
            }
            // Reads CERTIDAO_REFERENCIA keys, which do not follow the constant's name.
            case IMOBILIARIO_CERTIDAOVALORVENALREFERENCIA: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.CERTIDAO_REFERENCIA.ACTION"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.CERTIDAO_REFERENCIA.IMAGE"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.CERTIDAO_REFERENCIA.TITLE"));
                break;
            }
            case IMOBILIARIO_CERTIDAODECADENCIA: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.CERTIDAO_DECADENCIA.ACTION"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.CERTIDAO_DECADENCIA.IMAGE"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.CERTIDAO_DECADENCIA.TITLE"));
                break;
            }
            case MOBILIARIO_INFORMACOESCOMPLETAS: {
                opcaoVo.setAction(resource.getString("MOBILIARIO.INFORMACOES_COMPLETAS.ACTION"));
                opcaoVo.setImage(resource.getString("MOBILIARIO.INFORMACOES_COMPLETAS.IMAGE"));
                opcaoVo.setTitle(resource.getString("MOBILIARIO.INFORMACOES_COMPLETAS.TITLE"));
                break;
            }
            case MOBILIARIO_DEBITOSABERTO: {
                opcaoVo.setAction(resource.getString("MOBILIARIO.DEBITOS_ABERTO.ACTION"));
                opcaoVo.setImage(resource.getString("MOBILIARIO.DEBITOS_ABERTO.IMAGE"));
                opcaoVo.setTitle(resource.getString("MOBILIARIO.DEBITOS_ABERTO.TITLE"));
                break;
            }
            case MOBILIARIO_CERTIDAONEGATIVADEBITO: {
                opcaoVo.setAction(resource.getString("MOBILIARIO.CERTIDAO_NEGATIVA_DEBITOS.ACTION"));
                opcaoVo.setImage(resource.getString("MOBILIARIO.CERTIDAO_NEGATIVA_DEBITOS.IMAGE"));
                opcaoVo.setTitle(resource.getString("MOBILIARIO.CERTIDAO_NEGATIVA_DEBITOS.TITLE"));
                break;
            }
            case MOBILIARIO_CERTIDAOCANCELAMENTO: {
                opcaoVo.setAction(resource.getString("MOBILIARIO.CERTIDAO_CANCELAMENTO.ACTION"));
                opcaoVo.setImage(resource.getString("MOBILIARIO.CERTIDAO_CANCELAMENTO.IMAGE"));
                opcaoVo.setTitle(resource.getString("MOBILIARIO.CERTIDAO_CANCELAMENTO.TITLE"));
                break;
            }
            case MOBILIARIO_CARNEISS: {
                opcaoVo.setAction(resource.getString("MOBILIARIO.EMITIR_CARNE_ISS.ACTION"));
                opcaoVo.setImage(resource.getString("MOBILIARIO.EMITIR_CARNE_ISS.IMAGE"));
                opcaoVo.setTitle(resource.getString("MOBILIARIO.EMITIR_CARNE_ISS.TITLE"));
                break;
            }
            case MOBILIARIO_EXTRATO: {
                opcaoVo.setAction(resource.getString("MOBILIARIO.CONSULTAR_MOVIMENTACAO.ACTION"));
                opcaoVo.setImage(resource.getString("MOBILIARIO.CONSULTAR_MOVIMENTACAO.IMAGE"));
                opcaoVo.setTitle(resource.getString("MOBILIARIO.CONSULTAR_MOVIMENTACAO.TITLE"));
                break;
            }
            case MOBILIARIO_RECEITAS: {
                opcaoVo.setAction(resource.getString("MOBILIARIO.RECEITAS.ACTION"));
                opcaoVo.setTitle(resource.getString("MOBILIARIO.RECEITAS.TITLE"));
                opcaoVo.setImage(resource.getString("MOBILIARIO.RECEITAS.IMAGE"));
                break;
            }
            case MOBILIARIO_SOLICITACAOSERVICOS: {
                opcaoVo.setAction(resource.getString("MOBILIARIO.SOLICITACAO_SERVICOS.ACTION"));
                opcaoVo.setTitle(resource.getString("MOBILIARIO.SOLICITACAO_SERVICOS.TITLE"));
                opcaoVo.setImage(resource.getString("MOBILIARIO.SOLICITACAO_SERVICOS.IMAGE"));
                break;
            }
            case MOBILIARIO_ALVARAS: {
                opcaoVo.setAction(resource.getString("MOBILIARIO.ALVARA.ACTION"));
                opcaoVo.setTitle(resource.getString("MOBILIARIO.ALVARA.TITLE"));
                opcaoVo.setImage(resource.getString("MOBILIARIO.ALVARA.IMAGE"));
                break;
            }
            case MOBILIARIO_CERTIDAOEXISTENCIA: {
                opcaoVo.setAction(resource.getString("MOBILIARIO.CERTIDAO_EXISTENCIA.ACTION"));
                opcaoVo.setTitle(resource.getString("MOBILIARIO.CERTIDAO_EXISTENCIA.TITLE"));
                opcaoVo.setImage(resource.getString("MOBILIARIO.CERTIDAO_EXISTENCIA.IMAGE"));
                break;
            }
            // Water and sewage options use the AGUA prefix, and some of their key names differ
            // from the constants. For example, AGUAESGOTO_CARNECONTAAGUA reads the
            // AGUA.EMITIR_SEGUNDA_VIA keys.
            case AGUAESGOTO_INFORMACOESCOMPLETAS: {
                opcaoVo.setAction(resource.getString("AGUA.INFORMACOES_COMPLETAS.ACTION"));
                opcaoVo.setImage(resource.getString("AGUA.INFORMACOES_COMPLETAS.IMAGE"));
                opcaoVo.setTitle(resource.getString("AGUA.INFORMACOES_COMPLETAS.TITLE"));
                break;
            }
            case AGUAESGOTO_CARNECONTAAGUA: {
                opcaoVo.setAction(resource.getString("AGUA.EMITIR_SEGUNDA_VIA.ACTION"));
                opcaoVo.setImage(resource.getString("AGUA.EMITIR_SEGUNDA_VIA.IMAGE"));
                opcaoVo.setTitle(resource.getString("AGUA.EMITIR_SEGUNDA_VIA.TITLE"));
                break;
            }
            case AGUAESGOTO_DEBITOSABERTO: {
                opcaoVo.setAction(resource.getString("AGUA.DEBITOS_ABERTO.ACTION"));
                opcaoVo.setImage(resource.getString("AGUA.DEBITOS_ABERTO.IMAGE"));
                opcaoVo.setTitle(resource.getString("AGUA.DEBITOS_ABERTO.TITLE"));
                break;
            }
            case AGUAESGOTO_CERTIDAONEGATIVADEBITO: {
                opcaoVo.setAction(resource.getString("AGUA.CERTIDAO_NEGATIVA_DEBITOS.ACTION"));
                opcaoVo.setImage(resource.getString("AGUA.CERTIDAO_NEGATIVA_DEBITOS.IMAGE"));
                opcaoVo.setTitle(resource.getString("AGUA.CERTIDAO_NEGATIVA_DEBITOS.TITLE"));
                break;
            }
            case AGUAESGOTO_RECEITAS: {
                opcaoVo.setAction(resource.getString("AGUA.RECEITAS.ACTION"));
                opcaoVo.setTitle(resource.getString("AGUA.RECEITAS.TITLE"));
                opcaoVo.setImage(resource.getString("AGUA.RECEITAS.IMAGE"));
                break;
            }
            case AGUAESGOTO_EXTRATO: {
                opcaoVo.setAction(resource.getString("AGUA.CONSULTAR_MOVIMENTACAO.ACTION"));
                opcaoVo.setImage(resource.getString("AGUA.CONSULTAR_MOVIMENTACAO.IMAGE"));
                opcaoVo.setTitle(resource.getString("AGUA.CONSULTAR_MOVIMENTACAO.TITLE"));
                break;
            }
            case AGUAESGOTO_HISTORICOLEITURAS: {
                opcaoVo.setAction(resource.getString("AGUA.HISTORICO_LEITURAS.ACTION"));
                opcaoVo.setImage(resource.getString("AGUA.HISTORICO_LEITURAS.IMAGE"));
                opcaoVo.setTitle(resource.getString("AGUA.HISTORICO_LEITURAS.TITLE"));
                break;
            }
            case AGUAESGOTO_LEITURASINFORMADAS: {
                opcaoVo.setAction(resource.getString("AGUA.LEITURAS_INFORMADAS.ACTION"));
                opcaoVo.setImage(resource.getString("AGUA.LEITURAS_INFORMADAS.IMAGE"));
                opcaoVo.setTitle(resource.getString("AGUA.LEITURAS_INFORMADAS.TITLE"));
                break;
            }
            case AGUAESGOTO_SOLICITACAOSERVICOS: {
                opcaoVo.setAction(resource.getString("AGUA.SOLICITACAO_SERVICOS.ACTION"));
                opcaoVo.setImage(resource.getString("AGUA.SOLICITACAO_SERVICOS.IMAGE"));
                opcaoVo.setTitle(resource.getString("AGUA.SOLICITACAO_SERVICOS.TITLE"));
                break;
            }

            case AGUAESGOTO_EMISSAOTERMOQUITACAO: {
                opcaoVo.setAction(resource.getString("AGUA.EMISSAO_TERMO_QUITACAO.ACTION"));
                opcaoVo.setImage(resource.getString("AGUA.EMISSAO_TERMO_QUITACAO.IMAGE"));
                opcaoVo.setTitle(resource.getString("AGUA.EMISSAO_TERMO_QUITACAO.TITLE"));
                break;
            }
            case RURAL_INFORMACOESCOMPLETAS: {
                opcaoVo.setAction(resource.getString("RURAL.INFORMACOES_COMPLETAS.ACTION"));
                opcaoVo.setImage(resource.getString("RURAL.INFORMACOES_COMPLETAS.IMAGE"));
                opcaoVo.setTitle(resource.getString("RURAL.INFORMACOES_COMPLETAS.TITLE"));
                break;
            }
            case RURAL_DEBITOSABERTO: {
                opcaoVo.setAction(resource.getString("RURAL.DEBITOS_ABERTO.ACTION"));
                opcaoVo.setImage(resource.getString("RURAL.DEBITOS_ABERTO.IMAGE"));
                opcaoVo.setTitle(resource.getString("RURAL.DEBITOS_ABERTO.TITLE"));
                break;
            }
            case RURAL_CERTIDAONEGATIVADEBITO: {
                opcaoVo.setAction(resource.getString("RURAL.CERTIDAO_NEGATIVA_DEBITOS.ACTION"));
                opcaoVo.setImage(resource.getString("RURAL.CERTIDAO_NEGATIVA_DEBITOS.IMAGE"));
                opcaoVo.setTitle(resource.getString("RURAL.CERTIDAO_NEGATIVA_DEBITOS.TITLE"));
                break;
            }
            case RURAL_CERTIDAOEXISTENCIA: {
                opcaoVo.setAction(resource.getString("RURAL.CERTIDAO_EXISTENCIA.ACTION"));
                opcaoVo.setImage(resource.getString("RURAL.CERTIDAO_EXISTENCIA.IMAGE"));
                opcaoVo.setTitle(resource.getString("RURAL.CERTIDAO_EXISTENCIA.TITLE"));
                break;
            }
            case RURAL_CERTIDAOVALORVENAL: {
                opcaoVo.setAction(resource.getString("RURAL.CERTIDAO_VALOR_VENAL.ACTION"));
                opcaoVo.setImage(resource.getString("RURAL.CERTIDAO_VALOR_VENAL.IMAGE"));
                opcaoVo.setTitle(resource.getString("RURAL.CERTIDAO_VALOR_VENAL.TITLE"));
                break;
            }
            case RURAL_CARNERURAL: {
                opcaoVo.setAction(resource.getString("RURAL.EMITIR_CARNE_RURAL.ACTION"));
                opcaoVo.setImage(resource.getString("RURAL.EMITIR_CARNE_RURAL.IMAGE"));
                opcaoVo.setTitle(resource.getString("RURAL.EMITIR_CARNE_RURAL.TITLE"));
                break;
            }
            case RURAL_EXTRATO: {
                opcaoVo.setAction(resource.getString("RURAL.CONSULTAR_MOVIMENTACAO.ACTION"));
                opcaoVo.setImage(resource.getString("RURAL.CONSULTAR_MOVIMENTACAO.IMAGE"));
                opcaoVo.setTitle(resource.getString("RURAL.CONSULTAR_MOVIMENTACAO.TITLE"));
                break;
            }
            case RURAL_RECEITAS: {
                opcaoVo.setAction(resource.getString("RURAL.RECEITAS.ACTION"));
                opcaoVo.setImage(resource.getString("RURAL.RECEITAS.IMAGE"));
                opcaoVo.setTitle(resource.getString("RURAL.RECEITAS.TITLE"));
                break;
            }
            case RURAL_SOLICITACAOSERVICOS: {
                opcaoVo.setAction(resource.getString("RURAL.SOLICITACAO_SERVICOS.ACTION"));
                opcaoVo.setTitle(resource.getString("RURAL.SOLICITACAO_SERVICOS.TITLE"));
                opcaoVo.setImage(resource.getString("RURAL.SOLICITACAO_SERVICOS.IMAGE"));
                break;
            }
            case CONTRIBUINTE_DEBITOSABERTO: {
                opcaoVo.setAction(resource.getString("CONTRIBUINTE.DEBITOS_ABERTO.ACTION"));
                opcaoVo.setImage(resource.getString("CONTRIBUINTE.DEBITOS_ABERTO.IMAGE"));
                opcaoVo.setTitle(resource.getString("CONTRIBUINTE.DEBITOS_ABERTO.TITLE"));
                break;
            }
            case CONTRIBUINTE_CERTIDAONEGATIVADEBITO: {
                opcaoVo.setAction(resource.getString("CONTRIBUINTE.CERTIDAO_NEGATIVA_DEBITOS.ACTION"));
                opcaoVo.setImage(resource.getString("CONTRIBUINTE.CERTIDAO_NEGATIVA_DEBITOS.IMAGE"));
                opcaoVo.setTitle(resource.getString("CONTRIBUINTE.CERTIDAO_NEGATIVA_DEBITOS.TITLE"));
                // This is the only case that sets podeExibirSemCadastro. Every other option keeps
                // whatever value OpcaoVO gives that flag.
                opcaoVo.setPodeExibirSemCadastro(true);
                break;
            }
            case CONTRIBUINTE_EXTRATO: {
                opcaoVo.setAction(resource.getString("CONTRIBUINTE.CONSULTAR_MOVIMENTACAO.ACTION"));
                opcaoVo.setImage(resource.getString("CONTRIBUINTE.CONSULTAR_MOVIMENTACAO.IMAGE"));
                opcaoVo.setTitle(resource.getString("CONTRIBUINTE.CONSULTAR_MOVIMENTACAO.TITLE"));
                break;
            }
            case CONTRIBUINTE_RECEITAS: {
                opcaoVo.setAction(resource.getString("CONTRIBUINTE.RECEITAS.ACTION"));
                opcaoVo.setTitle(resource.getString("CONTRIBUINTE.RECEITAS.TITLE"));
                opcaoVo.setImage(resource.getString("CONTRIBUINTE.RECEITAS.IMAGE"));
                break;
            }
            case CONTRIBUINTE_SOLICITACAOSERVICOS: {
                opcaoVo.setAction(resource.getString("CONTRIBUINTE.SOLICITACAO_SERVICOS.ACTION"));
                opcaoVo.setTitle(resource.getString("CONTRIBUINTE.SOLICITACAO_SERVICOS.TITLE"));
                opcaoVo.setImage(resource.getString("CONTRIBUINTE.SOLICITACAO_SERVICOS.IMAGE"));
                break;
            }
            case CONTRIBUINTE_ALVARAS: {
                opcaoVo.setAction(resource.getString("CONTRIBUINTE.ALVARA.ACTION"));
                opcaoVo.setTitle(resource.getString("CONTRIBUINTE.ALVARA.TITLE"));
                opcaoVo.setImage(resource.getString("CONTRIBUINTE.ALVARA.IMAGE"));
                break;
            }
            case CEMITERIO_OBITO: {
                opcaoVo.setAction(resource.getString("CEMITERIO.OBITO.ACTION"));
                opcaoVo.setImage(resource.getString("CEMITERIO.OBITO.IMAGE"));
                opcaoVo.setTitle(resource.getString("CEMITERIO.OBITO.TITLE"));
                break;
            }
            case CEMITERIO_TERRENOS: {
                opcaoVo.setAction(resource.getString("CEMITERIO.TERRENOS.ACTION"));
                opcaoVo.setImage(resource.getString("CEMITERIO.TERRENOS.IMAGE"));
                opcaoVo.setTitle(resource.getString("CEMITERIO.TERRENOS.TITLE"));
                break;
            }
            // It sits last, but switch matching does not depend on case order; it reads
            // IMOBILIARIO-prefixed keys like the other property options.
            case IMOBILIARIO_CERTIDAO_TRANSFERENCIA: {
                opcaoVo.setAction(resource.getString("IMOBILIARIO.CERTIDAO_TRANSFERENCIA.ACTION"));
                opcaoVo.setImage(resource.getString("IMOBILIARIO.CERTIDAO_TRANSFERENCIA.IMAGE"));
                opcaoVo.setTitle(resource.getString("IMOBILIARIO.CERTIDAO_TRANSFERENCIA.TITLE"));
                break;
            }
        }
    }

    @Override
    public List<GrConfservicoswebopcao> recuperarOpcao(int codEmp, int codMod) {
        // Stored option rows for one module of the company, the same query
        // recuperarGrConfservicoswebOpcoes runs per module.
        return confServicosWebDAO.queryGrConfservicoswebopcaoFindModulo(codEmp, codMod);
    }

    @Override
    public GrConfservicoswebopcao recuperarOpcao(int codEmp, int codMod, int codOpcao) {
        return confServicosWebDAO.queryGrConfservicoswebopcaoFindId(codEmp, codMod, codOpcao);
    }

    @Override
    public OpcaoVO recuperarOpcaoVO(int codEmp, int codMod, int codOpcao) {
        return confServicosWebDAO.queryOpcaoVOFindId(codEmp, codMod, codOpcao);
    }

    /**
     * Saves the main configuration with audit stamps. A null inclusion login marks the record as
     * new, so the inclusion date and login are set once and then kept on later saves. The
     * alteration date and login are refreshed on every call.
     */
    @Override
    public void salvar(GrConfservicosweb grConfservicosweb, String login) throws ZalletoException {
        try {
            // verifica se é uma inclusão ou alteração
            if (grConfservicosweb.getLoginIncCsw() == null) {
                grConfservicosweb.setDtaIncCsw(new Date());
                grConfservicosweb.setLoginIncCsw(login);
            }

            // Zero is stored as null: for example, codCaoBBPayCsw 0 becomes null, 15 is kept, and
            // null stays null.
            if ((grConfservicosweb.getCodCaoBBPayCsw() != null) && (grConfservicosweb.getCodCaoBBPayCsw().intValue() == 0)) {
                grConfservicosweb.setCodCaoBBPayCsw(null);
            }
            // The boleto due-days count follows the same rule, so 0 is saved as null.
            if ((grConfservicosweb.getDiasVencBoletoCsw() != null) && (grConfservicosweb.getDiasVencBoletoCsw().intValue() == 0)) {
                grConfservicosweb.setDiasVencBoletoCsw(null);
            }

            // Set after the inclusion check, so on a first save the inclusion and alteration
            // stamps come from separate new Date() calls.
            grConfservicosweb.setDtaAltCsw(new Date());
            grConfservicosweb.setLoginAltCsw(login);

            // Any failure, including one from merge, reaches the caller wrapped in
            // ZalletoException.
            confServicosWebDAO.merge(grConfservicosweb);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }

    }

    /**
     * Uses the same stamping rule as the main configuration, applied to the module's Csm audit
     * fields.
     */
    @Override
    public void salvar(GrConfservicoswebmodulo grConfservicoswebmodulo, String login) throws ZalletoException {
        try {
            // verifica se é uma inclusão ou alteração
            if (grConfservicoswebmodulo.getLoginIncCsm() == null) {
                grConfservicoswebmodulo.setDtaIncCsm(new Date());
                grConfservicoswebmodulo.setLoginIncCsm(login);
            }

            grConfservicoswebmodulo.setDtaAltCsm(new Date());
            grConfservicoswebmodulo.setLoginAltCsm(login);

            confServicosWebDAO.merge(grConfservicoswebmodulo);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }

    }

    /**
     * Saves each module in list order through the single-module overload. As a plain call inside
     * the bean, it runs in this call's transaction rather than through the container proxy. The
     * first failure stops the loop and is wrapped once more; this method does not undo rows merged
     * before it.
     */
    @Override
    public void salvar(List<GrConfservicoswebmodulo> grConfservicoswebmodulos, String login) throws ZalletoException {
        try {
            for (GrConfservicoswebmodulo conf : grConfservicoswebmodulos) {
                this.salvar(conf, login);
            }
        } catch (ZalletoException e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * Uses the same stamping rule, applied to the option's Cso audit fields, then merges the
     * option row.
     */
    @Override
    public void salvar(GrConfservicoswebopcao grConfservicoswebOpcao, String login) throws ZalletoException {
        try {
            // verifica se é uma inclusão ou alteração
            if (grConfservicoswebOpcao.getLoginIncCso() == null) {
                grConfservicoswebOpcao.setDtaIncCso(new Date());
                grConfservicoswebOpcao.setLoginIncCso(login);
            }

            grConfservicoswebOpcao.setDtaAltCso(new Date());
            grConfservicoswebOpcao.setLoginAltCso(login);

            confServicosWebDAO.merge(grConfservicoswebOpcao);
        } catch (Exception e) {
            throw new ZalletoException(e);
        }
    }

    /**
     * Walks every Modulo constant rather than the map's own keys, so opcoes must hold a non-null
     * list for each constant, as recuperarGrConfservicoswebOpcoes produces. A missing entry throws
     * NullPointerException, which the catch below, written only for ZalletoException, does not
     * wrap.
     */
    @Override
    public void salvar(Map<Modulo, List<GrConfservicoswebopcao>> opcoes, String login) throws ZalletoException {
        try {
            for (Modulo mod : Modulo.values()) {
                for (GrConfservicoswebopcao conf : opcoes.get(mod)) {
                    salvar(conf, login);
                }
            }
        } catch (ZalletoException e) {
            // Each option failure arrives already wrapped by the single-option salvar and is
            // wrapped once more here.
            throw new ZalletoException(e);
        }
    }

    /**
     * Returns true when at least one module or option configuration of the company uses
     * authentication, based on two DAO counts. For example, 0 modules and 2 options gives true,
     * while 0 and 0 gives false.
     */
    @Override
    public boolean possuiAlgumaAutenticacao(int codigoEmpresa) {
        // recupera a quantidade de configurações de módulos que possuem autenticação
        long qtdConfModulo = confServicosWebDAO.queryQuantidadeGrConfservicoswebmoduloAutenticacao(codigoEmpresa);
        // recupera a quantidade de configurações de opções que possuem autenticação
        long qtdConfOpcao = confServicosWebDAO.queryQuantidadeGrConfservicoswebopcaoAutenticacao(codigoEmpresa);

        // verifica se deu retorno em algumas das queries
        return (qtdConfModulo > 0 || qtdConfOpcao > 0);
    }

    /**
     * Sets the synchronization flag, the alteration login and the alteration date in one JPQL bulk
     * update. The statement has no where clause, so it applies to every GrConfservicosweb row. A
     * bulk update bypasses entity callbacks and the persistence context, so the audit columns are
     * written in the statement itself, and entities already loaded keep their old values.
     */
    @Override
    public void updateSincronizacao(String usuarioLogado, String sincronizar) {

        String statement = " update GrConfservicosweb c set c.sincronizarEmpresaCsw = :sincronizar, c.loginAltCsw = :loginAltCsw, c.dtaAltCsw = :dtaAltCsw";
        // Named parameters are passed as {name, value} pairs matching the :placeholders in the
        // statement.
        confServicosWebDAO.executeUpdate(statement,
                new Object[][]{
                    {"sincronizar", sincronizar},
                    {"loginAltCsw", usuarioLogado},
                    {"dtaAltCsw", new Date()},
                });
    }

    /**
     * Returns true only when the company's stored synchronization flag is exactly "S"; any other
     * value, including null, reads as false.
     */
    @Override
    public boolean isSincronizacaoAberturaEmpresas(int codEmp) {

        StringBuilder sb = new StringBuilder(" select c.sincronizarEmpresaCsw ");
        sb.append(" from GrConfservicosweb c ");
        sb.append(" where c.codEmpCsw = :codEmp ");

        return "S".equals(confServicosWebDAO.getQuerySingleResult(sb.toString(),
                new Object[][]{{"codEmp", codEmp}}));
    }

    @Override
    public GrConfservicosweb getConfiguracaoTipoLancamento(int empresa) {
        return confServicosWebDAO.getConfiguracaoTipoLancamento(empresa);
    }

    /**
     * Appends the two fixed entries 'N', 'S' to each of the three type-filter strings before
     * saving. For example, "'A'" becomes "'A', 'N', 'S'", and a null or empty value becomes "'N',
     * 'S'". Nothing checks for these entries first, so a value that already ends with them gains a
     * second copy. The argument is changed in place and returned.
     */
    @Override
    public GrConfservicosweb salvarConfiguracoesTipoLancamento(GrConfservicosweb grConfservicosweb) {

        grConfservicosweb.setFiltrardebcertidaoportipoCsw(!Utils.isNullOrEmpty(grConfservicosweb.getFiltrardebcertidaoportipoCsw())
                ? grConfservicosweb.getFiltrardebcertidaoportipoCsw().concat(", ").concat("'N', 'S'")
                : "'N', 'S'");

        grConfservicosweb.setFiltrardebconsultaportipoCsw(!Utils.isNullOrEmpty(grConfservicosweb.getFiltrardebconsultaportipoCsw())
                ? grConfservicosweb.getFiltrardebconsultaportipoCsw().concat(", ").concat("'N', 'S'")
                : "'N', 'S'");

        grConfservicosweb.setPermiteselecdebportipoCsw(!Utils.isNullOrEmpty(grConfservicosweb.getPermiteselecdebportipoCsw())
                ? grConfservicosweb.getPermiteselecdebportipoCsw().concat(", ").concat("'N', 'S'")
                : "'N', 'S'");

        // The DAO receives the object with all three filter strings already extended.
        confServicosWebDAO.salvarConfiguracoesTipoLancamento(grConfservicosweb);

        return grConfservicosweb;
    }

    @Override
    public String recuperarEmail(int codEmp) {
        return confServicosWebDAO.recuperarEmail(codEmp);
    }

    @Override
    public void updateCampoTipoProtocolo(Integer codTipoProtocolo) {
        confServicosWebDAO.updateCampoTipoProtocolo(codTipoProtocolo);
    }

    @Override
    public void updateTextoNotifcacaoEmpresas(String texto) {
        confServicosWebDAO.updateTextoNotifcacaoEmpresas(texto);
    }

    /**
     * NOT_SUPPORTED makes the container suspend any caller transaction while this read runs, so
     * the DAO query executes outside a transaction.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public String recuperarTipoConsultaImovel(int codEmp) {
        return confServicosWebDAO.recuperarTipoConsultaImovel(codEmp);
    }

    @Override
    public List<GrConfservicoswebDatavenc> recuperarGrConfservicoswebDatavenc(int codigoEmpresa) {
        // Due-date rows stored for the company, as the DAO's findAll query returns them.
        return confServicosWebDAO.queryGrConfservicoswebDatavencFindAll(codigoEmpresa);
    }

    @Override
    public void updateCadEscritorioEmpresas(int codEmp, String liberar) {
        // Passes the company code and the liberar value straight to the DAO; no translation
        // happens here.
        confServicosWebDAO.updateCadEscritorioEmpresas(codEmp, liberar);
    }

    @Override
    public void updateHorarioFuncionamento(int codEmp, String exibir) {
        // Passes the company code and the exibir value straight to the DAO.
        confServicosWebDAO.updateHorarioFuncionamento(codEmp, exibir);
    }

    @Override
    public void salvarConfImobil(int codEmp, ConfImobilVO confImobil) {
        // The VO is handed over unchanged; any mapping onto entity fields happens in the DAO.
        confServicosWebDAO.salvarConfImobil(codEmp, confImobil);
    }

    @Override
    public List<GrConfEmail> getGrConfEmailLista() {
        return confServicosWebDAO.recuperarGrConfEmailLista();
    }

    @Override
    public GrConfEmail getGrConfEmail(Integer codCem) {
        // Looks up a single e-mail configuration by its code.
        return confServicosWebDAO.recuperarGrConfEmailByCodigo(codCem);
    }

    @Override
    public TipoResponsavelImovel recuperarConfiguracaobrancaRegistrada(Integer codEmp) {
        return confServicosWebDAO.recuperarConfiguracaobrancaRegistrada(codEmp);
    }

    @Override
    public Integer recuperarNumeroDiasBaixaRegistro(Integer codEmp) {
        return confServicosWebDAO.recuperarNumeroDiasBaixaRegistro(codEmp);
    }
}
