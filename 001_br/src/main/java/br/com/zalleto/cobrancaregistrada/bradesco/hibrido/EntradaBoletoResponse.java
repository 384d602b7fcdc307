/*
 * Carries one record as a mutable JavaBean with 141 private fields, each typed as String, Integer,
 * Long or Float and reachable only through its own getter and setter pair. Nothing is computed,
 * validated or converted: a setter stores the reference it is given and the matching getter hands
 * that same reference back, so whatever fills the object decides every value, null included. The
 * only constructor takes no arguments and leaves every field null, so an empty instance is created
 * first and then filled through the setters in any order. The class implements Serializable, and
 * every field type is itself serializable, so default Java serialization writes and restores all
 * fields together.
 */
package br.com.zalleto.cobrancaregistrada.bradesco.hibrido;

import java.io.Serializable;

/**
 * Inherits equals and hashCode from Object, so two instances holding identical values are still
 * unequal and hash apart. A HashSet or HashMap therefore matches these objects by identity only,
 * and printing one gives the default class-name-and-hash text rather than any field value.
 */
public class EntradaBoletoResponse implements Serializable{

    /**
     * Every field is a boxed type, so each starts null and stays null until its setter runs. No
     * field has a default such as 0 or an empty string, so null is the only sign that a value was
     * never supplied.
     */
    private Integer cidtfdProdCobr;
    /**
     * Long rather than Integer, so it holds up to 9,223,372,036,854,775,807 (19 digits), while an
     * Integer field stops at 2,147,483,647 (10 digits). ctitloCobrCdent and cnpjSacado10 are the
     * other two Long fields and share this range.
     */
    private Long cnegocCobr;
    private Integer cpssoaJuridContr;
    private Integer ctpoContrNegoc;
    private Integer nseqContrNegoc;
    private Integer cprodtServcOper;
    private Long ctitloCobrCdent;
    /**
     * tp08Reg1 and tp08Reg2 are two unrelated slots. Setting one never changes the other, and
     * nothing here checks that they agree.
     */
    private Integer tp08Reg1;
    private Integer agencCred10;
    private Integer ctaCred10;
    private Integer digCred10;
    private Integer cip10;
    private Integer codStatus10;
    /**
     * status10 (text) and codStatus10 (number) are stored independently. Nothing keeps them
     * consistent, so either one can be set while the other stays null.
     */
    private String status10;
    /**
     * String fields have no length limit, trimming or padding here. Spaces in the supplied text
     * are kept and count in equals and length, so "X " and "X" compare unequal.
     */
    private String cedente10;
    private String endCedente10;
    private String nroEndCed10;
    private String comEndCed10;
    private String baiCedente10;
    /**
     * cepEndCed10 and cepcCedente10 are Integer, so leading zeros in the source digits are lost
     * once stored: text "01234" parsed with Integer.valueOf becomes 1234. Code that needs a
     * fixed-width form must pad it back, for example with String.format("%05d", 1234), which
     * yields "01234", choosing the width the consumer expects.
     */
    private Integer cepEndCed10;
    private Integer cepcCedente10;
    private String cidCedente10;
    private String ufCedente10;
    private Integer razCredt10;
    private String nomeSacado10;
    private Long cnpjSacado10;
    private String endSacado10;
    private String baiSacado10;
    private String cidSacado10;
    private String ufSacado10;
    private Integer cepSacado10;
    /**
     * cepcSacado10 is a String although its neighbor cepSacado10 is an Integer. Here the text is
     * kept exactly as supplied, including leading zeros and any non-digit characters, so code
     * comparing the two must convert one of them first.
     */
    private String cepcSacado10;
    private String cebp10;
    private String debitoAuto10;
    private String aceite10;
    private String enderecoEma10;
    private String nomeSacador10;
    /**
     * Integer, unlike the Long cnpjSacado10, so no value above 2,147,483,647 fits here. Narrowing
     * a long into it wraps silently: (int) 3000000000L is -1294967296. Integer.parseInt on an
     * eleven-digit string throws NumberFormatException before the setter is ever reached.
     */
    private Integer cnpjSacador10;
    private String endSacador10;
    private String cidSacador10;
    private String ufSacador10;
    private Integer cepSacador10;
    private Integer cepcSacador10;
    /**
     * sFiller6, filler5 and qFiller6 are ordinary String slots with their own accessors. Nothing
     * in this class fills or reads them apart from those accessors.
     */
    private String sFiller6;
    private Integer tp08Reg2;
    private Integer cense10;
    private Integer agenOper10;
    private Integer bcoDepos10;
    private Integer agenDepos10;
    private String snumero10;
    /**
     * Most date-like values in this class are Strings and are never parsed or validated here, so
     * empty or malformed text is stored as is. Any check or conversion to a date type belongs to
     * the code that reads the value.
     */
    private String dataReg10;
    private String especDocto10;
    private String descrEspec10;
    /**
     * valorIof10 is a String, so it cannot be used directly in arithmetic. Converting it with new
     * BigDecimal(text) keeps every decimal digit, and that call throws NumberFormatException on
     * blank or non-numeric text.
     */
    private String valorIof10;
    private String dataEmis10;
    private String especMoeda10;
    private Integer qtdeMoeda10;
    private Integer qtdeCas10;
    private String dataVencto10;
    private String descrMoeda10;
    /**
     * valMoeda10, valAbat10, valPerm10, valorMoedaBol10 and the valDesc fields are Integer, so
     * they can hold no fractional part. Nothing here divides or multiplies them, so any decimal
     * scaling has to happen outside this class.
     */
    private Integer valMoeda10;
    private Integer valAbat10;
    private String dataInstr10;
    private Integer diasProt10;
    private String dataCartor10;
    private String numCartor10;
    private String numProtoc10;
    private String dataPedSus10;
    private String dataSust10;
    private String dataMulta10;
    /**
     * valMulta10 is a Float and holds about seven significant decimal digits. 0.1f is really
     * 0.100000001490116..., and 16777217f is stored as 16777216 because 2^24 + 1 has no exact
     * float form. Comparing with == or summing many of these values can therefore drift from the
     * decimal text they came from.
     */
    private Float valMulta10;
    private Integer qtdeCasMul10;
    private Integer codValMul10;
    private String descrMulta10;
    private String dataPerm10;
    private Integer valPerm10;
    /**
     * This is the first of three parallel groups, numbered 1, 2 and 3. Each group has a data, val,
     * qtdeCas, codVal and descr field, with the same types in every group. The groups share no
     * state, so filling group 1 leaves groups 2 and 3 null, and any code handling them must cover
     * each group separately.
     */
    private String dataDesc110;
    private Integer valDesc110;
    private Integer qtdeCasDe110;
    private Integer codValDe110;
    private String descrDesc110;
    private String dataDesc210;
    private Integer valDesc210;
    private Integer qtdeCasDe210;
    private Integer codValDe210;
    private String descrDesc210;
    private String dataDesc310;
    private Integer valDesc310;
    private Integer qtdeCasDe310;
    private Integer codValDe310;
    private String descrDesc310;
    private Integer diasMulta10;
    private Integer diasJuros10;
    /**
     * codBarras10 and linhaDig10 are Strings, so every character is kept as supplied, including
     * leading zeros that an Integer or Long field would drop.
     */
    private String codBarras10;
    private String linhaDig10;
    private Integer despCart10;
    private Integer bcoCentr10;
    private Integer ageCentr10;
    private Integer acessEsc10;
    private String tipEndo10;
    private Integer oriProt10;
    private String corige3510;
    private Integer ctpoVencto10;
    private Integer codInscrProt10;
    private Integer codDecurPrz10;
    private Integer qtdDDecurPrz10;
    private Integer ctpoAbat10;
    private Integer codComisPerm10;
    /**
     * ctpoDesc110, ctpoDesc210 and ctpoDesc310 sit apart from the three groups declared earlier
     * but use the same 1, 2, 3 numbering. Nothing ties each one to its group, so keeping them
     * consistent is up to the caller.
     */
    private Integer ctpoDesc110;
    private Integer ctpoDesc210;
    private Integer ctpoDesc310;
    private String ctrlPartic10;
    private Integer diasComisPerm10;
    /**
     * codComisPerm101 is a separate field from codComisPerm10. Each has its own getter and setter,
     * and writing one never updates the other.
     */
    private Integer codComisPerm101;
    private Float qmoedaComisPerm;
    private String cnpjCpfCedente10;
    /**
     * valorMoedaBol10 and valMoeda10 are two independent Integer slots, and nothing copies one
     * into the other.
     */
    private Integer valorMoedaBol10;
    /**
     * dataVenctoBol10 and dataVencto10 are separate Strings. A caller reading one gets null if
     * only the other was set.
     */
    private String dataVenctoBol10;
    private String indTitParceld10;
    private String indParcelaPrin10;
    private String indBoletoDda10;
    private String dataLimitePgt10;
    /**
     * dataImpressao10 and horaImpressao10 are Integer, while most other data fields are String, so
     * their leading zeros are lost. Digit text "0930" stored here reads back as 930, and the
     * original digit count cannot be recovered from the number alone.
     */
    private Integer dataImpressao10;
    private Integer horaImpressao10;
    private Integer identTitDda10;
    private String exibeLinDig10;
    private String permPgtoParcial;
    private Integer qtdePgtoParcial;
    private String filler5;
    /**
     * sFase is the only Integer among the s-prefixed fields. Its accessors, getsFase and setsFase,
     * use the same lowercase-after-get pattern as getsFiller6.
     */
    private Integer sFase;
    private String cindcdCobrMisto;
    private String ialiasAdsaoCta;
    private String iconcPgtoSpi;
    private String caliasAdsaoCta;
    private String ilinkGeracQrcd;
    private String wqrcdPdraoMercd;
    private String sInfoAdicNome;
    private String sInfoAdicCpfCnpj;
    private String validadeAposVencimento;
    private String qFiller6;
    /**
     * errorMessage is independent of every other field. Nothing in this class sets it or clears
     * the others, so an instance can carry both an errorMessage and filled record fields at once.
     */
    private String errorMessage;

