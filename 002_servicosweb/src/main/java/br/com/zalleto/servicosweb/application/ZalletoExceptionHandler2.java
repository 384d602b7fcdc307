/*
 * Extends the PrimeFaces exception handler so that each exception record it builds is a
 * ZalletoExceptionInfo. That record is copied from the parent's own record and adds the current
 * request's URI and a status code. Handling is left to the parent.
 */
package br.com.zalleto.servicosweb.application;

import br.com.zalleto.servicosweb.util.JsfUtil;

import java.io.IOException;

import javax.faces.FacesException;
import javax.faces.context.ExceptionHandler;

import org.primefaces.application.exceptionhandler.ExceptionInfo;
import org.primefaces.application.exceptionhandler.PrimeExceptionHandler;

public class ZalletoExceptionHandler2 extends PrimeExceptionHandler {
    
	public ZalletoExceptionHandler2(ExceptionHandler wrapped) {
        super(wrapped);
    }
    
    @Override
    public void handle() throws FacesException {
    	super.handle();
    }
    
    @Override
    protected ExceptionInfo createExceptionInfo(Throwable rootCause) throws IOException {
		ZalletoExceptionInfo info = new ZalletoExceptionInfo(super.createExceptionInfo(rootCause));
		info.setRequestURI(JsfUtil.getRequest().getRequestURI());
		// The status is fixed at 500 whatever the root cause is. No mapping from exception type to
		// status exists here.
		info.setStatusCode(500);
		return info;
    }
}
