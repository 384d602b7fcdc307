/*
 * Manages the credential records of web-service users: a LiUsuario with its system links
 * (LiUsuarioSistemas), registry links (LiCadusuario), notary and DIPAM links, plus keys kept in
 * GrUsuarioKey. Most reads pass straight to UsuarioDAO or another bean. The write paths generate a
 * table key for new users, turn status descriptions into status ids, copy the new user key into
 * child keys, and then persist or merge. Credentialing helpers build unsaved users or system
 * requests and either return them or hand them to a salvar overload, which must set the user key
 * before child keys can copy it. Password resets and bulk password mails build HTML bodies and
 * send them through MailSender or Commons Email.
 */
package br.com.zalleto.servicosweb.business.seguranca;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanCidadeLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanMunicipioLocal;
import br.com.zalleto.servicosweb.dao.confservicosweb.ConfServicosWebDAO;
import br.com.zalleto.servicosweb.dao.contribuinte.ContribuinteDAO;
import br.com.zalleto.servicosweb.dao.dipam.DipamDAO;
import br.com.zalleto.servicosweb.dao.seguranca.UsuarioDAO;
import br.com.zalleto.servicosweb.dto.ContribuinteIssDTO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.geral.TipoCredenciamento;
import br.com.zalleto.servicosweb.persistence.agua.AgAgua;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.servicosweb.persistence.empresas.GrEndereco;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintesPK;
import br.com.zalleto.servicosweb.persistence.geral.GrSistemasJava;
import br.com.zalleto.servicosweb.persistence.geral.GrUsuarioKey;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadopcaosistema;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadopcaosistemaPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiOpcaosistema;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioCartorio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioDipam;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemasPK;
import br.com.zalleto.servicosweb.persistence.rural.RrCadRural;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.vo.abertura.SolicitanteDTO;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.RandomString;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.mail.MailSender;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;
import javax.mail.MessagingException;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.commons.mail.DefaultAuthenticator;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;

/**
 * Stateless session bean: it keeps no per-caller state between calls, and every method works only
 * on its arguments and the injected DAOs and beans. Methods without an explicit attribute run
 * under the container's default transaction attribute. The reads marked NOT_SUPPORTED run outside
 * any transaction the caller has open.
 */
@Stateless
public class SessionBeanUsuario implements SessionBeanUsuarioLocal {

   /**
    * Main DAO, used for nearly every read, write, key generation and delete in this bean.
    */
   @Inject
   private UsuarioDAO usuarioDAO;
   @Inject
   private ContribuinteDAO contribuinteDAO;
   @Inject
   private ConfServicosWebDAO confServicosWebDAO;
   @Inject
   private DipamDAO dipamDAO;
   @EJB(name = "SessionBeanMobiliario")
   SessionBeanMobiliarioLocal ejbMobiliario;
   @EJB(name = "SessionBeanContribuinte")
   SessionBeanContribuinteLocal ejbContribuintes;
   @EJB(name = "SessionBeanCidade")
   SessionBeanCidadeLocal ejbCidade;
   @EJB
   SessionBeanMunicipioLocal ejbMunicipio;
   @EJB
   SessionBeanUsuarioSistemaLocal ejbUsuarioSistema;
   @EJB
   SessionBeanUsuarioCadastroLocal ejbUsuarioCadastro;
   /**
    * Second injection of the same DAO type. Only getUsuarioPeloLogin reads it; all other methods
    * go through usuarioDAO.
    */
   @Inject
   UsuarioDAO usuarioDao;

   /**
    * With carregarObjeto false, the DAO result is returned untouched. With true, the same lookup
    * is followed by touching the user's registry, system, notary and DIPAM collections and their
    * related entities, so they are loaded while this bean still holds the entity and callers can
    * walk them afterwards. A null user skips all of this and is returned as null.
    */
   @Override
   public LiUsuario queryLiUsuarioFindByCpfCnpj(int codEmp, String cpfCnpj, boolean carregarObjeto) {
      if (!carregarObjeto) {
         return usuarioDAO.queryLiUsuarioFindByCpfCnpj(codEmp, cpfCnpj);
      }

      LiUsuario liUsuario = usuarioDAO.queryLiUsuarioFindByCpfCnpj(codEmp, cpfCnpj);

      if (liUsuario != null) {
         // Calling size() is what makes each collection load; the returned counts are discarded.
         liUsuario.getLiCadusuarioList().size();
         liUsuario.getLiUsuarioSistemasList().size();
         liUsuario.getLiUsuarioCartorioList().size();
         liUsuario.getLiUsuarioDipamList().size();

         for (LiCadusuario c : liUsuario.getLiCadusuarioList()) {

            // A registry link stored without a contribuinte gets one looked up by company, module
            // code and registry code taken from the link key, and the result is attached to the
            // link object.
            if (c.getGrContribuintes() == null) {
               c.setGrContribuintes(this.contribuinteDAO.recuperarGrContribuinte(codEmp, c.getLiCadusuarioPK().getCodModRde(), c.getLiCadusuarioPK().getCadastroRde()));
            } else {
               c.getGrContribuintes();
            }
         }

         // Only the system and notary links have their related entity touched. DIPAM links are
         // sized above, but their own associations are not walked.
         for (LiUsuarioSistemas s : liUsuario.getLiUsuarioSistemasList()) {
            s.getGrSistemasJava();
         }

         for (LiUsuarioCartorio c : liUsuario.getLiUsuarioCartorioList()) {
            c.getGrCartorios();
         }
      }

      return liUsuario;
   }

   @Override
   public SeUsuario querySeUsuarioFindByLogin(int codEmp, String loginUsuario) {
      return usuarioDAO.querySeUsuarioFindByLogin(codEmp, loginUsuario);
   }

   @Override
   public SeUsuario querySeUsuarioPermissoes(int codigoEmpresa, String loginUsr, String path) {
      return usuarioDAO.querySeUsuarioPermissoes(codigoEmpresa, loginUsr, path);
   }

   @Override
   public boolean queryVerificaLiCadUsuarioExistente(CadastroModuloVO cadastroModuloVo, int codUsr) {
      return this.usuarioDAO.queryLiCadUsuarioExistente(cadastroModuloVo, codUsr);
   }

   @Override
   public List<LiCadusuario> queryLiCadusuariolistByUser(int codEmp, int codUsr) {
      return usuarioDAO.queryLiCadusuariolistByUser(codEmp, codUsr);
   }

   /**
    * Records an auditor's decision on a company's ISS web access. The user's ISSWEB system link is
    * read first and must exist, since its status is compared right away. Accepting authorizes that
    * link, and also the user when not yet authorized. Refusing marks the link NAO_AUTORIZADO
    * unless it is already authorized or refused. Independently of that, the user's MOBILIARIO
    * registry link for this mobiliario is set to AUTORIZADO or NAO_AUTORIZADO, and is created
    * first when none exists.
    */
   @Override
   public void definirCredenciamentoDaEmpresa(
           boolean aceitar,
           LiUsuario usuario,
           LiMobil mobiliario,
           String usuarioLogado) throws ZalletoException {

      LiUsuarioSistemas usuarioSitema = usuarioDAO.find(LiUsuarioSistemas.class, new LiUsuarioSistemasPK(usuario.getLiUsuarioPK().getCodEmpUsr(), usuario.getLiUsuarioPK().getCodUsr(), SistemaEnum.ISSWEB.getId()));

      // Example: aceitar true with status SOLICITADO sets credenciarSistema. Aceitar true with
      // AUTORIZADO sets neither flag, so the system link is left as it is. Aceitar false with
      // SOLICITADO sets naoCredenciarSistema. Aceitar false with NAO_AUTORIZADO sets neither flag.
      boolean credenciarSistema = (aceitar && !usuarioSitema.getStatusUsi().equals(StatusCredenciamento.AUTORIZADO.getId()));
      // Se a empresa já estiver liberada, o gestor não pode negar
      boolean naoCredenciarSistema = (!aceitar && !usuarioSitema.getStatusUsi().equals(StatusCredenciamento.NAO_AUTORIZADO.getId()) && !usuarioSitema.getStatusUsi().equals(StatusCredenciamento.AUTORIZADO.getId()) && !usuarioSitema.getStatusUsi().equals(StatusCredenciamento.AUTORIZADO.getId()));

      if (credenciarSistema) {

         // The user is promoted only once, so an already authorized user keeps its original
         // authorization date. The user object is changed in place; this method passes only the
         // system and registry links to save calls.
         if (!usuario.getStatusUsr().equals(StatusCredenciamento.AUTORIZADO.getId())) {
            // Usuário ainda não foi autorizado, então ele é autorizado
            usuario.setStatusUsr(StatusCredenciamento.AUTORIZADO.getId());
            usuario.setStatusUsrDescricao(StatusCredenciamento.AUTORIZADO.getDescricao());
            usuario.setDataautorizaUsr(new Date());
         }

         usuarioSitema.setStatusUsi(StatusCredenciamento.AUTORIZADO.getId());
         usuarioSitema.setStatusUsiData(new Date());
         usuarioSitema.setDtaAutorizacaoUsi(new Date());
         // FALSE is passed for this already stored row, while the registry link built by criarNovo
         // below is saved with TRUE.
         this.ejbUsuarioSistema.salvar(Boolean.FALSE, usuarioSitema, usuarioLogado);
      } else if (naoCredenciarSistema) {
         usuarioSitema.setStatusUsi(StatusCredenciamento.NAO_AUTORIZADO.getId());
         usuarioSitema.setStatusUsiData(new Date());
         usuarioSitema.setMotivoReprovacaoUsi("Não foi liberado credenciamento pelo auditor no Abertura de Empresas");
         this.ejbUsuarioSistema.salvar(Boolean.FALSE, usuarioSitema, usuarioLogado);
      }

      // The registry link key combines the user key, the MOBILIARIO module id and the mobiliario
      // code, so each user has at most one such link per mobiliario.
      LiCadusuario cadUsuario = usuarioDAO.find(LiCadusuario.class, new LiCadusuarioPK(usuario.getLiUsuarioPK().getCodEmpUsr(), usuario.getLiUsuarioPK().getCodUsr(), Modulo.MOBILIARIO.getId(), mobiliario.getLiMobilPK().getCodMbl()));

      // Unlike the system link, the registry link always takes the decision, even when it reverses
      // an earlier AUTORIZADO.
      String status = aceitar ? StatusCredenciamento.AUTORIZADO.getId() : StatusCredenciamento.NAO_AUTORIZADO.getId();

      if (cadUsuario != null) {
         cadUsuario.setStatusRde(status);
         this.ejbUsuarioCadastro.salvar(Boolean.FALSE, cadUsuario, usuarioLogado);
      } else {
         // When no link exists, criarNovo builds one from the user key and the mobiliario, and its
         // status is set before the first save.
         cadUsuario = this.ejbUsuarioCadastro.criarNovo(usuario.getLiUsuarioPK(), mobiliario, true);
         cadUsuario.setStatusRde(status);
         this.ejbUsuarioCadastro.salvar(Boolean.TRUE, cadUsuario, usuarioLogado);
      }
   }

