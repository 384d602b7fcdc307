/*
 * JSF validator, registered as cnpjCpfValidator, that accepts a value only when Formatacao has
 * stripped its formatting characters and the result is 11 or 14 characters long and passes either
 * the CPF or the CNPJ check. Null or empty input is accepted without any check.
 */
package br.com.zalleto.servicosweb.util.validator;

import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.FacesValidator;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

@FacesValidator("cnpjCpfValidator")
public class CnpjCpfValidator implements Validator {

    @Override
    public void validate(FacesContext context, UIComponent component, Object value) throws ValidatorException {
        if (value != null && !"".equals(value)) {
            String cnpjCpf = Formatacao.remove_caracteres_cpf_cnpj(value.toString());

            // A length other than 11 or 14 fails with this fixed Portuguese message rather than
            // bundle text. A string left empty by stripping skips this branch and falls through to
            // the CPF/CNPJ checks below.
            if (!Utils.isNullOrEmpty(cnpjCpf) && cnpjCpf.length() != 11 && cnpjCpf.length() != 14) {
                String mensagem = "CPF/CNPJ inválido, por favor atualize seu cadastro";
                FacesMessage msg = new FacesMessage(mensagem, mensagem);
                msg.setSeverity(FacesMessage.SEVERITY_ERROR);
                throw new ValidatorException(msg);
            } else if (!Utils.valida_cpf(cnpjCpf) && !Utils.valida_cnpj(cnpjCpf)) {
                String mensagem = JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.cnpjCpf.invalido", null, context.getViewRoot().getLocale());
                FacesMessage msg = new FacesMessage(mensagem, mensagem);
                msg.setSeverity(FacesMessage.SEVERITY_ERROR);
                throw new ValidatorException(msg);
            }
        }

    }
}
