/*
 * Fluent builder that collects paging values and the page's items, then passes them in constructor
 * order to a new PageResponseDTO.
 */
package br.com.zalleto.servicosweb.dto;

import java.util.Collection;

public class PageResponseDTOBuilder<T> {

    private Integer currentPage;

    private Integer totalPages;

    private Long count;

    private Collection<T> data;

    public PageResponseDTOBuilder<T> setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public PageResponseDTOBuilder<T> setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
        return this;
    }

    public PageResponseDTOBuilder<T> setCount(Long count) {
        this.count = count;
        return this;
    }

    public PageResponseDTOBuilder<T> setData(Collection<T> data) {
        this.data = data;
        return this;
    }

    /**
     * Fields never set are passed as null. Each call creates a new PageResponseDTO that shares the
     * same data collection reference.
     */
    public PageResponseDTO<T> build() {
        return new PageResponseDTO<>(currentPage, totalPages, count, data);
    }
}
