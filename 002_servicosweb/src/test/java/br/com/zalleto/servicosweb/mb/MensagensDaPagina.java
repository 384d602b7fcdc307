package br.com.zalleto.servicosweb.mb;

import java.util.ArrayList;
import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContextWrapper;

/** The faces context of the managed beans under test: it has no view and keeps each message's summary. */
public final class MensagensDaPagina {

    private MensagensDaPagina() {
    }

    /** Makes such a context the current one and returns the list that its messages go to. */
    public static List<String> instalar() {
        List<String> mensagens = new ArrayList<>();
        new FacesContextWrapper(null) {
            {
                setCurrentInstance(this);
            }

            @Override
            public UIViewRoot getViewRoot() {
                return null;
            }

            @Override
            public void addMessage(String clientId, FacesMessage message) {
                mensagens.add(message.getSummary());
            }
        };
        return mensagens;
    }
}