   /**
    * Persists a user. A codUsr of 0 marks a new row: a key is taken from the table key generator,
    * the request date and status are filled, the key is copied into each system link, and the row
    * is persisted. Any other codUsr is merged as is, and login, tipoCredenciamento and
    * statusCredenciamento are then ignored. The same object is returned in both cases.
    */
   @Override
   public LiUsuario salvar(
         LiUsuario usuario,
         String login,
         TipoCredenciamento tipoCredenciamento,
         StatusCredenciamento statusCredenciamento) throws ZalletoException {

      if (usuario.getLiUsuarioPK().getCodUsr() == 0) {
         int codUsr = usuarioDAO.getNovaChaveTabelaAsInteger(LiUsuario.class);
         usuario.getLiUsuarioPK().setCodUsr(codUsr);
         usuario.setSenhaUsr(usuario.getSenhaUsr());
         usuario.setDatasolicitaUsr(new Date());

         // Example: AUTORIZADO stores its id and today's authorization date. NAO_AUTORIZADO stores
         // its id and clears the date. Null falls back to SOLICITADO without touching the date.
         if (statusCredenciamento != null) {
            usuario.setStatusUsr(statusCredenciamento.getId());

            if (StatusCredenciamento.AUTORIZADO.getId().equals(usuario.getStatusUsr())) {
               usuario.setDataautorizaUsr(new Date());
            } else {
               usuario.setDataautorizaUsr(null);
            }
         } else {
            usuario.setStatusUsr(StatusCredenciamento.SOLICITADO.getId());
         }

         // Only the user code is copied into the child keys here; their company code stays
         // whatever the caller set.
         if (!Utils.isNullOrEmpty(usuario.getLiUsuarioSistemasList())) {
            for (LiUsuarioSistemas liUsuarioSistemas : usuario.getLiUsuarioSistemasList()) {
               liUsuarioSistemas.getLiUsuarioSistemasPK().setCodUsrUsi(codUsr);
            }
         }

         // tipoCredenciamento is dereferenced only on this new-user path, so it must be non-null
         // whenever codUsr is 0.
         usuario.setTipoUsr(tipoCredenciamento.getId());
         usuario.setDtaAltUsr(new Date());
         usuario.setLoginAltUsr(login);
         usuarioDAO.persist(usuario);
      } else {
         usuarioDAO.merge(usuario);
      }

      return usuario;
   }

   /**
    * Registers a web-services credential request for a user and a list of registries, all in
    * SOLICITADO status, saving the user first through salvar with login SRVSWEB and type
    * SERVICOSWEB.
    */
   @Override
   public LiUsuario registrarCredenciamento(LiUsuario usuario, List<CadastroModuloVO> cadastroModuloVOList) throws ZalletoException {

      // Newness must be captured before salvar, because salvar gives a new user a non-zero codUsr,
      // and a check made afterwards would always read as existing.
      final boolean novo = (usuario.getLiUsuarioPK().getCodUsr() == 0);

      salvar(usuario, "SRVSWEB", TipoCredenciamento.SERVICOSWEB, null);

      if (novo) { 
         // A new user gets fresh rows through persist: one SERVICOSWEB system link and one
         // registry link per VO, each carrying the user code just assigned.
         usuarioDAO.persist(new LiUsuarioSistemas(usuario.getLiUsuarioPK().getCodEmpUsr(), usuario.getLiUsuarioPK().getCodUsr(), SistemaEnum.SERVICOSWEB.getId(), StatusCredenciamento.SOLICITADO.getId()));

         // Registry links take the company code from each VO, whereas the system link uses the
         // user's company code.
         for (CadastroModuloVO cadastroModuloVO : cadastroModuloVOList) {
            usuarioDAO.persist(new LiCadusuario(
                    cadastroModuloVO.getCodEmp(),
                    usuario.getLiUsuarioPK().getCodUsr(),
                    cadastroModuloVO.getCodModulo(),
                    cadastroModuloVO.getCadastro(),
                    StatusCredenciamento.SOLICITADO.getId()));
         }
      } else {
         // For an existing user, merge writes the same rows. It inserts any that are missing and
         // copies these freshly built objects onto stored ones, so links already decided go back
         // to SOLICITADO.
         usuarioDAO.merge(new LiUsuarioSistemas(usuario.getLiUsuarioPK().getCodEmpUsr(), usuario.getLiUsuarioPK().getCodUsr(), SistemaEnum.SERVICOSWEB.getId(), StatusCredenciamento.SOLICITADO.getId()));

         for (CadastroModuloVO cadastroModuloVO : cadastroModuloVOList) {
            usuarioDAO.merge(new LiCadusuario(
                    cadastroModuloVO.getCodEmp(),
                    usuario.getLiUsuarioPK().getCodUsr(),
                    cadastroModuloVO.getCodModulo(),
                    cadastroModuloVO.getCadastro(),
                    StatusCredenciamento.SOLICITADO.getId()));
         }
      }

      return usuario;
   }

   /**
    * The DAO returns the stored status id for this user and system, and StatusCredenciamento.get
    * turns it into the enum.
    */
   @Override
   public StatusCredenciamento recuperarStatusAcessoAoSistema(int codigoEmpresa, int codigoUsuario, SistemaEnum sistema) {
      return StatusCredenciamento.get(this.usuarioDAO.recuperarStatusAcessoSistema(codigoEmpresa, codigoUsuario, sistema.getId()));
   }

   /**
    * Pages through the registries of one module and maps each to a CadastroModuloVO holding
    * company, registry code, display name, module and owning contribuinte. The module is
    * re-resolved through Modulo.get(getId()) before switching. Only IMOBILIARIO passes
    * inscricaoMunicipal to its query; the other modules ignore it. A module outside the five
    * handled cases yields an empty list.
    */
   @Override
   public List<CadastroModuloVO> queryCadastroModuloVOFindByFiltros(int codEmp, Modulo modulo, String cadastro, String nome, String inscricaoMunicipal, int firstResult, int maxResults) {
      switch (Modulo.get(modulo.getId())) {
         case IMOBILIARIO:
            List<IpCadIptu> ipCadIptuList = this.usuarioDAO.recuperarIpCadIptu(codEmp, cadastro, nome, inscricaoMunicipal, firstResult, maxResults);
            // The list and VO variables are declared in this first case and reused by the later
            // cases, which share the switch block's scope and reassign them.
            List<CadastroModuloVO> cadastroModuloVOList = new ArrayList<>(ipCadIptuList.size());
            CadastroModuloVO cadastroModuloVO;
            for (IpCadIptu ipCadIptu : ipCadIptuList) {
               cadastroModuloVO = new CadastroModuloVO();

               cadastroModuloVO.setCadastro(ipCadIptu.getIpCadIptuPK().getCodIpt());
               // For IMOBILIARIO the display name is the owner's name, so nome and
               // contribuinteNome carry the same value.
               cadastroModuloVO.setNome(ipCadIptu.getGrContribuintesProprietario().getNomeCnt());
               cadastroModuloVO.setCodEmp(ipCadIptu.getIpCadIptuPK().getCodEmpIpt());
               cadastroModuloVO.setCodModulo(modulo.getId());
               cadastroModuloVO.setModulo(modulo.getDescricao());

               cadastroModuloVO.setContribuinteCodigo(ipCadIptu.getGrContribuintesProprietario().getGrContribuintesPK().getCodCnt());
               cadastroModuloVO.setContribuinteNome(ipCadIptu.getGrContribuintesProprietario().getNomeCnt());
               cadastroModuloVO.setContribuinteCnpjCpf(ipCadIptu.getGrContribuintesProprietario().getCnpjCntFormatado());

               cadastroModuloVOList.add(cadastroModuloVO);
            }
            return cadastroModuloVOList;

         case MOBILIARIO:
            List<LiMobil> liMobilList = this.usuarioDAO.recuperarLiMobil(codEmp, cadastro, nome, firstResult, maxResults);
            cadastroModuloVOList = new ArrayList<>(liMobilList.size());
            for (LiMobil liMobil : liMobilList) {
               cadastroModuloVO = new CadastroModuloVO();

               cadastroModuloVO.setCadastro(liMobil.getLiMobilPK().getCodMbl());
               // MOBILIARIO uses the registry's own nomefMbl as display name rather than the
               // contribuinte's name.
               cadastroModuloVO.setNome(liMobil.getNomefMbl());
               cadastroModuloVO.setCodEmp(liMobil.getLiMobilPK().getCodEmpMbl());
               cadastroModuloVO.setCodModulo(modulo.getId());
               cadastroModuloVO.setModulo(modulo.getDescricao());
               // The VO is added before its contribuinte fields are filled. The list holds the
               // same reference, so the later setters still reach the listed object.
               cadastroModuloVOList.add(cadastroModuloVO);

               cadastroModuloVO.setContribuinteCodigo(liMobil.getGrContribuintes().getGrContribuintesPK().getCodCnt());
               cadastroModuloVO.setContribuinteNome(liMobil.getGrContribuintes().getNomeCnt());
               cadastroModuloVO.setContribuinteCnpjCpf(liMobil.getGrContribuintes().getCnpjCntFormatado());
            }
            return cadastroModuloVOList;
         case AGUA_ESGOTO:
            List<AgAgua> agAguaList = this.usuarioDAO.recuperarAgAgua(codEmp, cadastro, nome, firstResult, maxResults);

            cadastroModuloVOList = new ArrayList<>(agAguaList.size());
            for (AgAgua agAgua : agAguaList) {
               cadastroModuloVO = new CadastroModuloVO();

               cadastroModuloVO.setCodEmp(agAgua.getAgAguaPK().getCodEmpCag());
               // For AGUA_ESGOTO the registry code is the installation code taken from the key,
               // and the name is the owner's.
               cadastroModuloVO.setCadastro(agAgua.getAgAguaPK().getInstalacaoCag());
               cadastroModuloVO.setNome(agAgua.getGrContribuintesProprietario().getNomeCnt());
               cadastroModuloVO.setCodModulo(modulo.getId());
               cadastroModuloVO.setModulo(modulo.getDescricao());

               cadastroModuloVO.setContribuinteCodigo(agAgua.getGrContribuintesProprietario().getGrContribuintesPK().getCodCnt());
               cadastroModuloVO.setContribuinteNome(agAgua.getGrContribuintesProprietario().getNomeCnt());
               cadastroModuloVO.setContribuinteCnpjCpf(agAgua.getGrContribuintesProprietario().getCnpjCntFormatado());
               cadastroModuloVOList.add(cadastroModuloVO);
            }
            return cadastroModuloVOList;
         case RURAL:
            List<RrCadRural> rrCadRuralList = this.usuarioDAO.recuperarRrCadRural(codEmp, cadastro, nome, firstResult, maxResults);
            cadastroModuloVOList = new ArrayList<>(rrCadRuralList.size());
            for (RrCadRural rrCadRural : rrCadRuralList) {
               cadastroModuloVO = new CadastroModuloVO();

               cadastroModuloVO.setCodEmp(rrCadRural.getRrCadRuralPK().getCodEmpRrr());
               cadastroModuloVO.setCadastro(rrCadRural.getRrCadRuralPK().getCodRrr());
               // RURAL shows the property name from the registry, not the contribuinte's name.
               cadastroModuloVO.setNome(rrCadRural.getPropriedadeRrr());
               cadastroModuloVO.setCodModulo(modulo.getId());
               cadastroModuloVO.setModulo(modulo.getDescricao());

               cadastroModuloVO.setContribuinteCodigo(rrCadRural.getGrContribuintes().getGrContribuintesPK().getCodCnt());
               cadastroModuloVO.setContribuinteNome(rrCadRural.getGrContribuintes().getNomeCnt());
               cadastroModuloVO.setContribuinteCnpjCpf(rrCadRural.getGrContribuintes().getCnpjCntFormatado());
               cadastroModuloVOList.add(cadastroModuloVO);
            }
            return cadastroModuloVOList;
         case CONTRIBUINTE:
            List<GrContribuintes> grContribuintesList = this.usuarioDAO.recuperarGrContribuintes(codEmp, cadastro, nome, firstResult, maxResults);
            cadastroModuloVOList = new ArrayList<>(grContribuintesList.size());
            for (GrContribuintes grContribuintes : grContribuintesList) {
               cadastroModuloVO = new CadastroModuloVO();

               cadastroModuloVO.setCodEmp(grContribuintes.getGrContribuintesPK().getCodEmpCnt());
               // For CONTRIBUINTE, the registry code and the contribuinte code are the same value,
               // since the registry is the contribuinte itself.
               cadastroModuloVO.setCadastro(grContribuintes.getGrContribuintesPK().getCodCnt());
               cadastroModuloVO.setNome(grContribuintes.getNomeCnt());
               cadastroModuloVO.setCodModulo(modulo.getId());
               cadastroModuloVO.setModulo(modulo.getDescricao());

               cadastroModuloVO.setContribuinteCodigo(grContribuintes.getGrContribuintesPK().getCodCnt());
               cadastroModuloVO.setContribuinteNome(grContribuintes.getNomeCnt());
               cadastroModuloVO.setContribuinteCnpjCpf(grContribuintes.getCnpjCntFormatado());
               cadastroModuloVOList.add(cadastroModuloVO);
            }
            return cadastroModuloVOList;
         default:
            return new ArrayList<>();
      }
   }

