/*
 * Exception record that copies the fields of a PrimeFaces ExceptionInfo and adds a request URI, a
 * status code and the exception's plain printStackTrace text. Only the copying constructor fills
 * these extra fields from a source. With the no-argument constructor they stay null or zero until
 * their setters are called.
 */
package br.com.zalleto.servicosweb.application;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.primefaces.application.exceptionhandler.ExceptionInfo;

public class ZalletoExceptionInfo extends ExceptionInfo {
	
	private String requestURI;
	private int statusCode;
	private String rawStackTrace;
	
	public ZalletoExceptionInfo() {
	}
	
	public ZalletoExceptionInfo(ExceptionInfo info) throws IOException {
		setException(info.getException());
		setMessage(info.getMessage());
		setStackTrace(info.getStackTrace());
		setTimestamp(info.getTimestamp());
		setType(info.getType());
		setFormattedStackTrace(info.getFormattedStackTrace());
		
        
        // Prints the full trace, including its causes, into an in-memory writer to capture it as a
        // single string.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // The source record must hold an exception, because a null exception throws
        // NullPointerException here.
        info.getException().printStackTrace(pw);
        setRawStackTrace(sw.toString());
        pw.close();
        sw.close();
        
        setFormattedStackTrace(info.getFormattedStackTrace());
        setFormattedTimestamp(info.getFormattedTimestamp());
		
	}
	
	public String getRequestURI() {
		return requestURI;
	}
	public void setRequestURI(String requestURI) {
		this.requestURI = requestURI;
	}
	public int getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	public String getRawStackTrace() {
		return rawStackTrace;
	}
	public void setRawStackTrace(String rawStackTrace) {
		this.rawStackTrace = rawStackTrace;
	}

}
