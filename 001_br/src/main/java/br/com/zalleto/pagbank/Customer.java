/*
 * Holds a buyer's name, email, tax id and phone for the checkout and order JSON. With NON_NULL,
 * Jackson leaves out any field that is still null.
 */
package br.com.zalleto.pagbank;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Customer implements Serializable {

    private String name;
    private String email;
    /**
     * Jackson names properties from the accessors, so getTax_id and setTax_id map this field to
     * the JSON key tax_id.
     */
    private String tax_id;
    private Phone phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTax_id() {
        return tax_id;
    }

    public void setTax_id(String tax_id) {
        this.tax_id = tax_id;
    }

    public Phone getPhone() {
        return phone;
    }

    public void setPhone(Phone phone) {
        this.phone = phone;
    }

}