   /**
    * Count counterpart of queryCadastroModuloVOFindByFiltros, using the same filters without
    * paging, so a pager can pair the two. As there, only IMOBILIARIO uses inscricaoMunicipal, and
    * an unhandled module gives 0.
    */
   @Override
   public Integer queryCadastroModuloVOFindByCount(int codEmp, Modulo modulo, String cadastro, String nome, String inscricaoMunicipal) {
      switch (Modulo.get(modulo.getId())) {
         case IMOBILIARIO:
            return this.usuarioDAO.recuperarIpCadIptuCount(codEmp, cadastro, nome, inscricaoMunicipal);
         case MOBILIARIO:
            return this.usuarioDAO.recuperarLiMobilCount(codEmp, cadastro, nome);
         case AGUA_ESGOTO:
            return this.usuarioDAO.recuperarAgAguaCount(codEmp, cadastro, nome);
         case RURAL:
            return this.usuarioDAO.recuperarRrCadRuralCount(codEmp, cadastro, nome);
         case CONTRIBUINTE:
            return this.usuarioDAO.recuperarGrContribuintesCount(codEmp, cadastro, nome);
         default:
            return 0;
      }
   }

   /**
    * Gives the user a new random password and mails it. The user is changed only in memory, so
    * each caller merges it afterwards. A null or empty e-mail raises
    * login.reset.emailNaoCadastrado before anything is changed.
    */
   private void resetPassword(String emailEmpresa, LiUsuario liUsuario, MailSender sender) throws MessagingException, ZalletoException, NoSuchAlgorithmException, UnsupportedEncodingException {
      if (liUsuario.getEmailUsr() != null && !"".equals(liUsuario.getEmailUsr())) {
         // A 15-character random string is generated. The mail carries this plain value, while the
         // user stores it after Utils.cifrarDescifrar and is flagged with senhaPadraoUsr S.
         String senha = new RandomString(15).nextString();
         liUsuario.setSenhaPadraoUsr("S");
         liUsuario.setSenhaUsr(Utils.cifrarDescifrar(senha));
         // The body gets the user's name in the addressee slot and the CPF/CNPJ as the login shown
         // in the list.
         sender.enviar(emailEmpresa, Arrays.asList(liUsuario.getEmailUsr()), "Atualização de senha", montaMensagemEmail(liUsuario.getNomeUsr(), liUsuario.getCnpjcpfUsr(), senha));
      } else {
         throw new ZalletoException("login.reset.emailNaoCadastrado");
      }
   }

   /**
    * Resets the password of the single user registered under a CPF/CNPJ. Only an AUTORIZADO user
    * is reset and merged; the other outcomes end in a ZalletoException whose message key describes
    * the case.
    */
   @Override
   public void resetPassword(int codigoEmpresa, String emailEmpresa, String cpfCnpj, MailSender sender) throws MessagingException, ZalletoException, NoSuchAlgorithmException, UnsupportedEncodingException {
      List<LiUsuario> listaUsuario = this.usuarioDAO.recuperarListaLiUsuarioPorCpfCnpj(codigoEmpresa, cpfCnpj);

      if (listaUsuario.size() == 1) {//Caso em que há apenas uma entidade atrelada ao Cpf/Cnpj
         LiUsuario usuarioTmp = listaUsuario.get(0);

         // Example: one row with status SOLICITADO skips the reset and reaches the switch, which
         // throws login.reset.credenciamento.solicitado. A status not listed in the switch reaches
         // default, and the method returns without changes.
         if (StatusCredenciamento.AUTORIZADO.equals(StatusCredenciamento.get(usuarioTmp.getStatusUsr()))) {//O usuário está autorizado?
            resetPassword(emailEmpresa, usuarioTmp, sender);
            usuarioDAO.merge(usuarioTmp);
         } else {
            switch (StatusCredenciamento.get(usuarioTmp.getStatusUsr())) {
               case DESCONHECIDO:
                  throw new ZalletoException("login.reset.credenciamento.desconhecido");
               case INATIVO:
                  throw new ZalletoException("login.reset.credenciamento.inativo");
               case NAO_AUTORIZADO:
                  throw new ZalletoException("login.reset.credenciamento.naoAutorizado");
               case SOLICITADO:
                  throw new ZalletoException("login.reset.credenciamento.solicitado");
               default:
                  break;
            }
         }
      } else if (Utils.valida_cnpj(cpfCnpj)) {
         // Zero or several rows lead here. The message keys depend on whether the input is a valid
         // CNPJ, so anything else, including an invalid CNPJ, gets the CPF keys. Example: two rows
         // under a valid CNPJ give login.reset.cnpjComMaisDeUmCadastrado; no rows under a CPF give
         // login.reset.cpfNaoCadastrado.
         if (listaUsuario.size() > 0) {
            throw new ZalletoException("login.reset.cnpjComMaisDeUmCadastrado");
         } else {
            throw new ZalletoException("login.reset.cnpjNaoCadastrado");
         }
      } else {
         if (listaUsuario.size() > 0) {
            throw new ZalletoException("login.reset.cpfComMaisDeUmCadastrado");
         } else {
            throw new ZalletoException("login.reset.cpfNaoCadastrado");
         }
      }
   }

   /**
    * Builds the HTML body of the reset mail: the addressee name in bold, a short notice, and a
    * list with the login and the new plain password, each value appended as given.
    */
   private String montaMensagemEmail(String nomeCartorio, String usuario, String senha) {
      final StringBuilder sb = new StringBuilder();
      sb.append("<p>A/C <b>");
      sb.append(nomeCartorio);
      sb.append("</b></p>");
      sb.append("<p>");
      sb.append("Informamos que foi gerada uma nova senha de acesso ao sistema de tributos municipais.");
      sb.append("</p>");
      sb.append("<p>");
      sb.append("Seguem as novas informações de acesso:");
      sb.append("</p>");
      sb.append(" <ul>");

      sb.append("<li>");
      sb.append("Usuário: <strong>");
      sb.append(usuario);
      sb.append("</strong>");
      sb.append("</li>");

      sb.append("<li>");
      sb.append("Senha: <strong>");
      sb.append(senha);
      sb.append("</strong>");
      sb.append("</li>");

      sb.append("</ul>");

      return sb.toString();
   }

   @Override
   public LiUsuario recuperarLiUsuarioPorCodigo(int codigoEmpresa, Integer codigoUsuario) throws ZalletoException {
      return this.usuarioDAO.recuperarLiUsuarioPorCodigo(codigoEmpresa, codigoUsuario);
   }

   @Override
   public short recuperarQuantidadeSolicitacoesCredenciamento(int codEmp) {
      return this.usuarioDAO.recuperarQuantidadeSolicitacoesCredenciamento(codEmp);
   }

   @Override
   public List<LiUsuario> recuperarLiUsuarios(Integer codigoEmpresa, Integer codigoSistema, Integer codigoModulo, String cadastro, String nome, String cpf, String statusUsuario, Integer codigoCartorio, boolean somentePendentes, Boolean redefiniuSenha, Integer firstResult, Integer pageSize) throws ZalletoException {
      return this.usuarioDAO.recuperarLiUsuarios(codigoEmpresa, codigoSistema, codigoModulo, cadastro, nome, cpf, statusUsuario, codigoCartorio, somentePendentes, redefiniuSenha, firstResult, pageSize);
   }

