/*
 * Models a paged listing response made of a continuation flag, the number of the last record
 * returned and a list of records. The flag is an enum whose own Gson TypeAdapter, attached by
 * @JsonAdapter, writes the enum's string value and reads a string back through fromValue. The
 * record list starts null, and addListaRegistroItem creates it on first use.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class InlineResponse2001 {
	/**
	 * Indica se tem mais registro à consultar
	 */
	@JsonAdapter(IndicadorContinuidadeEnum.Adapter.class)
	public enum IndicadorContinuidadeEnum {
		/**
		 * The two constants have wire values equal to their names; the adapter writes, and
		 * fromValue compares, the value field rather than name().
		 */
		S("S"), N("N");

		private String value;

		IndicadorContinuidadeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Convert the given value to an instance of IndicadorContinuidadeEnum
		 *
		 * @param input The value to convert
		 * @return IndicadorContinuidadeEnum
		 */
		public static IndicadorContinuidadeEnum fromValue(String input) {
			// A linear scan over the constants compares with String.equals, which is
			// case-sensitive: "S" yields S, while "s", "X" or null yield null instead of an
			// exception.
			for (IndicadorContinuidadeEnum b : IndicadorContinuidadeEnum.values()) {
				if (b.value.equals(input)) {
					return b;
				}
			}
			return null;
		}

		public static class Adapter extends TypeAdapter<IndicadorContinuidadeEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final IndicadorContinuidadeEnum enumeration)
					throws IOException {
				// Writes the constant's stored value as a JSON string, so N becomes "N".
				jsonWriter.value(String.valueOf(enumeration.getValue()));
			}

			@Override
			public IndicadorContinuidadeEnum read(final JsonReader jsonReader) throws IOException {
				// Reads the token as a string and maps it through fromValue, so an unrecognised
				// value becomes a null field rather than a parse error.
				String value = jsonReader.nextString();
				return IndicadorContinuidadeEnum.fromValue(String.valueOf(value));
			}
		}
	}

	@SerializedName("indicadorContinuidade")
	private IndicadorContinuidadeEnum indicadorContinuidade = null;

	@SerializedName("numeroUltimoRegistro")
	private Long numeroUltimoRegistro = null;

	@SerializedName("listaRegistro")
	private List<InlineResponse2001ListaRegistro> listaRegistro = null;

	public InlineResponse2001 indicadorContinuidade(IndicadorContinuidadeEnum indicadorContinuidade) {
		this.indicadorContinuidade = indicadorContinuidade;
		return this;
	}

	public IndicadorContinuidadeEnum getIndicadorContinuidade() {
		return indicadorContinuidade;
	}

	public void setIndicadorContinuidade(IndicadorContinuidadeEnum indicadorContinuidade) {
		this.indicadorContinuidade = indicadorContinuidade;
	}

	public InlineResponse2001 numeroUltimoRegistro(Long numeroUltimoRegistro) {
		this.numeroUltimoRegistro = numeroUltimoRegistro;
		return this;
	}

	public Long getNumeroUltimoRegistro() {
		return numeroUltimoRegistro;
	}

	public void setNumeroUltimoRegistro(Long numeroUltimoRegistro) {
		this.numeroUltimoRegistro = numeroUltimoRegistro;
	}

	public InlineResponse2001 listaRegistro(List<InlineResponse2001ListaRegistro> listaRegistro) {
		this.listaRegistro = listaRegistro;
		return this;
	}

	/**
	 * Creates the list on first use, so items can be added to a response built or parsed without
	 * the key; a list already set through listaRegistro or setListaRegistro is appended to in
	 * place.
	 */
	public InlineResponse2001 addListaRegistroItem(InlineResponse2001ListaRegistro listaRegistroItem) {
		if (this.listaRegistro == null) {
			this.listaRegistro = new ArrayList<>();
		}
		this.listaRegistro.add(listaRegistroItem);
		return this;
	}

	public List<InlineResponse2001ListaRegistro> getListaRegistro() {
		return listaRegistro;
	}

	public void setListaRegistro(List<InlineResponse2001ListaRegistro> listaRegistro) {
		this.listaRegistro = listaRegistro;
	}

}
