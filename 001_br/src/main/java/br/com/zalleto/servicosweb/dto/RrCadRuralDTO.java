/*
 * Holds one record as a flat, mutable JavaBean in which every private field is exposed through a
 * plain getter and setter pair with no logic between them. Callers create it with the implicit
 * no-argument constructor, fill it through the setters in any order, and read it back through the
 * getters. No method reads or changes anything but its own field, so there is no required call
 * order and no derived value. Dates use Joda-Time LocalDate, two timestamps use Joda-Time
 * LocalDateTime, and numbers are boxed Double or Integer, so every field can be null and each
 * starts as null.
 */
package br.com.zalleto.servicosweb.dto;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * There is no equals, hashCode or toString override, so two instances with identical field values
 * are still unequal under equals and hash by identity. There is also no synchronization, so
 * sharing one instance across threads while setters run needs locking outside this class.
 */
public class RrCadRuralDTO {
    
    /**
     * Identifier-like values here are kept as String, so a value such as "0012" keeps its leading
     * zeros, and nothing parses or range-checks it on set.
     */
    private String codRrr;
    private String matricRrr;
    /**
     * LocalDate holds a calendar date with no time of day and no zone. A value set here compares
     * equal whatever zone the caller was in, but turning it into an instant requires the caller to
     * pick a zone.
     */
    private LocalDate dtcadRrr;
    private String codStrRrr;
    /**
     * Unlike the neighbouring String codes this one is an Integer, so a text code such as "0012"
     * becomes 12 once parsed into it, and its leading zeros cannot be recovered.
     */
    private Integer codClassRrr;
    private String debauRrr;
    private String codBancoRrr;
    private String codAgenRrr;
    private String codContaRrr;
    /**
     * These two dates are independent fields. Nothing here requires one to come before the other,
     * or either to be set when the other is.
     */
    private LocalDate dtdebauIncRrr;
    private LocalDate dtdebauIxcRrr;
    private String propriedadeRrr;
    private String fonepRrr;
    private String responsaRrr;
    private String inscrpRrr;
    private String incraRrr;
    /**
     * Areas, distances and amounts use Double, which is binary floating point, so decimal values
     * are not exact. Adding 0.1 and 0.2 yields 0.30000000000000004, which is why comparing sums of
     * these fields with == can fail.
     */
    private Double areahRrr;
    private Double areaeRrr;
    private Double areamRrr;
    private Double distanciaRrr;
    private Double pontosRrr;
    private Double vvenalRrr;
    /**
     * The String fields in this run carry no length or format limit at this level. Their setters
     * accept any String, including an empty one or null.
     */
    private String lograRrr;
    private String complRrr;
    private String tipologeRrr;
    private String titulologeRrr;
    private String lograeRrr;
    private String bairroeRrr;
    private String numeroeRrr;
    private String cepeRrr;
    private String compleeRrr;
    private String ufeRrr;
    private String muncartorioRrr;
    private String ufcartorioRrr;
    /**
     * Another LocalDate stored as given. Joda LocalDate is immutable, so handing the same
     * reference to several DTOs cannot let one of them change another's date.
     */
    private LocalDate dtaregRrr;
    private String oficioRr;
    private String matriculaRrr;
    private String ccirRrr;
    private String nirfRrr;
    private String registroRrr;
    private String livroRrr;
    /**
     * No relation between this Double and any other numeric field is enforced or computed here;
     * each is set on its own.
     */
    private Double areatotregRrr;
    private String codFobtencaoRrr;
    private Double areasemusoRrr;
    /**
     * Counts are boxed Integer, so null (not supplied) stays distinct from 0. Negative values are
     * accepted, since the setters check no ranges.
     */
    private Integer pessoasRrr;
    private Integer familiasRrr;
    private Integer assalariadosccartRrr;
    private Integer assalariadosscartRrr;
    private Integer mobrafamiliarRrr;
    /**
     * Totals in this group are stored values, not computed from other fields, and setting one
     * never updates another.
     */
    private Double vtotimovelRrr;
    private Double vtotbenfRrr;
    private Double vtotculturasRr;
    private Double vtotterranuaRrr;
    /**
     * This String, LocalDate and Double trio has a parallel trio a few fields below. The two trios
     * are unrelated at this level and may be filled partly or not at all.
     */
    private String codFobpossejtRrr;
    private LocalDate dtpossejtRrr;
    private Double areapossejtRrr;
    private String codFobpossesoRrr;
    private LocalDate dtpossesoRrr;
    /**
     * An Integer placed among the second trio but independent of it; null is allowed.
     */
    private Integer codLogRrr;
    private Double areapossesoRrr;
    /**
     * The two LocalDateTime fields keep date and time down to the millisecond with no zone. Each
     * pairs by name with the String that follows it, but the setters fill all four values
     * separately, so keeping each pair consistent is left to the caller.
     */
    private LocalDateTime dtaIncRrr;
    private String loginIncRrr;
    private LocalDateTime dtaAltRrr;
    private String loginAltRrr;

