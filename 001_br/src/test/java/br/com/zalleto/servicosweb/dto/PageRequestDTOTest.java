package br.com.zalleto.servicosweb.dto;

import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.jirutka.rsql.parser.RSQLParser;
import cz.jirutka.rsql.parser.ast.AndNode;

import org.junit.jupiter.api.Test;

/** The listing query of the REST API, which each endpoint prefixes with its company filter. */
class PageRequestDTOTest {

    @Test
    void theCompanyFilterCoversEveryTermOfAnOrQuery() {
        PageRequestDTO pagina = new PageRequestDTO("nomeLog==A,nomeLog==B", 10, 0, null);
        pagina.setCodEmp("codEmpLog");
        assertTrue(new RSQLParser().parse(pagina.getQuery()) instanceof AndNode);
    }
}