   @Override
   public int recuperarLiUsuariosRowCount(Integer codigoEmpresa, Integer codigoSistema, Integer codigoModulo, String cadastro, String nome, String cpf, String statusUsuario, Integer codigoCartorio, boolean somentePendentes, Boolean redefiniuSenha) throws ZalletoException {
      return this.usuarioDAO.recuperarLiUsuariosRowCount(codigoEmpresa, codigoSistema, codigoModulo, cadastro, nome, cpf, statusUsuario, codigoCartorio, somentePendentes, redefiniuSenha);
   }

   /**
    * Loads the full user and attaches a contribuinte to each registry link that lacks one, looked
    * up as in queryLiUsuarioFindByCpfCnpj. It expects the DAO to find the user, since the registry
    * list is read straight away.
    */
   @Override
   public LiUsuario recuperarLiUsuarioCompleto(int codigoEmpresa, int codigoUsuario) {
      LiUsuario toReturn = this.usuarioDAO.recuperarLiUsuarioCompleto(codigoEmpresa, codigoUsuario);

      for (LiCadusuario c : toReturn.getLiCadusuarioList()) {

         if (c.getGrContribuintes() == null) {
            c.setGrContribuintes(this.contribuinteDAO.recuperarGrContribuinte(codigoEmpresa, c.getLiCadusuarioPK().getCodModRde(), c.getLiCadusuarioPK().getCadastroRde()));
         }
      }

      return toReturn;
   }

   @Override
   public boolean existeUsuarioComCnpjCpf(int codigoEmpresa, String cnpjCpf) {
      return usuarioDAO.existeLiUsuario(codigoEmpresa, cnpjCpf);
   }

   /**
    * Builds an unsaved system link in DESCONHECIDO status, dated now. It returns null when the
    * system's configuration exists and its credential-visibility flag is empty or N. When no
    * configuration is found, the link is still returned, with no GrSistemasJava attached, so
    * callers must handle both a null result and a link without configuration.
    */
   @Override
   public LiUsuarioSistemas gerarLiUsuarioSistemas(int codigoEmpresa, int codigoUsuario, int codigoSistema) {
      LiUsuarioSistemas toReturn = new LiUsuarioSistemas(codigoEmpresa, codigoUsuario, codigoSistema, StatusCredenciamento.DESCONHECIDO.getId());
      toReturn.setDtaSolicitacaoUsi(new Date());

      //Sistemas não visíveis no credenciamento não são gerados
      GrSistemasJava grSistemasJava = confServicosWebDAO.getGrSistemasJavaById(codigoEmpresa, codigoSistema);
      if (grSistemasJava != null && (Utils.isNullOrEmpty(grSistemasJava.getVisivelCredenciamentoJap())
           || grSistemasJava.getVisivelCredenciamentoJap().equals("N"))) {
         return null;
      }

      toReturn.setGrSistemasJava(grSistemasJava);
      return toReturn;

   }

   /**
    * Builds an unsaved registry link in DESCONHECIDO status, with stub contribuinte and module
    * entities made from the given values. It is marked not persisted so callers can tell it apart
    * from stored links. Modulo.get(codigoModulo) supplies the module description.
    */
   @Override
   public LiCadusuario gerarLiCadusuario(int codigoEmpresa, int codigoUsuario, int codigoModulo, String cadastro, String codigoContribuinte, String nomeContribuinte, String cnpjCpfContribuinte) {
      LiCadusuario toReturn = new LiCadusuario(codigoEmpresa, codigoUsuario, codigoModulo, cadastro, StatusCredenciamento.DESCONHECIDO.getId(), new GrContribuintes(codigoEmpresa, codigoContribuinte, nomeContribuinte, cnpjCpfContribuinte, null));
      toReturn.setFiModulo(new FiModulo(codigoEmpresa, codigoModulo, Modulo.get(codigoModulo).getDescricao()));
      toReturn.setCodCntRde(codigoContribuinte);
      toReturn.setObjetoPersistido(Boolean.FALSE);
      toReturn.setCodCntRde(codigoContribuinte);
      return toReturn;
   }

   /**
    * Saves a user coming from an editing form, where statuses arrive as descriptions. An existing
    * user (codUsr above 0) has all child statuses converted; a new one first gets a table key,
    * which is then copied into every child key. Systems still in DESCONHECIDO are taken out of the
    * list before the merge and put back at the end, so they are not written but the caller still
    * sees them. After the merge, ISS web permissions are granted for each authorized registry link
    * when the user's stored ISSWEB access is authorized.
    */
   @Override
   @TransactionAttribute
   public LiUsuario salvar(int codigoEmpresa, String emailEmpresa, MailSender sender, LiUsuario liUsuario, String mascaraCodCnt) throws ZalletoException {
      boolean atualizarGrContribuintes = false;
      List<LiUsuarioSistemas> sistemasStatusDesconhecido = new ArrayList<>();
      try {
         // Update path: getByDescription maps each description back to the status id stored in the
         // row.
         if (liUsuario.getLiUsuarioPK() != null && liUsuario.getLiUsuarioPK().getCodUsr() > 0) { //Atualização
            if (liUsuario.getLiUsuarioSistemasList() != null) {
               for (LiUsuarioSistemas sis : liUsuario.getLiUsuarioSistemasList()) {
                  sis.setStatusUsi(StatusCredenciamento.getByDescription(sis.getStatusUsiDescricao()).getId());
                  if (SistemaEnum.ABERTURAEMPRESA.getId() == sis.getLiUsuarioSistemasPK().getCodJapUsi() && StatusCredenciamento.AUTORIZADO.getId().equals(sis.getStatusUsi())) {
                     atualizarGrContribuintes = true;
                  }
                  // Here the DESCONHECIDO test runs after the conversion, so it reflects the
                  // description chosen on the form.
                  if (sis.getStatusUsi().equals(StatusCredenciamento.DESCONHECIDO.getId())) {
                     sistemasStatusDesconhecido.add(sis);
                  }
               }
               // Removing these entries from the live list keeps merge from writing those systems;
               // they are re-added after the try block.
               liUsuario.getLiUsuarioSistemasList().removeAll(sistemasStatusDesconhecido);
            }
            if (liUsuario.getLiCadusuarioList() != null) {
               for (LiCadusuario cad : liUsuario.getLiCadusuarioList()) {
                  cad.setStatusRde(StatusCredenciamento.getByDescription(cad.getStatusRdeDescricao()).getId());
               }
            } else {
               // Null registry and notary lists are replaced with empty ones, so later code can
               // add to them. A null DIPAM list is left null.
               liUsuario.setLiCadusuarioList(new ArrayList<>());
            }
            if (liUsuario.getLiUsuarioCartorioList() != null) {
               for (LiUsuarioCartorio car : liUsuario.getLiUsuarioCartorioList()) {
                  car.setStatusUca(StatusCredenciamento.getByDescription(car.getStatusUcaDescricao()).getId());
               }
            } else {
               liUsuario.setLiUsuarioCartorioList(new ArrayList<>());
            }

            if (liUsuario.getLiUsuarioDipamList() != null) {
               for (LiUsuarioDipam dipam : liUsuario.getLiUsuarioDipamList()) {
                  dipam.setStatusUdi(StatusCredenciamento.getByDescription(dipam.getStatusUdiDescricao()).getId());
               }
            }

         } else { //Inserção
            // Insert path: the new key combines the given company code with the next table key. It
            // must be set before the child loops below copy it.
            liUsuario.setLiUsuarioPK(new LiUsuarioPK(codigoEmpresa, this.usuarioDAO.getNovaChaveTabelaAsInteger(LiUsuario.class).intValue()));

            if (liUsuario.getLiUsuarioSistemasList() != null) {
               for (LiUsuarioSistemas sis : liUsuario.getLiUsuarioSistemasList()) {
                  // On insert, the DESCONHECIDO test reads the status already on the object,
                  // before it is replaced from the description. A link built by
                  // gerarLiUsuarioSistemas starts in DESCONHECIDO.
                  if (sis.getStatusUsi().equals(StatusCredenciamento.DESCONHECIDO.getId())) {
                     sistemasStatusDesconhecido.add(sis);
                  }
                  sis.getLiUsuarioSistemasPK().setCodEmpUsi(liUsuario.getLiUsuarioPK().getCodEmpUsr());
                  sis.getLiUsuarioSistemasPK().setCodUsrUsi(liUsuario.getLiUsuarioPK().getCodUsr());
                  sis.setStatusUsi(StatusCredenciamento.getByDescription(sis.getStatusUsiDescricao()).getId());
                  if (SistemaEnum.ABERTURAEMPRESA.getId() == sis.getLiUsuarioSistemasPK().getCodJapUsi() && StatusCredenciamento.AUTORIZADO.getId().equals(sis.getStatusUsi())) {
                     atualizarGrContribuintes = true;
                  }
               }
               liUsuario.getLiUsuarioSistemasList().removeAll(sistemasStatusDesconhecido);
            }

            if (liUsuario.getLiCadusuarioList() != null) {
               for (LiCadusuario cad : liUsuario.getLiCadusuarioList()) {
                  // A registry link gets its back-reference to the user only when it has none.
                  if (cad.getLiUsuario() == null) {
                     cad.setLiUsuario(liUsuario);
                  }
                  cad.getLiCadusuarioPK().setCodEmpRde(liUsuario.getLiUsuarioPK().getCodEmpUsr());
                  cad.getLiCadusuarioPK().setCodUsrRde(liUsuario.getLiUsuarioPK().getCodUsr());
                  cad.setStatusRde(StatusCredenciamento.getByDescription(cad.getStatusRdeDescricao()).getId());
               }
            }

            if (liUsuario.getLiUsuarioCartorioList() != null) {
               for (LiUsuarioCartorio car : liUsuario.getLiUsuarioCartorioList()) {
                  car.getLiUsuarioCartorioPK().setCodEmpUca(liUsuario.getLiUsuarioPK().getCodEmpUsr());
                  car.getLiUsuarioCartorioPK().setCodUsrUca(liUsuario.getLiUsuarioPK().getCodUsr());
                  car.setStatusUca(StatusCredenciamento.getByDescription(car.getStatusUcaDescricao()).getId());
               }
            }

            if (liUsuario.getLiUsuarioDipamList() != null) {
               for (LiUsuarioDipam dipam : liUsuario.getLiUsuarioDipamList()) {
                  dipam.getLiUsuarioDipamPK().setCodEmpUdi(liUsuario.getLiUsuarioPK().getCodEmpUsr());
                  dipam.getLiUsuarioDipamPK().setCodUsrUdi(liUsuario.getLiUsuarioPK().getCodUsr());
                  dipam.setStatusUdi(StatusCredenciamento.getByDescription(dipam.getStatusUdiDescricao()).getId());
               }
            }
         }

         // A null loginIncUsr means no creation login is recorded, so this save stamps creation
         // data and settles the password. A user that already carries one gets only alteration
         // data, and its password is left untouched.
         if (liUsuario.getLoginIncUsr() == null) {
            liUsuario.setDtaIncUsr(new Date());
            liUsuario.setLoginIncUsr("SRVSWEB");

            // Example: a new AUTORIZADO user with no password gets a random one, mailed by
            // resetPassword. A user with a typed password has it passed through
            // Utils.cifrarDescifrar before storing.
            if (Utils.isNullOrEmpty(liUsuario.getSenhaUsr()) && StatusCredenciamento.AUTORIZADO.equals(StatusCredenciamento.get(liUsuario.getStatusUsr()))) {
               resetPassword(emailEmpresa, liUsuario, sender);
            } else {
               liUsuario.setSenhaUsr(Utils.cifrarDescifrar(liUsuario.getSenhaUsr()));
            }
         } else {
            liUsuario.setDtaAltUsr(new Date());
            liUsuario.setLoginAltUsr("SRVSWEB");
         }

         // A missing type defaults to SERVICOSWEB before the type-dependent checks below.
         if (Utils.isNullOrEmpty(liUsuario.getTipoUsr())) {
            liUsuario.setTipoUsr(TipoCredenciamento.SERVICOSWEB.getId());
         }

         // AVULSO and OUTRO_MUNICIPIO users with ISSWEB authorized get a CONTRIBUINTE registry
         // link built from their own data. One link is added for each matching ISSWEB entry.
         if ((TipoCredenciamento.AVULSO.getId().equals(liUsuario.getTipoUsr()) || TipoCredenciamento.OUTRO_MUNICIPIO.getId().equals(liUsuario.getTipoUsr())) && liUsuario.getLiUsuarioSistemasList() != null) {
            for (LiUsuarioSistemas sis : liUsuario.getLiUsuarioSistemasList()) {
               if (sis.getLiUsuarioSistemasPK().getCodJapUsi() == SistemaEnum.ISSWEB.getId() && sis.getStatusUsi().equals(StatusCredenciamento.AUTORIZADO.getId())) {
                  LiCadusuario liCadusuario = insereRelacionamentoAvulso(liUsuario);
                  if (liUsuario.getLiCadusuarioList() == null) {
                     liUsuario.setLiCadusuarioList(new ArrayList<>());
                  }
                  liUsuario.getLiCadusuarioList().add(liCadusuario);
               }
            }
         }


         // A code of 0 is turned into null for the type, neighbourhood, title and street codes, so
         // these columns hold no value instead of 0.
         if (liUsuario.getCodTipUsr() != null && liUsuario.getCodTipUsr() == 0) {
            liUsuario.setCodTipUsr(null);
         }
         if (liUsuario.getCodBaiUsr() != null && liUsuario.getCodBaiUsr() == 0) {
            liUsuario.setCodBaiUsr(null);
         }
         if (liUsuario.getCodTitUsr() != null && liUsuario.getCodTitUsr() == 0) {
            liUsuario.setCodTitUsr(null);
         }
         if (liUsuario.getCodLogUsr() != null && liUsuario.getCodLogUsr() == 0) {
            liUsuario.setCodLogUsr(null);
         }

         // A municipality object without a municipality code is dropped rather than merged.
         if (liUsuario.getCdMunicipioUsr() != null && liUsuario.getCdMunicipioUsr().getCdMunicipio() == null) {
            liUsuario.setCdMunicipioUsr(null);
         }
         // merge serves both paths; for a new user it stores the row under the key assigned above.
         usuarioDAO.merge(liUsuario);

         if (!Utils.isNullOrEmpty(liUsuario.getLiCadusuarioList())) {
            for (LiCadusuario cadusuario : liUsuario.getLiCadusuarioList()) {
               // The user's ISSWEB status is read back through the DAO for each authorized
               // registry link. Permissions are written for that registry only when both are
               // AUTORIZADO.
               if (StatusCredenciamento.AUTORIZADO.getId().equals(cadusuario.getStatusRde())
                    && StatusCredenciamento.AUTORIZADO.getId().equals(this.usuarioDAO.recuperarStatusAcessoSistema(codigoEmpresa, liUsuario.getLiUsuarioPK().getCodUsr(), SistemaEnum.ISSWEB.getId()))) {
                  inserirPermissoesUsuarioIssWeb(codigoEmpresa, liUsuario.getLiUsuarioPK().getCodUsr(), cadusuario.getLiCadusuarioPK().getCadastroRde(), liUsuario.getTipoUsr());
               }
            }
         }

      } catch (ZalletoException | UnsupportedEncodingException | NoSuchAlgorithmException | MessagingException e) {
         // Each caught failure, ZalletoException included, is wrapped in a new ZalletoException.
         // In that case the DESCONHECIDO systems are not re-added to the list.
         throw new ZalletoException(e);
      }

      // Puts the DESCONHECIDO systems back after the merge, so the returned user lists every
      // system the form sent.
      if (liUsuario.getLiUsuarioSistemasList() != null) {
         liUsuario.getLiUsuarioSistemasList().addAll(sistemasStatusDesconhecido);
      }
      return liUsuario;
   }

