/*
 * Maps one construction permit to XML through JAXB: TAlvara holds the infAlvara data block and,
 * after it, that block's XML-DSig signature, in that propOrder. InfAlvara nests the permit data in
 * anonymous types, each written as a child element named after its field, in the order its
 * propOrder lists. Every type uses field access, so JAXB never calls the getters and setters; they
 * only serve code that fills or reads the tree. Lists are created on first access and have no
 * setters, so callers add entries to the list they get back.
 */
package br.com.zalleto.sisobrapref;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for TAlvara complex type: a construction permit (alvará) of the lote, its signed
 * infAlvara block followed by the signature.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAlvara", propOrder = {
    "infAlvara",
    "signature"
})
public class TAlvara {

    // Fill this before the signature is computed, since the signature covers this block; editing
    // any field inside it afterwards leaves the stored SignatureValue out of date until the block
    // is signed again.
    @XmlElement(required = true)
    protected TAlvara.InfAlvara infAlvara;
    // Bound to the XML-DSig namespace, unlike infAlvara, whose annotation names no namespace;
    // propOrder writes it after the signed block.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected SignatureType signature;

    // Returns the live block, not a copy, so edits made through it change both what is marshalled
    // and what the signature must cover.
    public TAlvara.InfAlvara getInfAlvara() {
        return infAlvara;
    }

    public void setInfAlvara(TAlvara.InfAlvara value) {
        this.infAlvara = value;
    }

    public SignatureType getSignature() {
        return signature;
    }

    public void setSignature(SignatureType value) {
        this.signature = value;
    }

