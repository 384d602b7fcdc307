/*
 * Maps one GR_PREMIOS row as a JPA entity, identified by the composite GrPremiosPK (company code
 * plus record code) and holding a year, a register code, a module code, a date, the inserting
 * login and a numeric value. The many-to-one link to FiModulo reuses the company column from the
 * key and the COD_MOD_PRE column that codModPre also maps. That link is therefore only read, and
 * the plain fields are what get written.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.financeiro.FiModulo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "GR_PREMIOS")
public class GrPremios implements Serializable {

    /**
     * Its COD_EMP_PRE column also feeds the FiModulo join below, so changing the key also changes
     * which module row that join resolves to.
     */
    @EmbeddedId
    private GrPremiosPK grPremiosPK;
    @Column(name = "ANO_PRE")
    private Integer anoPre;
    @Column(name = "COD_CAD_PRE")
    private String codCadPre;
    /**
     * Writable owner of COD_MOD_PRE: to point a row at another module, set this value, because the
     * fiModulo mapping never writes the column.
     */
    @Column(name = "COD_MOD_PRE")
    private Integer codModPre;
    @Column(name = "DATA_PRE")
    private Date dataPre;
    @Column(name = "LOGIN_INC_PRE")
    private String loginIncPre;
    @Column(name = "NRO_PREMIO_PRE")
    private Double nroPremioPre;
    /**
     * Resolved by matching (COD_EMP_PRE, COD_MOD_PRE) to FiModulo's (COD_EMP_MOD, COD_MOD). Both
     * join columns are insertable=false and updatable=false, so calling setFiModulo alone never
     * changes what is stored.
     */
    @ManyToOne
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PRE", referencedColumnName = "COD_EMP_MOD", insertable = false, updatable = false),
        @JoinColumn(name = "COD_MOD_PRE", referencedColumnName = "COD_MOD", insertable = false, updatable = false)})
    private FiModulo fiModulo;

    public GrPremios() {
    }

    public GrPremiosPK getGrPremiosPK() {
        return grPremiosPK;
    }

    public void setGrPremiosPK(GrPremiosPK grPremiosPK) {
        this.grPremiosPK = grPremiosPK;
    }

    public Integer getAnoPre() {
        return anoPre;
    }

    public void setAnoPre(Integer anoPre) {
        this.anoPre = anoPre;
    }

    public String getCodCadPre() {
        return codCadPre;
    }

    public void setCodCadPre(String codCadPre) {
        this.codCadPre = codCadPre;
    }

    public Date getDataPre() {
        return dataPre;
    }

    public void setDataPre(Date dataPre) {
        this.dataPre = dataPre;
    }

    public String getLoginIncPre() {
        return loginIncPre;
    }

    public void setLoginIncPre(String loginIncPre) {
        this.loginIncPre = loginIncPre;
    }

    public Double getNroPremioPre() {
        return nroPremioPre;
    }

    public void setNroPremioPre(Double nroPremioPre) {
        this.nroPremioPre = nroPremioPre;
    }

    public Integer getCodModPre() {
        return codModPre;
    }

    public void setCodModPre(Integer codModPre) {
        this.codModPre = codModPre;
    }

    public FiModulo getFiModulo() {
        return fiModulo;
    }

    public void setFiModulo(FiModulo fiModulo) {
        this.fiModulo = fiModulo;
    }

}