    /**
     * Accessors follow JavaBean naming, under which the property name is derived from the method
     * name. Renaming a getter or setter therefore changes the property name that name-based tools
     * see.
     */
    public String getCodRrr() {
        return codRrr;
    }

    /**
     * Setters store the argument reference directly, with no copy, trim or validation; passing
     * null clears the field.
     */
    public void setCodRrr(String codRrr) {
        this.codRrr = codRrr;
    }

    public String getMatricRrr() {
        return matricRrr;
    }

    public void setMatricRrr(String matricRrr) {
        this.matricRrr = matricRrr;
    }

    public LocalDate getDtcadRrr() {
        return dtcadRrr;
    }

    public void setDtcadRrr(LocalDate dtcadRrr) {
        this.dtcadRrr = dtcadRrr;
    }

    public String getCodStrRrr() {
        return codStrRrr;
    }

    public void setCodStrRrr(String codStrRrr) {
        this.codStrRrr = codStrRrr;
    }

    /**
     * Returns the boxed value, so writing int x = getCodClassRrr() while the field is null throws
     * NullPointerException on unboxing.
     */
    public Integer getCodClassRrr() {
        return codClassRrr;
    }

    public void setCodClassRrr(Integer codClassRrr) {
        this.codClassRrr = codClassRrr;
    }

    public String getDebauRrr() {
        return debauRrr;
    }

    public void setDebauRrr(String debauRrr) {
        this.debauRrr = debauRrr;
    }

    public String getCodBancoRrr() {
        return codBancoRrr;
    }

    public void setCodBancoRrr(String codBancoRrr) {
        this.codBancoRrr = codBancoRrr;
    }

    public String getCodAgenRrr() {
        return codAgenRrr;
    }

    public void setCodAgenRrr(String codAgenRrr) {
        this.codAgenRrr = codAgenRrr;
    }

    public String getCodContaRrr() {
        return codContaRrr;
    }

    public void setCodContaRrr(String codContaRrr) {
        this.codContaRrr = codContaRrr;
    }

    public LocalDate getDtdebauIncRrr() {
        return dtdebauIncRrr;
    }

    public void setDtdebauIncRrr(LocalDate dtdebauIncRrr) {
        this.dtdebauIncRrr = dtdebauIncRrr;
    }

    public LocalDate getDtdebauIxcRrr() {
        return dtdebauIxcRrr;
    }

    public void setDtdebauIxcRrr(LocalDate dtdebauIxcRrr) {
        this.dtdebauIxcRrr = dtdebauIxcRrr;
    }

    public String getPropriedadeRrr() {
        return propriedadeRrr;
    }

    public void setPropriedadeRrr(String propriedadeRrr) {
        this.propriedadeRrr = propriedadeRrr;
    }

    public String getFonepRrr() {
        return fonepRrr;
    }

    public void setFonepRrr(String fonepRrr) {
        this.fonepRrr = fonepRrr;
    }

    public String getResponsaRrr() {
        return responsaRrr;
    }

    public void setResponsaRrr(String responsaRrr) {
        this.responsaRrr = responsaRrr;
    }

    public String getInscrpRrr() {
        return inscrpRrr;
    }

    public void setInscrpRrr(String inscrpRrr) {
        this.inscrpRrr = inscrpRrr;
    }

    public String getIncraRrr() {
        return incraRrr;
    }

    public void setIncraRrr(String incraRrr) {
        this.incraRrr = incraRrr;
    }

    /**
     * Returns the stored Double unchanged. Double is immutable, so a caller cannot alter the field
     * through the returned object.
     */
    public Double getAreahRrr() {
        return areahRrr;
    }

    public void setAreahRrr(Double areahRrr) {
        this.areahRrr = areahRrr;
    }

    public Double getAreaeRrr() {
        return areaeRrr;
    }

    public void setAreaeRrr(Double areaeRrr) {
        this.areaeRrr = areaeRrr;
    }

    public Double getAreamRrr() {
        return areamRrr;
    }

    public void setAreamRrr(Double areamRrr) {
        this.areamRrr = areamRrr;
    }

    public Double getDistanciaRrr() {
        return distanciaRrr;
    }

    public void setDistanciaRrr(Double distanciaRrr) {
        this.distanciaRrr = distanciaRrr;
    }

