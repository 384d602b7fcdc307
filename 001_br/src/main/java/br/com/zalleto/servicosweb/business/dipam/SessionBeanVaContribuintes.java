/*
 * Answers contributor and GIA-delivery queries for DIPAM by delegating to DipamDAO and combining
 * what it returns. Most methods pass their arguments straight through.
 * recuperarExerciciosComGiaEntregue merges the years from two DAO queries.
 * recuperarMesesComGiaEntregue builds one entry per MesesEnum value, sets fazendaEstado from a
 * VaSituacaogia row, and fills the municipal delivery fields from processed-file records. No state
 * is kept between calls, and the bean runs without a transaction.
 */
package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.dao.dipam.DipamDAO;
import br.com.zalleto.servicosweb.enums.geral.MesesEnum;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintesPK;
import br.com.zalleto.servicosweb.persistence.dipam.VaSituacaogia;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioPK;
import br.com.zalleto.servicosweb.vo.dipam.MesesGiaVO;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(value = TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanVaContribuintes implements SessionBeanVaContribuintesLocal {

    /**
     * Every query in this bean goes through this DAO.
     */
    @Inject
    DipamDAO dipamDAO;

    /**
     * Paired with recuperarContribuintesDipamRowCount, which takes the same filters without
     * firstResult and pageSize, so a caller can size its pages.
     */
    @Override
    public List<VaContribuintes> recuperarContribuintesDipam(int codigoEmpresa, String nome, String cpfCnpj,
            Integer codUsuario, int firstResult, int pageSize) {
        return dipamDAO.recuperarContribuintesDipam(codigoEmpresa, nome, cpfCnpj, codUsuario, firstResult, pageSize);
    }

    @Override
    public int recuperarContribuintesDipamRowCount(int codigoEmpresa, String nome, String cpfCnpj, Integer codUsuario) {
        return dipamDAO.recuperarContribuintesDipamRowCount(codigoEmpresa, nome, cpfCnpj, codUsuario);
    }

    @Override
    public List<VaContribuintes> recuperarVaContribuintes(int codigoEmpresa, String nome, String cnpj, String inscricaoEstadual,
            int firstResult, int pageSize) {
        return dipamDAO.recuperarVaContribuintes(codigoEmpresa, nome, cnpj, inscricaoEstadual, firstResult, pageSize);
    }

    @Override
    public int recuperarVaContribuintesRowCount(int codigoEmpresa, String nome, String cnpj, String inscricaoEstadual) {
        return dipamDAO.recuperarVaContribuintesRowCount(codigoEmpresa, nome, cnpj, inscricaoEstadual);
    }

    @Override
    public int recuperarCodigoVaContribuintesPorCnpj(int codEmp, String cnpj) {
        return dipamDAO.recuperarCodigoVaContribuintesPorCnpj(codEmp, cnpj);
    }

    @Override
    public boolean verificarUsuarioVinculadoContribuinte(LiUsuarioPK liUsuarioPK, int codVaCont) {
        return dipamDAO.verificarUsuarioVinculadoContribuinte(liUsuarioPK, codVaCont);
    }

    /**
     * Returns the Sefaz list itself, with each Prefeitura year it lacks appended; if the Sefaz
     * list is null, the result is null whatever the Prefeitura list holds.
     */
    @Override
    public List<Integer> recuperarExerciciosComGiaEntregue(VaContribuintesPK vaContribuintesPK) {
        List<Integer> exercicios = dipamDAO.recuperarExerciciosGiaEntreguePrefeitura(vaContribuintesPK);
        List<Integer> exerciciosSefaz = dipamDAO.recuperarExerciciosGiaEntregueSefaz(vaContribuintesPK);

        // For example, Sefaz [2021, 2022] and Prefeitura [2022, 2023] give [2021, 2022, 2023]:
        // Sefaz years keep their order and new Prefeitura years follow in theirs.
        if (exercicios != null) {
            for (Integer es : exercicios) {
                if (exerciciosSefaz != null && !exerciciosSefaz.contains(es)) {
                    exerciciosSefaz.add(es);
                }
            }
        }

        return exerciciosSefaz;
    }

    @Override
    public List<MesesGiaVO> recuperarMesesComGiaEntregue(int exercicio, VaContribuintesPK vaContribuintesPK) {
        VaSituacaogia situacaoGia = dipamDAO.recuperarGiaSefaz(exercicio, vaContribuintesPK);
        // One entry is added per MesesEnum value, in enum order, so the list size equals the
        // number of months.
        List<MesesGiaVO> mesesReturn = new ArrayList<MesesGiaVO>(MesesEnum.values().length);
        for (MesesEnum mes : MesesEnum.values()) {
            MesesGiaVO mesesGiaVO = new MesesGiaVO(mes.getId(), mes.getDescricao(), null, null);
            // With no VaSituacaogia row for the year, fazendaEstado keeps the value given to the
            // constructor.
            if (situacaoGia != null) {
                // In each case a situation code of "0" means "Entregue!", and any other value,
                // null included, shows as "Pendente!".
                switch (MesesEnum.get(mes.getId())) {
                    case JANEIRO:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitjaneiroSgi()) ? "Pendente!" : "Entregue!");
                        break;
                    case FEVEREIRO:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitfevereiroSgi()) ? "Pendente!" : "Entregue!");
                        break;
                    case MARCO:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitmarcoSgi()) ? "Pendente!" : "Entregue!");
                        break;
                    case ABRIL:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitabrilSgi()) ? "Pendente!" : "Entregue!");
                        break;
                    case MAIO:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitmaioSgi()) ? "Pendente!" : "Entregue!");
                        break;
                    case JUNHO:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitjunhoSgi()) ? "Pendente!" : "Entregue!");
                        break;
                    case JULHO:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitjulhoSgi()) ? "Pendente!" : "Entregue!");
                        break;
                    case AGOSTO:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitagostoSgi()) ? "Pendente!" : "Entregue!");
                        break;
                    case SETEMBRO:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitsetembroSgi()) ? "Pendente!" : "Entregue!");
                        break;
                    case OUTUBRO:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitoutubroSgi()) ? "Pendente!" : "Entregue!");
                        break;
                    case NOVEMBRO:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitnovembroSgi()) ? "Pendente!" : "Entregue!");
                        break;
                    case DEZEMBRO:
                        mesesGiaVO.setFazendaEstado(!"0".equals(situacaoGia.getSitdezembroSgi()) ? "Pendente!" : "Entregue!");
                        break;
                }
            }
            mesesReturn.add(mesesGiaVO);
        }

        //
        // recuperar meses com gia entregue
        //
        List<MesesGiaVO> mgvList = dipamDAO.recuperarMesesComGiaEntregue(exercicio, vaContribuintesPK);

        // Delivered records are matched to the list above by month id. Each match overwrites the
        // month's municipal status, processing date, file name and file id, so when two records
        // share a month the later one wins.
        if (mgvList != null && !mgvList.isEmpty()) {
            for (MesesGiaVO mgv : mgvList) {
                for (MesesGiaVO mgVO : mesesReturn) {
                    if (mgv.getId() == mgVO.getId()) {
                        mgVO.setFazendaMunicipal("Entregue!");
                        mgVO.setDataProcessamento(mgv.getDataProcessamento());
                        mgVO.setNomeArquivo(mgv.getNomeArquivo());
                        mgVO.setIdArquivo(mgv.getIdArquivo());
                    }
                }
            }
        }

        return mesesReturn;
    }
}
