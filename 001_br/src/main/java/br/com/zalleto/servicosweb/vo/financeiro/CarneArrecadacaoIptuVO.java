/*
 * Holds the data for a property-tax payment booklet, adding to the parent's booklet fields the
 * property record, a map of areas keyed by area type, zoning and building strings, and lists of
 * revenue breakdowns and prize numbers. Most derived getters read either the parent's revenue and
 * installment lists or the property record's list of related characteristic rows. Characteristic
 * flags scan that list for a characteristic code paired with descriptor code "0001". The two tax
 * totals are recomputed and cached when their getters run, and isImpostoTerritorial reads those
 * cached fields, so both total getters must run before it. The characteristic getters and
 * getCodigoCobranca dereference ipCadIptu, so it must be set first.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.enums.imobiliario.TipoArea;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpRelAreas;
import br.com.zalleto.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CarneArrecadacaoIptuVO extends CarneArrecadacaoVO {

	private static final long serialVersionUID = 1L;

	private IpCadIptu ipCadIptu;
	/**
	 * Starts as an empty EnumMap, so each area getter returns null for any type never put;
	 * setAreas replaces the map, and passing null makes every area getter throw.
	 */
	private Map<TipoArea, BigDecimal> areas = new EnumMap<>(TipoArea.class);
	private String zoneamento;
	private String tipoEdificacao;
	private List<DiscriminacaoReceitasVO> discriminacaoReceitas;
	private String codZoneamento;
	private String qtdPontos;
	/**
	 * These two totals are caches written only by their getters, which isImpostoTerritorial later
	 * reads; they have no setters.
	 */
	private double totalImpostoTerritorial;
	private double totalImpostoPredial;

	private List<Double> numerosPremios;

	private Double areaConstatada;
	
	private Double areaCadastrada;

	public CarneArrecadacaoIptuVO(int codexe, String exercicio, String descricaoReceitaPrincipal) {
		super(codexe, exercicio, descricaoReceitaPrincipal);
	}

	public CarneArrecadacaoIptuVO(int codexe, String exercicio, int idReceitaPrincipal, String descricaoReceitaPrincipal, String abrevReceitaPrincipal) {
		super(codexe, exercicio, idReceitaPrincipal, descricaoReceitaPrincipal, abrevReceitaPrincipal);
	}

	public IpCadIptu getIpCadIptu() {
		return ipCadIptu;
	}

	public Map<TipoArea, BigDecimal> getAreas() {
		return areas;
	}

	public void setIpCadIptu(IpCadIptu ipCadIptu) {
		this.ipCadIptu = ipCadIptu;
	}

	public void setAreas(Map<TipoArea, BigDecimal> areas) {
		this.areas = areas;
	}

	public BigDecimal getAreaTerreno() {
		return areas.get(TipoArea.TERRENO);
	}

	public BigDecimal getAreaEdificada() {
		return areas.get(TipoArea.EDIFICADA);
	}

	public BigDecimal getAreaExcedente() {
		return areas.get(TipoArea.EXCEDENTE);
	}

	public BigDecimal getAreaProfundidade() {
		return areas.get(TipoArea.PROFUNDIDADE);
	}

	public BigDecimal getAreaTestada() {
		return areas.get(TipoArea.TESTADA);
	}

	public BigDecimal getAreaTaxada() {
		return areas.get(TipoArea.TESTADATAXA);
	}

	public BigDecimal getAreaTestadaCorrigida() {
		return areas.get(TipoArea.TESTADA_CORRIGIDA);
	}

	public BigDecimal getAreaEdificadaPrincipal() {
		return areas.get(TipoArea.EDIFICADA_PRINCIPAL);
	}

	public BigDecimal getAreaEdificadaDependente() {
		return areas.get(TipoArea.EDIFICADA_DEPENDENTE);
	}

	public String getZoneamento() {
		return zoneamento;
	}

	public void setZoneamento(String zoneamento) {
		this.zoneamento = zoneamento;
	}

	public String getTipoEdificacao() {
		return tipoEdificacao;
	}

	public void setTipoEdificacao(String tipoEdificacao) {
		this.tipoEdificacao = tipoEdificacao;
	}

	public List<DiscriminacaoReceitasVO> getDiscriminacaoReceitas() {
		return discriminacaoReceitas;
	}

	public void setDiscriminacaoReceitas(List<DiscriminacaoReceitasVO> discriminacaoReceitas) {
		this.discriminacaoReceitas = discriminacaoReceitas;
	}

	public String getCodZoneamento() {
		return codZoneamento;
	}

	public void setCodZoneamento(String codZoneamento) {
		this.codZoneamento = codZoneamento;
	}

	public List<Double> getNumerosPremios() {
		return numerosPremios;
	}

	/**
	 * Truncates each prize number to int (12.9 becomes 12) and skips null entries. It returns
	 * null, not an empty list, when no list was set, so callers can tell an unset list from an
	 * empty one.
	 */
	public List<Integer> getNumerosPremiosInt() {

		if (this.numerosPremios != null) {
			List<Integer> list = new ArrayList<>();

			for (Double d : this.numerosPremios) {
				if (d != null) {
					list.add(d.intValue());
				}
			}
			return list;

		}
		return null;
	}

	public void setNumerosPremios(List<Double> numerosPremios) {
		this.numerosPremios = numerosPremios;
	}

	public double getTotalImpostoTerritorial() {
		// Reset before summing so repeated calls do not add onto the previous result; the field
		// then keeps this sum for isImpostoTerritorial.
		totalImpostoTerritorial = 0;
		if (!Utils.isNullOrEmpty(super.getReceitas())) {
			for (CarneArrecadacaoReceitaVO l : super.getReceitas()) {
				// Revenues with sigla "ITU" or "IT" count as territorial; equals is called on each
				// sigla, so every revenue must have a non-null one.
				if (l.getSigla().equals("ITU") || l.getSigla().equals("IT")) {
					totalImpostoTerritorial += l.getValorOriginal().doubleValue();
				}
			}
		}
		return totalImpostoTerritorial;
	}

	public double getTotalImpostoPredial() {
		// Same reset-then-sum as the territorial total; for example, one "IPU" revenue of 100.00
		// and one "IP" revenue of 50.00 give 150.0.
		totalImpostoPredial = 0;
		if (!Utils.isNullOrEmpty(super.getReceitas())) {
			for (CarneArrecadacaoReceitaVO l : super.getReceitas()) {
				if (l.getSigla().equals("IPU") || l.getSigla().equals("IP")) {
					totalImpostoPredial += l.getValorOriginal().doubleValue();
				}
			}
		}
		return totalImpostoPredial;
	}

	/**
	 * Returns true as soon as a related row has characteristic "0041" with descriptor "0001", and
	 * false on an empty list or no match. The following flag methods repeat this scan with their
	 * own characteristic codes.
	 */
	public boolean isCarAgua() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0041")) {
					if (car.getCodDcrRel().equals("0001")) {
						return true;
					}
				}
			}
		}

		return false;
	}

	public boolean isCarEsgoto() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0042")) {
					if (car.getCodDcrRel().equals("0001")) {
						return true;
					}
				}
			}
		}

		return false;
	}

	public boolean isCarEnergia() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0039")) {
					if (car.getCodDcrRel().equals("0001")) {
						return true;
					}
				}
			}
		}

		return false;
	}

	public boolean isCarIluminacaoPublica() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0040")) {
					if (car.getCodDcrRel().equals("0001")) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Same scan as the other flags, for characteristic "0043".
	 */
	public boolean isCarGuiaSarjega() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0043")) {
					if (car.getCodDcrRel().equals("0001")) {
						return true;
					}
				}
			}
		}

		return false;
	}

	public boolean isCarPavimentacao() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0038")) {
					if (car.getCodDcrRel().equals("0001")) {
						return true;
					}
				}
			}
		}

		return false;
	}

	public boolean isCarMurado() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0049")) {
					if (car.getCodDcrRel().equals("0001")) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Same scan, for characteristic "0027".
	 */
	public boolean isCarDepreciacao() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0027")) {
					if (car.getCodDcrRel().equals("0001")) {
						return true;
					}
				}
			}
		}

		return false;
	}

	public boolean isCarEsquina() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0026")) {
					if (car.getCodDcrRel().equals("0001")) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Unlike the flags, any descriptor is accepted here: this returns the descriptor code of the
	 * first row with characteristic "0034", or null if no row has it.
	 */
	public String getValorCarEstrutura() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0034")) {
					return car.getCodDcrRel();
				}
			}
		}

		return null;
	}

	/**
	 * Returns the descriptor code of the first row with characteristic "0035", or null when none
	 * exists.
	 */
	public String getValorCarFuncao() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0035")) {
					return car.getCodDcrRel();
				}
			}
		}

		return null;
	}
	
	public String getDescricaoCarFuncao() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0035")) {
					// Keeps only the first three characters of the descriptor's description, so a
					// description shorter than three characters throws
					// StringIndexOutOfBoundsException.
					return car.getIpCadDesdocrt().getDescriDcr().substring(0,3);
				}
			}
		}

		return null;
	}

	/**
	 * Same flag scan, for characteristic "0050" with descriptor "0001".
	 */
	public boolean isCarIsento() {
		if (!Utils.isNullOrEmpty(ipCadIptu.getIpRelAreasList())) {
			for (IpRelAreas car : ipCadIptu.getIpRelAreasList()) {

				if (car.getCodCrtRel().equals("0050")) {
					if (car.getCodDcrRel().equals("0001")) {
						return true;
					}
				}
			}
		}

		return false;
	}

	public boolean isImpostoTerritorial() {
		// Uses the totals as last computed by their getters. Before either getter runs, both
		// fields are 0 and this returns false; after them, a territorial sum of 80.0 with a
		// predial sum of 0.0 gives true.
		return this.totalImpostoTerritorial > 0 && this.totalImpostoPredial == 0;
	}

	public String getQtdPontos() {
		return qtdPontos;
	}

	public void setQtdPontos(String qtdPontos) {
		this.qtdPontos = qtdPontos;
	}

	@Override
	public String getCodigoCobranca() {
		// Builds "code - description" from the collection record, or returns an empty string when
		// the property has none.
		if (this.ipCadIptu.getIpCobranca() != null) {
			return this.ipCadIptu.getIpCobranca().getIpCobrancaPK().getCodCob() + " - " +  this.ipCadIptu.getIpCobranca().getDescriCob();
		}
		return "";
	}

	/**
	 * Picks the first installment in list order whose number is above 0, so an entry numbered 0 is
	 * skipped; with numbers [0, 1, 2], installment 1's value is returned. Returns null when no
	 * such installment exists.
	 */
	public Double getValorPrimeiraParcela() {

		if (!Utils.isNullOrEmpty(this.getParcelas())) {
			for (CarneArrecadacaoParcelaVO c : this.getParcelas()) {
				if (c.getNumeroParcela() > 0) {
					return c.getValor().doubleValue();

				}
			}

		}
		return null;
	}

	public Double getValorTotalLancamentos() {

		// Starts at 0.0, so an empty or missing installment list yields 0.0 rather than null.
		Double total = 0.0;

		if (!Utils.isNullOrEmpty(this.getParcelas())) {
			for (CarneArrecadacaoParcelaVO c : this.getParcelas()) {
				// Only installments numbered above 0 are summed, using valorTotal rather than
				// valor, unlike getValorPrimeiraParcela.
				if (c.getNumeroParcela() > 0) {

					total = total + c.getValorTotal().doubleValue();
				}
			}
		}

		return total;
	}

	public Double getAreaConstatada() {
		return areaConstatada;
	}
	
	public void setAreaConstatada(Double areaConstatada) {
		this.areaConstatada = areaConstatada;
	}
	
	public Double getAreaCadastrada() {
		return areaCadastrada;
	}
	
	public void setAreaCadastrada(Double areaCadastrada) {
		this.areaCadastrada = areaCadastrada;
	}
	
	public Double getAreaNaoAutorizada() {
		
		// Returns the non-authorized area of the first area row whose type is "E". It returns null
		// when the record, its list or such a row is missing; "E".equals tolerates a null type.
		if(ipCadIptu != null && ipCadIptu.getIpCadAreasList() != null) {

			for(IpCadAreas area : ipCadIptu.getIpCadAreasList()) {
				
				if("E".equals(area.getIpCadAreasPK().getTpAre())) {					
					return area.getNautareaeAre();					
				}
				
			}
			
		}
		return null;
		
	}
		
	/**
	 * Fills both area fields from one result row: index 0 becomes areaConstatada and index 1
	 * becomes areaCadastrada. Each value is converted from any Number and stays null when null,
	 * and the array needs at least two elements.
	 */
	public void setAreaConstatada(Object[] retorno) {
		
		this.areaConstatada = retorno[0] != null ? ((Number) retorno[0]).doubleValue() : null;
		this.areaCadastrada = retorno[1] != null ? ((Number) retorno[1]).doubleValue() : null;
		
	}

}
