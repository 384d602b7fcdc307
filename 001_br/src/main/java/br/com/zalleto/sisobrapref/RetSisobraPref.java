/*
 * Binds the retSisobraPref response root: lists of result entries for Alvara, Habitese and
 * AlteraSituacao, each with its own code, description and optional protocol. Beside them sit an
 * overall codRetorno, descricao and an optional Notificacao. The three lists are created on first
 * get and have no setters, so callers fill them by adding to the list the getter returns.
 * propOrder fixes the output order: every Alvara entry comes before any Habitese entry, and those
 * before AlteraSituacao, whatever order the objects were built in.
 */
package br.com.zalleto.sisobrapref;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "alvara",
    "habitese",
    "alteraSituacao",
    "codRetorno",
    "descricao",
    "notificacao"
})
@XmlRootElement(name = "retSisobraPref")
public class RetSisobraPref {

    // Each list field may be null. Its getter replaces null with an empty ArrayList, so callers
    // never need a null check.
    @XmlElement(name = "Alvara")
    protected List<Alvara> alvara;
    @XmlElement(name = "Habitese")
    protected List<Habitese> habitese;
    @XmlElement(name = "AlteraSituacao")
    protected List<AlteraSituacao> alteraSituacao;
    protected String codRetorno;
    protected String descricao;
    // Optional single Notificacao element, written after codRetorno and descricao as propOrder
    // requires.
    @XmlElement(name = "Notificacao")
    protected TNotificacao notificacao;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    // Returns the live list, not a copy. Whatever is added to it is what gets marshalled, and no
    // setter exists to replace it.
    public List<Alvara> getAlvara() {
        if (alvara == null) {
            alvara = new ArrayList<>();
        }
        return this.alvara;
    }

    public List<Habitese> getHabitese() {
        if (habitese == null) {
            habitese = new ArrayList<>();
        }
        return this.habitese;
    }

    public List<AlteraSituacao> getAlteraSituacao() {
        if (alteraSituacao == null) {
            alteraSituacao = new ArrayList<>();
        }
        return this.alteraSituacao;
    }

    public String getCodRetorno() {
        return codRetorno;
    }

    public void setCodRetorno(String value) {
        this.codRetorno = value;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String value) {
        this.descricao = value;
    }

    public TNotificacao getNotificacao() {
        return notificacao;
    }

    public void setNotificacao(TNotificacao value) {
        this.notificacao = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    // Result entry for one AlteraSituacao item. It names the document by tipoDocumento and
    // numeroDocumento, has its own codRetorno and descricao, and protocolo is its only optional
    // element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tipoDocumento",
        "numeroDocumento",
        "codRetorno",
        "descricao",
        "protocolo"
    })
    public static class AlteraSituacao {

        // required = true marks these elements as mandatory in the mapping. Nothing in this class
        // checks them for null, so they must be set before a valid response is marshalled.
        @XmlElement(required = true)
        protected String tipoDocumento;
        @XmlElement(required = true)
        protected String numeroDocumento;
        @XmlElement(required = true)
        protected String codRetorno;
        @XmlElement(required = true)
        protected String descricao;
        protected String protocolo;

        public String getTipoDocumento() {
            return tipoDocumento;
        }

        public void setTipoDocumento(String value) {
            this.tipoDocumento = value;
        }

        public String getNumeroDocumento() {
            return numeroDocumento;
        }

        public void setNumeroDocumento(String value) {
            this.numeroDocumento = value;
        }

        public String getCodRetorno() {
            return codRetorno;
        }

        public void setCodRetorno(String value) {
            this.codRetorno = value;
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String value) {
            this.descricao = value;
        }

        public String getProtocolo() {
            return protocolo;
        }

        public void setProtocolo(String value) {
            this.protocolo = value;
        }
    }

    // Result entry for an Alvara item. numeroAlvara is required and written last, after the
    // optional protocolo.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "codRetorno",
        "descricao",
        "protocolo",
        "numeroAlvara"
    })
    public static class Alvara {

        @XmlElement(required = true)
        protected String codRetorno;
        @XmlElement(required = true)
        protected String descricao;
        protected String protocolo;
        @XmlElement(required = true)
        protected String numeroAlvara;

        public String getCodRetorno() {
            return codRetorno;
        }

        public void setCodRetorno(String value) {
            this.codRetorno = value;
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String value) {
            this.descricao = value;
        }

        public String getProtocolo() {
            return protocolo;
        }

        public void setProtocolo(String value) {
            this.protocolo = value;
        }

        public String getNumeroAlvara() {
            return numeroAlvara;
        }

        public void setNumeroAlvara(String value) {
            this.numeroAlvara = value;
        }
    }

    // Habitese result entry, shaped like Alvara but with numeroHabitese as its identifying
    // element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "codRetorno",
        "descricao",
        "protocolo",
        "numeroHabitese"
    })
    public static class Habitese {

        @XmlElement(required = true)
        protected String codRetorno;
        @XmlElement(required = true)
        protected String descricao;
        protected String protocolo;
        @XmlElement(required = true)
        protected String numeroHabitese;

        public String getCodRetorno() {
            return codRetorno;
        }

        public void setCodRetorno(String value) {
            this.codRetorno = value;
        }

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String value) {
            this.descricao = value;
        }

        public String getProtocolo() {
            return protocolo;
        }

        public void setProtocolo(String value) {
            this.protocolo = value;
        }

        public String getNumeroHabitese() {
            return numeroHabitese;
        }

        public void setNumeroHabitese(String value) {
            this.numeroHabitese = value;
        }
    }
}
