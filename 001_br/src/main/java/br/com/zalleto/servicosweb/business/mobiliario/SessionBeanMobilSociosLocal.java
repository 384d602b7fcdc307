package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dto.LiSociosDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobilPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.servicosweb.vo.mobiliario.MobiliarioSocioVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.Local;

/**
 * Local business interface for the sócio operations of a mobiliário record.
 */
@Local
public interface SessionBeanMobilSociosLocal
{

    public Date recuperaDataEntradaSocio(int codigoEmpresa, String codCnt, String codMbl);

    /**
     * Remove os sócios marcados como excluídos da lista informada.
     *
     * @param mobilSocios lista de sócios do mobiliário
     * @return lista de sócios restantes
     */
    public List<MobiliarioSocioVO> removerSociosExcluidos(List<MobiliarioSocioVO> mobilSocios);

    public List<LiSocios> recuperarListaPorMobil(LiMobilPK mobilPK);

    Collection<LiSociosDTO> recuperarLiSocios(String codMbl);

    /**
     * Only the save operation declares ZalletoException. Updating declares no checked exception,
     * so callers handle the two differently.
     */
    void salvarLiSocios(LiSociosDTO liSociosDTO, String loginUsuario) throws ZalletoException;

    void atualizarLiSocios(LiSociosDTO liSociosDTO, String loginUsuario);
}