    /**
     * Explicit no-argument constructor that leaves all 141 fields null. Java generates an implicit
     * one only while no other constructor exists, so this declaration keeps the empty-instance
     * form available even if a parameterized constructor is added beside it.
     */
    public EntradaBoletoResponse() {
    }

    /**
     * Each getter returns the stored reference with no copy and no default, so it yields null
     * until the matching setter has run. Assigning that result to a primitive, as in int x =
     * getCidtfdProdCobr(), throws NullPointerException in that case.
     */
    public Integer getCidtfdProdCobr() {
        return cidtfdProdCobr;
    }

    /**
     * Each setter stores its argument without any range, format or null check, and a later call
     * overwrites the earlier value. Passing null is how a field is cleared.
     */
    public void setCidtfdProdCobr(Integer cidtfdProdCobr) {
        this.cidtfdProdCobr = cidtfdProdCobr;
    }

    public Long getCnegocCobr() {
        return cnegocCobr;
    }

    /**
     * Takes a Long, so setCnegocCobr(5) does not compile, because an int cannot box to Long; pass
     * 5L or Long.valueOf(n) instead. The same holds for setCtitloCobrCdent and setCnpjSacado10.
     */
    public void setCnegocCobr(Long cnegocCobr) {
        this.cnegocCobr = cnegocCobr;
    }

