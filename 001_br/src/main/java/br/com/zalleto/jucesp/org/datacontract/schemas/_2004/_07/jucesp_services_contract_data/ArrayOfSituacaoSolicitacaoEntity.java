package br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With a single propOrder entry, this type is just a repeated sequence of
 * SituacaoSolicitacaoEntity elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfSituacaoSolicitacaoEntity", propOrder = {
    "situacaoSolicitacaoEntity"
})
public class ArrayOfSituacaoSolicitacaoEntity {

    // Each repeated element becomes one list item, and each nil element becomes a null item.
    @XmlElement(name = "SituacaoSolicitacaoEntity", nillable = true)
    protected List<SituacaoSolicitacaoEntity> situacaoSolicitacaoEntity;

    /**
     * Gets the value of the situacaoSolicitacaoEntity property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the situacaoSolicitacaoEntity property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSituacaoSolicitacaoEntity().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SituacaoSolicitacaoEntity }
     *
     *
     */
    public List<SituacaoSolicitacaoEntity> getSituacaoSolicitacaoEntity() {
        // The list is created on first access, so it is never null, and changes made through the
        // returned list stay on this object.
        if (situacaoSolicitacaoEntity == null) {
            situacaoSolicitacaoEntity = new ArrayList<SituacaoSolicitacaoEntity>();
        }
        return this.situacaoSolicitacaoEntity;
    }

}
