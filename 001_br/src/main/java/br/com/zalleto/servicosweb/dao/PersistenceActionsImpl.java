/*
 * Wraps a container-injected JPA EntityManager with helpers that build, bind and run JPQL and
 * native queries, generate keys and open JDBC connections, and DAO subclasses inherit them to add
 * entity-specific queries. Parameters arrive as name/value pair arrays, maps or alternating
 * varargs; the query-building methods bind them, and the result methods then run the query. Key
 * generation reads a GrChavesWeb row for the current database and table and runs the native
 * command stored in it. Paged finds and counts turn an RSQL filter and a sort string into Criteria
 * queries. A Hibernate Session unwrapped from the EntityManager is cached in a field and used to
 * create stateless sessions.
 */
package br.com.zalleto.servicosweb.dao;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.GrChavesWeb;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.rsql.CriteriaUtils;
import br.com.zalleto.util.rsql.JpaRsqlVisitor;
import br.com.zalleto.util.rsql.PredicateFactory;
import br.com.zalleto.util.rsql.Sort;
import br.com.zalleto.util.rsql.SortParser;

import cz.jirutka.rsql.parser.RSQLParser;
import cz.jirutka.rsql.parser.ast.Node;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.TemporalType;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.hibernate.exception.ConstraintViolationException;
import org.hibernate.jdbc.Work;

@SuppressWarnings("rawtypes")
public class PersistenceActionsImpl {

	/**
	 * The persistence context supplied by the container for unit "Servicos_Web"; the JPQL, native
	 * and Criteria queries here all run through it.
	 */
	@PersistenceContext(unitName = "Servicos_Web")
	protected EntityManager em;

	/**
	 * Cached Hibernate Session unwrapped from em by getSession, unwrapped again whenever it is
	 * null or closed.
	 */
	private Session session;

	@SuppressWarnings("unchecked")
	public <T> T merge(T entity) {
		// Returns the managed instance; the argument itself is not made managed, so further
		// changes must go to the returned object.
		return em.merge(entity);
	}

	public <T> void persist(T object) {
		em.persist(object);
	}

	public <T> T create(T object) {
		// Returns the same instance that was passed in, now managed by em.
		em.persist(object);
		return object;
	}

	public <T> T refresh(T object) {
		// Overwrites the entity's state with the database row, so unsaved changes on it are lost.
		em.refresh(object);
		return object;
	}

	public <T> void delete(Class<T> classType, Object id) throws ZalletoException {
		try {
			// getReference yields a proxy without loading the row, and flush forces the DELETE
			// now, so constraint failures are raised inside this try rather than at commit.
			em.remove(em.getReference(classType, id));
			em.flush();
		} catch (Exception e) {
			String retorno = null;
			// A foreign-key violation becomes the "registro.remocao.restricao" message, with the
			// referencing table as its argument: the database message is split on "table", and the
			// text after the first "table" up to "Foreign" is taken. If that message is null, the
			// argument is null.
			if (e.getCause() != null && e.getCause() instanceof ConstraintViolationException) {
				String restricao = ((ConstraintViolationException) e.getCause()).getCause().getLocalizedMessage();
				if (restricao != null) {
					String[] m = restricao.split("table");
					retorno = m[1].substring(0, m[1].indexOf("Foreign"));
				}
				throw new ZalletoException("registro.remocao.restricao", new Object[] { retorno });
			} else if (e instanceof PersistenceException) {
				PersistenceException pe = (PersistenceException) e;
				throw new ZalletoException(pe);
			}
			throw new ZalletoException(e);
		}
	}

	/**
	 * Each inner array is a {name, value} pair bound as a named parameter, and pairs whose name is
	 * null or empty are skipped; {{"codEmp", 5}, {null, x}} binds only :codEmp = 5.
	 */
	public Query createQuery(String statement, Object[][] params) {
		Query q = em.createQuery(statement);
		for (Object[] param : params) {
			if (param[0] != null && !"".equals(param[0])) {
				q.setParameter(String.valueOf(param[0]), param[1]);
			}
		}
		return q;
	}