   /**
    * Builds or refreshes the contribuinte matching the user's CPF/CNPJ from the user's own name,
    * address, contact and city data. An existing contribuinte is changed in memory only. A missing
    * one is a fresh object with just the company code in its key and no contribuinte code.
    */
   private GrContribuintes gerarGrContribuintes(LiUsuario liUsuario) {
      GrContribuintes toReturn = ejbContribuintes.queryGrContribuinteFindByCpfCnpj(liUsuario.getLiUsuarioPK().getCodEmpUsr(), liUsuario.getCnpjcpfUsr());
      if (toReturn == null) {
         toReturn = new GrContribuintes();
         toReturn.setGrContribuintesPK(new GrContribuintesPK());
         toReturn.getGrContribuintesPK().setCodEmpCnt(liUsuario.getLiUsuarioPK().getCodEmpUsr());
      }

      if (liUsuario.getCnpjcpfUsr() != null && !"".equals(liUsuario.getCnpjcpfUsr())) {
         // The CPF/CNPJ, CEP, fax and phone are stored after Formatacao.remove_caracteres, the
         // CPF/CNPJ only when it is non-empty.
         toReturn.setCnpjCnt(Formatacao.remove_caracteres(liUsuario.getCnpjcpfUsr()));
      }

      toReturn.setNomeCnt(liUsuario.getNomeUsr());
      toReturn.setNomLogCnt(liUsuario.getNomeLogUsr());
      toReturn.setNumeroCnt(liUsuario.getNumeroUsr());
      toReturn.setCompleCnt(liUsuario.getCompleUsr());
      toReturn.setNomBaiCnt(liUsuario.getNomeBaiUsr());
      toReturn.setCepCnt(Formatacao.remove_caracteres(liUsuario.getCepUsr()));

      // The city is resolved in this order: the first city attached to the user's municipality,
      // then a search by municipality code, then by name and UF, and finally a new city created
      // through ejbCidade.salvar. The city fields are filled only if one of these steps produced a
      // city.
      if (liUsuario.getCdMunicipioUsr() != null) {
         GrCidade grCidade = null;
         if (liUsuario.getCdMunicipioUsr().getGrCidadeList() != null && !liUsuario.getCdMunicipioUsr().getGrCidadeList().isEmpty()) {
            grCidade = liUsuario.getCdMunicipioUsr().getGrCidadeList().get(0);
         }

         if (grCidade == null) {
            grCidade = ejbCidade.queryGrCidadeFindByCodMun(liUsuario.getCdMunicipioUsr().getCdMunicipio());
         }

         if (grCidade == null) {
            grCidade = ejbCidade.queryGrCidadeFindByNomeUf(liUsuario.getCdMunicipioUsr().getMunicipio(), liUsuario.getCdMunicipioUsr().getUf());
         }

         if (grCidade == null) {
            grCidade = ejbCidade.salvar(liUsuario.getLiUsuarioPK().getCodEmpUsr(), liUsuario.getCdMunicipioUsr().getUf(), liUsuario.getCdMunicipioUsr().getMunicipio(), liUsuario.getCdMunicipioUsr().getCdMunicipio());
         }

         if (grCidade != null) {
            toReturn.setCodCidCnt(grCidade.getCodCid());
            toReturn.setNomCidCnt(grCidade.getNomeCid());
            toReturn.setUfCnt(liUsuario.getCdMunicipioUsr().getUf());
         }
      }

      toReturn.setRgCnt(liUsuario.getRgUsr());
      toReturn.setEmailCnt(liUsuario.getEmailUsr());
      toReturn.setFaxCnt(Formatacao.remove_caracteres(liUsuario.getFaxUsr()));
      toReturn.setFoneCnt(Formatacao.remove_caracteres(liUsuario.getFoneUsr()));
      // The creation date and login are set on every call, including for an existing contribuinte.
      toReturn.setDtaIncCnt(new Date());
      toReturn.setLoginIncCnt("SRVSWEB");
      return toReturn;
   }

   /**
    * Returns an unsaved CONTRIBUINTE registry link for the user, already AUTORIZADO with
    * utilizaissRde S. A contribuinte without a code is first saved with utilizanfeaCnt S and both
    * declaration flags N, and the saved instance supplies the code for the link key. An existing
    * contribuinte is not saved here.
    */
   private LiCadusuario insereRelacionamentoAvulso(LiUsuario liUsuario) {
      GrContribuintes grContribuinte = this.gerarGrContribuintes(liUsuario);

      if (Utils.isNullOrEmpty(grContribuinte.getGrContribuintesPK().getCodCnt())) {
         grContribuinte.setUtilizanfeaCnt("S");
         grContribuinte.setUtilizadeclaprestadorCnt("N");
         grContribuinte.setUtilizadeclatomadorCnt("N");
         grContribuinte = this.ejbContribuintes.salvarGrContribuintes(liUsuario.getLiUsuarioPK().getCodEmpUsr(), grContribuinte);
      }

      LiCadusuario liCadusuario = new LiCadusuario(liUsuario.getLiUsuarioPK().getCodEmpUsr(), liUsuario.getLiUsuarioPK().getCodUsr(), Modulo.CONTRIBUINTE.getId(), grContribuinte.getGrContribuintesPK().getCodCnt());
      liCadusuario.setDtaIncRde(new Date());
      liCadusuario.setLoginIncRde("SRVSWEB");
      liCadusuario.setUtilizaissRde("S");
      liCadusuario.setStatusRde(StatusCredenciamento.AUTORIZADO.getId());
      return liCadusuario;
   }

