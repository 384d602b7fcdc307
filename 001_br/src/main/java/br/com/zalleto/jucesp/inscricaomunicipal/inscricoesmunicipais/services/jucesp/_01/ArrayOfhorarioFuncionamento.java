package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de ArrayOfhorarioFuncionamento complex type.
 * 
 * <p>
 * O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro
 * desta classe.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfhorarioFuncionamento"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="horarioFuncionamento" type="{Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01}horarioFuncionamento" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfhorarioFuncionamento", propOrder = { "horarioFuncionamento" })
public class ArrayOfhorarioFuncionamento {

	// nillable means a null horarioFuncionamento entry is sent as a nil element, not dropped, and
	// comes back as a null item when read.
	@XmlElement(nillable = true)
	protected List<HorarioFuncionamento> horarioFuncionamento;

	/**
	 * Gets the value of the horarioFuncionamento property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the horarioFuncionamento property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getHorarioFuncionamento().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link HorarioFuncionamento }
	 * 
	 * 
	 */
	public List<HorarioFuncionamento> getHorarioFuncionamento() {
		// Created on demand so the result is never null. An absent wrapper and one with no
		// children both give an empty list.
		if (horarioFuncionamento == null) {
			horarioFuncionamento = new ArrayList<HorarioFuncionamento>();
		}
		return this.horarioFuncionamento;
	}
}
