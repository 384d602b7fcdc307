/*
 * Maps one row of SE_PTRAMITE, an entry identified by the embedded SePtramitePK (company, code,
 * exercicio and item), with dates, times, logins and three sector codes belonging to a
 * SePprotocolo. The sector and protocol associations share their join columns with plain integer
 * fields and with the key, and are mapped read-only, so JPA writes the integer fields and key
 * parts. Each relation setter therefore copies the related key into those fields. equals and
 * hashCode rest only on the key. compareTo orders entries by company, numeric exercicio, code and
 * then item.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "SE_PTRAMITE", catalog = "", schema = "")
public class SePtramite implements Serializable, Comparable {

    private static final long serialVersionUID = 1L;

    /**
     * Composite key; its first three parts also form the join to SePprotocolo, so they have to
     * match that protocol's key for the relation to resolve.
     */
    @EmbeddedId
    protected SePtramitePK sePtramitePK;

    @Size(max = 30)
    @Column(name = "PARECER_PTR", length = 30)
    private String parecerPtr;

    @Column(name = "DESCRICAO_PTR")
    private String descricaoPtr;

    /**
     * Date and time of the entry are split over two columns: DATE keeps only the day and TIME only
     * the clock part, so both are needed to rebuild the moment, unlike the TIMESTAMP audit
     * columns.
     */
    @Column(name = "DATA_PTR")
    @Temporal(TemporalType.DATE)
    private Date dataPtr;

    @Column(name = "HORA_PTR")
    @Temporal(TemporalType.TIME)
    private Date horaPtr;

    @Size(max = 60)
    @Column(name = "RELATOR_PTR", length = 60)
    private String relatorPtr;

    @Size(max = 1)
    @Column(name = "RECEBIDO_PTR", length = 1)
    private String recebidoPtr;

    @Size(max = 1)
    @Column(name = "ABERTO_PTR", length = 1)
    private String abertoPtr;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_PTR", length = 30)
    private String loginIncPtr;

    @Column(name = "DTA_INC_PTR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncPtr;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_PTR", length = 30)
    private String loginAltPtr;

    @Column(name = "DTA_ALT_PTR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltPtr;

    @Column(name = "REMESSA_PTR")
    private Integer remessaPtr;

    @Column(name = "DATA_ENVIO_PTR")
    @Temporal(TemporalType.DATE)
    private Date dataEnvioPtr;

    @Column(name = "HORA_ENVIO_PTR")
    @Temporal(TemporalType.TIME)
    private Date horaEnvioPtr;

    @Column(name = "DATA_REC_PTR")
    @Temporal(TemporalType.DATE)
    private Date dataRecPtr;
    
    @Column(name = "ULTIMO")
    private Integer ultimo;
    
    /**
     * Writable copy of the previous sector code; seSetorAnterior below reads the same column but
     * never writes it.
     */
    @Column(name = "SETOR_ANT_PTR")
    private Integer setorAntPtr;

    /**
     * Joins on company plus SETOR_ANT_PTR, and the company column is the key's COD_EMP_PTR, so the
     * sector is looked up within the entry's own company. Both join columns are insertable=false
     * and updatable=false, which lets JPA accept the second mapping of columns already written
     * elsewhere.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PTR", referencedColumnName = "COD_EMP_SET", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "SETOR_ANT_PTR", referencedColumnName = "COD_SET", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private SeSetor seSetorAnterior;

    @Column(name = "SETOR_ATU_PTR")
    private Integer setorAtuPtr;

    /**
     * Same arrangement for the current sector: setorAtuPtr writes SETOR_ATU_PTR, this relation
     * only reads it.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PTR", referencedColumnName = "COD_EMP_SET", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "SETOR_ATU_PTR", referencedColumnName = "COD_SET", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private SeSetor seSetorAtual;

    @Column(name = "SETOR_DES_PTR")
    private Integer setorDesPtr;

    /**
     * Same arrangement for the destination sector, written through setorDesPtr.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PTR", referencedColumnName = "COD_EMP_SET", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "SETOR_DES_PTR", referencedColumnName = "COD_SET", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private SeSetor seSetorDestino;

    /**
     * Mandatory link to the owning protocol over the first three key columns; as those columns are
     * read-only here, the link is stored through the key values, not through this field.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_PTR", referencedColumnName = "COD_EMP_PRT", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "CODIGO_PTR", referencedColumnName = "CODIGO_PRT", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "EXERCICIO_PTR", referencedColumnName = "EXERCICIO_PRT", nullable = false, insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private SePprotocolo sePprotocolo;

    public SePtramite() {
    }

    public SePtramite(SePtramitePK sePtramitePK) {
        this.sePtramitePK = sePtramitePK;
    }

    /**
     * Builds a new key from raw values; no relation is set, so sePprotocolo stays null until
     * assigned.
     */
    public SePtramite(int codEmpPtr, int codigoPtr, String exercicioPtr, int itemPtr) {
        this.sePtramitePK = new SePtramitePK(codEmpPtr, codigoPtr, exercicioPtr, itemPtr);
    }
    
    /**
     * Takes company, code and exercicio from the protocol's key so key and relation agree from the
     * start; only itemPtr comes from the caller. Both the protocol and its key must be non-null.
     */
    public SePtramite(SePprotocolo sePprotocolo, int itemPtr) {
        this.sePtramitePK = new SePtramitePK(sePprotocolo.getSePprotocoloPK().getCodEmpPrt(), sePprotocolo.getSePprotocoloPK().getCodigoPrt(), sePprotocolo.getSePprotocoloPK().getExercicioPrt(), itemPtr);
        this.sePprotocolo = sePprotocolo;
    }

    public SePtramitePK getSePtramitePK() {
        return sePtramitePK;
    }

    public void setSePtramitePK(SePtramitePK sePtramitePK) {
        this.sePtramitePK = sePtramitePK;
    }

    public String getParecerPtr() {
        return parecerPtr;
    }

    public void setParecerPtr(String parecerPtr) {
        this.parecerPtr = parecerPtr;
    }

    public String getDescricaoPtr() {
        return descricaoPtr;
    }

    public void setDescricaoPtr(String descricaoPtr) {
        this.descricaoPtr = descricaoPtr;
    }

    public Date getDataPtr() {
        return dataPtr;
    }

    public void setDataPtr(Date dataPtr) {
        this.dataPtr = dataPtr;
    }

    public Date getHoraPtr() {
        return horaPtr;
    }

    public void setHoraPtr(Date horaPtr) {
        this.horaPtr = horaPtr;
    }

    public String getRelatorPtr() {
        return relatorPtr;
    }

    public void setRelatorPtr(String relatorPtr) {
        this.relatorPtr = relatorPtr;
    }

    public String getRecebidoPtr() {
        return recebidoPtr;
    }

    public void setRecebidoPtr(String recebidoPtr) {
        this.recebidoPtr = recebidoPtr;
    }

    public String getAbertoPtr() {
        return abertoPtr;
    }

    public void setAbertoPtr(String abertoPtr) {
        this.abertoPtr = abertoPtr;
    }

    public String getLoginIncPtr() {
        return loginIncPtr;
    }

    public void setLoginIncPtr(String loginIncPtr) {
        this.loginIncPtr = loginIncPtr;
    }

    public Date getDtaIncPtr() {
        return dtaIncPtr;
    }

    public void setDtaIncPtr(Date dtaIncPtr) {
        this.dtaIncPtr = dtaIncPtr;
    }

    public String getLoginAltPtr() {
        return loginAltPtr;
    }

    public void setLoginAltPtr(String loginAltPtr) {
        this.loginAltPtr = loginAltPtr;
    }

    public Date getDtaAltPtr() {
        return dtaAltPtr;
    }

    public void setDtaAltPtr(Date dtaAltPtr) {
        this.dtaAltPtr = dtaAltPtr;
    }

    public Integer getRemessaPtr() {
        return remessaPtr;
    }

    public void setRemessaPtr(Integer remessaPtr) {
        this.remessaPtr = remessaPtr;
    }

    public Date getDataEnvioPtr() {
        return dataEnvioPtr;
    }

    public void setDataEnvioPtr(Date dataEnvioPtr) {
        this.dataEnvioPtr = dataEnvioPtr;
    }

    public Date getHoraEnvioPtr() {
        return horaEnvioPtr;
    }

    public void setHoraEnvioPtr(Date horaEnvioPtr) {
        this.horaEnvioPtr = horaEnvioPtr;
    }

    public Date getDataRecPtr() {
        return dataRecPtr;
    }

    public void setDataRecPtr(Date dataRecPtr) {
        this.dataRecPtr = dataRecPtr;
    }

    public Integer getUltimo() {
		return ultimo;
	}

	public void setUltimo(Integer ultimo) {
		this.ultimo = ultimo;
	}

	public Integer getSetorAtuPtr() {
        return setorAtuPtr;
    }

    public void setSetorAtuPtr(Integer setorAtuPtr) {
        this.setorAtuPtr = setorAtuPtr;
    }

    public Integer getSetorAntPtr() {
        return setorAntPtr;
    }

    public void setSetorAntPtr(Integer setorAntPtr) {
        this.setorAntPtr = setorAntPtr;
    }

    public Integer getSetorDesPtr() {
        return setorDesPtr;
    }

    public void setSetorDesPtr(Integer setorDesPtr) {
        this.setorDesPtr = setorDesPtr;
    }

    public SePprotocolo getSePprotocolo() {
        return sePprotocolo;
    }

    /**
     * Keeps the key in step with the protocol, because writing the key parts is what stores the
     * link in the join columns.
     */
    public void setSePprotocolo(SePprotocolo sePprotocolo) {
        this.sePprotocolo = sePprotocolo;
        if (sePprotocolo != null) {
            // Changes the existing key object in place, so a key must already be present from a
            // constructor or setSePtramitePK; with a null key this line throws
            // NullPointerException.
            this.getSePtramitePK().setCodEmpPtr(sePprotocolo.getSePprotocoloPK().getCodEmpPrt());
            this.getSePtramitePK().setCodigoPtr(sePprotocolo.getSePprotocoloPK().getCodigoPrt());
            this.getSePtramitePK().setExercicioPtr(sePprotocolo.getSePprotocoloPK().getExercicioPrt());
        } else {
            // Clearing the protocol drops the whole key, itemPtr included. A later call with a
            // non-null protocol would then hit the null key above, so setSePtramitePK has to come
            // first.
            this.setSePtramitePK(null);
        }
    }

    public SeSetor getSeSetorAnterior() {
        return seSetorAnterior;
    }

    /**
     * Passing null clears only the relation; setorAntPtr keeps its old code, so the stored
     * previous sector is unchanged.
     */
    public void setSeSetorAnterior(SeSetor seSetorAnterior) {
        this.seSetorAnterior = seSetorAnterior;
        if (seSetorAnterior != null) {
            // Only the sector code is copied; the sector's company is not compared with codEmpPtr,
            // and the join always uses the key's company.
            this.setSetorAntPtr(seSetorAnterior.getSeSetorPK().getCodSet());
        }

    }

    public SeSetor getSeSetorAtual() {
        return seSetorAtual;
    }

    public void setSeSetorAtual(SeSetor seSetorAtual) {
        this.seSetorAtual = seSetorAtual;
        if (seSetorAtual != null) {
            // Same copy as for the previous sector; null leaves setorAtuPtr as it was.
            this.setSetorAtuPtr(seSetorAtual.getSeSetorPK().getCodSet());
        }
    }

    public SeSetor getSeSetorDestino() {
        return seSetorDestino;
    }

    public void setSeSetorDestino(SeSetor seSetorDestino) {
        this.seSetorDestino = seSetorDestino;
        if (seSetorDestino != null) {
            // Same copy for the destination; null leaves setorDesPtr as it was.
            this.setSetorDesPtr(seSetorDestino.getSeSetorPK().getCodSet());
        }
    }

    @Override
    public int hashCode() {
        // Uses only the key's hash, matching equals; an entity without a key hashes to 0. Changing
        // key parts after the entity is put in a hash-based collection changes its hash.
        int hash = 0;
        hash += (sePtramitePK != null ? sePtramitePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof SePtramite)) {
            return false;
        }
        SePtramite other = (SePtramite) object;
        if ((this.sePtramitePK == null && other.sePtramitePK != null) || (this.sePtramitePK != null && !this.sePtramitePK.equals(other.sePtramitePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key; none of the other columns appear.
        return "br.com.zalleto.servicosweb.persistence.secretaria.SePtramite[ sePtramitePK=" + sePtramitePK + " ]";
    }

    /**
     * Compara se existe uma sequencia entre os protocolos
     */
    @Override
    public int compareTo(Object object) {
        // Anything but a SePtramite raises UnsupportedOperationException instead of a
        // ClassCastException.
        if (!(object instanceof SePtramite)) {
            throw new UnsupportedOperationException("it's not a valid SePtramite object");
        } else {
            SePtramite other = (SePtramite) object;
            // Both keys must be present; a missing key on either side also raises
            // UnsupportedOperationException.
            if ((this.sePtramitePK == null || other.sePtramitePK == null)) {
                throw new UnsupportedOperationException("There's no valid sePtramitePK");
            } else if (sePtramitePK.equals(other.sePtramitePK)) {
                // Equal keys, tested with SePtramitePK.equals, give 0 before any exercicio
                // parsing.
                return 0;
            } else if (sePtramitePK.getCodEmpPtr() > other.sePtramitePK.getCodEmpPtr()
                    || (sePtramitePK.getCodEmpPtr() == other.sePtramitePK.getCodEmpPtr()
                    && ((Integer.valueOf(sePtramitePK.getExercicioPtr())).intValue() > (Integer.valueOf(other.sePtramitePK.getExercicioPtr())).intValue()
                    || ((Integer.valueOf(sePtramitePK.getExercicioPtr())).intValue() == (Integer.valueOf(other.sePtramitePK.getExercicioPtr())).intValue()
                    && (sePtramitePK.getCodigoPtr() > other.sePtramitePK.getCodigoPtr()
                    || (sePtramitePK.getCodigoPtr() == other.sePtramitePK.getCodigoPtr()
                    && sePtramitePK.getItemPtr() > other.sePtramitePK.getItemPtr())))))) {
                // Greater when the company is higher; or same company and higher exercicio; or
                // same exercicio and higher code; or same code and higher item. Exercicio is
                // parsed with Integer.valueOf, so a non-numeric value throws
                // NumberFormatException. Example: company 1, code 5, "2021", item 3 against
                // company 1, code 9, "2020", item 1 returns 1, because 2021 > 2020 decides before
                // codes are compared.
                return 1;
            } else {
                // Every pair of keys that is neither equal nor greater counts as less, so swapping
                // the two operands flips the sign.
                return -1;
            }
        }
    }

}