    public Integer getCpssoaJuridContr() {
        return cpssoaJuridContr;
    }

    public void setCpssoaJuridContr(Integer cpssoaJuridContr) {
        this.cpssoaJuridContr = cpssoaJuridContr;
    }

    public Integer getCtpoContrNegoc() {
        return ctpoContrNegoc;
    }

    public void setCtpoContrNegoc(Integer ctpoContrNegoc) {
        this.ctpoContrNegoc = ctpoContrNegoc;
    }

    public Integer getNseqContrNegoc() {
        return nseqContrNegoc;
    }

    public void setNseqContrNegoc(Integer nseqContrNegoc) {
        this.nseqContrNegoc = nseqContrNegoc;
    }

    public Integer getCprodtServcOper() {
        return cprodtServcOper;
    }

    public void setCprodtServcOper(Integer cprodtServcOper) {
        this.cprodtServcOper = cprodtServcOper;
    }

    public Long getCtitloCobrCdent() {
        return ctitloCobrCdent;
    }

    public void setCtitloCobrCdent(Long ctitloCobrCdent) {
        this.ctitloCobrCdent = ctitloCobrCdent;
    }

    public Integer getTp08Reg1() {
        return tp08Reg1;
    }

    public void setTp08Reg1(Integer tp08Reg1) {
        this.tp08Reg1 = tp08Reg1;
    }

    public Integer getAgencCred10() {
        return agencCred10;
    }

    public void setAgencCred10(Integer agencCred10) {
        this.agencCred10 = agencCred10;
    }

    public Integer getCtaCred10() {
        return ctaCred10;
    }

    public void setCtaCred10(Integer ctaCred10) {
        this.ctaCred10 = ctaCred10;
    }

    public Integer getDigCred10() {
        return digCred10;
    }

    public void setDigCred10(Integer digCred10) {
        this.digCred10 = digCred10;
    }

    public Integer getCip10() {
        return cip10;
    }

    public void setCip10(Integer cip10) {
        this.cip10 = cip10;
    }

    public Integer getCodStatus10() {
        return codStatus10;
    }

    public void setCodStatus10(Integer codStatus10) {
        this.codStatus10 = codStatus10;
    }

    public String getStatus10() {
        return status10;
    }

    public void setStatus10(String status10) {
        this.status10 = status10;
    }

    public String getCedente10() {
        return cedente10;
    }

    public void setCedente10(String cedente10) {
        this.cedente10 = cedente10;
    }

    public String getEndCedente10() {
        return endCedente10;
    }

    public void setEndCedente10(String endCedente10) {
        this.endCedente10 = endCedente10;
    }

    public String getNroEndCed10() {
        return nroEndCed10;
    }

    public void setNroEndCed10(String nroEndCed10) {
        this.nroEndCed10 = nroEndCed10;
    }

    public String getComEndCed10() {
        return comEndCed10;
    }

    public void setComEndCed10(String comEndCed10) {
        this.comEndCed10 = comEndCed10;
    }

    public String getBaiCedente10() {
        return baiCedente10;
    }

    public void setBaiCedente10(String baiCedente10) {
        this.baiCedente10 = baiCedente10;
    }

    public Integer getCepEndCed10() {
        return cepEndCed10;
    }