    public Double getPontosRrr() {
        return pontosRrr;
    }

    public void setPontosRrr(Double pontosRrr) {
        this.pontosRrr = pontosRrr;
    }

    public Double getVvenalRrr() {
        return vvenalRrr;
    }

    public void setVvenalRrr(Double vvenalRrr) {
        this.vvenalRrr = vvenalRrr;
    }

    public String getLograRrr() {
        return lograRrr;
    }

    public void setLograRrr(String lograRrr) {
        this.lograRrr = lograRrr;
    }

    public String getComplRrr() {
        return complRrr;
    }

    public void setComplRrr(String complRrr) {
        this.complRrr = complRrr;
    }

    public String getTipologeRrr() {
        return tipologeRrr;
    }

    public void setTipologeRrr(String tipologeRrr) {
        this.tipologeRrr = tipologeRrr;
    }

    public String getTitulologeRrr() {
        return titulologeRrr;
    }

    public void setTitulologeRrr(String titulologeRrr) {
        this.titulologeRrr = titulologeRrr;
    }

    public String getLograeRrr() {
        return lograeRrr;
    }

    public void setLograeRrr(String lograeRrr) {
        this.lograeRrr = lograeRrr;
    }

    public String getBairroeRrr() {
        return bairroeRrr;
    }

    public void setBairroeRrr(String bairroeRrr) {
        this.bairroeRrr = bairroeRrr;
    }

    public String getNumeroeRrr() {
        return numeroeRrr;
    }

    public void setNumeroeRrr(String numeroeRrr) {
        this.numeroeRrr = numeroeRrr;
    }

    public String getCepeRrr() {
        return cepeRrr;
    }

    public void setCepeRrr(String cepeRrr) {
        this.cepeRrr = cepeRrr;
    }

    public String getCompleeRrr() {
        return compleeRrr;
    }

    public void setCompleeRrr(String compleeRrr) {
        this.compleeRrr = compleeRrr;
    }

    public String getUfeRrr() {
        return ufeRrr;
    }

    public void setUfeRrr(String ufeRrr) {
        this.ufeRrr = ufeRrr;
    }

    public String getMuncartorioRrr() {
        return muncartorioRrr;
    }

    public void setMuncartorioRrr(String muncartorioRrr) {
        this.muncartorioRrr = muncartorioRrr;
    }

    public String getUfcartorioRrr() {
        return ufcartorioRrr;
    }

    public void setUfcartorioRrr(String ufcartorioRrr) {
        this.ufcartorioRrr = ufcartorioRrr;
    }

    public LocalDate getDtaregRrr() {
        return dtaregRrr;
    }

    public void setDtaregRrr(LocalDate dtaregRrr) {
        this.dtaregRrr = dtaregRrr;
    }

    public String getOficioRr() {
        return oficioRr;
    }

    public void setOficioRr(String oficioRr) {
        this.oficioRr = oficioRr;
    }

    public String getMatriculaRrr() {
        return matriculaRrr;
    }

    public void setMatriculaRrr(String matriculaRrr) {
        this.matriculaRrr = matriculaRrr;
    }

    public String getCcirRrr() {
        return ccirRrr;
    }

    public void setCcirRrr(String ccirRrr) {
        this.ccirRrr = ccirRrr;
    }

    public String getNirfRrr() {
        return nirfRrr;
    }

    public void setNirfRrr(String nirfRrr) {
        this.nirfRrr = nirfRrr;
    }

    public String getRegistroRrr() {
        return registroRrr;
    }

    public void setRegistroRrr(String registroRrr) {
        this.registroRrr = registroRrr;
    }

    public String getLivroRrr() {
        return livroRrr;
    }

    public void setLivroRrr(String livroRrr) {
        this.livroRrr = livroRrr;
    }

    public Double getAreatotregRrr() {
        return areatotregRrr;
    }

    public void setAreatotregRrr(Double areatotregRrr) {
        this.areatotregRrr = areatotregRrr;
    }

    public String getCodFobtencaoRrr() {
        return codFobtencaoRrr;
    }

    public void setCodFobtencaoRrr(String codFobtencaoRrr) {
        this.codFobtencaoRrr = codFobtencaoRrr;
    }

    public Double getAreasemusoRrr() {
        return areasemusoRrr;
    }

    public void setAreasemusoRrr(Double areasemusoRrr) {
        this.areasemusoRrr = areasemusoRrr;
    }

    /**
     * Null here means the count was never set, while 0 means it was set to zero; callers summing
     * counts must treat the two cases separately.
     */
    public Integer getPessoasRrr() {
        return pessoasRrr;
    }