	/**
	 * Binds every map entry; unlike the array variant no entry is skipped, so each key must name a
	 * parameter in the statement.
	 */
	public Query createQuery(String statement, Map<String, Object> params) {
		Query q = em.createQuery(statement);
		for (Entry<String, Object> param : params.entrySet()) {
			q.setParameter(param.getKey().toString(), param.getValue());
		}
		return q;
	}

	public int executeUpdate(String statement, Object[][] params) {
		Query qry = this.createQuery(statement, params);
		return qry.executeUpdate();
	}

	public int executeUpdate(String statement, Map<String, Object> params) {
		Query qry = this.createQuery(statement, params);
		return qry.executeUpdate();
	}

	/**
	 * Binds the map exactly as the map createQuery does, but on a native SQL statement, and
	 * returns the affected row count.
	 */
	public int executeNativeUpdate(String statement, Map<String, Object> params) {
		Query qry = this.createNativeQuery(statement);
		for (Entry<String, Object> param : params.entrySet()) {
			qry.setParameter(param.getKey().toString(), param.getValue());
		}
		return qry.executeUpdate();
	}

	/**
	 * Date values are bound with TemporalType.DATE, so only their date part takes part in the
	 * comparison; other values are bound as given.
	 */
	public Query createQueryWithDateParam(String statement, Map<String, Object> params) {
		Query q = em.createQuery(statement);
		for (Entry<String, Object> param : params.entrySet()) {
			if (param.getValue() instanceof Date) {
				q.setParameter(param.getKey().toString(), (Date) param.getValue(), TemporalType.DATE);
			} else {
				q.setParameter(param.getKey().toString(), param.getValue());
			}
		}
		return q;
	}

	public Query createQuery(String statement) {
		return em.createQuery(statement);
	}

	public Query createNativeQuery(String statement) {
		return em.createNativeQuery(statement);
	}

	@SuppressWarnings("unchecked")
	public <T> T getQuerySingleResult(Query q) {
		T toReturn;
		try {
			toReturn = (T) q.getSingleResult();
		} catch (NoResultException e) {
			toReturn = null;
		}
		return toReturn;
	}

	public <T> T getQuerySingleResult(String statement, Object[][] params) {
		Query q = this.createQuery(statement, params);
		// Limiting to one row keeps getSingleResult from failing when several rows match; the
		// first row the database returns is used.
		q.setMaxResults(1);
		return this.getQuerySingleResult(q);
	}

	/**
	 * Parameters alternate name and value, as read by prepareVarargsQuery.
	 */
	public <T> T getQuerySingleResult(String statement, Object... params) {
		Query q = this.prepareVarargsQuery(statement, params);
		q.setMaxResults(1);
		return this.getQuerySingleResult(q);
	}

	public <T> T getQuerySingleResult(String statement, Map<String, Object> params) {
		Query q = this.createQuery(statement, params);
		q.setMaxResults(1);
		return this.getQuerySingleResult(q);
	}

	@SuppressWarnings("unchecked")
	public List getQueryResultList(Query q) {
		List toReturn;
		try {
			toReturn = q.getResultList();
		} catch (NoResultException e) {
			toReturn = null;
		}
		return toReturn;
	}

	public List getQueryResultList(String statement) {
		return this.getQueryResultList(this.createQuery(statement));
	}

	public List getQueryResultList(String statement, Object[][] params) {
		return this.getQueryResultList(this.createQuery(statement, params));
	}

	public List getQueryResultList(String statement, Object... params) {
		Query q = this.prepareVarargsQuery(statement, params);
		return this.getQueryResultList(q);
	}

