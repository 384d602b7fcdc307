// The start's schema step (bin/start runs it with java's single-file launcher): makes the tables of
// the entities in the persistence unit Servicos_Web from their mappings (Hibernate, FirebirdDialect)
// on the database at the JDBC URL given, adding what a database made before lacks.
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Persistence;

public class Schema {

    public static void main(String[] args) {
        Map<String, Object> settings = new HashMap<>();
        settings.put("javax.persistence.transactionType", "RESOURCE_LOCAL");
        settings.put("javax.persistence.jdbc.driver", "org.firebirdsql.jdbc.FBDriver");
        settings.put("javax.persistence.jdbc.url", args[0]);
        settings.put("javax.persistence.jdbc.user", System.getenv().getOrDefault("ISC_USER", "SYSDBA"));
        settings.put("javax.persistence.jdbc.password", System.getenv().getOrDefault("ISC_PASSWORD", "masterkey"));
        settings.put("hibernate.hbm2ddl.auto", "update");
        settings.put("hibernate.hbm2ddl.halt_on_error", "true");
        Persistence.createEntityManagerFactory("Servicos_Web", settings).close();
    }
}
