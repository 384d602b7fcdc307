/*
 * Local EJB view of the taxpayer change-request service implemented by
 * SessionBeanContribuinteAtualizacao: building, saving, listing and approving requests.
 */
package br.com.zalleto.servicosweb.business.contribuinte;

import br.com.zalleto.servicosweb.enums.contribuinte.StatusAtualizacaoEnum;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuinte;
import br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuintePK;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanContribuinteAtualizacaoLocal {

    /**
     * Three criarNovo overloads build unsaved requests; only salvar, updateStatusAtualizacao and
     * aprovarAtualizacao write to the database.
     */
    public GrAtualizaContribuinte criarNovo(GrContribuintes contribuinte, String codImobiliario,
            boolean solicadoPeloItbi);

    public GrAtualizaContribuinte criarNovo(GrContribuintes contribuinte, boolean solicadoPeloItbi);

    public GrAtualizaContribuinte criarNovo(StatusAtualizacaoEnum status);

    public GrAtualizaContribuinte recuperarAtualizacaoPor(int codEmp, String codContribuinte, String codAtualizaImovel);

    public boolean existePor(int codEmp, String cpfCnpj);

    public void updateStatusAtualizacao(GrAtualizaContribuintePK pk, StatusAtualizacaoEnum status, String usuarioLogado);

    /**
     * Returns the created or updated taxpayer record, whose code callers can use after approval.
     */
    public GrContribuintes aprovarAtualizacao(GrAtualizaContribuinte atualizacao, String usuarioLogado,
            String mascaraContribuinte) throws ZalletoException;

    public GrAtualizaContribuinte salvar(int codEmp, GrAtualizaContribuinte atualizacao) throws ZalletoException;

    public GrAtualizaContribuinte recuperarPor(int codEmp, String cpfCnpj, StatusAtualizacaoEnum status);

    /**
     * first and size page the list; recuperarListaRowCount takes the same four filters for the
     * total.
     */
    public List<GrAtualizaContribuinte> recuperarLista(int codEmp, boolean solicitadoPeloItbi, String nome,
            List<String> statusSelecionadosList, int first, int size);

    public int recuperarListaRowCount(int codEmp, boolean solicitadoPeloItbi, String nome,
            List<String> statusSelecionadosList);

    /**
     * Lookup by full key, as opposed to the company, document and status lookup above.
     */
    public GrAtualizaContribuinte recuperarPor(GrAtualizaContribuintePK pk);
}
