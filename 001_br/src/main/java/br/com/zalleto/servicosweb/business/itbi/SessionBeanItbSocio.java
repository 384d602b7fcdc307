/*
 * Adds a partner to an in-memory list after checking that its contributor code is not already
 * there; no database is touched.
 */
package br.com.zalleto.servicosweb.business.itbi;

import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSocios;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuSociosPK;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanItbSocio implements SessionBeanItbiSocioLocal {

    @Override
    public List<OuSocios> adicionarSocio(int codEmp, List<OuSocios> socios, OuSocios socioParaAdicionar) throws ZalletoException {

        // A null list is replaced by a new one, so callers must keep the returned list.
        if (socios == null) {
            socios = new ArrayList<>();
        }

        // Key is company, -1 and the contributor's code; getGrContribuintes must be set.
        socioParaAdicionar.setOuSociosPK(
                new OuSociosPK(codEmp,
                        -1,
                        socioParaAdicionar.getGrContribuintes().getGrContribuintesPK().getCodCnt()));

        //validar se já possui socio com essa chave
        for (OuSocios socio : socios) {
            // Duplicates are matched on contributor code alone and raise a message key.
            if (socioParaAdicionar.getOuSociosPK().getCodCntOso().equals(socio.getOuSociosPK().getCodCntOso())) {
                throw new ZalletoException("itbi.alerta.itbi.socios.jaExistente");
            }
        }

        socios.add(socioParaAdicionar);

        return socios;
    }

}
