package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;

/**
 * Interface que define método para recuperar campo para atualizar
 *
 */
public interface AlteracoesEmpresaEnumLocal {

    /**
     * Método define o valor do campo que receberá os dados para atualizar.
     *
     * @param mobil - li_mobil
     * @return campo para atualizar no li_mobil
     */
    Object recuperarCampoMobiliario(LiMobil mobil);

    /**
     * Método define o valor do campo que receberá os dados para atualizar. 
     * 
     * @param solic - li_empresas_solic
     * @return campo para atualizar no li_empresas_solic
     */
    Object recuperarCampoSolicitacao(LiEmpresasSolic solic);
}
