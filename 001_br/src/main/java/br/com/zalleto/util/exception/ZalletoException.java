/*
 * A checked business-rule exception that carries a message-bundle key, optional arguments and a
 * severity that defaults to ERROR. The constructors chain: the versions with params or a level
 * first call the key-only one, which also passes the key as the exception message. Only the
 * constructors given a key set it, so it is null after the no-argument and cause-only
 * constructors.
 */
package br.com.zalleto.util.exception;

/**
 * Exception of the business rules: carries the key of a message in
 * br.com.zalleto.servicosweb.bundle.resources_messages and its arguments, or wraps a cause.
 */
public class ZalletoException extends Exception {

    private static final long serialVersionUID = 1L;

    public enum ExceptionLevel {
        INFO, WARNING, ERROR, FATAL
    }

    /**
     * When set by the key constructors, the same text is also returned by getMessage().
     */
    private String resource_bundle_key;
    private Object[] params;
    /**
     * Stays ERROR unless a constructor that takes a level replaces it.
     */
    private ExceptionLevel level = ExceptionLevel.ERROR;

    public ZalletoException() {
        super();
    }

    public ZalletoException(String resource_bundle_key) {
        super(resource_bundle_key);
        this.resource_bundle_key = resource_bundle_key;
    }

    public ZalletoException(String resource_bundle_key, Object[] params) {
        this(resource_bundle_key);
        this.params = params;
    }

    public ZalletoException(String resource_bundle_key, Object[] params, ExceptionLevel level) {
        this(resource_bundle_key, params);
        this.level = level;
    }

    public ZalletoException(String resource_bundle_key, ExceptionLevel level) {
        this(resource_bundle_key);
        this.level = level;
    }

    /**
     * Leaves the key and params null, so callers that look up the key must expect null.
     */
    public ZalletoException(Throwable cause) {
        super(cause);
    }

    public ZalletoException(Throwable cause, String resource_bundle_key, ExceptionLevel level) {
        super(resource_bundle_key, cause);
        this.resource_bundle_key = resource_bundle_key;
        this.level = level;
    }

    public String getResource_bundle_key() {
        return resource_bundle_key;
    }

    public Object[] getParams() {
        return params;
    }

    public ExceptionLevel getLevel() {
        return level;
    }
}
