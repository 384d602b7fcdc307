package br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB fills the list directly through the field, so there is no setter for it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfLicencaEntity", propOrder = {
    "licencaEntity"
})
public class ArrayOfLicencaEntity {

    @XmlElement(name = "LicencaEntity", nillable = true)
    protected List<LicencaEntity> licencaEntity;

    /**
     * Gets the value of the licencaEntity property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the licencaEntity property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLicencaEntity().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LicencaEntity }
     *
     *
     */
    public List<LicencaEntity> getLicencaEntity() {
        // The list is created on first access, so callers never get null. An array with no
        // LicencaEntity elements comes back as an empty list.
        if (licencaEntity == null) {
            licencaEntity = new ArrayList<LicencaEntity>();
        }
        return this.licencaEntity;
    }

}
