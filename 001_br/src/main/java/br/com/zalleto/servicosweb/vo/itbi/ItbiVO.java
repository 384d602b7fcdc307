/*
 * Holds one cartório's identification, city, login data, credential status, email and the service
 * types it offers, built from flat column-style values. The six-argument constructor formats the
 * CNPJ and builds the city pair. The fourteen-argument constructor chains to it, then turns each
 * "S"/other flag into a boolean. The truncating getters and getTipoCartorio derive display text
 * from that stored state.
 */
package br.com.zalleto.servicosweb.vo.itbi;

import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.itbi.TipoCartorio;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Formatacao;

public class ItbiVO {

    /**
     * Code of the cartório; passed through unchanged by the constructors.
     */
    private Integer cartorioCodigo;
    private String cartorioNome;
    private String cartorioCnpj;
    /**
     * Code plus a "Name - UF" description; stays null when no city code was given.
     */
    private CodigoDescricao cartorioCidade;
    private String username;
    private String password;
    private StatusCredenciamento statusCredenciamento;
    private String email;
    private boolean notas;
    private boolean imoveis;
    private boolean protesto;
    private boolean registroCivil;
    private boolean registroTitulosDocs;
    private boolean registroContratosMaritimos;
    private boolean registroCivilNaturais;

    public ItbiVO() {
    }

    /**
     * Leaves cartorioCnpj null when the raw value is null, and otherwise stores it as reformatted
     * by Formatacao.formatarCPFCNPJ.
     */
    public ItbiVO(Integer cartorioCodigo, String cartorioNome, String cartorioCnpj, String cartorioCidadeCodigo, String cartorioCidadeNome, String cartorioCidadeUF) {
        this.cartorioCodigo = cartorioCodigo;
        this.cartorioNome = cartorioNome;
        if (cartorioCnpj != null) {
            this.cartorioCnpj = Formatacao.formatarCPFCNPJ(cartorioCnpj);
        }
        // The city object exists only when a code is present. If the name is null, the description
        // is empty even when a UF is given. For example, "Curitiba" with "PR" gives "Curitiba -
        // PR", and "Curitiba" with a null UF gives "Curitiba".
        if (cartorioCidadeCodigo != null) {
            this.cartorioCidade = new CodigoDescricao(cartorioCidadeCodigo, (cartorioCidadeNome != null ? cartorioCidadeNome + (cartorioCidadeUF != null ? " - " + cartorioCidadeUF : "") : ""));
        }
    }

    public ItbiVO(Integer cartorioCodigo, String cartorioNome, String cartorioCnpj, String cartorioCidadeCodigo, String cartorioCidadeNome, String cartorioCidadeUF, String email, String tpNotas, String tpRimoveis, String tpProtesto, String tpRcivil, String tpRtitedoccivilpj, String tpRcontrmaritimos, String tpRcivilpnaturais) {
        // Chaining first means the CNPJ formatting and city building apply equally to both
        // construction paths.
        this(cartorioCodigo, cartorioNome, cartorioCnpj, cartorioCidadeCodigo, cartorioCidadeNome, cartorioCidadeUF);
        this.email = email;
        // Only the exact string "S" sets a flag; null, "N", lowercase "s" or anything else leaves
        // it false.
        this.notas = "S".equals(tpNotas) ? Boolean.TRUE : Boolean.FALSE;
        this.imoveis = "S".equals(tpRimoveis) ? Boolean.TRUE : Boolean.FALSE;
        this.protesto = "S".equals(tpProtesto) ? Boolean.TRUE : Boolean.FALSE;
        this.registroCivil = "S".equals(tpRcivil) ? Boolean.TRUE : Boolean.FALSE;
        this.registroTitulosDocs = "S".equals(tpRtitedoccivilpj) ? Boolean.TRUE : Boolean.FALSE;
        this.registroContratosMaritimos = "S".equals(tpRcontrmaritimos) ? Boolean.TRUE : Boolean.FALSE;
        this.registroCivilNaturais = "S".equals(tpRcivilpnaturais) ? Boolean.TRUE : Boolean.FALSE;
    }

