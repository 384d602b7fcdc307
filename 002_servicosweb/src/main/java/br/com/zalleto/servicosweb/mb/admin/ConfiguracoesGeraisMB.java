/*
 * Backs an admin settings page for the company held by servicosApplicationMB. init loads the
 * web-services configuration, the OuConfig and the two debt lists, then turns stored codes and
 * bracketed installment strings into the selections the page binds to. salvarClick writes those
 * selections back into the same entity and saves it, then saves OuConfig through the EJBs.
 * excluirDivida and permitirDividas move GrConfservicoswebReceitasexc entries between todasDividas
 * and dividasPermitidas after persisting each change. restaurarPadroesClick only resets the four
 * query-type selections, and nothing is stored until salvarClick runs.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebDividaLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.enums.admin.EstiloEnum;
import br.com.zalleto.servicosweb.enums.aguaesgoto.TipoConsultaAgua;
import br.com.zalleto.servicosweb.enums.aguaesgoto.TipoDigitoVerificador;
import br.com.zalleto.servicosweb.enums.geral.ParcelasEnum;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoConsultaImovel;
import br.com.zalleto.servicosweb.enums.imobiliario.TipoResponsavelImovel;
import br.com.zalleto.servicosweb.enums.itbi.ComprovanteItbi;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.enums.rural.TipoConsultaRural;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebReceitasexc;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.omnifaces.util.Utils;

@ManagedBean
@ViewScoped
public class ConfiguracoesGeraisMB implements Serializable {

	private static final long serialVersionUID = 1L;
	@EJB(name = "SessionBeanConfServicosWeb")
	private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;
	@EJB
	SessionBeanConfServicosWebDividaLocal ejbConfServicosWebDivida;
	@EJB
	SessionBeanEmpresaLocal ejbEmpresaConfiguracao;
	
	@ManagedProperty(value = "#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;
	@ManagedProperty(value = "#{loginMB}")
	private LoginMB loginMB;	
		
	/**
	 * Loaded once per view in init; salvarClick copies the page selections into this same instance
	 * before saving it.
	 */
	private GrConfservicosweb grConfservicosweb;
	private List<CodigoDescricao> estilos;
	/**
	 * Filled only by the page through setEstilo; salvarClick reads its code.
	 */
	private CodigoDescricao estilo;
	private List<CodigoDescricao> tiposConsultaImovel;
	private List<CodigoDescricao> tiposConsultaMobil;
	private List<CodigoDescricao> tiposConsultaRural;
	private List<CodigoDescricao> tiposConsultaAgua;
	/**
	 * These four are built by atualizarVariaveisLocais from the stored codes and copied back in
	 * salvarClick.
	 */
	private CodigoDescricao tipoConsultaImovel;
	private CodigoDescricao tipoConsultaMobil;
	private CodigoDescricao tipoConsultaRural;
	private CodigoDescricao tipoConsultaAgua;
	private List<ParcelasEnum> parcelasList;
	/**
	 * Parsed from the stored IPTU restriction string; it holds every number found, including those
	 * also kept in outrasRestricoesParcela.
	 */
	private Integer[] parcelasSelecionadas;
	private Integer[] parcelasSelecionadasMbl;
	/**
	 * Kept apart from dividasPermitidas: init removes the allowed ones, and excluirDivida and
	 * permitirDividas move entries between the two.
	 */
	private List<GrConfservicoswebReceitasexc> todasDividas; //TODAS - PERMITIDAS
	private List<GrConfservicoswebReceitasexc> dividasSelecionadas;
	private List<GrConfservicoswebReceitasexc> dividasPermitidas; //EXCEÇÃO
	private GrConfservicoswebReceitasexc dividaParaExcluir;
	/**
	 * Comma-separated stored installment numbers that ParcelasEnum.get does not recognise, kept as
	 * free text the page edits.
	 */
	private String outrasRestricoesParcela;
	private String outrasRestricoesParcelaMbl;
	private OuConfig ouConfig;
	private List<ComprovanteItbi> comprovanteItbiList;
	private List<TipoDigitoVerificador> tipoDigitoVerificadorList;

	@PostConstruct
	public void init() {
		// Must run first, because the installment parsers below read grConfservicosweb and
		// atualizarVariaveisLocais builds the selections from it.
		carregarGrConfServicosWeb();
		carregarEstilos();
		carregarTiposConsultaImovel();
		carregarTiposConsultaMobil();
		carregarTiposConsultaRural();
		carregarTiposConsultaAgua();
		carregarRestricaoParcelas();
		carregarRestricaoParcelasMbl();
		carregarConfiguracaoOuItbi();
		
		todasDividas = ejbConfServicosWebDivida.recuperarReceitasPrincipais(servicosApplicationMB.getEmpresa().getCodEmp());
		dividasPermitidas = ejbConfServicosWebDivida.recuperarDividasPermitidas(servicosApplicationMB.getEmpresa().getCodEmp());		
		// removeAll matches by equals, so the available list shows only debts not already allowed.
		todasDividas.removeAll(dividasPermitidas);
	}

	private void carregarConfiguracaoOuItbi() {
		ouConfig = ejbEmpresaConfiguracao.getConfiguracaoOuConfig();
		comprovanteItbiList = Arrays.asList(ComprovanteItbi.values());
	}

	private void carregarRestricaoParcelas() {
		// A null or empty stored value is not parsed, leaving parcelasSelecionadas and
		// outrasRestricoesParcela null.
		if (!Utils.isEmpty(grConfservicosweb.getRestringeParcelasIptuCsw())) {

			// The value is stored in Arrays.toString form, e.g. "[1, 2, 15]". Stripping the
			// brackets and splitting on commas gives "1", " 2" and " 15", which is why each piece
			// is trimmed before parsing.
			String[] parcelas = grConfservicosweb.getRestringeParcelasIptuCsw().replaceAll("\\[", "").replaceAll("\\]",
					"").split(",");

			parcelasSelecionadas = new Integer[parcelas.length];

			int p = 0;
			outrasRestricoesParcela = "";
			for (String s : parcelas) {

				// parcelas fora do ParcelasEnum ficam em outrasRestricoesParcela
				if (ParcelasEnum.get(Integer.valueOf(s.trim())) == null) {
					// If 15 were unknown to ParcelasEnum, the untrimmed piece " 15" plus a comma
					// would be appended, giving " 15,"; the trailing comma is removed after the
					// loop.
					outrasRestricoesParcela = outrasRestricoesParcela.concat(s).concat(p != 12 ? "," : "");
				}

				parcelasSelecionadas[p] = !Utils.isEmpty(s) ?  Integer.valueOf(s.trim()) : null;
				p++;				
			}

			if (!br.com.zalleto.util.Utils.isNullOrEmpty(outrasRestricoesParcela)) {
				// Cuts at the last comma, so " 15," becomes " 15" and "4, 15," becomes "4, 15".
				outrasRestricoesParcela = outrasRestricoesParcela.substring(0, outrasRestricoesParcela.lastIndexOf(","));		
			}
		}
	}
	
	private void carregarRestricaoParcelasMbl() {
		// Same parsing as carregarRestricaoParcelas, applied to the Mbl restriction string and its
		// own pair of fields.
		if (!Utils.isEmpty(grConfservicosweb.getRestringeParcelasMblCsw())) {

			String[] parcelas = grConfservicosweb.getRestringeParcelasMblCsw().replaceAll("\\[", "").replaceAll("\\]",
					"").split(",");

			parcelasSelecionadasMbl = new Integer[parcelas.length];

			int p = 0;
			outrasRestricoesParcelaMbl = "";
			for (String s : parcelas) {

				// parcelas fora do ParcelasEnum ficam em outrasRestricoesParcelaMbl
				if (ParcelasEnum.get(Integer.valueOf(s.trim())) == null) {
					outrasRestricoesParcelaMbl = outrasRestricoesParcelaMbl.concat(s).concat(p != 12 ? "," : "");
				}

				parcelasSelecionadasMbl[p] = !Utils.isEmpty(s) ?  Integer.valueOf(s.trim()) : null;
				p++;				
			}

			if (!br.com.zalleto.util.Utils.isNullOrEmpty(outrasRestricoesParcelaMbl)) {
				outrasRestricoesParcelaMbl = outrasRestricoesParcelaMbl.substring(0, outrasRestricoesParcelaMbl.lastIndexOf(","));		
			}
		}
	}

	private void carregarGrConfServicosWeb() {
		// Fetched for the company of servicosApplicationMB; its query-type codes are turned into
		// page selections right away.
		grConfservicosweb = sessionBeanConfServicosWeb.recuperarConfServicosWeb(servicosApplicationMB.getEmpresa().getCodEmp());
		atualizarVariaveisLocais(grConfservicosweb);
	}

	private void carregarEstilos() {
		estilos = new ArrayList<>();
		for (EstiloEnum tmp : EstiloEnum.values()) {
			estilos.add(new CodigoDescricao(tmp.getId(), tmp.getDescricao()));
		}
	}

	private void carregarTiposConsultaImovel() {
		tiposConsultaImovel = new ArrayList<>();
		for (TipoConsultaImovel tmp : TipoConsultaImovel.values()) {
			tiposConsultaImovel.add(new CodigoDescricao(tmp.getId(), tmp.getDescricao()));
		}
	}

	private void carregarTiposConsultaMobil() {
		tiposConsultaMobil = new ArrayList<>();
		for (TipoConsultaMobil tmp : TipoConsultaMobil.values()) {
			tiposConsultaMobil.add(new CodigoDescricao(tmp.getId(), tmp.getDescricao()));
		}
	}

	private void carregarTiposConsultaRural() {
		tiposConsultaRural = new ArrayList<>();
		for (TipoConsultaRural tmp : TipoConsultaRural.values()) {
			tiposConsultaRural.add(new CodigoDescricao(tmp.getId(), tmp.getDescricao()));
		}
	}

	private void carregarTiposConsultaAgua() {
		tiposConsultaAgua = new ArrayList<>();
		for (TipoConsultaAgua tmp : TipoConsultaAgua.values()) {
			tiposConsultaAgua.add(new CodigoDescricao(tmp.getId(), tmp.getDescricao()));
		}
	}

	public void salvarClick() {
		try {

			// The page selections are copied into the entity first. A null selection fails here
			// and is reported by the generic catch below.
			grConfservicosweb.setTipoConsultaCsw(tipoConsultaImovel.getCodigo());
			grConfservicosweb.setTipoConsultaMobilCsw(tipoConsultaMobil.getCodigo());
			grConfservicosweb.setTipoConsultaRuralCsw(tipoConsultaRural.getCodigo());
			grConfservicosweb.setTipoConsultaAguaCsw(tipoConsultaAgua.getCodigo());
			grConfservicosweb.setEstiloCsw(estilo.getCodigo());

			// A null or empty selection clears the column. Otherwise the selection is stored in
			// Arrays.toString form, e.g. {1, 2} gives "[1, 2]", which is the form the loader
			// parses back.
			grConfservicosweb.setRestringeParcelasIptuCsw(
				(!Utils.isEmpty(getParcelasSelecionadas())
				 && getParcelasSelecionadas().length > 0)
					? Arrays.toString(getParcelasSelecionadas())
					: null
			);
			
			if (!Utils.isEmpty(outrasRestricoesParcela)) {
				
				// Free-text entries are appended after a comma, e.g. "[1, 2]" and "15" give "[1,
				// 2],15". With no selection, the free text alone is stored.
				if (grConfservicosweb.getRestringeParcelasIptuCsw() != null){
				   grConfservicosweb.setRestringeParcelasIptuCsw(grConfservicosweb.getRestringeParcelasIptuCsw().concat(",").concat(outrasRestricoesParcela.trim()));
					
					   if (grConfservicosweb.getRestringeParcelasIptuCsw().length() > 0) {
						   String restricaoParcelasIptu = grConfservicosweb.getRestringeParcelasIptuCsw();						
					
							// A combined value longer than 40 characters is cut at the last comma
							// within its first 40, so only whole entries are kept.
							if (restricaoParcelasIptu.length() > 40 ){
							   grConfservicosweb.setRestringeParcelasIptuCsw(restricaoParcelasIptu.substring(0, restricaoParcelasIptu.lastIndexOf(",", 40)));						
							}				
					   }	
				}else {
					grConfservicosweb.setRestringeParcelasIptuCsw(outrasRestricoesParcela.trim());
				}
			}
			
			// The Mbl column follows the IPTU rules: null when nothing is selected,
			// Arrays.toString otherwise, free text appended after a comma, and the same
			// 40-character cut at a comma.
			grConfservicosweb.setRestringeParcelasMblCsw(
			    (!Utils.isEmpty(getParcelasSelecionadasMbl())
			     && getParcelasSelecionadasMbl().length > 0)
			        ? Arrays.toString(getParcelasSelecionadasMbl())
			        : null
			);
			
			if(!Utils.isEmpty(outrasRestricoesParcelaMbl)) {			
			 if(grConfservicosweb.getRestringeParcelasMblCsw() != null) {
				 
                 grConfservicosweb.setRestringeParcelasMblCsw(grConfservicosweb.getRestringeParcelasMblCsw().concat(",").concat(outrasRestricoesParcelaMbl.trim()));					
					
					   if (grConfservicosweb.getRestringeParcelasMblCsw().length() > 0) {
						   String restricaoParcelasMbl = grConfservicosweb.getRestringeParcelasMblCsw();						
						   
							if (restricaoParcelasMbl.length() > 40){
							   grConfservicosweb.setRestringeParcelasMblCsw(restricaoParcelasMbl.substring(0, restricaoParcelasMbl.lastIndexOf(",", 40)));						
							}
					   }	
				}else {   
					grConfservicosweb.setRestringeParcelasMblCsw(outrasRestricoesParcelaMbl.trim());
				}
			}
			
			// The configuration is saved under the logged-in user's name, then OuConfig, then the
			// application bean is refreshed. An exception in any step skips the later steps and
			// the success message.
			sessionBeanConfServicosWeb.salvar(grConfservicosweb, loginMB.getUsuarioLogado().getUsername());
			salvarConfiguracaoOuConfig();
			servicosApplicationMB.refresh();
			JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.cadastro.sucesso", null);
		} catch (ZalletoException e) {
			// A ZalletoException with a bundle key becomes a warning under formMessages. Without
			// a key it is shown as an error.
			if (e.getResource_bundle_key() != null && !e.getResource_bundle_key().equals("")) {
				JsfUtil.addWarnMessage("formMessages", e.getResource_bundle_key(), null);
			} else {
				JsfUtil.addErrorMessage("formMessages", e);
			}
		} catch (Exception e) {
			// Any other failure is logged at SEVERE and shown as a global error message rather
			// than under formMessages.
			Logger.getLogger(ConfiguracoesGeraisMB.class.getName()).log(Level.SEVERE, null, e);
			JsfUtil.addErrorMessage(null, e);
		}
	}

	private void salvarConfiguracaoOuConfig() {
		// Saves the OuConfig instance that was loaded in init and edited by the page.
		ejbEmpresaConfiguracao.atualizarConfiguracaoOuConfig(ouConfig);
	}
		
	public void excluirDivida() {
		// Does nothing when no debt is selected or when the selected debt has no primary key.
		if (dividaParaExcluir != null && dividaParaExcluir.getGrConfservicoswebReceitasexcPK() != null) {
			try {
				
				ejbConfServicosWebDivida.excluir(dividaParaExcluir.getGrConfservicoswebReceitasexcPK());
				// Lists change only after the delete returns. A ZalletoException leaves both
				// lists and the dialog selection as they were.
				dividasPermitidas.remove(dividaParaExcluir);
				todasDividas.add(dividaParaExcluir);
				fecharConfirmDialog();
				// Sorted again by natural order so the returned debt takes its place in the
				// available list.
				Collections.sort(todasDividas);
				
				JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
			} catch (ZalletoException ex) {
				JsfUtil.tratarZalletoException(ex);
			}
		}
	}
	
	public void fecharConfirmDialog(){		
		// Clears the debt chosen for deletion; excluirDivida also calls this after a successful
		// delete.
		dividaParaExcluir = null;
	}
	
	public void permitirDividas(){
		// The EJB saves the selected debts and returns entries, and those returned entries are
		// what get added to the allowed list. The original selections are then removed from the
		// available list by equals.
		dividasPermitidas.addAll(ejbConfServicosWebDivida.salvarDividasPermitidas(dividasSelecionadas));
		todasDividas.removeAll(dividasSelecionadas);
		
		Collections.sort(dividasPermitidas);
		
		// Emptied in place, so the list object bound to the page stays the same.
		dividasSelecionadas.clear();
		JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
	}

	public void restaurarPadroesClick() {
		// Only the four query-type selections change; grConfservicosweb itself is untouched, so
		// the defaults reach the database only when salvarClick runs.
		atualizarVariaveisLocais(sessionBeanConfServicosWeb.recuperarConfServicosWebPadrao(servicosApplicationMB.getEmpresa().getCodEmp()));
	}

	private void atualizarVariaveisLocais(GrConfservicosweb conf) {

		// Each stored code is paired with the description its enum returns for that code.
		tipoConsultaImovel = new CodigoDescricao(conf.getTipoConsultaCsw(), TipoConsultaImovel.get(conf.getTipoConsultaCsw()).getDescricao());
		tipoConsultaMobil = new CodigoDescricao(conf.getTipoConsultaMobilCsw(),
				TipoConsultaMobil.get(conf.getTipoConsultaMobilCsw()).getDescricao());
		tipoConsultaRural = new CodigoDescricao(conf.getTipoConsultaRuralCsw(),
				TipoConsultaRural.get(conf.getTipoConsultaRuralCsw()).getDescricao());
		tipoConsultaAgua = new CodigoDescricao(conf.getTipoConsultaAguaCsw(), TipoConsultaAgua.get(conf.getTipoConsultaAguaCsw()).getDescricao());
		// Runs from both init and restore, so both of them refresh the application bean.
		servicosApplicationMB.refresh();
	}

	public List<ParcelasEnum> getParcelasList() {
		// Built once per view and then reused.
		if (parcelasList == null) {
			parcelasList = Arrays.asList(ParcelasEnum.values());		
		}
		return parcelasList;
	}
	
	public List<TipoDigitoVerificador> getTipoDigitoVerificadorList() {
		if (tipoDigitoVerificadorList == null) {
			tipoDigitoVerificadorList = Arrays.asList(TipoDigitoVerificador.values());
		}
		return tipoDigitoVerificadorList;
	}
	
	public List<TipoResponsavelImovel> getTipoResponsavelRegistroList() {
		// Unlike the two lists above, this one is rebuilt on every call.
		return Arrays.asList(TipoResponsavelImovel.values());
	}

	public Integer[] getParcelasSelecionadas() {
		return parcelasSelecionadas;
	}

	public void setParcelasSelecionadas(Integer[] parcelasSelecionadas) {
		this.parcelasSelecionadas = parcelasSelecionadas;
	}

	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}

	public void setLoginMB(LoginMB loginMB) {
		this.loginMB = loginMB;
	}

	public List<CodigoDescricao> getEstilos() {
		return estilos;
	}

	public List<CodigoDescricao> getTiposConsultaImovel() {
		return tiposConsultaImovel;
	}

	public List<CodigoDescricao> getTiposConsultaMobil() {
		return tiposConsultaMobil;
	}

	public List<CodigoDescricao> getTiposConsultaRural() {
		return tiposConsultaRural;
	}
	
	public List<CodigoDescricao> getTiposConsultaAgua() {
		return tiposConsultaAgua;
	}

	public GrConfservicosweb getGrConfservicosweb() {
		return grConfservicosweb;
	}

	public CodigoDescricao getEstilo() {
		return estilo;
	}

	public void setEstilo(CodigoDescricao estilo) {
		this.estilo = estilo;
	}

	public CodigoDescricao getTipoConsultaImovel() {
		return tipoConsultaImovel;
	}

	public void setTipoConsultaImovel(CodigoDescricao tipoConsultaImovel) {
		this.tipoConsultaImovel = tipoConsultaImovel;
	}

	public CodigoDescricao getTipoConsultaMobil() {
		return tipoConsultaMobil;
	}

	public void setTipoConsultaMobil(CodigoDescricao tipoConsultaMobil) {
		this.tipoConsultaMobil = tipoConsultaMobil;
	}

	public CodigoDescricao getTipoConsultaRural() {
		return tipoConsultaRural;
	}

	public void setTipoConsultaRural(CodigoDescricao tipoConsultaRural) {
		this.tipoConsultaRural = tipoConsultaRural;
	}
	
	public CodigoDescricao getTipoConsultaAgua() {
		return tipoConsultaAgua;
	}

	public void setTipoConsultaAgua(CodigoDescricao tipoConsultaAgua) {
		this.tipoConsultaAgua = tipoConsultaAgua;
	}
	
	public List<GrConfservicoswebReceitasexc> getTodasDividas() {
		return todasDividas;
	}
	
	public List<GrConfservicoswebReceitasexc> getDividasPermitidas() {
		return dividasPermitidas;
	}
	
	public void setDividasPermitidas(List<GrConfservicoswebReceitasexc> dividasPermitidas) {
		this.dividasPermitidas = dividasPermitidas;
	}
	
	public List<GrConfservicoswebReceitasexc> getDividasSelecionadas() {
		return dividasSelecionadas;
	}
	
	public void setDividasSelecionadas(
			List<GrConfservicoswebReceitasexc> dividasSelecionadas) {
		this.dividasSelecionadas = dividasSelecionadas;
	}

	public GrConfservicoswebReceitasexc getDividaParaExcluir() {
		return dividaParaExcluir;
	}

	public void setDividaParaExcluir(
			GrConfservicoswebReceitasexc dividaParaExcluir) {
		this.dividaParaExcluir = dividaParaExcluir;
	}
		
	public String getOutrasRestricoesParcela() {
		return outrasRestricoesParcela;
	}

	public void setOutrasRestricoesParcela(String outrasRestricoesParcela) {
		this.outrasRestricoesParcela = outrasRestricoesParcela;
	}	

	public OuConfig getOuConfig() {
		return ouConfig;
	}

	public void setOuConfig(OuConfig ouConfig) {
		this.ouConfig = ouConfig;
	}

	public List<ComprovanteItbi> getComprovanteItbiList() {
		return comprovanteItbiList;
	}

	public List<GrConfEmail> getGrConfEmailLista() {
		// Not cached: each call goes to the EJB, and JSF may call a getter several times in one
		// request.
		return sessionBeanConfServicosWeb.getGrConfEmailLista();
	}

	public Integer[] getParcelasSelecionadasMbl() {
		return parcelasSelecionadasMbl;
	}

	public void setParcelasSelecionadasMbl(Integer[] parcelasSelecionadasMbl) {
		this.parcelasSelecionadasMbl = parcelasSelecionadasMbl;
	}

	public String getOutrasRestricoesParcelaMbl() {
		return outrasRestricoesParcelaMbl;
	}

	public void setOutrasRestricoesParcelaMbl(String outrasRestricoesParcelaMbl) {
		this.outrasRestricoesParcelaMbl = outrasRestricoesParcelaMbl;
	}	
	
}