	/**
	 * Reads params as name, value, name, value: ("codEmp", 5, "nome", "X") becomes {codEmp=5,
	 * nome=X}. An odd count throws IllegalArgumentException, a non-String name fails the cast, and
	 * a repeated name keeps its last value.
	 */
	private Query prepareVarargsQuery(String statement, Object[] params) {
		if (params.length % 2 != 0) {
			throw new IllegalArgumentException("Número de parâmetros incorreto");
		}
		Map<String, Object> map = new HashMap<String, Object>();
		for (int i = 0; i < params.length; i += 2) {
			map.put((String) params[i], params[i + 1]);
		}
		return this.createQuery(statement, map);
	}

	public List getQueryResultList(String statement, Map<String, Object> params) {
		return this.getQueryResultList(this.createQuery(statement, params));
	}

	/**
	 * Paging applies only to positive values: firstResult 20 and maxResult 10 give rows 21 to 30,
	 * while 0 leaves the offset or the limit unset.
	 */
	public List getQueryResultList(String statement, Object[][] params, int firstResult, int maxResult) {
		Query q = this.createQuery(statement, params);
		if (firstResult > 0) {
			q.setFirstResult(firstResult);
		}
		if (maxResult > 0) {
			q.setMaxResults(maxResult);
		}
		return this.getQueryResultList(q);
	}

	public List getQueryResultList(String statement, Map<String, Object> params, int firstResult, int maxResult) {
		Query q = this.createQuery(statement, params);
		if (firstResult > 0) {
			q.setFirstResult(firstResult);
		}
		if (maxResult > 0) {
			q.setMaxResults(maxResult);
		}
		return this.getQueryResultList(q);
	}

	public <T> T getQueryFirstResult(String statement, Object[][] params) {
		// Reads all matching rows with no limit and returns the first, or null when there are
		// none.
		List<T> tmp = this.getQueryResultList(this.createQuery(statement, params));
		return Utils.isNullOrEmpty(tmp) ? null : tmp.get(0);
	}

	/**
	 * Combines the DATE-typed binding of createQueryWithDateParam with the same positive-only
	 * paging as getQueryResultList.
	 */
	public <T> List<T> getQueryResultListWithDateParam(String statement, Map<String, Object> params, int firstResult, int maxResult) {
		Query q = this.createQueryWithDateParam(statement, params);
		if (firstResult > 0) {
			q.setFirstResult(firstResult);
		}
		if (maxResult > 0) {
			q.setMaxResults(maxResult);
		}
		return this.getQueryResultList(q);
	}

	/**
	 * The second argument is the primary key, and null is returned when no row has it.
	 */
	public <T> T find(Class<T> classType, Object entity) {
		return em.find(classType, entity);
	}

	/**
	 * Looks up the key-generator row for the current database name and this table, then runs its
	 * stored native command and returns the single value. A missing row or a null result throws
	 * with "comandoGeradorChave.inexistente". Any failure during lookup or execution is wrapped in
	 * ZalletoException.
	 */
	public Object getNovaChaveTabela(String tabela) throws ZalletoException {
		Object retorno = null;
		StringBuilder sb = new StringBuilder();
		sb.append(" select c from GrChavesWeb c ");
		sb.append(" where c.grChavesWebPK.bancoChw = :nomeBD ");
		sb.append(" and c.grChavesWebPK.tabelaChw = :nomeTabela ");
		try {
			// Binding is by name, so the order of the pairs in the array does not matter.
			GrChavesWeb grChavesWeb = this.getQuerySingleResult(sb.toString(), new Object[][] { { "nomeTabela", tabela }, { "nomeBD", EJBConstantes.getDatabaseName() } });
			if (grChavesWeb != null) {
				retorno = em.createNativeQuery(grChavesWeb.getComandoChw()).getSingleResult();
			}
		} catch (Exception e) {
			throw new ZalletoException(e);
		}
		if (retorno == null) {
			throw new ZalletoException("comandoGeradorChave.inexistente", new Object[] { tabela });
		}
		return retorno;
	}

