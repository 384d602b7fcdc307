/*
 * Registry that JAXB consults to bind the types of this package: the no-argument methods create
 * new instances of each complex type, and the one-argument methods wrap a value in a JAXBElement
 * under a fixed QName, a declared content type and the class whose child it is. The XmlElementDecl
 * on each wrapping method is what the XmlElementRef fields of the data classes resolve against,
 * matched by name, namespace and scope. QName constants are shared across scopes, so one name such
 * as Codigo serves several classes with possibly different content types. The factory keeps no
 * instance state.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods and element declarations for the schema types of package br.com.zalleto.jucesp.data.services.jucesp._01.
 * Each nillable element held as a JAXBElement is declared here, scoped to the class that holds it.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The QName constants are built once when the class loads and reused by every wrapper; all
     * share one namespace and differ only in the local part.
     */
    private final static QName _JucespFault_QNAME = new QName("Jucesp.Services.Data/01", "JucespFault");
    private final static QName _Area_QNAME = new QName("Jucesp.Services.Data/01", "Area");
    private final static QName _TipoPublicidade_QNAME = new QName("Jucesp.Services.Data/01", "TipoPublicidade");
    /**
     * Codigo and Descricao are each reused by several scoped declarations below, for example
     * AtividadeAuxiliar, Complemento, Item and ItemInformacao, so changing one constant changes
     * every element that shares it.
     */
    private final static QName _Codigo_QNAME = new QName("Jucesp.Services.Data/01", "Codigo");
    private final static QName _Descricao_QNAME = new QName("Jucesp.Services.Data/01", "Descricao");
    /**
     * Password and Username are used only in the AuthenticationHeader scope.
     */
    private final static QName _Password_QNAME = new QName("Jucesp.Services.Data/01", "Password");
    private final static QName _Username_QNAME = new QName("Jucesp.Services.Data/01", "Username");
    /**
     * Valor is used only in the Complemento scope.
     */
    private final static QName _Valor_QNAME = new QName("Jucesp.Services.Data/01", "Valor");
    private final static QName _AreaPublicidades_QNAME = new QName("Jucesp.Services.Data/01", "AreaPublicidades");
    /**
     * Horarios and AreaPublicidades are used only in the DadosComplementares scope, where they
     * wrap list containers.
     */
    private final static QName _Horarios_QNAME = new QName("Jucesp.Services.Data/01", "Horarios");
    private final static QName _AreaEstabelecimento_QNAME = new QName("Jucesp.Services.Data/01", "AreaEstabelecimento");
    private final static QName _AreaImovel_QNAME = new QName("Jucesp.Services.Data/01", "AreaImovel");
    private final static QName _AreaTerreno_QNAME = new QName("Jucesp.Services.Data/01", "AreaTerreno");
    private final static QName _ComprimentoTestada_QNAME = new QName("Jucesp.Services.Data/01", "ComprimentoTestada");
    private final static QName _NumeroFuncionario_QNAME = new QName("Jucesp.Services.Data/01", "NumeroFuncionario");
    private final static QName _ResponsavelInformacao_QNAME = new QName("Jucesp.Services.Data/01", "ResponsavelInformacao");
    private final static QName _Bairro_QNAME = new QName("Jucesp.Services.Data/01", "Bairro");
    private final static QName _CEP_QNAME = new QName("Jucesp.Services.Data/01", "CEP");
    private final static QName _Complemento_QNAME = new QName("Jucesp.Services.Data/01", "Complemento");
    private final static QName _Email_QNAME = new QName("Jucesp.Services.Data/01", "Email");
    private final static QName _Logradouro_QNAME = new QName("Jucesp.Services.Data/01", "Logradouro");
    /**
     * Municipio maps to String under Endereco but to Item under EnderecoViabilidade;
     * TipoLogradouro below splits the same way.
     */
    private final static QName _Municipio_QNAME = new QName("Jucesp.Services.Data/01", "Municipio");
    private final static QName _Numero_QNAME = new QName("Jucesp.Services.Data/01", "Numero");
    /**
     * Telefone is declared twice with different content types: String under Endereco and Long
     * under Pessoa.
     */
    private final static QName _Telefone_QNAME = new QName("Jucesp.Services.Data/01", "Telefone");
    private final static QName _TipoLogradouro_QNAME = new QName("Jucesp.Services.Data/01", "TipoLogradouro");
    /**
     * UF is shared by the Endereco, EnderecoViabilidade and RG scopes, all with String content.
     */
    private final static QName _UF_QNAME = new QName("Jucesp.Services.Data/01", "UF");
    private final static QName _Complementos_QNAME = new QName("Jucesp.Services.Data/01", "Complementos");
    private final static QName _InscricaoSetorQuadraLotes_QNAME = new QName("Jucesp.Services.Data/01", "InscricaoSetorQuadraLotes");
    private final static QName _Referencia_QNAME = new QName("Jucesp.Services.Data/01", "Referencia");
    private final static QName _AtividadeAuxiliares_QNAME = new QName("Jucesp.Services.Data/01", "AtividadeAuxiliares");
    private final static QName _Cnaes_QNAME = new QName("Jucesp.Services.Data/01", "Cnaes");
    private final static QName _DadosComplementares_QNAME = new QName("Jucesp.Services.Data/01", "DadosComplementares");
    private final static QName _EnderecosViabilidade_QNAME = new QName("Jucesp.Services.Data/01", "EnderecosViabilidade");
    private final static QName _FormasAtuacao_QNAME = new QName("Jucesp.Services.Data/01", "FormasAtuacao");
    private final static QName _InformacoesImovel_QNAME = new QName("Jucesp.Services.Data/01", "InformacoesImovel");
    private final static QName _TipoUnidade_QNAME = new QName("Jucesp.Services.Data/01", "TipoUnidade");
    private final static QName _DiaSemana_QNAME = new QName("Jucesp.Services.Data/01", "DiaSemana");
    private final static QName _HoraAbertura_QNAME = new QName("Jucesp.Services.Data/01", "HoraAbertura");
    private final static QName _HoraFechamento_QNAME = new QName("Jucesp.Services.Data/01", "HoraFechamento");
    /**
     * InscricaoImovel names both a complex type and, inside that type's scope, its own string
     * child; this constant is used only for the child element.
     */
    private final static QName _InscricaoImovel_QNAME = new QName("Jucesp.Services.Data/01", "InscricaoImovel");
    private final static QName _TipoInscricaoImovel_QNAME = new QName("Jucesp.Services.Data/01", "TipoInscricaoImovel");
    private final static QName _CodigoTipoRaca_QNAME = new QName("Jucesp.Services.Data/01", "CodigoTipoRaca");
    private final static QName _Endereco_QNAME = new QName("Jucesp.Services.Data/01", "Endereco");
    private final static QName _Nacionalidade_QNAME = new QName("Jucesp.Services.Data/01", "Nacionalidade");
    private final static QName _Nome_QNAME = new QName("Jucesp.Services.Data/01", "Nome");
    private final static QName _RG_QNAME = new QName("Jucesp.Services.Data/01", "RG");
    /**
     * NumeroRegistro is used only in the Socio scope.
     */
    private final static QName _NumeroRegistro_QNAME = new QName("Jucesp.Services.Data/01", "NumeroRegistro");

    /**
     * All state lives in static final constants, so any instance behaves the same as any other.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument create method only calls the type's constructor and returns the new object;
     * no children are set, so callers fill them through setters using the wrapping methods further
     * down.
     */
    public AreaPublicidade createAreaPublicidade() {
        return new AreaPublicidade();
    }

    /**
     * ArrayOf types are the list containers held by wrapped list fields, such as Estabelecimento's
     * Cnaes or EnderecoViabilidade's Complementos.
     */
    public ArrayOfAreaPublicidade createArrayOfAreaPublicidade() {
        return new ArrayOfAreaPublicidade();
    }

    public ArrayOfAtividadeAuxiliar createArrayOfAtividadeAuxiliar() {
        return new ArrayOfAtividadeAuxiliar();
    }

    public ArrayOfCnae createArrayOfCnae() {
        return new ArrayOfCnae();
    }

    public ArrayOfComplemento createArrayOfComplemento() {
        return new ArrayOfComplemento();
    }

    public ArrayOfDadosImovel createArrayOfDadosImovel() {
        return new ArrayOfDadosImovel();
    }

    public ArrayOfEnderecoViabilidade createArrayOfEnderecoViabilidade() {
        return new ArrayOfEnderecoViabilidade();
    }

    public ArrayOfHorario createArrayOfHorario() {
        return new ArrayOfHorario();
    }

    public ArrayOfInscricaoImovel createArrayOfInscricaoImovel() {
        return new ArrayOfInscricaoImovel();
    }

    public ArrayOfItem createArrayOfItem() {
        return new ArrayOfItem();
    }

    public ArrayOfItemInformacao createArrayOfItemInformacao() {
        return new ArrayOfItemInformacao();
    }

    public ArrayOfSocio createArrayOfSocio() {
        return new ArrayOfSocio();
    }

    public AtividadeAuxiliar createAtividadeAuxiliar() {
        return new AtividadeAuxiliar();
    }

    /**
     * The header comes back empty; its Username and Password children are filled with the wrappers
     * from createAuthenticationHeaderUsername and createAuthenticationHeaderPassword.
     */
    public AuthenticationHeader createAuthenticationHeader() {
        return new AuthenticationHeader();
    }

    public Cnae createCnae() {
        return new Cnae();
    }

    public Complemento createComplemento() {
        return new Complemento();
    }

    public DadosComplementares createDadosComplementares() {
        return new DadosComplementares();
    }

    public DadosImovel createDadosImovel() {
        return new DadosImovel();
    }

    public Endereco createEndereco() {
        return new Endereco();
    }

    /**
     * Returns an EnderecoViabilidade whose fields are all null, so marshalling it right away
     * writes none of its child elements.
     */
    public EnderecoViabilidade createEnderecoViabilidade() {
        return new EnderecoViabilidade();
    }

    /**
     * A new Estabelecimento also starts with Estabelecido null, so that Boolean child is omitted
     * until it is set.
     */
    public Estabelecimento createEstabelecimento() {
        return new Estabelecimento();
    }

    public Horario createHorario() {
        return new Horario();
    }

    public InscricaoImovel createInscricaoImovel() {
        return new InscricaoImovel();
    }

    public Item createItem() {
        return new Item();
    }

    public ItemInformacao createItemInformacao() {
        return new ItemInformacao();
    }

    /**
     * Shares its name with the wrapping overload below: this one takes no argument and builds the
     * bare JucespFault type, the other wraps an instance as an element.
     */
    public JucespFault createJucespFault() {
        return new JucespFault();
    }

    public Pessoa createPessoa() {
        return new Pessoa();
    }

    public RG createRG() {
        return new RG();
    }

    public RequestResult createRequestResult() {
        return new RequestResult();
    }

    public Socio createSocio() {
        return new Socio();
    }

    /**
     * JucespFault is the only declaration here without a scope, which makes it a global element;
     * the wrapper gets a null scope argument, which JAXBElement treats as global scope.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "JucespFault")
    public JAXBElement<JucespFault> createJucespFault(JucespFault value) {
        return new JAXBElement<JucespFault>(_JucespFault_QNAME, JucespFault.class, null, value);
    }

    /**
     * Scoped wrappers pass the owning class both in the annotation and as the JAXBElement scope
     * argument, keeping the two in step. A null value gives a wrapper whose isNil() is true:
     * createAreaPublicidadeArea(null) writes Area as nil, while never setting the field writes no
     * Area at all.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Area", scope = AreaPublicidade.class)
    public JAXBElement<BigDecimal> createAreaPublicidadeArea(BigDecimal value) {
        return new JAXBElement<BigDecimal>(_Area_QNAME, BigDecimal.class, AreaPublicidade.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "TipoPublicidade", scope = AreaPublicidade.class)
    public JAXBElement<Item> createAreaPublicidadeTipoPublicidade(Item value) {
        return new JAXBElement<Item>(_TipoPublicidade_QNAME, Item.class, AreaPublicidade.class, value);
    }

    /**
     * Codigo and Descricao here reuse the QName constants of the Item, Complemento and
     * ItemInformacao declarations; JAXB tells them apart by the AtividadeAuxiliar scope.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Codigo", scope = AtividadeAuxiliar.class)
    public JAXBElement<String> createAtividadeAuxiliarCodigo(String value) {
        return new JAXBElement<String>(_Codigo_QNAME, String.class, AtividadeAuxiliar.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Descricao", scope = AtividadeAuxiliar.class)
    public JAXBElement<String> createAtividadeAuxiliarDescricao(String value) {
        return new JAXBElement<String>(_Descricao_QNAME, String.class, AtividadeAuxiliar.class, value);
    }

    /**
     * Builds the Password child of AuthenticationHeader; the string is stored in the wrapper as
     * passed, with no encoding applied here.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Password", scope = AuthenticationHeader.class)
    public JAXBElement<String> createAuthenticationHeaderPassword(String value) {
        return new JAXBElement<String>(_Password_QNAME, String.class, AuthenticationHeader.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Username", scope = AuthenticationHeader.class)
    public JAXBElement<String> createAuthenticationHeaderUsername(String value) {
        return new JAXBElement<String>(_Username_QNAME, String.class, AuthenticationHeader.class, value);
    }

    /**
     * Cnae gets a Descricao wrapper but no Codigo one in this factory, unlike AtividadeAuxiliar
     * and Item.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Descricao", scope = Cnae.class)
    public JAXBElement<String> createCnaeDescricao(String value) {
        return new JAXBElement<String>(_Descricao_QNAME, String.class, Cnae.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Codigo", scope = Complemento.class)
    public JAXBElement<String> createComplementoCodigo(String value) {
        return new JAXBElement<String>(_Codigo_QNAME, String.class, Complemento.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Descricao", scope = Complemento.class)
    public JAXBElement<String> createComplementoDescricao(String value) {
        return new JAXBElement<String>(_Descricao_QNAME, String.class, Complemento.class, value);
    }

    /**
     * Valor is a String in the Complemento scope, so any numeric value travels as text and is not
     * parsed here.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Valor", scope = Complemento.class)
    public JAXBElement<String> createComplementoValor(String value) {
        return new JAXBElement<String>(_Valor_QNAME, String.class, Complemento.class, value);
    }

    /**
     * AreaPublicidades and Horarios wrap whole list containers; build the list with
     * createArrayOfAreaPublicidade or createArrayOfHorario first, then pass it in.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "AreaPublicidades", scope = DadosComplementares.class)
    public JAXBElement<ArrayOfAreaPublicidade> createDadosComplementaresAreaPublicidades(ArrayOfAreaPublicidade value) {
        return new JAXBElement<ArrayOfAreaPublicidade>(_AreaPublicidades_QNAME, ArrayOfAreaPublicidade.class, DadosComplementares.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Horarios", scope = DadosComplementares.class)
    public JAXBElement<ArrayOfHorario> createDadosComplementaresHorarios(ArrayOfHorario value) {
        return new JAXBElement<ArrayOfHorario>(_Horarios_QNAME, ArrayOfHorario.class, DadosComplementares.class, value);
    }

    /**
     * The four area and length measures are BigDecimal, so decimal values keep their exact digits
     * instead of going through double rounding.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "AreaEstabelecimento", scope = DadosImovel.class)
    public JAXBElement<BigDecimal> createDadosImovelAreaEstabelecimento(BigDecimal value) {
        return new JAXBElement<BigDecimal>(_AreaEstabelecimento_QNAME, BigDecimal.class, DadosImovel.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "AreaImovel", scope = DadosImovel.class)
    public JAXBElement<BigDecimal> createDadosImovelAreaImovel(BigDecimal value) {
        return new JAXBElement<BigDecimal>(_AreaImovel_QNAME, BigDecimal.class, DadosImovel.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "AreaTerreno", scope = DadosImovel.class)
    public JAXBElement<BigDecimal> createDadosImovelAreaTerreno(BigDecimal value) {
        return new JAXBElement<BigDecimal>(_AreaTerreno_QNAME, BigDecimal.class, DadosImovel.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "ComprimentoTestada", scope = DadosImovel.class)
    public JAXBElement<BigDecimal> createDadosImovelComprimentoTestada(BigDecimal value) {
        return new JAXBElement<BigDecimal>(_ComprimentoTestada_QNAME, BigDecimal.class, DadosImovel.class, value);
    }

    /**
     * NumeroFuncionario is the only Integer-typed wrapper in this factory; the value is boxed, so
     * passing null gives a nil element rather than zero.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "NumeroFuncionario", scope = DadosImovel.class)
    public JAXBElement<Integer> createDadosImovelNumeroFuncionario(Integer value) {
        return new JAXBElement<Integer>(_NumeroFuncionario_QNAME, Integer.class, DadosImovel.class, value);
    }

    /**
     * ResponsavelInformacao is an Item in both the DadosImovel and EnderecoViabilidade scopes,
     * sharing one QName.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "ResponsavelInformacao", scope = DadosImovel.class)
    public JAXBElement<Item> createDadosImovelResponsavelInformacao(Item value) {
        return new JAXBElement<Item>(_ResponsavelInformacao_QNAME, Item.class, DadosImovel.class, value);
    }

    /**
     * Every Endereco declaration is String-typed, including Municipio and TipoLogradouro, which
     * EnderecoViabilidade types as Item.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Bairro", scope = Endereco.class)
    public JAXBElement<String> createEnderecoBairro(String value) {
        return new JAXBElement<String>(_Bairro_QNAME, String.class, Endereco.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "CEP", scope = Endereco.class)
    public JAXBElement<String> createEnderecoCEP(String value) {
        return new JAXBElement<String>(_CEP_QNAME, String.class, Endereco.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Complemento", scope = Endereco.class)
    public JAXBElement<String> createEnderecoComplemento(String value) {
        return new JAXBElement<String>(_Complemento_QNAME, String.class, Endereco.class, value);
    }

    /**
     * Email is declared for both Endereco and Pessoa, each time as String.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Email", scope = Endereco.class)
    public JAXBElement<String> createEnderecoEmail(String value) {
        return new JAXBElement<String>(_Email_QNAME, String.class, Endereco.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Logradouro", scope = Endereco.class)
    public JAXBElement<String> createEnderecoLogradouro(String value) {
        return new JAXBElement<String>(_Logradouro_QNAME, String.class, Endereco.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Municipio", scope = Endereco.class)
    public JAXBElement<String> createEnderecoMunicipio(String value) {
        return new JAXBElement<String>(_Municipio_QNAME, String.class, Endereco.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Numero", scope = Endereco.class)
    public JAXBElement<String> createEnderecoNumero(String value) {
        return new JAXBElement<String>(_Numero_QNAME, String.class, Endereco.class, value);
    }

    /**
     * Telefone under Endereco takes a String, so the text is kept exactly as passed; the Pessoa
     * scope below takes a Long instead.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Telefone", scope = Endereco.class)
    public JAXBElement<String> createEnderecoTelefone(String value) {
        return new JAXBElement<String>(_Telefone_QNAME, String.class, Endereco.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "TipoLogradouro", scope = Endereco.class)
    public JAXBElement<String> createEnderecoTipoLogradouro(String value) {
        return new JAXBElement<String>(_TipoLogradouro_QNAME, String.class, Endereco.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "UF", scope = Endereco.class)
    public JAXBElement<String> createEnderecoUF(String value) {
        return new JAXBElement<String>(_UF_QNAME, String.class, Endereco.class, value);
    }

    /**
     * The EnderecoViabilidade declarations from here on back that class's eleven fields one to
     * one, each scoped to EnderecoViabilidade.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Bairro", scope = EnderecoViabilidade.class)
    public JAXBElement<String> createEnderecoViabilidadeBairro(String value) {
        return new JAXBElement<String>(_Bairro_QNAME, String.class, EnderecoViabilidade.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "CEP", scope = EnderecoViabilidade.class)
    public JAXBElement<String> createEnderecoViabilidadeCEP(String value) {
        return new JAXBElement<String>(_CEP_QNAME, String.class, EnderecoViabilidade.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Complementos", scope = EnderecoViabilidade.class)
    public JAXBElement<ArrayOfComplemento> createEnderecoViabilidadeComplementos(ArrayOfComplemento value) {
        return new JAXBElement<ArrayOfComplemento>(_Complementos_QNAME, ArrayOfComplemento.class, EnderecoViabilidade.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "InscricaoSetorQuadraLotes", scope = EnderecoViabilidade.class)
    public JAXBElement<ArrayOfInscricaoImovel> createEnderecoViabilidadeInscricaoSetorQuadraLotes(ArrayOfInscricaoImovel value) {
        return new JAXBElement<ArrayOfInscricaoImovel>(_InscricaoSetorQuadraLotes_QNAME, ArrayOfInscricaoImovel.class, EnderecoViabilidade.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Logradouro", scope = EnderecoViabilidade.class)
    public JAXBElement<String> createEnderecoViabilidadeLogradouro(String value) {
        return new JAXBElement<String>(_Logradouro_QNAME, String.class, EnderecoViabilidade.class, value);
    }

    /**
     * Takes an Item, so the municipality is passed as a code and description pair built with
     * createItem and the Item wrappers.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Municipio", scope = EnderecoViabilidade.class)
    public JAXBElement<Item> createEnderecoViabilidadeMunicipio(Item value) {
        return new JAXBElement<Item>(_Municipio_QNAME, Item.class, EnderecoViabilidade.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Numero", scope = EnderecoViabilidade.class)
    public JAXBElement<String> createEnderecoViabilidadeNumero(String value) {
        return new JAXBElement<String>(_Numero_QNAME, String.class, EnderecoViabilidade.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Referencia", scope = EnderecoViabilidade.class)
    public JAXBElement<String> createEnderecoViabilidadeReferencia(String value) {
        return new JAXBElement<String>(_Referencia_QNAME, String.class, EnderecoViabilidade.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "ResponsavelInformacao", scope = EnderecoViabilidade.class)
    public JAXBElement<Item> createEnderecoViabilidadeResponsavelInformacao(Item value) {
        return new JAXBElement<Item>(_ResponsavelInformacao_QNAME, Item.class, EnderecoViabilidade.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "TipoLogradouro", scope = EnderecoViabilidade.class)
    public JAXBElement<Item> createEnderecoViabilidadeTipoLogradouro(Item value) {
        return new JAXBElement<Item>(_TipoLogradouro_QNAME, Item.class, EnderecoViabilidade.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "UF", scope = EnderecoViabilidade.class)
    public JAXBElement<String> createEnderecoViabilidadeUF(String value) {
        return new JAXBElement<String>(_UF_QNAME, String.class, EnderecoViabilidade.class, value);
    }

    /**
     * These declarations cover Estabelecimento's seven wrapped children; Estabelecido has none
     * because it is a plain Boolean field.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "AtividadeAuxiliares", scope = Estabelecimento.class)
    public JAXBElement<ArrayOfAtividadeAuxiliar> createEstabelecimentoAtividadeAuxiliares(ArrayOfAtividadeAuxiliar value) {
        return new JAXBElement<ArrayOfAtividadeAuxiliar>(_AtividadeAuxiliares_QNAME, ArrayOfAtividadeAuxiliar.class, Estabelecimento.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Cnaes", scope = Estabelecimento.class)
    public JAXBElement<ArrayOfCnae> createEstabelecimentoCnaes(ArrayOfCnae value) {
        return new JAXBElement<ArrayOfCnae>(_Cnaes_QNAME, ArrayOfCnae.class, Estabelecimento.class, value);
    }

    /**
     * Wraps a single DadosComplementares object; apart from TipoUnidade, the other Estabelecimento
     * children wrap list containers.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "DadosComplementares", scope = Estabelecimento.class)
    public JAXBElement<DadosComplementares> createEstabelecimentoDadosComplementares(DadosComplementares value) {
        return new JAXBElement<DadosComplementares>(_DadosComplementares_QNAME, DadosComplementares.class, Estabelecimento.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "EnderecosViabilidade", scope = Estabelecimento.class)
    public JAXBElement<ArrayOfEnderecoViabilidade> createEstabelecimentoEnderecosViabilidade(ArrayOfEnderecoViabilidade value) {
        return new JAXBElement<ArrayOfEnderecoViabilidade>(_EnderecosViabilidade_QNAME, ArrayOfEnderecoViabilidade.class, Estabelecimento.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "FormasAtuacao", scope = Estabelecimento.class)
    public JAXBElement<ArrayOfItem> createEstabelecimentoFormasAtuacao(ArrayOfItem value) {
        return new JAXBElement<ArrayOfItem>(_FormasAtuacao_QNAME, ArrayOfItem.class, Estabelecimento.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "InformacoesImovel", scope = Estabelecimento.class)
    public JAXBElement<ArrayOfDadosImovel> createEstabelecimentoInformacoesImovel(ArrayOfDadosImovel value) {
        return new JAXBElement<ArrayOfDadosImovel>(_InformacoesImovel_QNAME, ArrayOfDadosImovel.class, Estabelecimento.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "TipoUnidade", scope = Estabelecimento.class)
    public JAXBElement<Item> createEstabelecimentoTipoUnidade(Item value) {
        return new JAXBElement<Item>(_TipoUnidade_QNAME, Item.class, Estabelecimento.class, value);
    }

    /**
     * Horario children are all Strings, so day names and times are passed in the exact text form
     * to be sent.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "DiaSemana", scope = Horario.class)
    public JAXBElement<String> createHorarioDiaSemana(String value) {
        return new JAXBElement<String>(_DiaSemana_QNAME, String.class, Horario.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "HoraAbertura", scope = Horario.class)
    public JAXBElement<String> createHorarioHoraAbertura(String value) {
        return new JAXBElement<String>(_HoraAbertura_QNAME, String.class, Horario.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "HoraFechamento", scope = Horario.class)
    public JAXBElement<String> createHorarioHoraFechamento(String value) {
        return new JAXBElement<String>(_HoraFechamento_QNAME, String.class, Horario.class, value);
    }

    /**
     * Wraps the registration string of an InscricaoImovel; despite the shared name, it is not the
     * createInscricaoImovel factory for the object itself.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "InscricaoImovel", scope = InscricaoImovel.class)
    public JAXBElement<String> createInscricaoImovelInscricaoImovel(String value) {
        return new JAXBElement<String>(_InscricaoImovel_QNAME, String.class, InscricaoImovel.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "TipoInscricaoImovel", scope = InscricaoImovel.class)
    public JAXBElement<Item> createInscricaoImovelTipoInscricaoImovel(Item value) {
        return new JAXBElement<Item>(_TipoInscricaoImovel_QNAME, Item.class, InscricaoImovel.class, value);
    }

    /**
     * Fill the Item objects handed to Item-typed wrappers, such as Municipio or TipoUnidade, with
     * these two wrappers.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Codigo", scope = Item.class)
    public JAXBElement<String> createItemCodigo(String value) {
        return new JAXBElement<String>(_Codigo_QNAME, String.class, Item.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Descricao", scope = Item.class)
    public JAXBElement<String> createItemDescricao(String value) {
        return new JAXBElement<String>(_Descricao_QNAME, String.class, Item.class, value);
    }

    /**
     * ItemInformacao has Codigo, Complemento and Descricao wrappers; its Resposta child is a plain
     * Boolean and gets none.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Codigo", scope = ItemInformacao.class)
    public JAXBElement<String> createItemInformacaoCodigo(String value) {
        return new JAXBElement<String>(_Codigo_QNAME, String.class, ItemInformacao.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Complemento", scope = ItemInformacao.class)
    public JAXBElement<String> createItemInformacaoComplemento(String value) {
        return new JAXBElement<String>(_Complemento_QNAME, String.class, ItemInformacao.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Descricao", scope = ItemInformacao.class)
    public JAXBElement<String> createItemInformacaoDescricao(String value) {
        return new JAXBElement<String>(_Descricao_QNAME, String.class, ItemInformacao.class, value);
    }

    /**
     * Pessoa declarations mix String children with nested Endereco and RG objects and a Long
     * telephone.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "CodigoTipoRaca", scope = Pessoa.class)
    public JAXBElement<String> createPessoaCodigoTipoRaca(String value) {
        return new JAXBElement<String>(_CodigoTipoRaca_QNAME, String.class, Pessoa.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Email", scope = Pessoa.class)
    public JAXBElement<String> createPessoaEmail(String value) {
        return new JAXBElement<String>(_Email_QNAME, String.class, Pessoa.class, value);
    }

    /**
     * Endereco is nested whole inside Pessoa, so its children use the Endereco-scoped String
     * wrappers above, not the EnderecoViabilidade ones.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Endereco", scope = Pessoa.class)
    public JAXBElement<Endereco> createPessoaEndereco(Endereco value) {
        return new JAXBElement<Endereco>(_Endereco_QNAME, Endereco.class, Pessoa.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Nacionalidade", scope = Pessoa.class)
    public JAXBElement<String> createPessoaNacionalidade(String value) {
        return new JAXBElement<String>(_Nacionalidade_QNAME, String.class, Pessoa.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Nome", scope = Pessoa.class)
    public JAXBElement<String> createPessoaNome(String value) {
        return new JAXBElement<String>(_Nome_QNAME, String.class, Pessoa.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "RG", scope = Pessoa.class)
    public JAXBElement<RG> createPessoaRG(RG value) {
        return new JAXBElement<RG>(_RG_QNAME, RG.class, Pessoa.class, value);
    }

    /**
     * Telefone under Pessoa is a Long, which keeps no leading zeros: a number written 0800 comes
     * back as 800, while the Endereco scope keeps its telephone as text.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Telefone", scope = Pessoa.class)
    public JAXBElement<Long> createPessoaTelefone(Long value) {
        return new JAXBElement<Long>(_Telefone_QNAME, Long.class, Pessoa.class, value);
    }

    /**
     * RG reuses the Numero and UF QNames that Endereco and EnderecoViabilidade also use; the RG
     * scope keeps them apart.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Numero", scope = RG.class)
    public JAXBElement<String> createRGNumero(String value) {
        return new JAXBElement<String>(_Numero_QNAME, String.class, RG.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "UF", scope = RG.class)
    public JAXBElement<String> createRGUF(String value) {
        return new JAXBElement<String>(_UF_QNAME, String.class, RG.class, value);
    }

    /**
     * RequestResult declares only Descricao as a wrapped element in this factory.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Descricao", scope = RequestResult.class)
    public JAXBElement<String> createRequestResultDescricao(String value) {
        return new JAXBElement<String>(_Descricao_QNAME, String.class, RequestResult.class, value);
    }

    /**
     * Socio's Nome shares its QName with Pessoa's Nome, and the Socio scope tells them apart.
     */
    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "Nome", scope = Socio.class)
    public JAXBElement<String> createSocioNome(String value) {
        return new JAXBElement<String>(_Nome_QNAME, String.class, Socio.class, value);
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Data/01", name = "NumeroRegistro", scope = Socio.class)
    public JAXBElement<String> createSocioNumeroRegistro(String value) {
        return new JAXBElement<String>(_NumeroRegistro_QNAME, String.class, Socio.class, value);
    }

}