   /**
    * Inserir permissões automáticas ao usuário.
    */
   private void inserirPermissoesUsuarioIssWeb(int codEmp, int codUsr, String cadastro, String tipoUsr) {
      // One LiCadopcaosistema is built per active option of the company, set to allowed (S) and
      // keyed by user, registry and option. The module code in the key is 2 when tipoUsr is
      // CONVENCIONAL and 5 for any other type, null included. merge is used, so repeated calls
      // with the same key update a row rather than add one.
      List<LiOpcaosistema> permissoesExistentes = this.ejbMobiliario.queryLiOpcaosistemaFindAtivos(codEmp);
      for (LiOpcaosistema opcao : permissoesExistentes) {
         LiCadopcaosistema liCadopcaosistema = new LiCadopcaosistema();
         liCadopcaosistema.setLiCadopcaosistemaPK(new LiCadopcaosistemaPK());
         liCadopcaosistema.getLiCadopcaosistemaPK().setCodEmpCos(codEmp);
         liCadopcaosistema.getLiCadopcaosistemaPK().setCodUsrCos(codUsr);
         liCadopcaosistema.getLiCadopcaosistemaPK().setCadastroCos(cadastro);
         liCadopcaosistema.getLiCadopcaosistemaPK().setCodModCos(TipoCredenciamento.CONVENCIONAL.getId().equals(tipoUsr) ? 2 : 5);
         liCadopcaosistema.getLiCadopcaosistemaPK().setCodOpsCos(opcao.getLiOpcaosistemaPK().getCodOps());
         liCadopcaosistema.setPemiteCos("S");
         liCadopcaosistema.setDtaIncCos(new Date());
         liCadopcaosistema.setLoginIncCos("SRVSWEB");

         this.usuarioDAO.merge(liCadopcaosistema);
      }
   }

   /**
    * Deletes a user and its registry, notary and system links by primary key, using the lists on
    * the given object. Only system links are checked with find before deleting. Any failure is
    * wrapped in ZalletoException.
    */
   @Override
   @TransactionAttribute
   public void excluir(LiUsuario liUsuario) throws ZalletoException {
      try {
         if (liUsuario.getLiCadusuarioList() != null && !liUsuario.getLiCadusuarioList().isEmpty()) {
            for (LiCadusuario c : liUsuario.getLiCadusuarioList()) {
               usuarioDAO.delete(LiCadusuario.class, c.getLiCadusuarioPK());
            }
         }

         if (liUsuario.getLiUsuarioCartorioList() != null && !liUsuario.getLiUsuarioCartorioList().isEmpty()) {
            for (LiUsuarioCartorio c : liUsuario.getLiUsuarioCartorioList()) {
               usuarioDAO.delete(LiUsuarioCartorio.class, c.getLiUsuarioCartorioPK());
            }
         }

         if (liUsuario.getLiUsuarioSistemasList() != null && !liUsuario.getLiUsuarioSistemasList().isEmpty()) {
            for (LiUsuarioSistemas c : liUsuario.getLiUsuarioSistemasList()) {
               if (usuarioDAO.find(LiUsuarioSistemas.class, c.getLiUsuarioSistemasPK()) != null) {
                  usuarioDAO.delete(LiUsuarioSistemas.class, c.getLiUsuarioSistemasPK());
               }
            }
         }

         // The user row goes last, after every link row that refers to it has been removed.
         this.usuarioDAO.delete(LiUsuario.class, liUsuario.getLiUsuarioPK());
      } catch (Exception e) {
         throw new ZalletoException(e);
      }
   }

   /**
    * The password goes through Utils.cifrarDescifrar before the DAO writes it, as in the other
    * save paths.
    */
   @Override
   public void atualizarSenhaUsuario(int codEmp, int codUsr, String senha) {
      usuarioDAO.atualizarSenhaUsuario(codEmp, codUsr, Utils.cifrarDescifrar(senha));
   }

   /**
    * Checks that the mobiliario behind a registry link has every required ISS field filled. It
    * returns false as soon as one of the fields from exigibilidadeissMbl through
    * utilizadeclaprestadorMbl is null. When the mobiliario is not found, the result is true.
    */
   @Override
   public boolean verificarDadosObrigatoriosEmpresa(LiCadusuario liCadusuario) {
      LiMobil liMobil = ejbMobiliario.queryLiMobilFindById(liCadusuario.getLiCadusuarioPK().getCodEmpRde(),
              liCadusuario.getLiCadusuarioPK().getCadastroRde(), Boolean.FALSE);

      if (liMobil != null) {
         //Dados obrigatórios não preenchidos
         if (liMobil.getExigibilidadeissMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getDataexigibilidadeMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getRegimeespecialtribMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getDataregimeespecialtribMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getPermiterpsMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getTipoissMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getDatatipoissMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getOptantesimplesMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getDataopcaoMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getRegincentivoMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getDataregimeMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getInstituicaofinanceiraMbl() == null) {
            return Boolean.FALSE;
         }
         // Example: instituicaofinanceiraMbl S with codtifMbl null returns false, while N with
         // codtifMbl null passes this check.
         if (liMobil.getInstituicaofinanceiraMbl().equals("S") && liMobil.getCodtifMbl() == null) {
            return Boolean.FALSE;
         }
         if (liMobil.getUtilizadeclaprestadorMbl() == null) {
            return Boolean.FALSE;
         }
      }

      return Boolean.TRUE;

   }

   @Override
   public LiUsuario recuperarLiUsuarioDadosBasicos(int codigoEmpresa, int codigoUsuario) {
      return this.usuarioDAO.recuperarLiUsuarioDadosBasicos(codigoEmpresa, codigoUsuario);

   }

   /**
    * Marks only the ABERTURAEMPRESA entries as requested and every other entry as not requested.
    * The list is changed in place and returned.
    */
   @Override
   public List<LiUsuarioSistemas> solicitandoApenasSistemaEmpresa(List<LiUsuarioSistemas> liUsuariosSistemaList) {
      for (LiUsuarioSistemas liUsuariosSistemas : liUsuariosSistemaList) {
         if (liUsuariosSistemas.getSistema() != SistemaEnum.ABERTURAEMPRESA) {
            liUsuariosSistemas.setSolicitado(Boolean.FALSE);
         } else {
            liUsuariosSistemas.setSolicitado(Boolean.TRUE);
         }
      }

      return liUsuariosSistemaList;

   }

   /**
    * Builds, without saving, an authorized EMPRESAS user with requested ABERTURAEMPRESA and
    * SERVICOSWEB links and the city hall's municipality. Because loginIncUsr is set to the logged
    * user, a later save through the salvar overload with mail settings treats it as already
    * created and sets no password.
    */
   @Override
   public LiUsuario makeNewLiUsuarioEmpresa(Integer codEmp, String cnpjCpf, String nomeUsr, String emailUsr, String usuarioLogado) {
      LiUsuario liUsuario = new LiUsuario();

      liUsuario.setLiUsuarioPK(new LiUsuarioPK());
      liUsuario.getLiUsuarioPK().setCodEmpUsr(codEmp);
      liUsuario.setCnpjcpfUsr(cnpjCpf);
      liUsuario.setNomeUsr(nomeUsr);
      liUsuario.setEmailUsr(emailUsr);
      liUsuario.setLoginIncUsr(usuarioLogado);
      liUsuario.setDatasolicitaUsr(new Date());
      liUsuario.setStatusUsr(StatusCredenciamento.AUTORIZADO.getId());
      liUsuario.setTipoUsr(TipoCredenciamento.EMPRESAS.getId());
      liUsuario.setDataautorizaUsr(new Date());

      liUsuario.setLiUsuarioSistemasList(new ArrayList<>());
      liUsuario.setCdMunicipioUsr(ejbMunicipio.recuperarMunicipioPrefeitura(codEmp));

      // gerarLiUsuarioSistemas can return null for a hidden system, and that null is added to the
      // list; the loop below skips null entries.
      LiUsuarioSistemas liUsuarioSistemasEmpresa = gerarLiUsuarioSistemas(codEmp, liUsuario.getLiUsuarioPK().getCodUsr(),
              SistemaEnum.ABERTURAEMPRESA.getId());
      liUsuario.getLiUsuarioSistemasList().add(liUsuarioSistemasEmpresa);

      LiUsuarioSistemas liUsuarioSistemasServicosWeb = gerarLiUsuarioSistemas(codEmp, liUsuario.getLiUsuarioPK().getCodUsr(),
              SistemaEnum.SERVICOSWEB.getId());
      liUsuario.getLiUsuarioSistemasList().add(liUsuarioSistemasServicosWeb);

      for (LiUsuarioSistemas liUsuarioSistemas : liUsuario.getLiUsuarioSistemasList()) {
         if (liUsuarioSistemas != null) {
            liUsuarioSistemas.setLiUsuario(liUsuario);
            // The DESCONHECIDO status set by gerarLiUsuarioSistemas is replaced here by
            // SOLICITADO.
            liUsuarioSistemas.setStatusUsi(StatusCredenciamento.SOLICITADO.getId());
            liUsuarioSistemas.setSolicitado(Boolean.TRUE);
         }
      }

      return liUsuario;
   }

