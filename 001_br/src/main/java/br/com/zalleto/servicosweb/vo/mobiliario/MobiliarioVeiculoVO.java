/*
 * Serializable holder for one vehicle of an establishment in the mobiliário register, with its
 * identification, capacity, cooperative, taxi stand and vest numbers, and both drivers' licence
 * data. It can be built from 26 separate values or from a LiCadVeic object from the persistence
 * package. The second constructor delegates to the first, reading each getter in the same
 * positional order. Neither constructor fills descricaoCooperativa, so a caller that needs the
 * cooperative's name must set it separately. Dates are kept as the given mutable instances, and no
 * value is checked.
 */
package br.com.zalleto.servicosweb.vo.mobiliario;

import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadVeic;

import java.io.Serializable;
import java.util.Date;

/**
 * One vehicle of an establishment of the mobiliário register (taxis and other licensed vehicles),
 * with its drivers and cooperative.
 */
public class MobiliarioVeiculoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Filled from the vehicle code inside the LiCadVeic composite key when built from that object.
     */
    private Integer codigo;
    private String chassi;
    private String cor;
    /**
     * Both years are kept as Strings, so no numeric check or comparison is made on them here.
     */
    private String anoFabricacao;
    private String anoModelo;
    private String placa;
    private String cidadePlaca;
    private String modelo;
    private String marca;
    private String combustivel;
    private String renavam;
    /**
     * Boxed, so it can be null when the source has no tank capacity.
     */
    private Double capacidadeTanque;
    private Integer numeroPassageiros;
    /**
     * Only the cooperative's code comes from the constructors; its text is in
     * descricaoCooperativa.
     */
    private Integer codigoCooperativa;
    /**
     * Not a parameter of either constructor; it stays null until setDescricaoCooperativa is
     * called.
     */
    private String descricaoCooperativa;
    private String numeroColete;
    private String numeroPontoTaxi;
    private String condutor;
    private String condutorAuxiliar;
    private String cnhCondutor;
    private String cnhCondutorAuxiliar;
    private String categoriaCnhCondutor;
    private String categoriaCnhCondutorAuxiliar;
    /**
     * Each licence validity is a Date shared by reference. The getters return the same mutable
     * instances.
     */
    private Date validadeCnhCondutor;
    private Date validadeCnhCondutorAuxiliar;
    /**
     * Kept as the raw String flag from the source, not converted to a boolean.
     */
    private String inativo;
    private String observacao;

    /**
     * Assigns 26 arguments in declaration order. Almost all of them are Strings, so a swapped
     * pair, such as condutor and condutorAuxiliar, compiles and silently stores the data in the
     * wrong field.
     */
    public MobiliarioVeiculoVO(Integer codigo, String chassi, String cor, String anoFabricacao, String anoModelo,
            String placa, String cidadePlaca, String modelo, String marca, String combustivel, String renavam,
            Double capacidadeTanque, Integer numeroPassageiros, Integer codigoCooperativa, String numeroColete,
            String numeroPontoTaxi, String condutor, String condutorAuxiliar, String cnhCondutor,
            String cnhCondutorAuxiliar, String categoriaCnhCondutor, String categoriaCnhCondutorAuxiliar,
            Date validadeCnhCondutor, Date validadeCnhCondutorAuxiliar, String inativo, String observacao) {
        this.codigo = codigo;
        this.chassi = chassi;
        this.cor = cor;
        this.anoFabricacao = anoFabricacao;
        this.anoModelo = anoModelo;
        this.placa = placa;
        this.cidadePlaca = cidadePlaca;
        this.modelo = modelo;
        this.marca = marca;
        this.combustivel = combustivel;
        this.renavam = renavam;
        this.capacidadeTanque = capacidadeTanque;
        this.numeroPassageiros = numeroPassageiros;
        this.codigoCooperativa = codigoCooperativa;
        this.numeroColete = numeroColete;
        this.numeroPontoTaxi = numeroPontoTaxi;
        this.condutor = condutor;
        this.condutorAuxiliar = condutorAuxiliar;
        this.cnhCondutor = cnhCondutor;
        this.cnhCondutorAuxiliar = cnhCondutorAuxiliar;
        this.categoriaCnhCondutor = categoriaCnhCondutor;
        this.categoriaCnhCondutorAuxiliar = categoriaCnhCondutorAuxiliar;
        this.validadeCnhCondutor = validadeCnhCondutor;
        this.validadeCnhCondutorAuxiliar = validadeCnhCondutorAuxiliar;
        this.inativo = inativo;
        this.observacao = observacao;
    }

    /**
     * Maps each LiCadVeic getter positionally onto the main constructor. A null veiculo, or a null
     * composite key from getLiCadVeicPK(), throws NullPointerException before any field is set.
     * Any new field must be added at the same position in both the parameter list and this call.
     */
    public MobiliarioVeiculoVO(LiCadVeic veiculo) {
        this(veiculo.getLiCadVeicPK().getCodVcl(), veiculo.getChassiVcl(), veiculo.getCorVcl(), veiculo.getAnoFabriVcl(),
                veiculo.getAnoModeloVcl(), veiculo.getPlacaVcl(), veiculo.getCidadePlacaVcl(), veiculo.getModeloVcl(),
                veiculo.getMarcaVcl(), veiculo.getCombustivelVcl(), veiculo.getRenavamVcl(), veiculo.getCapacidadeTanqueVcl(),
                veiculo.getnPassageirosVcl(), veiculo.getCodLcpVcl(), veiculo.getNroColeteVcl(), veiculo.getNroPtoTaxiVcl(),
                veiculo.getCondutorVcl(), veiculo.getCondutorAuxVcl(), veiculo.getNrCnhCondVcl(), veiculo.getNrCnhCondAuxVcl(),
                veiculo.getCategCnhCondVcl(), veiculo.getCategCnhCondAuxVcl(), veiculo.getValidadeCnhCondVcl(),
                veiculo.getValidadeCnhCondAuxVcl(), veiculo.getInativoVcl(), veiculo.getObsVcl());
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public String getAnoFabricacao() {
        return anoFabricacao;
    }

    public void setAnoFabricacao(String anoFabricacao) {
        this.anoFabricacao = anoFabricacao;
    }

    public String getAnoModelo() {
        return anoModelo;
    }

    public void setAnoModelo(String anoModelo) {
        this.anoModelo = anoModelo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getCidadePlaca() {
        return cidadePlaca;
    }

    public void setCidadePlaca(String cidadePlaca) {
        this.cidadePlaca = cidadePlaca;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getCombustivel() {
        return combustivel;
    }

    public void setCombustivel(String combustivel) {
        this.combustivel = combustivel;
    }

    public String getRenavam() {
        return renavam;
    }

    public void setRenavam(String renavam) {
        this.renavam = renavam;
    }

    public Double getCapacidadeTanque() {
        return capacidadeTanque;
    }

    public void setCapacidadeTanque(Double capacidadeTanque) {
        this.capacidadeTanque = capacidadeTanque;
    }

    public Integer getNumeroPassageiros() {
        return numeroPassageiros;
    }

    public void setNumeroPassageiros(Integer numeroPassageiros) {
        this.numeroPassageiros = numeroPassageiros;
    }

    public Integer getCodigoCooperativa() {
        return codigoCooperativa;
    }

    public void setCodigoCooperativa(Integer codigoCooperativa) {
        this.codigoCooperativa = codigoCooperativa;
    }

    /**
     * Returns null unless set explicitly, because neither constructor fills it.
     */
    public String getDescricaoCooperativa() {
        return descricaoCooperativa;
    }

    public void setDescricaoCooperativa(String descricaoCooperativa) {
        this.descricaoCooperativa = descricaoCooperativa;
    }

    public String getNumeroColete() {
        return numeroColete;
    }

    public void setNumeroColete(String numeroColete) {
        this.numeroColete = numeroColete;
    }

    public String getNumeroPontoTaxi() {
        return numeroPontoTaxi;
    }

    public void setNumeroPontoTaxi(String numeroPontoTaxi) {
        this.numeroPontoTaxi = numeroPontoTaxi;
    }

    public String getCondutor() {
        return condutor;
    }

    public void setCondutor(String condutor) {
        this.condutor = condutor;
    }

    public String getCondutorAuxiliar() {
        return condutorAuxiliar;
    }

    public void setCondutorAuxiliar(String condutorAuxiliar) {
        this.condutorAuxiliar = condutorAuxiliar;
    }

    public String getCnhCondutor() {
        return cnhCondutor;
    }

    public void setCnhCondutor(String cnhCondutor) {
        this.cnhCondutor = cnhCondutor;
    }

    public String getCnhCondutorAuxiliar() {
        return cnhCondutorAuxiliar;
    }

    public void setCnhCondutorAuxiliar(String cnhCondutorAuxiliar) {
        this.cnhCondutorAuxiliar = cnhCondutorAuxiliar;
    }

    public String getCategoriaCnhCondutor() {
        return categoriaCnhCondutor;
    }

    public void setCategoriaCnhCondutor(String categoriaCnhCondutor) {
        this.categoriaCnhCondutor = categoriaCnhCondutor;
    }

    public String getCategoriaCnhCondutorAuxiliar() {
        return categoriaCnhCondutorAuxiliar;
    }

    public void setCategoriaCnhCondutorAuxiliar(String categoriaCnhCondutorAuxiliar) {
        this.categoriaCnhCondutorAuxiliar = categoriaCnhCondutorAuxiliar;
    }

    public Date getValidadeCnhCondutor() {
        return validadeCnhCondutor;
    }

    public void setValidadeCnhCondutor(Date validadeCnhCondutor) {
        this.validadeCnhCondutor = validadeCnhCondutor;
    }

    public Date getValidadeCnhCondutorAuxiliar() {
        return validadeCnhCondutorAuxiliar;
    }

    public void setValidadeCnhCondutorAuxiliar(Date validadeCnhCondutorAuxiliar) {
        this.validadeCnhCondutorAuxiliar = validadeCnhCondutorAuxiliar;
    }

    /**
     * Returns the raw flag, so callers compare it as text.
     */
    public String getInativo() {
        return inativo;
    }

    public void setInativo(String inativo) {
        this.inativo = inativo;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
