/*
 * JPA entity for table LI_SOCIOS that ties a LiMobil row to a GrContribuintes row through a
 * four-part embedded key and stores a qualification text and an exit date. Lifecycle callbacks
 * stamp inclusion and change times and fall back to the login SRVSWEB when none is given. Static
 * factories turn LiEmpresasSolicComplSocio entries into new entities for a given LiMobilPK,
 * deriving the qualification text from each entry's responsible type. Equality and hashing rest
 * only on the key.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.auditoria.Audited;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_SOCIOS")
@Audited
public class LiSocios implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the four key columns; both join mappings below are read-only, so these fields are what
     * write COD_EMP_SOC, COD_MBL_SOC and COD_CNT_SOC on insert.
     */
    @EmbeddedId
    protected LiSociosPK liSociosPK;
    @Size(max = 60)
    @Column(name = "QUALIFIC_SOC")
    private String qualificSoc;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_SOC")
    private String loginIncSoc;

    /**
     * Set on every persist by prePersist, replacing any value given before.
     */
    @Column(name = "DTA_INC_SOC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSoc;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SOC")
    private String loginAltSoc;

    /**
     * Set on every update by preUpdate, replacing any value given before.
     */
    @Column(name = "DTA_ALT_SOC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSoc;

    /**
     * DATE mapping stores the day only; this column is not part of the key and nothing in this
     * class sets it.
     */
    @Column(name = "DATASAIDA_SOC")
    @Temporal(TemporalType.DATE)
    private Date datasaidaSoc;

    /**
     * Both columns also belong to the key, so this join is insertable = false and updatable =
     * false and assigning liMobil never changes the stored key. LAZY fetch defers loading until
     * first access.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SOC", referencedColumnName = "COD_EMP_MBL", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MBL_SOC", referencedColumnName = "COD_MBL", insertable = false, updatable = false)})
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private LiMobil liMobil;

    /**
     * Shares COD_EMP_SOC with the join above; with no fetch type given, JPA's ManyToOne default
     * loads it eagerly with each row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_SOC", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_SOC", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;

    public LiSocios() {
    }

    public LiSocios(LiSociosPK liSociosPK) {
        this.liSociosPK = liSociosPK;
    }

    /**
     * A null entrance date is replaced by the current time, so the key always gets a date;
     * criarNovoDe relies on this for request entries without a date.
     */
    public LiSocios(int codEmpSoc, String codMblSoc, String codCntSoc, Date dataentradaSoc) {
        if (dataentradaSoc == null) {
            dataentradaSoc = new Date();
        }
        this.liSociosPK = new LiSociosPK(codEmpSoc, codMblSoc, codCntSoc, dataentradaSoc);
    }

    /**
     * Unlike the four-argument form, a null entrance date is kept as null in the key here.
     */
    public LiSocios(int codEmpSoc, String codMblSoc, String codCntSoc, Date dataentradaSoc, String qualificSoc, String nomeCnt) {
        this.liSociosPK = new LiSociosPK(codEmpSoc, codMblSoc, codCntSoc, dataentradaSoc);
        this.qualificSoc = qualificSoc;
    }

    /**
     * The GrContribuintes built from cnpjCnt is separate from the key: the stored contributor code
     * comes only from codCntSoc.
     */
    public LiSocios(int codEmpSoc, String codMblSoc, String codCntSoc, Date dataentradaSoc, String qualificSoc, String nomeCnt, String cnpjCnt) {
        this.liSociosPK = new LiSociosPK(codEmpSoc, codMblSoc, codCntSoc, dataentradaSoc);
        this.qualificSoc = qualificSoc;
        this.grContribuintes = new GrContribuintes(cnpjCnt);
    }

    /**
     * Creates an empty key when none is set and keeps it, so callers never get null; such a key
     * has company 0 and null strings and date.
     */
    public LiSociosPK getLiSociosPK() {
        if (liSociosPK == null) {
            liSociosPK = new LiSociosPK();
        }
        return liSociosPK;
    }

    public void setLiSociosPK(LiSociosPK liSociosPK) {
        this.liSociosPK = liSociosPK;
    }

    public String getQualificSoc() {
        return qualificSoc;
    }

    public void setQualificSoc(String qualificSoc) {
        this.qualificSoc = qualificSoc;
    }

    public String getLoginIncSoc() {
        return loginIncSoc;
    }

    public void setLoginIncSoc(String loginIncSoc) {
        this.loginIncSoc = loginIncSoc;
    }

    public Date getDtaIncSoc() {
        return dtaIncSoc;
    }

    public void setDtaIncSoc(Date dtaIncSoc) {
        this.dtaIncSoc = dtaIncSoc;
    }

    public String getLoginAltSoc() {
        return loginAltSoc;
    }

    public void setLoginAltSoc(String loginAltSoc) {
        this.loginAltSoc = loginAltSoc;
    }

    public Date getDtaAltSoc() {
        return dtaAltSoc;
    }

    public void setDtaAltSoc(Date dtaAltSoc) {
        this.dtaAltSoc = dtaAltSoc;
    }

    public Date getDatasaidaSoc() {
        return datasaidaSoc;
    }

    public void setDatasaidaSoc(Date datasaidaSoc) {
        this.datasaidaSoc = datasaidaSoc;
    }

    public LiMobil getLiMobil() {
        return liMobil;
    }

    public void setLiMobil(LiMobil liMobil) {
        this.liMobil = liMobil;
    }

    /**
     * Creates and keeps an empty GrContribuintes when none is set, so callers never get null.
     */
    public GrContribuintes getGrContribuintes() {
        if (grContribuintes == null) {
            grContribuintes = new GrContribuintes();
        }
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    @Override
    public int hashCode() {
        // Seed 5 and factor 29 over the key hash alone; with a null key Objects.hashCode gives 0,
        // so the result is 145.
        int hash = 5;
        hash = 29 * hash + Objects.hashCode(this.liSociosPK);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The class must match exactly, so an instance of a subclass never equals a LiSocios.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final LiSocios other = (LiSocios) obj;
        return Objects.equals(this.liSociosPK, other.liSociosPK);
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiSocios[ liSociosPK=" + liSociosPK + " ]";
    }

    @PrePersist
    public void prePersist() {
        // The inclusion time is overwritten on each persist, while an inclusion login already set
        // is kept and only a null or empty one becomes SRVSWEB.
        setDtaIncSoc(new java.util.Date());
        if (getLoginIncSoc() == null || getLoginIncSoc().isEmpty()) {
            this.setLoginIncSoc("SRVSWEB");
        }
    }

    @PreUpdate
    public void preUpdate() {
        // Same rule for the change fields, run before each update.
        this.setDtaAltSoc(new java.util.Date());
        if (getLoginAltSoc() == null || getLoginAltSoc().isEmpty()) {
            this.setLoginAltSoc("SRVSWEB");
        }
    }

    /**
     * Maps each request entry in order through criarNovoDe; an empty input gives an empty list and
     * a null input throws NullPointerException.
     */
    public static List<LiSocios> criarNovoListaDe(List<LiEmpresasSolicComplSocio> sociosSolic, LiMobilPK mobilPK) {
        List<LiSocios> socios = new ArrayList<>();
        for (LiEmpresasSolicComplSocio socioSolic : sociosSolic) {
            socios.add(criarNovoDe(socioSolic, mobilPK));
        }
        return socios;
    }

    public static LiSocios criarNovoDe(LiEmpresasSolicComplSocio socioSolic, LiMobilPK mobilPK) {
        // Company and mobil code come from mobilPK, contributor code and entrance date from the
        // request entry; a null date becomes the current time through the four-argument
        // constructor.
        LiSocios liSocio = new LiSocios(mobilPK.getCodEmpMbl(),
                                        mobilPK.getCodMbl(),
                                        socioSolic.getCodCntScs(),
                                        socioSolic.getDataEntradaScs());
        // A null responsible type makes this enum switch throw NullPointerException; any type
        // other than the three listed leaves qualificSoc null.
        switch (socioSolic.getTipoResponsavelEmpresa()) {
            case SOCIO:
                // Takes intValue() of the cota, so a cota of 50 gives the text SOCIO 50%; a null
                // cota throws NullPointerException.
                liSocio.setQualificSoc("SOCIO " + socioSolic.getCotaScs().intValue() + "%");
                break;
            case SOCIO_ADM:
                liSocio.setQualificSoc("SOCIO GERENTE");
                break;
            case ADM:
                liSocio.setQualificSoc("ADMINISTRADOR");
                break;
            default:
                break;
        }
        return liSocio;
    }
}
