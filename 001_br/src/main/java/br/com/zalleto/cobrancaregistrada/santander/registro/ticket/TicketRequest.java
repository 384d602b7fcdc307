/*
 * JAXB mapping of the ticket request. Dados wraps a list of Entry elements, so the key/value data
 * is carried as repeated entry elements in propOrder order, followed by the lifetime and the
 * system name.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.ticket;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Ticket request: the title's data as key/value entries (the Tags keys), the ticket's lifetime and
 * the calling system.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ticketRequest", propOrder = {"dados", "expiracao", "sistema"})
public class TicketRequest {

    // getDados returns null until setDados is called, so a Dados is built and set before entries
    // are added.
    protected TicketRequest.Dados dados;
    // A null lifetime or system name is left out of the XML.
    protected Integer expiracao;
    protected String sistema;

    public TicketRequest.Dados getDados() {
        return dados;
    }

    public void setDados(TicketRequest.Dados value) {
        this.dados = value;
    }

    public Integer getExpiracao() {
        return expiracao;
    }

    public void setExpiracao(Integer value) {
        this.expiracao = value;
    }

    public String getSistema() {
        return sistema;
    }

    public void setSistema(String value) {
        this.sistema = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"entry"})
    public static class Dados {

        protected List<TicketRequest.Dados.Entry> entry;

        // The list is created on first access, and there is no setter. Entries are added through
        // the returned live list, for example getEntry().add(entry).
        public List<TicketRequest.Dados.Entry> getEntry() {
            if (entry == null) {
                entry = new ArrayList<>();
            }
            return this.entry;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"key", "value"})
        public static class Entry {

            // Keys are not checked for duplicates; entries are written in list order.
            protected String key;
            protected String value;

            public String getKey() {
                return key;
            }

            public void setKey(String value) {
                this.key = value;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

}
