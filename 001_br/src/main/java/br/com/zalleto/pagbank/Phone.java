/*
 * Holds a phone number split into country, area and local number, and parses free-text Brazilian
 * numbers into that form through the static from method. Null input and input the pattern rejects
 * both give null instead of throwing.
 */
package br.com.zalleto.pagbank;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Phone implements Serializable {

    private String country;
    private String area;
    private String number;
    private String type;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns null both for null input and for text that fails to match, so callers must check the
     * result.
     */
    public static Phone from(String phone) {

        if (phone == null) {
            return null;
        }

        Phone result = new Phone();

        // Group 1 is an optional two-digit area code with an optional leading 0, and group 3 is
        // the local number with spaces or dashes. For example, "(11) 91234-5678" gives area "11"
        // and number "91234-5678". The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("^\"?\\s?\\(?(0?\\d{2})?\\)?(\\s|-)?(\\d\\s?\\d{4}(-|\\s)?\\d{4}|\\d{8}|\\d{4}(-|\\s)\\d{4})(\\s?\"?)?$");

        Matcher matcher = pattern.matcher(phone);

        boolean matchFound = matcher.find();
        if (!matchFound) {
            return null;
        }

        // Area is null when the text has no area code, and it keeps any leading zero, so "011"
        // stays "011".
        String area = matcher.group(1);
        String number = matcher.group(3).replaceAll("\\D", "");

        //CELULAR
        if (number.length() == 8) {
            number = "9" + number;
        }

        // Country is always "+55", and the type is never set here.
        result.setCountry("+55");
        result.setArea(area);
        result.setNumber(number);

        return result;
    }

}
