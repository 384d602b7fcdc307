package br.com.zalleto.servicosweb.dto;

import javax.ws.rs.QueryParam;

public class PageRequestDTO {

    private final static int DEFAULT_PAGE_SIZE = 10;
    private final static int DEFAULT_PAGE_INDEX = 0;

    @QueryParam("query")
    private String query;

    @QueryParam("pageSize")
    private Integer pageSize;

    @QueryParam("pageIndex")
    private Integer pageIndex;

    @QueryParam("sort")
    private String sort;
    
    private String codEmp;

    public PageRequestDTO() {
    }

    /**
     * Leaves codEmp null, so getQuery returns the query unchanged until setCodEmp is called.
     */
    public PageRequestDTO(String query,Integer pageSize,Integer pageIndex,String sort) {
        this.query = query;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.sort = sort;
    }

    public Integer getPageSize() {
        // Only null falls back to 10. An explicit 0 or a negative size passes through unchanged.
        return pageSize == null ? DEFAULT_PAGE_SIZE : pageSize;
    }

    public Integer getPageIndex() {
        return pageIndex == null ? DEFAULT_PAGE_INDEX : pageIndex;
    }

    public String getQuery() {
        //Prefixa o filtro do código da empresa na query.
        if(codEmp != null) {
            // An empty query is treated like null, so no trailing ";" appears. For example, codEmp
            // "x" and query "a==b" give "x==1;(a==b)".
            if (query != null && !query.isEmpty())
                return codEmp + "==1;(" + query + ")";
            else
                return codEmp + "==1";
        }
        return query;
    }

    public String getSort() {
        // Never returns null, so callers can use string methods without checking.
        return sort != null ? sort : "";
    }

    public void setCodEmp(String codEmp) {
        this.codEmp = codEmp;
    }

}