        /**
         * <p>
         * Java class for anonymous complex type: the signed block of an alvará, identified by its Id attribute.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"numeroAlvara", "nomeObra", "dataAlvara", "dataInicioObra", "dataFinalObra", "tipoAlvara", "responsavelExecObra", "proprietarioObra", "enderecoObra", "unidadeMedida", "area", "infoAdicionais"})
        public static class InfAlvara {

            // Kept as text, so leading zeros or separators in the permit number pass through
            // unchanged; nothing here checks its format.
            @XmlElement(required = true)
            protected String numeroAlvara;
            @XmlElement(required = true)
            protected String nomeObra;
            // Required, and bound to xs:date by its schema type, so the calendar is meant to hold
            // only year, month and day. A null is left out when marshalling rather than rejected,
            // unless a schema is set for validation.
            @XmlElement(required = true)
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar dataAlvara;
            // Optional: a null start date leaves the element out. It has the same xs:date binding
            // as dataAlvara.
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar dataInicioObra;
            // Optional like the start date; nothing here checks that it falls on or after
            // dataInicioObra.
            @XmlSchemaType(name = "date")
            protected XMLGregorianCalendar dataFinalObra;
            // Free text: no enumeration limits the permit type on the Java side.
            @XmlElement(required = true)
            protected String tipoAlvara;
            // Required, yet every field of its type is optional, so an instance with nothing set
            // is still written as an empty responsavelExecObra element. A null field leaves the
            // element out entirely.
            @XmlElement(required = true)
            protected ResponsavelExecObra responsavelExecObra;
            @XmlElement(required = true)
            protected ProprietarioObra proprietarioObra;
            // A required block whose six children are all marked required as well.
            @XmlElement(required = true)
            protected EnderecoObra enderecoObra;
            // A plain string with no fixed set of values in this binding.
            @XmlElement(required = true)
            protected String unidadeMedida;
            // Optional: null writes no area element, while an Area whose content list is empty or
            // never touched writes an empty one.
            protected Area area;
            // Optional; null leaves infoAdicionais out of the output.
            protected InfoAdicionais infoAdicionais;
            // A required attribute naming this block. Nothing here generates it or checks that it
            // is unique, and a null value leaves the attribute off. Because it is an attribute, it
            // does not appear in propOrder.
            @XmlAttribute(name = "Id", required = true)
            protected String id;

            public String getNumeroAlvara() {
                return numeroAlvara;
            }

            public void setNumeroAlvara(String value) {
                this.numeroAlvara = value;
            }

            public String getNomeObra() {
                return nomeObra;
            }

            public void setNomeObra(String value) {
                this.nomeObra = value;
            }

            public XMLGregorianCalendar getDataAlvara() {
                return dataAlvara;
            }

            // Stores the calendar object itself. XMLGregorianCalendar is mutable, so later changes
            // to the passed object also change this permit's date; the same holds for the other
            // two date setters.
            public void setDataAlvara(XMLGregorianCalendar value) {
                this.dataAlvara = value;
            }

            public XMLGregorianCalendar getDataInicioObra() {
                return dataInicioObra;
            }

            public void setDataInicioObra(XMLGregorianCalendar value) {
                this.dataInicioObra = value;
            }

            public XMLGregorianCalendar getDataFinalObra() {
                return dataFinalObra;
            }

            public void setDataFinalObra(XMLGregorianCalendar value) {
                this.dataFinalObra = value;
            }

            public String getTipoAlvara() {
                return tipoAlvara;
            }

            public void setTipoAlvara(String value) {
                this.tipoAlvara = value;
            }

            public ResponsavelExecObra getResponsavelExecObra() {
                return responsavelExecObra;
            }

            public void setResponsavelExecObra(ResponsavelExecObra value) {
                this.responsavelExecObra = value;
            }

            public ProprietarioObra getProprietarioObra() {
                return proprietarioObra;
            }

            public void setProprietarioObra(ProprietarioObra value) {
                this.proprietarioObra = value;
            }

            public EnderecoObra getEnderecoObra() {
                return enderecoObra;
            }

            public void setEnderecoObra(EnderecoObra value) {
                this.enderecoObra = value;
            }

            public String getUnidadeMedida() {
                return unidadeMedida;
            }

            public void setUnidadeMedida(String value) {
                this.unidadeMedida = value;
            }

            public Area getArea() {
                return area;
            }

            public void setArea(Area value) {
                this.area = value;
            }

            public InfoAdicionais getInfoAdicionais() {
                return infoAdicionais;
            }

            public void setInfoAdicionais(InfoAdicionais value) {
                this.infoAdicionais = value;
            }

            public String getId() {
                return id;
            }

            public void setId(String value) {
                this.id = value;
            }

            /**
             * <p>
             * Java class for anonymous complex type: who carries out the work, one of its elements.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"donoDaObra", "proprietarioDoImovel", "incorporadorConstrucaoCivil"})
            public static class ResponsavelExecObra {

                // Nothing enforces a choice between the three fields. JAXB writes every non-null
                // one, in the order donoDaObra, proprietarioDoImovel, incorporadorConstrucaoCivil,
                // so callers must leave the unused ones null.
                protected DonoDaObra donoDaObra;
                // A plain string, unlike the two structured alternatives, so its element carries
                // text instead of cnpj and cpf children.
                protected String proprietarioDoImovel;
                protected IncorporadorConstrucaoCivil incorporadorConstrucaoCivil;

                public DonoDaObra getDonoDaObra() {
                    return donoDaObra;
                }

                // Does not clear the other two alternatives; to switch kinds, set the previous one
                // back to null.
                public void setDonoDaObra(DonoDaObra value) {
                    this.donoDaObra = value;
                }

                public String getProprietarioDoImovel() {
                    return proprietarioDoImovel;
                }

                public void setProprietarioDoImovel(String value) {
                    this.proprietarioDoImovel = value;
                }

                public IncorporadorConstrucaoCivil getIncorporadorConstrucaoCivil() {
                    return incorporadorConstrucaoCivil;
                }

                public void setIncorporadorConstrucaoCivil(IncorporadorConstrucaoCivil value) {
                    this.incorporadorConstrucaoCivil = value;
                }

                /**
                 * <p>
                 * Java class for anonymous complex type: the owner of the work, by CNPJ or CPF.
                 *
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"cnpj", "cpf"})
                public static class DonoDaObra {

                    // Both are optional and unchecked: no length, digit or format test is made
                    // here. If both are set, both elements are written, cnpj before cpf; if
                    // neither is set, the element is written empty.
                    protected String cnpj;
                    protected String cpf;

                    public String getCnpj() {
                        return cnpj;
                    }

                    public void setCnpj(String value) {
                        this.cnpj = value;
                    }

                    public String getCpf() {
                        return cpf;
                    }

                    public void setCpf(String value) {
                        this.cpf = value;
                    }

                }

                /**
                 * <p>
                 * Java class for anonymous complex type: the developer of the building, by CNPJ or CPF.
                 *
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"cnpj", "cpf"})
                public static class IncorporadorConstrucaoCivil {

                    // A separate type from DonoDaObra despite having the same two fields, so an
                    // instance of one cannot stand in for the other; copy cnpj and cpf across
                    // instead.
                    protected String cnpj;
                    protected String cpf;

                    public String getCnpj() {
                        return cnpj;
                    }

                    public void setCnpj(String value) {
                        this.cnpj = value;
                    }

                    public String getCpf() {
                        return cpf;
                    }

                    public void setCpf(String value) {
                        this.cpf = value;
                    }

                }

            }

            /**
             * <p>
             * Java class for anonymous complex type: the owner of the property, by CNPJ or CPF.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"cnpj", "cpf"})
            public static class ProprietarioObra {

                // Uses the same cnpj-then-cpf layout and rules as DonoDaObra: each null field is
                // left out, and both are written if both are set.
                protected String cnpj;
                protected String cpf;

                public String getCnpj() {
                    return cnpj;
                }

                public void setCnpj(String value) {
                    this.cnpj = value;
                }

                public String getCpf() {
                    return cpf;
                }

                public void setCpf(String value) {
                    this.cpf = value;
                }

            }

            /**
             * <p>
             * Java class for anonymous complex type: the address of the work.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"cep", "tipoLogradouro", "logradouro", "numero", "complemento", "bairro"})
            public static class EnderecoObra {

                // Kept as a String so leading zeros survive; nothing here checks its length or
                // digits.
                @XmlElement(required = true)
                protected String cep;
                @XmlElement(required = true)
                protected String tipoLogradouro;
                @XmlElement(required = true)
                protected String logradouro;
                // Text rather than a number, so house numbers that are not purely numeric can be
                // stored as given.
                @XmlElement(required = true)
                protected String numero;
                // Required like its siblings, but a null is only left out at marshal time, not
                // rejected; pass an empty string when the element must appear with no content.
                @XmlElement(required = true)
                protected String complemento;
                @XmlElement(required = true)
                protected String bairro;

                public String getCep() {
                    return cep;
                }

                public void setCep(String value) {
                    this.cep = value;
                }

                public String getTipoLogradouro() {
                    return tipoLogradouro;
                }

                public void setTipoLogradouro(String value) {
                    this.tipoLogradouro = value;
                }

                public String getLogradouro() {
                    return logradouro;
                }

                public void setLogradouro(String value) {
                    this.logradouro = value;
                }

                public String getNumero() {
                    return numero;
                }

                public void setNumero(String value) {
                    this.numero = value;
                }

                public String getComplemento() {
                    return complemento;
                }

                public void setComplemento(String value) {
                    this.complemento = value;
                }

                public String getBairro() {
                    return bairro;
                }

                public void setBairro(String value) {
                    this.bairro = value;
                }

            }

            /**
             * <p>
             * Java class for anonymous complex type: the areaPrincipal and areaComplementar entries, in document order.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"content"})
            public static class Area {

                // Both names share one list so that principal and complementary entries keep their
                // relative order. Each JAXBElement's name says which kind of entry it is, and its
                // value holds the entry. JAXB resolves these names through @XmlElementDecl factory
                // methods known to the context, so those element declarations must be registered
                // there.
                @XmlElementRefs({
                    @XmlElementRef(name = "areaPrincipal", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "areaComplementar", type = JAXBElement.class, required = false)
                })
                protected List<JAXBElement<?>> content;

                // Returns the live list, creating it on the first call. There is no setter, so
                // entries are added to the returned list, each wrapped in a JAXBElement carrying
                // one of the two names above.
                public List<JAXBElement<?>> getContent() {
                    if (content == null) {
                        content = new ArrayList<JAXBElement<?>>();
                    }
                    return this.content;
                }

            }

            /**
             * <p>
             * Java class for anonymous complex type: the professionals in charge and the remarks.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"responsavelProjeto", "responsavelTecnico", "observacao"})
            public static class InfoAdicionais {

                // Each of the three fields is optional; a null one is left out, and an instance
                // with none set writes an empty element.
                protected ResponsavelProjeto responsavelProjeto;
                protected ResponsavelTecnico responsavelTecnico;
                // Free text; no length limit is applied here.
                protected String observacao;

                public ResponsavelProjeto getResponsavelProjeto() {
                    return responsavelProjeto;
                }

                public void setResponsavelProjeto(ResponsavelProjeto value) {
                    this.responsavelProjeto = value;
                }

                public ResponsavelTecnico getResponsavelTecnico() {
                    return responsavelTecnico;
                }

                public void setResponsavelTecnico(ResponsavelTecnico value) {
                    this.responsavelTecnico = value;
                }

                public String getObservacao() {
                    return observacao;
                }

                public void setObservacao(String value) {
                    this.observacao = value;
                }

            /**
             * <p>
             * Java class for anonymous complex type: the professionals in charge of the design.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"engenheiro", "arquiteto"})
            public static class ResponsavelProjeto {

                // Engineer and architect are independent: either, both or neither may be set, and
                // when both are set the engineer is written first.
                protected Engenheiro engenheiro;
                protected Arquiteto arquiteto;

                public Engenheiro getEngenheiro() {
                    return engenheiro;
                }

                public void setEngenheiro(Engenheiro value) {
                    this.engenheiro = value;
                }

                public Arquiteto getArquiteto() {
                    return arquiteto;
                }

                public void setArquiteto(Arquiteto value) {
                    this.arquiteto = value;
                }

                /**
                 * <p>
                 * Java class for anonymous complex type: the engineer, with the CREA register and the ART number.
                 *
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"nome", "crea", "art"})
                public static class Engenheiro {

                    // These Engenheiro and Arquiteto types belong to ResponsavelProjeto and are
                    // distinct from the same-named types in ResponsavelTecnico. A designer
                    // therefore cannot be reused as the technical lead without copying nome, crea
                    // and art field by field.
                    @XmlElement(required = true)
                    protected String nome;
                    @XmlElement(required = true)
                    protected String crea;
                    // Stored as given, like crea; no format check is made here.
                    @XmlElement(required = true)
                    protected String art;

                    public String getNome() {
                        return nome;
                    }

                    public void setNome(String value) {
                        this.nome = value;
                    }

                    public String getCrea() {
                        return crea;
                    }

                    public void setCrea(String value) {
                        this.crea = value;
                    }

                    public String getArt() {
                        return art;
                    }

                    public void setArt(String value) {
                        this.art = value;
                    }

                }

                /**
                 * <p>
                 * Java class for anonymous complex type: the architect, with the CAU register and the RRT number.
                 *
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"nome", "cau", "rrt"})
                public static class Arquiteto {

                    // All three strings are required for the schema, yet a null one is only left
                    // out when marshalling. The architect is identified by cau and rrt, where the
                    // engineer uses crea and art.
                    @XmlElement(required = true)
                    protected String nome;
                    @XmlElement(required = true)
                    protected String cau;
                    @XmlElement(required = true)
                    protected String rrt;

                    public String getNome() {
                        return nome;
                    }

                    public void setNome(String value) {
                        this.nome = value;
                    }

                    public String getCau() {
                        return cau;
                    }

                    public void setCau(String value) {
                        this.cau = value;
                    }

                    public String getRrt() {
                        return rrt;
                    }

                    public void setRrt(String value) {
                        this.rrt = value;
                    }

                }

            }

            /**
             * <p>
             * Java class for anonymous complex type: the professionals in charge of the construction.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"engenheiro", "arquiteto"})
            public static class ResponsavelTecnico {

                // Same shape as ResponsavelProjeto, but with its own nested types. Engineer and
                // architect are independent, and when both are set the engineer is written first.
                protected Engenheiro engenheiro;
                protected Arquiteto arquiteto;

                public Engenheiro getEngenheiro() {
                    return engenheiro;
                }

                public void setEngenheiro(Engenheiro value) {
                    this.engenheiro = value;
                }

                public Arquiteto getArquiteto() {
                    return arquiteto;
                }

                public void setArquiteto(Arquiteto value) {
                    this.arquiteto = value;
                }

                /**
                 * <p>
                 * Java class for anonymous complex type: the engineer, with the CREA register and the ART number.
                 *
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"nome", "crea", "art"})
                public static class Engenheiro {

                    // Distinct from ResponsavelProjeto.Engenheiro although the fields match; its
                    // three strings are required for the schema, but a null one is only left out.
                    @XmlElement(required = true)
                    protected String nome;
                    @XmlElement(required = true)
                    protected String crea;
                    @XmlElement(required = true)
                    protected String art;

                    public String getNome() {
                        return nome;
                    }

                    public void setNome(String value) {
                        this.nome = value;
                    }

                    public String getCrea() {
                        return crea;
                    }

                    public void setCrea(String value) {
                        this.crea = value;
                    }

                    public String getArt() {
                        return art;
                    }

                    public void setArt(String value) {
                        this.art = value;
                    }

                }

                /**
                 * <p>
                 * Java class for anonymous complex type: the architect, with the CAU register and the RRT number.
                 *
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"nome", "cau", "rrt"})
                public static class Arquiteto {

                    // Distinct from ResponsavelProjeto.Arquiteto; nome, cau and rrt follow the
                    // same rule of being required yet omitted when null.
                    @XmlElement(required = true)
                    protected String nome;
                    @XmlElement(required = true)
                    protected String cau;
                    @XmlElement(required = true)
                    protected String rrt;

                    public String getNome() {
                        return nome;
                    }

                    public void setNome(String value) {
                        this.nome = value;
                    }

                    public String getCau() {
                        return cau;
                    }

                    public void setCau(String value) {
                        this.cau = value;
                    }

                    public String getRrt() {
                        return rrt;
                    }

                    public void setRrt(String value) {
                        this.rrt = value;
                    }

                }

            }

            }

        }

}
