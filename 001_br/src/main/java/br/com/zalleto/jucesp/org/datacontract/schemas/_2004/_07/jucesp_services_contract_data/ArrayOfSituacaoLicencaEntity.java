package br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSituacaoLicencaEntity", propOrder = {
    "situacaoLicencaEntity"
})
public class ArrayOfSituacaoLicencaEntity {

    // Because the element is nillable, an xsi:nil item is read as a null entry in the list.
    @XmlElement(name = "SituacaoLicencaEntity", nillable = true)
    protected List<SituacaoLicencaEntity> situacaoLicencaEntity;

    /**
     * Gets the value of the situacaoLicencaEntity property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the situacaoLicencaEntity property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSituacaoLicencaEntity().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SituacaoLicencaEntity }
     *
     *
     */
    public List<SituacaoLicencaEntity> getSituacaoLicencaEntity() {
        // The list is created lazily and then kept on the field, so every later call returns the
        // same list.
        if (situacaoLicencaEntity == null) {
            situacaoLicencaEntity = new ArrayList<SituacaoLicencaEntity>();
        }
        return this.situacaoLicencaEntity;
    }

}
