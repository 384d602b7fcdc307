/*
 * Describes one entry of a checkout's items list: name, description, quantity and unit_amount.
 * NON_NULL leaves null fields out of the JSON.
 */
package br.com.zalleto.pagbank;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Item implements Serializable {

    private String name;
    private String description;
    private Integer quantity;
    /**
     * The JSON key unit_amount comes from getUnit_amount. As an Integer, the field holds whole
     * numbers only, with no fraction.
     */
    private Integer unit_amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getUnit_amount() {
        return unit_amount;
    }

    public void setUnit_amount(Integer unit_amount) {
        this.unit_amount = unit_amount;
    }

}
