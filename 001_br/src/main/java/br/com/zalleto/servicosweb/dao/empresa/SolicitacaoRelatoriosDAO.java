/*
 * Builds three fixed JPQL report queries over LiEmpresasSolic, each filtered by the company code
 * codEmp and each projecting the same eight values into LiEmpresasSolicVO through a constructor
 * expression, joined to the complement row that supplies razaoSocalEco. The methods share no
 * state: each builds its own query text and passes it, with named parameters, to
 * getQueryResultList inherited from PersistenceActionsImpl.
 */
package br.com.zalleto.servicosweb.dao.empresa;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Localiza as solicitações conforme listagem padrão predefinidas
 *
 */
public class SolicitacaoRelatoriosDAO extends PersistenceActionsImpl{

    
    
    /**
     * Lista todas as solicitações pendentes 
     */
    public List<LiEmpresasSolicVO> recuperarPendentesDadosAbertura(int codEmp){
        StringBuilder sb = new StringBuilder(" SELECT new ");
        // A JPQL constructor expression needs the fully qualified class name, so it is taken from
        // getName instead of being typed out. The eight selected values must keep the order and
        // types of a LiEmpresasSolicVO constructor, and the email is lowercased before it reaches
        // the VO.
        sb.append(LiEmpresasSolicVO.class.getName());
        sb.append(" (eps.liEmpresasSolicPK.codEps, eps.dataEps, eps.tipoEps, eps.requerenteNomeEps, " );
        sb.append(" eco.razaoSocalEco, LOWER(eps.requerenteEmailEps), eps.requerenteFoneEps, eps.requerenteCpfcnpjEps) ");
        sb.append(" FROM LiEmpresasSolic eps ");
        sb.append(" INNER JOIN eps.liEmpresasSolicCompl eco ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.infDadosCadastroEps = 'S' ");
        // NOT IN takes the whole status list built below as one collection parameter, so a request
        // is kept only if its status is none of CANCELADO, CANCELAMENTO or EXCLUIDO.
        sb.append(" AND eps.statusEps not in :status ");
        sb.append(" ORDER BY eps.requerenteNomeEps ");
        
        List<String> status = new ArrayList<>();
        status.add(EmpresaSolicitacaoStatus.CANCELADO.getId());
        status.add(EmpresaSolicitacaoStatus.CANCELAMENTO.getId());
        status.add(EmpresaSolicitacaoStatus.EXCLUIDO.getId());
        
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp}, {"status", status}
        });
    }
    
    /**
     * Lista todas as solicitações concluidas
     */
    public List<LiEmpresasSolicVO> recuperarConcluidas(int codEmp){
        StringBuilder sb = new StringBuilder(" SELECT new ");
        sb.append(LiEmpresasSolicVO.class.getName());
        sb.append(" (eps.liEmpresasSolicPK.codEps, eps.dataEps, eps.tipoEps, eps.requerenteNomeEps, " );
        sb.append(" eco.razaoSocalEco, LOWER(eps.requerenteEmailEps), eps.requerenteFoneEps, eps.requerenteCpfcnpjEps) ");
        sb.append(" FROM LiEmpresasSolic eps ");
        sb.append(" INNER JOIN eps.liEmpresasSolicCompl eco ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        sb.append(" AND eps.statusEps = :status ");
        sb.append(" ORDER BY eps.requerenteNomeEps ");
        
        List<String> status = new ArrayList<>();
        status.add(EmpresaSolicitacaoStatus.CONCLUIDO.getId());
        
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp}, {"status", status}
        });
    }
    
    /**
     * Solicitações que possuem parcelas em aberto 
     * de taxa de abertura/alteração
     */
    public List<LiEmpresasSolicVO> recuperarPendentesTaxaAberturaAlteracao(int codEmp){
        // DISTINCT is needed because the chain of inner joins down to fiParcelaList yields one row
        // per matching parcela, so a request with three parcelas in range would otherwise appear
        // three times. Requests with no linked diverso, guia, dívida or parcela drop out entirely.
        StringBuilder sb = new StringBuilder(" SELECT DISTINCT new "); 
        sb.append(LiEmpresasSolicVO.class.getName());
        sb.append(" (eps.liEmpresasSolicPK.codEps, eps.dataEps, eps.tipoEps, eps.requerenteNomeEps, " );
        sb.append(" eco.razaoSocalEco, LOWER(eps.requerenteEmailEps), eps.requerenteFoneEps, eps.requerenteCpfcnpjEps) ");
        sb.append(" FROM LiEmpresasSolic eps ");
        sb.append(" INNER JOIN eps.liEmpresasSolicCompl eco ");
        sb.append(" INNER JOIN eps.ouDiverso odv ");
        sb.append(" INNER JOIN odv.ouRelGuiasList org ");
        sb.append(" INNER JOIN org.fiDivida div ");
        sb.append(" INNER JOIN div.fiParcelaList par ");
        sb.append(" WHERE eps.liEmpresasSolicPK.codEmpEps = :codEmp ");
        // Only situacaoPar values 1, 2 and 3 pass. Unlike the other two reports, this one has no
        // filter on the request status and no ORDER BY.
        sb.append(" AND (par.situacaoPar > 0 AND par.situacaoPar < 4) ");

        
        return getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp}
        });
    }
    
}
