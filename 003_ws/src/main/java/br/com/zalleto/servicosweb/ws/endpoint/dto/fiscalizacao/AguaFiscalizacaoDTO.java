/*
 * Mutable bean of a water installation record: instalacao, hidrometro, owner and consumer taxpayer
 * codes, address parts, and setor, quadra and lote. Unlike the beans in the dto and abertura
 * packages, it does not implement Serializable. Every field starts null, and each setter stores
 * its argument unchecked.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao;

public class AguaFiscalizacaoDTO {

    private String instalacao;
    private String hidrometro;
    /**
     * Field and accessor names keep their underscores, so under JavaBeans naming the property is
     * codigo_contribuinte_proprietario rather than a camel-case form; renaming a getter changes
     * that property name.
     */
    private String codigo_contribuinte_proprietario;
    private String codigo_contribuinte_consumidor;
    /**
     * codigo_logradouro is an Integer here while both taxpayer codes are Strings, so any
     * conversion between these types is left to callers.
     */
    private Integer codigo_logradouro;
    private String numero;
    private String bairro;
    private String complemento;
    private String cep;
    /**
     * setor, quadra and lote are plain Strings with no format check, so any text, including an
     * empty string, is kept.
     */
    private String setor;
    private String quadra;
    private String lote;

    public String getInstalacao() {
        return instalacao;
    }

    public void setInstalacao(String instalacao) {
        this.instalacao = instalacao;
    }

    public String getHidrometro() {
        return hidrometro;
    }

    public void setHidrometro(String hidrometro) {
        this.hidrometro = hidrometro;
    }

    public String getCodigo_contribuinte_proprietario() {
        return codigo_contribuinte_proprietario;
    }

    public void setCodigo_contribuinte_proprietario(String codigo_contribuinte_proprietario) {
        this.codigo_contribuinte_proprietario = codigo_contribuinte_proprietario;
    }

    public String getCodigo_contribuinte_consumidor() {
        return codigo_contribuinte_consumidor;
    }

    public void setCodigo_contribuinte_consumidor(String codigo_contribuinte_consumidor) {
        this.codigo_contribuinte_consumidor = codigo_contribuinte_consumidor;
    }

    public Integer getCodigo_logradouro() {
        return codigo_logradouro;
    }

    public void setCodigo_logradouro(Integer codigo_logradouro) {
        this.codigo_logradouro = codigo_logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getSetor() {
        return setor;
    }

    public void setSetor(String setor) {
        this.setor = setor;
    }

    public String getQuadra() {
        return quadra;
    }

    public void setQuadra(String quadra) {
        this.quadra = quadra;
    }

    public String getLote() {
        return lote;
    }

    public void setLote(String lote) {
        this.lote = lote;
    }
}
