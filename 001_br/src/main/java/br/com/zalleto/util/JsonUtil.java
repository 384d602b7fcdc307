/*
 * Reads a Jackson node as text, int, double or boolean, returning null for an absent (null) node
 * rather than the defaults that asInt, asDouble and asBoolean give for mismatched values.
 */
package br.com.zalleto.util;

import com.fasterxml.jackson.databind.JsonNode;

public class JsonUtil {

	public static String text(JsonNode jsonNode){
		return jsonNode!= null ? jsonNode.asText() : null;
	}

	public static Integer integer(JsonNode jsonNode){
		return jsonNode!= null ? jsonNode.asInt() : null;
	}
	public static Double number(JsonNode jsonNode){
		return jsonNode!= null ? jsonNode.asDouble() : null;
	}

	public static Boolean bool(JsonNode jsonNode){
		return jsonNode!= null ? jsonNode.asBoolean() : null;
	}
}
