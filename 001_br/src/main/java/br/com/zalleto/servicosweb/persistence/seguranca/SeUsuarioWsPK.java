/*
 * Composite primary key embedded in SeUsuarioWs, made of company code, user code and service code.
 * equals and hashCode both use all three fields, which lets the persistence context match entity
 * instances by key.
 */
package br.com.zalleto.servicosweb.persistence.seguranca;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class SeUsuarioWsPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_UWS")
    private int codEmpUws;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_USR_UWS", length = 4)
    private String codUsrUws;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SWS_UWS")
    private int codSwsUws;

    /**
     * JPA needs this no-argument constructor to instantiate the key when loading rows.
     */
    public SeUsuarioWsPK() {
    }

    public SeUsuarioWsPK(int codEmpUws, String codUsrUws, int codSwsUws) {
        this.codEmpUws = codEmpUws;
        this.codUsrUws = codUsrUws;
        this.codSwsUws = codSwsUws;
    }

    public int getCodEmpUws() {
        return codEmpUws;
    }

    public void setCodEmpUws(int codEmpUws) {
        this.codEmpUws = codEmpUws;
    }

    public String getCodUsrUws() {
        return codUsrUws;
    }

    public void setCodUsrUws(String codUsrUws) {
        this.codUsrUws = codUsrUws;
    }

    public int getCodSwsUws() {
        return codSwsUws;
    }

    public void setCodSwsUws(int codSwsUws) {
        this.codSwsUws = codSwsUws;
    }

    /**
     * A null argument fails the instanceof test and gives false. The user code is compared with
     * Objects.equals, so two keys whose user codes are both null count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SeUsuarioWsPK)) {
            return false;
        }
        SeUsuarioWsPK that = (SeUsuarioWsPK) o;
        return codEmpUws == that.codEmpUws && codSwsUws == that.codSwsUws && Objects.equals(codUsrUws, that.codUsrUws);
    }

    /**
     * The hash is built from the same three fields as equals. Because the setters are public,
     * changing a field after the key is stored in a hash-based collection makes that entry
     * unreachable.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codEmpUws, codUsrUws, codSwsUws);
    }

}