   /**
    * Creates or reopens a user for an ISS credential request from a company solicitation, adds an
    * ISSWEB request when needed, and saves through salvar with CONVENCIONAL and SOLICITADO.
    */
   @Override
   public LiUsuario criarEditarLiUsuarioCredenciamentoIss(GrEndereco enderecoEmpresa, LiEmpresasSolicCompl liEmpresasSolicCompl,
           String usuarioLogado, LiUsuario liUsuario) throws ZalletoException {
      // The company code comes from the solicitation key and is used for the user key, the
      // municipality and the ISSWEB link.
      int codEmp = liEmpresasSolicCompl.getLiEmpresasSolicComplPK().getCodEmpEco();
      if (liUsuario == null) {
         liUsuario = new LiUsuario();

         liUsuario.setLiUsuarioPK(new LiUsuarioPK());
         liUsuario.getLiUsuarioPK().setCodEmpUsr(codEmp);
         liUsuario.setCnpjcpfUsr(liEmpresasSolicCompl.getCnpjEco());
         // The name is cut to 60 characters and the complement to 40. Example: a 75-character
         // company name keeps only its first 60.
         if (liEmpresasSolicCompl.getRazaoSocalEco().length() > 60) { //60 é o tamanho maximo
            liUsuario.setNomeUsr(liEmpresasSolicCompl.getRazaoSocalEco().substring(0, 60));
         } else {
            liUsuario.setNomeUsr(liEmpresasSolicCompl.getRazaoSocalEco());
         }
         liUsuario.setLoginIncUsr(usuarioLogado);
         liUsuario.setDatasolicitaUsr(new Date());
         liUsuario.setCdMunicipioUsr(ejbMunicipio.recuperarMunicipioPrefeitura(codEmp));
         liUsuario.setLiUsuarioSistemasList(new ArrayList<>());
         liUsuario.setDataautorizaUsr(new Date());
         liUsuario.setStatusUsr(StatusCredenciamento.SOLICITADO.getId());
         liUsuario.setTipoUsr(TipoCredenciamento.EMPRESAS.getId());

         // A random 15-character password is generated, and only its Utils.cifrarDescifrar form is
         // kept. This method sends no mail with it.
         String senha = new RandomString(15).nextString();
         liUsuario.setSenhaPadraoUsr("S");
         liUsuario.setSenhaUsr(Utils.cifrarDescifrar(senha));
         liUsuario.setEmailUsr(liEmpresasSolicCompl.getEmailEco());
         liUsuario.setCepUsr(enderecoEmpresa.getCepEnd());
         liUsuario.setNomeLogUsr(enderecoEmpresa.getLogradouroEnd());
         liUsuario.setNumeroUsr(enderecoEmpresa.getNumeroEnd());
         if (Utils.isNullOrEmpty(enderecoEmpresa.getComplementoEnd()) == false && enderecoEmpresa.getComplementoEnd().length() > 40) {
            liUsuario.setCompleUsr(enderecoEmpresa.getComplementoEnd().substring(0, 40));  //40 é o tamanho máximo.
         } else {
            liUsuario.setCompleUsr(enderecoEmpresa.getComplementoEnd());
         }
         liUsuario.setNomeBaiUsr(enderecoEmpresa.getBairroEnd());
         liUsuario.setFoneUsr(liEmpresasSolicCompl.getFoneEco());

      } else {
         // An existing user in DESCONHECIDO, INATIVO or NAO_AUTORIZADO is reopened as a SOLICITADO
         // EMPRESAS user. Other statuses, and an empty status, are left as they are.
         if (!Utils.isNullOrEmpty(liUsuario.getStatusUsr()) && (liUsuario.getStatusUsr().equals(StatusCredenciamento.DESCONHECIDO.getId())
                 || liUsuario.getStatusUsr().equals(StatusCredenciamento.INATIVO.getId())
                 || liUsuario.getStatusUsr().equals(StatusCredenciamento.NAO_AUTORIZADO.getId()))) {
            liUsuario.setStatusUsr(StatusCredenciamento.SOLICITADO.getId());
            liUsuario.setTipoUsr(TipoCredenciamento.EMPRESAS.getId());
         }
      }

      // An ISSWEB link in DESCONHECIDO, INATIVO or NAO_AUTORIZADO is reused by marking it
      // requested. An ISSWEB link in any other status leaves the flag set, so a new ISSWEB link is
      // still built below.
      boolean gerarNovoUsuarioSistema = true;
      if (!Utils.isNullOrEmpty(liUsuario.getLiUsuarioSistemasList())) {
         for (LiUsuarioSistemas usuarioSistema : liUsuario.getLiUsuarioSistemasList()) {
            if (SistemaEnum.get(usuarioSistema.getLiUsuarioSistemasPK().getCodJapUsi()) == SistemaEnum.ISSWEB &&
                 !Utils.isNullOrEmpty(usuarioSistema.getStatusUsi()) &&
                 (usuarioSistema.getStatusUsi().equals(StatusCredenciamento.DESCONHECIDO.getId()) ||
                      usuarioSistema.getStatusUsi().equals(StatusCredenciamento.INATIVO.getId()) ||
                      usuarioSistema.getStatusUsi().equals(StatusCredenciamento.NAO_AUTORIZADO.getId()))) {
               usuarioSistema.setSolicitado(Boolean.TRUE);
               gerarNovoUsuarioSistema = false;
               break;
            }
         }
      }

      if (gerarNovoUsuarioSistema) {
         LiUsuarioSistemas liUsuarioSistemasEmpresa = gerarLiUsuarioSistemas(codEmp, liUsuario.getLiUsuarioPK().getCodUsr(),
                 SistemaEnum.ISSWEB.getId());
         // The new link is added only when the ISSWEB system is visible for credentialing; a null
         // from gerarLiUsuarioSistemas adds nothing.
         if (liUsuarioSistemasEmpresa != null) {
            liUsuarioSistemasEmpresa.setSolicitado(Boolean.TRUE);
            if (liUsuario.getLiUsuarioSistemasList() == null) {
               liUsuario.setLiUsuarioSistemasList(new ArrayList<>());
            }
            liUsuario.getLiUsuarioSistemasList().add(liUsuarioSistemasEmpresa);
         }
      }
      // For a new user (codUsr 0), salvar stores type CONVENCIONAL, replacing the EMPRESAS type
      // set above. An existing user is merged, and these arguments do not change its type or
      // status.
      return salvar(liUsuario, usuarioLogado, TipoCredenciamento.CONVENCIONAL, StatusCredenciamento.SOLICITADO);
   }

   /**
    * Finds the fully loaded user for the solicitant's CPF/CNPJ. A missing user is built unsaved by
    * makeNewLiUsuarioEmpresa. An existing user without an ABERTURAEMPRESA link gets a requested
    * one and is merged at once. A user that already has that link is returned unchanged.
    */
   @Override
   public LiUsuario makeNewLiUsuarioViaRapida(Integer codEmp, SolicitanteDTO solicitanteDTO, String usuarioLogado) {
      LiUsuario liUsuario = this.queryLiUsuarioFindByCpfCnpj(codEmp, solicitanteDTO.getCpfCnpj(), Boolean.TRUE);

      if (liUsuario == null) {
         liUsuario = makeNewLiUsuarioEmpresa(codEmp, solicitanteDTO.getCpfCnpj(), solicitanteDTO.getNome(), solicitanteDTO.getEmail(), usuarioLogado);
      } else if (contemAcessoSistemaAbertura(liUsuario.getLiUsuarioSistemasList()) == false) { //Usuário não tem acesso ao sistema
         if (liUsuario.getLiUsuarioSistemasList() == null) {
            liUsuario.setLiUsuarioSistemasList(new ArrayList<>());
         }
         liUsuario.getLiUsuarioSistemasList().add(gerarSistemasEmpresaSolicitado(codEmp, liUsuario.getLiUsuarioPK().getCodUsr()));
         this.usuarioDAO.merge(liUsuario);
      }

      return liUsuario;
   }