	public Integer getNovaChaveTabelaAsInteger(Class entityClass) throws ZalletoException {
		// Stays -1 when the generator returns neither BigInteger nor BigDecimal, for example an
		// Integer or a Long. Larger values keep only their low 32 bits through intValue.
		Integer toReturn = -1;
		Object codigo = getNovaChaveTabela(this.getTableName(entityClass));
		if (codigo instanceof BigInteger) {
			toReturn = ((BigInteger) codigo).intValue();
		} else if (codigo instanceof BigDecimal) {
			toReturn = ((BigDecimal) codigo).intValue();
		}
		return toReturn;
	}

	public Number gerarSequencial(Class entityClass) throws ZalletoException {
		Number retorno = null;

		String nomeTabela = this.getTableName(entityClass);

		StringBuilder sb = new StringBuilder();
		sb.append(" select c from GrChavesWeb c ");
		sb.append(" where c.grChavesWebPK.bancoChw = :nomeBD ");
		sb.append(" and c.grChavesWebPK.tabelaChw = :nomeTabela ");
		try {
			GrChavesWeb grChavesWeb = this.getQuerySingleResult(sb.toString(), new Object[][] { { "nomeTabela", nomeTabela }, { "nomeBD", EJBConstantes.getDatabaseName() } });
			if (grChavesWeb != null) {
				// The cast sits inside the try, so a non-numeric result surfaces as a
				// ZalletoException wrapping the ClassCastException.
				retorno = (Number) em.createNativeQuery(grChavesWeb.getComandoChw()).getSingleResult();
			}
		} catch (Exception e) {
			throw new ZalletoException(e);
		}

		if (retorno == null) {
			throw new ZalletoException("comandoGeradorChave.inexistente", new Object[] { nomeTabela });
		}

		return retorno;
	}

