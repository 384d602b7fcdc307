/*
 * Wraps one page of results with its page number, page total and overall count in an immutable
 * holder that Jackson serializes, leaving out null fields.
 */
package br.com.zalleto.servicosweb.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Collection;

/**
 * With NON_NULL, passing null for, say, totalPages drops that key from the JSON instead of writing
 * null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PageResponseDTO<T> {

    private final Integer currentPage;
    private final Integer totalPages;
    private final Long count;
    private final Collection<T> data;

    public PageResponseDTO(Integer currentPage, Integer totalPages, Long count, Collection<T> data) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.count = count;
        this.data = data;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public Long getCount() {
        return count;
    }

    /**
     * Returns the collection given to the constructor, not a copy, so final fields do not stop its
     * elements from being changed.
     */
    public Collection<T> getData() {
        return data;
    }
}