   /**
    * Detects the ABERTURAEMPRESA link through the GrSistemasJava key of each link, so every entry
    * needs that entity attached. A null or empty list gives false.
    */
   @Override
   public boolean contemAcessoSistemaAbertura(List<LiUsuarioSistemas> liUsuarioSistemasList) {
      if (!Utils.isNullOrEmpty(liUsuarioSistemasList)) {
         for (LiUsuarioSistemas liUsuarioSistemas : liUsuarioSistemasList) {
            if (liUsuarioSistemas.getGrSistemasJava().getGrSistemasJavaPK().getCodJap() == SistemaEnum.ABERTURAEMPRESA.getId()) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Unlike gerarLiUsuarioSistemas, this link starts in SOLICITADO and is returned whatever the
    * system's visibility flag says.
    */
   private LiUsuarioSistemas gerarSistemasEmpresaSolicitado(Integer codEmp, Integer codUsuario) {
      LiUsuarioSistemas toReturn = new LiUsuarioSistemas(codEmp, codUsuario, SistemaEnum.ABERTURAEMPRESA.getId(), 
              StatusCredenciamento.SOLICITADO.getId());
      toReturn.setDtaSolicitacaoUsi(new Date());
      GrSistemasJava grSistemasJava = confServicosWebDAO.getGrSistemasJavaById(codEmp,
              SistemaEnum.ABERTURAEMPRESA.getId());

      toReturn.setGrSistemasJava(grSistemasJava);
      return toReturn;
   }

   @Override
   public int contarCadastrosRelacionadosUsuario(int codigoEmpresa, int codigoUsuario, SistemaEnum sistema) {
      return this.usuarioDAO.contarCadastrosRelacionadosUsuario(codigoEmpresa, codigoUsuario, sistema);
   }

   @Override
   public VaContribuintes recuperarVaContribuintesLogin(int codigoEmpresa, int codigoUsuario) {
      return dipamDAO.recuperarVaContribuintesLogin(codigoEmpresa, codigoUsuario);
   }

   /**
    * NOT_SUPPORTED runs these reads outside any transaction of the caller; the container suspends
    * that transaction for the duration of the call.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
   public String recuperarEmail(LiUsuarioPK usuarioPK) {
      return usuarioDAO.recuperarEmail(usuarioPK);
   }

   @Override
   @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
   public LiUsuario recuperarNomeEmail(LiUsuarioPK usuarioPK) {
      return usuarioDAO.recuperarNomeEmail(usuarioPK);
   }

   @Override
   @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
   public List<LiUsuario> recuperarUsuariosCredenciamentoIss() {
      return usuarioDAO.recuperarUsuariosCredenciamentoIss();
   }

   /**
    * True when the DAO counts at least one registry link for this key and CNPJ.
    */
   @Override
   @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
   public boolean isExisteVinculoCadastroUsuario(LiCadusuarioPK cadUsuarioPK, String cnpjCadastro) {
      Long quantidade = this.usuarioDAO.contarCadastroUsuario(cadUsuarioPK, cnpjCadastro);
      return quantidade.intValue() > 0;
   }

   /**
    * Mails each chosen user the login and stored password, and returns a temporary text log with
    * one entry per user. With no users selected, the recipients are reloaded through the DAO using
    * the given filters. A send or address failure is recorded for that user and the loop goes on,
    * while a failure to build the mail settings ends the whole run. An I/O failure on the log is
    * reported as admin.usuario.enviosenha.retorno.erro.
    */
   @Override
   public File enviarSenhaPadrao(GrConfEmail confEmail, LiUsuario[] usuariosSelecionados, GrCadEmpresa grCadEmpresa,
                                 String linkSistema, Integer codigoSistema, Integer codigoModulo, String cadastro,
                                 String nome, String cpf, String statusUsuario, Integer codigoCartorio,
                                 boolean somentePendentes, Boolean redefiniuSenha) throws ZalletoException {
      HtmlEmail emailHtml;
      String falha = null;
      File tempFile;
      String caminhoLink = "<a href=':link/paginas/login.jsf'>Clique aqui para acessar</a>";
      // The template's :link is replaced with linkSistema, then every servicosweb in the result is
      // replaced with issweb, so a base ending in /servicosweb points to /issweb. The :P1 and :P2
      // placeholders stay in place for each recipient.
      String msg = montarCorpoEmailUsuario(caminhoLink.replace(":link", linkSistema).replace("servicosweb", "issweb"));

      BufferedWriter buffWriter = null;

      try {
         tempFile = File.createTempFile("Log Envio Senhas", ".txt");
         buffWriter = new BufferedWriter(new FileWriter(tempFile));
         buffWriter.write("##########################################################################################");
         buffWriter.newLine();
         buffWriter.write("##########################################################################################");
         buffWriter.newLine();
         buffWriter.write("################                                                            ##############");
         buffWriter.newLine();
         buffWriter.write("################          LOG DE ENVIO DE SENHA PADRAO                      ##############");
         buffWriter.newLine();
         buffWriter.write("################                                                            ##############");
         buffWriter.newLine();
         buffWriter.write("##########################################################################################");
         buffWriter.newLine();
         buffWriter.write("##########################################################################################");
         buffWriter.newLine();
         buffWriter.newLine();
         buffWriter.newLine();

         if (usuariosSelecionados == null || usuariosSelecionados.length == 0) {
            // 0 and 0 are passed as first result and page size for this reload.
            List<LiUsuario> usuariosList = usuarioDAO.recuperarLiUsuarios(grCadEmpresa.getCodEmp(), codigoSistema, codigoModulo, cadastro, nome, cpf, statusUsuario, codigoCartorio, somentePendentes, redefiniuSenha, 0, 0);
            for (LiUsuario liUsuario : usuariosList) {
               // A fresh HtmlEmail per user keeps recipients and bodies from carrying over between
               // sends.
               emailHtml = criarHtmlEmail(confEmail, grCadEmpresa);
               try {
                  // :P1 becomes the CPF/CNPJ and :P2 the stored password passed through
                  // Utils.cifrarDescifrar.
                  emailHtml.setHtmlMsg(msg.replace(":P1", liUsuario.getCnpjcpfUsr()).replace(":P2", Utils.cifrarDescifrar(liUsuario.getSenhaUsr())));
                  emailHtml.setTo(Collections.singletonList(new InternetAddress(liUsuario.getEmailUsr())));
                  emailHtml.send();
               } catch (EmailException | AddressException ex) {
                  falha = ex.getMessage();
               }

               buffWriter.write("Usuário: ".concat(liUsuario.getNomeUsr()).concat(" | E-mail: ").concat(liUsuario.getEmailUsr()).concat(" | Resultado: ").concat(falha == null ? "Enviado" : "Falha"));
               if (falha != null) {
                  buffWriter.newLine();
                  buffWriter.write("Motivo falha: ".concat(falha));
               }

               buffWriter.newLine();
               buffWriter.newLine();
               // falha is cleared so the next user's log entry does not show this user's failure.
               falha = null;
            }
         } else {
            for (LiUsuario usuariosSelecionado : usuariosSelecionados) {
               emailHtml = criarHtmlEmail(confEmail, grCadEmpresa);
               try {
                  emailHtml.setHtmlMsg(msg.replace(":P1", usuariosSelecionado.getCnpjcpfUsr()).replace(":P2", Utils.cifrarDescifrar(usuariosSelecionado.getSenhaUsr())));
                  emailHtml.setTo(Collections.singletonList(new InternetAddress(usuariosSelecionado.getEmailUsr())));
                  emailHtml.send();
               } catch (EmailException | AddressException ex) {
                  falha = ex.getMessage();
               }
               buffWriter.write("Usuário: ".concat(usuariosSelecionado.getNomeUsr()).concat(" | E-mail: ").concat(usuariosSelecionado.getEmailUsr()).concat(" | Resultado: ").concat(falha == null ? "Enviado" : "Falha"));
               if (falha != null) {
                  buffWriter.newLine();
                  buffWriter.write("Motivo falha: ".concat(falha));
               }
               buffWriter.newLine();
               buffWriter.newLine();
               falha = null;
            }
         }

         // Flushing and closing here makes the file complete before it is returned. The finally
         // block closes it again, which has no effect on an already closed BufferedWriter.
         buffWriter.flush();
         buffWriter.close();

         return tempFile;
      } catch (IOException ex) {
         System.err.println("Falha na criação do arquivo temporario de log do envio de senhas padrão: " + ex.getMessage());
         throw new ZalletoException("admin.usuario.enviosenha.retorno.erro");
      } finally {
         if (buffWriter != null) {
            try {
               buffWriter.close();
            } catch (IOException ex) {
               Logger.getLogger(SessionBeanUsuario.class.getName()).log(Level.WARNING, null, ex);
            }
         }
      }
   }

   /**
    * Builds an HtmlEmail whose server, sender, credentials, port and encryption come from
    * confEmail when it is given, and from the company record otherwise. Credentials are set only
    * when the chosen source requires authentication. Commons Email failures are logged and
    * rethrown as admin.usuario.configuracaoemail.invalida, carrying the original message.
    */
   private HtmlEmail criarHtmlEmail(GrConfEmail confEmail, GrCadEmpresa empresa) throws ZalletoException {
      HtmlEmail emailHtml = new HtmlEmail();
      emailHtml.setCharset("utf-8");
      emailHtml.setHostName(confEmail != null ? confEmail.getServidorSmtpCem() : empresa.getServsmtpEmp());
      // Asks Commons Email to verify the server identity on SSL and TLS connections.
      emailHtml.setSSLCheckServerIdentity(true);
      // The encryption belongs to the same server and port as the rest of the settings.
      String tipoCriptografia = confEmail != null ? confEmail.getTipoCriptCem() : empresa.getTipocriptemailEmp();

      try {
         emailHtml.setFrom(confEmail != null ? confEmail.getEmailEnvioCem() : empresa.getEmailenvEmp(), "Departamento de Tributação");
         emailHtml.setSubject("Reenvio de senha");

         if (confEmail != null ? confEmail.isAutentica() : empresa.isAutentica()) {
            emailHtml.setAuthenticator(new DefaultAuthenticator(confEmail != null ? confEmail.getUsuarioEmailCem() : empresa.getUsuemailEmp(), confEmail != null ? confEmail.getSenhaEmailCem() : empresa.getSenhaemailEmp()));
         }
         emailHtml.setSmtpPort(confEmail != null ? confEmail.getPortaSmtpCem() : empresa.getPortaEmp());

         // Encryption is chosen by case-insensitive substring: empty or Nenhum means none, a value
         // containing tls enables STARTTLS, and a value containing ssl connects over SSL. A value
         // containing both turns on both.
         if (!Utils.isNullOrEmpty(tipoCriptografia) && !"Nenhum".equals(tipoCriptografia)) {

            if (tipoCriptografia.toLowerCase().contains("tls")) {

               emailHtml.setStartTLSEnabled(true);
               emailHtml.setSmtpPort(confEmail != null ? confEmail.getPortaSmtpCem() : empresa.getPortaEmp());
               emailHtml.getMailSession().getProperties().put("mail.transport.protocol", "smtp");
               // Confia apenas no servidor SMTP configurado
               emailHtml.getMailSession().getProperties().put("mail.smtp.ssl.trust", emailHtml.getHostName());
               emailHtml.getMailSession().getProperties().put("mail.smtp.starttls.enable", true);
               emailHtml.getMailSession().getProperties().put("mail.smtp.EnableSSL.enable", true);
            }

            if (tipoCriptografia.toLowerCase().contains("ssl")) {

               emailHtml.setSSLOnConnect(true);
               // The SSL port is the same configured SMTP port converted to text, so the port must
               // be non-null on this path.
               emailHtml.setSslSmtpPort(confEmail != null ? confEmail.getPortaSmtpCem().toString() : empresa.getPortaEmp().toString());
               emailHtml.getMailSession().getProperties().put("mail.smtp.socketFactory.port", confEmail != null ? confEmail.getPortaSmtpCem() : empresa.getPortaEmp());
               emailHtml.getMailSession().getProperties().put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
            }
         }

         emailHtml.setDebug(false);
         // A plain-text part is set alongside the HTML body, which enviarSenhaPadrao sets later.
         emailHtml.setTextMsg("Noficação");
      } catch (EmailException ex) {
         Logger.getLogger(SessionBeanUsuario.class.getName()).log(Level.SEVERE, null, ex);
         throw new ZalletoException("admin.usuario.configuracaoemail.invalida", new Object[]{ex.getMessage()});
      }
      return emailHtml;
   }

   /**
    * Builds the XHTML body for enviarSenhaPadrao with literal :P1 and :P2 placeholders for the
    * login and password, replaced per recipient, followed by the link markup passed in.
    */
   private String montarCorpoEmailUsuario(String linkSistema) {
      final StringBuilder html = new StringBuilder();

      html.append("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
      html.append("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
      html.append("<head>");
      html.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />");
      html.append("</head>");
      html.append("<body style=\"margin: 0; padding: 0;\">");
      html.append("<p>");
      html.append("Usuario: ").append(":P1").append("<br />");
      html.append("Senha: ").append(":P2").append("</p>");
      html.append("<p>");
      html.append(linkSistema);
      html.append("</body>");
      html.append("</html>");

      return html.toString();
   }

   @Override
   public List<LiUsuario> recuperarPor(int codEmp, String nome) {
      return this.usuarioDAO.recuperarPor(codEmp, nome);
   }

   /**
    * Reads through the second DAO field using the username query, a different DAO method from the
    * one behind querySeUsuarioFindByLogin.
    */
   @Override
   public SeUsuario getUsuarioPeloLogin(int codEmp, String login) {
      return usuarioDao.querySeUsuarioFindByUsername(codEmp, login);
   }

   @Override
   public ContribuinteIssDTO getContribuintePorCadastro(String cadastro, Modulo modulo) {
      return contribuinteDAO.getContribuintePorCadastro(cadastro, modulo);
   }

   /**
    * Assigns the next table key and the creation date before persisting, so any key already on the
    * object is overwritten.
    */
   @Override
   public void salvarGrUsuarioKey(GrUsuarioKey grUsuarioKey) throws ZalletoException {
      int codUky = usuarioDAO.getNovaChaveTabelaAsInteger(GrUsuarioKey.class);
      grUsuarioKey.setCodUky(codUky);
      grUsuarioKey.setDtaIncUky(new Date());
      this.usuarioDAO.persist(grUsuarioKey);
   }

   @Override
   public GrUsuarioKey recuperarGrUsuarioKey(String publicKey) {
      return this.usuarioDAO.recuperarGrUsuarioKey(publicKey);

   }

   /**
    * Any failure from the DAO is wrapped in ZalletoException.
    */
   @Override
   public void removerGrUsuarioKey(String publicKey) throws ZalletoException {
      try {
         usuarioDAO.removerGrUsuarioKey(publicKey);
      } catch (Exception e) {
         throw new ZalletoException(e);
      }
   }

}
