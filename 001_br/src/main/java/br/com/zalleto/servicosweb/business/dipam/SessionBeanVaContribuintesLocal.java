/*
 * Local EJB view of SessionBeanVaContribuintes. It exposes the contributor searches and their row
 * counts, the user-to-contributor link check, and the GIA delivery queries by year and by month.
 */
package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintesPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.vo.dipam.MesesGiaVO;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanVaContribuintesLocal {

    /**
     * Each row-count method takes the same filters as its paged list counterpart, without
     * firstResult and pageSize.
     */
    public int recuperarVaContribuintesRowCount(int codigoEmpresa, String nome, String cnpj, String inscricaoEstadual);

    public List<VaContribuintes> recuperarVaContribuintes(int codigoEmpresa, String nome, String cnpj, String inscricaoEstadual,
            int firstResult, int pageSize);

    public int recuperarContribuintesDipamRowCount(int codigoEmpresa, String nome, String cpfCnpj, Integer codUsuario);

    public List<VaContribuintes> recuperarContribuintesDipam(int codigoEmpresa, String nome, String cpfCnpj,
            Integer codUsuario, int firstResult, int pageSize);

    public int recuperarCodigoVaContribuintesPorCnpj(int codEmp, String cnpj);

    public boolean verificarUsuarioVinculadoContribuinte(LiUsuarioPK liUsuarioPK, int codVaCont);

    /**
     * Years with a delivered GIA, merged from both delivery sources.
     */
    public List<Integer> recuperarExerciciosComGiaEntregue(VaContribuintesPK vaContribuintesPK);

    /**
     * One entry per month of the given year, carrying both the state and the municipal delivery
     * status.
     */
    public List<MesesGiaVO> recuperarMesesComGiaEntregue(int exercicio, VaContribuintesPK vaContribuintesPK);
}