    public void setPessoasRrr(Integer pessoasRrr) {
        this.pessoasRrr = pessoasRrr;
    }

    public Integer getFamiliasRrr() {
        return familiasRrr;
    }

    public void setFamiliasRrr(Integer familiasRrr) {
        this.familiasRrr = familiasRrr;
    }

    public Integer getAssalariadosccartRrr() {
        return assalariadosccartRrr;
    }

    public void setAssalariadosccartRrr(Integer assalariadosccartRrr) {
        this.assalariadosccartRrr = assalariadosccartRrr;
    }

    public Integer getAssalariadosscartRrr() {
        return assalariadosscartRrr;
    }

    public void setAssalariadosscartRrr(Integer assalariadosscartRrr) {
        this.assalariadosscartRrr = assalariadosscartRrr;
    }

    public Integer getMobrafamiliarRrr() {
        return mobrafamiliarRrr;
    }

    public void setMobrafamiliarRrr(Integer mobrafamiliarRrr) {
        this.mobrafamiliarRrr = mobrafamiliarRrr;
    }

    public Double getVtotimovelRrr() {
        return vtotimovelRrr;
    }

    public void setVtotimovelRrr(Double vtotimovelRrr) {
        this.vtotimovelRrr = vtotimovelRrr;
    }

    public Double getVtotbenfRrr() {
        return vtotbenfRrr;
    }

    public void setVtotbenfRrr(Double vtotbenfRrr) {
        this.vtotbenfRrr = vtotbenfRrr;
    }

    public Double getVtotculturasRr() {
        return vtotculturasRr;
    }

    public void setVtotculturasRr(Double vtotculturasRr) {
        this.vtotculturasRr = vtotculturasRr;
    }

    public Double getVtotterranuaRrr() {
        return vtotterranuaRrr;
    }

    public void setVtotterranuaRrr(Double vtotterranuaRrr) {
        this.vtotterranuaRrr = vtotterranuaRrr;
    }

    public String getCodFobpossejtRrr() {
        return codFobpossejtRrr;
    }

    public void setCodFobpossejtRrr(String codFobpossejtRrr) {
        this.codFobpossejtRrr = codFobpossejtRrr;
    }

    public LocalDate getDtpossejtRrr() {
        return dtpossejtRrr;
    }

    public void setDtpossejtRrr(LocalDate dtpossejtRrr) {
        this.dtpossejtRrr = dtpossejtRrr;
    }

    public Double getAreapossejtRrr() {
        return areapossejtRrr;
    }

    public void setAreapossejtRrr(Double areapossejtRrr) {
        this.areapossejtRrr = areapossejtRrr;
    }

    public String getCodFobpossesoRrr() {
        return codFobpossesoRrr;
    }

    public void setCodFobpossesoRrr(String codFobpossesoRrr) {
        this.codFobpossesoRrr = codFobpossesoRrr;
    }

    public LocalDate getDtpossesoRrr() {
        return dtpossesoRrr;
    }

    public void setDtpossesoRrr(LocalDate dtpossesoRrr) {
        this.dtpossesoRrr = dtpossesoRrr;
    }

    public Integer getCodLogRrr() {
        return codLogRrr;
    }

    public void setCodLogRrr(Integer codLogRrr) {
        this.codLogRrr = codLogRrr;
    }

    public Double getAreapossesoRrr() {
        return areapossesoRrr;
    }

    public void setAreapossesoRrr(Double areapossesoRrr) {
        this.areapossesoRrr = areapossesoRrr;
    }

    /**
     * Returns the stored Joda LocalDateTime, which is immutable. Calling a method such as plusDays
     * on it returns a new object and leaves this field untouched until that result is passed to
     * the setter.
     */
    public LocalDateTime getDtaIncRrr() {
        return dtaIncRrr;
    }

    public void setDtaIncRrr(LocalDateTime dtaIncRrr) {
        this.dtaIncRrr = dtaIncRrr;
    }

    public String getLoginIncRrr() {
        return loginIncRrr;
    }

    public void setLoginIncRrr(String loginIncRrr) {
        this.loginIncRrr = loginIncRrr;
    }

    public LocalDateTime getDtaAltRrr() {
        return dtaAltRrr;
    }

    public void setDtaAltRrr(LocalDateTime dtaAltRrr) {
        this.dtaAltRrr = dtaAltRrr;
    }

    public String getLoginAltRrr() {
        return loginAltRrr;
    }

    /**
     * As with every other setter, assigning here has no side effect on any other field.
     */
    public void setLoginAltRrr(String loginAltRrr) {
        this.loginAltRrr = loginAltRrr;
    }

   
}
