/*
 * JPA entity mapped to GR_CONFSERVICOSWEBEMPRESA_EMAIL, identified by an embedded three-part key
 * and holding an active flag and a body of up to 2000 characters. Its many-to-one link to
 * GrConfservicoswebempresa reuses the key's COD_EMP_CEM and TIPO_CSE_CEM columns read-only, so the
 * key, not the association, fixes which row it points to. The nested enum maps the key's TipoCem
 * character to an e-mail kind, and getTipo reads through the key to pick it. Equality, hashing and
 * ordering all defer to the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.util.Utils;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CONFSERVICOSWEBEMPRESA_EMAIL")
public class GrConfservicoswebempresaEmail implements Serializable, Comparable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrConfservicoswebempresaEmailPK grConfservicoswebempresaEmailPK;
    /**
     * Stored as a single character, and the column is declared non-null. isAtivo and setAtivo
     * translate it to a boolean using 'S' and 'N'.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "ATIVO_CEM", nullable = false)
    private Character ativoCem;
    @Size(max = 2000)
    @Column(name = "CORPO_CEM", length = 2000)
    private String corpoCem;
    /**
     * Both join columns are insertable=false and updatable=false, so the provider writes
     * COD_EMP_CEM and TIPO_CSE_CEM only from the embedded key. Setting this association alone does
     * not change them.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CEM", referencedColumnName = "COD_EMP_CSE", nullable = false, insertable = false, updatable = false),
        @JoinColumn(name = "TIPO_CSE_CEM", referencedColumnName = "TIPO_CSE", nullable = false, insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrConfservicoswebempresa grConfservicoswebempresa;

    public GrConfservicoswebempresaEmail() {
    }

    public GrConfservicoswebempresaEmail(GrConfservicoswebempresaEmailPK grConfservicoswebempresaEmailPK) {
        this.grConfservicoswebempresaEmailPK = grConfservicoswebempresaEmailPK;
    }

    public GrConfservicoswebempresaEmail(GrConfservicoswebempresaEmailPK grConfservicoswebempresaEmailPK, char ativoCem) {
        this.grConfservicoswebempresaEmailPK = grConfservicoswebempresaEmailPK;
        this.ativoCem = ativoCem;
    }

    /**
     * Builds the key from its three parts. ativoCem stays null here and must be set before
     * persisting, since the column is declared non-null.
     */
    public GrConfservicoswebempresaEmail(int codEmpCem, short tipoCseCem, char tipoCem) {
        this.grConfservicoswebempresaEmailPK = new GrConfservicoswebempresaEmailPK(codEmpCem, tipoCseCem, tipoCem);
    }

    public GrConfservicoswebempresaEmailPK getGrConfservicoswebempresaEmailPK() {
        return grConfservicoswebempresaEmailPK;
    }

    public void setGrConfservicoswebempresaEmailPK(GrConfservicoswebempresaEmailPK grConfservicoswebempresaEmailPK) {
        this.grConfservicoswebempresaEmailPK = grConfservicoswebempresaEmailPK;
    }

    public Character getAtivoCem() {
        return ativoCem;
    }

    public void setAtivoCem(Character ativoCem) {
        this.ativoCem = ativoCem;
    }

    public boolean isAtivo() {
        // True only when the flag holds uppercase 'S'. The Utils check is evaluated first, and any
        // other character, including lowercase 's', gives false.
        return !Utils.isNullOrEmpty(ativoCem) && ativoCem.charValue() == 'S';
    }

    public void setAtivo(boolean ativo) {
        this.ativoCem = ativo ? 'S' : 'N';
    }

    public String getCorpoCem() {
        return corpoCem;
    }

    public void setCorpoCem(String corpoCem) {
        this.corpoCem = corpoCem;
    }

    public GrConfservicoswebempresa getGrConfservicoswebempresa() {
        return grConfservicoswebempresa;
    }

    public void setGrConfservicoswebempresa(GrConfservicoswebempresa grConfservicoswebempresa) {
        this.grConfservicoswebempresa = grConfservicoswebempresa;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Follows the key's hash, or 0 when no key is set, which matches equals comparing only the
        // key.
        hash += (grConfservicoswebempresaEmailPK != null ? grConfservicoswebempresaEmailPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrConfservicoswebempresaEmail)) {
            return false;
        }
        GrConfservicoswebempresaEmail other = (GrConfservicoswebempresaEmail) object;
        // Two entities with null keys are equal, and a null-keyed entity differs from any keyed
        // one. Otherwise the keys' equals decides.
        if ((this.grConfservicoswebempresaEmailPK == null && other.grConfservicoswebempresaEmailPK != null) || (this.grConfservicoswebempresaEmailPK != null && !this.grConfservicoswebempresaEmailPK.equals(other.grConfservicoswebempresaEmailPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmail[ grConfservicoswebempresaEmailPK=" + grConfservicoswebempresaEmailPK + " ]";
    }

    /**
     * Kinds of e-mail, each identified by the character stored in the key's TipoCem column.
     * Identifiers are case-sensitive, so 'x' and 'X' name different constants.
     */
    public enum TipoConfservicoswebempresaEmail {

        NOVA('N', "E-mail a ser enviado no momento da criação de uma nova solicitação"),
        CANCELAMENTO('x', "E-mail a ser enviado confirmando a solicitação de cancelamento"),
        CANCELADO('X', "E-mail a ser enviado confirmando o cancelamento"),
        STATUS('S', "E-mail a ser enviado quando houver mudança de status"),
        DOCUMENTO('D', "E-mail a ser enviado houver solicitação de documentos"),
        PERGUNTA('P', "E-mail a ser enviado quando houver perguntas a serem respondidas"),
        TRAMITE('T', "E-mail a ser enviado quando houver um trâmite entre setores");
        private final Character id;
        private final String descricao;

        TipoConfservicoswebempresaEmail(Character id, String descricao) {
            this.id = id;
            this.descricao = descricao;
        }

        public String getDescricao() {
            return descricao;
        }

        public Character getId() {
            return id;
        }

        /**
         * Linear search over all constants using Character.equals. An identifier that no constant
         * uses, or null, yields null instead of throwing.
         */
        public static TipoConfservicoswebempresaEmail get(Character id) {
            for (TipoConfservicoswebempresaEmail t : TipoConfservicoswebempresaEmail.values()) {
                if (t.getId().equals(id)) {
                    return t;
                }
            }
            return null;
        }
    }

    public TipoConfservicoswebempresaEmail getTipo() {
        // Throws NullPointerException when the key is null, and returns null for a TipoCem
        // character that no constant uses.
        return TipoConfservicoswebempresaEmail.get(getGrConfservicoswebempresaEmailPK().getTipoCem());
    }

    @Override
    public int compareTo(final Object object) {
        // Another type, or an entity without a key on either side, raises
        // UnsupportedOperationException instead of being ordered. A sorted collection must
        // therefore hold only keyed instances of this class.
        if (!(object instanceof GrConfservicoswebempresaEmail)) {
            throw new UnsupportedOperationException("it's not a valid GrConfservicoswebempresaEmail object");
        }

        final GrConfservicoswebempresaEmail other = (GrConfservicoswebempresaEmail) object;

        if (this.grConfservicoswebempresaEmailPK == null || other.grConfservicoswebempresaEmailPK == null) {
            throw new UnsupportedOperationException("There's no valid grConfservicoswebempresaEmailPK");
        }

        if (this.grConfservicoswebempresaEmailPK.equals(other.grConfservicoswebempresaEmailPK)) {
            return 0;
        }

        // Compares the key fields in order: company, then service type, then e-mail type. For example,
        // (1, 2, 'D') against (1, 3, 'N') gives -1, and (2, 1, 'D') against (1, 3, 'N') gives 1.
        int cmp = Integer.compare(this.grConfservicoswebempresaEmailPK.getCodEmpCem(), other.grConfservicoswebempresaEmailPK.getCodEmpCem());
        if (cmp == 0) {
            // TipoCseCem is a short and TipoCem a char, and both widen to int. Chars therefore
            // order by numeric code, which places uppercase before lowercase, so 'X' comes before
            // 'x'.
            cmp = Integer.compare(this.grConfservicoswebempresaEmailPK.getTipoCseCem(), other.grConfservicoswebempresaEmailPK.getTipoCseCem());
        }
        if (cmp == 0) {
            cmp = Integer.compare(this.grConfservicoswebempresaEmailPK.getTipoCem(), other.grConfservicoswebempresaEmailPK.getTipoCem());
        }
        return cmp;
    }
}
