/*
 * Factory that wraps the handler from the wrapped factory in a ZalletoExceptionHandler2, so that
 * callers get handlers that build the enriched exception records.
 */
package br.com.zalleto.servicosweb.application;

import javax.faces.context.ExceptionHandler;
import javax.faces.context.ExceptionHandlerFactory;

import org.primefaces.application.exceptionhandler.PrimeExceptionHandlerFactory;

public class ZalletoExceptionHandlerFactory2 extends PrimeExceptionHandlerFactory {

    public ZalletoExceptionHandlerFactory2(ExceptionHandlerFactory wrapped) {
        super(wrapped);
    }
    
    @Override
    public ExceptionHandler getExceptionHandler() {
        return new ZalletoExceptionHandler2(getWrapped().getExceptionHandler());
    }

}