	private String getTableName(Class entityClass) {
		String toReturn = null;
		if (entityClass.getAnnotation(Table.class) != null) {
			Table table = (Table) entityClass.getAnnotation(Table.class);
			toReturn = table.name();
		}
		return toReturn;
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getNativeQueryResultList(String SQL) {
		return (List<T>) em.createNativeQuery(SQL).getResultList();
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getNativeQueryResultList(String statement, Map<String, Object> params, Class<T> classType) {
		// Each row is mapped to classType, which must be an entity known to the persistence unit;
		// params may be null.
		Query q = em.createNativeQuery(statement, classType);
		if (params != null) {
			for (Entry<String, Object> param : params.entrySet()) {
				q.setParameter(param.getKey().toString(), param.getValue());
			}
		}
		return (List<T>) q.getResultList();
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getNativeQueryResultList(String statement, Map<String, Object> params, int firstResult, int maxResult) {
		// FirebirdDialect writes "first ? skip ?" after the statement's sixth character, its "select"
		Query q = em.createNativeQuery(statement.trim());
		if (params != null) {
			for (Entry<String, Object> param : params.entrySet()) {
				q.setParameter(param.getKey().toString(), param.getValue());
			}
		}
		if (firstResult > 0) {
			q.setFirstResult(firstResult);
		}
		if (maxResult > 0) {
			q.setMaxResults(maxResult);
		}
		return (List<T>) q.getResultList();
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getNativeQueryResultList(String statement, Map<String, Object> params) {
		Query q = em.createNativeQuery(statement);
		if (params != null) {
			for (Entry<String, Object> param : params.entrySet()) {
				q.setParameter(param.getKey().toString(), param.getValue());
			}
		}
		return (List<T>) q.getResultList();
	}

	@SuppressWarnings("unchecked")
	public <T> T getNativeQuerySingleResult(String statement, Map<String, Object> params) {
		// Unlike getQuerySingleResult, this sets no row limit and does not catch
		// NoResultException, so no row or several rows raise an exception to the caller.
		Query q = em.createNativeQuery(statement);
		if (params != null) {
			for (Entry<String, Object> param : params.entrySet()) {
				q.setParameter(param.getKey().toString(), param.getValue());
			}
		}
		return (T) q.getSingleResult();
	}

	/**
	 * Runs on the EntityManager's own JDBC connection to read its URL and user. Both values are
	 * kept local to this call and are read after doWork returns.
	 */
	public Connection getConnectionArquivos(final String url) throws ZalletoException {
		String DRIVER_CLASS_NAME = "org.firebirdsql.jdbc.FBDriver";
		Session session = em.unwrap(Session.class);
		final String[] dadosConexao = new String[2];
		session.doWork(new Work() {
			@Override
			public void execute(Connection connection) throws SQLException {
				// An explicit url wins, and the connection metadata is consulted for the URL only
				// when url is null or empty.
				dadosConexao[0] = url;

				DatabaseMetaData databaseMetaData = connection.getMetaData();
				if (Utils.isNullOrEmpty(url)) {
					// Derives the second database's URL from the current one by swapping the
					// database file name and removing the "java:" text.
					dadosConexao[0] = databaseMetaData.getURL().replace("SIADADOS.FDB", "SIAARQUIVOS.FDB").replace("java:", "");
				}

				// The user name of the EntityManager's own connection is reused for the new
				// connection.
				dadosConexao[1] = databaseMetaData.getUserName();
			}
		});
		String PASSWORD = "masterkey";
		// The user name chooses which of two passwords is sent.
		if (dadosConexao[1].equalsIgnoreCase("FSCSIA")) {
			PASSWORD = "<PASSWORD>";
		}
		// Returns a new DriverManager connection outside the persistence context, and nothing here
		// closes it.
		return getConnection(DRIVER_CLASS_NAME, dadosConexao[1], PASSWORD, dadosConexao[0]);
	}

	public Connection getConnection(String driverClass, String user, String password, String connectionString) throws ZalletoException {
		Connection result = null;
		try {
			// Loading the driver class registers it with DriverManager; a missing or unloadable
			// driver is wrapped in ZalletoException, as is a connection failure below.
			Class.forName(driverClass).newInstance();
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
			throw new ZalletoException(ex);
		}
		try {
			result = DriverManager.getConnection(connectionString, user, password);
		} catch (SQLException e) {
			throw new ZalletoException(e);
		}

		return result;
	}

	public <T> void flush() {
		em.flush();
	}

	public Connection getConnectionTabDef(String ip, String porta, String caminho) throws ZalletoException {
		String DB_CONN_STRING = MessageFormat.format("jdbc:firebirdsql://{0}:{1}/{2}", ip, porta, caminho);
		String DRIVER_CLASS_NAME = "org.firebirdsql.jdbc.FBDriver";
		// The password comes from the system property servicosweb.tabdef.password, with a fixed
		// fallback when the property is unset; the user is fixed.
		String PASSWORD = System.getProperty("servicosweb.tabdef.password", "masterkey");
		String USER_NAME = "SYSDBA";

		try {
			Class.forName(DRIVER_CLASS_NAME).newInstance();
		} catch (ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
			throw new ZalletoException(ex);
		}
		try {
			return DriverManager.getConnection(DB_CONN_STRING, USER_NAME, PASSWORD);
		} catch (SQLException e) {
			throw new ZalletoException(e);
		}
	}

	/**
	 * Page indexes start at zero: pageSize 10 and pageIndex 2 skip 20 rows and return rows 21 to
	 * 30.
	 */
	public <T> List<T> find(PageRequestDTO pageRequestDTO, Class<T> clazz) {
		CriteriaQuery<T> criteriaQuery = createFindQuery(pageRequestDTO, clazz);
		TypedQuery<T> query = em.createQuery(criteriaQuery);

		return query.setMaxResults(pageRequestDTO.getPageSize()).setFirstResult(pageRequestDTO.getPageSize() * pageRequestDTO.getPageIndex()).getResultList();
	}

	/**
	 * Metodo interno da API para contagem de registros
	 * 
	 * @param query expressao RSQL a filtragem
	 * @param clazz classe JPA
	 * @return quantidade de registros
	 */
	protected <T> Long count(String query, Class<T> clazz) {
		CriteriaQuery<Long> criteriaQuery = createCountQuery(query, clazz);
		return em.createQuery(criteriaQuery).getSingleResult();
	}

	/**
	 * Builds select count(root) with the same RSQL parsing and predicate factory as
	 * createFindQuery, so a given filter string counts the rows that find pages through; a null or
	 * empty query counts all rows.
	 */
	private <T> CriteriaQuery<Long> createCountQuery(String query, Class<T> clazz) {
		CriteriaBuilder cb = em.getCriteriaBuilder();

		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<T> root = cq.from(clazz);
		cq.select(cb.count(root));

		if (query != null && !query.isEmpty()) {
			Node node = new RSQLParser().parse(query);
			Predicate predicate = node.accept(new JpaRsqlVisitor<T>(), new PredicateFactory<T>(cb, root, em));
			cq.where(predicate);
		}
		return cq;
	}

	/**
	 * The RSQL filter becomes the where clause and the sort string becomes the order by; a null or
	 * empty filter leaves the query unrestricted.
	 */
	protected <T> CriteriaQuery<T> createFindQuery(PageRequestDTO pageRequestDTO, Class<T> clazz) {
		CriteriaBuilder cb = em.getCriteriaBuilder();

		CriteriaQuery<T> cq = cb.createQuery(clazz);

		Root<T> from = cq.from(clazz);

		String query = pageRequestDTO.getQuery();
		if (query != null && !query.isEmpty()) {
			Node node = new RSQLParser().parse(query);
			Predicate predicate = node.accept(new JpaRsqlVisitor<T>(), new PredicateFactory<T>(cb, from, em));
			cq.where(predicate);
		}
		// The sort string is parsed by SortParser; an empty string leaves the row order to the
		// database.
		String sortBy = pageRequestDTO.getSort();
		if (!sortBy.isEmpty()) {
			Sort sort = new SortParser().parse(sortBy);
			List<javax.persistence.criteria.Order> orders = this.convertToCriteriaOrder(cb, from, sort);
			cq.orderBy(orders);
		}
		return cq;
	}

	private <T> List<javax.persistence.criteria.Order> convertToCriteriaOrder(CriteriaBuilder cb, Root<T> from, Sort sort) {
		// Keeps the column order of the sort string, so the first column is the primary sort key.
		List<javax.persistence.criteria.Order> orders = new ArrayList<>(sort.getColumns().size());
		for (Sort.Column column : sort.getColumns()) {
			orders.add(createOrder(cb, from, column));
		}
		return orders;
	}

	private <T> javax.persistence.criteria.Order createOrder(CriteriaBuilder cb, Root<T> from, Sort.Column column) {
		// CriteriaUtils resolves the column name to a property path on the root; any direction
		// other than Ascending sorts descending.
		Path<?> path = CriteriaUtils.findPropertyPath(column.getName(), from, em);
		if (column.getDirection() == Sort.Direction.Ascending) {
			return cb.asc(path);
		} else {
			return cb.desc(path);
		}
	}

	/**
	 * Hibernate's update reattaches a detached entity to the current session, so its state is
	 * written at flush.
	 */
	public <T> void updateHibernate(T entity) {
		Session session = em.unwrap(Session.class);
		session.update(entity);
	}

	/**
	 * Each call opens a new StatelessSession from the cached session's factory, and nothing here
	 * closes it.
	 */
	public StatelessSession getStatelessSession() {
		SessionFactory sessionFactory = getSession().getSessionFactory();
		return sessionFactory.openStatelessSession();
	}

	/**
	 * Reuses the cached session while it is open and otherwise unwraps a new one from em.
	 */
	protected Session getSession() {
		if (session == null || !session.isOpen()) {
			session = em.unwrap(Session.class);
		}
		return session;
	}

}
