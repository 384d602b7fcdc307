/*
 * Checks that AuditorImovelMB.processPreRenderView, on a first non-ajax request, leaves
 * isConfiguracoesOk false when the property update settings name the sector and its responsible
 * user but nothing else. A logged-in auditor of that sector is placed in LoginMB by reflection,
 * and a faces context with no view stands in for the request.
 */
package br.com.zalleto.servicosweb.mb.atualizaImovel;

import static org.junit.jupiter.api.Assertions.assertFalse;

import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.springsecurity.model.User;

import java.lang.reflect.Field;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.FacesContextWrapper;
import javax.faces.context.PartialViewContext;
import javax.faces.context.PartialViewContextWrapper;

import org.junit.jupiter.api.Test;

/** The check that opens the property update analysis to the auditors of the configured sector. */
class AuditorImovelMBTest {

    @Test
    void thePageStaysClosedWhileThePropertyUpdateSettingsAreIncomplete() throws Exception {
        // the sector and its responsible user are set, but no subject, protocol text or parecer
        GrConfservicosweb configuracao = new GrConfservicosweb();
        // Sector 7 is also the auditor's sector below, so the settings named in the comment above
        // are the only ones missing.
        configuracao.setCodSetImobilCsw(7);
        configuracao.setSetorImobil(new SeSetor(1, 7, "Cadastro Imobiliário", "ANA"));
        ServicosApplicationMB aplicacao = new ServicosApplicationMB();
        aplicacao.setGrConfservicosweb(configuracao);
        SeUsuario auditor = new SeUsuario(1, "ANA");
        auditor.setCodSetUsr(7);
        User usuario = new User();
        usuario.setSeUsuario(auditor);
        LoginMB loginMB = new LoginMB();
        // usuarioLogado is written directly with reflection.
        Field campo = LoginMB.class.getDeclaredField("usuarioLogado");
        campo.setAccessible(true);
        campo.set(loginMB, usuario);
        AuditorImovelMB mb = new AuditorImovelMB();
        mb.setServicosApplicationMB(aplicacao);
        mb.setLoginMB(loginMB);
        // the first, full request of the page
        new FacesContextWrapper(null) {
            {
                setCurrentInstance(this);
            }

            // Reports a full request, as on the page's first load.
            @Override
            public PartialViewContext getPartialViewContext() {
                return new PartialViewContextWrapper(null) {
                    @Override
                    public boolean isAjaxRequest() {
                        return false;
                    }
                };
            }

            @Override
            public UIViewRoot getViewRoot() {
                return null;
            }

            // Messages are dropped; only the flag is asserted.
            @Override
            public void addMessage(String clientId, FacesMessage message) {
            }
        };

        mb.processPreRenderView();

        assertFalse(mb.isConfiguracoesOk());
    }
}