    public void setCepEndCed10(Integer cepEndCed10) {
        this.cepEndCed10 = cepEndCed10;
    }

    public Integer getCepcCedente10() {
        return cepcCedente10;
    }

    public void setCepcCedente10(Integer cepcCedente10) {
        this.cepcCedente10 = cepcCedente10;
    }

    public String getCidCedente10() {
        return cidCedente10;
    }

    public void setCidCedente10(String cidCedente10) {
        this.cidCedente10 = cidCedente10;
    }

    public String getUfCedente10() {
        return ufCedente10;
    }

    public void setUfCedente10(String ufCedente10) {
        this.ufCedente10 = ufCedente10;
    }

    public Integer getRazCredt10() {
        return razCredt10;
    }

    public void setRazCredt10(Integer razCredt10) {
        this.razCredt10 = razCredt10;
    }

    public String getNomeSacado10() {
        return nomeSacado10;
    }

    public void setNomeSacado10(String nomeSacado10) {
        this.nomeSacado10 = nomeSacado10;
    }

    public Long getCnpjSacado10() {
        return cnpjSacado10;
    }

    public void setCnpjSacado10(Long cnpjSacado10) {
        this.cnpjSacado10 = cnpjSacado10;
    }

    public String getEndSacado10() {
        return endSacado10;
    }

    public void setEndSacado10(String endSacado10) {
        this.endSacado10 = endSacado10;
    }

    public String getBaiSacado10() {
        return baiSacado10;
    }

    public void setBaiSacado10(String baiSacado10) {
        this.baiSacado10 = baiSacado10;
    }

    public String getCidSacado10() {
        return cidSacado10;
    }

    public void setCidSacado10(String cidSacado10) {
        this.cidSacado10 = cidSacado10;
    }

    public String getUfSacado10() {
        return ufSacado10;
    }

    public void setUfSacado10(String ufSacado10) {
        this.ufSacado10 = ufSacado10;
    }

    public Integer getCepSacado10() {
        return cepSacado10;
    }

    public void setCepSacado10(Integer cepSacado10) {
        this.cepSacado10 = cepSacado10;
    }

    public String getCepcSacado10() {
        return cepcSacado10;
    }

    public void setCepcSacado10(String cepcSacado10) {
        this.cepcSacado10 = cepcSacado10;
    }

    public String getCebp10() {
        return cebp10;
    }

    public void setCebp10(String cebp10) {
        this.cebp10 = cebp10;
    }

    public String getDebitoAuto10() {
        return debitoAuto10;
    }

    public void setDebitoAuto10(String debitoAuto10) {
        this.debitoAuto10 = debitoAuto10;
    }

    public String getAceite10() {
        return aceite10;
    }

    public void setAceite10(String aceite10) {
        this.aceite10 = aceite10;
    }

    public String getEnderecoEma10() {
        return enderecoEma10;
    }

    public void setEnderecoEma10(String enderecoEma10) {
        this.enderecoEma10 = enderecoEma10;
    }

    public String getNomeSacador10() {
        return nomeSacador10;
    }

    public void setNomeSacador10(String nomeSacador10) {
        this.nomeSacador10 = nomeSacador10;
    }

    public Integer getCnpjSacador10() {
        return cnpjSacador10;
    }

    /**
     * Accepts an Integer, so a long value must be cast first. That cast keeps only the low 32
     * bits, which is how 3000000000L becomes -1294967296.
     */
    public void setCnpjSacador10(Integer cnpjSacador10) {
        this.cnpjSacador10 = cnpjSacador10;
    }

    public String getEndSacador10() {
        return endSacador10;
    }

    public void setEndSacador10(String endSacador10) {
        this.endSacador10 = endSacador10;
    }

    public String getCidSacador10() {
        return cidSacador10;
    }

    public void setCidSacador10(String cidSacador10) {
        this.cidSacador10 = cidSacador10;
    }

    public String getUfSacador10() {
        return ufSacador10;
    }

    public void setUfSacador10(String ufSacador10) {
        this.ufSacador10 = ufSacador10;
    }

    public Integer getCepSacador10() {
        return cepSacador10;
    }

    public void setCepSacador10(Integer cepSacador10) {
        this.cepSacador10 = cepSacador10;
    }

    public Integer getCepcSacador10() {
        return cepcSacador10;
    }

    public void setCepcSacador10(Integer cepcSacador10) {
        this.cepcSacador10 = cepcSacador10;
    }

    /**
     * The lowercase s after get matters. The JavaBeans naming rule takes the text after get as the
     * property name and keeps sFiller6 unchanged, so it matches the field. Renamed to getSFiller6,
     * the derived name would become SFiller6, since two leading capitals are left as they are, and
     * binding by property name would no longer match the field.
     */
    public String getsFiller6() {
        return sFiller6;
    }

    public void setsFiller6(String sFiller6) {
        this.sFiller6 = sFiller6;
    }

    public Integer getTp08Reg2() {
        return tp08Reg2;
    }

