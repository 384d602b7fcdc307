/*
 * Loads a company registration request with everything tied to it, detects which of its fields
 * differ from the current municipal business record (LiMobil), and applies the reviewer's
 * accept/reject decision. recuperarSolicitacaoConfirmarAlteracao builds the request graph from the
 * DAO and the sibling beans. The comparison helpers and recuperarAlteracoes turn differences into
 * AlteracoesEmpresaEnum entries. salvarAlteracoesConfirmadasSolicitacao marks the request
 * confirmed and writes every rejected field back from LiMobil. The bean holds no per-call state,
 * but the save expects the request as the retrieval method shaped it, because it walks the
 * complement's partner list and the request's activity list.
 */
package br.com.zalleto.servicosweb.business.empresas;

import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.dao.empresa.SolicitacaoEmpresaDAO;
import br.com.zalleto.servicosweb.enums.empresas.AlteracoesEmpresaEnum;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.Orgaos;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresas;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasPK;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.empresas.LiLicenca;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRuralPK;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Stateless bean whose class-level NOT_SUPPORTED makes methods run outside a container
 * transaction. Only salvarAlteracoesConfirmadasSolicitacao overrides this, so the read and
 * comparison methods never open one.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanSolicitacaoAlteracao implements SessionBeanSolicitacaoAlteracaoLocal {

    /**
     * Handles every read and write in this bean. It finds entities by key and runs JPQL bulk
     * updates whose named parameters are passed as {name, value} pairs. It also persists, merges
     * and deletes.
     */
    @Inject
    private SolicitacaoEmpresaDAO solicitacaoEmpresaDAO;
    
    /**
     * Each collaborating bean builds or edits one part of the request: rural registry, complement,
     * activities, partners, licences, property or company. This bean only wires their results into
     * the request or calls their edits.
     */
    @EJB(name = "SessionBeanRural")
    private SessionBeanRuralLocal ejbRural;
    
    @EJB(name = "SessionBeanSolicitacaoComplemento")
    private SessionBeanSolicitacaoComplementoLocal ejbSolicitacaoComplemento;
    
    @EJB(name = "SessionBeanSolicitacaoAtividades")
    private SessionBeanSolicitacaoAtividadesLocal ejbSolicitacaoAtividades;
    
    @EJB(name = "SessionBeanSolicitacaoSocios")
    private SessionBeanSolicitacaoSociosLocal ejbSolicitacaoSocios;
    
    @EJB(name = "SessionBeanLicencas")
    private SessionBeanLicencasLocal ejbLicencas;
    
    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal ejbImobiliario;
    
    @EJB(name = "SessionBeanEmpresas")
    private SessionBeanEmpresasLocal ejbEmpresas;
    
    @Override
    public LiEmpresasSolic recuperarSolicitacaoConfirmarAlteracao(final Integer codEmp, final Integer codEps) {
        LiEmpresasSolic solicitacao;
        
        solicitacao = solicitacaoEmpresaDAO.recuperarSolicitacaoConfirmarAlteracao(codEmp, codEps);
        
        if (solicitacao != null) {
            // The company key joins codEmp with the request's codEprEps. It is loaded before the
            // other relations because the rural lookup further down reads it.
            solicitacao.setLiEmpresas(solicitacaoEmpresaDAO.find(LiEmpresas.class, new LiEmpresasPK(codEmp, solicitacao.getCodEprEps())));
            solicitacao.setGrEndereco(solicitacaoEmpresaDAO.find(GrEndereco.class, solicitacao.getCodEndEps()));
            solicitacao.setLiEmpresasSolicAtivList(this.ejbSolicitacaoAtividades.recuperarAtividadesConstrutor(codEmp, codEps));
            // Partners load only when the complement and its key exist. The complement's codEco,
            // not codEps, selects the partner rows.
            if(solicitacao.getLiEmpresasSolicCompl()!= null && solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK()!= null){
                solicitacao.getLiEmpresasSolicCompl().setLiEmpresasSolicComplSocioList(ejbSolicitacaoSocios.recuperarSociosConstrutor(codEmp, solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplPK().getCodEco()));
            }
            solicitacao.setLicencas(this.ejbLicencas.recuperarLicencasConstrutor(codEmp, codEps));
            // With an IPTU code the property is attached. Without one, and with neither irregular
            // logradouro nor irregular bairro code, the company is rebuilt through the company
            // bean and replaces the one found above. In every other case that found company stays.
            if (!Utils.isNullOrEmpty(solicitacao.getCodIptEps())) {
                solicitacao.setIpCadIptu(this.ejbImobiliario.recuperarImovelConstrutor(codEmp, solicitacao.getCodIptEps()));
            } else if(solicitacao.getCodLogIptIrregularEps()==null && solicitacao.getCodBaiIptIrreguarEps() == null && Utils.isNullOrEmpty(solicitacao.getCodIptEps())) {
                solicitacao.setLiEmpresas(ejbEmpresas.recuperarEmpresaConstrutor(codEmp,solicitacao.getCodEprEps()));
            }
            
            // The rural registry is attached only when the company references one, keyed by codEmp
            // and codRrrEpr. This needs getLiEmpresas to be non-null at this point.
            if(solicitacao.getLiEmpresas().getCodRrrEpr() != null){
                RrCadRural rrCadRural = ejbRural.recuperarPor(new RrCadRuralPK(codEmp, solicitacao.getLiEmpresas().getCodRrrEpr()));
                solicitacao.getLiEmpresas().setRrCadRural(rrCadRural);
            }
        }
       
        return solicitacao;
    }

    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarAlteracoesConfirmadasSolicitacao(LiEmpresasSolic solicitacao, List<AlteracoesEmpresaEnum> alteracoesAceitas, List<AlteracoesEmpresaEnum> alteracoes, LiMobil liMobil) throws ZalletoException {
        // One builder is reused for every query in this method. Each later query resets it with
        // setLength(0) before rebuilding its text.
        StringBuilder sb = new StringBuilder();
        sb.append(" update LiEmpresasSolic s set ");
        sb.append(" s.audConfirmAlterEps = 'S',  ");
        // The confirmation flag and the ANALISANDO status are written first, whatever was
        // accepted. The status id is concatenated into the query text, while the keys travel as
        // parameters.
        sb.append(" s.statusEps = '").append(EmpresaSolicitacaoStatus.ANALISANDO.getId()).append("'");
        sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmpEps ");
        sb.append(" and s.liEmpresasSolicPK.codEps = :codEps ");

        // Each row of the Object[][] pairs a parameter name with its value. The names must match
        // the :placeholders in the query text exactly.
        this.solicitacaoEmpresaDAO.executeUpdate(sb.toString(), new Object[][] {
            {"codEmpEps", solicitacao.getLiEmpresasSolicPK().getCodEmpEps()},
            {"codEps", solicitacao.getLiEmpresasSolicPK().getCodEps()}
        });
        
        // Partners are flagged accepted when SOCIOS was accepted or was never among the changes.
        // Both the complement and its partner list must be non-null, as the retrieval method
        // leaves them. When SOCIOS is rejected this block is skipped and the SOCIOS case below
        // writes 'N' instead.
        if(alteracoesAceitas.contains(AlteracoesEmpresaEnum.SOCIOS) || !alteracoes.contains(AlteracoesEmpresaEnum.SOCIOS)){
            sb.setLength(0);
            sb.append(" UPDATE LiEmpresasSolicComplSocio scs SET ");
            sb.append(" scs.aceitaAlteracaoScs = 'S' ");
            sb.append(" WHERE scs.liEmpresasSolicComplSocioPK.codEmpScs = :codEmp ");
            sb.append(" AND scs.liEmpresasSolicComplSocioPK.codScs = :codSocio ");
            
            for(LiEmpresasSolicComplSocio socio : solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList()){
                this.solicitacaoEmpresaDAO.executeUpdate(sb.toString(), new Object[][] {
                    {"codEmp", socio.getLiEmpresasSolicComplSocioPK().getCodEmpScs()},
                    {"codSocio", socio.getLiEmpresasSolicComplSocioPK().getCodScs()}
                });
            }
        }

        // Reverting stops here when the change list is null or empty or the two have the same size.
        // Equal size is read as "every change was accepted", which holds only if alteracoesAceitas
        // is a duplicate-free subset of alteracoes. An empty accepted list does not return here, so
        // every change is reverted in that case.
        if (Utils.isNullOrEmpty(alteracoes) 
                || alteracoesAceitas.size() == alteracoes.size()) {
            return;
        } else {
            // After removal, alteracoes holds only the rejected changes, and the caller sees that
            // too. Example: alteracoes [RAZAO_SOCIAL, CNPJ, SOCIOS] and accepted [CNPJ] have sizes
            // 3 and 1, so removal leaves [RAZAO_SOCIAL, SOCIOS].
            alteracoes.removeAll(alteracoesAceitas);
            // Covers lists whose sizes differ but which still empty out. Example: alteracoes
            // [CNPJ, CNPJ] and accepted [CNPJ] have sizes 2 and 1, yet removeAll drops both
            // entries.
            if(Utils.isNullOrEmpty(alteracoes)){
                return;
            }
        }
        // The complement is reloaded in full, and the setter-based cases below edit this copy,
        // which is merged once after the loop. Cases that use executeUpdate write straight to
        // their tables and do not go through it.
        LiEmpresasSolicCompl liEmpresasSolicCompl = this.ejbSolicitacaoComplemento.recuperarCompletoPorSolic(solicitacao.getLiEmpresasSolicPK().getCodEmpEps(), solicitacao.getLiEmpresasSolicPK().getCodEps());
        List<LiEmpresasSolicComplSocio> sociosExcluidos  = null;
        // Each rejected change copies the current value from liMobil over the requested one.
        // liMobil and the relations each case reads must be non-null.
        for (AlteracoesEmpresaEnum alteracaoNaoAceita : alteracoes) {
            switch (alteracaoNaoAceita) {
                case RAZAO_SOCIAL:
                    // Razão social and CNPJ are restored from liMobil's contributor record. Every
                    // other simple field is read directly from liMobil.
                    liEmpresasSolicCompl.setRazaoSocalEco(liMobil.getGrContribuintes().getNomeCnt());
                    break;
                case NIRE:
                    liEmpresasSolicCompl.setJuntacomercialNumeroEco(liMobil.getJuntaMbl());
                    break;
                case TIPO_CADASTRO:
                    liEmpresasSolicCompl.setCodTpcEco(liMobil.getCodTpcMbl());
                    break;
                case TIPO_EMPRESA:
                    liEmpresasSolicCompl.setCodTemEco(liMobil.getCodTemMbl());
                    break;
                case NOME_FANTASIA:
                    liEmpresasSolicCompl.setNomeFantasiaEco(liMobil.getNomefMbl());
                    break;
                case CNPJ:
                    liEmpresasSolicCompl.setCnpjEco(liMobil.getGrContribuintes().getCnpjCnt());
                    break;
                case INSCRICAO_ESTADUAL:
                    liEmpresasSolicCompl.setInscrEstadualEco(liMobil.getInscreMbl());
                    break;
                case DATA_NIRE:
                    liEmpresasSolicCompl.setJuntacomercialDataEco(liMobil.getDjuntaMbl());
                    break;
                case REGISTRO_CARTORIO:
                    liEmpresasSolicCompl.setRegistroPjCartorioEco(liMobil.getJuridMbl());
                    break;
                case FATURAMENTO:
                    liEmpresasSolicCompl.setFaturamentoEstimadoEco(liMobil.getValorestimaMbl());
                    break;
                case CAPITAL_INICIAL:
                    liEmpresasSolicCompl.setCapitalInicialEco(liMobil.getCapitMbl());
                    break;
                case NUMERO_FUNCIONARIOS:
                    liEmpresasSolicCompl.setFuncionariosEco(liMobil.getNempreMbl());
                    break;
                case AREA_UTILIZADA:
                    liEmpresasSolicCompl.setAreaUtilizadaEco(liMobil.getMedidMbl());
                    break;
                // The property code lives on the request row itself, so it is restored by a bulk
                // update rather than on the complement.
                case IMOVEL_EMPRESA:
                    sb.setLength(0);
                    sb.append(" update LiEmpresasSolic s set ");
                    sb.append(" s.codIptEps = :codIptEps ");
                    sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmpEps ");
                    sb.append(" and s.liEmpresasSolicPK.codEps = :codEps ");

                    this.solicitacaoEmpresaDAO.executeUpdate(sb.toString(), new Object[][] {
                        {"codEmpEps", solicitacao.getLiEmpresasSolicPK().getCodEmpEps()},
                        {"codEps", solicitacao.getLiEmpresasSolicPK().getCodEps()},
                        {"codIptEps", liMobil.getCadIptuMbl()}
                    });
                    break;
                // The city entity, its code, its name and its UF are copied together, so the
                // delivery address text matches the restored city.
                case CIDADE_ENTREGA:
                    liEmpresasSolicCompl.setGrCidade(liMobil.getGrCidade());
                    liEmpresasSolicCompl.setCodCidEco(liMobil.getGrCidade().getCodCid());
                    liEmpresasSolicCompl.getGrEndereco().setMunicipioEnd(liMobil.getGrCidade().getNomeCid());
                    liEmpresasSolicCompl.getGrEndereco().setUfEnd(liMobil.getGrCidade().getUfCid());
                    break;
                case LOGRADOURO_ENTREGA:
                    // The logradouro is restored only when liMobil's office logradouro and its key
                    // exist. Otherwise the requested value remains on the complement.
                    if(liMobil.getGrLograEscritorio() != null && liMobil.getGrLograEscritorio().getGrLograPK() != null){
                        liEmpresasSolicCompl.setGrLogra(liMobil.getGrLograEscritorio());
                        liEmpresasSolicCompl.setCodLogEco(liMobil.getGrLograEscritorio().getGrLograPK().getCodLog());
                        liEmpresasSolicCompl.getGrEndereco().setLogradouroEnd(liMobil.getGrLograEscritorio().getNomeLog());
                    }
                    break;
                case NUMERO_ENGREGA:
                    liEmpresasSolicCompl.getGrEndereco().setNumeroEnd(liMobil.getNumeroeMbl());
                    break;
                case CEP_ENTREGA:
                    liEmpresasSolicCompl.getGrEndereco().setCepEnd(liMobil.getCepeMbl());
                    break;
                case BAIRRO_ENTREGA:
                    // Same rule as the logradouro case: without an office bairro key, nothing is
                    // restored.
                    if (liMobil.getGrBairroEscritorio() != null && liMobil.getGrBairroEscritorio().getGrBairroPK() != null) {
                        liEmpresasSolicCompl.setGrBairro(liMobil.getGrBairroEscritorio());
                        liEmpresasSolicCompl.setCodBaiEco(liMobil.getGrBairroEscritorio().getGrBairroPK().getCodBai());
                        liEmpresasSolicCompl.getGrEndereco().setBairroEnd(liMobil.getGrBairroEscritorio().getNomeBai());
                    }
                    break;
                case FUNCIONAMENTO_DIAS_SEMANA:
                    liEmpresasSolicCompl.setDiasSemanaFuncionaEco(liMobil.getSemanafuncMbl());
                    break;
                case FUNCIONAMENTO_HSEMANA_INI:
                    liEmpresasSolicCompl.setHorarioSemanaIniEco(liMobil.getSemanainicialMbl());
                    break;
                case FUNCIONAMENTO_HSEMANA_FIN:
                    liEmpresasSolicCompl.setHorarioSemanaFinEco(liMobil.getSemanafinalMbl());
                    break;
                case FUNCIONAMENTO_HSABADO_INI:
                    liEmpresasSolicCompl.setHorarioSabadoIniEco(liMobil.getSabadoinicialMbl());
                    break;
                case FUNCIONAMENTO_HSABADO_FIN:
                    liEmpresasSolicCompl.setHorarioSabadoFinEco(liMobil.getSabadofinalMbl());
                    break;
                case FUNCIONAMENTO_HDOMINGO_INI:
                    liEmpresasSolicCompl.setHorarioDomingoIniEco(liMobil.getDomingoinicialMbl());
                    break;
                case FUNCIONAMENTO_HDOMINGO_FIN:
                    liEmpresasSolicCompl.setHorarioDomingoFinEco(liMobil.getDomingofinalMbl());
                    break;
                case FUNCIONAMENTO_HFSEMANA_INI:
                    liEmpresasSolicCompl.setHorarioFeriadoIniEco(liMobil.getFeriadoinicialMbl());
                    break;
                case FUNCIONAMENTO_HFSEMANA_FIN:
                    liEmpresasSolicCompl.setHorarioFeriadoFinEco(liMobil.getFeriadofinalMbl());
                    break;
                case OPTANTE_SIMPLES:
                    liEmpresasSolicCompl.setOptanteSimplesNacionalEco(liMobil.getOptantesimplesMbl());
                    break;
                case DTA_OPTANTE_SIMPLES:
                    liEmpresasSolicCompl.setDtaSimplesNacionalEco(liMobil.getDataopcaoMbl());
                    break;
                case DATA_FUNDACAO:
                    liEmpresasSolicCompl.setFundacaoEco(liMobil.getDtaberMbl());
                    break;
                // Activities are replaced, not patched. Existing rows are deleted by key, the list
                // is cleared, then rebuilt from liMobil's CNAE list and persisted. Example: 3
                // requested activities and 2 registered CNAEs give 3 deletes and 2 persists.
                case ATV_CNAE:
                    if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicAtivList())) {
                        for (LiEmpresasSolicAtiv liEmpresasSolicAtiv : solicitacao.getLiEmpresasSolicAtivList()) {
                            // Each activity is re-found by its key before the delete call, which
                            // itself takes only the class and key.
                            liEmpresasSolicAtiv = this.solicitacaoEmpresaDAO.find(LiEmpresasSolicAtiv.class, liEmpresasSolicAtiv.getLiEmpresasSolicAtivPK());
                            this.solicitacaoEmpresaDAO.delete(LiEmpresasSolicAtiv.class, liEmpresasSolicAtiv.getLiEmpresasSolicAtivPK());
                        }
                        solicitacao.getLiEmpresasSolicAtivList().clear();
                    } else if (solicitacao.getLiEmpresasSolicAtivList() == null) {
                        solicitacao.setLiEmpresasSolicAtivList(new ArrayList<>(liMobil.getLiCadcnaeList().size()));
                    }
                    solicitacao.getLiEmpresasSolicAtivList().addAll(this.ejbSolicitacaoAtividades.converteLiCadCnaeParaLiEmpresasSolicAtiv(liMobil.getLiCadcnaeList(), solicitacao.getLiEmpresasSolicPK().getCodEps()));

                    // The whole list is persisted at this point, which after the rebuild holds
                    // only the converted CNAE entries.
                    for (LiEmpresasSolicAtiv atividade : solicitacao.getLiEmpresasSolicAtivList()) {
                        this.solicitacaoEmpresaDAO.persist(atividade);
                    }
                    break;
                // Rejected partners are flagged 'N' by key, one update per partner. The rows stay
                // in place.
                case SOCIOS:
                    sb.setLength(0);
                    sb.append(" UPDATE LiEmpresasSolicComplSocio scs SET ");
                    sb.append(" scs.aceitaAlteracaoScs = 'N' ");
                    sb.append(" WHERE scs.liEmpresasSolicComplSocioPK.codEmpScs = :codEmp ");
                    sb.append(" AND scs.liEmpresasSolicComplSocioPK.codScs = :codSocio ");

                    for (LiEmpresasSolicComplSocio socio : solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList()) {
                        this.solicitacaoEmpresaDAO.executeUpdate(sb.toString(), new Object[][]{
                            {"codEmp", socio.getLiEmpresasSolicComplSocioPK().getCodEmpScs()},
                            {"codSocio", socio.getLiEmpresasSolicComplSocioPK().getCodScs()}
                        });
                    }
                    break;
                case ESCRITORIO:
                    // The office is copied even when liMobil has none. The code is updated only
                    // for a non-null office, so a null office leaves codEscEco at its previous
                    // value.
                    liEmpresasSolicCompl.setLiEscritorio(liMobil.getLiEscritorio());
                    if (liEmpresasSolicCompl.getLiEscritorio() != null) {
                        liEmpresasSolicCompl.setCodEscEco(liEmpresasSolicCompl.getLiEscritorio().getLiEscritorioPK().getCodEsc());
                    }
                    break;
                case ATV_LIVRE:
                    liEmpresasSolicCompl.setAtividadeLivreEco(liMobil.getAtividadelivreMbl());
                    break;
                case LICENCA_MUNICIPAL:
                    // Each licence case replaces the request's licence list with whatever the
                    // licence bean returns after removing that agency's licence.
                    solicitacao.setLicencas(this.ejbLicencas.excluirLicencaMunicipal(solicitacao.getLicencas()));
                    break;
                case LICENCA_VIGILANCIA:
                    solicitacao.setLicencas(this.ejbLicencas.excluirLicencaVigilanciaSanitaria(solicitacao.getLicencas()));
                    break;
                case LICENCA_CETESB:
                    solicitacao.setLicencas(this.ejbLicencas.excluirLicencaCETESB(solicitacao.getLicencas()));
                    break;
                case LICENCA_BOMBEIROS:
                    solicitacao.setLicencas(this.ejbLicencas.excluirLicencaBombeiros(solicitacao.getLicencas()));
                    break;
                // The logradouro name is written to the request's address row by codEndEps. It is
                // also set on the complement's address object, which is merged after the loop.
                case LOGRA_EMPRESA_RURAL:
                    sb.setLength(0);
                    sb.append(" update GrEndereco e set ");
                    sb.append(" e.logradouroEnd = :logradouro ");
                    sb.append(" where e.codEnd = :codEndereco ");

                    this.solicitacaoEmpresaDAO.executeUpdate(sb.toString(), new Object[][]{
                        {"logradouro", liMobil.getGrLogra().getNomeLog()},
                        {"codEndereco", solicitacao.getCodEndEps()}
                    });

                    liEmpresasSolicCompl.getGrEndereco().setLogradouroEnd(liMobil.getGrLogra().getNomeLog());
                    // The rural registry's logradouro code and name are restored only when the
                    // request has no irregular logradouro code. The row is keyed by codEmp and the
                    // company's codRrrEpr.
                    if(solicitacao.getCodLogIptIrregularEps() == null){
                        sb.setLength(0);
                        sb.append(" update RrCadRural r set ");
                        sb.append(" r.codLogRrr = :codLogradouro, ");
                        sb.append(" r.lograRrr = :logradouro ");
                        sb.append(" where r.rrCadRuralPK.codEmpRrr = :codEmp ");
                        sb.append(" and r.rrCadRuralPK.codRrr = :codRural");
                        
                        this.solicitacaoEmpresaDAO.executeUpdate(sb.toString(), new Object[][]{
                            {"codLogradouro", liMobil.getCodLogMbl()},
                            {"logradouro", liMobil.getGrLogra().getNomeLog()},
                            {"codEmp", solicitacao.getLiEmpresasSolicPK().getCodEmpEps()},
                            {"codRural", solicitacao.getLiEmpresas().getCodRrrEpr()}
                        });
                    }
                    
                    break;
                case BAIRRO_EMPRESA_RURAL:
                    // The bairro is restored only when the request carries an irregular bairro
                    // code. Otherwise this case writes nothing.
                    if(solicitacao.getCodBaiIptIrreguarEps() != null){
                        sb.setLength(0);
                        sb.append(" update GrEndereco e set ");
                        sb.append(" e.codBaiEnd = :codBairro, ");
                        sb.append(" e.bairroEnd = :bairro ");
                        sb.append(" where e.codEnd = :codEndereco ");

                        this.solicitacaoEmpresaDAO.executeUpdate(sb.toString(), new Object[][]{
                            {"codBairro", liMobil.getCodBaiMbl()},
                            {"bairro", liMobil.getGrBairro().getNomeBai()},
                            {"codEndereco", solicitacao.getCodEndEps()}
                        });

                        liEmpresasSolicCompl.getGrEndereco().setBairroEnd(liMobil.getGrBairro().getNomeBai());
                    }
                    break;
                case COMPL_EMPRESA_RURAL:
                    sb.setLength(0);
                    sb.append(" update GrEndereco e set ");
                    sb.append(" e.complementoEnd = :complemento ");
                    sb.append(" where e.codEnd = :codEndereco ");

                    this.solicitacaoEmpresaDAO.executeUpdate(sb.toString(), new Object[][]{
                        {"complemento", liMobil.getCompleMbl()},
                        {"codEndereco", solicitacao.getCodEndEps()}
                    });
                    
                    liEmpresasSolicCompl.getGrEndereco().setComplementoEnd(liMobil.getCompleMbl());

                    // The rural registry complement is written only when neither irregular code is
                    // set. The address row and the complement object are restored in every case.
                    if(solicitacao.getCodLogIptIrregularEps() == null && solicitacao.getCodBaiIptIrreguarEps() == null){
                        sb.setLength(0);
                        sb.append(" update RrCadRural r set ");
                        sb.append(" r.complRrr = :complemento ");
                        sb.append(" where r.rrCadRuralPK.codEmpRrr = :codEmp ");
                        sb.append(" and r.rrCadRuralPK.codRrr = :codRural ");
                        
                        this.solicitacaoEmpresaDAO.executeUpdate(sb.toString(), new Object[][]{
                            {"complemento", liMobil.getCompleMbl()},
                            {"codEmp", solicitacao.getLiEmpresasSolicPK().getCodEmpEps()},
                            {"codRural", solicitacao.getLiEmpresas().getCodRrrEpr()}
                        });
                    }
                    break;
                // The number goes only to the address row; the complement object is left untouched
                // here.
                case NUM_END_EMPRESA_RURAL:
                    sb.setLength(0);
                    sb.append(" update GrEndereco e set ");
                    sb.append(" e.numeroEnd = :numero ");
                    sb.append(" where e.codEnd = :codEndereco ");

                    this.solicitacaoEmpresaDAO.executeUpdate(sb.toString(), new Object[][]{
                        {"numero", liMobil.getNumeroMbl()},
                        {"codEndereco", solicitacao.getCodEndEps()}
                    });
                    break;
                // Any constant not listed above, such as MEI from the regime especial flag,
                // restores the request's meiEps as 'S' or 'N' from liMobil.isMei().
                default:
                    sb.setLength(0);
                    sb.append(" update LiEmpresasSolic s set ");
                    sb.append(" s.meiEps = :meiEps ");
                    sb.append(" where s.liEmpresasSolicPK.codEmpEps = :codEmpEps ");
                    sb.append(" and s.liEmpresasSolicPK.codEps = :codEps ");

                    this.solicitacaoEmpresaDAO.executeUpdate(sb.toString(), new Object[][]{
                        {"codEmpEps", solicitacao.getLiEmpresasSolicPK().getCodEmpEps()},
                        {"codEps", solicitacao.getLiEmpresasSolicPK().getCodEps()},
                        {"meiEps", (liMobil.isMei()? "S" : "N")}
                    });
            }
        }
        // A single merge after the loop saves every setter change made to the reloaded complement.
        this.solicitacaoEmpresaDAO.merge(liEmpresasSolicCompl);
        
        if(!Utils.isNullOrEmpty(sociosExcluidos)){
            for(LiEmpresasSolicComplSocio socioExcluido : sociosExcluidos){
                this.solicitacaoEmpresaDAO.delete(LiEmpresasSolicComplSocio.class, socioExcluido.getLiEmpresasSolicComplSocioPK());
            }
        }
    }

    @Override
    public Map<AlteracoesEmpresaEnum, Boolean> recuperarAlteracoes(/*Campos Empresas*/
            boolean isRazaoSocialAlterado, boolean isTipoCadastroAlterado, boolean isTipoEmpresaAlterado, boolean isNomeFantasiaAlterado, boolean isCnpjEmpresaAlterado, boolean isInscricaoEstatualAlterado, boolean isNireAlterado, boolean isDataNireAlterado, boolean isRegistroCartorioAlterado, boolean isFaturamentoAlterado, boolean isCapitalInicialAlterado, boolean isNumeroFuncionariosAlterado, boolean isAreaAlterado, boolean isImovelEmpresaAlterado
            /*Campos Endereço Entrega*/,boolean isCidadeEntregaAlterado, boolean isNumeroEntregaAlterado, boolean isCepEntregaAlterado, boolean isBairroEntregaAterado, boolean isLograEntregaAlterado, boolean isComplementoEntregaAlterado
            /*Funcionamento*/, boolean isDiasSemanaFuncionamentoAlterado, boolean isSemanaHorarioInicialAlterado, boolean isSemanaHorarioFinalAlterado, boolean isSabadoHorarioInicialAlterado, boolean isSabadoHorarioFinalAlterado, boolean isDomingoHorarioInicialAlterado, boolean isDomingoHorarioFinalAlterado, boolean isFeriadoHorarioInicialAlterado, boolean isFeriadoHorarioFinalAlterado
            /*Outros*/, boolean isOptanteSimplesAlterado, boolean isDataOptanteSimplesAnterado, boolean isObservacoesAlterado, boolean isDataFundacaoAlterado, boolean isAtividadeCnaeAlterado
            /*Sócios*/, boolean isSociosAlterado
            /*Escritorio*/, boolean isEscritorioAlterado
            /*Abertura Atividade Livre*/, boolean isAtividadeLivreAlterado
            /*Licenças*/, boolean isLicencaMunicipalAlterado, boolean isLicencaVigilanciaSanitariaAlterado, boolean isLicencaCETESBAlterado, boolean isLicencaBombeirosAlterado
            /*Dados do endereço empresa rural*/, boolean lograEmpresaRuralAlterado, boolean complEmpresaRuralAlterado, boolean numEndEmpresaRuralAlterado,
            /*Regime especial*/ boolean regimeEspecialAlterado) {

        Map<AlteracoesEmpresaEnum, Boolean> alteracoesEmpresaEnum = new HashMap<>();

        if (isRazaoSocialAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.RAZAO_SOCIAL, true);
        }
        if (isTipoCadastroAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.TIPO_CADASTRO, true);
        }
        if (isTipoEmpresaAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.TIPO_EMPRESA, true);
        }
        if (isNomeFantasiaAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.NOME_FANTASIA, true);
        }
        if (isCnpjEmpresaAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.CNPJ, true);
        }
        if (isInscricaoEstatualAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.INSCRICAO_ESTADUAL, true);
        }
        if (isNireAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.NIRE, true);
        }
        if (isDataNireAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.DATA_NIRE, true);
        }
        if (isRegistroCartorioAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.REGISTRO_CARTORIO, true);
        }
        if (isFaturamentoAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.FATURAMENTO, true);
        }
        if (isCapitalInicialAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.CAPITAL_INICIAL, true);
        }
        if (isNumeroFuncionariosAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.NUMERO_FUNCIONARIOS, true);
        }
        if (isAreaAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.AREA_UTILIZADA, true);
        }
        if (isImovelEmpresaAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.IMOVEL_EMPRESA, true);
        }
        if (isCidadeEntregaAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.CIDADE_ENTREGA, true);
        }
        if (isNumeroEntregaAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.NUMERO_ENGREGA, true);
        }
        if (isCepEntregaAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.CEP_ENTREGA, true);
        }
        if (isBairroEntregaAterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.BAIRRO_ENTREGA, true);
        }
        if (isLograEntregaAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.LOGRADOURO_ENTREGA, true);
        }
        if (isDiasSemanaFuncionamentoAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.FUNCIONAMENTO_DIAS_SEMANA, true);
        }
        if (isSemanaHorarioInicialAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.FUNCIONAMENTO_HSEMANA_INI, true);
        }
        if (isSemanaHorarioFinalAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.FUNCIONAMENTO_HSEMANA_FIN, true);
        }
        if (isSabadoHorarioInicialAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.FUNCIONAMENTO_HSABADO_INI, true);
        }
        if (isSabadoHorarioFinalAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.FUNCIONAMENTO_HSABADO_FIN, true);
        }
        if (isDomingoHorarioInicialAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.FUNCIONAMENTO_HDOMINGO_INI, true);
        }
        if (isDomingoHorarioFinalAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.FUNCIONAMENTO_HDOMINGO_FIN, true);
        }
        if (isFeriadoHorarioInicialAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.FUNCIONAMENTO_HFSEMANA_INI, true);
        }
        if (isFeriadoHorarioFinalAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.FUNCIONAMENTO_HFSEMANA_FIN, true);
        }
        if (isOptanteSimplesAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.OPTANTE_SIMPLES, true);
        }
        if (isDataOptanteSimplesAnterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.DTA_OPTANTE_SIMPLES, true);
        }
        if (isDataFundacaoAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.DATA_FUNDACAO, true);
        }
        if (isAtividadeCnaeAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.ATV_CNAE, true);
        }
        if (isSociosAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.SOCIOS, true);
        }
        if (isEscritorioAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.ESCRITORIO, true);
        }
        if (isAtividadeLivreAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.ATV_LIVRE, true);
        }
        if (isLicencaMunicipalAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.LICENCA_MUNICIPAL, true);
        }
        if (isLicencaVigilanciaSanitariaAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.LICENCA_VIGILANCIA, true);
        }
        if (isLicencaCETESBAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.LICENCA_CETESB, true);
        }
        if (isLicencaBombeirosAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.LICENCA_BOMBEIROS, true);
        }
        if (lograEmpresaRuralAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.LOGRA_EMPRESA_RURAL, true);
        }
        if (complEmpresaRuralAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.COMPL_EMPRESA_RURAL, true);
        }
        if (numEndEmpresaRuralAlterado) {
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.NUM_END_EMPRESA_RURAL, true);
        }
        if(regimeEspecialAlterado){
            alteracoesEmpresaEnum.put(AlteracoesEmpresaEnum.MEI, true);
        }

        return alteracoesEmpresaEnum;
    }

    @Override
    public Object buscarCampoAlteradoSolicitacao(AlteracoesEmpresaEnum alteracao, LiEmpresasSolic liEmpresasSolic) throws ParseException {
        return alteracao.recuperarCampoSolicitacao(liEmpresasSolic);
    }

    @Override
    public Object buscarCampoAlteradoSIA(AlteracoesEmpresaEnum alteracao, LiMobil liMobil) throws ParseException {
        return alteracao.recuperarCampoMobiliario(liMobil);
    }

    @Override
    public boolean isAtividadesCnaeAlteradas(List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList, List<LiCadcnae> liCadCnaeList) {
        int contAtividadesIguais = 0;

        if (!Utils.isNullOrEmpty(liEmpresasSolicAtivList) && !Utils.isNullOrEmpty(liCadCnaeList) && liEmpresasSolicAtivList.size() == liCadCnaeList.size()) {
            for (LiCadcnae liCadCnae : liCadCnaeList) {
                for (LiEmpresasSolicAtiv liEmpresasSolicAtiv : liEmpresasSolicAtivList) {
                    // equals is called on the request side, so every request activity needs a
                    // non-null getLiCnae and getPrincipalEsa.
                    if (liEmpresasSolicAtiv.getLiCnae().equals(liCadCnae.getLiCnae()) && liEmpresasSolicAtiv.getPrincipalEsa().equals(liCadCnae.getPrincipalCce())) {
                        contAtividadesIguais++;
                        // The break stops at the first match per registered CNAE, so the count
                        // never exceeds the registered list's size.
                        break;
                    }
                }
            }
            return (contAtividadesIguais != liCadCnaeList.size() || contAtividadesIguais != liEmpresasSolicAtivList.size());
        } else if ((Utils.isNullOrEmpty(liEmpresasSolicAtivList) && !Utils.isNullOrEmpty(liCadCnaeList)) || (!Utils.isNullOrEmpty(liEmpresasSolicAtivList) && Utils.isNullOrEmpty(liCadCnaeList)) || (!Utils.isNullOrEmpty(liEmpresasSolicAtivList) && !Utils.isNullOrEmpty(liCadCnaeList))) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isSociosAlterados(List<LiEmpresasSolicComplSocio> liEmpresasSolicCompSocioList, List<LiSocios> liSociosList) {
        int contSociosIguais = 0;

        if (!Utils.isNullOrEmpty(liSociosList)) {
            for (LiSocios liSocios : liSociosList) {
                for (LiEmpresasSolicComplSocio liEmpresasSolicComplSocio : liEmpresasSolicCompSocioList) {
                    if (liEmpresasSolicComplSocio.getGrContribuintes().equals(liSocios.getGrContribuintes())
                            && liEmpresasSolicComplSocio.getDataEntradaScs() != null && liEmpresasSolicComplSocio.getDataEntradaScs().equals(liSocios.getLiSociosPK().getDataentradaSoc())) {
                        contSociosIguais++;
                    }
                }
            }
            return (contSociosIguais != liSociosList.size() || contSociosIguais != liEmpresasSolicCompSocioList.size());
        }

        return true;
    }

    @Override
    public boolean isLicencaMunicipalAlterado(List<LiLicenca> licencas, String numero, Date data) {
        boolean isNumeroAlterado = Boolean.FALSE;
        boolean isDataAlterado = Boolean.FALSE;
        if (!Utils.isNullOrEmpty(licencas)) {
            for (LiLicenca licenca : licencas) {
                // Orgaos.get is called twice for the same code. A null result falls back to
                // MUNICIPAL, so getOrgao must be non-null.
                Orgaos orgaoEnum = Orgaos.get(licenca.getOrgao().getCodJucespOrg()) != null ? Orgaos.get(licenca.getOrgao().getCodJucespOrg()) : Orgaos.MUNICIPAL;
                switch (orgaoEnum) {
                    case MUNICIPAL:
                        isNumeroAlterado = isNumeroLicencaAlterado(licenca, numero);
                        isDataAlterado = isDataLicencaAlterado(licenca, data);
                        break;
                }
            }
        }
        return (isNumeroAlterado || isDataAlterado);
    }

    @Override
    public boolean isLicencaVigilanciaAlterado(List<LiLicenca> licencas, String numero, Date data) {
        boolean isNumeroAlterado = Boolean.FALSE;
        boolean isDataAlterado = Boolean.FALSE;
        if (!Utils.isNullOrEmpty(licencas)) {
            for (LiLicenca licenca : licencas) {
                Orgaos orgaoEnum = Orgaos.get(licenca.getOrgao().getCodJucespOrg()) != null ? Orgaos.get(licenca.getOrgao().getCodJucespOrg()) : Orgaos.MUNICIPAL;
                switch (orgaoEnum) {
                    case VIGILANCIA_SANITARIA:
                        isNumeroAlterado = isNumeroLicencaAlterado(licenca, numero);
                        isDataAlterado = isDataLicencaAlterado(licenca, data);
                        break;
                }
            }
        }
        return (isNumeroAlterado || isDataAlterado);
    }

    @Override
    public boolean isLicencaCetesbAlterado(List<LiLicenca> licencas, String numero, Date data) {
        boolean isNumeroAlterado = Boolean.FALSE;
        boolean isDataAlterado = Boolean.FALSE;
        if (!Utils.isNullOrEmpty(licencas)) {
            for (LiLicenca licenca : licencas) {
                Orgaos orgaoEnum = Orgaos.get(licenca.getOrgao().getCodJucespOrg()) != null ? Orgaos.get(licenca.getOrgao().getCodJucespOrg()) : Orgaos.MUNICIPAL;
                switch (orgaoEnum) {
                    case CETESB:
                        isNumeroAlterado = isNumeroLicencaAlterado(licenca, numero);
                        isDataAlterado = isDataLicencaAlterado(licenca, data);
                        break;
                }
            }
        }
        return (isNumeroAlterado || isDataAlterado);
    }

    @Override
    public boolean isLicencaBombeirosAlterado(List<LiLicenca> licencas, String numero, Date data) {
        boolean isNumeroAlterado = Boolean.FALSE;
        boolean isDataAlterado = Boolean.FALSE;
        if (!Utils.isNullOrEmpty(licencas)) {
            for (LiLicenca licenca : licencas) {
                Orgaos orgaoEnum = Orgaos.get(licenca.getOrgao().getCodJucespOrg()) != null ? Orgaos.get(licenca.getOrgao().getCodJucespOrg()) : Orgaos.MUNICIPAL;
                switch (orgaoEnum) {
                    case BOMBEIROS:
                        isNumeroAlterado = isNumeroLicencaAlterado(licenca, numero);
                        isDataAlterado = isDataLicencaAlterado(licenca, data);
                        break;
                }
            }
        }
        return (isNumeroAlterado || isDataAlterado);
    }

    /**
     * Two nulls count as unchanged, and exactly one null as changed. Otherwise the numbers are
     * compared after trimming, so " 123" and "123" are equal.
     */
    private boolean isNumeroLicencaAlterado(LiLicenca licenca, String numeroLicencaMobil) {
        return ((licenca.getNumeroLic() != null && numeroLicencaMobil == null)
                || (licenca.getNumeroLic() == null && numeroLicencaMobil != null)
                || (licenca.getNumeroLic() != null && numeroLicencaMobil != null
                && !(licenca.getNumeroLic().trim().equals(numeroLicencaMobil.trim()))));
    }

    /**
     * Dates are compared at day level through the dd/MM/yyyy text, so 10:00 and 18:00 on the same
     * day count as unchanged. The formatter is created per call because SimpleDateFormat keeps
     * mutable state between uses.
     */
    private boolean isDataLicencaAlterado(LiLicenca licenca, Date dataLicencaMobil) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return ((licenca.getDataVencLic() != null && dataLicencaMobil == null)
                || (licenca.getDataVencLic() == null && dataLicencaMobil != null)
                || (licenca.getDataVencLic() != null && dataLicencaMobil != null
                && !(sdf.format(dataLicencaMobil).equals(sdf.format(licenca.getDataVencLic())))));
    }
}
