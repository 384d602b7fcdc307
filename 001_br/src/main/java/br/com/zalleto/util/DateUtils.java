/*
 * Converts between java.util.Date and Joda LocalDate or LocalTime in both directions, returning
 * null for null input instead of throwing.
 */
package br.com.zalleto.util;

import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public abstract class DateUtils {

	public static LocalDate toLocalDate(Date input) {
		return input != null ? new LocalDate(input) : null;
	}

	public static Date toDate(LocalDate input) {
		return input != null ? input.toDate() : null;
	}

	public static LocalTime toLocalTime(Date input) {
		return input != null ? new LocalTime(input) : null;
	}

	/**
	 * The time is placed on today's date in the JVM default time zone.
	 */
	public static Date toDate(LocalTime input) {
		return input != null ? input.toDateTimeToday().toDate() : null;
	}
}
