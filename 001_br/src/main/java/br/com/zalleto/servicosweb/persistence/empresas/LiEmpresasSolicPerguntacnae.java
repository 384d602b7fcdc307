/*
 * JPA entity holding one company request's answer to one question: two short answer strings, an
 * optional long text and audit fields, keyed by an embedded three-part id. The question's response
 * type, read from the linked LiPerguntas, drives a family of boolean helpers that say which answer
 * inputs apply and how to read them. Typed getters and setters convert between those strings and
 * Boolean, Date or Double values, with Formatacao doing the date and time work. JPA callbacks fill
 * the audit fields before insert and update.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.TipoResposta;
import br.com.zalleto.util.Formatacao;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_EMPRESAS_SOLIC_PERGUNTACNAE")
public class LiEmpresasSolicPerguntacnae implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    /**
     * Composite key of company, request and question codes; it is the only data that equals,
     * hashCode and toString use.
     */
    @EmbeddedId
    protected LiEmpresasSolicPerguntacnaePK liEmpresasSolicPerguntacnaePK;
    
    @Size(max = 20)
    @Column(name = "RESPOSTA1_SPC")
    private String resposta1Spc;
    
    @Size(max = 20)
    @Column(name = "RESPOSTA_2_SPC")
    private String resposta2Spc;
    
    @Size(max = 1024)
    @Column(name = "RESPOSTA_LONGA_SPC")
    private String respostaLongaSpc;
    
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_SPC")
    private String loginIncSpc;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_SPC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncSpc;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_SPC")
    private String loginAltSpc;
    
    @Column(name = "DTA_ALT_SPC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltSpc;
    
    /**
     * COD_EMP_SPC sits in both joins and in the key, so both relations are read-only (insertable
     * and updatable false) and the columns are written only through the embedded id.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_SPC", referencedColumnName = "COD_EMP_EPS", insertable = false, updatable = false, nullable = false),
            @JoinColumn(name = "COD_EPS_SPC", referencedColumnName = "COD_EPS", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiEmpresasSolic liEmpresasSolic;
    
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_SPC", referencedColumnName = "COD_EMP_PER", insertable = false, updatable = false, nullable = false),
            @JoinColumn(name = "COD_PER_SPC", referencedColumnName = "COD_PER", insertable = false, updatable = false, nullable = false)})
    @ManyToOne
    private LiPerguntas liPerguntas;
    
    
    /**
     * Not persisted; getTipoResposta recomputes it from the linked question on each call.
     */
    @Transient
    private TipoResposta tipoResposta;
    
    public LiEmpresasSolicPerguntacnae() {
    }
    
    public LiEmpresasSolicPerguntacnae(LiEmpresasSolicPerguntacnaePK liEmpresasSolicPerguntacnaePK) {
        this.liEmpresasSolicPerguntacnaePK = liEmpresasSolicPerguntacnaePK;
    }
    
    public LiEmpresasSolicPerguntacnae(LiEmpresasSolicPerguntacnaePK liEmpresasSolicPerguntacnaePK, String loginIncSpc, Date dtaIncSpc) {
        this.liEmpresasSolicPerguntacnaePK = liEmpresasSolicPerguntacnaePK;
        this.loginIncSpc = loginIncSpc;
        this.dtaIncSpc = dtaIncSpc;
    }
    
    public LiEmpresasSolicPerguntacnae(int codEmpSpc, int codEpsSpc, int codPerSpc) {
        this.liEmpresasSolicPerguntacnaePK = new LiEmpresasSolicPerguntacnaePK(codEmpSpc, codEpsSpc, codPerSpc);
    }
    
    /**
     * Also builds a detached LiPerguntas carrying the question text and type code, so the type
     * helpers have a question to read without loading the relation.
     */
    public LiEmpresasSolicPerguntacnae(int codEmpSps, int codEpsSpc, int codPerSpc, String resposta1Spc, String resposta2Spc, String perguntaPer, String tipoRespostaPer) {
        this.liEmpresasSolicPerguntacnaePK = new LiEmpresasSolicPerguntacnaePK(codEmpSps, codEpsSpc, codPerSpc);
        this.resposta1Spc = resposta1Spc;
        this.resposta2Spc = resposta2Spc;
        this.liPerguntas = new LiPerguntas(codEmpSps, codPerSpc, perguntaPer, tipoRespostaPer);
    }
    
    public LiEmpresasSolicPerguntacnaePK getLiEmpresasSolicPerguntacnaePK() {
        return liEmpresasSolicPerguntacnaePK;
    }
    
    public void setLiEmpresasSolicPerguntacnaePK(LiEmpresasSolicPerguntacnaePK liEmpresasSolicPerguntacnaePK) {
        this.liEmpresasSolicPerguntacnaePK = liEmpresasSolicPerguntacnaePK;
    }
    
    public String getResposta1Spc() {
        return resposta1Spc;
    }
    
    public void setResposta1Spc(String resposta1Spc) {
        this.resposta1Spc = resposta1Spc;
    }
    
    public String getResposta2Spc() {
        return resposta2Spc;
    }
    
    public void setResposta2Spc(String resposta2Spc) {
        this.resposta2Spc = resposta2Spc;
    }
    
    public String getRespostaLongaSpc() {
        return respostaLongaSpc;
    }
    
    public void setRespostaLongaSpc(String respostaLongaSpc) {
        this.respostaLongaSpc = respostaLongaSpc;
    }
    
    public String getLoginIncSpc() {
        return loginIncSpc;
    }
    
    public void setLoginIncSpc(String loginIncSpc) {
        this.loginIncSpc = loginIncSpc;
    }
    
    public Date getDtaIncSpc() {
        return dtaIncSpc;
    }
    
    public void setDtaIncSpc(Date dtaIncSpc) {
        this.dtaIncSpc = dtaIncSpc;
    }
    
    public String getLoginAltSpc() {
        return loginAltSpc;
    }
    
    public void setLoginAltSpc(String loginAltSpc) {
        this.loginAltSpc = loginAltSpc;
    }
    
    public Date getDtaAltSpc() {
        return dtaAltSpc;
    }
    
    public void setDtaAltSpc(Date dtaAltSpc) {
        this.dtaAltSpc = dtaAltSpc;
    }
    
    public LiEmpresasSolic getLiEmpresasSolic() {
        return liEmpresasSolic;
    }
    
    public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic) {
        this.liEmpresasSolic = liEmpresasSolic;
    }
    
    public LiPerguntas getLiPerguntas() {
        return liPerguntas;
    }
    
    public void setLiPerguntas(LiPerguntas liPerguntas) {
        this.liPerguntas = liPerguntas;
    }
    
    @Override
    public int hashCode() {
        // Null key hashes to 0, matching equals, which treats two key-less instances as equal.
        int hash = 0;
        hash += (liEmpresasSolicPerguntacnaePK != null ? liEmpresasSolicPerguntacnaePK.hashCode() : 0);
        return hash;
    }
    
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicPerguntacnae)) {
            return false;
        }
        LiEmpresasSolicPerguntacnae other = (LiEmpresasSolicPerguntacnae) object;
        // False when exactly one key is null or both are set and differ; both null falls through
        // to true.
        if ((this.liEmpresasSolicPerguntacnaePK == null && other.liEmpresasSolicPerguntacnaePK != null) || (this.liEmpresasSolicPerguntacnaePK != null && !this.liEmpresasSolicPerguntacnaePK.equals(other.liEmpresasSolicPerguntacnaePK))) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntacnae[ liEmpresasSolicPerguntacnaePK=" + liEmpresasSolicPerguntacnaePK + " ]";
    }
    
    /**
     * Only the exact string "Sim" counts as checked; null, "Não" or any other text reads false.
     */
    public boolean isResposta1() {
        return "Sim".equals(resposta1Spc);
    }
    
    /**
     * Stores the flag as the text "Sim" or "Não", so isResposta1 reads back the same value.
     */
    public void setResposta1(boolean checked) {
        this.setResposta1Spc(checked ? "Sim" : "Não");
    }
    
    public boolean isResposta2() {
        return "Sim".equals(resposta2Spc);
    }
    
    public void setResposta2(boolean checked) {
        this.setResposta2Spc(checked ? "Sim" : "Não");
    }
    
    public TipoResposta getTipoResposta() {
        // Requires liPerguntas to be set with a non-empty type string, otherwise charAt or the
        // call on liPerguntas throws; the first character selects the TipoResposta constant.
        tipoResposta = TipoResposta.get(liPerguntas.getTipoRespostaPer().charAt(0));
        return tipoResposta;
    }
    
    public void setTipoResposta(TipoResposta tipoResposta) {
        this.tipoResposta = tipoResposta;
    }
    
    public boolean isRespostaPeriodo() {
        // A period type needs two answer inputs, a start in resposta1 and an end in resposta2.
        return TipoResposta.PERIODO_NUMERO.equals(getTipoResposta()) || TipoResposta.PERIODO_DATA.equals(getTipoResposta()) || TipoResposta.PERIODO_HORA.equals(getTipoResposta());
    }
    
    /**
     * Every type except free text uses the first short answer.
     */
    public boolean hasResposta1() {
        return !TipoResposta.DESCRICAO.equals(getTipoResposta());
    }
    
    public boolean isResposta1Boolean() {
        return TipoResposta.BOOLEANO.equals(getTipoResposta());
    }
    
    public boolean isResposta1Data() {
        return (TipoResposta.DATA.equals(getTipoResposta()) || TipoResposta.PERIODO_DATA.equals(getTipoResposta()));
    }
    
    public boolean isResposta1Hora() {
        return TipoResposta.HORA.equals(getTipoResposta()) || TipoResposta.PERIODO_HORA.equals(getTipoResposta());
    }
    
    public boolean isResposta1Numero() {
        return TipoResposta.NUMERO.equals(getTipoResposta()) || TipoResposta.PERIODO_NUMERO.equals(getTipoResposta());
    }
    
    public boolean isResposta1Texto() {
        return TipoResposta.DESCRICAO.equals(getTipoResposta());
    }
    
    public boolean hasResposta2() {
        // Guards the switch, which would throw on a null enum when the type code maps to no
        // constant.
        if (getTipoResposta() != null) {
            switch (getTipoResposta()) {
                case PERIODO_DATA:
                case PERIODO_HORA:
                case PERIODO_NUMERO:
                    return Boolean.TRUE;
                default:
                    return Boolean.FALSE;
            }
        }
        return false;
    }
    
    public boolean isResposta2Data() {
        return TipoResposta.PERIODO_DATA.equals(getTipoResposta());
    }
    
    public boolean isResposta2Hora() {
        return TipoResposta.PERIODO_HORA.equals(getTipoResposta());
    }
    
    public boolean isResposta2Numero() {
        return TipoResposta.PERIODO_NUMERO.equals(getTipoResposta());
    }
    
    public boolean hasRespostaLonga() {
        // Free-text questions always take the long answer; for other types it depends on the
        // question's explanation flag, which is only consulted when the first test is false.
        return TipoResposta.DESCRICAO.equals(getTipoResposta()) || getLiPerguntas().isNecessitaExplicacao();
    }
    
    public Date getResposta2SpcData() {
        try {
            // Checked before parsing so an absent answer reads as null rather than going to
            // Formatacao.
            if (getResposta2Spc() == null) {
                return null;
            }
            
            return Formatacao.getDataFormatada(getResposta2Spc());
        } catch (ParseException e) {
            return null;
        }
        
    }
    
    public void setResposta2SpcData(Date resposta2Spc) {
        // Formatacao turns the Date back into the string form kept in the column, so this and
        // getResposta2SpcData convert in opposite directions.
        this.resposta2Spc = Formatacao.getDataFormatada(resposta2Spc);
    }
    
    public Date getResposta2SpcHora() {
        try {
            if (getResposta2Spc() == null) {
                return null;
            }
            return Formatacao.getHoraFormatada(getResposta2Spc());
        } catch (ParseException e) {
            return null;
        }
        
    }
    
    public void setResposta2SpcHora(Date resposta2Spc) {
        this.resposta2Spc = Formatacao.getHoraFormatada(resposta2Spc);
    }
    
    public Double getResposta2SpcNumero() {
        try {
            if (getResposta2Spc() == null) {
                return null;
            }
            // Non-numeric text makes Double.valueOf throw, which the catch turns into null.
            return Double.valueOf(getResposta2Spc());
        } catch (Exception e) {
            return null;
        }
        
    }
    
    public void setResposta2SpcNumero(Double resposta2Spc) {
        // Double.toString keeps a decimal point, e.g. 5 is stored as "5.0" and reads back as 5.0.
        this.resposta2Spc = resposta2Spc != null ? resposta2Spc.toString(): null;
    }
    
    /**
     * Same parse-or-null rules as the second answer's date getter, applied to resposta1Spc.
     */
    public Date getResposta1SpcData() {
        try {
            if (getResposta1Spc() == null) {
                return null;
            }
            
            return Formatacao.getDataFormatada(getResposta1Spc());
        } catch (ParseException e) {
            return null;
        }
    }
    
    public void setResposta1SpcData(Date resposta1Spc) {
        this.resposta1Spc = Formatacao.getDataFormatada(resposta1Spc);
    }
    
    public Date getResposta1SpcHora() {
        try {
            if (getResposta1Spc() == null) {
                return null;
            }
            return Formatacao.getHoraFormatada(getResposta1Spc());
        } catch (ParseException e) {
            return null;
        }
    }
    
    public void setResposta1SpcHora(Date resposta1Spc) {
        this.resposta1Spc = Formatacao.getHoraFormatada(resposta1Spc);
    }
    
    /**
     * Any parse failure, such as text "abc", returns null.
     */
    public Double getResposta1SpcNumero() {
        try {
            if (getResposta1Spc() == null) {
                return null;
            }
            return Double.valueOf(getResposta1Spc());
        } catch (Exception e) {
            return null;
        }
        
    }
    
    public void setResposta1SpcNumero(Double resposta1Spc) {
        this.resposta1Spc = resposta1Spc != null ? resposta1Spc.toString(): null;
    }
    
    /**
     * Runs before insert and overwrites any login or date passed to the constructor with the
     * current time and a fixed login.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncSpc = new Date();
        this.loginIncSpc = "SRVSWEB";
    }
    
    /**
     * Only the alteration date is set here; loginAltSpc keeps whatever the caller assigned.
     */
    @PreUpdate
    public void alteraAuditoria() {
        this.dtaAltSpc = new Date();
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the key and both related entities are shared with the original, not
        // duplicated.
        return super.clone();
    }
    
}
