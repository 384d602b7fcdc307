/*
 * Serves as both the request body and the parsed answer when creating a checkout. The caller fills
 * the buyer, items, amounts, payment methods and URLs, and Jackson writes them with null fields
 * left out. The answer fills id and links, and Jackson ignores any key this class lacks. Customer,
 * Item and PaymentMethod nest as JSON objects, and getLinkPagamento searches the links list.
 */
package br.com.zalleto.pagbank.checkout;

import br.com.zalleto.pagbank.Customer;
import br.com.zalleto.pagbank.Item;
import br.com.zalleto.pagbank.PaymentMethod;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A checkout (payment page): sent with the buyer, the items and the payment methods, and answered
 * with its id and links, the one with rel "PAY" being the page the buyer is sent to. Null fields
 * are left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Checkout implements Serializable {

    private String id;
    private String reference_id;
    /**
     * expiration_date is written and read as a string in the pattern yyyy-MM-dd'T'HH:mm:ssXXX. The
     * annotation sets no timezone, so Jackson uses the mapper's zone, which is UTC unless changed;
     * in UTC, XXX prints Z.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ssXXX")
    private Date expiration_date;
    private Customer customer;
    /**
     * customer_modifiable is a Boolean, so null leaves the key out instead of sending false.
     */
    private Boolean customer_modifiable;
    private List<Item> items;
    private Integer additional_amount;
    private Integer discount_amount;
    private List<PaymentMethod> payment_methods;
    private String soft_descriptor;
    private String redirect_url;
    /**
     * The two URL lists are separate keys. Each is sent only when non-null, and an empty list is
     * still sent as [].
     */
    private List<String> notification_urls;
    private List<String> payment_notification_urls;
    /**
     * links is read only by getLinkPagamento in this class. Left null on a request, NON_NULL keeps
     * it out of the JSON.
     */
    private List<Link> links;

    /**
     * The link of the payment page (rel "PAY"), or null when the answer has none.
     */
    @JsonIgnore
    public Link getLinkPagamento() {
        // Without JsonIgnore, Jackson would treat this getter as a property named linkPagamento
        // and write it out. The loop walks links in list order and returns the first match. For
        // example, links with rels SELF, PAY, PAY return the second entry.
        if (links != null) {
            for (Link link : links) {
                // equalsIgnoreCase also accepts "pay" or "Pay", and a link whose rel is null never
                // matches.
                if ("PAY".equalsIgnoreCase(link.getRel())) {
                    return link;
                }
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public Date getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(Date expiration_date) {
        this.expiration_date = expiration_date;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Boolean getCustomer_modifiable() {
        return customer_modifiable;
    }

    public void setCustomer_modifiable(Boolean customer_modifiable) {
        this.customer_modifiable = customer_modifiable;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public Integer getAdditional_amount() {
        return additional_amount;
    }

    public void setAdditional_amount(Integer additional_amount) {
        this.additional_amount = additional_amount;
    }

    public Integer getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(Integer discount_amount) {
        this.discount_amount = discount_amount;
    }

    public List<PaymentMethod> getPayment_methods() {
        return payment_methods;
    }

    public void setPayment_methods(List<PaymentMethod> payment_methods) {
        this.payment_methods = payment_methods;
    }

    public String getSoft_descriptor() {
        return soft_descriptor;
    }

    public void setSoft_descriptor(String soft_descriptor) {
        this.soft_descriptor = soft_descriptor;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public List<String> getNotification_urls() {
        return notification_urls;
    }

    public void setNotification_urls(List<String> notification_urls) {
        this.notification_urls = notification_urls;
    }

    public List<String> getPayment_notification_urls() {
        return payment_notification_urls;
    }

    public void setPayment_notification_urls(List<String> payment_notification_urls) {
        this.payment_notification_urls = payment_notification_urls;
    }

    public List<Link> getLinks() {
        return links;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }

    /**
     * Each Link is one rel and href pair from the answer, and extra keys in a link object are
     * ignored. Because the class is static, Jackson can build it without a Checkout instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Link implements Serializable {

        private String rel;
        private String href;

        public String getRel() {
            return rel;
        }

        public void setRel(String rel) {
            this.rel = rel;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }
    }

}