    public void setTp08Reg2(Integer tp08Reg2) {
        this.tp08Reg2 = tp08Reg2;
    }

    public Integer getCense10() {
        return cense10;
    }

    public void setCense10(Integer cense10) {
        this.cense10 = cense10;
    }

    public Integer getAgenOper10() {
        return agenOper10;
    }

    public void setAgenOper10(Integer agenOper10) {
        this.agenOper10 = agenOper10;
    }

    public Integer getBcoDepos10() {
        return bcoDepos10;
    }

    public void setBcoDepos10(Integer bcoDepos10) {
        this.bcoDepos10 = bcoDepos10;
    }

    public Integer getAgenDepos10() {
        return agenDepos10;
    }

    public void setAgenDepos10(Integer agenDepos10) {
        this.agenDepos10 = agenDepos10;
    }

    public String getSnumero10() {
        return snumero10;
    }

    public void setSnumero10(String snumero10) {
        this.snumero10 = snumero10;
    }

    public String getDataReg10() {
        return dataReg10;
    }

    public void setDataReg10(String dataReg10) {
        this.dataReg10 = dataReg10;
    }

    public String getEspecDocto10() {
        return especDocto10;
    }

    public void setEspecDocto10(String especDocto10) {
        this.especDocto10 = especDocto10;
    }

    public String getDescrEspec10() {
        return descrEspec10;
    }

    public void setDescrEspec10(String descrEspec10) {
        this.descrEspec10 = descrEspec10;
    }

    public String getValorIof10() {
        return valorIof10;
    }

    public void setValorIof10(String valorIof10) {
        this.valorIof10 = valorIof10;
    }

    public String getDataEmis10() {
        return dataEmis10;
    }

    public void setDataEmis10(String dataEmis10) {
        this.dataEmis10 = dataEmis10;
    }

    public String getEspecMoeda10() {
        return especMoeda10;
    }

    public void setEspecMoeda10(String especMoeda10) {
        this.especMoeda10 = especMoeda10;
    }

    public Integer getQtdeMoeda10() {
        return qtdeMoeda10;
    }

    public void setQtdeMoeda10(Integer qtdeMoeda10) {
        this.qtdeMoeda10 = qtdeMoeda10;
    }

    public Integer getQtdeCas10() {
        return qtdeCas10;
    }

    public void setQtdeCas10(Integer qtdeCas10) {
        this.qtdeCas10 = qtdeCas10;
    }

    public String getDataVencto10() {
        return dataVencto10;
    }

    public void setDataVencto10(String dataVencto10) {
        this.dataVencto10 = dataVencto10;
    }

    public String getDescrMoeda10() {
        return descrMoeda10;
    }

    public void setDescrMoeda10(String descrMoeda10) {
        this.descrMoeda10 = descrMoeda10;
    }

    public Integer getValMoeda10() {
        return valMoeda10;
    }

    public void setValMoeda10(Integer valMoeda10) {
        this.valMoeda10 = valMoeda10;
    }

    public Integer getValAbat10() {
        return valAbat10;
    }

    public void setValAbat10(Integer valAbat10) {
        this.valAbat10 = valAbat10;
    }

    public String getDataInstr10() {
        return dataInstr10;
    }

    public void setDataInstr10(String dataInstr10) {
        this.dataInstr10 = dataInstr10;
    }

    public Integer getDiasProt10() {
        return diasProt10;
    }

    public void setDiasProt10(Integer diasProt10) {
        this.diasProt10 = diasProt10;
    }

    public String getDataCartor10() {
        return dataCartor10;
    }

    public void setDataCartor10(String dataCartor10) {
        this.dataCartor10 = dataCartor10;
    }

    public String getNumCartor10() {
        return numCartor10;
    }

    public void setNumCartor10(String numCartor10) {
        this.numCartor10 = numCartor10;
    }

    public String getNumProtoc10() {
        return numProtoc10;
    }

    public void setNumProtoc10(String numProtoc10) {
        this.numProtoc10 = numProtoc10;
    }

    public String getDataPedSus10() {
        return dataPedSus10;
    }

    public void setDataPedSus10(String dataPedSus10) {
        this.dataPedSus10 = dataPedSus10;
    }

    public String getDataSust10() {
        return dataSust10;
    }

    public void setDataSust10(String dataSust10) {
        this.dataSust10 = dataSust10;
    }

    public String getDataMulta10() {
        return dataMulta10;
    }

    public void setDataMulta10(String dataMulta10) {
        this.dataMulta10 = dataMulta10;
    }

    public Float getValMulta10() {
        return valMulta10;
    }

    /**
     * Takes a Float, so setValMulta10(2.5) does not compile, because a double literal cannot box
     * to Float. Write 2.5f instead, or cast a double with (float), which rounds it to the nearest
     * float.
     */
    public void setValMulta10(Float valMulta10) {
        this.valMulta10 = valMulta10;
    }