    public Integer getCartorioCodigo() {
        return cartorioCodigo;
    }

    public void setCartorioCodigo(Integer cartorioCodigo) {
        this.cartorioCodigo = cartorioCodigo;
    }

    public String getCartorioNome() {
        return cartorioNome;
    }

    /**
     * Returns at most the first 50 characters, or an empty string for a null name. A 60-character
     * name comes back as its first 50, and a 20-character name comes back whole.
     */
    public String getCartorioNomeTrunc() {
        return cartorioNome != null? cartorioNome.substring(0, cartorioNome.length() > 50? 50 : cartorioNome.length()): "";
    }

    public void setCartorioNome(String cartorioNome) {
        this.cartorioNome = cartorioNome;
    }

    public String getCartorioCnpj() {
        return cartorioCnpj;
    }

    public void setCartorioCnpj(String cartorioCnpj) {
        this.cartorioCnpj = cartorioCnpj;
    }

    public CodigoDescricao getCartorioCidade() {
        return cartorioCidade;
    }

    /**
     * Same scheme as the name, with a 38-character limit applied to the city description, for
     * example "Curitiba - PR" is returned whole. Yields an empty string when either the city or
     * its description is null.
     */
    public String getCartorioCidadeTrunc() {
        return cartorioCidade != null && cartorioCidade.getDescricao() != null? cartorioCidade.getDescricao().substring(0, cartorioCidade.getDescricao().length() > 38? 38 : cartorioCidade.getDescricao().length()): "";
    }

    public void setCartorioCidade(CodigoDescricao cartorioCidade) {
        this.cartorioCidade = cartorioCidade;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public StatusCredenciamento getStatusCredenciamento() {
        return statusCredenciamento;
    }

    public void setStatusCredenciamento(StatusCredenciamento statusCredenciamento) {
        this.statusCredenciamento = statusCredenciamento;
    }

    public boolean isNotas() {
        return notas;
    }

    public boolean isImoveis() {
        return imoveis;
    }

    public boolean isProtesto() {
        return protesto;
    }

    public boolean isRegistroCivil() {
        return registroCivil;
    }

    public boolean isRegistroTitulosDocsCivilPJ() {
        return registroTitulosDocs;
    }

    public boolean isRegistroContratosMaritimos() {
        return registroContratosMaritimos;
    }

    public boolean isRegistroCivilPessoasNaturais() {
        return registroCivilNaturais;
    }

    /**
     * Joins the descriptions of every offered type in a fixed order, which differs from the field
     * order, with nothing placed between them. With only notas and protesto set, the result is
     * NOTAS's description directly followed by PROTESTO_TITULOS's. With no flag set, it is "".
     */
    public String getTipoCartorio() {
        return (isNotas() ? TipoCartorio.NOTAS.getDescricao() : "")
                .concat(isImoveis() ? TipoCartorio.REGISTRO_IMOVEIS.getDescricao() : "")
                .concat(isProtesto() ? TipoCartorio.PROTESTO_TITULOS.getDescricao() : "")
                .concat(isRegistroCivil() ? TipoCartorio.REGISTRO_CIVIL.getDescricao() : "")
                .concat(isRegistroCivilPessoasNaturais() ? TipoCartorio.REGISTRO_CIVIL_PESSOAS_NATURAIS.getDescricao() : "")
                .concat(isRegistroContratosMaritimos() ? TipoCartorio.REGISTRO_CONTRATOS_MARITIMOS.getDescricao() : "")
                .concat(isRegistroTitulosDocsCivilPJ() ? TipoCartorio.REGISTRO_TITDOC_CIVIL_PESJUR.getDescricao() : "");
    }
}
