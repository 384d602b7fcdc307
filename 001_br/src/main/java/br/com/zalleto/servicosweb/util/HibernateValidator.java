/*
 * Runs Bean Validation on one object and writes to standard output the number of constraint
 * violations and, for each one, its message, invalid value and property path. Nothing is returned
 * or thrown, so callers cannot act on the outcome.
 */
package br.com.zalleto.servicosweb.util;

import java.util.Iterator;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

public class HibernateValidator<E> {

    public void doValidation(E element) {

        // A new factory is built on every call.
        ValidatorFactory factory = Validation.buildDefaultValidatorFactory();
        Validator validator = factory.getValidator();

        // Validate bean  
        Set<ConstraintViolation<E>> constraintViolations = validator.validate(element);

        System.out.println("constraintViolations.size : " + constraintViolations.size());

        for (Iterator<ConstraintViolation<E>> it = constraintViolations.iterator(); it.hasNext();) {
            ConstraintViolation<E> constraintViolation = it.next();
            System.out.println(constraintViolation.getMessage() + ", " + constraintViolation.getInvalidValue() + ", " + constraintViolation.getPropertyPath());
        }
    }
}