    public Integer getQtdeCasMul10() {
        return qtdeCasMul10;
    }

    public void setQtdeCasMul10(Integer qtdeCasMul10) {
        this.qtdeCasMul10 = qtdeCasMul10;
    }

    public Integer getCodValMul10() {
        return codValMul10;
    }

    public void setCodValMul10(Integer codValMul10) {
        this.codValMul10 = codValMul10;
    }

    public String getDescrMulta10() {
        return descrMulta10;
    }

    public void setDescrMulta10(String descrMulta10) {
        this.descrMulta10 = descrMulta10;
    }

    public String getDataPerm10() {
        return dataPerm10;
    }

    public void setDataPerm10(String dataPerm10) {
        this.dataPerm10 = dataPerm10;
    }

    public Integer getValPerm10() {
        return valPerm10;
    }

    public void setValPerm10(Integer valPerm10) {
        this.valPerm10 = valPerm10;
    }

    public String getDataDesc110() {
        return dataDesc110;
    }

    public void setDataDesc110(String dataDesc110) {
        this.dataDesc110 = dataDesc110;
    }

    public Integer getValDesc110() {
        return valDesc110;
    }

    public void setValDesc110(Integer valDesc110) {
        this.valDesc110 = valDesc110;
    }

    public Integer getQtdeCasDe110() {
        return qtdeCasDe110;
    }

    public void setQtdeCasDe110(Integer qtdeCasDe110) {
        this.qtdeCasDe110 = qtdeCasDe110;
    }

    public Integer getCodValDe110() {
        return codValDe110;
    }

    public void setCodValDe110(Integer codValDe110) {
        this.codValDe110 = codValDe110;
    }

    public String getDescrDesc110() {
        return descrDesc110;
    }

    public void setDescrDesc110(String descrDesc110) {
        this.descrDesc110 = descrDesc110;
    }

    public String getDataDesc210() {
        return dataDesc210;
    }

    public void setDataDesc210(String dataDesc210) {
        this.dataDesc210 = dataDesc210;
    }

    public Integer getValDesc210() {
        return valDesc210;
    }

    public void setValDesc210(Integer valDesc210) {
        this.valDesc210 = valDesc210;
    }

    public Integer getQtdeCasDe210() {
        return qtdeCasDe210;
    }

    public void setQtdeCasDe210(Integer qtdeCasDe210) {
        this.qtdeCasDe210 = qtdeCasDe210;
    }

    public Integer getCodValDe210() {
        return codValDe210;
    }

    public void setCodValDe210(Integer codValDe210) {
        this.codValDe210 = codValDe210;
    }

    public String getDescrDesc210() {
        return descrDesc210;
    }

    public void setDescrDesc210(String descrDesc210) {
        this.descrDesc210 = descrDesc210;
    }

    public String getDataDesc310() {
        return dataDesc310;
    }

    public void setDataDesc310(String dataDesc310) {
        this.dataDesc310 = dataDesc310;
    }

    public Integer getValDesc310() {
        return valDesc310;
    }

    public void setValDesc310(Integer valDesc310) {
        this.valDesc310 = valDesc310;
    }

    public Integer getQtdeCasDe310() {
        return qtdeCasDe310;
    }

    public void setQtdeCasDe310(Integer qtdeCasDe310) {
        this.qtdeCasDe310 = qtdeCasDe310;
    }

    public Integer getCodValDe310() {
        return codValDe310;
    }

    public void setCodValDe310(Integer codValDe310) {
        this.codValDe310 = codValDe310;
    }

    public String getDescrDesc310() {
        return descrDesc310;
    }

    public void setDescrDesc310(String descrDesc310) {
        this.descrDesc310 = descrDesc310;
    }

    public Integer getDiasMulta10() {
        return diasMulta10;
    }

    public void setDiasMulta10(Integer diasMulta10) {
        this.diasMulta10 = diasMulta10;
    }

    public Integer getDiasJuros10() {
        return diasJuros10;
    }

    public void setDiasJuros10(Integer diasJuros10) {
        this.diasJuros10 = diasJuros10;
    }

    public String getCodBarras10() {
        return codBarras10;
    }

    public void setCodBarras10(String codBarras10) {
        this.codBarras10 = codBarras10;
    }

    public String getLinhaDig10() {
        return linhaDig10;
    }

    public void setLinhaDig10(String linhaDig10) {
        this.linhaDig10 = linhaDig10;
    }

    public Integer getDespCart10() {
        return despCart10;
    }

    public void setDespCart10(Integer despCart10) {
        this.despCart10 = despCart10;
    }

    public Integer getBcoCentr10() {
        return bcoCentr10;
    }

    public void setBcoCentr10(Integer bcoCentr10) {
        this.bcoCentr10 = bcoCentr10;
    }

    public Integer getAgeCentr10() {
        return ageCentr10;
    }

    public void setAgeCentr10(Integer ageCentr10) {
        this.ageCentr10 = ageCentr10;
    }

