/*
 * Maps one row of a relational table to a JPA entity keyed by a caller-assigned integer, holding
 * text, date and numeric columns, two many-to-one links to DesforTipo and DesforAtiv, and an
 * inverse one-to-many list of AgTipohidrometro rows. Bean Validation annotations bound the string
 * lengths and require the key, and equals, hashCode and toString rest on the key alone. This
 * entity owns the CODTIP and CODATIV foreign keys, so those links change only through setCodtip
 * and setCodativ, not through the lists on the other side.
 */
package br.com.zalleto.servicosweb.persistence;

import br.com.zalleto.servicosweb.persistence.agua.AgTipohidrometro;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
public class Desfor implements Serializable {

    /**
     * Fixed so the serialization version check stays the same when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
    @Id
    @Basic(optional = false)
    @NotNull
    @Column(name = "CODIF")
    private Integer codif;
    @Size(max = 50)
    @Column(name = "NOME")
    private String nome;
    @Size(max = 80)
    @Column(name = "ENDER")
    private String ender;
    @Size(max = 20)
    @Column(name = "COMPL")
    private String compl;
    @Size(max = 9)
    @Column(name = "CEP")
    private String cep;
    @Size(max = 30)
    @Column(name = "CEPCI")
    private String cepci;
    @Size(max = 2)
    @Column(name = "UF")
    private String uf;
    @Size(max = 18)
    @Column(name = "INSMF")
    private String insmf;
    @Size(max = 15)
    @Column(name = "INEST")
    private String inest;
    @Size(max = 30)
    @Column(name = "OBSER")
    private String obser;
    /**
     * TIMESTAMP keeps the time of day, unlike the DATE-mapped fields below, which keep only the
     * calendar date.
     */
    @Column(name = "VENCI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date venci;
    @Size(max = 3)
    @Column(name = "BANCO")
    private String banco;
    @Size(max = 6)
    @Column(name = "AGENC")
    private String agenc;
    @Size(max = 15)
    @Column(name = "CONTA")
    private String conta;
    @Size(max = 15)
    @Column(name = "TELEF")
    private String telef;
    @Size(max = 15)
    @Column(name = "FAX")
    private String fax;
    /**
     * Wrapper Double rather than double, so a NULL column reads back as null; emaed works the same
     * way.
     */
    @Column(name = "VALOR")
    private Double valor;
    @Column(name = "EMAED")
    private Double emaed;
    @Size(max = 30)
    @Column(name = "CONTATO")
    private String contato;
    /**
     * DATE mapping stores only the calendar date, so any time of day set on this Date is not kept.
     */
    @Column(name = "DTCAD")
    @Temporal(TemporalType.DATE)
    private Date dtcad;
    @Size(max = 100)
    @Column(name = "EMAIL")
    private String email;
    @Size(max = 100)
    @Column(name = "SITE")
    private String site;
    @Size(max = 2)
    @Column(name = "MODCONTA")
    private String modconta;
    @Column(name = "DTALTERA")
    @Temporal(TemporalType.DATE)
    private Date dtaltera;
    @Size(max = 20)
    @Column(name = "PISPASEP")
    private String pispasep;
    @Size(max = 20)
    @Column(name = "NUMERO")
    private String numero;
    @Size(max = 60)
    @Column(name = "BAIRRO")
    private String bairro;
    /**
     * Owning side of the link: the CODTIP value written on persist comes from this DesforTipo's
     * key, and a ManyToOne is fetched eagerly by default, so loading a Desfor also loads its
     * DesforTipo.
     */
    @JoinColumn(name = "CODTIP", referencedColumnName = "CODTIP")
    @ManyToOne
    private DesforTipo codtip;
    /**
     * As with codtip, this field alone decides CODATIV, and changing only DesforAtiv.desforList
     * leaves the column unchanged.
     */
    @JoinColumn(name = "CODATIV", referencedColumnName = "CODATIV")
    @ManyToOne
    private DesforAtiv codativ;
    @Size(max = 50)
    @Column(name = "NOM_FANT")
    private String nomFant;
    @Column(name = "DT_ALTERAR")
    @Temporal(TemporalType.DATE)
    private Date dtAlterar;
    @Column(name = "DT_INSERIR")
    @Temporal(TemporalType.DATE)
    private Date dtInserir;

    @Size(max = 10)
    @Column(name = "TIPO_EMPRESA")
    private String tipoEmpresa;

    /**
     * Inverse side: mappedBy names the codForThr field on AgTipohidrometro, which holds the
     * foreign key, so adding or removing entries here writes nothing, and the list loads lazily by
     * default.
     */
    @OneToMany(mappedBy = "codForThr")
    private List<AgTipohidrometro> agTipohidrometroList;

    /**
     * No-argument constructor that JPA requires in order to instantiate rows.
     */
    public Desfor() {
    }

    /**
     * Sets only the key, enough to build a reference for linking or for comparing with equals.
     */
    public Desfor(Integer codif) {
        this.codif = codif;
    }

    public Integer getCodif() {
        return codif;
    }

    /**
     * Changing the key of an instance already held in a HashSet or HashMap changes its hashCode,
     * so it is no longer found there.
     */
    public void setCodif(Integer codif) {
        this.codif = codif;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEnder() {
        return ender;
    }

    public void setEnder(String ender) {
        this.ender = ender;
    }

    public String getCompl() {
        return compl;
    }

    public void setCompl(String compl) {
        this.compl = compl;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCepci() {
        return cepci;
    }

    public void setCepci(String cepci) {
        this.cepci = cepci;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getInsmf() {
        return insmf;
    }

    public void setInsmf(String insmf) {
        this.insmf = insmf;
    }

    public String getInest() {
        return inest;
    }

    public void setInest(String inest) {
        this.inest = inest;
    }

    public String getObser() {
        return obser;
    }

    public void setObser(String obser) {
        this.obser = obser;
    }

    public Date getVenci() {
        return venci;
    }

    public void setVenci(Date venci) {
        this.venci = venci;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getAgenc() {
        return agenc;
    }

    public void setAgenc(String agenc) {
        this.agenc = agenc;
    }

    public String getConta() {
        return conta;
    }

    public void setConta(String conta) {
        this.conta = conta;
    }

    public String getTelef() {
        return telef;
    }

    public void setTelef(String telef) {
        this.telef = telef;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getEmaed() {
        return emaed;
    }

    public void setEmaed(Double emaed) {
        this.emaed = emaed;
    }

    public String getContato() {
        return contato;
    }

    public void setContato(String contato) {
        this.contato = contato;
    }

    public Date getDtcad() {
        return dtcad;
    }

    public void setDtcad(Date dtcad) {
        this.dtcad = dtcad;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getModconta() {
        return modconta;
    }

    public void setModconta(String modconta) {
        this.modconta = modconta;
    }

    public String getNomFant() {
        return nomFant;
    }

    public void setNomFant(String nomFant) {
        this.nomFant = nomFant;
    }

    public Date getDtaltera() {
        return dtaltera;
    }

    public void setDtaltera(Date dtaltera) {
        this.dtaltera = dtaltera;
    }

    public String getPispasep() {
        return pispasep;
    }

    public void setPispasep(String pispasep) {
        this.pispasep = pispasep;
    }

    public Date getDtAlterar() {
        return dtAlterar;
    }

    public void setDtAlterar(Date dtAlterar) {
        this.dtAlterar = dtAlterar;
    }

    public Date getDtInserir() {
        return dtInserir;
    }

    public void setDtInserir(Date dtInserir) {
        this.dtInserir = dtInserir;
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


    public String getTipoEmpresa() {
        return tipoEmpresa;
    }

    public void setTipoEmpresa(String tipoEmpresa) {
        this.tipoEmpresa = tipoEmpresa;
    }

    @XmlTransient
    public List<AgTipohidrometro> getAgTipohidrometroList() {
        return agTipohidrometroList;
    }

    public void setAgTipohidrometroList(List<AgTipohidrometro> agTipohidrometroList) {
        this.agTipohidrometroList = agTipohidrometroList;
    }

    public DesforTipo getCodtip() {
        return codtip;
    }

    public void setCodtip(DesforTipo codtip) {
        this.codtip = codtip;
    }

    public DesforAtiv getCodativ() {
        return codativ;
    }

    public void setCodativ(DesforAtiv codativ) {
        this.codativ = codativ;
    }

    @Override
    public int hashCode() {
        // The hash depends only on codif, matching equals, so equal keys give equal hashes: for
        // codif 42, Integer.hashCode returns 42, and a null key gives 0.
        int hash = 0;
        hash += (codif != null ? codif.hashCode() : 0);
        return hash;
    }

    /**
     * The instanceof test also returns false for null, so equals(null) is false without a separate
     * check, and subclasses of Desfor pass the test.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Desfor)) {
            return false;
        }
        Desfor other = (Desfor) object;
        // Keys compare with Integer.equals, so two distinct Integer objects both holding 7 match,
        // and when both keys are null neither branch fires and the method returns true.
        if ((this.codif == null && other.codif != null) || (this.codif != null && !this.codif.equals(other.codif))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The output carries the fully qualified class name and the key, ending in Desfor[ codif=7
        // ] for key 7 or codif=null for no key.
        return "br.com.zalleto.servicosweb.persistence.Desfor[ codif=" + codif + " ]";
    }

}
