package br.com.zalleto.servicosweb.dao.localidade;

import br.com.zalleto.servicosweb.dao.PersistenceActionsImpl;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.CepEstado;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.geral.GrRelEnderecos;
import br.com.zalleto.servicosweb.util.CodigoDescricao;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * DAO for GrLogra, plus the CEP lookup tables CepTipologia, CepTitulacao and CepEstado, and
 * GrRelEnderecos.
 */
public class LogradouroDAO extends PersistenceActionsImpl {
    
    /**
     * Recupera uma lista de códigos e descrições a partir do nome.
     * 
     * @param codigoEmpresa
     * @param descricao
     * @return lista ordenada de códigos e descrições
     */
    public List<CodigoDescricao> recuperarPorDescricao(Integer codigoEmpresa, String cnpjEmpresa, String descricao) {
        
        StringBuilder sb = new StringBuilder("select                 ");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricao (");
        sb.append("  l.grLograPK.codLog, l.nomeLog                   ");
        sb.append(" )                                                ");
        sb.append(" from GrLogra l                                   ");
        sb.append(" where l.grLograPK.codEmpLog = :codigoEmpresa     ");
        sb.append(" and upper(l.nomeLog)     like :descricao         ");
        
        // cnpjEmpresa must not be null. For this CNPJ, only logradouro codes of 63000 and above
        // are listed. The clause is appended before the order by that ends the query.
        if(cnpjEmpresa.equals("46179941000135")){ // restringe os códigos para esta empresa
            sb.append(" and l.grLograPK.codLog >= 63000              ");
        }
        
        sb.append(" order by l.nomeLog                               ");
        
        // descricao must not be null. For example, "rua" binds "%RUA%".
        return this.getQueryResultList(sb.toString(), new Object[][]{
            {"codigoEmpresa", codigoEmpresa},
            {"descricao", "%".concat(descricao.toUpperCase()).concat("%")}
        });
    }
    
    /**
     * No CNPJ restriction applies here, unlike recuperarPorDescricao. Both the name pattern and
     * the CEP must match.
     */
    public List<CodigoDescricao> recuperarPorCepDescricao(Integer codigoEmpresa, String cep, String descricao) {
        
        StringBuilder sb = new StringBuilder("select                 ");
        sb.append(" new br.com.zalleto.servicosweb.util.CodigoDescricao (");
        sb.append("  l.grLograPK.codLog, l.nomeLog                   ");
        sb.append(" )                                                ");
        sb.append(" from GrLogra l                                   ");
        sb.append(" where l.grLograPK.codEmpLog = :codigoEmpresa     ");
        sb.append(" and upper(l.nomeLog)     like :descricao         ");
        sb.append(" and l.cepLog                = :cep               ");
        sb.append(" order by l.nomeLog                               ");
        
        // Non-digits are stripped from the CEP, so "12345-678" binds "12345678". A null cep binds
        // null, and "= null" matches no row in SQL.
        return this.getQueryResultList(sb.toString(), new Object[][]{
            {"codigoEmpresa", codigoEmpresa},
            {"descricao", "%".concat(descricao.toUpperCase()).concat("%")},
            {"cep", cep != null ? cep.replaceAll("\\D", "") : null}
        });
    }
    
    /**
     * Recupera uma lista paginada a partir dos parâmetros
     * 
     * @param codigoEmpresa
     * @param codLog
     * @param nome
     * @param firstResult
     * @param maxResult
     * @return lista de logradouros
     */
    public List<GrLogra> recuperarLogradouroPorParametros(int codigoEmpresa, String cnpjEmpresa, int codLog, String nome, int firstResult, int maxResult) {
        // Zero or negative firstResult or maxResult leave offset and limit unset.
        Query q = this.recuperarLogradouro(codigoEmpresa, cnpjEmpresa, codLog, nome, false);
        if (firstResult > 0) {
            q.setFirstResult(firstResult);
        }
        if (maxResult > 0) {
            q.setMaxResults(maxResult);
        }
        
        return (List<GrLogra>) this.getQueryResultList(q);
    }
    
    /**
     * Método que retorna o número de linhas de uma pesquisa específica
     * 
     * @param codigoEmpresa
     * @param codLog
     * @param nome
     * @return int com o número de linhas
     */
    public int recuperarLogradouroRowCount(int codigoEmpresa, String cnpjEmpresa, int codLog, String nome) {
        // Uses the same builder as the list method, so the count matches the paged filters.
        Query q = this.recuperarLogradouro(codigoEmpresa, cnpjEmpresa, codLog, nome, true);
        
        return ((Long) this.getQuerySingleResult(q)).intValue();
    }
    
    /**
     * Método que gera uma query com todas as condições possíveis para uma pesquisa de logradouro
     * 
     * @param codigoEmpresa
     * @param cnpjEmpresa
     * @param codLog
     * @param nome
     * @param isCount se é para ser gerada uma com count
     * @return query
     */
    private Query recuperarLogradouro(int codigoEmpresa, String cnpjEmpresa, int codLog, String nome, boolean isCount) {
        StringBuilder sb;
        if (isCount) {
            sb = new StringBuilder("select count(l.grLograPK.codLog) from GrLogra l");
        } else {
            sb = new StringBuilder("select l from GrLogra l");
        }
        
        sb.append(" where l.grLograPK.codEmpLog = :codEmp");
        // A codLog of zero means no code filter.
        if (codLog != 0) {
            sb.append(" and l.grLograPK.codLog = :codLog");
        }
        if (nome != null && !"".equals(nome)) {
            sb.append(" and upper(l.nomeLog) like :nome");
        }
        
        // Applies the same 63000 floor as recuperarPorDescricao, to both the count and the list.
        if(cnpjEmpresa.equals("46179941000135")){ // restringe os códigos para esta empresa
            sb.append(" and l.grLograPK.codLog >= 63000");
        }
        
        if (!isCount) {
            sb.append(" order by l.nomeLog asc");
        }
        
        // Parameters mirror the appended clauses, because JPA rejects binding a name the query
        // lacks.
        Query q = this.createQuery(sb.toString());
        q.setParameter("codEmp", codigoEmpresa);
        if (codLog != 0) {
            q.setParameter("codLog", codLog);
        }
        if (nome != null && !"".equals(nome)) {
            q.setParameter("nome", "%".concat(nome).toUpperCase().concat("%"));
        }
        
        return q;
    }
    
    /**
     * Busca o logradouro a partir do pk
     * 
     * @param codEmp
     * @param codLog
     * @return logradouro
     */
    public GrLogra recuperarLogradouroPorId(int codEmp, int codLog) {
        StringBuilder sb = new StringBuilder("select l from GrLogra l");
        sb.append(" where l.grLograPK.codEmpLog = :codEmp");
        sb.append(" and l.grLograPK.codLog = :codLog");
        // When no logradouro matches, null is returned instead of an exception.
        try {
            return (GrLogra) this.getQuerySingleResult(sb.toString(),
                    new Object[][]{
                        {"codEmp", codEmp},
                        {"codLog", codLog}
                    });
        } catch (NoResultException e) {
            return null;
        }
    }
    
    /**
     * Busca uma lista de tipos de logadouro
     * 
     * @return lista de tipos
     */
    public List<CodigoDescricao> recuperarTipoLogradouroList() {
        // Results are ordered by abbreviation.
        return this.getQueryResultList("select new br.com.zalleto.servicosweb.util.CodigoDescricao(t.codTipCep, t.abreTipCep)  from CepTipologia t order by t.abreTipCep");
    }
    
    /**
     * Recupera todas as titulações
     * 
     * @return lista de titulações
     */
    public List<CepTitulacao> recuperarTitulacaoFindAll() {
        try {
            // The empty array means the query takes no parameters.
            return (List<CepTitulacao>) this.getQueryResultList("select t from CepTitulacao t order by t.descrTit asc", new Object[][]{});
        } catch (NoResultException e) {
            return null;
        }
    }
    
    /**
     * Recupera todas as tipologias
     * 
     * @return lista de tipologias
     */
    public List<CepTipologia> recuperarTipologiaFindAll() {
        try {
            // Rows with a null nomTipCep are excluded.
            return (List<CepTipologia>) this.getQueryResultList("select t from CepTipologia t where t.nomTipCep is not null order by t.nomTipCep asc", new Object[][]{});
        } catch (NoResultException e) {
            return null;
        }
    }
    
    /**
     * Recupera o estado pelo código do dipam
     * 
     * @param codigoCepDipam
     * @return estado
     */
    public CepEstado recuperarCepEstadoDipam(int codigoCepDipam) {
        Map<String, Object> params = new HashMap<>();
        params.put("codigoCepDipam", codigoCepDipam);
        
        // Uses the Map overload. There is no catch, so a code with no match reaches the caller as
        // whatever getQuerySingleResult does.
        return (CepEstado) this.getQuerySingleResult("select c from CepEstado c where c.cddipamCep = :codigoCepDipam", params);
    }
    /**
     * 
     * Recupera um GrLogra a partir do chavePrimaria
     * 
     * @param codEmp
     * @param codLogradouro
     * @return 
     */
    public GrLogra recuperarLogradouroConstrutor(int codEmp, int codLogradouro) {
        // This constructor expression uses the fully qualified name from getName(). The GrLogra
        // carries only the four selected values and is not a managed entity.
        StringBuilder sb = new StringBuilder(" select ");
        sb.append(" new ").append(GrLogra.class.getName());
        sb.append(" (l.grLograPK.codEmpLog, l.grLograPK.codLog, l.nomeLog, l.cepLog) ");
        sb.append(" from GrLogra l ");
        sb.append(" where l.grLograPK.codEmpLog = :codEmp ");
        sb.append(" and l.grLograPK.codLog = :codLogradouro ");
        
        return (GrLogra) this.getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"codLogradouro", codLogradouro}
        });
    }
    /**
     * Busca o Codigo de um GrLogra(chave primaria) a partir do Nome
     * 
     * @param codEmp
     * @param nome
     * @return 
     */
    public Integer recuperarIdPorNome(int codEmp, String nome) {
        StringBuilder sb = new StringBuilder(" SELECT log.grLograPK.codLog ");
        sb.append(" FROM GrLogra log ");
        sb.append(" WHERE log.grLograPK.codEmpLog = :codEmp ");
        sb.append(" AND UPPER(log.nomeLog) = :nomeLog ");
        
        // nome must not be null. The match is exact and ignores case.
        return (Integer) this.getQuerySingleResult(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"nomeLog", nome.toUpperCase()}
        });
    }
    /**
     * Recupera uma lista de logradouros a partir do parametro nomeLog
     * @param codEmp
     * @param nome
     * @return 
     */
    public List<GrLogra> recuperarListaPor(int codEmp, String nome) {
        StringBuilder sb = new StringBuilder(" SELECT log ");
        sb.append(" FROM GrLogra log ");
        sb.append(" WHERE log.grLograPK.codEmpLog = :codEmp ");
        sb.append(" AND log.nomeLog like :nome ");
        
        // nome must not be null. Unlike the other name searches, it is not upper-cased, so
        // matching follows the database's case rules. For example, "Flores" binds "%Flores%".
        return (List<GrLogra>) this.getQueryResultList(sb.toString(), new Object[][]{
            {"codEmp", codEmp},
            {"nome", "%".concat(nome).concat("%")}
        });
    }
    
    public Collection<GrLogra> recuperarLogradouros(PageRequestDTO pageRequestDTO) {
        return this.find(pageRequestDTO, GrLogra.class);
    }
    
    public Long contarLogradouros(String query) {
        return this.count(query, GrLogra.class);
    }
    
    public Collection<CepTipologia> recuperarTiposLogradouro(PageRequestDTO pageRequestDTO) {
        return this.find(pageRequestDTO, CepTipologia.class);
    }
    
    public Long contarTiposLogradouro(String query) {
        return this.count(query, CepTipologia.class);
    }
    
    public Collection<GrRelEnderecos> recuperarSegmentos(PageRequestDTO pageRequestDTO) {
        return this.find(pageRequestDTO, GrRelEnderecos.class);
    }
        
    public Long contarSegmentos(String query) {
        return this.count(query, GrRelEnderecos.class);
    }
}