    public Integer getAcessEsc10() {
        return acessEsc10;
    }

    public void setAcessEsc10(Integer acessEsc10) {
        this.acessEsc10 = acessEsc10;
    }

    public String getTipEndo10() {
        return tipEndo10;
    }

    public void setTipEndo10(String tipEndo10) {
        this.tipEndo10 = tipEndo10;
    }

    public Integer getOriProt10() {
        return oriProt10;
    }

    public void setOriProt10(Integer oriProt10) {
        this.oriProt10 = oriProt10;
    }

    public String getCorige3510() {
        return corige3510;
    }

    public void setCorige3510(String corige3510) {
        this.corige3510 = corige3510;
    }

    public Integer getCtpoVencto10() {
        return ctpoVencto10;
    }

    public void setCtpoVencto10(Integer ctpoVencto10) {
        this.ctpoVencto10 = ctpoVencto10;
    }

    public Integer getCodInscrProt10() {
        return codInscrProt10;
    }

    public void setCodInscrProt10(Integer codInscrProt10) {
        this.codInscrProt10 = codInscrProt10;
    }

    public Integer getCodDecurPrz10() {
        return codDecurPrz10;
    }

    public void setCodDecurPrz10(Integer codDecurPrz10) {
        this.codDecurPrz10 = codDecurPrz10;
    }

    public Integer getQtdDDecurPrz10() {
        return qtdDDecurPrz10;
    }

    public void setQtdDDecurPrz10(Integer qtdDDecurPrz10) {
        this.qtdDDecurPrz10 = qtdDDecurPrz10;
    }

    public Integer getCtpoAbat10() {
        return ctpoAbat10;
    }

    public void setCtpoAbat10(Integer ctpoAbat10) {
        this.ctpoAbat10 = ctpoAbat10;
    }

    public Integer getCodComisPerm10() {
        return codComisPerm10;
    }

    public void setCodComisPerm10(Integer codComisPerm10) {
        this.codComisPerm10 = codComisPerm10;
    }

    public Integer getCtpoDesc110() {
        return ctpoDesc110;
    }

    public void setCtpoDesc110(Integer ctpoDesc110) {
        this.ctpoDesc110 = ctpoDesc110;
    }

    public Integer getCtpoDesc210() {
        return ctpoDesc210;
    }

    public void setCtpoDesc210(Integer ctpoDesc210) {
        this.ctpoDesc210 = ctpoDesc210;
    }

    public Integer getCtpoDesc310() {
        return ctpoDesc310;
    }

    public void setCtpoDesc310(Integer ctpoDesc310) {
        this.ctpoDesc310 = ctpoDesc310;
    }

    public String getCtrlPartic10() {
        return ctrlPartic10;
    }

    public void setCtrlPartic10(String ctrlPartic10) {
        this.ctrlPartic10 = ctrlPartic10;
    }

    public Integer getDiasComisPerm10() {
        return diasComisPerm10;
    }

    public void setDiasComisPerm10(Integer diasComisPerm10) {
        this.diasComisPerm10 = diasComisPerm10;
    }

    public Integer getCodComisPerm101() {
        return codComisPerm101;
    }

    public void setCodComisPerm101(Integer codComisPerm101) {
        this.codComisPerm101 = codComisPerm101;
    }

    /**
     * Returned as a Float; widening it with doubleValue exposes the float rounding, so a stored
     * 0.1f reads as 0.10000000149011612.
     */
    public Float getQmoedaComisPerm() {
        return qmoedaComisPerm;
    }

    public void setQmoedaComisPerm(Float qmoedaComisPerm) {
        this.qmoedaComisPerm = qmoedaComisPerm;
    }

    public String getCnpjCpfCedente10() {
        return cnpjCpfCedente10;
    }

    public void setCnpjCpfCedente10(String cnpjCpfCedente10) {
        this.cnpjCpfCedente10 = cnpjCpfCedente10;
    }

    public Integer getValorMoedaBol10() {
        return valorMoedaBol10;
    }

    public void setValorMoedaBol10(Integer valorMoedaBol10) {
        this.valorMoedaBol10 = valorMoedaBol10;
    }

    public String getDataVenctoBol10() {
        return dataVenctoBol10;
    }

    public void setDataVenctoBol10(String dataVenctoBol10) {
        this.dataVenctoBol10 = dataVenctoBol10;
    }

    public String getIndTitParceld10() {
        return indTitParceld10;
    }

    public void setIndTitParceld10(String indTitParceld10) {
        this.indTitParceld10 = indTitParceld10;
    }

    public String getIndParcelaPrin10() {
        return indParcelaPrin10;
    }

    public void setIndParcelaPrin10(String indParcelaPrin10) {
        this.indParcelaPrin10 = indParcelaPrin10;
    }

    public String getIndBoletoDda10() {
        return indBoletoDda10;
    }

    public void setIndBoletoDda10(String indBoletoDda10) {
        this.indBoletoDda10 = indBoletoDda10;
    }

