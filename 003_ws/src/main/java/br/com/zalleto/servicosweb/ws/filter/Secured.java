/*
 * Bodiless marker annotation for types or methods, kept at runtime for reflection; subclasses
 * inherit it from annotated classes.
 */
package br.com.zalleto.servicosweb.ws.filter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface Secured {
}