    public String getDataLimitePgt10() {
        return dataLimitePgt10;
    }

    public void setDataLimitePgt10(String dataLimitePgt10) {
        this.dataLimitePgt10 = dataLimitePgt10;
    }

    public Integer getDataImpressao10() {
        return dataImpressao10;
    }

    public void setDataImpressao10(Integer dataImpressao10) {
        this.dataImpressao10 = dataImpressao10;
    }

    public Integer getHoraImpressao10() {
        return horaImpressao10;
    }

    public void setHoraImpressao10(Integer horaImpressao10) {
        this.horaImpressao10 = horaImpressao10;
    }

    public Integer getIdentTitDda10() {
        return identTitDda10;
    }

    public void setIdentTitDda10(Integer identTitDda10) {
        this.identTitDda10 = identTitDda10;
    }

    public String getExibeLinDig10() {
        return exibeLinDig10;
    }

    public void setExibeLinDig10(String exibeLinDig10) {
        this.exibeLinDig10 = exibeLinDig10;
    }

    public String getPermPgtoParcial() {
        return permPgtoParcial;
    }

    public void setPermPgtoParcial(String permPgtoParcial) {
        this.permPgtoParcial = permPgtoParcial;
    }

    public Integer getQtdePgtoParcial() {
        return qtdePgtoParcial;
    }

    public void setQtdePgtoParcial(Integer qtdePgtoParcial) {
        this.qtdePgtoParcial = qtdePgtoParcial;
    }

    public String getFiller5() {
        return filler5;
    }

    public void setFiller5(String filler5) {
        this.filler5 = filler5;
    }

    public Integer getsFase() {
        return sFase;
    }

    public void setsFase(Integer sFase) {
        this.sFase = sFase;
    }

    public String getCindcdCobrMisto() {
        return cindcdCobrMisto;
    }

    public void setCindcdCobrMisto(String cindcdCobrMisto) {
        this.cindcdCobrMisto = cindcdCobrMisto;
    }

    public String getIaliasAdsaoCta() {
        return ialiasAdsaoCta;
    }

    public void setIaliasAdsaoCta(String ialiasAdsaoCta) {
        this.ialiasAdsaoCta = ialiasAdsaoCta;
    }

    public String getIconcPgtoSpi() {
        return iconcPgtoSpi;
    }

    public void setIconcPgtoSpi(String iconcPgtoSpi) {
        this.iconcPgtoSpi = iconcPgtoSpi;
    }

    public String getCaliasAdsaoCta() {
        return caliasAdsaoCta;
    }

    public void setCaliasAdsaoCta(String caliasAdsaoCta) {
        this.caliasAdsaoCta = caliasAdsaoCta;
    }

    public String getIlinkGeracQrcd() {
        return ilinkGeracQrcd;
    }

    public void setIlinkGeracQrcd(String ilinkGeracQrcd) {
        this.ilinkGeracQrcd = ilinkGeracQrcd;
    }

    public String getWqrcdPdraoMercd() {
        return wqrcdPdraoMercd;
    }

    public void setWqrcdPdraoMercd(String wqrcdPdraoMercd) {
        this.wqrcdPdraoMercd = wqrcdPdraoMercd;
    }

    /**
     * getsInfoAdicNome and getsInfoAdicCpfCnpj keep the lowercase s for the same reason as
     * getsFiller6, so their JavaBeans property names match the field names exactly.
     */
    public String getsInfoAdicNome() {
        return sInfoAdicNome;
    }

    public void setsInfoAdicNome(String sInfoAdicNome) {
        this.sInfoAdicNome = sInfoAdicNome;
    }

    public String getsInfoAdicCpfCnpj() {
        return sInfoAdicCpfCnpj;
    }

    public void setsInfoAdicCpfCnpj(String sInfoAdicCpfCnpj) {
        this.sInfoAdicCpfCnpj = sInfoAdicCpfCnpj;
    }

    public String getValidadeAposVencimento() {
        return validadeAposVencimento;
    }

    public void setValidadeAposVencimento(String validadeAposVencimento) {
        this.validadeAposVencimento = validadeAposVencimento;
    }

    /**
     * The lowercase q keeps the JavaBeans property name as qFiller6, matching the field, just as
     * the s-prefixed accessors do.
     */
    public String getqFiller6() {
        return qFiller6;
    }

    public void setqFiller6(String qFiller6) {
        this.qFiller6 = qFiller6;
    }

    /**
     * @return the errorMessage
     */
    public String getErrorMessage() {
        // Returns null unless setErrorMessage was called, since the constructor leaves it unset
        // and no other method writes it. A null result on its own does not show that the record
        // fields were filled.
        return errorMessage;
    }

    /**
     * @param errorMessage the errorMessage to set
     */
    public void setErrorMessage(String errorMessage) {
        // Overwrites any earlier message and leaves every other field as it was; passing null
        // removes the message.
        this.errorMessage = errorMessage;
    }

}
